package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.wires.UOBWires;
import uob.applibs.ob.wires.Wire_Recipient;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Four phases run in sequence: SAM setup, TC_01, SAM setup, TC_02. Each phase has its own
 * try/catch, so a failure is logged through Log.errorHandler and the next phase still runs.
 */
public class SAMFeatureEnablPram_EnableDisableWirePayment 
{
	/**
	 * These static maps are overwritten in each phase. The create methods also write a random
	 * recipient name into the recipient map.
	 */
	public static Map<String, String> hmCreateACHDomesticRecipient;
	public static Map<String, String> hmOrderingCustomer ;
	public static Map<String, String> hmSAMFeatureEnableParameters;
		
	public static String sTestCaseDescription = "This Test Case Verify Scenarios Related To Sam Configuration";
	
	static final String sRECIPIENT_TESTDATA_FILENAME = "ACH_Information";
	
	static final String sTESTDATA_FILENAME_WIREInformation = "WIRE_Information";
	
	final String sTESTDATA_FILENAMES = "CreateIATDomIntnlRecipient";
	
	static final String sTESTDATA_SHEETNAME = "USWires_USACH";
	static final String sRECIPIENT_TESTDATA_SHEETNAME = "RecipientInfo";
	static final String sTESTDATA_SHEETNAME_ORDERInformation="OderCustomer";
	
	final String sTESTDATA_SAMFEATUREENABLEPARAMETERS = "FeatureEnableParameters";
	
	
	@Before 
	public void setUp() throws Exception
	{				
		Log.gsScriptName  = this.getClass().getName().toString();
		Log.gsScriptDescription = sTestCaseDescription; 
		Log.gsScriptAuthor = "Author One";
		// Dots in the class name become backslashes, so "uob.scripts.sam.configuration.X" is
		// appended as "uob\scripts\sam\configuration\X".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		
		// Initialize the logs for the test
		Log.logBanner("Create Recipient by Disable  And Enable All Wire Payment Type ");
		Log.initialize();
		
		//Load the Properties
		UOBSetup.loadUOBProperties();
		
		//Start Browser
		Browser.start();
	}//setUp
	
	
	@Test
	public void testSAMFeatureEnablPram_EnableDisableWirePayment ()
	{
		// Each phase logs in and logs out on its own, so the next phase starts from a logged-out
		// browser.
		Log.startTestCase("Sets the preconditions in SAM Apps for test case 1 ");
		try
		{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Search Company
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			
			//Enabling new Entitlement for cUser 
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			
			//Getting Data from Excel using Sheet Name
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMES, sTESTDATA_SAMFEATUREENABLEPARAMETERS,5);
			
			// The disable and enable methods have identical bodies, so the outcome depends only on
			// the data row passed in.
			disableFeatrEnblPrmtrsIATIntrntalOnly(hmSAMFeatureEnableParameters);
			
			SAMCommon.logoutSAM();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred while Setting the preconditions in SAM Apps for test case 1 ",e);
		}
		
		Log.startTestCase("TC_01_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_DisableAllWirePayment Types_GBS-38474 "); 
		try
		{	
			// This runs only after the SAM phase has logged out, so the recipient pages see the
			// parameters that were just set.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Create Recipient Payment type by ACH Domestic Via UI
			
			 hmCreateACHDomesticRecipient = Excel.getXlsRowContentAsMap(sRECIPIENT_TESTDATA_FILENAME, sRECIPIENT_TESTDATA_SHEETNAME,1);
				
			 // Creates two ACH/IAT domestic recipients; no Book Wire type is checked on this path.
			 createRecipientByDisableWirePaymentType(hmCreateACHDomesticRecipient);
			 
			OBCommon.logoutApp();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in testSAMFeatureEnablPram_EnableDisableWirePayment() Method while creating Recipient Types for test case 1",e);
		}
		
		// Only rows 5 and 6 of the sheet differ between this setup and the first one.
		Log.startTestCase("Sets the preconditions in SAM Apps for test case 2 ");
		try
		{
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Search Company
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			
			//Enabling new Entitlement for cUser 
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			
			//Getting Data from Excel using Sheet Name
			
			hmSAMFeatureEnableParameters = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAMES, sTESTDATA_SAMFEATUREENABLEPARAMETERS,6);
			
			enableFeatrEnblPrmtrsIATIntrntalOnly(hmSAMFeatureEnableParameters);
			
			SAMCommon.logoutSAM();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred while Setting the preconditions in SAM Apps for test case 2  ",e);
		}
		
		Log.startTestCase("TC_02_ - 5.1.1.FP5_UOB_SAM_Configuration_System_FeatureEnablementParameters_EnableAllWirePaymentTypes _GBS-38474"); 
		try
		{	
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			//Create Recipient Payment type by ACH Domestic Via UI
			
			 hmCreateACHDomesticRecipient = Excel.getXlsRowContentAsMap(sRECIPIENT_TESTDATA_FILENAME, sRECIPIENT_TESTDATA_SHEETNAME,1);
			
			 hmOrderingCustomer = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_WIREInformation, sTESTDATA_SHEETNAME_ORDERInformation, 1);
				
			 // Both recipients in TC_02 also check Book Wire and enter ordering customer details.
			 createRecipientByEnableWirePaymentType(hmOrderingCustomer,hmCreateACHDomesticRecipient);
			 
			 OBCommon.logoutApp();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in testSAMFeatureEnablPram_EnableDisableWirePayment() Method while creating Recipient Types for test case 2 ",e);
		}
	}
	
	/**
	 * Any exception is logged and swallowed, so the caller cannot tell whether the parameters were
	 * applied.
	 */
	public static void disableFeatrEnblPrmtrsIATIntrntalOnly(Map<String, String> hmFeatureEnbleParameters)
	{
		try
		{
			//Navigating to Feature Enablement Parameter Page
			SAMSystem.navigateToFeatureEnablementPage();
			
			//Waiting For System Feature Enablement Parameter Page
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			
			//Setting  USWires outbound/Inbound Feature Enablement Parameters 
			SAM_Configuration_FeatureEnablementParameters.setUSWiresFeatureEnableParameters(hmFeatureEnbleParameters);
			
			//Selecting Preview/Submit Button
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			//Setting USACH  Feature Enablemnet Parameters
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatureEnbleParameters);
			
		
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in disableFeatrEnblPrmtrsIATIntrntalOnly Method while disabling IAT - International Checbox In Feature Enablement Parameters ",e);
		}
	}
	
	public static void enableFeatrEnblPrmtrsIATIntrntalOnly(Map<String, String> hmFeatureEnbleParameters)
	{
		try
		{
			//Navigating to Feature Enablement Parameter Page
			SAMSystem.navigateToFeatureEnablementPage();
			
			//Waiting For System Feature Enablement Parameter Page
			SAMSystem.btnPreviewParameters().waitForVisibility(Log.giAutomationLongTO);
			
			//Setting  USWires outbound/Inbound Feature Enablement Parameters 
			SAM_Configuration_FeatureEnablementParameters.setUSWiresFeatureEnableParameters(hmFeatureEnbleParameters);
			
			//Selecting Preview/Submit Button
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
			
			//Setting USACH  Feature Enablemnet Parameters
			SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatureEnbleParameters);
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in enableFeatrEnblPrmtrsIATIntrntalOnly Method while Enabling IAT - International Checbox In Feature Enablement Parameters ",e);
		}
		
	}
	
	/**
	 * The map keys are Wire_Recipient constants, so the ordering customer row must use those
	 * column names.
	 */
	public static void enterDataCreateOrdCust(Map<String, String> hmOrderingCustomer)
	{
		try
		{
			// The ID type list must be visible before the fields below can be filled.
			Wire_Recipient.lstOrdCustIDTypeCreateRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			Wire_Recipient.lstOrdCustIDTypeCreateRecipient().selectByLabel(hmOrderingCustomer.get(Wire_Recipient.sOrderingCustIdType));
				
			UOBWires.tfOrdCustId().setText(hmOrderingCustomer.get(Wire_Recipient.sHmOrderingCustomerId));
				
			UOBWires.tfOrdCustAddress1().setText(hmOrderingCustomer.get(Wire_Recipient.sAddress));
			
			UOBWires.tfOrdCustAddress2().setText(hmOrderingCustomer.get(Wire_Recipient.sAddressLine2));
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in enterDataCreateOrdCust(Map<String, String> hmOrderingCustomer) Method while disable all the Wire Recipient Types ",e);
		}
	}
		
	/**
	 * Creates two recipients. The first goes through Manage > Add Recipient, the second through
	 * the Create Recipients menu. Each one gets a new random name and the Book Wire type.
	 */
	public static void createRecipientByEnableWirePaymentType(Map<String, String> hmOrderingCustomer,Map<String, String> hmCreateACHDomesticRecipient)
	{
		try
		{	
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sManage,Payments_ManageRecipients.sRecipients);
			
			//Waiting for Add Recipient Button on Manage Recipients Page
			Payments_ManageRecipients.btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			//Clikcing on Add Recipient Button on Manage Recipients Page
			Payments_ManageRecipients.btnAddRecipient().click();
			
			//Waiting for Continue Button Link on Manage Recipients Page
			Payments_ManageRecipients.lnkContinueRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			// Passing iMinChars as both minimum and maximum gives a name of fixed length.
			hmCreateACHDomesticRecipient.put(Payments_ManageRecipients.sRecipientName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			//Calling Method to set data to the Receipent on Manage Recipeints Page
			setDataToaddReceipent(hmCreateACHDomesticRecipient);
			
			//Clicking on Continue Button on Manage Recipient Page
			Payments_ManageRecipients.lnkContinueRecipient().click();
			
			//Waiting for Preview Button Link on Manage Recipients Page
			Payments_ManageRecipients.lnkPreview().waitForVisibility(Log.giAutomationLongTO);
			
			//Waiting for Wire Payment Type Check Box
			Wire_Recipient.chkPaymentTypeCreateRecipient(Wire_Recipient.sBookWire).waitForVisibility(Log.giAutomationLongTO);
			
			Wire_Recipient.chkPaymentTypeCreateRecipient(Wire_Recipient.sBookWire).check();
			
			//Calling method to Enter Ordering Customer Info
			enterDataCreateOrdCust(hmOrderingCustomer);
			
			//Calling method to submit Details
			submitInformation();
			
			//Waiting for Add Recipient Button on Manage Recipients Page
			Payments_ManageRecipients.btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,Payments_ManageRecipients.sRecipients);
			
			//Waiting for Continue Button Link on Add Recipient Page
			Payments_ManageRecipients.lnkContinueRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			// A new name is drawn so the second recipient does not reuse the first one's name.
			hmCreateACHDomesticRecipient.put(Payments_ManageRecipients.sRecipientName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			//Setting details to Add Receipent Page
			setDataToaddReceipent(hmCreateACHDomesticRecipient);
			
			//Click on Continue Button Link on Add Recipeint Page
			Payments_ManageRecipients.lnkContinueRecipient().click();
			
			//Waitin for Preview Button on Manage Recipient Page
			Payments_ManageRecipients.lnkPreview().waitForVisibility(Log.giAutomationLongTO);
			
			Wire_Recipient.chkPaymentTypeCreateRecipient(Wire_Recipient.sBookWire).waitForVisibility(Log.giAutomationLongTO);
			
			Wire_Recipient.chkPaymentTypeCreateRecipient(Wire_Recipient.sBookWire).check();
			
			enterDataCreateOrdCust(hmOrderingCustomer);
			
			//Submit Details
			submitInformation();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in createRecipientByEnableWirePaymentType() ",e);
		}
	}
	
	/**
	 * Same two entry paths as the enable variant, but it fills the ACH/IAT domestic details
	 * instead of checking Book Wire.
	 */
	public static void createRecipientByDisableWirePaymentType(Map<String, String> hmCreateACHDomesticRecipient)
	{
		try
		{	
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sManage,Payments_ManageRecipients.sRecipients);
			
			//Waiting for Add Recipient Button on Manage Recipients Page
			Payments_ManageRecipients.btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			//Clikcing on Add Recipient Button on Manage Recipients Page
			Payments_ManageRecipients.btnAddRecipient().click();
			
			//Waiting for Continue Button Link on Manage Recipients Page
			Payments_ManageRecipients.lnkContinueRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			hmCreateACHDomesticRecipient.put(Payments_ManageRecipients.sRecipientName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			//Calling Method to set data to the Receipent on Manage Recipeints Page
			setDataToaddReceipent(hmCreateACHDomesticRecipient);
			
			//Clicking on Continue Button on Manage Recipient Page
			Payments_ManageRecipients.lnkContinueRecipient().click();
			
			//Waiting for Preview Button Link on Manage Recipients Page
			Payments_ManageRecipients.lnkPreview().waitForVisibility(Log.giAutomationLongTO);
			
			//Calling ACh Domestic Recipient Creation Method 
			setDataToACHReceipent(hmCreateACHDomesticRecipient);
			
			//Submit Details
			submitInformation();
			
			//Waiting for Add Recipient Button on Manage Recipients Page
			Payments_ManageRecipients.btnAddRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			Payments_ManageRecipients.navigateToManageOrCreateRecipients(Payments_ManageRecipients.sCreateRecipients,Payments_ManageRecipients.sRecipients);
			
			//Waiting for Continue Button Link on Add Recipient Page
			Payments_ManageRecipients.lnkContinueRecipient().waitForVisibility(Log.giAutomationLongTO);
			
			hmCreateACHDomesticRecipient.put(Payments_ManageRecipients.sRecipientName,Randomize.genAlphaNumeric(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMinChars));
			
			//Setting details to Add Receipent Page
			setDataToaddReceipent(hmCreateACHDomesticRecipient);
			
			//Click on Continue Button Link on Add Recipeint Page
			Payments_ManageRecipients.lnkContinueRecipient().click();
			
			//Waitin for Preview Button on Manage Recipient Page
			Payments_ManageRecipients.lnkPreview().waitForVisibility(Log.giAutomationLongTO);
			
			setDataToACHReceipent(hmCreateACHDomesticRecipient);
			
			//Submit Details
			submitInformation();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in createRecipientByDisableWirePaymentType() while disable all the Wire Recipient Types ",e);
		}
	}

	/**
	 * Both checkboxes are optional. A box is checked only if it becomes visible within the long
	 * timeout; otherwise the step is skipped without an error.
	 */
	public static void setDataToaddReceipent(Map<String,String> hmCreateACHDomesticRecipient)
	{
		try
		{
			Payments_ManageRecipients.tfNameRecip().setText(hmCreateACHDomesticRecipient.get(Payments_ManageRecipients.sRecipientName));
			
			//Waiting for ACH Domestic Check Box on Add Recipient Page
			if(Payments_ManageRecipients.chkACH_Domestic().waitForVisibility(Log.giAutomationLongTO))
				Payments_ManageRecipients.chkACH_Domestic().check();
			
			//Waiting for Ordering Customer Check Box On Add Receipient Page
			if(Wire_Recipient.chkOrderingCustCreateRecipient().waitForVisibility(Log.giAutomationLongTO))
				Wire_Recipient.chkOrderingCustCreateRecipient().check();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in setDataToaddReceipent ( Map < String , String > hmCreateReceipent ) Method ",e);
		}
	}
	
	/**
	 * The map must hold the Payments_Recipient keys used here. The country is matched by partial
	 * label, so a prefix in the data is enough.
	 */
	public static void setDataToACHReceipent(Map<String,String> hmCreateReceipent)
	{
		try
		{
			//Checking IAT Domestic Check Box
			Payments_ManageRecipients.chkIATDomestic().check();
			
			//Recipient Id on Add Receipeint Page
			Payments_ManageRecipients.tfACHRecipientId().setText(hmCreateReceipent.get(Payments_Recipient.sRecipientId));
				
			//Select a country From The List Box 
			Payments_ManageRecipients.lstCountry().selectByPartialLabel(hmCreateReceipent.get(Payments_Recipient.sCountry));
				
			//Set Address For Recipient on Add Receipient Page
			Payments_ManageRecipients.tfAddress().setText(hmCreateReceipent.get(Payments_Recipient.sAddress1));
				
			//Set City on Add Receipeint Page
			Payments_ManageRecipients.tfCity().setText(hmCreateReceipent.get(Payments_Recipient.sCity));
				
			//State on Add Recipeint Page
			Payments_ManageRecipients.tfState().setText(hmCreateReceipent.get(Payments_Recipient.sState));
				
			//Set ZipCode on Add Receipeint Page
			Payments_ManageRecipients.tfZipCode().setText(hmCreateReceipent.get(Payments_Recipient.sZipCode));
			
			//Selecting Account Type From List Box
			Payments_ManageRecipients.lstAccountType().selectByLabel(hmCreateReceipent.get(Payments_Recipient.sAccountType));
			
			//Entering the Account Number on Add Recipeint Page
			Payments_ManageRecipients.tfAccountNumber().setText(hmCreateReceipent.get(Payments_Recipient.sAccountNumber));

			//Getting The Details from Pop Up Window 
			Payments_ManageRecipients.lnkFullBankList().click();
			
			//Swithcing to Frame 
			OBCommon.switchToframe();
			
			//Waitin For Select button On the Bank List Pop up window
			Payments_ManageRecipients.lnkSelect().waitForVisibility(Log.giAutomationLongTO);
			
			Payments_ManageRecipients.lnkSelect().click();
				
			//Switching back to default Content
			OBCommon.switchToDefaultContent();
				
			//Waiting for Preview Button Link 
			Payments_ManageRecipients.lnkPreview().waitForVisibility(Log.giAutomationLongTO);
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in setDataToACHReceipent ( Map < String , String > hmCreateReceipent ) Method",e);
		}
	}
	
	/**
	 * Submitting takes two clicks: Preview opens a confirmation view, and Submit only appears
	 * after it.
	 */
	public static void submitInformation()
	{
		try
		{
			//Waitin for preview Button Link on Manage Receipeint Page
			Payments_ManageRecipients.lnkPreview().waitForVisibility(Log.giAutomationLongTO);
			
			Payments_ManageRecipients.lnkPreview().click();
			
			//Waiting for Submit Link On Manage Receipeint Page
			Payments_ManageRecipients.lnkSubmit().waitForVisibility(Log.giAutomationLongTO);
			
			Payments_ManageRecipients.lnkSubmit().click();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in submitInformation() Mathod",e);
		}		
	}

	@After
	public void tearDown() throws Exception
	{
		//Terminate Log
		Log.terminate();
	}
}
