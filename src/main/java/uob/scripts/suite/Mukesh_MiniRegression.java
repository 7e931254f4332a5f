/*
 * Runs thirteen SAM, report and administration script classes in a fixed order through JUnit as
 * one regression test, under a single suite-statistics session. setUp assigns the static Log
 * fields and only then calls initializeSuiteStats. tearDown logs the stats once all thirteen
 * classes have been handed to JUnit.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.administration.AdministrationTestCases;
import uob.scripts.ob.reports.AccountReports;
import uob.scripts.ob.reports.Reports2;
import uob.scripts.sam.company.SAMAccountTestCase;
import uob.scripts.sam.company.SAMCompanyTestCase;
import uob.scripts.sam.configuration.SAMCosTestCase;
import uob.scripts.sam.configuration.SAMNoticeTestCase;
import uob.scripts.sam.configuration.SAMProductTestCase;
import uob.scripts.sam.configuration.SAMSystemTestCase;
import uob.scripts.sam.configuration.SAMTransactionTestCase;
import uob.scripts.sam.operations.SAMOperationTestCase;
import uob.scripts.sam.personnel.SAMPersonnelTestCase;
import uob.scripts.sam.personnel.SAMUserTestCase;

public class Mukesh_MiniRegression extends SeleneseTestBase {
    @Before
    public void setUp() throws Exception {
    	Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "SAM Test Scripts";
        Log.gsScriptAuthor = "Robin Fox";
        // Replacing every dot with a backslash turns the package path into a folder path under the
        // project path, for example uob.scripts.suite becoming uob\scripts\suite.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initializeSuiteStats();
    }

    	
    	@Test
    	public void testSAMRegressionSuite() {
    		
    		// Array order is run order. The trailing comma after the last entry is legal in a Java
    		// array initializer and adds no element, so the length stays thirteen.
    		Class<?>[] lcScripts = {
    				
    				SAMCosTestCase.class,
    				SAMCompanyTestCase.class,
    				SAMNoticeTestCase.class,
    				SAMOperationTestCase.class,
    				SAMPersonnelTestCase.class,
    				SAMProductTestCase.class,
    				SAMSystemTestCase.class,
    				SAMTransactionTestCase.class,
    				AccountReports.class,
    				AdministrationTestCases.class,
    				Reports2.class,
    				SAMAccountTestCase.class,
    				SAMUserTestCase.class,
    				
    		};
    		
    		
    		
    		for (int x = 0; x < lcScripts.length; x++) {
    			try {
    				// run the script class through JUnit
    				JUnitCore.runClasses(lcScripts[x]);
    			} catch (Exception e) {
    				// Only an exception thrown out of runClasses itself lands here; it is logged
    				// with the class name and the next index is tried.
    				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
    			}
    		}
    	}
    	
    	@After
    	public void tearDown() throws Exception {
    		// JUnit runs this @After method even when the test method threw, so the stats are
    		// always logged.
    		Log.logSuiteStats();
    	}
    }
