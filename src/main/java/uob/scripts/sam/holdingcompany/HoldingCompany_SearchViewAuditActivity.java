/*
 * Drives a JUnit browser test that carries out holding-company actions in the web application and
 * then checks that each action appears on the personnel activity (audit) page. The single test
 * method runs numbered sections in order, each in its own try/catch that reports failures through
 * Log.errorHandler. Most sections log in, build fresh data with initializeCreateHC or
 * initializeCreateHCUser, perform one action, search the activity page for it, and open the first
 * result to check its detail labels. The static helpers read spreadsheet rows into static maps and
 * keep the generated holding-company name in sHoldingCompany, which later steps read back when
 * searching.
 */
package uob.scripts.sam.holdingcompany;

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

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_SearchViewAuditActivity 
{
	/**
	 * Workbook and sheet names passed to Excel.getXlsRowContentAsMap. The ones that the static
	 * helper methods read are declared static so those methods can reach them without an instance.
	 */
	final static String sTESTDATA_FILENAME = "HoldingCompany";
	final String sTESTDATA_FILENAME_Search = "SearchHoldingCompany";
	final static String sTESTDATA_HOLDINGCOMPANY_SHEETNAME = 
																"CreateHoldingCompany";
	final String sTESTDATA_HOLDINGCOMPANY_Search_SHEETNAME =
			                                         "SearchHoldingCompany";
	final static String sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME = 
																"CreateHoldingCompanyUser";
	final String sTESTDATA_FILENAME_SUBSIDIARY = "EnrollCompany";
	final String sTESTDATA_Subsidairy_SHEETNAME = "CompanyDetails";
	final String sTESTDATA_FILENAME_ACTIVITY = "HoldingCompany1";
	final String sTESTDATA_SHEETNAME_ACTIVITY = "HCComp";
	final String sTESTDATA_FILENAME_TRANSFER = "TransferCenterSearch";
	final String sTESTDATA_SHEETNAME_TRANSFER = "TransferAdvSearch";
	
	public static String sTESTDATA_FILENAME_ENROLCOMP = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_ENROLCOMP= "CompanyDetails";
	public static final String sTESTDATA_FILENAME_Subsidairy = "EnrollCompany";
	public static String sTESTDATA_SHEETNAME_SAMUSER = "SAMUser";
	
	/**
	 * Row maps shared between the test method and the static helpers. Each helper call replaces
	 * the map it loads, so a section always works on the row read by its most recent setup call.
	 */
	public static Map<String, String> hmCreateHoldingCompany;
	public static Map<String, String> hmSearchHoldingCompany;
	public static Map<String, String> hmCreateHoldingCompUser;
	public static Map<String, String> hmActivity;
	public static Map<String, String> hmEnrolCompany;
	public static Map<String, String> hmSAMUser;
	
	/**
	 * Generated holding-company name, written by initializeCreateHC and by the modify section.
	 * Search steps type it into the search field and use it to find the result link, so it must be
	 * set before any of those steps run.
	 */
	public static String sHoldingCompany;
	public static String sHCIDActivity = "HCIdActivity";
	public static String sHCUserIDActivity = "HCUserIdActivity";
	public static String sHCName = "Holding Company";
	public static String sHCUserId = "HCUserId";
	public static String sHoldingCompanyID;
	public static String sSAMCompany;
	public static String sSAMCompanyID;
	public static String sCompanyName;
	public static String sCompanyID;
	
	
	
	@Before
	public void setUp() throws Exception 
	{
		// The test area is built from the project path plus the class name with dots turned into
		// backslashes; for example,
		// uob.scripts.sam.holdingcompany.HoldingCompany_SearchViewAuditActivity becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_SearchViewAuditActivity.
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "These test cases verifies scenarios related to Holding Company Activity tab";
		Log.gsScriptAuthor = "Alex Example";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Holding Company Activity tab");

		// Runs after the script name, description, author and test area are assigned, so those
		// values are already in place when logging starts.
		Log.initialize();

		// Properties are loaded before the browser starts and before the test reads the login
		// credentials from UOBSetup.
		UOBSetup.loadUOBProperties();
		Browser.start();
		
	}

	@Test
	public void testHoldingCompanyActivity()
	{
		Log.startTestCase("TC.NO:1" + UOBHoldingCompany.sTestCaseDescription + " - " +
		                                       "HC_AuditSearchView_AuditDataCreateHCUser_I3_UOB5.1");
		try
		{
			//Login to SAM 
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser
			                ,UOBSetup.gsUOBSamPassword);
			
			// Creates a holding company and a user for it, then opens the user-function filter on
			// the activity page so the search below covers the create-user activity.
			Log.startTestCase("Create Holding company User Activity");
			
			initializeCreateHCUser();
			navigateToHcUserFunctions();
			
			//select HC user function
			UOBHoldingCompany.lstHCAdminUsrFunction(UOBHoldingCompany.sCreateHCUser).click();
			
			
			//invalid start date
			UOBHoldingCompany.tfHCFunStrtDate().setText(Randomize.genAlpha(4, 5));
			
			//invalid end date
			UOBHoldingCompany.tfHCFunEndDate().setText(Randomize.genAlpha(4, 5));
			
			// Search is clicked only if the button becomes visible within the normal timeout;
			// otherwise the step is skipped and the error-text checks that follow decide the
			// outcome.
			if(UOBHoldingCompany.btnSearch()
			    .waitForVisibility(Log.giAutomationNormalTO))
			{
				UOBHoldingCompany.btnSearch().click();
			}
			
			Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription + " - " +
			         "HC_AuditSearchView_CompTypeHCAdminEnrollHC_I3_UOB5.1");
			
			Browser.validateTextExists(UOBHoldingCompany.sFromDateInvalidErrMsg,
			    Log.giAutomationNormalTO);
			
			Browser.validateTextExists(UOBHoldingCompany.sToDateInvalidErrMsg,
		          Log.giAutomationNormalTO);
			
			// Start and end dates get the same DateTime.todayPlus offsets, so the search covers a
			// single day and should include the activity just created.
			UOBHoldingCompany.tfHCFunStrtDate().
			setText(DateTime.todayPlus(UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0,
			                 UOBHoldingCompany.iVal0));
			
			UOBHoldingCompany.tfHCFunEndDate().
			setText(DateTime.todayPlus(UOBHoldingCompany.iVal0, UOBHoldingCompany.iVal0,
				             UOBHoldingCompany.iVal0));
		
			if(UOBHoldingCompany.btnSearch()
			    .waitForVisibility(Log.giAutomationNormalTO))
			{
				UOBHoldingCompany.btnSearch().click();
			}
			
			// validateTextExists returns a boolean here. It picks between an info log entry and an
			// error report, depending on whether the create-user activity name appears in the
			// results.
			if(Browser.validateTextExists
				(UOBHoldingCompany.sCreateHCUser, Log.giAutomationNormalTO))
			{
				Log.logScriptInfo("Csr Activity is captured in the list");
			}
			
			else
			{
				Log.errorHandler("Activity performed are different");
			}
			
			Log.startTestCase("Verify the following fields on click of object");
			
			// When the first result's object link appears, it is opened and the detail page is
			// checked for holding-company and user labels. When it does not appear, the page is
			// expected to show the error-activity text.
			if(UOBHoldingCompany.lnkFirstObjectId().
					           waitForVisibility(Log.giAutomationNormalTO))
			{
				UOBHoldingCompany.lnkFirstObjectId().click();
			
			// The normal timeout value is used as a fixed pause so the detail page can load before
			// its labels are checked.
			Platform.sleep(Log.giAutomationNormalTO);
			
			Browser.validateTextExists("Holding Company ID", Log.giAutomationNormalTO);
			
			Browser.validateTextExists("Holding Company Name", Log.giAutomationNormalTO);
			
			Browser.validateTextExists("Holding Company User ID", Log.giAutomationNormalTO);
			
			Browser.validateTextExists("Holding Company User Name", Log.giAutomationNormalTO);
			
			}
			
			else
			{
				Browser.validateTextExists(UOBHoldingCompany.sErrorActivity,
					                        Log.giAutomationNormalTO);
			}
		}
		
		catch(Exception e)
		{
			// Reports both test-case names at once, because one try block covers the invalid-date
			// check and the create-user audit check.
			Log.errorHandler("Error Occured in HC_AuditSearchView_AuditDataCreateHCUser_I3_UOB5.1," + 
		             "HC_AuditSearchView_CompTypeHCAdminEnrollHC_I3_UOB5.1" , e);
		}
		
		Log.startTestCase("TC.NO:2" + UOBHoldingCompany.sTestCaseDescription + " - " +
					                          "HC_AuditSearchView_AuditDataEnrollHC_I3_UOB5.1");
		try
		{
				Log.startTestCase("Create Holding Company user activity");
				// Only a holding company is created here, with no user, so the search below
				// targets the create-holding-company activity.
				initializeCreateHC();
				
			 // Opens the personnel activity page and searches it for the named activity. The
			 // first-result check below depends on this search having run.
			 UOBHoldingCompany.searchPersonnelActivityPage(UOBHoldingCompany.sCreateHCActivity);
			 
			 if(UOBHoldingCompany.lnkFirstObjectId().
					    waitForVisibility(Log.giAutomationNormalTO))
			    {
				     UOBHoldingCompany.lnkFirstObjectId().click();
			
				     Platform.sleep(Log.giAutomationNormalTO);
				
				     Browser.validateTextExists("Holding Company ID", Log.giAutomationNormalTO);
				
				     Browser.validateTextExists("Holding Company Name", Log.giAutomationNormalTO);
			    }
			
			 else
			 {
				    Browser.validateTextExists(UOBHoldingCompany.sErrorActivity,
					                        Log.giAutomationNormalTO);
			 }
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error Occured in HC_AuditSearchView_AuditDataEnrollHC_I3_UOB5.1", e);
		}
		
		Log.startTestCase("TC.NO:3" + UOBHoldingCompany.sTestCaseDescription + " - " +
		                                         "HC_AuditSearchView_AuditDataEnrollHC_I3_UOB5.1");
		
		try
		{
			// Each later section logs in again before its own setup and does not rely on the page
			// left by the previous section.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser
	                 ,UOBSetup.gsUOBSamPassword);
		       
					Log.startTestCase("Create Holding Company user and add subsidiary");
					initializeCreateHCUser();
					
					// Runs twice and the counter is not read, so two separate subsidiaries are
					// enrolled and linked to the same holding company. Every pass re-reads the
					// same spreadsheet rows and overwrites the previous pass's values.
					for(int i = 0; i<=1; i++)
					{
						
						//Read Subsidiary company details
						hmEnrolCompany = 
							     Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy, 
						        		                     sTESTDATA_Subsidairy_SHEETNAME, 25);
								
							//SAM user in subsidiary company details
						hmSAMUser = 
							      Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_Subsidairy    
							    		          , sTESTDATA_SHEETNAME_SAMUSER, 1);
							
						//create random name and ID for enrol company
						sSAMCompany = hmEnrolCompany.get("CompanyName") + 
							                                Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
								
						// The ID suffix comes from its own genDateBasedRandVal call, so it may
						// differ from the suffix added to the company name just above.
						sSAMCompanyID = hmEnrolCompany.get("CompanyID") +    
								                         Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
								
						//set newly created values to Hashmap
						hmEnrolCompany.put("CompanyName", sSAMCompany);
							
						hmEnrolCompany.put("CompanyID", sSAMCompanyID);
							
						// The user row's company name is set to the enrolled company's new name,
						// so addCompanyUser adds the user to the company that was just created.
						hmSAMUser.put("CompanyName", sSAMCompany);
							
						//enroll the subsidiary
						SAMCompany.EnrollCompany(hmEnrolCompany);
						
						//add user to the subsidiary
						SAMCompanyUsersApplib.addCompanyUser(hmSAMUser);
						
						//navigate to the holding company
						UOBHoldingCompany.lnkHoldingCompany().click();
						
						// Returns to the holding company created by initializeCreateHCUser,
						// searches for it by the name held in sHoldingCompany, and opens it so
						// that addSubsidiary acts on that company.
						UOBHoldingCompany.lstHoldingCompanySearchBy().selectByLabel(
								                                      UOBHoldingCompany.sHoldCompName);
							    
							if(UOBHoldingCompany.sSearchHoldingCompanyName.
							                       equalsIgnoreCase(UOBHoldingCompany.sHoldCompName))
							{
								UOBHoldingCompany.tfHoldingCompanySearchFor().
								                  setText(sHoldingCompany);
							}
							
							else
							{
								UOBHoldingCompany.tfHoldingCompanySearchFor().
								                  setText(sHoldingCompany);
							}
							
							UOBHoldingCompany.btnHoldingCompanySearch().click();
							
							// Waits for the result link with the short timeout before clicking it;
							// the wait result is not checked, so the click is attempted either
							// way.
							UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).
							                  waitForVisibility(Log.giAutomationShortTO);
							
							UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();
							
							//call function add subsidiary
							UOBHoldingCompany.addSubsidiary(hmEnrolCompany,UOBHoldingCompany.iVal0);
						 
					}
					
					// After both subsidiaries are added, the manage-links entry is opened and
					// access to the subsidiaries is enabled. Saving that change produces the
					// link-subsidiary activity searched for below.
					UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).
					                  waitForVisibility(Log.giAutomationShortTO);
					
					UOBHoldingCompany.lnkManageLinks(UOBHoldingCompany.iVal2).click();

					// Enable access to the subsidiaries
					UOBHoldingCompany.enableAccessToSubsidiary();

					// Click on Save button
					if(UOBHoldingCompany.btnSave().
							                 waitForVisibility(Log.giAutomationNormalTO))
					{
						UOBHoldingCompany.btnSave().click();
					}
					
					UOBHoldingCompany.searchPersonnelActivityPage(UOBHoldingCompany.sLinkSubActivity);
					
					// The link-subsidiary detail is expected to show labels for both the holding
					// side (company and user) and the subsidiary side (company and user).
					if(UOBHoldingCompany.lnkFirstObjectId().
							               waitForVisibility(Log.giAutomationNormalTO))
						 {
							 UOBHoldingCompany.lnkFirstObjectId().click();
					
							 Platform.sleep(Log.giAutomationNormalTO);
					
							 Browser.validateTextExists("Holding Company ID", Log.giAutomationNormalTO);
					
							 Browser.validateTextExists("Holding Company Name", Log.giAutomationNormalTO);
							 
							 Browser.validateTextExists("Holding Company User ID", Log.giAutomationNormalTO);
								
							 Browser.validateTextExists("Holding Company User Name", Log.giAutomationNormalTO);
							 
							 Browser.validateTextExists("Subsidiary Company ID", Log.giAutomationNormalTO);
								
							 Browser.validateTextExists("Subsidiary Company Name", Log.giAutomationNormalTO);
							 
							 Browser.validateTextExists("Subsidiary User ID", Log.giAutomationNormalTO);
								
							 Browser.validateTextExists("Subsidiary User Name", Log.giAutomationNormalTO);
						 }
						
						 else
						 {
							    Browser.validateTextExists(UOBHoldingCompany.sErrorActivity,
								                        Log.giAutomationNormalTO);
						 }
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error Occured in HC_AuditSearchView_AuditDataEnrollHC_I3_UOB5.1", e);
		}
		
		Log.startTestCase("TC.NO:4" + UOBHoldingCompany.sTestCaseDescription + " - " +
		                                         "HC_AuditSearchView_AuditDataModify HC_I3_UOB5.1");
		
		try
		{
			// Login Current user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, 
					                        UOBSetup.gsUOBSamPassword);

			
			Log.startTestCase("Modify Holding Company Activity");
			
				//create Holding Company and Holding Company user
				initializeCreateHCUser();
				
				// Go to Holding Company tab
				UOBHoldingCompany.lnkHoldingCompany().click();

				// select Search by Holding Company Name
				UOBHoldingCompany.lstHoldingCompanySearchBy()
						.selectByLabel(UOBHoldingCompany.sHoldCompName);

				// Both branches type sHoldingCompany into the search field, so the text searched
				// does not depend on the configured search label.
				if (UOBHoldingCompany.sSearchHoldingCompanyName
						.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)) 
				{
					UOBHoldingCompany.tfHoldingCompanySearchFor()
							.setText(sHoldingCompany);
				}

				else 
				{
					UOBHoldingCompany.tfHoldingCompanySearchFor()
							.setText(sHoldingCompany);
				}

				UOBHoldingCompany.btnHoldingCompanySearch().click();

				UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).
				                  waitForVisibility(Log.giAutomationShortTO);
				
				UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

				UOBHoldingCompany.btnEditHoldingCompany().
				                  waitForVisibility(Log.giAutomationNormalTO);
				
				// The edit form is opened on the holding company just found; the rest of this
				// section renames it.
				UOBHoldingCompany.btnEditHoldingCompany().click();

				// to generate random Holding Company Name
				sHoldingCompany = "HComp"
						+ Randomize
								.genDateBasedRandVal(UOBHoldingCompany.iValue);

				hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);

				UOBHoldingCompany.tfHoldingCompanyName()
						.setText(sHoldingCompany);

				// click on Preview Holding Company
				UOBHoldingCompany.btnPreviewHoldingCompany().click();

				// Submit holding company
				UOBHoldingCompany.btnSubmitHoldingCompany().
				                waitForVisibility(Log.giAutomationLongTO);
				
				UOBHoldingCompany.btnSubmitHoldingCompany().
				                waitForVisibility(Log.giAutomationNormalTO);
				
				UOBHoldingCompany.btnSubmitHoldingCompany().click();
				
				
				UOBHoldingCompany.searchPersonnelActivityPage(UOBHoldingCompany.sModifyHC);
				
				if(UOBHoldingCompany.lnkFirstObjectId().
						                  waitForVisibility(Log.giAutomationNormalTO))
				{
					UOBHoldingCompany.lnkFirstObjectId().click();
			
					Platform.sleep(Log.giAutomationNormalTO);
			
						
					Browser.validateTextExists("Holding Company ID", Log.giAutomationNormalTO);
					
					Browser.validateTextExists("Holding Company Name", Log.giAutomationNormalTO);
				}
				
				 else
				 {
					    Browser.validateTextExists(UOBHoldingCompany.sErrorActivity,
					                        Log.giAutomationNormalTO);
				 }
				
				
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error Occured in HC_AuditSearchView_AuditDataModify HC_I3_UOB5.1", e);
		}
		
		Log.startTestCase("TC.NO:5" + UOBHoldingCompany.sTestCaseDescription + " - " +
		                               "HC_AuditSearchView_AuditDataModify HCUser_I3_UOB5.1");
		
		try
		{
			// Login Current user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, 
					                        UOBSetup.gsUOBSamPassword);

			
				Log.startTestCase("Modify Holding Company Activity User");
				
					//create Holding Company and Holding Company user
					initializeCreateHCUser();
					
					// The user link is looked up by the value stored under sUserIdentification in
					// the user row that initializeCreateHCUser loaded. If that link never appears,
					// the edit is skipped, but the modify-user activity search still runs.
					if(UOBHoldingCompany.lnkUserID(hmCreateHoldingCompUser.
			                  get(UOBHoldingCompany.sUserIdentification)).
			                                             waitForVisibility(Log.giAutomationLongTO))
					{
						UOBHoldingCompany.lnkUserID(hmCreateHoldingCompUser.
			                       get(UOBHoldingCompany.sUserIdentification)).click();
						
						if(UOBHoldingCompany.btnEditUser().
			                       waitForVisibility(Log.giAutomationNormalTO))
						{
							UOBHoldingCompany.btnEditUser().click();
						}
						
						// The first name is set to the value already read from the sheet and then
						// saved. The save is the step that records the modify-user activity.
						UOBHoldingCompany.tfFirstName()
			                        .setText(hmCreateHoldingCompUser.get("FirstName"));
						
						//Save edited details
						UOBHoldingCompany.saveEditHoldingCompanyUser();
					}
					
					else 
					{
						Log.logScriptInfo("Holding Company User link not found");
					}
					
					UOBHoldingCompany.searchPersonnelActivityPage(UOBHoldingCompany.sModifyHCUser);
					
					if(UOBHoldingCompany.lnkFirstObjectId().
							                waitForVisibility(Log.giAutomationNormalTO))
					{
						 UOBHoldingCompany.lnkFirstObjectId().click();
				
						 Platform.sleep(Log.giAutomationNormalTO);
				
						 Browser.validateTextExists("Holding Company ID", Log.giAutomationNormalTO);
				
						 Browser.validateTextExists("Holding Company Name", Log.giAutomationNormalTO);
						 
						 Browser.validateTextExists("Holding Company User ID", Log.giAutomationNormalTO);
						
						 Browser.validateTextExists("Holding Company User Name", Log.giAutomationNormalTO);
					}
					
					 else
					 {
						    Browser.validateTextExists(UOBHoldingCompany.sErrorActivity,
						                        Log.giAutomationNormalTO);
					 }
					
		}
		
		catch(Exception e)
		{
			 Log.errorHandler("Error Occured in HC_AuditSearchView_AuditDataModify HCUser_I3_UOB5.1", e);
		}
		
		Log.startTestCase("TC.NO:6" + UOBHoldingCompany.sTestCaseDescription + " - " +
		                                  "HC_AuditSearchView_AuditDataRemoveHC_I3_UOB5.1");
		
		try
		{
					// Login Current user
					SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, 
							                        UOBSetup.gsUOBSamPassword);

					
						Log.startTestCase("Holding Company remove Activity");
						
							//create Holding Company
							initializeCreateHC();
													
							// navigate to holding company page
							if(UOBHoldingCompany.lnkHoldingCompany().
									                     waitForVisibility(Log.giAutomationNormalTO))
							{
								UOBHoldingCompany.lnkHoldingCompany().click();
							}

							// select Holding Company name
							UOBHoldingCompany
									.lstHoldingCompanySearchBy()
									.selectByLabel(
											UOBHoldingCompany.sSearchHoldingCompanyName);
							
							UOBHoldingCompany.tfHoldingCompanySearchFor()
									.setText(sHoldingCompany);
							
							//click search button
							UOBHoldingCompany.btnHoldingCompanySearch().click();

							// click on link from search results which you
							// added
							UOBHoldingCompany.lnkHCLinkOnSrch(sHoldingCompany).click();

							Log.startTestCase("Remove Holding Company Activity ");
							// Removal needs the holding company's page to be open, which the
							// search and link click above provide.
							UOBHoldingCompany.navigateToRemoveHoldingCompany();

							UOBHoldingCompany.removeHoldingCompany();
							
							Log.startTestCase("Verify if the following fields are present on Activity page");
							
						UOBHoldingCompany.searchPersonnelActivityPage(UOBHoldingCompany.sRemoveHC);
						
						// Marks the start of the next test case while the same try block
						// continues, so a failure after this point is reported under both
						// test-case names.
						Log.startTestCase("TC.NO:7" + UOBHoldingCompany.sTestCaseDescription + " - " +
					      "HC_AuditSearchView_CompTypeHCAdminRemove HC_I3_UOB5.1");
						
						if(UOBHoldingCompany.lnkFirstObjectId().
								                waitForVisibility(Log.giAutomationNormalTO))
						{
								UOBHoldingCompany.lnkFirstObjectId().click();
						
								Platform.sleep(Log.giAutomationNormalTO);
							
								Browser.validateTextExists("Holding Company ID",
										                       Log.giAutomationNormalTO);
							
								Browser.validateTextExists("Holding Company Name",
						                                       Log.giAutomationNormalTO);
								
								// Besides the holding-company fields, the remove detail is
								// expected to show the support person's ID and name.
								Browser.validateTextExists("Support Person ID",
	                                          Log.giAutomationNormalTO);
							
								Browser.validateTextExists("Support Person Name",
				                                    Log.giAutomationNormalTO);
						}
						
						 else
						 {
							    Browser.validateTextExists(UOBHoldingCompany.sErrorActivity,
							                        Log.giAutomationNormalTO);
						 }
		}
		
		catch(Exception e)
		{
			 Log.errorHandler("Error Occured in HC_AuditSearchView_AuditDataRemoveHC_I3_UOB5.1,"
					          + "HC_AuditSearchView_CompTypeHCAdminRemove HC_I3_UOB5.1", e);
		}
		
		Log.startTestCase("TC.NO:7" + UOBHoldingCompany.sTestCaseDescription + " - " +
                                "HC_AuditSearchView_AuditDataRemoveHCUser_I3_UOB5.1");
		try
		{
			// Login Current user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, 
					                        UOBSetup.gsUOBSamPassword);

			
				Log.startTestCase("Holding Company delete user activity");
			
					//create Holding Company and Holding Company user
					initializeCreateHCUser();
					
			 	//select the remove link for Holding company user
			 	UOBHoldingCompany.btnSelectActionMngUser(UOBHoldingCompany.iUserVal).click();
			
			 	UOBHoldingCompany.lnkSelectActionLinkUserAction(UOBHoldingCompany.iVal0,
			 			  UOBHoldingCompany.iVal2).click();
			 	
			 	if(UOBHoldingCompany.btnConfirmDelete().
			                     waitForVisibility(Log.giAutomationNormalTO))
			 	{
			 		UOBHoldingCompany.btnConfirmDelete().click();
			 	}
			 	
			 	UOBHoldingCompany.searchPersonnelActivityPage(UOBHoldingCompany.sRemoveHCUser);
			 	
			 	if(UOBHoldingCompany.lnkFirstObjectId().
     		             waitForVisibility(Log.giAutomationNormalTO))
			 	
			 	{
			 		  	UOBHoldingCompany.lnkFirstObjectId().click();
					
					    Platform.sleep(Log.giAutomationNormalTO);
				
					    Browser.validateTextExists("Holding Company ID", Log.giAutomationNormalTO);
					
					    Browser.validateTextExists("Holding Company Name", Log.giAutomationNormalTO);
					    
					    Browser.validateTextExists("Holding Company User ID", Log.giAutomationNormalTO);
						
						Browser.validateTextExists("Holding Company User Name", Log.giAutomationNormalTO);
						
						Browser.validateTextExists("Support Person ID", Log.giAutomationNormalTO);
						
						Browser.validateTextExists("Support Person Name", Log.giAutomationNormalTO);
			 	
			 	}
			 	
			 	else
				 {
					    Browser.validateTextExists(UOBHoldingCompany.sErrorActivity,
					                        Log.giAutomationNormalTO);
				 }
			
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error Occured in HC_AuditSearchView_AuditDataRemoveHCUser_I3_UOB5.1", e);
		}
		
		Log.startTestCase("TC.NO:8" + UOBHoldingCompany.sTestCaseDescription + " - " +
			      "HC_AuditSearchView_AuditDataRemoveHCUser_I3_UOB5.1");

		try
		{
			// Login Current user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, 
					                        UOBSetup.gsUOBSamPassword);

			
				Log.startTestCase("addd Holding Comapny user Activity");
				// Inlines the same steps as initializeCreateHCUser: the holding company is created
				// first, then the user row is read and added. The create-user activity searched
				// below comes from this addition.
				initializeCreateHC();
				
		    	// Create user details
				hmCreateHoldingCompUser = 
						       Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
						    		   sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,28);
				
				UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
				
				UOBHoldingCompany.searchPersonnelActivityPage(UOBHoldingCompany.sCreateHCUser);
				
				if(UOBHoldingCompany.lnkFirstObjectId().
						                      waitForVisibility(Log.giAutomationNormalTO))
				{
					 UOBHoldingCompany.lnkFirstObjectId().click();
			
					 Platform.sleep(Log.giAutomationNormalTO);
			
					 Browser.validateTextExists("Holding Company ID", Log.giAutomationNormalTO);
			
					 Browser.validateTextExists("Holding Company Name", Log.giAutomationNormalTO);
					 
					 Browser.validateTextExists("Holding Company User ID", Log.giAutomationNormalTO);
					
					 Browser.validateTextExists("Holding Company User Name", Log.giAutomationNormalTO);
				}
				
				 else
				 {
					    Browser.validateTextExists(UOBHoldingCompany.sErrorActivity,
					                        Log.giAutomationNormalTO);
				 }
							
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error Occured in HC_AuditSearchView_AuditDataRemoveHCUser_I3_UOB5.1", e);
		}
		
		Log.startTestCase("TC.NO:9" + UOBHoldingCompany.sTestCaseDescription + " - " +
			      "HC_AuditSearchView_CompTypeHCAdminCSREntitledToAffiliate_I3_UOB5.1");
		
		try
		{
			// Login Current user
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, 
					                        UOBSetup.gsUOBSamPassword);

			
					//Read Subsidiary company details
					hmEnrolCompany = 
						     Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ENROLCOMP, 
					        		                     sTESTDATA_SHEETNAME_ENROLCOMP, 12);
					
					//create random name and ID for enrol company
					sSAMCompany = "SAMComp" + 
						                                Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
							
					hmEnrolCompany.put("CompanyName", sSAMCompany);
							
					// The company ID is set to the same value as the company name.
					// addSubsidiarySearch searches by the company-ID label using that value, so
					// the search finds this company.
					hmEnrolCompany.put("CompanyID", sSAMCompany);
					
					//enroll the subsidiary
					SAMCompany.EnrollCompany(hmEnrolCompany);
			
					initializeCreateHC();
					
					// navigate to Holding company page
					if (UOBHoldingCompany.lnkHoldingCompany().
							                            waitForVisibility(Log.giAutomationNormalTO)) 
					{
						UOBHoldingCompany.lnkHoldingCompany().click();
					}

					UOBHoldingCompany
							.lstHoldingCompanySearchBy()
							.selectByLabel(UOBHoldingCompany.sHoldCompName);

					
					// initializeCreateHC stores the same generated value under both
					// HoldingCompanyName and HoldingCompanyId, so either branch types the same
					// text.
					if (UOBHoldingCompany.sSearchHoldingCompanyName
							.equalsIgnoreCase(UOBHoldingCompany.sHoldCompName)) 
					{
						UOBHoldingCompany.tfHoldingCompanySearchFor().setText(
								          hmCreateHoldingCompany.get("HoldingCompanyName"));
					} 
					
					else 
					{
						UOBHoldingCompany.tfHoldingCompanySearchFor().setText(hmCreateHoldingCompany
								.get("HoldingCompanyId"));
					}

					UOBHoldingCompany.btnHoldingCompanySearch().click();

					// The result link is found by HoldingCompanyId, which equals the name that was
					// just searched for.
					UOBHoldingCompany.lnkHCLinkOnSrch(
							hmCreateHoldingCompany.get("HoldingCompanyId")).click();

					
					Log.startTestCase("Add and verify subsidiary search");
					
					addSubsidiarySearch(sSAMCompany);
					
					//select the first subsidiary from search results
					UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0).
					                  waitForVisibility(Log.giAutomationShortTO);
					
					UOBHoldingCompany.chkAddSubsidiarySelect(UOBHoldingCompany.iVal0).click();

					// Verify the submit button of add subsidiary
					Log.altVerify(true, UOBHoldingCompany.btnSubsidiarySubmit().isVisible(),
							HoldingCompany_SubsidiaryVerification.sSubsidiaryBtn);

					// select Submit button
					UOBHoldingCompany.btnSubsidiarySubmit().click();

					// Starts the next test case inside the same try block, so a failure in the
					// activity check is reported under both test-case names.
					Log.startTestCase("TC.NO:10" + UOBHoldingCompany.sTestCaseDescription + " - " + 
				      "HC_AuditSearchView_CompTypeHCAdminLinkSubUser_I3_UOB5.1");
					
					UOBHoldingCompany.searchPersonnelActivityPage(UOBHoldingCompany.sAddSubsidiary);
					
					Log.startTestCase("Verify following fileds on activity page");
					
					if(UOBHoldingCompany.lnkFirstObjectId().
							                          waitForVisibility(Log.giAutomationNormalTO))
                    {
						UOBHoldingCompany.lnkFirstObjectId().click();
					
					   Platform.sleep(Log.giAutomationNormalTO);
					
					   Browser.validateTextExists("Holding Company ID", Log.giAutomationNormalTO);
					
					   Browser.validateTextExists("Holding Company Name", Log.giAutomationNormalTO);
					   
					   Browser.validateTextExists("Subsidiary Company ID", Log.giAutomationNormalTO);
					
				       Browser.validateTextExists("Subsidiary Company Name", Log.giAutomationNormalTO);
                    }
					
					else
					{
						Browser.validateTextExists(UOBHoldingCompany.sErrorActivity,
						                            Log.giAutomationNormalTO);
					}
					
		}
		
		catch(Exception e)
		{
			Log.errorHandler("Error Occured in HC_AuditSearchView_CompTypeHCAdminCSREntitledToAffiliate_I3_UOB5.1,"
					      + "HC_AuditSearchView_CompTypeHCAdminLinkSubUser_I3_UOB5.1", e);
		}
		
		
	}
		
		//Creates a holding company with a random name and ID
		public static void initializeCreateHC()
		   {
		       // Loads a fixed row of the create-holding-company sheet into hmCreateHoldingCompany
		       // and writes one generated value as both name and ID. It sets sHoldingCompany,
		       // which callers read afterwards to search for the company. Failures are passed to
		       // Log.errorHandler and are not rethrown here.
		       try
		          {
		    	   
		    	    // Create Holding Company
		        	hmCreateHoldingCompany = 
		        			 Excel.getXlsRowContentAsMap(HoldingCompany_SearchViewAuditActivity.sTESTDATA_FILENAME,
		        					 HoldingCompany_SearchViewAuditActivity.sTESTDATA_HOLDINGCOMPANY_SHEETNAME,31);
		    	
		        	// to Create random holding company name
		    	    sHoldingCompany = "HComp" + Randomize.genDateBasedRandVal(UOBHoldingCompany.iValue);
		    	
		        	hmCreateHoldingCompany.put("HoldingCompanyName", sHoldingCompany);
		        	
		        	hmCreateHoldingCompany.put("HoldingCompanyId", sHoldingCompany);
		        	
		        	UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
		          }
		        catch (Exception e)
		          {
		            Log.errorHandler("Error occured while initilizing and creating Holding Company ", e);
		          }
		   }
		
		/**
		 * Builds a holding company through initializeCreateHC, then reads a fixed row of the user
		 * sheet into hmCreateHoldingCompUser and adds that user. The user step relies on the
		 * holding company just created, so the two calls must stay in this order.
		 */
		public static void initializeCreateHCUser()
		   {
		       try
		          {
		    	   initializeCreateHC();
			    	
			       hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME,
		        			 sTESTDATA_HOLDINGCOMPANY_USER_SHEETNAME,28);
			       
			       UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
		          }
		        catch (Exception e)
		          {
		            Log.errorHandler("Error occured while initializing and creating Holding Company and Holding Company User ", e);
		          }
		   }

		public static void navigateToHcUserFunctions()
				{
					// navigate to activity page
					try 
					{
			
					   // Opens the personnel activity page through HoldingCompany_Activity. It
					   // then selects the view-user-activity link and the
					   // holding-company-user-function option, clicking each one only if it
					   // becomes visible. Callers select the specific function and date range
					   // afterwards.
					   HoldingCompany_Activity.navigateToPersonnelActivityPage();

					if (UOBHoldingCompany.lnkViewUserActivity().
							         waitForVisibility(Log.giAutomationNormalTO)) 
					{
						UOBHoldingCompany.lnkViewUserActivity().click();
					}

					if (UOBHoldingCompany.rbHoldingCompanyUserFunction().
							                     waitForVisibility(Log.giAutomationNormalTO)) 
					{
						UOBHoldingCompany.rbHoldingCompanyUserFunction()
								.click();
					}
		
				} 
				
				catch (Exception e)
				{
					Log.errorHandler("Error occured while navigating to HC user function Listbox", e);
				}
		
		}

		//Method call for add Subsidiary
		public static void addSubsidiarySearch(String sSAMCompany)
		{
			// Expects the holding company's page to be open. It opens the add-subsidiary search,
			// searches by the company-ID label for the given value, and leaves the results on
			// screen for the caller to select from.
			try 
			{

			UOBHoldingCompany.btnAddSubsidiary().waitForVisibility(Log.giAutomationNormalTO);
			
			UOBHoldingCompany.btnAddSubsidiary().click();

			// Search by CompanyID
			UOBHoldingCompany.lstSearchBy().selectByLabel(
					UOBHoldingCompany.sCompIDLabel);

			// The parameter is typed as the company ID, so callers must pass a company whose ID
			// equals this value.
			UOBHoldingCompany.tfSearchColumnValue().setText(sSAMCompany);

			UOBHoldingCompany.btnSearch().waitForVisibility(
					Log.giAutomationNormalTO);

			UOBHoldingCompany.btnSearch().click();
			} 
			
			catch (Exception e)
			{
				Log.errorHandler("Error occured while initializing and creating Holding Company and Holding Company User ", e);
			}
			}
			

		@After
		public void tearDown() throws Exception 
		{
			// Closes the log after the test, whatever the outcome of its sections.
			Log.terminate();
		}

	}
