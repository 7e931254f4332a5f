/*
 * Drives an end-to-end browser check that a recipient's nickname shows correctly while building
 * international low-value payments. The admin console is configured first. The corporate user then
 * creates a payment with a newly added recipient, reopens the create page to pick that recipient
 * from the existing-recipient overlay, and finally edits the saved payment and repeats the pick.
 * Instance fields carry state between these steps: the spreadsheet rows, the generated nickname
 * used both when creating and when filtering, and the payment number that the edit step reopens.
 * The steps must run in this order because each verification relies on the recipient and payment
 * made before it.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.List;
import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class ILVPayment_RecipientListNickNameValidations {
	/**
	 * Row maps read from the test-data workbooks; later steps keep writing into them, so their
	 * contents change as the test proceeds.
	 */
	Map<String, String> hmILVPaymentInfo, hmILVRecipientInfo, hmCOSDetails, hmLowValParam;
	List<String> lsRecListTableDetails;
	Set<String> lsRecSearchResults;
	/**
	 * The nickname is generated once per instance and reused by every lookup, so the overlay
	 * filter can find the recipient created earlier in the same run.
	 */
	String sPaymentNumber, sNickName = "Nname-" + Randomize.genAlphaNumeric(7, 8);
	final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	final String sTESTDATA_COS_SHEETNAME = "updatecos";
	final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

	@BeforeClass
	public static void setUp() throws Exception {
		// Element 0 of the stack trace is getStackTrace itself, so element 1 is this setUp frame
		// and yields this class's fully qualified name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Validation of the recipient list results for recipient nickname on the Create and Edit ILV payments page when adding a new or existing recipient.";
		Log.gsScriptAuthor = "Alex Doe";
		// Dots in the class name become backslashes to form the script's folder path under the
		// project root.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);
		Browser.start();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testRecipientListNickNameValidations() { 
		
		try {
			
			Log.logBanner("Common preconditions");
			setSAMPreconditions();
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			 
			Log.logBanner("TC#1 - 1384475 - GBS-35759__Int Low Value Payment _ Recipient_Recipientnickname/Id_IT6_UOB5.1.2");
			
			try {
				// Payment row 63 and recipient row 27 supply the data for all three verifications
				// below.
				getTestDataFromSheets(63, 27);
				hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, hmILVRecipientInfo.get(International_ILV_Payments.sRecipientNameTestData));
				hmILVPaymentInfo.put(International_ILV_Payments.sNoOfRecipientsTestData, "1");
				
				Log.startTestCase("Verification 3: TC#1 - 1384475 - Create New Recipient Create Payment - Recipient" 
				+ " Nickname column should display correct value when user select recipient with Recipient Nickname.");
				// Must run first: it adds the recipient carrying the nickname and returns the
				// payment number that Verification 2 reopens.
				sPaymentNumber = verifyNickNameCreateNewPayment();
				

				Log.startTestCase("Verification 1: TC#1 - 1384475 - Select Existing Recipient Create Payment - Verify the Nickname column shows right data");
				// With the create-new flag no longer equal to yes, setDataILVPmtRecipientList
				// fills only the payment fields, so the recipient is picked from the existing list
				// instead of being added again.
				hmILVPaymentInfo.put(International_ILV_Payments.sCreateNewRecipientsTestData, OB_UI_Strings.sNChar);
				setDataILVPmtRecipientList();
				verifyNickNameInSelectRecipients();
				verifyNickNameInRecipientList();
				
				Log.startTestCase("Verification 2: TC#1 - 1384475 - Select Existing Recipient Edit Payment-"
				+ " Verify the Nickname column shows right data");
				Payments_PaymentCenter.navigateToEditPaymentPage(sPaymentNumber);
				verifyNickNameInSelectRecipients();
				verifyNickNameInRecipientList();

			} catch(Exception e) {
			Log.errorHandler("Error occurred in TC#1 - 1384475 - GBS-35759__Int Low Value Payment _ Recipient_Recipientnickname/Id_IT6_UOB5.1.2", e);
			}
		} catch(Exception e){
		Log.errorHandler("Error occurred in ILVPayment_RecipientListNickNameValidations", e);
		}
	}
	
	/**
	 * Failures are only logged, not rethrown, so a bad row leaves the maps unset or partial and
	 * the later steps fail instead.
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow) {
		try {
		hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
		hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME, iRecipientTestDataRow);
		// Overrides the sheet values with a generated recipient name, the next business day as
		// payment date, and this instance's nickname.
		hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
		hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, DateTime.getNextBusinessDay());
		hmILVRecipientInfo.put(International_ILV_Payments.sHmNickName, sNickName);//TC#1
		} catch(Exception e) {
		Log.errorHandler("Error occurred in getTestDataFromSheets()", e);
		}
	}
	
	public void setSAMPreconditions() {
		
		try {
		hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
		hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
		
		// Points the class-of-service update at the company the corporate user later logs into.
		hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
		
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		
		// The low-value parameters are set and submitted before the company's class-of-service
		// settings are updated.
		SAMConfiguration.configureLowValueParam(hmLowValParam);
		SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
		SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
		
		} catch(Exception e) {
		Log.errorHandler("Error occurred in setSAMPreconditions()", e);
		}
	}
	
	public void setDataILVPmtRecipientList() throws Exception {
		
		International_ILV_Payments.navigateToCreateILVPayment();
		International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
		
		// Recipients are added only when the create-new flag equals the yes value, ignoring case.
		// A missing flag or a non-numeric count makes this line throw.
		if(hmILVPaymentInfo.get(International_ILV_Payments.sCreateNewRecipientsTestData).equalsIgnoreCase(International_ILV_Payments.sYes))
		for(int iCounter = 0; iCounter < Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)); iCounter++) {
		// Each pass prefixes the loop index to the stored name. For example, Rname123 becomes
		// 0Rname123 on the first pass, and the prefixed name stays in the map for any later pass.
		hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, iCounter + hmILVRecipientInfo.get(International_ILV_Payments.sRecipientNameTestData));
		International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
		}
	}
		
		public void verifyNickNameInSelectRecipients() throws Exception {
		
		International_ILV_Payments.btnSelectExistingRecipient().waitForVisibility(Log.giAutomationLongTO);
		International_ILV_Payments.btnSelectExistingRecipient().click();
		
		International_ILV_Payments.stOverlayFrameTitle().waitForVisibility(Log.giAutomationLongTO);
		// The search controls live inside the overlay frame, so focus moves there before filtering
		// and returns to the default content once Done is clicked.
		OBCommon.switchToframe();
		Platform.sleep(Log.giAutomationShortTO);
		UOBAchPayments.selectedRecipientSearchByFilter(UOBAchPayments.sRecipientNickNameColumnName, sNickName);
		Platform.sleep(Log.giAutomationShortTO);
		
		lsRecSearchResults = UOBTable.getAllUniqueColValuesDefaultContent(ColombiaPayments.tblRecipientsResults(), 
				UOBAchPayments.sRecipientNickNameColumnName);
		
		// The results are a set of distinct nickname values, so size 1 means every listed row
		// shares one nickname, not that exactly one row was found. An empty result throws the
		// not-found exception.
		if(lsRecSearchResults.size() == 1) {
		
		if(lsRecSearchResults.contains(sNickName)) {
		Log.logScriptInfo("The NickName displayed in the results matches the value specified in search criteria."); 
		
		// Select All picks every filtered row. Waiting for Select None to appear confirms the
		// toggle took effect before Done is clicked.
		UOBAchPayments.btnSelectAll().click();
		UOBAchPayments.btnSelectNone().waitForVisibility(Log.giAutomationLongTO);
		International_ILV_Payments.btnDoneSelectExisting().click();
		Platform.sleep(Log.giAutomationShortTO);
		OBCommon.switchToDefaultContent();
		} else throw new Exception("The NickName displayed in the results does not match the value specified in search criteria"); 
		} else throw new Exception("The recipient could not be found successfully when searched by Nickname"); 
	}
	
	public void verifyNickNameInRecipientList() throws Exception {
		
		Boolean bNickName = true;
		
		International_ILV_Payments.btnContinuePaymentPreview().waitForVisibility(Log.giAutomationLongTO);
		lsRecListTableDetails = UOBTable.getColValuesFromTable(ColombiaPayments.tblRecipientsList(), 
				UOBAchPayments.sRecipientNameColumnName);
		
		// the nickname is the second line of each recipient name cell
		for(int iCounter = 0; iCounter < lsRecListTableDetails.size(); iCounter++) {
		// Each name cell is split on newlines and its second line compared. A cell with no second
		// line throws ArrayIndexOutOfBoundsException to the caller, while an empty table leaves
		// the flag true and logs a match.
		if(!lsRecListTableDetails.get(iCounter).split("\n")[1].trim().equals(sNickName)) {
		bNickName = false;
		break;
		}
		}
		
		if(bNickName) {
		Log.logScriptInfo("The NickName displayed in the Recipient List matches the value entered when creating the recipient"); 
		} else Log.errorHandler("The NickName displayed in the Recipient List does not match the value entered when creating the recipient"); 
	}
	
	public String verifyNickNameCreateNewPayment() throws Exception {
		
		setDataILVPmtRecipientList();
		
		verifyNickNameInRecipientList();
		
		// Amounts are entered for as many recipients as the sheet's count, which the test sets to
		// 1.
		International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 
				Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)));
		International_ILV_Payments.previewAndSubmitPayment(true);
		// The number read from the success message is what navigateToEditPaymentPage reopens in
		// Verification 2.
		return International_ILV_Payments.getPaymentNumberFromSuccessMsg();
	}
	
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after the test to close the log session.
		Log.terminate();
	}
}
