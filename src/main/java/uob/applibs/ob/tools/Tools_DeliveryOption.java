/*
 * Provides page elements and task steps for the alert delivery settings page and the inbox alert
 * list in a web UI test suite. Each element method builds a new widget from an XPath or id locator
 * on every call, so no widget is kept between calls. launchAlertDeliverySettings opens the
 * settings list. dataEntryAddDeliveryOptions fills the add form and returns the label the new
 * entry is listed under, which chkSelectAlertSettings can take to find that row's checkbox. Static
 * fields carry the generated name, the generated number, the quiet window flag and the inbox row
 * count between calls. verifyAlertMessgaeInbox checks an inbox subject and then deletes the
 * selected entries.
 */
package uob.applibs.ob.tools;

import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.Slider;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;

public class Tools_DeliveryOption {

	/**********************************************************************************************
	 *************************************PAGE TITLES*********************************************
	**********************************************************************************************/

	// PAGES
	public static final String sManageAlertSettings = "Manage Alert Settings";
	
	 /**
	  * Holds the QuietWindow map value from the last form entry; "ON", in any case, turns on the
	  * quiet window inputs.
	  */
	 public static String sChkQuietWindow = null;
	 /**
	  * Holds the last label built by dataEntryAddDeliveryOptions; because it is static, a call
	  * that fails before assigning it returns the previous call's label, or null on the first
	  * call.
	  */
	 public static String sReturnStr = null;
	 /**
	  * Set only on the Text Message path, so on other paths it keeps whatever number an earlier
	  * call generated.
	  */
	 public static String sDeliverTo = null;
 	 public static int iBfrRowCount = 0;
	 public static int iAftrRowCount = 0 ;
	 /**
	  * Number of inbox rows matched by tblAlertsListsInbox at the last check.
	  */
	 public static int iAlertList = 0;

	public static StaticText stManageAltSettings(){
		return new StaticText("//*[@id='CBPageHeadline']");
	}
	
	public static Button btnAddDeliveryOptions(){
		return new Button("//a[@id='submitButton']/span");
	}
	
	public static Table tblAddDeliveryOptions(){
		return new Table("//*[@id='alertDestinations_ListTable_table']");
	}
	
	/**
	 * Points at every tbody row rather than at the table, so matching it counts the rows.
	 */
	public static Table tblGetRowCountAlertSettings(){
		return new Table("//*[@id='alertDestinations_ListTable_table']/tbody/tr");
	}
	
	
	/**
	 * The parameter hides the static field of the same name. The XPath matches an anchor whose
	 * text equals the label exactly, climbs four ancestors to the row and takes the checkbox
	 * inside it.
	 */
	public static CheckBox chkSelectAlertSettings(String sReturnStr) {
		return new CheckBox("//a[text()='" + sReturnStr +  "']/../../../..//input[@type='checkbox']");
	}
	
	public static Button btnDeleteAlertDlrSettings(){
		return new Button("//a[@id='DeleteSelectedButton_Link']");
	}
	
	public static Button btnDeleteAlertSettings(){
		return new Button("//a[@id='DestinationDeleteSelectedButton_Link']/span");
	}
	
	public static Link lnkAlertDeliverySettings(){
		return new Link("//a[contains(text(),'Alert Delivery Settings')]");
	}
	
	public static Link lnkAlertSettings(){
		return new Link("//*[@id='alerts_Tabs_headers']/li[1]/a");
	}
	
	public static Link lnkDeliveryOpEmail(){
		return new Link("//a[contains(text(),'Email')]");
	}
	
	public static Link lnkDeliveryOpTextMsg(){
		return new Link("//a[contains(text(),'Text Message')]");
	}
	
	public static RadioButton rbDeliAddrStActive(){
		return new RadioButton("//*[@id='newEnabled_true']");
	}
	
	public static RadioButton rbDeliAddrStInActive(){
		return new RadioButton("//*[@id='newEnabled_false']");
	}
	
	public static TextField tfDeliveryName(){
		return new TextField("id('newNickname')");
	}
	
	public static StaticText stDeliveryMethod(){
		return new StaticText("//*[@id='channel']");
	}
	
	public static TextField tfDeliverTo(){
		return new TextField("id('newAddress')");
	}
	
	public static ListBox lstCarrier(){
		return new ListBox("//select[@id='newCarrierId']");
	}
	
	public static CheckBox chkQuietWindow(){
		return new CheckBox("//*[@id='newQuietWindowSet']");
	}
	
	public static StaticText stTimeZone(){
		return new StaticText("id('newQuietWindowTimeZone')");
	}
	
	public static TextField tfStartTime(){
		return new TextField("//input[@id='newQuietWindowStart']");
	}
	
	public static TextField tfStopTime(){
		return new TextField("//input[@id='newQuietWindowEnd']");
	}
	
	public static Button btnDone(){
		return new Button("//a[@id='submitButton_Link']/span");
	}
	
	public static Link lnkCancel(){
		return new Link("//a[contains(text(),'Cancel')]");
	}
	
	public static StaticText stRequired(){
		return new StaticText("id('inputReqd')");
	}
	
	public static StaticText stSuccessfulSubmit(){
		return new StaticText("//*[@id='messagepanel']/h4");
	}
	
	public static Slider sldStartTime(){
		return new Slider("//*[@id='ui_tpicker_hour_newQuietWindowStart']");
	}
	
	public static Slider sldStopTime(){
		return new Slider("//*[@id='ui_tpicker_minute_newQuietWindowStart']");
	}
	
	/**
	 * Done and Now are picked by position in the picker footer (button 1 and button 2), not by
	 * text.
	 */
	public static Button btnDoneChooseTime(){
		return new Button("//*[@id='ui-datepicker-div']/div[3]/button[1]");
	}
	
	public static Button btnNowChooseTime(){
		return new Button("//*[@id='ui-datepicker-div']/div[3]/button[2]");
	}
	
	public static Button btnRemindMeLaterSureKeyEnroll(){
		return new Button("//a[@id='buttonRemindMe_Link']/span");
	}
	
	public static Button btnChangeLayoutDashboard(){
		return new Button("//a[@id='dashboardDropdown']/span");
	}
	
	public static Button btnSelectAllInbox(){
		return new Button("//a[@id='aSelect_Link']");
	}
	
	public static Button btnDeleteInbox(){
		return new Button("//a[@id='multiDelete_Link']");
	}
	
	public static Link lnkInbox(){
		// Matched by exact href, so a change in the servlet path stops this link from being found.
		return new Link("//a[@href='/s1gcb/userServlet/common/inbox/view']");
	}
	
	public static Link lnkDateTimeHeader(){
		return new Link("//span[contains(text(),'Date/Time')]");
	}
	
	public static Button btnManageAlertSettingsInbox(){
		return new Button("//a[@id='manageButton_Link']");
	}
	
	public static Button btnDeleteWarningInbox(){
		return new Button("//a[@id='submitButton3_Link']");
	}
	
	public static Link lnkCancelWarningInbox(){
		return new Link("//a[@id='submitButton2_Link']");
	}

	public static Table tblAlertsListsInbox() {
		// Row-level locator, so countXpaths on it returns the number of inbox rows.
		return new Table("//table[@id='inboxAlertslist_table']/tbody/tr");
		}

	public static Link lnkSubjectAlertsListsInbox() {
		return new Link("//a[@id='submitButton_Link']");
		}
	/**********************************************************************************************
	 *******************************************TASK BLOCKS*****************************************
	 **********************************************************************************************/
	
	public static void launchAlertDeliverySettings(){
		try{
			OBCommon.browserRefresh();
			InboxMessageApplib.lnkTools().waitForExistence(Log.giAutomationLongTO);
			// Only the WebDriver engine reaches Alerts through the hover menu; other engines skip
			// to waiting for the Create Alert button.
			if(Log.gsAutomationTestEngine.toLowerCase().equals("WEBDRIVER".toLowerCase())){
				InboxMessageApplib.lnkTools().mouseOver();
				InboxMessageApplib.lnkAlerts().click();
			}
				// Waiting for Create Alert confirms that the Alerts page loaded before the
				// settings link is clicked.
				InboxMessageApplib.btnCreateAlert().waitForExistence(Log.giAutomationWaitTO);
						
			lnkAlertDeliverySettings().click();
			Log.altVerify(true,tblAddDeliveryOptions().exists(Log.giAutomationMedTO),"The Alert Settings List is Displayed");
		}
		catch(Exception e){
			Log.errorHandler("Error occured in launchAlertDeliverySettings" , e);
		}
	}
	public static String dataEntryAddDeliveryOptions(Map<String, String>appDataEntry){
		try{
			stDeliveryMethod().waitForVisibility(Log.giAutomationMedTO);
			rbDeliAddrStActive().click();
			// Concatenation runs left to right, so the name is DeliveryName, "_", the text "500"
			// and a random 0..500; for example, "Home" with a draw of 37 gives "Home_50037".
			sReturnStr = appDataEntry.get("DeliveryName") + "_" + 500 + (int)(Math.random() * 501);
			tfDeliveryName().setText(sReturnStr);
			
			// The delivery method shown on the page, not the map, decides whether the carrier and
			// a generated number are entered.
			if(stDeliveryMethod().getText().trim().equalsIgnoreCase("Text Message"))
			{
				lstCarrier().selectByLabel(appDataEntry.get("Carrier"));
				// floor(random × 9E9) lies in 0..8999999999, and adding 1000000000 always gives
				// ten digits; a draw of 0.5 gives 5500000000.
				long LongNum = (long) Math.floor(Math.random() * 9E09) + 1000000000L;
				sDeliverTo = Long.toString(LongNum);
				tfDeliverTo().setText(sDeliverTo);
			}
			else
			{
				tfDeliverTo().setText(appDataEntry.get("DeliverTo"));
			}
			sChkQuietWindow = appDataEntry.get("QuietWindow");
			
			// A missing QuietWindow key throws NullPointerException here, which the catch logs
			// before the method returns the current label.
			if (sChkQuietWindow.equalsIgnoreCase("ON")) {
				chkQuietWindow().check();
				tfStartTime().click();
				tfStartTime().setText(appDataEntry.get("StartTime"));
				tfStopTime().click();
				tfStopTime().setText(appDataEntry.get("EndTime"));
			}
			// This branch uses the map's DeliveryMethod, unlike the page text checked above, and
			// replaces the label with number + " - " + carrier, for example "5500000000 -
			// Carrier".
			if(appDataEntry.get("DeliveryMethod").equalsIgnoreCase("Text Message"))
			{
			sReturnStr = sDeliverTo + " - " + appDataEntry.get("Carrier");
			}
			
		}
		catch(Exception e){
			Log.errorHandler("Error occured in dataEntryAddDeliveryOptions" , e);
		}
		// Reached even after a caught exception, so callers always get a string, possibly a stale
		// one.
		return sReturnStr;
	}
	
	public static void verifyAlertMessgaeInbox(String sAlertType){
     try{
	    
 	    lnkInbox().click();
        btnManageAlertSettingsInbox().waitForExistence(Log.giAutomationMedTO);
	    iAlertList = tblAlertsListsInbox().countXpaths();
	    // An empty inbox skips the subject check and the delete and is reported through
	    // errorHandler.
	    if (iAlertList > 0) 
	    {
	    	Log.logScriptInfo("Transaction - Alert is recieved in Inbox");
	    	// The Date/Time header is clicked twice, with a pause after each click, to set the
	    	// sort order before the first subject link is read.
	    	lnkDateTimeHeader().click();
	        Platform.sleep(Log.giAutomationMedTO);
	        lnkDateTimeHeader().click();
	        Platform.sleep(Log.giAutomationMedTO);
	        String sSubjectAlertsInbox = lnkSubjectAlertsListsInbox().getText();
	     
	       // The comparison is trimmed and ignores case.
	       if(sSubjectAlertsInbox.trim().equalsIgnoreCase(sAlertType))
			    {
				  Log.logScriptInfo(sAlertType + "Alert is logged in the Subject column of Inbox");
				}
			   else
			    {
				  Log.errorHandler(sAlertType + "Alert is not logged in the Subject column of Inbox");
				}
	       
	      //Delete the Alert from Inbox
	      Tools_Alerts_UserDefined.chkAlertInbox().check();
	      // Short pause after checking before Delete is clicked.
	      Platform.sleep(Log.giAutomationShortTO);
	      btnDeleteInbox().click();
	      btnDeleteWarningInbox().waitForExistence(Log.giAutomationShortTO);
	      // The confirm button is waited for in the default content and then clicked inside the
	      // frame; switching back afterwards lets later locators resolve in the main document.
	      OBCommon.switchToframe();
	      btnDeleteWarningInbox().click();
	      OBCommon.switchToDefaultContent();
	      stSuccessfulSubmit().waitForExistence(Log.giAutomationShortTO);
	     
	     }
	   else
	   {
			Log.errorHandler("Transaction - Alert is not recieved in Inbox");
		}
     
     }
	 
	catch(Exception e)
	 {
   		 Log.errorHandler("Error occured while verifying alert message in Inbox", e);
	 }

   }


}
