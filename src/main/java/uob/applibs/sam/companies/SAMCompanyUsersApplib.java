/*
 * Drives back-office web pages through Selenium to create, find, edit, copy, delete and entitle
 * company users, and to change company settings such as dual authorization, class of service and
 * confidential EFD access. The locator methods build a new widget from an XPath or locator string
 * on every call. The workflow methods chain those widgets: navigate, fill fields from a test-data
 * map keyed by the column-name constants, save, then check page text. All steps share one browser
 * session held in SeleniumCore, so each step assumes the page the previous step left open. Most
 * workflows catch exceptions and report them through Log.errorHandler rather than throwing; the
 * boolean ones also report through the shared bFlag field.
 */
package uob.applibs.sam.companies;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Every member is static: page text constants, test-data keys, locator factories and workflow
 * steps. Callers therefore use the class without an instance, and the mutable static fields below
 * are shared by every caller.
 */
@SuppressWarnings("all")
public class SAMCompanyUsersApplib {

	public static String sStar = "*";
	public static String sErrorMsg = "Enter a minimum of 3 characters (a-z, A-Z, 0-9) to execute a search using Search By criteria";
	public static String sUserLastname = "Last Name         ";
	public static String sLogin = "Login";
	public static String sStatusActive = "Active";
	public static String sUserIDInUseError = "The chosen Login ID is already in use";
	public static String sUserIDLongError = "The User ID is too long";
	public static String sUserID = "useridentification123";
	public static String sError = "Email Address is invalid";
	public static String sUserIDError = "The User ID is too short";
	public static String sUserIDReqdError = "User ID is required";
	public static String sEmailBlankError = "An email address is required";

	/**
	 * This is a shared result flag. The boolean methods reset it to false, set it on success and
	 * return it. A method calling another one sees that method's writes, and saveEditCompanyUser
	 * resets and sets it, so its result is reported through its caller's return. Being
	 * static, it is shared by all threads using this class.
	 */
	public static boolean bFlag = false;
	/**
	 * searchUser treats any results page whose text does not contain this message as a successful
	 * search.
	 */
	public static String sFailureMSG = "No Information to Display";

	public static String sUserEntitlements = "View User Entitlements";
	public static String sEntitleUserHeader = "Entitle User";
	public static String sEntitleUserGroupHeader = "Entitle User Group";

	/**
	 * verifyCompanyUser selects this label in the search-by list before typing the user ID.
	 * searchUser and the three-argument searchCompanyUser take a parameter with the same name,
	 * which hides this field inside those methods.
	 */
	public static String sSearchBy = "User ID";
	public static String sInternationalPayments = "International Payments";
	public static String sLowValue = "Low Value";
	public static String sInternational = "International";
	public static String sInternationalLowValue = "International Low Value";
	public static String sColombiaPayments = "Colombia Payments";
	public static String sGiro = "Giro";
	public static String sColombia = "Colombia";
	public static String sColombiaGiro = "Colombia Giro";
	/**
	 * navigateTOCompanyUser and navigateToCreateNewCompanyUser pick this label in the company
	 * search list, so the value typed next is matched as a company ID.
	 */
	public static String sSearchByCompanyID = "Company ID";

	public static String sSetApprovalsPage = "Set Approvals";
	public static String sSetUpAccountAccess = "Set Up Account Access";

	public static String sCutOff = "00:20";
	/**
	 * Built once when the class is loaded, so with sCutOff at 00:20 it reads "00:20 Cut-Off Time
	 * Extended by this increment for all countries". Assigning a new value to sCutOff later does
	 * not rebuild it.
	 */
	public static String sCutOffText = sCutOff + " Cut-Off Time Extended by this increment for all countries";
	public static String sCutOffDefault = "00:00";
	public static String sText = "Cut-Off Time Extended";

	public static String sViewCompany = "View Company";
	public static String sCompany = "TestCompany22";

	public static String sSetUpFuncAccess = "Set Up Functional Access";
	public static String sDataServiceAccess = "Set Up Data Service Access";

	public static String sPaymentsViewFunc = "Payments - View";
	public static String sPaymentsDeleteFunc = "Payments - Delete";
	public static String sPaymentsNonRepCreateEditFunc = "Non-Repetitive Payments - Create/Edit";
	/**
	 * Matches every checkbox input whose id starts with 'all', which includes the ids used by
	 * chkWireApprover and chkACHApprover. The approval workflows pass it to findElements and act
	 * on the whole list.
	 */
	public static String sSelectAllApprovalCheckXpath = "//input[@type='checkbox' and starts-with(@id,'all')]";
	public static String sStandard = "Standard";
	public static String sExtended = "Extended";
	public static String sUOB ="UOB";

	/**
	 * These numbers are 1-based XPath positions: chkAllPmntApprover and chkPmntApprover use them
	 * to pick one checkbox among those after a module or payment label. For example,
	 * iPmntsOwnRepApprover picks the third checkbox.
	 */
	public static int iPmntsApprover = 1;
	public static int iPmntsOwnNonRepApprover = 2;
	public static int iPmntsOwnRepApprover = 3;
	public static int iTemplateApprover = 4;
	public static int iTemplateApproverOwn = 5;

	/**
	 * Scratch fields rewritten on every call to checkAllMainModuleCheckBox and
	 * checkPaymentCustomAccessCheckBox. They hold the last comma list read and its split parts,
	 * and being static they are shared across all callers.
	 */
	public static String sPaymentApprover, sModulePayments[], sPayments[];

	/**
	 * Keys for reading the test-data maps handed to the workflows. A map built from a sheet needs
	 * these exact column names, including the spaces in names such as "Temp Password".
	 */
	public static String sUserIdTestDataColumn = "UserId";
	public static String sTransactionLimitTestDataColumn = "TransactionLimit";
	public static String sApprovalLimitTestDataColumn = "ApprovalLimit";
	public static String sDailyCumulativeLimitTestDataColumn = "DailyCumulativeLimit";
	public static String sPaymentNameTestDataColumn = "PaymentName";
	public static String sUserTempPassTestDataColumn = "Temp Password";
	public static String sUserNewPassTestDataColumn = "New Password";
	public static String sHmCheckParams="CheckParams";
	public static String sHmUncheckParams="UncheckParams";
	public static String sHmManageConfidentialBatches="ManageConfidentialBatches";
	public static String sConfirmPasswordTestDataColumn = "Confirm Password";
	public static String sDefaultLangDataColumn = "DefaultLang";
	public static String sFirstNameTestDataColumn = "First Name";
	public static String sLastNameTestDataColumn = "Last Name";
	public static String sEmailTestDataColumn = "Email";
	public static String sUserIDTestDataColumnCapital = "UserID";
	public static String sManageConfidentialTestDataColumn = "ManageConfidential";

	/**
	 * setDataToCreateNewCompanyUser compares the ManageConfidential column with this value,
	 * ignoring case.
	 */
	public static String sYesTestData = "Yes";
	public static String sNoTestData ="No";
	public static String sHmUserId = "UserId";
	public static String sHmcompanyID = "companyID";
	public static String sHmDailyCumulativeLimit = "DailyCumulativeLimit";
	public static String sHmCmpyDailyLimit = "CmpyDailyLimit";

	public static String sHmCheckEFDAccessFileTypes = "CheckEFDAccessFileTypes";
	public static String sHmUnCheckEFDAccessFileTypes = "UnCheckEFDAccessFileTypes";
	public static String sHmEFDSetAccess = "EFDSetAccess";

	public static String sHmLimitsSettings = "LimitsSettings";
	public static String sHmTransactionLimit = "TransactionLimit";
	public static String sHmApprovalLimit = "ApprovalLimit";

	public static String sHmTransactionNonRepetitiveLimit="TransactionNonRepetitiveLimit";
	public static String sHmTransactionRepetitiveLimit="TransactionRepetitiveLimit";
	public static String sHmApprovalNonRepetitiveLimit="ApprovalNonRepetitiveLimit";
	public static String sHmApprovalRepetitiveLimit="ApprovalRepetitiveLimit";

	public static String sHmTempPassword = "Temp Password";

	// test data column

	public static String sApp = "ApplicationSide";
	public static String sUSAch = "US ACH";
	public static String sUSWire = "US WIRE";
	public static String sCheckService = "CHECK AND OTHER SERVICES";
	public static String sTransfers = "TRANSFERS";
	public static String sFraud = "FRAUD CONTROL";
	public static String sIntl = "INTERNATIONAL";
	public static String sCanada = "CANADA";
	public static String sIntlSample = "INTERNATIONAL SAMPLE";
	/**
	 * These strings are map keys read by setCustomUserApprovalAccess. Each value is a
	 * comma-separated list of module or payment labels, and an empty value skips that approver
	 * type.
	 */
	public static String sAllPmntsApprover = "All Payments Approver";
	public static String sAllOwnRepPmntsApprover = "All Own RepPayments Approver";
	public static String sAllOwnNonRepPmntsApprover = "All Own NonRepPayments Approver";
	public static String sAllTempApprover = "All Templates Approver";
	public static String sAllTempOwnApprover = "All OwnTemplates Approver";
	public static String sCustomPmntApprover = "PaymentApprover PaymentName";
	public static String sCustomOwnRepPmntApprover = "OwnRepPaymentApprover PaymentName";
	public static String sCustomOwnNonRepPmntApprover = "OwnNonRepPaymentApprover PaymentName";
	public static String sCustomTemplateApprover = "TemplateApprover PaymentName";
	public static String sCustomOwnTemplateApprover = "OwnTemplateApprover PaymentName";
	/**
	 * navigateToEditUserPage returns true only when the page title equals this text exactly.
	 */
	public static String sHeadline_EditUser = "Edit User";
	public static String sHundred = "100";

	public static Button btnRestoreSystemDefault() {
		return (new Button("//input[@name='submit_restoreDefault']"));
	}

	/**
	 * Finds the 'International Low Value Payments' row inside the table body that also holds a row
	 * containing 'Cut-Off Time', and takes that row's third cell. stCutOff uses the same row but
	 * reads its span.
	 */
	public static StaticText stCutOffCustomize() {
		return (new StaticText(
				"//tbody[tr//td[contains(text(),'Cut-Off Time')]]/tr[td[text()='International Low Value Payments']]//td[3]"));
	}

	public static StaticText stCutOff() {
		return (new StaticText(
				"//tbody[tr//td[contains(text(),'Cut-Off Time')]]/tr[td[text()='International Low Value Payments']]//span"));
	}

	public static Button btnCancelCutOff() {
		return (new Button("//input[@name='submit_finish']"));
	}

	public static Button btnSubmitCutOff() {
		return (new Button("//input[@name='submit_submit']"));
	}

	public static Image imgCheck() {
		return (new Image("//img[@src='/s1gcb/csr/images/xact_checked.gif']"));
	}

	public static TextField tfCutOff() {
		return (new TextField("//input[@name='cutoffTime[7]']"));
	}

	public static Link lnkViewUser() {
		return (new Link("link=View User"));
	}

	public static RadioButton rdStatusInActive() {
		return (new RadioButton("//input[@id='status_inactive']"));
	}

	public static Link lnkUsers() {
		return (new Link("link=USERS"));
	}

	public static Button btnNewUser() {
		return (new Button("//input[@name='submit_addUser']"));
	}

	public static Link lnkUser() {
		return (new Link(
				"//*[text()='USERS' and @href='/s1gcb/csr/common/corp/UserSearch/transferContext?OWASP_CSRFTOKEN=D9MS-N8N8-BIG9-Z6SG-UYYD-9RDP-1SOK-FU8I&amp;applicationId=csr']"));
	}

	public static Link lnkUsersSetUpReport() {
		return (new Link("//*[text()='User Setup Report >>']"));
	}

	public static Link lnkCancel() {
		return (new Link("link=Cancel"));
	}

	public static ListBox lstSelectUser() {

		return (new ListBox("//*[@name='selectedCBUser']"));
	}

	public static Button btnViewUserReport() {
		return (new Button("name=submit_view"));
	}

	public static Button btnCloseViewUserReportTabWindow() {
		return (new Button("//*[@class='LinkOff']"));
	}

	public static Link lnkCompanies() {
		return (new Link("link=COMPANIES"));
	}

	public static Button btnSearchUser() {
		return (new Button("name=submit_actualSearch"));
	}

	public static Link lnkAddUser() {
		return (new Link("link=Add User >>"));
	}

	public static TextField tfUserNameFirst() {
		return (new TextField("//*[@id='firstName']"));
	}

	public static TextField tfUserNameLast() {
		return (new TextField("id=lastName"));
	}

	public static TextField tfEmail() {
		return (new TextField("id=email"));
	}

	public static CheckBox chkPhoneNumber() {
		return (new CheckBox("id=phoneFaxCheck"));
	}

	public static CheckBox chkCheckBox() {
		// Matches every checkbox input on the page; nothing in the path narrows it to one control.
		return (new CheckBox("//input[@type='checkbox']"));
	}

	/**
	 * Finds the div whose child div holds a label with exactly the module text, moves to that
	 * div's next sibling and takes the iApprType-th checkbox inside it, counting from 1. With "US
	 * ACH" and iPmntsApprover, it returns the first checkbox after the US ACH heading.
	 */
	public static CheckBox chkAllPmntApprover(String sModulePmntType, int iApprType) {
		return (new CheckBox("(//div[div[label[text()='" + sModulePmntType
				+ "']]]/following-sibling::div[1]//input[@type='checkbox'])[" + iApprType + "]"));
	}

	/**
	 * Like chkAllPmntApprover, but anchored on a payment label. All following sibling divs of the
	 * label's parent are searched, and the outer index counts their checkboxes in document order.
	 */
	public static CheckBox chkPmntApprover(String sPmntType, int iApprType) {
		return (new CheckBox("(//div[label[text()='" + sPmntType + "']]/following-sibling::div//input[@type='checkbox'])["
				+ iApprType + "]"));
	}

	public static TextField tfUserID() {
		return (new TextField("id=loginId"));
	}

	public static TextField tfTemporaryPassword() {
		return (new TextField("id=password"));
	}

	public static TextField tfConfirmTemporaryPassword() {
		return (new TextField("id=passwordConfirm"));
	}

	public static Button btnCustomize() {
		return (new Button("//input[@name='submit_customizeCutOff']"));
	}

	public static Link lnkCutOff() {
		return (new Link("//*[@id='exp_6']/img"));
	}

	public static ListBox lstDefaultLanguage() {
		return (new ListBox("id=defaultLocale"));
	}

	public static CheckBox chkSystemAdministrator() {
		return (new CheckBox("//input[@id='administrator']"));

	}

	public static CheckBox chkManageConfidentialBatches() {
		return (new CheckBox("//input[@id='isConfidentialBatch']"));

	}

	public static Link lnkGenerate() {
		return (new Link("id=generateButton_Link"));
	}

	public static Link lnkSave() {
		return (new Link("id=createUserSaveButton_Link"));
	}

	public static Link lnkSaveEditUser() {
		return (new Link("id=editUserSaveButton_Link"));
	}

	public static Link lnkSaveandContinue() {
		return (new Link("//span[contains(text(),'Save and Continue')]"));
	}

	
	/**
	 * Reads the first item of the message panel list; newUserId splits this text to take out the
	 * new login.
	 */
	public static TextField stUserId() {
		return (new TextField("//*[@id='messagepanel']/ol/li[1]"));
	}

	public static Link lnkSAMUserSaveandContinue() {
		return (new Link("//a[@id='editUserSubmitButton_Link']/span"));
	}

	public static Link lnkCopyUser() {
		return (new Link("id=editUserCopyButton_Link"));
	}

	/**
	 * Searches only inside the element with id createSummaryUserFormId3 for any node whose text
	 * contains the given fragment, so a short fragment can match more than one element.
	 */
	public static Link lnkAccessEntitleUser(String sAccessLinkText) {
		return (new Link("//*[@id='createSummaryUserFormId3']//*[contains(text(),'" + sAccessLinkText + "')]"));
	}

	public static Button btnElectronicServiceProviderImg (){
		// Takes the nearest img before the 'Electronic Service Provider' label. The workflows
		// click it and pause before they touch chkPaymentView or chkPaymentCreate.
		return(new Button("//div/div/label[contains(text(),'Electronic Service Provider')]//preceding::img[1]"));
	}


	public static CheckBox chkPaymentView (){
		// Starts at the Electronic Service Provider label, moves to a later label containing
		// 'Payments - View' and returns the input just before that label in document order.
		return(new CheckBox("//div/div/label[contains(text(),'Electronic Service Provider')]//following::label[contains(text(),'Payments - View')]//preceding::input[1]"));
	}


	public static CheckBox chkPaymentCreate (){
		return(new CheckBox("//div/div/label[contains(text(),'Electronic Service Provider')]//following::label[contains(text(),'Payments - Create')]//preceding::input[1]"));
	}

	public static Link lnkSaveFA() {
		return (new Link("//*[@id='AdvFuncButtonPreview_Link']"));
	}
	public static Link lnkSubmitUser() {
		return (new Link("//*[@id='submituseridbutton_Link']"));
	}

	// Functional Access

	public static Button btnSubmitGroup() {
		return (new Button("//span[normalize-space(text())='Submit Group']"));
	}

	/**
	 * Finds the subcategory label that first follows the category label, then the nearest earlier
	 * anchor whose class marks the group as expanded. btnExpandEntlGroup does the same for the
	 * collapsed class, so each locator matches only while the group is in that state.
	 */
	public static Button btnCollapseEntlGroup(String sEntlCategory, String sEntlSubCategory) {
		return (new Button("//label[contains(text(), '" + sEntlCategory + "')]"
				+ "/following::label[contains(text(), '" + sEntlSubCategory
				+ "')][1]/preceding::a[contains(@class,'EntitlementGroupExpanded')][1]"));
	}

	public static Button btnExpandEntlGroup(String sEntlCategory, String sEntlSubCategory) {
		return (new Button("//label[contains(text(), '" + sEntlCategory + "')]"
				+ "/following::label[contains(text(), '" + sEntlSubCategory
				+ "')][1]/preceding::a[contains(@class,'EntitlementGroupCollapsed')][1]"));
	}

	public static Button btnExpandEntlSubGroup(String sEntlCategory, String sEntlSubCategory,
			String sEntlSubSubCategory) {
		// Adds a third anchor: the first label after the subcategory whose trimmed text equals the
		// sub-subcategory. From there it takes the nearest earlier collapsed anchor, so an already
		// expanded sub-group yields no match from that label.
		return (new Button("//label[contains(text(), '" + sEntlCategory + "')]"
				+ "/following::label[contains(text(), '" + sEntlSubCategory
				+ "')][1]/following::label[normalize-space(text())='" + sEntlSubSubCategory
				+ "'][1]//preceding::a[contains(@class,'EntitlementGroupCollapsed')][1]"));
	}
	
	public static Button btnExpandGroup() {
		// contains() also matches anchors whose class is 'EntitlementGroupCollapsed', so this
		// finds any collapsed group anchor on the page.
		return (new Button("//a[contains(@class,'GroupCollapsed')]"));
	}
	
	public static Button btnExpandAccount() {
		return (new Button("//span[@class='EntitlementGroupCollapsedSpan']"));
	}


	public static CheckBox chkAllFuncParamEntlCategory(String sEntlCategory) {
		// preceding:: is a reverse axis, so [1] is the checkbox nearest before the label, not the
		// first checkbox on the page. chkAcctParamsEntlCategory(String) uses the same path.
		return (new CheckBox("//label[normalize-space(text())='" + sEntlCategory
				+ "']/preceding::input[@type='checkbox'][1]"));
	}

	public static CheckBox chkAcctParamsEntlCategory(String sEntlCategory) {
		return (new CheckBox("//label[normalize-space(text())='" + sEntlCategory
				+ "']/preceding::input[@type='checkbox'][1]"));
	}

	public static CheckBox chkAcctParamsEntlCategory(String sEntlCategory, int iIndex) {
		// Same lookup, limited to the element with id customAccounts_<iIndex>_Container. With
		// iIndex 0, only customAccounts_0_Container is searched.
		return (new CheckBox(".//*[@id='customAccounts_" + iIndex + "_Container']//label[normalize-space(text())='"
				+ sEntlCategory + "']/preceding::input[@type='checkbox'][1]"));
	}
	
	public static CheckBox chkAllGrpOptionAllAccts(int iIndex) {
		// Picks the iIndex-th checkbox, counting from 1 across the whole page, among those whose
		// id contains '_Group'.
		return (new CheckBox("(//input[@type='checkbox' and contains(@id,'_Group')])["+iIndex+"]")); 
	}
	
	public static CheckBox chkAllGrpOptionAllAccts() { // return CheckBoxes
		return (new CheckBox("//input[@type='checkbox' and contains(@id,'_Group')]")); 
	}
	
	public static CheckBox chkFullGrpOptionAllAccts(String sGroupName) {
		// Finds the legend div, inside an EntitlementSSFunctionGroup div, whose trimmed text
		// equals the group name. It returns the first later checkbox whose id contains 'Group'.
		return (new CheckBox(
				"//div[@class='EntitlementSSFunctionGroup']/div[@class='EntitlementSSLegendGroup' and normalize-space(text())='"+sGroupName+"']"
				+ "/following::input[@type='checkbox' and contains(@id,'Group')][1]"));  
	}
	
	public static CheckBox chkAllSpreadsheetView() {
		return (new CheckBox("//*[normalize-space(text())='All']//input[@type='checkbox'][1]"));  
	}
	
	public static CheckBox chkGrpOptionAllAccts(String sGroupName, String sGroupOption) {
		// Starts from the same group legend, moves to the first later div whose trimmed text
		// equals the option, and returns the first checkbox after it whose id contains 'AllRow'.
		return (new CheckBox(
				"//div[@class='EntitlementSSFunctionGroup']/div[@class='EntitlementSSLegendGroup' and normalize-space(text())='"+sGroupName+"']"
				+ "/following::div[normalize-space(text())='"+sGroupOption+"']"
				+ "/following::input[@type='checkbox' and contains(@id,'AllRow')][1]"));  
	}

	public static StaticText stAllFuncParamEntlCategory(String sEntlCategory) {
		return (new StaticText("//label[contains(text(), '" + sEntlCategory + "')]"));
	}

	public static CheckBox chkAllFuncParamsEntlSubCategory(String sEntlCategory, String sEntlSubCategory) {
		// The [1] after the subcategory label keeps only the first matching label after the
		// category. The path then steps back to the checkbox nearest before it.
		return (new CheckBox("//label[normalize-space(text())='" + sEntlCategory
				+ "']/following::label[normalize-space(text())='" + sEntlSubCategory
				+ "'][1]" + "//preceding::input[@type='checkbox'][1]"));
	}

	public static CheckBox chkAcctParamsEntlSubCategory(String sEntlCategory, String sEntlSubCategory) {
		return (new CheckBox("//label[normalize-space(text())='" + sEntlCategory
				+ "']/following::label[normalize-space(text())='" + sEntlSubCategory
				+ "']" + "//preceding::input[@type='checkbox'][1]"));
	}

	public static CheckBox chkAcctParamsEntlSubCategory(String sEntlCategory, String sEntlSubCategory, int iIndex) {
		return (new CheckBox(".//*[@id='customAccounts_"+iIndex+"_Container']//label[normalize-space(text())='" + sEntlCategory
				+ "']/following::label[normalize-space(text())='" + sEntlSubCategory
				+ "']" + "//preceding::input[@type='checkbox'][1]"));
	}

	public static CheckBox chkFuncParamsEntlSubSubCategory(String sEntlCategory, String sEntlSubCategory,
			String sEntlSubSubCategory) {
		// Differs from chkAllFuncParamsEntlSubSubCategory only in having no [1] on the
		// sub-subcategory label, so every later label with that text is a starting point.
		return (new CheckBox("//label[normalize-space(text())='" + sEntlCategory
				+ "']/following::label[normalize-space(text())='" + sEntlSubCategory
				+ "'][1]" + "/following::label[normalize-space(text())='" + sEntlSubSubCategory
				+ "']//preceding::input[@type='checkbox'][1]"));
	}

	public static CheckBox chkAllFuncParamsEntlSubSubCategory(String sEntlCategory, String sEntlSubCategory,
			String sEntlSubSubCategory) {
		return (new CheckBox("//label[normalize-space(text())='" + sEntlCategory
				+ "']/following::label[normalize-space(text())='" + sEntlSubCategory
				+ "'][1]" + "/following::label[normalize-space(text())='" + sEntlSubSubCategory
				+ "'][1]//preceding::input[@type='checkbox'][1]"));
	}

	public static CheckBox chkFuncParamFuncAccess(String sEntlCategory, String sEntlSubCategory,
			String sEntlSubSubCategory, String sFunctionAccessParam) {
		// All four labels use exact trimmed-text matches. The three-argument overload below uses
		// contains() instead, so it also accepts partial label text.
		return (new CheckBox(
				"//label[normalize-space(text())='" + sEntlCategory + "']//following::label[normalize-space(text())='"
						+ sEntlSubCategory + "']/following::label[normalize-space(text())='"
						+ sEntlSubSubCategory + "'][1]//following::label[normalize-space(text())='"
						+ sFunctionAccessParam + "'][1]/preceding::input[@type='checkbox'][1]"));
	}
	
	
	public static CheckBox chkFuncParamFuncAccess(String sEntlCategory, String sEntlSubCategory,
			String sFunctionAccessParam) {
		return (new CheckBox(
				"//label[contains(text(), '" + sEntlCategory + "')]/following::label[contains(text(), '"
						+ sEntlSubCategory + "')]/following::label[contains(text(),'"
						+ sFunctionAccessParam + "')]/preceding::input[@type='checkbox'][1]"));
	}	
	
	public static CheckBox chkFuncParamFuncAccess(String sEntlCategory, String sEntlSubCategory) {
		// Looks in the first ul after the subcategory label for checkboxes whose name contains
		// 'functionSelected'. The trailing [1] applies within each parent element, not to the
		// whole result.
		return (new CheckBox(
				"(//label[contains(text(), '" + sEntlCategory + "')]/following::label[contains(text(), '"
				+ sEntlSubCategory + "')]/following::ul)" 
				+ "[1]//input[@type='checkbox' and contains(@name,'functionSelected')][1]"));
	}
	
	public static StaticText stFuncParamFuncAccess(String sEntlCategory, String sEntlSubCategory, int iIndex) {
		// Inside the first ul after the subcategory label, //label[1] keeps each label that is the
		// first label child of its parent. The outer [iIndex] then picks the iIndex-th of those,
		// counting from 1. The overload without an index matches every label in that ul.
		return(new StaticText(
				"((//label[contains(text(), '" + sEntlCategory + "')]/following::label[contains(text(), '"
				+ sEntlSubCategory + "')]/following::ul)[1]//label[1])[" + iIndex + "]"));
	}
	
	public static StaticText stFuncParamFuncAccess(String sEntlCategory, String sEntlSubCategory) {
		return(new StaticText(
				"(//label[contains(text(), '" + sEntlCategory + "')]/following::label[contains(text(), '"
				+ sEntlSubCategory + "')]/following::ul)[1]//label"));
	}

	public static StaticText stFuncParamSubFuncAccess(String sEntlCategory, String sEntlSubCategory, 
			String sEntlSubSubCategory) {
		// Adds the sub-subcategory label as a third contains() step before taking the first
		// following ul. The indexed overload below applies the same first-label-per-parent rule.
		return(new StaticText(
				"(//label[contains(text(), '" + sEntlCategory + "')]/following::label[contains(text(), '"
				+ sEntlSubCategory + "')]/following::label[contains(text(), '"
				+ sEntlSubSubCategory + "')]/following::ul)[1]//label"));
	}

	public static StaticText stFuncParamSubFuncAccess(String sEntlCategory, String sEntlSubCategory, 
			String sEntlSubSubCategory, int iIndex) {
		return(new StaticText(
				"((//label[contains(text(), '" + sEntlCategory + "')]/following::label[contains(text(), '"
				+ sEntlSubCategory + "')]/following::label[contains(text(), '"
				+ sEntlSubSubCategory + "')]/following::ul)[1]//label[1])" + "[" + iIndex + "]"));
	}

	public static Link lnkDeleteUser() {
		return (new Link("id=deleteUserButton_Link"));
	}

	public static Link lnkConfirmDeleteUser() {
		return (new Link("id=deleteUserButton1_Link"));
	}

	public static Link lnkEditUser() {
		return (new Link("id=editUserSaveButton_Link"));
	}

	public static Link lnkSelectUser(String username) {
		return (new Link("link=" + username + ""));
	}

	public static ListBox lstSearchCriteria() {
		return (new ListBox("name=columnName"));
	}

	public static ListBox lstSelectAffiliate() {
		return (new ListBox("name=selectAffiliate"));
	}

	public static Button btnSubmitAffiliate() {
		return (new Button("//input[@name='submit_affiliate']"));
	}

	public static TextField tfSearchCompanyTextBox() {
		return (new TextField("//input[@type='text' and @name='columnValue']"));
	}

	public static Button btnSearchCompany() {
		return (new Button("//input[@name='search']"));
	}
	
	public static Button btnUSerSearch() {
		return (new Button("name=submit_actualSearch"));
	}

	public static Link lnkSAMUserID() {
		// Returns the first link after a cell whose text contains 'Action'. SearchNewUser and
		// searchACompanyUser click it to open the first user listed after that header.
		return (new Link("//td[contains(text(),'Action')]//following::a[1]"));
	}

	public static Link lnkViewEntitlements() {
		return (new Link("//a[@id='buttonUserView_Link']"));
	}

	public static Link lnkCompanyID() {
		// Returns the first link after the 'Affiliate Name' header cell. The company searches
		// click it to open the first company in the results.
		return (new Link("//td[contains(text(),'Affiliate Name')]//following::a[1]"));

	}
	
	public static Label lbSucessMsg () {
		return (new Label("//*[@id='msgBlockSuccess-successText']"));
	}
	
	public static Link lnkAssist() {
		return (new Link("link=Assist"));
	}
	
	public static Link lnkSAMCOMPANIES() {
		return (new Link("link=COMPANIES"));
	}	
	public static Link lnkSAMEnrollCOMPANIES() {
		return (new Link("link=Enroll Company >>"));
	}


	public static TextField tfcompanyName() {
		return (new TextField("//input[@name='companyName']"));
	}
	public static TextField tfcustomerId() {
		return (new TextField("//input[@name='customerId']"));
	}

	public static ListBox lstSelectCos() {
		return (new ListBox("//*[@name='cos']"));
	}
	public static Button btnSubmitPreview() {
		return (new Button("//*[@name='submit_preview']"));
	}
	public static Button btnSubmitSubmit() {
		return (new Button("//input[@name='submit_submitView']"));
	}
	
	public static Link lnkViewClassofService() {
		return (new Link("link=View Class of Service >>"));
	}
	public static Link lnkChangeClassofService() {
		return (new Link("link=Change class of service defaults >>"));
	}
	
	public static Button btnEditCompany() {
		return (new Button("name=submit_edit"));
	}
	
	public static ListBox lstAAGroupLogin() {
		return (new ListBox("name=parms[3].value"));
	}
	public static ListBox lstAATransaction() {
		return (new ListBox("name=parms[4].value"));
	}
	public static ListBox lstCOSTheme() {
		// Finds the first select after the cell labelled 'Class of Service Theme'; EditCos picks
		// its option by index.
		return (new ListBox("//td[contains(text(),'Class of Service Theme')]//following::select[1]"));
	}
	
	public static Button btnContinueCOS() {
		return (new Button("name=actionContinue"));
	}

	public static Button btnPreviewCOS() {
		return (new Button("name=actionPreview"));
	}
	
	public static Link lnkHome() {
		return (new Link("//a[contains(text(),'HOME')]"));
	}

	// user Entitlements
	public static RadioButton rdlNoneUserEntitlements() {
		return (new RadioButton("id=userAccessStatus_N"));
	}

	public static RadioButton rdlCustomUserEntitlements() {
		return (new RadioButton("id=userAccessStatus_C"));
	}

	public static RadioButton rdlCustomUserGroupEntitlements() {
		return (new RadioButton("id=entitlementAccessStatus_C"));
	}

	public static Link lnkSetUpFunctionalAccess() {
		return (new Link("//*[@id='functionalAccessTab']/div/div[3]/div[1]"));
	}

	public static Link lnkViewListofAllAccountsandServices() {
		return (new Link("id=viewFullEntitlementLink_Link"));
	}

	public static Link lnkViewFullEntitlementsFunctionalAccess() {
		return (new Link("link=Functional Access"));
	}

	public static RadioButton rdlFullUserEntitlements() {
		return (new RadioButton("id=userAccessStatus_F"));
	}

	public static RadioButton rdlSetApprovalPrivileges() {
		return (new RadioButton("id=approvalLevel_approvals"));
	}

	public static Button btnSetApprovals() {
		return (new Button("//a[@id='setApprovalsButton_Link']"));
	}

	// Payment Limit
	public static RadioButton rdlSetCustomLimits() {
		return (new RadioButton("id=limitTypeCustom_true"));
	}

	public static Button btnSetCustomLimits() {
		return (new Button("//a[@id='setLimitsButton_Link']/span"));
	}

	// Payment - Set Custom Limits
	public static RadioButton rbStdCustomLimits() {
		return (new RadioButton("//input[@id='limitStatus_limitbasic']"));
	}

	public static RadioButton rbExtCustomLimits() {
		return (new RadioButton("//input[@id='limitStatus_limitadv']"));
	}

	// view full entitlements - Account Access

	public static Link lnkSetUpAccountAccess() {
		return (new Link("//li[@id='accountServicesTab']/div/div[3]"));
	}

	public static RadioButton rdlSetFirstAccountCustomAccess() {
		return (new RadioButton("id=acctSvcsAccess_0__C"));
	}

	public static RadioButton rdlSetAccountCustomAccess(int iIndex) {
		return (new RadioButton("//input[@type='radio' and contains(@id,'acctSvcsAccess_" + iIndex + "__C')]"));
	}

	public static CheckBox chkFirstAccountCustomAccess() {
		return (new CheckBox("id=selectAccountFromList_0"));
	}

	public static CheckBox chkCustomizeAccount(int iIndex) {
		return (new CheckBox("//input[@type='checkbox' and contains(@id,'selectAccountFromList_" + iIndex + "')]"));
	}

	public static Button btnSetCustomAccountAccess() {
		return (new Button("//a[@id='setCustomOptionsbutton_Link']/span"));
	}

	public static Button btnSetFullAccountAccess() {
		return (new Button("id=fullSelectAllButton_Link"));
	}

	// Set up Account Access
	public static Link lnkSaveAccountAccess() {
		return (new Link("//a[@id='buttonSave_Link']"));
	}

	// Functional Access
	public static Link lnkSaveFunctionalAccess() {
		return (new Link("//a[@id='AdvFuncButtonPreview_Link']"));
	}

	public static ListBox lstItemPerPage() {
		return (new ListBox("//select[@id='itemCountSelector1']"));
	}

	public static Link lnkListView() {
		return (new Link("//a[contains(text(),'List View')]"));
	}
	
	public static Link lnkSpreadsheetView() {
		return (new Link("//a[contains(text(),'Spreadsheet View')]"));
	}

	public static Link lnkViewFullEntitlementsAccountAccess() {
		return (new Link("link=Account Access"));
	}

	public static Button btnSearch() {
		return (new Button("//input[@value='Search >>']"));
	}

	public static RadioButton rbFullEntitlements() {
		return (new RadioButton("//input[@id='userAccessStatus_F']"));
	}

	public static RadioButton rbSetApprovalPrivileges() {
		return (new RadioButton("//input[@id='approvalLevel_approvals']"));
	}

	public static Button btnSave() {
		return (new Button("//span[text()='Save']"));
	}

	public static Button btnSaveListView() {
		return (new Button("//div[@id='listViewButtonContainerContentForm']//span[text()='Save']"));
	}

	public static Button btnSaveSpreadSheetView() {
		return (new Button("//div[@id='spreadsheetButtonContainerContentForm']//span[text()='Save']"));
	}

	public static Button btnSetCustomAccess() {
		return (new Button("//a[@id='setCustomOptionsbutton_Link']"));
	}

	public static Link lnkUserID(String sUserId) {
		return (new Link("link=" + sUserId + ""));
	}

	// Payment Limit
	public static StaticText stUserLimitsStup() {
		// setStandardLimits reads this container's visible text and splits it into lines to work
		// out which numbered limit row holds a payment.
		return (new StaticText("//div[@id='createUserLimitsFormContentForm']"));
	}

	public static StaticText stUserApprovalSetup() {
		return (new StaticText("html/body/div[1]/div/form/div[2]/div[1]"));
	}

	public static TextField tfTransactionLimit(int i) {
		// i is the number inside the id userPaymentLimitsSubForm_<i>__...; setStandardLimits
		// derives it from the page text. tfApprovalLimit and tfDailyCumulativeLimit(int) use the
		// same numbering.
		return (new TextField(".//*[@id='userPaymentLimitsSubForm_" + i + "__userTxNonReLimit_value']"));
	}

	public static TextField tfTransactionNonRepLimit(String sPaymentName) {
		// Finds the limits label whose trimmed text equals the payment name and returns the first
		// later input whose id contains userTxNonReLimit_value. The other payment-name overloads
		// differ only in that id fragment.
		return (new TextField("//label[@id='limitsInput_CI_form_label' and normalize-space(text())='" + sPaymentName
				+ "']/following::input[contains(@id,'userTxNonReLimit_value')][1]"));
	}

	public static TextField tfTransactionRepLimit(String sPaymentName) {
		return (new TextField("//label[@id='limitsInput_CI_form_label' and normalize-space(text())='" + sPaymentName
				+ "']/following::input[contains(@id,'userTxReLimit_value')][1]"));
	}

	public static TextField tfApprovalNonRepLimit(String sPaymentName) {
		return (new TextField("//label[@id='limitsInput_CI_form_label' and normalize-space(text())='" + sPaymentName
				+ "']/following::input[contains(@id,'userApprNonReLimit_value')][1]"));
	}

	public static TextField tfApprovalRepLimit(String sPaymentName) {
		return (new TextField("//label[@id='limitsInput_CI_form_label' and normalize-space(text())='" + sPaymentName
				+ "']/following::input[contains(@id,'userApprReLimit_value')][1]"));
	}

	public static TextField tfApprovalLimit(int i) {
		return (new TextField(".//*[@id='userPaymentLimitsSubForm_" + i + "__userApprNonReLimit_value']"));
	}

	public static TextField tfDailyCumulativeLimit(int i) {
		return (new TextField(".//*[@id='userPaymentLimitsSubForm_" + i + "__userDCALimit_value']"));
	}

	public static TextField tfDailyCumulativeLimit(String sPaymentName) {
		return (new TextField("//label[@id='limitsInput_CI_form_label' and normalize-space(text())='" + sPaymentName
				+ "']/following::input[contains(@id,'userDCALimit_value')][1]"));
	}

	public static TextField tfUserSearch() {
		return (new TextField("name=columnValue"));
	}

	public static CheckBox chkWireOwnApprover() {
		// These approver ids start with 'all', so sSelectAllApprovalCheckXpath also matches them
		// when the approval workflows click every 'all' checkbox.
		return (new CheckBox("id=all_approveOwnPayments_BNKCOSWr"));
	}

	public static CheckBox chkWireApprover() {
		return (new CheckBox("id=all_approvePayments_BNKCOSWr"));
	}

	public static CheckBox chkACHOwnRepetitiveApprover() {
		return (new CheckBox("//*[@id='all_approveOwnTemplatePayments_BNKCOSAch']"));
	}

	public static CheckBox chkACHOwnApprover() {
		return (new CheckBox("//*[@id='all_approveOwnPayments_BNKCOSAch']"));
	}

	public static CheckBox chkACHApprover() {
		return (new CheckBox("//*[@id='all_approvePayments_BNKCOSAch']"));
	}

	public static CheckBox chkWireOwnRepetitiveApprover() {
		return (new CheckBox("id=all_approveOwnTemplatePayments_BNKCOSAch"));
	}

	public static Button btnSaveApprovalSettings() {
		return (new Button("id=setApprovalsSubmitButton_Link"));
	}

	public static Button btnSaveLimitsSettings() {
		return (new Button("//a[@id='setLimitsSubmitButton_Link']"));
	}
	
	public static void navigateTOActionLink() {
		// Creates a new user whose ID comes from Randomize.genDateBasedRandVal, searches for it
		// and opens its action menu. The waits for the result link and the action button come
		// before the click, so the click happens after the results have rendered.
		try {
			String randomUserID = Randomize.genDateBasedRandVal();
			SAMUser.createUserInSAM(randomUserID, "abcd1234");
			SAMCompany.tfSearchFor().setText(randomUserID);
			SAMCompany.btnSearchUsers().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnSearchUsers().click();
			SAMUser.lnkSearchedUser(randomUserID).waitForExistence(Log.giAutomationMedTO);
			SAMUser.btnSelectAction().waitForExistence(Log.giAutomationMedTO);
			SAMUser.btnSelectAction().click();
		} catch (Exception e) {
			Log.errorHandler("Error Occured while navigating to Action Link" + e);
		}
	}

	/**
	 * Opens the edit class-of-service page and reads the client-side dual-administration checkbox.
	 * It checks the box only when it is clear, so a second call leaves it checked; the class of
	 * service is submitted in both cases.
	 */
	public static void setDualAuthorizationONOnClient() {
		try {
			SAMUser.navigateUpToEditCosPage();
			if (!SAMCompany.chkUserAdminDualAdminClient().ischecked()) {
				SAMCompany.chkUserAdminDualAdminClient().check();
			}
			SAMUser.submitCos();
		} catch (Exception e) {
			 Log.errorHandler("error occured while setting Dual Authorization On for client");
		}
	}

	
	/**
	 * Same flow as the client variant, but on the SAM-side checkbox chkUserAdminDualAdminSAM.
	 */
	public static void setDualAuthorizationON() {
		try {
			SAMUser.navigateUpToEditCosPage();
			if (!SAMCompany.chkUserAdminDualAdminSAM().ischecked()) {
				SAMCompany.chkUserAdminDualAdminSAM().check();
			}
			SAMUser.submitCos();
		} catch (Exception e) {
			 Log.errorHandler("error occured while setting Dual Authorization On in SAM ");
		}
	}
	/**
	 * Unchecks the client-side box only when it is checked, then submits. The box ends up clear
	 * whatever its starting state.
	 */
	public static void setDualAuthorizationOFFOnClient() {
		try {
			SAMUser.navigateUpToEditCosPage();
			if (SAMCompany.chkUserAdminDualAdminClient().ischecked()) {
				SAMCompany.chkUserAdminDualAdminClient().uncheck();
			}
			SAMUser.submitCos();
		} catch (Exception e) {
			 Log.errorHandler("error occured while setting Dual Authorization Off on Client ");
		}
	}
    
	/**
	 * SAM-side counterpart of the method above: clears chkUserAdminDualAdminSAM if needed and
	 * always submits the class of service.
	 */
	public static void setDualAuthorizationOff() {
		try {
			SAMUser.navigateUpToEditCosPage();
			if (SAMCompany.chkUserAdminDualAdminSAM().ischecked()) {
				SAMCompany.chkUserAdminDualAdminSAM().uncheck();
			}
			SAMUser.submitCos();
		} catch (Exception e) {
			 Log.errorHandler("error occured while setting Dual Authorization Off in SAM ");
		}
	}

	/**
	 * Opens COMPANIES, searches by Company ID for UOBSetup.gsUOBCorpId, opens the first company
	 * link after the Affiliate Name header and then its Users tab. approveNewlyCopiedUser calls it
	 * before each user search.
	 */
	public static void navigateTOCompanyUser() {
		try {
			lnkCompanies().click();
			SAMCompany.lstSearchBy().isElementPresent();
			SAMCompany.lstSearchBy().selectByLabel(sSearchByCompanyID);
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			SAMCompany.btnCompanySearch().waitForVisibility(Log.giAutomationShortTO);
			SAMCompany.btnCompanySearch().click();
			lnkCompanyID().waitForVisibility(Log.giAutomationLongTO);
			lnkCompanyID().click();
			SAMCompany.lnkUsers().waitForExistence(Log.giAutomationMedTO);
			SAMCompany.lnkUsers().click();
		} catch (Exception e) {
			Log.errorHandler("Error Occured while navigating to Company User" + e);
		}
	}
	
	/**
	 * Turns dual authorization off, creates and finds a random user, then turns it on again. It
	 * copies the found user into the details in hmTemplateData, logs out and logs in with
	 * SAMCompany.sSystemAdmin. It then searches for the copy by its 'UserID' value and approves it
	 * from the user modify screen.
	 */
	public static void approveNewlyCopiedUser(Map<String, String> hmTemplateData) {
		try {
			setDualAuthorizationOff();
			String randomUserID = Randomize.genDateBasedRandVal();
			SAMUser.createUserInSAM(randomUserID, "abcd1234");
			navigateTOCompanyUser();
			searchCompanyUser(randomUserID);
			SAMUser.lnkSearchedUser(randomUserID).waitForVisibility(Log.giAutomationMedTO);
			setDualAuthorizationON();
			navigateTOCompanyUser();
			searchCompanyUser(randomUserID);
			SAMUser.lnkSearchedUser(randomUserID).waitForExistence(Log.giAutomationMedTO);
			// Dual authorization was switched on just above, so the copy is made while that
			// setting is enabled.
			CopyToNewUser(hmTemplateData);
			SAMCommon.logoutSAM();
			SAMCommon.loginSAM(SAMCompany.sSystemAdmin, SAMCompany.sPassword1);
			navigateTOCompanyUser();
			searchCompanyUser(hmTemplateData.get("UserID"));
			SAMUser.lnkSearchedUser(hmTemplateData.get("UserID")).waitForVisibility(Log.giAutomationMedTO);
			// The pending-add link is optional. When it does not appear in time, the approve
			// button is still waited for and clicked.
			if (SAMCompany.lnkPendingAddApproval(SAMCompany.sPendingAddApproval).waitForVisibility(Log.giAutomationMedTO)) {
				SAMCompany.lnkPendingAddApproval(SAMCompany.sPendingAddApproval).click();
			}
			SAMCompany.btnApproverUserModifyScreen().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnApproverUserModifyScreen().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured in validating Approved User" + e);
		}
	}
	
	public static void navigateTOCopyUser() {
		try {
			SAMUser.btnSelectAction().waitForVisibility(Log.giAutomationShortTO);
			SAMUser.btnSelectAction().click();
			SAMUser.lnkCopyToNewUser().waitForVisibility(Log.giAutomationShortTO);
			SAMUser.lnkCopyToNewUser().click();
		}
		catch(Exception e) {
			Log.errorHandler("Error while  Navigating to Copy User" +e);
		}
	}

	/**
	 * The order is fixed: the action menu must be open before the copy form exists, the form must
	 * be filled before Save, and the search checks the saved result.
	 */
	public static void CopyToNewUser(Map<String, String> userData) {
		try {
			navigateTOCopyUser();
			setDataInCopyUser(userData);
			btnSave().click();
			searchCopiedUser(userData);
		}
		catch(Exception e) {
			Log.errorHandler("Error occured while  Copying  User" +e);
		}
	}

	/**
	 * Waits for the copied user's link on the page shown after the save, then runs a new search
	 * for the same ID. It reports presence or absence only through the log and returns nothing.
	 */
	public static void searchCopiedUser(Map<String, String> userData) {
		try {
			SAMUser.lnkSearchedUser(userData.get("UserID")).waitForExistence(Log.giAutomationMedTO);
			SAMUser.tfUserSearch().setText(userData.get("UserID"));
			SAMUser.btnSearchUser().click();
			if (SAMUser.lnkSearchedUser(userData.get("UserID")).isElementPresent()) {
				Log.logScriptInfo("Copied user exists");
			} else {
				Log.errorHandler("Copied user does not exists");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured while searching for Copied  User" +e);
		}
	}
	
	/**
	 * Values come from the map under the SAM_Companies_Users key constants. The language list is
	 * set by index, so that column must hold an option index. The unlimited-access radio and the
	 * first user-group radio are always chosen, whatever the map holds.
	 */
	public static void setDataInCopyUser(Map<String, String> userData) {
		try {
			UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.tfFirstUserName().setText(userData.get(SAM_Companies_Users.sFirstName));
			UOBAdministration.tfLastUserName().setText(userData.get(SAM_Companies_Users.sLastName));
			UOBAdministration.tfEmail().setText(userData.get(SAM_Companies_Users.sEmailID));
			UOBAdministration.tfUserId().setText(userData.get(SAM_Companies_Users.sUserId));
			UOBAdministration.tfPassword().setText(userData.get(SAM_Companies_Users.sTempPasswrd));
			UOBAdministration.tfConfirmPassword().setText(userData.get(SAM_Companies_Users.sConfirmPasswrd));
			SAMUser.tfExternalAutenticationID().setText(userData.get(SAM_Companies_Users.sAuthentication));
			UOBAdministration.lstDefaultLanguage().selectByIndex(userData.get(SAM_Companies_Users.sLang));
			UOBAdministration.rbUnlimitedAccess().click();
			UOBAdministration.rbSetUserGroup1().click();
		} catch (Exception e) {
			Log.errorHandler("Error in setting data to Copy User"+ e);
		}
	}
	
	/**
	 * Opens the named company through SAMCompanyApplib.verifyCompany and runs searchUser only if
	 * that succeeds, so an unknown company returns false. searchUser resets bFlag itself, and its
	 * return value is stored back into bFlag.
	 */
	public static boolean searchCompanyUser(String sCompanyName , String sSearchBy,String sSearchFor) {
		bFlag = false;
		try {
			if(SAMCompanyApplib.verifyCompany(sCompanyName)) {
				bFlag= searchUser(sSearchBy, sSearchFor);
			} 
		} catch (Exception e) {
			Log.errorHandler(sSearchFor+ " user account not existed ", e);
		}
		return bFlag;
	}
	
	/**
	 * Success means the results page text lacks sFailureMSG. A search that shows "No Information
	 * to Display" returns false, while any other page text returns true.
	 */
	public static boolean searchUser(String sSearchBy,String sSearchFor) {
		bFlag = false;
		try {
			lnkUsers().waitForExistence(Log.giAutomationLongTO);
			lnkUsers().click();
			btnSearchUser().waitForExistence(Log.giAutomationLongTO);
			SAMCompanyApplib.lstSearchBy().selectByLabel(sSearchBy);
			SAMCompany.tfSearchFor().setText(sSearchFor);
			btnSearchUser().click();
			if (!Browser.getPageText().contains(sFailureMSG)) {
				Log.logScriptInfo(sSearchFor+"user account is existed");
				bFlag = true;
			}
		} catch (Exception e) {
			Log.errorHandler(sSearchFor+ " user account not existed ", e);
		}
		return bFlag;
	}
	
	/**
	 * Reads the 'generate' column: 'Y' in any case clicks the generate link, and any other value
	 * types the TemporaryPassword and ConfirmTemporaryPassword columns. A missing 'generate' key
	 * makes get return null and the comparison throw; addCompanyUser's catch then reports it.
	 */
	public static void generate(Map<String, String> EnrollData) {
		if (EnrollData.get("generate").equalsIgnoreCase("Y")) {
			lnkGenerate().click();
		} else {
			Log.logScriptInfo("user is not willinhg to " + lnkGenerate().getText() + " password");
			tfTemporaryPassword().setText(EnrollData.get("TemporaryPassword"));
			tfConfirmTemporaryPassword().setText(EnrollData.get("ConfirmTemporaryPassword"));
		}
	}
	
	/**
	 * Opens the company, then fills the add-user form from EnrollData. It always ticks the phone,
	 * system administrator and manage-confidential-batches checkboxes. The outcome is only logged:
	 * if no link with the new user ID appears after saving, nothing is reported.
	 */
	public static void addCompanyUser(Map<String, String> EnrollData) {
		try {
			if (SAMCompanyApplib.verifyCompany(EnrollData.get("CompanyName"))) {
				lnkUsers().waitForExistence(Log.giAutomationLongTO);
				lnkUsers().click();
				lnkAddUser().waitForExistence(Log.giAutomationShortTO);
				lnkAddUser().click();
				lnkSave().waitForExistence(Log.giAutomationShortTO);
				tfUserNameFirst().setText(EnrollData.get("UserNameFirst"));//firstName
				tfUserNameLast().setText(EnrollData.get("UserNameLast"));//lastName
				tfEmail().setText(EnrollData.get("Email"));
				chkPhoneNumber().check();
				SAMCompanyApplib.tfPrimaryPhone().setText(EnrollData.get("PrimaryPhone"));
				SAMCompanyApplib.tfSecondaryPhone().setText(EnrollData.get("SecondaryPhone"));
				SAMCompanyApplib.tfFaxNumber().setText(EnrollData.get("FaxNumber"));
				tfUserID().setText(EnrollData.get("UserID"));
				generate(EnrollData);
				lstDefaultLanguage().select(EnrollData.get("DefaultLanguage"));
				chkSystemAdministrator().check();
				chkManageConfidentialBatches().check();
				lnkSave().click();
				lnkAddUser().waitForExistence(Log.giAutomationShortTO);
				if (Browser.linkExists(EnrollData.get("UserID"))) {
					Log.logScriptInfo("user account registred with"+EnrollData.get("UserID")+ "userID");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("user account registred with"+EnrollData.get("UserID")+ "userID not created", e);
		}
	}
	
	/**
	 * Returns true only when three things hold: the company opens, a link with the user ID is on
	 * the Users page as first shown, and after the two delete clicks the page text contains
	 * UOBAchPayments.sSucessfulSubmit. No search is run, so a user not linked on that page returns
	 * false.
	 */
	public static boolean deleteCompanyUser(String sCompanyName , String sUserID) {
		bFlag = false;
		try {
			if (SAMCompanyApplib.verifyCompany(sCompanyName)) {
				lnkUsers().waitForExistence(Log.giAutomationLongTO);
				lnkUsers().click();
				if(Browser.linkExists(sUserID)) {
				Browser.click(sUserID);
				lnkDeleteUser().waitForExistence(Log.giAutomationShortTO);
				lnkDeleteUser().click();
				// Deleting takes two clicks; the first opens a confirmation that has its own link
				// id.
				lnkConfirmDeleteUser().waitForExistence(Log.giAutomationLongTO);
				lnkConfirmDeleteUser().click();
				if(Browser.getPageText().contains(UOBAchPayments.sSucessfulSubmit)) {
				bFlag = true;
				}
				}
			}	
		} catch (Exception e) {
			Log.errorHandler("exception occurred in delete user", e);
		}
		return bFlag;
	}
	
	/**
	 * Searches the company's users by the sSearchBy label. If the ID appears as page text within
	 * the long timeout, it clicks the ID and sets bFlag true, leaving the browser on that user's
	 * page. editCompanyUser relies on that page being open for its edit link.
	 */
	public static boolean verifyCompanyUser(String sCompanyName , String sUserID) {
		bFlag = false;
		try {
			if (SAMCompanyApplib.verifyCompany(sCompanyName)) {
				lnkUsers().waitForExistence(Log.giAutomationLongTO);
				lnkUsers().click();
				btnSearchUser().waitForExistence(Log.giAutomationPause2TO);
				SAMCompanyApplib.lstSearchBy().select(sSearchBy);
				SAMCompanyApplib.tfSearchFor().setText(sUserID);
				btnSearchUser().click();
				lnkAddUser().waitForExistence(Log.giAutomationLongTO);
				if(Browser.textExists(sUserID,Log.giAutomationLongTO)) {
					Browser.click(sUserID);
					Log.logScriptInfo("user account with"+ sUserID +" is existed");
					bFlag = true;
				}
			}
		}	catch (Exception e) 	{
			Log.errorHandler(sUserID+ " user account not existed ", e);
		}
		return bFlag;
	}
	
	/**
	 * lnkEditUser and lnkSaveEditUser resolve the same id, editUserSaveButton_Link. Here it is
	 * clicked from the user view, and the wait then looks for the create-form save link, lnkSave.
	 */
	public static void navigateToeditCompanyUser() {
		try {
		lnkEditUser().waitForExistence(Log.giAutomationLongTO);
		lnkEditUser().click();
		lnkSave().waitForExistence(Log.giAutomationShortTO);
		}
		catch(Exception e) {
			Log.errorHandler("Error occured while navigating to Edit Company User");
		}
	}
	
	
	/**
	 * Expects a user's view page to be open, as verifyCompanyUser leaves it. It opens the edit
	 * form, selects the inactive radio and saves with the edit-save link.
	 */
	public static void setInactiveStatusToUser() {
		try {
		navigateToeditCompanyUser();	
		rdStatusInActive().waitForVisibility(Log.giAutomationLongTO);
		rdStatusInActive().click();
		lnkSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
		lnkSaveEditUser().click();
		}
		catch(Exception e) {
			Log.errorHandler("Error occured while settingInactiveStatus to Company User");
		}
	}
	
	/**
	 * Overwrites the name, email and phone fields with the map's values, checking the phone box
	 * before the phone fields are typed. Nothing is saved here; saveEditCompanyUser does that.
	 */
	public static void setDataToeditCompanyUser(Map<String, String> EditData) {
		try {
			tfUserNameFirst().setText(EditData.get("UserNameFirst"));
			tfUserNameLast().setText(EditData.get("UserNameLast"));
			tfEmail().setText(EditData.get("Email"));
			chkPhoneNumber().check();
			SAMCompanyApplib.tfPrimaryPhone().setText(EditData.get("PrimaryPhone"));
			SAMCompanyApplib.tfSecondaryPhone().setText(EditData.get("SecondaryPhone"));
			SAMCompanyApplib.tfFaxNumber().setText(EditData.get("FaxNumber"));
		}
		catch(Exception e) {
			Log.errorHandler("Error occured while setting Data to Edit Company User");
		}
	}
	
	/**
	 * Clicks the save link and sets bFlag when UOBAchPayments.sSucessfulSubmit appears within the
	 * long timeout. The method is void, so its result is read from bFlag by the caller.
	 */
	public static void saveEditCompanyUser(Map<String, String> EditData) {
		bFlag = false;
		try {
			lnkSave().click();
			if (Browser.textExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO)) {
				Log.logScriptInfo("user with userID"+ EditData.get("UserID")+ "edited successfully");
				bFlag = true;
			}
		}
		catch(Exception e) {
			Log.errorHandler("Error occured while saving Data to Edit Company User");
		}
	}
	
	/**
	 * bFlag is reset here, set true by verifyCompanyUser when the user is found, then reset and
	 * set again by saveEditCompanyUser. A found user whose save shows no success text gives false.
	 * A user who is not found skips all edit steps and also gives false.
	 */
	public static boolean editCompanyUser(Map<String, String> EditData) {
		bFlag = false;
		try {

			if (verifyCompanyUser(EditData.get("CompanyName"), EditData.get("UserID"))) {
				navigateToeditCompanyUser();
				setDataToeditCompanyUser(EditData);
				saveEditCompanyUser(EditData);
			}
		} catch (Exception e) {
			Log.errorHandler("user with userID"+ EditData.get("UserID")+ " not edited successfully", e);
		}
		return bFlag;
	}
	
	/**
	 * Leaves the browser on the add-user form, confirmed by waiting for the first-name field that
	 * setDataToCreateCompanyUser types into next.
	 */
	public static void navigateToCreateCompanyUser() {
		try {
			lnkUsers().waitForExistence(Log.giAutomationLongTO);
			lnkUsers().click();
			lnkAddUser().waitForExistence(Log.giAutomationShortTO);
			lnkAddUser().click();
			tfUserNameFirst().waitForExistence(Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error occured navigating to Create Company User" + e);
		}
	}
	
	public static void setDataToCreateCompanyUser(Map<String, String> EnrollData) {
		try {
			// The first name is 's' followed by a date-based random value rather than a map value,
			// so each run types a new first name. The other fields come from the map.
			tfUserNameFirst().setText("s"+Randomize.genDateBasedRandVal());
			tfUserNameLast().setText(EnrollData.get("Last Name"));
			tfEmail().setText(EnrollData.get("Email"));
			tfUserID().setText(EnrollData.get("UserID"));
			tfTemporaryPassword().setText(EnrollData.get("Temp Password"));
			tfConfirmTemporaryPassword().setText(EnrollData.get("Confirm Password"));
			// The DefaultLang column is used as an option index here.
			lstDefaultLanguage().selectByIndex(EnrollData.get("DefaultLang"));
			chkSystemAdministrator().check();
			// The manage-confidential box is ticked only when it is shown, so a form without it
			// does not raise an error at this step.
			if(chkManageConfidentialBatches().isVisible()) {
			chkManageConfidentialBatches().check();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			tfUserID().waitForVisibility(Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error occured setting Data to Create Company User" + e);
		}
	}
	
	/**
	 * Saves the form and waits for the Add User link that the users list shows. It logs success
	 * when a link with the new user ID exists and stays silent otherwise.
	 */
	public static void saveCreateCompanyUser(Map<String, String> EnrollData) {
		try {
			lnkSave().click();
			lnkAddUser().waitForExistence(Log.giAutomationShortTO);
			if (Browser.linkExists(EnrollData.get("UserID"))) {
				Log.logScriptInfo("user account registred with"+EnrollData.get("UserID")+ "userID");
			}
		} catch (Exception e) {
			Log.errorHandler("user account registred with"+EnrollData.get("UserID")+ "userID not created", e);
		}
	}
	
	/**
	 * Runs navigation, filling and saving in that order; each step catches its own errors, so a
	 * failed step logs and the next one still runs.
	 */
	public static void CreateCompanyUser(Map<String, String> EnrollData) {
		try {
		navigateToCreateCompanyUser();	
		setDataToCreateCompanyUser(EnrollData);
		saveCreateCompanyUser(EnrollData);
		}catch (Exception e) {
			 Log.errorHandler("Error occured in Creating Company User" + e);
		}
	}
	
	/**
	 * Has no try block, so a locator failure throws to the caller. The customer ID is 'Au'
	 * followed by a date-based random value, generated rather than read from the map. The class of
	 * service is chosen by index from the 'cos' column, and Preview must come before the final
	 * submit.
	 */
	public static void EnrollCompany(Map<String, String> hmEnrolCompany) {
		lnkSAMEnrollCOMPANIES().waitForExistence(Log.giAutomationLongTO);
		lnkSAMEnrollCOMPANIES().click();
		tfcompanyName().waitForExistence(Log.giAutomationLongTO);
		tfcompanyName().setText(hmEnrolCompany.get("companyName"));
		tfcustomerId().setText("Au" + Randomize.genDateBasedRandVal());
		lstSelectCos().selectByIndex(hmEnrolCompany.get("cos"));
		btnSubmitPreview().click();
		btnSubmitSubmit().waitForExistence(Log.giAutomationLongTO);
	btnSubmitSubmit().click();
	}
	
	/**
	 * Splits the success label's text on single spaces and returns the third word; for the text "A
	 * B C D" it returns "C". With fewer than three words the array access throws, and since there
	 * is no try block the exception reaches the caller.
	 */
	public static String TransactionMsg () {
		
		String s= lbSucessMsg().getText();
		String [] temp = s.split(" ");
		String transactionNum = temp[2];
		return transactionNum;
	}
	
	
	/**
	 * The criteria index comes from the 'First Name' column, and the search text is the word
	 * TransactionMsg takes from the success label. This must therefore run while that label is
	 * still on the page. It then opens the Assist link in the results.
	 */
	public static void SearchUser (Map<String, String> hmSearchCompany) {
		lstSearchCriteria(). selectByIndex	(hmSearchCompany.get("First Name"));
		tfSearchCompanyTextBox().setText(TransactionMsg());
		btnUSerSearch().click();
		lnkAssist().waitForVisibility(Log.giAutomationMedTO);
		lnkAssist().click();
	}
	
	/**
	 * Opens Users, searches for UOBSetup.gsUOBCorpFourthUser with whatever criteria the list
	 * already shows, and clicks Assist. There is no try block, so failures throw to the caller.
	 */
	public static void SearchExistingUser (Map<String, String> hmSearchCompany) {
		lnkUsers().click();
		tfSearchCompanyTextBox().setText(UOBSetup.gsUOBCorpFourthUser);
		btnUSerSearch().click();
		lnkAssist().click();
	}
	
	/**
	 * Picks the affiliate by index from the 'Affiliate' column, then pauses before submitting.
	 */
	public static void SelectAffiliate (Map<String, String> hmSearchCompany) {
		lnkSAMCOMPANIES().click();
		lstSelectAffiliate().waitForVisibility(Log.giAutomationNormalTO);
		lstSelectAffiliate().selectByIndex(hmSearchCompany.get("Affiliate"));
		Platform.sleep(Log.giAutomationPause2TO);
		btnSubmitAffiliate().click();
	}
	
	/**
	 * Types UOBSetup.gsUOBCorpId as the search value and clicks Search only when the button is
	 * visible. It then clicks the element whose text is that corporate ID to open the company.
	 */
	public static void SearchCompany (Map<String, String> hmSearchCompany1) {
		try {
			lstSearchCriteria().waitForVisibility(Log.giAutomationMedTO);	
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				lstSearchCriteria(). selectByIndex(hmSearchCompany1.get("Criteria"));	}
			else {lstSearchCriteria().selectByIndex(hmSearchCompany1.get("Criteria"));}
			
			tfSearchCompanyTextBox().waitForVisibility(Log.giAutomationPause2TO);
			tfSearchCompanyTextBox().setText(UOBSetup.gsUOBCorpId);
			Platform.sleep(Log.giAutomationPause2TO);
			if (btnSearchCompany().isVisible()) {
				btnSearchCompany().click(); 
			}
			Browser.click(UOBSetup.gsUOBCorpId);
		}
		
		catch (Exception e) {
			Log.errorHandler("Error occured in SearchCompany", e);
		}
		}
	
	/**
	 * Works from the Administration menu: opens its Users page and adds a user whose login is 'Au'
	 * plus a date-based random value. It applies custom entitlements, then uses Save and Continue
	 * to reach the functional access step, which is confirmed by the 'Edit Functional Access'
	 * text.
	 */
	public static void CreateCompanyUserSaveandContinue(Map<String, String> EnrollData) {
		try {
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkAdministration().click();
			UOBAdministration.lnkUserunderAdmin().waitForVisibility(Log.giAutomationLongTO);
			UOBAdministration.lnkUserunderAdmin().click();
			lnkAddUser().waitForVisibility(Log.giAutomationShortTO);
			lnkAddUser().click();
			tfUserNameFirst().waitForVisibility(Log.giAutomationNormalTO);
			tfUserNameFirst().setText(EnrollData.get("First Name"));
			tfUserNameLast().setText(EnrollData.get("Last Name"));
			tfEmail().setText(EnrollData.get("Email"));
			tfUserID().setText("Au"+Randomize.genDateBasedRandVal());
			tfTemporaryPassword().setText(EnrollData.get("Temp Password"));
			tfConfirmTemporaryPassword().setText(EnrollData.get("Confirm Password"));
			// Under the WEBDRIVER engine the DefaultLang value is used as an option index; under
			// any other engine it is passed to select. The same column must therefore suit the
			// engine in use.
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				lstDefaultLanguage().selectByIndex(EnrollData.get("DefaultLang"));	}
			else {lstDefaultLanguage().select(EnrollData.get("DefaultLang"));}
			chkSystemAdministrator().check();
			if(chkManageConfidentialBatches().isVisible()) {
			chkManageConfidentialBatches().check();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			tfUserID().waitForVisibility(Log.giAutomationNormalTO);
			UOBAdministration.rdlCustomEntitlement().click();
			lnkSaveandContinue().click();
			UOBAdministration.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationShortTO);
			newUserId();
			UOBAdministration.lnkSetUpFunctionalAccess().click();
			Browser.validateTextExists("Edit Functional Access", Log.giAutomationMedTO);
		} catch (Exception e) {
			Log.errorHandler("user account registred with" + EnrollData.get("UserID") + "userID not created", e);
		}
	}
	
	/**
	 * Expects a user's view page to be open. It switches the user to custom entitlements, then
	 * uses Save and Continue and the functional access link to reach the 'Edit Functional Access'
	 * page.
	 */
	public static void EditUSer() {
		try {
			lnkEditUser().click();
			Platform.sleep(Log.giAutomationShortTO);
			lnkSaveandContinue().waitForVisibility(Log.giAutomationShortTO);
			rdlCustomUserEntitlements().click();
			lnkSaveandContinue().click();
			UOBAdministration.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationShortTO);
			UOBAdministration.lnkSetUpFunctionalAccess().click();
			Browser.validateTextExists("Edit Functional Access", Log.giAutomationMedTO);
		} catch (Exception e) {
			Log.errorHandler("error occured while verifying PSE for colombia payments", e);
		}
	}
	
	/**
	 * Expands the Electronic Service Provider section and logs when the view or create boxes are
	 * clear, without changing them. It then saves the functional access and submits the user.
	 */
	public static void ElectronicServiceProviderUnCheck () {
		try {
			btnElectronicServiceProviderImg().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(!chkPaymentView().ischecked()) {
				Log.logScriptInfo("Payment view is unchecked for colombia payments");
			}
			if(!chkPaymentCreate().ischecked()){
				Log.logScriptInfo(  "Payment create  is unchecked for colombia payments");
			}
			lnkSaveFA().click();
			lnkSubmitUser().click();
		}
		catch(Exception e) {
			Log.errorHandler("error occured while verifying PSE for colombia payments", e);
		}
	}
	
	/**
	 * Ticks both Electronic Service Provider boxes, saves the functional access and submits the
	 * user, with a mouse-over on the submit link before its click.
	 */
	public static void ElectronicServiceProvider () {
		try {
			btnElectronicServiceProviderImg().click();
			Platform.sleep(Log.giAutomationShortTO);
			chkPaymentView().check();
			chkPaymentCreate().check();
			lnkSaveFA().click();
			lnkSubmitUser().mouseOver();;
			lnkSubmitUser().click();
		}
		catch(Exception e) {
			Log.errorHandler("error occured while verifying PSE for colombia payments", e);
		}
	}
	
	/**
	 * Chooses the criteria from the 'First Name' column (an index under WEBDRIVER, a select value
	 * otherwise) and searches for the 'Name' column. It then opens the first user link after the
	 * Action header.
	 */
	public static void SearchNewUser (Map<String, String> hmSearchCompany) {
		try {
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				lstSearchCriteria().selectByIndex	(hmSearchCompany.get("First Name"));	}
			else {lstSearchCriteria().select(hmSearchCompany.get("First Name"));}
			
			tfSearchCompanyTextBox().setText(hmSearchCompany.get("Name"));
			Platform.sleep(Log.giAutomationShortTO);
			btnUSerSearch().click();
			lnkSAMUserID().click();
		}
		catch(Exception e) {
			Log.errorHandler("error occured in SearchNewUser", e);
		}
	}
	
	/**
	 * Opens the user entitlements view and its functional access tab, expands the Electronic
	 * Service Provider section and logs the state of the two payment boxes without changing them.
	 */
	public static void ViewEntitlements () {
		try {
		lnkViewEntitlements().waitForVisibility(Log.giAutomationShortTO);
		lnkViewEntitlements().click();
		Browser.validateTextExists(sUserEntitlements, Log.giAutomationShortTO);
		UOBAdministration.lnkSetUpFunctionalAccess().click();
		btnElectronicServiceProviderImg().click();
		if (chkPaymentView().ischecked()) {
			Log.logScriptInfo("Payment view is checked for colombia payments");
		}else {Log.logScriptInfo("Payment view is not checked for colombia payments");
		}if (chkPaymentCreate().ischecked()) {
			Log.logScriptInfo(  "Payment view is checked for colombia payments");
		}else {
			Log.logScriptInfo("Payment view is not checked for colombia payments") ;
		}
	}
	catch (Exception e) {
	Log.errorHandler("error occured in ViewEntitlements", e);	
	}
		}
	
	/**
	 * Splits the first message-panel item on single spaces and returns the second word; for "a b
	 * c" it returns "b". A one-word message throws ArrayIndexOutOfBoundsException, and this method
	 * has no try block.
	 */
	public static String newUserId() {
        String userid=stUserId().getText();
            String[] user=  userid.split(" ");
            String  NewUSer =user[1];
            return NewUSer;
    }
	
	/**
	 * Expects the add-user form to be open already. Unlike CreateCompanyUserSaveandContinue, it
	 * takes the login from the map under sHmUserId and also chooses custom limits before custom
	 * entitlements and Save and Continue.
	 */
	public static void CreateAdminUserSaveandContinue(Map<String, String> EnrollData) {
		try {
			tfUserNameFirst().waitForVisibility(Log.giAutomationNormalTO);
			tfUserNameFirst().setText(EnrollData.get("First Name"));
			tfUserNameLast().setText(EnrollData.get("Last Name"));
			tfEmail().setText(EnrollData.get("Email"));
			tfUserID().setText(EnrollData.get(sHmUserId));
			tfTemporaryPassword().setText(EnrollData.get("Temp Password"));
			tfConfirmTemporaryPassword().setText(EnrollData.get("Confirm Password"));
			if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) {
				lstDefaultLanguage().selectByIndex(EnrollData.get("DefaultLang"));  	}
			else {lstDefaultLanguage().select(EnrollData.get("DefaultLang"));}
			chkSystemAdministrator().check();
			if(chkManageConfidentialBatches().isVisible()) {
			chkManageConfidentialBatches().check();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			tfUserID().waitForVisibility(Log.giAutomationNormalTO);
			UOBAdministration.rdCustomLimits().click();
			UOBAdministration.rdlCustomEntitlement().click();
			lnkSaveandContinue().click();
			UOBAdministration.lnkSetUpFunctionalAccess().waitForVisibility(Log.giAutomationShortTO);
			newUserId();
			UOBAdministration.lnkSetUpFunctionalAccess().click();
			Browser.validateTextExists("Edit Functional Access", Log.giAutomationMedTO);
		} catch (Exception e) {
			Log.errorHandler("user account registred with" + EnrollData.get("UserID") + "userID not created", e);
		}
	}
	/**
	 * Opens the first user in the company's list, edits it, opens Set Approvals and logs whether
	 * the page text mentions Electronic Service Provider.
	 */
	public static void searchACompanyUser() {
		try {
			lnkUsers().waitForExistence(Log.giAutomationLongTO);
			lnkUsers().click();
			lnkSAMUserID().click();
			lnkEditUser().click();
			UOBAdministration.rbSetApprovals().click();
			UOBAdministration.lnkSetApproval().click();
			Browser.validateTextExists("Set Approvals", Log.giAutomationMedTO);
			String PageSource = Browser.getPageText();
			if (PageSource.contains("Electronic Service Provider")) {
				Log.logScriptInfo("Electronic Service Provider is visible on the page for colombia payments");
			}else {
				Log.logScriptInfo("Electronic Service Provider is  not visible on the page for colombia payments");
			}
		} catch (Exception e) {
			Log.errorHandler("error occured while validating PSE ", e);
		}
	}
	
	/**
	 * The report opens in a second window, so the order matters: switch to it, read its text,
	 * close it, then switch back. Skipping the last step would leave later steps driving a closed
	 * window.
	 */
	public static void searchUserUserSetUpReport() {
		try {
			lnkUsers().waitForExistence(Log.giAutomationLongTO);
			lnkUsers().click();
			lnkUsersSetUpReport().waitForVisibility(Log.giAutomationShortTO);
			lnkUsersSetUpReport().click();
			Browser.validateTextExists("View User Setup Report", Log.giAutomationMedTO);
			lstSelectUser().selectItem(UOBSetup.gsUOBCorpFirstUser);
			btnViewUserReport().click();
			navigateTOPopUpWindow();
			String PageSource = Browser.getPageText();
			if (PageSource.contains("Electronic Service Provider")) {
				Log.logScriptInfo("Electronic Service Provider is visible on the page for colombia payments");
			}else {
				Log.logScriptInfo("Electronic Service Provider is  not visible on the page for colombia payments");
			}
			// close() shuts only the current window, the report. The driver then points at a
			// closed window until navigateTOMainWindow switches it back.
			SeleniumCore.driver.close();
			navigateTOMainWindow();
		} catch (Exception e) {
			Log.errorHandler("error occured while validating PSE ", e);
		}
	}
	
	/**
	 * Same report check as searchUserUserSetUpReport, but reached from the Administration menu,
	 * with pauses before and after the view button.
	 */
	public static void searchApplicationUserUserSetUpReport() {
		try {
			UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkAdministration().click();
			UOBAdministration.lnkUserSetupReport().waitForVisibility(Log.giAutomationShortTO);
			UOBAdministration.lnkUserSetupReport().click();
			Browser.validateTextExists("User Setup Report", Log.giAutomationMedTO);
			lstSelectUser().selectItem(UOBSetup.gsUOBCorpFirstUser);
			Platform.sleep(Log.giAutomationPause2TO);
			UOBAdministration.btnAdminViewReport().click();
			Platform.sleep(Log.giAutomationShortTO);
			navigateTOPopUpWindow();
			String PageSource = Browser.getPageText();
			if (PageSource.contains("Electronic Service Provider")) {
				Log.logScriptInfo("Electronic Service Provider is visible on the page for colombia payments");
			}else {
				Log.logScriptInfo("Electronic Service Provider is  not visible on the page for colombia payments");
			}
			SeleniumCore.driver.close();
			navigateTOMainWindow();
		} catch (Exception e) {
			Log.errorHandler("error occured while validating PSE ", e);
		}
	}
	
	/**
	 * Walks the window handles in the set's iteration order and switches to the second one. With
	 * only one window open, the second next() throws NoSuchElementException, which is caught and
	 * logged, and the driver stays where it was.
	 */
	public static void navigateTOPopUpWindow() {
		try {
			Set<String>windowids=SeleniumCore.driver.getWindowHandles();
			Iterator it=windowids.iterator();
			String mainWin = (String) it.next();
			String popupWin = (String) it.next();
			SeleniumCore.driver.switchTo().window(popupWin);
		} catch (Exception e) {
			Log.errorHandler("Error occured in switching to report frame");
		}
	}
	
	/**
	 * Switches to the first handle in the set's iteration order, taken to be the window that
	 * opened the report.
	 */
	public static void navigateTOMainWindow() {
		try {
			Set<String>windowids=SeleniumCore.driver.getWindowHandles();
			Iterator it=windowids.iterator();
			String mainWin = (String) it.next();
			SeleniumCore.driver.switchTo().window(mainWin);
		} catch (Exception e) {
			Log.errorHandler("Error occured in switching to report frame");
		}
	}
	
	/**
	 * Each step waits for its target and returns false with a logged reason when it does not
	 * appear, so true means all four waits succeeded and the title check matched.
	 */
	public static boolean navigateToEditUserPage() {
		try {
			SAMCompany.searchAndViewCompany();
			if (!SAMCompany.btnExpandViewUsers().waitForVisibility(Log.giAutomationMedTO)) {
				Log.errorHandler("Unable to find the Expand Users button.");
				return false;
			}
			SAMCompany.btnExpandViewUsers().click();
			if (!SAMCompany.lnkUserById(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO)) {
				Log.errorHandler("Unable to find the User link.");
				return false;
			}
			SAMCompany.lnkUserById(UOBSetup.gsUOBCorpFirstUser).click();
			if (!SAMCompany.btnEditUser().waitForVisibility(Log.giAutomationLongTO)) {
				Log.errorHandler("Unable to find the Edit User button.");
				return false;
			}
			SAMCompany.btnEditUser().click();
			if (!btnSave().waitForVisibility(Log.giAutomationLongTO)) {
				Log.errorHandler("Navigate to Edit Page verification: Save button not visible.");
				return false;
			}
			// This last check returns false without logging, unlike the waits above.
			if (!SAMCommon.stPageTitle().getText().equals(sHeadline_EditUser)) {
				return false;
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method navigateToEditUserPage", e);
			return false;
		}
	}
	
	/**
	 * Opens the company edit form and the class-of-service defaults. It sets the two AA lists only
	 * when they are present and always sets the theme, each by index from hmCOS; nothing is
	 * submitted here.
	 */
	public static void EditCos(Map<String, String> hmCOS) {
		try {
			btnEditCompany().click();
			lnkChangeClassofService().click();
			if(SAMConfiguration.lstAAGroupLogin().isElementPresent()) {
			lstAAGroupLogin().selectByIndex(hmCOS.get("AAGroupLogin"));
			}
			if (SAMConfiguration.lstAATransaction().isElementPresent()) {
			SAMConfiguration.lstAATransaction().selectByIndex(hmCOS.get("AATransaction"));
			}
			lstCOSTheme().selectByIndex(hmCOS.get("Theme"));
		}
		catch(Exception e) {
			Log.errorHandler("error occured while EditCos", e);
		}
	}
	
	/**
	 * Opens Users, searches for UOBSetup.gsUOBCorpFirstUser through the void searchCompanyUser,
	 * opens that user and saves it with custom entitlements through the SAM Save and Continue
	 * link.
	 */
	public static void EditUser() {
		try {
			lnkUsers().click();
			searchCompanyUser(UOBSetup.gsUOBCorpFirstUser);
			lnkSelectUser(UOBSetup.gsUOBCorpFirstUser).click();
			lnkEditUser().click();
			rdlCustomUserEntitlements().click();
			lnkSAMUserSaveandContinue().waitForVisibility(Log.giAutomationShortTO);
			lnkSAMUserSaveandContinue().click();
		}
		catch (Exception e) {
			Log.errorHandler("error occured for EditUser", e);
		}

	}
	
	/**
	 * The criteria are chosen by label, not index. Search is clicked only when visible, and the
	 * first company link after the Affiliate Name header is then opened.
	 */
	public static void SearchAndSelectCompany(String sCriteria, String sValue) {
		try {
			lstSearchCriteria().waitForVisibility(Log.giAutomationLongTO);
			lstSearchCriteria().selectByLabel(sCriteria);
			tfSearchCompanyTextBox().waitForVisibility(Log.giAutomationPause2TO);
			tfSearchCompanyTextBox().setText(sValue);
			if (btnSearch().isVisible()) {
				btnSearch().click();
			}
			lnkCompanyID().waitForVisibility(Log.giAutomationLongTO);
			lnkCompanyID().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SearchAndSelectCompany()");
		}
	}

	/**
	 * Opens COMPANIES, finds the company by the sHmcompanyID column and leaves the browser on its
	 * add-user form.
	 */
	public static void navigateToCreateNewCompanyUser(Map<String, String> hmEnrollData) {
		try {
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			SearchAndSelectCompany(sSearchByCompanyID, hmEnrollData.get(sHmcompanyID));
			lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			lnkUsers().click();
			lnkAddUser().waitForVisibility(Log.giAutomationLongTO);
			lnkAddUser().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured while navigating to create Company user, navigateToCreateNewCompanyUser()", e);
		}
	}
	
	/**
	 * Fills the user form from the map, sets approval privileges and ticks the 'all' approval
	 * boxes on the Set Approvals page. After that page is saved, it selects full entitlements back
	 * on the user form; saving the user is left to saveDataToCreateNewCompanyUser.
	 */
	public static void setDataToCreateNewCompanyUser(Map<String, String> hmEnrollData) {
		try {
			rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO);
			tfUserNameFirst().waitForVisibility(Log.giAutomationNormalTO);
			tfUserNameFirst().setText(hmEnrollData.get(sFirstNameTestDataColumn));
			tfUserNameLast().setText(hmEnrollData.get(sLastNameTestDataColumn));
			tfEmail().setText(hmEnrollData.get(sEmailTestDataColumn));
			tfUserID().setText(hmEnrollData.get(sUserIDTestDataColumnCapital));
			tfTemporaryPassword().setText(hmEnrollData.get(sUserTempPassTestDataColumn));
			tfConfirmTemporaryPassword().setText(hmEnrollData.get(sConfirmPasswordTestDataColumn));
			lstDefaultLanguage().selectByIndex(hmEnrollData.get(sDefaultLangDataColumn));
			chkSystemAdministrator().check();
			if (chkManageConfidentialBatches().isVisible()) {
				// The ManageConfidential column is read only when the checkbox is visible, so a
				// missing key causes an exception only then; 'Yes' in any case ticks the box.
				if (hmEnrollData.get(sManageConfidentialTestDataColumn).equalsIgnoreCase(sYesTestData)) {
					chkManageConfidentialBatches().check();
				}
			}
			rbSetApprovalPrivileges().waitForVisibility(Log.giAutomationLongTO);
			rbSetApprovalPrivileges().click();
			btnSetApprovals().waitForVisibility(Log.giAutomationLongTO);
			btnSetApprovals().click();
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists(sSetApprovalsPage, Log.giAutomationLongTO);
			// Each box matching sSelectAllApprovalCheckXpath is clicked once without its state
			// being read, which toggles it. setAllUserApprovalsEntitlements reads isSelected first
			// instead.
			List<WebElement> checkBoxes = SeleniumCore.driver.findElements(By.xpath(sSelectAllApprovalCheckXpath));
			for (WebElement chkBox : checkBoxes) {
				chkBox.click();
			}
			Platform.sleep(Log.giAutomationShortTO);
			btnSave().click();
			rbFullEntitlements().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured while setting data  to create Company user,setDataToCreateNewCompanyUser()", e);
		}
	}

	public static void saveDataToCreateNewCompanyUser() {
		try {
			lnkSave().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured while saving data  to create Company user,saveDataToCreateNewCompanyUser()", e);
		}
	}

	/**
	 * Chains the three create-user steps and then requires SAMCompany.sSuccessfullmessage within
	 * the long timeout.
	 */
	public static void CreateNewCompanyUser(Map<String, String> hmEnrollData) {
		try {
			navigateToCreateNewCompanyUser(hmEnrollData);
			setDataToCreateNewCompanyUser(hmEnrollData);
			saveDataToCreateNewCompanyUser();
			Browser.validateTextExists(SAMCompany.sSuccessfullmessage, Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("User account registered with  userID -" + hmEnrollData.get(sUserIDTestDataColumnCapital) + ", was not created", e);
		}
	}
	
	/**
	 * This method reads keys without spaces ("FirstName", "TempPassword"), unlike the "First Name"
	 * style used elsewhere, and picks the language by label. The map must follow that naming.
	 */
	public static void createUserFullFunctionalAccess(Map<String, String> EnrollData) {
		try {
			lnkUsers().waitForExistence(Log.giAutomationLongTO);
			lnkUsers().click();
			lnkAddUser().waitForExistence(Log.giAutomationShortTO);
			lnkAddUser().click();
			tfUserNameFirst().waitForExistence(Log.giAutomationNormalTO);

			tfUserNameFirst().setText(EnrollData.get("FirstName"));
			tfUserNameLast().setText(EnrollData.get("LastName"));
			tfEmail().setText(EnrollData.get("Email"));
			tfUserID().setText(EnrollData.get(sHmUserId));
			tfTemporaryPassword().setText(EnrollData.get("TempPassword"));
			tfConfirmTemporaryPassword().setText(EnrollData.get("ConfirmPassword"));
			lstDefaultLanguage().selectByLabel(EnrollData.get("DefaultLang"));
			chkSystemAdministrator().check();
			if (chkManageConfidentialBatches().isVisible()) {
				chkManageConfidentialBatches().check();
			}
			Platform.sleep(Log.giAutomationNormalTO);
			tfUserID().waitForVisibility(Log.giAutomationNormalTO);
			rdlFullUserEntitlements().click();
			lnkSave().click();
			lnkAddUser().waitForExistence(Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("Error occured CreateUserFullFunctionalAccess", e);
		
		}
	}

	/**
	 * Finds the user, opens the edit form, switches to custom limits and opens the limits page. It
	 * works out the row index of the requested payment from the page text, fills up to three limit
	 * fields, saves the limits and then the user.
	 */
	public static void setStandardLimits(Map<String, String> EnrollData) {
		try {
			lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			lnkUsers().click();
			String sUserId = EnrollData.get(sHmUserId);
			tfUserSearch().waitForVisibility(Log.giAutomationLongTO);
			tfUserSearch().setText(sUserId);
			btnSearchUser().click();
			if (lnkSelectUser(sUserId).waitForVisibility(Log.giAutomationLongTO)) {
				lnkSelectUser(sUserId).click();
			} else {
				Log.errorHandler("User was not found in search results");
			}
			lnkEditUser().waitForVisibility(Log.giAutomationLongTO);
			lnkEditUser().click();
			rdlSetCustomLimits().waitForVisibility(Log.giAutomationLongTO);
			rdlSetCustomLimits().click();
			Platform.sleep(Log.giAutomationShortTO);
			btnSetCustomLimits().waitForVisibility(Log.giAutomationLongTO);
			btnSetCustomLimits().click();

			// tfpos starts at 0, rises by one per line and drops by four on each line containing
			// "Transaction". With three lines before the first such line, that line moves tfpos
			// from 3 to -1 and then to 0, so the next line maps to row 0.
			String pageContet = stUserLimitsStup().getText();
			String[] arr = pageContet.split("\n");
			int tfpos = 0;
			for (int i = 0; i < arr.length; i++) {
				if (arr[i].contains("Transaction")) {
					tfpos = tfpos - 4;
				}
				if (arr[i].contains(EnrollData.get("PaymentName"))) {
					// A value of exactly one space means leave this field untouched; any other
					// value, even an empty one, is typed.
					if (!EnrollData.get("TransactionLimit").equalsIgnoreCase(" ")) {
						tfTransactionLimit(tfpos).setText(EnrollData.get("TransactionLimit"));
					}
					if (!EnrollData.get("ApprovalLimit").equalsIgnoreCase(" ")) {
						tfApprovalLimit(tfpos).setText(EnrollData.get("ApprovalLimit"));
					}
					if (!EnrollData.get("DailyCumulativeLimit").equalsIgnoreCase(" ")) {
						tfDailyCumulativeLimit(tfpos).setText(EnrollData.get("DailyCumulativeLimit"));
					}
				// Only the first line containing the payment name is used.
				break;
				}
				tfpos++;

			}
			btnSaveLimitsSettings().click();
			lnkSaveEditUser().click();
			lnkAddUser().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occured setStandardLimits()", e);
		}
	}
	/**
	 * Opens the user's edit page and the custom limits page, then switches to extended limits.
	 * Each of the five fields for the payment is typed only when its column is non-empty, so an
	 * empty column keeps the value on the page.
	 */
	public static void setExtendedLimits(Map<String, String> EnrollData) {
		try {
			String sUserId = EnrollData.get(sHmUserId);
			String sPaymentName = EnrollData.get("PaymentName");
			SAMUser.navigateToEditUserPageInSAM(sUserId);
			navigateToPaymentSetCustomLimitsPage();
			if (rbExtCustomLimits().waitForVisibility(Log.giAutomationLongTO)) {
				rbExtCustomLimits().click();
				// With 'Y', every field is emptied first, so columns left empty end up blank
				// rather than keeping old values.
				if (EnrollData.get("ClearAllBeforeSettings").equalsIgnoreCase("Y")) {
					tfTransactionNonRepLimit(sPaymentName).setText("");
					tfTransactionRepLimit(sPaymentName).setText("");
					tfApprovalNonRepLimit(sPaymentName).setText("");
					tfApprovalRepLimit(sPaymentName).setText("");
					tfDailyCumulativeLimit(sPaymentName).setText("");
				}
				if (!EnrollData.get("TransactionNonRepLimit").isEmpty()) {
					tfTransactionNonRepLimit(sPaymentName).setText(EnrollData.get("TransactionNonRepLimit"));
				}
				if (!EnrollData.get("TransactionRepLimit").isEmpty()) {
					tfTransactionRepLimit(sPaymentName).setText(EnrollData.get("TransactionRepLimit"));
				}
				if (!EnrollData.get("ApprovalNonRepLimit").isEmpty()) {
					tfApprovalNonRepLimit(sPaymentName).setText(EnrollData.get("ApprovalNonRepLimit"));
				}
				if (!EnrollData.get("ApprovalRepLimit").isEmpty()) {
					tfApprovalRepLimit(sPaymentName).setText(EnrollData.get("ApprovalRepLimit"));
				}
				if (!EnrollData.get("DailyCumulativeLimit").isEmpty()) {
					tfDailyCumulativeLimit(sPaymentName).setText(EnrollData.get("DailyCumulativeLimit"));
				}
			} else {
				Log.errorHandler("The Extended Limits Settings radio button is not displayed. Blocked from further validations");
			}
			// These saves run even when the extended radio was missing, after the error has been
			// logged.
			btnSaveLimitsSettings().click();
			lnkSaveEditUser().click();
			lnkAddUser().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setExtendedLimits()", e);
		}
	}

	/**
	 * Void overload: it searches the Users list with the criteria already selected and reports
	 * nothing. Callers wait for the result link themselves.
	 */
	public static void searchCompanyUser(String sUserID) {
		try {
			lnkUsers().waitForExistence(Log.giAutomationLongTO);
			lnkUsers().click();
			tfUserSearch().setText(sUserID);
			btnSearchUser().click();
		} catch (Exception e) {
			Log.errorHandler("Error occured searchCompanyUser", e);
		}
	}

	/**
	 * Opens the user's edit page and ticks the admin and confidential boxes if shown. It sets
	 * approval privileges and ticks every 'all' approval box, then saves with full entitlements,
	 * logging success only when UOBAchPayments.sSucessfulSubmit appears.
	 */
	public static void setAllUserApprovalsEntitlements(String sUserID) {
		try {
			SAMCompany.navigateToEditUserPage(sUserID);
			if (rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO)) {
				if (chkSystemAdministrator().isVisible()) {
					chkSystemAdministrator().check();
				}
				if (chkManageConfidentialBatches().isVisible()) {
					chkManageConfidentialBatches().check();
				}
				rbSetApprovalPrivileges().waitForVisibility(Log.giAutomationLongTO);
				rbSetApprovalPrivileges().click();
				btnSetApprovals().waitForVisibility(Log.giAutomationLongTO);
				btnSetApprovals().click();

				
				if (SAMUser.btnSaveApprovals().waitForVisibility(Log.giAutomationLongTO)) {
					Platform.sleep(Log.giAutomationShortTO);
					Browser.validateTextExists(sSetApprovalsPage, Log.giAutomationShortTO);
					List<WebElement> checkBoxes = SeleniumCore.driver.findElements(By.xpath(sSelectAllApprovalCheckXpath));
					for (WebElement chkBox : checkBoxes) {
						// isSelected is read first, so every box ends up ticked however it
						// started, and running the method twice gives the same result.
						if(!chkBox.isSelected()) {
							chkBox.click();
						}
					}
					SAMUser.btnSaveApprovals().click();
				}
				else {
					Log.errorHandler(sSetApprovalsPage+" page is not loaded");
				}

				SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO );
				rbFullEntitlements().click();
				SAMUser.btnSaveEditUser().click();
				// The wait for the company search list comes before the success-text check, giving
				// the save time to return to the list.
				SAMCompany.lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
				if (Browser.validateTextExists(UOBAchPayments.sSucessfulSubmit, Log.giAutomationLongTO)) {
					Log.logScriptInfo("User modified successfully");
				} else {
					Log.errorHandler("User modification failed.");
				}
			}
			else {
				Log.errorHandler("Edit User page is not loaded completely.");
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in setAllUserApprovalsEntitlements()", e);
		}
	}

	/**
	 * Clears every selected 'all' approval box, then ticks the approver types listed in
	 * hmUserAccess and saves the approvals. The 'own' variants are read only when their parent
	 * list is non-empty. A missing key makes get return null and isEmpty throw, which jumps to the
	 * catch and skips the save and the frame switch back.
	 */
	public static void setCustomUserApprovalAccess(Map<String, String> hmUserAccess) {
		try {
		
			if(chkSystemAdministrator().waitForVisibility(Log.giAutomationLongTO)) {	
			}
			chkSystemAdministrator().check();
		
			if (chkManageConfidentialBatches().waitForVisibility(Log.giAutomationLongTO)) {
				chkManageConfidentialBatches().check();
			}

			rbSetApprovalPrivileges().waitForVisibility(Log.giAutomationLongTO);
			rbSetApprovalPrivileges().click();
			Platform.sleep(Log.giAutomationPause2TO);
			btnSetApprovals().waitForVisibility(Log.giAutomationLongTO);
			btnSetApprovals().click();
			Platform.sleep(Log.giAutomationMedTO);
			// The approval checkboxes are then located inside the frame, so this switch must come
			// before findElements.
			if (hmUserAccess.get(sApp).equals(sUOB)) {
				OBCommon.switchToframe();
				Platform.sleep(Log.giAutomationShortTO);
			}
			// Uncheck every approval "all" checkbox that is currently selected.
			List<WebElement> checkBoxes = SeleniumCore.driver.findElements(By.xpath(sSelectAllApprovalCheckXpath));
			for (WebElement chkBox : checkBoxes) {
				if (chkBox.isSelected()) {
					chkBox.click();
				}
			}

			Platform.sleep(Log.giAutomationPause2TO);
			// The own-repetitive and own-non-repetitive lists are processed only when the
			// all-payments list is non-empty; otherwise they are ignored even if filled.
			if (!hmUserAccess.get(sAllPmntsApprover).isEmpty()) {
				checkAllMainModuleCheckBox(hmUserAccess, sAllPmntsApprover, iPmntsApprover);
				if (!hmUserAccess.get(sAllOwnRepPmntsApprover).isEmpty()) {
					checkAllMainModuleCheckBox(hmUserAccess, sAllOwnRepPmntsApprover, iPmntsOwnRepApprover);
				}
				if (!hmUserAccess.get(sAllOwnNonRepPmntsApprover).isEmpty()) {
					checkAllMainModuleCheckBox(hmUserAccess, sAllOwnNonRepPmntsApprover, iPmntsOwnNonRepApprover);
				}
			}

			if (!hmUserAccess.get(sAllTempApprover).isEmpty()) {
				checkAllMainModuleCheckBox(hmUserAccess, sAllTempApprover, iTemplateApprover);
				if (!hmUserAccess.get(sAllTempOwnApprover).isEmpty()) {
					checkAllMainModuleCheckBox(hmUserAccess, sAllTempOwnApprover, iTemplateApproverOwn);
				}
			}
			
			// Custom payment approvers use chkPmntApprover, which is anchored on a payment label
			// rather than a module heading; the own variants again depend on their parent list.
			if (!hmUserAccess.get(sCustomPmntApprover).isEmpty()) {
				checkPaymentCustomAccessCheckBox(hmUserAccess, sCustomPmntApprover, iPmntsApprover);
				
				if (!hmUserAccess.get(sCustomOwnRepPmntApprover).isEmpty()) {
					checkPaymentCustomAccessCheckBox(hmUserAccess, sCustomOwnRepPmntApprover, iPmntsOwnRepApprover);
				}
				
				if (!hmUserAccess.get(sCustomOwnNonRepPmntApprover).isEmpty()) {
					checkPaymentCustomAccessCheckBox(hmUserAccess, sCustomOwnNonRepPmntApprover, iPmntsOwnNonRepApprover);
				}
			}
				
			if (!hmUserAccess.get(sCustomTemplateApprover).isEmpty()) {
				checkPaymentCustomAccessCheckBox(hmUserAccess, sCustomTemplateApprover, iTemplateApprover);
				
				if (!hmUserAccess.get(sCustomOwnTemplateApprover).isEmpty()) {
					checkPaymentCustomAccessCheckBox(hmUserAccess, sCustomOwnTemplateApprover, iTemplateApproverOwn);
				}
			}

			SAMUser.btnSaveApprovals().waitForVisibility(Log.giAutomationLongTO );
			SAMUser.btnSaveApprovals().click();
			
			// Switches back out of the frame so later steps find elements in the main page.
			if (hmUserAccess.get(sApp).equals(sUOB)) {
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationShortTO);
			}
		} catch (Exception e) {
			Log.errorHandler("Error in setting custom user approval access.");
		}
	}
	
	/**
	 * Only the whole value is trimmed, not each item, so "US ACH,US WIRE" yields two exact labels
	 * while a space after a comma becomes part of the next label. A box is clicked only when
	 * visible and unchecked, so repeated entries are harmless.
	 */
	public static void checkAllMainModuleCheckBox(Map<String, String> hmUserApprover, String sApproverType, int iApproverTypeNum) {
		sPaymentApprover = hmUserApprover.get(sApproverType).trim();
		
		sModulePayments = sPaymentApprover.split(",");

		for (int i = 0; i < sModulePayments.length; i++) {
			if (chkAllPmntApprover(sModulePayments[i], iApproverTypeNum).isVisible()
					&& !chkAllPmntApprover(sModulePayments[i], iApproverTypeNum).ischecked()) {
				chkAllPmntApprover(sModulePayments[i], iApproverTypeNum).click();
				Platform.sleep(Log.giAutomationPause2TO);
			}

		}
	}

	/**
	 * Same pattern as checkAllMainModuleCheckBox, but for payment labels; it uses check() and a
	 * shorter pause after each tick.
	 */
	public static void checkPaymentCustomAccessCheckBox(Map<String, String> hmUserApprover, String sApproverType,  int iApproverTypeNum) {
		sPaymentApprover = hmUserApprover.get(sApproverType).trim();

		sPayments = sPaymentApprover.split(",");

		for (int i = 0; i < sPayments.length; i++) {
			if (chkPmntApprover(sPayments[i], iApproverTypeNum).isVisible()&& !chkPmntApprover(sPayments[i], iApproverTypeNum).ischecked()) {			
				chkPmntApprover(sPayments[i], iApproverTypeNum).check();
				Platform.sleep(Log.giAutomationPause1TO);
			}
		}
	}

	/**
	 * Declares Exception, but a missing radio button is only logged, not thrown. Callers such as
	 * setExtendedLimits carry on to their own visibility checks.
	 */
	public static void navigateToPaymentSetCustomLimitsPage() throws Exception {
		if (SAMCompany.rbPmtCustomLimit().waitForVisibility(Log.giAutomationLongTO)) {
			SAMCompany.rbPmtCustomLimit().click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.btnCustomLimit().click();
			Platform.sleep(Log.giAutomationShortTO);
		} else {
			Log.errorHandler("Payment Limits - Set custom limits radio button is not visible."
					+ "Page may not be loaded successfully.");
		}
	}
	
	
	/**
	 * Like navigateToPaymentSetCustomLimitsPage: it logs and returns without throwing when the
	 * set-access radio is not visible.
	 */
	public static void navigateToEFDSetAccessPage() throws Exception {
		if (SAMCompany.rdlSetAccessConfEfd().waitForVisibility(Log.giAutomationLongTO)) {
			SAMCompany.rdlSetAccessConfEfd().click();
			Platform.sleep(Log.giAutomationPause2TO);
			SAMCompany.btnConfSetAccessButton().click();
			Platform.sleep(Log.giAutomationShortTO);
		} else {
			Log.errorHandler("Confidential EFD Access - Set access radio button is not visible."
					+ "Page may not be loaded successfully.");
		}
	}

	/**
	 * Sets the confidential EFD access from three columns: the access choice and comma lists of
	 * file types to check and to uncheck. bNavigateEFD decides whether to open the set-access page
	 * first, and bSave whether to save or cancel at the end.
	 */
	public static void setConfidentialEFDAccess(Map<String, String> hmSetEFDAccess, Boolean bNavigateEFD,
			Boolean bSave) {
		try {
			String sCheckEFDAccessList = hmSetEFDAccess.get(sHmCheckEFDAccessFileTypes);
			String sUnCheckEFDAccessList = hmSetEFDAccess.get(sHmUnCheckEFDAccessFileTypes);
			// Both lists are split before the access choice is read, so a missing list key throws
			// here and the catch logs a generic error before anything is clicked.
			String[] sCheckEFDAccessFileType = sCheckEFDAccessList.split(",");
			String[] sUnCheckEFDAccessFileType = sUnCheckEFDAccessList.split(",");
			int iCounter = 0;

			// A value matching OB_UI_Strings.sNChar, ignoring case, or an empty value selects no
			// access; a value matching sYChar goes on to the file types, and anything else is
			// logged as invalid input.
			if (hmSetEFDAccess.get(sHmEFDSetAccess).equalsIgnoreCase(OB_UI_Strings.sNChar) ||
					hmSetEFDAccess.get(sHmEFDSetAccess).equals(null) ||
					hmSetEFDAccess.get(sHmEFDSetAccess).isEmpty()) {
				Log.logScriptInfo("Confidential EFD Access set to - No access");
				SAMCompany.rdNoAccessConfEfd().click();
			} else if (hmSetEFDAccess.get(sHmEFDSetAccess).equalsIgnoreCase(OB_UI_Strings.sYChar)) {
				if (bNavigateEFD) {
					navigateToEFDSetAccessPage();
				} else {
					Log.logScriptInfo("User is not navigated to the Set Access page as per "
							+ "parameter passed to method-" + bNavigateEFD);
				}

				if (SAMCompany.chkAccessFileType().waitForVisibility(Log.giAutomationLongTO)) {
					if (sCheckEFDAccessList.equals(null) || sCheckEFDAccessList.isEmpty()) {
						Log.logScriptInfo("No Confidential EFD Access file types specified to be selected/checked for the user");
					} else {
						Log.logScriptInfo("Check Confidential EFD Access for user : " + sCheckEFDAccessList);

						// Entries are processed in list order and the loop stops at the first
						// blank entry. An entry equal to OB_UI_Strings.sAll ticks the master
						// checkbox, and any other entry ticks the checkbox for that trimmed file
						// type.
						for (iCounter = 0; iCounter < sCheckEFDAccessFileType.length; iCounter++) {
							if (sCheckEFDAccessFileType[iCounter].trim().equals(null)
									|| sCheckEFDAccessFileType[iCounter].trim().isEmpty())
								break;

							if (sCheckEFDAccessFileType[iCounter].equalsIgnoreCase(OB_UI_Strings.sAll)) {
								SAMCompany.chkAccessFileType().check();
								Platform.sleep(Log.giAutomationPause2TO);
							} else {
								SAMCompany.chkAccessFileType(sCheckEFDAccessFileType[iCounter].trim()).check();
							}
						}

						Platform.sleep(Log.giAutomationPause2TO);
					}

					if (sUnCheckEFDAccessList.equals(null) || sUnCheckEFDAccessList.isEmpty()) {
						Log.logScriptInfo(
								"No Confidential EFD Access file types specified to be de-selected/un-checked for the user");
					} else {
						Log.logScriptInfo("Uncheck Confidential EFD Access for user : " + sUnCheckEFDAccessList);

						// The uncheck list runs after the check list, so a file type named in both
						// lists ends up cleared.
						for (iCounter = 0; iCounter < sUnCheckEFDAccessFileType.length; iCounter++) {
							if (sUnCheckEFDAccessFileType[iCounter].trim().equals(null)
									|| sUnCheckEFDAccessFileType[iCounter].trim().isEmpty())
								break;

							// For sAll, the master box is ticked first if it is clear, so the
							// following uncheck always starts from the ticked state.
							if (sUnCheckEFDAccessFileType[iCounter].equalsIgnoreCase(OB_UI_Strings.sAll)) {
								if (!SAMCompany.chkAccessFileType().ischecked()) {
									SAMCompany.chkAccessFileType().check();
									Platform.sleep(Log.giAutomationPause1TO);
								}

								SAMCompany.chkAccessFileType().uncheck();
								Platform.sleep(Log.giAutomationPause2TO);
							} else {
								SAMCompany.chkAccessFileType(sUnCheckEFDAccessFileType[iCounter].trim()).uncheck();
							}
						}

						Platform.sleep(Log.giAutomationPause2TO);
					}

					// Save or cancel happens only in this branch. The no-access branch above
					// clicks its radio without saving, and the invalid-input branch does neither.
					saveOrCancelEFDAccess(bSave);
				} else {
					Log.logScriptInfo("No Confidential EFD Access displayed for user. Blocked from "
							+ "setting EFD access type");
				}
			} else {
				Log.errorHandler("Invalid input in test data file for column " + sHmEFDSetAccess);
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in setConfidentialEFDAccess()");
		}
	}

	/**
	 * true saves and false cancels. A null Boolean fails when unboxed in the first test, and the
	 * catch logs it without clicking either control.
	 */
	public static void saveOrCancelEFDAccess(Boolean bSave) {
		try {
			if (bSave) {
				SAMCompany.btnSaveConfidentialAccess().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnSaveConfidentialAccess().click();
			} else if(!bSave) {
				SAMCompany.lnkCancelConfidentialAccess().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.lnkCancelConfidentialAccess().click();
			}
		} catch(Exception e) {
			Log.errorHandler("Error occurred in saveOrCancelEFDAccess()", e);
		}
	}	

}
