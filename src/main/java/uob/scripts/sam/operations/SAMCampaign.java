/*
 * Drives the campaign workflows of the SAM marketing message screens as one JUnit test. setUp
 * fills the shared Log fields, initializes the log, starts the browser and loads the properties,
 * and tearDown ends the log after the test. The test logs in and reads one spreadsheet row into a
 * map. It then runs the create, edit, delete, mandatory-field, drag-and-drop and validation cases
 * in order, each opened by Log.startTestCase. The one map is shared by every case, so all of them
 * use the same generated campaign name and row values, and an exception anywhere skips every later
 * case.
 */
package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.operations.SAMMarketingMessage;

/**
 * Script Name		:  SAMCampaign
 * Description	:  Test Script includes flows for Campaigns
 */
public class SAMCampaign {

	/**
	 * Empty public no-argument constructor, which JUnit needs to create the instance before it
	 * calls setUp, the test and tearDown.
	 */
	public SAMCampaign() {
	}

	/**
	 * Initializes the script log, starts the browser and loads the properties.
	 *
	 * @throws Exception - Any exception most likely is either a Data, Object or Code issue.
	 */
	@Before
	public void setUp() throws Exception {

		//Initialize Variables
		Log.gsScriptName                =   this.getClass().getName().toString();
		Log.gsScriptDescription         =   "Test Script includes flows for Campaigns";
		Log.gsScriptAuthor              =   "Alex Turner";
		// The test area is the project path followed by the class name with each dot turned into a
		// backslash, so "uob.scripts.sam.operations.SAMCampaign" adds
		// "uob\scripts\sam\operations\SAMCampaign".
		Log.gsScriptTestArea            =   Platform.getCurrentProjectPath() + (Log.gsScriptName.replace(".", "\\"));

		/** INITIALIZE THE SCRIPT **/
		Log.initialize();

		Log.logBanner("Campaign Workflows");

		// JUnit runs this @Before method before testSAMCampaign, so the browser is already running
		// when the test logs in and drives the pages.
		Browser.start();

		//Load Properties File
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testSAMCampaign(){

		// One try wraps every case, so the first exception skips all the cases after it; the catch
		// logs the exception and does not rethrow it.
		try {


			// Prefix joined with " - " and the case id in each Log.startTestCase call below.
			String sTestCaseDescription = "Campaigns - ";

			// Workbook and sheet names passed to Excel.getXlsRowContentAsMap.
			String TESTDATA_FILENAME = "SAMCampaigns";
			String TESTDATA_CAMPAIGNS_SHEETNAME = "Campaigns";

			// Locale label the preview pages are expected to show after both the create and the
			// edit flows.
			String slocale = "English (United States)";

			/* Login to SAM. */
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);


			//							Workflow for Creation of Campaign from Create Campaign Screen - Default Affiliate		                //

			String CampaignName = Randomize.genDateBasedRandVal();
			// Row 3 of the Campaigns sheet; the test later reads the keys CampaignName, Locale,
			// StartDateTime, EndDateTime and Assert from this map.
			Map<String, String> hmCreateCampaign = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_CAMPAIGNS_SHEETNAME, 3);

			// Replaces the sheet's CampaignName with "**##Camp" plus the date-based random value,
			// so each run creates a new name; if the random value were "X", the name becomes
			// "**##CampX". Every later lookup of the campaign link uses this same value.
			hmCreateCampaign.put("CampaignName", "**##Camp" + CampaignName);

			//Verify Order on the Page for Create Campaign from Create Campaign Screen - Default Affiliate		                //

			Log.startTestCase(sTestCaseDescription + " - " + "IT9_GBS12_Verify_Orderof_CampaignParamsection_CreateCampaign_DefaultAffiliate");

			SAMMarketingMessage.navigateToMarketingMessage();
			SAMMarketingMessage.lnkCreateCampaign().click();
			// The create form counts as loaded once the end date field shows, and only then is the
			// header text read for the title check.
			SAMMarketingMessage.tfEndDateTime().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(SAMMarketingMessage.sCreateCampaignPageTitle,SAMMarketingMessage.stHeader().getText(), false);

			Log.logScriptInfo("Verifying the Order on the Create Campaign Screen");


			// The parameter section labels are checked one after another in the order they appear
			// on the form, each waiting up to the normal timeout.
			Browser.validateTextExists(SAMMarketingMessage.sCampaignName, 
					Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMMarketingMessage.sStatus, 
					Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMMarketingMessage.sLanguage, 
					Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMMarketingMessage.sTargetAudience, 
					Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMMarketingMessage.sStartTime, 
					Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMMarketingMessage.sStopTime, 
					Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMMarketingMessage.sLocation, 
					Log.giAutomationNormalTO);

			SAMMarketingMessage.tfCampaignName().setText(hmCreateCampaign.get("CampaignName"));
			// The locale list must be visible before a label is picked from it; the label comes
			// from the Locale column.
			SAMMarketingMessage.lstSelectLocale().verifyVisible();
			SAMMarketingMessage.lstSelectLocale().selectByLabel(hmCreateCampaign.get("Locale"));
			SAMMarketingMessage.tfStartDateTime().setText(hmCreateCampaign.get("StartDateTime"));
			SAMMarketingMessage.tfEndDateTime().setText(hmCreateCampaign.get("EndDateTime"));


			// click toggles the checkbox from its current state, while the edit flow below uses
			// check() instead.
			SAMMarketingMessage.chkDashboard().click();

			SAMMarketingMessage.btnContinueCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.btnContinueCampaign().click();
			// The left message panel must be visible and clicked before it is dragged onto the
			// layout slot at the given xpath; the validation flow later drops it on the same slot.
			SAMMarketingMessage.stLeftMessagePanel().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.stLeftMessagePanel().click();
			SAMMarketingMessage.stLeftMessagePanel().dragAndDrop("xpath=html/body/form/table/tbody/tr[11]/td[2]/table/tbody/tr/td[2]/div/div[2]/div[1]/div[1]");
			SAMMarketingMessage.btnPreviewCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.btnPreviewCampaign().click();

			Log.startTestCase(sTestCaseDescription + " - " + "IT9_GBS12_Verify_Lanuage_CreateCampaign_DefaultAffiliate");

			// Waiting for the Submit button confirms the preview page has loaded before the locale
			// text is checked on it.
			SAMMarketingMessage.btnSubmitCampaign().waitForVisibility(Log.giAutomationNormalTO);
			Browser.validateTextExists(slocale, Log.giAutomationNormalTO);
			SAMMarketingMessage.btnSubmitCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.btnSubmitCampaign().click();
			// After submit, the Create Campaign link marks the return to the list, and the success
			// message block is then awaited with the shorter timeout.
			SAMMarketingMessage.lnkCreateCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.tblMsgBlockSuccess().waitForVisibility(Log.giAutomationShortTO);


			//***************************************************************************************************************************//

			//							Workflow for Creation of Campaign from Edit Campaign Screen - Default Affiliate		                    //

			//***************************************************************************************************************************//

			//**Verify Order on the Page for Edit Campaign from Create Campaign Screen - Default Affiliate		                                 //

			Log.startTestCase(sTestCaseDescription + " - " + "IT9_GBS12_Verify_Orderof_CampaignParamsection_EditCampaign_DefaultAffiliate");

			// Returns to the list so the campaign created above can be found by its generated
			// name.
			SAMMarketingMessage.navigateToMarketingMessage();

			// The whole edit-screen case runs only when the link for the created campaign is
			// visible; otherwise it is skipped without any failure being logged.
			if(SAMMarketingMessage.lnkCampaignName(hmCreateCampaign.get("CampaignName")).isVisible())

			{
				if(SAMMarketingMessage.lnkCampaignName(hmCreateCampaign.get("CampaignName")).isVisible())

					SAMMarketingMessage.lnkCampaignName(hmCreateCampaign.get("CampaignName")).click();
				else
					SAMMarketingMessage.lnkCampaignFirst().click();



				// Opening an existing campaign should land on the edit page, so the header is
				// compared with the edit title and not the create title.
				Log.altVerify(SAMMarketingMessage.sEditCampaignPageTitle,SAMMarketingMessage.stHeader().getText(), false);

				Log.logScriptInfo("Verifying the Order on the Create Campaign Screen");


				Browser.validateTextExists(SAMMarketingMessage.sCampaignName, 
						Log.giAutomationNormalTO);
				Browser.validateTextExists(SAMMarketingMessage.sStatus, 
						Log.giAutomationNormalTO);
				Browser.validateTextExists(SAMMarketingMessage.sLanguage, 
						Log.giAutomationNormalTO);
				Browser.validateTextExists(SAMMarketingMessage.sTargetAudience, 
						Log.giAutomationNormalTO);
				Browser.validateTextExists(SAMMarketingMessage.sStartTime, 
						Log.giAutomationNormalTO);
				Browser.validateTextExists(SAMMarketingMessage.sStopTime, 
						Log.giAutomationNormalTO);
				Browser.validateTextExists(SAMMarketingMessage.sLocation, 
						Log.giAutomationNormalTO);

				// check() is used here rather than click(), so the box ends up ticked whatever
				// state the saved campaign had.
				SAMMarketingMessage.chkDashboard().waitForVisibility(Log.giAutomationNormalTO);
				SAMMarketingMessage.chkDashboard().check();

				SAMMarketingMessage.btnContinueCampaign().waitForVisibility(Log.giAutomationNormalTO);
				SAMMarketingMessage.btnContinueCampaign().click();

				SAMMarketingMessage.btnPreviewCampaign().waitForVisibility(Log.giAutomationNormalTO);
				SAMMarketingMessage.btnPreviewCampaign().click();

				Log.startTestCase(sTestCaseDescription + " - " + "IT9_GBS12_Verify_Lanuage_EditCampaign_DefaultAffiliate");

				Browser.validateTextExists(slocale, Log.giAutomationNormalTO);
				SAMMarketingMessage.btnSubmitCampaign().waitForVisibility(Log.giAutomationNormalTO);
				SAMMarketingMessage.btnSubmitCampaign().click();
				SAMMarketingMessage.lnkCreateCampaign().waitForVisibility(Log.giAutomationNormalTO);

				// The Assert column holds the text expected on the list page after the edited
				// campaign is submitted.
				Browser.validateTextExists(hmCreateCampaign.get("Assert"), Log.giAutomationNormalTO);

			}


			//*****************************************************************************************************************//
			//                             	Workflow for Edit Campaign		                                                   //

			//***************************************************************************************************************//

			Log.startTestCase(sTestCaseDescription + " - " + "IT8_GBS12_Campaign_editFlow");

			// editCampaign gets the same map, so it works on the campaign with the generated name.
			SAMMarketingMessage.editCampaign(hmCreateCampaign);
			SAMMarketingMessage.lnkCreateCampaign().waitForVisibility(Log.giAutomationNormalTO);

			//*****************************************************************************************************************//
			//                             Workflow for Delete Campaign - search and naviagte to existing Campaign             //

			//**************************************************************************************************************//

			Log.startTestCase(sTestCaseDescription + " - " + "IT9_GBS12_Verify_Lanuage_DeleteCampaign_DefaultAffiliate");

			SAMMarketingMessage.navigateToMarketingMessage();

			// Waits up to the medium timeout for any campaign in the list; the delete case runs
			// only when the first link is visible.
			SAMMarketingMessage.lnkCampaignFirst().waitForVisibility(Log.giAutomationMedTO);

			if (SAMMarketingMessage.lnkCampaignFirst().isVisible()) {


				// If a link with the generated name exists it is clicked by its text; otherwise
				// the first campaign in the list is opened so the delete flow still has a target.
				if (Browser.linkExists(hmCreateCampaign.get("CampaignName")))
				{
					Browser.click(hmCreateCampaign.get("CampaignName"));
				}
				else
				{
					SAMMarketingMessage.lnkCampaignFirst().click();
				}

				SAMMarketingMessage.btnDeletePreviewCampaign().waitForVisibility(Log.giAutomationNormalTO);
				SAMMarketingMessage.btnDeletePreviewCampaign().click();


				Log.startTestCase(sTestCaseDescription + " - " + "IT8_GBS12_Preview_DeleteCampaignPage");

				// The delete confirmation page counts as loaded once its Submit button shows, and
				// only then is its title checked.
				SAMMarketingMessage.btnDeleteSubmitCampaign().waitForVisibility(Log.giAutomationNormalTO);
				Log.altVerify(SAMMarketingMessage.sDeleteCampaignPageTitle,SAMMarketingMessage.stHeader().getText(), false);
				Log.startTestCase(sTestCaseDescription + " - " + "IT8_GBS12_Campaign_deleteFlow");
				SAMMarketingMessage.btnDeleteSubmitCampaign().waitForVisibility(Log.giAutomationNormalTO);
				SAMMarketingMessage.btnDeleteSubmitCampaign().click();

			}

			// Mandatory-field case: name and dates are filled, but Preview is pressed without
			// dragging any message panel into the layout.
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_GBS12_Campaign_MandatoryField_Location");
			SAMMarketingMessage.navigateToMarketingMessage();
			SAMMarketingMessage.lnkCreateCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.lnkCreateCampaign().click();
			SAMMarketingMessage.tfCampaignName().waitForVisibility(Log.giAutomationNormalTO);
			Log.altVerify(SAMMarketingMessage.sCreateCampaignPageTitle,SAMMarketingMessage.stHeader().getText(), false);
			SAMMarketingMessage.tfCampaignName().setText(hmCreateCampaign.get("CampaignName"));
			SAMMarketingMessage.tfStartDateTime().setText(hmCreateCampaign.get("StartDateTime"));
			SAMMarketingMessage.tfEndDateTime().setText(hmCreateCampaign.get("EndDateTime"));

			SAMMarketingMessage.chkDashboard().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.chkDashboard().click();
			SAMMarketingMessage.btnContinueCampaign().click();
			SAMMarketingMessage.btnPreviewCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.btnPreviewCampaign().click();
			SAMMarketingMessage.stLeftMessagePanel().waitForVisibility(Log.giAutomationNormalTO);

			// With no panel placed, the panel validation message is expected on the page instead
			// of the preview.
			Browser.validateTextExists(SAMMarketingMessage.sPanelValidation, Log.giAutomationNormalTO);

			// Continues on the same page: the left message panel is dropped on the first layout
			// slot and the layout panel on the second, then the campaign is previewed and
			// submitted.
			Log.startTestCase(sTestCaseDescription + " - " + "IT7_GBS12_Campaign_DragandDropMM_LayoutPanel");

			SAMMarketingMessage.stLeftMessagePanel().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.stLeftMessagePanel().click();
			SAMMarketingMessage.stLeftMessagePanel().dragAndDrop("xpath=html/body/form/table/tbody/tr[11]/td[2]/table/tbody/tr/td[2]/div/div[2]/div[1]/div[1]");
			SAMMarketingMessage.stLayOutPanel().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.stLayOutPanel().click();
			SAMMarketingMessage.stLayOutPanel().dragAndDrop("xpath=html/body/form/table/tbody/tr[11]/td[2]/table/tbody/tr/td[2]/div/div[2]/div[1]/div[2]");
			SAMMarketingMessage.btnPreviewCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.btnPreviewCampaign().click();
			SAMMarketingMessage.btnSubmitCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.btnSubmitCampaign().click();
			SAMMarketingMessage.lnkCreateCampaign().waitForVisibility(Log.giAutomationNormalTO);

			//*****************************************************************************************************************//
			//                             	Workflow for Delete Campaign - Delete existing Campaign                             //

			//***************************************************************************************************************//

			Log.startTestCase(sTestCaseDescription + " - " + "IT8_GBS12_deleteexisting_Campaign");

			// createCampaign must run before deleteCampaign so that a campaign with the map's name
			// exists to be deleted.
			SAMMarketingMessage.createCampaign(hmCreateCampaign);
			SAMMarketingMessage.deleteCampaign(hmCreateCampaign);

			//*****************************************************************************************************************//
			//                             	Workflow for UI Validations                                                        //

			//***************************************************************************************************************//

			Log.startTestCase(sTestCaseDescription + " - " + "IT7_GBS12_AllValidation errorMsg_CreateCampaign");

			SAMMarketingMessage.navigateToMarketingMessage();
			SAMMarketingMessage.lnkCreateCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.lnkCreateCampaign().click();
			SAMMarketingMessage.stHeader().waitForVisibility(Log.giAutomationMedTO);
			Log.altVerify(SAMMarketingMessage.sCreateCampaignPageTitle,SAMMarketingMessage.stHeader().getText(), false);
			// Selecting Specific Groups and pressing Continue on an empty form should show the
			// group query, start time, end time and location validation messages.
			SAMMarketingMessage.rdlSpecificGroups().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.rdlSpecificGroups().click();
			SAMMarketingMessage.btnContinueCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.btnContinueCampaign().click();
			Browser.validateTextExists(SAMMarketingMessage.sCGQValidation, Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMMarketingMessage.sStartTimeValidation, Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMMarketingMessage.sEndTimeValidation, Log.giAutomationNormalTO);
			Browser.validateTextExists(SAMMarketingMessage.sLocationValidation, Log.giAutomationNormalTO);


			SAMMarketingMessage.tfCampaignName().setText(hmCreateCampaign.get("CampaignName"));
			SAMMarketingMessage.lstSelectLocale().selectByLabel(hmCreateCampaign.get("Locale"));
			// The form is refilled after the errors: Specific Groups is clicked again, then the
			// group at index "1" is chosen, with the index passed as a String.
			SAMMarketingMessage.rdlSpecificGroups().click();
			SAMMarketingMessage.lstGroups().click();
			SAMMarketingMessage.lstGroups().selectByIndex("1");
			SAMMarketingMessage.tfStartDateTime().setText(hmCreateCampaign.get("StartDateTime"));
			SAMMarketingMessage.tfEndDateTime().setText(hmCreateCampaign.get("EndDateTime"));
			SAMMarketingMessage.chkDashboard().click();
			SAMMarketingMessage.btnContinueCampaign().click();
			SAMMarketingMessage.stLeftMessagePanel().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.stLeftMessagePanel().click();
			// The same drop target as the create flow, so the campaign passes the panel check at
			// preview.
			SAMMarketingMessage.stLeftMessagePanel().dragAndDrop("xpath=html/body/form/table/tbody/tr[11]/td[2]/table/tbody/tr/td[2]/div/div[2]/div[1]/div[1]");
			SAMMarketingMessage.btnPreviewCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.btnPreviewCampaign().click();
			SAMMarketingMessage.btnSubmitCampaign().waitForVisibility(Log.giAutomationNormalTO);
			SAMMarketingMessage.btnSubmitCampaign().click();
			SAMMarketingMessage.lnkCreateCampaign().waitForVisibility(Log.giAutomationNormalTO);


		} catch (Exception e) {
			// Reached from any case in the try; the error is logged and not rethrown.
			Log.errorHandler("Error occurred in the Marketing Message Workflow.", e);

		}
	}
	/**
	 * Terminates the script log.
	 * <br>
	 * NOTE: Terminate should always be AFTER all other processing.
	 *
	 * @throws Exception - Any exception most likely is either a Data, Object or Code issue.
	 */
	@After
	public void tearDown() throws Exception {

		// JUnit runs this @After method even when the test throws, so the log is always closed
		// last.
		Log.terminate();

	}//CleanupScript

}
