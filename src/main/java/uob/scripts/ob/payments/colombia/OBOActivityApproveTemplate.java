/*
 * Runs a browser test that creates a Colombia payroll template and then a supplier template as the
 * first corporate user. For each one it then logs into SAM, enters OBO mode for that same user,
 * approves the template and checks that the approval is recorded against
 * ColombiaPayments.sBankUser. Each case follows the same order: read an Excel row, assign fresh
 * date-based names, create the template between login and logout, log into SAM and call
 * samOBOUser, approve, search again, then verify. The static maps carry the data between these
 * steps, and setUp must run first so that logging and the browser are ready.
 */
package uob.scripts.ob.payments.colombia;

import com.thoughtworks.selenium.SeleneseTestBase;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.HashMap;
import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.basicach.ACH_Basic_Template;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.sam.companies.SAMCompany;

public class OBOActivityApproveTemplate extends SeleneseTestBase
{
    /**
     * Holds the latest random recipient name and is reassigned before each template is created.
     */
    public static String sRecipientName;
    String sTemplateName;

    /**
     * Each template type reads row 1 of its own sheet in this workbook, while recipient data comes
     * from the payments workbook.
     */
    public static final String sTESTDATA_TEMPLATE_FILENAME = "ColombiaTemplates";
    public static final String sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME = "Payroll";
    public static final String sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME = "Supplier";
    // Constants for Recipient
    public static final String sTESTDATA_PAYMENTS_FILENAME = "ColombiaPayments";
    public static final String sTESTDATA_RECIPIENT_SHEETNAME = "ColombiaRecipients";

    /**
     * hmCreateTemplate is replaced for the supplier case, but hmCreateRecipient is reused, so only
     * its Name entry changes between cases.
     */
    static Map<String, String> hmCreateTemplate;
    static Map<String, String> hmCreateRecipient;
    static Map<String, String> hmSamUser;

    @Before
    public void setUp() throws Exception
    {
        // The Log globals must be filled in before Log.initialize() runs.
        Log.gsScriptName = this.getClass().getName().toString();
        Log.gsScriptDescription = "This script verifies the details recorded Colombia Template Approve activity through OBO mode";
        Log.gsScriptAuthor = "Sam Carter";
        // Turns the dotted class name into a backslash path under the project, for example
        // "uob.scripts.X" becomes "uob\scripts\X".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        Log.initialize();

        Log.logBanner("Login to Application");
        Browser.start();
        UOBSetup.loadUOBProperties();
    }
    
    @Test
	public void testOBOActivityApproveTemplate()
	{
		try
		{
            // Set Advance Settings for Dualauth ON
            SAMCommon.setAdvanceSettingsWithTemplateDualAuthOn();
            
            // Built once and used by both cases, so SAM always enters OBO mode for the same user
            // who created the templates.
            hmSamUser=new HashMap<String,String>();
            hmSamUser.put("searchBy","User ID");
            hmSamUser.put("userId",UOBSetup.gsUOBCorpFirstUser);
            
            // Read Recipients data from the Excel file
            hmCreateRecipient=Excel.getXlsRowContentAsMap(sTESTDATA_PAYMENTS_FILENAME,sTESTDATA_RECIPIENT_SHEETNAME,1);
            
			Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaPayrollTemplate_ ApproveActivity_IT1_UOB5.1.2");
			
			// Preparing test data
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_PAYROLL_TEMPLATE_SHEETNAME,1);
			// Set a random name value for the created template
			sTemplateName = Randomize.genDateBasedRandVal();
			// A unique name keeps the later name-based searches and link clicks from matching
			// templates left over from earlier runs.
			hmCreateTemplate.put("TemplateName",sTemplateName);
			
			// Set a random name value for the created recipientName
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name",sRecipientName);

			// Login to the UOB Application
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			// The approval step later clicks a 'Pending Approval' link, so the template created
			// here must still be awaiting approval.
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient);
			OBCommon.logoutApp();
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			// The approval and verification steps that follow run in OBO mode as the corporate
			// user.
			SAMCompany.samOBOUser(hmSamUser);
			
			approveColombiaTemplate(hmCreateTemplate);
			// Searches again after approval so the overview row shows the approver before the
			// verification reads 'Last Modified By'.
			ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
			verifyDetailRecordApproveActivity(hmCreateTemplate);
			
			Log.startTestCase("GBS_32721_SAM_Users_OBO_User_Details Recorded_ColombiaSupplierTemplate_ ApproveActivity_IT1_UOB5.1.2");
			
			hmCreateTemplate = Excel.getXlsRowContentAsMap(sTESTDATA_TEMPLATE_FILENAME, sTESTDATA_SUPPLIER_TEMPLATE_SHEETNAME,1);
			
			// Set a random name value for the created template
			sTemplateName = Randomize.genDateBasedRandVal();
			hmCreateTemplate.put("TemplateName",sTemplateName);
			
			// Set a random name value for the created recipientName
			sRecipientName = Randomize.genDateBasedRandVal();
			hmCreateRecipient.put("Name",sRecipientName);
			
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,UOBSetup.gsUOBCorpFirstPassword);
			ColombiaTemplate.createColombiaTemplate(hmCreateTemplate,hmCreateRecipient);
			OBCommon.logoutApp();
			
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,UOBSetup.gsUOBSamPassword);
			SAMCompany.samOBOUser(hmSamUser);
			
			approveColombiaTemplate(hmCreateTemplate);
			ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
			verifyDetailRecordApproveActivity(hmCreateTemplate);
		}
		catch (Exception e)
		{
			// An exception logs the error and skips every remaining step, including the supplier
			// case if it has not started yet.
			Log.errorHandler("Error occurred in testOBOActivityApproveTemplate", e);
		}
		finally
		{
		    // Runs whether the test passes or fails, so the dual-auth template setting is applied
		    // once more at the end.
		    SAMCommon.setAdvanceSettingsWithTemplateDualAuthOn();
		}
	}
	
	/**
	 * Finds the template by the name stored under ColombiaTemplate.sHmTemplateName, opens its
	 * 'Pending Approval' link and clicks Approve. It then waits for the submit status text. It
	 * returns true only when that text matches "Successful Submit" ignoring case, and returns
	 * false on any other text or on any exception, logging the failure either way.
	 */
	public static boolean approveColombiaTemplate(Map<String, String> hmCreateTemplate)
    {
        try
        {
        	ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
        	
            // Clicking the hyperlink for 'Pending Approval'
            ACH_Basic_Template.lnkPendingApproval(hmCreateTemplate.get(ColombiaTemplate.sHmTemplateName)).waitForVisibility(Log.giAutomationShortTO);
            ACH_Basic_Template.lnkPendingApproval(hmCreateTemplate.get(ColombiaTemplate.sHmTemplateName)).click();
        	ColombiaTemplate.btnApprove().waitForVisibility(Log.giAutomationLongTO);
        	// Adds a short fixed pause after the button becomes visible and before the click.
        	Platform.sleep(Log.giAutomationShortTO);
        	ColombiaTemplate.btnApprove().click();
        	ColombiaPayments.stSuccessSubmit().waitForVisibility(Log.giAutomationNormalTO);
            if (ColombiaPayments.stSuccessSubmit().getText().equalsIgnoreCase("Successful Submit"))
            {
                Log.logScriptInfo("Successful Submit is Present");
                Log.logScriptInfo("Template" + hmCreateTemplate.get(ColombiaTemplate.sHmTemplateName) + " approved successfully");
                return true;
            }
            else
            {
                Log.errorHandler("Failed to approve Template " + hmCreateTemplate.get(ColombiaTemplate.sHmTemplateName));
                return false;
            }
        }
        catch (Exception ex)
        {
            Log.errorHandler("Error occurred while Approving Template", ex);
            return false;
        }
    }
	
	/**
	 * Checks two places against ColombiaPayments.sBankUser with an exact match after trimming: the
	 * 'Last Modified By' cell in the search results, and the approve-activity User ID in the
	 * payment history. A mismatch is logged but does not stop the method, so both checks always
	 * run unless an exception occurs.
	 */
	public void verifyDetailRecordApproveActivity(Map<String, String> hmCreateTemplate)
	{
	    try
	    {      
	        String sLastModifiedBy = "";
            
            sLastModifiedBy = ColombiaTemplate.stLastModifiedBy().getText().trim();
            
            // verifying 'User ID' value at 'Last Modified By' in Template Overview
            if (sLastModifiedBy.equals(ColombiaPayments.sBankUser))
            {
                Log.logScriptInfo("'Last Modified By' of created template is : " + ColombiaPayments.sBankUser);
            }
            else
                Log.errorHandler("'Last Modified By' of created template is not " + ColombiaPayments.sBankUser + ". It's " 
                           + sLastModifiedBy);
            
            // Looks up the link with the literal "TemplateName" key, the same key the test used to
            // store the generated name.
            ColombiaTemplate.lnkTemplateName(hmCreateTemplate.get("TemplateName")).click();
	        ColombiaPayments.btnViewPaymentHistory().waitForVisibility(Log.giAutomationNormalTO);
	        ColombiaPayments.btnViewPaymentHistory().click();
	        Platform.sleep(Log.giAutomationNormalTO);
	        
	        // The User ID element read below is looked up after switching into the history frame.
	        OBCommon.switchToframe();
	        
	        ColombiaTemplate.stUserIDApproveActivity().waitForVisibility(Log.giAutomationNormalTO);
	        if(ColombiaTemplate.stUserIDApproveActivity().getText().trim().equals(ColombiaPayments.sBankUser))
            {    
                Log.logScriptInfo("'User ID' of created Template is : " + ColombiaPayments.sBankUser);
            }    
            else
                Log.errorHandler("'User ID' of created Template is not "  + ColombiaPayments.sBankUser + ". It's " 
                               + ColombiaTemplate.stUserIDApproveActivity().getText().trim());
	        Platform.sleep(Log.giAutomationNormalTO);
	                
	        }   
            catch (Exception ex)
            {
                Log.errorHandler("Error occurred in verifyDetailRecordApproveActivity", ex);
			}
    }
	
	@After
    public void tearDown() throws Exception 
    {
        // Closes the log run that setUp opened.
        Log.terminate();        
    }
}
