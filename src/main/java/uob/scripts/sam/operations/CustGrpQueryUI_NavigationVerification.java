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
import uob.applibs.sam.operations.SAMCustGrpQuery;

public class CustGrpQueryUI_NavigationVerification 
{
	
	/**
	 * Static and shared across cases. TC:01 sets it, and TC:07 overwrites it with the name of the
	 * query it creates.
	 */
	public static String sQName;
	
	/**
	 * These labels are selected by label in the New Criterion list and matched case-insensitively
	 * against the SAMCustGrpQuery constants in TC:04. A label matching no constant only gets a log
	 * line and fills no fields.
	 */
	public static String criterion[]={"Class of Service", "Enrollment Date", "Last Login"};

	
	String sTestCaseDescription="Customer Group Query_Validate Actions - ";
	Map<String, String> hmCGQData;
	Map<String, String> hmEditCGQData;
	final String sCUSTOMERGROUPQUERY_DATAFILE = "SAMCGQ";
	final String sCUSTOMER_GROUP_QUERY_SHEETNAME="CustGroupQueryInfo";
	



	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Verification of UI of Create Customer Group Query and Navigation.";
		Log.gsScriptAuthor = "Jane Tester";
		// Turns the fully qualified class name into a backslash path under the project, e.g.
		// "uob.scripts.sam.operations.CustGrpQueryUI_NavigationVerification" becomes
		// "uob\scripts\sam\operations\CustGrpQueryUI_NavigationVerification".
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// Log utility
			Log.logBanner("Script to verify the navigation and UI for Customer Group Query ");
		Log.initialize();		
		// The test later logs in with UOBSetup.gsUOBSamUser and gsUOBSamPassword, so the
		// properties are loaded here before the test runs.
		UOBSetup.loadUOBProperties();

		Browser.start(); 

	}

	@Test
	public void testCustomerGroupQueryNavigation_UIVerification()
	{
		// Login happens only in this case. If row 9 cannot be read, login is skipped and every
		// later case runs without a session.
		Log.startTestCase(sTestCaseDescription+" TC:01 - "+"GBS12_I3_CGQ_OnClickSubmit_CGQList");
		try
		{
			hmCGQData=Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 9);
			//Login to SAM application
				SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			
			//Create a Customer Group Query
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			
			/*
			Expected Result:
			After successful submission of the Query, the entry of the Query should be displayed in the "Customer Group Query List".
			*/
				Log.startTestCase("Verification 2: Verify Customer Group Query name is present in the list");
			// The name is read right after creation and before the list link is clicked, and it is
			// then looked up in the list.
			sQName=SAMCustGrpQuery.extractQueryName();
			SAMCustGrpQuery.lnkCustGrpQuery().click();
			Log.altVerify(true, SAMCustGrpQuery.lnkQueryName(sQName).isVisible(), "Query Name is present in the list.");
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_OnClickSubmit_CGQList",e);
		}
		
		Log.startTestCase(sTestCaseDescription+" TC:02 - "+"GBS12_I3_CGQ_PreviewPage_CancelLink");
		try
		{
			hmCGQData=Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 1);
			
			//Create a CGQ 
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
	
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_PreviewPage_CancelLink",e);
		}
		
		Log.startTestCase(sTestCaseDescription+" TC:03 - "+"GBS12_I3_CGQ_PreviewPage_Editbutton");
		try
		{
			hmCGQData=Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 2);
			//Create a Customer Group Query
				Log.logScriptInfo("Verification 1: Create Customer Group Query");
			SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
			SAMCustGrpQuery.enterCustGrpQueryDetails(hmCGQData);
			// Waits before each click so a slow page load does not throw and send the whole case
			// to errorHandler.
			SAMCustGrpQuery.btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnPreviewQuery().click();
			
			/*
			Expected Result: User should be in "Preview Customer Group Query" page
			*/
			Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sPreviewCGQPageTitle), "User is navigated to "+SAMCustGrpQuery.sPreviewCGQPageTitle);
			
			/*
			Expected Result: Fields should be editable for the user
			*/
			
				Log.startTestCase("Verification 2: Verify the fields on Edit page are editable.");
			SAMCustGrpQuery.btnEditQuery_PreviewScreen().waitForVisibility(Log.giAutomationLongTO);
			// Edit on the preview screen is expected to return to the Create page, which the next
			// check confirms.
			SAMCustGrpQuery.btnEditQuery_PreviewScreen().click();
				Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sCreateCGQPageTitle), "User is navigated to "+SAMCustGrpQuery.sCreateCGQPageTitle);
			SAMCustGrpQuery.tfQueryName().waitForVisibility(Log.giAutomationLongTO);
			Log.altVerify(true, SAMCustGrpQuery.tfQueryName().isEnabled(), "Query Name text box is editable");
			Log.altVerify(true, SAMCustGrpQuery.lstFrequency().isEnabled(), "Update Frequency List Box is editable");
			Log.altVerify(true, SAMCustGrpQuery.lstNewCriterion().isEnabled(), "New Criterion list box is editable");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_PreviewPage_Editbutton",e);
		}
		
		Log.startTestCase(sTestCaseDescription+" TC:04 - "+"GBS12_I3_CGQ_PreviewPage_MultipleCriterion");
		try
		{
			hmCGQData=Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 1);
			Log.logScriptInfo("Verification 1: Create a CGQ by selecting more than two criterion");
			SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
			SAMCustGrpQuery.tfQueryName().waitForVisibility(Log.giAutomationLongTO);
			// A random alphabetic name between iMinLength and iMaxLength keeps repeated runs from
			// colliding on an existing query name.
			SAMCustGrpQuery.tfQueryName().setText(Randomize.genAlpha(SAMCustGrpQuery.iMinLength, SAMCustGrpQuery.iMaxLength));
			// The value is read back from the field, so the preview check uses what the page
			// actually holds rather than the generated string.
			SAMCustGrpQuery.sQueryName=SAMCustGrpQuery.tfQueryName().getValue();
			SAMCustGrpQuery.chkDataMining().click();
			SAMCustGrpQuery.lstFrequency().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lstFrequency().selectByLabel(hmCGQData.get(SAMCustGrpQuery.sHmFrequency));
			// The displayed item text is stored rather than the sheet value, because the preview
			// check searches the page for that text.
			SAMCustGrpQuery.sFrequency=SAMCustGrpQuery.lstFrequency().getSelectedItemText();
			String sLastLoginDate="";
			for(int i=0;i<criterion.length;i++)
			{
				SAMCustGrpQuery.lstNewCriterion().waitForVisibility(Log.giAutomationLongTO);
				SAMCustGrpQuery.lstNewCriterion().selectByLabel(criterion[i]);
				// Select must be clicked before the branch below, because the criterion's own
				// controls are waited on only after it is added.
				SAMCustGrpQuery.btnSelect().click();
				if(criterion[i].equalsIgnoreCase(SAMCustGrpQuery.sClassOfService))
				{
					SAMCustGrpQuery.lstClassOfService().waitForVisibility(Log.giAutomationLongTO);
					SAMCustGrpQuery.lstClassOfService().selectByIndex(SAMCustGrpQuery.sIndex2);
					SAMCustGrpQuery.sSelectedClass=SAMCustGrpQuery.lstClassOfService().getSelectedItemText();
				}
				else if(criterion[i].equalsIgnoreCase(SAMCustGrpQuery.sEnrollmentDate))
				{
					SAMCustGrpQuery.rbPrior().waitForVisibility(Log.giAutomationLongTO);
					SAMCustGrpQuery.tfPriorDate(1).waitForVisibility(Log.giAutomationLongTO);
					// The date is built in sDateFormat, the same format used for the date field.
					String sAddDate=SAMCommon.getAddDate(-4, 0, 0,SAMCustGrpQuery.sDateFormat);
					SAMCustGrpQuery.tfPriorDate(1).setText(sAddDate);
					SAMCustGrpQuery.sPriorDate=SAMCustGrpQuery.tfPriorDate(1).getValue();
				}
				else if(criterion[i].equalsIgnoreCase(SAMCustGrpQuery.sLastLogin))
				{
					SAMCustGrpQuery.tfLastLogin_PriorDate(2).waitForVisibility(Log.giAutomationLongTO);
					String sDate=SAMCommon.getAddDate(-3, 0, 0,SAMCustGrpQuery.sDateFormat);
					SAMCustGrpQuery.tfLastLogin_PriorDate(2).setText(sDate);
					sLastLoginDate=SAMCustGrpQuery.tfLastLogin_PriorDate(2).getValue();
				}
				else
				{
					Log.logScriptInfo("Please select a criterion from the list");
				}
					
			}
			SAMCustGrpQuery.btnPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnPreviewQuery().click();
			/*
			Expected Result: All the details entered should be present on the preview Screen
			*/
				Log.startTestCase("Verification 2: Verify correct detail is present on the preview page");
			Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sPreviewCGQPageTitle), "User is navigated to "+SAMCustGrpQuery.sPreviewCGQPageTitle);
			Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sQueryName), "Query name is present: "+SAMCustGrpQuery.sQueryName);
			Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sFrequency), "Frequency is present: "+SAMCustGrpQuery.sFrequency);
			Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sPriorDate), "Enrollment Date is present: "+SAMCustGrpQuery.sPriorDate);
			Log.altVerify(true, Browser.textExists(sLastLoginDate), "Last Login Date is present: "+sLastLoginDate);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_PreviewPage_MultipleCriterion",e);
		}
		
		
		Log.startTestCase(sTestCaseDescription+" TC:05 - "+"GBS12_I3_Verify_UI_CGQ_CreateScreen_ImportNo");
		try
		{
			hmCGQData=Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 1);
			//click on create group query link
			SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
			SAMCustGrpQuery.tfQueryName().waitForVisibility(Log.giAutomationLongTO);
			
			/*
			Expected Result:
				Query Name*:- Text field marked as mandatory should be present
				Data Mining checkbox should be present
				Marketing Messages checkbox should be present
				Secure Messages checkbox should be present
				Import File?* :- Yes and No radio button options should be present. "No" should be selected by default
				Admin Only?* :- Yes and No radio button options should be present. "No" should be selected by default
			*/
			Log.logScriptInfo("******Verifying the UI of Create Customer Group Query Page ******");
			// Trimmed and compared exactly to "*". Lines 232 and 235 use contains instead, which
			// also accepts extra text.
			Log.altVerify(true, SAMCustGrpQuery.tfQueryName_MarkedMandatory().getText().trim().equals("*"), "Query name Text field marked as mandatory is present.");
			Log.altVerify(true, SAMCustGrpQuery.chkDataMining().isVisible(), "Data Mining check Box is present.");
			Log.altVerify(true, SAMCustGrpQuery.chkMarketingMessage().isVisible(), "Marketting Messages check Box is present.");
			Log.altVerify(true, SAMCustGrpQuery.chkSecMessage().isVisible(), "Secure Messages check Box is present.");
			Log.altVerify(true, SAMCustGrpQuery.rbImportFile_Yes().isVisible(), "Yes Radio Button for import file is present.");
			// The default-checked state is read on the freshly opened Create page, before anything
			// touches the radio buttons.
			Log.altVerify(true, SAMCustGrpQuery.rbImportFile_No().ischecked(), "No Radio Button for import file is checked by default.");
			Log.altVerify(true, SAMCustGrpQuery.rbImportFile_No().isVisible(), "No Radio Button for import file is present.");
			Log.altVerify(true, SAMCustGrpQuery.rbAdminsOnly_Yes().isVisible(), "Yes Radio Button for Admins Only is present.");
			Log.altVerify(true, SAMCustGrpQuery.rbAdminsOnly_No().ischecked(), "No Radio Button for Admins Only is checked by default.");
			Log.altVerify(true, SAMCustGrpQuery.rbAdminsOnly_No().isVisible(), "No Radio Button for Admins Only is present.");
			
			/*
			Customer Criteria section:
			Update Frequency* field marked as mandatory is present, with its selected option shown.
			Criterion section:
			New Criterion* field marked as mandatory is present, with its selected option shown.
			Select button should be present along with New Criterion List Box.
			Cancel and Preview Query buttons should be enabled.
			*/
				Log.startTestCase("Verification 2: Verify the list box and radio buttons option");
			// The selected text is read first and then searched for anywhere on the page with
			// textExists.
			String sSelectedFrequency=SAMCustGrpQuery.lstFrequency().getSelectedItemText();
			Log.altVerify(true, SAMCustGrpQuery.lstFrequency_MarkedMandatory().getText().trim().contains("*"), "Frequency List box marked as mandatory is present.");
			Log.altVerify(true, Browser.textExists(sSelectedFrequency), "Update Frequency List box is present with option "+sSelectedFrequency+" selected");
			String sSelectedCriterion=SAMCustGrpQuery.lstNewCriterion().getSelectedItemText();
			Log.altVerify(true, SAMCustGrpQuery.lstNewCriterion_MarkedMandatory().getText().trim().contains("*"), "New criterion List Box field marked as mandatory is present.");
			Log.altVerify(true, Browser.textExists(sSelectedCriterion), "New Criterion List box is present with option "+sSelectedCriterion+" selected");
			Log.altVerify(true, SAMCustGrpQuery.btnSelect().isVisible(), "Select button is present along with New Criterion List Box.");
			// isDisabled is negated, so the check passes when the button is enabled.
			Log.altVerify(true, !SAMCustGrpQuery.btnCancelQuery().isDisabled(), "Cancel Button is Enabled.");
			Log.altVerify(true, !SAMCustGrpQuery.btnPreviewQuery().isDisabled(), "Preview Query Button is Enabled.");
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS12_I3_Verify_UI_CGQ_CreateScreen_ImportNo",e);
		}
		
		Log.startTestCase(sTestCaseDescription+" TC:06 - "+"GBS12_I3_Verify_UI_CGQ_CreateScreen_SelectCriteria_COS");
		try
		{
			hmCGQData=Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 1);
			//click on create group query link
			SAMCustGrpQuery.navigateToCreateCustomGroupQuery();
			SAMCustGrpQuery.tfQueryName().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.tfQueryName().setText(Randomize.genAlpha(SAMCustGrpQuery.iMinLength, SAMCustGrpQuery.iMaxLength));
			SAMCustGrpQuery.chkMarketingMessage().click();
			SAMCustGrpQuery.lstFrequency().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.lstFrequency().selectByLabel(hmCGQData.get(SAMCustGrpQuery.sHmFrequency));
			// The New Criterion value in row 1 must be Class of Service for the controls checked
			// below to appear.
			SAMCustGrpQuery.lstNewCriterion().selectByLabel(hmCGQData.get(SAMCustGrpQuery.sHmNewCriterion));
			SAMCustGrpQuery.btnSelect().click();
			
			/*
			Expected Result:
			Users Have* Radio Button should be present under Criterion.
			Users Do Not Have* Radio Button should be present under Criterion.
			Class Of Service List Box should be present.
			Remove Criterion button should be present along with Class Of Service List Box
			AND and OR radio button should be present.
			New Criterion* List Box should be present.
			Select button should be present along with New Criterion List Box.
			*/
				Log.logScriptInfo("******Verifying the UI of Create Customer Group Query Page after selecting Class Of Service as New Criterion ******");
			Log.altVerify(true, SAMCustGrpQuery.rbUsersHave_UsersDoNotHave(1).isVisible(), "Users Have Radio button is present under Class Of Service option..");
			Log.altVerify(true, SAMCustGrpQuery.rbUsersHave_UsersDoNotHave(2).isVisible(), "Users Do Not Have Radio button is present under Class Of Service option..");
			Log.altVerify(true, SAMCustGrpQuery.lstClassOfService().isVisible(), "Class of Service List Box is present.");
			Log.altVerify(true, SAMCustGrpQuery.btnRemoveCriterion_ClassOfService().isVisible(), "Remove Criterion button is present with class of Service List Box");
			Log.altVerify(true, SAMCustGrpQuery.rbNewCriterion_AndOr(1).isVisible(), "AND Radio button is present under New Criterion option.");
			Log.altVerify(true, SAMCustGrpQuery.rbNewCriterion_AndOr(2).isVisible(), "OR Radio button is present under New Criterion option.");
			Log.altVerify(true, SAMCustGrpQuery.lstNewCriterion().isVisible(), "List New Criterion is present.");
			Log.altVerify(true, SAMCustGrpQuery.btnSelect().isVisible(), "Select button is present along with New Criterion List Box.");
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS12_I3_Verify_UI_CGQ_CreateScreen_SelectCriteria_COS",e);
		}
		
		Log.startTestCase(sTestCaseDescription+" TC:07 - "+"GBS12_I3_CGQ_Edit");
		try
		{
			hmCGQData=Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 3);
			// Rows 3 and 8 are the original and edited query data. If either row lacks the
			// Frequency or New Criterion key, the equals calls below throw and errorHandler logs
			// the case.
			hmEditCGQData=Excel.getXlsRowContentAsMap(sCUSTOMERGROUPQUERY_DATAFILE, sCUSTOMER_GROUP_QUERY_SHEETNAME, 8);
			
			//Create a Customer Group Query
				Log.logScriptInfo("Verification 1: Create a Customer Group query");
			SAMCustGrpQuery.createCustGrpQuery(hmCGQData);
			sQName=SAMCustGrpQuery.extractQueryName();
			
			//Edit Customer Group Query
				Log.startTestCase("Verification 2: Edit Customer Group Query");
			// Opens the query just created in this case, using the name extracted at line 295.
			SAMCustGrpQuery.navigateToEditQuery(sQName);
			SAMCustGrpQuery.enterCustGrpQueryDetails(hmEditCGQData);
			SAMCustGrpQuery.btnEditPreviewQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnEditPreviewQuery().click();
			
			/*
			Expected Result: 
			User should be directed to Preview screen
			*/
				Log.altVerify(true, Browser.textExists(SAMCustGrpQuery.sPreviewCGQPageTitle), "User is navigated to "+SAMCustGrpQuery.sPreviewCGQPageTitle);
			/*
			Expected Result:
			Frequency and New Criterion of the edited query should differ from the original ones.
			*/
				Log.startTestCase("Verification 3: Verify correct details are present on Preview Page ");
			// These checks hold only while rows 3 and 8 of the sheet have different Frequency and
			// New Criterion values.
			Log.altVerify(true, !hmCGQData.get(SAMCustGrpQuery.sHmFrequency).equals(hmEditCGQData.get(SAMCustGrpQuery.sHmFrequency)) && Browser.textExists(hmEditCGQData.get(SAMCustGrpQuery.sHmFrequency)), "Frequency is changed after modifying the query.");
			Log.altVerify(true, !hmCGQData.get(SAMCustGrpQuery.sHmNewCriterion).equals(hmEditCGQData.get(SAMCustGrpQuery.sHmNewCriterion)) && Browser.textExists(hmEditCGQData.get(SAMCustGrpQuery.sHmNewCriterion)), "New Criterion is changed after modifying the query.");
			
			//submit the edited query
			SAMCustGrpQuery.btnSubmitQuery().waitForVisibility(Log.giAutomationLongTO);
			SAMCustGrpQuery.btnSubmitQuery().click();
			// A fixed medium wait after submit gives the page time to show the result before the
			// success message is checked.
			Platform.sleep(Log.giAutomationMedTO);
			/*
			Expected Result:
			The query should get successfully edited
			*/
				Log.startTestCase("Verification 4: Verify successful edited ");
			SAMCustGrpQuery.verifySuccessfulMessage();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error ocurred in GBS12_I3_CGQ_Edit",e);
		}
		
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

}
