/*
 * Builds locators for the Administration user-management screens and drives those screens through
 * them: creating or copying users, editing, searching, deleting and moving between the user pages.
 * Each locator method returns a new core.webwidgets wrapper (Link, Button, CheckBox, RadioButton,
 * ListBox or TextField) built from an XPath or a link= string. The workflow methods chain these
 * wrappers with Browser waits and text checks. Test data comes in as a Map of column names to
 * strings and is copied into public static fields, so a later step and the return value read state
 * left by an earlier call. Every workflow catches its own exceptions and passes them to
 * Log.errorHandler rather than throwing them.
 */
package uob.applibs.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;

public class Admin_ManageUsers {
	/**
	 * Page headings and messages that Browser.textExists and validateTextExists look for to
	 * confirm that a screen has loaded or a submit went through.
	 */
	public static String sCreateNewUser="Create New User";
	public static String sManageUsers="Manage Users";
	public static String sCopyUser="Copy User";
	public static String sViewUser="View User";
	public static String sEditUser="Edit User";
	public static String sDeleteUser="Delete User";
	public static String sSuccessfulMsg="Successful Submit";
	public static String sEditFunctionalAccess = "Edit Functional Access";
	/**
	 * The null fields from here to sSetUpDataServiceAccess hold the current test-data row. They
	 * are filled by createNewUser, fillCreateUserPage and editExistingUser, stay null until the
	 * first such call, and keep their values between calls because they are static.
	 */
	public static String sNewCopyUser = null;
	public static String sUserStatus = null;
	public static String sFname = null;
	public static String sMname = null;
	public static String sLname = null;
	public static String sSuffix = null;
	public static String sEmail = null;
	public static String sPhFax = null;
	public static String sUserID = null;
	public static String sTempPswd = null;
	public static String sConfTempPswd = null;
	public static String sExtAuthID = null;
	public static String sDefaultLanguage = null;
	public static String sSystemAdmin = null;
	public static String sManageConfdBatches = null;
	public static String sNoApprovalPrev = null;
	public static String sSetApprovPrev = null;
	public static String sNoAccess = null;
	public static String sSetAccess = null;
	public static String sAccessFileType = null;
	public static String sUnlimited = null;
	public static String sSetUnlimitedLimits = null;
	public static String sUsrEntiNone = null;
	public static String sUsrEntiCustom = null;
	public static String sUsrEntiFull = null;
	public static String sSetUpAcctAccess = null;
	public static String sSetUpFunAccess = null;
	public static String sSetUpDataServiceAccess = null;
	/**
	 * Blank value that the workflows compare against to decide that a data column was left empty
	 * and its step should be skipped.
	 */
	public static String sBlankString = "";
	/**
	 * Option labels of the search filter list; searchUser picks one of these four by its nFilter
	 * argument, 1 to 4 in this order.
	 */
	public static String sSearchFilter_ShowAll = "Show All";
	public static String sSearchFilter_LastName = "Last Name";
	public static String sSearchFilter_FirstName = "First Name";
	public static String sSearchFilter_UserID = "User ID";

	// Locators
	public static Link lnkAdministration() {
		// Found by its visible link text through the link= prefix, unlike the XPath locators
		// below.
		return new Link("link=Administration");
	}
	public static Link lnkNewUser() {
		// Limited to the menu list headed Create, so a 'New User' link elsewhere on the page is
		// not matched; contains() still matches any link text that includes 'New User'.
		return new Link("//ul[h3[text()='Create']]//a[contains(text(),'New User')]");
	}
	public static Link lnkUsers() {
		return new Link("//ul[h3[text()='Manage']]//a[contains(text(),'Users')]");
	}
	public static Link lnkUserGroups() {
		return new Link("//ul[h3[text()='Manage']]//a[contains(text(),'User Groups')]");
	}
	public static Link lnkViewFullEntitlements() {
		return new Link("//a[@id='viewFullEntitlementLink_Link']");
	}
	public static Link lnkFuncAccessTab() {
		return new Link("//a[@tabid='functionalAccessTab']");
	}
	public static Link lnkUser(String sUserID){
		// The ID is placed inside a single-quoted XPath literal and must match the link text
		// exactly, so it must not itself contain a single quote.
		return new Link("//a[text()='"+sUserID+"']");
	}
	public static Link lnkFirstUser(){
		// Third cell of the first row in the user list table (XPath positions start at 1).
		// navigateToViewUser clicks it to open whichever user is listed first.
		return new Link("//*[@id='userListRecords_table']/tbody/tr[1]/td[3]");
	}
	public static ListBox lstSearchUserFilter() {
		return new ListBox("//select[@id='searchKey']");
	}
	public static TextField tfSearchUser() {
		return new TextField("//input[@id='searchValue']");
	}
	public static Button btnSearch() {
		return new Button("//button[@id='searchBtn']");
	}
	
	//Radio buttons
	public static RadioButton rbUserStatusActiveCreateNewUser(){
		return new RadioButton("//input[@id='status_active']");
	}
	public static RadioButton rbUserStatusInActiveCreateNewUser(){
		return new RadioButton("//input[@id='status_inactive']");
	}
	
	//Text field
	public static TextField tfFNameCreateNewUser() {
		return new TextField("//input[@id='firstName']");
	}
	public static TextField tfMNameCreateNewUser() {
		return new TextField("//input[@id='middleName']");
	}
	public static TextField tfLNameCreateNewUser(){
		return new TextField("//input[@id='lastName']");
	}
	
	//List box
	public static ListBox lstExistingUser() {
		return new ListBox("//select[@id='targetEmpOid']");
	}
	public static ListBox lstItemsPerPage(int iRow) {
		// The row number is appended to the id, so iRow 2 gives the id itemCountSelector2.
		return new ListBox("//select[@id='itemCountSelector" + iRow + "']");
	}
	
	//Buttons
	public static Button btnContinueCopyExistingUser() {
		return new Button("//a[@id='copyToExistingUserContinueButton_Link']");
	}
	public static Button btnViewEntitlements() {
		return new Button("//a[@id='buttonUserView_Link']");
	}
	public static ListBox lstSuffixCreateNewUser() {
		return new ListBox("//select[@id='suffix']");
	}
	public static TextField tfEmailCreateNewUser() {
		return new TextField("//input[@id='email']");
	}
	public static CheckBox chkPhFaxNumCreateNewUser() {
		return new CheckBox("//input[@id='phoneFaxCheck']");
	}
	public static TextField tfUserIdCreateNewUser(){
		return new TextField("//input[@id='loginId']");
	}
	public static TextField tfTempPswdCreateNewUser() {
		return new TextField("//input[@id='password']");
	}
	public static Button btnGenerateCreateNewUser() {
		return new Button("//a[@id='generateButton_Link']");
	}
	public static Button btnFunctionalAccessTab() {
		return new Button("//li[@id='functionalAccessTab']");
	}
	public static Button btnCreateUser() {
		return new Button("//a[@id='ManageUsersubmitButtonTop_Link']");
	}
	public static Button btnDeleteUser() {
		return new Button("//a[@id='deleteUserButton_Link']");
	}
	public static Button btnDoneViewUser() {
		return new Button("//a[@id='doneUseridbutton_Link']");
	}
	public static Button btnDoneViewAccess() {
		return new Button("//a[@id='doneButton_Link']");
	}
	public static Button btnConfirmDeleteUser() {
		return new Button("//a[@id='deleteUserButton1_Link']");
	}
	public static TextField tfConfTempPswdCreateNewUser() {
		return new TextField("//input[@id='passwordConfirm']");
	}
	public static TextField tfExtAuthIdCreateNewUser() {
		return new TextField("//input[@id='externalAuthId']");
	}
	public static ListBox lstDefLanguageCreateNewUser() {
		return new ListBox("//select[@id='defaultLocale']");
	}
	public static CheckBox chkSysAdminCreateNewUser() {
		return new CheckBox("//input[@id='administrator']");
	}
	public static CheckBox chkManageConfBatchesCreateNewUser() {
		return new CheckBox("//input[@id='isConfidentialBatch']");
	}
	public static CheckBox chkSubPmntUserFuncAccess(String sPmnt1, String sPmnmt2, String sPmnt3) {
		// Walks three label levels: the group labelled sPmnt1, the subgroup labelled sPmnmt2
		// inside its sibling div, then the div labelled sPmnt3. It then takes the input in the
		// nearest preceding div, which holds the checkbox placed before that label.
		return new CheckBox("//div[div[label[contains(text(),'" + sPmnt1 + "')]]]/following-sibling::div" +
				"//div[div[label[contains(text(),'" + sPmnmt2 + "')]]]/following-sibling::div//div[label[contains(text(),'" + sPmnt3 + "')]]/preceding::div[1]//input");
	}
	public static CheckBox chkSubPmntUserFuncAccessDisabled(String sPmnt1, String sPmnmt2) {
		// Finds the first label equal to sPmnmt2 that follows the label sPmnt1, then the nearest
		// earlier input that carries an empty disabled attribute. uncheckAllCreditDebitSubType
		// uses whether this is visible to choose its branch.
		return new CheckBox("//label[normalize-space(text())='" + sPmnt1 + "']/following::label[normalize-space(text())='" + sPmnmt2 + "'][1]//preceding::input[@disabled=''][1]");
	}
	public static CheckBox chkCustomizeUserFuncAccessSubEntl(String sPmnt1, String sPmnt2, String sPmnt3) {
		// Same path as chkSubPmntUserFuncAccess, except that the third label must equal sPmnt3
		// after whitespace is trimmed. This keeps a label such as 'View' from also matching a
		// longer label that contains it.
		return new CheckBox("//div[div[label[contains(text(),'" + sPmnt1 + "')]]]/following-sibling::div" +
				"//div[div[label[contains(text(),'" + sPmnt2 + "')]]]/following-sibling::div//div[label[normalize-space(text())='" + sPmnt3 + "']]/preceding::div[1]//input");
	}
	
	//Radio buttons
	public static RadioButton rbNoApprovPrevCreateNewUser() {
		return new RadioButton("//input[@id='approvalLevel_noapprovals']");
	}
	public static RadioButton rbSetApprovPrevCreateNewUser() {
		return new RadioButton("//input[@id='approvalLevel_approvals']");
	}
	public static RadioButton rbNoAccessCreateNewUser() {
		return new RadioButton("//input[@id='efdStatus_efdNoAccess']");
	}
	public static RadioButton rbSetAccessCreateNewUser() {
		return new RadioButton("//input[@id='efdStatus_efdaccess']");
	}
	public static RadioButton rbUnlimitedCreateNewUser() {
		return new RadioButton("//input[@id='limitTypeCustom_false']");
	}
	public static RadioButton rbSetCustLimitsCreateNewUser() {
		return new RadioButton("//input[@id='limitTypeCustom_true']");
	}
	public static RadioButton rbUserEntlNoneCreateNewUser() {
		return new RadioButton("//input[@id='userAccessStatus_N']");
	}
	public static RadioButton rbUserEntlCustCreateNewUser() {
		return new RadioButton("//input[@id='userAccessStatus_C']");
	}
	public static RadioButton rbUserEntlFullCreateNewUser() {
		return new RadioButton("//input[@id='userAccessStatus_F']");
	}

	//Buttons
	public static Button btnSaveCreateNewUser() {
		return new Button("//a[@id='createUserSaveButton_Link']");
	}
	public static Button btnSavenContinueCreateNewUser() {
		return new Button("//a[@id='createUserSubmitButton_Link']");
	}
	public static Link lnkCancelCreateNewUser() {
		return new Link("//a[@id='createUserCancelButton_Link']");
	}
	public static Link lnkCancelViewUser() {
		return new Link("//a[@id='editUserCancelButton_Link']");
	}
	public static Link lnkCancelSetApproval() {
		return new Link("//a[@id='setApprovalsCancelButton_Link']");
	}
	public static Link lnkCancelFuncAccess() {
		return new Link("//div[@id='FunctionalAccessPage']//a[@id='basicFunAccessCancel_Link']");
	}
	public static Button btnSelectActionManageUsers() {
		// Targets the span inside the first row's action button (id suffix 0). createNewUser uses
		// it, so a copy always starts from the first listed user.
		return new Button("//a[@id='selectActionButton_0']/span");
	}
	public static Button btnSelectActionManageUsers(int nRow) {
		// nRow is one-based while the ids are zero-based, so nRow 1 gives selectActionButton_0 and
		// nRow 3 gives selectActionButton_2.
		return new Button("//a[@id='selectActionButton_" + (nRow - 1) + "']");
	}
	public static Link lnkCopyToNewUserManageUsers() {
		return new Link("//a[contains(text(),'Copy to New User')]");
	}
	public static Link lnkCopyToExistingUserManageUsers() {
		return new Link("//a[contains(text(),'Copy to Existing User')]");
	}
	public static Button btnEditUserViewUser() {
		// btnEditUserViewUser and btnSaveEditUser both build the same locator,
		// editUserSaveButton_Link.
		return new Button("//a[@id='editUserSaveButton_Link']");
	}
	public static Button btnDeleteUserViewUser() {
		return new Button("//a[@id='deleteUserButton_Link']");
	}
	public static Button btnCopyUserEditUser() {
		return new Button("//a[@id='editUserCopyButton_Link']");
	}
	public static Button btnSetAccessrEditUser() {
		return new Button("//a[@id='setAccessButton_Link']");
	}
	public static Button btnSetApprovals() {
		return new Button("//a[@id='setApprovalsButton_Link']");
	}
	public static Button btnSetCustomLimits() {
		return new Button("//a[@id='setLimitsButton_Link']");
	}
	
	//CheckBoxes
	public static CheckBox chkAllSetAccess() {
		return new CheckBox("//input[@id='checkAllEfd']");
	}
	
	//Buttons
	public static Button btnSaveSetAccess() {
		return new Button("//a[@id='efdCreateUserSubmitButton_Link']");
	}
	public static Button btnSaveEditUser() {
		return new Button("//a[@id='editUserSaveButton_Link']");
	}
	public static Button btnSetAcctAccessEntitleUser() {
		return new Button("//li[@id='accountServicesTab']");
	}
	public static Button btnSetFunAccessEntitleUser() {
		return new Button("//li[@id='functionalAccessTab']");
	}
	public static Button btnSelectAllFullAccessEdtAcctAccess() {
		return new Button("//a[@id='fullSelectAllButton_Link']");
	}
	public static Button btnSaveEdtAcctAccess() {
		return new Button("//a[@id='buttonSave_Link']");
	}
	public static Button btnSaveEdtFunAccess() {
		return new Button("//a[@id='AdvFuncButtonPreview_Link']");
	}
	public static Button btnSubmitUserEntitleUser() {
		return new Button("//a[@id='submituseridbutton_Link']");
	}
	
	//CheckBox
	public static CheckBox chkInfoReportingEditFunAccess() {
		// Picks the entitlement group checkbox by its array index in the id;
		// chkSecurityEditFunAccess below uses index 3 of the same array.
		return new CheckBox("//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[0]']");
	}
	public static CheckBox chkSecurityEditFunAccess() {
		return new CheckBox("//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray[3]']");
	}
	public static CheckBox chkExtTransferInPaymentsApprover() {
		// Finds the row whose label is exactly 'External Transfers - Inbound' and, within it, the
		// checkbox whose id contains approvePayments; the Outbound locators use the same pattern
		// with the Outbound label.
		return new CheckBox("//div[div[label[text()='External Transfers - Inbound']]]//input[@type='checkbox' and contains(@id,'approvePayments')]");
	}
	public static CheckBox chkExtTransferInApproveOwnPaymentsNonRep() {
		return new CheckBox("//div[div[label[text()='External Transfers - Inbound']]]//input[@type='checkbox' and contains(@id,'approveOwnPayments')]");
	}
	public static CheckBox chkSecMesgAttachEditFunAccess() {
		return new CheckBox("//div[div[label[contains(text(),'Security')]]]//following::label[contains(text(),'Secure Message Attachments')]//preceding::input[1]");
	}
	public static CheckBox chkExtTransferOutPaymentsApprover() {
		return new CheckBox("//div[div[label[text()='External Transfers - Outbound']]]//input[@type='checkbox' and contains(@id,'approvePayments')]");
	}
	public static CheckBox chkExtTransferOutApproveOwnPaymentsNonRep() {
		return new CheckBox("//div[div[label[text()='External Transfers - Outbound']]]//input[@type='checkbox' and contains(@id,'approveOwnPayments')]");
	}
	
	//TextField
	public static TextField tfLimitExtTransferInTransaction() {
		// The three limit fields in a transfer row are told apart by id fragments:
		// userTxNonReLimit, userApprNonReLimit and userDCALimit.
		return new TextField("//div[div[label[text()='External Transfers - Inbound']]]//input[@type='text' and contains(@id,'userTxNonReLimit')]");
	}
	public static TextField tfLimitExtTransferInApproval() {
		return new TextField("//div[div[label[text()='External Transfers - Inbound']]]//input[@type='text' and contains(@id,'userApprNonReLimit')]");
	}
	public static TextField tfLimitExtTransferInCumulative() {
		return new TextField("//div[div[label[text()='External Transfers - Inbound']]]//input[@type='text' and contains(@id,'userDCALimit')]");
	}
	public static TextField tfLimitExtTransferOutTransaction() {
		return new TextField("//div[div[label[text()='External Transfers - Outbound']]]//input[@type='text' and contains(@id,'userTxNonReLimit')]");
	}
	public static TextField tfLimitExtTransferOutApproval() {
		return new TextField("//div[div[label[text()='External Transfers - Outbound']]]//input[@type='text' and contains(@id,'userApprNonReLimit')]");
	}
	public static TextField tfLimitExtTransferOutCumulative() {
		return new TextField("//div[div[label[text()='External Transfers - Outbound']]]//input[@type='text' and contains(@id,'userDCALimit')]");
	}
	
/** -------------------------------------------------
	* FUNCTION: createNewUser
	* DESCRIPTION: This function creates a user/Copy Existing user/Copy New User
	* PARAMETERS: appDataEntry
	* RETURNS: The User ID of the created user
	* ----------------------------------------------------------------------------------------------- */
	
	public static String createNewUser(Map<String,String> appDataEntry){
		// NewCopyUser chooses the mode: "New" opens Create New User, "CopyToNew" copies the first
		// listed user, and any other value only opens Manage Users. Values are compared without
		// regard to case. If the key is missing, the value is null, and the equalsIgnoreCase call
		// throws into the catch block.
		try{
			OBCommon.browserRefresh();
			Admin_ChangeContactInformation.lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			sNewCopyUser = appDataEntry.get("NewCopyUser");
			// Hovering opens the Administration menu, which shows the Create and Manage entries
			// that lnkNewUser and lnkUsers locate.
			Admin_ChangeContactInformation.lnkAdministration().mouseOver();
			
			if(sNewCopyUser.equalsIgnoreCase("New")){
				lnkNewUser().click();
				// The result of the heading check is not tested here, so the flow goes on to fill
				// the form even if the heading never appears.
				Browser.textExists(sCreateNewUser, Log.giAutomationMedTO);
			}
			else{
				lnkUsers().click();
				Browser.textExists(sManageUsers, Log.giAutomationMedTO);
				
				if(sNewCopyUser.equalsIgnoreCase("CopyToNew")){
					btnSelectActionManageUsers().click();
					lnkCopyToNewUserManageUsers().click();
					Browser.textExists(sCopyUser, Log.giAutomationMedTO);
				}
			}
			
			// Must run before the Save check below, because that check reads sUsrEntiCustom, which
			// fillCreateUserPage sets; without that call the field would still be null.
			fillCreateUserPage(appDataEntry);
				
			// Save applies only to a new user or a copy, and only without custom entitlements. With
			// custom entitlements, fillCreateUserPage has already gone through Save and Continue
			// and submitted the Entitle User page. Other modes never save here.
			if((sNewCopyUser.equalsIgnoreCase("New")
					|| sNewCopyUser.equalsIgnoreCase("CopyToNew")) && (sUsrEntiCustom.equals(sBlankString)) )  {
				btnSaveCreateNewUser().click();
				Browser.textExists(sSuccessfulMsg,Log.giAutomationMedTO);
			}
		}
	catch (Exception e) {
		Log.errorHandler("Error occurred while creating new user", e);

		}
	// sUserID is the randomized ID written by fillCreateUserPage, or the empty string if the
	// UserID column was blank. If an exception happens before fillCreateUserPage assigns it, the
	// value left by an earlier call is returned.
	return sUserID;
	} 
	
	/**
	 * Copies the data row into the static fields, then types only the columns that are not empty,
	 * so blank columns keep whatever the page already shows, such as values copied from another
	 * user. A missing key yields null, and the matching isEmpty call throws into the catch block.
	 */
	public static void fillCreateUserPage(Map<String,String> appDataEntry){
		try{
		//Fill Data
		sUserStatus = appDataEntry.get("UserStatus");
		sFname = appDataEntry.get("Fname");
		sMname = appDataEntry.get("Mname");
		sLname = appDataEntry.get("Lname");
		sSuffix = appDataEntry.get("Suffix");
		sEmail = appDataEntry.get("Email");
		sPhFax = appDataEntry.get("PhFax");
		sUserID = appDataEntry.get("UserID");
		sTempPswd = appDataEntry.get("TempPswd");
		sConfTempPswd = appDataEntry.get("ConfTempPswd");
		sExtAuthID = appDataEntry.get("ExtAuthID");
		sDefaultLanguage = appDataEntry.get("DefaultLanguage");
		sSystemAdmin = appDataEntry.get("SystemAdmin");
		sManageConfdBatches = appDataEntry.get("ManageConfdBatches");
		sNoApprovalPrev = appDataEntry.get("NoApprovalPrev");
		sSetApprovPrev = appDataEntry.get("SetApprovPrev");
		sNoAccess = appDataEntry.get("NoAccess");
		sSetAccess = appDataEntry.get("SetAccess");
		sUnlimited = appDataEntry.get("Unlimited");
		sSetUnlimitedLimits = appDataEntry.get("SetUnlimitedLimits");
		sUsrEntiNone = appDataEntry.get("UsrEntiNone");
		sUsrEntiCustom = appDataEntry.get("UsrEntiCustom");
		sUsrEntiFull = appDataEntry.get("UsrEntiFull");
		sSetUpAcctAccess = appDataEntry.get("SetUpAcctAccess");
		sSetUpFunAccess = appDataEntry.get("SetUpFunAccess");
		sSetUpDataServiceAccess = appDataEntry.get("SetUpDataServiceAccess");
					
		
		// Middle name, suffix, phone/fax, external auth ID and the privilege columns are stored
		// above but not entered by this method.
		if (!sFname.isEmpty())
		tfFNameCreateNewUser().setText(sFname);
		
		if (!sLname.isEmpty())
		tfLNameCreateNewUser().setText(sLname);
		
		if (!sEmail.isEmpty())
		tfEmailCreateNewUser().setText(sEmail);
		
		// The value in the column acts only as a flag. A non-empty value is replaced by
		// Randomize.genDateBasedRandVal(), and the new ID is written back to the map under UserID
		// and RandomizedUserID so later steps can find the user.
		if (!sUserID.isEmpty()) {
			sUserID = Randomize.genDateBasedRandVal();
			tfUserIdCreateNewUser().setText(sUserID);
			
			appDataEntry.put("UserID", sUserID);
			appDataEntry.put("RandomizedUserID", sUserID);
		}
			
		if (!sTempPswd.isEmpty())
		tfTempPswdCreateNewUser().setText(sTempPswd);
		
		if (!sConfTempPswd.isEmpty())
		tfConfTempPswdCreateNewUser().setText(sConfTempPswd);
		
		if (!sDefaultLanguage.isEmpty())
		lstDefLanguageCreateNewUser().selectByLabel(sDefaultLanguage);
					
		// Custom is checked before Full, so Custom wins if both columns are set. If both are
		// blank, neither radio button is clicked and the page default stays.
		if (!sUsrEntiCustom.isEmpty()) {
			rbUserEntlCustCreateNewUser().click();
			
			// Save and Continue submits the user and opens the Entitle User page. It is confirmed
			// by the success message within the short timeout, and the entitlement steps run only
			// if that message appears.
			btnSavenContinueCreateNewUser().click();
			if(Browser.textExists(sSuccessfulMsg, Log.giAutomationShortTO)) {
				
				Log.logScriptInfo("Entitle User page is launched");
				
				// Only the exact value "ON", in any case, runs this block; any other value,
				// including blank, skips it.
				if (sSetUpAcctAccess.equalsIgnoreCase("ON")) {
					btnSetAcctAccessEntitleUser().click();
					// The account access tab loads its content after the click, so the Select All
					// button is waited for before it is clicked.
					btnSelectAllFullAccessEdtAcctAccess().waitForVisibility(Log.giAutomationShortTO);
					btnSelectAllFullAccessEdtAcctAccess().click();
					btnSaveEdtAcctAccess().click();
					// Each block submits the Entitle User page itself, so when both are ON the
					// functional access block runs after the account access submit has already
					// happened.
					btnSubmitUserEntitleUser().click();
					Browser.textExists(sSuccessfulMsg,Log.giAutomationMedTO);
				}
				
				if (sSetUpFunAccess.equalsIgnoreCase("ON")) {

					btnSetFunAccessEntitleUser().click(); 

					chkInfoReportingEditFunAccess().waitForVisibility(Log.giAutomationShortTO);
					// Clicking toggles the Information Reporting group checkbox rather than
					// setting it, so the result depends on its state when the tab opens.
					chkInfoReportingEditFunAccess().click();
					
					btnSaveEdtFunAccess().click();
					btnSubmitUserEntitleUser().click(); // Submit the changes for Entitle User and create the new user
					
					Browser.textExists(sSuccessfulMsg,Log.giAutomationMedTO);
				}
				
			}
			else
				Log.errorHandler("Entitle User page is not launched");
		}
		else if (!sUsrEntiFull.isEmpty())
			rbUserEntlFullCreateNewUser().click();
		
	}
	catch(Exception e) {
		Log.errorHandler("Exception encountered in method fillCreateUserPage", e);
	 }
		
	}
	
	/** ------------------------------------------------------------
	* FUNCTION: editExistingUser
	* DESCRIPTION: This function used to edit an existing user
	* PARAMETERS: appDataEntry
	* RETURNS: None
	* -------------------------------------------------------------------------------------------------------- */
	public static void editExistingUser(Map<String,String> appDataEntry) {
		// Always opens the user located by UOBSetup.gsUOBCorpFirstUser, not a user named in the
		// data row. Only the SetAccess and AccessFileType columns are read, and a missing key
		// gives null, which throws at the equals checks.
		try{
			
			sSetAccess = appDataEntry.get("SetAccess");
			sAccessFileType = appDataEntry.get("AccessFileType");
			
			Admin_ChangeContactInformation.lnkAdministration().mouseOver();
			lnkUsers().click();
			Browser.textExists(sManageUsers, Log.giAutomationMedTO);
			Browser.click(UOBSetup.gsUOBCorpFirstUser);
			btnEditUserViewUser().waitForVisibility(Log.giAutomationShortTO);
			btnEditUserViewUser().click();
			
			// The Copy button appearing is taken as the sign that the Edit User page has loaded.
			btnCopyUserEditUser().waitForVisibility(Log.giAutomationShortTO);
			
			if(!sSetAccess.equals(sBlankString)) {
				rbSetAccessCreateNewUser().click();
				btnSetAccessrEditUser().click();
				// The Set Access controls live in a frame, so the driver must switch into it
				// before chkAllSetAccess can be found.
				OBCommon.switchToframe();
				chkAllSetAccess().waitForVisibility(Log.giAutomationShortTO);
			}	
			
			// This step looks up chkAllSetAccess inside the frame, so it depends on the SetAccess
			// block above having switched into it.
			if(!sAccessFileType.equals(sBlankString)) {
			chkAllSetAccess().check();
			btnSaveSetAccess().click();
			}
			
			// Runs every time, so the Save button on the main page can be found whether or not the
			// frame was entered.
			OBCommon.switchToDefaultContent();
			btnSaveEditUser().waitForVisibility(Log.giAutomationShortTO);
			btnSaveEditUser().click();
			
			// The short-timeout success message decides whether success is logged or an error is
			// reported.
			if(Browser.textExists(sSuccessfulMsg, Log.giAutomationShortTO))
				Log.logScriptInfo("User Edit Successful");
			else
				Log.errorHandler("Error occured in user Edit");
		}
		catch(Exception e) {
			Log.errorHandler("Error occured while editing user", e);
		}
		
	}
	/** ----------------------------------------------------------
	* FUNCTION: searchUser
	* DESCRIPTION: This function searches for a user.
	* PARAMETERS: sUser - Name of the user to search
	*             nFilter - Used to determine which search filter to use
	* RETURNS: None
	* ----------------------------------------------------------------------------------------------- */
	public static void searchUser(String sUser, int nFilter){
		try{
			if (lstSearchUserFilter().waitForVisibility(Log.giAutomationLongTO)) {
				// Values of nFilter outside 1 to 4 leave the filter list unchanged, and the search
				// then runs with the filter the page already shows.
				switch(nFilter)
				{
				case 1:
					lstSearchUserFilter().selectByLabel(sSearchFilter_ShowAll);
					break;
				case 2:
					lstSearchUserFilter().selectByLabel(sSearchFilter_LastName);
					break;
				case 3:
					lstSearchUserFilter().selectByLabel(sSearchFilter_FirstName);
					break;
				case 4:
					lstSearchUserFilter().selectByLabel(sSearchFilter_UserID);
					break;
				}
				// Each control is waited for before use. If one is missing, the remaining steps
				// are skipped and the missing control is named in the error.
				if (tfSearchUser().waitForVisibility(Log.giAutomationLongTO)) {
					tfSearchUser().setText(sUser);
					if (btnSearch().waitForVisibility(Log.giAutomationNormalTO)) {
						btnSearch().click();
					}
					else {
						Log.errorHandler("Unable to find the Search button.");
					}
				}
				else {
					Log.errorHandler("Unable to find the Search User textbox.");
				}
			}
			else {
				Log.errorHandler("Unable to find the Search User Filter listbox.");
			}
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in method searchUser", e);
		}	
	}
	public static void deleteUser(String sUserID) {
		try {
			// Expects the user link to be visible already, for example after searchUser; the ID
			// must match the link text exactly.
			if (lnkUser(sUserID).waitForVisibility(Log.giAutomationLongTO)) {
				lnkUser(sUserID).click();
				if (btnDeleteUser().waitForVisibility(Log.giAutomationLongTO)) {
					btnDeleteUser().click();
					if (btnConfirmDeleteUser().waitForVisibility(Log.giAutomationLongTO)) {
						btnConfirmDeleteUser().click();
						// Checking for the success message is left to
						// OBCommon.verifySuccessfulSubmit once the confirm click is done.
						OBCommon.verifySuccessfulSubmit();
					}
					else {
						Log.errorHandler("Unable to find the Confirm Delete User button.");
					}
				}
				else {
					Log.errorHandler("Unable to find the Delete User button.");
				}
			}
			else {
				Log.errorHandler("Unable to find the hyperlink for the User ID: " + sUserID);
			}
		}
		catch (Exception e) {
			Log.errorHandler("Exception in occurred in method deleteUser.", e);
		}
	}
	
	/**
	 * 
	 * Navigates to the given page under the Administration link
	 * @param adminLink
	 * 			- a Link object component(E.g Manage User, Manage User Group, Selected Company, New Company, New User, New User Group, Account Preferences)
	 */
	public static void navigateToAdminPage(Link adminLink) {
		try {
			// The refresh resets the page before the menu is used.
			OBCommon.browserRefresh();
			if(lnkAdministration().waitForVisibility(Log.giAutomationLongTO)) {	
				lnkAdministration().click();
				
				if (adminLink.waitForVisibility(Log.giAutomationMedTO)) {
					// The link text is read before the click, while the link is still on the
					// current page, and then selects which check to run.
					String sLink = adminLink.getText();
					adminLink.click();
					// Only the Users page gets a heading check; the other listed cases do nothing,
					// and unlisted link texts pass straight through. If adminLink never becomes
					// visible, the method ends without clicking it or logging an error.
					switch(sLink) {
						case "Users":
							Browser.validateTextExists(sManageUsers, Log.giAutomationLongTO);
							break;
						case "Account Preferences":
							break;
						case "New User":
							break;
					}
				}
			}
			else {
				Log.errorHandler("Unable to find the Administration link in the main menu.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method navigateToAdminPage", e);
		}
	}
	
	/**
	 * Navigates to the Edit User Page.
	 * @param sUserName
	 * 			- Name of the user to edit
	 * @return true if Edit is successfully launched, otherwise false.
	 */
	public static boolean navigateToEditUserPage(String sUserName) {
		boolean bReturn = false;
		try {
			if (lnkAdministration().waitForVisibility(Log.giAutomationLongTO)) {
				navigateToAdminPage(lnkUsers());
				// Filter 4 is User ID, so sUserName must be the user's login ID, and it must equal
				// the link text for lnkUser to match.
				searchUser(sUserName, 4);
				if (lnkUser(sUserName).waitForVisibility(Log.giAutomationLongTO)) {
					lnkUser(sUserName).click();
					if (btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO)) {
						btnEditUserViewUser().click();
						
						Platform.sleep(Log.giAutomationLogType);
						btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO);
						// bReturn becomes true only once the Save button is visible on the edit
						// page; every failure path leaves it false and reports which control was
						// missing.
						if (btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO)) {
							bReturn = true;
						}
						else {
							Log.errorHandler("Navigate to Edit Page: Save button not found.");
						}
					}
					else {
						Log.errorHandler("Unable to find the Edit User button.");
					}
				}
				else {
					Log.errorHandler("Unable to find the User link.");
				}
			}
			else {
				Log.errorHandler("Unable to find the Administration link in the menu.");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in method navigateToEditUserPage", e);
		}
		return bReturn;
	}
	
	/**
	 * Clears the sCreditDebit sub-entitlements under International Payments low value. Nothing
	 * happens unless the low-value group checkbox is checked. The locator from
	 * chkSubPmntUserFuncAccessDisabled then decides the branch: unchecking the group box itself,
	 * or descending one level.
	 */
	public static void uncheckAllCreditDebitSubType(String sCreditDebit) {
		try {
			if (SAMCompanyUsersApplib.chkAllFuncParamsEntlSubCategory(SAM_Companies_Users.sInternationalPayments, SAM_Companies_Users.sIPLowvalue).ischecked()) {
				// When a disabled input follows the low-value label, the group box cannot simply
				// be cleared, so the method moves down to the sCreditDebit subgroup.
				if (chkSubPmntUserFuncAccessDisabled(SAM_Companies_Users.sInternationalPayments, SAM_Companies_Users.sIPLowvalue).isVisible()) {

					if (SAMCompanyUsersApplib.chkAllFuncParamsEntlSubCategory(SAM_Companies_Users.sIPLowvalue, sCreditDebit).ischecked()) {
						if (chkSubPmntUserFuncAccessDisabled(SAM_Companies_Users.sIPLowvalue, sCreditDebit).isVisible()) {
							// Here the subgroup box is locked, so the seven entitlements under it
							// are unchecked one at a time through the exact-label locator.
							chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, sCreditDebit, SAM_Companies_Users.sPaymentsView).uncheck();
							chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, sCreditDebit, SAM_Companies_Users.sPaymentsDelete).uncheck();
							chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, sCreditDebit, SAM_Companies_Users.sNonRepPaymentsCreateEdit).uncheck();
							chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, sCreditDebit, SAM_Companies_Users.sRepPaymentsCreateEdit).uncheck();
							chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, sCreditDebit, SAM_Companies_Users.sTemplateView).uncheck();
							chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, sCreditDebit, SAM_Companies_Users.sTemplatesCreateEdit).uncheck();
							chkCustomizeUserFuncAccessSubEntl(SAM_Companies_Users.sIPLowvalue, sCreditDebit, SAM_Companies_Users.sTemplatesDelete).uncheck();
						}
						else {							
							// When no disabled input is visible, unchecking the subgroup box alone
							// clears the entitlements under it.
							SAMCompanyUsersApplib.chkAllFuncParamsEntlSubCategory(SAM_Companies_Users.sIPLowvalue, sCreditDebit).uncheck();
							Log.logScriptInfo("Credit Disabled IF");
						}
					}
				}
				else {
					// The low-value group is not locked, so unchecking its box clears the whole
					// group at once.
					SAMCompanyUsersApplib.chkAllFuncParamsEntlSubCategory(SAM_Companies_Users.sInternationalPayments, SAM_Companies_Users.sIPLowvalue).uncheck();
					Log.logScriptInfo("Low Value Disabled IF");
				}		
			}
		} catch (Exception e) {
			// Only the message is logged here; the exception itself is not passed to errorHandler.
			Log.errorHandler("Error in Unchecking all the subtypes for Debits");
		}
	}
	/**
	 * 
	 * Navigate to the Manage User page and edit the specified user and set them to Custom entitlements.
	 * @param sUserID
	 * 			- User ID to be set
	 */
	public static void setUserToCustomEntitlements(String sUserID) {
		try {
			// Goes on only if navigateToEditUserPage reports that the edit page opened with its
			// Save button visible. No success message is checked after Save.
			if (navigateToEditUserPage(sUserID)) {
				if (rbUserEntlCustCreateNewUser().waitForVisibility(Log.giAutomationLongTO)) {
					rbUserEntlCustCreateNewUser().click();
					if (btnSaveEditUser().waitForVisibility(Log.giAutomationLongTO)) {
						btnSaveEditUser().click();
					}
					else {
						Log.errorHandler("Unable to find the Save button.");
					}
				}
				else {
					Log.errorHandler("Unable to find the Set Custom Entitlement radio button.");
				}
			}
			else {
				Log.errorHandler("Error encountered when attempting to edit user.");
			}
		}
		catch (Exception e) {
			Log.errorHandler("Exception encountered in method setUserToCustomEntitlements", e);
		}
	}
	/**
	 * Go to Create User page
	 */
	public static void navigateToCreateUser() {
		// Each navigateTo method waits for every control before clicking it and ends by checking
		// the target page's heading with validateTextExists.
		try {
			lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministration().click();
			
			lnkNewUser().waitForVisibility(Log.giAutomationLongTO);
			lnkNewUser().click();
			Browser.validateTextExists(sCreateNewUser, Log.giAutomationLongTO);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in navigateToCreateUser( )",e);
		}
	}
	/**
	 * Go to View User page
	 */
	public static void navigateToViewUser() {
		try {
			lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministration().click();
			
			lnkUsers().waitForVisibility(Log.giAutomationLongTO);
			lnkUsers().click();
			
			// Opens whichever user is listed first, so the view, edit, delete and copy helpers all
			// act on that user.
			lnkFirstUser().waitForVisibility(Log.giAutomationLongTO);
			lnkFirstUser().click();
			Browser.validateTextExists(sViewUser, Log.giAutomationLongTO);
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in navigateToViewUser( )",e);
		}
	}
	/**
	 * Go to Edit User page
	 */
	public static void navigateToEditUser() {
		try {
			// Edit, Delete and Copy are reached only from the View User page, so each of these
			// helpers calls navigateToViewUser first.
			navigateToViewUser();
			
			btnEditUserViewUser().waitForVisibility(Log.giAutomationLongTO);
			btnEditUserViewUser().click();
			Browser.validateTextExists(sEditUser, Log.giAutomationLongTO);
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in navigateToEditUser",e);
		}
	}
	/**
	 * Go to Delete User page
	 */
	public static void navigateToDeleteUser() {
		try {
			// Clicking Delete here only opens the Delete User page; unlike deleteUser, it does not
			// confirm the deletion.
			navigateToViewUser();
			
			btnDeleteUserViewUser().waitForVisibility(Log.giAutomationLongTO);
			btnDeleteUserViewUser().click();
			Browser.validateTextExists(sDeleteUser,Log.giAutomationLongTO);
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in navigateToDeleteUser ( )",e);
		}	
	}
	/**
	 * Go to Copy User page
	 */
	public static void navigateToCopyUser() {
		try {
			// btnCopyUserEditUser's editUserCopyButton_Link is clicked on the View User page, and
			// the Copy User heading confirms the copy form opened.
			navigateToViewUser();
			btnCopyUserEditUser().waitForVisibility(Log.giAutomationLongTO);
			btnCopyUserEditUser().click();
			Browser.validateTextExists(sCopyUser,Log.giAutomationLongTO);
			
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in navigateToCopyUser ( )",e);
		}
	}
}
