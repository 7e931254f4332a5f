/*
 * Runs a JUnit browser test of custom functional entitlements for low-value international
 * payments. The test has three phases, each in its own try block, and all of them share the static
 * data maps loaded at the start. Phase one works in SAM: it gives the first corporate user full
 * account access, then sets the Low Value sub-entitlements so Debits is ticked and Credits is
 * cleared. Phase two resets the company COS defaults, grants full entitlement, and then creates,
 * edits and deletes an ILV payment and template in online banking. Phase three runs that same
 * create, edit and delete cycle as a new user copied from the first.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.Admin_ManageUsers;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Templates;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SAM_Companies_Users;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Each workbook constant pairs with one or more sheet constants. The loaded rows sit in static
 * fields so that every phase and the helper methods read the same data.
 */
public class ILV_SAM_Functional_Entitlement_Credits {

	/**
	 * Name of the workbook holding the COS defaults. The row read from it is applied by
	 * SAMCompany.setConfigInChangeCOSDefaults in the second and third phases.
	 */
	private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	private static final String sTESTDATA_COS_SETTINGSSHEET = "COSSettings";
	
	/**
	 * Workbook and sheet for user data. Each phase reloads a row from this pair into hmCreateData.
	 */
	private static final String sTESTDATA_USER_FILENAME = "CreateUser";
	private static final String sTESTDATA_CUSTOMFUNC_SHEETNAME = "CustomFuncEntitlements";
	
	private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
		
	/**
	 * The payment row and the recipient row are both read from this workbook, through the
	 * LowValuePayment and ILVRecipient sheets.
	 */
	private static final String sTESTDATA_ILV_PMT_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECEP_FILENAME = "ILVRecipientUOB";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	private static final String sTESTDATA_ILV_TEMP_FILENAME = "ILVTemplateUOB";
	private static final String sTESTDATA_ILV_TEMPLATE_SHEETNAME = "ILVTemplate";
	private static final String sTESTDATA_ILV_TEMPLATE_RECP_SHEETNAME = "ILVTempRecipient";		
	/**
	 * Holds the seven permissions for payments and templates, named by SAM_Companies_Users
	 * constants: view, delete, non-rep and rep create/edit, and template view, create/edit and
	 * delete. The list is copied into a new ArrayList, so it can be resized, which the fixed-size
	 * list from Arrays.asList does not allow.
	 */
	public static ArrayList<String> sFunctionalAccess = new ArrayList<String>(Arrays.asList(SAM_Companies_Users.sPaymentsView, 
			SAM_Companies_Users.sPaymentsDelete,SAM_Companies_Users.sNonRepPaymentsCreateEdit,SAM_Companies_Users.sRepPaymentsCreateEdit,
			SAM_Companies_Users.sTemplateView,SAM_Companies_Users.sTemplatesCreateEdit,	SAM_Companies_Users.sTemplatesDelete));
	
	/**
	 * Each map is filled from one spreadsheet row by Excel.getXlsRowContentAsMap. Callers then
	 * look up values by column-name constants, such as Admin_ManageUsers.sSearchFilter_FirstName.
	 */
	static Map<String, String>hmILVTemplateDetails;
	static Map<String, String>hmCOSSettings;
	static Map<String, String>hmILVTemplateRecpDetails;
	static Map<String, String>hmILVDetails;
	/**
	 * Overwritten at the start of each phase. The third phase reads the copied user's names,
	 * email, user id prefix, password and language from it.
	 */
	static Map<String, String>hmCreateData;
	static Map<String, String> hmILVPaymentInfo;
	static Map<String,String>hmCompany;
	static Map<String, String> hmLowValParam;
	static Map<String, String> hmILVRecipientInfo;
	
	public static int iDebit = 1;
	public static int iCredit = 2;
	
	/**
	 * Runs before the test. The Log globals are set before Log.initialize, and the banner is
	 * logged after it. The browser is started before the bank properties, such as the SAM and
	 * corporate credentials, are loaded.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Setting Up Custom User Functional Entitlements"
				+ "for for Low Value to Credits and/or Debits";
		
		Log.gsScriptAuthor = "Test Author";
		
		// Builds a Windows-style path from the class name. For example,
		// uob.scripts.ob.payments.internationallowvalue.ILV_SAM_Functional_Entitlement_Credits
		// becomes
		// uob\scripts\ob\payments\internationallowvalue\ILV_SAM_Functional_Entitlement_Credits,
		// appended to the project path.
		Log.gsScriptTestArea = 	Platform.getCurrentProjectPath() 
				+ Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * The outer try only guards the initial row loads. Each phase has its own try, so an exception
	 * in one phase goes to Log.errorHandler and the method moves on to the next phase.
	 */
	@Test																		
	public void testILVSAMFunctionalEntitlementCredits(){
		
		try{			
			// These rows are loaded once and reused unchanged by phases two and three, for both
			// the payment flow and the template flow.
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PMT_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, 148);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PMT_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, 27);
			hmILVTemplateDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_TEMP_FILENAME, sTESTDATA_ILV_TEMPLATE_SHEETNAME, 24);
			hmILVTemplateRecpDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_TEMP_FILENAME, sTESTDATA_ILV_TEMPLATE_RECP_SHEETNAME, 1);
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,sTESTDATA_COS_SETTINGSSHEET ,8);									
			
			//Check Debits - Uncheck Credits
			try{
			
				// The first phase uses row 22 of the custom-functional sheet, while the later
				// phases use row 23.
				hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 22);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				Log.startTestCase("TC01 - Navigate to Edit Company page and set Entitlement's ");
		
				Log.startTestCase("Navigate to Edit User page and set Custom Entitlements and verify if ");	
				SAMUser.navigateToEditUserPageInSAM(UOBSetup.gsUOBCorpFirstUser);
				SAM_Companies_Users.navigateToEntitleUserPage();
				// The tab link is awaited before it is clicked, so the click does not land before
				// the entitlement page has rendered it.
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpAccountAccess).waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpAccountAccess).click();
				
				//Selecting 100 records
				SAMCompanyUsersApplib.lstItemPerPage().waitForVisibility(Log.giAutomationNormalTO);
				// Shows 100 rows per page before Set Full Account Access is clicked. The fixed
				// sleeps between clicks give the page time to settle before the next control is
				// used.
				SAMCompanyUsersApplib.lstItemPerPage().selectByLabel(SAMCompanyUsersApplib.sHundred);				
				Platform.sleep(Log.giAutomationMedTO);
				SAMCompanyUsersApplib.btnSetFullAccountAccess().click();
				Platform.sleep(Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkSaveAccountAccess().click();
				Platform.sleep(Log.giAutomationMedTO);
				// The page is refreshed after saving account access and before switching to the
				// functional access tab.
				OBCommon.browserRefresh();
				//Go to functional access Tab
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationLongTO);
				SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
				//Wait for save button.
				SAMCompanyUsersApplib.lnkSaveFunctionalAccess().waitForVisibility(Log.giAutomationMedTO);
				//Verify presence of Low Value
				Log.altVerify(true, SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).waitForVisibility(Log.giAutomationLongTO), "Low Value is present with a expand sign(+)");
				Platform.sleep(Log.giAutomationShortTO);
				// Expanding Low Value shows the sub-entitlement checkboxes that
				// checkDebitsUncheckCredits reads and clicks.
				SAM_Companies_Users.imgExpandFuncAccess(SAM_Companies_Users.sIPLowvalue).click();
				Platform.sleep(Log.giAutomationNormalTO);
				
				checkDebitsUncheckCredits();
				Platform.sleep(Log.giAutomationShortTO);				    
		    // Saving happens in two steps: first the functional access tab is saved, then
		    // saveEntitleUserSettings saves the user's entitlement page.
		    SAMCompanyUsersApplib.lnkSaveFunctionalAccess().click();
		    Platform.sleep(Log.giAutomationNormalTO);
				//Click on Save Button	
				SAM_Companies_Users.saveEntitleUserSettings();			    
				
			}catch(Exception e){
				Log.errorHandler("Error occurred in GBS-39028_SAM_Functional_Entitlement_Credits_None_IT1_ILVDebits",e);
			}										
			
			try {
				// The second phase starts with a fresh SAM login instead of relying on the session
				// left by phase one.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

				hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME,
						sTESTDATA_CUSTOMFUNC_SHEETNAME, 23);
				

				Log.startTestCase("TC02 - Navigate to Edit Company page and set Entitlement's ");
				
				//Setting COS defaults.
				
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
				// After the COS defaults are applied, the test logs out and back in before editing
				// the user's entitlement.
				SAMCommon.logoutSAM();
				//Login as admin again and edit the user set full entitlements
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				Log.startTestCase("Navigate to Edit User page and set Full Entitlements and verify if ");					
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
				
				SAMCommon.logoutSAM();
				Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Payment");
				// The rest of this phase runs in online banking as the corporate first user, whose
				// entitlement was just set in SAM.
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);			
				International_ILV_Payments.createILVPayment(hmILVPaymentInfo, hmILVRecipientInfo);
				
				//fetching payment number from success message.
				String sPaymentNo = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Payment");		
				
				//Search for payment
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(Payments_PaymentCenter.sAllTab.toLowerCase(), sPaymentNo);
				Platform.sleep(Log.giAutomationNormalTO);
					
				Log.logScriptInfo("Able to view the created payment.", Log.giAutomationNormalTO);
					
				// Clicking the element whose text is the payment number opens that payment for
				// editing.
				Browser.click(sPaymentNo);
				Platform.sleep(Log.giAutomationNormalTO);		
																		
					// The edit re-enters the same payment row, adds another new recipient from the
					// same recipient row, and then submits.
					International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
					International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
					International_ILV_Payments.previewAndSubmitPayment(true);
					OBCommon.verifySuccessfulSubmit();
					Log.logScriptInfo("Able to Edit the created payment.", Log.giAutomationNormalTO);
				
				
				// The number is read again from the success message after the edit, and the delete
				// step below uses this second value.
				String sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
			
				International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll,sPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Able to Delete the created payment.", Log.giAutomationNormalTO);
				
				//Create ILV Template
				
				Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Template");
				International_ILV_Templates.navigateToILVTemplate();
				// "New" is passed as the first argument, together with the template row and the
				// template recipient row.
				International_ILV_Templates.createILVTemplate("New", hmILVTemplateDetails, hmILVTemplateRecpDetails);
				International_ILV_Templates.verifySubmitBtnClick();
				
				Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Template");		
				Log.logScriptInfo("Able to Create ILV Template.");
				//fetching template number from success message.
				String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
			
				International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);					
										
				// Clicking the template number opens the template. Its fields are then re-entered
				// from the same row and submitted with Continue, then Submit.
				Browser.click(sTemplateNumber);
					
				International_ILV_Templates.enterILVTemplateInfo(hmILVTemplateDetails);
				International_ILV_Templates.clickButton("Continue");
				International_ILV_Templates.clickButton("Submit");
				OBCommon.verifySuccessfulSubmit();
				Log.logScriptInfo("Able to Edit ILV Template.");		
				// The template is searched for again before deleting, because after the edit
				// submit the browser is on the result page, not the search results.
				International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);					
				International_ILV_Templates.deleteTemplate(sTemplateNumber);
				OBCommon.verifySuccessfulSubmit();				
				Log.logScriptInfo("Able to Delete ILV Template.");
		
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-39028_SAM_Functional_Entitlement_Credits_Full_IT1_ILVDebits", e);
			}
			
			//Copying user.
			try {
			
				// Row 23 is reloaded so the copied user's details come from the same row the
				// second phase used.
				hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME,	sTESTDATA_CUSTOMFUNC_SHEETNAME, 23);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				
				Log.startTestCase("Navigate to Edit Company page and set Entitlement's ");								
				//Setting COS defaults.
				SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
				Log.startTestCase("Navigate to Edit User page and set Full Entitlements and verify if ");					
				SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);					
				SAMCommon.logoutSAM();
				Log.startTestCase("Copying above user which is having ILV entitlement's.");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);			
				// Hovering over Administration shows its menu, so the Users link can be clicked.
				UOBAdministration.lnkAdministration().mouseOver();
				Admin_ManageUsers.lnkUsers().clickExactMatch();
				Admin_ManageUsers.searchUser(UOBSetup.gsUOBCorpFirstUser, 1);						
				UOBAdministration.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO);
				UOBAdministration.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();					
				UOBAdministration.btnCopyUserUOB().waitForVisibility(Log.giAutomationNormalTO);
				UOBAdministration.btnCopyUserUOB().click();
				UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationNormalTO);
				
				//Entering details of user to be created.
				UOBAdministration.tfFirstUserName().setText(hmCreateData.get(Admin_ManageUsers.sSearchFilter_FirstName));
				UOBAdministration.tfLastUserName().setText(hmCreateData.get(Admin_ManageUsers.sSearchFilter_LastName));
				UOBAdministration.tfEmail().setText(hmCreateData.get(SAM_Companies_Users.sEmail));				
				// The user id is the row's id prefix plus a random alphanumeric suffix, so
				// repeated runs do not reuse an existing id. The value is read back from the field
				// so that login uses exactly what the form holds.
				UOBAdministration.tfUserId().setText(hmCreateData.get(Admin_ManageUsers.sSearchFilter_UserID)+ Randomize.genAlphaNumeric(3,4));
				String sUserID =  UOBAdministration.tfUserId().getValue();
				UOBAdministration.tfPwd().setText(hmCreateData.get(SAM_Companies_Users.sTempPasswrd));
				// The password read back from the field is typed into the temporary password field
				// as well. The same value is then used to log in as the new user.
				String sPassword =  UOBAdministration.tfPwd().getValue();
				UOBAdministration.tfTempPwd().setText(sPassword);
				UOBAdministration.lstDefaultLanguage().selectByLabel(hmCreateData.get("Language"));
				UOBAdministration.lnkSaveUser().click();
				OBCommon.verifySuccessfulSubmit();
				
				// The test logs out of the source user and, after a pause, logs in as the copy.
				// The copy's access to the payment and template pages is what the rest of this
				// phase exercises.
				OBCommon.logoutApp();
				
				Platform.sleep(Log.giAutomationNormalTO);
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,sUserID, sPassword);
				Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Payment");
				// Here the payment is entered on the create page directly.
				// submitPaymentAndNavigateToEditPage lands on the edit page, so no search by
				// payment number is needed before editing.
				International_ILV_Payments.navigateToCreateILVPayment(); 
				International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
				International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				International_ILV_Payments.submitPaymentAndNavigateToEditPage();
				
				Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Payment");
					
					Log.logScriptInfo("Able to view the created payment.", Log.giAutomationNormalTO);
					
					International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
					International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
					International_ILV_Payments.previewAndSubmitPayment(true);
					
					Log.logScriptInfo("Able to Edit the created payment.", Log.giAutomationNormalTO);
					
				// The number comes from the success message of the edit submit and identifies the
				// payment to delete.
				String sPaymentNumber = International_ILV_Payments.getPaymentNumberFromSuccessMsg();
				International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll,sPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
				OBCommon.verifySuccessfulSubmit();
				
				Log.logScriptInfo("Able to Delete the created payment.", Log.giAutomationNormalTO);
				//Creating ILV Template
				Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Template");				
				International_ILV_Templates.navigateToILVTemplate();
				International_ILV_Templates.createILVTemplate("New", hmILVTemplateDetails, hmILVTemplateRecpDetails);
				International_ILV_Templates.verifySubmitBtnClick();
				// After verifySubmitBtnClick, success is checked with verifySuccessfulSubmit
				// before the template number is read.
				OBCommon.verifySuccessfulSubmit();					
				//fetching template number from success message.
				String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
				
				International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);					
																										
				Browser.click(sTemplateNumber);
					
				International_ILV_Templates.enterILVTemplateInfo(hmILVTemplateDetails);
				International_ILV_Templates.clickButton("Continue");
				International_ILV_Templates.clickButton("Submit");				
				OBCommon.verifySuccessfulSubmit();
				
				Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Template");					
				Log.logScriptInfo("Able to Edit ILV Template.");
					
				// The template is found again by its number before deleting, in the same way as in
				// the second phase.
				International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);						
				International_ILV_Templates.deleteTemplate(sTemplateNumber);
				OBCommon.verifySuccessfulSubmit();		
				Log.logScriptInfo("Able to Delete ILV Template.");
	
			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred in GBS-39028_SAM_Functional_Entitlement_Credits_Copy User_IT1_ILVDebits", e);
			}
		}catch(Exception e){
			Log.errorHandler("Error occurred in testILVSAMFunctionalEntitlementCredits",e);
		}
	}																	
	
	/**
	 * Reads row 22 of the ILV parameters sheet, logs into SAM, applies the low-value parameters,
	 * then previews and submits the Feature Enablement changes. Any exception is passed to
	 * Log.errorHandler.
	 */
	private void configureFeatureEnablementParams(){
		
		try{
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
		}catch(Exception e){
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.",e);
		}		
	}
	
	/**
	 * Reads each Low Value checkbox before clicking, so a click always moves the box toward the
	 * target: Credits cleared, Debits ticked. For example, if both boxes start ticked, only
	 * Credits is clicked; if both start clear, only Debits is clicked.
	 */
	private void checkDebitsUncheckCredits() {
		try {

				if (!(Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
						"International Payments", "Low Value",
						SAM_Companies_Users.sIPCredits)).ischecked()) {
					Log.logScriptInfo("Credits check box is already unchecked.");
				} else {
					Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
							"International Payments", "Low Value",
							SAM_Companies_Users.sIPCredits).click();
				}

				if (!(Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
						"International Payments", "Low Value", SAM_Companies_Users.sIPDebits)).ischecked()) {
					Admin_ManageUsers.chkCustomizeUserFuncAccessSubEntl(
							"International Payments", "Low Value", SAM_Companies_Users.sIPDebits)
							.click();
				}else{
					Log.logScriptInfo("Debits check box is already checked.");
				}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in selecting check box for Credits/ Debits.", e);
		}
	}
	
 	/**
 	 * Runs after the test and terminates the log that setUp initialised.
 	 */
 	@After
	public void teardown() throws Exception	{
		Log.terminate();
	}
}
