/*
 * Checks how custom limit edits on a user show up for approval. modifyCustomLimits logs in as the
 * second user and saves Standard or Extended custom limits, verifyUserStatus confirms the list
 * shows Pending Modify Approval, and the first user then opens the pending change and reads the
 * class attribute of a limit element in the View Limits frame to tell changed rows from unchanged
 * ones. The flows depend on each other's state: Flow4 approves the pending change, and Flow5 then
 * saves limits with no new amounts and expects no row marked as changed.
 */
package uob.scripts.ob.accounts;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class UOBEditUserPageValidations {
	
    /**
     * Compared with equals against the element's whole class attribute, so a reordered or extra
     * class name counts as not changed.
     */
    String sChangedLimitinREDCOLOR="form_input form_no_label changedEntitlementRowStyle";
    /**
     * modifyCustomLimits tests only for Standard; Extended, or any other value, takes the advanced
     * branch.
     */
    String LimitsType1="Standard";
    String LimitsType2="Extended";
    String sExpStatus="Pending Modify Approval";

    /**
     * Typed into the bulk limit fields exactly as written, thousands separator and decimals
     * included.
     */
    String sBulkLmtValue1="100,000.00";
    String sBulkLmtValue2="200,002.00";
	@Before
	public void setUp () throws Exception {
        Log.gsScriptName        = getClass().getName().toString();
        Log.gsScriptDescription = "UOB User page validations ";
        Log.gsScriptAuthor      = "Jane Tester";
        Log.gsScriptTestArea    = (Platform.getCurrentProjectPath()) + (Log.gsScriptName).replace(".", "\\");
        Log.initialize();		 
		Log.logBanner("UOB Edit User Page Validations ");
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void userEditPagevalidations() {
		try {
			Log.startTestCase("VerifyUserLimitPendingModifyApprovals_Verify_UI_Real_4.0.0 Flow1 : verify the user status pending modify Approval by changing custom limits as Standard ");
			// Applied once and kept for all five flows; the finally block runs the revert step at
			// the end.
			SAMCommon.setAdvanceSettingsWithAdministrationDualAuthOn();
			modifyCustomLimits(LimitsType1,sBulkLmtValue1);
			// verifyUserStatus does no navigation, so it reads whatever user list is on screen
			// after modifyCustomLimits saves.
			verifyUserStatus(UOBSetup.gsUOBCorpSecondUser, sExpStatus);
			// changing custom limits as Extended 
			Log.startTestCase("VerifyUserLimitPendingModifyApprovals_Verify_UI_Real_4.0.0 Flow2 : verify the user status pending modify Approval by changing custom limits as Extended ");
			modifyCustomLimits(LimitsType2,sBulkLmtValue2);
			verifyUserStatus(UOBSetup.gsUOBCorpSecondUser, sExpStatus);
			//User as a Approve 
			Log.startTestCase("VerifyUserLimitPendingModifyApprovals_Verify_UI_Real_4.0.0 Flow3 :after edit custom limits by one user verify those chnges are displayed in red color while approving with another user");
			// The first user reviews the change; every edit in these flows is made as the second
			// user inside modifyCustomLimits.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			//navigate to approve Page 
			UOBApproveEditedUserPageValidations.carryToManageUserspage();
			InboxMessageApplib.btnPendingModifyApproval().waitForVisibility(Log.giAutomationLongTO);
			InboxMessageApplib.btnPendingModifyApproval().click();
			InboxMessageApplib.stModificationstoReviewLmt().waitForVisibility(Log.giAutomationLongTO);
			InboxMessageApplib.btnViewLimits().waitForVisibility(Log.giAutomationLongTO);  
			// The modification message is captured here and reused in Flow4 to check that the same
			// text appears for the next pending change.
			String sCustLmtModificationmsg = InboxMessageApplib.stModificationstoReviewLmt().getText();
			Browser.validateTextExists(sCustLmtModificationmsg, Log.giAutomationLongTO, true);
			InboxMessageApplib.btnViewLimits().click();
			Platform.sleep(Log.giAutomationShortTO);
			// The limits popup is rendered in a frame; the class check and the Done click happen
			// inside it, and default content is restored before page-level controls are used.
			OBCommon.switchToframe();
			InboxMessageApplib.btnDone().waitForVisibility(Log.giAutomationLongTO);
			// Red display is judged from the class attribute, not from a colour value; a mismatch
			// is reported through errorHandler and the flow continues.
			if(InboxMessageApplib.stColorAttribute().getAttribute("class").equals(sChangedLimitinREDCOLOR)){
				Log.logScriptInfo("changed limits displayed in red color"); }
			else{
				Log.errorHandler("changed limits are not displayed in red color"); }
			InboxMessageApplib.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			
//*********************************changing custom limits Standard  verifying red colour********************************************
			Log.startTestCase("VerifyUserLimitPendingModifyApprovals_Verify_UI_Real_4.0.0 Flow4 :after edit custom limits by one user edit custom limits verify those chnges are displayed in red color  while approving with another user and channge  custom limt Extended");
			//set custom limits stantdard 
			modifyCustomLimits(LimitsType1,sBulkLmtValue1);
			//navigate to manage users page
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBApproveEditedUserPageValidations.carryToManageUserspage();
			InboxMessageApplib.btnPendingModifyApproval().click();
			InboxMessageApplib.stModificationstoReviewLmt().waitForVisibility(Log.giAutomationLongTO);
			Browser.validateTextExists(sCustLmtModificationmsg, Log.giAutomationShortTO, true);
			InboxMessageApplib.btnViewLimits().click();
			Platform.sleep(Log.giAutomationShortTO); 
			OBCommon.switchToframe();
			InboxMessageApplib.btnDone().waitForVisibility(Log.giAutomationLongTO);
			if(InboxMessageApplib.stColorAttribute().getAttribute("class").equals(sChangedLimitinREDCOLOR))
			{
				Log.logScriptInfo("changed limits displayed in red color");
			}
			else{
				Log.errorHandler("changed limits are not displayed in red color");
			}
			InboxMessageApplib.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
			InboxMessageApplib.btnApproveUser().waitForVisibility(Log.giAutomationLongTO);
			// Approving here means Flow5 starts from a user whose earlier limit changes have been
			// approved.
			InboxMessageApplib.btnApproveUser().click();
			Platform.sleep(Log.giAutomationMedTO);
			Log.startTestCase("VerifyUserLimitPendingModifyApprovals_Verify_UI_Real_4.0.0 Flow5 : verify without chnging any customlimits of user just navigate and verify with another user no value should change ");
			// Only the limit type is chosen and no bulk amounts are typed, so the saved limits are
			// expected to match the approved ones.
			modifyCustomLimits(LimitsType1);
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			UOBApproveEditedUserPageValidations.carryToManageUserspage();
			InboxMessageApplib.btnPendingModifyApproval().waitForVisibility(Log.giAutomationLongTO);
			InboxMessageApplib.btnPendingModifyApproval().click();
			InboxMessageApplib.btnViewLimits().waitForVisibility(Log.giAutomationLongTO);
			InboxMessageApplib.stModificationstoReviewLmt().waitForVisibility(Log.giAutomationLongTO);
			InboxMessageApplib.btnViewLimits().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToframe();
			InboxMessageApplib.btnDone().waitForVisibility(Log.giAutomationLongTO);
			// Inverted check: here the changed-row class is the failure case, and its absence is
			// logged as success.
			if(InboxMessageApplib.stColorAttribute().getAttribute("class").equals(sChangedLimitinREDCOLOR)){
				Log.errorHandler("changed limits displayed in red color");
			}
			else{
				Log.logScriptInfo("unchanged limits displayed  in Black color");
			}
			InboxMessageApplib.btnDone().click();
			Platform.sleep(Log.giAutomationShortTO);
			OBCommon.switchToDefaultContent();
		}
		catch (Exception e) {
					            Log.errorHandler("Error occurred in  userEditPagevalidations", e);
		}
		finally{
			SAMCommon.revertCOSSettingsAndUserFuncAccess();
		}
	}
	/**
	 * Logs in as the second user, opens the user through lnkUSerID, turns on custom limits and
	 * fills them in the popup frame, then saves the user and checks for Successful Submit.
	 * Standard selects the basic option and fills tfBulkLimitNonRep only; any other type selects
	 * the advanced option and puts the same amount in both bulk fields. Errors are logged through
	 * errorHandler, not thrown.
	 */
	public static void modifyCustomLimits(String LimitsType, String BulkLmtValue){
		try{
		String sSuccess="Successful Submit";
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
		//navigate to user
		UOBApproveEditedUserPageValidations.carryToManageUserspage();
		InboxMessageApplib.lnkUSerID().waitForVisibility(Log.giAutomationLongTO);
		InboxMessageApplib.lnkUSerID().click();
		SAMCompanyUsersApplib.lnkEditUser().waitForVisibility(Log.giAutomationLongTO);
		SAMCompanyUsersApplib.lnkEditUser().click();
		InboxMessageApplib.rblSetcustomlimits().waitForVisibility(Log.giAutomationLongTO);
		//selecting set custom limits
		InboxMessageApplib.rblSetcustomlimits().click();
		InboxMessageApplib.btnSetCustomLimits().click();
		Platform.sleep(Log.giAutomationShortTO);
		// The custom limits dialog is a frame; the driver must switch into it before its controls
		// can be found and back out before clicking the page-level Save.
		OBCommon.switchToframe();
		InboxMessageApplib.btnSaveCustLmts().waitForVisibility(Log.giAutomationLongTO);
		if(LimitsType.equals("Standard"))
		{
			InboxMessageApplib.rblBasicCustLmt().click();
			InboxMessageApplib.tfBulkLimitNonRep().setText(BulkLmtValue);
			Platform.sleep(Log.giAutomationShortTO);
		}
		else
		{
			InboxMessageApplib.rblAdvCustLmt().click();
			InboxMessageApplib.tfBulkLimitNonRep().setText(BulkLmtValue);
			InboxMessageApplib.tfBulkLimitRep().setText(BulkLmtValue);
			Platform.sleep(Log.giAutomationShortTO);
		}
		InboxMessageApplib.btnSaveCustLmts().click();
		Platform.sleep(Log.giAutomationShortTO);
		OBCommon.switchToDefaultContent();
		InboxMessageApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
		InboxMessageApplib.btnSave().click();
		Browser.validateTextExists(sSuccess, Log.giAutomationLongTO, true);
		Platform.sleep(Log.giAutomationShortTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error Modifying Custom limits", e);
		}
	}
/**
 * Same steps as the two-argument version, but it only picks the basic or advanced option and types
 * no bulk amounts.
 */
public static void modifyCustomLimits(String LimitsType){
	try{
	String sSuccess="Successful Submit";
	OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpSecondUser, UOBSetup.gsUOBCorpSecondPassword);
	//navigate to user
	UOBApproveEditedUserPageValidations.carryToManageUserspage();
	InboxMessageApplib.lnkUSerID().waitForVisibility(Log.giAutomationLongTO);
	InboxMessageApplib.lnkUSerID().click();
	SAMCompanyUsersApplib.lnkEditUser().waitForVisibility(Log.giAutomationLongTO);
	SAMCompanyUsersApplib.lnkEditUser().click();
	InboxMessageApplib.rblSetcustomlimits().waitForVisibility(Log.giAutomationLongTO);
	//selecting set custom limits 
	InboxMessageApplib.rblSetcustomlimits().click();
	InboxMessageApplib.btnSetCustomLimits().click();
	Platform.sleep(Log.giAutomationShortTO);
	OBCommon.switchToframe();
	InboxMessageApplib.btnSaveCustLmts().waitForVisibility(Log.giAutomationLongTO);
	if(LimitsType.equals("Standard"))
	{
		InboxMessageApplib.rblBasicCustLmt().click();
		Platform.sleep(Log.giAutomationShortTO);
	}
	else
	{		
		InboxMessageApplib.rblAdvCustLmt().click();
		Platform.sleep(Log.giAutomationShortTO);
	}
	InboxMessageApplib.btnSaveCustLmts().click();
	Platform.sleep(Log.giAutomationShortTO);
	OBCommon.switchToDefaultContent();
	InboxMessageApplib.btnSave().waitForVisibility(Log.giAutomationLongTO);
	InboxMessageApplib.btnSave().click();
	Platform.sleep(Log.giAutomationShortTO);
	Browser.validateTextExists(sSuccess, Log.giAutomationLongTO, true);
	}
	catch(Exception e){
		Log.errorHandler("Error modifying custom limits" , e);
	}
}
	/**
	 * Scans rows 1 to 9 of the user list, waiting for each row's user link; when the link text
	 * equals sUsername, that row's status must contain sExpStatus. A match is logged and ends the
	 * loop, while a mismatch is reported and the scan goes on. A user absent from those nine rows
	 * produces no log entry; for example, with the user in row 3, rows 1 and 2 are passed over and
	 * row 3 is checked.
	 */
	public static void verifyUserStatus (String sUsername, String sExpStatus){
		for(int iCounter=1;iCounter<10; iCounter++){
			InboxMessageApplib.lnkUsereID(iCounter).waitForVisibility(Log.giAutomationLongTO);
			if(InboxMessageApplib.lnkUsereID(iCounter).getText().equals(sUsername)){
				String Status=InboxMessageApplib.stStatus(iCounter).getText();
				if(Status.contains(sExpStatus))
				{
					Log.logScriptInfo(sUsername+" User is save with "+ Status);
					break;
				}
				else
				{
					Log.errorHandler("Status is not changed");
				}
			}
		}
	}
	@After
    public void tearDown() throws Exception { 
        Log.terminate();
    }
	
}
