package uob.applibs.ob.fraudcontrol;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.checkservices.CheckServices;

/**
 * This library file contains reusable business components for Automate
 * This class has business functions related to Fraud Control
 */
public class FraudControl {

    /**
     * These texts are matched against the page by Browser text checks and link clicks, so they
     * must stay in step with the UI wording.
     */
    public static String sAssert = "Successful Submit";
    public static String sLink = "Fraud Control";
    public static String sSingleAmtValidation = "Transaction Information is required";
    public static String sEffectiveDate = "Effective Date is required";
    public static String sErrMsgEffDate = "The Effective Date is invalid.";
    public static String sExpiryDate = "The Expiration Date is invalid";
    public static String sNumberofPaymnts = "The Number Of Payments is invalid";
    public static String sBothValidations = "Enter an Expiration Date or the Number Of Payments but not both";
    public static String sRuleName = "Rule Name is required";
    public static String sAccountNumber = "At least one Account Number is required";
    public static String sPageTitle = "Create ACH Authorization Rule";
	public static String sScreenTitle = "Manage ACH Authorizations";
	public static String sEditTitle = "Modify Authorization Rule";
	public static String sPreviewTitle = "Preview Authorization Rule";
	public static String sPreviewDeleteTitle = "Preview Delete Authorization Rule";
	public static String sViewTitle = "View Authorization Rule";
	public static String sDeleteACHAuthRule = "Delete ACH Authorization Rules";
	public static String sRejectACHAuthRule = "Reject ACH Authorization Rules";
	/**
	 * This is a map key, not page text. The entry under it holds the action keywords read by
	 * achAuthorizationAction.
	 */
	public static String sACHAutorizationAction = "ACHAutorizationAction";
	public static String sSingleIssue = "Single Issue";
	public static String sMultipleIssues = "Multiple Issues";
	public static String sSingleIssuePageTitle = "Create Issue or Void Instruction";
	public static String sMultipleIssuesPageTitle = "Create Multiple Issue or Void Instructions";
	public static String sIssueMaintenancePageTitle = "Issue Maintenance";
    /**
     * Shared state written by createAuthorizationRuleName and AdvanceSearch and read by
     * addsACHAuthorizationsInfo. The last writer wins, and values persist between calls in the
     * same JVM.
     */
    public static String sEnterRuleName = null;
    public static String sAccount = null;
    public static String sOrigCompany = null;
    public static String sOrgCompName = null;
    public static String sOrgCompId = null;
    public static String sTransactions = null;
    public static String sSinglenAmtRange = null;
    public static String sSingleAmt = null;
    public static String sFrmAmt = null;
    public static String sToAmt = null;
    public static String sTranType = null;
    public static String sEffDate = null;
    public static String sExpirationDate = null;
    public static String sExpirayDate = null;
    public static String sSpecificNum = null;
    public static String sAction = null;
	public static String sAdvSearchStatus = null;


    /**
	 * Method for Link Fraud Control
	 * 
	 * @return lnkFraudControl
	 */
	public static Link lnkFraudControl() {
		Link lnkFraudControl = new Link("link=Fraud Control");
		return lnkFraudControl;
	}

    /**
	 * Method for Link ACH Authorization Rule
	 * 
	 * @return lnkACHAuthorizationRule
	 */
	public static Link lnkACHAuthorizationRule() {
		Link lnkACHAuthorizationRule = new Link("link=ACH Authorization Rule");
		return lnkACHAuthorizationRule;
	}
    
    /**
	 * Method for Textbox Rulename
	 * 
	 * @return tfRuleName
	 */

	public static TextField tfRuleName() {
		TextField tfRuleName = new TextField("id=ruleName");
		return tfRuleName;
	}

	/**
	 * Method for Select Account Id
	 * 
	 * @return lstAccountId
	 */
	public static ListBox lstAccountId() {
		ListBox lstAccountId = new ListBox("id=accountOids");
		return lstAccountId;
	}

	/**
	 * Method for Radio button OriginatingCompanyId
	 * 
	 * @return rdlOriginationgCompanyId
	 */
	public static RadioButton rdlOriginationgCompanyId() {
		RadioButton rdlOriginationgCompanyId = new RadioButton("id=isAllOrigComp_1");
		return rdlOriginationgCompanyId;
	}

    /**
	 * Method for Radio button AllTransactions
	 * 
	 * @return rdlAllTransactions
	 */
	public static RadioButton rdlAllTransactions() {
		RadioButton rdlAllTransactions = new RadioButton("id=isAllTransactions_1");
		return rdlAllTransactions;
	}

    /**
	 * Method for Radio button EnterAmount
	 * 
	 * @return rdlEnterAmount
	 */
	public static RadioButton rdlEnterAmount() {
		RadioButton rdlEnterAmount = new RadioButton("//input[@id='isAllTransactions_2']");
		return rdlEnterAmount;
	}

	/**
	 * Method for Radio button SingleAmount
	 * 
	 * @return rdlSingleAmount
	 */
	public static RadioButton rdlSingleAmount() {
		RadioButton rdlSingleAmount = new RadioButton("id=optAmount_1");
		return rdlSingleAmount;
	}

    /**
	 * Method for Radio button AmountRange
	 * 
	 * @return rdlAmountRange
	 */
	public static RadioButton rdlAmountRange() {
		RadioButton rdlAmountRange = new RadioButton("id=optAmount_2");
		return rdlAmountRange;
	}

    /**
	 * Method for Radio Button ABSOLUTE_DATE
	 * 
	 * @return rdlAbsoluteDate
	 */
	public static RadioButton rdlAbsoluteDate() {
		RadioButton rdlAbsoluteDate = new RadioButton("id=isAbsDate_1");
		return rdlAbsoluteDate;
	}

    /**
	 * Method for Text Box EnterFromAmt
	 * 
	 * @return tfEnterFromAmt
	 */
	public static TextField tfEnterFromAmt() {
		TextField tfEnterFromAmt = new TextField("id=fromAmount_value");
		return tfEnterFromAmt;
	}

    /**
	 * Method for Text Box EnterToAmt
	 * 
	 * @return tfEnterToAmt
	 */
	public static TextField tfEnterToAmt() {
		TextField tfEnterToAmt = new TextField("id=toAmount_value");
		return tfEnterToAmt;
	}

    /**
	 * Method for Text Box EnterSingleAmt
	 * 
	 * @return tfEnterSingleAmt
	 */
	public static TextField tfEnterSingleAmt() {
		TextField tfEnterSingleAmt = new TextField("id=amount_value");
		return tfEnterSingleAmt;
	}

    /**
	 * Method for Radio button BothTransactions
	 * 
	 * @return rdlBothTransactions
	 */
	public static RadioButton rdlBothTransactions() {
		RadioButton rdlBothTransactions = new RadioButton("id=transactionType_CBKAAuthBoth");
		return rdlBothTransactions;
	}

    /**
	 * Method for Radio button CreditTransactions
	 * 
	 * @return rdlCreditTransactions
	 */
	public static RadioButton rdlCreditTransactions() {
		RadioButton rdlCreditTransactions = new RadioButton("id=transactionType_CBKAAuthCr");
		return rdlCreditTransactions;
	}

    /**
	 * Method for Radio button DebitTransactions
	 * 
	 * @return rdlDebitTransactions
	 */
	public static RadioButton rdlDebitTransactions() {
		RadioButton rdlDebitTransactions = new RadioButton("id=transactionType_CBKAAuthDr");
		return rdlDebitTransactions;
	}

    /**
	 * Method to enter Effective Date
	 * 
	 * @return tfEffectiveDate
	 */
	public static TextField tfEffectiveDate() {
		TextField tfEffectiveDate = new TextField("id=effectiveDate");
		return tfEffectiveDate;
	}

    /**
	 * Method to enter ExpiryDate
	 * 
	 * @return tfExpiryDate
	 */
	public static TextField tfExpiryDate() {
		TextField tfExpiryDate = new TextField("id=expirationDate");
		return tfExpiryDate;
	}

    /**
	 * Method for Radio button SpecificNumberPaymnts
	 * 
	 * @return rdlSpecificNumberPaymnts
	 */
	public static RadioButton rdlSpecificNumberPaymnts() {
		RadioButton rdlSpecificNumberPaymnts = new RadioButton("id=isAbsDate_2");
		return rdlSpecificNumberPaymnts;
	}

    /**
	 * Method for Text Box SpecificPaymnts
	 * 
	 * @return tfSpecificPaymnts
	 */
	public static TextField tfSpecificPaymnts() {
		TextField tfSpecificPaymnts = new TextField("id=numberOfPayments");
		return tfSpecificPaymnts;
	}

    /**
	 * Method for Radio button AutoAccept
	 * 
	 * @return rdlAutoAccept
	 */
	public static RadioButton rdlAutoAccept() {
		RadioButton rdlAutoAccept = new RadioButton("id=actionDecided_CBKAAuthAccpt");
		return rdlAutoAccept;
	}

	/**
	 * Method for Radio button AutoReturn
	 * 
	 * @return rdlAutoReturn
	 */
	public static RadioButton rdlAutoReturn() {
		RadioButton rdlAutoReturn = new RadioButton("id=actionDecided_CBKAAuthRet");
		return rdlAutoReturn;
	}

    /**
	 * Method for Radio button ExceptionAccept
	 * 
	 * @return rdlExceptionAccept
	 */
	public static RadioButton rdlExceptionAccept() {
		RadioButton rdlExceptionAccept = new RadioButton("id=actionDecided_CBKAAuthExAc");
		return rdlExceptionAccept;
	}
    
    /**
     * Method for Button Continue
     * 
     * @return btncontinue
     */
	public static Button btnContinue() {
		Button btncontinue = new Button("//a[@id='previewButton_Link']/span");
		return btncontinue;
	}

    /**
     * Method for Button Submit
     * 
     * @return btnSubmit
     */
	public static Button btnSubmit() {
		Button btnSubmit = new Button("//a[@id='submitButton_Link']/span");
		return btnSubmit;
	}

    /**
     * Method for Button Edit Rule
     * 
     * @return btnEditRule
     */
	public static Button btnEditRule() {
		Button btnEditRule = new Button("//a[@id='editButton_Link']/span");
		return btnEditRule;
	}

	/**
     * Method for Button Disclaimers
     * 
     * @return btnDisclaimers
     */
	public static Button btnDisclaimers() {
		Button btnDisclaimers = new Button("//a[@id='disclaimerDecline_Link']/span");
		return btnDisclaimers;
	}

    /**
     * Method for Link Date Icon
     * 
     * @return lnkDateIcon
     */
	public static Link lnkDateIcon() {
		Link lnkDateIcon = new Link("//img[@alt='calendar']");
		return lnkDateIcon;
	}
    
    /**
     * Method for Link Date Overlay
     * 
     * @return lnkDateOverlay
     */
	public static Link lnkDateOverlay() {
		Link lnkDateOverlay = new Link("id=configureDialog");
		return lnkDateOverlay;
	}

	/**
     * Method for Link Date
     * 
     * @return lnkDate
     */
	public static Link lnkDate() {
		// Matches any calendar link whose text contains "30", so it finds nothing in a month shown
		// without a 30th.
		Link lnkDate = new Link("//a[contains(text(),'30')]");
		return lnkDate;
	}

	/**
     * Method to select OriginatingCompany radio button
     * 
     * @return rdlOriginatingCompany
     */
	public static RadioButton rdlOriginatingCompany() {
		RadioButton rdlOriginatingCompany = new RadioButton("id=isAllOrigComp_2");
		return rdlOriginatingCompany;
	}

	/**
	 * Method to enter Company Name
	 * 
	 * @return tfOriginatingCompany
	 */
	public static TextField tfOriginatingCompany() {
		TextField tfOriginatingCompany = new TextField("id=originatingCompanyName");
		return tfOriginatingCompany;
	}

    /**
	 * Method to enter Company Id
	 * 
	 * @return tfOriginatingCompanyId
	 */
	public static TextField tfOriginatingCompanyId() {
		TextField tfOriginatingCompanyId = new TextField("id=originatingCompanyId");
		return tfOriginatingCompanyId;
	}

	/**
	 * Method for Link Cancel
	 * 
	 * @return lnkCancel
	 */
	public static Link lnkCancel() {
		Link lnkCancel = new Link("id=cancelButton_Link");
		return lnkCancel;
	}

	/**
	 * Method to Get RuleName
	 * 
	 * @return stModifyRuleName
	 */
	public static StaticText stModifyRuleName() {
		// Shares the ruleName id with tfRuleName and tfRuleNameAdvanceSearch. The element it finds
		// depends on which page is open.
		StaticText stModifyRuleName = new StaticText("id=ruleName");
		return stModifyRuleName;
	}

	/**
	 * Method for CheckBox Authorization Rule List ScreenPage.
	 * 
	 * @return chkAuthorizationRuleListScreen
	 */
	public static CheckBox chkAuthorizationRuleListScreen() {
		CheckBox chkAuthorizationRuleListScreen = new CheckBox("//*[@id='0']");
		return chkAuthorizationRuleListScreen;
	}
	

	/**
	 * Method for Button AdvanceSearch On Rule ListScreen
	 * 
	 * @return btnAdvanceSearchOnListScreen
	 */
	public static Button btnAdvanceSearchOnListScreen() {
		Button btnAdvanceSearchOnListScreen = new Button("id=achAdvSearchButton_Link");
		return btnAdvanceSearchOnListScreen;
	}

	
	/**
	 * Method for Text Field Rule Name on Advance Search.
	 * 
	 * @return tfRuleNameAdvanceSearch
	 */

	public static TextField tfRuleNameAdvanceSearch() {
		TextField tfRuleNameAdvanceSearch = new TextField("id=ruleName");
		return tfRuleNameAdvanceSearch;
	}

    
/**
	 * Method for Button Search on Advance Search
	 * 
	 * @return btnSearchOnAdvanceSearch
	 */
	public static Button btnSearchOnAdvanceSearch() {
		Button btnSearchOnAdvanceSearch = new Button("//*[@id='continueachAuthAdvSearch_Link']");
		return btnSearchOnAdvanceSearch;
	}

	
/**
	 * Method for Button Delete Authorization Rule under List Screen Page
	 * 
	 * @return btnDeleteAuthRuleListScreen
	 */
	public static Button btnDeleteAuthRuleListScreen() {
		Button btnDeleteAuthRuleListScreen = new Button("id=deleteButton_Link");
		return btnDeleteAuthRuleListScreen;
	}

	/**
	 * Method for Button Reject Authorization Rule under List Screen Page
	 * 
	 * @return btnRejectAuthRuleListScreen
	 */
	public static Button btnRejectAuthRuleListScreen() {
		Button btnRejectAuthRuleListScreen = new Button("id=rejectButton_Link");
		return btnRejectAuthRuleListScreen;
	}

	/**
	 * Method for Button Approve Authorization Rule under List Screen Page
	 * 
	 * @return btnApprovAuthRuleListScreen
	 */
	public static Button btnApprovAuthRuleListScreen() {
		Button btnApprovAuthRuleListScreen = new Button("id=approveButton_Link");
		return btnApprovAuthRuleListScreen;
	}
	
	/**
	 * Method for Button Delete Authorization Rule under delete Pop Up from List Screen Page
	 * 
	 * @return btnDeleteAuthRuleListScreenDelete
	 */
	public static Button btnDeleteAuthRuleListScreenDelete() {
		// Resolves to the same deleteButton_Link id as btnDeleteAuthRuleListScreen and btnDelete.
		// Which element it hits depends on what the page shows when it is clicked.
		Button btnDeleteAuthRuleListScreenDelete = new Button("//a[@id='deleteButton_Link']");
		return btnDeleteAuthRuleListScreenDelete;
	}

	/**
	 * Method for Button Delete Authorization Rule after opening Edit Screen
	 * @return btnDeleteAuthRuleEditScreen
	 */
	public static Button btnDeleteAuthRuleEditScreen() {
		Button btnDeleteAuthRuleEditScreen = new Button("id=deletePreviewButton_Link");
		return btnDeleteAuthRuleEditScreen;
	}

	/**
	 * Method for Button Delete Authorization Rule after opening Preview of Delete
	 * 
	 * @return btnDeleteAuthRuleDeleteScreen
	 */
	public static Button btnDeleteAuthRuleDeleteScreen() {
		// Same id as the anchor behind btnSubmit.
		Button btnDeleteAuthRuleDeleteScreen = new Button("id=submitButton_Link");
		return btnDeleteAuthRuleDeleteScreen;
	}


	
/**
	 * Method for List Box Select Account On Advance Search.
	 * 
	 * @return lstAccountACHAdvSearch
	 */
	public static ListBox lstAccountACHAdvSearch() {
		ListBox lstAccountACHAdvSearch = new ListBox("//select[@id='accountOid']");
		return lstAccountACHAdvSearch;
	}

	/**
	 * Method for Radio button Single Amount On Advance Search.
	 * 
	 * @return rdlSingleAmtAdvSearch
	 */
	public static RadioButton rdlSingleAmtAdvSearch() {
		RadioButton rdlSingleAmtAdvSearch = new RadioButton("//input[@id='amtOption_1']");
		return rdlSingleAmtAdvSearch;
	}

	
/**
	 * Method for Radio button Amount Range On Advance Search.
	 * 
	 * @return rdlAmtRangeAdvSearch
	 */
	public static RadioButton rdlAmtRangeAdvSearch() {
		RadioButton rdlAmtRangeAdvSearch = new RadioButton("//input[@id='amtOption_2']");
		return rdlAmtRangeAdvSearch;
	}


	
	 /**
	 * Method for List Box Select Status On Advance Search.
	 * 
	 * @return lstStatusAdvSearch
	 */
	public static ListBox lstStatusAdvSearch() {
		ListBox lstStatusAdvSearch = new ListBox("//select[@id='status']");
		return lstStatusAdvSearch;
	}

	/**
	 * Method for Link ACHAuthorization
	 * 
	 * @return lnkACHAuthorization
	 */
	public static Link lnkACHAuthorization() {
		// contains() also matches longer link texts. The search is limited to the list whose h3
		// reads "Manage".
		Link lnkACHAuthorization = new Link("//ul[h3[text()='Manage']]//a[contains(text(),'ACH Authorization')]");
		return lnkACHAuthorization;
	}
	
	/**
	 * Method for Link CacelACHAuthorization
	 * 
	 * @return lnkCacelACHAuthorization
	 */
	public static Link lnkCacelACHAuthAdvSearch() {
		Link lnkCacelACHAuthorization = new Link("//a[@id='cancelachAuthAdvSearch_Link']");
		return lnkCacelACHAuthorization;
	}

	/**
	 * Method for Button EffectiveDate On ManageACHAuthorization
	 * 
	 * @return btnEffectiveDateManageAchAuth
	 */
	public static Button btnEffectiveDateManageAchAuth() {
		// This is the fifth column header of achTable. Moving or adding a column before it changes
		// which header gets clicked.
		Button btnEffectiveDateManageAchAuth = new Button("//*[@id='achTable_table']/thead/tr/th[5]/div[1]/div/span");
		return btnEffectiveDateManageAchAuth;
	}

	/**
	 * Method for CheckBox Authorization Rule under Manage ACH Authorizations Page.
	 * 
	 * @return chkAuthRuleManageACHAuth
	 */
	public static CheckBox chkAuthRuleManageACHAuth(String sRuleName) {
		// contains() matches a substring, so a rule name that is part of another rule's name hits
		// more than one row. The name sits inside single quotes in the XPath, so it must not
		// itself contain a single quote. The same holds for every row locator below.
		CheckBox chkAuthorizationRuleManageACHAuth = new CheckBox("//tr[td/a[contains(text(),'" + sRuleName
				+ "')]]//input[@type='checkbox']");
		return chkAuthorizationRuleManageACHAuth;
	}
    

    /**
	 * Method for Static Text Account Number under Manage ACH Authorizations Page.
	 * 
	 * @return stAcctNumManageACHAuth
	 */
	public static CheckBox stAcctNumManageACHAuth(String sRuleName, String sAcctNum) {
		// Targets a text cell in the rule's row, although it is typed as CheckBox.
		CheckBox stAcctNumManageACHAuth = new CheckBox("//tr[td/a[contains(text(),'" + sRuleName
				+ "')]]//td[contains(text(),'" + sAcctNum + "')]");
		return stAcctNumManageACHAuth;
	}

	/**
	 * Method for Static Text Effective Date under Manage ACH Authorizations Page.
	 * 
	 * @return stEffeDateManageACHAuth
	 */
	public static CheckBox stEffeDateManageACHAuth(String sRuleName, String sEffDate) {
		CheckBox stEffeDateManageACHAuth = new CheckBox("//tr[td/a[contains(text(),'" + sRuleName
				+ "')]]//td[contains(text(),'" + sEffDate + "')]");
		return stEffeDateManageACHAuth;
	}

	/**
	 * Method for Static Text Status under Manage ACH Authorizations Page.
	 * 
	 * @return stStatusManageACHAuth
	 */
	public static CheckBox stStatusManageACHAuth(String sRuleName, String sStatus) {
		CheckBox stStatusManageACHAuth = new CheckBox("//tr[td/a[contains(text(),'" + sRuleName
				+ "')]]//td[contains(text(),'" + sStatus + "')]");
		return stStatusManageACHAuth;
	}

    /**
	 * Method for Static Text Transaction Type under Manage ACH Authorizations Page.
	 * 
	 * @return sTranTypeManageACHAuth
	 */
	public static CheckBox sTranTypeManageACHAuth(String sRuleName, String sTranType) {
		CheckBox sTranTypeManageACHAuth = new CheckBox("//tr[td/a[contains(text(),'" + sRuleName
				+ "')]]//td[contains(text(),'" + sTranType + "')]");
		return sTranTypeManageACHAuth;
	}

	/**
	 * Method for Static Text Amount under Manage ACH Authorizations Page.
	 * 
	 * @return sAmtManageACHAuth
	 */
	public static CheckBox sAmtManageACHAuth(String sRuleName, String sAmt) {
		CheckBox sAmtManageACHAuth = new CheckBox("//tr[td/a[contains(text(),'" + sRuleName
				+ "')]]//td[contains(text(),'" + sAmt + "')]");
		return sAmtManageACHAuth;
	}

	/**
	 * Method for Button Select All On ManageACHAuthorization
	 * 
	 * @return btnSelectAll
	 */
	public static Button btnSelectAll() {
		Button btnSelectAll = new Button("//a[@id='CheckAch_Link']");
		return btnSelectAll;
	}

	/**
	 * Method for Button Delete under Manage ACH Authorizations Page.
	 * 
	 * @return btnDelete
	 */
	public static Button btnDelete() {
		Button btnDelete = new Button("//a[@id='deleteButton_Link']");
		return btnDelete;
	}

	/**
	 * Method for Button Delete from Preview under Manage ACH Authorizations Page.
	 * 
	 * @return btnDeleteFromPreview
	 */
	public static Button btnDeleteFromPreview() {
		Button btnDeleteFromPreview = new Button("//a[@id='deletePreviewButton_Link']");
		return btnDeleteFromPreview;
	}

	/**
	 * Method for Button Edit under Manage ACH Authorizations Page.
	 * 
	 * @return btnEdit
	 */
	public static Button btnEdit() {
		Button btnEdit = new Button("//a[@id='editButton_Link']");
		return btnEdit;
	}

	/**
	 * Method to dynamically access the particular link under a tile
	 * 
	 * @param sHeaderName
	 *            - Text under which the link to be accessed from
	 * @param sLinkName
	 *            - The Link name
	 * @return Link to be accessed
	 */
	public static Link lnkParticularFraudControlLink(String sHeaderName, String sLinkName) {
		// Header and link text must match exactly, and the link is looked up only in the first div
		// following the header. A single quote in either argument ends its XPath literal.
		Link lnkParticularFraudControlLink = new Link("//h3[text()='" + sHeaderName
				+ "']/following-sibling::div[1]//a[text()='" + sLinkName + "']");
		return lnkParticularFraudControlLink;
	}

    
    /**
	 * Method to create an ACH Authorization Rule: enters the rule name,
	 * fills in the rule details, then continues and submits
	 * 
	 * @param hmcreateAuthorizationRule ACH Authorization Rule data map
	 */
	public static void createAuthorizationRule(Map<String,String> hmcreateAuthorizationRule ) {
        // The three steps share state through the static fields, so name entry must come first.
        // Each step catches its own exceptions, so the later steps still run after an earlier one
        // fails.
        try
        {
            createAuthorizationRuleName(hmcreateAuthorizationRule );
            addsACHAuthorizationsInfo(hmcreateAuthorizationRule);
            continueAndSubmitACHAuthorization();
        }
        catch(Exception ex)
        {
            Log.errorHandler(("Error occured while DeleteAuthRuleListScreen"), ex);
        }

    }

/**
	 *  <br>Data Table should contains
	 * For Data Column a.Enter Rule Name - tfRuleName
	 
	 */

	public static void createAuthorizationRuleName(Map<String,String> hmcreateAuthorizationRule ) {
        try
        {
		// Every value is copied into the shared static fields. addsACHAuthorizationsInfo reads
		// these fields, not its map argument, so this method, or AdvanceSearch (which overwrites
		// several of them), must run first. A key missing from the map leaves its field null.
		sEnterRuleName=hmcreateAuthorizationRule.get("tfRuleName");
        sAccount=hmcreateAuthorizationRule.get("lsAccount");
        sOrigCompany=hmcreateAuthorizationRule.get("rbOrigCompany");
        sOrgCompName=hmcreateAuthorizationRule.get("tfOrgCompName");
        sOrgCompId=hmcreateAuthorizationRule.get("tfOrgCompId");
        sTransactions=hmcreateAuthorizationRule.get("rbTransactions");
        sSinglenAmtRange=hmcreateAuthorizationRule.get("rbSinglenAmtrange");
        sSingleAmt=hmcreateAuthorizationRule.get("tfSingleAmount");
        sFrmAmt=hmcreateAuthorizationRule.get("tfFromAmount");
        sToAmt=hmcreateAuthorizationRule.get("tfToAmount");
        sTranType=hmcreateAuthorizationRule.get("rbTranType");
        sEffDate=hmcreateAuthorizationRule.get("tfEffDate");
        sExpirationDate=hmcreateAuthorizationRule.get("rbExpirationDate");
        sExpirayDate=hmcreateAuthorizationRule.get("tfExpiryDate");
        sSpecificNum=hmcreateAuthorizationRule.get("tfSpecificNumber");
		sAction=hmcreateAuthorizationRule.get("rbAction");
		lnkFraudControl().waitForVisibility(Log.giAutomationShortTO);
        // Clicks by the link text held in sLink, which must match the menu label.
        Browser.click(sLink);
        lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationShortTO);
		lnkACHAuthorizationRule().click();
        // The disclaimer is dismissed only when visible; otherwise the flow continues to the form.
        if(btnDisclaimers().isVisible())
        {
            btnDisclaimers().click();
        }
        tfRuleName().waitForVisibility(Log.giAutomationShortTO);
		tfRuleName().setText(sEnterRuleName);
        }
        catch(Exception ex)
        {
            Log.errorHandler(("Error occured while Creating Authorization Rule"), ex);
        }
	}

	/**
	 * 
	 * Data Table should contains
	 * For Data Column:
     * a.Enter Rule name - tfRuleName(Mandatory)
     * b.Select Account -lstAccountId(Mandatory)
     * c.Select Origination Company Id - rdlOriginationgCompanyId(Mandatory)
	 * d.Select Transactions - rdlAllTransactions   (transaction Information)
	 * e.Amount from Text box for Transaction informtion - tfEnterSingleAmt
	 * f.Absolute Date -On Absolute dATE FOR DATE-rdlAbsoluteDate
	 * g.Condition BothTransactions rdlBothTransactions
	 * h.Select Action -rdlAutoAccept (Mandatory
	 
	 */


	public static boolean addsACHAuthorizationsInfo(Map<String,String> hmcreateAuthorizationRule ) {
        // Values come from the static state set by createAuthorizationRuleName or AdvanceSearch;
        // the map argument is not read here. Only sAccount is null-checked. A null in any other
        // field throws on equalsIgnoreCase, the catch logs it, and every later group on the form
        // is left untouched. An empty string skips just its own group.
        try
        {
        //select Account Id
        if(sAccount!=null)
        {
            // sAccount is a position in the list, not a label. Without a value, index "1" is
            // picked.
            lstAccountId().selectByIndex(sAccount);
        }
        else
        {
            lstAccountId().selectByIndex("1");
        }
        //two options on Origination Company Id
         if(!sOrigCompany.equalsIgnoreCase(""))
         { 
            // Only "EnterComp", in any case, fills the company name and id. Every other non-empty
            // value picks the isAllOrigComp_1 option.
            if (sOrigCompany.equalsIgnoreCase("EnterComp"))
            {
                    //enter company 
                    rdlOriginatingCompany().click();
                    tfOriginatingCompany().setText(sOrgCompName);
                    tfOriginatingCompanyId().setText(sOrgCompId);
            }
            else
            {
                    rdlOriginationgCompanyId().click();
            }
         }
            if(!sTransactions.equalsIgnoreCase(""))
            {
                if(sTransactions.equalsIgnoreCase("EnterAmount"))
                {
                    rdlEnterAmount().click();
                    // Any value other than "SingleAmount", including empty, takes the range branch
                    // and types both bounds. A null here throws.
                    if(sSinglenAmtRange.equalsIgnoreCase("SingleAmount"))
                    {
                        rdlSingleAmount().click();
                        tfEnterSingleAmt().setText(sSingleAmt);
                    }
                    else
                    {
                        rdlAmountRange().click();
                        tfEnterFromAmt().setText(sFrmAmt);
                        tfEnterToAmt().setText(sToAmt);
                    }
                }            
                else
                {
                    rdlAllTransactions().click();
                }
            }
            //select transaction type
            if(!sTranType.equalsIgnoreCase(""))
            {
                // The three checks are independent, so a value matching none of them clicks
                // nothing.
                if(sTranType.equalsIgnoreCase("Both"))
                rdlBothTransactions().click();
                if(sTranType.equalsIgnoreCase("Credit"))
                rdlCreditTransactions().click();
                if(sTranType.equalsIgnoreCase("Debit"))
                rdlDebitTransactions().click();
            }
            //EffDate
            if(!sEffDate.equalsIgnoreCase(""))
            {
                // The data holds a whole number, not a date. It is parsed and passed as the first
                // argument of SAMCommon.getAddDate with the other two at 0, and the result is
                // typed in MM/dd/yyyy form. "+5" parses to 5. "5 days" throws
                // NumberFormatException and ends the rest of the form.
                int ieffDate=Integer.parseInt(sEffDate);
                String sNewEffDate=SAMCommon.getAddDate(ieffDate, 0, 0, "MM/dd/yyyy");
                tfEffectiveDate().setText(sNewEffDate);
            }
            //expiration Date
            if(!sExpirationDate.equalsIgnoreCase(""))
            {
                // Any value other than "AbsoluteDate" selects a specific number of payments, so
                // only one of expiry date and payment count is ever filled.
                if(sExpirationDate.equalsIgnoreCase("AbsoluteDate"))
                {
                    // sExpirayDate uses the same integer-offset form as the effective date.
                    int idate=Integer.parseInt(sExpirayDate);
                    String sdate=SAMCommon.getAddDate(idate, 0, 0, "MM/dd/yyyy");
                    rdlAbsoluteDate().click();
                    tfExpiryDate().setText(sdate);
                }
                else
                {
                     rdlSpecificNumberPaymnts().click();
                     tfSpecificPaymnts().setText(sSpecificNum);
                }
            }
            //Action
            
            if(!sAction.equalsIgnoreCase(""))
            {
                // An action value matching none of the three names clicks no radio.
                if(sAction.equalsIgnoreCase("AutoAccept"))
                {
                    rdlAutoAccept().click();
                }
                if(sAction.equalsIgnoreCase("AutoReturn"))
                {
                    rdlAutoReturn().click();
                }
                if(sAction.equalsIgnoreCase("ExceptionAccept"))
                {
                    rdlExceptionAccept().click();
                }
            }
        }
        catch(Exception ex)
        {
            Log.errorHandler(("Error occured in addsACHAuthorizationsInfo"), ex);
        }
        // Returns false on every path; success or failure shows only through Log.errorHandler.
        return false;
    }

    //Continue and Submit Method
    public static void continueAndSubmitACHAuthorization() {
        try
        {
        // There is no wait before Continue, so the caller must already be on the filled form.
        // Submit sits on the preview page, hence the wait before it.
        btnContinue().click();
        btnSubmit().waitForVisibility(Log.giAutomationShortTO);
        btnSubmit().click();
        }
        catch(Exception ex)
        {
            Log.errorHandler(("Error occured in continueAndSubmitACHAuthorization"), ex);
        }
    }

    /**
     * Method to Introduce,Modify and Validate the data in ACH
     * Authorizations Page
     * 
     * @param hmeditAuthorizationRule ACH Authorization Rule data map
     */

    public static void editACHAuthorizations(Map<String, String> hmeditAuthorizationRule) {
        try {
            // The form is filled from the field values left by the last
            // createAuthorizationRuleName or AdvanceSearch call. The map supplies only the
            // ACHAutorizationAction entry.
            navigateToManageACHAuthorizations();
            clickEdit();
            addsACHAuthorizationsInfo(hmeditAuthorizationRule);
            achAuthorizationAction(hmeditAuthorizationRule);
        } catch (Exception ex) {
            Log.errorHandler(("Error occured in editACHAuthorizations()"));
        }

    }

    /**
     * Method to navigate to Manage ACH Authorization Page
     * 
     */
     public static void navigateToManageACHAuthorizations() {
        try {
            lnkFraudControl().waitForVisibility(Log.giAutomationLongTO);
            lnkFraudControl().click();
            lnkACHAuthorization().waitForVisibility(Log.giAutomationLongTO);
            lnkACHAuthorization().click();
            if (btnDisclaimers().isVisible()) {
                btnDisclaimers().click();
            }
        } catch (Exception ex) {
            Log.errorHandler(("Error occured in navigateTomanageACHAuthorizations"), ex);
        }

    }

    /**
     * Method to click on Edit Button in Manage ACH Authorization
     * 
     */
    public static void clickEdit() {
        try {
            btnEdit().waitForVisibility(Log.giAutomationLongTO);
            btnEdit().click();
            // Confirms the modify page by its title text.
            Browser.validateTextExists(sEditTitle, Log.giAutomationLongTO);
        } catch (Exception ex) {
            Log.errorHandler(("Error occured in clickEdit()"), ex);
        }
    }

    /**
     * Method to Select Actions on Edit ACH Authorization Page
     * 
     * @param hmeditAuthorizationRule - map whose ACHAutorizationAction entry holds
     *             the action to be performed
     * @return true if no error occurred, otherwise false
     */
    public static boolean achAuthorizationAction(Map<String, String> hmeditAuthorizationRule) {
        try {

            // The action value is upper-cased and searched for each keyword, so one value can
            // trigger several steps, always in the order DELETE, CANCEL, SUBMIT, EDIT. For
            // example, "Submit then edit" runs SUBMIT and then EDIT. A missing
            // ACHAutorizationAction key throws, and the method returns false.
            if (hmeditAuthorizationRule.get(FraudControl.sACHAutorizationAction).toUpperCase().contains("DELETE")) {
               
                    btnDeleteFromPreview().waitForVisibility(Log.giAutomationLongTO);
                    btnDeleteFromPreview().click();
                    Browser.validateTextExists(sPreviewDeleteTitle, Log.giAutomationLongTO);
                 
                
            }


            if (hmeditAuthorizationRule.get(FraudControl.sACHAutorizationAction).toUpperCase().contains("CANCEL")) {
             // If the Cancel link shows on the edit page within the long timeout, it is used
             // directly. Otherwise the flow goes through preview and cancels there once Submit is
             // visible, so Submit is never clicked on this path.
             if (lnkCancel().waitForVisibility(Log.giAutomationLongTO)) {
                    lnkCancel().click();
                    Browser.validateTextExists(sScreenTitle, Log.giAutomationLongTO);
                }
                else
                {
                    btnContinue().waitForVisibility(Log.giAutomationLongTO);
                    btnContinue().click();
                    Browser.validateTextExists(sPreviewTitle, Log.giAutomationLongTO);
                    btnSubmit().waitForVisibility(Log.giAutomationLongTO);
                    lnkCancel().click();
                    Browser.validateTextExists(sScreenTitle, Log.giAutomationLongTO);

                }
            }

            if (hmeditAuthorizationRule.get(FraudControl.sACHAutorizationAction).toUpperCase().contains("SUBMIT")) {
              
                    btnContinue().waitForVisibility(Log.giAutomationLongTO);
                    btnContinue().click();
                    Browser.validateTextExists(sPreviewTitle, Log.giAutomationShortTO);
                    btnSubmit().waitForVisibility(Log.giAutomationLongTO);
                    btnSubmit().click();
                    
                
            }
            if (hmeditAuthorizationRule.get(FraudControl.sACHAutorizationAction).toUpperCase().contains("EDIT")) {
                
                    btnContinue().waitForVisibility(Log.giAutomationLongTO);
                    btnContinue().click();
                    Browser.validateTextExists(sPreviewTitle, Log.giAutomationShortTO);
                    // Goes back from the preview to the edit page, confirmed by sEditTitle.
                    btnEditRule().click();
                    Browser.validateTextExists(sEditTitle, Log.giAutomationLongTO);
                  
                
            }
            return true;
        } catch (Exception e) {
            Log.errorHandler("Error occurred in achAuthorizationAction()", e);
            return false;
        }
    }

/*************************************************************************************************************************************************************** 
	 *Method to open an ACH Authorization Rule, verify its fields
	 and resubmit it
	 
	 * @param hmcreateAuthorizationRule
	 ACH Authorization Rule data map
	 * @return always false
	 */


    public static boolean verifyAuthorizationRule(Map<String,String> hmcreateAuthorizationRule, Map<String,String> AdvanceSearch) {
       
        try
        {
            lnkFraudControl().waitForVisibility(Log.giAutomationShortTO);
            Browser.click(sLink);
            // The rule is opened by its name as link text. The checks below confirm only that each
            // control is visible, not its value, and then the rule is resubmitted unchanged.
            Browser.linkExists(hmcreateAuthorizationRule.get("tfRuleName"));
            Browser.click(hmcreateAuthorizationRule.get("tfRuleName"));
            Browser.validateTextExists(sEditTitle, Log.giAutomationLongTO);
            stModifyRuleName().verifyVisible();
            rdlOriginationgCompanyId().verifyVisible();
            rdlAllTransactions().verifyVisible();
            rdlBothTransactions().verifyVisible();
            tfEffectiveDate().verifyVisible();
            rdlAutoAccept().verifyVisible();
            btnContinue().waitForVisibility(Log.giAutomationLongTO);
            btnContinue().click();
            
            btnSubmit().waitForVisibility(Log.giAutomationLongTO);
            btnSubmit().click();


        }
        catch(Exception ex)
        {
            Log.errorHandler(("Error occured while Verifying Authorization Rule"), ex);
        }
        return false;
    }


  /**
   * Fills the Advanced Search frame from the map and runs the search. Every key read below must be
   * present, because each value is tested with isEmpty and a null throws. This also overwrites the
   * shared static fields that addsACHAuthorizationsInfo reads.
   */
  public static void AdvanceSearch(Map<String,String> hmAdvanceSearch) {
        
        try
        {

     sEnterRuleName=hmAdvanceSearch.get("tfRuleName");
     sAccount=hmAdvanceSearch.get("lsAccount");
     //single amt
     sSinglenAmtRange=hmAdvanceSearch.get("rbSinglenAmtrange");
     sSingleAmt=hmAdvanceSearch.get("tfSingleAmount");
     sFrmAmt=hmAdvanceSearch.get("tfFromAmount");
     sToAmt=hmAdvanceSearch.get("tfToAmount");
     sTranType=hmAdvanceSearch.get("rbTranType");
     sEffDate=hmAdvanceSearch.get("tfEffDate");
	 sAdvSearchStatus=hmAdvanceSearch.get("lsAdvSearchStatus");

    lnkFraudControl().waitForVisibility(Log.giAutomationShortTO);
    Browser.click(sLink);
    lnkACHAuthorization().click();

        btnAdvanceSearchOnListScreen().waitForVisibility(Log.giAutomationShortTO);
        btnAdvanceSearchOnListScreen().click();
        // Fields from here to switchToDefaultContent are looked up inside the search frame. An
        // exception in between reaches the catch with the frame still selected.
        OBCommon.switchToframe();
        if(!sEnterRuleName.isEmpty())
        {
            tfRuleNameAdvanceSearch().setText(sEnterRuleName);
        }
        if(!sAccount.isEmpty())
        {
            // The account is chosen by index, as on the create page; the status below is chosen by
            // label.
            lstAccountACHAdvSearch().selectByIndex(sAccount);
        }
       if(!sSinglenAmtRange.isEmpty())
       {
           if(sSinglenAmtRange.equalsIgnoreCase("SingleAmount"))
           {
               rdlSingleAmtAdvSearch().click();
               if(!sSingleAmt.equalsIgnoreCase(""))
               {
                   // Reuses the create-page amount locators (amount_value, fromAmount_value,
                   // toAmount_value) inside the search frame.
                   tfEnterSingleAmt().setText(sSingleAmt);
               }
           }
           else
           {
               rdlAmtRangeAdvSearch().click();
               if(!sFrmAmt.isEmpty())
               {
                   tfEnterFromAmt().setText(sFrmAmt);
               }
               if(!sToAmt.isEmpty())
               {
               tfEnterToAmt().setText(sToAmt);
               }
           }
       }
       if(!sTranType.isEmpty())
       {
           if(sTranType.equalsIgnoreCase("Credit"))
           rdlCreditTransactions().click();
           if(sTranType.equalsIgnoreCase("Debit"))
           rdlDebitTransactions().click();
           if(sTranType.equalsIgnoreCase("Both"))
           rdlBothTransactions().click();
       }
       //EffDate
       if(!sEffDate.isEmpty())
       {
           int ieffDate=Integer.parseInt(sEffDate);
           String sNewEffDate=SAMCommon.getAddDate(ieffDate, 0, 0, "MM/dd/yyyy");
           tfEffectiveDate().setText(sNewEffDate);
       }
       if(!sAdvSearchStatus.isEmpty()){
	        lstStatusAdvSearch().selectByLabel(sAdvSearchStatus);
	    }
     
       btnSearchOnAdvanceSearch().click();
       // Must return to the main document before the result table header is touched.
       OBCommon.switchToDefaultContent();

        //Sort by effective date

       btnEffectiveDateManageAchAuth().click();
        Platform.sleep(Log.giAutomationPause2TO);
        btnEffectiveDateManageAchAuth().click();
        Platform.sleep(Log.giAutomationPause2TO);

         
        } catch(Exception ex)
        {
            Log.errorHandler(("Error occured while AdvanceSearch"), ex);
        }

    }

    /**
	 * Method to  Delete RuleName after selecting the rule name from the List Screen Page
	 
	 */

    public static void DeleteAuthRuleListScreen (String sRuleName) {
        
        try
        {

       // This wait on the delete button is the only check that the list has loaded before sorting.
       btnDeleteAuthRuleListScreenDelete().waitForVisibility(Log.giAutomationShortTO);
      
        //Sort by effective date
       btnEffectiveDateManageAchAuth().click();
        Platform.sleep(Log.giAutomationPause2TO);
        btnEffectiveDateManageAchAuth().click();
        Platform.sleep(Log.giAutomationPause2TO);
       // The rule's row must be on the current page after sorting, and it is found by rule-name
       // substring.
       chkAuthRuleManageACHAuth(sRuleName).check();
        btnDeleteAuthRuleListScreen().click();
        //Assert
        Browser.textExists(sDeleteACHAuthRule, Log.giAutomationShortTO);
       // Same locator as the list button. This second click lands on the confirmation once
       // sDeleteACHAuthRule shows.
       btnDeleteAuthRuleListScreenDelete().click();
       Log.altConfirm(true, Browser.textExists(FraudControl.sAssert, Log.giAutomationShortTO),
               "Authorization Rule deleted from List Screen: " + FraudControl.sAssert);


         
        } catch(Exception ex)
        {
            Log.errorHandler(("Error occured while DeleteAuthRuleListScreen"), ex);
        }

    }

    
    public static void RejectAuthRuleListScreen (String sRuleName) {
        
        try
        {

            // Logs in again as the second corporate user before rejecting.
            OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpSecondUser,UOBSetup.gsUOBCorpFirstPassword);         
           lnkFraudControl().waitForVisibility(Log.giAutomationShortTO);
            Browser.click(sLink);
            lnkACHAuthorizationRule().waitForVisibility(Log.giAutomationShortTO);
            lnkACHAuthorization().click();

       btnDeleteAuthRuleListScreenDelete().waitForVisibility(Log.giAutomationShortTO);
      
        //Sort by effective date
       btnEffectiveDateManageAchAuth().click();
        Platform.sleep(Log.giAutomationPause2TO);
        btnEffectiveDateManageAchAuth().click();
        Platform.sleep(Log.giAutomationPause2TO);
       chkAuthRuleManageACHAuth(sRuleName).check();
        btnRejectAuthRuleListScreen().click();
        //Assert
        Browser.textExists(sRejectACHAuthRule, Log.giAutomationShortTO);
        // The reject confirmation uses the same rejectButton_Link id, hence the second click.
        btnRejectAuthRuleListScreen().waitForVisibility(Log.giAutomationShortTO);
       btnRejectAuthRuleListScreen().click(); 
       Log.altConfirm(true, Browser.textExists(FraudControl.sAssert, Log.giAutomationShortTO),
               "Authorization Rule rejected from List Screen: " + FraudControl.sAssert);


         
        } catch(Exception ex)
        {
            Log.errorHandler(("Error occured while DeleteAuthRuleListScreen"), ex);
        }

    }






    /**
	 * Method to  Delete RuleName after selecting the rule name from the Edit Screen Page
	 
	 */

    public static void DeleteAuthRuleEditScreen (Map<String, String> hmDelete) {
        
        try
        {

       // The rule list must already be showing, because the rule is opened by clicking its name as
       // link text.
       Browser.click(hmDelete.get("tfRuleName"));

       btnDeleteAuthRuleEditScreen().click();
       
       btnDeleteAuthRuleDeleteScreen().click();

         
        } catch(Exception ex)
        {
            Log.errorHandler(("Error occured while AdvanceSearch"), ex);
        }

    }

    /**
	 * Method to  Delete All RuleName from Manage Authorization Rule
	 
	 */

    public static void DeleteAllACHAuthorizations() {

        try{

            lnkFraudControl().waitForVisibility(Log.giAutomationLongTO);
            lnkFraudControl().click();
            lnkACHAuthorization().waitForVisibility(Log.giAutomationLongTO);
            lnkACHAuthorization().click();
            
            Browser.textExists(sScreenTitle, Log.giAutomationShortTO);

            btnSelectAll().waitForVisibility(Log.giAutomationLongTO);
            
            // Selects every row. The first Delete opens the confirmation, and the second, after
            // sDeleteACHAuthRule appears, confirms it.
            btnSelectAll().click();
            btnDelete().waitForVisibility(Log.giAutomationLongTO);
            btnDelete().click();

            Browser.textExists(sDeleteACHAuthRule, Log.giAutomationShortTO);
            btnDelete().waitForVisibility(Log.giAutomationLongTO);
            btnDelete().click();
            lnkCancel().waitForVisibility(Log.giAutomationLongTO);
        
            // After the delete, Cancel returns to the list, which is checked by sScreenTitle.
            lnkCancel().click();
            Browser.textExists(sScreenTitle, Log.giAutomationShortTO);
           
            }catch(Exception ex){
   
               Log.errorHandler(("Error occured in DeleteAllACHAuthorizations()"));
   
           }
   
   
   }

   /**
	 * Method to navigate to a link under a header on the Fraud Control page
	 * 
	 * @param sHeaderName - header name under which the link is present
	 * @param sLinkName - link to be navigated
	 * @param sPageTitle - title expected on the opened page
	 */
    public static void navigateToLinksUnderFraudControl(String sHeaderName, String sLinkName, String sPageTitle) {
        try {

            lnkFraudControl().waitForVisibility(Log.giAutomationLongTO);
            lnkFraudControl().click();
            lnkParticularFraudControlLink(sHeaderName, sLinkName).waitForVisibility(Log.giAutomationLongTO);
            lnkParticularFraudControlLink(sHeaderName, sLinkName).click();
            // A missing title is only logged; the method does not fail.
            if (Browser.validateTextExists(sPageTitle, Log.giAutomationLongTO))
                Log.logScriptInfo("Control navigated to " + sPageTitle + " page");
             else
                Log.logScriptInfo("The page does not exists");
           

        } catch (Exception e) {
            Log.errorHandler("Error ocurred in navigateToLinksUnderCheckServices  method ", e);
        }
    }



    /**
	 * Method to submit the Issue Request
	 */
    public static void submitIssueRequest() {
        try {
            btnSubmit().waitForVisibility(Log.giAutomationLongTO);
            btnSubmit().click();
            // A visible stop-pay error panel counts as failure. Its text is logged and the success
            // checks are skipped.
            if (CheckServices.stStopPayErrorPanel().waitForVisibility(Log.giAutomationLongTO)) {
                Log.logScriptInfo("Error submitting the Single Issue request");
                Log.logScriptInfo(CheckServices.stStopPayErrorPanel().getText());
            } else {
                // On success, the Issue Maintenance title must appear and
                // OBCommon.verifySuccessfulSubmit runs.
                Log.altConfirm(true, Browser.textExists(sIssueMaintenancePageTitle),
                        "User navigated to " + sIssueMaintenancePageTitle + " page");
                OBCommon.verifySuccessfulSubmit();
            }

        } catch (Exception e) {
            Log.errorHandler("Error ocurred while submitting Issue Request ", e);
        }
    }
	
}
