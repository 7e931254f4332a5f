/*
 * Automated browser test of deleting Colombia Giro master recipients that are in use. It creates
 * three recipients, puts the first in a submitted payment and the other two in one template, then
 * deletes them one by one from Manage Recipients. Deleting the payment recipient must show no
 * warning. Deleting the first template recipient must leave the template with only the remaining
 * recipient and show a modification warning. Deleting the last template recipient must show a
 * template-deletion warning and leave the template in Deleted status. All helpers share the
 * recipient names stored in sRecipients and the spreadsheet maps loaded by the test method.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_GiroMasterRecipientDeleteValidationsPmntTmpl {

	// Variable Declarations
	// -------------------------------------------------------------------------------------------
	Map<String, String> hmCreateRecipient, hmCreatePayment, hmCreateTemplate, hmSearchTemplate, hmSysFeatEnablement, hmCOSSettings;
	String sTemplateName, sTestCase1;
	/**
	 * Indexes 0 to 2 are filled by setPreconditions with "first last" display names. Index 0 is
	 * used for the payment and indexes 1 and 2 for the template.
	 */
	String sRecipients[]=new String[4];
	String sTestDescription = "Colombia Giro Recipient: ";
	int iCounter;

	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients",
			sTEST_RECIPIENT_SHEETNAME = "Giro";
	String sTEST_PAYMENT_FILENAME = "ColombiaPayments",
			sTEST_PAYMENT_SHEETNAME = "Giro";		
	String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates",
			sTEST_TEMPLATE_SHEETNAME = "Giro";	
	String sTEST_TEMPLATE_SEARCH_SHEETNAME = "SearchTemplate";
	String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION",
			sTEST_FE_GIRO = "FE_ColombiaPayments";
	String sTEST_COS_FILENAME = "ConfigurationCOS",
			sTEST_COS_SHEETNAME="COSSettings";

	// -------------------------------------------------------------------------------------------
	// Each script should have 
	// 1. BeforeClass setUp method - Used to setup variables required for reporting & initialize platform specifics.
	// 2. testComponent - Main component test method
	// 3. AfterClass tearDown method - teardown method.
	// -------------------------------------------------------------------------------------------

	// -------------------------------------------------------------------------------------------
	// @Description - This method will initialize the following:
	// 1. String variable gsScriptDescription - Description of the script
	// 2. String variable gsScriptAuthor - Name of the script author
	// 3. String variable gsScriptTestArea - Path to which results are logged
	// 4. Start the browser and load the UOB properties.

	// @Param - None
	// @Return - None
	// --------------------------------------------------------------------------------------------
	@BeforeClass
	public static void setUp() throws Exception {

		// Index 1 of the stack trace is this setUp frame, so the script name is this class's fully
		// qualified name. Its dots become backslashes in the results path below.
		Log.gsScriptName = Thread.currentThread().getStackTrace() [1].getClassName();
		Log.gsScriptDescription = "Verify master recipient deletion when recipient is included in Colombia Giro payments and templates";
		Log.gsScriptAuthor = "Alex Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	// -------------------------------------------------------------------------------------------
	// Deletes master recipients used in a Giro payment and in a Giro template and verifies the outcome.
	@Test
	public void testGiroMasterRecipientDeleteValidationsPmntTmpl() {
		try {

			// Recipient row 1, payment row 25, template row 11 and search row 1 supply the data.
			// Only the name fields are overridden in code.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 1);
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_SHEETNAME, 25);
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SHEETNAME, 11);
			hmSearchTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_SEARCH_SHEETNAME, 1);
			
			// The random suffix makes the template name unique. Writing it into both maps lets the
			// final search in Verification 4 find this exact template.
			sTemplateName="MRec-"+Randomize.genDateBasedRandVal(10);
			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			hmSearchTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
			
			sTestCase1 = "TC#1 - 1383209 ";
			Log.logBanner(sTestDescription + "TC#1 - 1383209 - GBS-34936_MasterRecipientused in Colombia giro payment& templete_deleteMasterRecipientFlow_IT6_UOB5.1.2");
			setPreconditions();
			
			// Verification 1
			Log.startTestCase("Verification 1: "+ sTestCase1);
			try {
				
				Log.logScriptInfo("Create a payment with one recipient");
				ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
				ColombiaPayments.addPaymentInformation(hmCreatePayment);
				// Uses recipient 0 as the payment's only recipient.
				searchAndSelectRecipient(sRecipients[0]);
				ColombiaPayments.addRecipientData(hmCreatePayment, true);
				ColombiaPayments.createPaymentSubmitPayment(hmCreatePayment);
				
				// false marks this as a payment case, so no warning check is made before the
				// deletion is confirmed.
				searchAndDeleteRecipient(sRecipients[0], false);
				// Expects the success message with no warning panel, because the recipient is in a
				// payment but not in a template.
				verifyMsgRecipientDeletion(sRecipients[0], false, false);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Verification 1: " + sTestCase1);
			}
			
			// Verification 2,3,4
			Log.startTestCase("Verification 2: "+ sTestCase1);
			try {				
				
				Log.logScriptInfo("Create a template with 2 recipients");
				ColombiaTemplate.navigateToCreateTemplate(hmCreateTemplate);
				ColombiaTemplate.addDataColombiaTemplateInformation(hmCreateTemplate);
				// Recipients 1 and 2 are added to the same template so that deleting one leaves it
				// with a single recipient.
				searchAndSelectRecipient(sRecipients[1]);
				searchAndSelectRecipient(sRecipients[2]);
				ColombiaTemplate.submitColombiaTemplate();
				
				Log.logScriptInfo("Search for one recipient and delete it");
				searchAndDeleteRecipient(sRecipients[1], true);
				// bIsMultiple is true because the template still has recipient 2, so the
				// template-modified warning is expected.
				verifyMsgRecipientDeletion(sRecipients[1], true, true);
				
				ColombiaTemplate.searchTemplate(sTemplateName);
				// The template must still be listed after one recipient is removed. A missing link
				// aborts Verifications 2 to 4 through the catch below.
				if(!ColombiaTemplate.lnkTemplateName(sTemplateName)
						.waitForVisibility(Log.giAutomationLongTO)) {
					throw new Exception("Template "+sTemplateName+" is not found in search results");
				}
				
				Log.logScriptInfo("Template "+ sTemplateName+ " is not deleted");
				ColombiaTemplate.lnkTemplateName(sTemplateName).click();
				// Waiting for the save-incomplete button ensures the template page has loaded
				// before the recipient links are checked.
				ColombiaTemplate.btnSaveIncompleteTemplate()
					.waitForVisibility(Log.giAutomationLongTO);
				
				Log.logScriptInfo("Verify only one recipient is now seen in the template and it is not the deleted one");
				ColombiaTemplate.lnkRecName(sRecipients[2]).verifyVisible(true);
				ColombiaTemplate.lnkRecName(sRecipients[1]).verifyVisible(false);				
				
				Log.startTestCase("Verification 3: "+ sTestCase1);
				searchAndDeleteRecipient(sRecipients[2], true);
				// Recipient 2 is the template's last recipient, so bIsMultiple is false and the
				// template-deleted warning is expected.
				verifyMsgRecipientDeletion(sRecipients[2], true, false);
				
				Log.startTestCase("Verification 4: "+ sTestCase1);
				Log.logScriptInfo("Verify the template is now deleted");
				// Uses the search map prepared with this run's template name, so the status check
				// targets only this template.
				ColombiaTemplate.searchTemplate(hmSearchTemplate);
				ColombiaTemplate.verifyTemplateStatus(sTemplateName, "Deleted");
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Verification 2,3,4: " + sTestCase1);
			}		
					
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Colombia_GiroMasterRecipientDeleteValidationsPmntTmpl", e);
		}
	}

	/**
	 * Sets the SAM preconditions, logs in, and creates three master recipients whose names are
	 * built from random values plus the loop index. It must run before any helper that reads
	 * sRecipients.
	 */
	public void setPreconditions() {
		
		International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
						  UOBSetup.gsUOBCorpFirstUser, 
						  UOBSetup.gsUOBCorpFirstPassword);
		
		Log.logScriptInfo("Preconditions UOB: To ensure there exist atleast 3 master recipients.");
		for(iCounter=0; iCounter<3; iCounter++) {
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "MR" + Randomize.genDateBasedRandVal(8)+iCounter);
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, "LN" + Randomize.genDateBasedRandVal(8)+iCounter);
			// Stores the name as "first last", the form that the search and recipient links use in
			// the later steps.
			sRecipients[iCounter] = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName)+" "+hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);	
			// The check form of payment is written into the shared map at index 1. It is not reset
			// afterwards, so recipient 2 is also created with it.
			if(iCounter==1) {
				hmCreateRecipient.put(ColombiaRecipients.sHmFormOfPayment, 
									  ColombiaRecipients.sCheck);
			}
			ColombiaRecipients.createRecipient(hmCreateRecipient);		
		}
	}

	/**
	 * Opens the existing-recipient picker in its frame, searches by recipient name, ticks the
	 * match and closes the picker back to the main content. If the list has no first recipient, or
	 * the named recipient is not found, it raises an exception that is caught and logged here, so
	 * callers continue.
	 */
	public void searchAndSelectRecipient(String sRecipientName) throws Exception{
		
		try {
			ColombiaPayments.btnSelectExisting().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			
			ColombiaPayments.btnDone().waitForVisibility(Log.giAutomationNormalTO);
			
			// The first-recipient checkbox only appears when the picker lists at least one
			// existing recipient.
			if(ColombiaPayments.chkFirstRecipient().isVisible()) {
				UOBAchRecipient.lstRecipientSearchKey().
							selectByLabel(ColombiaRecipients.sRecipientName);
				UOBAchRecipient.tfRecipientSearchValue()
							.setText(sRecipientName);
				UOBAchRecipient.btnRecipientSearchBtn()
							.click();
				
				// The frame is toggled after the search so that the refreshed result list can be
				// read.
				OBCommon.toggleFrames();
				if(ColombiaPayments.chkSelectRecipient(sRecipientName)
									.waitForVisibility(Log.giAutomationLongTO)) {
					ColombiaPayments.chkSelectRecipient(sRecipientName).check();
					ColombiaPayments.btnDone().click();
					Platform.sleep(Log.giAutomationShortTO);
					OBCommon.switchToDefaultContent();			
				}else {
					throw new Exception("Desired recipient "+ sRecipientName+ " was not found in existing recipients list");
				}
			}else {
				throw new Exception("Existing recipients are not available.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAndSelectRecipient()", e);
		}
	}
	
	/**
	 * Finds the recipient by name under Manage International Recipients, opens it and confirms
	 * deletion inside the dialog frame. For template recipients, the name-specific warning text is
	 * checked only if the warning panel appears.
	 */
	public void searchAndDeleteRecipient(String sRecipientName, Boolean bIsTemplate) throws Exception{
		
		Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sManage, 
				Payments_ManageRecipients.sInternationalRecipients);
		
		ColombiaRecipients.tfRecipientName()
				.waitForVisibility(Log.giAutomationNormalTO);
		ColombiaRecipients.tfRecipientName()
				.setText(sRecipientName);
		ColombiaRecipients.btnSearch().click();
		Platform.sleep(Log.giAutomationShortTO);
		
		if(Payments_ManageRecipients.lnkNicknameIDManageRecipients(sRecipientName)
								 .waitForVisibility(Log.giAutomationLongTO)) {
			Payments_ManageRecipients.lnkNicknameIDManageRecipients(sRecipientName).click();
			ColombiaRecipients.btnDeleteEditRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			ColombiaRecipients.btnDeleteEditRecipient().click();
			
			// The delete confirmation is shown in a frame, which must be entered before its
			// warning and button can be found. switchToDefaultContent restores the main page
			// afterwards.
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationPause2TO);
						
			if(bIsTemplate) {
				if(UOBAchPayments.stWarningPanel()
							.waitForVisibility(Log.giAutomationLongTO)) {
					Browser.validateTextExists(String.format(ColombiaRecipients.sDeleteRecWarning, sRecipientName), 
							  Log.giAutomationLongTO);
				}				
			}
			
			ColombiaRecipients.btnDeleteRecipient()
				.waitForVisibility(Log.giAutomationLongTO);
			ColombiaRecipients.btnDeleteRecipient().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();
		}else {
			Log.errorHandler("Recipient was not found in search results");
		}		
	}
	
	/**
	 * Runs only when the submit is reported as successful. Template deletions must show either the
	 * modified-template warning or the deleted-template warning, depending on bIsMultiple.
	 * Payment-only deletions must not show a warning panel within the short timeout. In every
	 * successful case, the success message is checked with the recipient name inserted into the
	 * format string.
	 */
	public void verifyMsgRecipientDeletion(String sRecipientName, Boolean bIsTemplate, Boolean bIsMultiple) throws Exception{		
		
		if(OBCommon.verifySuccessfulSubmit()) {
			if(bIsTemplate) {
				UOBAchPayments.stWarningPanel().isVisible();
				
				if(bIsMultiple) {
					Browser.validateTextExists(ColombiaRecipients.sDeleteRecTemplModWarning, 
							  Log.giAutomationLongTO);		
				}else {
					Browser.validateTextExists(ColombiaRecipients.sDeleteRecTemplDelWarning, 
				  Log.giAutomationLongTO);
				}
				
			}else {
				// The expected value false means the check passes only when no warning panel is
				// visible.
				Log.altVerify(false,
							 UOBAchPayments.stWarningPanel()
							 			   .waitForVisibility(Log.giAutomationShortTO),
					"Warning is not displayed for a recipient included in a payment");			
			}
			
			Browser.validateTextExists(String.format(ColombiaRecipients.sDeleteSuccessMsg, sRecipientName), 
								  	  Log.giAutomationLongTO);
		}else {
			Log.errorHandler("Recipient was not deleted succesfully");
		}
	}

	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the logging session opened in setUp.
		Log.terminate();
	}
}
