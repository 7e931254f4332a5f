/*
 * Runs five recipient list and filter scripts from different ACH payment packages in sequence as
 * one JUnit test. The suite extends SeleneseTestBase, but the JUnit annotations decide the call
 * order: setUp sets the static Log fields and calls Log.initializeSuiteStats, the test runs each
 * class through JUnitCore, and tearDown calls Log.logSuiteStats. UOBSetup is not called in this
 * suite.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.payments.ach.childsupport.UOBChildSupportRecipientFilter;
import uob.scripts.ob.payments.ach.ctx.UOBCTXRecipientFormList;
import uob.scripts.ob.payments.ach.iatdom.UOBIatDomRecipientFormList;
import uob.scripts.ob.payments.ach.rck.SelectRecipientlistRCK;
import uob.scripts.ob.payments.ach.tel.TELRecipientListFilterValidation;

public class Suite_Reciepient extends SeleneseTestBase {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription= "All Test Scripts";
		Log.gsScriptAuthor="Taylor Brooks" ;  
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
	}
	
	@Test
	public void testSuiteWire(){
		// Array order is the run order, and each entry is a separate JUnitCore run.
		Class lcScripts[] = {UOBChildSupportRecipientFilter.class,UOBCTXRecipientFormList.class,
				UOBIatDomRecipientFormList.class,SelectRecipientlistRCK.class,TELRecipientListFilterValidation.class
				
				
		};
		for (int x = 0 ; x < lcScripts.length ; x++)
	    {
	        try
	        {
	            // Assertion failures stay in the returned Result, so only exceptions from outside
	            // the tests are caught here.
	            JUnitCore.runClasses(lcScripts[x]);
	        }
	        catch(Exception e)
	        {
	            // The error is logged and the loop moves on to the next script.
	            Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
	        }
	    }
	}

	@After
	public void tearDown() throws Exception
	{
		Log.logSuiteStats();
	}
}
