/*
 * Runs a short list of SMOKE-named ILV payment and template scripts in sequence, with the same
 * setUp, run loop and tearDown pattern as the full ILV suite. Log fields and statistics are set up
 * first, each class goes to JUnitCore in array order with any exception logged, and the statistics
 * are written out after the last script.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Both_Create_Australia_AUD_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Both_Both_Both_Credit_Edit_Australia_AUD_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVDebits_Templates_Debit_Debit_Debit_Both_Delete_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Create_Both_Both_Both_Both_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Delete_Debit_Debit_Debit_Both_SMOKE;
import uob.scripts.ob.payments.internationallowvalue.ILVPayment_Edit_Debit_Debit_Debit_Both_SMOKE;

/**
 * 
 * @description :
 *              Brief description:
 *              1. Runs the smoke test scripts for International Payments.
 * 
 **/
public class Suite_OB_ILVDebits_SMOKE {

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "This Suite contains InternationalPayments related Scripts";
		Log.gsScriptAuthor = "Alex Morgan";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		// Function call to initialize the statistics for a suite
		Log.initializeSuiteStats();

		// Function to load all UOB properties
		UOBSetup.loadUOBProperties();

	}

	@Test
	public void testILVDebits() {
		// Run order follows this array, so the payment edit, delete and create scripts run before
		// the three template scripts.
		Class lcScripts[] = {
				ILVPayment_Edit_Debit_Debit_Debit_Both_SMOKE.class,
				ILVPayment_Delete_Debit_Debit_Debit_Both_SMOKE.class,
				ILVPayment_Create_Both_Both_Both_Both_SMOKE.class,
				ILVDebits_Templates_Both_Both_Both_Both_Create_Australia_AUD_SMOKE.class,
				ILVDebits_Templates_Both_Both_Both_Credit_Edit_Australia_AUD_SMOKE.class,
				ILVDebits_Templates_Debit_Debit_Debit_Both_Delete_SMOKE.class

		};

		for (int x = 0; x < lcScripts.length; x++) {

			try {
				// Script failures are recorded in the returned Result instead of being thrown, so
				// only exceptions from the run call itself reach the catch.
				JUnitCore.runClasses(lcScripts[x]);

			} catch (Exception e) {
				Log.errorHandler(
						"Error occurred during execution of script: "
								+ lcScripts[x].toString(), e);
			}

		}

	}

	@After
	public void tearDown() throws Exception {
		Log.logSuiteStats();
	}
}
