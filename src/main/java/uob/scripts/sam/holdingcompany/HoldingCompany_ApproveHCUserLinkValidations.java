/*
 * Runs one end-to-end browser test of linking and approving a holding company user, split into six
 * logged test cases inside a single JUnit test method. setUp starts logging, loads settings, opens
 * a browser and logs in, and tearDown closes the log and the driver. The test builds a holding
 * company, subsidiary companies and company users from spreadsheet rows with generated ids, then
 * walks the view, link-subsidiary and approve pages through UOBHoldingCompany helpers. The cases
 * share state through fields such as sUserId, hmSearchCompany, sRandomCompanyID and randomUserID,
 * so they depend on running in the written order.
 */
package uob.scripts.sam.holdingcompany;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.holdingcompany.UOBHoldingCompany;

public class HoldingCompany_ApproveHCUserLinkValidations {

	/**
	 * Each map holds one spreadsheet row keyed by column name; the test overwrites the id and name
	 * entries with generated values before passing the map to a helper.
	 */
	Map<String, String> hmEnrolCompany;
	Map<String, String> hmCreateHoldingCompany;
	Map<String, String> hmCreateHoldingCompUser;
	Map<String, String> hmSearchCompany;
	Map<String, String> hmCreateUser;
	Map<String, String> hmEditHoldingCompany;
	 
	final String TESTDATA_FILENAME3 = "CreateUser";
	final String TESTDATA_FILENAME2="SearchHoldingCompany";
	final String TESTDATA_FILENAME="HoldingCompany";
	final String TESTDATA_HoldingCompany_SHEETNAME="CreateHoldingCompany";
	final String TESTDATA_HoldingCompanyUser_SHEETNAME="CreateHoldingCompanyUser";
	final String TESTDATA_CreateUser_SHEETNAME = "UserData";
	final String TESTDATA_CompanyDetails_SHEETNAME = "CompanyDetails";
	final String TESTDATA_FILENAME1 = "EnrollCompany";
	final String TESTDATA_SearchHoldingCompany_SHEETNAME="SearchHoldingCompany";
	String sTemplateName=null;
	String randomUserID=null;
	String randomGroupName=null;
	String sHoldCompId=null;
	boolean bFlag=false;
	String sRandomAcctId=null;
	String sHoldCompName=null;
	String sRandomCompanyID=null;
	String sRandomUserID=null;
	String sRandomCompanyName=null;
	String sUserId=null;
	String sPassword = null;
	String sHoldingCompId=null;
	String sHoldingCompName=null;
	boolean verifyPasswordFlag;
	/**
	 * Subsidiary index handed to addSubsidiary; nothing in this class changes it, so both calls
	 * pass 0.
	 */
	int i=0;
	String sValue=null;
	List listItemsPerPage=null;
	String sHoldCompanyName=null;
	String sHoldCompanyId=null;
	String randomUserIdentification=null;
	String sUserIdent=null;

	@Before
	public void setUp() throws Exception {
		// The class name also drives gsScriptTestArea, where dots become backslashes, so
		// uob.scripts.sam.holdingcompany.HoldingCompany_ApproveHCUserLinkValidations becomes
		// uob\scripts\sam\holdingcompany\HoldingCompany_ApproveHCUserLinkValidations under the
		// project path.
		Log.gsScriptName = this.getClass().getName().toString();		
		Log.gsScriptDescription = "HoldingCompany_ApproveHCUserLinkValidations";
		Log.gsScriptAuthor = "Jordan Ellis";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
	
		// The Log globals are all assigned before this call, and UOBSetup.gsUOBSamUser and
		// gsUOBSamPassword are read only after loadUOBProperties has run.
		Log.initialize();
		Log.logBanner("HoldingCompany_ApproveHCUserLinkValidations");
		UOBSetup.loadUOBProperties();
		Browser.start();
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	}

	/**
	 * Each case sits in its own try block, so a thrown exception is passed to Log.errorHandler and
	 * the next case still runs. A case that fails early can leave fields unset or holding the
	 * previous case's values, and later cases then use those.
	 */
	@Test
	public void testHoldingCompany_ApproveHCUserLinkValidations() {
		
		try{
			Log.startTestCase("HC_ApproveHCUserPendingAppHyperlink_I3_UOB5.1");
			// Row 1 of the CreateHoldingCompany sheet supplies the other fields, while the id and
			// the sHold-prefixed name are replaced with generated values.
			hmCreateHoldingCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompany_SHEETNAME,1);
			sHoldCompId = Randomize.genDateBasedRandVal();
			sHoldCompName = UOBHoldingCompany.sHold + Randomize.genDateBasedRandVal();
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyId, sHoldCompId);
			hmCreateHoldingCompany.put(UOBHoldingCompany.sHoldingCompanyName, sHoldCompName);
			bFlag = UOBHoldingCompany.createHoldingCompany(hmCreateHoldingCompany);
			// The enrolled company becomes the subsidiary. hmEnrolCompany is kept because
			// addSubsidiary later reads it to find this company.
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1,TESTDATA_CompanyDetails_SHEETNAME,1);
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			sRandomCompanyName = UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			// Reads row 2 of UserData, unlike the other sheets, and ties the new user to the
			// generated company id.
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME,2);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
		//Navigate to view holding company page
		hmSearchCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME2, TESTDATA_SearchHoldingCompany_SHEETNAME,1);
		// hmSearchCompany carries the holding company id and name and is reused by every later
		// search, so it must stay pointed at this holding company.
		hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyId,sHoldCompId);
		hmSearchCompany.put(UOBHoldingCompany.sHoldingCompanyName,sHoldCompName);
		HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		
		//Link Subsidiary To Holding Company
		UOBHoldingCompany.addSubsidiary(hmEnrolCompany,i);
		hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,1);
		// sUserId is the holding company user that every later case opens, links, approves or
		// unlinks.
		sUserId = Randomize.genDateBasedRandVal();
		hmCreateHoldingCompUser.put("UserId",sUserId);

		//search and navigate to view holding company
		HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
		
		UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
		
		//link subsidiary
		UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
		//capture the pending approval link text of the hc user
		String sApprovalStatus = UOBHoldingCompany.lnkPendingApprovalStatus(sUserId).getText();
		/*
		 *Verify hyperlink pending approval exist for newly created  hc User
		 */
		Browser.validateLinkExists(sApprovalStatus, Log.giAutomationShortTO);
		}catch(Exception e){
			Log.errorHandler("Error occurred in Test CaseHC_ApproveHCUserPendingAppHyperlink_I3_UOB5.1", e);
		}
		
		try{
					Log.startTestCase("HC_ApproveHCUserSameUserButtonDisabled_I3_UOB5.1");
					//navigate to approve hc user page
					UOBHoldingCompany.navigateToApproveHoldingCompanyUser(sUserId);
					Browser.validateTextExists(UOBHoldingCompany.sApproveHoldingCompany, Log.giAutomationShortTO, true);
					boolean flag = OBCommon.isElementDisabled(UOBHoldingCompany.btnApproveUser());
					if(flag)
						Log.logScriptInfo("Approve User Button is disabled");
					else
						Log.errorHandler("Approve User Button is Enabled");
				}
			catch (Exception e) {
				Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserSameUserButtonDisabled_I3_UOB5.1", e);
			}	
		
		
		//checks that once the subsidiary company is deleted it is no longer shown
		//and the hc user approval status is ready to link
		try{
			Log.startTestCase("HC_ApproveHCUserSubCompDeleted_I3_UOB5.1");
			// Deletes the subsidiary by its generated name. The view page is then reloaded so that
			// it shows the updated state.
			SAMCompanyApplib.deleteCompany(sRandomCompanyName);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			String sApprovalStatus = UOBHoldingCompany.stReadyToLinkStatus(sUserId).getText();
			// The false flag asserts that the deleted company's id is absent. The status check
			// compares text ignoring case.
			Browser.validateTextExists(sRandomCompanyID, Log.giAutomationShortTO, false);
			if(sApprovalStatus.equalsIgnoreCase(UOBHoldingCompany.sReadyToLink))
				Log.logScriptInfo("Ready to Link Status appears in Approval status column");
			else
				Log.errorHandler("Ready to Link Status does not appears in Approval status column");
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserSubCompDeleted_I3_UOB5.1", e);
		}
		
		
		try{
			Log.startTestCase("HC_ApproveHCUserSubUserDeleted_I3_UOB5.1");
			// Enrols a second subsidiary and overwrites sRandomCompanyID and sRandomCompanyName,
			// so the following cases all work against this company.
			hmEnrolCompany = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME1,TESTDATA_CompanyDetails_SHEETNAME,1);
			sRandomCompanyID = Randomize.genDateBasedRandVal();
			sRandomCompanyName = UOBHoldingCompany.sComp + Randomize.genDateBasedRandVal();
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyID, sRandomCompanyID);
			hmEnrolCompany.put(UOBHoldingCompany.sCompanyName, sRandomCompanyName);
			SAMCompany.EnrollCompany(hmEnrolCompany);
			// Reuses the map filled from UserData row 2 and swaps in only the company id and a new
			// user id.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			//search and navigate to view holding company
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.addSubsidiary(hmEnrolCompany,i);
			UOBHoldingCompany.linkSubsidiaryToUser(sUserId);
			// Deleting the just-linked subsidiary user should return sUserId to the ready-to-link
			// status. The link page should then report sNoSubsidiaryUsersFound.
			SAMCompanyUsersApplib.deleteCompanyUser(sRandomCompanyName, randomUserID);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			String sApprovalStatus = UOBHoldingCompany.stReadyToLinkStatus(sUserId).getText();
			if(sApprovalStatus.equalsIgnoreCase(UOBHoldingCompany.sReadyToLink))
				Log.logScriptInfo("Ready to Link Status appears in Approval status column");
			else
				Log.errorHandler("Ready to Link Status does not appears in Approval status column");
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			Browser.validateTextExists(UOBHoldingCompany.sNoSubsidiaryUsersFound, Log.giAutomationShortTO, true);

		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test CaseC_ApproveHCUserSubUserDeleted_I3_UOB5.1", e);
		}
		
		try{
			//Scenario in which we are creating user in same company and link 
			//newly created user from respective link to subsidiary url of hc user.
			Log.startTestCase("HC_ApproveHCUserSubUserPendingSubUserNotLink_I3_UOB5.1");
			// Adds a user to the second company and selects it by radio button as the subsidiary
			// user linked to sUserId.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			UOBHoldingCompany.rbLinkedUser(randomUserID).click();
			UOBHoldingCompany.saveAccessToSubsidiary();
			
			//create new user in same company
			hmCreateUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME3, TESTDATA_CreateUser_SHEETNAME,2);
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			randomUserIdentification = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserIdentification);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			hmCreateHoldingCompUser = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME, TESTDATA_HoldingCompanyUser_SHEETNAME,1);
			// A second holding company user, sUserIdent, is added. When its link page is opened
			// and access is enabled, randomUserID must not be offered, because it is already
			// linked to sUserId.
			sUserIdent = Randomize.genDateBasedRandVal();
			hmCreateHoldingCompUser.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, sUserIdent);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.addHoldingCompanyUser(hmCreateHoldingCompUser);
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserIdent);
			UOBHoldingCompany.enableAccessToSubsidiary();
			Browser.validateTextExists(randomUserID, Log.giAutomationShortTO, false);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserSubUserPendingSubUserNotLink_I3_UOB5.1", e);
		}
		
		
		
		//switch the linked user with the radio button at link subsidiary page;
		//pending approval status and view holding company page must display
		try{
			//create new user in same company
			Log.startTestCase("HC_ApproveHCUserSwitchUser_I3_UOB5.1");
			// Creates another user in the same company and switches sUserId's radio selection to
			// it.
			hmCreateUser.put(SAMCompany.sCompanyIDTestDataKey, sRandomCompanyID);
			randomUserID = Randomize.genDateBasedRandVal();
			hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, randomUserID);
			SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			UOBHoldingCompany.rbLinkedUser(randomUserID).click();
			UOBHoldingCompany.saveAccessToSubsidiary();
			// Both the pending-approval status and the view-holding-company page text must appear,
			// so they are checked together through the list overload of validateTextExists.
			String[] sStatusAndScreenMsg={UOBHoldingCompany.sPendingApproval,UOBHoldingCompany.SViewHCComp};
			List listStatusAndScreenMsg = Arrays.asList(sStatusAndScreenMsg);
			Browser.validateTextExists(listStatusAndScreenMsg,Log.giAutomationShortTO,true);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test Case HC_ApproveHCUserSwitchUser_I3_UOB5.1\t", e);
		}
		
		
		//disable the access of that user for which access was enabled
		try{
			Log.startTestCase("HC_ApproveHCUserUnlinkSubUser_I3_UOB5.1");
			HoldingCompany_CustomerPasswordParameterValidations.searchAndNavigateToViewHoldingComp(hmSearchCompany);
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			// Disabling access and saving removes sUserId's subsidiary link. The link page is then
			// reopened so that sNoRelationshipsFound can be checked on fresh content.
			UOBHoldingCompany.disableAccessToSubsidiary();
			UOBHoldingCompany.saveAccessToSubsidiary();
			UOBHoldingCompany.navigateTolinkSubsidiaryToUser(sUserId);
			Browser.validateTextExists(UOBHoldingCompany.sNoRelationshipsFound, Log.giAutomationShortTO, true);
		}
		catch (Exception e) {
			Log.errorHandler("Error occurred in Test CaseHC_ApproveHCUserUnlinkSubUser_I3_UOB5.1\t", e);
		}
	}

	@After
	public void tearDown() throws Exception {
	
		// The log is closed before the browser session in SeleniumCore.driver is ended with quit.
		Log.terminate();
		SeleniumCore.driver.quit();
	}

}
