/*
 * Runs one JUnit browser test that enrols a company, builds a holding company with that company as
 * a subsidiary, and checks how a holding company user is linked to and unlinked from subsidiary
 * users across one and then two subsidiaries. setUp logs in before the test, and tearDown closes
 * the log and the browser afterwards. The test is split into separate try blocks, and each one
 * logs its own exception through Log.errorHandler so that later blocks still run. Those blocks
 * share IDs and data maps held in fields and expect the page left by the block before them, so
 * they only work in the written order.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_MultiSubUserLinkingValidations {

	/**
	 * Each map holds one spreadsheet row read through Excel.getXlsRowContentAsMap; IDs and names
	 * are overwritten with random values before the map is passed on.
	 */
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmCreateHoldingCompany ;
	Map<String, String> hmCreateHoldingCompUser ;
	Map<String, String> hmSearchCompany ;
	Map<String, String> hmCreateUser ;
	Map<String, String> hmEnrolSecCompany ;
	
	/**
	 * Spreadsheet file names, paired with the sheet-name constants below when rows are read.
	 */
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2 = "SearchHoldingCompany";
	final String TESTDATA_FILENAME = "HoldingCompany";
	
	final String TESTDATA_HoldingCompany_SHEETNAME = "CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME = "CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME ="CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME = "SearchHoldingCompany";
	
	  String sTemplateName = null;
	  String randomUserID = null;
	  String randomGroupName = null;
	  String sHoldCompId = null;
	  boolean bFlag = false;
	  String sRandomAcctId = null;
	  String sHoldCompName = null;
	  String sRandomCompanyID = null;
	  String sRandomUserID = null;
	  String sRandomSecUserID = null;
	  String sRandomCompanyName = null;
	  String sUserId = null;
	  String sPassword =  null ;
	  String sHoldingCompId = null ;
	  String sHoldingCompName = null;
	  boolean verifyPasswordFlag;
	  /**
	   * Passed as the index argument to addSubsidiary for both companies; nothing in the class
	   * changes it, so it stays 0.
	   */
	  int i=0;
	  String sValue = null;
	  List listItemsPerPage = null;
	  String sRandomSecCompanyID = null;
	  String sRandomSecCompanyName = null;
	  
	/**
	 * Sets up logging, loads properties, starts the browser and logs in; the properties are loaded
	 * before login because the login user and password come from UOBSetup.
	 */
	@Before
	public void setUp() throws Exception {
		// define test script name and description
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "HoldingCompany_MultiSubUserLinkingValidations";
		Log.gsScriptAuthor = "Alex Morgan";
		// The class name with dots replaced by backslashes is appended to the project path, so
		// uob.scripts.sam.X becomes uob\scripts\sam\X under that path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		
		Log.initialize();
		Log.logBanner(" HoldingCompany_MultiSubUserLinkingValidations");

		// Load UOB selenium properties
		UOBSetup.loadUOBProperties();

		Browser.start();
		// Login to SAM
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
				UOBSetup.gsUOBSamPassword);
		
	}

	@Test
	public void testHoldingCompany_MultiSubUserLinkingValidations() {
		
		
				/** 
					 * Test case 1: Link the subsidiary user to the holding company user, then unlink it and verify the unlink message
					 */
		
					try {
						// set the test case name to be published in log
						Log.startTestCase("HC_LinkUserNotDisplay_SubRelnTable_I3_UOB5.1 verification 1");
						// Row 1 of CompanyDetails supplies the enrolment data, but the ID and name
						// are replaced with date-based random values so each run enrols a new
						// company.
						hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1,
								TESTDATA_CompanyDetails_SHEETNAME, 1);
						// This ID is reused later as the new user's company and as the key for the
						// subsidiary access links.
						sRandomCompanyID = Randomize.genDateBasedRandVal();
						sRandomCompanyName = UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
						hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
						hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);

						// Enroll a Company
						SAMCompany.EnrollCompany(hmEnrolCompany);
						
						
						// Creating a holding company
						hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(
								TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME, 1);
						// The holding company gets random values too, and hmSearchCompany later
						// uses them to find it again.
						sHoldCompId = Randomize.genDateBasedRandVal();
						sHoldCompName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();
						hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
						hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);

						// Create holding company
						bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
						
						// Add the enrolled company as a subsidiary
						UOBHoldingCompany.addSubsidiary(hmEnrolCompany,i);
						
						// The holding company user's ID is randomised and kept in sUserId, which
						// every later link, unlink and check refers to.
						hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(
										TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME, 1);
						// Setup the user ID
						sUserId = Randomize.genDateBasedRandVal();
						hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sUserId);

						// Add holding company user
						UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
						
						// Creating a user
						
						hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3,
								TESTDATA_CreateUser_SHEETNAME, 2);
						// Creating the user under the first enrolled company makes it a subsidiary
						// user that can be linked to the holding company user.
						hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
						randomUserID = Randomize.genDateBasedRandVal();
						hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
						SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

						// The search row is filled with the new holding company's ID and name and
						// is reused by every later search-and-navigate call.
						hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2,
								TESTDATA_SearchHoldingCompany_SHEETNAME, 1);
						
						hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
						hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);

						// Search and navigate to View Holding Company page
						HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
						
						// Link subsidiary users to holding company user
						UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
						
						// Verify the successful submit
						OBCommon.verifySuccessfulSubmit();
						
						// Returns to the View Holding Company page before opening that user's
						// subsidiary link screen again.
						HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
						
						UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
						
						// Switches the first subsidiary from enabled to disabled access; the
						// disabled link is hovered before it is clicked, then the change is saved
						// and the unlink message naming sUserId is checked.
						UOBHoldingCompany.lnkSubsidiaryAccessEnabled(sRandomCompanyID).click();	
						UOBHoldingCompany.lnkSubsidiaryDisabledAccess(sRandomCompanyID).mouseOver();	
						UOBHoldingCompany.lnkSubsidiaryDisabledAccess(sRandomCompanyID).click();
						UOBHoldingCompany.saveAccessToSubsidiary();
						Browser.validateTextExists( "Holding company user "+sUserId+" was successfully unlinked from the following subsidiary users",
								Log.giAutomationMedTO, true);
						
						/** 
						 * Test case 2: Check that the user created is not linked to the subsidiary
						 */
						Log.startTestCase("HC_LinkUserNotDisplay_SubRelnTable_I3_UOB5.1 verification 2");
						// No search is done first; the link screen is opened from the page left
						// after saving.
						UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
						// The same text check is made with false for the subsidiary user's ID,
						// which the test expects to be gone after the unlink.
						Browser.validateTextExists( randomUserID ,Log.giAutomationMedTO,false);
					
					} catch (Exception e) {
						Log.errorHandler(
								"Error occurred in Test Case HC_LinkUserNotDisplay_SubRelnTable_I3_UOB5.1",
								e);
					}
			
					
							
				/** 
				 * Test case 3: verification : HC_Userlinkremoved_DisableAccToAll_I3_UOB5.1
				 */
				try {
					// set the test case name to be published in log
					Log.startTestCase("HC_Userlinkremoved_DisableAccToAll_I3_UOB5.1");
					// Depends on the page left by test case 2: access is enabled and saved, then
					// disabled and saved, and the user ID is checked again as absent.
					UOBHoldingCompany.enableAccessToSubsidiary();
					UOBHoldingCompany.saveAccessToSubsidiary();
					
					UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
					
					UOBHoldingCompany.disableAccessToSubsidiary();
					UOBHoldingCompany.saveAccessToSubsidiary();
					UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
					Browser.validateTextExists( randomUserID ,Log.giAutomationMedTO,false);
					
				} catch (Exception e) {
					Log.errorHandler(
							"Error occurred in Test Case HC_Userlinkremoved_DisableAccToAll_I3_UOB5.1",
							e);
				}
		
				
				/** 
				 * Test case 4: Link multiple subsidiary Users verification: HC_LinkMulSubUsers_I3_UOB5.1
				 */
				try {
					// set the test case name to be published in log
					Log.startTestCase("HC_LinkMulSubUsers_I3_UOB5.1");
					
					// Search and navigate to View Holding Company page
					HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
					
					// Links the first subsidiary's user again so that randomUserID is linked
					// before the second subsidiary is added; the table check below expects it.
					UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
					hmEnrolSecCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1,
							TESTDATA_CompanyDetails_SHEETNAME, 1);
					// The second company uses the same data row as the first but gets a new random
					// ID and name.
					sRandomSecCompanyID = Randomize.genDateBasedRandVal();
					sRandomSecCompanyName = UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
					hmEnrolSecCompany.put(UOBHoldingCompany.sCompanyID, sRandomSecCompanyID);
					hmEnrolSecCompany.put(UOBHoldingCompany.sCompanyName, sRandomSecCompanyName);

					// Enroll Second Company
					SAMCompany.EnrollCompany(hmEnrolSecCompany);
					
					// Creating a user
					
					hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3,
							TESTDATA_CreateUser_SHEETNAME, 2);
					// The second user belongs to the second company, so the final table has one
					// user from each subsidiary.
					hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomSecCompanyID);
					sRandomSecUserID = Randomize.genDateBasedRandVal();
					hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, sRandomSecUserID);
					SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

					// Search and navigate to View Holding Company page
					HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
					
					// Add the second company as a subsidiary
					UOBHoldingCompany.addSubsidiary(hmEnrolSecCompany,i);
					
					UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
					
					// The opposite toggle to test case 1: the second company goes from disabled to
					// enabled access before saving.
					UOBHoldingCompany.lnkSubsidiaryAccessDisabled(sRandomSecCompanyID).click();	
					UOBHoldingCompany.lnkSubsidiaryEnabledAccess(sRandomSecCompanyID).click();
					UOBHoldingCompany.saveAccessToSubsidiary();

					UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);

					// Waits a fixed time so the linked users table has loaded before its column is
					// read.
					Platform.sleep(Log.giAutomationMedTO);
					
					// Reads column iColNo1 of the linked users table; the check passes only if
					// both subsidiary users' IDs are in it.
					List listUserId = UOBTable.getColValuesFromTable(UOBHoldingCompany.sLinkedUsertListTable, UOBHoldingCompany.iColNo1);
					if (listUserId.contains(sRandomSecUserID) &&
							listUserId.contains(randomUserID))
					{
						Log.logScriptInfo("Subsidiary users from Multiple Subsidiaries are successfully linked");
					}
					else
					{
						// Called without an exception, it logs the failure and the test goes on to
						// the next block.
						Log.errorHandler("Subsidiary users from Multiple Subsidiaries are not successfully linked");
					}
										
					/** 
					 * Test case 5: Verify the user linked in multiple subs: HC_Succmsg_linkmultiusrAndunlinkone_SubRelnTable_I3_UOB5.1
					 */
					
				} catch (Exception e) {
					Log.errorHandler("Error occurred in Test CaseHC_LinkMulSubUsers_I3_UOB5.1", e);
				}
				
					// Unlinks only the second company's user and checks the unlink message; the
					// first subsidiary's link set up in test case 4 is left alone.
					try {
						// set the test case name to be published in log
						Log.startTestCase("HC_Succmsg_linkmultiusrAndunlinkone_SubRelnTable_I3_UOB5.1");
						
						// Search and navigate to View Holding Company page
						HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
				
						UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
						
						UOBHoldingCompany.lnkSubsidiaryAccessEnabled(sRandomSecCompanyID).click();	
						UOBHoldingCompany.lnkSubsidiaryDisabledAccess(sRandomSecCompanyID).mouseOver();	
						UOBHoldingCompany.lnkSubsidiaryDisabledAccess(sRandomSecCompanyID).click();
						UOBHoldingCompany.saveAccessToSubsidiary();
						Browser.validateTextExists( "Holding company user "+sUserId+" was successfully unlinked from the following subsidiary users",
							Log.giAutomationMedTO, true);
	
					} catch (Exception e) {
						Log.errorHandler("Error occurred in Test Case HC_Succmsg_linkmultiusrAndunlinkone_SubRelnTable_I3_UOB5.1", e);
					}	
		
	}

	/**
	 * Runs after the test even when a block has failed, closing the log and quitting the shared
	 * WebDriver that setUp started.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
