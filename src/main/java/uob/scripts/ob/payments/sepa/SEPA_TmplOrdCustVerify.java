package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.ListBox;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Map;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;

/**
 * JUnit 4 test class. setUp creates a SAM account with an IBAN identifier and logs in as the
 * corporate first user. The single test then runs ten ordering customer checks on the SEPA Credit
 * Transfer Template page. All state is static and shared between the cases.
 */
public class SEPA_TmplOrdCustVerify {
	static final String sTEST_DATA_FILE = "SEPA_Templates"; 
	static final String sTEST_SHEET_NAME = "SEPA_Templ";  
	static final String sRECIPIENT_SHEET_NAME = "Recipient";
	static final String sACCOUNTDATA_SHEET_NAME = "SamAccountData";
	
	/**
	 * Filled from row 1 of each sheet in setUp and shared by all cases. The methods write into the
	 * template and account maps (TemplateName, AccountID and others), so later cases see those
	 * values.
	 */
	static  Map<String, String> hmTemplateData;
	static  Map<String, String> hmRecipientData;
	static  Map<String, String> hmAccountData;
	public static ArrayList<String> sIDTypeValList = new ArrayList<String>();
	/**
	 * ordCustIDTypeLstBoxValues overwrites this list with the values read from the list box before
	 * comparing anything.
	 */
	public static ArrayList<String> sOrdCustIDTypeValList = new ArrayList<String>(Arrays.asList("CSBB - Company/SWIFT BIC or BEI","COTH - Company/Other","Individual/Date and Place of Birth","IOTH - Individual/Other"));
	/**
	 * Static loop counter shared by ordCustIDTypeLstBoxValues and checkPaymtAccForAssociatedIBAN.
	 * Every loop resets it to 1, so it carries nothing between calls, but the two loops must never
	 * run nested in each other.
	 */
	public static int i;
  
	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to Verify Page Heading and Hint Text on Create International SEPA Credit Transfer Template";
		Log.gsScriptAuthor = "Jane Doe";
		// Class name turned into a backslash-separated path under the project, e.g.
		// "uob.scripts.ob.payments.sepa.SEPA_TmplOrdCustVerify" becomes
		// "uob\scripts\ob\payments\sepa\SEPA_TmplOrdCustVerify".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("SEPA UOB Template test cases");
		Log.initialize();
		// Must run before lines 58 and 59, which read the SAM and corporate user IDs and passwords
		// from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
		// Only row 1 of each sheet is read.
		hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_NAME, 1);
		hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET_NAME, 1);
		hmAccountData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sACCOUNTDATA_SHEET_NAME, 1);
		// Needs the row loaded on the line above, because it writes new keys into hmAccountData.
		// It logs into SAM and back out on its own, so it has to finish before the corporate login
		// on the next line.
		createIdentifierPaymentAccount(hmAccountData);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	}

	/**
	 * Runs the ten cases in order within a single test. Each case opens the template page afresh
	 * and sits in its own try/catch, so an exception is logged through Log.errorHandler and the
	 * next case still runs. The helpers also catch their own exceptions, so the outer catch sees
	 * only what escapes them.
	 */
	@Test
	public void testSEPATmplOrdCustVerify(){
		
		//Test Case1: Verify Ordering Customer fields are visible or hidden
		// DOS: Verify if Add Information CheckBox is checked then Ordering Customer Information fields are displayed. 
		// Otherwise they are hidden.
		// UAT: Verify on Create International SEPA Credit Transfer Template, if Add Information CheckBox is checked,
		// then Ordering Customer Information fields are Visible otherwise they are hidden.
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID1: SEPA_CreateTemplate_TempInfo_OrderingCustomer_AddInfromatin_Chkbox_I5_UOB5.1.2");
		try {						
	    	Log.logScriptInfo("Verify if Add Information CheckBox is checked then Ordering Customer Information fields are displayed. "
	    			+ "Otherwise they are hidden.");
	    	verifyOrderingCustInfoFields();
     	       
	    } catch (Exception e) {
	    	Log.errorHandler("Error occurred in TC ID1: SEPA_CreateTemplate_TempInfo_OrderingCustomer_AddInfromatin_Chkbox_I5_UOB5.1.2", e);
	    }	
		
		//Test Case2: Verify Ordering Customer Name Text Field accepts 1-70 max chars
		// DOS: Verify Ordering Customer Name, Address and Address Line 2 TextFields are displayed and accept 1-70 max characters
		// UAT: Verify on Create International SEPA Credit Transfer Template, the Ordering Customer Information 
		// Name, Address and Address Line 2 TextFields are displayed and accept 1-70 max characters
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID2: SEPA_CreateTemplate_TempInfo_OrderingCustomer_OrderingCustmName_I5_UOB5.1.2");
		try {						
	    	Log.logScriptInfo("Verify Ordering Customer Name, Address and Address Line 2 TextFields are displayed and accept 1-70 max characters");
	    	verifyOrdCustNameAddrLimit(hmTemplateData, hmAccountData);
     	       
	    } catch (Exception e) {
	    	Log.errorHandler("Error occurred in TC ID2: SEPA_CreateTemplate_TempInfo_OrderingCustomer_OrderingCustmName_I5_UOB5.1.2", e);
	    }	
		
		//Test Case3: Verify Ordering Customer ID Type Drop down Default value 
		// Verify Ordering Customer ID Type ListBox is displayed and verify default selected value is - Select an ID Type
		// UAT: Verify on Create International SEPA Credit Transfer Template, the Ordering Customer Information 
		// ID Type ListBox is displayed and verify default selected value is - Select an ID Type
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID3: SEPA_CreateTemplate_Options_OrderinCustomr_IDType_I5_UOB5.1.2");
		try {						
	    	Log.logScriptInfo("Verify Ordering Customer ID Type ListBox is displayed and verify default selected value is - Select an ID Type");
	    	verifyOrdCustIDTypeDefVal();
     	       
	    } catch (Exception e) {
	    	Log.errorHandler("Error occurred in TC ID3: SEPA_CreateTemplate_Options_OrderinCustomr_IDType_I5_UOB5.1.2", e);
	    }	
		
		//Test Case4: Verify Ordering Customer ID Type Drop down Default value has no dotted lines
		// To verify ID Type Drop down Default value is displayed and do NOT have dotted lines under the "Select an ID Type"
		// UAT: Verify on Create International SEPA Credit Transfer Template, the Ordering Customer Information 
		// ID Type Drop down Default value is displayed and do not have dotted lines under "Select an ID Type" 
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID4: SEPA_CreateTemplate_Options_OrderinCustomr_IDType_DrpDwn_NoDottedValues_I5_UOB5.1.2");
		try {						
	    	Log.logScriptInfo("To verify ID Type Drop down Default value is displayed and do NOT have dotted lines under the \"Select an ID Type\"");
	    	ordCustIDTypeNoDottedVal();
     	       
	    } catch (Exception e) {
	    	Log.errorHandler("Error occurred in TC ID4: SEPA_CreateTemplate_Options_OrderinCustomr_IDType_DrpDwn_NoDottedValues_I5_UOB5.1.2", e);
	    }	
		
		//Test Case5: Verify Ordering Customer ID Type Drop down Default value and items present
		// To verify ID Type Drop down Default value is displayed and drop down has all values present
		// UAT: Verify on Create International SEPA Credit Transfer Template, the Ordering Customer Information
		// ID Type Drop down Default value is displayed and drop down has all values present
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID5: SEPA_CreateTemplate_Options_OrderingCustmr_IDType_DrpDwnIncluded_Values_I5_UOB5.1.2");
		try {						
	    	Log.logScriptInfo("To verify ID Type Drop down Default value is displayed and drop down has all values present");
	    	ordCustIDTypeLstBoxValues();
     	       
	    } catch (Exception e) {
	    	Log.errorHandler("Error occurred in TC ID5: SEPA_CreateTemplate_Options_OrderingCustmr_IDType_DrpDwnIncluded_Values_I5_UOB5.1.2", e);
	    }	
		
		//Test Case6: Verify 70 max chars in Address Text Field, Enter mandatory fields and submit template
		// To verify under Ordering Customer, Address field can accept max 70 chars and enter 
		// mandatory fields and submit template
		// UAT: Verify on Create International SEPA Credit Transfer Template, the Ordering Customer Information
		// Address field can accept max 70 chars
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID6: SEPA_CreateTemplate_Options_OrderingCustmr_Address_I5_UOB5.1.2");
		try {						
	    	Log.logScriptInfo("To verify under Ordering Customer, Address field can accept max 70 chars and to enter mandatory fields and submit template");
	    	verifyOrdCustAddr();
     	       
	    } catch (Exception e) {
	    	Log.errorHandler("Error occurred in TC ID6: SEPA_CreateTemplate_Options_OrderingCustmr_Address_I5_UOB5.1.2", e);
	    }	
		
		//Test Case7: Verify 70 max chars in Address Field and Preview Data
		// To verify under Ordering Customer, Address field can accept max 70 chars and the same is 
		// displayed on Preview Page
		// UAT: Verify on Create International SEPA Credit Transfer Template, the Ordering Customer Information
		// - Address field can accept max 70 chars and the same is displayed on Preview Page
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID7: SEPA_CreateTemplate_Options_OrderingCustmr_AddressPreview_I5_UOB5.1.2");
		try {						
	    	Log.logScriptInfo("To verify under Ordering Customer, Address field can accept max 70 chars and the same is displayed on Preview Page");
	    	ordCustNameAddrCharsPreview();
     	       
	    } catch (Exception e) {
	    	Log.errorHandler("Error occurred in TC ID7: SEPA_CreateTemplate_Options_OrderingCustmr_AddressPreview_I5_UOB5.1.2", e);
	    }	
		
		//Test Case8: Verify 70 max chars in Address Line 2 Text Field, Enter mandatory fields and submit template
		// To verify under Ordering Customer, Address Line 2 field can accept max 70 chars and enter 
		// mandatory fields and submit template
		// UAT: Verify on Create International SEPA Credit Transfer Template, the Ordering Customer Information 
		// - Address Line 2 field can accept max 70 chars
				Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID8: SEPA_CreateTemplate_Options_OrderingCustmr_AddressLine2_I5_UOB5.1.2");
				try {						
			    	Log.logScriptInfo("To verify under Ordering Customer, Address Line 2 field can accept max 70 chars and to enter mandatory fields and submit template");
			    	verifyOrdCustAddr2();
		     	       
			    } catch (Exception e) {
			    	Log.errorHandler("Error occurred in TC ID8: SEPA_CreateTemplate_Options_OrderingCustmr_AddressLine2_I5_UOB5.1.2", e);
			    }	
				
		//Test Case9: Verify 70 max chars in Address Line 2 Field and Preview Data
	    //To verify under Ordering Customer, Address Line 2 field can accept max 70 chars and the same is 
		//displayed on Preview Page
		//UAT: Verify on Create International SEPA Credit Transfer Template, the Ordering Customer Information 
		//- Address Line 2 field can accept max 70 chars and same is displayed on Preview Page
				Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID9: SEPA_CreateTemplate_Options_OrderingCustmr_AddressPreview_I5_UOB5.1.2");
				try {						
			    	Log.logScriptInfo("To verify under Ordering Customer, Address Line 2 field can accept max 70 chars and the same is displayed on Preview Page");
			    	ordCustNameAddr2CharsPreview();
		     	       
			    } catch (Exception e) {
			    	Log.errorHandler("Error occurred in TC ID9: SEPA_CreateTemplate_Options_OrderingCustmr_AddressPreview_I5_UOB5.1.2", e);
			    }						
				
		//Test Case10: Verify Country Label drop down Default value 	
		// DOS: To verify Country labeled drop-down should have a default value "Select a Country" 
		// UAT: Verify on Create International SEPA Credit Transfer Template, the Ordering Customer Information 
		// Country labeled drop-down should have a default value "Select a Country"
		Log.startTestCase(SEPA_Common.sTestCaseDesc + "  TC ID10: SEPA_CreateTemplate_Options_OrderingCustmr_Country_I5_UOB5.1.2");
		try {						
	    	Log.logScriptInfo("To verify Country labeled drop-down should have a default value \"Select a Country\"");
	    	ordCustCountryLstBoxDefVal();
	    	       
	    } catch (Exception e) {
	    	Log.errorHandler("Error occurred in TC ID10: SEPA_CreateTemplate_Options_OrderingCustmr_Country_I5_UOB5.1.2", e);
	    }	
	}	
	
	// Method to verify Ordering Customer check box on SEPA Template
	public static void verifyOrderingCustInfoFields() {
		// Clicks the Add Information checkbox once to check it and once more to uncheck it,
		// logging field visibility after each click. This relies on the checkbox starting
		// unchecked on a freshly opened page. Neither outcome fails the case; the "Verified!"
		// lines mark the expected state in the log.
		try {			
    		Log.startTestCase(SEPA_Common.sTestCaseDesc);
    		// Navigate to SEPA Credit Transfer Template page
    		SEPA_Template.navigateToSEPACreditTransferTemplate();
    		 		
    		// Waits for the label before the visibility checks below, which run right after
    		// navigation.
    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
    		// Verify Ordering Customer label is visible
    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
    		}
    		// Then verify SEPA Credit Transfer Template checkbox	
    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
    			// Check checkbox
    			SEPA_Common.chkOrderingCust().click();
    			    			    			
	    			if(SEPA_Common.tfOrdCustName().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible - Verified!");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible");     					
	    			}
	    			if(SEPA_Common.lstOrdCustCountry().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Customer Country ListBox is Visible - Verified!");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer Country ListBox is Not Visible");     					
	    			}
	    			if(SEPA_Common.lstIDType().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Not Visible");     					
	    			}
	    			if(SEPA_Common.tfOrdCustAddress().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Visible - Verified!");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Not Visible");     					
	    			}
	    			if(SEPA_Common.tfOrdCustAddrLine2().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 2 Text Field is Visible - Verified!");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Text Field is Not Visible");     					
	    			}
	    			if(SEPA_Common.tfOrdCustAddrLine3().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Text Field is Visible - Verified!");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Text Field is Not Visible");     					
	    			}
    		}  
    		else {
    			Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Not Present!");   			
    		}
    		    		    		
    		// Uncheck checkbox
    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
    			// The second click unchecks the box. The fields checked below are expected hidden,
    			// so here "Verified!" goes with Not Visible.
    			SEPA_Common.chkOrderingCust().click();
    			    			    			
	    			if(SEPA_Common.tfOrdCustName().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible.");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible - Verified!");     					
	    			}
	    			if(SEPA_Common.lstOrdCustCountry().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Customer Country ListBox is Visible");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer Country ListBox is Not Visible - Verified!");     					
	    			}
	    			if(SEPA_Common.lstIDType().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Not Visible - Verified!");     					
	    			}
	    			if(SEPA_Common.tfOrdCustAddress().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Visible");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Not Visible - Verified!");     					
	    			}
	    			if(SEPA_Common.tfOrdCustAddrLine2().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 2 Text Field is Visible");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Text Field is Not Visible - Verified!");     					
	    			}
	    			if(SEPA_Common.tfOrdCustAddrLine3().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Text Field is Visible");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Text Field is Not Visible - Verified!");     					
	    			}
    		}  
    		else {
    			
    			Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Not Present!");   			
    		}
	    	
    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in method verifyOrderingCustChkBox() ", e);
    	}    			
    }	
	
	// Method to verify Ordering Customer Name Address fields chars count and intiate tx and submit
	public static void verifyOrdCustNameAddrLimit(Map<String, String> hmTemplateData, Map<String, String> hmAccountData) {
		// Fills Name, Address and Address Line 2 at iCharLimit length and logs how many characters
		// each field kept. It then completes the mandatory fields and submits the template.
		try {			
    		Log.startTestCase(SEPA_Common.sTestCaseDesc);
    		// Navigate to SEPA Credit Transfer Template page
    		SEPA_Template.navigateToSEPACreditTransferTemplate();
    		 		
    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
    		// Verify Ordering Customer label is visible
    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
    		}
    		// Then verify SEPA Credit Transfer Template checkbox	
    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
    			// Check checkbox
    			SEPA_Common.chkOrderingCust().click();
    			    			    			
	    			if(SEPA_Common.tfOrdCustName().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible - Verified!");
	    				// Min and max are both iCharLimit, so the string is exactly that long. The
	    				// length read back below is what the field kept: a field capped at 70
	    				// reads back 70 for any longer string.
	    				SEPA_Common.tfOrdCustName().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				// SEPA_Common.iCount is shared and overwritten by each field read, so only
	    				// the value just logged means anything.
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustName().getValue().length();
	    				Log.logScriptInfo("Maximum Characters that can be entered in Customer Name Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible");     					
	    			}	    			
	    			if(SEPA_Common.tfOrdCustAddress().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustAddress().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustAddress().getValue().length();
	    				Log.logScriptInfo("Maximum Characters that can be entered in Customer Address Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Not Visible");     					
	    			}
	    			if(SEPA_Common.tfOrdCustAddrLine2().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 2 Text Field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustAddrLine2().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustAddrLine2().getValue().length();
	    				Log.logScriptInfo("Maximum Value that can be entered in Customer Address Line 2 Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Text Field is Not Visible");     					
	    			}	    			
    		}
    		else {
    			Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Not Present!");   			
    		}

    		// Template Name Field
    		if (SEPA_Template.tfTemplateName().isVisible()) {
    			// A new random name of iMinChars to iMaxChars letters for each template. It is
    			// also stored in hmTemplateData, which then holds the name of the latest template.
    			hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
    			SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
    		}
    		// Select a Payment Account that has an associated IBAN ID
    		if (SEPA_Common.lstPaymtAcc().isVisible()) {
    			checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());    
    		}
    		// Create a new recipient
    		SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
    		// Click on Continue & Preview Template
    		SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
    		if(SEPA_Template.btnContPreviewTempl().isVisible()) {
    			SEPA_Template.btnContPreviewTempl().click();	
    		}	
    		// Enter Signature
    		UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
    		if (ACH_Common.tfSignature().isVisible()) {
    			// The signature is the corporate first user's password.
    			ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);        		        		
    		}
    		// Submit Template Details and Verify Successful Submit
    		if(UOBAchPayments. btnSubmitTemplate().isVisible()){
    			UOBAchPayments.btnSubmitTemplate().click();       		
    		} 
    		// Runs even when the Submit button was not visible and not clicked.
    		OBCommon.verifySuccessfulSubmit();  
    		
    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in method verifyOrdCustNameAddrLimit() ", e);
    	}    			
    }	
	
	
	// Method to verify Ordering Customer ID Type ListBox has default value as Select an ID Type
	public static void verifyOrdCustIDTypeDefVal() {
		// Logs whether the ID Type label and list box appear after Add Information is checked, and
		// whether the selected item equals SEPA_Common.sOrdCustIDTypeDefValue. A mismatch is only
		// logged.
		try {			
    		Log.startTestCase(SEPA_Common.sTestCaseDesc);
    		// Navigate to SEPA Credit Transfer Template page
    		SEPA_Template.navigateToSEPACreditTransferTemplate();
    		 		
    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
    		// Verify Ordering Customer label is visible
    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
    		}
    		// Then verify SEPA Credit Transfer Template checkbox	
    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
    			// Check checkbox
    			SEPA_Common.chkOrderingCust().click();
    			    			    			
	    			if(SEPA_Common.stIDType().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - ID Type Label is Visible - Verified!");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer ID Type Label is Not Visible");     					
	    			}
	    			if(SEPA_Common.lstIDType().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
	    				// sValue is shared static state, overwritten by other methods.
	    				SEPA_Common.sValue = SEPA_Common.lstIDType().getSelectedItemText(); 
	    				if (SEPA_Common.sValue.equals(SEPA_Common.sOrdCustIDTypeDefValue)) {
		    				Log.logScriptInfo("Default Value of ID Type ListBox is \"Select an ID Type\"");     					
		    			} 
		    			else {
		    				Log.logScriptInfo("Default Value is not : " + SEPA_Common.sOrdCustIDTypeDefValue);
		    				Log.logScriptInfo("ID Type ListBox Defaut Selected Value is : " + SEPA_Common.lstIDType().getSelectedItemText()); 
		    			}	    				    				
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Ordering Customer ID Type ListBox is Not Visible"); 
	    			} 	    			    			
    		}    		
	    	    	
    	} catch (Exception e) {
    		Log.errorHandler("Error occurred in method verifyOrdCustIDTypeDefVal() ", e);
    	}    			
    }	
	
	// Method to verify no dots after Select an ID Type present in list box
    public static void ordCustIDTypeNoDottedVal()
    {    	       
		// Reads all ID Type items and looks for a dashed separator line in the item at index 2.
		try { 
				Log.startTestCase(SEPA_Common.sTestCaseDesc);
	    		// Navigate to SEPA Credit Transfer Template page
	    		SEPA_Template.navigateToSEPACreditTransferTemplate();
	    		 		
	    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
	    		// Verify Ordering Customer label is visible
	    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
	    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
	    		}
	    		// Then verify SEPA Credit Transfer Template checkbox	
	    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
	    			// Check checkbox
	    			SEPA_Common.chkOrderingCust().click();
	    			
	    			// Verify ID Type list box
		    		if(SEPA_Common.stIDType().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - ID Type Label is Visible - Verified!");
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer ID Type Label is Not Visible");     					
	    			}
		    		
		    		SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
		    		// List Box is Visible
		    		if(SEPA_Common.lstIDType().isVisible()) {
		    			Log.logScriptInfo("Ordering Customer Information - ID Type ListBox is Visible - Verified!");
		    			sIDTypeValList = SEPA_Common.lstIDType().getListValues();
		    			// Pattern.matches must match the whole item, hence the .* on both sides.
		    			// Any item containing five hyphens in a row matches, e.g. "-----" or
		    			// "Select -----", while "CSBB - Company/SWIFT BIC or BEI" does not.
		    			SEPA_Common.sPattern = ".*-----.*";
		    	    	// Only the item at index 2 is tested. With fewer than three items, get(2)
		    	    	// throws IndexOutOfBoundsException, which the catch below logs, and no
		    	    	// result line is written.
		    	    	boolean match = Pattern.matches(SEPA_Common.sPattern, sIDTypeValList.get(2));
		    				    			
		    			if(match==true ) {
		    				Log.logScriptInfo("ID Type ListBox has dotted lines under \"Select an ID Type\"" + sIDTypeValList.get(2)); 
		    			}
		    			else {
		    				Log.logScriptInfo("No dotted lines under \"Select an ID Type\" - Verified!");
		    			}
		    		}
	    		}    		
		} catch (Exception e) {
            Log.errorHandler("Error occurred in method paymtAccNoDottedVal() ", e);
        }
    }
	
	// Method to verify the ID Type list box items and the fields shown for each selected item
    public static void ordCustIDTypeLstBoxValues()
    {    	       
		// For each ID Type item after the first, checks that the text appears on the page. It then
		// selects the item and logs which dependent fields appear: either ID Number, or Birth
		// Date, City of Birth and Country of Birth with their required markers.
		try { 
				Log.startTestCase(SEPA_Common.sTestCaseDesc);
	    		// Navigate to SEPA Credit Transfer Template page
	    		SEPA_Template.navigateToSEPACreditTransferTemplate();
	    		 		
	    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
	    		// Verify Ordering Customer label is visible
	    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
	    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
	    		}
	    		// Then verify SEPA Credit Transfer Template checkbox	
	    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
	    			// Check checkbox
	    			SEPA_Common.chkOrderingCust().click();
	    			// Verify ID Type list box
		    		SEPA_Common.lstIDType().waitForVisibility(Log.giAutomationShortTO);
		    		// List Box is Visible
		    		if(SEPA_Common.lstIDType().isVisible()) {
		    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer ID Type List Box is Visible");
		    			// Replaces the static list, including its four initial labels, with the
		    			// items read from the page; every check below compares against these page
		    			// values.
		    			sOrdCustIDTypeValList = SEPA_Common.lstIDType().getListValues();
					    SEPA_Common.iCount = sOrdCustIDTypeValList.size();	
					    
					    // Both loops start at index 1, so the first entry of the list is never
					    // looked for or selected.
					    for (i = 1; i < SEPA_Common.iCount; i++) { 
					    	Browser.validateTextExists(sOrdCustIDTypeValList.get(i), Log.giAutomationPause2TO, true);											 										 											    		
						}
					    for (i = 1; i < SEPA_Common.iCount; i++) {
					    	// selectByIndex takes the index as a String.
					    	SEPA_Common.lstIDType().selectByIndex(Integer.toString(i));	
					    	
					    	// Comparing the selected text with the list entry confirms the
					    	// selection took effect before the dependent fields are inspected.
					    	if (SEPA_Common.lstIDType().getSelectedItemText().equals(sOrdCustIDTypeValList.get(i))){
					    		// The ID Number field is checked first; when it is visible, the
					    		// birth fields are not looked at. The birth branch needs all three
					    		// birth fields visible. Otherwise the last branch logs that none
					    		// of the fields are shown.
					    		if(SEPA_Common.tfIDNumber().isVisible()) {
					    			Log.logScriptInfo("Item Selected in ID Type ListBox is : " + sOrdCustIDTypeValList.get(i));
					    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer ID Number TextField is Visible - Verified!");
					    		}
					    		else if (SEPA_Common.tfBirthDate().isVisible() && SEPA_Common.tfCityOfBirth().isVisible() && SEPA_Common.lstCountryOfBirth().isVisible()){
					    			Log.logScriptInfo("Item Selected in ID Type ListBox is : " + sOrdCustIDTypeValList.get(i));
					    			Log.logScriptInfo("SEPA Credit Transfer Template - Birth Date, City Of Birth and Country Of Birth fields are Visible - Verified!");
					    			if (SEPA_Common.stRequiredMarker(SEPA_Common.sBirthDateLabel).isVisible()){
			    						Log.logScriptInfo("Birth Date is a Required Field(*)!");
			    					}
			    					else{
			    						Log.logScriptInfo("Birth Date is Not a Required Field(*)!"); 			    							
			    					}		    					
			    					if (SEPA_Common.stRequiredMarker(SEPA_Common.sCityOfBirthLabel).isVisible()){
			    						Log.logScriptInfo("City of Birth is a Required Field(*)!");
			    					}
			    					else{
			    						Log.logScriptInfo("City of Birth is Not a Required Field(*)!"); 			    							
			    					}
			    					if (SEPA_Common.stRequiredMarker(SEPA_Common.sCountryOfBirthLabel).isVisible()){
			    						Log.logScriptInfo("Country of Birth is a Required Field(*)!");
			    					}
			    					else{
			    						Log.logScriptInfo("Country of Birth is Not a Required Field(*)!"); 			    							
			    					}							    		
					    		}
					    		else {
					    			Log.logScriptInfo("Item Selected in ID Type ListBox is : " + sOrdCustIDTypeValList.get(i));
					    			Log.logScriptInfo("Ordering Customer - ID Number, Birth Date, City of Birth, Country of Birth fields are Not Visible!");
					    		}
					    	}
						    else{
						    	Log.logScriptInfo("Item Selected Does Not Match Required Values!"); 				    				    	
						    }
						}				    			
		    		}
		    		else {
		    			// Ends the method with nothing logged when the list box is not visible.
		    			return;
		    		}
		    	}		
    		} catch (Exception e) {
    			// Prints the trace to the console as well as logging it.
    			e.printStackTrace();
    			Log.errorHandler("Error occurred in method ordCustIDTypeLstBoxValues() ", e);
    		}	
	}
    
	/**
	 * Name gets iMinChars letters while Address gets iCharLimit letters; Address Line 2 stays
	 * empty. Then the mandatory fields are filled and the template submitted.
	 */
	public static void verifyOrdCustAddr() {
		try {			
    		Log.startTestCase(SEPA_Common.sTestCaseDesc);
    		// Navigate to SEPA Credit Transfer Template page
    		SEPA_Template.navigateToSEPACreditTransferTemplate();
    		 		
    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
    		// Verify Ordering Customer label is visible
    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
    		}
    		// Then verify SEPA Credit Transfer Template checkbox	
    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
    			// Check checkbox
    			SEPA_Common.chkOrderingCust().click();
    			    			    			
	    			if(SEPA_Common.tfOrdCustName().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustName().setText(Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMinChars));
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible");     					
	    			}	    			
	    			if(SEPA_Common.tfOrdCustAddress().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustAddress().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustAddress().getValue().length();
	    				Log.logScriptInfo("Maximum Characters that can be entered in Customer Address Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Not Visible");     					
	    			}
	    			
    		}
    		else {
    			Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Not Present!");   			
    		}	 		
    		
    		// Template Name Field
    		if (SEPA_Template.tfTemplateName().isVisible()) {
    			hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
    			SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
    		}
    		// Select a Payment Account that has an associated IBAN ID
    		if (SEPA_Common.lstPaymtAcc().isVisible()) {
    			checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());    
    		}
    		// Create a new recipient
    		SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
    		// Click on Continue & Preview Template
    		SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
    		if(SEPA_Template.btnContPreviewTempl().isVisible()) {
    			SEPA_Template.btnContPreviewTempl().click();	
    		}	
    		// Enter Signature
    		UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
    		if (ACH_Common.tfSignature().isVisible()) {
    			ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);        		        		
    		}
    		// Submit Template Details and Verify Successful Submit
    		if(UOBAchPayments.btnSubmitTemplate().isVisible()){
    			UOBAchPayments.btnSubmitTemplate().click();       		
    		} 
    		OBCommon.verifySuccessfulSubmit();
    		
	    } catch (Exception e) {
    		Log.errorHandler("Error occurred in method verifyOrdCustAddr() ", e);
    	}    			
    }
	
    /**
     * Fills Name, Address and Address Line 2 at iCharLimit length, then reads the same three
     * values back from the preview page so the logged entry and preview counts can be compared.
     * Afterwards the template is signed and submitted.
     */
    public static void ordCustNameAddrCharsPreview() {
		try {			
    		Log.startTestCase(SEPA_Common.sTestCaseDesc);
    		// Navigate to SEPA Credit Transfer Template page
    		SEPA_Template.navigateToSEPACreditTransferTemplate();
    		 		
    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
    		// Verify Ordering Customer label is visible
    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
    		}
    		// Then verify SEPA Credit Transfer Template checkbox	
    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
    			// Check checkbox
    			SEPA_Common.chkOrderingCust().click();
    			    			    			
	    			if(SEPA_Common.tfOrdCustName().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustName().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustName().getValue().length();
	    				Log.logScriptInfo("Maximum Characters that can be entered in Customer Name Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible");     					
	    			}	    			
	    			if(SEPA_Common.tfOrdCustAddress().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustAddress().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustAddress().getValue().length();
	    				Log.logScriptInfo("Maximum Characters that can be entered in Customer Address Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Not Visible");     					
	    			}
	    			if(SEPA_Common.tfOrdCustAddrLine2().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 2 Text Field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustAddrLine2().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustAddrLine2().getValue().length();
	    				Log.logScriptInfo("Maximum Value that can be entered in Customer Address Line 2 Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Text Field is Not Visible");     					
	    			}	    			
    		}
    		else {
    			Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Not Present!");   			
    		}

    		// Template Name Field
    		if (SEPA_Template.tfTemplateName().isVisible()) {
    			hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
    			SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
    		}
    		// Select a Payment Account that has an associated IBAN ID
    		if (SEPA_Common.lstPaymtAcc().isVisible()) {
    			checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());    
    		}
    		// Create a new recipient
    		SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
    		// Click on Continue & Preview Template
    		SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
    		if(SEPA_Template.btnContPreviewTempl().isVisible()) {
    			SEPA_Template.btnContPreviewTempl().click();	
    			// Fixed pause so the preview page is shown before its texts are read. The timeout
    			// constant is used here as a sleep length.
    			Platform.sleep(Log.giAutomationNormalTO);
    			Log.logScriptInfo("Template Details Preview Page");
    			if(SEPA_Common.stOrdCustNameTF().isVisible()){
    				Log.logScriptInfo("Ordering Customer Information - Name Text Field is Visible - Verified!");
    				// Length of the text shown on the preview, to compare with the count logged
    				// when the field was filled.
    				SEPA_Common.iCount = SEPA_Common.stOrdCustNameTF().getText().length();
    				Log.logScriptInfo("Maximum Characters displayed on Preview Page in Customer Name Field is : " + SEPA_Common.iCount );
    			}
    			else {
    				Log.logScriptInfo("Ordering Customer Information - Name Field is Not Visible");     					
    			}	    			
    			if(SEPA_Common.stOrdCustAddrTF().isVisible()){
    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Visible - Verified!");
    				SEPA_Common.iCount = SEPA_Common.stOrdCustAddrTF().getText().length();
    				Log.logScriptInfo("Maximum Characters displayed on Preview Page in Customer Address Field is : " + SEPA_Common.iCount );
    			}
    			else {
    				Log.logScriptInfo("Ordering Customer Information - Address Field is Not Visible");     					
    			}
    			if(SEPA_Common.stOrdCustAddr2TF().isVisible()){
    				Log.logScriptInfo("Ordering Customer Information - Address Line 2 Text Field is Visible - Verified!");
    				SEPA_Common.iCount = SEPA_Common.stOrdCustAddr2TF().getText().length();
    				Log.logScriptInfo("Maximum Characters displayed on Preview Page in Customer Address Line 2 Field is : " + SEPA_Common.iCount );
    			}
    			else {
    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Field is Not Visible");     					
    			}
    		}	
    		else {
    			Log.logScriptInfo("Template Continue Button is Not Visible");
    		}
    		// Enter Signature
    		UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
    		if (ACH_Common.tfSignature().isVisible()) {
    			ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);        		        		
    		}
    		// Submit Template Details and Verify Successful Submit
    		if(UOBAchPayments.btnSubmitTemplate().isVisible()){
    			UOBAchPayments.btnSubmitTemplate().click();       		
    		} 
    		OBCommon.verifySuccessfulSubmit();
    		
	    } catch (Exception e) {
    		Log.errorHandler("Error occurred in method ordCustNameAddrCharsPreview() ", e);
    	}    			
    }
    
    /**
     * Only Name (iMinChars letters) and Address Line 2 (iCharLimit letters) are filled; Address is
     * left empty.
     */
    public static void verifyOrdCustAddr2() {
		try {			
    		Log.startTestCase(SEPA_Common.sTestCaseDesc);
    		// Navigate to SEPA Credit Transfer Template page
    		SEPA_Template.navigateToSEPACreditTransferTemplate();
    		 		
    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
    		// Verify Ordering Customer label is visible
    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
    		}
    		// Then verify SEPA Credit Transfer Template checkbox	
    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
    			// Check checkbox
    			SEPA_Common.chkOrderingCust().click();
    			    			    			
	    			if(SEPA_Common.tfOrdCustName().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustName().setText(Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMinChars));
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible");     					
	    			}
	    			
	    			if(SEPA_Common.tfOrdCustAddrLine2().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustAddrLine2().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustAddrLine2().getValue().length();
	    				Log.logScriptInfo("Maximum Characters that can be entered in Customer Address Line 2 Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 2 Text Field is Not Visible");     					
	    			}
	    			
    		}
    		else {
    			Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Not Present!");   			
    		}	 		
    		
    		// Template Name Field
    		if (SEPA_Template.tfTemplateName().isVisible()) {
    			hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
    			SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
    		}
    		// Select a Payment Account that has an associated IBAN ID
    		if (SEPA_Common.lstPaymtAcc().isVisible()) {
    			checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());    
    		}
    		// Create a new recipient
    		SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
    		// Click on Continue & Preview Template
    		SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
    		if(SEPA_Template.btnContPreviewTempl().isVisible()) {
    			SEPA_Template.btnContPreviewTempl().click();	
    		}	
    		// Enter Signature
    		UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
    		if (ACH_Common.tfSignature().isVisible()) {
    			ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);        		        		
    		}
    		// Submit Template Details and Verify Successful Submit
    		if(UOBAchPayments.btnSubmitTemplate().isVisible()){
    			UOBAchPayments.btnSubmitTemplate().click();       		
    		} 
    		OBCommon.verifySuccessfulSubmit();
    		
	    } catch (Exception e) {
    		Log.errorHandler("Error occurred in method verifyOrdCustAddr2() ", e);
    	}    			
    }
    
    /**
     * Same steps as ordCustNameAddrCharsPreview; keep the two in step when either changes.
     */
    public static void ordCustNameAddr2CharsPreview() {
		try {			
    		Log.startTestCase(SEPA_Common.sTestCaseDesc);
    		// Navigate to SEPA Credit Transfer Template page
    		SEPA_Template.navigateToSEPACreditTransferTemplate();
    		 		
    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
    		// Verify Ordering Customer label is visible
    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
    		}
    		// Then verify SEPA Credit Transfer Template checkbox	
    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
    			// Check checkbox
    			SEPA_Common.chkOrderingCust().click();
    			    			    			
	    			if(SEPA_Common.tfOrdCustName().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustName().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustName().getValue().length();
	    				Log.logScriptInfo("Maximum Characters that can be entered in Customer Name Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Customer Name field is Not Visible");     					
	    			}	    			
	    			if(SEPA_Common.tfOrdCustAddress().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustAddress().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustAddress().getValue().length();
	    				Log.logScriptInfo("Maximum Characters that can be entered in Customer Address Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Not Visible");     					
	    			}
	    			if(SEPA_Common.tfOrdCustAddrLine2().isVisible()){
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 2 Text Field is Visible - Verified!");
	    				SEPA_Common.tfOrdCustAddrLine2().setText(Randomize.genAlpha(SEPA_Common.iCharLimit,SEPA_Common.iCharLimit));
	    				SEPA_Common.iCount = SEPA_Common.tfOrdCustAddrLine2().getValue().length();
	    				Log.logScriptInfo("Maximum Value that can be entered in Customer Address Line 2 Field is : " + SEPA_Common.iCount );
	    			}
	    			else {
	    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Text Field is Not Visible");     					
	    			}	    			
    		}
    		else {
    			Log.logScriptInfo("SEPA Credit Transfer Template - Add Information CheckBox is Not Present!");   			
    		}

    		// Template Name Field
    		if (SEPA_Template.tfTemplateName().isVisible()) {
    			hmTemplateData.put("TemplateName", Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
    			SEPA_Template.tfTemplateName().setText(hmTemplateData.get("TemplateName"));
    		}
    		// Select a Payment Account that has an associated IBAN ID
    		if (SEPA_Common.lstPaymtAcc().isVisible()) {
    			checkPaymtAccForAssociatedIBAN(SEPA_Common.lstPaymtAcc());    
    		}
    		// Create a new recipient
    		SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
    		// Click on Continue & Preview Template
    		SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationNormalTO);
    		if(SEPA_Template.btnContPreviewTempl().isVisible()) {
    			SEPA_Template.btnContPreviewTempl().click();	
    			Platform.sleep(Log.giAutomationNormalTO);
    			Log.logScriptInfo("Template Details Preview Page");
    			if(SEPA_Common.stOrdCustNameTF().isVisible()){
    				Log.logScriptInfo("Ordering Customer Information - Name Text Field is Visible - Verified!");
    				SEPA_Common.iCount = SEPA_Common.stOrdCustNameTF().getText().length();
    				Log.logScriptInfo("Maximum Characters displayed on Preview Page in Customer Name Field is : " + SEPA_Common.iCount );
    			}
    			else {
    				Log.logScriptInfo("Ordering Customer Information - Name Field is Not Visible");     					
    			}	    			
    			if(SEPA_Common.stOrdCustAddrTF().isVisible()){
    				Log.logScriptInfo("Ordering Customer Information - Address Text Field is Visible - Verified!");
    				SEPA_Common.iCount = SEPA_Common.stOrdCustAddrTF().getText().length();
    				Log.logScriptInfo("Maximum Characters displayed on Preview Page in Customer Address Field is : " + SEPA_Common.iCount );
    			}
    			else {
    				Log.logScriptInfo("Ordering Customer Information - Address Field is Not Visible");     					
    			}
    			if(SEPA_Common.stOrdCustAddr2TF().isVisible()){
    				Log.logScriptInfo("Ordering Customer Information - Address Line 2 Text Field is Visible - Verified!");
    				SEPA_Common.iCount = SEPA_Common.stOrdCustAddr2TF().getText().length();
    				Log.logScriptInfo("Maximum Characters displayed on Preview Page in Customer Address Line 2 Field is : " + SEPA_Common.iCount );
    			}
    			else {
    				Log.logScriptInfo("Ordering Customer Information - Address Line 3 Field is Not Visible");     					
    			}
    		}	
    		else {
    			Log.logScriptInfo("Template Continue Button is Not Visible");
    		}
    		// Enter Signature
    		UOBAchPayments.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
    		if (ACH_Common.tfSignature().isVisible()) {
    			ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);        		        		
    		}
    		// Submit Template Details and Verify Successful Submit
    		if(UOBAchPayments.btnSubmitTemplate().isVisible()){
    			UOBAchPayments.btnSubmitTemplate().click();       		
    		} 
    		OBCommon.verifySuccessfulSubmit();
    		
	    } catch (Exception e) {
    		Log.errorHandler("Error occurred in method ordCustNameAddr2CharsPreview() ", e);
    	}    			
    }
    
    
	// Method to verify Country labeled drop-down should have a default value "Select a Country" 
	public static void ordCustCountryLstBoxDefVal() {
		// Checks the Country list box after Add Information is checked. The required marker is
		// expected to be absent, and the selected item should equal SEPA_Common.sCountryDefValue.
		// Outcomes are only logged.
		try {			
    		Log.startTestCase(SEPA_Common.sTestCaseDesc);
    		// Navigate to SEPA Credit Transfer Template page
    		SEPA_Template.navigateToSEPACreditTransferTemplate();
    		 		
    		SEPA_Common.stOrderingCustLabel().waitForVisibility(Log.giAutomationNormalTO);
    		// Verify Ordering Customer label is visible
    		if (SEPA_Common.stOrderingCustLabel().isVisible()){
    			Log.logScriptInfo("SEPA Credit Transfer Template - Ordering Customer Label is Visible");
    		}
    		// Then verify SEPA Credit Transfer Template checkbox	
    		if(SEPA_Common.chkOrderingCust().isVisible()){ 			
    			// Check checkbox
    			SEPA_Common.chkOrderingCust().click();
    			
    			// Country List Box
	    		SEPA_Common.lstOrdCustCountry().waitForVisibility(Log.giAutomationShortTO);
	    		// Country List Box is Visible
	    		if(SEPA_Common.lstOrdCustCountry().isVisible()) {
	    			Log.logScriptInfo("Ordering Customer Information - Country ListBox is Visible - Verified!");
	    			// The "Verified!" branch is the one where the marker is not visible.
	    			if (SEPA_Common.stRequiredMarker(SEPA_Common.sCountryLabel).isVisible()){
	    				Log.logScriptInfo("SEPA Credit Transfer Template - Country field RequiredMarker(*) is Visible");
	    			}
	    			else{
	    				Log.logScriptInfo("SEPA Credit Transfer Template - Country field RequiredMarker(*) is NOT Visible - Verified!");
	    			}
	    			SEPA_Common.sValue = SEPA_Common.lstOrdCustCountry().getSelectedItemText();
	    			if (SEPA_Common.sValue.equals(SEPA_Common.sCountryDefValue)) {
	    				Log.logScriptInfo("Default Value of Country ListBox is \"Select a Country\"");     					
	    			} 
	    			else {
	    				Log.logScriptInfo("Default Value is not : " + SEPA_Common.sCountryDefValue);
	    				Log.logScriptInfo("ListBox Defaut Selected Value is : " + SEPA_Common.lstOrdCustCountry().getSelectedItemText()); 
	    			}	    				    				
	    		}   
	    		else {
	    			Log.logScriptInfo("Ordering Customer Information - Country ListBox is NOT Visible!");
	    		}    				
    		}

	    } catch (Exception e) {
    		Log.errorHandler("Error occurred in method ordCustCountryLstBoxDefVal() ", e);
    	}    			
    }
	
	// Create sender identifier and associate with payment account
	public static void createIdentifierPaymentAccount(Map<String, String> hmAccountData){
		try{				
			// Random numeric ID and alphabetic name of exactly iMinChars characters each.
			hmAccountData.put("AccountID", Randomize.genNumeric(SEPA_Common.iMinChars,SEPA_Common.iMinChars));
			hmAccountData.put("AccountName", Randomize.genAlpha(SEPA_Common.iMinChars,SEPA_Common.iMinChars));					   			
			// Currency is fixed, overwriting any value the sheet row held.
			hmAccountData.put("Currency", "USD");
			// Display form of the new account, e.g. AccountID "12345" and AccountName "abcde" give
			// "12345 - abcde - $".
			hmAccountData.put("PaymentAccount", hmAccountData.get("AccountID") + " - " + hmAccountData.get("AccountName") + " - " + "$");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.searchAndViewCompany();
			SAMCompanyAccountsApplib.addAccount(hmAccountData);
			// AccountType must be an integer string; a missing or non-numeric cell makes parseInt
			// throw NumberFormatException.
			SAMCompanyAccountsApplib.viewCompanyAccount(hmAccountData.get("AccountID"), Integer.parseInt(hmAccountData.get("AccountType")));
			SAMCompanyAccountsApplib.createAccountIdentifier(hmAccountData.get("IdentifierType"), hmAccountData.get("IBAN"));
			SAMCommon.logoutSAM();
		} catch (Exception e) {
			Log.errorHandler("error occured in createIdentifierPaymentAccount", e);	
		}
	}
	
    // Method to select the first Payment Account that shows an associated IBAN ID
  	public static void checkPaymtAccForAssociatedIBAN (ListBox lstBox){
  		try{
  			SEPA_Common.iCount = ACH_Common.listboxItemCount(lstBox);
  			
  			for (i = 1; i < SEPA_Common.iCount; i ++) {
  				// selectByIndex takes the index as a String, kept in the shared SEPA_Common.sI.
  				SEPA_Common.sI = Integer.toString(i);
  				SEPA_Common.lstPaymtAcc().selectByIndex(SEPA_Common.sI);
  				
  				// Stops at the first account that shows an IBAN ID, leaving it selected.
  				if(SEPA_Common.stIBANId().isVisible()){
  					break;
  				}
  				if (i == (SEPA_Common.iCount)) {
  					Log.logScriptInfo("No Payment Account found in ListBox that has an associated IBAN ID");					
					break;
  				}  				
  			}
  		} catch (Exception e){
  			Log.errorHandler("error occured in checkForAssociatedIBAN", e);
  		}
  	}
	
    @After
    public void teardown() throws Exception {
        // Runs after the test even when it throws.
        Log.terminate();
    }

}
