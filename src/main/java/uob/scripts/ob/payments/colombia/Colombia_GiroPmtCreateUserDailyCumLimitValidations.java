/*
 * Runs one JUnit browser test that checks a company user at the daily cumulative payment limit
 * cannot submit more Colombia Giro payments, whether entered directly or created from a template.
 * The test method reads spreadsheet rows into the map fields, creates a fresh COS, company,
 * account and user in the SAM admin app, sets the user's limits, then logs into online banking as
 * that user. The static corporate fields on UOBSetup are shared state: setSAMPreconditions writes
 * them and the later limit and login steps read them, so the steps must run in that order. A first
 * payment inside the limit is submitted and saved as a template, and two later attempts from
 * another data row must show the user-limit error.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.administration.UOBAdministration;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyAccountsApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;

/**
 * The helper methods read the map fields and the template name that the test method fills, so they
 * only work after that method has loaded the data.
 */
public class Colombia_GiroPmtCreateUserDailyCumLimitValidations {

  /**
   * Each map holds one spreadsheet row keyed by column, as returned by
   * Excel.getXlsRowContentAsMap; several are changed with put so that generated names and IDs
   * replace sheet values before they are typed into the UI.
   */
  Map<String, String> hmSysFeatEnablement, hmCOSSettings, hmCOSApprLimits, hmCompanyLimit, hmUserLimit,
          hmCreateTemplate, hmCreateRecipient, hmCreatePayment, hmSearchPayment, hmCreateCOS,
          hmEnrollCompany, hmAddAccount, hmCreateUser;
  /**
   * Set once in the test method and used both when the template is saved after the first payment
   * and when Verification 3 searches for it, so both steps see the same value.
   */
  String sTemplateName;
  /**
   * The new user is created with sTempPassword as its first password, and the first login replaces
   * it with sPassword, which differs only by a trailing 1.
   */
  String sTempPassword = OB_UI_Strings.sPassword, sPassword = OB_UI_Strings.sPassword + "1";

  /**
   * Workbook and sheet names for the Excel reader; each workbook and sheet pair, with a row
   * number, selects one data row.
   */
  final String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION", sTEST_FE_GIRO = "FE_ColombiaPayments",
          sTEST_FE_COS = "COS", sTEST_FE_ACCOUNT = "Account";
  final String sTEST_COP_FILENAME = "EnrollCompany", sTEST_COP_COMP = "CompanyDetails";
  final String sTEST_USER_FILENAME = "CreateUser", sTEST_USER_SHEETNAME = "UserDetails",
          sTEST_USER_LIMITS = "PaymentLimits";
  String sTEST_COS_FILENAME = "ConfigurationCOS", sTEST_COS_SHEETNAME = "COSSettings";
  final String sTEST_COLIMIT_FILENAME = "SearchCompany", sTEST_COLIMIT_SHEETNAME =
          "CompanyDetails";
  final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates",
          sTEST_TEMPLATE_GIRO = "Giro";
  final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients",
          sTEST_RECIPIENT_SHEETNAME = "Giro";
  /**
   * The Giro sheet supplies both payment rows: row 32 for the payment within the limit and row 35
   * for the attempts over it.
   */
  final String sTEST_PAYMENT_FILENAME = "ColombiaPayments",
          sTEST_PAYMENT_GIRO = "Giro", sTEST_PAYMENT_SEARCH = "SearchPayment";

  @BeforeClass
  public static void setUp() throws Exception {
    // Index 1 of the stack trace is the frame of setUp itself, so the logged script name is this
    // test class.
    Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
    Log.gsScriptDescription =
            "Validate that once the User Daily Cumulative Limit is reached, "
                    + "no further payments (non-repetitive and repetitive) can be submitted for the same effective date";
    Log.gsScriptAuthor = "Alex Tester";
    // The log area is the project path plus the class name with dots turned into backslashes.
    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
    Log.initialize();
    Log.logBanner(Log.gsScriptDescription);
    // The browser is started once here and used by every step of the single test.
    Browser.start();
    UOBSetup.loadUOBProperties();
  }

  @Test
  public void testGiroPmtCreateUserDailyCumLimitValidations() {

    // The outer try covers data loading, preconditions and login; if any of them throws, the error
    // is logged and no verification runs.
    try {

      Log.logBanner(
              "TC#1 - 1380713 - GBS-34336_Colombia_Payments_NonRep_Giro_Create_UserDailyCumLimit_IT4_UOB5.1.2");
      /** TEMPLATE DATA SETUP WILL BE DONE IN 1380713 **/

      hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME,
              sTEST_RECIPIENT_SHEETNAME, 5);
      // A date-based random suffix keeps template names apart across runs, so the Verification 3
      // search looks for this run's template.
      sTemplateName = "Lt-" + Randomize.genDateBasedRandVal(8);
      hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO,
              4);
      hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 32);

      /** ADD RECIPIENT DETAILS **/
      hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "Lmt" + Randomize.genDateBasedRandVal(8));
      // Random names and an ID replace the sheet values so each run makes a new recipient; the ID
      // always starts with the digit 2 followed by the generated value.
      hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, "Lmt" + Randomize.genDateBasedRandVal(5));
      hmCreateRecipient.put(ColombiaRecipients.sHmID, "2" + Randomize.genDateBasedRandVal(9));

      /**
       * SAM - Precondition - Set up Company COS, Company and Company User , currency,
       * Account, System Feature Set up
       **/
      Log.logBanner("Set preconditions");
      // Must run before setCompanyAndUserLimits and loginApp, because it creates the company and
      // user and writes their IDs and password into the UOBSetup fields that those calls read.
      setSAMPreconditions();

      /** UOB - Admin Company and User Limits **/
      setCompanyAndUserLimits(1, 2, false, true,
              UOBSetup.gsUOBCorpFirstUser);

      /** LOGIN AS FIRST USER **/
      OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
              UOBSetup.gsUOBCorpFirstPassword);
      // The first login uses the temporary password stored by setSAMPreconditions; this call swaps
      // it for sPassword, which is not written back to UOBSetup.
      UOBAdministration.changeTempPassword(sTempPassword, sPassword);

      ////================================ Verification Points ================================////
      /** CREATE AND SUBMIT NON-REPETITIVE PAYMENT - UP TO LIMITS **/
      Log.startTestCase("Verification 1 - TC#1 - 1380713 - Payments uptill daily cummulative limit can be created successfully");
      // Each verification has its own try, so a failure is logged and the next verification still
      // runs; these inner handlers log a message only, without the exception.
      try {
        // Submits the payment from row 32, which must stay within the user's daily cumulative
        // limit for the submit to succeed.
        createGiroPayment();
        OBCommon.verifySuccessfulSubmit();

        /** CREATE TEMPLATE **/
        ColombiaTemplate.tfTempActivationDate()
                .setText(DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy));
        // The template name and activation date are filled after the successful submit and the
        // template is saved; Verification 3 depends on this template existing.
        ColombiaTemplate.tfTempName().setText(sTemplateName);
        ColombiaTemplate.submitColombiaTemplate();
      } catch (Exception e) {
        Log.errorHandler("Error occurred in Verification 1 - TC#1 - 1380713");
      }

      /** TRY TO CREATE A PAYMENT OVER LIMIT **/
      Log.startTestCase("Verification 2 - TC#1 - 1380713 - Payments over daily cummulative limit cannot be created.");
      try {
        // Row 35 replaces the field, so createGiroPayment now enters the over-limit data while the
        // recipient map from the first payment is reused unchanged.
        hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO,
                35);
        createGiroPayment();
        // Passes only if the user-limit error text appears while the payment form is still shown.
        verifyErrorMessage();

      } catch (Exception e) {
        Log.errorHandler("Error occurred in Verification 2 - TC#1 - 1380713");
      }

      /** TRY TO CREATE A REPETITIVE PAYMENT OVER LIMIT **/
      Log.startTestCase("Verification 3 - TC#1 - 1380713 - Repetitive payments over daily cummulative limit cannot be created.");
      try {
        // Reloading row 35 gives this step the same data as Verification 2, now entered through
        // the saved template instead of a new payment.
        hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO,
                35);
        createGiroPaymentFromTemplate(sTemplateName,hmCreatePayment);
        verifyErrorMessage();
      } catch (Exception e) {
        Log.errorHandler("Error occurred in Verification 3 - TC#1 - 1380713");
      }

    } catch (Exception e) {
      Log.errorHandler("Error occurred in Colombia_GiroPmtCreateUserDailyCumLimitValidations", e);
    }
  }

  /**
   * SAM - Precondition - Set up Company COS, Company and Company User , currency, Account,
   * System Feature Set up
   **/

  public void setSAMPreconditions() throws Exception {
    // Creates, in one SAM session, a COS, a company enrolled under it, an account, the Colombia
    // payment COS defaults and a company user, then points the UOBSetup corporate fields at the
    // new company and user.
    String sCOSName;
    String sCompanyUser1;
    String sCompanyName;
    String sCompanyID;

    // Random suffixes keep the company ID, company name, COS name and user ID distinct between
    // runs, so each run enrolls a fresh company.
    sCompanyID = "COID" + Randomize.genDateBasedRandVal(7);
    sCompanyName = "CO" + Randomize.genDateBasedRandVal();
    sCOSName = "COS" + Randomize.genDateBasedRandVal();
    sCompanyUser1 = "COUser1" + Randomize.genDateBasedRandVal(4);

    hmSysFeatEnablement =
            Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_GIRO, 9);
    hmCreateCOS = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_COS, 1);
    hmEnrollCompany = Excel.getXlsRowContentAsMap(sTEST_COP_FILENAME, sTEST_COP_COMP, 4);
    hmAddAccount = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME, sTEST_FE_ACCOUNT, 9);
    hmCreateUser = Excel.getXlsRowContentAsMap(sTEST_USER_FILENAME, sTEST_USER_SHEETNAME, 1);
    hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME, sTEST_COS_SHEETNAME, 5);

    // The same COS name goes into the COS data and the enrollment data, tying the new company to
    // the COS created below; the company ID also goes into the user data so the user is created
    // under this company.
    hmCreateCOS.put(SAMConfiguration.sHmCOSName, sCOSName);
    hmEnrollCompany.put(SAMConfiguration.sHmcos, sCOSName);
    hmEnrollCompany.put(SAMConfiguration.sHmcompanyID, sCompanyID);
    hmEnrollCompany.put(SAMConfiguration.sHmcompanyName, sCompanyName);
    hmAddAccount.put(SAMCompanyAccountsApplib.sAccountIDTestDataColumn,
            Randomize.genDateBasedRandVal(10));
    hmCreateUser.put(SAMCompanyUsersApplib.sHmcompanyID, sCompanyID);
    hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, sCompanyUser1);

    Log.logScriptInfo(
            "Preconditions: SAM configurations for System Feature Enablement, Company COS, Accounts and Company Users");

    // All following SAM calls, including those in setCompanyAndUserLimits, run in this one
    // logged-in SAM session with no further login.
    SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
    SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
    SAMConfiguration.btnCOSCreateContinue().click();
    // Each button is waited for before it is clicked, so the click does not run before the next
    // page has loaded.
    SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
    SAMConfiguration.btnCOSPreview().click();
    SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
    SAMConfiguration.btnCOSSubmit().click();
    OBCommon.verifySuccessfulSubmit();
    SAMCompany.EnrollCompanyCurrency(hmEnrollCompany);
    UOBSetup.gsUOBCorpId = sCompanyID;
    UOBSetup.gsUOBCorpName = sCompanyName;
    SAMCompanyAccountsApplib.addAccount(hmAddAccount);

    /** COS SETTINGS **/
    SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
    // After setConfigInChangeCOSDefaults applies the sheet settings, the edit page is opened again
    // so the Colombia payments section can be changed by hand.
    SAMCompany.navigateToEditCOSDefaultsPage();
    SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
    SAMConfiguration.btnCOSCreateContinue().click();
    SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
    /**Select Colombia Section**/
    SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
    SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments)
            .waitForVisibility(Log.giAutomationNormalTO);
    /**Check all**/
    SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
    // For all Colombia items, selects the fixed option and the approver label held in
    // SAMCompany.sZeroValue.
    SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
    SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments)
            .selectByLabel(SAMCompany.sZeroValue);
    /**AuthType**/
    SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).
            waitForVisibility(Log.giAutomationShortTO);
    // Auth type is set to the label in SAMCompany.sNone for both the payment entry and the
    // template entry.
    SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(SAMCompany
            .sNone);
    SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(SAMCompany
            .sNone);
    SAMCompany.submitCOSSettings();
    // The user is created last, after the company and its COS defaults exist, from the row whose
    // company ID was replaced above.
    SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
    // Stores the generated company, user and temporary password in the shared UOBSetup fields that
    // the test method's login reads.
    setUOBCorpValues(sCompanyID, sCompanyName, sCompanyUser1, sTempPassword);
  }

  /**
   * Set Company and user Limits
   *
   * @param iCompanyLimitRow Row number of company limits in the data sheet
   * @param iUserLimitRow Row number of user limit that is to be set
   * @param bCompany Set the company limits in Edit Company, otherwise only navigate to Edit Company
   * @param bUser Set the standard limits of the user
   * @param sUserID UserID of the user whose limits are set
   */
  public void setCompanyAndUserLimits(int iCompanyLimitRow, int iUserLimitRow, Boolean bCompany,
                                      Boolean bUser, String sUserID) throws Exception {
    Map<String, String> hmCompanyLimit;
    Map<String, String> hmUserLimit;
    // Example: the test passes company row 1, user row 2, bCompany false and bUser true, so the
    // company row is read but only the navigation to Edit Company happens, and then the user's
    // standard limits from row 2 are set for sUserID.
    hmCompanyLimit =
            Excel.getXlsRowContentAsMap(sTEST_COLIMIT_FILENAME, sTEST_COLIMIT_SHEETNAME, iCompanyLimitRow);
    hmUserLimit =
            Excel.getXlsRowContentAsMap(sTEST_USER_FILENAME, sTEST_USER_LIMITS, iUserLimitRow);
    hmUserLimit.put(SAMCompanyUsersApplib.sHmUserId, sUserID);
    Log.logScriptInfo("Set Daily limits");
    if (bCompany) {
      SAMCompany.setCompanyDetailsInEditCompany(true, hmCompanyLimit, true);
    } else {
      SAMCompany.navigateToEditCompany();
    }
    if (bUser) {
      SAMCompanyUsersApplib.setStandardLimits(hmUserLimit);
    }
  }

  /**
   * Create a new template and a Giro payment from it
   *
   * @param sTemplateName Name of the Template to be created
   * @return the result of creating the Payment from the template
   **/
  public String createRepetitivePayment(String sTemplateName) throws Exception {
    // Writes the given name into the template data, logs in again with the stored first-user
    // password, creates the template from the template and recipient maps, then creates a payment
    // from it with the current hmCreatePayment and returns that call's result.
    hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
            UOBSetup.gsUOBCorpFirstPassword);
    ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

    return ColombiaPayments.createPaymentFromTemplate(sTemplateName,
            hmCreatePayment);
  }

  /**
   * Set static UOBCorp variables of the company
   *
   * @param sCOID Company ID to be set
   * @param sCOName Company Name to be set
   * @param sFirstUser First User of the Company to be set
   * @param sFirstPassword First User Password to be set
   **/

  public void setUOBCorpValues(String sCOID, String sCOName, String sFirstUser,
                               String sFirstPassword) {
    try {
      // Plain static assignments; every later login and limit step reads these fields, so a change
      // here affects all of them.
      UOBSetup.gsUOBCorpId = sCOID;
      UOBSetup.gsUOBCorpName = sCOName;
      UOBSetup.gsUOBCorpFirstUser = sFirstUser;
      UOBSetup.gsUOBCorpFirstPassword = sFirstPassword;

    } catch (Exception e) {
      Log.errorHandler("Error in setting UOBCorp values (setUOBCorpValues)", e);
    }
  }

  /**
   * Verify that the error message for user limit is thrown after clicking on submit
   **/

  public void verifyErrorMessage() throws Exception {
    // Waiting for the originating account list confirms the create form is still displayed after
    // submit; the user-limit text is then looked for within the long timeout and the result is
    // checked against true.
    ColombiaPayments.lstOrigintngAccount().waitForVisibility(Log.giAutomationLongTO);
    Log.altVerify(true, Browser.validateTextExists(ColombiaPayments.sErrorUserLimit,
            Log.giAutomationLongTO), ": Error message is displayed and payment is not created");
  }

  /**
   * Create and submit a new Giro payment
   **/
  public void createGiroPayment() throws Exception {
    // Reads the hmCreatePayment and hmCreateRecipient fields, so callers change the payment row by
    // reassigning the field before calling; the steps run in order: navigate, enter information,
    // add recipients, submit.
    ColombiaPayments.navigateToCreatePayment(hmCreatePayment);
    ColombiaPayments.addPaymentInformation(hmCreatePayment);
    ColombiaPayments.addPaymentRecipients(hmCreatePayment, hmCreateRecipient);
    ColombiaPayments.submitPayment();
  }

  /**
   * Create new Giro payment from a template
   *
   * @param sTemplateName Name of the Template created
   * @param hmCreatePayment Payment data to be entered
   **/
  public void createGiroPaymentFromTemplate(String sTemplateName, Map<String, String> hmCreatePayment) throws Exception{
    /** SEARCH for a TEMPLATE **/
    ColombiaTemplate.searchTemplate(sTemplateName);
    // Waiting for the template's edit link confirms the search listed it before its row checkbox
    // is selected.
    ColombiaTemplate.lnkTemplateEdit(sTemplateName).waitForVisibility(Log.giAutomationNormalTO);
    ColombiaPayments.chkSelect().waitForVisibility(Log.giAutomationNormalTO);
    ColombiaPayments.chkSelect().check();
    // A short pause after checking the row gives the Create Payment button time to change state
    // before isEnabled is read.
    Platform.sleep(Log.giAutomationShortTO);
    // If the button is disabled, the method throws, so the caller's catch logs the verification as
    // failed and no payment data is entered.
    if (ColombiaTemplate.btnCreatePayment().isEnabled()) {
      ColombiaTemplate.btnCreatePayment().click();
      // Uses the parameter, which hides the field of the same name.
      ColombiaPayments.enterPmtInfoCreatePmtFromTemplate(hmCreatePayment);
      ColombiaPayments.submitPayment();
    } else {
      throw new Exception("The 'Create Payment' button is not visible or enabled. Check Template status.");
    }
  }
  @AfterClass
  public static void tearDown() throws Exception {
    // Ends logging once the class's test has finished.
    Log.terminate();
  }
}
