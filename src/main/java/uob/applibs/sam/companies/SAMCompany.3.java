package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

/**
 * Static accessor methods that build web widgets from locator strings
 * for the company admin screens.
 */
public class SAMCompany extends SeleneseTestBase{

	public static CheckBox chkUsAchPmtApp()
	{return new CheckBox("id=all_approvePayments_BNKCOSAch");}

	public static CheckBox chkUsPmtNonRep()
	{return new CheckBox("id=all_approveOwnPayments_BNKCOSAch");}

	public static CheckBox chkUsPmtOwnRep()
	{return new CheckBox("id=all_approveOwnTemplatePayments_BNKCOSAch");}

	public static CheckBox chkUsWire()
	{return new CheckBox("id=all_approvePayments_BNKCOSWr");}

	public static CheckBox chkUsWireNonRep()
	{return new CheckBox("id=all_approveOwnPayments_BNKCOSWr");}

	public static CheckBox chkUsWireOwnRep()
	{return new CheckBox("id=all_approveOwnTemplatePayments_BNKCOSWr");}

	public static CheckBox chkTransfers()
	{return new CheckBox("id=all_approvePayments_BNKCOSTr");}

	public static CheckBox chkTransfersNonRep()
	{return new CheckBox("id=all_approveOwnPayments_BNKCOSTr");}

	public static CheckBox chkTransfersOwnRep()
	{return new CheckBox("id=all_approveOwnTemplatePayments_BNKCOSTr");}

	public static CheckBox chkCheckOthrServices()
	{return new CheckBox("id=all_dualAuthorization_BNKCOSCs");}

	public static CheckBox chkFraudControl()
	{return new CheckBox("id=all_dualAuthorization_BNKCOSFc");}

	public static Button btnSaveApprvlScreen()
	{return new Button("//a[@id='setApprovalsSubmitButton_Link']/span");}

	public static Button btnSaveApprvUsergrpScreen()
	{return new Button("//a[@id='ApproveSubmitButton_Link']/span");}

	public static Button btnSaveCreateGrpScreen()
	{return new Button("//span[contains(text(),'Save')]");}

	/**
	 * On a reverse axis, position 1 is the nearest node, so preceding::td[1] is the cell directly
	 * before the first element whose text contains 'Tax'.
	 */
	public static CheckBox chkTax()
	{return new CheckBox("//*[contains(text(),'Tax')]/preceding::td[1]/input[@type='checkbox'][1]");}

	/**
	 * The group name is placed inside a single-quoted XPath literal, so a name containing an
	 * apostrophe yields an invalid expression. The match on text() is exact, not a substring.
	 */
	public static CheckBox chkUsergrpEditScreen(String UserGroup)
	{return new CheckBox("//*[text()='"+UserGroup+"']/../../td[1]/div/div/div/input[@type='checkbox']");}

	public static Button btnApproverUserScreen()
	{return new Button("//span[text()='Approve User']");}

	public static Button btnApproverUserModifyScreen()
	{return new Button(".//*[@id='ApprovesubmitButton_Link']/span");}

	public static Button btnApproveAccount()
	{return new Button("//input[@value='Approve Account >>']");}

	public static Button btnViewApproval()
	{return new Button("//a[@id='setApprovalsButton_Link']/span");}

	public static Button btnSaveEntitleUsrScreen()
	{return new Button("//a[@id='createGrpSaveButton_Link']/span");}

	public static Button btnSaveEntitleUsrScreen2()
	{return new Button("//a[@id='linkOneButton_Link']");}

	public static Button btnDoneSetUsrAccess()
	{return new Button("//a[@id='createUserAccessSubmitButton_Link']/span");}

	public static Button btnViewCustomAccess()
	{return new Button("//a[@id='setAccessSchButton_Link']/span");}

	public static TextField tfDateToUserAccessScrn()
	{return new TextField("//div[@id='list_0__fromTime_form_input']/div/input");}

	public static Button btnSubmitUsrEntitleUsrScreen()
	{return new Button("//a[@id='submituseridbutton_Link']/span");}

	public static Button btnSumbitUserButton()
	{return new Button("//a[@id='submituseridbutton_Link']");}

	public static Link lnkDataSrvcAccessTab()
	{return new Link("//div[contains(text(),'Set Up Data Service Access')]");}

	public static RadioButton rdlCustomAccess()
	{return new RadioButton("//input[@id='userAccessStatus_C']");}

	public static RadioButton rdlCustomAccessSchedule()
	{return new RadioButton("//input[@id='userAccessSchedule_1']");}

	/**
	 * The parentheses apply [2] to the whole result set. This picks the second radio input in the
	 * approval-level block, not the second child of each div.
	 */
	public static RadioButton rdlSetApproval()
	{return new RadioButton("(//div[@id='approvalLevel_form_input']/div/div/input)[2]");}

	/**
	 * This matches btnViewApproval character for character.
	 */
	public static Button btnSetApprovalButton()
	{return new Button("//a[@id='setApprovalsButton_Link']/span");}

	public static Button btnSaveAndContinue()
	{return new Button("//a[@id='editUserSubmitButton_Link']/span");}

	public static Button btnCreateUserSaveAndContinue()
	{return new Button("//a[@id='createUserSubmitButton_Link']/span");}

	public static TextField tfCreateUserEmail()
	{return new TextField(".//*[@id='email']");}

	/**
	 * Unlike most accessors, this passes plain text rather than an XPath or a prefixed locator.
	 * stSuccessfulSubmit and stACHDisbursement do the same.
	 */
	public static StaticText stACHCollection(){
	    return new StaticText("ACH Collection");
	}

    /**
     * The header is matched as a substring, but the item label must equal an element's text
     * exactly. Neither value may contain a single quote.
     */
    public static StaticText stViewCompanySectionItemLabel(String sSectionHeader, String sItemLabel){
        return new StaticText("//td[@class='secthd' and contains(text(),'"+sSectionHeader+"')]/ancestor::tr/following-sibling::tr//table//"
                + "*[text()='"+sItemLabel+"']");
    }

    public static StaticText stSectionHeader(String sSectionHeader){
        return new StaticText("//td[@class='secthd' and contains(text(),'"+sSectionHeader+"')]");
    }

    public static StaticText stEditAccountSectionItem(String sSectionHeader, String sItemLabel){
        return new StaticText("//td[@class='secthd' and contains(text(),'"+sSectionHeader+"')]/ancestor::tr/following-sibling::tr/"
                + "td[contains(text(),'"+sItemLabel+"')]");
    }

    /**
     * contains(.,...) tests the cell's full string value, including nested elements. A label
     * inside a child span still matches.
     */
    public static StaticText stAccountServicesSectionItem(String sItemLabel){
        return new StaticText("//*[@class='secthd' and contains(text(),'Account Services')]/ancestor::tr/following-sibling::tr//td[contains(.,'"+sItemLabel+"')]");
    }

    public static StaticText stSuccessfulSubmit(){
        return new StaticText("Successful Submit:");
    }

    public static StaticText stEditedUserName(){
        return new StaticText("//span[@id='staticUserName']");
    }

    public static StaticText stEditedUserName2(){
        // This CSS selector also requires a color attribute equal to Red on the div.
        return new StaticText("css=div.form_input.changedEntitlementInfoStyle[color=Red]");
    }

    public static StaticText stACHDisbursement(){
        return new StaticText("ACH Disbursement");
    }

    /**
     * This is the same locator as btnContinueCos.
     */
    public static Button btnEditCosContinue()
    {return new Button("//input[@name='actionContinue']");}

    public static Button btnContinueCos()
    {return new Button("//input[@name='actionContinue']");}

    public static Button btnDeleteCos()
    {return new Button("//input[@name='submit_cpdelete']");}

    public static Button btnDeleteUser()
    {return new Button("//a[@id='deleteUserButton_Link']");}

    public static Button btnDeleteUserConfirm()
    {return new Button("//a[@id='deleteUserButton1_Link']");}

    /**
     * The link= locator matches an anchor by its visible text. The argument must be the text
     * exactly as shown on the page.
     */
    public static Link lnkFourthdUser(String fourthUser)
    {return new Link("link="+fourthUser);}

    /**
     * The created user id is used as the link text, so this only finds users listed by their id.
     */
    public static Link lnkCreatedUser(String createUserID)
    {return new Link("link="+createUserID);}

    public static CheckBox chkSpecialReports()
    {return new CheckBox("//div[@id='SpecialReports_form_input']/div/input");}

    public static CheckBox chkEFDownload()
    {return new CheckBox("//div[@id='EFD_form_input']/div/input");}

    public static CheckBox chkUpload()
    {return new CheckBox("//input[@id='Upload']");}

    /**
     * rbPmtCustomLimit uses the identical locator. Both must be updated if the id changes.
     */
    public static RadioButton rdlpmtCustomlimit()
    {return new RadioButton("//input[@id='limitTypeCustom_true']");}

    public static RadioButton rbPmtCustomLimit()
    {return new RadioButton("//input[@id='limitTypeCustom_true']");}

    public static Button btnCustomLimit()
    {return new Button("//a[@id='setLimitsButton_Link']/span");}

    /**
     * This and tfCCDCrdDbt name the same id, one through the id= prefix and one through XPath.
     * Editing one does not change the other.
     */
    public static TextField tfpyrlpmtTxn()
	{return new TextField("id=userPaymentLimitsSubForm_0__userTxNonReLimit_value");}

	public static TextField tfCCDCrdDbt()
    {return new TextField(".//*[@id='userPaymentLimitsSubForm_0__userTxNonReLimit_value']");}

	public static RadioButton rbExtendedSetCustomLimits()
	{return new RadioButton("//input[@id='limitStatus_limitadv']");}

	/**
	 * This is the fourth input after the PPD label in document order. The next method uses the
	 * fifth, so adding or removing an input between them shifts both.
	 */
	public static TextField tfPPDDpstNonRep()
	{return new TextField("//label[contains(text(),'PPD - Prearranged Payment & Deposit')]//following::input[4]");}

	public static TextField tfPPDDpstAppRep()
	{return new TextField("//label[contains(text(),'PPD - Prearranged Payment & Deposit')]//following::input[5]");}

	/**
	 * The row index is part of the id. If the limits table is reordered, this field points at
	 * another payment type; tfIntrnlTransfrs has the same dependence.
	 */
	public static TextField tfUsWire()
	{return new TextField(".//*[@id='userPaymentLimitsSubForm_9__userTxNonReLimit_value']");}

	public static TextField tfIntrnlTransfrs()
	{return new TextField(".//*[@id='userPaymentLimitsSubForm_16__userTxNonReLimit_value']");}

    public static Button btnSaveOnCustomLimit()
    {return new Button("//a[@id='setLimitsSubmitButton_Link']/span");}

    public static RadioButton rdlAccount1AccountAcces1()
    {return new RadioButton("//input[@id='acctSvcsAccess_0__F']");}

    public static RadioButton rdlAccount1AccountAcces2()
    {return new RadioButton("//input[@id='acctSvcsAccess_1__F']");}

    public static Link lnkAccountAccessTab()
    {return new Link("//li[@id='accountServicesTab']/div/div[3]/div");}

    public static Button btnSaveAccountAccess()
    {return new Button("//a[@id='buttonSave_Link']/span");}

    public static Link lnkFunctionalAccessTab()
    {return new Link("//li[@id='functionalAccessTab']/div/div[3]/div");}

    /**
     * The functional-access checkboxes are addressed by column, list and item position. Moving a
     * service to another list or column changes which box each method returns.
     */
    public static CheckBox chkInfoReport()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_0ContentForm']/ul/li/div/div/div[2]/input");}

    public static CheckBox chkpmtRecipients()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_1ContentForm']/ul/li/div/div/div[2]/input");}

    public static CheckBox chkFraudCntrl()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_2ContentForm']/ul/li/div/div/div[2]/input");}

    public static CheckBox chkTransfersFunc()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_0ContentForm']/ul[2]/li/div/div/div[2]/input");}

    public static CheckBox chkAchpmts()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_1ContentForm']/ul/li[2]/div/div/div[2]/input");}

    public static CheckBox chkSecurity()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_2ContentForm']/ul[2]/li/div/div/div[2]/input");}

    public static CheckBox chkCheckServices()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_2ContentForm']/ul[3]/li/div/div/div[2]/input");}

    public static CheckBox chkFileSerivces()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_2ContentForm']/ul[4]/li/div/div/div[2]/input");}

    public static CheckBox chkPaymentServices()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_2ContentForm']/ul[5]/li/div/div/div[2]/input");}

    public static CheckBox chkWirePayments()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_1ContentForm']/ul/li[4]/div/div/div[2]/input");}

    public static CheckBox chkColumbiaPayments()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_1ContentForm']/ul/li[3]/div/div/div[2]/input");}

    public static CheckBox chkBillPayments()
    {return new CheckBox("//div[@id='editFuncAccessForm_Column_0ContentForm']/ul[3]/li/div/div/div[2]/input");}

    public static Button btnSaveFunctionalAccess()
    {return new Button("//a[@id='AdvFuncButtonPreview_Link']/span");}

    public static RadioButton rdNoAccessConfEfd()
    {return new RadioButton("//input[@id='efdStatus_efdNoAccess' and @type='radio']");}

    public static RadioButton rdlSetAccessConfEfd()
    {return new RadioButton("//input[@id='efdStatus_efdaccess']");}

    public static Button btnConfSetAccessButton()
    {return new Button("//a[@id='setAccessButton_Link']/span");}

    /**
     * With no argument, this targets the select-all box. The overload below targets one file
     * type's box.
     */
    public static CheckBox chkAccessFileType()
    {return new CheckBox("//input[@id='checkAllEfd']");}

    /**
     * normalize-space trims the label and collapses inner runs of whitespace before the exact
     * comparison. The caller's value must already be in that form, e.g. "Type A", not " Type  A ".
     */
    public static CheckBox chkAccessFileType(String sEFDFileType)
    {return new CheckBox("//label[normalize-space(text())='"+sEFDFileType+"']/preceding::div[1]/"
    		+ "input[@type='checkbox' and contains(@id, 'authEFDFileTypes_mb')]");}

    public static Button btnSaveConfidentialAccess()
    {return new Button("//a[@id='efdCreateUserSubmitButton_Link']/span");}

    public static Button lnkCancelConfidentialAccess()
    {return new Button("//a[@id='efdCreateUserCancelButton_Link']");}

    public static Link lnkViewFullEntlmnt()
    {return new Link("//a[@id='viewFullEntitlementLink_Link']");}

    public static Link lnkViewFuncAccess()
    {return new Link("//*[@id='EntitlementsTabs_headers']/li[2]/a");}

    /**
     * This is identical to rdlSetFullAccessIndUser. rdlSetFullAccessGrp uses a separate id for the
     * group screen.
     */
    public static RadioButton rdlSetFullAccess()
    {return new RadioButton("//input[@id='userAccessStatus_F']");}

    public static RadioButton rdlSetFullAccessGrp()
    {return new RadioButton("//input[@id='entitlementAccessStatus_F']");}

    public static RadioButton rdlSetFullAccessIndUser()
    {return new RadioButton("//input[@id='userAccessStatus_F']");}

	public static Button btnCancelCustomLimits()
	{return new Button("//div[@id='setLimitsCancelButton_wrapper']/a");}

	public static Button btnDonePendingApp()
	{return new Button("//a[@id='buttonDone_Link']/span");}

	public static Button btnCancelFuncAccessTab()
	{return new Button("//a[@id='basicFunAccessCancel_Link']");}

	public static Button btnCreateGrp()
	{return new Button("//span[text()='Create User Group']");}

	public static TextField tfGroupName()
	{return new TextField("//*[@id='grpname']");}

	public static TextField tfGroupDescription()
	{return new TextField("id=description");}

	public static CheckBox chkSystemAdmin()
	{return new CheckBox("//*[@id='administrator']");}

	/**
	 * lnkManageUsersGroups resolves to the same link text.
	 */
	public static Link lnkManageUsers()
	{return new Link("link=Manage User Groups >>");}

	public static CheckBox chkCascadeCOS()
	{return new CheckBox("//input[@name='isCascade']");}

	public static Link lnkManageUsersGroups()
	{return new Link("link=Manage User Groups >>");}

	public static CheckBox chkConfBatches()
	{return new CheckBox("//div[@id='confidentialBatch_form_input']/div/input");}

	public static Link lnkSAMUser()
	{return new Link("link=USERS");}

	public static RadioButton rdlSetUsrGrpAccess()
	{return new RadioButton(".//*[@id='groupAccess_1' and @name='groupAccess']");}

	/**
	 * contains() matches any div whose text includes the value. The preceding:: axis then selects
	 * every selectedGroups input earlier in the document, not only the one beside that div.
	 */
	public static CheckBox chkSelectUsergrp(String Locator)
	{return new CheckBox("//div[contains(text(),'"+Locator+"')]//preceding::input[contains(@id,'selectedGroups')]");}

	public static Link lnkHome()
	{return new Link("link=HOME");}

	public static Link lnkHoldingCompany()
	{return new Link("link=HOLDING COMPANIES");}

	public static Link lnkEnrollHoldingCompany()
	{return new Link("title=Enroll Holding Company");}

	public static Link lnkAccount()
	{return new Link("link=ACCOUNTS");}

	/**
	 * These select-all links are found by column position alone. Any page with a link in that
	 * column position matches, so they depend on the account screen's layout.
	 */
	public static Link lnkServicesSlctAll()
	{return new Link("//td[4]/a/small");}

	public static Link lnkBillPmntsSlctAll()
	{return new Link("//td[3]/a/small");}

	public static Link lnkinfoReportingSlctAll()
	{return new Link("//a/small");}

	/**
	 * This is the seventh input in the fourth column's markup. It breaks if an input is added
	 * before it.
	 */
	public static CheckBox chkReversepostvPay()
	{return new CheckBox("//td[4]/span/small/input[7]");}

	public static Button btnSubmitAccntDetails()
	{return new Button("//input[@name='submit_detailDone']");}

	public static Button btnSubmitAccountDetails()
	{return new Button("//input[@value='Submit Account Details >>']");}

	public static Button btnPreviewAcntDetails()
	{return new Button("//input[@name='submit_preview']");}

	/**
	 * An empty sPaymentName makes contains() true for every row. The locator then matches the
	 * first checkbox of that name anywhere in the table.
	 */
	public static CheckBox chkPaymentNameChngCOSDeflts(String sPaymentName)
	{return new CheckBox("//tr[td[contains(.,'"+sPaymentName+"')]]//input[@type='checkbox' and contains(@name,'cosBeanCBActivated')]");}

	/**
	 * This is scoped to the tbody holding the matching row, so the select can sit in a different
	 * row of the same body. The same holds for the template variant below.
	 */
	public static ListBox lstAuthTypPaymentChngCOSDeflts(String sType)
    {return new ListBox("//tbody[tr[td[contains(.,'"+sType+"')]]]//select[contains(@name,'cosBeanCBAuthenticationType')]");}

	public static ListBox lstAuthTypTemplateChngCOSDeflts(String sType)
    {return new ListBox("//tbody[tr[td[contains(.,'"+sType+"')]]]//select[contains(@name,'cosBeanCBTemplateAuthenticationType')]");}

	/**
	 * The id is placed in quotes as given, so it must match the select's id exactly.
	 */
	public static ListBox lstAuthType(String sListBoxId)
    {return new ListBox("//select[@id='"+sListBoxId+"']");}

	public static CheckBox chkCreditCOSDeflts(String sType)
	{return new CheckBox("//tr[td[contains(.,'"+sType+"')]]//input[@type='checkbox' and contains(@name,'isCredit')]");}

	public static CheckBox chkCreditChngCOSDeflts(String sType)
    {return new CheckBox("//tr[td[contains(.,'"+sType+"')]]//input[@type='checkbox' and contains(@name,'cosBeanCBCreditOnly')]");}

	public static CheckBox chkDebitChngCOSDeflts(String sType)
    {return new CheckBox("//tr[td[contains(.,'"+sType+"')]]//input[@type='checkbox' and contains(@name,'cosBeanCBDebitOnly')]");}

	/**
	 * The cell must hold both a checkbox and the text 'Dual'. Other checkboxes in the same row are
	 * skipped.
	 */
	public static CheckBox chkDualAuthChngCOSDeflts(String sType)
    {return new CheckBox("//tr[td[contains(.,'"+sType+"')]]//td[input[@type='checkbox'] and contains(.,'Dual')]/input[@type='checkbox']");}

	/**
	 * contains() is case-sensitive, so the 'radio_' test in rbVariableChngCOSDeflts does not match
	 * titles with 'fixRadio_'. The two locators stay apart.
	 */
	public static RadioButton rbFixedChngCOSDeflts(String sType)
	{return new RadioButton("//tr[td[contains(.,'"+sType+"')]]//td//input[contains(@title,'fixRadio_')]");}

	public static CheckBox chkFraudControlFunAccess(String sType)
    {return new CheckBox("//tr[td[contains(.,'"+sType+"')]]//td//input[contains(@id,'cosBeanArray')]");}

	public static CheckBox chkCreditFunAccess()
    {return new CheckBox("//tr[td[contains(.,'ACH Authorization')]]//td//input[contains(@name,'cosBeanCBCreditOnly')]");}

	public static CheckBox chkDebitFunAccess()
    {return new CheckBox("//tr[td[contains(.,'ACH Authorization')]]//td//input[contains(@name,'cosBeanCBDebitOnly')]");}

	public static CheckBox chkDualAuthFraudControlFunAccess()
    {return new CheckBox("//tr[td[contains(.,'ACH Authorization')]]//td//input[contains(@name,'cosBeanCBDualAuthorization')]");}

	public static RadioButton rbVariableChngCOSDeflts(String sType)
	{return new RadioButton("//tr[td[contains(.,'"+sType+"')]]//td//input[contains(@title,'radio_')]");}

	/**
	 * Only the first select whose title contains 'selectId_' in the matching row is relevant when
	 * a row has several.
	 */
	public static ListBox lstNoOfApprovChngCOSDeflts(String sType)
	{return new ListBox("//tr[td[contains(.,'"+sType+"')]]//td//select[contains(@title,'selectId_')]");}

}
