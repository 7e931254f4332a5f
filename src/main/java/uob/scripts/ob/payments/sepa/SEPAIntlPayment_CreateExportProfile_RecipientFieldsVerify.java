/*
 * Drives a browser regression of creating a SEPA international payment export profile with
 * Recipient fields. The single test reads one spreadsheet row for COS settings and one for the
 * profile into maps. It sets the COS precondition in SAM, logs into the corporate app, and runs
 * eleven numbered cases in a fixed order. Each case has its own try/catch, so a failure is logged
 * through Log.errorHandler and the next case still runs. The helpers share state through static
 * ExportPaymentPages fields and the mutable hmExportProfile map, and several helpers replace the
 * name or description with new random values that later cases then see.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.importexport.ExportPaymentPages;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * All fields and helpers are static, so the profile name, description and format values set by one
 * case stay in place for the cases after it.
 */
public class SEPAIntlPayment_CreateExportProfile_RecipientFieldsVerify {

	/**
	 * File and sheet names passed to Excel.getXlsRowContentAsMap; the SEPA_Payment file supplies
	 * the COS precondition row.
	 */
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
	/**
	 * File and sheet names for the export profile row, whose ProfileName, Description, FileFormat
	 * and FormatType entries feed ExportPaymentPages.
	 */
	static final String sEXPORTPROFILE_TESTFILE = "SEPA_Export_Profile";
	static final String sEXPORTPROFILE_TESTSHEET = "CreateProfile";
	/**
	 * Filled in the test and handed to every helper; helpers put fresh ProfileName and Description
	 * values into it, so its contents change as the cases run.
	 */
	static Map<String, String> hmExportProfile;
	/**
	 * Holds the SetCosDetails row passed to SEPA_Recipient.setPrecondition before the corporate
	 * login.
	 */
	static Map<String, String> hmSetCosDetails;

	/**
	 * Runs before the test. It fills the Log script fields, prints the banner, initializes
	 * logging, starts the browser and loads the UOB properties whose UOBSetup fields supply the
	 * credentials the test logs in with.
	 */
	@Before
	public void setUp() throws Exception {
		
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This class contains the "
				+ "scripts to verify SEPA International Payment Export profile's Recipient fields.";
		Log.gsScriptAuthor = "Jordan Ellery";
		// Builds the test area from the project path plus the class name with dots turned into
		// backslashes, so "uob.scripts.ob.payments.sepa.SEPAIntlPayment_..." becomes
		// "uob\scripts\ob\payments\sepa\SEPAIntlPayment_...".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.logBanner("Create International SEPA Credit Transfer Payment Exprot Profile Recipient Field Verifications "
				+ "and Validations Test Cases");
		// Called after the Log script fields above are assigned, so the initialized log carries
		// this script's name, description and test area.
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();

	}

	/**
	 * One JUnit test that runs all eleven cases in sequence against a single browser session, so
	 * each case starts from whatever page the previous case left.
	 */
	@Test
	public void testSEPAIntlPayment_CreateExportProfile_RecipientFieldsVerify() {
		try {
			// Takes row 3 of SetCosDetails and row 2 of CreateProfile; the row numbers are passed
			// straight to the Excel helper.
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET,
					3);
			hmExportProfile = Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE,
					sEXPORTPROFILE_TESTSHEET, 2);
			
			//Unique profile name and description
			ExportPaymentPages.sProfileName = "ExportProfile" + Randomize.genAlphaNumeric(3, 9);
			// Replaces the spreadsheet's ProfileName with "ExportProfile" plus a random
			// alphanumeric suffix. The value goes into both the static field and the map, so
			// map-driven page methods and field-driven checks use the same name and the first
			// created profile does not clash with an earlier run.
			hmExportProfile.put("ProfileName", ExportPaymentPages.sProfileName);
			ExportPaymentPages.sProfileDescription = "ExportProfile" + Randomize.genAlphaNumeric(3, 9);
			// Replaces the description in the same way, keeping the field and the map entry equal.
			hmExportProfile.put("Description", ExportPaymentPages.sProfileDescription);
			
			//OB Data Driven        
			ExportPaymentPages.sProfileName = hmExportProfile.get("ProfileName");
			// The name and description read back here are the random values just stored; only
			// FileFormat and FormatType still come from the spreadsheet row.
			ExportPaymentPages.sProfileDescription = hmExportProfile.get("Description");
			// A null or empty FileFormat or FormatType is skipped by enterDetailsOfExportProfile,
			// so a blank cell leaves that list unselected.
			ExportPaymentPages.sFileFormat = hmExportProfile.get("FileFormat");
			ExportPaymentPages.sFormatType = hmExportProfile.get("FormatType");
			
			//Log into SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Set COS details precondition
			SEPA_Recipient.setPrecondition(hmSetCosDetails);
			
			//Log into Corporate
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// The disclaimer is accepted once after the corporate login; every case below assumes
			// it has been dismissed.
			OBCommon.btnDisclaimerAccept();
            
			 // Case 1: fills the profile and continues, then uses the Cancel link and expects the
			 // Manage Payment Export Profiles header. A thrown exception is logged here and the
			 // run moves on to case 2.
			 Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID1:CreateExportProfile_CancelLink_RecipientUI_I4_UOB5.1.2");
            try{
                Log.logScriptInfo("Calling Method to verify Manage payment Export profiles page is displayed when click on cancel link on Create Export porfile ");
               verifyManagePaymentExportProfilesPgHeadText(hmExportProfile);
                
                 }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID1:CreateExportProfile_CancelLink_RecipientUI_I4_UOB5.1.2",et); 
                }
           
            // Case 2: continues from the field-selection step without including any field and
            // expects the required-field error.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID2:CreateExportProfile_NoFiledMoved_RecipientUI_I4_UOB5.1.2");
            try{
                Log.logScriptInfo("Calling Method to verify Appropriate Error message is Displayed when click on continue button without moving any filed from the Available field to Field included in file on Create Export Profile");
                verifyExportProfileAvailableFieldToFieldIncludedErrorMsg(hmExportProfile);
                 }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID2:CreateExportProfile_NoFiledMoved_RecipientUI_I4_UOB5.1.2",et);
                }
            
            // Case 3: fills the profile, continues, then presses Edit and expects the Create
            // Export Profile header again.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID3:CreateExportProfile_EditExportProfile_RecipientUI_I4_UOB5.1.2");
            try{
                Log.logScriptInfo("Calling Method to verify Create Export Profile page is displayed when click on Edit Exprort Profile button");
                verifyCreateExportProfilePgDisp(hmExportProfile);
                 }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID3:CreateExportProfile_EditExportProfile_RecipientUI_I4_UOB5.1.2",et);
                }
            
            // Case 4: reaches the preview page and checks its header is shown.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID4:CreateExportProfile_SubmitProfile_RecipientUI_I4_UOB5.1.2");
            try{
                Log.logScriptInfo("Calling Method to verify  Preview Export Profile page is displayed when click on Continue button on Create Export Profile page");
                verifyPreviewExportProfilePgDisp(hmExportProfile);
                 }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID4:CreateExportProfile_SubmitProfile_RecipientUI_I4_UOB5.1.2",et);
                }
            
            // Case 5: reaches the preview again and presses Continue to save the profile under the
            // current random name.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID5:CreateExportProfile_SubmitProfile_RecipientUI_I4_UOB5.1.2");
            try{
                Log.logScriptInfo("Calling Method to verify   Export profile  has been successfully created.");
                 verifyCreateExportProfile(hmExportProfile);
                 }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID5:CreateExportProfile_SubmitProfile_RecipientUI_I4_UOB5.1.2",et);
                }
            
            // Case 6: checks that Edit returns to the Create Export Profile page, as case 3 does.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID6:CreateExportProfile_EditExportProfileOnPreview_RecipientUI_I4_UOB5.1.2");
            try{
                Log.logScriptInfo("Calling Method to verify Create Export Profile page is displayed when click on Edit Exprort Profile button on Preview Export Profile");
                verifyEditExportProfileBtnFunctionality(hmExportProfile);
                 }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID6:CreateExportProfile_EditExportProfileOnPreview_RecipientUI_I4_UOB5.1.2",et);
                }
            
            // Case 7: checks that the Cancel link leads to the Manage Payment Export Profiles
            // page, as case 1 does.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID7:CreateExportProfile_CancelProfileOnPreview_RecipientUI_I4_UOB5.1.2");
            try{
                Log.logScriptInfo("Calling Method to verify Manage Payment Export Profiles page is displayed when click on Cancel button on Preview Export Profile"); 
                verifyCancelExportProfileBtnFunctionality(hmExportProfile);
                 }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID7:CreateExportProfile_CancelProfileOnPreview_RecipientUI_I4_UOB5.1.2",et);
                }
            
            // Case 8: creates a profile with a new random name, then submits that name again and
            // expects the name-exists error.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID8:CreateExportProfile_ProfileNameExistError_Recipient_UI_I4_UOB5.1.2");
            try{
                Log.logScriptInfo("Calling Method to verify Appropriate Error message is Displayed when try to  Create Export Profile with the same name which is already exists");
                verifyExportProfileAlreadyExistsErrorMsg(hmExportProfile);
                 }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID8:CreateExportProfile_ProfileNameExistError_Recipient_UI_I4_UOB5.1.2",et);
                }
            
            // Case 9: leaves Profile Name blank, with only a new description entered, and expects
            // the name-required error.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID9:CreateExportProfile_RequiredFields_Recipient_UI_I4_UOB5.1.2");
            try{
            	Log.logScriptInfo("Calling Method to verify Appropriate Error message is Displayed when try to Create Export Profile with Blank Profile Name");
            	verifyProfileNameBlankErrorMsg(hmExportProfile);
                 }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID9:CreateExportProfile_RequiredFields_Recipient_UI_I4_UOB5.1.2",et);
                }
            
            // Case 10: leaves Description blank, with only a new name entered, and expects the
            // description-required error.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID10:CreateExportProfile_RequiredFields_Recipient_UI_I4_UOB5.1.2");
            try{
            	Log.logScriptInfo("Calling Method to verify Appropriate Error message is Displayed when try to Create Export Profile with Blank Profile Description");
               verifyProfileDescriptionBlankErrorMsg(hmExportProfile);
                }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID10:CreateExportProfile_RequiredFields_Recipient_UI_I4_UOB5.1.2",et);
                }

            // Case 11: enters a name and description but selects no file format before pressing
            // Select, and expects the file-format error.
            Log.startTestCase(ExportPaymentPages.sTestCaseDesc +" TC ID11:CreateExportProfile_RequiredFields_Recipient_UI_I4_UOB5.1.2");
            try{
            	Log.logScriptInfo("Calling Method to verify Appropriate Error message is Displayed when try to Create Export Profile with Blank File Format");
               verifyFileFormatBlankErrorMsg(hmExportProfile);
                }catch(Exception et){
                Log.errorHandler("Error occurred in TC ID11:CreateExportProfile_RequiredFields_Recipient_UI_I4_UOB5.1.2",et);
                }
            
		}catch(Exception e){
			// Catches failures from the data load and the two logins; when one occurs, none of the
			// numbered cases run.
			Log.errorHandler("Error occurred in executing testSEPAIntlPayment_CreateExportProfile_RecipientFieldsVerify( )",e);
		}	
	}
	
	/**
	 * Fills the profile info and continues, then hands off to
	 * verifyManagePaymentExportProfilesPgDisplayed, which clicks Cancel and checks the Manage page
	 * header.
	 */
	public static void verifyManagePaymentExportProfilesPgHeadText(Map<String, String> hmExportProfile) {
		try {
		    ExportPaymentPages.enterProfileInfoAndClickOnContinueBtn(hmExportProfile);
            verifyManagePaymentExportProfilesPgDisplayed();
            
		         } catch (Exception e) {
					Log.errorHandler("Error occurred in executing  verifyManagePaymentExportProfilesPgHeadText ( )", e);
				}
	}
	
	/**
	 * Fills the profile info, then presses the export-profile Continue button straight away, so no
	 * field has been moved into the included list and the page should refuse to proceed.
	 */
	public static void verifyExportProfileAvailableFieldToFieldIncludedErrorMsg(Map<String, String> hmExportProfile) {
		try {
			 ExportPaymentPages.enterProfileInfoAndClickOnContinueBtn(hmExportProfile);
			 ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			 ExportPaymentPages.btnContinueOnExportProfile().click();
			 // waitForVisibility's boolean picks the branch. If the error panel appears, its text
			 // must contain the expected message; if it never appears, the case is logged as an
			 // error and no verify is recorded.
			 if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {
				    Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(ExportPaymentPages.sExpMsg_ErrorExportProfileAvailableFieldToFieldIncluded),
							"Expected Error message 'At least one Export Field is required.' is displayed.");
			 		}else{
						 Log.errorHandler("On Create Export Profile Page Error Message Pannel is not Visible! - Error!");
			 		}
		   } catch (Exception e) {
				Log.errorHandler("Error occurred in executing  verifyExportProfileAvailableFieldToFieldIncludedErrorMsg  ()", e);
			}
       }  
	
	/**
	 * Fills the profile and continues, then uses verifyCreateExportProfilePgDisplayed to press
	 * Edit and check the Create Export Profile header.
	 */
	public static void verifyCreateExportProfilePgDisp(Map<String, String> hmExportProfile) {
	try {
	    ExportPaymentPages.enterProfileInfoAndClickOnContinueBtn(hmExportProfile);
		verifyCreateExportProfilePgDisplayed();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyCreateExportProfilePgDisp ( )", e);
		}
  } 
	
	/**
	 * enterPreviewExportProfileInfo brings the flow to the preview page. The header must become
	 * visible within the long timeout; otherwise an error is logged instead of a verify.
	 */
	public static void verifyPreviewExportProfilePgDisp(Map<String, String> hmExportProfile) {
		try {
			ExportPaymentPages.enterPreviewExportProfileInfo(hmExportProfile);
       		if(ExportPaymentPages.stPreviewExportProfile().waitForVisibility(Log.giAutomationLongTO)) {
       			Log.altVerify(true, ExportPaymentPages.stPreviewExportProfile().isVisible(), "Preview Export Profile Header is: " + ExportPaymentPages.sPreviewExportProfileHeader);
       		}else{
       			Log.errorHandler("Preview Export Profile  Page Heading text is not Visible! - Error!");
       		}
   		    } catch (Exception e) {
					Log.errorHandler("Error occurred in executing  verifyPreviewExportProfilePgDisp ( )", e);
				}
       }
	
	/**
	 * Reaches the preview, then presses Continue to submit. Success needs both the payment centre
	 * submit text somewhere on the page and the message panel containing sExpMsg_Created. If the
	 * panel never shows, only an error is logged.
	 */
	public static void verifyCreateExportProfile(Map<String, String> hmExportProfile) {
	try {
		 ExportPaymentPages.enterPreviewExportProfileInfo(hmExportProfile);
         ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
         ExportPaymentPages.btnContinueOnExportProfile().click();
         if(SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)) {
        	 Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
         		Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(ExportPaymentPages.sExpMsg_Created),
						"Export profile has been successfully created.");
         }else{
 			 Log.errorHandler("On Manage Payment Export Profiles Message Pannel is not Visible! - Error!");
        }
    	} catch (Exception e) {
				Log.errorHandler("Error occurred in executing  verifyCreateExportProfile ( )", e);
			}
    }
	
	/**
	 * Runs the same steps as verifyCreateExportProfilePgDisp: fill, continue, press Edit, then
	 * expect the Create Export Profile header.
	 */
	public static void verifyEditExportProfileBtnFunctionality(Map<String, String> hmExportProfile) {
	try {
		 ExportPaymentPages.enterProfileInfoAndClickOnContinueBtn(hmExportProfile);
		 verifyCreateExportProfilePgDisplayed();
		} catch (Exception e) {
			 Log.errorHandler("Error occurred in executing  verifyEditExportProfileBtnFunctionality ( )", e);
		} 
   }
	
	/**
	 * Runs the same steps as verifyManagePaymentExportProfilesPgHeadText: fill, continue, click
	 * Cancel, then expect the Manage page header.
	 */
	public static void verifyCancelExportProfileBtnFunctionality(Map<String, String> hmExportProfile) {
	try {
		 ExportPaymentPages.enterProfileInfoAndClickOnContinueBtn(hmExportProfile);
		 verifyManagePaymentExportProfilesPgDisplayed();
		 } catch (Exception e) {
		    Log.errorHandler("Error occurred in executing  verifyCancelExportProfileBtnFunctionality ( )", e);
		}
   } 
	
	/**
	 * Needs a profile that already exists, so it first creates one under new random values and
	 * then tries to create it again with the same map.
	 */
	public static void verifyExportProfileAlreadyExistsErrorMsg(Map<String, String> hmExportProfile) {
	try {
		 //Generate unique profile name
		 ExportPaymentPages.sProfileName = "ExportProfile" + Randomize.genAlphaNumeric(3, 9);
		 hmExportProfile.put("ProfileName", ExportPaymentPages.sProfileName);
		 ExportPaymentPages.sProfileDescription = "ExportProfile" + Randomize.genAlphaNumeric(3, 9);
		 hmExportProfile.put("Description", ExportPaymentPages.sProfileDescription);
		 // verifyCreateExportProfile catches its own exceptions, so the duplicate attempt below
		 // still runs even if this creation step fails.
		 verifyCreateExportProfile(hmExportProfile);
		 //Enter the same profile name again
		 ExportPaymentPages.enterProfileInfoAndClickOnContinueBtn(hmExportProfile);
		 if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {
			    Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(ExportPaymentPages.sExpMsg_ErrorExportProfileAlreadyExists),
						"Expected Error message 'A profile with the same name already exists.' is displayed.");
		 		}else{
					 Log.errorHandler("On Create Export Profile Page Error Message Pannel is not Visible! - Error!");
		 		}
		} catch (Exception e) {
					Log.errorHandler("Error occurred in executing  verifyExportProfileAlreadyExistsErrorMsg  ( )", e);	
					}
 }  
	
	/**
	 * Opens a fresh Create Export Profile page, enters only a description, and submits through
	 * enterDetailsOfExportProfile. The name field is never typed, so the name-required error
	 * should appear.
	 */
	public static void verifyProfileNameBlankErrorMsg(Map<String, String> hmExportProfile) {
	try {
		ExportPaymentPages.navigateToCreateExportProfile();
		ExportPaymentPages.sProfileDescription = "ExportProfile" + Randomize.genAlphaNumeric(3, 9);
        hmExportProfile.put("Description", ExportPaymentPages.sProfileDescription);
		// Only tfDescription is filled here; tfProfileName is deliberately left untouched.
		if (ExportPaymentPages.sProfileDescription != null && ExportPaymentPages.sProfileDescription != ""){
            ExportPaymentPages.tfDescription().setText(ExportPaymentPages.sProfileDescription);
        }
		// Selects the file format and format type, picks Recipients and presses Continue, which
		// triggers validation of the blank name.
		enterDetailsOfExportProfile(hmExportProfile);
        if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {
		    Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(ExportPaymentPages.sExpMsg_ErrorProfileNameBlank),
					"Expected Error message 'Profile Name is required.' is displayed.");
		}else{
			 Log.errorHandler("On Create Export Profile Page Error Message Pannel is not Visible! - Error!");
		} 
	   } catch (Exception e) {
					Log.errorHandler("Error occurred in executing  verifyProfileNameBlankErrorMsg  ( )", e);
				}
 }  
	
	/**
	 * Mirrors the blank-name check with the roles swapped: a new random name is typed, and the
	 * description is left empty.
	 */
	public static void verifyProfileDescriptionBlankErrorMsg(Map<String, String> hmExportProfile) {
      try {
			ExportPaymentPages.navigateToCreateExportProfile();
			ExportPaymentPages.sProfileName = "ExportProfile" + Randomize.genAlphaNumeric(3, 9);
	        hmExportProfile.put("ProfileName", ExportPaymentPages.sProfileName);
			if (ExportPaymentPages.sProfileName != null && ExportPaymentPages.sProfileName != ""){
	            ExportPaymentPages.tfProfileName().setText(ExportPaymentPages.sProfileName);
	        }
			// Continues through the format and Recipients steps so that validation reports the
			// missing description.
			enterDetailsOfExportProfile(hmExportProfile);
	        if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {
			    Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(ExportPaymentPages.sExpMsg_ErrorProfileDescriptionBlank),
						"Expected Error message 'Description is required.' is displayed.");
			}else{
				 Log.errorHandler("On Create Export Profile Page Error Message Pannel is not Visible! - Error!");
			} 
		   } catch (Exception e) {
						Log.errorHandler("Error occurred in executing  verifyProfileDescriptionBlankErrorMsg  ( )", e);
					}
	 }  
	
	/**
	 * Fills both the name and the description but never selects a file format. Unlike the two
	 * checks above, it does not call enterDetailsOfExportProfile and presses Select directly.
	 */
	public static void verifyFileFormatBlankErrorMsg(Map<String, String> hmExportProfile) {
	try {
		ExportPaymentPages.navigateToCreateExportProfile();
		ExportPaymentPages.sProfileName = "ExportProfile" + Randomize.genAlphaNumeric(3, 9);
        hmExportProfile.put("ProfileName", ExportPaymentPages.sProfileName);
		ExportPaymentPages.sProfileDescription = "ExportProfile" + Randomize.genAlphaNumeric(3, 9);
        hmExportProfile.put("Description", ExportPaymentPages.sProfileDescription);
		if (ExportPaymentPages.sProfileName != null && ExportPaymentPages.sProfileName != ""){
            ExportPaymentPages.tfProfileName().setText(ExportPaymentPages.sProfileName);
        }
		if (ExportPaymentPages.sProfileDescription != null && ExportPaymentPages.sProfileDescription != ""){
            ExportPaymentPages.tfDescription().setText(ExportPaymentPages.sProfileDescription);
        }
		// Pressing Select with no file format chosen is what should raise
		// sExpMsg_ErrorFileFormatBlank in the error panel.
		ExportPaymentPages.btnSelect().waitForVisibility(Log.giAutomationLongTO);
        ExportPaymentPages.btnSelect().click();
      if(SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {
	    Log.altVerify(true, SEPA_Template.stPageErrors().getText().contains(ExportPaymentPages.sExpMsg_ErrorFileFormatBlank),
				"Expected Error message 'File Format selection is required.' is displayed.");
	   }else{
		 Log.errorHandler("On Create Export Profile Page Error Message Pannel is not Visible! - Error!");
	    } 
	} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyFileFormatBlankErrorMsg  ( )", e);
		}
   } 
	
	/**
	 * Shared by cases 1 and 7. It clicks the Cancel link, sleeps for the long timeout, then waits
	 * up to the long timeout again for the Manage header, so a slow page can take about twice the
	 * long timeout.
	 */
	public static void verifyManagePaymentExportProfilesPgDisplayed() {
	  try {
	    	ExportPaymentPages.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
	        ExportPaymentPages.lnkCancel().click();
	        Platform.sleep(Log.giAutomationLongTO);
	       		if(ExportPaymentPages.stManagePaymentExportProfiles().waitForVisibility(Log.giAutomationLongTO)) {
	          		Log.altVerify(true, ExportPaymentPages.stManagePaymentExportProfiles().isVisible(), "Manage Payment Export Profiles Header is: " + ExportPaymentPages.sManagePaymentExportProfilesHeader);
	           		} else{
	       			Log.errorHandler("Manage Payment Export Profiles  Page Heading text is not Visible! - Error!");
	       		}
    	   } catch (Exception e) {
					Log.errorHandler("Error occurred in executing  verifyManagePaymentExportProfilesPgDisplayed ( )", e);
				}
    }
	
	/**
	 * Shared by cases 3 and 6. It presses Edit on the current page and expects the Create Export
	 * Profile header within the long timeout.
	 */
	public static void verifyCreateExportProfilePgDisplayed() {
    try {
		 ExportPaymentPages.btnEdit().waitForVisibility(Log.giAutomationLongTO);
   		 ExportPaymentPages.btnEdit().click();
   		 if(ExportPaymentPages.stCreateExportProfile().waitForVisibility(Log.giAutomationLongTO)) {
                   Log.altVerify(true, ExportPaymentPages.stCreateExportProfile().isVisible(), "Create Export Profile Header is: " + ExportPaymentPages.sCreateExportProfileHeader);
   		     } else {
   			    Log.errorHandler("Create Export Profile Page Heading text is not Visible! - Error!");
   		     }
	    } catch (Exception e) {
		    Log.errorHandler("Error occurred in executing  verifyEditExportProfileBtnFunctionality ( )", e);
	    }
   }
	
	/**
	 * Completes the format and field-type part of the form from the static sFileFormat and
	 * sFormatType set in the test, then chooses Recipients and presses Continue. Any exception is
	 * logged rather than thrown, so callers go on to check the error panel either way.
	 */
	public static void enterDetailsOfExportProfile(Map<String, String> hmExportProfile) {
	try {	
		// The file format is chosen before Select is pressed; the format type list is only used
		// after Select. Null or empty values skip their selection.
		if (ExportPaymentPages.sFileFormat != null && !ExportPaymentPages.sFileFormat.isEmpty()){
            ExportPaymentPages.lstFileFormat().selectByLabel(ExportPaymentPages.sFileFormat);
        }
		ExportPaymentPages.btnSelect().waitForVisibility(Log.giAutomationLongTO);
        ExportPaymentPages.btnSelect().click();
		if (ExportPaymentPages.sFormatType != null && !ExportPaymentPages.sFormatType.isEmpty()){
            ExportPaymentPages.lstFormatType().selectByLabel(ExportPaymentPages.sFormatType);
        }
		// Choosing the Recipients radio button before Continue ties the profile to recipient
		// fields, which this script verifies.
		ExportPaymentPages.rbRecipients().waitForVisibility(Log.giAutomationLongTO);
        ExportPaymentPages.rbRecipients().click();
        ExportPaymentPages.btnContinue().waitForVisibility(Log.giAutomationLongTO);
        ExportPaymentPages.btnContinue().click();
    }catch (Exception e) {
       Log.errorHandler("Error occurred in executing  enterDetailsOfExportProfile  ( )", e);
	 }
  }
	
	/**
	 * Runs after the test and closes logging with Log.terminate.
	 */
	@After
	public void teardown() throws Exception {		
		Log.terminate();
	}
}
