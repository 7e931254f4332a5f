package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

/**
 * JUnit test that runs eight Template Center checks inside one test method. The checks share one
 * SEPA template created up front. Each check starts its own logged test case and catches its own
 * exception, so a failure in one still lets the remaining checks run.
 */
public class SEPA_TemplateCenterFieldsVerify {
	//SEPA Template Test Data File/Sheet
	final static String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
	/**
	 * Row 7 of this sheet supplies the template data.
	 */
	final static String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";
		
    //SEPA Recipient  Test Data Sheet
	final static String sSEPARECIPIENT_TESTSHEET = "Recipient";
	
	//SEPA Payment Test Data File/Sheet
	final static String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	final static String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment"; 
	
	//Set COS details
	final static String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
		
	//Hash Map
	static Map<String, String> hmSEPATemplate;
	/**
	 * The recipient and COS rows are read from the payment workbook (sSEPAPAYMENT_TESTFILE), not
	 * from the template workbook.
	 */
	static Map<String, String> hmSEPARecipient;
	static Map<String, String> hmSEPAPayment;
	static Map<String, String> hmSetCosDetails;
	
	//Template Status options on Template Center page
	static ArrayList<String> optionList = new ArrayList<String>();
	/**
	 * optionList holds the template statuses shown before the SEPA filter is applied.
	 * optionListSEPA holds them after it. The two lists are compared in order.
	 */
	static ArrayList<String> optionListSEPA = new ArrayList<String>();
		
	/**
	 * All three are zero and are passed, with sFormat, to SAMCommon.getAddDate to build the
	 * activation date.
	 */
	static int iDay=0;	 	//Date Value
	static int iMonth=0;	//Month value
	static int iYear=0;		//Year value
	static String sFormat = "MM/dd/yyyy"; 
	static String sdate = null;	//activation Date in MM/dd/yyyy format
	static String sPaymentDate = null; //Payment Date in MM/dd/yyyy format
	//global variable for sequence number of the Payment
	static String sSequenceNumber = null;
	
	//Sequence number for verification
	static String sVerifySequenceNumber=null;
	static String sVerifyStatus=null;
	static String sTemplateName=null;//Dynamic template name;
	static String sMessagePanel;
	
	

	/**
	 * Fills the Log script fields before Log.initialize(), then starts the browser and loads the
	 * UOB properties. Those properties supply the SAM and corporate credentials read later through
	 * UOBSetup.
	 */
	@Before
	public void setUp() throws Exception{
		// The script name is the fully qualified class name. The test area below swaps its dots
		// for backslashes, e.g. uob.scripts.ob.payments.sepa.SEPA_TemplateCenterFieldsVerify
		// becomes uob\scripts\ob\payments\sepa\SEPA_TemplateCenterFieldsVerify.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " Verification  and Validation related tests on SEPA Template Center Page";
		Log.gsScriptAuthor = "Alex Sample";
		
		//Get the main path 
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("SEPA Template Center Field Verifications and Validations Test Cases");	

		Log.initialize();
		
		Browser.start();

		UOBSetup.loadUOBProperties();

	}

	/*****************************************************************************************************************************************
	 * @testcase[testSEPA_TemplateCenterFieldsVerify]: This test case perform verification and validation for SEPA Template 
	 * is properly displayed or not.
	 *****************************************************************************************************************************************/
	
    @Test	
	 public void testSEPA_TemplateCenterFieldsVerify()
	 {
	    
	// The outer try covers the shared setup: loading the Excel rows, SAM login, the COS
	// precondition, app login and template creation. An exception thrown there skips all eight
	// test cases. The template name ("Temp" plus a generated numeric part) and the activation date
	// are put into the template map after it is read from the sheet, so they replace any values
	// the row holds for those keys.
	try
		{
		    //Set activation date value
			sdate = SAMCommon.getAddDate(iDay, iMonth, iYear,sFormat);
			//Set template data in Hash Map
		hmSEPATemplate = Excel.getXlsRowContentAsMap(sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
		    //Set Recipient data Hash Map
			hmSEPARecipient	= Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
			//Set template name
			sTemplateName = "Temp" + Randomize.genNumeric(3, 8);
			
			//Set the COS Details data into Hash Map
			hmSetCosDetails = Excel.getXlsRowContentAsMap(sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET, 1);
			
			//set activation date value into TemplateHashMap
			hmSEPATemplate.put("ActivationDate",sdate);
			//put template name in HashMap
			hmSEPATemplate.put("TemplateName",sTemplateName);
		    //Login to SAM Console
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			//Set Precondition
			setPrecondition(hmSetCosDetails);
			
			//Login Into Payment Center
		 	OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
		 	//create a new SEPA template
		 	SEPA_Template.createSEPATemplate(hmSEPATemplate,hmSEPARecipient);
		 	
		 	//Starting the testcase-1
		 	// I5 UOB5.1.2 (SEPA_CreateTemplate_TemplateCenter_I5) [Create SEPA CR template directly from template center page]
			 Log.startTestCase(SEPA_Common.sTestCaseDesc+ " TC ID1:SEPA_CreateTemplate_TemplateCenter_I5_UOB5.1.2");
			 // Only opens the create form and checks its header; nothing is submitted in this
			 // case.
			 try {	Log.logScriptInfo("Calling Method to Verify User can select SEPA Credit Transfer Link From Create Template dropdown on Template Center Page");
			 verifySEPATemplLnkOnCreateTemplDropdown();
			 } catch (Exception e) {
					Log.errorHandler("Error occurred in TC ID1:SEPA_CreateTemplate_TemplateCenter_I5_UOB5.1.2", e);
			 }
			
			//Starting the testcase-2
		 	// I5 UOB5.1.2 (SEPA_CreateTemplate_TemplateCenter_I5)[Create template from Create Template drop down on template center page]
					 Log.startTestCase(SEPA_Common.sTestCaseDesc+ " TC ID2:SEPA_CreateTemplate_TemplateCenter_I5_UOB5.1.2");
					 // Submits a template from the same hmSEPATemplate and hmSEPARecipient maps
					 // filled during setup.
					 try {	Log.logScriptInfo("Calling Method to verify User able to create SEPA Template by selecting the SEPA Credit Transfer link from Create Template Drop down");
					 verifyCreateSEPATemplFromCreateTemplDropDown();
					 } catch (Exception e) {
							Log.errorHandler("Error occurred in TC ID2:SEPA_CreateTemplate_TemplateCenter_I5_UOB5.1.2", e);
					 }
					 
		 //Starting the testcase-3
		 //	 I5 UOB5.1.2 (SEPA_CreateTemplate_TemplateCenter_SearchDropDwn_I5) [Search SEPA Templates from  ‘Payment Type’ dropdown]
				 Log.startTestCase(SEPA_Common.sTestCaseDesc+ " TC ID3:SEPA_CreateTemplate_TemplateCenter_SearchDropDwn_I5_UOB5.1.2");
				 // Each check method begins with navigateToTemplateCenter, so no case relies on
				 // the page a previous case left open.
				 try {	Log.logScriptInfo("Calling Method to Verify User can select SEPA Credit Transfer Link From Payment Type dropdown on Template Center Page");
				  verifySEPATemplLnkOnPaymentTypeDropdown();
				 } catch (Exception e) {
						Log.errorHandler("Error occurred in TC ID3:SEPA_CreateTemplate_TemplateCenter_SearchDropDwn_I5_UOB5.1.2", e);
				 }
				 		 	
		 //Starting the testcase-4
		 //	 I5 UOB5.1.2 (SEPA_CreateTemplate_TemplateCenter_SearchDropDwn_I5) 
			 //Check the behaviour when user selects
			 //the ‘Payment Type’ All Payment Types on the Template Center page.
		 	 Log.startTestCase(SEPA_Common.sTestCaseDesc+ " TC ID4:SEPA_CreateTemplate_TemplateCenter_SearchDropDwn_I5_UOB5.1.2");
		 	 try {	Log.logScriptInfo("Calling Method to Verify User can select All Payment Types Link From Payment Type drop down on Template Center Page");
				 verifyAllPaymentTypesLnkOnPaymentTypeDropdown();
		 	 } catch (Exception e) {
						Log.errorHandler("Error occurred in TC ID4:SEPA_CreateTemplate_TemplateCenter_SearchDropDwn_I5_UOB5.1.2", e);
		 	 }
		 	 
		 	//Starting the testcase-5
		 	 	// I5 UOB5.1.2 (SEPA_CreateTemplate_TemplateCenter_AdvanceSearch_I5) [Search SEPA Templates from advance search overlay of template center page]
		 	 Log.startTestCase(SEPA_Common.sTestCaseDesc+ " TC ID5:SEPA_CreateTemplate_TemplateCenter_AdvanceSearch_I5_UOB5.1.2");
		 	 // Checks only that the overlay appears. The next case opens it again and works inside
		 	 // its frame.
		 	 try {	Log.logScriptInfo("Calling Method to verify Advanced Search overlay should be displayed when user click's on Advance Search button on Template Center");
			 verifyAdvanceSearchOverleyOnTemplCenter();
		 	 } catch (Exception e) {
						Log.errorHandler("Error occurred in TC ID5:SEPA_CreateTemplate_TemplateCenter_AdvanceSearch_I5_UOB5.1.2", e);
		 	 }
		 	 
		 //Starting the testcase-6
		 	 	 // I5 UOB5.1.2 (SEPA_CreateTemplate_TemplateCenter_AdvanceSearch_I5) [Search SEPA Templates from advance search overlay of template center page]
		 	 Log.startTestCase(SEPA_Common.sTestCaseDesc+ " TC ID6:SEPA_CreateTemplate_TemplateCenter_AdvanceSearch_I5_UOB5.1.2");
			 try {	Log.logScriptInfo("Calling Method to Verify User can select SEPA Credit Transfer Link From Payment Type dropdown on Template Center Page");
			 verifySEPATemplLnkOnAdvanceSearchOverlay();
			 } catch (Exception e) {
						Log.errorHandler("Error occurred in TC ID6:SEPA_CreateTemplate_TemplateCenter_AdvanceSearch_I5_UOB5.1.2", e);
			 }		 
			
		 	 //Starting the testcase-7
			 	// I5 UOB5.1.2 (SEPA_CreateTemplate_TemplateCenter_Searchresult_I5)  [    Display of SEPA Templates on search result page]
			 Log.startTestCase(SEPA_Common.sTestCaseDesc+ " TC ID7:SEPA_CreateTemplate_TemplateCenter_Searchresult_I5_UOB5.1.2");
			 try {	Log.logScriptInfo("Calling Method to Verify the SEPA Template is displayed on the search result page of Template Center");
			 SEPA_Template.navigateToTemplateCenter();
			 Payments_TemplateCenter.verifySearchTemplate(sTemplateName, true);
			 } catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID7:SEPA_CreateTemplate_TemplateCenter_Searchresult_I5_UOB5.1.2", e);
			 } 
			 
			//Starting the testcase-8
			 	// I5 UOB5.1.2 (SEPA_CreateTemplate_TemplateCenter_Searchresult_I5)  [    Display of SEPA Templates Having different status]
			 Log.startTestCase(SEPA_Common.sTestCaseDesc+ " TC ID8:SEPA_CreateTemplate_TemplateCenter_Searchresult_I5_UOB5.1.2");
			 // Compares the status options before and after the SEPA payment type is selected.
			 try {	Log.logScriptInfo("Calling Method to verify SEPA Credit Transfer will use the same Template status as for other payment type");
			 verfiySEPATemplateStatusWithOtherPayment();
			 } catch (Exception e) {
				Log.errorHandler("Error occurred in TC ID8:SEPA_CreateTemplate_TemplateCenter_Searchresult_I5_UOB5.1.2", e);
			 }
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing testSEPA_EditAndDeleteTemplFieldsVerify()", e);
		}
	}
    
	
	/********************************************************************************************************************************************************************
	 * @Method[verifySEPATemplLnkOnCreateTemplDropdown]: This test case perform to Verify User can select SEPA Credit Transfer Link From Create Template dropdown
	*********************************************************************************************************************************************************************/
	public static void verifySEPATemplLnkOnCreateTemplDropdown() {
		try {
			//Navigate to Template Center Page using SEPA Templates menu link
			SEPA_Template.navigateToTemplateCenter();
			
			//Validate the Template Center Header
			//Just used for Synchronization purpose only
			SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
			
			//Click on Create Template Lnk
			SEPA_Template.lnkCreateTemplate().click();
			
			//Verification point add and verify
			//International SEPA Credit Transfer: - Template
			if(SEPA_Template.lnkInternationalSEPACreditXfer().waitForVisibility(Log.giAutomationLongTO)) {
			// The link is clicked only if it became visible within giAutomationLongTO. Otherwise
			// the error is logged and the header check is skipped.
			SEPA_Template.lnkInternationalSEPACreditXfer().click();
			// Waits for the header before getText reads it from the newly opened form.
			SEPA_Template.stSEPATemplHeader().waitForVisibility(Log.giAutomationLongTO);
			//Header validation Header
			Log.altVerify("Create International SEPA Credit Transfer Template", SEPA_Template.stSEPATemplHeader().getText(), true);
			} else {
				Log.errorHandler("International SEPA Credit Transfer Link is Not Present: Error");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPATemplLnkOnCreateTemplDropdown()", e);
		}
	}
	
	/************************************************************************************************************************************************************
	 * @Method[verifyCreateSEPATemplFromCreateTemplDropDown]: This test case perform to Verify User able to create SEPA Template by 
	 * 															selecting the SEPA Credit Transfer link from Create Template Drop down
	************************************************************************************************************************************************************/
	public static void verifyCreateSEPATemplFromCreateTemplDropDown() {
		// Runs form, then template information, then new recipient, then Continue/Preview, then
		// Submit. Each button is waited on before it is clicked, because it is expected only after
		// the previous step.
		try {
			//Navigate to Template Center Page using SEPA Templates menu link
			SEPA_Template.navigateToTemplateCenter();
			
			//Click on Create Template Lnk
			SEPA_Template.lnkCreateTemplate().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.lnkCreateTemplate().click();
			
			//Verification point add and verify
			//International SEPA Credit Transfer: - Template
			if(SEPA_Template.lnkInternationalSEPACreditXfer().waitForVisibility(Log.giAutomationLongTO)) {
			SEPA_Template.lnkInternationalSEPACreditXfer().click();
			SEPA_Template.stSEPATemplHeader().waitForVisibility(Log.giAutomationLongTO);
			//Header validation Header
			Log.altVerify("Create International SEPA Credit Transfer Template", SEPA_Template.stSEPATemplHeader().getText(), true);
			// Enters the values from hmSEPATemplate, including the name and activation date set in
			// the test method.
			SEPA_Template.addTemplateInformation(hmSEPATemplate);
			//Create New Recipient
			SEPA_Recipient.createNewSEPARecipient(hmSEPARecipient);
			// The preview can only follow recipient creation, and the submit only follows the
			// preview.
			SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnContPreviewTempl().click();
			SEPA_Template.btnSubmitTemplate().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnSubmitTemplate().click();
			} else {
				Log.errorHandler("International SEPA Credit Transfer Link is Not Present: Error");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyCreateSEPATemplFromCreateTemplDropDown", e);
		}
	}
	
	/*****************************************************************************************************************
	 * @Method[verifySEPATemplLnkOnPaymentTypeDropdown]: This Method Verifies SEPA Credit Transfer Link 
	 * 	From Payment Type dropdown on Template Center Page
	******************************************************************************************************************/
	public static void verifySEPATemplLnkOnPaymentTypeDropdown() {
		
		// The check passes only if the selected item text equals the same sPaymtType label that
		// was used for the selection.
		try {
			//Navigate to Template Center Page using SEPA Templates menu link
			SEPA_Template.navigateToTemplateCenter();
			
			//Click on Payment Type drop down list
			SEPA_Template.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.lstPaymentType().click();
			
			//select sepa payment type from the list on Template Center Page
			SEPA_Template.lstPaymentType().selectByLabel(SEPA_Template.sPaymtType);
			
			//Verification point add and verify
			//International SEPA Credit Transfer: - Template
			Log.altVerify(SEPA_Template.sPaymtType,SEPA_Template.lstPaymentType().getSelectedItemText(), true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPATemplLnkOnPaymentTypeDropdown()", e);
		}
	}
	
	/****************************************************************************************************************
	 * @Method[verifyAllPaymentTypesLnkOnPaymentTypeDropdown]: This method Verifies 
	 *	User can select All Payment Types Link From Payment Type drop down on Template Center Page
	****************************************************************************************************************/
	public static void verifyAllPaymentTypesLnkOnPaymentTypeDropdown() {
		try {
			//Navigate to Template Center Page using SEPA Templates menu link
			SEPA_Template.navigateToTemplateCenter();
			
			//Click on Payment Type drop down list
			SEPA_Template.lstPaymentType().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.lstPaymentType().click();
			
			//select All Payment Types from the list on Template Center Page
			SEPA_Template.lstPaymentType().selectByLabel(SEPA_Template.AllPaymentType);
			
			//Verification point add and verify
			Log.altVerify(SEPA_Template.AllPaymentType,SEPA_Template.lstPaymentType().getSelectedItemText(), true);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyAllPaymentTypesLnkOnPaymentTypeDropdown()", e);
		}
	}
	
	/*********************************************************************************************************************
	 * @Method[verifyAdvanceSearchOverleyOnTemplCenter]: This Method verifies Advanced Search overlay should be
	 * displayed when user click's on Advance Search button on Template Center 
	*********************************************************************************************************************/
	public static void verifyAdvanceSearchOverleyOnTemplCenter() {
		try {
			//Navigate to Template Center Page using SEPA Templates menu link
			SEPA_Template.navigateToTemplateCenter();
	
			//Click on Advance Search Button
			SEPA_Template.btnAdvanceSearchOnTemplCenter().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnAdvanceSearchOnTemplCenter().click();
			// When the frame is visible, its text must contain "Advanced Search" (String.contains
			// is case-sensitive). A frame that never becomes visible is logged as an error
			// instead.
			if(SEPA_Template.stOverlayFrame().waitForVisibility(Log.giAutomationLongTO)) {	
				Log.altVerify(true, SEPA_Template.stOverlayFrame().getText().contains("Advanced Search"),"Advance Search Frame is Displayed");
			} else {
				Log.errorHandler("Advance Search Frame is Not Displayed--Error");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifyAdvanceSearchOverleyOnTemplCenter()", e);
		}
	}
	
	/***********************************************************************************************************************************************************
	 * @Method[verifySEPATemplLnkOnAdvanceSearchOverlay]: This method verifies Description: User can select SEPA Credit Transfer Link 
	 *	From Payment Type dropdown on Advance Search overlay of Template Center Page
	***********************************************************************************************************************************************************/
	public static void verifySEPATemplLnkOnAdvanceSearchOverlay() {
		try {
			//Navigate to Template Center Page using SEPA Templates menu link
			SEPA_Template.navigateToTemplateCenter();
	
			//Click on Advance Search Button
			SEPA_Template.btnAdvanceSearchOnTemplCenter().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Template.btnAdvanceSearchOnTemplCenter().click();
			SEPA_Template.stOverlayFrame().waitForVisibility(Log.giAutomationLongTO);
			
			//Switch To Advance Search Frame
			Platform.sleep(Log.giAutomationShortTO);
			// The overlay's controls sit inside a frame. After a pause of giAutomationShortTO, the
			// driver switches into that frame, because the payment type list is looked up there.
			OBCommon.switchToframe();
			
			if(SEPA_Template.lstPaymentTypeOnAdvanceSearchOverlay().waitForVisibility(Log.giAutomationLongTO)) {
				//Select All Payment Type Link First and then select Sepa Credit Transfer
			SEPA_Template.lstPaymentTypeOnAdvanceSearchOverlay().selectByLabel(SEPA_Template.AllPaymentType);
			// The selected text is read after this second select, so only the SEPA label has to
			// match. Selecting All Payment Types first is not checked.
			SEPA_Template.lstPaymentTypeOnAdvanceSearchOverlay().selectByLabel(SEPA_Template.sPaymtType);
			//Validation point: Validate SEPA Credit Transfer Link is present or not under Payment Type drop down list on Advance Search Overlay
			Log.altVerify(SEPA_Template.sPaymtType,SEPA_Template.lstPaymentTypeOnAdvanceSearchOverlay().getSelectedItemText(), true);
			} else {
				Log.errorHandler("Payment Type Drop Down is Not Dispalyed : Error");
			}
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verifySEPATemplLnkOnAdvanceSearchOverlay()", e);
		}
	}
	
	/********************************************************************************************************************************************************************************************************
	 * @Method[verfiySEPATemplateStatusWithOtherPayment]: This method verifies Description: SEPA Credit Transfer will use the same Template status as for other payment type
	 *******************************************************************************************************************************************************************************************************/
	public static void verfiySEPATemplateStatusWithOtherPayment() {
		// The first status list is captured before the SEPA filter is applied, and the second one
		// after it. Swapping the two captures would compare the SEPA list with itself.
		try {
		//Navigate to Template Center Page using SEPA Templates menu link
		SEPA_Template.navigateToTemplateCenter();
		// Validate the Template Center Header Just used for Synchronization purpose only
		SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
		
		//Capture the template statuses dynamically for other payment type
		optionList = SEPA_Template.lstTemplateStatus().getListValues();
		
		//select SEPA Payment Type
		SEPA_Template.lstPaymentType().selectByLabel(SEPA_Template.sPaymtType);
		
		//Capture Template statuses of SEPA payment type
		optionListSEPA=SEPA_Template.lstTemplateStatus().getListValues();
		
		//Compare the template status for SEPA Credit Transfer will use the same Template status as for other payment type on Template Center
		if (optionList.equals(optionListSEPA)) {
			// A match is only logged as script info; it does not go through altVerify.
			Log.logScriptInfo("SEPA Credit Transfer will use the same Template status as for other payment type");
		}else {
			Log.errorHandler("SEPA Credit Transfer will NOT use the same Template status as for other payment type");
		}
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  verfiySEPATemplateStatuswithOtherPayment()", e);
		}
	}
	
	
	/*****************************************************************************************************************
	 * @Method[setPrecondition]: This method sets the COS details precondition for current project
	 * 
	*****************************************************************************************************************/
	public static void setPrecondition(Map<String, String> hmSetCosDetails) {
		// Expects an active SAM login; the test method calls this right after SAMCommon.loginSAM.
		// Defaults are set before functional access, and both read the same map. An exception is
		// logged and swallowed, so the test goes on with whatever COS settings were already in
		// place.
		try {
	     //Set COS Details
		 SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
		 //Functional Access and submitted Status
		 SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
		} catch (Exception e) {
			Log.errorHandler("Error occurred in executing  setPrecondition()", e);
		}
	}
	
	/**
	 * Runs after each test, including after a failed one.
	 */
	@After
	public void teardown() throws Exception{		
		
		Log.terminate();
	}

}
