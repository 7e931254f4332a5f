/*
 * A JUnit browser test that checks which International Low Value payment and template actions a
 * corporate user can perform under different functional entitlements. setUp prepares logging,
 * starts the browser and loads the shared UOB properties. The single test reads fixed spreadsheet
 * rows into static maps and configures the low-value feature parameters and COS defaults in SAM.
 * It then runs three blocks in order: custom access with Debits cleared and Credits set, full
 * entitlement followed by create, edit and delete of a payment and a template, and a copy of the
 * fully entitled user that repeats those checks. Each block catches its own Exception and passes
 * it to Log.errorHandler, so the method then moves on to the next block.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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

public class ILV_UOB_Functional_Entitlement_Debits {
	
	/**
	 * Workbook and sheet names are paired: each FILENAME constant names a workbook and the
	 * SHEETNAME constants below it name sheets read from that workbook by
	 * Excel.getXlsRowContentAsMap.
	 */
	private static final String sTESTDATA_COS_FILENAME					= "ConfigurationCOS";
	private static final String sTESTDATA_COS_SETTINGSSHEET					= "COSSettings";
	private static final String sTESTDATA_USER_FILENAME					= "CreateUser";
	private static final String sTESTDATA_CUSTOMFUNC_SHEETNAME					= "CustomFuncEntitlements";
	private static final String sTESTDATA_ILV_PARAM_FILENAME					= "FeatureEnableParamsConfig";
	private static final String sTESTDATA_ILVPARAMS_SHEETNAME					= "ILVParameters";
	private static final String sTESTDATA_ILV_PMT_FILENAME = "ILVPaymentUOB";
	private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	private static final String sTESTDATA_ILV_RECEP_FILENAME		= "ILVRecipientUOB";
	private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME	= "ILVRecipient";
	/**
	 * The template workbook is read twice, once through the template sheet and once through the
	 * template recipient sheet, giving two separate maps.
	 */
	private static final String sTESTDATA_ILV_TEMP_FILENAME			= "ILVTemplateUOB";
	private static final String sTESTDATA_ILV_TEMPLATE_SHEETNAME	= "ILVTemplate";
	private static final String sTESTDATA_ILV_TEMPLATE_RECP_SHEETNAME = "ILVTempRecipient";
	
	/**
	 * Each map holds one spreadsheet row returned by Excel.getXlsRowContentAsMap. The fields are
	 * static so the test method and configureFeatureEnablementParams can share them; all values
	 * are loaded at run time, not at class load.
	 */
	static Map<String, String> hmCOSSettings;
	static Map<String, String> hmCreateData;
	static Map<String, String> hmILVTemplateRecpDetails;
	static Map<String, String> hmLowValParam;
	static Map<String, String> hmILVTemplateDetails;
	static Map<String, String> hmILVPaymentInfo;
	static Map<String, String> hmILVRecipientInfo;
	
	static Map<String, String>	hmCmpyEditSetgs;
	static Map<String, String>	hmCOSDefaultSetgs;
	static Map<String, String> hmCOSFunctAccess;
	static Map<String, String> hmFeatueEnblSetgs;
	static Map<String, String> hmUserEntFuncAccess;
	static Map<String, String> hmUserCustomEntitlement;
	public static int iDebit = 1;
	public static int iCredit = 2;
	
	@Before
	public void setUp() throws Exception {
		// The Log globals are set before Log.initialize so the banner and log location use this
		// script's name and description.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Setting Up Custom User Functional Entitlementsfor for Low Value to both Credits and Debits";
		Log.gsScriptAuthor = "Sample Author";

		// The test area path is the project path plus the class name with dots turned into
		// backslashes, so uob.scripts.ob becomes uob\scripts\ob under the project folder.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		
		// The properties must be loaded before the test runs, because every login below reads its
		// credentials and corporate ID from UOBSetup fields.
		UOBSetup.loadUOBProperties();
	}

	/**
	 * Configures ILV parameters and COS settings, then verifies ILV payment and
	 * template access for a user with custom, full and copied entitlements.
	 */

	@Test
	public void testILVUOBFunctionalEntitlementDebits() {

		try {

			// The row numbers (8, 92, 1, 24, 1) pick fixed data rows, so inserting or reordering
			// rows in these sheets changes the data the test uses. A failure in any of these reads
			// falls through to the outer catch and skips all three blocks.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME,
					sTESTDATA_COS_SETTINGSSHEET, 8);
			
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PMT_FILENAME,
					sTESTDATA_ILV_PAYMENT_SHEETNAME, 92);
			
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_RECEP_FILENAME,
					sTESTDATA_ILV_RECIPIENT_SHEETNAME, 1);
			
			hmILVTemplateDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_TEMP_FILENAME,
					sTESTDATA_ILV_TEMPLATE_SHEETNAME, 24);
			
			hmILVTemplateRecpDetails = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_TEMP_FILENAME,
					sTESTDATA_ILV_TEMPLATE_RECP_SHEETNAME, 1);

		
				// This SAM step must finish before the entitlement blocks. On failure it only
				// logs, and the user checks still run against whatever configuration is already
				// present.
				try {
					// Login to SAM to make changes in FI
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
					// The helper logs into SAM again itself, so it can also be called without this
					// login.
					configureFeatureEnablementParams();

					// COS defaults are applied after the feature parameters, using the settings
					// row read above.
					SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);

				} catch (Exception e) {
					Log.errorHandler("Error occured in setting up FI parameters and/ or Company COS Settings for ILV.", e);
				}
			
			
				try {
		    		
		    		// Row 22 of the custom functional sheet holds the custom entitlement
		    		// selections applied in this block.
		    		hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 22);
		    		Log.startTestCase("Entitle User for Custom Functional Access.");
		    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		    		SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
		    		SAM_Companies_Users.navigateToEntitleUserPage();
		    		// Account access is saved as full access first. Only after that save does the
		    		// Set Up Functional Access link appear, which the next lines wait for before
		    		// clicking.
		    		SAM_Companies_Users.setUserEntitlementAccountAccess(UOBSetup.gsUOBCorpFirstUser, SAM_Companies_Users.sFullAccess);
		    		SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
		    		SAMCompanyUsersApplib.btnSave().click();
		    		SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).waitForVisibility(Log.giAutomationNormalTO);
		    		SAMCompanyUsersApplib.lnkAccessEntitleUser(SAMCompanyUsersApplib.sSetUpFuncAccess).click();
					SAMCompanyUsersApplib.btnSave().waitForVisibility(Log.giAutomationShortTO);
					// The spreadsheet values are applied first, and the Debits and Credits
					// checkboxes are then forced afterwards so that they override anything the row
					// set.
					SAM_Companies_Users.setUserEntitlementFuncAccess(hmCreateData);
					// The checkbox is a toggle, so it is clicked only when checked. This leaves
					// Debits unchecked whatever the starting state; when it is already clear, the
					// test just logs that.
					if (!SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory("International Payments","Low Value", "Debits").ischecked()) {
						Log.logScriptInfo("Debits is already unchecked.");
					}
					else {
						SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory("International Payments","Low Value", "Debits").click();
					}
					
					// This is the mirror of the Debits step: Credits is clicked only when
					// unchecked, so it always ends up checked.
					if (!SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory("International Payments","Low Value", "Credits").ischecked()) {
						SAMCompanyUsersApplib.chkAllFuncParamsEntlSubSubCategory("International Payments","Low Value", "Credits").click();
					}
		    		SAM_Companies_Users.saveEntitleUserSettings();
		    		
				} catch (Exception e) {
					Log.errorHandler("Error occurred in GBS-39029_UOB_Functional_Entitlement_Debits_None_IT1_ILVDebits", e);
					
				}
				
				try {
		    		
		    		// Row 23 describes the full-access user; this block grants full entitlement
		    		// directly through SAMUser.
		    		hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 23);
		    		Log.startTestCase("Entitle User for Full Functional Access.");
		    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		    		SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
		    		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		    		
		    		// The Manage Users text confirms that saving the entitlement returned to the
		    		// users page. The logout and login that follow start a fresh session before
		    		// any payment steps run.
		    		Browser.validateTextExists(Admin_ManageUsers.sManageUsers, Log.giAutomationNormalTO);
		    		OBCommon.logoutApp();
		    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		    		
	
	    			Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Payment");
		    		// A payment is created with the spreadsheet data and a new recipient.
		    		// Submitting it lands on the edit page, and reaching that page is what the
		    		// next lines record as the view check.
		    		International_ILV_Payments.navigateToCreateILVPayment();
		    		International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
		    		International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
		    		International_ILV_Payments.submitPaymentAndNavigateToEditPage();
		    		
		    		/** Part 1 : Verify View/Edit/Delete ILV Payment **/ 
		    		Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Payment");
					Log.logScriptInfo("Able to view the created payment.", Log.giAutomationNormalTO);
					
					// The same payment data and recipient are entered again on the edit page and
					// submitted with preview. A successful submit is taken as proof that the user
					// can edit the payment.
					International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
		    		International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
		            International_ILV_Payments.previewAndSubmitPayment(true);
		    		Log.logScriptInfo("Able to Edit the created payment.", Log.giAutomationNormalTO);
		    		
		    		// The payment number is taken from the success message so the delete can find
		    		// this exact payment in the All payments table.
		    		String sPaymentNumber =	International_ILV_Payments.getPaymentNumberFromSuccessMsg();
		    		International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
		    		OBCommon.verifySuccessfulSubmit();
		    		Log.logScriptInfo("Able to Delete the created payment.", Log.giAutomationNormalTO);
		    		
		              
		              /** Part 2 : Verify View/Edit/Delete ILV Template **/
		    		Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Template");
		              // A new template is created from both template maps, and its number is read
		              // from the success message. That number is then used to search for, open and
		              // delete the same template.
		              International_ILV_Templates.navigateToILVTemplate();
					  International_ILV_Templates.createILVTemplate("New", hmILVTemplateDetails, hmILVTemplateRecpDetails);
					  International_ILV_Templates.verifySubmitBtnClick();
					  OBCommon.verifySuccessfulSubmit();
					  String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
					  
					  Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Template");
					  International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
					  Log.logScriptInfo("Able to View ILV Template.");

					  /** Edit the Template **/
					  Browser.click(sTemplateNumber);
					  // After the template link is clicked by its number, the template fields are
					  // filled again and the form is continued and submitted to prove edit access.
					  International_ILV_Templates.enterILVTemplateInfo(hmILVTemplateDetails);
					  International_ILV_Templates.clickButton("Continue");
					  International_ILV_Templates.clickButton("Submit");
					  OBCommon.verifySuccessfulSubmit();
					  Log.logScriptInfo("Able to Edit ILV Template.");

					  /** Delete the Template **/
					  International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
					  // The template is searched again before deletion because the edit submit
					  // left the search results page.
					  International_ILV_Templates.deleteTemplate(sTemplateNumber);
					  OBCommon.verifySuccessfulSubmit();
					  Log.logScriptInfo("Able to Delete ILV Template.");					
					
					  
				} catch (Exception e) {
					Log.errorHandler("Error occurred in GBS-39029_UOB_Functional_Entitlement_Debits_Full_IT1_ILVDebits", e);
				}				
				
				try {
		    		
		    		// Row 23 also supplies the copied user's first and last name, email, base user
		    		// ID, temporary password and default language.
		    		hmCreateData = Excel.getXlsRowContentAsMap(sTESTDATA_USER_FILENAME, sTESTDATA_CUSTOMFUNC_SHEETNAME, 23);
		    		Log.startTestCase("Entitle User for Full Functional Access.");
		    		// The source user is given full entitlement again first, so the copy inherits
		    		// ILV access whatever the previous block left behind.
		    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		    		SAMCompany.navigateToEditUserPage(UOBSetup.gsUOBCorpFirstUser);
		    		SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
		    		
		    		Browser.validateTextExists(Admin_ManageUsers.sManageUsers, Log.giAutomationNormalTO);
		    		OBCommon.logoutApp();
		    		
		    		Log.startTestCase("Copying above user which is having ILV entitlement's.");
		    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		    		
		    		/** REGION : Copy User **/
		    		UOBAdministration.lnkAdministration().mouseOver();
		    		// clickExactMatch is used so that only the Users link is chosen, not another
		    		// menu entry whose text contains it.
		    		Admin_ManageUsers.lnkUsers().clickExactMatch();
		    		Admin_ManageUsers.searchUser(UOBSetup.gsUOBCorpFirstUser, 1);
		    		UOBAdministration.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO);
		    		UOBAdministration.lnkSearchedUser(UOBSetup.gsUOBCorpFirstUser).click();
		    		UOBAdministration.btnCopyUserUOB().waitForVisibility(Log.giAutomationNormalTO);
		    		UOBAdministration.btnCopyUserUOB().click();
		    		UOBAdministration.tfFirstUserName().waitForVisibility(Log.giAutomationNormalTO);
		    		UOBAdministration.tfFirstUserName().setText(hmCreateData.get(Admin_ManageUsers.sSearchFilter_FirstName));
		    		UOBAdministration.tfLastUserName().setText(hmCreateData.get(Admin_ManageUsers.sSearchFilter_LastName));
		    		UOBAdministration.tfEmail().setText(hmCreateData.get(SAM_Companies_Users.sEmail));
		    		// A random alphanumeric suffix is appended to the spreadsheet user ID, so
		    		// repeated runs do not collide with a user created by an earlier run.
		    		UOBAdministration.tfUserId().setText(hmCreateData.get(Admin_ManageUsers.sSearchFilter_UserID) + Randomize.genAlphaNumeric(3, 4));
		    		// The ID is read back from the field because the random suffix is known only
		    		// after it is set, and the later login needs the exact value.
		    		String sUserID = UOBAdministration.tfUserId().getValue();
		    		UOBAdministration.tfPwd().setText(hmCreateData.get(SAM_Companies_Users.sTempPasswrd));
		    		// The password is read back from the field and typed into the temporary
		    		// password field, so both hold the same value used for the copy's login.
		    		String sPassword = UOBAdministration.tfPwd().getValue();
		    		UOBAdministration.tfTempPwd().setText(sPassword);
		    		UOBAdministration.lstDefaultLanguage().selectByLabel(hmCreateData.get("Language"));
		    		UOBAdministration.lnkSaveUser().click();
		    		OBCommon.verifySuccessfulSubmit();
		    		
		    		OBCommon.logoutApp();
		    		// The wait gives the logout time to complete before the login as the copied
		    		// user.
		    		Platform.sleep(Log.giAutomationNormalTO);
		    		// From here on, the steps repeat the full-access payment and template checks
		    		// but run as the copied user. Passing them shows the copy received the ILV
		    		// entitlements.
		    		OBCommon.loginApp(UOBSetup.gsUOBCorpId, sUserID, sPassword);
		    		
	
	    			Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Payment");
		    		International_ILV_Payments.navigateToCreateILVPayment();
		    		International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
		    		International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
		    		International_ILV_Payments.submitPaymentAndNavigateToEditPage();
		    		
		    		/** Part 1 : Verify View/Edit/Delete ILV Payment **/ 
		    		Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Payment");
					Log.logScriptInfo("Able to view the created payment.", Log.giAutomationNormalTO);
					
					International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
		    		International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
		            International_ILV_Payments.previewAndSubmitPayment(true);
		    		Log.logScriptInfo("Able to Edit the created payment.", Log.giAutomationNormalTO);
		    		
		    		// The payment number again comes from the success message, this time for the
		    		// payment created by the copied user.
		    		String sPaymentNumber =	International_ILV_Payments.getPaymentNumberFromSuccessMsg();
		    		International_ILV_Payments.deleteILVPayment(Payments_PaymentCenter.sTableAll, sPaymentNumber, Payments_PaymentCenter.sCurrentPaymentDelete);
		    		OBCommon.verifySuccessfulSubmit();
		    		Log.logScriptInfo("Able to Delete the created payment.", Log.giAutomationNormalTO);
		    		
		              
		              /** Part 2 : Verify View/Edit/Delete ILV Template **/
		    		Log.startTestCase("To Verify View/ Edit/ Delete, creating the ILV Template");
		              International_ILV_Templates.navigateToILVTemplate();
					  International_ILV_Templates.createILVTemplate("New", hmILVTemplateDetails, hmILVTemplateRecpDetails);
					  International_ILV_Templates.verifySubmitBtnClick();
					  OBCommon.verifySuccessfulSubmit();
					  // The template number identifies the copied user's template for the view,
					  // edit and delete steps below.
					  String sTemplateNumber = International_ILV_Templates.getTemplateNumberFromSuccessMsg();
					  
					  Log.startTestCase("Verifying at UOB side, if user is able to View, Edit, Delete the ILV Template");
					  International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
					  Log.logScriptInfo("Able to View ILV Template.");

					  /** Edit the Template **/
					  Browser.click(sTemplateNumber);
					  International_ILV_Templates.enterILVTemplateInfo(hmILVTemplateDetails);
					  International_ILV_Templates.clickButton("Continue");
					  International_ILV_Templates.clickButton("Submit");
					  OBCommon.verifySuccessfulSubmit();
					  Log.logScriptInfo("Able to Edit ILV Template.");

					  /** Delete the Template **/
					  International_ILV_Templates.navigateAndSearchILVTemplate(sTemplateNumber);
					  // Deleting the template removes the copied user's data, just as the
					  // full-access block removed its own.
					  International_ILV_Templates.deleteTemplate(sTemplateNumber);
					  OBCommon.verifySuccessfulSubmit();
					  Log.logScriptInfo("Able to Delete ILV Template.");					
					
					  
				} catch (Exception e) {
					Log.errorHandler("Error occurred in GBS-39029_UOB_Functional_Entitlement_Debits_Copy User_IT1_ILVDebits", e);
				}		
			
		} catch (Exception e) {
			// The outer catch is reached only by failures outside the three inner blocks, mainly
			// the Excel reads at the start.
			Log.errorHandler("Error occurred in testILVUOBFunctionalEntitlementDebits", e);

		}
	}

	/**
	 * Reads the ILV parameter row, logs into SAM, applies the low-value parameters and submits
	 * them through preview. Errors are logged here instead of thrown, so the caller always goes on
	 * to the COS defaults step.
	 */
	private void configureFeatureEnablementParams() {
		try {
			// Row 23 of the ILV parameters sheet holds the low-value feature settings applied
			// below.
			hmLowValParam = Excel
					.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 23);
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// The parameter changes take effect only after this preview-and-submit step;
			// configureLowValueParam alone only fills in the settings.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in configuring Feature Enablement Parameters.", e);
		}

	}

	@After
	public void teardown() throws Exception {
		// Log.terminate runs after every test, including one whose blocks all logged errors, and
		// closes the log started in setUp.
		Log.terminate();
	}

}
