package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaRecipients;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;

/**
 * JUnit test that creates a recipient, then builds a collection template that selects it. The run
 * is reported as an error if the originating account list offers the separator value.
 */
public class CreateColombiaCollectionTemplate
{
    final String TESTDATA_FILENAME = "ColombiaTemplates";
    final String TESTDATA_CREATEPAYMENT_SHEETNAME = "Collection";
    final String TESTDATA_REC_FILENAME = "ColombiaRecipients";
    final String TESTDATA_REC_SHEETNAME = "Colombia";
    Map<String, String> hmTemplateData;
    Map<String, String> hmCreateRecipient;
    String sTemplateName;
	
	@Before
	public void setUp()throws Exception
	{
		//Sets the name of the test case.
		Log.gsScriptName = this.getClass().getName().toString();
		
		// Sets the description of the test case.
		Log.gsScriptDescription = "Colombia Collection Template: Validation for defect GBS-32609 that the Originating account list does not show a dotted line entry";
		
		// Sets the Author for the test case. 
		Log.gsScriptAuthor = "Alex Sample";

		//Sets the Test Area. 
		Log.gsScriptTestArea = Platform.getCurrentProjectPath() + this.getClass().getName().replace(".", "\\");

		//Initializes the Log object for enabling logging.
		Log.initialize();
		
		// Loads the core and UOB properties from the corresponding properties file.
        UOBSetup.loadUOBProperties();
        
        //Logs the script banner.
        Log.logBanner("Colombia Collection Template, defect GBS-32609 validation");
		
		//Initializes the browser object
		Browser.start();
	}

	@Test
    public void testCreateColombiaCollectionTemplate()
	{
		// Errors from the login-to-logout steps are caught by the inner catch, so this outer catch
		// sees only failures in reading recipient data, setting SAM preconditions or starting the
		// test case.
		try
		{
            //getting data to create recipient
            hmCreateRecipient = Excel.getXlsRowContentAsMap(TESTDATA_REC_FILENAME, TESTDATA_REC_SHEETNAME, 14);
            // renaming the recipient that will be eventually created.
            // Making use random number in Columbia SAM test cases
            hmCreateRecipient.put(ColombiaRecipients.sHmName, "RN" + Randomize.genDateBasedRandVal());
		    //Setting up preconditions
            International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone, SAMCompany.sOneValue ,UOBSetup.gsUOBCorpFirstUser,1,10);
            
	        //logging banner
	        Log.startTestCase("TC#1 - ColombiaTemplates_CollectionTemplates_CreateTemplate_UOB5.1.2-GBS-32609");
		    try             
		    {
		        //getting data for the current TC
		        hmTemplateData = Excel.getXlsRowContentAsMap(TESTDATA_FILENAME,
                                                             TESTDATA_CREATEPAYMENT_SHEETNAME, 1);

		        //setting the name for the template
                sTemplateName = Randomize.genDateBasedRandVal();
                // A new date-based value is used on each run. The same value is typed into the
                // template name field below.
                hmTemplateData.put("TemplateName", sTemplateName);
		        
                //login to the application
		        OBCommon.loginApp(UOBSetup.gsUOBCorpId,
		                          UOBSetup.gsUOBCorpFirstUser,
		                          UOBSetup.gsUOBCorpFirstPassword);
		        
		        //creating recipient
		        ColombiaRecipients.createRecipient(hmCreateRecipient);
		        
		        //navigating to 'Collection Template' window
		        ColombiaTemplate.lnkPaymentTab().waitForVisibility(Log.giAutomationLongTO);
		        // The pointer hovers over the tab before the click. The Collection Template link
		        // is then clicked without a wait of its own.
		        ColombiaTemplate.lnkPaymentTab().mouseOver();
		        ColombiaTemplate.lnkPaymentTab().click();
		        ColombiaTemplate.lnkCollectionTemplate().click();
		        
		        // Waiting for the activation date field confirms the form has loaded before the
		        // header check and data entry.
		        ColombiaTemplate.tfTempActivationDate().waitForVisibility(Log.giAutomationNormalTO);
		        //validating Collections Template Header exists on the page
                Browser.validateTextExists(ColombiaTemplate.sCollectionsTemplateHeader,
                                           Log.giAutomationShortTO);

                // creating new template here
                ColombiaTemplate.tfTempActivationDate().setText(DateTime.todayPlus(1, 0, 0));
                
                //setting the name of the template
                ColombiaTemplate.tfTempName().setText(sTemplateName);
                
                // if no dotted line entry in Originating account list
                if (!(ColombiaTemplate.lstTempOrigintngAccount().equals(ColombiaTemplate.sSeparatorOrNoValues))
                        && !(ColombiaTemplate.lstTempOrigintngAccount().getListValues()
                                             .contains(ColombiaTemplate.sSeparatorOrNoValues)))
                {
                    // Reached only when the separator value is absent. On the other branch no
                    // originating account is selected.
                    Log.logScriptInfo(ColombiaTemplate.sSeparatorOrNoValues + " - no such value in Originating account list");
                    //selecting Originating account
                    ColombiaTemplate.lstTempOrigintngAccount()
                                    .selectByIndex(hmTemplateData.get("OriginatingAccount"));
                }
                // if dotted line entry in Originating account list
                else
                {
                    //invoke error and exit
                    Log.errorHandler("ERROR ---Showing the dotted lines in dropdown");
                }
                
                // selecting Collection type
                ColombiaPayments.lstCollectionType().selectByIndex(hmTemplateData.get("CollectionType"));
                
                //selecting invoice drawer
                ColombiaPayments.btnSelectExisting().click();
                // A fixed pause gives the recipient picker time to open before the switch into its
                // frame.
                Platform.sleep(Log.giAutomationShortTO);
                //switching to frame
                OBCommon.switchToframe();
                //selecting checkbox of the recipient
                ColombiaPayments.chkFirstRecipient().click();
                //clicking 'Done' button
                ColombiaPayments.btnDone().click();
                // A fixed pause after Done comes before control returns to the main document.
                Platform.sleep(Log.giAutomationShortTO);
                //switching to main window
                OBCommon.switchToDefaultContent();
                
                //setting invoice number1
                ColombiaPayments.tfInvoiceNo1().waitForVisibility(Log.giAutomationLongTO);
                ColombiaPayments.tfInvoiceNo1().setText(hmTemplateData.get("InvoiceNumber"));
                
                //clicking 'Continue' button
                ColombiaPayments.btnContinue().click();
                
                //submitting template
                ColombiaTemplate.btnSubmitTemplate().waitForVisibility(Log.giAutomationNormalTO);
                //validating Collections Preview Template Header exists on the page
                Browser.validateTextExists(ColombiaTemplate.sCollectionsPreviewTemplateHeader,
                                           Log.giAutomationShortTO);
                //Submitting template
                ColombiaTemplate.btnSubmitTemplate().click();
                //validating successful submit
                Browser.validateTextExists(ColombiaTemplate.sSuccessfulSubmit,
                                           Log.giAutomationShortTO);

		        //logging out
		        OBCommon.logoutApp();
		    }
		    catch(Exception e)
            {
                // Any step that throws lands here, so the logout at the end of the try is skipped
                // for that run.
                Log.errorHandler("Error occurred in ColombiaTemplates_CollectionTemplates_CreateTemplate_UOB5.1.2-GBS-32609");
            }
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in testCreateColombiaCollectionTemplate.", e);
		}
	}
	
	@After
	public void tearDown() throws Exception
	{
		// Runs after every test, including runs whose failures were only logged by the catch
		// blocks.
		Log.terminate();
	}
}
