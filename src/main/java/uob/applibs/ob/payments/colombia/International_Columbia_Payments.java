/*
 * Prepares SAM administration settings before Colombia payment tests, using static methods that
 * share state through the static fields of UOBSetup. setUOBSetupFileValues fills the corporate ids
 * and credentials there. The two precondition methods read the SAM login from UOBSetup and a row
 * of Excel test data, then drive the SAM screens in a fixed order. setSAMPreconditions changes
 * system feature enablement, company COS defaults for the Colombia Payments section and user
 * approval entitlements, while setSAMCOSPreconditions repeats only the COS part. Each method
 * catches any exception and hands it to Log.errorHandler instead of throwing.
 */
package uob.applibs.ob.payments.colombia;

import core.libs.Excel;
import core.libs.Log;

import java.util.Map;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;
import uob.applibs.sam.configuration.SAMConfiguration;
import uob.applibs.sam.configuration.SAMSystem;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;

public class International_Columbia_Payments  {
	
	/**
	 * Copies indexes 0 to 5 into UOBSetup in order: corp id, name, first user and password, then
	 * second user and password. An array shorter than six throws at the first missing index, which
	 * is caught and logged, and the fields before it stay set; a four-element array, for example,
	 * sets the id, the name and the first user's login only.
	 */
	public static void setUOBSetupFileValues (String[] sUOBSetupValues) {
		
		try {
			
			UOBSetup.gsUOBCorpId = sUOBSetupValues[0];
			UOBSetup.gsUOBCorpName  = sUOBSetupValues[1];
			UOBSetup.gsUOBCorpFirstUser = sUOBSetupValues[2];
			UOBSetup.gsUOBCorpFirstPassword = sUOBSetupValues[3];
			UOBSetup.gsUOBCorpSecondUser  = sUOBSetupValues[4];
			UOBSetup.gsUOBCorpSecondPassword = sUOBSetupValues[5];

		}catch(Exception e) {
			Log.errorHandler("Error in setting UOBCorp values (setUOBCorpValues)", e);
			
		}
		
	}
	
	
	/**
	 * sApproverCount and sAuthType are chosen by visible label, so they must match the option text
	 * exactly, and iRowFE and iRowIDCOS pick the Excel rows. A failure at any step skips all later
	 * steps, so SAM can be left partly configured.
	 */
	public static void setSAMPreconditions(String sAuthType, String sApproverCount, String sUserID, int iRowIDCOS,int iRowFE) {
		
		try {
			
			String sTEST_FE_FILENAME = "SAM_SYSTEM_CONFIGURATION";
			String sTEST_FE_SHEETNAME = "FE_ColombiaPayments";
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
		
			// Both data rows are read before logging in, so an exception from either read stops
			// the method before any SAM screen is changed.
			Map<String, String>  hmSysFeatEnablement = Excel.getXlsRowContentAsMap(sTEST_FE_FILENAME,sTEST_FE_SHEETNAME,iRowFE);
			Map<String, String>  hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,sTEST_COS_SHEETNAME,iRowIDCOS);
			
			
			/**
			 * Set Feature Enablement parameters for Colombia Payments
			 * and setup COS parameters for Colombia Payments
			 */
			
			Log.logScriptInfo("--Preconditions: SAM configurations for System Feature Enablement, Company COS and Company Users--");
			
			// *Set Feature Enablement parameters for Colombia Payments *//
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// Feature enablement is set and submitted before the COS defaults are edited, within
			// the same SAM login.
			SAMSystem.navigateToFeatureEnablementParams();
			SAM_Configuration_FeatureEnablementParameters.setSystemFeatureEnablementParams(hmSysFeatEnablement);
			SAM_Configuration_FeatureEnablementParameters.previewAndSubmit_FeatureEnablementParamChanges();
						
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);	
			SAMCompany.navigateToEditCOSDefaultsPage();
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			// The collapse control is waited on as the sign that the Colombia Payments section has
			// opened before its items are checked.
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			// The fixed approver radio is clicked before the approver count list is set.
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(sApproverCount);
			// Only the payment auth type list gets a long wait; the template list on the next line
			// is set straight after, on the same page.
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(sAuthType);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(sAuthType);
		
			SAMCompany.submitCOSSettings();
			// Entitlements are set only after the COS settings have been submitted.
			SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(sUserID);
			
			Log.logScriptInfo("--Preconditions: End of SAM configurations--");

		}catch(Exception e) {
			Log.errorHandler("Error occurred in setting SAM preconditions, setSAMPreconditions()", e);
			
		}

	}
	
	
	/**
	 * Runs the same COS steps as setSAMPreconditions, with the same login, waits and label rules.
	 * It skips feature enablement and user entitlements, so it needs only the COS row index.
	 */
	public static void setSAMCOSPreconditions(String sAuthType, String sApproverCount, int iRowIDCOS) {
		try {
			String sTEST_COS_FILENAME = "ConfigurationCOS";
			String sTEST_COS_SHEETNAME = "COSSettings";
			Map<String, String>  hmCOSSettings = Excel.getXlsRowContentAsMap(sTEST_COS_FILENAME,sTEST_COS_SHEETNAME,iRowIDCOS);
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);	
			SAMCompany.navigateToEditCOSDefaultsPage();
			SAMConfiguration.btnCOSCreateContinue().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnCOSCreateContinue().click();
			SAMConfiguration.btnExpandAllSections().waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.btnExpCOSSection(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.btnCollapseCOSSection(SAMCompany.sColombiaPayments).waitForVisibility(Log.giAutomationNormalTO);
			SAMConfiguration.chkSelectAllSectionItems(SAMCompany.sColombiaPayments).check();
			SAMConfiguration.rbCheckAllFixedCreateCOS(SAMCompany.sColombiaPayments).click();
			SAMConfiguration.lstAllApproversFixedCreateCOS(SAMCompany.sColombiaPayments).selectByLabel(sApproverCount);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).waitForVisibility(Log.giAutomationLongTO);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypePmtId).selectByLabel(sAuthType);
			SAMCompany.lstAuthType(SAMCompany.sColombiaPaymentsAuthTypeTempId).selectByLabel(sAuthType);
			SAMCompany.submitCOSSettings();
			
		}catch(Exception e) {
			Log.errorHandler("Error occurred in setting SAM preconditions, setSAMPreconditions()", e);
		}
		
	}
	
}
