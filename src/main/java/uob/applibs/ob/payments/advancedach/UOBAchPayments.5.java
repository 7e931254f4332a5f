package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;

public class UOBAchPayments
{

	/**
	 * The success check searches the page for this text after submit.
	 */
	public static String sSucessfulMessage = "successfully created";
	/**
	 * Index values are kept as strings because the list helpers take them as text.
	 */
	public static String sSelectOption1 = "1";
	public static String SELECT1_INDEX_1 = "1";
	public static String SELECT1_INDEX_2 = "2";

	public static String sIATInternational = "IAT International";
	public static String sAddendaType = "RMR - Remittance Advice";
	public static String sOneTimeOnly = "OneTimeOnly";

	// <--- [Search a template, create a payment from it, set the recurrence and submit]
	public static void createRepetativePayment(String sTemplateType, Map< String, String > hmCreateRepPay)
	{

		try
		{
			// "Date" must hold an integer string. A missing or non-numeric value throws here,
			// before any page action, and is reported only through errorHandler. The parsed number
			// is the first argument to SAMCommon.getAddDate, which formats the result as
			// MM/dd/yyyy.
			int idate = Integer.parseInt(hmCreateRepPay.get("Date"));

			String date = SAMCommon.getAddDate(idate, 0, 0, "MM/dd/yyyy");
			searchTemplate(hmCreateRepPay);
			(btnSelectAction()).click();
			(lnkTemplateCreatePayment()).click();

			(tfEffectivDate()).setText(date);
			// This reads the map's "templateType", not the sTemplateType argument. The recurrence
			// section is skipped only when that map value is RCK. A missing key throws.
			if (!hmCreateRepPay.get("templateType").equalsIgnoreCase("RCK"))
			{
				// Frequency is compared case-insensitively with "OneTimeOnly". Any other value is
				// also the text selected in the frequency list.
				if (hmCreateRepPay.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();
					(lstFrequency()).select(hmCreateRepPay.get("Frequency"));
					// Any PaymentOption other than "NumberOfPayments", in any letter case, makes
					// the payment run indefinitely.
					if (hmCreateRepPay.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{

						(rbFinitePayments()).click();
						(tfNumberOfPaymentsForRecc()).setText(hmCreateRepPay.get("NumberOfPayments"));
					}
					else
						(rbIndefinitePayments()).click();
				}

			}

			(btnPreviewPaymnt()).waitForVisibility(Log.giAutomationLongTO);
			(btnPreviewPaymnt()).click();
			(btnSubmitPaymnt()).waitForVisibility(Log.giAutomationLogType);
			(btnSubmitPaymnt()).click();
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sSucessfulMessage, Log.giAutomationMedTO);

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in createRepetativePayment", e);
		}
	}

	// <--- [Open the remittance frame, enter the remittance details and submit]

	public static void addRemittance(Map< String, String > hmCreateRem)
	{

		try
		{
			Platform.sleep(Log.giAutomationPause2TO);
			(btnAddRemittance()).click();
			Platform.sleep(Log.giAutomationPause2TO);
			// The remittance fields sit inside a frame. Main-page elements can be reached again
			// only after the switch back at the end.
			OBCommon.switchToframe();
			if (tfTraceNum().exists())
			{
				(tfTraceNum()).setText(hmCreateRem.get("TraceNum"));
			}
			(btnAddRem()).click();

			// After waiting for the list, the exists checks let forms without a given field carry
			// on instead of failing.
			lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
			if (lstRMNumQualifier().exists())
			{
				lstRMNumQualifier().selectByIndex(hmCreateRem.get("ReferenceNumberQualifier"));
			}
			if (tfRMRefNum().exists())
			{
				(tfRMRefNum()).setText(hmCreateRem.get("Refnum"));
			}
			(lstDateQualifier()).selectByIndex(hmCreateRem.get("DateQualifier"));

			// Optional fields are skipped when their key is missing or empty. Fields guarded only
			// by exists() are filled with whatever the map holds.
			if ((hmCreateRem.get("Date") != null) && (!hmCreateRem.get("Date").isEmpty()))
			{
				(tfRMDate()).setText(hmCreateRem.get("Date"));
			}

			tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);
			if (tfInvAmtPaid().exists())
			{
				(tfInvAmtPaid()).setText(hmCreateRem.get("InvAmtPaid"));
			}
			if (tfOrgInvAmt().exists())
			{
				(tfOrgInvAmt()).setText(hmCreateRem.get("OrigInvAmt"));
			}
			if (tfDiscountAmt().exists())
			{
				(tfDiscountAmt()).setText(hmCreateRem.get("DiscountAmt"));
			}
			if ((hmCreateRem.get("ReferenceNumberQualifierAdditional") != null)
					&& (!hmCreateRem.get("ReferenceNumberQualifierAdditional").isEmpty()))
			{
				(lstRefumQualifier()).selectByIndex(hmCreateRem.get("ReferenceNumberQualifierAdditional"));
			}

			if ((hmCreateRem.get("RefNumber") != null) && (!hmCreateRem.get("RefNumber").isEmpty()))
			{
				(tfRefNum()).setText(hmCreateRem.get("RefNumber"));
			}

			if ((hmCreateRem.get("RefDescription") != null) && (!hmCreateRem.get("RefDescription").isEmpty()))
			{
				(tfRefDescription()).setText(hmCreateRem.get("RefDescription"));
			}

			if ((hmCreateRem.get("AdjustmentAmt") != null) && (!hmCreateRem.get("AdjustmentAmt").isEmpty()))
			{
				(tfAdjustmntAmt()).setText(hmCreateRem.get("AdjustmentAmt"));
			}

			// The reason code is chosen only when the list exists and a code was supplied.
			if (lstAdjReasnCode().exists())
			{
				if ((hmCreateRem.get("AdjustmentReasonCode") != null) && (!hmCreateRem.get("AdjustmentReasonCode").isEmpty()))
				{
					(lstAdjReasnCode()).selectByIndex(hmCreateRem.get("AdjustmentReasonCode"));
				}
			}

			// Submit, then Done, must both complete before leaving the frame.
			btnSubmitRemittance().click();
			btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
			btnDoneRemittance().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToDefaultContent();

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Edit Template", e);
		}
	}

	/**
	 * Navigate to the payment page and search for an ACH recipient
	 * 
	 * @param hmCreateAch
	 */
	public static void validateAchPaymentRecipient(Map< String, String > hmCreateAch)
	{

		try
		{
			navigateToPayment(hmCreateAch);
			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			tfCompEntDesc().setText(hmCreateAch.get("companyEntryDesc"));

			UOBAchRecipient.searchAchRecipient(hmCreateAch);

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Edit Template", e);
		}

	}

	public static void navigateToPayment(Map< String, String > hmCreateAch)
	{

		try
		{
			OB_Menu_Navigation.navigateToPaymentsMenu();
			// valueOf is case-sensitive. A value that is not a constant name throws
			// IllegalArgumentException, and a missing key throws NullPointerException. Constants
			// without a case here only open the payments menu.
			switch (UOBPaymentType.valueOf(hmCreateAch.get("Payment")))
			{
				case WEB:
					lnkWebPayment(hmCreateAch.get("PaymentType")).waitForVisibility(Log.giAutomationLongTO);
					lnkWebPayment(hmCreateAch.get("PaymentType")).click();
					break;

				case RCK:
					lnkRCK().waitForVisibility(Log.giAutomationLongTO);
					lnkRCK().click();
					break;

				case ChildSupport:
					lnkChildSupportPayment(hmCreateAch.get("PaymentType"))
							.waitForVisibility(Log.giAutomationLongTO);
					lnkChildSupportPayment(hmCreateAch.get("PaymentType")).click();
					break;

				default:
					break;
			}

			// The short pause lets the chosen payment page load before the disclaimer is accepted.
			Platform.sleep(Log.giAutomationShortTO);
			SAMCommon.acceptDisclaimer();

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in navigateToPayment()", e);
		}
	}

	public static boolean createAchPaymentValidateAccount(
			String sPaymentType,
			Map< String, String > hmCreateAch,
			Map< String, String > hmAddRecipient
	)
	{

		try
		{
			SAMCommon.acceptDisclaimer();

			Browser.click(sPaymentType);
			Platform.sleep(Log.giAutomationShortTO);

			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreateAch.get("companyEntryDesc"));

			if (lstOrigintngAcct().isVisible()) lstOrigintngAcct().select(SELECT1_INDEX_2);

			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().select(SELECT1_INDEX_1);

			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreateAch.get("CompanyDescData"));
			if (hmCreateAch.get("EffectiveDate") != null)
				tfEffectivDate().setText(hmCreateAch.get("EffectiveDate"));

			// This matches the displayed name with a space, not the enum constant
			// IATInternational.
			if (sPaymentType.equalsIgnoreCase(sIATInternational))
			{
				lstdestinationCountry().select(hmCreateAch.get("DestinationCountry"));
				lstdestinationCurrency().select(hmCreateAch.get("DestinationCurrency"));
			}

			// Because of short-circuit evaluation, "Confidential" is read only when the checkbox
			// is visible.
			if (chkConfidentalBatch().isVisible() && (hmCreateAch.get("Confidential").equalsIgnoreCase("Y")))
				chkConfidentalBatch().check();

			UOBAchRecipient.addRecipientAch(hmAddRecipient);

			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);

			// sPaymentType arrives as the link text clicked at the top, such as "IAT
			// International". It is swapped for the map's "paymentType" so the valueOf below
			// receives an enum constant name.
			if (!sPaymentType.equalsIgnoreCase(hmCreateAch.get("paymentType")))
				sPaymentType = hmCreateAch.get("paymentType");

			// Only CCD, PPD, RCK, CTX, ChildSupport, Tax, IATDomestic and IATInternational get
			// their own addenda steps. TEL and WEB fall to the default and only fill the amount.
			switch (UOBPaymentType.valueOf(sPaymentType))
			{
				case CCD:
					btnAddAddenda().click();
					 lstAddendaType().select(sAddendaType);
					lnkSelectAddenda().click();
					lstReferenceNumberQualifier().select(hmCreateAch.get("RefNumQualifier"));
				    tfAddendaReferenceNumber().setText(hmCreateAch.get("RefNumber"));
				    tfAddendaOriginalAmount().setText(hmCreateAch.get("OriginalAmt"));
					tfAddendaPaidAmount().setText(hmCreateAch.get("PaidAmt"));
					tfAddendaDiscountAmount().setText(hmCreateAch.get("DisocuntAmt"));
					tfAddendaAdjustAmount().setText(hmCreateAch.get("AdjustAmt"));
					lstAdjReasnCode().select(hmCreateAch.get("ReasonCode"));
					 lnkAddendaSaveLink().click();

					break;
				case PPD:
					// <--- [Append Addenda]
					tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
					tfShortAddendaArray().setText(hmCreateAch.get("Addenda"));
					break;
				case RCK:
					tfAmountArray().setText(hmCreateAch.get("AmountArray"));
					tfCheckNumber().setText(hmCreateAch.get("CheckNumber"));
					break;
				case CTX:
					// addRemittance catches its own exceptions. A remittance failure therefore
					// neither stops this flow nor turns the result false. The map must also carry
					// the remittance keys.
					addRemittance(hmCreateAch);
					break;
				case ChildSupport:
					btnAddAddenda().click();
					// <--- [Account Information]
					rbAddendaAccountInfo().click();

					// <--- [Wait for Account Information to get selected]
					rbAddendaAccountInfo().waitForVisibility(Log.giAutomationLogType);
					lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
					tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
					tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
					lstAddendaAppIdentifier().select(hmCreateAch.get("AppIdentifier"));
					tfAddendaCaseIdentifier().setText(hmCreateAch.get("CaseIdentifier"));
					tfAddendaPayDate().setText(hmCreateAch.get("PayDate"));
					tfAddendaChildSupportAmt().setText(hmCreateAch.get("ChildSupportAmt"));
					tfAddendaParentSSN().setText(hmCreateAch.get("ParentSSN"));
					lnkAddendaSaveLink().click();

					break;
				case Tax:
					btnAddAddenda().click();
					// <--- [Select Addenda Type]
					lstAddendaType().waitForVisibility(Log.giAutomationLogType);
					lstAddendaType().select(hmCreateAch.get("AddendaType"));
					lnkSelectAddenda().click();
					// <--- [Account Information]
					rbAddendaAccountInfo().click();
					lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
					tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
					tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
					tfAddendaDateField().setText(hmCreateAch.get("DateField"));
					tfAddendaTaxAmount().setText(hmCreateAch.get("TaxAmount"));
					tfAddendaConfirmNumber().setText(hmCreateAch.get("ConfirmNumber"));
					lnkAddendaTaxSaveBtnLink().click();
					break;
				case IATDomestic:
					lnkFullBankList().click();
					(lstBankIdType()).waitForVisibility(Log.giAutomationMedTO);
					lstBankIdType().select(SELECT1_INDEX_1);
					// <--- [Search the IAT Full Bank List]
					(btnSearchFullBankList()).click();
					Platform.sleep(Log.giAutomationMedTO);
					(lnkSelectFullBankList()).waitForVisibility(Log.giAutomationMedTO);
					(lnkSelectFullBankList()).click();
					Platform.sleep(Log.giAutomationShortTO);
					// <--- [Intermediate page for IAT Full Bank List]
					(btnSelctExisting()).waitForVisibility(Log.giAutomationMedTO);
					lstTransactionType().select(SELECT1_INDEX_1);
					break;

				case IATInternational:
					lstTransactionType().select(hmCreateAch.get("TransactionType"));
					break;
				default:
					tfAmountArray().setText(hmCreateAch.get("AmountArray"));
					break;
			}

			// RCK payments never get a recurrence setting.
			if (!sPaymentType.equalsIgnoreCase("RCK"))
			{
				if (hmCreateAch.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();

					lstFrequency().waitForVisibility(Log.giAutomationMedTO);
					lstFrequency().select(hmCreateAch.get("Frequency"));
					if (hmCreateAch.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreateAch.get("NumberOfPayments"));
					}
					else
					{
						rbIndefinitePayments().click();
					}
				}
			}

			if (chkApproveOnSubmit().isVisible())
			{
				// Only "N" unchecks the box; every other value checks it. A missing key throws
				// only when the checkbox is visible.
				if (hmCreateAch.get("ApproveOnSubmit").equalsIgnoreCase("N")) chkApproveOnSubmit().uncheck();
				else chkApproveOnSubmit().check();
			}

			if (chkSaveAsTemplate().isVisible() && (hmCreateAch.get("SaveAsTemplate").equalsIgnoreCase("Y")))
				chkSaveAsTemplate().check();

			// When the field is visible, this sets the amount again from the same map value, even
			// if the switch already filled it.
			if (tfAmountArray().isVisible())
				 tfAmountArray().setText(hmCreateAch.get("AmountArray"));

			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();
			btnSubmitPaymnt().waitForVisibility(Log.giAutomationLogType);
			btnSubmitPaymnt().click();
			lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sSucessfulMessage, Log.giAutomationLongTO);
			
			// True only when every step, including the success-text check, finished without
			// throwing.
			return true;
			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Create Payment", e);
			return false;
		}

	}

	/**
	 * Add Secondary Account
	 * 
	 * @param hmCreateAch
	 * @param sSplitValue
	 */

	public static void addSecondaryAccount(Map< String, String > hmCreateAch, String sSplitValue)
	{
		try
		{
			UOBAchRecipient.chkSecondaryAccountInfo().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.chkSecondaryAccountInfo().click();
			Platform.sleep(Log.giAutomationShortTO);

			UOBAchRecipient.lstSecondaryAccountType().selectByLabel(hmCreateAch.get("SecondAcctType"));

			UOBAchRecipient.tfSecondaryAccountNumber().setText(hmCreateAch.get("SecondAcctNum"));

			UOBAchRecipient.rbEnterBankInfo1().click();

			UOBAchRecipient.tfSecondaryBankId().waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.tfSecondaryBankId().setText(hmCreateAch.get("SecondaryBankId"));

			// The comparison is exact and case-sensitive. Any other split value, including null,
			// switches to a percentage split.
			if ("Amount".equals(sSplitValue))
				UOBAchRecipient.tfSecondaryAcctSplitValue().setText(hmCreateAch.get("DollarAmount"));
			else
			{
				UOBAchRecipient.rbSecondaryAcctSplitTypePercent().click();
				UOBAchRecipient.tfSecondaryAcctSplitValue().setText(hmCreateAch.get("Percentage"));
			}

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in addSecondaryAccount", e);
		}
	}

	public static void createAchPmtValidation(
			Map< String, String > hmCreatePayment,
			Map< String, String > hmCreateRecipient
	)
	{

		try
		{

			// The reload starts navigation from a freshly loaded page.
			OBCommon.browserRefresh();

			lnkPayment().mouseOver();
			lnkPayment().click();
			Platform.sleep(Log.giAutomationPause2TO);
			
			Log.logScriptInfo(hmCreatePayment.get("paymentType"));

			switch (UOBPaymentType.valueOf(hmCreatePayment.get("paymentType")))
			{
				case CCD:
					lnkCCDPayment().click();
					break;
				case PPD:
					lnkPPDPayment().click();
					break;
				default:
					break;
			}

			SAMCommon.acceptDisclaimer();

			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			if (tfCompEntDesc().isVisible())
				tfCompEntDesc().setText(hmCreatePayment.get("CompanyEntDesc"));

			if (lstOrigintngAcct().isVisible()) lstOrigintngAcct().selectByIndex(SELECT1_INDEX_2);
			if (lstOrigintngAchCompId().isVisible())
				lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_2);

			if (tfCompDescData().isVisible())
				tfCompDescData().setText(hmCreatePayment.get("CompanyDescData"));

			
			if (hmCreatePayment.get("EffectiveDate") != null) tfEffectivDate().setText(hmCreatePayment.get("EffectiveDate"));

			// Only an exact "Y" creates a recipient; anything else, including a missing key,
			// selects an existing one.
			if ("Y".equals(hmCreateRecipient.get("createNew")))
			{
				UOBAchRecipient.createNewRecipient(hmCreateRecipient);
			}
			else
			{
				UOBAchRecipient.selectExistingRecipient(hmCreateRecipient);
			}
			
			// Recurrence is skipped only when "CompanyEntDesc" equals RCK, ignoring case.
			if (!hmCreatePayment.get("CompanyEntDesc").equalsIgnoreCase("RCK"))
			{
				if (hmCreatePayment.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) rbRecurringOneTimeOnly().click();
				else
				{
					rbRecurringOption().click();

					lstFrequency().waitForVisibility(Log.giAutomationMedTO);
					lstFrequency().select(hmCreatePayment.get("Frequency"));
					if (hmCreatePayment.get("PaymentOption").equalsIgnoreCase("NumberOfPayments"))
					{
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreatePayment.get("NumberOfPayments"));
					}
					else
					{
						rbIndefinitePayments().click();
					}
				}
			}

			if (chkApproveOnSubmit().isVisible())
			{
				if (hmCreatePayment.get("ApproveOnSubmit").equalsIgnoreCase("N")) chkApproveOnSubmit().uncheck();
				else chkApproveOnSubmit().check();
			}

			
			tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			if (btnAddAddenda().isVisible())
			{
				btnAddAddenda().click();
				OBCommon.switchToframe();

				 lstAddendaType().waitForVisibility(Log.giAutomationLongTO);
				 lstAddendaType().selectByIndex(sSelectOption1);
				 lnkSelectAddenda().click();
				 
				 tfFreeFormAddenda().waitForVisibility(Log.giAutomationLongTO);
				 tfFreeFormAddenda().setText(hmCreatePayment.get("Addenda"));
				 lnkAddendaSaveLink().click();
			}
			// This always runs, whether or not the addenda frame was entered.
			OBCommon.switchToDefaultContent();
			
			 tfAmountArray().setText(hmCreatePayment.get("AmountArray"));

			(btnPreviewPaymnt()).waitForVisibility(Log.giAutomationLongTO);
			(btnPreviewPaymnt()).click();

			// This flow stops at preview and never submits. The pause gives the error panel time
			// to appear.
			Platform.sleep(Log.giAutomationShortTO);
			
			// When no error panel is visible, nothing is verified or logged.
			if (stErrorPanel().isVisible())
				// Verify message within the error panel
				Log.altVerify(hmCreatePayment.get("errorMsg"), stErrorPanel().getText(), false);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Create Payment", e);
		}
	}
	
	
	/**
	 * Map values passed to valueOf must match these constant names exactly, including case.
	 */
	public static enum UOBPaymentType
	{
		CCD, PPD, TEL, WEB, RCK, CTX, ChildSupport, Tax, IATDomestic, IATInternational
	}
}
