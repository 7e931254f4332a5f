/*
 * Holds the exact on-screen text of payment pages as named string constants, including menu
 * entries, page titles, field labels, profile settings and validation messages. Values must match
 * the application's wording character for character, including case and punctuation.
 */
package uob.applibs.utility;

public class UOBNavigation {
    /**
     * Menu entries under the payment center, one per collection or payment type.
     */
    public static final String PAYMENT_CENTER = "Payment Center";
    public static final String NO_INFORMATION_TO_DISPLAY = "No Information to Display";
    public static final String COLLECT_FROM_A_BUSINESS = "Collect from a Business";
    public static final String COLLECT_FROM_AN_INDIVIDUAL = "Collect from an Individual";
    /**
     * The individual-collection variants add the channel in parentheses after the base text of
     * COLLECT_FROM_AN_INDIVIDUAL.
     */
    public static final String COLLECT_FROM_AN_INDIVIDUAL_INTERNET = "Collect from an Individual (Internet/mobile device)";
    public static final String COLLECT_FROM_AN_INDIVIDUAL_TELEPHONE= "Collect from an Individual (telephone)";
    public static final String COLLECT_FROM_AN_INDIVIDUAL_WRITTEN= "Collect from an Individual (written)";
    public static final String COLLECT_ON_A_RETURNED_CHECK = "Collect on a Returned Check";
    public static final String DIRECT_DEPOSIT = "Direct Deposit";
    public static final String PAY_A_BUSINESS = "Pay a Business";
    public static final String PAY_AN_INDIVIDUAL = "Pay an Individual";
    public static final String PAY_CHILD_SUPPORT = "Pay Child Support";
    public static final String PAY_TAXES = "Pay Taxes";

    /**
     * Titles of the recipient create, preview and edit screens.
     */
    public static final String CREATE_RECIPIENT = "Create Recipient";
    public static final String PREVIEW_US_PAYMENT_RECIPIENT = "Preview US Payment Recipient";
    public static final String EDIT_US_PAYMENT_RECIPIENT = "Edit US Payment Recipient";
	/**
	 * Ends at "recipient", with no recipient name or question mark, so it holds only the opening
	 * words of the delete prompt.
	 */
	public static final String DELETE_THIRD_PARTY = "Are you sure you want to delete recipient";
	/**
	 * Indexes are kept as strings; INDEX_ONE and INDEX_1 both hold "1", and INDEX_TWO and INDEX_2
	 * both hold "2".
	 */
	public static final String INDEX_ZERO = "0";
    public static final String INDEX_ONE = "1";
    public static final String INDEX_TWO = "2";
    public static final String INDEX_1 = "1";
    public static final String INDEX_2 = "2";

    
    /**
     * Titles of the import and export profile screens.
     */
    public static final String MANAGE_PAYMENT_IMPORT_PROFILES ="Manage Payment Import Profiles";
    public static final String PREVIEW_IMPORT_PROFILE = "Preview Import Profile";
    public static final String MANAGE_EXPORT_PROFILES = "Manage Export Profiles";
    public static final String MANAGE_PAYMENT_EXPORT_PROFILES = "Manage Payment Export Profiles";
    public static final String PREVIEW_EXPORT_PROFILE = "Preview Export Profile";
    public static final String ACH_PAYMENT_TYPE = "ACH Payment Type";
    

    /**
     * Field labels of a payment and its recipients, in the order the constants are declared.
     */
    public static final String ACCOUNT_NUMBER = "Account Number";
    public static final String ACH_COMPANY_ID = "ACH Company ID";
    public static final String TRANSACTION_DESCRIPTION = "Transaction Description";
    public static final String EFFECTIVE_DATE = "Effective Date";
    public static final String FREQUENCY = "Frequency";
    public static final String NUMBER_OF_PAYMENTS_INDICATOR = "Number of Payments Indicator";
    public static final String RECIPIENT_NAME = "Recipient Name";
    public static final String RECIPIENT_ID = "Recipient ID";
    public static final String RECIPIENT_ACCOUNT_TYPE = "Recipient Account Type";
    public static final String RECIPIENT_ACCOUNT_NUMBER = "Recipient Account Number";
    public static final String RECIPIENT_BANK_ID = "Recipient Bank ID";
    public static final String RECIPIENT_AMOUNT = "Recipient Amount";
    public static final String RECIPIENT_STATUS = "Recipient Status";
    public static final String RECIPIENT_SAVE_TO_MASTER_LIST = "Recipient Save To Master List";
    public static final String SETTLEMENT_OPTIONS = "Settlement Options";
    public static final String RECIPIENT_ADDENDA = "Recipient Addenda";

    /**
     * Labels of the import profile settings.
     */
    public static final String PROFILE_NAME = "Profile Name";
    public static final String FILE_FORMAT = "File Format";
    public static final String ACH_USER_DEFINED = "ACH User-Defined";
    public static final String FORMAT_TYPE = "Format Type";
    public static final String FILE_CONTENT_TYPE = "File Content Type";
    public static final String PAYMENT_TYPE = "Payment Type";
    public static final String DATE_FORMAT = "Date Format";
    public static final String NUMBER_OF_HEADER_ROWS = "Number of Header Rows";
    public static final String CHECK_FOR_DUPLICATES = "Check for Duplicates";
    
                    /*  Error Handling messages  */
    public static final String RECIPIENT_NAME_IS_REQUIRED = "Recipient Name is required";
    /**
     * Each message pairs with one label above, written as that label followed by "is required";
     * the bank message uses "Bank ID" rather than "Recipient Bank ID".
     */
    public static final String RECIPIENT_ID_IS_REQUIRED = "Recipient ID is required";
    public static final String ACCOUNT_TYPE_IS_REQUIRED = "Account Type is required";
    public static final String ACCOUNT_NUMBER_IS_REQUIRED = "Account Number is required";
    public static final String BANK_ID_IS_REQUIRED = "Bank ID is required";
    
    /**
     * Page title for creating an international sample bulk payment.
     */
    public static final String CREATE_INT_SAMPLE_BULK_PAYMENT = "Create International Sample Bulk Payment";
}
