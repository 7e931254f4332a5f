/*
 * Holds the locators and expected texts for the User Activity Report page and has no behaviour of
 * its own. Callers combine these widgets into flows. The locators mix the "link=" and "name="
 * forms with XPath expressions. The constants include the page hint, field labels, payment and
 * user-function labels, and the validation messages the page shows.
 */
package uob.applibs.sam.personnel;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

/**
 * This class holds objects of the User Activity Report page
 */

public class UserActivityReportPage {

	public static final String sPageHint = "Define criteria to view online activity for one or more user functions. Refine the results by defining a user and/or a date range.";
	public static final String sTitle = "User Activity Report";
	public static final String sUserFunction = "User Function"; 
	public static final String sUserID = "User ID";
	public static final String sBeginDate = "Begin Date"; 
	public static final String sEndDate = "End Date";
	public static final String sACHCTXPayment ="ACH CTX Payment : Create CTX Payment"; 
	public static final String sACHPPDPayment ="ACH PPD Payment : Create PPD Payment";
	
	public static final String sPaymentType = "PPD - Prearranged Payment & Deposit"; 
	public static final String sCompanyEnty = "PPD RPRT";
	public static final String sCreditAmount = "10.00";	
	public static final String sUFMessage ="Please select one or more user functions."; 
	public static final String sUserIDMessage ="Please select one or more User IDs.";
	public static final String sDateErrMessage ="Begin date can not be greater than end date.";
	
	/**
	 * The string itself contains the "label=" prefix, unlike the plain label constants above.
	 */
	public static final String sAllUF = "label=All Functions";	
	
	public static Link lnkUserActivityReport() {
		return new Link("link=User Activity Report");
	}
	public static Button btnSearch(){
		return new Button("//a[@id='submitButton_Link']/span");		
	}
	public static TextField tfBeginDate() {
		return new TextField("name=startDate");
	}	
	public static TextField tfEndDate() {
		return new TextField("name=endDate");
	}
	
	public static StaticText stTitle(){
		return new StaticText("//h1[@s1id='pageHeadlineDisplay']");
	}
	public static ListBox lstUserFunction(){
		return new ListBox("//select[@id='userFunction']");
	}
	public static ListBox lstUserID(){
		return new ListBox("//select[@id='loginIds']");
	}
	public static Button btnViewReport(){
		return new Button("//a[@id='ViewReportButton_Link']/span");
	}
	/**
	 * Finds the calendar icon by position: the image in the second div inside the start-date input
	 * wrapper. btnEndDate works the same way for the end date.
	 */
	public static Button btnBeginDate(){
		return new Button("//*[@id='startDate_form_input']/div[2]/span/img");
	}
	public static Button btnEndDate(){
		return new Button("//*[@id='endDate_form_input']/div[2]/span/img");
	}
	/**
	 * Matches an anchor whose text equals sDate exactly, so the caller must pass the day as the
	 * picker shows it, for example "5" and not "05".
	 */
	public static Link lnkDate(String sDate){
		return new Link("//a[text()='"+sDate+"']");
	}
	/**
	 * Takes the first anchor in the datepicker header by position.
	 */
	public static Link lnkPrevMnth(){
		return new Link("//*[@id='ui-datepicker-div']/div/a[1]/span");
	}
}
