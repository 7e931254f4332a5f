/*
 * Turns off the Written method of Collect from an Individual (per the log text, PPD Debits) in the
 * company's COS functional access through SAM. It then logs into online banking and checks that
 * the Written option and its payments are missing from template and payment creation, from each
 * Payment Center tab, and from the quick and advanced payment-type lists. Finally it restores the
 * setting. setUp starts logging, properties and the browser before the test, and teardown closes
 * logging afterwards. The test and its helpers share static state: maps read from Excel rows and
 * the sPaymentType list that each verify helper overwrites.
 */
package uob.scripts.ob.payments.basicach;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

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
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

/**
 * Tests validate that user can't create/view ColFrmIndv-Written Tmpl/Paymt/Recip/ImprtProf/ExprtProf when the same is
 * disabled from COS for the company.
 *
 */
public class BasicACH_VerifyPaymtCenterColFrmIndvWrittenDisabled {
	
	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call. The sheet constants below
	 * choose the sheet, and each call picks its row by number: COS row 3, individual row 7,
	 * recipient row 4.
	 */
	static final String sTEST_DATA_FILE 					= "BasicACHTemplate";
	static final String sTEST_SHEET_COLFRMINDIV             = "Collect_from_an_Individual";
	static final String sRECIPIENT_SHEET            		= "Recipient";
	static final String sCOSSETTINGS_SHEET                  = "COSSettings";
	
	/**
	 * Filled inside the test. hmCosSettingsData is reread from COS row 3 before each use, so the
	 * restore step starts from the same row that Flow 1 applied.
	 */
	static Map<String, String> hmCreateData;
	static Map<String, String> hmRecipientData;
    static Map<String, String> hmCosSettingsData;

    /**
     * Overwritten with the option texts of whichever payment-type list a verify helper reads last.
     */
    public static ArrayList<String> sPaymentType= new ArrayList<String>();
    public static String sTestCase = "";
    /**
     * Key and value that the restore step puts into the COS map, setting Debits to YES so that the
     * same row re-enables what Flow 1 turned off.
     */
    public static String sDebits = "Debits";
    public static String sYes = "YES";
    public static String sSuccessApproveMsg = "Successfully Approved Basic ACH Payment";

	/**
	 * Performs pre-requisite steps required to execute the test
	 * 
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception {
		// Dots in the class name become backslashes, so the package path is appended to the
		// project path as folder segments to form the test area.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Tests validate that user can't create/view ColFrmAnIndv-Written Tmpl/Paymt/Recip/ImprtProf/ExprtProf when the same is disabled from COS for the company.";
		Log.gsScriptAuthor = "Jane Doe";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Collect from an Individual(Written) Templates/Recipients/ImportExport Profiles disabled Validation test cases");
		
		//Loads the Properties
		Log.initialize();
        // Properties must be loaded before the test reads the UOBSetup credentials and corporate
        // ids it uses for SAM and online banking logins.
        UOBSetup.loadUOBProperties();
		Browser.start();
	}
	
    @Test
    public void testACHPaymtCentColFrmIndvWritten() {

        // Sets the company to Basic ACH and grants the first corporate user all approval
        // entitlements. The COS map read here is read again before Flow 1 applies it.
        try {
            // Set SAM Pre-Requisites
            hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 3);
            SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
            SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
            SAMCommon.logoutSAM();
        } catch (Exception e) {
            Log.errorHandler("Error occurred in setting SAM Pre-Requisites!", e);
        }

        sTestCase = "TC ID1: BasicACH_ColFrmInd_Written_COS_Disable_GBS12";
        Log.startTestCase(sTestCase + " Flow 1: Disable 'PPD - Prearranged Payment & Deposit : Debits' in COS, Preview and Submit Company");

        // Because the flows have their own try, an exception in any of them is caught here rather
        // than skipping the revert block below, as long as errorHandler returns.
        try {
            hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 3);
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            // Applies COS row 3 and logs out of SAM before the online banking login, so the
            // changed access is in force for every later flow.
            SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
            SAMCommon.logoutSAM();

            Log.startTestCase(sTestCase + " Flow 2: Login to GBS and Verify ColFrmIndv-Written Payment/Template options are not available.");
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
            // Row 7 supplies paymentType, which picks the create-payment link in both Flow 2 and
            // Flow 4.
            hmCreateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMINDIV, 7);
            hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 4);
            BasicAchTemplate.clickBasicAchTemplateLink(hmCreateData);
            BasicAchTemplate.btnContinue().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists("Select an Authorization Method for this Template", Log.giAutomationLongTO);
            // altVerify expects false against isVisible, so the check passes only when the Written
            // radio button is hidden.
            Log.altVerify(false,BasicAchTemplate.rbWritten().isVisible(),"The Collect From An Individual - Written authorization option is not available");
            // Refresh leaves the template authorization page so the Payment menu can be hovered
            // next.
            OBCommon.browserRefresh();

            UOBAchPayments.lnkPayment().waitForVisibility(Log.giAutomationLongTO);
            // Hovering opens the submenu holding the create-payment links, which are waited on
            // before the click.
            UOBAchPayments.lnkPayment().mouseOver();//hover the mouse cursor
            ACH_Common.lnkCreateACHPayments(hmCreateData.get("paymentType")).waitForVisibility(Log.giAutomationLongTO);
            ACH_Common.lnkCreateACHPayments(hmCreateData.get("paymentType")).click();
            // The disclaimer must be accepted before the authorization method page with its
            // Continue button appears.
            SAMCommon.acceptDisclaimer();
            BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists("Select an Authorization Method for this Payment", Log.giAutomationShortTO);
            Log.altVerify(false,BasicAchPayment.rbWritten().isVisible(),"The Collect From An Individual - Written authorization option is not available");
            Log.startTestCase(sTestCase + " Flow 3: Navigate to Payment Center and Verify ColFrmIndv-Written Payments are not available.");
            OBCommon.browserRefresh();
            UOBAchPayments.navigateToPaymentCenter();
            // Scans whichever tab Payment Center opens on; the Processed and All tabs are scanned
            // next.
            chkVisibilityColFrmIndvWrittenPaymts();

            //Verify ColFrmIndv-Written Paymts are not available on Processed tab
            BasicAchPayment.lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lnkProcessed().click();
            // Pause lets the tab's list load, because the helper searches the page text at once.
            Platform.sleep(Log.giAutomationShortTO);
            chkVisibilityColFrmIndvWrittenPaymts();

            //Verify ColFrmIndv-Written Paymts are not available on All tab
            BasicAchPayment.lnkAll().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lnkAll().click();
            Platform.sleep(Log.giAutomationShortTO);
            chkVisibilityColFrmIndvWrittenPaymts();

            Log.startTestCase(sTestCase + " Flow 4: Click on Create a Payment button and click on ColFrmIndv payment to verify Written option is not available.");
            UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);
            UOBAchPayments.btnCreateAPayment().click();
            UOBAchPayments.lnkCreateAPayment(hmCreateData.get("paymentType")).click();
            BasicAchPayment.btnContinue().waitForVisibility(Log.giAutomationLongTO);
            Browser.validateTextExists("Select an Authorization Method for this Payment", Log.giAutomationShortTO);
            Log.altVerify(false,BasicAchPayment.rbWritten().isVisible(),"The Collect From An Individual - Written authorization option is not available");

            Log.startTestCase(sTestCase + " Flow 5: Verify "+ACH_Basic_Common.sColFrmIndivWritten+" is not available in the PaymentType drop-down on Pending list search page.");
            OBCommon.browserRefresh();
            // Flows 5 and 6 each start again from Payment Center after a refresh. Flow 7 goes on
            // from the Processed tab without one.
            BasicAchPayment.navigateToPaymentCenter();
            verifyColFrmIndvWrittenNotPresent();

            Log.startTestCase(sTestCase + " Flow 6: Verify "+ACH_Basic_Common.sColFrmIndivWritten+" is not available in the PaymentType drop-down on Processed list search page.");
            OBCommon.browserRefresh();
            BasicAchPayment.navigateToPaymentCenter();
            BasicAchPayment.lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lnkProcessed().click();
            verifyColFrmIndvWrittenNotPresent();

            Log.startTestCase(sTestCase + " Flow 7: Verify "+ACH_Basic_Common.sColFrmIndivWritten+" is not available in the PaymentType drop-down on All list search page.");
            BasicAchPayment.lnkAll().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lnkAll().click();
            verifyColFrmIndvWrittenNotPresent();

            Log.startTestCase(sTestCase + " Flow 8: Verify "+ACH_Basic_Common.sColFrmIndivWritten+" is not available in the Advanced Search PaymentType ListBox on Pending list search page.");
            BasicAchPayment.lnkPending().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lnkPending().click();
            // The tab name picks that tab's advanced search button. The values used are pending,
            // processed and all.
            verifyColFrmIndvWrittenNotPresntAdvSearch("pending");

            Log.startTestCase(sTestCase + " Flow 9: Verify "+ACH_Basic_Common.sColFrmIndivWritten+" is not available in the Advanced Search PaymentType ListBox on Processed list search page.");
            BasicAchPayment.lnkProcessed().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lnkProcessed().click();
            verifyColFrmIndvWrittenNotPresntAdvSearch("processed");

            Log.startTestCase(sTestCase + " Flow 10: Verify "+ACH_Basic_Common.sColFrmIndivWritten+" is not available in the Advanced Search PaymentType ListBox on All list search page.");
            BasicAchPayment.lnkAll().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lnkAll().click();
            verifyColFrmIndvWrittenNotPresntAdvSearch("all");
        } catch (Exception e) {
            Log.errorHandler("Error occurred in " + sTestCase, e);
        }

        try {
            //Revert the changes done in Change Company Profile of COS-SAM
            hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 3);
            hmCosSettingsData.put(sDebits, sYes);
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);
            SAMCommon.logoutSAM();
        } catch (Exception e) {
            Log.errorHandler("Error occurred in reverting SAM Changes", e);
        }
    }

    /**
     * Checks each page of the current list for the Written label. It raises the page size first so
     * fewer pages need visiting. bNextPage is reset to false on each pass, so the loop ends at the
     * first page that shows the label (error logged, break) or when no Next link is visible.
     * Example: three clean pages give page 1, Next, page 2, Next, page 3, then no Next link, then
     * exit.
     */
    public static void chkVisibilityColFrmIndvWrittenPaymts(){
        try{
            boolean bNextPage;
            do{
                bNextPage = false;
                if (OBCommon.lstMaxItems().isVisible()) {
                    // Reselects only when the size differs, then waits for the list to reload at
                    // the new size.
                    if (!OBCommon.lstMaxItems().getSelectedItemText().equals(OBCommon.sMaxItemsPerPage)) {
                        OBCommon.lstMaxItems().selectItem(OBCommon.sMaxItemsPerPage);
                        Platform.sleep(Log.giAutomationNormalTO);
                    }
                }

                if (Browser.textExists(ACH_Basic_Common.sColFrmIndivWritten, Log.giAutomationShortTO)) {
                    Log.errorHandler(ACH_Basic_Common.sColFrmIndivWritten + " is Visible");
                    break;
                } else {
                    Log.logScriptInfo(ACH_Basic_Common.sColFrmIndivWritten + " payment is not present on page!");
                    // Move on to the next page so that it gets checked as well
                    bNextPage = OBCommon.lnkNextPageLink().isVisible();
                    if (bNextPage) {
                        OBCommon.lnkNextPageLink().click();
                        Platform.sleep(Log.giAutomationPause2TO);
                    }
                }
            }while(bNextPage);
        }catch(Exception e){
            Log.errorHandler("Error occurred in method chkVisibilityColFrmIndvWrittenPaymts() ",e);
        }
    }

    /**
     * Reads every option of the quick-search payment-type list into sPaymentType.
     * ArrayList.contains compares whole strings with equals, so only an option exactly equal to
     * the Written label fails the check; a longer option merely containing it would pass.
     */
    public static void verifyColFrmIndvWrittenNotPresent(){
        try{
            BasicAchPayment.lstPaymentTypes().waitForVisibility(Log.giAutomationLongTO);
            sPaymentType=BasicAchPayment.lstPaymentTypes().getListValues();
            Log.altVerify(false,sPaymentType.contains(ACH_Basic_Common.sColFrmIndivWritten),ACH_Basic_Common.sColFrmIndivWritten+" option is not present in drop-down!");
        }catch(Exception e){
            Log.errorHandler("Error occurred in method verifyColFrmIndvWrittenNotPresent() ",e);
        }
    }

    /**
     * Advanced search opens in a frame. The helper switches into the frame, reads the list,
     * cancels the dialog and then returns to default content, which later main-page lookups need.
     * The final wait on Create a Payment confirms the Payment Center page is back before the next
     * flow clicks a tab.
     */
    public static void verifyColFrmIndvWrittenNotPresntAdvSearch(String sTabName){
        try{
            BasicAchPayment.btnAdvSearchPaymtCenter(sTabName).waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.btnAdvSearchPaymtCenter(sTabName).click();
            Platform.sleep(Log.giAutomationShortTO);
            OBCommon.switchToframe();
            // Waiting on Cancel confirms the dialog content inside the frame has loaded before the
            // list is read.
            ACH_Basic_Payment.lnkCancelAdvSearchPaymtCenter().waitForVisibility(Log.giAutomationLongTO);
            BasicAchPayment.lstPaymentTypeAdvSearch().waitForVisibility(Log.giAutomationLongTO);
            sPaymentType=BasicAchPayment.lstPaymentTypeAdvSearch().getListValues();
            Log.altVerify(false, sPaymentType.contains(ACH_Basic_Common.sColFrmIndivWritten), ACH_Basic_Common.sColFrmIndivWritten + " option is not present in drop-down!");
            ACH_Basic_Payment.lnkCancelAdvSearchPaymtCenter().click();
            Platform.sleep(Log.giAutomationShortTO);
            OBCommon.switchToDefaultContent();
            UOBAchPayments.btnCreateAPayment().waitForVisibility(Log.giAutomationLongTO);
        }catch(Exception e){
            Log.errorHandler("Error occurred in method verifyColFrmIndvWrittenNotPresntAdvSearch() ",e);
        }
    }

    /**
     * Terminate the test execution. 
     * 
     * @throws Exception
     */
	@After
	public void teardown() throws Exception {
		// Runs after each test, even when a flow failed, to close logging for the script.
		Log.terminate();
	}	
}
