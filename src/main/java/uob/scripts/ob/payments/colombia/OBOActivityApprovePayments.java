/*
 * A JUnit test that runs five Colombia payment scenarios. Each one creates a payment as the
 * corporate first user, then opens SAM in that same user's company through SAMCompany.samOBOUser,
 * finds the payment pending approval, approves it, finds it again as sent and checks that the bank
 * user is recorded as its approver. advPaymentSearch runs the payments center advanced search, and
 * its boolean gates both the approval and the check done by verifyDetailRecordApproveActivity. The
 * scenarios share static maps and the payment number field, so each block reloads its payment row
 * and renames the recipient before creating. Only the first scenario has its own try, so a failure
 * in any later one skips the ones after it.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.sam.companies.SAMCompany;

public class OBOActivityApprovePayments extends SeleneseTestBase{

	/**
	 * Regenerated per scenario from Randomize.genDateBasedRandVal, so each payment gets a new
	 * recipient name instead of reusing the sheet value.
	 */
	public static String sRecipientName;
	/**
	 * Holds the number returned by createColombiaPayment for the current scenario; every later
	 * search, approval and history check uses it until the next scenario overwrites it.
	 */
	String sPaymentNumber;
	
	public final static String sTESTDATA_FILENAME = "ColombiaPayments";
	public final static String sTESTDATA_PAYROLL_PAYMENT_SHEETNAME = "Payroll";
	public final static String sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME = "Supplier";
	public final static String sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME = "OtherThirdParty";		
	public final static String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	public final static String sTESTDATA_CONFIGURATION_FILENAME = "ConfigurationCOS";
	public final static String sTESTDATA_COSSETTINGS_SHEETNAME = "COSSettings";
	/**
	 * Shared static state: hmCreateRecipient is loaded once and only its "Name" entry changes;
	 * hmCreatePayment is replaced by each scenario's sheet row; hmSamUser is built in code;
	 * hmCosSettings is loaded but not read later in this class.
	 */
	static Map<String, String> hmCreatePayment, hmCreateRecipient, hmSamUser, hmCosSettings;
	
	/**
	 * Runs before the test; Log's script fields are set before Log.initialize so that the
	 * initialized log can carry them.
	 */
	@Before
	public void setUp() throws Exception {
		
		//Initialize Script
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script verifies the details recorded for Colombia Payment Creation activity through OBO mode";
		Log.gsScriptAuthor ="Jordan Reyes";
		// Turns the class name into a folder path by replacing dots with backslashes, e.g.
		// "uob.scripts.ob" becomes "uob\scripts\ob", appended to the project path.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		//Start the browser and load UOB properties
		Log.logBanner("Login to UOB Application");
		// The browser starts before the properties are loaded; the test later reads its
		// credentials from UOBSetup's fields.
		Browser.start();
		UOBSetup.loadUOBProperties();
				
	}

	/**
	 * Scenario order: payroll, supplier and other third party checked on the processed tab, then
	 * payroll and supplier checked on the all tab.
	 */
	@Test
	public void testOBOActivityApprovePayments() {
		
		try {
			
			//Get Details from Excel
			hmCosSettings = Excel.getXlsRowContentAsMap(sTESTDATA_CONFIGURATION_FILENAME, sTESTDATA_COSSETTINGS_SHEETNAME, 29);
			// SAM looks up, by User ID, the same corporate user who creates the payments, so the
			// approval is done in that user's company.
			hmSamUser=new HashMap<String,String>();
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);
			// Row 1 of the recipient sheet is read once and reused by all five scenarios.
			hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME,1);
			
			//*****************************************************//  
			// Create Colombia payroll payment						
			// Types Of Payment Available: Payroll, Supplier, OtherThirdParty and Collection
			//*****************************************************//
			Log.startTestCase("GBS-32721_SAM_Users_OBO_User_Details Recorded_ColombiaPayrollPayment_ "
					+ "ApproveActivity_It1_UOB5.1.2 - Processed Tab");
			// If the first scenario fails, this catch logs the error and the supplier scenario
			// still runs.
			try{
				
				//Get details from excel
				hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 1);
				
				//Set Recipient Name
				sRecipientName=Randomize.genDateBasedRandVal();
				// Overwrites the name from the sheet so the new payment is created with a new
				// recipient.
				hmCreateRecipient.put("Name",sRecipientName);
				
				//Login onto OB and Perform the Activity
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
				OBCommon.acceptDisclaimer();
				
				// Creates the payment as the corporate user; the returned number drives every
				// later step in this scenario.
				sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);

				// Switches to SAM only after creation, so the approval happens through SAM and not
				// in the creator's own session.
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
				SAMCompany.samOBOUser(hmSamUser);
								
				// Approval is attempted only when the payment is found with status "Pending
				// Approval" on the pending tab.
				if (advPaymentSearch(sPaymentNumber, "Pending Approval", "pending", hmCreatePayment)){
					ColombiaPayments.approvePayment(sPaymentNumber,hmCreatePayment);
				}
				
				// The second search looks for status "Sent" on the processed tab; verification
				// runs only if the payment link is visible there.
				if (advPaymentSearch(sPaymentNumber, "Sent", "processed", hmCreatePayment)){
					verifyDetailRecordApproveActivity(sPaymentNumber, "processed");
				}
				
				// Leaves the company session before logging out of SAM; the next scenario starts
				// again with an OB login.
				SAMCompany.samOBODone();
				SAMCommon.logoutSAM();

			}catch (Exception e) {
				Log.errorHandler("Error occurred in GBS-32721_SAM_Users_OBO_User_Details Recorded_ColombiaPayrollPayment_ "
						+ "ApproveActivity_It1_UOB5.1.2 ", e);
			}					

			//*****************************************************//  
			// Create Colombia Supplier payment						//
			// Types Of Payment Available: Payroll, Supplier, OtherThirdParty and Collection
			//*****************************************************//
			Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaSupplierPayment_"
					+ "ApproveActivity_IT1_UOB5.1.2 - Processed Tab");
				
			//Get details from excel
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME, 1);
			
			//Set Recipient Name
			sRecipientName=Randomize.genDateBasedRandVal();
			// Same steps as the payroll block, but driven by the Supplier sheet row, which also
			// sets the payment type used in the search.
			hmCreateRecipient.put("Name",sRecipientName);
			
			//Login onto OB and Perform the Activity
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.acceptDisclaimer();
			
			// From this scenario on, any exception goes to the outer catch and skips the remaining
			// scenarios.
			sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.samOBOUser(hmSamUser);
							
			if (advPaymentSearch(sPaymentNumber, "Pending Approval", "pending", hmCreatePayment)){
				ColombiaPayments.approvePayment(sPaymentNumber,hmCreatePayment);
			}
			
			if (advPaymentSearch(sPaymentNumber, "Sent", "processed", hmCreatePayment)){
				verifyDetailRecordApproveActivity(sPaymentNumber, "processed");
			}
			
			SAMCompany.samOBODone();
			SAMCommon.logoutSAM();

			//*****************************************************//  
			// Create Colombia OtherThirdParty payment				//
			// Types Of Payment Available: Payroll, Supplier, OtherThirdParty and Collection
			//*****************************************************//
			Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaOther ThirdParty_Payment_"
					+ " ApproveActivity_IT1_UOB5.1.2 - Processed Tab");

			//Get details from excel
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_OTHERTHIRDPARTY_PAYMENT_SHEETNAME, 1);
			
			//Set Recipient Name
			sRecipientName=Randomize.genDateBasedRandVal();
			// Third scenario: the other third party payment, checked on the processed tab like the
			// two before it.
			hmCreateRecipient.put("Name",sRecipientName);
			
			//Login onto OB and Perform the Activity
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.acceptDisclaimer();
			
			sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.samOBOUser(hmSamUser);
							
			if (advPaymentSearch(sPaymentNumber, "Pending Approval", "pending", hmCreatePayment)){
				ColombiaPayments.approvePayment(sPaymentNumber,hmCreatePayment);
			}
			
			if (advPaymentSearch(sPaymentNumber, "Sent", "processed", hmCreatePayment)){
				verifyDetailRecordApproveActivity(sPaymentNumber, "processed");
			}
			
			SAMCompany.samOBODone();
			SAMCommon.logoutSAM();
			
			//*****************************************************//  
			// Create Colombia payroll payment						//
			// Types Of Payment Available: Payroll, Supplier, OtherThirdParty and Collection
			//*****************************************************//
			Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaPayrollPayment_ "
					+ "ApproveActivity_IT1_UOB5.1.2 - All Tab");
	
			//Get details from excel
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYROLL_PAYMENT_SHEETNAME, 1);
			
			//Set Recipient Name
			sRecipientName=Randomize.genDateBasedRandVal();
			// Fourth scenario: it repeats the payroll flow, but the final search and check use the
			// all tab.
			hmCreateRecipient.put("Name",sRecipientName);
			
			//Login onto OB and Perform the Activity
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.acceptDisclaimer();
			
			sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.samOBOUser(hmSamUser);
							
			if (advPaymentSearch(sPaymentNumber, "Pending Approval", "pending", hmCreatePayment)){
				ColombiaPayments.approvePayment(sPaymentNumber,hmCreatePayment);
			}
			
			// Passing "all" to both calls makes the search click the all tab and the check read
			// the last-modified field from the all-tab layout.
			if (advPaymentSearch(sPaymentNumber, "Sent", "all", hmCreatePayment)){
				verifyDetailRecordApproveActivity(sPaymentNumber, "all");
			}
			
			SAMCompany.samOBODone();
			SAMCommon.logoutSAM();
			
			//*****************************************************//  
			// Create Colombia Supplier payment						//
			// Types Of Payment Available: Payroll, Supplier, OtherThirdParty and Collection
			//*****************************************************//
			Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaSupplierPayment_ "
					+ "ApproveActivity_IT1_UOB5.1.2 - All Tab");
			
			//Get details from excel
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SUPPLIER_PAYMENT_SHEETNAME, 1);
			
			//Set Recipient Name
			sRecipientName=Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name",sRecipientName);
			
			//Login onto OB and Perform the Activity
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			OBCommon.acceptDisclaimer();
			
			sPaymentNumber = ColombiaPayments.createColombiaPayment(hmCreatePayment, hmCreateRecipient);

			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			SAMCompany.samOBOUser(hmSamUser);
							
			if (advPaymentSearch(sPaymentNumber, "Pending Approval", "pending", hmCreatePayment)){
				ColombiaPayments.approvePayment(sPaymentNumber,hmCreatePayment);
			}
			
			// Same all-tab check for the supplier payment.
			if (advPaymentSearch(sPaymentNumber, "Sent", "all", hmCreatePayment)){
				verifyDetailRecordApproveActivity(sPaymentNumber, "all");
			}
			
			SAMCompany.samOBODone();
			SAMCommon.logoutSAM();

		}catch (Exception e) {
			// Catches failures from scenarios two to five; after logging, the test method ends.
			Log.errorHandler("Error occurred in testOBOActivityCreatePayments ", e);
		}
	}

	
	/**
	 * Checks, in two places, that the bank user did the approval: the list's last-modified column
	 * and the user ID in the payment history. It must run right after a successful
	 * advPaymentSearch, while the results list in the company frame is still shown.
	 */
	public void verifyDetailRecordApproveActivity(String sPaymentNumber, String sTab) {
		try{
			
			String sLastModifiedBy = "";
			// Picks the field for the tab's layout; any other tab value skips both reads and
			// compares the empty string.
			if (sTab.equals("processed")){
				sLastModifiedBy = ColombiaPayments.stLastModifiedByProcessedTab().getText().trim();
			}
			
			if (sTab.equals("all")){
				sLastModifiedBy = ColombiaPayments.stLastModifiedByAllTab().getText().trim();
			}
			
			// A mismatch is only logged, and the method goes on to check the history.
			if (sLastModifiedBy.equals(ColombiaPayments.sBankUser)){
				Log.logScriptInfo("'Last Modified By' of created payment is : " + ColombiaPayments.sBankUser);
			} else{
				Log.errorHandler("'Last Modified By' of created payment is not " + 
						ColombiaPayments.sBankUser + ". It's " + sLastModifiedBy);
			}

			// Opens the payment from the search results, which is where the history button is.
			ColombiaPayments.lnkPaymentNumber(sPaymentNumber).click();
			
			ColombiaPayments.btnViewPaymentHistory().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnViewPaymentHistory().click();
			
			// Waits a fixed time so the history content has time to load before the frame switch.
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe();
			
			ColombiaPayments.stUserIDApproveActivity().waitForVisibility(Log.giAutomationLongTO);
			
			// Compares trimmed text; the error message rereads the element untrimmed.
			if (ColombiaPayments.stUserIDApproveActivity().getText().trim().equals(ColombiaPayments.sBankUser)){
				
				Log.logScriptInfo("'User ID' of created payment is : " + ColombiaPayments.sBankUser);
			} else{
				
				Log.errorHandler("'User ID' of created payment is not " + ColombiaPayments.sBankUser + 
						". It's " + ColombiaPayments.stUserIDApproveActivity().getText() );
			} 

			Platform.sleep(Log.giAutomationShortTO);
			
		}catch(Exception ex){
			Log.errorHandler("Error occurred in verifyDetailRecordApproveActivity", ex);
		}
	}

	/***
	 * This function will navigate to payment center page and search payment using advanced search filter.
	 * @param sPaymentNumber - Payment number
	 * @param sStatus - Payment status which is being searched
	 * @param sTab - Tab in which payment is being searched
	 * @param hmCreatePayment - Map containing the payment details 
	 * @return true if the payment link is visible in the search results, otherwise false
	 */
	public static boolean advPaymentSearch(String sPaymentNumber,String sStatus,String sTab,
							Map<String,String>hmCreatePayment){
		// Stays empty when the enum value matches no case, so no known payment type gets selected
		// in the type list.
		String sPaymentType="";
		boolean bReturnVal = false;
		try{
			ColombiaPayments.navigateToPaymentsCenter();
			// The sheet's payment type must be the exact name of a PaymentType constant, e.g.
			// "Supplier" selects sColombiaSupplier; an unknown or missing value throws, the catch
			// logs it and the method returns false.
			switch (ColombiaPayments.PaymentType.valueOf(hmCreatePayment.get(ColombiaPayments.sHmPaymentType))) {

			case Payroll:
				sPaymentType = ColombiaPayments.sColombiaPayroll;
				break;
			case Supplier:
				sPaymentType = ColombiaPayments.sColombiaSupplier;
				break;
			case OtherThirdParty:
				sPaymentType = ColombiaPayments.sColombiaOtherThirdParty;
				break;
			case Collection:
				sPaymentType = ColombiaPayments.sColombiaCollections;
				break;
			default:
				break;
			}
			
			Platform.sleep(Log.giAutomationShortTO);
			// Tab names are matched ignoring case; an unknown name clicks no tab, but the search
			// button is still looked up with that name.
			if(sTab.equalsIgnoreCase("pending")){
				ColombiaPayments.lnkPending().click();
			}
			if(sTab.equalsIgnoreCase("processed")){
				ColombiaPayments.lnkProcessed().click();
			}
			if(sTab.equalsIgnoreCase("all")){
				ColombiaPayments.lnkAll().click();
			}
			
			// The advanced search button is found per tab, so this tab must match the one clicked
			// above.
			BasicAchPayment.btnAdvSearchPaymtCenter(sTab).waitForVisibility(Log.giAutomationLongTO);
			BasicAchPayment.btnAdvSearchPaymtCenter(sTab).click();
			Platform.sleep(Log.giAutomationShortTO);
			// The advanced search form is inside a frame, so its list and text fields are
			// reachable only after this switch.
			OBCommon.switchToframe();
			
			ColombiaPayments.lstPaymentTypeAdvSearch().waitForVisibility(Log.giAutomationShortTO);
			ColombiaPayments.lstPaymentTypeAdvSearch().selectItem(sPaymentType);
			ColombiaPayments.lstPaymentStatusAdvSearch().selectItem(sStatus);
			ColombiaPayments.tfPaymentNumber().setText(sPaymentNumber);
			ColombiaPayments.btnSearch().waitForVisibility(Log.giAutomationLongTO);
			ColombiaPayments.btnSearch().click();
			Platform.sleep(Log.giAutomationShortTO);

			// Goes back to the top level and then into the company frame, where the results list
			// is shown.
			OBCommon.switchToDefaultContent();
			Platform.sleep(Log.giAutomationNormalTO);
			OBCommon.switchToframe(OBCommon.sOBOCompanyFrameName);
			// The visibility of the payment's link alone decides the result.
			if(ColombiaPayments.lnkPaymentNumber(sPaymentNumber).isVisible()){
				Log.logScriptInfo("Payment "+sPaymentNumber+" Searched Sucessfully");
				bReturnVal = true;
			}

		}catch (Exception e) {
			Log.errorHandler("Error occurred while searching Payment (Advance Search)", e);
		}
		// False when the payment was not visible or when any step threw.
		return bReturnVal;

	}
	
	/**
	 * Runs after the test even if it logged errors; only the log is ended here.
	 */
	@After
	public void tearDown() throws Exception {

		//Terminating Test Script
		Log.terminate();
	}

}
