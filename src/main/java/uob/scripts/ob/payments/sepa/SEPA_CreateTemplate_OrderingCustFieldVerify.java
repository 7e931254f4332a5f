/*
 * Runs a browser test of the Ordering Customer section on the create international SEPA credit
 * transfer template page. The test method loads one row of class-of-service settings, applies them
 * as functional access through SAM, and then logs in to the corporate app as the first corporate
 * user. It then runs four checks in a fixed order: the label appears under Options, the checkbox
 * is unchecked by default, six fields appear once it is checked, and those fields are hidden once
 * it is cleared. Each check navigates to the template page again, so each one starts from a
 * freshly loaded form. Each case has its own try/catch, so failures are logged through
 * Log.errorHandler and the remaining cases still run.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

public class SEPA_CreateTemplate_OrderingCustFieldVerify 
{		
		/**
		 * Workbook and sheet holding the class-of-service settings; the test reads row 15 of this
		 * sheet.
		 */
		final static String sTESTDATA_FILENAME= "ACHAdvancePayments";
		final static String sTESTDATA_SHEETNAME_COS = "COSSettings";
		
		/**
		 * Filled at the start of the test method and passed to
		 * SAMCompany.setConfigInChangeCOSFunctionalAccess.
		 */
		static Map<String, String> hmParameters;
		
			
		@Before
		public void setUp() throws Exception 
		{
			// As in the other SEPA scripts, the test area path is the project path plus the class
			// name with dots changed to backslashes.
			Log.gsScriptName = getClass().getName().toString();			
			Log.gsScriptDescription=" Verification tests and Validation related tests on Ordering Customer field of the Create International SEPA Credit Transfer Template page. ";
			
			Log.gsScriptAuthor = "Alex Morgan";
			Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");		 
			Log.logBanner("Ordering Customer field of SEPA Credit Transfer Template Verifications and Validations test cases");
			Log.initialize();
			Browser.start();
			
			UOBSetup.loadUOBProperties();
		}

		@Test
		public void testSEPA_CreateTemplate_OrderingCustFieldVerify()
		{
			//TYPE: VERIFY SCRIPT
			//DESCRIPTION: Verification and Validation of Ordering Customer labels, its both check box and unchecked and fields and controls
			
			try
			{				
				// Row 15 of the COSSettings sheet supplies the functional access values.
				hmParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME_COS, 15);
				
				// SAM configuration comes first and the corporate login second, so the template
				// page is opened in an OB session that starts after functional access has been
				// changed.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
								
				// Logs in with the corporate ID, first user and password loaded by
				// UOBSetup.loadUOBProperties in setUp.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

				// Each test case is wrapped separately, so an exception in one is logged under its
				// own TC ID and does not stop the next.
				Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID1: SEPA_CreateTemplate_TempInfo_OrderingCustomer_I5_UOB5.1.2");
				 try
				 {
					Log.logScriptInfo("Calling Method To Verify  Ordering Customer Displayed Under Options on Create International SEPA Credit Transfer Template");
					verifyOrdCustDispInOptions(); 
					
				 }
				 catch(Exception e)
				 {
					 Log.errorHandler("Error occurred in TC ID1: SEPA_CreateTemplate_TempInfo_OrderingCustomer_I5_UOB5.1.2",e);
				 }
				 Log.startTestCase(SEPA_Common.sTestCaseDesc+" TC ID2: SEPA_CreateTemplate_TempInfo_OrderingCustomer_I5_UOB5.1.2");
				 try
				 {
					 Log.logScriptInfo(" Verify on Create International SEPA Credit Transfer Template Ordering Customer check box is Optional its by default Unchecked");
					 verifyOrderingCustchkboxStatus();
				 }
				 catch(Exception e)
				 {
					 Log.errorHandler("Error occurred in TC ID2: SEPA_CreateTemplate_TempInfo_OrderingCustomer_I5_UOB5.1.2",e);
				 }
				 Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID3: SEPA_CreateTemplate_TempInfo_OrderingCustomer_AddInfromatin_Chkbox_I5_UOB5.1.2");
				 try
				 {
					 Log.logScriptInfo("Verify Ordering Customer's add Information fields are displayed when check box is checked");
					 verifyOrderingCustFieldschkChecked();
				 }
				 catch(Exception e)
				 {
					 Log.errorHandler("Error occurred in TC ID3: SEPA_CreateTemplate_TempInfo_OrderingCustomer_AddInfromatin_Chkbox_I5_UOB5.1.2",e);
				 }
				 Log.startTestCase(SEPA_Common.sTestCaseDesc+"  TC ID4: SEPA_CreateTemplate_TempInfo_OrderingCustomer_AddInfromatin_Chkbox_I5_UOB5.1.2");
				  try
				  {
				    Log.logScriptInfo("Verify Ordering Customer's add Information  fields are displayed when check box is checked");
					verifyOrderingCustFieldschkUnChecked();
				  }
				  catch(Exception e)
				  {
					 Log.errorHandler("Error occurred in TC ID4: SEPA_CreateTemplate_TempInfo_OrderingCustomer_AddInfromatin_Chkbox_I5_UOB5.1.2",e);
				  }
				 }
				catch(Exception e)
				{
				    Log.errorHandler("Error occurred in executing  SEPA_CreateTemplate_OrderingCustFieldVerify()",e);
				}
			}//end of script
		
		/**
		 * Waits for the Options header and records a verification of the label only when the
		 * header is visible. When the header is missing, it just logs an info line and records no
		 * pass or fail.
		 */
		public static void verifyOrdCustDispInOptions()
		{
			try
			{   
				SEPA_Template.navigateToSEPACreditTransferTemplate();				
				// The result of waitForVisibility is not used; visibility is checked again with
				// isVisible on the next line.
				SEPA_Template.stOptionsCreateSEPATempl().waitForVisibility(Log.giAutomationLongTO);
				if(SEPA_Template.stOptionsCreateSEPATempl().isVisible())
				{
					Log.altVerify(true,SEPA_Common.stOrderingCustLabel().isElementPresent(),"SEPA Credit Transfer Template - Ordering Customer Label is Displayed:Verified!");
				}
				else
				{
					Log.logScriptInfo("The Options Header is Not Visible");
				}
			}
			catch(Exception e)
			{
				 e.printStackTrace();
				 Log.errorHandler("Error occurred in method verifyOrdCustDispInOptions() ",e);
			}
		}
	
		/**
		 * Reads the checkbox state from a freshly loaded form. Label visibility is only logged,
		 * and when the checkbox is visible, altVerify expects ischecked to be false.
		 */
		public static void verifyOrderingCustchkboxStatus()
		{
			//TYPE: VERIFY METHOD
			//DESCRIPTION: To Verify Ordering Customer CheckBox Status
			
			try
			{
				SEPA_Template.navigateToSEPACreditTransferTemplate();
				SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
				
				if(SEPA_Common.stOrderingCustLabel().isVisible())
				{
					Log.logScriptInfo(" On SEPA Credit Transfer Template - Ordering Customer Label is Visible");
				}
				if(SEPA_Common.chkOrderingCust().isVisible())
				{
					Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer CheckBox is Visible");
					// An expected value of false means the verification passes only when the box
					// starts out unchecked.
					Log.altVerify(false,SEPA_Common.chkOrderingCust().ischecked(),"SEPA Credit Transfer Template -By Default Ordering Customer checkBox is UnChecked:Verified");
				}
				else
				{
					Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer CheckBox is NOT Visible");
				}
				}
				catch(Exception e)
				{
					Log.errorHandler("Error occurred in method  verifyOrderingCustchkboxStatus() ",e);
				}
		}
		
		/**
		 * Ticks the checkbox and then expects all six ordering-customer fields to be visible:
		 * name, country, ID type and three address lines. If the label is not visible, nothing is
		 * verified and nothing is logged.
		 */
		public static void verifyOrderingCustFieldschkChecked()
		{
			//TYPE: VERIFY METHOD
			//DESCRIPTION: To Verify Ordering Customer additional Info dislplayed when the Ordering Customer check box has the status as checked
			
			try
			{
				SEPA_Template.navigateToSEPACreditTransferTemplate();
				SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
				
				if(SEPA_Common.stOrderingCustLabel().isVisible())
				{
					Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
				    if(SEPA_Common.chkOrderingCust().isVisible())
				       {
				    		Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Present!");
				    		// The box must be ticked before the visibility checks, because the
				    		// fields are expected only in the checked state.
				    		SEPA_Common.chkOrderingCust().check();
				    		Log.altVerify(true,SEPA_Common.tfOrdCustName().isVisible(),"Ordering Customer Information-Customer Name field is Visible-Verified!");
				    		Log.altVerify(true,SEPA_Common.lstOrdCustCountry().isVisible(),"Ordering Customer Information - Customer Country ListBox is Visible - Verified!");
				    		Log.altVerify(true,SEPA_Common.lstIDType().isVisible(),"Ordering Customer Information-ID Type ListBox is Visible - Verified!");
				    		Log.altVerify(true,SEPA_Common.tfOrdCustAddress().isVisible(),"Ordering Customer Information-Address Text Field is Visible - Verified!");
				    		Log.altVerify(true,SEPA_Common.tfOrdCustAddrLine2().isVisible(),"Ordering Customer Information-Address Line 2 Text Field is Visible - Verified!");
				    		Log.altVerify(true,SEPA_Common.tfOrdCustAddrLine3().isVisible(),"Ordering Customer Information-Address Line 3 Text Field is Visible - Verified!");
				       }
				    else
				       {
				    	 	Log.logScriptInfo("SEPA Credit Transfer Template-Add Information CheckBox is Not Present!");
				       }
				} 
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in method verifyOrderingCustFieldschkChecked() ",e);
				}
		}
		/**
		 * Mirrors verifyOrderingCustFieldschkChecked, but after the checkbox is cleared it expects
		 * the same six fields to be hidden, so each altVerify passes false.
		 */
		public static void verifyOrderingCustFieldschkUnChecked()
		{
			//TYPE: VERIFY METHOD
			//DESCRIPTION: To Verify Ordering Customer additional features are  not dislplayed when the Ordering Customer check box has the status as Unchecked
			
			try
			{
				SEPA_Template.navigateToSEPACreditTransferTemplate();
				SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);;
				
				if(SEPA_Common.stOrderingCustLabel().isVisible())
				{
					Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
				    if(SEPA_Common.chkOrderingCust().isVisible())
				       {
				    		Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Present!");
				    		// check() is called first so that the click on the next line starts
				    		// from a ticked box and leaves it cleared, whatever state the form
				    		// opened in.
				    		SEPA_Common.chkOrderingCust().check();
				    		SEPA_Common.chkOrderingCust().click();
				    		// With an expected value of false, each verification passes only when
				    		// the field's isVisible returns false.
				    		Log.altVerify(false,SEPA_Common.tfOrdCustName().isVisible(),"Ordering Customer Information-Customer Name field is NOT Visible-Verified!");
				    		Log.altVerify(false,SEPA_Common.lstOrdCustCountry().isVisible(),"Ordering Customer Information - Customer Country ListBox is NOT Visible - Verified!");
				    		Log.altVerify(false,SEPA_Common.lstIDType().isVisible(),"Ordering Customer Information-ID Type ListBox is NOT Visible - Verified!");
				    		Log.altVerify(false,SEPA_Common.tfOrdCustAddress().isVisible(),"Ordering Customer Information-Address Text Field is NOT Visible - Verified!");
				    		Log.altVerify(false,SEPA_Common.tfOrdCustAddrLine2().isVisible(),"Ordering Customer Information-Address Line 2 Text Field is NOT Visible - Verified!");
				    		Log.altVerify(false,SEPA_Common.tfOrdCustAddrLine3().isVisible(),"Ordering Customer Information-Address Line 3 Text Field is NOT Visible - Verified!");
				       }
				    else
				       {
				    	 	Log.logScriptInfo("SEPA Credit Transfer Template-Add Information CheckBox is Not Present!");
				       }
				} 
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in method verifyOrderingCustFieldschkUnChecked() ",e);
				}
		}
		/**
		 * Runs after the test method and closes the log with Log.terminate.
		 */
		@After
		public void teardown() throws Exception 
		{
			Log.terminate();
		}
	}//end of class
