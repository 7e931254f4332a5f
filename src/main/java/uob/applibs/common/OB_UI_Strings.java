/*
 * Holds shared text and value constants for page checks: labels, tab keys, headlines, validation
 * and warning messages, status words, menu and payment type codes, profile setting names, date
 * patterns, and small numeric and boolean values. Every field is public static and not final, so
 * any code can reassign one at run time and every later reader sees the new value. Several fields
 * hold the same text under different names, for example sSuccessfulSubmit and sSubmitMsg.
 */
package uob.applibs.common;

/*
This class contain strings related with UOB UI Page.
 */
public class OB_UI_Strings {
    
    /**
     * Page text is case-sensitive as written, so the capital E here matters wherever the value is
     * compared exactly.
     */
    public static String sUOBPageError = "Errors";
    /**
     * The three tab keys are all lower case, unlike the capitalized labels around them.
     */
    public static String sPaymentCenterPendingTab = "pending";
    public static String sPaymentCenterAllTab = "all";
    public static String sPaymentCenterProcessedTab = "processed";

    /*Success*/
    public static String sSuccessfulSubmit = "Successful Submit";    
    /**
     * Holds the same text as sSuccessfulSubmit.
     */
    public static String sSubmitMsg = "Successful Submit";
    
    /* Template Validations */
    public static String sTemplateActivationMsg = "Template Activation is a required field.";
    /**
     * Each template message keeps its final period as part of the value.
     */
    public static String sTemplateNameMsg = "Template Name is required.";
    public static String sPaymentAccntIBANValidationMsg = "Payment Account with an associated IBAN is required.";
    /**
     * Holds the same text as sPaymentAccntIBANValidationMsg.
     */
    public static String sPaymentAccntIBANErrorMsg = "Payment Account with an associated IBAN is required.";
    
    
    /* No Records Found*/    
    public static String sNoSearchResultsReturned = "No Information to Display";
        
    /* Payment Center */
    public static String sPaymentCenterApprove = "Approve";
    public static String sPaymentCenterReject = "Reject";
    /**
     * The recurrence keys below are single lower-case words without spaces.
     */
    public static String sEntireseries = "entireseries";
    public static String sCurrentpayment = "currentpayment";
    public static String sNorecurring = "norecurring";
    /**
     * Headlines are given with their exact capitalization.
     */
    public static String sPaymentCenterHeadLine = "Payment Center";    
    public static String sDeletePaymentsHeadLine = "Delete Payments";
    
    /* Payments */
    public static String sWarningMsgForNoAuthorization = "You are not authorized to perform this action.";
    /**
     * Each value includes the type's expansion in parentheses, so the full text must be kept.
     */
    public static String sCreateWebTemplate = "Create WEB Template (Internet-Initiated Entry)";
    public static String sCreateWebPymt = "Create WEB Payment (Internet-Initiated Entry)";
    
    /* Payment Status */
    public static String sPaymentSubmit = "submit";
    /**
     * The action keys are lower case, while sPaymentDeleteStatus and sPaymentScheduledStatus below
     * are capitalized words.
     */
    public static String sPaymentSaveincomplete = "saveincomplete";
    public static String sPaymentCancel = "cancel";
    public static String sPaymentDeleteStatus = "Deleted";
    public static String sPaymentScheduledStatus = "Scheduled";
    
    /* Prenotes */
    public static String sPaymentPrenoteWarningMsg = "Batch with all recipients on 'Prenote' should have one time frequency.";
    public static String sPaymentEditPrenoteWarningMsg = "Live entry & prenote for the same recipient can not be entered in the same batch.";
    public static String sPaymentRecipientPrenoteWarningMsg = "Recipient can not be prenoted in the same batch more than one time.";
    /**
     * Ends with a space, so a recipient name appended to it stays separated from "recipient".
     */
    public static String sPaymentRecipientPrenoteErrorMsg = "Change prenote amount to zero for recipient ";
    public static String sPrenote = "Prenote";
    
    /*Payment Menu Items*/
    public static String sSubMenuHeader = "Create ACH Payments";
    /**
     * All four menu codes hold the same text as the matching sPaymentType fields.
     */
    public static String sMenuCCD = "CCD";    
    public static String sMenuPPD = "PPD";
    public static String sMenuRCK = "RCK";
    public static String sMenuTEL = "TEL";
    
    
    /*Type of Payments*/
    public static String sPaymentTypePPD = "PPD";
    /**
     * Seven entries are three-letter codes, and the last three type labels contain spaces and
     * hyphens.
     */
    public static String sPaymentTypeCCD = "CCD";
    public static String sPaymentTypeCTX = "CTX";
    public static String sPaymentTypeTAX = "TAX";
    public static String sPaymentTypeTEL = "TEL";
    public static String sPaymentTypeWEB = "WEB";
    public static String sPaymentTypeRCK = "RCK";    
    public static String sPaymentTypeChildSupport = "Child Support";
    public static String sPaymentTypeIATDomestic = "IAT - Domestic";
    public static String sPaymentTypeIATInternational = "IAT - International";    
    /**
     * Capitalized severity words, kept apart from the page error label sUOBPageError.
     */
    public static String sPaymentWarning = "Warning";
    public static String sPaymentError = "Error";
    
    /* Credit / Debit Payment Types*/
    public static String sCreditPaymentType = "Credit";
    public static String sDebitPaymentType = "Debit";
    
    /* Headlines */
    public static String sViewCCDPaymentHeadLine = "View CCD Payment (Corporate Credit or Debit)";
    /**
     * Each headline joins a View, Edit or Create verb, a type code and its parenthesized
     * expansion.
     */
    public static String sViewPPDPaymentHeadLine = "View PPD Payment (Prearranged Payment and Deposit)";
    public static String sViewTELPaymentHeadLine = "View TEL Payment (Telephone-Initiated Entry)";
    public static String sEditCCDPaymentHeadLine = "Edit CCD Payment (Corporate Credit or Debit)";
    public static String sEditPPDPaymentHeadLine = "Edit PPD Payment (Prearranged Payment and Deposit)";
    public static String sEditTELPaymentHeadLine = "Edit TEL Payment (Telephone-Initiated Entry)";
    public static String sCreateCCDPaymentHeadLine = "Create CCD Payment (Corporate Credit or Debit)";
    public static String sCreateCTXPaymentHeadLine = "Create CTX Payment (Corporate Trade Exchange)";
    public static String sCreateCTXTemplateHeadLine = "Create CTX Template (Corporate Trade Exchange)";
    public static String sEditCTXPaymentHeadLine = "Edit CTX Payment (Corporate Trade Exchange)";
    public static String sEditCTXTemplateHeadLine = "Edit CTX Template (Corporate Trade Exchange)";
    public static String sCreateRCKPaymentHeadLine = "Create RCK Payment (Re-presented Check Entry)";   
    public static String sEditRCKPaymentHeadLine = "Edit RCK Payment (Re-presented Check Entry)";   
        
    
    
    
    /* Templates and Recipients */
    public static String sSubMenuACHTemplateHeader = "Create ACH Templates";
    /**
     * sNoOfRecipient, sRecipientTypeArray and sCreateNew are run-together tokens without spaces,
     * while sNoRecipientSelected is readable text.
     */
    public static String sRecipients = "Recipients";
    public static String sRecipientNameColumnHeader = "Recipient Name";
    public static String sNoOfRecipient = "NoOfRecipient";
    public static String sRecipientTypeArray = "RecipientTypeArray";
    public static String sCreateNew = "CreateNew";  
    public static String sNoRecipientSelected = "No Recipients Selected";
    
    
	/*Create Alert Error*/
    public static String sCreateAlertErrorMsg = "Page Errors";
    
    /*Create Alert Error*/
    public static String sSelectStatusErrMsg = "Select a status.";
    /**
     * Both messages end with a period.
     */
    public static String sSelectPymtMethErrMsg = "Select a payment method.";
    
    /*Delete Alert*/
    public static String sDeleteAlerts = "You have successfully deleted the alert(s)";
    
    /* Profile Settings Variables */
    public static String sPaymentsApprover    = "PaymentsApprover";
    /**
     * Each profile setting value is its field name without the leading s.
     */
    public static String sPaymentsApproveOwnNonRepetitive = "PaymentsApproveOwnNonRepetitive" ;
    public static String sPaymentsApproveOwnRepetitive = "PaymentsApproveOwnRepetitive";
    public static String sTemplatesApprover ="TemplatesApprover" ;
    public static String sTemplatesApproveOwn = "TemplatesApproveOwn";
    public static String sPaymentType = "PaymentType";
    
    /* Web Page Navigation editing Strings*/
    public static String sYChar = "Y";
    /**
     * sYChar and sNChar are single letters, while sYes and sNo are full words.
     */
    public static String sNChar = "N";
    public static String sYes = "Yes";
    public static String sNo = "No";
    /**
     * Holds a single asterisk.
     */
    public static String sSrchAll = "*";
    public static String sSrchNone = "";
    public static String sPlus = "+";
    public static String sMinus = "-";    
    public static String sAll = "All";
    public static String sEmptyString = "";
    /**
     * Matches the tag name of HTML option elements.
     */
    public static String sOptionTagName = "option";
    public static String sAtSymbol = "@" ;
    
    /* Date Format*/
    public static String sDateFormatmdyyyy = "m/d/yyyy";
    /**
     * Only sDateFormatMMddyyyy uses SimpleDateFormat month letters, because lower-case m means
     * minutes in that class.
     */
    public static String sDateFormatmmddyyyy = "mm/dd/yyyy";
    public static String sDateFormatMMddyyyy = "MM/dd/yyyy";    
    
      /*String Control Values*/
      public static String sZeroValue = "0";
      /**
       * The digit strings "0" to "4" match iZeroValue to iFourValue.
       */
      public static String sOneValue = "1";
      public static String sTwoValue = "2";
      public static String sThreeValue = "3";
      public static String sFourValue = "4";
      
      /*Integer Control Values*/
      public static int iZeroValue = 0;
      /**
       * Each integer field holds the number its name spells, from 0 up to 11.
       */
      public static int iOneValue = 1;
      public static int iTwoValue = 2;
      public static int iThreeValue = 3;
      public static int iFourValue = 4;
      public static int iFiveValue = 5;
      public static int iSixValue = 6;
      public static int iSevenValue = 7;
      public static int iEightValue = 8;
      public static int iNineValue = 9;
      public static int iTenValue = 10;
      public static int iElevenValue = 11;
      
      public static String sPassword    = "password";
    
        /*Get Boolean values*/
      public static boolean bTrue = true;
      /**
       * bTrue and bFalse can be reassigned like every other field here.
       */
      public static boolean bFalse = false;
      /**
       * sAdd and sEdit are lower case, while sCreate and sPreview are capitalized.
       */
      public static String sAdd = "add";
      public static String sEdit = "edit";
      public static String sCreate = "Create";
      public static String sPreview = "Preview";
      /**
       * "Rejected" is capitalized, while sModifyStatus is lower case.
       */
      public static String sRejectStatus = "Rejected";
      public static String sModifyStatus = "modified";
    
}
