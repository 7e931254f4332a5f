/*
 * Runs three Australia AUD template scenarios from the ILVTemplate sheet, each under its own test
 * case. Setup seeds the log fields, loads properties, starts the browser and lists the allowed
 * scenario keys. The test reads precondition rows, applies them, then logs in as the first user.
 * For each matching sheet row, that user creates a template, the second user approves it, the
 * first user creates a payment from it, and the User Activity Report is checked against the
 * template number. Entitlements for the first user are reset through SAM at the end, whatever the
 * outcome.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_Reports;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

/** Tests ILV Debit template creation with approval by a second user for Australia AUD,
* followed by payment creation from the template and User Activity Report validation.
*/
public class ILVDebits_Templates_Credit_Credit_Credit_Both_Approval_Australia_AUD
{
	/**
	 * Holds the TestDescription:TestScenario:Y keys. A sheet row runs only when its key matches
	 * one entry exactly, and ArrayList.contains compares with equals, so case matters.
	 */
	ArrayList<String> testToExecute = new ArrayList<String>();

	/** This method handles initialization of the log, properties and browser, and lists the scenarios to execute.
	 */
	@Before
	public void setUp () throws Exception
	{
		Log.gsScriptName = this.getClass ().getName().toString ();

		Log.gsScriptDescription = "Validate International Low Value Templates for ILV Debits ";
		Log.gsScriptAuthor      = "Alex Morgan";
		// Turns the dotted class name into a backslash path under the project folder, so
		// uob.scripts.ob... becomes uob\scripts\ob\... appended to the project path.
		Log.gsScriptTestArea    = Platform.getCurrentProjectPath () + Log.gsScriptName.replace (".", "\\");
		Log.logBanner ("Validate International Low Value Templates for ILV Debits....");
		Log.initialize ();

		//Read installation specific properties
		UOBSetup.loadUOBProperties();

		// Start the necessary components for the test
		Browser.start ();

		//Scenarios to execute, as TestDescription:TestScenario:Y
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Credit_Credit_Credit_Both_Define_Approval:Y");
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Credit_Credit_Credit_Both_Changeable_Approval:Y");
		testToExecute.add("ILVDebit_TemplateCreation:AUSTRALIA_AUD_RecptAccCurrency_Credit_Credit_Credit_Both_Exact_Approval:Y");

	}

	/**
	 * The two logins go first, then approval, then payment, then the report check. The order
	 * matters because the second user can only approve a template that the first user has already
	 * submitted.
	 */
	@Test
	public void testILVDebitsTemplatesCreditCreditCreditBothApprovalAustraliaAUD() throws Exception
	{
		String  sAutoTempName  	  ="AutoTemp";
		Map<String, String> hmAddRecipient = null;
		// These defaults stay in the error messages if a failure happens before the first row sets
		// real values.
		String  sTestCaseScen    = "No test case scenario available";
		String  sTestCaseDesc    = "No test case description available";
		String  sTestCaseName    = "No attached test case name";
		int iRecipientRowNum = 0;

		try
		{
															
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE = "ILVTemplateUOB";

			String sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME = "ILVTempRecipient";
			String sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME = "ILVTemplate";
			//Preconditions
			String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
			String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
			String sTEST_COS_FILENAME="ConfigurationCOS";
			String sTEST_COS_SHEETNAME="updatecos";
			String sTEST_ACCOUNT_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_ACCOUNT_SHEET_NAME = "Account";
			String sTESTDATA_USER_REPORT_FILENAME = "Admin_Reports";
			String sTESTDATA_USER_REPORT_DATA_SHEETNAME = "UserActivity";
			String sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME = "VerifyUserActivityReport";
			String sTEST_CE_FILENAME = "CreateUser";
			String sTEST_CE_SHEETNAME = "CustomFuncEntitlements";

			// The fixed row numbers pick one configured row per sheet. If a different row is
			// needed, change it here.
			Map<String, String> hmILVParameters = Excel.getXlsRowContentAsMap (sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 24);						
			Map<String, String> hmCOSSettings = Excel.getXlsRowContentAsMap (sTEST_COS_FILENAME , sTEST_COS_SHEETNAME, 21);
			Map<String, String> hmUserEntFuncAccess = Excel.getXlsRowContentAsMap (sTEST_CE_FILENAME  , sTEST_CE_SHEETNAME, 22);
			Map<String, String> hmAccountDetails = Excel.getXlsRowContentAsMap (sTEST_ACCOUNT_FILENAME, sTEST_ACCOUNT_SHEET_NAME, 1);
		
			// The row count includes row 0, which the loop below skips.
			int rowCount = Excel.getXlsRowCount(sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME);
			boolean bAddAccount = false;
			
			//Putting CompanyId into COS settings Data map
			hmCOSSettings.put(SAMCompany.sCompanyIDTestDataKey , UOBSetup.gsUOBCorpId);

			// Must run before the first login so the preconditions are in place when the user
			// signs in. bAddAccount is passed through, and it also decides below whether the
			// account ID overrides PaymentAccount.
			International_ILV_Templates.setPreconditions(hmILVParameters, hmCOSSettings, hmUserEntFuncAccess,hmAccountDetails, bAddAccount, UOBSetup.gsUOBCorpFirstUser );

			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			
			
			// Starts at 1, so row 0 is never treated as a scenario. Each row is read as a map
			// keyed by column name.
			for(int j=1; j < rowCount; j++)
			{
				Map<String,String>	hmTempInfo = Excel.getXlsRowContentAsMap (sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_SHEET_NAME,j);

			    // check if recipient is available for add - then only retrieve recipient data from the recipient sheet
			    if(hmTempInfo.get("RecipientDataSheetRowNum") != null && !hmTempInfo.get("RecipientDataSheetRowNum").isEmpty())
				{
			    	// A value that is not a number throws NumberFormatException here. This line is
			    	// outside the inner try, so the outer catch ends the whole loop. A row with an
			    	// empty cell keeps hmAddRecipient from the last row that had one, or null
			    	// before any such row.
			    	iRecipientRowNum = new Integer(hmTempInfo.get("RecipientDataSheetRowNum")).intValue();
					hmAddRecipient = Excel.getXlsRowContentAsMap (sINTERNATIONAL_LOW_VALUE_TEMPLATE_DATA_FILE, sINTERNATIONAL_LOW_VALUE_RECIPIENT_DATA_SHEET_NAME, iRecipientRowNum);
					//Generating random recipient name
					hmAddRecipient.put(International_ILV_Payments.sRecipientNameTestData,"AutoRecip"+ Randomize.genNumeric (1,10));
				}
			    sTestCaseDesc 		= hmTempInfo.get("TestDescription");
			    sTestCaseScen 		= hmTempInfo.get("TestScenario");	

			   //Executing the scenarios which is set to yes
  			   if (testToExecute.contains(sTestCaseDesc + ":" + sTestCaseScen+":Y"))
  			   {
  				   if(hmTempInfo.get("TestCaseName") != null && !hmTempInfo.get("TestCaseName").isEmpty())
  				   {
  					 sTestCaseName = hmTempInfo.get("TestCaseName");
  				   }
				  
  				   // sTestCaseName also carries over from an earlier row when this row's
  				   // TestCaseName cell is empty.
  				   Log.startTestCase ( sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen + " - " + sTestCaseName);
    				  
					// Failures in this block are logged per row, and the loop then goes on to the
					// next row.
					try
					{
						//***********************************************//
						//Assigning the activation date and random Template name to the hmTempInfo
						if(!hmTempInfo.get("TestScenario").equalsIgnoreCase ("Duplicate"))
						{
							// A "Duplicate" scenario keeps the sheet's TemplateName, so it can
							// reuse an existing name. Every other scenario gets "AutoTemp" plus a
							// random number.
							hmTempInfo.put("TemplateName", sAutoTempName+Randomize.genNumeric (1,27));
						}
						
						hmTempInfo.put("ActivationDate", Randomize.genDateBasedonFormat ("MM/dd/yyyy"));
						//***********************************************//


						if (bAddAccount)
						{
							// Runs only when bAddAccount is true. It replaces the sheet's
							// PaymentAccount with the AccountID from the account sheet.
							hmTempInfo.put("PaymentAccount", hmAccountDetails.get("AccountID"));
						}

						International_ILV_Templates.navigateToILVTemplate();
						International_ILV_Templates.createILVTemplate(hmTempInfo.get("Recipient"), hmTempInfo,hmAddRecipient);
						International_ILV_Templates.verifyPreviewTemplateInfo(hmTempInfo);
						International_ILV_Templates.verifySubmitBtnClick();
						// The number read from the success message is the key for approval, the
						// later search and the report check.
						String   sTemplateNumber=International_ILV_Templates.getTemplateNumberFromSuccessMsg();
						Log.logScriptInfo("Template Number "+sTemplateNumber+" is created....");
						// Status is checked by TemplateName, which is why the random name above
						// must be set before creation.
						International_ILV_Templates.statusToVerify(hmTempInfo.get("StatusToVerify"),hmTempInfo.get("TemplateName"));

						//Approve template with another user.
						OBCommon.logoutApp();
						// Approval needs a different user than the creator, so the session
						// switches to the second user.
						OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpSecondPassword);
						International_ILV_Templates.rejectOrApproveTemplate(sTemplateNumber,Payments_PaymentCenter.sApprovePayment);
						//Relogin to the app with the First user and search for template, then create payment for the template
						
						OBCommon.logoutApp();
						// Switches back to the first user, who creates the payment from the
						// now-approved template.
						OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
						International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
 	    				//Check the select template checkbox and click on create payment button
 	    			   Platform.sleep (Log.giAutomationShortTO);
 	    			   // The short sleep above gives the search results time to load. Payment
 	    			   // creation happens only if both the checkbox and the button become visible
 	    			   // within the long timeout.
 	    			   if (International_ILV_Templates.chkSelectTemplate ().waitForVisibility (Log.giAutomationLongTO))
 	    			   {
 	    				   International_ILV_Templates.chkSelectTemplate().check();

 	    				   if (International_ILV_Templates.btnCreatePayment().waitForVisibility(Log.giAutomationLongTO))
 	    				   {
 	    					   International_ILV_Templates.btnCreatePayment().click();
 	    					   International_ILV_Templates.createILVPaymentFromTemplate(hmTempInfo,false,false);
 	    				   }
					   }
 	    			   else
 	    			   {
 	    				  Log.errorHandler("'Template Center' checkbox is not available on the screen");
 	    			   }

						//Validate User Activity Report
						Map<String, String> hmAdminReport =  Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_USER_REPORT_DATA_SHEETNAME, 8);
						// The report rows are fixed: row 8 gives the search criteria and row 1
						// gives the expected values.
						Map<String, String> hmUserActivityReport =  Excel.getXlsRowContentAsMap(sTESTDATA_USER_REPORT_FILENAME, sTESTDATA_VERIFY_USER_REPORT_DATA_SHEETNAME, 1);
						hmUserActivityReport.put(Admin_Reports.sPaymentRefNum, sTemplateNumber);
						// The report is filtered on the second user, the approver, for today only,
						// and it must show the template number as the reference.
						hmAdminReport.put(Admin_Reports.sUserId, UOBSetup.gsUOBCorpSecondUser);
						hmAdminReport.put(Admin_Reports.sFromDate, DateTime.todayPlus(0, 0, 0));
						hmAdminReport.put(Admin_Reports.sToDate, DateTime.todayPlus(0, 0, 0));

						International_ILV_Templates.verifyUserActivityReport(hmAdminReport, hmUserActivityReport);

				    }
			        catch (Exception e)
				    {
					 Log.errorHandler ("Error ocurred in " + sTestCaseDesc + " - " + "TC - " + j + " - " + sTestCaseScen, e);
				    }
				}
					
			}
		}

		catch (Exception e)
		{
			// This handles failures outside any row, such as reading the precondition sheets or a
			// bad recipient row number.
			Log.errorHandler ("Error ocurred in " + sTestCaseDesc + " - " + sTestCaseScen + " test case execution. Please see the Log for debug information.", e);
		}
		finally
		{
 			// Always logs out of the app, then restores full entitlements to the first user
 			// through SAM, so later scripts start from a known user setup.
 			OBCommon.logoutApp ();
 			SAMCommon.loginSAM (UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
 			SAMUser.setFullEntitlementToUser (UOBSetup.gsUOBCorpFirstUser);
 			SAMCommon.logoutSAM ();
		}

	}

	/** This method terminates the log after the test.
	*/
	@After
	public void tearDown () throws Exception
	{
		// Runs after the test, including its finally block, and closes the log started in setUp.
		Log.terminate ();

	}
}
