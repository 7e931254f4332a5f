/*
 * Drives one browser session through the security administration screens to check that
 * international low value payment entries appear wherever a company user's access is configured.
 * setUp fills the shared Log fields, starts logging and opens the browser, the single test logs in
 * once, runs a fixed series of logged cases and logs out, and tearDown closes the log. Each case
 * starts from the Home link, searches the company given by a spreadsheet row, walks to one screen
 * (functional access, approvals, limits, account access or company activity) and checks for
 * expected text or list entries. The row map hmILVCompany and the frame context carry over between
 * cases, so reordering cases or dropping a reload can change what a later case searches for or
 * where the driver looks.
 */
package uob.scripts.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.companies.SamCompanyActivity;

/**
 * Declares no fields of its own; all shared state used here lives in static fields of the logging,
 * setup and page library classes.
 */
public class GBS33083InternationalLowValuePaymentScript3{
	
	/**
	 * Runs before the test under JUnit 4; the Log fields must be set before Log.initialize so the
	 * run is recorded under this script's name, description and test area.
	 */
	@Before
	public void setUp() throws Exception {
		// The fully qualified class name, for example a.b.Script, is reused below to build a
		// folder path.
		Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "International Low Value Payment";
        Log.gsScriptAuthor = "Jordan Sample";
        // Each dot in the class name becomes a backslash and the result is appended to the project
        // path, so a.b.Script gives the project path followed by a\b\Script, a Windows-style
        // separator.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() +  Log.gsScriptName.replace(".", "\\");

		// Logging is initialised before the banner is written and before the browser starts, so
		// both are recorded.
		Log.initialize();
		UOBSetup.loadUOBProperties();
        Log.logBanner("International Low Value Payment"); 
        // The browser session opened here is shared by every case in the test method.
        Browser.start();		
	    UOBSetup.loadUOBProperties();
	}

	/**
	 * Runs every case in one method, so the cases share the login, the browser and the local
	 * variables declared at the top.
	 */
	@Test
	public void testInternationalLowValuePayment(){
		
		try{			
			// Workbook and sheet names passed to every spreadsheet read below; each read returns
			// one numbered row as a map keyed by the names used later.
			String sTESTDATA_ILV_FILENAME = "ILVPaymentCompany";
			String sTESTDATA_ILV_SHEETNAME = "ILV";
			
			// Row 1 supplies the company searched in the first case only; every later reload reads
			// row 5 instead.
			Map<String,String> hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,1);
			// Holds a freshly generated value per case; it reaches the page only through the map
			// key userid, which the copy-user cases type into the user ID field.
			String userid = null;
			// Login happens once; a failure here or in the read above escapes every inner try and
			// goes to the outer catch, so no case runs and logout is skipped.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			
			// Each case opens with startTestCase so the log groups what follows, and has its own
			// try so an exception is logged by errorHandler and the next case still runs.
			Log.startTestCase("GBS-33083_SAM_Users > Functional Access_Edit User_IT2_UOB5.1.2");
			try{
				// Going through Home first means the case does not depend on which page the
				// previous step left open.
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.EditUser();
				SAMCompanyUsersApplib.lnkSetUpFunctionalAccess().click();
				// Functional access is checked for two texts, the international payments text and
				// the low value text, each waited for up to the short automation timeout.
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternationalPayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sLowValue,Log.giAutomationShortTO);	
				}catch(Exception e){						
                // Passing the exception lets the log record the cause alongside the case name.
                Log.errorHandler("Error occurred in GBS-33083_SAM_Users > Functional Access_Edit User_IT2_UOB5.1.2",e);            
			}
					
			Log.startTestCase("GBS-33083_SAM_Users > Functional Access_Copy_User_IT2_UOB5.1.2");
			try{
				// Reloading row 5 replaces the row 1 map, and with it any userid put by an earlier
				// case, before a new userid is put under the key userid.
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,5);				
				// A new generated value per case gives each copied user its own ID, since the same
				// source user is copied repeatedly.
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				
				// The second corporate user from the loaded properties is searched and then
				// selected by its link; the same user is the source for every edit and copy below.
				SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpSecondUser);
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.lnkCopyUser().click();
				
				// Copy form fields take the row's values by key; the keys UserFirstName,
				// UserLasttName, email and password must match the sheet exactly, since Map.get
				// gives null for a missing key.
				SAMCompanyUsersApplib.tfUserNameFirst().setText(hmILVCompany.get("UserFirstName"));
				SAMCompanyUsersApplib.tfUserNameLast().setText(hmILVCompany.get("UserLasttName"));
				SAMCompanyUsersApplib.tfUserID().setText(hmILVCompany.get("userid"));				
				SAMCompanyUsersApplib.tfEmail().setText(hmILVCompany.get("email"));				
				// The same password value goes into both fields so the confirmation matches.
				SAMCompanyUsersApplib.tfTemporaryPassword().setText(hmILVCompany.get("password"));				
				SAMCompanyUsersApplib.tfConfirmTemporaryPassword().setText(hmILVCompany.get("password"));
				// Custom entitlements are selected before saving so the copied user's functional
				// access can then be opened and checked.
				SAMCompanyUsersApplib.rdlCustomUserEntitlements().click();
				SAMCompanyUsersApplib.lnkSaveandContinue().click();
				
				SAMCompanyUsersApplib.lnkSetUpFunctionalAccess().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternationalPayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sLowValue,Log.giAutomationShortTO);	
				}catch(Exception e){						
                Log.errorHandler("Error occurred in GBS-33083_SAM_Users > Functional Access_Copy_User_IT2_UOB5.1.2",e);            
			}
			
			Log.startTestCase("GBS-33083_SAM_Users > Functional Access_UserEntitlementsFull_User_IT2_UOB5.1.2");
			try{
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,5);				
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				
				SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpSecondUser);
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				
				// Full entitlements are viewed through a list that opens in a frame, so the driver
				// switches into it before the functional access link can be found.
				SAMCompanyUsersApplib.rdlFullUserEntitlements().click();
				SAMCompanyUsersApplib.lnkViewListofAllAccountsandServices().click();
				OBCommon.switchToframe();
				SAMCompanyUsersApplib.lnkViewFullEntitlementsFunctionalAccess().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternationalPayments,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sLowValue,Log.giAutomationShortTO);
				// Cancel closes the frame view. Returning to the default content (finally below)
				// lets later cases find Home in the main document.
				SAMCompanyUsersApplib.lnkCancel().click();
			    }catch(Exception e){						
                  Log.errorHandler("Error occurred in GBS-33083_SAM_Users > Functional Access_UserEntitlementsFull_User_IT2_UOB5.1.2",e);            
			    } finally {
				// Runs whether the case passed or failed, so an exception thrown while inside the
				// frame still leaves the driver in the main document for the next case.
				OBCommon.switchToDefaultContent();
			    }
				
			Log.startTestCase("GBS-33083_SAM_Companies_Users _ Set Approvals_Edit User Button_IT2_UOB5.1.2");
			try{
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,5);				
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				
				SAMCompanyUsersApplib.lnkUsers().click();
				
				SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpSecondUser);
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				// Approval privileges are checked against the shorter international text together
				// with the low value text, unlike functional access, which checks the
				// international payments text.
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternational,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sLowValue,Log.giAutomationShortTO);	
				}catch(Exception e){						
                Log.errorHandler("Error occurred in GBS-33083_SAM_Companies_Users _ Set Approvals_Edit User Button_IT2_UOB5.1.2",e);            
			}
					
			Log.startTestCase("GBS-33083_SAM_Companies_Users _ Set Approvals_Copy User Button_IT2_UOB5.1.2");
			try{
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,5);				
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				
				SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpSecondUser);
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				// No copy form fields are filled here; the copy screen is used only to reach set
				// approvals and check its texts.
				SAMCompanyUsersApplib.lnkCopyUser().click();
				SAMCompanyUsersApplib.rdlSetApprovalPrivileges().click();
				SAMCompanyUsersApplib.btnSetApprovals().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternational,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sLowValue,Log.giAutomationShortTO);	
				
				}catch(Exception e){						
                Log.errorHandler("Error occurred in GBS-33083_SAM_Companies_Users _ Set Approvals_Copy User Button_IT2_UOB5.1.2",e);            
			}
			
			Log.startTestCase("GBS-33083_SAM_Companies_Users_Set Limits_Edit User_IT2_UOB5.1.2");
			try{
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,5);				
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				
				SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpSecondUser);
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				// Custom limits are checked with the same two texts as approvals.
				SAMCompanyUsersApplib.rdlSetCustomLimits().click();
				SAMCompanyUsersApplib.btnSetCustomLimits().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternational,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sLowValue,Log.giAutomationShortTO);
								
				}catch(Exception e){						
                Log.errorHandler("Error occurred in GBS-33083_SAM_Companies_Users_Set Limits_Edit User_IT2_UOB5.1.2",e);            
			}
			
			Log.startTestCase("GBS-33083_SAM_Companies_Users_Set Limits_Copy User_IT2_UOB5.1.2");
			try{
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,5);				
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				
				SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpSecondUser);
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				// Mirrors the approvals copy case: the copy screen is opened and custom limits are
				// set from it without filling the form.
				SAMCompanyUsersApplib.lnkCopyUser().click();
				SAMCompanyUsersApplib.rdlSetCustomLimits().click();
				SAMCompanyUsersApplib.btnSetCustomLimits().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternational,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sLowValue,Log.giAutomationShortTO);
				}catch(Exception e){						
                Log.errorHandler("Error occurred in GBS-33083_SAM_Companies_Users_Set Limits_Copy User_IT2_UOB5.1.2",e);            
			}
			
			// This case does not reload the sheet, so it searches with the row 5 map and the
			// userid left by the previous limits case.
			Log.startTestCase("GBS-33083_SAM_Companies_Users > Account Access_Custom_EditUser_IT2_UOB5.1.2");
			try{
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.EditUser();
				SAMCompanyUsersApplib.lnkSetUpAccountAccess().click();
				// Only the first account is given custom access before the list view and then the
				// spreadsheet view are each checked for the combined international low value text.
				SAMCompanyUsersApplib.rdlSetFirstAccountCustomAccess().click();
				SAMCompanyUsersApplib.chkFirstAccountCustomAccess().click();
			    SAMCompanyUsersApplib.btnSetCustomAccountAccess().click();
			    SAMCompanyUsersApplib.lnkListView().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternationalLowValue,Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkSpreadsheetView().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternationalLowValue,Log.giAutomationShortTO);
								
				}catch(Exception e){						
                Log.errorHandler("Error occurred in GBS-33083_SAM_Companies_Users > Account Access_Custom_EditUser_IT2_UOB5.1.2",e);            
			}
			
			// Repeats the copy-user form of the earlier copy case, then opens account access for
			// the copied user instead of functional access.
			Log.startTestCase("GBS-33083_SAM_Users > Functional Access_Copy_User_IT2_UOB5.1.2");
			try{
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,5);				
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);
				
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();
				
				SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpSecondUser);
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.lnkCopyUser().click();
				
				SAMCompanyUsersApplib.tfUserNameFirst().setText(hmILVCompany.get("UserFirstName"));
				SAMCompanyUsersApplib.tfUserNameLast().setText(hmILVCompany.get("UserLasttName"));
				SAMCompanyUsersApplib.tfUserID().setText(hmILVCompany.get("userid"));				
				SAMCompanyUsersApplib.tfEmail().setText(hmILVCompany.get("email"));				
				SAMCompanyUsersApplib.tfTemporaryPassword().setText(hmILVCompany.get("password"));				
				SAMCompanyUsersApplib.tfConfirmTemporaryPassword().setText(hmILVCompany.get("password"));
				SAMCompanyUsersApplib.rdlCustomUserEntitlements().click();
				SAMCompanyUsersApplib.lnkSaveandContinue().click();
				SAMCompanyUsersApplib.lnkSetUpAccountAccess().click();
				SAMCompanyUsersApplib.rdlSetFirstAccountCustomAccess().click();
				SAMCompanyUsersApplib.chkFirstAccountCustomAccess().click();
			    SAMCompanyUsersApplib.btnSetCustomAccountAccess().click();
			    // Both views must show the combined text; a miss in the list view stops the case
			    // before the spreadsheet view is checked, since validateTextExists failing by
			    // exception ends the try.
			    SAMCompanyUsersApplib.lnkListView().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternationalLowValue,Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkSpreadsheetView().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternationalLowValue,Log.giAutomationShortTO);
				}catch(Exception e){						
                Log.errorHandler("Error occurred in GBS-33083_SAM_Users > Functional Access_Copy_User_IT2_UOB5.1.2",e);            
			}
			 			 
			// Account access under full entitlements is read inside the same frame as the full
			// entitlements functional access case, and both the combined text and the low value
			// text are checked.
			Log.startTestCase("GBS-33083_SAM_Companies_Users > Account Access_Full_IT2_UOB5.1.2");
			try{
				hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,5);				
				userid = Randomize.genDateBasedRandVal();
				hmILVCompany.put("userid", userid);				
				SAMCompanyUsersApplib.lnkHome().click();
				SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				SAMCompanyUsersApplib.lnkUsers().click();				
				SAMCompanyUsersApplib.searchCompanyUser(UOBSetup.gsUOBCorpSecondUser);
				SAMCompanyUsersApplib.lnkSelectUser(UOBSetup.gsUOBCorpSecondUser).click();
				SAMCompanyUsersApplib.lnkEditUser().click();
				SAMCompanyUsersApplib.rdlFullUserEntitlements().click();
				SAMCompanyUsersApplib.lnkViewListofAllAccountsandServices().click();
				OBCommon.switchToframe();
				SAMCompanyUsersApplib.lnkViewFullEntitlementsAccountAccess().click();
				Browser.validateTextExists(SAMCompanyUsersApplib.sInternationalLowValue,Log.giAutomationShortTO);
				Browser.validateTextExists(SAMCompanyUsersApplib.sLowValue,Log.giAutomationShortTO);
				SAMCompanyUsersApplib.lnkCancel().click();
			    }catch(Exception e){						
                  Log.errorHandler("Error occurred in GBS-33083_SAM_Companies_Users > Account Access_Full_IT2_UOB5.1.2",e);            
			    } finally {
				// As in the earlier frame case, this returns the driver to the main document even
				// after an exception.
				OBCommon.switchToDefaultContent();
			    }
				
			// Company activity checks list entries rather than page text, so a missing entry is
			// logged without throwing and each remaining check still runs.
			Log.startTestCase("GBS-33083_SAM_Companies_Activity_IT2_UOB5.1.2");
			 try{
				 // Only the company search uses the reloaded row here; no userid is generated for
				 // this case.
				 hmILVCompany = Excel.getXlsRowContentAsMap(sTESTDATA_ILV_FILENAME,sTESTDATA_ILV_SHEETNAME,5);				
				 SAMCompanyUsersApplib.lnkHome().click();
				 SAMCompanyUsersApplib.SearchCompany(hmILVCompany);
				 SamCompanyActivity.lnkCompanyActivity().click();
				 SamCompanyActivity.rdlUserFunctions().click();
				 ArrayList<String> list1 = new ArrayList<String>();
				 // getListValues supplies the user function options; ArrayList.contains uses
				 // equals, so an option must match the expected constant exactly, including case
				 // and spacing.
				 list1= SamCompanyActivity.lstUserFunction().getListValues();
				 
					if(list1.contains(SamCompanyActivity.sCreateLowValuePayment)){
		        		Log.logScriptInfo("International Low Value Payment : Create Low Value Payment is present");
		        	}else{
		        		// The one-argument errorHandler records the miss with no exception object;
		        		// as long as it returns, the next check runs.
		        		Log.errorHandler("International Low Value Payment : Create Low Value Payment is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sApproveLowValuePayment)){
		        		Log.logScriptInfo("International Low Value Payment : Approve Low Value Payment");
		        	}else{
		        		Log.errorHandler("International Low Value Payment : Approve Low Value Payment is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sDeleteLowValuePayment)){
		        		Log.logScriptInfo("International Low Value Payment : Delete Low Value Payment is present");
		        	}else{
		        		Log.errorHandler("International Low Value Payment : Delete Low Value Payment is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sModifyLowValuePayment)){
		        		Log.logScriptInfo("International Low Value Payment : Modify Low Value Payment is present");
		        	}else{
		        		Log.errorHandler("International Low Value Payment : Modify Low Value Payment is not present");        		
		        	}
		        						        	
		        	if(list1.contains(SamCompanyActivity.sRejectLowValuePayment)){
		        		Log.logScriptInfo("International Low Value Payment : Reject Low Value Payment is present");
		        	}else{
		        		Log.errorHandler("International Low Value Payment : Reject Low Value Payment is not present");        		
		        	}
				 
		        	// Recipient entries are looked for in the same user function list as the
		        	// payment entries.
		        	if(list1.contains(SamCompanyActivity.sCreateLowValueRecipient)){
		        		Log.logScriptInfo("International Low Value Recipient : Create International Low Value Recipient is present");
		        	}else{
		        		Log.errorHandler("International Low Value Recipient : Create International Low Value Recipient is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sDeleteLowValueRecipient)){
		        		Log.logScriptInfo("International Low Value Recipient : Delete International Low Value Recipient is present");
		        	}else{
		        		Log.errorHandler("International Low Value Recipient : Delete International Low Value Recipient is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sModifyLowValueRecipient)){
		        		Log.logScriptInfo("International Low Value Recipient : Modify International Low Value Recipient is present");
		        	}else{
		        		Log.errorHandler("International Low Value Recipient : Modify International Low Value Recipient is not present");        		
		        	}
		        	
		        	// Four template entries, create, delete, modify and approve, end the user
		        	// function checks.
		        	if(list1.contains(SamCompanyActivity.sCreateLowValueTemplate)){
		        		Log.logScriptInfo("International Low Value Template : Create Low Value Template is present");
		        	}else{
		        		Log.errorHandler("International Low Value Template : Create Low Value Template is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sDeleteLowValueTemplate)){
		        		Log.logScriptInfo("International Low Value Template : Delete Low Value Template is present");
		        	}else{
		        		Log.errorHandler("International Low Value Template : Delete Low Value Template is not present");        		
		        	}
		        						        	
		        	if(list1.contains(SamCompanyActivity.sModifyLowValueTemplate)){
		        		Log.logScriptInfo("International Low Value Template : Modify Low Value Template is present");
		        	}else{
		        		Log.errorHandler("International Low Value Template : Modify Low Value Template is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sApproveLowValueTemplate)){
		        		Log.logScriptInfo("International Low Value Template : Approve Low Value Template is present");
		        	}else{
		        		Log.errorHandler("International Low Value Template : Approve Low Value Template is not present");        		
		        	}
		        	
		    		//System Function as a Single Function
		        	SamCompanyActivity.rdlSystemFunction().click();
		        	// The single function choice is made after the system function radio, and the
		        	// list read next belongs to that choice.
		        	SamCompanyActivity.rdlSingleFunction().click();
		        	// Replacing list1 means the following contains checks search only the single
		        	// function options, not the user functions read earlier.
		        	list1 = SamCompanyActivity.lstSingleFunctions().getListValues();
		        	
		        	if(list1.contains(SamCompanyActivity.sExecuteFailedLowValuePayment)){
		        		Log.logScriptInfo("International Low Value Payment : Execute Failed - Low Value Payment is present");
		        	}else{
		        		Log.errorHandler("International Low Value Payment : Execute Failed - Low Value Payment is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sExecuteLowValuePayment)){
		        		Log.logScriptInfo("International Low Value Payment : Execute Low Value Payment is present");
		        	}else{
		        		Log.errorHandler("International Low Value Payment : Execute Low Value Payment is not present");        		
		        	}
		        	
		        	// Modify recipient is expected among the system functions too, in both the
		        	// single and multiple modes.
		        	if(list1.contains(SamCompanyActivity.sModifyLowValueRecipient)){
		        		Log.logScriptInfo("International Low Value Recipient : Modify International Low Value Recipient is present");
		        	}else{
		        		Log.errorHandler("International Low Value Recipient : Modify International Low Value Recipient is not present");        		
		        	}
		        	
		    		//System Function as a Multiple Function
		        	SamCompanyActivity.rdlSystemFunction().click();
		        	// The system function radio is clicked again first so the multiple choice is
		        	// made under it, as in the single mode above.
		        	SamCompanyActivity.rdlMultipleFunction().click();
		        	// list1 is replaced again, so these checks see only the multiple function
		        	// options.
		        	list1 = SamCompanyActivity.lstMultiFunctions().getListValues();
		        	
		        	if(list1.contains(SamCompanyActivity.sExecuteFailedLowValuePayment)){
		        		Log.logScriptInfo("International Low Value Payment : Execute Failed - Low Value Payment is present");
		        	}else{
		        		Log.errorHandler("International Low Value Payment : Execute Failed - Low Value Payment is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sExecuteLowValuePayment)){
		        		Log.logScriptInfo("International Low Value Payment : Execute Low Value Payment is present");
		        	}else{
		        		Log.errorHandler("International Low Value Payment : Execute Low Value Payment is not present");        		
		        	}
		        	
		        	if(list1.contains(SamCompanyActivity.sModifyLowValueRecipient)){
		        		Log.logScriptInfo("International Low Value Recipient : Modify International Low Value Recipient is present");
		        	}else{
		        		Log.errorHandler("International Low Value Recipient : Modify International Low Value Recipient is not present");        		
		        	}
				 }catch(Exception e){
					 // Catches anything thrown while reading lists or clicking, so logout below
					 // still runs.
					 Log.errorHandler("Error occurred in GBS-33083_SAM_Companies_Activity_IT2_UOB5.1.2",e);
				 }
				    
			// Logout sits inside the outer try after all cases; because each case catches its own
			// exceptions, only a failure outside them skips it.
			SAMCommon.logoutSAM();
						
		}
		
		catch (Exception e) {
            // Catches failures from the first spreadsheet read, the login, the case markers or the
            // logout itself.
            Log.errorHandler("Error occurred in testInternationalLowValuePayment.", e);
		}	
		
	}
	

	/**
	 * Runs after the test even when it failed, and closes the log that setUp initialised.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}

				
}
