/*
 * Automates the Payment Tools import and export profile screens of an online banking web
 * application, through Selenium widget wrappers, for use by test scripts. The static locator
 * methods build a new widget from an XPath or id expression on each call. The workflow methods
 * chain those widgets: navigateToImportProfile opens the Manage Payment Import Profiles page,
 * navigateToSelectImportProfile builds on it to enter a name and file format and press Select, and
 * the create, edit and validate methods continue from there through Profile Information, preview
 * and submit. Test input arrives as a String map keyed by names such as ProfileName, FileFormat,
 * PaymentType and fileContent. Every workflow method catches any Exception and passes it to
 * Log.errorHandler.
 */
package uob.applibs.ob.payments.tools;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.SeleniumCore;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import org.openqa.selenium.By;
import org.openqa.selenium.Keys;
import org.openqa.selenium.interactions.Actions;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.wires.Wire_Import_Payment_Template;

public class PaymentTools {
	
	/**
	 * Page titles, hints and section names that tests compare against the text shown on the import
	 * and export profile screens.
	 */
	public static String sCreateImpProfilePageTitle = "Create Import Profile";
	public static String sCreateExpProfilePageTitle = "Create Export Profile";
	public static String sCreateProfilePageHint = "Use this screen to create a new import profile.";
	public static String sCanadaPaymentUD = "Canada Payments User-Defined";
	/**
	 * The import screen labels this format with the separator in brackets and the export screen
	 * labels it without, so each flow needs its own constant.
	 */
	public static String sCommaSeperatedFormatImp = "Comma Separated (,)";
	public static String sCommaSeperatedFormatExp = "Comma Separated";
	public static String sMMDDYYDateFormat = "MMDDYY";
	public static String sRecipientNameCriteria = "Recipient Name";
	public static String sCanadaPaymentStandard = "Canada Payments CPA Standard";
	/**
	 * Code shown next to the CPA Standard format name; sCanadaPaymentStandard and sCanadaPaymentUD
	 * are also hard-coded into the row locators btnEditCanadaStandardFirst, btnEditCanadaUDFirst
	 * and the matching Delete links.
	 */
	public static String sCanadaPaymentStandardCode = "CPA005";
	public static String sAFTPayment = "AFT";
	public static String sNonRepPayment="Non-Repetitive Payments";
	public static String sTemplates ="Templates";
	public static String sPayments="Payments";
	/**
	 * Validation messages that the error panel shows when a required field on the create profile
	 * screens is left empty.
	 */
	public static String sFileFormatRequiredErr = "File Format is required.";
	public static String sFormatTypeRequiredErr = "Format Type is required.";
	public static String sPaymentTypeRequiredErr = "Payment Type is required.";
	public static String sProfileNameRequiredErr = "Profile Name is required.";
	public static String sDateFormatRequiredErr = "Date Format is required.";
	public static String sManageImpProfilePageTitle = "Manage Payment Import Profiles";
	public static String sManageExpProfilePageTitle = "Manage Payment Export Profiles";
	public static String sPreviewImpProfilePageTitle = "Preview Import Profile";
	public static String sPreviewExpProfilePageTitle = "Preview Export Profile";
	public static String sEditExpProfilePageTitle = "Edit Export Profile";
	public static String sProfileInfoSection = "Profile Information";
	public static String sOptionalDefaultValueSection = "Optional Default Field Values";
	public static String sImportFieldSelectionSection = "Import Field Selection";
	public static String sExportFieldSelectionSection = "Export Field Selection";
	/**
	 * The %s in each message is where the profile name goes; for a profile named Alpha, the
	 * created import message reads "Import profile Alpha has been successfully created.".
	 */
	public static String sImpProfileSuccessSubmitMsg = "Import profile %s has been successfully created.";
	public static String sExpProfileSuccessSubmitMsg = "Export profile %s has been successfully created.";
	public static String sExpProfileSuccessDeleteMsg = "Profile %s has been successfully deleted.";
	public static String sExpProfileSuccessModifyMsg = "Export profile %s has been successfully modified.";
	public static String sImpProfileSuccessModifyMsg ="Import profile %s has been successfully modified.";
	/**
	 * Indexes are kept as strings because ListBox.selectByIndex takes a String, as at the
	 * recipient match criteria step of createImportProfile.
	 */
	public static String sSelectIndex1 ="1";
	public static String sSelectIndex0 ="0";
	public static String sProfileNameLabel = "Profile Name";
	public static String sFileFormatLabel = "File Format";
	public static String sPaymentTypeLabel = "Payment Type";
	public static String sFileContentTypeLabel = "File Content Type";
	public static String sCheckDuplicatesLabel = "Check for Duplicates";
	public static String sCheckRecordCountsLabel = "Check Record Counts";
	public static String sCheckHashTotalsLabel = "Check Hash Totals";
	public static String sRemoveAmountsLabel = "Remove Amounts";
	public static String sPrivateProfileLabel = "Private";
	public static String sPublicProfileLabel = "Public";
	public static String sYes ="Yes";
	public static String sNo ="No";
	public static String sProfileAccessLabel = "Profile Access";
	public static String sEditImportProfile = "Edit Import Profile";
	/**
	 * A partial message, matched against the error panel when a mandatory field is removed from
	 * the selected field list.
	 */
	public static String sErrorCannotBeRemoved = "cannot be removed";
	public static String sCSRNoAuthErrorMsg = "You are not authorized to perform this function";
	/**
	 * Items-per-page dropdown on the manage profiles list; the edit and delete flows set it to 100
	 * so the target profile is more likely to appear on the first page.
	 */
	public static ListBox lstItemSelector1(){
		return new ListBox("//select[@id='itemCountSelector1']");
	}
	public static Link lnkImportProfile(){
		return new Link("//h3[contains(text(),'Payment Tools')]/following-sibling::div/descendant::a[text()='Import Profiles']");
	}
	
	/**
	 * Finds the first Edit link that follows any anchor whose text contains sName. The match is on
	 * containment, so "Prof1" also matches a row for "Prof10" if that row comes first. A name
	 * containing a single quote would end the quoted XPath literal early.
	 */
	public static Link lnkProfileName(String sName){
		return new Link("//a[contains(text(),'"+sName+"')]/following::a[@id='editButton_Link']");
	}
	
	/**
	 * Same matching rule as lnkProfileName, but returns the Delete link that follows the first
	 * anchor containing the name.
	 */
	public static Link lnkDeleteProfile(String sName){
		return new Link("//a[contains(text(),'"+sName+"')]/following::a[@id='deleteButton_Link']");
	}
	
	/**
	 * Unlike lnkProfileName, this needs the anchor text to equal sName exactly, and returns the
	 * first span after it in document order.
	 */
	public static Link lnkEditProfile(String sName){
		return new Link("//a[text()='"+sName+"']//following::span[1]");
	}
	public static Link lnkCancel(){
		return new Link("//a[@id='cancelButton_Link' and text()='Cancel']");
	}
	
	/**
	 * Matched by both the submitButton_Link id and the span text, so the generic submit link on
	 * other pages does not match it.
	 */
	public static Button btnCreateImportProfile(){
			return new Button("//a[@id='submitButton_Link']/span[contains(text(),'Create Import Profile')]");
	}
	
	public static Button btnCreateExportProfile(){
		return new Button("//span[contains(.,'Create Export Profile')]");
	}
	
	/**
	 * The Continue button on the first create-import page carries the searchButton_Link id, which
	 * btnContinue does not require.
	 */
	public static Button btnContinueImportProfile(){
		return new Button("//a[@id='searchButton_Link']/span[contains(text(),'Continue')]");
	}
	
		
	/**
	 * Matches any span whose whole text is Continue, so it is used on every step of the create
	 * flows that has a Continue button.
	 */
	public static Button btnContinue(){
		return new Button("//span[text()='Continue']");
	}
	
	public static Button btnSubmitProfile(){
		return new Button("//span[text()='Submit Profile']");
	}
	public static Button btnSubmitProfileExport(){
		// Matches by id alone, whatever the span text is.
		return new Button("//*[@id='submitButton_Link']/span");
	}
	
	public static Button btnEditProfile(){
		// Returns the parent of the span, which is the clickable element around the label.
		return new Button("//span[text()='Edit Profile']/..");
	}
	public static Button btnSelect(){
		return new Button("//span[text()='Select']");
	}
	
	public static Button btnEdit(){
		return new Button("//span[text()='Edit']");
	}
	
	public static TextField tfImportProfileName(){
		return new TextField("//input[@id='importProfileName']");
	}
	
	/**
	 * The union operator lets one locator match whichever of the two payment radio ids the current
	 * page variant renders.
	 */
	public static RadioButton rbPayment() {
        return new RadioButton(
                "//input[@id='initiationType_CBKOneTmPmt']|//input[@id='initiationType_BNKPmts']");
    }
	public static RadioButton rbExportProfilePayment() {
		// Picks the radio input inside the div whose child div holds a span mentioning Payments;
		// the Templates and Recipients variants below follow the same pattern.
		return new RadioButton("//div[div/span[contains(text(),'Payments')]]//input");
	}
	public static RadioButton rbExportProfileTemplates() {
		return new RadioButton("//div[div/span[contains(text(),'Templates')]]//input");
	}
	public static RadioButton rbExportProfileRecipients() {
		return new RadioButton("//div[div/span[contains(text(),'Recipients')]]//input");
	}
	public static RadioButton rbPaymentfromTemplate() {
		// Same union pattern as rbPayment for the two payment-from-template radio ids.
		return new RadioButton("//input[@id='initiationType_CBKTmplPmt']|//input[@id='initiationType_BNKPmtFrmTmpl']");
	}
	
	public static CheckBox chkTrailer() {
		// Uses the framework's id= shorthand rather than an XPath expression.
		return new CheckBox("id=trailer");
	}
	
	/**
	 * Same locator as rbTemplates; both select the Templates radio on the create import profile
	 * page.
	 */
	public static RadioButton rbTemplate(){
		return new RadioButton("//input[@id='initiationType_BNKCmpTmplate']");//radio button Templates
	}
	public static CheckBox chkHeader() {
		return new CheckBox("id=header");
	}
	
	public static RadioButton rbTemplates() {
		return new RadioButton("//input[@id='initiationType_BNKCmpTmplate']");
	}
	
	public static RadioButton rbRecipients() {
        return new RadioButton(                "//input[@id='initiationType_CBKRcpnt']");//radio button recipients
    }
	/**
	 * File format dropdown on the first create import profile page, filled from the FileFormat
	 * key.
	 */
	public static ListBox lstPaymentGrpTypeFileFormat(){
		return new ListBox("//select[@id='paymentGrpTypeFileFormat']");
	
	}
	
	public static ListBox lstPaymentCode(){
		return new ListBox("//select[@id='paymentCode']");
	
	}
	
	/**
	 * Payment type dropdown that appears after Select is pressed; navigateToSelectImportProfile
	 * waits for it before returning.
	 */
	public static ListBox lstPaymentType(){
		return new ListBox("//select[@id='paymentType']");
	
	}
	
	/**
	 * Payment type dropdown on the export profile page, found by its stdEntryOid id.
	 */
	public static ListBox lstExportProfilePaymentType(){
		return new ListBox("//select[@id='stdEntryOid']");
	
	}
	
	public static ListBox lstDateFormat(){
		return new ListBox("//select[@id='dateFormat']");
	
	}
	
	/**
	 * Right-hand list of fields already in the profile; lstAvailableProfileField is the left-hand
	 * list of fields that can be added.
	 */
	public static ListBox lstProfileField(){
		return new ListBox("//select[@id='selectedProfileFields']");
	
	}
	
	public static ListBox lstProfileType(){
		return new ListBox("//select[@id='profileType']");
	
	}
	
	public static ListBox lstAvailableProfileField(){
		return new ListBox("//select[@id='availableProfileFields']");
	
	}
	
	/**
	 * Panel showing success messages after submit or delete; stErrorpanel below holds validation
	 * errors.
	 */
	public static StaticText stMessagepanel(){
		return new StaticText("//section[@id='messagepanel']");
	
	}
	public static StaticText stErrorpanel(){
		return new StaticText("//section[@id='errorpanel']");
	
	}
	public static StaticText stProfileInformation(){
		return new StaticText("//div[@id='importProfileCont1BoxContainer']");
	
	}
	/**
	 * Typed as StaticText although it is clicked, since it only needs locating and clicking.
	 */
	public static StaticText imgRemoveLink(){
		return new StaticText("//a[@id='removeButton_Link']/span/img");
	
	}
	public static Button btnEditExpProfile(){
		return new Button("//span[text()='Edit Export Profile']");
	
	}
	public static Link lnkImportProfileNew(){
		// Requires the h3 text to equal Payment Tools exactly, whereas lnkImportProfile only
		// requires it to contain that text.
		return new Link("//h3[text()='Payment Tools']/following-sibling::div//a[text()='Import Profiles']");
	
	}
	public static Link lnkExportProfileNew(){
		return new Link("//h3[text()='Payment Tools']/following-sibling::div//a[text()='Export Profiles']");
	
	}
	public static RadioButton rbNonRepPayments() {
        return new RadioButton(                "//input[@id='initiationType_CBKOneTmPmt']");//radio button Non Repetitive Payments
    }
	public static ListBox stAvailableFields(String sFieldName) {
        return new ListBox(                "option[contains(.,'"+sFieldName+"')]");//available fields
    }
	public static RadioButton rbRepPayments() {
        return new RadioButton(                "//input[@id='initiationType_CBKTmplPmt']");//radio button Repetitive Payments
    }
	 /**
	  * Selects the option whose text equals sOption exactly; used to confirm that a moved field
	  * has arrived in the selected list.
	  */
	 public static StaticText stOptionSelectedFieldsList(String sOption) {
	        return new StaticText(                "//select[@id='selectedProfileFields']/option[text()='"+sOption+"']");
	    }
	 public static StaticText stOptionAvailableFieldsList(String sOption) {
	        return new StaticText("//select[@id='availableProfileFields']/option[text()='"+sOption+"']");
	    }
	 public static StaticText stAFTPaymentType() {
	        return new StaticText("//div[@id='paymentTypeContainer_input_field']//span[text()='AFT']");
	    }
	/**
	 * Finds the label containing sLabel, climbs two div levels and takes the second span beneath,
	 * which holds the value shown for that label on the summary before Continue is pressed.
	 */
	public static StaticText stLabelDataCreateProfile(String sLabel) {
	        return new StaticText("(//label[contains(text(),'"+sLabel+"')]/ancestor::div[1]/ancestor::div[1]//span)[2]");//data for create profile before continue pressed
	    }
	/**
	 * The move buttons between the available and selected field lists are images, told apart only
	 * by the icon file named in their src.
	 */
	public static Image imgMoveSelectedRight() {
	        return new Image("//img[contains(@src , 'icon_arrow_right.gif')]");
	    }
	public static Image imgMoveSelectedLeft() {
        return new Image("//img[contains(@src , 'icon_arrow_left.gif')]");
	
    }
	public static Image imgMoveSelectedUp() {
        return new Image("//img[contains(@src , 'icon_arrow_up.gif')]");

}
	public static Image imgMoveSelectedDown() {
        return new Image("//img[contains(@src , 'icon_arrow_down.gif')]");
}
	public static Image imgMoveAllLeft() {
        return new Image("//img[contains(@src , 'icon_arrow_left_all.gif')]");

}
	public static Image imgMoveAllRight() {
        return new Image("//img[contains(@src , 'icon_arrow_right_all.gif')]");

}
	/**
	 * Only shown for some content types; createImportProfile checks its visibility before using
	 * it.
	 */
	public static ListBox lstRecipientMatchCriteria() {//recipient match criteria dropdown
        return new ListBox(                "//select[@id='matchRecipientsBy']");

}
	public static ListBox lstFormatType(){
		return new ListBox("//select[@id='fileFormat']");
	
	}
	
	public static RadioButton rbPublicProfile(){
		// Requires both the descriptive div text and the input id, so the radio is found only
		// inside the Public option block.
		return new RadioButton("//div[contains(.,'Public - other users can view and edit this profile')]//input[@id='isPrivate_CBKPub']");
	
	}
	public static RadioButton rbPrivateProfile(){
		return new RadioButton("//div[contains(.,'Private - only visible and usable for creator')]//input[@id='isPrivate_CBKPrvt']");
	
	}
	public static RadioButton rbPaymentExp() {// radio button Payment export profile
		// Takes the first radio whose following sibling div contains Payment; because contains is
		// used, a label of Payments also matches.
		return new RadioButton("(//div[contains(.,'Payment')]/preceding-sibling::div/input[@type='radio'])[1]");

}
	public static RadioButton rbTemplateExp() {// radio button template export profile
		// Same pattern as rbPaymentExp, matching the first radio beside a div containing Template.
		return new RadioButton("(//div[contains(.,'Template')]/preceding-sibling::div/input[@type='radio'])[1]");

}
	public static CheckBox chkDuplicateFileCheck() {//checkbox duplicate file check
		// Each checkbox here is tied both to its label text and to its input id, so a changed
		// label makes the locator fail even if the id remains.
		return new CheckBox("//div[contains(.,'Check for duplicate files and reject duplicates')]//input[@id='fileCheck']");

}
	public static CheckBox chkRecordCountCheck() {//checkbox record count
		return new CheckBox("//div[contains(.,'Check record counts')]//input[@id='countCheck']");

}
	public static CheckBox chkHashTotalCheck() {//checkbox hash total check
		return new CheckBox("//div[contains(.,'Check hash totals')]//input[@id='hashCheck']");

}
	public static Button btnEditCanadaUDFirst() {//button first Edit for Canada Payments User-Defined
		// Picks the first Edit button in any table row whose text contains the format name; with
		// several such profiles, only the top one is reached.
		return new Button("(//tr[contains(.,'Canada Payments User-Defined')]//span[text()='Edit'])[1]");

}
	public static Button btnEditCanadaStandardFirst() {//button first Edit for Canada Payments Standard
		return new Button("(//tr[contains(.,'Canada Payments CPA Standard')]//span[text()='Edit'])[1]");

}
	public static Link lnkDelete(String sProfileName) {//link delete 
		// Row-based lookup: any table row whose text contains the profile name, then its Delete
		// link; a name appearing inside another row's text matches too.
		return new Link("//tr[contains(.,'"+sProfileName+"')]//a[text()='Delete']");

}
	public static Button btnEditByProfile(String sProfileName) {//button Edit for the given profile
		return new Button("//tr[contains(.,'"+sProfileName+"')]//span[text()='Edit']");

}
	public static Link lnkDeleteCanadaUDFirst() {//link delete first Canada payments user defined
		return new Link("(//tr[contains(.,'Canada Payments User-Defined')]//a[text()='Delete'])[1]");

}
	public static Link lnkDeleteCanadaStandardFirst() {//link delete first Canada payments Standard
		return new Link("(//tr[contains(.,'Canada Payments CPA Standard')]//a[text()='Delete'])[1]");

}
	public static Button btnDeleteProfile() {//button delete profile in page
		// Returns the anchor around the Delete Profile span on the confirmation page.
		return new Button("//span[text()='Delete Profile']/ancestor::a");

}
	public static CheckBox chkRemoveAmounts() {//checkbox remove amounts
		return new CheckBox("//div[contains(.,'Remove amounts')]//input[@id='zeroAmount']");

}
	public static TextField tfExportProfileName(){
		// The export name field has the id fileName, not a profile-specific id.
		return new TextField("//input[@id='fileName']");
	
	}
	public static TextField tfExportProfileDesc(){
		return new TextField("//input[@id='description']");
	
	}
	public static Button btnSubmit() {
        // Same locator as btnSubmitProfile; the export flow in CreateExportProfile calls this one.
        return new Button(                "//span[text()='Submit Profile']");

}   
	
	/**
	 * Method Name: createImportProfile()
	 * Method Description: Create Import Profile
	 * @param hmCreateProfileData
	 */
	public static void createImportProfile(Map<String, String> hmCreateProfileData) {
		// Walks the whole create flow: first page, content radio, profile and payment type,
		// Profile Information with date format, preview, then submit, checking the success message
		// at the end.
		try {
			// Built inline; it gives the same text as sImpProfileSuccessSubmitMsg with the profile
			// name in place of %s.
			String sSucessMessage = "Import profile " + hmCreateProfileData.get("ProfileName")
					+ " has been successfully created.";
			// Leaves the browser on the first create page with name and file format entered and
			// Select pressed.
			navigateToSelectImportProfile(hmCreateProfileData);
			rbPayment().waitForVisibility(Log.giAutomationLongTO);
			// valueOf is case-sensitive and needs an exact constant name, such as
			// PaymentsfromTemplate; a null or unknown fileContent value throws, so the catch block
			// runs before any radio is clicked.
			switch (FileContent.valueOf(hmCreateProfileData.get("fileContent"))) {
					case Payments:
						rbPayment().click();
						break;
					case PaymentsfromTemplate:
						rbPaymentfromTemplate().click();
						break;
					case Templates:
						rbTemplates().click();
						break;
					case Recipients:
						rbRecipients().click();
						break;						
					case BothNonRepetitiveRepetitivePayments:
						// The three wire content options come from radios defined in
						// Wire_Import_Payment_Template, not from this class.
						Wire_Import_Payment_Template.rbPaymentsBothCreateImportProfile().click();
						break;
					case NonRepetitivePayments:
						Wire_Import_Payment_Template.rbPaymentsNonRepetitiveCreateImportProfile().click();
						break;
					case RepetitivePayments:
						Wire_Import_Payment_Template.rbPaymentsRepetitiveCreateImportProfile().click();
						break;
					default:
						rbPayment().click();// default is Payment
			}
			Platform.sleep(Log.giAutomationPause2TO);
			// Profile type is set only if its dropdown appears within the long timeout; otherwise
			// the flow goes on without it.
			if (lstProfileType().waitForVisibility(Log.giAutomationLongTO)) {
				lstProfileType().selectByLabel(hmCreateProfileData.get("ProfileType"));
			}
			Platform.sleep(Log.giAutomationNormalTO);
			// isVisible does not wait, so the sleep above gives the payment type list time to
			// render; if it is still hidden, PaymentType is ignored.
			if(lstPaymentType().isVisible()){
				lstPaymentType().selectByLabel(hmCreateProfileData.get("PaymentType"));	
				Platform.sleep(Log.giAutomationNormalTO);
			}
			// Moves to the Profile Information step, where Submit Profile and Edit Profile appear.
			btnContinue().click();
					Platform.sleep(Log.giAutomationPause2TO);
					btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
					btnEditProfile().verifyVisible();					
					// Picks the date format by position 2 rather than by label; which format that
					// is depends on the order of the options on the page.
					lstDateFormat().selectByIndex("2");
					// The match criteria dropdown is shown only for some content types; when it is
					// shown, the option at index 1 is picked.
					if(lstRecipientMatchCriteria().isVisible()==true){
						lstRecipientMatchCriteria().selectByIndex(sSelectIndex1);
					}
					// The second Continue reaches the preview page, where Submit Profile, Edit
					// Profile and Cancel are all expected before submitting.
					btnContinue().click();
					btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
					btnSubmitProfile().verifyVisible();
					btnEditProfile().verifyVisible();
					lnkCancel().verifyVisible();
					btnSubmitProfile().click();
					Platform.sleep(Log.giAutomationShortTO);
					
					// Compares the expected success text with the message panel text after the
					// short pause.
					Log.altVerify(sSucessMessage, stMessagepanel().getText(), false);

		} catch (Exception e) {
			Log.errorHandler("error occured in createImportProfile",e);
		}			
	}
	/**
	 * Method Name: createImportProfileError()
	 * Method Description: Verify the error message when payment type have not been selected and click on Continue
	 * @param hmCreateProfileData
	 */
	public static void createImportProfileError(Map<String, String> hmCreateProfileData) {
		// Stops after the first page without choosing a payment type, so pressing Continue must
		// raise the payment-type-required error.
		try {
			String sErrorMessage = sPaymentTypeRequiredErr;
			navigateToSelectImportProfile(hmCreateProfileData);
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			btnContinue().click();
			Platform.sleep(Log.giAutomationPause2TO);
			stErrorpanel().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(sErrorMessage,stErrorpanel().getText(),false);
			
		}catch (Exception e){
			
			Log.errorHandler("error occured in createImportProfile",e);
		}	
	}
	/**
	 * Method Name: navigateToSelectImportProfile()
	 * Method Description: Navigation to Select Import Profile
	 * @param hmCreateProfileData
	 */
	public static void navigateToSelectImportProfile(Map<String, String> hmCreateProfileData) {
		// Shared setup for most create flows, which rely on it ending with the payment type list
		// visible.
		try {
			navigateToImportProfile(hmCreateProfileData);
			btnCreateImportProfile().waitForVisibility(Log.giAutomationNormalTO);
			btnCreateImportProfile().click();	
			tfImportProfileName().waitForVisibility(Log.giAutomationShortTO);
			tfImportProfileName().setText(hmCreateProfileData.get("ProfileName"));		
			// File format is chosen only if its dropdown appears within the normal timeout.
			if(lstPaymentGrpTypeFileFormat().waitForVisibility(Log.giAutomationNormalTO))
			{
				  lstPaymentGrpTypeFileFormat().selectByLabel(hmCreateProfileData.get("FileFormat"));
			}
			btnSelect().waitForVisibility(Log.giAutomationNormalTO);
			btnSelect().click();
			lstPaymentType().waitForVisibility(Log.giAutomationLongTO);	
		}catch (Exception e) {
			Log.errorHandler("error occured in navigateToSelectImportProfile",e);
		}
	}
	
	/**
	 * Method Name: validateErrorMsgImportRecipientProfile()
	 * Method Description: Blank creation of profile
	 * @param hmCreateProfileData
	 */
	public static void validateErrorMsgImportRecipientProfile(Map<String, String> hmCreateProfileData) {
		// Presses Select on the first create page with possibly empty fields, then checks that
		// both the recipient match criteria error and the date format error are in the error
		// panel.
		try {	
			String sErrorMessage = "Recipient Match Criteria selection is required for the current selection of Recipient Import.";
			String sErrMsg= "Date Format is required.";
			navigateToImportProfile(hmCreateProfileData);
			btnCreateImportProfile().click();
			// Only a value of exactly "" skips the field, so test data can leave name or file
			// format blank to provoke the required-field errors.
			if(!"".equals(hmCreateProfileData.get("ProfileName")))
			{
				tfImportProfileName().setText(hmCreateProfileData.get("ProfileName"));
			}						
			if(!"".equals(hmCreateProfileData.get("FileFormat")))
			{
				  lstPaymentGrpTypeFileFormat().selectByLabel(hmCreateProfileData.get("FileFormat"));
			}	
			btnSelect().click();
			Platform.sleep(Log.giAutomationPause2TO);
			stErrorpanel().waitForVisibility(Log.giAutomationLongTO);
			// If the error panel is still hidden after the wait, neither message is checked.
			if(stErrorpanel().isVisible()){
			Log.altVerify(sErrorMessage,stErrorpanel().getText(),false);
			// Both messages are checked against the same panel text, so the panel must hold both
			// errors at once.
			Log.altVerify(sErrMsg,	stErrorpanel().getText(),false);
		}}catch (Exception e){
		Log.errorHandler("error occured in validateErrorMsgImportRecipientProfile",e);
		}
	}
	
	/**
	 * Method Name: navigateToImportProfile()
	 * Method Description: Navigate to imports profile menu
	 * @param hmCreateProfileData
	 */
	public static void navigateToImportProfile(Map<String, String> hmCreateProfileData) {
		// Entry point for every import profile flow; the refresh starts each run from a reloaded
		// page whatever screen the previous step left open.
		try {
			OBCommon.browserRefresh();	
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			// Click and then hover on the Payments menu so its dropdown, holding the Import
			// Profiles link, stays open.
			BasicAchPayment.lnkPayments().click();		
			BasicAchPayment.lnkPayments().mouseOver();	
			lnkImportProfile().waitForVisibility(Log.giAutomationLongTO);
			lnkImportProfile().click();
			// Accepts the service agreement disclaimer if it is shown before the list page is
			// reached.
			SAMCommon.acceptDisclaimer();
			Platform.sleep(Log.giAutomationShortTO);
			btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
			// Confirms arrival by the page title text, which equals sManageImpProfilePageTitle.
			Browser.validateTextExists("Manage Payment Import Profiles", 	Log.giAutomationLongTO);

		}catch (Exception e){

			Log.errorHandler("error occured in navigateToImportProfile",e);
			}
	}
	
	
	/**
	 * Method Name: declineServiceAgreement()
	 * Method Description: Decline service agreement
	 * @param hmCreateProfileData
	 */
	public static void declineServiceAgreement(Map<String, String> hmCreateProfileData) {
		// Opens the Payments menu and, if the service agreement's Accept link is showing, clicks
		// Decline instead, then opens Import Profiles and checks for the manage page title.
		try {	
			BasicAchPayment.lnkPayments().mouseOver();	
			BasicAchPayment.lnkPayments().click();		
			// The decline is conditional, so the method also runs when no agreement prompt
			// appears.
			if(SAMCommon.lnkAccept().isVisible()){
				SAMCommon.lnkDecline().click();
			}

			lnkImportProfile().waitForVisibility(Log.giAutomationLongTO);
			lnkImportProfile().click();		
			Platform.sleep(Log.giAutomationShortTO);
			Browser.validateTextExists("Manage Payment Import Profiles", 	Log.giAutomationLongTO);
	}catch (Exception e){
		Log.errorHandler("error occured in declineImportProfileServiceAgreement",e);
		}
	}
	
	/**
	 * Method Name: validateImportTemplateType()
	 * Method Description: Verify that Import Template Type is for Payments
	 * @param hmCreateProfileData
	 */
	public static void validateImportTemplateType(Map<String, String> hmCreateProfileData) {
		// Switches the first create page to Templates and checks that the payment type dropdown
		// text contains each expected payment type label.
		try
		{							
			navigateToSelectImportProfile(hmCreateProfileData);
			rbTemplates().click();//radio button templates
			// Each check reads the dropdown text again and compares it with one option label, so
			// the eight labels are verified independently.
			Log.altVerify("Collect from an Individual (written)",	lstPaymentType().getText(), false);
			Log.altVerify("Collect from an Individual (telephone)",	lstPaymentType().getText(), false);
			Log.altVerify("Collect from an Individual (Internet/mobile device)",	lstPaymentType().getText(), false);
			Log.altVerify("Direct Deposit",	lstPaymentType().getText(), false);
			Log.altVerify("Pay a Business",	lstPaymentType().getText(), false);
			Log.altVerify("Pay an Individual",	lstPaymentType().getText(), false);
			Log.altVerify("Pay Child Support",	lstPaymentType().getText(), false);
			Log.altVerify("Pay Taxes",	lstPaymentType().getText(), false);

		}catch(Exception e)
		{
		Log.errorHandler("error occured in validateImportTemplateType",e);
		}

		}
	/*
	 * method to create import profile with mandatory Fields removed and validate error
	 */
	public static void createImportProfileMandatoryFieldsError(Map<String, String> hmCreateProfileData) {
		// Opens Profile Information, selects the field at position 2 in the selected list and
		// presses remove; that field must be mandatory, so the error panel must report that it
		// cannot be removed.
		try {
	
			// The leading space makes this stricter than sErrorCannotBeRemoved, since the panel
			// text must carry the space before "cannot".
			String sErrorMessage = " cannot be removed";
			navigateToSelectImportProfile(hmCreateProfileData);
			lstPaymentType().waitForVisibility(Log.giAutomationNormalTO);
			lstPaymentType().selectByLabel(hmCreateProfileData.get("PaymentType"));
			btnContinue().waitForVisibility(Log.giAutomationNormalTO);
			btnContinue().click();
			lstDateFormat().waitForVisibility(Log.giAutomationNormalTO);
			lstDateFormat().selectByIndex("2");
			Platform.sleep(Log.giAutomationPause2TO);
			lstProfileField().waitForVisibility(Log.giAutomationNormalTO);
			// Position 2 in the selected list is taken to be a mandatory field, given the default
			// field order for the chosen payment type.
			lstProfileField().selectByIndex("2");
			imgRemoveLink().waitForVisibility(Log.giAutomationNormalTO);
			imgRemoveLink().click();
			stErrorpanel().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(sErrorMessage,stErrorpanel().getText(),false);				
			
		}catch (Exception e){
		
			Log.errorHandler("error occured in createImportProfile",e);
		}			
	}
	/*
	 * method to create an import profile, verifying the screen contents on the way
	 */
	public static void createImportProfileValidateScreen(Map<String, String> hmCreateProfileData) {
		// Same path as createImportProfile but with the content radio left at its default, and
		// with checks along the way for the file format text, the buttons on each page, the
		// default selected fields and the fields still available.
		try {
			String sSucessMessage = "Import profile " + hmCreateProfileData.get("ProfileName")
					+ " has been successfully created.";
					navigateToSelectImportProfile(hmCreateProfileData);
					// FileFormatText is a separate map key holding the file format text expected
					// on the page, which need not match the FileFormat label picked earlier.
					Browser.validateTextExists(hmCreateProfileData.get("FileFormatText"), Log.giAutomationLongTO);
					lstPaymentType().selectByLabel(hmCreateProfileData.get("PaymentType"));
					btnContinue().verifyVisible();
					lnkCancel().verifyVisible();
					btnEdit().verifyVisible();
					Platform.sleep(Log.giAutomationPause2TO);
					btnContinue().click();
					Platform.sleep(Log.giAutomationPause2TO);
					btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
					btnEditProfile().verifyVisible();
					
					lstDateFormat().selectByIndex("2");
					// Each call reads the selected list text again and checks it against one
					// default field name for the payment type.
					Log.altVerify("ACH Payment Type", 	lstProfileField().getText(), false);
					Log.altVerify("Account Number",  	lstProfileField().getText(), false);
					Log.altVerify("ACH Payment Type",	lstProfileField().getText(), false);
					Log.altVerify("Transaction Description", lstProfileField().getText(), false);
					Log.altVerify("Effective Date", 	lstProfileField().getText(), false);
					Log.altVerify("Frequency", 	lstProfileField().getText(), false);
					Log.altVerify("Number of Payments Indicator" , 	lstProfileField().getText(), false);
					Log.altVerify("Recipient Name", 		lstProfileField().getText(), false);
					Log.altVerify("Recipient ID", 	lstProfileField().getText(), false);
					Log.altVerify("Recipient Account Type", 	lstProfileField().getText(), false);
					Log.altVerify("Recipient Account Number", 	lstProfileField().getText(), false);
					Log.altVerify("Recipient Bank ID", 	lstProfileField().getText(), false);
					Log.altVerify("Recipient Amount", 	lstProfileField().getText(), false);
					Log.altVerify("Recipient Status", 	lstProfileField().getText(), false);
					Log.altVerify("Recipient Save To Master List", 	lstProfileField().getText(), false);
					// These two fields are expected in the available list, meaning they are not
					// selected by default.
					Log.altVerify("Settlement Options", lstAvailableProfileField().getText(), false);
					Log.altVerify("Recipient Addenda", lstAvailableProfileField().getText(), false);
					btnContinue().click();
					btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists("Preview Import Profile", 	Log.giAutomationLongTO);
					btnSubmitProfile().verifyVisible();
					btnEditProfile().verifyVisible();
					lnkCancel().verifyVisible();
					btnSubmitProfile().click();
					Platform.sleep(Log.giAutomationShortTO);
					Log.altVerify(sSucessMessage, stMessagepanel().getText(), false);
				
		}catch (Exception e){
	
			Log.errorHandler("error occured in createImportProfile",e);
			}			

	}
	/**
	 * Method Name: createImportRecipientProfile()
	 * Method Description: Create Import Recipient Profile
	 * @param hmCreateProfileData
	 * @return true if the profile was created without error
	 */

	
	public static boolean createImportRecipientProfile(Map<String, String> hmCreateProfileData) {
		
		// Returns true only when every step up to the final success check runs without an
		// exception, and false when the catch block runs; a failed check that does not throw still
		// returns true.
		try{
			String sSucessMessage = "Import profile " + (hmCreateProfileData.get("ProfileName"))
					+ " has been successfully created.";
			navigateToSelectImportProfile(hmCreateProfileData);
			// Unlike createImportProfile, profile type is set here before the content radio and
			// only if the dropdown is visible at once.
			if(lstProfileType().isVisible()==true){
			lstProfileType().selectByLabel(hmCreateProfileData.get("ProfileType"));
			}
			switch (FileContent.valueOf(hmCreateProfileData.get("fileContent"))) {
			case Payments:
				rbPayment().click();
				break;
			case PaymentsfromTemplate:
				rbPaymentfromTemplate().click();
				break;
			case Templates:
				rbTemplates().click();
				break;
			case Recipients:
				rbRecipients().click();
				break;
			default:
				rbPayment().click();// default is Payment
			}
			Platform.sleep(Log.giAutomationPause2TO);		
			lstPaymentType().waitForVisibility(Log.giAutomationLongTO);	
			lstPaymentType().selectByLabel(hmCreateProfileData.get("PaymentType"));
			// FileFormatText is checked on the page after the payment type is chosen.
			Browser.validateTextExists(hmCreateProfileData.get("FileFormatText"), Log.giAutomationLongTO);
			btnContinueImportProfile().verifyVisible();
			lnkCancel().verifyVisible();
			btnEdit().verifyVisible();
			lstPaymentType().waitForVisibility(Log.giAutomationShortTO);
					lstPaymentType().selectByLabel(
							hmCreateProfileData.get("PaymentType"));
					btnContinueImportProfile().waitForVisibility(Log.giAutomationShortTO);
					// The first Continue here uses btnContinueImportProfile, which is tied to the
					// searchButton_Link id.
					btnContinueImportProfile().click();
					Platform.sleep(Log.giAutomationPause2TO);
					btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
					btnEditProfile().verifyVisible();
					// Date format is picked by position, as in createImportProfile; no recipient
					// match criteria is chosen on this path.
					lstDateFormat().selectByIndex("2");
					Platform.sleep(Log.giAutomationPause2TO);
					btnContinue().click();				
					btnSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
		
					Browser.validateTextExists("Preview Import Profile", 	Log.giAutomationLongTO);
					btnSubmitProfile().verifyVisible();
					btnEditProfile().verifyVisible();
					lnkCancel().verifyVisible();
					btnSubmitProfile().click();
					Platform.sleep(Log.giAutomationShortTO);
					Log.altVerify(sSucessMessage, stMessagepanel().getText(), false);	
		return true;
		
	}catch (Exception e) {

		Log.errorHandler("error occured in createImportRecipientProfile",
				e);
		return false;
		}

	}
	
	/**
	 * Method Name: editImportRecipientProfile()
	 * Method Description: Edit Import Recipient Profile
	 * @param hmCreateProfileData
	 */
	public static void editImportRecipientProfile(
			Map<String, String> hmCreateProfileData) {
		// Reopens an existing profile by name, passes through the edit pages without changes and
		// submits, expecting the modified message.
		try {

			String sSucessMessage = "Import profile " + (hmCreateProfileData.get("ProfileName"))
					+ " has been successfully modified.";
					String sHeader = "Edit Import Profile";

			navigateToImportProfile(hmCreateProfileData);
					Platform.sleep(Log.giAutomationPause2TO);
					// Shows 100 profiles per page so the profile can be found without paging; a
					// profile beyond the first 100 would not be found.
					lstItemSelector1().selectByLabel("100");
					Platform.sleep(Log.giAutomationPause2TO);
					// Waits using the substring-based Edit link locator but clicks lnkEditProfile,
					// which needs an exact name match; both must resolve to the same row.
					lnkProfileName(hmCreateProfileData.get("ProfileName")).waitForVisibility(Log.giAutomationLongTO);
					lnkEditProfile(hmCreateProfileData.get("ProfileName")).click();
					// The edit page must show its Edit Import Profile header and the profile name
					// before Continue is pressed.
					Browser.validateTextExists(sHeader, 	Log.giAutomationLongTO);
					Browser.validateTextExists(hmCreateProfileData.get("ProfileName"), 	Log.giAutomationLongTO);
					btnContinue().verifyVisible();
					lnkCancel().verifyVisible();
					btnContinue().click();
					Platform.sleep(Log.giAutomationPause2TO);
					btnEditProfile().waitForVisibility(Log.giAutomationLongTO);
					Browser.validateTextExists("Preview Import Profile", 	Log.giAutomationLongTO);
					btnSubmitProfile().verifyVisible();
					btnEditProfile().verifyVisible();
					lnkCancel().verifyVisible();
					btnSubmitProfile().click();
					Platform.sleep(Log.giAutomationShortTO);
					Log.altVerify(sSucessMessage, stMessagepanel().getText(), false);	
			
		} catch (Exception e) {
			Log.errorHandler("error occured in editImportRecipientProfile",e);
		}

	}
	
	/**
	 * Method Name: deleteImportRecipientProfile()
	 * Method Description:  Delete Import Recipient Profile
	 * @param hmDeleteProfileData
	 */
	public static void deleteImportRecipientProfile(
			Map<String, String> hmDeleteProfileData) {
		// Finds the profile on a page of 100, opens its delete confirmation, confirms and checks
		// the deleted message.
		try {

			// The delete message starts with "Profile" and not "Import profile", matching
			// sExpProfileSuccessDeleteMsg.
			String sSucessMessage = "Profile " + (hmDeleteProfileData.get("ProfileName"))
					+ " has been successfully deleted.";
			String sHeader = "Delete Import Profile";

			navigateToImportProfile(hmDeleteProfileData);
					lstItemSelector1().selectByLabel("100");
					Platform.sleep(Log.giAutomationPause2TO);
					lnkProfileName(hmDeleteProfileData.get("ProfileName")).waitForVisibility(Log.giAutomationLongTO);
					// Clicks the Delete link that follows the first anchor containing the profile
					// name, so a similar earlier name would be deleted instead.
					lnkDeleteProfile(hmDeleteProfileData.get("ProfileName")).click();
					Browser.validateTextExists(sHeader, 	Log.giAutomationLongTO);
					btnDeleteProfile().click();
					Platform.sleep(Log.giAutomationShortTO);
					Log.altVerify(sSucessMessage, stMessagepanel().getText(), false);
		} catch (Exception e) {
			Log.errorHandler("error occured in deleteImportRecipientProfile",e);
		}

	}
	
	/**
	 * Reaches the create import profile page through the shared Payments menu navigation rather
	 * than the refresh and hover route of navigateToImportProfile.
	 */
	public static void navigateToCreateImportProfilePage() {

	try{
		OB_Menu_Navigation.navigateToPaymentsMenu();
		lnkImportProfileNew().waitForVisibility(Log.giAutomationLongTO);
		lnkImportProfileNew().click();
		// Uses OBCommon.acceptDisclaimer here, whereas navigateToImportProfile uses
		// SAMCommon.acceptDisclaimer.
		OBCommon.acceptDisclaimer();
		btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
		btnCreateImportProfile().click();
	} catch (Exception e) {
		Log.errorHandler("error occured in navigateToCreateImportProfilePage",e);
	}

	}
	
	/**
	 * Export counterpart of navigateToCreateImportProfilePage; it leaves the browser on the create
	 * export profile form.
	 */
	public static void navigateToCreateExportProfilePage() {

		try{
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkExportProfileNew().waitForVisibility(Log.giAutomationLongTO);
			lnkExportProfileNew().click();
			OBCommon.acceptDisclaimer();
			btnCreateExportProfile().waitForVisibility(Log.giAutomationLongTO);
			btnCreateExportProfile().click();
		} catch (Exception e) {
			Log.errorHandler("error occured in navigateToCreateExportProfilePage",e);
		}

		}
	
	/**
	 * Method Name: searchProfile()	
	 * Method Description: search a profile in import profile
	 * @param sProfileName
	 */
	public static void searchProfile(String sProfileName) {		

		// Expects the browser to already show a manage profiles list, and pages through it until
		// the Edit button for sProfileName is visible, returning quietly whether or not it is
		// found.
		try {
			OBCommon.lstMaxItems().waitForVisibility(Log.giAutomationShortTO);
			// Raises the page size to the shared maximum only when another size is selected,
			// avoiding a needless reload.
			if(OBCommon.lstMaxItems().isVisible() && !OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)){
				OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
				Platform.sleep(Log.giAutomationMedTO);
			}
			// bFlag picks the paging direction: true pages forward with Next, false pages backward
			// with Previous. A visible Previous link, meaning the list is not on its first page,
			// sets it to false.
			boolean bFlag=true;
			if(OBCommon.lnkNextPageLink().isVisible()){
				bFlag=true;
			}
			if(OBCommon.lnkPreviousPageLink().isVisible()){
				bFlag=false;
			}
			// The current page is checked first so no paging happens when the profile is already
			// shown.
			if(btnEditByProfile(sProfileName).isVisible()){				
				return;
			}			
			// Example: on page 1 of 4 only Next is visible, so bFlag stays true and pages 2, 3 and
			// 4 are tried; on page 3 Previous is visible, so only pages 2 and 1 are searched.
			while(OBCommon.lnkNextPageLink().isVisible() && bFlag){
				OBCommon.lnkNextPageLink().click();				
				Platform.sleep(Log.giAutomationShortTO);
				if(btnEditByProfile(sProfileName).isVisible()){
					return;
				}				
			}			
			while(OBCommon.lnkPreviousPageLink().isVisible() && !bFlag){	
				OBCommon.lnkPreviousPageLink().click();			
				Platform.sleep(Log.giAutomationShortTO);
				if(btnEditByProfile(sProfileName).isVisible()){
					return;
				}				
			}	
		} catch (Exception e) {
			Log.errorHandler("error occured in searchProfile",e);		
		}
	}
	
	
	/**
	 * Method Name: CreateExportProfile()
	 * Method Description: create Export Profile
	 * @param hmProfileData
	 */
	public static void CreateExportProfile(Map<String, String> hmProfileData) {

		// Fills the create export profile form from the map, then takes a format-specific path:
		// Canada user-defined formats get field and date format choices before an optional preview
		// and submit, while other formats can submit straight away.
		try {
			// Holds the text of the last field picked in the loop below, used to confirm that the
			// move to the selected list happened.
			String sSelectedField = "";
			navigateToCreateExportProfilePage();		
			tfExportProfileName().waitForVisibility(Log.giAutomationLongTO);
			tfExportProfileName().setText(hmProfileData.get("ProfileName"));		
			tfExportProfileDesc().setText(hmProfileData.get("ProfileDesc"));		
			// PaymentCode picks the file format by label and also chooses the branch below.
			lstPaymentCode().selectByLabel(hmProfileData.get("PaymentCode"));
			btnSelect().click();
			
			btnEdit().waitForVisibility(Log.giAutomationLongTO);	
			if(lstFormatType().isVisible()==true){
				lstFormatType().selectByLabel(hmProfileData.get("FormatType"));
			}
			
			
			// Payments, Submit, Preview and FieldsToSelect are read without a null check, so a
			// missing key throws and ends the flow in the catch block.
			if(hmProfileData.get("Payments").equalsIgnoreCase("Yes")){
			rbPaymentExp().click();
			}else{
				Platform.sleep(Log.giAutomationPause2TO);
				rbTemplateExp().click();
			}
			
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			btnContinue().click();

			// Only the Canada Payments User-Defined format has the field selection and date format
			// step.
			if(hmProfileData.get("PaymentCode").equals(sCanadaPaymentUD)){
				
				if( !hmProfileData.get("FieldsToSelect").equals("")){
					lstAvailableProfileField().waitForVisibility(Log.giAutomationShortTO);
					// FieldsToSelect is a comma-separated list of option indexes, since each part
					// goes to selectByIndex; "" skips the step.
					String[] sFieldsToSelect = hmProfileData.get("FieldsToSelect").split(",");
			for (String sField : sFieldsToSelect) {
				lstAvailableProfileField().selectByIndex(sField);
				// After the loop this holds only the text of the last index, so the wait below
				// confirms that that option reached the selected list.
				sSelectedField = lstAvailableProfileField().getSelectedItemText();				
			}
					imgMoveSelectedRight().click();
					stOptionSelectedFieldsList(sSelectedField).waitForVisibility(Log.giAutomationLongTO);
			
				}					
				// Date format is chosen by the MMDDYY label here, not by position as in the import
				// flows.
				lstDateFormat().selectByLabel(sMMDDYYDateFormat);				
				// Submit is honoured only when Preview is also Yes, because Submit Profile appears
				// only after the preview Continue.
				if(hmProfileData.get("Preview").equalsIgnoreCase("Yes")){
					btnContinue().waitForVisibility(Log.giAutomationLongTO);
					btnContinue().click();
					if(hmProfileData.get("Submit").equalsIgnoreCase("Yes")){
						btnSubmit().waitForVisibility(Log.giAutomationLongTO);
						btnSubmit().click();
					}
				}			
			}else {		
					// For other formats Submit is pressed directly after the first Continue.
					if(hmProfileData.get("Submit").equalsIgnoreCase("Yes")){
						btnSubmit().waitForVisibility(Log.giAutomationLongTO);
						btnSubmit().click();
					}
			}
		}catch (Exception e){		
			Log.errorHandler("error occured in navigateToCreateExportProfilePage",e);
		}
	}
	
	
	/**
	 * Method Name: CreateNewExportProfile()
	 * Method Description: accepts all values and creates a new Export profile with the radio button options
	 * @param hmProfileData
	 */
public static void CreateNewExportProfile(Map<String, String> hmProfileData) {
	
	// Data-driven export flow where each step is turned on by a yes value in the map, so a test
	// can stop at any page, cancel, edit or submit. Every key except FormatType is read with
	// equalsIgnoreCase and must be present.
	try {
		String sSelectedField = "";

		navigateToCreateExportProfilePage();
		tfExportProfileName().waitForVisibility(Log.giAutomationNormalTO);
		tfExportProfileName().setText(hmProfileData.get("ProfileName"));

		tfExportProfileDesc().waitForVisibility(Log.giAutomationNormalTO);
		tfExportProfileDesc().setText(hmProfileData.get("Description"));		

		if(lstPaymentCode().isVisible()==true){
		lstPaymentCode().selectByLabel(hmProfileData.get("FileFormat"));
		}
		
		// Select, EditFileFormat and the later step flags are compared case-insensitively with
		// yes; any other value skips that step.
		if(hmProfileData.get("Select").equalsIgnoreCase("yes")){
			btnSelect().click();
		}
		Platform.sleep(5);
		
		if(hmProfileData.get("EditFileFormat").equalsIgnoreCase("yes")){
			btnEdit().waitForVisibility(Log.giAutomationLongTO);
			btnEdit().click();
		}	
		//	File Format and Format Type 			          						
		if(hmProfileData.get("FormatType") != null && lstFormatType().waitForVisibility(Log.giAutomationNormalTO))
		{
			lstFormatType().selectByLabel(hmProfileData.get("FormatType"));
		}
		
		// File Content Type selection
		if (hmProfileData.get("FileContentType").equalsIgnoreCase("Payments")){
			rbExportProfilePayment().click();
		}
		if (hmProfileData.get("FileContentType").equalsIgnoreCase("Templates")){
			rbExportProfileTemplates().click();
			Platform.sleep(Log.giAutomationNormalTO);
		}
	
		if (hmProfileData.get("FileContentType").equalsIgnoreCase("Recipients")){
			rbExportProfileRecipients().waitForVisibility(Log.giAutomationNormalTO);
			rbExportProfileRecipients().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			}
		//Payment Type
		if (lstExportProfilePaymentType().isVisible()==true && hmProfileData.get("FileContentType").equalsIgnoreCase("Recipients")==false){
			lstExportProfilePaymentType().waitForVisibility(Log.giAutomationNormalTO);
			lstExportProfilePaymentType().selectByLabel(hmProfileData.get("PaymentType"));	
			}
		if (lstExportProfilePaymentType().isVisible()==true && hmProfileData.get("FileContentType").equalsIgnoreCase("Recipients")){
			rbExportProfileRecipients().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
		}

		// Continue and Cancel on the first page are independent flags, and both run if both are
		// yes.
		if(hmProfileData.get("Continue").equalsIgnoreCase("yes")){
			btnContinue().waitForVisibility(Log.giAutomationNormalTO);
			btnContinue().click();
		}		
		
		if(hmProfileData.get("Cancel").equalsIgnoreCase("yes")){
			lnkCancel().click();
		}		

		//-------------------------------Header and Trailer------------------------
		if (hmProfileData.get("Header").equalsIgnoreCase("yes")) {
			chkHeader().waitForVisibility(Log.giAutomationNormalTO);
			chkHeader().check();
		}
		
		if (hmProfileData.get("Trailer").equalsIgnoreCase("yes")) {
			chkTrailer().waitForVisibility(Log.giAutomationNormalTO);
			chkTrailer().check();
		}

		//-------------------------------Field selection-------Selection of fields for User defined
		if( !hmProfileData.get("FieldsToSelect").equals("")){
			lstAvailableProfileField().waitForVisibility(Log.giAutomationShortTO);

			String[] sFieldsToSelect = hmProfileData.get("FieldsToSelect").split(",");
			Actions action= new Actions(null, null);
			action.keyDown(Keys.CONTROL);
			for (int i=0 ; i<sFieldsToSelect.length; i++){
				String sSelectedValue= sFieldsToSelect[i];
				lstAvailableProfileField().selectByLabel(sSelectedValue);	
			}
			action.keyUp(Keys.CONTROL);
			
					imgMoveSelectedRight().click();
					stOptionSelectedFieldsList(sSelectedField).waitForVisibility(Log.giAutomationLongTO);
			
				}

		//-------------------------------------------------------------------------------------
				if(hmProfileData.get("ContinueOnProfileInformation").equalsIgnoreCase("yes")){
					btnContinue().click();
				}
				
				if(hmProfileData.get("EditOnProfileInformation").equalsIgnoreCase("yes")){
					btnContinue().waitForVisibility(Log.giAutomationLongTO);
					btnContinue().click();
				}
				
				if(hmProfileData.get("CancelOnProfileInformation").equalsIgnoreCase("yes")){
					lnkCancel().click();
				}
				
				//------------------------------------------------------------------------------------------
				if(hmProfileData.get("Submit").equalsIgnoreCase("yes")){
					btnSubmitProfile().waitForVisibility(Log.giAutomationNormalTO);
					btnSubmitProfile().click();
				}
				
				if(hmProfileData.get("EditOnPreview").equalsIgnoreCase("yes")){
					btnSubmitProfile().waitForVisibility(Log.giAutomationNormalTO);
					btnSubmitProfile().click();
				}
		
	} catch (Exception e){
		
		Log.errorHandler("error occured in CreateExportProfile",e);
	}	
}
	/**
	 * Method Name: deleteAllImportProfiles()
	 * Method Description: Delete all import profiles
	 */
	public static void deleteAllImportProfiles(){
		
		// Empties the import profile list by always deleting the first Delete link on the current
		// page, repeating until none is left, and moving on while the Next page link is enabled.
		try{
			OB_Menu_Navigation.navigateToPaymentsMenu();
			lnkImportProfile().waitForVisibility(Log.giAutomationLongTO);
			lnkImportProfile().click();

			// Accepts the service agreement only if it is shown, so the method also works when the
			// agreement was accepted earlier.
			if(SAMCommon.lnkAccept().isVisible()){
				SAMCommon.lnkAccept().click();
			}		
			Platform.sleep(Log.giAutomationShortTO);
			btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);			
			do{
				// The page size is raised to the maximum on each outer pass so as many profiles as
				// possible are deleted per page.
				if(OBCommon.lstMaxItems().exists() && !OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)){
					OBCommon.lstMaxItems().selectByLabel(OBCommon.sMaxItemsPerPage);
					Platform.sleep(Log.giAutomationShortTO);
				}
				Log.logScriptInfo("Number of profiles on the page:" + Wire_Import_Payment_Template.lnkDeleteManageImportProfiles().countXpaths());
				// If no Delete link shows within the long timeout, the list is treated as empty
				// and the loop ends.
				if(!Wire_Import_Payment_Template.lnkDeleteManageImportProfiles().waitForVisibility(Log.giAutomationLongTO)){
					Log.logScriptInfo("No import profiles available for deletion");
					break;
				}				
				do{
					// Always takes the first Delete link, because each deletion returns to the
					// refreshed list and shifts the remaining rows up.
					SeleniumCore.driver.findElement(By.xpath("(//a[text()='Delete'])[1]")).click();
					Wire_Import_Payment_Template.btnDeleteImportProfile().waitForVisibility(Log.giAutomationLongTO);
					Wire_Import_Payment_Template.btnDeleteImportProfile().click();
					btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
					Log.logScriptInfo(stMessagepanel().getText());
					// Each deletion must show Successful Submit on the returned list page before
					// the next one starts.
					Browser.validateTextExists("Successful Submit", 	Log.giAutomationLongTO);
				}while(Wire_Import_Payment_Template.lnkDeleteManageImportProfiles().waitForVisibility(Log.giAutomationLongTO));
			}while(OBCommon.lnkNextPageLink().isEnabled());
		}catch(Exception e){
			Log.errorHandler("Error occurred when deleting Import Profiles, deleteImportRecipientProfiles()", e);
		}
		
		
		
	}


	/**
	 * Payment type names with spaces and punctuation removed, for use as constant names.
	 */
	public enum BasicAchPaymentType {
		CollectfromanIndividual, DirectDeposit, CollectonaReturnedCheck, PayanIndividual, CollectfromaBusiness, PayaBusiness, PayChildSupport, PayTaxes;

	}
	

	/**
	 * Short codes for the ACH and wire file formats, one per format family and layout.
	 */
	public enum FileFormat {
		achnacha, achuserdefined,wirestandared,wireuserdefined

	}
	/**
	 * Constant names must equal the fileContent value in the test data exactly, since the create
	 * flows call valueOf on it; each constant maps to one content radio in their switch
	 * statements.
	 */
	public enum FileContent {
		Payments, PaymentsfromTemplate, Templates, Recipients,BothNonRepetitiveRepetitivePayments,NonRepetitivePayments,RepetitivePayments

	}
	
}
