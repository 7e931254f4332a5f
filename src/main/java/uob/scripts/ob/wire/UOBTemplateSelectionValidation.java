package uob.scripts.ob.wire;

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
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.wires.TemplateGroups;
import uob.applibs.ob.wires.UOBWires;

/**
 * This JUnit test runs a fixed chain of template group scenarios in one browser session. Later
 * flows build on pages and groups left by earlier ones, so the order of the blocks matters.
 */
public class UOBTemplateSelectionValidation {
	
	
	@Before
	public void setUp() throws Exception
	{
		// getName gives the fully qualified class name, and this value is reused to build the test
		// area path below.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Template Groups Validation";
		Log.gsScriptAuthor = "Alex Morgan";
		// Dots become backslashes. For example,
		// "uob.scripts.ob.wire.UOBTemplateSelectionValidation" becomes
		// "uob\scripts\ob\wire\UOBTemplateSelectionValidation", which is appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		// All script fields above must be set before initialize, and the banner can only be logged
		// after it.
		Log.initialize();
		Log.logBanner(Log.gsScriptDescription);

		// The browser is started before the properties are loaded. Login later reads the corporate
		// id, user and password from those properties.
		Browser.start();
		UOBSetup.loadUOBProperties();
		SAMCommon.setAdvanceDefaultSettings();
	}
	
	/**
	 * This single test method holds every flow. Failures are reported through Log rather than as
	 * JUnit failures, because each catch only calls Log.errorHandler.
	 */
	@Test
	public void testUOBTemplateSelectionValidation() {
		
		try {
			
			/*Test Data connection - Template and payment details , will fetch data from Rows */
			String sTESTDATA_FILENAME = "UOB_TemplateGroup_SearchFilter";
			// Rows of this sheet are read by index: rows 8 to 12 for the first five flows, and row
			// 14 for the no-template flow and for the first HBC flow. Only the
			// TemplateGroupSearchKey column is used, as the search dropdown label.
			String sTESTDATA_PAYMENT_SHEETNAME = "SearchTemplateGroup";
			
			String sTESTDATA_FILENAME1= "UOB_TemplateGroup_CreatePaymentValidation";
			// The create payment flows read rows 1 to 4 of this sheet for DateValidation and
			// DebitAmount.
			String sTESTDATA_PAYMENT_SHEETNAME1= "TemplateGroupCreatePayment";
			
			Map<String, String> hmManageData1;
			Map<String, String> hmValidData1;
			
			// Login runs inside the outer try. If it fails, the outer catch logs the error and
			// none of the flows run.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
			
			/*Waits until Template Group link is visible on the current webpage.*/
			  TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
			
			  /*Start each test case with its description and flow name */
				String sTestCaseDescription = "Template Groups Template Selection Validation";
				// The test case title joins the description, the scenario id and the flow name.
				// For example, this gives "Template Groups Template Selection Validation -
				// Available Templates_select template_4.0.0 - Validation Flow1".
				Log.startTestCase(sTestCaseDescription +
						                 " - " + "Available Templates_select template_4.0.0" + " - " +"Validation Flow1");
				// Each flow has its own try/catch. A failure is logged under that flow's name, and
				// the next flow still starts after its own startTestCase.
				try {
					// Reading the Rows from given xl
					hmManageData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 8);
				
					// Create a Template Group name
					String sTemplateGroupName = "T" + Randomize.genDateBasedRandVal();
					
					/*Open Template Groups from the Payment menu
					*/
					UOBWires.lnkPayment().mouseOver();
					// The Template Groups link only appears after hovering over the Payment menu,
					// so the wait must follow the mouseOver and come before the click.
					TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
					TemplateGroups.lnkTemplateGroups().click();	
					
					
					// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.	
					Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationLongTO);
					
					// The name is generated again here, and this value is written into the data
					// map under TemplateGroupSearchValue. The search below types
					// sTemplateGroupName directly, so both refer to the same generated name.
					sTemplateGroupName = "T" + Randomize.genDateBasedRandVal();
					hmManageData1.put("TemplateGroupSearchValue", sTemplateGroupName);
					
					/*Create a Template Group*/
					
					TemplateGroups.createTemplateGroup(sTemplateGroupName);
					
					// Waits until Create Template Group button is visible on the current webpage.
					TemplateGroups.btnCreateTemplateGroup().waitForVisibility(Log.giAutomationLongTO);

					// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
					Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationLongTO);
					
					/*Select the Search key from the test data in dropdown */
					
					TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
					// The search uses the freshly generated name. Because "T" plus a date-based
					// value differs on every run, a match can only be the group created in this
					// flow.
					TemplateGroups.tfTemplateGroupSearchValue().setText(sTemplateGroupName);
					TemplateGroups.btnTemplateGroupSearchBtn().click();
					
			        //Validating value of the row.
	                Browser.validateLinkExists(sTemplateGroupName, Log.giAutomationLongTO);
	                
				}catch (Exception e) {
					Log.errorHandler("Error occurred in Templates_select template_4.0.0 Validation Flow1", e);
				}
				
				
				Log.startTestCase(sTestCaseDescription +
						                 " - " + "Available Templates_select template_4.0.0" + " - " +"Validation Flow2");
				try {
							// Reading the Rows from given xl
							hmManageData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 9);
											
					// Create a Template Group name
				String sTemplateName = "T" + Randomize.genDateBasedRandVal();
				
				/*Open Template Groups from the Payment menu
				*/
				
				UOBWires.lnkPayment().mouseOver();
				// Every flow reopens Template Groups from the Payment menu because it cannot know
				// which page the previous flow, possibly a failed one, left open.
				TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
				TemplateGroups.lnkTemplateGroups().click();	
				
				
				// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.	
				Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationLongTO);
				
				/*Create a Template Group*/
				
				TemplateGroups.btnCreateTemplateGroup().click();
				// Waits until Template Group Name field is visible on the current webpage.
				TemplateGroups.tfTemplateGroupName().waitForVisibility(Log.giAutomationLongTO);

				// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
				Browser.validateTextExists(TemplateGroups.sCreateWireTemplateGroup, Log.giAutomationLongTO);
				
				/*Enter Template Name*/

				TemplateGroups.tfTemplateGroupName().setText(sTemplateName);
				
				
				/*Click Checkbox*/
				
				TemplateGroups.chkTemplateGroupFirstRow().click();
				// The first cell text is captured right after ticking the first row, so the
				// confirm page check at line 157 knows which template name to look for.
				String sTemplateFirstRow = TemplateGroups.stTemplateFirstCell().getText();
				// A second template row exists only when the account has more than one template.
				// If the row is not visible it is skipped, so the flow also runs with a single
				// template.
				if(TemplateGroups.chkTemplateGroupSecondRow().isVisible())
				{
					TemplateGroups.chkTemplateGroupSecondRow().click();
				}
				
				/*Click Continue*/
				TemplateGroups.btnTemplateGroupContinue().click();
				
				//Waits until Submit button is visible on the current webpage.
				TemplateGroups.btnTemplateGroupSubmit().waitForVisibility(Log.giAutomationLongTO);
				
				// The captured template name must be listed on the confirm page before submitting.
				Browser.validateTextExists(sTemplateFirstRow, Log.giAutomationLongTO);
				
                /*Click Submit*/
                TemplateGroups.btnTemplateGroupSubmit().click();
                
                //Waits until Create Template Group button is visible on the current webpage.
                TemplateGroups.btnCreateTemplateGroup().waitForVisibility(Log.giAutomationLongTO);


                //Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
	            Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationLongTO);
	            
	            
				
				/*Select the Search key from the test data in dropdown */
				
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(sTemplateName);
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				
		        //Validating value of the row.
                Browser.validateLinkExists(sTemplateName, Log.giAutomationLongTO);
		
				}catch (Exception e){
					Log.errorHandler("Error occurred in Templates_select template_4.0.0 Validation Flow2", e);
					
				}
				
				Log.startTestCase(sTestCaseDescription +
						                 " - " + "Template Group Name_4.0.0" + " - " +"Validation Flow1");
				try {
                     
					// Reading the Rows from given xl
					hmManageData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 10);
									
			// Create a Template Group name
			String sTempName = "T" + Randomize.genDateBasedRandVal();
			
			/*Open Template Groups from the Payment menu
			*/
			
			UOBWires.lnkPayment().mouseOver();
			TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
			TemplateGroups.lnkTemplateGroups().click();	
			
			
			// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.	
			Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationLongTO);
			
			/*Create a Template Group*/
			
			TemplateGroups.btnCreateTemplateGroup().click();
			
			// Waits until Template Group Name field is visible on the current webpage.
			TemplateGroups.tfTemplateGroupName().waitForVisibility(Log.giAutomationLongTO);

			// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
			Browser.validateTextExists(TemplateGroups.sCreateWireTemplateGroup, Log.giAutomationLongTO);
			
			/*Enter Template Name*/

			TemplateGroups.tfTemplateGroupName().setText(sTempName);
			
			/*Click Checkbox*/
			
			TemplateGroups.chkTemplateGroupFirstRow().click();
			String sTempFirstRow = TemplateGroups.stTemplateFirstCell().getText();
			if(TemplateGroups.chkTemplateGroupSecondRow().isVisible())
			{
				TemplateGroups.chkTemplateGroupSecondRow().click();
			}
			// The third row is optional in the same way, so the group gets between one and three
			// templates depending on what the list shows.
			if(TemplateGroups.chkTemplateGroupThirdRow().isVisible())
			{
				TemplateGroups.chkTemplateGroupThirdRow().click();
			}
			
			/*Click Continue*/
			TemplateGroups.btnTemplateGroupContinue().click();
			
			//Waits until Submit button is visible on the current webpage.
			TemplateGroups.btnTemplateGroupSubmit().waitForVisibility(Log.giAutomationLongTO);
			
			Browser.validateTextExists(sTempFirstRow, Log.giAutomationLongTO);
            
            /*Click Submit*/
            TemplateGroups.btnTemplateGroupSubmit().click();
            
            //Waits until Create Template Group button is visible on the current webpage.
            TemplateGroups.btnCreateTemplateGroup().waitForVisibility(Log.giAutomationLongTO);


            //Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
            Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationLongTO);
            
            
			
			/*Select the Search key from the test data in dropdown */
			
			TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
			TemplateGroups.tfTemplateGroupSearchValue().setText(sTempName);
			TemplateGroups.btnTemplateGroupSearchBtn().click();
			
	        //Validating value of the row.
            Browser.validateLinkExists(sTempName, Log.giAutomationLongTO);
			
        }catch (Exception e) {
        	Log. errorHandler("Error occurred in Template Group Name_4.0.0 Validation Flow1", e);
        }
				
				
				Log.startTestCase(sTestCaseDescription +
						                 " - " + "Template Group Name_4.0.0" + " - " +"Validation Flow2");
				try {
						// Reading the Rows from given xl
						hmManageData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 11);
										
		// Create a Template Group name
		String sTempName4 = "T" + Randomize.genDateBasedRandVal();
		
		/*Open Template Groups from the Payment menu
		*/
		
		UOBWires.lnkPayment().mouseOver();
		TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
		TemplateGroups.lnkTemplateGroups().click();	
		
		
		// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.	
		Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationLongTO);
		
		/*Create a Template Group*/
		
		TemplateGroups.btnCreateTemplateGroup().click();
		
		// Waits until Template Group Name field is visible on the current webpage.
		TemplateGroups.tfTemplateGroupName().waitForVisibility(Log.giAutomationLongTO);

		// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
		Browser.validateTextExists(TemplateGroups.sCreateWireTemplateGroup, Log.giAutomationLongTO);
		
		/*Enter Template Name*/

		TemplateGroups.tfTemplateGroupName().setText(sTempName4);
		// The first template's name is read before searching. Searching by that exact name narrows
		// the list, so the first checkbox ticked afterwards belongs to that template, and line 319
		// can look for the same text on the confirm page.
		String sTemplateFirstCell = TemplateGroups.stTemplateFirstCell().getText();
		/*Search by template name*/
		
		TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(TemplateGroups.sTemplateName);
		// The search value is the template name read above, not the group name.
		TemplateGroups.tfTemplateGroupSearchValue().setText(sTemplateFirstCell);
		TemplateGroups.btnTemplateGroupSearchBtn().click();
		
		/*Click Checkbox*/
		
		TemplateGroups.chkTemplateGroupFirstRow().click();
		
		
		/*Click Continue*/
		TemplateGroups.btnTemplateGroupContinue().click();
		
		//Waits until Submit button is visible on the current webpage.
		TemplateGroups.btnTemplateGroupSubmit().waitForVisibility(Log.giAutomationLongTO);
		
		/*Check the selected template is listed*/
		Browser.validateTextExists(sTemplateFirstCell, Log.giAutomationLongTO);
		
		
				
                /*Click Submit*/
                TemplateGroups.btnTemplateGroupSubmit().click();
                
                //Waits until Create Template Group button is visible on the current webpage.
                TemplateGroups.btnCreateTemplateGroup().waitForVisibility(Log.giAutomationLongTO);


                //Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
	            Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationLongTO);
	            
	            
				
				/*Select the Search key from the test data in dropdown */
				
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(sTempName4);
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				
		        //Validating value of the row.
                Browser.validateLinkExists(sTempName4, Log.giAutomationLongTO);
				
					 }catch (Exception e) {
						 Log. errorHandler("Error occurred in Template Group Name_4.0.0 Validation Flow2", e);
				 }
				
				
				Log.startTestCase(sTestCaseDescription +
						                 " - " + "Template Group Name_4.0.0" + " - " +"Validation Flow3");
				try {
						// Reading the Rows from given xl
						hmManageData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 12);
										
		// Create a Template Group name
		String sTempName12 = "T" + Randomize.genDateBasedRandVal();

		/*Open Template Groups from the Payment menu
		*/
		
		UOBWires.lnkPayment().mouseOver();
		TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
		TemplateGroups.lnkTemplateGroups().click();	
		
		
		// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.	
		Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationLongTO);
		
		/*Create a Template Group*/
		
		TemplateGroups.btnCreateTemplateGroup().click();
		
		// Waits until Template Group Name field is visible on the current webpage.
		TemplateGroups.tfTemplateGroupName().waitForVisibility(Log.giAutomationLongTO);

		// Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
		Browser.validateTextExists(TemplateGroups.sCreateWireTemplateGroup, Log.giAutomationLongTO);
		
		/*Search by template name*/
		String sTempFirstCell = TemplateGroups.stTemplateFirstCell().getText();
		// This search is done on the create page, but the flow then leaves through the Payment
		// menu. Only the captured first cell text is carried over, and it is checked on the
		// confirm page at line 419.
		TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(TemplateGroups.sTemplateName);
		TemplateGroups.tfTemplateGroupSearchValue().setText(sTempFirstCell);
		TemplateGroups.btnTemplateGroupSearchBtn().click();
		
		/*Return to Template Groups and create a new group*/
		
		UOBWires.lnkPayment().mouseOver();
		TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
		TemplateGroups.lnkTemplateGroups().click();	
		
		// A fresh create page is opened, so the search done above has no effect on the list shown
		// here.
		TemplateGroups.btnCreateTemplateGroup().click();
		// Waits until Template Group Name field is visible on the current webpage.
		TemplateGroups.tfTemplateGroupName().waitForVisibility(Log.giAutomationLongTO);
		
		
		/*Enter Template Name*/
		
		TemplateGroups.tfTemplateGroupName().setText(sTempName12);
		
		/*Click Checkbox*/	
	    TemplateGroups.chkTemplateGroupFirstRow().click();
		// Up to three rows are selected here as in Flow1, but optional rows are ticked with
		// check() instead of click().
		if(TemplateGroups.chkTemplateGroupSecondRow().isVisible())
		{
			TemplateGroups.chkTemplateGroupSecondRow().check();
			
		}
		if(TemplateGroups.chkTemplateGroupThirdRow().isVisible())
		{
			TemplateGroups.chkTemplateGroupThirdRow().check();
		}
		
		
		/*Click Continue*/
		TemplateGroups.btnTemplateGroupContinue().click();
		
		//Waits until Submit button is visible on the current webpage.
		TemplateGroups.btnTemplateGroupSubmit().waitForVisibility(Log.giAutomationLongTO);
		
		Browser.validateTextExists(sTempFirstCell, Log.giAutomationLongTO);
		
		
				
                /*Click Submit*/
                TemplateGroups.btnTemplateGroupSubmit().click();
                
                //Waits until Create Template Group button is visible on the current webpage.
                TemplateGroups.btnCreateTemplateGroup().waitForVisibility(Log.giAutomationLongTO);


                //Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
	            Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationLongTO);
	            
	            
				
				/*Select the Search key from the test data in dropdown */
				
				TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
				TemplateGroups.tfTemplateGroupSearchValue().setText(sTempName12);
				TemplateGroups.btnTemplateGroupSearchBtn().click();
				
		        //Validating value of the row.
                Browser.validateLinkExists(sTempName12, Log.giAutomationLongTO);
		
    }catch (Exception e) {
    	Log.errorHandler("Error occurred in Template Group Name_4.0.0 Validation Flow3", e);
    }					
		
				/*Flow4 - Continue without selecting a template*/
				Log.startTestCase(sTestCaseDescription +
		                 " - " + "Template Group Name_4.0.0" + " - " +"Validation Flow4");
		        try {
				// Reading the Rows from given xl
				hmManageData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 14);
						
                // Create a Template Group name
                 String sTempName14 = "T" + Randomize.genDateBasedRandVal();

                  /*Open Template Groups from the Payment menu
                   */
                   UOBWires.lnkPayment().mouseOver();
                   TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
                   TemplateGroups.lnkTemplateGroups().click();	
	
	
                   // Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.	
                   Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationLongTO);
	
                   /*Create a Template Group*/
	
                   TemplateGroups.btnCreateTemplateGroup().click();
	
                   // Waits until Template Group Name field is visible on the current webpage.
                   TemplateGroups.tfTemplateGroupName().waitForVisibility(Log.giAutomationLongTO);

                   // Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
                   Browser.validateTextExists(TemplateGroups.sCreateWireTemplateGroup, Log.giAutomationLongTO);
	
                   /*Enter Template Name*/

                   TemplateGroups.tfTemplateGroupName().setText(sTempName14);
	
                   // No template checkbox is ticked before Continue, so the page is expected to
                   // show the template error message rather than the submit step.
                   TemplateGroups.btnTemplateGroupContinue().click();

                   // Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
                   Browser.validateTextExists(TemplateGroups.sErrorMesgTemplate, Log.giAutomationLongTO);
	
        }catch (Exception e) {
        	Log. errorHandler("Error occurred in Template Group Name_4.0.0 Validation Flow4", e);
        }         				
              
        Log.startTestCase(sTestCaseDescription +
                " - " + "HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0" + " - " +"Flow1");
        try {
                      // Reading the Rows from given xl
                      hmManageData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PAYMENT_SHEETNAME, 14);
                      
                        // Create a Template Group name
      		         String sTempMultiName = "T" + Randomize.genDateBasedRandVal();
      		
                       /*Open Template Groups from the Payment menu
                        */
                         UOBWires.lnkPayment().mouseOver();
                         TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
                         TemplateGroups.lnkTemplateGroups().click();	
      	
      	
                         // Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.	
                         Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationLongTO);
      	
                         /*Create a Template Group*/
      	
                         TemplateGroups.btnCreateTemplateGroup().click();
      	
                         // Waits until Template Group Name field is visible on the current webpage.
                         TemplateGroups.tfTemplateGroupName().waitForVisibility(Log.giAutomationLongTO);
      
                         // Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
                         Browser.validateTextExists(TemplateGroups.sCreateWireTemplateGroup, Log.giAutomationLongTO);
      	
                        /*Enter Template Name*/
      
                          TemplateGroups.tfTemplateGroupName().setText(sTempMultiName);
                        /*Click Checkbox*/
                         TemplateGroups.chkTemplateGroupFirstRow().click();
                        /*Click Continue*/
                         TemplateGroups.btnTemplateGroupContinue().click();
                        //Waits until Submit button is visible on the current webpage.
                        TemplateGroups.btnTemplateGroupSubmit().waitForVisibility(Log.giAutomationLongTO);								
                                 
                        /*Click Submit*/
                         TemplateGroups.btnTemplateGroupSubmit().click();
      							
                        //Waits until Create Template Group button is visible on the current webpage.
                        TemplateGroups.btnCreateTemplateGroup().waitForVisibility(Log.giAutomationLongTO);
      							
                        //Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.
	                    Browser.validateTextExists(TemplateGroups.sSuccessfulSubmit, Log.giAutomationLongTO);
	            
                        /*Select the Search key from the test data in dropdown */
                   
                          TemplateGroups.lstTemplateGroupSearchKey().selectByLabel(hmManageData1.get("TemplateGroupSearchKey"));
                          // Once the new group is found, the create payment link is clicked on the
                          // search results. This leaves the page open for the date checks in the
                          // flows that follow.
                          TemplateGroups.tfTemplateGroupSearchValue().setText(sTempMultiName);
                          TemplateGroups.btnTemplateGroupSearchBtn().click();
      				
                        //Validating value of the row.
                        Browser.validateLinkExists(sTempMultiName, Log.giAutomationLongTO);
                        
                       /*click Create payment link */
                        TemplateGroups.btnCreatePaymentLink().click();
                        
      		
              }catch (Exception e) {
      	          Log. errorHandler("Error occurred in HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0", e);}
        
        Log.startTestCase(sTestCaseDescription +
                " - " + "HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0" + " - " +"Flow2");
              // This flow has no navigation. It relies on the create payment page that the
              // previous flow left open by clicking the create payment link. If the previous flow
              // fails before that click, this flow and the next two have nothing to type into.
              try   {
                      sTESTDATA_FILENAME1= "UOB_TemplateGroup_CreatePaymentValidation";
                      sTESTDATA_PAYMENT_SHEETNAME1= "TemplateGroupCreatePayment";
              // Reading the Rows from given xl
               hmValidData1 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 1);
	           
            /*Enter Effective date and Debit amount*/ 
   		 
   		       TemplateGroups.tfTemplateGroupEffectiveDate().setText(hmValidData1.get("DateValidation"));
   		       // The amount is entered before Preview so that the only error expected is the date
   		       // error from row 1's DateValidation value.
   		       TemplateGroups.tfTemplateGroupDebitAmount().setText(hmValidData1.get("DebitAmount"));
   		       
   		       // Preview triggers validation, and the date error text is expected instead of a
   		       // preview page.
   		       TemplateGroups.btnTempPreviewButton().click();
               
               // Waiting for date error
               Browser.validateTextExists(TemplateGroups.sDateErrorTemplateGrpPayment, Log.giAutomationLongTO);
                   
   	 }catch (Exception e) {
	          Log. errorHandler("Error occurred in HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0", e);}
           
           
       Log.startTestCase(sTestCaseDescription +
			      " - " + "HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0" + " - " +"Flow3");
	      // This flow continues on the same create payment page as Flow2 and only overwrites the
	      // date and amount with sheet row 2.
	      try   {
		          Map<String, String> hmValidData2 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 2);	
		      /*Enter Effective date and Debit amount*/ 
	
		            TemplateGroups.tfTemplateGroupEffectiveDate().setText(hmValidData2.get("DateValidation"));
		            TemplateGroups.tfTemplateGroupDebitAmount().setText(hmValidData2.get("DebitAmount"));
		    
                    TemplateGroups.btnTempPreviewButton().click();
    
                    // Waiting for date error
                    Browser.validateTextExists(TemplateGroups.sDateErrorTemplateGrpPayment, Log.giAutomationLongTO);
	   	 }catch (Exception e) {
		          Log. errorHandler("Error occurred in HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0", e);}
        
       Log.startTestCase(sTestCaseDescription +
			      " - " + "HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0" + " - " +"Flow4");
		// This flow still works on the same create payment page, this time with sheet row 3.
		try{ 
		        Map<String, String> hmValidData3 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 3);
		 /*Enter Effective date and Debit amount*/ 

                     TemplateGroups.tfTemplateGroupEffectiveDate().setText(hmValidData3.get("DateValidation"));
                     TemplateGroups.tfTemplateGroupDebitAmount().setText(hmValidData3.get("DebitAmount"));
    
                     TemplateGroups.btnTempPreviewButton().click();
    
                     // Waiting for date error
                     Browser.validateTextExists(TemplateGroups.sDateErrorTemplateGrpPayment, Log.giAutomationLongTO);
             }catch (Exception e) {
        	           Log. errorHandler("Error occurred in HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0", e);}
           
       Log.startTestCase(sTestCaseDescription +
		             " - " + "HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0" + " - " +"Flow5");
               // Unlike Flows 2 to 4, this flow reopens Template Groups itself, so it does not
               // depend on the page those flows leave behind. Sheet row 4 supplies only the debit
               // amount; the effective date is left as the page shows it.
               try{
                       Map<String, String> hmValidData4 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 4);

                       UOBWires.lnkPayment().mouseOver();
                       TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
                       TemplateGroups.lnkTemplateGroups().click();	
   	
                       // Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.	
                       Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationLongTO);
			           // The create payment link is clicked without first searching, so it acts on
			           // whichever group the Manage Template Groups list shows.
			           TemplateGroups.btnCreatePaymentLink().click();
			           TemplateGroups.tfTemplateGroupDebitAmount().setText(hmValidData4.get("DebitAmount"));
    
                       TemplateGroups.btnTempPreviewButton().click();
                       // Enter the signature when it is requested
                       if (OBCommon.tfSignature().waitForVisibility(Log.giAutomationMedTO)) {
                           OBCommon.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
                       }
                          // Waiting for the payment preview
                       Browser.validateTextExists(TemplateGroups.sPreviewTemplateGroupPayment, Log.giAutomationLongTO);
   		 
			           // The same button is clicked again once the preview page is up. This flow
			           // expects that second click to move the payment to awaiting transmission,
			           // so it must come after the preview text check.
			           TemplateGroups.btnTempPreviewButton().waitForVisibility(Log.giAutomationLongTO);
                       TemplateGroups.btnTempPreviewButton().click();
                         //Validate the payment is awaiting transmission.
                         Browser.validateTextExists(TemplateGroups.sAwaitingTransmission, Log.giAutomationLongTO);
   	    }catch (Exception e) {
	           Log. errorHandler("Error occurred in HBC_Create_TmpGrp_Multibank_OrgCtry2Holiday_DestCtry_Holiday_EnterDate_4.0.0", e);}
 
  Log.startTestCase(sTestCaseDescription +
	             " - " + "NR_CreateFEdwirePmt_From TmplGroup_AwaitingTransmission_UI_RT_4.0.0"+ " - " +"Flow1");
// This uses the same row 4 data and the same steps as Flow5. In addition, it checks the payment
// center text before the awaiting transmission status.
try{
 	// Reading the Rows from given xl
         Map<String, String> hmValidData4 = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME1, sTESTDATA_PAYMENT_SHEETNAME1, 4);

               UOBWires.lnkPayment().mouseOver();
               TemplateGroups.lnkTemplateGroups().waitForVisibility(Log.giAutomationLongTO);
               TemplateGroups.lnkTemplateGroups().click();	
   	
               // Validates the text existence on the current webpage with the timeout interval of Log.giAutomationLongTO.	
               Browser.validateTextExists(TemplateGroups.sManageTemplateGroups, Log.giAutomationLongTO);
	           TemplateGroups.btnCreatePaymentLink().click();
	           TemplateGroups.tfTemplateGroupDebitAmount().setText(hmValidData4.get("DebitAmount"));
    
         TemplateGroups.btnTempPreviewButton().click();
          
         // Enter the signature when it is requested
         if (OBCommon.tfSignature().waitForVisibility(Log.giAutomationMedTO)) {
                OBCommon.tfSignature().setText(UOBSetup.gsUOBCorpFirstPassword);
       }
   		 
		Browser.validateTextExists(TemplateGroups.sPreviewTemplateGroupPayment, Log.giAutomationLongTO);
			
		TemplateGroups.btnTempPreviewButton().waitForVisibility(Log.giAutomationLongTO);
         TemplateGroups.btnTempPreviewButton().click();
         
        //Validate the payment center and the awaiting transmission status.
         Browser.validateTextExists(TemplateGroups.sPaymentCenter, Log.giAutomationLongTO);
	     Browser.validateTextExists(TemplateGroups.sAwaitingTransmission, Log.giAutomationLongTO);
   		   
	

	} catch (Exception e) {
		Log.errorHandler("Error occurred in NR_CreateFEdwirePmt_From TmplGroup_AwaitingTransmission_UI_RT_4.0.0", e);
	}

} catch (Exception e) {
	 Log. errorHandler("Error occurred in testUOBTemplateGroups", e);
}
}
	
	/**
	 * This runs after the test whether or not any flow failed, so the log is always closed.
	 */
	@After
	public void tearDown() throws Exception {
		Log.terminate();
	}



}
