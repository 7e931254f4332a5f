/*
 * Runs a mixed list of ACH, CTX, transfer and SAM scripts in sequence as one JUnit test, with
 * Log's static fields set in setUp and suite statistics written in tearDown. Unlike the other
 * suites, it closes the browser after each script returns.
 */
package uob.scripts.suite;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.ach.Recipients.Payments_ManageRecipient_VerifyACHDomesticCheckBoxPresense;
import uob.scripts.ob.payments.ach.ctx.CTXPayment_CancelBtn_ConfidentialChkBox_Verify;
import uob.scripts.ob.payments.ach.rck.ACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes;
import uob.scripts.ob.transfers.CreateAndEditSingleTransferForOneTimeAndRecurringFrequency;
import uob.scripts.sam.company.SAMValidateSearchCriteriaAndSortingFilters;
import uob.scripts.sam.configuration.SAM_TaxAuthority_Flows;
import uob.scripts.sam.operations.SAM_CGQ_UIValidations;
import uob.scripts.sam.securemessages.SAM_SendSecureMsgCustGrp;

public class Suite_OB_Mohammed
{

	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains CTX Payment related Script";
		Log.gsScriptAuthor = "Sam Taylor";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		
		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCTXPayments()
	{
		// The scripts come from several packages and run in exactly this order, top to bottom.
		Class[] lcScripts = new Class[]
		{
				Payments_ManageRecipient_VerifyACHDomesticCheckBoxPresense.class,
				
				CTXPayment_CancelBtn_ConfidentialChkBox_Verify.class,
				ACHAdvancePayments_CreateAndEditRCKPayments_Validate_WorkFlowChkBoxes.class,
				CreateAndEditSingleTransferForOneTimeAndRecurringFrequency.class,
				SAMValidateSearchCriteriaAndSortingFilters.class,
				SAM_TaxAuthority_Flows.class,
				SAM_SendSecureMsgCustGrp.class,
				SAM_CGQ_UIValidations.class

			
		};

		for(int x = 0; x < lcScripts.length; x++)
		{
			try
			{
				JUnitCore.runClasses(lcScripts[x]); 
				// Runs only when runClasses returns. Failing tests inside a script do not throw,
				// so the browser is closed after those too. An exception from runClasses skips
				// this call and leaves the browser open for the next script.
				Browser.close();
			} catch(Exception e)
			{
				// Also catches exceptions thrown by Browser.close, and these are logged under the
				// same script name even though the script itself finished.
				Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception
	{
		Log.logSuiteStats();
	}
}
