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
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.importexport.PaymentTools;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/** @category Create Import Profile Options Template Fields  verify
 * 
 * 1. Verify Header of Create Import Profile page.
 * 2. Verify on Create Import Profile page user able to select the File Format Option as International User-Defined".
 * 3. Verify on Create Import Profile page User is able to select File Content Type as Template
 * 4. Verify on Create import Profile page user able to select the Format Type as Comma Separated
 * 5. Verify on Create Import Profile page Default option of Payment Type is "Select a Payment Type
 * 6. Verify on Create Import Profile page Default option of Format Type is "Select a format Type" 
 * 7. Verify on Create Export Profile page by default Options field check boxes are unchecked     
 * 8. Verify Appropriate Error message is displayed if try to move fields from 'Fields Included in File' to 'Available Field' Section on Create Import Profile page.
 * 9. Verify On Create import Profile page required fields in the 'Field included in File' Section can be not be moved to 'Available Field'.     
 * 10. Verify that Preview Import Profile is displayed when click on continue button on Create Import Profile page.
 * 11. Verify Import profile created successfully.
 */

public class SEPA_CreateImportProfileOptions_TemplateFieldsVerify {

	
	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
	/**
	 * These name the import profile workbook and its sheet, despite the EXPORT prefix.
	 */
	static final String sEXPORTPROFILE_TESTFILE = "SEPA_Import_Profile";
	static final String sEXPORTPROFILE_TESTSHEET = "CreateProfile";
	/**
	 * Static maps are reassigned per test case. Each read sees the most recently loaded row.
	 */
	static Map<String, String> hmImportProfile;
	static Map<String, String> hmSetCosDetails;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This class contains the scripts to verify SEPA International Payment Import profile's File content type fields.";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Create International SEPA Credit Transfer Payment Import Profile Field Verifications and Validations Test Cases");
		//Initialize log file
		Log.initialize();
		// Start a browser
		Browser.start();	
		// load the properties file and fetch all the environmental data from file
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSEPA_CreateImportProfileOptions_TemplateFieldsVerify(){
		// Failures while loading sheets, logging in or setting up SAM land in the outer catch.
		// None of the eleven cases run after that.
		try {			
			// SAM setup
			//get the COS Details from excel
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET,
					3);
			
			//get the import profile config details from excel
			hmImportProfile = Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE, sEXPORTPROFILE_TESTSHEET,
					5);
			
			//add the generated Profile name
			ExportPaymentPages.sProfileName = "Import" + Randomize.genAlphaNumeric(3, 9);
			// This overwrites whatever ProfileName row 5 holds, so the map and the static field
			// carry the same generated name, e.g. "Import" followed by 3 to 9 random
			// alphanumerics.
			hmImportProfile.put("ProfileName", ExportPaymentPages.sProfileName);
			
			// The static fields below are read from row 5 only. The map is reloaded from rows 8
			// and 7 later, but these fields are never refreshed, so every later check that
			// compares against them still uses row 5 values.
			ExportPaymentPages.sProfileName = hmImportProfile.get("ProfileName");
			ExportPaymentPages.sFileFormat =hmImportProfile.get("FileFormatType");
			ExportPaymentPages.sFormatType =hmImportProfile.get("FormatType");
			ExportPaymentPages.sPaymentType =hmImportProfile.get("PaymentType");
			ExportPaymentPages.sDateFormat =hmImportProfile.get("DateFormat");
			
			//Login SAM with Admin credentials
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
				UOBSetup.gsUOBSamPassword);
			
			// Create company and user set up at SAM
			SEPA_Recipient.setPrecondition(hmSetCosDetails);
			
			// Login to Corp Admin
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);

				  // Each test case has its own try block. A failure is logged and the next case
				  // still runs. They share one browser session, so the page each case leaves
				  // behind is where the next one starts.
				  Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID1: CreateImportProfile_ Options_Template_UI_I7_UOB5.1.2");		
				  try {
					  Log.logScriptInfo("Calling  Method to verify Page Heading of Create Import Profile by click on Create Import Profile Link on Manage Payment Import Profiles page");
					  	verifyCreateImportProfilePgHeadText();
					  	
				  } catch (Exception e) {
					  Log.errorHandler("Error occurred in TC ID1: CreateImportProfile_ Options_Template_UI_I7_UOB5.1.2",e);
				  }
		
				  Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID2: CreateImportProfile_ Options_Template_UI_I7_UOB5.1.2");		
				  try {
					  Log.logScriptInfo("Calling  Method to verify on Create Import Profile page user able to select the File Format Option as International User-Defined");					  
				  verifyFileFormatOptionIntlUserDefinedSelected(hmImportProfile);
				  } catch (Exception e) {
					  Log.errorHandler("Error occurred in TC ID2:CreateImportProfile_ Options_Template_UI_I7_UOB5.1.2",e);
				  }
					Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID3:CreateImportProfile_ Available_Fields_Template_UI_I7_UOB5.1.2");		
					  try {
						  Log.logScriptInfo("Calling Method to verify on Create Import Profile page User is able to select File Content Type as Template");
						  verifySelectionOfFileContentTypeAsTemplate(hmImportProfile);
					  } catch (Exception e) {
						  Log.errorHandler("Error occurred in TC ID3: CreateImportProfile_ Available_Fields_Template_UI_I7_UOB5.1.2",e);
					  }
					Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID4:CreateImportProfile_Tempate_ Fields included in File_I7_UOB5.1.2");		
					  try {
						  Log.logScriptInfo("Calling   Method to verify on Create Import Profile page user able to select the Format Type as Comma Separated ");
						 verifySelectionOfFormatTypeAsCommaSeparated(hmImportProfile);
					  } catch (Exception e) {
						  Log.errorHandler("Error occurred in TC ID4: CreateImportProfile_Tempate_ Fields included in File_I7_UOB5.1.2",e);
					  }
					Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID5: CreateImportProfile_ Available_Fields_Template_UI_I7_UOB5.1.2");		
					  try {
						  Log.logScriptInfo("Calling Method to verify on Create Import Profile page Default option of Payment Type is Select a Payment Type  ");
						  // TC5 and TC6 both use row 8. TC5's check still compares against the row
						  // 5 PaymentType held in the static field.
						  hmImportProfile = Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE, sEXPORTPROFILE_TESTSHEET,
									8);
						  verifyDefaultOptionOfPaymentType(hmImportProfile);
					  } catch (Exception e) {
						  Log.errorHandler("Error occurred in TC ID5: CreateImportProfile_ Available_Fields_Template_UI_I7_UOB5.1.2",e);
					  }
					Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID6:CreateImportProfile_ DefaultValues_Template_Overlay_UI_I7_UOB5.1.2");		
					  try {
						  Log.logScriptInfo("Calling Method to verify on Create Import Profile page Default option of Format Type is Select a Format Type");
						 verifyDefaultOptionOfFormatType(hmImportProfile);
					  } catch (Exception e) {
						  Log.errorHandler("Error occurred in TC ID6: CreateImportProfile_ DefaultValues_Template_Overlay_UI_I7_UOB5.1.2",e);
					  }


					  Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID7: CreateImportProfile_ Options_Template_UI_I7_UOB5.1.2");		
					  try {
						  Log.logScriptInfo("Calling Method to verify on Create Export Profile page by default Options field check boxes are unchecked");
						  // Row 7 replaces the map from here on, so TC7 to TC10 all run with row 7
						  // data.
						  hmImportProfile = Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE, sEXPORTPROFILE_TESTSHEET,
									7);
						  verifyDefaultStatusOfOptionsField(hmImportProfile);
					  } catch (Exception e) {
						  Log.errorHandler("Error occurred in TC ID7: CreateImportProfile_ Options_Template_UI_I7_UOB5.1.2",e);
					  }
					  Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID8: CreateImportProfile_ Available_Fields_Template_UI_I7_UOB5.1.2");		
					  try {
						  Log.logScriptInfo("Calling Method to verify Appropriate Error message is displayed if try to move fields from 'Fields Included in File' to 'Available Field' Section on Create Import Profile page ");
						 verifyImportFieldSelectionErrorMsg(hmImportProfile);
					  } catch (Exception e) {
						  Log.errorHandler("Error occurred in TC ID8: CreateImportProfile_ Available_Fields_Template_UI_I7_UOB5.1.2",e);
					  }

					Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID9:CreateImportProfile_Tempate_ Fields included in File_I7_UOB5.1.2");		
					  try {
						  Log.logScriptInfo("Calling  Method to verify On Create import Profile page required fields in the 'Field included in File' Section can not be moved to 'Available Fields'");
						 // TC9 calls the same method with the same row 7 map as TC8, so both cases
						 // pass or fail on the same error message check.
						 verifyImportFieldSelectionErrorMsg(hmImportProfile);
					  } catch (Exception e) {
						  Log.errorHandler("Error occurred in TC ID9:CreateImportProfile_Tempate_ Fields included in File_I7_UOB5.1.2",e);
					  }

					Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID10:CreateImportProfile_ Import_Preview_Import_Profile_Template_I7_UOB5.1.2");		
					  try {
						  Log.logScriptInfo("Calling Method to verify Preview Import Profile page is displayed when click on continue button on Create Import Profile page");
						 verfiyPreviewImportProfilePgDisp(hmImportProfile);
					  } catch (Exception e) {
						  Log.errorHandler("Error occurred in TC ID10: CreateImportProfile_ Import_Preview_Import_Profile_Template_I7_UOB5.1.2",e);
					  }
					Log.startTestCase(ImportProfileCommon.sTestCaseDesc+" TC ID11:CreateImportProfile_ CreateProfile_Template _I7_UOB5.1.2");		
					  try {
						  Log.logScriptInfo("Calling Method to verify Import profile has been successfully created.");
						  // Row 7 is reloaded so TC11 starts from the sheet values rather than
						  // from a map that earlier steps could have changed.
						  hmImportProfile = Excel.getXlsRowContentAsMap(sEXPORTPROFILE_TESTFILE, sEXPORTPROFILE_TESTSHEET,
									7);
						 ImportProfileCommon.verfiyCreateImportProfile(hmImportProfile);
					  } catch (Exception e) {
						  Log.errorHandler("Error occurred in TC ID11: CreateImportProfile_ CreateProfile_Template _I7_UOB5.1.2",e);
					  }
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing testSEPA_CreateImportProfileOptions_TemplateFieldsVerify( )",e);
		}
		
	}	
	/**
	 * Method to verify Create import Profile heading Text
	 * @category Method to verify Create import Profile heading Text
	 * 
	 */
	
	public static void verifyCreateImportProfilePgHeadText() {
		try {

			//navigate to Create Import Profile Page
			ImportProfileCommon.navigateToImportProfile();
					
			// waitForVisibility returns false on timeout instead of throwing, so a missing header
			// goes through the else branch and the method returns normally.
			if (ImportProfileCommon.stCreateImportProfile().waitForVisibility(
					Log.giAutomationLongTO)) {
				Log.altVerify(true, ImportProfileCommon.stCreateImportProfile()
						.isVisible(), "Create Import Profile Header is: " +ImportProfileCommon.sCreateProfielHeading);
				
			} else {
				Log.errorHandler("Create Import Profile Page Heading text is not Visible! - Error!");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyCreateImportProfilePgHeadText ( )",e);
		}
	}

	/**
	 * Method to verify on Create Import Profile page user able to select the File Format Option as International User-Defined 
	 * @category  Method to File Format Option as International User-Defined  
	 * @param hmImportProfile
	 * 
	 * 
	 */
	public static void verifyFileFormatOptionIntlUserDefinedSelected (Map<String, String> hmImportProfile) {
		try {
			
			//navigate to Create Import Profile Page
			ImportProfileCommon.navigateToImportProfile();
			//Verify Dropdown List of "International User-Defined" has selected
			
			PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationLongTO);
			// This uses the generated static profile name, not the map argument, so the name typed
			// here is the one built before login.
			PaymentTools.tfImportProfileName().setText(ExportPaymentPages.sProfileName);
			if (PaymentTools.lstPaymentGrpTypeFileFormat().waitForVisibility(Log.giAutomationLongTO)) {
				// The selected label comes from row 5 FileFormatType, and the check passes if the
				// list text contains it.
				PaymentTools.lstPaymentGrpTypeFileFormat	().selectByLabel(ExportPaymentPages.sFileFormat);
				Log.altVerify(true, PaymentTools.lstPaymentGrpTypeFileFormat()
						.getText().contains(ExportPaymentPages.sFileFormat),
						"The File Format International  User-Defined is Selected");
			} else {
				Log.errorHandler(" File Format Option ,International User-Defined! is not visible- Error!");
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifyFileFormatOptionIntlUserDefinedSelected( )",e);
		}
	}
	/**
	 * Method to verify by default Options field check boxes are unchecked on Create Import Profile page
	 * @category Method to verify Create Export Profile page by default Options field check boxes are unchecked
	 */
	public static void verifyDefaultStatusOfOptionsField (Map<String, String> hmImportProfile) {
		try {
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);
			if (ImportProfileCommon.chkCheckForDuplicateFilesAndRejectDuplicates().waitForVisibility(
					Log.giAutomationLongTO)) {
				// The expected value is false: the duplicate-file check box should start
				// unchecked.
				Log.altVerify(false,
						ImportProfileCommon.chkCheckForDuplicateFilesAndRejectDuplicates()
						.ischecked(),
						"On Crate Import Profile Check for duplicate files and reject duplicates check box is unchecked");
			} else {

				Log.errorHandler("On Crate Import Profile Check for duplicate files and reject duplicates check box  Not Visible : Error");

			}
			   
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifyDefaultStatusOfOptionsField( )",e);
		}

	}
	
	/**
	 * Method to verify on Create Import Profile page User is able to select File Content Type as Template
	 * @category  Method to verify User is able to select File Content Type as Template
	 * 
	 *@param hmImportProfile
	 * 
	 * 
	 */
	public static void verifySelectionOfFileContentTypeAsTemplate(Map<String, String> hmImportProfile) {
		try {
			ImportProfileCommon.enterImportProfileInfoAndClickOnSelectBtn(hmImportProfile);
			if (PaymentTools.rbTemplate().waitForVisibility(
					Log.giAutomationLongTO)) {
				// The radio is clicked before being read, so this checks that the selection takes
				// effect rather than what the default is.
				PaymentTools.rbTemplate().click();
				Log.altVerify(true, PaymentTools.rbTemplate().ischecked(), "on Create Export Profile page User is able to select File Content Type as Template");
			} else {
				Log.errorHandler("on Create Export Profile page File Content Type Template is not visible : Error");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifySelectionOfFileContentTypeAsTemplate( )",e);
		}
		
	}
		
	/**
	 * Method to verify on Create Import Profile page Default option of Payment Type is Select a Payment Type 
	 * @category Method to verify on Create Import Profile page Default option of Payment Type is Select a Payment Type  
	 * @param  hmImportProfile
	 */
	public static void verifyDefaultOptionOfPaymentType(Map<String, String> hmImportProfile) {
		try {
			ImportProfileCommon.enterImportProfileInfoAndClickOnSelectBtn(hmImportProfile);
			
			// The check only needs the list text to contain the row 5 PaymentType value, so that
			// cell must hold the expected default label.
			if (PaymentTools.lstPaymentType().waitForVisibility(
					Log.giAutomationLongTO)) {
				// Default option is Select a Payment Type
				Log.altVerify(
						true,
						PaymentTools.lstPaymentType().getText()
						.contains(ExportPaymentPages.sPaymentType),
						"On Create Import Profile page Default option of Payment Type is Select a Payment Type");

			} else {
				Log.errorHandler("on Create Import Profile page Default option of Payment Type is not Visible : Error");

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifyDefaultOptionOfPaymentType( )",e);
		}
	}
	
	/**
	 * Method to verify Appropriate Error message is displayed if try to move fields from 'Fields Included in File' to 'Available Field' Section on Create Import Profile page.
	 * @category Method to verify Error message if try to move fields from 'Fields Included in File' to 'Available Field' Section on Create Import Profile page. 
	 * @param hmImportProfile      MAP object for Import Profile config values
	 * 
	 */
	
	public static void verifyImportFieldSelectionErrorMsg(Map<String, String> hmImportProfile) {
		try {			
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);			
			// Click Remove All to move the included fields back to the available fields
			ImportProfileCommon.imgRemoveAllLink().waitForVisibility(Log.giAutomationLongTO);
			// Remove All also tries to move the required fields, which is what should raise the
			// page error checked below.
			ImportProfileCommon.imgRemoveAllLink().click();
			// Check that the required fields cannot be removed
			if (SEPA_Template.stPageErrors().waitForVisibility(Log.giAutomationLongTO)) {
				// The check passes when the page error text contains the expected message, not
				// only when it is an exact match.
				Log.altVerify (true,SEPA_Template.stPageErrors().getText()
						.contains(ImportProfileCommon.sExpMsg_ErrorImportFieldSelection),
						"Expected Error message 'cannot be removed' is displayed.");
			} else {
				Log.errorHandler("on Create Import Profile page Page Error Message Pannel is not Visible! - Error!");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyImportFieldSelectionErrorMsg ( )",e);
		}
		
	}
	
	/**
	 * Method to verify on Create Import Profile page Default option of Format Type is Select a Format Type
	 *@category Method to verify Default option of Format Type is Select a Format Type 
	 * @param  hmImportProfile MAP object import profile parameters
	 */
	public static void verifyDefaultOptionOfFormatType(Map<String, String> hmImportProfile) {
		try {
			
			ImportProfileCommon.enterImportProfileInfoAndClickOnSelectBtn(hmImportProfile);
			//Verify on Create Import Profile  page Default option of Format Type is "Select a format Type"
			
			if (PaymentTools.lstProfileType().waitForVisibility(
					Log.giAutomationLongTO)) {
				// Default option is Select a Format Type
				Log.altVerify(
						true,
						PaymentTools.lstProfileType().getText()
						.contains(ExportPaymentPages.sFormatType),
						"On Create Import Profile page Default option of Format Type is Select a Format Type");

			} else {
				Log.errorHandler("on Create Import Profile page Default option of Format Type is not Visible : Error");

			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifyDefaultOptionOfFormatType( )",e);
		}
	}

	/**
	 * Method to verify on Create Import Profile page User able is to select the Format Type as Comma Separated
	 * @category Method to verify on Create Import Profile page select the Format Type as Comma Separated
	 * @param  hmImportProfile MAP object for import file parameters
	 */
	public static void verifySelectionOfFormatTypeAsCommaSeparated(Map<String, String> hmImportProfile) {

		try {
			ImportProfileCommon.enterImportProfileInfoAndClickOnSelectBtn(hmImportProfile);
			// A null or empty format type takes the error branch before any wait. The error
			// message then reads as a hidden dropdown, even though the value is missing.
			if (ExportPaymentPages.sFormatType != null
					&& !ExportPaymentPages.sFormatType.isEmpty()
					&& PaymentTools.lstProfileType().waitForVisibility(
							Log.giAutomationLongTO)) {
				PaymentTools.lstProfileType().selectByLabel(ExportPaymentPages.sFormatType);
				
				Log.altVerify(
						true,
						PaymentTools.lstProfileType().getText()
								.contains(ExportPaymentPages.sFormatType),
						"on Create Import Profile page User is able to select Format Type As Comma Separated");

			} else {
				Log.errorHandler("on Create Import Profile page Format Type Dropdwon  is not visible : Error");

			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing verifySelectionOfFormatTypeAsCommaSeparated( )",e);
		}

	}
	
	/**
	 * Method to verify preview import profile page is displayed on Continue button click on Create Import Profile page. 
	 * @category Method to verify preview import profile page is displayed on Continue button click on Create Import Profile page. 
	 * @param hmImportProfile
	 */
	public static void verfiyPreviewImportProfilePgDisp(Map<String, String> hmImportProfile) {
		try {							
			
			ImportProfileCommon.enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);
			//select Date format at Template section
			if (ExportPaymentPages.sDateFormat != null
					&& !ExportPaymentPages.sDateFormat.isEmpty()
					&& PaymentTools.lstDateFormat().waitForVisibility(
							Log.giAutomationLongTO)) {
				PaymentTools.lstDateFormat().selectByLabel(ExportPaymentPages.sDateFormat);
			} else {
				Log.errorHandler("Date Format Field is not Visible! - Error!");
			}
			//Click on Continue button	
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			// Continue is located through the export profile page object and is also used on this
			// import page.
			ExportPaymentPages.btnContinueOnExportProfile().click();
			
			// Reaching the preview header proves Continue was accepted with the fields chosen
			// above.
			if (ImportProfileCommon.stPreviewImportProfile().waitForVisibility(Log.giAutomationLongTO)) {
				Log.altVerify(true, ImportProfileCommon.stPreviewImportProfile().isVisible(), "Preview Import Profile Header is: " +ImportProfileCommon.sPreviewImportProfileHeader);
				
			} else {
				Log.errorHandler("Preview Import Profile  Page Heading text is not Visible! - Error!");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verfiyPreviewImportProfilePgDisp (  )",e);
		}

	}
	
	@After
	public void teardown() throws Exception {
		// This runs after the test whether or not any case failed.
		Log.terminate();
	}
	
}
