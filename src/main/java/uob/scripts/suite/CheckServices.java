/*
 * Runs stop payment test classes together with several ACH RCK, IAT domestic and TEL recipient
 * test classes as one JUnit test, one class per JUnitCore call in array order. setUp writes the
 * suite identity to the static Log fields and initialises the suite statistics that tearDown logs
 * at the end.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

public class CheckServices extends SeleneseTestBase {

	@Before
	public void setUp() throws Exception {
		
				Log.gsScriptName = getClass().getName().toString();
				Log.gsScriptDescription = "All Test Scripts for Check Services";
				Log.gsScriptAuthor = "Dana Fox";
				Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
				
				//initializing stats
				Log.initializeSuiteStats();		
					
	}

	@Test
	public void testSuiteAll() {
		
		// Entries come from both the checkservices package and the payments.ach subpackages.
		// Reordering the array changes only the order in which they run.
		Class<?> lcScripts [] = {
				
				uob.scripts.ob.checkservices.CancelMultiStopPayment.class,
				uob.scripts.ob.checkservices.CreateAStopPayRequest.class,
				uob.scripts.ob.checkservices.CreateMultiStopPayment.class,
				uob.scripts.ob.checkservices.ManageStopPaymt_UI.class,
				uob.scripts.ob.payments.ach.rck.deletePayments.class,
				uob.scripts.ob.payments.ach.rck.RCKAmountValidation.class,
				uob.scripts.ob.payments.ach.rck.SelectRecipientlistRCK.class,
				uob.scripts.ob.payments.ach.rck.UOBRCKdeleteRecipients.class,
				uob.scripts.ob.payments.ach.iatdom.AddendaValidation.class,
				uob.scripts.ob.payments.ach.iatdom.VerifyForeignBankIdType.class,
				uob.scripts.ob.payments.ach.tel.TELRecipientListFilterValidation.class
						
		};
		
		// An empty list would skip this loop, but tearDown would still log the suite stats.
		for(int x=0; x<lcScripts.length; x++){
			
			try{
				JUnitCore.runClasses(new Class[]{lcScripts[x]});				
			}
			catch(Exception e){				
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}
		}
	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
