/*
 * Supplies locators for the company search, user list, Assist, Done and EXIT controls, plus a
 * helper that returns a computed date string. Each method builds a new widget object on every
 * call, so no state is shared between calls.
 */
package uob.applibs.ob.payments.basicach;

import core.libs.DateTime;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

import java.util.Map;

public class OBOApplib {
	
	/**
	 * Located by the element's name attribute, columnName, rather than by XPath.
	 */
	public static ListBox lstSearchCriteria() {
		return new ListBox("name=columnName");
	}
	
	public static TextField tfSearchCompanyTextBox() {
		return new TextField("//input[@type='text' and @name='columnValue']");
	}
	
	public static Button btnSearchCompany() {
		return new Button("name=search"); 
	}
	
	public static Button btnUSerSearch() {
		return new Button("name=submit_actualSearch"); 
	}
	
	
	public static Link lnkCompanyID() {
		return new Link("href=/s1gcb/csr/common/company/companyView?id=293012&OWASP_CSRFTOKEN=CSRF_TOKEN_PLACEHOLDER&applicationId=csr");
	}
	
	public static Link lnkUsers() {
		return new Link("//*[text()='USERS']");
	}
	
	public static Link lnkUserIdAssist() {
		return new Link("//a[text()='Assist']");
	}
	
	/**
	 * Matches an input with either a value or an alt of 'Done', so either attribute is enough to
	 * find the control.
	 */
	public static Image imgDone() {
		return new Image("//input[@value='Done' or @alt='Done']");	
	}
	
	public static Link lnkExit() {
		return new Link("//input[@value='EXIT']");	
	}
	
	public static void SetCOS(Map<String, String> hmSearchCompany1) {
		
	}
	
	/**
	 * Returns the string that DateTime.todayPlus produces for the arguments 1, 0, 0. Its format
	 * comes from that library.
	 */
	public static String TransactionDate() {
		String sTransDate =  DateTime.todayPlus(1, 0, 0);
		return sTransDate;
	}

}
