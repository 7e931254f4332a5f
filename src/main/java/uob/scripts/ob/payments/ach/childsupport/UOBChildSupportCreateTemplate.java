/*
 * Creates a Child Support ACH template through the browser and then logs out. setUp sets the Log
 * globals, starts the browser and loads properties. The test reads row 1 of the CreateTemplate
 * sheet in the CS_Template workbook, logs in, overwrites the pay date, template name, descriptions
 * and bank id, and hands the map to createAchTemplate.
 */
package uob.scripts.ob.payments.ach.childsupport;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Templates;

public class UOBChildSupportCreateTemplate
{

	public static final String stTestName = "EP2.4_Create_CS_Template_UI_P_Addenda_AllFields";
	public static String sTemplateType = "ChildSupport";
	static final String sCS_TEMPLATE_TEST_DATA_FILE = "CS_Template";
	static final String sCS_TEMPLATE_TEST_DATA_SHEET = "CreateTemplate";
	static Map<String, String> hmCS;
	static Map<String, String> hmCS_ADD;

	@Before
	public void setUp()
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Procedure to Create a Child Support Template";
		Log.gsScriptAuthor = "Test Author";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Child Support Template Creation");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void createChildSuppport()
	{
		Log.startTestCase(stTestName+" TC_CHILDSUPPORT_TEMPLATE: Create Child Support Template");

		try
		{
			hmCS = Excel.getXlsRowContentAsMap(sCS_TEMPLATE_TEST_DATA_FILE, sCS_TEMPLATE_TEST_DATA_SHEET, 1);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// PayDate uses a zero offset; the random name and descriptions give each run new
			// values.
			hmCS.put("PayDate", DateTime.todayPlus(0, 0, 0));
			hmCS.put("BatchTemplateName", Randomize.genAlpha(3, 9));
			
			hmCS.put("companyEntryDesc", Randomize.genAlpha(5, 6));
			hmCS.put("CompanyDescData", Randomize.genAlpha(5, 6));
			hmCS.put("Bankid", "062001186");			
			// One map is passed as both the template data and the addenda data.
			ACH_Advance_Templates.createAchTemplate(sTemplateType, hmCS, hmCS);

			// Logout is reached only when template creation does not throw; otherwise the catch
			// logs the error and the session stays open until teardown.
			OBCommon.logoutApp();

		} catch (Exception e)
		{
			Log.errorHandler("Error Creating a Child Support Template", e);
		}

	}

	@After
	public void tearDown() throws Exception
	{
		Log.terminate();
	}

}
