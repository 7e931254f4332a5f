package uob.applibs.ob.payments.InternationalPayments;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;

/**
 * Page objects and steps for recipients of international ILV payments. Each accessor builds a new
 * widget on every call, so the locator is looked up again each time it is used.
 */
public class International_ILV_Recipients {

	// Input TestData labels
	public static String sRecipientName = "Recipient Name";
	public static String sRecipientNickname = "Recipient Nickname";
	public static String sBankID = "Bank ID";
	public static String sNoRecipientsSelected = "No Recipients Selected";

	/**
	 * Keys into the recipient test-data map. A value read with equalsIgnoreCase without a null
	 * check must be present.
	 */
	public static String sHmRecipientName = "RecipientName";
	public static String sHmCreateNickName = "CreateNickName";
	public static String sHmRecipientNickName = "RecipientNickName";
	public static String sHmRecipientAddress = "RecipientAddress";
	public static String sHmRecipientAddressLine2 = "RecipientAddressLine2";
	public static String sHmRecipientAddressLine3 = "RecipientAddressLine3";
	public static String sHmRecipientCountry = "RecipientCountry";
	public static String sHmRecipientCurrency = "RecipientCurrency";
	public static String sHmAccountType = "AccountType";
	public static String sHmAccountNumber = "AccountNumber";
	public static String sHmSelectFromList = "SelectFromList";
	public static String sHmSelectFromListOption = "SelectFromListOption";
	public static String sHmBankInfo = "BankInfo";
	public static String sHmBankIdType = "BankIdType";
	public static String sHmRecipientBankID = "RecipientBankID";
	public static String sHmBankName = "BankName";
	public static String sHmBankAddress = "BankAddress";
	public static String sHmBankAddressLine2 = "BankAddressLine2";
	public static String sHmBankAddressLine3 = "BankAddressLine3";
	public static String sHmOptions = "Options";
	public static String sHmNotificationType = "NotificationType";
	public static String sHmEmail = "Email";
	public static String sHmSMS = "SMS";
	public static String sHmMailCountry = "MailCountry";
	public static String sHmMailAddress = "MailAddress";
	public static String sHmMailAddress2 = "MailAddress2";
	public static String sHmMailAddress3 = "MailAddress3";
	public static String sHmCheckPageName = "CheckPageName";
	public static String sHmRecipientAdvising = "RecipientAdvising";
	public static String sHmUseNavigateToManageOrCreateRecipients = "UseNavigateToManageOrCreateRecipients";
	public static String sHmPaymentTabSectionLabel = "PaymentTabSectionLabel";
	public static String sHmPaymentTabSectionItemLabel = "PaymentTabSectionItemLabel";
	public static String sHmPaymentPurpose = "PaymentPurpose";
	public static String sHmRemittanceInfo = "RemittanceInfo";
	public static String sHmRemittanceInfoText = "RemittanceInfoText";

	public static Button btnCreateRecipient() {
		return new Button("//a[@id='bulkSubmitButton_Link']/span");
	}

	public static StaticText stCreateHeading() {
		return new StaticText("//*[@id='CBPageHeadline']/div[2]/h2");
	}

	/**
	 * Page Objects for Recipient Module of Manage Recipient
	 */

	public static Link lnkCreateRecpHelp() {
		// Takes the second overlayhelp link; the first one belongs to a different help item.
		return new Link("xpath=(//span[@id='overlayhelp']/a)[2]");
	}

	public static Link lnkRecipientName() {
		return new Link("id=addThirPartyButton0_Link");
	}

	public static StaticText stRecipientName() {
		return new StaticText(".//*[@id='ui-dialog-title-overlayContainerFrame']");
	}

	public static TextField tfRecipientName() {
		return new TextField("//input[@id='name']");
	}

	public static ListBox lstAccountType() {
		return new ListBox("//select[@id='accountType']");
	}

	/**
	 * function to get Payment Purpose List box for Remittance Information
	 *
	 * @param iRecipientNo the index of receiver for which the page object is to be
	 *                     fetched
	 *
	 * @return the page object for Payment Purpose Receiver Advice
	 */
	public static ListBox lstPaymentPurpose(int iRecipientNo) {
		// iRecipientNo is appended directly to the id, so 0 matches paymentPurpose0. These ids are
		// 0-based, unlike the lists in enterRecipientAmountInfo.
		return new ListBox("//select[@id='paymentPurpose" + iRecipientNo + "']");
	}

	/**
	 * function to get the Remittance Info Chechkbox
	 *
	 * @param iRecipientNo the index of receiver for which the page object is to be
	 *                     fetched
	 *
	 * @return the page object for RemittanceInfo for Receiver Advice
	 */
	public static CheckBox chkRemittanceInfo(int iRecipientNo) {
		return new CheckBox("id=showRemittanceInfo" + iRecipientNo);
	}

	/**
	 * function to get Remittance Info Text Box
	 *
	 * @param iRecipientNo the index of receiver for which the page object is to be
	 *                     fetched
	 *
	 * @return the page object for RemittanceInfo Text Box for Receiver Advice
	 */
	public static TextField tfRemittanceInfoText(int iRecipientNo) {
		// For example, iRecipientNo 0 gives the id formLineItems_0__receiverAdvice_content.
		return new TextField("id=formLineItems_" + iRecipientNo + "__receiverAdvice_content");
	}

	public static TextField tfAccountNumber() {
		return new TextField("//input[@id='accountNumber']");
	}

	public static Button btnSelectBank() {
		return new Button("//*[@id='submitButton_Link']/span");
	}

	public static Button btnSelectBank1() {
		// XPath positions start at 1, so [1] takes the first matching link on the page.
		return new Button("(//a[@id='submitButton0_Link'])[1]");
	}

	/**
	 * Button that opens the Full Bank List search
	 */
	public static Button btnFullBankList() {
		return new Button("css=#priBankSearchButton_Link > span");
	}

	public static Button btnSelectBankFullList() {
		return new Button("css=#submitButton0_Link > span");
	}

	/**
	 * Radio Button to enter bank information manually
	 */
	public static RadioButton rbEnterBankInfo() {
		return new RadioButton("//div[div[contains(.,'Enter bank information')]]/div/input");
	}

	public static TextField tfBankId() {
		return new TextField("//input[@id='bankIdentifier']");
	}

	public static TextField tfBankName() {
		return new TextField("//input[@id='bankName']");
	}

	public static CheckBox chkSaveToMasterList() {
		return new CheckBox("name=saveToList");
	}

	public static ListBox lstRecipientCountry() {
		return new ListBox("//select[@id='stateCountryField_countryCode']");
	}

	public static TextField tfRecipientAddress1() {
		return new TextField("//input[@id='address1']");
	}

	public static ListBox lstRecipientCountryCreateRecipient() {
		return new ListBox("//select[@id='recipientCountry']");
	}

	public static ListBox lstRecipientCurrencyCreateRecipient() {
		return new ListBox("//select[@id='recipientCurrency']");
	}

	public static TextField tfRecipientAddress(int iIndex) {
		return new TextField("//input[@id='address" + iIndex + "']");
	}

	public static TextField tfRecipientBankAddCreate(int iIndex) {
		return new TextField("//input[@id='bankAddress" + iIndex + "']");
	}

	public static ListBox lstNotificationType() {
		return new ListBox("id=notificationType");
	}

	public static ListBox lstNotificationTypeMail() {
		return new ListBox("id=notificationType_BNKRcpNotfMai");
	}

	public static ListBox lstCountry() {
		return new ListBox("name=notfCountry.countryCode");
	}

	public static TextField tfAddress1() {
		return new TextField("//input[@id='notfAddress1']");
	}

	public static TextField tfAddress2() {
		return new TextField("//input[@id='notfAddress2']");
	}

	public static TextField tfAddress3() {
		return new TextField("//input[@id='notfAddress3']");
	}

	public static ListBox lstNotificationTypeSMS() {
		return new ListBox("id=notificationType_BNKRcpNotfNbr");
	}

	/**
	 * Page Object function for SMS number
	 *
	 */
	public static TextField tfSMSNumber() {
		return new TextField("id=number");
	}

	public static ListBox lstNotificationTypeEmail() {
		return new ListBox("id=notificationType_BNKRcpNotfEml");
	}

	/**
	 * Mail Country for Notification Mail Type
	 */
	public static ListBox lstNotificationMailCountry() {
		return new ListBox("//select[@id='notfCountry_countryCode']");
	}

	/**
	 * Email Address for Notification Email Type
	 */
	public static TextField tfEmailAddress() {
		return new TextField("id=emailAddress");
	}

	public static CheckBox chkAdvisingInfo() {
		return new CheckBox("//input[@id='showAddInfo']");
	}

	public static CheckBox chkAddRecpNickname() {
		return new CheckBox("//input[@id='addRecpNickname']");
	}

	public static TextField tfNickname() {
		return new TextField("//input[@id='nickName']");
	}

	/** Buttons Available on Overlays **/

	public static Button btnRemoveBank() {
		return new Button("css=div.buttonwrapper > a.SecondaryButton.popupButton > span");
	}

	public static Button btnPreferredBank() {
		return new Button("//*[@id='popup_preferred_trigger']");
	}

	/** Preferred Bank List **/
	public static ListBox lstPreferredBank() {
		return new ListBox("//select[@id='personalBank']");
	}

	/** Cancel Button on Preferred Bank List Overlay **/
	public static Link lnkCancelPrefBnkList() {
		return new Link("//div[div[contains(.,'Cancel')]]/div/input");
	}

	/** Select Button on Preferred Bank List Overlay **/
	public static Link lnkSelectPrefBnkList() {
		return new Link("//div[div[contains(.,'Select')]]/div/input");
	}

	/** Exit Bank Search - After Full Bank List Search is done **/
	public static Link lnkExitBankSearch() {
		return new Link("id=submitButton_Link");
	}

	/** List Box to select No of Bank List Items Per Page **/
	public static ListBox lstItemsPerPage() {
		return new ListBox("//select[@id='itemCountSelector1']");
	}

	/**
	 * function to get 'Add Reciever Information' Button or Link
	 *
	 * @param iRecipientNo the index of receiver for which the page object is to be
	 *                     fetched
	 *
	 * @return the page object for 'Add Reciever Information' Button or Link
	 *         assoicated with the recipient *
	 */
	public static Button btnRecieverInformation(int iRecipientNo) {
		return new Button("//a[@id='addReceiverInfoButton" + iRecipientNo + "_Link']//span");
	}

	/**
	 * function to get 'Add Reciever Information' Button or Link
	 *
	 * @param iRecipientNo the index of receiver for which the page object is to be
	 *                     fetched
	 *
	 * @return the page object for 'Add Reciever Information' Button or Link
	 *         assoicated with the recipient
	 */
	public static Link lnkRecieverInformation(int iRecipientNo) {
		return new Link("//a[@id='addReceiverInfoButton" + iRecipientNo + "_Link']");
	}

	/**
	 * Page Object function save and continue button on Create Recipient Page
	 */

	public static Button btnSaveAndContinue() {
		return new Button("xpath=//a[@id='prevRcpntButton_Link']");
	}

	public static Button btnPreviewRecipient() {
		return new Button("//a[@id='saveAndCntButton_Link']");
	}

	public static Button btnEditPreviewRecipient() {
		return new Button("css=#editButton_Link > span");
	}

	public static Button btnContinueRecipient() {
		// Same locator as btnSubmitRecipient; the button it hits depends on which page is showing.
		return new Button("css=#submitButton_Link > span");
	}

	public static Button btnSubmitRecipient() {
		return new Button("css=#submitButton_Link > span");
	}

	public static Button btnSubmitCreateRecp() {
		return new Button("css=#submitButtonAddNew_Link > span");
	}

	public static Link lnkCloseOverlay() {
		// An absolute path that depends on the overlay being the fourth div under body.
		return new Link("xpath=html/body/div[4]/div/a/span");
	}

	public static Link lnkCancelRecipient() {
		return new Link("//a[@id='cancelButton_Link']");
	}

	public static Button btnDone() {
		// Resolves to the same element as btnSelectBank.
		return new Button("//a[@id='submitButton_Link']/span");
	}

	public static Button btnSubmitRecipientPreviewRecipient() {
		return new Button("//a[span[text()='Submit Recipient']]");
	}

	/**
	 * This function will enter the information in Recipient Creation Page
	 * 
	 * @param hmRecipientInfo
	 * @param bEditMode
	 * @return the recipient name, or null on error
	 */
	public static String enterRecipientCreationInfo(Map<String, String> hmRecipientInfo, boolean bEditMode) {
		try {
			// Enter Recipient Name
			if (tfRecipientName().waitForVisibility(Log.giAutomationLongTO)) {
				tfRecipientName().setText(hmRecipientInfo.get(International_ILV_Payments.sRecipientNameTestData));
			} else {
				Log.errorHandler("Recipient Name is not present on the screen");
			}

			// Account Type is only selected outside edit mode
			if (!bEditMode) {
				// Select Account Type
				if (lstAccountType().waitForVisibility(Log.giAutomationLongTO)) {
					lstAccountType().selectByLabel(
							hmRecipientInfo.get(International_ILV_Payments.sRecipientAccountTypeTestData));
				} else {
					Log.errorHandler("Account type is not present on the screen");
				}

				Platform.sleep(Log.giAutomationShortTO);
			}

			// Enter Account Number
			if (tfAccountNumber().waitForVisibility(Log.giAutomationLongTO)) {
				tfAccountNumber().setText(hmRecipientInfo.get(International_ILV_Payments.sRecipientAccountNumberTestData));
			} else {
				Log.errorHandler("Account Number is not present on the screen");
			}

			// Enter Bank Info
			if (hmRecipientInfo.get(International_ILV_Payments.sEnterBankInfoTestData)
					.equalsIgnoreCase(International_ILV_Payments.sYes))

			{
				if (International_ILV_Payments.rbRecipientBankEnterBankInfo()
						.waitForVisibility(Log.giAutomationLongTO)) {
					International_ILV_Payments.rbRecipientBankEnterBankInfo().click();
					// Select Bank ID type and Enter Bank ID
					International_ILV_Payments
							.stDropDownOption(
									hmRecipientInfo.get(International_ILV_Payments.sRecipientBankIdTypeTestData))
							.waitForVisibility(Log.giAutomationLongTO);
					International_ILV_Payments.lstRecipientBankIdTypeCreate()
							.selectByLabel(hmRecipientInfo.get(International_ILV_Payments.sRecipientBankIdTypeTestData));

					International_ILV_Payments.tfRecipientBankIdCreate()
							.setText(hmRecipientInfo.get(International_ILV_Payments.sRecipientBankIdTestData));

					// Enter Bank Name and Address
					if (hmRecipientInfo.get(International_ILV_Payments.sRecipientBankNameTestData) != null
							&& !hmRecipientInfo.get(International_ILV_Payments.sRecipientBankNameTestData).isEmpty()) {
						International_ILV_Payments.tfRecipientBankNameCreate()
								.setText(hmRecipientInfo.get(International_ILV_Payments.sRecipientBankNameTestData));
					}
					if (hmRecipientInfo.get(International_ILV_Payments.sRecipientBankAdd1TestData) != null
							&& !hmRecipientInfo.get(International_ILV_Payments.sRecipientBankAdd1TestData).isEmpty()) {
						International_ILV_Payments.tfRecipientBankAddCreate()
								.setText(hmRecipientInfo.get(International_ILV_Payments.sRecipientBankAdd1TestData));
					}
				}

			} else {
				if (International_ILV_Payments.rbRecipientBankSelectFromList()
						.waitForVisibility(Log.giAutomationLongTO)) {
					International_ILV_Payments.rbRecipientBankSelectFromList().click();

					// Open the Full Bank List and select the bank by row
					btnFullBankList().click();
					// toggleFrames is called on both sides of the row click. The row button is
					// looked up after the first call and the rest of the form after the second, so
					// moving either call changes which frame those lookups run in.
					OBCommon.toggleFrames(true);

					International_ILV_Payments
							.btnSelectRecipientBankByRow(
									hmRecipientInfo.get(International_ILV_Payments.sRecipientBankRowTestData))
							.waitForVisibility(Log.giAutomationLongTO);

					International_ILV_Payments
							.btnSelectRecipientBankByRow(
									hmRecipientInfo.get(International_ILV_Payments.sRecipientBankRowTestData))
							.click();

					// Switch to Work Frame
					OBCommon.toggleFrames(true);

				}
			}

			// Save Recipient to Master List
			if (hmRecipientInfo.get(International_ILV_Payments.sSaveRecipientTestData)
					.equalsIgnoreCase(International_ILV_Payments.sYes)) {

				International_ILV_Payments.chkSaveRecipientToMasterList().check();
			}

			// Check the status of Advising Info
			if (hmRecipientInfo.get(sHmRecipientAdvising) != null
					&& hmRecipientInfo.get(sHmRecipientAdvising).equals("Y")) {

				// Add Advising Details of the Recipient
				if (chkAdvisingInfo().waitForVisibility(Log.giAutomationLongTO)) {
					chkAdvisingInfo().check();
					// Pauses after checking the box so the advising fields can appear before
					// enterRecipientAdvisingDetails looks for them.
					Platform.sleep(Log.giAutomationPause1TO);
					enterRecipientAdvisingDetails(hmRecipientInfo);
				} else {
					Log.errorHandler("Advising info checkbox is not present on the screen...");
				}

			}

			// Returns the name from the test data, not one read back from the page. Null comes
			// only from the catch below.
			return hmRecipientInfo.get(International_ILV_Payments.sRecipientNameTestData);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientCreationInfo", e);
			return null;
		}
	}

	/**
	 * With bSubmit false this stops on the preview page and stays in the frame chosen by
	 * toggleFrames. Only a submit switches back to default content.
	 */
	public static void previewAndSubmitRecipient(boolean bSubmit) {
		try {

			// Continue to Preview Recipient
			International_ILV_Payments.btnContinueRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnContinueRecipientCreate().click();
			OBCommon.toggleFrames(true);

			// Submit the Recipient Creation
			if (bSubmit) {
				International_ILV_Payments.btnSubmitRecipientCreate().waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.btnSubmitRecipientCreate().click();
				Platform.sleep(Log.giAutomationShortTO);

				// Switch to Default frame
				OBCommon.switchToDefaultContent(true);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in previewAndSubmitRecipient", e);
		}

	}

	/**
	 * This function is used to add existing recipients to a payment
	 * 
	 */
	public static void addExistingRecipientToPayment(int iNoOfRecipients) {
		try {
			International_ILV_Payments.btnSelectExistingRecipient().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnSelectExistingRecipient().click();

			// Switch to OverLay frame
			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.switchToframe();

			// Select the Existing Info checkbox
			for (int iRecipients = 0; iRecipients < iNoOfRecipients; iRecipients++) {
				International_ILV_Payments.chkSelectExistingRecipient(iRecipients)
						.waitForVisibility(Log.giAutomationLongTO);
				International_ILV_Payments.chkSelectExistingRecipient(iRecipients).check();
			}

			// Done button
			International_ILV_Payments.btnDoneSelectExisting().click();
			Platform.sleep(Log.giAutomationNormalTO);

			// Switch to Default Content
			OBCommon.switchToDefaultContent(true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in addExistingRecipientToPayment", e);
		}

	}

	/**
	 * This function is used to create a new recipient and add it to the payment
	 * 
	 */
	public static String createAndAddNewRecipient(Map<String, String> hmRecipientInfo) {
		try {
			International_ILV_Payments.btnCreateNewRecipient().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.btnCreateNewRecipient().click();

			// Switch to OverLay frame
			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.switchToframe();

			// Recipient Creation Process
			String sRecipientName = enterRecipientCreationInfo(hmRecipientInfo, false);

			// Preview and Submit
			previewAndSubmitRecipient(true);

			return sRecipientName;

		} catch (Exception e) {
			Log.errorHandler("Error occurred in createAndAddNewRecipient", e);
			return null;
		}

	}

	/**
	 * This function is used to enter the amount info for the recipients
	 * 
	 */
	public static void enterRecipientAmountInfo(Map<String, String> hmPaymentInfo, int iRecipientNo) {
		// Test data holds comma-separated lists, and iRecipientNo is 1-based for those lists while
		// the same number goes unchanged into the field locators. For example, amounts "100, 250"
		// with iRecipientNo 2 gives index 1, which is "250" after trim. An amount written as
		// "1,000" is split into two entries. A list with fewer entries than iRecipientNo throws,
		// and the exception is caught below, so the fields after it are left unfilled.
		try {
			String[] sAmounts = hmPaymentInfo.get(International_ILV_Payments.sPaymentAmountsTestData).split(",");
			String[] sStatuses = hmPaymentInfo.get(International_ILV_Payments.sRecipientStatusesTestData).split(",");
			String[] sTransacRef = hmPaymentInfo.get(International_ILV_Payments.sTransactionRefsTestData).split(",");

			// The amount goes into the payment-currency field when AmountCurrency equals
			// sPaymentData, ignoring case; any other value sends it to the recipient-currency
			// field.
			if (hmPaymentInfo.get(International_ILV_Payments.sAmountCurrencyTestData)
					.equalsIgnoreCase(International_ILV_Payments.sPaymentData)) {
				International_ILV_Payments.tfPaymentAccAmount(iRecipientNo)
						.setText(sAmounts[iRecipientNo - 1].trim());
			} else {

				International_ILV_Payments.tfRecipientAccAmount(iRecipientNo)
						.setText(sAmounts[iRecipientNo - 1].trim());
			}

			International_ILV_Payments.lstRecipientStatus(iRecipientNo)
					.selectByLabel(sStatuses[iRecipientNo - 1].trim());

			International_ILV_Payments.tfTransacReference(iRecipientNo)
					.setText(sTransacRef[iRecipientNo - 1].trim());
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAmountInfo", e);
		}

	}

	/**
	 * Enter Recipient Advising Details.
	 * 
	 * @param hmCreateRecipient
	 */
	public static void enterRecipientAdvisingDetails(Map<String, String> hmCreateRecipient) {
		try {
			// Advising Notification Type List
			lstNotificationType().waitForVisibility(Log.giAutomationLongTO);
			lstNotificationType().selectByLabel(hmCreateRecipient.get(sHmNotificationType));

			// Select the notification Type
			if (hmCreateRecipient.get(sHmNotificationType).equalsIgnoreCase("Email")) {

				// Enter Data for Email Info
				tfEmailAddress().waitForVisibility(Log.giAutomationLongTO);
				tfEmailAddress().setText(hmCreateRecipient.get("Email"));

			} else if (hmCreateRecipient.get(sHmNotificationType).equalsIgnoreCase("SMS/Text")) {

				// Enter Data for SMS Info
				tfSMSNumber().waitForVisibility(Log.giAutomationLongTO);
				tfSMSNumber().setText(hmCreateRecipient.get(sHmSMS));

			} else if (hmCreateRecipient.get(sHmNotificationType).equalsIgnoreCase("Mail")) {

				// Enter Data for Mail Info
				lstNotificationMailCountry().waitForVisibility(Log.giAutomationLongTO);
				// Matches by partial label, so the test data may hold just part of the country
				// text.
				lstNotificationMailCountry().selectByPartialLabel(hmCreateRecipient.get(sHmMailCountry));
				tfAddress1().setText(hmCreateRecipient.get(sHmMailAddress));
				tfAddress2().setText(hmCreateRecipient.get(sHmMailAddress2));
				tfAddress3().setText(hmCreateRecipient.get(sHmMailAddress3));
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientAdvisingDetails()");
		}
	}

	/**
	 * Enter Bank Information Details for a Recipient.
	 * 
	 * @param hmCreateRecipient
	 */
	public static void enterRecipientBankInfoDetails(Map<String, String> hmCreateRecipient) {
		try {

			International_ILV_Payments.lstRecipientBankIdTypeCreate().waitForVisibility(Log.giAutomationLongTO);
			International_ILV_Payments.lstRecipientBankIdTypeCreate().selectByLabel(hmCreateRecipient.get(sHmBankIdType));

			// The bank ID waits for its field to appear. Name and address lines 1 to 3 use
			// isVisible without waiting, so each is filled only if already shown and is skipped
			// otherwise.
			if (International_ILV_Payments.tfRecipientBankIdCreate().waitForVisibility(Log.giAutomationLongTO)) {
				International_ILV_Payments.tfRecipientBankIdCreate()
						.setText(hmCreateRecipient.get(sHmRecipientBankID));
			}
			if (International_ILV_Payments.tfRecipientBankNameCreate().isVisible()) {
				International_ILV_Payments.tfRecipientBankNameCreate()
						.setText(hmCreateRecipient.get(sHmBankName));
			}
			if (tfRecipientBankAddCreate(1).isVisible()) {
				tfRecipientBankAddCreate(1).setText(hmCreateRecipient.get(sHmBankAddress));
			}
			if (tfRecipientBankAddCreate(2).isVisible()) {
				tfRecipientBankAddCreate(2).setText(hmCreateRecipient.get(sHmBankAddressLine2));
			}
			if (tfRecipientBankAddCreate(3).isVisible()) {
				tfRecipientBankAddCreate(3).setText(hmCreateRecipient.get(sHmBankAddressLine3));
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientBankInfoDetails()");
		}
	}

	/**
	 * This will select bank information from the Full List
	 */
	public static void selectFromFullBankList() {
		try {

			// Open the Full Bank List
			btnFullBankList().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Switch to Overlay frame
			OBCommon.switchToframe();

			// Always picks the first bank in the full list (index 0); no test data chooses the
			// row.
			UOBAchRecipient.btnSelectBank(0).waitForVisibility(Log.giAutomationLongTO);
			UOBAchRecipient.btnSelectBank(0).click();
			Platform.sleep(Log.giAutomationShortTO);

			// Switch to default content
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in selectFromFullBankList()", e);
		}
	}

	/**
	 * This will select bank information from the preferred list ,
	 */
	public static void selectFromPreferredBankList() {
		try {
			// Click Search with Preferred Bank Button
			btnPreferredBank().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Switch to Overlay frame
			OBCommon.switchToframe();

			// A list whose only entry contains UOBAchRecipient.sSelectBranch is treated as having
			// no preferred banks, and nothing is selected. Otherwise the entry at SELECT1_INDEX_1
			// is chosen.
			if (UOBAchRecipient.lstPreferredBankList().getListItemCount() == 1
					&& UOBAchRecipient.lstPreferredBankList().getListValues()
							.contains(UOBAchRecipient.sSelectBranch)) {

				Log.errorHandler("No preferred branches available");

			} else {
				UOBAchRecipient.lstPreferredBankList().selectByIndex(UOBAchPayments.SELECT1_INDEX_1);
				UOBAchRecipient.lnkSelectPreferredBanks().click();
			}
			Platform.sleep(Log.giAutomationShortTO);

			// Switch to default content
			OBCommon.switchToDefaultContent();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in selectFromPreferredBankList()", e);
		}
	}

	public static void enterRecipientDetails(Map<String, String> hmCreateRecipient) {
		try {

			// Enter Recipient Info
			lstRecipientCountryCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
			tfRecipientName().setText(hmCreateRecipient.get(sHmRecipientName));

			if (hmCreateRecipient.get(sHmCreateNickName).equalsIgnoreCase("Y")) {
				International_ILV_Payments.rbRecipientCreateNickName().click();
				tfNickname().waitForVisibility(Log.giAutomationNormalTO);
				tfNickname().setText(hmCreateRecipient.get(sHmRecipientNickName));
			}

			tfRecipientAddress(1).setText(hmCreateRecipient.get(sHmRecipientAddress));
			tfRecipientAddress(2).setText(hmCreateRecipient.get(sHmRecipientAddressLine2));
			tfRecipientAddress(3).setText(hmCreateRecipient.get(sHmRecipientAddressLine3));
			lstRecipientCountryCreateRecipient().selectByPartialLabel(hmCreateRecipient.get(sHmRecipientCountry));
			lstRecipientCurrencyCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
			lstRecipientCurrencyCreateRecipient().selectByPartialLabel(hmCreateRecipient.get(sHmRecipientCurrency));
			lstAccountType().waitForVisibility(Log.giAutomationLongTO);
			lstAccountType().selectByLabel(hmCreateRecipient.get(sHmAccountType));

			// Wait for the bank information options
			International_ILV_Payments.rbRecipientBankEnterBankInfo().waitForVisibility(Log.giAutomationLongTO);
			
			// The account number is typed only after both bank-information choices are visible.
			btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
			tfAccountNumber().setText(hmCreateRecipient.get(sHmAccountNumber));

			// Select Bank Info from List
			if (hmCreateRecipient.get(sHmSelectFromList).equalsIgnoreCase("Y")
					&& !hmCreateRecipient.get(sHmSelectFromListOption).isEmpty()) {
				if (hmCreateRecipient.get(sHmSelectFromListOption).equalsIgnoreCase("Full")) {
					selectFromFullBankList();
				} else if (hmCreateRecipient.get(sHmSelectFromListOption).equalsIgnoreCase("Preferred")) {
					selectFromPreferredBankList();
				}
			} else if (hmCreateRecipient.get(sHmBankInfo).equalsIgnoreCase("Y")) {
				International_ILV_Payments.rbRecipientBankEnterBankInfo().click();
				// Enter Bank Info
				enterRecipientBankInfoDetails(hmCreateRecipient);
			}

			// Enter Advising Info
			if (hmCreateRecipient.get(sHmRecipientAdvising).equalsIgnoreCase("Y")) {

				// Enter advising details
				chkAdvisingInfo().waitForVisibility(Log.giAutomationLongTO);
				chkAdvisingInfo().check();
				enterRecipientAdvisingDetails(hmCreateRecipient);
			}

		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterRecipientDetails()", e);
		}
	}

	/**
	 * Manage Recipient - Create Master Recipient
	 * 
	 * @param hmCreateRecipient
	 */
	public static void createILVMasterRecipient(Map<String, String> hmCreateRecipient) {
		try {

			// Navigate to Manage/Create Recipient
			if (hmCreateRecipient.get(sHmUseNavigateToManageOrCreateRecipients).equalsIgnoreCase(OB_UI_Strings.sYChar)) {
				Payments_ManageRecipients.navigateToManageOrCreateRecipients(
						hmCreateRecipient.get(sHmPaymentTabSectionLabel),
						hmCreateRecipient.get(sHmPaymentTabSectionItemLabel));
			}

			// Enter Recipient Details
			enterRecipientDetails(hmCreateRecipient);

			// Continue and Preview Recipient
			btnContinueRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnContinueRecipient().click();
			btnSubmitRecipientPreviewRecipient().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitRecipientPreviewRecipient().click();

		} catch (Exception e) {
			Log.errorHandler("Error occurred in createILVMasterRecipient()", e);
		}
	}

	/**
	 * Edit Recipient Details by recipient Name
	 * 
	 * @param hmEditRecipient
	 */
	public static void editRecipientDetails(Map<String, String> hmEditRecipient) {
		try {

			// Click the Recipient From Recipient List
			lnkRecipientName().click();

			// Switch to OverLay frame
			International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
			OBCommon.switchToframe();

			// Edit mode keeps the existing account type. The returned name is not used.
			enterRecipientCreationInfo(hmEditRecipient, true);

			// Preview and Submit
			previewAndSubmitRecipient(true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in createILVMasterRecipient()", e);
		}
	}

	/**
	 * Add Recipient Payment Information to Template After Existing Recipients have
	 * been added
	 */
	public static void clickAddRecieverInformation() {
		try {

			// Only the first recipient (index 0) is handled.
			if (btnRecieverInformation(0).waitForVisibility(Log.giAutomationLongTO)) {
				btnRecieverInformation(0).click();

				International_ILV_Payments.stOverlayFrameTitle()
						.waitForVisibility(Log.giAutomationLongTO);
				OBCommon.switchToframe();

				// The overlay counts as open once the payment purpose list of recipient 0 becomes
				// visible inside it.
				Log.altVerify(true, lstPaymentPurpose(0)
						.waitForVisibility(Log.giAutomationLongTO),
						"Add Reciever Information Overlay is available");
			} else {
				Log.errorHandler("Reciever Information button is not present on the screen");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in adding reciever information for a recipient to Template", e);
		}
	}

	/**
	 * Add Reciever Information to a recipient
	 * 
	 * @param hmAddRecipient
	 */
	public static void addRecieverInformation(Map<String, String> hmAddRecipient) {
		try {
			// Expects to be inside the receiver-information overlay frame, as left by
			// clickAddRecieverInformation. If the list never appears, nothing is entered.
			if (lstPaymentPurpose(0).waitForVisibility(Log.giAutomationLongTO)) {

				// Select Payment Purpose
				if (hmAddRecipient.get(sHmPaymentPurpose) != null && !hmAddRecipient.get(sHmPaymentPurpose).isEmpty()) {
					lstPaymentPurpose(0).selectByLabel(hmAddRecipient.get(sHmPaymentPurpose));
				}
				// Check Remittance Info Check Box if applicable
				if (hmAddRecipient.get(sHmRemittanceInfo) != null && !hmAddRecipient.get(sHmRemittanceInfo).isEmpty()
						&& hmAddRecipient.get(sHmRemittanceInfo).equals("Y")) {
					chkRemittanceInfo(0).check();
				}

				// Enter the Text for Remittance Info if applicable
				if (hmAddRecipient.get(sHmRemittanceInfoText) != null
						&& !hmAddRecipient.get(sHmRemittanceInfoText).isEmpty()) {
					tfRemittanceInfoText(0).setText(hmAddRecipient.get(sHmRemittanceInfoText));
				}

			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in adding reciever information for a recipient to Template", e);
		}
	}

}
