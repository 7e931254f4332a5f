/*
 * A JUnit test that drives a browser through Basic ACH payment screens to check that actions on a
 * payment ask for the user's password. setUp sets up logging, loads properties and starts the
 * browser before the one test method runs. The test first sets the product and approval
 * entitlements through the SAM pages. It then runs two scenarios, an individual collection and a
 * business collection. Each scenario reads its rows from the Excel workbook, turns on password
 * authentication through the COS settings, logs in to the banking app and creates, searches,
 * edits, deletes, approves or rejects payments. Static maps and strings carry data between these
 * steps, and each scenario catches its own exceptions so a failure is logged without stopping the
 * later steps.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Payment;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * Payment Authentication
 *
 */

@SuppressWarnings("static-access")
public class BasicACH_PaymentVerifications
{
    /**
     * Workbook name passed to every Excel.getXlsRowContentAsMap call; the sheet names below pick
     * the tab inside it.
     */
    final static String sTEST_DATA_FILE = "BasicACHTemplate";
    final static String sTEST_SHEET_COLFRMINDIV = "Collect_from_an_Individual";
    final static String sTEST_SHEET_COLFRMBIZ = "Collect_from_Biz";
    final static String sRECIPIENT_SHEET = "Recipient";
    final static String sCOSSETTINGS_SHEET = "COSSettings";

    /**
     * Row maps read from the workbook. They are reassigned before each step and changed in place
     * by put calls, so whatever a step writes lasts only until the next reread.
     */
    static Map<String,String> hmCreateData;
    static Map<String,String> hmRecipientData;
    static Map<String,String> hmCosSettingsData;

	/**
	 * Status text taken from a payment's status link and cut down to its first two words. It is
	 * static, so its value carries over from one approve or reject block into the next.
	 */
	public static String sStatusAuth;
	public static String[] sAuthParts;
	/**
	 * Label of the running test case; the catch blocks add it to their error messages.
	 */
	public static String sTestCase = "";
	public static String sMessage = "";
	public static String sPayment = "";
	public static int i;
	public static int iLoop = 3;
	public static int iOrigAccSize = 0;
	public static int iACHCompID = 0;
	public static int iRecipNo = 0;
	public static int iCompTransLimit;
	public static int iReset = 0;
	public static int iCount = 0;
	public static int iRecipAmt;

	/**
	 * Column name looked up in each payment row. The value "Y", in any case, sends approve and
	 * reject into the wrong-password path instead of the normal click.
	 */
	public static String sWrongPwdValidation = "WrongPwdValidation";
    /**
     * Holds the payment type as read from the sheet, so it can be put back after the map is
     * switched to the written variant.
     */
    public static String sACHPayment;

	/**
	 * Exact text passed to OBCommon.verifySuccessfulSubmit after an approval.
	 */
	public static String sSuccessApproveMsg = "Successfully Approved Basic ACH Payment";
    
    @Before
    public void setUp() throws Exception
    {
        // The Log fields are assigned before Log.initialize is called below.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Basic ACH Template and Payment Verifications";
        Log.gsScriptAuthor = "Alex Morgan";       
        // Turns the class name's dots into backslashes and appends the result to the project path.
        // For example, uob.scripts.ob.payments.basicach.BasicACH_PaymentVerifications becomes
        // uob\scripts\ob\payments\basicach\BasicACH_PaymentVerifications.
        Log.gsScriptTestArea =  (Platform.getCurrentProjectPath()) + Log.gsScriptName.replace(".", "\\");
        
        Log.logBanner("Basic ACH Template and Payment Verifications");
        Log.initialize();
        
        UOBSetup.loadUOBProperties();
        
        // The browser is started before every test. teardown does not close it; it only terminates
        // the log.
        Browser.start();
    }
    
    
    /*
     * Verify "Password" Authentication for Create/Edit/Delete/Approve/Reject Basic ACH Payments
     */
    @Test
    public void testPaymentVerifications()
    {
        // Prerequisite setup has its own try block. If it fails, the failure is logged, and
        // because the catch does not rethrow, the test cases below still run.
        try
		{
			//SET ACHBASIC PRODUCT AND ENTITLEMENTS FOR USER
			SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);

			// Waits up to the long timeout for the companies link before clicking it.
			SAMCompany.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lnkSAMCOMPANIES().click();
			
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompany.sSearchCompanyID, UOBSetup.gsUOBCorpId);
			// Gives the first corporate user every approval entitlement on the chosen company
			// before logging out of SAM.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			SAMCommon.logoutSAM();
		}
		
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in setting SAM Pre-Requisites", e);
		}
		
		sTestCase = "TC ID1: BasicACHColFrmInd_Rep__PmtAuthType_Password_Edit_GBS12";
        Log.startTestCase(sTestCase + " User must enter their Password in order to successfully edit a Collect From an Individual payment.");
        try
        {
        	// Scenario one uses row 12 of the individual sheet, row 7 of the recipient sheet and
        	// row 1 of the COS settings sheet.
        	hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV, 12);
        	hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);
        	hmCosSettingsData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 1);
        	
        	//TO ENABLE PASSWORD-BASED AUTHENTICATION
        	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
        	// Writes the COS settings row so that payment actions need a password, then logs out
        	// of SAM. This comes before the banking login so the setting is in place for the
        	// session that follows.
        	SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
			SAMCommon.logoutSAM(); 
        	
			Log.startTestCase("Create Basic ACH Collect From an Individual Template");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			//VERIFY AGAINST PAYMT TYPE COLLECT FROM AN INDIVIDUAL
			sACHPayment = hmCreateData.get("paymentType");

			// A random company entry description makes each created payment distinct. Later steps
			// pass the same key to find that payment's status link.
			hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
			BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
			
			//VERIFY FOR PAYMT TYPE COLLECT FROM AN INDIVIDUAL (WRITTEN)
        	hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
        	
        	Log.startTestCase("Search Payment and click on Payment Number");
        	BasicAchPayment.searchPayment(hmCreateData);
        	
        	Log.startTestCase("Edit ACH Collect from an Individual (written) payment.");
        	BasicACH_PaymtPaswdAuthorization.editPaymtPwdValidation();
        	
        	//VERIFY AGAIN AGAINST PAYMT TYPE COLLECT FROM AN INDIVIDUAL
        	Log.startTestCase("Search Payment, click on Edit Payment, Verify Password Required and Submit!");
        	
        	// The type is set to the written variant again before this second search.
        	hmCreateData.put("paymentType", ACH_Basic_Common.sColFrmIndivWritten);
        	BasicAchPayment.searchPayment(hmCreateData);
        	
        	// The message records the written type. The next line then puts back the type read
        	// from the sheet, so editBasicAchPayment gets the original type.
        	sMessage = "Edit Payment from Template (" + hmCreateData.get("paymentType") + ")";
	        hmCreateData.put("paymentType", sACHPayment);

			sPayment = hmCreateData.get("paymentType");
        	
			Log.startTestCase("Edit Payment and enter Password and Submit.");
        	BasicACH_PaymtPaswdAuthorization.editBasicAchPayment(hmCreateData, hmRecipientData, sPayment);
        }
        
        catch (Exception e)
		{
			// The catch does not rethrow, so the second scenario still runs after a failure here.
			Log.errorHandler("Error occurred in " + sTestCase + " User must enter their Password in order to successfully edit a Collect From an Individual payment.", e);
		}
        
		sTestCase = "TC ID2: BasicACHCollBiz_Rep__PmtAuthType_Password_InvalidPassword_GBS12";
        Log.startTestCase(sTestCase + " User must enter the Password in order to successfully Create/Edit/Delete/Approve/Reject a Collect from a Business payment.");
        try
        {
        	// Scenario two reads row 7 of the business sheet. The same three rows are read again
        	// before each action, so every action starts from the sheet's values.
        	hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 7);
        	hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);
        	hmCosSettingsData  = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 1);
        	
        	//TO ENABLE PASSWORD-BASED AUTHENTICATION
        	SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
        	SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
			SAMCommon.logoutSAM(); 
        	
        	Log.startTestCase("Verify Password Authentication while creating Basic Ach Payment");
        	
        	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

        	// Checks that the payment type text is on the page within the medium timeout before
        	// the wrong-password create runs.
        	Browser.validateTextExists(hmCreateData.get("paymentType"),Log.giAutomationMedTO);

			// A create that goes through wrong-password handling. The block after it is written
			// for two outcomes: the login page is showing, or the user is still in the app.
			BasicACH_PaymtPaswdAuthorization.createBasicAchPaymentWrngPwdValidatn(hmCreateData, hmRecipientData);
        	
        	Log.startTestCase("Verify Password Authentication while editing Basic Ach Payment");
        	// If the company-id field appears within the long timeout, the login form is filled in
        	// and submitted directly. Otherwise OBCommon.loginApp is used.
        	if(OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO))
			{
				// Waits for the submit button as well as the company field before typing, so the
				// whole form is ready.
				OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationShortTO);
				OBCommon.tfCompanyId().setText(UOBSetup.gsUOBCorpId);
				OBCommon.tfUserName().setText(UOBSetup.gsUOBCorpFirstUser);
				OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword); 
				OBCommon.btnSubmitLogin().click();
			}
        	else
        	{
        		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        	}
        	
        	Browser.validateTextExists(hmCreateData.get("paymentType"),Log.giAutomationMedTO);
        	
        	hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
        	BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);        	
        	
        	Log.startTestCase("Search Payment and click on Payment Number and Edit Payment and Submit");
        	// Records the business payment type in the message, and sPayment passes that type to
        	// the edit call below.
        	sMessage = "Edit Payment (" + hmCreateData.get("paymentType") + ")";
	        
			sPayment = hmCreateData.get("paymentType");
        	
        	BasicAchPayment.searchPayment(hmCreateData);

			Log.startTestCase("Edit Payment and enter Password and Submit.");
        	BasicACH_PaymtPaswdAuthorization.editBasicAchPayment(hmCreateData, hmRecipientData, sPayment);        	

        	Log.startTestCase("Verify Password Authentication while deleting Basic Ach Payment");
        	
        	// Rereads the rows, dropping the description written during the edit step, before the
        	// delete step creates its own payment.
        	hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 7);
        	hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);
        	if(OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO))
			{
				OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationShortTO);
				OBCommon.tfCompanyId().setText(UOBSetup.gsUOBCorpId);
				OBCommon.tfUserName().setText(UOBSetup.gsUOBCorpFirstUser);
				OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword); 
				OBCommon.btnSubmitLogin().click();
			}
        	else
        	{
        		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        	}								
        
        	hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
        	// The delete step creates a new payment and finds it by number on the Payment Center
        	// page, then deletes it with wrong-password entry.
        	BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
			Log.startTestCase("Search Payment on Payment Center page.");
			ACH_Basic_Payment.searchPaymentNumber(hmCreateData);
			
			Log.startTestCase("Select Payment and click on Delete button and enter password incorrectly thrice.");
        	BasicACH_PaymtPaswdAuthorization.deleteBasicAchPayment(hmCreateData);
        	
        	Log.startTestCase("Verify Password Authentication while Approving Basic Ach Payment");
        	
        	hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 7);
        	// The approve and reject steps use recipient row 4, while the earlier steps use row 7.
        	hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 4);
        	if(OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationLongTO))
			{
				OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationShortTO);
				OBCommon.tfCompanyId().setText(UOBSetup.gsUOBCorpId);
				OBCommon.tfUserName().setText(UOBSetup.gsUOBCorpFirstUser);
				OBCommon.tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword); 
				OBCommon.btnSubmitLogin().click();
			}
        	else
        	{
        		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        	}

        	Browser.validateTextExists(hmCreateData.get("paymentType"),Log.giAutomationMedTO);
        	
        	hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
        	BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
			Log.startTestCase("Search Payment on Payment Center page.");
			ACH_Basic_Payment.searchPaymentNumber(hmCreateData);
			
			// Reads the status only if the link appears within the normal timeout. If it does not
			// appear, sStatusAuth keeps its earlier value.
			if(ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).waitForVisibility(Log.giAutomationNormalTO))
			{
				sStatusAuth = ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).getText();
				// Keeps the first two words of the status. For example, "Pending Approval 1 of 2"
				// splits into five words and becomes "Pending Approval". A one-word status throws
				// ArrayIndexOutOfBoundsException, which the catch below handles.
				sAuthParts = sStatusAuth.split(" ");
				sStatusAuth = sAuthParts[0] + " " + sAuthParts[1];
			}
			
			Log.startTestCase("Select Payment and click on Approve button and enter password incorrectly thrice.");
        	// The approval path runs only when the trimmed status is exactly "Pending Approval".
        	if (! sStatusAuth.isEmpty() && sStatusAuth.equals("Pending Approval"))
			{
        		ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).click();
        		
        		// Waits for both the Approve button and the signature field before taking either
        		// path.
        		UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
                ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);

				// With "Y" the wrong-password check runs and is expected to log the user out.
				// Otherwise Approve is clicked only if it is visible, and the success text is
				// checked.
				if (hmCreateData.get(sWrongPwdValidation).equalsIgnoreCase("Y"))
				{
					BasicACH_PasswordValidation.verifyPasswordAuthUserLoggdOut();
				}
				else if(UOBAchPayments.btnApprove().isVisible())
				{
					UOBAchPayments.btnApprove().click();
					OBCommon.verifySuccessfulSubmit(sSuccessApproveMsg);
				}
			}
			
			Log.startTestCase("Verify Password Authentication while Approving Basic Ach Payment");
        	hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 7);
        	hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 4);
        	// This second approve step logs in with loginApp directly, without checking for the
        	// login form first.
        	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

        	Browser.validateTextExists(hmCreateData.get("paymentType"),Log.giAutomationMedTO);
        	
        	hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));
        	BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
			Log.startTestCase("Search Payment on Payment Center page.");
			ACH_Basic_Payment.searchPaymentNumber(hmCreateData);
			
			if(ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).waitForVisibility(Log.giAutomationNormalTO))
			{
				sStatusAuth = ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).getText();
				sAuthParts = sStatusAuth.split(" ");
				sStatusAuth = sAuthParts[0] + " " + sAuthParts[1];
			}
			
			Log.startTestCase("Select Payment and click on Approve button and enter password incorrectly thrice.");
        	if (! sStatusAuth.isEmpty() && sStatusAuth.equals("Pending Approval"))
			{
        		ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).click();
        		
        		UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationNormalTO);
                ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);

				if (hmCreateData.get(sWrongPwdValidation).equalsIgnoreCase("Y"))
				{
					BasicACH_PasswordValidation.verifyPasswordAuthUserLoggdOut();
				}
				else if(UOBAchPayments.btnApprove().isVisible())
				{
					UOBAchPayments.btnApprove().click();
					OBCommon.verifySuccessfulSubmit(sSuccessApproveMsg);
				}
			}
			
			Log.startTestCase("Verify Password Authentication while Rejecting Basic ACH Payment");

			// The reject step creates and searches a payment in the same way as the approve steps,
			// using the same rows.
			hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 7);
			hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 4);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

			Browser.validateTextExists(hmCreateData.get("paymentType"), Log.giAutomationMedTO);
			hmCreateData.put("companyEntryDesc", Randomize.genAlpha(ACH_Basic_Common.iMinChars,ACH_Basic_Common.iChars));

			BasicAchPayment.createBasicAchPayment(hmCreateData, hmRecipientData);
			Log.startTestCase("Search Payment on Payment Center page.");
			ACH_Basic_Payment.searchPaymentNumber(hmCreateData);

			if (ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc"))
					.waitForVisibility(Log.giAutomationNormalTO))
			{
				sStatusAuth = ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc"))
						.getText();
				sAuthParts = sStatusAuth.split(" ");
				sStatusAuth = sAuthParts[0] + " " + sAuthParts[1];
			}

			Log.startTestCase("Select Payment and click on Approve button and enter password incorrectly thrice.");
			if (!sStatusAuth.isEmpty() && sStatusAuth.equals("Pending Approval"))
			{
				ACH_Basic_Payment.lnkPaymtStatusAuthorizatn(hmCreateData.get("companyEntryDesc")).click();

				// Waits for the reject button instead of the approve button before choosing a
				// path.
				Payments_PaymentCenter.btnRejectPayment().waitForVisibility(Log.giAutomationNormalTO);
				ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);

				if (hmCreateData.get(sWrongPwdValidation).equalsIgnoreCase("Y"))
				{
					BasicACH_PasswordValidation.verifyPasswordAuthUserLoggdOut();
				}
				else
				{
					// Reject is clicked only if visible, but verifySuccessfulSubmit with no
					// argument runs either way.
					if (Payments_PaymentCenter.btnRejectPayment().isVisible())
					{
						Payments_PaymentCenter.btnRejectPayment().click();
					}
					OBCommon.verifySuccessfulSubmit();
				}
			}
        }
        
        catch (Exception e)
		{
			// Logs failures from any step of the second scenario, including create, delete,
			// approve and reject. The remaining steps of that scenario are skipped.
			Log.errorHandler("Error occurred in " + sTestCase + " User must enter their Password in order to successfully edit a Collect from an Business payment.", e);
		}
    }
    
    
    @After
    public void teardown() throws Exception
    {
        // Runs after each test and terminates the log started in setUp.
        Log.terminate();
    }    

}
