/*
 * Creates holding companies with random names and checks that SAM's holding-company search finds
 * them. It searches by name, by ID, with a trailing wildcard, and for a name made of special
 * characters. setUp sets the log fields, starts the browser and loads properties but opens no URL
 * itself. Each case reads a different row (1 to 4) of the search sheet, puts in one search value
 * and checks that the created company's ID text appears. There is one outer catch, so the first
 * exception ends all remaining cases.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

/**
 * Search Holding Company
 * 
 */
public class HoldingCompanySearch {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString(); 
		Log.gsScriptDescription = "Holding Company Search";
		Log.gsScriptAuthor = "Jordan Ellis";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Holding Company Search");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testHoldingCompanySearch() {
		try {
			String sTESTDATA_FILENAME = "HoldingCompany";
			String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
			String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = "CreateHoldingCompany";
			String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME = "SearchHoldingCompany";
			Map<String, String> hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_HOLDINGCOMPANY_SHEETNAME, 1);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);						
            String sTestCaseDescription = "UOB Holding Company";
            //Create Holding Company
			String sHoldingCompany = "HComp"+Randomize.genDateBasedRandVal(6);
			// The ID is kept in its own variable because sHoldingCompany is reused below for
			// search patterns, while every check looks for a created ID.
			String sHoldingCompanyId=sHoldingCompany;
			hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);			
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
            // HC_Search_ExistingHCByHCID
			Log.startTestCase(sTestCaseDescription+" - "+"HC_Search_ExistingHCByHCID_I2_UOB5.1");
			Map<String, String> hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 1);
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);			
			Browser.validateTextExists(sHoldingCompanyId, Log.giAutomationShortTO);	
			
			//HC_Search_HCNameHCIDColumnsSearchByHCName
			Log.startTestCase(sTestCaseDescription+" - "+"HC_Search_HCNameHCIDColumnsSearchByHCName_I2_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 2);
			// Row 2 gets the ID filled in instead of the name.
			hmSearchHoldingCompany.put("HoldingCompanyId", sHoldingCompany );
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);			
			Browser.validateTextExists(sHoldingCompanyId, Log.giAutomationShortTO);	
			
			//HC_Search_SupportsWildCardsCharSearchByHCName
			Log.startTestCase(sTestCaseDescription+" - "+"HC_Search_SupportsWildCardsCharSearchByHCName_I2_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 3);
			// The pattern HComp* can match the company created above along with any others that
			// share the prefix; the check still looks for this company's exact ID.
			sHoldingCompany = "HComp*";
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);			
			Browser.validateTextExists(sHoldingCompanyId, Log.giAutomationShortTO);	
			
			//HC_Search_SearchForSplCharSearchByHCName
			Log.startTestCase(sTestCaseDescription+" - "+"HC_Search_SearchForSplCharSearchByHCName_I2_UOB5.1");
			hmSearchHoldingCompany = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Search, sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME, 4);
			// A second company is created from the same create map, with name and ID both set to
			// four @ signs plus a random value, and is then searched with the pattern @@@@*.
			sHoldingCompany ="@@@@"+Randomize.genDateBasedRandVal(6);				
            sHoldingCompanyId=sHoldingCompany;
            hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
			hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);			
			UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			sHoldingCompany = "@@@@*";
			hmSearchHoldingCompany.put("HoldingCompanyName", sHoldingCompany );
			UOBHoldingCompany.searchHoldingCompany(hmSearchHoldingCompany);			
			Browser.validateTextExists(sHoldingCompanyId, Log.giAutomationShortTO);	
	}
	        catch (Exception e) {
		// Any failure, in setup steps or in any case, lands here and skips the cases after it.
		Log.errorHandler("Error occurred in testSearchHoldingCompany.", e);
				}}
			

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
