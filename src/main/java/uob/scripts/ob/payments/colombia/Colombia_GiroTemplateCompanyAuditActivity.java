/*
 * JUnit browser test that produces audit records for one Colombian Giro template and then checks
 * how SAM's company activity audit shows them. setUp starts logging and the browser and loads the
 * UOB properties, so it must run before the test. The test builds a template from spreadsheet rows
 * with a unique name. setUOBPreconditions then drives it through create, reject, modify, approve
 * and delete in online banking. Next the test logs into SAM and, for each of five audit rows,
 * calls searchAndValidateUserFunctions. That method chains setData, searchUserFunction and
 * validateUserFunctionDetails on one shared audit map.
 */
package uob.scripts.ob.payments.colombia;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.libs.SeleniumCore;

import java.util.List;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.openqa.selenium.By;
import org.openqa.selenium.WebElement;

import uob.applibs.common.OBCommon;
import uob.applibs.common.OB_UI_Strings;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.payments.advancedach.UOBAchPayments;
import uob.applibs.ob.payments.colombia.ColombiaPayments;
import uob.applibs.ob.payments.colombia.ColombiaTemplate;
import uob.applibs.ob.payments.colombia.International_Columbia_Payments;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SamCompanyActivity;
import uob.applibs.sam.personnel.SAMPersonnel;

public class Colombia_GiroTemplateCompanyAuditActivity 
{
	/**
	 * The hmAuditData field is what validateUserFunctionDetails reads. The other methods take a
	 * map parameter of the same name, and the test passes this field to them, so all of them work
	 * on one map.
	 */
	Map<String, String> hmSysFeatEnablement;
	Map<String, String> hmCOSSettings;
	Map<String, String> hmAuditData;
	Map<String, String> hmCreateTemplate;
	Map<String, String> hmCreateRecipient;
	
    int iActivityCount;
    int iCounter;
    
    /**
     * Prefix for the banner and error texts of the test case.
     */
    String sTestDescription="Giro Template Audit: ";  
    String sDateFrom=DateTime.getCurrentDate(SAMPersonnel.sDateFormat);
	String sDateTo=DateTime.getCurrentDate(SAMPersonnel.sDateFormat);
	String sTemplateName;
	String sTemplateStatus;
	
	final String sTEST_GIRO_FILENAME = "ColombiaTemplates";
	final String sTEST_GIRO_TEMPLATE = "Giro";	
	final String sTEST_GIRO_AUDIT="SAMAudit";	
	final String sTEST_REC_FILENAME="ColombiaRecipients";
	final String sTEST_REC_GIRO= "Giro";
	
    @BeforeClass
    public static void setUp() throws Exception 
    {
    	// Element 1 of the current thread's stack trace is this setUp frame, so its class name is
    	// this class's fully qualified name.
    	Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
        Log.gsScriptDescription = "View the Colombia Giro Template company audit record in SAM for Create, Update, Delete, Approve, Reject user functions";
        Log.gsScriptAuthor = "Jane Doe";
        // Turns the qualified class name into a backslash path under the project path. For example
        // "uob.scripts.ob.X" becomes "uob\scripts\ob\X".
        Log.gsScriptTestArea = Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
        // The Log globals are set above before initialize and the banner use them. The properties
        // loaded last supply the corporate and SAM user values that the test reads.
        Log.initialize();
        Log.logBanner(Log.gsScriptDescription);
        Browser.start();
        UOBSetup.loadUOBProperties();
    }

    @Test
    public void testGiroTemplateCompanyAuditActivity() 
    {    	
    	try
    	{
    		Log.logBanner(sTestDescription + "TC#1 - 1381093 - GBS-34931_ColombianGiroTemplate_COMPANIES_Audit_IT5_UOB5.1.2");
    		try 
    		{
    			// Row 2 of the "Giro" sheet holds the template definition. Row 5 of the recipients
    			// workbook's "Giro" sheet holds the recipient it is created with.
    			hmCreateTemplate=Excel.getXlsRowContentAsMap(sTEST_GIRO_FILENAME,sTEST_GIRO_TEMPLATE,2);
    			hmCreateRecipient=Excel.getXlsRowContentAsMap(sTEST_REC_FILENAME,sTEST_REC_GIRO,5);
    			// The template name is "Audit-" plus a date-based random value, so each run
    			// creates a template that can be found without clashing with earlier runs. It is a
    			// local variable, and this local value is what the preconditions and every audit
    			// check receive.
    			String sTemplateName="Audit-"+(Randomize.genDateBasedRandVal(7));
    			// Overwrites the spreadsheet's name, so the template is created under the
    			// generated name.
    			hmCreateTemplate.put(ColombiaTemplate.sHmTemplateName, sTemplateName);
    			
    			//Preconditions
          		International_Columbia_Payments.setSAMPreconditions(SAMCompany.sNone,SAMCompany.sZeroValue,UOBSetup.gsUOBCorpFirstUser,4,9);
          		// Every audit record the loop below checks must exist before the SAM search, so
          		// the whole template lifecycle runs first in online banking.
          		setUOBPreconditions(hmCreateTemplate,hmCreateRecipient, sTemplateName);

          		//Navigate to Activity Audit page in SAM
	 			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
	 			// The search page is opened once. Each iteration ends by clicking Back from the
	 			// details page, which brings the next search back to this page.
	 			SamCompanyActivity.navigateToSearchCompanyActivity();
	 			
	 			// Rows 1 to 5 of the SAMAudit sheet each describe one expected audit record. The
	 			// row is re-read into the field every iteration, so values that setData or
	 			// searchUserFunction wrote for the previous row are replaced.
	 			for(int iRowNumber=1;iRowNumber<=5;iRowNumber++)
	 			{
	 				hmAuditData=Excel.getXlsRowContentAsMap(sTEST_GIRO_FILENAME, sTEST_GIRO_AUDIT, iRowNumber);
	 				Log.startTestCase("TC#1 - 1381093 : Verification "+iRowNumber+" - Validating activity report for "+hmAuditData.get(SamCompanyActivity.sHmFunction));			
	 			
	 				//Search and verify the functions created
	 				searchAndValidateUserFunctions(hmAuditData,hmCreateTemplate, sTemplateName);	 			
				}								
    		}
    		catch (Exception e)
    		{
    			// Errors inside the test case are reported with the case's description. Errors
    			// from the banner call above reach the outer catch instead.
    			Log.errorHandler("Error occurred in -" + sTestDescription + "TC#1 - 1381093 - GBS-34931_ColombianGiroTemplate_COMPANIES_Audit_IT5_UOB5.1.2",e);
    		}
     		
    	}
    	catch(Exception e)
    	{
    		Log.errorHandler("Error occurred in Colombia_GiroTemplateCompanyAuditActivity.",e);
    	}
    }
    
    /**
     * Each step needs the template state left by the one before. It is created, rejected, opened
     * and resubmitted with a changed approver setting, approved from the template list, and
     * finally deleted.
     */
    public void setUOBPreconditions(Map<String, String> hmCreateTemplate,Map<String, String> hmCreateRecipient,String sTemplateName) throws Exception
    {
    	// Create a new template
    	Log.logScriptInfo("Preconditions: Create Giro Template and approve, update, reject and delete it");
		OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword);
		// The template is created as the first corporate user. That user's ID is what setData
		// later expects as the audit login ID.
		ColombiaTemplate.createNewColombiaTemplate(hmCreateTemplate,hmCreateRecipient);
		
		//Reject the new template
		ColombiaTemplate.searchAndRejectTemplate(sTemplateName);
		
		//Modify the rejected template
		ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);
		// The search results render after the search, so the template link is waited for before it
		// is clicked to open the rejected template for editing.
		ColombiaTemplate.lnkTemplateName(sTemplateName).waitForVisibility(Log.giAutomationShortTO);
		ColombiaTemplate.lnkTemplateName(sTemplateName).click();
		ColombiaTemplate.chkChangeApprovers().check();
		// The approver count list is used only after the Change Approvers box is checked. The wait
		// covers the list not being ready right after that check.
		ColombiaTemplate.lstNoOfApprovers().waitForVisibility(Log.giAutomationShortTO);
		ColombiaTemplate.lstNoOfApprovers().selectByLabel(ColombiaTemplate.sNoApprovers);
		ColombiaTemplate.submitColombiaTemplate();
		
		//Approve the template
		ColombiaTemplate.searchColombiaTemplate(hmCreateTemplate);				
		// Approval uses the row checkbox and the Approve button on the search results, then a
		// second Approve on the confirmation screen. The long timeouts cover each page load.
		UOBAchPayments.chkTemplate(sTemplateName).waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.chkTemplate(sTemplateName).check();		
		UOBAchPayments.btnApprove().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.btnApprove().click();		
		UOBAchPayments.btnApproveOnApproveScreen().waitForVisibility(Log.giAutomationLongTO);
		UOBAchPayments.btnApproveOnApproveScreen().click();
		// Confirms the approve submission succeeded before the success text is logged and the
		// template is deleted.
		OBCommon.verifySuccessfulSubmit();
		Log.logScriptInfo("Message Displayed : "+ColombiaPayments.stSuccessMessageText().getText());
		
		//Delete the template
		ColombiaTemplate.searchAndDeleteTemplate(sTemplateName);
		Log.logScriptInfo("Preconditions: End of UOB configurations");
    }
    
    /**
     * Fills the company activity search form and submits it. It also writes the user ID and
     * corporate company ID into the audit map, overwriting any earlier values, so the later detail
     * checks expect exactly what was searched.
     */
    public void searchUserFunction(String sUserID,String sDateFrom,String sDateTo,Map<String, String> hmAuditData)
	{
    	try
    	{
			hmAuditData.put(SamCompanyActivity.sHmLoginID, sUserID);
			hmAuditData.put(SamCompanyActivity.sHmCompanyID, UOBSetup.gsUOBCorpId);
			
			//Select the radio button for User Functions
			SAMCompany.rbUserFunctions().waitForVisibility(Log.giAutomationLongTO);
	    	SAMCompany.rbUserFunctions().click();
	    	// Pause after choosing the User Functions radio button, before the function list is
	    	// read.
	    	Platform.sleep(Log.giAutomationShortTO);
	    	
	    	//Select the corresponding option from dropdown list
	    	WebElement lstUfunc=SeleniumCore.driver.findElement(SeleniumCore.getBrowser().convertLocatorToBy(SAMCompany.lstUserFunctions().sLocator));

			List<WebElement> lstOptions = lstUfunc.findElements(By.tagName(OB_UI_Strings.sOptionTagName));
			
			// Clicking each option that is already selected clears selections left from an earlier
			// iteration in a list that allows several choices. The search then filters on this
			// row's function only.
			for (WebElement option : lstOptions)
			{
					if(option.isSelected())
					{
						option.click();
					}
			}

			// The function label comes from the audit row, for example the one this iteration's
			// record was produced by.
			SAMCompany.lstUserFunctions().selectItem(hmAuditData.get(SamCompanyActivity.sHmFunction));
			
			//Enter From and To date 
	    	SAMCompany.tfDateRangeFrom().clickAt();
	    	SAMCompany.tfDateRangeFrom().setText(sDateFrom);
	    	SAMCompany.tfDateRangeTo().clickAt();
	    	SAMCompany.tfDateRangeTo().setText(sDateTo);
	    	
	    	//Enter User ID
	    	SAMCompany.tfUserId().click();
	    	SAMCompany.tfUserId().setText(sUserID);
	    	
			SAMCompany.btnSearchAct().click();
    	}
    	catch(Exception e)
    	{
    		// Failures are logged here and not rethrown, so the caller goes on to open a result
    		// regardless.
    		Log.errorHandler("Error occurred in searchUserFunction()", e);
    	}

	}
    
    /**
     * Runs on an open activity details page and checks it against the hmAuditData field. Fields
     * with an expected value in the map are compared with altVerify, and a missing expectation is
     * reported as an error. Fields the test cannot predict, such as customer name, session ID and
     * timestamp, are only checked for non-empty text and logged.
     */
    public void validateUserFunctionDetails() 
	{
	 	try
    	{
    		// The Back button and the heading text together show that the details page has loaded
    		// before any field is read.
    		SamCompanyActivity.btnBack().waitForVisibility(Log.giAutomationLongTO);
	        Browser.validateTextExists("Company Activity Details", Log.giAutomationLongTO);
	        
	        //Login ID
	        if((hmAuditData.get(SamCompanyActivity.sHmLoginID)!= null)&&(!hmAuditData.get(SamCompanyActivity.sHmLoginID).isEmpty()))
	        {
	        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmLoginID), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sLoginID).getText().trim(), true, " : Login ID validation");
	        }
	        else
	        	Log.errorHandler("Login ID could not be compared.");
	        
	        
	        //Customer name
	        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sCustomerName).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sCustomerName).getText().trim().isEmpty()))
	        {
	        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sCustomerName).getText().trim()+ " : Customer name is displayed");
	        }
	        else
	        	Log.errorHandler("Customer name is not displayed");
	        
	        //Company ID
	        if((hmAuditData.get(SamCompanyActivity.sHmCompanyID)!= null)&&(!hmAuditData.get(SamCompanyActivity.sHmCompanyID).isEmpty()))
	        {
	        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmCompanyID), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sCompanyID).getText().trim(), true, " : Company ID validation");
	        }
	        else
	        	Log.errorHandler("Company ID could not be compared.");
	        
	        //IP Address
	        if(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sIPAddress).getText().trim().matches(SamCompanyActivity.sIPAddressPattern))
	        {
	        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sIPAddress).getText().trim()+ " : IP Address is displayed");
	        }
	        else
	        	Log.errorHandler("IP Address is displayed incorrectly");
	        
	        //Session ID
	        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim().isEmpty()))
	        {
	        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sSessionID).getText().trim()+ " : Session ID is displayed");
	        }
	        else
	        	Log.errorHandler("Session ID is not displayed");
	        
	        //Component Type
	        if((hmAuditData.get(SamCompanyActivity.sHmComponentType)!= null)&&(!hmAuditData.get(SamCompanyActivity.sHmComponentType).isEmpty()))
	        {
	        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmComponentType), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sComponentType).getText().trim(), true, " : Component Type validation");
	        }
	        else
	        	Log.errorHandler("Component Type could not be verified.");
	        
	        //Function Type
	        if((hmAuditData.get(SamCompanyActivity.sHmFunctionType)!= null)&&(!hmAuditData.get(SamCompanyActivity.sHmFunctionType).isEmpty()))
	        {
	        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmFunctionType), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFunctionType).getText().trim(), true, " : Function Type validation");
	        }
	        else
	        	Log.errorHandler("Function Type could not be verified.");
	        
	        
	        //Timestamp
	        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTimestamp).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTimestamp).getText().trim().isEmpty()))
	        {
	        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTimestamp).getText().trim()+ " : Timestamp is displayed");
	        }
	        else
	        	Log.errorHandler("Timestamp is not displayed");
	        
	        // Create and modify records are checked for the full template fields; any other
	        // function type shows the shorter account, max amount, status and transaction number
	        // set. A row with no function type makes this call throw, and the catch at the end
	        // then logs it.
	        if((hmAuditData.get(SamCompanyActivity.sHmFunctionType).equalsIgnoreCase("Create Giro Template")) || (hmAuditData.get(SamCompanyActivity.sHmFunctionType).equalsIgnoreCase("Modify Giro Template")))
	        {
	        	//Activation Date
		        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sActivationDate).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sActivationDate).getText().trim().isEmpty()))
		        {
		        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmActivationDate) ,SamCompanyActivity.stActivityDetail(SamCompanyActivity.sActivationDate).getText().trim(), true,	" : Activation Date validation");
		        }
		        else
		        	Log.errorHandler("Activation date could not be verified.");
		        
		      //Approve on submit
		        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sApproveOnSubmit).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sApproveOnSubmit).getText().trim().isEmpty()))
		        {
		        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmApproveOnSubmit) ,SamCompanyActivity.stActivityDetail(SamCompanyActivity.sApproveOnSubmit).getText().trim(), true,	": Approve On Submit");
		        }
		        else
		        	Log.errorHandler("Approve on Submit could not be verified.");
		        
		      //Confidential
		        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sConfidential).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sConfidential).getText().trim().isEmpty()))
		        {
		        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmConfidential) ,SamCompanyActivity.stActivityDetail(SamCompanyActivity.sConfidential).getText().trim(), true,	": Confidential");
		        }
		        else
		        	Log.errorHandler("Confidential value could not be verified.");
		        
		      //Originating Account
		        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcct).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcct).getText().trim().isEmpty()))
		        {
		        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcct).getText().trim()+ " : Originating Account is displayed");
		        }
		        else
		        	Log.errorHandler("Originating Account is not displayed");
		        
		      //Account Type
		        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcctType).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcctType).getText().trim().isEmpty()))
		        {
		        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sOrigAcctType).getText().trim()+ " : Originating Account Type is displayed");
		        }
		        else
		        	Log.errorHandler("Originating Account Type is not displayed");
		        
		      //Payment Sequence Number
		        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sPaymentSequenceNo).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sPaymentSequenceNo).getText().trim().isEmpty()))
		        {
		        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sPaymentSequenceNo).getText().trim()+ " : Payment Sequence Number is displayed");
		        }
		        else
		        	Log.errorHandler("Payment Sequence Number is not displayed");
		        
		      //Recipients
		        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sRecipientsinFormat).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sRecipientsinFormat).getText().trim().isEmpty()))
		        {
		        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sRecipientsinFormat).getText().trim()+ " : Recipients is displayed");
		        }
		        else
		        	Log.errorHandler("Recipients section is empty");
	        	
		        //Template Limit
		        if((hmAuditData.get(SamCompanyActivity.sHmTemplateLimit)!= null)&&(!hmAuditData.get(SamCompanyActivity.sHmTemplateLimit).isEmpty()))
			        {
			        	// The limit is compared against the value setData copied from the template
			        	// row. This comparison passes false as the third argument, unlike the
			        	// other comparisons.
			        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateLimit), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTemplateLimit).getText().trim(), false, " : Template Limit validation");
			        }
			    else
			        	Log.errorHandler("Template Limit value is displayed incorrectly");
		        //Template Status
		        if((hmAuditData.get(SamCompanyActivity.sHmTemplateStatus)!= null)&&(!hmAuditData.get(SamCompanyActivity.sHmTemplateStatus).isEmpty()))
		        {
		        	// Template status is not set by setData, so the expected status comes from the
		        	// audit row itself.
		        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateStatus), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTemplateStatus).getText().trim(), true, " : Template Status validation");
		        }
		        else
		        	Log.errorHandler("Template Status value is displayed incorrectly");
	        }
	        else
	        {	        	
		        //Originating/From Account
		        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFromAccount).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFromAccount).getText().trim().isEmpty()))
		        {
		        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sFromAccount).getText().trim()+ " : Originating/From Account is displayed");
		        }
		        else
		        	Log.errorHandler("Originating/From Account details are not displayed");
		      //Template Limit/Max Amount
		        	if((hmAuditData.get(SamCompanyActivity.sHmTemplateLimit)!= null)&&(!hmAuditData.get(SamCompanyActivity.sHmTemplateLimit).isEmpty()))
			        {
			        	// For other function types the page shows the template limit as the max
			        	// amount, and the same expected limit is compared against it.
			        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateLimit), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sMaxAmount).getText().trim(), false, " : Template Limit/Max Amount validation");
			        }
			        else
			        	Log.errorHandler("Template Limit could not be verified.");
		        //Template Status
		        if((hmAuditData.get(SamCompanyActivity.sHmTemplateStatus)!= null)&&(!hmAuditData.get(SamCompanyActivity.sHmTemplateStatus).isEmpty()))
		        {
		        	// For other function types the status is read from the sKey_Status detail
		        	// entry, not from sTemplateStatus.
		        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateStatus), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sKey_Status).getText().trim(), true, " : Template Status validation");
		        }
		        else
		        	Log.errorHandler("Template Status could not be verified.");		        

		      //Transaction No
		        if((SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTransNo).getText().trim()!= null)&&(!SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTransNo).getText().trim().isEmpty()))
		        {
		        	Log.logScriptInfo(SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTransNo).getText().trim()+ " : Transaction Number is displayed");
		        }
		        else
		        	Log.errorHandler("Transaction Number details are not displayed");
		        
	        }
	        //Template Name
	        if((hmAuditData.get(SamCompanyActivity.sHmTemplateName)!= null)&&(!hmAuditData.get(SamCompanyActivity.sHmTemplateName).isEmpty()))
	        {
	        	// Checked for every function type. The expectation is the generated name that
	        	// setData stored.
	        	Log.altVerify(hmAuditData.get(SamCompanyActivity.sHmTemplateName), SamCompanyActivity.stActivityDetail(SamCompanyActivity.sTemplateName).getText().trim(), true, " : Template Name validation");
	        }
	        else
	        	Log.errorHandler("Template Name could not be verified.");
	        
	        
	        // Pause before the caller clicks Back.
	        Platform.sleep(Log.giAutomationPause2TO);
    	} 
    	catch (Exception e) 
    	{
			Log.errorHandler("Error occurred in validateUserFunctionDetails()", e);
   		}
	}
	
	/**
	 * Builds the expected values for one audit row from the corporate setup and the template
	 * creation row. It reads that row through SamCompanyActivity's key names, so the template
	 * sheet must use those column names.
	 */
	public void setData(Map<String, String> hmAuditData,Map<String, String> hmCreateTemplate,String sTemplateName) throws Exception
	{
		hmAuditData.put(SamCompanyActivity.sHmLoginID, UOBSetup.gsUOBCorpFirstUser);
		hmAuditData.put(SamCompanyActivity.sHmCompanyID, UOBSetup.gsUOBCorpId);
		hmAuditData.put(SamCompanyActivity.sHmTemplateLimit, hmCreateTemplate.get(SamCompanyActivity.sHmTemplateLimit).trim());
		hmAuditData.put(SamCompanyActivity.sHmTemplateName, sTemplateName.trim());
		// An activation date given in the template row is expected as written. When it is blank,
		// today's date in the ddMMMyyyy format is expected instead, since that is the date a
		// template without one would activate.
		if((hmCreateTemplate.get(SamCompanyActivity.sHmTemplateActivationDate)!= null)&&(!hmCreateTemplate.get(SamCompanyActivity.sHmTemplateActivationDate).isEmpty()))
		{
			hmAuditData.put(SamCompanyActivity.sHmActivationDate, hmCreateTemplate.get(SamCompanyActivity.sHmTemplateActivationDate));
		}
		else
			hmAuditData.put(SamCompanyActivity.sHmActivationDate,DateTime.getCurrentDate(SamCompanyActivity.sDateddMMMyyyy));
		// Any case of "Y" maps to "Yes" and anything else maps to "No". For example "y" gives
		// "Yes", while "N" or an empty cell gives "No", matching how the details page shows these
		// flags.
		if((hmCreateTemplate.get(SamCompanyActivity.sHmApproveOnSubmit).equalsIgnoreCase("Y")))
			hmAuditData.put(SamCompanyActivity.sHmApproveOnSubmit, "Yes");
		else
			hmAuditData.put(SamCompanyActivity.sHmApproveOnSubmit, "No");
		if((hmCreateTemplate.get(SamCompanyActivity.sHmConfidential).equalsIgnoreCase("Y")))
			hmAuditData.put(SamCompanyActivity.sHmConfidential, "Yes");
		else
			hmAuditData.put(SamCompanyActivity.sHmConfidential, "No");		
	}
	
	/**
	 * Runs one audit verification in order: fill the expectations, search, open a result, validate
	 * it, and go back. Going back leaves the search page ready for the next row.
	 */
	public void searchAndValidateUserFunctions(Map<String, String> hmAuditData,Map<String, String> hmCreateTemplate, String sTemplateName) 
    {
    	try
    	{    		
    		setData(hmAuditData,hmCreateTemplate,sTemplateName);

    		// Both dates are today's date in MMddyyyy format, so the search covers only activity
    		// from this run's day.
    		searchUserFunction(UOBSetup.gsUOBCorpFirstUser,DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy),DateTime.getCurrentDate(UOBAchPayments.sDateFormatMMddyyyy),hmAuditData);
			
			// The last result link is opened, and the Back button wait confirms the details page
			// appeared.
			if(SamCompanyActivity.lnkObjectIdSearchActivity(SamCompanyActivity.getSearchResultsLastLink()).waitForVisibility(Log.giAutomationLongTO))
			{
				SamCompanyActivity.lnkObjectIdSearchActivity(SamCompanyActivity.getSearchResultsLastLink()).click();
				SamCompanyActivity.btnBack().waitForVisibility(Log.giAutomationNormalTO);				
			}
			else if(SamCompanyActivity.stMessageBlockText().waitForVisibility(Log.giAutomationLongTO))
			{
				Log.logScriptInfo(SamCompanyActivity.stMessageBlockText().getText());
				Log.errorHandler("No search results are available");
			}
			validateUserFunctionDetails();						
			// Returns to the search page, where the next iteration's search starts from the User
			// Functions radio button.
			SamCompanyActivity.btnBack().click();  			
						
    	}
    	catch(Exception e)
    	{
    		Log.errorHandler("Error occurred in searchAndValidateUserFunctions()",e);
    	}    	
	}

    @AfterClass
    public static void tearDown() throws Exception
    {
        // Closes the log opened in setUp after all tests in the class have run.
        Log.terminate();
    }

}
