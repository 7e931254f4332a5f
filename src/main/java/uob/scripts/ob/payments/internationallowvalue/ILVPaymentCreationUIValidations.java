/*
 * Checks the create page for International Low Value payments under JUnit: the page title, that
 * its sections expand and collapse on both the create and edit pages, the asterisk on mandatory
 * fields, and the default payment date. Setup and configuration follow the same sequence as the
 * create/delete/reject test: Log fields, browser, properties, then SAM parameter and COS updates
 * and a corporate login. enterDataOnCreateILVPage loads spreadsheet rows into the shared map
 * fields and fills the form. validateMandatoryFields walks the form's dependent dropdowns until it
 * reaches the named field. validateExpandCollapseSection collapses each named section, checks it,
 * and then re-expands them all.
 */
package uob.scripts.ob.payments.internationallowvalue;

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
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.InternationalPayments.International_ILV_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

/**
 * Keeps the spreadsheet names as constants and the loaded rows in instance fields that the private
 * helpers overwrite on each call.
 */
public class ILVPaymentCreationUIValidations
{

    /** The S testdata il v_ filename. */
    private static final String sTESTDATA_ILV_FILENAME = "ILVPaymentUOB";
    
    /** The S testdata il v_ paymen t_ sheetname. */
    private static final String sTESTDATA_ILV_PAYMENT_SHEETNAME = "LowValuePayment";
    
    /** The S testdata il v_ recipien t_ sheetname. */
    private static final String sTESTDATA_ILV_RECIPIENT_SHEETNAME = "ILVRecipient";
    
    /** The s testdat a_ cos_ filename. */
    private static final String sTESTDATA_COS_FILENAME = "ConfigurationCOS";
    
    /** The S testdat a_ co s_ sheetname. */
    private static final String sTESTDATA_COS_SHEETNAME = "updatecos";
    
    /** The s testdat a_ ilv_ param_ filename. */
    private static final String sTESTDATA_ILV_PARAM_FILENAME = "FeatureEnableParamsConfig";
    
    /** The S testdata il v_ param s_ sheetname. */
    private static final String sTESTDATA_ILVPARAMS_SHEETNAME = "ILVParameters";

    /**
     * The constant for testdescription.
     */
    private static final String sTestDescription = "ILV_Payment_UI_Verification : ";

    /**
     * The hm il v_ payment info.
     */
    private Map<String, String> hmILVPaymentInfo;
    
    /**
     * The hm il v_ recipien t_ info.
     */
    private Map<String, String> hmILVRecipientInfo;

    /**
     * Hold the COS row and the low-value parameter row read at the start of the test; the company
     * id is written into the COS map before it is applied.
     */
    private Map<String, String> hmCOSDetails;
    private Map<String, String> hmLowValParam;


    /**
     * Setup.
     * 
     * @throws Exception - the exception
     */
    @Before
    public void setUp() throws Exception
    {
        // Log's static script fields must be set before Log.initialize; the test area maps the
        // class name's dots to backslashes under the project path.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Verifying UI while creating ILV payments.";
        Log.gsScriptAuthor = "Jordan Lee";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();
        Log.logBanner("Setup for verifying UI while creating ILV payments.");
        // The browser and properties are started before the test, which reads the UOBSetup
        // corporate id and credentials.
        Browser.start();
        UOBSetup.loadUOBProperties();
    }


    /**
     * Test ilv payment creation u i validations.
     */
    @Test
    public void testILVPaymentCreationUIValidations()
    {
        try
        {

            // Rows 5 and 22 are fixed configuration rows; changing them changes which COS and
            // low-value settings are in force before any UI check.
            this.hmCOSDetails = Excel.getXlsRowContentAsMap(ILVPaymentCreationUIValidations.sTESTDATA_COS_FILENAME, ILVPaymentCreationUIValidations.sTESTDATA_COS_SHEETNAME,
                    5);
            this.hmLowValParam = Excel.getXlsRowContentAsMap(ILVPaymentCreationUIValidations.sTESTDATA_ILV_PARAM_FILENAME, ILVPaymentCreationUIValidations.sTESTDATA_ILVPARAMS_SHEETNAME,
                    22);

            // Company id, SAM login, parameters, submission and COS update come in the same order
            // as in the create/delete/reject test; every UI check below then runs in the corporate
            // session opened here.
            this.hmCOSDetails.put(SAMCompany.sCompanyIDTestDataKey, UOBSetup.gsUOBCorpId);
            SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
            SAMConfiguration.configureLowValueParam(this.hmLowValParam);
            SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
            SAMCompany.updateCompanyCOSSettings(this.hmCOSDetails);
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            

            try
            {
                // page-heading validation
                Log.startTestCase(ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__page heading_International Low Value Payment_IT6_UOB5.1.2");
                // Opens a new create page and waits up to the long timeout for the title text.
                International_ILV_Payments.navigateToCreateILVPayment();
                Browser.validateTextExists(International_ILV_Payments.sCreateILVPageTitle, Log.giAutomationLongTO);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__page heading_International Low Value Payment_IT6_UOB5.1.2", e);
            }

		try
		{
			// The banner labels this group, and the two Log.startTestCase calls split it into a
			// create-page flow and an edit-page flow. The flows share one try/catch, so an
			// exception thrown in flow 1 skips flow 2.
			Log.logBanner(ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Payment information_expandedmode_International Low Value Payment_IT6_UOB5.1.2");

			// payment information section validation
			Log.startTestCase("Flow 1 : validating expand/collapse buttons while ILV creation.");
			// Payment row 21 and recipient row 25 fill the form, including a new recipient and its
			// amount, before all four sections are checked.
			this.enterDataOnCreateILVPage(21, 25);
			this.validateExpandCollapseSection(new String[] { International_ILV_Payments.sPaymentInfoSection,
					International_ILV_Payments.sPaymentScheduleSection, International_ILV_Payments.sOptionsSection,
					International_ILV_Payments.sRecipientsSection });

			Log.startTestCase("Flow 2 : validating expand/collapse buttons while ILV Editing.");
			// Submitting and reopening the payment in edit mode repeats the same four-section
			// check on the edit page.
			International_ILV_Payments.submitPaymentAndNavigateToEditPage();
			this.validateExpandCollapseSection(new String[] { International_ILV_Payments.sPaymentInfoSection,
					International_ILV_Payments.sPaymentScheduleSection, International_ILV_Payments.sOptionsSection,
					International_ILV_Payments.sRecipientsSection });
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + ILVPaymentCreationUIValidations.sTestDescription + 
					"GBS-35759__Payment information_expandedmode_International Low Value Payment_IT6_UOB5.1.2", e);
		}
            
            

		try
		{
			Log.logBanner(ILVPaymentCreationUIValidations.sTestDescription + 
					"GBS-35759__Int Low Value Payment _PaymentShedule_heading_IT6_UOB5.1.2.2");
			
			// payment schedule heading

			Log.startTestCase("Flow 1 : validating expand/collapse buttons while ILV creation.");
			// A fresh form is filled again, and this time only the payment schedule section is
			// checked, first on the create page and then on the edit page.
			this.enterDataOnCreateILVPage(21, 25);
			this.validateExpandCollapseSection(new String[] { International_ILV_Payments.sPaymentScheduleSection });

			Log.startTestCase("Flow 2 : validating expand/collapse buttons while ILV Editing.");
			International_ILV_Payments.submitPaymentAndNavigateToEditPage();
			this.validateExpandCollapseSection(new String[] { International_ILV_Payments.sPaymentScheduleSection });

		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in " + ILVPaymentCreationUIValidations.sTestDescription + 
					"GBS-35759__Int Low Value Payment _PaymentShedule_heading_IT6_UOB5.1.2.2", e);
		}

		
		
            try
            {
                Log.logBanner(ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Recipient Country_Dropdown_Val2_International Low Value Payment_IT6_UOB5.1.2");
                // Recipient Country mandatory

                Log.startTestCase("Flow 1 : validating mandatory sign while ILV creation.");
                // For the country label, the mandatory-field walk stops right after choosing the
                // payment account, so the country list is still untouched when its asterisk is
                // checked.
                this.validateMandatoryFields(International_ILV_Payments.sRecipientCountryLabel);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Recipient Country_Dropdown_Val2_International Low Value Payment_IT6_UOB5.1.2", e);
            }
            try
            {
                Log.logBanner(ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Recipient Currency_Dropdown_Val2_International Low Value Payment_IT6_UOB5.1.2");
                // Recipient Currency mandatory

                Log.startTestCase("Flow 1 : validating mandatory sign while ILV creation.");
                // For the currency label, the walk chooses a country but leaves the currency list
                // as it is when the asterisk is checked.
                this.validateMandatoryFields(International_ILV_Payments.sRecipientCurrencyLabel);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Recipient Currency_Dropdown_Val2_International Low Value Payment_IT6_UOB5.1.2", e);
            }

            try
            {
                Log.logBanner(ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2.2");
                // payment schedule - payment date mandatory
                Log.startTestCase("Flow 1 : validating mandatory sign while ILV creation.");
                // For the payment date label, the walk chooses country and currency and waits for
                // the date field, but does not click the recurring option.
                this.validateMandatoryFields(International_ILV_Payments.sPaymentDateLabel);
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2.2", e);
            }
            try
            {
                Log.logBanner(ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2");
                // payment schedule - recurring payment mandatory
                Log.startTestCase("Flow 1 : validating mandatory sign while ILV creation.");
                // The recurring schedule label matches none of the early stops, so the walk goes
                // on to click the recurring option, which shows the schedule list.
                this.validateMandatoryFields(International_ILV_Payments.sReccuringScheduleLabel);

                Log.startTestCase("Flow 2 : validating mandatory sign while ILV edit.");
                // validateMandatoryFields always opens a new create page, so the edit-page variant
                // repeats its last two steps directly after a submit and edit.
                this.enterDataOnCreateILVPage(21, 25);
                International_ILV_Payments.submitPaymentAndNavigateToEditPage();
                International_ILV_Payments.rbRecurringPayment().click();
                International_ILV_Payments.lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO);
                Log.altVerify(true, International_ILV_Payments.stMandatoryAsterisk(International_ILV_Payments.sReccuringScheduleLabel).isVisible(),
                        International_ILV_Payments.sReccuringScheduleLabel + " is marked with a * sign.");

            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Frequency_Recurringshedule_IT6_UOB5.1.2", e);
            }
            try
            {
                Log.logBanner(ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2");
                Log.startTestCase("Flow 1 : validating Default payment date ILV creation.");
                // The mandatory-field walk is reused here to reach the payment date field with
                // country and currency chosen; the date's value is then checked for a default
                // entry.
                this.validateMandatoryFields(International_ILV_Payments.sPaymentDateLabel);
                Log.altVerify(false, International_ILV_Payments.tfPaymentDate().getValue().isEmpty(), "Default payment Date is inserted in to field.");
            }
            catch (Exception e)
            {
                Log.errorHandler("Error occurred in " + ILVPaymentCreationUIValidations.sTestDescription + "GBS-35759__Int Low Value Payment _PaymentShedule_Paymentdate_IT6_UOB5.1.2", e);
            }

        }
        catch (Exception e)
        {
            // Reports failures thrown outside the per-group handlers, such as in the configuration
            // and login steps, under the test method's name.
            Log.errorHandler("Error occurred in testILVPaymentCreationUIValidations", e);
        }

    }


    /**
     * Teardown.
     * 
     * @throws Exception - the exception
     */
    @After
    public void tearDown() throws Exception
    {
        Log.terminate();
    }


    /**
     * Gets the test data from sheets.
     * 
     * @param iPaymentTestDataRow - the i payment test data row
     * @param iRecipientTestDataRow - the i recipient test data row
     */
    private void getTestDataFromSheets(int iPaymentTestDataRow, int iRecipientTestDataRow)
    {
        try
        {
            // Same loading as in the create/delete/reject test. The recipient name becomes "Rname"
            // plus a generated value, and the payment date becomes
            // International_ILV_Payments.sDefaultData, overriding the sheet cells.
            this.hmILVPaymentInfo = Excel.getXlsRowContentAsMap(ILVPaymentCreationUIValidations.sTESTDATA_ILV_FILENAME, ILVPaymentCreationUIValidations.sTESTDATA_ILV_PAYMENT_SHEETNAME,
                    iPaymentTestDataRow);
            this.hmILVRecipientInfo = Excel.getXlsRowContentAsMap(ILVPaymentCreationUIValidations.sTESTDATA_ILV_FILENAME, ILVPaymentCreationUIValidations.sTESTDATA_ILV_RECIPIENT_SHEETNAME,
                    iRecipientTestDataRow);
            this.hmILVRecipientInfo.put(International_ILV_Payments.sRecipientNameTestData, "Rname" + Randomize.genDateBasedRandVal());
            this.hmILVPaymentInfo.put(International_ILV_Payments.sPaymentDateTestData, International_ILV_Payments.sDefaultData);

        }
        catch (Exception e)
        {
            // If a read throws, the error is logged and the fields keep whatever was assigned
            // before the failure.
            Log.errorHandler("Error occurred in getTestDataFromSheets", e);
        }
    }


    /**
     * Enter data on create ilv page.
     */
    private void enterDataOnCreateILVPage(int iPaymentTestDataRow, int iRecipientTestDataRow)
    {
        try
        {
        	// Loading must come first, because the entry calls below read the map fields that this
        	// load replaces.
        	getTestDataFromSheets(iPaymentTestDataRow, iRecipientTestDataRow);
            International_ILV_Payments.navigateToCreateILVPayment();
            
            // Payment fields are entered first, then a new recipient is created from the recipient
            // map, and only then is the recipient amount entered from the payment map.
            International_ILV_Payments.enterDataToILVPaymentFields(hmILVPaymentInfo);
            International_ILV_Payments.createAndAddNewRecipient(hmILVRecipientInfo);
            International_ILV_Payments.enterRecipientAmountInfo(hmILVPaymentInfo, 1);

        }
        catch (Exception e)
        {
            // An exception in any step is passed to Log.errorHandler under this helper's name, and
            // the remaining entry steps are skipped.
            Log.errorHandler("Error occurred in enterDataOnCreateILVPage", e);
        }
    }


    /**
     * Validate mandatory fields.
     * 
     * @param sFieldName - the s field name
     */
    private void validateMandatoryFields(String sFieldName)
    {
        try
        {

            // Always starts from a new create page. The payment account is chosen first, and the
            // method waits for the country list, which the later choices depend on.
            International_ILV_Payments.navigateToCreateILVPayment();
            International_ILV_Payments.lstPaymentAccount().waitForVisibility(Log.giAutomationLongTO);
            International_ILV_Payments.lstPaymentAccount().selectByIndex(OB_UI_Strings.sOneValue);
            International_ILV_Payments.lstRecipientCountry().waitForVisibility(Log.giAutomationLongTO);

            // Each nested level chooses one more dropdown and waits for the next control, stopping
            // at the field under test. For the currency label, for example, the account and
            // country are chosen and the currency list is awaited but not set; any label other
            // than the first three goes through every level.
            if (!sFieldName.equals(International_ILV_Payments.sRecipientCountryLabel))
            {
                International_ILV_Payments.lstRecipientCountry().selectByIndex(OB_UI_Strings.sOneValue);
                International_ILV_Payments.lstRecipientCurrency().waitForVisibility(Log.giAutomationLongTO);

                if (!sFieldName.equals(International_ILV_Payments.sRecipientCurrencyLabel))
                {
                    International_ILV_Payments.lstRecipientCurrency().selectByIndex(OB_UI_Strings.sOneValue);
                    International_ILV_Payments.tfPaymentDate().waitForVisibility(Log.giAutomationLongTO);

                    if (!sFieldName.equals(International_ILV_Payments.sPaymentDateLabel))
                    {

                        // Clicking the recurring option is what makes the recurring schedule list
                        // appear, so it must be awaited before its asterisk can be checked.
                        International_ILV_Payments.rbRecurringPayment().click();
                        International_ILV_Payments.lstRecurringSchedule().waitForVisibility(Log.giAutomationLongTO);
                    }
                }

            }
            // The same label decides both where the walk above stops and which asterisk is
            // checked.
            Log.altVerify(true, International_ILV_Payments.stMandatoryAsterisk(sFieldName).isVisible(), sFieldName + " is marked with a * sign.");
        }
        catch (Exception e)
        {
            // An exception in the walk is logged under this helper's name, and the asterisk check
            // is then skipped.
            Log.errorHandler("Error occurred in validateMandatoryFields", e);
        }

    }


    /**
     * Validate expand collapse section.
     * 
     * @param sSections - the s sections
     */
    private void validateExpandCollapseSection(String[] sSections)
    {
        try
        {

            // First pass: each section must start expanded, shown by its collapse icon. It is then
            // collapsed, the expand icon is awaited, and a control inside the section is checked
            // as hidden.
            for (String sSection : sSections)
            {
                Log.altVerify(true, International_ILV_Payments.imgCollapseSection(sSection).isVisible(), sSection + " section is expanded by default.");
                International_ILV_Payments.imgCollapseSection(sSection).click();
                International_ILV_Payments.imgExpandSection(sSection).waitForVisibility(Log.giAutomationLongTO);

                // Each of the four known sections has one marker control whose absence shows it is
                // collapsed, for example the recurring payment option for the payment schedule
                // section. A name matching none of them is collapsed without a content check.
                if (sSection.equals(International_ILV_Payments.sPaymentInfoSection))
                {
                    Log.altVerify(true, International_ILV_Payments.imgExpandSection(sSection).isVisible() && !International_ILV_Payments.rbAmountCurrencyRecipient().isVisible(), sSection
                            + " section is collapsed successfully.");
                }
                if (sSection.equals(International_ILV_Payments.sPaymentScheduleSection))
                {
                    Log.altVerify(true, International_ILV_Payments.imgExpandSection(sSection).isVisible() && !International_ILV_Payments.rbRecurringPayment().isVisible(), sSection
                            + " section is collapsed successfully.");
                }

                if (sSection.equals(International_ILV_Payments.sOptionsSection))
                {
                    Log.altVerify(true, International_ILV_Payments.imgExpandSection(sSection).isVisible() && !International_ILV_Payments.chkSaveAsTemplate().isVisible(), sSection
                            + " section is collapsed successfully.");
                }

                if (sSection.equals(International_ILV_Payments.sRecipientsSection))
                {
                    Log.altVerify(true, International_ILV_Payments.imgExpandSection(sSection).isVisible()
                            && !International_ILV_Payments.btnSelectExistingRecipient().isVisible(), sSection + " section is collapsed successfully.");
                }
            }

            // Second pass: every section is expanded again, so the page goes back to the caller
            // with its sections open, for example before the submit-and-edit step. The
            // create-new-recipient button is then awaited with the short timeout.
            for (String sSection : sSections)
            {
                International_ILV_Payments.imgExpandSection(sSection).click();
            }
            International_ILV_Payments.btnCreateNewRecipient().waitForVisibility(Log.giAutomationShortTO);

        }

        catch (Exception e)
        {
            // An exception ends both passes early and is logged under this helper's name, so later
            // sections in the array are left unchecked.
            Log.errorHandler("Error occurred in validateExpandCollapseSection", e);
        }

    }
}
