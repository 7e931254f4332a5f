/*
 * JUnit performance script that enables Canada AFT settings, logs in, creates an import profile
 * and then submits three Canada AFT credit payments. The first payment uses a newly created
 * recipient, which is then looked up in the International Master Recipient List. The second
 * selects that same recipient as an existing one, so it depends on the first case and the
 * randomized name it used. The third imports recipients from a file through the profile created
 * beforehand. createAFTPayment reads the profile name and message data from the shared static maps
 * rather than from its parameters, so those maps must be loaded before any import.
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
import uob.applibs.common.OB_Menu_Navigation;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.OTMXferTemplateAppLib;
import uob.applibs.ob.payments.canada.CanadaAFTCommon;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;
import uob.applibs.ob.payments.canada.CanadaAFTRecipient;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.paymentscommon.Payments_Recipient;
import uob.applibs.ob.payments.tools.PaymentTools;

public class Performance_CanadaPayment{
	
	/**
	 * Workbook and sheet names used by the spreadsheet reads, plus the menu labels used to reach
	 * the recipient list.
	 */
	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";
	String sFileServices = "FileServices" ;
	String sFixedWidth_FileServices = "FixedWidth";
	String sUOB_testdata = "UOB_testdata" ;
	String sMessagedata_UOB_testdata = "messagedata";
	String sCanadaAFTPayments = "CanadaAFTPayments" ;
	String sPayments_CanadaAFTPayments = "Payments";
	String sRecipients_CanadaAFTPayments = "Recipients" ;
	String sCanadaAFT_TemplateDetails = "CanadaAFT_TemplateDetails" ;
	String sCOSSettings_CanadaAFT_TemplateDetails = "COSSettings" ;
	String sTemplate_Info_CanadaAFT_TemplateDetails = "Template_Info" ;
	String sManage = "Manage" ;
	String sMaster_International_Recipient_List = "International Master Recipient List";
	
	/**
	 * Key under which the generated profile name is stored in hmCreateProfileData and later read
	 * for the import.
	 */
	String sProfileName = "ProfileName";
			
	static Map<String, String> hmCOSSettings ;
	static Map<String, String> hmFeatueEnblSetgs ;
	static Map<String, String> hmCreateProfileData ;
	static Map<String, String> hmcreateAFTPmnt ;
	static Map<String, String> hmRecipientInfo ;
	static Map<String, String> hmPaymentData ;
	static Map<String, String> hmCreateAFT_Template;
	static Map<String, String> hmMessageData;
	static Map<String, String> hmCreateProfileData1;
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This test script varifies test cases related to Canada payments.";
		Log.gsScriptAuthor = "John Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".","\\");
		Log.initialize() ;
		Log.logBanner("Payments>Create Canada Payment>AFT and Payments>Create Canada Templates>AFT>");
		Browser.start();
		UOBSetup.loadUOBProperties() ;
	}

	@Test
	public void testPerformance_CanadaPayment() throws Exception{

		// These reads are outside the try, so a failure here is not caught by this method and
		// fails the test.
		hmCOSSettings = Excel.getXlsRowContentAsMap(sCanadaAFT_TemplateDetails, sCOSSettings_CanadaAFT_TemplateDetails, 2);
		hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sSAM_SYSTEM_CONFIGURATION, sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 44);
		hmRecipientInfo= Excel.getXlsRowContentAsMap(sCanadaAFTPayments, sRecipients_CanadaAFTPayments, 2);
		hmMessageData= Excel.getXlsRowContentAsMap(sUOB_testdata, sMessagedata_UOB_testdata, 19);

		hmCreateProfileData = Excel.getXlsRowContentAsMap(sFileServices, sFixedWidth_FileServices, 22);
		// The profile gets a random alphanumeric name, which is later passed to the recipient
		// import.
		hmCreateProfileData.put(sProfileName, Randomize.genAlphaNumeric(3, 6));

		try {
			// enable the needed features
			SAMCommon.sam_Settings(true, true, false, true, true, true, false, true, UOBSetup.gsUOBCorpFirstUser, 
					SAM_UI_Strings.sFullEntitlementAccess, null, hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, null, null);	
			//Login as user								
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//Create import profile used by the recipient import test case
			Log.logScriptInfo("Creating a profile as test precondition");
			// The profile must exist before #TC_03, which imports recipients by this profile name.
			PaymentTools.createImportProfile(hmCreateProfileData);

			hmcreateAFTPmnt = Excel.getXlsRowContentAsMap(sCanadaAFTPayments, sPayments_CanadaAFTPayments, 1);
			// A random recipient name lets the search after #TC_01 find the recipient created in
			// this run.
			hmRecipientInfo.put(CanadaAFTRecipient.sRecipName, Randomize.genAlphaNumeric(3, 7));
			try {				
				Log.startTestCase("#TC_01 AFT Payment by creating new Recipient");
				// Flags here are existing false, create new true, import false.
				createAFTPayment("Credit", hmcreateAFTPmnt, hmRecipientInfo, false, true, false);
				searchRecipientCreated(hmRecipientInfo.get(CanadaAFTRecipient.sRecipName)) ;
				// searchRecipientCreated only runs the search, and this line checks that the name
				// appears in the results.
				Log.altVerify(true, Browser.textExists(hmRecipientInfo.get(CanadaAFTRecipient.sRecipName), Log.giAutomationLongTO), 
						"Recipient successfully saved in Recipient List with Name " + hmRecipientInfo.get(CanadaAFTRecipient.sRecipName));
			} catch (Exception e) {
				Log.errorHandler("Error while executing #TC_01 AFT Payment by creating new Recipient. ", e);
			}

			Log.startTestCase("#TC_02 AFT Payment by selecting existing single recipient.");
			try {				
				// Reuses hmRecipientInfo with the same randomized name, so this selects the
				// recipient created in #TC_01.
				createAFTPayment("Credit", hmcreateAFTPmnt, hmRecipientInfo, true, false, false);
			} catch (Exception e) {
				Log.errorHandler("Error while executing #TC_02 AFT Payment by selecting existing single recipient. ", e);
			}

			Log.startTestCase("#TC_03 AFT Payment by importing 7k Recipients");
			try {			 

				// Only the import flag is set, so recipients come from the file via the profile.
				createAFTPayment("Credit", hmcreateAFTPmnt, hmRecipientInfo, false, false, true);
			} catch (Exception e) {
				Log.errorHandler("Error while executing TestCase_01 AFT Payment ", e);
			}

		} catch (Exception e) {
			// Catches failures in the setup steps and the #TC_01 row reads that are not inside an
			// inner try.
			Log.errorHandler("Error while executing #TC_03 AFT Payment by importing 7k Recipients ", e);
		}



	}

	/**
	 * Reaches Manage > International Master Recipient List through the Payments tab and searches
	 * by registration name, and the caller checks the result.
	 */
	private void searchRecipientCreated(String sRecipientName) {

		try {
			//Navigation
			ColombiaPayments.navigateToPaymentsTab();

			OB_Menu_Navigation.lnkPaymentMenuItem(sManage, sMaster_International_Recipient_List).waitForVisibility(Log.giAutomationLongTO);
			OB_Menu_Navigation.lnkPaymentMenuItem(sManage, sMaster_International_Recipient_List).click();

			//Verify page
			ColombiaPayments.tfRegistrationName().waitForVisibility(Log.giAutomationLongTO);
			//Search for recipient 
			ColombiaPayments.tfRegistrationName().setText(sRecipientName);
			ColombiaPayments.btnSearchReg().click() ;
		} catch (Exception e) {
			Log.errorHandler("Error occoured in searchRecipientCreated ", e);
		}
	}

	private void createAFTPayment(String scredittype,Map<String, String> hmcreateAFTPmnt,Map<String, String> hmRecipientData, 
			boolean bExisting, boolean bCreateNew, boolean bImport) throws Exception {

		try {
			//Navigation
			CanadaAFTCommon.navigateToCanadaPaymentTypePage();
			// The disclaimer link is clicked only when it is shown.
			if (CanadaAFTPayment.lnkAFTDisclaimer().isVisible()) {
				CanadaAFTPayment.lnkAFTDisclaimer().click(); 
			}						
			//Select payment type
			CanadaAFTCommon.selectTypeOption(scredittype, true);
			//Select payment details
			CanadaAFTPayment.lstAFTPaymentAccount().waitForVisibility(Log.giAutomationShortTO);
			// Picks the payment account by index sIndexValue1 and the first currency whose label
			// contains USD.
			CanadaAFTPayment.lstAFTPaymentAccount().selectByIndex(CanadaAFTCommon.sIndexValue1);
			CanadaAFTPayment.lstPaymentCurrency().selectByPartialLabel("USD");

			Date dDate = DateTime.getToDay();
			// The payment date is the next business date after today.
			String sdate = DateTime.getNextBusinessDateAsString(dDate);
			CanadaAFTPayment.tfPaymentDate().setText(sdate) ;
			//Add originator details 
			CanadaAFTPayment.tfOrigID().setText(hmcreateAFTPmnt.get("Originator ID"));
			CanadaAFTPayment.tfOrigShortName().setText(hmcreateAFTPmnt.get("Originator Short Name"));

			// The approve-on-submit box is clicked only when it is visible.
			if(OTMXferTemplateAppLib.chkApproveOnSubmit().isVisible() ){ 
				OTMXferTemplateAppLib.chkApproveOnSubmit().click();
			}

			//Add recipient and amount
			if(bCreateNew){				
				CanadaAFTRecipient.createCanadaAFTRecip(hmRecipientData);
			}

			if(bImport){
				Payments_Recipient.importRecipient_FromFile(hmCreateProfileData.get(sProfileName) , hmMessageData , false );
			}

			if(bExisting){
				CanadaAFTRecipient.addAFTRecipient(hmRecipientData);				
			}
			
			// Only row 0 gets an amount and transaction type, whichever of the two amount fields
			// is visible, and if neither is visible no amount is entered.
			CanadaAFTPayment.tfRecpAmount1(0).waitForVisibility(Log.giAutomationShortTO);

			if(CanadaAFTPayment.tfRecpAmount1(0).isVisible()){
				CanadaAFTPayment.tfRecpAmount1(0).setText(hmcreateAFTPmnt.get("Amount"));								
			} else if (CanadaAFTPayment.tfPmtAmount1(0).isVisible()) {
				CanadaAFTPayment.tfPmtAmount1(0).setText(hmcreateAFTPmnt.get("Amount"));
			}
			CanadaAFTPayment.lstTransactionType(0).selectByIndex(CanadaAFTCommon.sIndexValue1);

			//Continue and submit payment
			CanadaAFTPayment.btnContinueCreateAFT().verifyVisible();
			CanadaAFTPayment.btnContinueCreateAFT().click();
			
			CanadaAFTPayment.btnSubmitAFTPayment1().waitForVisibility(Log.giAutomationMedTO);
			// A password is entered only when the page asks for one, and then the method waits
			// again for the submit button before clicking it.
			if (OBCommon.tfPassword1().isVisible()) {
				OBCommon.tfPassword1().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			CanadaAFTPayment.btnSubmitAFTPayment1().waitForVisibility(Log.giAutomationLongTO);
			CanadaAFTPayment.btnSubmitAFTPayment1().click();
			// Success is confirmed by the sSuccessfulSubmit text appearing.
			Browser.validateTextExists(CanadaAFTCommon.sSuccessfulSubmit, Log.giAutomationShortTO);
		} catch (Exception e) {
			// Errors are logged here and not rethrown by this method.
			Log.errorHandler("Error occoured in createAFTPayment ", e);
		}


	}


	@After
	public void tearDown() throws Exception {
		// Runs after the test to close the log.
		Log.terminate();

	}

}
