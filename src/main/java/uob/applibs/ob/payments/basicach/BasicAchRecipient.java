/*
 * Page-object locators and test flows for the ACH recipient screens: each static accessor returns
 * a new widget bound to an XPath or a prefixed locator ("id=", "name=", "link=", "xpath="), and
 * the flow methods chain these widgets into navigation, data entry and checks. The flows take
 * their test data from a String map, and some write to it: createRecipient stores a generated
 * recipientName, and editAndVerifyChangeRecipient later reads it back. Dialog flows switch into
 * the frame with OBCommon.switchToframe before touching dialog widgets and return with
 * OBCommon.switchToDefaultContent. searchBasicAchRecipient leaves the caller inside that frame,
 * and validateBasicAchRecipient is the step that leaves it. Most flows catch every exception and
 * report it through Log.errorHandler, and the boolean ones return false in that case.
 */
package uob.applibs.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;

/**
 * Holds only static members, so it is used without creating an instance. The public static String
 * fields are not final, so changing one at run time changes every flow below that reads it.
 */
public class BasicAchRecipient {
	/**
	 * List index passed as a string to selectByIndex for the country dropdown in
	 * createRecipientWithAllFields.
	 */
	public static String sIndex = "1";
	/**
	 * Compared case-insensitively with the RecipientType test value to choose the returned-check
	 * branch and the index-4 account type.
	 */
	public static String sRck = "rck";
	/**
	 * Compared case-insensitively with RecipientType to choose the business radio button and both
	 * business payment checkboxes.
	 */
	public static String sBusiness = "business";
	/**
	 * Index "2" is used for the recipient account type (non-rck case) and for the originating
	 * account in the template check.
	 */
	public static String sIndex2 = "2";
	/**
	 * Index "0" picks the first entry of the account currency list.
	 */
	public static String sIndex0 = "0";
	/**
	 * Index "4" is the account type chosen for the rck case, which createRecipientWithAllFields
	 * expects to be rejected with "Page Errors".
	 */
	public static String sIndex4 = "4";
	public static String sPartyListTable = "pmt3rdPartyList_table";
	public static int colDomestic = 2;
	/**
	 * Expected headline text, checked against stHeaderManageRecipient after the Manage Recipients
	 * page opens.
	 */
	public static final String sManageRecipients = "Manage Recipients";

	/**
	 * Each accessor builds a new widget on every call and never caches one, so every use of the
	 * widget goes back to its locator string.
	 */
	public static Link lnkCreateNewRecep() {
		return new Link("//*[@id='level3nav_a_2_2_0']");
	}

	public static Link lnkCreateCollectFromBus() {
		return new Link(".//*[@id='level3nav_a_2_4_1']");
	}

	public static Link lnkCreatePayBusTemp() {
		return new Link("//*[@id='level3nav_a_2_4_5']");
	}

	public static TextField tfRecipName() {
		return new TextField("//*[@id='thirdPartyName']");
	}

	public static CheckBox chkReturnedCheck() {
		// Received Returned Checks/RCK Entries
		return new CheckBox("//*[@id='achIndividualPmtType_3__selected']");
	}

	public static CheckBox chkRecipientType() {
		// Domestic
		return new CheckBox("//*[@id='isAchDomesticUsage']");
	}

	public static CheckBox chkCollectFromIndividual() {
		return new CheckBox("//*[@id='achIndividualPmtType_0__selected']");
	}

	public static TextField tfRecipientID() {
		return new TextField("//*[@id='achRecipientId']");
	}

	// Dropdown for Country
	public static ListBox lstCountry() {
		return new ListBox("//select[@id='achCountryCode']");
	}

	public static Image imgCheck() {
		// The path has no row index, so it matches the image in the second cell of every row of
		// the party list table.
		return new Image("//*[@id='pmt3rdPartyList_table']/tbody/tr/td[2]/img");
	}

	public static TextField tfAddress() {
		return new TextField("//*[@id='achStreetAddress1']");
	}

	public static TextField tfAddressLine2() {
		return new TextField("//*[@id='achStreetAddress2']");
	}

	public static TextField tfCity() {
		return new TextField("//*[@id='achCity']");
	}

	// Text field for state
	public static TextField tfState() {
		return new TextField("//*[@id='iatStateName']");
	}

	public static TextField tfZip() {
		return new TextField("//*[@id='achPostalCode']");
	}

	public static TextField tfPhone() {
		return new TextField(".//*[@id='achPhoneNumber']");
	}

	public static TextField tfEmail() {
		return new TextField("//*[@id='achEmail']");
	}

	// Recipients Account Type drop down
	public static ListBox lstRecpAccountType() {
		return new ListBox("//select[@id='achAccountType']");
	}

	public static ListBox lstAccountCurrency() {
		return new ListBox("//*[@id='achAccountCurrency_form_input']/select");
	}

	public static TextField tfAcctNo() {
		return new TextField("//*[@id='achAccountNumber']");
	}

	public static Button btnFullBankList() {
		return new Button("//*[@id='searchSubmitButtonAch_Link']");
	}

	public static Button btnSelectBank() {
		return new Button("//a[@id='submitButton_Link']/span");
	}

	/**
	 * btnSubmitRecip and btnSubmitRecp use the same previewsubmitButton_Link id as this button.
	 * When they are clicked after the preview step, they press whatever control carries that id on
	 * the page at that moment.
	 */
	public static Button btnPreviewRecipient() {
		return new Button("//*[@id='previewsubmitButton_Link']");
	}

	public static Button btnSubmitRecip() {
		return new Button("//*[@id='previewsubmitButton_Link']");
	}

	public static Button btnSearch() {
		return new Button("//*[@id='searchButton_Link']");
	}

	public static Button btnremoveSelectedBankID() {
		// Finds the Remove control by its visible text inside the primary bank selection block.
		// editRecipient clicks it before typing a new bank ID.
		return new Button("//div[@id='primarybankSelection_entry_info']//span[contains(text(),'Remove')]");
	}

	public static CheckBox chkCollectFromBusiness() {
		return new CheckBox("//*[@id='achBusinessPmtType_0__selected']");
	}
	
	public static CheckBox chkPayABusiness() {
		// Same locator as chkPayBusiness below, so both accessors return a widget for the same
		// checkbox.
		return new CheckBox("//*[@id='achBusinessPmtType_1__selected']");
	}
	
	public static CheckBox chkPayBusiness() {
		return new CheckBox("//*[@id='achBusinessPmtType_1__selected']");
	}

	public static ListBox lstSearchKey() {
		return new ListBox("//select[@id='searchKey']");
	}
	
	public static ListBox lstAchAccountType() {
		// The achAccountType select is also returned by lstRecpAccountType and lstAccountTypeRecp;
		// they differ only in the XPath form.
		return new ListBox("//select[@id='achAccountType']");
	}
	
	public static Link lnkCreateNew() {
		return new Link("//span[text()='Create New']");
	}
	
	public static Link lnkSelectExisting() {
		return new Link("//a[@id='addRcpntBtn_Link']");
	}
	
	public static Link lnkImportFile() {
		return new Link("//a[@id='importRcpntBtn_Link']");
	}
	
	public static Link lnkManageRecipients() {
		// Matches on the id prefix plus the exact link text 'Recipients', so the link is found
		// whatever trailing index the nav id has.
		return new Link("//a[contains(@id,'level3nav_a_2_0_') and text()='Recipients']");
	}
	
	public static Link lnkContinue() {
		return new Link("id=continuesubmitButton_Link");
	}
	
	public static Link lnkPreviewRecipient() {
		return new Link("id=previewsubmitButton_Link");
	}
	
	public static Link lnkSubmitRecipient() {
		return new Link("id=editprevsubmitButton_Link");
	}
	
	public static Link lnkAddAnotherRecipient() {
		// Absolute path from the html root; any change in the page layout above the link breaks
		// this locator.
		return new Link("xpath=html/body/div[1]/div[3]/div[2]/form/div[2]/div[3]/div/div/div/div/div[3]/div/div/a");
	}
	
	public static Link lnkCancelRecipient() {
		return new Link("//a[@id='cancelButton_Link']");
	}
	
	public static TextField tfRecipientName() {
		return new TextField("//input[@id='recipientName']");
	}
	
	public static TextField tfRecipientId() {
		return new TextField("//input[@id='recipientID']");
	}
	
	public static ListBox lstAccountType() {
		return new ListBox("//select[@id='accountType']");
	}
	
	public static ListBox lstAccountTypeRecp() {
		return new ListBox("//*[@id='achAccountType']");
	}
	
	public static ListBox lstItemCountSelector2() {
		return new ListBox("//select[@id='itemCountSelector2']");
	}
	
	public static ListBox lstItemCountSelector1() {
		return new ListBox("//select[@id='itemCountSelector1']");
	}
	
	public static TextField tfBankId() {
		return new TextField("id=bankId");
	}
	
	public static TextField tfAccountNumber() {
		return new TextField("id=accountNumber");
	}
	
	public static TextField tfSearchValue() {
		// The class test is an exact attribute comparison, so the element must carry 'searchValue
		// ' with the trailing space.
		return new TextField("//input[@id='searchValue' and @class='searchValue ']");
	}
	
	public static TextField tfThirdParty() {
		return new TextField("id=thirdPartyName");
	}
	
	public static TextField tfAchRecipientId() {
		return new TextField("id=achRecipientId");
	}

	public static TextField tfAchAccountNumber() {
		return new TextField("id=achAccountNumber");
	}
	
	public static TextField tfAchBankId() {
		return new TextField("id=achBankId");
	}
	
	public static CheckBox chkSave() {
		return new CheckBox("id=isSaveToMasterList");
	}
	
	public static CheckBox chkIsAchDomesticUsage() {
		return new CheckBox("//input[@id='isAchDomesticUsage']");
	}
	
	public static CheckBox chkPaymentType(String sPaymentType) {
		// Finds the label whose text equals sPaymentType exactly, climbs two levels and takes the
		// input in the first child div. The text is placed inside a single-quoted XPath literal,
		// so it must not contain a single quote.
		return new CheckBox("//label[text()='" + sPaymentType + "']/../../div[1]/input");
	}
	
	/**
	 * Row selectors are zero-based: chkRecipient(0) is rowSelected[0], the first row. The list
	 * page's tr positions are one-based, so editAndVerifyChangeRecipient pairs rowSelected[n] with
	 * tr[n+1].
	 */
	public static CheckBox chkRecipient(int i) {
		String id = i + "";
		return new CheckBox("name=rowSelected[" + id + "]");
	}
	
	public static Button btnAddRecipient() {
		return new Button("//a[@id='createNewButton_Link']");
	}
	
	public static Button btnContinueThirdParty() {
		return new Button("//a[@id='continuesubmitButton_Link']");
	}
	
	public static Button btnPreviewThirdParty() {
		return new Button("//a[@id='previewsubmitButton_Link']");
	}
	
	public static Button btnPreviewDeleteThirdParty() {
		return new Button("//a[@id='deletesubmitButton_Link']");
	}
	
	public static Button btnDeleteThirdParty() {
		return new Button("//a[@id='continueButton_Link']");
	}
	
	public static Button btnDone() {
		return new Button("id=submitButton_Link");
	}
	
	public static Button btnSelectAll() {
		return new Button("id=CheckRcp_Link");
	}
	
	public static Button btnSearchRecipient() {
		// Absolute path to the search button of the Select Existing dialog, so it depends on the
		// exact form layout.
		return new Button("xpath=html/body/div[1]/div[3]/div[2]/form/div[2]/div[1]/div[1]/div[4]/button");
	}
	
	public static Button btnSubmitRecipient() {
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static Button btnSubmitRecp() {
		return new Button("//*[@id='previewsubmitButton_Link']");
	}

	public static Button btnThirdPartySearch() {
		return new Button("id=searchButton_Link");
	}
	
	public static Button btnSaveAndContinue() {
		return new Button("//a[@id='submitButton_Link']");
	}
	
	public static Button btnAdvanceSearch() {
		return new Button("id=submitButton_Link");
	}
	
	public static Button btnNavigateFirstPage() {
		// The four paging buttons differ only in the last div index: 1 first, 2 previous, 5 next,
		// 6 last.
		return new Button("//table[@id='recipientlist']/div[5]/div[2]/div/div[2]/div[1]");
	}
	
	public static Button btnNavigatePreviousPage() {
		return new Button("//table[@id='recipientlist']/div[5]/div[2]/div/div[2]/div[2]");
	}
	
	public static Button btnNavigateNextPage() {
		return new Button("//table[@id='recipientlist']/div[5]/div[2]/div/div[2]/div[5]");
	}
	
	public static Button btnNavigateLastPage() {
		return new Button("//table[@id='recipientlist']/div[5]/div[2]/div/div[2]/div[6]");
	}
	
	public static Image imgRemoveRecipient() {
		// No row index, so the path matches the remove image in every row. validateCancelRecipient
		// relies on none being visible.
		return new Image("//table[@id='recipientlist_table']/tbody/tr/td[6]/a/img");
	}
	
	public static StaticText stRecipientName() {
		return new StaticText("//*[@id='selectFromTplist_table']/tbody/tr/td[2]");
	}
	
	public static Table tblRecipientList() {
		return new Table("//table[@id='recipientlist_table']");
	}
	
	public static StaticText stRecipientId() {
		// The stRecipientId, stBankId, stAccountNumber and stAccountType readers share one
		// absolute table path and differ only by column (td 3 to 6). The path has no row index, so
		// it covers the result rows as a whole.
		return new StaticText("xpath=html/body/div[1]/div[3]/div[2]/form/div[2]/div[3]/table/tbody/tr/td[3]");
	}
	
	public static StaticText stBankId() {
		return new StaticText("xpath=html/body/div[1]/div[3]/div[2]/form/div[2]/div[3]/table/tbody/tr/td[4]");
	}
	
	public static StaticText stNoInformation() {
		// Same table path with no column index. validateBasicAchRecipient reads it to spot the "No
		// Information to Display" message before reading any column.
		return new StaticText("xpath=html/body/div[1]/div[3]/div[2]/form/div[2]/div[3]/table/tbody/tr/td");
	}
	
	public static StaticText stAccountNumber() {
		return new StaticText("xpath=html/body/div[1]/div[3]/div[2]/form/div[2]/div[3]/table/tbody/tr/td[5]");
	}
	
	public static StaticText stAccountType() {
		return new StaticText("xpath=html/body/div[1]/div[3]/div[2]/form/div[2]/div[3]/table/tbody/tr/td[6]");
	}
	
	public static StaticText stRecName() {
		return new StaticText("//*[@id='selectFromTplist_table']/tbody/tr[1]/td[2]");
	}
	
	public static StaticText stConfirmDelete() {
		return new StaticText("//div[@class='confirmText']");
	}
	
	public static StaticText stManageRecipientMessage() {
		return new StaticText("//section[@id='messagepanel']/ol");
	}
	
	public static StaticText stHeaderManageRecipient() {
		return new StaticText("//div[@id='CBPageHeadline']");
	}
	
	public static Link lnkRecName(String ID) {
		// "link=" finds the anchor by its text, so the recipient name itself is the locator.
		// lnkExistingRecName below builds the same locator.
		return new Link("link=" + ID);
	}
	
	public static StaticText stExistingRecName(int i) {
		// Row i is one-based and the path is anchored at any tbody, so it reads the first div of
		// the first cell of row i in whichever table matches first.
		return new StaticText("//tbody/tr[" + i + "]/td[1]/div[1]");
	}
	
	public static Link lnkExistingRecName(String ID) {
		return new Link("link=" + ID);
	}
	
	public static Link lnkRecipientName(String sRecipName) {
		// Uses contains(), so a name that is a prefix of another recipient name also matches that
		// other row.
		return new Link("//table[@id='recipientlist_table']//a[contains(text(),'" + sRecipName + "')]");
	}
	
	public static Link lnkExitBankSearch() {
		return new Link("//a[contains(text(),'Exit Bank Search')]");
	}
	
	public static RadioButton rbSelectFromList() {
        return new RadioButton("//div[div[span[contains(text(),'Select from list')]]]/div/input");
    }
	
	public static RadioButton rbEnterBankInformation() {
        return new RadioButton("//span[contains(text(),'Enter bank information')]/../../div[1]/input");
    }
	
	public static RadioButton rbIndividual() {
        return new RadioButton("//input[@id='achRecipientType_Individual']");
    }
	
	public static CheckBox chkPayAnIndividual() {
        return new CheckBox("//*[@id='achIndividualPmtType_5__selected']");
    }
	
	public static RadioButton rbBusiness() {
        return new RadioButton("//input[@id='achRecipientType_Business']");
    }
	
	 /**
	  * Checks only the first row (rowSelected[0]) of the Select Existing dialog. If that row is
	  * absent, it closes the dialog and creates a recipient from hmRecipientData instead.
	  */
	 public static void selectOrCreateRecipient(Map<String, String> hmRecipientData){
		try {			
			//Click on Select Existing button.
			lnkSelectExisting().click();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();			
			
			// Wait for the Select All and Done button
			btnSelectAll().waitForVisibility(Log.giAutomationLongTO);
			btnDone().waitForVisibility(Log.giAutomationLongTO);

			// Verify Select Checkbox is available
			if (chkRecipient(0).isVisible()) {
				// Select the Checkbox
				chkRecipient(0).check();
				// Click the Done Button
				btnDone().click();
				// switch to default content
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationNormalTO);
			} 
			else {
				// Done is clicked even when the list is empty, so the dialog closes and the
				// default content is back before createRecipient clicks Create New on the main
				// page.
				btnDone().click();
				OBCommon.switchToDefaultContent();
				Platform.sleep(Log.giAutomationNormalTO);
				//Now call the createRecipient function to create a new recipient
				createRecipient(hmRecipientData);
			}
			
		} catch (Exception e) {
			// Any failure, including a missing widget, is logged here and not thrown, so the
			// caller carries on.
			Log.errorHandler("exception occured in selectOrCreateRecipient", e);
		}
    }
	 
	 /**
	  * Same decision as selectOrCreateRecipient, but Select All takes every listed row rather than
	  * the first.
	  */
	 public static void selectAllOrCreateRecipient(Map<String, String> hmRecipientData){
		try {			
			//Click on Select Existing button.
			lnkSelectExisting().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationNormalTO);
			
			// Wait for the Select All and Done button.
			btnSelectAll().waitForVisibility(Log.giAutomationLongTO);
			btnDone().waitForVisibility(Log.giAutomationLongTO);

			//Verify Select Checkbox is available
			if (chkRecipient(0).isVisible()) {	
				//Click on the Select All button
				btnSelectAll().click();				
				//Click the Done Button
				btnDone().click();
				OBCommon.switchToDefaultContent();
			} 
			else {
				// Closes the empty dialog and returns to the default content so createRecipient
				// starts from the main page.
				btnDone().click();
				OBCommon.switchToDefaultContent();				
				//Now call the createRecipient function to create a new recipient
				createRecipient(hmRecipientData);
			}
			
		} catch (Exception e) {
			Log.errorHandler("exception occured in selectAllOrCreateRecipient", e);
		}
    }
	 
    /**
     * Fills one recipient row in the Create New frame and submits it. hmRecipientData needs the
     * keys saveRecipient (when the save checkbox is present) and addAnother. If either is missing,
     * get returns null, equals throws, the catch logs it and the submit is skipped. recipientName
     * always ends up stored in the map, and editAndVerifyChangeRecipient reads it back from there.
     */
    public static void createRecipient(Map<String, String> hmRecipientData){
		try {
			
			//Click on the Create New link
			lnkCreateNew().click();
			Platform.sleep(Log.giAutomationPause2TO);
			OBCommon.switchToframe();
			
			// Wait for the Recipient name and ID fields.
			tfRecipientId().waitForVisibility(Log.giAutomationLongTO);
			tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			tfRecipientId().waitForVisibility(Log.giAutomationLongTO);
			
			// check whether the the data is available or not, if yes we need to enter the data in the text fields.
			if (hmRecipientData.containsKey("recipientName")) {
				// Check if the data is null or empty
				if (hmRecipientData.get("recipientName") == null || hmRecipientData.get("recipientName").trim().equals("")) {
					// A blank or null name is replaced in the map, so later steps and callers see
					// the generated value and not the blank one.
					hmRecipientData.put("recipientName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
				}
				tfRecipientName().setText(hmRecipientData.get("recipientName"));
			}			
			else{
				// When the key is absent, a random name is generated, stored in the map and typed.
				hmRecipientData.put("recipientName", Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
				tfRecipientName().setText(hmRecipientData.get("recipientName"));
			}
			
			// check whether the the data is available or not, if yes we need to enter the data in the text fields.
			if (hmRecipientData.containsKey("recipientId")) {
				// Check if the data is null or empty
				if (hmRecipientData.get("recipientId") == null || hmRecipientData.get("recipientId").trim().equals("")) {
					// Unlike the name, a blank recipientId is generated with iMinChars passed as
					// both arguments to genAlpha.
					hmRecipientData.put("recipientId", 	Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
				}
				tfRecipientId().setText(hmRecipientData.get("recipientId"));
			}			
			else{
				// With no recipientId key, the random ID is typed but not stored in the map, so
				// callers cannot read it afterwards.
				tfRecipientId().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
			}
			
			// Select the Account type from the dropdown
			if((!"".equals(hmRecipientData.get("accountType"))) && (hmRecipientData.get("accountType") != null))
			{
				// The map value is used as a list index, for example "2" picks the third option.
				lstAccountType().selectByIndex(hmRecipientData.get("accountType"));
			}
			
			// Enter the BankId
			if((!"".equals(hmRecipientData.get("bankId"))) && (hmRecipientData.get("bankId") != null))
			{
				tfBankId().setText(hmRecipientData.get("bankId"));
			}
			// Enter the Account Number
			if((!"".equals(hmRecipientData.get("accountNumber"))) && (hmRecipientData.get("accountNumber") != null))
			{
				tfAccountNumber().setText(hmRecipientData.get("accountNumber"));
			}
			
			// Validate the checkbox value to check or uncheck the save recipient checkbox
			if (chkSave().isElementPresent()) {
				// Only the exact value "Y" checks the box; any other value unchecks it.
				if (hmRecipientData.get("saveRecipient").equals("Y")) {
					chkSave().check();
				} else {
					chkSave().uncheck();
				}
			}
			
			// Validate whether we need to click on the "Add Another Recipient".. Here we can have more than one recipient also.
			if(hmRecipientData.get("addAnother").equals("Y")){				
				// Fills a second row in the same form before the one submit below, so both rows
				// are sent together.
				addAnotherRecipient(hmRecipientData);
			}
			
			// After entering all the data, now we need to click on the submit button.
			btnSubmitRecipient().click();
			Platform.sleep(Log.giAutomationNormalTO);
			
			//switch to default content
			OBCommon.switchToDefaultContent();
			
		} catch (Exception e) {
			Log.errorHandler("exception occured in createRecipient", e);
		}
    }
	
    /**
     * Opens Select Existing, picks the search column and runs the search, then leaves the driver
     * inside the dialog frame. validateBasicAchRecipient is the matching next step that reads the
     * result and closes the dialog.
     */
    public static void searchBasicAchRecipient(String sKey,String sValue){
		try {
			
			//Click on Select Existing button.
			lnkSelectExisting().click();
			//Switch to frame object of the created recipient page.
			OBCommon.switchToframe();
			//Wait for the select existing to be appeared
			Platform.sleep(Log.giAutomationMedTO);
			//remove spaces from the key
			sKey=sKey.replaceAll("\\s", "");
			
			switch (RecipientSearch.valueOf(sKey)) {
				case RecipientID: lstSearchKey().selectByLabel("Recipient ID");break;
				case BankID : lstSearchKey().selectByLabel("Bank ID");break;
				case AccountNumber: lstSearchKey().selectByLabel("Account Number");break;
				case RecipientName: lstSearchKey().selectByLabel("Recipient Name");break;
				case AccountType:lstSearchKey().selectByLabel("Account Type");break;
				default: break;
			}
			
			// Typed after the key is chosen, so the search runs on the selected column.
			tfSearchValue().setText(sValue);
			btnSearchRecipient().click();
			
			Platform.sleep(Log.giAutomationShortTO);
			
			
		} catch (Exception e) {
			Log.errorHandler("error occured in searchBasicAchRecipient", e);
		}
    }
    
    /**
     * Checks the search result left by searchBasicAchRecipient for the same key. It then clicks
     * Done, returns to the default content and waits for the Import File link.
     */
    @SuppressWarnings("incomplete-switch")
	public static void validateBasicAchRecipient(String sKey,String sValue){
    	// This wait is outside the try, so an exception from it goes to the caller and is not
    	// logged here.
    	btnDone().waitForExistence(Log.giAutomationShortTO);
    	try {
    		
    		// Any '*' in the value drops the last character. For example, "ACC123*" becomes
    		// "ACC123" before the comparison.
    		if(sValue.indexOf("*")!=-1)
    			sValue=sValue.substring(0, sValue.length()-1);
    		//remove spaces from the key
			sKey=sKey.replaceAll("\\s", "");
			
			System.out.println(sKey);
			// When the empty-result message is present, that message is verified and no column is
			// compared.
			if(stNoInformation().getText().indexOf("No Information to Display")!=-1)
				Log.altVerify("No Information to Display", stNoInformation().getText(),false);
			else{			
				// Each key maps to one result column: RecipientID td[3], BankID td[4],
				// AccountNumber td[5], AccountType td[6]. RecipientName reads from the
				// selectFromTplist table.
				switch (RecipientSearch.valueOf(sKey)) {
				case RecipientID: Log.logScriptInfo(stRecipientId().getText());Log.altVerify(sValue, stRecipientId().getText(),false); break;
				case BankID :  Log.logScriptInfo(stBankId().getText());	Log.altVerify(sValue, stBankId().getText(),false);break;
				case AccountNumber:  Log.logScriptInfo(stAccountNumber().getText());Log.altVerify(sValue, stAccountNumber().getText(),false);break;
				case RecipientName: Log.logScriptInfo(stRecipientName().getText());Log.altVerify(sValue, stRecipientName().getText(),false);break;
				case AccountType: Log.logScriptInfo(stAccountType().getText());	Log.altVerify(sValue, stAccountType().getText(),false);break;
				default:  break;
				}
				
					
			}
			
			//Exit the current page.
			btnDone().click();
			OBCommon.switchToDefaultContent();
			lnkImportFile().waitForVisibility(Log.giAutomationShortTO);
					
		} catch (Exception e) {
			Log.errorHandler("error occured in searchAndValidateBasicAchRecipient", e);
		}
    }
    
    /**
     * Goes to Payments, then Manage Recipients, and filters the list by hmRecipientData's
     * recipientName. editThirdParty, deleteThirdParty and validateRecipient call it when the
     * recipient link is not already on screen.
     */
    public static void searchThirdParty(Map<String, String> hmRecipientData, boolean isPresent){
		BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
		// Hovers over Payments before clicking it.
		BasicAchPayment.lnkPayments().mouseOver();
		BasicAchPayment.lnkPayments().click();
		Platform.sleep(5);	
		lnkManageRecipients().click();		
		tfThirdParty().waitForVisibility(Log.giAutomationLongTO);
		Log.logScriptInfo(hmRecipientData.get("recipientName"));
		tfThirdParty().setText(hmRecipientData.get("recipientName"));
		btnThirdPartySearch().click();		
		Platform.sleep(Log.giAutomationNormalTO);	
    }
    
    public static boolean addThirdParty(Map<String, String> hmRecipientData){
    	try {
    		// The expected message is built before any navigation. For example, recipientName
    		// "Acme" gives "The Recipient Acme is successfully created".
    		String sSucessMsg = "The Recipient " + hmRecipientData.get("recipientName") + " is successfully created";
    		BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);
    		BasicAchPayment.lnkPayments().mouseOver();
    		BasicAchPayment.lnkPayments().click();
    		Platform.sleep(5);	
    		lnkManageRecipients().click();
    		
    		//Accept Disclaimer if any
    		SAMCommon.lnkAccept().waitForVisibility(Log.giAutomationLongTO);			
			// Waits for the Accept link first, so this step expects a disclaimer to appear each
			// time Manage Recipients opens.
			SAMCommon.acceptDisclaimer();
    		
    		//Waiting for the Add New Recipient Button 
			btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);			
			Log.altVerify(sManageRecipients, stHeaderManageRecipient().getText(),false);
			
			//Click on Create New Recipient Button
			btnAddRecipient().click();	
			//Waiting for the Select Recipient Screen to be loaded	
			tfThirdParty().waitForVisibility(Log.giAutomationLongTO);		
			//Mark condition for Domestic
			chkIsAchDomesticUsage().check();
			//Enter recipient and continue
			tfThirdParty().setText(hmRecipientData.get("recipientName"));
			btnContinueThirdParty().click();			
			//Verify the Create Recipient Screen
			Log.altVerify("Create Recipient", stHeaderManageRecipient().getText(),false);
			
			//Mark Create Recipient is Business
			if(hmRecipientData.get("isBusiness").equalsIgnoreCase("Y")){
				rbBusiness().click();
				Platform.sleep(Log.giAutomationPause1TO);
			}
			//Mark Payment Types
			String sPaymentType = hmRecipientData.get("paymentType");
			//Check could be multiple
			String[] sPmt = sPaymentType.split("#");
			for(int k=0;k<sPmt.length;k++)
				chkPaymentType(sPmt[k]).check();
			
			//Enter Recipient Id
			tfAchRecipientId().setText(hmRecipientData.get("recipientId"));
			//Select Account Type and enter value
			lstAchAccountType().selectByIndex("2");
			tfAchAccountNumber().setText(hmRecipientData.get("accountNumber"));
			//Enter Bank Information
			rbEnterBankInformation().click();
			Platform.sleep(Log.giAutomationPause2TO);
			tfAchBankId().waitForVisibility(Log.giAutomationMedTO);	
			tfAchBankId().setText(hmRecipientData.get("bankId"));
			
			//Submit
			btnPreviewThirdParty().click();
			Platform.sleep(Log.giAutomationNormalTO);
			// Two clicks: btnPreviewThirdParty opens the preview, then lnkPreviewRecipient presses
			// the control carrying previewsubmitButton_Link on the preview page.
			lnkPreviewRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// validate
			stManageRecipientMessage().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(sSucessMsg, stManageRecipientMessage().getText(),false);
			
			// True means every step ran without an exception; false is returned after any
			// exception is logged.
			return true;
		} catch (Exception e) {
			Log.errorHandler("exception occured in addThirdParty",e);
			return false;
		}
    }
    
    /**
     * Opens an existing recipient by name, changes only its account number, submits, and compares
     * the success message. It searches first when the name link is not on the current page.
     */
    public static boolean editThirdParty(Map<String, String> hmEditRecipientData){ 	
    	try {
    		String sSucessMsg = "The Recipient " + hmEditRecipientData.get("recipientName") + " is successfully modified";
    		if(!lnkExistingRecName(hmEditRecipientData.get("recipientName")).isVisible()){
    			searchThirdParty(hmEditRecipientData, true);
    		}
    		
    		// The recipient name is passed as it is to Browser.click.
    		Browser.click(hmEditRecipientData.get("recipientName"));
    		tfThirdParty().waitForVisibility(Log.giAutomationLongTO);
    		btnContinueThirdParty().click();    	
    		
    		//Validate Edit Recipient Title
    		Log.altVerify("Edit US Payment Recipient", stHeaderManageRecipient().getText(),false);
			
			//Update Account Number
			tfAchRecipientId().waitForVisibility(Log.giAutomationLongTO);
			tfAchAccountNumber().setText(hmEditRecipientData.get("accountNumber"));
			btnPreviewThirdParty().click();
			// The edit flow submits through editprevsubmitButton_Link, not the
			// previewsubmitButton_Link used when creating.
			lnkSubmitRecipient().click();
			Platform.sleep(Log.giAutomationPause2TO);		
			Log.altVerify(sSucessMsg, stManageRecipientMessage().getText(),false);
			return true;
		} catch (Exception e) {
			Log.errorHandler("exception occured in editThirdParty",e);
			return false;
		}
    }
    
    /**
     * Opens the recipient by name, asks to delete it, and confirms inside the confirmation frame.
     * It returns true once the confirm click runs, without reading any result message.
     */
    public static boolean deleteThirdParty(Map<String, String> hmEditRecipientData){ 	
    	try {
    		String sSucessMsg = "The Recipient " + hmEditRecipientData.get("recipientName") + " is successfully deleted.";
    		if(!lnkExistingRecName(hmEditRecipientData.get("recipientName")).isVisible()){
    			searchThirdParty(hmEditRecipientData, true);
    		}
    		
    		Browser.click(hmEditRecipientData.get("recipientName"));
    		tfThirdParty().waitForVisibility(Log.giAutomationLongTO);
    		btnPreviewDeleteThirdParty().click();
    		
    		//Wait for the confirmation message
    		btnDeleteThirdParty().waitForVisibility(Log.giAutomationLongTO);	
    		btnDeleteThirdParty().waitForVisibility(Log.giAutomationLongTO);	
    		// The two waits above run before the frame switch; only the final click on the confirm
    		// button happens inside the frame.
    		OBCommon.switchToframe();
    		Platform.sleep(5);
    		btnDeleteThirdParty().click();
 
    		OBCommon.switchToDefaultContent();
    		Platform.sleep(Log.giAutomationPause2TO);
			return true;
		} catch (Exception e) {
			Log.errorHandler("exception occured in deleteThirdParty",e);
			return false;
		}
    }
    
    /**
     * Scans rows 1 to 9 of the list for a first-cell text equal to sExistingRecName after
     * trimming, and edits only the first match. If no row matches, the method returns without any
     * edit or error.
     */
    public static void editRecipient(String sExistingRecName,Map<String, String> hmEditRecipientData){
		try {
			
			for(int i=1;i<10;i++){
				if(sExistingRecName.equals(stExistingRecName(i).getText().trim())){
					lnkExistingRecName(sExistingRecName).click();										
					Platform.sleep(Log.giAutomationShortTO);
					//Switch to frame object of the created recipient page.
					OBCommon.switchToframe();
					tfRecipientName().setText(hmEditRecipientData.get("recipientName"));
					tfRecipientId().setText(hmEditRecipientData.get("recipientId"));
									
					
					lstAccountType().selectByIndex(hmEditRecipientData.get("accountType"));
					// The bank already selected is removed first, and the code waits for tfBankId
					// to appear before typing the new bank ID.
					btnremoveSelectedBankID().click();
					tfBankId().waitForVisibility(Log.giAutomationShortTO);	
					tfBankId().setText(hmEditRecipientData.get("bankId"));
					tfAccountNumber().setText(hmEditRecipientData.get("accountNumber"));
					
					// Any value other than exactly "N", including a missing key, checks Save.
					if (!"N".equals(hmEditRecipientData.get("saveRecipient"))) {				
						chkSave().check();
					} else {
						chkSave().uncheck();
					}
					//click on save and continue
					btnSaveAndContinue().click();
					Platform.sleep(Log.giAutomationShortTO);
					
					btnSaveAndContinue().waitForVisibility(Log.giAutomationLongTO);
					btnSaveAndContinue().click();
					Platform.sleep(Log.giAutomationShortTO);
					
					OBCommon.switchToDefaultContent();
					// Stops after the first match so the remaining rows are not checked.
					break;
				}
			}								
			
		} catch (Exception e) {
			Log.errorHandler("exception occured in createRecipient", e);
		}
    }
    
    /**
     * Adds a second row inside the Create New frame opened by createRecipient. It does no frame
     * switch and no submit of its own, so createRecipient's submit sends both rows.
     */
    public static void addAnotherRecipient(Map<String, String> hmRecipientData){
		try {
			
			// Click on the "+Add Another Recipient" link.
			lnkAddAnotherRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			
			// Wait for the Recipient name and ID fields and the Save to master list checkbox.
			tfRecipientId().waitForVisibility(Log.giAutomationLongTO);
			tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			chkSave().waitForVisibility(Log.giAutomationLongTO);
			
			// Enter the recipient name and ID.
			tfRecipientName().setText(hmRecipientData.get("recipientName") + "1");					
			tfRecipientId().setText(hmRecipientData.get("recipientId"));

			// Select the Account type from the dropdown
			lstAccountType().select(hmRecipientData.get("accountType"));
			
			// Enter the BankId
			tfBankId().setText(hmRecipientData.get("bankId"));
			
			// Enter the Account Number
			tfAccountNumber().setText(hmRecipientData.get("accountNumber"));
			
			// Validate the checkbox value to check or uncheck the save recipient checkbox
			if (!"N".equals(hmRecipientData.get("saveRecipient"))) {				
				chkSave().check();
			} else {
				chkSave().uncheck();
			}
			
		} catch (Exception e) {
			// The error is logged and not rethrown, so createRecipient continues and submits.
			Log.errorHandler("exception occured in createRecipient", e);
		}
    }
    
    /**
     * The constant names are the search-key labels with their spaces removed, as stripped in
     * searchBasicAchRecipient and validateBasicAchRecipient.
     */
    public enum RecipientSearch {RecipientID,BankID,AccountNumber,RecipientName,AccountType   };
       
    
    /*
     * This method is validation after editing a recipient from review transfer page
     * Here if recipient doesnot exist it creates with random alphabets
     */
    public static void editAndVerifyChangeRecipient(Map<String, String> hmTemplateData, Map<String, String> hmRecipientData){    					
		// The new name is generated before navigation and later checked as visible text on the
		// page.
		try {			
			String sRecName="";
			String sNewRec = Randomize.genAlpha(ACH_Basic_Common.iMinChars,	ACH_Basic_Common.iMaxChars);
			
			//Navigate to the payments
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationLongTO);			
			// The hover over Payments is done only when the configured engine name equals
			// "webdriver", ignoring case.
			if (Log.gsAutomationTestEngine.toLowerCase().equals(
					("WEBDRIVER").toLowerCase())) {
					BasicAchPayment.lnkPayments().mouseOver();
			}			
			// The template's paymentType value is passed to Browser.click to open that payment
			// screen.
			Browser.click(hmTemplateData.get("paymentType"));				
			SAMCommon.acceptDisclaimer();
			
			//Add existing recipient
			lnkSelectExisting().waitForVisibility(Log.giAutomationLongTO);
			btnDone().waitForVisibility(Log.giAutomationLongTO);
			lnkSelectExisting().click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationNormalTO);
			// Verify Select Checkbox is available
			if (chkRecipient(Integer.parseInt(hmTemplateData.get("RecipNo"))).isVisible()) {
				sRecName = new StaticText("//*[@id='selectFromTplist_table']/tbody/tr[" + (Integer.parseInt(hmTemplateData.get("RecipNo")) + 1) + "]/td[2]").getText();
				//Click on checkbox				
				chkRecipient(Integer.parseInt(hmTemplateData.get("RecipNo"))).click();
				btnDone().click();
				OBCommon.switchToDefaultContent();	
				Platform.sleep(Log.giAutomationShortTO);
			} 
			else {
				btnDone().click();
				OBCommon.switchToDefaultContent();			
				Platform.sleep(Log.giAutomationShortTO);
				// createRecipient stores recipientName in the map even when it generates it, so
				// reading the name back below gives the name that was typed.
				createRecipient(hmRecipientData);
				sRecName = hmRecipientData.get("recipientName");
			}
			
			// Waiting for both template buttons confirms the main form is back before the
			// recipient link is clicked.
			BasicAchTemplate.btnSavePartial().waitForVisibility(Log.giAutomationMedTO);
			BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);
			
			//click and edit the recipient
			lnkRecipientName(sRecName).click();
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationNormalTO);
			tfRecipientName().waitForVisibility(Log.giAutomationPause2TO);
			btnSaveAndContinue().waitForVisibility(Log.giAutomationPause2TO);
			tfRecipientName().setText(sNewRec);
			// Save and Continue moves to the review step, and Submit confirms it. Both run inside
			// the frame before switching back.
			btnSaveAndContinue().click();
			btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
			btnSubmitRecipient().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);
			
			BasicAchTemplate.btnSavePartial().waitForVisibility(Log.giAutomationMedTO);
			BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);
			
			// Passes only if the new random name shows on the page after the edit.
			Browser.validateTextExists(sNewRec, Log.giAutomationMedTO, true);
				
		} catch (Exception e) {
			Log.errorHandler("Error in editAndVerifyChangeRecipient() method",e);
		}
    }  
    
    /**
     * Opens Manage Recipients from the current page, accepts the disclaimer and checks the
     * headline. hmRecipientData is not read.
     */
    public static boolean validateThirdParty(Map<String, String> hmRecipientData){
    	try {
    		// Click Manage Reccipient link    		
			lnkManageRecipients().click();
			//Accept Disclaimer if any
			SAMCommon.lnkAccept().waitForVisibility(Log.giAutomationLongTO);			
			SAMCommon.acceptDisclaimer();
			//Waiting for the Add New Recipient Button 
			btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);			
			Log.altVerify(sManageRecipients, stHeaderManageRecipient().getText(),false);

			return true;
		} catch (Exception e) {
			Log.errorHandler("exception occured in addThirdParty",e);
			return false;
		}
    }
    
    /**
     * isPresent is the expected visibility: true checks that the recipient link is shown, false
     * checks that it is not.
     */
    public static boolean validateRecipient(Map<String, String> hmRecipientData, boolean isPresent){  	
    	try {    		
    		//Navigate to the payments
    		UOBAchPayments.lnkPayment().mouseOver();
			UOBAchPayments.lnkPayment().click();
			//Click Manage Reccipient link    		
			lnkManageRecipients().click();
			//Accept Disclaimer if any
			SAMCommon.lnkAccept().waitForVisibility(Log.giAutomationLongTO);
			
			// Waits for the Accept link, then accepts only if it is visible.
			if(SAMCommon.lnkAccept().isVisible())
				SAMCommon.acceptDisclaimer();
			
			//Check for the recipient
			if(!lnkExistingRecName(hmRecipientData.get("recipientName")).isVisible())
				searchThirdParty(hmRecipientData, true);
			
			//Verify the status of the Recipient
			lnkExistingRecName(hmRecipientData.get("recipientName")).verifyVisible(isPresent);
			return true;
		} catch (Exception e) {
			Log.errorHandler("exception occured in addThirdParty",e);
			return false;
		}
    }
    
	/**
	 * Opens Create New, cancels it, and checks that no recipient row with a remove image is
	 * visible.
	 */
	public static boolean validateCancelRecipient(){  	
		try {  
			// Click Create New link    		
			lnkCreateNew().click();			
			Platform.sleep(Log.giAutomationShortTO);
			//Switch to frame
			OBCommon.switchToframe();			
			//Cancel the recipient
			lnkCancelRecipient().waitForVisibility(Log.giAutomationLongTO);
			lnkCancelRecipient().click();
			imgRemoveRecipient().verifyVisible(false);
			
			return true;
		} catch (Exception e) {
			Log.errorHandler("exception occured in validateCancelRecipient",e);
			return false;
		}
    }
	
	/**
	 * Fills every field of the domestic create form. The map keys are capitalised differently from
	 * the other flows (RecipientName, RecpID, Recp...). RecipientType must be present, or the
	 * first equalsIgnoreCase throws and the catch logs it. "rck" is a negative case that expects
	 * the preview to fail; any other type expects a successful submit.
	 */
	public static void createRecipientWithAllFields(Map<String, String> hmRecipientData){   
		try {
			
			// Wait for the Recipient name field
			tfRecipName().waitForVisibility(Log.giAutomationShortTO);
			tfRecipName().setText(hmRecipientData.get("RecipientName"));

			// Wait for the Domestic Recipient Type field
			chkRecipientType().waitForVisibility(Log.giAutomationShortTO);
			chkRecipientType().check();
			btnContinueThirdParty().click();
			
			// Select the Payment Type fields
			System.out.println("type........."+ hmRecipientData.get("RecipientType"));
			// Three branches: rck checks Returned Checks, business picks the business radio and
			// checks both business payment types, and anything else checks Collect From
			// Individual.
			if (hmRecipientData.get("RecipientType").equalsIgnoreCase(sRck)) {
				System.out.println("inside if.........");
				chkReturnedCheck().waitForVisibility(Log.giAutomationLongTO);
				chkReturnedCheck().check();
				System.out.println("after check.........");
			} else if (hmRecipientData.get("RecipientType").equalsIgnoreCase(sBusiness)) {
				rbBusiness().click();
				chkCollectFromBusiness().check();
				chkPayBusiness().check();
			} else {
				chkCollectFromIndividual().waitForVisibility(Log.giAutomationShortTO);
				chkCollectFromIndividual().check();
			}

			// Enter the Recipient ID
			tfRecipientID().setText(hmRecipientData.get("RecpID"));

			lstCountry().selectByIndex(sIndex);

			// Enter the Address Line1
			tfAddress().setText(hmRecipientData.get("RecpAddress"));

			// Enter the Address Line2
			tfAddressLine2().setText(hmRecipientData.get("RecpAddressLine2"));

			// Enter the City
			tfCity().setText(hmRecipientData.get("RecpCity"));

			// Wait for the State field
			tfState().waitForVisibility(Log.giAutomationShortTO);
			tfState().setText(hmRecipientData.get("RecpState"));

			// Enter the Zip
			tfZip().setText(hmRecipientData.get("RecpZip"));

			// Enter the Phone number
			tfPhone().setText(hmRecipientData.get("RecpPhone"));

			// Enter the Email
			tfEmail().setText(hmRecipientData.get("RecpEmail"));
			
			// The account type follows the same split: rck uses option 4, the others option 2.
			if ((hmRecipientData.get("RecipientType")).equalsIgnoreCase(sRck)) {
				lstAccountTypeRecp().waitForVisibility(Log.giAutomationShortTO);
				lstAccountTypeRecp().selectByIndex(sIndex4);
			} else {
				// Wait for the Recipant Account Type dropdown
				lstAccountTypeRecp().waitForVisibility(Log.giAutomationShortTO);
				lstAccountTypeRecp().selectByIndex(sIndex2);
			}

			// Enter the recipient account number
			tfAcctNo().setText(hmRecipientData.get("RecpAcctNo"));

			// Select the account Currency
			lstAccountCurrency().selectByIndex(sIndex0);

			// Click the Full Bank List button
			btnFullBankList().click();

			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationNormalTO);
			
			// Wait for the Full Bank List Page
			btnSelectBank().waitForVisibility(Log.giAutomationShortTO);
			btnSelectBank().click();

			OBCommon.switchToDefaultContent();
				
			// Wait for the preview button to be loaded.
			btnPreviewRecipient().waitForVisibility(Log.giAutomationShortTO);
			btnPreviewRecipient().click();
	
		    // For rck, finding "Page Errors" counts as a pass, because that account type must be
		    // refused for a collection payment.
		    if ((hmRecipientData.get("RecipientType")).equalsIgnoreCase(sRck)) {
		    	
				if (Browser.textExists("Page Errors")) {
					Log.logScriptInfo("Test Case passed "
							+ "loan Account Type cannot be selected for a Collection Payment");
				} else {
					Log.errorHandler("Test Case failed Recipients  created for loan Account Type");
				}
			} else {
	
				btnSubmitRecp().waitForVisibility(Log.giAutomationShortTO);
				btnSubmitRecp().click();
	
				// For other types, the submit is judged by the "Successful Submit" text on the
				// page.
				if (Browser.textExists("Successful Submit")) {
					Log.logScriptInfo("Test Case passed Recipients created");
				} else {
					Log.errorHandler("Test Case failed Recipients not created");
				}
			}
		} catch (Exception e) {
			Log.errorHandler("exception occured in createInternetRecipientWithAllFields", e);
		}
	}
	
	/**
	 * Fills the payment header, then compares the first name in the existing-recipient list with
	 * RecipientName, ignoring case. The effective date is filled from the "TempAct" key.
	 */
	public static void validateForPaymentTypeRecp(Map<String, String> hmRecipientData){   
		try {
			
			int index = 0;
			ArrayList listRecp = null;
			UOBAchPayments.tfCompEntDesc().setText(hmRecipientData.get("TransDesc"));			
			UOBAchPayments.lstOrigintngAcct().selectByIndex("2");	
			BasicAchPayment.tfEffectivedate().setText(hmRecipientData.get("TempAct"));
			
			BasicAchPayment.validateForAddExistingRecipient(hmRecipientData);
			// getColValuesFromTable returns the column's values, cast here to a raw ArrayList. An
			// empty list makes get(0) throw IndexOutOfBoundsException, which the catch logs.
			listRecp = (ArrayList) UOBTable.getColValuesFromTable("selectFromTplist_table", BasicAchPayment.colRecName);
			String sRecep = (String) listRecp.get(index);
			System.out.println("recipient name is "+sRecep);
			
			// Only the first row (index 0) is compared; a matching name in a later row does not
			// count.
			if (sRecep.equalsIgnoreCase(hmRecipientData.get("RecipientName"))){
				Log.logScriptInfo("Test Case passed   Recipients exist with the name");
			} else {
				Log.errorHandler("Test Case failed Recipients does not exist");
			}
		} catch (Exception e) {
			Log.errorHandler("exception occured in createInternetRecipientWithAllFields", e);
		}
	}
	
	/**
	 * The template version of the check above: fills the activation, template name, description
	 * and originating account (index "2"), then compares the first listed recipient name with
	 * RecipientName, ignoring case.
	 */
	public static void validateForPaymentTypeRecpTemp(Map<String, String> hmRecipientData){   
		try {
			
			int index = 0;
			ArrayList listRecp = null;

			BasicAchPayment.tfTemplateActivation().setText(hmRecipientData.get("TempAct"));	

			BasicAchPayment.tfTemplateName().setText(hmRecipientData.get("TempName"));
			UOBAchPayments.tfCompEntDesc().setText(hmRecipientData.get("TransDesc"));	
			UOBAchPayments.lstOrigintngAcct().selectByIndex(sIndex2);	
			
			BasicAchPayment.validateForAddExistingRecipient(hmRecipientData);
			listRecp = (ArrayList) UOBTable
					.getColValuesFromTable("selectFromTplist_table",
							BasicAchPayment.colRecName);
			// As above, an empty column list makes get(0) throw, and the catch logs it as a
			// validation error.
			String sRecep = (String) listRecp.get(index);
			if (sRecep.equalsIgnoreCase(hmRecipientData
					.get("RecipientName"))){
				Log.logScriptInfo("Test Case passed   Recipients exist with the name");
			} else {
				Log.errorHandler("Test Case failed Recipients does not exist");
			}
		} catch (Exception e) {
			Log.errorHandler("exception occured in validating recipient", e);
		}
	}
	
}
