/*
 * Runs a fixed list of SAM test script classes one after another as a single JUnit test, with
 * suite-level logging around the run. setUp fills the static Log fields that name and locate the
 * suite and then starts the suite statistics. testSuiteAll hands each listed class to JUnitCore in
 * array order, and tearDown writes the statistics out. The three methods share state only through
 * Log's static fields, and JUnit's before, test, after order means initializeSuiteStats runs
 * before any script and logSuiteStats runs after the last one. A script that fails does not stop
 * the loop; the next class still runs.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.sam.company.AuditDetail;
import uob.scripts.sam.company.CCDACHPymntTempEntitlements;
import uob.scripts.sam.company.Company;
import uob.scripts.sam.company.CompanyActivityErrorMessage;
import uob.scripts.sam.company.CreateNewUserValidation;
import uob.scripts.sam.company.CreateUserPSEEntitlementValidation;
import uob.scripts.sam.company.PSEApprovalValidation;
import uob.scripts.sam.company.SAMAccountTestCase;
import uob.scripts.sam.company.SAMCompAddCADAccountIdentifier;
import uob.scripts.sam.company.SAMCompanyAddAccountIdentifier;
import uob.scripts.sam.company.SAMCompanyTestCase;
import uob.scripts.sam.company.SAMPanelAuthProfileEUR;
import uob.scripts.sam.company.SAMPanelAuthProfileUSDCreate;
import uob.scripts.sam.company.SAMPanelAuthProfileUSDModify;
import uob.scripts.sam.company.SAMSEPAAccountIdLengthCheck;
import uob.scripts.sam.company.SAM_ColombiaACHAccountVerifications;
import uob.scripts.sam.configuration.Configuration1_script;
import uob.scripts.sam.configuration.Configuration2_script;
import uob.scripts.sam.configuration.Configuration3_script;
import uob.scripts.sam.configuration.Configuration4_script;
import uob.scripts.sam.configuration.ConfigurationCOSRegScript1;
import uob.scripts.sam.configuration.ConfigurationNotices;
import uob.scripts.sam.configuration.ConfigurationProductReg;
import uob.scripts.sam.configuration.ConfigurationProductRegScript2;
import uob.scripts.sam.configuration.ConfigurationProductSubtypeReg;
import uob.scripts.sam.configuration.ConfigurationRegScript;
import uob.scripts.sam.configuration.FeatureEnablement_EFD;
import uob.scripts.sam.configuration.GBS33083InternationalLowValuePaymentScript3;
import uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript2;
import uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript3;
import uob.scripts.sam.configuration.GBS34008ColumbiaGIROPaymentScript1;
import uob.scripts.sam.configuration.InternationalLowValuePayment;
import uob.scripts.sam.configuration.InternationalLowValuePaymentScript;
import uob.scripts.sam.configuration.SAMCosTestCase;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamILV;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPARegression;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPASmoke;
import uob.scripts.sam.configuration.SAMInternationalLowValueCOSSettings;
import uob.scripts.sam.configuration.SAMNoticeTestCase;
import uob.scripts.sam.configuration.SAMProductTestCase;
import uob.scripts.sam.configuration.SAMProduct_LoanNotes;
import uob.scripts.sam.configuration.SAMSEPAPaymentVerifications;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateBtnActions;
import uob.scripts.sam.configuration.SAMSys_CanadaPmt_ValidateFields;
import uob.scripts.sam.configuration.SAMSystemTestCase;
import uob.scripts.sam.configuration.SAMTransactionTestCase;
import uob.scripts.sam.configuration.SAM_PanelAuth_Regression1;
import uob.scripts.sam.configuration.SAM_PanelAuth_Regression2;
import uob.scripts.sam.configuration.SAM_PanelAuth_Smoke1;
import uob.scripts.sam.configuration.SAM_PanelAuth_Smoke2;
import uob.scripts.sam.configuration.SAM_PanelAuth_Smoke3;
import uob.scripts.sam.configuration.SetOOBAParameters;
import uob.scripts.sam.configuration.SystemCustomerPwdExpValidation;
import uob.scripts.sam.holdingcompany.HoldingCompany;
import uob.scripts.sam.holdingcompany.HoldingCompany_Activity;
import uob.scripts.sam.holdingcompany.HoldingCompany_ApproveHCUserLink;
import uob.scripts.sam.holdingcompany.HoldingCompany_ChangePassword;
import uob.scripts.sam.holdingcompany.HoldingCompany_OBO;
import uob.scripts.sam.holdingcompany.HoldingCompany_OBOValidation;
import uob.scripts.sam.holdingcompany.HoldingCompany_RSAToken;
import uob.scripts.sam.holdingcompany.HoldingCompany_ResetPassword;
import uob.scripts.sam.holdingcompany.HoldingCompany_Subsidiary;
import uob.scripts.sam.holdingcompany.HoldingCompany_UnlockUser;
import uob.scripts.sam.holdingcompany.HoldingCompany_UserValidate;
import uob.scripts.sam.holdingcompany.Verify_HoldingCompany_UI;
import uob.scripts.sam.operations.CustGrpQueryFlows;
import uob.scripts.sam.operations.CustGrpQueryScript;
import uob.scripts.sam.operations.MarketingMessageScript;
import uob.scripts.sam.operations.ProcessScheduleScript;
import uob.scripts.sam.operations.SAMCampaign;
import uob.scripts.sam.operations.SAMOperationTestCase;
import uob.scripts.sam.operations.UserSetupReportScript;
import uob.scripts.sam.personnel.PersonnelRegScript;
import uob.scripts.sam.personnel.ResetSPersonnelPassword;
import uob.scripts.sam.personnel.SAMPersonnelTestCase;
import uob.scripts.sam.personnel.SAMTransferVerifications;
import uob.scripts.sam.personnel.SAMUserTestCase;
import uob.scripts.sam.personnel.SAM_PersonnelSupportGroupCOSVerifications;
import uob.scripts.sam.personnel.UnlockSPersonnelPassword;
import uob.scripts.sam.securemessages.SendSecureMsgScript;

/**
 * Extends Selenium RC's SeleneseTestBase, but none of its helpers are called here; JUnit runs the
 * class through its annotated methods.
 */
public class SuiteAll_SAM extends SeleneseTestBase {

	/**
	 * The identity fields are filled first and the statistics are started last, so when
	 * initializeSuiteStats runs, the name, description, author and test area already hold this
	 * suite's values.
	 */
	@Before
	public void setUp() throws Exception {
		// This is the fully qualified runtime class name, for example
		// uob.scripts.suite.SuiteAll_SAM; because getClass() is used, a subclass would report its
		// own name.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Test Scripts related to SAM";
		Log.gsScriptAuthor = "Alex Reed";
		// Appends the class name to the project path with every dot replaced by a backslash, since
		// String.replace swaps all occurrences, so uob.scripts.suite.SuiteAll_SAM becomes
		// uob\scripts\suite\SuiteAll_SAM; no separator is inserted between the two parts.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Called once per run of the test method, after the identity fields above are set.
		Log.initializeSuiteStats();
		
	
	}

	/**
	 * This is the only test method, so one JUnit run of this class executes every listed script in
	 * sequence.
	 */
	@Test
	public void testSuiteAll() {

		// Execution order is exactly the array order, grouped by area as the inline labels show;
		// each entry triggers its own run, so an entry's position in the list fixes when that
		// script runs.
		Class<?>[] lcScripts = { 
				//Company
				AuditDetail.class,
				CCDACHPymntTempEntitlements.class,
				Company.class,				
				 uob.scripts.sam.company.CompanyActivity.class,
				CompanyActivityErrorMessage.class,
				CreateNewUserValidation.class,
				CreateUserPSEEntitlementValidation.class,
				PSEApprovalValidation.class,
				SAMAccountTestCase.class,
				SAMCompanyTestCase.class,
				SAMCompanyAddAccountIdentifier.class,
				SAMPanelAuthProfileEUR.class,
				SAMPanelAuthProfileUSDCreate.class,
				SAMSEPAAccountIdLengthCheck.class,
				SAM_ColombiaACHAccountVerifications.class,
				SAMCompanyAddAccountIdentifier.class,
				SAMPanelAuthProfileUSDModify.class,
	
				SAMCompAddCADAccountIdentifier.class,
				//Configuration
				Configuration1_script.class,
				Configuration2_script.class,
				Configuration3_script.class,
				Configuration4_script.class,
				ConfigurationCOSRegScript1.class,
				ConfigurationNotices.class,
				ConfigurationProductReg.class,
				ConfigurationProductRegScript2.class,
				ConfigurationProductSubtypeReg.class,
				ConfigurationRegScript.class,
				FeatureEnablement_EFD.class,
				GBS33083InternationalLowValuePaymentScript3.class,
				GBS34008ColombiaGiroPaymentScript2.class,
				GBS34008ColombiaGiroPaymentScript3.class,
				GBS34008ColumbiaGIROPaymentScript1.class,
				InternationalLowValuePayment.class,
				InternationalLowValuePaymentScript.class,
				SAMCosTestCase.class,
				SAMNoticeTestCase.class,
				SAMProductTestCase.class,
				SAMSEPAPaymentVerifications.class,
				SAMSys_CanadaPmt_ValidateBtnActions.class,
				SAMSys_CanadaPmt_ValidateFields.class,
				SAMSystemTestCase.class,
				SAMTransactionTestCase.class,
				SetOOBAParameters.class,
				SAM_PanelAuth_Regression1.class,
				SAM_PanelAuth_Regression2.class,
				SAM_PanelAuth_Smoke1.class,
				SAM_PanelAuth_Smoke2.class,
				SAM_PanelAuth_Smoke3.class,
				SAMFeatureEnablementParamILV.class,
				SAMFeatureEnablementParamSEPARegression.class,
				SAMFeatureEnablementParamSEPASmoke.class,
				SAMInternationalLowValueCOSSettings.class,
				SAMProduct_LoanNotes.class,
				SAMSys_CanadaPmt_ValidateBtnActions.class,
				SAMSys_CanadaPmt_ValidateFields.class,
				SystemCustomerPwdExpValidation.class,
				
				//Holding Company
				HoldingCompany_ChangePassword.class,
				HoldingCompany_OBO.class,
				HoldingCompany_Subsidiary.class,
				HoldingCompany.class,
				Verify_HoldingCompany_UI.class,
				HoldingCompany_Activity.class,
				HoldingCompany_ApproveHCUserLink.class,
				HoldingCompany_OBOValidation.class,
				HoldingCompany_RSAToken.class,				
				HoldingCompany_UnlockUser.class,			
				HoldingCompany_UserValidate.class,
				HoldingCompany_ResetPassword.class,
				//Operations
				CustGrpQueryFlows.class,
				CustGrpQueryScript.class,
				MarketingMessageScript.class,
				ProcessScheduleScript.class,
				SAMCampaign.class,
				SAMOperationTestCase.class,
				UserSetupReportScript.class,
				//Personnel
				PersonnelRegScript.class,
				ResetSPersonnelPassword.class,
				SAMPersonnelTestCase.class,
				SAMTransferVerifications.class,
				SAMUserTestCase.class,				
				UnlockSPersonnelPassword.class,
				SAM_PersonnelSupportGroupCOSVerifications.class,
				//Secure Message
				SendSecureMsgScript.class
		};
		
		// The loop is index-based so the class being run can be named in the error message; each
		// entry is handled fully before the next one starts.
		for (int x=0; x<lcScripts.length; x++){
			try
			{	
				// runClasses builds a fresh JUnit runner for this one class and reports failed or
				// erroring tests in the Result it returns rather than by throwing; that Result is
				// not read here, so individual test outcomes do not reach this method.
				JUnitCore.runClasses(lcScripts[x]);
			}
			catch (Exception e) {
				// Only exceptions that escape runClasses itself land here; the class's toString,
				// which reads like "class uob.scripts.sam.company.AuditDetail", goes into the
				// message for Log.errorHandler, and the loop moves on to the next script.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
				
		}
	
	
	}
	

	/**
	 * JUnit calls this after testSuiteAll even when that method throws, so logSuiteStats is still
	 * reached.
	 */
	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
