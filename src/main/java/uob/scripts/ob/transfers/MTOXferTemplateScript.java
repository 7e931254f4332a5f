/*
 * Drives a browser test of the Many To One transfer template pages in a fixed order. First an
 * admin session in SAM applies the COSSettings row. Then a corporate user logs into the app and
 * runs the template-name length case, the field-validation cases and the approver-count case from
 * the SecData sheet. Each case has its own try block that logs a failure and lets the following
 * cases run, and the outer catch records anything that escapes them.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.MTOXferTemplateAppLib;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;

/*******************************************************************************
'Purpose			:	Validate Many To One Transfer Template UI
********************************************************************************/

public class MTOXferTemplateScript {

	/**
	 * Workbook name used by every Excel read in the test; the sheet names pick the tab inside it.
	 */
	final String sTESTDATA_FILENAME = "MTOTransferTemplate";
	final String sTESTDATA_PAYMENT_SHEETNAME = "COSSettings";
	final String sTESTDATA_PAYMENT_SHEETNAME1 = "Data";
	final String sTESTDATA_PAYMENT_SHEETNAME2 = "SecData";	
	
	Map<String,String> hmSearchCompany;
	Map<String, String> hmCreateMTOTempSec; //Data to validate fields on Transfer Template page
	Map<String, String> hmMTOTempNoOfApprovers;
	Map<String, String> hmCreateMTOTemp;
	Map<String, String> hmCreateMTOTempName;
	Map<String, String> hmSetXferToSecondary; //Data for setting Transfer to secondary in COS
	Map<String, String> hmCreateMTOTempNameSec; //Data for Template Name more than max allowed
	Map<String, String> hmMTOTempNoOfApproversSec; //Data for selecting Number of Approvers
	
	@Before
	public void setUp() throws Exception 
	{
		// The Log globals are assigned before Log.initialize is called; the test area turns each
		// dot of the class name into a backslash, so
		// uob.scripts.ob.transfers.MTOXferTemplateScript becomes
		// uob\scripts\ob\transfers\MTOXferTemplateScript under the project path.
		Log.gsScriptName = this.getClass().getName().toString();			
		Log.gsScriptDescription = "Validate Many To One Transfer Template";	
		Log.gsScriptAuthor = "Alex Sample";		
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Validate Many To One Transfer Template");		
		Browser.start();
		UOBSetup.loadUOBProperties(); // Load properties file			
	}

	@Test
	public void testMTOTransferTemplate()
	{
		try
		{
			// The SAM credentials come from the properties loaded in setUp, so setUp must run
			// first.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// A failure while applying the COS setting is only logged, so the flow still reaches
			// the SAM logout and the app login.
			try
			{
				hmSetXferToSecondary = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
				OTMXferTemplateAppLib.ChangeCOSToSecondary(hmSetXferToSecondary);
			}
			catch(Exception e)
			{ Log.errorHandler("Error occured in setting Transfer to secondary in COS");	}
				
			// The SAM session is closed before the corporate first user logs into the app.
			SAMCommon.logoutSAM();	
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("TC-09 - UOB5.1_Many To One Transfer Template - Maximum in Template Name field");
			
			//1.Template Name more than max allowed-----------------------------------------------------------------------------------
			try
			{
				hmCreateMTOTempNameSec = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME2, "1");
				// If genAlpha(8,8) gives 8 letters, the name is 8 + 30 = 38 characters, with a
				// different random prefix on each run.
				String aTemplateName = Randomize.genAlpha(8,8) + " 1 char more than max allowed.";
				// The TemplateName value read from the sheet is overwritten before the map is
				// passed on.
				hmCreateMTOTempNameSec.put("TemplateName", aTemplateName);
				MTOXferTemplateAppLib.CreateMTOTemplateNameSec(hmCreateMTOTempNameSec);
			}
			catch(Exception e)
			{ Log.errorHandler("Error occured while creating transfer template with max Template name"); }
	    	 	
	
		//2. Validate fields on Transfer Template page--------------------------------------------------------------------------------
		try
		{	for(int x=2;x<7;x++)
			{
		 
	    	 	// x runs from 2 to 6, so five SecData rows are read by index, and each starts its
	    	 	// own test case; one try wraps the whole loop, so an exception in one row skips
	    	 	// the rows after it.
	    	 	hmCreateMTOTempSec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME2, x);
		    	Log.startTestCase("TC-10-14 - UOB5.1_Many To One Transfer Template - Validate fields on page");
		    	MTOXferTemplateAppLib.CreateMTOTemplateSec(hmCreateMTOTempSec);
			}
		}
		catch(Exception e)
	    {Log.errorHandler("Error occured while validating fields on Transfer Template page"); }
	     	
					
		//7. Selecting Number of Approvers-------------------------------------------------------------------------------------------
		Log.startTestCase("TC-15 - UOB5.1_Many To One Transfer Template - Selecting Number of Approvers");
		try
		{
	   		// Row "8" of SecData holds the approver data, separate from the rows 2 to 6 used
	   		// above.
	   		hmMTOTempNoOfApproversSec = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME2, "8");
	   		MTOXferTemplateAppLib.MTOTemplateNoOfApproversSec(hmMTOTempNoOfApproversSec);
		}
		catch(Exception e)
		{ Log.errorHandler("Error occured in selecting Number of Approvers on Transfer Template page"); }

		}
		catch (Exception e) 
		{ Log.errorHandler("Error occurred in create Many To One Transfer Template test cases.", e); }
	}



	/**
	 * Runs after the test even if it failed, closing the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.terminate();
	}
}
