package uob.scripts.ob.wire;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.tools.PaymentTools;
import uob.applibs.ob.wires.Wire_Import_Payment_Template;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.personnel.SAMUser;

public class Wires_ImportProfileCreateEditManageValidations {

	String sSuccessMessage, sProfileNameValue, sFileFormatValue, sFormatTypeValue, sFileContentTypeValue,
			sPaymentTypeValue, sDateFormat;
	Map<String, String> hmCreateImportProfile;
	ArrayList<String> lsSelectedProfilesValues = new ArrayList<String>();
	ArrayList<String> lsImportProfileFieldValues = new ArrayList<String>();
	boolean bDupOption, bProfileAccessPrivate;
	int iCounter;

	String sTestDescription = "Wires Import-Export: ";
	String sTEST_IMPORT_FILENAME = "ExportProfile";
	String sTEST_IMPORT_SHEETNAME = "ImportProfile";

	/**
	 * Runs once before the test method and must be static for JUnit to call it. The log is set up
	 * before the browser starts.
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Name and location of the script being executed
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = " Validate import profile operations like create , edit and manage profiles for Wires";
		Log.gsScriptAuthor = "Test Author";
		// The dotted class name becomes a backslash path under the project, e.g.
		// "uob.scripts.ob.wire.X" becomes "uob\scripts\ob\wire\X".
		Log.gsScriptTestArea = (Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"));

		// Initialize the script execution. Setup the entire script execution
		Log.initialize();

		Log.logBanner("Wires: Validate import-export profile create, edit, manage operations for wires");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testWiresImportProfileValidations() {
		// Each test case has its own try/catch so a failure is logged and the next case still
		// runs. This outer catch handles anything thrown outside them.
		try{			
			//////////////////////////////////////////////////////////////////////////////////////////
			// Test Section
			//////////////////////////////////////////////////////////////////////////////////////////
			// Access the Import Profile page and validate when no profiles are present in 'Manage Payment Import Profiles' list
			Log.startTestCase(sTestDescription +  "1120583 - EP2.1_ManageImportProfile_UI_P002_Manage_Import_Profile_List_Empty_Profile_List");
			try{
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				SAMCommon.acceptDisclaimer();
				Platform.sleep(Log.giAutomationShortTO);
				Log.logScriptInfo("Precondition: Ensure there are no import profiles");
				
				// Delete existing profiles if any
				PaymentTools.deleteAllImportProfiles();
				
				// After the delete, the Create button and the profile table appearing mark the
				// refreshed list as loaded before it is read.
				PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
				Wire_Import_Payment_Template.tblProfileListManageImportProfiles().waitForVisibility(Log.giAutomationLongTO);				
				Platform.sleep(Log.giAutomationShortTO);
				// Verify list generated is blank
				if(UOBTable.getAllUniqueColValuesDefaultContent(Wire_Import_Payment_Template.tblProfileListManageImportProfiles(), Wire_Import_Payment_Template.sProfileName).contains(Wire_Import_Payment_Template.sNoInformation)){
					Log.logScriptInfo("The are no existing import profiles available.Data displayed in the list is : "+UOBTable.getAllUniqueColValuesDefaultContent(Wire_Import_Payment_Template.tblProfileListManageImportProfiles(), Wire_Import_Payment_Template.sProfileName));
				}
				else{
					Log.errorHandler("There are existing import profiles available in the list.");
				}
			} catch(Exception e1 ){
				Log.errorHandler("Error occurred in :"+ sTestDescription +  "1120583 - EP2.1_ManageImportProfile_UI_P002_Manage_Import_Profile_List_Empty_Profile_List" , e1);
			}
			
			// Create user defined import profile with the payment types selected as "Both Drawdown and Repetitive"
			Log.startTestCase(sTestDescription +  "1120406-EP2.1.3_CreateImportProfile_UI_P016_User_Defined_Both_Drawdown");
			try{				
				hmCreateImportProfile = Excel.getXlsRowContentAsMap(sTEST_IMPORT_FILENAME, sTEST_IMPORT_SHEETNAME, 3);
				// A date-based random suffix gives each run a new profile name, so the search and
				// success message match only the profile made here.
				hmCreateImportProfile.put("ProfileName",
						"Wire" + Randomize.genDateBasedRandVal());				
				// Success message expected when import profile created successfully
				sSuccessMessage = String.format(PaymentTools.sImpProfileSuccessModifyMsg, hmCreateImportProfile.get("ProfileName"));
				Wire_Import_Payment_Template.createImportWireProfile(hmCreateImportProfile);
				// Verify profile created is displayed in 'The Manage Wire Payment Import Profiles' list
				if (Wire_Import_Payment_Template.searchProfile(hmCreateImportProfile.get("ProfileName"))){
					Log.logScriptInfo("Profile created is displayed in the 'Manage Payment Import Profiles' list ");		
				}
				else{
					Log.errorHandler("Profile created is not displayed in the 'Manage Payment Import Profiles' list ");		
				}
			} catch(Exception e1 ){
				Log.errorHandler("Error occurred in :"+ sTestDescription +  "1120406-EP2.1.3_CreateImportProfile_UI_P016_User_Defined_Both_Drawdown" , e1);
			}
			
			//verify error if no fields are selected while editing import profile
			Log.startTestCase(sTestDescription +  "1120570 - EP2.1_EditImportProfile_UI_N002_Missing_Required_Fields");
			try{
				Wire_Import_Payment_Template.navigateToImportProfiles();
				
				Log.altVerify(PaymentTools.sManageImpProfilePageTitle, OBCommon.stPageTitle().getText(), true);
			
				// Edit the first profile in the list
				if (Wire_Import_Payment_Template.lnkProfileManageImportProfiles(1).waitForVisibility(Log.giAutomationLongTO))
					Wire_Import_Payment_Template.lnkProfileManageImportProfiles(1).click();
				else
					Log.errorHandler("No existing profiles found");
				
				// Wait for the list available fields to be displayed
				PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationLongTO);

				// Verify user is redirected to Edit Import Profile page
				Log.altVerify(PaymentTools.sEditImportProfile, OBCommon.stPageTitle().getText(),true); 
				// Remove all selected fields
				PaymentTools.imgMoveAllLeft().waitForVisibility(Log.giAutomationNormalTO);
				// Moving every field out of the selected list should raise the error panel and
				// keep the user on the Edit page.
				PaymentTools.imgMoveAllLeft().click();  
				// Verify user not permitted to proceed without any fields/columns to import
				Log.altVerify(PaymentTools.sEditImportProfile, OBCommon.stPageTitle().getText(),true);
				//Verify error panel displayed
				PaymentTools.stErrorpanel().verifyVisible();
				Log.logScriptInfo(PaymentTools.stErrorpanel().getText());
				Log.altVerify(PaymentTools.sErrorCannotBeRemoved, PaymentTools.stErrorpanel().getText(), false);   				
			} catch(Exception e1 ){
				Log.errorHandler("Error occurred in :"+ sTestDescription +  "1120570 - EP2.1_EditImportProfile_UI_N002_Missing_Required_Fields" , e1);
			}
			
			// Edit user specified fixed file import profile for Wires
			// with duplicate check option and verify profile details are
			// displayed correcty in the Preview Import Profile screen
			Log.startTestCase(sTestDescription +  "TC#3 - 1120593 - EP3.5_EditImportProfile_UI_P011_User_Defined_NRep_BookWire_CR41375");
			try{
				// Get the data values 
				hmCreateImportProfile = Excel.getXlsRowContentAsMap(sTEST_IMPORT_FILENAME, sTEST_IMPORT_SHEETNAME, 2);
				hmCreateImportProfile.put("ProfileName",
						"Wire" + Randomize.genDateBasedRandVal());
				// Success message expected when import profile updated successfully
				sSuccessMessage = String.format(PaymentTools.sImpProfileSuccessModifyMsg, hmCreateImportProfile.get("ProfileName"));
				Wire_Import_Payment_Template.createImportWireProfile(hmCreateImportProfile);
				// The Create button reappearing shows the profile list is back after creation,
				// before the new profile is opened for editing.
				PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
				Wire_Import_Payment_Template.editImportProfile(hmCreateImportProfile.get("ProfileName"));
				PaymentTools.lstDateFormat().selectByIndex("1");
				PaymentTools.chkDuplicateFileCheck().click();
				// Get the values of header fields and selected checkboxes
				sProfileNameValue = Wire_Import_Payment_Template.stProfileNameEditPreviewImpProfile().getText();
				sFileFormatValue = Wire_Import_Payment_Template.stFileFormatEditPreviewImpProfile().getText();
				sFormatTypeValue = Wire_Import_Payment_Template.stFormatTypeEditPreviewImpProfile().getText();
				sFileContentTypeValue = Wire_Import_Payment_Template.stFileContentEditPreviewImpProfile().getText();
				sPaymentTypeValue = Wire_Import_Payment_Template.stPaymentTypeEditPreviewImpProfile().getText();
				sDateFormat = PaymentTools.lstDateFormat().getSelectedItemText();
				bDupOption = PaymentTools.chkDuplicateFileCheck().ischecked();
				bProfileAccessPrivate = PaymentTools.rbPrivateProfile().ischecked();
				lsSelectedProfilesValues = PaymentTools.lstProfileField().getListValues();
				
				PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnContinue().click();
				Platform.sleep(Log.giAutomationPause2TO);
				PaymentTools.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnEditProfile().waitForVisibility(Log.giAutomationLongTO);
				// Validate all header field and checkboxes
				Log.altVerify(sProfileNameValue, Wire_Import_Payment_Template.stProfileNameEditPreviewImpProfile().getText(), true); 
				Log.altVerify(sFileFormatValue, Wire_Import_Payment_Template.stFileFormatEditPreviewImpProfile().getText(), true); 
				Log.altVerify(sFormatTypeValue, Wire_Import_Payment_Template.stFormatTypeEditPreviewImpProfile().getText(), true); 
				Log.altVerify(sFileContentTypeValue, Wire_Import_Payment_Template.stFileContentEditPreviewImpProfile().getText(), true); 
				Log.altVerify(sPaymentTypeValue, Wire_Import_Payment_Template.stPaymentTypeEditPreviewImpProfile().getText(), true); 
				Log.altVerify(sDateFormat, Wire_Import_Payment_Template.stDateFormatPreviewImpProfile().getText(), true); 
				// The expected Yes/No label comes from the checkbox state read after the click, so
				// the check holds whichever way the click toggled it.
				if (bDupOption){
					Log.altVerify(PaymentTools.sYes, Wire_Import_Payment_Template.stDupCheckPreviewImpProfile().getText(), true);
					}
				else{
					Log.altVerify(PaymentTools.sNo, Wire_Import_Payment_Template.stDupCheckPreviewImpProfile().getText(), true);
					}
				if (bProfileAccessPrivate){
					Log.altVerify(PaymentTools.sPrivateProfileLabel, Wire_Import_Payment_Template.stProfileAccessPreviewImpProfile().getText(), true);
				}
					else{
						Log.altVerify(PaymentTools.sPublicProfileLabel, Wire_Import_Payment_Template.stProfileAccessPreviewImpProfile().getText(), true);
				}
				// Verify all the import profile fields values are same as the values selected on the 'Edit Import Profile' page
				for (iCounter =0; iCounter < lsSelectedProfilesValues.size();iCounter++)
				{
					// Preview field rows are numbered from 1 while the list index starts at 0,
					// hence iCounter+1.
					String sImportPreviewFieldValue = Wire_Import_Payment_Template.stImpProfileFieldsPreviewImpProfile(iCounter+1).getText();
					// If the field is mandatory remove the mandatory marker obtained from the edit page before
					// comparing it with the preview page values
					if(lsSelectedProfilesValues.get(iCounter).substring(lsSelectedProfilesValues.get(iCounter).length()-3, lsSelectedProfilesValues.get(iCounter).length()).equalsIgnoreCase(" * ")){
						lsSelectedProfilesValues.set(iCounter, lsSelectedProfilesValues.get(iCounter).substring(0, lsSelectedProfilesValues.get(iCounter).length()-3));
					}
					// The preview list starts empty and gets one entry per pass, so add(iCounter,
					// ...) always appends at the end and stays in step with
					// lsSelectedProfilesValues.
					lsImportProfileFieldValues.add(iCounter, sImportPreviewFieldValue);
				}
				// Compare list values
				if (lsSelectedProfilesValues.equals(lsImportProfileFieldValues))
					Log.logScriptInfo("Import Profile Fields values on the 'Preview Import Profile' page match the changes done on the 'Edit Import Profile' page");
				else
					Log.errorHandler("Import Profile Fields values on the 'Preview Import Profile' page do not match the changes done on the 'Edit Import Profile' page");

				PaymentTools.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				Browser.validateTextExists("Preview Import Profile", Log.giAutomationLongTO);
				
				PaymentTools.btnSubmitProfile().click();
				
				PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
				
				// Verify success message
				Log.altVerify(sSuccessMessage, PaymentTools.stMessagepanel().getText(), false);  
			} catch(Exception e1 ){
				Log.errorHandler("Error occurred in :"+ sTestDescription +  "TC#3 - 1120593 - EP3.5_EditImportProfile_UI_P011_User_Defined_NRep_BookWire_CR41375" , e1);
			}

			// OBO-Import Profile - verify a user lacking commit rights cannot submit an edited import profile
			Log.startTestCase(sTestDescription +  "1120560-EP2.1.6_EditImportProfile_UI_P036_OBO_LackCommit_58149");
			try{
				// Assist the corporate user from SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.searchAndViewCompany();
				SAMCompany.lnkUsers().waitForVisibility(Log.giAutomationNormalTO);
				SAMCompany.lnkUsers().click();
				SAMUser.lnkAssist(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationNormalTO); 
				SAMUser.lnkAssist(UOBSetup.gsUOBCorpFirstUser).click();
				Platform.sleep(Log.giAutomationShortTO); 
				// Pages opened through Assist live in the company OBO frame, so the frame must be
				// active before the disclaimer and menus are used.
				SAMUser.switchToframeCompanyOBO();
				SAMCommon.acceptDisclaimer();
				Platform.sleep(Log.giAutomationNormalTO);
				// Edit an import profile as OBO and try to commit
				BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
				// Payments is focused first so the Import Profile link under it can be clicked.
				BasicAchPayment.lnkPayments().focus(); 
				PaymentTools.lnkImportProfile().click();
				// Accept the terms and condition if visible
				if(SAMCommon.lnkAccept().isVisible())
					SAMCommon.lnkAccept().click();
				Platform.sleep(Log.giAutomationShortTO);
				
				PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
				Wire_Import_Payment_Template.editImportProfile(hmCreateImportProfile.get("ProfileName"));
				PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnContinue().click();
				Platform.sleep(Log.giAutomationPause2TO);
				PaymentTools.btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnSubmitProfile().click();
				// Verify the error message 'You are not authorized to perform this function' on the summary page				
				Browser.validateTextExists("You are not authorized to perform this function", Log.giAutomationLongTO);
				
			} catch(Exception e1 ){
				Log.errorHandler("Error occurred in :"+ sTestDescription +  "1120560-EP2.1.6_EditImportProfile_UI_P036_OBO_LackCommit_58149" , e1);
			}
	
		} catch(Exception e){
			Log.errorHandler("Error occurred in Wires_ImportProfileCreateEditManageValidations",e);
		}
			
	}

	/**
	 * Runs once after all tests to close the log opened in setUp.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
