/*
 * Drives the International Low Value payment pages for browser test automation. Static factory
 * methods wrap fixed or index-built XPath expressions in new widget objects, and static flow
 * methods chain those widgets into navigation, form entry, recipient creation or selection, amount
 * entry, preview, submission and Payment Center checks. Test data arrives as string maps keyed by
 * the public constants declared first, and several flows write page readings back into the map
 * they receive. The usual order is navigateToCreateILVPayment, enterDataToILVPaymentFields, adding
 * recipients, enterRecipientAmountInfo per row, previewAndSubmitPayment, then
 * getPaymentNumberFromSuccessMsg. Flow methods catch their own exceptions, log them and return
 * null where a value is expected.
 */
package uob.applibs.ob.payments.InternationalPayments;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;
import core.webwidgets.WebWidget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

/**
 * Holds no instance state: every member is static. The string constants fall into two kinds. Some
 * are keys into the test-data maps callers pass in, so a key's value here must match the column
 * name used in the data source. Others are texts the pages show, which are compared against page
 * content or used to build XPath predicates, so they must stay character for character as the page
 * renders them.
 */
public class International_ILV_Payments {

	// Test Data Fields

	// All Payment Related Test Data Fields
	public static String sPaymentAccountSelectionTypeTestData = "PaymentAccountSelectionType";
	public static String sPaymentAccountTestData = "PaymentAccount";
	public static String sRecipientCountryTestData = "RecipientCountry";
	public static String sRecipientCurrencyTestData = "RecipientCurrency";
	public static String sContractNumberTestData = "ContractNumber";
	public static String sContractRateTestData = "ContractRate";
	public static String sAmountCurrencyTestData = "AmountCurrency";
	public static String sRateTestData = "Rate";
	public static String sPaymentDateTestData = "PaymentDate";
	public static String sFrequencyTestData = "Frequency";
	public static String sRecurringScheduleTestData = "RecurringSchedule";
	public static String sSaveAsTemplateTestData = "SaveAsTemplate";
	public static String sSaveAsTemplateLabel = "Save as template";
	public static String sAccountNumberLabel = "Account Number";
	public static String sApproveOnSubmitTestData = "ApproveOnSubmit";
	public static String sApproveOnSubmitLabel = "Approve on Submit";
	public static String sConfidentialTestData = "Confidential";
	/**
	 * Flags are compared against "Y" in two ways. The Verifications and OrderingCustInfo flags use
	 * equals, so only an upper-case "Y" turns them on. SaveAsTemplate, ApproveOnSubmit,
	 * Confidential, SaveRecipient, CreateNewRecipients and EnterBankInfo use equalsIgnoreCase, so
	 * "y" also works for those.
	 */
	public static String sYes = "Y";
	public static String sNo = "N";
	/**
	 * Value of PaymentAccountSelectionType that makes PaymentAccount an option index rather than a
	 * label.
	 */
	public static String sIndexData = "Index";
	/**
	 * Used in two places. As the AmountCurrency value that chooses the payment-account-currency
	 * radio and the payment amount field. As a substring looked for in the static Amount Currency
	 * text when getSelectedPaymentDataIntoHashMap decides which amount field to read.
	 */
	public static String sPaymentData = "Payment";
	public static String sRecipientData = "Recipient";
	/**
	 * Read only by enterDataPmntFromTemplate: "Y" there means both amount-currency radios must be
	 * present and one of them is clicked; any other value only checks that the recipient currency
	 * is shown as static text.
	 */
	public static String sCrossCurrencyTestData = "CrossCurrency";
	public static String sDebitData = "Debit";
	public static String sCreditData = "Credit";
	public static String sBothCreditDebitData = "Both";
	/**
	 * The Rate value "Standard" (ignoring case) or a blank value clicks the standard-rate radio.
	 * Any other value clicks the contract radio and types ContractNumber and ContractRate.
	 */
	public static String sStandardRateData = "Standard";
	/**
	 * A Frequency value of "OneTime" (ignoring case) clicks the one-time radio. Any other value
	 * hands the map to selectRecurringSchedule, which then needs the RecurringSchedule,
	 * WeekendSchedule and NumberOfPayments keys.
	 */
	public static String sOneTimeData = "OneTime";
	/**
	 * A PaymentDate value of "Default" leaves the date the page pre-fills. Any other value is
	 * typed over it.
	 */
	public static String sDefaultData = "Default";
	
	// Recipient Related Data Fields
	public static String sRecipientNameTestData = "RecipientName";
	public static String sRecipientAccountTypeTestData = "RecipientAccountType";
	public static String sRecipientAccountNumberTestData = "RecipientAccountNumber";
	public static String sEnterBankInfoTestData = "EnterBankInfo";
	public static String sSelectPreferedBankTestData = "SelectPreferedBank";
	public static String sPreferedBankNameTestData = "PreferedBankName";
	/**
	 * Row number as a string, spliced unchanged into a tbody tr[...] predicate, so it is
	 * one-based: "1" selects the first bank row.
	 */
	public static String sRecipientBankRowTestData = "RecipientBankRow";
	public static String sRecipientBankIdTypeTestData = "RecipientBankIdType";
	public static String sRecipientBankIdTestData = "RecipientBankID";
	public static String sRecipientBankNameTestData = "RecipientBankName";
	public static String sRecipientBankAdd1TestData = "RecipientBankAdd1";
	/**
	 * "Y" checks the save-to-master-list box. Only then is the CreateNickName/NickName pair
	 * consulted.
	 */
	public static String sSaveRecipientTestData = "SaveRecipient";
	public static String sRecipientAccTypesTestData = "RecipientAccTypes";
	public static String sRecipientBankIdTypesTestData = "RecipientBankIdTypes";
	public static String sInvalidAccountNumberErrMessageTestData = "InvalidAccountNumberErrMessage";
	public static String sValidRecipientAccountNumberTestData = "ValidRecipientAccountNumber";
	public static String sInValidRecipientBankIDTestData = "InValidRecipientBankID";
	public static String sInvalidBankIDErrMessageTestData = "InvalidBankIDErrMessage";
	/**
	 * Comma-separated, one entry per recipient, picked by recipient number minus one and trimmed.
	 * For example "100, 250.50" gives recipient 2 the text "250.50". Fewer entries than recipients
	 * raises an index exception, which enterRecipientAmountInfo catches and logs.
	 */
	public static String sPaymentAmountsTestData = "PaymentAmounts";
	/**
	 * Comma-separated status labels, one per recipient, indexed like PaymentAmounts and chosen by
	 * visible label.
	 */
	public static String sRecipientStatusesTestData = "RecipientStatuses";
	/**
	 * Comma-separated transaction references, one per recipient, indexed like PaymentAmounts.
	 */
	public static String sTransactionRefsTestData = "TransactionRefs";
	public static String sRecipientNickNameTestData = "RecipientNickName";
	
	// Payment Amount Related Test Data Fields
	public static String sCreateNewRecipientsTestData = "CreateNewRecipients";
	/**
	 * Parsed with Integer.parseInt each time it is used. A blank or non-numeric value throws
	 * NumberFormatException, which the enclosing flow catches, so no recipients or amounts are
	 * entered.
	 */
	public static String sNoOfRecipientsTestData = "NoOfRecipients";
	/**
	 * A single amount typed into recipient row 1 on the edit path of verifyAmountLimitErrMessages.
	 * It is not split on commas.
	 */
	public static String sPaymentAmountsExceedingLimitTestData = "PaymentAmountsExceedingLimit";
	
	// Recurring Payment Related Test Data Fields
	public static String sPaymentOccurencesTestData = "PaymentOccurences";
	public static String sWeekendScheduleTestData = "WeekendSchedule";
	/**
	 * Chooses the recurring end option: "Continue", "Finite" or "EndDate", ignoring case. Any
	 * other value clicks none of the three radios. When getSelectedPaymentDataIntoHashMap reads
	 * the page back, this key holds "Continue" or one of the preview texts built from
	 * sSendTotalPaymentsPreviewText or sEndOnDateText.
	 */
	public static String sNumberOfPaymentsTestData = "NumberOfPayments";
	public static String sPaymentEndDateTestData = "PaymentEndDate";
	/**
	 * A WeekendSchedule value of "PreviousDay" picks the previous-processing-day radio. Every
	 * other value, blank included, picks the next processing day.
	 */
	public static String sPreviousDayData = "PreviousDay";
	public static String sContinueData = "Continue";
	public static String sFiniteData = "Finite";
	public static String sEndDateData = "EndDate";
	
	// Ordering Customer Information Related Test Data Fields
	public static String sSpecialCharactersTestData = "SpecialCharacters";
	public static String sMaxNoOfOccurrencesTestData = "MaxNoOfOccurrences";
	public static String sAmountLimitTestData = "AmountLimit";
	public static String sCalcPaymentAccAmountTestData = "CalcPaymentAccAmount";
	public static String sCustomerRefTestData = "CustomerRef";
	public static String sCategoryPurposeTestData = "CategoryPurpose";
	/**
	 * Compared with equals against "Y": only an upper-case "Y" opens the ordering customer
	 * section.
	 */
	public static String sOrderingCustInfoTestData = "OrderingCustInfo";
	public static String sOrderingCustNameTestData = "OrderingCustName";
	/**
	 * Holds the ID type label. When it equals sIDPBOrderingCustIDType exactly, the birth date,
	 * province, city and country fields are filled or compared. Otherwise the ID number field is
	 * used.
	 */
	public static String sOrderingCustIDTestData = "OrderingCustID";
	public static String sOrderingCustAdd1TestData = "OrderingCustAdd1";
	public static String sOrderingCustAdd2TestData = "OrderingCustAdd2";
	public static String sOrderingCustAdd3TestData = "OrderingCustAdd3";
	public static String sOrderingCustIDNumberTestData = "OrderingCustIDNumber";
	public static String sOrderingCustBirthDateTestData = "OrderingCustBirthDate";
	public static String sOrderingCustProviceOfBirthTestData = "OrderingCustProviceOfBirth";
	public static String sOrderingCustCityOfBirthTestData = "OrderingCustCityOfBirth";
	public static String sOrderingCustCountryBirthTestData = "OrderingCustCountryBirth";

	/**
	 * Comma-separated lists compared with verifyDropDownValues. Items are not trimmed after the
	 * split, so "A, B" yields " B" with a leading space. An empty value skips the check.
	 */
	public static String sExpectedRecipientCountriesTestData = "ExpectedRecipientCountries";
	public static String sExpectedRecipientCurrenciesTestData = "ExpectedRecipientCurrencies";
	public static String sPaymentTypeTestData = "PaymentType";
	/**
	 * Only the exact "Y" turns on the extra page-layout checks inside enterDataToILVPaymentFields.
	 */
	public static String sVerificationsTestData = "Verifications";
	public static String sExpectedPaymentTypeTestData = "ExpectedPaymentType";
	public static String sTemplateNameTestData = "TemplateName";
	public static String sPaymentStatusTestData = "PaymentStatus";
	public static String sILVPmtFromTempCreateHeader = "Create International Low Value Payment From Template";
	public static String sILVPmtFromTempPreviewHeader = "Preview International Low Value Payment From Template";
	/**
	 * Status text for a scheduled payment.
	 */
	public static String sStatusScheduled = "Scheduled";

	/**
	 * "Y" makes enterRecipientCreationInfo read the Bank ID from row 1 of the full bank list and
	 * write it over RecipientBankID before typing it.
	 */
	public static String sTakeBankIDFromFullBankListTestData = "TakeBankIDFromFullBankList";
	/**
	 * Key under which enterDataToILVPaymentFields stores the date the page pre-filled, captured
	 * before any PaymentDate override is typed.
	 */
	public static String sDefaultPaymentDateTestData = "DefaultPaymentDate";
	public static String sSelectIndex1 = "1";

	// Common Variable
	public static String sPymtCenter = "Payment Center";
	public static String sAllInterNationalPaymentsType = "All International Payment Types";
	public static String sILVPayment = "International Low Value Payment";
	public static String sLowValuePayment = "Low Value";
	/**
	 * Limit error texts. verifyAmountLimitErrMessages checks page text for whichever one it is
	 * given, so each must match the page wording exactly, including the final period.
	 */
	public static String sTransactionLimitCrossedErr = "The amount entered is greater than the transaction type limit maximum amount.";
	public static String sApprovalLimitCrossedErr = "The transaction amount exceeds the limit for which you are an authorized approver.";
	public static String sSuccessApprovalmsgThruChk = "have successfully approved";
	public static String sSuccessApprovalmsgThruLink = "has been approved successfully";
	public static String sAccountDailyLimitCrossedErr = "The amount entered exceeds the daily cumulative maximum limit for the account.";
	public static String sCorpDailyLimitCrossedErr = "The transaction amount causes the maximum allowable daily limit for your company to be exceeded.";
	public static String sCOSDailyLimitCrossedErr = "The transaction amount causes the maximum allowable daily limit for this transaction type to be exceeded.";
	public static String sUserDailyLimitCrossedErr = "The amount entered is greater than the user daily cumulative limit amount.";
	public static String sUserTransacLimitCrossedErr = "The amount entered exceeds your limit for a transaction of this type.";
	public static String sCorpTransacLimitCrossedErr = "The transaction amount exceeds the allowable limit for a transaction.";
	public static String sPreviewILVPage = "Preview International Low Value Payment";
	public static String sDeleteILVPage = "Delete International Low Value Payment";
	public static String sApproveILVPage = "Approve International Low Value Payment";

	// Recurring Option Window
	public static String sContinueInfiniteRecOption = "further";
	public static String sSendTotalPaymentsRecOption = "total payments";
	public static String sEndDateRecOption = "End on this date";
	/**
	 * Validation texts for the recurring end options. The invalid-date text names the mm/dd/yyyy
	 * pattern that sMMDDYYYYRegex describes.
	 */
	public static String sBlankNoOfPaymentsErr = "You must enter a Number of Payments for recurring payments";
	public static String sRecPaymentEndDateRequiredErr = "End Date is required.";
	public static String sRecPaymentEndDateInvalidErr = "Date is not a valid date. Use the pattern mm/dd/yyyy.";
	public static String sPastRecPaymentEndDateErr = "End Date should be greater than Value Date.";

	// Payment Options
	public static String sFrequencyLabel = "Frequency";
	public static String sPaymentDateLabel = "Payment Date";
	public static String sSendDateLabel = "Send Date";
	/**
	 * Recurring schedule labels chosen by visible text in lstRecurringSchedule. They are also
	 * collected, in this order, into lsRecScheduleOptions.
	 */
	public static String sEveryWeekRecOption = "Every Week";
	public static String sEveryTwoWeeksRecOption = "Every Two Weeks";
	public static String sEveryMonthRecOption = "Every Month";
	public static String sEveryLastDayOfMonthRecOption = "Every Last Day Of Month";
	public static String sEveryTwoMonthsRecOption = "Every Two Months";
	public static String sEveryThreeMonthsRecOption = "Every Three Months";
	public static String sEverySixMonthsRecOption = "Every Six Months";
	public static String sEveryYearRecOption = "Every Year";
	public static String sDailyRecOption = "Daily";

	// Page Titles, Sections, Labels and Values
	public static String sCreateILVPageTitle = "Create International Low Value Payment";
	public static String sEditILVPageTitle = "Edit International Low Value Payment";
	public static String sPaymentInfoSection = "Payment Information";
	public static String sPaymentScheduleSection = "Payment Schedule";
	public static String sOptionsSection = "Options";
	public static String sRecipientsSection = "Recipients";
	/**
	 * First option of the payment account list before any selection.
	 */
	public static String sDefaultPaymentAccountValue = "Select a Payment Account";
	public static String sTemplateNameLabel = "Template Name";
	public static String sPaymentAccountLabel = "Payment Account";
	public static String sRecipientCurrencyLabel = "Recipient Currency";
	public static String sRecipientCountryLabel = "Recipient Country";
	public static String sAmountCurrencyLabel = "Amount Currency";
	public static String sReccuringScheduleLabel = "Recurring Schedule";
	public static String sRateLabel = "Rate";
	public static String sCustomerReferenceLabel = "Customer Reference";
	public static String sCategoryPurposeLabel = "Category Purpose";
	public static String sOrderingCustomerLabel = "Ordering Customer";
	public static String sOrderingCustIDTypeLabel = "ID Type";
	public static String sOrderingCustIDNumberLabel = "ID Number";
	public static String sOrderingCustBirthDateLabel = "Birth Date";
	public static String sOrderingCustBirthProvinceLabel = "Province of Birth";
	public static String sOrderingCustBirthCityLabel = "City of Birth";
	public static String sOrderingCustBirthCtryLabel = "Country of Birth";
	public static String sOrderingCustAdd1Label = "Address";
	public static String sOrderingCustAdd2Label = "Address Line 2";
	public static String sOrderingCustAdd3Label = "Address Line 3";
	public static String sConfidentialLabel = "Confidential";
	public static String sApproveonSubmitLabel = "Approve on Submit";
	public static String sPaymentTypeLabel = "Payment Type";
	/**
	 * Texts getSelectedPaymentDataIntoHashMap stores for the amount-currency radios. The preview
	 * page is then compared with them ignoring case, so they must match the preview labels apart
	 * from case.
	 */
	public static String sPaymentAccCurrencyText = "Payment account currency";
	public static String sRecipientAccCurrencyText = "Recipient currency";
	/**
	 * Rate labels. enterDataToILVPaymentFields records sContractRateText for a contract rate but
	 * stores "Standard" for the standard rate, so the two paths record different forms.
	 */
	public static String sStandardRateText = "Standard rate";
	public static String sContractRateText = "Contract rate";

	/**
	 * Contract-rate validation texts, one for missing and one for badly formed contract number and
	 * rate.
	 */
	public static String sContractRateReqErr = "Contract Rate is required.";
	public static String sContractNumberReqErr = "Contract Number is required.";
	public static String sContractNumberInvalidErr = "Invalid Contract Number. Please enter alphanumeric values only.";
	public static String sContractRateInvalidErr = "The contract rate format is incorrect.";
	
	/**
	 * Two placeholders: String.format(sRateFormat, "USD", "1.35") yields "1 USD = 1.35".
	 */
	public static String sRateFormat = "1 %s = %s";
	/**
	 * Two-placeholder amount patterns with no space before the parenthesis. For example,
	 * formatting "100.00" and "X" gives "AU$100.00(X)" and "100.00 AUD(X)".
	 */
	public static String sAUDPaymentAccPaymentCenter = "AU$%s(%s)";
	public static String sAUDPayAccamountformat = "%s AUD(%s)";
	public static String sMoveToNextProcessingDay = "Move payment to next processing day";
	public static String sMoveToPreviousProcessingDay = "Move payment to previous processing day";
	/**
	 * Length limits: 35 characters for customer reference and ordering customer ID number, 70 for
	 * ordering customer name and each address line.
	 */
	public static int iMaxCustomerRefLength = 35;
	public static int iMaxOrderingCustIDNoLength = 35;
	public static int iMaxOrderingCustNameLength = 70;
	public static int iMaxOrderingCustAddLength = 70;
	/**
	 * Payment date validation texts, covering a missing, invalid, past and too-far-future date.
	 */
	public static String sPaymentDateReqErr = "Payment Date is a required field.";
	public static String sPaymentDateInvalidErr = "The date entered is invalid.";
	public static String sPaymentDateInPastErr = "Payment date can Not be before today's date";
	public static String sPaymentDateInFutureErr = "The date exceeds the maximum days configured. Please select another date.";
	/**
	 * Matches a month 01-12, a day 01-31 and a year from 1900 to 2099, separated by a dash, space,
	 * slash or dot. For example "07/04/2030" matches and "7/4/2030" does not, because single-digit
	 * parts need a leading zero. It does not check that the day exists in the month.
	 */
	public static String sMMDDYYYYRegex = "^(0[1-9]|1[012])[- /.](0[1-9]|[12][0-9]|3[01])[- /.](19|20)\\d\\d$";
	/**
	 * First option of the recurring schedule list, and the error shown when it is left selected.
	 */
	public static String sDefaultRecScheduleOption = "Select a Schedule";
	public static String sRecScheduleRequiredErr = "You must select a Recurring Schedule.";
	/**
	 * The ordering customer ID type label that switches the form from the ID number field to the
	 * birth date, province, city and country fields.
	 */
	public static String sIDPBOrderingCustIDType = "IDPB - Individual/Date and Place of Birth";
	/**
	 * The text holds two spaces before "To continue". A copy that collapses whitespace will not
	 * equal this value.
	 */
	public static String sBlankOrderingCustFieldsErr = "You selected the Ordering Customer Add Information checkbox but did not enter any details.  To continue, clear the checkbox or enter information for the ordering customer.";
	/**
	 * Selection mode under which Payment Account, Recipient Country and Recipient Currency are all
	 * chosen by index.
	 */
	public static String sByAvailableAccount = "ByAvailableAccount";
	/**
	 * Single placeholder for the recipient, e.g. String.format(sBlankPaymentAccAmountErr, "1")
	 * gives "Amount for recipient 1 is required.".
	 */
	public static String sBlankPaymentAccAmountErr = "Amount for recipient %s is required.";
	public static String sInvalidPaymentAccAmountErr = "Amount entered at recipient %s is invalid.";
	public static String sNoBankWithGiveIdInSystemErr = "No bank is in the system for the entered Bank ID and Bank ID type.";
	public static String sMoreThan2DecimalPaymentAccAmountErr = "Amount entered is invalid. Maximum two decimals are allowed in the amount.";	
	/**
	 * Column header texts as rendered, with "\n" between stacked lines. The variants ending in
	 * "Set All" carry the extra line the edit form adds.
	 */
	public static String sRecipientPaymentAccAmountColumn = "Recipient Account Amount*\nPayment Account Amount*";
	public static String sPaymentAccAmountColumnReadonly = "Recipient Account Amount\nPayment Account Amount";
	public static String sPaymentAccAmountColumnEdit = "Recipient Account Amount*\nPayment Account Amount*\nSet All";
	public static String sRecipientAccAmountColumnEdit = "Recipient Account Amount*\nSet All";
	public static String sStatusColumnHeaderReadonly = "Status";
	public static String sStatusColumnHeaderEdit = "Status\nSet All";
	public static String sRemoveColumnHeader = "Remove";
	/**
	 * Recipient row statuses. Their lower-case forms become the id prefixes used by
	 * stRecipientAcctAmtCalc and related locators.
	 */
	public static String sActiveRecipientStatus = "Active";
	public static String sHoldRecipientStatus = "Hold";
	public static String sNoRecipientSelected = "No Recipients Selected";
	public static String sRecipients = "Recipients";
	public static String sShowAll = "Show All";
	public static String sRecName = "Recipient Name";
	public static String sRecNickName = "Recipient Nickname";
	public static String sAccountNumber = "Account Number";
	public static String sBankID = "Bank ID";
	public static String sBankName = "Bank Name";
	public static String sStatus = "Status";
	public static String sRecAmount = "Recipient Amount";
	public static String sRecAccountAmount = "Recipient Account Amount";
	public static String sPmtAccountAmount = "Payment Account Amount";
	public static String sSelectCategoryDefaultValue = "Select a Category Purpose";
	/**
	 * Message shown when the user has no account valid for this payment type.
	 */
	public static String sNoAccFoundErrMessage = "You don't have access to any accounts enabled for this operation or accounts which are valid for the available currencies for this payment type.";

	// ArrayList
	public static List<String> lsRecScheduleOptions = new ArrayList<String>(Arrays.asList(sEveryWeekRecOption,
			sEveryTwoWeeksRecOption, sEveryMonthRecOption, sEveryLastDayOfMonthRecOption, sEveryTwoMonthsRecOption,
			sEveryThreeMonthsRecOption, sEverySixMonthsRecOption, sEveryYearRecOption, sDailyRecOption));

	// Recipient Filter Options
	public static ArrayList<String> lsRecFilterSingleCurrency = new ArrayList<String>(Arrays.asList(sShowAll, sRecName,
			sRecNickName, sAccountNumber, sBankID, sBankName, sStatus, sRecAmount));
	public static ArrayList<String> lsRecFilterMultiRecCurrency = new ArrayList<String>(Arrays.asList(sShowAll,
			sRecName, sRecNickName, sAccountNumber, sBankID, sBankName, sStatus, sRecAccountAmount));
	public static ArrayList<String> lsRecFilterMultiPmtCurrency = new ArrayList<String>(Arrays.asList(sShowAll,
			sRecName, sRecNickName, sAccountNumber, sBankID, sBankName, sStatus, sPmtAccountAmount));
	
	// Hash Map Key
	public static String sHmCreateNickName = "CreateNickName";
	public static String sHmNickName = "NickName";

	// Payment Preview Page
	public static String sOneTimeOnlyText = "One Time Only";
	public static String sContinueUntilFurtherText = "Continue until further notice";
	/**
	 * Includes a trailing space. For "3" it gives "(Complete 3 Payment(s)) ", and the preview
	 * Frequency text must contain that whole string, space included.
	 */
	public static String sSendTotalPaymentsPreviewText = "(Complete %s Payment(s)) ";
	/**
	 * Filled with the end date text field's value, giving "(End payments on <value>)" for the
	 * preview containment check.
	 */
	public static String sEndOnDateText = "(End payments on %s)";
	public static String sYesText = "Yes";
	public static String sNoText = "No";
	public static String sActiveRecipientTotalLabel = "Active Recipient Total";
	public static String sHoldRecipientTotalLabel = "Hold Recipient Total";

	// Currency
	public static String sUSDCurrency = "USD";
	
	/**
	 * Column header used to read the Bank ID cell from the full bank list table.
	 */
	public static String sBankIDColumnName = "Bank ID";
	
	
	/***********************************************************************************************************************************************
	 * Element Name: lnkCreateLowValuePayment
	 ************************************************************************************************************************************************/
	public static Link lnkCreateLowValuePayment() {
		// Anchored to the heading and its following sibling div, so only the Low Value link under
		// "Create International Payments" matches, not another link with the same text elsewhere.
		return new Link("//h3[text()='Create International Payments']//following-sibling::div//a[text()='Low Value']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lnkAllPayments
	 ************************************************************************************************************************************************/
	public static Link lnkAllPayments() {
		// Matches any anchor whose text contains "All". It is unambiguous only on pages where a
		// single such link is present.
		return new Link("//a[contains(text(),'All')]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lnkCancelEditILV
	 ************************************************************************************************************************************************/
	public static Link lnkCancelEditILV() {
		// Cancel link on the edit form, located by id.
		return new Link("//a[@id='cancelButton_Link']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lnkRemoveAddedRecipient
	 ************************************************************************************************************************************************/
	public static Link lnkRemoveAddedRecipient(int iRecipientRowNo) {
		// Takes a one-based row and converts it to the zero-based id. Row 1 resolves to
		// removeRecipient0_Link.
		return new Link("//a[@id='removeRecipient" + (iRecipientRowNo - 1) + "_Link']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lnkSetAllActiveRecipient
	 ***********************************************************************************************************************************************/
	public static Link lnkSetAllActiveRecipient() {
		// Entry of the Set All status menu (allAHPButton_menu) that sets every row to Active.
		return new Link("//div[@id='allAHPButton_menu']/a[text()='All Active']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lnkSetAllHoldRecipient
	 ***********************************************************************************************************************************************/
	public static Link lnkSetAllHoldRecipient() {
		// Entry of the same Set All menu that sets every row to Hold.
		return new Link("//div[@id='allAHPButton_menu']/a[text()='All Hold']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lnkSelectPreferredBank
	 ***********************************************************************************************************************************************/
	public static Link lnkSelectPreferredBank() {
		// Matches any link whose whole text is "Select". It is used after the preferred bank list
		// has been opened.
		return new Link("//a[text()='Select']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: lnkExitBankSearch
	 ***********************************************************************************************************************************************/
	public static Link lnkExitBankSearch() {
		// normalize-space lets the link match even when its text has surrounding or repeated
		// whitespace.
		return new Link("//a[normalize-space(text())='Exit Bank Search']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lstPaymentAccount
	 ***********************************************************************************************************************************************/
	public static ListBox lstPaymentAccount() {
		// Payment account dropdown. Its appearance is the page-ready signal that
		// navigateToCreateILVPayment waits for.
		return new ListBox("//select[@id='fromParty']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lstRecipientCountry
	 ***********************************************************************************************************************************************/
	public static ListBox lstRecipientCountry() {
		// Recipient country dropdown. It appears only after a payment account is chosen.
		return new ListBox("//select[@id='recipientCountry_countryCode']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lstRecipientCurrency
	 ***********************************************************************************************************************************************/
	public static ListBox lstRecipientCurrency() {
		// Recipient currency dropdown. It appears only after a country is chosen.
		return new ListBox("//select[@id='paymentCurrency_currencyCode']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lstRecurringSchedule
	 ***********************************************************************************************************************************************/
	public static ListBox lstRecurringSchedule() {
		// Recurring schedule dropdown shown after the recurring radio is clicked.
		return new ListBox("//select[@id='frequencySelectId']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lstRecipientAccTypeCreate
	 ***********************************************************************************************************************************************/
	public static ListBox lstRecipientAccTypeCreate() {
		return new ListBox("//select[@id='accountType']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lstPreferredBankList
	 ***********************************************************************************************************************************************/
	public static ListBox lstPreferredBankList() {
		// Dropdown filled when the Preferred Bank List button is clicked.
		return new ListBox("//select[@id='personalBank']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lstRecipientBankIdTypeCreate
	 ***********************************************************************************************************************************************/
	public static ListBox lstRecipientBankIdTypeCreate() {
		return new ListBox("//select[@id='bankIdType']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lstRecipientStatus
	 ***********************************************************************************************************************************************/
	public static ListBox lstRecipientStatus(int iRecipientNo) {
		// One-based row to zero-based id: recipient 1 maps to lineItemStatus0.
		return new ListBox("//select[@id='lineItemStatus" + (iRecipientNo - 1) + "']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: lstOrderingCustIDType
	 ***********************************************************************************************************************************************/
	public static ListBox lstOrderingCustIDType() {
		return new ListBox("//select[@id='idType']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: lstOrderCustBirthCountry
	 ***********************************************************************************************************************************************/
	public static ListBox lstOrderCustBirthCountry() {
		// Located by name attribute rather than id.
		return new ListBox("//select[@name='orderingForm.nationalityStatus.countryCode']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbAmountCurrencyRecipient
	 ***********************************************************************************************************************************************/
	public static RadioButton rbAmountCurrencyRecipient() {
		// Amount-currency radio for the recipient side, id suffix invert_false. Its partner below
		// has suffix invert_true.
		return new RadioButton("//input[@id='amount_value_invert_false']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbAmountCurrencyPayment
	 ***********************************************************************************************************************************************/
	public static RadioButton rbAmountCurrencyPayment() {
		// Amount-currency radio for the payment-account side. Its visibility is also used as the
		// signal that the currency choice has been applied.
		return new RadioButton("//input[@id='amount_value_invert_true']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbCreditPaymentType
	 ***********************************************************************************************************************************************/
	public static RadioButton rbCreditPaymentType() {
		// Credit payment-type radio. Payment type appears as these two radios only when both types
		// can be chosen; otherwise it is static text under the Payment Type label.
		return new RadioButton("//input[@id='subType_credit']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbDebitPaymentType
	 ***********************************************************************************************************************************************/
	public static RadioButton rbDebitPaymentType() {
		return new RadioButton("//input[@id='subType_debit']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbStandardRate
	 ***********************************************************************************************************************************************/
	public static RadioButton rbStandardRate() {
		return new RadioButton("//input[@id='currencyConversionType_rate_standard']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbContractRate
	 ***********************************************************************************************************************************************/
	public static RadioButton rbContractRate() {
		return new RadioButton("//input[@id='currencyConversionType_rate_contract']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbRecipientBankSelectFromList
	 ***********************************************************************************************************************************************/
	public static RadioButton rbRecipientBankSelectFromList() {
		// Both bank-entry radios share the id selectIntlBank and differ only by value: 1 selects
		// from a list, 2 enters bank details by hand.
		return new RadioButton("//input[@id='selectIntlBank' and @value='1']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbRecipientBankEnterBankInfo
	 ***********************************************************************************************************************************************/
	public static RadioButton rbRecipientBankEnterBankInfo() {
		return new RadioButton("//input[@id='selectIntlBank' and @value='2']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: rbRecipientCreateNickName
	 ***********************************************************************************************************************************************/
	public static RadioButton rbRecipientCreateNickName() {
		// Radio that turns on nickname creation for a recipient saved to the master list.
		return new RadioButton("//input[@id='addRecpNickname_true']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfPaymentDate
	 ***********************************************************************************************************************************************/
	public static TextField tfPaymentDate() {
		// Payment date text field. Its value is read before and after any override.
		return new TextField("//input[@id='valuedate']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfRecipientNameCreate
	 ***********************************************************************************************************************************************/
	public static TextField tfRecipientNameCreate() {
		// Same XPath as tfOrderingCustName. Which field it finds depends on the frame in focus:
		// the recipient form lives in the overlay frame entered by OBCommon.switchToframe.
		return new TextField("//input[@id='name']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfRecipientAccNoCreate
	 ***********************************************************************************************************************************************/
	public static TextField tfRecipientAccNoCreate() {
		// Recipient account number field on the create-recipient form.
		return new TextField("//input[@id='accountNumber']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfRecipientBankIdCreate
	 ***********************************************************************************************************************************************/
	public static TextField tfRecipientBankIdCreate() {
		// Bank ID field shown after the enter-bank-info radio and an ID type are chosen.
		return new TextField("//input[@id='bankIdentifier']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfRecipientBankNameCreate
	 ***********************************************************************************************************************************************/
	public static TextField tfRecipientBankNameCreate() {
		return new TextField("//input[@id='bankName']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfRecipientBankAddCreate
	 ***********************************************************************************************************************************************/
	public static TextField tfRecipientBankAddCreate() {
		return new TextField("//input[@id='bankAddress1']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfNoOfOccurrences
	 ***********************************************************************************************************************************************/
	public static TextField tfNoOfOccurrences() {
		// Occurrence count field for the finite end option.
		return new TextField("//input[@id='recurrenceNumber']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfRecPaymentEndDate
	 ***********************************************************************************************************************************************/
	public static TextField tfRecPaymentEndDate() {
		// End date field for the end-on-date option.
		return new TextField("//input[@id='endDate']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfRecipientAccAmount
	 ***********************************************************************************************************************************************/
	public static TextField tfRecipientAccAmount(int iRecipientNo) {
		// One-based row: recipient 1 maps to recipientAcctAmount0.
		return new TextField("//input[@id='recipientAcctAmount" + (iRecipientNo - 1) + "']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfPaymentAccAmount
	 ***********************************************************************************************************************************************/
	public static TextField tfPaymentAccAmount(int iRecipientNo) {
		// One-based row: recipient 1 maps to paymentAcctAmount0.
		return new TextField("//input[@id='paymentAcctAmount" + (iRecipientNo - 1) + "']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: tfRecipientAccAmnt (zero-based row index)
	 ***********************************************************************************************************************************************/
	public static TextField tfRecipientAccAmnt(int iRecipientNo) {
		// Zero-based variant: index 1 maps to recipientAcctAmount1, which is the second recipient.
		// verifyRecAcctAmntEditability loops from 0 with this form.
		return new TextField("//input[@id='recipientAcctAmount" + (iRecipientNo) + "']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfPaymentAccAmnt (zero-based row index)
	 ***********************************************************************************************************************************************/
	public static TextField tfPaymentAccAmnt(int iRecipientNo) {
		// Zero-based partner of tfPaymentAccAmount, so index 0 is the first recipient's payment
		// amount field.
		return new TextField("//input[@id='paymentAcctAmount" + (iRecipientNo) + "']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: tfTransacReference
	 ***********************************************************************************************************************************************/
	public static TextField tfTransacReference(int iRecipientNo) {
		// One-based row converted inside the id: recipient 1 maps to
		// formLineItems_0__beneficiaryReference.
		return new TextField("//input[@id='formLineItems_" + (iRecipientNo-1) + "__beneficiaryReference']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfContractNumber
	 ***********************************************************************************************************************************************/
	public static TextField tfContractNumber() {
		// Contract number field shown after the contract-rate radio is clicked.
		return new TextField("//input[@id='contractNumber_input']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfContractRate
	 ***********************************************************************************************************************************************/
	public static TextField tfContractRate() {
		return new TextField("//input[@id='contractRate_input']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfCustomerRef
	 ***********************************************************************************************************************************************/
	public static TextField tfCustomerRef() {
		// Customer reference field. When hidden, the value is read from static text beside its
		// label instead.
		return new TextField("//input[@id='customerReference']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfOrderingCustName
	 ***********************************************************************************************************************************************/
	public static TextField tfOrderingCustName() {
		// Ordering customer name field; it shares the //input[@id='name'] locator with
		// tfRecipientNameCreate.
		return new TextField("//input[@id='name']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfOrderingCustBirthDate
	 ***********************************************************************************************************************************************/
	public static TextField tfOrderingCustBirthDate() {
		// Birth detail fields shown only for the IDPB ordering customer ID type.
		return new TextField("//input[@id='birthDate']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfOrderingProvinceOfBirth
	 ***********************************************************************************************************************************************/
	public static TextField tfOrderingProvinceOfBirth() {
		return new TextField("//input[@id='provOfBirth']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfOrderingCityOfBirth
	 ***********************************************************************************************************************************************/
	public static TextField tfOrderingCityOfBirth() {
		return new TextField("//input[@id='cityOfBirth']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfOrderingCustIDNumber
	 ***********************************************************************************************************************************************/
	public static TextField tfOrderingCustIDNumber() {
		// ID number field used for every ordering customer ID type other than IDPB.
		return new TextField("//input[@id='idNumber']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfOrderingCustAdd1
	 ***********************************************************************************************************************************************/
	public static TextField tfOrderingCustAdd1() {
		// The three ordering customer address lines. They are always typed when the section is
		// opened, even with empty values.
		return new TextField("//input[@id='orderingForm_address1']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfOrderingCustAdd2
	 ***********************************************************************************************************************************************/
	public static TextField tfOrderingCustAdd2() {
		return new TextField("//input[@id='orderingForm_address2']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tfOrderingCustAdd3
	 ***********************************************************************************************************************************************/
	public static TextField tfOrderingCustAdd3() {
		return new TextField("//input[@id='orderingForm_address3']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbOneTimePayment
	 ***********************************************************************************************************************************************/
	public static RadioButton rbOneTimePayment() {
		// Payment-frequency radios. The methods are used by name: rbOneTimePayment for one-time
		// and rbRecurringPayment for recurring.
		return new RadioButton("//input[@id='recurring_recurring']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbRecurringPayment
	 ***********************************************************************************************************************************************/
	public static RadioButton rbRecurringPayment() {
		return new RadioButton("//input[@id='recurring_nonrecurring']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbPaymentOccurrences
	 ***********************************************************************************************************************************************/
	public static RadioButton rbPaymentOccurrences() {
		// Recurring end-option radios for a finite count, an end date and continue until further
		// notice.
		return new RadioButton("//input[@id='recurrenceDuration_finite']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbPaymentEndDate
	 ***********************************************************************************************************************************************/
	public static RadioButton rbPaymentEndDate() {
		return new RadioButton("//input[@id='recurrenceDuration_endDate']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbContinueUntilNotice
	 ***********************************************************************************************************************************************/
	public static RadioButton rbContinueUntilNotice() {
		return new RadioButton("//input[@id='recurrenceDuration_indefinite']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbMovetoNextDay
	 ***********************************************************************************************************************************************/
	public static RadioButton rbMovetoNextDay() {
		// Weekend rule radios. Their ids carry the dotted hint keys verbatim.
		return new RadioButton("//input[@id='rollDate_schedule.hint.NEXT_PROCESSING_DAY']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: rbMovetoPreviousDay
	 ***********************************************************************************************************************************************/
	public static RadioButton rbMovetoPreviousDay() {
		return new RadioButton("//input[@id='rollDate_schedule.hint.PREVIOUS_PROCESSING_DAY']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: chkSaveAsTemplate
	 ***********************************************************************************************************************************************/
	public static CheckBox chkSaveAsTemplate() {
		// Save-as-template checkbox in the Options section.
		return new CheckBox("//input[@id='saveAsTemplate']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: chkPaymentPymtCenter
	 ***********************************************************************************************************************************************/
	public static CheckBox chkPaymentPymtCenter(String sPymtNumber) {
		// Finds the div whose child div holds a link containing the payment number, then takes the
		// closest checkbox before it in document order (preceding::...[1]). Matching uses
		// contains, so a number found inside a longer link text also matches.
		return new CheckBox("//div[div[a[contains(text(),'" + sPymtNumber + "')]]]"
				+ "//preceding::input[@type='checkbox'][1]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: chkApproveOnSubmit
	 ***********************************************************************************************************************************************/
	public static CheckBox chkApproveOnSubmit() {
		// Approve-on-submit checkbox; checked on the edit path to trigger approval-limit checks.
		return new CheckBox("//input[@id='approvalChoice']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: chkConfidential
	 ***********************************************************************************************************************************************/
	public static CheckBox chkConfidential() {
		return new CheckBox("//input[@id='confidential']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stMandatoryAsterisk
	 ***********************************************************************************************************************************************/
	public static StaticText stMandatoryAsterisk(String sFieldName) {
		// The required-marker span inside the div that holds the exactly matching label, so its
		// presence shows the field is mandatory.
		return new StaticText(
				"//div[label[text()='" + sFieldName + "']]//span[@class='required_marker']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stEditPmntPgRecipientNickName
	 ***********************************************************************************************************************************************/
	public static StaticText stEditPmntPgRecipientNickName() {
		// [last()] picks the final nickname cell in the recipients table, the one belonging to the
		// last row in document order.
		return new StaticText("(//table[@id='bulkRecipients_table']//tr/td/div[@class='table_data_double_smalltext recipeintNameWrap'])[last()]");
	}
	
	
	/***********************************************************************************************************************************************
	 * Element Name: stConfidential
	 ***********************************************************************************************************************************************/
	public static StaticText stConfidential() {
		// Read-only Confidential value, a span sharing the checkbox's id.
		return new StaticText("//span[@id='confidential']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: chkSaveRecipientToMasterList
	 ***********************************************************************************************************************************************/
	public static CheckBox chkSaveRecipientToMasterList() {
		return new CheckBox("//input[@id='saveToList']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: chkSelectExistingRecipient
	 ***********************************************************************************************************************************************/
	public static CheckBox chkSelectExistingRecipient(int iRecipientRowNumber) {
		// Existing-recipient checkboxes carry the bare zero-based row number as id, so 0 is the
		// first listed recipient.
		return new CheckBox("//input[@id='" + iRecipientRowNumber + "']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: chkAddOrderingCustInfo
	 ***********************************************************************************************************************************************/
	public static CheckBox chkAddOrderingCustInfo() {
		// Checkbox that reveals the ordering customer fields.
		return new CheckBox("//input[@id='orderingCustomer']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnCreateNewRecipient
	 ***********************************************************************************************************************************************/
	public static Button btnCreateNewRecipient() {
		// Buttons here are anchors wrapping a span with the button text, matched exactly.
		return new Button("//a[span[text()='Create New']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnDeletePymtCenter
	 ***********************************************************************************************************************************************/
	public static Button btnDeletePymtCenter() {
		// Delete button on the Payment Center page, located by id.
		return new Button("//a[@id='deleteButton3_Link']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnSelectExistingRecipient
	 ***********************************************************************************************************************************************/
	public static Button btnSelectExistingRecipient() {
		return new Button("//a[span[text()='Select Existing']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnGetRate
	 ***********************************************************************************************************************************************/
	public static Button btnGetRate() {
		// Targets the inner span of the rate link rather than the anchor.
		return new Button("//a[@id='calculateRateIntl_Link']/span");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnContinueRecipientCreate
	 ***********************************************************************************************************************************************/
	public static Button btnContinueRecipientCreate() {
		// Same XPath as btnContinuePaymentPreview. The recipient overlay frame and the payment
		// page each have a Continue button, and the frame in focus decides which one matches.
		return new Button("//a[span[text()='Continue']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnSubmitRecipientCreate
	 ***********************************************************************************************************************************************/
	public static Button btnSubmitRecipientCreate() {
		return new Button("//a[span[text()='Submit Recipient']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnFullBankList
	 ***********************************************************************************************************************************************/
	public static Button btnFullBankList() {
		return new Button("//a[span[text()='Full Bank List']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnPreferredBankList
	 ***********************************************************************************************************************************************/
	public static Button btnPreferredBankList() {
		return new Button("//a[span[normalize-space(text())='Preferred Bank List']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnSelectRecipientBankByRow
	 ***********************************************************************************************************************************************/
	public static Button btnSelectRecipientBankByRow(String sRowNumber) {
		// One-based row string placed in the tbody tr index, then the Select button inside that
		// row.
		return new Button("//table[@id='StandardBankListTable_table']/tbody/tr[" + sRowNumber + "]"
				+ "//a[span[text()='Select']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnContinuePaymentPreview
	 ***********************************************************************************************************************************************/
	public static Button btnContinuePaymentPreview() {
		// Continue button on the payment form that leads to the preview page.
		return new Button("//a[span[text()='Continue']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnEditPaymentPreview
	 ***********************************************************************************************************************************************/
	public static Button btnEditPaymentPreview() {
		// Edit Payment button shown on the preview page.
		return new Button("//a[span[text()='Edit Payment']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnSubmitPayment
	 ***********************************************************************************************************************************************/
	public static Button btnSubmitPayment() {
		// Submit Payment button. It appears only on the preview page, which is why
		// verifyPmtPreviewData waits for it.
		return new Button("//a[span[text()='Submit Payment']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnDoneSelectExisting
	 ***********************************************************************************************************************************************/
	public static Button btnDoneSelectExisting() {
		// Done button that closes the existing-recipient overlay after the checkboxes are ticked.
		return new Button("//a[span[text()='Done']]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: btnSetAllStatus
	 ***********************************************************************************************************************************************/
	public static Button btnSetAllStatus() {
		// Opens the Set All menu that holds the All Active and All Hold links.
		return new Button("//a[@id='allAHPButton']//span[text()='Set All']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stOverlayFrameTitle
	 ***********************************************************************************************************************************************/
	public static StaticText stOverlayFrameTitle() {
		// The overlay dialog title. Waiting for it confirms the overlay opened before the code
		// switches into its frame.
		return new StaticText("//span[@id='ui-dialog-title-overlayContainerFrame']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stDropDownOption
	 ***********************************************************************************************************************************************/
	public static StaticText stDropDownOption(String sOptionText) {
		// Matches an option with the exact text in any select on the page. Waiting for it shows
		// that an options list has finished loading.
		return new StaticText("//select//option[text()='" + sOptionText + "']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stMessagePanel
	 ***********************************************************************************************************************************************/
	public static StaticText stMessagePanel() {
		// Success message panel parsed by getPaymentNumberFromSuccessMsg.
		return new StaticText("//section[@id='messagepanel']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stErrMessagePanel
	 ***********************************************************************************************************************************************/
	public static StaticText stErrMessagePanel() {
		// Error message panel.
		return new StaticText("//section[@id='errorpanel']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stValueInfrontOfLabel
	 ***********************************************************************************************************************************************/
	public static StaticText stValueInfrontOfLabel(String sLabel) {
		// The span inside the div following the label's div. This is where the page shows a value
		// after its dropdown or field becomes read-only.
		return new StaticText("//div[label[text()='" + sLabel + "']]//following-sibling::div/span");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stRecipientAcctAmtCalc
	 ***********************************************************************************************************************************************/
	public static StaticText stRecipientAcctAmtCalc(String sActiveHold) {
		// Lower-cases the status for the id prefix: "Active" maps to activeRecipientAccountAmount
		// and "Hold" to holdRecipientAccountAmount.
		return new StaticText("//span[@id='" + sActiveHold.toLowerCase() + "RecipientAccountAmount']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: stRecipientAcctAmtCalcCurr
	 ***********************************************************************************************************************************************/
	public static StaticText stRecipientAcctAmtCalcCurr(String sActiveHold) {
		// Currency span of the total recipient amount for the Active or Hold section, id prefix
		// lower-cased as above.
		return new StaticText("//div[@id='" + sActiveHold.toLowerCase() + "RecipientAccountAmount_form_input']/span[@class='currency']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stPaymentAcctAmtCalcCurr
	 ***********************************************************************************************************************************************/
	public static StaticText stPaymentAcctAmtCalcCurr(String sActiveHold) {
		// Currency span of the total payment-account amount for the Active or Hold section.
		return new StaticText("//div[@id='" + sActiveHold.toLowerCase() + "PaymentAccountAmount_form_input']/span[@class='currency']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: stPaymentAcctAmtCalc
	 ***********************************************************************************************************************************************/
	public static StaticText stPaymentAcctAmtCalc(String sActiveHold) {
		// Total payment-account amount span for Active or Hold, id prefix lower-cased.
		return new StaticText("//span[@id='" + sActiveHold.toLowerCase() + "PaymentAccountAmount']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stValueInfrontOfALabel
	 ***********************************************************************************************************************************************/
	public static StaticText stValueInfrontOfALabel(String sLabel) {
		// Unlike stValueInfrontOfLabel, this returns the following div itself, so its text covers
		// all nested content rather than a single span.
		return new StaticText("//div[label[text()='" + sLabel + "']]//following-sibling::div");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stValueInfrontOfFrequencyLabel
	 ***********************************************************************************************************************************************/
	public static StaticText stValueInfrontOfFrequencyLabel() {
		// Fixed to the Frequency label. The preview shows schedule, weekend rule and end option
		// together there, so verifyPmtPreviewData checks it with contains.
		return new StaticText("//div[label[text()='Frequency']]//following-sibling::div");
	}

	/*******************************************************************************************************************************************************
	 * Element Name: stLabel
	 ********************************************************************************************************************************************************/
	public static StaticText stLabel(String sLabelText) {
		// The [1] applies per parent, selecting each div that is the first label-matching child of
		// its parent, not the first match in the whole document.
		return new StaticText("//div[label[text()='" + sLabelText + "']][1]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stRecipientName
	 ***********************************************************************************************************************************************/
	public static StaticText stRecipientName(int iRecipientRowNo) {
		// Recipient name rendered as a link, id zero-based from the one-based row.
		// stRecipientNameText covers the plain span form.
		return new StaticText("//a[@id='addThirPartyButton" + (iRecipientRowNo - 1) + "_Link']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stRecipientNickName
	 ***********************************************************************************************************************************************/
	public static StaticText stRecipientNickName(int iRecipientRowNo) {
		// Nickname span of the row, one-based row converted to zero-based id.
		return new StaticText("//span[@id='recipientId" + (iRecipientRowNo - 1) + "']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stRecipientNameText
	 ***********************************************************************************************************************************************/
	static StaticText stRecipientNameText(int iRecipientRowNo) {
		// Package-private, unlike its neighbours. It is the span form of the recipient name and is
		// tried before the link form.
		return new StaticText("//span[@id='recipientName" + (iRecipientRowNo - 1) + "']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: stRecipientAccNo
	 ***********************************************************************************************************************************************/
	public static StaticText stRecipientAccNo(int iRecipientRowNo) {
		// Recipient account number span, one-based row converted to zero-based id.
		return new StaticText("//span[@id='accountNumber" + (iRecipientRowNo - 1) + "']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stRecipientAccAmount
	 ***********************************************************************************************************************************************/
	public static StaticText stRecipientAccAmount(int iRecipientRowNo) {
		// Read-only recipient amount. When it is visible, getSelectedPaymentDataIntoHashMap reads
		// the amount from it instead of an input.
		return new StaticText("//span[@id='rpAcctAmount" + (iRecipientRowNo - 1) + "']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stCalcPaymentAccAmountValue
	 ***********************************************************************************************************************************************/
	public static StaticText stCalcPaymentAccAmountValue() {
		// Total payment-account amount for active recipients, tied to the Payment Account Amount
		// label.
		return new StaticText(
				"//div[label[text()='Payment Account Amount']]//following-sibling::div[@id='activePaymentAccountAmount_form_input']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stCalcRecipientAccAmountValue
	 ***********************************************************************************************************************************************/
	public static StaticText stCalcRecipientAccAmountValue() {
		// Totals for active and hold recipients on the recipient side, followed by the hold total
		// on the payment-account side.
		return new StaticText("//div[@id='activeRecipientAccountAmount_form_input']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: stCalcHoldRecipientAccAmountValue
	 ***********************************************************************************************************************************************/
	public static StaticText stCalcHoldRecipientAccAmountValue() {
		return new StaticText("//div[@id='holdRecipientAccountAmount_form_input']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stCalcPaymentAccAmountHold
	 ***********************************************************************************************************************************************/
	public static StaticText stCalcPaymentAccAmountHold() {
		return new StaticText("//div[@id='holdPaymentAccountAmount_form_input']");
	}
	
	/***********************************************************************************************************************************************
	 * Element Name: stIndicativeRate
	 ***********************************************************************************************************************************************/
	public static StaticText stIndicativeRate() {
		// Bold part of the indicative rate text.
		return new StaticText("//span[@id='rateString']/b");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stRecipientSectionTitle
	 ***********************************************************************************************************************************************/
	public static StaticText stRecipientSectionTitle() {
		// Section header boxes. verifyOnlyPaymentAccIsDisplayed uses them to check that
		// Recipients, Payment Schedule and Options are still hidden on the untouched form.
		return new StaticText("//div[@id='beneContent_content_box_head_mid_left']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stPaymentScheduleSecTitle
	 ***********************************************************************************************************************************************/
	public static StaticText stPaymentScheduleSecTitle() {
		return new StaticText("//div[@id='psContent_content_box_head_mid_left']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stOptionsSectionTitle
	 ***********************************************************************************************************************************************/
	public static StaticText stOptionsSectionTitle() {
		return new StaticText("//div[@id='optContent_content_box_head_mid_left']");
	}

	/***********************************************************************************************************************************************
	 * Element Name: imgExpandSection
	 ***********************************************************************************************************************************************/
	public static Image imgExpandSection(String sSection) {
		// Expand and collapse icons are told apart by their image source, containing plusDrop or
		// negDrop, inside the section whose header text matches.
		return new Image("//div[div[text()='" + sSection + "']]//img[contains(@src,'plusDrop')]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: imgCollapseSection
	 ***********************************************************************************************************************************************/
	public static Image imgCollapseSection(String sSection) {
		return new Image("//div[div[text()='" + sSection + "']]//img[contains(@src,'negDrop')]");
	}

	/***********************************************************************************************************************************************
	 * Element Name: stTemplatedPmtValue
	 ***********************************************************************************************************************************************/
	public static StaticText stTemplatedPmtValue(String sFieldLabel) {
		// Takes the first div after the label in document order, then its span. normalize-space
		// lets the label carry extra whitespace.
		return new StaticText("//div/label[normalize-space(text())='" + sFieldLabel + "']/following::div[1]/span");
	}

	/***********************************************************************************************************************************************
	 * Element Name: tblTableFullBankList
	 ***********************************************************************************************************************************************/
	public static Table tblTableFullBankList() {
		// Full bank list table. Its Bank ID column is read by cell lookup.
		return new Table("//table[@id='StandardBankListTable_table']");
	}
	
	/***********************************************************************************************************************************************
	 * Function Name   : navigateToCreateILVPayment
	 * Purpose          : To Navigate to create ILV payment
	 * Parameters      :
	 * Return Value    :
	 ***********************************************************************************************************************************************/
	public static void navigateToCreateILVPayment() {
		// Waits for the Payments link through one helper, hovers and clicks it through another,
		// then waits briefly for the Low Value link. The wait uses the short Pause2 timeout, so a
		// slow menu makes the click below throw and end up in the catch.
		try {
			UOBAchPayments.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			lnkCreateLowValuePayment().waitForVisibility(Log.giAutomationPause2TO);
			lnkCreateLowValuePayment().click();
			// The disclaimer is accepted before waiting for the payment account list, because that
			// list is the page-ready signal callers continue from.
			OBCommon.acceptDisclaimer();
			lstPaymentAccount().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToCreateILVPayment", e);
		}
	}
	
	/***********************************************************************************************************************************************
	 * Function Name 	: enterDataToILVPaymentFields
	 * Purpose       	: To Enter data to ILV Payment fields
	 * Parameters		: Test Data 
	 * Return Value		: HashMap with the data entered on the page
	 ***********************************************************************************************************************************************/
	public static Map<String, String> enterDataToILVPaymentFields(Map<String, String> hmBatchInfo) {
		try {
			// Not a copy: the returned map is the same object as hmBatchInfo. Every put below
			// overwrites the caller's test data. For example, a PaymentAccount of "1" under Index
			// selection becomes the account text shown on the page, so the index is gone for any
			// later call with the same map.
			Map<String, String> hmDataEnteredInPayment = hmBatchInfo;
			boolean bVerificationRequired = false;
			
			// Exact match on "Y", so "y" leaves all verifications off.
			if (hmBatchInfo.get(sVerificationsTestData).equals(sYes))
				bVerificationRequired = true;
			
			lstPaymentAccount().waitForVisibility(Log.giAutomationLongTO);

			// The layout check must run before any selection, while the form still shows only the
			// Payment Account list.
			if (bVerificationRequired)
				verifyOnlyPaymentAccIsDisplayed();

			// Index or ByAvailableAccount selection treats PaymentAccount as an option index.
			// Otherwise the value is matched as text by selectListValueByMatch.
			if ((hmBatchInfo.get(sPaymentAccountSelectionTypeTestData).equalsIgnoreCase(sIndexData))
					|| (hmBatchInfo.get(sPaymentAccountSelectionTypeTestData).equalsIgnoreCase(sByAvailableAccount))) 				
				lstPaymentAccount().selectByIndex(hmBatchInfo.get(sPaymentAccountTestData));
			else
				CanadaAFTTemplates.selectListValueByMatch(lstPaymentAccount(), hmBatchInfo.get(sPaymentAccountTestData));
			
			// The country list appears only after an account is chosen, so this wait also confirms
			// that the selection took effect.
			lstRecipientCountry().waitForVisibility(Log.giAutomationLongTO);
			// Records the read-only account text the page now shows in place of the list.
			hmDataEnteredInPayment.put(sPaymentAccountTestData, stValueInfrontOfLabel(sPaymentAccountLabel).getText().trim());

			if (bVerificationRequired)
				verifyFieldsAreReadonlyAfterSelection(lstPaymentAccount(), lstRecipientCountry(), sPaymentAccountLabel);

			lstRecipientCountry().waitForVisibility(Log.giAutomationLongTO);
			// Waits until an option whose text equals the RecipientCountry value exists, so the
			// list is loaded before it is verified or selected.
			stDropDownOption(hmBatchInfo.get(sRecipientCountryTestData)).waitForVisibility(Log.giAutomationLongTO);
			if (bVerificationRequired)
				verifyDropDownValues(lstRecipientCountry(), hmBatchInfo.get(sExpectedRecipientCountriesTestData).split(","));

			// ByAvailableAccount selects country and currency by index. Every other mode selects
			// them by visible label.
			if (hmBatchInfo.get(sPaymentAccountSelectionTypeTestData).equalsIgnoreCase(sByAvailableAccount)) {
				lstRecipientCountry().selectByIndex(hmBatchInfo.get(sRecipientCountryTestData));
				lstRecipientCurrency().waitForVisibility(Log.giAutomationLongTO);
				hmDataEnteredInPayment.put(sRecipientCountryTestData, stValueInfrontOfLabel(sRecipientCountryLabel).getText().trim());

				if (bVerificationRequired)
					verifyFieldsAreReadonlyAfterSelection(lstRecipientCountry(), lstRecipientCurrency(), sRecipientCountryLabel);
				
				lstRecipientCurrency().waitForVisibility(Log.giAutomationLongTO);
				stDropDownOption(hmBatchInfo.get(sRecipientCurrencyTestData)).waitForVisibility(Log.giAutomationLongTO);
				
				if (bVerificationRequired)
					verifyDropDownValues(lstRecipientCurrency(), hmBatchInfo.get(sExpectedRecipientCurrenciesTestData).split(","));
				
				lstRecipientCurrency().selectByIndex(hmBatchInfo.get(sRecipientCurrencyTestData));
				// The payment-side amount-currency radio is awaited as the sign that the currency
				// choice has been applied.
				rbAmountCurrencyPayment().waitForVisibility(Log.giAutomationLongTO);
				hmDataEnteredInPayment.put(sRecipientCurrencyTestData, 	stValueInfrontOfLabel(sRecipientCurrencyLabel).getText().trim());

				if (bVerificationRequired)
					verifyFieldsAreReadonlyAfterSelection(lstRecipientCurrency(), rbAmountCurrencyPayment(),sRecipientCurrencyLabel);

			} else {
				// Label-based path. Apart from selectByLabel, it mirrors the index path, except
				// that its final read-only check waits for the customer reference field instead of
				// the amount radio.
				lstRecipientCountry().selectByLabel(hmBatchInfo.get(sRecipientCountryTestData));
				lstRecipientCurrency().waitForVisibility(Log.giAutomationLongTO);
				hmDataEnteredInPayment.put(sRecipientCountryTestData, stValueInfrontOfLabel(sRecipientCountryLabel).getText().trim());
				
				if (bVerificationRequired)
					verifyFieldsAreReadonlyAfterSelection(lstRecipientCountry(), lstRecipientCurrency(), sRecipientCountryLabel);
				
				lstRecipientCurrency().waitForVisibility(Log.giAutomationLongTO);
				stDropDownOption(hmBatchInfo.get(sRecipientCurrencyTestData)).waitForVisibility(Log.giAutomationLongTO);
				
				if (bVerificationRequired)
					verifyDropDownValues(lstRecipientCurrency(), hmBatchInfo.get(sExpectedRecipientCurrenciesTestData).split(","));
				
				lstRecipientCurrency().selectByLabel(hmBatchInfo.get(sRecipientCurrencyTestData));
				rbAmountCurrencyPayment().waitForVisibility(Log.giAutomationLongTO);
				hmDataEnteredInPayment.put(sRecipientCurrencyTestData, stValueInfrontOfLabel(sRecipientCurrencyLabel).getText().trim());

				if (bVerificationRequired)
					verifyFieldsAreReadonlyAfterSelection(lstRecipientCurrency(), tfCustomerRef(), sRecipientCurrencyLabel);
			}

			// Amount-currency radios are awaited only for the short timeout. When they do not
			// appear, AmountCurrency is not recorded and the map keeps its original test-data
			// value.
			if (rbAmountCurrencyPayment().waitForVisibility(Log.giAutomationShortTO)) {
				// "Payment" (ignoring case) picks the payment-account side; any other value picks
				// the recipient side.
				if (hmBatchInfo.get(sAmountCurrencyTestData).equalsIgnoreCase(sPaymentData))
					rbAmountCurrencyPayment().click();
				else
					rbAmountCurrencyRecipient().click();
				
				hmDataEnteredInPayment.put(sAmountCurrencyTestData, hmBatchInfo.get(sAmountCurrencyTestData));
			}

			// Runs after the currency choices because the payment type area is shown only after
			// them.
			if (bVerificationRequired)
				verifyPaymentType(hmBatchInfo.get(sExpectedPaymentTypeTestData));

			// The if without braces governs the whole if/else below. When the credit radio is
			// hidden, payment type is static text and nothing is clicked or recorded.
			if (rbCreditPaymentType().isVisible()) 
				if (hmBatchInfo.get(sPaymentTypeTestData).equalsIgnoreCase(sCreditData)) {
					rbCreditPaymentType().click();
					hmDataEnteredInPayment.put(sPaymentTypeTestData, sCreditData);
				}
				else {
					rbDebitPaymentType().click();
					hmDataEnteredInPayment.put(sPaymentTypeTestData, sDebitData);
				}

			// Rate radios appear only when a rate choice is offered. Without them the Rate entry
			// keeps its test-data value.
			if (rbStandardRate().isVisible()) {
				if (hmBatchInfo.get(sRateTestData).equalsIgnoreCase(sStandardRateData) || 
						hmBatchInfo.get(sRateTestData).trim().isEmpty()) {
					rbStandardRate().click();
					hmDataEnteredInPayment.put(sRateTestData, sStandardRateData);
				} else {
					// Stores sContractRateText ("Contract rate") rather than the test-data value,
					// so later comparisons see the label form.
					hmDataEnteredInPayment.put(sRateTestData, sContractRateText);
					rbContractRate().click();
					// Contract fields appear only after the contract radio is clicked, hence the
					// wait before typing.
					tfContractNumber().waitForVisibility(Log.giAutomationNormalTO);
					tfContractNumber().setText(hmBatchInfo.get(sContractNumberTestData));
					tfContractRate().setText(hmBatchInfo.get(sContractRateTestData));
				}
			}

			tfCustomerRef().waitForVisibility(Log.giAutomationLongTO);
			tfCustomerRef().setText(hmBatchInfo.get(sCustomerRefTestData));
			// Stores the pre-filled date under DefaultPaymentDate before any override, so callers
			// can check the page default.
			hmDataEnteredInPayment.put(sDefaultPaymentDateTestData, tfPaymentDate().getValue());
			
			// Any value other than "Default" is typed, then the field is clicked.
			if (!hmBatchInfo.get(sPaymentDateTestData).equalsIgnoreCase(sDefaultData)) {
				tfPaymentDate().setText(hmBatchInfo.get(sPaymentDateTestData));
				tfPaymentDate().click();
			}			

			// Reads the field after any override, so PaymentDate holds what the page actually
			// shows.
			hmDataEnteredInPayment.put(sPaymentDateTestData, tfPaymentDate().getValue());
			
			if(hmBatchInfo.get(sFrequencyTestData).equalsIgnoreCase(sOneTimeData))
				rbOneTimePayment().click();
			else
				selectRecurringSchedule(hmBatchInfo);

			// Ordering customer keys are read from the same payment map, so payment test data must
			// carry OrderingCustInfo and the ordering customer fields.
			enterOrderingCustInfo(hmBatchInfo);

			// Each of these flags uses check() and is only ever turned on here. A box already
			// ticked stays ticked when the flag is not "Y".
			if (hmBatchInfo.get(sSaveAsTemplateTestData).equalsIgnoreCase(sYes))
				chkSaveAsTemplate().check();

			if (hmBatchInfo.get(sApproveOnSubmitTestData).equalsIgnoreCase(sYes))
				chkApproveOnSubmit().check();

			if (hmBatchInfo.get(sConfidentialTestData).equalsIgnoreCase(sYes))
				chkConfidential().check();

			return hmDataEnteredInPayment;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterDataToILVPaymentFields", e);
			// Returns null on failure. Callers that use the result without a null check, such as
			// enterWholePaymentInfoOnCreateILVPage calling putAll, then fail inside their own
			// catch.
			return null;
		}
	}

	/***********************************************************************************************************************************
	 * Function Name 	: enterRecipientCreationInfo
	 * Purpose       	: To Enter data to create recipient page
	 * Parameters		: Recipient Information 
	 * Return Value		: Recipient Name
	 ***********************************************************************************************************************************/
	public static String enterRecipientCreationInfo(Map<String, String> hmRecipientInfo) {
		try {
			// Runs inside the recipient overlay frame, which the caller must already have entered.
			tfRecipientNameCreate().waitForVisibility(Log.giAutomationLongTO);
			tfRecipientNameCreate().setText(hmRecipientInfo.get(sRecipientNameTestData));
			// The account type is chosen before the pause and the wait for the account number
			// field, which is awaited after the type is picked.
			lstRecipientAccTypeCreate().selectByLabel(hmRecipientInfo.get(sRecipientAccountTypeTestData));
			Platform.sleep(Log.giAutomationNormalTO);
			tfRecipientAccNoCreate().waitForVisibility(Log.giAutomationLongTO);
			tfRecipientAccNoCreate().setText(hmRecipientInfo.get(sRecipientAccountNumberTestData));

			// A non-"Y" EnterBankInfo picks a bank from a list. "Y" means bank details are typed
			// in.
			if (hmRecipientInfo.get(sEnterBankInfoTestData).equalsIgnoreCase(sYes) == false) {
				rbRecipientBankSelectFromList().click();
				
				// "Y" uses the preferred bank dropdown. Any other value picks a row from the full
				// bank list.
				if(hmRecipientInfo.get(sSelectPreferedBankTestData).equalsIgnoreCase(sYes)) {
					btnPreferredBankList().click();
					lstPreferredBankList().waitForVisibility(Log.giAutomationLongTO);
					
					// A blank PreferedBankName falls back to selecting by the index in
					// OB_UI_Strings.sOneValue.
					if(!hmRecipientInfo.get(sPreferedBankNameTestData).isEmpty())
						lstPreferredBankList().selectByLabel(hmRecipientInfo.get(sPreferedBankNameTestData));
					else
						lstPreferredBankList().selectByIndex(OB_UI_Strings.sOneValue);
					
					lnkSelectPreferredBank().click();
					Platform.sleep(Log.giAutomationShortTO);
				}
				else {
					btnFullBankList().click();
					// The frame is toggled before and after the row selection in the full bank
					// list.
					OBCommon.toggleFrames(true);
					// The row comes from RecipientBankRow, one-based: "2" chooses the second bank
					// in the table.
					btnSelectRecipientBankByRow(hmRecipientInfo.get(sRecipientBankRowTestData))
							.waitForVisibility(Log.giAutomationLongTO);
					btnSelectRecipientBankByRow(hmRecipientInfo.get(sRecipientBankRowTestData)).click();
					OBCommon.toggleFrames(true);				
				}
			}
			else {
				
				// Optional preparation: the Bank ID is taken from the full bank list, then the
				// search is closed and the manual-entry path continues below.
				if(hmRecipientInfo.get(sTakeBankIDFromFullBankListTestData).equalsIgnoreCase(sYes)) {
					btnFullBankList().click();
					OBCommon.toggleFrames(true);
					btnSelectRecipientBankByRow(hmRecipientInfo.get(sRecipientBankRowTestData))
							.waitForVisibility(Log.giAutomationLongTO);
					// Reads the Bank ID column of table row 1 and overwrites RecipientBankID in
					// the caller's map, so the value typed later comes from the list.
					hmRecipientInfo.put(sRecipientBankIdTestData, UOBTable.getCellValuesFromTable(tblTableFullBankList(), 1, sBankIDColumnName));
					lnkExitBankSearch().click();
					OBCommon.toggleFrames(true);
				}
				
				rbRecipientBankEnterBankInfo().waitForVisibility(Log.giAutomationLongTO);
				rbRecipientBankEnterBankInfo().click();
				// Waits for the ID type option to exist so the dropdown has loaded before
				// selecting by label.
				stDropDownOption(hmRecipientInfo.get(sRecipientBankIdTypeTestData)).waitForVisibility(Log.giAutomationLongTO);
				lstRecipientBankIdTypeCreate().selectByLabel(hmRecipientInfo.get(sRecipientBankIdTypeTestData));

				// The Bank ID is typed only if its field appears within the long timeout.
				// Otherwise the step is silently skipped.
				if(tfRecipientBankIdCreate().waitForVisibility(Log.giAutomationLongTO))
					tfRecipientBankIdCreate().setText(hmRecipientInfo.get(sRecipientBankIdTestData));
				
				// Bank name and address are typed only when their fields are already visible. No
				// wait is made for them.
				if (tfRecipientBankNameCreate().isVisible()) {
					tfRecipientBankNameCreate().setText(hmRecipientInfo.get(sRecipientBankNameTestData));
					tfRecipientBankAddCreate().setText(hmRecipientInfo.get(sRecipientBankAdd1TestData));
				}
			}
			
			if (hmRecipientInfo.get(sSaveRecipientTestData).equalsIgnoreCase(sYes)) {
				chkSaveRecipientToMasterList().check();
				
				// Null-safe: a recipient map without CreateNickName skips nickname entry. Only "Y"
				// (ignoring case) enables it.
				if(hmRecipientInfo.get(sHmCreateNickName) != null && hmRecipientInfo.get(sHmCreateNickName).equalsIgnoreCase("Y")) {
					rbRecipientCreateNickName().waitForVisibility(Log.giAutomationShortTO);
					rbRecipientCreateNickName().click();
					Platform.sleep(Log.giAutomationPause2TO);
					// The nickname field locator comes from the recipients page class and is used
					// inside the same overlay frame.
					International_ILV_Recipients.tfNickname().waitForVisibility(Log.giAutomationShortTO);
					International_ILV_Recipients.tfNickname().setText(hmRecipientInfo.get(sHmNickName));
				}
			}

			// Returns the name from the map, which may already carry a prefix added by
			// enterWholePaymentInfoOnCreateILVPage.
			return hmRecipientInfo.get(sRecipientNameTestData);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientCreationInfo", e);
			return null;
		}
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: previewAndSubmitRecipient
	 * Purpose       	: To preview and submit recipient.
	 * Parameters		: bSubmit
	 * Return Value		:
	 ***********************************************************************************************************************************************/
	public static void previewAndSubmitRecipient(boolean bSubmit) {
		try {
			// Continue moves the overlay to its recipient preview. The frame is then toggled
			// before the Submit Recipient button is sought.
			btnContinueRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
			btnContinueRecipientCreate().click();
			OBCommon.toggleFrames(true);

			// With bSubmit false the flow stays on the recipient preview inside the overlay frame,
			// and the caller must leave it.
			if (bSubmit) {
				btnSubmitRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitRecipientCreate().click();
				Platform.sleep(Log.giAutomationNormalTO);
				// After submission focus returns to the main page so the payment form widgets can
				// be found again.
				OBCommon.switchToDefaultContent(true);
			}
		}	catch (Exception e) {
			Log.errorHandler("Error occurred in previewAndSubmitRecipient", e);
			// On failure the overlay is closed so later steps do not remain inside its frame.
			OBCommon.closeOverlayFrame();
		}
		
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: previewAndSubmitPayment
	 * Purpose       	: To preview and submit payment
	 * Parameters		: bSubmit
	 * Return Value		:
	 ***********************************************************************************************************************************************/
	public static void previewAndSubmitPayment(boolean bSubmit) {
		try {
			
			// Continue leads from the form to the preview page.
			btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
			btnContinuePaymentPreview().click();

			// Submit is clicked without waiting for a result. getPaymentNumberFromSuccessMsg does
			// the waiting.
			if (bSubmit) {
				btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
				btnSubmitPayment().click();
			}
		}		catch (Exception e) {
			Log.errorHandler("Error occurred in previewAndSubmitPayment", e);
		}
		
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: addExistingRecipientToPayment
	 * Purpose       	: To Add existing recipient
	 * Parameters		: iNoOfRecipients
	 * Return Value		:
	 **********************************************************************************************************************************************/
	public static void addExistingRecipientToPayment(int iNoOfRecipients) {
		try {
			// Opens the existing-recipient overlay and enters its frame after its title appears.
			btnSelectExistingRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnSelectExistingRecipient().click();
			stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.switchToframe();
			// Ticks checkboxes with ids "0" up to iNoOfRecipients-1. For 2 recipients, ids "0" and
			// "1" are ticked, the first two listed rows.
			for (int iRecipients = 0; iRecipients < iNoOfRecipients; iRecipients++) {
				chkSelectExistingRecipient(iRecipients).waitForVisibility(Log.giAutomationLongTO);
				chkSelectExistingRecipient(iRecipients).check();
			}
			// Done closes the overlay. After the pause, focus returns to the main page where the
			// added rows appear.
			btnDoneSelectExisting().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent(true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addExistingRecipientToPayment", e);
		}
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: createAndAddNewRecipient
	 * Purpose       	: To Create and add a new recipient
	 * Parameters		: Recipient Information
	 * Return Value		: Recipient Name
	 *********************************************************************************************************************************************/
	public static String createAndAddNewRecipient(Map<String, String> hmRecipientInfo) {
		try {
			// Opens the create-recipient overlay, waits for its title and enters its frame before
			// typing.
			btnCreateNewRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnCreateNewRecipient().click();
			stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.switchToframe();
			// enterRecipientCreationInfo catches its own errors and returns null. The submit step
			// still runs after such a failure.
			String sRecipientName = enterRecipientCreationInfo(hmRecipientInfo);
			previewAndSubmitRecipient(true);
			return sRecipientName;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createAndAddNewRecipient", e);
			OBCommon.closeOverlayFrame();
			return null;
		}
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: verifyDropDownValues
	 * Purpose       	: To verify the dropdown contains exactly the expected values besides its default option
	 * Parameters		: lstDropdown, sExpectedValues
	 * Return Value		: none
	 ***********************************************************************************************************************************************/
	public static void verifyDropDownValues(ListBox lstDropdown, String[] sExpectedValues) {
		try {
			List<String> lsDropDownItems = lstDropdown.getListValues();
			String sDropdown = lstDropdown.sObjName;
			boolean bAllItemsMatch = false;

			// An empty expected-values entry splits to a single empty string, which means "no
			// check".
			if (sExpectedValues.length == 1 && sExpectedValues[0].equals("")) {
				Log.logScriptInfo("There are no Items specified in test data row for comparision");
				return;
			}

			// The dropdown must have exactly one more entry than expected, for its default option.
			// Expected "A,B" requires 3 entries, and a wrong count is reported as too many options
			// even when entries are missing.
			if (lsDropDownItems.size() == sExpectedValues.length+1) {
				// Stops at the first expected value not in the list. Only a full pass leaves
				// bAllItemsMatch true.
				for (String sType : sExpectedValues) {
					if (lsDropDownItems.contains(sType)) {
						bAllItemsMatch = true;
					} else {
						bAllItemsMatch = false;
						break;
					}
				}
				if (bAllItemsMatch) {
					Log.logScriptInfo("All expected values are present in the " + sDropdown + " dropdown");
					return;
				}
				Log.errorHandler("Some values are not present in the " + sDropdown + " dropdown");
			} else {
				Log.errorHandler(sDropdown + " contains more options then required.");
			}
		}
		 catch (Exception e) {
			Log.errorHandler("Error occurred in verifyDropDownValues", e);
		}
	}

	/************************************************************************************************************************************
	 * Function Name   	: enterRecipientAmountInfo
	 * Purpose       	: To enter recipients amounts
	 * Parameters		: Payment Data, Recipient Number
	 * Return Value		:
	 ***********************************************************************************************************************************/
	public static void enterRecipientAmountInfo(Map<String, String> hmPaymentInfo, int iRecipientNo) {
		
		try {
			// The three lists are comma-split and picked by recipient number minus one, so
			// recipient 2 reads the second entry of each.
			String[] sAmounts = hmPaymentInfo.get(sPaymentAmountsTestData).split(",");
			String[] sStatuses = hmPaymentInfo.get(sRecipientStatusesTestData).split(",");
			String[] sTransacRef = hmPaymentInfo.get(sTransactionRefsTestData).split(",");

			tfRecipientAccAmount(iRecipientNo).waitForVisibility(Log.giAutomationLongTO);
			// The payment-account amount is typed only when its field appears within the short
			// timeout and AmountCurrency is "Payment". Every other case types the
			// recipient-account amount. For example, recipient 2 with amounts "100,200" types
			// "200" into paymentAcctAmount1 or recipientAcctAmount1.
			if ((tfPaymentAccAmount(iRecipientNo).waitForVisibility(Log.giAutomationShortTO))
					&& (hmPaymentInfo.get(sAmountCurrencyTestData).equalsIgnoreCase(sPaymentData))) {
				tfPaymentAccAmount(iRecipientNo).setText(sAmounts[iRecipientNo - 1].trim());
			} else {
				tfRecipientAccAmount(iRecipientNo).setText(sAmounts[iRecipientNo - 1].trim());
			}

			// Status is chosen by label from the RecipientStatuses entry for this row.
			lstRecipientStatus(iRecipientNo).selectByLabel(sStatuses[iRecipientNo - 1].trim());
			if ((tfPaymentAccAmount(iRecipientNo - 1).isVisible())
					&& (hmPaymentInfo.get(sAmountCurrencyTestData).equalsIgnoreCase(sPaymentData)))
				tfPaymentAccAmount(iRecipientNo - 1).clickAt();
			else if (tfRecipientAccAmount(iRecipientNo - 1).isVisible())
				tfRecipientAccAmount(iRecipientNo - 1).clickAt();

			// The transaction reference for this row is typed last.
			tfTransacReference(iRecipientNo).setText(sTransacRef[iRecipientNo - 1].trim());

		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAmountInfo", e);
		}
	}

	/*********************************************************************************************************************************************
	 * Function Name   	: createILVPayment
	 * Purpose      	: To Create and submit a Low Value Payment
	 * Parameters		: Payment Data, Recipient Data
	 * Return Value		: Payment Number
	 *********************************************************************************************************************************************/
	public static String createILVPayment(Map<String, String> hmBatchInfo, Map<String, String> hmRecipientInfo) {
		try {
			// Runs the whole create flow, submits and parses the number. The result is "" when the
			// success text differs, or null on an exception.
			enterWholePaymentInfoOnCreateILVPage(hmBatchInfo, hmRecipientInfo);
			previewAndSubmitPayment(true);
			return getPaymentNumberFromSuccessMsg();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createILVPayment", e);
			return null;
		}
	}

	/**************************************************************************************************************************************
	 * Function Name   	: deleteILVPayment
	 * Purpose       	: To Delete the a payment after searching using payment number
	 * Parameters		: Tab, Payment Number, No of Reccuring Payments
	 * Return Value		:
	 ***********************************************************************************************************************************/
	public static void deleteILVPayment(String sTab, String sPaymentNumber, String sRecurrigPayment) {
		
		try {
			// The tab name is lower-cased here, so callers can pass it in either case.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(sTab.toLowerCase(), sPaymentNumber);
			// The third argument is passed through unchanged. deleteAndVerifyPayment passes an
			// empty string.
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(sTab.toLowerCase(), sPaymentNumber, sRecurrigPayment);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in deleteILVPayment", e);
		}
	}
	
	/**************************************************************************************************************************
	 * Function Name   	: getPaymentNumberFromSuccessMsg
	 * Purpose       	: To get the successfully created payment number
	 * Parameters		: none
	 * Return Value		: Payment Number
	 ************************************************************************************************************************/
	public static String getPaymentNumberFromSuccessMsg() {
		
		try {
			String sPaymentNumber = "";
			// Waits for the message panel, then splits its text into lines.
			stMessagePanel().waitForVisibility(Log.giAutomationLongTO);
			String sMessage = stMessagePanel().getText();
			String[] sMessagesShown = sMessage.split("\n");
	
			// The first line must equal the shared successful-submit text. Otherwise an error is
			// logged and "" is returned.
			if (sMessagesShown[0].equals(UOBAchPayments.sSucessfulSubmit)) {
				Log.logScriptInfo("Message displayed is: " + sMessage);
				// Splits the second line on "International Low Value Payment" and takes what
				// follows, trimmed, up to the first space. "... International Low Value Payment
				// 123456 has been submitted" yields "123456". With no space after the number,
				// indexOf gives -1, substring throws, and null is returned.
				String sMessagePart = sMessagesShown[1].split(sILVPayment)[1].trim();
				sPaymentNumber = sMessagePart.substring(0, sMessagePart.indexOf(' '));
			} else
				Log.errorHandler("Success message is not present");
	
			return sPaymentNumber;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getPaymentNumberFromSuccessMsg", e);
			return null;
		}
	}

	/**************************************************************************************************************************************************
	 * Function Name   	: verifySuccessPaymentCreation
	 * Purpose       	: To verify if the created payment is present in the Payment Center
	 * Parameters		: sPaymentNumber
	 * Return Value		:
	 ************************************************************************************************************************************************/
	public static void verifySuccessPaymentCreation(String sPaymentNumber) {
		try {
			// Searches the All tab by payment number, then waits for the result link.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					Payments_PaymentCenter.sTableAll.toLowerCase(), sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(Payments_PaymentCenter.sTableAll.toLowerCase(),
					sPaymentNumber).waitForVisibility(Log.giAutomationMedTO);
			
			// Visibility of the link for that payment number is the pass condition.
			if (Payments_PaymentCenter
					.lnkPaymentNumberPaymentCenter(Payments_PaymentCenter.sTableAll.toLowerCase(), sPaymentNumber)
					.isVisible()) {
				Log.logScriptInfo("Payment is Successfuly created");
			} else 
				Log.errorHandler("Payment is not created");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifySuccessPaymentCreation", e);
		}
	}

	/********************************************************************************************************************************************************
	 * Function Name   	: verifyPaymentStatus
	 * Purpose       	: To verify the status of a payment from Payment Center
	 * Parameters		: sPaymentNumber, sExpectedPaymentStatus
	 * Return Value		: None
	 *******************************************************************************************************************************************************/
	public static void verifyPaymentStatus(String sPaymentNumber, String sExpectedPaymentStatus) {
		try {
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					Payments_PaymentCenter.sTableAll.toLowerCase(), sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(Payments_PaymentCenter.sTableAll.toLowerCase(),
					sPaymentNumber).waitForVisibility(Log.giAutomationMedTO);
			
			// Reads the Status column of table row 1, so the search must leave the target payment
			// in the first row.
			String sStatus = UOBTable.getCellValuesFromTable(
					Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll.toLowerCase()), 1,
					Payments_PaymentCenter.sStatusColumnName);
			
			// Containment, not equality, so an expected "Pending" also matches a status such as
			// "Pending Approval".
			if (sStatus.contains(sExpectedPaymentStatus))
				Log.logScriptInfo("Payment status is " + sExpectedPaymentStatus);
			else
				Log.errorHandler("Payment status is not " + sExpectedPaymentStatus);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPaymentStatus", e);
		}
	}

	/********************************************************************************************************************************************************************
	 * Function Name   	: createAndVerifyPayment
	 * Purpose      	: To create a payment and verify that it is created successfully in Payment Center
	 * Parameters		: Payment Data, Recipient Data
	 * Return Value		:
	 ********************************************************************************************************************************************************************/
	public static void createAndVerifyPayment(Map<String, String> hmILVPaymentInfo, Map<String, String> hmILVRecipientInfo) {
		
		try {
			// A null number from a failed create is passed on to the search unchanged.
			String sCreatedPaymentNumber = createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			verifySuccessPaymentCreation(sCreatedPaymentNumber);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createAndVerifyPayment", e);
		}
	}

	/*******************************************************************************************************************************************************************
	 * Function Name   	: deleteAndVerifyPayment
	 * Purpose       	: To create and delete a payment and verify that it is deleted successfully
	 * Parameters		: Payment Data, Recipient Data
	 * Return Value		:
	 *******************************************************************************************************************************************************************/
	public static void deleteAndVerifyPayment(Map<String, String> hmILVPaymentInfo, Map<String, String> hmILVRecipientInfo) {
		
		try {
			String sCreatedPaymentNumber = createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			// Passes the unlowered tab name; deleteILVPayment lower-cases it. The empty third
			// argument is the plain case.
			deleteILVPayment(Payments_PaymentCenter.sTableAll, sCreatedPaymentNumber, "");
			// The status must contain Payments_PaymentCenter.sDeletedStatus after deletion.
			verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sDeletedStatus);
		} catch(Exception e) {
			Log.errorHandler("Error occurred in deleteAndVerifyPayment", e);
		}
	}

	/*******************************************************************************************************************************************************************
	 * Function Name   	: rejectAndVerifyPaymentStatusLink
	 * Purpose       	: To reject the payment through reject link and verify the payment status after rejection
	 * Parameters		: Payment Data, Recipient Data
	 * Return Value		:
	 *******************************************************************************************************************************************************************/
	public static void rejectAndVerifyPaymentStatusLink(Map<String, String> hmILVPaymentInfo, Map<String, String> hmILVRecipientInfo) {
		
		try {
			String sCreatedPaymentNumber = createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			// The last argument false takes the reject action without the checkbox; the checkbox
			// variant below passes true.
			Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll.toLowerCase(),
					sCreatedPaymentNumber, Payments_PaymentCenter.sRejectPayment, false);
			verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sStatusRejected);

		} catch(Exception e) {
			Log.errorHandler("Error occurred in rejectAndVerifyPaymentStatusLink", e);
		}
	}

	/***************************************************************************************************************************************************************
	 * Function Name   	: rejectAndVerifyPaymentCheckBox
	 * Purpose       	: To reject the payment through checkbox and verify the payment status after rejection
	 * Parameters		: Payment Data, Recipient Data
	 * Return Value		:
	 ***************************************************************************************************************************************************************/
	public static void rejectAndVerifyPaymentCheckBox(Map<String, String> hmILVPaymentInfo, Map<String, String> hmILVRecipientInfo) {
		
		try {
			String sCreatedPaymentNumber = createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			// Same as the link variant except the last argument is true.
			Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll.toLowerCase(),
					sCreatedPaymentNumber, Payments_PaymentCenter.sRejectPayment, true);
			verifyPaymentStatus(sCreatedPaymentNumber, Payments_PaymentCenter.sStatusRejected);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in rejectAndVerifyPaymentCheckBox", e);
		}
	}

	/*****************************************************************************************************************************************************************************************
	 * Function Name   	: rejectApproveAndVerifyMultiPayments
	 * Purpose       	: To approve or reject multiple payment at a time and verify the payment status after approval or rejection
	 * Parameters		: Payment Data, Recipient Data, No of Payments, Approve/Reject, Expected Status
	 * Return Value		:
	 ******************************************************************************************************************************************************************************************/
	public static void rejectApproveAndVerifyMultiPayments(Map<String, String> hmILVPaymentInfo,
			Map<String, String> hmILVRecipientInfo, int iNoOfPayments, String sApproveReject, String sExpectedStatus) {
		
		try {
			ArrayList<String> lsPaymentNumbers = new ArrayList<String>();

			// Each payment runs the full create flow: navigation, form, recipients, amounts and
			// submission. The loop costs N complete creations.
			for (int iCount = 0; iCount < iNoOfPayments; iCount++)
				lsPaymentNumbers.add(createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo));

			// Approves or rejects the collected numbers in one action on the All tab.
			Payments_PaymentCenter.rejectOrApproveMultiplePayments(Payments_PaymentCenter.sTableAll, lsPaymentNumbers,sApproveReject);
			
			// After the action, each collected number is checked against sExpectedStatus through
			// verifyPaymentStatus.
			if(sApproveReject.equals(Payments_PaymentCenter.sRejectPayment))
				for(String sPayment: lsPaymentNumbers)
					verifyPaymentStatus(sPayment, sExpectedStatus);

			else
				for(String sPayment: lsPaymentNumbers)
					verifyPaymentStatus(sPayment, sExpectedStatus);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in rejectAndVerifyMultiplePayments", e);
		}
	}

	/*******************************************************************************************************************************************************************
	 * Function Name   	: verifyAmountLimitErrMessages
	 * Purpose       	: To verify if the daily and transaction limit messages are shown for different permissions
	 * Parameters		: Payment Data, Recipient Data, Create (true) or Edit (false), Expected Error Message
	 * Return Value		: Created Payment Number
	 *******************************************************************************************************************************************************************/
	public static String verifyAmountLimitErrMessages(Map<String, String> hmILVPaymentInfo, Map<String, String> hmILVRecipientInfo,
			boolean bCreateEdit, String sErrMessage) {
		
		try {
			String sCreatedPaymentNumber = "";
			// true is the create path: fill and submit a new payment, then expect sErrMessage. The
			// returned number stays "".
			if (bCreateEdit) {
				enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
				previewAndSubmitPayment(true);
				Browser.validateTextExists(sErrMessage, Log.giAutomationLongTO);
			}
			
			else {
				// false is the edit path: create a payment, open it by clicking its number text,
				// tick approve-on-submit and enter the over-limit amount.
				sCreatedPaymentNumber = createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sCreatedPaymentNumber);
				Browser.click(sCreatedPaymentNumber);
				chkApproveOnSubmit().waitForVisibility(Log.giAutomationLongTO);
				chkApproveOnSubmit().check();
				
				// Uses equals, so only "Payment" in exact case selects the payment-account field.
				// The other flows compare ignoring case.
				if (hmILVPaymentInfo.get(sAmountCurrencyTestData).equals(sPaymentData))
					tfPaymentAccAmount(1).setText(hmILVPaymentInfo.get(sPaymentAmountsExceedingLimitTestData));

				else
					tfRecipientAccAmount(1).setText(hmILVPaymentInfo.get(sPaymentAmountsExceedingLimitTestData));

				previewAndSubmitPayment(true);
				Browser.validateTextExists(sErrMessage, Log.giAutomationLongTO);
			}
			
			return sCreatedPaymentNumber;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyAmountLimitErrMessages", e);
			return null;
		}
	}


	/*******************************************************************************************************************************************************************
	 * Function Name   	: deletePaymentLimitCheck
	 * Purpose       	: To verify the limit error for a new payment, then delete the existing payment and verify a new payment can be created
	 * Parameters		: Payment Data, Recipient Data, Existing Payment Number, Expected Message
	 * Return Value		:
	 *******************************************************************************************************************************************************************/
	public static void deletePaymentLimitCheck(Map<String, String> hmILVPaymentInfo, Map<String, String> hmILVRecipientInfo, String sExistingPaymentNumber, String sExpectedMsg) {
		try {
			// Reads the existing payment's status from row 1 of the search result.
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll.toLowerCase(), sExistingPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(Payments_PaymentCenter.sTableAll.toLowerCase(),
					sExistingPaymentNumber).waitForVisibility(Log.giAutomationMedTO);
			String sStatus = UOBTable.getCellValuesFromTable(
					Payments_PaymentCenter.tblTablePaymentCenter(Payments_PaymentCenter.sTableAll.toLowerCase()), 1,
					Payments_PaymentCenter.sStatusColumnName);
			
			// A payment still pending approval is approved through the checkbox path first, so
			// that it counts toward the limit.
			if (sStatus.contains(Payments_PaymentCenter.sStatusPendingApproval)) {
				Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll,
						sExistingPaymentNumber, Payments_PaymentCenter.sApprovePayment, true);
				OBCommon.verifySuccessfulSubmit();
			}
		
			// Then a new payment is tried on the create path and the limit error sErrMessage is
			// expected.
			verifyAmountLimitErrMessages(hmILVPaymentInfo, hmILVRecipientInfo, true, sExpectedMsg);
			
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sTableAll,
					sExistingPaymentNumber);
			// Deleting the existing payment should free the limit, so the create after it is
			// expected to succeed.
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(Payments_PaymentCenter.sTableAll,
					sExistingPaymentNumber, "");
			createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
			// The result of verifySuccessfulSubmit is asserted as true for the final creation.
			Log.altVerify(true, OBCommon.verifySuccessfulSubmit(), "Payment is created successfully...");
		} catch(Exception e) {
			Log.errorHandler("Error occurred in deletePaymentLimitCheck", e);
		}
		
	}
	
	/**************************************************************************************************************************************************
	 * Function Name   	: deleteAllPayments
	 * Purpose       	: To Delete all Pending Approvals
	 * Parameters		: None
	 * Return Value		: None
	 **************************************************************************************************************************************************/
	public static void deleteAllPayments() {
		try {
			// Works only on the Pending tab.
			Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTablePending);
			
			// If a page-size list is shown, the largest size is chosen first so fewer pages need
			// clearing.
			if(OBCommon.lstMaxItems(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationShortTO)) {
				OBCommon.lstMaxItems(Payments_PaymentCenter.sTablePending).selectByLabel(OBCommon.sMaxItemsPerPage);
				Platform.sleep(Log.giAutomationNormalTO);
			}
			
			// Deletes a page of payments while a next-page link is present. The loop ends only
			// once deletions make that link disappear.
			while (OBCommon.lnkNextPageLink(Payments_PaymentCenter.sTablePending).waitForVisibility(Log.giAutomationShortTO))
				Payments_PaymentCenter.deleteAllPayments(Payments_PaymentCenter.sTablePending);
			
			// Clears whatever is left on the final page, since the loop stops as soon as the
			// next-page link is gone.
			Payments_PaymentCenter.deleteAllPayments(Payments_PaymentCenter.sTablePending);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in deleteAllPayments", e);
		}
	}
	
	/**********************************************************************************************************************************************
	 * Function Name   	: selectRecurringSchedule
	 * Purpose       	: To select recurring schedule and enter the schedule details
	 * Parameters		: Recurring Schedule details
	 * Return Value		: None
	 *********************************************************************************************************************************************/
	public static void selectRecurringSchedule(Map<String, String> hmPaymentInfo) {
		
		try {
			// Clicks the recurring radio first. The schedule list is awaited because it appears
			// only after that click.
			rbRecurringPayment().click();
			lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO);
			lstRecurringSchedule().selectByLabel(hmPaymentInfo.get(sRecurringScheduleTestData));

			// "PreviousDay" (ignoring case) picks the previous processing day. Any other value
			// picks the next one.
			if(hmPaymentInfo.get(sWeekendScheduleTestData).equalsIgnoreCase(sPreviousDayData)) 
				rbMovetoPreviousDay().click();
			else 
				rbMovetoNextDay().click();

			// The three end-option checks are separate ifs on one value, so at most one matches.
			// An unknown value clicks no end option.
			if(hmPaymentInfo.get(sNumberOfPaymentsTestData).equalsIgnoreCase(sContinueData))
				rbContinueUntilNotice().click();

			if(hmPaymentInfo.get(sNumberOfPaymentsTestData).equalsIgnoreCase(sFiniteData)) { 
				rbPaymentOccurrences().click();
				// The pause after the radio click comes before typing into the occurrence count
				// field.
				Platform.sleep(Log.giAutomationPause2TO);
				tfNoOfOccurrences().setText(hmPaymentInfo.get(sPaymentOccurencesTestData));
			}

			if(hmPaymentInfo.get(sNumberOfPaymentsTestData).equalsIgnoreCase(sEndDateData)) {
				rbPaymentEndDate().click();
				// Same pattern as the finite option: the radio, a pause, then the end date text.
				Platform.sleep(Log.giAutomationPause2TO);
				tfRecPaymentEndDate().setText(hmPaymentInfo.get(sPaymentEndDateTestData));
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in selectRecurringSchedule", e);
		 }
	}

	/**********************************************************************************************************************************************
	 * Function Name   	: navigateToPreviewPageOfPayment
	 * Purpose       	: To navigate to Preview page of an ILV Payment
	 * Parameters		: Payment Data, Recipient Data
	 * Return Value		: HashMap with Data entered on Create ILV Page
	 *********************************************************************************************************************************************/
	public static Map<String, String> navigateToPreviewPageOfPayment(Map<String, String> hmILVPaymentInfo, Map<String, String> hmILVRecipientInfo) {
		
		try {
			// Fills the whole form like createILVPayment, then stops on the preview page without
			// submitting.
			Map<String, String> hmEnteredDataOnIlvPage = enterWholePaymentInfoOnCreateILVPage(hmILVPaymentInfo, hmILVRecipientInfo);
			previewAndSubmitPayment(false);
			// Returns the map of entered data, which is the same object as the payment test map
			// (see enterDataToILVPaymentFields).
			return hmEnteredDataOnIlvPage;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToPreviewPageOfPayment", e);
			return null;
		}
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: navigateToDeletePaymentPage
	 * Purpose       	: To Navigate to Delete payment page for the given payment number
	 * Parameters		: Payment Number
	 * Return Value		: None
	 ***********************************************************************************************************************************************/
	public static void navigateToDeletePaymentPage(String sPaymentNumber) {
		
		try {
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					Payments_PaymentCenter.sTableAll.toLowerCase(), sPaymentNumber);
			// Opens the payment by clicking its number as text on the search result.
			Browser.click(sPaymentNumber);
			ACH_Advance_Payments.btnDelete_EditDeletePayments().waitForVisibility(Log.giAutomationLongTO);

			// The entire-series radio is clicked only when it is visible.
			if (ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().isVisible())
				ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
			
			ACH_Advance_Payments.btnDelete_EditDeletePayments().click();
			// Waits for the submit button on the delete page but does not click it, leaving the
			// confirmation to the caller.
			UOBAchPayments.btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToDeletePaymentPage", e);
		}
	}
	
	/**********************************************************************************************************************************************
	 * Function Name   	: verifyRecurrEndOptions
	 * Purpose       	: To verify the Recurring end options on the Create or Edit Payment Page
	 * Parameters		: Payment Data, Recipient Data, Edit Payment
	 * Return Value		: None
	 *********************************************************************************************************************************************/
	public static void verifyRecurrEndOptions(Map<String, String> hmILVPaymentInfo, Map<String, String> hmILVRecipientInfo, boolean bEditPayment) {
		
		try {
			navigateToCreateILVPayment();
			enterDataToILVPaymentFields(hmILVPaymentInfo);

			// With bEditPayment true, a one-recipient payment is created and submitted, then
			// reopened on its edit page. Amounts are entered for row 1 only, whatever
			// NoOfRecipients says.
			if(bEditPayment) {
				createAndAddNewRecipient(hmILVRecipientInfo);
				enterRecipientAmountInfo(hmILVPaymentInfo,1);
				previewAndSubmitPayment(true);
				String sCreatedPaymentNumber = getPaymentNumberFromSuccessMsg();
				Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
			}

			// Each end option passes only if its radio is visible and its label fragment appears
			// somewhere on the page.
			Log.altVerify(true, rbContinueUntilNotice().isVisible() && Browser.textExists(sContinueInfiniteRecOption), sContinueInfiniteRecOption + " Option is present");
			Log.altVerify(true, rbPaymentOccurrences().isVisible() && Browser.textExists(sSendTotalPaymentsRecOption), sSendTotalPaymentsRecOption + " Option is present");
			Log.altVerify(true, rbPaymentEndDate().isVisible() && Browser.textExists(sEndDateRecOption), sEndDateRecOption + " Option is present");
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToDeletePaymentPage", e);
		}
	}

	/*******************************************************************************************************************************************************************
	 * Function Name   	: submitPaymentAndNavigateToEditPage
	 * Purpose       	: To Submit a Payment and navigate to Edit Page
	 * Parameters		: None
	 * Return Value		: Created Payment Number
	 *******************************************************************************************************************************************************************/
	public static String submitPaymentAndNavigateToEditPage() {
		
		try {
			// Expects a completed form on the page, since it only submits, parses the number and
			// opens the edit page.
			previewAndSubmitPayment(true);
			String sCreatedPaymentNumber = getPaymentNumberFromSuccessMsg();
			Payments_PaymentCenter.navigateToEditPaymentPage(sCreatedPaymentNumber);
			return sCreatedPaymentNumber;
		} catch(Exception e) {
			Log.errorHandler("Error occurred in submitPaymentAndNavigateToEditPage", e);
			return null;
		}
		
	}

	/*******************************************************************************************************************************************************************
	 * Function Name   	: editAndCheckApproveOnSubmit
	 * Purpose       	: To Edit a payment and check the approve on submit checkbox
	 * Parameters		: Payment Number
	 * Return Value		: None
	 *******************************************************************************************************************************************************************/
	public static void editAndCheckApproveOnSubmit(String sPaymentNumber) {
		
		try {
			Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(
					Payments_PaymentCenter.sTableAll.toLowerCase(), sPaymentNumber);
			// Opens the payment from search results, ticks approve-on-submit, submits and checks
			// for the success message.
			Browser.click(sPaymentNumber);
			chkApproveOnSubmit().waitForVisibility(Log.giAutomationLongTO);
			chkApproveOnSubmit().check();
			previewAndSubmitPayment(true);
			OBCommon.verifySuccessfulSubmit();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in editAndCheckApproveOnSubmit", e);
		}
		
	}

	/*******************************************************************************************************************************************************************
	 * Function Name   	: logInAndpproveAPayment
	 * Purpose       	: To log into the App and approve or reject a payment
	 * Parameters		: User ID, Password, Payment Number, Status after approval
	 * Return Value		:
	 *******************************************************************************************************************************************************************/
	public static void logInAndpproveAPayment(String sUserID, String sUserPass, String sPaymentNo, String sAfterAppStatus) {
		
		try {
			// An expected status equal to the rejected status means reject. Every other expected
			// status means approve.
			String sApproveOrReject = sAfterAppStatus.equals(Payments_PaymentCenter.sStatusRejected) ? 
					Payments_PaymentCenter.sRejectPayment : Payments_PaymentCenter.sApprovePayment;
			// Logs in with the corporate id from setup and the given credentials before acting on
			// the All tab.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserID, sUserPass);
			Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTableAll.toLowerCase());
			Payments_PaymentCenter.rejectOrApprovePayments(Payments_PaymentCenter.sTableAll, sPaymentNo, sApproveOrReject, false);
			verifyPaymentStatus(sPaymentNo, sAfterAppStatus);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in logInAndpproveAPayment", e);
		}
		
	}
	
	/*******************************************************************************************************************************************************************
	 * Function Name   	: logInAndDeleteAPayment
	 * Purpose       	: To log into the App and delete a payment
	 * Parameters		: User ID, Password, Payment Number, Occurrences to delete
	 * Return Value		:
	 *******************************************************************************************************************************************************************/
	public static void logInAndDeleteAPayment(String sUserID, String sUserPass, String sPaymentNo, String sOccurrencesToDelete) {
		
		try {
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserID, sUserPass);
			Payments_PaymentCenter.navigateToPaymentCenterTab(Payments_PaymentCenter.sTableAll.toLowerCase());
			// The occurrences argument is passed through to choose how much of a recurring series
			// is deleted.
			Payments_PaymentCenter.deletePaymentsUsingPaymentNumber(Payments_PaymentCenter.sTableAll,
					sPaymentNo, sOccurrencesToDelete);
			verifyPaymentStatus(sPaymentNo, Payments_PaymentCenter.sDeletedStatus);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in logInAndpproveAPayment", e);
		}
	}
	
	/*******************************************************************************************************************************************************************
	 * Function Name   	: enterOrderingCustInfo
	 * Purpose       	: To enter Ordering Customer Information
	 * Parameters		: HashMap of ordering customer information
	 * Return Value		:
	 *******************************************************************************************************************************************************************/
	public static void enterOrderingCustInfo(Map<String, String> hmOrderingCustInfo) {
		
		try {
			// Only an exact "Y" opens and fills the section. Any other value leaves it untouched.
			if(hmOrderingCustInfo.get(sOrderingCustInfoTestData).equals(sYes)) {
				chkAddOrderingCustInfo().waitForVisibility(Log.giAutomationLongTO);
				chkAddOrderingCustInfo().check();
				tfOrderingCustName().waitForVisibility(Log.giAutomationLongTO);
				tfOrderingCustName().setText(hmOrderingCustInfo.get(sOrderingCustNameTestData));

				// The ID type is selected only for a non-null, non-empty value. An empty type then
				// falls through to the ID number branch below.
				if (!(hmOrderingCustInfo.get(sOrderingCustIDTestData) == null)
						&& !(hmOrderingCustInfo.get(sOrderingCustIDTestData).equals("")))
					lstOrderingCustIDType().selectByLabel(hmOrderingCustInfo.get(sOrderingCustIDTestData));
				
				// The IDPB type fills birth date, province and city, and the birth country only
				// when one is given.
				if (hmOrderingCustInfo.get(sOrderingCustIDTestData).equals(sIDPBOrderingCustIDType)) {

					tfOrderingCustBirthDate().waitForVisibility(Log.giAutomationLongTO);
					tfOrderingCustBirthDate().setText(hmOrderingCustInfo.get(sOrderingCustBirthDateTestData));
					tfOrderingProvinceOfBirth().setText(hmOrderingCustInfo.get(sOrderingCustProviceOfBirthTestData));
					tfOrderingCityOfBirth().setText(hmOrderingCustInfo.get(sOrderingCustCityOfBirthTestData));
					
					if (!(hmOrderingCustInfo.get(sOrderingCustCountryBirthTestData) == null)
							&& !(hmOrderingCustInfo.get(sOrderingCustCountryBirthTestData).equals("")))
						lstOrderCustBirthCountry().selectByLabel(hmOrderingCustInfo.get(sOrderingCustCountryBirthTestData));

				} else {
					tfOrderingCustIDNumber().waitForVisibility(Log.giAutomationLongTO);
					tfOrderingCustIDNumber().setText(hmOrderingCustInfo.get(sOrderingCustIDNumberTestData));
				}
				
				// The three address lines are typed whether the test data holds text for them or
				// not.
				tfOrderingCustAdd1().setText(hmOrderingCustInfo.get(sOrderingCustAdd1TestData));
				tfOrderingCustAdd2().setText(hmOrderingCustInfo.get(sOrderingCustAdd2TestData));
				tfOrderingCustAdd3().setText(hmOrderingCustInfo.get(sOrderingCustAdd3TestData));
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterOrderingCustInfo", e);
		}
	}

	/***************************************************************************************************************************************************************
	 * Function Name    : enterWholePaymentInfoOnCreateILVPage
	 * Purpose       	: To Enter Whole Payment Information on Create Payment Page
	 * Parameters		: Payment Data, Recipient Data
	 * Return Value		: HashMap with Data entered on Create ILV Page
	 *************************************************************************************************************************************************************/
	public static Map<String, String> enterWholePaymentInfoOnCreateILVPage(Map<String, String> hmILVPaymentInfo,
			Map<String, String> hmILVRecipientInfo) {
		
		try {
			// Always starts from navigation to a fresh create page before filling the form.
			navigateToCreateILVPayment();
			Map<String, String> hmEnteredDataOnIlvPage = enterDataToILVPaymentFields(hmILVPaymentInfo);
			
			if (hmILVPaymentInfo.get(sCreateNewRecipientsTestData).equalsIgnoreCase(sYes)) {
				// NoOfRecipients is re-parsed on every loop test.
				for (int iCounter = 0; iCounter < Integer
						.parseInt(hmILVPaymentInfo.get(sNoOfRecipientsTestData)); iCounter++) {
					// Prepends the counter to the current name each pass, so the prefixes
					// accumulate. Starting from "Rcp" with 3 recipients, the names become "0Rcp",
					// "10Rcp" and "210Rcp", and the caller's recipient map keeps the last one.
					hmILVRecipientInfo.put(sRecipientNameTestData, iCounter + hmILVRecipientInfo.get(sRecipientNameTestData));
					createAndAddNewRecipient(hmILVRecipientInfo);
				}
			} else
				addExistingRecipientToPayment(Integer.parseInt(hmILVPaymentInfo.get(sNoOfRecipientsTestData)));

			// Amounts go in only after every recipient row exists, rows numbered 1 to N.
			for (int iCounter = 0; iCounter < Integer.parseInt(hmILVPaymentInfo.get(sNoOfRecipientsTestData)); iCounter++)
				enterRecipientAmountInfo(hmILVPaymentInfo, (iCounter + 1));

			// Recipient keys are copied over the entered-data map. On a shared key the recipient
			// value wins, and since that map is the payment map itself, the payment test data
			// changes too.
			hmEnteredDataOnIlvPage.putAll(hmILVRecipientInfo);
			return hmEnteredDataOnIlvPage;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterWholePaymentInfoOnCreateILVPage", e);
			return null;
		}
		
	}

	/*************************************************************************************************************************************************************
	 * Function Name    : verifyOnlyPaymentAccIsDisplayed
	 * Purpose       	: To Verify only payment account is displayed and other fields are not displayed
	 * Parameters		: None
	 * Return Value		:
	 ***********************************************************************************************************************************************************/
	public static void verifyOnlyPaymentAccIsDisplayed() {
			
		try {
			// True only while the Payment Account list is shown and every other field and section
			// header of the form is still hidden.
			boolean bOnlyPaymentAccountDisplayed = lstPaymentAccount().waitForVisibility(Log.giAutomationLongTO)
					&& !lstRecipientCountry().isVisible() && !lstRecipientCurrency().isVisible()
					&& !rbAmountCurrencyRecipient().isVisible() && !rbAmountCurrencyPayment().isVisible()
					&& !rbStandardRate().isVisible() && !rbContractRate().isVisible() && !tfCustomerRef().isVisible()
					&& !stRecipientSectionTitle().isVisible() && !stPaymentScheduleSecTitle().isVisible() && !stOptionsSectionTitle().isVisible();

			Log.altVerify(true, bOnlyPaymentAccountDisplayed, "only Payment Account field is displayed and none of the other fields are displayed.");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyOnlyPaymentAccIsDisplayed", e);
		}
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: verifyFieldsAreReadonlyAfterSelection
	 * Purpose       	: To Verify selected value in First dropdown is readonly
	 * Parameters		: ListBox lstFieldToBeVerified, WebWidget wbNextElementtoWaitfor, String sFieldLabel
	 * Return Value		:
	 ***********************************************************************************************************************************************/
	public static void verifyFieldsAreReadonlyAfterSelection(ListBox lstFieldToBeVerified,
			WebWidget wbNextElementtoWaitfor, String sFieldLabel) {
		
		try {
			// Waiting for the next widget confirms the page has re-rendered after the selection
			// before the read-only state is checked.
			wbNextElementtoWaitfor.waitForVisibility(Log.giAutomationLongTO);
			String sSelectedItem = stValueInfrontOfLabel(sFieldLabel).getText().trim();
			// Passes when the dropdown is no longer visible. The static text read from the label
			// appears only in the log message.
			Log.altVerify(true, !lstFieldToBeVerified.isVisible(),
					lstFieldToBeVerified.sObjName + " is not visible and selected value '" + sSelectedItem
							+ "' is shown as readonly");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyFieldsAreReadonlyAfterSelection", e);
		}
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: verifyPaymentType
	 * Purpose       	: To Verify payment type
	 * Parameters		: String sExpectedPaymentType
	 * Return Value		:
	 ***********************************************************************************************************************************************/
	public static void verifyPaymentType(String sExpectedPaymentType) {
		
		try {
			// "Both" (ignoring case) expects the credit and debit radios. Any other value must
			// equal the static Payment Type text exactly, case included.
			if (sExpectedPaymentType.equalsIgnoreCase(sBothCreditDebitData))
				Log.altVerify(true, rbCreditPaymentType().waitForVisibility(Log.giAutomationLongTO)
						&& rbDebitPaymentType().isVisible(),
						"payment type is displayed as credit and debit radio buttons.");
			else {
				stValueInfrontOfLabel(sPaymentTypeLabel).waitForVisibility(Log.giAutomationLongTO);
				String sActualPaymentType = stValueInfrontOfLabel(sPaymentTypeLabel).getText().trim();
				Log.altVerify(true, sExpectedPaymentType.equals(sActualPaymentType),
						"payment type is displayed as '" + sExpectedPaymentType + "' static text.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPaymentType", e);
		}
	}
	
	/***********************************************************************************************************************************************
	 * Function Name   	: getSelectedPaymentDataIntoHashMap
	 * Purpose       	: To read the data selected and entered on the payment page
	 * Parameters		: None
	 * Return Value		: HashMap with the data on the page
	 ***********************************************************************************************************************************************/
	public static Map<String, String> getSelectedPaymentDataIntoHashMap() {

		try {
			// Builds a fresh map from the page. Nothing is taken from test data, so the result
			// reflects only what the form currently holds.
			Map <String,String> hmDataEntered = new HashMap<String,String>();
			// Template name is recorded only on forms that show it, that is payments made from a
			// template.
			if(stLabel(sTemplateNameLabel).isVisible())
				hmDataEntered.put(sTemplateNameTestData, stValueInfrontOfLabel(sTemplateNameLabel).getText().trim());

			hmDataEntered.put(sPaymentAccountTestData, stValueInfrontOfLabel(sPaymentAccountLabel).getText().trim());
			hmDataEntered.put(sRecipientCountryTestData, stValueInfrontOfLabel(sRecipientCountryLabel).getText().trim());

			// Keeps the first three characters of the read-only currency text: text starting "USD"
			// becomes "USD". Text shorter than three characters throws, and the method returns
			// null.
			hmDataEntered.put(sRecipientCurrencyTestData, 
					stValueInfrontOfLabel(sRecipientCurrencyLabel).getText().trim().substring(0,3).trim());

			// Radios give Credit or Debit. Otherwise the static Payment Type text is stored as
			// shown.
			if (rbCreditPaymentType().isVisible()) { 
				if (rbCreditPaymentType().ischecked())
					hmDataEntered.put(sPaymentTypeTestData, sCreditData);
				else
					hmDataEntered.put(sPaymentTypeTestData, sDebitData);
			}
			else
				hmDataEntered.put(sPaymentTypeTestData, stValueInfrontOfLabel(sPaymentTypeLabel).getText().trim());

			// Radios give the currency label texts. Otherwise the static Amount Currency text is
			// used when present, and nothing is stored when neither exists.
			if (rbAmountCurrencyRecipient().isVisible()) {
				if (rbAmountCurrencyRecipient().ischecked())
					hmDataEntered.put(sAmountCurrencyTestData, sRecipientAccCurrencyText);
				else
					hmDataEntered.put(sAmountCurrencyTestData, sPaymentAccCurrencyText);
			}
			else if(stValueInfrontOfLabel(sAmountCurrencyLabel).isVisible())
				hmDataEntered.put(sAmountCurrencyTestData, stValueInfrontOfLabel(sAmountCurrencyLabel).getText().trim());
			
			// A hidden text field with a visible label means read-only display, so the static
			// value is used. Otherwise the field's value is taken.
			if (!tfCustomerRef().isVisible() && stLabel(sCustomerReferenceLabel).isVisible())
				hmDataEntered.put(sCustomerRefTestData, stValueInfrontOfLabel(sCustomerReferenceLabel).getText().trim());
			else
				hmDataEntered.put(sCustomerRefTestData, tfCustomerRef().getValue());
			
			// Category purpose comes from the templates page's dropdown. The default prompt is
			// stored as an empty string.
			if(International_ILV_Templates.lstCategoryPurpose().getSelectedItemText().equalsIgnoreCase(
					sSelectCategoryDefaultValue))
				hmDataEntered.put(sCategoryPurposeTestData, "");
			else
				hmDataEntered.put(sCategoryPurposeTestData, 
						International_ILV_Templates.lstCategoryPurpose().getSelectedItemText());
			
			hmDataEntered.put(sPaymentDateTestData, tfPaymentDate().getValue());
			
			// The one-time case stores the preview text "One Time Only". Recurring stores the
			// schedule label, the weekend rule text and an end-option text, all in forms the
			// preview Frequency text is expected to contain.
			if(rbOneTimePayment().ischecked())
				hmDataEntered.put(sFrequencyTestData, sOneTimeOnlyText);
			else {
				hmDataEntered.put(sFrequencyTestData, lstRecurringSchedule().getSelectedItemText());
				
				if(rbMovetoNextDay().ischecked())
					hmDataEntered.put(sWeekendScheduleTestData, sMoveToNextProcessingDay);
				else
					hmDataEntered.put(sWeekendScheduleTestData, sMoveToPreviousProcessingDay);
				
				if(rbContinueUntilNotice().ischecked())
					hmDataEntered.put(sNumberOfPaymentsTestData, sContinueData);
				else if (rbPaymentOccurrences().ischecked())
					hmDataEntered.put(sNumberOfPaymentsTestData, String.format(sSendTotalPaymentsPreviewText, tfNoOfOccurrences().getValue()));
				else
					hmDataEntered.put(sNumberOfPaymentsTestData, 
							String.format(sEndOnDateText, tfRecPaymentEndDate().getValue()));
			}
			
			// Ordering customer details are read only when the section's checkbox is ticked, with
			// IDPB reading birth fields instead of the ID number.
			if(chkAddOrderingCustInfo().ischecked()) {
				hmDataEntered.put(sOrderingCustNameTestData, tfOrderingCustName().getValue());
				hmDataEntered.put(sOrderingCustIDTestData, lstOrderingCustIDType().getSelectedItemText());

				if (hmDataEntered.get(sOrderingCustIDTestData).equals(sIDPBOrderingCustIDType)) {
					hmDataEntered.put(sOrderingCustBirthDateTestData, tfOrderingCustBirthDate().getValue());
					hmDataEntered.put(sOrderingCustProviceOfBirthTestData, tfOrderingProvinceOfBirth().getValue());
					hmDataEntered.put(sOrderingCustCityOfBirthTestData, tfOrderingCityOfBirth().getValue());
					hmDataEntered.put(sOrderingCustCountryBirthTestData, lstOrderCustBirthCountry().getSelectedItemText());
				}
				else
					hmDataEntered.put(sOrderingCustIDNumberTestData, tfOrderingCustIDNumber().getValue());
				
				hmDataEntered.put(sOrderingCustAdd1TestData, tfOrderingCustAdd1().getValue());
				hmDataEntered.put(sOrderingCustAdd2TestData, tfOrderingCustAdd2().getValue());
				hmDataEntered.put(sOrderingCustAdd3TestData, tfOrderingCustAdd3().getValue());
			}
			
			// Checkbox states become "Yes" or "No", the texts the preview shows.
			if (chkSaveAsTemplate().isVisible()) {
				if (chkSaveAsTemplate().ischecked())
					hmDataEntered.put(sSaveAsTemplateTestData, sYesText);
				else
					hmDataEntered.put(sSaveAsTemplateTestData, sNoText);
			}

			if (chkApproveOnSubmit().isVisible()) {
				if (chkApproveOnSubmit().ischecked())
					hmDataEntered.put(sApproveOnSubmitTestData, sYesText);
				else
					hmDataEntered.put(sApproveOnSubmitTestData, sNoText);
			}

			if (chkConfidential().isVisible()) {
				if (chkConfidential().ischecked())
					hmDataEntered.put(sConfidentialTestData, sYesText);
				else
					hmDataEntered.put(sConfidentialTestData, sNoText);
			}
			else if (stLabel(sConfidentialTestData).isVisible())
				hmDataEntered.put(sConfidentialTestData, stValueInfrontOfALabel(sConfidentialTestData).getText());
			
			// Reads recipient row 1 only. The name span is tried first, then the link form.
			if(stRecipientNameText(1).isVisible())
				hmDataEntered.put(sRecipientNameTestData, stRecipientNameText(1).getText());
			else
				hmDataEntered.put(sRecipientNameTestData, stRecipientName(1).getText());
			
			hmDataEntered.put(sRecipientNickNameTestData, stRecipientNickName(1).getText());
			hmDataEntered.put(sRecipientAccountNumberTestData, stRecipientAccNo(1).getText());
			
			// Amount source, in order: the read-only amount text, then the field chosen by the
			// checked radio, then the field implied by the static Amount Currency text containing
			// "Payment", and otherwise the recipient-account field.
			if(stRecipientAccAmount(1).isVisible())
				hmDataEntered.put(sPaymentAmountsTestData, stRecipientAccAmount(1).getText());
			else if (rbAmountCurrencyPayment().isVisible()) {
				if (rbAmountCurrencyPayment().ischecked())
					hmDataEntered.put(sPaymentAmountsTestData, tfPaymentAccAmount(1).getValue());
				else
					hmDataEntered.put(sPaymentAmountsTestData, tfRecipientAccAmount(1).getValue());
			}
			else if(stValueInfrontOfLabel(sAmountCurrencyLabel).isVisible()) {
				if(stValueInfrontOfLabel(sAmountCurrencyLabel).getText().trim().contains(sPaymentData))
					hmDataEntered.put(sPaymentAmountsTestData, tfPaymentAccAmount(1).getValue());
				else
					hmDataEntered.put(sPaymentAmountsTestData, tfRecipientAccAmount(1).getValue());
			} else
				hmDataEntered.put(sPaymentAmountsTestData,tfRecipientAccAmount(1).getValue());
			
			// Row 1's status label and transaction reference complete the recipient data compared
			// on the preview.
			hmDataEntered.put(sRecipientStatusesTestData, lstRecipientStatus(1).getSelectedItemText());
			hmDataEntered.put(sTransactionRefsTestData, tfTransacReference(1).getValue());
			
			return hmDataEntered;
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in getSelectedPaymentDataIntoHashMap", e);
			return null;
		}
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: enterDataPmntFromTemplate
	 * Purpose       	: To enter data on the Create and Edit ILV templated payments from Templates page
	 * Parameters		: Payment Data
	 * Return Value		: None
	 ***********************************************************************************************************************************************/
	public static void enterDataPmntFromTemplate(Map<String, String> hmBatchInfo) {

		try {
			// Cross-currency requires both amount radios. The AmountCurrency value "Recipient" or
			// "Payment" (ignoring case) then picks one, and any other value clicks neither.
			if (hmBatchInfo.get(sCrossCurrencyTestData).equalsIgnoreCase(sYes)) {
				if (Log.altVerify(true, rbAmountCurrencyRecipient().isVisible()
						&& rbAmountCurrencyPayment().isVisible(),
						": Verify the Recipient and Payment Account Currency radio buttons are displayed")) {

					if (hmBatchInfo.get(sAmountCurrencyTestData).equalsIgnoreCase(sRecipientData))
						rbAmountCurrencyRecipient().click();
					if (hmBatchInfo.get(sAmountCurrencyTestData).equalsIgnoreCase(sPaymentData))
						rbAmountCurrencyPayment().click();

				} else
					Log.errorHandler(
							"The Amount Currency radio buttons for Recipient and Payment Account Currency are not displayed");
			} else {
				// Single currency only asserts that a recipient currency text is shown, since
				// there is no currency choice to make.
				Log.altVerify(true, !(stTemplatedPmtValue(sRecipientCurrencyLabel).getText().isEmpty()),
						"Payment Type is displayed as static text on the page");
			}

			// Same rate rule as the create form, except nothing is written back to the map.
			if (rbStandardRate().isVisible()) {
				if (hmBatchInfo.get(sRateTestData).equalsIgnoreCase(sStandardRateData)
						|| hmBatchInfo.get(sRateTestData).trim().isEmpty()) 
					rbStandardRate().click();
				else {
					rbContractRate().click();
					tfContractNumber().waitForVisibility(Log.giAutomationNormalTO);
					tfContractNumber().setText(hmBatchInfo.get(sContractNumberTestData));
					tfContractRate().setText(hmBatchInfo.get(sContractRateTestData));
				}
			}

			// A non-empty CustomerRef must be typable. A hidden field is reported as an error
			// rather than skipped.
			if(!hmBatchInfo.get(sCustomerRefTestData).isEmpty()) {
				if(tfCustomerRef().isVisible())
					tfCustomerRef().setText(hmBatchInfo.get(sCustomerRefTestData));
				else 
					Log.errorHandler("The Customer reference field is not editable");
			}
			// Category purpose is matched by partial label and skipped when missing or blank.
			if(hmBatchInfo.get(sCategoryPurposeTestData) != null && !hmBatchInfo.get(sCategoryPurposeTestData).isEmpty())
				International_ILV_Templates.lstCategoryPurpose().selectByPartialLabel(hmBatchInfo.get(sCategoryPurposeTestData));
			
			// Date and frequency follow the same rules as enterDataToILVPaymentFields, then the
			// ordering customer section is filled.
			if (!hmBatchInfo.get(sPaymentDateTestData).equalsIgnoreCase(sDefaultData)) {
				tfPaymentDate().setText(hmBatchInfo.get(sPaymentDateTestData));
				tfPaymentDate().click();
			}			

			if(hmBatchInfo.get(sFrequencyTestData).equalsIgnoreCase(sOneTimeData))
				rbOneTimePayment().click();
			else
				selectRecurringSchedule(hmBatchInfo);

			enterOrderingCustInfo(hmBatchInfo);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterDataPmntFromTemplate()", e);
		}
	}


	/***********************************************************************************************************************************************
	 * Function Name   	: verifyTemplatedPmtReadOnlyFields
	 * Purpose       	: To verify read-only fields on the Create and Edit page for templated payments
	 * Parameters		: sPaymentType, sCrossCurrency
	 * Return Value		: None
	 ***********************************************************************************************************************************************/
	public static void verifyTemplatedPmtReadOnlyFields(String sPaymentType, String sCrossCurrency) {

		try {
			Log.logScriptInfo("Verify the following fields are read-only");
			// Waits for the Continue button before checking that the template fields are gone.
			btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);

			// For each fixed field, the editable widget must be hidden and the static text beside
			// its label non-empty.
			International_ILV_Templates.tfTemplateNameField().verifyVisible(false);
			Log.altVerify(true, !stTemplatedPmtValue(sTemplateNameLabel).getText().isEmpty(),
					"Template Name is displayed as static text on the page");

			lstPaymentAccount().verifyVisible(false);
			Log.altVerify(true, !stTemplatedPmtValue(sPaymentAccountLabel).getText().isEmpty(),
					"Payment Account is displayed as static text on the page");

			lstRecipientCountry().verifyVisible(false);
			Log.altVerify(true, !stTemplatedPmtValue(sRecipientCountryLabel).getText().isEmpty(),
					"Recipient Country is displayed as static text on the page");

			lstRecipientCurrency().verifyVisible(false);
			Log.altVerify(true, !stTemplatedPmtValue(sRecipientCurrencyLabel).getText().isEmpty(),
					"Recipient Currency is displayed as static text on the page");

			Log.altVerify(true, !stTemplatedPmtValue(sPaymentTypeLabel).getText().isEmpty(),
					"Payment Type is displayed as static text on the page");

			// The static Payment Type text must equal sPaymentType exactly, case included.
			Log.altVerify(true, stTemplatedPmtValue(sPaymentTypeLabel).getText().equals(sPaymentType),
					"Payment Type displayed is - " + sPaymentType);

			// With sCrossCurrency equal to OB_UI_Strings.sYChar (ignoring case), both amount
			// radios must be shown. Otherwise the Amount Currency label itself must be hidden.
			if (sCrossCurrency.equalsIgnoreCase(OB_UI_Strings.sYChar))
				Log.altVerify(true,
						(rbAmountCurrencyRecipient().isVisible() && rbAmountCurrencyPayment().isVisible()),
						": the Recipient Amount and Payment Account Currency radio buttons are displayed on the page");
			else {
				Log.logScriptInfo("Verify the Amount Currency field is not displayed for single currency");
				stLabel(sAmountCurrencyLabel).verifyVisible(false);
			}				
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyTemplatedPmtReadOnlyFields()", e);
		}
	}


	/***********************************************************************************************************************************************
	 * Function Name   	: verifyRecAcctAmntEditability
	 * Purpose       	: To verify the Recipient and Payment account fields are editable
	 * Parameters		: sAmountCurrency, sNoOfRecipients, sCrossCurrency, sTemplateAmountIndicator
	 * Return Value		: None
	 ***********************************************************************************************************************************************/
	public static void verifyRecAcctAmntEditability(String sAmountCurrency, String sNoOfRecipients, 
			String sCrossCurrency, String sTemplateAmountIndicator) {

		try {
			int iRecipients = Integer.parseInt(sNoOfRecipients);
			Boolean bRecipientAcctAmtDisabled = true, bPaymentAcctAmtDisabled = true, bPaymentAcctAmtNotVisible = true;

			// With more than 10 recipients the largest page size is chosen, so every row is on one
			// page before the per-row checks.
			if (iRecipients > 10 && (OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationWaitTO)) && 
					(!OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage))) {
				OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
				Platform.sleep(Log.giAutomationMedTO);
			}

			// Only templates whose amount indicator is not exactly "Exact" are checked. With
			// "Exact" the method only logs that the check does not apply.
			if(!sTemplateAmountIndicator.equals("Exact")) {
				// Uses zero-based locators, so iCounter 0 is the first recipient. The loop stops
				// at the first row that breaks the expected editability.
				for(int iCounter=0; iCounter<iRecipients; iCounter++) {
					// Cross-currency with a Payment amount side: the recipient field should be
					// disabled and the payment field enabled. A Recipient side expects the
					// reverse.
					if(sCrossCurrency.equalsIgnoreCase(OB_UI_Strings.sYChar)) {
						if(sAmountCurrency.equalsIgnoreCase(sPaymentData)) {
							if (!OBCommon.isElementDisabled(tfRecipientAccAmnt(iCounter))) {
								bRecipientAcctAmtDisabled = false;
								break;
							}
							else if (OBCommon.isElementDisabled(tfPaymentAccAmnt(iCounter))) {
								bPaymentAcctAmtDisabled = false;
								break;
							}
						} else if(sAmountCurrency.equalsIgnoreCase(sRecipientData)) {
							if (!OBCommon.isElementDisabled(tfPaymentAccAmnt(iCounter))) {
								bPaymentAcctAmtDisabled = false;
								break;
							}
							else if (OBCommon.isElementDisabled(tfRecipientAccAmnt(iCounter))) {
								bRecipientAcctAmtDisabled = false;
								break;
							}
						}
					}	else {
						// Single currency expects no payment-account amount field at all. Any
						// visible one ends the loop.
						if (tfPaymentAccAmnt(iCounter).isVisible()) {
							bPaymentAcctAmtNotVisible = false;
							break;
						}
					}
				}
				// The flags are reported after the loop. With a Payment side the recipient flag is
				// reported, and with a Recipient side the payment flag is.
				if(sCrossCurrency.equalsIgnoreCase(OB_UI_Strings.sYChar)) {
					if(sAmountCurrency.equalsIgnoreCase(sPaymentData)) {
						if (bRecipientAcctAmtDisabled.equals(false))
							Log.errorHandler("Recipient Account Amount fields are editable for the recipient");
						else
							Log.logScriptInfo("Recipient Account Amount fields are not editable for the recipient");
					} else if(sAmountCurrency.equalsIgnoreCase(sRecipientData)) {
						if (bPaymentAcctAmtDisabled.equals(false))
							Log.errorHandler("Payment Account Amount fields are editable for the recipient");
						else
							Log.logScriptInfo("Payment Account Amount fields are not editable for the recipient");
					}
				}
				else {
					if (bPaymentAcctAmtNotVisible.equals(false))
						Log.errorHandler("Payment Account Amount fields are visible for the recipient");
					else
						Log.logScriptInfo("Payment Account Amount fields are not visible for the recipient");
				}
			}
			else
				Log.logScriptInfo("Verification is not applicable for templated payments created from templates with 'Exact' amount indictor");
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRecAcctAmntEditability()", e);
		}
	}

	/***********************************************************************************************************************************************
	 * Function Name   	: verifyPmtPreviewData
	 * Purpose       	: To verify the data on the payment preview page
	 * Parameters		: Map hmDataEntered, Boolean bTemplatedPmt
	 * Return Value		: Boolean bPreviewData
	 ***********************************************************************************************************************************************/
	public static Boolean verifyPmtPreviewData(Map<String, String> hmDataEntered, Boolean bTemplatedPmt) {
		// This wait sits outside the try, so an exception here reaches the caller instead of
		// producing a null return.
		btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);
		// A Boolean object, not a primitive: true or false normally, null when an exception is
		// caught.
		Boolean bPreviewData = true;

		try {
			btnSubmitPayment().waitForVisibility(Log.giAutomationLongTO);

			// Every comparison trims both sides and ignores case. A mismatch logs and clears the
			// flag but checking continues, so one call reports all mismatches. Template name is
			// checked only for templated payments.
			if (bTemplatedPmt && !(hmDataEntered.get(sTemplateNameTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sTemplateNameLabel).getText().trim())))) {
				Log.errorHandler(sTemplateNameLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			if (!(hmDataEntered.get(sPaymentAccountTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sPaymentAccountLabel).getText().trim())))) {
				Log.errorHandler(sPaymentAccountLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			if (!(hmDataEntered.get(sRecipientCountryTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sRecipientCountryLabel).getText().trim())))) {
				Log.errorHandler(sRecipientCountryLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			if (!(hmDataEntered.get(sRecipientCurrencyTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sRecipientCurrencyLabel).getText().trim())))) {
				Log.errorHandler(sRecipientCurrencyLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			if (!(hmDataEntered.get(sPaymentTypeTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sPaymentTypeLabel).getText().trim())))) {
				Log.errorHandler(sPaymentTypeLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			// Amount currency is compared only when the entered data holds it, because forms
			// without a currency choice may leave it out.
			if ((hmDataEntered.get(sAmountCurrencyTestData) != null) && 
					!(hmDataEntered.get(sAmountCurrencyTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sAmountCurrencyLabel).getText().trim())))) {
				Log.errorHandler(sAmountCurrencyLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			if (!(hmDataEntered.get(sCustomerRefTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sCustomerReferenceLabel).getText().trim())))) {
				Log.errorHandler(sCustomerReferenceLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			if (!(hmDataEntered.get(sCategoryPurposeTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sCategoryPurposeLabel).getText().trim())))) {
				Log.errorHandler(sCategoryPurposeLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			if (!(hmDataEntered.get(sPaymentDateTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sPaymentDateLabel).getText().trim())))) {
				Log.errorHandler(sPaymentDateLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			// A Send Date must be present with some text. Its absence is logged but does not clear
			// the flag.
			if(stLabel(sSendDateLabel).isVisible()) {
				if (stValueInfrontOfLabel(sSendDateLabel).getText().trim().isEmpty()) {
					Log.errorHandler(sSendDateLabel + " on the Preview page is not as shown on the previous page");
					bPreviewData = false;
				}
			} else {
				Log.errorHandler(sSendDateLabel + "is not displayed on the Preview page");
			}
			// A one-time payment needs an exact match. A recurring one needs the preview Frequency
			// text to contain the schedule, the weekend rule text and the end-option text.
			if (hmDataEntered.get(sFrequencyTestData).trim().equalsIgnoreCase(sOneTimeOnlyText)) {
				if (!(hmDataEntered.get(sFrequencyTestData).trim().equalsIgnoreCase(
						(stValueInfrontOfLabel(sFrequencyLabel).getText().trim())))) {
					Log.errorHandler(sFrequencyLabel + " on the Preview page is not as shown on the previous page");
					bPreviewData = false;
				}
			} else if (!(stValueInfrontOfFrequencyLabel().getText().trim().contains(hmDataEntered.get(sFrequencyTestData))) ||
					(!stValueInfrontOfFrequencyLabel().getText().trim().contains(hmDataEntered.get(
							sWeekendScheduleTestData))) || (!stValueInfrontOfFrequencyLabel().getText().trim().contains(
									hmDataEntered.get(sNumberOfPaymentsTestData)))) {
				Log.errorHandler(sFrequencyLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			// With ordering customer data entered, the name, ID type and three address lines must
			// match, and then either the birth fields or the ID number. Without it the preview
			// must show OB_UI_Strings.sSrchNone.
			if (hmDataEntered.get(sOrderingCustNameTestData) != null) {
				if(!(hmDataEntered.get(sOrderingCustNameTestData).trim().equalsIgnoreCase(
						(stValueInfrontOfLabel(sOrderingCustomerLabel).getText().trim()))) || 
						(!hmDataEntered.get(sOrderingCustIDTestData).trim().equalsIgnoreCase(
								(stValueInfrontOfLabel(sOrderingCustIDTypeLabel).getText().trim()))) ||
						(!hmDataEntered.get(sOrderingCustAdd1TestData).trim().equalsIgnoreCase(
								(stValueInfrontOfLabel(sOrderingCustAdd1Label).getText().trim()))) ||
						(!hmDataEntered.get(sOrderingCustAdd2TestData).trim().equalsIgnoreCase(
								(stValueInfrontOfLabel(sOrderingCustAdd2Label).getText().trim()))) ||
						(!hmDataEntered.get(sOrderingCustAdd3TestData).trim().equalsIgnoreCase(
								(stValueInfrontOfLabel(sOrderingCustAdd3Label).getText().trim())))) {
					Log.errorHandler(sOrderingCustomerLabel + " details on the Preview page is not as shown on the previous page");
					bPreviewData = false;
				}
				if (hmDataEntered.get(sOrderingCustIDTestData).equals(sIDPBOrderingCustIDType)) {
					if (!(hmDataEntered.get(sOrderingCustBirthDateTestData).trim().equalsIgnoreCase(
							(stValueInfrontOfLabel(sOrderingCustBirthDateLabel).getText().trim()))) || 
							(!hmDataEntered.get(sOrderingCustProviceOfBirthTestData).trim().equalsIgnoreCase(
									(stValueInfrontOfLabel(sOrderingCustBirthProvinceLabel).getText().trim()))) ||
							(!hmDataEntered.get(sOrderingCustCityOfBirthTestData).trim().equalsIgnoreCase(
									(stValueInfrontOfLabel(sOrderingCustBirthCityLabel).getText().trim()))) ||
							(!hmDataEntered.get(sOrderingCustCountryBirthTestData).trim().equalsIgnoreCase(
									(stValueInfrontOfLabel(sOrderingCustBirthCtryLabel).getText().trim())))) {
						Log.errorHandler(sOrderingCustomerLabel + sIDPBOrderingCustIDType + " details on the Preview page is not as shown on the previous page");
						bPreviewData = false;
					}
				} else {
					if (!hmDataEntered.get(sOrderingCustIDNumberTestData).trim().equalsIgnoreCase(
									(stValueInfrontOfLabel(sOrderingCustIDNumberLabel).getText().trim()))) {
						Log.errorHandler(sOrderingCustomerLabel + sOrderingCustIDNumberLabel + " details on the Preview page is not as shown on the previous page");
						bPreviewData = false;
					}
				}
			} else
				if(!(stValueInfrontOfLabel(sOrderingCustomerLabel).getText().equalsIgnoreCase(OB_UI_Strings.sSrchNone))) {
					Log.errorHandler(sOrderingCustomerLabel + " on the Preview page is not as shown on the previous page");
					bPreviewData = false;
				}
			// Save-as-template, approve-on-submit and confidential are compared only when the
			// entered data holds them.
			if ((hmDataEntered.get(sSaveAsTemplateTestData) != null) && !(hmDataEntered.get(sSaveAsTemplateTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sSaveAsTemplateLabel).getText().trim())))) {
				Log.errorHandler(sSaveAsTemplateLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			if ((hmDataEntered.get(sApproveOnSubmitTestData) != null) && !(hmDataEntered.get(sApproveOnSubmitTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfLabel(sApproveOnSubmitLabel).getText().trim())))) {
				Log.errorHandler(sApproveOnSubmitLabel + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}
			if ((hmDataEntered.get(sConfidentialTestData) != null) && !(hmDataEntered.get(sConfidentialTestData).trim().equalsIgnoreCase(
					(stValueInfrontOfALabel(sConfidentialTestData).getText().trim())))) {
				Log.errorHandler(sConfidentialTestData + " on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}

			// Recipient row 1 of the preview table is read as a column-to-value map.
			Map<String, String> hmRecipientData = UOBTable.getRowValuesFromTable(
					ColombiaPayments.tblRecipientsList(), 1);
			// The name cell holds the name and nickname on two lines, so split("\n")[0] and [1]
			// are compared separately. A cell without a second line throws and the method returns
			// null. The amount uses contains, so extra text around the amount in the cell still
			// matches.
			if ((!hmDataEntered.get(sRecipientNameTestData)
					.trim().equalsIgnoreCase(hmRecipientData.get(UOBAchPayments.sRecipientNameColumnName).split("\n")[0])) || 
					(!hmDataEntered.get(sRecipientNickNameTestData)
							.trim().equalsIgnoreCase(hmRecipientData.get(UOBAchPayments.sRecipientNameColumnName).split("\n")[1])) || 
					(!hmDataEntered.get(sRecipientAccountNumberTestData)
					.trim().equalsIgnoreCase(hmRecipientData.get(sAccountNumberLabel).trim())) || 
					(!(hmRecipientData.get(UOBAchPayments.sRecipientAccountAmountColumnName)
							.trim().contains(hmDataEntered.get(sPaymentAmountsTestData).trim()))) ||
					(!hmDataEntered.get(sRecipientStatusesTestData)
							.trim().equalsIgnoreCase(hmRecipientData.get(UOBAchPayments.sRecipientStatusColumnName).trim())) || 
					(!hmDataEntered.get(sTransactionRefsTestData)
							.trim().equalsIgnoreCase(hmRecipientData.get(UOBAchPayments.sRecipientTransRefColumnName).trim()))) {
				Log.errorHandler("Recipient data on the Preview page is not as shown on the previous page");
				bPreviewData = false;
			}

			// The combined outcome is logged once more as a pass or a failure before it is
			// returned.
			if (bPreviewData)
				Log.logScriptInfo("The information on the Preview page matches data on the previous page");
			else
				Log.errorHandler("The information on the Preview page does not match data on the previous page");

			return bPreviewData;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPmtPreviewData()", e);
			return null;
		}
	}
}
