package uob.applibs.ob.payments.advancedach;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Static helpers that drive the ACH payment and template screens. Every public method catches any
 * exception and passes it to Log.errorHandler instead of throwing, so callers only see failure
 * through the log, or through the false return of createAchTemplate.
 */
public class UOBAchPayments {

    public static String sIatDomestic = "IAT - Domestic";

    public static String sSucessfulSubmit = "Successful Submit";
    public static String SELECT1_INDEX_2 = "2";
    public static String sIatDom = "IAT Domestic";
    public static String sOneTimeOnly = "OneTimeOnly";
    public static String sCTX = "CTX - Corporate Trade Exchange";
    public static String sCCD = "CCD - Corporate Credit or Debit";
    public static String sPPD = "PPD - Prearranged Payment and Deposit";
    public static String sRCK = "RCK - Re-presented Check Entry";
    public static String sTEL = "TEL - Telephone-Initiated Entry";
    public static String sWEB = "WEB - Internet-Initiated Entry";
    public static String sCTXPaymentType = "CTX";
    public static String sCCDPaymentType = "CCD";
    public static String sPPDPaymentType = "PPD";
    public static String sRCKPaymentType = "RCK";

    /**
     * Constant names are matched by UOBPaymentType.valueOf, which is case-sensitive. "ctx" or
     * "Child Support" throws IllegalArgumentException instead of selecting a branch.
     */
    public enum UOBPaymentType {
        CCD, PPD, TEL, WEB, RCK, CTX, ChildSupport, Tax, IATDomestic, IATInternational
    }

    /**
     * sPaymentType may be a short code or a full list label. Codes are mapped to labels, and any
     * other value goes to selectByLabel unchanged. A null sPaymentType throws
     * NullPointerException, which the catch block logs.
     */
    public static void advancedSearchAchPayment(String sPaymentType, Map<String, String> hmCreateAch) {
        try {
            // Map short payment type codes to the labels shown in the payment type list
            if (sPaymentType.equalsIgnoreCase(sIatDom)) {
                sPaymentType = sIatDomestic;
            }
            if (sPaymentType.equalsIgnoreCase(sCTXPaymentType)) {
                sPaymentType = sCTX;
            }
            if (sPaymentType.equalsIgnoreCase(sCCDPaymentType)) {
                sPaymentType = sCCD;
            }
            if (sPaymentType.equalsIgnoreCase(sPPDPaymentType)) {
                sPaymentType = sPPD;
            }
            if (sPaymentType.equalsIgnoreCase(sRCKPaymentType)) {
                sPaymentType = sRCK;
            }
            if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeTEL)) {
                sPaymentType = sTEL;
            }
            if (sPaymentType.equalsIgnoreCase(OB_UI_Strings.sPaymentTypeWEB)) {
                sPaymentType = sWEB;
            }
            Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTableAll);
            Payments_PaymentCenter.btnAdvSearchPaymentCenter(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
            Platform.sleep(Log.giAutomationPause2TO);
            Payments_PaymentCenter.btnAdvSearchPaymentCenter(Payments_PaymentCenter.sTableAll).click();
            Platform.sleep(Log.giAutomationShortTO);
            // The advanced search form sits in a frame. Lookups target that frame until
            // switchToDefaultContent below.
            OBCommon.switchToframe();
            lstSelPaymntType().waitForVisibility(Log.giAutomationLongTO);
            // The all-types entry is selected first, and then the requested type.
            lstSelPaymntType().selectByLabel(Payments_PaymentCenter.sAllPaymentTypes);
            lstSelPaymntType().selectByLabel(sPaymentType);
            tfCompEntDesc().setText(hmCreateAch.get("CompanyEntDesc"));
            btnSearch().click();
            Platform.sleep(Log.giAutomationPause2TO);
            OBCommon.switchToDefaultContent();
            // Waiting for the search button again confirms the main page is back before its sort
            // link is clicked.
            Payments_PaymentCenter.btnAdvSearchPaymentCenter(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
            Payments_PaymentCenter.lnkPaymentSendDateSort(Payments_PaymentCenter.sTableAll).click();
            Platform.sleep(Log.giAutomationNormalTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in search payment", e);
        }
    }

    /**
     * Reads EntireSeries and, when the checkbox exists, ApproveOnSubmit. For "RCK" it also reads
     * Frequency and, unless Frequency is OneTimeOnly, PaymentOption. A missing key throws
     * NullPointerException, which the catch logs after part of the form has been changed.
     */
    public static void editAchPayment(String sPaymentType, Map<String, String> hmEditAch) {
        try {
            advancedSearchAchPayment(sPaymentType, hmEditAch);
            lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
            lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
            // Only "Y" in any case selects the entire series. Any other value selects the current
            // payment only. Either radio is clicked only when the page shows it.
            if (hmEditAch.get("EntireSeries").equalsIgnoreCase("Y")) {
                if (rbEntireSeriesPayments().exists()) {
                    rbEntireSeriesPayments().click();
                }
            } else {
                if (rbCurrentPaymentOnly().exists()) {
                    rbCurrentPaymentOnly().click();
                }
            }
            if ((tfAmountArray().isVisible())) {
                // An absent or empty AmountArray leaves the amount field as it is.
                if (hmEditAch.get("AmountArray") != null && !hmEditAch.get("AmountArray").isEmpty()) {
                    tfAmountArray().setText(hmEditAch.get("AmountArray"));
                }
            }
            if (tfCompDescData().isVisible()) {
                tfCompDescData().setText(hmEditAch.get("CompanyDescData"));
            }
            // Compared against the caller's own value, because the mapping in
            // advancedSearchAchPayment only reassigns its local parameter. Passing the full RCK
            // label skips this block.
            if (sPaymentType.equalsIgnoreCase("RCK")) {
                if (hmEditAch.get("Frequency").equalsIgnoreCase(sOneTimeOnly)) {
                    rbRecurringOneTimeOnly().click();
                } else {
                    rbRecurringOption().click();
                    lstFrequency().select(hmEditAch.get("Frequency"));
                    // Only "NumberOfPayments" selects a finite count. Any other value selects
                    // indefinite payments.
                    if (hmEditAch.get("PaymentOption").equalsIgnoreCase("NumberOfPayments")) {
                        rbFinitePayments().click();
                        tfNumberOfPaymentsForRecc().setText(hmEditAch.get("NumberOfPayments"));
                    } else {
                        rbIndefinitePayments().click();
                    }
                }
            }
            if (chkApproveOnSubmit().exists()) {
                // Only "N" unchecks the box. Any other value, including an empty one, checks it.
                if (hmEditAch.get("ApproveOnSubmit").equalsIgnoreCase("N")) {
                    chkApproveOnSubmit().uncheck();
                } else {
                    chkApproveOnSubmit().check();
                }
            }
            btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnPreviewPaymnt().click();
            btnSubmitPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnSubmitPaymnt().click();
            Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Edit Payment", e);
        }
    }

    /**
     * Deletion is two steps: a delete preview, then the confirming delete. The Payment Center link
     * is awaited before the success text is checked.
     */
    public static void deleteAchPayment(String sPaymentType, Map<String, String> hmEditAch) {
        try {
            advancedSearchAchPayment(sPaymentType, hmEditAch);
            lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).waitForVisibility(Log.giAutomationLongTO);
            lnkTrnLinkByTab(Payments_PaymentCenter.sTableAll).click();
            btnDelPreview().waitForVisibility(Log.giAutomationLongTO);
            btnDelPreview().click();
            btnDelete().waitForVisibility(Log.giAutomationLongTO);
            btnDelete().click();
            lnkPaymentCenter().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Delete Payment", e);
        }
    }

    /**
     * Returns true whenever no exception occurs, even if the submit button never appears and
     * nothing is submitted. Returns false when sTemplateType or templateType is not an exact enum
     * constant name, or is null.
     */
    public static boolean createAchTemplate(String sTemplateType, Map<String, String> hmCreateTemp, Map<String, String> hmAddRecipient) {
        try {
            Log.logScriptInfo("Stated createAchTemplate");
            lnkPayment().waitForVisibility(Log.giAutomationLongTO);
            lnkPayment().mouseOver();
            lnkPayment().click();
            // CCD and PPD use the dedicated create link with a fixed code. Every other type opens
            // the template menu entry named by sTemplateType.
            switch (UOBPaymentType.valueOf(sTemplateType)) {
                case CCD:
                    lnkCreateACHTemp("CCD").click();
                    break;
                case PPD:
                    lnkCreateACHTemp("PPD").click();
                    break;
                case CTX:
                    lnkTemplateMenu(sTemplateType).click();
                    break;
                default:
                    lnkTemplateMenu(sTemplateType).click();
                    break;
            }
            tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
            tfBatchTemplateName().setText(hmCreateTemp.get("BatchTemplateName"));

            if (lstOrigintngAcct().exists()) {
                // OrigAcc and OrigACHCompID hold list indexes as strings. When a key is absent,
                // index "2" is chosen.
                if (hmCreateTemp.containsKey("OrigAcc")) {
                    lstOrigintngAcct().selectByIndex(hmCreateTemp.get("OrigAcc"));
                } else {
                    lstOrigintngAcct().selectByIndex(SELECT1_INDEX_2);
                }
            }
            if (lstOrigintngAchCompId().isVisible()) {
                if (hmCreateTemp.containsKey("OrigACHCompID")) {
                    lstOrigintngAchCompId().selectByIndex(hmCreateTemp.get("OrigACHCompID"));
                } else {
                    lstOrigintngAchCompId().selectByIndex(SELECT1_INDEX_2);
                }
            }

            if (tfCompDescData().isVisible()) {
                tfCompDescData().setText(hmCreateTemp.get("CompanyDescData"));
            }
            if (tfCompEntDesc().isVisible() && (hmCreateTemp.containsKey("companyEntryDesc"))) {
                tfCompEntDesc().setText(hmCreateTemp.get("companyEntryDesc"));
            }
            if (lstdestinationCountry().isVisible()) {
                lstdestinationCountry().selectByLabel(hmCreateTemp.get("DestinationCountry"));
            }
            if (lstdestinationCurrency().isVisible()) {
                lstdestinationCurrency().selectByLabel(hmCreateTemp.get("DestinationCurrency"));
            }
            if (chkConfidentalBatch().isVisible() && hmCreateTemp.containsKey("Confidential") && (hmCreateTemp.get("Confidential").equalsIgnoreCase("Y"))) {
                chkConfidentalBatch().check();
            }
            Platform.sleep(Log.giAutomationPause2TO);
            UOBAchRecipient.addRecipientAch(hmAddRecipient);

            // Only the CTX constant contains "CTX". Every other template reads templateType from
            // the map, and a missing key makes valueOf throw, so the method returns false.
            String sType = null;
            if (sTemplateType.contains("CTX")) {
                sType = "CTX";
            } else {
                sType = hmCreateTemp.get("templateType");
            }
            // Chooses the per-type entry step. CTX adds a remittance, ChildSupport and Tax add
            // addenda, and the IAT types pick a transaction type. Everything else, such as CCD,
            // PPD, TEL, WEB and RCK, only sets the amount.
            switch (UOBPaymentType.valueOf(sType)) {
                case CTX:
                    btnAddRemittance().waitForVisibility(Log.giAutomationMedTO);
                    btnAddRemittance().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    // The remittance form is in a frame, which is left only after Done is clicked
                    // below.
                    OBCommon.switchToframe();
                    if (tfTraceNum().isVisible()) {
                        tfTraceNum().setText(hmCreateTemp.get("TraceNum"));
                    }
                    btnAddRem().click();
                    lstRMNumQualifier().waitForVisibility(Log.giAutomationLongTO);
                    tfRMRefNum().waitForVisibility(Log.giAutomationMedTO);
                    if (lstRMNumQualifier().isVisible()) {
                        lstRMNumQualifier().selectByLabel(hmCreateTemp.get("ReferenceNumberQualifier"));
                    }
                    if (tfRMRefNum().isVisible()) {
                        tfRMRefNum().setText(hmCreateTemp.get("Refnum"));
                    }
                    // DateQualifier, ReferenceNumberQualifierAdditional and AdjustmentReasonCode
                    // are list indexes, not labels.
                    lstDateQualifier().selectByIndex(hmCreateTemp.get("DateQualifier"));
                    tfRMDate().setText(DateTime.todayPlus(0, 1, 0));
                    tfInvAmtPaid().waitForVisibility(Log.giAutomationLongTO);
                    if (tfInvAmtPaid().isVisible()) {
                        tfInvAmtPaid().setText(hmCreateTemp.get("InvAmtPaid"));
                    }
                    if (tfOrgInvAmt().isVisible()) {
                        tfOrgInvAmt().setText(hmCreateTemp.get("OrigInvAmt"));
                    }
                    if (tfDiscountAmt().isVisible()) {
                        tfDiscountAmt().setText(hmCreateTemp.get("DiscountAmt"));
                    }
                    lstRefumQualifier().selectByIndex(hmCreateTemp.get("ReferenceNumberQualifierAdditional"));
                    tfRefNum().setText(hmCreateTemp.get("RefNumber"));
                    tfRefDescription().setText(hmCreateTemp.get("RefDescription"));
                    tfAdjustmntAmt().setText(hmCreateTemp.get("AdjustmentAmt"));
                    if (lstAdjReasnCode().isVisible()) {
                        lstAdjReasnCode().selectByIndex(hmCreateTemp.get("AdjustmentReasonCode"));
                    }
                    btnSubmitRemittance().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    btnDoneRemittance().waitForVisibility(Log.giAutomationLongTO);
                    btnDoneRemittance().click();
                    Platform.sleep(Log.giAutomationPause2TO);
                    OBCommon.switchToDefaultContent();
                    break;
                case ChildSupport:
                    btnAddAddenda().click();
                    rbAddendaAccountInfo().waitForVisibility(Log.giAutomationLogType);
                    rbAddendaAccountInfo().click();
                    lstAddendaAccountType().waitForVisibility(Log.giAutomationLogType);
                    lstAddendaAccountType().selectByLabel(hmCreateTemp.get("AccountType"));
                    tfAddendaAccountNumber().setText(hmCreateTemp.get("AccountNumber"));
                    tfAddendaBankid().setText(hmCreateTemp.get("Bankid"));
                    lstAddendaAppIdentifier().selectByLabel(hmCreateTemp.get("AppIdentifier"));
                    tfAddendaCaseIdentifier().setText(hmCreateTemp.get("CaseIdentifier"));
                    tfAddendaPayDate().setText(hmCreateTemp.get("PayDate"));
                    tfAddendaChildSupportAmt().setText(hmCreateTemp.get("ChildSupportAmt"));
                    tfAddendaParentSSN().setText(hmCreateTemp.get("ParentSSN"));
                    lnkAddendaSaveLink().click();
                    break;
                case Tax:
                    btnAddAddenda().click();
                    lstAddendaType().waitForVisibility(Log.giAutomationLogType);
                    // AddendaType and AccountType are indexes here, while the ChildSupport branch
                    // selects AccountType by label.
                    lstAddendaType().selectByIndex(hmCreateTemp.get("AddendaType"));
                    lnkSelectAddenda().click();
                    rbAddendaAccountInfo().click();
                    lstAddendaAccountType().selectByIndex(hmCreateTemp.get("AccountType"));
                    tfAddendaAccountNumber().setText(hmCreateTemp.get("AccountNumber"));
                    tfAddendaBankid().setText(hmCreateTemp.get("Bankid"));
                    tfAddendaDateField().setText(hmCreateTemp.get("DateField"));
                    tfAddendaTaxAmount().setText(hmCreateTemp.get("TaxAmount"));
                    tfAddendaConfirmNumber().setText(hmCreateTemp.get("ConfirmNumber"));
                    lnkAddendaTaxSaveBtnLink().click();
                    break;
                case IATDomestic:
                    lstTransactionType().selectByLabel(hmCreateTemp.get("TransactionType"));
                    UOBAchRecipient.btnFullBankList().click();
                    btnDone().click();
                    break;
                case IATInternational:
                    lstTransactionType().selectByLabel(hmCreateTemp.get("TransactionType"));
                    break;
                default:
                    tfAmountArray().setText(hmCreateTemp.get("AmountArray"));
                    break;
            }
            if (lstStatusArray().isVisible() && hmCreateTemp.containsKey("StatusArray")) {
                lstStatusArray().selectByLabel(hmCreateTemp.get("StatusArray"));
            }
            if (btnSetAll().isVisible()) {
                btnSetAll().click();
            }
            btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnPreviewPaymnt().click();
            Platform.sleep(Log.giAutomationPause2TO);
            // Submission happens only if the submit button appears within the normal timeout. The
            // password must be entered before the click.
            if (btnSubmitPaymnt().waitForVisibility(Log.giAutomationNormalTO)) {
                ACH_Basic_Common.enterPassword();
                btnSubmitPaymnt().click();
                Platform.sleep(Log.giAutomationPause2TO);
                Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
            }
            Log.logScriptInfo("***Completed createAchTemplate***");
            return true;
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Create Template", e);
            return false;
        }
    }

    /**
     * BankID is used twice: as the label chosen in the bank ID type list, and as text that must
     * appear on the page once the frame is closed.
     */
    public static void selectBankIdType(Map<String, String> hmSelectBankIdType) {
        try {
            lnkFullBankList().waitForVisibility(Log.giAutomationLongTO);
            lnkFullBankList().click();
            Platform.sleep(Log.giAutomationPause2TO);
            OBCommon.switchToframe();
            lstBankIdType().waitForVisibility(Log.giAutomationMedTO);
            lstBankIdType().selectByLabel(hmSelectBankIdType.get("BankID"));
            btnSearchFullBankList().click();
            Platform.sleep(Log.giAutomationPause2TO);
            lnkSelectFullBankList().waitForVisibility(Log.giAutomationMedTO);
            lnkSelectFullBankList().click();
            Platform.sleep(Log.giAutomationPause2TO);
            OBCommon.switchToDefaultContent();
            btnSelctExisting().waitForVisibility(Log.giAutomationMedTO);
            Browser.validateTextExists(hmSelectBankIdType.get("BankID"), Log.giAutomationNormalTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in selecting Bank Id Type form Full Bank List", e);
        }
    }

    /**
     * The result of the link check is neither returned nor acted on. Callers go on to click the
     * link text regardless.
     */
    public static void searchTemplate(Map<String, String> hmCreateTemp) {
        try {
            navigateToTemplateCenter();
            tfTemplateNameSearch().waitForVisibility(Log.giAutomationLongTO);
            tfTemplateNameSearch().setText(hmCreateTemp.get("BatchTemplateName"));
            btnTemplateSearch().click();
            Platform.sleep(Log.giAutomationShortTO);
            Browser.linkExists(hmCreateTemp.get("BatchTemplateName"), Log.giAutomationWaitTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Search Template", e);
        }
    }

    /**
     * Opens the template by clicking link text equal to BatchTemplateName, so that name must match
     * the listed link exactly. Only AmountArray is changed, and only when the field is shown.
     */
    public static void editAchTemplate(Map<String, String> hmEditTemp) {
        try {
            searchTemplate(hmEditTemp);
            Browser.click(hmEditTemp.get("BatchTemplateName"));
            tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
            if (tfAmountArray().isVisible()) {
                tfAmountArray().setText(hmEditTemp.get("AmountArray"));
            }
            btnPreviewPaymnt().waitForVisibility(Log.giAutomationLongTO);
            btnPreviewPaymnt().click();
            btnSubmitPaymnt().waitForVisibility(Log.giAutomationLogType);
            // The password is entered before the submit click, as when a template is created.
            ACH_Basic_Common.enterPassword();
            btnSubmitPaymnt().click();
            lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Edit Template", e);
        }
    }

    /**
     * Deletion needs the delete button and then a separate submit. The Template Center link is
     * awaited before the success text is checked.
     */
    public static void deleteAchTemplate(Map<String, String> hmEditTemp) {
        try {
            searchTemplate(hmEditTemp);
            Browser.click(hmEditTemp.get("BatchTemplateName"));
            tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
            btnDeleteTemplate().click();
            btnDeleteTemplateSubmit().waitForVisibility(Log.giAutomationLongTO);
            btnDeleteTemplateSubmit().click();
            lnkTemplateCenter().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists(sSucessfulSubmit, Log.giAutomationMedTO);
        } catch (Exception e) {
            Log.errorHandler("Error occurred in Edit Template", e);
        }
    }
}
