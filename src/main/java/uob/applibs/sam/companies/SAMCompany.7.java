package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.personnel.SAMUser;

/**
 * SAM Company Library
 * 
 */
public class SAMCompany extends SeleneseTestBase {
	
	/**
	 * These strings are both page text that must be present and, for the two IDs, option labels
	 * picked in the search-by list, so they must match the UI wording exactly.
	 */
	public static String sCompanyHeader = "Companies:";
	public static String sViewCompanyHeader = "View Company";
	public static String sUsersHeader = "Users";
	public static String sSearchCompanyID = "Company ID";
	public static String sUserID = "User ID";
	
	/**
	 * @return rbSingleFunction
	 */
	public static RadioButton rbSingleFunction() {
		return new RadioButton("//input[@id='singleSysFunctionRadio']");
	}
	
	/**
	 * @return rbMultipleFunctions
	 */
	public static RadioButton rbMultipleFunctions() {
		return new RadioButton("//input[@id='multipleSysFunctionRadio']");
	}
	
	/**
	 * @return lstSingleFunction
	 */
	public static ListBox lstSingleFunction() {
		return new ListBox("//select[@id='singleSysFuncs']");
	}
	
	/**
	 * @return lstMultipleFunctions
	 */
	public static ListBox lstMultipleFunctions() {
		return new ListBox("//select[@id='multiSysFuncs']");
	}
	
	/**
	 * @return lnkPanelAuthGroup for specified index
	 */
	public static Link lnkPanelAuthGroup(int iIndex) {
		// Parenthesised, so iIndex is the 1-based position among all edit-group links on the page;
		// 0 matches nothing.
		return new Link("(//a[starts-with(@href, '/s1gcb/csr/common/corp/panelAuth/editPanelGroup')])[" + iIndex + "]");
	}
	
	/**
	 * @return lnkPanelAuthGroup for specified group name
	 */
	public static Link lnkPanelAuthGroup(String sGroupName) {
		// sGroupName is placed inside a single-quoted XPath literal and must not contain an
		// apostrophe. The text must equal the link text exactly.
		return new Link("//a[text()='" + sGroupName + "' and starts-with(@href, '/s1gcb/csr/common/corp/panelAuth/editPanelGroup')]");
	}
	
	/**
	 * @return lstSelectedUsers
	 */
	public static ListBox lstSelectedUsers() {
		return new ListBox("//select[@name='selectedUsers']");
	}
	
	/**
	 * @return lstNonSelectedUsers
	 */
	public static ListBox lstNonSelectedUsers() {
		return new ListBox("//select[@name='nonSelectedUsers']");
	}
	
	/**
	 * @return btnRemoveUser
	 */
	public static Button btnRemoveUser() {
		return new Button("//input[@name='submit_remove']");
	}
	
	/**
	 * @return btnAddUser
	 */
	public static Button btnAddUser() {
		return new Button("//input[@name='submit_add']");
	}
	
	/**
	 * @return btnNewExternalAccount
	 */
	public static Button btnNewExternalAccount() {
		return new Button("//input[@name='submit_addExternalTransferAccount']");
	}
	
	/**
	 * @return btnPreviewGroup
	 */
	public static Button btnPreviewGroup() {
		return new Button("//input[@name='submit_preview']");
	}
	
	/**
	 * @return btnSubmitGroup
	 */
	public static Button btnSubmitGroup() {
		return new Button("//input[@name='submit_submit']");
	}
	
	/**
	 * @return chkPanelAuthPayments
	 */
	public static CheckBox chkPanelAuthPayments() {
		return new CheckBox("//td[contains(.,'Panel Authorization for Payments')]/input[@type='checkbox']");
	}
	
	/**
	 * @return chkTempOverrideApp
	 */
	public static CheckBox chkTempOverrideApp() {
		return new CheckBox("//td[contains(.,'Template Override for Approvals')]/input[@type='checkbox']");
	}
	
	/**
	 * @return chkPanelAuthForEFD
	 */
	public static CheckBox chkPanelAuthForEFD() {
		return new CheckBox("//td[contains(.,'Panel Authorization for Electronic File Delivery')]/input[@type='checkbox']");
	}
	
	/**
	 * @return chkApproveOwn
	 */
	public static CheckBox chkApproveOwn() {
		// The escaped double quotes are literal text inside a single-quoted XPath string, so they
		// must match the page label exactly.
		return new CheckBox("//td[contains(.,'User can be entitled to \"Approve Own\" payments & templates')]/input[@type='checkbox']");
	}
	
	/**
	 * @return chkTempDualAuth
	 */
	public static CheckBox chkTempDualAuth() {
		return new CheckBox("//td[contains(.,'Template Dual Authorization')]/input[@type='checkbox']");
	}
	
	/**
	 * @return chkSelectAllCanada
	 */
	public static CheckBox chkSelectAllCanada() {
		// following-sibling::tbody[1] is the body right after the one holding the section title,
		// and tr[2] is its second row. The same shape is used for US ACH and US Wire.
		return new CheckBox("//tbody[contains(.,'Canada Payments')]//following-sibling::tbody[1]/tr[2]//input[@type='checkbox']");
	}
	
	/**
	 * @return chkAFTCredit
	 */
	public static CheckBox chkAFTCredit() {
		return new CheckBox("//tr[td[b[text()='AFT']]]//td[contains(.,'Credits')]//input[contains(@name,'cosBeanCBCreditOnly')]");
	}
	
	/**
	 * @return chkAFTDebit
	 */
	public static CheckBox chkAFTDebit() {
		return new CheckBox("//tr[td[b[text()='AFT']]]//td[contains(.,'Credits')]//input[contains(@name,'cosBeanCBDebitOnly')]");
	}
	
	/**
	 * @return chkILVPayment
	 */
	public static CheckBox chkILVPayment() {
		return new CheckBox("//tr[td[b[text()='Low Value']]]//input[contains(@id,'cosBeanArray')]");
	}
	
	/**
	 * @return chkILVCredit
	 */
	public static CheckBox chkILVCredit() {
		return new CheckBox("//tr[td[b[text()='Low Value']]]//td[contains(.,'Credits')]//input[contains(@name,'cosBeanCBCreditOnly')]");
	}
	
	/**
	 * @return chkILVDebit
	 */
	public static CheckBox chkILVDebit() {
		return new CheckBox("//tr[td[b[text()='Low Value']]]//td[contains(.,'Debits')]//input[contains(@name,'cosBeanCBDebitOnly')]");
	}
	
	/**
	 * @return chkSelectAllUSACH
	 */
	public static CheckBox chkSelectAllUSACH() {
		return new CheckBox("//tbody[contains(.,'US ACH')]//following-sibling::tbody[1]/tr[2]//input[@type='checkbox']");
	}
	
	/**
	 * @return chkSelectAllUSWire
	 */
	public static CheckBox chkSelectAllUSWire() {
		return new CheckBox("//tbody[contains(.,'US Wire')]//following-sibling::tbody[1]/tr[2]//input[@type='checkbox']");
	}
	
	/**
	 * @return chkWireWithRemitence
	 */
	public static CheckBox chkWireWithRemitence() {
		return new CheckBox("//td[contains(.,'Wire Transfers With Remittance')]//preceding-sibling::td[1]//input");
	}
	
	/**
	 * @return chkEFDManual
	 */
	public static CheckBox chkEFDManual() {
		return new CheckBox("//td[contains(.,'Electronic File Delivery - Manual')]//preceding-sibling::td[1]//input");
	}
	
	/**
	 * @return chkEFDFTP
	 */
	public static CheckBox chkEFDFTP() {
		return new CheckBox("//td[contains(.,'Electronic File Delivery - FTP')]//preceding-sibling::td[1]//input");
	}
	
	/**
	 * @return btnClearChallengeQA
	 */
	public static Button btnClearChallengeQA() {
		return new Button("//input[@value='Clear Challenge Questions & Answers >>']");
	}
	
	/**
	 * @return lnkAdministerPanelAuthEdit
	 */
	public static Link lnkAdministerPanelAuthEdit() {
		// The link= and name= prefixes are Selenium locator strategies: exact link text and the
		// element name attribute, not XPath.
		return new Link("link=Administer Panel Authorization >>");
	}
	
	/**
	 * @return lnkNewPanelAuthEFDProfile
	 */
	public static Link lnkNewPanelAuthEFDProfile() {
		return new Link("//tr[contains(.,'Panel Authorization EFD Profile List')]/following-sibling::tr[1]//img");
	}
	
	/**
	 * @return lnkExistingPanelAuthEFDProfile
	 */
	public static Link lnkExistingPanelAuthEFDProfile () {
		return new Link("//tr[contains(.,'Panel Authorization EFD Profile List')]/following-sibling::tr[2]//a");
	}
	
	/**
	 * @return lnkExistingPanelAuthPaymentProfile
	 */
	public static Link lnkExistingPanelAuthPaymentProfile () {
		return new Link("//tr[contains(.,'Payment Panel Authorization Profile List')]/following-sibling::tr[2]//a");
	}
	
	/**
	 * @return lnkNewPanelAuthPaymentProfile
	 */
	public static Link lnkNewPanelAuthPaymentProfile() {
		return new Link("//tr[contains(.,'Payment Panel Authorization Profile List')]/following-sibling::tr[1]//img");
	}
	
	/**
	 * @return lnkClearChallengeQA
	 */
	public static Link lnkClearChallengeQA() {
		return new Link("link=Clear Challenge Questions & Answers >>");
	}
	
	/**
	 * @return tfProfileName
	 */
	public static TextField tfProfileName() {
		return new TextField("name=profileName");
	}
	
	/**
	 * @return tfProfileMinAmount
	 */
	public static TextField tfProfileMinAmount(String sTier) {
		// sTier is the form index inserted as is; "0" gives name=tiers[0].minAmount.
		return new TextField("name=tiers[" + sTier + "].minAmount");
	}
	
	/**
	 * @return tfProfileMaxAmount
	 */
	public static TextField tfProfileMaxAmount(String sTier) {
		return new TextField("name=tiers[" + sTier + "].maxAmount");
	}
	
	/**
	 * @return tfCommonThresholdCOSACH
	 */
	public static TextField tfCommonThresholdCOSACH() {
		return new TextField("//tbody[contains(.,'US ACH')]//following-sibling::tbody[1]//input[contains(@id , 'commonThresholdAmtTxt')]");
	}
	
	/**
	 * @return tfThresholdCOS
	 */
	public static TextField tfThresholdCOS(String sPayment) {
		// sPayment is matched as a substring of the whole row text inside single quotes, so it
		// must not contain an apostrophe, and a value shared by several rows matches all of them.
		return new TextField("//tr[contains(.,'" + sPayment + "')]//input[contains(@id , 'thresholdAmt')]");
	}
	
	/**
	 * @return tfUserId
	 */
	public static TextField tfUserId() {
		return new TextField("name=loginId");
	}
	
	/**
	 * @return tfCompanyId
	 */
	public static TextField tfCompanyId() {
		return new TextField("name=companyId");
	}
	
	/**
	 * @return lstAuthLevel1
	 */
	public static ListBox lstAuthLevel1(String sTier) {
		return new ListBox("//select[@name='tiers[" + sTier + "].panels[0].groups[0]']");
	}
	
	/**
	 * @return btnAddAnotherTier
	 */
	public static Button btnAddAnotherTier(String sTierNumber) {
		return new Button("//tr[contains(.,'Limit Tiers " + sTierNumber + "')]//input");
	}
	
	/**
	 * @return btnPreviewProfile
	 */
	public static Button btnPreviewProfile() {
		return new Button("name=submit_preview");
	}
	
	/**
	 * @return btnDeletePreviewProfile
	 */
	public static Button btnDeletePreviewProfile() {
		return new Button("name=submit_deletePreview");
	}
	
	/**
	 * @return btnDeleteSubmitProfile
	 */
	public static Button btnDeleteSubmitProfile() {
		return new Button("name=submit_delete");
	}
	
	/**
	 * @return btnSubmitProfile
	 */
	public static Button btnSubmitProfile() {
		return new Button("name=submit_submit");
	}
	
	/**
	 * @return stMessagePanel
	 */
	public static StaticText stMessagePanel() {
		return new StaticText("//td[starts-with(@id,'msgBlock')]");
	}
	
	//#################### Payment Types ####################
	
	/**
	 * @return chkRepetitivePayment
	 */
	public static CheckBox chkRepetitivePayment(String sPaymentType) {
		// Repetitive and non-repetitive differ only in the nested cell index, 1 versus 3.
		// sPaymentType is a substring of the label cell's own text.
		return new CheckBox("//td[contains(text(),'" + sPaymentType + "')]/following-sibling::td//td[1]/input");
	}
	
	/**
	 * @return chkNonRepetitivePayment
	 */
	public static CheckBox chkNonRepetitivePayment(String sPaymentType) {
		return new CheckBox("//td[contains(text(),'" + sPaymentType + "')]/following-sibling::td//td[3]/input");
	}
	
	/**
	 * @return btnAddAlternatePanel
	 */
	public static Button btnAddAlternatePanel() {
		return new Button("//input[@name='submit_editOnUsOriginatingId']");
	}
	
	//#################### Authorization Levels ####################
	
	/**
	 * @return lstAuthLevelPanel
	 */
	public static ListBox lstAuthLevelPanel(String sTier, String sPanel) {
		// The names are zero-based form indexes. For example, sTier "1" and sPanel "0" give
		// tiers[1].panels[0].groups[0], the first group of that panel.
		return new ListBox("//select[@name='tiers[" + sTier + "].panels[" + sPanel + "].groups[0]']");
	}
	
	/**
	 * @return lstAuthLevelGroup
	 */
	public static ListBox lstAuthLevelGroup(String sTier, String sPanel, String sGroup) {
		// For example, sTier "0", sPanel "1" and sGroup "2" give tiers[0].panels[1].groups[2].
		return new ListBox("//select[@name='tiers[" + sTier + "].panels[" + sPanel + "].groups[" + sGroup + "]']");
	}
	
	/**
	 * @return lstAuthLevelGroup
	 */
	public static ListBox lstAuthLevelGroup() {
		// Matches every tier, panel and group select at once rather than one specific level.
		return new ListBox("//select[starts-with(@name,'tiers')]");
	}
	
	/**
	 * @return lnkDelAlternatePanel
	 */
	public static Link lnkDelAlternatePanel() {
		// Matches any link whose whole text is X anywhere on the page, not only alternate-panel
		// ones.
		return new Link("//a[text()='X']");
	}
	
	/**
	 * @return btnAddAnotherTier
	 */
	public static Button btnAddAnotherTier() {
		return new Button("//input[@name='submit_addTier']");
	}

	//#################### View Panel Auth Profile #################### 
	
	public static Link lnkViewPanelAuthProfile(String sSectionHeader){
		// The trailing [1] binds to the element step, not to the whole path, so it keeps the first
		// matching header within each parent rather than the first in the page; every View Profile
		// link under any such header can match.
		return new Link ("//*[@class='secthd' and text()='"+sSectionHeader+"'][1]/ancestor::tr/following-sibling::tr/td[2]/a[@title='View Profile']");
	}
	public static Link lnkViewPanelAuthProfile(String sSectionHeader, int iIndex){
		// The parentheses make iIndex count across all matches in the page, 1-based; without them
		// the index would apply within each row's cell, where a single link is always [1]. For
		// example, iIndex 2 is the second View Profile link under the section.
		return new Link ("(//*[@class='secthd' and text()='"+sSectionHeader+"'][1]/ancestor::tr/following-sibling::tr/td[2]/a[@title='View Profile'])["+iIndex+"]");
	}
	public static Link lnkViewPanelAuthProfile(String sSectionHeader, String sPaymentType, int iIndex){
		// Counts, 1-based, every anchor inside rows after the section header row that contain
		// sPaymentType, so iIndex can land on a non-profile link in such a row.
		return new Link ("(//tr/*[@class='secthd' and text()='"+sSectionHeader+"']/ancestor::tr//following-sibling::tr[contains(.,'"+sPaymentType+"')]//a)["+iIndex+"]");
	}
	
	//#################### COS Preview Page ####################

	/**
	 * @return lstCompanyCurrency
	 */
	public static ListBox lstCompanyCurrency() {
		return new ListBox("name=currency.currencyCode");
	}
	
	/**
	 * @return lstCompanyTheme
	 */
	public static ListBox lstCompanyTheme() {
		return new ListBox("//tr[contains(.,'Class of Service Theme:')]//select");
	}
	
	/**
	 * @return btnSubmitComp
	 */
	public static Button btnSubmitComp() {
		return new Button("//input[@value='Submit Company >>']");
	}
	
	/**
	 * @return btnSetAllThresholdCOS
	 */
	public static Button btnSetAllThresholdCOS() {
		// Walks from the US ACH common threshold input up to its cell, then to the nearest cell
		// before it, so this only matches while the Set All button sits directly left of that
		// input.
		return new Button("//tbody[contains(.,'US ACH')]//following-sibling::tbody[1]//input[contains(@id , 'commonThresholdAmtTxt')]//ancestor::td//preceding-sibling::td[1]//input[@value = 'Set All']");
	}

	/**
	 * @return imgCheckMarkCOSPreview
	 */
	public static Image imgCheckMarkCOSPreview (String sFeature) {
		return new Image("//td[contains(.,'" + sFeature + "')]//img");
	}

	/**
	 * @return stCompanyNameFromPreviewCOS
	 */
	public static StaticText stCompanyNameFromPreviewCOS () {
		return new StaticText ("//tr[contains(.,'Company Name')]/td[3]");
	}

	/**
	 * @return stThresholdColumnCOS
	 */
	public static StaticText stThresholdColumnCOS () {
		// Matches only when a Threshold cell comes before the Max Daily Limit cell in the first US
		// ACH row, so finding it also confirms that column order.
		return new StaticText ("//tbody[contains(.,'US ACH')]//following-sibling::tbody[1]/tr[1]/td[contains(text(),'Max Daily Limit')]//preceding-sibling::td[contains(text(),'Threshold')]");
	}

	/**
	 * @return lstAAGroupLogin
	 */
	public static ListBox lstAAGroupLogin() {
		return new ListBox ("//tr[contains(.,'Adaptive Authentication Group - Login:')]//select");
	}

	/**
	 * @return lstAATransaction
	 */
	public static ListBox lstAATransaction() {
		return new ListBox ("//tr[contains(.,'Adaptive Authentication Group - Transactions:')]//select");
	}

	/**
	 * @return lstAuthTypePaymentWire
	 */
	public static ListBox  lstAuthTypePaymentWire() {
		return new ListBox ("//select[@id='BNKCOSWrAuthTyp']");
	}

	/**
	 * @return lstAuthTypePaymentACH
	 */
	public static ListBox  lstAuthTypePaymentACH() {
		return new ListBox ("//select[@id='BNKCOSAchAuthTyp']");
	}

	/**
	 * @return lstAuthTypePaymentTransfers
	 */
	public static ListBox  lstAuthTypePaymentTransfers(String sTransferType) {
		return new ListBox ("//tr[contains(.,'" + sTransferType + "')]//select[starts-with(@name,'cosBeanCBAuthenticationType')]");
	}

	/**
	 * @return lstSelectAffiliate
	 */
	public static ListBox lstSelectAffiliate() {
		return new ListBox ("//select[@name='selectAffiliate']");
	}

	/**
	 * @return lstSelectAuthLevel
	 */
	public static ListBox lstSelectAuthLevel(int iIndex) {
		// Selects the iIndex-th select, 1-based, after the Limit Tiers 1 cell in document order,
		// which can run into later tiers' selects.
		return new ListBox ("//td[contains(text(),'Limit Tiers 1')]//following::select["+iIndex+"]");
	}

	/**
	 * @return btnCancelProfile
	 */
	public static Button btnCancelProfile() {
		return new Button ("//input[@name='submit_cancel']");
	}
	
	/**
	 * @return tblErrorMsg
	 */
	public static Table tblErrorMsg() {
		return new Table("//table[@id='msgBlockError']");
	}
	
	/**
	 * @return rbUserEntitlements
	 */
	public static RadioButton rbUserEntitlements(String sEntitlementLevel) {
		return new RadioButton ("//input[starts-with(@id,'userAccessStatus') and @value='" + sEntitlementLevel + "']");
	}
	
	/**
	 * @return chkManageConfBatchesUser
	 */
	public static CheckBox chkManageConfBatchesUser() {
		return new CheckBox ("//*[@id='isConfidentialBatch']");
	}
	
	/**
	 * @return chkSelectAllSetApprovals
	 */
	public static CheckBox chkSelectAllSetApprovals(int iIndex) {
		// Parenthesised, so iIndex is the 1-based position among all Select All boxes on the page.
		return new CheckBox ("(//input[contains(@id,'all_')and @type='checkbox'])[" + iIndex + "]");
	}
	
	/**
	 * @return chkSelectAllSetApprovals
	 */
	public static CheckBox chkSelectAllSetApprovals() {
		return new CheckBox ("//input[contains(@id,'all_')and @type='checkbox']");
	}
	
	/**
	 * @return lbExternalTransferAccountDetail
	 */
	public static Label lbExternalTransferAccountDetail(String sAccountNumber, String sDetail) {
		return new Label ("//div[@id='item_7']//tr[td/a[text() = '" + sAccountNumber + "']]//*[text()='" + sDetail + "']");
	}

	/**
	 * @return lnkCreateClassOfService
	 */
	public static Link lnkCreateClassOfService() {
		return new Link("link=Create Class of Service");
	}
	
	//*************** WRAPPERS ***************
	/**
	 * Searches and views the company
	 */
	public static void searchAndViewCompany() {
		// Any exception goes to Log.errorHandler instead of leaving this method. Whether the test
		// then stops depends on that handler.
		try {
			lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationNormalTO);
			lnkSAMCOMPANIES().click();
			
			Browser.validateTextExists(sCompanyHeader, Log.giAutomationNormalTO);
			
			lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
			lstCompanySearchBy().selectByLabel(sSearchCompanyID);
			
			// The search uses the configured UOB corporate ID, not a caller value; the overload
			// below takes one.
			tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			
			btnSearchCompany().click();
			
			// Only the first search result is opened, so an ID matching several companies opens
			// whichever is listed first.
			lnkSearchedFirstCompany().waitForVisibility(Log.giAutomationLongTO);
			lnkSearchedFirstCompany().click();
			
			// The Edit button is waited for as the sign that the view page has loaded before its
			// header is checked.
			btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sViewCompanyHeader, Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAndViewCompany()", e);
		}
	}
	
	/**
	 * Searches and views the company by entering the Company ID
	 * @param sCompanyID
	 */
	public static void searchAndViewCompany(String sCompanyID) {
		try {
			// searchCompany handles its own errors, so a failed search does not skip these steps;
			// the wait below is then what fails.
			searchCompany(sCompanyID);
			
			lnkSearchedFirstCompany().waitForVisibility(Log.giAutomationLongTO);
			lnkSearchedFirstCompany().click();
			
			btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sViewCompanyHeader, Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchAndViewCompany()", e);
		}
	}
	
	/**
	 * Searches the company by using the Company ID
	 * @param sCompanyID
	 */
	public static void searchCompany(String sCompanyID) {
		try {
			lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationNormalTO);
			lnkSAMCOMPANIES().click();
			
			Browser.validateTextExists(sCompanyHeader, Log.giAutomationNormalTO);
			
			lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
			lstCompanySearchBy().selectByLabel(sSearchCompanyID);
			
			tfSearchFor().setText(sCompanyID);
			
			btnSearchCompany().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in searchCompany()", e);
		}
	}
	
	/**
	 * Navigates to User List
	 */
	public static void navigateToUserList() {
		try {
			// This always opens the configured company. It waits for the Users link but does not
			// click it.
			searchAndViewCompany();
			
			lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			
			Browser.validateTextExists(sUsersHeader, Log.giAutomationNormalTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToUserList()", e);
		}
	}
	
	/**
	 * Navigates to Edit User Page
	 * @param sUser
	 */
	public static void navigateToEditUserPage(String sUser) {
		try {
			// navigateToViewUserPage handles its own errors, so this button wait runs even if the
			// user was not opened.
			navigateToViewUserPage(sUser);
			
			SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.btnSaveEditUser().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToEditUserPage()", e);
		}
	}
	
	/**
	 * Navigates to View User Page
	 * @param sUser
	 */
	public static void navigateToViewUserPage(String sUser) {
		try {
			// Precondition: a company view page with the Users link is already open, as after
			// searchAndViewCompany.
			lnkUsers().waitForVisibility(Log.giAutomationNormalTO);
			lnkUsers().click();
			
			// The user search reuses the same search-by list and text field as the company search,
			// with the User ID option.
			lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sUsersHeader, Log.giAutomationNormalTO);
			lstCompanySearchBy().selectByLabel(sUserID);
			
			tfSearchFor().setText(sUser);
			
			btnSearchUsers().click();
				
			lnkUserById(sUser).waitForVisibility(Log.giAutomationLongTO);
			lnkUserById(sUser).click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToViewUserPage()", e);
		}
	}
	
	/**
	 * Navigates to Copy User Page
	 * @param sUser
	 */
	public static void navigateToCopyUserPage(String sUser) {
		try {
			navigateToViewUserPage(sUser);
			
			SAMUser.btnCopyUser().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.btnCopyUser().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToCopyUserPage()", e);
		}
	}
	
	/**
	 * Navigates to Delete User Page
	 * @param sUser
	 */
	public static void navigateToDeleteUserPage(String sUser) {
		try {
			navigateToViewUserPage(sUser);
			
			SAMUser.btnDeleteUser().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.btnDeleteUser().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToDeleteUserPage()", e);
		}
	}
	
	/**
	 * Navigates to System Tab
	 */
	public static void navigateToSystemTab() {
		try {
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			
			// The Notices header is checked before clicking System, so the click happens only once
			// the configuration page has loaded.
			SAMSystem.lnkSystem().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(SAMConfiguration.sNoticesHeader, Log.giAutomationLongTO);
			SAMSystem.lnkSystem().click();
			
			// Waiting for the feature-enablement link and the System header confirms the System
			// tab has loaded.
			SAMSystem.lnkFeatureEnableMentParameter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(SAMSystem.sSystemHeader, Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToSystemTab()", e);
		}
	}
}
