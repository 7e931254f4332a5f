/*
 * Drives the holding-company screens of a browser-based administration application for automated
 * tests. Static constants supply expected page text, test-data map keys, flow selectors and table
 * coordinates. Static factory methods turn XPath or prefixed locator strings into a new web-widget
 * wrapper on every call. Workflow methods chain those wrappers into navigate, fill, submit and
 * verify sequences, usually as navigateTo..., setDataTo... and action steps that a top-level
 * method calls in that order. Most workflows catch every exception and pass it to Log.errorHandler
 * instead of rethrowing, so outcomes show up through that handler and boolean returns; the public
 * static maps are the only shared mutable state.
 */
package uob.applibs.sam.holdingcompany;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.scripts.sam.holdingcompany.HoldingCompany_Activity;

/**
 * Every member except sAAGroupCreate is static, so callers use the class without an instance. A
 * method acts on whatever page the browser shows unless it navigates first, so callers must run
 * the methods in the page order each workflow expects.
 */
public class UOBHoldingCompany {
	
	/**
	 * The string constants play three roles that look alike. Some are keys into test-data maps,
	 * such as this one or HoldingCompanyName. Some are exact page text handed to
	 * Browser.validateTextExists or textExists. Some are flow selectors compared with
	 * equalsIgnoreCase. Changing one value can therefore break a map lookup, a text check or a
	 * branch choice.
	 */
	public static String sSupportPersonId="SupportPersonId";
	public static String sIsConFirmPasswrd="isConfirmPasswrd";
	/**
	 * Error texts are compared with text the application renders, so spelling, case and
	 * punctuation must match the page exactly.
	 */
	public static String sShortPasswrdErrMsg="The password entered is too short";
	public static String sLongPasswrdErrMsg="The password entered is too long";
	public static String sShortPasswrd="password12345678";
	public static String sLongPasswrd="password12345678"; 
	public static String sOldPasswrdErrMsg="Old password is invalid";
	public static String sGoToHCView="Go to Holding Company View";
	public static String sPassword1="password543";
	public static String sPasswrdSuccessMsg="The password has been changed successfully";
	public static String sBlankConfirmPasswrdErrMsg="Confirm password is required to complete this form";
	public static String sBlankPasswrdErrMsg="New password is required to complete this form";
	public static String sBlankPasswrd="";
	public static String sSwtchView="Switch View";
	public static String sLogoff="Logoff";
	public static String sRsetPasswrd="password123";
	//Accept Security and Disclaimer Text
		public static String sSecurityHC="Accept Security Holding Company";
		public static String sAcceptDisclaimer="Accept Disclaimer";
		//Search Holding Company Activity	
		public static String sSearchholdCompActivity="Search Holding Company Activity";
		//Login Text
		public static String sLoginFail="Login Failure";
		/**
		 * The trailing space is part of the value, so an exact comparison with page text only
		 * succeeds if the page text carries that space too.
		 */
		public static String sPasswrdMisMatch="error.password.mismatch ";
		public static String sIncorrectPassword="pass##**12";
		/**
		 * This value also ends in a space; the activity constants further down join category and
		 * function with " : " instead.
		 */
		public static String sGeneralHCUserSession="General Holding Company User Session ";
		public static String sSuccessLogin="Login Success";
		public static String sPwrd="Password";
		/**
		 * Several messages exist twice, with and without a final period, as separate fields. A
		 * text check passes only with the exact variant the page shows, and changing one field
		 * leaves its twin unchanged.
		 */
		public static String sHoldCompIdReqdMessg="Holding Company ID is required";
		public static String sToDateErrMessg="To Date cannot be after the current date";
		public static String sUserFuncErrMessg="You must select at least one User Function";
		/**
		 * Both are map keys read by setDataTosearchHoldingCompanyActivity. The text of
		 * sHoldCompUserfunc is also the Criteria value that selects the user-function branch
		 * there.
		 */
		public static String sHoldCompUseId="HoldingCompanyUserId";
		public static String sHoldCompUserfunc="HoldingCompanyUserFunc";
		public static String sLinkSubsidiary="Link Subsidiary";
		public static String sCreateHoldCompanyUser="Create Holding Company User";
		public static String sLinkSubsidiaryUser="Link Subsidiary User";
		public static String sApproveSubsidiaryUserLnk="Approve Subsidiary User Link";
		public static String sUnlinkSubsidiaryUser="Unlink Subsidiary User";
		public static String sHoldCompIdErrMsg="The Holding Company User ID you entered is not valid for the Holding Company or does not exist. Enter a valid Holding Company User ID";
		public static String sUserFuncResetPasswrd="Reset Holding Company User Password";
		public static String sUserFunc="Reset Holding Company User Lockout";
		public static String sHoldingCompanyUserID="Holding Company User ID";
		public static String sHoldingCompanyUserName="Holding Company User Name";
		public static String sCsr="csr";
		/**
		 * These lower-camel values are test-data column keys, not labels.
		 * setDataTosearchHoldingCompanyActivity reads the activity search dates through sStartDate
		 * and sendDate.
		 */
		public static String sStartDate="startDate";
		public static String sendDate="endDate";
		public static String suserFuncuion="userFunction";
		public static String sPasswrd="password";
		public static String sNewPasswrd="NewPassword";
		public static String sConfirmPasswrd="ConfirmPassword";
		public static String sResetPasswordScreen="Reset Holding Company User's Password";
		public static String sUnlockUserId="UnlockUserId";
		public static String sType="type";
		public static String sHoldingConfirmPasswrdReqdErrMsg="Confirm Password is required";
		public static String sHoldingPasswrdReqdErrMsg="New Password is required";
		public static String sHoldingCompIdReqdErrMessg="Holding Company User ID is required";
		public static String sNo="No";
		/**
		 * The key contains a space, so the test-data column must be named Is Generate exactly.
		 * setDataToResetHoldCompuser looks it up and expects yes or No in any case.
		 */
		public static String sIsGenerate="Is Generate";
		public static String sNewPassword="NewPassword";
		public static String sConfirmPassword="ConfirmPassword";
		public static String sResetLogin="Reset Login";
		public static String sUnlockUserErrMsg="No holding company users found for this criteria";
	//Holding Company user
		public static String sStatus="status";
		public static String sStaticUsername="staticUserName";
		public static String semail="email";
		public static String sLabelMobilePhone="labelMobilePhone";
		public static String sLoginId="loginId";
		public static String sExternalAuthId="externalAuthId";
		public static String sDefaultLocale="defaultLocale";
		/**
		 * The leading space belongs to the stored message, so a caller comparing it with trimmed
		 * page text has to allow for it.
		 */
		public static String sUnlinkUserErrMsg= " You must first unlink any subsidiary users from the holding company user prior to removing the holding company user";
		public static String sDelete="Delete";
		public static String sLinkedUsertListTable="LinkedUsertListTable";
		public static String sHoldingCompuserAccessMessg="Holding company user does not have access to ";
		public static String sEnabled="Enabled";
		public static String sDisabled="Disabled";
		public static String sManageSubsidiary_table="ManageSubsidiary_table";
		public static String sCompanyID="CompanyID";
		public static String sCompanyName="CompanyName";
		public static String sApprove="Approve";
		public static String sLastModifier="Last Modifier";
		//Approve Holding Company user
		public static String sApproveHoldingCompany="Approve Holding Company User Links";
		public static String sApproveHoldingCompUserErrMsg="You cannot approve link requests you created between a holding company user and a subsidiary user(s). Click the cancel hyperlink to return to the prior screen";
		public static String sPendingApproval="Pending Approval";
		public static String sReadyToLink="Ready to Link";
	//Remove Holding Company User
		public static String sNoHoldingCompanyUsers="No Holding Company Users";
	//manage Ribbon
		public static String sManageRibbon="Manage Ribbon";
		public static String sUnlinkSubsidiary="Unlink Subsidiary";
		public static String sHCUserChangesReport="Holding Company User Changes Report";
		public static String sFNRequired="First Name is required.";
		public static String sLNRequired="Last Name is required.";
		public static String sHoldCompany="Holding Company";
		/**
		 * Holds only the tail of a confirmation, with a leading space, so a caller appends it to a
		 * name. For a holding company named HC One, the full text is HC One has been successfully
		 * removed.
		 */
		public static String sRemoved=" has been successfully removed";
		public static String sUnlinkSubsidiaryErrMessage="You must first unlink all subsidiary companies prior to removing the Holding Company";
		public static String sHoldCompName= "Holding Company Name";
		public static String sRemoveHoldingcompany="Remove Holding Company";
		public static String sHoldingCompanynameReqdMsg="Holding Company Name is required";
		/**
		 * previewHoldingCompany and setDataToResetHoldCompuser compare against this with
		 * equalsIgnoreCase, so yes, Yes and YES in test data select the same branch.
		 */
		public static String sYes="yes";
		/**
		 * Map key whose value gates previewHoldingCompany: only when it holds yes does that method
		 * go on to read flow2.
		 */
		public static String sChkFlow2="ChkFlow2";
		public static String sexistingHoldCompIdErrMsg="The chosen Holding Company ID is already in use";
		public static String sViewUser="View User";
		public static String sRemoveUser="Remove User";
		public static String sUnlockUser="Unlock User";
		public static String sPreview="Preview";
		public static String sDeleteHoldingCompUser="Delete Holding Company User";
		public static String sComp="TComp";
		public static String sManageSubsidiaryTable="ManageSubsidiaryUsers_table";
		/**
		 * Labels of the subsidiary-user search key list. searchSubsidiaryUser passes such a label
		 * to selectByPartialLabel.
		 */
		public static String[] sSearchKeys={"Show All","User ID","Last Name","First Name"};
		public static String sNoAccessToHoldingCompUser="Holding company user does not have access to";
		public static String sNoSubsidiariesFound="No Subsidiaries Found";
		public static String sTen="10";
		public static String[] sItemsPerPage={"10","25","50","75","100"};
		public static String sHold="Hold";
		public static String sNoRelationshipsFound="No Relationships Found";
		public static String sShowAll="Show All";
		public static String sNoSubsidiaryUsersFound="No Subsidiary Users found";
		public static String sNoCompanies="No Companies found for this criteria";
		public static String [] sCompanySearchByList={"Company Name","Company ID","Class of Service"};
		public static String sSelectSubsidiaryErrMsg="Select a Subsidiary to link to the Holding Company";
		public static String sTestComp="TestComp";
		public static String sListAllComp="List All Companies";
		//Add Subsidiary Company
		public static String sAddSubsidiaries="Add Subsidiaries";
		
		public static String sLoginMinUserIdErrMsg = "The User ID is too short";
		public static String sLoginMaxUserIdErrMsg = "The User ID is too long";
		public static String sLoginSpecialCharErrMsg = "The login ID contains invalid characters";
		
		public static String sHCModify="Holding Company Name/ID Modified";
		//Holding Company User Details
		public static String sUserIdentification="UserId";
		public static String sMiddleName="MiddleName";
		public static String sMobileNumber="MobileNumber";
		public static String sExternalAuthenticationId="ExternalAuthenticationId";
		public static String sDefLanguage="DefLang";
		/**
		 * Built during static initialization from two constants declared above it. Java rejects a
		 * forward reference by simple name in a static field initializer, so this line must stay
		 * below sNoRelationshipsFound and sNoSubsidiariesFound.
		 */
		public static String[] sErrMessages={sNoRelationshipsFound,sNoSubsidiariesFound};
		public static String sMobNumErrMsg = "Mobile Number is invalid. Enter a numeric mobile number";
		public static String[] sUserName={"First","Middle","Last"};
		public static String[] sSuffix={"","JR","SR","III","IV","V"};
		public static String sFirstNameErrMsg="First Name is required";
		public static String sLastNameErrMsg="Last Name is required";
		/**
		 * Follows the same ordering rule as sErrMessages. The array takes the two message values
		 * at class initialization, so a later reassignment of sFirstNameErrMsg or sLastNameErrMsg
		 * does not change its contents.
		 */
		public static String[] sUserNameErrMsgs={sFirstNameErrMsg,sLastNameErrMsg};
		public static String sCancel="cancel";
		public static String sSave="save";
	//Reset
		public static String sUserID="US";
		public static String sPasswrdUserIdMatchMsg="The password entered matches your user ID. Enter a password that does not match your user ID";
		public static String sPasswrdEnoughNumMsg="The password does not contain enough numeric characters";
		public static String sPasswrdEnoughSpMsg="The password does not contain enough special characters";
		public static String sPasswrdEnoughAlphMsg="The password does not contain enough alphabetic characters";
	
		public static String sPasswrdShortMsg="The password is too short";
		
		public static String sPasswrdLongMsg="The password is too long";
		
	//Login ID
	
		public static String sInvalidCh="!#%";
	
	//Login
		public static String sInvalidCharsMsg="The login ID contains invalid characters";
	//Password
		public static String sInvalidChars="The password contains invalid characters";
		
		public static String sDupSpChars="The password contains duplicate special characters";
		public static String sDupNumChars="The password contains duplicate numeric characters";
		public static String sDulAlphChars="The password contains duplicate alphabetic characters";
	
	public static String sBack="Back";
	public static String sEditHoldingComp="EditHoldingCompany";
	public static String sSubmitHoldingComp="SubmitHoldingCompany";
	public static String sFlow1="flow1";
	public static String sFlow2="flow2";
	public static String sHCAuthenticationType="AuthenticationType";
	public static String sEmailErrMsg1="Email Address is invalid";
	public static String sExtAuthId="test123";
	public static String sPassWrdMandErrMsg="Temporary Password is required";
	public static String sPassWrd="password1";
	public static String sPassWrdErrMsg="The two passwords do not match";
	public static String sUserIdErrMsg="The chosen Login ID is already in use";
	public static String sEmailErrMsg="An email address is required so that passwords can be sent to the user";
	public static String sDefLang="Default language is required";
	public static String sCreateHoldCompUser="Create New Holding Company User";
	public static String sMsg="Holding company user does not have access to";
	public static String sManageLinks="Manage Links for Holding Company User";
	/**
	 * These are 1-based column numbers handed to UOBTable.getColValuesFromTable. In the calls
	 * below, iColNo1 reads the holding-company name column, and iColNo2 reads the ID column or the
	 * subsidiary status column.
	 */
	public static int iRowNo1=1;
	public static String sSearchValue=null;
	/**
	 * Id text of the results table. tblecTable matches any table whose id contains it, while
	 * getColValuesFromTable receives it as the table id.
	 */
	public static String secTableId="ec_table";
	public static int iColNo1=1;
	public static int iColNo2=2;
	/**
	 * This text is both a search-by label and the Criteria value that verifySearchHoldingCompany
	 * tests for. The map key for the ID itself is sHoldingCompanyId, a different string.
	 */
	public static String sHoldingCompId="Holding Company ID";
	public static String sMinCharSearch="Enter a minimum of 3 characters (a-z, A-Z, 0-9) to execute a search using Search By criteria";
	public static String sErrorMsgHoldCompNameInvalid="The Holding Company Name contains invalid characters";
	public static String sErrorMsgHoldCompNameMand="Holding Company Name is required";
	public static String sPreviewHoldingCompany="Preview Holding Company";
	public static String sErrorMsgHoldCompIdInUse="The chosen Holding Company ID is already in use";
	public static String sErrorMsgInvalidHoldCompId="The Holding Company ID contains invalid characters. It must strictly be alphanumeric and must not contain any spaces";
	public static String sErrorMsg="Holding Company ID is required";
	public static String sEditHoldingCompany="Enroll Holding Company";
	/**
	 * Map keys shared by the create, edit and search flows. setDataTocreateHoldingCompany,
	 * setDataToEditHoldingCompany, searchHoldingCompany and linkSubsidiaryToUser() all read the
	 * name and ID through these two.
	 */
	public static String sHoldingCompanyId="HoldingCompanyId";
	public static String sHoldingCompanyName="HoldingCompanyName";
	public static String sEnrollHoldingCompany="Enroll Holding Company";
	public static String sCOS="Class of Service";
	public static String sActivity="ACTIVITY";
	public static String sHoldingCompanies="Holding Companies";
	/**
	 * Upper-case tab text. navigateTocreateHoldingCompany and createHCVerifyAA require this text
	 * after opening the tab, and DisplayHoldingCompanyTab checks for a link carrying it.
	 */
	public static String sHoldingCompany="HOLDING COMPANIES";
	public static String sManageHoldingCompanies="Manage Holding Companies";
	/**
	 * Success text checked after holding-company creation, user creation and the OOBA parameter
	 * submits in this class.
	 */
	public static String sSuccessfulSubmit="Successful Submit";
	public static String sDisableUserOOBAAccess="Disable User OOBA Access";
	public static String sEnableUserOOBAAccess="Enable User OOBA Access";
	public static String sDisableOOBAAccess="Disable OOBA Access";
	public static String sAuthenticationTypeOOBAFinal="OOBA - Final Only";
	public static String sAuthenticationTypeOOBAMultiple="OOBA - Multiple";
	public static String sCreateClassofServiceFunctionalAccess="Create Class of Service: Functional Access";
	/**
	 * Indexes are strings because every selectByIndex call here takes a string. The workflows
	 * always pass sSelectIndex1, so their choice depends on option order, not option text.
	 */
	public static String sSelectIndex0="0";
	public static String sSelectIndex1="1";
	public static String sSelectIndex2="2";
	public static String sHoldingCompanyText="Holding Company View";
	public static String sInvalidCharSet=")(*&^%$";
	public static String sWelcome="Welcome,";
	public static String sAssist="Assist";
	public static String sErrorMesgUser="A user ID is required to complete this form. Enter a valid user ID and password or passcode.";
	public static String sErrorMesgPassword="A password or passcode is required to complete this form. Enter a valid user ID and password or passcode.";
	public static String sErrorMesgCompanyid="A company ID is required to complete this form. Enter a valid company ID.";
	public static String sInvalidLoginError="Invalid login. Please enter valid login information.";
	public static String sErrorMaxLoginAttempts="You have exceeded the maximum number of failed login attempts.The system has locked you out.Contact Customer Support to reinstate your Username and Password.";
	public static String sErrorResetPassword="The new password matches a recently used password. Enter a password you have not used before.";
	public static String sInvalidErrorMessage="The new password contains invalid characters.";
	public static String sPasswordNotMatch="The new password and the confirmation password you entered do not match. Please re-enter the password.";
	
	/**
	 * Same text as sHoldCompName and sHCName, but searchHoldingCompany compares the Criteria entry
	 * against this field only.
	 */
	public static String sSearchHoldingCompanyName = "Holding Company Name";
	public static String sUserUnlockTitleScreen = "Reset Holding Company User Login:";
	public static String sUserUnlockPageHint = "Use this screen to reset the login ID for a holding company user who has been locked out of the online banking system.";
		
	public static String sResetLoginUserIdvalidation = "Holding Company User ID is required.";
	
	public static String sHoldingCompanyIdRequired = "Holding Company ID is required.";
	
	public static String sPageHintThirdTextBoxFirstLine = "Name to appear on the subsidiary's tab within the ribbon, will allow up to 15 characters per line.";
	
	public static String sPageHintThirdTextBoxSecondLine = "Supports up to three lines without a logo and two lines with a logo.";
	
	public static String sValidationMessageFirstTextBox = "The first line of the Display Name is required.";

	/**
	 * Heading text expected once an edit or preview screen is left. backHoldingCompany,
	 * cancelEditHoldingCompanyUser and the cancel branch of previewHoldingCompany check for it.
	 */
	public static String SViewHCComp="View Holding Company:";
	public static String sEditHCComp="Edit Holding Company:";
	public static String sNoCompFound=" No Holding Companies found for this criteria.";
	
	public static String sIdRequired="Holding Company User ID is required.";
	
	public static String sPageHint="Use this screen to enroll a holding company or to search for an existing holding company by entering information in one or more fields.";

	public static String sUserPage="View Holding Company User";
	public static String sUserMiddleNameError="Middle Name is invalid.  It must consist strictly of alphabetic characters and/or spaces and/or quotes and/or dots.";
	public static String sConfirmPass="Please confirm the Password.";
	
	public static String sNoHCCompFound="No Holding Companies found for this criteria.";
	
	public static String sNOCompFound= "No Companies found for this criteria";
	public static String sCriteria="Criteria";
	public static String sHCDetails="Holding Company Details:";
	public static String sTestCaseDescription="Acme Holding Company";
	
	/**
	 * A row number kept as a string because it is spliced into the XPath of lnkManageLinkUser.
	 * With 2, the locator targets tr[2] of the item_1 table.
	 */
	public static String sUid = "2";
	/**
	 * Named small integers keep literal numbers out of calls. For example,
	 * searchPersonnelActivityPage passes iVal0 three times to DateTime.todayPlus as zero offsets.
	 */
	public static int iValue = 6;
	/**
	 * This is the only instance field, so its list-box lookup runs each time an object of this
	 * class is constructed, not when the class loads. Purely static use of the class never
	 * evaluates it.
	 */
	public String sAAGroupCreate = lstHCAdaptiveGroup().getValue();
	
	public static int iUserVal = 1;
	public static int iVal0 =0;
	public static int iVal2=2;
	public static int iVal3=3;
	public static int iVal5=5;
	public static int iVal4=4;
	public static int iVal7 = 7;
	public static int iValMinusFour = -4;
	public static int iValMinusOne = -1;
	public static int iValMinusFive = -5;
	
	public static String sVal2="2";
	public static String sBlank="";
	public static String sResetPage = "Reset Holding Company User Login:";
	public static String sResetPageHint = "Use this screen to reset the login ID for a holding company user who has been locked out of the online banking system.";
	public static String sHCUserId = "Holding Company User ID:";
	public static String sHCCompanyId = "Holding Company ID:";
	public static String sSAMInvalidLog = "Invalid login. Please enter valid login information.";
	public static String sPWNoMatch = "The two passwords do not match.";
	public static String sNewPw = "New Password:";
	public static String sConfirmPw = "Confirm Password:";
	public static String sConfPWReq = "Confirm password is required to complete this form.";
	public static String sEnterConfPW = "Confirm Password is required to complete this form.";
	public static String sConfirmPWReq = "Confirm Password is required";
	
	public static String sFromDateInvalidErrMsg = "From Date is invalid";
	public static String sToDateInvalidErrMsg = "To date is invalid";
	public static String sBeginDate = "Please enter From Date";
	public static String sEndDate = "Please enter To Date";
	
	public static String sChangePWPage = "Change Password";
	
	public static String sAArequired = " Adaptive Authentication Group is required.";
	
	public static String sAALoginLabel = "Adaptive Authentication Group at Login";
	public static String sAffliateLabel = "Affliate";
	
	public static String sActivityPage = "Search Holding Company Activity";
	public static String sDefaultAffliate = "Default Affiliate";
	
	public static String sSupportPersonID = "Support Person ID";
	public static String sSupportPersonName = "Support Person Name";
	public static String sEditUser="Edit Holding Company User";
	public static String sSessionId = "Session ID";
	/**
	 * Must stay declared above sUserResetPwd, which concatenates it when the class initializes.
	 */
	public static String sCompTypeVal="Holding Company Administration";
	public static String sFromDate = "From Date";
	public static String sToDate = "To Date";
	public static String sLinked = "Linked";
	public static String sUnLinked = "Unlinked";
	public static String sAllUsers = "All Users";
	public static String sErrorActivity = "No transactions were found for this criteria.";
	public static String sChangesReport = "Holding Company Changes Report";
	public static String sHCId = "Holding Company ID";
	public static String sHCName = "Holding Company Name";
	
	public static String sMaxLoginAttemptError = "You have exceeded the maximum number of failed login attempts.The system has locked you out.Contact Customer Support to reinstate your Username and Password";


	public static String sCompNameLabel = "Company Name";
	public static String sCompIDLabel = "Company ID";
	public static String sCompnamelbl = "companyName";

	public static String sOOBA = "Out of Band Authentication";
	public static String sUserId;
	public static String sUserPassword;
	//Activities
	public static String sLoginSuccess = "General Holding Company User Session : Login Success";
	/**
	 * Activity strings follow the pattern category, space, colon, space, function name. Each must
	 * equal the activity text exactly for a text check to pass.
	 */
	public static String sAALogin = "General Holding Company User Session : Adaptive Authentication Login";
	/**
	 * Built by concatenation at class load, giving Holding Company Administration : Reset Holding
	 * Company User Password, the same shape as the activity strings around it.
	 */
	public static String sUserResetPwd = sCompTypeVal+" : "+"Reset Holding Company User Password";
	public static String sSwitchView = "General Holding Company User Session : Switch View";
	public static String sLoginFailure = "General Holding Company User Session : Login Failure";
	public static String sCreateTransfer = "Transfers : Create Transfer";
	public static String sActivityCreateTrans = "Create Transfer";
	public static String sCreateHCUser = "Holding Company Administration : Create Holding Company User";
	public static String sCreateHCActivity = "Holding Company Administration : Enroll Holding Company";
	public static String sLinkSubActivity = "Holding Company Administration : Link Subsidiary User";
	public static String sModifyHC = "Holding Company Administration : Modify Holding Company";
	public static String sRemoveHC = "Holding Company Administration : Remove Holding Company";
	public static String sModifyHCUser = "Holding Company Administration : Modify Holding Company User";
	public static String sRemoveHCUser = "Holding Company Administration : Remove Holding Company User";
	public static String sAddSubsidiary = "Holding Company Administration : Link Subsidiary";
	/**
	 * Holds the two search-by labels, ID first and then name. searchHoldingCompany treats the name
	 * label specially and any other label as an ID search.
	 */
	public static String[] sHoldingCompanyValues = {sHoldingCompId,sHCName};
	/**
	 * Workbook and sheet passed to Excel.getXlsRowContentAsMap by linkSubsidiaryToUser(). Unlike
	 * the public mutable strings above, these two are package-private and final.
	 */
	static final String sHCCOMP_TEST_DATA_FILE = "HoldingCompany1";
	static final String sHCCOMP_TEST_SHEET_NAME = "HCComp";
	/**
	 * Public mutable maps shared across calls. linkSubsidiaryToUser() replaces
	 * hmSearchHoldingCompany with row 1 of the HCComp sheet, so a caller still holding the earlier
	 * map does not see the new values.
	 */
	public static Map<String, String> hmGroup;
	public static Map<String, String> hmSearchHoldingCompany;
	/**
	 * Test-data keys. setDataToEditHoldingCompanyUser reads sFirstName, sLastName and sEmail,
	 * while the create-user methods use the same key text as string literals. Renaming a column
	 * means changing both places.
	 */
	public static String sMaxAttempt = "MaxAttempt";
	public static String sDays = "Days";
	public static String sHours = "Hours";
	public static String sMinutes = "Minutes";
	public static String sFirstName = "FirstName";
	public static String sLastName = "LastName";
	public static String sEmail = "Email";
	public static String sSpecialCharacter = "SpecialChar";
	public static String sPassword = "Password";
	public static String sHCUserId1 = "HCUserId";
		
	/**
	 * Each locator method builds a new widget object on every call. A pattern such as
	 * X().waitForVisibility() followed by X().click() therefore creates two wrappers for the same
	 * locator, and nothing is cached in this class between calls.
	 */
	public static Link lnkChngPasswrd(){
		return new Link("//a[@id='changePwd_Link']");
	}
	
	public static Link lnkHCView(){
		return new Link("//a[@id='hcView_Link']");
	}

	public static ListBox lstHCUserFunctions(){
		return new ListBox("//select[@id='hcUserFunction' and @name='hcUserFunction']");
	}
	
	/**
	 * The name is spliced into a single-quoted XPath literal, so it must not contain an
	 * apostrophe; the same holds for every string parameter below. normalize-space ignores
	 * leading, trailing and doubled spaces in the cell text. preceding::td[1] takes the nearest
	 * cell before the match, whose input is the checkbox.
	 */
	public static CheckBox chkAddSubsidiary(String sComp){
		return new CheckBox("//td[normalize-space(text())='"+sComp+"']//preceding::td[1]/input");
	}
	
	public static Button btnDisableAccess(){
		return new Button("//a[@id='buttonDisableAccess_Link']");
	}
	
	public static Link lnkUnlinkSubs(){
		return new Link("//a[text()='Unlink Subsidiary']");
	}
	
	public static StaticText stHoldCompUser(String sId){
		return new StaticText("//span[@id='"+sId+"']");
	}
	
	/**
	 * Matches a cell with the user ID anywhere before the company ID cell in document order.
	 * Because preceding:: spans the whole page, the two cells need not share a row.
	 */
	public static StaticText stUserIdInSubRelTable(String sCompId,String sUserId){
		return new StaticText("//td[text()='"+sCompId+"']//preceding::td[text()='"+sUserId+"']");
	}
	
	/**
	 * The row is chosen with contains, so an ID that is a substring of another, such as 12 inside
	 * 123, matches both rows. These two variants find an anchor labelled Enabled or Disabled; the
	 * next two find a list item instead.
	 */
	public static Link lnkSubsidiaryAccessEnabled(String sCompId){
		return new Link("//tr[td[contains(text(),'"+sCompId+"')]]//a[text()='Enabled']");
	}
	
	public static Link lnkSubsidiaryAccessDisabled(String sCompId){
		return new Link("//tr[td[contains(text(),'"+sCompId+"')]]//a[text()='Disabled']");
	}
	
	public static Link lnkSubsidiaryEnabledAccess(String sCompId){
		return new Link("//tr[td[contains(text(),'"+sCompId+"')]]//li[text()='Enabled']");
	}
	
	public static Link lnkSubsidiaryDisabledAccess(String sCompId){
		return new Link("//tr[td[contains(text(),'"+sCompId+"')]]//li[text()='Disabled']");
	}
	
	public static Table tblLinkedUsertListTable(){
		return new Table("//table[@id='LinkedUsertListTable']");
	}
	
	public static Button btnCancelApproveHoldingCompanyUser(){
		return new Button("//a[text()='Cancel']");
	}
	
	/**
	 * Takes the first anchor containing the user ID, then any later anchor on the page containing
	 * Pending Approval. following:: is not limited to that user's row.
	 */
	public static Link lnkPendingApprovalStatus(String sUserId){
		return new Link("//a[contains(text(),'"+sUserId+"')]//following::a[contains(text(),'Pending Approval')]");
	}
	
	public static StaticText stReadyToLinkStatus(String sUserId){
		return new StaticText("//a[contains(text(),'"+sUserId+"')]//following::td[contains(text(),'Ready to Link')]");
	}
	
	public static Link lnkActionForSubsidiary(String sCompId){
		return new Link("//tr[td[contains(text(),'"+sCompId+"')]]//span[text()='Select Action']");
	}
	
	public static Link lnkRemoveUser(){
		return new Link("//a[text()='Remove User']");
	}
	
	public static StaticText stSubsidiaryName(String sSubsidiaryname){
		return new StaticText("//table[@id='ManageSubsidiary_table']//tr[td[contains(text(),'"+sSubsidiaryname+"')]]//td[1]");
	}
	
	/**
	 * Makes an exact, space-normalized match on the user ID cell, then takes the radio input in
	 * the same row.
	 */
	public static RadioButton rbLinkedUser(String sUserId){
		return new RadioButton(" //tr[td[normalize-space(text())='"+sUserId+"']]//input[@type='radio']");
	}
	
	public static ListBox lstItemsPerPage(){
		return new ListBox("//select[@id='itemCountSelector1' and @class='pagination_input_field itemCountSelector']");
	}
	
	public static ListBox lstItemsPerPage1(){
		return new ListBox("//select[@id='itemCountSelector2' and @class='pagination_input_field itemCountSelector']");
	}
	
	public static Button btnCancel(){
		return new Button("//a[@id='buttonCancel_Link']");
	}
	
	public static ListBox lstSearchKey(){
		return new ListBox("//select[@id='searchKey']");
	}
	
	public static TextField tfSearchValue(){
		return new TextField("//input[@id='searchValue']");
	}
	
	public static Button btnSearchSubsidaryUser(){
		return new Button("//button[@id='searchBtn']");
	}
	
	public static Link lnkListAllCompanies(){
		return new Link("//a[contains(text(),'List All Companies')]");
	}
	
	public static ListBox lstSuffix(){
		return new ListBox("//select[@name='suffix']");
	}
	
	public static TextField tfMobileNumber(){
		return new TextField("//input[@name='primaryPhoneNumber']");
	}
	
	public static Button btnSaveManageLinks(){
		return new Button("//a[@id='buttonSave_Link']");
	}
	
	public static Button btnDisableAccessToAll(){
		return new Button("//a[@id='buttonDisableAccessToAll_Link']");
	}
	
	/**
	 * The union covers two naming schemes, subsidiaryListList[i] and subsidiaryList[i]. i goes
	 * straight into the name attribute, so selectSubsidiary(0) checks the box whose field name
	 * carries index 0.
	 */
	public static CheckBox chkAddSubsidiarySelect(int i){
		return new CheckBox("//input[@name='subsidiaryListList["+i+"].selected'] | //input[@name='subsidiaryList["+i+"].selected']");
	}
	
	/**
	 * The row is located by an anchor whose text equals the user ID exactly, so a partial ID does
	 * not match. lnkAction, stStatus and lnkLinkStatus use the same row test.
	 */
	public static Link lnkManageLinks(String sUserId){
		return new Link("//tr[td/a[text()='"+sUserId+"']]//a[text()='Manage Links']");
	}
	
	public static Link lnkAction(String sUserId){
		return new Link("//tr[td/a[text()='"+sUserId+"']]//span[text()='Select Action']");
	}
	
	public static StaticText stStatus(String sUserId,String sStatus){
		return new StaticText("//tr[td/a[text()='"+sUserId+"']]//td[contains(text(),'"+sStatus+"')]");
	}
	
	/**
	 * The status is matched with contains, so a prefix such as Pending also finds Pending
	 * Approval.
	 */
	public static Link lnkLinkStatus(String sUserId,String sStatus){
		return new Link("//tr[td/a[text()='" + sUserId+ "']]//td/a[contains(text(),'"+sStatus+"')]");
	}
	
	public static Link lnkViewUser(){
		return new Link("//div[@id='selectActionButton_0_menu']/a[contains(text(),'View User')]");
	}
	
	public static Link lnkUserID(String sUser){
		return new Link("//a[text()='"+sUser+"']");
	}
	
	/**
	 * i is a 1-based XPath row index inside the item_1 table body, so 1 is the first body row.
	 */
	public static Link lnkUserID(int i){
		return new Link("//div[@id='item_1']/table/tbody/tr["+i+"]/td[1]/a");
	}
	
	/**
	 * sSubName picks the row by substring, and sEnableDisabled picks the list item inside the
	 * second cell's div. lnkSubDropdown returns the second anchor of that same div.
	 */
	public static ListBox lstSubsidiaryEnabledDisabled(String sSubName,String sEnableDisabled){
		return new ListBox("//tr[td[contains(text(),'"+sSubName+"')]]/td[2]/div/ul/li[contains(text(),'"+sEnableDisabled+"')]");
	}
	
	public static Link lnkSubDropdown(String sSubName){
		return new Link("//tr[td[contains(text(),'"+sSubName+"')]]/td[2]/div/a[2]");
	}
	
	public static Button btnBack() {
		return new Button("//input[@name='submit_back']");
	}
	
	public static Link lnkHoldingCompanyName(String sCompName){
		return new Link("//a[text()='"+sCompName+"']");
	}
	
	public static Table tblecTable(){
		return new Table("//table[@id[contains(.,'ec_table')]]");
	}
	
	public static Link lnkFeatureEnableParameters1() {
		return new Link("//a[contains(text(),'Feature Enablement Parameters >>')]");
	}
	
	public static Link lnkUnlockUser1() {
		return new Link("//div[@id='selectActionButton_0_menu']/a[contains(text(),'Unlock User')]");
	}
	
	/**
	 * The string is spliced in as an XPath row index, so passing 3 reads the sixth cell of tr[3]
	 * in the item_1 table.
	 */
	public static Link stApprovalStatus(String sUid){
		return new Link("//div[@id='item_1']/table/tbody/tr["+sUid+"]/td[6]");
	}
	
	public static StaticText stAffliateEdit() {
		return new StaticText("(//td[@class='input'])[4]");
	}
	
	public static Image imgError() {
		return new Image("//img[@src='/s1gcb/user/images/error_on.gif']");
	}
	
	public static Image imgLoginFin() {
		return new Image("//div[@id='banner']/div[3]/div[1]");
	}
	
	public static Image imgTreasuryOnline() {
		return new Image("//div[@id='banner']/div[3]/div[2]");
	}
	
	public static Image imgSubsidiaryDone() {
		return new Image("//img[@src='/s1gcb/user/images/input_gen_done.gif']");
	}
	
	/**
	 * Returns the anchor in the seventh cell of row i of the item_1 body, counting from 1.
	 */
	public static Link lnkHCAssistUser(int i){
		return new Link("//div[@id='item_1']/table/tbody/tr["+i+"]/td[7]/a");
	}
	
	public static Link lnkSubsidiaryRibbon() {
		return new Link("//li[@id='467008']/span");
	}
	
	public static RadioButton rbInactiveUser(){
		return new RadioButton("//input[@id='status_false']");
	}
	
	public static RadioButton rbActiveUser(){
		return new RadioButton("//input[@id='status_true']");
	}
	
	public static StaticText stRibbon(){
		return new StaticText("//div[@id='ribbon']");
	}
	
	public static Link lnkHCViewDashBoard(){
		return new Link("//div[@class='hcMainTab']");
	}
	
	public static Link lnkPreferences(){
		return new Link("//div[text()='Preferences']");
	}
	
	public static TextField tfOldPassword(){
		return new TextField("//input[@id='oldPassword']");
	}
	
	public static TextField tfNewPasswordPref(){
		return new TextField("//input[@id='newPassword']");
	}
	
	public static TextField tfConfirmPasswordPref(){
		return new TextField("//input[@id='repeatPassword']");
	}

	public static  Button btnSubmitResetPW(){
		return new Button("//a[@id='formsubmitbutton_Link']");
	}
	
	public static ListBox lstSearchGroups(){
		return new ListBox("//select[@name='searchBy']");
	}
	
	public static TextField tfSearchGroup(){
		return new TextField("//input[@name='searchFor']");
	}
	
	public static Button btnSearchGrp(){
		return new Button("//input[@name='search']");
	}
	
	public static Link lnkFrstGroup(){
		return new Link("//tbody[@class='tableBody']/tr[@class='odd']/td/a");
	}
	
	public static RadioButton rbOBONone(){
		return new RadioButton("(//td[@class='inputnoneaccess']/input)[7]");
	}
	
	public static RadioButton rbCompaniesCustom(){
		return new RadioButton("(//td[@class='inputcustomaccess']/input)[1]");
	}
	
	public static Button btnContinueGrpSetting(){
		return new Button("//input[@name='preview']");
	}
	
	public static Button btnPreviewGrpSettings(){
		return new Button("//input[@name='customizePreview']");
	}
	
	public static Button btnSubmitGroup1(){
		return new Button("//input[@name='modify']");
	}
	
	public static Link lnkManageLinkUser(String sLnkNo){
		return new Link("//div[@id='item_1']/table/tbody/tr["+sLnkNo+"]/td[5]/a");
	}
	
	public static Button btnSubsidiaryAccessSort(){
		return new Button("(//div[@class='column_sort_ind'])[2]");
	}
	
	public static Button btnEnableAccessSubsidiary(){
		return new Button("//a[@id='buttonEnableAccessToAll_Link']");
	}
	
	public static Button btnDisableAccessSubsidiary(){
		return new Button("//a[@id='buttonDisableAccessToAll_Link']");
	}
	
	public static Button btnEnableAccessConfirm(){
		return new Button("//a[@id='buttonEnableAccessToAll_Link']");
	}
	
	public static Button btnDisableAccessConfirm(){
		return new Button("//a[@id='buttonDisableAccessToAll_Link']");
	}
	
	/**
	 * These ids carry the subsidiary number directly, with _true and _false suffixes for the
	 * enabled and disabled items. lstSubsidiaryAccess instead converts a 1-based row into this
	 * form by subtracting one.
	 */
	public static Button btnSubsidiaryAccessStatus(int i){
		return new Button("//div[@id='subsidiaries_"+i+"__enabled']");
	}
	
	public static Button lstSubsidiaryAccessEnabled(int i){
		return new Button("//li[@id='subsidiaries_"+i+"__enabled_true']");
	}
	
	public static Button lstSubsidiaryAccessDisabled(int i){
		return new Button("//li[@id='subsidiaries_"+i+"__enabled_false']");
	}
	
	public static RadioButton rbSubsidiaryUser1() {
		return new RadioButton("//input[@id='activeSubsidiary_linkedUser_697569']");
	}
	
	public static RadioButton rbSubsidiaryUserManageLinks() {
		return new RadioButton("//input[@id='activeSubsidiary_linkedUser_697569']");
	}

	public static Link lnkPendingApprovalUser1() {
		return new Link("//div[@id='item_1']/table/tbody/tr[2]/td[6]/a");
	}
	
	public static Button btnApproveUser(){
		return new Button("//a[@id='approveHCUserLinkSaveButton_Link']");
	}
	
	public static Link lnkHoldingCompany() {
		// Locator strings mix raw XPath with prefixed forms such as link=, id=, name= and xpath=.
		// The prefix names the lookup strategy for the widget library, and link= matches the
		// visible link text.
		return new Link("link=HOLDING COMPANIES");
	}
	public static Link lnkSubHoldingCompany() {
		return new Link("//a[@class='anavtabon' and contains(text(),'HOLDING COMPANIES')]");
	}
	
	public static Link lnkHOME() {
		return new Link("link=HOME");
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkEnrollHoldingCompany() {
		// Matched by exact link text. navigateTocreateHoldingCompany and searchHoldingCompany wait
		// for this link right after clicking the holding companies tab.
		return new Link("link=Enroll Holding Company");
	}
	
	public static Link lnkLogOff() {
		return new Link("id=exitCP");
	}
	
	public static Link lnkPrivacySecurity() {
		return new Link("id=securityPrivacySubmitButton_Link");
	}
	
	
	public static StaticText stFooter() {
		return new StaticText("//*[@id='mainWrapper']/footer/div[3]/div[2]");
	}
	
	public static StaticText stTimeOut() {
		return new StaticText("id=divTimeout");
	}
	
	public static StaticText stSecCreateHolding(String Id) {
		return new StaticText("class=secthd");
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfHoldingCompanyName() {
		return new TextField("name=holdingCompanyName");
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfHoldingCompanyId() {
		return new TextField("name=holdingCompanyId");
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnPreviewHoldingCompany() {
		return new Button("name=submit_preview");    
	}
	
	/**
	 * @return the Button Element used to submit the holding company
	 */
	public static Button btnSubmitHoldingCompany() {
		return new Button("name=submit_submitView");   
	}
	
	/**
	 * @return the Button Element to edit the holding company
	 */
	public static Button btnEditHoldingCompany() {
		return new Button("name=submit_edit");
	}
	
	/**
	 * @return the Link Element to cancel editing a holding company user
	 */
	public static Link lnkCancelEditHC() {
		return new Link("//a[@id='editUserCancelButton_Link']");
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnCancelHoldingCompany() {
		return new Button("name=submit_cancel");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnFirstSubsidiary(String Subsidiary) {
		return new Button("//span[contains(text(),'"+Subsidiary+"')]");    
	}
	/**
	 * @return the Image Element
	 */
	public static Image imgWorldFinancial() {
		return new Image("//*[@id='banner']/div[3]/div[1]/img");    
	}
	
	public static Image imgAssistDone() {
		return new Image("src=/s1gcb/user/images/input_gen_done.gif");    
	}
	
	public static Link lnkHome() {
		return new Link("href=/sbb2/dashboard/home");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnSecondSubsidiary(String Subsidiary) {
		return new Button("//span[contains(text(),'"+Subsidiary+"')]");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnHoldingCompany() {
		return new Button("//*[@id='ribbon']/div[1]");    
	}
	
	/**
	 * @return the StaticText Element
	 */
	public static StaticText stSuccessMessage() {
		return new StaticText("id=msgBlockSuccess-successText");
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnAddSubsidiary() {
		return new Button("name=submit_addSubsidiary");    
	}
	/**
	 * @return the ListBox Element
	 */
	public static ListBox lstSearchCompany() {
		return new ListBox("//select[@name='columnName']");   
	}
	
	public static ListBox lstHCAdaptiveGroup() {
		return new ListBox("name=holdingCompanyAAGroup");    
	}
	
	public static ListBox lstAdaptiveAuthenticationGroupLogin() {
		return new ListBox("name=parms[3].value");    
	}
	
	public static ListBox lstAdaptiveAuthenticationGroupTrans() {
		return new ListBox("name=parms[4].value");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfSearchColumnValue() {
		return new TextField("name=columnValue");
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnSearch() {
		return new Button("name=submit_search");    
	}
	
	/**
	 * @return the CheckBox Element
	 */
	public static CheckBox chkSubsidiaryListCheckBox() {
		return new CheckBox("//td[contains(text(),'Affiliate Name')]//following::input[1]");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnSubsidiarySubmit() {
		return new Button("name=submit_submit");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnAddHoldingCompanyUser() {
		return new Button("//input[@name='submit_addholduser']");    
	}
	
	/**
	 * @return the StaticText Element
	 */
	public static StaticText stCreateHoldingCompanyUser() {
		return new StaticText("id=pageHeadline");    
	}
	
	/**
	 * @return the StaticText Element
	 */
	public static StaticText stCompanyName() {
		return new StaticText("(//tbody/tr[3]/td[@class='data'])[2]");    
	}

	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfFirstName() {
		return new TextField("id=firstName");    
	}
	
	public static TextField tfMiddleName(){
		return new TextField("//input[@id='middleName']");
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfLastName() {
		return new TextField("id=lastName");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfEmail() {
		return new TextField("id=email");    
	}
	
	public static StaticText stUserId(){
		return new StaticText("//span[@id='loginId']");
	}
	
	public static TextField tfPhoneNumber(){
		return new TextField("//input[@id='primaryPhoneNumber']");
	}
	
	public static TextField tfExternalAuthID(){
		return new TextField("//input[@id='externalAuthId']");
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfUserId() {
		return new TextField("id=loginId");    
	}
	
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfTemporaryPassword() {
		return new TextField("id=password");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfConfirmPassword() {
		return new TextField("id=passwordConfirm");    
	}
	
	/**
	 * @return the ListBox Element
	 */
	public static ListBox lstAuthenticationType() {
		return new ListBox("name=selectAuthType");    
	}
	
	/**
	 * @return the ListBox Element
	 */
	public static ListBox lstDefaultLocale() {
		return new ListBox("id=defaultLocale");    
	}
	/**
	 * @return the Button Element
	 */
	public static Button btnSave() {
		// Create-user Save control. linkSubsidiaryToUser() also clicks this locator after enabling
		// subsidiary access.
		return new Button("id=createUserSaveButton_Link");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnManageLinkSave() {
		return new Button("//a[@id='buttonSave_Link']");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnEditUserSave() {
		return new Button("//a[@id='editUserSaveButton_Link']");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnCreateUserCancel() {
		return new Button("id=createUserCancelButton_Link");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnRemoveHC(){
		return new Button("//input[@name='submit_remove']");
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkPersonnel(){
		return new Link("link=PERSONNEL");
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkGroups(){
		return new Link("link=GROUPS");
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkListGroups(){
		// The regexp: prefix lets any text follow List All Support Groups and still match.
		return new Link("link=regexp:List All Support Groups.*");
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkFirstSubsidiary(){
		return new Link("id=3003_dispLabel");
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkFirstGroup(){
		return new Link("//table//a[contains(text(),'Positive')]");
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnContinue(){
		return new Button("name=preview");
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnPreviewGroup(){
		return new Button("name=customizePreview");
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnSubmitGroup(){
		return new Button("name=modify");
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkConfigurationTab(){
		return new Link("link=CONFIGURATION");
	}

	/**
	 * @return the Link Element
	 */
	public static Link lnkSystemTab(){
		return new Link("link=SYSTEM");
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkResetPassword(){
		return new Link("//a[text()='Reset Password']");
	}
	
	/**
	 * @return the LINK Element
	 */
	public static Link lnkFeatureEnableParameters() {
		return new Link("//a[normalize-space(text())='Feature Enablement Parameters >>']");
	}
	
	/**
	 * @return the CheckBox Element
	 */
	public static CheckBox chkOOBAAuthentication(){
		// Picks the second checkbox on the page by position, so a checkbox added earlier in the
		// page changes which control this returns. chkAdaptiveAuthentication uses position 1 the
		// same way.
		return new CheckBox("xpath=(//input[@type='checkbox'])[position()=2]");
		
	} 
	
	/**
	 * @return the LINK Element
	 */
	public static Link lnkConditionalParameters(){
		return new Link("link=Configure Additional Parameters");
		
	} 
	
	/**
	 * @return the LINK Element
	 * 
	 * @param sSectionName
	 */
	public static Link lnkConditionalParameters(String sSectionName){
		// Finds the labeltop cell containing the section name, then the first following cell, then
		// the Configure Additional Parameters link inside it. The OOBA methods pass sOOBA to reach
		// that section.
		return new Link("//tr/td[@class='labeltop' and contains(text(),'"+sSectionName+"')]/following::td[1]//a[contains(text(),'Configure Additional Parameters')]");
		
	} 
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfPcMinimumLength() {
		return new TextField("name=personalCodeMinLength");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfPcMaximumLength() {
		return new TextField("name=personalCodeMaxLength");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfPcExpiration() {
		return new TextField("name=personalCodeExpiration");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfOneTimeCodeTimeout() {
		return new TextField("name=oneTimeCodeTimeout");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfRetryAttempt() {
		return new TextField("name=retryAttempt");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfGracePeriod() {
		return new TextField("name=gracePeriod");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnPreviewOOBAParameters() {
		// Shares the name=submit_preview locator with btnPreviewHoldingCompany and
		// btnPreviewCompany. The three differ only in the page the caller is on.
		return new Button("name=submit_preview");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnSubmitOOBAParameters() {
		// submit_submit is also the locator behind btnSubsidiarySubmit, which
		// removeHoldingCompany() clicks to confirm a removal.
		return new Button("name=submit_submit");    
	}
	
	/**
	 * @return the ListBox Element
	 */
	public static ListBox lstSelectAffiliate() {
		return new ListBox("//select[@name='selectAffiliate']");    
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnSubmitAffiliate() {
		return new Button("name=submit_affiliate");    
	}
	
	/**
	 * @return the ListBox Element
	 */
	
	public static ListBox lstAffiliate() {
		return new ListBox("//select[@name='selectAffiliate']");
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkCLASSOFSERVICE() {
		return new Link("link=CLASS OF SERVICE");    
	}
	
	/**
	 * @return the Link Element
	 */
	public static Link lnkCreateClassOfService() {
		return new Link("link=regexp:Create Class of Service.*");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	public static TextField tfClassOfServiceName(){
		return new TextField("name=name");
	}
	
	/**
	 * @return the Button Element
	 */
	public static Button btnCOSContinue(){
		return new Button("name=actionContinue");
	}
	
	/**
	 * @return the select dropbox Element
	 */
	public static ListBox lstAuthenticationGroupLogin(){
		return new ListBox("name=parms[3].value");
	}
	
	/**
	 * @return the select dropbox Element
	 */
	public static ListBox lstAuthenticationGroupTransaction(){
		return new ListBox("name=parms[4].value");
	}
	
	/**
	 * @return the select dropbox Element
	 */
	public static ListBox lstCosTheme(){
		return new ListBox("//tr[td[contains(.,'Class')]]//td[@class='input']/select");
	}
	
	/**
	 * @return the ListBox Element
	 */
	public static ListBox lstAuthorizationTypePayments(){
		return new ListBox("id=BNKCOSAchAuthTyp");
	}
	
	/**
	 * @return the ListBox Element
	 * 
	 * @param RowNumber 1-based row number of the subsidiary
	 */
	public static ListBox lstSubsidiaryAccess(int RowNumber) {
		// Converts the caller's 1-based row into the 0-based number in the element id. Row 1
		// becomes subsidiaries_0__enabled and row 3 becomes subsidiaries_2__enabled.
		// subsidiaryAccess relies on this when it pairs stSubsidiaryName(i) with
		// lstSubsidiaryAccess(i).
		RowNumber= RowNumber-1;
		return new ListBox("id=subsidiaries_"+RowNumber+"__enabled");    
	}
	
	/**
	 * @return the Textfield Element
	 */
	
	public static TextField tfSearchCompany() {
		return new TextField("id=search_textbox");    
	}
	
	/**
	 * @return the button Element
	 */
	
	public static Button btnSearchCompanyButton() {
		return new Button("id=search_button");    
	}
	
	/**
	 * @return the Button Element
	 */
	
	public static Button btnEditCompany() {
		return new Button("name=submit_edit");    
	}

	public static Button btnPreviewCompany(){
		return new Button("name=submit_preview");
	}
	
	public static Button btnHCSave(){
		return new Button("//a[@id='buttonSave_Link']");
	}
	
	public static Link lnkChangeCOS(){
		return new Link("link=Change class of service defaults >>");
	}
	
	public static Link lnkCompanies(){
		return new Link("link=COMPANIES");
	}
	
	public static StaticText stManageHoldingCompanies(){
		return new StaticText("xpath=html/body/table[2]/tbody/tr[17]/td[3]");
	}
	
	public static StaticText stSearchResults(){
		return new StaticText("xpath=html/body/table[3]/tbody/tr[1]/td[2]");
	}
	
	public static StaticText stHoldingCompanyText(){
		return new StaticText("//*[@id='ribbon']/div[1]");
	}    
	
	public static StaticText stLoginErrorPanel() {
		return new StaticText("//*[@id='errorpanel']/ol/li");
	}
	

	/**
	 * RowNumber is 1-based within the item_0 table body. unLinkSubsidiary reads rows 1 through 27
	 * through this method.
	 */
	public static StaticText stAchCompanyName(int RowNumber) {
		return new StaticText("//*[@id='item_0']/table/tbody/tr["+RowNumber+"]/td[1]");
	}
	
	public static StaticText stSubsidiaryName(int RowNumber) {
		return new StaticText("//*[@id='ManageSubsidiary_table']/tbody/tr["+RowNumber+"]/td[1]/b");
	}
	
	/**
	 * This method return the subsidiaries name for the specified row and column numbers
	 * @param iRowNumber: row number in table
	 * @param iColumnNumber: column number in table
	 * @return StaticText Element for subsidiary name
	 */
	public static StaticText stSubsidiariesName(int iRowNumber, int iColumnNumber) {
		// The parentheses apply [iRowNumber] to the whole set of matching cells, not row by row.
		// With iRowNumber 2 and iColumnNumber 1, it returns the first cell of the second row after
		// the Company Name header row.
		return new StaticText("(//tr[td[a[text()='Company Name']]]/following-sibling::tr/td["+iColumnNumber+"])["+iRowNumber+"]");
	}

	/**
	 * The row number becomes part of the menu id selectActionButtonSub_N_menu, and the second
	 * anchor in that menu is taken. unLinkSubsidiary passes i-2, so table row 5 maps to menu 3.
	 */
	public static Link lnkUnlinkSubsidiary(int RowNumber) {
		return new Link("//*[@id='selectActionButtonSub_"+RowNumber+"_menu']/a[2]");
	}
	
	/**
	 * This method returns the holding company User link for the row number specified
	 * @param RowNumber: Row number of holding company User to be returned
	 * @return Link Element for the holding Company User
	 */
	public static Link lnkHCUser(int RowNumber) {
		// Counts rows after the header row that holds the User ID link. RowNumber 1 is therefore
		// the first row after that header, not tr[1] of the table.
		return new Link("//tr[td[a[contains(text(),'User ID')]]]/following-sibling::tr["+RowNumber+"]/td[1]/a");
	}
	
	
	/**
	 * Counts from the first tr of the item_1 table body. linkSubsidiary therefore pairs
	 * lnkHCUser(i) with lnkManageLinks(i+1), which reach the same visible row when the header is
	 * the body's first row.
	 */
	public static Link lnkManageLinks(int RowNumber){  
		return new Link("//*[@id='item_1']/table/tbody/tr["+RowNumber+"]/td[5]/a");
	}

	public static Button btnEnabledDisabledSubAccess(){
		return new Button("//div[contains(@id,'subsidiaries') and contains(@id,'enabled')]");
	}
	
	public static Button btnSubsidiaryNameList(String SubsidiaryName){
		return new Button("//tbody/tr/td[contains(text(),'"+SubsidiaryName+"')]");
	}
	
	public static Table tblSubRelationship() {
		return new Table("//div[@id='ManageSubsidiary']/div/div");
	}
	
	/**
	 * Because of the parentheses, iIndex is the 1-based position among all linked-user radio
	 * inputs on the page.
	 */
	public static RadioButton rbLinkedUser(int iIndex){
		return new RadioButton("(//input[contains(@id,'activeSubsidiary_linkedUser')])["+iIndex+"]");
	}
	
	public static Link lnkSelectAction(int RowNumber){
		return new Link("(//div[@id='item_0']/table/tbody/tr["+RowNumber+"]/td[6]/div/div/a)[1]");
	}
	
	public static Link lnkUnlinkSubsidiary(){
		return new Link("[@name='submit_submit' and value='Unlink Subsidiary >>']");
	}
	
	public static ListBox lstHoldingCompanySearchBy() {
		return new ListBox("name=columnName");    
	}
	
	public static TextField tfHoldingCompanySearchFor() {
		return new TextField("id=search_textbox");    
	}
	
	public static Button btnHoldingCompanySearch() {
		return new Button("id=search_button");    
	}
	
	public static Button btnHCUserFirstSelectAction() {
		return new Button("id=selectActionButton_0");    
	}
	
	public static Link lnkUserResetPassword() {
		return new Link("link=Reset Password");    
	}
	
	public static Link lnkUnlockUser() {
		return new Link("link=Unlock User");    
	}
	
	public static TextField tfUnlockUserHoldingCompanyId() {
		return new TextField("name=selectedHCUserLoginId");    
	}
	
	public static Button btnGenerate() {
		return new Button("//input[@name='submit_generate']");    
	}
	
	public static Button btnHCUserResetLogin() {
		return new Button("name=submit_reset");    
	}
	public static TextField tfUserResetNewPassword() {
		return new TextField("name=newHCUserPwd");    
	}
	
	public static TextField tfUserResetConfirmPassword() {
		return new TextField("name=confirmHCUserPwd");    
	}
	
	public static Button btnSelectActionFirstSubsidiary() {
		return new Button("id=selectActionButtonSub_0");    
	}
	
	public static Link lnkUnlinkFirstSubsidiary() {
		return new Link("link=Unlink Subsidiary");    
	}
	
	public static Link lnkManageRibbonFirstSubsidiary() {
		return new Link("link=Manage Ribbon");    
	}
	
	public static TextField tfManageRibbonDisplayNameSecond() {
		return new TextField("id=dispName2");    
	}
	
	public static TextField tfManageRibbonDisplayNameFirst() {
		return new TextField("id=dispName1");    
	}
	
	public static TextField tfManageRibbonDisplayNameThird() {
		return new TextField("id=dispName3");    
	}
	
	public static StaticText stManageRibbon() {
		return new StaticText("//*[contains(text(),'Manage Ribbon')]");  
	}
	
	public static CheckBox chkDisplayLogo() {
		return new CheckBox("//*[@id='isDisplayLogo']");    
	}
	
	public static Button btnSubmitManageRibbon() {
		return new Button("name=submit");    
	}
	
	/**
	 * The union matches either the link in the third row's data cell or the first anchor whose
	 * text contains HCName. Both can match at once, and XPath returns union nodes in document
	 * order.
	 */
	public static Link lnkHCLinkOnSrch(String HCName) {
		return new Link("//tbody/tr[3]/td[@class='data']/a | (//a[contains(text(),'"+HCName+"')])[1]");    
	}
	
	public static Button btnEditUser() {
		return new Button("//a[@id='editUserSaveButton_Link']");    
	}
	
	public static Button btnDeleteUser() {
		return new Button("//a[@id='deleteUserButton_Link']");    
	}
	
	public static Button btnConfirmDelete() {
		return new Button("//a[@id='editUserRemoveButton_Link']");    
	}
	
	/**
	 * @return the CheckBox Element
	 */
	public static CheckBox chkAdaptiveAuthentication(){
		return new CheckBox("xpath=(//input[@type='checkbox'])[position()=1]");
		
	} 
	
	public static Button btnFeatureEnblPreviewParam() {
		return new Button("//td[@class='submit']/input[@value='Preview Parameters >>']");    
	}
	
	public static Button btnFeatureEnblSubmitParam() {
		return new Button("//td[@class='submit']/input[@value='Submit Parameters >>']");    
	}
	
	public static Link lnkLoginParameters() {
		return new Link("link=Login Parameters >>");    
	}
	
	public static Link lnkLoginParameters1() {
		return new Link("//a[contains(text(),'Login Parameters')]");    
	}
	
	public static TextField tfMaxAttempt() {
		return new TextField("//input[@name='maxLoginAttempts']");
	}
	
	/**
	 * i is the 1-based position among the radio inputs named lockoutPeriod.
	 */
	public static RadioButton rbTempLockOutPeriod(int i) {
		return new RadioButton("(//input[@name='lockoutPeriod'])["+i+"]");    
	}
	
	public static TextField tfLockOutDays() {
		return new TextField("//input[@name='lockoutDays']");
	}
	
	public static TextField tfLockOutHours() {
		return new TextField("//input[@name='lockoutHours']");
	}
	
	public static TextField tfLockOutMinutes() {
		return new TextField("//input[@name='lockoutMinutes']");
	}
	
	public static Button btnSubmitParameters() {
		return new Button("//input[@name='submit_submit']");    
	}
	
	public static Link lnkCustPasswordParameters() {
		return new Link("//a[contains(text(),'Customer Password Parameters')]");    
	}
	
	public static CheckBox chkEmailPwdToUser() {
		return new CheckBox("//input[@name='emailPasswordToUser']");    
	}
	
	public static CheckBox chkResetPwdDisplayTextC() {
		return new CheckBox("//input[@name='resetDisplay']");    
	}
	
	//Activity Holding Company User
	
	public static Link lnkActivity(){
		return new Link("//a[contains(text(),'ACTIVITY')]");
	}
	
	public static RadioButton rbHCUserFunctions(){
		return new RadioButton("//input[@id='criteriaRadio']");
	}
	
	public static Link rbHCSessionId(){
		return new Link("//input[@value='sessionId']");
	}
	
	public static TextField tfActivityHCId(){
		return new TextField("//input[@id='holdingCompanyId']");
	}
	
	public static TextField tfActivityHCUserId(){
		return new TextField("//input[@id='holdingCompUserId']");
	}
	
	public static ListBox lstUserFunctions(String sOptionValue){
		// Targets the option element itself, not the select. searchPersonnelActivityPage clicks
		// the returned option of the similar lstHCAdminUsrFunction directly.
		return new ListBox("//select[@id='hcUserFunction']/option[contains(text(),'"+sOptionValue+"')]");
	}
	
	public static ListBox lstUserFunctionsCompActivity(int i){
		return new ListBox("(//input[@id='criteriaRadio'])["+i+"]");
	}
	
	public static TextField tfStrtDate(){
		// A union of three inputs, so it matches whichever of them the current page contains.
		// tfHCFunStrtDate targets only the hcFunctionsStartDate input.
		return new TextField("//input[@id='startDate'] | //input[@name='startDate'] | //input[@id='hcFunctionsStartDate']" );
	}
	
	public static TextField tfHCFunStrtDate(){
		return new TextField("//input[@id='hcFunctionsStartDate']");
	}
	
	public static TextField tfEndDate(){
		return new TextField("//input[@id='endDate'] | //input[@name='endDate'] |//input[@id='hcFunctionsEndDate'] " );
	}
	
	public static TextField tfHCFunEndDate(){
		return new TextField("//input[@id='hcFunctionsEndDate']");
	}
	
	public static TextField tfCompanyID(){
		return new TextField("//input[@id='companyId']");
	}
	
	public static Button btnSearchActvity(){
		return new Button("//input[@name='submit_search']"); 
	}
	
	public static Link lnkTimestamp(){
		return new Link("//td[contains(text(),'Timestamp')]");
	}
	
	public static Image imgArrow(){
		return new Image("//img[@alt='Arrow']");
	}
	
	public static StaticText stSearchActvity(String subsidiary,String Activity){
		return new StaticText("(//td[starts-with(normalize-space(.),'"+subsidiary+"')]/following::td[starts-with(normalize-space(.),'"+Activity+"')])[1]");
	}
	
	public static Link lnkHCUserFun(){
		return new Link("//a[contains(text(),'Holding Company User Functions')]");
	}
	
	public static Link lnkViewUsrActivity(){
		return new Link("//a[contains(text(),'View User Activity')]");
	}
	
	public static RadioButton rbHoldingCompanyUserFunction(){
		return new RadioButton("//input[@value='holdCompUserFunction']");
	}
	
	public static ListBox lstHCAdminUsrFunction(String sOptionValue){
		return new ListBox("//select[@id='holdCompUserFunction']/option[contains(text(),'"+sOptionValue+"')]");
	}
	
	public static Link lnkFirstObjectId(){
		// The parenthesized [1] takes the first-column link of the first body row of ec_table,
		// whatever the page size.
		return new Link("(//div[@class='eXtremeTable']/table[@id='ec_table']/tbody[@class='tableBody']/tr/td[1])[1]/a");
	}
	
	public static Link lnkViewHCChanges(){
		return new Link("//a[contains(text(),'View Holding Company Changes')]");
	}
	
	public static Link lnkViewUserActivity(){
		return new Link("//a[contains(text(),'View User Activity')]");
	}
	
	public static Link lnkViewHCUserChanges(){
		return new Link("//a[contains(text(),'View Holding Company User Changes')]");
	}
	
	public static ListBox lstAllUsers(){
		return new ListBox("//select[@name='userIDs']");
	}
	
	public static Link lnkRunReportAllHC(){
		return new Link("//a[contains(text(),'Run Report for All Holding Companies >>')]");
	}
	
	public static ListBox lstSelectAffliate(String sOptionValue){
		return new ListBox("//select[@name='selectAffiliate']/option[contains(text(),'"+sOptionValue+"')]");
	}
	
	public static StaticText stObjectID(){
		return new StaticText("//td[contains(text(),'Object ID')]");
	}
	
	public static StaticText stCsrName(){
		return new StaticText("//tbody/tr[7]/td[3]");
	}
	
	public static ListBox lstSearchBy(){
		return new ListBox("//select[@name='columnName']");
	}
	
	public static ListBox lstHCIdOnSearch(){
		return new ListBox("//select[@name='holdingCompanyIds']/option[1]");
	}
	
	public static ListBox lstAllHCCompanies(){
		// Matches either the option inside the holdingCompanyIds select or any option on the page
		// with that text. The union includes both when both are present.
		return new ListBox("//select[@name='holdingCompanyIds']/option[contains(text(),'All Holding Companies')]|//option[contains(text(),'All Holding Companies')]");
	}
	
	public static Button btnViewReport(){
		return new Button("//input[@name='submit_viewReport']" );
	}
	
	public static StaticText stReportHCName(){
		return new StaticText("//div[@id='I2795']/nobr/div/span");
	}
	
	public static StaticText stAffliatelbl(){
		return new StaticText("//tbody/tr[10]/td[@class='label']");
	}
	
	public static StaticText stComponentType(){
		return new StaticText("//tbody/tr[11]/td[@class='label']");
	}
	
	public static StaticText stComponentTypeValue(){
		return new StaticText("//tbody/tr[11]/td[@class='input']");
	}
	
	/**
	 * Because of the parentheses, i is the 1-based occurrence among elements whose id is
	 * selectActionButtonSub_0, not a number inside the id.
	 */
	public static Button btnSelectActionMngSubsidiary(int i){
		return new Button("(//a[@id='selectActionButtonSub_0'])["+i+"]");
	}
	
	/**
	 * Uses the same path as lnkUnlinkSubsidiary(int, int): i picks the menu by its id number and j
	 * picks the anchor position inside it. Which action j reaches depends on the order of the menu
	 * entries.
	 */
	public static Link lnkManageRibbon(int i, int j){
		return new Link("//div[@id='selectActionButtonSub_"+i+"_menu']/a["+j+"]");
	}
	
	public static Link lnkXManageRibbon(){
		return new Link("(//a[contains(text(),'X')])[2]");
	}
	
	public static Link lnkUnlinkSubsidiary(int i, int j){
		return new Link("//div[@id='selectActionButtonSub_"+i+"_menu']/a["+j+"]");
	}
	
	public static Button btnBrowse(){
		return new Button("//input[@id='theLogo']");
	}
	
	public static Button btnUnlinkSubsidiary() {
		return new Button("//input[@value='Unlink Subsidiary >>']");    
	}
	
	/**
	 * Same shape for user rows: the j-th anchor of menu selectActionButton_i_menu.
	 */
	public static Link lnkSelectActionLinkUserAction(int i, int j){
		return new Link("//div[@id='selectActionButton_"+i+"_menu']/a["+j+"]");
	}
	
	public static Button btnSelectActionMngUser(int i){
		return new Button("(//a[@id='selectActionButton_0'])["+i+"]");
	}
	
	public static Button btnHCUserSetup() {
		return new Button("//input[@value='Holding Company User Setup']");    
	}
	
	public static ListBox lstReportHCUser(){
		return new ListBox("//select[@name='userIDs']");
	}
	
	public static ListBox lstReportHCUserID(int i){
		return new ListBox("//select[@name='userIDs']/option["+i+"]");
	}
	
	public static Link lnkSubCompName(){
		// Matches the heading either as a link or as a plain cell, so the locator works whether or
		// not the column is rendered as a link.
		return new Link("//a[contains(text(),'Company Name')]|//td[contains(text(),'Company Name')]");
	}
	
	public static Link lnkSubCompID(){
		return new Link("//a[contains(text(),'Company ID')]|//td[contains(text(),'Company ID')]");
	}
	
	public static Link lnkSubPhoneNumber(){
		return new Link("//a[contains(text(),'Phone Number')]|//td[contains(text(),'Phone Number')]");
	}
	
	public static Link lnkCity(){
		return new Link("//a[contains(text(),'City')]|//td[contains(text(),'City')]");
	}
	
	public static Link lnkStateRegion(){
		return new Link("//a[contains(text(),'State/Region')]|//td[contains(text(),'State/Region')]");
	}
	
	public static Link lnkCountry(){
		return new Link("//a[contains(text(),'Country')]|//td[contains(text(),'Country')]");
	}
	
	public static Link lnkCOS(){
		return new Link("//a[contains(text(),'Class of Service')]|//td[contains(text(),'Class of Service')]");
	}
	
	public static Link lnkAffiliateName(){
		return new Link("//a[contains(text(),'Affiliate Name')]|//td[contains(text(),'Affiliate Name')]");
	}
	
	public static StaticText stCompSubsidiaryValues(int i){
		// Returns cell i of the third row of the subsidiary_add table, counting from 1.
		return new StaticText("//table[@id='subsidiary_add']/tbody/tr[3]/td["+i+"]");
	}
	
	public static Image imgSortAscending(){
		return new Image("//img[@alt='Sort Ascending']");
	}
	
	public static Image imgSortDescending(){
		return new Image("//img[@alt='Sort Descending']");
	}
	
	public static StaticText stUserName(){
		return new StaticText("//span[@id='staticUserName']");
	}
	
	public static StaticText stEmail(){
		return new StaticText("//span[@id='email']");
	}
	
	public static StaticText stUserID(){
		return new StaticText("//span[@id='loginId']");
	}
	
	public static StaticText stLanguage(){
		return new StaticText("//span[@id='loginId']");
	}
	
	/**
	 * navigate to prefrences tab
	 */
	public static void navigateToPreferences() {
		// Waits up to the short timeout for the Preferences item. If it never shows, the failure
		// goes to Log.errorHandler and no click happens.
		try {
			if (lnkPreferences().waitForVisibility(Log.giAutomationShortTO)) {
				lnkPreferences().click();
			} else {
				Log.errorHandler("lnkPreferences() is not visible");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while navigating to holding Company View Activity", e);
		}
	}
	
	/**
	 * This method clicks in search button on after searching the specific
	 * holding Company Activity
	 * 
	 * @see: in UOBHoldingCompany
	 */
	public static void searchHoldingCompanyActivity() {
		// Final step of the activity search. It clicks search only once the button is visible and
		// reports through Log.errorHandler when it is not.
		try {
			if (btnSearch().waitForVisibility(Log.giAutomationShortTO)) {
				btnSearch().click();
			} else {
				Log.errorHandler("btnSearch is not visible");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while clicking on search holding Company Activity", e);
		}
	}
	
	/**
	 * This method sets necessary data to search for holding Company Activity
	 * based on the data provided using the Map hmSearchHoldingCompanyActivity
	 * 
	 * @param:
	 *            hmSearchHoldingCompanyActivity
	 * @see: in UOBHoldingCompany
	 * 
	 */
	public static void setDataTosearchHoldingCompanyActivity(
			Map<String, String> hmSearchHoldingCompanyActivity) {
		// The Criteria value picks the form branch. Session ID fills the session field.
		// HoldingCompanyUserFunc fills the user function, dates, holding company ID and user ID.
		// Any other value is reported as invalid. A missing Criteria entry makes get return null,
		// and the resulting NullPointerException is caught and reported.
		try {
			if (hmSearchHoldingCompanyActivity.get(sCriteria).equalsIgnoreCase(
					sSessionId)) {
				SamCompanyActivity.rbSessionId().waitForVisibility(
						Log.giAutomationShortTO);
				SamCompanyActivity.rbSessionId().click();
				SamCompanyActivity.tfSessionId().waitForVisibility(
						Log.giAutomationShortTO);
				SamCompanyActivity.tfSessionId().setText(
						hmSearchHoldingCompanyActivity.get(sSessionId));

			} else if (hmSearchHoldingCompanyActivity.get(sCriteria)
					.equalsIgnoreCase(sHoldCompUserfunc)) {
				UOBHoldingCompany.rbHCUserFunctions().waitForVisibility(
						Log.giAutomationShortTO);
				UOBHoldingCompany.rbHCUserFunctions().click();
				// The user-function list changes only when the map gives a non-empty value;
				// otherwise the page's current choice stays. The date and ID fields below are set
				// unconditionally.
				if (hmSearchHoldingCompanyActivity.get(sHoldCompUserfunc) != null
						&& !hmSearchHoldingCompanyActivity.get(sHoldCompUserfunc).isEmpty()) {
					UOBHoldingCompany.lstHCUserFunctions().selectByPartialLabel(
							hmSearchHoldingCompanyActivity.get(sHoldCompUserfunc));
				}	
				SAMPersonnel.tfStartDate().setText(
						hmSearchHoldingCompanyActivity.get(sStartDate));
				SAMPersonnel.tfEndDate().setText(
						hmSearchHoldingCompanyActivity.get(sendDate));
				// The holding company ID goes through tfHoldingCompanyId, the
				// name=holdingCompanyId locator, while the user ID uses tfActivityHCUserId.
				UOBHoldingCompany.tfHoldingCompanyId().setText(
						hmSearchHoldingCompanyActivity.get(sHoldingCompanyId));
				UOBHoldingCompany.tfActivityHCUserId().setText(
						hmSearchHoldingCompanyActivity.get(sHoldCompUseId));	
			} else {
				Log.errorHandler("Invalid option");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while setting data  to search holding Company Activity", e);
		}
	}
	
	/**
	 * This method will Navigate to the search Holding Company Activity page
	 * 
	 * @see: in UOBHoldingCompany
	 * 
	 */
	public static void navigateTosearchHoldingCompanyActivity() {
		// Acts only if the holding companies link appears within the long timeout. Otherwise it
		// returns without clicking and without reporting anything.
		try {
			if (lnkHoldingCompany().waitForVisibility(Log.giAutomationLongTO)) {
				UOBHoldingCompany.lnkHoldingCompany().click();
				UOBHoldingCompany.lnkActivity().waitForVisibility(
						Log.giAutomationLongTO);
				UOBHoldingCompany.lnkActivity().click();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while navigating to search holding Company Activity", e);
		}
	}
	
	/**
	 * This method will Navigate to the search Holding Company Activity page,
	 * set the search data and search
	 * 
	 * @param:
	 *            hmSearchHoldingCompanyActivity
	 * @see: in UOBHoldingCompany
	 */
	public static void searchHoldingCompanyActivity(
			Map<String, String> hmSearchHoldingCompanyActivity) {
		// Runs navigate, fill and search in that order. Each step hands its own exceptions to
		// Log.errorHandler, so unless that handler throws, a failed navigation does not stop the
		// later steps.
		try {
			UOBHoldingCompany.navigateTosearchHoldingCompanyActivity();
			UOBHoldingCompany
					.setDataTosearchHoldingCompanyActivity(hmSearchHoldingCompanyActivity);
			UOBHoldingCompany.searchHoldingCompanyActivity();

		} catch (Exception e) {
			Log.errorHandler("Error occurred while searching holding Company Activity", e);
		}
	}
	
	/**
	 * This method clicks Unlink Subsidiary from action link in holding Company
	 * view and then selects unlink subsidiary based on flow provided
	 * 
	 * @param:
	 *            sCompId, sflow
	 * @see: in UOBHoldingCompany
	 */
	public static void unlinkSubsidiary(String sCompId, String sflow) {
		// Opens the Select Action menu of the row containing sCompId, then hovers over Unlink
		// Subsidiary and clicks it. sflow then decides, ignoring case: Unlink Subsidiary confirms
		// with btnUnlinkSubsidiary, cancel leaves through cancelHoldingCompany, and anything else
		// is reported.
		try {
			if (UOBHoldingCompany.lnkActionForSubsidiary(sCompId)
					.waitForVisibility(Log.giAutomationLongTO)) {
				UOBHoldingCompany.lnkActionForSubsidiary(sCompId).click();
				
				UOBHoldingCompany.lnkUnlinkSubs().mouseOver();
				UOBHoldingCompany.lnkUnlinkSubs().click();
				
				if (sflow.equalsIgnoreCase(UOBHoldingCompany.sUnlinkSubsidiary)) {
					UOBHoldingCompany.btnUnlinkSubsidiary().waitForVisibility(
							Log.giAutomationLongTO);
					UOBHoldingCompany.btnUnlinkSubsidiary().click();
				} else if (sflow.equalsIgnoreCase(sCancel)) {
					cancelHoldingCompany();
				} else {
					Log.errorHandler("flow is invalid");
				}
			} else {
				Log.errorHandler("Unlink Subsidiary is not Visible");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while Unlinking Subsidiary", e);
		}
	}
	
	/**
	 * This method check for enabled access for all the subsidiaries in the
	 * subsidiary table
	 * 
	 * @see: in UOBHoldingCompany
	 * @return: boolean flag
	 */
	public static boolean checkforEnabledAccessInSubsidiaryTable() {
		// Reads column 2 of ManageSubsidiary_table and returns true only if every value equals
		// Enabled, ignoring case. The first other value sets false and stops the scan. An empty
		// table never enters the loop and returns false, as does an exception. Example: Enabled
		// then Disabled returns false at index 1, while enabled then ENABLED returns true.
		boolean flag = false;
		try {
			List listSubsidiaryStatus = UOBTable
					.getColValuesFromTable(
							UOBHoldingCompany.sManageSubsidiary_table,
					UOBHoldingCompany.iColNo2);
			for (int i = 0; i < listSubsidiaryStatus.size(); i++) {
				String sSubsStatus = (String) listSubsidiaryStatus.get(i);
				if (!sSubsStatus.equalsIgnoreCase(UOBHoldingCompany.sEnabled)) {
					flag = false;
					break;
				} else
					flag = true;

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while checking for disabled access in subsidiary table", e);
		}
		return flag;

	}
	
	/**
	 * This method check for disabled access for all the subsidiaries in the
	 * subsidiary table
	 * 
	 * @see: in UOBHoldingCompany
	 * @return: boolean flag
	 */
	public static boolean checkforDisabledAccessInSubsidiaryTable() {
		// Mirror of the enabled check: it returns true only when every value in column 2 is
		// Disabled. An empty list or an exception yields false.
		boolean flag = false;
		try {
			List listSubsidiaryStatus = UOBTable
					.getColValuesFromTable(
							UOBHoldingCompany.sManageSubsidiary_table,
					UOBHoldingCompany.iColNo2);
			for (int i = 0; i < listSubsidiaryStatus.size(); i++) {
				String sSubsStatus = (String) listSubsidiaryStatus.get(i);
				if (!sSubsStatus.equalsIgnoreCase(UOBHoldingCompany.sDisabled)) {
					flag = false;
					break;
				} else
					flag = true;

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while checking for disabled access in subsidiary table", e);
		}
		return flag;

	}
	
	/**
	 * This method will Navigate to the Approval page based on User details
	 * 
	 * @param:
	 *            sUserId
	 */
	public static void navigateToApproveHoldingCompanyUser(String sUserId) {
		// Throwing inside the try sends a missing Pending Approval link to the same
		// Log.errorHandler call as any other failure and skips the click. The final wait for the
		// approve button is not checked.
		try {
			if (!UOBHoldingCompany.lnkPendingApprovalStatus(sUserId).waitForVisibility(Log.giAutomationLongTO))
				throw new Exception("linkPendingApproval is not visible");
			UOBHoldingCompany.lnkPendingApprovalStatus(sUserId).click();		
			UOBHoldingCompany.btnApproveUser().waitForVisibility(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while  Navigating to approving Holding Company User",e);
		}
		
	}
	
	/**
	 * This method will approve or cancel based on the flow provided
	 * 
	 * @param:
	 *            flow1
	 */
	public static void approveOrCancelHoldingCompanyUser(String flow1) {
		// flow1 chooses the button, ignoring case: Approve clicks btnApproveUser, and cancel
		// clicks the Cancel anchor. A button that never appears becomes an exception, which is
		// caught and reported.
		try{
			if(flow1.equalsIgnoreCase(sApprove)){
				if(!UOBHoldingCompany.btnApproveUser().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception ("Approve user button is not visible");
				UOBHoldingCompany.btnApproveUser().click();
		
			}else if (flow1.equalsIgnoreCase(sCancel)){
				if(!UOBHoldingCompany.btnCancelApproveHoldingCompanyUser()
						.waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("cancel approveuser button is not visible");
				UOBHoldingCompany.btnCancelApproveHoldingCompanyUser().click(); 
			}else
			Log.errorHandler("Flow1 is invalid");
		
			}catch (Exception e) {
			Log.errorHandler("Error occurred while  Cancelling or approving Holding Company User", e);
		}
		
	}
	
	/**
	 * This method will call functions based on the flow provided
	 * 
	 * @param:
	 *            sUserId
	 *            flow1
	 */
	public static void approveHoldingCompanyUser(String sUserId, String flow1) {
		// Navigation and the approve-or-cancel step run in sequence. Each reports its own
		// failures, so the second step is attempted even if navigation failed.
		try{
			UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
			UOBHoldingCompany.approveOrCancelHoldingCompanyUser(flow1);
			
			} catch (Exception e) {
			Log.errorHandler("Error occurred while approving Holding Company User", e);
		}
		
	}
	
	/**
	 * This method will submit and verify Holding Company
	 * verifies for successful submit
	 * 
	 * @return true when the submit completed
	 */
	public static boolean submitAndVerifyHoldingCompany() {
		// Clicks Preview, waits for Submit, pauses briefly, clicks Submit, pauses for the long
		// timeout, then checks for the Successful Submit text. bFlag becomes true only when all of
		// these return without an exception; an exception leaves it false and is reported.
		boolean bFlag = false;

		try {
			UOBHoldingCompany.btnPreviewHoldingCompany().click();
			UOBHoldingCompany.btnSubmitHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationShortTO);
			UOBHoldingCompany.btnSubmitHoldingCompany().click();
			Platform.sleep(Log.giAutomationLongTO);
			Browser.validateTextExists(
					UOBHoldingCompany.sSuccessfulSubmit,
					Log.giAutomationLongTO);
			bFlag = true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred while Submitting and verifying HoldingCompany", e);
		}

		return bFlag;
	}
	
	/**
	 * This method will set the data to create a Holding Company from the Map hmCreateHoldingCompany
	 * @param:hmCreateHoldingCompany
	 */
	public static void setDataTocreateHoldingCompany(Map<String, String> hmCreateHoldingCompany) {
		// The name and ID come from the HoldingCompanyName and HoldingCompanyId keys. The adaptive
		// group list is set to index 1 only if it appears within the normal timeout. If it is
		// absent, the form goes on without it and nothing is reported.
		try{
			UOBHoldingCompany.tfHoldingCompanyName().setText(hmCreateHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyName));
			UOBHoldingCompany.tfHoldingCompanyId().setText(hmCreateHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyId));
			
			if (UOBHoldingCompany.lstHCAdaptiveGroup()
					.waitForVisibility(Log.giAutomationNormalTO)) {
				UOBHoldingCompany.lstHCAdaptiveGroup().selectByIndex(UOBHoldingCompany.sSelectIndex1);
			}
			
			}catch (Exception e) {
				Log.errorHandler("Error occurred while setting data to createHoldingCompany",e);
		}
		
	}
	
	/**
	 * This method will navigate to create a Holding Company
	 */
	public static void navigateTocreateHoldingCompany(){
		// Waits the medium timeout before clicking the tab. It then requires both the Enroll link
		// and the HOLDING COMPANIES text before opening the form. The last wait, on the name
		// field, precedes setDataTocreateHoldingCompany.
		try{
			Platform.sleep(Log.giAutomationMedTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(UOBHoldingCompany.sHoldingCompany, Log.giAutomationLongTO);
			UOBHoldingCompany.lnkEnrollHoldingCompany().click();	
			UOBHoldingCompany.tfHoldingCompanyName().waitForVisibility(Log.giAutomationLongTO);
			}catch (Exception e) {
				Log.errorHandler("Error occurred while navigating to createHoldingCompany",e);
		}
		
	}
	
	/**
	 * This method will create a  Holding Company with data present in the Map hmCreateHoldingCompany
	 * @param:hmCreateHoldingCompany
	 * @return true when the holding company was submitted
	 */
	public static boolean createHoldingCompany(Map<String, String> hmCreateHoldingCompany){
		// The navigation and data steps catch their own exceptions, so only
		// submitAndVerifyHoldingCompany decides the return value.
		boolean bFlag=false;
		try{
			UOBHoldingCompany.navigateTocreateHoldingCompany();
			UOBHoldingCompany.setDataTocreateHoldingCompany(hmCreateHoldingCompany);
			bFlag=UOBHoldingCompany.submitAndVerifyHoldingCompany();
			}catch (Exception e) {
				Log.errorHandler("Error occurred in createHoldingCompany",e);
		}
		return bFlag;
		
	}
	
	/**
	 * This method will navigate to add subsidiary
	 */
	public static void navigateToAddSubsidiary(){
		// Clicks Add Subsidiary without waiting for it, then pauses for the short timeout before
		// the search step.
		try{
			UOBHoldingCompany.btnAddSubsidiary().click();
			Platform.sleep(Log.giAutomationShortTO);
			}catch (Exception e) {
				Log.errorHandler("Error occurred while navigating to add Subsidiary",e);
		}
		
	}
	
	/**
	 * This method will search for subsidiary
	 * @param:hmEnrolCompany
	 */
	public static void searchCompany(Map<String, String> hmEnrolCompany){
		// Always searches the Company Name column, typing the map's CompanyName entry as the
		// value. It then clicks search and pauses for the short timeout.
		try{
			UOBHoldingCompany.lstSearchCompany().selectByLabel(UOBHoldingCompany.sCompNameLabel);
			UOBHoldingCompany.tfSearchColumnValue().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.tfSearchColumnValue().setText(hmEnrolCompany.get("CompanyName"));
			UOBHoldingCompany.btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);
			}catch (Exception e) {
				Log.errorHandler("Error occurred while searching for company",e);
		}
	}
	
	/**
	 * This method will select  subsidiary
	 * @param:sSubsComp
	 */
	public static void selectSubsidiary(String sSubsComp){
		// Checks the box beside the cell whose space-normalized text equals sSubsComp.
		try{
			UOBHoldingCompany.chkAddSubsidiary(sSubsComp).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.chkAddSubsidiary(sSubsComp).check();
			}catch (Exception e) {
				Log.errorHandler("Error occurred while selecting company",e);
		}
		
	}
	
	/**
	 * This method will select  subsidiary using index value
	 * @param:i
	 */
	public static void selectSubsidiary(int i){
		// In this index variant, i is placed straight into the checkbox field name, so the
		// numbering follows the page's form field names.
		try{
			UOBHoldingCompany.chkAddSubsidiarySelect(i).waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.chkAddSubsidiarySelect(i).check();
			}catch (Exception e) {
				Log.errorHandler("Error occurred while selecting company",e);
		}
		
	}
	
	/**
	 * This method will select submit subsidiary
	 */
	public static void submitSubsidiary(){
		try{
			UOBHoldingCompany.btnSubsidiarySubmit().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnSubsidiarySubmit().click();
			}catch (Exception e) {
				Log.errorHandler("Error occurred while adding subsidiary",e);
		}
		
	}
	
	/**
	 * This method will add the subsidiary to Holding Company
	 * @param:hmEnrolCompany, i
	 */
	public static void addSubsidiary(Map<String, String> hmEnrolCompany,int i) {
		// Runs the add-subsidiary steps in page order: open the add form, search by company name,
		// tick the box with form index i, and submit. Each step catches and reports its own
		// exceptions.
		try{
			UOBHoldingCompany.navigateToAddSubsidiary();
			UOBHoldingCompany.searchCompany(hmEnrolCompany);
			UOBHoldingCompany.selectSubsidiary(i);
			
			UOBHoldingCompany.submitSubsidiary();	
			}catch (Exception e) {
				Log.errorHandler("Error occurred in addSubsidiary",e);
		}
		
	}
	
	/**
	 * This method will naviagte to addHoldingCompanyUser
	 */     
	public static void navigateToaddHoldingCompanyUser(){
		// Pauses, waits for the Add Holding Company User button and clicks it. The wait on Save
		// afterwards holds the next step until that control is present.
		try{
			Platform.sleep(Log.giAutomationShortTO);
			btnAddHoldingCompanyUser().waitForVisibility(Log.giAutomationLongTO);
			btnAddHoldingCompanyUser().click();
			btnSave().waitForVisibility(Log.giAutomationLongTO);
			}catch (Exception e) {
				Log.errorHandler("Error occurred while navigating to addHoldingCompanyUser",e);
		}
	}
	
	/**
	 * This method will set data toaddHoldingCompanyUser
	 * @param:hmCreateHoldingCompUser
	 */ 
	public static void setDataToaddHoldingCompanyUser(Map<String, String> hmCreateHoldingCompUser){
		// Reads the literal keys FirstName, LastName, Email, UserId and Password. The single
		// Password value fills both the temporary and confirm fields, so the two always match. The
		// locale is chosen by index 1.
		try{
			
		tfFirstName().waitForVisibility(Log.giAutomationLongTO);
		tfFirstName().setText(hmCreateHoldingCompUser.get("FirstName"));
		tfLastName().setText(hmCreateHoldingCompUser.get("LastName"));
		tfEmail().setText(hmCreateHoldingCompUser.get("Email"));
		tfUserId().setText(hmCreateHoldingCompUser.get("UserId"));
		tfTemporaryPassword().setText(hmCreateHoldingCompUser.get("Password"));
		tfConfirmPassword().setText(hmCreateHoldingCompUser.get("Password"));
		lstDefaultLocale().selectByIndex(UOBHoldingCompany.sSelectIndex1);
			}catch (Exception e) {
				Log.errorHandler("Error occurred while setting data to addHoldingCompanyUser",e);
		}
	}
	
	/**
	 * This method will save the  add holding company user details
	 */
	public static void saveAddHoldingCompanyUser(){
		// Waits for and clicks Save, then pauses for the medium timeout before the caller checks
		// the result text.
		try{
			btnSave().waitForVisibility(Log.giAutomationLongTO);
			btnSave().click();
			Platform.sleep(Log.giAutomationMedTO);
			}catch (Exception e) {
				Log.errorHandler("Error occurred in saving addHoldingCompanyUser",e);
		}
		
	}
	
	/**
	 * This method will add holding company user
	 * @param:hmCreateHoldingCompUser
	 */
	public static void addHoldingCompanyUser(Map<String, String> hmCreateHoldingCompUser){
		// The success check runs after save whether or not the earlier steps reported errors, and
		// a failed check is caught and reported in turn.
		try{
			UOBHoldingCompany.navigateToaddHoldingCompanyUser();
			UOBHoldingCompany.setDataToaddHoldingCompanyUser(hmCreateHoldingCompUser);	
			UOBHoldingCompany.saveAddHoldingCompanyUser();	
			Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit,  Log.giAutomationLongTO);
			}catch (Exception e) {
				Log.errorHandler("Error occurred in addHoldingCompanyUser",e);
		}	
	}
	
	/**
	 * This method will navigate through the group settings
	 */
	public static void DisplayHoldingCompanyTab(){
		// Walks Personnel, Groups, List All Support Groups and the first group whose link text
		// contains Positive, then clicks Continue and Preview. It stops once the group Submit
		// button exists and does not click it.
		try{
			UOBHoldingCompany.lnkHoldingCompany().click();
			Browser.validateLinkExists(
					UOBHoldingCompany.sHoldingCompany,  Log.giAutomationLongTO);
			UOBHoldingCompany.lnkPersonnel().click();
			UOBHoldingCompany.lnkGroups().click();
			UOBHoldingCompany.lnkListGroups().waitForExistence(Log.giAutomationLongTO);
			UOBHoldingCompany.lnkListGroups().click();
			UOBHoldingCompany.lnkFirstGroup().waitForExistence(Log.giAutomationLongTO);
			UOBHoldingCompany.lnkFirstGroup().click();
			UOBHoldingCompany.btnContinue().waitForExistence(Log.giAutomationLongTO);
			UOBHoldingCompany.btnContinue().click();
			UOBHoldingCompany.btnPreviewGroup().waitForExistence(Log.giAutomationLongTO);
			UOBHoldingCompany.btnPreviewGroup().click();
			UOBHoldingCompany.btnSubmitGroup().waitForExistence(Log.giAutomationLongTO);
			}catch (Exception e) {
				Log.errorHandler("Error occurred in DisplayHoldingCompanyTab",e);
		}
		
	}
	
	/**
	 * This method will enableOOBADefaultAffiliate
	 */
	public static void enableOOBADefaultAffiliate(String sMinimumLength, String sMaximumLength, String sExpiration, String sOnetimecode,
			String sRetryAttempt, String sGracePeriod){
		// The path is Configuration, System, Feature Enablement Parameters, then the Configure
		// Additional Parameters link in the section labelled with sOOBA. The six arguments are
		// typed as text, in order, into the minimum length, maximum length, expiration, one-time
		// code timeout, retry attempt and grace period fields. Preview and Submit follow. A wait
		// on SAMSystem's preview button precedes the Successful Submit check.
		try{
			UOBHoldingCompany.lnkConfigurationTab().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.lnkConfigurationTab().click();
			UOBHoldingCompany.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.lnkSystemTab().click();
			UOBHoldingCompany.lnkFeatureEnableParameters().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.lnkFeatureEnableParameters().click();
			
			UOBHoldingCompany.lnkConditionalParameters(UOBHoldingCompany.sOOBA).waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.lnkConditionalParameters(UOBHoldingCompany.sOOBA).click();
			
			UOBHoldingCompany.btnPreviewOOBAParameters().waitForVisibility(Log.giAutomationLongTO);
			
			UOBHoldingCompany.tfPcMinimumLength().setText(sMinimumLength);
			UOBHoldingCompany.tfPcMaximumLength().setText(sMaximumLength);
			UOBHoldingCompany.tfPcExpiration().setText(sExpiration);
			UOBHoldingCompany.tfOneTimeCodeTimeout().setText(sOnetimecode);
			UOBHoldingCompany.tfRetryAttempt().setText(sRetryAttempt);
			UOBHoldingCompany.tfGracePeriod().setText(sGracePeriod);
			UOBHoldingCompany.btnPreviewOOBAParameters().click();
			UOBHoldingCompany.btnSubmitOOBAParameters().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnSubmitOOBAParameters().click();
			SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
			}catch (Exception e) {
				Log.errorHandler("Error occurred in enableOOBADefaultAffiliate",e);
		}
		
	}
	
	/**
	 * This method will enableOOBAnonDefault Affiliate
	 */
	public static void enableOOBAnonDefaultAffiliate(String sMinimumLength, String sMaximumLength, String sExpiration, String sOnetimecode,
			String sRetryAttempt, String sGracePeriod){
		{
			// Same path and fields as enableOOBADefaultAffiliate, plus one step: after opening
			// Feature Enablement Parameters, it picks affiliate index 1 and submits that choice.
			// If the affiliate list never appears, it reports the error and continues with the
			// affiliate the page already shows.
			try{
				UOBHoldingCompany.lnkConfigurationTab().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.lnkConfigurationTab().click();
				UOBHoldingCompany.lnkSystemTab().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.lnkSystemTab().click();
				UOBHoldingCompany.lnkFeatureEnableParameters().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.lnkFeatureEnableParameters().click();
				
				if (UOBHoldingCompany.lstSelectAffiliate().waitForVisibility(Log.giAutomationLongTO)) {
					UOBHoldingCompany.lstSelectAffiliate().selectByIndex(UOBHoldingCompany.sSelectIndex1);
					UOBHoldingCompany.btnSubmitAffiliate().click();
				} else {
					Log.errorHandler("Blocked from verification.Unable to change affiliate.");
				}
				
				UOBHoldingCompany.lnkConditionalParameters(UOBHoldingCompany.sOOBA).waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.lnkConditionalParameters(UOBHoldingCompany.sOOBA).click();
				
				UOBHoldingCompany.btnPreviewOOBAParameters().waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.tfPcMinimumLength().setText(sMinimumLength);
				UOBHoldingCompany.tfPcMaximumLength().setText(sMaximumLength);
				UOBHoldingCompany.tfPcExpiration().setText(sExpiration);
				UOBHoldingCompany.tfOneTimeCodeTimeout().setText(sOnetimecode);
				UOBHoldingCompany.tfRetryAttempt().setText(sRetryAttempt);
				UOBHoldingCompany.tfGracePeriod().setText(sGracePeriod);
				UOBHoldingCompany.btnPreviewOOBAParameters().click();
				UOBHoldingCompany.btnSubmitOOBAParameters().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.btnSubmitOOBAParameters().click();
				SAMSystem.btnPreviewParameter().waitForVisibility(Log.giAutomationLongTO);
				Browser.textExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
				Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit, Log.giAutomationLongTO);
				}catch (Exception e) {
					Log.errorHandler("Error occurred in enableOOBAnonDefaultAffiliate",e);
			}
			
		}
	}
	
	/**
	 * This method will enableOOBAGlobalCos
	 * @param:sClassofserviceName
	 */
	public static void enableOOBAGlobalCos(String sClassofserviceName) {

		// Opens Configuration, Class of Service and Create Class of Service. Before filling
		// anything, it requires all three OOBA access labels to be on the page. It then names the
		// class of service, picks index 1 in the login group, transaction group and theme lists,
		// and clicks Continue. On the next page it only checks the functional-access heading with
		// textExists.
		try { 

			UOBHoldingCompany.lnkConfigurationTab().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.lnkConfigurationTab().click();
			UOBHoldingCompany.lnkCLASSOFSERVICE().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.lnkCLASSOFSERVICE().click();
			SAMCompany.lnkCreateClassOfService().waitForVisibility(
					Log.giAutomationLongTO);
			SAMCompany.lnkCreateClassOfService().click();
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationLongTO);
			
			
			Browser.validateTextExists(UOBHoldingCompany.sEnableUserOOBAAccess, Log.giAutomationLongTO);
			Browser.validateTextExists(UOBHoldingCompany.sDisableUserOOBAAccess, Log.giAutomationLongTO);
			Browser.validateTextExists(UOBHoldingCompany.sDisableOOBAAccess, Log.giAutomationLongTO);
			
			UOBHoldingCompany.tfClassOfServiceName().setText(sClassofserviceName);

			UOBHoldingCompany.lstAuthenticationGroupLogin()
					.selectByIndex(UOBHoldingCompany.sSelectIndex1);
			UOBHoldingCompany.lstAuthenticationGroupTransaction()
					.selectByIndex(UOBHoldingCompany.sSelectIndex1);
			UOBHoldingCompany.lstCosTheme().selectByIndex(
					UOBHoldingCompany.sSelectIndex1);

			SAMConfiguration.btnCOSCreateContinue().click();		
			SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);

			Browser.textExists(
					UOBHoldingCompany.sCreateClassofServiceFunctionalAccess,
					Log.giAutomationLongTO);

			}catch (Exception e) {
				Log.errorHandler("Error occurred in enableOOBAGlobalCos",e);
		}

	}

	/**
	 * This method will enableOOBACompanyCos
	 */
	public static void enableOOBACompanyCos() {
		// Searches companies by the corp ID from UOBSetup and opens the match by clicking its
		// text. It then edits the company and follows the change-class-of-service link, where the
		// three OOBA access labels must exist before Continue. It ends once the preview button
		// shows, without submitting.
		try {
			UOBHoldingCompany.lnkCompanies().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.lnkCompanies().click();
			UOBHoldingCompany.tfSearchCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.tfSearchCompany().setText(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnSearchCompanyButton().click();
			UOBHoldingCompany.stSearchResults().waitForVisibility(Log.giAutomationLongTO);
			Browser.click(UOBSetup.gsUOBCorpId);
			UOBHoldingCompany.btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnEditCompany().click();
			
			UOBHoldingCompany.btnPreviewCompany().waitForVisibility(
					Log.giAutomationLongTO);

			UOBHoldingCompany.lnkChangeCOS().click();
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(
					Log.giAutomationLongTO);
			Browser.validateTextExists(UOBHoldingCompany.sEnableUserOOBAAccess, Log.giAutomationLongTO);
			Browser.validateTextExists(UOBHoldingCompany.sDisableUserOOBAAccess, Log.giAutomationLongTO);
			Browser.validateTextExists(UOBHoldingCompany.sDisableOOBAAccess, Log.giAutomationLongTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnCOSPreview().waitForVisibility(
					Log.giAutomationLongTO);

			Browser.textExists(
					UOBHoldingCompany.sCreateClassofServiceFunctionalAccess,
					Log.giAutomationShortTO);

			}catch (Exception e) {
				Log.errorHandler("Error occurred in enableOOBACompanyCos",e);
		}
		
		
	}
	
	/**
	 * Scans rows 1 through 27 of the item_0 table, comparing each trimmed first cell with
	 * sSubsidiary, ignoring case. On the first match it opens that row's Select Action and clicks
	 * the link of menu i-2, so row 5 uses menu 3. With no match nothing is clicked, but the steps
	 * after the loop still run. No exception is caught here.
	 */
	public static void unLinkSubsidiary(String sSubsidiary) {
		int j=0;
		for(int i=1;i<=27;i++){
			String sPaymentname = UOBHoldingCompany.stAchCompanyName(i).getText().trim();
				if(sPaymentname.equalsIgnoreCase(sSubsidiary)){
		UOBHoldingCompany.lnkSelectAction(i).click();
		j=i-2;
		UOBHoldingCompany.lnkUnlinkSubsidiary(j).click();
		break;
			}
			
		}
		// After the loop, it checks that the subsidiary name is on the page and that the unlink
		// link exists. It then clicks the cancel button rather than a submit control.
		Platform.sleep(Log.giAutomationShortTO);
		Browser.validateTextExists(sSubsidiary, Log.giAutomationMedTO);	
		UOBHoldingCompany.lnkUnlinkSubsidiary().waitForVisibility(Log.giAutomationLongTO);
		UOBHoldingCompany.btnCancelHoldingCompany().click();
		
		
		}
	
	/**
	 * Loops while the user row i after the header appears within the long timeout, so the loop
	 * ends only after one full timeout with no row. For each user it opens Manage Links on body
	 * row i+1, waits for Save and sets the named subsidiary's access through subsidiaryAccess.
	 * Save is clicked once, after the loop.
	 */
	public static void linkSubsidiary(String Subsidiary) { 
	
		Integer i=1;
		
		while(UOBHoldingCompany.lnkHCUser(i).waitForVisibility(Log.giAutomationLongTO)){
			System.out.println("1");
			UOBHoldingCompany.lnkHCUser(i).getText().trim();
			UOBHoldingCompany.lnkManageLinks(i+1).click();
			UOBHoldingCompany.btnHCSave().waitForVisibility(Log.giAutomationMedTO);
			
			UOBHoldingCompany.subsidiaryAccess(Subsidiary);
			
			i++;
		}	
		Platform.sleep(Log.giAutomationShortTO);
		UOBHoldingCompany.btnHCSave().click();
		UOBHoldingCompany.btnAddHoldingCompanyUser().waitForVisibility(Log.giAutomationLongTO);
	}
	
	/**
	 * Walks subsidiary rows from 1 while row i's bold name exists, waiting up to the long timeout
	 * each time. Each row whose name equals Subsidiary, ignoring case, gets option value 0 in its
	 * access list. Scanning continues after a match, so duplicate names are all changed.
	 */
	public static void subsidiaryAccess(String Subsidiary) {
		Integer i=1;
		while(UOBHoldingCompany.stSubsidiaryName(i).exists(Log.giAutomationLongTO))
		{
			String sSubsidiaryName=UOBHoldingCompany.stSubsidiaryName(i).getText();
			if(sSubsidiaryName.equalsIgnoreCase(Subsidiary))
				UOBHoldingCompany.lstSubsidiaryAccess(i).select("0");
	
			i++;
		}
	}
	
	/**
	 * This method will search for  Holding Company details
	 * @param hmSearchHoldingCompany
	 */
	public static void searchHoldingCompany(Map<String, String> hmSearchHoldingCompany) {
		// Waits the medium timeout, opens the tab and selects the Criteria value as the search-by
		// label. If Criteria equals Holding Company Name, ignoring case, the HoldingCompanyName
		// value is typed; any other criterion types the HoldingCompanyId value. Example: Criteria
		// Holding Company ID with HoldingCompanyId HC01 searches for HC01.
		try {
			Platform.sleep(Log.giAutomationMedTO);
			UOBHoldingCompany.lnkHoldingCompany().click();
			UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(hmSearchHoldingCompany
					.get(UOBHoldingCompany.sCriteria));

			if (UOBHoldingCompany.sSearchHoldingCompanyName
					.equalsIgnoreCase(hmSearchHoldingCompany.get(UOBHoldingCompany.sCriteria)))
				UOBHoldingCompany.tfHoldingCompanySearchFor()
						.setText(hmSearchHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyName));
			else
				UOBHoldingCompany.tfHoldingCompanySearchFor()
						.setText(hmSearchHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyId));

			UOBHoldingCompany.btnHoldingCompanySearch().click();		
			Platform.sleep(Log.giAutomationNormalTO);
		
			} catch (Exception e) {
			Log.errorHandler("Error occurred in createHoldingCompany", e);
		}
	}
	
	/**
	 * This method will do AA assignment while Create holding company based on the details in hmCreateHoldingCompany
	 * @param hmCreateHoldingCompany
	 * @return true when the holding company was submitted
	 */	
	public static boolean createHCVerifyAA(Map<String, String> hmCreateHoldingCompany) {
		
			// Repeats the enroll flow inline, but only reports whether the adaptive authentication
			// list is visible instead of choosing from it, then previews and submits. Returns true
			// when every step finishes without an exception, and false after reporting one.
			try {
				
				Platform.sleep(Log.giAutomationMedTO);
				UOBHoldingCompany.lnkHoldingCompany().click();
				UOBHoldingCompany.lnkEnrollHoldingCompany().waitForVisibility(
						Log.giAutomationLongTO);
				
				Browser.validateTextExists(UOBHoldingCompany.sHoldingCompany,  Log.giAutomationLongTO);
				UOBHoldingCompany.lnkEnrollHoldingCompany().click();	
				UOBHoldingCompany.tfHoldingCompanyName().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.tfHoldingCompanyName().setText(
						hmCreateHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyName));

				UOBHoldingCompany.tfHoldingCompanyId().setText(
						hmCreateHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyId));
				Platform.sleep(Log.giAutomationShortTO);

				if (UOBHoldingCompany.lstHCAdaptiveGroup().isVisible()) {
					Log.logScriptInfo("Adaptive Authentication field present",Log.giAutomationShortTO);			
				} else {
					Log.logScriptInfo("Adaptive authentication field  not  is present",Log.giAutomationShortTO);
					
				}
				
				UOBHoldingCompany.btnPreviewHoldingCompany().click();
				UOBHoldingCompany.btnSubmitHoldingCompany().waitForVisibility(
						Log.giAutomationLongTO);
				Platform.sleep(Log.giAutomationShortTO);
				UOBHoldingCompany.btnSubmitHoldingCompany().click();
				Platform.sleep(Log.giAutomationLongTO);	
				Browser.validateTextExists(
						UOBHoldingCompany.sSuccessfulSubmit,  
						Log.giAutomationLongTO);
				return true;
			} catch (Exception e) {
				Log.errorHandler("Error occurred in createHCVerifyAA", e);
				return false;
			}
		}
	
	/**
	 * This method will select OBO none option under groups
	 * @param hmGroup
	 * @return true when the group settings were submitted
	 */	
	public static boolean grpOBOSettingNone(Map<String, String> hmGroup) {

		// Searches groups by Group Name using the map's GroupName entry and opens the first
		// result. It picks the seventh no-access radio button by position, then clicks Continue,
		// Preview and Submit. The two Personnel waits run back to back, so the wait can last the
		// short plus the normal timeout. Returns true only if nothing threw.
		try {
			
			UOBHoldingCompany.lnkPersonnel().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkPersonnel().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkPersonnel().click();
			UOBHoldingCompany.lnkGroups().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkGroups().click();
			UOBHoldingCompany.lstSearchGroups().selectByLabel("Group Name");
			UOBHoldingCompany.tfSearchGroup().setText(hmGroup.get("GroupName"));
			UOBHoldingCompany.btnSearchGrp().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnSearchGrp().click();
			UOBHoldingCompany.lnkFirstGroup().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkFirstGroup().click();
			UOBHoldingCompany.rbOBONone().click();
			UOBHoldingCompany.btnContinueGrpSetting().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnContinueGrpSetting().click();
			UOBHoldingCompany.btnPreviewGrpSettings().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnPreviewGrpSettings().click();
			UOBHoldingCompany.btnSubmitGroup().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnSubmitGroup().click();
			
			return true;
		} catch (Exception e) {
				Log.errorHandler("Error occurred in grpOBOSettingNone", e);
				return false;
			}
			
		}	
	
	/**
	 * This method will verify SAMLogin
	 * @param sUserId
	 * @param sPassword
	 */	
	public static void VerifySAMLogin(String sUserId, String sPassword){
		// Loads the configured login URL, fills in the user and password, and clicks Login. It
		// does not check where the login lands.
		try{
			Browser.loadURL(UOBSetup.gsUOBSamURL, Log.giAutomationNormalTO);
			SAMCommon.tfSAMUserName().waitForExistence(Log.giAutomationLongTO);
			SAMCommon.tfSAMUserName().setText(sUserId);
			SAMCommon.tfSAMPassword().waitForExistence(Log.giAutomationShortTO);
			SAMCommon.tfSAMPassword().setText(sPassword);
			Platform.sleep(Log.giAutomationShortTO);
			SAMCommon.btnSAMLogin().waitForVisibility(Log.giAutomationShortTO);
			SAMCommon.btnSAMLogin().click();
			}catch (Exception e) {
				Log.errorHandler("Error occurred in VerifySAMLogin",e);
		}
		
	}
	
	/**
	 * This method will add a holding company inactive user
	 * @param hmCreateHoldingCompUser
	 */	
	public static void addHoldingCompanyInactiveUser(
			Map<String, String> hmCreateHoldingCompUser) {
		// Performs the addHoldingCompanyUser steps inline, with one difference: the inactive
		// status radio is chosen before the fields are filled. The Successful Submit check ends
		// the method.
		try {
			UOBHoldingCompany.btnAddHoldingCompanyUser()
					.waitForVisibility(Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationShortTO);
			UOBHoldingCompany.btnAddHoldingCompanyUser().click();
			UOBHoldingCompany.btnSave().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.rbInactiveUser().click();
			UOBHoldingCompany.tfFirstName().setText(
					hmCreateHoldingCompUser.get("FirstName"));
			UOBHoldingCompany.tfLastName().setText(
					hmCreateHoldingCompUser.get("LastName"));
			UOBHoldingCompany.tfEmail().setText(
					hmCreateHoldingCompUser.get("Email"));
			UOBHoldingCompany.tfUserId().setText(
					hmCreateHoldingCompUser.get("UserId"));
			UOBHoldingCompany.tfTemporaryPassword().setText(
					hmCreateHoldingCompUser.get("Password"));
			UOBHoldingCompany.tfConfirmPassword().setText(
					hmCreateHoldingCompUser.get("Password"));

			UOBHoldingCompany.lstDefaultLocale().selectByIndex(
					UOBHoldingCompany.sSelectIndex1);
			UOBHoldingCompany.btnSave().click();
			Platform.sleep(Log.giAutomationMedTO);
			Browser.validateTextExists(UOBHoldingCompany.sSuccessfulSubmit,
					Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addHoldingCompanyInactiveUser",e);
		}
		
	} 
	
	/**
	 * This method will disable Access to Subsidiary
	 */
	public static void disableAccessToSubsidiary() {
		// Acts only when the Disable Access To All button is not disabled; otherwise it reports
		// that access is already off. After the first click it switches into a frame and clicks
		// the element with the same id there. It then returns to the main document so later
		// locators resolve against it.
		try {
			if (!OBCommon.isElementDisabled(btnDisableAccessToAll())) {
				btnDisableAccessToAll().waitForVisibility(Log.giAutomationShortTO);
				btnDisableAccessToAll().click();
				OBCommon.switchToframe();
				btnDisableAccessToAll().waitForVisibility(Log.giAutomationShortTO);
				btnDisableAccessToAll().click();
				OBCommon.switchToDefaultContent();
			} else {
				Log.logScriptInfo("Access is been disabled to all the subsidiaries");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred while disabling Access to Subsidiary",e);
		}
		
	}
	
	/**
	 * This method will  save Access to Subsidiary
	 */
	public static void saveAccessToSubsidiary() {
		try {
			UOBHoldingCompany.btnSaveManageLinks().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnSaveManageLinks().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while saving Access to Subsidiary",e);
		}

	}
	
	/**
	 * This method will eneble Access to Subsidiary
	 */
	public static void enableAccessToSubsidiary() {
		// Clicks Enable Access To All, then toggleFrames moves to a frame where the element with
		// the same id is clicked again. switchToDefaultContent then restores the main document.
		// Unlike the disable method, it does not check first whether the button is disabled.
		try {
			UOBHoldingCompany.btnEnableAccessSubsidiary().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnEnableAccessSubsidiary().click();
			OBCommon.toggleFrames();
			UOBHoldingCompany.btnEnableAccessConfirm().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.btnEnableAccessConfirm().click();
			OBCommon.switchToDefaultContent();
			} catch (Exception e) {
			Log.errorHandler("Error occurred while enabling Access to Subsidiary",e);
		}
		
	} 
	
	/**
	 * This method will navigate to  link a Subsidiary to a holding company user
	 * @param sUserID
	 */
	public static void navigateTolinkSubsidiaryToUser(String sUserID) {
		// Pauses briefly, then opens Manage Links in the row whose user ID link text equals
		// sUserID exactly.
		try {
			Platform.sleep(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkManageLinks(sUserID).waitForVisibility(
					Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkManageLinks(sUserID).click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred while navigating to Manage Links",e);
		}
		
	}
	
	/**
	 * This method will link  a Subsidiary to a holding company user
	 * @param sUserID
	 */
	public static void linkSubsidiaryToUser(String sUserID) {
		// Opens that user's links, enables access to every subsidiary and saves. Each step catches
		// and reports its own exceptions.
		try {

			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserID);
			UOBHoldingCompany.enableAccessToSubsidiary();
			UOBHoldingCompany.saveAccessToSubsidiary();
			} catch (Exception e) {
			Log.errorHandler("Error occurred in linkSubsidiaryToUser",e);
		}
		
	} 
	
	/**
	 * This method will link a Subsidiary to a holding company user and approve the link
	 */ 
	public static void linkSubsidiaryToUser() {
		// Works on body row sUid, that is 2, rather than a named user: it enables access to all
		// subsidiaries and clicks btnSave. It then logs in with the setup credentials and loads
		// row 1 of the HCComp sheet into the shared hmSearchHoldingCompany. Finally it searches
		// with that row's Criteria, opens the result and clicks the approve button.
		try {
			Platform.sleep(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkManageLinkUser(UOBHoldingCompany.sUid).waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkManageLinkUser(UOBHoldingCompany.sUid).click();
			UOBHoldingCompany.btnEnableAccessSubsidiary().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnEnableAccessSubsidiary().click();
			OBCommon.toggleFrames();
			UOBHoldingCompany.btnEnableAccessConfirm().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnEnableAccessConfirm().click();
			OBCommon.switchToDefaultContent();
			UOBHoldingCompany.btnSave().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnSave().click();
          
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			UOBHoldingCompany.hmSearchHoldingCompany =Excel.getXlsRowContentAsMap(
					UOBHoldingCompany.sHCCOMP_TEST_DATA_FILE,UOBHoldingCompany.sHCCOMP_TEST_SHEET_NAME, 1);
			UOBHoldingCompany.lnkHoldingCompany()
					.waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkHoldingCompany().click();			
			// The search text is always the HoldingCompanyId entry, whatever label Criteria
			// selects.
			UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(UOBHoldingCompany.hmSearchHoldingCompany
					.get(UOBHoldingCompany.sCriteria));
			UOBHoldingCompany.tfHoldingCompanySearchFor()
								.setText(UOBHoldingCompany.hmSearchHoldingCompany
										.get(UOBHoldingCompany.sHoldingCompanyId));
			UOBHoldingCompany.btnHoldingCompanySearch().click();
			UOBHoldingCompany.lnkHCLinkOnSrch(
					UOBHoldingCompany.hmSearchHoldingCompany
					.get(UOBHoldingCompany.sHoldingCompanyId)).click();
			UOBHoldingCompany.lnkPendingApprovalUser1().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnApproveUser().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.btnApproveUser().click();			
			} catch (Exception e) {
			Log.errorHandler("Error occurred in linkSubsidiaryToUser",e);
		}
	}
	
	/**
	 * This method will set Adaptive Auth as unchecked
	 */
	public static void setAdapAutheAsUnchecked() {
		// Clicks the adaptive authentication checkbox only when it is checked, so repeated runs
		// leave it unchecked instead of toggling it back on. Preview and Submit are clicked either
		// way, so the parameters are submitted again even when nothing changed.
		try {
			UOBHoldingCompany.lnkConfigurationTab().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.lnkConfigurationTab().click();
			UOBHoldingCompany.lnkSystemTab().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkSystemTab().click();

			UOBHoldingCompany.lnkFeatureEnableParameters1().click();
			if (UOBHoldingCompany.chkAdaptiveAuthentication().ischecked()) {
				UOBHoldingCompany.chkAdaptiveAuthentication().focus();
				UOBHoldingCompany.chkAdaptiveAuthentication().click();
			}
			UOBHoldingCompany.btnFeatureEnblPreviewParam().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnFeatureEnblPreviewParam().click();
			UOBHoldingCompany.btnFeatureEnblSubmitParam().waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnFeatureEnblSubmitParam().click();
			} catch (Exception e) {
			Log.errorHandler("Error occurred in setAdapAutheAsUnchecked",e);
		}
				
	}
	
	/**
	 * This method will naviagte to Login Parameters lnkLoginParameters1
	 */
	public static void navigateLoginParam() {
		// Only navigates to Login Parameters; nothing on that page is changed here.
		try {
			UOBHoldingCompany.lnkConfigurationTab().waitForVisibility(
					Log.giAutomationShortTO);
			UOBHoldingCompany.lnkConfigurationTab().click();
			UOBHoldingCompany.lnkSystemTab().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkSystemTab().click();

			UOBHoldingCompany.lnkLoginParameters1().waitForVisibility(Log.giAutomationShortTO);
			UOBHoldingCompany.lnkLoginParameters1().click();
			} catch (Exception e) {
			Log.errorHandler("Error occured in navigating to Login Parameters navigateLoginParam() ",e);
		}
		
	}
	
	
	
	/**
	 * This method will Navigating to Remove Holding Company
	 */
	public static void navigateToRemoveHoldingCompany() {
		// A missing Remove button is turned into an exception, so it reaches the shared handler
		// without any click.
		try {
		if (!UOBHoldingCompany.btnRemoveHC()
				.waitForVisibility(Log.giAutomationLongTO))
			throw new Exception("Remove Holding Company Button is not visible");
		UOBHoldingCompany.btnRemoveHC().click();
		}catch (Exception e) {
			Log.errorHandler("Error occured in navigating to Remove Holding Company  ",e);
		}		
	}
	
	/**
	 * This method will Remove  Holding Company
	 */
	public static void removeHoldingCompany() {
		// Confirms the removal with the submit_submit button, then waits for the Remove button to
		// show again before returning.
		try{
		if (!UOBHoldingCompany.btnSubsidiarySubmit().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("Remove Holding Company Button is not visible");
		UOBHoldingCompany.btnSubsidiarySubmit().click();
		UOBHoldingCompany.btnRemoveHC().waitForVisibility(Log.giAutomationLongTO);
		}catch (Exception e) {
			Log.errorHandler("Error occured while Removing Holding Company  ",e);
		}
	}
	
	/**
	 * This method will cancel Holding Company
	 */
	public static void cancelHoldingCompany() {
		// Clicks the submit_cancel button. unlinkSubsidiary and removeHoldingCompany(String) use
		// this as their cancel branch.
		try{	
		if (!UOBHoldingCompany.btnCancelHoldingCompany()
						.waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("Cancel Holding Company Button is not visible");
		UOBHoldingCompany.btnCancelHoldingCompany().click();
		}catch (Exception e) {
			Log.errorHandler("Error occured while cancelling Removing Holding Company  ",e);
		}
		
	}
	
	/**
	 * This method will Remove Holding Company based on the sFlow1 passed 
	 * @param sFlow1 
	 */
	public static void removeHoldingCompany(String sFlow1) {
		// Opens the remove page first, whatever the flow. Then Remove Holding Company confirms and
		// cancel backs out, both matched ignoring case, and any other value is reported. A null
		// flow throws inside the try and is reported.
		try {
		navigateToRemoveHoldingCompany();
		if (sFlow1.equalsIgnoreCase(sRemoveHoldingcompany))
			removeHoldingCompany();

		else if (sFlow1.equalsIgnoreCase(sCancel))
			cancelHoldingCompany();
		else
			Log.errorHandler("Not a valid flow");
		}catch (Exception e) {
			Log.errorHandler("Error occured while removing Holding Company",e);
		}
		
	}

	/**
	 * This method will search subsidiaryusers based on sSearchKey  and sSearchValue
	 * @param sSearchKey
	 * @param sSearchValue
	 */
	public static void searchSubsidiaryUser(String sSearchKey, String sSearchValue) {
		// Selects the search key by partial label, types the value and clicks search, then waits
		// the long timeout. A missing list or text field is thrown and reported before any search.
		try{	
		if (!lstSearchKey().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("lstSearchKey() is not visible");
		lstSearchKey().selectByPartialLabel(sSearchKey);
		if (!tfSearchValue().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("tfSearchValue() is not visible");
		tfSearchValue().setText(sSearchValue);
		btnSearchSubsidaryUser().waitForVisibility(Log.giAutomationLongTO);
		btnSearchSubsidaryUser().click();
		Platform.sleep(Log.giAutomationLongTO);
		
		}catch (Exception e) {
			Log.errorHandler("Error occured in searching subsidiary user ",e);
		}
		
	}
	
	/**
	 * This method will verify search Holding Company  Details
	 * @param hmSearchHoldingCompany
	 * @return true when the search by name matched every row
	 */
	public static boolean verifySearchHoldingCompany(Map<String, String> hmSearchHoldingCompany) {
		// Criteria picks the check. For Holding Company ID it reads column 2 of ec_table; an empty
		// or null list requires the no-companies text, otherwise only the first row is compared
		// and the outcome is reported, with bFlag left false. For Holding Company Name it reads
		// column 1 and returns true only if every row equals HoldingCompanyName, ignoring case.
		// Rows HC One and hc one give true; HC One and HC Two give false.
		Boolean bFlag=false;
		try {
			
			int iUserIDColumnNumber=0;
			Platform.sleep(Log.giAutomationNormalTO);
			String sSearchKey=hmSearchHoldingCompany.get(UOBHoldingCompany.sCriteria);
			System.out.println("criteria....."+sSearchKey);
			String sSearchValue=hmSearchHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyId);
			
						
			if(sSearchKey.equalsIgnoreCase(UOBHoldingCompany.sHoldingCompId)){				
				System.out.println("inside if.........");
				List listHoldCompId=UOBTable.getColValuesFromTable(
						UOBHoldingCompany.secTableId,
						UOBHoldingCompany.iColNo2);
				if((listHoldCompId==null)||listHoldCompId.isEmpty()){// No Holding Company Found
					Browser.validateTextExists(UOBHoldingCompany.sNoCompFound,  Log.giAutomationLongTO,true);
				}else{
				String sHoldCompID=(String) listHoldCompId.get(0);
				if(sHoldCompID.equalsIgnoreCase(sSearchValue))
					Log.logScriptInfo("Exact Search is working fine for HoldingCompanyId");
				else
					Log.errorHandler("Exact Search is not working fine for HoldingCompanyId");
				
			}
			
			
		}else if(sSearchKey.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName))
			{	
				sSearchValue=hmSearchHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyName);
				
					
				List listHoldCompName=UOBTable.getColValuesFromTable(
					UOBHoldingCompany.secTableId,
					UOBHoldingCompany.iColNo1);
				
				if((listHoldCompName==null)||listHoldCompName.isEmpty()){
					Browser.validateTextExists(UOBHoldingCompany.sNoCompFound,	Log.giAutomationLongTO,true);
				}else{
					for(int i=0;i<listHoldCompName.size();i++){
						String sHoldCompName=(String) listHoldCompName.get(i);
						if(sHoldCompName.equalsIgnoreCase(sSearchValue))
							bFlag=true;
						else{
							bFlag=false;
							Log.errorHandler("Exact Search is not working fine for HoldingCompanyName");
							break;
						}
					}	
					if(bFlag)
					Log.logScriptInfo("Exact Search is working fine for HoldingCompanyName");
			}
			}				
				
		
			} catch (Exception e) {
			Log.errorHandler("Error occurred in createHoldingCompany", e);
		}
		return bFlag;
	}
	
	/**
	 * This method will unlink a subsidiary where iRowNumber is the row no and j is the link no
	 * @param iRowNumber
	 * @param j
	 */
	public static void unlinkSubsidiary(int iRowNumber, int j) {
		// iRowNumber picks the occurrence of selectActionButtonSub_0, counting from 1. j is the
		// menu id number passed to lnkUnlinkSubsidiary(int), which takes that menu's second
		// anchor. The submit_submit button then confirms.
		try {
			UOBHoldingCompany.btnSelectActionMngSubsidiary(iRowNumber)
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSelectActionMngSubsidiary(iRowNumber)
					.click();
			UOBHoldingCompany.lnkUnlinkSubsidiary(j)
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.lnkUnlinkSubsidiary(j).click();
			UOBHoldingCompany.btnSubmitParameters()
					.waitForVisibility(Log.giAutomationNormalTO);
			UOBHoldingCompany.btnSubmitParameters().click();
			}catch (Exception e) {
			Log.errorHandler("Error occured unlinking a subsidiary from Holding Company'", e);
		}
		
	}
	
	/**
	 * This method will set Data ToEdit Holding Company based on hmeditHoldingCompany details
	 * @param hmeditHoldingCompany
	 */
	public static void setDataToEditHoldingCompany(
			Map<String, String> hmeditHoldingCompany) {
		// Types the name and ID, then requires the authentication type list before selecting the
		// label from the AuthenticationType entry. If the list is missing, the label is not set
		// and the failure is reported.
		try {
			UOBHoldingCompany.tfHoldingCompanyName().setText(hmeditHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyName));
			UOBHoldingCompany.tfHoldingCompanyId().setText(hmeditHoldingCompany.get(UOBHoldingCompany.sHoldingCompanyId));
			if (!UOBHoldingCompany.lstAuthenticationType().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("lstAuthenticationType is not visible");
			UOBHoldingCompany.lstAuthenticationType().selectByLabel(hmeditHoldingCompany.get(UOBHoldingCompany.sHCAuthenticationType));
			}catch (Exception e) {
			Log.errorHandler("Error occured while setting Data  To Edit Holding Company", e);
		}
		
	}
	
	/**
	 * This method will navigate To Edit Holding Company
	 */
	public static void navigateToEditHoldingCompany() {
		// Clicks Edit and waits for the Preview button, the control previewHoldingCompany starts
		// from.
		try {
			UOBHoldingCompany.btnEditHoldingCompany().waitForVisibility(
					Log.giAutomationLongTO);
			UOBHoldingCompany.btnEditHoldingCompany().click();
			UOBHoldingCompany.btnPreviewHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
			}catch (Exception e) {
			Log.errorHandler("Error occured while navigating To Edit Holding Company", e);
		}
		
	}
	
	/**
	 * This method will navigate To Preview Holding Company  details
	 * @param hmeditHoldingCompany
	 */
	public static void previewHoldingCompany(
			Map<String, String> hmeditHoldingCompany) {
		// After Preview, flow2 is read only when ChkFlow2 is yes. The else chain belongs to the
		// inner if, so any other ChkFlow2 value ends the method without a report.
		// SubmitHoldingCompany submits and calls OBCommon.verifySuccessfulSubmit.
		// EditHoldingCompany reopens the edit form. cancel cancels and expects the view heading.
		// Other flow2 values throw and are reported.
		try {
			UOBHoldingCompany.btnPreviewHoldingCompany()
					.waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnPreviewHoldingCompany().click();
			if (hmeditHoldingCompany.get(UOBHoldingCompany.sChkFlow2).equalsIgnoreCase(
					UOBHoldingCompany.sYes))
				if (hmeditHoldingCompany.get(UOBHoldingCompany.sFlow2)
						.equalsIgnoreCase(UOBHoldingCompany.sSubmitHoldingComp)) {
					UOBHoldingCompany.btnSubmitHoldingCompany().click();
					OBCommon.verifySuccessfulSubmit();
				} else if (hmeditHoldingCompany.get(UOBHoldingCompany.sFlow2)
						.equalsIgnoreCase(UOBHoldingCompany.sEditHoldingComp)) {
					UOBHoldingCompany.navigateToEditHoldingCompany();
				} else if (hmeditHoldingCompany.get(UOBHoldingCompany.sFlow2)
						.equalsIgnoreCase(UOBHoldingCompany.sCancel)) {
					UOBHoldingCompany.btnCancelHoldingCompany()
							.waitForVisibility(Log.giAutomationLongTO);
					UOBHoldingCompany.btnCancelHoldingCompany().click();
					Browser.validateTextExists(
							UOBHoldingCompany.SViewHCComp,
							Log.giAutomationLongTO);
				} else
					throw new Exception("flow2 is not valid");
			}catch (Exception e) {
			Log.errorHandler("Error occured while navigating to PreviewHoldingCompany", e);
		}
		
	}
	
	/**
	 * This method back to Holding Company
	 */
	public static void backHoldingCompany() {
		// Clicks Back, then expects the view page heading.
		try {
			UOBHoldingCompany.btnBack().waitForVisibility(Log.giAutomationLongTO);
			UOBHoldingCompany.btnBack().click();
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationLongTO);
			}catch (Exception e) {
			Log.errorHandler("Error occured while clicking on Back Button and navigating To View Holding Company", e);
		}
		
	}
	
	/**
	 * This method will edit Holding Company  Details
	 * @param hmEditHoldingCompany
	 */
	public static void editHoldingCompany(Map<String, String> hmEditHoldingCompany) {
		// Opens the edit form and fills it, then flow1 decides. Back leaves through
		// backHoldingCompany. Preview hands the same map to previewHoldingCompany, so ChkFlow2 and
		// flow2 must be present for that path. Any other value is thrown and reported.
		try {
			UOBHoldingCompany.navigateToEditHoldingCompany();
			UOBHoldingCompany.setDataToEditHoldingCompany(hmEditHoldingCompany);
			if (hmEditHoldingCompany.get(UOBHoldingCompany.sFlow1).equalsIgnoreCase(UOBHoldingCompany.sBack))
				UOBHoldingCompany.backHoldingCompany();
			else if (hmEditHoldingCompany.get(UOBHoldingCompany.sFlow1).equalsIgnoreCase(UOBHoldingCompany.sPreview))
				UOBHoldingCompany.previewHoldingCompany(hmEditHoldingCompany);
			else
				throw new Exception("Flow is not valid");
			}catch (Exception e) {
			Log.errorHandler("Error occured while editing Holding Company'", e);
		}	
	}
	
	/**
	 * This method will navigate To Edit Holding Company User based on hmEditHoldingCompanyUser details
	 * @param hmEditHoldingCompanyUser
	 */
	public static void navigateToEditHoldingCompanyUser(Map<String, String> hmEditHoldingCompanyUser) {
		// Opens the user from the link whose text equals the UserId entry, then clicks
		// btnEditUserSave once. saveEditHoldingCompanyUser clicks that same locator again after
		// the fields change.
		try {
			if (!lnkUserID(hmEditHoldingCompanyUser.get(sUserIdentification)).waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("lnkUserId not visible");
			lnkUserID(hmEditHoldingCompanyUser.get(sUserIdentification)).click();	
			if (!btnEditUserSave().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception ("(btnEditUserSave not visible");
			btnEditUserSave().click();	
			}catch (Exception e) {
			Log.errorHandler("Error occured while navigating To Edit Holding CompanyUser", e);
		}
		
	}
	 
	/**
	 * This method will save Holding Company User details
	 */
	public static void saveEditHoldingCompanyUser() {
		// Requires the editUserSaveButton link within the long timeout before clicking it.
		try {
			if (!btnEditUserSave().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception ("editUserSave button is not visible");
			btnEditUserSave().click();
			}catch (Exception e) {
			Log.errorHandler("Error occured while saving Edit Holding Company User", e);
		}	
	}
	
	/**
	 * This method will cancel Edit Holding Company User details
	 */
	public static void cancelEditHoldingCompanyUser() {
		// Cancels through the editUserCancelButton link, then expects the view page heading.
		try {
			if (!lnkCancelEditHC().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception ("editUserCancel button is not visible");
			lnkCancelEditHC().click();	
			Browser.validateTextExists(UOBHoldingCompany.SViewHCComp, Log.giAutomationLongTO);
			}catch (Exception e) {
			Log.errorHandler("Error occured while Cancelling Edit Holding Company User", e);
		}
	}
	
	/**
	 * This method will Set Data To Edit Holding Company User details
	 * @param hmEditHoldingCompUser
	 */
	public static void setDataToEditHoldingCompanyUser(
			Map<String, String> hmEditHoldingCompUser) {
		// Uses the default language list as the readiness check. It then fills the name, email,
		// mobile and external authentication fields from the FirstName, MiddleName, LastName,
		// Email, MobileNumber and ExternalAuthenticationId keys, and picks the language by partial
		// label from DefLang.
		try {
			if (!lstDefaultLocale().waitForVisibility(Log.giAutomationLongTO))
					throw new Exception("lstDefaultLocale is not visible");
			tfFirstName().setText(hmEditHoldingCompUser.get(sFirstName));
			tfMiddleName().setText(hmEditHoldingCompUser.get(sMiddleName));
			tfLastName().setText(hmEditHoldingCompUser.get(sLastName));
			tfEmail().setText(hmEditHoldingCompUser.get(sEmail));
			tfMobileNumber().setText(hmEditHoldingCompUser.get(sMobileNumber));
			tfExternalAuthID().setText(hmEditHoldingCompUser.get(sExternalAuthenticationId));
			lstDefaultLocale().selectByPartialLabel(hmEditHoldingCompUser
							.get(sDefLanguage));
			} catch (Exception e) {
			Log.errorHandler("Error occurred while setting data to EditHoldingCompanyUser",e);
		}
		
	}
	
	/**
	 * This method will  Edit Holding Company User details
	 * @param hmEditHoldingCompanyUser
	 */
	public static void editHoldingCompanyUser(Map<String, String> hmEditHoldingCompanyUser) {
		// flow1, matched as cancel or save ignoring case, decides the last step. Any other value
		// is reported and neither button is clicked.
		try {
			navigateToEditHoldingCompanyUser(hmEditHoldingCompanyUser);
			setDataToEditHoldingCompanyUser(hmEditHoldingCompanyUser);
	
			if (hmEditHoldingCompanyUser.get(sFlow1).equalsIgnoreCase(sCancel))
				cancelEditHoldingCompanyUser();
			else if (hmEditHoldingCompanyUser.get(sFlow1).equalsIgnoreCase(sSave))
				saveEditHoldingCompanyUser();
			else
				Log.errorHandler("Error occurred in selecting flow");
			}catch (Exception e) {
			Log.errorHandler("Error occured while Editing  Holding Company User", e);
		}
		
	}
	
	/**
	 * This method will  navigate to delete Holding Company User based on information in hmDeleteHoldingCompanyUser
	 * @param hmDeleteHoldingCompanyUser
	 */
	public static void navigateTodeleteHoldingCompanyUser(
			Map<String, String> hmDeleteHoldingCompanyUser) {
		// Opens the user named by the UserId entry, clicks Delete and requires the delete
		// confirmation heading. A missing link or button is thrown and reported before any later
		// click.
		try {
			if (!lnkUserID(hmDeleteHoldingCompanyUser.get(sUserIdentification))
					.waitForVisibility(Log.giAutomationLongTO))
					throw new Exception ("lnkUserId is not visible");
			lnkUserID(hmDeleteHoldingCompanyUser.get(sUserIdentification))
					.click();
			if (!btnDeleteUser()
					.waitForVisibility(Log.giAutomationLongTO))
					throw new Exception ("btnDeleteUser() is not visible");
			btnDeleteUser().click();
			Browser.validateTextExists(sDeleteHoldingCompUser, Log.giAutomationLongTO,true);
			}catch (Exception e) {
			Log.errorHandler("Error occured while navigating to delete  Holding Company User", e);
		}
		
	}

	/**
	 * This method will  delete Holding Company User details based on sFlow1
	 * @param sFlow1
	 */
	public static void deleteOrCancelholdCompuser(String sFlow1) {
		// Delete confirms with the editUserRemoveButton link, and cancel uses the same cancel link
		// as the edit screen. Anything else is thrown and reported.
		try {
			if (sFlow1.equalsIgnoreCase(sDelete)) {		
				if (!btnConfirmDelete().waitForVisibility(Log.giAutomationLongTO))
							throw new Exception ("btnConfirmDelete is not visible");
					
				btnConfirmDelete().click();
			} else if (sFlow1.equalsIgnoreCase(sCancel)){
				if(!lnkCancelEditHC().waitForVisibility(Log.giAutomationLongTO))
							throw new Exception ("lnkCancelEditHC() is not visible");
				lnkCancelEditHC().click();		
			} else
				throw new Exception ("flow1 is invalid");		
			}catch (Exception e) {
			Log.errorHandler("Error occured while navigating to delete  Holding Company User", e);
		}		
		
	}
	
	/**
	 * This method will  delete Holding Company User details 
	 * @param hmDeleteHoldingCompanyUser
	 */	
	public static void deleteHoldingCompanyUser(
			Map<String, String> hmDeleteHoldingCompanyUser) {
		// The flow1 entry goes to deleteOrCancelholdCompuser after navigation. Because navigation
		// catches its own exceptions, the confirmation step is attempted even after a navigation
		// failure.
		try {
			navigateTodeleteHoldingCompanyUser(hmDeleteHoldingCompanyUser);
			deleteOrCancelholdCompuser(hmDeleteHoldingCompanyUser.get(sFlow1));
			}catch (Exception e) {
			Log.errorHandler("Error occured while Editing  Holding Company User", e);
		}
		
	}
		
	/**
	 * This method will  Navigate To Unlock Holding Company User details 
	 * @param sUserId
	 */	
	public static void navigateToUnlockHoldingCompanyUser(String sUserId){
		// Finds the user's row by exact user ID, opens its Select Action menu and clicks Unlock
		// User. It then requires the reset-login title text.
		try {
			if (!UOBHoldingCompany.lnkAction(sUserId).waitForVisibility(
					Log.giAutomationLongTO))
				throw new Exception("link Actions is not visible");
			UOBHoldingCompany.lnkAction(sUserId).click();

			if (!UOBHoldingCompany.lnkUnlockUser().waitForVisibility(Log.giAutomationLongTO))
				throw new Exception("link Unlock user is not visible under Actions menu");
			else
				Log.logScriptInfo("link Unlock user is visible under Actions menu");
			UOBHoldingCompany.lnkUnlockUser().click();
			Browser.validateTextExists(UOBHoldingCompany.sUserUnlockTitleScreen, Log.giAutomationMedTO, true);
			
			}catch (Exception e) {
			Log.errorHandler("Error occured while Editing  Holding Company User", e);
		}		
		
	}
	
	/**
	 * This method will  Unlock Holding Company User details 
	 * @param hmUnlockHoldingCompanyUser
	 */	
	public static void unlockHoldingCompanyUser(
			Map<String, String> hmUnlockHoldingCompanyUser) {
		// The row's user ID comes from the column key SAMCompanyUsersApplib.sUserIdTestDataColumn.
		// The login ID to type comes from UnlockUserId, and the final button from flow1 via
		// resetOrCancelHoldCompUser.
		try {
			
			navigateToUnlockHoldingCompanyUser(hmUnlockHoldingCompanyUser.get(SAMCompanyUsersApplib.sUserIdTestDataColumn));
			setDataToUnlockHoldCompuser(hmUnlockHoldingCompanyUser);
			resetOrCancelHoldCompUser(hmUnlockHoldingCompanyUser.get(sFlow1));
			}catch (Exception e) {
			Log.errorHandler("Error occured whileUnlocking  Holding Company User", e);
		}	
		
	}
	
	/**
	 * This method will  reset Holding Company User details 
	 * @param hmUnlockHoldingCompanyUser
	 */	
	public static void resetHoldingCompanyUser(Map<String, String> hmUnlockHoldingCompanyUser) {
		// Same three steps as unlockHoldingCompanyUser, but it reaches the reset password screen
		// and fills in passwords. Both methods share resetOrCancelHoldCompUser for the last click.
		try {
			
			navigateToResetHoldingCompanyUser(hmUnlockHoldingCompanyUser.get(SAMCompanyUsersApplib.sUserIdTestDataColumn));
			setDataToResetHoldCompuser(hmUnlockHoldingCompanyUser);
			resetOrCancelHoldCompUser(hmUnlockHoldingCompanyUser.get(sFlow1));
			}catch (Exception e) {
			Log.errorHandler("Error occured whileUnlocking  Holding Company User", e);
		}			
	}
	
	/**
	 * This method will  Set Data To Unlock Holding Company User details 
	 * @param hmUnlockHoldingCompanyUser
	 */	
	public static void setDataToUnlockHoldCompuser(
			Map<String, String> hmUnlockHoldingCompanyUser) {
		// Types the UnlockUserId value into the login ID field. If that field never appears, the
		// error is reported and nothing is typed.
		try {
			if (UOBHoldingCompany.tfUnlockUserHoldingCompanyId()
					.waitForVisibility(Log.giAutomationLongTO)) {
				UOBHoldingCompany.tfUnlockUserHoldingCompanyId().setText(
						hmUnlockHoldingCompanyUser.get(sUnlockUserId));
				} else 
				Log.errorHandler("tfUnlockUserHoldingCompanyId is not visible");
			}catch (Exception e) {
			Log.errorHandler("Error occured whileUnlocking  Holding Company User", e);
		}	
		
	}
	
	/**
	 * This method will  Reset or Cancel Holding Company User details 
	 * @param sFlow
	 */	
	public static void resetOrCancelHoldCompUser(String sFlow){
		// cancel clicks submit_cancel and Reset Login clicks submit_reset, both compared ignoring
		// case. Any other value is reported and nothing is clicked.
		try {
			if (sFlow.equalsIgnoreCase(sCancel)) {
				UOBHoldingCompany.btnCancelHoldingCompany().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.btnCancelHoldingCompany().click();
			} else if (sFlow.equalsIgnoreCase(sResetLogin)) {
				UOBHoldingCompany.btnHCUserResetLogin().waitForVisibility(Log.giAutomationLongTO);
				UOBHoldingCompany.btnHCUserResetLogin().click();
			} else
				Log.errorHandler("flow is invalid");
					
			}catch (Exception e) {
			Log.errorHandler("Error occured whileUnlocking  Holding Company User", e);
		}	
	}

	/**
	 * This method will  Set Data To Reset Holding Company User details 
	 * @param hmUnlockHoldingCompanyUser
	 */	
	public static void setDataToResetHoldCompuser(Map<String, String> hmUnlockHoldingCompanyUser) {
		// After typing UnlockUserId, the Is Generate entry chooses the next step. yes clicks
		// Generate. No types the NewPassword and ConfirmPassword entries into the two reset
		// fields. Any other value is reported. A missing Is Generate entry throws on
		// equalsIgnoreCase, and the exception is caught and reported.
		try {
			if (UOBHoldingCompany.tfUnlockUserHoldingCompanyId()
					.waitForVisibility(Log.giAutomationLongTO)) {
				UOBHoldingCompany.tfUnlockUserHoldingCompanyId().setText(
						hmUnlockHoldingCompanyUser.get(sUnlockUserId));
				if (hmUnlockHoldingCompanyUser.get(sIsGenerate).equalsIgnoreCase(sYes)) {
					UOBHoldingCompany.btnGenerate().waitForVisibility(Log.giAutomationLongTO);	
					UOBHoldingCompany.btnGenerate().click();	
				} else if(hmUnlockHoldingCompanyUser.get(sIsGenerate).equalsIgnoreCase(sNo)){
					UOBHoldingCompany.tfUserResetNewPassword().setText(hmUnlockHoldingCompanyUser.get(sNewPasswrd));
					UOBHoldingCompany.tfUserResetConfirmPassword().setText(hmUnlockHoldingCompanyUser.get(sConfirmPasswrd));
				}else{
					Log.errorHandler("IsGenerate has an invalid option");						
				}				
					} else{
						Log.errorHandler("tfUnlockUserHoldingCompanyId is not visible");
			}				
			}catch (Exception e) {
			Log.errorHandler("Error occured while setting data to Rese  Holding Company User", e);
		}	
	}
		
	/**
	 * This method will  Navigate To Reset Holding Company User details 
	 * @param sUserId
	 */	
	public static void navigateToResetHoldingCompanyUser(String sUserId) {              
		// Works like navigateToUnlockHoldingCompanyUser, but picks Reset Password from the row's
		// menu, hovering before the click. It then requires the reset password screen title.
		try {
			
			if (!UOBHoldingCompany.lnkAction(sUserId).waitForVisibility(
					Log.giAutomationLongTO))
				throw new Exception("link Actions is not visible");
			UOBHoldingCompany.lnkAction(sUserId).click();

			if (!UOBHoldingCompany.lnkResetPassword().waitForVisibility(Log.giAutomationLongTO))
				throw new Exception("link Unlock user is not visible under Actions menu");
			else
				Log.logScriptInfo("link Rset user is visible under Actions menu");
			UOBHoldingCompany.lnkResetPassword().mouseOver();
			UOBHoldingCompany.lnkResetPassword().click();
			Browser.validateTextExists(UOBHoldingCompany.sResetPasswordScreen, Log.giAutomationMedTO, true);
			
			}catch (Exception e) {
			Log.errorHandler("Error occured while Editing  Holding Company User", e);
		}				
	}
	
	/**
	 * This method will  Search field for Personnel activity page
	 * @param sActivity
	 */
	
	public static void searchPersonnelActivityPage(String sActivity) {
		// Opens the personnel activity page through HoldingCompany_Activity. It clicks View User
		// Activity and the user-function radio only if each appears within the normal timeout. It
		// then clicks the option containing sActivity, sets both date fields to DateTime.todayPlus
		// with zero offsets, and clicks search if visible.
		try{
		
			HoldingCompany_Activity.navigateToPersonnelActivityPage();
			if (UOBHoldingCompany.lnkViewUserActivity().waitForVisibility(Log.giAutomationNormalTO))
				UOBHoldingCompany.lnkViewUserActivity().click();
			if(UOBHoldingCompany.rbHoldingCompanyUserFunction().waitForVisibility(Log.giAutomationNormalTO))
				UOBHoldingCompany.rbHoldingCompanyUserFunction().click();
			UOBHoldingCompany.lstHCAdminUsrFunction(sActivity).click();
			UOBHoldingCompany.tfHCFunStrtDate().setText(DateTime.todayPlus(iVal0, iVal0, iVal0));
			UOBHoldingCompany.tfHCFunEndDate().setText(DateTime.todayPlus(iVal0, iVal0, iVal0));
			if(UOBHoldingCompany.btnSearch().waitForVisibility(Log.giAutomationNormalTO))	
			UOBHoldingCompany.btnSearch().click();
		
		} catch (Exception e){
			Log.errorHandler("Error occured in searching and viewing an HoldingCompany searchPersonnelActivityPage() ",e);
		}
	}
	
}
