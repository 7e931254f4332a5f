/*
 * Runs the listed wire-payment script classes one after another as a single JUnit test, bracketed
 * by Log setup in setUp and statistics output in tearDown.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class SuiteWire extends SeleneseTestBase {

	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Test Scripts";
		Log.gsScriptAuthor = "Test Author Three";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();		
	}

	@SuppressWarnings("rawtypes")
	@Test
	public void testSuiteWire() {
		// Executed in listed order; UOBManageTemplateGroups appears twice and therefore runs
		// twice.
		Class[] lcScripts = new Class[] {	  				  
				  
				  uob.scripts.ob.wire.UOBADRWirePayment.class,
				  uob.scripts.ob.wire.UOBBookWirePayment.class,
				  uob.scripts.ob.wire.UOBDraftWirePayment.class,
				  uob.scripts.ob.wire.UOBInternationalWirePayment.class,
				  uob.scripts.ob.wire.UOBTemplateGroupValidation.class,				  
				  uob.scripts.ob.wire.UOBManageTemplateGroups.class,
				  uob.scripts.ob.wire.UOBTemplateGroups.class,
				  uob.scripts.ob.wire.UOBTemplateSelectionValidation.class,
				  uob.scripts.ob.wire.UOBManageTemplateGroups.class };

		// Execute each script
		for (int x=0; x<lcScripts.length; x++) {
			// Failures inside a script stay in the unread Result. Only exceptions escaping
			// runClasses are logged, after which the loop continues.
			try { JUnitCore.runClasses(lcScripts[x]); }
			catch (Exception e) { Log.errorHandler("Error occurred during execution of script: "+lcScripts[x].toString(), e); }
		}

	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
