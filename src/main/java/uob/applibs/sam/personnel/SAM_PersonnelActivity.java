/*
 * Holds locators, expected message strings and the flows for the SAM personnel activity (audit)
 * screens. Both navigation methods start from the Personnel link and open a report page.
 * search_VerifyUserFunction expects that page to be on screen already. It fills in the criteria
 * from a map, submits, and records each check through Log.altVerify. The timestamp locators find a
 * table cell by its text and then step back through the cells before it, so they depend on the
 * column order of the results table.
 */
package uob.applibs.sam.personnel;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;

import java.util.Map;

import uob.applibs.sam.companies.SamCompanyActivity;

public class SAM_PersonnelActivity {

	public static String sECTableID="ec_table";
	public static String sStartDate="13/12/2014";
	public static String sEndDate="13/13/2014";
	public static String sErrorMessage="Please select one or more user functions";
	public static String sErrorMessage1=" Please select one or more user Support Person IDs";
	public static String sErrorMessage3="To Date cannot be after the current date";
	/**
	 * sErrorMessage2 holds the same text as sErrorMessage1, including the leading space. This
	 * array uses sErrorMessage1.
	 */
	public static String sErrorMessages[]={sErrorMessage,sErrorMessage1};
	public static String sDateErrorMessage1 = "From Date is invalid";
	public static String sDateErrorMessage2 = "To Date is invalid";
	public static String sDateErrorMessage3 = "To date is invalid";
	public static String sDateErrorMessages[] = {sDateErrorMessage1,sDateErrorMessage2};
	/**
	 * The two date-message arrays differ only in the case of "To Date" versus "To date" in their
	 * second entry.
	 */
	public static String sDateErrorMessages1[] = {sDateErrorMessage1,sDateErrorMessage3};
	public static String sUserFunction = "1";
	public static String sUserFunctionRemoveUser = "Company Administration : Remove User";
	public static String sDateErrorMessage = "To Date cannot be after the current date";
	public static String sStartDateRange = "StartDate";
	public static String sEndDateRange = "EndDate";
	public static String sViewUserActivity = "View User Activity";
	public static String sErrorMessage2 = " Please select one or more user Support Person IDs";

	
	
	/**
	 * The preceding axis counts backwards in document order from the cell whose text contains the
	 * timestamp. preceding::td[1] is the cell just before it, [2] is the one before that, and so
	 * on, so the index picks the column.
	 */
	public static StaticText stFunctionType(String sTimeStamp){
		return new StaticText("//td[contains(text(),'"+sTimeStamp+"')]//preceding::td[1]");
		}
	public static StaticText stComponentType(String sTimeStamp){
		return new StaticText("//td[contains(text(),'"+sTimeStamp+"')]//preceding::td[2]");
		}
	public static StaticText stSessionId(String sTimeStamp){
		return new StaticText("//td[contains(text(),'"+sTimeStamp+"')]//preceding::td[4]");
		}
	public static StaticText stSessionID(String sTimeStamp){
		return new StaticText("//td[contains(text(),'"+sTimeStamp+"')]//preceding::td[4]");
		}
	/**
	 * Addresses the cell five positions before the timestamp but returns it as a Link, although
	 * the XPath selects a td.
	 */
	public static Link lnkObjectID(String sTimeStamp){
		return new Link("//td[contains(text(),'"+sTimeStamp+"')]//preceding::td[5]");
		}
	
	public static Link lnkPersonnelActivity(){
		return new Link("//a[contains(text(),'ACTIVITY')]");
		}
	
	public static Link lnkViewUserActivity(){
		return new Link("//a[contains(text(),'View User Activity')]");
		}
	public static ListBox lstUserFunction(){
		return new ListBox("//select[@id='userFunction']");
		}
	public static ListBox lstSupportPersonIds(){
		return new ListBox("//select[@id='supportPersonIds']");
		}
	
	/**
	 * The navigateToViewUserActivity() method is used to navigate to ViewUserActivity
	 */
	

	public static void navigateToViewUserActivity()
	{
		try
		{
			// A false result from this wait throws at once, so the catch is reached and none of
			// the later clicks run.
			if (!SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationMedTO))
				throw new Exception ("lnkPersonnel is not visible");
			SAMPersonnel.lnkPersonnel().click();
		
			// The boolean results of these waits are ignored, so each click still runs after a
			// wait that timed out.
			SAM_PersonnelActivity.lnkPersonnelActivity().waitForVisibility(Log.giAutomationMedTO);
			SAM_PersonnelActivity.lnkPersonnelActivity().click();
			
			SAM_PersonnelActivity.lnkViewUserActivity().waitForVisibility(Log.giAutomationMedTO);
			SAM_PersonnelActivity.lnkViewUserActivity().click();
		}
		catch(Exception e)
		{
			Log.errorHandler("Error occurred in navigateToPersonnelActivity.",e);
		}
	}
	
	public static Link lnkReportOptionsLink(String sLinkName) {
		return new Link("//tr[td[contains(text(),'Report Options')]]/following-sibling::tr//a[contains(text(),'"+sLinkName+"')]");
	}
	public static StaticText stReportsHeadline()
	{
			return new StaticText("//td[@class='headline']");
	}

	
	/**
	 * Picks the second radio in the criteriaRadio group by position. If the buttons are reordered
	 * on the page, a different option is selected.
	 */
	public static RadioButton rbStdAdminUserFunctions()
	{
		return new RadioButton("(//input[@type='radio' and @name='criteriaRadio'])[2]");
	}
	
	public static StaticText stSearchResults()
	{
		return new StaticText("//span[@class='title' and contains(text(),'Search Results')]");
	}	
	public static StaticText stUserFunctionOption(String sOptionName)
	{
		return new StaticText("//select[@id='userFunction']/option[contains(text(),'"+sOptionName+"')]");
	}
	public static StaticText stUserFunctionListScroller()
	{
		return new StaticText("//div[@class='listscroller']");
	}
	/**
	 * Uses SAMPersonnel's activity link rather than this class's lnkPersonnelActivity. Java
	 * evaluates arguments from left to right, so the headline wait finishes before getText builds
	 * the log message.
	 */
	public static void navigateToPersonnelActivity() {
		try {
			SAMPersonnel.lnkPersonnel().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkPersonnel().click();
			
			SAMPersonnel.lnkPersonnelActivity().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.lnkPersonnelActivity().click();
			
		
			Log.altVerify(true, stReportsHeadline().waitForVisibility(Log.giAutomationLongTO), "User is navigated to "+stReportsHeadline().getText()+"page");
		}	
		catch(Exception e){
			Log.errorHandler("Error ocurred in navigateToLinksUnderCheckServices  method ",e);
		}
		
	}
	
	/**
	 * Reads the keys "UserFunction", "StartDate", "EndDate" and "SupportPersonId". Each one is
	 * applied only if it is present, not null and not blank after trim. The single-function path
	 * uses selectByLabel, which needs the full label.
	 */
	public static void search_VerifyUserFunction(Map<String, String> hmSearchUserfunction)
	{ 
		try
		{
			rbStdAdminUserFunctions().waitForVisibility(Log.giAutomationLongTO);
			rbStdAdminUserFunctions().click();
						
			if(hmSearchUserfunction.containsKey("UserFunction") && hmSearchUserfunction.get("UserFunction")!= null && !hmSearchUserfunction.get("UserFunction").trim().equals("") )
			{

				// several comma-separated functions are picked one option at a time
				if(hmSearchUserfunction.get("UserFunction").contains(","))
				{
					// Split does not trim. For example, "A,B" gives "A" and "B", but "A, B" gives
					// "A" and " B", and the second value then carries a leading space into the
					// option match.
					String[] sUserFunction = hmSearchUserfunction.get("UserFunction").split(",");
					SAMPersonnel.lstUserFunction().waitForVisibility(Log.giAutomationLongTO);
					
					for(int i=0; i<sUserFunction.length;i++)
					{
						
						// The option is found by contains on its text, so part of a function name
						// is enough to match.
						stUserFunctionOption(sUserFunction[i]).click();
						
					}
				}
				else
				{
					SAMPersonnel.lstUserFunction().selectByLabel(hmSearchUserfunction.get("UserFunction"));			
				
				}

			}
			if(hmSearchUserfunction.containsKey("StartDate") && hmSearchUserfunction.get("StartDate")!= null && !hmSearchUserfunction.get("StartDate").trim().equals("") )
			{
				SAMPersonnel.tfStartDate().setText(hmSearchUserfunction.get("StartDate"));
			
			}
			if(hmSearchUserfunction.containsKey("EndDate") && hmSearchUserfunction.get("EndDate")!= null && !hmSearchUserfunction.get("EndDate").trim().equals("") )
			{
				SAMPersonnel.tfEndDate().setText(hmSearchUserfunction.get("EndDate"));
			}

			if(hmSearchUserfunction.containsKey("SupportPersonId") && hmSearchUserfunction.get("SupportPersonId")!= null && !hmSearchUserfunction.get("SupportPersonId").trim().equals("") )
			{
				SAMPersonnel.lstSupportPerID().selectByLabel(hmSearchUserfunction.get("SupportPersonId"));
			}
			
			SAMPersonnel.btnSearchUserActy().waitForVisibility(Log.giAutomationLongTO);
			SAMPersonnel.btnSearchUserActy().click();
			
			// isVisible checks without waiting. altVerify then waits again so it can record the
			// error block text.
			if(SamCompanyActivity.tblErrorBlock().isVisible())
			{
				Log.altVerify(true, SamCompanyActivity.tblErrorBlock().waitForVisibility(Log.giAutomationLongTO), "Error: "+SamCompanyActivity.tblErrorBlock().getText());
			}
			if(stSearchResults().waitForVisibility(Log.giAutomationLongTO))
			{	
				// The Support Person ID and date checks run only when their key has a value.
				if(hmSearchUserfunction.get("SupportPersonId")!= null)
				Log.altVerify(true, Browser.textExists(hmSearchUserfunction.get("SupportPersonId")), "Support Person ID is: "+hmSearchUserfunction.get("SupportPersonId"));
				Log.altVerify(true, stUserFunctionListScroller().waitForVisibility(Log.giAutomationLongTO), "User Functions: "+stUserFunctionListScroller().getText());
				// A StartDate that is blank but not null skipped the typing step above, but it is
				// still passed to textExists here. The EndDate check below works the same way.
				if(hmSearchUserfunction.get("StartDate")!= null)
				Log.altVerify(true, Browser.textExists(hmSearchUserfunction.get("StartDate")), "Start Date is: "+hmSearchUserfunction.get("StartDate"));
				if(hmSearchUserfunction.get("EndDate")!= null)
				Log.altVerify(true, Browser.textExists(hmSearchUserfunction.get("EndDate")), "End Date ID is: "+hmSearchUserfunction.get("EndDate"));		
				
			}
			
			// Any visible message block is recorded with an "Error:" prefix, whether or not search
			// results were shown.
			if(SamCompanyActivity.stMessageBlockText().isVisible())
			{
				Log.altVerify(true, SamCompanyActivity.stMessageBlockText().waitForVisibility(Log.giAutomationLongTO), "Error: "+SamCompanyActivity.stMessageBlockText().getText());
			}
		}catch(Exception e){
			Log.errorHandler("Error ocurred in CheckServices_SAM Activity (Audit)_StopPayment",e);
		}
	}
}
