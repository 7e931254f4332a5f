/*
 * Runs 40 SAM company, account, limit, entitlement and panel profile scripts in one JUnit test, in
 * the order given by the array. setUp fills the static Log fields, calls Log.initializeSuiteStats
 * and loads the UOB properties. testSAMCompaniesSuite passes each class to JUnitCore in turn, and
 * tearDown calls Log.logSuiteStats. The Log state is shared by every script run in between, so
 * these calls must stay in this order.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.sam.company.AuditDetail;
import uob.scripts.sam.company.CCDACHPymntTempEntitlements;
import uob.scripts.sam.company.Company;
import uob.scripts.sam.company.CompanyActivity;
import uob.scripts.sam.company.CompanyActivityErrorMessage;
import uob.scripts.sam.company.CreateNewUserValidation;
import uob.scripts.sam.company.CreateUserPSEEntitlementValidation;
import uob.scripts.sam.company.PSEApprovalValidation;
import uob.scripts.sam.company.SAMAccountTestCase;
import uob.scripts.sam.company.SAMAccountTestCases_AlternateFID;
import uob.scripts.sam.company.SAMAccountTestCases_CustomerIdAndStatementValidations;
import uob.scripts.sam.company.SAMAccount_LoanNotes1;
import uob.scripts.sam.company.SAMAccount_LoanNotes2;
import uob.scripts.sam.company.SAMAccount_LoanNotes3;
import uob.scripts.sam.company.SAMCompAddCADAccountIdentifier;
import uob.scripts.sam.company.SAMCompanyAccountTestCases_ACHCompanyAndAccountValidations;
import uob.scripts.sam.company.SAMCompanyAccountsOptions;
import uob.scripts.sam.company.SAMCompanyAccounts_AddExtAcctValidations;
import uob.scripts.sam.company.SAMCompanyAccounts_ExternalAccountNavigations;
import uob.scripts.sam.company.SAMCompanyAddAccountIdentifier;
import uob.scripts.sam.company.SAMCompanyExtenalAccount_AddAccount;
import uob.scripts.sam.company.SAMCompanyHomeSearch;
import uob.scripts.sam.company.SAMCompanyLimits_ACH_Edit;
import uob.scripts.sam.company.SAMCompanyLimits_ACH_Enroll;
import uob.scripts.sam.company.SAMCompanyLimits_CombinationErrors_Edit;
import uob.scripts.sam.company.SAMCompanyLimits_CombinationErrors_Enroll;
import uob.scripts.sam.company.SAMCompanyLimits_Wire_Edit;
import uob.scripts.sam.company.SAMCompanyLimits_Wire_Enroll;
import uob.scripts.sam.company.SAMCompanyTestCase;
import uob.scripts.sam.company.SAMHomeCompanySearchResults;
import uob.scripts.sam.company.SAMPanelAuthProfileEUR;
import uob.scripts.sam.company.SAMPanelAuthProfileUSDCreate;
import uob.scripts.sam.company.SAMPanelAuthProfileUSDModify;
import uob.scripts.sam.company.SAMSEPAAccountIdLengthCheck;
import uob.scripts.sam.company.SAM_ColombiaACHAccountVerifications;
import uob.scripts.sam.company.SAM_UserCustomEntitlementPendingAddApprovalStatus;
import uob.scripts.sam.company.SAM_UserCustomEntitlementPendingModifyApprovalStatus;
import uob.scripts.sam.company.SAM_UserFullEntitlementPendingModifyApprovalStatus;
import uob.scripts.sam.company.SamAddDataServices;
import uob.scripts.sam.company.SamCompanyAddDataServices;

public class Suite_SAM_Companies 
{
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription= "This Suite contains SAM Companies related Scripts";
		Log.gsScriptAuthor="Alex Carter" ;  
		// gsScriptName is set two lines earlier and read here. Its dots become backslashes, giving
		// uob\scripts\suite\Suite_SAM_Companies after the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		// This runs before the test method, so every script in the loop starts after the
		// properties are loaded.
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testSAMCompaniesSuite()
	{
		// The array sets the run order, which is roughly alphabetical and differs from the import
		// order. For example, SamAddDataServices sits between the account and company entries.
		// Adding a script needs an import and an entry here. A repeated entry would run that class
		// twice.
		Class lcScripts[] = {AuditDetail.class, CCDACHPymntTempEntitlements.class, Company.class, CompanyActivity.class,
				CompanyActivityErrorMessage.class, CreateNewUserValidation.class, CreateUserPSEEntitlementValidation.class,
				PSEApprovalValidation.class, SAM_ColombiaACHAccountVerifications.class, SAM_UserCustomEntitlementPendingAddApprovalStatus.class,
				SAM_UserCustomEntitlementPendingModifyApprovalStatus.class, SAM_UserFullEntitlementPendingModifyApprovalStatus.class,
				SAMAccount_LoanNotes1.class, SAMAccount_LoanNotes2.class, SAMAccount_LoanNotes3.class, SAMAccountTestCase.class,
				SAMAccountTestCases_AlternateFID.class, SAMAccountTestCases_CustomerIdAndStatementValidations.class, SamAddDataServices.class,
				SAMCompAddCADAccountIdentifier.class, SAMCompanyAccounts_AddExtAcctValidations.class, SAMCompanyAccounts_ExternalAccountNavigations.class,
				SAMCompanyAccountsOptions.class, SAMCompanyAccountTestCases_ACHCompanyAndAccountValidations.class, SAMCompanyAddAccountIdentifier.class,
				SamCompanyAddDataServices.class, SAMCompanyExtenalAccount_AddAccount.class, SAMCompanyHomeSearch.class, SAMCompanyLimits_ACH_Edit.class,
				SAMCompanyLimits_ACH_Enroll.class, SAMCompanyLimits_CombinationErrors_Edit.class, SAMCompanyLimits_CombinationErrors_Enroll.class,
				SAMCompanyLimits_Wire_Edit.class, SAMCompanyLimits_Wire_Enroll.class, SAMCompanyTestCase.class, SAMHomeCompanySearchResults.class, 
				SAMPanelAuthProfileEUR.class, SAMPanelAuthProfileUSDCreate.class, SAMPanelAuthProfileUSDModify.class, SAMSEPAAccountIdLengthCheck.class
				};
		// x walks from 0 to length minus one, which is 39 for these 40 entries, so each class is
		// run exactly once.
		for (int x = 0 ; x < lcScripts.length ; x++)
	    {
	        try
	        {
	            // Each call is a separate JUnit run of one class. Assertion failures are kept in
	            // the returned Result rather than thrown, so the catch only sees exceptions from
	            // outside the tests.
	            JUnitCore.runClasses(lcScripts[x]);
	            
	        }
	        catch(Exception e)
	        {
	            // Logging and continuing means one script that throws does not stop the remaining
	            // company scripts.
	            Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
	        }
	    }
	}
	
	@After
	public void tearDown() throws Exception
	{
		// JUnit runs @After even when the test method fails, so the statistics are written after
		// every run.
		Log.logSuiteStats();
	}

}
