/*
 * Runs three script classes, two loan-notes configuration scripts and then an ACH detail report,
 * through JUnit in listed order. They share one suite-statistics session that setUp opens after
 * filling the static Log fields and tearDown logs.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.reports.customReport.ACHDetailReport;
import uob.scripts.sam.configuration.SAMProduct_LoanNotes;
import uob.scripts.sam.configuration.SAMSystem_FeatureEnablement_LoanNotes;

public class Mukesh_UOB_5_1_2 extends SeleneseTestBase{

	
	@Before
    public void setUp() throws Exception {
    	Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "UOB 5.1.2 Test Scripts";
        Log.gsScriptAuthor = "Robin Fox";
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
    }

    	
    	@Test
    	public void testSAMRegressionSuite() {
    		
    		// The trailing comma adds no element, so exactly three classes run, in this order.
    		Class<?>[] lcScripts = {
    				
    				SAMProduct_LoanNotes.class,
    				SAMSystem_FeatureEnablement_LoanNotes.class,
    				ACHDetailReport.class,
    				
    		};
    		
    		
    		
    		for (int x = 0; x < lcScripts.length; x++) {
    			try {
    				// run the script class through JUnit
    				JUnitCore.runClasses(lcScripts[x]);
    			} catch (Exception e) {
    				// An exception escaping runClasses is logged with the class name, and the loop
    				// still goes on to the remaining entries.
    				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
    			}
    		}
    	}
    	
    	@After
    	public void tearDown() throws Exception {
    		// Runs after the test even if it threw, closing out the session started in setUp.
    		Log.logSuiteStats();
    	}
    }
