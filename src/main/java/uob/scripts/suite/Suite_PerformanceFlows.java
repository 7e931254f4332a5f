/*
 * Runs 16 performance script classes for accounts, check services, file services, ACH, Canada,
 * Colombia, SEPA, low value payments and transfers in sequence as one JUnit test. setUp fills the
 * static Log fields, calls Log.initializeSuiteStats and loads the UOB properties. The test method
 * passes each class to JUnitCore, and tearDown calls Log.logSuiteStats.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.accounts.Performance_ExportProfile;
import uob.scripts.ob.checkservices.Performance_CheckServices;
import uob.scripts.ob.fileservices.Performance_FileServices;
import uob.scripts.ob.payments.ach.ccd.Performance_CCDPayment;
import uob.scripts.ob.payments.ach.ppd.Performance_PPD;
import uob.scripts.ob.payments.ach.ppd.Performance_PPDPayment;
import uob.scripts.ob.payments.basicach.Performance_BasicACHPayment;
import uob.scripts.ob.payments.canada.Performance_CanadaPayment;
import uob.scripts.ob.payments.canada.Performance_Verify_CanadaAFT_Template;
import uob.scripts.ob.payments.colombia.Performance_ColombiaPayments;
import uob.scripts.ob.payments.colombia.Performance_VerifyColombiaTemplate;
import uob.scripts.ob.payments.internationallowvalue.Performance_LowValuePayment;
import uob.scripts.ob.payments.internationallowvalue.Performance_Verify_ILVTemplate;
import uob.scripts.ob.payments.sepa.Performance_SEPA_Payment;
import uob.scripts.ob.payments.sepa.Performance_Verify_SEPATemplate;
import uob.scripts.ob.transfers.Performance_Transfer;

public class Suite_PerformanceFlows {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription= "This Suite contains performance workflow related test scripts.";
		Log.gsScriptAuthor="Jordan Lee" ;  
		// The class name with dots replaced by backslashes is appended to the project path, for
		// example uob\scripts\suite\Suite_PerformanceFlows.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();
	}
	
	@Test
	public void testSuite_PerformanceFlows() {
		
		// Scripts run in this array order. Each payment script here is followed by its Verify
		// template script, except for the PPD, CCD and basic ACH entries.
		Class lcScripts[] = {Performance_ExportProfile.class, 
				Performance_CheckServices.class,
				Performance_PPD.class,
				Performance_Transfer.class,
				Performance_PPDPayment.class,
				Performance_CCDPayment.class,
				Performance_SEPA_Payment.class, Performance_Verify_SEPATemplate.class,Performance_CanadaPayment.class,
				Performance_Verify_CanadaAFT_Template.class, Performance_FileServices.class,
				Performance_ColombiaPayments.class,Performance_VerifyColombiaTemplate.class,Performance_LowValuePayment.class,
				Performance_Verify_ILVTemplate.class,Performance_BasicACHPayment.class};
		
		for (int x = 0 ; x < lcScripts.length ; x++)
	    {
	        try
	        {
	            // Test failures inside a script are returned in the Result from runClasses rather
	            // than thrown, so only runner-level exceptions reach the catch.
	            JUnitCore.runClasses(lcScripts[x]);
	        }
	        catch(Exception e)
	        {
	            // A thrown exception is logged with the class name, and the loop continues with
	            // the next script.
	            Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
	        }
	    }
		
	}

	@After
	public void tearDown() throws Exception
	{
		// This runs after the test method even if it fails, so the statistics for the whole run
		// are written once.
		Log.logSuiteStats();
	}
}
