/*
 * Runs a fixed list of check services test script classes as one JUnit suite, in the order they
 * are listed. setUp fills the static Log fields, resets suite statistics and loads properties
 * before the single test method starts. That method starts each script class through its own
 * JUnitCore run, and tearDown reports the statistics once every listed script has been run.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.checkservices.CancelMultiStopPayment;
import uob.scripts.ob.checkservices.CheckServicesCancelStopPay;
import uob.scripts.ob.checkservices.CheckServicesCreateStopPay;
import uob.scripts.ob.checkservices.CheckServicesOBOMode_AllFlows;
import uob.scripts.ob.checkservices.CheckServices_AccountLevelEntitlements;
import uob.scripts.ob.checkservices.CheckServices_Activity;
import uob.scripts.ob.checkservices.CheckServices_CancelFlow;
import uob.scripts.ob.checkservices.CheckServices_DeleteFlow;
import uob.scripts.ob.checkservices.CheckServices_EditFlow;
import uob.scripts.ob.checkservices.CheckServices_NoAcctLevelEntitlements;
import uob.scripts.ob.checkservices.CheckServices_OBOMode;
import uob.scripts.ob.checkservices.CheckServices_SingleStopPayments;
import uob.scripts.ob.checkservices.CheckServices_Single_RangeStopPayment;
import uob.scripts.ob.checkservices.CheckServices_VerifyUserActivity;
import uob.scripts.ob.checkservices.CheckServices_VerifyUserEntitlements;
import uob.scripts.ob.checkservices.ChkServcsUserLevelEnt_AllFlows;
import uob.scripts.ob.checkservices.ChkSrvcsUserLevelEnt_Application_AllFlows;
import uob.scripts.ob.checkservices.ChkSrvcs_ApproveRejectFlow;
import uob.scripts.ob.checkservices.ChkSrvcs_ApproveReject_OBOMode;
import uob.scripts.ob.checkservices.ChkSrvcs_COSEntitlements;
import uob.scripts.ob.checkservices.ChkSrvcs_HolidaySchedule;
import uob.scripts.ob.checkservices.ChkSrvcs_ModifyCancelDelete_OBOMode;
import uob.scripts.ob.checkservices.ChkSrvcs_Modify_DeleteFlowVerification;
import uob.scripts.ob.checkservices.ChkSrvcs_NoUserLevelEntitlements;
import uob.scripts.ob.checkservices.ChkSrvcs_UserActivityAudit_CancelStopPay;
import uob.scripts.ob.checkservices.ChkSrvcs_VerifyFeatureEnabParam;
import uob.scripts.ob.checkservices.CreateAStopPayRequest;
import uob.scripts.ob.checkservices.CreateMultiStopPayment;
import uob.scripts.ob.checkservices.ManageStopPaymt_UI;
import uob.scripts.ob.checkservices.Performance_CheckServices;
import uob.scripts.ob.checkservices.createSingle_MultipleStopPaymt;

public class Suite_OB_CheckServices {
	
	/**
	 * Must complete before testOBCheckServicesSuite, since the scripts it starts run only after
	 * these static Log values and properties are set.
	 */
	@Before
	public void setUp() throws Exception 
	{		
		Log.gsScriptName		= this.getClass().getName().toString();
		Log.gsScriptDescription	= "This Suite contains Check Services related Scripts";
		Log.gsScriptAuthor		= "Sam Carter";
		// For this class the area becomes the project path followed directly by
		// uob\scripts\suite\Suite_OB_CheckServices, because replace swaps each literal dot for a
		// backslash.
		Log.gsScriptTestArea	= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".","\\");
		
		Log.initializeSuiteStats();
		// Loaded once per suite run, after the statistics reset and before any of the listed
		// scripts starts.
		UOBSetup.loadUOBProperties();
	}
	
	 @Test 
	 public void testOBCheckServicesSuite() 
	 {
		// 31 script classes, run in the order listed; adding a script means both importing it and
		// adding it to this array.
		Class laScripts[] = {
			CancelMultiStopPayment.class,
			CheckServices_AccountLevelEntitlements.class,
			CheckServices_Activity.class,
			CheckServices_CancelFlow.class,
			CheckServices_DeleteFlow.class,
			CheckServices_EditFlow.class,
			CheckServices_NoAcctLevelEntitlements.class,
			CheckServices_OBOMode.class,
			CheckServices_Single_RangeStopPayment.class,
			CheckServices_SingleStopPayments.class,
			CheckServices_VerifyUserActivity.class,
			CheckServices_VerifyUserEntitlements.class,
			CheckServicesCancelStopPay.class,
			CheckServicesCreateStopPay.class,
			CheckServicesOBOMode_AllFlows.class,
			ChkServcsUserLevelEnt_AllFlows.class,
			ChkSrvcs_ApproveReject_OBOMode.class,
			ChkSrvcs_ApproveRejectFlow.class,
			ChkSrvcs_COSEntitlements.class,
			ChkSrvcs_HolidaySchedule.class,
			ChkSrvcs_Modify_DeleteFlowVerification.class,
			ChkSrvcs_ModifyCancelDelete_OBOMode.class,
			ChkSrvcs_NoUserLevelEntitlements.class,
			ChkSrvcs_UserActivityAudit_CancelStopPay.class,
			ChkSrvcs_VerifyFeatureEnabParam.class,
			ChkSrvcsUserLevelEnt_Application_AllFlows.class, 
			CreateAStopPayRequest.class,
			CreateMultiStopPayment.class,
			createSingle_MultipleStopPaymt.class,
			ManageStopPaymt_UI.class,
			Performance_CheckServices.class
		};

		// One runClasses call per class keeps each script's run separate, so later entries still
		// run after an earlier one fails.
		for(int x = 0; x < laScripts.length; x++)
		{
			try
			{
				// Failures inside a script come back in the returned Result instead of being
				// thrown; only an exception from the runner call itself reaches the catch below.
				JUnitCore.runClasses(laScripts[x]);
			}
			catch(Exception e)
			{
				String  lsMessage = "Error occurred during execution of script: "+laScripts[x].toString();
		        // After Log.errorHandler takes the message and exception, the loop carries on with
		        // the next class rather than ending the suite.
		        Log.errorHandler(lsMessage,e);
			}
		}
	}
	
	/**
	 * Runs even when the test method throws, so the statistics gathered since setUp are logged in
	 * either case.
	 */
	@After
	public void tearDown() throws Exception 
	{
		Log.logSuiteStats();
	}
}
