package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import java.util.Map;

import uob.applibs.common.OB_UI_Strings;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.ob.payments.importexport.ImportProfileCommon;
import uob.applibs.ob.payments.tools.PaymentTools;

/**
 * @Function Include function related to Import Profile/History of Transfers(CASA and CC)
 */
public class Transfers_Import {

	/**
	 * These labels are compared case-insensitively with sImportType in
	 * navigateToImportProfiles_ImportHistory.
	 */
	public static String sImportHistory = "Import History";
	public static String sImportProfiles = "Import Profiles";
	/**
	 * These are compared case-sensitively with the FieldName entry and used as option text in the
	 * field lists.
	 */
	public static String sScheduleTime = "Schedule Time";
	public static String sLoanNote = "Loan Note";
	/**
	 * Keys read from the map passed to createImportProfile_Transfers.
	 */
	public static String sHmDateFormat = "DateFormat";
	public static String sHmProfileName = "ProfileName";
	public static String sHmFileFormatType = "FileFormatType";
	public static String sHmFieldName = "FieldName";
	public static String sHmScheduleTime = "ScheduleTime";
	public static String sHmLoanNote = "LoanNote";

	/**
	 * WebElement Function to verify Import Profile Expected
	 */
	public static Link lnkImportProfile() {
		return new Link("//ul[h3[contains(text(),'Transfer Tools')]]//a[contains(text(),'Import Profiles')]");
	}

	/**
	 * WebElement Function to verify Import History Expected
	 */
	public static Link lnkImportHistory() {
		return new Link("//ul[h3[contains(text(),'Transfer Tools')]]//a[contains(text(),'Import History')]");
	}

	/**
	 * WebElement Functions for Import Profile Page
	 */
	public static StaticText stImportFieldSection_AvailableFields(String sFiledName) {
		// The option text must match exactly and must not contain a single quote, since it is
		// embedded in a single-quoted XPath literal.
		return new StaticText("//select[@id='availableProfileFields']//option[text()='" + sFiledName + "']");
	}

	public static StaticText stImportFieldSection_FieldsIncludeInFile(String sFieldName) {
		return new StaticText("// select[@id='selectedProfileFields']//option[text()='" + sFieldName + "']");
	}

	/**
	 * Moves whichever Available Fields options are currently selected.
	 */
	public static Button btnMoveSelected_Right() {
		/** right arrow `Click To make selected Field as Included In File' */
		return new Button("//a[@id='addButton_Link']/span/img");
	}

	public static Button btnMoveSelected_Left() {
		/** Left arrow ```Click to Make Selected Fields Available Field */
		return new Button("// a[@id='removeButton_Link']/span/img");
	}

	/**
	 * @Function To navigate to Import Profiles/Import History of Transfers(CASA and CC)
	 * @param sImportType
	 **/
	public static void navigateToImportProfiles_ImportHistory(String sImportType) {
		try {
			Transfer_TransferCenter.lnkTransfers().waitForVisibility(Log.giAutomationLongTO);
			Transfer_TransferCenter.lnkTransfers().hover();
			Transfer_TransferCenter.lnkTransfers().click();
			// Any other sImportType only opens the Transfers menu and clicks no submenu link.
			if (sImportType.equalsIgnoreCase(sImportHistory)) {
				lnkImportHistory().waitForVisibility(Log.giAutomationLongTO);
				lnkImportHistory().click();
			} else if (sImportType.equalsIgnoreCase(sImportProfiles)) {
				lnkImportProfile().waitForVisibility(Log.giAutomationLongTO);
				lnkImportProfile().click();
			}
		} catch (Exception e) {
			Log.errorHandler("Error occured in Transfers_Import", e);
		}
	}

	/**
	 * @Function To Navigate to Enter basic information Page of Transfers(CASA and CC) and it contains
	 *           basic information. eg Profile name, FIle Format
	 * @param hmImportProfile
	 **/

	public static void createImportProfile_Transfers(Map<String, String> hmImportProfile) {
		// The map must hold FieldName. The matching ScheduleTime or LoanNote entry is also needed
		// when that field is named. A missing entry ends in an exception that is only logged,
		// leaving the page partway. Profile name and format are skipped when absent or empty.
		try {
			PaymentTools.btnCreateImportProfile().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnCreateImportProfile().click();
			// Enter the basic info
			if ((hmImportProfile.get(sHmProfileName) != null) && !hmImportProfile.get(sHmProfileName).isEmpty()) {
				PaymentTools.tfImportProfileName().setText(hmImportProfile.get(sHmProfileName));
			}

			if ((hmImportProfile.get(sHmFileFormatType) != null) && !hmImportProfile.get(sHmFileFormatType).isEmpty()) {
				PaymentTools.lstPaymentGrpTypeFileFormat()
						.selectByPartialLabel(hmImportProfile.get(sHmFileFormatType));
			}
			PaymentTools.btnSelect().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnSelect().click();

			PaymentTools.btnContinueImportProfile().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnContinueImportProfile().click();

			// The Edit Profile button marks that the field configuration page has loaded.
			PaymentTools.btnEditProfile().waitForVisibility(Log.giAutomationLongTO);
			// Import field Configuration
			// select the Date format
			if (PaymentTools.lstDateFormat().isVisible()) {
				if (hmImportProfile.containsKey(sHmDateFormat)) {
					PaymentTools.lstDateFormat().selectByPartialLabel(hmImportProfile.get(sHmDateFormat));
				} else {
					// Without a DateFormat key, the option at ImportProfileCommon.S_INDEX3 is
					// picked.
					PaymentTools.lstDateFormat().selectByIndex(ImportProfileCommon.S_INDEX3);
				}
			} // end of Date format selection

			// Making Field Included In File /Available Fields As per User And IMport Format
			if (stImportFieldSection_AvailableFields(hmImportProfile.get(sHmFieldName)).isVisible()) {
				// To check that MOve the Schedule time From Available Fields/Fields Included In File
				if (hmImportProfile.get(sHmFieldName).equals(sScheduleTime)) {
					// This is reached only when the field is listed under Available Fields. Other
					// field names fall through with no action.
					Log.altVerify(true, Browser.validateTextExists(hmImportProfile.get(sHmFieldName), Log.giAutomationLongTO),
							(hmImportProfile.get(sHmFieldName)) + " is Present Under Available Fields Section .");
					// A "Yes" in any case moves the field into the file. Any other value only logs
					// its current place.
					if (hmImportProfile.get(sHmScheduleTime).equalsIgnoreCase(OB_UI_Strings.sYes)) {
						// Click on Schedule Time
						stImportFieldSection_AvailableFields(hmImportProfile.get(sHmFieldName)).click();
						// The option must be selected before the arrow moves it.
						btnMoveSelected_Right().click();
					} else {
						Log.logScriptInfo((hmImportProfile.get(sHmFieldName)) + " is Present Under Available Fields Section .");
					}
				}
				// To check that MOve the Loan Note From Available Fields/
				// Fields Included In File
				if (hmImportProfile.get(sHmFieldName).equals(sLoanNote)) {
					Log.altVerify(true, Browser.validateTextExists(hmImportProfile.get(sHmFieldName), Log.giAutomationLongTO),
							(hmImportProfile.get(sHmFieldName)) + "is Present Under Available Fields Section .");
					if (hmImportProfile.get(sHmLoanNote).equalsIgnoreCase(OB_UI_Strings.sYes)) {
						// Click on Loan Note
						stImportFieldSection_AvailableFields(hmImportProfile.get(sHmFieldName)).click();
						btnMoveSelected_Right().click();
					} else {
						Log.logScriptInfo((hmImportProfile.get(sHmFieldName)) + " is Present Under Available Fields Section .");
					}
				}
			} else if (stImportFieldSection_FieldsIncludeInFile(hmImportProfile.get(sHmFieldName)).isVisible()) {
				// To check that MOve the Schedule time To Available Fields/Fields Included In File
				if (hmImportProfile.get(sHmFieldName).equals(sScheduleTime)) {
					Log.altVerify(true, Browser.validateTextExists(hmImportProfile.get(sHmFieldName), Log.giAutomationLongTO),
							(hmImportProfile.get(sHmFieldName)) + "is Present Under Fields Included in File Section .");
					// The same flag here moves the field back to Available Fields. "Yes" therefore
					// swaps the field's side rather than naming a target list.
					if (hmImportProfile.get(sHmScheduleTime).equalsIgnoreCase(OB_UI_Strings.sYes)) {
						// Click on Fields Included In File
						stImportFieldSection_FieldsIncludeInFile(hmImportProfile.get(sHmFieldName)).click();
						btnMoveSelected_Left().click();
					} else {
						Log.logScriptInfo((hmImportProfile.get(sHmFieldName)) + " is Present Under Fields Included in File Section .");
					}
				}
				// To check that MOve the Loan Note To Available Fields/Fields Included In File
				if (hmImportProfile.get(sHmFieldName).equals(sLoanNote)) {
					Log.altVerify(true, Browser.validateTextExists(hmImportProfile.get(sHmFieldName), Log.giAutomationLongTO),
							(hmImportProfile.get(sHmFieldName)) + "is Present Under Fields Included in File Section .");
					if (hmImportProfile.get(sHmLoanNote).equalsIgnoreCase(OB_UI_Strings.sYes)) {
						// Click on Fields Included In File
						stImportFieldSection_FieldsIncludeInFile(hmImportProfile.get(sHmFieldName)).click();
						btnMoveSelected_Left().click();
					} else {
						Log.logScriptInfo((hmImportProfile.get(sHmFieldName)) + " is Present Under Fields Included in File Section .");
					}
				}
			}
			// The method ends by waiting for Continue, leaving the click to
			// previewAndSubmitImportProfiles.
			PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Transfers_Import ", e);
		}
	}

	/**
	 * @Function To Preview and Submit Import Profile Of Transfers(CASA and CC)
	 **/
	public static void previewAndSubmitImportProfiles() {
		try {
			// preview
			if (PaymentTools.btnContinue().isVisible()) {
				PaymentTools.btnContinue().click();
			}
			PaymentTools.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.btnSubmit().click();
		} catch (Exception e) {
			Log.errorHandler("Error occurred in Transfers_Import ", e);
		}
	}
}
