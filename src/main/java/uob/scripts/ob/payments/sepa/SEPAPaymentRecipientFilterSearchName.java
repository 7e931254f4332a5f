/*
 * Drives a browser through the SEPA Credit Transfer create and edit screens to check the Select
 * Existing Recipient overlay: the options in its filter dropdown, a filtered search that finds
 * nothing, and a search by recipient name. The single JUnit test applies SAM settings, logs in,
 * reads template, recipient and advanced-search rows from spreadsheets, runs three cases in order
 * and logs out. Each case submits a payment for a newly created recipient with a random name. It
 * then finds that pending payment by the name through Payment Center advanced search and repeats
 * the overlay check on the edit screen. The row maps are shared and changed by the helpers, so the
 * name a helper writes into hmRecipientData is what later searches use.
 */
package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchRecipient;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * The only field any method assigns is strRecipient; the rest are fixed labels, spreadsheet names
 * and map keys.
 */
public class SEPAPaymentRecipientFilterSearchName {

	/**
	 * Payment type label; each navigateCreateSEPAPayment call in this class passes it.
	 */
	String sCreatePaymentType="SEPA Credit Transfer";	
	/**
	 * Workbook and sheet names passed in pairs to Excel.getXlsRowContentAsMap, which also takes a
	 * row number; the returned map is then read with the keys below.
	 */
	String sTESTDATA_SHEETNAME_COS ="COSSettings";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM="Feature_Enablement";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES="SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE="sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA="SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT="Recipient";
	String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP="AdvSearchSheet";
	String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH="PaymentCenter_AdvSearch";
	String sTESTDATA_SHEETNAME_ADVSEARCH="AdvSearch";


	/**
	 * Keys used to read from or write into the row maps; a key that a row lacks gives null from
	 * Map.get, and that null then reaches selectByIndex or setText.
	 */
	String sPymtAccnt="PymtAccnt";
	String sRecipientName="RecipientName";
	String sIBAN="IBAN";
	String sIDType="IDType";
	String sRecipientAccntAmount="RecipientAccntAmount";
	String sTransactionReference="Transaction Reference";
	String sBirthDate="BirthDate";
	String sCityOfBirth="CityOfBirth";
	String sCountryofBirth="CountryofBirth";	
	String sIndex1="Index1";
	/**
	 * Assigned only by nagivateToCreatePaymentVerifyRecipientOverlay, from the text read back out
	 * of the recipient name field; enterRecipientData copies whatever value it holds at the time
	 * into the template map.
	 */
	String strRecipient;
	/**
	 * Entitlement level passed to SAMCommon.sam_Settings for the first corporate user.
	 */
	String sEntitlementType="Full";
	/**
	 * Expected filter option labels; with two string literals in verifyDropDownListItems they make
	 * up the exact ordered list the overlay dropdown is compared with.
	 */
	String sShowAll ="Show All";
	String sRecipientNickname;
	String ID="Recipient Nickname/ID";
	String sAccountNumber="Account Number";
	String sBankID="Bank ID";
	String sBankName="Bank Name";
	String sRecipientAccountAmount="Recipient Account Amount";
	String sStatus="Status";
	String sRecipName="RecipName";
	/**
	 * Filter names the dropdown label to select in the overlay, and RecipName names the search
	 * text to type after it.
	 */
	String sFilter="Filter";
	String sIndex2="Index2";

	/**
	 * Runs before each test method: fills in the Log script fields, calls Log.initialize after
	 * them, then loads UOB properties and starts the browser.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription="";
		Log.gsScriptAuthor = "Test Author";
		// Project path plus the class name with dots turned into backslashes, e.g.
		// uob.scripts.ob.payments.sepa.SEPAPaymentRecipientFilterSearchName gives
		// uob\scripts\ob\payments\sepa\SEPAPaymentRecipientFilterSearchName after the path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Verifies Data fields in SEPA_Payment  ");

		// Read UOB properties
		UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
	@Test
	public void testSEPAPaymentRecipientFilterSearch() {
		try{
			Log.logScriptInfo("Performing SAM settings");

			// Five of these six maps are read from row 1 of the same COSSettings sheet; only the
			// feature-enablement map comes from another sheet.
			Map<String,String> hmCmpyEditSetgs=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS, 1);
			Map<String,String> hmCOSDefaultSetgs=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,1);
			Map<String,String> hmCOSFunctAccess=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,  1);
			Map<String,String> hmFeatueEnblSetgs=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_FEATENABLPARAM,1);
			Map<String,String> hmBillandPaySetgs=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,  1);	
			Map<String,String> hmUserCustomEntitlement=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_COS,  1);
			
			// Applied before loginApp, so the first corporate user logs in with these settings
			// already in place.
			SAMCommon.sam_Settings(true,true,true,false,true,true,false,true,UOBSetup.gsUOBCorpFirstUser,sEntitlementType,hmCmpyEditSetgs,hmCOSDefaultSetgs,hmCOSFunctAccess,hmFeatueEnblSetgs,hmBillandPaySetgs,hmUserCustomEntitlement);
		
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			// Row 18 of sepaSheet drives cases 1 and 3, and case 2 loads row 19 itself. The
			// advanced-search map is row 3, and each case overwrites its RecipientName entry.
			Map<String,String> hmSEPATemplataData=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,18);
			Map<String,String> hmRecipientData=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,sTESTDATA_SHEETNAME_SEPA_RECIPIENT,1);
			Map<String, String> hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,sTESTDATA_SHEETNAME_ADVSEARCH, 3);
			
			
			String sTestCaseDescription = "Verifies ID number is not Visible when Individual/Birth and place of Birth is selected in ID type,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-"+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_ID NumberNotdisplayed_I3_UOB5.1.2");
			verifyDropDownListItems(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
			
			sTestCaseDescription = "Verifies Visibility of BirthDateTextbox ,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-"+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_BirthDate_I3_UOB5.1.2");
			recipientSearchInvalid(hmSEPATemplataData,	hmRecipientData, hmadvSearchPmts);
			
			// Waits for the medium timeout between case 2 and case 3.
			Platform.sleep(Log.giAutomationMedTO);
			sTestCaseDescription = "Verifies Wild Card search of RecipientName  ,enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-"+ "SEPA_CreatePayment_CreateRecipient_Final Recipient_DateFormatErromessage_I3_UOB5.1.2");
			verifyWildCardRecipientNameSearch(hmSEPATemplataData, hmRecipientData,hmadvSearchPmts);
			// Each case method catches its own exceptions, so logout is skipped only when
			// settings, login or a spreadsheet read throws here.
			OBCommon.logoutApp();	
		}
			catch (Exception e) {
				Log.errorHandler("Error occurred in testSEPAPaymentRecipientFilterSearch",e);

			}
	}
	/**
	 * test Case 1
	 * Verifies Dropdown list items in Filter dropdown in Recipient overlay
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 * @param hmadvSearchPmts
	 */
	
	public void verifyDropDownListItems(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData,Map<String, String> hmadvSearchPmts) {
		try {
			 // Expected options in display order. The list is built in an instance initializer of
			 // an anonymous ArrayList subclass, and List equality still holds against the list
			 // from getListValues. Equality is element by element, so a missing, extra or
			 // reordered option, e.g. Status before Bank Name, fails the check.
			 ArrayList<String> FilterValues = new ArrayList<String>(){
		           {
		        	   add(sShowAll);
		        	   add("Recipient Name");
		        	   add("Recipient Nickname/ID");
		        	   add(sAccountNumber);
		        	   add(sBankID);
		        	   add(sBankName);
		        	   add(sRecipientAccountAmount);
		        	   add(sStatus);
		               
		           }
			 };	
			// Flow 1 picks the account by the PymtAccnt index and creates a new recipient before
			// opening the overlay; enterRecipientData also stores a new random name in
			// hmRecipientData.
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			enterRecipientData(hmSEPATemplataData, hmRecipientData);
			// The overlay's controls are reached inside its frame; after the list is read, Cancel
			// closes the overlay and focus returns to the page before any payment field is used.
			SEPA_Recipient.btnSelectExistingRecipient().click();
			OBCommon.switchToframe();
			SEPA_Recipient.lstSEPARecipientFilter().waitForVisibility(Log.giAutomationLongTO);
			ArrayList<String> FilterData = SEPA_Recipient.lstSEPARecipientFilter().getListValues();
			SEPA_Recipient.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			System.out.println("the list values"+FilterData);
			System.out.println("the list values"+FilterValues);

	
			// A mismatch is only reported through errorHandler; the flow goes on to submit the
			// payment.
			if(FilterData.equals(FilterValues)) {
		                Log.logScriptInfo("The list values are Same ");
		               }
		      else {
			                Log.errorHandler("The list values are Not same");
		        	 }
			// The submit has to succeed, because Flow 2 looks for this payment among pending
			// payments.
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			Log.startTestCase("Flow 2");
			// Puts the name generated by enterRecipientData into the search criteria so the
			// advanced search returns the payment just submitted.
			hmadvSearchPmts.put(sRecipientName,hmRecipientData.get(sRecipientName));
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			// Opens the payment the search returned and repeats the same dropdown comparison on
			// the edit screen.
			SEPA_Payment.lnkEditPayment().click();
			SEPA_Recipient.btnSelectExistingRecipient().click();
			OBCommon.switchToframe();
			SEPA_Recipient.lstSEPARecipientFilter().waitForVisibility(Log.giAutomationLongTO);
			FilterData = SEPA_Recipient.lstSEPARecipientFilter().getListValues();
			SEPA_Recipient.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			if(FilterData.equals(FilterValues)) {
            Log.logScriptInfo("The list values are Same ");
           }
  else	 {
            Log.errorHandler("The list values are Not same");
    	 }
			
			// Submits the edited payment again without changing any field.
			SEPA_Template.sepaTemplateSubmitPayment();	

		}	
		catch(Exception e) {		
			Log.errorHandler("Error occurred in verifyIdNumberNotVisibile in Test case 1 ",e);
		}
	}
/**
	 * test Case 2
	 * Verify Error message  when Extisting recipients has no data satisfying filter fields  
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 * @param hmadvSearchPmts
	 */
	
	public void recipientSearchInvalid(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData,Map<String, String> hmadvSearchPmts) {
		try {	
			// Loads row 19, whose Filter and RecipName are then expected to give the
			// no-information message; the map passed in is replaced.
			hmSEPATemplataData=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,19);
			// The create half submits a payment and leaves its recipient name in hmRecipientData,
			// and the edit half needs that name to find the payment.
			navigateToSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData);
			Log.startTestCase("Flow 2");
			editSEPACheckErrorMsgInSelectRecip(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
			
		}
		catch(Exception e) {		
			Log.errorHandler("Error occurred in verifyIdNumberNotVisibile in Test case 2 ",e);
		}
	}
	/**
	 * test Case 3
	 * Verify wild card search by Recipient Name 
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 * @param hmadvSearchPmts
	 */
	 
	 public void verifyWildCardRecipientNameSearch(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData,Map<String, String> hmadvSearchPmts) {
			try {	
				// Loads row 18 again, so this case searches with row 18's Filter and RecipName
				// whatever map the caller passed.
				hmSEPATemplataData=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,18);
				// Creates a recipient through Manage Recipients from the recipient row before the
				// payment page is opened.
				SEPA_Recipient.createSEPARecipientFromManageRecipients(hmRecipientData);
				SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
				SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
				SEPA_Recipient.btnSelectExistingRecipient().click();
				OBCommon.switchToframe();
				// Waits for the first recipient checkbox before filtering, so the overlay list has
				// loaded.
				SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
    			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
    			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));
				SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
     			// Success is judged only by the Done button becoming visible within the long
     			// timeout; no result row is read.
     			if(SEPA_Recipient.btnDoneRecipient().waitForVisibility(Log.giAutomationLongTO)) {
    			    Log.logScriptInfo("Wild Card Search is Successful");
    			}
    			else {
    				Log.errorHandler("Wild Card Search Not successful");

    			}
   				// Done is clicked in either branch.
   				SEPA_Recipient.btnDoneRecipient().click();
				OBCommon.switchToDefaultContent();
				// After an existing recipient is picked, a new recipient is still created, and its
				// random name is what Flow 2 searches for.
				enterRecipientData(hmSEPATemplataData, hmRecipientData);
				enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
				Log.startTestCase("Flow 2");
				// Same pattern as case 1: the fresh name becomes the criterion that finds the
				// pending payment.
				hmadvSearchPmts.put(sRecipientName,hmRecipientData.get(sRecipientName));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				SEPA_Payment.lnkEditPayment().click();
				SEPA_Recipient.btnSelectExistingRecipient().click();
				OBCommon.switchToframe();
				SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
    			SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
    			SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));
				SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
     			// The same visibility test of Done decides success on the edit screen.
     			if(SEPA_Recipient.btnDoneRecipient().waitForVisibility(Log.giAutomationLongTO)) {
     		      Log.logScriptInfo("Wild Card Search is Successful");
     			}
    			else {
    			    Log.errorHandler("Wild Card Search Not successful");	

    			}
				SEPA_Recipient.btnDoneRecipient().click();
				OBCommon.switchToDefaultContent();
				SEPA_Template.sepaTemplateSubmitPayment();	
			}
			catch(Exception e) {		
				Log.errorHandler("Error occurred in verifyIdNumberNotVisibile in Test case 3",e);
			}
		}
	
	/**
	 * Create half of case 2: filters the overlay, checks the no-information text, cancels, then
	 * completes the payment with a new recipient so that a pending payment exists for the edit
	 * half.
	 */
	public void navigateToSEPACheckErrorMsgInSelectRecip(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData) {
		try
		{		
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
    		SEPA_Recipient.btnSelectExistingRecipient().click();
    		OBCommon.switchToframe();
    		SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
    		SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
     		SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			// Compares the expected constant with the overlay text after trim, so surrounding
			// whitespace on the page does not affect the result.
			Log.altVerify(SEPA_Recipient.sNoInfoMsgDisplay,SEPA_Recipient.stNoInfoMsgDisplayedWhenSearchedRecipientoverlay().getText().trim(),true);
			SEPA_Recipient.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			enterRecipientData(hmSEPATemplataData,hmRecipientData);
			enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		}
		catch(Exception e) {		
			Log.errorHandler("Error occurred in navigateToSEPACheckErrorMsgInSelectRecip",e);
		}
	}
	
	/**
	 * Edit half of case 2; it needs navigateToSEPACheckErrorMsgInSelectRecip to have submitted a
	 * payment under the name now in hmRecipientData.
	 */
	public void editSEPACheckErrorMsgInSelectRecip(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData,Map<String, String> hmadvSearchPmts) {

		try
		{
			// Overwrites any earlier RecipientName in the shared search map with this case's name.
			hmadvSearchPmts.put(sRecipientName,hmRecipientData.get(sRecipientName));
			Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
			SEPA_Payment.lnkEditPayment().click();
			SEPA_Recipient.btnSelectExistingRecipient().click();
			OBCommon.switchToframe();
			SEPA_Recipient.chkSelectingExistingFirstRecipient().waitForVisibility(Log.giAutomationLongTO);
    		SEPA_Recipient.lstSEPARecipientFilter().selectByLabel(hmSEPATemplataData.get(sFilter));
    		SEPA_Recipient.tfSEPARecipientFilterSearchValue().setText(hmSEPATemplataData.get(sRecipName));
			SEPA_Recipient.btnSEPARecipientFilterSearchButton().click();
			// Same no-information check as in the create flow, here on an edited pending payment.
			// Cancel closes the empty overlay before submitting.
			Log.altVerify(SEPA_Recipient.sNoInfoMsgDisplay,SEPA_Recipient.stNoInfoMsgDisplayedWhenSearchedRecipientoverlay().getText().trim(),true);
			SEPA_Recipient.lnkCancel().click();
			OBCommon.switchToDefaultContent();
			SEPA_Template.sepaTemplateSubmitPayment();	
		}
		catch(Exception e) {		
			Log.errorHandler("Error occurred in editSEPACheckErrorMsgInSelectRecip ",e);
		}
	}	
	/**
	 * Opens the final-recipient window through navigateToSepaPaymentEnterDatafields, picks the ID
	 * type by index, waits for the ID number field and then checks that the birth date field is
	 * visible.
	 */
	public void verifyVisibilityOfBirthDateTextbox(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData) {
			
			try {
				navigateToSepaPaymentEnterDatafields(hmSEPATemplataData, hmRecipientData);
				SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
				SEPA_Recipient.tfIDNumber().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(true,SEPA_Recipient.tfBirthDate().isVisible(),"Birth Date text field is visible");
				SEPA_Payment.btnSave().click();
				// Returns to the page after saving the final recipient and before submitting.
				OBCommon.switchToDefaultContent();
				SEPA_Template.sepaTemplateSubmitPayment();				
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			} 
			catch (Exception e) {
				Log.errorHandler("Error occurred in verifyVisibilityOfBirthDateTextbox in Test case 2 ",e);
			}
	}
	
	public void verifyInvalidDateformatFinalRecipient(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData) {
		
		try 
		{
			// Row 23 supplies the ID type and birth date here.
			hmSEPATemplataData=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,23);
			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData, hmRecipientData);
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
			// Saving before any birth date is entered must show the invalid birth date message;
			// the date from row 23 is then typed and saved again.
			SEPA_Payment.btnSave().click();
			Log.altVerify(SEPA_Recipient.sBirthDateInvalidMsg ,SEPA_Recipient.stBirthDateInvalid().getText().trim(),true);
			hmSEPATemplataData=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,sTESTDATA_SHEETNAME_SEPA_TEMPLATE,23);
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
			SEPA_Payment.btnSave().click();
			OBCommon.switchToDefaultContent();
			SEPA_Template.sepaTemplateSubmitPayment();				
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
		} 
		catch (Exception e) 
		{
		 Log.errorHandler("Error occurred in verifyInvalidDateformatFinalRecipient in Test case 3",e);
		}
	}
	
	/**
	 * Selects the ID type, fills birth date and city of birth, checks that the country of birth
	 * list is shown, selects a country by index, saves and submits.
	 */
	public void verifyVisibilityOfCountryOfBirth(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData) {
		
		try 
		{
			navigateToSepaPaymentEnterDatafields(hmSEPATemplataData, hmRecipientData);
			SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
			SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
			SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
			Log.altVerify(true,SEPA_Recipient.lstCountryofBirth().isVisible(),"Country of Birth list is Displayed");
		    SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));
		    SEPA_Payment.btnSave().click();
		    OBCommon.switchToDefaultContent();
		    SEPA_Template.sepaTemplateSubmitPayment();				
		    Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
	    }  
		catch (Exception e) 
		{
		Log.errorHandler("Error occurred in verifyVisibilityOfCountryOfBirth in Test case 5 ",e);
		}	
    }
	
	/**
	 * Creates the recipient and returns to the page, fills amount and reference, then opens Add
	 * Final Recipient and types a new random name. It ends inside the frame with that window open,
	 * and callers finish it with Save.
	 */
	public void navigateToSepaPaymentEnterDatafields(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData) {
		
		try
		{
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,hmRecipientData);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Payment.btnAddFinalRecipient().click();
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true,SEPA_Recipient.tfRecipientName().isVisible(),"Add final recipient window is displayed");
			// Replaces the name generated for the main recipient, so hmRecipientData afterwards
			// holds the final recipient's name.
			hmRecipientData.put(sRecipientName,Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateToSepaPaymentEnterDatafields",e);
		}
	}
	
	/**
	 * Fills amount and reference from the template row and submits; it waits for the amount field
	 * first because it runs right after a recipient overlay closes.
	 */
	public void enterRecipientAccntTransactionRefSubmitPayment(Map<String,String> hmSEPATemplataData)
	{
		try
		{
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			SEPA_Template.sepaTemplateSubmitPayment();
		}
		catch(Exception e) 
		{
			Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment",e);
		}
	}
	
	/**
	 * Opens a new create-payment page and its Create Recipient overlay, enters a random name and
	 * the row's IBAN, and leaves the overlay open inside the frame for the caller.
	 */
	public void nagivateToCreatePaymentVerifyRecipientOverlay(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData) {
		
		try 
		{
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(), "Create Recipient window is displayed.");
			hmRecipientData.put(sRecipientName,Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			// Reads the name back from the field into strRecipient, which is then stored under
			// RecipientName in the template map.
			strRecipient=SEPA_Recipient.tfRecipientName().getText();
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			hmSEPATemplataData.put(sRecipientName,strRecipient);
		} 
		catch (Exception e) 
		{
			Log.errorHandler("Error occurred in nagivateToCreatePaymentVerifyRecipientOverlay",e);
		}	
	}
	
	/**
	 * Creates a recipient on the payment page already open: a random alphabetic name of
	 * SEPA_Common.iMinChars to iMaxChars characters, the row's IBAN and the first bank from the
	 * full list, then submits and returns to the page.
	 */
	public void enterRecipientData(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData) {
		
		try
		{
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			OBCommon.switchToframe();
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(), "Create Recipient window is displayed.");
			hmRecipientData.put(sRecipientName,Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
			// Stores strRecipient, not the name generated just above; strRecipient is assigned
			// only in nagivateToCreatePaymentVerifyRecipientOverlay.
			hmSEPATemplataData.put(sRecipientName,strRecipient);
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields",e);
		}
	}
	
	/**
	 * Runs nagivateToCreatePaymentVerifyRecipientOverlay, then completes that recipient with the
	 * first bank, submits it and gives focus back to the page.
	 */
	public void navigateSepaPaymentAddDataInTextfields(Map<String,String> hmSEPATemplataData,Map<String,String> hmRecipientData) {
		
		try
		{
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData,hmRecipientData);
			UOBAchRecipient.btnFullBankList().click();
			SEPA_Recipient.btnSelectFirstBank().click();
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields",e);
		}
	}

	/**
	 * Runs once after all tests in the class, so JUnit requires it to be static.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
