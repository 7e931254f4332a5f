package uob.applibs.ob.administration;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;

import java.util.Map;

public class UserSetupReportApplib {
	
	public static String sACIWebPage = "http://www.vendor.example/";
	
	/**
	 * Method to return the link of User SetUp Report in Support Menu of Personal Menu on Admin Losin Page
	 */
	public static Link lnkUserSetupUpReport() {
		return new Link("link=User Setup Report >>");
	}
	
	/**
	 * Method to return the radioButton of By User in User SetUp Report Page
	 */
	public static RadioButton rbByUser() {
		return new RadioButton("name=byCriteria");
	}
	
	/**
	 * Method to return the radioButton of By Group in User SetUp Report Page
	 */
	public static RadioButton rbByGroup() {
		return new RadioButton("//tr[11]/td[3]/input");
	}
	
	/**
	 * Method to return the SelectBy User ListBox in User SetUp Report Page
	 */
	public static ListBox lstSelectByUser() {
		return new ListBox("name=selectedSupportPerson");
	}
	
	/**
	 * Method to return the SelectBy Group ListBox in User SetUp Report Page
	 */
	public static ListBox lstSelectByGroup() {
		return new ListBox("name=selectedSupportGroup");
	}
	
	/**
	 * Method to return the button of View Report in User SetUp Report Page
	 */
	public static Button btnViewReport() {
		return new Button("name=submit_view");
	}
	
	/**
	 * Method to return the button of Cancel in User SetUp Report Page
	 */
	public static Button btnCancel() {
		return new Button("name=submit_cancel");
	}
	
	/**
	 * Method to return the link of Personnel for navigation to User SetUp Report Page
	 */
	public static Link lnkPersonnel() {
		// Positional locator that depends on the menu layout, as does lnkSupport.
		return new Link("//td[6]/a");
	}
	
	/**
	 * Method to return the link of Support for navigation to User SetUp Report Page
	 */
	public static Link lnkSupport() {
		return new Link("//tr[4]/td/table/tbody/tr/td[2]/a");
	}
	
	/**
	 * This Method is for Navigating to User SetUp Report Page 
	 */
	public static void navigateToUserSetUpPage() {
		try {
			lnkPersonnel().waitForVisibility(Log.giAutomationNormalTO);
			lnkPersonnel().click();
			lnkSupport().waitForVisibility(Log.giAutomationNormalTO);
			lnkSupport().click();
			lnkUserSetupUpReport().waitForVisibility(Log.giAutomationLongTO);
			lnkUserSetupUpReport().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured while navigating to User SteUp Report page.",ex);
		}		
	}
	
	/**
	 * This Method is for View User SetUp Report by User
	 */
	public static void ReportByUser(Map<String, String> hmReportByUser) {
		try {
			navigateToUserSetUpPage();
			rbByUser().waitForVisibility(Log.giAutomationNormalTO);
			rbByUser().click();
			lstSelectByUser().waitForVisibility(Log.giAutomationNormalTO);
			lstSelectByUser().select(hmReportByUser.get("UserID"));
			btnViewReport().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured while viewing User SetUp Report By User.",ex);
		}	
	}
	
	/**
	 * This Method is for View User SetUp Report by Group
	 */
	public static void ReportByGroup(Map<String, String> hmReportByGroup) {
		try {
			navigateToUserSetUpPage();
			rbByGroup().waitForVisibility(Log.giAutomationNormalTO);
			rbByGroup().click();
			lstSelectByGroup().waitForVisibility(Log.giAutomationNormalTO);
			// Reads the "UserID" key, as ReportByUser does. For this report that key holds the
			// group to select.
			lstSelectByGroup().select(hmReportByGroup.get("UserID"));
			btnViewReport().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured while viewing User SetUp Report By Group.",ex);
		}	
	}
	
}
