/*
 * Runs five script classes one at a time through JUnitCore in one test method. Before the loop,
 * setUp records this suite's name, description, author label and test area in static Log fields
 * and initializes suite statistics. After the loop, tearDown logs the statistics.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.canada.CanadaAFTCreditTempOptionValidationSmoke;
import uob.scripts.ob.payments.canada.CreateCanadaAFTDebitTemplateSmoke;
import uob.scripts.ob.payments.tools.CanadaAFTExportProfileSmoke;
import uob.scripts.ob.payments.tools.CanadaAFTImportProfileSmoke;
import uob.scripts.sam.configuration.SAMFeatureEnablementParamSEPASmoke;

public class SmokeSuite {

	@Before
    public void setUp() throws Exception
    {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Smoke Flows";
        Log.gsScriptAuthor = "Jordan Lee";
        // Yields the project path followed by the qualified name with each dot turned into a
        // backslash, ending in suite\SmokeSuite.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() +Log.gsScriptName.replace(".", "\\");

    	/*
    	 * Initialize the SUITE statistics
    	 */
    	Log.initializeSuiteStats();
    }

    @SuppressWarnings("rawtypes")
	@Test
    public void testSmokeSuiteFlows()
    {
        Class[] lcScripts ={SAMFeatureEnablementParamSEPASmoke.class,
        					CanadaAFTCreditTempOptionValidationSmoke.class,
        					CreateCanadaAFTDebitTemplateSmoke.class,
        					CanadaAFTExportProfileSmoke.class,
        					CanadaAFTImportProfileSmoke.class
        		};


		for(int x = 0; x<lcScripts.length; x++)
        {
            try
            {
                // SAMFeatureEnablementParamSEPASmoke, the first entry, runs before the others.
                // Test failures stay inside the ignored Result, and only a thrown Exception
                // reaches the catch.
                JUnitCore.runClasses(lcScripts[x]);
            }
            catch(Exception e)
        	{
        		Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
        	}
        }
    }

    @After
    public void tearDown() throws Exception
    {
    	/*
    	 * Logs SUITE statistics
    	 */
    	Log.logSuiteStats();
    }
	
	
}
