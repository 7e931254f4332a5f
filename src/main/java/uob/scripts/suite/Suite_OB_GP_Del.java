/*
 * Runs a fixed batch of SAM-area test classes one after another as a single JUnit test. JUnit
 * calls setUp, then testOBToolsSuite, then tearDown, in that order. setUp fills static Log fields
 * with the suite's name, description, author and test-area path, starts suite statistics and loads
 * the UOB properties. The test method hands each class in its array to JUnitCore separately, and
 * tearDown writes the statistics. Because of this order, the properties are loaded before the
 * first script starts.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.company.SAMAccountTestCase;
import uob.scripts.sam.company.SAMCompAddCADAccountIdentifier;
import uob.scripts.sam.company.SAMCompanyAddAccountIdentifier;
import uob.scripts.sam.company.SAMCompanyTestCase;
import uob.scripts.sam.company.SAMPanelAuthProfileEUR;
import uob.scripts.sam.company.SAMPanelAuthProfileUSDCreate;
import uob.scripts.sam.company.SAMPanelAuthProfileUSDModify;
import uob.scripts.sam.company.SAMSEPAAccountIdLengthCheck;
import uob.scripts.sam.company.SAM_ColombiaACHAccountVerifications;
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
 * Holds no state of its own; every value it sets goes into static fields of Log, where anything
 * else reading Log sees it.
 */
public class Suite_OB_GP_Del {

	/**
	 * JUnit runs this before testOBToolsSuite; if any call here throws, the test method is skipped
	 * and no script runs, though tearDown is still called.
	 */
	@Before
	public void setUp() throws Exception {

		// Fully qualified name of the runtime class, for example
		// uob.scripts.suite.Suite_OB_GP_Del; taking it from getClass rather than a literal keeps
		// it right for a subclass.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains Tools related Scripts";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes, so the name above turns into uob\scripts\suite\Suite_OB_GP_Del,
		// a Windows-style relative path appended directly to the project path; any separator
		// between the two must already end the value from getCurrentProjectPath.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Suite statistics start here and are written by logSuiteStats in tearDown, so the pair
		// brackets every script in the batch.
		Log.initializeSuiteStats();
		// Loaded once per suite run, before any script class is executed, rather than once per
		// script.
		UOBSetup.loadUOBProperties();


	}

	/**
	 * A single JUnit test whose body drives every listed class, so to the outer runner the whole
	 * batch counts as one test.
	 */
	@Test
	public void testOBToolsSuite() {

		//Add Scripts below which needs to be executed
		Class[] lcScripts = new Class[]{

				SAMAccountTestCase.class,
				SAMCompanyTestCase.class,
				SAMCompanyAddAccountIdentifier.class,
				SAMPanelAuthProfileEUR.class,
				SAMPanelAuthProfileUSDCreate.class,
				SAMSEPAAccountIdLengthCheck.class,		
				SAM_ColombiaACHAccountVerifications.class,		
				SAMPanelAuthProfileUSDModify.class,
				
				//Configuration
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
				
				//Operations Admin
				CustGrpQueryFlows.class,
				CustGrpQueryScript.class,
				MarketingMessageScript.class,
				ProcessScheduleScript.class,
				SAMCampaign.class,
				SAMOperationTestCase.class,
				UserSetupReportScript.class,
				
				//Personnel & User
				PersonnelRegScript.class,
				ResetSPersonnelPassword.class,
				SAMPersonnelTestCase.class,			
				SAMTransferVerifications.class,
				SAMUserTestCase.class,
				UnlockSPersonnelPassword.class,
				SAM_PersonnelSupportGroupCOSVerifications.class,		
				
				//Secure Messages
				SendSecureMsgScript.class,
				SAMCompAddCADAccountIdentifier.class,
				
		};


		// Scripts run strictly in array order, one JUnitCore run per class, so each class goes
		// through its own JUnit lifecycle and a class starts only after the previous one has
		// finished.
		for(int x = 0; x < lcScripts.length; x++)
		{
			try{
				// runClasses reports failures of a script's own tests in its returned Result,
				// which is not kept here, so those failures neither reach this catch nor fail the
				// suite test; only exceptions thrown out of runClasses itself land below.
				JUnitCore.runClasses(new Class[] {lcScripts[x]});
			}catch(Exception e){
				// Logs the class as Class.toString renders it, for example "class
				// uob.scripts.sam.configuration.SAMCosTestCase"; unless errorHandler itself
				// throws, the loop then moves on to the next script instead of ending the batch.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}			
		}

	}

	/**
	 * JUnit calls this after the test even when the test or setUp throws, so statistics are
	 * written for partial runs as well.
	 */
	@After
	public void tearDown() throws Exception {

		Log.logSuiteStats();
	}

}
