package uob.applibs.sam.personnel;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;

import java.util.Map;

/**
 * Each getter builds a new locator on every call, so it always looks on whatever page is current.
 * Failures in the methods below are logged through Log.errorHandler and not rethrown, so the
 * caller goes on after a failed step.
 */
public class UserSetupReportApplib {

	public static String sACIWebPage = "http://www.vendor.example/";
	
	/**
	 * This method return the 'User Setup Report' link in personnel -> Support,
	 * @return - 'User Setup Report' link
	 */
	public static Link lnkUserSetupUpReport(){ return new Link("link=User Setup Report >>");	}
	
	/**
	 *This method return the radio button 'By Person' in 'View User Setup Report' page(Personnel->Support),
	 * @return - radio button 'By Person',
	 */
	public static RadioButton rbByUser(){ return new RadioButton("name=byCriteria");	}
	
	/**
	 * This method return 'By Group' radio button,
	 * @return - radio button 'By Group'
	 */
	public static RadioButton rbByGroup(){ return new RadioButton("//tr[11]/td[3]/input");	}
	
	/**
	 * This method return list box 'Select a Support Person',
	 * @return - list box 'Select a Support Person'
	 */
	public static ListBox lstSelectByUser(){ return new ListBox("name=selectedSupportPerson");	}
	
	/**
	 * This method return list box 'Select a Support Group',
	 * @return - list box 'Select a Support Group'
	 */
	public static ListBox lstSelectByGroup(){ return new ListBox("name=selectedSupportGroup");	}
	
	/**
	 * This method return 'view report' button (personnel -> support -> arrow >> -> Report by user),
	 * @return - 'viewReport' button (>>)
	 */
	public static Button btnViewReport(){ return new Button("name=submit_view");	}
	
	/**
	 * This method return 'cancel' button (personnel -> support -> arrow >> -> Report by user),
	 * @return - 'cancel' button (>>)
	 */
	public static Button btnCancel(){ return new Button("name=submit_cancel");	}
	
	/**
	 * This method return 'Personnel' link,
	 * @return - 'Personnel' link
	 */
	public static Link lnkPersonnel(){ return new Link("//td[6]/a");	}
	
	/**
	 * This method return 'Support' link (personnel -> Support),
	 * @return - 'Support' link
	 */
	public static Link lnkSupport(){ return new Link("//tr[4]/td/table/tbody/tr/td[2]/a");	}
	
	/**
	 * View the User Setup Report for Support Personnel by 'By Person' option
	 * @param hmReportByUser - HashMap with data for the fields
	 */
	public static void ReportByUser(Map<String, String> hmReportByUser){
		
		try{
			lnkPersonnel().click();
			lnkSupport().click();
			// Clicking Support loads a new page. Waiting the long timeout keeps the next click
			// from running before the report link appears.
			lnkUserSetupUpReport().waitForExistence(Log.giAutomationLongTO);
			lnkUserSetupUpReport().click();
			rbByUser().click();
			// A missing "UserID" key passes null to select. Any failure lands in the catch and is
			// only logged.
			lstSelectByUser().select(hmReportByUser.get("UserID"));
			btnViewReport().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured while resetting Support Personnel Password.", ex);
		}
	}
	
	/**
	 * View the User Setup Report for Support Personnel by 'By Group' option
	 * @param hmReportByGroup - HashMap with data for the fields
	 */
	public static void ReportByGroup(Map<String, String> hmReportByGroup){
		
		try{
			lnkPersonnel().click();
			lnkSupport().click();
			lnkUserSetupUpReport().waitForExistence(Log.giAutomationLongTO);
			lnkUserSetupUpReport().click();
			rbByGroup().click();
			// The group label is read from the "UserID" key, so group data must be stored under
			// that key and not under a group name.
			lstSelectByGroup().select(hmReportByGroup.get("UserID"));
			btnViewReport().click();
		} catch (Exception ex) {
			Log.errorHandler("Error occured while resetting Support Personnel Password.", ex);
		}
	}
}
