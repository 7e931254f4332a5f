/*
 * Drives a browser through the online banking Manage Recipients screen to check how Canada AFT
 * recipients can be searched, both with the filter fields on that page and with the Advanced
 * Search screen, which opens in a frame. setUp records the script details, loads properties and
 * starts the browser. The single test then logs in, runs TC01 to TC09 in a fixed order and logs
 * out, and tearDown closes the log. For the name, nick name, bank name and account number fields,
 * it types an over-long value and logs how many characters the field kept. It then creates a
 * recipient and searches for it. Two static helpers create the recipients and leave the values
 * they entered in static fields, which the test reads for its later searches.
 */
package uob.scripts.ob.payments.canada;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;

/**
 * Static state shared between the test and the helpers: the five recipient fields are written only
 * by createCanadaRecp and createCanadaRecp_AlpahNumericName, and each later search reads whatever
 * the most recent helper call left there.
 */
public class CanadaAFT_SearchAndAdvanceSearch {

	// UOB-Payments:ManageRecipient:FilterArea:Search Textfield:Manage
	// Recipients page_ Functional_Testing_Iteration4_5.1.2
	
	
	public static String sRecipientName, sRecpAcctNo, sRecNickName, sRecpttName,
			sRecpttActNo;
	public static String sBankID = "088347657";	
	public static String sSuccessSearch = "************Successful Search**********";
	/**
	 * Text expected on the results page after an advanced search on an over-long generated value
	 * (TC03, TC06, TC09).
	 */
	public static String sNoInfo = "No Information to Display";
	/**
	 * Option text that TC02 looks for anywhere on the page after opening the payment recipients
	 * list.
	 */
	public static String sCanadaOption = "Canada AFT";
	/**
	 * Paired messages: for each field, the "can take more" text is logged when the kept length is
	 * above 35, and the "max 35" text is logged otherwise.
	 */
	public static String sRecNameLength = "Recipient name text field can take more than 35 characters";
	public static String sRecName_MaxLength = "Recipient name text field can take max 35 characters even if more characters are passed";
	public static String sNameLength = "Entering more than 35 characters for recipient name";
	public static String sRecNickNameLength = "Recipient Nick name text field can take more than 35 characters";
	public static String sRecNickName_MaxLength = "Recipient nick name text field can take max 35 characters even if more characters are passed";
	public static String sRecAcctnoLength = "Recipient Account Number text field can take more than 35 characters";
	public static String sRecAcctno_MaxLength = "Recipient Account Number text field can take max 35 characters even if more characters are passed";
	public static String sRecAcctno_Input = "Entering more than 35 alphanumeric with special characters for Account Number";
	public static String sRecNickName_Input = "Entering more than 35 characters for recipient nick name";
	public static String sRecBankName_Input = "Entering more than 35 characters for recipient bank Name";
	public static String sRecBankNameLength = "Recipient Bank Name text field can take more than 35 characters";
	public static String sRecBankName_MaxLength = "Recipient Bank Name text field can take max 35 characters even if more characters are passed";
	/**
	 * Heading text checked in TC01 to confirm that Cancel on the advanced search screen led back
	 * to Manage Recipients.
	 */
	public static String sManageScreen = "Manage Recipients";
	/**
	 * Prefix for the logged length, producing lines such as "Length is : 35".
	 */
	public static String sLength = "Length is : ";
	

	/**
	 * Runs before the test. It fills the Log script fields first, then calls Log.initialize(),
	 * then loads properties and starts the browser, in that order.
	 */
	@Before
	public void setUp() throws Exception {
		// Initialize script name
		Log.gsScriptName = this.getClass().getName().toString();

		Log.gsScriptDescription = "Validate Search and Advanced Search of Canada AFT Recipient";

		Log.gsScriptAuthor = "Test Author";

		// Joins the project path with the class name, dots turned into backslashes, so
		// "uob.scripts.ob.payments.canada.CanadaAFT_SearchAndAdvanceSearch" becomes
		// "uob\scripts\ob\payments\canada\CanadaAFT_SearchAndAdvanceSearch".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ ((Log.gsScriptName.replace(".", "\\")));
		
		// Trace Start of execution in console
		Log.logBanner("AFT Payment-Create Recipient Flow");
		 
		// Initialize the test object and logs
		Log.initialize();

		// Load the properties and start the browser
		UOBSetup.loadUOBProperties();
		// Started only after loadUOBProperties() has run.
		Browser.start();

	}

	/**
	 * Runs every test case in one method, and each case begins from the Payments menu. Because the
	 * cases share one browser session and the static recipient fields, their order matters. For
	 * example, the searches after each helper call use the name, account number or nick name that
	 * call just stored.
	 */
	@SuppressWarnings("static-access")
	@Test
	public void testValidateSearch_AdvancedSearch() throws Exception {
		
		// Any exception thrown in the body goes to Log.errorHandler, so the remaining cases and
		// the logout at the end are skipped once one step throws.
		try{
			String sTestCaseDescription = "Canada AFT Payment - ";
			// Workbook and sheet names for Excel.getXlsRowContentAsMap. Rows are chosen by index
			// further down: bank-name rows 1 and 2, account-number rows 1 and 2, and recipient
			// rows 4 and 5.
			String sCANADA_AFT_PAYMENT_DATA_FILE = "CanadaAftRecipient_Data";
			String sCANADA_AFT_PAYMENT_RECP_DATA_SHEET_NAME = "Recipient_Info";
			String sCANADA_AFT_PAYMENT_RECP_BANK_DATA_SHEET_NAME = "RecptBankName";
			String sCANADA_AFT_PAYMENT_RECP_ACCOUNTNUMBER_DATA_SHEET_NAME = "AccountNoInfo";
			
			// Logs in with the first corporate user from the loaded UOB properties. Every later
			// step assumes this session.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			Platform.sleep(Log.giAutomationShortTO);
		    
			//Validate Manage Recipient Page of Canada AFT option and cancel link and message of page
		    Log.startTestCase(sTestCaseDescription
					+ "TC01- "
					+ "Payments_ManageRecipients Screen_AdvancedRecipeintSearchPage_CancelLink_UOB5.1.2_IT4");
		    // Hovering over Payments comes before clicking the International Recipients link, and
		    // every case repeats this to get back to the Manage Recipients screen.
		    BasicAchPayment.lnkPayments().hover();
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The disclaimer is accepted only when it is visible, so the same navigation works
			// whether or not it appears.
			if(OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			
			}
			//Validate Cancel link Functional
			CanadaAFTRecipient.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnAdvanceSearch().click();
			// The advanced search screen is driven only after switching into the frame. The switch
			// back to the default content comes before the page text is checked.
			OBCommon.switchToframe();
			CanadaAFTRecipient.lnkCancelRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCancelRecipient().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(sManageScreen, Log.giAutomationShortTO);
			
			//Validate Canada AFT option of Filter Recipeints Drop down
			
			Log.startTestCase(sTestCaseDescription
					+ "TC02- "
					+ "Payments_ManageRecipients Screen_FilterField_PaymentRecipients_CanadaAFTRecipientOption_Validation_UOB5.1.2_IT4");
			BasicAchPayment.lnkPayments().hover();
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			
			}
			CanadaAFTRecipient.lstPaymentrecipients().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lstPaymentrecipients().click();
			// Uses altVerify with the result of textExists, so TC02 records a pass or fail rather
			// than waiting for the text.
			Log.altVerify(true, Browser.textExists(sCanadaOption),"Canada AFT option is present in the list.");
				
			//Validate 35 characters Recipient name and maximum limit of Recipient Name text field is 35 characters for Advanced Search
			Log.startTestCase(sTestCaseDescription+"TC03- "+
					"Payments_ManageRecipients Screen_AdvancedRecipeintSearchPage_RecipientName_Validation_UOB5.1.2_IT4");
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			BasicAchPayment.lnkPayments().hover();
			// TC03 also clicks Payments after hovering over it, unlike the other cases, before
			// opening International Recipients.
			BasicAchPayment.lnkPayments().click();
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
				
			}
			
			CanadaAFTRecipient.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			// The value is generated with both length bounds at 39. If the field keeps only 35
			// characters, getValue returns 35, which is not above 35, so the max-length message is
			// logged. If it keeps all 39, the other message is logged. Either way the result is
			// only logged, not verified.
			CanadaAFTRecipient.tfRecipientName_Filter().setText(Randomize.genAlphaNumeric(39, 39));
			String sSearchRecpName = CanadaAFTRecipient.tfRecipientName_Filter().getValue();
			int sName_Length = sSearchRecpName.length();
			if (sName_Length > 35) {
				Log.logScriptInfo(sRecNameLength);
			} else {
				Log.logScriptInfo(sRecName_MaxLength);
			}
			CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().click();
			OBCommon.switchToDefaultContent();
			// After the over-long name search, the results page must show the no-information text.
			Browser.validateTextExists(sNoInfo, Log.giAutomationShortTO);
			
			//Search Recipient having Alphanumeric Recipient name
			
			BasicAchPayment.lnkPayments().waitForVisibility(Log.giAutomationShortTO);
			Log.startTestCase("Create Recipient having name with 35 characters and search it from Advance search Page");
			
			// Creates a recipient from the Manage Recipients page and stores its name and account
			// number in sRecpttName and sRecpttActNo, which the advanced search below reads.
			createCanadaRecp_AlpahNumericName();
			
		
			
			//Search from Recipient Search Page - Using Recipeint name
			
			CanadaAFTRecipient.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			// Both the name and the account number are filled, so the search must match the
			// recipient on both values before either one is checked on the page.
			CanadaAFTRecipient.tfRecipientName_Filter().setText(sRecpttName);
			CanadaAFTRecipient.tfRecipientAccntNo_Filter().setText(sRecpttActNo);
			CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(sRecpttName, Log.giAutomationShortTO);
			Browser.validateTextExists(sRecpttActNo, Log.giAutomationShortTO);
			
			//Validate Length of Recipient name field in manage page with Search page
			Log.startTestCase(sTestCaseDescription
					+ "TC04- "
					+ "Payments_ManageRecipients Screen_FilterField_RecipientName_Validation_UOB5.1.2_IT4");
			BasicAchPayment.lnkPayments().hover();
			CanadaAFTRecipient.lnkInternationalRecipients().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			
			}
			// TC04 works on the Manage Recipients filter itself, so no frame switch is needed
			// here.
			CanadaAFTRecipient.tfRecipientName_Filter().waitForVisibility(Log.giAutomationShortTO);
			Log.logScriptInfo(sNameLength);
			CanadaAFTRecipient.tfRecipientName_Filter().setText(Randomize.genAlphaNumeric(39, 39));
			String sRName = CanadaAFTRecipient.tfRecipientName_Filter().getValue();
			int sRNameLength = sRName.length();
			Log.logScriptInfo(sLength + sRNameLength);
			if (sRNameLength > 35) {
				Log.logScriptInfo(sRecNameLength);
			} else {
				Log.logScriptInfo(sRecName_MaxLength);
			}
			// Only waits for the Search button. The over-long name is not searched here, and the
			// next helper call moves on to creating a recipient.
			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			//Create Recipient and Search it with Alphanumeric recipient name -- Search From Manage Recipeont Page
			Log.startTestCase("Create Recipient having name with 35 characters and search it from Manage Recipients Page");
			
			// Overwrites sRecpttName and sRecpttActNo with a new recipient, and the simple filter
			// search that follows uses the new name.
			createCanadaRecp_AlpahNumericName();
			CanadaAFTRecipient.tfRecipientName_Filter().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.tfRecipientName_Filter().setText(sRecpttName);
			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSearchRecp().click();
			Browser.validateTextExists(sRecpttName, Log.giAutomationShortTO);
			

			 //Validate Length of Recipient Nick name field in manage page with Search page

			Log.startTestCase(sTestCaseDescription
					+ "TC05- "
					+ "Payments_ManageRecipients Screen_FilterField_Recipient Nickname/ID_Validation_UOB5.1.2_IT4");
			BasicAchPayment.lnkPayments().hover();
		
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			
			}
			// Waits on the name filter but types into the nick name filter. The length check then
			// follows the same over-35 rule as TC03.
			CanadaAFTRecipient.tfRecipientName_Filter().waitForVisibility(Log.giAutomationShortTO);
			Log.logScriptInfo(sNameLength);
			CanadaAFTRecipient.tfRecipientNickName_Filter().setText(Randomize.genAlphaNumeric(39, 39));
			String sRecpNickName = CanadaAFTRecipient.tfRecipientNickName_Filter().getValue();
			int RecNickNameLength = sRecpNickName.length();
			Log.logScriptInfo(sLength+ RecNickNameLength);
			if (RecNickNameLength > 35) {
				Log.logScriptInfo(sRecNickNameLength);
			} else {
				Log.logScriptInfo(sRecNickName_MaxLength);
			}
			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			//Create Recipient and Search it with Alphanumeric recipient name -- Search From Manage Recipeont Page
			Log.startTestCase("Create Recipient having nick name with 35 characters and search it from Manage Recipients Page");
			createCanadaRecp_AlpahNumericName();
			CanadaAFTRecipient.tfRecipientNickName_Filter().waitForVisibility(Log.giAutomationShortTO);
			// The nick name filter is filled with the recipient name stored by the helper, and the
			// check looks for that name in the results.
			CanadaAFTRecipient.tfRecipientNickName_Filter().setText(sRecpttName);
			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSearchRecp().click();
			Browser.validateTextExists(sRecpttName, Log.giAutomationShortTO);
			
			//Advance Search Screen functionality for Nick name field
			
			Log.startTestCase(sTestCaseDescription
					+ "TC06- "
					+ "Payments_ManageRecipients Screen_AdvancedRecipeintSearchPage_RecipientNickname/ID_Validation_UOB5.1.2_IT4");
			BasicAchPayment.lnkPayments().hover();
		
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			
			}
			CanadaAFTRecipient.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			Log.logScriptInfo(sRecNickName_Input);
			// Same 39-character input as TC05, but typed into the nick name field inside the
			// advanced search frame. The search afterwards must show the no-information text.
			CanadaAFTRecipient.tfRecipientNickName_Filter().setText(Randomize.genAlphaNumeric(39, 39));
			String sRecptNickName = CanadaAFTRecipient.tfRecipientNickName_Filter().getValue();
			int RecptNickNameLength = sRecptNickName.length();
			Log.logScriptInfo(sLength+ RecptNickNameLength);
			if (RecptNickNameLength > 35) {
				Log.logScriptInfo(sRecNickNameLength);
			} else {
				Log.logScriptInfo(sRecNickName_MaxLength);
			}
			CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(sNoInfo, Log.giAutomationShortTO);
			
			 //Create Recipient having Nick name with extreme boundary
			Log.startTestCase("Create Recipient having nick name with 35 characters and search it from advance search Page");
			// Creates the recipient inline rather than through a helper, because this one needs a
			// custom nick name.
			CanadaAFTRecipient.btnCreateRecpt().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnCreateRecpt().click();
			CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().click();
			CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.chkCreditRecipient().click();
			// The name is random alphanumeric with length bounds 3 and 10, and the account number
			// below is numeric with bounds 4 and 10.
			CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(3, 10));
			CanadaAFTRecipient.rbCreateNickName().click();
			CanadaAFTRecipient.tfNickname().verifyVisible();
			// The nick name field is shown only after choosing to create a nick name, so the radio
			// button click and visibility check come first.
			CanadaAFTRecipient.tfNickname().setText(Randomize.genAlphaNumeric(39, 39));
			// Reads back what the field actually kept, so the later search uses the stored nick
			// name even if the 39 characters were cut down.
			String sRNickname = CanadaAFTRecipient.tfNickname().getValue();
			CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(4, 10));
			CanadaAFTRecipient.btnFullBankList().click();
			// The bank list opens in a frame. The bank is picked there, and the script switches
			// back before clicking Continue.
			OBCommon.switchToframe();
			CanadaAFTRecipient.btnSelectBankFullList().waitForVisibility(Log.giAutomationLogType);
			CanadaAFTRecipient.btnSelectBankFullList().click();
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnContinueRecipient().click();
			CanadaAFTRecipient.btnSubmitRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSubmitRecipient().click();
			Platform.sleep(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			// Searches on the nick name read back above. The results page must then show it.
			CanadaAFTRecipient.tfRecipientNickName_Filter().setText(sRNickname);
			CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(sRNickname, Log.giAutomationShortTO);


			
			// Runs TC07 once for each of rows 1 and 2 of the bank-name sheet. Each row must supply
			// BankName, RecpBankName and RecpNickName for this loop, plus Name and AccountNo for
			// createCanadaRecp.
			for (int j = 1; j <= 2; j++) {
				Log.startTestCase(sTestCaseDescription
						+ "TC07- "
						+ "Payments_ManageRecipients Screen_AdvancedRecipeintSearchPage_RecipientBankName_Validation_UOB5.1.2_IT4");
				// The row is read fresh on each pass, so each iteration searches for and creates
				// its own recipient.
				Map<String, String> hmRecpBankInfo = Excel
						.getXlsRowContentAsMap(
								sCANADA_AFT_PAYMENT_DATA_FILE,
								sCANADA_AFT_PAYMENT_RECP_BANK_DATA_SHEET_NAME, j);
				BasicAchPayment.lnkPayments().hover();
				CanadaAFTRecipient.lnkInternationalRecipients().click();
				Platform.sleep(Log.giAutomationShortTO);
				if(OBCommon.btnDisclaimerAccept().isVisible()){
					OBCommon.btnDisclaimerAccept().click();
					Platform.sleep(Log.giAutomationNormalTO);
				
				}
				CanadaAFTRecipient.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTRecipient.btnAdvanceSearch().click();
				OBCommon.switchToframe();
				Log.logScriptInfo(sRecBankName_Input);
				// Types the row's BankName into the advanced search bank filter and logs its kept
				// length with the same over-35 rule. The search that follows has no result check.
				CanadaAFTRecipient.tfRecipientBankName_Filter().setText(hmRecpBankInfo.get("BankName"));
				String sRecptBankName = CanadaAFTRecipient.tfRecipientBankName_Filter().getValue();
				int RecptBankNameLength = sRecptBankName.length();
				Log.logScriptInfo(sLength+ RecptBankNameLength);
				if (RecptBankNameLength > 35) {
					Log.logScriptInfo(sRecBankNameLength);
				} else {
					Log.logScriptInfo(sRecBankName_MaxLength);
				}
				CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().click();
				OBCommon.switchToDefaultContent();
				// Opens the Canada AFT creation form and waits for Continue, which is the page
				// state createCanadaRecp expects before it starts filling fields.
				CanadaAFTRecipient.btnCreateRecpt().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTRecipient.btnCreateRecpt().click();
				CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().click();
				CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
				createCanadaRecp(hmRecpBankInfo);
				// createCanadaRecp stops at the preview page, so the caller submits here.
				CanadaAFTRecipient.btnSubmitRecipient().click();
				CanadaAFTRecipient.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTRecipient.btnAdvanceSearch().click();
				OBCommon.switchToframe();
				// Searches by the row's RecpBankName in the advanced search frame. Success is then
				// confirmed through the nick name steps below, not on this results page.
				CanadaAFTRecipient.tfRecipientBankName_Filter().setText(hmRecpBankInfo.get("RecpBankName"));
				CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().waitForVisibility(Log.giAutomationShortTO);
				CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().click();
				OBCommon.switchToDefaultContent();
				CanadaAFTRecipient.tfRecipientNickName_Filter().waitForVisibility(Log.giAutomationShortTO);
				// Filters the Manage Recipients page by the row's RecpNickName and opens the
				// recipient through the link with that text. The row's nick name must therefore
				// match one shown in the results.
				CanadaAFTRecipient.tfRecipientNickName_Filter().setText(hmRecpBankInfo.get("RecpNickName"));
				Platform.sleep(Log.giAutomationShortTO);
				CanadaAFTRecipient.btnSearchRecp().click();
				Platform.sleep(Log.giAutomationNormalTO);
				CanadaAFTRecipient.lnkRecpNickName(hmRecpBankInfo.get("RecpNickName")).click();
				CanadaAFTRecipient.lnkCancelLink_EditRecpScreen().waitForVisibility(Log.giAutomationShortTO);
				// On the recipient's edit screen, the row's RecpBankName must appear before the
				// success message is logged.
				Browser.validateTextExists(hmRecpBankInfo.get("RecpBankName"), Log.giAutomationShortTO);
				Log.logScriptInfo(sSuccessSearch);
				
			}
			//Validate functionality of Account number of Manage recipients page with Search recipient
			//Validate max Length 
			
			Log.startTestCase(sTestCaseDescription
					+ "TC08- "
					+ "Payments_ManageRecipients Screen_FilterField_RecipientAccountNumber_Validation_UOB5.1.2_IT4");
			// Account-number row 1 supplies the over-long value for the filter check. Recipient
			// row 4 supplies the Name and AccountNo for the recipient created after it.
			Map<String, String> hmAcctNoInfo = Excel
					.getXlsRowContentAsMap(
							sCANADA_AFT_PAYMENT_DATA_FILE,
							sCANADA_AFT_PAYMENT_RECP_ACCOUNTNUMBER_DATA_SHEET_NAME, 1);
			
			Map<String, String> hmRecptInfo = Excel
					.getXlsRowContentAsMap(
							sCANADA_AFT_PAYMENT_DATA_FILE,
							sCANADA_AFT_PAYMENT_RECP_DATA_SHEET_NAME, 4);
			BasicAchPayment.lnkPayments().hover();
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			
			}
			CanadaAFTRecipient.tfRecipientAccntNo_Filter().waitForVisibility(Log.giAutomationShortTO);
			// TC08 checks the account number filter on the Manage Recipients page itself, with no
			// frame and no search on the long value.
			CanadaAFTRecipient.tfRecipientAccntNo_Filter().setText(hmAcctNoInfo.get("AccountNo"));
			String RecpAccntNo = CanadaAFTRecipient.tfRecipientAccntNo_Filter().getValue();
			int AccntNoLength = RecpAccntNo.length();
			Log.logScriptInfo(sLength+ AccntNoLength);
			if (AccntNoLength > 35) {
				Log.logScriptInfo(sRecAcctnoLength);
			} else {
				Log.logScriptInfo(sRecAcctno_MaxLength);
			}
			Log.startTestCase("Create Recipient and search it from Manage Recipients Page using Account number");
			CanadaAFTRecipient.btnCreateRecpt().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnCreateRecpt().click();
			CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().click();
			CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
			// Fills the creation form from row 4, which also sets sRecpAcctNo to the account
			// number the field kept, and then the preview is submitted.
			createCanadaRecp(hmRecptInfo);
			CanadaAFTRecipient.btnSubmitRecipient().click();
			CanadaAFTRecipient.tfRecipientAccntNo_Filter().waitForVisibility(Log.giAutomationShortTO);
			// Searches by the account number just stored by createCanadaRecp, and the results page
			// must show it.
			CanadaAFTRecipient.tfRecipientAccntNo_Filter().setText(sRecpAcctNo);
			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSearchRecp().click();
			Browser.validateTextExists(sRecpAcctNo, Log.giAutomationShortTO);
			
			
			

			// manage Recipient page -> Advance search link -> advance search
			// page -> Accnt. No --> Search button Manage Recipient page
			//Create Recipient having Account Number with 35 character and searched it successfully form AFT Advanced Recipient Search Screen
			
			Log.startTestCase(sTestCaseDescription
					+ "TC09- "
					+ "Payments_ManageRecipients Screen_AdvancedRecipeintSearchPage_RecipientName_Validation_UOB5.1.2_IT4");
			// Reuses the same variables for TC09 with account row 2 and recipient row 5, replacing
			// the TC08 values.
			hmAcctNoInfo = Excel
					.getXlsRowContentAsMap(
							sCANADA_AFT_PAYMENT_DATA_FILE,
							sCANADA_AFT_PAYMENT_RECP_ACCOUNTNUMBER_DATA_SHEET_NAME, 2);
			
			hmRecptInfo = Excel
					.getXlsRowContentAsMap(
							sCANADA_AFT_PAYMENT_DATA_FILE,
							sCANADA_AFT_PAYMENT_RECP_DATA_SHEET_NAME, 5);
			BasicAchPayment.lnkPayments().hover();
			CanadaAFTRecipient.lnkInternationalRecipients().click();
			Platform.sleep(Log.giAutomationShortTO);
			if(OBCommon.btnDisclaimerAccept().isVisible()){
				OBCommon.btnDisclaimerAccept().click();
				Platform.sleep(Log.giAutomationNormalTO);
			
			}
			CanadaAFTRecipient.btnAdvanceSearch().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnAdvanceSearch().click();
			OBCommon.switchToframe();
			Log.logScriptInfo(sRecAcctno_Input);
			// The long account number goes into the advanced search frame this time, and the
			// search must end with the no-information text.
			CanadaAFTRecipient.tfRecipientAccntNo_Filter().setText(hmAcctNoInfo.get("AccountNo"));
			String RecpntAccntNo = CanadaAFTRecipient.tfRecipientAccntNo_Filter().getValue();
			int AcctNoLength = RecpntAccntNo.length();
			Log.logScriptInfo(sLength+ AcctNoLength);
			if (AcctNoLength > 35){
				Log.logScriptInfo(sRecAcctnoLength);
			} else {
				Log.logScriptInfo(sRecAcctno_MaxLength);
			}
			CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkSearch_AdvRecpSearchScreen().click();
			OBCommon.switchToDefaultContent();
			Browser.validateTextExists(sNoInfo, Log.giAutomationShortTO);
			Log.startTestCase("Create Recipient and search it from advance Search Page using Account number");
			CanadaAFTRecipient.btnCreateRecpt().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnCreateRecpt().click();
			CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().click();
			CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
			// The recipient from row 5 is then searched by its stored account number from the
			// Manage Recipients filter, not from the advanced search screen.
			createCanadaRecp(hmRecptInfo);
			CanadaAFTRecipient.btnSubmitRecipient().click();
			CanadaAFTRecipient.tfRecipientAccntNo_Filter().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.tfRecipientAccntNo_Filter().setText(sRecpAcctNo);
			CanadaAFTRecipient.btnSearchRecp().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnSearchRecp().click();
			Browser.validateTextExists(sRecpAcctNo, Log.giAutomationShortTO);
			// Reached only when every case has run without an exception.
			OBCommon.logoutApp();
		}catch(Exception e){
			// Passes the exception to Log.errorHandler with a fixed message.
			Log.errorHandler("Error occurred in testCreateCanadaAFTRecipientlink_Validation.", e);
		}

	}
	/**
	 * Creates a Canada AFT recipient from start to submit. It starts from a page showing the
	 * Create Recipient button, and on return it leaves the name and account number the form kept
	 * in sRecpttName and sRecpttActNo. It does not set a nick name. Any exception is passed to
	 * Log.errorHandler, and the static fields then keep the values they held before.
	 */
	@SuppressWarnings("static-access")
	public static void createCanadaRecp_AlpahNumericName(){
	try{
		CanadaAFTRecipient.btnCreateRecpt().waitForVisibility(Log.giAutomationShortTO);
		CanadaAFTRecipient.btnCreateRecpt().click();
		CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().waitForVisibility(Log.giAutomationShortTO);
		CanadaAFTRecipient.lnkCreateCanadaAFTRecipient().click();
		CanadaAFTRecipient.chkCreditRecipient().waitForVisibility(Log.giAutomationShortTO);
		CanadaAFTRecipient.chkCreditRecipient().click();
		// The name uses 36 as both length bounds. Reading the value back means the stored name is
		// whatever the field accepted.
		CanadaAFTRecipient.tfRecipientName().setText(Randomize.genAlphaNumeric(36,36));
		sRecpttName = CanadaAFTRecipient.tfRecipientName().getValue();
		// The account number is numeric with length bounds 3 and 10, and its kept value becomes
		// sRecpttActNo.
		CanadaAFTRecipient.tfAccountNumber().setText(Randomize.genNumeric(3, 10));
		sRecpttActNo = CanadaAFTRecipient.tfAccountNumber().getValue();
		CanadaAFTRecipient.btnFullBankList().click();
		// The bank is chosen inside the full bank list frame. The switch back must happen before
		// Continue can be found on the main page.
		OBCommon.switchToframe();
		CanadaAFTRecipient.lnkSelectBank().click();
		OBCommon.switchToDefaultContent();
		CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
		CanadaAFTRecipient.btnContinueRecipient().click();
		// Submits from the preview with btnSubmitRecipient1, so the recipient is saved before the
		// method returns.
		CanadaAFTRecipient.btnSubmitRecipient1().waitForVisibility(Log.giAutomationShortTO);
		CanadaAFTRecipient.btnSubmitRecipient1().click();
		Platform.sleep(Log.giAutomationShortTO);
		}catch(Exception e){
			Log.errorHandler("Error occurred in Validating successful submit of recipient Name", e);
			
		}
	}
	/**
	 * Fills and previews a Canada AFT recipient from one sheet row, but does not submit. The
	 * caller must already have opened the creation form and must click btnSubmitRecipient
	 * afterwards. The row must contain Name and AccountNo. On return, sRecipientName, sRecpAcctNo
	 * and sRecNickName hold the kept name, the kept account number and the nick name shown on the
	 * preview.
	 */
	@SuppressWarnings("static-access")
	public static void createCanadaRecp(Map<String, String> hmRecpData){
		try{
	
			CanadaAFTRecipient.chkCreditRecipient().click();
			// Appends random numeric digits with both length bounds at 2, so a row Name of "Test"
			// becomes something like "Test47". This keeps the same row from making identical names
			// on each run.
			CanadaAFTRecipient.tfRecipientName().setText(hmRecpData.get("Name")+Randomize.genNumeric(2, 2));
			sRecipientName = CanadaAFTRecipient.tfRecipientName().getValue();
			CanadaAFTRecipient.tfAccountNumber().setText(hmRecpData.get("AccountNo"));
			sRecpAcctNo = CanadaAFTRecipient.tfAccountNumber().getValue();
			CanadaAFTRecipient.btnFullBankList().click();
			// A short pause after opening the full bank list, before switching into its frame.
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			CanadaAFTRecipient.lnkSelectBank().click();
			OBCommon.switchToDefaultContent();
			CanadaAFTRecipient.btnContinueRecipient().waitForVisibility(Log.giAutomationShortTO);
			CanadaAFTRecipient.btnContinueRecipient().click();
			// Continue must lead to the preview page, whose text is held in
			// CanadaAFTRecipient.sPreviewRecp, before the nick name is read from it.
			Browser.validateTextExists(CanadaAFTRecipient.sPreviewRecp, Log.giAutomationShortTO);
			// The nick name is read from the preview rather than typed, so it reflects whatever
			// the preview shows.
			sRecNickName = CanadaAFTRecipient.stNickName().getText();
			
		
		
	}
	catch (Exception e) {
		Log.errorHandler("Error occurred in Validating successful submit of recipient Name", e);
	}
		
	}

	/**
	 * Runs after the test whether it passed or caught an exception, and only closes the log. The
	 * browser session is not closed here.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
