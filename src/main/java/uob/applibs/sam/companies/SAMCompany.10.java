package uob.applibs.sam.companies;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

//=============================================================================================================================
/** <p>APPLICATION : SAM<p>    
 * <p>'Companies' menu of Service Access Manager application<p>
 *  * =============================================================================================================================
 *  */
public class SAMCompany extends SeleneseTestBase
{
	
	/**
	 * Every submit in this class is confirmed by waiting for this text.
	 */
	public static String sSuccessfullmessage = "Successful Submit";
	public static String sThemeDefaultValue = "Select Theme";
	public static String sSearchCompanyID = "Company ID";
	public static String sSelectoption1 = "1";
	public static String sPanelAuthEFDProfileSectionHeader = "Panel Authorization EFD Profile List";
	public static String sPanelAuthPmntProfileSectionHeader = "Payment Panel Authorization Profile List";


	public static String sCompanyName="Company Name is required";
	public static String sCompanyID="Company ID is required";

	
	/*COMMON METHOD*/
	
	public static void navigateToEditCompany()
	{
		try
		{		
			lnkSAMCOMPANIES().waitForVisibility(Log.giAutomationLongTO);
			lnkSAMCOMPANIES().click();
			Platform.sleep(Log.giAutomationShortTO);
			btnCompanySearch().waitForVisibility(Log.giAutomationLongTO);			
			// Searches by Company ID for the shared corp ID, so gsUOBCorpId must already be set.
			lstCompanySearchBy().selectByLabel(sSearchCompanyID);
			tfSearchFor().setText(UOBSetup.gsUOBCorpId);
			btnCompanySearch().click();

			Platform.sleep(Log.giAutomationShortTO);
			// waitForVisibility returns false on timeout, which sends the run to the error branch
			// instead of clicking a missing link.
			if (lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).waitForVisibility(Log.giAutomationLongTO)) {
				lnkCompanyNameCompanies(UOBSetup.gsUOBCorpId).click();
				btnEditCompany().waitForVisibility(Log.giAutomationLongTO);
				btnEditCompany().click();
			} else {
				Log.errorHandler("Company was not found in search results");
			}		

		}
		catch (Exception e)
		{
			Log.errorHandler ("Error encountered while navigating to Edit Company page.",e);
		}

	}
	
	/*****************************************************************************************
	* This method is an aggregate method, which searches and switches to OBO mode
	 *THIS EXPECTS THAT THE USER IS ALREADY LOGGED INTO SAM APP
	******************************************************************************************/
	public static void navigateToCompanyOBOMode()
	{
		try 
			{
		
				searchAndViewCompany();		
				
				if (btnExpandViewUsers().waitForVisibility(Log.giAutomationMedTO)) 
					{
						btnExpandViewUsers().click();
						if (lnkAssistUser(UOBSetup.gsUOBCorpFirstUser).waitForVisibility(Log.giAutomationMedTO)) 
							{
								lnkAssistUser(UOBSetup.gsUOBCorpFirstUser).click();
							
							} 
						else 
							{
								Log.errorHandler("Unable to find the Assist link associated with the user.");
							}
					} 
				else
					{
						Log.errorHandler("Unable to find the Expand Users button.");
					}
				SAMCommon.switchToOBOFrame();
				
				// The Home link is the check that the OBO frame has loaded.
				if (OBCommon.lnkHome().waitForVisibility(Log.giAutomationNormalTO)) {
					Log.logScriptInfo("Switched to OBO mode.");
				} else {
					Log.errorHandler("Cannot find Home link in OBO mode.");
				}
				
			}catch(Exception e)
						{
							Log.errorHandler("Error encountered in method navigateToCompanyOBOMode",e);
						}
	
	}
	
	
	
/**
 * Sets one limit, chosen by sLimitType, to sLimit. Every other limit field gets "", which clears
 * it. Screens are edited in this order: account, company, user, COS. For example,
 * SAMCommon.sCorpDailyLimit with "1000" sets the company daily limit to 1000 and clears the rest.
 * An unknown type clears every field.
 */
public static void setPaymentAmountLimits(String sLimitType, String sLimit,String sPaymentName)

{

	try
	{
		String sAccDailyLimitValue="";
		String sCorpDailyLimitValue="";
		String sCOSDailyLimitValue="";
		String sUserDailyLimitValue="";
		String sCorpTransacLimitValue="";
		String sCOSTransacLimitValue="";
		String sUserTransacLimitValue="";
		String sUserApprovalLimitValue="";
		Map<String, String> hmLimitData = new HashMap<>();
		
		if(sLimitType.equals(SAMCommon.sAccDailyLimit))
		{
			sAccDailyLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sCorpDailyLimit))
		{
			sCorpDailyLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sCOSDailyLimit))
		{
			sCOSDailyLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sUserDailyLimit))
		{
			sUserDailyLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sCorpTransacLimit))
		{
			sCorpTransacLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sCOSTransacLimit))
		{
			sCOSTransacLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sUserTransacLimit))
		{
			sUserTransacLimitValue=sLimit;
		}
		if(sLimitType.equals(SAMCommon.sUserApprovalLimit))
		{
			sUserApprovalLimitValue=sLimit;
		}
		SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
		SAMCompanyAccountsApplib.tfDailyAccLimits(sPaymentName).setText(sAccDailyLimitValue);
		SAMCompanyAccountsApplib.previewAndSubmitAccount();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

		// Goes back to the company detail page after the account submit so the company edit can
		// start.
		lnkDetail().click();
		btnEditCompany1().waitForVisibility(Log.giAutomationLongTO);
		btnEditCompany1().click();
		tfCompanyDailyLimit().waitForVisibility(Log.giAutomationLongTO);
		tfCompanyDailyLimit().setText(sCorpDailyLimitValue);
		tfTransactionLimit().setText(sCorpTransacLimitValue);
		btnPreviewCompany().click();
		btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
		btnSubmitCompany().click();

		// Only the three user-level limit types go through setStandardLimits, with the other two
		// user fields left blank. Any other type gives the first user unlimited limits instead.
		if(sLimitType.equals(SAMCommon.sUserDailyLimit) || sLimitType.equals(SAMCommon.sUserApprovalLimit) || sLimitType.equals(SAMCommon.sUserTransacLimit))
		{
			hmLimitData.put(SAMCompanyUsersApplib.sUserIdTestDataColumn, UOBSetup.gsUOBCorpFirstUser);
			hmLimitData.put(SAMCompanyUsersApplib.sTransactionLimitTestDataColumn, sUserTransacLimitValue);
			hmLimitData.put(SAMCompanyUsersApplib.sApprovalLimitTestDataColumn, sUserApprovalLimitValue);
			hmLimitData.put(SAMCompanyUsersApplib.sDailyCumulativeLimitTestDataColumn, sUserDailyLimitValue);
			hmLimitData.put(SAMCompanyUsersApplib.sPaymentNameTestDataColumn, sPaymentName);
			SAMCompanyUsersApplib.setStandardLimits(hmLimitData);
			Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

		}
		else{
			SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
		}
		// Waits for the detail link again, because the user-limit step leaves a different page
		// open.
		lnkDetail().waitForVisibility(Log.giAutomationLongTO);
		lnkDetail().click();
		btnEditCompany1().waitForVisibility(Log.giAutomationNormalTO);
		btnEditCompany1().click();
		lnkEditCos().waitForVisibility(Log.giAutomationNormalTO);
		lnkEditCos().click();

		btnContinue().waitForVisibility(Log.giAutomationNormalTO);
		// A theme is chosen only while the placeholder is selected, so an already configured theme
		// is kept.
		if (lstCompanyTheme().getSelectedItemText().equals(sThemeDefaultValue))
			lstCompanyTheme().selectByIndex(sSelectoption1);
		btnContinue().click();

		btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
		btnExpandAllSectionsCOS().click();
		tfMaxTranLimitChngCOSDeflts(sPaymentName).waitForVisibility(Log.giAutomationLongTO);
		tfMaxTranLimitChngCOSDeflts(sPaymentName).setText(sCOSTransacLimitValue);
		tfMaxDailyLimitChngCOSDeflts(sPaymentName).setText(sCOSDailyLimitValue);
		btnPreviewCOS().click();
		btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
		btnSubmitCOS().click();
		btnPreviewEditCompany().waitForVisibility(Log.giAutomationNormalTO);
		btnPreviewEditCompany().click();
		btnSubmitEditCompany().waitForVisibility(Log.giAutomationNormalTO);
		btnSubmitEditCompany().click();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

	}
	catch(Exception e)
	{
		Log.errorHandler("Error occurred in setPaymentAmountLimits",e);
	}


}

/**
 * Clears the same fields that setPaymentAmountLimits sets, in the same order, and gives the first
 * user unlimited limits. Unlike that method, it always selects theme option "1", which replaces
 * any configured theme.
 */
public static void resetPaymentlimits(String sPaymentName)

{

	try
	{
	String sblankText="";
	SAMCompanyAccountsApplib.navigateToEditAccDetailsPage(UOBSetup.gsUOBCorpId);
	SAMCompanyAccountsApplib.tfDailyAccLimits(sPaymentName).setText(sblankText);
	SAMCompanyAccountsApplib.previewAndSubmitAccount();
	Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

	lnkDetail().click();
	btnEditCompany1().waitForVisibility(Log.giAutomationLongTO);
	btnEditCompany1().click();
	tfCompanyDailyLimit().waitForVisibility(Log.giAutomationLongTO);
	tfCompanyDailyLimit().setText(sblankText);
	tfTransactionLimit().setText(sblankText);
	btnPreviewCompany().click();
	btnSubmitCompany().waitForVisibility(Log.giAutomationLongTO);
	btnSubmitCompany().click();

	SAMUser.setUnlimitedPaymentLimitsToUser(UOBSetup.gsUOBCorpFirstUser);
	
		lnkDetail().waitForVisibility(Log.giAutomationLongTO);
		lnkDetail().click();
		btnEditCompany1().waitForVisibility(Log.giAutomationNormalTO);
		btnEditCompany1().click();
		lnkEditCos().waitForVisibility(Log.giAutomationNormalTO);
		lnkEditCos().click();

		btnContinue().waitForVisibility(Log.giAutomationNormalTO);
		lstCompanyTheme().selectByIndex(sSelectoption1);
		btnContinue().click();

		btnExpandAllSectionsCOS().waitForVisibility(Log.giAutomationNormalTO);
		btnExpandAllSectionsCOS().click();
		tfMaxTranLimitChngCOSDeflts(sPaymentName).waitForVisibility(Log.giAutomationLongTO);
		tfMaxTranLimitChngCOSDeflts(sPaymentName).setText(sblankText);
		tfMaxDailyLimitChngCOSDeflts(sPaymentName).setText(sblankText);
		btnPreviewCOS().click();
		btnSubmitCOS().waitForVisibility(Log.giAutomationNormalTO);
		btnSubmitCOS().click();
		btnPreviewEditCompany().waitForVisibility(Log.giAutomationNormalTO);
		btnPreviewEditCompany().click();
		btnSubmitEditCompany().waitForVisibility(Log.giAutomationNormalTO);
		btnSubmitEditCompany().click();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);

	}

	catch(Exception e)
	{
		Log.errorHandler("Error occurred in resetPaymentlimits",e);
	}


}

/**
 * Logs into SAM, applies the limit, then logs into the online app as the first user of
 * gsUOBCorpId. The OB login therefore uses the limits just saved.
 */
public static void setLimitsInSamAndLoginToOB(String sLimitType, String sLimit,String sPaymentName)

{
	try
	{
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
		setPaymentAmountLimits(sLimitType, sLimit,sPaymentName);
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
				UOBSetup.gsUOBCorpFirstPassword);
	}
	catch(Exception e)
	{
		Log.errorHandler("Error occurred in setLimitsInSamAndLoginToOB",e);
	}
}

/**
 * Re-grants every approval privilege to sUserID in sCompanyID, then saves both the approvals page
 * and the user.
 */
public static void refreshApprovalsForUser(String sCompanyID, String sUserID)
{
	try
	{
		searchAndViewCompany(sCompanyID);
		navigateToEditUserPage(sUserID);
	
		SAMCompanyUsersApplib.rbSetApprovalPrivileges().click();
		SAMCompanyUsersApplib.btnSetApprovals().waitForVisibility(Log.giAutomationLongTO);
		SAMCompanyUsersApplib.btnSetApprovals().click();
		Browser.validateTextExists(SAMCompanyUsersApplib.sSetApprovalsPage, Log.giAutomationLongTO);
		Platform.sleep(Log.giAutomationShortTO);
		// Collects every checkbox whose id starts with "all". Only unchecked boxes are clicked,
		// because clicking a checked one would clear it.
		List<WebElement> checkBoxes = SeleniumCore.driver.findElements(By.xpath("//input[@type='checkbox' and starts-with(@id,'all')]"));
		
		for(WebElement chkBox: checkBoxes)
			{
				if(!chkBox.isSelected())
				{
					chkBox.click();
				}
			}		
		Platform.sleep(Log.giAutomationShortTO);
        SAMCompanyUsersApplib.btnSave().click();

        // The entitlements radio marks the return to the edit-user page, where btnSaveUser is
        // found.
        SAMCompanyUsersApplib.rbFullEntitlements().waitForVisibility(Log.giAutomationLongTO);
        btnSaveUser().click();
		Browser.validateTextExists(sSuccessfullmessage, Log.giAutomationLongTO);
	}
	catch(Exception e)
	{
		Log.errorHandler("Error occurred in refreshApprovalsForUser", e);
	}
	
}

/**
 * Builds a full test company in SAM and returns {company ID, company name, first user ID, temp
 * password, COS name}. It returns null if any step throws, so callers must check for null. All six
 * maps are changed in place with the generated values.
 */
public static String[] setUpACompanyInSAM(Map<String, String> hmSysFeatEnablement, Map<String, String> hmCreateCOS, Map<String, String> hmEnrollCompany
								   , Map<String, String> hmAddAccount, Map<String, String> hmCreateUser, Map<String, String> hmCOSSettings){										

	String[] sCompanyDetails; 
	
	try{
		/*Step1: Generate unique companyID based on partial default value (start)*/
		String sCOSName = hmCreateCOS.get(SAMConfiguration.sHmCOSName) + Randomize.genDateBasedRandVal(7);
		String sCompanyID = hmEnrollCompany.get(SAMConfiguration.sHmcompanyID) + Randomize.genDateBasedRandVal(7);
		// The company name is the generated ID, so it is unique as well.
		String sCompanyName = sCompanyID;	                 		
		String sCompanyUser1 = hmCreateUser.get(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital) + Randomize.genDateBasedRandVal(5);				
		sCompanyDetails = new String[]{sCompanyID, sCompanyName, sCompanyUser1, hmCreateUser.get(SAMCompanyUsersApplib.sHmTempPassword), sCOSName};		
		
		/*Assign unique values to required fields in test data hashmap before passing into enrollCompany()*/
		hmCreateCOS.put(SAMConfiguration.sHmCOSName, sCOSName); 
		// The enrolment must name the same generated COS that is created below, so both maps get
		// the one sCOSName.
		hmEnrollCompany.put(SAMConfiguration.sHmcos, sCOSName);
		hmEnrollCompany.put(SAMConfiguration.sHmcompanyID, sCompanyID);
		hmEnrollCompany.put(SAMConfiguration.sHmcompanyName, sCompanyName);		
		// Keeps the first three characters of the configured account name and adds a random
		// suffix. For example, "ACCT01" becomes "ACC" plus the suffix. A name shorter than three
		// characters, or a missing key, throws here, and the method then returns null.
		hmAddAccount.put(SAMCompanyAccountsApplib.sHmAccountName, hmAddAccount.get(SAMCompanyAccountsApplib.sHmAccountName).substring(0,3) + Randomize.genDateBasedRandVal(5));		
		hmCreateUser.put(SAMCompanyUsersApplib.sHmcompanyID, sCompanyID);
		hmCreateUser.put(SAMCompanyUsersApplib.sUserIDTestDataColumnCapital, sCompanyUser1);		
		// Points the shared corp ID at the new company before any SAM step runs. Later helpers
		// that read gsUOBCorpId then work on this company, even if a later step fails.
		UOBSetup.gsUOBCorpId = sCompanyID;
		
		
	/*Step1: Generate unique companyID based on partial default value (end)*/
		
		Log.logScriptInfo("Preconditions: SAM configurations for Company COS, Accounts and Company Users");
		SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,	UOBSetup.gsUOBSamPassword);						
		
		/*Set feature enablement params in SAM configuration | system Params | Feature Enablement Params*/					
        SAMSystem.navigateToFeatureEnablementParams();
        SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
        SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();

		/*Create new COS with generated unique Name*/ 
		SAMConfiguration.enterMandatoryDataCreateCOS(hmCreateCOS);
		SAMConfiguration.btnCOSCreateContinue().click();
		SAMConfiguration.btnCOSPreview().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnCOSPreview().click();
		SAMConfiguration.btnCOSSubmit().waitForVisibility(Log.giAutomationLongTO);
		SAMConfiguration.btnCOSSubmit().click();
		OBCommon.verifySuccessfulSubmit();
		
		/*Enroll company with generated unique Name & Assign unique generated COS*/  	
		EnrollCompanyCurrency(hmEnrollCompany);
		
		/*Change COS default settings*/
		setConfigInChangeCOSDefaults(hmCOSSettings);
		
		/*Add Account*/
		SAMCompanyAccountsApplib.addAccount(hmAddAccount);
		
		/*Add New User*/
		SAMCompanyUsersApplib.CreateNewCompanyUser(hmCreateUser);

	}catch (Exception e){
		Log.errorHandler("Error occurred in setUpACompanyInSAM()", e);
		// Signals failure to the caller. Partly created data stays in SAM.
		sCompanyDetails = null;
	}
	
	return sCompanyDetails;
	
	}

/**
 * Deletes panel auth profiles one at a time from the EFD list when bEFD is true, otherwise from
 * the payment list. It always opens row 1, since the list shrinks after each delete. The loop ends
 * only when no first row is visible. The closing log line is written whether or not anything was
 * deleted.
 */
public static void deleteAllPanelAuthProfiles(Boolean bEFD){
	
	try{
		if(bEFD){
			// isVisible checks the current state without waiting, so an empty list skips the loop
			// at once.
			while(lnkViewPanelAuthProfile(sPanelAuthEFDProfileSectionHeader, 1).isVisible()){
				lnkViewPanelAuthProfile(sPanelAuthEFDProfileSectionHeader, 1).click();		
				btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeletePreviewProfile().click();
				btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeleteSubmitProfile().click();
				OBCommon.verifySuccessfulSubmit();
			}		
			Log.logScriptInfo("No existing Panel Auth EFD profiles found");			
		}	
		else{

			while(lnkViewPanelAuthProfile(sPanelAuthPmntProfileSectionHeader, 1).isVisible()){

				
				lnkViewPanelAuthProfile(sPanelAuthPmntProfileSectionHeader, 1).waitForVisibility(Log.giAutomationShortTO);
				lnkViewPanelAuthProfile(sPanelAuthPmntProfileSectionHeader, 1).click();
				btnDeletePreviewProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeletePreviewProfile().click();
				btnDeleteSubmitProfile().waitForVisibility(Log.giAutomationLongTO);
				btnDeleteSubmitProfile().click();
			}	
			Log.logScriptInfo("No existing Payment Panel Auth profiles found");			

		}
		
	}catch(Exception e){
		Log.errorHandler("Error occurred in deleteAllPanelAuthProfiles()");
	}
}


}
