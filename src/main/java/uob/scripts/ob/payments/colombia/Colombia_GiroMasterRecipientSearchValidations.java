/*
 * Drives a browser through the online banking manage-recipients page to check simple and advanced
 * recipient search for a Colombia Giro recipient. Class setup sets up logging, loads properties
 * and starts the browser. The test builds recipient data from a spreadsheet row with a random ID
 * and name, applies SAM preconditions, logs in, creates that recipient and opens the recipient
 * list. Each of the six verifications calls verifySearchResults, which uses searchRecipient to
 * fill and submit the search form and then reads unique values from the results table. The
 * recipient data, its ID and its full name are instance fields shared by the test and both
 * helpers.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;
import java.util.Set;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.sam.companies.SAMCompany;

/**********************************************************************************************************
Test Scenario: Simple and advanced search flow validations for the International Recipient (Colombia Giro)
**********************************************************************************************************/
public class Colombia_GiroMasterRecipientSearchValidations{

	// Const and other variables
	Map<String, String> hmCreateRecipient;
	Map<String,String> hmSysFeatEnablement,hmCOSSettings;
	/**
	 * sRecName is filled in by the test once the random name parts exist; sTestDescription
	 * prefixes the banner text.
	 */
	String sRecName, sAccountID, sTestDescription = "Colombia Giro Recipient Search: ";
	/**
	 * Built once per instance, so the ID stored in the recipient data and the ID searched in
	 * verifications 2 and 5 are the same value.
	 */
	String sRecID = "1" + Randomize.genDateBasedRandVal(9); 
	/**
	 * Workbook and sheet that hold the recipient test data row.
	 */
	String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients", sTEST_RECIPIENT_SHEETNAME = "Giro";
	String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION", sTEST_FE_GIRO = "FE_ColombiaPayments"; 
	String sTEST_COS_FILENAME = "ConfigurationCOS", sTEST_COS_SHEETNAME = "COSSettings";

	/*************************************************************************************************
	Test setup
	 *************************************************************************************************/
	@BeforeClass
	public static void setUp() throws Exception
	{
		/** Setup test case basic info **/
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		Log.gsScriptDescription = "Simple and advanced search flow validations for the " +
				"International Recipient (Colombia Giro)functionality";
		Log.gsScriptAuthor = "Jane Doe";
		// Dots in the class name become backslashes, so a.b.C becomes a\b\C appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		/** Load framework properties files **/
		Log.initialize();
		// The banner reuses the description set above, so the description must be assigned first.
		Log.logBanner(Log.gsScriptDescription);		
		UOBSetup.loadUOBProperties();

		/** Launch browser **/
		Browser.start();
	}

	@Test
	public void testGiroMasterRecipientSearchValidations() {
		// verifySearchResults catches its own exceptions, so this handler mainly covers data
		// loading, preconditions and navigation; a failure there skips all later verifications.
		try {

			Log.logBanner(sTestDescription + " TC#1 - 1383201 - GBS-34936_MasterRecipient_Search&AdvanceSearch_IT6_UOB5.1.2");

			// Recipient test data with a unique ID and name
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 8);		
			// Row 8 of the sheet is the template; the ID is overwritten so only the new recipient
			// matches the ID search.
			hmCreateRecipient.put(ColombiaRecipients.sHmID, sRecID);		
			// A random suffix keeps the name unique, so a name search should return exactly one
			// distinct value.
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "IRCh" + 
					Randomize.genDateBasedRandVal(8));
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, ColombiaRecipients.sCash + 
					Randomize.genDateBasedRandVal(5));
			// First and last name joined by one space; verifySearchResults needs the name column
			// to hold exactly this string.
			sRecName = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " " +
					hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);

			// Setup Preconditions
			setPreconditions();

			// Navigate to Manage Recipient page			
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(hmCreateRecipient.get(ColombiaRecipients.sHmMenuSection), 
					hmCreateRecipient.get(ColombiaRecipients.sHmMenuSectionItem));

			// Arguments are the field label, the value to search, the column to read back, the
			// payment type filter and the advanced-search flag.
			Log.startTestCase("Verification 1: TC#1 - 1383201 - Simple search for recipient name"); 
			verifySearchResults(Payments_ManageRecipients.sRecipientName, 
					sRecName,  Payments_ManageRecipients.sRecipNameSrchCol, Payments_ManageRecipients.sAllRecipientTypes, false);

			Log.startTestCase("Verification 2: TC#1 - 1383201 - Simple search for recipient id/nickname"); 
			verifySearchResults(Payments_ManageRecipients.sRecipientNickNameID, 
					sRecID,  Payments_ManageRecipients.sRecipNickNameSrchCol, Payments_ManageRecipients.sAllRecipientTypes, false);

			// An empty account number is searched; the result is judged by the no-results fallback
			// in verifySearchResults.
			Log.startTestCase("Verification 3: TC#1 - 1383201 - Simple search for recipient account number"); 
			verifySearchResults(Payments_ManageRecipients.sAccountNumber, 
					OB_UI_Strings.sEmptyString,  Payments_ManageRecipients.sRecipAccountNoSrchCol, Payments_ManageRecipients.sColombiaGiro, false);

			// Filtering by Colombia Giro here also makes verifySearchResults check the payment
			// type column.
			Log.startTestCase("Verification 4: TC#1 - 1383201 - Advanced search for recipient name"); 
			verifySearchResults(Payments_ManageRecipients.sRecipientName, 
					sRecName,  Payments_ManageRecipients.sRecipNameSrchCol, Payments_ManageRecipients.sColombiaGiro, true);

			Log.startTestCase("Verification 5: TC#1 - 1383201 - Advanced search for recipient id/nickname"); 
			verifySearchResults(Payments_ManageRecipients.sRecipientNickNameID, 
					sRecID,  Payments_ManageRecipients.sRecipNickNameSrchCol, Payments_ManageRecipients.sAllRecipientTypes, true);

			Log.startTestCase("Verification 6: TC#1 - 1383201 - Advanced search for recipient account number"); 
			verifySearchResults(Payments_ManageRecipients.sAccountNumber, 
					OB_UI_Strings.sEmptyString,  Payments_ManageRecipients.sRecipAccountNoSrchCol, Payments_ManageRecipients.sColombiaGiro, true);

		} catch (Exception e) {
			// Error Handler
			Log.errorHandler("Error occurred in Colombia_GiroMasterRecipientSearchValidations.", e); 
		} 
	} 

	/**
	 * Must run before navigation, because every search expects the newly created recipient to
	 * exist.
	 */
	public void setPreconditions() throws Exception
	{
		/*****************************	
		SAM preconditions
		******************************/			
		International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone,  
				SAMCompany.sZeroValue, UOBSetup.gsUOBCorpFirstUser, 1, 9);	

		/********************************
		Create new Recipient
		 *********************************/
		Log.logScriptInfo("Create a Colombia Giro master recipient");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, 
				UOBSetup.gsUOBCorpFirstPassword);
		ColombiaRecipients.createRecipient(hmCreateRecipient);
	}

	/**
	 * Maps the field label to a case number, opens the advanced search frame if asked, fills one
	 * field, selects the payment type, clicks search and returns to the main page. sSearchColName
	 * is not used here.
	 */
	public void searchRecipient(String sSearchField, String sSearchFieldValue, 
			String sSearchColName, String sPaymentType, Boolean bAdvSearch) 
					throws Exception{		

		// Stays 0 when the label matches none of the three fields, which reaches the default
		// branch; the payment type selection and search click still run afterwards.
		int iCaseNo = 0;

		if (sSearchField.equalsIgnoreCase(Payments_ManageRecipients.sRecipientName)){
			iCaseNo = 1;
		}else if(sSearchField.equalsIgnoreCase(Payments_ManageRecipients.sRecipientNickNameID)){
			iCaseNo = 2;
		}else if(sSearchField.equalsIgnoreCase(Payments_ManageRecipients.sAccountNumber)){
			iCaseNo = 3;
		}

		// The advanced dialog opens in a frame: after a fixed wait its title is checked, then the
		// driver switches into the frame so the fields below are found there.
		if (bAdvSearch){
			/** Click on advanced search button **/
			Payments_ManageRecipients.btnAdvancedSearchManageRecipients().click();	

			/** Mandatory Wait **/
			Platform.sleep(Log.giAutomationMedTO);

			/** window/frame name validation **/
			Log.altVerify(Payments_ManageRecipients.sAdvancedRecipientSearch, 
					ColombiaTemplate.stEditRecipientPageTitle().getText(), true,": frame name validation");

			// Switch to frame 
			OBCommon.switchToframe();  
		}

		switch(iCaseNo)
		{
		case 1: 
			ColombiaRecipients.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			ColombiaRecipients.tfRecipientName().setText(sSearchFieldValue);
			break;

		case 2: 
			ColombiaRecipients.tfRecipientID().waitForVisibility(Log.giAutomationLongTO);
			ColombiaRecipients.tfRecipientID().setText(sSearchFieldValue);			
			break;			

		case 3: 
			// Only the account field is waited for; the name and ID fields are then filled with
			// the none placeholder before the account number.
			Payments_ManageRecipients.tfAccountNoManageRecipients().waitForVisibility(Log.giAutomationLongTO);

			// Enter none in other search field					
			ColombiaRecipients.tfRecipientName().setText(OB_UI_Strings.sSrchNone);
			ColombiaRecipients.tfRecipientID().setText(OB_UI_Strings.sSrchNone);

			// Account number search
			Payments_ManageRecipients.tfAccountNoManageRecipients().setText(sSearchFieldValue);	
			break;			
		default:			
			Log.errorHandler("Invalid entry");
		} 

		// Payment type
		Payments_ManageRecipients.lstPaymentManageRecipients().selectByLabel(sPaymentType);

		// Click on search
		ColombiaRecipients.btnSearch().click();	

		// After an advanced search the driver leaves the frame, because the results table is read
		// from the default content.
		if(bAdvSearch){
			//mandatory wait
			Platform.sleep(Log.giAutomationPause2TO); 

			// Switch back to default frame
			OBCommon.switchToDefaultContent();
		}

		//mandatory wait
		Platform.sleep(Log.giAutomationShortTO);	
	}

	/**
	 * Runs one search and judges it. If the distinct values in the search column are exactly one
	 * value equal to the searched value, it passes. For name or ID searches, any other outcome is
	 * logged as an error. For account number searches, a single no-results entry triggers a second
	 * search for all recipients of all types. That search passes only if every listed recipient is
	 * Colombia Giro. Other account number outcomes go straight to the payment type check.
	 */
	public void verifySearchResults(String sSearchField, String sSearchFieldValue, 
			String sSearchColName, String sPaymentType, Boolean bAdvSearch){

		try{
			// Search Recipient
			searchRecipient(sSearchField, sSearchFieldValue, 
					sSearchColName, sPaymentType, bAdvSearch);		

			/** Get all unique entries in the specified table  column **/
			Set<String> lsColumnResultsSrchVal = UOBTable.
					getAllUniqueColValuesDefaultContent(Payments_ManageRecipients.
							tblTable_ManageRecipients(), sSearchColName);	

			// The recipient type column of the same result table, used by the final payment type
			// check.
			Set<String> lsColumnResultsPmtType = UOBTable.
					getAllUniqueColValuesDefaultContent(Payments_ManageRecipients.
							tblTable_ManageRecipients(),Payments_ManageRecipients.sRecipTypeSrchCol);

			// logging search results
			Log.logScriptInfo(sSearchField + " search results for " + sSearchFieldValue + 
					" is :" + lsColumnResultsSrchVal.toString());

			Log.logScriptInfo("Payment type in search results is: " + lsColumnResultsPmtType.toString());

			// check expected results size	
			if((lsColumnResultsSrchVal.size() == 1) && (lsColumnResultsSrchVal.contains(sSearchFieldValue))){
				Log.logScriptInfo(sSearchField + " in search results matches search criteria");

			}else if(!(sSearchField.equalsIgnoreCase(Payments_ManageRecipients.sAccountNumber)) && 
					lsColumnResultsSrchVal.size() != 1){
				// Reached for name or ID searches with zero or several distinct values, e.g. two
				// different names.
				Log.errorHandler(sSearchField + " in search results does not match search criteria");

			}else if(!(sSearchField.equalsIgnoreCase(Payments_ManageRecipients.sAccountNumber)) && 
					lsColumnResultsSrchVal.size() == 1 && 
					lsColumnResultsSrchVal.contains(UOBAchPayments.sNoSearchResultsReturned)){
				// Reached when the single value is the no-results text rather than the searched
				// value.
				Log.errorHandler(UOBAchPayments.sNoSearchResultsReturned);

			}else if(!(sSearchField.equalsIgnoreCase(Payments_ManageRecipients.sAccountNumber))){
				// Any other single value that differs from the searched value.
				Log.errorHandler(sSearchField + " in search results does not match search criteria");

			}else if(sSearchField.equalsIgnoreCase(Payments_ManageRecipients.sAccountNumber) && 
					lsColumnResultsSrchVal.size() == 1 && 
					lsColumnResultsSrchVal.contains(UOBAchPayments.sNoSearchResultsReturned)){			

				// search for other payment to get account number								
				searchRecipient(Payments_ManageRecipients.sRecipientName, OB_UI_Strings.sSrchAll, Payments_ManageRecipients.sRecipNameSrchCol, 
						Payments_ManageRecipients.sAllRecipientTypes, false);	

				/** Get all unique entries in the specified table  column **/
				lsColumnResultsPmtType = UOBTable.
						getAllUniqueColValuesDefaultContent(Payments_ManageRecipients.
								tblTable_ManageRecipients(),Payments_ManageRecipients.sRecipTypeSrchCol);

				// This replaces the earlier type set, so the payment type check below then tests
				// the all-recipients results.
				if((lsColumnResultsPmtType.size() == 1) && 
						(lsColumnResultsPmtType.contains(Payments_ManageRecipients.sColombiaGiro))){
					Log.logScriptInfo("Only Colombia Giro Recipients available without 'Account Number' displayed");
					Log.logScriptInfo(UOBAchPayments.sNoSearchResultsReturned);
				}else{		
					Log.errorHandler(UOBAchPayments.sNoSearchResultsReturned);
				}
			}			

			// The type is only asserted when the filter was Colombia Giro; with all recipient
			// types any mix is accepted.
			if (sPaymentType.equalsIgnoreCase(Payments_ManageRecipients.sColombiaGiro)){
				// Passes only when every row has this one type, e.g. a set holding just the
				// Colombia Giro label.
				if (lsColumnResultsPmtType.size() == 1 && lsColumnResultsPmtType.contains(sPaymentType)){
					Log.logScriptInfo("Payment type in search results matches search criteria i.e." 
							+ sPaymentType);
				}else{
					Log.errorHandler("Payment type in search results does not match " +
							"search criteria i.e. " + sPaymentType);
				} 	
			}
		}catch(Exception e){
			//Error Logging
			Log.errorHandler("Error occurred in  verifySearchResults()", e);
		} 
	}

	/*************************************************************************************************
	 * Teardown Actions
	 * @throws Exception 
	 *************************************************************************************************/
	@AfterClass
	public static void tearDown() throws Exception {
		// Runs once after all tests in the class.
		Log.terminate();
	}

}
