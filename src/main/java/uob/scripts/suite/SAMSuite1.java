/*
 * Runs six script classes in sequence through JUnitCore from one test method. setUp comes first:
 * it fills the static Log identity fields and initializes suite statistics. tearDown comes last
 * and logs those statistics.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.sam.configuration.ConfigurationCOSRegScript1;
import uob.scripts.sam.configuration.ConfigurationProductReg;
import uob.scripts.sam.configuration.ConfigurationProductRegScript2;
import uob.scripts.sam.configuration.ConfigurationProductSubtypeReg;
import uob.scripts.sam.configuration.ConfigurationRegScript;
import uob.scripts.sam.personnel.PersonnelRegScript;

public class SAMSuite1 extends SeleneseTestBase {

	/**
	 * Before method
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "SAM Test Scripts";
		Log.gsScriptAuthor = "Jordan Lee";
		// For this class the appended part ends in suite\SAMSuite1, since every dot in the
		// qualified name is replaced by a backslash.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() +Log.gsScriptName.replace(".", "\\");

		/*
		 * Initialize the SUITE statistics
		 */
		Log.initializeSuiteStats();
	}

	/**
	 * Runs the test case
	 */
	@SuppressWarnings("rawtypes")
	@Test
	public void testSAMRegressionSuite() {

    Class[] lcScripts ={ConfigurationCOSRegScript1.class,
                         ConfigurationProductReg.class, 
                         ConfigurationProductRegScript2.class, 
                         ConfigurationProductSubtypeReg.class, 
                         ConfigurationRegScript.class,
                         PersonnelRegScript.class
                         };

		for(int x = 0; x<lcScripts.length; x++){
		    try{
				// Each call is a complete nested JUnit run of one class. Its returned Result is
				// discarded, so only exceptions thrown by runClasses itself reach the handler.
				JUnitCore.runClasses(lcScripts[x]);
      }
      catch(Exception e){
            // Class.toString gives "class " followed by the qualified name, which identifies the
            // script in the message.
            Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e);
      }
		}
	}

	/**
	 * After method
	 * @throws Exception
	 */
	@After
	public void tearDown() throws Exception
	{
		/*
		 * Logs SUITE statistics
		 */
		Log.logSuiteStats();
	}
}
