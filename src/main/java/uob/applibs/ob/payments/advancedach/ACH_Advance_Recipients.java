/*
 * Provides locators for the ACH recipient dialog opened from the create and edit payment page, and
 * three flows that use it: creating a recipient, and selecting existing recipients by count or by
 * name. Each flow clicks a button on ACH_Advance_Payments, sleeps, switches into the frame through
 * OBCommon, works inside it, submits, sleeps again and switches back to the default content. The
 * frame switch must come before any dialog element is used. Input arrives as a string map with
 * fixed keys or as a list of names, and exceptions go to Log.errorHandler.
 */
package uob.applibs.ob.payments.advancedach;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.List;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;

public class ACH_Advance_Recipients {


	/**
	 * Matches the placeholder cell that the recipient table shows when none is chosen.
	 */
	public static StaticText stNoRecipientsSelected() {
		return new StaticText(
				"//table[@id='recipientlist_table']//td[contains(text(),'No Recipient Selected')]");
	}

	public static Button btnSelctExisting_CreateEditPaymentPage() {
		return new Button("//a[@id='addRcpntBtn_Link']/span");
	}

	public static TextField tfRecipientName_CreateRecipientPage() {
		return new TextField("//input[@id='recipientName']");
	}

	public static TextField tfRecipientId_CreateRecipientPage() {
		return new TextField("//input[@id='recipientID']");
	}

	public static ListBox lstAccountType_CreateRecipientPage() {
		return new ListBox("//select[@id='accountType']");
	}

	public static TextField tfAccountNumber_CreateRecipientPage() {
		return new TextField("//input[@id='accountNumber']");
	}

	public static TextField tfBankID_CreateRecipientPage() {
		return new TextField("//input[@id='bankId']");
	}

	public static ListBox lstRecipientCountry_CreateRecipientPage() {
		return new ListBox(
				"//select[@id='stateCountryField_countryCode']");
	}
	
	 /**
	  * Set to 100 by the name-based selection flow before it looks for recipients.
	  */
	 public static ListBox listItemsPerPage(){
	    	return new ListBox("//select[@id='itemCountSelector1']");
	    }

	public static TextField tfRecipientAddress1_CreateRecipientPage() {
		return new TextField("//input[@id='address1']");
	}

	public static TextField tfRecipientCity_CreateRecipientPage() {
		return new TextField("//input[@id='city']");
	}

	public static ListBox lstRecipientState_CreateRecipientPage() {
		return new ListBox(
				"//select[@id='stateCountryField_stateCode']");
	}

	public static TextField tfRecipientZipCode_CreateRecipientPage() {
		return new TextField("//input[@id='postalCode']");
	}

	public static Button btnFullBankList_CreateRecipientPage() {
		return new Button("//*[@id='priBankSearchButton_Link']");
	}

	public static Button btnSelectBankNew_SearchFullBankListPage() {
		return new Button("//*[@id='submitButton_Link']/span");
	}

	public static CheckBox chkSaveToMasterList_CreateRecipientPage() {
		return new CheckBox("//input[@id='isSaveToMasterList']");
	}

	public static CheckBox chkAddRecipientContactInfo_CreateRecipientPage() {
		// This locator targets a div by id, not an input, and createNewRecipient both waits on it
		// and checks it.
		return new CheckBox("//div[@id='contactInfo_input_field']");
	}
	
	/**
	 * Uses a positional id, so which payment type it reaches depends on the recipient kind
	 * described below.
	 */
	public static CheckBox chkTELPaymentType_CreateRecipientPage() {
		return new CheckBox("//input[@id='achPmtType_2__selected']");
	}
	/**
	 * The payment type boxes are found by their labels: the positional achPmtType ids name a
	 * different type on a business recipient (CCD, CTX, IAT) than on an individual one (PPD, RCK,
	 * TEL, WEB, IAT).
	 */
	public static CheckBox chkCCDPaymentType_CreateRecipient() {
		// All four delegate to UOBAchRecipient with a label string from OB_UI_Strings.
		return UOBAchRecipient.chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeCCD);
	}
	public static CheckBox chkCTXPaymentType_CreateRecipient() {
		return UOBAchRecipient.chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeCTX);
	}
	public static CheckBox chkIATDomPaymentType_CreateRecipient() {
		return UOBAchRecipient.chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypeIATDomestic);
	}
	public static CheckBox chkPPDPaymentType_CreateRecipient() {
		return UOBAchRecipient.chkRecipPaymentTypes(OB_UI_Strings.sPaymentTypePPD);
	}
	
	public static CheckBox chkWEBInternetInitiatedEntry_CreateRecipientPage() {
		return new CheckBox("//input[@id='achPmtType_4__selected']");
	}

	public static TextField tfVendorBillingNumber_CreateRecipientPage() {
		return new TextField("//input[@id='vendorBillingAcctId']");
	}

	public static Button btnContinue_CreateRecipientPage() {
		return new Button("//a[@id='saveAndCntButton_Link']");
	}

	public static Button btnSubmitRecipient_CreateSelectRecipientPage() {
		return new Button("//a[@id='submitButton_Link']");
	}

	public static Table tblExistingRecipients_SelectrRecipient() {
		return new Table("//table[@id='selectFromTplist_table']");
	}
	
	public static Table tblExistingRecipientsRow_SelectrRecipient() {
		// Used only for countXpaths, so the count is the number of tbody rows in the results
		// table.
		return new Table("//table[@id='selectFromTplist_table']//tbody/tr");
	}

	public static Link lnkCancelRecipient_SelectrRecipient() {
		return new Link("id=cancelButton_Link");
	}
	
	public static Link lnkSubmitRecipientAndCreateAnother() {
		return new Link("//a[@id='addAnotherButton_Link']");
	}
	
	public static TextField tfRecipientSearchValue(){
    	return new TextField("//input[@id='searchValue']");
    } 
	
	public static CheckBox chkSelectRecipient(int iIndex){
    	// The checkbox id is the zero-based position, so the first recipient is id '0'.
    	return new CheckBox("//input[@id='" + iIndex + "']");
    }
	
	
	public static CheckBox chkSelectRecipient(String sRecipient){
    	// The name is padded with one space on each side inside contains(), so the cell text must
    	// have whitespace around it; " Acme " matches a cell containing " Acme ", but a cell
    	// holding exactly "Acme" does not match.
    	return new CheckBox("//tr[td[contains(text(),' " + sRecipient + " ')]]//input[@type='checkbox']");
    }
	
	public static Button btnPreviewEditSubmitRecipient(String sPreviewEditSubmitRecipient){
		// Finds the anchor whose span text contains the given label.
		return new Button("//a[span[contains(text(),'" + sPreviewEditSubmitRecipient + "')]]");
	}
	
	public static void createNewRecipient(Map<String, String> hmAddRecipient) {

		try {

			ACH_Advance_Payments.btnCreateNewRecipient_CreateEditPaymentpage().waitForVisibility(Log.giAutomationLogType);
			ACH_Advance_Payments.btnCreateNewRecipient_CreateEditPaymentpage().click();
			// The pause lets the dialog load before the frame switch; recipient fields cannot be
			// found from outside the frame.
			core.libs.Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
						
			tfRecipientName_CreateRecipientPage().waitForVisibility(Log.giAutomationMedTO);
			// With a standard Map, a missing key hands null to setText or selectByLabel.
			tfRecipientName_CreateRecipientPage().setText(
					hmAddRecipient.get("RecipientName"));

			tfRecipientId_CreateRecipientPage().setText(
					hmAddRecipient.get("RecipientId"));

			lstAccountType_CreateRecipientPage().selectByLabel(
					hmAddRecipient.get("AccountType"));

			tfAccountNumber_CreateRecipientPage().setText(
					hmAddRecipient.get("AccountNumber"));

			// Opens the full bank list and clicks its select button without entering any search
			// criteria.
			btnFullBankList_CreateRecipientPage().click();
			
			btnSelectBankNew_SearchFullBankListPage().waitForVisibility(Log.giAutomationLongTO);
			btnSelectBankNew_SearchFullBankListPage().click();

			core.libs.Platform.sleep(Log.giAutomationNormalTO);
			
			// The contact info box reappearing shows that the dialog is back on the create
			// recipient form.
			chkAddRecipientContactInfo_CreateRecipientPage().waitForVisibility(Log.giAutomationLongTO);
			
			// Any non-empty value, even "no", enters this block. The master list box is clicked
			// rather than checked, so its final state depends on its prior state.
			if (hmAddRecipient.get("SaveToRecipientList") != null
					&& !hmAddRecipient.get("SaveToRecipientList").isEmpty()) {
				
				chkSaveToMasterList_CreateRecipientPage().click();
				
				// Each payment type box is set only if it exists within the timeout, because the
				// set shown depends on the recipient kind. "yes" in any case checks it and any
				// other value unchecks it. A missing key makes equalsIgnoreCase throw
				// NullPointerException, which ends the flow in the catch.
				if(chkCCDPaymentType_CreateRecipient().exists(Log.giAutomationNormalTO)) {
					if (hmAddRecipient.get("SaveToReciCCD").equalsIgnoreCase("yes")) {
						chkCCDPaymentType_CreateRecipient().check();
					}
					else
					{
						chkCCDPaymentType_CreateRecipient().uncheck();
					}
				}
				
				if(chkPPDPaymentType_CreateRecipient().exists(Log.giAutomationNormalTO)) {
					if (hmAddRecipient.get("SaveToReciPPD").equalsIgnoreCase("yes")) {
						chkPPDPaymentType_CreateRecipient().check();
					}
					else
					{
						chkPPDPaymentType_CreateRecipient().uncheck();
					}
				}
				
				if(chkCTXPaymentType_CreateRecipient().exists(Log.giAutomationNormalTO)) {
					if (hmAddRecipient.get("SaveToReciCTX").equalsIgnoreCase("yes")) {
						chkCTXPaymentType_CreateRecipient().check();
					}
					else
					{
						chkCTXPaymentType_CreateRecipient().uncheck();
					}
				}
				
				if(chkIATDomPaymentType_CreateRecipient().exists(Log.giAutomationNormalTO)) {
					if (hmAddRecipient.get("SaveToReciIATDom").equalsIgnoreCase("yes")) {
						chkIATDomPaymentType_CreateRecipient().check();
					}
					else
					{
						chkIATDomPaymentType_CreateRecipient().uncheck();
					}
				}
				
			}
			
			// ContactInfo must be present, for the same null reason. After the box is checked,
			// each address field is filled only if it is visible, so hidden fields are skipped.
			if (hmAddRecipient.get("ContactInfo").equalsIgnoreCase("yes")) {
				chkAddRecipientContactInfo_CreateRecipientPage().check();

				if (lstRecipientCountry_CreateRecipientPage().isVisible()) {
					lstRecipientCountry_CreateRecipientPage().selectByLabel(
							hmAddRecipient.get("Country"));
				}

				if (tfRecipientAddress1_CreateRecipientPage().isVisible()) {
					tfRecipientAddress1_CreateRecipientPage().setText(
							hmAddRecipient.get("Address1"));
				}

				if (tfRecipientCity_CreateRecipientPage().isVisible()) {
					tfRecipientCity_CreateRecipientPage().setText(
							hmAddRecipient.get("City"));
				}

				if (lstRecipientState_CreateRecipientPage().isVisible()) {
					lstRecipientState_CreateRecipientPage().selectByLabel(
							hmAddRecipient.get("State"));
				}

				if (tfRecipientZipCode_CreateRecipientPage().isVisible()) {
					tfRecipientZipCode_CreateRecipientPage().setText(
							hmAddRecipient.get("ZipCode"));
				}
			}

			// The vendor billing number is filled whenever its field is visible, whatever
			// ContactInfo says.
			if (tfVendorBillingNumber_CreateRecipientPage().isVisible()) {
				tfVendorBillingNumber_CreateRecipientPage().setText(
						hmAddRecipient.get("VendorBillingNumber"));
			}
			
			btnContinue_CreateRecipientPage().click();
			btnSubmitRecipient_CreateSelectRecipientPage().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRecipient_CreateSelectRecipientPage().click();
			core.libs.Platform.sleep(Log.giAutomationNormalTO);
			// This is reached only on success; the catch does not switch back, so after a failure
			// the session stays in the recipient frame.
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {

			Log.errorHandler("Error occurred while creating a new recipient",
					e);
		}

	}

	/**
	 * The int argument is how many recipients to tick, taken from the top of the list.
	 */
	public static void selectExistingRecipientsUsingCount(int sNoOfRecipients) {

		try {

			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			core.libs.Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			tfRecipientSearchValue().waitForVisibility(Log.giAutomationMedTO);
			int iRecipientCount = tblExistingRecipientsRow_SelectrRecipient().countXpaths();
			System.out.println(iRecipientCount);

			// With 5 rows and a request for 3, ids 0, 1 and 2 are checked. A request for 6 logs an
			// error, then still clicks submit with nothing checked.
			if (iRecipientCount >= sNoOfRecipients) {
			
				for (int iCurrReci = 1; iCurrReci <= sNoOfRecipients; iCurrReci++) {
					chkSelectRecipient(iCurrReci - 1).check();
				}
				
			} else {
				
				Log.errorHandler("Error in selecting exisiting recipients. Less number of existing recipients are displayed than the number of recipient required to select.");
			}
				
			btnSubmitRecipient_CreateSelectRecipientPage().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRecipient_CreateSelectRecipientPage().click();
			core.libs.Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
						
		} catch (Exception e) {

			Log.errorHandler(
					"Error occured when selecting existing recipients from the Select Recipient Page",
					e);

		}

	}
	
	
	/**
	 * This overload selects recipients by name rather than by position.
	 */
	public static void selectExistingRecipientsUsingCount(List<String> sRecipients) {

		try {

			ACH_Advance_Payments.btnSelctExisting_CreateEditPaymentpage().click();
			core.libs.Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			
			listItemsPerPage().waitForVisibility(Log.giAutomationLongTO);			
			// Showing 100 rows per page lets names beyond the default page size be found; a name
			// past the 100th row is not on this page.
			listItemsPerPage().selectByLabel("100");//To display 100 records per page
			core.libs.Platform.sleep(Log.giAutomationPause2TO);
						
				// Names are checked in list order. An empty list submits with nothing selected,
				// and an unmatched name ends the flow in the catch if check fails.
				for (int i = 0; i < sRecipients.size(); i++) {
					
					String sRecipient = sRecipients.get(i);
					chkSelectRecipient(sRecipient).check();
								
				}
				
				
			btnSubmitRecipient_CreateSelectRecipientPage().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRecipient_CreateSelectRecipientPage().click();
			core.libs.Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToDefaultContent();
						
		} catch (Exception e) {

			// As in the other flows, a failure leaves the session inside the recipient frame.
			Log.errorHandler(
					"Error occured when selecting existing recipients from the Select Recipient Page",
					e);

		}

	}

}
