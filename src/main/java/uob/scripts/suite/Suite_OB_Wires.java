/*
 * Runs a fixed list of 27 wire script classes one after another inside a single JUnit test, with
 * suite-level logging around them. JUnit calls setUp first, which fills the static Log fields,
 * calls Log.initializeSuiteStats and loads the UOB properties. testOBWiresSuite then hands each
 * script class to JUnitCore in array order, and tearDown calls Log.logSuiteStats. The Log fields
 * are static and shared, so the setUp, test, tearDown order matters.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.wire.AdviseToReceiveDisclaimerValidation;
import uob.scripts.ob.wire.GBS34063ApprovalLimitWireNonRepetitiveScript;
import uob.scripts.ob.wire.GBS34063ApprovalLimitWireRepetiveScript;
import uob.scripts.ob.wire.MasterWires_InternationalWire;
import uob.scripts.ob.wire.TemplGrpFull_Entitlements;
import uob.scripts.ob.wire.TemplateFull_Entitlements;
import uob.scripts.ob.wire.UOBADRWirePayment;
import uob.scripts.ob.wire.UOBBookWirePayment;
import uob.scripts.ob.wire.UOBDraftWirePayment;
import uob.scripts.ob.wire.UOBInternationalWirePayment;
import uob.scripts.ob.wire.UOBManageTemplateGroups;
import uob.scripts.ob.wire.UOBTemplateGroupValidation;
import uob.scripts.ob.wire.UOBTemplateGroups;
import uob.scripts.ob.wire.UOBTemplateSelectionValidation;
import uob.scripts.ob.wire.UOBUSWirePayment;
import uob.scripts.ob.wire.Verify_TemplateCenter_UserEntitlements;
import uob.scripts.ob.wire.Verify_TemplateCenter_UserFullEntitlements;
import uob.scripts.ob.wire.Verify_TemplateCenter_UserGroupEntitlements;
import uob.scripts.ob.wire.Verify_TemplateCenter_UserGroupFullEntitlements;
import uob.scripts.ob.wire.WireTemplateDisclaimerValidation;
import uob.scripts.ob.wire.Wires_ImportProfileCreateEditManageValidations;
import uob.scripts.ob.wire.Wires_InternationalWire;
import uob.scripts.ob.wire.Wires_OrdCustOperationsCreateModifyValidations;
import uob.scripts.ob.wire.Wires_OrdCustOperationsDeleteValidations;
import uob.scripts.ob.wire.Wires_TemplateCenterApproveRejectCreateValidations;
import uob.scripts.ob.wire.Wires_TemplateCenterSearchValidations;
import uob.scripts.ob.wire.Wires_ThirdPartyOperationsCreateValidations;

public class Suite_OB_Wires 
{
	@Before
	public void setUp() throws Exception 
	{
		Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription= "This Suite contains Wires related Scripts";
		Log.gsScriptAuthor="Alex Carter" ;  
		// gsScriptName must be set before this line because the value is built from it. Dots
		// become backslashes, so uob.scripts.suite.Suite_OB_Wires becomes
		// uob\scripts\suite\Suite_OB_Wires, appended directly to the project path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+ Log.gsScriptName.replace(".", "\\");
		Log.initializeSuiteStats();
		// Both calls happen before testOBWiresSuite, because JUnit runs @Before methods before
		// each @Test method.
		UOBSetup.loadUOBProperties();
	}
	

	@Test
	public void testOBWiresSuite()
	{
		// The array order is the run order, which is not the import order. A new script needs both
		// its import and an entry here. A class listed twice would be run twice.
		Class lcScripts[] = {AdviseToReceiveDisclaimerValidation.class,GBS34063ApprovalLimitWireNonRepetitiveScript.class,GBS34063ApprovalLimitWireRepetiveScript.class,
				MasterWires_InternationalWire.class,TemplateFull_Entitlements.class,TemplGrpFull_Entitlements.class,UOBADRWirePayment.class,UOBBookWirePayment.class,
				UOBDraftWirePayment.class,UOBInternationalWirePayment.class,UOBManageTemplateGroups.class,UOBTemplateGroups.class,UOBTemplateGroupValidation.class,
				UOBTemplateSelectionValidation.class,UOBUSWirePayment.class,Verify_TemplateCenter_UserEntitlements.class,
				Verify_TemplateCenter_UserFullEntitlements.class,Verify_TemplateCenter_UserGroupEntitlements.class,Verify_TemplateCenter_UserGroupFullEntitlements.class,
				Wires_ImportProfileCreateEditManageValidations.class,Wires_InternationalWire.class,Wires_OrdCustOperationsCreateModifyValidations.class,
				Wires_OrdCustOperationsDeleteValidations.class,Wires_TemplateCenterApproveRejectCreateValidations.class,Wires_TemplateCenterSearchValidations.class,
				Wires_ThirdPartyOperationsCreateValidations.class,WireTemplateDisclaimerValidation.class};
		for (int x = 0 ; x < lcScripts.length ; x++)
	    {
	        try
	        {
	            // runClasses runs every test of the class in its own JUnit run and returns a
	            // Result. Test failures are recorded in that Result instead of being thrown, so
	            // the catch below only sees exceptions that escape the runner.
	            JUnitCore.runClasses(lcScripts[x]);
	        }
	        catch(Exception e)
	        {
	            // The exception is logged and the loop goes on, so one script that throws does not
	            // stop the scripts after it in the array.
	            Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
	        }
	    }
	}
	
	@After
	public void tearDown() throws Exception
	{
		// JUnit runs @After even when the test method throws, so the suite statistics are logged
		// either way.
		Log.logSuiteStats();
	}

}
