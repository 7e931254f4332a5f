/*
 * Prepares SAM system settings for the first corporate user, then logs in and creates a Colombia
 * Giro payment and a Colombia Giro template through the UI. Test data is read from fixed
 * spreadsheet rows into maps held as fields. The recipient names and ID are replaced with
 * date-based random values so each run uses a new recipient. Payment and template creation each
 * have their own try/catch, so a failed payment still lets the template step run. An exception
 * while loading data, applying settings or logging in skips both steps and is reported by the
 * outer handler.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;

public class SmokeWorkFlow_ColombiaPayments {
    
	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmFeatueEnblSetgs;
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmCreateRecipient;
	Map<String, String> hmCreatePayment;
	Map<String, String> hmSearchPayment;
	Map<String, String> hmCreateProfileData;
	String sTemplateName;
	/**
	 * Workbook and sheet names used to look up the feature-enablement settings row.
	 */
	String sSAM_SYSTEM_CONFIGURATION = "SAM_SYSTEM_CONFIGURATION";
	String sFeature_Enablement_SAM_SYSTEM_CONFIGURATION = "Feature_Enablement";
	
	/**
	 * Workbook and sheet names for the template, recipient, payment and search data; each pair is
	 * passed to Excel.getXlsRowContentAsMap.
	 */
	final String sTEST_TEMPLATE_FILENAME = "ColombiaTemplates";
	final String sTEST_TEMPLATE_GIRO = "Giro";
	
	final String sTEST_RECIPIENT_FILENAME = "ColombiaRecipients";
	final String sTEST_RECIPIENT_SHEETNAME = "Giro";
	
	final String sTEST_PAYMENT_FILENAME = "ColombiaPayments";
	final String sTEST_PAYMENT_GIRO = "Giro";
	final String sTEST_PAYMENT_SEARCH = "SearchPayment";
	
	final String sUOB_testdata = "UOB_testdata";
	final String sMessagedata_UOB_testdata = "messagedata";
	
	final String sFileServices = "FileServices";
	final String sFixedWidth_FileServices = "FixedWidth";
	
	String sManage = "Manage";
	String sMaster_International_Recipient_List = "International Recipients";
	
	

    @Before
    public void setUp() throws Exception {
    	Log.gsScriptName = getClass().getName().toString();
		Log.gsScriptDescription = "This class Contains the Tests to Crate Colombia Payments and Colombia Template";
		Log.gsScriptAuthor = "Casey Brooks";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		
		Log.logBanner("Crate Colombia Payments and Colombia Template Verifications and Validations Test Cases");
		
		Log.initialize();
		Browser.start();
		
		UOBSetup.loadUOBProperties();
    }

    @Test
    public void testSmokeWorkFlow_ColombiaPayments() {
    	try {
    		// Row 33 of the COSSettings sheet and row 45 of Feature_Enablement are the
    		// configuration applied by sam_Settings below.
    		hmCOSSettings = Excel.getXlsRowContentAsMap("ConfigurationCOS", "COSSettings", 33);
			
			hmFeatueEnblSetgs = Excel.getXlsRowContentAsMap(sSAM_SYSTEM_CONFIGURATION, sFeature_Enablement_SAM_SYSTEM_CONFIGURATION, 45);
			
			hmCreateRecipient =  Excel.getXlsRowContentAsMap(sTEST_RECIPIENT_FILENAME, sTEST_RECIPIENT_SHEETNAME, 5);
			
			sTemplateName = "Lt-"+Randomize.genDateBasedRandVal(8);
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 4);
			
			// Row 32 of the payment Giro sheet holds the payment data, which is paired with the
			// recipient row 5 loaded above.
			hmCreatePayment = Excel.getXlsRowContentAsMap(sTEST_PAYMENT_FILENAME, sTEST_PAYMENT_GIRO, 32);
			
			// Primary name, last name and ID are replaced with date-based random values, the ID
			// starting with "2", so the recipient is new on every run.
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryName, "Lmt"+Randomize.genDateBasedRandVal(8));
			hmCreateRecipient.put(ColombiaRecipients.sHmPrimaryLastName, "Lmt"+Randomize.genDateBasedRandVal(5));
			hmCreateRecipient.put(ColombiaRecipients.sHmID, "2"+Randomize.genDateBasedRandVal(9));
			
			
			// Applies SAM settings for the first corporate user with full entitlement access,
			// passing the COS row for both COS arguments and the feature-enablement row; this runs
			// before login.
			SAMCommon.sam_Settings(true, true, false, true, true, true, false, true, 
					UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, 
					null, hmCOSSettings, hmCOSSettings, hmFeatueEnblSetgs, null, null);
			
    		
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			Log.startTestCase("This test case verifies Colombia Giro is created successfully");
			
			try {
				Log.logScriptInfo("Method to verify Successful Creation of Colombia Giro Payment");
				// Creates the payment from the payment row together with the randomized recipient
				// map.
				ColombiaPayments.createNewColombiaPayment(hmCreatePayment, hmCreateRecipient);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Successful Creation of Colombia Giro Payment", e);
			}
			
			Log.startTestCase("This test case verifies Colombia Giro Template is created successfully");
			
			try {
				Log.logScriptInfo("Method to verify Successful Creation of Colombia Giro Template");
				// The template step reloads template row 3 and names the template "Giro" plus a
				// date-based value, so a rerun does not reuse an existing name.
				hmCreateTemplate = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 3);
				sTemplateName = "Giro"+Randomize.genDateBasedRandVal(7);
				hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
				
				// The recipient data for the template comes from row 1 of the templates workbook,
				// not the recipients workbook, and it replaces the randomized recipient map.
				hmCreateRecipient = Excel.getXlsRowContentAsMap(sTEST_TEMPLATE_FILENAME, sTEST_TEMPLATE_GIRO, 1);
				ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate, hmCreateRecipient);
			} catch (Exception e) {
				Log.errorHandler("Error occurred in Successful Creation of Colombia Giro Template", e);
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occurred in SmokeWorkFlow_ColombiaPayments", e);
		}
    }

    @After
    public void tearDown() throws Exception {
    	// Closes the log after the test, whether or not the flow failed.
    	Log.terminate();
    }

}
