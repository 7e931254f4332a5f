/*
 * Runs a JUnit browser test that checks password re-authentication for Basic ACH Collect from
 * Business templates. It first uses SAM to switch the company to Basic ACH, apply the COS defaults
 * and functional access from the spreadsheet, and grant the first corporate user every approval
 * entitlement, and only then logs in to OB. Three flows follow, each expecting a logout after
 * repeated wrong passwords. The first two fill in a template with enterBasicAchTmplInfo, then
 * enterAddendaInfo, then verifyPasswordAuthUserLoggdOut. The third creates a pending template,
 * finds it and tries to delete it. The static maps carry spreadsheet rows and generated names
 * between the flows and the helper methods.
 */
package uob.scripts.ob.payments.basicach;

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
import uob.applibs.ob.payments.advancedach.ACH_Common;
import uob.applibs.ob.payments.basicach.ACH_Basic_Common;
import uob.applibs.ob.payments.basicach.BasicAchPayment;
import uob.applibs.ob.payments.basicach.BasicAchRecipient;
import uob.applibs.ob.payments.basicach.BasicAchTemplate;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class BasicACH_TmplatePaymtVerifications {

	/**
	 * Workbook name passed to every Excel.getXlsRowContentAsMap call, with one of the sheet names
	 * below.
	 */
	static final String sTEST_DATA_FILE = "BasicACHTemplate";
    static final String sTEST_SHEET_COLFRMBIZ = "Collect_from_Biz"; // For Templates
    static final String sRECIPIENT_SHEET = "Recipient";
    static final String sCOSSETTINGS_SHEET = "COSSettings";
    /**
     * Shared across flows: the second flow reuses the rows the first flow loaded, and the helpers
     * write generated names back into this map so later steps can read them.
     */
    static Map<String, String> hmTemplateData;
    static Map<String, String> hmRecipientData;
    static Map<String, String> hmCosSettingsData;
    public static int i;
    public static int iAdd = -1;
    /**
     * Recipient row index handed to tfRecipientAmount and tfShortAddendaArray, so only the first
     * recipient row gets an amount and addenda.
     */
    public static int n = 1;
    public static String s;
    public static String sMessage = "";
    /**
     * Set once in the first flow and reused as the prefix of the later flows' log and error
     * messages.
     */
    public static String sTestCase = "";
    
    @Before
    public void setUp() throws Exception {


        // **************************START LOGGING
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "Tests include steps to perform various Payment Verification tests and Validation tests";
        Log.gsScriptAuthor = "Jordan Mills";
        // Turns the class name into a relative folder under the project path, e.g.
        // "uob.scripts.ob.payments.basicach.BasicACH_TmplatePaymtVerifications" becomes
        // "uob\scripts\ob\payments\basicach\BasicACH_TmplatePaymtVerifications".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.logBanner("UOB Basic ACH Payment and Template Verifications and Validations test cases");
        // The Log script fields above are assigned before initialize so the banner and the log
        // setup can use them.
        Log.initialize();
        UOBSetup.loadUOBProperties();
        Browser.start();

    }


    @Test
    public void testACHTmplAndPaymtVerifications() {
        // An exception in the prerequisite steps skips all three flows, because each flow has its
        // own try and only these setup calls are guarded by this outer catch.
        try {
            // ********************************Pre-requisites
            Log.startTestCase("Set the Pre-requisites and set the configuration in COS Defaults.");
           
            // Row 4 of the COSSettings sheet drives both the COS defaults and the
            // functional-access settings applied below.
            hmCosSettingsData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sCOSSETTINGS_SHEET, 4);
            SAMCompany.SetACHBasicOrAdvance(SAMCompany.sBasicACH);
            SAMCompany.setConfigInChangeCOSDefaults(hmCosSettingsData);
            SAMCompanyUsersApplib.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
            SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCosSettingsData);

            // SAM configuration must be finished and SAM logged out before the OB login, so the
            // template pages reflect the new settings.
            SAMCommon.logoutSAM();
            OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

            //Flow 6: Password Validation while creating template. Enter invalid Password thrice and user is logged out.
            {
                sTestCase = "TC ID1: BasicACH_ColFrmBizTemp_Authenication_Password_GBS12";
                Log.startTestCase(sTestCase +  " Flow 6: Password Validation while creating template. Enter invalid Password thrice and user is logged out."); 

                try{
                	hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 1);
                    hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);

                	// Generates a random templateName and companyEntryDesc into hmTemplateData,
                	// which enterAddendaInfo later reads when validateTempDesc is "Y".
                	enterBasicAchTmplInfo(hmTemplateData, hmRecipientData);

                	Log.startTestCase("Enter amount, preview and enter password incorrectly thrice.");
                	enterAddendaInfo(hmTemplateData);

                	// The signature field appears only when password authentication is required on
                	// submit. Without it, the template is simply submitted and no logout is
                	// expected.
                	if(ACH_Common.tfSignature().isVisible()) //Authenticate using signature
                	{
                		verifyPasswordAuthUserLoggdOut();
                	}
                	else
                	{
                		BasicAchTemplate.btnSubmitTemplate().click();
                	}

                } catch (Exception ex) {
                    Log.errorHandler("Error occurred in " + sTestCase + " Flow 6: Password Validation while creating template. Enter invalid Password thrice and user is logged out.", ex);
                }

            }

            //Verify Create Template wrong password multiple times validation
            {
                Log.startTestCase(sTestCase +  " Flow 7: Click the Pending status link of a ColFrmBiz Template and Edit any field.Enter invalid password 3 times."); 
                try{

                	//Log in with the first corporate user
                    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);

                	// Uses the maps from the previous flow (template row 1, recipient row 7). New
                	// random names overwrite the ones generated there.
                	enterBasicAchTmplInfo(hmTemplateData, hmRecipientData);
                	enterAddendaInfo(hmTemplateData);
                	if(ACH_Common.tfSignature().isVisible()) //Authenticate using signature
                	{
                		verifyPasswordAuthUserLoggdOut();
                	}
                	else
                	{
                		BasicAchTemplate.btnSubmitTemplate().click();
                	}


                	}catch(Exception ex){
                     Log.errorHandler("Error occurred in " + sTestCase + " Flow 7: Password Validation while creating template. Enter invalid Password thrice and user is logged out.", ex);
                }

            }

            //Verify Delete Collect from Business wrong password multiple times validation
            {
                Log.startTestCase(sTestCase +  " Flow 8: Click the Pending status link of a ColFrmBiz Template and click Delete. Enter invalid password 3 times."); 
                try{
                	// Row 2 of the template sheet describes the template that is created and left
                	// pending approval for the delete check.
                	hmTemplateData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sTEST_SHEET_COLFRMBIZ, 2);
                    hmRecipientData = Excel.getXlsRowContentAsMap(sTEST_DATA_FILE, sRECIPIENT_SHEET, 7);

                	//Log in with the first corporate user
                    OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);



                    //Create Template i.e. ColFromBiz Pending
                    hmTemplateData.put("templateName",Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
                    hmTemplateData.put("companyEntryDesc",Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
                    BasicAchTemplate.createBasicAchTemplate(hmTemplateData, hmRecipientData);

                    Log.startTestCase("Search Template with Pending Approval status.");
                    BasicAchTemplate.searchBasicAchTemplate(hmTemplateData);
                    Log.startTestCase("Select Template with Pending Approval status, click delete and on Delete page enter password incorrectly thrice.");
                    deleteColFrmBizPendngApprovalPwdValidatn(hmTemplateData, hmRecipientData);    

                } catch (Exception ex) {
                    Log.errorHandler("Error occurred in " + sTestCase + " Flow 7: Password Validation while creating template. Enter invalid Password thrice and user is logged out.", ex);
                }

            }






        } catch (Exception e) {

            Log.errorHandler("Error occurred in testBasicACHVerifyPayments() method", e);
        }
    }

	/**
	 * Opens the create-template page and fills each header field only if it is shown, so form
	 * variants without a field are passed over. It then sets Approve on Submit and attaches a
	 * recipient. Any exception is caught and logged, so the caller continues with enterAddendaInfo
	 * either way.
	 */
	public static void enterBasicAchTmplInfo(Map<String, String> hmTemplateData, Map<String, String> hmRecipientData)
	{
		try
		{
	    	BasicAchTemplate.navigateToCreateTemplate(hmTemplateData);

			if (BasicAchTemplate.tfBatchTemplateName().isVisible()) 
			{
				// Random alphabetic name with a length bounded by ACH_Basic_Common.iMinChars and
				// iChars. It is stored in the map before typing so later lookups match what was
				// entered.
				hmTemplateData.put("templateName",Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
				BasicAchTemplate.tfBatchTemplateName().setText(hmTemplateData.get("templateName"));
			}

			if (BasicAchTemplate.tfCompanyEntryDesc().isVisible()) 
			{
				hmTemplateData.put("companyEntryDesc",Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iChars));
				BasicAchTemplate.tfCompanyEntryDesc().setText(hmTemplateData.get("companyEntryDesc"));
			}

			// The account is chosen by position with selectByIndex, falling back to
			// SELECT_INDEX_1.
			if (BasicAchTemplate.lstAccount().isVisible()) 
			{
				if (hmTemplateData.containsKey("OriginatingAccount")) 
				{
					BasicAchTemplate.lstAccount().selectByIndex(hmTemplateData.get("origAcctId"));
				} 
				else 
				{
					BasicAchTemplate.lstAccount().selectByIndex(ACH_Basic_Common.SELECT_INDEX_1);
				}
			}

			// Waits up to the normal timeout, because the company ID list may render after the
			// other header fields.
			BasicAchTemplate.lstAchCompanyId().waitForVisibility(Log.giAutomationNormalTO);
			if (BasicAchTemplate.lstAchCompanyId().isVisible()) 
			{
				// Case-insensitive engine check. Under WebDriver the second entry (index "1") is
				// picked; other engines select the achCompanyId value from the sheet.
				if (Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())) 
				{
					BasicAchTemplate.lstAchCompanyId().selectByIndex("1");
				} 
				else 
				{
					BasicAchTemplate.lstAchCompanyId().select(hmTemplateData.get("achCompanyId"));
				}
			}	

	        //Check/uncheck the ApproveOnSubmit checkBox
			if(BasicAchPayment.chkApproveOnSubmit().isVisible())
			{
				// "Y" clicks the checkbox and "N" unchecks it. Any other value leaves it alone,
				// and a missing key falls back to one click.
				if (hmTemplateData.containsKey("ApproveOnSubmit"))
				{
					if(hmTemplateData.get("ApproveOnSubmit").equals("Y"))
					{
						BasicAchPayment.chkApproveOnSubmit().click();
					}

					if(hmTemplateData.get("ApproveOnSubmit").equals("N"))
					{
						BasicAchPayment.chkApproveOnSubmit().uncheck();
					}
				}
				else
				{
					BasicAchPayment.chkApproveOnSubmit().click();
				}
			}

	        //Add new recipient via template
			if (hmTemplateData.get("createNew").equals("Y")) 
			{
				BasicAchRecipient.createRecipient(hmRecipientData);
				if (hmRecipientData.get("validateRecipientName").equals("Y")) 
				{
					// Confirms the new recipient is listed by waiting up to the long timeout for a
					// link whose text is its recipientName.
					Browser.validateLinkExists(hmRecipientData.get("recipientName"), Log.giAutomationLongTO);
				}
			} 
			else 
			{

				BasicAchRecipient.selectOrCreateRecipient(hmRecipientData);
			}
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in method createBasicAchTmplWrngPwdValidatn() ", e);
		}

	}
	

	/**
	 * Fills the first recipient row on the create page and moves to the preview page. The preview
	 * heading check at the end confirms the page the password prompt appears on.
	 */
	public static void enterAddendaInfo(Map<String, String> hmTemplateData)
	{
		try
		{
			BasicAchTemplate.tfBatchTemplateName().waitForVisibility(Log.giAutomationLongTO);
			// Confirms the create page heading carries the paymentType from the sheet inside
			// parentheses.
			Browser.validateTextExists("Create Template (" + hmTemplateData.get("paymentType") + ")",Log.giAutomationLongTO);
			BasicAchTemplate.btnSavePartial().waitForVisibility(Log.giAutomationMedTO);
			BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);

	        //Fill all addenda details and click Preview
			if (BasicAchTemplate.tfRecipientAmount(n).isVisible()) 
			{
				{
					BasicAchTemplate.tfRecipientAmount(n).setText(hmTemplateData.get("amount"));
				}
			}

			if(BasicAchTemplate.tfShortAddendaArray(n).isVisible())
			{
				BasicAchTemplate.tfShortAddendaArray(n).setText(hmTemplateData.get("addenda"));
			}

			if (hmTemplateData.get("validateTempDesc").equals("Y"))
			{
				// Compares the description on the page with the random value enterBasicAchTmplInfo
				// stored in the map.
				Log.altVerify(BasicAchTemplate.tfCompanyEntryDesc().getValue(),hmTemplateData.get("companyEntryDesc"),false);
			}

			BasicAchTemplate.btnPreview().click();
			// Waiting for the Edit Template button confirms the preview page loaded before its
			// heading is checked.
			BasicAchTemplate.btnEditTemplate().waitForVisibility(Log.giAutomationMedTO);
			Browser.validateTextExists("Preview Template (" + hmTemplateData.get("paymentType") + ")",Log.giAutomationMedTO);

		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in method createBasicAchTmplWrngPwdValidatn() ", e);
		}

	}

	/**
	 * Used after a password prompt is shown. It submits random passwords, then checks that the
	 * user has been sent back to the login page.
	 */
	public static void verifyPasswordAuthUserLoggdOut() {
		try{

				// The do-while runs at least once, and ++iAttempts < 3 caps it at three passes.
				// After pass 1 the count is 1 and the loop continues if the field reappears; after
				// pass 3 the count is 3 and it stops.
				int iAttempts = 0;
				do
			    {
			        //Enter Password
					if(ACH_Common.tfSignature().isVisible())
					{
						// Each pass types a newly generated random alphabetic string as the
						// password and submits it. The loop ends after three tries, or earlier
						// when the signature field stops reappearing within the medium timeout.
						ACH_Common.tfSignature().setText(Randomize.genAlpha(ACH_Basic_Common.iMinChars, ACH_Basic_Common.iMaxChars));
						BasicAchTemplate.btnSubmitTemplate().click();
					}

					// Pause after each submit so the server response can load before the field is
					// checked again.
					Platform.sleep(Log.giAutomationNormalTO);

			    }while(++iAttempts < 3 && ACH_Common.tfSignature().waitForVisibility(Log.giAutomationMedTO));

				// A logout is confirmed by all four login-page controls becoming visible and by
				// the login page text being present.
				Log.altVerify(true,OBCommon.tfCompanyId().waitForVisibility(Log.giAutomationNormalTO),"Company ID TextField is Visible!");
				Log.altVerify(true,OBCommon.tfUserName().waitForVisibility(Log.giAutomationNormalTO),"User ID TextField is Visible!");
				Log.altVerify(true,OBCommon.tfPassword().waitForVisibility(Log.giAutomationNormalTO),"Password TextField is Visible!");
				Log.altVerify(true,OBCommon.btnSubmitLogin().waitForVisibility(Log.giAutomationNormalTO),"Access Accounts button is Visible!");
				Browser.validateTextExists(OBCommon.sLogin, Log.giAutomationPause2TO);

		} catch(Exception e) {
            Log.errorHandler("Error occured in verifyPasswordAuthUserLoggdOut", e);
        }

	}



	/**
	 * Opens the named pending template and clicks Delete, then hands the password prompt to
	 * verifyPasswordAuthUserLoggdOut. Missing links or buttons are only logged as script info, not
	 * raised.
	 */
	public static void deleteColFrmBizPendngApprovalPwdValidatn(Map<String, String> hmTemplateData,Map<String, String> hmRecipientData)
	{
		try{
			// Waits up to the normal timeout for the search results to list the template, before
			// the visibility check decides which branch runs.
			BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).waitForVisibility(Log.giAutomationNormalTO);
			
			if(BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).isVisible())
			{
				BasicAchTemplate.lnkTemplateNameLink(hmTemplateData.get("templateName")).click();
				BasicAchTemplate.btnPreview().waitForVisibility(Log.giAutomationMedTO);
				BasicAchTemplate.btnDeleteTemplate().waitForVisibility(Log.giAutomationMedTO);
	            if (BasicAchTemplate.btnDeleteTemplate().isVisible()) 
	            {
	                BasicAchTemplate.btnDeleteTemplate().click();
	                // Delete first shows a delete-preview page; the signature field is expected
	                // there.
	                BasicAchTemplate.btnPreviewDeleteTemplate().waitForVisibility(Log.giAutomationNormalTO);
	                ACH_Common.tfSignature().waitForVisibility(Log.giAutomationNormalTO);

	                if(ACH_Common.tfSignature().isVisible())
	                {
	                	verifyPasswordAuthUserLoggdOut();
	                }
	                else
	                {
	                	// No signature field means SAM does not require a password for delete, so
	                	// the logout check cannot be made.
	                	Log.errorHandler("Password Validation not enabled in SAM!");
	                }
	            } 
	            else 
	            {
	                Log.logScriptInfo("Delete Template button does not exist!"); 
	            }
		    } 
			else 
			{	
		        Log.logScriptInfo("Template Name link does not exist!");
		    }
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occured in deleteColFrmBizPendngApprovalPwdValidatn", e);
		}
	
	}




    @After
    public void teardown() throws Exception {

        // Only the log is closed here.
        Log.terminate();
    }

}
