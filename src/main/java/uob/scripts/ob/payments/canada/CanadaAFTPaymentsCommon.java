package uob.scripts.ob.payments.canada;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.canada.CanadaAFTPayment;

/**
 * Despite the class name, this holds a single JUnit test that creates one Canada AFT payment with
 * all fields filled in.
 */
public class CanadaAFTPaymentsCommon {

	/*
	 * 1. Ensure that User has atleast one active recipient Id for linked payment account suitable for Canada AFT payment
	 * 2. Ensure that more than one account is associated with arrangement or atleast one additional limit is set up
	 */
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Create Canada AFT Payment with All Fields";
		Log.gsScriptAuthor = "Sam Tester";			
		// The class name's dots are turned into backslashes to build the test area path under the
		// project.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Canada AFT Payment With All Fields");	
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testCreateCanadaAFTPaymentWithAllFields() {

		try {
			// Read Canada AFT payment and recipient test data from Excel
			String sCANADA_AFT_PAYMENT_DATA_FILE = "CanadaAFTPayments";
			String sCANADA_AFT_PAYMENT_DATA_SHEET = "Payments";
			String sCANADA_AFT_RECIPIENT_DATA_SHEET = "Recipients";			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			// Row 1 of the Payments sheet and row 1 of the Recipients sheet are used together as
			// one payment.
			Map<String,String> hmcreateAFTPmnt = Excel.getXlsRowDataAsMap(sCANADA_AFT_PAYMENT_DATA_FILE, sCANADA_AFT_PAYMENT_DATA_SHEET, "1");
			Map<String,String> hmRecipientInfo = Excel.getXlsRowDataAsMap(sCANADA_AFT_PAYMENT_DATA_FILE, sCANADA_AFT_RECIPIENT_DATA_SHEET, "1");

			// The case is started only after login and the data reads, so a failure in those steps
			// is logged only through the error message below.
			Log.startTestCase("TC01 - UOB5.1.2_Create Canada AFT Payment_All Fields");
			CanadaAFTPayment.createAFTPaymentWithAllFields("Credit", hmcreateAFTPmnt, hmRecipientInfo);						
		}

		catch(Exception e){
			Log.errorHandler("Error occured in Create Canada AFT Payment with All fields.", e);
		}	
	}

	@After
	public void tearDown() throws Exception {
		Log.terminate();

	}	
}
