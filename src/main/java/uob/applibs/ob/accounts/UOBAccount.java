/*
 * Page-object locators for the Accounts reports pages: standard and custom report tabs, custom
 * report creation, editing and deletion, and the report filter fields, each returned as a new
 * widget. The only action method refreshes the browser, opens Account Reports through the Accounts
 * menu, accepts the disclaimer, and waits until the ACH Detail customize button exists.
 */
package uob.applibs.ob.accounts;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;

public class UOBAccount {

	public static Link lnkAccount() {
		return new Link("link=Accounts");
	}

	public static Link lnkAccountReport() {
		return new Link("link=Account Reports");
	}

	public static Button btnCustomizeReportACHDetail() {
		// Climbs four ancestors from the report link to its row, then takes the anchor nested in
		// that row's third cell.
		return new Button(
				"//a[contains(text(),'ACH Detail')]/../../../../td[3]/div/div/div/div/a");
	}

	public static Button btnCustomizeReportLockBoxDetail() {
		return new Button(
				"//a[contains(text(),'Lockbox Detail')]/../../../../td[3]/div/div/div/div/a");
	}

	public static Link lnkStandardReport() {
		return new Link("//li[@href='#tab-1']");
	}

	public static Link lnkCustomReport() {
		return new Link("link=Custom");
	}

	public static Link lnkCustomReportFirst() {
		return new Link("//a[@id='IRCustomRptNameButton0_Link']");
	}

	public static CheckBox chkCustomReportFirst() {
		return new CheckBox("//input[@id='selectedReports_mb0']");
	}

	public static Button btnDeleteCustomReport() {
		return new Button("//a[@id='delete_reports_Link']");
	}

	public static Button btnDeleteConfirmCustomReport() {
		// Shares its locator with btnContinueCustomReport, so both resolve to the same continue
		// control.
		return new Button("//a[@id='continueButton_Link']");
	}

	public static TextField tfCustomReportName() {
		return new TextField("//input[@id='customRptName']");
	}
	
	public static CheckBox chkAccountFirstCustomReport() {
		return new CheckBox("//input[@id='accounts_mb_0']");
	}
	
	public static CheckBox chkAccountSecondCustomReport() {
		return new CheckBox("//input[@id='accounts_mb_1']");
	}
	
	public static ListBox lstFromRelativeDate() {
		return new ListBox("//select[@id='fromRelDate']");
	}
	
	public static ListBox lstToRelativeDate() {
		return new ListBox("//select[@id='toRelDate']");
	}
	
	public static Button btnContinueCustomReport() {
		return new Button("//a[@id='continueButton_Link']");
	}
	
	public static Button btnSaveCustomReport() {
		return new Button("//a[@id='UpdateButton_Link']");
	}
	
	public static TextField tfFromAmountRange() {
		return new TextField("//input[@id='fromAmount_value']");
	}
	
	public static TextField tfToAmountRange() {
		return new TextField("//input[@id='toAmount_value']");
	}
	
	public static TextField tfCustomerRefNumber() {
		return new TextField("//input[@id='custRef']");
	}
	
	public static TextField tfBankRefNumber() {
		return new TextField("//input[@id='bankRef']");
	}
	
	public static Link lnkCancelCustomReport() {
		return new Link("//a[@id='cancelButton_Link']");
	}
	
	public static Button btnEditReport() {
		return new Button("//a[@id='editButton_Link']");
	}
	
	public static Button btnSaveAndViewReport() {
		return new Button("//a[@id='saveViewButton_Link']");
	}
	
	public static CheckBox chkReferenceText() {
		return new CheckBox("//input[@id='referenceTextIncl']");
	}
	
	/**
	 * Private usage is the radio with id usage_1; public usage is the one with id usage_0.
	 */
	public static RadioButton rdPrivateUsage() {
		return new RadioButton("//input[@id='usage_1']");
	}
	
	public static RadioButton rdPublicUsage() {
		return new RadioButton("//input[@id='usage_0']");
	}

	/**
	 * Refreshes before navigating so the menu starts from a reloaded page; the mouse-over opens
	 * the menu before the click. After the disclaimer, the existence of the ACH Detail customize
	 * button is the signal that the report list has loaded; no result is returned.
	 */
	public static void navigateToAccountReportPage() {
		OBCommon.browserRefresh();
		lnkAccount().waitForVisibility(Log.giAutomationLongTO);
		lnkAccount().mouseOver();
		lnkAccount().click();

		lnkAccountReport().waitForVisibility(Log.giAutomationLongTO);
		lnkAccountReport().click();

		SAMCommon.acceptDisclaimer();
		btnCustomizeReportACHDetail().waitForExistence(Log.giAutomationNormalTO);
	}
}
