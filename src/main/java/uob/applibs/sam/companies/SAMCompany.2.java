package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

/**
 * Static locator factories for web widgets on the SAM company, user, alert and
 * class-of-service pages.
 */
public class SAMCompany extends SeleneseTestBase {

  public static Link lnkSearchedResults(String sHeader, int iRow) {
    // sHeader goes inside a single-quoted XPath literal, so it must not contain an apostrophe.
    // iRow counts links after the header cell in document order, starting at 1. For example, iRow
    // 2 gives the second link after the header, and 0 matches nothing.
    String sResultLnk = "//td[contains(text(),'" + sHeader + "')]/following::a[" + iRow + "]";
    return new Link(sResultLnk);
  }

  public static StaticText stSearchedResults(String sHeader, int iRow, int jRow) {
    // The jRow count starts again from the chosen link. So iRow 1 with jRow 3 means the third cell
    // after the first link that follows the header.
    String sResultLnk = "//td[contains(text(),'" + sHeader + "')]/following::a[" + iRow
        + "]/following::td[" + jRow + "]";
    return new StaticText(sResultLnk);
  }

  public static Link lnkAccount(String sID) {
    String sAccountId = "//a[text()='" + sID + "']";
    return new Link(sAccountId);
  }

  public static Link lnkPendingModifyApprovalIndUser(String User) {
    // The two parent steps assume the link sits directly in a cell of its row; the seventh cell of
    // that same row is then used. contains() also matches longer names that include User, and the
    // first match in the page is the one used.
    String sUserLink = "//a[contains(text(),'" + User + "')]/../../td[7]/a";
    return new Link(sUserLink);
  }

  public static Link lnkUserPage(String User) {
    String sUserLink = "//*[text()='" + User + "']/../../td[1]/a";
    return new Link(sUserLink);
  }

  public static TextField tfcompanyName() {
    String sCompanyName = "//input[@name='companyName']";
    return new TextField(sCompanyName);
  }

  public static TextField tfcompanyName1() {
    String sCompanyName = "//input[@id='search_textbox']";
    return new TextField(sCompanyName);
  }

  public static TextField tfAccountActivity() {
    // Climbs two levels from the bold label, then takes any input below that ancestor; the first
    // such input is used.
    String sAccActivity = "//b[text()='Account Activity']/../..//input";
    return new TextField(sAccActivity);
  }

  public static Button btExpandAccountActivity() {
    // Any image in the row whose cell text is exactly the label; the first one is used.
    String sExpandAccActivity = "//td[text()='Information Reporting']/..//img";
    return new Button(sExpandAccActivity);
  }


  public static TextField tfResetCompanyId() {
    return new TextField("name=companyId");
  }

  public static TextField tfResetLoginId() {
    return new TextField("name=loginId");
  }

  public static TextField tfResetNewPassword() {
    return new TextField("name=newPassword");
  }

  public static TextField tfResetRepeatPassword() {
    return new TextField("name=repeatPassword");
  }

  public static TextField tfResetOldPassword() {
    String xpathExpression = "//input[@id='oldPassword']";
    return new TextField(xpathExpression);
  }

  public static TextField tfResetPassword() {
    String xpathExpression = "//input[@id='newPassword']";
    return new TextField(xpathExpression);
  }

  public static TextField tfResetConfirmPassword() {
    String xpathExpression = "//input[@id='repeatPassword']";
    return new TextField(xpathExpression);
  }

  public static TextField tfCompanyDailyLimit() {
    String sxpathExpression = "name=dailyLimit.value";
    return new TextField(sxpathExpression);
  }

  public static TextField tfTransactionLimit() {
    String sxpathExpression = "name=transactionLimit.value";
    return new TextField(sxpathExpression);
  }

  public static Button btnResetPassword() {
    // Uses the same field name as btnSubmitAlert and btnSubmitResetPwd, so renaming that field on
    // the page affects all three.
    return new Button("name=submit_update");
  }

  public static Button btnSubmitResetPassword() {
    String xpathExpression = "//a[@id='formsubmitbutton_Link']";
    return new Button(xpathExpression);
  }

  public static TextField tfcustomerId() {
    String sCustomerId = "//input[@name='customerId']";
    return new TextField(sCustomerId);
  }

  public static TextField tfSAMPassword() {
    String sPassword = "//input[@name='j_password']";
    return new TextField(sPassword);
  }

  public static TextField tfMaxLoginAttempts() {
    String sxpathExpression = "name=maxLoginAttempts";
    return new TextField(sxpathExpression);
  }

  public static TextField tfLockOutDays() {
    String sxpathExpression = "name=lockoutDays";
    return new TextField(sxpathExpression);
  }

  public static TextField tfLockOutHours() {
    String sxpathExpression = "name=lockoutHours";
    return new TextField(sxpathExpression);
  }

  public static TextField tfLockOutMinutes() {
    String sxpathExpression = "name=lockoutMinutes";
    return new TextField(sxpathExpression);
  }

  /***************************** Change Class of Service Calls **********************************/

  public static ListBox lstSelectCos() {
    String xpathExpression = "//*[@name='cos']";
    return new ListBox(xpathExpression);
  }

  public static StaticText stCOSOptions(String sCOSOption) {
    // The option text must match exactly, spacing included, and must contain no apostrophe.
    String xpathExpression = "//*[@name='cos']//option[text()='" + sCOSOption + "']";
    return new StaticText(xpathExpression);
  }

  /***************************** Change Class of Service Calls **********************************/

  /*********************** Company Enrollment Flow-User Entitlements Expand Tab  *****************************/
  public static Link lnkUserGroupAsPerEntitleAndApproveStatus(String sApprovalStatus,
      String sEntitlement,String sUserGroupName) {
    // preceding:: is a reverse axis, so td[3] is the third cell counting back from the status
    // cell, not the third cell of the row. Here the status must appear as plain cell text; the
    // variant below expects it as link text instead.
    String sUserGroupLnk = "//td[contains(text(),'" + sApprovalStatus
        + "')]/preceding::td[3][contains(text(),'" + sEntitlement
        + "')]/preceding::a[text()='" +sUserGroupName+"']";
    return new Link(sUserGroupLnk);
  }
  
  public static Link lnkUserGroupAsPerEntitleAndApproveStatus2(String sApprovalStatus,
      String sEntitlement,String sUserGroupName) {
    String sUserGroupLnk = "//a[contains(text(),'" + sApprovalStatus
        + "')]/preceding::td[3][contains(text(),'" + sEntitlement
        + "')]/preceding::a[text()='" +sUserGroupName+"']";
    return new Link(sUserGroupLnk);
  }
  
  public static Link lnkApprovalStatus(String sApprovalStatus,
      String sEntitlement,String sUserGroupName) {
    // This walks forward instead: from the group link to the nearest following cell containing the
    // entitlement, then to the nearest following link whose text equals the status. Each [1] on a
    // forward axis picks the closest node.
    String sUserGroupLnk = "//a[text()='" +sUserGroupName+"']/following::td[contains(text(),'" + sEntitlement
        + "')][1]/following::a[text()='" + sApprovalStatus
        + "'][1]";
    return new Link(sUserGroupLnk);
  }

  public static ListBox lstAuthorisationTypeTemplateForWire() {
    String sAuthorisationType = "//select[@id='BNKCOSWrAuthTypTmpl']";
    return new ListBox(sAuthorisationType);
  }

  /*********************** Company Enrollment Flow-User Entitlements Expand Tab  *****************************/

  /****************************** User Pane Page Objects *******************************************/
  public static ListBox lstExistingUser() {
    String sExisUserSctn = "//*[@name='targetEmpOid']";
    return new ListBox(sExisUserSctn);
  }

  /****************************** User Pane Page Objects *******************************************/

  /****************************** Security Config Page Objects *******************************************/

  public static Link lnkSAMCOMPANIES() {
    // normalize-space trims and collapses whitespace in the link text, so padding or line breaks
    // around the label still match.
    String plnk = "//a[normalize-space(text())='COMPANIES']";
    return new Link(plnk);
  }

  public static Link lnkSAMConfiguration() {
    String plnk = "//a[normalize-space(text())='CONFIGURATION']";
    return new Link(plnk);
  }

  public static Link lnkSAMNotice() {
    // link= locators match the visible link text, so any wording change on the page stops them
    // matching.
    return new Link("link=NOTICES");
  }

  public static Link lnkTransferRulePolicyDisclaimer() {
    return new Link("link=Transfer Rule Policy");
  }

  public static Link lnkPasswordExpiraitonReminderAlert() {
    return new Link("link=Password Expiration Reminder");
  }

  public static Link lnkAccessBillPaymentAlerts() {
    return new Link("link=Accept Bill Payments");
  }

  public static Link lnkAccountBalanceOverAlert() {
    return new Link("link=Account Balance Over");
  }

  public static Link lnkViewClassOfService() {
    return new Link("link=View Class of Service >>");
  }

  public static TextField tfTitleAcceptBillPmtAlert() {
    String sxpathExpression = "//input[@name='title']";
    return new TextField(sxpathExpression);
  }

  public static TextField tfDisclaimerText() {
    String sxpathExpression = "//*[@name='content']";
    return new TextField(sxpathExpression);
  }

  public static ListBox lstLanguageAcceptBillPmtAlert() {
    String sxpathExpression = "//select[@name='defaultLocale']";
    return new ListBox(sxpathExpression);
  }

  public static Button btnPreviewDisclaimer() {
    String sxpathExpression = "//input[@name='submit_preview']";
    return new Button(sxpathExpression);
  }

  public static Button btnIncludeAFile() {
    String sxpathExpression = "//input[@name='submit_include']";
    return new Button(sxpathExpression);
  }

  public static Button btnUploadFile() {
    String sxpathExpression = "//input[@name='actionUpload']";
    return new Button(sxpathExpression);
  }

  public static Button btnBackDisclaimer() {
    String sxpathExpression = "//input[@name='actionBack']";
    return new Button(sxpathExpression);
  }


  public static Button rdDiclamerTextFile() {
    String sxpathExpression = "//input[@name='isFile']";
    return new Button(sxpathExpression);
  }

  public static Button rdDiclamerTextManually() {
    // The parentheses apply the index to the whole result set, so this is the second isFile input
    // on the page. The form without parentheses above resolves to the first one.
    String sxpathExpression = "(//input[@name='isFile'])[2]";
    return new Button(sxpathExpression);
  }

  public static Button rdEnabledDisclaimer() {
    String sxpathExpression = "//input[@name='isEnabled']";
    return new Button(sxpathExpression);
  }

  public static Button rdDisableDisclaimer() {
    // Same rule: this is the second isEnabled input in document order, however the inputs are
    // nested.
    String sxpathExpression = "(//input[@name='isEnabled'])[2]";
    return new Button(sxpathExpression);
  }

  public static CheckBox chkEmailAlert() {
    // The brackets here are part of the name attribute value, not XPath positions, so channels[1]
    // and channels[2] are two distinct fields.
    String sEmail = "//input[@name='channels[1].channelEnabled']";
    return new CheckBox(sEmail);
  }

  public static CheckBox chkTextMessageAlert() {
    String sTextMessage = "//input[@name='channels[2].channelEnabled']";
    return new CheckBox(sTextMessage);
  }

  public static CheckBox chkStatusEnabled() {
    String scheckenable = "//input[@name='enabled']";
    return new CheckBox(scheckenable);
  }

  public static Button btnCancelAlert() {
    String sxpathExpression = "//input[@name='submit_cancel']";
    return new Button(sxpathExpression);
  }

  public static Button btnCancelChngClassOfServiceDefaults() {
    String sxpathExpression = "//input[@name='actionCancel']";
    return new Button(sxpathExpression);
  }

  public static Button btnPreviewAlert() {
    String sxpathExpression = "//input[@name='submit']";
    return new Button(sxpathExpression);
  }

  public static Button btnSubmitAlert() {
    String sxpathExpression = "//input[@name='submit_update']";
    return new Button(sxpathExpression);
  }

  public static Button btnEditAlert() {
    String sxpathExpression = "//input[@name='submit_edit']";
    return new Button(sxpathExpression);
  }

  public static Button stSecureMessageNotificationAlert() {
    String stext = "//table[2]/tbody/tr[40]/td[3]";
    return new Button(stext);
  }

  public static Link lnkClassOfService() {
    return new Link("link=CLASS OF SERVICE");
  }

  public static Link lnkFirstCos() {
    // Fixed position in the second table on the page; any row added above it shifts the target.
    String sLnkCOS = "//table[2]/tbody/tr[10]/td[2]/a";
    return new Link(sLnkCOS);
  }

  public static Link lnkSAMEnrollCOMPANIES() {
    return new Link("link=Enroll Company >>");
  }

  public static Button btnContinueCopyExistUser() {
    String sCopyToExisting = "//a[@id='copyToExistingUserContinueButton_Link']";
    return new Button(sCopyToExisting);
  }

  public static Button btnViewEntitlementCopyExistUser() {
    String sViewEntitlement = "//a[@id='buttonUserView_Link']";
    return new Button(sViewEntitlement);
  }

  public static Button btnCopyUserSubmitButton() {
    String sCopyUserSubmit = "//a[@id='buttonUserCopySubmit_Link']";
    return new Button(sCopyUserSubmit);
  }

  public static Button btnCancelCopyExistUser() {
    String sCancelcopyUser = "//a[@id='editUserCancelButton_Link']";
    return new Button(sCancelcopyUser);
  }

  public static Button btnSubmitPreview() {
    String sSubPrview = "//input[@name='submit_preview']";
    return new Button(sSubPrview);
  }

  public static Button btnSubmitSubmit() {
    // Substring match on the button value, so longer labels containing this text also match, and
    // the first in document order is used.
    String sSubPrview = "//input[contains(@value,'Submit Company')]";
    return new Button(sSubPrview);
  }
  
  public static Button btnSubmitSubmit2() {
    String sSubPrview = "//input[@name='submit_submitView']";
    return new Button(sSubPrview);
  }

  public static Button btnSubmitCustLimits() {
    String sSubPrview = "//a[@id='setLimitsSubmitButton_Link']";
    return new Button(sSubPrview);
  }

  public static Button btnContinueCOS() {
    return new Button("name=actionContinue");
  }

  public static Button btnCreateUserSave() {
    String sxpathExpression = "//a[@id='createUserSaveButton_Link']";
    return new Button(sxpathExpression);
  }

  public static RadioButton rbBasic() {
    String sFeatureName = "//input[@value='Basic' and @type='radio']";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbAchAdvanced() {
    String sFeatureName = "//input[@value='Advanced' and @type='radio']";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbUserFunctionalEntitlementsExtended() {
    // Index 2 is taken over all inputs in the row whose cell mentions the label, so it depends on
    // the order of inputs in that row.
    String sFeatureName = "(//td[contains(text(),'User Functional Entitlements')]/..//input)[2]";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbHome() {
    // contains(.) checks the cell's full text, including nested text, so any cell mentioning Home
    // qualifies. The input must be a direct child of that cell.
    String sFeatureName = "//td[contains(.,'Home')]/input";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbTreasuryDashboard() {
    String sFeatureName = "//td[contains(.,'Treasury Dashboard')]/input";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbDisableLockOut() {
    String rblockout = "//input[@name='lockoutPeriod' and @value='disable']";
    return new RadioButton(rblockout);
  }

  public static RadioButton rbLockOutIndefinitely() {
    String rblockout = "//input[@name='lockoutPeriod' and @value='infinite']";
    return new RadioButton(rblockout);
  }

  public static RadioButton rbLockOutFixPeriod() {
    String rblockout = "//input[@name='lockoutPeriod' and @value='finite']";
    return new RadioButton(rblockout);
  }

  public static CheckBox chkUserAdmin() {
    // A name= locator compares the whole string to the name attribute, brackets and dots included.
    String scheckbox = "name=parms[5].enabled";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkAccountActivityInEditCos() {
    String scheckbox = "name=featureForms[0].isActivated";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkUserAppOwn() {
    String scheckbox = "name=parms[8].enabled";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkCheckInquiries() {
    // The indices in these ids are fixed and must match the order in which the page renders the
    // entries.
    String scheckbox = "//input[@id='cosBeanArray[87]']";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkStopPayments() {
    String scheckbox = "//input[@id='cosBeanArray[86]']";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkInternationalWireCOS() {
    // The bracketed indices 50, 53, 47 and 48 recur in the matching Fixed radio and
    // NumberOfPayments list below. A change to one index has to be made in every locator that
    // shares it.
    String scheckbox = "name=cosBeanCBActivated[50]";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkUSWireCOS() {
    String scheckbox = "name=cosBeanCBActivated[53]";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkBookWireCOS() {
    String scheckbox = "name=cosBeanCBActivated[47]";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkDraftCOS() {
    String scheckbox = "name=cosBeanCBActivated[48]";
    return new CheckBox(scheckbox);
  }

  public static RadioButton rbUSWireFixed() {
    String rbfixed = "name=cosBeanApprovalFeatureForm[53].isFixedApproval";
    return new RadioButton(rbfixed);
  }

  public static RadioButton rbInternationalWireFixed() {
    String rbfixed = "name=cosBeanApprovalFeatureForm[50].isFixedApproval";
    return new RadioButton(rbfixed);
  }

  public static RadioButton rbBookWireFixed() {
    String rbfixed = "name=cosBeanApprovalFeatureForm[47].isFixedApproval";
    return new RadioButton(rbfixed);
  }

  public static RadioButton rbDraftFixed() {
    String rbfixed = "name=cosBeanApprovalFeatureForm[48].isFixedApproval";
    return new RadioButton(rbfixed);
  }

  public static ListBox lstInternationalWireNumberOfPaymentsCOS() {
    String Number = "name=cosBeanApprovalFeatureForm[50].numberOfApprovers";
    return new ListBox(Number);
  }
  public static ListBox lstbxOnAdvanceSearchCompany(String sListBx) {
    // sListBx is used verbatim as the select's name attribute.
    return new ListBox("name="+sListBx);
  }

  public static ListBox lstUSWireNumberOfPaymentsCOS() {
    String Number = "name=cosBeanApprovalFeatureForm[53].numberOfApprovers";
    return new ListBox(Number);
  }

  public static ListBox lstBookWireNumberOfPaymentsCOS() {
    String Number = "name=cosBeanApprovalFeatureForm[47].numberOfApprovers";
    return new ListBox(Number);
  }

  public static ListBox lstDraftNumberOfPaymentsCOS() {
    String Number = "name=cosBeanApprovalFeatureForm[48].numberOfApprovers";
    return new ListBox(Number);
  }

  public static Button btnPreviewCOS() {
    return new Button("name=actionPreview");
  }
  
  public static ListBox lstAdaptiveAuthGrpLogin() {
    // contains() lets the cell carry extra text around the label; the first select in that row is
    // used.
    String Number = "//td[contains(text(),'Adaptive Authentication Group - Login')]/..//select";
    return new ListBox(Number);
  }
  
  public static ListBox lstAdaptiveAuthGrpTrnsctn() {
    String Number = "//td[contains(text(),'Adaptive Authentication Group - Transaction')]/..//select";
    return new ListBox(Number);
  }

  public static TextField tfMonthlyFeeAccountActivity() {
    String monthlyfee = "//input[@name='featureForms[0].featureCharge.value']";
    return new TextField(monthlyfee);
  }

  public static Link lnkListOfAccountAndServices() {
    return new Link("link=View List of All Accounts and Services");
  }

  public static Link lnkAddDataService() {
    return new Link("link=Add Data Service >>");
  }

  public static Link lnkDataService() {
    return new Link("link=DATA SERVICES");
  }

  /**** search company ****/
  public static Link lnkSearchedCompany() {
    String sResultLnk = "//td[contains(text(),'Affiliate Name')]//following::a[1]";
    return new Link(sResultLnk);
  }

  /** search company **/

  public static Button btnSubmitCOS() {
    return new Button("name=actionSubmit");
  }

  public static Link lnkAssist() {
    return new Link("link=Assist");
  }
  
  /****Edit Company****/
  public static Button btnEditCompany() {
  	String sEditCompany = "//input[@name='submit_edit']";
      return new Button(sEditCompany);
}

//Remove Company
  public static Button btnRemoveCompany() {
  	String sRemCompany = "//input[@name='submit_remove']";
      return new Button(sRemCompany);
  }
  
//Submit Company
  public static Button btnSubmitCompany() {
  	String sSubCompany = "//input[@name='submit_submit']";
      return new Button(sSubCompany);
  }
  
/* Preview Company */
  public static Button btnPreviewCompany() {
  	String sPrevcom = "//input[@name='submit_preview']";
  	return new Button(sPrevcom);
  }



  public static Link lnkUsers() {
    String sUserExpand1 = "//a[normalize-space(text())='USERS']";
    return new Link(sUserExpand1);
  }

  public static Link lnkAddUser() {
    return new Link("link=Add User >>");
  }

  public static Link lnkDetail() {
    return new Link("link=DETAILS");
  }

  public static Link lnkUserId(int rowno) {
    // rowno is 1-based within the table under item_4.
    String sUserIdLnk = "//a[@id='item_4']/table/tbody/tr[" + rowno + "]/td[1]/a";
    return new Link(sUserIdLnk);
  }
  
  
  public static Link lnkAssistUserId(int rowno) {
    // tr[rowno] matches the rowno-th row under every parent, and the first of those in document
    // order is used. A row from an earlier table can therefore be hit.
    String sUserIdLnk = "//tr["+rowno+"]//td[8]/a";
    return new Link(sUserIdLnk);
  }
  public static Link lnkAssistUser(String sUserID) {
    // The td[a[...]] path requires direct children, so only the row that directly holds the user's
    // link matches, not an enclosing layout row. sUserID must equal the link text exactly and
    // contain no apostrophe.
    String sUserIdLnk = "//tr[td[a[text()='"+sUserID+"']]]//a[text()='Assist']";
    return new Link(sUserIdLnk);
  }

  public static Table tblUserSection() {
    return new Table("//*[@id='exp_4']/img");
  }

  public static ListBox lstSearchBy() {
    return new ListBox("//select[@name='columnName']");
  }

  public static TextField tfSearchFor() {
    return new TextField("//input[@name='columnValue']");
  }

  public static TextField tfCreateUserFirstName() {
    return new TextField("//input[@id='firstName']");
  }

  public static TextField tfCreateUserLastName() {
    return new TextField("//input[@id='lastName']");
  }

  public static TextField tfCreateUserLoginID() {
    return new TextField(".//*[@id='loginId']");
  }

  public static TextField tfPassword() {
    return new TextField(".//*[@id='password']");
  }

  public static TextField tfConfirmPassword() {
    return new TextField(".//*[@id='passwordConfirm']");
  }

  public static ListBox lstCreateUserSelectLanguage() {
    return new ListBox("//select[@id='defaultLocale']");
  }

  public static RadioButton rdlCustomEntitlement() {
    return new RadioButton("//input[@id='userAccessStatus_C']");
  }

  public static RadioButton rdlSetUserGroupAccess() {
    return new RadioButton("//input[@id='groupAccess_1']");
  }

  public static CheckBox chkUserGroup(String sUserGroupName) {
    // The checkbox is the nearest input before the group's label div. The group name must equal
    // the div text exactly.
    return new CheckBox("//div[text()='" + sUserGroupName + "']/preceding::input[1]");
  }

  public static Button btnEditUser() {
    return new Button("//span[contains(text(),'Edit User')]");
  }
  
  public static Button btnEditUser2() {
	    // btnEditUser2, btnSaveUser2 and btnSubmitEditUser build the same locator and resolve to
	    // the same element.
	    return new Button("//a[@id='editUserSaveButton_Link']");
	  }

  public static Button btnSaveUser() {
    return new Button("//span[text()='Save']");
  }

  public static Button btnSaveUser2() {
	    return new Button("//a[@id='editUserSaveButton_Link']");
	  }  
  public static Button btnSaveEditUser() {
	    // Narrows the shared editUserSaveButton_Link id to the instance titled Save.
	    return new Button(".//*[@id='editUserSaveButton_Link' and @title='Save']");
	  }
  public static TextField tfMiddleNameUser() {
    return new TextField("//div[@id='middleName_form_input']/input");
  }

  public static Button btnSearch() {
    return new Button("//input[@value='Search >>']");
  }
  // Search Company Button
  public static Button btnSearchCompany() {
    // Same locator as btnSearch.
    return new Button("//input[@value='Search >>']");
  }
  public static Button btnSearchUsers() {
    return new Button("//input[@name='submit_actualSearch']");
  }

  public static Button btnRejectUser() {
    return new Button("id=RejectsubmitButton_Link");
  }

  public static Button btnCompanySearch() {
    return new Button("id=search_button");
  }

  public static Link lnkUser() {
    return new Link("//div[@id='item_4']/table/tbody/tr[4]/td/a");
  }

  public static Button btnSubmitEditUser() {
    return new Button("//a[@id='editUserSaveButton_Link']");
  }

  // Class of service Change default section
  public static Link lnkChangeClassOfService() {
    return new Link("link=Change class of service defaults >>");
  }

  // User section Expansion
  public static ListBox lstUserExpand() {
    // Matches only while the toggle image has alt text On; once that alt text changes, the locator
    // finds nothing.
    return new ListBox("css=#exp_4 > img[alt=On]");
  }

  public static ListBox lstSelectActionUser() {
    // Third span across all matches for this button id, counted over the whole page.
    return new ListBox("(//a[@id='selectActionButton_0']/span)[3]");
  }

  public static ListBox lstSelectActionUser(String sUserId) {
    // Row scoping works as in lnkAssistUser: the row whose cell directly holds a link with exactly
    // this user id.
    return new ListBox("//tr[td/a[text()='"+sUserId+"']]//span[text()='Select Action']");
  }

  public static ListBox lstSelectActionUser2() {
    return new ListBox("(//a[@id='selectActionButton_0']");
  }

  // User section Expansion Image
  public static Image imgCompanyData(int i) {
    String imgCompanyData = "//(//img[@src='/s1gcb/user/images/id_sect_on2.gif'])[" + i + "]";
    return new Image(imgCompanyData);
  }

  //Company search page ascending sorting image
  public static Image imgAsecding(){
  	// Exact match on the src path; a changed path or an appended query string no longer matches.
  	String imgCompanyData="//img[@src='/s1gcb/csr/images/extreme/sortAsc.gif']";
  	return new Image(imgCompanyData);
  }

  //Company search page Descending sorting image
  public static Image imgDesceding(){
  	String imgCompanyData="//img[@src='/s1gcb/csr/images/extreme/sortDesc.gif']";
  	return new Image(imgCompanyData);	
  }

  
  // select Action Reset password Link 
  public static Link lnkResetPwdUser() {
    // Sixth entry of one fixed menu; both the menu id and the entry order have to stay as they
    // are.
    return new Link("//div[@id='selectActionButton_2_menu']/a[6]");
  }
  
  public static Link lnkResetPwdUser(String sUserId) {
    // Scopes the Reset Password entry to the matched user's row. The overload above instead fixes
    // both the menu id and the entry position.
    return new Link("//tr[td/a[text()='"+sUserId+"']]//div[contains(@id,'selectActionButton')]//a[text()='Reset Password']");
  }
  
  public static Link lnkCopyToExistUser() {
    return new Link("link=Copy to Existing User");
  }

  public static Link lnkCopyToNewUser() {
    return new Link("link=Copy to New User");
  }

  // Reset Password
  public static TextField tfNewPwdForReset() {
    return new TextField("//input[@name='newPassword']");
  }

  public static TextField tfRepeatPwdForReset() {
    return new TextField("//input[@name='repeatPassword']");
  }

  public static Button btnSubmitResetPwd() {
    return new Button("//input[@name='submit_update']");
  }

  public static Button btnSubmitClass() {
    return new Button("//input[@name='update']");
  }

  public static RadioButton rdlUserGroup() {
    // This is the fourth radio with value true anywhere on the page. Adding or removing an earlier
    // radio of that kind shifts the target.
    return new RadioButton("(//input[@type='radio' and @value='true'])[4]");
  }

  public static RadioButton rdlIndividualUser() {
    return new RadioButton("(//input[@type='radio' and @value='false'])[4]");
  }

}
