/*
 * Page helpers and expected texts for browser tests of the Import Profile screens in a payments
 * web application. Static fields hold the expected headings, hints, option lists and validation
 * messages, and the small factory methods return a new widget wrapper bound to an XPath locator on
 * every call. The navigation methods hover the Payments menu to reach Manage Payment Import
 * Profiles or Import History. The creation methods fill in the profile wizard. The verify methods
 * wait for the success container and then check the confirmation text. In the chain
 * enterImportProfileInfoAndClickOnSelectBtn → enterImportProfileInfoAndClickOnContinueBtn →
 * verfiyCreateImportProfile, each method first calls the one before it and reads its inputs from
 * static fields of ExportPaymentPages.
 */
package uob.applibs.ob.payments.importexport;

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

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 * Holds no instance state: every field and method is static, so tests use the members directly
 * through the class name.
 */
public class ImportProfileCommon {
	public static String S_INDEX0                                ="0";
	public static String S_INDEX2                                ="2";
	public static String S_INDEX3                                ="3";
	public static String sDeleteMessage                          ="deleted successfully";
	public static String sCreateProfielHeading                   ="Create Import Profile";
	public static String sHint                                   ="Use this screen to create a new import profile.";
	public static String sDateError                              ="Date Format is required.";
	public static String sRecipientMatchError                    ="Recipient Match Criteria selection is required for the current selection of Recipient Import.";
	public static String sPreviewProfileHeading                  ="Preview Import Profile";
	public static String sPreviewProfileHint                     ="Use this screen to review Import Profile information.";
	public static String sTextMessage                            ="The Text box Profiel Name is Present";
	public static String sFormatTypeMessage                      ="The List Box File Format is present";
	public static String sRequiredMessage                        ="Profile Name is a required field";
	public static String sCheckDefault                           ="Select a File Format";
	public static String sSEPA                                   ="International SEPA Credit Standard";
	public static String sUserDefined                            ="International User-Defined";
	public static String sFileContentType                        ="File Content Type";
	/**
	 * The first entry is the list's placeholder prompt. The escaped literals give the texts
	 * "Backslash Separated (\)" and "Double Quote Separated (")".
	 */
	public static String[] sForType                              ={"Select a Format Type","Asterisk Separated (*)","Backslash Separated (\\)","Comma Separated (,)",							  "Colon Separated (:)","Double Quote Separated (\")","Forward Slash Separated (/)",							  "Last Character Bar Separated (|)","Single Quote Separated (')"};

	public static String[] sListFileContentType                  ={"Non-Repetitive Payments","Repetitive Payments","Templates","Recipients"};
	public static String[] sOriginalFormat                       ={"Select a Date Format","MMDDYY","MMDDYYYY","DDMMYY","DDMMYYYY"};
	public static String[] sRecipientImport                      ={"Replace existing recipients and append new recipient","Append new recipients","Replace all existing recipients"};
	public static String[] sOriginalMatchCriteria                ={"Select Match Criteria","Recipient Name", "Recipient Name and Account Number"};
	public static String[]  sOptions                    		 ={"Add 2 decimal places to amounts","Remove amounts"};
	/**
	 * Each entry keeps its trailing " * " as part of the string, so any exact comparison against
	 * these values must include that suffix.
	 */
	public static String[] sFieldFielList                        ={"Recipient Name * ", "Recipient Account Number * ", "Recipient Bank ID * ", 								  "Recipient Amount * ", "Recipient Status * ", "Transaction Reference * "};

	public static String[] sAvailOrigFields                      ={"Recipient Address Line 1", "Recipient Address Line 2", "Recipient ID Type", 								  "Recipient ID Number",  "Recipient Birth Date", "Recipient City of Birth", 								"Recipient Country of Birth", "Recipient Province of Birth",
																	"Recipient Nickname", "Recipient Advising Email Address",
																	"Recipient Advising SMS/Text Number", "Recipient Advising Country",
																	"Recipient Advising Address Line 1", "Recipient Advising Address Line 2",
																	"Recipient Advising Address Line 3",
																	"Final Recipient Name", "Final Recipient ID Type", "Final Recipient ID Number",
																	"Final Recipient Birth Date", "Final Recipient City of Birth",
																	"Final Recipient Province of Birth", "Final Recipient Country of Birth",
																	"Receiver Payment Purpose", "Receiver Remittance Type"};

	/**
	 * The entries line up by position with sFieldFielList. For example, index 3 pairs "Recipient
	 * Amount * " with the amount message, and index 5 pairs Transaction Reference with its
	 * message.
	 */
	public static String[] sError                                ={"Recipient Name cannot be removed", "Recipient Account Number cannot be removed",
																	"Recipient Bank ID cannot be removed",
																	"Amount cannot be included in the profile as Define Amount When Payment Is Created has been selected",
																	"Recipient Status cannot be removed", "Transaction Reference cannot be removed"};
		
	public static int iMinChars                                  =5;
	public static int iMaxChars                                  =7;
	public static String sTestCaseDesc                           ="Create Import Profile";
	
	public static String sOrderingCustomerIDType                 ="Ordering Customer ID Type";
    public static String sOrderingCustomerName                   ="Ordering Customer Name";
	public static String sOrderingCustomerIDNumber               ="Ordering Customer ID Number";
	public static String sFinalRecipientIDType                   ="Final Recipient ID Type";
	public static String sFinalRecipientIDNumber                 ="Final Recipient ID Number";
	public static String sFinalRecipientBirthDate                ="Final Recipient Birth Date";
	public static String sFinalRecipientCityOfBirth              ="Final Recipient City of Birth";
	public static String sReceiverRemittanceType                 ="Receiver Remittance Type";
	public static String sRecipientAdvisingCountry               ="Recipient Advising Country";
	public static String sFinalRecipientCountryOfBirth           = "Final Recipient Country of Birth";
	public static String sFinalRecipientProvinceOfBirth          = "Final Recipient Province of Birth";
	
	//Error message Strings 
	public static String sExpMsg_ErrorImportFieldSelection      = "cannot be removed";
    public static String sEditImportProfileHeader 			   = "Edit Import Profile";
    public static String sManagePaymentImportProfiles 		   = "Manage Payment Import Profiles";
    public static String sPreviewImportProfileHeader 		   = "Preview Import Profile";
    public static String sDeleteImportProfileHeader 		   = "Delete Import Profile";  

	public static String sExpMsg_ErrorFinalRecipient = "If any of the Final Recipient field is selected then Final Recipient Name should also be selected";
	public static String sExpMsg_ErrorOrderingCustomer = "If the Ordering Customer ID Type is selected, "
			+ "either select Ordering Customer ID Number and/or select Ordering Customer Birth Date, Ordering Customer City of Birth and Ordering Customer Country of Birth fields.";
	
	public static String sExpMsg_ErrorReceiverRemittanceType = "If the field Remittance Type is selected, "
			+ "then select fields required for Structured Remittance or Unstructured Remittance or both";
	public static String sExpMsg_ErrorOrderingCustomerIDNumber ="If any of the Ordering Customer field is selected"
	+ " then Ordering Customer Name should also be selected";
	public static String sExpMsg_ErrorRecipientAdvisingCountry ="If any of the Recipient Advising(Mail) related fields"
	+ " are selected then Recipient Advising Country and Recipient Advising Address Line 1 should be selected";
			
	/**
	 * Starts as null and is not set anywhere in this class.
	 */
	public static String sAvailableField = null;
	/**
	 * opt is spliced in as an XPath position, which counts from 1. For example, "2" selects the
	 * second input named isReplaceExistingRecipient in document order.
	 */
	public static RadioButton rbReplaceExistingRecipeint(String opt){return new RadioButton("(//input[@name='isReplaceExistingRecipient'])["+opt+"]");} 
	public static Link lnkToolTip(){return new Link("//a[@id='headerRows_tooltip_anchor']/img");}
	/**
	 * Matches with contains(), so a name that is a substring of another profile's name also
	 * matches that other profile's link. The name must not contain a single quote, because it is
	 * inserted into a single-quoted XPath literal.
	 */
	public static Link lnkProfileNameEdit(String stProfile){return new Link("//a[contains(text(),'" + stProfile + "')]");}
	public static Link lnkProfilePageNumber(int stNum){return new Link("//a[@pagelink='"+stNum+"']");}
	/**
	 * Finds the table row that has a cell whose link text equals the profile name exactly, then
	 * takes that row's seventh cell and the first link nested in it.
	 */
	public static Link lnkProfileDelete(String stProfile){return new Link("//tr[td[a[text()='" + stProfile + "']]]/td[7]/div/div[1]/a");}
	public static StaticText imgAddLink(){return new StaticText("//a[@id='addButton_Link']/span/img");}
	public static StaticText imgAddAllLink(){return new StaticText("//a[@id='addAllButton_Link']/span/img");}
	public static StaticText imgRemoveAllLink(){return new StaticText("//a[@id='removeAllButton_Link']/span/img");}
	public static StaticText stNotRequiredMarker(){return new StaticText("//label[contains(text(),'Number of Header Rows')]/following-sibling::span");}
	/**
	 * opt is a 1-based XPath position within the available-fields select, not the option's text.
	 */
	public static StaticText stAvailableFieldOption(String opt){return new StaticText("//select[@id='availableProfileFields']/option["+opt+"]");}
	public static StaticText stRequiredMarkerFieldInclFile(){return new StaticText("//label[contains(text(),'Fields Included in File')]/following-sibling::span");}
	public static TextField tfHeaderRows(){return new TextField("//input[@id='headerRows']");}
	public static TextField tfRecipeintAmount(){return new TextField("//input[@id='recipientAmtDisp_value']");}
	/**
	 * Narrows the match to the hold checkbox inside a div whose text contains "Place hold on",
	 * rather than relying on the id alone.
	 */
	public static CheckBox chkPlaceHold() {return new CheckBox("//div[contains(.,'Place hold on')]//input[@id='hold']");}
	public static CheckBox chkAddDecimaltoAmt() {return new CheckBox("//div[contains(.,'Add 2 decimal')]//input[@id='addDecimals']");}
	public static CheckBox chkRecipientStatus() {return new CheckBox("//input[@id='recipientStatus']");}
	public static CheckBox chkRecipientAmount() {return new CheckBox("//input[@id='recipientAmt']");}
	public static CheckBox chkRemoveAmounts() {return new CheckBox("//input[@id='zeroAmount']");}
	public static ListBox lstDefaultValueStatus() {return new ListBox("//select[@id='defaultValueMapper_recipientStatus']");}
	/**
	 * Uses contains(), so a short option text such as "Recipient Name" also matches longer options
	 * that begin with it.
	 */
	public static StaticText stOptionSelectedFieldsList(String sOption){return new StaticText("//select[@id='selectedProfileFields']/option[contains(text(),'"+sOption+"')]");}
	public static Button btnSetDefault() {return new Button("//a[@id='cancelButton_Link']//span[text()='Set Defaults']");}
	public static Button btnEditImportProfile() {return new Button("//a[@id='submitButton_Link']/span[contains(text(),'Edit Profile')]");}
	/**
	 * The Create, Delete and Preview headings require exact text equality, while the Edit and
	 * Manage headings use contains(). Editing the matching constant changes the locator as well.
	 */
	public static StaticText stCreateImportProfile(){return new StaticText("//h1[text()='"+sCreateProfielHeading+"']");}
	public static CheckBox chkCheckForDuplicateFilesAndRejectDuplicates() {return new CheckBox("//input[@id='fileCheck']");}
	public static CheckBox chkAddDecimalPlacesToAmounts() {return new CheckBox("//input[@id='addDecimals']");}
	public static StaticText stEditImportProfile(){return new StaticText("//h1[contains(text(),'"+sEditImportProfileHeader+"')]");}
	public static StaticText stDeleteImportProfile(){return new StaticText("//h1[text()='"+sDeleteImportProfileHeader+"']");}
	public static StaticText stPreviewImportProfile(){return new StaticText("//h1[text()='"+sPreviewImportProfileHeader+"']");}
	public static StaticText stSetDefaultValuesHeader(){return new StaticText("//div//span[text()='Set Default Values']");}
	public static StaticText stManagePaymentImportProfiles(){return new StaticText("//h1[contains(text(),'"+sManagePaymentImportProfiles+"')]");}
	public static Button btnCancel() {return new Button("//a[@id='cancelButton_Link']");}
	/**
	 * Locates the link whose whitespace-normalised text equals the profile name, moves to the
	 * sixth table cell after it in document order, and takes the execute link inside that cell.
	 * NavigateToPaginationLink relies on this locator to tell whether the profile is listed on the
	 * current page.
	 */
	public static Button btnImport(String sProfileName){return new Button("//td/a[normalize-space(text())='"+sProfileName+"']/following::td[6]//a[@id='executeButton_Link']");}
	/**
	 * Reads the sixth cell of the first row that has a cell whose own text contains the profile
	 * name.
	 */
	public static StaticText stProfileStatus(String sProfileName){return new StaticText("//tr[td[contains(text(),'"+sProfileName+"')]]/td[6]");}
	public static StaticText stProfileFailedStatus(String sProfileName){return new StaticText("//tr[td[contains(text(),'"+sProfileName+"')]]//a[text()='Failed']");}
	public static Button btnBrowse() {return new Button("//input[@id='theFile']");}
	public static Link lnkImportFile() {return new Link("//a[@id='submitButton_Link']");}
	public static Link lnkImportHistory() {return new Link("//ul[h3[contains(text(),'Payment Tools')]]//a[contains(text(),'Import History')]");}
	/**
	 * These four locators anchor on a column-heading span and then step a fixed number of td cells
	 * forward (5, 3, 2, 1), so they read the first data row only as long as the column order stays
	 * the same.
	 */
	public static StaticText stErrormess() {return new StaticText("//span[contains(text(),'Error Message')]/following::td[5]");}
	public static StaticText stFieldPositionName() {return new StaticText("//span[contains(text(),'Field Position Name')]/following::td[3]");}
	public static StaticText stFieldPosition() {return new StaticText("//span[contains(text(),'Field Position')]/following::td[2]");}
	public static StaticText stLineNo() {return new StaticText("//span[contains(text(),'Line #')]/following::td[1]");}
	
	
	
	
	/**
	 * Leaves the browser on the create form. It waits for the profile-name field so that callers
	 * can type into it straight away. Any exception is passed to Log.errorHandler.
	 */
	public static void navigateToImportProfile() {
		try {
			navigateToManagePaymentImportProfilesPage();
			PaymentTools.btnCreateImportProfile().click();
			PaymentTools.tfImportProfileName().waitForVisibility(Log.giAutomationShortTO);
		} catch (Exception e) {
			Log.errorHandler("error occured in createImportProfile navigation" , e);
		}
	}
	
	 public static void navigateToManagePaymentImportProfilesPage () {
			try {
			    // Refreshes the page first so the menu is reached from a freshly loaded page
			    // before hovering.
			    OBCommon.browserRefresh();
				UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
				UOBAchPayments.lnkPayment().hover();
				PaymentTools.lnkImportProfile().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.lnkImportProfile().click();
				// The disclaimer is accepted before the Create button is awaited, because that
				// button is used as the sign that the listing page has loaded.
				SAMCommon.acceptDisclaimer();
				PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
			}catch (Exception e) {
				Log.errorHandler("Error occured in Manage Payment Import Profiles Page navigation" , e);
			}
		}
	
	/**
	 * Unlike the profiles navigation, this does not refresh the page; it hovers the Payments menu
	 * from wherever the browser currently is.
	 */
	public static void navigateToImportHistory() {
		try {
			UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
			UOBAchPayments.lnkPayment().hover();
			lnkImportHistory().waitForVisibility(Log.giAutomationLongTO);
			lnkImportHistory().click();
		}catch (Exception e) {
			Log.errorHandler("error occured in ImportHistory navigation" , e);
		}
	}
	
	/**
	 * Expects the create form to be open, for example after navigateToImportProfile. It reads the
	 * keys ProfileName, FileFormatType, ProfileType, ContentType, PaymentType, DateFormat and
	 * RecipientMatchCriteria. It has no try/catch, so failures reach the caller. It stops once the
	 * Submit button is visible and does not click it.
	 */
	public static void createImportProfile(Map<String,String> hmImport) {
		PaymentTools.tfImportProfileName().setText(hmImport.get("ProfileName"));
		PaymentTools.lstPaymentGrpTypeFileFormat().selectItem(hmImport.get("FileFormatType"));
		PaymentTools.btnSelect().waitForVisibility(Log.giAutomationShortTO);
		PaymentTools.btnSelect().click();
		// The Edit button appearing is the sign that the format selection has been applied and the
		// next section of the form has loaded.
		PaymentTools.btnEdit().waitForVisibility(Log.giAutomationShortTO);

		if(PaymentTools.lstProfileType().isVisible()) {
			PaymentTools.lstProfileType().selectItem(hmImport.get("ProfileType"));
			Platform.sleep(Log.giAutomationShortTO);
		}
		// ContentType is read only when the page shows "File Content Type". In that case the key
		// must be present, because calling equals on the null returned for a missing key throws
		// NullPointerException. Values other than the four handled here leave the radio choice
		// unchanged.
		if(Browser.textExists(sFileContentType)) {
			if(hmImport.get("ContentType").equals("Non-Repayment")) {
				if(PaymentTools.rbNonRepPayments().isVisible()) {
					PaymentTools.rbNonRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
				}
			}else if(hmImport.get("ContentType").equals("Repetitive")){
				if(PaymentTools.rbRepPayments().isVisible()) {
					// The non-repetitive option is clicked and given a pause before the target
					// option is chosen. The Templates and Recipients branches follow the same
					// two-step order.
					PaymentTools.rbNonRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbRepPayments().click();	
					Platform.sleep(Log.giAutomationPause1TO);		
				}
			}else if(hmImport.get("ContentType").equals("Templates")){
				if(PaymentTools.rbTemplate().isVisible()) {
					PaymentTools.rbNonRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbTemplate().click();	
					Platform.sleep(Log.giAutomationPause1TO);		
				}
			}else if(hmImport.get("ContentType").equals("Recipients")){
				if(PaymentTools.rbRecipients().isVisible()) {
					PaymentTools.rbNonRepPayments().click();
					Platform.sleep(Log.giAutomationPause2TO);
					PaymentTools.rbRecipients().click();	
					Platform.sleep(Log.giAutomationPause1TO);		
				}
			}	
		}
		// Waits for the content-type choice to update the page before checking whether the
		// payment-type list is shown.
		Platform.sleep(Log.giAutomationShortTO);
		if(PaymentTools.lstPaymentType().isVisible()) {
			PaymentTools.lstPaymentType().selectItem(hmImport.get("PaymentType"));
			Platform.sleep(Log.giAutomationShortTO);
		}
		// The first Continue is clicked only if it is shown. The date-format and match-criteria
		// lists are checked after it because those controls may appear only on the following step.
		if(PaymentTools.btnContinue().isVisible()) {
			PaymentTools.btnContinue().click();
			Platform.sleep(Log.giAutomationShortTO);
		}
		if(PaymentTools.lstDateFormat().isVisible()) {
			if (hmImport.containsKey("DateFormat")) {
				PaymentTools.lstDateFormat().selectItem(hmImport.get("DateFormat"));
			} else {
				// When the map has no DateFormat, the option at index S_INDEX2 ("2") is selected,
				// so the form never stays on its placeholder. Recipient match criteria below use
				// the same fallback.
				PaymentTools.lstDateFormat().selectByIndex(S_INDEX2);
			}
		}
		if(PaymentTools.lstRecipientMatchCriteria().isVisible()) {
			if (hmImport.containsKey("RecipientMatchCriteria")) {
				PaymentTools.lstRecipientMatchCriteria().selectItem(hmImport.get("RecipientMatchCriteria"));
			} else {
				PaymentTools.lstRecipientMatchCriteria().selectByIndex(S_INDEX2);
			}
		} 
		// This Continue must appear; if it does not, the following click fails and the exception
		// reaches the caller.
		PaymentTools.btnContinue().waitForVisibility(Log.giAutomationShortTO);
		PaymentTools.btnContinue().click();
		PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationShortTO);
		}

	/**
	 * Builds the expected text from the profile name. For example, "ACH1" gives "Profile ACH1 has
	 * been successfully deleted.". The edit and create checks below differ only in their leading
	 * word and verb.
	 */
	public static void verifyDeleteProfileMsg(String stProfileName) {
		OBCommon.lbSuccessMessageContainer().waitForVisibility(Log.giAutomationShortTO);
		Browser.validateTextExists("Profile "+stProfileName+" has been successfully deleted.",Log.giAutomationShortTO);
	}
	
	public static void verifyEditProfileMsg(String stProfileName) {
		OBCommon.lbSuccessMessageContainer().waitForVisibility(Log.giAutomationShortTO);
		Browser.validateTextExists("Import profile "+stProfileName+" has been successfully modified.",Log.giAutomationShortTO);
	}
	
	public static void verifyCreateProfileMsg(String stProfileName) {
		OBCommon.lbSuccessMessageContainer().waitForVisibility(Log.giAutomationShortTO);
		Browser.validateTextExists("Import profile "+stProfileName+" has been successfully created.",Log.giAutomationShortTO);
	}


	/**
	 * The profile name and file format come from ExportPaymentPages static fields, and each is
	 * skipped when null or empty. The method ends by clicking Select, and any exception is passed
	 * to Log.errorHandler.
	 */
	public static void enterImportProfileInfoAndClickOnSelectBtn(Map<String,String>hmImportProfile) {
		try {
			navigateToImportProfile();
			if (ExportPaymentPages.sProfileName != null && ExportPaymentPages.sProfileName != "") {
				PaymentTools.tfImportProfileName().setText(ExportPaymentPages.sProfileName);
			}
			if (ExportPaymentPages.sFileFormat != null && !ExportPaymentPages.sFileFormat.isEmpty()) {
				PaymentTools.lstPaymentGrpTypeFileFormat().selectByLabel(ExportPaymentPages.sFileFormat);
			}
			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationShortTO);
			PaymentTools.btnSelect().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing enterImportProfileInfoAndClickOnSelectBtn( )" ,e);
		}
	
	}
	
	/**
	 * Always chooses the Templates content option after the optional format type. The payment type
	 * is applied only when ExportPaymentPages.sPaymentType is non-empty.
	 */
	public static void enterImportProfileInfoAndClickOnContinueBtn(Map<String,String>hmImportProfile) {
		try {
			enterImportProfileInfoAndClickOnSelectBtn(hmImportProfile);
			if (ExportPaymentPages.sFormatType != null && !ExportPaymentPages.sFormatType.isEmpty()) {
				PaymentTools.lstProfileType().selectByLabel(ExportPaymentPages.sFormatType);
			}

			// Waits with the long timeout because the content-type radios appear only after the
			// Select step has reloaded the form.
			PaymentTools.rbTemplate().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.rbTemplate().click();
			Platform.sleep(Log.giAutomationShortTO);

			if (ExportPaymentPages.sPaymentType != null && !ExportPaymentPages.sPaymentType.isEmpty()) {
				PaymentTools.lstPaymentType().selectByLabel(ExportPaymentPages.sPaymentType);
			}
			PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnContinue().click();
		}catch (Exception e) {
			Log.errorHandler("Error occurred in executing  enterImportProfileInfoAndClickOnContinueBtn ( )" ,e);
		}
	}
	
	/**
	 * Runs the whole chain from navigation onward, so the browser can be on any page when it is
	 * called.
	 */
	public static void verfiyCreateImportProfile(Map<String,String>hmImportProfile) {
		try {	
			enterImportProfileInfoAndClickOnContinueBtn(hmImportProfile);
			if (ExportPaymentPages.sDateFormat != null && !ExportPaymentPages.sDateFormat.isEmpty()) {
				PaymentTools.lstDateFormat().selectByLabel(ExportPaymentPages.sDateFormat);
			}
			// Continue is waited for and clicked twice because the wizard has two further steps.
			// Each wait lets the next step load before the next click.
			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			ExportPaymentPages.btnContinueOnExportProfile().waitForVisibility(Log.giAutomationLongTO);
			ExportPaymentPages.btnContinueOnExportProfile().click();

			// Success is checked in two ways: the page must contain the payment-center submit
			// text, and the message panel must contain ExportPaymentPages.sExpMsg_Created. If the
			// panel never appears, an error is logged instead.
			if (SEPA_Template.stTemplCenterSubmitMsgPanel().waitForVisibility(Log.giAutomationLongTO)) {
				Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit, Log.giAutomationShortTO);
				Log.altVerify(true,
				SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(ExportPaymentPages.sExpMsg_Created),
				"Import Profile has been created successfully.");
			} else {
				Log.errorHandler("On Manage payment import profile Message Pannel is not Visible! - Error!");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verfiyCreateImportProfile (  )" ,e);
		}
	}

	// Pages forward until the import button for the given profile is visible
	public static void NavigateToPaginationLink(String sProfileNames) {
		// Any exception raised while paging is passed to Log.errorHandler, so the caller continues
		// on whichever page the browser reached.
		try {
			// Each pass waits up to the long timeout for the next-page link. The loop stops once
			// the profile's import button is visible or no enabled next-page link appears in time.
			while (OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationLongTO)){
				// The short pause lets the listing finish rendering before the import-button
				// check, so the loop does not page past a profile that is still loading.
				Platform.sleep(Log.giAutomationShortTO);
				if(btnImport(sProfileNames).isVisible()) {
					break;
				} else if (OBCommon.lnkNextPageLink().waitForVisibility(Log.giAutomationLongTO)
						&& OBCommon.lnkNextPageLink().isEnabled()) {
					OBCommon.lnkNextPageLink().click();
				} else {
					break;
				}
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToPaginationLink " , e);
		}
	}

}
