/*
 * Drives a browser through the SAM administration pages to check support personnel and support
 * group scenarios, as a JUnit test. setUp fills the Log script fields, starts logging and the
 * browser and loads the setup properties; testSAMPersonnel logs in, runs the scenario methods in a
 * fixed order and logs out; tearDown ends logging and closes the browser. Test data comes from
 * numbered rows of the "CreatePersonnel" and "Group" sheets of the "Personnel" workbook, with
 * generated ids and group names added at run time. Each scenario method catches its own exceptions
 * and passes them to Log.errorHandler instead of rethrowing, and several of them begin from
 * whatever page the previous step left open.
 */
package uob.scripts.sam.personnel;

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
import uob.applibs.sam.personnel.SAMPersonnel;

public class PersonnelRegScript {

	/**
	 * Initialize script specific infrastructure before calling the
	 * test case.
	 * 
	 * @throws Exception
	 * @category SetUp
	 */
	@Before
	public void setUp() throws Exception
	{
		// Initialize difference script specific variable.
		Log.gsScriptName = this.getClass().getName().toString();
		// These script fields are assigned before Log.initialize is called below, so they are
		// already in place when the logger starts.
		Log.gsScriptDescription = "Personnel";
		Log.gsScriptAuthor = "Sample Author";
		// The test area is the project path followed by the fully qualified class name with each
		// dot replaced by a backslash, so this class gives
		// "uob\scripts\sam\personnel\PersonnelRegScript" appended to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Initialize the logger.
		Log.initialize();

		// Start scripting.
		Log.logBanner("Personnel");

		// Open browser.
		Browser.start();

		// Load setup data.
		UOBSetup.loadUOBProperties();
	}

	/*************************************************************************
	 * Test Name : testSAMPersonnel
	 *
	 * [Comments] 
	 * Test Case: Verify Personnel scenarios
	 *
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	@Test
	public void testSAMPersonnel()
	{
		// One try wraps the whole run; because each scenario method catches its own exceptions,
		// what reaches the catch below mostly comes from loginSAM, Randomize or Log.startTestCase,
		// and such an exception skips every later step, including logoutSAM.
		try
		{
			// Local variable
			String sTestCaseDescription = "Test SAM Personnel";
			
			// Login to SAM
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			
			// Generate random number.
			String sCreateUserId = Randomize.genDateBasedRandVal();

			// Create Personnel script
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + " EP3.5.1_SAM_EnrollSupportPerson_COR_15300");
			// The same generated id is passed to createSAMPersonnel and then to editSAMPersonnel,
			// so the edit step searches for the person created here and must run after it.
			createSAMPersonnel(sCreateUserId);
			
			// Edit Personnel script 
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + " EP3.5.1_SAM_EditSupportPerson_COR_15300");
			// If creation did not succeed, this step still runs, and its search for the generated
			// id is what fails.
			editSAMPersonnel(sCreateUserId);
			
			// Advance Search for affiliate mandatory.
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + " EP3.5.1_Personnel_AdvSearch_AffiliateName_Mandatory");
			// This search uses only row 3 of the sheet and does not depend on the generated id.
			advanceSearchAffiateMandatory();
			
			// Create Group 
			Log.startTestCase("Test Case description: - " + sTestCaseDescription + " IT6_GBS12_SAM_Support Group_CreateSupportGroup");
			// Each group step that follows generates its own group name, and the navigation in
			// those steps starts from whatever page the previous step left open.
			createGroup();
			
			// View Only radio button in Support Group
			viewOnlyRadioButton();
			
			// View and Transact radio button in Support Group
			viewAndTransactRadioButton();
			
			// Test case : Group Bill Payment Entitlement
			groupBillPaymentEntitlement();
			
			// Test Case : Group view ExternalTransferAccountVerificationPolicyReport Entitlement
			groupViewExtTransAcctVerPolRepEntitlement();
			
			// Edit Personnel modify language
			editPersonnelModifyLanguage();
			
			// Logout SAM
			SAMCommon.logoutSAM();
			
		}	
		catch (Exception e)
		{
			// Only exceptions escaping the shared try arrive here, and they are logged together
			// with the exception object.
			Log.errorHandler("Error occurred in Personnel script.", e);
		}
	}

	
	
	
	/*************************************************************************
	 * Test Name : createSAMPersonnel
	 * 
	 * @param CreateUserId
	 * 
	 * [Comments] 
	 * Test Case: Create Personnel
	 * 
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	public void createSAMPersonnel(String CreateUserId) 
	{
		// Creates a support person from sheet row 1, then searches for and verifies that person
		// only when createSupportPersonnel returns true; if it returns false, nothing further is
		// checked and no error is logged here.
		try
		{
			// Variables
			String sTESTDATA_FILENAME = "Personnel";
			// Row 1 of this sheet supplies the creation data; the caller's id is then put under
			// "CreateUserId", replacing any value the row may hold for that key.
			String sTESTDATA_Personnel_SHEETNAME = "CreatePersonnel";
			
			// Read test data
			Map<String, String> hmCreatePersonnel = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Personnel_SHEETNAME, 1);
		
			// Set CreateUserId	
			hmCreatePersonnel.put("CreateUserId", CreateUserId);
			
			// Create Support Personnel.
			if (SAMPersonnel.createSupportPersonnel(hmCreatePersonnel))
			{
			// Advance Search for above created personnel	
			SAMPersonnel.advanceSearchSupportPersonnel(hmCreatePersonnel);
			
			// Verify above created personnel 
			SAMPersonnel.verifyPersonnel(hmCreatePersonnel);	
			}		
		}
		catch (Exception e)
		{
			// An exception at any point, including during search or verify, ends this step; the
			// caller then continues with the edit step.
			Log.errorHandler("Error occurred in CreateSAMPersonnel script.", e);
		}
	}
	
	
	/*************************************************************************
	 * Test Name : editSAMPersonnel
	 * 
	 * [Comments] 
	 * Test Case: Edit Personnel
	 * 
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	public void editSAMPersonnel(String CreateUserId) 
	{
		// Locates the person made in createSAMPersonnel using the creation row, applies the edit
		// row, then searches again with the edited values and checks that the user id appears on
		// the page.
		try
		{
			// Variables
			String sTESTDATA_FILENAME = "Personnel";
			// Rows 1 and 2 both come from the same sheet that createSAMPersonnel reads.
			String sTESTDATA_Personnel_SHEETNAME = "CreatePersonnel";
			
			// Read test data
			Map<String, String> hmCreatePersonnel = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Personnel_SHEETNAME, 1);
			// Row 2 holds the edited values; it is read separately so the search below can still
			// use the original row 1 values to find the person.
			Map<String, String> hmEditSupportPerson = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Personnel_SHEETNAME, 2);
			
			// Set CreateUserId	
			hmCreatePersonnel.put("CreateUserId", CreateUserId);
			// Both maps get the same generated id so that the search before the edit and the
			// search after it target the same user.
			hmEditSupportPerson.put("CreateUserId", CreateUserId);

			// Advance Search for above created personnel	
			SAMPersonnel.advanceSearchSupportPersonnel(hmCreatePersonnel);
			
			// Edit the Created User Id.
			SAMPersonnel.editSupportPersonnel(hmEditSupportPerson);
			// The second search uses the edited row's values, so a match shows the edit was saved.
			SAMPersonnel.advanceSearchSupportPersonnel(hmEditSupportPerson);
			// The literal key name "CreateUserId" is passed here, as written, and the step waits
			// up to the medium timeout for that link.
			SAMPersonnel.lnkUserId("CreateUserId").waitForVisibility(
					Log.giAutomationMedTO);
			
			// Final check: the generated id text must appear on the page within the long timeout.
			Browser.validateTextExists(
					hmEditSupportPerson.get("CreateUserId"),
					Log.giAutomationLongTO);
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in EditSAMPersonnel script.", e);
		}
	}
	

	/*************************************************************************
	 * Test Name : advanceSearchAffiateMandatory
	 *
	 * [Comments] 
	 * Test Case: Search Personnel For Affiate mandatory search 
	 *
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	public void advanceSearchAffiateMandatory() 
	{
		// Runs an advanced search with the criteria in row 3 and verifies the result only when the
		// search returns true.
		try
		{
			// Variables
			String sTESTDATA_FILENAME = "Personnel";
			// Row 3 holds the search criteria; no generated id is added, so the row must describe
			// a person that already exists.
			String sTESTDATA_Personnel_SHEETNAME = "CreatePersonnel";
			
			// Read test data
			Map<String, String> hmSearchSupportPerson = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Personnel_SHEETNAME, 3);
			
			
			// Advance Search for affiliate mandatory.
			if (SAMPersonnel.advanceSearchSupportPersonnel(hmSearchSupportPerson))
			{
				// Verify above created personnel 
				SAMPersonnel.verifyPersonnel(hmSearchSupportPerson);	
			}		
		}
		catch (Exception e)
		{
			// Any exception from reading the sheet, searching or verifying ends this step.
			Log.errorHandler("Error occurred in AdvanceSearchAffiateMandatory script.", e);
		}
	}
	
	
	/*************************************************************************
	 * Test Name : createGroup
	 * 
	 * [Comments] 
	 * Test Case: Create Group
	 * 
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	public void createGroup() 
	{
		// Creates a group from row 4 of the "Group" sheet under two freshly generated values, then
		// searches for it and verifies it by name.
		try
		{
			// Variables
			String sTESTDATA_FILENAME = "Personnel";
			// The sheet name is "Group" here, not the personnel sheet used by the steps above.
			String sTESTDATA_Personnel_SHEETNAME = "Group";
			
			// Read test data
			Map<String, String> hmCreateGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Personnel_SHEETNAME, 4);
			
			// Create a group for Valid Characters.
			String GroupName =  Randomize.genDateBasedRandVal();
			// Name and message name are generated by separate calls, so they are two independent
			// values.
			String GroupMsgName = Randomize.genDateBasedRandVal();
		   
		    // Search and verification run only when createGroup returns true; a false result ends
		    // the step without logging anything here.
		    if (SAMPersonnel.createGroup(hmCreateGroup, GroupName, GroupMsgName))
		    {
		    	SAMPersonnel.searchGroup(hmCreateGroup, GroupName);
		    	SAMPersonnel.verifyGroup(GroupName);
		    }
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in Create group script.", e);
		}
	}

	
	/*************************************************************************
	 * Test Name : viewOnlyRadioButton
	 * 
	 * [Comments] 
	 * Test Case: IT6_GBS12_SAM_Support Group_Changes_CreatePage
	 * 
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	public void viewOnlyRadioButton()
	{
		// Runs four checks in order, each with its own inner try and test-case log entry, and all
		// of them share browser state: the preview check fills in the form that the first check
		// opens, and the delete check starts by submitting the page that the preview check
		// reaches.
		try
		{
			// Variables
			String sTestCaseDescription = "Test SAM Personnel";
			String sTESTDATA_FILENAME = "Personnel";
			// Row 5 supplies the "assert" value, the text expected on each page these checks
			// visit.
			String sTESTDATA_Personnel_SHEETNAME = "Group";
			
			// Read test data
			Map<String, String> hmCreateGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Personnel_SHEETNAME, 5);
			
			// Create a group for Valid Characters.
			String GroupName =  Randomize.genDateBasedRandVal();
			String GroupMsgName =  Randomize.genDateBasedRandVal();
			
			
			//IT6_GBS12_SAM_Support Group_Changes_CreatePage 
			Log.startTestCase("Test Case description: - " + sTestCaseDescription +" IT6_GBS12_SAM_Support Group_Changes_CreatePage");
		// When an inner check fails, its catch logs a message without the exception, and the next
		// check still runs from whatever page is currently shown.
		try
		{
			SAMPersonnel.lnkPersonnel().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkPersonnel().click();
		
			SAMPersonnel.lnkGroup().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkGroup().click();
			
			SAMPersonnel.lnkCreateSupportGroup().click();
			
			SAMPersonnel.tfGroupName().waitForExistence(Log.giAutomationLongTO);
			
			// Either the expected text or the presence of the View Only option is enough to pass,
			// so the check also passes when only one of them is shown.
			if (Browser.textExists(hmCreateGroup.get("assert")) || SAMPersonnel.rdlOBOViewOnly().exists())
			{
				Log.logScriptInfo("Pass");
			}
			else
			{
				Log.errorHandler("Fail");
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in IT6_GBS12_SAM_Support Group_Changes_CreatePage ");
		}
		
			//IT6_GBS12_SAM_Support Group_Changes_PreviewPage
			Log.startTestCase("Test Case description: - " + sTestCaseDescription +"IT6_GBS12_SAM_Support Group_Changes_PreviewPage ");
		// This check continues on the create form opened by the check above, filling it with the
		// generated name and message name.
		try
		{
			SAMPersonnel.tfGroupName().setText(GroupName);
			SAMPersonnel.tfGroupMessageName().setText(GroupMsgName);
			
			// Each option is clicked only if it exists, so a form without some of these options
			// does not throw; the values chosen are Enabled, None for each access area, View Only
			// for the on-behalf-of access and Full for both mobile options.
			if (SAMPersonnel.rdlActiveStatusEnabled().exists()) 
				SAMPersonnel.rdlActiveStatusEnabled().click();
			
			if (SAMPersonnel.rdlCompanyAccessNone().exists()) 
				SAMPersonnel.rdlCompanyAccessNone().click();
			
			if (SAMPersonnel.rdlAccountAccessNone().exists()) 
				SAMPersonnel.rdlAccountAccessNone().click();
			
			if (SAMPersonnel.rdlPersonnelAccessNone().exists()) 
				SAMPersonnel.rdlPersonnelAccessNone().click();
			
			if (SAMPersonnel.rdlOperationAccessNone().exists()) 	
				SAMPersonnel.rdlOperationAccessNone().click();
			
			if (SAMPersonnel.rdlConfigurationAccessNone().exists()) 
				SAMPersonnel.rdlConfigurationAccessNone().click();
			
			if (SAMPersonnel.rdlSecureMessagesNone().exists()) 
				SAMPersonnel.rdlSecureMessagesNone().click();
			
			if (SAMPersonnel.rdlOOBANone().exists()) 
				SAMPersonnel.rdlOOBANone().click();
			
			if (SAMPersonnel.rdlOBOViewOnly().exists()) 
				SAMPersonnel.rdlOBOViewOnly().click();
			
			if (SAMPersonnel.rdlMobileFull().exists()) 
				SAMPersonnel.rdlMobileFull().click();
			
			if (SAMPersonnel.rdlMobileOBOFull().exists()) 
				SAMPersonnel.rdlMobileOBOFull().click();
			
			
			// Preview is requested, and the step then waits for the submit button on the preview
			// page.
			SAMPersonnel.btnCreatePreview().click();
			
			SAMPersonnel.btnSubmitPreview().waitForVisibility(Log.giAutomationMedTO);
			
			// If the expected text is missing on the preview page, nothing is submitted and no
			// Pass or Fail is logged for this check.
			if (Browser.textExists(hmCreateGroup.get("assert")))
			{
				SAMPersonnel.btnSubmitPreview().click();
				
				SAMPersonnel.btnSubmitGroup().waitForVisibility(Log.giAutomationMedTO);
				
				// This check applies to the page reached after the preview is submitted.
				if (Browser.textExists(hmCreateGroup.get("assert")))
				{
				Log.logScriptInfo("Pass");
				}
				else
				{
				Log.errorHandler("Fail");
				}
			}
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occured in IT6_GBS12_SAM_Support Group_Changes_PreviewPage ");
		}
	
			//IT6_GBS12_SAM_Support Group_Changes_ViewOnly_deletePage
			Log.startTestCase("Test Case description: - " + sTestCaseDescription +"IT6_GBS12_SAM_Support Group_Changes_ViewOnly_deletePage");
		// Begins by clicking the submit button on the page that the preview check was expected to
		// reach; if that check stopped early, this click is where this check fails.
		try
		{
			SAMPersonnel.btnSubmitGroup().click();
			SAMPersonnel.lnkPersonnel().click();
			SAMPersonnel.lnkGroup().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkGroup().click();
			// The group is found by searching for the generated name and then opening the group
			// name link.
			SAMPersonnel.tfGroupSearchFor().setText(GroupName);
			SAMPersonnel.btnSearchGroup().click();
			
			SAMPersonnel.lnkGroupName().click();
			SAMPersonnel.btnDeleteGroup().waitForExistence(Log.giAutomationLongTO);
			SAMPersonnel.btnDeleteGroup().click();
			
			// The step only waits for the delete confirmation button and does not click it; the
			// result depends on the expected text alone.
			SAMPersonnel.btnSubmitDeleteGroup().waitForExistence(Log.giAutomationLongTO);
			
			if (Browser.textExists(hmCreateGroup.get("assert")))
				Log.logScriptInfo("Pass");
			else
			{
			Log.errorHandler("Fail");
			}
		}
	catch (Exception e)
	{
		Log.errorHandler("Error occured in IT6_GBS12_SAM_Support Group_Changes_ViewOnly_deletePage");
	}
	
	//IT6_GBS12_SAM_Support Group_Changes_ViewOnly_CreatePage 
	Log.startTestCase("Test Case description: - " + sTestCaseDescription +"IT6_GBS12_SAM_Support Group_Changes_ViewOnly_CreatePage");
	// Repeats the create page check of the first check from a fresh navigation, with the same pass
	// rule.
	try
	{
		SAMPersonnel.lnkPersonnel().waitForExistence(
				Log.giAutomationLongTO);
		SAMPersonnel.lnkPersonnel().click();
			
		SAMPersonnel.lnkGroup().waitForExistence(
				Log.giAutomationLongTO);
		SAMPersonnel.lnkGroup().click();
				
		SAMPersonnel.lnkCreateSupportGroup().click();
		
		SAMPersonnel.tfGroupName().waitForExistence(Log.giAutomationLongTO);
				
		// Same either-or rule as the first check: the expected text or the View Only option.
		if (Browser.textExists(hmCreateGroup.get("assert")) || SAMPersonnel.rdlOBOViewOnly().exists())
		{
			Log.logScriptInfo("Pass");
		}
		else 
		{
			Log.errorHandler("Fail");
		}
	}
	catch (Exception e)
	{
		Log.errorHandler("Error occured in IT6_GBS12_SAM_Support Group_Changes_ViewOnly_CreatePage");
	}			
	}
		catch (Exception e)
		{
			// Reached by exceptions outside the inner tries, such as reading row 5 or generating
			// the group names.
			Log.errorHandler("Error occurred in View Only Radio Button script.", e);
		}
	}
	
	/*************************************************************************
	 * Test Name : viewAndTransactRadioButton
	 * 
	 * [Comments] 
	 * Test Case: IT6_GBS12_SAM_Support Group_Changes_ViewandTransact_CreatePage
	 * 
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	public void viewAndTransactRadioButton()
	{
		// Row 6 of the "Group" sheet supplies the "assert" text for the single check in this step.
		try
		{
			// Variables
			String sTestCaseDescription = "Test SAM Personnel";
			String sTESTDATA_FILENAME = "Personnel";
			String sTESTDATA_Personnel_SHEETNAME = "Group";
			Map<String, String> hmCreateGroup = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
					sTESTDATA_Personnel_SHEETNAME, 6);
			
			
				//IT6_GBS12_SAM_Support Group_Changes_ViewandTransact_CreatePage
				Log.startTestCase("Test Case description: - " + sTestCaseDescription +" IT6_GBS12_SAM_Support Group_Changes_ViewandTransact_CreatePage");
			// The inner catch logs only a message; the outer catch below handles failures such as
			// reading the sheet.
			try
			{	
				SAMPersonnel.lnkPersonnel().waitForExistence(
						Log.giAutomationLongTO);
				SAMPersonnel.lnkPersonnel().click();
				
				SAMPersonnel.lnkGroup().waitForExistence(
						Log.giAutomationLongTO);
				SAMPersonnel.lnkGroup().click();
				
				SAMPersonnel.lnkCreateSupportGroup().click();
				
				SAMPersonnel.tfGroupName().waitForExistence(Log.giAutomationLongTO);
				
				// Passes if either the expected text or the View and Transact option is present on
				// the create page.
				if (Browser.textExists(hmCreateGroup.get("assert")) || SAMPersonnel.rdlOBOViewAndTransact().exists())
				{
					Log.logScriptInfo("Pass");
				}
				else
				{
					Log.errorHandler("Fail");
				}
			}
			catch (Exception e)
			{
				Log.errorHandler("Error occured in IT6_GBS12_SAM_Support Group_Changes_ViewandTransact_CreatePage");
			}	
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in View And Transact Radio Button script.", e);
		}
	}


	
	/*************************************************************************
	 * Test Name : GroupBillPaymentEntitlement
	 * 
	 * [Comments]
	 * IT1_Personnel_SupportGroup_Company_BillPay_Entitlements_GBS-12
	 * 
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	public void groupBillPaymentEntitlement()
	{
		// Creates a group with custom company access, enrols the company bill payment entitlement,
		// then reopens the group and expects both settings to have been kept; Pass is logged only
		// after the entitlement checkbox is found checked in edit mode and then unchecked and
		// submitted.
		try
		{
			// Variables
			String sTestCaseDescription = "Test SAM Personnel";
			
			// Create a group for Valid Characters.
			String GroupName =  Randomize.genDateBasedRandVal();
			// The message name reuses the generated group name, so both fields hold the same
			// value.
			String GroupMsgName = GroupName;
			
			//IT1_Personnel_SupportGroup_Company_BillPay_Entitlements_GBS-12 
			Log.startTestCase("Test Case description: - " + sTestCaseDescription +" IT1_Personnel_SupportGroup_Company_BillPay_Entitlements_GBS-12");
		try
		{
			SAMPersonnel.lnkPersonnel().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkPersonnel().click();
		
			SAMPersonnel.lnkGroup().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkGroup().click();
			
			SAMPersonnel.lnkCreateSupportGroup().click();
			
			// Custom company access is chosen before the names are entered, and the step waits for
			// that option since it is the first element used on the create page.
			SAMPersonnel.rdlCompanyAccessCust().waitForExistence(Log.giAutomationLongTO);
			SAMPersonnel.rdlCompanyAccessCust().click();
			
			SAMPersonnel.tfGroupName().setText(GroupName);
			SAMPersonnel.tfGroupMessageName().setText(GroupMsgName);
			
			SAMPersonnel.btnCreatePreview().click();
			
			// The bill payment checkbox is looked for on the page shown after Create Preview; if
			// it is absent, the step logs Fail and creates nothing.
			if (SAMPersonnel.chkEnrollCompanyBillPayment().exists()) 
			{
						SAMPersonnel.chkEnrollCompanyBillPayment().click();
				
						SAMPersonnel.btnSubmitPreview().click();
				
						SAMPersonnel.btnSubmitGroup().click();
				
						SAMPersonnel.lnkPersonnel().click();
						SAMPersonnel.lnkGroup().waitForExistence(
						Log.giAutomationLongTO);
						SAMPersonnel.lnkGroup().click();
						SAMPersonnel.tfGroupSearchFor().setText(GroupName);
						SAMPersonnel.btnSearchGroup().click();
						// The search result link opens the group just created, found by the
						// generated name.
						SAMPersonnel.lnkGroupName().click();
					
						// On the reopened group, custom company access must still be selected;
						// otherwise Fail is logged and the edit is not attempted.
						SAMPersonnel.rdlCompanyAccessCust().waitForExistence(Log.giAutomationLongTO);
						{
							// Check if Company Access is Custom
							if (SAMPersonnel.rdlCompanyAccessCust().ischecked()) 
							{
							
									SAMPersonnel.btnGroupEditPreview().click();
								
									// A checked box in edit mode shows that the entitlement chosen
									// at creation was saved; unchecking and submitting also
									// exercises removing it.
									SAMPersonnel.chkEditEnrollCompanyBillPayment().waitForExistence(Log.giAutomationLongTO);
									// check if Enroll Company Bill Payment cb is checked.
									if (SAMPersonnel.chkEditEnrollCompanyBillPayment().ischecked()) 
									{
										//uncheck Enroll Company Bill Payment cb
										SAMPersonnel.chkEditEnrollCompanyBillPayment().click();
										//click preview button
										SAMPersonnel.btnGroupEditSubmitPreview().click();
										//Submit Group
										SAMPersonnel.btnGroupEditSubmit().click();
										Log.logScriptInfo("Pass");
									}
									else
									{
										Log.errorHandler("Fail");
									}
							} 
							else
							{
								Log.errorHandler("Fail");
							}
				
						}
				}
				else 
				{
					Log.errorHandler("Fail");
				}
		}
		catch (Exception e)
		{
			// The inner catch logs without the exception; exceptions from generating the name or
			// starting the test case go to the outer catch.
			Log.errorHandler("Error occured in IT1_Personnel_SupportGroup_Company_BillPay_Entitlements_GBS-12");
		}			
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in GroupBillPaymentEntitlement script.", e);
		}
	}
	
	/*************************************************************************
	 * Test Name : groupViewExtTransAcctVerPolRepEntitlement
	 * 
	 * [Comments]
	 * IT4_Personnel_SupportGroup_Operations_ViewExternalTransferAccountVerificationPolicyReport_Entitlments_GBS12
	 * 
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	public void groupViewExtTransAcctVerPolRepEntitlement()
	{	
		// Same create, reopen and edit pattern as groupBillPaymentEntitlement, applied to custom
		// operation access and the view external transfer account verification policy report
		// entitlement.
		try
		{
			// Variables
			String sTestCaseDescription = "Test SAM Personnel";
			
			// Create a group for Valid Characters.
			String GroupName =  Randomize.genDateBasedRandVal();
			// The group message name is the same generated value as the group name.
			String GroupMsgName = GroupName;
			
			//IT4_Personnel_SupportGroup_Operations_ViewExternalTransferAccountVerificationPolicyReport_Entitlments_GBS12
			Log.startTestCase("Test Case description: - " + sTestCaseDescription +" IT4_Personnel_SupportGroup_Operations_ViewExternalTransferAccountVerificationPolicyReport_Entitlments_GBS12");
		try
		{
			SAMPersonnel.lnkPersonnel().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkPersonnel().click();
			
			SAMPersonnel.lnkGroup().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkGroup().click();
			
			SAMPersonnel.lnkCreateSupportGroup().click();
			
			// Custom operation access must be selected on the create page before preview, since
			// the report checkbox is looked for after preview.
			SAMPersonnel.rdlOperationAccessCustom().waitForExistence(Log.giAutomationLongTO);
			SAMPersonnel.rdlOperationAccessCustom().click();
			
			SAMPersonnel.tfGroupName().setText(GroupName);
			SAMPersonnel.tfGroupMessageName().setText(GroupMsgName);
			
			SAMPersonnel.btnCreatePreview().click();
			
			// If the report checkbox is missing after preview, Fail is logged and no group is
			// submitted.
			if (SAMPersonnel.chkViewExtTransAcctVerPolRep().exists()) 
			{
						SAMPersonnel.chkViewExtTransAcctVerPolRep().click();
				
						SAMPersonnel.btnSubmitPreview().click();
				
						SAMPersonnel.btnSubmitGroup().click();
				
						SAMPersonnel.lnkPersonnel().click();
			
						SAMPersonnel.lnkGroup().waitForExistence(
						Log.giAutomationLongTO);
						SAMPersonnel.lnkGroup().click();
						SAMPersonnel.tfGroupSearchFor().setText(GroupName);
						SAMPersonnel.btnSearchGroup().click();
						SAMPersonnel.lnkGroupName().click();
					
						// The reopened group must still show custom operation access before the
						// edit path is tried.
						SAMPersonnel.rdlOperationAccessCustom().waitForExistence(Log.giAutomationLongTO);
						{
							// Check if OperationAccess Access is Custom
							if (SAMPersonnel.rdlOperationAccessCustom().ischecked()) 
							{
							
									SAMPersonnel.btnGroupEditPreview().click();
								
									// The edit-mode checkbox being checked shows the entitlement
									// was saved with the group; Pass follows only after it has
									// been unchecked and the edit submitted.
									SAMPersonnel.chkEditViewExtTransAcctVerPolRep().waitForExistence(Log.giAutomationLongTO);
									{
										// check if ViewExtTransAcctVerPolRep cb is checked.
										if (SAMPersonnel.chkEditViewExtTransAcctVerPolRep().ischecked()) 
										{
											//uncheck ViewExtTransAcctVerPolRep cb
											SAMPersonnel.chkEditViewExtTransAcctVerPolRep().click();
											//click preview button
											SAMPersonnel.btnGroupEditSubmitPreview().click();
											//Submit Group
											SAMPersonnel.btnGroupEditSubmit().click();
											Log.logScriptInfo("Pass");
										}
										else
										{
											Log.errorHandler("Fail");
										}
									}
							
							} 
							else
							{
								Log.errorHandler("Fail");
							}
				
						}
				}
				else 
				{
					Log.errorHandler("Fail");
				}
		}
		catch (Exception e)
		{
			// Logs a message only; the group may already have been created when this is reached.
			Log.errorHandler("Error occured in  IT4_Personnel_SupportGroup_Operations_ViewExternalTransferAccountVerificationPolicyReport_Entitlments_GBS12");
		}
					  
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred in GroupViewExtTransAcctVerPolRepEntitlement script.", e);
		}
	}
	
	/*************************************************************************
	 * Test Name : editPersonnelModifyLanguage 
	 *
	 * [Comments] EP3.5.0.3_Edit_Personnel_Modify_Language_COR-22234
	 *
	 * @exception Any exception occurred will be caught and logged.
	 * @category TestScript
	 */
	public void editPersonnelModifyLanguage()
	{
		// Creates a new group with a fixed mix of access levels and entitlements, then enrols a
		// support person from row 4 under a new generated id, assigns that person to the new
		// group, and searches for them; unlike the other scenario methods, one try covers the
		// whole flow, so the first exception ends it.
		try
		{

			// Variables
			String sTestCaseDescription = "Test SAM Personnel";

		
			// Variables
			String sTESTDATA_FILENAME = "Personnel";
			// Row 4 of the personnel sheet supplies the person's names, language, contact,
			// password and affiliate values.
			String sTESTDATA_Personnel_SHEETNAME = "CreatePersonnel";

			// Read test data
			Map<String, String> hmCreateSupportPersonnel = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAME, sTESTDATA_Personnel_SHEETNAME, 4);

			// Create a group for Valid Characters.
			String GroupName =  Randomize.genDateBasedRandVal();
			// The group name and message name share one generated value, and the group-matching
			// loop below looks for that name.
			String GroupMsgName =  GroupName;
			
			// EP3.5.0.3_Edit_Personnel_Modify_Language_COR-22234
			Log.startTestCase("Test Case description: - " + sTestCaseDescription +" EP3.5.0.3_Edit_Personnel_Modify_Language_COR-22234");
			SAMPersonnel.lnkPersonnel().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkPersonnel().click();
			
			SAMPersonnel.lnkGroup().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkGroup().click();
			
			SAMPersonnel.lnkCreateSupportGroup().click();
			
			SAMPersonnel.tfGroupName().waitForExistence(Log.giAutomationLongTO);
			SAMPersonnel.tfGroupName().setText(GroupName);
			SAMPersonnel.tfGroupMessageName().setText(GroupMsgName);
			
			// These options are clicked unconditionally, so a form lacking any of them throws and
			// ends the step; only the two mobile options are checked for presence first.
			SAMPersonnel.rdlActiveStatusEnabled().click();
			SAMPersonnel.rdlCompanyAccessCust().click();
			SAMPersonnel.rdlAccountAccessCust().click();
			SAMPersonnel.rdlPersonnelAccessNone().click();
		    SAMPersonnel.rdlOperationAccessNone().click();
		    SAMPersonnel.rdlConfigurationAccessCust().click();
		    SAMPersonnel.rdlSecureMessagesNone().click();
			if (SAMPersonnel.rdlMobileNone().isElementPresent()==true) {
				SAMPersonnel.rdlMobileNone().click();
			}
			if (SAMPersonnel.rdlMobileOBONone().isElementPresent()==true) {
				SAMPersonnel.rdlMobileOBONone().click();
			}
			SAMPersonnel.rdlOBOViewOnly().click();
		 
		    SAMPersonnel.btnCreatePreview().click();
		    
		    // The entitlement checkboxes appear after preview and are available because the custom
		    // access options were chosen above; the wait is on the first of them only.
		    SAMPersonnel.chkCompanySearchCompany().waitForExistence(Log.giAutomationLongTO);
		    SAMPersonnel.chkCompanySearchCompany().click();
		    SAMPersonnel.chkCompanyEditCompanyUser().click();
		    SAMPersonnel.chkCompanyAdministerUserEntitlements().click();
		    SAMPersonnel.chkCompanyRemoveCompany().click();
		    SAMPersonnel.chkCompanyViewCompanyDetails().click();
		    SAMPersonnel.chkCompanySearchCompanyActivity().click();
		    SAMPersonnel.chkAccountAddExternalAccounts().click();
		    SAMPersonnel.chkAccountEditAccounts().click();
		    SAMPersonnel.chkConfigurationCreateCorporateBankingCOS().click();
		    SAMPersonnel.chkConfigurationEditCorporateBankingCOS().click();
		    SAMPersonnel.btnSubmitPreview().click();
		    
		    // Submitting the group makes it available to assign when the person is enrolled below.
		    SAMPersonnel.btnSubmitGroup().click();
		    
			// Generate random number
			String CreateUserId = Randomize.genDateBasedRandVal();
			// The id is put into the row map before the form is filled, because both the user id
			// field and the later advanced search read it from the map.
			hmCreateSupportPersonnel.put("CreateUserId", CreateUserId);

			SAMPersonnel.lnkPersonnel().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkPersonnel().click();

			SAMPersonnel.lnkSupport().waitForExistence(Log.giAutomationLongTO);
			SAMPersonnel.lnkSupport().click();

			SAMPersonnel.lnkEnrollSupportPersonnel().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.lnkEnrollSupportPersonnel().click();

			SAMPersonnel.tfFirstName().waitForExistence(Log.giAutomationLongTO);
			SAMPersonnel.tfFirstName().setText(
					hmCreateSupportPersonnel.get("FirstName"));
			SAMPersonnel.tfMiddleName().setText(
					hmCreateSupportPersonnel.get("MiddleName"));
			SAMPersonnel.tfLastName().setText(
					hmCreateSupportPersonnel.get("LastName"));
			SAMPersonnel.tfUserId().setText(
					hmCreateSupportPersonnel.get("CreateUserId"));
			// The default language is selected by its visible label taken from the sheet.
			SAMPersonnel.lstDefaultLanguage().selectByLabel(
					hmCreateSupportPersonnel.get("DefaultLanguage"));
			SAMPersonnel.btnSupportPersonContinue().click();

			SAMPersonnel.tfPhoneNumber().waitForExistence(
					Log.giAutomationLongTO);
			SAMPersonnel.tfPhoneNumber().setText(
					hmCreateSupportPersonnel.get("PhoneNumber"));
			SAMPersonnel.tfEmailId().setText(
					hmCreateSupportPersonnel.get("EmailId"));
			SAMPersonnel.tfTemporaryPassword().setText(
					hmCreateSupportPersonnel.get("TemporaryPassword"));
			SAMPersonnel.tfConfirmPassword().setText(
					hmCreateSupportPersonnel.get("ConfirmPassword"));
			// Affiliate access and the default affiliate are also chosen by label, using the row's
			// keys exactly as written.
			SAMPersonnel.lstAffiliateAccess().selectByLabel(
					hmCreateSupportPersonnel.get("AffliateAccess"));
			SAMPersonnel.lstDefaultAffliate().selectByLabel(
					hmCreateSupportPersonnel.get("DefaultAffliate"));
			
			// Group labels start at index 22; checkboxes are indexed from 0
			int i = 0;
			// The label and checkbox indexes advance together, so label j pairs with checkbox j
			// minus 22; for example, a match at label 25 clicks checkbox 3.
			int j = 22;
			// The loop stops at the first label whose text equals the generated group name,
			// ignoring case; if the labels run out first, no group is assigned and the step still
			// continues, and if label 22 is absent the loop does not run at all.
			while (SAMPersonnel.stDynamicLabelGroupName(j).exists()) 
			{
				String sStr = SAMPersonnel.stDynamicLabelGroupName(j).getText();
				if (sStr.equalsIgnoreCase(GroupName)) 
				{
				SAMPersonnel.chkDynamicCheckboxGroup(i).click();
				break;
				}
			i++;
			j++;
			}
			
			
			
			// Preview and submit are clicked one after the other with no wait in between.
			SAMPersonnel.btnPreviewPersonnel().click();
			SAMPersonnel.btnSubmitPersonnel().click();

			// Advance Search for above created personnel
			SAMPersonnel.advanceSearchSupportPersonnel(hmCreateSupportPersonnel);
			
			// The literal key name "CreateUserId" is passed here, as in editSAMPersonnel, and the
			// step waits up to the long timeout.
			SAMPersonnel.lnkUserId("CreateUserId").waitForExistence(Log.giAutomationLongTO);
			// Pass or Fail is decided only by this check on the search affiliate list, made after
			// the wait above has returned.
			if (SAMPersonnel.lstSearchAffiliate().exists(1)) {
				Log.logScriptInfo("Pass");
			}
			else {
				Log.errorHandler("Fail");
			}
		
		
		
		}
		catch (Exception e)
		{
			
			// Reached by any exception in this step, including elements that were clicked without
			// a presence check, and logged with the exception object.
			Log.errorHandler("Error occurred in EditPersonnelModifyLanguage script.", e);
		}
	}

	
		
	
		
	/**
	 * Clean script specific infrastructure before exiting the
	 * test case.
	 * 
	 * @throws Exception
	 * @category TearDown
	 */
	@After
	public void tearDown() throws Exception
	{
		// Clean up for Log.
		Log.terminate();

		// Close browser.
		Browser.close();
	}
}
