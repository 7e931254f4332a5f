/*
 * Runs 19 script classes through JUnit one after another as a single test. They come from SAM
 * configuration, online-banking payment, wire, fraud-control and holding-company packages, and run
 * grouped in the order listed. setUp fills the static Log fields and starts the suite stats, and
 * tearDown logs them after the last class. Each class runs on its own JUnit run, and its Result is
 * not kept. An exception from one run is logged and does not stop the later ones.
 */
package uob.scripts.suite;

import core.libs.Log;
import core.libs.Platform;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.JUnitCore;

import uob.scripts.ob.fraudcontrol.FraudControlAthrorizationRuleDelete;
import uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHNonRepetitive;
import uob.scripts.ob.payments.ach.ccd.GBS34063ApprovalLimitACHRepetitive;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlow;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientFilter;
import uob.scripts.ob.payments.canada.CandianPaymentDebitEditFlowRecipientSection;
import uob.scripts.ob.payments.internationallowvalue.GBS33083InternationalLowValuePaymentScript4;
import uob.scripts.ob.payments.sepa.CreateSEPACreditTransferRepetitiveRecurringPayment;
import uob.scripts.ob.payments.sepa.SEPACreditTransferRepetitiveFieldVerification;
import uob.scripts.ob.wire.GBS34063ApprovalLimitWireNonRepetitiveScript;
import uob.scripts.ob.wire.GBS34063ApprovalLimitWireRepetiveScript;
import uob.scripts.sam.configuration.GBS33083InternationalLowValuePaymentScript3;
import uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript2;
import uob.scripts.sam.configuration.GBS34008ColombiaGiroPaymentScript3;
import uob.scripts.sam.configuration.GBS34008ColumbiaGIROPaymentScript1;
import uob.scripts.sam.configuration.InternationalLowValuePayment;
import uob.scripts.sam.configuration.InternationalLowValuePaymentScript;
import uob.scripts.sam.holdingcompany.HoldingCompanyResetUser;
import uob.scripts.sam.holdingcompany.HoldingCompanySearch;

public class PankajSuite {
    @Before
    public void setUp() throws Exception {
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "All Suites";
        Log.gsScriptAuthor = "Taylor Quinn";
        // The test area is the project path followed by the package path, with every dot of the
        // qualified class name turned into a backslash, e.g. uob.scripts.suite becoming
        // uob\scripts\suite.
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // Called after the four Log fields are set, so the session starts with this suite's
        // description and author already assigned.
        Log.initializeSuiteStats();
    }

    @Test
    public void testSuiteColombiaPayments() {
        // Array order is run order, and classes from different packages interleave. For example,
        // the sam.configuration script GBS33083InternationalLowValuePaymentScript3 runs just
        // before the ob.payments script GBS33083InternationalLowValuePaymentScript4. Reordering
        // entries changes that sequence.
        Class<?>[] lcScripts = {
        		//International low-value payment
        		InternationalLowValuePayment.class,
        		InternationalLowValuePaymentScript.class,
        		GBS33083InternationalLowValuePaymentScript3.class,
        		GBS33083InternationalLowValuePaymentScript4.class,
        		//Colombia Giro tax payments
        		GBS34008ColumbiaGIROPaymentScript1.class,
        		GBS34008ColombiaGiroPaymentScript2.class,
        		GBS34008ColombiaGiroPaymentScript3.class,
        		//Approval limit changes for ACH and Wire templates
        		GBS34063ApprovalLimitWireNonRepetitiveScript.class,
        		GBS34063ApprovalLimitWireRepetiveScript.class,
        		GBS34063ApprovalLimitACHNonRepetitive.class,
        		GBS34063ApprovalLimitACHRepetitive.class,
        		//SAM Holding Company search
        		HoldingCompanySearch.class,
        		//HoldingCompanyResetUser and unlockUser
        		HoldingCompanyResetUser.class,
        		//delete the Rule from the Authorization Rules Screen
        		FraudControlAthrorizationRuleDelete.class,
        		
        		//SEPA- Canadian payment debitpayment flows 
        		CandianPaymentDebitEditFlow.class,
        		CandianPaymentDebitEditFlowRecipientFilter.class,
        		CandianPaymentDebitEditFlowRecipientSection.class,
        		CreateSEPACreditTransferRepetitiveRecurringPayment.class,
        		SEPACreditTransferRepetitiveFieldVerification.class
        		
              
        };

        // x runs from 0 to 18, one JUnit run per entry.
        for (int x = 0; x < lcScripts.length; x++) { 
            try {
                // run the script class through JUnit
                JUnitCore.runClasses(lcScripts[x]);
            } catch (Exception e) {
                // The message uses Class.toString, giving text such as "class
                // uob.scripts.ob.wire.GBS34063ApprovalLimitWireRepetiveScript".
                Log.errorHandler("Error occurred during execution of script: " + lcScripts[x].toString(), e);
            }
        }
    }

    @After
    public void tearDown() throws Exception {
        // Called by JUnit after the test whether or not it threw, so the stats are always logged.
        Log.logSuiteStats();
    }
}
