/*
 * A JUnit test that drives a browser through the SAM admin console and the corporate banking app
 * to create TEL ACH payments with the save-as-template option. Every input set is one row of the
 * ACHAdvancePayments workbook, read as a column-to-value map. setUp starts logging, starts the
 * browser and loads properties. The single test method applies SAM settings through
 * SAMCommon.sam_Settings and then runs three flows in order. Each flow logs in, submits a payment
 * to two recipients and logs out. The remaining flows also search the template center for the new
 * template and compare its reported status, and the local sam_Settings applies chosen SAM setting
 * groups in one SAM session.
 */
package uob.scripts.ob.payments.ach.tel;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.SAM_UI_Strings;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.ACH_Advance_Payments;
import uob.applibs.ob.payments.paymentscommon.Payments_TemplateCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.configuration.SAM_Configuration_FeatureEnablementParameters;
import uob.applibs.sam.personnel.SAMUser;

public class ACHAdvanceTELPayment_SaveAsTempValidation {
	
	
	 /**
	  * Workbook and sheet names passed to Excel.getXlsRowContentAsMap(file, sheet, row), which
	  * returns one sheet row as a map keyed by column name.
	  */
	 final String sTESTDATA_FILENAME_ACHADVANCEPAYMENTS = "ACHAdvancePayments";
	 final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL = "TEL";
	  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT = "Recipient";
	  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS = "COSSettings";
	  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE = "SAMFeatureEnableParam";
	  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT = "BillingAndPaymentParam";
	  final String sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE = "CustomFuncEntitlements";
	  /**
	   * Random source for recipient name and id suffixes in flow 1; nextInt(9999) yields 0 to
	   * 9998.
	   */
	  Random rand = new Random();
	  // Maps to store the test data
	  Map<String, String> hmEditCmpySettings;
	  	/**
	  	 * These fields are filled only by the test method and handed to SAMCommon.sam_Settings.
	  	 * The flow methods declare locals with the same names, which shadow these fields inside
	  	 * those methods.
	  	 */
	  	Map<String, String> hmSetACHPymtDefltParm;
			Map<String, String> hmSetACHPymtFunAccParm;
			Map<String, String> hmSetFetrEnbleParm;
			Map<String, String> hmSetBillPayParm;
			Map<String, String> hmCreateTELPayment;
			Map<String, String> hmSetUserCustomEntitle;
	   
	  
			
			
			/**
			 * Runs before the test. The Log fields are assigned before Log.initialize() is called,
			 * and the browser is started before the properties are loaded.
			 */
			@Before
			public void setUp() throws Exception {
			    Log.gsScriptName = getClass().getName().toString();
			    Log.gsScriptDescription = "Test Description: - This test is to validate Save as Template Functionality during the creation of TEL Payment";
			    Log.gsScriptAuthor = "Jordan Lee";
			    // Turns the dotted class name into a backslash path under the project path, so
			    // "uob.scripts.ob" becomes "uob\scripts\ob".
			    Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
			    Log.initialize();
			    Log.logBanner("ACH Advance TEL Payment ");
			    Browser.start();
			    UOBSetup.loadUOBProperties();
			}
			
			/**
			 * Applies one batch of SAM settings and then runs flows 1, 2 and 3 in sequence. Each
			 * flow logs in and logs out itself, so the next flow starts from a logged-out browser.
			 */
			@Test
			public void ACHAdvanceTELPaymentsValidation() {
			    try {
			    	Log.logBanner("Performing SAM Default settings for Advance ACH TEL Payment......");
			    	// Rows used: COSSettings row 12 for company settings, and row 34 for both the
			    	// ACH default and the functional access maps. The feature sheet uses row 5,
			    	// billing row 6 and the custom entitlement sheet row 3.
			    	hmEditCmpySettings = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 12);
			    	hmSetACHPymtDefltParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			    	hmSetACHPymtFunAccParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
			    	hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 5);
			    	hmSetBillPayParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_BILLINGPAYMENT, 6);
			    	hmSetUserCustomEntitle = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_USERCUSTOMENTITLE, 3);

			    	// Passes eight boolean flags, all true, then the first corporate user, the
			    	// full-entitlement access constant and the six maps read above, in that order.
			    	SAMCommon.sam_Settings(true, true, true, true, true, true, true, true, 
			    			UOBSetup.gsUOBCorpFirstUser, SAM_UI_Strings.sFullEntitlementAccess, 
			    			hmEditCmpySettings, hmSetACHPymtDefltParm, hmSetACHPymtFunAccParm, 
			    			hmSetFetrEnbleParm, hmSetBillPayParm, hmSetUserCustomEntitle);
			    	// All three test case headers share this description and differ only in the
			    	// flow suffix appended after it.
			    	String sTestCaseDescription = "Test Description: - ACH Advance TEL Payments with save as template checked.";
			    	Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHTEL_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 1");
			        createACHSaveAsTemp_TELPrenotePayment();
			        Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHTEL_NRPayment-SaveAsTemp_UI_Batch_4.0.0- Flow 2");
			        createACHSaveAsTemp_TELActivePayment();
			        Log.startTestCase(sTestCaseDescription + " - " + "Test Case: AdvACHTEL_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 3");
			        createACHSaveAsTemp_TELActivePaymentWithUserEntitle();
			        
			    } catch (Exception e) {
			        // Each flow catches its own exceptions, so this handler mainly receives
			        // failures from reading the rows or from the SAM settings call.
			        Log.errorHandler("Error occurred while validating Create ACH Advance Payments with various prenote." , e);
			    }
		}
		
		
		
		
		//AdvACHTEL_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 1
	
	 public void createACHSaveAsTemp_TELPrenotePayment() {
				// Flow 1 reads COSSettings row 35, feature row 1 and TEL row 14. It applies the
				// company and feature groups through the local sam_Settings, then submits a
				// payment to two randomly suffixed recipients.
				try {
			  //gather test data objects
					Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 35);
			  	  	Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			        Map<String, String> hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 14);
			        // The template name gets a numeric suffix and is written back into the map so
			        // that createAchPayment sees the new name. For example, a cell value of
			        // "TelTmp" with pick 57 gives "TelTmp57".
			        int pick = Randomize.generateRandomInt(3000);
			    	String sTemplateName = hmCreateTELPayment.get("BatchTemplateName")+pick;
			    	hmCreateTELPayment.put("BatchTemplateName", sTemplateName);
					
			    	
			    	
			    	  //Performing the pre-requisite settings
			    	sam_Settings(true,true,false,false,
			    	hmSetACHPymtParm,hmSetFetrEnbleParm,hmSetFetrEnbleParm);
					
					
			        //Retrieve Recipients and Create Prenote Recipient        
			        ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();      
			        // Reads Recipient sheet rows 1 and 2, so the payment always has exactly two
			        // recipients.
			        for (int iRCount = 1; iRCount <= 2; iRCount++) {
			            Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
			            // Each recipient gets its own draw, reusing pick. With pick 42 the name
			            // gains the suffix "42" and RecipientId becomes "142". Two draws can be
			            // equal, which gives both recipients the same suffix.
			            pick = rand.nextInt(9999); 
			            String sRecipientName = hmCreateRecipient.get("RecipientName")+pick;
			            hmCreateRecipient.put("RecipientName",sRecipientName);
			            hmCreateRecipient.put("RecipientId", "1" + pick);
			          	hmRecipientList.add(hmCreateRecipient);
			        }
				  	// Logs in as the first corporate user. This happens after the SAM settings
				  	// above, so the banking session runs with those settings already applied.
				  	Log.logScriptInfo("Logging to UOB");
				  	OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
									  	UOBSetup.gsUOBCorpFirstUser,
									  	UOBSetup.gsUOBCorpFirstPassword);
					
					// Navigates to the TEL page of Create ACH Payments before createAchPayment
					// fills in the form. The "submit" action is passed with the template data and
					// the recipient list.
					ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","TEL");
				  	Log.logScriptInfo("Creating TEL Payment with Save as Template option enabled");
				  	String sPaymentnumber[] = ACH_Advance_Payments.createAchPayment("TEL",
								  														hmCreateTELPayment,
								  														hmRecipientList,
								  														"submit");
				  	
				  	//Validating the Payment is created successfully
				  	Log.logScriptInfo("Verifying the TEL Payment is successfully created");
					// Only the first returned element is checked, compared case-insensitively
					// against "error" and "warning". Any other value counts as success here. An
					// empty array throws, and the catch below reports it.
					if (sPaymentnumber[0].equalsIgnoreCase("error")) {
					      Log.errorHandler("Error Creating TEL Payment with Save as template option enabled");      
					} else if (sPaymentnumber[0].equalsIgnoreCase("warning")) {
					      Log.errorHandler("Warning message Creating TEL Payment with Save as template option enabled");
					   }
					// Reached only when nothing above throws. On an exception, control jumps to
					// the catch and this logout is not made.
					OBCommon.logoutApp();
				}catch (Exception ex) {
						Log.errorHandler("Error in executing in AdvACHTEL_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 1", ex);
			  }
	 }
	 
	 //AdvACHTEL_NRPayment-SaveAsTemp_UI_Batch_4.0.0- Flow 2
	 public void createACHSaveAsTemp_TELActivePayment() {

			// Flow 2 makes no SAM settings call, so it runs under the settings already applied by
			// the test method and flow 1. The payment data comes from TEL row 13.
			try {
		  //gather test data objects
				Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
		  	  	Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
		        Map<String, String> hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 13);
		        // Same template name suffixing as flow 1, so the saved template gets a name that
		        // differs from one run to the next.
		        int pick = Randomize.generateRandomInt(3000);
		    	String sTemplateName = hmCreateTELPayment.get("BatchTemplateName")+pick;
		    	hmCreateTELPayment.put("BatchTemplateName", sTemplateName);

			        //Retrieve Recipients        
		        ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();      
		        // Recipients are used exactly as read from rows 1 and 2, with no random suffix,
		        // unlike flow 1.
		        for (int iRCount = 1; iRCount <= 2; iRCount++) {
		            Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
		          	hmRecipientList.add(hmCreateRecipient);
		        }
			  	Log.logScriptInfo("Logging to UOB");
			  	OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
								  	UOBSetup.gsUOBCorpFirstUser,
								  	UOBSetup.gsUOBCorpFirstPassword);
				
				ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","TEL");
			  	// Submits the payment. The result is then checked the same way as in flow 1, and
			  	// only a first element of "error" or "warning" is reported.
			  	String sPaymentnumber[] = ACH_Advance_Payments.createAchPayment("TEL",
							  														hmCreateTELPayment,
							  														hmRecipientList,
							  														"submit");
			  	//Validating the Payment is created successfully
				if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				      Log.errorHandler("Error Creating TEL Active Payment with Save as template option enabled");
				    				     
				} else if (sPaymentnumber[0].equalsIgnoreCase("warning")) {
				      Log.errorHandler("Warning message Creating TEL Payment with Save as template option enabled");
				  
				   }
				// Logout happens only on the normal path. An exception thrown earlier skips it.
				OBCommon.logoutApp();
			}catch (Exception ex) {
					Log.errorHandler("Error in executing in AdvACHTEL_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 2", ex);
		  }
	 }	 
	 
	 //AdvACHTEL_NRPayment-SaveAsTemp_UI_Batch_4.0.0 - Flow 3
	 public void createACHSaveAsTemp_TELActivePaymentWithUserEntitle() {

			// Flow 3 uses the same TEL row 13 and recipient rows as flow 2. The user entitlement
			// it relies on comes from the test method, which passed the full-entitlement access
			// constant for the first corporate user before any flow ran.
			try {
		  //gather test data objects
		  	  	Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
		  	  	Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
		        Map<String, String> hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 13);
		        // Template name suffix as in the other flows. The flows reuse TEL row 13, so each
		        // run depends on this suffix to give its template a different name.
		        int pick = Randomize.generateRandomInt(3000);
		    	String sTemplateName = hmCreateTELPayment.get("BatchTemplateName")+pick;
		    	hmCreateTELPayment.put("BatchTemplateName", sTemplateName);

			        //Retrieve Recipients        
		        ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();      
		        for (int iRCount = 1; iRCount <= 2; iRCount++) {
		            Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
		          	hmRecipientList.add(hmCreateRecipient);
		        }
			  	Log.logScriptInfo("Logging to UOB");
			  	OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
								  	UOBSetup.gsUOBCorpFirstUser,
								  	UOBSetup.gsUOBCorpFirstPassword);
				
				ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","TEL");
			  	// Same submit and result check as flow 2. Only the error message differs, naming
			  	// the entitlement step.
			  	String sPaymentnumber[] = ACH_Advance_Payments.createAchPayment("TEL",
							  														hmCreateTELPayment,
							  														hmRecipientList,
							  														"submit");
			  	//Validating the Payment is created successfully
				if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				      Log.errorHandler("Error in assgning full entitlement to user and create TEL payment with save as template enabled");
				 
				   
				} else if (sPaymentnumber[0].equalsIgnoreCase("warning")) {
				      Log.errorHandler("Warning message Creating TEL Payment with Save as template option enabled");
				  
				   }
				// Logs out so that any later session starts fresh. This line is skipped if an
				// exception was thrown.
				OBCommon.logoutApp();
			}catch (Exception ex) {
					Log.errorHandler("Error in executing in AdvACHTEL_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 3", ex);
		  }
	 }

	 

	 /**
	  * Creates a template whose activation value is overridden. It then looks the template up in
	  * the template center and expects element 1 of the status list to read "Inactive".
	  */
	 public void createInactiveACHSaveAsTemp_TELActivePayment() {

			try {
		  //gather test data objects
		  	  Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
		  	  Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
		        Map<String, String> hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 13);
		        int pick = Randomize.generateRandomInt(3000);
		    	String sTemplateName = hmCreateTELPayment.get("BatchTemplateName")+pick;
		    	hmCreateTELPayment.put("BatchTemplateName", sTemplateName);
		    	// Overrides the sheet's TempActivationDate with "3" before createAchPayment reads
		    	// the map. The log messages below treat the result as a future-activated template.
		    	hmCreateTELPayment.put("TempActivationDate", "3");

			        //Retrieve Recipients        
		        ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();      
		        for (int iRCount = 1; iRCount <= 2; iRCount++) {
		            Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
		          	hmRecipientList.add(hmCreateRecipient);
		        }
			  	Log.logScriptInfo("Logging to UOB");
			  	OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
								  	UOBSetup.gsUOBCorpFirstUser,
								  	UOBSetup.gsUOBCorpFirstPassword);
				// Opens the TEL create page and submits. The template is expected to be saved with
				// the payment under sTemplateName.
				ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","TEL");
			  	Log.logScriptInfo("Creating TEL Payment");
			  	String sPaymentnumber[] = ACH_Advance_Payments.createAchPayment("TEL",
							  														hmCreateTELPayment,
							  														hmRecipientList,
							  														"submit");
			  	//Validating the Payment is created successfully
				if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				      // A payment error or warning is logged, but the template status check below
				      // still runs afterwards.
				      Log.errorHandler("Error in creating TEL payment with save as template enabled and set the active date as future date");
				     
				   
				} else if (sPaymentnumber[0].equalsIgnoreCase("warning")) {
				      Log.errorHandler("Warning message Creating TEL Payment with Save as template option enabled");
				  
				   }
				Log.logScriptInfo("Navigating to template center and Verify the status of the template");
				// Opens the template center and searches for the suffixed name with flags true and
				// false. It then fetches a list of status values for that template.
				Payments_TemplateCenter.navigateToTemplateCenter();
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				List<String> sStatusAvailability=  Payments_TemplateCenter.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);
				// Element 1 is compared case-insensitively with "Inactive". A list with fewer than
				// two entries throws and is reported by the catch.
				if (sStatusAvailability.get(1).equalsIgnoreCase("Inactive")){
					Log.logScriptInfo("The Futute enabled Template is created with " +sStatusAvailability.get(1)+ " status as Expected." );
				}else{
				Log.errorHandler("The future enabled template is created as "+sStatusAvailability.get(1)+" .The expected status is Inactive");	
				}
				// Logout is reached only if the status check did not throw.
				OBCommon.logoutApp();
			}catch (Exception ex) {
					Log.errorHandler("Error in executing in AdvACHTEL_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5", ex);
		  }
	 }
	 
	
	
	 /**
	  * Uses COSSettings row 34, feature row 1 and COS defaults from COSSettings row 3. The payment
	  * is expected to leave the template in Pending Approval.
	  */
	 public void createPendingApprovalACHSaveAsTemp_TELActivePayment() {

			try {
		  //gather test data objects
		  	  Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 34);
		  	  Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
		        Map<String, String> hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 13);
		    Map<String, String> hmSetCOSDefault = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 3);
		        int pick = Randomize.generateRandomInt(3000);
		    	String sTemplateName = hmCreateTELPayment.get("BatchTemplateName")+pick;
		    	hmCreateTELPayment.put("BatchTemplateName", sTemplateName);
		    	
		    	//Performing Pre-requisite settings
		    	Log.logScriptInfo("Performing SAM Settins.....");
		    	// Enables the company, feature and COS default groups but not user entitlement.
		    	// The third map feeds SAMCompany.setConfigInChangeCOSDefaults.
		    	sam_Settings(true, true, true, false, 
		    		   		    			 		hmSetACHPymtParm, hmSetFetrEnbleParm,hmSetCOSDefault);
		    	

			        //Retrieve Recipients        
		        ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();      
		        for (int iRCount = 1; iRCount <= 2; iRCount++) {
		            Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
		          	hmRecipientList.add(hmCreateRecipient);
		        }
			  	Log.logScriptInfo("Logging to UOB");
			  	OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
								  	UOBSetup.gsUOBCorpFirstUser,
								  	UOBSetup.gsUOBCorpFirstPassword);
				ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","TEL");
			  	Log.logScriptInfo("Creating TEL Payment with save as template enabled");
			  	// Submits with the unmodified TEL row 13 data plus the suffixed template name.
			  	String sPaymentnumber[] = ACH_Advance_Payments.createAchPayment("TEL",
							  														hmCreateTELPayment,
							  														hmRecipientList,
							  														"submit");
			  	//Validating the Payment is created successfully
				if (sPaymentnumber[0].equalsIgnoreCase("error")) {
				      // A payment error or warning is logged and does not stop the template status
				      // check that follows.
				      Log.errorHandler("Error in creating TEL payment with save as template enabled and set the active date as future date");
				      
				} else if (sPaymentnumber[0].equalsIgnoreCase("warning")) {
				      Log.errorHandler("Warning message Creating TEL Payment with Save as template option enabled");
				   }
				Log.logScriptInfo("navigate to template center and verifies the status as Pending approval");
				Payments_TemplateCenter.navigateToTemplateCenter();
				// Searches with the same flags as the inactive flow, because sTemplateName is the
				// only handle on the new template.
				Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
				List<String> sStatusAvailability=  Payments_TemplateCenter.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);
				// This check reads element 0 of the status list, while the inactive checks read
				// element 1. A list with no entries throws and is handled below.
				if(sStatusAvailability.get(0).equalsIgnoreCase("Pending Approval")){
					Log.logScriptInfo("The template "+sTemplateName+" is created with the status "+sStatusAvailability.get(0)+" as Expected.");
				}else 
					Log.errorHandler("The template is expected to be created as Pending Approval status. The Actual statu of the template is "+sStatusAvailability.get(0));
				// Skipped if anything above throws.
				OBCommon.logoutApp();
			}catch (Exception ex) {
					Log.errorHandler("Error in executing in AdvACHTEL_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 6", ex);
		  }
	 }
	 
	 
	 
	 /**
	  * Like the inactive flow, but it passes "saveincomplete" instead of "submit", and still
	  * expects element 1 of the template status list to be "Inactive".
	  */
	 public void saveInCompleteInactiveACHSaveAsTemp_TELActivePayment() {

				try {
			  //gather test data objects
			  	  	Map<String, String> hmSetACHPymtParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_COSSETTINGS, 1);
			  	  	Map<String, String> hmSetFetrEnbleParm = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_FEATUREENABLE, 1);
			        Map<String, String> hmCreateTELPayment = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_TEL, 13);
			        int pick = Randomize.generateRandomInt(3000);
			    	String sTemplateName = hmCreateTELPayment.get("BatchTemplateName")+pick;
			    	hmCreateTELPayment.put("BatchTemplateName", sTemplateName);
			    	// Overrides TempActivationDate with "3", the same override the inactive flow
			    	// uses.
			    	hmCreateTELPayment.put("TempActivationDate", "3");
			    	
			    	Log.logScriptInfo("Performing SAM Settings...");
			    	
				        //Retrieve Recipients        
			        ArrayList<Map<String, String>> hmRecipientList = new ArrayList<Map<String, String>>();      
			        // Rows 1 and 2 of the Recipient sheet, used unchanged.
			        for (int iRCount = 1; iRCount <= 2; iRCount++) {
			            Map<String, String> hmCreateRecipient = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME_ACHADVANCEPAYMENTS, sTESTDATA_SHEETNAME_ACHADVANCEPAYMENTS_RECIPIENT, iRCount);
			          	hmRecipientList.add(hmCreateRecipient);
			        }
			        
					
				  	Log.logScriptInfo("Logging to UOB");
				  	OBCommon.loginApp(UOBSetup.gsUOBCorpId, 
									  	UOBSetup.gsUOBCorpFirstUser,
									  	UOBSetup.gsUOBCorpFirstPassword);
					
					Log.logScriptInfo("Navigate to TEL Payment and Creates the payments");
					ACH_Advance_Payments.navigatetToACHAdvancePayment("Create ACH Payments","TEL");
				  	
				  	// The action string "saveincomplete" selects the save path in createAchPayment
				  	// in place of "submit". The result array is checked the same way afterwards.
				  	String sPaymentnumber[] = ACH_Advance_Payments.createAchPayment("TEL",
								  														hmCreateTELPayment,
								  														hmRecipientList,
								  														"saveincomplete");
				  	//Validating the Payment is created successfully
					if (sPaymentnumber[0].equalsIgnoreCase("error")) {
					      Log.errorHandler("Error in creating TEL payment with save as template enabled and set the active date as future date");
				
					    
					   
					} else if (sPaymentnumber[0].equalsIgnoreCase("warning")) {
					      Log.errorHandler("Warning message Creating TEL Payment with Save as template option enabled");
					   
					   }
					Log.logScriptInfo("Navigating to template center and verifies the status as Inactive");
					Payments_TemplateCenter.navigateToTemplateCenter();
					Payments_TemplateCenter.searchTemplate(sTemplateName, true, false);
					List<String> sStatusAvailability=  Payments_TemplateCenter.getTemplateStatusAvailabilityUsingTemplateName(sTemplateName);
					// Element 1 of the status list must equal "Inactive", ignoring case. A shorter
					// list throws and is handled by the catch.
					if (sStatusAvailability.get(1).equalsIgnoreCase("Inactive")){
						Log.logScriptInfo("The Futute enabled Template is created with " +sStatusAvailability.get(1)+ " status as Expected." );
					}else{
					Log.errorHandler("The future enabled template is created as "+sStatusAvailability.get(1)+" .The expected status is Inactive");	
					}
					OBCommon.logoutApp();
				}catch (Exception ex) {
						// The catch reports the failure under a Flow 5 label and does not rethrow.
						Log.errorHandler("Error in executing in AdvACHTEL_NRPayment-Prenotes_UI_Batch_4.0.0 - Flow 5", ex);
			  }
		 }
	 
	 
	
	// This function configures the SAM Settings
		public void sam_Settings(boolean bCmpySetgs, 
								 boolean bFeatueEnblSetgs,
								 boolean bCmpyCOSSettings,
								 boolean bUserEntitlement,
								 Map<String, String> hmCmpySetgs,
							  	 Map<String, String> hmFeatueEnblSetgs,
								 Map<String, String> hmCOSSetgs) {
			
		   // Opens one SAM session and applies the enabled groups in a fixed order that differs
		   // from the parameter order: functional access, then user entitlement, then feature
		   // enablement, then COS defaults. The session is then closed.
		   try {
		     Log.logScriptInfo("Logging in SAM.................");
			 SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword); 
			 // A false flag skips that group, so its map is not read. Maps paired with false flags
			 // may therefore be null.
			 if(bCmpySetgs) {
				 Log.logScriptInfo("Configuring Company Change of class settins.................");
				 SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCmpySetgs);
			 }
			 // The user entitlement step targets the first corporate user, the same account that
			 // the flows log in with.
			 if(bUserEntitlement) {
				 Log.logScriptInfo("Configuring Full Entitlement for USer.................");
				 SAMUser.setFullEntitlementToUser(UOBSetup.gsUOBCorpFirstUser);
			 }
			 
			 // Feature enablement parameters are applied only to US ACH through this call.
			 if(bFeatueEnblSetgs) {
				 Log.logScriptInfo("Configuring Feature Enablement Settings for ACH Payments.................");
				 SAM_Configuration_FeatureEnablementParameters.setUSACHFeatureEnableParameter(hmFeatueEnblSetgs);
			 }
			 
			 // COS defaults are applied last, after the other groups.
			 if (bCmpyCOSSettings) {
				 Log.logScriptInfo("Configuring Change COS default settings.................");
				 SAMCompany.setConfigInChangeCOSDefaults(hmCOSSetgs);
			}
			 // Reached only when every enabled step succeeds. An exception skips the remaining
			 // steps and this logout.
			 Log.logScriptInfo("Logging out from SAM................");
			 SAMCommon.logoutSAM();
			}
			catch (Exception e) {
				// The exception is logged and not rethrown here, so callers continue to their
				// recipient and login steps.
				Log.errorHandler("Error configuring the SAM Settings", e);
			}
		}
	    
	/**
	 * Runs after the test, closing logging through Log.terminate().
	 */
	@After
	public void tearDown() throws Exception {
	    Log.terminate();
	}
	
	
	
	
}
