/*
 * Runs a browser test that removes a recipient from a recurring Advance ACH CCD payment and checks
 * recipient counts afterwards. setUp starts logging, the browser and the properties. The test then
 * reads admin settings from spreadsheet rows, applies them, logs in once and runs the same payment
 * row through two flows: Flow 7 edits the current payment only and Flow 8 edits the entire series.
 * Each flow submits a payment with two recipients, opens it from the Pending tab, removes one
 * recipient, commits, looks the payments up again by company entry description and checks
 * recipient counts on the edit page. Each helper catches its own exceptions and reports them
 * through Log.errorHandler instead of rethrowing them.
 */
package uob.scripts.ob.payments.ach.ccd;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.io.IOException;
import java.util.ArrayList;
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

/**
 * The map fields are filled by the test method and read by the helpers, so the test must load
 * hmCreateCCDPayment before each call to validateRemoveRecipientInRecurringPayment.
 */
public class ACHAdvanceCCDPayments_RemoveRecipientInRecurringPayments
{
	
	/** Test data file and sheet names */
	final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS="ACHAdvancePayments";
	/**
	 * The test reads the payment from row 25 of this sheet.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD="CCD";
	/**
	 * The test reads rows 1 and 2 of this sheet, giving two recipients per payment.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT="Recipient";
	
	
	/**
	 * These sheets supply the rows that the test passes to SAMCommon.sam_Settings before any
	 * payment is created.
	 */
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS="COSSettings";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE="SAMFeatureEnableParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT="BillingAndPaymentParam";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE="CustomFuncEntitlements";
	final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERAPPROVAL="UserLimitsApprovals";
	
	/** Variable's to be used only in this script */
	Map<String, String> hmEditCmpySettings,hmSetACHPymtDefltParm,hmSetACHPymtFunAccParm,
	 hmSetFetrEnbleParm,hmSetBillPayParm,hmCreateCCDPayment,hmSetUserCustomEntitle;
	/**
	 * Flow labels are appended to each test-case name so that the log entries of the two runs can
	 * be told apart.
	 */
	final String sflow7="Flow 7";
	final String sflow8="Flow 8";
	
	@Before
	public void setUp() throws Exception
	{
		// The class name feeds both the log header and the test-area path built below.
		Log.gsScriptName=this.getClass().getName().toString();
		Log.gsScriptDescription="Test Description: - This script creates a Advance ACH recurring payment with multiple recipients. It removes the recipient on the current payment/series of the payment then validates the recipients information in the future instance of the payment.";
		Log.gsScriptAuthor="Test Author";
		// Dots in the class name become backslashes, so uob.scripts.ob... becomes
		// uob\scripts\ob\... under the project path.
		Log.gsScriptTestArea=Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// Logging is initialized only after the script fields above are set, and before the banner
		// is written.
		Log.initialize();
		Log.logBanner("Advacne ACH CCD Payments - This script creates a Advance ACH recurring payment with multiple recipients. It removes the recipient on the current payment/series of the payment then validates the recipients information in the future instance of the payment.");
		// The browser must be running before the test logs in.
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	
	@Test
	public void testACHAdvanceCCDPayments_RemoveRecipientInRecurringPayments() throws  BiffException, IOException 
	{
		
		// Any exception in the setup or either flow ends the test at this point and is logged
		// below, so Flow 8 does not run if Flow 7 throws past its own handler.
		try {
			
			Log.logBanner("Performing SAM Default settings for Advance ACH CCD Payment......");
			//Editing Company Settings
			hmEditCmpySettings=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,12);
			//ACHParameter
			hmSetACHPymtDefltParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,7);
			//ACHFunctionalAccess	Parameter		
			hmSetACHPymtFunAccParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS,7);
			//Feature Enable Parameter
			hmSetFetrEnbleParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			//BillingPayment Parameter
			hmSetBillPayParm=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			//Custom Entitle PArameter
			hmSetUserCustomEntitle=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);
			
			// Admin settings are applied before the corporate user logs in, so the payment screens
			// reflect these parameters; the eight flags are passed through as they stand.
			SAMCommon.sam_Settings(true, true,true,true,true,
					true,true, true,	//Admin Settings
					UOBSetup.gsUOBCorpFirstUser,	//sNonAdminUser
					SAM_UI_Strings.sFullEntitlementAccess,	//sEntitlement
					hmEditCmpySettings,	//hmEditCmpySettings
					hmSetACHPymtDefltParm,	//hmSetACHPymtDefltParm
					hmSetACHPymtFunAccParm,	//hmSetACHPymtFunAccParm
					hmSetFetrEnbleParm,	//hmSetFetrEnbleParm
					hmSetBillPayParm,	//hmSetBillPayParm
					hmSetUserCustomEntitle);	//hmSetUserCustomEntitle
		
			// Each map is one spreadsheet row describing a recipient; the whole list goes into
			// createAchPayment.
			ArrayList<Map<String, String>> hmRecipientList=new ArrayList<Map<String,String>>();
			// Two iterations load two recipients, which is why the counts below are checked
			// against iTwoValue and iOneValue after one removal.
			for(int iRCount=1;iRCount<=2;iRCount++)
			{
				hmRecipientList.add(Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount));
					
			}
			//Login to the application as the first corporate user
			Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
			// The session stays open across both flows, because submitCCDPayment is called with
			// bLogin and bLogout both false.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			
			// The row is loaded into the field rather than passed alone, because the validation
			// helper builds the payment from this field.
			hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD,25);
			validateRemoveRecipientInRecurringPayment(hmCreateCCDPayment, hmRecipientList, sflow7, OB_UI_Strings.sCurrentpayment);
			
			// The same row is read again, so Flow 8 starts from unchanged data.
			hmCreateCCDPayment=Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS,sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_CCD,25);
			validateRemoveRecipientInRecurringPayment(hmCreateCCDPayment, hmRecipientList, sflow8, OB_UI_Strings.sEntireseries);
			
			// Logout runs only if both flows finish without an exception reaching the outer catch.
			OBCommon.logoutApp();
			
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred while executing test case AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0",e );
		}
	}
	
	
	/** Method to validate that removing a recipient on current payment or entire series of the payment */
	public void validateRemoveRecipientInRecurringPayment(Map<String, String> hmPaymentData,ArrayList<Map<String, String>> hmRecipientList,String sFlow,String sEditPaymentType)
	{
		try
		{
			// The payment comes from the field hmCreateCCDPayment, not from hmPaymentData. If
			// submitCCDPayment returns null, indexing it throws and the catch below logs the
			// error.
			String[] sCurrPaymentNumber=submitCCDPayment(false, false, hmCreateCCDPayment, hmRecipientList);
			
			// Any value other than the current-payment string is treated as an entire-series edit.
			if(sEditPaymentType.equalsIgnoreCase(OB_UI_Strings.sCurrentpayment))
			{
				removeRecipientInCCDPayment(sCurrPaymentNumber[0], OB_UI_Strings.sCurrentpayment);
			}
			else
			{
				removeRecipientInCCDPayment(sCurrPaymentNumber[0], OB_UI_Strings.sEntireseries);
			}
			
			// The payment is found again by its company entry description on the Pending tab, so
			// the result can include every pending payment carrying that description.
			String[] sPaymentNumbers=Payments_PaymentCenter.getPaymentNumberUsingPaymentName(OB_UI_Strings.sPaymentCenterPendingTab, Payments_PaymentCenter.tblTablePaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab), hmCreateCCDPayment.get(AdvanceACH_Common_Strings.sCompanyEntryDesc));
			
			// This branch expects the edited payment to be the only match.
			if(sEditPaymentType.equalsIgnoreCase(OB_UI_Strings.sEntireseries))
			{
				
				String sTestCaseDescription="This scenario validates the removing a recipient on the current payment does not impact the future instance of the payment.";
				// Each verification is logged as its own test case, named with the flow label.
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0 - "+sFlow+" - Verification 1");
				// A single match means the entire-series edit did not yet generate the next
				// instance; any other count is logged as an error.
				// The array has a slot for every row on the Pending tab, including Flow 7's payments;
				// the matches fill it from index 0 and the other slots stay null.
				if(sPaymentNumbers.length==1 || sPaymentNumbers[1]==null)
				{
					Log.logScriptInfo("The edit entire series recurring payment did not create the next recurring payment as expected.");
				}
				else
				{
					Log.errorHandler("The edit entire series recurring payment did create the next recurring payment. The expected behavior is the next recurring payment should be created until the current payment is processed");
				}
				
				//Verification 2 - Validates the payment information
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0 - "+sFlow+" - Verification 2");
				// The single remaining payment should keep only iOneValue recipients after the
				// removal.
				validateRemoveRecipientInfo(sPaymentNumbers[0],OB_UI_Strings.iOneValue);
			}
			
			// For a current-payment edit, two matching payments are expected on the Pending tab.
			if(sEditPaymentType.equalsIgnoreCase(OB_UI_Strings.sCurrentpayment))
			{
				String sTestCaseDescription="This scenario validates the removing a recipient on entire series of a payment removes the recipients on the future instance of the payment.";
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0 - "+sFlow+"  - Verification 1");
				// The checks rely on the lookup order: index 0 is expected to keep iTwoValue
				// recipients and index 1 to show iOneValue.
				validateRemoveRecipientInfo(sPaymentNumbers[0],OB_UI_Strings.iTwoValue);
				
				Log.startTestCase(sTestCaseDescription+" - "+"AdvACHCCD_NRPayment-EditRecurring_UI_Batch_4.0.0 - "+sFlow+" - Verification 2");
				validateRemoveRecipientInfo(sPaymentNumbers[1],OB_UI_Strings.iOneValue);
			}
			
						
		}
		catch(Exception e)
		{
			// Errors are logged here instead of rethrown, so the test method goes on to the next
			// flow.
			Log.errorHandler("Error occured in method validateRemoveRecipientInRecurringPayment",e);
		}
	}
	
	/**Method to edit the CCD Payment and remove recipient */
	public void removeRecipientInCCDPayment(String sPaymentNumber,String sRecurringPayment)
	{
		try
		{
			Log.logScriptInfo("Search the Payment "+sPaymentNumber);
			// Advanced search runs only when the payment link is not already visible on the
			// Pending tab.
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible())
			{
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			}
			
			Log.logScriptInfo("Navigate to edit the Payment "+sPaymentNumber);
			// Opening the payment number link leads to the edit page, whose headline is awaited
			// before any button is used.
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility( Log.giAutomationNormalTO);
			
			Log.logScriptInfo("Remove the recipient");
			// OB_UI_Strings.sZeroValue selects which recipient row's remove button is clicked.
			ACH_Advance_Payments.btnRemoveRecipient_CreatEditpaymentpage(OB_UI_Strings.sZeroValue).click();
			// The pause gives the recipient table time to update before the recurrence choice is
			// made.
			Platform.sleep(Log.giAutomationNormalTO);
			
			Log.logScriptInfo("Select "+sRecurringPayment+"  payment");
			// Any value other than the entire-series string selects the current-payment-only radio
			// button.
			if(sRecurringPayment.equalsIgnoreCase(OB_UI_Strings.sEntireseries))
			{
				ACH_Advance_Payments.rbEntireSeriesPayments_CreateEditPaymentpage().click();
			}
			else
			{
				ACH_Advance_Payments.rbCurrentPaymentOnly_CreateEditPaymentpage().click();
			}
			
			//Commititng the CCD Payment
			ACH_Advance_Payments.commitACHPayment(OB_UI_Strings.sPaymentSubmit);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method removeRecipientInCCDPayment",e);
		}
	}
	/** Method to create Advance ACH Payments based on passed paramters */
	public String[] submitCCDPayment(boolean bLogin,boolean bLogout,Map<String, String> hmCreateCCDPayment,ArrayList<Map<String, String>> hmRecipientList)
	{
		// The result stays null if an exception is thrown before createAchPayment returns.
		String[] sPaymentnumber=null;
		try
		{
			
			// The flags let a caller wrap creation in its own login and logout; this script passes
			// false for both.
			if(bLogin)
			{
				Log.logScriptInfo("Logging to UOB as UOBCorpFirst User...");
				OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);		
			}
			
			// Navigation to the CCD screen comes first, because createAchPayment fills the form on
			// the page that is open.
			ACH_Advance_Payments.navigatetToACHAdvancePayment(OB_UI_Strings.sSubMenuHeader, OB_UI_Strings.sMenuCCD);
						
			// Element 0 holds the payment number on success, or a warning or error marker, in
			// which case element 1 holds the message.
			sPaymentnumber = ACH_Advance_Payments.createAchPayment(OB_UI_Strings.sPaymentTypeCCD, hmCreateCCDPayment, hmRecipientList, OB_UI_Strings.sPaymentSubmit);
			
			
			// A warning or error only gets logged here; the array is still returned and its
			// element 0 is used as a payment number.
			if(sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentWarning) || sPaymentnumber[0].equalsIgnoreCase(OB_UI_Strings.sPaymentError))
			{
				Log.errorHandler("Warning/Error message "+sPaymentnumber[1]+" displayed when submitting CCD Payment. The expected behavior is a successful CCD Payment is created");
			}
			else
			{
				Log.logScriptInfo("CCD Payment is created successfully.");
			}
			
			if(bLogout)
			{
				OBCommon.logoutApp();
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method SubmitCCDPayment.",e);
		}
		// Callers must handle a null return when creation threw.
		return sPaymentnumber;
	}
	
	/** Method to validate the recipient count is correct on edit page */
	public void validateRemoveRecipientInfo(String sPaymentNumber,int iRecipientCount)
	{
		try
		{
			Log.logScriptInfo("Search the payment "+sPaymentNumber);
			// The payment is searched for only if its link is not already shown, the same as in
			// removeRecipientInCCDPayment.
			if(!Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).isVisible())
			{
				Payments_PaymentCenter.advanceSearchPaymentUsingPaymentNumber(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber);
			}
			
			Log.logScriptInfo("Navigate to edit payment "+sPaymentNumber);
			Payments_PaymentCenter.lnkPaymentNumberPaymentCenter(OB_UI_Strings.sPaymentCenterPendingTab, sPaymentNumber).click();
			OBCommon.stExactPageHeadline(OB_UI_Strings.sEditCCDPaymentHeadLine).waitForVisibility( Log.giAutomationNormalTO);
			// Recipient rows are counted through the table's XPath matches; the count is read
			// again for the error message.
			if(ACH_Advance_Payments.tblRecipients_CreateEditPaymentPage().countXpaths()!=iRecipientCount)
			{
				// The message states both the expected and the actual count, so a mismatch can be
				// diagnosed from the log alone.
				Log.errorHandler("The expected recipient count for the Payment is "+iRecipientCount+" .But the actual recipient count is "+ACH_Advance_Payments.tblRecipients_CreateEditPaymentPage().countXpaths());
			}
			else
			{
				Log.logScriptInfo("Removing a recipient from a CCD payment is deleted the recipient successfully.");
			}
		
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in method validateRemoveRecipientInfo",e);
		}
	}
	
	@After
	public void tearDown() throws Exception 
	{
			// Log.terminate is the only cleanup step here, and it runs after every test method.
			Log.terminate();
	}


}
