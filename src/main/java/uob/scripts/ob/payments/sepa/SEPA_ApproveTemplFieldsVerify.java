/*
 * Drives a browser through a JUnit 4 test that checks the approval flow for international SEPA
 * credit transfer templates. setUp fills the Log script fields, starts the browser and loads the
 * UOB properties. The single test then reads template, recipient and class-of-service rows from
 * spreadsheets, logs into SAM to apply the class-of-service settings, logs into the online banking
 * app, creates a template and runs eight numbered cases in a fixed order. Each case calls a static
 * verify method that opens the Template Center, acts on SEPA_Template page elements and reports
 * through Log.altVerify or Log.errorHandler. The cases share static fields, chiefly sTemplateName
 * and the template map, and each one runs against the application state left by the cases before
 * it.
 */
package uob.scripts.ob.payments.sepa;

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
import uob.applibs.ob.payments.paymentscommon.Payments_PaymentCenter;
import uob.applibs.ob.payments.sepa.SEPA_Common;
import uob.applibs.ob.payments.sepa.SEPA_Template;
import uob.applibs.sam.companies.SAMCompany;

public class SEPA_ApproveTemplFieldsVerify {

	/* Constants */
	static final String sSEPATEMPLATE_TESTFILE = "SEPA_Templates";
	static final String sSEPATEMPLATE_TESTSHEET = "SEPA_Templ";

	/**
	 * Read from the SEPA_Payment workbook, not from the template workbook, even though it supplies
	 * the recipient for the template.
	 */
	static final String sSEPARECIPIENT_TESTSHEET = "Recipient";

	static final String sSEPAPAYMENT_TESTFILE = "SEPA_Payment";
	static final String sSEPAPAYMENT_TESTSHEET = "SEPA_Payment";
	
	/**
	 * Sheet in the SEPA_Payment workbook whose row feeds both SAMCompany calls in setPrecondition.
	 */
	static final String sSETCOSDETAILS_TESTSHEET = "SetCosDetails";
    
    /*Variables*/
	static Map<String, String> hmSEPATemplate, hmSEPARecipient,
			hmSEPAPayment;
	
	/**
	 * Class-of-service row, passed unchanged into setPrecondition.
	 */
	static Map<String, String> hmSetCosDetails;

    /**
     * Day, month and year offsets passed to SAMCommon.getAddDate; all three stay zero in this
     * class.
     */
    static int iDay = 0, iMonth = 0, iYear = 0;
    /**
     * sFormat is the date pattern for sdate, which the test stores in the template map as
     * ActivationDate.
     */
    static String sFormat = "MM/dd/yyyy", sdate = null, sPaymentDate = null;
    static String sSequenceNumber = null, sVerifySequenceNumber = null,
            sVerifyStatus = null, sTemplateName = null;
    /**
     * Holds the message panel text read after an edit is submitted, so
     * verifyModifiedSEPATemplStatus can test it for the Pending Approval status.
     */
    static String sMessagePanel = null;
    /**
     * The three status strings are matched with contains, so each only has to appear somewhere in
     * the panel text; the reject text includes its full stop and the approve text does not.
     */
    static String sStatus ="Pending Approval";
    static String sStatusReject="rejected successfully.";
    static String sStatusApprove="approved successfully";

	@Before
	public void setUp() throws Exception {
		// The script fields are assigned before the banner and Log.initialize run.
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " Verification  and Validation related tests on Approve International SEPA Credit Transfer Template ";
		Log.gsScriptAuthor = "Jordan Sample";
		// The class name has its dots turned into backslashes, so
		// uob.scripts.ob.payments.sepa.SEPA_ApproveTemplFieldsVerify becomes
		// uob\scripts\ob\payments\sepa\SEPA_ApproveTemplFieldsVerify, appended to the project
		// path.
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");

		Log.logBanner("Approve International SEPA Credit Transfer Template Field Verifications and Validations Test Cases");
		Log.initialize();
		Browser.start();
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testSEPA_ApproveTemplFieldsVerify() {

		// The outer try covers the shared setup below; if loading a row, logging in or creating
		// the template throws, control jumps to the outer catch and none of the eight cases run.
		try {
		    // Called with the zero offsets and the MM/dd/yyyy pattern; the result becomes the
		    // template's activation date.
		    sdate = SAMCommon.getAddDate(iDay, iMonth, iYear, sFormat);
			// Row 7 of the template sheet and row 1 of each payment-workbook sheet are used.
			hmSEPATemplate = Excel.getXlsRowContentAsMap(
					sSEPATEMPLATE_TESTFILE, sSEPATEMPLATE_TESTSHEET, 7);
			hmSEPARecipient = Excel.getXlsRowContentAsMap(
					sSEPAPAYMENT_TESTFILE, sSEPARECIPIENT_TESTSHEET, 1);
	        // The name is "Temp" plus the value from Randomize.genNumeric; TC ID3 and ID4 later
	        // find the template's link in the Template Center by this exact string.
	        sTemplateName = "Temp" + Randomize.genNumeric(3,8);
	        hmSetCosDetails = Excel.getXlsRowContentAsMap(
	                sSEPAPAYMENT_TESTFILE, sSETCOSDETAILS_TESTSHEET,1);

	        // Map.put replaces any ActivationDate or TemplateName read from the sheet, so
	        // createSEPATemplate receives the computed date and the generated name.
	        hmSEPATemplate.put("ActivationDate", sdate);
	        hmSEPATemplate.put("TemplateName", sTemplateName);
			
	        // SAM login comes first because setPrecondition changes company settings through
	        // SAMCompany; the online banking login and disclaimer follow, and only then is the
	        // template created.
	        SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	        setPrecondition(hmSetCosDetails);
	        OBCommon.loginApp(UOBSetup.gsUOBCorpId,
	                UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
	        OBCommon.btnDisclaimerAccept();
	        // Creates the template that TC ID1 to ID6 work with.
	        SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
			
			/*** TC ID1: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_PageHeadingHint_I5_UOB5.1.2 ***/
	        Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID1: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_PageHeadingHint_I5_UOB5.1.2");
			// Each case has its own try, so an exception in one is logged and the next case still
			// starts.
			try {
			    Log.logScriptInfo("Calling Method To Verify Page Heading on Approve International SEPA Credit Transfer Template");
			    verifySEPA_ApprovePgHeadText();
			} catch (Exception e) {
			    Log.errorHandler(
			            "Error occurred in TC ID1: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_PageHeadingHint_I5_UOB5.1.2",
			            e);
			}
			
            /*** TC ID2:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_PageHeadingHint_I5_UOB5.1.2 ***/
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID2:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_PageHeadingHint_I5_UOB5.1.2");
			try {
			    Log.logScriptInfo("Calling Method To Verify Page Hint Text on Approve International SEPA Credit Transfer Template");
			    verifySEPA_ApprovePgHintText();
			} catch (Exception e) {
			    Log.errorHandler(
			            "Error occurred in TC ID2:SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_PageHeadingHint_I5_UOB5.1.2",e);
			}
            
            /*** TC ID3: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ModifyPendingApp_I5_UOB5.1.2 ***/
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID3: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ModifyPendingApp_I5_UOB5.1.2");
            // Runs after ID1 and ID2 have only opened and viewed pages, so the template created
            // above should still be listed under its generated name.
            try {
                Log.logScriptInfo("Calling Method to verify Edit Template Screen will display when click on Template Name link which has Pending for Approval Status");
                verifyEditSEPATemplPgHeadText();
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID3: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ModifyPendingApp_I5_UOB5.1.2",e);
            }         
			
			/*** TC ID4: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ModifyPendingApp_I5_UOB5.1.2 ***/
            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID4: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ModifyPendingApp_I5_UOB5.1.2");
			try {
                Log.logScriptInfo("Calling Method To Verify The Status of the SEPA Template Which is been Modified");
                verifyModifiedSEPATemplStatus();
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID4: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ModifyPendingApp_I5_UOB5.1.2",e);
            }
			
            /*** TC ID5: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ButtonsClick_I5_UOB5.1.2 ***/
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID5: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ButtonsClick_I5_UOB5.1.2");
			// Cancel runs before Reject, so a Pending Approval link should still be there for TC
			// ID6 after this case.
			try {
			    Log.logScriptInfo("Calling Method to verify  Template Center Page is displayed  when user clicks Cancel button on Approve International SEPA Credit Transfer Template");
			    verifyCanceledSEPATemplStatus();
			} catch (Exception e) {
			    Log.errorHandler("Error occurred in TC ID5: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ButtonsClick_I5_UOB5.1.2",e);		}

			/*** TC ID6: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ButtonsClick_I5_UOB5.1.2 ***/
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID6: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ButtonsClick_I5_UOB5.1.2");
			try {
			    Log.logScriptInfo("Calling Method to verify Template Center Page is displayed with status Template has been rejected successfully.");
			    verifyRejectedSEPATemplStatus();
			} catch (Exception e) {
			    Log.errorHandler("Error occurred in TC ID6: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_ButtonsClick_I5_UOB5.1.2",e);       
			    }
			
			/*** TC ID7: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_PendingApp_I5_UOB5.1.2 ***/
			Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID7: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_PendingApp_I5_UOB5.1.2");
			try {
                Log.logScriptInfo("Calling Method To Verify SEPA Template gets successfully gets Approved when we click Approve button on Approve International SEPA Credit Transfer Template");
                // Creates another template from the same map, so it has the same name and
                // activation date as the first one; approval is then checked on a pending
                // template.
                SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
                verifyApprovedSEPATempStatus();
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID7: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_PendingApp_I5_UOB5.1.2",e);
            }
            
			/*** TC ID8: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_I5_UOB5.1.2 ***/
            Log.startTestCase(SEPA_Common.sTestCaseDesc + " TC ID8: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_I5_UOB5.1.2");
            try {
                Log.logScriptInfo("Calling Method to verify User can approve the single Template by clicking on Pending Approval Status Link on Template Center Page");
                // Repeats the create-and-approve sequence of TC ID7 with the same template data.
                SEPA_Template.createSEPATemplate(hmSEPATemplate, hmSEPARecipient);
                verifyApprovedSEPATempStatus();
            } catch (Exception e) {
                Log.errorHandler("Error occurred in TC ID8: SEPA_CreateTemplate_TemplateCenter_ApproveTemplate_I5_UOB5.1.2",e);
            }

		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing testSEPA_ApproveTemplFieldsVerify()",
					e);
		}

	}

	/*
	 * Method name: verifySEPA_ApprovePgHeadText(); Description: Verify Page
	 * Heading on Approve International SEPA Credit Transfer Template
	 */

	public static void verifySEPA_ApprovePgHeadText() {
		// Any exception from navigation or element lookup is caught here and logged as an error,
		// so the caller's own catch is only reached if errorHandler itself throws.
		try {
		    SEPA_Template.navigateToTemplateCenter();
            // The result of this wait is not checked; the Pending Approval link is clicked whether
            // or not the header appeared.
            SEPA_Template.stTemplCenterHeader()
                    .waitForVisibility(Log.giAutomationLongTO);
            SEPA_Template.lnkPendingApproval().click();
            // The heading counts as present only if it appears within the long timeout; altVerify
            // then compares its visibility against the expected value true.
            if (SEPA_Template.stApproveSEPATemplHeader().waitForVisibility(
                    Log.giAutomationLongTO)) {
                Log.altVerify(
                        true,
                        SEPA_Template.stApproveSEPATemplHeader().isVisible(),
                        "Approve International SEPA Credit Transfer Template.Header is: "
                                + SEPA_Template.sApproveSEPATemplHeader);
            } else {
                Log.errorHandler("Approve International SEPA Credit Transfer Template Page Heading text is not Visible! - Error!");
            }
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifySEPA_ApprovePgHeadText()",
					e);
		}

	}

    /*
	 * Method name: verifySEPA_ApprovePgHintText(); Description: Verify Page Hint
	 * Text on Approve International SEPA Credit Transfer Template
	 * 
	 */

	public static void verifySEPA_ApprovePgHintText() {
		try {
		    SEPA_Template.navigateToTemplateCenter();
		    SEPA_Template.stTemplCenterHeader()
                    .waitForVisibility(Log.giAutomationLongTO);
		    SEPA_Template.lnkPendingApproval().click();
		    // Same flow as the heading check, but waits for and verifies the hint text element
		    // instead.
		    if (SEPA_Template.stApproveSEPATemplHintText().waitForVisibility(
		            Log.giAutomationLongTO)) {
		        Log.altVerify(
		                true,
		                SEPA_Template.stApproveSEPATemplHintText().isVisible(),
		                "Approve International SEPA Credit Transfer Template.Hint Text is: "
		                        + SEPA_Template.sApproveSEPATemplHintText);
		    } else {
		        Log.errorHandler("Approve International SEPA Credit Transfer Template Page Hint text is not Visible! - Error!");
		    }
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifySEPA_ApprovePgHintText()",
					e);
		}

	}
	
	/*
     * Method name: verifyEditSEPATemplPgHeadText(); Description: Verify Page
     * Heading on Edit International SEPA Credit Transfer Template
     */

    public static void verifyEditSEPATemplPgHeadText() {
        try {
            SEPA_Template.navigateToTemplateCenter();
            SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
            // Opens the template created at the start by its generated name; since that template
            // is pending approval, the Edit page heading is expected.
            SEPA_Template.lnkTempName(sTemplateName).click();
            if (SEPA_Template.stEditSEPACreditXferTemplHeader().waitForVisibility(
                    Log.giAutomationLongTO)) {
                Log.altVerify(
                        true,
                        SEPA_Template.stEditSEPACreditXferTemplHeader().isVisible(),
                        "Edit International SEPA Credit Transfer Template.Header is: "
                                + SEPA_Template.sEditSEPATemplHeader);
            } else {
                Log.errorHandler("Edit International SEPA Credit Transfer Template Page Heading text is not Visible! - Error!");
            }
        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in executing  verifyEditSEPATemplPgHeadText()",
                    e);
        }

    }

	/*
	 * Method name: verifyModifiedSEPATemplStatus(); Description: Verify The Status of the SEPA Template Which is been Modified
	 * 
	 */

	public static void verifyModifiedSEPATemplStatus() {
		try {
		    SEPA_Template.navigateToTemplateCenter();
            // If the Template Center header never appears, none of the edit steps run and the
            // method ends without logging.
            if (SEPA_Template.stTemplCenterHeader().waitForVisibility(
                    Log.giAutomationLongTO)) {
                SEPA_Template.lnkTempName(sTemplateName).click();
                // The name field is set to the same generated name, so the edit resubmits without
                // renaming and later lookups by sTemplateName still match.
                SEPA_Template.tfTemplateName().setText(sTemplateName);
                SEPA_Template.btnContPreviewTempl().click();
                SEPA_Template.btnSubmitTemplate().click();
                // Checks the generic submission text within the short timeout before reading the
                // panel.
                Browser.validateTextExists(
                        Payments_PaymentCenter.sSuccessfullSubmit,
                        Log.giAutomationShortTO);
                sMessagePanel = SEPA_Template
                        .stTemplCenterSubmitMsgPanel().getText();
                // A mismatch is passed to errorHandler. This case expects the edited template to
                // stay in Pending Approval.
                if (sMessagePanel.contains(sStatus)) {
                    Log.logScriptInfo("Template has been modified successfully with status Pending Approval.");
                } else {
                    Log.errorHandler("Template has NOT been modified successfully with status Pending Approval. Failed:Error");
                }
            }
		} catch (Exception e) {
			Log.errorHandler(
					"Error occurred in executing  verifyModifiedSEPATemplStatus()",
					e);
		}

	}
	/*
     * Method name: verifyRejectedSEPATemplStatus(); Description: Verify Rejected Status
     * Text on Approve International SEPA Credit Transfer Template
     * 
     */

    public static void verifyRejectedSEPATemplStatus() {
        try {
            SEPA_Template.navigateToTemplateCenter();
            // The reject flow runs only when the Template Center header is visible; otherwise that
            // is reported as an error.
            if (SEPA_Template.stTemplCenterHeader().waitForVisibility(
                    Log.giAutomationLongTO)) {
                SEPA_Template.lnkPendingApproval().click();
                // The heading must be visible before Reject is clicked, and altVerify records
                // whether it was.
                SEPA_Template.stApproveSEPATemplHeader().waitForVisibility(Log.giAutomationLongTO);
                Log.altVerify(true, SEPA_Template.stApproveSEPATemplHeader().isVisible(), "Approve International SEPA Credit Transfer Template.Header is:"+SEPA_Template.sApproveSEPATemplHeader);
                SEPA_Template.btnRejectOnApproveSEPATempl().click();
                // After Reject the app is expected to return to the Template Center, where the
                // message panel is read.
                SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
                Browser.validateTextExists(
                        Payments_PaymentCenter.sSuccessfullSubmit,
                        Log.giAutomationLongTO);
                // Passes when the panel text contains "rejected successfully.", including the full
                // stop.
                Log.altVerify(true,SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sStatusReject), "Template has been Rejected successfully.");
            }else{
                Log.errorHandler("Template Center header is Not Visible : Error");}
        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in executing  verifyRejectedSEPATemplStatus()",
                    e);
        }

    }
	
	/*
     * Method name: verifyCanceledSEPATemplStatus(); Description: Verify Canceled Status
     * Text on Approve International SEPA Credit Transfer Template
     * 
     */

    public static void verifyCanceledSEPATemplStatus() {
        try {
            SEPA_Template.navigateToTemplateCenter();
            if (SEPA_Template.stTemplCenterHeader().waitForVisibility(
                    Log.giAutomationLongTO)) {
                SEPA_Template.lnkPendingApproval().click();
                SEPA_Template.stApproveSEPATemplHeader().waitForVisibility(Log.giAutomationLongTO);
                Log.altVerify(true, SEPA_Template.stApproveSEPATemplHeader().isVisible(), "Approve International SEPA Credit Transfer Template.Header is:"+SEPA_Template.sApproveSEPATemplHeader);
                // Cancel is the only action taken on the approve page, so the template stays
                // pending; this case passes when the Template Center header appears again within
                // the long timeout.
                SEPA_Template.btnCancelOnApproveSEPATempl().click();
                if (SEPA_Template.stTemplCenterHeader().waitForVisibility(
                        Log.giAutomationLongTO)) {
                    Log.logScriptInfo("Template has been Canceled successfully.");
                } else {
                    Log.errorHandler("Template has NOT been Canceled successfully. Failed:Error");
                }
            }
        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in executing  verifyCanceledSEPATemplStatus()",
                    e);
        }

    }
    
    /*
     * Method name: verifyApprovedSEPATempStatus(); Description: Verify Approved Status
     * Text on Approve International SEPA Credit Transfer Template
     * 
     */

    public static void verifyApprovedSEPATempStatus() {
        try {
            // Pauses for the long timeout value before navigating, between the template creation
            // in TC ID7 or ID8 and the Template Center lookup.
            Platform.sleep(Log.giAutomationLongTO);
            SEPA_Template.navigateToTemplateCenter();
            SEPA_Template.stTemplCenterHeader().waitForVisibility(
                    Log.giAutomationLongTO);
            SEPA_Template.lnkPendingApproval().click();
            // Approve is clicked only when the approve page heading appears; otherwise the page is
            // reported as not visible.
            if (SEPA_Template.stApproveSEPATemplHeader().waitForVisibility(Log.giAutomationLongTO)) {
                Log.altVerify(true, SEPA_Template.stApproveSEPATemplHeader().isVisible(), "Approve International SEPA Credit Transfer Template.Header is:"+SEPA_Template.sApproveSEPATemplHeader);
                SEPA_Template.btnApproveOnApproveSEPATempl().click();
                SEPA_Template.stTemplCenterHeader().waitForVisibility(Log.giAutomationLongTO);
                Browser.validateTextExists(Payments_PaymentCenter.sSuccessfullSubmit,Log.giAutomationShortTO);
                // Passes when the panel contains "approved successfully"; any text around it, such
                // as a full stop, does not affect the check.
                Log.altVerify(true, SEPA_Template.stTemplCenterSubmitMsgPanel().getText().contains(sStatusApprove), "International SEPA Credit Transfer Template has been approved successfully.");
            } else {
                Log.errorHandler("Approve International SEPA Credit Transfer Template Page  is not Visible! - Error!");
            }
        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in executing  verifyApprovedSEPATempStatus()",
                    e);
        }

    }
    /**
     * Applies the class-of-service row to the company's defaults and then to its functional
     * access, and needs the SAM login done by the test beforehand.
     */
    public static void setPrecondition(Map<String, String> hmSetCosDetails) {
        // An exception from either SAMCompany call is logged, and the test then moves on to the
        // online banking login.
        try {
            SAMCompany.setConfigInChangeCOSDefaults(hmSetCosDetails);
            SAMCompany.setConfigInChangeCOSFunctionalAccess(hmSetCosDetails);
        } catch (Exception e) {
            Log.errorHandler(
                    "Error occurred in executing  setPrecondition()", e);
        }
    }

	@After
	public void teardown() throws Exception {
		// Runs after the test method finishes, whether or not the cases logged errors.
		Log.terminate();
	}
}
