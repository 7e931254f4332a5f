/*
 * Runs 38 script classes one after another through JUnit as a single test. They cover Canada and
 * Colombia payments, customer group queries, stop payments and check services. setUp fills the
 * static Log fields and starts the suite stats, the test walks the array in order, and tearDown
 * logs the stats after the whole list has finished. Outcomes of the individual classes are not
 * checked here, so this test itself passes unless something outside runClasses throws.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.checkservices.CheckServicesOBOMode_AllFlows;
import uob.scripts.ob.checkservices.CheckServices_AccountLevelEntitlements;
import uob.scripts.ob.checkservices.CheckServices_CancelFlow;
import uob.scripts.ob.checkservices.CheckServices_DeleteFlow;
import uob.scripts.ob.checkservices.CheckServices_EditFlow;
import uob.scripts.ob.checkservices.CheckServices_NoAcctLevelEntitlements;
import uob.scripts.ob.checkservices.CheckServices_OBOMode;
import uob.scripts.ob.checkservices.CheckServices_SingleStopPayments;
import uob.scripts.ob.checkservices.CheckServices_Single_RangeStopPayment;
import uob.scripts.ob.checkservices.CheckServices_VerifyUserActivity;
import uob.scripts.ob.checkservices.CheckServices_VerifyUserEntitlements;
import uob.scripts.ob.checkservices.ChkServcsUserLevelEnt_AllFlows;
import uob.scripts.ob.checkservices.ChkSrvcsUserLevelEnt_Application_AllFlows;
import uob.scripts.ob.checkservices.ChkSrvcs_ApproveRejectFlow;
import uob.scripts.ob.checkservices.ChkSrvcs_ApproveReject_OBOMode;
import uob.scripts.ob.checkservices.ChkSrvcs_COSEntitlements;
import uob.scripts.ob.checkservices.ChkSrvcs_HolidaySchedule;
import uob.scripts.ob.checkservices.ChkSrvcs_ModifyCancelDelete_OBOMode;
import uob.scripts.ob.checkservices.ChkSrvcs_Modify_DeleteFlowVerification;
import uob.scripts.ob.checkservices.ChkSrvcs_NoUserLevelEntitlements;
import uob.scripts.ob.checkservices.ChkSrvcs_UserActivityAudit_CancelStopPay;
import uob.scripts.ob.checkservices.ChkSrvcs_VerifyFeatureEnabParam;
import uob.scripts.ob.checkservices.createSingle_MultipleStopPaymt;
import uob.scripts.ob.payments.canada.CanadaAFTPayments;
import uob.scripts.ob.payments.canada.CanadaAFT_CancelDeleteApproveReject;
import uob.scripts.ob.payments.canada.CanadaAFT_PasswordValidation;
import uob.scripts.ob.payments.canada.CanadaAFT_Templates;
import uob.scripts.ob.payments.canada.CanadaMasterRecipientList;
import uob.scripts.ob.payments.canada.CanadaTemplate_SearchAndAdvanceSearch;
import uob.scripts.ob.payments.colombia.ColombiaGiro_ErrorMessageValidation;
import uob.scripts.ob.payments.colombia.CreateColombiaGiroTemplateValidation;
import uob.scripts.ob.payments.colombia.CreateGiroPayt_PaytTypeTaxValidation;
import uob.scripts.sam.operations.CustGroupQuery_ResultsFlow;
import uob.scripts.sam.operations.CustGroupQuery_UIValidations;
import uob.scripts.sam.operations.CustGrpQuerySearch_CriteriaVerifications;
import uob.scripts.sam.operations.CustGrpQueryUI_NavigationVerification;
import uob.scripts.sam.operations.CustGrpQuery_ActionFlowValidations;
import uob.scripts.sam.operations.CustomerGroupQueryVerifications;

public class Nidhi_Suite {

	@Before
	public void setUp() throws Exception {
		// getName gives the fully qualified class name with its package, which the test-area line
		// below reuses.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Quinn Harper";
		// Each dot in the qualified name becomes a backslash, so the package uob.scripts.suite
		// maps to the folder path uob\scripts\suite under the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		// The stats session starts only after all four Log fields are assigned, and logSuiteStats
		// in tearDown closes the same session.
		Log.initializeSuiteStats();
	}
	
	@Test
	public void testSuiteAdvanceAndCanadaPayments() {
		// Entries under one comment run back to back as a block, because array order is run order.
		// Moving an entry changes when its scripts run relative to the others; there are 38
		// entries in all.
		Class<?>[] lcScripts = {
				
				// Overview Canada Master Recipient List
				CanadaMasterRecipientList.class,
				
				// Canada Templates (Edit, Cancel, Delete, Approve /Reject)
				CanadaAFT_Templates.class,
				
				CanadaAFTPayments.class,
				//Search and advance Search
				CanadaTemplate_SearchAndAdvanceSearch.class,
				
				//Canada Services - EFT Password Validation
				CanadaAFT_PasswordValidation.class,
				
				//Cancel, Delete, Approve and Reject for AFT template & payment.
				CanadaAFT_CancelDeleteApproveReject.class,
				
				//Colombia Giro tax payments
				ColombiaGiro_ErrorMessageValidation.class,
				CreateGiroPayt_PaytTypeTaxValidation.class,
				CreateColombiaGiroTemplateValidation.class,
				
				//Create Customer Group Query
				CustomerGroupQueryVerifications.class,
				CustGrpQuery_ActionFlowValidations.class,
				CustGrpQueryUI_NavigationVerification.class,
				CustGroupQuery_UIValidations.class,
				CustGroupQuery_ResultsFlow.class,
				CustGrpQuerySearch_CriteriaVerifications.class,
				
				//Create Single and Multiple Stop payment.
				createSingle_MultipleStopPaymt.class,
				
				//CheckServices
				CheckServices_CancelFlow.class,
				CheckServices_DeleteFlow.class,
				CheckServices_SingleStopPayments.class,
				CheckServices_Single_RangeStopPayment.class,
				CheckServices_EditFlow.class,
				CheckServices_VerifyUserActivity.class,
				CheckServices_VerifyUserEntitlements.class,
				CheckServices_OBOMode.class, 
				CheckServicesOBOMode_AllFlows.class,
				ChkServcsUserLevelEnt_AllFlows.class,
				ChkSrvcsUserLevelEnt_Application_AllFlows.class,
				ChkSrvcs_NoUserLevelEntitlements.class,
				
				//CheckServices - account level validation
				CheckServices_AccountLevelEntitlements.class,
				CheckServices_NoAcctLevelEntitlements.class,
				
				//CheckServices - feature enablement & parameter level verification
				ChkSrvcs_VerifyFeatureEnabParam.class,
				ChkSrvcs_UserActivityAudit_CancelStopPay.class,
				ChkSrvcs_COSEntitlements.class,
				ChkSrvcs_ApproveRejectFlow.class,
				ChkSrvcs_ApproveReject_OBOMode.class,
				ChkSrvcs_Modify_DeleteFlowVerification.class,
				ChkSrvcs_ModifyCancelDelete_OBOMode.class,
				ChkSrvcs_HolidaySchedule.class
	
		};

		// x goes from 0 to 37, one runClasses call per entry. Failures inside a class are kept in
		// the discarded Result, not thrown, so they neither fail this test nor stop the loop.
		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// run the script class through JUnit
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// Class.toString prefixes the qualified name with "class ", so a problem with the
				// third entry logs "class uob.scripts.ob.payments.canada.CanadaAFTPayments".
				Log.errorHandler(
						"Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);
			}
		}
	}
	
	@After
	public void tearDown() throws Exception {
		// JUnit calls @After methods even when the test method threw, so the stats are always
		// written.
		Log.logSuiteStats();
	}
}
