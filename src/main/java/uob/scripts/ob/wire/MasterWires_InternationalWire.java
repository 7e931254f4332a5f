/*
 * Drives a browser through an online-banking international wire flow and a support-console group
 * edit, checking which rate, contract and authorization texts appear on the page. setUp starts
 * logging and the browser and loads properties. The single test then applies account settings with
 * SAMCommon.sam_Settings, logs in, and runs seven logged test cases in fixed order. Each case
 * reads one spreadsheet row into the shared static map hmCreatePayment and catches its own
 * exceptions, so the next case still runs. The helper methods fill, preview and submit a payment,
 * add a random recipient, and edit the support group's on-behalf access; tearDown closes the log
 * once after the class.
 */
package uob.scripts.ob.wire;

import static core.libs.Log.*;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.AfterClass;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Payments;
import uob.applibs.ob.wires.Wire_Recipient;
import uob.applibs.sam.personnel.SAMPersonnel;
import uob.applibs.sam.personnel.SAMUser;

/**
 * Holds workbook and sheet names, page labels and map keys as fields, so the test cases and the
 * static helpers read the same values.
 */
public class MasterWires_InternationalWire
{
	/**
	 * Workbook and sheet names are passed as-is to Excel.getXlsRowContentAsMap together with a row
	 * number; each call yields one row as a map from column header to cell text.
	 */
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME = "ConfigurationCOS";
	final String sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME = "COSSettings";
	final String sWIRE_PAYMENTS_TEST_FILE = "UOB_WIRE_PAYMENTS";
	final String sWIRE_TEMPLATES_TEST_FILE = "UOB_WIRE_TEMPLATES";
	final String sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET = "International Wire";
	final String sWIRE_TEMPLATES_SHEET = "Recipient";
	static final String sTEST_DATA_FILE 			= "SAM_SYSTEM_CONFIGURATION";
	static final String sTEST_DATA_FILE_SHEETNAME 	= "Feature_Enablement";
	
	//Specify the test case description
	String sTestCaseDescription = "International Wire";
	
	//Establish variables
	static String sRecipientName = "recipientName";	
	/**
	 * Keys into hmAddWireRecipient that addNewWireRecipient overwrites with random text before
	 * each recipient is created.
	 */
	static String sRecipientId = "recipientId";
	/**
	 * Exact page texts searched by Browser.textExists; a test case passes or fails depending on
	 * whether each text is expected to be present or absent.
	 */
	static String sContractNo = "Contract Number";
	static String sContractRate = "Contract Rate";
	static String sIndicativeRate = "Indicative Rate";
	static String sConversion = "Conversion";
	
	//Initialize values for groups and transactions/permissions
	static String sPositiveCSR_BO_Group	 		= "Positive CSR/BO group";  
	/**
	 * Access labels passed to ExecuteCSR_Precondition, which hands them to rbOBOSGAccess and
	 * compares them case-insensitively against the View & Transact value.
	 */
	static String sCSRBehalOf_ViewOnly	= "View Only"; 
	static String sCSRBehalOf_ViewAndTranct 	= "View & Transact";
	/**
	 * Column key in the payment row whose value is the payment type passed to
	 * enterWirePaymentInfo.
	 */
	static String sPaymentType			= "paymentType";
	/**
	 * Expected to appear in Test_05 under View Only access and to be absent in Test_06 under View
	 * & Transact.
	 */
	static String sNotAuthorized = "You are not authorized to perform this function.";
	
	/**
	 * Shared counter derived from the loop index so each loop logs verifications 1 and 2: i=10
	 * gives 1, i=11 gives 2, and in the second loop i=7 gives 1, i=8 gives 2.
	 */
	static int iVerificationPoint = 0;		

	//CB - Modify Beneficiary -> Generix (OBO)
	static int iViewTransact = 42;		
	
	//Create HashMaps to store data from excel files
	public static Map<String, String> hmCOSFunctAccess = null;
	/**
	 * Public static maps, reassigned before each test case; hmAddWireRecipient is loaded once and
	 * then mutated in place by addNewWireRecipient, so its random name and id change per payment
	 * while its other fields stay the same.
	 */
	public static Map<String, String> hmCreatePayment = null;
	public static Map<String, String> hmAddWireRecipient = null;	
	public static Map<String, String> hmFeatureEnablementParam = null;
		
////*******************Pre-Setup Scenario & Configurations*******************////SetUp
	@Before 
	public void setUp() throws Exception
	{
		// The test area is the project path plus the class name with dots turned into backslashes,
		// e.g. uob.scripts.ob.wire.MasterWires_InternationalWire becomes
		// uob\scripts\ob\wire\MasterWires_InternationalWire.
		gsScriptName = getClass().getName().toString();
		gsScriptDescription = "This test script validates test cases related to International Wire functionality.";	
		gsScriptAuthor = "Jordan Miles";
		gsScriptTestArea = Platform.getCurrentProjectPath()+ gsScriptName.replace(".","\\");
			
		// Initialized here, before logBanner and the test's own logging calls, and closed once in
		// tearDown.
		Log.initialize();
		Log.logBanner("Master Regression Suite>Master Wires> International Wire functionality.");
					 
		// Runs before each @Test method; this class has one, so the browser starts once.
		Browser.start(); 
		UOBSetup.loadUOBProperties();	
	}

////*******************Code Your Scenario*******************////testData
	@Test
	public void testMasterWires_InternationalWire() throws BiffException, IOException 
	{	
		//Initialize HashMaps that store test data from excel files	
		hmAddWireRecipient 			= Excel.getXlsRowContentAsMap(sWIRE_TEMPLATES_TEST_FILE, sWIRE_TEMPLATES_SHEET, 3);
		// The same COS row 19 map is passed twice to sam_Settings, once for each function-access
		// parameter.
		hmCOSFunctAccess			= Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURE_COS_DEFAULT_FILE_NAME, sTESTDATA_CONFIGURE_COS_DEFAULT_SHEET_NAME, 19);	
		hmFeatureEnablementParam = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_DATA_FILE_SHEETNAME,8);
		
		//Apply the SAM settings for the corporate user
		SAMCommon.sam_Settings(
				true /*boolean sam_id required*/, 
				true /*boolean baseLine required*/, 
				false /*boolean bUserAccessLevel*/, 
				true /*boolean bUserAdminAssignPolicies*/, 
				true /*boolean bDefaultPasswordAssignPolicies*/, 
				true /*boolean bResetPwdAdminAssignPolicies*/, 
				false /*boolean bSubstituteUser*/, 
				true /*boolean bUpdatePasswordPolicy*/, 
				UOBSetup.gsUOBCorpFirstUser, 
				"Full", 
				null, 
				hmCOSFunctAccess, 
				hmCOSFunctAccess, 
				hmFeatureEnablementParam, 
				null/*hmPaymntBanksDFlt*/, 
				null/*hmTagName*/);	
		
		//Log in to online banking
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);	
		 
		// Pauses after login before the first navigation to the wire payment page.
		Platform.sleep(giAutomationShortTO);	
		
			// Rows 10 and 11 run the credit-side scenario: row 10 expects the contract number and
			// rate labels after submit, row 11 expects both to be absent.
			for(int i=10; i<=11; i++)
	    	{
		        iVerificationPoint = i - 9;
				Log.startTestCase(sTestCaseDescription +" - "+"Test_01:EP3.5.2.1_InternationalWire_NR_Edit_Comma_CR_Amount_Calculate_COR-26781");
				
				Log.logScriptInfo("Verification "+ iVerificationPoint);
					
			//Scenario: EP3.5.2.1_InternationalWire_NR_Edit_Comma_CR_Amount_Calculate_COR-26781
			
			//Initialize International Wire Payment test data
			hmCreatePayment    = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, i);
			// One try per row, so a failure on row 10 is logged by errorHandler and row 11 still
			// runs.
			try
			{

					// bExecute true adds a fresh recipient; bOBO false makes the payment use the
					// corporate user's password.
					CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, false);					
					
						if(i==10)
						{
							Log.altVerify(true, Browser.textExists(sContractNo, giAutomationLongTO), "Contract Number label is displayed.");							
							Log.altVerify(true, Browser.textExists(sContractRate, giAutomationLongTO), "Rate is displayed.");	
						}
						else
						{
							Log.altVerify(false, Browser.textExists(sContractNo, giAutomationLongTO), "Contract Number label is not displayed.");							
							Log.altVerify(false, Browser.textExists(sContractRate, giAutomationLongTO), "Rate is not displayed.");
						}
			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in verifying EP3.5.2.1_InternationalWire_NR_Edit_Comma_DR_Amount_Calculate_COR-26781", e);
			}
    	}  
		
			// Test_02 uses row 12 and stops at Get Rate without previewing or submitting, then
			// expects the indicative rate and conversion texts.
			Log.startTestCase(sTestCaseDescription +" - "+"Test_02:EP3.5.2.1_InternationalWire_NR_Edit_Comma_CR_Amount_Calculate_COR-26781_verification Point_3");
			
			//Initialize International Wire Payment test data
			hmCreatePayment    = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 12);
			try
			{

					Wire_Payments.navigateToCreateWirePayment(hmCreatePayment);
					
					Wire_Payments.enterWirePaymentInfo(hmCreatePayment.get(sPaymentType), hmCreatePayment);
					
					// Waits for the button to render before clicking, since the form is filled
					// just before.
					UOBWires.btnGetRate().waitForVisibility(giAutomationLongTO);						
					UOBWires.btnGetRate().click();
					
					Log.altVerify(true, Browser.textExists(sIndicativeRate, giAutomationLongTO), "Indicative Rate is displayed.");
					Log.altVerify(true, Browser.textExists(sConversion, giAutomationLongTO), "Conversion is displayed.");
						Platform.sleep(giAutomationShortTO);

			}
			catch(Exception e)
			{
				Log.errorHandler("Error occurred in verifying EP3.5.2.1_InternationalWire_NR_Edit_Comma_DR_Amount_Calculate_COR-26781", e);
			}
    	 
			
    	// Rows 7 and 8 repeat the first loop's check for the debit-side scenario: row 7 expects
    	// the contract labels, row 8 expects them absent.
    	for(int i=7; i<=8; i++)
    	{
	        iVerificationPoint = i - 6;
			Log.startTestCase(sTestCaseDescription +" - "+"Test_03:EP3.5.2.1_InternationalWire_NR_Edit_Comma_DR_Amount_Calculate_COR-26781");
			
			Log.logScriptInfo("Verification "+ iVerificationPoint);
				
		//Scenario: EP3.5.2.1_InternationalWire_NR_Edit_Comma_DR_Amount_Calculate_COR-26781
		
		//Initialize International Wire Payment test data
		hmCreatePayment    = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, i);
		try
		{

				CreateInternationWirePayment(hmCreatePayment, hmAddWireRecipient, true, false);					
				
					if(i==7)
					{
						Log.altVerify(true, Browser.textExists(sContractNo, giAutomationLongTO), "Contract Number label is displayed.");							
						Log.altVerify(true, Browser.textExists(sContractRate, giAutomationLongTO), "Rate is displayed.");	
					}
					else
					{
						Log.altVerify(false, Browser.textExists(sContractNo, giAutomationLongTO), "Contract Number label is not displayed.");							
						Log.altVerify(false, Browser.textExists(sContractRate, giAutomationLongTO), "Rate is not displayed.");
					}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifying EP3.5.2.1_InternationalWire_NR_Edit_Comma_DR_Amount_Calculate_COR-26781", e);
		}
	} 

		// Test_04 is the debit-side Get Rate check on row 9, following the same steps as Test_02.
		Log.startTestCase(sTestCaseDescription +" - "+"Test_04:EP3.5.2.1_InternationalWire_NR_Edit_Comma_DR_Amount_Calculate_COR-26781_verification Point_3");
		
		//Initialize International Wire Payment test data
		hmCreatePayment    = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 9);
		try
		{

				Wire_Payments.navigateToCreateWirePayment(hmCreatePayment);
				
				Wire_Payments.enterWirePaymentInfo(hmCreatePayment.get(sPaymentType), hmCreatePayment);
				
				UOBWires.btnGetRate().waitForVisibility(giAutomationLongTO);						
				UOBWires.btnGetRate().click();
				
				Log.altVerify(true, Browser.textExists(sIndicativeRate, giAutomationLongTO), "Indicative Rate is displayed.");
				Log.altVerify(true, Browser.textExists(sConversion, giAutomationLongTO), "Conversion is displayed.");
					Platform.sleep(giAutomationShortTO);

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in verifying EP3.5.2.1_InternationalWire_NR_Edit_Comma_DR_Amount_Calculate_COR-26781", e);
		}
		
			// Test_05 loads row 8, logs into the support console, sets View Only access, assists
			// into the corporate user and submits with bOBO true; the not-authorized text must
			// then appear.
			Log.startTestCase(sTestCaseDescription +" - "+"Test_05:International Wire_EditNRPayment_CSRCommit_Batch_4.0.0_Scenario_1");
        
			//Initialize Payments test data
			hmCreatePayment    = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 8);
			
			try
        	{   
				//Log in to SAM
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		        
		        //Give the CSR support group View Only access to OBO customers
		           ExecuteCSR_Precondition(sCSRBehalOf_ViewOnly);				
		       //Select the customer from the Website Selection Dropdown
		        SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
		        	
		        //Create International Wire Payment
		        CreateInternationWirePayment(hmCreatePayment,hmAddWireRecipient,true,true);
	    		       		
		        //Verify the not authorized error is displayed
			   Log.altVerify(true, Browser.textExists(sNotAuthorized, giAutomationLongTO), "Error message: You are not authorized to perform this function is displayed");
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred in verifying International Wire_EditNRPayment_CSRCommit_Batch_4.0.0_Scenario_1", e);				 
			}
			
			// Test_06 does not reload hmCreatePayment, so it reuses row 8 from Test_05; it grants
			// View & Transact and expects the not-authorized text to be absent.
			Log.startTestCase(sTestCaseDescription +" - "+"Test_06:International Wire_EditNRPayment_CSRCommit_Batch_4.0.0Scenario_2");
	        
	        try
	            {   
	                 //Give the CSR support group View & Transact access to OBO customers
	               SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		        // Ticks the extra group function item too, since the access value matches View &
		        // Transact.
		        ExecuteCSR_Precondition(sCSRBehalOf_ViewAndTranct);				               
		               
		       //Select the customer from the Website Selection Dropdown
		        SAMUser.assistNavigateToCB(UOBSetup.gsUOBCorpFirstUser);
		        	
		        //Create International Wire Payment
		        CreateInternationWirePayment(hmCreatePayment,hmAddWireRecipient,true,true );
	    		       		
		     Log.altVerify(false, Browser.textExists(sNotAuthorized, giAutomationLongTO), "Error message: You are not authorized to perform this function is not displayed");			
		                
	            }
	            catch (Exception e)
	            {
	                Log.errorHandler("Error occurred in verifying International Wire_EditNRPayment_CSRCommit_Batch_4.0.0_Scenario_2", e);	               
	            }
	        
				// Test_07 logs back into online banking as the corporate user, since the previous
				// cases ran in the assisted session, and checks Get Rate on row 8.
				Log.startTestCase(sTestCaseDescription +" - "+"Test_07:International Wire_CreateNRPayment_GetRate_Batch_4.0.0");
					
				//Initialize International Wire Payment test data
				hmCreatePayment    = Excel.getXlsRowContentAsMap(sWIRE_PAYMENTS_TEST_FILE, sWIRE_PAYMENTS_INTERNATIONAL_WIRE_SHEET, 8);
				try
		    	{
						//Log in to online banking
						OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
						Platform.sleep(giAutomationShortTO);	

						Wire_Payments.navigateToCreateWirePayment(hmCreatePayment);
						
						Wire_Payments.enterWirePaymentInfo(hmCreatePayment.get(sPaymentType), hmCreatePayment);
						
						UOBWires.btnGetRate().waitForVisibility(giAutomationLongTO);						
						UOBWires.btnGetRate().click();
						
						Log.altVerify(true, Browser.textExists(sIndicativeRate, giAutomationLongTO), "Indicative Rate is displayed.");
						Log.altVerify(true, Browser.textExists(sConversion, giAutomationLongTO), "Conversion is displayed.");


		    	}
		    	catch (Exception e)
		    	{
		    		Log.errorHandler("Error occurred in verifying International Wire_CreateNRPayment_GetRate_Batch_4.0.0", e);
		    	}


		Log.logScriptInfo("End of test script.");
	}
	
////*******************Custom Function*******************////
	/*------------------------------------------------------------------------------------------------------------------
	'Function Name:			ExecuteCSR_Precondition()
	'Description:       	Edits the Positive CSR/BO support group, selects the given OBO access and, for View & Transact, checks the related group function item.
	'Arguments:       		sAccess - 1." View Only"
							  2." View & Transact"
	'Returns:			NA               	                                                                                                      
	'                    --------------------------------------------------------------------------------------------------------*/
	  
	public static void ExecuteCSR_Precondition(String sAccess)
	{
		// Exceptions are printed and swallowed here, so the calling test case goes on to create
		// the payment even if the group edit failed partway.
		try
		{ 
			 // Opens the edit page of the fixed Positive CSR/BO group; the steps below run in page
			 // order: access, Continue, optional item, Preview, Submit.
			 SAMPersonnel.navigateToEditSupportGroup(sPositiveCSR_BO_Group);		 														
			 
			 //Select the given OBO access
			 SAMPersonnel.rbOBOSGAccess(sAccess).waitForVisibility(giAutomationLongTO);		
			 SAMPersonnel.rbOBOSGAccess(sAccess).click();						
			 
			 //Click Continue
			 SAMPersonnel.btnContinue().waitForVisibility(giAutomationLongTO);
			 // Continue must come before the group function checkboxes, which the View & Transact
			 // branch ticks by the index held in iViewTransact.
			 SAMPersonnel.btnContinue().click();
			 
			 //To make sure only edit nr payment transaction was enabled
			 if(sAccess.equalsIgnoreCase(sCSRBehalOf_ViewAndTranct))
			 {
			 //Check the View & Transact group function item
		        SAMPersonnel.chkOBOGroupFunctionEdit(iViewTransact).check();
			 }
			 
			 //Preview
			 SAMPersonnel.btnGroupEditSubmitPreview().waitForVisibility(giAutomationLongTO);
			 // Submit becomes available only after Preview, so the wait on btnGroupEditSubmit
			 // follows this click.
			 SAMPersonnel.btnGroupEditSubmitPreview().click();
			 
			 //Submit
			 SAMPersonnel.btnGroupEditSubmit().waitForVisibility(giAutomationLongTO);
			 SAMPersonnel.btnGroupEditSubmit().click();   
		    		     
		}catch(Exception e)
		{
			e.printStackTrace();
		}
	}

	  /**
	   * Fills the create page in order: wire info, then schedule, then the optional recipient. It
	   * then previews, types a password if the field is shown and submits; exceptions go to the
	   * caller, whose catch logs them.
	   */
	  public static void CreateInternationWirePayment(Map<String, String> hmCreatePayment,Map<String, String> hmAddWireRecipient,boolean bExecute,boolean bOBO) throws Exception
		{
				//Create International Wire Payment page
				Wire_Payments.navigateToCreateWirePayment(hmCreatePayment); 
				  
				// Pauses after navigation before the form fields are filled.
				Platform.sleep(giAutomationShortTO);
				
				Wire_Payments.enterWirePaymentInfo(hmCreatePayment.get(sPaymentType), hmCreatePayment);
				
				Wire_Payments.enterPaymentScheduleInfo(hmCreatePayment);
				
				// With bExecute false no recipient is added, and the payment uses whatever
				// recipient the form already holds.
				if(bExecute)
				{
				//Create New Wire Recipient
				addNewWireRecipient(hmAddWireRecipient,bOBO);
				}
				//Click on Preview Button
				UOBWires.btnPreviewWireTemplate().waitForVisibility(giAutomationLongTO);
				UOBWires.btnPreviewWireTemplate().click();
				// The submit button must be visible, which confirms the preview page loaded,
				// before the password field is checked.
				UOBWires.btnSubmitWirePayment().waitForVisibility(giAutomationLongTO);
				
				//Passwordpage
				OBCommon.tfPassword1().waitForVisibility(giAutomationLongTO);
				
				// If the password field does not become visible, the wait still returns and submit
				// is clicked without typing a password.
				if(OBCommon.tfPassword1().isVisible())
			    {
			    	// In an assisted session (bOBO true) the support-console password is typed;
			    	// otherwise the corporate user's password is.
			    	if(bOBO)
			    	{	//Enter Password
				    	OBCommon.tfPassword1().setText(UOBSetup.gsUOBSamPassword);
			    	}
			    	else
			    	{	//Enter Password
				    	OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			    	}
			    		
			    }
			    //Submit the payment
			    UOBWires.btnSubmitWirePayment().click();
		}
	  
	  /**
	   * Mutates the caller's map: the recipient name and id are replaced each call, so repeated
	   * payments do not reuse a recipient.
	   */
	  public static void addNewWireRecipient(Map<String, String> hmAddWireRecipient,boolean bOBO) throws Exception
			{
			
				// Both values come from Randomize.genAlpha(4,7) and are drawn separately, so name
				// and id usually differ.
				hmAddWireRecipient.put(sRecipientName, Randomize.genAlpha(4,7));
				hmAddWireRecipient.put(sRecipientId, Randomize.genAlpha(4,7));
				
				Wire_Recipient.createNewWireRecipient(hmAddWireRecipient);
				
				// The assisted session uses the boolean overload of switchToDefaultContent; the
				// corporate session uses the no-argument one.
				if(bOBO)
					OBCommon.switchToDefaultContent(true);
				else
				OBCommon.switchToDefaultContent();
				
				// Pauses after returning to the main content so the payment form is ready for the
				// preview step.
				Platform.sleep(giAutomationShortTO);					
			}

////*******************Optional Tear Down*******************////
	@AfterClass 
	public static void tearDown() throws Exception 
	{				
		// Runs once after all tests in the class, closing the log that setUp initialized.
		Log.terminate();
	}	
	
}
