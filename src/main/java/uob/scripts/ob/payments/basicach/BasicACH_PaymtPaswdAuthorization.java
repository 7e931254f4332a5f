package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.DateTime;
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
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Payment;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * A JUnit test with a single test method that runs the password-authorization cases in a fixed
 * order. The cases share static fields, so each one relies on the state the previous one leaves
 * behind.
 */
public class BasicACH_PaymtPaswdAuthorization {

	static final String sTEST_DATA_FILE		 = "BasicACHTemplate";
	static final String sTEST_SHEET_COLFRMBIZ = "Collect_from_Biz";
	static final String sTEST_SHEET_COLFRMINDIV = "Collect_from_an_Individual";
	static final String sTEST_SHEET_PAYTAXES = "PayTax";
	static final String sTEST_SHEET_CHILDSUPPORT = "ChildSupport";
	static final String sRECIPIENT_SHEET	 = "Recipient";
	static final String sCOSSETTINGS_SHEET			 = "COSSettings";

	static Map<String, String> hmCreateData		  = null;
	static Map<String, String> hmRecipientData	= null;
	static Map<String, String> hmCosSettingsData	= null;
	
	public static String sStatusAuth;
	public static String[] sAuthParts = null;
	public static int i = 0;
	public static int iAdd = -1;
	public static int n = 1;
	public static int iCount = 0;
	public static String sMessage="";
	public static String sTestCase="";
	public static String sTransDescrip;
	public static String sPayment="";
	public static String sWrongPwdValidation = "WrongPwdValidation";
	
	public static String sCreate = "create";
	public static String sApprove = "approve";
	public static String sSuccessApproveMsg = "Successfully Approved Basic ACH Payment";

	public static ArrayList<String> sTransDescription = new ArrayList<String>();
	
	/**
	 * Runs before the test. The script details are set on Log before Log.initialize, and the
	 * properties are loaded before the browser starts.
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests include steps to validate Password Authorization while Creating/editing/deleting/Approving/Rejecting ACH Basic Payments";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots in the class name become backslashes and are appended to the project path, e.g.
		// "uob.scripts.ob.payments.basicach.BasicACH_PaymtPaswdAuthorization" becomes
		// "uob\scripts\ob\payments\basicach\BasicACH_PaymtPaswdAuthorization".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		Log.logBanner("Basic ACH Payment Verifications and Password Authorization Validation test cases");
		Log.initialize();

		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testACHPaymtPaswdAuthorization() {

		// Each test case has its own try block, so a failure is logged and the next case still
		// runs. The static maps, the login session and sStatusAuth carry over from one case to the
		// next.
		try{
			// Row 1 of COSSettings drives the SAM pre-requisites. Errors are only logged, so the
			// test cases below run even if SAM setup fails.
			hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 1);

			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
			SAMCompany.setConfigInChangeCOSDefaults(hmCosSettingsData);
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites",e);
		}
	
	// CTC1 Verify Payment History
	sTestCase="TC ID1: BasicACHColFrmInd_NRPayment-PaymentHistory_Approve_GBS12";
	Log.startTestCase(sTestCase + " Test case to verify that the \"View Payment History\" button correctly displays the \"Approve\" history for the payment.");
	
		try{
		
		// Only this case logs in. The next case reuses this session and goes straight to creating
		// a payment.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		
		// Pull data needed for this method
		hmCreateData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	   6);
		hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		   4);
		// Update with a random value			 
		hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
		// Call method to perform Basic ACH Payment creation
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
		// This is set after the create call, so creation uses the sheet's paymentType. The search
		// that follows uses the written label.
		hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
		
		Log.startTestCase("Search Payment and click on Payment Number");
		//Pass all the required details and search a particular payment.
		BasicAchPayment.searchPayment(hmCreateData);
		//Click on view payment history and verify the fields under the Approval tab.
		Log.startTestCase("Click on View Payment History and Verify Fields");
		ACH_Basic_Payment.viewPaymentHistoryVerifyFields();
		Browser.validateTextExists(sApprove, Log.giAutomationPause2TO, true);
	}
	catch(Exception e){
		Log.errorHandler("Error occurred in "+sTestCase+" Test case to verify that the \"View Payment History\" button correctly displays the \"Approve\" history for the payment.",e);
	}
	
	// CTC 2 BasicACHColFrmInd_NRPayment-PaymentHistory_Create
	sTestCase="TC ID2: BasicACHColFrmInd_NRPayment-PaymentHistory_Create_GBS12";
	Log.startTestCase(sTestCase + " Test case to verify that the \"View Payment History\" button correctly displays the \"Create\" history for the payment.");
	
		try{
		// Pull data needed for this method
		hmCreateData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	   6);
		hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		   4);
		// Update with a random value			 
		hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
		// Call method to perform Basic ACH Payment creation
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
		
		Log.startTestCase("Search the Collect from an Individual payment in Payment Center.");
		//Pass all the required details and search a particular payment.
		hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
		BasicAchPayment.searchPayment(hmCreateData);
		//Click on view payment history and verify the fields under the Create Tab.
		Log.startTestCase("Click on View Payment History and Verify Fields");
		ACH_Basic_Payment.viewPaymentHistoryVerifyFields();
		Browser.validateTextExists(sCreate, Log.giAutomationPause2TO, true);
	}
	catch(Exception e){
		Log.errorHandler("Error occurred in "+sTestCase+" Test case to verify that the \"View Payment History\" button correctly displays the \"Create\" history for the payment.",e);
	}
	
	// CTC 3 BasicACHColFrmInd_PmtAuthType_Password_Approve
	sTestCase="TC ID3: BasicACHColFrmInd_PmtAuthType_Password_Approve_GBS12";
	Log.startTestCase(sTestCase + " Flow 1 : Test case to locate a Collect From an Individual payments and approve it.");
	
		try{
		//Pull data needed for this method
		hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	11);
		hmRecipientData   = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		 4);
		hmCosSettingsData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sCOSSETTINGS_SHEET, 1);
		
		//Change COS functional access entitlements
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		// The COS functional access is applied in SAM and SAM is logged out before the corporate
		// login, so the online banking session starts with these settings.
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
		SAMCommon.logoutSAM();

		Log.startTestCase("Validate that the Payment Type exists");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// Checks that the payment type from the sheet is listed after login before anything is
		// created.
		Browser.validateTextExists(hmCreateData.get("paymentType"), Log.giAutomationMedTO);
		

		//Create Basic ACH Payment with Pending Approval Status
		Log.startTestCase("Create Basic ACH Payment with Pending Approval Status");
		// Both bounds are iMinChars, so this description always has exactly iMinChars letters.
		sTransDescrip = Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars);
		hmCreateData.put("companyEntryDesc",sTransDescrip);
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
		
		//Search payment number and click to open details page of newly added payment
		Log.startTestCase("Search the Payment and verify that Password is required to Approve it.");
		approveColFrmIndpaymt();
	}
	catch(Exception e) {
		Log.errorHandler("Error occurred in "+sTestCase+" Flow 1 : Test case to locate a Collect From an Individual payment and approve it.",e);
	}
	
	// CTC 4 Approve Multiple CollectFromIndividual Payment with Entitlement Password
	sTestCase="BasicACHColFrmInd_PmtAuthType_Password_Approve_GBS12";
	Log.startTestCase(sTestCase + " Flow 2 : Enable CheckBoxes for existing Collect From an Individual and Approve it.");
	
		try{
		//Pull data needed for this method
		hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	11);
		hmRecipientData   = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		 4);
		hmCosSettingsData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sCOSSETTINGS_SHEET, 1);
		
		//Change COS functional access entitlements
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
		SAMCommon.logoutSAM();

		//Create Basic ACH Payment with Pending Approval Status
		Log.startTestCase("Create Basic ACH Payment with Pending Approval Status");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Browser.validateTextExists(hmCreateData.get("paymentType"), Log.giAutomationMedTO);
		
		//Loop Through 2 times to create Basic ACH Collect From an Individual Payment.
		for (i=0;i<2;i++){
		
		//Update with a random value for transaction description and add it to Arraylist
		sTransDescription.add(Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMinChars));
		// get(i) reads the entry just added only while the static list starts empty.
		// approveMultipleColFrmIndpaymt later reads indices 0 and 1 and expects these two
		// descriptions.
		hmCreateData.put("companyEntryDesc", sTransDescription.get(i));
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
		}
		
		//Search payment number and enable the checkboxes, Approve Payments
		Log.startTestCase("Search the Payment and verify that Password is required to Approve it!");
		approveMultipleColFrmIndpaymt();	
	}
	catch(Exception e) {
		Log.errorHandler("Error occurred in "+sTestCase+" Flow 2 : Enable CheckBoxes for existing Collect From an Individual and Approve it.",e);
	}
	
	// CTC 5 BasicACHColFrmInd_PmtAuthType_Password_Edit 
	sTestCase="TC ID5: BasicACHColFrmInd_PmtAuthType_Password_Edit_GBS12";
	Log.startTestCase(sTestCase + " User must enter their Password in order to successfully edit a Collect From an Individual payment.");
	
		try{
		//Pull data needed for this method
		hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	12);
		hmRecipientData   = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		 7);
		hmCosSettingsData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sCOSSETTINGS_SHEET, 1);
		
		//Change COS functional access entitlements
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
		SAMCommon.logoutSAM();

		Log.startTestCase("Create Basic ACH Collect From an Individual Template");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		//Create Basic ACH Collect From an Individual Template
		hmCreateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
		hmCreateData.put("companyEntryDesc",Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
		BasicAchTemplate.createBasicAchTemplate(hmCreateData, hmRecipientData);

		Log.startTestCase("Search Basic ACH Collect from an Individual (written) Template in Template Center and create payment.");
		BasicAchTemplate.searchBasicAchTemplate(hmCreateData);	
		//click on Create Payment button and verify Password Required and Submit
		BasicAchTemplate.lnkTemplateNameLink(hmCreateData.get("templateName")).waitForVisibility(Log.giAutomationLongTO);// waiting for Template Name link to be visible
	    // If the template link does not appear within LongTO, the create-payment step is skipped
	    // and the flow continues with the search.
	    if(BasicAchTemplate.lnkTemplateNameLink(hmCreateData.get("templateName")).isVisible()){			//if template is available,select and click  Create Payment.
			ACH_Common.chkSelectChkBoxOfTmplName(hmCreateData.get("templateName")).check();
			UOBAchPayments.btnCreatePayment().click();
			editPaymtPwdValidation();
	    }

		Log.startTestCase("Search Payment, click on Edit Payment, Verify Password Required and Submit!");
		// The sheet's paymentType is saved in sPayment before it is replaced by the written label.
		// The preview header check in editBasicAchPayment needs the original type, while the
		// search needs the written label.
		sMessage = "Edit Payment from Template (" + hmCreateData.get("paymentType") + ")";
		sPayment = hmCreateData.get("paymentType");
		hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
		BasicAchPayment.searchPayment(hmCreateData);

		Log.startTestCase("Edit Payment and enter Password and Submit.");
		editBasicAchPayment(hmCreateData, hmRecipientData, sPayment);
	}
	catch(Exception e) {
		Log.errorHandler("Error occurred in "+sTestCase+" User must enter their Password in order to successfully edit a Collect From an Individual payment.",e);
	}

	// CTC 6 BasicACHColBiz_PmtAuthType_Password_Edit 
	sTestCase="TC ID6: BasicACHCollBiz_Rep__PmtAuthType_Password_Edit_GBS12";
	Log.startTestCase(sTestCase + " User must enter their Password in order to successfully edit a Collect from a Business payment.");
	
		try{
		//Pull data needed for this method
		hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ,	6);
		hmRecipientData   = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		 7);
		hmCosSettingsData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sCOSSETTINGS_SHEET, 1);
		
		//Change COS functional access entitlements
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
		SAMCommon.logoutSAM();

		Log.startTestCase("Create Basic ACH Collect From a Business Template");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		//Create Basic ACH Collect From a Business Template
		hmCreateData.put("templateName", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
		hmCreateData.put("companyEntryDesc",Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
		BasicAchTemplate.createBasicAchTemplate(hmCreateData, hmRecipientData);

		Log.startTestCase("Search Basic ACH Collect From a Business Template in Template Center and create payment.");
		BasicAchTemplate.searchBasicAchTemplate(hmCreateData);	
		//click on Create Payment button and verify Password Required and Submit
		BasicAchTemplate.lnkTemplateNameLink(hmCreateData.get("templateName")).waitForVisibility(Log.giAutomationLongTO);// waiting for Template Name link to be visible
	    if(BasicAchTemplate.lnkTemplateNameLink(hmCreateData.get("templateName")).isVisible()){			//if template is available,select and click  Create Payment.
			ACH_Common.chkSelectChkBoxOfTmplName(hmCreateData.get("templateName")).check();
			UOBAchPayments.btnCreatePayment().click();
			editPaymtPwdValidation();
	    }
 	    		
		Log.startTestCase("Search Payment, click on Edit Payment, Verify Password Required and Submit!");
		BasicAchPayment.searchPayment(hmCreateData);

		Log.startTestCase("Edit Payment and enter Password and Submit.");
		// In this case paymentType was never replaced, so sPayment is still the sheet's value.
		sPayment = hmCreateData.get("paymentType");
		sMessage = "Edit Payment from Template (" + hmCreateData.get("paymentType") + ")";
		editBasicAchPayment(hmCreateData, hmRecipientData, sPayment);
	
	}
	catch(Exception e) {
		Log.errorHandler("Error occurred in "+sTestCase+" user must enter their Password in order to successfully edit a Collect From an Individual payment.",e);
	}

	// CTC 7 BasicACHColFrmInd_PmtAuthType_Password_InvalidPassword
	sTestCase="TC ID7: BasicACHColFrmInd_Rep__PmtAuthType_Password_InvalidPassword_GBS12";
	Log.startTestCase( sTestCase + " User must enter the Password in order to successfully Create/Edit/Delete/Approve/Reject a Collect From an Individual payment.");

		try{
		//Pull data needed for this method
		hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	6);
		hmRecipientData   = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		 7);
		hmCosSettingsData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE,sCOSSETTINGS_SHEET, 1);
		
		//Change COS functional access entitlements
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
		SAMCommon.logoutSAM();

		Log.startTestCase("Verify Password Authentication while creating Basic Ach Payment");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Browser.validateTextExists(hmCreateData.get("paymentType"), Log.giAutomationMedTO);
		// create a Collect From an Individual payment and verify Incorrect Password Validation
		createBasicAchPaymentWrngPwdValidatn(hmCreateData, hmRecipientData);

		Log.startTestCase("Verify Password Authentication while editing Basic Ach Payment");	
		// The earlier wrong-password step leaves the login page open. If the Company ID field
		// shows within LongTO, the form is filled in place; otherwise the full loginApp routine
		// runs.
		if(OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO)){
			 OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationShortTO);
			 OBCommon.tfCompanyId().setText(UOBSetup.gsUOBCorpId);
			 OBCommon.tfUserName().setText(UOBSetup.gsUOBCorpFirstUser);
			 OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			 OBCommon.btnSubmitLogin().click();
		 }
		else{OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);}
		
		Browser.validateTextExists(hmCreateData.get("paymentType"), Log.giAutomationMedTO);
		hmCreateData.put("companyEntryDesc",Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);

		Log.startTestCase("Search Payment and click on Payment Number and Edit Payment and Submit");
		sMessage = "Edit Payment (" + hmCreateData.get("paymentType") + ")";
		sPayment = hmCreateData.get("paymentType");
		// Search the payment and click on payment number and edit payment details
		hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
		BasicAchPayment.searchPayment(hmCreateData);

		Log.startTestCase("Edit Payment and enter Password and Submit.");
		//Verify if the Password is required to Edit payment details and enter an valid password to successfully update the payment details.
		editBasicAchPayment(hmCreateData, hmRecipientData, sPayment);

		Log.startTestCase("Verify Password Authentication while deleting Basic Ach Payment");
		//Create a new Basic collect from an individual payment
		hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	6);
		hmRecipientData   = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		 7);
		
		//Login user and create a new ACH Payment
		if(OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO)){
			 OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationShortTO);
			 OBCommon.tfCompanyId().setText(UOBSetup.gsUOBCorpId);
			 OBCommon.tfUserName().setText(UOBSetup.gsUOBCorpFirstUser);
			 OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			 OBCommon.btnSubmitLogin().click();
		}
		else{OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);}
		
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
		
		Log.startTestCase("Search Payment on Payment Center page.");
		hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
		//Search the newly added Payment 
		ACH_Basic_Payment.searchPaymentNumber(hmCreateData);

		Log.startTestCase("Select Payment and click on Delete button and enter password incorrectly thrice.");
		//Select and Delete the payment and verfiy Password Required to delete a payment and incorrect password validation.
		 deleteBasicAchPayment(hmCreateData);

		Log.startTestCase("Verify Password Authentication while Approving Basic Ach Payment");
		// Pull data needed for this method
		hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	11);
		hmRecipientData   = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		 4);
	
		//create a payment and click approve.
		if(OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO)){
			 OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationShortTO);
			 OBCommon.tfCompanyId().setText(UOBSetup.gsUOBCorpId);
			 OBCommon.tfUserName().setText(UOBSetup.gsUOBCorpFirstUser);
			 OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
			 OBCommon.btnSubmitLogin().click();
		}
		else{OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);}
		
		Browser.validateTextExists(hmCreateData.get("paymentType"), Log.giAutomationMedTO);
		//Update with a random value			 
		hmCreateData.put("companyEntryDesc",Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));

		// Call method to perform Basic ACH Payment creation
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
		Log.startTestCase("Search Payment on Payment Center page.");
		hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
		//Search the newly added Payment 
		ACH_Basic_Payment.searchPaymentNumber(hmCreateData);

		// sStatusAuth is static and is only reassigned when the link appears within NormalTO.
		// Otherwise the check below still sees the value left by the earlier step.
		if(ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).waitForVisibility(Log.giAutomationNormalTO)){
		sStatusAuth = ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).getText();
		sAuthParts = sStatusAuth.split(" ");
		// The status link text is split on single spaces and only the first two words are kept, so
		// "Pending Approval (1 of 2)" becomes "Pending Approval". Text with fewer than two words
		// throws ArrayIndexOutOfBoundsException, which skips straight to the catch at the end of
		// this test case.
		sStatusAuth = sAuthParts[0].concat(" " + sAuthParts[1]);
		}

		Log.startTestCase("Select Payment and click on Approve button and enter password incorrectly thrice.");
		//Open the payment and verify Password Required to approve a payment and incorrect password validation.
		if(!sStatusAuth.isEmpty() && sStatusAuth.equals("Pending Approval")){
		ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).click();
		UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
		ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);
	
		// The sheet row must contain a WrongPwdValidation value. A missing key makes get return
		// null, and equalsIgnoreCase then throws. "Y", in any case, takes the logout path; any
		// other value approves normally.
		if(hmCreateData.get(sWrongPwdValidation).equalsIgnoreCase("Y")){
		BasicACH_PasswordValidation.verifyPasswordAuthUserLoggdOut();
		}else if (UOBAchPayments.btnApprove().isVisible()){
		
		UOBAchPayments.btnApprove().click();		
		OBCommon.verifySuccessfulSubmit(sSuccessApproveMsg);
		}
		}

		Log.startTestCase("Verify Password Authentication while Approving Basic Ach Payment");
		// Pull data needed for this method
		hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	11);
		hmRecipientData   = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		 4);
	
		//create a payment and click approve.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Browser.validateTextExists(hmCreateData.get("paymentType"), Log.giAutomationMedTO);
		//Update with a random value			 
		hmCreateData.put("companyEntryDesc",Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));

		// Call method to perform Basic ACH Payment creation
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
		Log.startTestCase("Search Payment on Payment Center page.");
		hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
		//Search the newly added Payment 
		ACH_Basic_Payment.searchPaymentNumber(hmCreateData);

		if(ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).waitForVisibility(Log.giAutomationNormalTO)){
		sStatusAuth = ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).getText();
		sAuthParts = sStatusAuth.split(" ");
		sStatusAuth = sAuthParts[0].concat(" " + sAuthParts[1]);
		}

		Log.startTestCase("Select Payment and click on Approve button and enter password incorrectly thrice.");
		//Open the payment and verify Password Required to approve a payment and incorrect password validation.
		if(!sStatusAuth.isEmpty() && sStatusAuth.equals("Pending Approval")){
		ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).click();
		UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
		ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);
	
		if(hmCreateData.get(sWrongPwdValidation).equalsIgnoreCase("Y")){
		BasicACH_PasswordValidation.verifyPasswordAuthUserLoggdOut();
		}else if (UOBAchPayments.btnApprove().isVisible()){
		
		UOBAchPayments.btnApprove().click();		
		OBCommon.verifySuccessfulSubmit(sSuccessApproveMsg);
		}
		}
	
		Log.startTestCase("Verify Password Authentication while Rejecting Basic ACH Payment");
		// Pull data needed for this method
		hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV,	11);
		hmRecipientData   = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET,		 4);
	
		//create a payment and open it.
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		Browser.validateTextExists(hmCreateData.get("paymentType"), Log.giAutomationMedTO);
				
		// Call method to perform Basic ACH Payment creation
		BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
		Log.startTestCase("Search Payment on Payment Center page.");
		hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
		//Search the newly added Payment 
		ACH_Basic_Payment.searchPaymentNumber(hmCreateData);

		if(ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).waitForVisibility(Log.giAutomationNormalTO)){
		sStatusAuth = ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).getText();
		sAuthParts = sStatusAuth.split(" ");
		sStatusAuth = sAuthParts[0].concat(" " + sAuthParts[1]);
		}

		Log.startTestCase("Select Payment and click on Approve button and enter password incorrectly thrice.");
		//Open the payment and verify Password Required and incorrect password validation.
		if(!sStatusAuth.isEmpty() && sStatusAuth.equals("Pending Approval")){
		ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).click();
		Payments_PaymentCenter.btnRejectPayment().waitForVisibility(Log.giAutomationNormalTO);
		ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);
	
		// With "Y" the logout path is verified. Otherwise the button is clicked if visible and the
		// plain submit success is checked.
		if(hmCreateData.get(sWrongPwdValidation).equalsIgnoreCase("Y")){
		BasicACH_PasswordValidation.verifyPasswordAuthUserLoggdOut();
		}else{
			if (Payments_PaymentCenter.btnRejectPayment().isVisible()){
			Payments_PaymentCenter.btnRejectPayment().click();
			}
		OBCommon.verifySuccessfulSubmit();
		}
		}
	}
catch(Exception e){
		Log.errorHandler("Error occurred in "+sTestCase+" User must enter their Password in order to successfully edit a Collect From an Individual payment.",e);
		}
	}

/**
 * Expects the payment edit page to be open. sPaymnt is the payment type used in the expected
 * preview header.
 */
public static void editBasicAchPayment(Map<String, String> hmCreateData, Map<String, String> hmRecipientData, String sPaymnt) {

		try{
			BasicAchPayment.btnPreview().waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.tfEffectiveDate().setText(DateTime.todayPlus(7,0,0));
			BasicAchPayment.btnPreview().click();
			BasicAchPayment.stPaymentHeader().waitForVisibility(Log.giAutomationMedTO);
			// The expected header is "Preview Payment (<type>)", where the type comes from sPaymnt
			// rather than from hmCreateData.
			sMessage = "Preview Payment (" + sPaymnt + ")";
			Log.altVerify(sMessage, BasicAchPayment.stPaymentHeader().getText(), true);

			//If Password Validation Set as "Y" in Excel, Verify if user is logged out from the application
			if (hmCreateData.get(sWrongPwdValidation).equalsIgnoreCase("Y")) {
				BasicACH_PasswordValidation.verifyPasswordAuthUserLoggdOut();
				} else{
				// Click on Submit Template button and verify password is required before submitting.
				BasicAchPayment.btnSubmitTemplate().click();
				ACH_Basic_Common.verifyPwdReqWarningAndSubmitTmpl();
				}
		}
		catch (Exception e){
		Log.errorHandler("error occured in editBasicAchPayment", e);
		}
	}

/**
 * Creates new Basic Payment and validates for incorrect password validation
 */
public static void createBasicAchPaymentWrngPwdValidatn(Map<String, String> hmCreateData,
		Map<String, String> hmRecipientData) {

	try {
		//Create New Payment
		BasicAchPayment.navigateTocreatePayment(hmCreateData);
		// Whitespace is removed from the sheet's paymentType so it matches an enum constant name,
		// e.g. "Collect from an Individual" becomes "CollectfromanIndividual". A value that
		// matches no constant throws IllegalArgumentException, which is handled by the catch
		// below. Only the Collect from an Individual case performs any steps.
		switch(BasicAchPayment.BasicAchPaymentType.valueOf(hmCreateData.get("paymentType")
			.replaceAll("\\s",""))){
		case CollectfromanIndividual:
	 		Browser.validateTextExists("Select an Authorization Method for this Payment", Log.giAutomationLongTO);
			Platform.sleep(Log.giAutomationPause2TO);
			//Select Payment Authorization
			switch(BasicAchPayment.BasicAchAuthType.valueOf(hmCreateData.get("authType")))
			{
				case	internet:
						BasicAchPayment.rbInternet().click();
						break;
		
				case	telephone:
						BasicAchPayment.rbTelephone().click();
						break;
						
				case	written:
						BasicAchPayment.rbWritten().click();
						break;
			}
			Platform.sleep(Log.giAutomationNormalTO);
			//Click on Continue button after selecting the authorization method.
			BasicAchPayment.btnContinue().click();
			//EnterPayment Info
			BasicAchPayment.tfCompanyEntryDesc().setText(hmCreateData.get("companyEntryDesc"));
			BasicAchPayment.lstAccount().selectByIndex(hmCreateData.get("origAcctId"));
			//Select the Ach Company if visible
			BasicAchPayment.lstAchCompanyId().waitForVisibility(Log.giAutomationNormalTO);
			if(BasicAchPayment.lstAchCompanyId().isVisible()){
				BasicAchPayment.lstAchCompanyId().selectByIndex(hmCreateData.get("achCompanyId"));
			}
			//Check the 'Approve on Submit' checkbox based on the excel data.
			if(BasicAchPayment.chkApproveOnSubmit().isVisible() && hmCreateData.get("ApproveOnSubmit").equalsIgnoreCase("Y"))
			{
				BasicAchPayment.chkApproveOnSubmit().check();
			}
			//Create a new Recipient or select from existing Recipients.
			if( "N".equals(hmCreateData.get("createNew")) ){
				BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
			}
			else{
				BasicAchRecipient.createRecipient(hmRecipientData);
			}
			BasicAchPayment.btnSavePartial().waitForVisibility(Log.giAutomationMedTO);
			BasicAchPayment.btnPreview().waitForVisibility(Log.giAutomationMedTO);
			//Enter Amount and Addenda if visible.
			if(BasicAchPayment.tfRecipientAmount(0).isVisible()){
				BasicAchPayment.tfRecipientAmount(0).setText(hmCreateData.get("amount"));
			}
			if(BasicAchPayment.tfShortAddendaArray(0).isVisible()){
				BasicAchPayment.tfShortAddendaArray(0).setText(hmCreateData.get("addenda"));
			}
			//If Visible, Enter the Check Number.
			if(BasicAchPayment.tfRckNumArray().isVisible()){
				BasicAchPayment.tfRckNumArray().setText(hmCreateData.get("CheckNO"));
			}
			//Click on Preview and Verify User logged out of the Application.
			BasicAchPayment.btnPreview().click();
			BasicAchPayment.btnEditTemplate().waitForVisibility(Log.giAutomationMedTO);
			// This step ends with the user logged out. That is why the next step checks for the
			// login form before signing in again.
			BasicACH_PasswordValidation.verifyPasswordAuthUserLoggdOut();
	
			break;
	
		case CollectfromaBusiness:
			break;
	
		case PayaBusiness:
			break;


	}} catch (Exception e) {
		Log.errorHandler("Error occurred in method createBasicAchTmplWrngPwdValidatn() ",e);
		}
	}



/**
 * Expects the Payment Center results to list the payment by its companyEntryDesc. With
 * WrongPwdValidation set to "Y", it keeps entering wrong passwords until the user is logged out;
 * otherwise it deletes the payment without a password.
 */
public static void deleteBasicAchPayment(Map<String, String> hmCreateData) {

		try {
			//Select Payment Number CheckBox and click on Delete button and verify password is required to delete the payment.
				ACH_Basic_Payment.chkSelectPaymentCheckBox(hmCreateData.get("companyEntryDesc")).waitForVisibility(Log.giAutomationNormalTO);
				UOBAchPayments.btnDeletePaymentCenter().waitForVisibility(Log.giAutomationNormalTO);
				// If the payment's checkbox is missing, nothing is deleted and an error is logged.
				if(ACH_Basic_Payment.chkSelectPaymentCheckBox(hmCreateData.get("companyEntryDesc")).isVisible()){
					ACH_Basic_Payment.chkSelectPaymentCheckBox(hmCreateData.get("companyEntryDesc")).check();
					UOBAchPayments.btnDeletePaymentCenter().click();
					UOBAchPayments.btnDelPreview().waitForVisibility(Log.giAutomationNormalTO);
					if(hmCreateData.get(sWrongPwdValidation).equalsIgnoreCase("Y")){
						// Each pass enters a random alpha password and confirms. The loop runs at
						// most three times and stops earlier when the signature field no longer
						// appears within MedTO.
						int iAttempts = 0;
						do{
							if(ACH_Common.tfSignature().isVisible()){
								ACH_Common.tfSignature().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iMaxChars));
								
								if(BasicAchPayment.btnDeleteConfirm().waitForVisibility(Log.giAutomationLongTO))
								{BasicAchPayment.btnDeleteConfirm().click();}
							}	
							Platform.sleep(Log.giAutomationNormalTO);
						}while(++iAttempts < 3 && ACH_Common.tfSignature().waitForVisibility(Log.giAutomationMedTO));
						// Once the attempts end, the login form must be showing, which means the
						// user was logged out.
						Log.altVerify(true, OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationNormalTO), "Company ID TextField is Visible!");
						Log.altVerify(true, OBCommon.tfUserName().waitForVisibility(Log.giAutomationNormalTO), "User ID TextField is Visible!");
						Log.altVerify(true, OBCommon.tfPassword().waitForVisibility(Log.giAutomationNormalTO), "Password TextField is Visible!");	
						Log.altVerify(true, OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationNormalTO), "Access Accounts button is Visible!");
						Browser.validateTextExists(OBCommon.sLogin, Log.giAutomationPause2TO);
					}else{ 		
					//Delete Payment if no Password is required to delete a payment.
					UOBAchPayments.btnDelPreview().click();
					Log.logScriptInfo("Payment has been deleted successfully!");
					}

				}else{
				Log.errorHandler("Payment not found!");
				}
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in deleteBasicAchPayment",e);
			}
	}

/**
 * Opens the pending-approval payment found by sTransDescrip, checks that a password is required,
 * enters the correct password and approves.
 */
public static void approveColFrmIndpaymt() {

		try{
			// Depends on static state set by the caller: hmCreateData from the sheet row and
			// sTransDescrip from the created payment.
			hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
			//Search the newly added Payment 
			ACH_Basic_Payment.searchPaymentNumber(hmCreateData);
			
			if(ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(sTransDescrip).waitForVisibility(Log.giAutomationNormalTO)){
			sStatusAuth = ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(sTransDescrip).getText();
			// This local array shadows the static sAuthParts, so the static field is left
			// unchanged here.
			String[] sAuthParts = sStatusAuth.split(" ");
			sStatusAuth = sAuthParts[0].concat(" " + sAuthParts[1]);
			}
			//Click on pending approval status link to open the details page.
			if(!sStatusAuth.isEmpty() && sStatusAuth.equals("Pending Approval")){
			ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(sTransDescrip).click();
			UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
			ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);
			
			//Verify the application requires password for approving the payment and then click approve.	
			Log.altVerify(true, ACH_Common.tfSignature().isVisible(), "Password Required to Approve Payment - Verified!");
			if(ACH_Common.tfSignature().isVisible()){
			ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			if (UOBAchPayments.btnApprove().isVisible()){
			UOBAchPayments.btnApprove().click();		
			OBCommon.verifySuccessfulSubmit(sSuccessApproveMsg);
			}

			}
		} catch (Exception e) {
			Log.errorHandler("error occured in approveColFrmIndpaymt",e);
		}
	}

/**
 * Selects the two payments listed in sTransDescription from the search results, approves them
 * together, and checks that a password is required.
 */
public static void approveMultipleColFrmIndpaymt() {

		try{
			hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
			//Search the newly added Payment 
			ACH_Basic_Payment.searchPaymentNumber(hmCreateData);
			UOBAchPayments.lnkApprovePayment().waitForVisibility(Log.giAutomationNormalTO);

			// Reuses the static counter i. The list entries at 0 and 1 must be the two payments
			// created in the earlier loop. Afterwards companyEntryDesc holds the second
			// description.
			for (i=0;i<2;i++){
			hmCreateData.put("companyEntryDesc", sTransDescription.get(i));	
		    //Select the checkboxes of two new Payments and Approve it.
			if(ACH_Basic_Payment.chkPendingApprovalPaymtLink(sTransDescription.get(i)).isVisible()){
			ACH_Basic_Payment.chkPendingApprovalPaymtLink(sTransDescription.get(i)).check();}
			}
			//Verify the application requires password for approving the payments and then click approve.	
			UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
			// The first Approve click opens the password page. The second click, after the
			// password is entered, submits the approval.
			if (UOBAchPayments.btnApprove().isVisible()){
			UOBAchPayments.btnApprove().click();
			}
			UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
			ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(true, ACH_Common.tfSignature().isVisible(), "Password Required to Approve Payment - Verified!");
			if(ACH_Common.tfSignature().isVisible()){
			ACH_Common.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
			}
			if (UOBAchPayments.btnApprove().isVisible()){
			UOBAchPayments.btnApprove().click();		
			OBCommon.verifySuccessfulSubmit(sSuccessApproveMsg);
			}
			
		} catch (Exception e) {
			Log.errorHandler("error occured in approveMultipleColFrmIndpaymt",e);
		}
	}

/**
 * Called from the create-payment page opened from a template. It previews and submits, and enters
 * the password when the page asks for it.
 */
public static void editPaymtPwdValidation() {

		try{
			BasicAchPayment.btnPreview().waitForVisibility(Log.giAutomationMedTO);
			BasicAchPayment.btnPreview().click();

			//Click to SUBMIT the Payment
			BasicAchPayment.btnSubmit().waitForVisibility(Log.giAutomationMedTO);
			// The password is entered only if the signature field appears within MedTO. Submit is
			// clicked either way.
			if (ACH_Common.tfSignature().waitForVisibility(Log.giAutomationMedTO)){
			//Enter Password before submitting
			ACH_Basic_Common.enterPassword();
			}
			BasicAchPayment.btnSubmit().click();		
			OBCommon.verifySuccessfulSubmit(sSuccessApproveMsg);
		} catch (Exception e) {
			Log.errorHandler("error occured in editPaymtPwdValidation",e);
			}
	}

	/**
	 * Runs after the test and closes logging.
	 */
	@After
	public void teardown() throws Exception {

	Log.terminate();
	}

}
