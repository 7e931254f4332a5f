package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;

/**
 * Shared display labels, test data keys, and locator factory methods for company, account,
 * user, and panel authorization screens.
 */
public class SAMCompany extends SeleneseTestBase{

	public static Button btnSaveApprvUserScreen() {
		return new Button("//a[@id='ApprovesubmitButton_Link']/span");
	}
	public static Button btnTHSearchresults(String sHeader) {
		// The argument goes inside a single-quoted XPath literal, so it must not contain an
		// apostrophe. contains() matches any cell that includes the text, so a short header can
		// hit several cells.
		return new Button("//td[contains(text(),'"+sHeader+"')]");
	}
	
	public static RadioButton rdlNoGroupccess() {
		return new RadioButton("//*[@id='groupAccess_0']");
	}
	
	
	public static Button btnSelectAll() {
		return new Button("//*[@id='CheckGrp_Link']/span");
	}
	
	public static CheckBox chkUserGroup() {
		// starts-with matches every group checkbox on the page, so this widget stands for the
		// whole set rather than one group.
		return new CheckBox("//input[starts-with(@name,'selectedGroups') and @type='checkbox']");		
	}
	
	public static CheckBox chkCTX() {
		// The row is found by exact bold label text. The cosBean id filter picks the row's main
		// checkbox and leaves out its Credit and Debit boxes.
		return new CheckBox("//tr[td//b[text()='CTX - Corporate Trade Exchange']]//input[@type='checkbox' and contains(@id,'cosBean')]");
	}
	
	
	public static RadioButton rbUserFunctionalEntitlementsSimplified() {
		//first radio input of the User Functional Entitlements row
		return new RadioButton("(//td[contains(text(),'User Functional Entitlements')]/..//input)[1]");
	}
	
	public static CheckBox chkInternalTransfer() {
        return new CheckBox("//tr[td//b[text()='Internal Transfers']]//input[@type='checkbox' and contains(@id,'cosBean')]");
	}
	
	public static CheckBox chkIAT() {
		return new CheckBox("//tr[td//b[text()='IAT - Domestic']]//input[@type='checkbox' and contains(@id,'cosBean')]");		
	}
	
	public static CheckBox chkIATCredit() {
		// Within the IAT - Domestic row, the checkbox is chosen by a name containing "Credit". The
		// Debit locator below uses "Debit" the same way.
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
	
	
	public static Link lnkCompanyName() {
		// This is a fully positional path. Any table or row added before it on the page changes
		// which link is returned.
		return new Link("//table[3]/tbody/tr[3]/td[2]/a"); 
	}
	
	public static Link lnkCompanyName(String sName) {
		// text()= needs the whole link text to match exactly, including spaces. An apostrophe in
		// sName would end the literal.
		return new Link("//a[text()='"+sName+"']"); 
	}
	
	//Please pass corporate name in argument which u can see in CSR screen
	public static Link lnkCompanyNameCompanies(String sOtherCompanyParam) {
		// preceding::a[1] is the nearest anchor before the matched cell in document order. This
		// relies on the company link sitting to the left of the name cell in the same row.
		return new Link("//td[contains(text(),'"+sOtherCompanyParam+"')]/preceding::a[1]");
	}
	
	public static Link lnkAccept() {
		return new Link("//span[contains(text(),'I Accept')]");
	}
 
	public static Link lnkCorpId(String lnkCorp) {
		return new Link("//a[contains(text(),'"+lnkCorp+"')]");		
	}
	
	public static CheckBox chkTemplateDualAuth() {
		// The checkbox is found by its indexed name parms[9], so it depends on this parameter's
		// position in the form.
		return new CheckBox("//input[@name='parms[9].enabled']");		
	}
	
	public static CheckBox  chkUsrAdminDualAuth() {
		// "id=" is a Selenium id locator. chkCOSUserApproveOwn and chkApproveOwnPT target the same
		// id, one through XPath and one through this prefix.
		return new CheckBox("id=userDualAuthClientChckbx");
	}
	
	public static CheckBox chkUSACHSelectAll() {
		// From the section header's tbody, the select-all checkbox is taken from the second row of
		// the following tbody. contains() means any header including "US ACH" qualifies.
		return new CheckBox("//tbody[tr[td[contains(text(),'US ACH')]]]/following-sibling::tbody/tr[2]/td/input[@type='checkbox']");
	}
	
	public static CheckBox chkUSWireSelectAll() {
		return new CheckBox("//tbody[tr[td[contains(text(),'US Wire')]]]/following-sibling::tbody/tr[2]/td/input[@type='checkbox']");
	}
	
	public static CheckBox chkTransfersSelectAll() {
		// "Transfers" matches any section header that contains that word, so the first such header
		// in the page decides which section is used.
		return new CheckBox("//tbody[tr[td[contains(text(),'Transfers')]]]/following-sibling::tbody/tr[2]/td/input[@type='checkbox']");
	}
	
	public static Button btnExpandAllSection() {
		return new Button("//span[@id='expButton']/input");
	}
	
	public static CheckBox chkApproveOwnPT() {
		return new CheckBox("id=userAprvlOwnEntlmntChckbx");
	}
	
	public static Link lnkIat() {
		// This is a positional path through the top navigation, so it depends on the menu order
		// and nesting staying the same.
		return new Link("//ul[@id='topnav']/li[3]/div/div/div/div/div/div/div/ul[2]/div/li[6]/a");
		}
	
	public static Link lnkPaymentTab() {
		return new Link("html/body/div[1]/div/header/div[3]/div[3]/div[1]/nav[1]/ul/li[3]/h2/a/span");		
	}
	
	public static CheckBox chkUserGrpName(String GroupName) {
		// The group name is used as the input's exact name attribute. It is quoted with
		// apostrophes like the other parameterised locators.
		return new CheckBox("//input[@name='"+GroupName+"']");
	}
	
	public static CheckBox chkCOSUserApproveOwn() {
		return new CheckBox("//input[@id='userAprvlOwnEntlmntChckbx']");
	}
	
	public static CheckBox chkCOSUserEntitlementAdmin() {
		return new CheckBox("//input[@id='userEntlmntAdminChckbx']");
	}
	
	public static ListBox lstSortingManageUsers() {
		return new ListBox("//div[@id='grpListRecords']/div[5]/div[2]/div/div/select");
	}
	
	public static ListBox lstUserFunctions() {
		return new ListBox("//select[@id='userFunctions']");
	}
	
	public static ListBox lstNoOfApproversACH() {
		// The locator goes from the US ACH cell to the next "Set All Fixed" marker, then to the
		// first select after it. This depends on that element order in the page.
		return new ListBox("//td[contains(text(),'US ACH')]//following::small[contains(text(),'Set All Fixed')][1]//following::select[1]");
	}
	
	public static ListBox lstNoOfApproversWire() {
		// /../../.. climbs from b to td, then tr, then the row container. tr[2] is the row holding
		// the approver select, identified by its setAllFixed handler.
		return new ListBox("//td/b[contains(text(),'Book Wire')]/../../../tr[2]/td/select[contains(@onchange,'setAllFixed')]");
	}
	
	public static ListBox lstNoOfApproversTransfer() {
		return new ListBox("//td/b[contains(text(),'Internal Transfer')]/../../../tr[2]/td/select[contains(@onchange,'setAllFixed')]");
	}
	
	//radio button located as a ListBox
	public static ListBox rdSetAllFixedForACH() {
		// preceding::input[1] is the input just before the "Set All Fixed" label, meaning the
		// radio that goes with it.
		return new ListBox("//td[contains(text(),'US ACH')]//following::small[contains(text(),'Set All Fixed')][1]//preceding::input[1]");
	}
	
	public static ListBox rdSetAllFixedForWire() {
		// The radio with value 0 is the one taken as Set All Fixed for this section.
		return new ListBox("//td/b[contains(text(),'Book Wire')]/../../../tr[2]/td/input[@type='radio' and @value='0']");
	}
	
	public static ListBox rdSetAllFixedForTransfer() {
		return new ListBox("//td/b[contains(text(),'Internal Transfer')]/../../../tr[2]/td/input[@type='radio' and @value='0']");
	}
	
	public static Link lnkPendingAddApproval(String PendingAddApp) {
		// "link=" is a Selenium locator that matches an anchor by its text, not an XPath. The
		// argument is the whole locator text after the prefix.
		return new Link("link="+PendingAddApp); 
	}
	
	//To select pending Add Approval link of the given group.
	public static Link lnkPendingAddApp(String sGroupName) {
		// The row is found through its group-name link with exact text, so the Pending Add
		// Approval link returned belongs to that group's row only.
		return new Link("//tr[td//a[@id='grpNameLink' and text()='"+sGroupName+"']]//a[text()='Pending Add Approval']");
	}
	
	//Need to send the user name shown in the users list
	public static Link lnkPendingModifyApproval(String User) {
		// The path climbs from the user anchor to its row, goes through td[1] and back to the same
		// row, then takes the link in the fifth column. Changing the column order breaks it.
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
		// This has the same preceding::a[1] rule: the company link must come before the Corporate
		// ID cell. contains() also matches IDs that merely include the argument.
		return new Link("//td[contains(text(),'"+corpID+"')]/preceding::a[1]");
	}
	
	public static Link lnkSearchedFirstCompany() {
		// Without parentheses, [1] selects the first matching anchor within each parent, so
		// several rows can still match this locator.
		return new Link("//a[starts-with(@href,'/s1gcb/csr/common/company/companyView')][1]");
	}
	
	//Link Edit COS
	public static Link lnkEditCos() {
		// The link text includes the trailing ">>", and the locator needs it to match.
		return new Link("link=Change class of service defaults >>");
	}
	
	//lnk Give 'Users Full Name'.
	public static Link lnkSearchedUser(String firstUser) {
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
		 * The order of these labels is kept as written, so code that walks the array by index sees
		 * them in this sequence.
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
	public static String sSuccessfullmessage="Successful Submit";

	//Companies
	public static String sThemeDefaultValue="Select Theme";
	public static String sSelectoption2="2";
	public static String sZeroValue="0";
	public static String sOneValue="1";
	public static String sTenValue="10";
	public static String sLimitValue="9999999";
	public static String sCompanyHeader="Companies:";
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

	public static String sSelectoption1="1";
	public static String sSelectOption2="2";

	public static String sPanelAuthListHeader="Panel Authorization List";
	public static String sEditPanelAuthGroupHeader="Edit Panel Authorization Group";
	/**
	 * This array follows the same order as sPanelAuthGroupInitials, so index i gives both a group
	 * and its letter, for example 0 gives "Group A" and "A".
	 */
	public static String[] sPanelAuthGroups={"Group A","Group B","Group C","Group D","Group E"}; 
	public static String[] sPanelAuthGroupInitials={"A","B","C","D","E"};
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
	 * %s is a format placeholder for String.format. For example, "ACME" gives "Successful
	 * Submit:-Company ACME modified successfully."
	 */
	public static String sCompanyEditSuccessMessage = "Successful Submit:-Company %s modified successfully.";
	public static String sPanelAuthPaymentsLabel = "Panel Authorization for Payments";
	/**
	 * %s takes the class of service name through String.format.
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
	
	public static final String sViewComnyClassOfService="View Company Class of Service";
	
	/**
	 * Each PmtId/TempId pair differs only by the "Tmpl" suffix on the template value.
	 */
	public static String sColombiaPaymentsAuthTypePmtId="BNKCOSCOLAuthTyp";
	public static String sColombiaPaymentsAuthTypeTempId="BNKCOSCOLAuthTypTmpl";
	public static String sIntlPaymentsAuthTypePmtId="BNKCOSITLAuthTyp";
	public static String sIntlPaymentsAuthTypeTempId="BNKCOSITLAuthTypTmpl";
	public static String sUSWirePaymentsAuthTypePmtId="BNKCOSWrAuthTyp";
	public static String sUSWirePaymentsAuthTypeTempId="BNKCOSWrAuthTypTmpl";
	public static String sYesData="Yes";
	public static String sNoData="No";
	public static String sCompanyName="Company Name is required";
	public static String sCompanyID="Company ID is required";
	public static String sCompanyIDTestDataKey = "companyID";
	public static String sCompanyNameTestDataKey = "companyName";
	/**
	 * "UserID" here and sHmUserId's "UserId" differ only in case. String keys compare
	 * case-sensitively, so one cannot replace the other.
	 */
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
	public static String sHmCOSSectionName="COSSectionName";
	public static String sHmApproverCount="ApproverCount";
	public static String sHmUserId="UserId";
	public static String sHmCompanyName="CompanyName";
	public static String sHmCompanyID="CompanyID";
	public static String sHmContactName="ContactName";
	public static String sHmTaxID="TaxID";
	public static String sHmCity="City";
	public static String sHmStateorProvince="StateorProvince";
	public static String sHmCountry="Country";
	public static String sHmcos="cos";
	public static String sAccountID="Account ID";
	public static String sProductType="Product Type";
	public static String sProductSubType="Product Subtype";
	public static String sProduct="Product";
	public static String sAffliateName="Affiliate Name";
	public static String sWireRemittance="WireRemittance";
	public static String sURL="https://qa-server.example/s1gcb/logon/csr";
}
