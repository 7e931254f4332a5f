package uob.applibs.ob.payments.advancedach;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;

public class UOBAchPayments {
	
	public static String sSelectOption1="1";
	
	public static String SELECT1_INDEX_1="1";
	
	public static String sIATInternational="IAT International";
	
	public static String sOneTimeOnly="OneTimeOnly";
	
	public static String sHmAmountArray="AmountArray";
	
	public static String sAmountField="AmountField";
	
	public static String sHmTransactionTypeNumber="TransactionTypeNumber";
	
	public static String sHmRecipientCheckNoNumber="RecipientCheckNoNumber";
	
	
	
	public static void enterAmount(Map<String, String> hmCreateAchBatchInfo) {
		try {
			

			if (ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO) && ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().isVisible()) {

				// Uses <=, so a count of N visits rows 0 through N, which is N+1 rows. The loop
				// stops at the first row that is not visible. A missing or non-numeric count makes
				// parseInt throw, and the catch below only logs it.
				for (int iCountRow = 0;  iCountRow <= Integer.parseInt(hmCreateAchBatchInfo.get(sAmountField)); iCountRow++) {
					if (BasicAchPayment.tfRecipientAmount(iCountRow).isVisible()) {
						// Every visible row gets the same amount string. No per-row values are
						// taken from the map.
						BasicAchPayment.tfRecipientAmount(iCountRow).setText(hmCreateAchBatchInfo.get(sHmAmountArray));
						

					} else {
						
						break;

					}
					
				}
				

			}
		} catch (Exception e) {

			Log.errorHandler("Error Occured In enterAmount() Method", e);

		}
	}
	
	
	
	
	
	/**
	 * Method to select the Transaction Type for each recipient row
	 * @param hmTransactionInfo
	 * 
	 */
	public static void enterTransactionType(Map<String, String> hmTransactionInfo) {
		try {
			

			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO);
			if (ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().isVisible()) {
				// Same inclusive bound as enterAmount: a count of N covers rows 0 to N and stops
				// early at the first hidden row.
				for (int iCountRow = 0;  iCountRow <= Integer.parseInt(hmTransactionInfo.get(sHmTransactionTypeNumber)); iCountRow++) {
					if (lstTransactionType(iCountRow).isVisible()) {
						lstTransactionType(iCountRow).selectByPartialLabel(hmTransactionInfo.get(AdvanceACH_Common_Strings.sHmTransactionType));

					} else {
						
						break;

					}
					
				}
				
			}
		} catch (Exception e) {

			Log.errorHandler("Error Occured In enterTransactionType () Method ", e);

		}
	}
	
	/**
	 * Method to Enter Recipient Check Number
	 * @param hmRecipientCheckNumber
	 */
	public static void enterRecipientCheckNumber(Map<String, String> hmRecipientCheckNumber) {
		try {
			

			ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLongTO);
			if (ACH_Advance_Payments.btnContinue_CreateEditPaymentpage().isVisible()) {
				// Same inclusive bound. Every visible row receives the single check number stored
				// under sHmRecipientCheckNo.
				for (int iCountRow = 0;  iCountRow <= Integer.parseInt(hmRecipientCheckNumber.get(sHmRecipientCheckNoNumber)); iCountRow++) {
					if (BasicAchPayment.tfRecipientChkNo(iCountRow).isVisible()) {
						
						BasicAchPayment.tfRecipientChkNo(iCountRow).setText(hmRecipientCheckNumber.get(Payments_Recipient.sHmRecipientCheckNo));

					} else {
						
						break;

					}
					
				}
				
			}
		} catch (Exception e) {

			Log.errorHandler("Error Occured In enterRecipientCheckNumber () Method ", e);

		}
	}
	
	
	public enum UOBPaymentType {
		CCD, PPD, TEL, WEB, RCK, CTX, ChildSupport, Tax, IATDomestic, IATInternational
	}
	
	

	
	
/**
 * All exceptions are caught and logged, so the caller cannot tell from the return whether
 * submission happened. When the map value is "Y" and the checkbox is visible, the confidential box
 * is checked. The EffectiveDate entry in hmCreateAch is overwritten.
 */
public static void submitAchPaymentForErrors( String sPaymentType, Map<String, String> hmCreateAch, Map<String, String> hmAddRecipient) {
		
		try {
			
		lnkPayment().waitForVisibility(Log.giAutomationLongTO);	
		lnkPayment().mouseOver();
		lnkPayment().click();
		
		lnkACHPaymentTypePaymentMenu(sPaymentType).waitForVisibility(Log.giAutomationLongTO);
		lnkACHPaymentTypePaymentMenu(sPaymentType).click();
		
		OBCommon.acceptDisclaimer();
		if(tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO)) {
		tfCompEntDesc().setText(hmCreateAch.get("CompanyEntDesc"));
		}
		
		//select from Originating Account
		lstOrigintngAcct().selectByIndex(SELECT1_INDEX_1);
		
		Platform.sleep(Log.giAutomationShortTO);
		
		lstOrigintngAchCompId().selectByIndex(sSelectOption1);
		
		if(tfCompDescData().isVisible()) {
		tfCompDescData().setText(hmCreateAch.get("CompanyDescData"));
		}
	
		
			//Input Destination Country And Currency Type
			
			if(sPaymentType.equalsIgnoreCase(sIATInternational)) {
				
				lstdestinationCountry().select(hmCreateAch.get("DestinationCountry"));
				lstdestinationCurrency().select(hmCreateAch.get("DestinationCurrency"));
			}
			
			
			// The map is read only when the checkbox is visible. In that case a missing
			// "Confidential" entry throws and ends the whole flow.
			if (chkConfidentalBatch().isVisible() && hmCreateAch.get("Confidential").equalsIgnoreCase("Y")) {
				chkConfidentalBatch().check();
			}
			
			
		UOBAchRecipient.addRecipientAch(hmAddRecipient);
					
		tfCompEntDesc().waitForVisibility(Log.giAutomationLongTO);
			
		Platform.sleep(Log.giAutomationShortTO);
			

		// The map's "paymentType" takes over whenever it differs, ignoring case, from the
		// parameter. If the entry is missing, sPaymentType becomes null and valueOf throws.
		if(!sPaymentType.equalsIgnoreCase(hmCreateAch.get("paymentType"))){
		sPaymentType = hmCreateAch.get("paymentType");
		}	
		
			// valueOf is case-sensitive and must match a constant exactly, for example
			// "ChildSupport" or "IATInternational". Any other value throws before the frequency,
			// date and submit steps run. CCD, TEL and WEB fall through to default.
			switch (UOBPaymentType.valueOf(sPaymentType)) {
			
			case PPD:
				
				tfShortAddendaArray().waitForVisibility(Log.giAutomationLongTO);
				tfShortAddendaArray().setText(hmCreateAch.get("Addenda"));
	
	
		break;
		case RCK:
			
			
			tfAmountArray().setText(hmCreateAch.get("AmountArray"));
			tfCheckNumber().setText(hmCreateAch.get("CheckNumber"));
	
	
		break;
		case CTX:
			
			// The following are the steps for the remittance addendas
			addRemittance(hmCreateAch);
				
		break;
		case ChildSupport:
		
			// The following steps are for the child support addenda:
					btnAddAddenda().click();
			rbAddendaAccountInfo().click();
	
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
		// The following steps are for the tax addenda:
					btnAddAddenda().click();
			lstAddendaType().waitForVisibility(Log.giAutomationLogType);
			lstAddendaType().select(hmCreateAch.get("AddendaType"));
	
			lnkSelectAddenda().click();
	
			rbAddendaAccountInfo().click();
			lstAddendaAccountType().select(hmCreateAch.get("AccountType"));
			tfAddendaAccountNumber().setText(hmCreateAch.get("AccountNumber"));
			tfAddendaBankid().setText(hmCreateAch.get("Bankid"));
			tfAddendaDateField().setText(hmCreateAch.get("DateField"));
			tfAddendaTaxAmount().setText(hmCreateAch.get("TaxAmount"));
			tfAddendaConfirmNumber().setText(hmCreateAch.get("ConfirmNumber"));
	
			lnkAddendaTaxSaveBtnLink().click();
	
		break;
		case IATDomestic:// Select the bank from the full bank list frame
	
			lnkFullBankList().click();
	
			Platform.sleep(Log.giAutomationShortTO);
	
			// Every lookup until switchToDefaultContent runs inside the bank-list frame. Switching
			// back is needed before the main-page controls are used.
			OBCommon.switchToframe();
	
			lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
	
			lstBankIdType().selectByIndex(SELECT1_INDEX_1);
	
			btnSearchFullBankList().click();
	
			Platform.sleep(Log.giAutomationShortTO);
	
			lnkSelectFullBankList().waitForVisibility(Log.giAutomationMedTO);
			lnkSelectFullBankList().click();
	
			Platform.sleep(Log.giAutomationPause2TO);
	
			OBCommon.switchToDefaultContent();
	
			Platform.sleep(Log.giAutomationShortTO);
	
			btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);
	
			lstTransactionType().selectByIndex(SELECT1_INDEX_1);
		break;
		case IATInternational:
			lstTransactionType().select(hmCreateAch.get("TransactionType"));
		break;
		default:
		tfAmountArray().setText(hmCreateAch.get("RecipientAmountArray"));
		}
			
			// RCK payments skip the frequency section entirely. The test ignores case.
			if(!sPaymentType.equalsIgnoreCase("RCK")){
			
				if(hmCreateAch.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) {
					
					rbRecurringOneTimeOnly().click();
					
				} else {
					//Recurring Click
					
					rbRecurringOption().click();
					lstFrequency().waitForVisibility(Log.giAutomationMedTO);
					lstFrequency().selectItem(hmCreateAch.get("Frequency")); 
					
					// Any value other than "NumberOfPayments" selects indefinite recurrence.
					if(hmCreateAch.get("PaymentOption").equalsIgnoreCase("NumberOfPayments")) {
						
						rbFinitePayments().click();
						tfNumberOfPaymentsForRecc().setText(hmCreateAch.get("NumberOfPayments"));
						
					} else {
						
						rbIndefinitePayments().click();
					}
					
				}
				
			}
		Platform.sleep(Log.giAutomationShortTO);
			
			String sdate = DateTime.getNextBusinessDay();
			System.out.println(sdate);
			// Any EffectiveDate supplied by the caller is replaced, and the caller's map is
			// changed as a side effect.
			hmCreateAch.put("EffectiveDate", sdate);

			if(!hmCreateAch.get("EffectiveDate").equalsIgnoreCase("")) {
				tfEffectivDate().setText(hmCreateAch.get("EffectiveDate"));
			}
			Platform.sleep(Log.giAutomationShortTO);
			
			if (chkApproveOnSubmit().isVisible()) {
				// Only "N", ignoring case, leaves the box unchecked. Every other value checks it,
				// and a missing entry throws.
				if (hmCreateAch.get("ApproveOnSubmit").equalsIgnoreCase("N")) {
					chkApproveOnSubmit().uncheck();
				} else {
					chkApproveOnSubmit().check();
				}
			}
			
			if (chkSaveAsTemplate().isVisible() && hmCreateAch.get("SaveAsTemplate").equalsIgnoreCase("Y")) {
				chkSaveAsTemplate().check();
			}
			
			if(tfOrgCompanyName().isVisible()) {
				
				tfOrgCompanyName().setText(hmCreateAch.get("OrgCompName"));
			}
			
			if(tfOrgCompanyTaxId().isVisible()) {
				tfOrgCompanyTaxId().setText(hmCreateAch.get("OrgCompID"));	
			
			}
			
			// A blank or whitespace-only country is skipped rather than selected. A missing entry
			// throws.
			if ( lstOrgCountryCode().isVisible() &&  !hmCreateAch.get("OrgCountry").trim().isEmpty()) {
				
				lstOrgCountryCode().selectByLabel(hmCreateAch.get("OrgCountry"));
			
			}
			
			if(tfOrgStreetAddress().isVisible()) {
				tfOrgStreetAddress().setText(hmCreateAch.get("OrgAddress"));
			}
			
			if(tfOrgCity().isVisible()) {
				
				tfOrgCity().setText(hmCreateAch.get("OrgCity"));
			}
			
			if (lstOrgStateCode().isVisible() && !hmCreateAch.get("OrgState").trim().isEmpty()) {
				
				lstOrgStateCode().selectByLabel(hmCreateAch.get("OrgState"));
			}
			
			if(tfOrgZipCode().isVisible()) {
				
				tfOrgZipCode().setText(hmCreateAch.get("OrgZip"));
			}
			
			// The recipient amount is entered again after the originator fields, whenever the
			// field is visible.
			if(tfAmountArray().isVisible()) {
				tfAmountArray().setText(hmCreateAch.get("RecipientAmountArray"));
			}
			
			
			//Click On Preview 
			btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewPaymnt().click();
			
			//Enter Password in Pop up
			
			if(OBCommon.tfPassword1().waitForVisibility(Log.giAutomationShortTO)) {
				
				// The password is typed only if the popup appears within the short timeout.
				// Otherwise the flow goes straight to submit.
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			
			//Click On Submit 
			
			btnSubmitPaymnt().waitForVisibility(Log.giAutomationLogType);
			btnSubmitPaymnt().click();
			
				
		} catch (Exception e) {
			
			Log.errorHandler("Error occured in navigateTillPreviewAchPayment method.", e);	
		}
		
		
		
		
	}



	
}
