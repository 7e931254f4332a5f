/*
 * A JUnit UI test for the RCK payment type, driven by rows of an Excel workbook. It turns on the
 * needed SAM settings, logs in and runs two flows in order. The first flow creates two payments,
 * deletes one as the current payment and the other as the entire series, then checks the Pending
 * tab for a follow-on payment. The second flow applies a different settings row, logs in again,
 * creates a payment and checks that the edit and delete pages offer no Current or Entire Series
 * options. The finally block always reapplies settings with a cleanup row.
 */
package uob.scripts.ob.payments.ach.rck;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.advancedach.AdvanceACH_Common_Strings;
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;

// Script Identifier - AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0

public class ACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyRecurrenceAndNoRecurrence 
{	
	
	/**
	 * ----------------Excel file-----------------------
	 */
	
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS 
							= "ACHAdvancePayments";
	
	/**
	 * ---------------Excel Sheet------------------------
	 */
	
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK 
							= "RCK";
	
	/**
	 * Sheet holding recipient rows; only row 1 is read, into a one-element list.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT 
							= "Recipient";
	
		/**
		 * Sheet that supplies rows 12, 31, 13 and 18, each feeding a different settings map at a
		 * different stage of the test.
		 */
		final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS 
							= "COSSettings";
	
		final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE
							= "SAMFeatureEnableParam";

		final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT
							= "BillingAndPaymentParam";
		
		final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE 
							= "CustomFuncEntitlements";
		
		final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL 
							= "UserLimitsApprovals";
	
	/**
	 * Global Data Objects
	 */
	
	final String 
	sCompanyEntryDesc = "REDEPCHECK";	
	
	
	/**
	 * Global Store Access Objects
	 */
		Map<String, String> hmEditCmpySettings;
		
		/**
		 * These maps are fields, not locals, so the finally block and
		 * validateNoRecurringDeleteFunctionality can reuse the values loaded in the test method.
		 */
		Map<String, String> hmSetACHPymtDefltParm;
		
		/**
		 * This map is reassigned three times: row 31 for setup, row 18 before the second flow, and
		 * row 13 for cleanup.
		 */
		Map<String, String> hmSetACHPymtFunAccParm;
		
		Map<String, String> hmSetFetrEnbleParm;
		
		Map<String, String> hmSetBillPayParm;
		
		/**
		 * Shared by both validation flows and by submitRCKPayment, which read this field directly,
		 * so it must be loaded before either flow is called.
		 */
		Map<String, String> hmCreateRCKPayment;
		
		Map<String, String> hmSetUserCustomEntitle;
	
	/**
	* Test initialization
	* 
	* @throws Exception If test does not initialize properly
	*/		
	@Before
	public void setUp() throws Exception 
	{
		// Full class name, which the next assignments reuse.
		Log.gsScriptName 
		= this.getClass().getName().toString();
		
		Log.gsScriptDescription 
		= "Test Description: - This script validates recurrance payments created when current payment is deleted and " 
				+"No recurrence payment is created when entire series payment is deleted. "
				+"Also, it validates user do not have Current/Entire Series delete functionality when a payment statis is Pending for approval.";
		
		Log.gsScriptAuthor 
		= "Test Author";
		
		// Dots become backslashes, so a name like a.b.C gives the project path followed by a\b\C.
		Log.gsScriptTestArea 
		= 	Platform.getCurrentProjectPath() 
			+ Log.gsScriptName.replace(".", "\\");
		
		// The script globals are assigned before this call so they are in place when logging
		// starts.
		Log.initialize();		
		
		Log.logBanner("Advacne ACH RCK Payments - This script validates recurrance payments created when current payment is deleted and " 
				+"No recurrence payment is created when entire series payment is deleted. "
				+"Also, it validates user do not have Current/Entire Series delete functionality when a payment statis is Pending for approval.");				
		
		// The browser is started and the UOB properties loaded before each test, because the test
		// reads user ids from UOBSetup.
		Browser.start();			
		
		UOBSetup.loadUOBProperties();		
	}
	
	/**
	 * Main test execution sequence for 
	 * "AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0"
	 * @throws IOException  
	 * @throws BiffException  
	 * 
	 */	
	@Test
	public void testACHAdvanceRCKPayments_DeleteRecurringPaymentsVerifyRecurrenceAndNoRecurrence() throws BiffException, IOException
	{
		// Any exception goes to Log.errorHandler instead of failing JUnit directly, and the
		// finally block still restores settings.
		try
		{
			/**
			 * Performing Account Settings/Limits Settings/Accounts Access Management Settings
			 */
			
			Log.logBanner("Performing SAM Default settings for Advance ACH RCK Payment......");
			
			// Row 12 of the COSSettings sheet supplies the company settings used in all three
			// sam_Settings calls.
			hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
										sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);					
			
			
			// Rows 31 are read in two separate calls, one for the payment defaults map and one for
			// the function access map.
			hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
															this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);
			
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
															this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 31);
			
			hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
															this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			
			hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			
			hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
									
			
			// All eight flags are true here, so every settings step runs with the six maps for the
			// first corporate user.
			SAMCommon.sam_Settings(true, true, true, true, true, true, true, true,
										UOBSetup.gsUOBCorpFirstUser,
										SAM_UI_Strings.sFullEntitlementAccess,
										hmEditCmpySettings,
										hmSetACHPymtDefltParm,
										hmSetACHPymtFunAccParm,
										hmSetFetrEnbleParm,
										hmSetBillPayParm,
										hmSetUserCustomEntitle);
			
			/**
			* Get recipient information from Test Data Excel as
			* Growing Array of Hash Maps
			*/				
			
			ArrayList<Map<String,String>> hmRecipientList 
			= new ArrayList<Map<String,String>>();
			
			// The bounds 1 and 2 make this loop run once, adding only recipient row 1.
			for (int iRCount = 1; iRCount < 2; iRCount ++)
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, 
						this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
			}		
			
			/*
			 * Login as First User
			 */
			
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			
			// The first flow does not log in by itself, so this login must come before it.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			
			// RCK row 2 holds the payment details for both flows.
			hmCreateRCKPayment=Excel.getXlsRowContentAsMap(this.sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 2);
			
			// Creates and deletes two payments, then checks whether a recurrence appears.
			validateRecurringDeleteFunctionality(hmCreateRCKPayment,hmRecipientList);
			
			// The second flow submits with bLogin true, so the session is closed here to let it
			// log in again.
			OBCommon.logoutApp();		
									
			// Row 2 is read again because the first flow put the company entry description into
			// the previous map.
			hmCreateRCKPayment=Excel.getXlsRowContentAsMap(this.sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RCK, 2);
			
			// Runs the pending-approval flow, which changes settings itself and logs out at its
			// end.
			validateNoRecurringDeleteFunctionality(hmCreateRCKPayment,hmRecipientList);
			
		}catch (Exception e)
		{
			// Logs the failure with the exception; control then moves on to the cleanup settings.
			Log.errorHandler("Error occurred while executing test case AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0", e);
		}finally
		{
			// Row 13 replaces the function access map only; the other five maps keep their setup
			// values.
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 13);
			// Removing enabled entitlements after test case execution
			SAMCommon.sam_Settings(true, true, false, false, true, false, false, false,
										UOBSetup.gsUOBCorpFirstUser,
										SAM_UI_Strings.sFullEntitlementAccess,
										hmEditCmpySettings,
										hmSetACHPymtDefltParm,
										hmSetACHPymtFunAccParm,
										hmSetFetrEnbleParm,
										hmSetBillPayParm,
										hmSetUserCustomEntitle);
		}
	}
	/**
	 * Explicit method for validating whether a Recurrance payment is created or not based on delete actions
	 * 
	 */
	public void  validateRecurringDeleteFunctionality(Map<String, String> hmPaymentData, ArrayList<Map<String,String>> hmRecipientList)
	{
		// Set only by the delete call; false sends the flow to the error branch.
		Boolean bDeletePayment = false;
		Map<String, String> hmPaymentName = new HashMap<String , String>();
		// Paired arrays: index 0 of each describes the first payment and index 1 the second.
		String[] sPaymentnumbers = new String[2], sPaymentDeleteTypes = new String[2];
		
		try{										
			//Create RCK Payments
			
			String[] sFirstPaymentNumber = submitRCKPayment(false,false,hmCreateRCKPayment,hmRecipientList);
			// The payment name is looked up from the Pending tab table using the new payment
			// number, and is later used to search for a recurrence.
			String[] sFirstPaymentName=(Payments_PaymentCenter.getPaymentNameUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),sFirstPaymentNumber[0]));
			// Put after the first payment is created, so only the second payment carries this
			// description.
			hmCreateRCKPayment.put(AdvanceACH_Common_Strings.sCompanyEntryDesc,sCompanyEntryDesc);
			
			String[] sSecondPaymentNumber = submitRCKPayment(false,false,hmCreateRCKPayment,hmRecipientList);
			String[] sSecondPaymentName=(Payments_PaymentCenter.getPaymentNameUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),sSecondPaymentNumber[0]));
		
			Log.logScriptInfo("Deleting the Payments "+sFirstPaymentNumber[0]+" and "+sSecondPaymentNumber[0]);
				
			// Only the first number is checked; if its link is not shown, an advanced search by
			// that number brings it into view before deleting.
			if( !(Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sFirstPaymentNumber[0]).isVisible()))
			{
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sFirstPaymentNumber[0]);	
			}
			
			// For example, index 0 deletes the first payment as the current payment and index 1
			// deletes the second as the entire series.
			sPaymentnumbers[0] = sFirstPaymentNumber[0];
			sPaymentnumbers[1] = sSecondPaymentNumber[0];
			sPaymentDeleteTypes[0] = OB_UI_Strings.sCurrentpayment;
			sPaymentDeleteTypes[1] = OB_UI_Strings.sEntireseries;
			
			//Code to delet a payment
			bDeletePayment = Payments_PaymentCenter.deleteSelectedPaymentsUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentnumbers, sPaymentDeleteTypes);
			
			// A failed delete skips both verifications.
			if(!bDeletePayment)
			{
				Log.errorHandler("Error occured in deleting the RCK payment. The expected behavior is a successful deletion of RCK Payment");
			}
			else
			{
				String sTestCaseDescription = "This scenario validates recurrence payments created when current payment is deleted and " 
											+"No recurrence payment is created when entire series payment is deleted";
				
				//Verify the deletion of current payment
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 3 - Verification 1");
				
				Log.logScriptInfo("Search for the recurrence Payment...");
				
				//search for the recurrance payment
				hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sFirstPaymentName[0]);
				// Prints the name used for the search to standard output.
				System.out.println("First Payment Name" +hmPaymentName.get(Payments_PaymentCenter.sPaymentName));
				// After deleting only the current payment, a row with the same name in Pending is
				// taken as the recurrence.
				Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab,hmPaymentName);			
				// Counts the result rows; a count above zero passes verification 1.
				int iRowCount = Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).countXpaths();
				
				if(iRowCount > 0)
				{
					// Reads the number of the found payment by name, for the log message only.
					String[] sCurrPaymentNumber = Payments_PaymentCenter.getPaymentNumberUsingPaymentName(OB_UI_Strings.sPaymentCenterPendingTab,Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab),sFirstPaymentName[0]);
					Log.logScriptInfo("The recurrance payment "+sCurrPaymentNumber[0]+" is created after deleting the "+ sPaymentnumbers[0]+"current payment as expected");			
				}
				else
				{
					// No rows means no recurrence was found after deleting the current payment.
					Log.errorHandler("The recurrance payment is not created after deleting the current payment. The expected behavior is a recurrance payment should be created after deleting the current recurring payment");
				}
				
				//Verify the deletion of entire series payment
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 3 - Verification 2");
				
				//search for the recurrance payment
				hmPaymentName.put(Payments_PaymentCenter.sPaymentName, sSecondPaymentName[0]);
				// Same search as above, now for the entire-series payment.
				System.out.println("Second Payment Name" +hmPaymentName.get(Payments_PaymentCenter.sPaymentName));
				// Here an empty result is the expected outcome.
				Payments_PaymentCenter.advanceSearchPayment(OB_UI_Strings.sPaymentCenterPendingTab,hmPaymentName);			
				
				// Passes only when the trimmed result text equals the no-results message, ignoring
				// case.
				if(Payments_PaymentCenter.tblPaymentResultRowsPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).getText().trim().equalsIgnoreCase(OB_UI_Strings.sNoSearchResultsReturned))
				{
					Log.logScriptInfo("The recurrance payment is not created after deleting the "+ sPaymentnumbers[0]+ " the payment as expected");
				}
				else
				{
					Log.errorHandler("The recurrance payment should not be created after deleting the entire series of a payment."
							+ " The expected behavior is no recurrance payment should be created after deleting the entire series of the recurring payment");
				}							
			}	
			
		} catch (Exception e){
			// Any exception in either verification is logged here and the method returns normally.
			Log.errorHandler("Error occured in method validateRecurringDeleteFunctionality",e);
		}
	}	

	/**
	 * Explicit method for validating that the Current/Entire Series options are not offered
	 * for a payment that is Pending for approval
	 * 
	 */
	public void  validateNoRecurringDeleteFunctionality(Map<String, String> hmPaymentData, ArrayList<Map<String,String>> hmRecipientList)
	{
		try{			
			
			// Shared prefix for the four Flow 4 test case names.
			String sTestCaseDescription = "This scenario validates user do not have Current/Entire Series delete functionality when a payment status is Pending for approval.";
			
			// Row 18 replaces the function access map before settings are applied.
			hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,
					this.sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 18);
			// Same flag pattern as the cleanup call, so only steps 1, 2 and 5 run.
			SAMCommon.sam_Settings(true, true, false, false, true, false, false, false,
										UOBSetup.gsUOBCorpFirstUser,
										SAM_UI_Strings.sFullEntitlementAccess,
										hmEditCmpySettings,
										hmSetACHPymtDefltParm,
										hmSetACHPymtFunAccParm,
										hmSetFetrEnbleParm,
										hmSetBillPayParm,
										hmSetUserCustomEntitle);

				
			//Create RCK Payments
			String[] sPaymentNumber = submitRCKPayment(true,false,hmCreateRCKPayment,hmRecipientList);
			
			// The new payment's link must be visible before it is clicked below.
			if( !(Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber[0]).isVisible()))
			{
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab,sPaymentNumber[0]);	
			}
			//Open the Payment
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber[0]).click();
			
			//Verify the recurring payment options
			if(!(OBCommon.stExactPageHeadline(OB_UI_Strings.sEditRCKPaymentHeadLine).waitForVisibility(Log.giAutomationNormalTO)))
			{
				// If the edit page does not appear, both edit-page checks are skipped.
				Log.errorHandler("The Edit RCK Payment page is not displayed. ");
			}
			else
			{							
				//Verify the Entire Series option is not displayed on the edit page
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4 - Verification 1");	
												
				// Waits up to the normal timeout; a visible button fails the check, so a pass
				// costs the full wait.
				if(ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().waitForVisibility(Log.giAutomationNormalTO))
				{
					Log.errorHandler("The recurring payment option Entire series radio button should not be displayed for this payment");
				}
				else
				{
					Log.logScriptInfo("The recurring Payment option Entire Series radio button is not displayed as expected for this payment");
				}
				
				//Verify the Current Payment Only option is not displayed on the edit page
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4 - Verification 2");								
				
				// Same timeout rule as above, for the Current Payment Only button.
				if(ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().waitForVisibility(Log.giAutomationNormalTO))
				{
					Log.errorHandler("The recurring payment option Current Payment Only radio button should not be displayed for this payment");
				}
				else
				{
					Log.logScriptInfo("The recurring Payment option Current Payment Only radio button is not displayed as expected for this payment");
				}				
				
			}
			
			// Returns to the Pending tab from the edit page so the payment checkbox can be found.
			Payments_PaymentCenter.navigateToPaymentCenterTab(OB_UI_Strings.sPaymentCenterPendingTab);
			
			//Click on th payment check box
			Payments_PaymentCenter.chkPaymentPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber[0]).check();
			
			//Delete Payment
			Payments_PaymentCenter.btnDeletePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab).click();
			
			//Verify the recurring payment options
			if(!(OBCommon.stExactPageHeadline(OB_UI_Strings.sDeletePaymentsHeadLine).waitForVisibility(Log.giAutomationNormalTO)))
			{
				Log.errorHandler("The Delete RCK Payment page is not displayed. ");
			}
			else
			{							
				//Verify the Entire Series option is not displayed on the delete page
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4 - Verification 3");	
												
				// The delete page is checked with its own locators, not the edit page ones.
				if(ACH_Advance_Payments.rbSeriesOfPayments_DeletePayments().waitForVisibility(Log.giAutomationNormalTO))
				{
					Log.errorHandler("The recurring payment option Entire series radio button should not be displayed for this payment");
				}
				else
				{
					Log.logScriptInfo("The recurring Payment option Entire Series radio button is not displayed as expected for this payment");
				}
				
				//Verify the Current Payment Only option is not displayed on the delete page
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHRCK_NRPayment-DeleteRecurring_UI_Batch_4.0.0 - Flow 4 - Verification 4");								
				
				// This locator takes the payment number, tying the Current Payment Only button to
				// this payment's row.
				if(ACH_Advance_Payments.rbCurrentPaymentOnly_DeletePayments(sPaymentNumber[0]).waitForVisibility(Log.giAutomationNormalTO))
				{
					Log.errorHandler("The recurring payment option Current Payment Only radio button should not be displayed for this payment");
				}
				else
				{
					Log.logScriptInfo("The recurring Payment option Current Payment Only radio button is not displayed as expected for this payment");
				}				
				
			}					
			
			//Logout
			OBCommon.logoutApp();
			
		} catch (Exception e){
			// Logs the failure; the logout is skipped when an exception happens before it.
			Log.errorHandler("Error occured in method validateNoRecurringDeleteFunctionality",e);
		}
	}
	/**
	 * Explicit method for submitting a RCK payment
	 * 
	 */
	public String[] submitRCKPayment(boolean bLogin,boolean bLogout,Map<String, String> hmCreateRCKPayment, ArrayList<Map<String,String>> hmRecipientList)
	{
		// Stays null if an exception is thrown before creation returns; callers reading index 0
		// then fall into their own catch blocks.
		String[] sPaymentnumber = null;
		try{
			
			// Only the pending-approval flow passes true, because the first flow relies on the
			// test method's login.
			if(bLogin)
			{
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				
				OBCommon.loginApp(UOBSetup.gsUOBCorpId,
						UOBSetup.gsUOBCorpFirstUser,
						UOBSetup.gsUOBCorpFirstPassword);
				
			}
			
			// Opens the RCK payment page from the submenu before the form is filled in.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuRCK);
			 
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeRCK, hmCreateRCKPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			// Index 0 holds either a payment number or a warning or error marker, matched ignoring
			// case, and index 1 holds the message text.
			if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
			{
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+" displayed when submitting RCK Payment. "
						+ "The expected behavior is a successful RCK Payment is created");
			}
			else
			{
				Log.logScriptInfo("RCK Payment is created successfully.");
			}						
			
			// Both callers pass false, so the session stays open for the checks that follow.
			if(bLogout)
				OBCommon.logoutApp();
			
		}catch(Exception e){
			Log.errorHandler("Error occured in method submitRCKPayment.", e);
		}
		
		// Returned even after a logged warning or error, so callers get the marker array in place
		// of a number.
		return sPaymentnumber;
	}
	

	/**
	 * Test Clean up
	 * @throws Exception If test does not clean up properly
	 */
	@After
	public void tearDown() throws Exception 
	{
		// Runs after each test, after the finally block has restored settings.
		Log.terminate();
	}

}
