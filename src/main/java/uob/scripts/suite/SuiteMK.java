/*
 * Runs the ACH advance TEL payment entitlement and delete test classes in sequence through
 * JUnitCore inside one JUnit test. setUp sets Log's static script fields and starts suite
 * statistics. tearDown logs them, so Log's state spans the whole loop.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.ach.tel.ACHAdvanceTELPayments_DeletePaymentsFunctionality;
import uob.scripts.ob.payments.ach.tel.ACHAdvanceTELPayments_EditDeleteAccessUserEntitlementValidation;
import uob.scripts.ob.payments.ach.tel.ACHAdvanceTELPayments_NonRepetitivePaymentUserEntitlementValidation;
import uob.scripts.ob.payments.ach.tel.ACHAdvanceTELPayments_PaymentTypeUserEntitlementValidation;
import uob.scripts.ob.payments.ach.tel.ACHAdvanceTELPayments_UserEntitlementApprovalValidation;

/**
 * Although placed before the Javadoc, this annotation applies to the whole class, which covers the
 * raw Class array in the test method.
 */
@SuppressWarnings("rawtypes")
/**
 * Suite to run the ACH advance TEL payment scripts.
 */
public class SuiteMK {

	
	/* Setup --------------------------------------------------- */
	
	@Before
	public void setUp() throws Exception {
	    Log.gsScriptName = getClass().getName().toString();
        Log.gsScriptDescription = "All Suites";
        Log.gsScriptAuthor = "Chris Hale";
        // The test area is the project path plus "uob\scripts\suite\SuiteMK", made by replacing
        // the dots in the class name with backslashes.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
	}
	
	/* Test --------------------------------------------------- */

	
    @Test
    public void testSuiteColombiaPayments() {
      
        // Array order is run order: edit/delete access validation runs first, then delete
        // functionality, approval, payment type and non-repetitive payment validations.
        Class[] lcScripts = {
        	                  ACHAdvanceTELPayments_EditDeleteAccessUserEntitlementValidation.class,
        	                  ACHAdvanceTELPayments_DeletePaymentsFunctionality.class,
        	                  ACHAdvanceTELPayments_UserEntitlementApprovalValidation.class,
        	                  ACHAdvanceTELPayments_PaymentTypeUserEntitlementValidation.class,
        	                  ACHAdvanceTELPayments_NonRepetitivePaymentUserEntitlementValidation.class
                
        };
        
        for(int x = 0; x < lcScripts.length; x++) {
            try {
                // Test failures end up in the returned Result, which is not read; only exceptions
                // escaping the run are caught and logged below, after which the loop continues.
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }
    
	/* Cleanup --------------------------------------------------- */

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();	
	}
}
