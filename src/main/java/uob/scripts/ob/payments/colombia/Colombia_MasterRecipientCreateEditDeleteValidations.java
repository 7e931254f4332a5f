/*
 * Runs one browser-driven test that creates a Colombia Giro master recipient through the
 * International Recipients pages and then uses it, first in a new template and then in a new
 * payment. The recipient row gets a random ID and random names, and the resulting display name is
 * kept in sRecipientName and in the map's search value, so the later steps can find the recipient.
 * SAM preconditions are applied before the online login, and the payment scenario reuses that
 * session and the recipient from the first scenario. Each scenario logs its own failures so the
 * next can still run.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_ManageRecipients;
import uob.applibs.sam.companies.SAMCompany;

public class Colombia_MasterRecipientCreateEditDeleteValidations {

  /**
   * Workbook and sheet names for the recipient and template rows.
   */
  final String sTEST_REC_FILENAME = "ColombiaRecipients", sTEST_REC_GIRO = "Giro";
  final String sTEST_TEMP_FILENAME = "ColombiaTemplates", sTEST_TEMP_GIRO = "Giro";
  Map<String, String> hmCreateRecipient, hmCreateTemplate, hmCreatePayment;
  String sTEST_PAYMENT_FILENAME = "ColombiaPayments", sTEST_PAYMENT_GIRO = "Giro";
  String sRecipientName;

  @BeforeClass
  public static void setUp() throws Exception {
    Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
    // Description and banner are left empty here, unlike the scenario banners logged in the test.
    Log.gsScriptDescription = "";
    Log.gsScriptAuthor = "Test Author  ";
    Log.gsScriptTestArea = Platform.getCurrentProjectPath()
            + Log.gsScriptName.replace(".", "\\");

    Log.initialize();
    Log.logBanner("");
    Browser.start();
    UOBSetup.loadUOBProperties();
  }

  @Test
  public void testInternationalRecipientCreateValidations() {
    try {

      // Row 9 is the base recipient; its ID is replaced with a 10-digit random value so each run
      // submits a new recipient.
      hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME, sTEST_REC_GIRO, 9);
      hmCreateRecipient.put(ColombiaRecipients.sHmID, Randomize.genDateBasedRandVal(10));
      // A "Y" in the corporate column (any case) fills the single recipient-name field; otherwise
      // first and last names are filled. A missing column makes get return null, and the call then
      // throws into the outer catch, skipping both scenarios.
      if (hmCreateRecipient.get(ColombiaRecipients.sHmCategoryCorporate).equalsIgnoreCase("Y")) {
        hmCreateRecipient.put(ColombiaRecipients.sRecipName, "RNCr" + Randomize.genDateBasedRandVal(8));
        sRecipientName = hmCreateRecipient.get(ColombiaRecipients.sRecipName);
      } else {
        hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "RNPNI" + Randomize.genDateBasedRandVal(8));
        hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, "RNPNL" + Randomize.genDateBasedRandVal(8));
        // For an individual, the display name joins both names with a space, e.g. "RNPNI12345678
        // RNPNL87654321".
        sRecipientName = hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryName) + " "
                + hmCreateRecipient.get(ColombiaRecipients.sHmPrimaryLastName);
      }
      // The search value lets the template and payment steps find the new recipient by the same
      // name the UI shows.
      hmCreateRecipient.put(ColombiaPayments.sHmSearchValue, sRecipientName);

      // TC#1
      Log.logBanner("TC#1 - 1383193 - GBS-34936_MasterRecipient_InternationalRecipient_CreateRecipient_Colombia "
              + "Giro_IT6_UOB5.1.2");

      try {

        hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMP_FILENAME, sTEST_TEMP_GIRO, 9);
        // A random suffix keeps the template name distinct between runs.
        hmCreateTemplate.put("TemplateName", "Gr" + Randomize.genDateBasedRandVal(7));

        // 1. Create a master recipient
        Log.startTestCase("TC#1 - Verification 1 - 1383193 - Create a master recipient");
        International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sZeroValue,
                UOBSetup.gsUOBCorpFirstUser, 5, 9);

        OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
        Payments_ManageRecipients.navigateToManageOrCreateRecipients(
                Payments_ManageRecipients.sManage, Payments_ManageRecipients.sInternationalRecipients);

        // Waiting for the Create Recipient button confirms the Manage Recipients page loaded
        // before its title is checked.
        ColombiaRecipients.btnCreateRecipient().waitForVisibility(Log.giAutomationNormalTO);
        Log.altVerify(Payments_ManageRecipients.sManageRecipients, OBCommon.stPageTitle().getText(), true,
                ": page name validation for flow Payments>Manage>International Recipients");
        ColombiaRecipients.btnCreateRecipient().click();

        ColombiaRecipients.lnkColombiaGiroManageRecipients().waitForVisibility(Log.giAutomationNormalTO);
        ColombiaRecipients.lnkColombiaGiroManageRecipients().click();
        // The Continue button appearing marks the Colombia Giro create form as ready for data
        // entry.
        ColombiaRecipients.btnContinue().waitForVisibility(Log.giAutomationLongTO);

        Log.altVerify(Payments_ManageRecipients.sCreateRecipient, OBCommon.stPageTitle().getText(), true,
                ": page name validation for flow "
                        + "Payments>Manage>International Recipients>Create Recipient>Colombia Giro");

        ColombiaRecipients.enterGiroRecipientData(hmCreateRecipient);
        ColombiaRecipients.btnContinue().click();

        ColombiaRecipients.btnSubmitRecipient().waitForVisibility(Log.giAutomationLongTO);
        Log.altVerify(Payments_ManageRecipients.sPreviewRecip, OBCommon.stPageTitle().getText(), true,
                ": page name validation for flow Colombia Giro " + "preview recipient");
        ColombiaRecipients.btnSubmitRecipient().click();

        // After submission, the title check confirms the flow returned to Manage Recipients.
        ColombiaRecipients.verifyRecipientSubmitMsg();
        Log.altVerify(Payments_ManageRecipients.sManageRecipients, OBCommon.stPageTitle().getText(), true,
                ": page name validation for flow Colombia Giro " + "submit recipient");

        // 2. Create a new Template using the master recipient
        Log.startTestCase("TC#1 - Verification 2 - 1383193 - Create a template successfully "
                + "including this master recipient");

        // The template uses the recipient map, which now carries the new recipient's name as
        // search value.
        ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);

      } catch (Exception e) {
        Log.errorHandler("Error occurred in" + "TC#1 - 1383193 - GBS-34936_MasterRecipient_InternationalRecipient_CreateRecipient"
                + "_Colombia " + "Giro_IT6_UOB5.1.2:", e);
      }

		// TC#2
		Log.startTestCase(		"TC#2 -\t1384895 - GBS-35752_PayerBranch_MasterRecipient_InternationalRecipient_CreateRecipient_Colombia Giro_IT6_UOB5.1.2");
		// Runs in the session opened in the first scenario and depends on the recipient created
		// there; payment row 41 gets the same search value.
		try {
			hmCreatePayment = Excel.getXlsRowContentAsMap(
					sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 41);
			hmCreatePayment.put(ColombiaPayments.sHmSearchValue,
					sRecipientName);
			Log.logScriptInfo("Create a payment using the master recipient from TC#1");

            ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);

		} catch (Exception e) {
			Log.errorHandler(	"Error occurred in TC#2 - 1384895 - GBS-35752_PayerBranch_MasterRecipient_InternationalRecipient_CreateRecipient_Colombia Giro_IT6_UOB5.1.2", e);
		} // end try-catch
    
	} catch(Exception e)
  {
    // Catches failures outside the scenario blocks, such as building the recipient row.
    Log.errorHandler("Error occurred in Colombia_InternationalRecipientCreateValidations", e);
  }
}

  /**
   * Runs once after the test and closes the log opened in setUp.
   */
  @AfterClass
  public static void tearDown() throws Exception {
    Log.terminate();

  }
}
