/*
 * Drives one browser session through the Create Import Profile screens for a recipient SEPA import
 * and logs what it finds about each field. The work is a chain of numbered sub-tests inside a
 * single JUnit test. setUp fills the Log script fields, starts the browser and loads the UOB
 * properties that the login at the start of the test reads; tearDown closes the log. The test logs
 * in, loads one spreadsheet row into hmImport and fills the first profile step, and later
 * sub-tests read or change the page that earlier ones leave behind, so their order matters. Every
 * sub-test has its own try/catch, so an exception goes to Log.errorHandler and the next sub-test
 * still runs on whatever page is showing.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.importexport.PaymentTools;

public class SEPA_ImportProfile_VerifyInfo
{
	/**
	 * Loop counters kept as fields: j is reused by the Date Format and Match Criteria loops, and
	 * sub-test 23 counts Ignore Fields in j while stepping i, so both hold leftover values between
	 * sub-tests.
	 */
	public int i,j;
	/**
	 * Name of the sub-test in progress; each block resets it before Log.startTestCase, so the
	 * catch block's Log.errorHandler message carries the current name.
	 */
	String sTestName;
	
	/**
	 * Workbook and sheet passed to Excel.getXlsRowContentAsMap; the test reads only row 2 of this
	 * sheet.
	 */
	static final String stIMPORT_PROFILE_DATA_FILE = 	"SEPA_Import_Profile";
	static final String stIMPORT_PROFILE_DATA_SHEET = 	"CreateProfile";
	/**
	 * One spreadsheet row, read once after login and used by later sub-tests for FileFormatType,
	 * ProfileType, PaymentType, Status and RecipientMatchCriteria; a missing key gives null from
	 * Map.get.
	 */
	static Map<String, String> hmImport;
	 /**
	  * List contents read back from the page, refreshed by each sub-test that needs them before
	  * they are compared with the expected arrays in ImportProfileCommon.
	  */
	 ArrayList<String> 	stDateFormat;
	ArrayList<String> 	stMatchRecipCriteria;
	ArrayList<String> 	stFieldInclFile;
	ArrayList<String> 	stAvailabelField;
	/**
	 * Text of the currently selected item of a list box, reused for the Date Format and Recipient
	 * Match Criteria defaults.
	 */
	String stSelected;
	
	/**
	 * Runs before the test: the log fields are set before Log.initialize, and
	 * UOBSetup.loadUOBProperties must run here because the login reads the corporate id, user and
	 * password it fills in.
	 */
	@Before
	public void setUp()
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = 	"Verify the Profile Information fields in the Create Import Profile";
		Log.gsScriptAuthor = 		"Jordan Lee";
		// Turns the dotted class name into a backslash path under the project path, so
		// uob.scripts.ob.payments.sepa.SEPA_ImportProfile_VerifyInfo becomes
		// uob\scripts\ob\payments\sepa\SEPA_ImportProfile_VerifyInfo.
		Log.gsScriptTestArea = 		Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.logBanner("SEPA Create Import Profile Profile Information verification");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();	
	}
	
	/**
	 * Holds sub-tests 08 to 23; each begins with Log.startTestCase and depends on the page state
	 * the earlier ones leave behind.
	 */
	@Test
	public void testVerifyImportProfileInfo()
	{
		sTestName = "08-CreateImportProfile_ Profile Access_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + "Verify that, two radio button options are displayed for 'Profile Access' field");
		
		try
		{
			// Logs in as the first corporate user with the values loaded in setUp; if this throws,
			// the first catch logs it and the later sub-tests still run.
			OBCommon.loginApp
			(
				UOBSetup.gsUOBCorpId,
				UOBSetup.gsUOBCorpFirstUser, 
				UOBSetup.gsUOBCorpFirstPassword
			);
			// Row 2 of the CreateProfile sheet supplies the data-driven values; it is loaded after
			// login and stays in hmImport for the rest of the test.
			hmImport = Excel.getXlsRowContentAsMap(stIMPORT_PROFILE_DATA_FILE, stIMPORT_PROFILE_DATA_SHEET, 2);

			// Fills the first step of a new profile: a random alphabetic name, the file format
			// type from the sheet, then Select to load the profile options.
			ImportProfileCommon.navigateToImportProfile();
			PaymentTools.tfImportProfileName().setText(Randomize.genAlpha(5, 7));
			PaymentTools.lstPaymentGrpTypeFileFormat().selectItem(hmImport.get("FileFormatType"));
			PaymentTools.btnSelect().click();
			// Two PaymentTools classes are in use: the imported one from importexport and the
			// fully qualified one from tools. Some elements come from one, some from the other,
			// and lstProfileField is taken from both, so keep the package when changing a call.
			uob.applibs.ob.payments.tools.PaymentTools.lstProfileType().selectItem(hmImport.get("ProfileType"));
			uob.applibs.ob.payments.tools.PaymentTools.rbNonRepPayments().click();
			// The pauses after the radio buttons and the payment type give the page time to update
			// before the next control is used.
			Platform.sleep(Log.giAutomationPause2TO);
			uob.applibs.ob.payments.tools.PaymentTools.rbRecipients().click();
			Platform.sleep(Log.giAutomationPause2TO);
			PaymentTools.lstPaymentType().selectByLabel(hmImport.get("PaymentType"));
			Platform.sleep(Log.giAutomationPause2TO);
			PaymentTools.btnContinue().click();
			// If the error panel shows within the short timeout after Continue, the payment type
			// is chosen again and Continue is clicked once more; there is only this one retry.
			if(UOBAchPayments.stErrorPanel().waitForVisibility(Log.giAutomationShortTO))
			{
				PaymentTools.lstPaymentType().selectByLabel(hmImport.get("PaymentType"));
				Platform.sleep(Log.giAutomationPause2TO);
				PaymentTools.btnContinue().click();
			}
			// Waiting for the Edit Import Profile button marks that the profile information step
			// has loaded before its labels are checked.
			ImportProfileCommon.btnEditImportProfile().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists("Profile Access", Log.giAutomationShortTO);
			// Both the Public and Private radio buttons must be visible for the present message;
			// the outcome is only written with logScriptInfo, so a missing button does not stop
			// the test.
			if(uob.applibs.ob.payments.tools.PaymentTools.rbPublicProfile().isVisible()&&uob.applibs.ob.payments.tools.PaymentTools.rbPrivateProfile().isVisible())
				Log.logScriptInfo("'Public - other users can view and edit this profile' radio button and 'Private - only visible and usable for creator' radio button are present");
			else
				Log.logScriptInfo("'Public - other users can view and edit this profile' radio button and 'Private - only visible and usable for creator' radio button are not present");
			
			// Private is checked here as the expected default choice.
			if(uob.applibs.ob.payments.tools.PaymentTools.rbPrivateProfile().ischecked())
			{
				Log.logScriptInfo("'Private - only visible and usable for creator' radio button is selected");
			}
			else
			{
				Log.logScriptInfo("'Private - only visible and usable for creator' radio button not selected");
			}
		}//end of try block
		catch(Exception e)
		{
			// Each catch hands the exception and the sub-test name to Log.errorHandler and lets
			// the test go on to the next sub-test.
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "09-CreateImportProfile_ FormatType_ReadOnly_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify the 'Format Type' is read only after clicking on the 'continue' Button in the 'Create Import Profile'");
		try
		{
			// The Format Type check reads the lstProfileType control chosen before Continue; if it
			// is disabled, that is logged as read only.
			if(uob.applibs.ob.payments.tools.PaymentTools.lstProfileType().isDisabled())
			{
				Log.logScriptInfo("'Format Type' option is disabled and is read only");
			}
			else
			{
				Log.logScriptInfo("'Format Type' option is not read only");
			}
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "10-CreateImportProfile_ Recipient Import_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that, three radio button options are displayed for 'Recipient Import' field");
		try
		{
			Browser.validateTextExists("Recipient Import", Log.giAutomationShortTO);
			// This local i hides the field i; it walks the three labels in
			// ImportProfileCommon.sRecipientImport, indexes 0 to 2.
			for(int i=0 ; i<3;i++)
				Browser.validateTextExists(ImportProfileCommon.sRecipientImport[i],Log.giAutomationShortTO);
			
			// Radio buttons are addressed by the strings 1 to 3; the first is expected to be
			// checked by default, which is logged as Replace existing recipients and append new
			// recipient.
			if(ImportProfileCommon.rbReplaceExistingRecipeint("1").isVisible()&&
			  (ImportProfileCommon.rbReplaceExistingRecipeint("2").isVisible())&&
			  (ImportProfileCommon.rbReplaceExistingRecipeint("3").isVisible()))
			{
				Log.logScriptInfo("Three Radio buttons under the 'Recipient Import' are present");
			}
			else
			{
				Log.logScriptInfo("Three Radio buttons under the 'Recipient Import' are not present");
			}
			if(ImportProfileCommon.rbReplaceExistingRecipeint("1").ischecked())
			{
				Log.logScriptInfo("'Replace existing recipients and append new recipient' radio button is selected");
			}
			else
			{
				Log.logScriptInfo("'Replace existing recipients and append new recipient' radio button not selected");
			}
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "11-CreateImportProfile_ Date Format_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that, dropdown should have options for 'Date Format' field.");
		try
		{
			stSelected = PaymentTools.lstDateFormat().getSelectedItemText();
			// The default is taken to be the first entry of sOriginalFormat.
			if(stSelected.equals(ImportProfileCommon.sOriginalFormat[0]))
				Log.logScriptInfo("The default option " + ImportProfileCommon.sOriginalFormat[0] + " is selected.");
			else
				Log.logScriptInfo("The default option " + ImportProfileCommon.sOriginalFormat[0] + " is not selected.");
			stDateFormat = PaymentTools.lstDateFormat().getListValues();
			// The loop count comes from the page list, so sOriginalFormat needs at least as many
			// entries as the page shows. With 5 options, indexes 0 to 4 are checked; one more page
			// option throws ArrayIndexOutOfBoundsException into the catch below. Log.altVerify
			// gets the expected boolean first and the actual second.
			for(j=0;j<stDateFormat.size();j++)
			{
				Log.altVerify
				(
					true, 
					stDateFormat.contains(ImportProfileCommon.sOriginalFormat[j]),
					"The option " + ImportProfileCommon.sOriginalFormat[j] + " is present in the list box"
					);
			}
		}//end of try 
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}

		sTestName = "12-CreateImportProfile_Recipient Match Criteria_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that, dropdown options should have options for 'Recipient Match Criteria' field.");
		try
		{
			// Recipient Match Criteria may be absent on this page; when it is not visible the
			// sub-test only logs that it was not found.
			if(uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().isVisible())
			{
				stSelected = uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().getSelectedItemText();
				if(stSelected.equals(ImportProfileCommon.sOriginalMatchCriteria[0]))
					Log.logScriptInfo("The default option " + ImportProfileCommon.sOriginalMatchCriteria[0] + " is selected.");
				else
					Log.logScriptInfo("The default option " + ImportProfileCommon.sOriginalMatchCriteria[0] + " is not selected.");
				stMatchRecipCriteria = uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().getListValues();
				// Same pattern as the date format loop: the page count drives the index into
				// sOriginalMatchCriteria.
				for(j=0;j<stMatchRecipCriteria.size();j++)
				{
						Log.altVerify
						(
							true, 
							stMatchRecipCriteria.contains(ImportProfileCommon.sOriginalMatchCriteria[j]),
							"The option " + ImportProfileCommon.sOriginalMatchCriteria[j] + " is present in the list box"
						);
				}
			}
			else
			{
				Log.logScriptInfo("Recipient Match Criteria is not found on this page");
			}
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "13-CreateImportProfile_Number of Header Row_Recipient_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that, 'Number of Header Row' should be a optional field and allows up to 3 characters for data entry.");
		try
		{
			// The field counts as optional when the not-required marker element is not visible.
			if(!ImportProfileCommon.stNotRequiredMarker().isVisible())
			{
				Log.logScriptInfo("The 'Number of Header Rows' field is an optional field.");
			}
			else
			{
				Log.logScriptInfo("The 'Number of Header Rows' field is not an optional field.");
			}
			// Alphabetic text is typed into the header row field and read back after a pause; the
			// logged result depends only on whether the stored value is exactly three characters
			// long.
			String stRandomHeader = Randomize.genAlpha(5,7);
			ImportProfileCommon.tfHeaderRows().setText(stRandomHeader);
			Log.logScriptInfo("The entered text to header rows field is " + stRandomHeader);
			Platform.sleep(Log.giAutomationPause2TO);
			String stHeaderRows = ImportProfileCommon.tfHeaderRows().getValue();
			if(stHeaderRows.length() == 3)
				Log.logScriptInfo("'Number of Header rows Field' allows only 3 characters");
			else
				Log.logScriptInfo("'Number of Header rows Field' allows more than 3 characters");
			if(ImportProfileCommon.lnkToolTip().isVisible())
				Log.logScriptInfo("The tooltip for Number of Header Rows is present");
			else
				Log.logScriptInfo("The tooltip for Number of Header Rows is  not present");
		}//end of try 
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "14-CreateImportProfile_ Options_Recipient_UI_I5_UOB5.1.2-Step1";
		Log.startTestCase(sTestName + " Verify that, 'Options' has three check boxes 'Add 2 decimal places to amounts', 'Remove Amounts' and 'Place hold on all zero amount transactions'.");
		try
		{
			// The visibility check covers the add-decimals and remove-amounts checkboxes; the loop
			// then checks that every label in sOptions appears on the page.
			int k;
			if(ImportProfileCommon.chkAddDecimaltoAmt().isVisible()&&ImportProfileCommon.chkRemoveAmounts().isVisible())
			{
				Log.logScriptInfo("The 'Option' 'Add 2 decimal places to amounts' checkbox is present");
				Log.logScriptInfo("The 'Option' 'Remove amounts' checkbox is present");
			}
			else
			{
				Log.logScriptInfo("All the two 'Option' checkboxes are not present");
			}
			for(k=0;k<ImportProfileCommon.sOptions.length;k++)
			{
				Browser.validateTextExists(ImportProfileCommon.sOptions[k],Log.giAutomationPause2TO);
			}
		}//end of try 
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "15-CreateImportProfile_ Options_Recipient_UI_I5_UOB5.1.2-Step2";
		Log.startTestCase(sTestName + " Verify the fields available in the 'Fields Included in File*' of the 'Import Field Selection' section.");
		try
		{
			int k;
			int f = 0;
			// Confirms each entry of sFieldFielList, up to the page list size, is in Fields
			// Included in File; as with the date formats, the page count bounds the index into the
			// expected array.
			stFieldInclFile = uob.applibs.ob.payments.tools.PaymentTools.lstProfileField().getListValues();
			for(f=0; f<stFieldInclFile.size();f++)
				Log.altVerify
				(
					true,
					stFieldInclFile.contains(ImportProfileCommon.sFieldFielList[f]),
					"'" + ImportProfileCommon.sFieldFielList[f] + "' is present in the List Field Included List"
				);
			// Selects each included field in turn, clicks remove and expects the message sError[k]
			// at the same index, so sFieldFielList and sError must line up one to one and hold at
			// least as many entries as the page list.
			for(k=0;k<stFieldInclFile.size();k++)
			{
				uob.applibs.ob.payments.tools.PaymentTools.lstProfileField().selectItem(ImportProfileCommon.sFieldFielList[k]);
				uob.applibs.ob.payments.tools.PaymentTools.imgRemoveLink().click();
				Platform.sleep(Log.giAutomationShortTO);
				Browser.validateTextExists(ImportProfileCommon.sError[k], Log.giAutomationPause2TO);
			}
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "16-CreateImportProfile_ DefaultValues_Overlay_UI_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that, under 'Optional Default Field Values' section 'Set Defaults' button should be available.");
		try
		{
			Browser.validateTextExists("Optional Default Field Values", Log.giAutomationShortTO);
			if(ImportProfileCommon.btnSetDefault().isVisible())
				Log.logScriptInfo("'Set Default' Button is present in the 'Option Default'");
			else
				Log.logScriptInfo("'Set Default' Button is not present in the 'Option Default'");
			// Set Defaults opens an overlay that is searched after OBCommon.switchToframe; Cancel
			// closes it and switchToDefaultContent follows, so later lookups run against the main
			// page again.
			ImportProfileCommon.btnSetDefault().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationShortTO);
			if(ImportProfileCommon.lstDefaultValueStatus().isVisible())
				Log.logScriptInfo("'Status' List Box is present and visible");
			else
				Log.logScriptInfo("'Status' List Box is not present and not visible");
			if(ImportProfileCommon.tfRecipeintAmount().isVisible())
				Log.logScriptInfo("'Recipient Amount' Text Field is present and visible");
			else
				Log.logScriptInfo("'Recipient Amount' Text Field is not present and not visible");
			uob.applibs.ob.payments.tools.PaymentTools.lnkCancel().click();
			OBCommon.switchToDefaultContent();
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "17-CreateImportProfile_ DefaultValues_required fields_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that, If default values are set for required fields, the import field should be moved from the right hand box to the left hand box.");
		try
		{
			// Before defaults are set, entries 3 and 4 of sFieldFielList are expected in Fields
			// Included in File, and Recipient Amount and Recipient Status are looked for in
			// Available Fields.
			stFieldInclFile = PaymentTools.lstProfileField().getListValues();
			if(stFieldInclFile.contains(ImportProfileCommon.sFieldFielList[3])&&stFieldInclFile.contains(ImportProfileCommon.sFieldFielList[4]))
			{
				Log.logScriptInfo("'Recipient Amount' and 'Recipient Status' options are present in the 'Field Included in File' List Box");
			}
			else
			{
				Log.logScriptInfo("'Recipient Amount' and 'Recipient Status' options are not present in the 'Field Included in File' List Box");
			}
			stAvailabelField = PaymentTools.lstAvailableProfileField().getListValues();
			if(stAvailabelField.contains("Recipient Amount")&&stAvailabelField.contains("Recipient Status"))
			{
				Log.logScriptInfo("'Recipient Amount' and 'Recipient Status' options are present in the 'Available Fields' List Box");
				Log.logScriptInfo("The Optional Fields are moved from Right Hand Side to Left Hand Side");
			}
			else
			{
				Log.logScriptInfo("'Recipient Amount' and 'Recipient Status' option are not present in the 'Available Fields' List Box");
			}
			ImportProfileCommon.btnSetDefault().waitForVisibility(Log.giAutomationShortTO);
			ImportProfileCommon.btnSetDefault().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationShortTO);
			// Inside the overlay the sheet's Status value and an amount of 1 are entered, each
			// with its checkbox ticked, and Create Import Profile is clicked before leaving the
			// frame.
			ImportProfileCommon.lstDefaultValueStatus().selectItem(hmImport.get("Status"));
			ImportProfileCommon.chkRecipientStatus().waitForVisibility(Log.giAutomationShortTO);
			ImportProfileCommon.chkRecipientStatus().click();
			ImportProfileCommon.tfRecipeintAmount().setText("1");
			ImportProfileCommon.chkRecipientAmount().waitForVisibility(Log.giAutomationShortTO);
			ImportProfileCommon.chkRecipientAmount().click();
			PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationPause2TO);
			PaymentTools.btnCreateImportProfile().click();
			OBCommon.switchToDefaultContent();
			// The lists are read again after the overlay closes; the expected outcome is that
			// entries 3 and 4 have left Fields Included in File and the two recipient fields are
			// in Available Fields.
			stFieldInclFile = PaymentTools.lstProfileField().getListValues();
			if(!stFieldInclFile.contains(ImportProfileCommon.sFieldFielList[3])&&!stFieldInclFile.contains(ImportProfileCommon.sFieldFielList[4]))
			{
				Log.logScriptInfo("'Recipient Amount' and 'Recipient Status' options are not present in the 'Field Included in File' List Box");
			}
			else
			{
				Log.logScriptInfo("'Recipient Amount' and 'Recipient Status' options are present in the 'Field Included in File' List Box");
			}
			stAvailabelField = PaymentTools.lstAvailableProfileField().getListValues();
			if(stAvailabelField.contains("Recipient Amount")&&stAvailabelField.contains("Recipient Status"))
			{
				Log.logScriptInfo("'Recipient Amount' and 'Recipient Status' options are present in the 'Available Fields' List Box");
				Log.logScriptInfo("The Optional Fields are moved from Right Hand Side to Left Hand Side");
			}
			else
			{
				Log.logScriptInfo("'Recipient Amount' and 'Recipient Status' option are not present in the 'Available Fields' List Box");
			}
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "18-CreateImportProfile_ Fields included in File_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that, the required fields are available by default in the 'Field included in File' section in the right hand box.");
		try
		{
			// Edit returns to the first step, where the same non-repetitive payments, recipients
			// and payment type choices are made again before Continue brings back the field
			// selection page.
			ImportProfileCommon.btnEditImportProfile().waitForVisibility(Log.giAutomationShortTO);
			ImportProfileCommon.btnEditImportProfile().click();
			uob.applibs.ob.payments.tools.PaymentTools.rbNonRepPayments().waitForVisibility(Log.giAutomationShortTO);
			uob.applibs.ob.payments.tools.PaymentTools.rbNonRepPayments().click();
			Platform.sleep(Log.giAutomationPause1TO);
			uob.applibs.ob.payments.tools.PaymentTools.rbRecipients().click();
			PaymentTools.lstPaymentType().waitForVisibility(Log.giAutomationPause1TO);
			PaymentTools.lstPaymentType().selectItem(hmImport.get("PaymentType"));
			PaymentTools.btnContinue().waitForVisibility(Log.giAutomationPause2TO);
			PaymentTools.btnContinue().click();
			ImportProfileCommon.btnEditImportProfile().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists("Fields Included in File", Log.giAutomationShortTO);
			// The required marker beside Fields Included in File decides whether it is logged as
			// required.
			if(ImportProfileCommon.stRequiredMarkerFieldInclFile().isVisible())
			{
				Log.logScriptInfo("The field 'Field Included in File' is a required Field");
			}
			else
			{
				Log.logScriptInfo("The field 'Field Included in File' is not required Field");
			}
			int f = 0;
			// Default included fields are checked against sFieldFielList, with the page list size
			// again bounding the index.
			stFieldInclFile = uob.applibs.ob.payments.tools.PaymentTools.lstProfileField().getListValues();
			for(f=0;f<stFieldInclFile.size();f++)
				Log.altVerify
				(
					true,
					stFieldInclFile.contains(ImportProfileCommon.sFieldFielList[f]),
					"'" + ImportProfileCommon.sFieldFielList[f] + "' is present in the List Field Included List"
				);
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "19-CreateImportProfile_ Options_Available Fields_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify the fields available in the 'Available Fields' of the 'Import Field' section.");
		try
		{
		int g = 0;
		stAvailabelField = PaymentTools.lstAvailableProfileField().getListValues();
		// Here the expected array drives the loop, so every entry of sAvailOrigFields is checked
		// whatever the page list holds.
		for(g=0;g<ImportProfileCommon.sAvailOrigFields.length;g++)
		{
			Log.altVerify
			(
				true, 
				stAvailabelField.contains(ImportProfileCommon.sAvailOrigFields[g]),
				"The option " + ImportProfileCommon.sAvailOrigFields[g] + " is present in the 'Available Field' List Box"
			);
		}
		
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "20-CreateImportProfile_ validation error_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify validation error on 'Create Import Profile' page if mandatory fields are not selected.");
		try
		{
			// Both lists are set to index S_INDEX0 before Continue so that the validation messages
			// sDateError and sRecipientMatchError should appear; each is logged only when found,
			// and nothing is logged when it is absent.
			PaymentTools.lstDateFormat().selectByIndex(ImportProfileCommon.S_INDEX0);
			if(uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().isVisible())
			{
				uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().selectByIndex(ImportProfileCommon.S_INDEX0);
			}
			PaymentTools.btnContinue().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(Browser.textExists(ImportProfileCommon.sDateError))
			{
				Log.logScriptInfo("'DateFormat' List box error message is present");
			}
			if(Browser.textExists(ImportProfileCommon.sRecipientMatchError))
				Log.logScriptInfo("'Recipient Match Criteria' List box error message is present");
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "21-CreateImportProfile_ Import_Field_Selection_Move_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify 'Move Selected','Move All', 'Move Up' and 'Move Down' buttons functionality.");
		try
		{
			// Starting state: sAvailOrigFields[0] must be in Available Fields and not in Fields
			// Included in File.
			stAvailabelField = PaymentTools.lstAvailableProfileField().getListValues();
			stFieldInclFile = PaymentTools.lstProfileField().getListValues();
			Log.altVerify
			(
				true, 
				stAvailabelField.contains(ImportProfileCommon.sAvailOrigFields[0]),
				"The option " + ImportProfileCommon.sAvailOrigFields[0] + " is present in the 'Available Field' List Box"
			);
			Log.altVerify
			(
				false, 
				stFieldInclFile.contains(ImportProfileCommon.sAvailOrigFields[0]),
				"The option " + ImportProfileCommon.sAvailOrigFields[0] + " is not present in the 'Fields Included in File' List Box"
			);
			// Clicking option 1 of Available Fields and then the add arrow is expected to move
			// sAvailOrigFields[0], so that entry must be the first option shown; both lists are
			// then read again to confirm the move.
			ImportProfileCommon.stAvailableFieldOption("1").click();
			Platform.sleep(Log.giAutomationPause2TO);
			ImportProfileCommon.imgAddLink().click();
			Platform.sleep(Log.giAutomationShortTO);
			stAvailabelField = PaymentTools.lstAvailableProfileField().getListValues();
			Log.altVerify
			(
				false,
				stAvailabelField.contains(ImportProfileCommon.sAvailOrigFields[0]),
				"The option " + ImportProfileCommon.sAvailOrigFields[0] + " is not present in the 'Available Field' List Box"
			);
			stFieldInclFile = PaymentTools.lstProfileField().getListValues();
			Log.altVerify
			(
				true, 
				stFieldInclFile.contains(ImportProfileCommon.sAvailOrigFields[0]),
				"The option " + ImportProfileCommon.sAvailOrigFields[0] + " is present in the 'Fields Included in File' List Box"
			);
			// These checks reuse the lists read after the add and do not read the page again.
			Log.logScriptInfo("Verify the Working of Left Arrow");
			Log.altVerify
			(
				true, 
				stFieldInclFile.contains(ImportProfileCommon.sAvailOrigFields[0]),
				"The option " + ImportProfileCommon.sAvailOrigFields[0] + " is present in the 'Fields Included in File' List Box"
			);
			Log.altVerify
			(
				false, 
				stAvailabelField.contains(ImportProfileCommon.sAvailOrigFields[0]),
				"The option " + ImportProfileCommon.sAvailOrigFields[0] + " is not present in the 'Available Field' List Box"
			);
			// Selecting the field in Fields Included in File and clicking remove should send it
			// back to Available Fields.
			PaymentTools.lstProfileField().selectItem(ImportProfileCommon.sAvailOrigFields[0]);
			Log.logScriptInfo("Verify the Right arrow Button");
			PaymentTools.imgRemoveLink().click();
			Platform.sleep(Log.giAutomationShortTO);
			stAvailabelField = PaymentTools.lstAvailableProfileField().getListValues();
			Log.altVerify
			(
				true, 
				stAvailabelField.contains(ImportProfileCommon.sAvailOrigFields[0]),
				"The option " + ImportProfileCommon.sAvailOrigFields[0] + " is present in the 'Available Field' List Box"
			);
			stFieldInclFile = PaymentTools.lstProfileField().getListValues();
			Log.altVerify
			(
				false, 
				stFieldInclFile.contains(ImportProfileCommon.sAvailOrigFields[0]),
				"The option " + ImportProfileCommon.sAvailOrigFields[0] + " is not present in the 'Fields Included in File' List Box"
			);
			Log.logScriptInfo("Verify the Move all Button Functionality");
			// Move all is tested only after Available Fields is confirmed non-empty; the add-all
			// arrow should bring every entry of sAvailOrigFields into Fields Included in File, and
			// the remove-all arrow should send every one back.
			Log.altVerify(false, stAvailabelField.isEmpty(),"The 'Available Field' List Box is not empty");
			Log.logScriptInfo("Verify the Move all right arrow button");
			ImportProfileCommon.imgAddAllLink().click();
			Platform.sleep(Log.giAutomationShortTO);
			stAvailabelField = PaymentTools.lstAvailableProfileField().getListValues();
			// Size and contents of Available Fields after add-all are logged for inspection, not
			// compared.
			Log.logScriptInfo("The The 'Available Field' List Box contains " + stAvailabelField.size() + " elements.");
			Log.logScriptInfo("The The 'Available Field' List Box contains" + stAvailabelField);
			
			stFieldInclFile = PaymentTools.lstProfileField().getListValues();
			for(int l=0;l<ImportProfileCommon.sAvailOrigFields.length;l++)
			{
				Log.altVerify
				(
					true,
					stFieldInclFile.contains(ImportProfileCommon.sAvailOrigFields[l]),
					"The Field " + ImportProfileCommon.sAvailOrigFields[l]+ " is presnt in the 'Fields Included in File' List Box "
				);
			}
			Log.logScriptInfo("Verify the Left Arrow for move all");
			ImportProfileCommon.imgRemoveAllLink().click();
			Platform.sleep(Log.giAutomationShortTO);
			stFieldInclFile = PaymentTools.lstProfileField().getListValues();
			for(int l=0;l<ImportProfileCommon.sAvailOrigFields.length;l++)
			{
				Log.altVerify
				(
					false,
					stFieldInclFile.contains(ImportProfileCommon.sAvailOrigFields[l]),
					"The Field " + ImportProfileCommon.sAvailOrigFields[l]+ " has been moved from the 'Fields Included in File' List Box "
				);
			}
			stAvailabelField = PaymentTools.lstAvailableProfileField().getListValues();
			Log.altVerify
			(
				false,
				stAvailabelField.isEmpty(),
			 "The 'Available Field' List Box is not empty and field options are present"
			);
			for(int l=0;l<ImportProfileCommon.sAvailOrigFields.length;l++)
			{
				Log.altVerify
				(
					true,
					 stAvailabelField.contains(ImportProfileCommon.sAvailOrigFields[l]),
					"The Field " + ImportProfileCommon.sAvailOrigFields[l]+ " has been moved to the 'Available Fields' List Box "
				);
			}
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "22-CreateImportProfile_ Import_Preview_Import_Profile_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that up on clicking 'Continue' button on the 'Create Import Profile' page, the 'Preview Import Profile' page is displayed with fields read only");
		try
		{
			// Valid choices are made this time, index S_INDEX2 for Date Format and the sheet's
			// RecipientMatchCriteria, so Continue should reach the preview page, recognised by the
			// Submit Profile button and the heading and hint texts.
			PaymentTools.lstDateFormat().selectByIndex(ImportProfileCommon.S_INDEX2);
			if(uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().isVisible())
				uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().selectItem(hmImport.get("RecipientMatchCriteria"));
			PaymentTools.btnContinue().click();
			uob.applibs.ob.payments.tools.PaymentTools.btnSubmitProfile().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(ImportProfileCommon.sPreviewProfileHeading, Log.giAutomationShortTO);
			Browser.validateTextExists(ImportProfileCommon.sPreviewProfileHint, Log.giAutomationShortTO);
			// On the preview page each control is expected to be disabled or merely shown; all
			// results are logged, not asserted.
			if(PaymentTools.lstDateFormat().isDisabled())
				Log.logScriptInfo("'Date Format' Field is a read only field");
			else
				Log.logScriptInfo("'Date Format' Field is not a read only field");
			if(uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().isVisible())
			{
				if(uob.applibs.ob.payments.tools.PaymentTools.lstRecipientMatchCriteria().isDisabled())
					Log.logScriptInfo("'Recipient Match Criteria' Field is a read only field");
				else
					Log.logScriptInfo("'Recipient Match Criteria' Field is not a read only field");
			}else
				Log.logScriptInfo("Recipient Match Criteria not present in the field");
			
			if(PaymentTools.lstAvailableProfileField().isVisible())
				Log.logScriptInfo("'Available Fields' Field is visible");
			else
				Log.logScriptInfo("'Available Fields' Field is not present");
			if(PaymentTools.lstProfileField().isVisible())
				Log.logScriptInfo("'Fields Included in File' Field is visible");
			else
				Log.logScriptInfo("'Fields Included in File' Field is not present");
			// Edit leaves the preview and returns to the editable page so the last sub-test can
			// read Available Fields.
			ImportProfileCommon.btnEditImportProfile().click();
			
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
		
		sTestName = "23-CreateImportProfile_ Import_32_IgnoreFields_I5_UOB5.1.2";
		Log.startTestCase(sTestName + " Verify that, there should be 1 Ignore Fields  on the import profile as Available Fields.");
		try
		{
			PaymentTools.lstAvailableProfileField().waitForVisibility(Log.giAutomationShortTO);
			stAvailabelField = PaymentTools.lstAvailableProfileField().getListValues();
			// Counts Ignore Field options using the fields i and j. i runs from 0 to the size of
			// Available Fields minus one and is zero-padded below 10, so i = 3 looks for Ignore
			// Field 03 and i = 12 for Ignore Field 12; j ends as the number of names found.
			for(j = 0,i=0;i<stAvailabelField.size();i++)
			{
				if(i<10)
				{
					if(stAvailabelField.contains("Ignore Field 0"+i))
					{
						j++;
						Log.logScriptInfo("The option 'Ignore Field "+ i + " is present");
					}
				}
				else
				{
					if(stAvailabelField.contains("Ignore Field "+i))
					{
						j++;
						Log.logScriptInfo("The option 'Ignore Field "+ i + " is present");
					}
				}
			}
			// The count is logged rather than compared with any expected number.
			Log.logScriptInfo("The Total Number of Ignore Fields present in the 'Available Fields' is "+ j);
		}//end of try
		catch(Exception e)
		{
			Log.errorHandler("Error in the Script" + sTestName, e);
		}
	}
	
	/**
	 * Runs after the test and ends logging with Log.terminate, pairing with Log.initialize in
	 * setUp.
	 */
	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}	
}
