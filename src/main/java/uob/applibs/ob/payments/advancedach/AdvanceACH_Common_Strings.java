/*
 * Shared names and expected texts for the advanced ACH payment steps. Most values are key names
 * that match their constant's name without the type prefix. The rest are on-screen strings, such
 * as audit report entries and messages, and two numeric limits. All fields are public static and
 * not final, so any caller can reassign them at run time.
 */
package uob.applibs.ob.payments.advancedach;

public class AdvanceACH_Common_Strings {
	/**
	 * The two lowercase-led values, "paymentType" and "companyEntryDesc", are the only keys here
	 * not starting with a capital letter.
	 */
	public static String sPaymentType = "paymentType";
	public static String sCompanyEntryDesc = "companyEntryDesc";
	public static String sOriginatingAccount = "OriginatingAccount";
	public static String sOriginatingAchCompId = "OriginatingAchCompId";
	public static String sCompanyDescData = "CompanyDescData";
	public static String sEffectiveDate = "EffectiveDate";
	public static String sFrequency = "Frequency";
	public static String sRecurringSchedule = "RecurringSchedule";
	public static String sWeekendSchedule = "WeekendSchedule";
	public static String sNumberOfPayments = "NumberOfPayments";
	public static String sSendTotalPayments = "SendTotalPayments";
	public static String sEndOnThisDate = "EndOnThisDate";
	public static String sConfidential = "Confidential";
	public static String sApproveOnSubmit = "ApproveOnSubmit";
	public static String sSaveAsTemplate = "SaveAsTemplate";
	public static String sNoOfRecipient = "NoOfRecipient";
	public static String sRecipientTypeArray = "RecipientTypeArray";
	public static String sRecipientIDForSelectExisting = "RecipientIDForSelectExisting";
	public static String sRecipientAmountArray = "RecipientAmountArray";
	public static String sRecipientAcctTypeArray = "RecipientAcctTypeArray";
	public static String sRecipientDiscDataArray = "RecipientDiscDataArray";
	public static String sRecipientStatusArray = "RecipientStatusArray";
	public static String sAddenda = "Addenda";
	public static String sAddendaInfo = "AddendaInfo";
	public static String sTempActivationDate = "TempActivationDate";
	public static String sBatchTemplateName = "BatchTemplateName";
	/**
	 * The sHm constants keep their value without the "Hm" part, so sHmListFrequency holds
	 * "ListFrequency".
	 */
	public static String sHmListFrequency = "ListFrequency";
	public static String sHmTransactionType = "TransactionType";
	public static String sHmDestinationCountry = "DestinationCountry";
	public static String sHmDestinationCurrency = "DestinationCurrency";
	public static String sHmVendorBillingNumber = "VendorBillingNumber";
	public static String sHmEffectiveDateButton = "EffectiveDateButton";
	public static String sHmAddRecipient = "AddRecipient";
	public static String sRecipientCheckNumberArray = "RecipientCheckNumberArray";
	public static String sRecipientAdditionalFeeArray = "RecipientAdditionalFeeArray";
	/**
	 * Full visible text, code and label together, rather than a bare key.
	 */
	public static String sFreeFormAddenda = "FRF - Freeform";
	/**
	 * The five audit report strings share the form "ACH PPD Payment : <action> PPD Payment", with
	 * action Create, Edit, Delete, Approve or Reject.
	 */
	public static String sPPDCreatePaymentSAMAuditReport = "ACH PPD Payment : Create PPD Payment";
	public static String sPPDEditPaymentSAMAuditReport = "ACH PPD Payment : Edit PPD Payment";
	public static String sPPDDeletePaymentSAMAuditReport = "ACH PPD Payment : Delete PPD Payment";
	public static String sPPDApprovePaymentSAMAuditReport = "ACH PPD Payment : Approve PPD Payment";
	public static String sPPDRejectPaymentSAMAuditReport = "ACH PPD Payment : Reject PPD Payment";
	/**
	 * Warning text compared against the page when an activation date earlier than today is used.
	 */
	public static String sPastActivationDateWarningMsg = "The activation date is in the past.";
	/**
	 * The ceiling quoted here, 99,999,999.99, is what iExceedRecipAmtLimit is set just above.
	 */
	public static String sRecipientAmtExceededErrorMsg = "Check the amount and enter a value smaller than $99,999,999.99";
	public static String sSaveIncomplete = "Save Incomplete";
	/**
	 * Addenda text limit of 80 characters.
	 */
	public static int iMaxAddendaChars = 80;
	/**
	 * 100,000,000 is 0.01 more than the 99,999,999.99 ceiling in sRecipientAmtExceededErrorMsg, so
	 * it is the smallest whole amount over that limit.
	 */
	public static int iExceedRecipAmtLimit = 100000000;
}
