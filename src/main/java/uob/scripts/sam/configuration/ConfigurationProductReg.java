package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMProduct;
import uob.applibs.sam.operations.SAMOperations;
import uob.applibs.sam.personnel.SAMPersonnel;

public class ConfigurationProductReg{

	/**
	 * Shared static state for every step of the run. It holds the locator pair chosen by the most
	 * recent getFieldNameListbox call, so each step re-runs that method after opening the page.
	 */
	public static String sFieldNamelocator,sDisplayNamelocator;
	/**
	 * Holds the last display-name value read by any step. Each check overwrites it before
	 * comparing.
	 */
	public static String sDisplayName;
	
	
	

	@Before
	public void setUp() throws Exception {
		// The test area is the project path plus the class name with dots turned into backslashes.
		// For example, uob.scripts.sam.configuration.ConfigurationProductReg becomes
		// uob\scripts\sam\configuration\ConfigurationProductReg.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Configuration Product";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// The script fields above are set before initialize, which is then followed by the banner.
		Log.initialize();
		Log.logBanner("Configuration Product");
		Browser.start();
		UOBSetup.loadUOBProperties();
		Browser.loadURL(UOBSetup.gsUOBSamURL);
		// Waiting for the user-name box means the login in the test starts on a loaded page.
		SAMCommon.tfSAMUserName().waitForVisibility(Log.giAutomationLongTO);
	}

	@Test
	public void testConfigurationProduct() {
		try {
			
			// The default-affiliate cases rely on this login leaving the user on their current
			// default affiliate.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// All cases run in order inside this one method. The non-default affiliate cases
			// depend on the affiliate setup that happens partway through.
			ConfigureSubtypeDisplay(); //Call the ConfigureSubTypeDisplay function to test the Sub Type display.
			
		}catch (Exception e) {
			// Exceptions are handed to Log.errorHandler instead of being rethrown from the test
			// method.
			Log.errorHandler("Error occurred in Configuration script.", e);
		}
	}

	public void ConfigureSubtypeDisplay() {
		try{
			
			String sTestCaseDescription = "Test SAM Configuration";
			String sTESTDATA_FILENAME = "ConfigurationProduct";
			String sTESTDATA_Product_SHEETNAME = "Product";
			String sTESTDATA_Affiliate_FILENAME = "Schedules";
			String sTESTDATA_Affiliate_SHEETNAME = "Affiliate";
			String sDefaultAffiliate = "Default Affiliate";
			String sConfigurSubtypeHeading = "Configure Subtype Display";
			String sCalculateSubtotal = "Calculate Subtotal";
			String sNoteMessage="Choose a maximum of two fields for the Dashboard settings. Set order of fields as 2 and 3. Nickname field must be field 1 for the Dashboard.";
			String sUserId = UOBSetup.gsUOBSamUser;
			// Row 1 of each sheet supplies the data. The Product row must contain the FieldName,
			// DisplayName and DataType columns, and FieldName must match a label in the field-name
			// list exactly or selectByLabel fails.
			Map<String, String> hmConfigurProduct = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,sTESTDATA_Product_SHEETNAME, 1);
			Map<String, String> hmCreateAffiliate = Excel.getXlsRowContentAsMap(sTESTDATA_Affiliate_FILENAME,sTESTDATA_Affiliate_SHEETNAME, 1);
		
			
			// A date-based random value, used as both name and id, so each run creates an
			// affiliate that does not clash with earlier runs.
			String AffiliateName = Randomize.genDateBasedRandVal();
			hmCreateAffiliate.put("AffiliateName",AffiliateName);
			hmCreateAffiliate.put("AffiliateId", AffiliateName);
			// The expected display name. The page is meant to copy the selected field name into
			// the display-name box.
			String sFieldName =hmConfigurProduct.get("FieldName");
			

			/*
			 * Verify_UI Details Configure Subtype Display
			 * 1. The UI details such as field name and display name for the configuration window should be verified
			 * 2. This test should be carried out on the default affiliate page
			 */
			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT2_Verify_UI_FieldName&DisplayNamefield_DefaultAff");

			// Every case starts by opening Configuration, Product, Configure Subtype Display
			// again, so it begins on a known page whatever the previous case left behind. Each
			// case has its own try/catch, so one failure is logged and the next case still runs.
			try {
				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();			
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfigureSubtypeDisplay().click();
				ConfigurationProductReg.this.getFieldNameListbox();
				SAMProduct.lstFieldName(sFieldNamelocator).waitForVisibility(Log.giAutomationLongTO);
				Browser.textExists(sConfigurSubtypeHeading);
				sDisplayName = SAMProduct.tfDisplayName(sDisplayNamelocator).getValue();
				SAMProduct.lstFieldName(sFieldNamelocator).waitForVisibility(Log.giAutomationLongTO);
				if (SAMProduct.lstFieldName(sFieldNamelocator).isElementPresent()
						&& SAMProduct.tfDisplayName(sDisplayNamelocator).isElementPresent()) {
					Log.logScriptInfo("Field Name List box and Display Name text box exist");				

				} else {
					Log.errorHandler("Field Name List box and Display Name text box does not exist");
				}


			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in IT2_Verify_UI_FieldName&DisplayNamefield_DefaultAff.", e);

			}

			/*
			 * Verify New field - Nickname Display read Only
			 * 1. A check on the nick name field should be done on default affiliate page for any new product subtype created
			 * 2. The nickname field should appear as read only
			 */

			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT9_GBS12_Verify_NickName_CofigSubtypeDisplay_DefaultAffiliate");

			try {
				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();			
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfigureSubtypeDisplay().click();
				ConfigurationProductReg.this.getFieldNameListbox();
				SAMProduct.lstFieldName(sFieldNamelocator).waitForVisibility(Log.giAutomationLongTO);
				// The presence of the nickname element is taken as the read-only check. No attempt
				// is made to type into it.
				if (SAMProduct.stNickName().isElementPresent()) {
					Log.logScriptInfo("Nickname field is present as read only");				

				} else {
					Log.errorHandler("Nickname field is not present as read only");
				}

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in IT9_GBS12_Verify_NickName_CofigSubtypeDisplay_DefaultAffiliate.", e);

			}

			/*
			 * Verify Nickname Display editable field
			 * 1. A check for nickname field should be carried out for the default affiliate
			 * 2. The nick name field should be editable
			 */          


			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT9_GBS12_Verify_NickName_CofigSubtypeDisplay_NewProductSubType_DefaultAffiliate");

			try {
				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();			
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfigureSubtypeDisplay().click();
				ConfigurationProductReg.this.getFieldNameListbox();
				// Selecting the field triggers the display name to fill in. The short sleep lets
				// that happen before the value is read back.
				SAMProduct.lstFieldName(sFieldNamelocator).selectByLabel(hmConfigurProduct.get("FieldName"));
				Platform.sleep(Log.giAutomationShortTO);
				sDisplayName = SAMProduct.tfDisplayName(sDisplayNamelocator).getValue();
				// Case-sensitive comparison. The non-default affiliate check further down uses
				// equalsIgnoreCase.
				if (sFieldName.equals(sDisplayName)) {
					Log.logScriptInfo("field name  is populated automatically in display name");
					// Writing a new value proves the box accepts input. The value comes from the
					// DisplayName column.
					SAMProduct.tfDisplayName(sDisplayNamelocator).setText(hmConfigurProduct.get("DisplayName"));
					Log.logScriptInfo("Nickname field is editable");


				} else {
					Log.errorHandler("field name is not populated automatically in display name");
				}

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in IT9_GBS12_Verify_NickName_CofigSubtypeDisplay_DefaultAffiliate.", e);

			}

			/*
			 * Verify Calculate SubTotal Radio button_function not present
			 * 1. The check should be carried out on the default affiliate page
			 * 2. The Calculate Subtotal radio button should not be present
			 */
			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT9_GBS12_Verify_Calculate_SubTotalColumn_Removed_DefaultAffiliate");

			try {
				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();			
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);	
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfigureSubtypeDisplay().click();
				ConfigurationProductReg.this.getFieldNameListbox();
				// The Continue button is waited for before checking that the subtotal text is
				// absent. Without the wait, a page still loading would also lack the text and the
				// check would pass falsely.
				SAMProduct.btnConfigureSubtypeContinue().waitForVisibility(Log.giAutomationLongTO);
				if (!Browser.textExists(sCalculateSubtotal)) {
					Log.logScriptInfo("Calculate Subtotal column does not exist");

					} else {
						 Log.errorHandler("Calculate Subtotal column exist");

				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in IT9_GBS12_Verify_Calculate_SubTotalColumn_Removed_DefaultAffiliate", e);
			}



			/* Verify New Note Message
			 * 1. The note message should be verified in the default affiliate page
			 */

			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT9_GBS12_Verify_New_Note_Message_DefaultAffiliate");

			try {

				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();			
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfigureSubtypeDisplay().click();
				ConfigurationProductReg.this.getFieldNameListbox();
				SAMProduct.lstFieldName(sFieldNamelocator).selectByLabel(hmConfigurProduct.get("FieldName"));
				SAMProduct.lstDataType().selectByLabel(hmConfigurProduct.get("DataType"));
				// Selecting a field and data type comes before Continue. The note message is
				// checked on the page that shows the Preview button, so that button is waited for
				// first.
				SAMProduct.btnConfigureSubtypeContinue().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.btnConfigureSubtypeContinue().click();
				SAMProduct.btnConfigureSubtypePreview().waitForVisibility(Log.giAutomationLongTO);
				Platform.sleep(5);
				// Exact text match against the full note, so any change to its wording or
				// punctuation makes this check fail.
				if (Browser.textExists(sNoteMessage)) {
					Log.logScriptInfo("Note Message is displayed correctly");

				} else {
					Log.errorHandler("Note Message is not displayed correctly");

				}
			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in IT9_GBS12_Verify_New_Note_Message_DefaultAffiliate", e);

			}

			/*
			 * Verify_Functional Field name -Display Name
			 * 1. This verify is carried out on the default affiliate page
			 * 2. The Field name must be populated in the Display name
			 */
			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT2_Verify_Functional_FieldName_DisplayName_DefaultAff");


			try{

				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();			
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfigureSubtypeDisplay().click();
				ConfigurationProductReg.this.getFieldNameListbox();
				SAMProduct.lstFieldName(sFieldNamelocator).selectByLabel(hmConfigurProduct.get("FieldName"));					
				sDisplayName = SAMProduct.tfDisplayName(sDisplayNamelocator).getValue();
				if(sFieldName.equals(sDisplayName)){
					Log.logScriptInfo("Field Name is displayed in Display Name");								
				}

				else{					
					Log.errorHandler("Field Name is not displayed in Display Name");							
				}

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in IT2_Verify_Functional_FieldName_DisplayName_DefaultAff", e);

			}


			/*
			 * Create New_Verify field name - Display Name
			 * 1. The verification is carried out on the default affiliate page by creating a new product subtype
			 * 2. The Field name must be populated in the Display name
			 */

			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT2_Verify_Functional_Create_FieldName_DisplayName_DefaultAff");


			try{


				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfigureSubtypeDisplay().click();
				ConfigurationProductReg.this.getFieldNameListbox();
				SAMProduct.lstFieldName(sFieldNamelocator).waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lstFieldName(sFieldNamelocator).selectByLabel(hmConfigurProduct.get("FieldName"));
				Platform.sleep(Log.giAutomationShortTO);
				sDisplayName = SAMProduct.tfDisplayName(sDisplayNamelocator).getValue();
				if(sFieldName.equals(sDisplayName)){
					Log.logScriptInfo("Field Name is displayed in Display Name");	
					// add step to save and verify 	
				}
				else{					
					Log.errorHandler("Field Name is not displayed in Display Name");							
				}

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in IT2_Verify_Functional_Create_FieldName_DisplayName_DefaultAff", e);

			}

			/*Verify Nickname display_NewProductType_Give New Affiliate Access
			 * To Verify the new field should appear on the non default affiliate page. Same check as above should be carried out 
			 * and the nickname field should appear as read only
			 * 1. Any new affiliate should be added and should be given user access. The product type should be created in this new affiliate
			 * 2. The nickname field should be verified
			 */

			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT9_GBS12_Verify_NickName_CofigSubtypeDisplay_NewProductSubType_NonDefaultAffiliate");


			// Setup for the non-default affiliate cases that follow. It creates the affiliate,
			// grants the SAM user access to it, makes it the user's default, then logs in again so
			// the new default takes effect. If this block fails, the later blocks still run, but
			// under whatever affiliate was already the default.
			try {
				SAMOperations.createAffiliate(hmCreateAffiliate);
				SAMPersonnel.searchSupportPersonnel(sUserId, "User ID");
				SAMPersonnel.lnkUserId(sUserId).waitForVisibility(Log.giAutomationLongTO);
				SAMPersonnel.lnkUserId(sUserId).click();
				SAMPersonnel.lstAffiliateAccess().waitForVisibility(Log.giAutomationLongTO);					
				// Selected by the generated name, which must match exactly what createAffiliate
				// stored.
				SAMPersonnel.lstAffiliateAccess().selectByLabel(hmCreateAffiliate.get("AffiliateName"));
				SAMPersonnel.lstDefaultAffliate().selectByLabel(hmCreateAffiliate.get("AffiliateName"));
				SAMPersonnel.btnUpdatePreview().click();
				SAMPersonnel.btnSubmitPersonnel().waitForVisibility(Log.giAutomationLongTO);
				SAMPersonnel.btnSubmitPersonnel().click();
				// Gives the personnel update time to finish before logging in again.
				Platform.sleep(Log.giAutomationNormalTO);
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);

			}catch(Exception e){
				Log.errorHandler("Error occurred in IT9_GBS12_Verify_NickName_CofigSubtypeDisplay_NewProductSubType_NonDefaultAffiliate",e);				
			}

			// Runs under the affiliate made default by the setup block above, so it repeats the
			// default-affiliate nickname check on the new affiliate.
			try {
				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfigureSubtypeDisplay().click();
				ConfigurationProductReg.this.getFieldNameListbox();
				SAMProduct.lstFieldName(sFieldNamelocator).waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lstFieldName(sFieldNamelocator).selectByLabel(hmConfigurProduct.get("FieldName"));					
				sDisplayName = SAMProduct.tfDisplayName(sDisplayNamelocator).getValue();
				// Case-insensitive comparison, so a display name that differs from the field name
				// only in letter case still passes here.
				if (sFieldName.equalsIgnoreCase(sDisplayName)) {
					Log.logScriptInfo("Nickname field is populated automatically");
					SAMProduct.tfDisplayName(sDisplayNamelocator).setText(hmConfigurProduct.get("DisplayName"));
					Log.logScriptInfo("Nickname field is editable");

				} else {
					Log.errorHandler("Nickname field is not populated automatically");
				}

			}

			catch (Exception e) {
				Log.errorHandler("Error occurred in IT9_GBS12_Verify_NickName_CofigSubtypeDisplay_NewProductSubType_NonDefaultAffiliate", e);

			}

			/*
			 * Verify Calculate Subtotal Radio button_function not present
			 * 1. To Verify the new field should appear on the non default affiliate page. Same check as above should be carried out
			 * 2. This Calculate subtotal radio button should not be present
			 */
			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT9_GBS12_Verify_Calculate_SubTotalColumn_Removed_NonDefaultAffiliate");

			try {
				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();			
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfigureSubtypeDisplay().click();
				ConfigurationProductReg.this.getFieldNameListbox();
				SAMProduct.btnConfigureSubtypeContinue().waitForVisibility(Log.giAutomationLongTO);
				if (!Browser.textExists(sCalculateSubtotal)) {
					Log.logScriptInfo("Calculate Subtotal column does not exist");

					} else {
						 Log.errorHandler("Calculate Subtotal column exist");

				}
			} catch (Exception e) {
				Log.errorHandler("Error occurred in IT9_GBS12_Verify_NickName_CofigSubtypeDisplay_NewProductSubType_NonDefaultAffiliate", e);
			}




			/*
			 * Verify New Note Message
			 * 1. To verify the new content of the note message which guides on the number of fields set for the dashboard to the maximum.
			 * 2. The new note message should be verified
			 */
			Log.startTestCase("Test Case description: - " + sTestCaseDescription
					+ "IT9_GBS12_Verify_New_Note_Message_NonDefaultAffiliate");
				try {

					SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
					SAMProduct.lnkConfiguration().click();			
					SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
					SAMProduct.lnkProduct().click();
					SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
					SAMProduct.lnkConfigureSubtypeDisplay().click();
					ConfigurationProductReg.this.getFieldNameListbox();
					SAMProduct.lstFieldName(sFieldNamelocator).selectByLabel(hmConfigurProduct.get("FieldName"));
					SAMProduct.lstDataType().selectByLabel(hmConfigurProduct.get("DataType"));
					SAMProduct.btnConfigureSubtypeContinue().waitForVisibility(Log.giAutomationLongTO);
					SAMProduct.btnConfigureSubtypeContinue().click();
					SAMProduct.btnConfigureSubtypePreview().waitForVisibility(Log.giAutomationLongTO);
					if (Browser.textExists(sNoteMessage)) {
						Log.logScriptInfo("Note Message is displayed correctly");

					} else {
						Log.errorHandler("Note Message is not displayed correctly");

					}
				}

				catch (Exception e) {
					Log.errorHandler("Error occurred in IT9_GBS12_Verify_New_Note_Message_NonDefaultAffiliate", e);

				}

				/*
				 *  Verify UI Details Configure Subtype Display
				 * 1. To Verify the UI details such as Field name and display name for the configuration window should be verified
				 * 2. The UI details should be same as the default affiliate, where field name and display name should be verified
				 */
				Log.startTestCase("Test Case description: - " + sTestCaseDescription
						+ "IT2_Verify_UI_FieldName&DisplayNamefield_OtherthanDefaultAff");


				// Runs the same UI check as the default-affiliate case, but on the new affiliate
				// that the re-login made the default.
				try {

					SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
					SAMProduct.lnkConfiguration().click();			
					SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
					SAMProduct.lnkProduct().click();
					SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
					SAMProduct.lnkConfigureSubtypeDisplay().click();
					ConfigurationProductReg.this.getFieldNameListbox();
					SAMProduct.btnConfigureSubtypeContinue().waitForVisibility(Log.giAutomationLongTO);
					Browser.textExists(sConfigurSubtypeHeading);
					SAMProduct.lstFieldName(sFieldNamelocator).waitForVisibility(Log.giAutomationLongTO);
					if (SAMProduct.lstFieldName(sFieldNamelocator).isElementPresent()
							&& SAMProduct.tfDisplayName(sDisplayNamelocator).isElementPresent()) {
						Log.logScriptInfo("Field Name List box and Display Name text box exist");				

					} else {
						Log.errorHandler("Field Name List box and Display Name text box does not exist");
					}


				}

				catch (Exception e) {
					Log.errorHandler("Error occurred in IT2_Verify_UI_FieldName&DisplayNamefield_OtherthanDefaultAff", e);

				}


				/*
				 * Verify UIDetails Configure Subtype Display
				 * (Please check the expectedresult for step 2 in above test case)
				 */
				Log.startTestCase("Test Case description: - " + sTestCaseDescription
						+ "IT2_Verify_UI_FieldName&DisplayNamefield_OtherThanDefaultAffiliate");


				try {

					SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
					SAMProduct.lnkConfiguration().click();			
					SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);					
					SAMProduct.lnkProduct().click();
					SAMProduct.lnkConfigureSubtypeDisplay().waitForVisibility(Log.giAutomationLongTO);
					SAMProduct.lnkConfigureSubtypeDisplay().click();
					ConfigurationProductReg.this.getFieldNameListbox();
					SAMProduct.btnConfigureSubtypeContinue().waitForVisibility(Log.giAutomationLongTO);
					Browser.textExists(sConfigurSubtypeHeading);
					SAMProduct.lstFieldName(sFieldNamelocator).waitForVisibility(Log.giAutomationLongTO);				
					if (SAMProduct.lstFieldName(sFieldNamelocator).isElementPresent()
							&& SAMProduct.tfDisplayName(sDisplayNamelocator).isElementPresent()) {
						Log.logScriptInfo("Field Name List box and Display Name text box exist");				

					} else {
						Log.errorHandler("Field Name List box and Display Name text box does not exist");
					}

				}

				catch (Exception e) {
					Log.errorHandler("Error occurred in IT2_Verify_UI_FieldName&DisplayNamefield_OtherThanDefaultAffiliate", e);

				}
		}
		
		catch (Exception e) {
			// Catches anything thrown outside the per-case blocks, such as a failure reading the
			// spreadsheet rows.
			Log.errorHandler("Error occurred in Configure Subtype Display script.", e);
		}
	}
	
	
	/**
	 * Picks the locators for whichever layout of the Configure Subtype Display page is showing. If
	 * the field-name select at the longer XPath is visible, that XPath is kept and the
	 * display-name input is taken as the first "//td[2]/input". Otherwise both locators switch to
	 * the row-3 pair. Call it after the page is open and before any lstFieldName or tfDisplayName
	 * call, because those calls read the static fields set here.
	 */
	public void getFieldNameListbox()
	{
		try{
			
				// Waits briefly for the locale list so the visibility check below sees a rendered
				// page rather than one still loading.
				SAMProduct.lstSelectLocale().waitForVisibility(3);
				sFieldNamelocator="//tr[13]/td[2]/table/tbody/tr[2]/td/select";
				if (SAMProduct.lstFieldName(sFieldNamelocator).isVisible()) {					
				    sDisplayNamelocator = "//td[2]/input";
				}
				else
				{
					sFieldNamelocator="//tr[3]/td/select";
				    sDisplayNamelocator = "//tr[3]/td[2]/input";
				}
		}
		
		
		catch (Exception e) {
			// An exception here is logged, not rethrown. The static locators can then hold a
			// partial update: the field locator from this call with the display locator from the
			// previous one, or null on the first call.
			Log.errorHandler("Error occurred in Configuration script.", e);
		}

	}

	@After
	public void tearDown() throws Exception {
		// Closes the log opened in setUp. It runs after the test whether or not a case failed.
		Log.terminate();
	}
}
