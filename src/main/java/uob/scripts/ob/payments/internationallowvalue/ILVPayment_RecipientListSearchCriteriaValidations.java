/*
 * Drives a browser check of the recipient search filter on the international low value payment
 * screen, first on a new payment form and then on the edit form of a saved payment. The single
 * test sets service level parameters and company settings through the admin login, signs in as a
 * corporate user, creates one payment and keeps its number, then fills a second create form to
 * search against. It captures the first recipient row's name and nickname and passes them to the
 * verify helpers, which search by name, nickname and bank ID. The instance fields are shared
 * state: each data read overwrites the test data maps, and the captured first-row values are
 * written before the helpers that read them, so that order must be kept.
 */
package uob.scripts.ob.payments.internationallowvalue;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Recipients;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

@SuppressWarnings("unused")
public class ILVPayment_RecipientListSearchCriteriaValidations {
	/**
	 * Payment and recipient rows read from the ILV workbook; each getTestDataFromSheets call
	 * replaces them, and later steps then edit them in place.
	 */
	Map<String,String> hmILVPaymentInfo;
	Map <String,String> hmILVRecipientInfo;
	Map<String,String> hmCOSDetails;
	Map<String,String> hmRecipientInfo;
	/**
	 * Service level parameter row that is written to the admin configuration before any payment is
	 * made.
	 */
	Map<String, String> hmLowValParam;
	/**
	 * Filter dropdown entries as read from the page; they are sorted in place before comparison.
	 */
	ArrayList<String> lsRecipientFilterValues;
	/**
	 * Raw cell texts of the recipient column after a wildcard search, one entry per row, each
	 * holding a name and a nickname on separate lines.
	 */
	List<String> sRecNameList;
	List<String> sRecNNameList;
	String sCreatedPaymentNumber;
	String sPaymentNumber;
	/**
	 * Name in the first recipient row; it is captured after each page loads and is used to build
	 * the name wildcard search.
	 */
	String sFirstRec;
	/**
	 * Second line of the first row's recipient cell, taken as the nickname.
	 */
	String sFirstRecNickName;
	String sFirstAmount;
	/**
	 * Generated once per test instance, so the create and edit passes search for the same value; a
	 * search value containing it is expected to match no recipient.
	 */
	String sRandomValue=Randomize.genAlphaNumeric(5,6);
	/**
	 * Text that must appear after a search that is expected to return nothing.
	 */
	String sErrorMessage=UOBAchPayments.sNoSearchResultsReturned;
	/**
	 * Shared pass flag for both wildcard checks; each check resets it to true before scanning
	 * rows, so a mismatch from one check does not carry into the next.
	 */
	Boolean bRecMatch=true;
	
	//Declare global variables related to test data information for ILV payment
	final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
	/**
	 * Both sheets below share this workbook name; the test picks rows by number.
	 */
	final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
	final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
	
	
	//Declare global variables related to test data information for SAM company cos settings
	final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
	/**
	 * Row 5 of this sheet supplies the class-of-service settings.
	 */
	final String sTESTDATA_COS_SHEETNAME = "updatecos";
	
	//Banking Feature Service Level Parameter Test Data File and SheetName
	final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
	final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";
	
	/**
	 *  Test Setup
	 */
	@BeforeClass
	public static void setUp() throws Exception {
		// Index 0 of the stack trace is getStackTrace itself and index 1 is this method, so this
		// yields this class's fully qualified name.
		Log.gsScriptName=Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription="Validation of the recipient list filter options on the create ILV payments page.";
		Log.gsScriptAuthor = "Alex Sample";
		// Turns the qualified class name into a backslash-separated path under the project, so
		// a.b.C becomes a\b\C.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Logging is initialized only after the script fields above are set, and before the banner
		// and the browser start.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);	
		Browser.start();
		// The properties loaded here supply the user IDs, passwords and corp ID that the test
		// reads.
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Test Code: Verify recipient list in the Create/Edit payment page - for ILV payment
	 */
	@Test
	public void testRecipientListSearchCriteriaValidations() {
		try {
			
			Log.logBanner("Common pre-requisites");
			
			//Read the test data required and store into a hash map
			hmCOSDetails = Excel.getXlsRowContentAsMap(sTESTDATA_COS_FILENAME, sTESTDATA_COS_SHEETNAME, 5);
			hmLowValParam = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_PARAM_FILENAME, sTESTDATA_ILVPARAMS_SHEETNAME, 22);
			
			//set corpID
			hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey,UOBSetup.gsUOBCorpId);			
			
			//Log in to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
						
			//Update SAM Configure Low Value Payments Service Level
			SAMConfiguration.configureLowValueParam(hmLowValParam);
			// The parameter change is previewed and submitted here, so this call must follow
			// configureLowValueParam.
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			//Update the COS settings for the company
			SAMCompany.updateCompanyCOSSettings(hmCOSDetails);
			
			//Log in to the application as the first corporate user
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			Log.logScriptInfo("Create ILV recipients and payment");
			// Row 63 of the payment sheet and row 27 of the recipient sheet feed the payment that
			// is created here and later opened for editing.
			getTestDataFromSheets(63,27);
			sPaymentNumber=International_ILV_Payments.createILVPayment(hmILVPaymentInfo,hmILVRecipientInfo);
			
			Log.logBanner("Create ILV Payment - Recipient Search Filter validations");
			try
			{
				
				// Row 62 refills the shared maps with a fresh random recipient name and fills a
				// new create form, whose recipient table the checks below search.
				populateRecipientListCreatePmtPage(62,27);
				sFirstRec=ColombiaRecipients.lnkRecipientName(0).getText();
				// The recipient cell holds the name on its first line and the nickname on its
				// second; a cell with a single line makes index 1 throw, which the catch below
				// handles.
				sFirstRecNickName=UOBTable.getCellValuesFromTable(ColombiaPayments.tblRecipientsList(), 1, UOBAchPayments.sRecipientNameColumnName).split("\n")[1];
				sFirstAmount=ColombiaPayments.tfRecipientAmount(0).getValue();
			
				Log.startTestCase("Verification 1: TC#1 - 1384463 - GBS-35759__Int Low Value Payment _ Recipient_FilterDropdown_IT6_UOB5.1.2 - Recipient list filter options validation");
				verifyRecipientListItems();
			
				Log.startTestCase("Verification 1: TC#2 - 1384464 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Blank Recipient Name");
				// A blank search value is expected to show the no-results message.
				verifyRecipientListSearchResults(International_ILV_Recipients.sRecipientName,OB_UI_Strings.sSrchNone);
			
				Log.startTestCase("Verification 1: TC#3 - 1384465 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Recipient name *");
				verifyRecNameWildCardSearch();
			
				Log.startTestCase("Verification 1: TC#4 - 1384466 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Incorrect Recipient name");
				// The random value should match no recipient name, so the no-results message is
				// expected.
				verifyRecipientListSearchResults(International_ILV_Recipients.sRecipientName,sRandomValue);
			 
				Log.startTestCase("Verification 1: TC#5 - 1384467 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Blank Recipient Nickname/ID");
				verifyRecipientListSearchResults(International_ILV_Recipients.sRecipientNickname,OB_UI_Strings.sSrchNone);
			
				Log.startTestCase("Verification 1: TC#6 - 1384468 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Recipient Nickname/ID *");
				verifyRecNickNameWildCardSearch();
			
				Log.startTestCase("Verification 1: TC#7 - 1384469 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Incorrect Recipient Nickname");
				verifyRecipientListSearchResults(International_ILV_Recipients.sRecipientNickname,sRandomValue);
			 
				Log.startTestCase("Verification 1: TC#8 - 1384470 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Blank Bank ID");
				verifyRecipientListSearchResults(International_ILV_Recipients.sBankID,OB_UI_Strings.sSrchNone);
			
				Log.startTestCase("Verification 1: TC#9 - 1384472 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Incorrect Bank ID");
				verifyRecipientListSearchResults(International_ILV_Recipients.sBankID,sRandomValue);
			
			}
			catch (Exception e) {
				// Catching here lets the edit-page checks still run when a create-page step
				// throws.
				Log.errorHandler("Error occured in create payment validations");}
			Log.logBanner("Edit ILV Payment - Recipient Search Filter validations");
			try
			{
				// Opens the payment created earlier; the first row is captured again because the
				// edit page's list can differ from the create form's.
				Payments_PaymentCenter.navigateToEditPaymentPage(sPaymentNumber);
				sFirstRec=ColombiaRecipients.lnkRecipientName(0).getText();
				sFirstRecNickName=UOBTable.getCellValuesFromTable(ColombiaPayments.tblRecipientsList(), 1, UOBAchPayments.sRecipientNameColumnName).split("\n")[1];
				sFirstAmount=ColombiaPayments.tfRecipientAmount(0).getValue();
				
				Log.startTestCase("Verification 2: TC#1 - 1384463 - GBS-35759__Int Low Value Payment _ Recipient_FilterDropdown_IT6_UOB5.1.2 - Recipient list filter options validation");
				verifyRecipientListItems();
			
				Log.startTestCase("Verification 2: TC#2 - 1384464 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Blank Recipient Name");
				verifyRecipientListSearchResults(International_ILV_Recipients.sRecipientName,OB_UI_Strings.sSrchNone);
			
				Log.startTestCase("Verification 2: TC#3 - 1384465 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Recipient name *");
				verifyRecNameWildCardSearch();
			
				Log.startTestCase("Verification 2: TC#4 - 1384466 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Incorrect Recipient name");
				verifyRecipientListSearchResults(International_ILV_Recipients.sRecipientName,sRandomValue);
			 
				Log.startTestCase("Verification 2: TC#5 - 1384467 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Blank Recipient Nickname/ID");
				verifyRecipientListSearchResults(International_ILV_Recipients.sRecipientNickname,OB_UI_Strings.sSrchNone);	
			
				Log.startTestCase("Verification 2: TC#6 - 1384468 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Recipient Nickname/ID *");
				verifyRecNickNameWildCardSearch();
			
				Log.startTestCase("Verification 2: TC#7 - 1384469 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Incorrect Recipient Nickname");
				verifyRecipientListSearchResults(International_ILV_Recipients.sRecipientNickname,sRandomValue);
			 
				Log.startTestCase("Verification 2: TC#8 - 1384470 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Blank Bank ID");
				verifyRecipientListSearchResults(International_ILV_Recipients.sBankID,OB_UI_Strings.sSrchNone);
			
				Log.startTestCase("Verification 2: TC#9 - 1384472 - GBS-35759__Int Low Value Payment _ Recipient_Search_IT6_UOB5.1.2 - Incorrect Bank ID");
				verifyRecipientListSearchResults(International_ILV_Recipients.sBankID,sRandomValue);
			 }
			catch (Exception e) {
				Log.errorHandler("Error occured in edit payment validations");}
		}
			
	
		catch (Exception e) {
			// Reached when the prerequisites or the payment creation throw, in which case neither
			// verification block runs.
			Log.errorHandler("Error occurred in ILVPayment_RecipientListSearchCriteriaValidations",e);}
	}
	
	/**
	 * getTestDataFromSheets
	 * @param iPaymentTestDataRow
	 * @param iRecipientTestDataRow
	 */
	private void getTestDataFromSheets(int iPaymentTestDataRow,int iRecipientTestDataRow) {
		try {
			//Read the test data required and store into a hash map
			hmILVPaymentInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_PAYMENT_SHEETNAME, iPaymentTestDataRow);
			hmILVRecipientInfo = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME, sTESTDATA_ILV_RECIPIENT_SHEETNAME,iRecipientTestDataRow);
			
			//set recipient name
			hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
			
			//set the payment date as the next business day
			hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, DateTime.getNextBusinessDay());
		}					
		catch (Exception e) { Log.errorHandler("Error occurred in getTestDataFromSheets()",e);}
	}
	
	/**
	 * populateRecipientListCreatePmtPage: Add recipients in "Create payment" page
	 * @param iPaymentTestDataRow
	 * @param iRecipientTestDataRow
	 */
	public void populateRecipientListCreatePmtPage(int iPaymentTestDataRow,int iRecipientTestDataRow)
	{
		try {
			// Reloads the shared maps, so callers cannot rely on earlier edits to them.
			getTestDataFromSheets(iPaymentTestDataRow,iRecipientTestDataRow);
			
			International_ILV_Payments.navigateToCreateILVPayment();
			
			International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
			
			// Recipients are added only after the rate button appears, waiting up to the long
			// timeout.
			International_ILV_Payments.btnGetRate().waitForVisibility(Log.giAutomationLongTO);
			//Add recipient (if new create recipient)
			if(hmILVPaymentInfo.get(International_ILV_Payments.sCreateNewRecipientsTestData).equalsIgnoreCase(International_ILV_Payments.sYes))
			{
				// The recipient count is parsed again on each pass; a missing or non-numeric value
				// throws and ends the method through its catch.
				for (int iCounter = 0; iCounter < Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)); iCounter++) {
					// Prefixes the counter to the name already in the map, so the prefixes pile
					// up: starting from Rname5, the recipients are named 0Rname5, then 10Rname5,
					// then 210Rname5.
					hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, iCounter + hmILVRecipientInfo.get(International_ILV_Payments.sRecipientNameTestData));
					International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
				}
			}else{
				// Otherwise the same number of recipients is taken from those already saved.
				International_ILV_Payments.addExistingRecipientToPayment(
						Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)));
			}
			
			for (int iCounter = 0; iCounter < Integer.parseInt(hmILVPaymentInfo.get(International_ILV_Payments.sNoOfRecipientsTestData)); iCounter++){
				// Amounts are entered per row with one-based row numbers, so iCounter 0 fills row
				// 1.
				International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, iCounter + 1 );
			}
		}catch(Exception e)
		{Log.errorHandler("Error occurred in enableRecipientListCreatePmtPage()");}
		}
	
	
	/**
	 * verify the search results displayed in the Recipient list for the given search filter
	 * @param sFilterType
	 * @param sFilterValue
	 */
	public void verifyRecipientListSearchResults(String sFilterType,String sFilterValue)
	{
		try
		{
			UOBAchPayments.selectedRecipientSearchByFilter(sFilterType,sFilterValue);
			// The fixed pause gives the table time to refresh before the message is looked for.
			Platform.sleep(Log.giAutomationShortTO);
			// Only the blank value and values containing the random string get a result check; any
			// other value is searched without one.
			if (sFilterValue.equals(OB_UI_Strings.sSrchNone) || sFilterValue.contains(sRandomValue))
				Browser.validateTextExists(sErrorMessage,Log.giAutomationLongTO);
		}catch(Exception e)
		{Log.errorHandler("Error occurred in verifyRecipientListSearchResults() for FilterType " +sFilterType+"and FilterValue " +sFilterValue);}
	}
	
	/**
	 * verify the wildcard search results for recipient names in the Recipient list
	 */
	
	
	public void verifyRecNameWildCardSearch() {
		try{
				bRecMatch = true;
				// Searches for the first three characters of the first recipient plus the wildcard
				// suffix, so 0Rname5 gives 0Rn plus the suffix; a name shorter than three
				// characters makes substring throw.
				UOBAchPayments.selectedRecipientSearchByFilter(International_ILV_Recipients.sRecipientName,
						sFirstRec.substring(0, 3)+ OB_UI_Strings.sSrchAll);
				sRecNameList =UOBTable.getColValuesFromTable(ColombiaPayments.tblRecipientsList(), UOBAchPayments.sRecipientNameColumnName);
				Log.logScriptInfo("Search results displayed:" + sRecNameList);
				
				for (String sRecName : sRecNameList) {
				 String sIndvidualRecName[] = sRecName.split("\n");
				 // Each row's first line, trimmed, must start with the same three characters; one
				 // mismatch fails the whole check, though the loop still scans every row.
				 if (!(sIndvidualRecName[0].trim().substring(0, 3).equals(sFirstRec.substring(0, 3)))){
					 bRecMatch = false;
		          }
				}
				if(bRecMatch)
					Log.logScriptInfo("All recipient names in the search results start with : "+ sFirstRec.substring(0, 3));
				else
					Log.errorHandler("Recipient names in the search results do not match search criteria");
	
		}catch(Exception e) {Log.errorHandler("Error occurred in verifyRecNameWidCardSearch()");}
	}
	
	/**
	 * verify the wildcard search results for recipient nicknames in the Recipient list
	 */
	
	public void verifyRecNickNameWildCardSearch() {
		try{
			bRecMatch = true;
			// Searches for the first three characters of the captured nickname plus the wildcard
			// suffix.
			UOBAchPayments.selectedRecipientSearchByFilter("Recipient Nickname",sFirstRecNickName.substring(0, 3)
					+ OB_UI_Strings.sSrchAll);
			// Nicknames are read from the recipient name column because each cell carries the
			// nickname on its second line.
			sRecNNameList=UOBTable.getColValuesFromTable(ColombiaPayments.tblRecipientsList(),UOBAchPayments.sRecipientNameColumnName);
			Log.logScriptInfo("Search results displayed:" + sRecNNameList);
			
			for (String sRecNickName : sRecNNameList) {
			 String sIndvidualRecNName[] = sRecNickName.split("\n");
			 // Compares the second line of each cell; a cell with no second line, or a nickname
			 // shorter than three characters, throws and is reported by the catch.
			 if (!(sIndvidualRecNName[1].trim().substring(0, 3).equals(sFirstRecNickName.substring(0, 3)))){
				 bRecMatch=false;
		   }
			}
			if(bRecMatch)
				Log.logScriptInfo("All recipient nicknames in the search results start with : "+sFirstRecNickName.substring(0, 3));
			else
				Log.errorHandler("Recipient nicknames in the search results do not match search criteria");
	}catch(Exception e) {Log.errorHandler("Error occurred in verifyRecNickNameWidCardSearch()");}
	}
	
	/**
	 * verifyRecipientListItems: verify the filter options present in the Recipient list
	 */
	public void verifyRecipientListItems()
	{
		try
		{
			// Waits for the filter dropdown before reading its default selection and items.
			UOBAchPayments.lstFilter().waitForVisibility(Log.giAutomationLongTO);
			
			//verify the default selection item is Show All
			Log.altVerify(International_ILV_Payments.sShowAll,UOBAchPayments.lstFilter().getSelectedItemText(),true, ": verify default selection in the Recipient list Filter dropdown");
			
			lsRecipientFilterValues=UOBAchPayments.lstFilter().getListValues();
			
			Log.logScriptInfo("The Filter drop down items shown are: " + lsRecipientFilterValues.toString());
			
			// Sorting both the page values and the expected lists makes the equality checks ignore
			// order; the expected lists are static and sorted in place, which repeated calls leave
			// unchanged.
			Collections.sort(lsRecipientFilterValues);
			Collections.sort(International_ILV_Payments.lsRecFilterMultiPmtCurrency);
			Collections.sort(International_ILV_Payments.lsRecFilterMultiRecCurrency);
			Collections.sort(International_ILV_Payments.lsRecFilterSingleCurrency);
			
			// If the recipient-currency radio becomes visible within the short timeout, the
			// payment is treated as multi-currency; otherwise the single-currency list is
			// expected.
			if(International_ILV_Payments.rbAmountCurrencyRecipient().waitForVisibility(Log.giAutomationShortTO))
			{
				// When neither currency radio is checked, no list comparison is made.
				if(International_ILV_Payments.rbAmountCurrencyRecipient().ischecked())
					Log.altVerify(true, lsRecipientFilterValues.equals(International_ILV_Payments.lsRecFilterMultiRecCurrency), ": verify the Recipient list Filter items are as expected for recipient multi-currency");	
				
				else if (International_ILV_Payments.rbAmountCurrencyPayment().ischecked())
					Log.altVerify(true, lsRecipientFilterValues.equals(International_ILV_Payments.lsRecFilterMultiPmtCurrency), ": verify the Recipient list Filter items are as expected for payment multi-currency");	
				
			} else
				Log.altVerify(true, lsRecipientFilterValues.equals(International_ILV_Payments.lsRecFilterSingleCurrency), ":verify the Recipient list Filter items are as expected for single currency");		
		}catch(Exception e)
		{Log.errorHandler("Error occurred in verifyRecipientListItems()");}	
	}
	
	
	/**
	 * Test cleanUp
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		// Closes the log that setUp initialized.
		Log.terminate();
	}
}
