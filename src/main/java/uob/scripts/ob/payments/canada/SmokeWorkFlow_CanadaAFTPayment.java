/*
 * Smoke-tests two Canada AFT flows in one browser session: creating a Credit AFT payment with a
 * newly created recipient, then creating an AFT template from spreadsheet data. setUp prepares
 * logging and the browser. The test loads the SAM settings rows, applies them, logs in, and runs
 * the payment case and then the template case, each in its own try, so an exception in the payment
 * case still lets the template case run. The class extends CanadaAFTTemplates, though the template
 * case calls createCanadaAFT_Template by class name.
 */
package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Date;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.canada.CanadaAFTTemplates;

public class SmokeWorkFlow_CanadaAFTPayment extends CanadaAFTTemplates{

	// Variable to hold Worksheet Name
	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";
	String sFileServices = "FileServices";
	String sFixedWidth_FileServices = "FixedWidth";
	String sUOB_testdata = "UOB_testdata";
	String sMessagedata_UOB_testdata = "messagedata";
	String sCanadaAFTPayments = "CanadaAFTPayments";
	String sPayments_CanadaAFTPayments = "Payments";
	String sRecipients_CanadaAFTPayments = "Recipients";
	String sCanadaAFT_TemplateDetails= "CanadaAFT_TemplateDetails";
	String sCOSSettings_CanadaAFT_TemplateDetails= "COSSettings";
	String sTemplate_Info_CanadaAFT_TemplateDetails= "Template_Info";
	String sManage = "Manage";
	String sMaster_International_Recipient_List = "International Master Recipient List";

	/**
	 * Static row maps filled by the test method and passed into the page steps.
	 */
	static Map<String, String> hmCOSSettings;
	static Map<String, String> hmFeatueEnblSetgs;
	static Map<String, String> hmcreateAFTPmnt;
	static Map<String, String> hmRecipientInfo;
	static Map<String, String> hmPaymentData;
	static Map<String, String> hmCreateAFT_Template;
	static Map<String, String> hmMessageData;
	static Map<String, String> hmCreateProfileData1;
	

	/**
	 * The script fields are set and the banner is logged before Log.initialize is called; the
	 * browser starts after logging and before the properties load.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " This class Contains the Tests to Crate Canada AFT Payments and Canada AFT Template";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Crate Canada AFT Payments and Canada AFT Template Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSmokeWorkFlow_CanadaAFTPayment() throws Exception {
		
		try {
			// The COS settings and feature enablement rows feed SAMCommon.sam_Settings before
			// login, so those settings are in place when the payment pages open.
			hmCOSSettings = Excel.getXlsRowContentAsMap(sCanadaAFT_TemplateDetails, sCOSSettings_CanadaAFT_TemplateDetails, 2);
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sSAM_SYSTEM_CONFIGURATION, sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 44);
			hmRecipientInfo = Excel.getXlsRowContentAsMap(sCanadaAFTPayments, sRecipients_CanadaAFTPayments, 2);

			//SAM settings
			SAMCommon.sam_Settings(true, true, false, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser,
					SAM_UI_Strings.sFullEntitlementAccess, null, hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, null, null);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Log.startTestCase("This test case verifies Canada AFT payment is created successfully");
			try {
				Log.logScriptInfo("Method to verify Successful Creation of Canada AFT payment");
				hmcreateAFTPmnt = Excel.getXlsRowContentAsMap(sCanadaAFTPayments,sPayments_CanadaAFTPayments, 1);
				// A random recipient name means each run creates a new recipient rather than
				// matching an existing one.
				hmRecipientInfo.put(CanadaAFTRecipient.sRecipName, Randomize.genAlphaNumeric(3, 7));
				createAFTPayment("Credit",hmcreateAFTPmnt,hmRecipientInfo);
			} catch(Exception e) {
				Log.errorHandler("Error occurred in Successful Creation of Canada AFT payment", e);
			}

			// Create Canada AFT Template
			Log.startTestCase("This test case verifies Canada AFT template is created successfully");
			try {
				Log.logScriptInfo("Method to verify Successful Creation of Canada AFT template");
				// Row 28 of Template_Info is used as given; no TemplateName is randomized here.
				hmCreateAFT_Template = Excel.getXlsRowContentAsMap(sCanadaAFT_TemplateDetails, sTemplate_Info_CanadaAFT_TemplateDetails, 28);
				CanadaAFTTemplates.createCanadaAFT_Template(hmCreateAFT_Template);
			} catch(Exception e) {
				Log.errorHandler("Error occurred in Successful Creation of SEPA Credit Transfer Template", e);
			}			
		}catch(Exception e) {
			Log.errorHandler("Error occurred in SmokeWorkFlow_CanadaAFTPayment", e);
		}
	}
	// Method to create Canada AFT Payment
	private void createAFTPayment(String scredittype, Map<String, String> hmcreateAFTPmnt,Map<String, String> hmRecipientData) throws Exception {

		// Navigate to Canada Paynet Page
		CanadaAFTCommon.navigateToCanadaPaymentTypePage();

		// Fills in the payment form top to bottom and submits it; exceptions are not caught here
		// and reach the caller's try. The disclaimer link is clicked only when it is already
		// visible.
		if(CanadaAFTPayment.lnkAFTDisclaimer().isVisible()) {
			CanadaAFTPayment.lnkAFTDisclaimer().click();
		}

		// Select the Type Option
		CanadaAFTCommon.selectTypeOption(scredittype, true);

		// Select Payment Account
		CanadaAFTPayment.lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
		CanadaAFTPayment.lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);

		// Enter Payment Date
		Date dDate = DateTime.getToDay();
		// The payment date is the next business date after today, taken as text from DateTime.
		String sdate = DateTime.getNextBusinessDateAsString(dDate);
		CanadaAFTPayment.tfPaymentDate().setText(sdate);

		// Enter Originator Details
		CanadaAFTPayment.tfOrigID().setText(hmcreateAFTPmnt.get("Originator ID"));
		// The originator fields come from the "Originator ID" and "Originator Short Name" columns
		// of the payments row.
		CanadaAFTPayment.tfOrigShortName().setText(hmcreateAFTPmnt.get("Originator Short Name"));

		// Clicked only when shown, since the checkbox may not be on the page.
		if(OTMXferTemplateAppLib.chkApproveOnSubmit().isVisible()) {
			OTMXferTemplateAppLib.chkApproveOnSubmit().click();
		}

		// Create or select the recipient 
		CanadaAFTRecipient.createCanadaAFTRecip(hmRecipientData);

		// The amount goes into the first recipient amount field if it is visible after the wait,
		// otherwise into the first payment amount field; both take the row's "Amount" column.
		CanadaAFTPayment.tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);
		if(CanadaAFTPayment.tfRecpAmount1(0).isVisible()){
			CanadaAFTPayment.tfRecpAmount1(0).setText(hmcreateAFTPmnt.get("Amount"));
		} else if(CanadaAFTPayment.tfPmtAmount1(0).isVisible())
			CanadaAFTPayment.tfPmtAmount1(0).setText(hmcreateAFTPmnt.get("Amount"));

		// Select Tranction type
		CanadaAFTPayment.lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue1);

		// Click on continue button
		CanadaAFTPayment.btnContinueCreateAFT().verifyVisible();
		CanadaAFTPayment.btnContinueCreateAFT().click();
		// The submit button appearing marks the review step; a password is entered only if that
		// step asks for one.
		CanadaAFTPayment.btnSubmitAFTPayment1().waitForVisibility(Log.giAutomationMedTO);

		// Enter the password
		if(OBCommon.tfPassword1().isVisible()) {
			OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
		}
		
		// Submit the payment
		CanadaAFTPayment.btnSubmitAFTPayment1().verifyVisible();
		// Success is judged by the submit confirmation text appearing within the short timeout.
		CanadaAFTPayment.btnSubmitAFTPayment1().click();
		
		// Check for successful submission page
		Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit, Log.giAutomationShortTO);
	}

	/**
	 * Closes the log after the test.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
