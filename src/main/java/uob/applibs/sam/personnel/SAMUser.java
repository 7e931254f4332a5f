package uob.applibs.sam.personnel;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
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
import uob.applibs.common.UOBTable;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.ManagePaymentApplib;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;

/**
 * Static helpers and locators for SAM users, user groups and company class of service. Every
 * locator method builds a new widget object on each call. Most flow methods catch every exception
 * and report it through Log.errorHandler.
 */
public class SAMUser {

	public static final String sHundred = "100";
	public static final String sNoUsers = "No Users Found";
	public static final String sRemoveGroupUsers = "Remove Group Users";
	public static final String sAddGroupUsers = "Add Group Users";
	public static final String sAddUsers = "Add Users";
	public static final String sApprovalStatus = "Approval Status";
	public static final String sDescription = "Description";
	/**
	 * Index constants spliced into the XPath locators below. In XPath positions start at 1, so i
	 * picks the first following link, k the fourth and k5 the fifth. x is used as the zero-based
	 * suffix of a check box id. Changing a value shifts every locator that uses it.
	 */
	public static final int x = 0;
	public static final int k = 4;
	public static final int k5 = 5;
	public static final int i = 1;
	public static final int j = 2;
	public static final String sDeleteUser = "Delete User";
	public static final String sViewUser = "View User";
	public static final String sCreateUser = "Create New User";
	public static final boolean sFalse = false;
	public static final boolean sTrue = true;
	/**
	 * sView and sEntitlementLink_Link wrap a group's entitlement text to form the id of its view
	 * link. See verifyAccountOrDataServiceOrFunctionalAccess.
	 */
	public static final String sView = "view";
	public static final String sEntitlementLink_Link = "EntitlementLink_Link";
	/**
	 * Has the same value as sHundred. setEntitlementToUserGroup passes it to the items-per-page
	 * list.
	 */
	public static final String sItemCount = "100";
	public static final String sNone = "None";
	public static final String sUsers = "Users";
	public static final String sFull = "Full";
	public static final String sCustom = "Custom";
	public static final String sManageUserGroups = "Manage User Groups";
	
	//User Details
	public static final String sFirstUserName = "Test";
	public static final String sLastUserNameSpec = "User#";
	public static final String sLastUserName = "User";
	public static final String sEmail = "noreply@mail.example";
	public static final String sLanguage = "English (United States)";
	public static final String sSurName="Rowan";
	public static final String sNewPassword="rowan1234";
	public static final String sSuccessful="Successful Submit";
	public static final String sPwd = "abcd1234";
	public static final String sSetApprovalsIntSection="INTERNATIONAL";
	public static final String sSEPASetApprovalsIntLabel="SEPA Credit Transfer";
	public static final String sSetCustomLimitsSection="International";
	public static final String sSEPASetCustomLimitsLabel="SEPA Credit Transfer";
	public static final String sEntitleUserHeader="Entitle User";
	public static final String sSEPASetCustomOptionsLabel="International SEPA Credit Transfer";
	public static final String sEditFunctionalAccessHeader="Edit Functional Access";
	public static final String sSetUpFunctionalAccessSection="International Payments";
	public static final String sSEPASetUpFunctionalAccessItem="SEPA Credit Transfer";
	public static final String sCOSPageHeading="Change Class of Service Defaults";
	public static final String sPhoneNumber="123456789";
	public static final String sInvalidLogin=" Invalid login";
	public static final String sPendingModfyAprval="Pending Modify Approval";
	public static final String sPendingAddAprval="Pending Add Approval";
	public static final String sInvalidLoginText="Invalid login. Please enter valid login information";
	public static final String sTempPwd="password1";
	public static final String sNewPwd="password";
	public static final String sPayCollectFromBusiness = "Pay/Collect from a Business";
	public static final String sPayChildSupport = "Pay Child Support";
	public static final String sCollectReturnedCheck = "Collect on a Returned Check";
	public static final String sErrorEmailValidation ="An email address is required so that passwords can be sent to the user";
	public static final String sDefaultAffiliate  ="Default Affiliate";
	public static final String sCompanyID="Company ID";
	/**
	 * Keys for the data maps given to createSupportPersonnel, setUserGroupAccess and
	 * setUserGroupFunctionalAccess. They are not final, so reassigning one changes the key every
	 * caller looks up.
	 */
	public static String sHmUseNavigateToManageUserGroupInSAM = "UseNavigateToManageUserGroupInSAM";
	public static String sHmAccountAccessType = "AccountAccessType";
	public static String sHmCheckAllGps = "CheckAllGps";
	public static String sHmCheckGroupNames = "CheckGroupNames";
	public static String sHmGroupNames = "sHmGroupNames";
	public static String sHmFname ="FName";
	public static String sHmLname ="LName";
	public static String sHmLanguage ="Language";
	public static String sHmEmailID ="EmailID";
	public static String sHmTempPassword ="TempPassword";
	public static String sHmAffiliateAccess ="AffiliateAccess";
	public static String sHmDefaultAffiliate ="DefaultAffiliate";
	public static String sHmPaymentType ="PaymentType";
	/**
	 * Gives full entitlement to the user passed as a parameter.
	 * First we need to be logged into SAM.		
	 * @param sUserID
	 */
	public static void setFullEntitlementToUser(String sUserID){
		// lnkSearchedUser locates by link text, so sUserID must match the shown user ID exactly.
		navigateToUserPageInSAM();
		tfUserSearch().setText(sUserID);
		btnSearchUser().click();
		lnkSearchedUser(sUserID).waitForVisibility(Log.giAutomationNormalTO);
		lnkSearchedUser(sUserID).click();
		SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnEditUser2().click();
		btnSaveAndContinueEditUser().waitForVisibility(Log.giAutomationNormalTO);
		// A click toggles the box, so it is only clicked when unchecked. Clicking a box that is
		// already checked would clear System Admin.
		if(!UOBAdministration.chkSystemAdmin().ischecked()){
			UOBAdministration.chkSystemAdmin().click();
		}
		//Set all approval previleges for user
		rdSetApprovalPrevileges().click();
		// A fixed pause, with no element waited on between choosing the radio button and clicking
		// Set Approval.
		Platform.sleep(2);
		btnSetApproval().click();
		btnSaveApprovalEditUser().waitForVisibility(Log.giAutomationLongTO);
		// Every input whose id contains "all_approve" matches. This covers the approve,
		// approve-own and approve-own-template "all" boxes for each payment type, as in
		// chkACHApproveAll and its siblings. An empty list simply skips the loop.
		List<WebElement> checkBoxes = SeleniumCore.driver.findElements(By.xpath("//input[contains(@id,'all_approve')]"));
		//select all check boxes in approval section
		for(WebElement chkBox:checkBoxes){
			// Only unselected boxes are clicked, because a click on a selected box would clear it.
			if(!chkBox.isSelected()){
				chkBox.click();
			}
		}
		btnSaveApprovalEditUser().click();
		SAMCompany.rdlSetFullAccessIndUser().click();
		btnSaveEditUser().click();
		// Success is judged only by "Successful Submit" appearing anywhere on the page. A failure
		// goes to Log.errorHandler and is not thrown.
		if(Browser.textExists(sSuccessful)){
			Log.logScriptInfo("Full access is provided to user");
		}else{
				Log.errorHandler("Error occured while providing full access to user");
		}	
	}
	
	/**
	 * Same navigation as setFullEntitlementToUser. It also makes sure System Admin is checked
	 * before switching payment limits to unlimited. A SAM session must be open.
	 */
	public static void setUnlimitedPaymentLimitsToUser(String sUserID){
		navigateToUserPageInSAM();
		tfUserSearch().setText(sUserID);
		btnSearchUser().click();
		lnkSearchedUser(sUserID).waitForVisibility(Log.giAutomationNormalTO);
		lnkSearchedUser(sUserID).click();
		SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnEditUser2().click();
		btnSaveAndContinueEditUser().waitForVisibility(Log.giAutomationNormalTO);
		if(!UOBAdministration.chkSystemAdmin().ischecked()){
			UOBAdministration.chkSystemAdmin().click();
		}
		rdSetUnlimitedPaymentLimits().click();
		btnSaveEditUser().click();
		if(Browser.textExists(sSuccessful)){
			Log.logScriptInfo("Unlimited Payments Limits access is set for user "+sUserID);
		}else{
				Log.errorHandler("Error occured while providing unlimited Payments access to User");
		}	
	}
	
	/**
	 * Waits the pause timeout before any frame switch.
	 */
	public static void switchToReportsframe() throws Exception
	{
		Platform.sleep(Log.giAutomationPause2TO);	
		// Both sides are lower-cased, so the engine name matches in any case. A null engine name
		// throws NullPointerException out of this method. Only the WebDriver engine enters
		// "reportframe"; any other engine just waits the normal timeout.
		if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) 
		{
			SeleniumCore.driver.switchTo().frame("reportframe");
			Platform.sleep(Log.giAutomationShortTO);
		}
		else
		{
			Platform.sleep(Log.giAutomationNormalTO);
		}
		

	}

	//navigate to Report  window
	public static void navigateTOReportWindowUOB(){
		
		//just to navigate to reports window 
		try{
			// The second handle the iterator yields is taken as the popup. With only one window
			// open, the second next() throws NoSuchElementException, which the catch turns into a
			// logged error.
			Set<String> windowids = SeleniumCore.driver.getWindowHandles();
			Iterator<String> it = windowids.iterator();
			String mainWin = it.next();
			String popupWin = it.next();
			SeleniumCore.driver.switchTo().window(popupWin);
		}catch(Exception e){
			Log.errorHandler("Error occured in switching to report frame");
		}
	}
	//after navigating to report window navigate back to main window 
	
	public static void navigateTOMainWindowUOB(){

		//switch back to the first (main) window
		try{
			// The first handle the iterator yields is treated as the main window.
			Set<String> windowids = SeleniumCore.driver.getWindowHandles();
			Iterator<String> it = windowids.iterator();
			String mainWin = it.next();
			SeleniumCore.driver.switchTo().window(mainWin);
		}catch(Exception e){
			Log.errorHandler("Error occured in switching to report frame");
		}
	}
	
	/**
	 * Creates support personnel
	 */
	public static void createSupportPersonnel(String randonUserID,Map<String,String> hmCreateSuppPers){
	    // A numeric suffix from Randomize.genNumeric is added to the password from the map, so
	    // each run submits a new value. A missing map entry still yields a string, "null" followed
	    // by the suffix.
	    String sTempPassword = hmCreateSuppPers.get(sHmTempPassword)+Randomize.genNumeric(2,2);
		SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationNormalTO);
		SAMPersonnel.lnkPersonnel().click();
		SAMPersonnel.lnkEnrollSupportPersonnel().waitForVisibility(
				Log.giAutomationNormalTO);
		SAMPersonnel.lnkEnrollSupportPersonnel().click();
		SAMPersonnel.tfFirstName().waitForVisibility(
				Log.giAutomationNormalTO);
		SAMPersonnel.tfFirstName().setText((hmCreateSuppPers.get(sHmFname)));
		SAMPersonnel.tfLastName().setText((hmCreateSuppPers.get(sHmLname)));
		SAMPersonnel.tfUserId().setText(randonUserID);
		//language -- drop down -- select from file -- english (united states)
		SAMPersonnel.lstDefaultLanguage().selectByLabel((hmCreateSuppPers.get(sHmLanguage)));
		//clicking on continue button
		SAMPersonnel.btnSupportPersonContinue().click();
		
		// The phone number always comes from sPhoneNumber, not from the map.
		SAMPersonnel.tfPhoneNumber().waitForVisibility(Log.giAutomationNormalTO);
		SAMPersonnel.tfPhoneNumber().setText(sPhoneNumber);	
		SAMPersonnel.tfEmailId().setText((hmCreateSuppPers.get(sHmEmailID)));
		// The same value goes into both password fields, so the confirmation always matches.
		SAMPersonnel.tfTemporaryPassword().setText(sTempPassword);
		SAMPersonnel.tfConfirmPassword().setText(sTempPassword);
		SAMPersonnel.lstAffiliateAccess().selectByLabel((hmCreateSuppPers.get(sHmAffiliateAccess)));
		Platform.sleep(Log.giAutomationPause1TO);
		// Affiliate access is selected and paused on before the default affiliate is picked.
		SAMPersonnel.lstDefaultAffliate().selectByLabel((hmCreateSuppPers.get(sHmDefaultAffiliate)));
		Platform.sleep(Log.giAutomationPause1TO);
		// select group chkbox
		SAMPersonnel.chkSelectGroup().waitForVisibility(
				Log.giAutomationNormalTO);
		// Plain click, so the box's state is flipped from whatever the page shows at first.
		SAMPersonnel.chkSelectGroup().click();
		
		// Preview
		SAMPersonnel.btnPreviewPersonnel().waitForVisibility(
				Log.giAutomationLongTO);
		SAMPersonnel.btnPreviewPersonnel().click();
		// Submit personnel
		SAMPersonnel.btnSubmitPersonnel().waitForVisibility(
				Log.giAutomationLongTO);
		SAMPersonnel.btnSubmitPersonnel().click();

		// validation of user modification
		SAMPersonnel.lnkEnrollSupportPersonnel().waitForVisibility(Log.giAutomationNormalTO);

		// The literal is the same text as sSuccessful.
		if (Browser.textExists("Successful Submit")) {
			Log.logScriptInfo("Support person created successfully");
		} else {
			Log.errorHandler("Error occured in creating support person");
		}
		
	
	
	
	}
	
	/**
	 * Delete User group
	 */
	public static void deleteUserGroup(String userGroup){
	
		try{
	    
		//navigate to edit company page
		navigateUpToEditCompanyPage();
		//Setting the Company user page
		SAMCompany.lnkManageUsers().click();
		
		// The list is first raised to 100 items per page, so fewer pages need to be walked.
		lstItemsPerPage().waitForVisibility(Log.giAutomationMedTO);
		lstItemsPerPage().selectByLabel(sHundred);
		
		// Each check waits up to the medium timeout, so every page without the group costs that
		// wait before paging on.
		while(!SAMCompany.lnkSearchedUser(userGroup).waitForVisibility(Log.giAutomationMedTO)){
			if(OBCommon.lnkNextPageLink().isVisible()){
				OBCommon.lnkNextPageLink().click();
			}else{
				break;
			}
		}
		
		//open the user group
		if(SAMCompany.lnkSearchedUser(userGroup).waitForVisibility(Log.giAutomationMedTO)){
			
			SAMCompany.lnkSearchedUser(userGroup).click();
		}
		
		SAMCompany.btnDeleteUserGroup().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnDeleteUserGroup().click();
		
		//click on confirm button				
		SAMCompany.btnDeleteUserGroupConfirm().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnDeleteUserGroupConfirm().click();
		
		
		//Validating the the user group is deleted successfully				
		SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationMedTO);
		// Returning to the group list, shown by the Create Group button, is taken as success.
		if(SAMCompany.btnCreateGrp().isVisible()){
			
			Log.logScriptInfo("User group deleted successfully");	
		}
		else{
			Log.errorHandler("Error occured in user group deletion");
		}
		}catch(Exception e){
			Log.errorHandler("Error occured in user group deletion");
		}
	}
	
	/**
	 * creates user group with full access, navigates to manage user groups page first
	 * @param userGroupName
	 */
	public static void createUserGroup(String userGroupName) {

		try {
			// navigate to manage user groups page
				navigateToManageUserGroupInSAM();
				//Create user
				SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.btnCreateGrp().click();
				SAMCompany.tfGroupName().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfGroupName().setText(userGroupName);
				SAMCompany.tfGroupDescription().setText(userGroupName
						+ sDescription);
				SAMCompany.chkSystemAdmin().check();
				// set full access and save
				SAMCompany.rdlSetFullAccessGrp().click();
				SAMCompany.btnSaveCreateGrpScreen().click();

			//Validating if the user group is created successfully
			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationMedTO);
			// The Create Group button reappearing on the group list is the success test.
			if(SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("User group created successfully");	
			}else{
				Log.errorHandler("Error occured in user group creation");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in user group creation, createUserGroup()");
		}
	}
	
	/**
	 * creates custom user group , Needs to be in create user group page to create group
	 * @param userGroupName
	 */
	public static void createUserGroupCustomEntlmnt(String userGroupName) {

		try {
				SAMCompany.tfGroupName().waitForVisibility(Log.giAutomationLongTO);
				SAMCompany.tfGroupName().setText(userGroupName);
				SAMCompany.tfGroupDescription().setText(userGroupName
						+ sDescription);
				//check system admin if it is shown
				if(SAMCompany.chkSystemAdmin().isVisible()){
					SAMCompany.chkSystemAdmin().check();
				}
				//Navigation to the entitle user group page
				SAM_Companies_Users.navigateToEntitleUserGroupPage();
				//Saving the entitlement settings
				SAM_Companies_Users.saveEntitleUserGroupSettings(true);
			//Validating if the user group is created successfully
			if(SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("User group created successfully");	
			}else{
				Log.errorHandler("Error occured in user group creation");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in user group creation, createUserGroup()");
		}
	}
	
	/**
	 * Navigate to create user group page.
	 */
	public static void navigateToCreateUserGroupInSAM(){
		try {
			// navigate to manage user groups page
			navigateToManageUserGroupInSAM();
			
			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.btnCreateGrp().click();
			
			if(SAMCompany.tfGroupName().waitForVisibility(Log.giAutomationLongTO)){
				Log.logScriptInfo("Error in viewing group name text field");	
			}else{
				Log.errorHandler("Error in navigating to create page: Group Name not found");
			}
			
		}catch(Exception e){
			Log.errorHandler("Error in navigating to create User group page in SAM",e);
		}
	}
	
	/**
	 * Finds user group in all pages and edits it. Navigates to the edit page of the group.
	 * @param sUserGroupName
	 */
	public static void editUserGroup(String sUserGroupName){
		// The caller must already be on the Manage User Groups page, because the first wait is for
		// its Create Group button.
		try{
			
			Boolean bGroupFound = false;
			Boolean bNextPageLinkVisible = false;
			
			//wait for create group button
			SAMCompany.btnCreateGrp().waitForVisibility(Log.giAutomationLongTO);
			
			//check that at least one group is listed
			if (lnkGroupFirst().waitForVisibility(Log.giAutomationLongTO)){
				
				//set items per page to be maximum in the list box
				if(OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationLongTO)){
					
					//keep trying till the end of the pages
					do{
						//set the max item filter if it not previously set before
						if(!OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)){
							
							OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
							// A pause after changing items per page lets the list reload before it
							// is searched.
							Platform.sleep(Log.giAutomationShortTO);
							
						}
						
						if(OBCommon.lnkNextPageLink().isVisible()){
							bNextPageLinkVisible = true;
						}else{
							bNextPageLinkVisible = false;
						}
						
						// Each page that lacks the group costs a full long-timeout wait before the
						// next page is clicked.
						if(lnkGroupName(sUserGroupName).waitForVisibility(Log.giAutomationLongTO)){
							
							bGroupFound  = true;
							//break out of the loop to continue with the flow, the group is on the current page 
							break;
						}else{
							//if there are more pages to the moved to for search
							if(bNextPageLinkVisible){
								OBCommon.lnkNextPageLink().click();
							}
						}
					}while(bNextPageLinkVisible == true);
					
				 }else if(lnkGroupName(sUserGroupName).waitForVisibility(Log.giAutomationLongTO)){
					//no item count list, search the current page
					bGroupFound  = true;
				}else{
						bGroupFound = false;
				}
				
				if(bGroupFound){
					Log.logScriptInfo("Editing group : "+sUserGroupName);
					lnkGroupName(sUserGroupName).click();
				}else{
					Log.errorHandler("Group "+sUserGroupName +" was not found");
				}
			}else{
				Log.errorHandler("No Groups are present on the Manage User Groups page");
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occured in editUserGroup()");
		}
	}
	
	/**
	 * Navigates to Manage user groups page for the company set in UOBSetup.  
	 */
	public static void navigateToManageUserGroupInSAM(){

		// If the Manage User Groups link does not show, the User Group option is selected and
		// submitted on the COS page first. navigateUpToEditCosPage logs into SAM as part of this.
		// The edit company page is then opened again.
		try{
			navigateUpToEditCompanyPage();
			
			if(SAMCompany.lnkManageUsersGroups().waitForVisibility(Log.giAutomationLongTO)){
				SAMCompany.lnkManageUsersGroups().click();
			}else{
				navigateUpToEditCosPage();		
				SAMCompany.rdlUserGroup().click();
				submitCos();
				navigateUpToEditCompanyPage();
				SAMCompany.lnkManageUsersGroups().click();
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occured while navigating to ManageUserGroupInSAM");
		}
	}
  /**
   * Navigates to user page for the company set in UOBSetup
   */
	public static void navigateToUserPageInSAM(){
		
		// Needs a logged-in SAM session and always opens the company in UOBSetup.gsUOBCorpId.
		// There is no try/catch here, unlike most helpers in this class.
		SAMCompany.lnkHome().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lnkHome().click();
		SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lstSearchBy().selectByLabel(sCompanyID);
		SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
		SAMCompany.btnSearch().click();
		SAMCompany.lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
		SAMCompany.lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).click();		
		SAMCompany.lnkUsers().waitForVisibility(Log.giAutomationMedTO);
				
		SAMCompany.lnkUsers().click();
		SAMCompany.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
		
	}
	
	/**
	 * Navigates to Edit user page in SAM
	 * @param sUserName
	 */
	public static void navigateToEditUserPageInSAM(String sUserName){
		SAMCompanyUsersApplib.navigateTOCompanyUser();
		tfUserSearch().setText(sUserName);
		btnSearchUser().click();
		lnkSearchedUser(sUserName).waitForVisibility(Log.giAutomationNormalTO);
		lnkSearchedUser(sUserName).click();
		SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationMedTO);
		SAMCompany.btnEditUser2().click();
		btnSaveAndContinueEditUser().waitForVisibility(Log.giAutomationNormalTO);
	}
	
	/**
	 * This method will set the login and transaction authentication levels before submitting COS. 
	 */
	public static void submitCosFlow(){
		
		// Both adaptive authentication lists are set to SAMCompany.sNoAuthentication before the
		// COS is submitted.
		SAMCompany.lstAdaptiveAuthGrpLogin().waitForVisibility(Log.giAutomationMedTO);	
		SAMCompany.lstAdaptiveAuthGrpLogin().selectItem(SAMCompany.sNoAuthentication);
		
		SAMCompany.lstAdaptiveAuthGrpTrnsctn().selectItem(SAMCompany.sNoAuthentication);
		
		submitCos();
		
	}
	/**
	 * Click on preview and submit company COS and validates the flow
	 */
	public static void submitCos(){
		
		// The pages are walked in a fixed order: COS continue, COS preview, COS submit, company
		// preview, company submit. Each button is only present after the step before it.
		try{
			
			//click on continue button
			SAMCompany.btnEditCosContinue().click();
				
			//click on preview button in edit COS page
			SAMCompany.btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);		
			SAMCompany.btnPreviewCOS().click();

			//click on submit button in preview cos page				
			SAMCompany.btnSubmitCOS().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.btnSubmitCOS().click();
		
		
			//click on preview button to modify company page
			SAMCompany.btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);		
			SAMCompany.btnPreviewCompany().click();
		
		
			//click on submit button to modify company page
			SAMCompany.btnSubmitCompany().waitForVisibility(Log.giAutomationMedTO);		
			SAMCompany.btnSubmitCompany().click();
			
			//validation of COS modification	
			SAMCompany.btnRemoveCompany().waitForVisibility(Log.giAutomationMedTO);
			// The Remove Company button on the page reached after the company submit is the
			// success marker.
			if(SAMCompany.btnRemoveCompany().isElementPresent()){
				Log.logScriptInfo("COS Modified Successfully");	
			}
			else{
				Log.errorHandler("Error occured in COS modification");
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in submitting cos flow, submitCos()",e);
		}

	}
	
	/**
	 * This method would automatically login SAM and navigate to the COS edit page
	 */
	public static void navigateUpToEditCosPage(){
		// Logs into SAM with the UOBSetup credentials itself. Callers need no session, but calling
		// it inside one still performs a login.
		try{
			//Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			//Search for the uob company
			SAMCompany.lnkHome().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkHome();
			// search based on the company id
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().selectByLabel(sCompanyID);						
			// setting the search text box			
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			
			//Clicking the search button
			SAMCompany.btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);		
			
			// clicking on company name link
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();			
			// click on edit company button
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnEditCompany().click();
			// Navigate to edit cos page
			SAMCompany.lnkEditCos().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.lnkEditCos().click();	
			
			SAMCompany.btnEditCosContinue().waitForVisibility(Log.giAutomationNormalTO);
		}catch(Exception e){
			Log.errorHandler("Error occurred while navigating to COS Page in SAM, navigateUpToEditCosPage()",e);
		}		

	}
	
	/**
	 * Navigates to Edit company page in SAM and validates if the page has been opened.
	 */
	public static void navigateUpToEditCompanyPage(){
		
		// Does not log in. An open SAM session must exist. Arrival is shown only by waiting for
		// the Edit COS link, and failures are logged, not thrown.
		try{
			//Search for the uob company
			SAMCompany.lnkHome().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkHome().click();
		
			// search based on the company id
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().selectByLabel(sCompanyID);	
			
			// copy from UOBSetup company 
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			
			//Clicking the search button 
			SAMCompany.btnSearch().click();
			
			// clicking on company name link
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
			
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
			
			// click on edit company button
			SAMCompany.btnEditCompany().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnEditCompany().click();
			
			//validating if edit COS page is loaded successfully after clicking on edit company button
			SAMCompany.lnkEditCos().waitForVisibility(Log.giAutomationNormalTO);
					
		}catch(Exception e){
			Log.errorHandler("Error occurred while navigating to Edit Company in SAM, navigateUpToEditCompanyPage()",e);
		}
		
	
	}
	
	/**
	 * Creates a User in SAM. Within this method the SAM company would be found and user will be added to that company.
	 * @param randonUserID  	-	 ID for the new user.
	 * @param tempPwd			-	 Temporary password of the user.
	 */
	public static void createUserInSAM(String randonUserID, String tempPwd){
		try{
			
			// Company search and the Users tab use UOBSetup.gsUOBCorpId. Errors are logged, not
			// thrown, so the steps below still run after a failed navigation.
			navigateToAddUserInSAM();
			
			//Screen data will be set for user in SAM.
			setDataToUserInSAM(randonUserID,tempPwd);
			//Save user and validate successful saving
			
			UOBAdministration.btnSaveUserCreatePage().click();
							
			//Validating if the user is added or not
			
			lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			if(Browser.textExists("Successful Submit")){
				Log.logScriptInfo("User Created Successfully");	
			}else{
				Log.errorHandler("Error occured in user creation");
			}
		
		}catch(Exception e){
				Log.errorHandler("Error occurred while Creating User in SAM",e);
		}
	}
	
	
	/**
	 * Navigate to Add User page in SAM
	 */
	public static void navigateToAddUserInSAM(){
		
		try{
			SAMCompany.lnkHome().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkHome().click();	
			SAMCompany.lstSearchBy().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstSearchBy().selectByLabel(sCompanyID);	
			// copy from UOBSetup company 
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			//Clicking the search button 
			SAMCompany.btnSearch().click();
			// clicking on company name link
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();
						
			//verify if the user page is found
			SAMCompany.lnkUsers().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkUsers().click();
			lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			lnkAddUser().click();
		}catch(Exception e){
			Log.errorHandler("Error occured while navigating to Add User");
		}	
	}


	/**
	 * Set details of the user on Add User page.
	 * @param randonUserID 	- ID of the user.
	 * @param tempPwd		- Temporary password of the user.
	 */
	public static void setDataToUserInSAM(String randonUserID, String tempPwd){
		
		//Setting the data fields on the user creation page and continuing to create user
		try{
		
			// Names, email and language come from the class constants. Only the user ID and
			// password vary between calls.
			UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.tfFirstUserName().setText(sFirstUserName);
			UOBAdministration.tfLastUserName().setText(sLastUserName);
			UOBAdministration.tfEmail().setText(sEmail);
			UOBAdministration.tfUserId().setText(randonUserID);
			UOBAdministration.tfPassword().setText(tempPwd);
			UOBAdministration.tfConfirmPassword().setText(tempPwd);
			UOBAdministration.lstDefaultLanguage().selectItem(sLanguage);
		
		}catch(Exception e){
			Log.errorHandler("Error occured while setting data to user in SAM");
		}
		
		
	}
	
	/**
	 * This function deletes the user in SAM and validates the success message.
	 * @param randonUserID	-	 The ID of the user which is to be deleted.
	 */
	public static void deleteUserInSAM(String randonUserID){
		
		try{
			//clicking Home link to search for the company
			SAMCompany.lnkHome().click();			
			
			SAMCompany.lstSearchBy().isElementPresent();
			SAMCompany.lstSearchBy().selectByLabel(sCompanyID);	
			
			// copy from UOBSetup company 
			SAMCompany.tfSearchFor().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			//Clicking the search button 
			SAMCompany.btnSearch().click();
			// clicking on company name link
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSearchedCompany(UOBSetup.gsUOBCorpId).click();			
			
			//verify if the user page is found
			SAMCompany.lnkUsers().waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkUsers().click();
			
			// Searching randomUserID
			tfUserSearch().setText(randonUserID);
		
			//Clicking the search button 
			btnSearchUser().click();
			
			//Verifying that the user should come on top of the users table on the page
			UOBAdministration.lnkSearchedUser(randonUserID).waitForVisibility(Log.giAutomationMedTO);
			//If visible click on the user
			UOBAdministration.lnkSearchedUser(randonUserID).click();
						
			//Click on Delete user Button
			UOBAdministration.btnDeleteUser().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnDeleteUser().click();
			
			//Click on the Delete user confirmation button
			
			UOBAdministration.btnDeletesUserConfirm().waitForVisibility(Log.giAutomationMedTO);
			UOBAdministration.btnDeletesUserConfirm().click();
			
			//Validating if the user is deleted successfully
			SAMCompany.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			// Success is the "Successful Submit" text after returning to the Users tab.
			Browser.validateTextExists("Successful Submit",Log.giAutomationMedTO);
		}catch(Exception e){
			Log.errorHandler("Error occured while deleting User  in SAM");
		}
	}
	

	
	/**
	 * We can use this link to go to next page in SAM
	 */
	public static Link lnkNextPageLink() {
		return new Link("//div [@class='pgNext pagination_right_sngl']");
	}
	/**
	 * At SAM delete candidate /add existing users reject page, Remove user group under action
	 * @param sGroupName
	 * @return
	 */
	public static Link lnkRemoveUsers(String sGroupName) {
		// Picks the fifth link after the group's name link in document order (k5 = 5), so it
		// depends on the order of the row's action links. sGroupName goes into a single-quoted
		// XPath literal, so it must not contain an apostrophe.
		return new Link("//td/a[text()='"+sGroupName+"']//following::a["+k5+"]");
	}

	/**
	 * this is define add user button in reject add candidate user page
	 * @return
	 */
	public static Button btnAddUser() {
		return new Button("//*[@id='addUser_Link']/span");
	}

	/**
	 * This will iterate through the check boxes in add user page
	 * @param i
	 * @return
	 */
	public static CheckBox chkAddUser(int i) {
		// The parameter shadows the class constant i. The index goes straight into the name, so
		// chkAddUser(3) matches selectedUser[3].
		return new CheckBox("//input[@name='selectedUser[" + i + "]']");
	}

	/**
	 * At SAM delete candidate /add existing users reject page
	 * @param sGroupName
	 * @return
	 */
	public static Link lnkAddUsers(String sGroupName) {
		// Same pattern as lnkRemoveUsers, but the fourth following link (k = 4).
		return new Link("//td/a[text()='" + sGroupName + "']//following::a["
				+ k + "]");
	}

	/**
	 * Action link under table
	 * 
	 * @param sGroupName
	 * @return
	 */

	public static Link lnkActions(String sGroupName) {
		// The first link after the group's name (i = 1), which opens that group's action menu.
		return new Link("//td/a[text()='" + sGroupName + "']//following::a["
				+ i + "]");
	}

	/**
	 * UOBADMINISTRATION > ManageUseGroups >Delete candidate
	 * 
	 * @return
	 */
	public static Table tblActions() {
		return new Table("id=grpListRecords_table");
	}

	/**
	 * At SAM edit use group page a status text field is there. If there are any
	 * pending approval events corresponding to the group this status text field
	 * will contain them status
	 * 
	 * @param sGroupName
	 * @return
	 */
	public static StaticText stPendingAddApproval(String sGroupName) {
		UOBTable.getColumnNumberFromName(tblActions(),
				sApprovalStatus);
		return new StaticText("//td/a[text()='" + sGroupName + "']//following::td["
				+ k5 + "]");
	}

	/**
	 * At SAM edit use group page last modifier label
	 * 
	 * @param sGroupName
	 * @return
	 */

	public static StaticText stLastModifier(String sGroupName) {
		// contains() is used, so a name that is part of another group's name can match that
		// group's row if it comes first.
		return new StaticText("//a[contains(text(),'" + sGroupName
				+ "')]//following::td[6]");
	}

	/**
	 * At SAM edit user group page a button is there called "Reject"
	 * 
	 * @return
	 */

	public static Button btnRejectUserGroup() {
		return new Button("id=RejectSubmitButton_Link");
	}

	/**
	 * on Manage use Group page under pending modify approval group name link
	 * 
	 * @return
	 */

	public static Link lnkPendingModifyApproval(String sGroupName) {
		// Finds the tbody that holds a "Pending Modify Approval" link, then the row whose link
		// text is the group name, then the link in its sixth cell.
		return new Link(
				"//tbody[tr//td/a[contains(text(),'Pending Modify Approval')]]/tr[td/a[text()='"
						+ sGroupName + "']]//td[6]/a");
	}

	/**
	 * On Manage use group page under pending add approval link at Action
	 * column
	 * 
	 * @return
	 */
	public static Link lnkPendingAddApproval(String sGroupName) {
		// Differs from lnkPendingAddApprovals only in matching the status as cell text rather than
		// link text.
		return new Link(
				"//tbody[tr//td[contains(text(),'Pending Add Approval')]]/tr[td/a[text()='"
						+ sGroupName + "']]//td[6]/a");
	}

	/**
	 * On Manage use group page under pending add approval link at Action
	 * column
	 * 
	 * @return
	 */
	public static Link lnkPendingAddApprovals(String sGroupName) {
		return new Link(
				"//tbody[tr//td/a[contains(text(),'Pending Add Approval')]]/tr[td/a[text()='"
						+ sGroupName + "']]//td[6]/a");
	}

	/**
	 * Items per page in UOBADMNISTRATION >user page
	 * 
	 * @return
	 */

	public static ListBox lstItemsPerPage() {
		return new ListBox("//select[@id='itemCountSelector1']");
	}

	/**
	 * On manage use group page
	 * 
	 * @param groupName
	 * @param Id
	 * @return
	 */

	public static Link lnkViewEntitlement(String groupName, String Id) {
		// Id is the full element id of the link, such as "viewFullEntitlementLink_Link".
		return new Link("//tr[td/div[text()='" + groupName
				+ "']]/td[5]/div/div/div/div/a[@id='" + Id + "']");
	}

	/**
	 * Open entitle console-user page
	 * 
	 * @return
	 */

	public static RadioButton rdNoEntitlementGroup() {
		return new RadioButton("//input[@id='entitlementAccessStatus_N']");
	}

	/**
	 * On Manage use group page entitle link
	 * 
	 * @param groupName
	 * @return
	 */

	public static Link lnkEntitlement(String groupName) {
		// Fourth cell (k = 4) of the row whose div text equals the group name.
		return new Link("//tr[td/div[text()='" + groupName + "']]//td[" + k
				+ "]");
	}

	/**
	 * external authentication user page
	 * 
	 * @return
	 */
	public static TextField tfExternalAutenticationID() {
		return new TextField("//input[@id='externalAuthId']");
	}

	/**
	 * At manage user page USERS button link
	 * 
	 * @return
	 */

	public static Link lnkUsers() {
		return new Link("link=USERS");
	}

	/**
	 * on Add User-final user page Save button
	 * 
	 * @return
	 */

	public static Button btnSaveCreateUser() {
		return new Button("//a[@id='createUserSaveButton_Link']");
	}

	/**
	 * on EditUser-user page save button
	 * 
	 * @return
	 */

	public static Button btnSaveEditUser() {
		return new Button("//a[@id='editUserSaveButton_Link']");
	}

	public static Button btnSaveApprovalEditUser() {
		return new Button("//a[@id='setApprovalsSubmitButton_Link']");
	}

	/**
	 * On view entitlement page close button
	 * 
	 * @return
	 */

	public static Button btnClose() {
		return new Button("//span[text()='close']");
	}

	/**
	 * View full entitlement button
	 * 
	 * @return
	 */
	public static Button btnViewEntitlementFirstGroup() {
		return new Button("//a[@id='viewFullEntitlementLink_Link']");
	}

	/**
	 * View full entitlement button of a group
	 * 
	 * @return
	 */
	public static Button btnViewEntitlementOfGroup(String groupName) {
		return new Button("//div[text()='" + groupName
				+ "']/../..//a");
	}

	/**
	 * on manage user group page user page Functional access button
	 * 
	 * @return
	 */

	public static Link lnkFunctionalAccess() {
		return new Link("//div[contains(text(),'Functional Access')]");
	}

	/**
	 * common look for functional access
	 * 
	 * @return
	 */
	public static Link lnkFunctionalAccess2() {
		return new Link("//a[text()='Functional Access']");
	}

	public static Link lnkAccessLevel() {
		return new Link("//a[text()='Access Levels']");
	}

	/**
	 * Link with the given user's text
	 * @param firstUser
	 * @return
	 */
	public static Link lnkSearchedUser(String firstUser) {
		// The "link=" locator matches the whole link text, not part of it.
		return new Link("link=" + firstUser);
	}

	public static Link lnkSearchedGroup(String groupName) {
		return new Link("link=" + groupName);
	}

	public static RadioButton rdCustomEntitlement() {
		return new RadioButton("//*[@id='userAccessStatus_C']");
	}

	/**
	 * add user page save and continue button
	 * 
	 * @return
	 */

	public static Button btnSaveAndContinueEditUser() {
		return new Button("//a[@id='editUserSubmitButton_Link']");
	}
	// To IMPROVE --more buttons in dialog impacts xpath
	public static Button btnSaveAndContinue(){
		return new Button("//span[text()='Save and Continue']");
	}

	/**
	 * on user page set approval button
	 * 
	 * @return
	 */

	public static Button btnSetApproval() {
		return new Button("//a[@id='setApprovalsButton_Link']");
	}

	/**
	 * on user page save button
	 * 
	 * @return
	 */

	public static Button btnSaveFunctionalAccess() {
		return new Button("//a[@id='AdvFuncButtonPreview_Link']/span");
	}

	/**
	 * on set custom limit page save button
	 * 
	 * @return
	 */

	public static Button btnSaveCustomLimits() {
		return new Button("//a[@id='setLimitsSubmitButton_Link']/span");
	}

	/**
	 * k supplies the array index 4 in the element id.
	 */
	public static CheckBox chkACHPaymentsInCustomEntitlement() {
		// to improve if more payments are there then update below xpath
		return new CheckBox(
				"//input[@id='paymentUserEntitlements.functionalEntitlementGroupsArray["
						+ k + "]']");
	}

	/**
	 * note: Please verify set approval for user page
	 * 
	 * @return
	 */
	public static CheckBox chkACHApproveAll() {
		return new CheckBox("//input[@id='all_approvePayments_BNKCOSAch']");
	}

	/**
	 * note: Please verify set approval for user page
	 * 
	 * @return
	 */
	public static CheckBox chkACHApproveOwnNonRepAll() {
		return new CheckBox("//input[@id='all_approveOwnPayments_BNKCOSAch']");
	}

	/**
	 * note: Please verify set approval for user page
	 * 
	 * @return
	 */
	public static CheckBox chkACHApproveOwnRepAll() {
		return new CheckBox(
				"//input[@id='all_approveOwnTemplatePayments_BNKCOSAch']");
	}

	/**
	 * note: NI there on setup approva page wire
	 * 
	 * @return
	 */
	public static CheckBox chkWireApproveAll() {
		return new CheckBox("//input[@id='all_approvePayments_BNKCOSWr']");
	}

	/**
	 * NI: for Wires
	 * 
	 * @return
	 */
	public static CheckBox chkWireApproveOwnNonRepAll() {
		return new CheckBox("//input[@id='all_approveOwnPayments_BNKCOSWr']");
	}

	/**
	 * NI: for Wires
	 * 
	 * @return
	 */
	public static CheckBox chkWireApproveOwnRepAll() {
		return new CheckBox(
				"//input[@id='all_approveOwnTemplatePayments_BNKCOSWr']");
	}

	/**
	 * reject button regular under user
	 * 
	 * @return
	 */

	public static Button btnRejectUser() {
		// This id differs in letter case from the one in btnRejectUserGroup. Ids are matched with
		// case.
		return new Button("id=RejectsubmitButton_Link");
	}

	/**
	 * Copy to existing user link link at UOBADMINATION
	 * 
	 * @return
	 */
	public static Link lnkCopyToExistingUser() {
		return new Link("link=Copy to Existing User");
	}

	/**
	 * Existing user list box at uobadministration
	 * 
	 * @return
	 */
	public static ListBox lstExistingUser() {
		return new ListBox("//select[@id='targetEmpOid']");
	}

	/**
	 * continue button at copy to existing user page
	 * 
	 * @return
	 */
	public static Button btnContinueCopyExistUser() {
		return new Button("id=copyToExistingUserContinueButton_Link");
	}

	/**
	 * continue button
	 * 
	 * @return
	 */
	public static Button btnContinue() {
		return new Button("//span[text()='Continue']");
	}

	/**
	 * at add user page copy user button
	 * 
	 * @return
	 */
	public static Button btnCopyUser() {
		return new Button("//span[text()='Copy User']");
	}

	/**
	 * Delete User button at either create user or edit user page
	 * 
	 * @return
	 */
	public static Button btnDeleteUser() {
		return new Button("//span[text()='Delete User']");
	}

	/**
	 * cancel at copy to existing user page
	 * 
	 * @return
	 */

	public static Button btnCancelCopyExistUser() {
		return new Button("id=editUserCancelButton_Link");
	}
	
	public static Link lnkCancelViewUser()
	{
		return new Link("//a[@id='editUserCancelButton_Link']");
	}
	
	public static Button btnCancelSetUserApproval()
	{
		return new Button("//a[@id='setApprovalsCancelButton_Link']");
	}

	/**
	 * Select action button at user page
	 * 
	 * @return
	 */
	public static Button btnSelectAction() {
		return new Button("//span[text()='Select Action']");
	}

	/**
	 * Set custom limit button at user>> operation
	 * 
	 * @return
	 */

	public static Button btnSetCustomLimits() {
		return new Button("id=setLimitsButton_Link");
	}

	/**
	 * Set custom  limit page submit button
	 * 
	 * @return
	 */

	public static Button btnSubmitCustomLimits() {
		return new Button("id=setLimitsSubmitButton_Link");
	}
	//Users tab
	public static TextField tfUserSearch(){
		return new TextField("//input[@name='columnValue']");

	}
	public static Button btnSearchUser(){
		return new Button("//input[@name='submit_actualSearch']");
	}

	/**
	 * At copy to existing user page, submit button
	 * 
	 * @return
	 */
	public static Button btnSubmitUserCopyToExisting() {
		return new Button("//a[@name='buttonUserCopySubmit_Link']");
	}

	/**
	 * Submit added user from edit user page at edit user page
	 * 
	 * @return
	 */

	public static Button btnSubmitUser() {
		return new Button("//span[text()='Submit User']");
	}

	/**
	 * At edit user page view entitlement button
	 * 
	 * @return
	 */
	public static Button btnVeiwEntitlements() {
		return new Button("//a[@id='buttonUserView_Link']");
	}

	/**
	 * View Full entitlement full done button
	 * 
	 * @return
	 */

	public static Button btnDoneOnViewENtitlement() {
		return new Button("//a[@id='doneButton_Link']");
	}

	/**
	 * At Add user page- copy to new user link
	 * 
	 * @return
	 */

	public static Link lnkCopyToNewUser() {
		return new Link("link=Copy to New User");
	}

	/**
	 * view all account services link
	 * 
	 * @return
	 */

	public static Link lnkListAllAccountService() {
		return new Link("link=" + "View List of All Accounts and Services");
	}

	/**
	 * at view entitlements page cancel link
	 * 
	 * @return
	 */

	public static Link lnkCancelOnViewFullEntitlementPage() {
		return new Link("//a[@id='basicFunAccessCancel_Link']");
	}
	
	public static Link lnkCancel(){
		return new Link("//a[text()='Cancel']");
	}

	/**
	 * At manage user page add user link
	 * 
	 * @return
	 */

	public static Link lnkAddUser() {
		return new Link("link=Add User >>");
	}

	/**
	 * At manage user page Set user group access
	 * 
	 * @return
	 */

	public static RadioButton rdSetUserGroupAccess() {
		return new RadioButton(
				"//span[contains(text(),'Set user group access')]/../..//input");
	}

	/**
	 * At manage user page Set approval privileges
	 * 
	 * @return
	 */

	public static RadioButton rdSetApprovalPrevileges() {
		return new RadioButton(
				"//input[@id='approvalLevel_approvals']");
	}
	
	/**
	 * At manage user page Set custom limits 
	 * 
	 * @return
	 */

	public static RadioButton rdSetCustomLimits() {
		return new RadioButton(
				"//input[@id='limitTypeCustom_true']");
	}
	
	/**
	 * At manage user page Set unlimited 
	 * 
	 * @return
	 */

	public static RadioButton rdSetUnlimitedPaymentLimits() {
		return new RadioButton(
				"//input[@id='limitTypeCustom_false']");
	}

	/**
	 * Check box for approving all ACH payments
	 * 
	 * @return
	 */
	public static CheckBox chkAllACHApproval() {
		// Same locator as chkACHApproveAll.
		return new CheckBox("//input[@id='all_approvePayments_BNKCOSAch']");
	}

	/**
	 * Check box for the first group
	 * 
	 * @return
	 */

	public static CheckBox chkGroupFirst() {
		// x = 0 gives the id selectedGroups_0_, the first group.
		return new CheckBox("//input[@id='selectedGroups_" + x + "_']");
	}

	/**
	 * at add user page group access
	 * 
	 * @return
	 */
	public static CheckBox chkUserGroupAccess() {
		// Matches every group check box. setUserGroupAccess counts these to know how many boxes to
		// loop over.
		return new CheckBox("//input[contains(@id,'selectedGroups_')]");
	}

	/**
	 * user group page chk group name
	 * 
	 * @param groupName
	 * @return
	 */
	public static CheckBox chkGroupByName(String groupName) {
		return new CheckBox("//div[text()='" + groupName
				+ "']/../..//input");
	}

	public static Link lnkGroupFirst() {
		return new Link("//a[@id='grpNameLink']");
	}

	public static Link lnkGroupName(String sGroupName) {
		// normalize-space trims and collapses whitespace in the page text only. The name passed in
		// is compared as given, and case must match.
		return new Link("//a[@id='grpNameLink' and normalize-space(text())='"+sGroupName+"']");
	}
	
	public static RadioButton rdCustomEntitlementGroup() {
		return new RadioButton("//input[@id='entitlementAccessStatus_C']");
	}

	public static Button btnSaveAndContinueGroup() {
		return new Button("//a[@id='createGrpSubmitButton_Link']");
	}

	/**
	 * Expand button entitle console
	 * 
	 * @return
	 */

	public static Button btnInternalTransferExpand() {
		return new Button(
				"//label[contains(text(),'Internal Transfers')]/../..//img");
	}

	/**
	 * Entitle console account access custom for accounts
	 * 
	 * @return
	 */

	public static RadioButton rdCustomAccessFirstAccount() {
		return new RadioButton("//input[@id='acctSvcsAccess_0__C']");
	}

	/**
	 * Entitle user group page check account to customize access
	 * 
	 * @return
	 */
	public static CheckBox chkCustomsizeFirstAccount() {
		return new CheckBox("//input[@id='selectAccountFromList_0']");
	}

	/**
	 * Custom account access page submit
	 * 
	 * @return
	 */
	public static Button btnSaveCustomAccountAccess() {
		return new Button("//input[@id='submitButton_Link']");
	}

	/**
	 * functional access from enitle console
	 * 
	 * @return
	 */
	public static CheckBox chkInformationReporting() {
		return new CheckBox("//input[contains(@id,'irOperations_')]");
	}
	
	public static CheckBox chkPayments() {
		return new CheckBox("//input[contains(@id,'paymentOperations_')]");
	}

	public static Button btnSaveApprovals() {
		return new Button("//a[@id='setApprovalsSubmitButton_Link']");
	}
	
	public static CheckBox chkSetApprovalPaymentsApprover(String sPaymentLabel){
		// Label matching uses contains(). "SEPA Credit Transfer" also matches a label such as
		// "International SEPA Credit Transfer", so the first matching block in the page wins.
		return new CheckBox("//div[div[label[contains(.,'"+sPaymentLabel+"')]]]/div//input[contains(@id,'approvePayments_')]");
	}
	
	public static CheckBox chkSetApprovalPaymentsApproveOwnNonRepetitve(String sPaymentLabel){
		return new CheckBox("//div[div[label[contains(.,'"+sPaymentLabel+"')]]]/div//input[contains(@id,'approveOwnPayments_')]");
	}
	
	public static CheckBox chkSetApprovalPaymentsApproveOwnRepetitve(String sPaymentLabel){
		return new CheckBox("//div[div[label[contains(.,'"+sPaymentLabel+"')]]]/div//input[contains(@id,'approveOwnTemplatePayments_')]");
	}
	
	public static CheckBox chkSetApprovalTemplatesApprover(String sPaymentLabel){
		return new CheckBox("//div[div[label[contains(.,'"+sPaymentLabel+"')]]]/div//input[contains(@id,'approveTemplates_')]");
	}
	
	
	public static CheckBox chkSetApprovalTemplatesApproveOwn(String sPaymentLabel){
		return new CheckBox("//div[div[label[contains(.,'"+sPaymentLabel+"')]]]/div//input[contains(@id,'approveOwnTemplates_')]");
	}
	

	public static Button btnSaveAccountAccess() {
		return new Button("//a[@id='buttonSave_Link']/span");
	}

	public static Button btnSave() {
		return new Button("//span[text()='Save']");
	}
	
	public static Button btnSubmitGroup() {
		return new Button("//a[@id='submitGroupButton_Link']");
	}
	
	public static Button btnSaveBasicFunctionalAccess() {
		return new Button(".//*[@id='basicFunAccessSave_Link']");
	}
	
	public static Link lnkViewGroupUsersFirstGroup(){
		return new Link("link=View Group Users");
	}
	
	//common
	public static ListBox lstFilter(){
		return new ListBox("//select[@id='searchKey']");
	}
	
	public static TextField tfSearchCriteria(){
		return new TextField("//input[@id='searchValue']");
	}
	
	public static Button btnSearchUserInUserGroup(){
		return new Button("//button[@id='searchBtn']");
	}
	
	public static Link lnkViewUserGroup(){
		return new Link("link=View User Groups");
	}
	
	public static Link lnkCancelViewUserGroup(){
		return new Link("//a[@id='cancelButton_Link']");
	}
	
	public static RadioButton rdSetCustomAccessSchedule(){
		return new RadioButton("//input[@id='userAccessSchedule_1']");
	}
	
	public static RadioButton rdSetApprovalPrivileges(){
		return new RadioButton("//input[@id='approvalLevel_approvals']");
	}
	
	public static Button btnSetCustomAccessSchedule(){
		return new Button("//span[text()='Set Custom Access']");
	}
	
	public static CheckBox chkAccessHold(){
		return new CheckBox("//input[@id='temporaryAccessHold']");
	}
	
	public static Button btnSaveCustomAccessSchedule(){
		return new Button("//a[@id='createUserAccessSubmitButton_Link']");
	}
	
	public static RadioButton rbAccessLevelAccess(String sDay) {
		// following:: plus [1] takes the first access-level input after the day's bold label,
		// which ties the radio button to that day's row. sDay must match the bold text exactly.
		return new RadioButton("//table[@id='accessScheduleTable_table']"
				+ "//b[text()='" + sDay + "']/following::input[contains(@id,'__accessLevel_1')][1]");
	}

	public static RadioButton rbAccessLevelNoAccess(String sDay) {
		return new RadioButton("//table[@id='accessScheduleTable_table']"
				+ "//b[text()='" + sDay + "']/following::input[contains(@id,'__accessLevel_0')][1]");
	}

	public static TextField tfAccessLevelTimesFrom(String sDay) {
		return new TextField(
				"//table[@id='accessScheduleTable_table']//b[text()='"+ sDay
						+ "']/following::input[contains(@id,'__fromTime')][1]");
	}

	public static TextField tfAccessLevelTimesTo(String sDay) {
		return new TextField(
				"//table[@id='accessScheduleTable_table']//b[text()='"+ sDay
						+ "']/following::input[contains(@id,'__toTime')][1]");
	}
	
	//to improve- other options also available in the above page
	public static Button lnkCancelCustomAccessSchedule(){
		return new Button("//a[@id='createUserAccessCancelButton_Link']");
	}
	
	public static TextField tfSundayFromTime(){
		return new TextField("//input[@id='list_0__fromTime']");
	}
	
	public static TextField tfSundayToTime(){
		return new TextField("//input[@id='list_0__toTime']");
	}
	
	public static Link lnkSetUpAccountAccess(){
		return new Link("//div[contains(text(),'Set Up Account Access')]");
	}
	
	public static Link lnkSetUpFunctionalAccess(){
		return new Link("//div[contains(text(),'Set Up Functional Access')]");
	}
	
	public static Button btnCustomSelectAll(){
		return new Button("//a[@id='customSelectAllButton_Link']");
	}
	
	public static RadioButton rdCustomAccess() {
		return new RadioButton("//input[@id='acctSvcsAccess_0__C']");
	}

	public static CheckBox chkCustomizeAccount() {
		return new CheckBox("//input[@id='selectAccountFromList_0']");
	}
	
	public static Button btnSetCustomAccess(){
		return new Button("//a[@id='setCustomOptionsbutton_Link']");
	}
	
	public static Link lnkListViewTab(){
		return new Link("//a[@tabid='listViewTab']");
	}
	
	public static Link lnkSpreadSheetViewTab(){
		return new Link("//a[@tabid='spreadsheetViewTab']");
	}
	
	public static CheckBox chkInfoReportingAll() {
		return new CheckBox("//input[@id='Ir_Group']");
	}
	
	public static CheckBox chkPaymentsListView() {
		return new CheckBox("//input[@id='paymentOperations_0.header']");
	}
	
	//Functional access section header
	public static StaticText stFunctionsSectionHeader(){
		return new StaticText("//div[@id='FunctionalAccessPage_content_box_head_mid_left']");
	}
	
	public static StaticText stFuncAccessSectionItem(String sSectionItem){
		return new StaticText("//label[contains(text(),'"+sSectionItem+"')]");
	}
	
	public static StaticText stFuncAccessSectionItem(String sSectionHeader,String sSectionItem){
		// Finds the item label in a block that follows the section header's label.
		return new StaticText("//label[contains(text(),'"+sSectionHeader+"')]/ancestor::div/following-sibling::div//label[contains(text(),'"+sSectionItem+"')]");
	}
	
	public static Button btnSaveContinueEditUser(){
		return new Button("//a[@id='editUserSubmitButton_Link']");
	}

	public static StaticText stSetCustomLimitSubItem(String sSectionHeader,String sSectionSubItem){
		// Header and sub-item must both match the label text exactly.
		return new StaticText("//label[@id='limits_CI_form_label' and text()='"+sSectionHeader+"']/ancestor::div//following-sibling::div/label[@id='limitsInput_CI_form_label' and text()='"+sSectionSubItem+"']");
	}
	
	public static Button btnViewSetApprovals(){
		return new Button("//a[@id='setApprovalsButton_Link']");
	}
	
	public static StaticText stApprovalSectionSubItem(String sSectionHeader,String sSectionSubItem){
		return new StaticText("//label[@id='approverGroupContainer_form_label' and text()='"+sSectionHeader+"']/ancestor::div//following-sibling::div/*[text()='"+sSectionSubItem+"']");
	}
	
	public static Link lnkAssist(String sUserID)
	{
		return new Link("//td/a[text()='" +  sUserID + "']/ancestor::td/following-sibling::td/a[text()='Assist']");
	}
	
	public static Button btnDone()
	{
		// Found by the image source path, not by an id.
		return new Button("//td/a/img[contains(@src,'s1gcb/user/images/input_gen_done.gif')]");
	}
	
	
	
	public static RadioButton rbExtended() {
		return new RadioButton("//input[@id='limitStatus_limitadv']");
	}
	

	public static TextField tfTransNonRepSetCustomLimits(String sPaymentLabel){
		// Parentheses make [1] apply to the whole result set: only the first following div in
		// document order is searched for the limit input. Without them, [1] would be taken per
		// matching label.
		return new TextField("(//*[text()='"+sPaymentLabel+"']/ancestor::div/following-sibling::div)[1]//input[contains(@id,'userTxNonReLimit_value')]");
	}
	
	public static TextField tfTransRepSetCustomLimits(String sPaymentLabel){
		return new TextField("(//*[text()='"+sPaymentLabel+"']/ancestor::div/following-sibling::div)[1]//input[contains(@id,'userTxReLimit_value')]");
	}
	
	public static TextField tfApprovalNonRepSetCustomLimits(String sPaymentLabel){
		
		return new TextField("(//*[text()='"+sPaymentLabel+"']/ancestor::div/following-sibling::div)[1]//input[contains(@id,'userApprNonReLimit_value')]");
	}
	
	public static TextField tfApprovalRepSetCustomLimits(String sPaymentLabel){
		return new TextField("(//*[text()='"+sPaymentLabel+"']/ancestor::div/following-sibling::div)[1]//input[contains(@id,'userApprReLimit_value')]");
	}
	
	
	public static TextField tfDailyCummSetCustomLimits(String sPaymentLabel){
		return new TextField("(//*[text()='"+sPaymentLabel+"']/ancestor::div/following-sibling::div)[1]//input[contains(@id,'userDCALimit_value')]");
	}
	
	
	
	public static TextField tfTransactionCustomLimits(String sPaymentLabel){
		return new TextField("//div[div[label[contains(.,'"+sPaymentLabel+"')]]]/div//input[contains(@id,'userTxNonReLimit')]");
	}
	
	public static Link lnkViewListOfAllAccountAndServices() {
		return new Link(
				"//a[text()='View List of All Accounts and Services']");
	}
	
	public static TextField tfApprovalCustomLimits(String sPaymentLabel){
		return new TextField("//div[div[label[contains(.,'"+sPaymentLabel+"')]]]/div//input[contains(@id,'userApprNonReLimit')]");
	}
	
	public static CheckBox chkGroup(int i) {
		return new CheckBox("//input[@id='selectedGroups_" + i + "_']");
	}
	
	public static TextField tfDailyCumulativeCustomLimits(String sPaymentLabel){
		return new TextField("//div[div[label[contains(.,'"+sPaymentLabel+"')]]]/div//input[contains(@id,'userDCALimit')]");
	}
	
	public static StaticText stAuditData(String sAuditdata) {
		return new StaticText("//td[contains(text(),'"+sAuditdata+"')]/following-sibling::td/p");
	}
	
	public static void switchToframeTopOBO() throws Exception
	{
		// Resets to the top document first, so this works from any nested frame. Then it enters
		// the frame named "bianca".
		SeleniumCore.driver.switchTo().defaultContent();
		SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.name("bianca")));
		Platform.sleep(Log.giAutomationNormalTO);
	}
	
	public static void switchToframeCompanyOBO() throws Exception
	{
		// No reset to default content here. The caller must be in the document that directly holds
		// the "bianca1" frame. The disclaimer is accepted once inside.
		SeleniumCore.driver.switchTo().frame(SeleniumCore.driver.findElement(By.name("bianca1")));
		Platform.sleep(Log.giAutomationNormalTO);
		SAMCommon.acceptDisclaimer();
	}
	
	/** At companies section of SAM, navigates to the remove users of the user group under action tab 
	 * @param sGroupName           : Name of user group
	 * 
	 * **/
	public static void navigateToRemoveUsersFromAction(String sGroupName){
       
		try {
			SAMUser.lnkActions(sGroupName).click();
			SAMUser.lnkRemoveUsers(sGroupName).waitForVisibility(Log.giAutomationShortTO);
			SAMUser.lnkRemoveUsers(sGroupName).click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Navigating to Add users Page",e);
		}
		
	}
	
//	At companies section of SAM, clicks on Action of the user group and then its Add users link
	
	public static void navigateToAddusersFromAction(String sGroupName){
       
		try {
			SAMUser.lnkActions(sGroupName).click();
			SAMUser.lnkAddUsers(sGroupName).waitForVisibility(Log.giAutomationShortTO);
			SAMUser.lnkAddUsers(sGroupName).click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Navigating to Add users Page",e);
		}
		
	}
	
	//clicks on Cancel button at the bottom of preview or view full entitlement page and then validates
	
	public static void verifyCancelEntitlement(){
		try{
		// After Cancel, the default content is restored and "Create New User" is expected on the
		// page.
		SAMUser.lnkCancel().click();
		OBCommon.switchToDefaultContent();
		
		Browser.validateTextExists(SAMUser.sCreateUser,Log.giAutomationMedTO,true);
		
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifying cancelEntitlement",e);
		}
		
	}
	
	/*Navigates to user section of the application, searches for the user and checks whether the
	user is displayed */
	
	public static void searchForUserInApp(String userId){
	try{
	    UOBAdministration.lnkAdministration().mouseOver();
		UOBAdministration.lnkUserunderAdmin().click();
		
		//wait for the Filter drop down and select the particular filter
		UOBAdministration.lstFilterAccountSearch().waitForVisibility(Log.giAutomationMedTO);
		// Filters the application's user search by user ID, then checks the ID appears on the
		// page.
		UOBAdministration.lstFilterAccountSearch().selectByLabel(SAMCompany.sUserID);
		
		//set the user ID number in the search box for search
		UOBAdministration.tfAcctSearch().waitForVisibility(Log.giAutomationMedTO);
		UOBAdministration.tfAcctSearch().setText(userId);
		
		//click on the search button
		UOBAdministration.btnSearchAccount().waitForVisibility(Log.giAutomationMedTO);
		UOBAdministration.btnSearchAccount().click();
		Platform.sleep(Log.giAutomationPause2TO);
		
	    Browser.validateTextExists(userId,Log.giAutomationMedTO,true);
		
	}catch(Exception e){
		
		Log.errorHandler("Error occurred in verifying PendingAddapprovalStatus",e);

	}
	}
	
	
			
	
	//searches the user groups list page by page for the given user group
	
	public static void searchForUserGroup(String sRandomGroupName, String sItemCount){
		try{
			
			lstItemsPerPage().waitForVisibility(Log.giAutomationMedTO);
			lstItemsPerPage().selectByLabel(sItemCount);
			Platform.sleep(Log.giAutomationShortTO);
			
			// Stops when the group shows or no next-page link is visible. The result below is only
			// logged: a missing group is not reported as an error.
			while(!SAMCompany.lnkSearchedUser(sRandomGroupName).waitForVisibility(Log.giAutomationMedTO)
					&& OBCommon.lnkNextPageLink().isVisible()){
				OBCommon.lnkNextPageLink().click();
			}
			
			Platform.sleep(Log.giAutomationShortTO);
			if(SAMUser.lnkSearchedUser(sRandomGroupName).waitForVisibility(Log.giAutomationMedTO)){
				Log.logScriptInfo("User Group searched successfully");
			}else{
				Log.logScriptInfo("User Group not found");
			}
			
		}catch(Exception e)
{
			Log.errorHandler("Error occurred in searching for UserGroup",e);
		}
	
	}
	
	
	
	/*Logs in the Application as a security officer , navigates to user group tab(under administration) of the application , and checks whether the newly added 
	user is displayed on the New user groups page */ 
	
	public static void loginAppAndSearchForUserGroup(String sRandomGroupName,String sItemCount){
		try{
			
			// Logs into the application, not SAM, as the company's first user from UOBSetup, and
			// accepts the disclaimer.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			SAMCommon.acceptDisclaimer();
			
			//Search User Group Section page by moving mouse over administration and then over user group
			
		    UOBAdministration.lnkAdministration().mouseOver();
			UOBAdministration.lnkUserGroupUnderAdmin().click();
						
			//Display max items on the page
			
			lstItemsPerPage().waitForVisibility(Log.giAutomationMedTO);
			// sItemCount must be one of the list's option labels.
			lstItemsPerPage().selectByLabel(sItemCount);
			
			//Search for user group added in the User Group Page
			
			while(!SAMCompany.lnkSearchedUser(sRandomGroupName).waitForVisibility(Log.giAutomationMedTO)){

				
	
				OBCommon.lnkNextPageLink().click();
				}
			
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.lnkSearchedUser(sRandomGroupName).waitForVisibility(Log.giAutomationMedTO);
	
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifying PendingAddapprovalStatus",e);
		}
}
	
	
	
	
	
	//**Creates a user in the company and verifies that the created 
	//user is in pending add approval state*/
	 
	
	public static void verifyPendingAddApprovalStatus(String userId){
		try{
			// The literal password is the same value as sPwd.
			SAMUser.createUserInSAM(userId, "abcd1234");
			SAMCompanyUsersApplib.searchCompanyUser(userId);
			SAMUser.lnkSearchedUser(userId).waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists(SAMCompany.sPendingAddApproval,Log.giAutomationMedTO,true);
				// The link is expected to be disabled. SAMCompany.sPendingAddApproval is passed as
				// the locator argument.
				if (!SAMCompany.lnkPendingAddApproval(SAMCompany.sPendingAddApproval).isEnabled()){
					Log.logScriptInfo("Pending Add Approval link is disabled");
				}
				else{
					Log.errorHandler("Pending Add Approval link is  enabled");
				}
			//check the SAM user is shown
				Browser.validateTextExists(UOBSetup.gsUOBSamUser,Log.giAutomationMedTO,true);
		
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifying PendingAddapprovalStatus",e);
		}
	}
	
	
	/**
	* Navigates to Add User page in SAM, opens the full entitlement view of the user group, and verifies that particular access is shown for that group.
	* @param sUserGroup               :	User group name to which the access is supposed to be set
	* @param sAccess                  :	access which is supposed to be set
	* @param flag					  :	flag value for validation of getting access
	* */ 
	
	public static void verifyAccountOrDataServiceOrFunctionalAccess(String sUserGroup, String sAccess, boolean flag){
	
		try{
			// If the entitlement link is not visible, this stays null. String concatenation then
			// builds the id "viewnullEntitlementLink_Link".
			String sEntitlements = null;
			
			SAMUser.navigateToAddUserInSAM();
			
			//Reads the entitlement of user group present on the page
			
			if(SAMUser.lnkEntitlement(sUserGroup).waitForVisibility(Log.giAutomationMedTO)){
				sEntitlements = SAMUser.lnkEntitlement(sUserGroup).getText();
			}
			
			// The id is built from the text of the group's entitlement cell. A cell reading "Full"
			// gives "viewFullEntitlementLink_Link", the same id btnViewEntitlementFirstGroup
			// locates.
			String viewFullEntitlement= sView + sEntitlements + sEntitlementLink_Link;
			
			//Clicks on view full entitlement of user group present on the page
			
			if(SAMUser.lnkViewEntitlement(sUserGroup, viewFullEntitlement).waitForVisibility(Log.giAutomationMedTO)){
				SAMUser.lnkViewEntitlement(sUserGroup, viewFullEntitlement).click();
			}
			
			OBCommon.switchToframe();
			
			//Verifies the account access for user
			
			if(sAccess.equalsIgnoreCase(SAMCompany.sAccountAccess)){
				Browser.validateTextExists(SAMCompany.sAccountAccess,Log.giAutomationMedTO,flag);
				
			}
			
			//Verifies the Data Services for user
			
			else if(sAccess.equalsIgnoreCase(SAMCompany.sDataServiceAccess)){
				Browser.validateTextExists(SAMCompany.sDataServiceAccess,Log.giAutomationMedTO,flag);
			}
			
			//Verifies the Functional access for user
			
			else{
				Browser.validateTextExists(SAMCompany.sFunctionalAccess,Log.giAutomationMedTO,flag);
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in verifying AccountOrDataServiceAceess to UserGroup",e);
		}
		
	}
	
	
	
//Navigates to Companies , Manage Users page and sets the entitlement either as none,full or custom for particular user group.

	public static void setEntitlementToUserGroup(String sUserGroup,String sEntitlement,String sItemCount)
	{
				
		try
		{
			SAMUser.navigateUpToEditCompanyPage();
			
			//Clicking on Manage User link on the Company Administration
			
		    SAMCompany.lnkManageUsers().click();
		    
		    //Set the item count per page
		    
			if(SAMUser.lstItemsPerPage().waitForVisibility(Log.giAutomationMedTO)){				
				// The class constant sItemCount sets items per page, not the parameter of the same
				// name.
				SAMUser.lstItemsPerPage().selectByLabel(SAMUser.sItemCount);				
			}	
			
			//navigate to particular user group which needs to be edited
			
			SAMCompany.lnkSearchedUser(sUserGroup).waitForVisibility(Log.giAutomationMedTO);
			SAMCompany.lnkSearchedUser(sUserGroup).click();
		    
		    //Select the particular entitlement i.e adding the particular entitlement to group 
		
		    if(sEntitlement.equalsIgnoreCase(SAMUser.sNone)){			   
				SAMUser.rdNoEntitlementGroup().click();
			}
		    else if(sEntitlement.equalsIgnoreCase(SAMUser.sFull)){				
				SAMCompany.rdlSetFullAccessGrp().click();
			}
		    
		    else{
		    	
		    	if(SAMUser.rdCustomEntitlementGroup().waitForVisibility(Log.giAutomationMedTO)){
		    		SAMUser.rdCustomEntitlementGroup().click();
		    	}
		    }
		    
			SAMCompany.btnSaveCreateGrpScreen().click();
		
		}catch(Exception e){
			
			Log.errorHandler("Error occurred in searchAndEditUser",e);
			
		}
	}
	
	/**
	 * sUserID is matched as link text on the group list, so it has to be a group name.
	 */
	public static void navigateToEditUserGroupInSAM(String sUserID, String sItemCount){
		try{
			SAMUser.navigateToManageUserGroupInSAM();	
			
			SAMUser.lstItemsPerPage().waitForVisibility(Log.giAutomationMedTO);
			// Items per page is set from sHundred. The sItemCount parameter is not read here.
			SAMUser.lstItemsPerPage().selectByLabel(sHundred);
			
			//code to search the user if it displays on the last page
			
			while(!SAMCompany.lnkSearchedUser(sUserID).waitForVisibility(Log.giAutomationMedTO)){

				OBCommon.lnkNextPageLink().click();
				}
					Platform.sleep(Log.giAutomationShortTO);
					SAMCompany.lnkSearchedUser(sUserID).waitForVisibility(Log.giAutomationMedTO);
					SAMCompany.lnkSearchedUser(sUserID).click();
	
		}catch(Exception e){
			Log.errorHandler("Error occurred in searchAndEditUser",e);
		}
		
	}
	
	
	/**
	 * This method is used to search for the particular user created for the purpose of validation
	 * @param sUserID
	 */
   		
	public static void searchUser(String sUserID){
		try{
			//select the user from select list box	
			SAMCompanyApplib.lstSearchBy().selectByLabel(SAM_Companies_Users.sUserID);
			SAMCompany.tfSearchFor().setText(sUserID);
			SAMCompanyUsersApplib.btnSearchUser().click();
			SAMUser.lnkSearchedUser(sUserID).waitForVisibility(Log.giAutomationNormalTO);
		}catch(Exception e){
			
			Log.errorHandler("Error occurred in searchingUser",e);
		}
		
	}
	
	/**
	 * This method is used to edit the particular user who's name is specified by the user 
	 * @param sUserID
	 */
	public static void editUser(String sUserID){
		
		try{
			// navigateToEditUserPageInSAM opens the company Users tab again and searches for
			// sUserID before opening edit.
			SAMUser.lnkSearchedUser(sUserID).click();
		
			//Navigate to the edit user in SAM
		    SAMUser.navigateToEditUserPageInSAM(sUserID);
		    
			//Verify that the 'Delete User' button is not shown on the edit page
			
				if (UOBAdministration.btnDeleteUser().waitForVisibility(Log.giAutomationNormalTO)){
					Log.errorHandler("Delete User Button Visible on Edit User Screen");
				}
				else{
						Log.logScriptInfo("Delete User Button not visible on Edit User Screen");
				}

				//chaning first name of the user
			changeUserFirstName(SAMUser.sSurName);
		    //click on the save button to save the name change
			SAMUser.btnSave().click();
	}catch(Exception e){
		Log.errorHandler("Error occurred in editingUser",e);
	}
		
}
	
	
	
	/**
	 * This method is used to search for a user and then to edit it by clicking on the name of the user
	 */
	
	public static void searchAndEditUser(String sUserID){		
		try
		{
			searchUser(sUserID);		
			editUser(sUserID);
		    // Only the short timeout is waited for the success text after saving.
		    if(Browser.textExists(SAMUser.sSuccessful,Log.giAutomationShortTO)){
		    
				Log.logScriptInfo(" User Edited Successfully");		
			}else{		
				Log.errorHandler(" User could not be edited");			
			}
			
		}catch(Exception e){
			Log.errorHandler("Error occurred while searching and editing User",e);
		}
		
	}
	
	/**
	 * This method is used to change the first name of the previously created user
	 * @param sName
	 */
	public static void changeUserFirstName(String sName) {
		try {
			// via xpath of first user name
			UOBAdministration.tfFirstUserName().waitForVisibility(
					Log.giAutomationMedTO);
			UOBAdministration.tfFirstUserName().setText(sName);
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred while changing the first name of the User",
					e);
		}
	}	
	
	public static void assistNavigateToCB(String sUser)
	{
		try
		{
			SAMCompany.searchAndViewCompany();
			SAMCompany.lnkUsers().waitForVisibility(Log.giAutomationNormalTO);		
			SAMCompany.lnkUsers().click();
			SAMUser.tfUserSearch().waitForVisibility(Log.giAutomationLongTO);
			SAMUser.tfUserSearch().setText(sUser);
			SAMUser.btnSearchUser().click();
			SAMUser.lnkAssist(sUser).waitForVisibility(Log.giAutomationNormalTO);	
			SAMUser.lnkAssist(sUser).click();
			// Assisting opens the OBO frames. The waits let them load before switching and
			// accepting the disclaimer.
			Platform.sleep(Log.giAutomationNormalTO);
			SAMCommon.switchToOBOFrame();
			SAMCommon.acceptDisclaimer();
			Platform.sleep(Log.giAutomationNormalTO);
			
		} catch (Exception e) 
		{
			Log.errorHandler("Error occurred in assistNavigateToCB()", e);
		}
		
	}
	
	public static void assistNavigateToSAM()
	{
		try
		{
	        switchToframeTopOBO();
	        SAMUser.btnDone().waitForVisibility(Log.giAutomationNormalTO);
			SAMUser.btnDone().click();
		} catch (Exception e) 
		{
			Log.errorHandler("Error occurred in assistNavigateToSAM()", e);
		}
	}
	
	public static void assistCreateRegisteredServices(String sUser, Map<String,String> hmCreateRegisterService)
	{
		try
		{
			SAMCompany.searchAndViewCompany();
			SAMCompany.lnkUsers().waitForVisibility(Log.giAutomationNormalTO);		
			SAMCompany.lnkUsers().click();
			SAMUser.lnkAssist(sUser).waitForVisibility(Log.giAutomationNormalTO);	
			SAMUser.lnkAssist(sUser).click();
			Platform.sleep(Log.giAutomationShortTO);
			SAMUser.switchToframeCompanyOBO();
			SAMCommon.acceptDisclaimer();
			Platform.sleep(Log.giAutomationNormalTO);
			ManagePaymentApplib.createRegisteredServices(hmCreateRegisterService);
			// Done is located in the top OBO frame, not the company frame. switchToframeTopOBO
			// resets to the top document again before entering it.
			OBCommon.switchToDefaultContent();
			SAMUser.switchToframeTopOBO();
			SAMUser.btnDone().waitForVisibility(Log.giAutomationShortTO);
			SAMUser.btnDone().click();
			
		} catch (Exception e) 
		{
			Log.errorHandler("Error occurred in assistCreateRegisteredServices()", e);
		}
		
		
	}

	//Sets the COS for user Group
	
	public static void setCosToGroupUser(){

		navigateUpToEditCosPage();
		
		// Dual admin is cleared only when checked, because a click toggles it. The method ends by
		// logging out of SAM.
		if(SAMCompany.chkUserAdminDualAdminSAM().ischecked()){
			
			SAMCompany.chkUserAdminDualAdminSAM().click();
		}
		//setting user group
		SAMCompany.rdlUserGroup().click();
		SAMCompany.rbAchAdvanced().click();
		SAMCompany.rbUserFunctionalEntitlementsExtended().click();
		SAMUser.submitCosFlow();
		SAMCommon.logoutSAM();
				
	}
	
//method for giving the group access to user	.
	
	public static void assignGroupToUser(String randomUserID2, String randomGroup){
		try{
			// Logs into SAM itself before opening the company's Users tab.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMUser.navigateToUserPageInSAM();
			
			//Select the previously added secondary user to access new rights as group user.
	    		
			SAMUser.tfUserSearch().setText(randomUserID2);
		    SAMUser.btnSearchUser().click();
			SAMUser.lnkSearchedUser(randomUserID2).waitForVisibility(Log.giAutomationMedTO);	
			SAMUser.lnkSearchedUser(randomUserID2).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnEditUser2().click();
			SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationNormalTO);
			
			SAMUser.rdSetUserGroupAccess().click();
			// A click toggles the box, so this expects the group to start unticked.
			SAMUser.chkGroupByName(randomGroup).click();
			
			SAMUser.btnSaveEditUser().click();
			
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			// Here success is the text "successfully modified", not "Successful Submit".
			if(Browser.textExists("successfully modified")){
					Log.logScriptInfo("Group Access has been given to user successfully");	
				}
			else{
					Log.errorHandler("Error occured in providing group access to user");
				}		
		}catch(Exception e){
		
				Log.errorHandler("Exception occured while assigining group to a user");
		}
	}
	
    /**
    * This method is used to assign the user groups created previously to new 
    * user SAM 
    * @param sUserID 		-  ID of the user who is being assigned with Group access.
    * @param hmEditUser	-	Map containing data for Edit User.
    */
	public static void setUserGroupAccess(String sUserID, Map<String,String> hmEditUser){
		try{
			int iCounter =0;
			//get group names from the map and store the group names in string array sGroups.
			String[] sGroups=hmEditUser.get(sHmGroupNames).split(";");
			SAMUser.navigateToUserPageInSAM();
			
			//Select the user to which access is to be given
			SAMUser.tfUserSearch().setText(sUserID);
			SAMUser.btnSearchUser().click();
			SAMUser.lnkSearchedUser(sUserID).waitForVisibility(Log.giAutomationMedTO);	
			SAMUser.lnkSearchedUser(sUserID).click();
			SAMCompany.btnEditUser2().waitForVisibility(Log.giAutomationNormalTO);
			SAMCompany.btnEditUser2().click();
			SAMUser.btnSaveEditUser().waitForVisibility(Log.giAutomationNormalTO);
			//Assign the group access to user
			SAMUser.rdSetUserGroupAccess().click();
			// If the page shows no group check boxes, an Exception is thrown on purpose. The catch
			// logs it, so the save at the end is skipped and nothing is changed for the user.
			if(SAMUser.chkUserGroupAccess().countXpaths()>0){
				//check all if passed YES or uncheck all if passed N, initially check or uncheck all the groups.
				
				if((hmEditUser.get(sHmCheckAllGps) != null ) && !hmEditUser.get(sHmCheckAllGps).isEmpty()){
					// countXpaths is evaluated again on every pass. iCounter runs 0..count-1 and
					// feeds chkGroup, whose ids are zero-based: the third box is
					// selectedGroups_2_. "Y" checks every box and "N" unchecks every box, in any
					// case. Any other value leaves the boxes as they are.
					while(iCounter<SAMUser.chkUserGroupAccess().countXpaths()){
						
						if(hmEditUser.get(sHmCheckAllGps).equalsIgnoreCase(OB_UI_Strings.sYChar)){
							SAMUser.chkGroup(iCounter).check();
						}
						if(hmEditUser.get(sHmCheckAllGps).equalsIgnoreCase(OB_UI_Strings.sNChar)){
							SAMUser.chkGroup(iCounter).uncheck();
						}
						
						iCounter++;
					}
				}else Log.logScriptInfo("No common action taken for all groups");
				
				//checks or unchecks groups with given name passed from hmEditUser
				if(sGroups.length>0){
					
					// iCounter is reused from the loop above and reset here. sHmCheckGroupNames
					// must be in the map: a null value throws NullPointerException on the first
					// name. "Y" or "N" works as above.
					for(iCounter=0;iCounter< sGroups.length;iCounter++){
					
						if(hmEditUser.get(sHmCheckGroupNames).equalsIgnoreCase(OB_UI_Strings.sYChar)){
							SAMUser.chkGroupByName(sGroups[iCounter]).check();
						}
						if(hmEditUser.get(sHmCheckGroupNames).equalsIgnoreCase(OB_UI_Strings.sNChar)){
							SAMUser.chkGroupByName(sGroups[iCounter]).uncheck();
						}
					}
				}else Log.logScriptInfo("No groups specified to be checked/unchecked");
			}
			else throw new Exception("No groups are available for the user.");
			
			SAMUser.btnSaveEditUser().click();
			
			SAMUser.lnkAddUser().waitForVisibility(Log.giAutomationMedTO);
			// Same success text as assignGroupToUser.
			if(Browser.textExists("successfully modified")){
					Log.logScriptInfo("Group Access has been given to user successfully");	
				}
			else{
					Log.errorHandler("Error occured in providing group access to user");
				}		
		}catch(Exception e){
			Log.errorHandler("Exception occured while assigining group to a user, setUserGroupAccess()");
		}
	}
	
	
	/**
	 * Method to Set User Payment Approvals at the user level. If bNavigate flag is set to true 
	 * then the method will navigate to user approvals page from user page.  
	 * @param bNavigate
	 * @param sUserName
	 * @param hmUserApproveSetting
	 * @param bSubmit
	 */
	public static void setPaymentApprovalsForUser(boolean bNavigate, String sUserName, 
			Map<String, String> hmUserApproveSetting, boolean bSubmit){
		try{

			// With bNavigate false, the caller must already be on the user's Set Approvals page.
			// Only the approvals save button is waited for here.
			if(bNavigate){
				navigateToEditUserPageInSAM(sUserName);
				rdSetApprovalPrivileges().click();
				btnSetApproval().click();
			}
			btnSaveApprovalEditUser().waitForExistence(Log.giAutomationNormalTO);
			// Each of the five boxes is touched only when it is visible for the payment type.
			// "yes" or "y", in any case, checks the box; any other value unchecks it. A missing
			// map value throws NullPointerException, which the catch logs, so later boxes are left
			// as they were.
			if(chkSetApprovalPaymentsApprover(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).isVisible()){
				if(hmUserApproveSetting.get(OB_UI_Strings.sPaymentsApprover).equalsIgnoreCase("yes")||hmUserApproveSetting.get(OB_UI_Strings.sPaymentsApprover).equalsIgnoreCase("y")){
					chkSetApprovalPaymentsApprover(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).check();
				}else chkSetApprovalPaymentsApprover(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).uncheck();
			}
			
			if(chkSetApprovalPaymentsApproveOwnNonRepetitve(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).isVisible()){
				if(hmUserApproveSetting.get(OB_UI_Strings.sPaymentsApproveOwnNonRepetitive).equalsIgnoreCase("yes")||hmUserApproveSetting.get(OB_UI_Strings.sPaymentsApproveOwnNonRepetitive).equalsIgnoreCase("y")){
					chkSetApprovalPaymentsApproveOwnNonRepetitve(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).check();
				}else chkSetApprovalPaymentsApproveOwnNonRepetitve(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).uncheck();
			}		
			
			if(chkSetApprovalPaymentsApproveOwnRepetitve(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).isVisible()){
				if(hmUserApproveSetting.get(OB_UI_Strings.sPaymentsApproveOwnRepetitive).equalsIgnoreCase("yes")||hmUserApproveSetting.get(OB_UI_Strings.sPaymentsApproveOwnRepetitive).equalsIgnoreCase("y")){
					chkSetApprovalPaymentsApproveOwnRepetitve(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).check();
				}else chkSetApprovalPaymentsApproveOwnRepetitve(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).uncheck();
			}		
					
			if(chkSetApprovalTemplatesApprover(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).isVisible()){
				if(hmUserApproveSetting.get(OB_UI_Strings.sTemplatesApprover).equalsIgnoreCase("yes")||hmUserApproveSetting.get(OB_UI_Strings.sTemplatesApprover).equalsIgnoreCase("y")){
					chkSetApprovalTemplatesApprover(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).check();
				}else chkSetApprovalTemplatesApprover(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).uncheck();
			}	
			
			if(chkSetApprovalTemplatesApproveOwn(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).isVisible()){
				if(hmUserApproveSetting.get(OB_UI_Strings.sTemplatesApproveOwn).equalsIgnoreCase("yes")||hmUserApproveSetting.get(OB_UI_Strings.sTemplatesApproveOwn).equalsIgnoreCase("y")){
					chkSetApprovalTemplatesApproveOwn(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).check();
				}else chkSetApprovalTemplatesApproveOwn(hmUserApproveSetting.get(OB_UI_Strings.sPaymentType)).uncheck();
			}			
			// With bSubmit, the approvals are saved first and then the user edit page is saved.
			// Without it, the approvals page is cancelled and nothing is saved.
			if(bSubmit){
				btnSaveApprovalEditUser().click();
				btnSaveEditUser().waitForExistence(Log.giAutomationNormalTO);
				btnSaveEditUser().click();
			}
			else{
				btnCancelSetUserApproval().click();
			}
		}
		catch(Exception ex){
			Log.errorHandler("Error occured when setting User Approvals");
		}
			 
	}
	
	public static void setCosToIndividualUser(){

		// setting individual user
		navigateUpToEditCosPage();
		// The counterpart of setCosToGroupUser: individual user with the basic option. It also
		// logs out at the end.
		SAMCompany.rdlIndividualUser().click();
		SAMCompany.rbBasic().click();
		submitCosFlow();
		SAMCommon.logoutSAM();
	}

/**
 * Sets the account access of the user group (full, no or custom access) and its functional access, then saves the entitlement settings
 * @param hmUserGroupEntlFuncAccess : Map containing information regarding entitlement and functions to be set
 * @param sUserID         :	User ID passed on when setting full or no account access
 * @param sUserGroupName  : User group to be edited
 * @param sAccountAccessType :   Full, no or custom access
 * * */
	
	public static void setUserGroupFunctionalAccess(Map<String,String> hmUserGroupEntlFuncAccess,String sUserID,String sUserGroupName,String sAccountAccessType ){
		
		try{

		
			// The key must be in the map: a null value throws NullPointerException, which the
			// catch logs. Any value other than "Y" skips navigation, so the caller must already be
			// on Manage User Groups.
			if(hmUserGroupEntlFuncAccess.get(SAMUser.sHmUseNavigateToManageUserGroupInSAM).equalsIgnoreCase(OB_UI_Strings.sYChar)){
               SAMUser.navigateToManageUserGroupInSAM();
			}
		   //for the purpose of editing : open the user group to be edited
			SAMUser.editUserGroup(sUserGroupName);
			
			//Navigate to entitle user group page in SAM
			SAM_Companies_Users.navigateToEntitleUserGroupPage();
		  
			// Full and no access take sUserID. Custom access reads its settings from the map. Any
			// other type skips account access but still saves.
			if(sAccountAccessType.equalsIgnoreCase(SAM_Companies_Users.sFullAccess) || sAccountAccessType.equalsIgnoreCase(SAM_Companies_Users.sNoAccess)){
				SAM_Companies_Users.setUserEntitlementAccountAccess(sUserID, sAccountAccessType);
		   }else if(sAccountAccessType.equalsIgnoreCase(SAM_Companies_Users.sCustomAccess)){
			   SAM_Companies_Users.setCustomAcctAccess(hmUserGroupEntlFuncAccess);
		    }
			//Save the settings
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.btnSave().click();
			
			//Open the Setup Functional access page through link
			
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
			// The short wait confirms the Set Up Functional Access page has loaded before
			// functions are set.
			SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
			
			//Set the functional access
			SAM_Companies_Users.setUserEntitlementFuncAccess(hmUserGroupEntlFuncAccess);
			
			//Save the Entitlement setting
			
			SAM_Companies_Users.saveEntitleUserGroupSettings(sTrue);
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in setUserGroupFunctionalAccess()");
		}
		
	}
	
}
