/*
 * Runs a JUnit browser test in which a SAM user logs in, acts on behalf of the first corporate
 * user, and creates Payroll, Supplier and Other Third Party templates. Before login, the test
 * applies advanced default settings, builds the user-search map and reads the recipient data.
 * Then, for each type, it reads row 1 of that type's sheet, assigns generated template and
 * recipient names, and calls createColombiaTemplate. The maps and sRecipientName are static, so
 * their last values stay visible through the class after the test.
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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;

public class OBOCreateTemplate extends SeleneseTestBase {
	
	/* Variable declaration for test data */

	/*
	 * Test data file name, Sheet name and variables declaration for all Types
	 * Templates
	 */
	public static String sRecipientName;
	/**
	 * An instance field, unlike the static maps; it holds the generated name of the most recently
	 * created template.
	 */
	String sTemplateName;

	public static final String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
	public static final String sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME = "Payroll";
	public static final String sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME = "Supplier";
	public static final String sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME = "OtherThirdParty";
	
	public static final String sTESTDATA_PAYMENTS_FILENAME = "ColombiaPayments";
	public static final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";
	/**
	 * hmCreateTemplate is replaced for each template, while hmCreateRecipient is read once and
	 * only its Name changes.
	 */
	static Map<String, String> hmCreateTemplate;
	static  Map<String, String> hmCreateRecipient;
	static Map<String, String> hmSamUser;

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This script verifies that CSR is able to create bulk templates";
		Log.gsScriptAuthor = "Jordan Reyes";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();

		Log.logBanner("Login to Application");

		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testOBOCreateTemplate() {
		try {
			SAMCommon.setAdvanceDefaultSettings(); 


			// The OBO target is looked up by User ID, with the first corporate user's ID as the
			// value; samOBOUser receives this map after the SAM login.
			hmSamUser = new HashMap<String, String>();
			hmSamUser.put("searchBy", "User ID");
			hmSamUser.put("userId", UOBSetup.gsUOBCorpFirstUser);

			
			/**************************** Recipient Test Data *******************************/
			hmCreateRecipient = Excel.getXlsRowContentAsMap(
					sTESTDATA_PAYMENTS_FILENAME, sTESTDATA_RECIPIENT_SHEETNAME, 6);


			// Login uses the SAM credentials; the corporate user takes part only as the OBO
			// target.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);

			
			
			SAMCompany.samOBOUser(hmSamUser);


			/**************************** Payroll Template */
			Log
					.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P41 - Payroll Template");

			hmCreateTemplate = Excel.getXlsRowContentAsMap(
					sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME, 1);
			// Both names are replaced before creation, so each template and its recipient get
			// newly generated names.
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient);

			/**************************** Supplier Template */
			Log
					.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P41 - Supplier Template");

			hmCreateTemplate = Excel.getXlsRowContentAsMap(
					sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME, 1);
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient);


			/**************************** Other Third Party Template */
			Log
					.startTestCase("BdeB_BulkPayment_Template_CB_ThirdPartyTemplate_Create_P41 - Other Third Party Template");

			hmCreateTemplate = Excel.getXlsRowContentAsMap(
					sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_OTHERTHIRDPARTY_TEMPLATE_SHEETNAME, 1);
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName", sTemplateName);
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name", sRecipientName);
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient);



		} catch (Exception e) {
			// One try block covers all three templates, so a failure in one skips the templates
			// after it.
			Log.errorHandler("Error occurred in testOBOCreateTemplate", e);
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}
}
