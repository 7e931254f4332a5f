/*
 * Runs six script classes in sequence through JUnitCore and closes the browser after each one
 * returns. The run sits between setUp, which sets the static Log identity fields and initializes
 * suite statistics, and tearDown, which logs them.
 */
package uob.scripts.suite;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.checkservices.CheckServices_CheckEnquiry_SingleMultiple_ToFromCheckNum_Create_dualON;
import uob.scripts.ob.checkservices.CheckServices_ChkEnquiry_VerifycheckNum;
import uob.scripts.ob.checkservices.ChkServices_ChkEnquiry_VerifyCheckNum_Amount_StatusFileds;
import uob.scripts.ob.payments.ach.ppd.CreatePPDPayment_VerifySaveasTempConfidentialApproveonSubmit;
import uob.scripts.ob.payments.ach.ppd.Edit_PPDPayment_VerifySaveasTempConfidentialApproveonSubmit;
import uob.scripts.sam.configuration.DisableFewACHandEnableFewUsWires;

public class Sandya_Suite {

	/**
	 * Before method
	 * @throws Exception
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "All Suites";
		// The author label keeps its trailing space and is stored exactly as written. Nothing in
		// this class reads it back.
		Log.gsScriptAuthor = "Casey Brooks ";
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
	public void testSuiteAdvanceAndCanadaPayments() {

		// Array order is run order, so DisableFewACHandEnableFewUsWires runs before every other
		// entry.
		Class[] lcScripts ={DisableFewACHandEnableFewUsWires.class,
				CreatePPDPayment_VerifySaveasTempConfidentialApproveonSubmit.class,
				Edit_PPDPayment_VerifySaveasTempConfidentialApproveonSubmit.class,
				ChkServices_ChkEnquiry_VerifyCheckNum_Amount_StatusFileds.class,
				CheckServices_ChkEnquiry_VerifycheckNum.class,
				CheckServices_CheckEnquiry_SingleMultiple_ToFromCheckNum_Create_dualON.class
		};


		for(int x = 0; x<lcScripts.length; x++)
		{
			try
			{
				JUnitCore.runClasses(lcScripts[x]);
				// Browser.close is reached only when runClasses returns normally. If runClasses
				// throws, control jumps to the catch and this close is skipped for that script.
				Browser.close();
			}
			catch(Exception e)
			{
				// The failing class name and exception are logged, and the loop then continues
				// with the next entry, which still gets its own close call.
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
