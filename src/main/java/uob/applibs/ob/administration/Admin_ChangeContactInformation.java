/*
 * Drives the Administration contact information edit from test data. The locator methods build new
 * widgets on each call. editContactInfo uses them to open the form, copies map entries into the
 * public static fields and fills each field whose value is not empty, then continues to the
 * preview and submits. The static fields are shared state: every call overwrites them, and they
 * keep the values used last, including the generated city, for later reading.
 */
package uob.applibs.ob.administration;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.tools.Tools_DeliveryOption;

public class Admin_ChangeContactInformation {

	/**
	 * Page text looked for after the form is opened, before any field is filled.
	 */
	public static String sEditContactInfo = "Edit Contact Information";
	/**
	 * Values from the most recent editContactInfo call; they are null until it runs and are
	 * overwritten by every later call.
	 */
	public static String sCompanyName = null;
	public static String sStreetAddress = null;
	public static String sAddressLine2 = null;
	public static String sAddressLine3 = null;
	public static String sCity = null;
	public static String sCity_new = null;
	public static String sCountry = null;
	public static String sStateRegion = null;
	public static String sProvince = null;
	public static String sZipPostalCode = null;
	public static String sPhNumber = null;
	public static String sSecPhNumber = null;
	public static String sFaxNumber = null;

	public static Link lnkAdministration() {
		return new Link("link=Administration");
	}

	public static Link lnkContactInfo() {
		// Matches any link whose text contains Contact Information inside the list that holds the
		// Reset/Edit heading.
		return new Link("//ul[h3[text()='Reset/Edit']]//a[contains(text(),'Contact Information')]");
	}

	public static Link lnkGoToHomeContactInfo() {
		return new Link("//a[@id='dashboardButton_Link']");
	}

	public static TextField tfCompanyNameContactInfo() {
		return new TextField("//input[@id='companyName']");
	}

	public static TextField tfStreetAddressContactInfo() {
		return new TextField("//input[@id='streetAddress1']");
	}

	public static TextField tfAddress2ContactInfo() {
		return new TextField("//input[@id='streetAddress2']");
	}

	public static TextField tfAddress3ContactInfo() {
		return new TextField("//input[@id='streetAddress3']");
	}

	public static TextField tfCityContactInfo() {
		return new TextField("//input[@id='city']");
	}

	public static ListBox lstCountryContactInfo() {
		return new ListBox("//select[@id='countryComboCode']");
	}

	public static ListBox lstStateRegionContactInfo() {
		return new ListBox("//div[@id='usProvincesCombo_form_input']/select");
	}

	public static ListBox lstProvinceContactInfo() {
		return new ListBox("//div[@id='canadianProvincesCombo_form_input']/select");
	}

	public static TextField tfZipPostalCodeContactInfo() {
		return new TextField("//input[@id='postalCode']");
	}

	public static TextField tfPhNumContactInfo() {
		return new TextField("//input[@id='phoneNumber']");
	}

	public static TextField tfSecPhNumContactInfo() {
		return new TextField("//input[@id='secondaryPhoneNumber']");
	}

	public static TextField tfFaxNumContactInfo() {
		return new TextField("//input[@id='faxNumber']");
	}

	public static Button btnContinueContactInfo() {
		return new Button("//a[@id='ccdFreeAddendaSaveButton_Link']");
	}

	public static Link lnkCancelContactInfo() {
		return new Link("//a[@id='CancelInfoButton_Link']");
	}

	/**
	 * Shown on the page reached through Continue; editContactInfo waits for it with the medium
	 * timeout before clicking.
	 */
	public static Button btnSubmitInfoPreviewContactInfo() {
		return new Button("//a[@id='SubmitInfoButton_Link']");
	}

	public static Button btnEditInfoPreviewContactInfo() {
		return new Button("//a[@id='EditInfoButton_Link']");
	}

	/**
	 * This keyword conducts end-to-end process of editing the contact
	 * Information
	 * 
	 * @param appDataEntry
	 *            : Hash Map containing input data
	 */
	public static void editContactInfo(Map<String, String> appDataEntry) {
		try {
			// The refresh comes before navigation, which is why the Administration link is waited
			// for with the long timeout before it is clicked.
			OBCommon.browserRefresh();
			lnkAdministration().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministration().click();
			lnkContactInfo().click();
			Browser.textExists(sEditContactInfo,Log.giAutomationMedTO);
			// Keys are read by exact name, and a missing key yields null.
			sCompanyName = appDataEntry.get("CompanyName");
			sStreetAddress = appDataEntry.get("StreetAddress");
			sAddressLine2 = appDataEntry.get("AddressLine2");
			sAddressLine3 = appDataEntry.get("AddressLine3");
			sCity = appDataEntry.get("City");
			sCountry = appDataEntry.get("Country");
			sStateRegion = appDataEntry.get("StateRegion");
			sProvince = appDataEntry.get("Province");
			sZipPostalCode = appDataEntry.get("ZipPostalCode");
			sPhNumber = appDataEntry.get("PhNumber");
			sSecPhNumber = appDataEntry.get("SecPhNumber");
			sFaxNumber = appDataEntry.get("FaxNumber");

			// Only an exact empty string skips a field. A null value passes this test and is
			// handed to the setter, so absent keys are not skipped.
			if (!"".equals(sCompanyName)) {
				tfCompanyNameContactInfo().setText(sCompanyName);
			}
			if (!"".equals(sStreetAddress)) {
				tfStreetAddressContactInfo().setText(sStreetAddress);
			}
			if (!"".equals(sAddressLine2)) {
				tfAddress2ContactInfo().setText(sAddressLine2);
			}
			if (!"".equals(sAddressLine3)) {
				tfAddress3ContactInfo().setText(sAddressLine3);
			}
			if (!"".equals(sCity)) {
				// The map's city value only switches this step on. The typed text comes from
				// Randomize.genAlpha(4, 7) and is stored in sCity, so later steps can read what
				// was entered.
				sCity = Randomize.genAlpha(4, 7);
				tfCityContactInfo().setText(sCity);
			}
			if (!"".equals(sCountry)) {
				lstCountryContactInfo().selectByLabel(sCountry);
			}

			if (!"".equals(sStateRegion)) {
				lstStateRegionContactInfo().selectByLabel(sStateRegion);
			}

			if (!"".equals(sProvince)) {
				lstProvinceContactInfo().selectByLabel(sProvince);
			}
			if (!"".equals(sZipPostalCode)) {
				tfZipPostalCodeContactInfo().setText(sZipPostalCode);
			}
			if (!"".equals(sPhNumber)) {
				tfPhNumContactInfo().setText(sPhNumber);
			}
			if (!"".equals(sSecPhNumber)) {
				tfSecPhNumContactInfo().setText(sSecPhNumber);
			}
			if (!"".equals(sFaxNumber)) {
				tfFaxNumContactInfo().setText(sFaxNumber);
			}
			// Continue leads to the page with Submit, which is waited for there. After Submit, the
			// Inbox link from Tools_DeliveryOption becoming visible marks the end of the flow.
			btnContinueContactInfo().click();
			btnSubmitInfoPreviewContactInfo().waitForVisibility(Log.giAutomationMedTO);
			btnSubmitInfoPreviewContactInfo().click();
			Tools_DeliveryOption.lnkInbox().waitForVisibility(Log.giAutomationMedTO);

		} catch (Exception e) {
			// A failing step skips the rest of the flow, and the exception goes to
			// Log.errorHandler instead of being rethrown here.
			Log.errorHandler("Error occurred in editin contact information", e);
		}

	}

}
