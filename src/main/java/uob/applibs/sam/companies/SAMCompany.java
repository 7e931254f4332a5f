/*
 * Provides the page widgets and the scripted browser flows for the company, class of service
 * (COS), user and panel authorization screens of the admin web application under test. Each
 * accessor returns a new widget built from a locator string. The parameterized accessors splice
 * their arguments into XPath between single quotes, so an argument must not contain a single
 * quote. Workflow methods chain these accessors: navigateToEditCompany leads into
 * navigateToEditCOSDefaultsPage and then navigateToEditCOSFunctionalPage, a setter fills fields
 * from a string map, and submitCOSSettings then submitEditCompanySettings step through the preview
 * and submit buttons. State is shared through mutable public static fields and the globally
 * configured corporate ID, which the navigation helpers read and setUpACompanyInSAM overwrites.
 * Most flows catch exceptions and pass them to Log.errorHandler, but several setters and
 * enrollment helpers let failures reach the caller.
 */
package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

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
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Shared display labels, test data keys, and locator factory methods for company, account,
 * user, and panel authorization screens.
 *
 * Static locator factories for web widgets on the SAM company, user, alert and
 * class-of-service pages.
 *
 * Static accessor methods that build web widgets from locator strings
 * for the company admin screens.
 *
 * Static locator factories for the company and Class of Service pages, plus two setters that drive
 * them. Each call builds a new widget from an XPath string, so a locator reflects the page as it
 * is when the widget is used.
 *
 * Static helpers that drive the SAM company pages: enrolment and Change COS settings.
 *
 * SAM Company Library
 *
 * <p>APPLICATION : SAM<p>
 * <p>'Companies' menu of Service Access Manager application<p>
 */
@SuppressWarnings("serial")
public class SAMCompany extends SeleneseTestBase{

	/**
	 * Targets the span inside the link with id ApprovesubmitButton_Link, with a lowercase s.
	 * btnSaveApprvUsergrpScreen uses ApproveSubmitButton_Link with a capital S, and XPath
	 * attribute comparison is case-sensitive, so the two find different elements.
	 */
	public static Button btnSaveApprvUserScreen() {
		return new Button("//a[@id='ApprovesubmitButton_Link']/span");
	}
	/**
	 * contains(text(), ...) tests only the cell's own text nodes, so a header that is wrapped in a
	 * child element such as b is not matched. If several cells contain the header text, all of
	 * them match.
	 */
	public static Button btnTHSearchresults(String sHeader) {
		return new Button("//td[contains(text(),'"+sHeader+"')]");
	}
	
	/**
	 * Pairs with rdlSetUserGroupAccess and rdlSetUsrGrpAccess, which target groupAccess_1. The
	 * numeric suffix in the id is what separates the two radios of the same group.
	 */
	public static RadioButton rdlNoGroupccess() {
		return new RadioButton("//*[@id='groupAccess_0']");
	}
	
	
	/**
	 * Clicks the span inside the CheckGrp_Link link, while btnSelectAllGroup targets the link
	 * element with the same id. Use whichever element the page actually reacts to.
	 */
	public static Button btnSelectAll() {
		return new Button("//*[@id='CheckGrp_Link']/span");
	}
	
	/**
	 * Matches every checkbox whose name starts with selectedGroups, so a page that lists several
	 * groups yields several elements. chkFirstGroup and chkSecondGroup address selectedGroups[0]
	 * and [1] directly, and the String overload picks a box by its group label.
	 */
	public static CheckBox chkUserGroup() {
		return new CheckBox("//input[starts-with(@name,'selectedGroups') and @type='checkbox']");		
	}
	
	/**
	 * Picks the row whose bold cell text equals the payment label exactly, including the spaces
	 * around the dash, and takes the checkbox in it whose id contains cosBean.
	 * SetACHBasicOrAdvance(Map) checks this box for the Advance payment type.
	 */
	public static CheckBox chkCTX() {
		return new CheckBox("//tr[td//b[text()='CTX - Corporate Trade Exchange']]//input[@type='checkbox' and contains(@id,'cosBean')]");
	}
	
	
	/**
	 * Paired with rbUserFunctionalEntitlementsExtended, which takes index [2] of the same node
	 * set. The parenthesised index is 1-based and counts inputs across the whole row, not within
	 * each cell.
	 */
	public static RadioButton rbUserFunctionalEntitlementsSimplified() {
		//first radio input of the User Functional Entitlements row
		return new RadioButton("(//td[contains(text(),'User Functional Entitlements')]/..//input)[1]");
	}
	
	public static CheckBox chkInternalTransfer() {
        return new CheckBox("//tr[td//b[text()='Internal Transfers']]//input[@type='checkbox' and contains(@id,'cosBean')]");
	}
	
	/**
	 * The IAT accessors come in threes for each row. The cosBean box enables the payment, and the
	 * Credit and Debit variants pick the box in the same row whose name contains that word. Rows
	 * are chosen by an exact bold label, so the Domestic and International rows never overlap.
	 */
	public static CheckBox chkIAT() {
		return new CheckBox("//tr[td//b[text()='IAT - Domestic']]//input[@type='checkbox' and contains(@id,'cosBean')]");		
	}
	
	/**
	 * Checked together with chkIATDebit, chkIATICredit and chkIATIDebit both by
	 * SetACHBasicOrAdvance when advanced ACH is chosen and by updateCompanyCOSSettings when ACH is
	 * Yes.
	 */
	public static CheckBox chkIATCredit() {
		return new CheckBox("//tr[td//b[text()='IAT - Domestic']]//input[@type='checkbox' and contains(@name,'Credit')]");		
	}

	public static CheckBox chkIATDebit() {
		return new CheckBox("//tr[td//b[text()='IAT - Domestic']]//input[@type='checkbox' and contains(@name,'Debit')]");		
	}
	
    public static CheckBox chkIATI() {
    	return new CheckBox("//tr[td//b[text()='IAT - International']]//input[@type='checkbox' and contains(@id,'cosBean')]");		
	}
    
    public static CheckBox chkIATICredit() {
		return new CheckBox("//tr[td//b[text()='IAT - International']]//input[@type='checkbox' and contains(@name,'Credit')]");		
	}

	public static CheckBox chkIATIDebit() {
		return new CheckBox("//tr[td//b[text()='IAT - International']]//input[@type='checkbox' and contains(@name,'Debit')]");		
	}
	
	
	/**
	 * A purely positional XPath: the link in the second cell of the third row of the third table.
	 * SetUserFunctionalEntitlements, UncheckAllPaymentType and checkUsrAdminDualAuth wait on it as
	 * the sign that search results have loaded, so a layout change breaks all three.
	 */
	public static Link lnkCompanyName() {
		return new Link("//table[3]/tbody/tr[3]/td[2]/a"); 
	}
	
	/**
	 * Matches the link text exactly, unlike lnkCorpId and lnkCompName, which use contains.
	 * checkUsrAdminDualAuth passes the corporate ID here, so the link text must equal that ID
	 * character for character.
	 */
	public static Link lnkCompanyName(String sName) {
		return new Link("//a[text()='"+sName+"']"); 
	}
	
	//Please pass corporate name in argument which u can see in CSR screen
	public static Link lnkCompanyNameCompanies(String sOtherCompanyParam) {
		// Finds the cell that contains the given text and steps back to the nearest link before it
		// in document order, which in a results row is the link to its left. navigateToEditCompany
		// waits on this with the configured corporate ID and logs an error if it never appears.
		return new Link("//td[contains(text(),'"+sOtherCompanyParam+"')]/preceding::a[1]");
	}
	
	/**
	 * samOBOUser waits for this span after switching into the OBO frame and clicks it only when it
	 * is visible, so a session that shows no accept prompt passes straight through.
	 */
	public static Link lnkAccept() {
		return new Link("//span[contains(text(),'I Accept')]");
	}
 
	/**
	 * A partial text match: any link whose text contains the argument qualifies. For example,
	 * passing AB7 matches both AB7 and XAB71, so the argument should be distinctive.
	 * SetACHCOSDetails opens the configured company through it.
	 */
	public static Link lnkCorpId(String lnkCorp) {
		return new Link("//a[contains(text(),'"+lnkCorp+"')]");		
	}
	
	/**
	 * Located by the form field name parms[9].enabled, so it depends on where this parameter sits
	 * in the form's list. chkUserAdmin uses parms[5], chkUserAppOwn parms[8], and
	 * chkPanelAuthorization and chkPanelAuthorizationEFD use parms[11] and [12] in the same
	 * scheme.
	 */
	public static CheckBox chkTemplateDualAuth() {
		return new CheckBox("//input[@name='parms[9].enabled']");		
	}
	
	/**
	 * An id= locator. chkUserAdminDualAdminClient reaches the same id through XPath.
	 * checkUsrAdminDualAuth reads this box with ischecked and clicks it only when its state
	 * differs from the request.
	 */
	public static CheckBox  chkUsrAdminDualAuth() {
		return new CheckBox("id=userDualAuthClientChckbx");
	}
	
	/**
	 * Starts at the tbody that holds the section title, then takes the checkbox in the second row
	 * of every following sibling tbody, so more than one box can match. chkSelectAllUSACH limits
	 * itself to the first following tbody with [1].
	 */
	public static CheckBox chkUSACHSelectAll() {
		return new CheckBox("//tbody[tr[td[contains(text(),'US ACH')]]]/following-sibling::tbody/tr[2]/td/input[@type='checkbox']");
	}
	
	public static CheckBox chkUSWireSelectAll() {
		return new CheckBox("//tbody[tr[td[contains(text(),'US Wire')]]]/following-sibling::tbody/tr[2]/td/input[@type='checkbox']");
	}
	
	/**
	 * contains(text(),'Transfers') matches any header cell whose own text includes that word, so
	 * sections titled with a word before Transfers also match and each contributes a checkbox.
	 */
	public static CheckBox chkTransfersSelectAll() {
		return new CheckBox("//tbody[tr[td[contains(text(),'Transfers')]]]/following-sibling::tbody/tr[2]/td/input[@type='checkbox']");
	}
	
	/**
	 * The flows first wait for the COS preview button, which marks the feature page as loaded, and
	 * then click this control. btnExpandAllInEditCos targets the span itself, and
	 * btnExpandAllSectionsCOS finds an input by its value text.
	 */
	public static Button btnExpandAllSection() {
		return new Button("//span[@id='expButton']/input");
	}
	
	/**
	 * navigateToEditCOSDefaultsPage waits on this checkbox as proof that the defaults page has
	 * loaded, so changing its id breaks that navigation as well as SetApproveOwn.
	 * chkCOSUserApproveOwn reaches the same id through XPath.
	 */
	public static CheckBox chkApproveOwnPT() {
		return new CheckBox("id=userAprvlOwnEntlmntChckbx");
	}
	
	/**
	 * A deep positional path through the top navigation menu. Any change in menu nesting or item
	 * order moves li[6] to a different entry.
	 */
	public static Link lnkIat() {
		return new Link("//ul[@id='topnav']/li[3]/div/div/div/div/div/div/div/ul[2]/div/li[6]/a");
		}
	
	/**
	 * A path from html down with no leading slash. It is a relative XPath, so it resolves only
	 * when evaluated from the document root, and it depends on the exact header structure.
	 */
	public static Link lnkPaymentTab() {
		return new Link("html/body/div[1]/div/header/div[3]/div[3]/div[1]/nav[1]/ul/li[3]/h2/a/span");		
	}
	
	/**
	 * Compares the name attribute with the argument, so callers pass the form field name rather
	 * than the text shown next to the box.
	 */
	public static CheckBox chkUserGrpName(String GroupName) {
		return new CheckBox("//input[@name='"+GroupName+"']");
	}
	
	public static CheckBox chkCOSUserApproveOwn() {
		return new CheckBox("//input[@id='userAprvlOwnEntlmntChckbx']");
	}
	
	/**
	 * SAMSettingsPanelAuth checks this box unconditionally, whereas it clicks the approve-own box
	 * only after reading that the box is unchecked.
	 */
	public static CheckBox chkCOSUserEntitlementAdmin() {
		return new CheckBox("//input[@id='userEntlmntAdminChckbx']");
	}
	
	/**
	 * The fifth div path under grpListRecords is purely positional, so adding a block above the
	 * sort list moves the target.
	 */
	public static ListBox lstSortingManageUsers() {
		return new ListBox("//div[@id='grpListRecords']/div[5]/div[2]/div/div/select");
	}
	
	/**
	 * Has the same XPath as lstUserFunctionList, which is the accessor checkAudit uses.
	 */
	public static ListBox lstUserFunctions() {
		return new ListBox("//select[@id='userFunctions']");
	}
	
	/**
	 * Starts at the section title cell, finds the first Set All Fixed label after it, then the
	 * first select after that label. It relies on document order rather than table structure.
	 */
	public static ListBox lstNoOfApproversACH() {
		return new ListBox("//td[contains(text(),'US ACH')]//following::small[contains(text(),'Set All Fixed')][1]//following::select[1]");
	}
	
	/**
	 * Climbs three levels from the bold label (cell, row, row container), takes that container's
	 * second row and keeps only selects whose onchange mentions setAllFixed. The transfer variant
	 * below follows the same route.
	 */
	public static ListBox lstNoOfApproversWire() {
		return new ListBox("//td/b[contains(text(),'Book Wire')]/../../../tr[2]/td/select[contains(@onchange,'setAllFixed')]");
	}
	
	public static ListBox lstNoOfApproversTransfer() {
		return new ListBox("//td/b[contains(text(),'Internal Transfer')]/../../../tr[2]/td/select[contains(@onchange,'setAllFixed')]");
	}
	
	//radio button located as a ListBox
	public static ListBox rdSetAllFixedForACH() {
		// Uses the same anchor as lstNoOfApproversACH but steps backwards: preceding::input[1] is
		// the nearest input before the Set All Fixed label, which is the radio beside it.
		return new ListBox("//td[contains(text(),'US ACH')]//following::small[contains(text(),'Set All Fixed')][1]//preceding::input[1]");
	}
	
	public static ListBox rdSetAllFixedForWire() {
		// value='0' picks the radio whose value is zero in the second row under the bold label.
		// The Internal Transfer variant below uses the same shape.
		return new ListBox("//td/b[contains(text(),'Book Wire')]/../../../tr[2]/td/input[@type='radio' and @value='0']");
	}
	
	public static ListBox rdSetAllFixedForTransfer() {
		return new ListBox("//td/b[contains(text(),'Internal Transfer')]/../../../tr[2]/td/input[@type='radio' and @value='0']");
	}
	
	/**
	 * A link= locator matches the visible link text exactly, so the argument must be the full
	 * label.
	 */
	public static Link lnkPendingAddApproval(String PendingAddApp) {
		return new Link("link="+PendingAddApp); 
	}
	
	//To select pending Add Approval link of the given group.
	public static Link lnkPendingAddApp(String sGroupName) {
		// Restricts the match to the row whose grpNameLink text equals the group name, so only
		// that group's pending link is found when several groups await approval.
		return new Link("//tr[td//a[@id='grpNameLink' and text()='"+sGroupName+"']]//a[text()='Pending Add Approval']");
	}
	
	//Need to send the user name shown in the users list
	public static Link lnkPendingModifyApproval(String User) {
		// From the user's link it climbs two levels to the row, then td[1]/.. comes back up to
		// that same row before taking the link in the fifth cell. The fifth cell must hold the
		// approval link; lnkPendingModifyApprovalIndUser uses the seventh.
		return new Link("//a[contains(text(),'"+User+"')]/../../td[1]/../td[5]/a");
	}
	
	public static Link lnkPendingModifyApproval2() {
		return new Link("link=Pending Modify Approval");
	}
	
	public static Link lnkCreateUserCancelButton() {
		return new Link("//a[@id='createUserCancelButton_Link']");
	}
	
	//Just provide the Corporate ID that u searched and Navigate to companies Tab.
	public static Link lnkSearchedCompany(String corpID) {
		// Has the same XPath as lnkCompanyNameCompanies, so either one opens a search result by
		// any text shown in its row.
		return new Link("//td[contains(text(),'"+corpID+"')]/preceding::a[1]");
	}
	
	public static Link lnkSearchedFirstCompany() {
		// The trailing [1] applies per parent element, so if each result link has its own parent,
		// every result qualifies as first. searchAndViewCompany waits on it and clicks it, which
		// opens the first match in practice.
		return new Link("//a[starts-with(@href,'/s1gcb/csr/common/company/companyView')][1]");
	}
	
	//Link Edit COS
	public static Link lnkEditCos() {
		// Uses the same link text as lnkChangeClassOfService. updateCompanyCOSSettings,
		// setPaymentAmountLimits and resetPaymentlimits click this one after Edit Company.
		return new Link("link=Change class of service defaults >>");
	}
	
	//lnk Give 'Users Full Name'.
	public static Link lnkSearchedUser(String firstUser) {
		// The link= locator needs the full name exactly as listed, not a partial name.
		return new Link("link="+firstUser);
	}
	
	//Link for Searched Account Number
	public static Link lnkSearchedAccount(String AccountID) {
		return new Link("link="+AccountID);
	}
	
	//Advance Search
	public static Link lnkAdvanceSearch() {
		return new Link("//a[contains(text(),'Advanced Search')]");
	}
	
	//Page Labels
		public static String sPreviewCompany="Preview Company"; 
		public static String sEnrollCompany="Enroll Company";
		public static String sFunctionalAccess="Functional Access";
		public static String sAccountAccess="Account Access";
		public static String sDataServiceAccess="Data Service Access";
		
		/**
		 * The array is public and not final, so callers can replace it or change its elements, and
		 * the new values are seen by every later reader.
		 */
		public static String[] sLinks = {"Fraud Control", "Check Services", "File Services", "Administration"}; 
		public static String sSelectNone="Select None";
		public static String sSelectAll="Select All";
	
		public static String sSystemAdmin="SystemAdmin";//Username
		public static String sPassword1="password";
		public static String sInvalidLogin="Invalid login"; 
		
	//Approving the Pending Group's for the users
	public static String sApproved="Approved";
	public static String sPendingAddApproval="Pending Add Approval";
	public static String sType=null;
	/**
	 * This is the banner text that submitEditCompanySettings, updateCompanyCOSSettings,
	 * EnrollCompanyCurrency and the delete helpers wait for. It is the prefix of
	 * sCompanyEditSuccessMessage and sCOSSubmitSuccessMsg, so those pages also pass a check for
	 * it.
	 */
	public static String sSuccessfullmessage="Successful Submit";

	//Companies
	public static String sThemeDefaultValue="Select Theme";
	/**
	 * Passed as a string index to selectByIndex. samOBOUser and SetACHCOSDetails use it for the
	 * company search-by list. removeAllUsersPanelAuthGroup uses the identical sSelectOption2 for
	 * the selected-users list.
	 */
	public static String sSelectoption2="2";
	/**
	 * setDataForEnrollCompany selects index 0 of the class of service list with this value when
	 * the requested name is not among the options.
	 */
	public static String sZeroValue="0";
	public static String sOneValue="1";
	public static String sTenValue="10";
	public static String sLimitValue="9999999";
	/**
	 * searchCompany and searchAndViewCompany check for this heading after clicking the companies
	 * link, confirming the search page before they touch its controls.
	 */
	public static String sCompanyHeader="Companies:";
	/**
	 * searchAndViewCompany validates this heading after opening a result, which confirms that the
	 * click reached the company view.
	 */
	public static String sViewCompanyHeader ="View Company";
	public static String sEditCompanyHeader="Edit Company";
	public static String sUsersHeader="Users";

	public static String sViewCompDataRetentionSec="Data Retention Parameters";
	public static String sSEPAViewCompDataRetentionItem="International Payments";
	public static String sViewCompCutOffTimeSec="Cut-off Time Overrides";
	public static String sSEPAViewCompCutOffTimeItem="International SEPA Credit Transfer Payments";
	public static String sEditAccountHeader="Edit Account Details";
	public static String sEditAccountDailyLimitSec="Company Daily Cumulative Account Limits";
	public static String sSEPAEditAccountDailyLimitItem="International SEPA Credit Transfer Payments";
	public static String sEditAccountServicesSec="Account Services";
	public static String sSEPAEditAccountServicesItem="International SEPA Credit Transfer";
	public static String sCOSIATD="IAT - Domestic";
	public static String sCOSIATInt="IAT - International";
	public static String sCOSPPD="PPD - Prearranged Payment & Deposit";
	public static String sCOSCCD="CCD - Corporate Credit or Debit";
	
	public static String sSEPAAccountServicesItem="International SEPA Credit Transfer";
	public static String sSearchCompanyID="Company ID";
	public static String sSearchUserLastName="User Last Name";
	public static String sSearchCity="City";
	public static String sSearchMobileNumber="Mobile Number";
	public static String sSearchCompanyName="Company Name";
	public static String sSearchPhoneNumber="Phone Number";
	public static String sUserID="User ID";
	public static String sSearchLoginID="Login ID";
	
	public static String sSEPA="SEPA";
	public static String sSearchCompanyActivityHeader="Search Company Activity";

	/**
	 * Index 1 picks a theme in updateCompanyCOSSettings, setPaymentAmountLimits and
	 * resetPaymentlimits. It also picks the fallback class of service in EnrollCompanyCurrency.
	 */
	public static String sSelectoption1="1";
	public static String sSelectOption2="2";

	public static String sPanelAuthListHeader="Panel Authorization List";
	public static String sEditPanelAuthGroupHeader="Edit Panel Authorization Group";
	/**
	 * A parallel array: element i of sPanelAuthGroupInitials is the letter of element i of this
	 * array. For example, index 2 gives Group C here and C in the initials.
	 */
	public static String[] sPanelAuthGroups={"Group A","Group B","Group C","Group D","Group E"}; 
	public static String[] sPanelAuthGroupInitials={"A","B","C","D","E"};
	/**
	 * Values for rbUserEntitlements, which matches a userAccessStatus radio by its value
	 * attribute, so each entry must equal a value attribute present on that page.
	 */
	public static String[] sUserEntitlements={"N","C","F"};
	public static String sUserEntitlementAdmin = "User and Entitlement Administration";
	public static String sUserEntitlementOption = "User can be entitled to";
	public static String sWireTemplateGroupAdmin = "Wire Template Group Administration";
	public static String sCustomerETAOption = "Allow customer to create external transfer accounts";
	public static String sCSAMobileAdmin = "CSA Mobile Administration";
	public static String sMobileSelfEnroll = "Mobile Self-Enrollment";
	public static String sSecureMsgAttachments = "Secure Message Attachments";
	public static String sUserDualAuthAdmin = "User Administration Dual Authorization (Client)";
	public static String sUserDualAuthAdminSAM = "User Administration Dual Authorization (SAM)";
	public static String sTemplateDualAuth = "Template Dual Authorization";
	public static String sTemplateApprovalOverride = "Template Override for Approvals";
	public static String sPanelAuthPayments = "Panel Authorization for Payments";
	public static String sPanelAuthEFD = "Panel Authorization for Electronic File Delivery";
	public static String sAdd = "Add";
	public static String sRemove = "Remove";
	public static String sPanelAuthErrorTier1 = "Please define at least one panel for Tier 1";
	public static String sPanelAuthErrorTier2 = "Please define at least one panel for Tier 2";
	public static String sPanelAuthEFDProfileSectionHeader = "Panel Authorization EFD Profile List";
	public static String sPanelAuthPmntProfileSectionHeader = "Payment Panel Authorization Profile List";
	public static String sUSWire = "US Wire";
	public static String sPanelAuthIntlWire = "International Wire Transfers";
	public static String sPanelAuthPPD = "PPD - Prearranged Payments, Direct Deposit";
	public static String sPanelAuthPaymentListHeader = "Payment Type List";
	public static String sPanelAuthListPageTitle = "Panel Authorization List";
	public static String sPanelAuthGroupA = "Group A";
	public static String sInvalidMaxAmountError = "Please enter a valid maximum amount.";
	public static String sInvalidMinAmountError = "Please enter a valid minimum amount.";
	/**
	 * A String.format pattern with one %s for the company name. Formatting it with X1 yields the
	 * banner text with X1 in place of %s. The start of this pattern is sSuccessfullmessage.
	 */
	public static String sCompanyEditSuccessMessage = "Successful Submit:-Company %s modified successfully.";
	public static String sPanelAuthPaymentsLabel = "Panel Authorization for Payments";
	/**
	 * Also has one %s, filled with the new class of service name when the creation banner is
	 * compared.
	 */
	public static String sCOSSubmitSuccessMsg = "Successful Submit:-Class of Service %s has been successfully created.";
	public static String sAALoginCOSLabel = "Adaptive Authentication Group - Login:";
	
	//Payment type labels
	public static String sCCDPayment = "CCD - Corporate Credit or Debit";
	public static String sChildSupportPayment = "Child Support";
	public static String sCTXPayment="CTX - Corporate Trade Exchange";
	public static String sIATDomPayment="IAT - Domestic";
	public static String sIATIntPayment="IAT - International";
	public static String sPPDPayment="PPD - Prearranged Payment & Deposit";
	public static String sRCKPayment="RCK - Re-presented Check Entry";
	public static String sTAXPayment = "Tax";
	public static String sTELPayment = "TEL - Telephone-Initiated Entry";
	public static String sWEBPayment = "WEB - Internet-Initiated Entry";

	public static String sSampleAmount = "100";
	public static String sInternalTransfersCOS = "Internal Transfers";
	public static String sExternalTransfersInboundCOS = "External Transfers - Inbound";
	public static String sExternalTransfersOutboundCOS = "External Transfers - Outbound";
	public static String sTransferRulesCOS = "Transfer Rules (Sweeps)";
	public static String sEditFlowPINAuthTypePaymentCOS="Edit Flow PIN";

	public static String sOBOUserId = "OBO_USER";
	public static String sDefaultAffiliate = "DefaultAffiliate";

	//Payments Section
	public static String sUSACH = "US ACH";
	public static String sColombiaPayments = "Colombia Payments";
	public static String sCheckAndOtherServices = "Check and Other Services";
	public static String sInternationalPayments = "International Payments";
	public static String sWireTransferErrorMsg = "Please select either Wire Transfers or Wire Transfers with Remittance Info";
	
	//Authentication type options
	public static String sNoAuthentication = "No Authentication";
	public static String sNone="None";
	public static String sPassword="Password";
	public static String sTokenFinal="Token - Final Only";
	public static String sTokenMultiple="Token - Multiple";
	
	//Payment type options
	public static String sGiro="Giro";
	public static String sAdvanceACH="Advance";
	public static String sBasicACH="Basic";
	public static String sSEPAPayment="SEPA Credit Transfer";
	
	
	public static String sAdaptiveAuthenticationDefault="Select Group";
	
	/**
	 * This is the only final field among these strings, so it cannot be reassigned at runtime.
	 * Every other label here is a mutable public static.
	 */
	public static final String sViewComnyClassOfService="View Company Class of Service";
	
	public static String sColombiaPaymentsAuthTypePmtId="BNKCOSCOLAuthTyp";
	public static String sColombiaPaymentsAuthTypeTempId="BNKCOSCOLAuthTypTmpl";
	public static String sIntlPaymentsAuthTypePmtId="BNKCOSITLAuthTyp";
	public static String sIntlPaymentsAuthTypeTempId="BNKCOSITLAuthTypTmpl";
	public static String sUSWirePaymentsAuthTypePmtId="BNKCOSWrAuthTyp";
	public static String sUSWirePaymentsAuthTypeTempId="BNKCOSWrAuthTypTmpl";
	public static String sYesData="Yes";
	public static String sNoData="No";
	/**
	 * Starts as a validation message, but EnrollCompanyCurrency overwrites this public field with
	 * the company name it read back from the form. After an enrollment, any code reading it sees
	 * the name instead.
	 */
	public static String sCompanyName="Company Name is required";
	public static String sCompanyID="Company ID is required";
	/**
	 * updateCompanyCOSSettings reads the company to open through this key. Its value is the
	 * lowercase companyID, which differs from sHmCompanyID, the key setDataForEnrollCompany uses.
	 */
	public static String sCompanyIDTestDataKey = "companyID";
	public static String sCompanyNameTestDataKey = "companyName";
	public static String sUserIDTestDataKey = "UserID";
	public static String sThreeValue="3";
	// Test data Keys
	public static String sAAGroupLoginTestDataKey="AAGroupLogin";
	public static String sAATransactionTestDataKey="AATransaction";
	public static String sThemeTestDataKey="Theme";
	public static String ssetPaymentTypeTestDataKey="setPaymentType";
	public static String sPanelAuthPaymentTestDataKey="PanelAuthPayment";
	public static String sTempOverrideApprovalTestDataKey="TempOverrideApproval";
	public static String sPanelAuthEFDTestDataKey="PanelAuthEFD";
	public static String sapproveownTestDataKey="approveown";
	public static String stemplatedualAuthTestDataKey="templatedualAuth";
	public static String sFixApproverSectionTestDataKey="FixApproverSection";
	public static String sNoOfApproversTestDataKey="NoOfApprovers";
	public static String sMaxTransactionLimitSectionTestDataKey="MaxTransactionLimitSection";
	public static String sMaxTransactionLimitTestDataKey="MaxTransactionLimit";
	public static String sMaxDailyLimitTestDataKey="MaxDailyLimit";
	public static String sCanadaAFTTestDataKey="CanadaAFT";
	public static String sColombiaTestDataKey="ColombiaPayment";
	public static String sILVTestDataKey="ILV";
	public static String sILVCreditTestDataKey="ILV_Credit";
	public static String sILVDebitTestDataKey="ILV_Debit";
	public static String sACHTestDataKey="ACH";
	public static String sSEPATestDataKey="SEPA";
	public static String sUSWireTestDataKey="USWire";
	public static String sEFDTestDataKey="EFD";
	public static String sTransfers="Transfers";
	/**
	 * Has the same text as the CmpyTranLimit key that setCompanyDetailsInEditCompany reads
	 * directly for the company transaction limit.
	 */
	public static String sHmCmpyTranLimit="CmpyTranLimit";
	
	public static String sUSACHPaymentsAuthTypePmtId="BNKCOSAchAuthTyp";
	public static String sUSACHPaymentsAuthTypeTempId="BNKCOSAchAuthTypTmpl";
	public static String sEntitlementType = "Entitlement Type";
	public static String sACHPrenote="ACH Prenote";
	
	//Test data map keys
	public static String sHmProfileName="ProfileName";
	public static String sHmPaymentType="PaymentType";
	public static String sHmAuthGroup2="AuthGroup2";
	public static String sHmAuthGroup="AuthGroup";
	public static String sHmRepetitive="Repetitive";
	public static String sHmNoOfTiers="NoOfTiers";
	public static String sHmMinAmtTier1="MinAmtTier1";
	public static String sHmMinAmtTier2="MinAmtTier2";
	/**
	 * SAMSettingsPanelAuth reads the section name, approver count and user ID through these keys.
	 * Its ApproverCount lookup uses the literal string, which equals sHmApproverCount.
	 */
	public static String sHmCOSSectionName="COSSectionName";
	public static String sHmApproverCount="ApproverCount";
	public static String sHmUserId="UserId";
	/**
	 * These key strings match the literal keys that setDataForEnrollCompany reads, from
	 * CompanyName through cos, so a map built with them feeds that method directly.
	 */
	public static String sHmCompanyName="CompanyName";
	public static String sHmCompanyID="CompanyID";
	public static String sHmContactName="ContactName";
	public static String sHmTaxID="TaxID";
	public static String sHmCity="City";
	public static String sHmStateorProvince="StateorProvince";
	public static String sHmCountry="Country";
	public static String sHmcos="cos";
	/**
	 * These are column labels for the search-by lists, chosen with selectByLabel, so each must
	 * match an option text exactly.
	 */
	public static String sAccountID="Account ID";
	public static String sProductType="Product Type";
	public static String sProductSubType="Product Subtype";
	public static String sProduct="Product";
	public static String sAffliateName="Affiliate Name";
	/**
	 * updateCompanyCOSSettings checks containsKey before reading this key, so unlike the other COS
	 * keys it may be missing from the map.
	 */
	public static String sWireRemittance="WireRemittance";
	public static String sURL="https://qa-server.example/s1gcb/logon/csr";

  /**
   * following::a[iRow] counts links after the header cell in document order across the whole page,
   * not within one column. For example, 3 yields the third link after the header, wherever it
   * sits.
   */
  public static Link lnkSearchedResults(String sHeader, int iRow) {
    String sResultLnk = "//td[contains(text(),'" + sHeader + "')]/following::a[" + iRow + "]";
    return new Link(sResultLnk);
  }

  /**
   * Chains two document-order steps: the iRow-th link after the header, then the jRow-th cell
   * after that link. For example, (header, 2, 1) gives the first cell that follows the second
   * link.
   */
  public static StaticText stSearchedResults(String sHeader, int iRow, int jRow) {
    String sResultLnk = "//td[contains(text(),'" + sHeader + "')]/following::a[" + iRow
        + "]/following::td[" + jRow + "]";
    return new StaticText(sResultLnk);
  }

  /**
   * An exact text match, so an account ID that is also a prefix of another ID still finds only its
   * own link.
   */
  public static Link lnkAccount(String sID) {
    String sAccountId = "//a[text()='" + sID + "']";
    return new Link(sAccountId);
  }

  public static Link lnkPendingModifyApprovalIndUser(String User) {
    // Takes the same route as lnkPendingModifyApproval but into the seventh cell, for a list whose
    // approval link sits further right.
    String sUserLink = "//a[contains(text(),'" + User + "')]/../../td[7]/a";
    return new Link(sUserLink);
  }

  public static Link lnkUserPage(String User) {
    // Matches any element whose text equals the user, climbs two levels and takes the link in the
    // first cell. The matching element must sit exactly two levels below its row.
    String sUserLink = "//*[text()='" + User + "']/../../td[1]/a";
    return new Link(sUserLink);
  }

  public static TextField tfcompanyName() {
    // Used by setCompanyDetailsInEditCompany, navigateToEnrollCompany, setDataForEnrollCompany and
    // EnrollCompanyCurrency. The enroll flows wait on it as proof that the form is open before
    // they type.
    String sCompanyName = "//input[@name='companyName']";
    return new TextField(sCompanyName);
  }

  public static TextField tfcompanyName1() {
    // Targets a different field, the search_textbox input, not the company name field that
    // tfcompanyName returns.
    String sCompanyName = "//input[@id='search_textbox']";
    return new TextField(sCompanyName);
  }

  public static TextField tfAccountActivity() {
    // From the bold label it climbs two levels and takes every input below, so it matches all
    // inputs in that region if there are several.
    String sAccActivity = "//b[text()='Account Activity']/../..//input";
    return new TextField(sAccActivity);
  }

  public static Button btExpandAccountActivity() {
    String sExpandAccActivity = "//td[text()='Information Reporting']/..//img";
    return new Button(sExpandAccActivity);
  }


  /**
   * name= locators match the form field name. tfCompanyId and tfUserId return the same
   * name=companyId and name=loginId locators.
   */
  public static TextField tfResetCompanyId() {
    return new TextField("name=companyId");
  }

  public static TextField tfResetLoginId() {
    return new TextField("name=loginId");
  }

  /**
   * Matches the field by name. tfResetPassword looks for an element with id newPassword instead,
   * and tfNewPwdForReset uses the same name through XPath.
   */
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
    // setCompanyDetailsInEditCompany waits for this field and writes the CmpyDailyLimit value
    // whether or not that key is present. setPaymentAmountLimits and resetPaymentlimits write an
    // empty string here to clear it.
    String sxpathExpression = "name=dailyLimit.value";
    return new TextField(sxpathExpression);
  }

  public static TextField tfTransactionLimit() {
    // Same handling as the daily limit field: setCompanyDetailsInEditCompany writes CmpyTranLimit
    // without a presence check, and the limit helpers clear it with empty text.
    String sxpathExpression = "name=transactionLimit.value";
    return new TextField(sxpathExpression);
  }

  public static Button btnResetPassword() {
    // Four accessors target the submit_update control: this one, btnSubmitAlert, btnSubmitResetPwd
    // and btnSubmitCurrencyFormat. All of them resolve to whichever such control the current page
    // holds.
    return new Button("name=submit_update");
  }

  public static Button btnSubmitResetPassword() {
    String xpathExpression = "//a[@id='formsubmitbutton_Link']";
    return new Button(xpathExpression);
  }

  public static TextField tfcustomerId() {
    // Holds the company ID on both the enroll and edit forms. setCompanyDetailsInEditCompany fills
    // it only when it exists.
    String sCustomerId = "//input[@name='customerId']";
    return new TextField(sCustomerId);
  }

  public static TextField tfSAMPassword() {
    // j_password is the field name used by the standard Java servlet form login.
    String sPassword = "//input[@name='j_password']";
    return new TextField(sPassword);
  }

  public static TextField tfMaxLoginAttempts() {
    // The four lockout fields are written only alongside rbLockOutFixPeriod, whose value finite
    // matches the fields holding a duration.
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
    // Matches any element named cos, not only selects. setDataForEnrollCompany reads its options
    // to choose between selecting by label and falling back to index 0.
    String xpathExpression = "//*[@name='cos']";
    return new ListBox(xpathExpression);
  }

  public static StaticText stCOSOptions(String sCOSOption) {
    // Looks for the option whose text equals the name exactly. EnrollCompanyCurrency uses its
    // visibility to decide whether the requested class of service exists.
    String xpathExpression = "//*[@name='cos']//option[text()='" + sCOSOption + "']";
    return new StaticText(xpathExpression);
  }

  /***************************** Change Class of Service Calls **********************************/

  /*********************** Company Enrollment Flow-User Entitlements Expand Tab  *****************************/
  public static Link lnkUserGroupAsPerEntitleAndApproveStatus(String sApprovalStatus,
      String sEntitlement,String sUserGroupName) {
    // Anchors on the status cell, requires the third cell before it in document order to contain
    // the entitlement, then takes any earlier link whose text equals the group name. This can
    // include the same group's links in earlier rows.
    String sUserGroupLnk = "//td[contains(text(),'" + sApprovalStatus
        + "')]/preceding::td[3][contains(text(),'" + sEntitlement
        + "')]/preceding::a[text()='" +sUserGroupName+"']";
    return new Link(sUserGroupLnk);
  }
  
  public static Link lnkUserGroupAsPerEntitleAndApproveStatus2(String sApprovalStatus,
      String sEntitlement,String sUserGroupName) {
    // Follows the same chain as the previous method, but the approval status must be the text of a
    // link rather than of a cell.
    String sUserGroupLnk = "//a[contains(text(),'" + sApprovalStatus
        + "')]/preceding::td[3][contains(text(),'" + sEntitlement
        + "')]/preceding::a[text()='" +sUserGroupName+"']";
    return new Link(sUserGroupLnk);
  }
  
  public static Link lnkApprovalStatus(String sApprovalStatus,
      String sEntitlement,String sUserGroupName) {
    // Runs forward instead: from the group link to the first following cell containing the
    // entitlement, then the first following link whose text equals the status. It yields at most
    // one link for each group link.
    String sUserGroupLnk = "//a[text()='" +sUserGroupName+"']/following::td[contains(text(),'" + sEntitlement
        + "')][1]/following::a[text()='" + sApprovalStatus
        + "'][1]";
    return new Link(sUserGroupLnk);
  }

  public static ListBox lstAuthorisationTypeTemplateForWire() {
    // Uses the same id as sUSWirePaymentsAuthTypeTempId, so lstAuthType with that field builds an
    // identical locator.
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
    // normalize-space trims and collapses the link text, so padding around COMPANIES still
    // matches. Almost every flow here starts by clicking this link.
    String plnk = "//a[normalize-space(text())='COMPANIES']";
    return new Link(plnk);
  }

  public static Link lnkSAMConfiguration() {
    String plnk = "//a[normalize-space(text())='CONFIGURATION']";
    return new Link(plnk);
  }

  public static Link lnkSAMNotice() {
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
    // The first input named isFile. rdDiclamerTextManually takes the second through a
    // parenthesised index, so the pair relies on the page listing the file option first.
    String sxpathExpression = "//input[@name='isFile']";
    return new Button(sxpathExpression);
  }

  public static Button rdDiclamerTextManually() {
    String sxpathExpression = "(//input[@name='isFile'])[2]";
    return new Button(sxpathExpression);
  }

  public static Button rdEnabledDisclaimer() {
    // Same pairing as the isFile radios: this takes the first isEnabled input, and
    // rdDisableDisclaimer takes the second.
    String sxpathExpression = "//input[@name='isEnabled']";
    return new Button(sxpathExpression);
  }

  public static Button rdDisableDisclaimer() {
    String sxpathExpression = "(//input[@name='isEnabled'])[2]";
    return new Button(sxpathExpression);
  }

  public static CheckBox chkEmailAlert() {
    // channels[1] and channels[2] are positions in the form's channel list. If the channels are
    // listed in a different order, each accessor finds a different box.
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
    // Matches the name submit exactly, so it does not pick up submit_update or submit_preview,
    // which other accessors use.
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
    // Returns a Button for a table cell found purely by position: row 40, column 3 of the second
    // table. It is only meaningful while that table keeps its order.
    String stext = "//table[2]/tbody/tr[40]/td[3]";
    return new Button(stext);
  }

  public static Link lnkClassOfService() {
    return new Link("link=CLASS OF SERVICE");
  }

  public static Link lnkFirstCos() {
    // A positional link in row 10 of the second table. It reaches the first class of service only
    // while the rows above it stay the same.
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
    // submitCOSSettings waits for this button to know the company form is back after the COS
    // submit, and submitEditCompanySettings then clicks it. btnPreviewCompany,
    // btnPreviewEditCompany and several others also target submit_preview.
    String sSubPrview = "//input[@name='submit_preview']";
    return new Button(sSubPrview);
  }

  public static Button btnSubmitSubmit() {
    // Matches on part of the button's value rather than its name, so the label must keep that
    // phrase. btnSubmitComp matches the full value exactly.
    String sSubPrview = "//input[contains(@value,'Submit Company')]";
    return new Button(sSubPrview);
  }
  
  public static Button btnSubmitSubmit2() {
    // Used only by submitActionsForEnrollCompany, whose final button is named submit_submitView.
    String sSubPrview = "//input[@name='submit_submitView']";
    return new Button(sSubPrview);
  }

  public static Button btnSubmitCustLimits() {
    String sSubPrview = "//a[@id='setLimitsSubmitButton_Link']";
    return new Button(sSubPrview);
  }

  public static Button btnContinueCOS() {
    // Targets the same control as btnEditCosContinue and btnContinueCos, which go through XPath.
    // navigateToEditCOSFunctionalPage clicks it to move from the defaults page to the feature
    // page.
    return new Button("name=actionContinue");
  }

  public static Button btnCreateUserSave() {
    String sxpathExpression = "//a[@id='createUserSaveButton_Link']";
    return new Button(sxpathExpression);
  }

  public static RadioButton rbBasic() {
    // Matches any radio with value Basic anywhere on the page, not one inside a named group, so
    // another Basic radio elsewhere would also match.
    String sFeatureName = "//input[@value='Basic' and @type='radio']";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbAchAdvanced() {
    // Matches value Advanced, while sAdvanceACH holds Advance. Callers compare their input with
    // Advance and then click this radio, so the data value and the page value differ by the
    // trailing d.
    String sFeatureName = "//input[@value='Advanced' and @type='radio']";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbUserFunctionalEntitlementsExtended() {
    String sFeatureName = "(//td[contains(text(),'User Functional Entitlements')]/..//input)[2]";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbHome() {
    // contains(.) tests the whole text of the cell, descendants included, so any cell whose text
    // includes Home contributes its direct input child.
    String sFeatureName = "//td[contains(.,'Home')]/input";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbTreasuryDashboard() {
    String sFeatureName = "//td[contains(.,'Treasury Dashboard')]/input";
    return new RadioButton(sFeatureName);
  }

  public static RadioButton rbDisableLockOut() {
    // The three lockoutPeriod radios differ only by value: disable, infinite and finite. The day,
    // hour and minute fields go with finite.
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
    // SetACHCOSDetails checks this parms[5] box together with chkUserAppOwn (parms[8]) on the
    // defaults page before continuing.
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
    // Tied to a fixed index in the id, so it finds the intended box only while the page renders
    // that feature at index 87. chkStopPayments is tied to index 86 the same way.
    String scheckbox = "//input[@id='cosBeanArray[87]']";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkStopPayments() {
    String scheckbox = "//input[@id='cosBeanArray[86]']";
    return new CheckBox(scheckbox);
  }

  public static CheckBox chkInternationalWireCOS() {
    // The index in these names is shared with the matching isFixedApproval radio and
    // numberOfApprovers list below; for example, 53 ties to rbUSWireFixed and
    // lstUSWireNumberOfPaymentsCOS. SetACHCOSDetails uses one index for all three controls of a
    // wire type.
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
    // Matches by name only. If the isFixedApproval group has several radios, they all match, and
    // the clicked one is the first the widget resolves.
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
    // Builds a name= locator from the caller's field name, so any field on the advanced search
    // form can be targeted.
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
    // Many flows wait for this button as the sign that the Change COS feature page has rendered,
    // before expanding sections or clicking preview.
    return new Button("name=actionPreview");
  }
  
  public static ListBox lstAdaptiveAuthGrpLogin() {
    // Takes every select inside the row whose cell contains the label. lstAAGroupLogin and
    // lstCODOptions_ChangeCOSDefaults reach the same area through different paths.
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
    // The first link after the Affiliate Name header in document order, which is the first result
    // when the result rows follow that header.
    String sResultLnk = "//td[contains(text(),'Affiliate Name')]//following::a[1]";
    return new Link(sResultLnk);
  }

  /** search company **/

  public static Button btnSubmitCOS() {
    // In every COS flow this click follows btnPreviewCOS. The flows then wait for the company
    // preview button and submit the company form as well.
    return new Button("name=actionSubmit");
  }

  public static Link lnkAssist() {
    return new Link("link=Assist");
  }
  
  /****Edit Company****/
  public static Button btnEditCompany() {
  	// The name submit_edit is shared with btnEditAlert and btnEditCompany1. searchAndViewCompany
  	// waits on it as the sign that the company view page has loaded.
  	String sEditCompany = "//input[@name='submit_edit']";
      return new Button(sEditCompany);
}

//Remove Company
  public static Button btnRemoveCompany() {
  	// The name submit_remove is also what btnRemoveUser targets on the panel group page.
  	String sRemCompany = "//input[@name='submit_remove']";
      return new Button(sRemCompany);
  }
  
//Submit Company
  public static Button btnSubmitCompany() {
  	// The name submit_submit is shared with btnSubmitEditCompany and btnSubmitGroup.
  	// btnSubmitProfile uses the same name through a name= locator.
  	String sSubCompany = "//input[@name='submit_submit']";
      return new Button(sSubCompany);
  }
  
/* Preview Company */
  public static Button btnPreviewCompany() {
  	String sPrevcom = "//input[@name='submit_preview']";
  	return new Button(sPrevcom);
  }



  public static Link lnkUsers() {
    // normalize-space allows padding around USERS. lnkSAMUser reaches the same link with an exact
    // link= match.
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
    // rowno becomes a 1-based row index in the user table. For example, 2 yields tr[2], and the
    // link sits in that row's first cell.
    String sUserIdLnk = "//a[@id='item_4']/table/tbody/tr[" + rowno + "]/td[1]/a";
    return new Link(sUserIdLnk);
  }
  
  
  public static Link lnkAssistUserId(int rowno) {
    // //tr[n] counts rows within each parent, so the same number picks that row in every table on
    // the page. The link sits in the eighth cell.
    String sUserIdLnk = "//tr["+rowno+"]//td[8]/a";
    return new Link(sUserIdLnk);
  }
  public static Link lnkAssistUser(String sUserID) {
    // Chooses the row that holds a link whose text equals the user ID, then the Assist link in
    // that row. navigateToCompanyOBOMode waits on it with the configured first user.
    String sUserIdLnk = "//tr[td[a[text()='"+sUserID+"']]]//a[text()='Assist']";
    return new Link(sUserIdLnk);
  }

  public static Table tblUserSection() {
    // Wraps the expand image of section exp_4 as a Table widget. Only its locator is defined here.
    return new Table("//*[@id='exp_4']/img");
  }

  public static ListBox lstSearchBy() {
    return new ListBox("//select[@name='columnName']");
  }

  public static TextField tfSearchFor() {
    // The shared search box for company and user search. searchCompany, navigateToViewUserPage and
    // navigateToEditCompany type into it after choosing the column in the search-by list.
    return new TextField("//input[@name='columnValue']");
  }

  public static TextField tfCreateUserFirstName() {
    return new TextField("//input[@id='firstName']");
  }

  public static TextField tfCreateUserLastName() {
    return new TextField("//input[@id='lastName']");
  }

  public static TextField tfCreateUserLoginID() {
    // A leading .// is evaluated from the document node, so here it behaves like //.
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
    // Has the same locator as rdlCustomAccess. rdlGroupCustomEntitlement targets the group form's
    // entitlementAccessStatus_C instead.
    return new RadioButton("//input[@id='userAccessStatus_C']");
  }

  public static RadioButton rdlSetUserGroupAccess() {
    return new RadioButton("//input[@id='groupAccess_1']");
  }

  public static CheckBox chkUserGroup(String sUserGroupName) {
    // Takes the nearest input before the div whose text equals the group name exactly.
    // chkSelectUsergrp matches with contains and keeps only selectedGroups inputs.
    return new CheckBox("//div[text()='" + sUserGroupName + "']/preceding::input[1]");
  }

  public static Button btnEditUser() {
    return new Button("//span[contains(text(),'Edit User')]");
  }
  
  public static Button btnEditUser2() {
	    // Has the same id as btnSaveUser2 and btnSubmitEditUser. btnSaveEditUser additionally
	    // requires the title Save.
	    return new Button("//a[@id='editUserSaveButton_Link']");
	  }

  public static Button btnSaveUser() {
    // Matches the exact span text Save. refreshApprovalsForUser clicks it to save the user after
    // approvals are set. btnSaveCreateGrpScreen uses contains and also matches longer labels.
    return new Button("//span[text()='Save']");
  }

  public static Button btnSaveUser2() {
	    return new Button("//a[@id='editUserSaveButton_Link']");
	  }  
  public static Button btnSaveEditUser() {
	    return new Button(".//*[@id='editUserSaveButton_Link' and @title='Save']");
	  }
  public static TextField tfMiddleNameUser() {
    return new TextField("//div[@id='middleName_form_input']/input");
  }

  public static Button btnSearch() {
    // btnSearchCompany and btnSearchAccountt use the same value-based locator.
    // navigateToEditCompany uses the id-based btnCompanySearch instead, so the two search paths
    // depend on different markup.
    return new Button("//input[@value='Search >>']");
  }
  // Search Company Button
  public static Button btnSearchCompany() {
    return new Button("//input[@value='Search >>']");
  }
  public static Button btnSearchUsers() {
    // btnUserSearch returns the same locator wrapped as a TextField.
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
    // navigateToEditCOSDefaultsPage clicks this link from the edit company page and then waits for
    // the approve-own checkbox.
    return new Link("link=Change class of service defaults >>");
  }

  // User section Expansion
  public static ListBox lstUserExpand() {
    // A css= locator for an image inside exp_4 whose alt is On, so it finds the icon only while
    // alt has that value.
    return new ListBox("css=#exp_4 > img[alt=On]");
  }

  public static ListBox lstSelectActionUser() {
    // [3] is applied to the parenthesised set of spans inside the selectActionButton_0 link,
    // counting them in document order.
    return new ListBox("(//a[@id='selectActionButton_0']/span)[3]");
  }

  public static ListBox lstSelectActionUser(String sUserId) {
    // Scopes the Select Action span to the row whose link text equals the user ID, so it does not
    // depend on row position.
    return new ListBox("//tr[td/a[text()='"+sUserId+"']]//span[text()='Select Action']");
  }

  public static ListBox lstSelectActionUser2() {
    return new ListBox("//a[@id='selectActionButton_0']");
  }

  // User section Expansion Image
  public static Image imgCompanyData(int i) {
    // i is the 1-based position among all images with the section-on icon in document order. For
    // example, 2 picks the second such icon, so a section added higher on the page shifts the
    // count.
    String imgCompanyData = "(//img[@src='/s1gcb/user/images/id_sect_on2.gif'])[" + i + "]";
    return new Image(imgCompanyData);
  }

  //Company search page ascending sorting image
  public static Image imgAsecding(){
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
    // Takes the sixth link in the menu of selectActionButton_2 by position. The String overload
    // finds the Reset Password entry by text within the named user's row instead.
    return new Link("//div[@id='selectActionButton_2_menu']/a[6]");
  }
  
  public static Link lnkResetPwdUser(String sUserId) {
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
    // The fourth radio with value true on the page. rdlIndividualUser takes the fourth with value
    // false, so both need at least three earlier radios of each value before them.
    return new RadioButton("(//input[@type='radio' and @value='true'])[4]");
  }

  public static RadioButton rdlIndividualUser() {
    return new RadioButton("(//input[@type='radio' and @value='false'])[4]");
  }


	/**
	 * Each id combines an action prefix (approvePayments, approveOwnPayments,
	 * approveOwnTemplatePayments or dualAuthorization) with a section code that also appears in
	 * the authorization-type select ids, such as BNKCOSAch. SetApprovalUser checks all of these
	 * boxes except this one, which it only waits for.
	 */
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

	/**
	 * Has a capital S in ApproveSubmitButton_Link, unlike btnSaveApprvUserScreen, so it targets a
	 * different element.
	 */
	public static Button btnSaveApprvUsergrpScreen()
	{return new Button("//a[@id='ApproveSubmitButton_Link']/span");}

	public static Button btnSaveCreateGrpScreen()
	{return new Button("//span[contains(text(),'Save')]");}

	public static CheckBox chkTax()
	{return new CheckBox("//*[contains(text(),'Tax')]/preceding::td[1]/input[@type='checkbox'][1]");}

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

	public static RadioButton rdlSetApproval()
	{return new RadioButton("(//div[@id='approvalLevel_form_input']/div/div/input)[2]");}

	public static Button btnSetApprovalButton()
	{return new Button("//a[@id='setApprovalsButton_Link']/span");}

	public static Button btnSaveAndContinue()
	{return new Button("//a[@id='editUserSubmitButton_Link']/span");}

	public static Button btnCreateUserSaveAndContinue()
	{return new Button("//a[@id='createUserSubmitButton_Link']/span");}

	public static TextField tfCreateUserEmail()
	{return new TextField(".//*[@id='email']");}

	public static StaticText stACHCollection(){
	    // Passes bare visible text rather than an XPath or prefixed locator. stACHDisbursement and
	    // stSuccessfulSubmit do the same, so how these resolve depends on StaticText.
	    return new StaticText("ACH Collection");
	}

    public static StaticText stViewCompanySectionItemLabel(String sSectionHeader, String sItemLabel){
        // Goes from the section header cell up to its row, then into later sibling rows' nested
        // tables, looking for an element whose text equals the item label. For example,
        // sViewCompDataRetentionSec with sSEPAViewCompDataRetentionItem checks for that item under
        // the data retention section.
        return new StaticText("//td[@class='secthd' and contains(text(),'"+sSectionHeader+"')]/ancestor::tr/following-sibling::tr//table//"
                + "*[text()='"+sItemLabel+"']");
    }

    public static StaticText stSectionHeader(String sSectionHeader){
        return new StaticText("//td[@class='secthd' and contains(text(),'"+sSectionHeader+"')]");
    }

    public static StaticText stEditAccountSectionItem(String sSectionHeader, String sItemLabel){
        // Unlike the view-company variant, it accepts only cells that are direct children of later
        // sibling rows and matches the item with contains.
        return new StaticText("//td[@class='secthd' and contains(text(),'"+sSectionHeader+"')]/ancestor::tr/following-sibling::tr/"
                + "td[contains(text(),'"+sItemLabel+"')]");
    }

    public static StaticText stAccountServicesSectionItem(String sItemLabel){
        // contains(.) takes the whole cell text, descendants included, so an item label inside a
        // nested element still matches.
        return new StaticText("//*[@class='secthd' and contains(text(),'Account Services')]/ancestor::tr/following-sibling::tr//td[contains(.,'"+sItemLabel+"')]");
    }

    public static StaticText stSuccessfulSubmit(){
        return new StaticText("Successful Submit:");
    }

    public static StaticText stEditedUserName(){
        return new StaticText("//span[@id='staticUserName']");
    }

    public static StaticText stEditedUserName2(){
        // A css= attribute selector on two classes and a color attribute equal to Red. A different
        // color value breaks the match.
        return new StaticText("css=div.form_input.changedEntitlementInfoStyle[color=Red]");
    }

    public static StaticText stACHDisbursement(){
        return new StaticText("ACH Disbursement");
    }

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

    public static Link lnkFourthdUser(String fourthUser)
    {return new Link("link="+fourthUser);}

    public static Link lnkCreatedUser(String createUserID)
    {return new Link("link="+createUserID);}

    public static CheckBox chkSpecialReports()
    {return new CheckBox("//div[@id='SpecialReports_form_input']/div/input");}

    public static CheckBox chkEFDownload()
    {return new CheckBox("//div[@id='EFD_form_input']/div/input");}

    public static CheckBox chkUpload()
    {return new CheckBox("//input[@id='Upload']");}

    public static RadioButton rdlpmtCustomlimit()
    {return new RadioButton("//input[@id='limitTypeCustom_true']");}

    public static RadioButton rbPmtCustomLimit()
    {return new RadioButton("//input[@id='limitTypeCustom_true']");}

    public static Button btnCustomLimit()
    {return new Button("//a[@id='setLimitsButton_Link']/span");}

    public static TextField tfpyrlpmtTxn()
	{return new TextField("id=userPaymentLimitsSubForm_0__userTxNonReLimit_value");}

	public static TextField tfCCDCrdDbt()
    {return new TextField(".//*[@id='userPaymentLimitsSubForm_0__userTxNonReLimit_value']");}

	public static RadioButton rbExtendedSetCustomLimits()
	{return new RadioButton("//input[@id='limitStatus_limitadv']");}

	public static TextField tfPPDDpstNonRep()
	{return new TextField("//label[contains(text(),'PPD - Prearranged Payment & Deposit')]//following::input[4]");}

	public static TextField tfPPDDpstAppRep()
	{return new TextField("//label[contains(text(),'PPD - Prearranged Payment & Deposit')]//following::input[5]");}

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

    public static CheckBox chkAccessFileType()
    {return new CheckBox("//input[@id='checkAllEfd']");}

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

	public static Link lnkServicesSlctAll()
	{return new Link("//td[4]/a/small");}

	public static Link lnkBillPmntsSlctAll()
	{return new Link("//td[3]/a/small");}

	public static Link lnkinfoReportingSlctAll()
	{return new Link("//a/small");}

	public static CheckBox chkReversepostvPay()
	{return new CheckBox("//td[4]/span/small/input[7]");}

	public static Button btnSubmitAccntDetails()
	{return new Button("//input[@name='submit_detailDone']");}

	public static Button btnSubmitAccountDetails()
	{return new Button("//input[@value='Submit Account Details >>']");}

	public static Button btnPreviewAcntDetails()
	{return new Button("//input[@name='submit_preview']");}

	public static CheckBox chkPaymentNameChngCOSDeflts(String sPaymentName)
	{return new CheckBox("//tr[td[contains(.,'"+sPaymentName+"')]]//input[@type='checkbox' and contains(@name,'cosBeanCBActivated')]");}

	public static ListBox lstAuthTypPaymentChngCOSDeflts(String sType)
    {return new ListBox("//tbody[tr[td[contains(.,'"+sType+"')]]]//select[contains(@name,'cosBeanCBAuthenticationType')]");}

	public static ListBox lstAuthTypTemplateChngCOSDeflts(String sType)
    {return new ListBox("//tbody[tr[td[contains(.,'"+sType+"')]]]//select[contains(@name,'cosBeanCBTemplateAuthenticationType')]");}

	public static ListBox lstAuthType(String sListBoxId)
    {return new ListBox("//select[@id='"+sListBoxId+"']");}

	public static CheckBox chkCreditCOSDeflts(String sType)
	{return new CheckBox("//tr[td[contains(.,'"+sType+"')]]//input[@type='checkbox' and contains(@name,'isCredit')]");}

	public static CheckBox chkCreditChngCOSDeflts(String sType)
    {return new CheckBox("//tr[td[contains(.,'"+sType+"')]]//input[@type='checkbox' and contains(@name,'cosBeanCBCreditOnly')]");}

	public static CheckBox chkDebitChngCOSDeflts(String sType)
    {return new CheckBox("//tr[td[contains(.,'"+sType+"')]]//input[@type='checkbox' and contains(@name,'cosBeanCBDebitOnly')]");}

	public static CheckBox chkDualAuthChngCOSDeflts(String sType)
    {return new CheckBox("//tr[td[contains(.,'"+sType+"')]]//td[input[@type='checkbox'] and contains(.,'Dual')]/input[@type='checkbox']");}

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

	public static ListBox lstNoOfApprovChngCOSDeflts(String sType)
	{return new ListBox("//tr[td[contains(.,'"+sType+"')]]//td//select[contains(@title,'selectId_')]");}


	//** Change COS Defaults **//
	public static TextField tfThresholdAmtChngCOSDeflts(String sType) {
		// The threshold, daily and transaction inputs are found by id fragment within the
		// payment's row. setPaymentAmountLimits and updateCompanyCOSSettings write through the
		// daily and transaction ones.
		return new TextField("//tr[td[contains(.,'"+sType+"')]]//td//input[contains(@id,'thresholdAmt_')]");
	}
	public static TextField tfMaxDailyLimitChngCOSDeflts(String sType) {
		return new TextField("//tr[td[contains(.,'"+sType+"')]]//td//input[contains(@id,'dailyLimit_')]");
	}
	public static TextField tfMaxTranLimitChngCOSDeflts(String sType) {
		return new TextField("//tr[td[contains(.,'"+sType+"')]]//td//input[contains(@id,'tranLimit_')]");
	}
	public static CheckBox chkCOSOptions_ChangeCOSDefaults(String sOption) {
		// Picks the cell whose text contains the option label and takes its direct checkbox.
		// setConfigInChangeCOSDefaults passes shortened labels, such as User can be entitled to,
		// that match the longer sentence by containment.
		return new CheckBox("//td[contains(.,'"+sOption+"')]/input[@type='checkbox']");
	}
	public static RadioButton rdCODOptions_ChangeCOSDefaults(String sOption , String sValue) {
		// Within the option's row, picks the cell whose text contains the requested value and
		// takes its radio. For example, (Billing Method, X) clicks the radio in the cell labelled
		// X. A value that appears in two cells matches both.
		return new RadioButton("//tr[td[contains(.,'"+sOption+"')]]//td[contains(.,'"+sValue+"')]//input[@type='radio']");
	}
	public static ListBox lstCODOptions_ChangeCOSDefaults(String sOption) {
		// Only selects directly inside a cell with class input are considered.
		return new ListBox("//tr[td[contains(.,'"+sOption+"')]]//td[@class='input']/select");
	}
	//=== Edit Company General and Financial Settings ===//
	public static RadioButton rdActiveStatus_EditCompany() {
		// Both status radios are found relative to the input named status: the preceding sibling
		// is used as active and the following sibling as inactive, so that input must sit between
		// them. The fastLogin, prefundEnabled and prefCurrViewEnabled pairs below follow the same
		// rule.
		return new RadioButton("//input[@name='status']/preceding-sibling::input");
	}
	public static RadioButton rdInActiveStatus_EditCompany() {
		return new RadioButton("//input[@name='status']/following-sibling::input");
	}
	public static CheckBox chkMrktPotOut_EditCompany() {
		return new CheckBox("//input[@name='optOutOfMrktgMessages']");
	}
	public static RadioButton rdFastLoadAtLogin_EditCompany() {
		return new RadioButton("//input[@name='fastLogin']/preceding-sibling::input");
	}
	public static RadioButton rdFastLoadAtDemand_EditCompany() {
		return new RadioButton("//input[@name='fastLogin']/following-sibling::input");
	}
	public static TextField tfContactName() {
		return new TextField("//input[@name='contactName']");
	}
	public static TextField tfTaxIDName() {
		return new TextField("//input[@name='taxId']");
	}
	public static ListBox lstClassOfService_EditCompany() {
		// Limited to select elements, unlike lstSelectCos, which accepts any element named cos.
		return new ListBox("//select[@name='cos']");
	}
	public static RadioButton rdStandardBilling_EditCompany() {
		// setCompanyDetailsInEditCompany maps the BillingPeriod value waivefees to the radio with
		// value waive, donotcharge to value yes, and anything else to value no.
		return new RadioButton("//input[@name='trialBillingPeriod' and @value='no']");
	}
	public static RadioButton rdDoNotCharge_EditCompany() {
		return new RadioButton("//input[@name='trialBillingPeriod' and @value='yes']");
	}
	public static RadioButton rdWaiveFees_EditCompany() {
		return new RadioButton("//input[@name='trialBillingPeriod' and @value='waive']");
	}
	public static TextField tfDoNotChargeFrom() {
		return new TextField("//input[@name='noChargeFromDate']");
	}
	public static TextField tfDoNotChargeTo() {
		return new TextField("//input[@name='noChargeToDate']");
	}
	public static TextField tfBillingAcct_EditCompany() {
		return new TextField("//input[@name='billingAccount']");
	}
	public static RadioButton rdACHPreFundingEnabled_EditCompany() {
		// //preceding-sibling and //following-sibling also search from descendants of the input,
		// which have no siblings of their own, so the results are the same as with a single slash.
		return new RadioButton("//input[@name='prefundEnabled']//preceding-sibling::input");
	}
	public static RadioButton rdACHPreFundingDisabled_EditCompany() {
		return new RadioButton("//input[@name='prefundEnabled']//following-sibling::input");
	}
	public static RadioButton rdpPrefCurrencyViewEnabled_EditCompany() {
		return new RadioButton("//input[@name='prefCurrViewEnabled']//preceding-sibling::input");
	}
	public static RadioButton rdpPrefCurrencyViewDisabled_EditCompany() {
		return new RadioButton("//input[@name='prefCurrViewEnabled']//following-sibling::input");
	}

	public static Link lnkCompName(String sCompName) {
		return new Link("//a[contains(text(),'"+sCompName+"')]");
	}

	public static Button btnSearch_ApplicationManagerScreen() {
		return new Button("//input[@name='search']");
	}
	public static TextField tfCity() {
		return new TextField("//input[@name='city']");
	}
	public static TextField tfState() {
		return new TextField("//input[@name='stateName']");
	}
	public static ListBox lstCountry() {
		return new ListBox("//select[@name='stateCountry.countryCode']");
	}

	// CURRENCY FORMAT INFORMATION //
	public static Link lnkCurrencyFormats() {
		return new Link("//a[contains(text(),'Currency Formats')]");
	}

	public static RadioButton rbISOCodeBehindAmount() {
		// The fourth radio named currencySymbol, by position in the group.
		return new RadioButton("(//input[@name='currencySymbol'])[4]");
	}

	public static Button btnPreviewCurrencyFormat() {
		return new Button("//input[@name='submit_preview']");
	}

	public static Button btnSubmitCurrencyFormat() {
		return new Button("//input[@name='submit_update']");
	}

	//** SET Company Details in EDIT Company **//
	public static void setCompanyDetailsInEditCompany(boolean bNavigae , Map<String, String> hmParameters,boolean bSubmitChanges ) {
		// Applies only the keys that are present and non-empty, and skips text fields and lists
		// whose widget does not exist on the page. A map with just Status and COS changes those
		// two settings and leaves the rest as loaded. Any exception is logged, and the remaining
		// steps are skipped.
		try {
			// With bNavigae false, the edit company page must already be open. With true, the
			// method runs the full search for the configured corporate ID first.
			if (bNavigae)
				navigateToEditCompany();

			if (hmParameters.get("CompanyName")!=null && !hmParameters.get("CompanyName").isEmpty())
				if(tfcompanyName().exists())
					tfcompanyName().setText(hmParameters.get("CompanyName"));
			if (hmParameters.get("CompanyID")!=null && !hmParameters.get("CompanyID").isEmpty())
				if(tfcustomerId().exists())
					tfcustomerId().setText(hmParameters.get("CompanyID"));
			// Any non-empty Status other than inactive (in any case) selects active. For example,
			// Disabled also picks the active radio.
			if (hmParameters.get("Status")!=null && !hmParameters.get("Status").isEmpty()){
				if(hmParameters.get("Status").equalsIgnoreCase("inactive"))
					rdInActiveStatus_EditCompany().click();
				else
					rdActiveStatus_EditCompany().click();
			}
			// yes checks the opt-out box, and any other non-empty value unchecks it.
			if (hmParameters.get("MarketingMsg")!=null && !hmParameters.get("MarketingMsg").isEmpty()){
				if(chkMrktPotOut_EditCompany().exists()){
					if(hmParameters.get("MarketingMsg").equalsIgnoreCase("yes"))
						chkMrktPotOut_EditCompany().check();
					else
						chkMrktPotOut_EditCompany().uncheck();
				}
			}
			// ondemand selects the on-demand radio. Any other non-empty value, including a
			// misspelling, selects load at login.
			if (hmParameters.get("FastLoad")!=null && !hmParameters.get("FastLoad").isEmpty()){
				if(hmParameters.get("FastLoad").equalsIgnoreCase("ondemand"))
					rdFastLoadAtDemand_EditCompany().click();
				else
					rdFastLoadAtLogin_EditCompany().click();
			}
			if (hmParameters.get("COS")!=null && !hmParameters.get("COS").isEmpty())
			{
				if(lstClassOfService_EditCompany().exists())
					lstClassOfService_EditCompany().selectByLabel(hmParameters.get("COS"));
			}
			// donotcharge also fills both date fields from DoNotChargeFrom and DoNotChargeTo,
			// which are not checked for presence first.
			if (hmParameters.get("BillingPeriod")!=null && !hmParameters.get("BillingPeriod").isEmpty()){
				if(hmParameters.get("BillingPeriod").equalsIgnoreCase("waivefees"))
					rdWaiveFees_EditCompany().click();
				else if(hmParameters.get("BillingPeriod").equalsIgnoreCase("donotcharge")){
					rdDoNotCharge_EditCompany().click();
					tfDoNotChargeFrom().setText(hmParameters.get("DoNotChargeFrom"));
					tfDoNotChargeTo().setText(hmParameters.get("DoNotChargeTo"));
				}
				else
					rdStandardBilling_EditCompany().click();
			}
			if (hmParameters.get("BillingAcct")!=null && !hmParameters.get("BillingAcct").isEmpty())
			{
				if(tfBillingAcct_EditCompany().exists())
					tfBillingAcct_EditCompany().setText(hmParameters.get("BillingAcct"));
			}
			// Unlike the keyed fields above, both limit fields are written whenever they become
			// visible, with whatever CmpyDailyLimit and CmpyTranLimit hold. A missing key passes
			// null to setText, and an empty value clears the field.
			if (tfCompanyDailyLimit().waitForVisibility(Log.giAutomationLongTO)){
				tfCompanyDailyLimit().setText(hmParameters.get("CmpyDailyLimit"));
			}
			if (tfTransactionLimit().waitForVisibility(Log.giAutomationLongTO)){
				tfTransactionLimit().setText(hmParameters.get("CmpyTranLimit"));
			}
			if (hmParameters.get("ACHPrefund")!=null && !hmParameters.get("ACHPrefund").isEmpty()){
				if(hmParameters.get("ACHPrefund").equalsIgnoreCase("enabled"))
					rdACHPreFundingEnabled_EditCompany().click();
				else
					rdACHPreFundingDisabled_EditCompany().click();
			}
			if (hmParameters.get("PrefCurrView")!=null && !hmParameters.get("PrefCurrView").isEmpty()){
				if(hmParameters.get("PrefCurrView").equalsIgnoreCase("enabled"))
					rdpPrefCurrencyViewEnabled_EditCompany().click();
				else
					rdpPrefCurrencyViewDisabled_EditCompany().click();
			}
			// Submission goes through submitEditCompanySettings: preview, then submit, then the
			// success banner check.
			if (bSubmitChanges)
				submitEditCompanySettings();
		} catch (Exception e) {
			Log.errorHandler("Error Setting configuration in COS Edit Company Page", e);
		}
	}
	//** Set Config in Change COS Defaults ***//
	public static void setConfigInChangeCOSDefaults( Map<String, String> hmParameters ) {
		// Always navigates from the companies link to the configured company first, so it can be
		// called from any page after login. Each key is optional and takes effect only when
		// present, non-empty and backed by an existing control.
		try {
			navigateToEditCOSDefaultsPage();
			// Radio options are chosen by the text of the cell that holds the radio, so the map
			// value must be that visible text or a part of it.
			if (hmParameters.get("BillingMethod")!=null && !hmParameters.get("BillingMethod").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("Billing Method", hmParameters.get("BillingMethod")).exists())
					rdCODOptions_ChangeCOSDefaults("Billing Method", hmParameters.get("BillingMethod")).click();
			}
			if (hmParameters.get("AutoAcctAssoc")!=null && !hmParameters.get("AutoAcctAssoc").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("Automatic Account Association", hmParameters.get("AutoAcctAssoc")).exists())
				rdCODOptions_ChangeCOSDefaults("Automatic Account Association", hmParameters.get("AutoAcctAssoc")).click();
			}
			// List options are selected by visible label, so map values must match the option text
			// exactly.
			if (hmParameters.get("UserAuthType")!=null && !hmParameters.get("UserAuthType").isEmpty()){
				if(lstCODOptions_ChangeCOSDefaults("User Logon Authentication Type").exists())
					lstCODOptions_ChangeCOSDefaults("User Logon Authentication Type").selectByLabel(hmParameters.get("UserAuthType"));
			}
			// The map key is AdativeAuthGrpLogin as spelled here, and AdativeAuthGrpTrans below,
			// so callers must use those spellings.
			if (hmParameters.get("AdativeAuthGrpLogin")!=null && !hmParameters.get("AdativeAuthGrpLogin").isEmpty()){
				if(lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Login").exists())
					lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Login").selectByLabel(hmParameters.get("AdativeAuthGrpLogin"));;
			}
			if (hmParameters.get("AdativeAuthGrpTrans")!=null && !hmParameters.get("AdativeAuthGrpTrans").isEmpty()){
				if(lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Transactions").exists())
					lstCODOptions_ChangeCOSDefaults("Adaptive Authentication Group - Transactions").selectByLabel(hmParameters.get("AdativeAuthGrpTrans"));
			}
			// Every checkbox option below follows one rule: yes (in any case) checks it, and any
			// other non-empty value unchecks it.
			if (hmParameters.get("UserEntitleAdmin")!=null && !hmParameters.get("UserEntitleAdmin").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("User and Entitlement Administration").exists()){
					if(hmParameters.get("UserEntitleAdmin").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("User and Entitlement Administration").check();
					else
						chkCOSOptions_ChangeCOSDefaults("User and Entitlement Administration").uncheck();
				}
			}
			if (hmParameters.get("UserAdminDualAuthClient")!=null && !hmParameters.get("UserAdminDualAuthClient").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (Client)").exists()){
					if(hmParameters.get("UserAdminDualAuthClient").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (Client)").check();
					else
						chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (Client)").uncheck();
				}
			}
			if (hmParameters.get("UserAdminDualAuthSAM")!=null && !hmParameters.get("UserAdminDualAuthSAM").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (SAM)").exists()){
					if(hmParameters.get("UserAdminDualAuthSAM").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (SAM)").check();
					else
						chkCOSOptions_ChangeCOSDefaults("User Administration Dual Authorization (SAM)").uncheck();
				}
			}
			// ApproveOwnPay targets the option whose cell contains User can be entitled to, the
			// opening words of the approve-own sentence.
			if (hmParameters.get("ApproveOwnPay")!=null && !hmParameters.get("ApproveOwnPay").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("User can be entitled to").exists()){
					if(hmParameters.get("ApproveOwnPay").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("User can be entitled to").check();
					else
						chkCOSOptions_ChangeCOSDefaults("User can be entitled to").uncheck();
				}
			}
			if (hmParameters.get("TempDualAuth")!=null && !hmParameters.get("TempDualAuth").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Template Dual Authorization").exists()){
					if(hmParameters.get("TempDualAuth").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Template Dual Authorization").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Template Dual Authorization").uncheck();
				}
			}
			if (hmParameters.get("TempOverride")!=null && !hmParameters.get("TempOverride").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Template Override for Approvals").exists()){
					if(hmParameters.get("TempOverride").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Template Override for Approvals").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Template Override for Approvals").uncheck();
				}
			}
			if (hmParameters.get("PanelAuthPay")!=null && !hmParameters.get("PanelAuthPay").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Payments").exists()){
					if(hmParameters.get("PanelAuthPay").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Payments").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Payments").uncheck();
				}
			}
			if (hmParameters.get("PanelAuthforEFD")!=null && !hmParameters.get("PanelAuthforEFD").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Electronic File Delivery").exists()){
					if(hmParameters.get("PanelAuthforEFD").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Electronic File Delivery").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Panel Authorization for Electronic File Delivery").uncheck();
				}
			}
			if (hmParameters.get("WireTemp")!=null && !hmParameters.get("WireTemp").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Wire Template Group Administration").exists()){
					if(hmParameters.get("WireTemp").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Wire Template Group Administration").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Wire Template Group Administration").uncheck();
				}
			}
			if (hmParameters.get("AllowCustExtTrans")!=null && !hmParameters.get("AllowCustExtTrans").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Allow customer to create external transfer accounts").exists()){
					if(hmParameters.get("AllowCustExtTrans").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Allow customer to create external transfer accounts").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Allow customer to create external transfer accounts").uncheck();
				}
			}
			if (hmParameters.get("SecureMsg")!=null && !hmParameters.get("SecureMsg").isEmpty()){
				if(chkCOSOptions_ChangeCOSDefaults("Secure Message Attachments").exists()){
					if(hmParameters.get("SecureMsg").equalsIgnoreCase("yes"))
						chkCOSOptions_ChangeCOSDefaults("Secure Message Attachments").check();
					else
						chkCOSOptions_ChangeCOSDefaults("Secure Message Attachments").uncheck();
				}
			}
			//Drop Downs
			if (hmParameters.get("COSTheme")!=null && !hmParameters.get("COSTheme").isEmpty()){
				// The theme and exit path lists use the same row-based lookup as the
				// authentication lists above and are selected by label.
				if(lstCODOptions_ChangeCOSDefaults("Class of Service Theme").exists())
					lstCODOptions_ChangeCOSDefaults("Class of Service Theme").selectByLabel(hmParameters.get("COSTheme"));
			}
			if (hmParameters.get("AppExitPath")!=null && !hmParameters.get("AppExitPath").isEmpty()){
				if(lstCODOptions_ChangeCOSDefaults("Application Exit Path").exists())
					lstCODOptions_ChangeCOSDefaults("Application Exit Path").selectByLabel(hmParameters.get("AppExitPath"));
			}
			//Radio Buttons
			if (hmParameters.get("DashboardTitle")!=null && !hmParameters.get("DashboardTitle").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("Dashboard Title", hmParameters.get("DashboardTitle")).exists())
				rdCODOptions_ChangeCOSDefaults("Dashboard Title", hmParameters.get("DashboardTitle")).click();
			}
			if (hmParameters.get("USACH")!=null && !hmParameters.get("USACH").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("US ACH", hmParameters.get("USACH")).exists())
				rdCODOptions_ChangeCOSDefaults("US ACH", hmParameters.get("USACH")).click();
			}
			if (hmParameters.get("TransNavi")!=null && !hmParameters.get("TransNavi").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("Transfer Navigation", hmParameters.get("TransNavi")).exists())
				rdCODOptions_ChangeCOSDefaults("Transfer Navigation", hmParameters.get("TransNavi")).click();
			}
			if (hmParameters.get("BulkTrans")!=null && !hmParameters.get("BulkTrans").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("Bulk Transfers", hmParameters.get("BulkTrans")).exists())
				rdCODOptions_ChangeCOSDefaults("Bulk Transfers", hmParameters.get("BulkTrans")).click();
			}
			if (hmParameters.get("UserFuncEntitle")!=null && !hmParameters.get("UserFuncEntitle").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("User Functional Entitlements", hmParameters.get("UserFuncEntitle")).exists())
				rdCODOptions_ChangeCOSDefaults("User Functional Entitlements", hmParameters.get("UserFuncEntitle")).click();
			}
			if (hmParameters.get("UserSetupType")!=null && !hmParameters.get("UserSetupType").isEmpty()){
				if(rdCODOptions_ChangeCOSDefaults("User Setup Type", hmParameters.get("UserSetupType")).exists())
				rdCODOptions_ChangeCOSDefaults("User Setup Type", hmParameters.get("UserSetupType")).click();
			}
			// From the defaults page the flow clicks continue and waits for the feature page's
			// preview button. submitCOSSettings then submits the COS page and the company form.
			btnContinueCOS().click();
			btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
			submitCOSSettings();
		} catch (Exception e) {
			Log.errorHandler("Error Occured when setting the Edit COS Company Default settings", e);
		}
	}


	

	// ---------------------------------- Edit Company -------------------

	/**
	 * This method sets the specified configurations in Change COS Functional Assets page
	 *
	 * @param hmParameters
	 * settings to apply, keyed by field name; "PaymentType" selects the payment row
	 */
	public static void setConfigInChangeCOSFunctionalAccess(
			Map<String, String> hmParameters) {

		// Opens the functional page fresh with all sections expanded. PaymentType names the row
		// that every control is looked up in, so it must be present. A missing, empty or YES
		// PaymentEnable checks that payment's box, only NO unchecks it, and any other value leaves
		// the box alone.
		try {
			// Go to Edit COS page
			navigateToEditCOSFunctionalPage();

			// Payment Activation/Deactivation
			if (hmParameters.get("PaymentEnable") == null || hmParameters.get("PaymentEnable").isEmpty() || hmParameters.get("PaymentEnable").equalsIgnoreCase("YES")) {
				// check the payment name checkbox
				chkPaymentNameChngCOSDeflts(hmParameters.get("PaymentType"))
						.check();
			} else if (hmParameters.get("PaymentEnable").equalsIgnoreCase("NO")) {
				//Uncheck the payment type
				chkPaymentNameChngCOSDeflts(hmParameters.get("PaymentType")).uncheck();		
			}

			// Update the Payment Authorisation Type
			if (hmParameters.get("AuthTypePayment") != null && !hmParameters.get("AuthTypePayment").isEmpty()) {
				// Controls from here on are touched only when visible, so a control that is not
				// shown is skipped without an error.
				if (lstAuthTypPaymentChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					lstAuthTypPaymentChngCOSDeflts(
							hmParameters.get("PaymentType")).selectByLabel(
							hmParameters.get("AuthTypePayment"));
				}
			}

			// Update the Template Authorisation Type
			if (hmParameters.get("AuthTypeTemplate") != null && !hmParameters.get("AuthTypeTemplate").isEmpty()) {
				if (lstAuthTypTemplateChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					lstAuthTypTemplateChngCOSDeflts(
							hmParameters.get("PaymentType")).selectByLabel(
							hmParameters.get("AuthTypeTemplate"));
				}
			}
			
			// Set Dual Authorisation
			if (hmParameters.get("DualAuthorization") != null && !hmParameters.get("DualAuthorization").isEmpty()) {
				// YES checks and NO unchecks, and other values leave the box unchanged. On the
				// defaults page, by contrast, any non-yes value unchecks.
				if (chkDualAuthChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					if (hmParameters.get("DualAuthorization").equalsIgnoreCase("YES")) {
						chkDualAuthChngCOSDeflts(hmParameters.get("PaymentType"))
								.check();
					} else if (hmParameters.get("DualAuthorization").equalsIgnoreCase("NO")) {
						//Uncheck dual authorisation
						chkDualAuthChngCOSDeflts(hmParameters.get("PaymentType")).uncheck();		
					}
				}
			}

			// Credit Activation/Deactivation
			if (hmParameters.get("Credits") != null && !hmParameters.get("Credits").isEmpty()) {
				if (chkCreditChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					if (hmParameters.get("Credits").equalsIgnoreCase("YES")) {
						chkCreditChngCOSDeflts(hmParameters.get("PaymentType"))
								.check();
					} else if (hmParameters.get("Credits").equalsIgnoreCase("NO")) {
						//Uncheck credits
						chkCreditChngCOSDeflts(hmParameters.get("PaymentType")).uncheck();		
					}
				}
			}

			// Debit Activation/Deactivation
			if (hmParameters.get("Debits") != null && !hmParameters.get("Debits").isEmpty()) {
				if (chkDebitChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					if (hmParameters.get("Debits").equalsIgnoreCase("YES")) {
						chkDebitChngCOSDeflts(hmParameters.get("PaymentType"))
								.check();
					} else if (hmParameters.get("Debits").equalsIgnoreCase("NO")) {
						//Uncheck debits
						chkDebitChngCOSDeflts(hmParameters.get("PaymentType")).uncheck();		
					}
				}
			}

			// Set Threshold Amount
			if (hmParameters.get("Threshold") != null && !hmParameters.get("Threshold").isEmpty()) {
				// Amounts are typed exactly as given, with no formatting or validation here.
				if (tfThresholdAmtChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					tfThresholdAmtChngCOSDeflts(hmParameters.get("PaymentType")).setText(hmParameters.get("Threshold"));
				}
			}

			// Set Max Daily Limit
			if (hmParameters.get("MaxDailyLimit") != null && !hmParameters.get("MaxDailyLimit").isEmpty()) {
				if (tfMaxDailyLimitChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					tfMaxDailyLimitChngCOSDeflts(hmParameters.get("PaymentType")).setText(hmParameters.get("MaxDailyLimit"));
				}
			}

			// Set Max Transaction Limit
			if (hmParameters.get("MaxTranLimit") != null && !hmParameters.get("MaxTranLimit").isEmpty()) {
				if (tfMaxTranLimitChngCOSDeflts(hmParameters.get("PaymentType"))
						.isVisible()) {
					tfMaxTranLimitChngCOSDeflts(hmParameters.get("PaymentType")).setText(hmParameters.get("MaxTranLimit"));
				}
			}

			// Enable number of approvers
			if (hmParameters.get("Approvers") != null && !hmParameters.get("Approvers").isEmpty()) {
				// Fixed or Variable (in any case) selects the radio. Unlike the fields above,
				// there is no visibility check before the click.
				if (hmParameters.get("Approvers").equalsIgnoreCase("Fixed")) {
					rbFixedChngCOSDeflts(hmParameters.get("PaymentType")).click();
				} else if (hmParameters.get("Approvers").equalsIgnoreCase("Variable")) {
					rbVariableChngCOSDeflts(hmParameters.get("PaymentType")).click();
				}
			}
			
			// Update the no of approvers
			if (hmParameters.get("NumOfApprovers") != null && !hmParameters.get("NumOfApprovers").isEmpty()) {
				// NumOfApprovers is applied whether or not Approvers was given, so it changes the
				// count under whatever approver mode the row already has.
				lstNoOfApprovChngCOSDeflts(hmParameters.get("PaymentType"))
							.selectItem(hmParameters.get("NumOfApprovers"));
			}

			// Everything is submitted once at the end, so all settings for the row go out in a
			// single COS save.
			submitCOSSettings();
		} catch (Exception e) {
			Log.errorHandler(
					"Error occured when setting the configuration in Chnage COS Functional Assets Page",
					e);

		}
	}

	/**
	 * This method is used to submit the Change COS settings
	 */
	public static void submitCOSSettings() {
		// Must start on the Change COS feature page. Each button is awaited before it is clicked,
		// so a slow page does not cause a click on a missing element.
		try {
			// Preview
			btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
			btnPreviewCOS().click();

			// Submit
			btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitCOS().click();
			
			// This wait marks the return to the company form after the COS submit.
			// submitEditCompanySettings then clicks that form's preview without waiting again.
			btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
			
			submitEditCompanySettings();

		} catch (Exception e) {
			Log.errorHandler("Error occured while submitting COS Settings", e);
		}
	}
	
	/**
	 * This method is to submit the Edit Company Settings
	 */
	public static void submitEditCompanySettings() {
		// Clicks preview without waiting, so callers must already be on a page where it is shown;
		// submitCOSSettings waits for it first. The final banner check is the only confirmation
		// that the save succeeded.
		try {
			// Preview
			btnSubmitPreview().click();

			// Submit
			btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitSubmit().click();


			// Check for Submission success message
			Browser.validateTextExists(sSuccessfullmessage,
					Log.giAutomationNormalTO);

		} catch (Exception e) {
			Log.errorHandler(
					"Error occured while submitting Edit Company Settings", e);
		}
	}

	/**
	 * The three steps share nothing but the browser page. Each catches its own exceptions, so a
	 * failed navigation still lets the data and submit steps run against whatever page is open.
	 */
	public static void EnrollCompany(Map<String, String> hmEnrolCompany){
		navigateToEnrollCompany();
		setDataForEnrollCompany(hmEnrolCompany);
		submitActionsForEnrollCompany();
	}
	
	public static void navigateToEnrollCompany(){
		// Ends by waiting on the company name field, so the data step can start typing at once.
		try {
			lnkSAMCOMPANIES().click();
			lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			lnkSAMEnrollCOMPANIES().click();
			tfcompanyName().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred while Navigating to Enroll Company ",	e);
		}
		
	}
	
	public static void setDataForEnrollCompany(Map<String, String> hmEnrolCompany){
		// Reads CompanyName, CompanyID, ContactName, TaxID, City, StateorProvince, Country and
		// cos, the same strings as the sHm key fields. A class of service name not found in the
		// list falls back to index 0 instead of failing.
		try {
			 tfcompanyName().waitForVisibility(Log.giAutomationLongTO);
			 tfcompanyName().setText(hmEnrolCompany.get("CompanyName"));
			 tfcustomerId().setText(hmEnrolCompany.get("CompanyID"));
			 tfContactName().setText(hmEnrolCompany.get("ContactName"));
			 tfTaxIDName().setText(hmEnrolCompany.get("TaxID"));
			 tfCity().setText(hmEnrolCompany.get("City"));
			 tfState().setText(hmEnrolCompany.get("StateorProvince"));
			 lstCountry().selectByLabel(hmEnrolCompany.get("Country"));
			 lstSelectCos().waitForVisibility(Log.giAutomationNormalTO);
			 // The raw List's contains calls equals with the requested string on each element, so
			 // the match is exact and case-sensitive.
			 List listSelectCOSValues = lstSelectCos().getListValues();
			 if(listSelectCOSValues.contains(hmEnrolCompany.get("cos"))){
				 lstSelectCos().selectByLabel(hmEnrolCompany.get("cos"));
			 }else{
				 lstSelectCos().selectByIndex(sZeroValue);
			 }
	
		} catch (Exception e) {
			Log.errorHandler("Error occurred while setting Data  to Enroll Company ",	e);
		}
		
	}
	
	public static void submitActionsForEnrollCompany(){
		// Enrollment takes two clicks: preview, then the submit_submitView button. No success
		// message is checked.
		try {
			btnSubmitPreview().waitForVisibility(Log.giAutomationNormalTO);
			btnSubmitPreview().click();
			btnSubmitSubmit2().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitSubmit2().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while submittingActionsForEnroll Company ",	e);
		}
		
	}

	/**
	 * Logs in, opens the configured company's Change COS page and sets the ACH mode. For advanced
	 * mode it also enables the US ACH section and the IAT, PPD and CCD credit and debit boxes,
	 * then saves both the COS page and the company. The input is compared with Advance in any
	 * case, so Advanced selects Basic. Nothing is caught here.
	 */
	public static void SetACHBasicOrAdvance(String sSetPaymentType){
	
	//Login SAM
	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	
	// The company is found through the users library's search helper, using the Company ID column.
	lnkSAMCOMPANIES().click();
	//search Company ID
	SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);
	
	// Click Edit Company
	UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
	UOBHoldingCompany.btnEditCompany().click();
	
	// Click Change COS
	UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
	UOBHoldingCompany.lnkChangeCOS().click();
	
	//Check the Basic/ Advanced ACH according the Payment type Passed
	if (sSetPaymentType.equalsIgnoreCase(sAdvanceACH)) {
		rbAchAdvanced().click();
	}else{
		rbBasic().click();
	}
	
	//Click Continue
	UOBHoldingCompany.btnCOSContinue().click();
	
	//Expand all the sections
	btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
	btnExpandAllSection().click();
	
	// Only advanced mode touches section boxes; basic mode submits with the sections merely
	// expanded.
	if (sSetPaymentType.equalsIgnoreCase(sAdvanceACH)) {
		chkSelectAllUSACH().waitForVisibility(Log.giAutomationLongTO);
		chkSelectAllUSACH().check();
	
		chkIATCredit().check();
		chkIATDebit().check();
		chkIATICredit().check();
		chkIATIDebit().check();

		chkCreditChngCOSDeflts(sPPDPayment).check();
		chkCreditChngCOSDeflts(sCCDPayment).check();
		chkDebitChngCOSDeflts(sPPDPayment).check();
		chkDebitChngCOSDeflts(sCCDPayment).check();
		
	}
	
	//Preview
	btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
	btnPreviewCOS().click();
	
	//Submit
	btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
	btnSubmitCOS().click();
	
	//Submit
	btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
	btnSubmitPreview().click();
	
	//Submit
	btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
	btnSubmitSubmit().click();
	
	// No success text is validated. A fixed pause follows the last click instead.
	Platform.sleep(Log.giAutomationNormalTO);
	}

	/**
	 * Reads setPaymentType, simplified, templatedualAuth and approveown without null checks, so
	 * all four must be present. Each test picks one branch and every other value takes the
	 * opposite one; for example, a blank approveown checks the box, because only No unchecks it.
	 */
	public static void SetACHBasicOrAdvance(Map<String, String> hmSetCos){
		
		//Login SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
		lnkSAMCOMPANIES().click();
		//search Company ID
		SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);
		
		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		//Check the Basic/ Advanced ACH according the Payment type Passed
		if ((hmSetCos.get("setPaymentType")).equalsIgnoreCase("Advance")) {
			rbAchAdvanced().click();
		}else{
			rbBasic().click();
		}
		
		if ((hmSetCos.get("simplified")).equalsIgnoreCase("No")) {
			rbUserFunctionalEntitlementsExtended().click();
		} else {
			rbUserFunctionalEntitlementsSimplified().click();
		}
		
		if ((hmSetCos.get("templatedualAuth")).equalsIgnoreCase("Yes")) {
			chkTemplateDualAuth().check();
		} else {
			chkTemplateDualAuth().uncheck();
		}
		
		if ((hmSetCos.get("approveown")).equalsIgnoreCase("No")) {
			chkApproveOwnPT().uncheck();
		} else {
			chkApproveOwnPT().check();
		}
		

		//Click Continue
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Expand all the sections
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		btnExpandAllSection().click();
		
		Platform.sleep(Log.giAutomationNormalTO);
		
		// Advance also enables CTX and both IAT rows with their credit and debit boxes, after a
		// fixed pause that follows expanding the sections.
		if ((hmSetCos.get("setPaymentType")).equalsIgnoreCase("Advance")) {
			chkCTX().check();
			
			chkIAT().check();
			chkIATCredit().check();
			chkIATDebit().check();
			chkIATI().check();
			chkIATICredit().check();
			chkIATIDebit().check();

		}
		
		//Preview
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		
		Platform.sleep(Log.giAutomationNormalTO);
		}

	
	/**
	 * This Function is used to set the user functional entitlement as Simplified or Extended
	 * 
	 * @param sValue : Simplified or Extended
	 */
	public static void SetUserFunctionalEntitlements(String sValue){
		
		// Needs a logged-in session, since unlike its neighbours it does not log in. It sets the
		// search-by list by index 2 rather than by label and opens the company through the
		// positional lnkCompanyName link.
		lnkSAMCOMPANIES().click();
		// Search Company
		Platform.sleep(Log.giAutomationShortTO);
		UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
		UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnSearchCompanyButton().click();
		
		
		lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
		lnkCompanyName().click();
		
		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		// Only Simplified (in any case) picks simplified; every other value picks extended.
		if (sValue.equalsIgnoreCase("Simplified")) {
			rbUserFunctionalEntitlementsSimplified().click();
		} else {
			rbUserFunctionalEntitlementsExtended().click();
		}
		
		
		//Click Continue
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Preview
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		
		Platform.sleep(Log.giAutomationNormalTO);

	}
	
	/**
	 * Only the exact string Check (compared with equals, so case matters) turns the box on; any
	 * other value, including check, turns it off. The click happens only when the state differs,
	 * so repeated calls leave the box as it is.
	 */
	public static void SetApproveOwn(String sCheck){
		
		//Login SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

		lnkSAMCOMPANIES().click();
		//search Company ID
		SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);
		
		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		// Wait for the approve own checkbox
		chkApproveOwnPT().waitForVisibility(Log.giAutomationMedTO);
			
		if("Check".equals(sCheck)){
			if (!chkApproveOwnPT().ischecked()) {
				//Check
				chkApproveOwnPT().click();
			}
		}else{
			if (chkApproveOwnPT().ischecked()) {
				//Uncheck 
				chkApproveOwnPT().click();
			}
		}

		//Click Continue
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Preview
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		Platform.sleep(Log.giAutomationNormalTO);

	}
	
	/**
	 * Loads the admin URL and logs in before navigating.
	 */
	public static void UncheckAllPaymentType(String sCheck){
		
		Browser.loadURL(UOBSetup.gsUOBSamURL);
		
		//Login SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		lnkSAMCOMPANIES().click();
		// Search Company
		Platform.sleep(Log.giAutomationShortTO);
		UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
		
		UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnSearchCompanyButton().click();
		
		lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
		lnkCompanyName().click();
		
		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		//Click Continue
		UOBHoldingCompany.btnCOSContinue().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Check USACH
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		// Only the exact string Check clicks the US ACH and US Wire select-all boxes. A click
		// toggles a box, so the result depends on its state before the call. Any other value saves
		// the COS page unchanged.
		if (sCheck.equals("Check")) {
			chkUSACHSelectAll().click();
			
			//Check USWire
			chkUSWireSelectAll().click();
		}
		
		//Preview
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		
		Platform.sleep(Log.giAutomationNormalTO);
	}
	
	/**
	 * Logs in and opens the configured company through the shared search helper. The template dual
	 * authorization box is clicked only when its state differs from the request.
	 */
	public static void checkTemplateDualAuth(String sCheck){
		
		//Login SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		lnkSAMCOMPANIES().click();
		Platform.sleep(Log.giAutomationShortTO);		
		
		SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);

		// Click Edit Company
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.btnEditCompany().click();
		
		// Click Change COS
		UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
		UOBHoldingCompany.lnkChangeCOS().click();
		
		// Wait for the template dual authorisation checkbox
		chkTemplateDualAuth().waitForVisibility(Log.giAutomationMedTO);
			
		// contains is case-sensitive. Check and UnCheck both contain Check and take the check
		// branch, while Uncheck, with a lowercase c, does not and unchecks.
		if(sCheck.contains("Check")){
			if (!chkTemplateDualAuth().ischecked()) {
				//Check
				chkTemplateDualAuth().click();
			}
		}else{
			if (chkTemplateDualAuth().ischecked()) {
				//Uncheck 
				chkTemplateDualAuth().click();
			}
		}

		//Click Continue
		UOBHoldingCompany.btnCOSContinue().click();
		
		//Preview
		btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
		btnPreviewCOS().click();
		
		//Submit
		btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitCOS().click();
		
		//Submit
		btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitPreview().click();
		
		//Submit
		btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
		btnSubmitSubmit().click();
		Platform.sleep(Log.giAutomationNormalTO);

	}
	


	/**
	 * Method:checkUsrAdminDualAuth
	 * Description:This function used to check or uncheck the User Administration Dual Authorization (SAM)
	 * 
	 * @param sCheck
	 */
	public static void checkUsrAdminDualAuth(String sCheck) {
		{
			// The inner brace block only scopes the statements. The flow matches
			// checkTemplateDualAuth, including the contains test on Check, but it does not log in,
			// and it opens the company through the link whose text equals the corporate ID.
			SAMCompany.lnkSAMCOMPANIES().click();
			Platform.sleep(Log.giAutomationShortTO);
			UOBHoldingCompany.lstSearchCompany().selectByIndex("2");
			UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnSearchCompanyButton().click();
			SAMCompany.lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkCompanyName(UOBSetup.gsUOBCorpId).click();
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
			UOBHoldingCompany.btnEditCompany().click();
			UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationMedTO);
			UOBHoldingCompany.lnkChangeCOS().click();
			SAMCompany.chkUsrAdminDualAuth().waitForVisibility(Log.giAutomationMedTO);
			if (sCheck.contains("Check")) {
				if (!SAMCompany.chkUsrAdminDualAuth().ischecked()) {
					SAMCompany.chkUsrAdminDualAuth().click();
				}
			} else {
				if (SAMCompany.chkUsrAdminDualAuth().ischecked()) {
					SAMCompany.chkUsrAdminDualAuth().click();
				}
			}
			UOBHoldingCompany.btnCOSContinue().click();
			SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnPreviewCOS().click();
			SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnSubmitCOS().click();
			SAMCompany.btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnSubmitPreview().click();
			SAMCompany.btnSubmitSubmit().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnSubmitSubmit().click();
			Platform.sleep(Log.giAutomationNormalTO);
		}

	}

	
	public static Link lnkActivity() {
		Link lnkActivity = new Link("link=ACTIVITY");
		return lnkActivity;
	}
	
	public static RadioButton rdUserFunction() {
		// The id= locator gets the criteriaRadio element by id. rdUserFunctionCompanyActivity
		// takes the third input with that name instead.
		RadioButton rdUserFunction = new RadioButton("id=criteriaRadio");
		return rdUserFunction;
	}
	
	public static RadioButton rdColmbPmt() {
		RadioButton rdColmbPmt = new RadioButton("//input[@id='userBasicFunctionGroups_1__subGroups_16__value_VIEW']");
		return rdColmbPmt;
	}
	
	public static RadioButton rbSetCustomLimit() {
		RadioButton rbSetCustomLimit = new RadioButton("//input[@id='limitTypeCustom_true']");
		return rbSetCustomLimit;
	}
	
	public static TextField tfStdTransLimit() {
		TextField tfStdTransLimit = new TextField("//input[@id='userPaymentLimitsSubForm_0__userTxNonReLimit_value']");
		return tfStdTransLimit;
	}
	
public static TextField tfApprovalLimit() {
		TextField tfApprovalLimit11 = new TextField("//input[@name='userPaymentLimitsSubForm[0].userApprNonReLimit.value']");
		return tfApprovalLimit11;
	}
	
	
	public static TextField tfApprovalLimitSEPA() {
		// Subform index 3 selects the fourth payment limit row. The other limit fields here use
		// row 0.
		TextField tfStdTransLimit = new TextField("//input[@id='userPaymentLimitsSubForm_3__userApprNonReLimit_value']");
		return tfStdTransLimit;
	}
	
	public static TextField tfDailyCumulativeLimit() {
		TextField tfStdTransLimit = new TextField("//input[@id='userPaymentLimitsSubForm_0__userDCALimit_value']");
		return tfStdTransLimit;
	}
	
	public static ListBox lstUserFunctionList() {
		ListBox lstUserFunctionList = new ListBox("//select[@id='userFunctions']");
		return lstUserFunctionList;
	}
	
	public static TextField tfDateRangeFrom() {
		TextField tfDateRangeFrom = new TextField("id=startDate");
		return tfDateRangeFrom;
	}
	
	public static TextField tfUserSearch() {
		TextField tfUserSearch = new TextField("//input[@name='columnValue']");
		return tfUserSearch;
	}
	
	public static TextField btnUserSearch() {
		// Wraps the submit_actualSearch button as a TextField with the same locator as
		// btnSearchUsers.
		TextField btnUserSearch = new TextField("//input[@name='submit_actualSearch']");
		return btnUserSearch;
	}
	
	public static TextField tfDateRangeTo() {
		TextField tfDateRangeTo = new TextField("id=endDate");
		return tfDateRangeTo;
	}
	
	public static Button btnSearchAct() {
		Button btnSearchAct = new Button("name=submit_search");
		return btnSearchAct;
	}
	
	public static Button btnSearchAccountt() {
		Button btnSearchAccountt = new Button("//input[@value='Search >>']");
		return btnSearchAccountt;
	}
	
	
	public static Image imgDone() {
		Image imgDone = new Image("//tr//a/img[@alt='Done']");
		return imgDone;
	}
	
	
	/**
	 * Logs in, opens the configured company's activity page and searches one user function for
	 * today only, because both date fields receive the same MM/dd/yyyy string. The results are not
	 * read; a fixed pause follows the search.
	 */
	public static void checkAudit(String sLabel) {
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		lnkSAMCOMPANIES().click();
		SAMCompanyUsersApplib.SearchAndSelectCompany(sSearchCompanyID, UOBSetup.gsUOBCorpId);
		UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationMedTO);
		lnkActivity().click();
		btnSearchAct().waitForVisibility(Log.giAutomationMedTO);
		rdUserFunction().click();
		lstUserFunctionList().select(sLabel);
		// Both ends of the range come from the same call, so the search covers a single day.
		tfDateRangeFrom().setText(Randomize.genDateBasedonFormat("MM/dd/yyyy"));
		tfDateRangeTo().setText(Randomize.genDateBasedonFormat("MM/dd/yyyy"));
		btnSearchAct().click();
		Platform.sleep(Log.giAutomationNormalTO);
	}

	/**
	 * Method:SetApprovalUser
	 * Description:This function used to set approval for the user
	 * @param hmAccountActivity1
	 */

	public static void SetApprovalUser(Map<String, String> hmAccountActivity1) {
		// Expects the user edit page showing the approval level radios. It picks the second level,
		// opens the matrix, waits for the first ACH box and checks the other boxes before saving.
		try {
			
			
			SAMCompany.rdlSetApproval().click();
			
			SAMCompany.btnSetApprovalButton().click();
			SAMCompany.chkUsAchPmtApp().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.chkUsPmtNonRep().check();
			SAMCompany.chkUsPmtOwnRep().check();
			SAMCompany.chkUsWire().check();
			SAMCompany.chkUsWireNonRep().check();
			SAMCompany.chkUsWireOwnRep().check();
			SAMCompany.chkTransfers().check();
			SAMCompany.chkTransfersNonRep().check();
			SAMCompany.chkTransfersOwnRep().check();
			SAMCompany.chkCheckOthrServices().check();
			SAMCompany.chkFraudControl().check();
			SAMCompany.btnSaveApprvlScreen().click();
		} catch (Exception e) {
			Log.errorHandler("Error While Setting approval to the User", e);
		}

	}	
	
	
	
	
	
	/**
	 * Logs in from the admin URL, opens the configured company's Change COS page, sets the ACH
	 * mode (only the exact string Advance selects advanced), checks user admin and approve-own,
	 * and forces the Classic theme. It then gives one wire type fixed approvers. Any exception is
	 * logged with its message only.
	 */
	public static void SetACHCOSDetails(String sPaymentType, String sSetPaymentType, String sNumberOfPayments) {
		/**
		 * Method:SetACHCOSDetails 
		 * Description:This function used to set the ACH type and the fixed number of payments for a wire type in the company COS 
		 * @param sPaymentType
		 * @param sSetPaymentType
		 * @param sNumberOfPayments
		 * 
		 */
		try {
			Browser.loadURL(UOBSetup.gsUOBSamURL);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			lnkSAMCOMPANIES().click();
			Platform.sleep(Log.giAutomationShortTO);
			UOBHoldingCompany.lstSearchCompany().selectByIndex(sSelectoption2);
			UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnSearchCompanyButton().click();
			lnkCorpId(UOBSetup.gsUOBCorpId).click();
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnEditCompany().click();
			UOBHoldingCompany.lnkChangeCOS().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.lnkChangeCOS().click();
			rbAchAdvanced().waitForVisibility(Log.giAutomationLongTO);
			if ("Advance".equals(sSetPaymentType)) {
				rbAchAdvanced().click();
			} else {
				rbBasic().click();
			}
			chkUserAdmin().check();
			chkUserAppOwn().check();
			UOBHoldingCompany.lstCosTheme().selectByLabel("Classic");
			UOBHoldingCompany.btnCOSContinue().click();
			btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
			btnExpandAllSection().click();

			// valueOf needs a constant's exact name, so the display label with a space is
			// rewritten first. A name that is not a constant makes valueOf throw
			// IllegalArgumentException, which the catch logs.
			if (sPaymentType.equalsIgnoreCase("US Wire")) {
				sPaymentType = "USWire";
			}

			// Each case checks the wire's activation box, picks its fixed-approval radio and
			// selects the count by label. For example, 2 selects the option labelled 2 in that
			// wire's numberOfApprovers list.
			switch (UOBWires.UOBWireType.valueOf(sPaymentType)) {
			case USWire:
				chkUSWireCOS().check();
				SAMCompany.rbUSWireFixed().click();
				SAMCompany.lstUSWireNumberOfPaymentsCOS().waitForVisibility(Log.giAutomationLongTO);
				lstUSWireNumberOfPaymentsCOS().selectByLabel(sNumberOfPayments);
				break;

			case InternationalWire:
				chkInternationalWireCOS().check();
				rbInternationalWireFixed().click();
				lstInternationalWireNumberOfPaymentsCOS().selectByLabel(sNumberOfPayments);
				break;

			case BookWire:
				chkBookWireCOS().check();
				rbBookWireFixed().click();
				lstBookWireNumberOfPaymentsCOS().selectByLabel(sNumberOfPayments);
				break;

			case Draft:
				chkDraftCOS().check();
				rbDraftFixed().click();
				lstDraftNumberOfPaymentsCOS().selectByLabel(sNumberOfPayments);
				break;
			// Any other constant falls through with no wire changed, and the COS page is still
			// previewed and submitted.
			default:
				break;

			}
			btnPreviewCOS().click();
			btnSubmitCOS().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitCOS().click();
			btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitPreview().click();
			btnSubmitSubmit().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitSubmit().click();
			if (sPaymentType.equalsIgnoreCase("USWire")) {
				sPaymentType = "US Wire";
			}
		}

		catch (Exception ex) {
			Log.errorHandler("Error occured in SetACHCOSDetails" + ex.getMessage());
		}
	}

	
	
	/** 
	 * Method:samOBOUser 
	 * Description:This function to access the OBO User from SAM 
	 * @param hmOBOUser
	 */

	public static void samOBOUser(Map<String, String> hmOBOUser) {
		// Reads searchBy and userId from the map. It opens the configured company, searches its
		// users, checks the user link exists, clicks the first Assist link on the page, then
		// switches into the OBO frame.
		try {
			
			lnkSAMCOMPANIES().click();
			// The enroll link is awaited only as proof that the companies page has loaded; it is
			// not clicked.
			lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationMedTO);
			UOBHoldingCompany.lstSearchCompany().selectByIndex(sSelectoption2);
			UOBHoldingCompany.tfSearchColumnValue().setText(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnSearchCompanyButton().click();
			SAMCompany.lnkCompanyName().waitForVisibility(Log.giAutomationMedTO);
			// Browser.click receives the corporate ID itself as the link text to click, not a
			// widget.
			Browser.click(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			lnkUsers().click();
			lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			lstSearchBy().selectByLabel(hmOBOUser.get("searchBy"));
			tfSearchFor().setText(hmOBOUser.get("userId"));
			btnSearchUsers().click();
			Browser.validateLinkExists(hmOBOUser.get("userId"), Log.giAutomationMedTO);
			lnkAssist().waitForVisibility(Log.giAutomationLongTO);
			lnkAssist().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			
			
			
			// The accept link is looked for only after the frame switch, since it lives inside the
			// OBO frame. It is clicked only when visible.
			OBCommon.switchToframe(OBCommon.sOBOCompanyFrameName);
			SAMCompany.lnkAccept().waitForVisibility(Log.giAutomationWaitTO);
			if (SAMCompany.lnkAccept().isVisible()) {
				SAMCompany.lnkAccept().click();
			} 
		
		} catch (Exception ex) {
			Log.errorHandler("Error occured in samOBOUser" + ex.getMessage());
		}
	}

	
	/** 
	 * Method:samOBODone 
	 * Description:This function to Accept Done page 
	 */

	public static void samOBODone() {
		// Switches to the top OBO frame before the Done image is looked for, and moves the mouse
		// over the image before clicking it.
		try {
			SAMUser.switchToframeTopOBO();
			imgDone().waitForVisibility(Log.giAutomationShortTO);
			imgDone().mouseOver();
			imgDone().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured in samOBODone" + ex.getMessage());
		}
	}
	

	public static CheckBox chkUserAdminDualAdminClient() {
		CheckBox chkUserAdminDualAdminClient = new CheckBox("//input[@id='userDualAuthClientChckbx']");
		return chkUserAdminDualAdminClient;
	}

	public static CheckBox chkUserAdminDualAdminSAM() {
		CheckBox chkUserAdminDualAdminSAM = new CheckBox(
				"//td[contains(.,'User Administration Dual Authorization (SAM)')]/input[@type='checkbox']");
		return chkUserAdminDualAdminSAM;
	}
	
	public static RadioButton rdlGroupCustomEntitlement() {
		return new RadioButton(".//*[@id='entitlementAccessStatus_C']");
	}
	
	public static Button btnCreateGroupSaveContinue() {
		return new Button(".//*[@id='createGrpSubmitButton_Link']");
	}

	
	public static Button btnCreateUserSaveBasicFuncAccess() {
		return new Button(".//*[@id='basicFunAccessSave_Link']");
	}

	public static Link lnkSetUpFunctionalAccess() {
		return new Link("//div[contains(text(),'Set Up Functional Access')]");
	}
	
	public static Link lnkViewFunctionalAccess() {
		return new Link("//div[contains(text(),'View Functional Access')]");
	}

	public static Link lnkCancelFunctionalAccess() {
		return new Link("//div[@id='basicFunAccessCancel_Link']");
	}

	public static Link lnkCancelCreateGroup() {
		return new Link("//div[@id='cancelGroupButton_Link']");
	}

	public static CheckBox chkFirstGroup() {
		return new CheckBox("//input[@name='selectedGroups[0]']");
	}
	
	public static CheckBox chkSecondGroup() {
		return new CheckBox("//input[@name='selectedGroups[1]']");
	}
	
	public static Button btnSelectAllGroup() {
		return new Button(".//*[@id='CheckGrp_Link']");
	}
	
	public static Button btnExpandAllInEditCos() {
		return new Button("//*[@id='expButton']");
	}

	public static Button btnDeleteUserGroup() {
		return new Button(".//*[@id='deleteGroupButton_Link']");
	}

	public static Button btnDeleteUserGroupConfirm() {
		return new Button(".//*[@id='deleteGroupButton1_Link']");
	}
	
	public static CheckBox chkSecureMessageAttach() {
		CheckBox chkSecureMessageAttach = new CheckBox(
				"//td[contains(.,'Secure Message Attachments')]/input[@type='checkbox']");
		return chkSecureMessageAttach;
	}

	public static RadioButton rdUserFunctionCompanyActivity() {
		return new RadioButton("(//input[@name='criteriaRadio'])[3]");
	}

	public static Button btnPreviewAccouunt() {
		return new Button(".//*[@name='submit_continue']");
	}

	public static RadioButton rdAccountReportingNoAccess() {
		return new RadioButton("//input[@id='userBasicFunctionGroups_0__subGroups_0__value_NONE']");
	}

	public static CheckBox chkBillPaymentAccount() {
		return new CheckBox("//input[@name='paymentOperations[1]']");
	}

	public static Button btnSetCustomAccessDisabled() {
		// Both accessors target the same id and differ only in the class attribute, which must
		// match exactly; the disabled one needs the class string in that exact order.
		return new Button("//input[@id='setCustomOptionsbutton_Link' and @class='disabled PrimaryDisabled']");
	}

	public static Link lnkAddAccount() {
		return new Link("link=Add Account >>");
	}

	public static Button btnSetCustomAccessEnabled() {
		return new Button("//input[@id='setCustomOptionsbutton_Link' and @class='PrimaryButton']");
	}

	public static RadioButton rdAccountReportingViewAccess() {
		return new RadioButton("//input[@id='userBasicFunctionGroups_0__subGroups_0__value_VIEW']");
	}

	public static CheckBox chkPanelAuthorization() {
		return new CheckBox("//input[@name='parms[11].enabled']");
	}

	public static CheckBox chkPanelAuthorizationEFD() {
		return new CheckBox("//input[@name='parms[12].enabled']");
	}

	public static CheckBox chkSelectAllItems(String sSectionName) {
		// Goes from the cell containing the section name up to its tbody, then to select-all
		// checkboxes in the following sibling tbodies. updateCompanyCOSSettings uses it for the
		// Colombia payments section.
		return new CheckBox("//td[contains(text(),'" + sSectionName + "')]/ancestor::tbody"
				+ "/following-sibling::tbody//input[@type='checkbox' and starts-with(@id,'selectAllButton_item')]");
	}

	public static RadioButton rdSetAllFixedApprover(String sSectionName) {
		return new RadioButton("//td[contains(text(),'" + sSectionName + "')]/ancestor::tbody"
				+ "/following-sibling::tbody//input[@type='radio' and @title='setAllFixRadio']");
	}

	public static CheckBox chkSelectAllOptions(String sSectionName) {
		// Requires the header cell to have class spanhd. Every select-all input after it in
		// document order matches, including ones in later sections.
		return new CheckBox("//td[@class='spanhd' and contains(text(),'" + sSectionName + "')]/following::"
				+ "input[starts-with(@id,'selectAllButton_item_')]");
	}

	public static CheckBox chkCOSWireTransfers() {
		// The first input in the cell just before the bold Wire Transfers label.
		// chkCOSFunctionalAccessOption generalises this to any label.
		return new CheckBox("//b[text()='Wire Transfers']/preceding::td[1]" + "/input[1]");
	}
	
	public static CheckBox chkCOSFunctionalAccessOption(String sOptionName) {
		return new CheckBox("//b[text()='" + sOptionName + "']/preceding::" + "input[1]");
	}

	public static CheckBox chkCOSCredits(String sOptionName) {
		return new CheckBox("//*[contains(text(),'" + sOptionName + "')]//following::input"
				+ "[starts-with(@name,'cosBeanCBCredit')][1]");
	}

	public static Button btnPreviewEditCompany() {
		return new Button("//input[@name='submit_preview']");
	}

	public static Button btnSubmitEditCompany() {
		return new Button("//input[@name='submit_submit']");
	}

	public static Button btnPreviewEditAccount() {
		return new Button("//input[@name='submit_continue']");
	}

	public static Button btnEditCompany1() {
		return new Button("//input[@name='submit_edit']");
	}

	public static Button btnContinue() {
		return new Button("//input[@value='Continue >>']");
	}

	public static Button btnContinue2() {
		return new Button("//span[text()='Continue']");
	}

	public static Button btnExpandAllSectionsCOS() {
		return new Button("//input[@value='Expand All Sections']");
	}

	public static Button btnCollapseViewCompanySection(String sSectionHeader) {
		// The collapse and expand accessors differ only in the icon file they match, id_sect_off2
		// or id_sect_on2, near the section header.
		return new Button("//td[@class='secthd' and contains(text(),'" + sSectionHeader + "')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_off2.gif']");
	}

	public static Button btnExpandViewCompanySection(String sSectionHeader) {
		return new Button("//td[@class='secthd' and contains(text(),'" + sSectionHeader + "')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_on2.gif']");

	}

	public static Link lnkFirstAccount() {
		return new Link(
				"(//a[starts-with(@href,'/s1gcb/csr/common/corp/corporationEditComprehensiveView/editAccount')])[1]");
	}

	public static ListBox lstSetAllFixedApprover(String sSectionName) {
		// The parenthesised [1] keeps only the first setAllFixed select after the section, across
		// all following tbodies.
		return new ListBox("(//td[contains(text(),'" + sSectionName + "')]/ancestor::tbody/following-sibling::tbody"
				+ "//following-sibling::select[starts-with(@onchange,'setAllFixed')])[1]");
	}

	public static ListBox lstCompanySearchBy() {
		return new ListBox("//select[@name='columnName']");
	}
	

	public static Link lnkUserById(String sUserId) {
		return new Link("//a[text()='" + sUserId + "']");
	}

	public static Button btnExpandViewCompAccount() {
		return new Button("(//td[@class='secthd' and contains(text(),'Accounts')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_on2.gif'])[1]");
	}

	public static Button btnCollapseViewCompAccount() {
		return new Button("(//td[@class='secthd' and contains(text(),'Accounts')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_off2.gif'])[1]");
	}

	public static Button btnExpandViewExternalCompAccounts() {
		return new Button("(//td[@class='secthd' and contains(text(),'External Transfer Accounts')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_on2.gif'])[1]");
	}

	public static Button btnCollapseViewExternalCompAccounts() {
		return new Button("(//td[@class='secthd' and contains(text(),'External Transfer Accounts')]"
				+ "/ancestor::tr//img[@src='/s1gcb/user/images/id_sect_off2.gif'])[1]");
	}

	public static Button btnExpandViewUsers() {
		// The users-section toggles are spans whose id contains exp or col.
		// navigateToCompanyOBOMode clicks the exp one when it appears.
		return new Button("//tr[td[@class='secthd' and contains(text(),'Users')]]//span[contains(@id,'exp')]");
	}

	public static Button btnCollapseViewUsers() {
		return new Button("//tr[td[@class='secthd' and contains(text(),'Users')]]//span[contains(@id,'col')]");
	}

	public static Link lnkClearChallengeQAndA() {
		return new Link("link=Clear Challenge Questions & Answers >>");
	}
	public static RadioButton rbUserFunctions() {
		return new RadioButton("//input[@value='userFunction']");
	}
	public static RadioButton rbSystemFunctions() {
		return new RadioButton("//input[@value='systemFunction']");
	}
	
	
	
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
		// iIndex is the 1-based position among the panel group edit links, so 1 is the first group
		// listed.
		return new Link("(//a[starts-with(@href, '/s1gcb/csr/common/corp/panelAuth/editPanelGroup')])[" + iIndex + "]");
	}
	
	/**
	 * @return lnkPanelAuthGroup for specified group name
	 */
	public static Link lnkPanelAuthGroup(String sGroupName) {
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
		// The escaped quotes put literal double quotes inside an XPath literal delimited by single
		// quotes, so the page must show straight double quotes around Approve Own.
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
		// A tbody matches when any text inside it contains Canada Payments, and [1] takes the
		// first tbody after each match.
		return new CheckBox("//tbody[contains(.,'Canada Payments')]//following-sibling::tbody[1]/tr[2]//input[@type='checkbox']");
	}
	
	/**
	 * @return chkAFTCredit
	 */
	public static CheckBox chkAFTCredit() {
		// Restricted to the row whose bold cell text is exactly AFT, then to the cell containing
		// Credits or Debits, and to the input named for that side.
		return new CheckBox("//tr[td[b[text()='AFT']]]//td[contains(.,'Credits')]//input[contains(@name,'cosBeanCBCreditOnly')]");
	}
	
	/**
	 * @return chkAFTDebit
	 */
	public static CheckBox chkAFTDebit() {
		return new CheckBox("//tr[td[b[text()='AFT']]]//td[contains(.,'Debits')]//input[contains(@name,'cosBeanCBDebitOnly')]");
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
		// Used by updateCompanyCOSSettings and the String overload of SetACHBasicOrAdvance. Unlike
		// chkUSACHSelectAll, it looks only in the first tbody after the match.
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
		return new Link("link=Administer Panel Authorization >>");
	}
	
	/**
	 * @return lnkNewPanelAuthEFDProfile
	 */
	public static Link lnkNewPanelAuthEFDProfile() {
		// The add control is an image in the first row after the section title.
		// lnkExistingPanelAuthEFDProfile looks in the second row, so it finds only the first
		// listed profile.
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
		// sTier is the zero-based tier index in the field name. For example, 0 gives
		// tiers[0].minAmount for the first tier. The profile loops pass Integer.toString of their
		// counter.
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
		// Matches the row whose text contains Limit Tiers followed by the number. The profile
		// loops pass the counter plus one, so after filling tiers[0] they click the button in the
		// Limit Tiers 1 row. Being a substring test, 1 also matches Limit Tiers 10 and above.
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
		// td[1] and td[3] of the nested table after the payment cell hold the repetitive and
		// non-repetitive boxes. The payment text is matched as a substring, so PPD also matches
		// longer labels.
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
		return new ListBox("//select[@name='tiers[" + sTier + "].panels[" + sPanel + "].groups[0]']");
	}
	
	/**
	 * @return lstAuthLevelGroup
	 */
	public static ListBox lstAuthLevelGroup(String sTier, String sPanel, String sGroup) {
		// Tier, panel and group are spliced into the select name as indexes. lstAuthLevelPanel
		// fixes the group at 0, and lstAuthLevel1 fixes both panel and group at 0.
		return new ListBox("//select[@name='tiers[" + sTier + "].panels[" + sPanel + "].groups[" + sGroup + "]']");
	}
	
	/**
	 * @return lstAuthLevelGroup
	 */
	public static ListBox lstAuthLevelGroup() {
		return new ListBox("//select[starts-with(@name,'tiers')]");
	}
	
	/**
	 * @return lnkDelAlternatePanel
	 */
	public static Link lnkDelAlternatePanel() {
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
		// The [1] on the header applies per parent, so every matching header can contribute its
		// View Profile links.
		return new Link ("//*[@class='secthd' and text()='"+sSectionHeader+"'][1]/ancestor::tr/following-sibling::tr/td[2]/a[@title='View Profile']");
	}
	public static Link lnkViewPanelAuthProfile(String sSectionHeader, int iIndex){
		// The parenthesised index counts View Profile links after the header.
		// deleteAllPanelAuthProfiles always asks for 1, so each deletion moves the next profile
		// into first place.
		return new Link ("(//*[@class='secthd' and text()='"+sSectionHeader+"'][1]/ancestor::tr/following-sibling::tr/td[2]/a[@title='View Profile'])["+iIndex+"]");
	}
	public static Link lnkViewPanelAuthProfile(String sSectionHeader, String sPaymentType, int iIndex){
		// Finds the iIndex-th link across every later row that contains the payment type text, so
		// rows of other types are skipped.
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
		// Starts at the common threshold field of the US ACH section, climbs to its cell and takes
		// the Set All button in the cell just before it.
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
		// following::select[iIndex] counts selects after the Limit Tiers 1 cell in document order
		// across the page.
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
		// The index counts checkboxes whose id contains all_ in document order, starting at 1.
		// refreshApprovalsForUser instead clicks every unchecked box whose id starts with all.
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
		// Within item_7, picks the row holding a link whose text equals the account number, then
		// any element in that row whose text equals the detail exactly.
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
		// Searches the Company ID column for the configured corporate ID and opens the first
		// result link with the company view href, so with several results it opens the first
		// rather than an exact match. Header checks before and after confirm each page.
		try {
			lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationNormalTO);
			lnkSAMCOMPANIES().click();
			
			Browser.validateTextExists(sCompanyHeader, Log.giAutomationNormalTO);
			
			lstCompanySearchBy().waitForVisibility(Log.giAutomationLongTO);
			lstCompanySearchBy().selectByLabel(sSearchCompanyID);
			
			tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			
			btnSearchCompany().click();
			
			lnkSearchedFirstCompany().waitForVisibility(Log.giAutomationLongTO);
			lnkSearchedFirstCompany().click();
			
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
		// searchCompany catches its own errors, so even after a failed search this method still
		// waits for and clicks a result link.
		try {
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
		// Stops after clicking search. Callers choose and open the result.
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
		// Opens the company, then waits for the users link and the users heading without clicking
		// the link.
		try {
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
		// Opens the user's view page, then clicks SAMUser.btnSaveEditUser once it is visible to
		// enter edit mode. refreshApprovalsForUser depends on landing on the edit page.
		try {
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
		// Must start on a company page that shows the users link. It searches the User ID column
		// and opens the link whose text equals the ID exactly.
		try {
			lnkUsers().waitForVisibility(Log.giAutomationNormalTO);
			lnkUsers().click();
			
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
		// Checks the notices heading after the configuration click and the system heading after
		// the system click, so each step is confirmed before the next.
		try {
			SAMConfiguration.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMConfiguration.lnkConfiguration().click();
			
			SAMSystem.lnkSystem().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(SAMConfiguration.sNoticesHeader, Log.giAutomationLongTO);
			SAMSystem.lnkSystem().click();
			
			SAMSystem.lnkFeatureEnableMentParameter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(SAMSystem.sSystemHeader, Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToSystemTab()", e);
		}
	}
	
	
	
	/**
	 * @Method_Name			: addUserPanelAuthGroup()
	 * @Method_Description 	: To add user to Group
	 * @param sGroupName : Name of the panel auth group
	 * @param sUserID : User ID which has to be added
	 * @Preconditon : Panel Authorization List page
	 * @Test_Data_Used : None
	 * @return : None | void
	 * @Test_Procedure: 1) Select Panel Authorization Group
	 * 					2) Add user
	 * 					3) Preview and submit 
	 */
	public static void addUserPanelAuthGroup(String sGroupName,String sUserID){
		// Expects the panel authorization list page. The add happens only when the non-selected
		// list has more than two entries and contains the ID; otherwise it logs an info or an
		// error. A list of three entries holding the ID triggers the add, while a list of exactly
		// two never does.
		try {	
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sPanelAuthListHeader, Log.giAutomationShortTO);
			lnkPanelAuthGroup(sGroupName).click();
			lstSelectedUsers().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sEditPanelAuthGroupHeader, Log.giAutomationShortTO);
			
			// Both lists are read once before any change, so the branch decision uses the lists as
			// they were on arrival.
			ArrayList<String> lstNonSelectedUserValue = lstNonSelectedUsers().getListValues();
			ArrayList<String> lstSelectedUserValue = lstSelectedUsers().getListValues();

			// Select the user from the 'Non-Selected users' list and press add button
			if(lstNonSelectedUserValue.size()>2 && lstNonSelectedUserValue.contains(sUserID)){
				lstNonSelectedUsers().selectByLabel(sUserID);
				Platform.sleep(Log.giAutomationShortTO);
				btnAddUser().click();
				Platform.sleep(Log.giAutomationShortTO);
				Log.logScriptInfo("User added to 'Selected Users' list");
			}
			else if(lstSelectedUserValue.contains(sUserID))
				Log.logScriptInfo("User already present in 'Selected Users' list");
			else
				Log.errorHandler("User not available for addition to 'Selected Users' list");
			
			// Preview and submit run in every branch, even when nothing changed. The group link is
			// then awaited to confirm the return to the list page.
			btnPreviewGroup().click();
			btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitGroup().click();
			OBCommon.verifySuccessfulSubmit();
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			// The exception is not passed to the logger, so only this message is recorded.
			Log.errorHandler("Error occurred in addUserPanelAuthGroup()");
		}
	
		
	}
	
	/**
	 * @Method_Name			: removeUserPanelAuthGroup()
	 * @Method_Description 	: To remove user from Group
	 * @param sGroupName : Name of the panel auth group
	 * @param sUserID : User ID which has to be removed
	 * @Preconditon : Panel Authorization List page
	 * @Test_Data_Used : None
	 * @return : None | void
	 * @Test_Procedure: 1) Select Panel Authorization Group
	 * 					2) Remove user
	 * 					3) Preview and submit 
	 */
	@SuppressWarnings("unchecked")
	public static void removeUserPanelAuthGroup(String sGroupName, String sUserID) 
	{
		// Mirrors addUserPanelAuthGroup with the lists swapped. Removal needs more than two
		// entries in the selected list, so a selected list of exactly two that holds the user ends
		// in an error log unless the other list also holds that user.
		try {	
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sPanelAuthListHeader, Log.giAutomationShortTO);
			lnkPanelAuthGroup(sGroupName).click();
			lstSelectedUsers().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sEditPanelAuthGroupHeader, Log.giAutomationShortTO);
			
			ArrayList<String> lstNonSelectedUserValue = lstNonSelectedUsers().getListValues();
			ArrayList<String> lstSelectedUserValue = lstSelectedUsers().getListValues();
			
			// Select the user from the 'Selected users' list and press remove button
			if(lstSelectedUserValue.size()>2 && lstSelectedUserValue.contains(sUserID)){
				lstSelectedUsers().selectByLabel(sUserID);
				Platform.sleep(Log.giAutomationShortTO);
				btnRemoveUser().click();
				Platform.sleep(Log.giAutomationShortTO);
				Log.logScriptInfo("User removed from 'Selected Users' list");
			}
			else if(lstNonSelectedUserValue.contains(sUserID))
				Log.logScriptInfo("User already removed from 'Selected Users' list");
			else
				Log.errorHandler("User not available for removal from list");
			
			btnPreviewGroup().click();
			btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitGroup().click();
			
			OBCommon.verifySuccessfulSubmit();
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in removeUserPanelAuthGroup()");
		}
		
	}
	
	/**
	 * @Method_Name			: navigateToPanelAuth()
	 * @Method_Description 	: To navigate to Panel Auth List
	 * @return				: None | void
	 * @Test_Procedure		: 1) Search and view Company
	 * 						  2) Administer Panel Authorization -> Edit
	 */
	@SuppressWarnings("unchecked")
	public static void navigateToPanelAuth()
	{
		// searchAndViewCompany uses the configured corporate ID, so this always opens that
		// company's panel authorization list.
		try{
			
			searchAndViewCompany();
			
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationShortTO);
			lnkAdministerPanelAuthEdit().click();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateToPanelAuth()", e);		
		}
	}		
	
	/**
	 * @Method_Name			: removeAllUsersPanelAuthGroup()
	 * @Method_Description 	: To remove all Users from Group
	 * @param sGroupName : Name of the panel auth group
	 * @Preconditon : Panel Authorization List page
	 * @Test_Data_Used : None
	 * @return : None | void
	 * @Test_Procedure: 1) Select Panel Authorization Group
	 * 					2) Remove all users
	 * 					3) Preview and submit 
	 */
	@SuppressWarnings("unchecked")	
	public static void removeAllUsersPanelAuthGroup(String sGroupName) 
	{
		// Expects the panel authorization list page. Users are removed one by one from the
		// selected list, and the group is previewed and submitted even when none were removed.
		try {	
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sPanelAuthListHeader, Log.giAutomationShortTO);
			lnkPanelAuthGroup(sGroupName).click();
			lstSelectedUsers().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sEditPanelAuthGroupHeader, Log.giAutomationShortTO);
						
			ArrayList<String> lstSelectedUserValue = lstSelectedUsers().getListValues();
			
			if(lstSelectedUserValue.size()>2){
				// The loop runs size minus 2 times, and each pass removes whatever sits at index
				// 2, since each removal shifts the next user into that slot. A list of five
				// entries gives three passes and leaves two entries.
				for(int iCounter = 2; iCounter < lstSelectedUserValue.size(); iCounter++){
					lstSelectedUsers().selectByIndex(sSelectOption2);
					Platform.sleep(Log.giAutomationShortTO);
					btnRemoveUser().click();
					Platform.sleep(Log.giAutomationShortTO);
				}	
				Log.logScriptInfo("All users removed from the group");
			}
			else{
				// The empty case goes to standard output, not the script log.
				System.out.println("No users available for removal");
			}
			btnPreviewGroup().click();
			btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitGroup().click();
			
			OBCommon.verifySuccessfulSubmit();
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in removeAllUsersPanelAuthGroup()", e);
		}
	}
	
	/**
	 * @Method_Name			: updateCompanyCOSSettings()
	 * @Method_Description 	: To update Company Class of Service Settings.
	 * @param hmUpdateCos	: - containing the following information.
	 * 		Mandatory keys	: 
	 * 						  * companyID <\br>
	 * 						  * AAGroupLogin <\br>
	 * 						  * AATransaction <\br>
	 * 						  * Theme <\br>
	 * 						  * setPaymentType <\br>
	 * 						  * PanelAuthPayment <\br>
	 * 						  * TempOverrideApproval <\br>
	 * 						  * PanelAuthEFD <\br>
	 * 						  * approveown <\br>
	 * 						  * templatedualAuth \br
	 * 
	 * 		Optional keys  :  Please provide only the test-data required
	 *                        else leave the fields as "" for units
	 *                        which doesn't need modification.
	 *                        
	 *   ##  Set for all Fixed Approvers radio button
	 *      * FixApproverSection <\br>
	 *      * NoOfApprovers <\br>
	 *        				  
	 *   ## Max transaction and daily limit 
	 *      * MaxTransactionLimitSection <\br>
	 *      * MaxTransactionLimit <\br>
	 *      * MaxDailyLimit <\br>
	 *        
	 *   ## International AFT
	 *      * CanadaAFT - Yes / No <\br>
	 *      
	 *   ## International Payment
	 *      * ColombiaPayment - Yes / No <\br>
	 *        Select all international payments
	 *        
	 *   ## International Value Limit
	 *      * ILV - Yes / No <\br>
	 *  	* ILV_Credit - Yes / No <\br>
	 *  	* ILV_Debit - Yes / No <\br>
	 *        
	 *   ## US ACH
	 *      * ACH - Yes / No <\br>
	 *      Checks Credit and Debit boxes
	 *      
	 *   ## SEPA
	 *      * SEPA - Yes / No <\br>
	 *      
	 *   ## US Wire
	 *      *  USWire - Yes / No <\br>   
	 *      *  WireRemittance - Yes / No : Wire transfers with Remittance <\br>
	 *
	 *   ## EFD
	 *       * EFD - Yes / No <\br>
	 *      
	 * 
	 * @Preconditon : None 
	 * @return : None | void
	 * @Test_Procedure: 1) Maintain Companies -> Class of Service Settings
	 * 					2) Preview and submit  
	 */
	public static void updateCompanyCOSSettings(Map<String, String> hmUpdateCos){

			// Company selection
			//----------------------------------------------------------------------------
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			// No try block wraps this method, so any failure, including a missing map key, reaches
			// the caller. The company opened is the one named by the map's companyID, not the
			// configured corporate ID.
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, hmUpdateCos.get(sCompanyIDTestDataKey));
			btnEditCompany1().waitForVisibility(Log.giAutomationNormalTO);
			btnEditCompany1().click();
			lnkEditCos().waitForVisibility(Log.giAutomationLongTO);
			lnkEditCos().click();
			
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			
			// The adaptive authentication and theme lists are set by index from the map, only when
			// visible and only when the value is not blank. The value must be an index string; for
			// example, 2 selects index 2.
			if(SAMConfiguration.lstCOSAAGroupLogin().isVisible())
				if(!hmUpdateCos.get(sAAGroupLoginTestDataKey).trim().equals(""))
					SAMConfiguration.lstCOSAAGroupLogin().selectByIndex(hmUpdateCos.get(sAAGroupLoginTestDataKey));
			
			if(SAMConfiguration.lstCOSAATransaction().isVisible())
				if(!hmUpdateCos.get(sAATransactionTestDataKey).trim().equals(""))
					SAMConfiguration.lstCOSAATransaction().selectByIndex(hmUpdateCos.get(sAATransactionTestDataKey));
							
			if(lstCompanyTheme().isVisible())
				if(!hmUpdateCos.get(sThemeTestDataKey).trim().equals(""))
					lstCompanyTheme().selectByIndex(hmUpdateCos.get(sThemeTestDataKey));
							
			// Only an exact Basic after trim selects basic. Any other value, even basic in
			// lowercase, selects advanced.
			if (hmUpdateCos.get(ssetPaymentTypeTestDataKey).trim().equals(sBasicACH))
				rbBasic().click();
			else 
				rbAchAdvanced().click();
			
			// Panel Authorization for Payments
			if(hmUpdateCos.get(sPanelAuthPaymentTestDataKey).equalsIgnoreCase(sYesData))
				chkPanelAuthPayments().check();
			
			// Yes and No are tested in separate ifs, each ignoring case. Any other value leaves
			// the box as it was, unlike the ACH radio above.
			if(hmUpdateCos.get(sPanelAuthPaymentTestDataKey).equalsIgnoreCase(sNoData))
				chkPanelAuthPayments().uncheck();
						
			// Panel Authorization for EFD
			if(hmUpdateCos.get(sPanelAuthEFDTestDataKey).equalsIgnoreCase(sYesData))
				chkPanelAuthForEFD().check();
			
			if(hmUpdateCos.get(sPanelAuthEFDTestDataKey).equalsIgnoreCase(sNoData))
				chkPanelAuthForEFD().uncheck();
			
			// Approve Own
			if(hmUpdateCos.get(sapproveownTestDataKey).equalsIgnoreCase(sYesData))
				chkApproveOwn().check();
			
			if(hmUpdateCos.get(sapproveownTestDataKey).equalsIgnoreCase(sNoData))
				chkApproveOwn().uncheck();
			
			// Maintain Templates as Dual Authorization
			if(hmUpdateCos.get(stemplatedualAuthTestDataKey).equalsIgnoreCase(sYesData))
				chkTempDualAuth().check();
			
			if(hmUpdateCos.get(stemplatedualAuthTestDataKey).equalsIgnoreCase(sNoData))
				chkTempDualAuth().uncheck();
			
			if(hmUpdateCos.get(sTempOverrideApprovalTestDataKey).equalsIgnoreCase(sYesData))
				chkTempOverrideApp().check();
			
			if(hmUpdateCos.get(sTempOverrideApprovalTestDataKey).equalsIgnoreCase(sNoData))
				chkTempOverrideApp().uncheck();
			
			
			// This runs only when the Theme key is blank, so a theme is still submitted without
			// overriding a requested selection.
			if(hmUpdateCos.get(sThemeTestDataKey).trim().equals(""))
				lstCompanyTheme().selectByIndex(sSelectoption1);
			// Continue leaves the defaults page. The feature page is expanded and its preview
			// button awaited before any section is touched.
			btnContinue().click();
			
			btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
			btnExpandAllSectionsCOS().click();
			btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
			
			// To set the number of approvers for Section - Set for all fixed approvers radio button
			if(!hmUpdateCos.get(sFixApproverSectionTestDataKey).equalsIgnoreCase("") ||  hmUpdateCos.get(sFixApproverSectionTestDataKey).equalsIgnoreCase(null)){
				// A non-blank FixApproverSection names the section whose set-all-fixed radio and
				// count list are used, and NoOfApprovers is selected by label. For example,
				// section US ACH with count 2 selects option 2 in that section's list.
				rdSetAllFixedApprover(hmUpdateCos.get(sFixApproverSectionTestDataKey)).waitForVisibility(Log.giAutomationLongTO);
				rdSetAllFixedApprover(hmUpdateCos.get(sFixApproverSectionTestDataKey)).click();
				lstSetAllFixedApprover(hmUpdateCos.get(sFixApproverSectionTestDataKey)).selectByLabel(hmUpdateCos.get(sNoOfApproversTestDataKey));
			}
			
			if(!hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey).equalsIgnoreCase("") ||  hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey).equalsIgnoreCase(null)){
				// MaxTransactionLimitSection names the row whose transaction and daily limit
				// fields receive MaxTransactionLimit and MaxDailyLimit.
				tfMaxTranLimitChngCOSDeflts(hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey)).waitForVisibility(Log.giAutomationLongTO);
				tfMaxTranLimitChngCOSDeflts(hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey)).setText(hmUpdateCos.get(sMaxTransactionLimitTestDataKey));
				tfMaxDailyLimitChngCOSDeflts(hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey)).setText(hmUpdateCos.get(sMaxDailyLimitTestDataKey));
			}
						
			// The Canada, Colombia, ILV, ACH, SEPA, USWire and EFD keys are all compared with Yes,
			// so each must be present even when not wanted. Any value but Yes leaves that section
			// as it was.
			if(hmUpdateCos.get(sCanadaAFTTestDataKey).equalsIgnoreCase(sYesData)){
				chkSelectAllCanada().check();
					chkAFTCredit().check();
					chkAFTDebit().check();
			}
			
			if(hmUpdateCos.get(sColombiaTestDataKey).equalsIgnoreCase(sYesData)){
				chkSelectAllItems(sColombiaPayments).check();
			}
			
			// The ILV credit and debit keys are read only when ILV is Yes. For them, No unchecks
			// the box, but only when it is visible.
			if(hmUpdateCos.get(sILVTestDataKey).equalsIgnoreCase(sYesData)){
					chkILVPayment().check();
				
					if(hmUpdateCos.get(sILVCreditTestDataKey).equalsIgnoreCase(sYesData)){
						chkILVCredit().check();
					}
					if(hmUpdateCos.get(sILVCreditTestDataKey).equalsIgnoreCase(sNoData))
						if(chkILVCredit().isVisible())
							chkILVCredit().uncheck();
				
					if(hmUpdateCos.get(sILVDebitTestDataKey).equalsIgnoreCase(sYesData)){
						chkILVDebit().check();
					}
					if(hmUpdateCos.get(sILVDebitTestDataKey).equalsIgnoreCase(sNoData))
						if(chkILVDebit().isVisible())
							chkILVDebit().uncheck();
					
			}
			
			// ACH Yes checks the section's select-all, then the credit and debit boxes of the IAT,
			// PPD and CCD rows, the same set SetACHBasicOrAdvance(String) uses.
			if(hmUpdateCos.get(sACHTestDataKey).equalsIgnoreCase(sYesData)){
				chkSelectAllUSACH().check();
				chkIATCredit().check();
				chkIATDebit().check();
				chkIATICredit().check();
				chkIATIDebit().check();
				chkCreditChngCOSDeflts(sPPDPayment).check();
				chkCreditChngCOSDeflts(sCCDPayment).check();
				chkDebitChngCOSDeflts(sPPDPayment).check();
				chkDebitChngCOSDeflts(sCCDPayment).check();
			}
			
			if(hmUpdateCos.get(sSEPATestDataKey).equalsIgnoreCase(sYesData)){
				chkCOSFunctionalAccessOption(sSEPAPayment).check();
			}
			
			// For US Wire, a WireRemittance of Yes unchecks the plain wire transfers box;
			// otherwise the with-remittance box is unchecked. The other box keeps whatever the
			// select-all set.
			if(hmUpdateCos.get(sUSWireTestDataKey).equalsIgnoreCase(sYesData)){
				chkSelectAllUSWire().check();
				if(hmUpdateCos.containsKey(sWireRemittance) && hmUpdateCos.get(sWireRemittance).equalsIgnoreCase(OB_UI_Strings.sYes)){ 
					chkCOSWireTransfers().uncheck();
				}
				else
					chkWireWithRemitence().uncheck();
			}
			
			// Each EFD box is checked only if visible, so a page that offers only one of them
			// still works.
			if(hmUpdateCos.get(sEFDTestDataKey).equalsIgnoreCase(sYesData)){
				if(chkEFDManual().isVisible())
					chkEFDManual().check();
				if(chkEFDFTP().isVisible())
					chkEFDFTP().check();
			}
			
			// Preview and submit
			btnPreviewCOS().click();
			// Sequence: COS preview and submit, then the company form's preview and submit, ending
			// with the success banner check.
			btnSubmitCOS().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitCOS().click();
			
			btnPreviewEditCompany().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewEditCompany().click();
			
			btnSubmitEditCompany().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitEditCompany().click();
			
			Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
		
	}
	
    
	/**
	 * @Method_Name			: addPanelAuthEFDProfileSAM()
	 * @Method_Description 	: To create panel authorization EFD profile in SAM
	 * @param hmCreatePanelAuthEFD
	 * 			- containing the following keys:
	 * 				* ProfileName
	 * 			 	* NoOfTiers
	 * 				* MinAmtTier1
	 * 				* MaxAmtTier1
	 * 				* MinAmtTier2
	 * 				* MaxAmtTier2
	 * 				* AuthGroup
	 * @return				: None | void
	 * @Test_Procedure		: 1) Detail -> Administer Panel Authorization -> Edit
	 * 						  2) New EFD profile, enter name and tiers
	 * 						  3) Preview and submit
	 */
	@SuppressWarnings("unchecked")
	public static void addPanelAuthEFDProfileSAM(Map<String, String> hmCreatePanelAuthEFD)
	{
		// Starts from a company page that shows the DETAILS link. The amounts come from two fixed
		// tier slots, so a NoOfTiers above 2 indexes past the arrays and the catch logs it. With
		// 2: fill tier 0, click the Limit Tiers 1 add button, fill tier 1, and stop because 2 is
		// not greater than 2.
		try{
			
			lnkDetail().waitForVisibility(Log.giAutomationLongTO);
			lnkDetail().click();
			
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			
			lnkNewPanelAuthEFDProfile().waitForVisibility(Log.giAutomationLongTO);
			lnkNewPanelAuthEFDProfile().click();
			
			tfProfileName().waitForVisibility(Log.giAutomationLongTO);
			tfProfileName().setText(hmCreatePanelAuthEFD.get("ProfileName"));
			
			// parseInt throws NumberFormatException for a missing or non-numeric count, which the
			// catch logs before any tier is filled.
			int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
			
			String[] minAmounts = {hmCreatePanelAuthEFD.get("MinAmtTier1"), hmCreatePanelAuthEFD.get("MinAmtTier2")};
			String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"), hmCreatePanelAuthEFD.get("MaxAmtTier2")};
			
			for(int iCounter=0; iCounter<iNoOfTiers; iCounter++)
			{
				tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
				
				tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
				
				tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);	
				
				lstAuthLevel1(Integer.toString(iCounter)).selectByLabel(hmCreatePanelAuthEFD.get("AuthGroup"));					
									
				// The next row is added only while more tiers remain, and its button is found by
				// the next tier number.
				if(iNoOfTiers > iCounter+1)
					btnAddAnotherTier(Integer.toString(iCounter+1)).click();
			
			}
			
			btnPreviewProfile().click();
				
			// exists with the short timeout lets a preview that shows no submit button end the
			// method quietly.
			if(btnSubmitProfile().exists(Log.giAutomationShortTO))
			{
				btnSubmitProfile().click();
			}
			
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in addPanelAuthEFDProfile", e);
		}
	}

	
	/**
	 * Creates a panel auth payment profile, deleting existing payment profiles first
	 * when the new profile link is not available
	 */
	public static void addPanelAuthPaymentProfileSAM(Map<String, String> hmCreatePanelAuthEFD) throws Exception
	{
		// Declares throws Exception and has no catch. It reads ProfileName, the eight repetitive
		// and non-repetitive flags, NoOfTiers, two tier slots and AuthGroup, with the same
		// two-tier limit as the EFD profile method.
		lnkDetail().waitForVisibility(Log.giAutomationLongTO);
		lnkDetail().click();
		lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
		lnkAdministerPanelAuthEdit().click();
		//validate panel auth list page loaded
		Browser.validateTextExists(sPanelAuthListPageTitle, Log.giAutomationLongTO);
		// When the new-profile link is missing, delExistingAuthPaymentProfile is called repeatedly
		// until the link shows, and then it is clicked.
		if(!lnkNewPanelAuthPaymentProfile().isVisible())
		{
			while(!lnkNewPanelAuthPaymentProfile().isVisible())
			{
				delExistingAuthPaymentProfile();
			}
			lnkNewPanelAuthPaymentProfile().click();
		}
		else
		{
			lnkNewPanelAuthPaymentProfile().click();
		}
		tfProfileName().waitForVisibility(Log.giAutomationLongTO);
		tfProfileName().setText(hmCreatePanelAuthEFD.get("ProfileName"));
		// The eight flag keys are read without null checks, so all must be present. Each Yes
		// checks its box, and any other value leaves it unchanged.
		if(hmCreatePanelAuthEFD.get("USWireRep").equalsIgnoreCase("Yes"))
		{
			chkRepetitivePayment("US Wire").check();
		}
		if(hmCreatePanelAuthEFD.get("USWireNonRep").equalsIgnoreCase("Yes"))
		{
			chkNonRepetitivePayment("US Wire").check();
		}
		if(hmCreatePanelAuthEFD.get("InternationalWireRep").equalsIgnoreCase("Yes"))
		{
			chkRepetitivePayment("International Wire").check();
		}
		if(hmCreatePanelAuthEFD.get("InternationalWireNonRep").equalsIgnoreCase("Yes"))
		{
			chkNonRepetitivePayment("International Wire").check();
		}
		if(hmCreatePanelAuthEFD.get("PPDRep").equalsIgnoreCase("Yes"))
		{
			chkRepetitivePayment("PPD").check();
		}
		if(hmCreatePanelAuthEFD.get("PPDNonRep").equalsIgnoreCase("Yes"))
		{
			chkNonRepetitivePayment("PPD").check();
		}
		if(hmCreatePanelAuthEFD.get("CCDRep").equalsIgnoreCase("Yes"))
		{
			chkRepetitivePayment("CCD").check();
		}
		if(hmCreatePanelAuthEFD.get("CCDNonRep").equalsIgnoreCase("Yes"))
		{
			chkNonRepetitivePayment("CCD").check();
		}
		// The tier handling matches addPanelAuthEFDProfileSAM: zero-based field indexes and an
		// add-tier click while more tiers remain.
		int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
		String[] minAmounts = {hmCreatePanelAuthEFD.get("MinAmtTier1"), hmCreatePanelAuthEFD.get("MinAmtTier2")};
		String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"), hmCreatePanelAuthEFD.get("MaxAmtTier2")};
		for(int iCounter = 0; iCounter < iNoOfTiers; iCounter++)
		{
			tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
			tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
			tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
			lstAuthLevel1(Integer.toString(iCounter)).selectByLabel(hmCreatePanelAuthEFD.get("AuthGroup"));
			//add the next tier row if more tiers are to be filled
			if(iNoOfTiers > iCounter + 1)
			{
				btnAddAnotherTier(Integer.toString(iCounter + 1)).click();
			}
		}
		btnPreviewProfile().click();
		if(btnSubmitProfile().exists(Log.giAutomationShortTO))
		{
			btnSubmitProfile().click();
		}
	}
	
	/**
	 * Edits the panel auth payment profile with the given name
	 */
	public static void editPanelAuthPaymentProfile(Map<String, String> hmCreatePanelAuthEFD, String sProfileName)
	{
		// Opens the profile by clicking its name through Browser.click. NewName renames it only
		// when present and non-empty. No add-tier button is clicked, so only tier rows already
		// shown are written.
		try {
			lnkDetail().waitForVisibility(Log.giAutomationLongTO);
			lnkDetail().click();
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			// The result of linkExists is not used to branch; the click below runs either way.
			Browser.linkExists(sProfileName, Log.giAutomationLongTO);
			Browser.click(sProfileName);
			tfProfileName().waitForVisibility(Log.giAutomationLongTO);
			if(hmCreatePanelAuthEFD.get("NewName") != null && !hmCreatePanelAuthEFD.get("NewName").equals(""))
			{
				tfProfileName().setText(hmCreatePanelAuthEFD.get("NewName"));
			}
			if(hmCreatePanelAuthEFD.get("USWireRep").equalsIgnoreCase("Yes"))
			{
				chkRepetitivePayment("US Wire").check();
			}
			if(hmCreatePanelAuthEFD.get("USWireNonRep").equalsIgnoreCase("Yes"))
			{
				chkNonRepetitivePayment("US Wire").check();
			}
			if(hmCreatePanelAuthEFD.get("InternationalWireRep").equalsIgnoreCase("Yes"))
			{
				chkRepetitivePayment("International Wire").check();
			}
			if(hmCreatePanelAuthEFD.get("InternationalWireNonRep").equalsIgnoreCase("Yes"))
			{
				chkNonRepetitivePayment("International Wire").check();
			}
			if(hmCreatePanelAuthEFD.get("PPDRep").equalsIgnoreCase("Yes"))
			{
				chkRepetitivePayment("PPD").check();
			}
			if(hmCreatePanelAuthEFD.get("PPDNonRep").equalsIgnoreCase("Yes"))
			{
				chkNonRepetitivePayment("PPD").check();
			}
			if(hmCreatePanelAuthEFD.get("CCDRep").equalsIgnoreCase("Yes"))
			{
				chkRepetitivePayment("CCD").check();
			}
			if(hmCreatePanelAuthEFD.get("CCDNonRep").equalsIgnoreCase("Yes"))
			{
				chkNonRepetitivePayment("CCD").check();
			}
			int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
			String[] minAmounts = {hmCreatePanelAuthEFD.get("MinAmtTier1"), hmCreatePanelAuthEFD.get("MinAmtTier2")};
			String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"), hmCreatePanelAuthEFD.get("MaxAmtTier2")};
			for(int iCounter = 0; iCounter < iNoOfTiers; iCounter++)
			{
				tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
				tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
				tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
				lstAuthLevel1(Integer.toString(iCounter)).selectByLabel(hmCreatePanelAuthEFD.get("AuthGroup"));
			}
			btnPreviewProfile().click();
			if(btnSubmitProfile().exists(Log.giAutomationShortTO))
			{
				btnSubmitProfile().click();
			}
			return;
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in editPanelAuthPaymentProfile", e);
		}
	}
	
	/**
	 * Edits the existing panel auth EFD profile
	 */
	public static void editPanelAuthEFDProfile(Map<String, String> hmCreatePanelAuthEFD)
	{
		// Edits the first listed EFD profile, the one lnkExistingPanelAuthEFDProfile finds, using
		// the same tier rules as the payment profile edit.
		try {
			lnkDetail().waitForVisibility(Log.giAutomationLongTO);
			lnkDetail().click();
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			lnkExistingPanelAuthEFDProfile().waitForVisibility(Log.giAutomationLongTO);
			lnkExistingPanelAuthEFDProfile().click();
			tfProfileName().waitForVisibility(Log.giAutomationLongTO);
			if(hmCreatePanelAuthEFD.get("NewName") != null && !hmCreatePanelAuthEFD.get("NewName").equals(""))
			{
				tfProfileName().setText(hmCreatePanelAuthEFD.get("NewName"));
			}
			int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
			String[] minAmounts = {hmCreatePanelAuthEFD.get("MinAmtTier1"), hmCreatePanelAuthEFD.get("MinAmtTier2")};
			String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"), hmCreatePanelAuthEFD.get("MaxAmtTier2")};
			for(int iCounter = 0; iCounter < iNoOfTiers; iCounter++)
			{
				tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
				tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
				tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
				lstAuthLevel1(Integer.toString(iCounter)).selectByLabel(hmCreatePanelAuthEFD.get("AuthGroup"));
			}
			btnPreviewProfile().click();
			if(btnSubmitProfile().exists(Log.giAutomationShortTO))
			{
				btnSubmitProfile().click();
			}
			return;
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in editPanelAuthEFDProfile", e);
		}
	}
	
	/**
	 * Uses the lowercase keys companyName, companyID, cos and currency, unlike
	 * setDataForEnrollCompany. Declares throws Exception with no catch, so failures reach the
	 * caller, such as the handler in setUpACompanyInSAM.
	 */
	public static void EnrollCompanyCurrency(Map<String, String> hmEnrolCompany) throws Exception{
		lnkSAMCOMPANIES().click();		
		lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
		lnkSAMEnrollCOMPANIES().click();
		tfcompanyName().waitForVisibility(Log.giAutomationLongTO);
		tfcompanyName().setText(hmEnrolCompany.get("companyName"));
		// Reads back what the field holds after typing and stores it in the shared static field,
		// replacing its earlier text for every later reader.
		sCompanyName = tfcompanyName().getValue();
		tfcustomerId().setText(hmEnrolCompany.get("companyID"));
		// The class of service is selected by label only if an option with that exact text is
		// visible; otherwise index 1 is chosen.
		if (stCOSOptions(hmEnrolCompany.get("cos")).isVisible())
		{
			lstSelectCos().selectByLabel(hmEnrolCompany.get("cos"));
		}
		else
		{
			lstSelectCos().selectByIndex(sSelectoption1);
		}
		
		// The currency is chosen by visible label, so the map value must match an option's text.
		lstCompanyCurrency().selectByLabel(hmEnrolCompany.get("currency"));
		btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitPreview().click();
		btnSubmitComp().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitComp().click();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
		}  
	
	/**
	 * Enables Panel Auth for a company with COS as Defaults (rootComp)
	 * THIS ASSUMES THE COMP WE ARE HITTING IS HIGHEST IN HEIRARCHY. DEFAULTS - ETC SHOULD ALREADY BE SET TO ACCEPTABLE
	 * @param hmPanelAuth
	 */
	public static void SAMSettingsPanelAuth(Map<String,String> hmPanelAuth)
	{
		// Reads COSSectionName, ApproverCount and UserId. On the defaults page it turns
		// approve-own and panel authorization for payments on, turns template dual authorization
		// and template override off, and turns user entitlement administration and EFD panel
		// authorization on, then moves to the feature page.
		try {
			navigateToEditCOSDefaultsPage();
			btnEditCosContinue().waitForVisibility(Log.giAutomationNormalTO);
			if(!chkCOSUserApproveOwn().ischecked())
			{
				chkCOSUserApproveOwn().click();
			}
			if(!chkPanelAuthPayments().ischecked())
			{
				chkPanelAuthPayments().click();
			}
			chkTemplateDualAuth().uncheck();
			chkTempOverrideApp().uncheck();
			chkCOSUserEntitlementAdmin().check();
			chkPanelAuthForEFD().check();
			
			btnContinue().click();
			
			//EXPAND ALL SECTIONS
			btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
			btnExpandAllSectionsCOS().click();
			
			//SELECT ALL OPTIONS FOR THIS PAYMENT TYPE
			SAMConfiguration.btnCollapseAllSections().waitForVisibility(Log.giAutomationNormalTO);
			// The section's select-all is clicked only when it is unchecked. For the US ACH
			// section, the IAT, CCD and PPD credit boxes are checked too, but only in that same
			// case.
			chkSelectAllOptions(hmPanelAuth.get(sHmCOSSectionName)).waitForVisibility(Log.giAutomationNormalTO);
			if(!chkSelectAllOptions(hmPanelAuth.get(sHmCOSSectionName)).ischecked())
			{
				chkSelectAllOptions(hmPanelAuth.get(sHmCOSSectionName)).click();
				if(hmPanelAuth.get(sHmCOSSectionName).equalsIgnoreCase(sUSACH))
				{
					chkCOSCredits(sCOSIATD).check();
					chkCOSCredits(sCOSIATInt).check();
					chkCOSCredits(sCOSCCD).check();
					chkCOSCredits(sCOSPPD).check();
				}
			}
			
			// The wire with remittance box is unchecked whatever the section is.
			chkWireWithRemitence().uncheck();
			
			//SET FIXED APPROVERS
			rdSetAllFixedApprover(hmPanelAuth.get(sHmCOSSectionName)).click();//TO BE PASSED APPROPRIATE LABEL
			// The radio is clicked first, and then ApproverCount is selected by label in the
			// section's set-all-fixed list.
			lstSetAllFixedApprover(hmPanelAuth.get(sHmCOSSectionName)).waitForVisibility(Log.giAutomationNormalTO);
			lstSetAllFixedApprover(hmPanelAuth.get(sHmCOSSectionName)).selectByLabel(hmPanelAuth.get("ApproverCount"));
			
			//SUBMIT 
			submitCOSSettings();
			
			//RE-USING LOGIC IN OBCommon VERIFICATION
			OBCommon.verifySuccessfulSubmit();
			
			// Give the user all approval entitlements
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(hmPanelAuth.get(sHmUserId));
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SAMSettingsPanelAuth()", e);
		}

	}
	
	/**
	 * No catch. Sets fixed approvers for one payment row, with the count chosen by label, then
	 * previews and submits the COS page and the company form without a success check.
	 */
	public static void setNumberOfApprovers(String sType,String sNumberOfApprovers){
		navigateToEditCOSFunctionalPage();
		rbFixedChngCOSDeflts(sType).click();
		lstNoOfApprovChngCOSDeflts(sType).selectByLabel(sNumberOfApprovers);
		btnPreviewCOS().click();
		btnSubmitCOS().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCOS().click();
		btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
		btnPreviewCompany().click();
		btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCompany().click();
	}
	
	/**
	 * Checks the row's activation box by the given label. Only for ACH Authorization does it set
	 * debit and credit, where ON in any case checks and anything else unchecks. The dual
	 * authorization box is always looked up in the ACH Authorization row.
	 */
	public static void setDualAuthFraudControl(String sFraudControl,String sCredit,String sDebit,String sDualAuth)
	{
		navigateToEditCOSFunctionalPage();
		chkFraudControlFunAccess(sFraudControl).check();;
		if(sFraudControl.equalsIgnoreCase("ACH Authorization"))
		{
		if(sDebit.equalsIgnoreCase("ON"))
		{
			chkDebitFunAccess().check();;
		}
		else
		{
			chkDebitFunAccess().uncheck();;
		}
		
		if(sCredit.equalsIgnoreCase("ON"))
		{
			chkCreditFunAccess().check();;
		}
		else
		{
			chkCreditFunAccess().uncheck();;
		}
		}
		// Like debit and credit, ON in any case checks, and any other value, including an empty
		// string, unchecks.
		if(sDualAuth.equalsIgnoreCase("ON"))
		{
			chkDualAuthFraudControlFunAccess().check();;
		}
		else
		{
			chkDualAuthFraudControlFunAccess().uncheck();;
		}
		
		btnPreviewCOS().click();
		btnSubmitCOS().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCOS().click();
		btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
		btnPreviewCompany().click();
		btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCompany().click();
	}
	
	/*
	 * Navigates to the Edit COS - Functional Access page
	 */
	public static void navigateToEditCOSFunctionalPage() {
		// Chain: defaults page, continue, wait for preview, expand all.
		// navigateToEditCOSDefaultsPage catches its own errors, so the clicks here still run after
		// a failed earlier step.
		try
		{
			navigateToEditCOSDefaultsPage();
			btnContinueCOS().click();
			//Click Expand all sections button
			btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
        	btnExpandAllSection().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error encountered while navigating to Edit COS - Functional Access page.", e);
		}
	}
	
	/* Navigates to the Edit COS - Defaults page
	 */
	public static void navigateToEditCOSDefaultsPage() {
		// Waits on the approve-own checkbox as proof of arrival. A defaults page without that
		// checkbox makes the wait run out.
		try
		{
			navigateToEditCompany();
			lnkChangeClassOfService().waitForVisibility(Log.giAutomationMedTO);
			lnkChangeClassOfService().click();
			chkApproveOwnPT().waitForVisibility(Log.giAutomationMedTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error encountered while navigating to Edit COS - Defaults page.", e);
		}
	}

	/**
	 * Deletes a panel auth efd profile for a given company
	 * THIS FUNCTION ASSUMES THERE IS ONLY A SINGLE PANEL AUTH EFD PROFILE
	 */
	
	public static void delExistingAuthEFDProfile(String sCompanyId) 
	{
		// Opens the given company's panel authorization list and deletes only the first listed EFD
		// profile, if any.
		try {
			
			// Navigate to the Panel Auth profiles page
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyId);
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			//validate panel auth list page loaded
			Browser.validateTextExists(sPanelAuthListPageTitle, Log.giAutomationLongTO);
			// exists is called with timeout 0, so it checks once without waiting, and a missing
			// profile skips the delete.
			if(lnkExistingPanelAuthEFDProfile().exists(0))
			{
			lnkExistingPanelAuthEFDProfile().click();
			btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
			btnDeletePreviewProfile().click();
			btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			btnDeleteSubmitProfile().click();		
			Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
			}		
		} 
		catch (Exception e) {
			Log.errorHandler("Error occured in delExistingAuthEFDProfile", e);
		}
	}
	
	/**
	 * Deletes the first existing panel auth payment profile on the panel auth list page, if one is shown
	 */
	public static void delExistingAuthPaymentProfile() 
	{
		// Must be on the panel authorization list. Deletes the first listed payment profile if it
		// becomes visible within the normal timeout. addPanelAuthPaymentProfileSAM calls it
		// repeatedly.
		try {
			
			if(lnkExistingPanelAuthPaymentProfile().waitForVisibility(Log.giAutomationNormalTO))
			{
			lnkExistingPanelAuthPaymentProfile().click();
			btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
			btnDeletePreviewProfile().click();
			btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			btnDeleteSubmitProfile().click();		
			Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
			}
		} 
		catch (Exception e) {
			Log.errorHandler("Error occured in delExistingAuthPaymentProfile", e);
		}
	}
	
	/**
	 * Deletes a panel auth profile for a company, with profile name passed in by test script
	 */
	public static void delPanelAuthProfileByName(String sCompanyId, String sProfileName)
	{
		// Opens the given company's panel authorization list and deletes the profile whose link
		// text is the given name.
		try {
			
			// Navigate to the Panel Auth profiles page
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyId);
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			//validate panel auth list page loaded
			Browser.validateTextExists(sPanelAuthListPageTitle, Log.giAutomationLongTO);
			// A profile name that is not shown as a link skips the delete without an error.
			if(Browser.linkExists(sProfileName))
			{
				Browser.click(sProfileName);
				btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeletePreviewProfile().click();
				btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeleteSubmitProfile().click();		
				Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in delPanelAuthProfileByName", e);
		}
	}	

	
	/*COMMON METHOD*/
	
	public static void navigateToEditCompany()
	{
		// Always searches the Company ID column for the configured corporate ID, so it edits
		// whatever company setUpACompanyInSAM last stored there.
		try
		{		
			lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			lnkSAMCOMPANIES().click();
			Platform.sleep(Log.giAutomationShortTO);
			btnCompanySearch().waitForVisibility(Log.giAutomationLongTO);			
			lstCompanySearchBy().selectByLabel(sSearchCompanyID);
			tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			btnCompanySearch().click();

			Platform.sleep(Log.giAutomationShortTO);
			// If the result row does not appear within the long timeout, an error is logged and
			// edit is not clicked.
			if (lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO)) {
				lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).click();
				btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
				btnEditCompany().click();
			} else {
				Log.errorHandler("Company was not found in search results");
			}		

		}
		catch (Exception e)
		{
			Log.errorHandler ("Error encountered while navigating to Edit Company page.",e);
		}

	}
	
	/*****************************************************************************************
	* This method is an aggregate method, which searches and switches to OBO mode
	 *THIS EXPECTS THAT THE USER IS ALREADY LOGGED INTO SAM APP
	******************************************************************************************/
	public static void navigateToCompanyOBOMode()
	{
		// Needs a logged-in session. Opens the configured company, expands its users, clicks
		// Assist for the configured first user, then switches frames and checks for the home link
		// to confirm OBO mode.
		try 
			{
		
				searchAndViewCompany();		
				
				if (btnExpandViewUsers().waitForVisibility(Log.giAutomationMedTO)) 
					{
						btnExpandViewUsers().click();
						if (lnkAssistUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO)) 
							{
								lnkAssistUser(UOBSetup.gsUOBCorpFirstUser).click();
							
							} 
						else 
							{
								Log.errorHandler("Unable to find the Assist link associated with the user.");
							}
					} 
				else
					{
						Log.errorHandler("Unable to find the Expand Users button.");
					}
				// The frame switch runs even when an earlier lookup failed and was only logged.
				SAMCommon.switchToOBOFrame();
				
				if (OBCommon.lnkHome().waitForVisibility(Log.giAutomationNormalTO)) {
					Log.logScriptInfo("Switched to OBO mode.");
				} else {
					Log.errorHandler("Cannot find Home link in OBO mode.");
				}
				
			}catch(Exception e)
						{
							Log.errorHandler("Error encountered in method navigateToCompanyOBOMode",e);
						}
	
	}
	
	
	
/**
 * Sets one limit type to sLimit and blanks the others at every level: account daily, company daily
 * and transaction, user limits, and the COS limits for the named payment. For example, the COS
 * daily type with 5000 clears the account and company fields, resets the user to unlimited and
 * puts 5000 only in the COS daily field.
 */
public static void setPaymentAmountLimits(String sLimitType, String sLimit,String sPaymentName)

{

	try
	{
		String sAccDailyLimitValue="";
		String sCorpDailyLimitValue="";
		String sCOSDailyLimitValue="";
		String sUserDailyLimitValue="";
		String sCorpTransacLimitValue="";
		String sCOSTransacLimitValue="";
		String sUserTransacLimitValue="";
		String sUserApprovalLimitValue="";
		Map<String, String> hmLimitData = new HashMap<>();
		
		// The ifs are independent, so an unrecognised limit type leaves every value empty and
		// clears all the fields.
		if(sLimitType.equals(SAMCommon.sAccDailyLimit))
		{
			sAccDailyLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sCorpDailyLimit))
		{
			sCorpDailyLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sCOSDailyLimit))
		{
			sCOSDailyLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sUserDailyLimit))
		{
			sUserDailyLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sCorpTransacLimit))
		{
			sCorpTransacLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sCOSTransacLimit))
		{
			sCOSTransacLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sUserTransacLimit))
		{
			sUserTransacLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sUserApprovalLimit))
		{
			sUserApprovalLimitValue=sLimit;
		}
		// The account level comes first: the daily account limit for the payment is written and
		// submitted, and the banner is checked.
		SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
		SAMCompanyAccountsApplib.tfDailyAccLimits(sPaymentName).setText(sAccDailyLimitValue);
		SAMCompanyAccountsApplib.previewAndSubmitAccount();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

		// Returns to the company through DETAILS and writes both company-wide limits, which stay
		// blank unless chosen.
		lnkDetail().click();
		btnEditCompany1().waitForVisibility(Log.giAutomationLongTO);
		btnEditCompany1().click();
		tfCompanyDailyLimit().waitForVisibility(Log.giAutomationLongTO);
		tfCompanyDailyLimit().setText(sCorpDailyLimitValue);
		tfTransactionLimit().setText(sCorpTransacLimitValue);
		btnPreviewCompany().click();
		btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCompany().click();

		// User-level types go through setStandardLimits for the configured first user with all
		// three user values, two of them blank. Any other type resets that user to unlimited
		// limits.
		if(sLimitType.equals(SAMCommon.sUserDailyLimit) || sLimitType.equals(SAMCommon.sUserApprovalLimit) || sLimitType.equals(SAMCommon.sUserTransacLimit))
		{
			hmLimitData.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, UOBSetup.gsUOBCorpFirstUser);
			hmLimitData.put(SAMCompanyUsersApplib.sTransactionLimitTestDataColumn, sUserTransacLimitValue);
			hmLimitData.put(SAMCompanyUsersApplib.sApprovalLimitTestDataColumn, sUserApprovalLimitValue);
			hmLimitData.put(SAMCompanyUsersApplib.sDailyCumulativeLimitTestDataColumn, sUserDailyLimitValue);
			hmLimitData.put(SAMCompanyUsersApplib.sPaymentNameTestDataColumn, sPaymentName);
			SAMCompanyUsersApplib.setStandardLimits(hmLimitData);
			Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

		}
		else{
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
		}
		lnkDetail().waitForVisibility(Log.giAutomationLongTO);
		lnkDetail().click();
		btnEditCompany1().waitForVisibility(Log.giAutomationNormalTO);
		btnEditCompany1().click();
		lnkEditCos().waitForVisibility(Log.giAutomationNormalTO);
		lnkEditCos().click();

		btnContinue().waitForVisibility(Log.giAutomationNormalTO);
		// The theme is set to index 1 only when it still shows the Select Theme placeholder, so an
		// already chosen theme is kept.
		if (lstCompanyTheme().getSelectedItemText().equals(sThemeDefaultValue))
			lstCompanyTheme().selectByIndex(sSelectoption1);
		btnContinue().click();

		btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
		btnExpandAllSectionsCOS().click();
		tfMaxTranLimitChngCOSDeflts(sPaymentName).waitForVisibility(Log.giAutomationLongTO);
		tfMaxTranLimitChngCOSDeflts(sPaymentName).setText(sCOSTransacLimitValue);
		tfMaxDailyLimitChngCOSDeflts(sPaymentName).setText(sCOSDailyLimitValue);
		btnPreviewCOS().click();
		btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
		btnSubmitCOS().click();
		btnPreviewEditCompany().waitForVisibility(Log.giAutomationNormalTO);
		btnPreviewEditCompany().click();
		btnSubmitEditCompany().waitForVisibility(Log.giAutomationNormalTO);
		btnSubmitEditCompany().click();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

	}
	catch(Exception e)
	{
		Log.errorHandler("Error occurred in setPaymentAmountLimits",e);
	}


}

/**
 * Clears the same fields setPaymentAmountLimits writes and resets the first user to unlimited
 * limits. Unlike that method, it always sets the theme to index 1.
 */
public static void resetPaymentlimits(String sPaymentName)

{

	try
	{
	String sblankText="";
	SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
	SAMCompanyAccountsApplib.tfDailyAccLimits(sPaymentName).setText(sblankText);
	SAMCompanyAccountsApplib.previewAndSubmitAccount();
	Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

	lnkDetail().click();
	btnEditCompany1().waitForVisibility(Log.giAutomationLongTO);
	btnEditCompany1().click();
	tfCompanyDailyLimit().waitForVisibility(Log.giAutomationLongTO);
	tfCompanyDailyLimit().setText(sblankText);
	tfTransactionLimit().setText(sblankText);
	btnPreviewCompany().click();
	btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
	btnSubmitCompany().click();

	SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
	
		lnkDetail().waitForVisibility(Log.giAutomationLongTO);
		lnkDetail().click();
		btnEditCompany1().waitForVisibility(Log.giAutomationNormalTO);
		btnEditCompany1().click();
		lnkEditCos().waitForVisibility(Log.giAutomationNormalTO);
		lnkEditCos().click();

		btnContinue().waitForVisibility(Log.giAutomationNormalTO);
		lstCompanyTheme().selectByIndex(sSelectoption1);
		btnContinue().click();

		btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
		btnExpandAllSectionsCOS().click();
		tfMaxTranLimitChngCOSDeflts(sPaymentName).waitForVisibility(Log.giAutomationLongTO);
		tfMaxTranLimitChngCOSDeflts(sPaymentName).setText(sblankText);
		tfMaxDailyLimitChngCOSDeflts(sPaymentName).setText(sblankText);
		btnPreviewCOS().click();
		btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
		btnSubmitCOS().click();
		btnPreviewEditCompany().waitForVisibility(Log.giAutomationNormalTO);
		btnPreviewEditCompany().click();
		btnSubmitEditCompany().waitForVisibility(Log.giAutomationNormalTO);
		btnSubmitEditCompany().click();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

	}

	catch(Exception e)
	{
		Log.errorHandler("Error occurred in resetPaymentlimits",e);
	}


}

/**
 * Logs into the admin application, applies the limit, then logs into the customer application as
 * the configured first user.
 */
public static void setLimitsInSamAndLoginToOB(String sLimitType, String sLimit,String sPaymentName)

{
	try
	{
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		setPaymentAmountLimits(sLimitType, sLimit,sPaymentName);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
	}
	catch(Exception e)
	{
		Log.errorHandler("Error occurred in setLimitsInSamAndLoginToOB",e);
	}
}

/**
 * Opens the company and the user in edit mode and chooses to set approval privileges. It turns on
 * every approval box that is off, saves the matrix, then saves the user and checks the banner.
 */
public static void refreshApprovalsForUser(String sCompanyID, String sUserID)
{
	try
	{
		searchAndViewCompany(sCompanyID);
		navigateToEditUserPage(sUserID);
	
		SAMCompanyUsersApplib.rbSetApprovalPrivileges().click();
		SAMCompanyUsersApplib.btnSetApprovals().waitForVisibility(Log.giAutomationLongTO);
		SAMCompanyUsersApplib.btnSetApprovals().click();
		Browser.validateTextExists(SAMCompanyUsersApplib.sSetApprovalsPage, Log.giAutomationLongTO);
		Platform.sleep(Log.giAutomationShortTO);
		// Uses the raw WebDriver instead of a widget, so it gets every matching checkbox in one
		// list.
		List<WebElement> checkBoxes = SeleniumCore.driver.findElements(By.xpath("//input[@type='checkbox' and starts-with(@id,'all')]"));
		
		// Only unselected boxes are clicked, since a click would turn an already selected one off.
		for(WebElement chkBox: checkBoxes)
			{
				if(!chkBox.isSelected())
				{
					chkBox.click();
				}
			}		
		Platform.sleep(Log.giAutomationShortTO);
        // Saving the matrix returns to the user form, whose full-entitlements radio is awaited
        // before the user is saved.
        SAMCompanyUsersApplib.btnSave().click();

        SAMCompanyUsersApplib.rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO);
        btnSaveUser().click();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
	}
	catch(Exception e)
	{
		Log.errorHandler("Error occurred in refreshApprovalsForUser", e);
	}
	
}

/**
 * Builds a new company from six maps and returns its ID, name, first user ID, temporary password
 * and COS name in that order, or null if any step throws. The maps are changed in place, and the
 * configured corporate ID is overwritten so later helpers act on the new company.
 */
public static String[] setUpACompanyInSAM(Map<String, String> hmSysFeatEnablement, Map<String, String> hmCreateCOS, Map<String, String> hmEnrollCompany
								   , Map<String, String> hmAddAccount, Map<String, String> hmCreateUser, Map<String, String> hmCOSSettings){										

	String[] sCompanyDetails; 
	
	try{
		/*Step1: Generate unique companyID based on partial default value (start)*/
		String sCOSName = hmCreateCOS.get(SAMConfiguration.sHmCOSName) + Randomize.genDateBasedRandVal(7);
		// genDateBasedRandVal adds a suffix to each base value: argument 7 for the COS and company
		// ID, 5 for the user and account. The company name is then set equal to the ID.
		String sCompanyID = hmEnrollCompany.get(SAMConfiguration.sHmcompanyID) + Randomize.genDateBasedRandVal(7);
		String sCompanyName = sCompanyID;	                 		
		String sCompanyUser1 = hmCreateUser.get(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital) + Randomize.genDateBasedRandVal(5);				
		sCompanyDetails = new String[]{sCompanyID, sCompanyName, sCompanyUser1, hmCreateUser.get(SAMCompanyUsersApplib.sHmTempPassword), sCOSName};		
		
		/*Assign unique values to required fields in test data hashmap before passing into enrollCompany()*/
		hmCreateCOS.put(SAMConfiguration.sHmCOSName, sCOSName); 
		hmEnrollCompany.put(SAMConfiguration.sHmcos, sCOSName);
		hmEnrollCompany.put(SAMConfiguration.sHmcompanyID, sCompanyID);
		hmEnrollCompany.put(SAMConfiguration.sHmcompanyName, sCompanyName);		
		// substring(0,3) keeps the first three characters of the given account name, so that value
		// needs at least three characters, or the setup ends with a null result.
		hmAddAccount.put(SAMCompanyAccountsApplib.sHmAccountName, hmAddAccount.get(SAMCompanyAccountsApplib.sHmAccountName).substring(0,3) + Randomize.genDateBasedRandVal(5));		
		hmCreateUser.put(SAMCompanyUsersApplib.sHmcompanyID, sCompanyID);
		hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, sCompanyUser1);		
		// Set before login and enrollment so that every following navigation uses the new ID.
		UOBSetup.gsUOBCorpId = sCompanyID;
		
		
	/*Step1: Generate unique companyID based on partial default value (end)*/
		
		Log.logScriptInfo("Preconditions: SAM configurations for Company COS, Accounts and Company Users");
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,	UOBSetup.gsUOBSamPassword);						
		
		/*Set feature enablement params in SAM configuration | system Params | Feature Enablement Params*/					
        SAMSystem.navigateToFeatureEnablementParams();
        // Feature enablement parameters are saved before the COS is created, so the new COS is
        // built under those system settings.
        SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
        SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

		/*Create new COS with generated unique Name*/ 
		SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
		// The COS is created and its success confirmed before enrollment. EnrollCompanyCurrency
		// picks it by name and falls back to index 1 if it is missing.
		SAMConfiguration.btnCOSCreateContinue().click();
		SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnCOSPreview().click();
		SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnCOSSubmit().click();
		OBCommon.verifySuccessfulSubmit();
		
		/*Enroll company with generated unique Name & Assign unique generated COS*/  	
		EnrollCompanyCurrency(hmEnrollCompany);
		
		/*Change COS default settings*/
		setConfigInChangeCOSDefaults(hmCOSSettings);
		
		/*Add Account*/
		SAMCompanyAccountsApplib.addAccount(hmAddAccount);
		
		/*Add New User*/
		SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

	}catch (Exception e){
		Log.errorHandler("Error occurred in setUpACompanyInSAM()", e);
		// A failure at any step discards the details, even when part of the company was already
		// created.
		sCompanyDetails = null;
	}
	
	return sCompanyDetails;
	
	}

/**
 * Expects the panel authorization list page. It keeps opening the first profile of the chosen
 * section and deleting it until none is visible. The EFD branch verifies each deletion, and the
 * payment branch does not.
 */
public static void deleteAllPanelAuthProfiles(Boolean bEFD){
	
	try{
		if(bEFD){
			while(lnkViewPanelAuthProfile(sPanelAuthEFDProfileSectionHeader, 1).isVisible()){
				lnkViewPanelAuthProfile(sPanelAuthEFDProfileSectionHeader, 1).click();		
				btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeletePreviewProfile().click();
				btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeleteSubmitProfile().click();
				OBCommon.verifySuccessfulSubmit();
			}		
			Log.logScriptInfo("No existing Panel Auth EFD profiles found");			
		}	
		else{

			// The loop ends only when no first View Profile link remains visible in the payment
			// section.
			while(lnkViewPanelAuthProfile(sPanelAuthPmntProfileSectionHeader, 1).isVisible()){

				
				lnkViewPanelAuthProfile(sPanelAuthPmntProfileSectionHeader, 1).waitForVisibility(Log.giAutomationShortTO);
				lnkViewPanelAuthProfile(sPanelAuthPmntProfileSectionHeader, 1).click();
				btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeletePreviewProfile().click();
				btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeleteSubmitProfile().click();
			}	
			Log.logScriptInfo("No existing Payment Panel Auth profiles found");			

		}
		
	}catch(Exception e){
		Log.errorHandler("Error occurred in deleteAllPanelAuthProfiles()");
	}
}


} // End SAMCompany
