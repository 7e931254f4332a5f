/*
 * Navigation and column-header clicks for the payment export and import profile list pages. Each
 * paymentsXxx method opens one list page through the Payments link and then calls a clickXxx
 * method. Each clickXxx waits for a column header, clicks it twice with a short pause after each,
 * moves to the next page through navigateToNextPage and clicks the header once more. Errors go to
 * Log.errorHandler. The boolean results are false only when an exception reaches a catch, so a
 * header that never appears still returns true.
 */
package uob.applibs.ob.payments.advancedach;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Link;

import uob.applibs.ob.payments.sepa.SEPA_Common;

public class Payment_Import_Export_Profiles {

	/**
	 * Page title and status text pairs for the export and import list pages.
	 */
	public static String sExportProfileTitle = "Manage Payment Export Profiles";
	public static String sExportManagePaymentScreen = "Manage Payment Export Profiles page is displayed";

	public static String sImportProfileTitle = "Manage Payment Import Profiles";
	public static String sImportManagePaymentScreen = "Manage Payment Import Profiles page is displayed";

	public static Link lnkExportProfiles() {
		return new Link("//a[contains(text(),'Export Profiles')]");
	}

	public static Link lnkImportProfiles() {
		return new Link("//a[contains(text(),'Import Profiles')]");
	}

	public static Button btnProfilename() {
		return new Button("//span[contains(text(),'Profile Name')]");
	}

	public static Button btnDescription() {
		return new Button("//span[contains(text(),'Description')]");
	}

	public static Button btnAccess() {
		return new Button("//span[contains(text(),'Access')]");
	}

	public static Button btnFileFormat() {
		return new Button("//span[contains(text(),'File Format')]");
	}

	public static Button btnFormatType() {
		return new Button("//span[contains(text(),'Format Type')]");
	}

	public static Button btnFileContentType() {
		return new Button("//span[contains(text(),'File Content Type')]");
	}

	public static Button btnLastModified() {
		return new Button("//span[contains(text(),'Last Modified')]");
	}

	/**
	 * A purely positional path under the importProfilelist div, so any change to the nesting or
	 * order of that div's children changes which element is clicked.
	 */
	public static Button btnnavigateToNextPage() {
		return new Button("//div[@id='importProfilelist']/div[1]/div[2]/div/div[2]/div[5]");
	}

	/**
	 * The Payments link must be visible and clicked first; the Export Profiles link is waited for
	 * only after that, and the closing sleep gives the list page time to load.
	 */
	public static void navigateToPaymentExportProfiles() {
		try {
			SEPA_Common.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Common.lnkPayments().click();
			lnkExportProfiles().waitForVisibility(Log.giAutomationLongTO);
			lnkExportProfiles().click();
			Platform.sleep(Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToPaymentExportProfiles", e);
		}

	}

	/**
	 * Same steps as the export navigation, ending on the Import Profiles link.
	 */
	public static void navigateToPaymentImportProfiles() {
		try {
			SEPA_Common.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Common.lnkPayments().click();
			lnkImportProfiles().waitForVisibility(Log.giAutomationLongTO);
			lnkImportProfiles().click();
			Platform.sleep(Log.giAutomationShortTO);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToPaymentImportProfiles", e);
		}

	}

	/**
	 * Returns true both after a click and when the button never becomes visible, since that case
	 * is only logged; false comes only from an exception.
	 */
	public static boolean navigateToNextPage() {
		try {

			// waitForVisibility returns a boolean that decides whether to click; the wait runs up
			// to giAutomationLongTO.
			if (btnnavigateToNextPage().waitForVisibility(Log.giAutomationLongTO)) {
				btnnavigateToNextPage().click();
				Platform.sleep(Log.giAutomationShortTO);
			} else {
				Log.errorHandler("Navigate Next page Button is not visible.");
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateToNextPage", e);
			return false;
		}
	}

	// **********************Profile Name Page Validations***********************
	public static void paymentsProfileNameExportProfiles() {
		try {
			// The boolean from clickProfileName is dropped, so this method gives the caller no
			// sign of whether the header was found.
			navigateToPaymentExportProfiles();
			clickProfileName();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsProfileNameExportProfiles", e);
		}

	}

	public static void paymentsProfileNameImportProfiles() {
		try {
			navigateToPaymentImportProfiles();
			clickProfileName();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsProfileNameImportProfiles", e);
		}

	}

	/**
	 * The header is looked up anew before each click because btnProfilename builds a new Button
	 * every time, so a list redrawn after a click is still reachable.
	 */
	public static boolean clickProfileName() {
		try {
			if (btnProfilename().waitForVisibility(Log.giAutomationLongTO)) {
				btnProfilename().click();
				Platform.sleep(Log.giAutomationShortTO);

				btnProfilename().click();
				Platform.sleep(Log.giAutomationShortTO);

				// The result of navigateToNextPage is ignored, so the third header click runs on
				// whatever page is showing, even if paging failed.
				navigateToNextPage();

				btnProfilename().click();
				Platform.sleep(Log.giAutomationShortTO);

			} else {
				Log.errorHandler("Profile Name is not visible.");
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in clickProfileName", e);
			return false;
		}
	}

	// **********************Description Page Validations For ExportProfiles***********************
	public static void paymentsDescriptionExportProfiles() {
		try {
			navigateToPaymentExportProfiles();
			clickDescription();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsDescriptionExportProfiles", e);
		}

	}

	/**
	 * Same click, click, next page, click pattern; in this class only the export entry point calls
	 * it.
	 */
	public static boolean clickDescription() {
		try {
			if (btnDescription().waitForVisibility(Log.giAutomationLongTO)) {
				btnDescription().click();
				Platform.sleep(Log.giAutomationShortTO);

				btnDescription().click();
				Platform.sleep(Log.giAutomationShortTO);

				navigateToNextPage();

				btnDescription().click();
				Platform.sleep(Log.giAutomationShortTO);

			} else {
				Log.errorHandler("Description is not visible.");
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in clickDescription", e);
			return false;
		}
	}

	// **********************Access Page Validations For ImportProfiles***********************

	public static void paymentsAccessImportProfiles() {
		try {
			navigateToPaymentImportProfiles();
			clickAccess();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsAccessImportProfiles", e);
		}

	}

	/**
	 * Same pattern on the Access header; in this class only the import entry point calls it.
	 */
	public static boolean clickAccess() {
		try {
			if (btnAccess().waitForVisibility(Log.giAutomationLongTO)) {
				btnAccess().click();
				Platform.sleep(Log.giAutomationShortTO);

				btnAccess().click();
				Platform.sleep(Log.giAutomationShortTO);

				navigateToNextPage();

				btnAccess().click();
				Platform.sleep(Log.giAutomationShortTO);

			} else {
				Log.errorHandler("Access is not visible.");
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in clickAccess", e);
			return false;
		}
	}

	// **********************File Format Page Validations For ExportProfiles***********************

	public static void paymentsFileFormatExportProfiles() {
		try {
			navigateToPaymentExportProfiles();
			clickFileFormat();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsFileFormatExportProfiles", e);
		}

	}

	// **********************File Format Page Validations For Import Profiles***********************

	public static void paymentsFileFormatImportProfiles() {
		try {
			navigateToPaymentImportProfiles();
			clickFileFormat();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsFileFormatImportProfiles", e);
		}

	}

	/**
	 * Shared by the export and import File Format entry points, so it runs on whichever list page
	 * the caller opened.
	 */
	public static boolean clickFileFormat() {
		try {
			if (btnFileFormat().waitForVisibility(Log.giAutomationLongTO)) {
				btnFileFormat().click();
				Platform.sleep(Log.giAutomationShortTO);

				btnFileFormat().click();
				Platform.sleep(Log.giAutomationShortTO);

				navigateToNextPage();

				btnFileFormat().click();
				Platform.sleep(Log.giAutomationShortTO);

			} else {
				Log.errorHandler("File Format is not Visible.");
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in clickFileFormat", e);
			return false;
		}
	}
	// **********************Format Type Page Validations***********************

	public static void paymentsFormatTypeExportProfiles() {
		try {
			navigateToPaymentExportProfiles();
			clickFormatType();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsFormatTypeExportProfiles", e);
		}

	}

	public static void paymentsFormatTypeImportProfiles() {
		try {
			navigateToPaymentImportProfiles();
			clickFormatType();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsFormatTypeImportProfiles", e);
		}

	}

	/**
	 * Shared by both Format Type entry points; the same header text is expected on both pages.
	 */
	public static boolean clickFormatType() {
		try {
			if (btnFormatType().waitForVisibility(Log.giAutomationLongTO)) {
				btnFormatType().click();
				Platform.sleep(Log.giAutomationShortTO);

				btnFormatType().click();
				Platform.sleep(Log.giAutomationShortTO);

				navigateToNextPage();

				btnFormatType().click();
				Platform.sleep(Log.giAutomationShortTO);

			} else {
				Log.errorHandler("Format Type is not Visible.");
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in clickFormatType", e);
			return false;
		}
	}

	// **********************File Content Type Page Validations For ExportProfiles***********************

	public static void paymentsFileContentTypeExportProfiles() {
		try {
			navigateToPaymentExportProfiles();
			clickFileContentType();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsFileContentTypeExportProfiles", e);
		}

	}

	// **********************File Content Type Page Validations For ImportProfiles***********************

	public static void paymentsFileContentTypeImportProfiles() {
		try {
			navigateToPaymentImportProfiles();
			clickFileContentType();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsFileContentTypeImportProfiles", e);
		}

	}

	/**
	 * Shared by both File Content Type entry points, following the same three-click pattern with
	 * paging before the last click.
	 */
	public static boolean clickFileContentType() {
		try {
			if (btnFileContentType().waitForVisibility(Log.giAutomationLongTO)) {
				btnFileContentType().click();
				Platform.sleep(Log.giAutomationShortTO);

				btnFileContentType().click();
				Platform.sleep(Log.giAutomationShortTO);

				navigateToNextPage();

				btnFileContentType().click();
				Platform.sleep(Log.giAutomationShortTO);

			} else {
				Log.errorHandler("File Content Type is not visible.");
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in clickFileContentType", e);
			return false;
		}
	}

	// **********************Last Modified Page Validations***********************

	public static void paymentsLastModifiedExportProfiles() {
		try {
			navigateToPaymentExportProfiles();
			clickLastModified();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsLastModifiedExportProfiles", e);
		}

	}

	/**
	 * Opens the import list and runs the Last Modified header sequence there.
	 */
	public static void paymentsLastModifiedImportProfiles() {
		try {
			navigateToPaymentImportProfiles();
			clickLastModified();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in paymentsLastModifiedImportProfiles", e);
		}

	}

	/**
	 * The last of the header helpers; like the others, it returns true when the header is missing
	 * and only logs that case.
	 */
	public static boolean clickLastModified() {
		try {
			if (btnLastModified().waitForVisibility(Log.giAutomationLongTO)) {
				btnLastModified().click();
				Platform.sleep(Log.giAutomationShortTO);

				btnLastModified().click();
				Platform.sleep(Log.giAutomationShortTO);

				// Paging happens between the second and third clicks, so the final click acts on
				// the next page of the list.
				navigateToNextPage();

				btnLastModified().click();
				Platform.sleep(Log.giAutomationShortTO);

			} else {
				Log.errorHandler("Last Modified is not visible.");
			}
			return true;
		} catch (Exception e) {
			Log.errorHandler("Error occurred in clickLastModified", e);
			return false;
		}
	}

}
