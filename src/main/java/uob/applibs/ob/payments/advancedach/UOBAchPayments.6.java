package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.tools.InboxMessageApplib;

public class UOBAchPayments {

	/**
	 * This is text looked for on the page to confirm that a payment was created.
	 */
	public static String sSucessfulMessage = "successfully created";
	public static String sSucessfulSubmit = "Successful Submit";
	/**
	 * List indexes are passed as strings. SELECT1_INDEX_2 and SELECT_INDEX_2 hold the same value.
	 */
	public static String SELECT1_INDEX_1 = "1";
	public static String SELECT1_INDEX_2 = "2";
	public static String SELECT_INDEX_2 = "2";
	public static String sOneTimeOnly = "OneTimeOnly";

	/**
	 * These names are matched by valueOf against the test data values, so renaming a constant
	 * breaks existing data.
	 */
	public enum UOBPaymentType {
		CCD, PPD, TEL, WEB, RCK, CTX, ChildSupport, Tax, IATDomestic, IATInternational
	};
	
	public static void createCCD(final Map<String, String> hmCCDPayment, final Map<String, String> hmAddRecipient) {
		try {

			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			tfCompEntDesc().setText(hmCCDPayment.get("CompanyEntDesc"));
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);
			btnSelctExisting().click();
			// The recipient picker is inside a frame. The driver switches back to the default
			// content before btnAddAddenda is looked up on the main page.
			OBCommon.switchToframe();
			chkSelectTEL().waitForVisibility(Log.giAutomationNormalTO);
			chkSelectTEL().check();
			btnDone().click();
			OBCommon.switchToDefaultContent();

			btnAddAddenda().waitForVisibility(Log.giAutomationNormalTO);
			btnAddAddenda().click();
			// This fixed pause gives the addenda dialog time to load before the frame switch.
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToframe();

			// When the type list never shows, the error is logged and the addenda steps are
			// skipped.
			if (lstAddendaType().waitForVisibility(Log.giAutomationLongTO)){
				lstAddendaType().selectByIndex(OB_UI_Strings.sOneValue);
				lnkSelectAddenda().click();
				tfFreeFormAddenda().waitForVisibility(Log.giAutomationMedTO);
				tfFreeFormAddenda().setText(hmCCDPayment.get("Addenda"));
				lnkAddendaSaveLink().click();
				// The driver switches back to the main page so the saved addenda text can be found
				// there.
				OBCommon.switchToDefaultContent();

				Platform.sleep(Log.giAutomationPause2TO);

				Browser.validateTextExists(hmCCDPayment.get("Addenda"), Log.giAutomationNormalTO);
			}else {
				Log.errorHandler("ListBox to select Addenda Type does not exist!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred Adding Addenda to CCD Payment");
		}

	}	
	
	public static void createIATDom(Map<String, String> hmCCDPayment, Map<String, String> hmAddRecipient) {
		try {

			tfCompEntDesc().setText(hmCCDPayment.get("CompanyEntDesc"));
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);

			UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
			btnAddAddenda().waitForVisibility(Log.giAutomationNormalTO);
			btnAddAddenda().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToframe();
			// The same "Addenda" value goes into both addenda fields.
			tfAddenda1().setText(hmCCDPayment.get("Addenda"));
			tfAddenda2().setText(hmCCDPayment.get("Addenda"));
			UOBAchRecipient.btnPreviewRecipient().click();

			OBCommon.switchToDefaultContent();

			Platform.sleep(Log.giAutomationPause2TO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred Adding Addenda to CCD Payment");
		}

	}
	
	
	
	/* CREATE PAYMENT RECIPIENT INLINE VALIDATION - Cnext Screen Validation */
	public static void createAchPmtRecipientValidation(Map<String, String> hmCreatePayment, Map<String, String> hmCreateRecipient)
	{
		try	{
			// The refresh starts navigation from a known page state.
			OBCommon.browserRefresh();

			String sPaymentType = hmCreatePayment.get("paymentType");
			
			lnkPayment().mouseOver();
			lnkPayment().click();
			Platform.sleep(Log.giAutomationPause2TO);

			// valueOf is case-sensitive, so "paymentType" must match an enum name exactly; a
			// missing or unknown value throws and ends in the catch. Only PPD and CCD open a form
			// here, and every other type falls through with no click.
			switch (UOBPaymentType.valueOf(sPaymentType))
			{
				case PPD: 	
					lnkPPDPayment().click();
					break;
				case CCD:
					lnkCCDPayment().click();
					break;
			}

			SAMCommon.acceptDisclaimer();
			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

			// Each field is filled only when the form shows it, because payment types differ in
			// their fields.
			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreatePayment.get("companyEntryDesc"));
			
			if (lstOrigintngAcct().isVisible())
				lstOrigintngAcct().selectByIndex(SELECT1_INDEX_2);

			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_2);

			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreatePayment.get("CompanyDescData"));

			// The effective date is only typed when the data has that key. Otherwise the form
			// default stays.
			if (hmCreatePayment.get("EffectiveDate") != null)
			{
				tfEffectivDate().setText(hmCreatePayment.get("EffectiveDate"));
			}

			//Select New Recipient
			UOBAchRecipient.validateNewRecipient(hmCreateRecipient);

		}
		catch (Exception e)	{
			Log.errorHandler("Error occurred in Create Payment", e);
		}
	}

	/* Create Template  - Next Screen Validation */
	public static boolean validateCreateAchTemplate(Map<String, String> hmCreateTemp, Map<String, String> hmAddRecipient)
	{
		try	{
			OBCommon.browserRefresh();
			lnkPayment().mouseOver();

			// "templateType" must match an enum name exactly, or the catch logs the error and
			// returns false. Types other than PPD and CCD open no form, and the steps run on
			// whatever page is showing.
			switch (UOBPaymentType.valueOf(hmCreateTemp.get("templateType")))
			{
			case PPD:
				lnkCreateACHTemp("PPD").click();
				break;
			case CCD:
				lnkCreateACHTemp("CCD").click();
				break;
			}

			SAMCommon.acceptDisclaimer();

			tfBatchTemplateName().setText(hmCreateTemp.get("BatchTemplateName"));
			
			// The containsKey guard avoids a null from get. The activation date is only set when
			// the value is exactly "ND", and the check is case-sensitive.
			if (hmCreateTemp.containsKey("TempActivation")){
				if (hmCreateTemp.get("TempActivation").equals("ND"))
					tfTemplateActivationDate().setText(DateTime.todayPlus(0,2,0));
			}
			
			// When the list is visible, the index comes from "OrigAcc". Otherwise the fixed index
			// 2 is selected on the list anyway.
			if (lstOrigintngAcct().isVisible())
				lstOrigintngAcct().selectByIndex(hmCreateTemp.get("OrigAcc"));
			else
				lstOrigintngAcct().selectByIndex(SELECT_INDEX_2);

			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().selectByIndex(hmCreateTemp.get("OrigACHCompID"));
			else
				lstOrigintngAchCompId().selectByIndex(SELECT_INDEX_2);
					

			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreateTemp.get("CompanyDescData"));
			
			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreateTemp.get("companyEntryDesc"));
			

			if (lstdestinationCountry().isVisible())
				lstdestinationCountry().selectByLabel(hmCreateTemp.get("DestinationCountry"));

			if (lstdestinationCurrency().isVisible())
				lstdestinationCurrency().selectByLabel(hmCreateTemp.get("DestinationCurrency"));

			// Once the checkbox is visible, "Confidential" must be present, or the exception ends
			// the method with false.
			if (chkConfidentalBatch().isVisible())
				if (hmCreateTemp.get("Confidential").equalsIgnoreCase("Y"))
					chkConfidentalBatch().check();

			Platform.sleep(Log.giAutomationShortTO);
			UOBAchRecipient.selectExistingRecipient(hmAddRecipient);

			if (tfAmountArray().isVisible())
				tfAmountArray().setText(hmCreateTemp.get("AmountArray"));

			if (lstStatusArray().isVisible())
				lstStatusArray().selectByLabel(hmCreateTemp.get("StatusArray"));

			if (btnSetAll().isVisible())
				btnSetAll().click();

			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();

			// This wait is only a settle time. The isVisible check below decides whether submit is
			// skipped.
			stErrorPanel().waitForVisibility(Log.giAutomationShortTO);
			
			if (stErrorPanel().isVisible()){
				Log.altVerify(hmCreateTemp.get("errorMsg"), stErrorPanel().getText(), false);
			}
			else{
				btnSubmitTemplate().waitForVisibility(Log.giAutomationLogType);
				btnSubmitTemplate().click();
				stErrorPanel().waitForVisibility(Log.giAutomationShortTO);
				
				if (stErrorPanel().isVisible()){
					Log.altVerify(hmCreateTemp.get("errorMsg"), stErrorPanel().getText(), false);
				}
			}
			Platform.sleep(Log.giAutomationShortTO);
			// The result is true even when the error panel appeared, because that outcome is
			// checked through Log.altVerify. The result is false only when an exception is thrown.
			return true;
		}
		catch (Exception e)	{
			Log.errorHandler("Error occurred in Create Template", e);
			return false;
		}
	}

	/* Create Template  - With Recipient Validation */
	public static boolean validateCreateAchTemplateRecipient(Map<String, String> hmCreateTemp, Map<String, String> hmCreateRecipient)
	{
		try{
			lnkPayment().mouseOver();

			switch (UOBPaymentType.valueOf(hmCreateTemp.get("templateType")))
			{
			case PPD:
				lnkCreateACHTemp("PPD").click();
				break;
			case CCD:
				lnkCreateACHTemp("CCD").click();
				break;
			}

			SAMCommon.acceptDisclaimer();

			tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
			tfBatchTemplateName().setText(hmCreateTemp.get("BatchTemplateName"));

			if (hmCreateTemp.containsKey("TempActivation")){
				if (hmCreateTemp.get("TempActivation").equals("ND"))
					tfTemplateActivationDate().setText(DateTime.todayPlus(0,2,0));
			}
			
			if (lstOrigintngAcct().isVisible())
				lstOrigintngAcct().selectByIndex(hmCreateTemp.get("OrigAcc"));
			else
				lstOrigintngAcct().selectByIndex(SELECT_INDEX_2);

			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().selectByIndex(hmCreateTemp.get("OrigACHCompID"));
			else
				lstOrigintngAchCompId().selectByIndex(SELECT_INDEX_2);
			
			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreateTemp.get("CompanyDescData"));

			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreateTemp.get("companyEntryDesc"));		

			if (lstdestinationCountry().isVisible())
				lstdestinationCountry().selectByLabel(hmCreateTemp.get("DestinationCountry"));

			if (lstdestinationCurrency().isVisible())
				lstdestinationCurrency().selectByLabel(hmCreateTemp.get("DestinationCurrency"));
			
			Platform.sleep(Log.giAutomationShortTO);
			UOBAchRecipient.validateNewRecipient(hmCreateRecipient);
			
			return true;
		}
		catch (Exception e)	{
			Log.errorHandler("Error occurred in validateCreateAchTemplateRecipient", e);
			return false;
		}
	}	
	
	
	
	/* Create Repetitive Payments */
	public static void validateCreateRepetativePayment(String sTemplateType, Map<String, String> hmCreateRepPay)
	{
		try	{
			// This branch only runs when an error panel is already showing on entry. It checks the
			// expected error, puts generated values into both description fields, then previews
			// and submits again before the template search.
			if (stErrorPanel().waitForVisibility(Log.giAutomationShortTO))
			{
				Log.altVerify(hmCreateRepPay.get("errorMsg"), stErrorPanel().getText(), false);

				tfCompDescData().setText(Randomize.genDateBasedRandVal(6));
				tfCompEntDesc().setText(Randomize.genDateBasedRandVal(6));
				
				btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnPreviewPaymnt().click();

				Platform.sleep(Log.giAutomationPause2TO);
				if (btnSubmitPaymnt().waitForVisibility(Log.giAutomationNormalTO)){
					ACH_Basic_Common.enterPassword();
					btnSubmitPaymnt().click();
					Platform.sleep(Log.giAutomationPause2TO);

					Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
				}
			}

			searchTemplate(hmCreateRepPay);
			btnSelectAction().waitForVisibility(Log.giAutomationLongTO);
			btnSelectAction().click();
			
			Platform.sleep(Log.giAutomationPause2TO);
			lnkTemplateCreatePayment().click();

			tfEffectivDate().waitForVisibility(Log.giAutomationLongTO);

			// RCK templates skip the recurrence controls. For other types, "Frequency" is
			// required, and anything other than OneTimeOnly (any case) is used as the list text.
			// In that case "PaymentOption" is also required.
			if (!hmCreateRepPay.get("templateType").equalsIgnoreCase("RCK")){
				if (hmCreateRepPay.get("Frequency").equalsIgnoreCase(sOneTimeOnly))
					rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();
					lstFrequency().select(hmCreateRepPay.get("Frequency"));

					//Indefinite or Finite Payments
					if (hmCreateRepPay.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreateRepPay.get("NumberOfPayments"));
					}
					else
						rbIndefinitePayments().click();
				}
			}

			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();

			if (stErrorPanel().waitForVisibility(Log.giAutomationShortTO))
				Log.altVerify(hmCreateRepPay.get("errorMsg"), stErrorPanel().getText(), false);
			else
			{
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitPaymnt().click();
				Browser.validateTextExists(sSucessfulMessage, Log.giAutomationLongTO);
			}
		}
		catch (Exception e){
			Log.errorHandler("Error occurred in createRepetativePayment", e);
		}
	}

	public static void validateCreateRepetativePaymentRecipient(String sTemplateType, Map<String, String> hmCreateRepPay, Map<String, String> hmCreateRepcipient)
	{
		try	{
			searchTemplate(hmCreateRepPay);
			btnSelectAction().waitForVisibility(Log.giAutomationLongTO);
			btnSelectAction().click();
			lnkTemplateCreatePayment().click();

			tfEffectivDate().waitForVisibility(Log.giAutomationLongTO);

			// "Date" must be present. "Default", after trimming and in any case, keeps the
			// prefilled effective date.
			if (!hmCreateRepPay.get("Date").trim().equalsIgnoreCase("Default"))
				tfEffectivDate().setText(hmCreateRepPay.get("Date"));

			if (!hmCreateRepPay.get("templateType").equalsIgnoreCase("RCK"))
			{
				if (hmCreateRepPay.get("Frequency").equalsIgnoreCase(sOneTimeOnly))
					rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();
					lstFrequency().select(hmCreateRepPay.get("Frequency"));

					//Indefinite or Finite Payments
					if (hmCreateRepPay.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreateRepPay.get("NumberOfPayments"));
					}
					else
						rbIndefinitePayments().click();
				}
			}

			Platform.sleep(Log.giAutomationPause2TO);
			
			btnPreviewPaymnt().click();
			Platform.sleep(Log.giAutomationShortTO);

			// This is a single check after a fixed sleep, not a wait, so a slow error panel leads
			// into the submit branch.
			if (stErrorPanel().isVisible())
			{
				Log.altVerify(hmCreateRepPay.get("errorMsg"), stErrorPanel().getText(), false);
			}
			else
			{
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLogType);
				btnSubmitPaymnt().click();
				lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);

				Browser.validateTextExists(sSucessfulMessage, Log.giAutomationMedTO);
			}
		}
		catch (Exception e)	{
			Log.errorHandler("Error occurred in validateCreateRepetativePaymentRecipient", e);
		}
	}
	
	// Remove Addenda from Payments
	public static void removeAddenda(Map<String, String> hmCCDPayment, Map<String, String> hmAddRecipient) 
	{
		try {

			// The shown steps add a free-form addenda and then check that its text appears on the
			// page.
			tfCompEntDesc().setText(hmCCDPayment.get("CompanyEntDesc"));
			lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
			lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_1);

			UOBAchRecipient.createNewAchRecipient(hmAddRecipient);
			btnAddAddenda().waitForVisibility(Log.giAutomationNormalTO);
			
			//Add Addenda
			btnAddAddenda().click();
			OBCommon.switchToframe();
			
			// The type is only chosen when the list is visible. Otherwise the free-form field is
			// expected directly.
			if(lstAddendaType().isVisible()){
				lstAddendaType().selectByIndex(SELECT1_INDEX_1);
				lnkSelectAddenda().click();
			}

			Platform.sleep(Log.giAutomationPause2TO);

			tfFreeFormAddenda().waitForVisibility(Log.giAutomationMedTO);
			tfFreeFormAddenda().setText(hmCCDPayment.get("Addenda"));

			lnkAddendaSaveLink().click();

			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationPause2TO);
			
			SeleniumCore.driver.getPageSource();
			Browser.validateTextExists(hmCCDPayment.get("Addenda"), Log.giAutomationPause2TO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred Removing Addenda from CCD Payment");
		}

	}  
	
	// Verify Bank ID Type Field.
	public static void verifyBankIdTypeNotPresent(Map<String, String> hmSelectBankIdType)
	{
		try 
		{
			rbEnterForeignBankInfo().waitForVisibility(Log.giAutomationLongTO);
			rbEnterForeignBankInfo().click();
			
			Platform.sleep(Log.giAutomationPause2TO);
			List<String> droppDownValues = lstForeignBankIDType().getListValues();

			Iterator<String> it = droppDownValues.iterator();
			while (it.hasNext()) {
				// Every matching entry logs its own error, so duplicates log more than once. A
				// missing "BankID" matches nothing, because equals(null) is false.
				if (it.next().equals(hmSelectBankIdType.get("BankID"))) {
					Log.errorHandler(hmSelectBankIdType.get("BankID") + " is present in Bank ID Type drop down box.");
				}
			}
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in verifying  Bank Id Type form Full Bank List");
		}
	}

	// Adds a preferred bank with the given bank id code and verifies the validation message
	public static void verifyErrMsgForInvalidBankCode(Map<String, String> hmSelectBankIdType)
	{
		// There is no try/catch here, so any failure goes straight to the caller.
		InboxMessageApplib.lnkTools().waitForVisibility(Log.giAutomationLongTO);
		InboxMessageApplib.lnkTools().mouseOver();
		InboxMessageApplib.lnkTools().click();
		InboxMessageApplib.lnkStandardBanks().click();
		
		InboxMessageApplib.btnAddPrefferedBank().waitForVisibility(Log.giAutomationLongTO);
		InboxMessageApplib.btnAddPrefferedBank().click();
		
		Browser.validateTextExists(hmSelectBankIdType.get("Validation Text 1"), Log.giAutomationNormalTO);
		InboxMessageApplib.tfBankName().setText(hmSelectBankIdType.get("Bank Name"));
		
		InboxMessageApplib.lstBankId().selectByLabel(hmSelectBankIdType.get("BankID"));
		InboxMessageApplib.tfBankId().setText(hmSelectBankIdType.get("Bank id code"));
		InboxMessageApplib.lstCountry().selectByLabel(hmSelectBankIdType.get("Country"));
		InboxMessageApplib.tfcity().setText(hmSelectBankIdType.get("City"));
		
		// The State list is only filled when it appears within the short timeout, since some
		// countries show none.
		if(InboxMessageApplib.lstState().waitForVisibility(Log.giAutomationShortTO))
		{
			InboxMessageApplib.lstState().selectByLabel(hmSelectBankIdType.get("State"));
		}
		
		InboxMessageApplib.btnContinue().click();
		
		Browser.validateTextExists(hmSelectBankIdType.get("Validation Text"), Log.giAutomationLongTO);
	}

	// Create ACH Payment
	public static void previewOrSubmitACHPayment(boolean bSubmit, String sPassword)
	{
		try
		{
			// Preview ACH Payment
			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();
			
			// The password field is optional and is filled only when it appears. With bSubmit
			// false, the flow stays on the preview page.
			if (OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)){
				OBCommon.tfPassword1().setText(sPassword);
			}

			// Submit ACH Payment
			if (bSubmit)
			{
				btnSubmitPaymnt().waitForVisibility(Log.giAutomationLogType);
				btnSubmitPaymnt().click();
				Browser.validateTextExists(sSucessfulMessage,Log.giAutomationLongTO);
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in previewOrSubmitACHPayment");
		}
	}
}
