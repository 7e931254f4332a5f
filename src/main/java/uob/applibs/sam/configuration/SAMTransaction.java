/*
 * Page-object helpers for the SAM transaction-type screens. Each static accessor builds a new
 * widget from a locator, and navigateToTransactionPageInSAM chains the configuration and
 * transactions links, waiting for each one before clicking it.
 */
package uob.applibs.sam.configuration;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

public class SAMTransaction {

	/**
	 * These are plain label strings, not locators; nothing in this class reads them.
	 */
	public static String sname = "transaction name";
	public static String sdisplayname = "display name";
	public static String sdescription = "decription";

	/*********************
	 * Method name: navigateToTransactionPageInSAM Description: this method
	 * navigates you to TRANSACTIONS NAvigation Sheet in SAM
	 *********************/
	public static void navigateToTransactionPageInSAM() {
		// Each accessor call creates a new widget, so the wait and the click each resolve the
		// locator again. The final wait on the create link confirms the transactions page has
		// loaded.
		lnkConfiguration().waitForVisibility(Log.giAutomationMedTO);
		lnkConfiguration().click();
		lnkTransaction().waitForVisibility(Log.giAutomationMedTO);
		lnkTransaction().click();
		lnkCreateTransactionType().waitForVisibility(Log.giAutomationMedTO);
	}

	public static Link lnkConfiguration() {
		return new Link("link=CONFIGURATION");
	}

	public static Link lnkTransaction() {
		return new Link("link=TRANSACTIONS");
	}

	public static Link lnkCreateTransactionType() {
		return new Link("link=Create Transaction Type >>");
	}

	public static Link lnkFirstTransactionType() {
		// This is a positional locator: the link in the tenth row, second cell of the second
		// table, so it depends on the table layout.
		return new Link("//table[2]/tbody/tr[10]/td[2]/a");
	}

	public static ListBox lstImages() {
		return new ListBox("//select[@name='imageType']");
	}

	public static Button btnPreviewType() {
		return new Button("//input[@name='submit_preview']");
	}

	public static Button btnSubmitType() {
		return new Button("//input[@name='submit_submit']");
	}

	public static TextField tfTransactionName() {
		return new TextField("//input[@name='name']");
	}

	public static TextField tfDisplayName() {
		return new TextField("//input[@name='displayValue']");
	}

	public static TextField tfDescription() {
		return new TextField("//textarea[@name='description']");
	}
}
