/*
 * Runs one JUnit test that checks the fields, validation messages and bank options of the Create
 * Recipient overlay on a SEPA Credit Transfer payment, and submits a payment after each check.
 * setUp starts logging and the browser, and the test method then configures the company's COS
 * functional access in SAM and logs in to the online banking application. Ten test-case methods
 * run in sequence on that one session. Each starts with
 * nagivateToCreatePaymentVerifyRecipientOverlay, works inside the overlay's frame, switches back
 * to the default content and finishes through enterRecipientAccntTransactionRefSubmitPayment plus
 * a success-message check. The two row maps read from Excel are passed to every case, and the
 * recipient map is rewritten with a new random name on each navigation.
 */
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
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Payment;
import uob.applibs.ob.payments.sepa.SEPA_Recipient;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

/**
 * Fields hold workbook file names, sheet names and column keys used to look up values in the row
 * maps that Excel returns.
 */
public class SEPACreateRecipientVerifyDataFields {
	/**
	 * Passed to SEPA_Payment.navigateCreateSEPAPayment at the start of every test case to pick the
	 * payment type.
	 */
	String sCreatePaymentType = "SEPA Credit Transfer";
	String sTESTDATA_SHEETNAME_COS = "COSSettings";
	String sTESTDATA_FILENAME_SEPA_TEMPLATES = "SEPA_Templates";
	String sTESTDATA_SHEETNAME_SEPA_TEMPLATE = "sepaSheet";
	String sTESTDATA_FILENAME_SEPATEMPLATEDATA = "SEPATemplataData";
	String sTESTDATA_SHEETNAME_SEPA_RECIPIENT = "Recipient";

	// SEPA data fields
	String sTemplateName = "TemplateName";
	/**
	 * Each key below must match a column header in the Excel row, or the map lookup returns no
	 * value for that field.
	 */
	String sPymtAccnt = "PymtAccnt";
	String sRecipientName = "RecipientName";
	String sIBAN = "IBAN";
	String sIDType = "IDType";
	String sAccountNumber = "Account Number";
	String sRecipientAccntAmount = "RecipientAccntAmount";
	String sTransactionReference = "Transaction Reference";
	String sAddress = "Address";
	String sAddressLine2 = "Address Line 2";
	String sBirthDate = "BirthDate";
	String sCityOfBirth = "CityOfBirth";
	String sCountryofBirth = "CountryofBirth";
	String sBankId = "BankId";

	/**
	 * Runs before the test method, so the log and the browser exist before any SAM or application
	 * step.
	 */
	@Before
	public void setUp() throws Exception {
		// The script name set here is also the base of the test-area path below, so it has to be
		// assigned first.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "Script verifies the Recipient overlay is displayed, verifies data fields and submit the payment.";
		Log.gsScriptAuthor = "Test Author";
		// The dotted class name becomes a backslash path under the project path: for example a.b.C
		// gives "a\b\C".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Called after the gs* script fields are set, so the values in use at this point are the
		// ones it sees.
		Log.initialize();
		Log.logBanner("SEPA_Payment-Verifies Data fields in the Recipient overlay");

		// Loads the properties that supply the SAM and corporate credentials read later through
		// the UOBSetup fields.
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testsepaPaymentCreateRecipientVerifyDataFields() {
		// One try block wraps the whole flow, so an exception that escapes here is handed to
		// Log.errorHandler and the later cases and the logout are not reached.
		try {
			Log.logScriptInfo("Performing SAM settings");
			// The SAM session configures the company first so that the online banking screens used
			// below reflect these settings.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			// Reads row 1 of the COSSettings sheet as a column-to-value map and hands it to the
			// change-COS functional-access step.
			Map<String, String> hmParameters = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME_SEPATEMPLATEDATA, sTESTDATA_SHEETNAME_COS,
					1);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmParameters);
			// SAM is logged out before the corporate login on the same browser.
			SAMCommon.logoutSAM();

			// Login to application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			// Row 18 of sepaSheet supplies payment account, address, ID type, birth data, bank ID,
			// amount and reference for every test case.
			Map<String, String> hmSEPATemplataData = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPATEMPLATEDATA,
							sTESTDATA_SHEETNAME_SEPA_TEMPLATE, 18);
			
			// The Recipient sheet row supplies the IBAN; the same map object is shared by all ten
			// cases and gets its RecipientName entry overwritten by each navigation.
			Map<String, String> hmRecipientData = Excel
					.getXlsRowContentAsMap(sTESTDATA_FILENAME_SEPA_TEMPLATES,
							sTESTDATA_SHEETNAME_SEPA_RECIPIENT, 1);
			// The description is reassigned before each case and joined with a case identifier by
			// "-" to form the name passed to Log.startTestCase.
			String sTestCaseDescription = "Verifies the address field are visible and has minimum, maximum or empty data and submit the payment";
			
			//Test Case 1 
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_AddressLine1or2_I3_UOB5.1.2");
			// Each case both checks the overlay and submits a full payment, so the next case
			// starts from the page left after a successful submit.
			verifyAddressFieldVisibility(hmSEPATemplataData, hmRecipientData);
			
			//Test Case 2
			sTestCaseDescription = "Verifies the address field1 and 2 are visible and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_AddressLine1or2_TwoLinesAddresses_I3_UOB5.1.2");
			verifyAddressField(hmSEPATemplataData, hmRecipientData);
			
			//Test Case 3
			sTestCaseDescription = "Verifies the recipient name, IBAN number and Bank name are visible in the preview screen and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_AddressLine1or2_FormFreeFields_I3_UOB5.1.2");
			verifyAddressInPreviewScreen(hmSEPATemplataData, hmRecipientData);
			
			//Test Case 4
			sTestCaseDescription = "Verifies the visibility of drop down fields enters the mandatory data and submit payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_IDType_DrpDwnIncluded_Values_I3_UOB5.1.2");
			verifyRecipientIdTypeDropDown(hmSEPATemplataData, hmRecipientData);
			
			//Test Case 5
			sTestCaseDescription = "Verifies the Birth date error message, enter the mandatory data and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_BirthDate_ErrorMsg_I3_UOB5.1.2");
			verifyBirthDateErrorMsgInRecipient(hmSEPATemplataData, hmRecipientData);
			
			//Test Case 6
			sTestCaseDescription = "Verifies the Bank label error message displayed when the Bank list is not selected, enter mandatory data and submit payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_Bank_ErrorMsg_I3_UOB5.1.2");
			verifyBankLabelErrorMsgInRecipient(hmSEPATemplataData, hmRecipientData);
			
			//Test Case 7
			sTestCaseDescription = "Verifies the visibility of list and radio buttons in Recipient overlay and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_Bank_SelectFrmLst_I3_UOB5.1.2");
			verifySelectFromListInRecipient(hmSEPATemplataData, hmRecipientData);
			
			//Test Case 8
			sTestCaseDescription = "Verifies the list and radio buttons in the recipient overlay and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_Bank_SelectFrmLst_FullBnkLst_I3_UOB5.1.2");
			verifyFullBankListInDetailsRecipient(hmSEPATemplataData, hmRecipientData);
			
			//Test Case 9
			sTestCaseDescription = "Verify the Bank information data fields and submit the payment";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_Bank_EnterBnkInfo_I3_UOB5.1.2");
			verifyBankInfoInCreateRecipient(hmSEPATemplataData, hmRecipientData);
			
			//Test Case 10
			sTestCaseDescription = "Verifies the Recipient overlay is opened and error message displayed when BankId is not entered or invalid BankId is entered and submit payment.";
			Log.startTestCase(sTestCaseDescription + "-" + "SEPA_CreatePayment_CreateRecipient_Bank_EnterBnkInfo_BnkIDType_BnkID_ErrorMsg_I3_UOB5.1.2");
			verifyBankIdErrorMsInRecipient(hmSEPATemplataData, hmRecipientData);
			
			// Logs out only after all ten cases have run without an exception escaping to the
			// catch below.
			OBCommon.logoutApp();

		} catch (Exception e) {
			// Passes the exception with a message naming the test to the shared error handler.
			Log.errorHandler("Error occurred in sepaPaymentCreateRecipientVerifydatafields",	e);
		}
	}
	
	//Test Case 1
		public void verifyAddressFieldVisibility( Map<String, String> hmSEPATemplataData,Map<String, String> hmRecipientData)
		{
			try {
					// Opens a new payment, enters a random recipient name and the IBAN, and leaves
					// the driver inside the overlay frame.
					nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
					SEPA_Recipient.tfRecipientAddress1().verifyVisible(true);
					// The address value comes from the template row, and the length read back from
					// the field picks which message is logged.
					SEPA_Recipient.tfRecipientAddress1().setText(hmSEPATemplataData.get(sAddress));
					String sAddressChar = SEPA_Recipient.tfRecipientAddress1().getValue();
					// Length 1 logs the minimum message, any length of 2 or more takes the second
					// branch, and only length 0 reaches the empty message; for example 35
					// characters logs the max message.
					int ilengthAddress=sAddressChar.length();
				    if(ilengthAddress==1)
					    {
						Log.logScriptInfo("Address text field has Min character");
					    }
					else if (ilengthAddress>1 || ilengthAddress==70)
				        	{
					     Log.logScriptInfo("Address text field  has Max characters");
						}
					else {
						Log.logScriptInfo("Address text field is empty");
							}
					// Same length check repeated for the second address line, reusing
					// ilengthAddress.
					SEPA_Recipient.tfRecipientAddress2().verifyVisible(true);
					SEPA_Recipient.tfRecipientAddress2().setText(hmSEPATemplataData.get(sAddressLine2));
					String sAddress2Char= SEPA_Recipient.tfRecipientAddress2().getValue();
					ilengthAddress=sAddress2Char.length();
				    if(ilengthAddress==1)
					    {
						Log.logScriptInfo("Address text field has Min character");
					    }
					else if (ilengthAddress>1 || ilengthAddress==70)
				        	{
					     Log.logScriptInfo("Address text field has Max characters");
						}
					else {
						Log.logScriptInfo("Address text field is empty");
							} 
				    // A bank is chosen from the full list, the first entry, so the recipient can
				    // be submitted without a bank-list error.
				    UOBAchRecipient.btnFullBankList().click();
				    SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
				    SEPA_Recipient.btnSelectFirstBank().click();
				    // Submits the recipient from inside the frame; the switch back to default
				    // content must follow before the payment page fields can be reached.
				    SEPA_Recipient.sepaRecipientSubmit();
				    OBCommon.switchToDefaultContent();
				    //Enter Recipient Account Transaction info values and submit the payment
					enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
					// Compares the trimmed success message on the page with the expected submit
					// string.
					Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
							SEPA_Template.stSuccessfulMsg().getText().trim(), true);
				}
			catch (Exception e)
			{
				Log.errorHandler("Error occurred verifyAddressFieldVisibility in Test case 1.", e);
			}

		}
		
		//Test Case 2
		public void verifyAddressField(Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)
			{
			    	
				try {
					    // Only checks that both address fields are visible and leaves them
					    // unfilled before choosing a bank and submitting.
					    nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
					    SEPA_Recipient.tfRecipientAddress1().verifyVisible(true);
					    SEPA_Recipient.tfRecipientAddress2().verifyVisible(true);
					    UOBAchRecipient.btnFullBankList().click();
					    SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
					    SEPA_Recipient.btnSelectFirstBank().click();
					    SEPA_Recipient.sepaRecipientSubmit();
					    OBCommon.switchToDefaultContent();
					    //Enter Recipient Account Transaction info values and submit the payment
						enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
						Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
								SEPA_Template.stSuccessfulMsg().getText().trim(), true);
			      }
				catch (Exception e)
				{
					Log.errorHandler("Error occurred in verifyAddressField in Test case 2", e);
				}
			}
		
		//Test Case 3
				public void verifyAddressInPreviewScreen(Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)
					{
						try {
							//Navigate to Create SEPA payment and verify the Recipient overlay
							nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
						    // The bank is selected before Continue, so the preview screen has a
						    // bank name to show.
						    UOBAchRecipient.btnFullBankList().click();
						    SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
						    SEPA_Recipient.btnSelectFirstBank().click();
						    // Continue goes to the recipient preview instead of submitting
						    // directly; the submit there uses btnSubmitRecip.
						    SEPA_Recipient.btnContPreviewRecip().click();
						    // The name is read back from the name field and then searched for as
						    // page text, together with the IBAN from the recipient row.
						    String strReciName= SEPA_Recipient.tfRecipientName().getText();
						    Browser.validateTextExists(strReciName, Log.giAutomationMedTO, true);
						    Browser.validateTextExists(hmRecipientData.get(sIBAN), Log.giAutomationMedTO, true);
						    SEPA_Recipient.stBankNameinRecipientoverlay().verifyVisible(true);
						    // Waits for the preview's submit button before clicking, since the
						    // preview needs time to render.
						    SEPA_Recipient.btnSubmitRecip().waitForVisibility(Log.giAutomationLongTO);
						    SEPA_Recipient.btnSubmitRecip().click();
						    OBCommon.switchToDefaultContent();
						    //Enter Recipient Account Transaction info values and submit the payment
							enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
							Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
									SEPA_Template.stSuccessfulMsg().getText().trim(), true);
				         }
						catch (Exception e)
						{
							Log.errorHandler("Error occurred in verifyAddressInPreviewScreen in Test case 3", e);
						}
					}
				
				//Test Case 4
				public void verifyRecipientIdTypeDropDown( Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)
					{
					
						try {
							// The three calls below each select an ID type by index and check that
							// the ID Number field is shown for it.
							nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
							
							//IDNumber is present or not
							verifyIDNumberTextFieldPresent("1");
							// Indexes "1", "2" and "4" are checked; the data-driven ID type is
							// then selected to reach the birth fields.
							verifyIDNumberTextFieldPresent("2");
							verifyIDNumberTextFieldPresent("4");
							
							//list ID Types
							SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
							// Birth date, city and country of birth are checked for visibility and
							// filled after the ID type from the data row is selected.
							SEPA_Recipient.tfBirthDate().verifyVisible(true);
							SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
							SEPA_Recipient.tfCityOfBirth().verifyVisible(true);
							SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
						    SEPA_Recipient.lstCountryofBirth().verifyVisible(true);
						    // The wait result decides whether the country is selected; on false
						    // only an error message is logged and the flow continues to bank
						    // selection.
						    if(SEPA_Recipient.lstCountryofBirth().waitForVisibility(Log.giAutomationLongTO))
						    {
							 SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));
						    }
						    else{
						    	Log.errorHandler("Country of Birth is not present on the screen");
						    }
							// Waits for the bank list button, since the ID type change comes just
							// before this step.
							UOBAchRecipient.btnFullBankList().waitForVisibility(Log.giAutomationLongTO);
							UOBAchRecipient.btnFullBankList().click();
							SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
							SEPA_Recipient.btnSelectFirstBank().click();
							SEPA_Recipient.sepaRecipientSubmit();
							OBCommon.switchToDefaultContent();
							//Enter Recipient Account Transaction info values and submit the payment
							enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
							Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
										 SEPA_Template.stSuccessfulMsg().getText().trim(), true);
						}
						catch (Exception e)
						{
							Log.errorHandler("Error occurred in verifyRecipientIdTypeDropDown in Test case 4", e);
						}
					
					}
				
				//Test Case 5
				public void verifyBirthDateErrorMsgInRecipient( Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)	
					{
						try{
							nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
							
							//Select IdType 
							SEPA_Recipient.lstIDType().selectByIndex(hmSEPATemplataData.get(sIDType));
							
							// Birth date is left empty here on purpose, so that Continue triggers
							// the required-date message checked next.
							SEPA_Recipient.tfCityOfBirth().setText(hmSEPATemplataData.get(sCityOfBirth));
							SEPA_Recipient.lstCountryofBirth().waitForVisibility(Log.giAutomationLongTO);
							SEPA_Recipient.lstCountryofBirth().selectByIndex(hmSEPATemplataData.get(sCountryofBirth));
							UOBAchRecipient.btnFullBankList().click();
							SEPA_Recipient.btnSelectFirstBank().click();
							// Continue without a birth date must show the message whose text is
							// compared with sBirthDateRequired.
							SEPA_Recipient.btnContPreviewRecip().click();
							
							// Birth date error message
							Log.altVerify(SEPA_Recipient.sBirthDateRequired,
									      SEPA_Recipient.stBithDateRequired().getText(), true);
							// The date is filled only after the message check, and the recipient
							// is then submitted directly from the same overlay.
							SEPA_Recipient.tfBirthDate().setText(hmSEPATemplataData.get(sBirthDate));
							SEPA_Recipient.sepaRecipientSubmit();
							OBCommon.switchToDefaultContent();
							//Enter Recipient Account Transaction info values and submit the payment
							enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
							Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
										SEPA_Template.stSuccessfulMsg().getText().trim(), true);
						}
						catch (Exception e)
						{
							Log.errorHandler("Error occurred in verifyBirthDateErrorMsgInRecipient in Test case 5", e);
						}
					}
				
				//Test Case 6
				public void verifyBankLabelErrorMsgInRecipient( Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)	
					{
							try{
								nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
								// Both bank radio buttons are checked for visibility, with no bank
								// chosen before Continue.
								SEPA_Recipient.rbSelectFromList().verifyVisible(true);
								SEPA_Recipient.rbEnterBankInfo().verifyVisible(true);
								// Continuing with no bank selected must show the text in
								// SEPA_Recipient.sBankListErrorMsg.
								SEPA_Recipient.btnContPreviewRecip().click();
								Log.altVerify(SEPA_Recipient.sBankListErrorMsg,
							              	  SEPA_Recipient.stBanklistErrorMsg().getText(), true);
								// After the message check a bank is picked from the full list so
								// the submit can succeed.
								UOBAchRecipient.btnFullBankList().click();
								SEPA_Recipient.btnSelectFirstBank().click();
								SEPA_Recipient.sepaRecipientSubmit();
								OBCommon.switchToDefaultContent();
								//Enter Recipient Account Transaction info values and submit the payment
								enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
								Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
											SEPA_Template.stSuccessfulMsg().getText().trim(), true);
						   }
							catch (Exception e)
							{
								Log.errorHandler("Error occurred in verifyBankLabelErrorMsgInRecipient in Test case 6", e);
							}
					}
				
				//Test Case 7
				public void verifySelectFromListInRecipient( Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)	
						 {
							try{
								nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
								// Checks both radio buttons and both list buttons, then picks the
								// first bank from the full list and submits without a preview.
								SEPA_Recipient.rbSelectFromList().verifyVisible(true);
								SEPA_Recipient.rbEnterBankInfo().verifyVisible(true);
								SEPA_Recipient.btnFullBankList().verifyVisible(true);
								SEPA_Recipient.btnPreferredBankList().verifyVisible(true);
								UOBAchRecipient.btnFullBankList().click();
								SEPA_Recipient.btnSelectFirstBank().click();
								SEPA_Recipient.sepaRecipientSubmit();
								OBCommon.switchToDefaultContent();
								//Enter Recipient Account Transaction info values and submit the payment
								enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
								Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
											SEPA_Template.stSuccessfulMsg().getText().trim(), true);
							}
							catch (Exception e)
							{
								Log.errorHandler("Error occurred in verifyISelectFromListInRecipient in Test case 7", e);
							}
						}
			
				//Test Case 8
				public void verifyFullBankListInDetailsRecipient( Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)	
					     {
							try{
								// Like test case 7, but goes through the preview and checks that
								// the bank name is visible there.
								nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
								SEPA_Recipient.rbSelectFromList().verifyVisible(true);
								SEPA_Recipient.btnFullBankList().verifyVisible(true);
								SEPA_Recipient.btnPreferredBankList().verifyVisible(true);
								UOBAchRecipient.btnFullBankList().click();
								SEPA_Recipient.btnSelectFirstBank().waitForVisibility(Log.giAutomationLongTO);
								SEPA_Recipient.btnSelectFirstBank().click();
								// The preview is reached only after a bank was picked, since the
								// bank name is verified on it.
								SEPA_Recipient.btnContPreviewRecip().click();
								SEPA_Recipient.stBankNameinRecipientoverlay().verifyVisible(true);
								SEPA_Recipient.btnSubmitRecip().waitForVisibility(Log.giAutomationLongTO);
								// Submit from the preview, then return to the default content
								// before entering amount and reference.
								SEPA_Recipient.btnSubmitRecip().click();
								OBCommon.switchToDefaultContent();
								//Enter Recipient Account Transaction info values and submit the payment
								enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
								Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
											SEPA_Template.stSuccessfulMsg().getText().trim(), true);
							   }
							catch (Exception e)
							{
								Log.errorHandler("Error occurred in verifyFullBankListInDetailsRecipient in Test case 8", e);
							}
					      }
				
				//Test Case 9
				public void verifyBankInfoInCreateRecipient( Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)	
					      {
							try{
								// Uses the Enter Bank Information option instead of a bank list,
								// typing the Bank ID from the data row.
								nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
								SEPA_Recipient.rbSelectFromList().verifyVisible(true);
								SEPA_Recipient.rbEnterBankInfo().verifyVisible(true);
								// Clicking this option is what leads to the Bank ID field being
								// checked for visibility below.
								SEPA_Recipient.rbEnterBankInfo().click();
								SEPA_Recipient.tfBankId().verifyVisible(true);
								SEPA_Recipient.tfBankId().setText(hmSEPATemplataData.get(sBankId));
								// No list selection is made, so the submit relies on the typed
								// Bank ID alone.
								SEPA_Recipient.sepaRecipientSubmit();
								OBCommon.switchToDefaultContent();
								//Enter Recipient Account Transaction info values and submit the payment
								enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
								Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
											SEPA_Template.stSuccessfulMsg().getText().trim(), true);
							  }
							catch (Exception e)
							{
								Log.errorHandler("Error occurred in verifyBankInfoInCreateRecipient in Test case 9", e);
							}
					       }
										 
				//Test Case 10
				public void verifyBankIdErrorMsInRecipient( Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)
					     {
							try{
								// Checks that continuing with an empty Bank ID gives an error,
								// then enters the Bank ID and submits.
								nagivateToCreatePaymentVerifyRecipientOverlay( hmSEPATemplataData, hmRecipientData);
							    SEPA_Recipient.rbSelectFromList().verifyVisible(true);
							    SEPA_Recipient.rbEnterBankInfo().verifyVisible(true);
							    // Switches to manual bank entry first, so the empty-field error
							    // comes from the Bank ID field being blank.
							    SEPA_Recipient.rbEnterBankInfo().click();
							    SEPA_Recipient.tfBankId().verifyVisible(true);
							    // Bank ID is still empty here; the expected text is the same
							    // sBankListErrorMsg used in test case 6.
							    SEPA_Recipient.btnContPreviewRecip().click();
							    Log.altVerify(SEPA_Recipient.sBankListErrorMsg,
							    		SEPA_Recipient.stBanklistErrorMsg().getText(), true);
							    // The Bank ID is entered only after the error check, then the
							    // recipient is submitted.
							    SEPA_Recipient.tfBankId().setText(hmSEPATemplataData.get(sBankId));
							    SEPA_Recipient.sepaRecipientSubmit();
							    OBCommon.switchToDefaultContent();
							    //Enter Recipient Account Transaction info values and submit the payment
								enterRecipientAccntTransactionRefSubmitPayment(hmSEPATemplataData);
								Log.altVerify(OB_UI_Strings.sSuccessfulSubmit,
										SEPA_Template.stSuccessfulMsg().getText().trim(), true);
						     }
							catch (Exception e)
							{
								Log.errorHandler("Error occurred in verifyBankIdErrorMsInRecipient in Test case 10", e);
							}
					     }
					 
					/**
					 * Shared opening of every test case: opens Create Payment, selects the payment
					 * account by the index from the data row, opens Create New Recipient and moves
					 * the driver into the overlay frame. It waits for the name field, checks it is
					 * visible, stores a new random alphabetic name between SEPA_Common.iMinChars
					 * and iMaxChars in hmRecipientData and types it along with the IBAN. The
					 * caller must switch back to default content after submitting the recipient.
					 * Exceptions go to Log.errorHandler with this method's name.
					 */
					public void nagivateToCreatePaymentVerifyRecipientOverlay( Map<String, String> hmSEPATemplataData,	Map<String, String> hmRecipientData)
						{
						    try{
						    	//Navigate to SEPA payment
						    	
								SEPA_Payment.navigateCreateSEPAPayment(sCreatePaymentType);
								
								//Select payment account
								SEPA_Common.lstPaymtAcc().selectByIndex(hmSEPATemplataData.get(sPymtAccnt));
								// The account must be selected first; the code waits for the
								// Create New Recipient button before clicking it.
								SEPA_Recipient.btnCreateNewRecip().waitForVisibility(Log.giAutomationLongTO);
								SEPA_Recipient.btnCreateNewRecip().click();
								// The overlay's fields are reached only after this frame switch;
								// callers undo it with OBCommon.switchToDefaultContent.
								OBCommon.switchToframe();
								
								//Verify Recipient overlay window displayed
								SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
								Log.altVerify(true, SEPA_Recipient.tfRecipientName().isVisible() ,"Create Recipient window is displayed.");
								
								// A new name on every call means each payment in the run creates a
								// recipient with a different name, and the map keeps the latest
								// one.
								hmRecipientData.put(sRecipientName, Randomize.genAlpha(SEPA_Common.iMinChars, SEPA_Common.iMaxChars));
								SEPA_Recipient.tfRecipientName().waitForVisibility(Log.giAutomationLongTO);
								SEPA_Recipient.tfRecipientName().setText(hmRecipientData.get(sRecipientName));
								// The IBAN comes from the recipient row and is the same value for
								// all ten cases.
								SEPA_Recipient.tfIBAN().setText(hmRecipientData.get(sIBAN));
							}
							catch (Exception e)
							{
								Log.errorHandler("Error occurred in nagivateToCreatePaymentVerifyRecipientOverlay", e);
							}
						}
						
					 // Enter Recipient Account amount,transaction field values and submit the payment
					public void enterRecipientAccntTransactionRefSubmitPayment(Map<String, String> hmSEPATemplataData)
						{
							try{
								// Called after the driver is back in default content; waits for
								// the amount field that appears on the payment page once a
								// recipient is submitted.
								SEPA_Template.tfRecipientAccntAmountField().waitForVisibility(Log.giAutomationLongTO);
								SEPA_Template.tfRecipientAccntAmountField().setText(hmSEPATemplataData.get(sRecipientAccntAmount));
								SEPA_Template.tfTransactionReferenceField().waitForVisibility(Log.giAutomationLongTO);
								SEPA_Template.tfTransactionReferenceField().setText(hmSEPATemplataData.get(sTransactionReference));
								// Submits the payment; callers then check the success message
								// themselves.
								SEPA_Template.sepaTemplateSubmitPayment();
							  }
							catch (Exception e)
							{
								// Exceptions here are logged under this method's name.
								Log.errorHandler("Error occurred in enterRecipientAccntTransactionRefSubmitPayment", e);
							}
				         }
					
					//IDNumber is present or not
					public void verifyIDNumberTextFieldPresent(String sIndex)
						{
							// Selects one ID type by its index string and checks the ID Number
							// field, as used by test case 4 for "1", "2" and "4".
							try{
								// The index is passed as a string, the same form as the data-row
								// values given to selectByIndex elsewhere.
								SEPA_Recipient.lstIDType().selectByIndex(sIndex);
								SEPA_Recipient.tfIDNumber().verifyVisible(true);
							   }
							catch (Exception e)
							{
								Log.errorHandler("Error occurred in verifyIDNumberTextFieldPresent", e);
							}
						}

	/**
	 * Static and run once after the test method, closing the log that setUp initialized.
	 */
	@AfterClass
	public static void tearDown() throws Exception {
		Log.terminate();

	}

}
