/*
 * Runs a browser test of one-to-many transfer template creation under two COS settings. It first
 * logs into SAM and sets Transfers to primary in COS from row 1 of the COSSettings sheet, then
 * creates templates in the banking app from rows of the Data sheet. It then switches Transfers to
 * secondary and repeats the cases with SecData rows through the secondary variants of the
 * OTMXferTemplateAppLib methods. Each case sits in its own try, so a failure is logged and the
 * next case still runs; setUp starts logging and the browser, and tearDown calls Log.terminate.
 */
package uob.scripts.ob.transfers;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;

public class OTMXferTemplateScript extends SeleneseTestBase {

	/**
	 * COSSettings holds the company COS row, Data the primary-mode template rows and SecData the
	 * secondary-mode rows, all in the same workbook.
	 */
	final String	sTESTDATA_FILENAME				= "OTMTransferTemplate";
	final String	sTESTDATA_PAYMENT_SHEETNAME		= "COSSettings";
	final String	sTESTDATA_PAYMENT_SHEETNAME1	= "Data";
	final String	sTESTDATA_PAYMENT_SHEETNAME2	= "SecData";
	/**
	 * Each map holds one spreadsheet row and is loaded just before the case that uses it.
	 */
	Map<String, String>	hmSearchCompany;
	Map<String, String> hmCreateOTMTemp;
	Map<String, String> hmOTMTempNoOfApprovers;
	Map<String, String> hmCreateOTMTempName;
	Map<String, String> hmSetXferToSecondary;
	Map<String, String> hmOTMTempNoOfApproversSec;
	Map<String, String> hmCreateOTMTempNameSec;
	Map<String, String> hmCreateOTMTempSec;
 
	@Before
	public void setUp() throws Exception {
		/****************************************************************
		 * Fixture Setup
		 ****************************************************************/
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Validate One to Many Transfer Template";
		Log.gsScriptAuthor = "Casey Brooks";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		

		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();

		UOBSetup.loadUOBProperties();
		
	}

	@Test
	public void testOTMTransferTemplate () {

		try {
			/********************************************************************************
			 * Login to SAM and change Transfers to primary in COS 
			 ********************************************************************************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// The COS change has its own try: if it fails, the error is logged, the SAM logout is
			// skipped, and the test goes on to the banking login.
			try{
			hmSearchCompany = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
			OTMXferTemplateAppLib.ChangeCOS(hmSearchCompany);	
			SAMCommon.logoutSAM();
			}catch (Exception e) {
				Log.errorHandler("Error occured in setting Transfer to primary in COS"); 
			}
			// This login sits outside any inner try, so a failure here goes to the outer catch and
			// ends every remaining case.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/*******************************************************************************
			 * TC01 - Create One to Many Transfer Template with max Template name
			 ******************************************************************************/
			Log.startTestCase("TC01 - UOB5.1_One to Many Transfer Template - Maximum in Template Name field");
			try {
				hmCreateOTMTempName= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME1, "1");
				// Overrides the sheet's TemplateName with a Randomize.genAlpha(8, 8) value plus a
				// fixed suffix, so the field's maximum length is exercised.
				String nTemplateName = Randomize.genAlpha(8, 8) + " 1 char more than max allowed.";
				hmCreateOTMTempName.put("TemplateName", nTemplateName);
				OTMXferTemplateAppLib.CreateOTMTemplate(hmCreateOTMTempName);
			} catch (Exception e) { 			
				Log.errorHandler("Error occured while creating transfer template with max Template name");
			}			
			
			/********************************************************************************
			 * TC02-07 - Create One to Many Transfer Template for validation of fields 
			 ********************************************************************************/
			try {
				// Runs rows 2 through 6, five rows in all. One try surrounds the whole loop, so an
				// exception in one row skips the rows after it. Each row opens a new test-case log
				// entry.
				for(int x=2;x<7;x++){
				hmCreateOTMTemp = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME1, x);
				Log.startTestCase("TC02-07 - UOB5.1_One to Many Transfer Template - Validate fields on page");
				OTMXferTemplateAppLib.CreateOTMTemplate(hmCreateOTMTemp);
				}				
			} catch (Exception e) { 			
				Log.errorHandler("Error occured while validating fields on Transfer Template page");
			}			
			
			/********************************************************************************
			 * TC08 - Create One to Many Template and check number of
			 * approvers selection
			 ********************************************************************************/
			Log.startTestCase("TC08 - UOB5.1_One to Many Transfer Template - Selecting Number of Approvers");
			try {
				// Row 7 of the Data sheet drives the number-of-approvers case.
				hmOTMTempNoOfApprovers= Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME1, "7");
				OTMXferTemplateAppLib.CreateOTMTemplate(hmOTMTempNoOfApprovers);
			} catch (Exception e) { 			
				Log.errorHandler("Error occured in selecting Number of Approvers on Transfer Template page");
			}
			
			// Logs out before the SAM session; the banking app is entered again only after the COS
			// change.
			OBCommon.logoutApp();
			
			/********************************************************************************
			 * Login to SAM and change Transfers to secondary in COS 
			 ********************************************************************************/
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			try{
				// Reuses COSSettings row 1, the same row given to ChangeCOS earlier, now passed to
				// ChangeCOSToSecondary.
				hmSetXferToSecondary = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, "1");
				OTMXferTemplateAppLib.ChangeCOSToSecondary(hmSetXferToSecondary);	
				SAMCommon.logoutSAM();
				}catch (Exception e) {
					Log.errorHandler("Error occured in setting Transfer to secondary in COS"); 
				}
				// As with the first login, a failure here ends all of the secondary cases through
				// the outer catch.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/*******************************************************************************
			 * TC09 - Create One to Many Transfer Template with max Template name - secondary
			 ******************************************************************************/
			Log.startTestCase("TC09 - UOB5.1_One to Many Transfer Template - Maximum in Template Name field");
			try {
				// Unlike TC01, the name is not overridden, so the SecData row supplies the
				// template name.
				hmCreateOTMTempNameSec = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME2, "1");
				OTMXferTemplateAppLib.CreateOTMTemplateNameSec(hmCreateOTMTempNameSec);
			} catch (Exception e) { 			
				Log.errorHandler("Error occured while creating tranfer template with max Template name");
			}			
			
			/***********************************************************************************
			 * TC10-15 - Create One to Many Transfer Template for validation of fields - secondary  
			 **********************************************************************************/
			try {
				// Same pattern as the primary loop: SecData rows 2 through 6 under one try, so an
				// exception skips the rows after it.
				for(int x=2;x<7;x++){
				hmCreateOTMTempSec = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME2, x);
				Log.startTestCase("TC010-15 - UOB5.1_One to Many Transfer Template - Validate fields on page");
				OTMXferTemplateAppLib.CreateOTMTemplateSec(hmCreateOTMTempSec);
				}				
			} catch (Exception e) { 			
				Log.errorHandler("Error occured while validating fields on Transfer Template page");
			}

			/************************************************************************************************
			 * TC16 - Create One to Many Template and check number of
			 * approvers selection - secondary
			 ***********************************************************************************************/
			Log.startTestCase("TC016 - UOB5.1_One to Many Transfer Template - Selecting Number of Approvers");
			try {
				hmOTMTempNoOfApproversSec = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME2, "7");
				// Secondary mode uses its own approvers method, OTMTemplateNoOfApproversSec,
				// rather than CreateOTMTemplate.
				OTMXferTemplateAppLib.OTMTemplateNoOfApproversSec(hmOTMTempNoOfApproversSec);
				
			} catch (Exception e) { 			
				Log.errorHandler("Error occured in selecting Number of Approvers on Transfer Template page");
			}
			
		} catch (Exception e) {
			// Handle any unexpected errors
			Log.errorHandler("Error occurred in create One To Many Transfer Template test cases.", e);
		}
	}
	

	/**
	 * JUnit runs this after the test, even a failing one, closing the log opened in setUp.
	 */
	@After
	public void tearDown() throws Exception {

		/****************************************************************
		 * Fixture teardown
		 ****************************************************************/
		Log.terminate();
	}
}
