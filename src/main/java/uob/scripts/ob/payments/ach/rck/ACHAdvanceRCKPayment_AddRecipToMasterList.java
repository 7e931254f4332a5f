/*
 * Checks that a recipient added while creating an advanced ACH RCK payment is saved to the
 * company's recipient list. Before the test case, SAM admin sets the company to advanced ACH, sets
 * approval entitlements for the first corporate user and logs out. The test then logs into online
 * banking as that user and creates an RCK payment from spreadsheet rows, giving it a random
 * company entry description and recipient name. It then opens Manage Recipients, searches for that
 * name, opens the match and compares its ID, account type and account number with the spreadsheet
 * row.
 */
package uob.scripts.ob.payments.ach.rck;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class ACHAdvanceRCKPayment_AddRecipToMasterList {

	private static final String sTEST_DATA_FILE = "ACH_TEMPLATES";
	private static final String sTEST_SHEET_RCK_PAYMENT = "RCK_Pay";
	private static final String sRECIPIENT_SHEET = "Recipient";

	/**
	 * Static maps filled inside the test; the recipient map is read again after the payment is
	 * created, both to search and to verify the saved values.
	 */
	static Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;

	/**
	 * Holds the current test case ID so the catch block can name it in its error message.
	 */
	public static String sTestCase = "";

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName             = this.getClass().getName().toString();
		Log.gsScriptDescription      = "This script performs ACH payment related test cases." ;
		Log.gsScriptAuthor           = "Jane Doe";
		// Turns the class name into a path under the project, e.g. "uob.scripts.X" becomes
		// "uob\scripts\X".
		Log.gsScriptTestArea         = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner(" ACH Recipient related test cases.");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testRCKPaymentAddRecipToMasterList(){

		Log.logScriptInfo("Settings Pre-Conditions");
		try {
			// The SAM preconditions have their own try, so a failure here is logged and the
			// payment test case still runs.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}

		sTestCase = "TC ID1: EP2.4_ACHRecipient_NR_UI_P_CreateNew_RCK_Pay";
		Log.startTestCase(sTestCase + " - " +
				"Recipient created while Creating the Paymet should display in the Recipients List.");
		try{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCreateData 	 = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_RCK_PAYMENT, 1);
			// Row 1 of the RCK_Pay sheet holds the payment and row 4 of the Recipient sheet holds
			// the new recipient.
			hmRecipientData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET     , 4);

			Log.logScriptInfo("-----Creating RCK Payment-----");
			hmCreateData.put(UOBAchPayments.sHmCompanyEntDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			// A fresh random name sets this run's recipient apart from earlier runs, so the search
			// below targets the one just created.
			hmRecipientData.put(UOBAchRecipient.sHmRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			UOBAchPayments.createAchPayment(OB_UI_Strings.sPaymentTypeRCK, hmCreateData, hmRecipientData);




			Log.startTestCase("Recipient created while Creating the Paymet should display in the Recipients List.");
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();			
			ACH_Common.lnkManage(OB_UI_Strings.sRecipients).waitForVisibility(Log.giAutomationLongTO);			
			ACH_Common.lnkManage(OB_UI_Strings.sRecipients).click();	
			
			
			RecipientPage.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			RecipientPage.btnSearch().waitForVisibility(Log.giAutomationLongTO);
			RecipientPage.tfRecipientName().setText(hmRecipientData.get(UOBAchRecipient.sHmRecipientName));
			RecipientPage.btnSearch().click();

			// waitForVisibility returns false if the link does not appear within the long timeout,
			// and that case goes to the "Recipient Not Found" branch.
			if(RecipientPage.lnkRecipientName(hmRecipientData.get(UOBAchRecipient.sHmRecipientName)).waitForVisibility(Log.giAutomationLongTO)) {

				RecipientPage.lnkRecipientName(hmRecipientData.get(UOBAchRecipient.sHmRecipientName)).click();
				RecipientPage.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				RecipientPage.btnContinue().click();
				RecipientPage.btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);

				// Only the name was randomized, so ID, account type and account number should
				// still equal the spreadsheet values; screen values are trimmed before comparing.
				Log.altVerify(true, RecipientPage.tfRecipientID().getValue().trim().equals(hmRecipientData.get(UOBAchRecipient.sHmRecipientId)),
						"Recipient ID is same as entered while creating CCD Payment.");

				Log.altVerify(true, 
						RecipientPage.lstAccountType().getSelectedItemText().trim().equals(hmRecipientData.get(UOBAchRecipient.sHmAccountType)),
						"Recipient Account Type is same as selected while creating CCD Payment.");


				Log.altVerify(true, RecipientPage.tfAccountNumber().getValue().trim().equals(hmRecipientData.get(UOBAchRecipient.sHmAccountNumber)),
						"Recipient Account Number is same as entered while creating CCD Payment.");

				// Cancel leaves the recipient page without saving anything.
				UOBAchRecipient.lnkCancelRecipPage().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.lnkCancelRecipPage().click();

			}

			else {

				Log.errorHandler("Recipient Not Found!");
			}

		}catch(Exception e){
			// Any exception from login through the checks is logged under the current test case
			// ID.
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}
	}

	@After
	public void teardown() throws Exception {
		Log.terminate();
	}
}
