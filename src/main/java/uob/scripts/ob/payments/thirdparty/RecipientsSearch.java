package uob.scripts.ob.payments.thirdparty;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.RecipientPage;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.BasicAchPayment;

/**
 * @Objective :1.To Test Search Field at Recipient Page. 
 * 			   2.To Test Search Text Field Present and Search Functionality at Recipient Page
 * 			   3.Test Advance Search Search Functionality at Recipient Page with Recipient ID and Recipient Type 
 * 			   4.Test Advance Search Search Functionality at Recipient Page with Recipient Name and Usage 
 * 			   5.To Verify,Changing ACH Domestic to ACH International in Single Recipient Page
 * 	
 *         
 * 
 * TestCase Input Data :
 * 		<ID>instFirstUser</ID> 
 *      <Password>instPassword</Password>
 *      <AccNo>accountNo</AccNo>
 *      
 *      Excel sheet Input Data :RecipientSearch.xls : Recipient List Sheet	 :
 *      <Recipient>Recipient Name</Recipient>
 *      
 */
public class RecipientsSearch {

	/**
	 * Set to false by the first Search call, so only the first recipient created is recorded.
	 * Being static, it keeps its value across instances in the same JVM, and a later run then
	 * keeps the earlier name.
	 */
	public static boolean flag=true;	 //To check get first recipient Name
	/**
	 * Passed as the option text to lstMaxItems in AdvSearchRecipID. Up to 100 results then show on
	 * one page, so the first recipient's link can be found without paging.
	 */
	public static String sMax_Items="100";     // To Maximum item in One page
	/**
	 * Stays null until Search gets past its flag check. VerifyACHInterAbs, AdvSearchNameAndUsage
	 * and AdvSearchRecipID all search for this name, so they must run after Search, and they
	 * search with null if Search failed early.
	 */
	public static String sFirstRecipientName=null;  //To get first recipient name  	

	final String sTESTDATA_FILENAME = "RecipientSearch";	//Test Data Excel File Name	
	final String sTESTDATA_RECIPIENTLIST_SHEETNAME  = "Recipient List"; //Excel Sheet Name
	/**
	 * Loaded from row 1 in testRecipientSearch. The other methods read their own rows into local
	 * maps and do not use this field.
	 */
	static Map<String,String> hmRecipintList; //To Save Recipient List Sheet

	@Before
	public void setUp() throws Exception{

		// The class name also builds the test area below, with dots turned into backslashes. For
		// example, uob.scripts.ob.payments.thirdparty.RecipientsSearch becomes
		// uob\scripts\ob\payments\thirdparty\RecipientsSearch after the project path.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Case Description: - Test Search Field at Recipient Page.";
		Log.gsScriptAuthor = "Alex Writer";
		// View the test case area
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		// Initialize the log
		Log.initialize();

		Log.logBanner("Test Search Field at Recipient Page.");

		//Start browser...
		Browser.start();

		//Load UOB Properties
		UOBSetup.loadUOBProperties();

	} //End SetUp	


	/**
	 * Runs five checks in a fixed order, each in its own try so a failure is logged and the next
	 * check still runs. Default settings and login sit outside any try, so a runtime exception
	 * there ends the whole test.
	 */
	@Test
	public void testRecipientSearch(){
		
		// Set Default settings...
		SAMCommon.setAdvanceDefaultSettings();
		
		// Login to Application...
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

		// Start TestCase...
		Log.startTestCase("Test Case Description: - Test Search Field at Recipient Page. EP3.5_Third_Party_Search_COR-17425");

		// Must stay first, because Search records sFirstRecipientName for the checks that follow.
		try
		{			
			//To get recipient name from excel sheet
			hmRecipintList = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENTLIST_SHEETNAME,"1");
			
			//To Search Recipient Name
			Search(hmRecipintList);

		}
		catch(Exception e) {

			// Log the error message
			Log.errorHandler("Error occurred in EP3.5_Third_Party_Search_COR-17425", e);
		}		


		// Start TestCase...
		Log.startTestCase("Test Case Description: - Test Search Text Field Present and Search Functionality at Recipient Page. EP2.1MngThirdPartyList_UI_P_SimpleSearch");
		//To Verify Search field visibilty and search functionality with Recipeint Name.
		try
		{

			// Uses row 2 of the sheet and does not depend on sFirstRecipientName.
			SearchFieldAndSearch(sTESTDATA_FILENAME,sTESTDATA_RECIPIENTLIST_SHEETNAME);

		}
		catch(Exception e) {

			// Log the error message
			Log.errorHandler("Error occurred in EP2.1MngThirdPartyList_UI_P_SimpleSearch", e);
		}

		// Start TestCase...
		Log.startTestCase("Test Case Description: - Test Advance Search Search Functionality at Recipient Page with Recipient ID and Recipient Type. EP3.5.2.4_ThirdParty_AdvSearch_BankIDType_Cor-28808");

		//To Verify Advance Search functionality with Recipient ID and Recipient Type.
		try
		{

			// Searches by the Recipient ID from row 1 with type Individual, and expects the first
			// recorded recipient in the results.
			AdvSearchRecipID(sTESTDATA_FILENAME,sTESTDATA_RECIPIENTLIST_SHEETNAME);

		}
		catch(Exception e) {

			// Log the error message
			Log.errorHandler("Error occurred in EP3.5.2.4_ThirdParty_AdvSearch_BankIDType_Cor-28808", e);
		}
		// Start TestCase...
		Log.startTestCase("Test Case Description: - Test Advance Search Search Functionality at Recipient Page with Recipient Name and Usage. EP2.4.2.1_ThirdParty_AdvSearch_ThirdPartyName_MultiPages_COR-12219");
		
		//To Verify Advance Search functionality with Recipient Name and Usage.
		try
		{
			AdvSearchNameAndUsage(sTESTDATA_FILENAME,sTESTDATA_RECIPIENTLIST_SHEETNAME);
			
		}
		catch(Exception e) {
			// Log the error message
			Log.errorHandler("Error occurred in EP2.4.2.1_ThirdParty_AdvSearch_ThirdPartyName_MultiPages_COR-12219", e);
		}
		
		
		// Opens the first recorded recipient for modification. It must therefore also run after
		// Search.
		Log.startTestCase("Test Case Description: - This test case verifies that while modifying the ACH Domestic Third party, user is NOT able to change the ACH Domestic to ACH International EP2.4.1_ACHRecipient_UI_N_Edit_ACHInt_To_Domestic");
		try
		{
			//To Verify Verify,changing the Domistic recipient to Intenational at Single Recipient Page of Modify Recipient
			VerifyACHInterAbs();
				
		}
		catch(Exception e) {
			// Log the error message
			Log.errorHandler("Error occurred in EP2.4.1_ACHRecipient_UI_N_Edit_ACHInt_To_Domestic", e);
		}

	}

	/**
	 * @Objective :To Verify Verify,changing the Domistic recipient to Intenational at Single Recipient Page of Modify Recipient
	 * 
	 * 
	 */

	public static void VerifyACHInterAbs(){

		// Passes only when the text is absent from the modify page.
		try{
			
			BasicAchPayment.lnkPayments().mouseOver(); //Mouser over payments tab
			BasicAchPayment.lnkPayments().click(); //To Click on Payment tab
			RecipientPage.lnkRecipients().waitForVisibility(Log.giAutomationLongTO); //Wait for object
			RecipientPage.lnkRecipients().click(); // To click Recipient link
			
			// Fixed pause after navigation, before the search field is used.
			Platform.sleep(Log.giAutomationLongTO);
		
			//Verify search text field present on Recipient page
			RecipientPage.tfRecipientName().waitForVisibility(Log.giAutomationMedTO); //Wait for object			
			// Null here if Search never recorded a name.
			RecipientPage.tfRecipientName().setText(sFirstRecipientName);	
			RecipientPage.btnSearch().click();	//Click Search button
			
			Platform.sleep(Log.giAutomationNormalTO);
			
			RecipientPage.lnkRecipientName().waitForVisibility(Log.giAutomationLongTO);	//Wait for recipient name			
			// Opens whichever recipient link the search returned.
			RecipientPage.lnkRecipientName().click(); // To click Recipient link
			
			// The page must be loaded before checking for absence. On a page not yet rendered the
			// text is also missing, and the check would pass.
			RecipientPage.btnContinue().waitForVisibility(Log.giAutomationLongTO);		//To check Continue button	
			
			
		//To Check 'ACH International Recipient' is not present at Single recipient page of Modify section
		if(!Browser.textExists("ACH International Recipient")){
			
			Log.logScriptInfo("ACH International Recipient Check box is absent.");
			
		}else{
			Log.errorHandler("ACH International Recipient Check box is presnt.");
			
		}
		

		}catch(Exception e)
		{
			// Log the error message
			Log.errorHandler("Error occurred in AdvSearchRecipID", e);
		}       
	}
	/**
	 * @Objective :To Test Search Field at Recipient Page. 
	 * 
	 * 
	 */

	public static void Search(Map<String,String> hmRecipintList){

		// Creates a new recipient and then searches for it by the name that creation returned.
		try{
			
			String sRecipient=null; //to save creates recipient name
			
			BasicAchPayment.lnkPayments().mouseOver(); //Mouser over payments tab
			BasicAchPayment.lnkPayments().click(); //To Click on Payment tab
			RecipientPage.lnkRecipients().waitForVisibility(Log.giAutomationLongTO); //Wait for object
			RecipientPage.lnkRecipients().click();	// To click Recipient link
			
			Platform.sleep(Log.giAutomationLongTO);
						
			// The returned name is the one searched for below.
			sRecipient=RecipientPage.CreateRecipient(hmRecipintList); //To Create recipient and get recipient name
			
			// Only the first call records the name. Later calls still search but leave
			// sFirstRecipientName unchanged.
			if(flag){
				sFirstRecipientName=sRecipient;
				flag=false;
			}
			
			RecipientPage.btnSearch().waitForVisibility(Log.giAutomationLongTO);	//Wait for search buttion
			RecipientPage.tfRecipientName().waitForVisibility(Log.giAutomationMedTO); //Wait for object
			RecipientPage.tfRecipientName().setText(sRecipient);	
			RecipientPage.btnSearch().click();
			
			//To Searched recipname is exist or not
			if(Browser.textExists(sRecipient, Log.giAutomationLongTO)==true){
				// textExists matches the name anywhere on the page within the long timeout, not
				// only in the results list.
				Log.logScriptInfo("'Search' Functionality Working Properly.");
			}
			else
				Log.errorHandler("'Search' Functionality is not working Properly.");			

		}catch(Exception e)
		{
			// Log the error message
			Log.errorHandler("Error occurred in Search Method.", e);
		}
	}

	/**
	 * @Objective :To Test Search Text Field Present and Search Functionality at Recipient Page.
	 * 
	 * @param sTESTDATA_FILENAME              Test Data Excel Filename
	 * @param  sTESTDATA_SEARCHFIELD_SHEETNAME  Name of the Excel sheet
	 * 
	 */

	public static void SearchFieldAndSearch(String sTESTDATA_FILENAME,String sTESTDATA_SEARCHFIELD_SHEETNAME){

		try{
			// Reuses the first listed recipient when one exists and creates one from row 2 only
			// when the list is empty. The check therefore works on an account with no recipients.
			String sRecipientName=null;
			
			Map<String, String> hmRecipintList = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHFIELD_SHEETNAME,"2"); //To get Testdata from Excel

			BasicAchPayment.lnkPayments().mouseOver(); //Mouser over payments tab
			BasicAchPayment.lnkPayments().click(); //To Click on Payment tab
			RecipientPage.lnkRecipients().waitForVisibility(Log.giAutomationLongTO); //Wait for object
			RecipientPage.lnkRecipients().click();	//To Click Recipient Link
			
			//Verify search text field present on payee page
			RecipientPage.tfRecipientName().waitForVisibility(Log.giAutomationLongTO); //Wait for object
			
			//To check 'Recipient Name' Text Field is Present
			if(RecipientPage.tfRecipientName().isVisible()){
				Log.logScriptInfo("'Recipient Name' Text Field is present.");
			}
			else
				Log.errorHandler("'Recipient Name' Text Field is not present.");

			//To Get First Recipient Name
			if (RecipientPage.lnkFirstRecipient().isVisible()){
				
				// The link text is used as the search term, so it must equal the recipient name as
				// typed.
				sRecipientName=RecipientPage.lnkFirstRecipient().getText();
				
			}
			else
				sRecipientName=RecipientPage.CreateRecipient(hmRecipintList); //To Create recipient and get recipient name

			RecipientPage.btnSearch().waitForVisibility(Log.giAutomationLongTO);	//Wait for search buttion
			RecipientPage.tfRecipientName().setText(sRecipientName);	
			RecipientPage.btnSearch().click();
			
			//To Searched recipname is exist or not
			if(Browser.textExists(sRecipientName, Log.giAutomationLongTO)==true){
				Log.logScriptInfo("'Search' Functionality Working Properly.");
			}
			else
				Log.errorHandler("'Search' Functionality is not working Properly.");
			

		}catch(Exception e)
		{
			// Log the error message
			Log.errorHandler("Error occurred in create recipient", e);
		}
	}

	/**
	 * @Objective :To Test Advance Search Search Functionality at Recipient Page with Recipient Name and Usage
	 * 
	 * @param sTESTDATA_FILENAME              Test Data Excel Filename
	 * @param  sTESTDATA_SEARCHFIELD_SHEETNAME  Name of the Excel sheet 
	 * 
	 */

	public static void AdvSearchNameAndUsage(String sTESTDATA_FILENAME,String sTESTDATA_SEARCHFIELD_SHEETNAME){

		// The advanced search form opens in an iframe. Field access inside it needs the frame
		// switch, and reading the results needs the switch back.
		try{
			
			BasicAchPayment.lnkPayments().mouseOver(); //Mouser over payments tab
			BasicAchPayment.lnkPayments().click(); //To Click on Payment tab
			RecipientPage.lnkRecipients().waitForVisibility(Log.giAutomationLongTO); //Wait for object
			RecipientPage.lnkRecipients().click();	//To Click Recipient Link
			
			//Verify search text field present on payee page
			RecipientPage.tfRecipientName().waitForVisibility(Log.giAutomationLongTO); //Wait for object
			RecipientPage.btnAdavanceSearch().click(); //To Click Advance Search Button
			
			//To switch to iFrame
			OBCommon.switchToframe();
			// The same tfRecipientName locator is resolved inside the frame here, not on the main
			// page.
			Platform.sleep(Log.giAutomationShortTO);
			
			RecipientPage.tfRecipientName().setText(sFirstRecipientName);	//To set recipient name
			// The label must match the dropdown option text exactly.
			RecipientPage.lstUsage().selectByLabel("ACH Recipient"); //To Set Recipient usage			
			RecipientPage.btnAdvSearch().waitForVisibility(Log.giAutomationShortTO);	//Wait for Advance search Buttion
			RecipientPage.btnAdvSearch().click();	//To Click on Advance Search Buttion
			
			//To Switch to defaultcontent of iframe
			OBCommon.switchToDefaultContent();
			// The results are in the main document. Looking up lnkRecipientName or the link before
			// switching back would search inside the frame.
			Platform.sleep(Log.giAutomationMedTO);
			
			RecipientPage.lnkRecipientName().waitForVisibility(Log.giAutomationLongTO); //To verify Recipeint is present after search	
			Platform.sleep(Log.giAutomationMedTO);
			
			//To Searched recipname is exist or not
			if(Browser.linkExists(sFirstRecipientName)==true){
				// linkExists needs a link whose text is the full first recipient name.
				Log.logScriptInfo("'Advance Search' Functionality Working Properly.");
			}
			else
				Log.errorHandler("'Advance Search' Functionality is not working Properly.");


		}catch(Exception e)
		{
			// Log the error message
			Log.errorHandler("Error occurred in AdvSearchNameAndUsage", e);
		}
	}

	/**
	 * @Objective :To Test Advance Search Search Functionality at Recipient Page with Recipient ID and Recipient Type
	 * 
	 * @param sTESTDATA_FILENAME              Test Data Excel Filename
	 * @param  sTESTDATA_SEARCHFIELD_SHEETNAME  Name of the Excel sheet 
	 * 
	 */

	public static void AdvSearchRecipID(String sTESTDATA_FILENAME,String sTESTDATA_SEARCHFIELD_SHEETNAME){

		// Recipient ID comes from row 1, column "Recipient ID". A missing column gives null, which
		// is then typed into the field.
		try{
			//To get Testdata from Excel
			Map<String, String> hmRecipintList = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SEARCHFIELD_SHEETNAME,"1");
			//To get Recipient ID
			String sRecipientID=hmRecipintList.get("Recipient ID");

			BasicAchPayment.lnkPayments().mouseOver(); //Mouser over payments tab
			BasicAchPayment.lnkPayments().click(); //To Click on Payment tab
			RecipientPage.lnkRecipients().waitForVisibility(Log.giAutomationLongTO); //Wait for object
			RecipientPage.lnkRecipients().click();	//To Click Recipient Link
			Platform.sleep(Log.giAutomationShortTO);
			
			//Wait for Advance Search button on Recipient page
			RecipientPage.btnAdavanceSearch().waitForVisibility(Log.giAutomationLongTO); //Wait for object
			RecipientPage.btnAdavanceSearch().click(); //To Click Advance Search Button
			
			//To switch to IFrame
			OBCommon.switchToframe();
			Platform.sleep(Log.giAutomationShortTO);
			
			RecipientPage.lstACHRecipientType().waitForVisibility(Log.giAutomationLongTO); //To Wait for Recipient Type list
			// Only recipients of type Individual match, together with the ID.
			RecipientPage.lstACHRecipientType().selectByLabel("Individual"); //To set Recipient Type			
			RecipientPage.tfACHRecipientID().setText(sRecipientID); //To set Recipient ID
			RecipientPage.btnAdvSearch().click();	//To Click on Advance Search Buttion
			
			// lstMaxItems lives on the main page, so the frame switch must come first.
			OBCommon.switchToDefaultContent(); //To switch to default content of iFrame
			Platform.sleep(Log.giAutomationLongTO);
			// Shows up to 100 results so the expected link is on the visible page.
			UOBAchPayments.lstMaxItems().selectItem(sMax_Items);		//To select Maximum item in one page	
			Platform.sleep(Log.giAutomationShortTO);	
			// Reports the result itself, unlike the other methods, which branch on the check.
			Browser.validateLinkExists(sFirstRecipientName, Log.giAutomationMedTO); //To verify Recipeint is present after search
			


		}catch(Exception e)
		{
			// Log the error message
			Log.errorHandler("Error occurred in AdvSearchRecipID", e);
		}
	}
	

	/**
	 * JUnit runs this even when the test throws, so the log is always closed.
	 */
	@After
	public void tearDown() throws Exception {
		// Close the Log file
		Log.terminate();
	}
}
