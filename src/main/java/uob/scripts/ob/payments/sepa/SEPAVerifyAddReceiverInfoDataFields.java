package uob.scripts.ob.payments.sepa;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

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

/*
 ###############################################################################################################
# Script Description: Verifies Data fields in the Add Receiver Information overlay of a SEPA payment
 ###############################################################################################################
*/
public class SEPAVerifyAddReceiverInfoDataFields {
		
		String sCreatePaymentType = "SEPA Credit Transfer";
		String sTESTDATA_SHEETNAME_COS = "COSSettings";
		String sTESTDATA_SHEETNAME_FEATENABLPARAM = "Feature_Enablement";
		String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
		String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
		String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
		
		String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";
		String sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH = "PaymentCenter_AdvSearch";
		String sTESTDATA_SHEETNAME_ADVSEARCH = "AdvSearch";
		
		/**
		 * These strings are column headers used as keys into the Excel row maps. They must match
		 * the sheet exactly, including the space in "Transaction Reference".
		 */
		String sPymtAccnt = "PymtAccnt";
		String sRecipientName = "RecipientName";
		String sIBAN = "IBAN";
		String sRecipientAccntAmount = "RecipientAccntAmount";
		String sTransactionReference = "Transaction Reference";
		String sAdviceContent = "AdviceContent";
		String sEditReceiverInformation = "Edit Receiver Information";
		String sCreditorReference = "CreditorReference";
		String sIssuer = "Issuer";
		String sEntitlementType = "Full";
		
		

	@Before
	public void setUp() throws Exception {
		// The script metadata is assigned before Log.initialize() is called below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Script verifies overlay displayed, visibility of check box, radio buttons,text fields and hyper link in the SEPA Payment and submit the payment.";
		Log.gsScriptAuthor = "Jordan Blake";
		// The class name's dots become backslashes. For example,
		// uob.scripts.ob.payments.sepa.SEPAVerifyAddReceiverInfoDataFields becomes
		// uob\scripts\ob\payments\sepa\SEPAVerifyAddReceiverInfoDataFields, appended to the
		// project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Verifies Data fields in SEPA_Payment  ");
		
		UOBSetup.loadUOBProperties();
		Browser.start();

	}

	@Test
	public void testSEPAVerifyAddReceiverInfoDataFields() {
		// Each helper catches and logs its own exceptions, so a failing case does not stop the
		// later ones. The next case then starts from whatever page or frame the failure left
		// behind.
		try {
			
			Map<String, String> hmCmpyEditSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmCOSDefaultSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmCOSFunctAccess = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_FEATENABLPARAM, 1);
			Map<String, String> hmBillandPaySetgs = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			Map<String, String> hmUserCustomEntitlement = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS, 1);
			// Applies the entitlement settings for the first corporate user, with entitlement type
			// "Full", before that user logs in. Five of the six maps come from row 1 of
			// COSSettings; feature enablement comes from row 1 of Feature_Enablement.
			SAMCommon.sam_Settings(true, true, true, false, true, true, false, true, UOBSetup.gsUOBCorpFirstUser, sEntitlementType, hmCmpyEditSetgs, hmCOSDefaultSetgs, hmCOSFunctAccess, hmFeatueEnblSetgs, hmBillandPaySetgs, hmUserCustomEntitlement);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Row 18 of sepaSheet drives most cases. Recipient data comes from a different
			// workbook, SEPA_Templates.
			Map<String, String> hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE,18);
			Map<String, String> hmRecipientData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			//This test case Verifies Add Receiver information overlay is displayed, enter the mandatory fields and submit the payment
			String sTestCaseDescription = "Verifies Add Receiver information overlay is displayed, enter the mandatory fields and submit the payment.";
			Log.startTestCase(sTestCaseDescription + "-"+ "SEPA_CreatePayment_Remittance information_Add_I3_UOB5.1.2");
			verifyAddRemittanceInfo(hmSEPATemplataData,hmRecipientData);
			//This test case Verifies Preview payment  screen is displayed.
			sTestCaseDescription = "Verifies the Preview Payment page is displayed.Enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-"+ "SEPA_PreviewPayment_Cancel_I3_UOB5.1.2");
			verifyPreviewPageDisplay(hmSEPATemplataData,hmRecipientData);		
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			//This test case Verifies the Structured remittance fields and the Issuer text box length in the Payment Screen. 
			sTestCaseDescription = "Verifies the Visibility of  Payment screen and submit the payment.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_Add Receiver Information overlay_Remittance Information Section_structured Remittance radio button_I3_UOB5.1.2");
			verifyHperLinkPresent(hmSEPATemplataData, hmRecipientData);
			//This test case Verifies the Visibility of Options -Unstructured  in Remittance Information Section and submit the payment. 
			sTestCaseDescription = "Verifies the Add Receiver Overlay Displayed, Visibility Data fields present and submit the payment";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_Add Receiver Information overlay_Remittance Information Section_Remittance Type_Radio button_Options_unstructured_I3_UOB5.1.2");
			verifyVisibilityOfUnstructuredAdviceContent(hmSEPATemplataData,hmRecipientData);
			Map<String, String> hmadvSearchPmts = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_PAYMENTCENTER_ADVEARCH,
					sTESTDATA_SHEETNAME_ADVSEARCH, 3);
			//This test case Verifies the Visibility of Remittance Information Section and submit the payment
			sTestCaseDescription = "Verifies the RadioButtons under RemittanceInfo check box and submit Payment";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_Remittance Information_UI_I3_UOB5.1.2");
			verifyRemittanceUnstruredRadioButton(hmSEPATemplataData,hmRecipientData,hmadvSearchPmts);
			// Row 22 is used only for the Advice Content length case. Row 18 is loaded again right
			// after it for the Transaction Reference case.
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 22);
			//This test case Verifie the data entered in Advice content text box  has maximum 140 character . 
		 	sTestCaseDescription = "Verifies the Visibility check boxes and submit payment..";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment_Add Receiver Information overlay_Remittance Information Section_Remittance Type_Radio button_Options_unstructured_I3_UOB5.1.2");
			verifyNoOfCharactersInAdviceContent(hmSEPATemplataData, hmRecipientData);
			hmSEPATemplataData = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			//This test case Verifies the Transaction text field Accepts maximum 35 character.
			sTestCaseDescription = "Verifies Visibility of Add Receiver Information overlay and Transaction Ref accepts maximum characters, enter the mandatory data and submit the payment.";
			Log.startTestCase(sTestCaseDescription+"-"+"SEPA_CreatePayment _Transaction Reference_validation_I3_UOB5.1.2");
			verifyTransactionRefAcceptsMaxCharacters(hmSEPATemplataData, hmRecipientData);
			// Logout is skipped if an exception reaches this try block.
			OBCommon.logoutApp();						

		} catch (Exception e) {
			Log.errorHandler("Error occurred in SEPAVerifyAddReceiverInfoDataFields",e);
		}
		
	}

	
	public void verifyAddRemittanceInfo(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		/*This test case Verifies the Visibility of Remittance Information Section
		 * under Add Receiver Information overlay*/
			try {
					//Enter  the data in mandatory fields in sepa payment
					enterPaymentDataCheckRemittanceAdviceContent(hmSEPATemplataData, hmRecipientData);
					//Select Payment account Currency Radio button
					SEPA_Payment.rbPaymentAccountCurrency().click();
					//Submit Payment
				    SEPA_Template.sepaTemplateSubmitPayment();
				    //Verify Payment submitted successfully
				    Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,  SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyAddRemittanceInfo in Test case 1",e);
		}

	}
	public void verifyPreviewPageDisplay(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		/*This test case Verifies the Preview Payment screen is displayed.*/
		try {
				//Enter  the data in mandatory fields in sepa payment
				enterPaymentDataCheckRemittanceAdviceContent(hmSEPATemplataData, hmRecipientData);
				//Validate Edit Receiver Information overlay displayed
				Browser.validateTextExists(sEditReceiverInformation, Log.giAutomationLongTO);
				//Select Payment account currency exchange
				SEPA_Payment.rbPaymentAccountCurrency().click();
				//Continuw with Preview of the payment
				SEPA_Template.btnContPreviewTempl().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Template.btnContPreviewTempl().click();
				//Verify Preview Page displayed
				SEPA_Payment.stPreviewPaymentPage().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(true, SEPA_Payment.stPreviewPaymentPage().isVisible(), "Preview Payment Page is visible");
				//Cancel of the payment
				SEPA_Payment.lnkCancel().click();
				// Fixed pause after cancelling, before the next case starts a new payment from
				// navigation.
				Platform.sleep(Log.giAutomationMedTO);
				Log.logScriptInfo("SEPA Payment has been cancelled");

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyPreviewPageDisplay in Test case 2",e);
		}
	}
	public void verifyTransactionRefAcceptsMaxCharacters(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		/*This test case Verifies the Transaction text field Accepts maximum 35 character*/
		try {
				//Navigate the SEPA Payment page and enter data in all text fields
				navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData, hmRecipientData);
				//Enter the RECEPIENT AMMOUNT 
				SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
				//Enter the Transaction Reference 
				SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
				//Get the value from the Transaction Reference text field and check the length is 35 characters
				String strTransactionRef = SEPA_Template.tfTransactionReferenceField().getValue();
				// Passes only when the stored value is exactly 35 characters, so the sheet row
				// must supply at least 35. For example, a 40 character reference passes if the
				// field keeps 35, while a 30 character one runs the error branch.
				int ilengthTransRef = strTransactionRef.length();
				if(ilengthTransRef == 35) {
					Log.logScriptInfo("Transaction reference Accepts maximimum 35 characters");
				}else {Log.errorHandler("Transaction reference doesn't has maximimum characters");}
				//Add Receiver Information
				SEPA_Payment.btnAddReceiverInfo().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnAddReceiverInfo().click();
				// The overlay fields sit in a frame, so the driver switches into it before
				// locating the Remittance Information check box and switches back out after Save.
				OBCommon.switchToframe();
				SEPA_Payment.chkRemittanceInfo().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(true, SEPA_Payment.chkRemittanceInfo().isVisible(), "Add Receiver Information window is Displayed.");
				SEPA_Payment.chkRemittanceInfo().check();
				//Enter the data in Advice Content
				SEPA_Payment.tfAdviceContent().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.tfAdviceContent().setText(hmSEPATemplataData.get(sAdviceContent));
				//Click on Ok button
				SEPA_Payment.btnSave().click();
				//Switch to main screen
				OBCommon.switchToDefaultContent();
				//Select payment account currency exchange
				SEPA_Payment.rbPaymentAccountCurrency().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.rbPaymentAccountCurrency().click();
				//SubmiT the payment
				SEPA_Template.sepaTemplateSubmitPayment();
				//Verify the payment is successfully submitted
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyTransactionRefAcceptsMaxCharacters in Test case 7", e);
		}
	}
	
	public void verifyVisibilityOfUnstructuredAdviceContent(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
			/*This test case Verifies the Visibility of Options -Unstructured  in Remittance Information Section*/
		try {
				//Enter  the data in mandatory fields and check remittance info box in sepa payment
				enterPaymentDataCheckRemittance(hmSEPATemplataData, hmRecipientData);
				//Verify Unstructured Radio button displayed
				SEPA_Payment.rbUnstructuredRemittance().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.rbUnstructuredRemittance().verifyVisible(true);
				//Verify Advice Content Content Text box visible
				SEPA_Payment.tfAdviceContent().verifyVisible(true);
				//Click on OK button
				SEPA_Payment.btnSave().click();
				//Switch to main screen
				OBCommon.switchToDefaultContent();
				//Select Payment Radio Button
				SEPA_Payment.rbPaymentAccountCurrency().click();
				//Submit the payment
				SEPA_Template.sepaTemplateSubmitPayment();
				//Verify the Success message after the payment is  submitted
				SEPA_Template.stSuccessfulMsg().waitForVisibility(Log.giAutomationLongTO);
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,  SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyVisibilityOfUnstructuredAdviceContent in Test case 4",e);
		}
	}

	public void verifyRemittanceUnstruredRadioButton(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData, Map<String, String> hmadvSearchPmts) {
			/*This test case verify the RadioButtons under RemittanceInfo check box*/
			
		try {
				//Enter  the data in mandatory fields and check remittance info box in sepa payment
				enterPaymentDataCheckRemittance(hmSEPATemplataData, hmRecipientData);
				//Verify Unstructured Radio button displayed
				SEPA_Payment.rbUnstructuredRemittance().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.rbUnstructuredRemittance().verifyVisible(true);
				//Verify Advice Content Content Text box visible
				SEPA_Payment.tfAdviceContent().verifyVisible(true);
				//Enter the Advice Content in text box 
				SEPA_Payment.tfAdviceContent().setText(hmSEPATemplataData.get(sAdviceContent));
				//Click on OK button
				SEPA_Payment.btnSave().click();
				//Switch to parent frame
				OBCommon.switchToDefaultContent();
				//Submit the payment
				SEPA_Template.sepaTemplateSubmitPayment();

				//FLOW 2
				Log.startTestCase("Flow 2");
				
				
			//Enter Recipient in Advance Search template
				hmadvSearchPmts.put(sRecipientName, hmRecipientData.get(sRecipientName));
				Payments_PaymentCenter.advanceSearchPayment(Payments_PaymentCenter.sTablePending, hmadvSearchPmts);
				
			//********Modify the Submitted payment 
				//Click on Edit Payment link
				SEPA_Payment.lnkEditPayment().click();
				//Click on Add Receipient Information
				SEPA_Payment.btnAddReceiverInfo().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.btnAddReceiverInfo().click();
				//Switch to Dailog window
				OBCommon.switchToframe();
				//Verify unstructured Radio button displayed
				SEPA_Payment.rbUnstructuredRemittance().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.rbUnstructuredRemittance().verifyVisible(true);
				//Click on OK button
				SEPA_Payment.btnSave().click();
				//Switch to tarrnsaction window
				OBCommon.switchToDefaultContent();
				//Submit the payment
				SEPA_Template.sepaTemplateSubmitPayment();
				//Verify the success message
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyRemittanceUnstruredRadioButton in Test case 5",e);
		}
	}

	public void verifyNoOfCharactersInAdviceContent(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		 /* This test case Verifie the data entered in Advice content text box  has maximum 140 character */ 
		try {
				//Enter  the data in mandatory fields and check remittance info box in sepa payment
				enterPaymentDataCheckRemittance(hmSEPATemplataData, hmRecipientData);
				//Enter the Advice content and check the length of the AdviceContent text field is 140 characters
				SEPA_Payment.tfAdviceContent().waitForVisibility(Log.giAutomationLongTO);
				SEPA_Payment.tfAdviceContent().setText(hmSEPATemplataData.get(sAdviceContent));
				String strAdviceContent = SEPA_Payment.tfAdviceContent().getValue();
				// The same exact-length rule applies with 140: the AdviceContent in the row loaded
				// for this case must be at least 140 characters, or the error branch runs.
				int ilengthAdviceContent = strAdviceContent.length();
				if(ilengthAdviceContent == 140) {
					Log.logScriptInfo("The data entered has 140 characters");
				}else {Log.errorHandler("Data has more than 140 cracters");}
				//Click the OK button
				SEPA_Payment.btnSave().click();
				//Switch to main screen
				OBCommon.switchToDefaultContent();
				//Select payment account currency and submit the payment
				SEPA_Payment.rbPaymentAccountCurrency().waitForVisibility(Log.giAutomationMedTO);
				SEPA_Payment.rbPaymentAccountCurrency().click();
				SEPA_Template.sepaTemplateSubmitPayment();
				Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);

		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyNoOfCharactersInAdviceContent in Test case 6 ", e);
		}
	}
	
	public void verifyHperLinkPresent(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		//This test case Verifies the Structured remittance fields and the Issuer text box length in the Payment Screen. 
		
		try {
			//Enter the required data in the Payment screen fields and check the remittance info box. 
			enterPaymentDataCheckRemittance(hmSEPATemplataData, hmRecipientData);
			SEPA_Payment.rbStructuredRemittance().waitForVisibility(Log.giAutomationLongTO);
			//Click on Structural Radio button. 
			SEPA_Payment.rbStructuredRemittance().click();
			//Enter the Creditor Reference
			SEPA_Payment.tfCreditorReference().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.tfCreditorReference().setText(hmSEPATemplataData.get(sCreditorReference));
			//Enter the Text in Issuer text box
			SEPA_Payment.tfIssuer().setText(hmSEPATemplataData.get(sIssuer));
			/*Get the length from the Issual Text box has maximum 35 characters*/
			String strIssuerTextBox = SEPA_Payment.tfIssuer().getValue();
			// The same exact-length rule applies with 35 to the Issuer value taken from the sheet.
			int ilengthIssuerTextBox = strIssuerTextBox.length();
			if(ilengthIssuerTextBox == 35) {
				Log.logScriptInfo("The The Issuer Text box has 35max characters");
			}else {Log.errorHandler("The The Issuer Text box doesn't has 35max characters");}
			//Click on Ok button. 
			SEPA_Payment.btnSave().click();
			//switch to Main Screen
			OBCommon.switchToDefaultContent();
			//Select Payment radio button
			SEPA_Payment.rbPaymentAccountCurrency().waitForVisibility(Log.giAutomationMedTO);
			SEPA_Payment.rbPaymentAccountCurrency().click();
			//Submit the payment
			SEPA_Template.sepaTemplateSubmitPayment();
			//Verify the success message after payment is submitted. 
			Log.altVerify(OB_UI_Strings.sSuccessfulSubmit, SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in verifyHperLinkInPaymentScreen in Test case 3 ", e);
		}

	}
	
	public void enterPaymentDataCheckRemittanceAdviceContent(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		/*
		* This method enters the data and selects remittance text check box
		* and Enters the data in Remittacne textbox(Advice Content)
		*/
		try {
			//Enter  the data in mandatory fields and check remittance info box in sepa payment
			enterPaymentDataCheckRemittance(hmSEPATemplataData, hmRecipientData);
			//Enter the data in Advice Content
			SEPA_Payment.tfAdviceContent().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.tfAdviceContent().setText(hmSEPATemplataData.get(sAdviceContent));
			//Click the OK button
			SEPA_Payment.btnSave().click();
			//Switch to main screen
			OBCommon.switchToDefaultContent();
			//Wait for the payment account currency radio button
			SEPA_Payment.rbPaymentAccountCurrency().waitForVisibility(Log.giAutomationMedTO);
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPaymentDataCheckRemittanceAdviceContent",e);
		}
	}
	/**
	 * Leaves the driver inside the Add Receiver Information frame with Remittance Information
	 * checked. Every caller must click Save and call OBCommon.switchToDefaultContent() before
	 * using the payment page again.
	 */
	public void enterPaymentDataCheckRemittance(Map<String, String> hmSEPATemplataData, Map<String, String> hmRecipientData) {
		
		/*
		 * This method enters the mandatory data in the SEPA payment page, opens the Add Receiver Information overlay
		 * and checks the Remittance Information check box 
		 */
	
		try {
			//Navigate the SEPA Payment page and enter data in all text fields
			navigateSepaPaymentAddDataInTextfields(hmSEPATemplataData,hmRecipientData);
			//Enter the RECEPIENT AMMOUNT 
			SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
			//Enter the Transaction Reference 
			SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
			//Add Receiver Information
			SEPA_Payment.btnAddReceiverInfo().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Payment.btnAddReceiverInfo().click();
			OBCommon.switchToframe();
			SEPA_Payment.chkRemittanceInfo().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Payment.chkRemittanceInfo().isVisible(), "Add Receiver Information window is Displayed.");
			SEPA_Payment.chkRemittanceInfo().check();
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in enterPaymentDataCheckRemittance",e);
		}
		
	}

	public void nagivateToCreatePaymentVerifyRecipientOverlay(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		/*
		 * MethodName : nagivateToCreatePaymentVerifyRecipientOverlay 
		 * This method navigates the SEPA Payment page, verifies the Create Recipient overlay is displayed and enters the recipient name and IBAN
		 */
		try {
			SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
			//Select the payment account
			SEPA_Common.lstPaymtAcc().waitForVisibility(Log.giAutomationLongTO);
			// The PymtAccnt cell is passed to selectByIndex, so it must hold a list index rather
			// than an account name.
			SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
			//Click on Create new RECIPIENT button
			SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.btnCreateNewRecip().click();
			//Switch to iframe
			OBCommon.switchToframe();
			//Verify new recipient window is displayed. 
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible(), "Create Recipient window is displayed.");
			// A fresh random name is written back into the shared hmRecipientData, so each test
			// case creates a new recipient. Later lookups by sRecipientName see the name from the
			// most recent call.
			hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
			//Enter Recipient name 
			SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
			SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
			//Enter IBAN
			SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));		
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in nagivateToCreatePaymentVerifyRecipientOverlay",e);
		}

	}
	
	public void navigateSepaPaymentAddDataInTextfields(Map<String, String> hmSEPATemplataData,
			Map<String, String> hmRecipientData) {
		/*
		 * Method Name : navigateSepaPaymentAddDataInTextfields 
		 * This method navigates the SEPA Payment page, creates a new recipient and returns to the payment page
		 */
		try {
			// Creates the recipient first, then picks the first bank from the full list and
			// submits. Returns with the driver back on the main page.
			nagivateToCreatePaymentVerifyRecipientOverlay(hmSEPATemplataData, hmRecipientData);
			//Click on full bank list
			UOBAchRecipient.btnFullBankList().click();
			//Select the first bank in the list
			SEPA_Recipient.btnSelectFirstBank().click();
			//Submit the recipient
			SEPA_Recipient.sepaRecipientSubmit();
			OBCommon.switchToDefaultContent();
			
		
		} catch (Exception e) {
			Log.errorHandler("Error occurred in navigateSepaPaymentAddDataInTextfields",e);
		}
		
		
	}

	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();
	}
}
