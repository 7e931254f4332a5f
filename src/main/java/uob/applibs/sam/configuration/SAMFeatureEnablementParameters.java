package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

/**
 * Class holds all the widgets and behaviors necessary to manage the Feature Enablement Parameters: Default Affiliate page.
 */
public class SAMFeatureEnablementParameters extends SAMSystem {

    /* description: Page methods */
    public static final String sPageTitle = "Feature Enablement Parameters: Default Affiliate";

    /* description: MessageHandler Constants */
    public static final String sCanadaPayments = "Canada Payments";
    public static final String sHintMsg = "Use this screen to administer the enablement parameters associated with the application's features.";
    public static final String sMsgSubmitAFTParam = "Canada AFT Payment Parameters updated successfully.";

    /* description: Page StaticText */
    public static StaticText stCanadaPmtsHdr() {
        // The locator matches any cell whose own text contains "Canada", so if more than one row
        // mentions it, the first match in document order is used.
        return new StaticText("//tr/td[contains(text(),'Canada')]");
    }

    public static StaticText stAFT() {
        return new StaticText("//tr/td[contains(text(),'AFT')]");
    }

    /* description: Page CheckBox */
    public static CheckBox chkAFT() {
        // The checkbox is found through its row: the row with a cell containing "AFT", then an
        // input in that row whose name contains 'cbPayments'. Renaming the row label breaks this
        // locator.
        return new CheckBox("//tr[td[contains(text(), 'AFT')]]//input[contains(@name,'cbPayments')]");
    }

    /* description: Page Link */
    public static Link lnkAFTConfigAdditionalParams() {
        // This takes the first link in the AFT row, whatever its caption.
        return new Link("//tr[td[contains(text(), 'AFT')]]//a");
    }

    /**
     * description: This method is created to check if the Feature Enablement
     * Parameters: Default Affiliate page is currently present. If the Feature Enablement
     * Parameters: Default Affiliate page is present, this method will return
     * "true". If it is NOT present, this method will return "false".
     *
     * @return a boolean.
     * @throws Exception the exception
     */
    public static boolean exists() throws Exception {
        // The headline cell is shared by every page that uses stPageTitle, so its existence alone
        // does not identify this page. The title text must also match.
        if (stPageTitle().waitForExistence(Log.giAutomationMedTO)) {
            // This is an exact, case-sensitive comparison with sPageTitle, so any extra text or
            // whitespace in the headline gives false.
            if (stPageTitle().getText().equals(sPageTitle)) {
                return true;
            }
        }
        return false;
    }

    /**
     * description:  This method will open the Feature Enablement
     * Parameters: Default Affiliate page if everything goes successfully.
     *
     * @throws Exception the exception
     */
    public static void open() throws Exception {
        // Navigation is skipped when the page is already shown, so open() can be called
        // repeatedly.
        if (!exists()) {
            if (SAMConfiguration.lnkConfiguration().waitForExistence(Log.giAutomationLongTO)) {
                SAMConfiguration.lnkConfiguration().click();
                if (lnkSystem().waitForExistence(Log.giAutomationLongTO)) {
                    lnkSystem().click();
                    if (lnkFeatureEnableMentParameter().waitForExistence(Log.giAutomationLongTO)) {
                        lnkFeatureEnableMentParameter().click();
                        // After the final click, arrival is judged only by the preview button
                        // appearing; the title check in exists() is not repeated.
                        if (!btnPreviewParameter().waitForExistence(Log.giAutomationLongTO)) {
                            Log.errorHandler("PageFeature Enablement Parameters: Default Affiliate did" +
                                    " NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
                        }
                    } else {
                        Log.errorHandler("Feature Enablement Parameter hyperlink is NOT present on " +
                                "Feature Enablement Parameters: Default Affiliate page. Waited " + Log.giAutomationLongTO +
                                " seconds.");
                    }
                } else {
                    Log.errorHandler("System menu link is NOT present. Waited " +
                            Log.giAutomationLongTO + " seconds.");
                }
            } else {
                Log.errorHandler("Configuration menu link is NOT present. Waited " + Log.giAutomationLongTO
                        + " seconds.");
            }
        }
    }
}
