/*
 * Creates a Child Support ACH payment through the browser and confirms that it was submitted.
 * setUp sets the Log globals and starts the browser. The test logs in and then loads row 1 from
 * the CreatePayment and Addenda sheets of the CS_Pay workbook into two static maps. createCSPay
 * fills the payment header, picks an existing recipient in a frame, calls addAddenda to fill the
 * addenda frame, and then previews and submits. On success each frame step switches back to the
 * default content, so the main page steps that follow can find their fields.
 */
package uob.scripts.ob.payments.ach.childsupport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

public class UOBChildSupportCreatePayment
{
	static final String stTestName = "EP2.4.3_CS_Template_UI_P_Add_Recipient_Addendum_Application Identifier_II";
	/**
	 * Link text passed to lnkChildSupportPayment to open the payment form.
	 */
	public static String sTmplType = "Child Support";
	static final String sCS_PAYMENT_TEST_DATA_FILE = "CS_Pay";
	static final String sCS_PAYMENT_TEST_DATA_SHEET = "CreatePayment";
	static final String sCS_ADD_PAYMENT_TEST_DATA_SHEET = "Addenda";
	static Map<String, String> hmCS_PAY;
	static Map<String, String> hmCS_PAY_ADD;

	@Before
	public void setUp()
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Procedure to create Child Support Payment";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Child Support Payment Creation");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void createChildSuppportPayment()
	{
		Log.startTestCase(stTestName+" TC_CHILDSUPPORT_TEMPLATE: Create Child Support Payment");
		try
		{
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			hmCS_PAY = Excel.getXlsRowContentAsMap(sCS_PAYMENT_TEST_DATA_FILE, sCS_PAYMENT_TEST_DATA_SHEET, 1);
			hmCS_PAY_ADD = Excel.getXlsRowContentAsMap(sCS_PAYMENT_TEST_DATA_FILE, sCS_ADD_PAYMENT_TEST_DATA_SHEET, 1);
			createCSPay(hmCS_PAY, hmCS_PAY_ADD);

		} catch (Exception e)
		{
			Log.errorHandler("Error Creating a Child Support Template", e);
		}

	}

	public static void createCSPay(Map<String, String> hmCS_PAY, Map<String, String> hmCS_PAY_ADD)
	{
		try
		{
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationNormalTO);
			// The hover on the Payment menu comes before the wait for the Child Support link,
			// which is looked up by sTmplType.
			UOBAchPayments.lnkPayment().hover();
			UOBAchPayments.lnkChildSupportPayment(sTmplType).waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkChildSupportPayment(sTmplType).click();
			// The disclaimer is accepted only if it is shown, so runs without it carry on.
			if (OBCommon.btnDisclaimerAccept().isVisible())
			{
				OBCommon.btnDisclaimerAccept().click();
			}

			UOBAchPayments.tfCompEntDesc().setText(hmCS_PAY.get("companyEntryDesc"));
			UOBAchPayments.tfEffectivDate().setText(DateTime.getNextBusinessDay());			
			// The sheet values origAcctId and achCompanyId go to selectByIndex, so they are
			// treated as list indexes.
			UOBAchPayments.lstOrigAcct().selectByIndex(hmCS_PAY.get("origAcctId"));
			// A short pause separates the account choice from the ACH company selection.
			Platform.sleep(Log.giAutomationPause1TO);
			UOBAchPayments.lstOrigAchCompId().selectByIndex(hmCS_PAY.get("achCompanyId"));
			UOBAchPayments.btnSelctExisting().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnSelctExisting().click();
			// Recipient selection has its own try, so a failure there is logged and the flow still
			// goes on to the addenda and submit steps.
			try
			{
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationShortTO);
				UOBAchPayments.chkSelctExisting().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.chkSelctExisting().click();
				UOBAchPayments.btnDone().waitForVisibility(Log.giAutomationShortTO);
				UOBAchPayments.btnDone().click();
				OBCommon.switchToDefaultContent();
			} catch (Exception e)
			{
				Log.errorHandler("Error Selecting an Existing Recipient", e);
			}
			// Addenda come from the second map, the Addenda sheet row, and not from the payment
			// row.
			addAddenda(hmCS_PAY_ADD);
			UOBAchPayments.btnPreviewPaymnt().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnPreviewPaymnt().click();
			// The password field is filled only when it appears after preview within the short
			// timeout.
			if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO))
			{
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			UOBAchPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnSubmitPayment().click();			
			OBCommon.verifySuccessfulSubmit("Successfully Created the Child Support Payment");
			
		} catch (Exception e3)
		{
			Log.errorHandler("Error Creating CS Pay Method", e3);
		}
		
	}
	
	/**
	 * Fills one addenda record inside the popup frame: the first-index application identifier,
	 * plus the case identifier, amount and parent SSN taken from the Case_Ident, amount and SSN
	 * keys, and a pay date from DateTime.todayPlus(2, 0, 0).
	 */
	public static void addAddenda(Map<String, String> hmCS_PAY_ADD)
	{
		try
		{
			UOBAchPayments.btnAddAddenda().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.btnAddAddenda().click();
			OBCommon.switchToframe();
			// A fixed pause after entering the frame comes before the identifier list is waited
			// on.
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchPayments.lstAddendaAppIdentifier().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lstAddendaAppIdentifier().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
			UOBAchPayments.tfAddendaCaseIdentifier().setText(hmCS_PAY_ADD.get("Case_Ident"));
			UOBAchPayments.tfAddendaPayDate().setText(DateTime.todayPlus(2, 0, 0));
			UOBAchPayments.tfAddendaChildSupportAmt().setText(hmCS_PAY_ADD.get("amount"));
			UOBAchPayments.tfAddendaParentSSN().setText(hmCS_PAY_ADD.get("SSN"));			
			UOBAchPayments.lnkAddendaChildSupportSavebtnlink().waitForVisibility(Log.giAutomationShortTO);
			UOBAchPayments.lnkAddendaChildSupportSavebtnlink().click();
			// The driver leaves the frame here, before createCSPay presses Preview on the main
			// page.
			OBCommon.switchToDefaultContent();
			
		} catch (Exception ad)
		{
			Log.errorHandler("Error Adding the Addenda data", ad);
		}

	}
	
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}
}
