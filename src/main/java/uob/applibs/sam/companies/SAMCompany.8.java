package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.util.ArrayList;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.sam.configuration.SAMConfiguration;

@SuppressWarnings("serial")
public class SAMCompany extends SeleneseTestBase {

	// Frequently used test-data keys and values kept together for quick reference
	public static String sSuccessfullmessage = "Successful Submit";
	public static String sSelectoption1	= "1";	// selecting index 1 from drop down
	public static String sSelectOption2 = "2";
	public static String sPanelAuthListHeader = "Panel Authorization List";
	public static String sEditPanelAuthGroupHeader = "Edit Panel Authorization Group";
	public static String sCCDPayment = "CCD - Corporate Credit or Debit";
	public static String sPPDPayment = "PPD - Prearranged Payment & Deposit";
	public static String sColombiaPayments = "Colombia Payments";
	public static String sBasicACH = "Basic";
	public static String sSEPAPayment = "SEPA Credit Transfer";
	

	// Frequently used test-data constants kept together for quick reference
	public static String sYesData = "Yes";
	public static String sNoData = "No";

	// Test data Keys for units shared by various test cases
	public static String sCompanyIDTestDataKey = "companyID";
	public static String sAAGroupLoginTestDataKey = "AAGroupLogin";
	public static String sAATransactionTestDataKey = "AATransaction";
	public static String sThemeTestDataKey = "Theme";
	public static String ssetPaymentTypeTestDataKey = "setPaymentType";
	public static String sPanelAuthPaymentTestDataKey = "PanelAuthPayment";
	public static String sTempOverrideApprovalTestDataKey = "TempOverrideApproval";
	public static String sPanelAuthEFDTestDataKey = "PanelAuthEFD";
	public static String sapproveownTestDataKey = "approveown";
	public static String stemplatedualAuthTestDataKey = "templatedualAuth";
	
	public static String sFixApproverSectionTestDataKey = "FixApproverSection";
	public static String sNoOfApproversTestDataKey = "NoOfApprovers";
	
	public static String sMaxTransactionLimitSectionTestDataKey = "MaxTransactionLimitSection";
	public static String sMaxTransactionLimitTestDataKey = "MaxTransactionLimit";
	public static String sMaxDailyLimitTestDataKey = "MaxDailyLimit";
	
	
	public static String sCanadaAFTTestDataKey = "CanadaAFT";
	public static String sColombiaTestDataKey = "ColombiaPayment";
	public static String sILVTestDataKey = "ILV";
	public static String sILVCreditTestDataKey = "ILV_Credit";
	public static String sILVDebitTestDataKey = "ILV_Debit";
	public static String sACHTestDataKey = "ACH";
	public static String sSEPATestDataKey = "SEPA";
	
	public static String sUSWireTestDataKey = "USWire";
	public static String sEFDTestDataKey = "EFD";
	public static String sWireRemittance = "WireRemittance";
	
	
	
	/**
	 * @Method_Name			: addUserPanelAuthGroup()
	 * @Method_Description 	: To add user to Group
	 * @param sGroupName : Name of the panel auth group
	 * @param sUserID : User ID which has to be added
	 * @Preconditon : Panel Authorization List page
	 * @Test_Data_Used : None
	 * @return : None | void
	 * @Test_Procedure: 1) Select Panel Authorization Group
	 * 					2) Add user
	 * 					3) Preview and submit 
	 */
	public static void addUserPanelAuthGroup(String sGroupName,String sUserID){
		try {	
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sPanelAuthListHeader, Log.giAutomationShortTO);
			lnkPanelAuthGroup(sGroupName).click();
			lstSelectedUsers().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sEditPanelAuthGroupHeader, Log.giAutomationShortTO);
			
			// Both lists are read once, before any change, and the branch below decides from this
			// snapshot.
			ArrayList<String> lstNonSelectedUserValue = lstNonSelectedUsers().getListValues();
			ArrayList<String> lstSelectedUserValue = lstSelectedUsers().getListValues();

			// Select the user from the 'Non-Selected users' list and press add button
			if(lstNonSelectedUserValue.size()>2 && lstNonSelectedUserValue.contains(sUserID)){
				lstNonSelectedUsers().selectByLabel(sUserID);
				// These pauses give the lists time to update between selecting, clicking and the
				// next step.
				Platform.sleep(Log.giAutomationShortTO);
				btnAddUser().click();
				Platform.sleep(Log.giAutomationShortTO);
				Log.logScriptInfo("User added to 'Selected Users' list");
			}
			else if(lstSelectedUserValue.contains(sUserID))
				Log.logScriptInfo("User already present in 'Selected Users' list");
			else
				Log.errorHandler("User not available for addition to 'Selected Users' list");
			
			// This follows the if/else, so an unchanged group is still previewed and submitted
			// when the user was already present.
			btnPreviewGroup().click();
			btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitGroup().click();
			OBCommon.verifySuccessfulSubmit();
			// Waiting for the group link confirms a return to the Panel Authorization List, the
			// precondition for the next group call.
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in addUserPanelAuthGroup()");
		}
	
		
	}
	
	/**
	 * @Method_Name			: removeUserPanelAuthGroup()
	 * @Method_Description 	: To remove user from Group
	 * @param sGroupName : Name of the panel auth group
	 * @param sUserID : User ID which has to be removed
	 * @Preconditon : Panel Authorization List page
	 * @Test_Data_Used : None
	 * @return : None | void
	 * @Test_Procedure: 1) Select Panel Authorization Group
	 * 					2) Remove user
	 * 					3) Preview and submit 
	 */
	@SuppressWarnings("unchecked")
	public static void removeUserPanelAuthGroup(String sGroupName, String sUserID) 
	{
		try {	
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sPanelAuthListHeader, Log.giAutomationShortTO);
			lnkPanelAuthGroup(sGroupName).click();
			lstSelectedUsers().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sEditPanelAuthGroupHeader, Log.giAutomationShortTO);
			
			ArrayList<String> lstNonSelectedUserValue = lstNonSelectedUsers().getListValues();
			ArrayList<String> lstSelectedUserValue = lstSelectedUsers().getListValues();
			
			// Select the user from the 'Selected users' list and press remove button
			if(lstSelectedUserValue.size()>2 && lstSelectedUserValue.contains(sUserID)){
				lstSelectedUsers().selectByLabel(sUserID);
				Platform.sleep(Log.giAutomationShortTO);
				btnRemoveUser().click();
				Platform.sleep(Log.giAutomationShortTO);
				Log.logScriptInfo("User removed from 'Selected Users' list");
			}
			else if(lstNonSelectedUserValue.contains(sUserID))
				Log.logScriptInfo("User already removed from 'Selected Users' list");
			else
				Log.errorHandler("User not available for removal from list");
			
			btnPreviewGroup().click();
			btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitGroup().click();
			
			OBCommon.verifySuccessfulSubmit();
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in removeUserPanelAuthGroup()");
		}
		
	}
	
	/**
	 * @Method_Name			: navigateToPanelAuth()
	 * @Method_Description 	: To navigate to Panel Auth List
	 * @return				: None | void
	 * @Test_Procedure		: 1) Search and view Company
	 * 						  2) Administer Panel Authorization -> Edit
	 */
	@SuppressWarnings("unchecked")
	public static void navigateToPanelAuth()
	{
		try{
			
			searchAndViewCompany();
			
			// This ends on the Panel Authorization List that the add and remove methods expect.
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationShortTO);
			lnkAdministerPanelAuthEdit().click();
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateToPanelAuth()", e);		
		}
	}		
	
	/**
	 * @Method_Name			: removeAllUsersPanelAuthGroup()
	 * @Method_Description 	: To remove all Users from Group
	 * @param sGroupName : Name of the panel auth group
	 * @Preconditon : Panel Authorization List page
	 * @Test_Data_Used : None
	 * @return : None | void
	 * @Test_Procedure: 1) Select Panel Authorization Group
	 * 					2) Remove all users
	 * 					3) Preview and submit 
	 */
	@SuppressWarnings("unchecked")	
	public static void removeAllUsersPanelAuthGroup(String sGroupName) 
	{
		try {	
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sPanelAuthListHeader, Log.giAutomationShortTO);
			lnkPanelAuthGroup(sGroupName).click();
			lstSelectedUsers().waitForVisibility(Log.giAutomationShortTO);
			Browser.validateTextExists(sEditPanelAuthGroupHeader, Log.giAutomationShortTO);
						
			ArrayList<String> lstSelectedUserValue = lstSelectedUsers().getListValues();
			
			// An empty group is only reported on the console, and preview and submit still follow.
			if(lstSelectedUserValue.size()>2){
				// The snapshot size stays fixed while the list shrinks, so the loop removes size
				// minus 2 entries. For example, a size of 5 gives 3 removals, for indexes 2, 3 and
				// 4.
				for(int iCounter = 2; iCounter < lstSelectedUserValue.size(); iCounter++){
					// The option at index 2 is selected every time because each removal moves the
					// next user up into that slot.
					lstSelectedUsers().selectByIndex(sSelectOption2);
					Platform.sleep(Log.giAutomationShortTO);
					btnRemoveUser().click();
					Platform.sleep(Log.giAutomationShortTO);
				}	
				Log.logScriptInfo("All users removed from the group");
			}
			else{
				System.out.println("No users available for removal");
			}
			btnPreviewGroup().click();
			btnSubmitGroup().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitGroup().click();
			
			OBCommon.verifySuccessfulSubmit();
			lnkPanelAuthGroup(sGroupName).waitForVisibility(Log.giAutomationLongTO);
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in removeAllUsersPanelAuthGroup()", e);
		}
	}
	
	/**
	 * @Method_Name			: updateCompanyCOSSettings()
	 * @Method_Description 	: To update Company Class of Service Settings.
	 * @param hmUpdateCos	: - containing the following information.
	 * 		Mandatory keys	: 
	 * 						  * companyID <\br>
	 * 						  * AAGroupLogin <\br>
	 * 						  * AATransaction <\br>
	 * 						  * Theme <\br>
	 * 						  * setPaymentType <\br>
	 * 						  * PanelAuthPayment <\br>
	 * 						  * TempOverrideApproval <\br>
	 * 						  * PanelAuthEFD <\br>
	 * 						  * approveown <\br>
	 * 						  * templatedualAuth \br
	 * 
	 * 		Optional keys  :  Please provide only the test-data required
	 *                        else leave the fields as "" for units
	 *                        which doesn't need modification.
	 *                        
	 *   ##  Set for all Fixed Approvers radio button
	 *      * FixApproverSection <\br>
	 *      * NoOfApprovers <\br>
	 *        				  
	 *   ## Max transaction and daily limit 
	 *      * MaxTransactionLimitSection <\br>
	 *      * MaxTransactionLimit <\br>
	 *      * MaxDailyLimit <\br>
	 *        
	 *   ## International AFT
	 *      * CanadaAFT - Yes / No <\br>
	 *      
	 *   ## International Payment
	 *      * ColombiaPayment - Yes / No <\br>
	 *        Select all international payments
	 *        
	 *   ## International Value Limit
	 *      * ILV - Yes / No <\br>
	 *  	* ILV_Credit - Yes / No <\br>
	 *  	* ILV_Debit - Yes / No <\br>
	 *        
	 *   ## US ACH
	 *      * ACH - Yes / No <\br>
	 *      Checks Credit and Debit boxes
	 *      
	 *   ## SEPA
	 *      * SEPA - Yes / No <\br>
	 *      
	 *   ## US Wire
	 *      *  USWire - Yes / No <\br>   
	 *      *  WireRemittance - Yes / No : Wire transfers with Remittance <\br>
	 *
	 *   ## EFD
	 *       * EFD - Yes / No <\br>
	 *      
	 * 
	 * @Preconditon : None 
	 * @return : None | void
	 * @Test_Procedure: 1) Maintain Companies -> Class of Service Settings
	 * 					2) Preview and submit  
	 */
	public static void updateCompanyCOSSettings(Map<String, String> hmUpdateCos){

			// Company selection
			//----------------------------------------------------------------------------
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, hmUpdateCos.get(sCompanyIDTestDataKey));
			btnEditCompany1().waitForVisibility(Log.giAutomationNormalTO);
			btnEditCompany1().click();
			lnkEditCos().waitForVisibility(Log.giAutomationLongTO);
			lnkEditCos().click();
			
			// The isVisible checks below do not wait, so the Class of Service page has to be
			// loaded first. Waiting for Continue ensures that.
			btnContinue().waitForVisibility(Log.giAutomationLongTO);
			
			// A list is touched only when it is shown and its value is non-blank. The value is an
			// index string, not a label.
			if(SAMConfiguration.lstCOSAAGroupLogin().isVisible())
				if(!hmUpdateCos.get(sAAGroupLoginTestDataKey).trim().equals(""))
					SAMConfiguration.lstCOSAAGroupLogin().selectByIndex(hmUpdateCos.get(sAAGroupLoginTestDataKey));
			
			if(SAMConfiguration.lstCOSAATransaction().isVisible())
				if(!hmUpdateCos.get(sAATransactionTestDataKey).trim().equals(""))
					SAMConfiguration.lstCOSAATransaction().selectByIndex(hmUpdateCos.get(sAATransactionTestDataKey));
							
			if(lstCompanyTheme().isVisible())
				if(!hmUpdateCos.get(sThemeTestDataKey).trim().equals(""))
					lstCompanyTheme().selectByIndex(hmUpdateCos.get(sThemeTestDataKey));
							
			// Anything other than exactly "Basic" after trimming, including a blank value, selects
			// ACH Advanced.
			if (hmUpdateCos.get(ssetPaymentTypeTestDataKey).trim().equals(sBasicACH))
				rbBasic().click();
			else 
				rbAchAdvanced().click();
			
			// Panel Authorization for Payments
			if(hmUpdateCos.get(sPanelAuthPaymentTestDataKey).equalsIgnoreCase(sYesData))
				chkPanelAuthPayments().check();
			
			if(hmUpdateCos.get(sPanelAuthPaymentTestDataKey).equalsIgnoreCase(sNoData))
				chkPanelAuthPayments().uncheck();
						
			// Panel Authorization for EFD
			if(hmUpdateCos.get(sPanelAuthEFDTestDataKey).equalsIgnoreCase(sYesData))
				chkPanelAuthForEFD().check();
			
			if(hmUpdateCos.get(sPanelAuthEFDTestDataKey).equalsIgnoreCase(sNoData))
				chkPanelAuthForEFD().uncheck();
			
			// Approve Own
			if(hmUpdateCos.get(sapproveownTestDataKey).equalsIgnoreCase(sYesData))
				chkApproveOwn().check();
			
			if(hmUpdateCos.get(sapproveownTestDataKey).equalsIgnoreCase(sNoData))
				chkApproveOwn().uncheck();
			
			// Maintain Templates as Dual Authorization
			if(hmUpdateCos.get(stemplatedualAuthTestDataKey).equalsIgnoreCase(sYesData))
				chkTempDualAuth().check();
			
			if(hmUpdateCos.get(stemplatedualAuthTestDataKey).equalsIgnoreCase(sNoData))
				chkTempDualAuth().uncheck();
			
			if(hmUpdateCos.get(sTempOverrideApprovalTestDataKey).equalsIgnoreCase(sYesData))
				chkTempOverrideApp().check();
			
			if(hmUpdateCos.get(sTempOverrideApprovalTestDataKey).equalsIgnoreCase(sNoData))
				chkTempOverrideApp().uncheck();
			
			
			// This runs regardless of the Theme key, so the theme submitted is always index 1,
			// overriding the earlier selection.
			lstCompanyTheme().selectByIndex(sSelectoption1);
			btnContinue().click();
			
			btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
			btnExpandAllSectionsCOS().click();
			btnPreviewCOS().waitForVisibility(Log.giAutomationLongTO);
			
			// To set the number of approvers for Section - Set for all fixed approvers radio button
			if(!hmUpdateCos.get(sFixApproverSectionTestDataKey).equalsIgnoreCase("") ||  hmUpdateCos.get(sFixApproverSectionTestDataKey).equalsIgnoreCase(null)){
				rdSetAllFixedApprover(hmUpdateCos.get(sFixApproverSectionTestDataKey)).waitForVisibility(Log.giAutomationLongTO);
				rdSetAllFixedApprover(hmUpdateCos.get(sFixApproverSectionTestDataKey)).click();
				lstSetAllFixedApprover(hmUpdateCos.get(sFixApproverSectionTestDataKey)).selectByLabel(hmUpdateCos.get(sNoOfApproversTestDataKey));
			}
			
			// Both limits are written into the one section named by MaxTransactionLimitSection.
			if(!hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey).equalsIgnoreCase("") ||  hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey).equalsIgnoreCase(null)){
				tfMaxTranLimitChngCOSDeflts(hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey)).waitForVisibility(Log.giAutomationLongTO);
				tfMaxTranLimitChngCOSDeflts(hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey)).setText(hmUpdateCos.get(sMaxTransactionLimitTestDataKey));
				tfMaxDailyLimitChngCOSDeflts(hmUpdateCos.get(sMaxTransactionLimitSectionTestDataKey)).setText(hmUpdateCos.get(sMaxDailyLimitTestDataKey));
			}
						
			// Select-all is followed by checking credit and debit one at a time, so both end
			// checked.
			if(hmUpdateCos.get(sCanadaAFTTestDataKey).equalsIgnoreCase(sYesData)){
				chkSelectAllCanada().check();
					chkAFTCredit().check();
					chkAFTDebit().check();
			}
			
			if(hmUpdateCos.get(sColombiaTestDataKey).equalsIgnoreCase(sYesData)){
				chkSelectAllItems(sColombiaPayments).check();
			}
			
			// The credit and debit keys are read only when ILV is Yes. No unchecks each box only
			// if it is shown.
			if(hmUpdateCos.get(sILVTestDataKey).equalsIgnoreCase(sYesData)){
					chkILVPayment().check();
				
					if(hmUpdateCos.get(sILVCreditTestDataKey).equalsIgnoreCase(sYesData)){
						chkILVCredit().check();
					}
					if(hmUpdateCos.get(sILVCreditTestDataKey).equalsIgnoreCase(sNoData))
						if(chkILVCredit().isVisible())
							chkILVCredit().uncheck();
				
					if(hmUpdateCos.get(sILVDebitTestDataKey).equalsIgnoreCase(sYesData)){
						chkILVDebit().check();
					}
					if(hmUpdateCos.get(sILVDebitTestDataKey).equalsIgnoreCase(sNoData))
						if(chkILVDebit().isVisible())
							chkILVDebit().uncheck();
					
			}
			
			// Every IAT, IATI, PPD and CCD credit and debit box is checked, with no per-box test
			// data.
			if(hmUpdateCos.get(sACHTestDataKey).equalsIgnoreCase(sYesData)){
				chkSelectAllUSACH().check();
				chkIATCredit().check();
				chkIATDebit().check();
				chkIATICredit().check();
				chkIATIDebit().check();
				chkCreditChngCOSDeflts(sPPDPayment).check();
				chkCreditChngCOSDeflts(sCCDPayment).check();
				chkDebitChngCOSDeflts(sPPDPayment).check();
				chkDebitChngCOSDeflts(sCCDPayment).check();
			}
			
			if(hmUpdateCos.get(sSEPATestDataKey).equalsIgnoreCase(sYesData)){
				chkCOSFunctionalAccessOption(sSEPAPayment).check();
			}
			
			if(hmUpdateCos.get(sUSWireTestDataKey).equalsIgnoreCase(sYesData)){
				chkSelectAllUSWire().check();
				// WireRemittance is optional, hence the containsKey guard. If it is Yes, plain
				// wire transfers are unchecked. If it is absent or any other value, wire with
				// remittance is unchecked instead. Either way only one of the pair stays checked
				// after select-all.
				if(hmUpdateCos.containsKey(sWireRemittance) && hmUpdateCos.get(sWireRemittance).equalsIgnoreCase(OB_UI_Strings.sYes)){ 
					chkCOSWireTransfers().uncheck();
				}
				else
					chkWireWithRemitence().uncheck();
			}
			
			// Each EFD option is checked only when visible, so a missing option is skipped
			// silently.
			if(hmUpdateCos.get(sEFDTestDataKey).equalsIgnoreCase(sYesData)){
				if(chkEFDManual().isVisible())
					chkEFDManual().check();
				if(chkEFDFTP().isVisible())
					chkEFDFTP().check();
			}
			
			// Preview and submit
			btnPreviewCOS().click();
			// Submitting Class of Service returns to the edit company flow, which needs its own
			// preview and submit below.
			btnSubmitCOS().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitCOS().click();
			
			btnPreviewEditCompany().waitForVisibility(Log.giAutomationLongTO);
			btnPreviewEditCompany().click();
			
			btnSubmitEditCompany().waitForVisibility(Log.giAutomationLongTO);
			btnSubmitEditCompany().click();
			
			// Success is confirmed only by the message text on the final page.
			Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
		
	}
	
    
	/**
	 * @Method_Name			: addPanelAuthEFDProfileSAM()
	 * @Method_Description 	: To create panel authorization EFD profile in SAM
	 * @param hmCreatePanelAuthEFD
	 * 			- containing the following keys:
	 * 				* ProfileName
	 * 			 	* NoOfTiers
	 * 				* MinAmtTier1
	 * 				* MaxAmtTier1
	 * 				* MinAmtTier2
	 * 				* MaxAmtTier2
	 * 				* AuthGroup
	 * @return				: None | void
	 * @Test_Procedure		: 1) Detail -> Administer Panel Authorization -> Edit
	 * 						  2) New EFD profile, enter name and tiers
	 * 						  3) Preview and submit
	 */
	@SuppressWarnings("unchecked")
	public static void addPanelAuthEFDProfileSAM(Map<String, String> hmCreatePanelAuthEFD)
	{
		try{
			
			lnkDetail().waitForVisibility(Log.giAutomationLongTO);
			lnkDetail().click();
			
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			
			lnkNewPanelAuthEFDProfile().waitForVisibility(Log.giAutomationLongTO);
			lnkNewPanelAuthEFDProfile().click();
			
			tfProfileName().waitForVisibility(Log.giAutomationLongTO);
			tfProfileName().setText(hmCreatePanelAuthEFD.get("ProfileName"));
			
			int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
			
			// Only two tiers of amounts exist, so NoOfTiers must be 0 to 2. A larger value fails
			// at index 2, and a parse failure or missing key lands in the catch below.
			String[] minAmounts = {hmCreatePanelAuthEFD.get("MinAmtTier1"), hmCreatePanelAuthEFD.get("MinAmtTier2")};
			String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"), hmCreatePanelAuthEFD.get("MaxAmtTier2")};
			
			for(int iCounter=0; iCounter<iNoOfTiers; iCounter++)
			{
				// Tier fields are addressed by their index from 0, passed as a string.
				tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
				
				tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
				
				tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);	
				
				// Every tier gets the same AuthGroup label.
				lstAuthLevel1(Integer.toString(iCounter)).selectByLabel(hmCreatePanelAuthEFD.get("AuthGroup"));					
									
				// The add button for the next tier is clicked only while tiers remain. With
				// NoOfTiers 2, pass 0 fills tier 0 and clicks "1", and pass 1 fills tier 1 without
				// clicking.
				if(iNoOfTiers > iCounter+1)
					btnAddAnotherTier(Integer.toString(iCounter+1)).click();
			
			}
			
			btnPreviewProfile().click();
				
			// Submit is clicked only if it shows up within the short timeout. Otherwise the method
			// ends after preview without submitting or reporting an error.
			if(btnSubmitProfile().exists(Log.giAutomationShortTO))
			{
				btnSubmitProfile().click();
			}
			
			
			
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in addPanelAuthEFDProfile", e);
		}
	}

} // End SAMCompany
