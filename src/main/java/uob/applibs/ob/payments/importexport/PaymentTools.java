/*
 * Drives a payments web UI through browser-automation widgets to create payment import and export
 * profiles, checking the screens and messages along the way. The static locator methods build a
 * new widget on every call, and the workflow methods chain them. A navigate method opens the
 * profile create page and fills the name and format from the caller's map. The create or validate
 * method then picks a payment type, steps through the Continue pages, submits, and compares the
 * message panel with an expected text built from the profile name. Every workflow method catches
 * any exception and hands it to Log.errorHandler instead of rethrowing.
 */
package uob.applibs.ob.payments.importexport;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

public class PaymentTools {
	public static String sCollectFromABusiness = "Collect from a Business";
	public static String sACHUserDefined = "ACH User-Defined";
	public static String sCommaSeparated = "Comma Separated";
	public static String sCreateExportProfileHeader = "Create Export Profile";
	/**
	 * Keys into the caller's data map. ProfileName feeds the name field, the export description
	 * and the expected success message; FileFormat and PaymentType are list labels; FileFormatText
	 * is text that must appear on the payment type page.
	 */
	public static String sHmProfileName = "ProfileName";
	public static String sHmPaymentType = "PaymentType";
	public static String sHmFileFormat = "FileFormat";
	public static String sHmFileFormatText = "FileFormatText";

	//Link
	public static Link lnkImportProfile() {
		// Both profile nav links share the id fragment 'level3nav_a_2', so the exact link text is
		// what tells this locator apart from the export one.
		return new Link("//a[contains(@id,'level3nav_a_2') and text()='Import Profiles']");
	}
	
	public static Link lnkExportProfile() {
		return new Link("//a[contains(@id,'level3nav_a_2') and text()='Export Profiles']");
	}
	
	public static Link lnkCancel() {
		return new Link("id=cancelButton_Link");
	}
	
	//Button
	public static Button btnCreateImportProfile() {
		// Also serves as the create button on the Manage Payment Export Profiles page, since both
		// pages use the same submitButton_Link id.
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static Button btnContinue() {
		return new Button("//span[text()='Continue']");
	}
	
	public static Button btnSubmit() {
		return new Button("//span[text()='Submit Profile']");
	}
	
	public static Button btnEditProfile() {
		return new Button("//span[text()='Edit Export Profile']");
	}
	
	public static Button btnSelect() {
		return new Button("//span[text()='Select']");
	}
	
	public static Button btnEdit() {
		return new Button("//span[text()='Edit']");
	}

	
	//TextField
	public static TextField tfImportProfileName() {
		return new TextField("//input[@id='importProfileName']");
	}
	
	public static TextField tfRequiredMarkerProfileName() {
		// Targets the span that follows the Profile Name label rather than an input, so it reads
		// the marker beside the label.
		return new TextField("//label[text()='Profile Name']/following-sibling::span");
	}
	
	public static TextField tfExportProfileName() {
		return new TextField("//input[@id='fileName']");
	}
	
	public static TextField tfExportProfileDesc() {
		return new TextField("//input[@id='description']");
	}
	
	
	//RadioButton
	public static RadioButton rbPayment() {
		return new RadioButton("//input[@id='initiationType_BNKPmts']");
	}
	
	public static RadioButton rbTemplate() {
		return new RadioButton("//input[@id='initiationType_BNKCmpTmplate']");
	}
	
	
	//ListBox
	public static ListBox lstPaymentGrpTypeFileFormat() {
		return new ListBox("//select[@id='paymentGrpTypeFileFormat']");
	}
	
	public static ListBox lstPaymentCode() {
		return new ListBox("//select[@id='paymentCode']");
	}
	
	public static ListBox lstPaymentType() {
		return new ListBox("//select[@id='paymentType']");
	}
	
	public static ListBox lstExportProfilePaymentType() {
		return new ListBox("//select[@id='stdEntryOid']");
	}
	
	public static ListBox lstExportProfileFormatType() {
		return new ListBox("//select[@id='fileFormat']");
	}
	
	public static ListBox lstDateFormat() {
		return new ListBox("//select[@id='dateFormat']");
	}
	
	public static ListBox lstProfileField() {
		return new ListBox("//select[@id='selectedProfileFields']");
	}
	
	public static ListBox lstAvailableProfileField() {
		return new ListBox("//select[@id='availableProfileFields']");
	}
	
	//StaticText
	public static StaticText stMessagepanel() {
		return new StaticText("//section[@id='messagepanel']");
	}
	
	public static StaticText stErrorpanel() {
		return new StaticText("//section[@id='errorpanel']");
	}
	
	public static StaticText stProfileInformation() {
		return new StaticText("//div[@id='importProfileCont1BoxContainer']");
	}
	
	/**
	 * Points at the image inside the remove link; clicking it removes whatever is selected in the
	 * selected-fields list.
	 */
	public static StaticText imgRemoveLink() {
		return new StaticText("//a[@id='removeButton_Link']/span/img");
	}
	
	//Image
	public static Image imgMoveSingleField() {
		// Points at the image inside the add link; the export flows click it after selecting an
		// entry in the available-fields list.
		return new Image("//a[@id='addButton_Link']/span/img");
	}
	
	//Dropdown
	public static ListBox lstProfileType() {
		return new ListBox("//select[@id='profileType']");
	}

	
	public enum FileFormat {
		achnacha, achuserdefined, wirestandared, wireuserdefined
	}
	
	public enum BasicAchPaymentType {
		CollectfromanIndividual, 
		DirectDeposit, 
		CollectonaReturnedCheck,
		PayanIndividual, 
		CollectfromaBusiness,
		PayaBusiness, 
		PayChildSupport, 
		PayTaxes
	}
	
	/**
	 * Expects the map to hold ProfileName, FileFormat, PaymentType and FileFormatText. It walks
	 * the import wizard from type selection through date format and preview to submit.
	 */
	public static void createImportProfile(Map<String, String> hmCreateProfileData){
		try{
			String sSucessMessage = null;
			// Built before navigation. For ProfileName "P1" the expected text is "Import profile
			// P1 has been successfully created."; a missing key makes Map.get return null and the
			// text then contains "null".
			sSucessMessage = "Import profile " + hmCreateProfileData.get(PaymentTools.sHmProfileName) + " has been successfully created.";
			navigateToSelectImportProfile(hmCreateProfileData);
			PaymentTools.lstPaymentType().select(hmCreateProfileData.get(PaymentTools.sHmPaymentType));;
			Browser.validateTextExists(hmCreateProfileData.get("FileFormatText"), Log.giAutomationLongTO);
			
			// Chooses the type again, by label this time; the literal keys here equal the
			// sHmPaymentType and sHmFileFormatText constants.
			PaymentTools.lstPaymentType().selectByLabel(hmCreateProfileData.get("PaymentType"));
			PaymentTools.btnContinue().verifyVisible();
			PaymentTools.lnkCancel().verifyVisible();
			PaymentTools.btnEdit().verifyVisible();
			
			PaymentTools.btnContinue().click();
			// A fixed pause comes before the Submit wait, giving the next wizard page time to
			// start loading before visibility is polled.
			Platform.sleep(Log.giAutomationPause2TO);
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnEditProfile().verifyVisible();
			
			// The index is passed as the string "2", so the date format chosen depends on the
			// order of the list's options.
			PaymentTools.lstDateFormat().selectByIndex("2");
			PaymentTools.btnContinue().click();
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Preview Import Profile", Log.giAutomationLongTO);
			PaymentTools.btnSubmit().verifyVisible();
			PaymentTools.btnEditProfile().verifyVisible();
			PaymentTools.lnkCancel().verifyVisible();
			PaymentTools.btnSubmit().click();
			// getText is not waited on, so this short sleep is what lets the message panel fill in
			// before it is read.
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(sSucessMessage, PaymentTools.stMessagepanel().getText(), false);
		}
		catch(Exception e){
			// Failures are logged here and the method returns normally, so callers cannot tell a
			// failed run from a passing one by the return.
			Log.errorHandler("error occured in createImportProfile", e);
		}
		
	}
	
/**
 * Selects the mapped payment type label and presses Continue, then expects the error panel to show
 * "Payment Type is required.".
 */
public static void createImportProfileError(Map<String, String> hmCreateProfileData){
		
		try{
			String sErrorMessage = "";
			
			sErrorMessage = "Payment Type is required.";
			navigateToSelectImportProfile(hmCreateProfileData);
			PaymentTools.lstPaymentType().selectByLabel(hmCreateProfileData.get(PaymentTools.sHmPaymentType));
			PaymentTools.btnContinue().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// Waits for the error panel itself, because it is not present until the page answers
			// the Continue click.
			PaymentTools.stErrorpanel().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(sErrorMessage, PaymentTools.stErrorpanel().getText(), false);
		}
		catch(Exception e){
			Log.errorHandler("error occured in createImportProfile", e);
		}
		
	}

	/**
	 * Shared first step of the import flows. It opens Import Profiles from the Payments menu,
	 * starts a new profile and selects the mapped file format. It returns once the payment type
	 * list is visible, so callers can use it straight away.
	 */
	public static void navigateToSelectImportProfile(Map<String, String> hmCreateProfileData){
		try{
			// Menu access uses mouse-over, click and hover in that order before the Import
			// Profiles submenu link is clicked.
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			BasicAchPayment.lnkPayments().hover();
			PaymentTools.lnkImportProfile().click();
			Browser.validateTextExists("Manage Payment Import Profiles", Log.giAutomationLongTO);
			PaymentTools.btnCreateImportProfile().click();
			PaymentTools.tfImportProfileName().setText(hmCreateProfileData.get(PaymentTools.sHmProfileName));
			// FileFormat must match a label in the paymentGrpTypeFileFormat list exactly, since
			// selection is by label.
			PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(hmCreateProfileData.get(PaymentTools.sHmFileFormat));
			PaymentTools.btnSelect().click();
			PaymentTools.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
		}
		catch(Exception e){
			Log.errorHandler("error occured in createImportProfile", e);
		}
	}

/**
 * Switches to template initiation and then makes eight checks. Each check passes one expected
 * payment type label together with the full text of the payment type list, read again for every
 * check.
 */
public static void validateImportTemplateType(Map<String, String> hmCreateProfileData){
		
		try{
			navigateToSelectImportProfile(hmCreateProfileData);
			PaymentTools.rbTemplate().click();
			Log.altVerify("Collect from an Individual (written)", PaymentTools.lstPaymentType().getText(), false);
			Log.altVerify("Collect from an Individual (telephone)", PaymentTools.lstPaymentType().getText(), false);
			Log.altVerify("Collect from an Individual (Internet/mobile device)", PaymentTools.lstPaymentType().getText(), false);
			Log.altVerify("Direct Deposit", PaymentTools.lstPaymentType().getText(), false);
			Log.altVerify("Pay a Business", PaymentTools.lstPaymentType().getText(), false);
			Log.altVerify("Pay an Individual", PaymentTools.lstPaymentType().getText(), false);
			Log.altVerify("Pay Child Support", PaymentTools.lstPaymentType().getText(), false);
			Log.altVerify("Pay Taxes", PaymentTools.lstPaymentType().getText(), false);
		}
		catch(Exception e){
			Log.errorHandler("error occured in validateImportTemplateType", e);
		}
		
	}

/**
 * Moves to the field page, selects the entry at index 2 in the selected-fields list and clicks
 * remove. It then expects the error panel to match " cannot be removed", leading space included.
 */
public static void createImportProfileMandatoryFieldsError(Map<String, String> hmCreateProfileData){
	
	try{
		String sErrorMessage = "";
		
		sErrorMessage = " cannot be removed";
		navigateToSelectImportProfile(hmCreateProfileData);
		PaymentTools.lstPaymentType().selectByLabel(hmCreateProfileData.get(PaymentTools.sHmPaymentType));
		PaymentTools.btnContinue().click();
		// The date format is chosen right after Continue with no wait, and the pause only follows
		// it.
		PaymentTools.lstDateFormat().selectByIndex("2");
		Platform.sleep(Log.giAutomationPause2TO);
		PaymentTools.lstProfileField().selectByIndex("2");
		PaymentTools.imgRemoveLink().click();
		PaymentTools.stErrorpanel().waitForVisibility(Log.giAutomationLongTO);
		Log.altVerify(sErrorMessage, PaymentTools.stErrorpanel().getText(), false);
	}
	catch(Exception e){
		Log.errorHandler("error occured in createImportProfile", e);
	}
	
}
/**
 * Runs the same import wizard as createImportProfile. On the field page it also checks field names
 * against the selected-fields list text and two names against the available-fields list, then
 * submits.
 */
public static void createImportProfileValidateScreen(Map<String, String> hmCreateProfileData){
	
	try{
		String sSucessMessage = "";
		sSucessMessage = "Import profile " + hmCreateProfileData.get(PaymentTools.sHmProfileName) + " has been successfully created.";
		navigateToSelectImportProfile(hmCreateProfileData);
		PaymentTools.lstPaymentType().selectByLabel(hmCreateProfileData.get(PaymentTools.sHmPaymentType));;
		Browser.validateTextExists(hmCreateProfileData.get(PaymentTools.sHmFileFormatText), Log.giAutomationLongTO);
		
		PaymentTools.lstPaymentType().selectByLabel(hmCreateProfileData.get(PaymentTools.sHmPaymentType));
		PaymentTools.btnContinue().verifyVisible();
		PaymentTools.lnkCancel().verifyVisible();
		PaymentTools.btnEdit().verifyVisible();
		
		PaymentTools.btnContinue().click();
		Platform.sleep(Log.giAutomationPause2TO);
		PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
		PaymentTools.btnEditProfile().verifyVisible();
		PaymentTools.lstDateFormat().selectByIndex("2");
		// Each check compares one field name with the whole text of the selected list, read fresh
		// each time.
		Log.altVerify("ACH Payment Type", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Account Number", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("ACH Payment Type", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Transaction Description", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Effective Date", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Frequency", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Number of Payments Indicator", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Recipient Name", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Recipient ID", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Recipient Account Type", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Recipient Account Number", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Recipient Bank ID", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Recipient Amount", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Recipient Status", PaymentTools.lstProfileField().getText(), false);
		Log.altVerify("Recipient Save To Master List", PaymentTools.lstProfileField().getText(), false);
		// These two names are checked against the available list, not the selected one.
		Log.altVerify("Settlement Options", PaymentTools.lstAvailableProfileField().getText(), false);
		Log.altVerify("Recipient Addenda", PaymentTools.lstAvailableProfileField().getText(), false);
		PaymentTools.btnContinue().click();
		PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
		Browser.validateTextExists("Preview Import Profile", Log.giAutomationLongTO);
		PaymentTools.btnSubmit().verifyVisible();
		PaymentTools.btnEditProfile().verifyVisible();
		PaymentTools.lnkCancel().verifyVisible();
		PaymentTools.btnSubmit().click();
		Platform.sleep(Log.giAutomationShortTO);
		Log.altVerify(sSucessMessage, PaymentTools.stMessagepanel().getText(), false);
	}
	catch(Exception e){
		Log.errorHandler("error occured in createImportProfile", e);
	}
	
}




/*****EXPORT PROFILES*****/
	public static void createExportProfile(Map<String, String> hmCreateProfileData){
		// Export flow: it confirms the file-format text first, picks the payment type, adds one
		// available field on the field page, then previews and submits.
		try{
			String sSucessMessage = null;
			// Same pattern as the import message but with "Export profile"; ProfileName "P1" gives
			// "Export profile P1 has been successfully created.".
			sSucessMessage = "Export profile " + hmCreateProfileData.get(PaymentTools.sHmProfileName) + " has been successfully created.";
			navigateToSelectExportProfile(hmCreateProfileData);
			// Unlike the import flows, the file-format text is checked before any payment type is
			// chosen.
			Browser.validateTextExists(hmCreateProfileData.get(PaymentTools.sHmFileFormatText), Log.giAutomationLongTO);
			
			PaymentTools.lstExportProfilePaymentType().selectByLabel(hmCreateProfileData.get(PaymentTools.sHmPaymentType));
			PaymentTools.btnContinue().verifyVisible();
			PaymentTools.lnkCancel().verifyVisible();
			
			Platform.sleep(Log.giAutomationPause1TO);
			PaymentTools.btnContinue().click();
			Platform.sleep(Log.giAutomationPause2TO);
			// Selects the available field at index 2, waits for the page's Submit button, and only
			// then clicks the add image to move that field across.
			PaymentTools.lstAvailableProfileField().selectByIndex("2");
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSingleField().click();
			PaymentTools.btnEditProfile().verifyVisible();
			PaymentTools.btnContinue().click();
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Preview Export Profile", Log.giAutomationLongTO);
			PaymentTools.btnSubmit().verifyVisible();
			PaymentTools.btnEditProfile().verifyVisible();
			PaymentTools.lnkCancel().verifyVisible();
			PaymentTools.btnSubmit().click();
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(sSucessMessage, PaymentTools.stMessagepanel().getText(), false);
		}
		catch(Exception e){
			Log.errorHandler("error occured in createExportProfile", e);
		}
		
	}
	
	/**
	 * Opens Export Profiles from the Payments menu, starts a new profile, and fills name and
	 * description, both from ProfileName. It selects FileFormat by label in the paymentCode list
	 * and returns once the payment type list is visible.
	 */
	public static void navigateToSelectExportProfile(Map<String, String> hmCreateProfileData){
		try{
			BasicAchPayment.lnkPayments().mouseOver();
			BasicAchPayment.lnkPayments().click();
			BasicAchPayment.lnkPayments().hover();
			PaymentTools.lnkExportProfile().click();
			// Waits for the create button before checking the page header, so the text check runs
			// on the loaded page.
			PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Manage Payment Export Profiles", Log.giAutomationLongTO);
			PaymentTools.btnCreateImportProfile().click();
			PaymentTools.tfExportProfileName().waitForVisibility(Log.giAutomationLongTO);
			// The create form is confirmed by its field and by the sCreateExportProfileHeader text
			// before any input is typed.
			Browser.validateTextExists(PaymentTools.sCreateExportProfileHeader, Log.giAutomationLongTO);
			PaymentTools.tfExportProfileName().setText(hmCreateProfileData.get(PaymentTools.sHmProfileName));
			PaymentTools.tfExportProfileDesc().setText(hmCreateProfileData.get(PaymentTools.sHmProfileName));
			PaymentTools.lstPaymentCode().selectByLabel(hmCreateProfileData.get(PaymentTools.sHmFileFormat));
			PaymentTools.btnSelect().click();
			PaymentTools.lstExportProfilePaymentType().waitForVisibility(Log.giAutomationLongTO);
		}
		catch(Exception e){
			Log.errorHandler("error occured in createImportProfile", e);
		}
	}

	/**
	 * Same path as createExportProfile, except the payment type is selected both before and after
	 * the file-format text check. It also waits for Submit again after the field is moved.
	 */
	public static void createExportProfileValidateScreen(Map<String, String> hmCreateProfileData){
		
		try{
			String sSucessMessage = "";
			sSucessMessage = "Export profile " + hmCreateProfileData.get(PaymentTools.sHmProfileName) + " has been successfully created.";
			navigateToSelectExportProfile(hmCreateProfileData);
			PaymentTools.lstExportProfilePaymentType().selectByLabel(hmCreateProfileData.get(PaymentTools.sHmPaymentType));;
			Browser.validateTextExists(hmCreateProfileData.get(PaymentTools.sHmFileFormatText), Log.giAutomationLongTO);
			
			PaymentTools.lstExportProfilePaymentType().selectByLabel(hmCreateProfileData.get(PaymentTools.sHmPaymentType));
			PaymentTools.btnContinue().verifyVisible();
			PaymentTools.lnkCancel().verifyVisible();
			PaymentTools.btnContinue().click();
			Platform.sleep(Log.giAutomationPause2TO);
			PaymentTools.lstAvailableProfileField().selectByIndex("2");
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.imgMoveSingleField().click();
			// A second Submit wait follows the add click, so the field page has settled before
			// Edit Export Profile is checked.
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnEditProfile().verifyVisible();
			PaymentTools.btnContinue().click();
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists("Preview Export Profile", Log.giAutomationLongTO);
			PaymentTools.btnSubmit().verifyVisible();
			PaymentTools.btnEditProfile().verifyVisible();
			PaymentTools.lnkCancel().verifyVisible();
			PaymentTools.btnSubmit().click();
			Platform.sleep(Log.giAutomationShortTO);
			Log.altVerify(sSucessMessage, PaymentTools.stMessagepanel().getText(), false);
		}
		catch(Exception e){
			Log.errorHandler("error occured in createImportProfile", e);
		}
		
	}
	/**
	 * Takes no data. It refreshes the browser, hovers the Payment menu and opens Recipients. It
	 * accepts the disclaimer before waiting for the Add Recipient button, which marks the page as
	 * ready.
	 */
	public static void navigateToRecipientsPage(){
		try{
			OBCommon.browserRefresh();
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().hover();
			RecipientPage.lnkRecipients().waitForVisibility(Log.giAutomationLongTO);
			RecipientPage.lnkRecipients().click();
			// The disclaimer is accepted before the Add Recipient wait, so that wait starts only
			// after the disclaimer step has run.
			SAMCommon.acceptDisclaimer();
			RecipientPage.btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
		}
		catch(Exception e){
			Log.errorHandler("Error occured in Recipients page navigation", e);
		}
	}
}
