/*
 * Runs the tools, login, secure-message, alert, transfer and wire test classes in one sequential
 * pass, each through its own JUnitCore.runClasses call. setUp must run first because it fills the
 * static Log metadata and starts the suite statistics. The single test then walks the array, and
 * tearDown logs the statistics afterwards. A class that fails, or whose runner call throws, is
 * recorded and the remaining classes still run.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.tools.CreateMessageValidation;
import uob.scripts.ob.tools.InboxMessageScript;
import uob.scripts.ob.tools.LoginPage_PositiveNegativeFlows;
import uob.scripts.ob.tools.SendSecureMessageValidations_FileUpload;
import uob.scripts.ob.tools.SendSecureMessageValidations_Received;
import uob.scripts.ob.tools.SendSecureMessageValidations_Sent;
import uob.scripts.ob.tools.StandardBankSearch;
import uob.scripts.ob.tools.UserEntitlementsScript;
import uob.scripts.ob.tools.VerifyAlerts_DualAuthNewCopyEditUser;
import uob.scripts.ob.tools.VerifyAlerts_WireIntPPDDirDepPymts;
import uob.scripts.ob.tools.VerifyAlerts_WireWebDrawdownPayments;
import uob.scripts.ob.tools.VerifyDiffAlertsTypesandDeliveryMethods;
import uob.scripts.ob.transfers.CreateMTOXferTemplate;
import uob.scripts.ob.transfers.CreateXferBasicFlowValidation;
import uob.scripts.ob.transfers.DeleteRecurringXfer;
import uob.scripts.ob.transfers.SingleXferUserIDValidation;
import uob.scripts.ob.transfers.TransferApprovalValidation;
import uob.scripts.ob.transfers.TransferRuleDualAuthScript;
import uob.scripts.ob.transfers.TransferRules_AuditValidationsCreateEditDelete;
import uob.scripts.ob.transfers.TransferRules_Authentications;
import uob.scripts.ob.transfers.TransferRules_AuthenticationsMultiRules;
import uob.scripts.ob.transfers.TransferRules_AuthenticationsSingleRule;
import uob.scripts.ob.transfers.TransferRules_CRUD;
import uob.scripts.ob.transfers.TransferRules_CreateRuleErrorValidations;
import uob.scripts.ob.transfers.TransferRules_ForeignCurrValidations;
import uob.scripts.ob.transfers.TransferRules_Navigations;
import uob.scripts.ob.transfers.TransferRules_OBO_AuditValidationsCreateEditDelete;
import uob.scripts.ob.transfers.TransferRules_OBO_Navigation;
import uob.scripts.ob.transfers.TransferRules_Search;
import uob.scripts.ob.transfers.TransferRules_UIValidations;
import uob.scripts.ob.transfers.TransferSearchUIFunctionalScript1;
import uob.scripts.ob.transfers.TransferSearchUIFunctionalScript2;
import uob.scripts.ob.transfers.TransferTemplateApproverValidation;
import uob.scripts.ob.transfers.Transfer_TransferRuleMiniRegression;
import uob.scripts.ob.wire.UOBBookWirePayment;
import uob.scripts.ob.wire.UOBInternationalWirePayment;
import uob.scripts.ob.wire.UOBManageTemplateGroups;
import uob.scripts.ob.wire.UOBTemplateGroupValidation;
import uob.scripts.ob.wire.UOBTemplateGroups;
import uob.scripts.ob.wire.UOBTemplateSelectionValidation;
import uob.scripts.ob.wire.UOBUSWirePayment;
import uob.scripts.ob.wire.WireTemplateDisclaimerValidation;
import uob.scripts.ob.wire.Wires_ImportProfileCreateEditManageValidations;
import uob.scripts.ob.wire.Wires_OrdCustOperationsCreateModifyValidations;
import uob.scripts.ob.wire.Wires_OrdCustOperationsDeleteValidations;
import uob.scripts.ob.wire.Wires_TemplateCenterApproveRejectCreateValidations;
import uob.scripts.ob.wire.Wires_TemplateCenterSearchValidations;
import uob.scripts.ob.wire.Wires_ThirdPartyOperationsCreateValidations;

public class UOB511FP1To6Suite {

	@Before
	public void setUp() throws Exception {
		// Yields uob.scripts.suite.UOB511FP1To6Suite, which the test-area line below reuses.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		Log.gsScriptAuthor = "Jordan Blake";
		// The appended part becomes uob\scripts\suite\UOB511FP1To6Suite, placed directly after the
		// project path with no separator added.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// Must follow the metadata assignments above. It is balanced by logSuiteStats in tearDown.
		Log.initializeSuiteStats();
	}

	@Test
	public void testSuiteColombiaPayments() {
		// The group comments only label the entries; execution follows the listed order from the
		// tools classes down to the last wire class. A class must be both imported and listed to
		// run. The wire group shares eight classes with UOB511FP3Suite, so running both suites
		// executes those eight twice.
		Class<?> lcScripts[] = {
				// Tools
				CreateMessageValidation.class,
				InboxMessageScript.class,
				StandardBankSearch.class,
				UserEntitlementsScript.class,
				VerifyDiffAlertsTypesandDeliveryMethods.class,

				// Login
				LoginPage_PositiveNegativeFlows.class,

				// Secure Messages
				SendSecureMessageValidations_FileUpload.class,
				SendSecureMessageValidations_Received.class,
				SendSecureMessageValidations_Sent.class,

				// verify Alerts
				VerifyAlerts_DualAuthNewCopyEditUser.class,
				VerifyAlerts_WireIntPPDDirDepPymts.class,
				VerifyAlerts_WireWebDrawdownPayments.class,

				// Transfers
				CreateMTOXferTemplate.class,
				CreateXferBasicFlowValidation.class,
				DeleteRecurringXfer.class,
				SingleXferUserIDValidation.class,
				Transfer_TransferRuleMiniRegression.class,
				TransferApprovalValidation.class,
				TransferRuleDualAuthScript.class,
				TransferRules_AuditValidationsCreateEditDelete.class,
				TransferRules_Authentications.class,
				TransferRules_AuthenticationsMultiRules.class,
				TransferRules_AuthenticationsSingleRule.class,
				TransferRules_CreateRuleErrorValidations.class,
				TransferRules_CRUD.class,
				TransferRules_ForeignCurrValidations.class,
				TransferRules_Navigations.class,
				TransferRules_OBO_AuditValidationsCreateEditDelete.class,
				TransferRules_OBO_Navigation.class,
				TransferRules_Search.class,
				TransferRules_UIValidations.class,
				TransferSearchUIFunctionalScript1.class,
				TransferSearchUIFunctionalScript2.class,
				TransferTemplateApproverValidation.class,
				
				//Wire
				UOBBookWirePayment.class,
				UOBInternationalWirePayment.class,
				UOBManageTemplateGroups.class,
				UOBTemplateGroups.class,
				UOBTemplateGroupValidation.class,
				UOBTemplateSelectionValidation.class,
				UOBUSWirePayment.class,
				Wires_ImportProfileCreateEditManageValidations.class,
				Wires_OrdCustOperationsCreateModifyValidations.class,
				Wires_OrdCustOperationsDeleteValidations.class,
				Wires_TemplateCenterApproveRejectCreateValidations.class,
				Wires_TemplateCenterSearchValidations.class,
				Wires_ThirdPartyOperationsCreateValidations.class,
				WireTemplateDisclaimerValidation.class	
	};

		// The index is also used in the catch block, so the error message names the exact class
		// whose run threw.
		for (int x = 0; x < lcScripts.length; x++) {
			try {
				// Each call gets its own Result holding that class's failures. A failed assertion
				// in one class is kept there and does not throw into this loop.
				JUnitCore.runClasses(lcScripts[x]);
			} catch (Exception e) {
				// Only exceptions escaping runClasses itself arrive here. Log.errorHandler
				// receives the class's toString plus the exception, and the loop moves on to the
				// next entry.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		// JUnit calls this after the test method whether or not it threw, so the suite statistics
		// are written once after the whole list has been attempted.
		Log.logSuiteStats();
	}
}
