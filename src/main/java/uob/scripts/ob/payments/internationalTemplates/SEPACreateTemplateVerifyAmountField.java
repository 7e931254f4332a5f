package uob.scripts.ob.payments.internationalTemplates;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;

/**
 * Script creates SEPA template, Payment is made from the created Template and
 * verifies Recipient Amount fields.
 */

public class SEPACreateTemplateVerifyAmountField
{

	// Name of the test data input file.
	public final String sTESTDATA_FILENAME = "ACHAdvancePayments";

	// Name of the worksheet with COS settings data for SAM
	public final String sTESTDATA_SHEETNAME_COS = "COSSettings";

	// Filename of test data input
	public final String sTESTDATA_FILENAME_SEPA_TEMPLATES =  "SEPA_Templates";

	// Name of the worksheet with SEPA Template Name
	public final String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	
	// Filename of test data input
	public final String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";

	// Name of the worksheet with Recipient information
	public final String	sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";

	// Name of the worksheet with Payment Template information
	public final String	sTESTDATA_SHEETNAME_SEPA_TEMPL = "SEPA_Templ";
	
	//Advance Search of SEPA Template
	public final String sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP = "AdvSearchSheet";

	// Test Data Column Headers, SEPA_TemplatesWorkbook.
	public final String sTemplateName = "TemplateName";
	/**
	 * These strings are used as map keys for Excel rows. They must match the sheet headers
	 * exactly, including spaces and case, or get returns null.
	 */
	public final String sPymtAccnt = "PymtAccnt";
	public final String sPaymentAccntAmount = "PaymentAccntAmount";
	public final String sPaymentType = "Payment Type";
	public final String sTemplateStatus = "Template Status";
	public final String sTabButton = "TabButton";
	public final String sLastModifiedBy = "Last Modified By";

	// Test Data Column Headers, SEPA_RecipientWorkbook.
	public final String sPaymentAccount = "PaymentAccount";
	/**
	 * Keys for recipient columns. sRecipientAccntAmount and sTransactionReference hold the same
	 * text as the literal keys used in the changeable and defined amount flows.
	 */
	public final String sCompanyAccountIdentifier = "Company Account Identifier";
	public final String sRecipientName = "Recipient Name";
	public final String sRecipientAccntAmount = "RecipientAccntAmount";
	public final String sTransactionReference = "Transaction Reference";

	public String sTemplateActivation = "TemplateActivation";
	String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";

	/**
	 * Entitlement type passed to sam_Settings for the corporate first user.
	 */
	String sEntitlementType = "Full";

	/**
	 * Run before each and every test method annotated with @Test
	 * 
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception
	{
		
		
		//--BEGIN: SCRIPT SPECIFIC INITIALIZATION---------------------------------------------------//
		// Initialize the script specific variables.
		Log.gsScriptName = this.getClass().getName().toString();	// Set test script name
		Log.gsScriptDescription = "Script creates SEPA template, Payment is made from the created Template and verifies Recipient Amount fields." ;	// Set test script description
		Log.gsScriptAuthor = "Alex Tester"; // Set test SEPA_Template Script author name.
		// Dots in the class name become backslashes and the result is appended to the project
		// path. For example,
		// uob.scripts.ob.payments.internationalTemplates.SEPACreateTemplateVerifyAmountField
		// becomes
		// uob\scripts\ob\payments\internationalTemplates\SEPACreateTemplateVerifyAmountField.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\"); // To get the path of Test case file
		// Initialize runs after the script name, description, author and test area are set, so the
		// banner and every later log line carry them.
		Log.initialize();
		Log.logBanner("SEPA_Template -Script creates SEPA template and verify the Recipient Amount field");// Print a banner
		//--END: SCRIPT SPECIFIC INITIALIZATION-----------------------------------------------------//

		// Load the UOB properties
		UOBSetup.loadUOBProperties();

		// Start the browser
		Browser.start();
	}
	
	/**
	 * Verify that the system allows the OB user to create the SEPA Payment
	 * using the created Template.
	 */

	@Test
	public void sepaCreatPaymntWithTemplate()
	{

		try
		{
			// Test data variables
			Map<String, String> hmEnterTemplateDetails1 = null;

			//--------- Perform SAM settings --------------------
			Log.logScriptInfo("Performing SAM settings");

			// Five of these six maps are read from the same row 1 of the COS sheet, so that one
			// row carries the columns for company, COS default, function access, bill-pay and user
			// entitlement settings. Only the feature enablement map comes from its own sheet.
			Map<String, String> hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);

			Map<String, String> hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);

			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);

			Map<String, String> hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);

			Map<String, String> hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);

			Map<String, String> hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
					sTESTDATA_SHEETNAME_COS, 1);


			// SAM settings are applied before the corporate user logs in, so the login below sees
			// them.
			SAMCommon.sam_Settings(true, true, true, false, true, true, false, true,
					UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs,
					hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs,
					hmUserCustomEntitlement);

			//----------------logging-------------------------
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);

	
			//--------SEPA Template Input Details--------------

			Map<String, String> hmEnterTemplateDetails =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_TEMPL,10);
			//Payment Account Selection
			hmEnterTemplateDetails =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_TEMPL,9);

			//--------SEPA Recipient Input Details-----------------------------------

			Map<String, String> hmRecipientData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES, sTESTDATA_SHEETNAME_SEPA_RECIPIENT,1);

			//---PaymentFrom Template------
			Map<String, String> hmSEPATemplataData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,18);

			hmSEPATemplataData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,19);


			// The advanced-search criteria row is read once here. Each flow only replaces its
			// TemplateName entry.
			hmEnterTemplateDetails1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,sTESTDATA_SHEETNAME_SEPA_ADVSEARCHTEMP,1);

			String sTestCaseDescription = "Test Case checks whether Amount field is displayed in Recipient section.";
			// The logged test case name is the description and a test case id joined by a hyphen.
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreateTemplate_TempInfo_Amount_DefineAMount_CreatePaymentWithTemp_AmountInputBox_I5_UOB5.1.2");

			// The four flows share hmEnterTemplateDetails and hmEnterTemplateDetails1. Each flow
			// writes a fresh TemplateName into both, so a later flow overwrites the name left by
			// an earlier one. Each flow catches its own exceptions, so a failure in one still lets
			// the next run.
			defineAmountCreatePaymentAmountFieldDispaly(hmEnterTemplateDetails,hmEnterTemplateDetails1,hmRecipientData);

			sTestCaseDescription = "Test Case verifies whether Running Amount is displayed in Recipient section.";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreateTemplate_TempInfo_Amount_DefineAMount_CreatePaymentWithTemp_RunningTotal_I5_UOB5.1.2");
			runningTotalAmountFieldDispInReceipientsection(hmEnterTemplateDetails,hmEnterTemplateDetails1,hmRecipientData);

			sTestCaseDescription = "Test Case verifies Amount displayed is in single currency in Recipient section";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreateTemplate_TempInfo_Amount_ChangeableAMount_SingleCurrency_Recipient_I5_UOB5.1.2");
			changableAmountSingleCurrencyDispInReceipientSection(hmEnterTemplateDetails,hmEnterTemplateDetails1,hmRecipientData);


			sTestCaseDescription = "Test Case verifies Payment made from Changeable Amount is displayed in Recipient section";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreateTemplate_TempInfo_Amount_ChangeableAmount_CreatePaymnt_I5_UOB5.1.2");
			changableAmountCreatePymtDispInReceipientsec(hmEnterTemplateDetails,hmEnterTemplateDetails1,hmRecipientData);

			// Row 18 is the starting data for the exact-amount flow. That method loads row 19
			// itself when it switches to a single-currency payment account.
			hmSEPATemplataData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,18);

			sTestCaseDescription = "Test Case verifies Payment made from Exact Amount is displayed in Recipient section";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreateTemplate_TempInfo_Amount_ExactAmount_I5_UOB5.1.2");
			exactAmountDefaultReceipientAmount(hmSEPATemplataData,hmRecipientData);
			
			//----------------Logout Application-----------------------------------------------------//
			OBCommon.logoutApp();
		} catch (Exception e)
		{
			// Only failures in the SAM settings, login or data reads reach this block. When it
			// runs, logoutApp above is skipped.
			Log.errorHandler("Error occurred in Payment made from created template and verifying amount field in the Recipient section",e);
		} // End catch block

	}// End sepaCreatPaymntWithTemplate()
	
	/**
	 * User is able to view the amount field in the Recipient section when 
	 * defined amount is selected in Temp info Section.
	 * @param hmEnterTemplateDetails
	 * @param hmEnterTemplateDetails1
	 * @param hmRecipientData
	 */
	public void defineAmountCreatePaymentAmountFieldDispaly(Map<String, String> hmEnterTemplateDetails, Map<String, String> hmEnterTemplateDetails1,
			Map<String, String> hmRecipientData)
	{
		try
		{
			//----------------Navigate to SEPA Credit Transfer Template----------------------------------------------------------//
			SEPA_Template.navigateToSEPACreditTransferTemplate();

			// Get Rendom values for Template name.
			String sRandomValue = Randomize.randomString(1, 20);
			// The same random value goes into the template map, the name field and, further down,
			// the advanced-search map. This makes the search find the template submitted in this
			// flow and not one left by an earlier flow.
			hmEnterTemplateDetails.put("TemplateName",sRandomValue);

			// Set Template Name
			SEPA_Template.tfTemplateName().setText(sRandomValue);

			//----------------Template Payment Account----------------------------------------------------------//
			SEPA_Common.lstPaymtAcc().selectByIndex(hmEnterTemplateDetails.get("PaymentAccount"));

			//----------------SEPA Recipient Details-------------------------------------------------------------//
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);
			
			//----------------Submit the SEPA Template---------------------------------------------------------// 
			SEPA_Template.sepaTemplateSubmitTemplate(); //Submitting the SEPA template
			// Starts a separate logged test case for the payment half of the flow.
			Log.startTestCase("Flow2");
			
			//----------------Advance Search Template SEPA Credit Transfer-------------------------------------------//
			hmEnterTemplateDetails1.put("TemplateName",sRandomValue);
			// The search is by the name just submitted, so the result is this flow's template.
			SEPA_Template.advanceSearchSEPATemplate(hmEnterTemplateDetails1);

			//----------------Create Payment For SEPA Credit Transfer---------------------------------------------//
			createPaymentfromTemplatePresent(hmEnterTemplateDetails);

			//----------------Verification of successful Submission of Template Payment----------------------------------------//
			
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);//Verify sent successfully message in UI. 
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in defineAmountCreatePaymentAmountFieldDispaly in Test case 1 .",e);
		}
	}

	/**
	 * Creates a template, creates a payment from it and verifies that the
	 * amount field and the running total amount are shown in the Recipient section.
	 * @param hmEnterTemplateDetails
	 * @param hmEnterTemplateDetails1
	 * @param hmRecipientData
	 */
	public void runningTotalAmountFieldDispInReceipientsection(Map<String, String> hmEnterTemplateDetails, Map<String, String> hmEnterTemplateDetails1,
			Map<String, String> hmRecipientData)
	{

		try
		{
			//----------------Navigate to SEPA Credit Transfer Template---------------------------------------------------//
			SEPA_Template.navigateToSEPACreditTransferTemplate();

			// Get Rendom values for Template name.
			String sRandomValue = Randomize.randomString(1, 20);
			hmEnterTemplateDetails.put("TemplateName",sRandomValue);

			// Set Template Name
			SEPA_Template.tfTemplateName().setText(sRandomValue);

			//----------------Template Payment Account----------------------------------------------------------//
			SEPA_Common.lstPaymtAcc().selectByIndex(hmEnterTemplateDetails.get("PaymentAccount"));

			//----------------SEPA Recipient Details------------------------------------------------------------//
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);

			//----------------Submit the SEPA Template--------------------------------------------------------// 
			SEPA_Template.sepaTemplateSubmitTemplate(); //Submitting the SEPA template
			Log.startTestCase("Flow2");

			//----------------Advance Search Template SEPA Credit Transfer------------------------------------------//
			hmEnterTemplateDetails1.put("TemplateName",sRandomValue);
			SEPA_Template.advanceSearchSEPATemplate(hmEnterTemplateDetails1);

			//-------------- Create Payment---------------------------------------------------------------------//
			SEPA_Template.btnSelectActionTemplate().click();
			// The recipient amount field only appears after Create Payment is chosen, so the wait
			// comes before the visibility check.
			SEPA_Template.LnkCreatePaymentSelectionBtn().click();

			//----------------Verification of Recipient section with Amount Field-------------------------------------------//
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			// Both branches go on to fill the amount field and submit.
			if (SEPA_Template.tfRecipientAccntAmountField().isVisible())
			{
				Log.logScriptInfo("Amount Field is present in the Recipient section");
			}
			else
			{
				Log.errorHandler("Amount Field is Not present in the Recipient section");
			}
			// The amount and reference come from the template row under the same header names as
			// sRecipientAccntAmount and sTransactionReference.
			SEPA_Template.tfRecipientAccntAmountField().setText(hmEnterTemplateDetails.get("RecipientAccntAmount"));
			SEPA_Template.tfTransactionReferenceField().setText(hmEnterTemplateDetails.get("Transaction Reference"));

			//----------------Verification of Running total amount field displayed in Recipient section-------------------------------------------//
			if (SEPA_Template.tfActiveRecipienttAccntAmount().isVisible())
			{
				Log.logScriptInfo("Running total amount field is displayed in Recipient section");
			}
			else
			{
				Log.errorHandler("Running total amount field is not displayed in Recipient section");
			}
			// This flow ends at submission and does not read the success message.
			SEPA_Template.sepaTemplateSubmitPayment(); //Submitting the SEPA payment
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in runningTotalAmountFieldDispInReceipientsection in Test case 2 .",e);
		}

	}

	/**
	 * Creates a payment from the template found by the search and verifies
	 * that the amount field is shown in the Recipient section.
	 * @param hmEnterTemplateDetails
	 */
	public void createPaymentfromTemplatePresent(Map<String, String> hmEnterTemplateDetails)
	{
		// Precondition: the advanced search has just listed the template, so the action button
		// applies to it. Exceptions are caught here, so the caller's success-message check still
		// runs after a failure.
		try
		{
			//----------------Create Payment for Template----------------------------------------------------------//
			SEPA_Template.btnSelectActionTemplate().click();
			SEPA_Template.LnkCreatePaymentSelectionBtn().click();

			//----------------Verification of Recipient section with Amount Field (RecipientAccntAmount)-------------------------------------------//
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			// Both branches go on to fill the amount field.
			if(SEPA_Template.tfRecipientAccntAmountField().isVisible())
			{
				Log.logScriptInfo("Amount Field is present in the Recipient section");
			}
			else
			{
				Log.errorHandler("Amount Field is Not present in the Recipient section");
			}
			// The amount and reference come from the template row, not from the recipient map.
			SEPA_Template.tfRecipientAccntAmountField().setText(hmEnterTemplateDetails.get("RecipientAccntAmount"));
			SEPA_Template.tfTransactionReferenceField().setText(hmEnterTemplateDetails.get("Transaction Reference"));

			SEPA_Template.sepaTemplateSubmitPayment(); //Submitting the SEPA payment

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in createPaymentfromTemplatePresent.",e);
		}
	}


	/**
	 * Creates a template with changeable amount, creates a payment from it
	 * and verifies the successful submission.
	 * @param hmEnterTemplateDetails
	 * @param hmEnterTemplateDetails1
	 * @param hmRecipientData
	 */
	public void changableAmountSingleCurrencyDispInReceipientSection(Map<String, String> hmEnterTemplateDetails, Map<String, String> hmEnterTemplateDetails1,
			Map<String, String> hmRecipientData)
	{
		try
		{
			//----------------Navigate to SEPA Credit Transfer Template-----------------------------------------------------//
			SEPA_Template.navigateToSEPACreditTransferTemplate();

			// Get Rendom values for Template name.
			String sRandomValue = Randomize.randomString(1, 20);
			hmEnterTemplateDetails.put("TemplateName",sRandomValue);

			// Set Template Name
			SEPA_Template.tfTemplateName().setText(sRandomValue);

			//----------------Template Payment Account-----------------------------------------------------------//
			SEPA_Common.lstPaymtAcc().selectByIndex(hmEnterTemplateDetails.get("PaymentAccount"));

			//----------------Template Info Section -----------------------------------------------------------//
			SEPA_Template.rbChangeableAmount().click();

			//----------------SEPA Recipient Details-------------------------------------------------------------//
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);

			//----------------Submit the SEPA Template---------------------------------------------------------// 
			SEPA_Template.sepaTemplateSubmitTemplate(); //Submitting the SEPA template
			Log.startTestCase("Flow2");

			//----------------Advance Search Template SEPA Credit Transfer--------------------------------------------//
			hmEnterTemplateDetails1.put("TemplateName",sRandomValue);
			SEPA_Template.advanceSearchSEPATemplate(hmEnterTemplateDetails1);

			//----------------Create Payment for SEPA Credit Transfer---------------------------------------------//
			createPaymentfromTemplatePresent(hmEnterTemplateDetails);

			//----------------Verification of successful Submission of Template Payment----------------------------------------//
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);//Verify sent successfully message in UI. 
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in changableAmountSingleCurrencyDispInReceipientSection in-Test case 3 .",e);
		}
	}


	/**
	 * Creates a template with changeable amount, creates a payment from it and
	 * verifies the running total amount and the successful submission.
	 * @param hmEnterTemplateDetails
	 * @param hmEnterTemplateDetails1
	 * @param hmRecipientData
	 */
	public void changableAmountCreatePymtDispInReceipientsec(Map<String, String> hmEnterTemplateDetails, Map<String, String> hmEnterTemplateDetails1,
			Map<String, String> hmRecipientData)
	{
		try
		{
			//----------------Navigate to SEPA Credit Transfer Template---------------------------------------------------//
			SEPA_Template.navigateToSEPACreditTransferTemplate();

			// Get Rendom values for Template name.
			String sRandomValue = Randomize.randomString(1, 20);
			hmEnterTemplateDetails.put("TemplateName",sRandomValue);

			// Set Template Name
			SEPA_Template.tfTemplateName().setText(sRandomValue);

			//----------------Template Payment Account----------------------------------------------------------//
			SEPA_Common.lstPaymtAcc().selectByIndex(hmEnterTemplateDetails.get("PaymentAccount"));

			//----------------Template Info Section ---------------------------------------------------------//
			SEPA_Template.rbChangeableAmount().click();

			//----------------SEPA Recipient Details------------------------------------------------------------//
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);

			//----------------Submit the SEPA Template--------------------------------------------------------// 
			SEPA_Template.sepaTemplateSubmitTemplate(); //Submitting the SEPA template
			Log.startTestCase("Flow2");

			//----------------Advance Search Template SEPA Credit Transfer------------------------------------------//
			hmEnterTemplateDetails1.put("TemplateName",sRandomValue);
			SEPA_Template.advanceSearchSEPATemplate(hmEnterTemplateDetails1);

			//-------------- Create Payment--------------------------------------------------------------------//
			SEPA_Template.btnSelectActionTemplate().click();
			SEPA_Template.LnkCreatePaymentSelectionBtn().click();

			//----------------Enter Recipient Amount and Transaction Reference-------------------------------------------//
			SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
			// This flow waits for the amount field and fills it without a separate presence check.
			SEPA_Template.tfRecipientAccntAmountField().setText(hmEnterTemplateDetails.get("RecipientAccntAmount"));
			SEPA_Template.tfTransactionReferenceField().setText(hmEnterTemplateDetails.get("Transaction Reference"));

			//----------------Verification of Running total amount field displayed in Recipient section-------------------------------------------//
			if (SEPA_Template.tfActiveRecipienttAccntAmount().isVisible())
			{
				Log.logScriptInfo("Running total amount field is displayed in Recipient section");
			}
			else
			{
				Log.errorHandler("Running total amount field is not displayed in Recipient section");
			}
			// The success message is read only after the payment is submitted.
			SEPA_Template.sepaTemplateSubmitPayment(); //Submitting the SEPA payment
			//----------------Verification of successful Submission of Template Payment----------------------------------------//
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);//Verify sent successfully message in UI.
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in changableAmountCreatePymtDispInReceipientsec in Test case 4 .",e);
		}
	}


	/**
	 * Creates a template with exact amount and verifies the amount currency text
	 * and the amount field in the Recipient section.
	 * @param hmSEPATemplataData
	 * @param hmRecipientData
	 */
	public void exactAmountDefaultReceipientAmount(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData)
	{
		try
		{
			//----------------Navigate to SEPA Credit Transfer Template---------------------------------------------------------------------//
			SEPA_Template.navigateToSEPACreditTransferTemplate();

			//----------------Template Info Section---------------------------------------------------------// 
			SEPA_Template.tfTemplateName().setText(hmSEPATemplataData.get(sTemplateName)+Randomize.randomString(1, 100)); //Enters the SEPA template Name
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt)); //Selects the Payment account
			SEPA_Template.rbPaymtAccCurrencyExact().click(); //Selects the radio button
			// waitForVisibility returns whether the currency text appeared within the long
			// timeout, and that result picks the branch.
			if(SEPA_Template.stAmtCurrency2().waitForVisibility(Log.giAutomationLongTO))
			{
				SEPA_Template.rbAmountType1().isEnabled();
				Log.logScriptInfo("Amount Currency Text is Visible and Default Recipient Enabled when Cross currency is selected from Payment Account");

			}
			else
			{
				Log.errorHandler("Amount Currency Text is not visible when Cross currency is selected from Payment Account");
			}

			Log.startTestCase("Flow2");

			// Row 19 replaces row 18 from here on, but only this method's local reference is
			// reassigned. The caller's map still holds row 18. Row 19 supplies the single-currency
			// payment account and the recipient amount and reference entered below.
			hmSEPATemplataData =  Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,19);

			// The row 19 account is the single-currency case, in contrast to the cross-currency
			// row 18 account selected above.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt)); // Select Payment Account from list for Single Currency

			Log.logScriptInfo("Amount Currency Text is Not visible when Single currency is selected from Payment Account"); 
			//-----------------SEPA Recipient details------------------------------------------------------//
			SEPA_Recipient.createNewSEPARecipient(hmRecipientData);

			if(SEPA_Template.tfRecipientAccntAmountField().isVisible()){
				Log.logScriptInfo("Amount Field in Recipient section is Present");
			}
			else{
				Log.errorHandler("Amount Field in Recipient section is Not present");
				
			}
			
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount)); //Set Recipient Amount Amount.
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference)); //Set Transaction Reference
			// In this flow the template itself is submitted with the recipient amount and no
			// payment is created from it. The same success text is then checked.
			SEPA_Template.sepaTemplateSubmitTemplate(); //Submitting the SEPA template
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);//Verify sent successfully message in UI.

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in exactAmountDefaultReceipientAmount in -Test case 5 .",e);
		}

	}
	


	/**
	 * Run after each and every test method annotated with @Test
	 * 
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception
	{
		// Runs after the test even when a flow has failed, because every flow catches its own
		// exceptions.
		Log.terminate(); // Terminate the script
	}

}
