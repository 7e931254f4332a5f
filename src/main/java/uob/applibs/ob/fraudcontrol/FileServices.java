/*
 * Page objects and scripted browser flows for creating, editing and previewing file upload
 * profiles. Each locator method builds a new widget from a locator string on every call, so no
 * widget state is kept between calls. The business functions use these locators in a fixed order.
 * They navigate through the File Services links, fill fields from a caller's map of fixed keys,
 * press Continue to reach a preview page and then Submit, checking for expected page text after
 * each stage. Each function returns true when every step completes. If any step throws, it logs
 * the exception through Log.errorHandler and returns false, leaving the browser wherever that step
 * stopped.
 */
package uob.applibs.ob.fraudcontrol;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

public class FileServices {
	/* Label */
	public static String sAssert = "Successful Submit";
	// Label/Link
	public static String sLink = "File Services";
	/**
	 * Page text required after Continue in both fixed-width flows before Submit is looked for.
	 */
	public static String sPreviewScreen = "Preview Fixed Width Upload Profile";
	/**
	 * Page text required after Continue in createDelimitedProfile.
	 */
	public static String sPreviewDelimitedScreen = "Preview Delimited Upload Profile";
	public static String sCreateDelimitedScreen = "Create Delimited Upload Profile";
	public static String sCreateScreen = "Create Fixed Width Upload Profile";
	public static String sSuccessfulMessage = "Successful Submit";
	/**
	 * Page text that createProfile expects after cancelling out of the preview.
	 */
	public static String sUploadTitle = "Upload Profiles";
	/**
	 * Link text that createProfile expects on the preview page.
	 */
	public static String sCancel = "Cancel";
	public static String sDate = "MMDDYYYY";
	public static String sIssueAdd = "IA1";
	public static String sIssueDelete = "ID1";
	public static String sVoidAdd = "VA1";
	public static String sVoidDelete = "VD1";
	public static String sPageHintDelimited = "Use this screen to edit an existing delimited upload profile.";
	public static String sPageHintFixed = "Use this screen to create a new fixed width upload profile";
	public static String sDeleteMessage = "Are you sure you want to delete upload profile";
	public static String sErrorMsgForAcctNoBlank = "Please define a default for Account Number.";
	public static String sErrorMsgFortxnTypeBlank = "Please define a default for Transaction Type.";
	public static String sErrMsgForIssueAddBlank = "Transaction Type Mapping for Issue Add is required.";

	/** Link */
	public static Link lnkCreateFileUpload() {
		return new Link("link=Create File Upload");
	}

	public static Link lnkFileServices() {
		return new Link("link=File Services");
	}

	public static Link lnkFileServicesReports() {
		return new Link("link=File Services Reports");
	}

	public static Link lnkManageAndCreateProfiles() {
		return new Link("link=Manage & Create Profiles");
	}

	public static Link lnkCreateUploadProfiles() {
		// Opens the create menu that holds lnkCreateFixedWidthIssue and lnkDelimitedIssue, so the
		// flows click it before either of those links.
		return new Link("//a[@id='creatUploadProfileDropDownButton']/span");
	}

	public static Link lnkCreateFixedWidthIssue() {
		return new Link("link=Fixed Width Issue File");
	}

	public static Link lnkDelimitedIssue() {
		return new Link("link=Delimited Issue File");
	}

	/** TextField */
	public static TextField tfProfileName() {
		return new TextField("id=profileName");
	}

	public static TextField tfUploadProfileName() {
		return new TextField("id=uploadProfileName");
	}

	public static ListBox lstDate() {
		return new ListBox("id=dateFormat");
	}

	public static ListBox lstTransactionType() {
		// Same id as tfTransactionType, so the two methods return interchangeable list boxes.
		return new ListBox("id=defaultTranType");
	}

	public static TextField tfAccountNumber() {
		return new TextField("id=defaultAcctNum");
	}

	public static ListBox tfTransactionType() {
		return new ListBox("id=defaultTranType");
	}

	public static TextField tfIssueDate() {
		return new TextField("//input[@id='defaultIssueDate']");
	}

	public static TextField tfIssueAdd() {
		return new TextField("id=issueAdd");
	}

	public static TextField tfIssueDelete() {
		return new TextField("id=issueDelete");
	}

	public static TextField tfVoidAdd() {
		return new TextField("id=voidAdd");
	}

	public static TextField tfVoidDelete() {
		return new TextField("id=voidDelete");
	}

	public static TextField tfTransTypeFieldStart() {
		// The pflFields_N__ index picks the row of a fixed-width field, and each start/width pair
		// shares one N. Row 0 is transaction type, 1 bank, 2 account number, 3 check number, 4
		// issue date and 5 check amount, so N=2 gives tfAccountNoFieldStart and
		// tfAccountNoFieldWidth.
		return new TextField("id=pflFields_0__profileFieldStartingPositionStr");
	}

	public static TextField tfTransTypeFieldWidth() {
		return new TextField("id=pflFields_0__profileFieldWidthStr");
	}

	public static TextField tfBankFieldStart() {
		return new TextField("id=pflFields_1__profileFieldStartingPositionStr");
	}

	public static TextField tfBankFieldWidth() {
		return new TextField("id=pflFields_1__profileFieldWidthStr");
	}

	public static TextField tfAccountNoFieldStart() {
		return new TextField("id=pflFields_2__profileFieldStartingPositionStr");
	}

	public static TextField tfAccountNoFieldWidth() {
		return new TextField("id=pflFields_2__profileFieldWidthStr");
	}

	public static TextField tfCheckNumberFieldStart() {
		return new TextField("id=pflFields_3__profileFieldStartingPositionStr");
	}

	public static TextField tfCheckNumberFieldWidth() {
		return new TextField("id=pflFields_3__profileFieldWidthStr");
	}

	public static TextField tfIssueDateFieldStart() {
		return new TextField("id=pflFields_4__profileFieldStartingPositionStr");
	}

	public static TextField tfIssueDateFieldWidth() {
		return new TextField("id=pflFields_4__profileFieldWidthStr");
	}

	public static TextField tfCheckAmountFieldStart() {
		return new TextField("id=pflFields_5__profileFieldStartingPositionStr");
	}

	public static TextField tfCheckAmountFieldWidth() {
		return new TextField("id=pflFields_5__profileFieldWidthStr");
	}

	/** Button */
	public static Button btnMoveAll() {
		// The allRight control of the setListUploadProfileFields picker; createDelimitedProfile
		// clicks it in place of filling position fields. btnRemoveAll is the allLeft control of
		// the same picker.
		return new Button("//a[@id='setListUploadProfileFields.buttons.allRightId']/span/img");
	}

	public static Button btnContinueProfile() {
		return new Button("//a[@id='buttonPreviewProfie_Link']/span");
	}

	public static Button btnSubmitProfile() {
		return new Button("//a[@id='buttonSubmitProfie_Link']/span");
	}

	public static Button btnDisclaimers() {
		// Clicked only when it shows up after Manage & Create Profiles is opened.
		return new Button("//a[@id='disclaimerDecline_Link']/span");
	}

	/** Link */
	public static Link lnkCancel() {
		// Same locator as lnkCancelProfile.
		return new Link("id=cancelsubmitButton_Link");
	}

	/** ListBox */
	public static ListBox lstPagination() {
		return new ListBox("id=itemCountSelector1");
	}

	/** Button */
	public static Button btnEditProfile() {
		return new Button("//a[@id='buttonEditProfie_Link']/span");
	}

	/** Link */
	public static Link lnkCancelProfile() {
		return new Link("id=cancelsubmitButton_Link");
	}

	/** CheckBox */
	public static CheckBox chkDuplicateFiles() {
		return new CheckBox("id=duplicateFileCheck");
	}

	/** RadioButton */
	public static RadioButton rdlPrivateAccess() {
		return new RadioButton("id=profileAccess_private");
	}

	/** CheckBox */
	public static CheckBox chkSelectProfile() {
		// Matches on the name attribute, so every row checkbox named selectedProfiles fits this
		// XPath.
		return new CheckBox("//input[@name='selectedProfiles']");		
	}
	public static Button btnDeleteProfile() {
		return new Button("//a[@id='deleteUploadButton_Link']/span");
	}
	public static Button lnkOverlay() {
		return new Button("id=overlayContainerFrame");
	}

	public static Button btnDeleteFromOverlay() {
		return new Button("//a[@id='continueButton_Link']/span");
	}
	
	/** Button */
	public static Button btnRemoveAll() {
		return new Button("//a[@id='setListUploadProfileFields.buttons.allLeftId']/span/img");
	}
	
	// CheckBox
	public static CheckBox chkDuplicateFilesDelimited() {
		// Delimited screens use different ids from chkDuplicateFiles and rdlPrivateAccess for
		// these controls.
		return new CheckBox("id=fileCheck");
	}

	// RadioButton
	public static RadioButton rdlPrivateAccessDelimted() {
		return new RadioButton("id=isPrivate_private");
	}
	
	// StaticText
	public static StaticText StSelectedFields() {
		// Options 0 and 1 are the first and second entries of the selected-fields list.
		return new StaticText("id=setListUploadProfileFields.selected.option.0");
	}
	public static StaticText stSelectedFieldsOptionTwo() {
		return new StaticText("id=setListUploadProfileFields.selected.option.1");
	}

	// Button
	public static Button btnMoveDown() {
		return new Button("id=setListUploadProfileFields.buttons.down");
	}

	// Button
	public static Button btnMoveUp() {
		return new Button("id=setListUploadProfileFields.buttons.up");
	}
	
	// Link
	public static Link lnkFileNameManageFileUploadScreen() {
		// Index 0 in the id targets the first row's file-name link.
		return new Link("//div/a[@id='uploadBatchView-0_Link']");
	}

	// StaticText
	public static StaticText stStatusMsg() {
		return new StaticText("//span[@id='scriptStaticField03']");
	}
	
			
	/*
	 * Business Functions
	 */

	public static boolean createFixedWidthProfile(Map<String, String> hmcreateFixedWidthProfile) {

		// One try covers the whole flow, so an exception from any widget call skips every later
		// step and lands in the catch. Map values are read with get, so a missing key passes null
		// to setText or selectByLabel.
		try {
			// Navigate to File Services
			lnkFileServices().waitForVisibility(Log.giAutomationLongTO);
			lnkFileServices().click();

			// Navigate to Manage & Create Profile
			lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
			lnkManageAndCreateProfiles().click();
			// waitForVisibility returns whether the element appeared. The short timeout keeps an
			// absent disclaimer from stalling the flow, and the click only happens when it is
			// shown.
			if (btnDisclaimers().waitForVisibility(Log.giAutomationShortTO))
				btnDisclaimers().click();
			
			// Navigate to Create Fixed Width Issue File
			lnkCreateUploadProfiles().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateUploadProfiles().click();
		
			lnkCreateFixedWidthIssue().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateFixedWidthIssue().click();
			
			// Enter Profile Name
			tfProfileName().waitForVisibility(Log.giAutomationLongTO);
			tfProfileName().click();
			tfProfileName().setText(hmcreateFixedWidthProfile.get("ProfileName"));

			// Select Date Format
			lstDate().waitForVisibility(Log.giAutomationLongTO);
			// selectByLabel needs the map's DateFormat to equal a visible option label, not an
			// option value.
			lstDate().selectByLabel(hmcreateFixedWidthProfile.get("DateFormat"));

			// Select Transaction Type
			lstTransactionType().waitForVisibility(Log.giAutomationLongTO);
			lstTransactionType().selectByLabel(hmcreateFixedWidthProfile.get("TransactionType"));

			// Enter Account Number
			tfAccountNumber().waitForVisibility(Log.giAutomationLongTO);
			tfAccountNumber().click();
			tfAccountNumber().setText(hmcreateFixedWidthProfile.get("AccountNumber"));

			// Enter Issue Add
			tfIssueAdd().waitForVisibility(Log.giAutomationLongTO);
			tfIssueAdd().click();
			tfIssueAdd().setText(hmcreateFixedWidthProfile.get("IssueAdd"));

			// Enter Issue Delete
			tfIssueDelete().waitForVisibility(Log.giAutomationLongTO);
			tfIssueDelete().click();
			tfIssueDelete().setText(hmcreateFixedWidthProfile.get("IssueDelete"));

			// Enter Void Add
			tfVoidAdd().waitForVisibility(Log.giAutomationLongTO);
			tfVoidAdd().click();
			tfVoidAdd().setText(hmcreateFixedWidthProfile.get("VoidAdd"));

			// Enter Void Delete
			tfVoidDelete().waitForVisibility(Log.giAutomationLongTO);
			tfVoidDelete().click();
			tfVoidDelete().setText(hmcreateFixedWidthProfile.get("VoidDelete"));

			// Start/width pairs are filled in row order 0 through 5, each read from its own map
			// key, such as TranTypeFieldStart and TranTypeFieldWidth for row 0.
			tfTransTypeFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfTransTypeFieldStart().click();
			tfTransTypeFieldStart().setText(hmcreateFixedWidthProfile.get("TranTypeFieldStart"));
			tfTransTypeFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfTransTypeFieldWidth().click();
			tfTransTypeFieldWidth().setText(hmcreateFixedWidthProfile.get("TranTypeFieldWidth"));
			tfBankFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfBankFieldStart().click();
			tfBankFieldStart().setText(hmcreateFixedWidthProfile.get("BankFieldStart"));
			tfBankFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfBankFieldWidth().click();
			tfBankFieldWidth().setText(hmcreateFixedWidthProfile.get("BankFieldWidth"));
			tfAccountNoFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfAccountNoFieldStart().click();
			tfAccountNoFieldStart().setText(hmcreateFixedWidthProfile.get("AccountNumFieldStart"));
			tfAccountNoFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfAccountNoFieldWidth().click();
			tfAccountNoFieldWidth().setText(hmcreateFixedWidthProfile.get("AccountNumFieldWidth"));
			tfCheckNumberFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfCheckNumberFieldStart().click();
			tfCheckNumberFieldStart().setText(hmcreateFixedWidthProfile.get("CheckNumFieldStart"));
			tfCheckNumberFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfCheckNumberFieldWidth().click();
			tfCheckNumberFieldWidth().setText(hmcreateFixedWidthProfile.get("CheckNumFieldWidth"));
			tfIssueDateFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfIssueDateFieldStart().click();
			tfIssueDateFieldStart().setText(hmcreateFixedWidthProfile.get("IssueDateFieldStart"));
			tfIssueDateFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfIssueDateFieldWidth().click();
			tfIssueDateFieldWidth().setText(hmcreateFixedWidthProfile.get("IssueDateFieldWidth"));
			tfCheckAmountFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfCheckAmountFieldStart().click();
			tfCheckAmountFieldStart().setText(hmcreateFixedWidthProfile.get("CheckAmtFieldStart"));
			tfCheckAmountFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfCheckAmountFieldWidth().click();
			tfCheckAmountFieldWidth().setText(hmcreateFixedWidthProfile.get("CheckAmtFieldWidth"));

			// Date format is chosen again with the same map value as the last form edit before
			// Continue.
			lstDate().click();
			lstDate().selectByLabel(hmcreateFixedWidthProfile.get("DateFormat"));

			btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
			btnContinueProfile().click();

			// Preview text must be found before Submit is sought; the success text is then checked
			// after Submit.
			Browser.validateTextExists(sPreviewScreen,Log.giAutomationLongTO);

			btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitProfile().click();

			Browser.validateTextExists(sSuccessfulMessage,Log.giAutomationLongTO);
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Fixed Width Issue File", ex);
			return false;
		}
		// Reached only when no step threw.
		return true;
	}

	public static boolean createDelimitedProfile(Map<String, String> hmcreateDelimitedProfile) {

		try {
			// Navigate to File Services
			Browser.click(sLink);
			lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
			lnkManageAndCreateProfiles().click();
			// exists() checks once without waiting, so a disclaimer that appears later is not
			// clicked here.
			if (btnDisclaimers().exists())
				btnDisclaimers().click();
			// Navigate to Create Delimited Issue File
			lnkCreateUploadProfiles().waitForVisibility(Log.giAutomationLongTO);
			lnkCreateUploadProfiles().click();
			lnkDelimitedIssue().waitForVisibility(Log.giAutomationLongTO);
			lnkDelimitedIssue().click();

			// Enter Profile Name
			tfUploadProfileName().waitForVisibility(Log.giAutomationLongTO);
			tfUploadProfileName().click();
			tfUploadProfileName().setText(hmcreateDelimitedProfile.get("UploadProfileName"));

			// Select Date Format
			lstDate().waitForVisibility(Log.giAutomationLongTO);
			lstDate().selectByLabel(hmcreateDelimitedProfile.get("DateFormat"));

			// Select Transaction Type
			lstTransactionType().waitForVisibility(Log.giAutomationLongTO);
			lstTransactionType().click();
			lstTransactionType().selectByLabel(hmcreateDelimitedProfile.get("TransactionType"));

			// Enter Account Number
			tfAccountNumber().waitForVisibility(Log.giAutomationLongTO);
			tfAccountNumber().click();
			tfAccountNumber().setText(hmcreateDelimitedProfile.get("AccountNumber"));

			// Enter Issue Add
			tfIssueAdd().waitForVisibility(Log.giAutomationLongTO);
			tfIssueAdd().click();
			// Reads key "Issue", not "IssueAdd" as the fixed-width flow does, so a delimited map
			// must use "Issue".
			tfIssueAdd().setText(hmcreateDelimitedProfile.get("Issue"));

			// Enter Issue Delete
			tfIssueDelete().waitForVisibility(Log.giAutomationLongTO);
			tfIssueDelete().click();
			tfIssueDelete().setText(hmcreateDelimitedProfile.get("IssueDelete"));

			// Enter Void Add
			tfVoidAdd().waitForVisibility(Log.giAutomationLongTO);
			tfVoidAdd().click();
			tfVoidAdd().setText(hmcreateDelimitedProfile.get("VoidAdd"));

			// Enter Void Delete
			tfVoidDelete().waitForVisibility(Log.giAutomationLongTO);
			tfVoidDelete().click();
			tfVoidDelete().setText(hmcreateDelimitedProfile.get("VoidDelete"));

			// Delimited profiles take their fields by moving every available field into the
			// selected list; no start or width fields are filled.
			btnMoveAll().waitForVisibility(Log.giAutomationLongTO);
			btnMoveAll().click();

			lstDate().selectByLabel(hmcreateDelimitedProfile.get("DateFormat"));

			btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
			btnContinueProfile().click();
			// Fixed Platform.sleep(5) pauses follow Continue and Submit before the page text is
			// checked.
			Platform.sleep(5);

			Browser.validateTextExists(sPreviewDelimitedScreen,Log.giAutomationLongTO);
			

			btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitProfile().click();
			Platform.sleep(5);
			Browser.validateTextExists(sSuccessfulMessage,Log.giAutomationLongTO);
			
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Delimited Issue File", ex);
			return false;
		}
		return true;
	}

	/**
	 * Takes two maps. The first supplies only ProfileName, which picks the existing profile link
	 * by its text. The second supplies the new values. IssueDelete and VoidAdd are not touched, so
	 * they keep whatever the loaded profile holds.
	 */
	public static boolean editFixedWidthProfile(Map<String, String> hmcreateFixedWidthProfile,
			Map<String, String> hmeditFixedWidthProfile) {

		try {
			// Navigate to File Services
			lnkFileServices().click();
			lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
			lnkManageAndCreateProfiles().click();
			
			// linkExists is given the long timeout before the profile link is clicked by its
			// visible name.
			Browser.linkExists(hmcreateFixedWidthProfile.get("ProfileName"), Log.giAutomationLongTO);
			Browser.click(hmcreateFixedWidthProfile.get("ProfileName"));
			

			// Select Date Format
			lstDate().waitForVisibility(Log.giAutomationLongTO);
			lstDate().selectByLabel(hmeditFixedWidthProfile.get("DateFormat"));

			// Select Transaction Type
			lstTransactionType().waitForVisibility(Log.giAutomationLongTO);
			lstTransactionType().selectByLabel(hmeditFixedWidthProfile.get("TransactionType"));

			// Enter Account Number
			tfAccountNumber().waitForVisibility(Log.giAutomationLongTO);
			tfAccountNumber().click();
			tfAccountNumber().setText(hmeditFixedWidthProfile.get("AccountNumber"));

			// Enter Issue Add
			tfIssueAdd().waitForVisibility(Log.giAutomationLongTO);
			tfIssueAdd().click();
			tfIssueAdd().setText(hmeditFixedWidthProfile.get("IssueAdd"));

			// Enter Void Delete
			tfVoidDelete().waitForVisibility(Log.giAutomationLongTO);
			// Unlike the other fields, Void Delete is set without a click first.
			tfVoidDelete().setText(hmeditFixedWidthProfile.get("VoidDelete"));

			tfTransTypeFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfTransTypeFieldStart().click();
			tfTransTypeFieldStart().setText(hmeditFixedWidthProfile.get("TranTypeFieldStart"));
			tfTransTypeFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfTransTypeFieldWidth().click();
			tfTransTypeFieldWidth().setText(hmeditFixedWidthProfile.get("TranTypeFieldWidth"));
			tfBankFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfBankFieldStart().click();
			tfBankFieldStart().setText(hmeditFixedWidthProfile.get("BankFieldStart"));
			tfBankFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfBankFieldWidth().click();
			tfBankFieldWidth().setText(hmeditFixedWidthProfile.get("BankFieldWidth"));
			tfAccountNoFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfAccountNoFieldStart().click();
			tfAccountNoFieldStart().setText(hmeditFixedWidthProfile.get("AccountNumFieldStart"));
			tfAccountNoFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfAccountNoFieldWidth().click();
			tfAccountNoFieldWidth()
					.setText(hmeditFixedWidthProfile.get("AccountNumFieldWidth"));
			tfCheckNumberFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfCheckNumberFieldStart().click();
			tfCheckNumberFieldStart().setText(hmeditFixedWidthProfile.get("CheckNumFieldStart"));
			tfCheckNumberFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfCheckNumberFieldWidth().click();
			tfCheckNumberFieldWidth().setText(hmeditFixedWidthProfile.get("CheckNumFieldWidth"));
			tfIssueDateFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfIssueDateFieldStart().click();
			tfIssueDateFieldStart().setText(hmeditFixedWidthProfile.get("IssueDateFieldStart"));
			tfIssueDateFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfIssueDateFieldWidth().click();
			tfIssueDateFieldWidth().setText(hmeditFixedWidthProfile.get("IssueDateFieldWidth"));
			tfCheckAmountFieldStart().waitForVisibility(Log.giAutomationLongTO);
			tfCheckAmountFieldStart().click();
			tfCheckAmountFieldStart().setText(hmeditFixedWidthProfile.get("CheckAmtFieldStart"));
			tfCheckAmountFieldWidth().waitForVisibility(Log.giAutomationLongTO);
			tfCheckAmountFieldWidth().click();
			tfCheckAmountFieldWidth().setText(
					hmeditFixedWidthProfile.get("CheckAmtFieldWidth"));

			btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
			btnContinueProfile().click();
			Browser.validateTextExists(sPreviewScreen,Log.giAutomationLongTO);
			btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitProfile().click();
			Browser.validateTextExists(sSuccessfulMessage,Log.giAutomationLongTO);

		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Fixed Width Issue File", ex);
			return false;
		}
		return true;
	}

	/**
	 * Creates a fixed-width profile, then reopens it from the profile list and goes through the
	 * preview without submitting. It checks that Submit, Edit and Cancel are offered, then cancels
	 * back to the Upload Profiles list.
	 */
	public static boolean createProfile(Map<String, String> hmcreateFixedWidthProfile) {

		try {

			// The later steps need a profile link whose text equals ProfileName. This call's
			// boolean is not read, so the reopening steps run whatever it returns.
			createFixedWidthProfile(hmcreateFixedWidthProfile);
			Browser.click(sLink);

			lnkManageAndCreateProfiles().waitForVisibility(Log.giAutomationLongTO);
			lnkManageAndCreateProfiles().click();
			Browser.linkExists(hmcreateFixedWidthProfile.get("ProfileName"), Log.giAutomationLongTO);
			Platform.sleep(5);
			// The profile is opened by clicking its name as link text, after linkExists and a
			// fixed pause.
			Browser.click(hmcreateFixedWidthProfile.get("ProfileName"));

			btnContinueProfile().waitForVisibility(Log.giAutomationLongTO);
			btnContinueProfile().click();
			Platform.sleep(5);
			Browser.validateTextExists(sPreviewScreen,Log.giAutomationLongTO);

			// Checks that the preview page offers Submit, Edit and Cancel, without pressing Submit
			// or Edit.
			btnSubmitProfile().verifyVisible();
			btnEditProfile().verifyVisible();
			Browser.validateLinkExists(sCancel,Log.giAutomationLongTO);

			lnkCancelProfile().waitForVisibility(Log.giAutomationLongTO);
			// Cancelling must return to the list page, confirmed by the sUploadTitle text.
			lnkCancelProfile().click();
			Platform.sleep(5);
			Browser.validateTextExists(sUploadTitle,Log.giAutomationLongTO);
		} catch (Exception ex) {
			Log.errorHandler("Error occured while Creating Fixed Width Issue File", ex);
			return false;
		}
		return true;
	}
}
