/*
 * Page-object locators for the SAM alerts pages, plus alertSettings, which edits one opened alert
 * from a map of test data. alertSettings first confirms the alert type shown matches the data's
 * Type. It then sets the Inbox, Email, Text Message and Enabled checkboxes, previews, submits and
 * checks for the success message. Problems are logged through Log.errorHandler rather than thrown.
 */
package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.StaticText;

import java.util.Map;

public class SAM_ConfigurationNotices {

	public static String sAlertName = null;

	// Alerts and Messages -> Click on 'Account Balance Over'
	public static Link lnkAccBalOver_Notices() {
		return new Link("//a[contains(text(),'Account Balance Over')]");
	}

	/**
	 * The parameter shadows the static sAlertName, so only the local copy is turned into the XPath
	 * and the static field is left unchanged.
	 */
	public static Link lnkAlerts_Notices(String sAlertName) {
		sAlertName = "//a[contains(text(),'" + sAlertName + "')]";
		return new Link(sAlertName);
	}

	public static Button btnPreviewAlerts_AlertInfo() {
		return new Button("//input[@value='Preview Alert >>']");
	}

	public static CheckBox chkEmail_AlertInfo() {
		// The channel index in each name selects the box: 0 is Inbox, 1 is Email and 2 is Text
		// Message.
		return new CheckBox("//input[@name='channels[1].channelEnabled']");
	}

	public static CheckBox chkTextMsg_AlertInfo() {
		return new CheckBox("//input[@name='channels[2].channelEnabled']");
	}

	public static CheckBox chkInbox_AlertInfo() {
		return new CheckBox("//input[@name='channels[0].channelEnabled']");
	}

	public static CheckBox chkEnabled_AlertInfo() {
		return new CheckBox("//input[@name='enabled']");
	}

	public static Button btnSubmitAlerts_AlertInfo() {
		return new Button("//input[@name='submit_update']");
	}

	public static Button btnCanel_AlertInfo() {
		return new Button("//input[@name='submit_cancel']");
	}

	public static Button btnEditAlerts_AlertInfo() {
		return new Button("//input[@name='submit_edit']");
	}

	public static Button btnExit_Notices() {
		return new Button("//a[@title='Logout and Exit this system']");
	}

	public static StaticText stStatus_AlertInfo() {
		// The status is read from the first input after the 'Status:' cell, not from the cell's
		// own text.
		return new StaticText("//td[contains(.,'Status:')]/following::input[1]");
	}

	public static StaticText stType_AlertInfo() {
		return new StaticText("//td[contains(.,'Type:')]/following::td[1]");
	}

	public static StaticText stSuccessfulSubmit_Notices() {
		return new StaticText("//*[@id='msgBlockSuccess-successText']/b");
	}

	/***
	 * Method name : alertSettings Description : This method is used for
	 * navigating to particular alert Type and to set Inbox, Email, Text
	 * msg and Enabled, then submit the alert
	 ***/

	public static void alertSettings(Map<String, String> appDataEntry) {
		try {

			btnPreviewAlerts_AlertInfo().waitForVisibility(Log.giAutomationMedTO);

			// The type is compared trimmed and case-insensitively. On a mismatch no box is
			// changed, nothing is submitted, and only an error is logged.
			if (stType_AlertInfo().getText().trim().equalsIgnoreCase(appDataEntry.get("Type"))) {

				// An empty value leaves the box as it is. "ON" in any case checks it, and any
				// other value, such as "off", unchecks it. Only the Inbox box is tested for being
				// enabled before it is changed.
				if (!"".equals(appDataEntry.get("Inbox"))) {
					if (chkInbox_AlertInfo().isEnabled()) {
						if (appDataEntry.get("Inbox").equalsIgnoreCase("ON")) {
							chkInbox_AlertInfo().check();

						} else {
							chkInbox_AlertInfo().uncheck();
						}
					} else {
						Log.errorHandler("Inbox Check box is not enabled");
					}
				}

				if (!"".equals(appDataEntry.get("Email"))) {
					if (appDataEntry.get("Email").equalsIgnoreCase("ON")) {
						chkEmail_AlertInfo().check();
					} else {
						chkEmail_AlertInfo().uncheck();
					}
				} else
					Log.errorHandler("Email Check box is not enabled");
				if (!"".equals(appDataEntry.get("TextMessage"))) {
					if (appDataEntry.get("TextMessage").equalsIgnoreCase("ON")) {
						chkTextMsg_AlertInfo().check();
					} else {
						chkTextMsg_AlertInfo().uncheck();
					}
				} else
					Log.errorHandler("Text Message Check box is not enabled");
				if (!"".equals(appDataEntry.get("Enabled"))) {
					if (appDataEntry.get("Enabled").equalsIgnoreCase("ON")) {
						chkEnabled_AlertInfo().check();
					} else {
						chkEnabled_AlertInfo().uncheck();
					}
				} else
					Log.errorHandler("Enabled- Check box is not enabled");

				// The Edit button shows that the preview page has loaded, and Submit is clicked on
				// that page.
				btnPreviewAlerts_AlertInfo().click();
				btnEditAlerts_AlertInfo().waitForVisibility(Log.giAutomationMedTO);
				btnSubmitAlerts_AlertInfo().click();

				// Success is judged only by the success message element appearing within the
				// medium timeout.
				if (stSuccessfulSubmit_Notices().exists(Log.giAutomationMedTO)) {
					Log.logScriptInfo("Alter Successfully updated");
				} else {
					Log.errorHandler("Alert is not successfully updated");
				}
			} else {
				Log.errorHandler("Correct Alert Type is not clicked");
			}
		} catch (Exception e) {
			// The exception is passed to the logger along with the message.
			Log.errorHandler("Error occured in alertSettings", e);
		}
	}

}
