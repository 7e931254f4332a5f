package uob.applibs.ob.tools;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.Map;

/**
 * Locators and the create flow for the Report Delivery page.
 */
public class ReportDeliveryApplib {
	
	public static final String sSuccess = "Successful Submit";
	
	/**
	 * Method to return Report Delivery link object
	 * @return
	 */
	public static Link lnkReportDelivery(){
		Link lnkReportDelivery = new Link("link=Report Delivery");
		return lnkReportDelivery;
	}
	
	/**
	 * Method to return Create Report Delivery button object
	 * @return
	 */
	public static Button btnCrReportDelivry(){
		Button btnCrReportDelivry = new Button("//span[contains(text(),'Create Report Delivery')]");
		return btnCrReportDelivry;
	}
	
	/**
	 * Method to return Report Name listbox object
	 * @return
	 */
	public static ListBox lstReportNameType(){
		ListBox lstReportNameType = new ListBox("rptId");
		return lstReportNameType;
	}
	
	/**
	 * Method to return Description textfield object
	 * @return
	 */
	public static TextField tfDescription(){
		TextField tfDescription = new TextField("description");
		return tfDescription;
	}
	
	/**
	 * Method to return Daily frequency RadioButton object
	 * @return
	 */
	public static RadioButton rbFreqDaily(){
		RadioButton rbFreqDaily = new RadioButton("frequency_0");
		return rbFreqDaily;
	}
	
	/**
	 * Method to return Delivery Time textfield object
	 * @return
	 */
	public static TextField tfDeliveryTime(){
		TextField tfDeliveryTime = new TextField("deliveryTime");
		return tfDeliveryTime;
	}
	
	/**
	 * Method to return Delivery Channel listbox object
	 * @return
	 */
	public static ListBox lstDeliveryChannel(){
		ListBox lstDeliveryChannel = new ListBox("deliveryChannel");
		return lstDeliveryChannel;
	}
	
	/**
	 * Method to return Destination textfield object
	 * @return
	 */
	public static TextField tfDestination(){
		TextField tfDestination = new TextField("multipleArray_0__destination");
		return tfDestination;
	}
	
	/**
	 * Method to return Continue button object
	 * @return
	 */
	public static Button btnContinue(){
		// Matches any span whose text contains "Continue", so other labels containing that word
		// match as well.
		Button btnCont= new Button("//span[contains(text(),'Continue')]");
		return btnCont;
	}
	/**
	 * Method to return Delete button object
	 * @return
	 */
	public static Button btnDelete(){
		Button btnDel = new Button("//span[contains(text(),'Delete')]");
		return btnDel;
	}
	/**
	 * Method to return Save button object
	 * @return
	 */
	public static Button btnSave(){
		Button btnSave = new Button("//span[contains(text(),'Save')]");
		return btnSave;
	}
	
	/**
	 * Method to return report name link object
	 * @return
	 */
	public static Link lnkReportName(){
		// Has no row filter, so it matches every report name link in a table.
		Link lnkReportName = new Link("//td/div/div/a");
		return lnkReportName;
	}
	  

  /**
   * Method to create Report Delivery
   * @param hmReportData
   */
  public static void createReportDelivery(Map<String, String> hmReportData) {
	try {
		
		btnCrReportDelivry().click();
		
		// Waits for Continue so that the form has loaded before any field is filled.
		btnContinue().waitForExistence(Log.giAutomationMedTO);
		
		//Select Report Name, Description
		lstReportNameType().select(hmReportData.get("Report Name"));
		tfDescription().setText(hmReportData.get("Description"));
		
		//Select Daily and Delivery Time
		if (hmReportData.get("Frequency").equals("Daily")){
			rbFreqDaily().click();
			tfDeliveryTime().setText(hmReportData.get("Delivery Time"));
		}
		
		//Select Delivery Channel and Destination
		lstDeliveryChannel().select(hmReportData.get("Delivery Channel")); 
		tfDestination().setText(hmReportData.get("Destination"));
		
		btnContinue().click();
		
		// Click on Save and validate the confirmation msg
		btnSave().waitForExistence(Log.giAutomationMedTO);
		btnSave().click();
		Browser.validateTextExists(sSuccess, Log.giAutomationMedTO);

	} catch (Exception e) {
		// Any failure in the flow is reported here and not rethrown.
		Log.errorHandler("Error occurred in createReportDelivery.", e);
	}

  }
	  
}
