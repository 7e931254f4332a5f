package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.sam.configuration.SAMConfiguration;

public class SAMCompany extends SeleneseTestBase{
	
	public static String sSelectoption1="1";
	public static String sCompanyName="Company Name is required";
	
	public static String sSuccessfullmessage = "Successful Submit";
	public static String sHmCOSSectionName = "COSSectionName";
	public static String	sHmUserId = "UserId";
	public static String sCOSPPD = "PPD - Prearranged Payment & Deposit";
	public static String sCOSCCD = "CCD - Corporate Credit or Debit";
	public static String sCOSIATD = "IAT - Domestic";
	public static String sCOSIATInt = "IAT - International";
	public static String sUSACH = "US ACH";
	public static String sPanelAuthListPageTitle = "Panel Authorization List";
	
	/**
	 * Creates a panel auth payment profile, deleting existing payment profiles first
	 * when the new profile link is not available
	 */
	public static void addPanelAuthPaymentProfileSAM(Map<String, String> hmCreatePanelAuthEFD) throws Exception
	{
		lnkDetail().waitForVisibility(Log.giAutomationLongTO);
		lnkDetail().click();
		lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
		lnkAdministerPanelAuthEdit().click();
		//validate panel auth list page loaded
		Browser.validateTextExists(sPanelAuthListPageTitle, Log.giAutomationLongTO);
		if(!lnkNewPanelAuthPaymentProfile().isVisible())
		{
			// Each pass deletes at most one existing payment profile, and the loop exits only once
			// the new-profile link becomes visible.
			while(!lnkNewPanelAuthPaymentProfile().isVisible())
			{
				delExistingAuthPaymentProfile();
			}
			lnkNewPanelAuthPaymentProfile().click();
		}
		else
		{
			lnkNewPanelAuthPaymentProfile().click();
		}
		tfProfileName().waitForVisibility(Log.giAutomationLongTO);
		tfProfileName().setText(hmCreatePanelAuthEFD.get("ProfileName"));
		// Every flag key must be present in the map, because a missing key returns null and
		// equalsIgnoreCase then throws. Any value other than "Yes" leaves the box as it is rather
		// than unchecking it.
		if(hmCreatePanelAuthEFD.get("USWireRep").equalsIgnoreCase("Yes"))
		{
			chkRepetitivePayment("US Wire").check();
		}
		if(hmCreatePanelAuthEFD.get("USWireNonRep").equalsIgnoreCase("Yes"))
		{
			chkNonRepetitivePayment("US Wire").check();
		}
		if(hmCreatePanelAuthEFD.get("InternationalWireRep").equalsIgnoreCase("Yes"))
		{
			chkRepetitivePayment("International Wire").check();
		}
		if(hmCreatePanelAuthEFD.get("InternationalWireNonRep").equalsIgnoreCase("Yes"))
		{
			chkNonRepetitivePayment("International Wire").check();
		}
		if(hmCreatePanelAuthEFD.get("PPDRep").equalsIgnoreCase("Yes"))
		{
			chkRepetitivePayment("PPD").check();
		}
		if(hmCreatePanelAuthEFD.get("PPDNonRep").equalsIgnoreCase("Yes"))
		{
			chkNonRepetitivePayment("PPD").check();
		}
		if(hmCreatePanelAuthEFD.get("CCDRep").equalsIgnoreCase("Yes"))
		{
			chkRepetitivePayment("CCD").check();
		}
		if(hmCreatePanelAuthEFD.get("CCDNonRep").equalsIgnoreCase("Yes"))
		{
			chkNonRepetitivePayment("CCD").check();
		}
		// NoOfTiers must be 0 to 2, because only two min/max values are read from the map. For
		// example, "2" fills rows "0" and "1" and clicks add-tier "1" after row 0 is filled.
		int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
		String[] minAmounts = {hmCreatePanelAuthEFD.get("MinAmtTier1"), hmCreatePanelAuthEFD.get("MinAmtTier2")};
		String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"), hmCreatePanelAuthEFD.get("MaxAmtTier2")};
		for(int iCounter = 0; iCounter < iNoOfTiers; iCounter++)
		{
			tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
			tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
			tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
			lstAuthLevel1(Integer.toString(iCounter)).selectByLabel(hmCreatePanelAuthEFD.get("AuthGroup"));
			//add the next tier row if more tiers are to be filled
			if(iNoOfTiers > iCounter + 1)
			{
				btnAddAnotherTier(Integer.toString(iCounter + 1)).click();
			}
		}
		btnPreviewProfile().click();
		// If the submit button does not appear within the short timeout, the method ends without
		// submitting and without raising an error.
		if(btnSubmitProfile().exists(Log.giAutomationShortTO))
		{
			btnSubmitProfile().click();
		}
	}
	
	/**
	 * Edits the panel auth payment profile with the given name
	 */
	public static void editPanelAuthPaymentProfile(Map<String, String> hmCreatePanelAuthEFD, String sProfileName)
	{
		try {
			lnkDetail().waitForVisibility(Log.giAutomationLongTO);
			lnkDetail().click();
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			// Called with the long timeout so the profile link has time to appear before it is
			// clicked by its text.
			Browser.linkExists(sProfileName, Log.giAutomationLongTO);
			Browser.click(sProfileName);
			tfProfileName().waitForVisibility(Log.giAutomationLongTO);
			// The existing name is kept when NewName is absent or empty.
			if(hmCreatePanelAuthEFD.get("NewName") != null && !hmCreatePanelAuthEFD.get("NewName").equals(""))
			{
				tfProfileName().setText(hmCreatePanelAuthEFD.get("NewName"));
			}
			if(hmCreatePanelAuthEFD.get("USWireRep").equalsIgnoreCase("Yes"))
			{
				chkRepetitivePayment("US Wire").check();
			}
			if(hmCreatePanelAuthEFD.get("USWireNonRep").equalsIgnoreCase("Yes"))
			{
				chkNonRepetitivePayment("US Wire").check();
			}
			if(hmCreatePanelAuthEFD.get("InternationalWireRep").equalsIgnoreCase("Yes"))
			{
				chkRepetitivePayment("International Wire").check();
			}
			if(hmCreatePanelAuthEFD.get("InternationalWireNonRep").equalsIgnoreCase("Yes"))
			{
				chkNonRepetitivePayment("International Wire").check();
			}
			if(hmCreatePanelAuthEFD.get("PPDRep").equalsIgnoreCase("Yes"))
			{
				chkRepetitivePayment("PPD").check();
			}
			if(hmCreatePanelAuthEFD.get("PPDNonRep").equalsIgnoreCase("Yes"))
			{
				chkNonRepetitivePayment("PPD").check();
			}
			if(hmCreatePanelAuthEFD.get("CCDRep").equalsIgnoreCase("Yes"))
			{
				chkRepetitivePayment("CCD").check();
			}
			if(hmCreatePanelAuthEFD.get("CCDNonRep").equalsIgnoreCase("Yes"))
			{
				chkNonRepetitivePayment("CCD").check();
			}
			int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
			String[] minAmounts = {hmCreatePanelAuthEFD.get("MinAmtTier1"), hmCreatePanelAuthEFD.get("MinAmtTier2")};
			String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"), hmCreatePanelAuthEFD.get("MaxAmtTier2")};
			// No add-tier click happens here, so NoOfTiers must not exceed the rows the opened
			// profile already has (and at most 2).
			for(int iCounter = 0; iCounter < iNoOfTiers; iCounter++)
			{
				tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
				tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
				tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
				lstAuthLevel1(Integer.toString(iCounter)).selectByLabel(hmCreatePanelAuthEFD.get("AuthGroup"));
			}
			btnPreviewProfile().click();
			if(btnSubmitProfile().exists(Log.giAutomationShortTO))
			{
				btnSubmitProfile().click();
			}
			return;
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in editPanelAuthPaymentProfile", e);
		}
	}
	
	/**
	 * Edits the existing panel auth EFD profile
	 */
	public static void editPanelAuthEFDProfile(Map<String, String> hmCreatePanelAuthEFD)
	{
		try {
			lnkDetail().waitForVisibility(Log.giAutomationLongTO);
			lnkDetail().click();
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			lnkExistingPanelAuthEFDProfile().waitForVisibility(Log.giAutomationLongTO);
			lnkExistingPanelAuthEFDProfile().click();
			tfProfileName().waitForVisibility(Log.giAutomationLongTO);
			if(hmCreatePanelAuthEFD.get("NewName") != null && !hmCreatePanelAuthEFD.get("NewName").equals(""))
			{
				tfProfileName().setText(hmCreatePanelAuthEFD.get("NewName"));
			}
			int iNoOfTiers = Integer.parseInt(hmCreatePanelAuthEFD.get("NoOfTiers"));
			String[] minAmounts = {hmCreatePanelAuthEFD.get("MinAmtTier1"), hmCreatePanelAuthEFD.get("MinAmtTier2")};
			String[] maxAmounts = {hmCreatePanelAuthEFD.get("MaxAmtTier1"), hmCreatePanelAuthEFD.get("MaxAmtTier2")};
			for(int iCounter = 0; iCounter < iNoOfTiers; iCounter++)
			{
				tfProfileMinAmount(Integer.toString(iCounter)).waitForVisibility(Log.giAutomationLongTO);
				tfProfileMinAmount(Integer.toString(iCounter)).setText(minAmounts[iCounter]);
				tfProfileMaxAmount(Integer.toString(iCounter)).setText(maxAmounts[iCounter]);
				lstAuthLevel1(Integer.toString(iCounter)).selectByLabel(hmCreatePanelAuthEFD.get("AuthGroup"));
			}
			btnPreviewProfile().click();
			if(btnSubmitProfile().exists(Log.giAutomationShortTO))
			{
				btnSubmitProfile().click();
			}
			return;
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in editPanelAuthEFDProfile", e);
		}
	}
	
	public static void EnrollCompanyCurrency(Map<String, String> hmEnrolCompany) throws Exception{
		lnkSAMCOMPANIES().click();		
		lnkSAMEnrollCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
		lnkSAMEnrollCOMPANIES().click();
		tfcompanyName().waitForVisibility(Log.giAutomationLongTO);
		tfcompanyName().setText(hmEnrolCompany.get("companyName"));
		// This overwrites the shared static with the value the field actually holds, so later
		// readers of sCompanyName get the entered name, not the initial text.
		sCompanyName = tfcompanyName().getValue();
		tfcustomerId().setText(hmEnrolCompany.get("companyID"));
		// Selects the requested class of service by label when that option is visible, and
		// otherwise falls back to the option at index "1".
		if (stCOSOptions(hmEnrolCompany.get("cos")).isVisible())
		{
			lstSelectCos().selectByLabel(hmEnrolCompany.get("cos"));
		}
		else
		{
			lstSelectCos().selectByIndex(sSelectoption1);
		}
		
		lstCompanyCurrency().selectByLabel(hmEnrolCompany.get("currency"));
		btnSubmitPreview().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitPreview().click();
		btnSubmitComp().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitComp().click();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
		}  
	
	/**
	 * Enables Panel Auth for a company with COS as Defaults (rootComp)
	 * THIS ASSUMES THE COMP WE ARE HITTING IS HIGHEST IN HEIRARCHY. DEFAULTS - ETC SHOULD ALREADY BE SET TO ACCEPTABLE
	 * @param hmPanelAuth
	 */
	public static void SAMSettingsPanelAuth(Map<String,String> hmPanelAuth)
	{
		try {
			navigateToEditCOSDefaultsPage();
			btnEditCosContinue().waitForVisibility(Log.giAutomationNormalTO);
			// The state is checked first because click toggles the box. An unguarded click would
			// turn an already-enabled setting off.
			if(!chkCOSUserApproveOwn().ischecked())
			{
				chkCOSUserApproveOwn().click();
			}
			if(!chkPanelAuthPayments().ischecked())
			{
				chkPanelAuthPayments().click();
			}
			chkTemplateDualAuth().uncheck();
			chkTempOverrideApp().uncheck();
			chkCOSUserEntitlementAdmin().check();
			chkPanelAuthForEFD().check();
			
			btnContinue().click();
			
			//EXPAND ALL SECTIONS
			btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
			btnExpandAllSectionsCOS().click();
			
			//SELECT ALL OPTIONS FOR THIS PAYMENT TYPE
			SAMConfiguration.btnCollapseAllSections().waitForVisibility(Log.giAutomationNormalTO);
			chkSelectAllOptions(hmPanelAuth.get(sHmCOSSectionName)).waitForVisibility(Log.giAutomationNormalTO);
			if(!chkSelectAllOptions(hmPanelAuth.get(sHmCOSSectionName)).ischecked())
			{
				chkSelectAllOptions(hmPanelAuth.get(sHmCOSSectionName)).click();
				// The four ACH credit boxes are checked only when Select All was just clicked for
				// the US ACH section. If Select All was already on, they are left untouched.
				if(hmPanelAuth.get(sHmCOSSectionName).equalsIgnoreCase(sUSACH))
				{
					chkCOSCredits(sCOSIATD).check();
					chkCOSCredits(sCOSIATInt).check();
					chkCOSCredits(sCOSCCD).check();
					chkCOSCredits(sCOSPPD).check();
				}
			}
			
			chkWireWithRemitence().uncheck();
			
			//SET FIXED APPROVERS
			rdSetAllFixedApprover(hmPanelAuth.get(sHmCOSSectionName)).click();//TO BE PASSED APPROPRIATE LABEL
			// The radio and the approver-count list are located by the same section name as the
			// Select All box.
			lstSetAllFixedApprover(hmPanelAuth.get(sHmCOSSectionName)).waitForVisibility(Log.giAutomationNormalTO);
			lstSetAllFixedApprover(hmPanelAuth.get(sHmCOSSectionName)).selectByLabel(hmPanelAuth.get("ApproverCount"));
			
			//SUBMIT 
			submitCOSSettings();
			
			//RE-USING LOGIC IN OBCommon VERIFICATION
			OBCommon.verifySuccessfulSubmit();
			
			// Give the user all approval entitlements
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(hmPanelAuth.get(sHmUserId));
			
		} catch (Exception e) {
			// Failures are logged here rather than rethrown, so the caller continues after a
			// failed settings change.
			Log.errorHandler("Error occurred in SAMSettingsPanelAuth()", e);
		}

	}
	
	public static void setNumberOfApprovers(String sType,String sNumberOfApprovers){
		navigateToEditCOSFunctionalPage();
		// Class-of-service changes need two confirmations: the COS preview/submit, then the
		// company preview/submit. Skipping the second leaves the company edit unsubmitted.
		rbFixedChngCOSDeflts(sType).click();
		lstNoOfApprovChngCOSDeflts(sType).selectByLabel(sNumberOfApprovers);
		btnPreviewCOS().click();
		btnSubmitCOS().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCOS().click();
		btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
		btnPreviewCompany().click();
		btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCompany().click();
	}
	
	public static void setDualAuthFraudControl(String sFraudControl,String sCredit,String sDebit,String sDualAuth)
	{
		navigateToEditCOSFunctionalPage();
		chkFraudControlFunAccess(sFraudControl).check();;
		// Debit and credit boxes are set only when the fraud control label matches this exact
		// string. For any other label they are left as they are.
		if(sFraudControl.equalsIgnoreCase("ACH Authorizatiuon"))
		{
		// Any value other than "ON" (case-insensitive) unchecks the box.
		if(sDebit.equalsIgnoreCase("ON"))
		{
			chkDebitFunAccess().check();;
		}
		else
		{
			chkDebitFunAccess().uncheck();;
		}
		
		if(sCredit.equalsIgnoreCase("ON"))
		{
			chkCreditFunAccess().check();;
		}
		else
		{
			chkCreditFunAccess().uncheck();;
		}
		}
		// The dual-auth box is always set, checked for "ON" and unchecked otherwise, whatever
		// fraud control was chosen.
		if(sDualAuth.equalsIgnoreCase("ON"))
		{
			chkDualAuthFraudControlFunAccess().check();;
		}
		else
		{
			chkDualAuthFraudControlFunAccess().uncheck();;
		}
		
		btnPreviewCOS().click();
		btnSubmitCOS().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCOS().click();
		btnPreviewCompany().waitForVisibility(Log.giAutomationLongTO);
		btnPreviewCompany().click();
		btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCompany().click();
	}
	
	/*
	 * Navigates to the Edit COS - Functional Access page
	 */
	public static void navigateToEditCOSFunctionalPage() {
		try
		{
			// Errors in this navigation are logged and swallowed, so callers proceed with their
			// clicks even if the page was not reached.
			navigateToEditCOSDefaultsPage();
			btnContinueCOS().click();
			//Click Expand all sections button
			btnPreviewCOS().waitForVisibility(Log.giAutomationMedTO);
        	btnExpandAllSection().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error encountered while navigating to Edit COS - Functional Access page.", e);
		}
	}
	
	/* Navigates to the Edit COS - Defaults page
	 */
	public static void navigateToEditCOSDefaultsPage() {
		try
		{
			navigateToEditCompany();
			lnkChangeClassOfService().waitForVisibility(Log.giAutomationMedTO);
			lnkChangeClassOfService().click();
			// The approve-own checkbox appearing is the marker that the Defaults page has loaded.
			chkApproveOwnPT().waitForVisibility(Log.giAutomationMedTO);
		}
		catch(Exception e)
		{
			Log.errorHandler("Error encountered while navigating to Edit COS - Defaults page.", e);
		}
	}

	/**
	 * Deletes a panel auth efd profile for a given company
	 * THIS FUNCTION ASSUMES THERE IS ONLY A SINGLE PANEL AUTH EFD PROFILE
	 */
	
	public static void delExistingAuthEFDProfile(String sCompanyId) 
	{
		try {
			
			// Navigate to the Panel Auth profiles page
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyId);
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			//validate panel auth list page loaded
			Browser.validateTextExists(sPanelAuthListPageTitle, Log.giAutomationLongTO);
			// exists(0) checks without waiting. When no EFD profile link is present, nothing is
			// deleted and no error is raised.
			if(lnkExistingPanelAuthEFDProfile().exists(0))
			{
			// Only the first matching EFD profile link is deleted. Any further profiles stay.
			lnkExistingPanelAuthEFDProfile().click();
			btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
			btnDeletePreviewProfile().click();
			btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			btnDeleteSubmitProfile().click();		
			// The success text confirms the delete was accepted before control returns to the
			// caller.
			Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
			}		
		} 
		catch (Exception e) {
			Log.errorHandler("Error occured in delExistingAuthEFDProfile", e);
		}
	}
	
	/**
	 * Deletes the first existing panel auth payment profile on the panel auth list page, if one is shown
	 */
	public static void delExistingAuthPaymentProfile() 
	{
		try {
			
			// Waits up to the normal timeout for a profile link. If none shows, the method returns
			// having deleted nothing.
			if(lnkExistingPanelAuthPaymentProfile().waitForVisibility(Log.giAutomationNormalTO))
			{
			lnkExistingPanelAuthPaymentProfile().click();
			btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
			btnDeletePreviewProfile().click();
			btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
			btnDeleteSubmitProfile().click();		
			Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
			}
		} 
		catch (Exception e) {
			Log.errorHandler("Error occured in delExistingAuthPaymentProfile", e);
		}
	}
	
	/**
	 * Deletes a panel auth profile for a company, with profile name passed in by test script
	 */
	public static void delPanelAuthProfileByName(String sCompanyId, String sProfileName)
	{
		try {
			
			// Navigate to the Panel Auth profiles page
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			SAMCompanyUsersApplib.lnkSAMCOMPANIES().click();
			SAMCompanyUsersApplib.SearchAndSelectCompany(SAMCompanyUsersApplib.sSearchByCompanyID, sCompanyId);
			lnkAdministerPanelAuthEdit().waitForVisibility(Log.giAutomationLongTO);
			lnkAdministerPanelAuthEdit().click();
			//validate panel auth list page loaded
			Browser.validateTextExists(sPanelAuthListPageTitle, Log.giAutomationLongTO);
			// The link is checked without a timeout. If no profile with this name is listed, the
			// method ends without deleting or reporting.
			if(Browser.linkExists(sProfileName))
			{
				Browser.click(sProfileName);
				btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeletePreviewProfile().click();
				btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeleteSubmitProfile().click();		
				Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
			}
		}
		catch (Exception e) {
			Log.errorHandler("Error occured in delPanelAuthProfileByName", e);
		}
	}	
}
