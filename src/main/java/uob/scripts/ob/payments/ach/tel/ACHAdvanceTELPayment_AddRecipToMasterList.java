/*
 * A JUnit test that checks a recipient added while creating a TEL payment is saved to the master
 * recipient list. It first switches the company to advanced ACH in SAM and grants the first
 * corporate user every approval entitlement. It then logs into OB, creates the payment with a
 * randomly named recipient, searches for that name under Manage Recipients, and compares the
 * stored ID, account type and account number with the spreadsheet row. setUp must run first to
 * load properties and start the browser, and teardown ends logging. Failures are passed to
 * Log.errorHandler rather than thrown.
 */
package uob.scripts.ob.payments.ach.tel;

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

/**
 * This class performs available test cases of ACH Payments.
 */
public class ACHAdvanceTELPayment_AddRecipToMasterList
{
	// Configurable Properties
	private static final String sTEST_DATA_FILE 	     = "ACH_TEMPLATES";
	/**
	 * Row 1 of this sheet supplies the TEL batch data.
	 */
	private static final String sTEST_SHEET_TEL_PAYMENT  = "TEL_Pay";
	/**
	 * Row 5 of this sheet supplies the recipient data; its name is overwritten with random text
	 * before use.
	 */
	private static final String sRECIPIENT_SHEET		 = "Recipient";
	
	/**
	 * Static, so the verification steps read the same maps the creation step filled in.
	 */
	static Map<String,String> hmCreateData;
	static Map<String,String> hmRecipientData;
	
	// Variables
	public static String sTestCase = "";

	/**
	 * Script setup
	 * 
	 * @throws Exception
	 */

	@Before
	public void setUp() throws Exception
	{

		// Set Script Information
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script performs ACH payment related test cases.";
		Log.gsScriptAuthor = "Sam Porter";
		// The test area is the project path plus the class name with dots turned into backslashes,
		// so uob.scripts.ob becomes uob\scripts\ob.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Log Initialization
		Log.logBanner(" ACH Recipient related test cases.");
		Log.initialize();

		// Initialize Setup
		UOBSetup.loadUOBProperties();

		Browser.start();

	}

	/**
	 * Tests that a recipient created while creating a TEL payment is shown in the recipients list
	 */

	@Test
	public void testTELPaymentAddRecipToMasterList()
	{
		Log.logScriptInfo("Settings Pre-Conditions");
		try
		{
			// The SAM preconditions have their own try block, so a failure there is logged and the
			// OB test case still runs.
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sAdvanceACH);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			// Leaves SAM before the OB login below.
			SAMCommon.logoutSAM();
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}

		sTestCase = "TC ID1: EP2.4_ACHRecipient_NR_UI_P_CreateNew_TEL_Pay";
		Log.startTestCase(sTestCase + " - Recipient created while Creating the Paymet should display in the Recipients List.");

		try
		{
			// Login to OB.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_TEL_PAYMENT, 1);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 5);
			
			Log.logScriptInfo("-----Creating TEL Payment-----");
			
			hmCreateData.put(UOBAchPayments.sHmCompanyEntDesc, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			
			// The random name becomes the search key later, so a recipient left over from an
			// earlier run is not matched by mistake.
			hmRecipientData.put(UOBAchRecipient.sHmRecipientName, Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			
			// Both maps go to one call, so the recipient is created inside the payment flow and
			// not through Manage Recipients.
			UOBAchPayments.createAchPayment(OB_UI_Strings.sPaymentTypeTEL, hmCreateData, hmRecipientData);
			
			Log.startTestCase("Recipient created while Creating the Paymet should display in the Recipients List.");
			
			// Each wait comes before its click so the click is not sent before the page finishes
			// loading.
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayments().click();
			
			ACH_Common.lnkManage(OB_UI_Strings.sRecipients).waitForVisibility(Log.giAutomationLongTO);
			ACH_Common.lnkManage(OB_UI_Strings.sRecipients).click();
			
			RecipientPage.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			RecipientPage.btnSearch().waitForVisibility(Log.giAutomationLongTO);
			
			// The result link below is looked up by the same random name that was typed into the
			// search field.
			RecipientPage.tfRecipientName().setText(hmRecipientData.get(UOBAchRecipient.sHmRecipientName));
			RecipientPage.btnSearch().click();
			
			// waitForVisibility returns false when the link never appears, which sends the case to
			// the Recipient Not Found error.
			if(RecipientPage.lnkRecipientName(hmRecipientData.get(UOBAchRecipient.sHmRecipientName)).waitForVisibility(Log.giAutomationLongTO))
			{
				RecipientPage.lnkRecipientName(hmRecipientData.get(UOBAchRecipient.sHmRecipientName)).click();
				RecipientPage.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				RecipientPage.btnContinue().click();
				
				RecipientPage.btnPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);
				
				// Page values are trimmed before comparison, because the spreadsheet values carry
				// no padding.
				Log.altVerify(true, RecipientPage.tfRecipientID().getValue().trim()
				.equals(hmRecipientData.get(UOBAchRecipient.sHmRecipientId)), 
				"Recipient ID is same as entered while creating CCD Payment.");
				
				Log.altVerify(true, RecipientPage.lstAccountType().getSelectedItemText().trim()
				.equals(hmRecipientData.get(UOBAchRecipient.sHmAccountType)), 
				"Recipient Account Type is same as selected while creating CCD Payment.");				

				Log.altVerify(true, RecipientPage.tfAccountNumber().getValue().trim()
				.equals(hmRecipientData.get(UOBAchRecipient.sHmAccountNumber)), 
				"Recipient Account Number is same as entered while creating CCD Payment.");
				
				// Cancel closes the recipient page without saving it.
				UOBAchRecipient.lnkCancelRecipPage().waitForVisibility(Log.giAutomationLongTO);
				UOBAchRecipient.lnkCancelRecipPage().click();
			}
			else{
				Log.errorHandler("Recipient Not Found!");
			}

		}
		catch (Exception e)
		{
			// Any exception is logged with the test case ID, so the failing case can be told apart
			// in the log.
			Log.errorHandler("Error occurred in " + sTestCase, e);
		}
	}

	/**
	 * Script Cleanup
	 * 
	 * @throws Exception
	 */

	@After
	public void teardown() throws Exception
	{
		// Terminate.
		Log.terminate();
	}

}
