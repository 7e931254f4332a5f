/*
 * Supplies widgets for the Administration password reset form: links to reach it, user id and
 * password text fields, and a submit link. Each call returns a new widget and no state is kept.
 */
package uob.applibs.ob.administration;

import core.webwidgets.Link;
import core.webwidgets.TextField;

public class AdminPasswordApplib {

	public static Link lnkAdmin() {
		return new Link("//span[text()='Administration']");
	}

	public static Link lnkpwd() {
		return new Link("//h3[text()='Reset/Edit']//following-sibling::div//a[text()='Password']");

	}

	public static TextField tfUserId() {
		return new TextField("id=loginId");

	}

	public static TextField tfNewpwd() {
		return new TextField("id=newPassword");

	}

	public static TextField tfConfirmpwd() {
		return new TextField("id=repeatPassword");

	}

	public static Link lnksubmit() {
		return new Link("//a[span[text()='Submit']]");
		
	}
	
	
}
