/*
 * Runs a list of transfer, ACH payment, wire and SAM configuration test classes one at a time as a
 * single JUnit test, closing the browser after each one. setUp fills the static Log fields, starts
 * suite statistics and loads UOB properties. The test method loops over the class array, and
 * tearDown writes the statistics. Unlike the other suites shown, this class extends
 * SeleneseTestBase.
 */
package uob.scripts.suite;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.applibs.common.UOBSetup;
import uob.scripts.ob.payments.ach.ccd.ACHAdvanceCCDPayment_CreateAndEditPaymentValidation;
import uob.scripts.ob.payments.ach.tel.ACHAdvanceEditTELPayment_WorkFlowChkBoxValidation;
import uob.scripts.ob.payments.ach.tel.ACHAdvanceTELPayment_CreatePaymentValidation;
import uob.scripts.ob.transfers.ManyToOneTransfer_RejectValidationForDifferentApprovalStatus;
import uob.scripts.ob.transfers.OneToManyTransfer_RejectValidationForDifferentApprovalStatus;
import uob.scripts.ob.transfers.SingleTrans_EditAndVerify_ForCurrentAndFutureDate;
import uob.scripts.ob.transfers.SingleTransfer_RejectValidationForDifferentApprovalStatus;
import uob.scripts.ob.wire.USWireRep_RemittanceInfo_Related_Approve;
import uob.scripts.ob.wire.USWireRep_RemittanceInfo_Unstructured_Delete;
import uob.scripts.ob.wire.USWire_RelatedRemittanceInfo_ValidCharsSet;
import uob.scripts.sam.configuration.ConfigureSubtypeDisplay_AccNickname_PageErrorMsg;
import uob.scripts.sam.configuration.SAM_Audit_PriorDayDetailsMaxSearch;

public class Suite_OB_Gopal extends SeleneseTestBase {
	@Before
	public void setUp() throws Exception {

		//Set information which will be used to create the script results
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription ="test cases for messages and payment account activity";
		Log.gsScriptAuthor = "Sam Rivera";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");

		Log.initializeSuiteStats();
		UOBSetup.loadUOBProperties();
	}

    @Test
	public void testSuite_OB_Gopal() {


		//Add Scripts below which needs to be executed
		Class[] lcScripts = new Class[]{	

				SingleTrans_EditAndVerify_ForCurrentAndFutureDate.class,
           		ACHAdvanceCCDPayment_CreateAndEditPaymentValidation.class,
				ACHAdvanceTELPayment_CreatePaymentValidation.class,
				ACHAdvanceEditTELPayment_WorkFlowChkBoxValidation.class,
				SAM_Audit_PriorDayDetailsMaxSearch.class,
				SingleTransfer_RejectValidationForDifferentApprovalStatus.class,									
				ManyToOneTransfer_RejectValidationForDifferentApprovalStatus.class, 
				OneToManyTransfer_RejectValidationForDifferentApprovalStatus.class,
				
				ConfigureSubtypeDisplay_AccNickname_PageErrorMsg.class,
				USWireRep_RemittanceInfo_Unstructured_Delete.class,				
				//Related
				USWireRep_RemittanceInfo_Related_Approve.class,
				USWire_RelatedRemittanceInfo_ValidCharsSet.class
                
		};
		
		// Each class gets a fresh JUnitCore run in array order, and the next one starts only after
		// the browser used by the previous one has been closed.
		for(int x = 0; x < lcScripts.length; x++)
		{
			try{
				JUnitCore.runClasses(new Class[] {lcScripts[x]});	
				// Sits after runClasses inside the try, so it runs only when runClasses returns
				// normally; if runClasses throws, control jumps to the catch and this close is
				// skipped for that script.
				Browser.close();
			}catch(Exception e){
				// Logs the failing class and carries on with the rest of the list, unless
				// errorHandler itself throws.
				Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
			}			
		}

	}

	/**
	 * Runs after the test even if it or setUp throws, writing the suite statistics started in
	 * setUp.
	 */
	@After
	public void tearDown() throws Exception {		

		Log.logSuiteStats();
	}
}
