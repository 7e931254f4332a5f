/*
 * Supplies page widgets for editing contact information under Administration, each static method
 * building a new Link, ListBox, TextField or Label from a locator string on every call. Nothing is
 * cached, so the class holds no state and a widget can be fetched again after the page reloads.
 */
package uob.applibs.ob.administration;

import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.TextField;

public class AdminContactInformationApplib {

	
	public static Link lnkAdmin(){
		return new Link("//span[text()='Administration']");
	}

	/**
	 * The XPath finds the Contact Information link only inside the block that follows the
	 * Reset/Edit heading.
	 */
	public static Link lnkContactInfo() {
		return new Link("//h3[text()='Reset/Edit']//following-sibling::div//a[text()='Contact Information']");
	}

	public static ListBox lbCountry() {
		return new ListBox("name=bankStateCountry.countryCode");
	}

	public static TextField tfPhNumber() {
		return new TextField("id=phoneNumber");
	}

	public static TextField tfPostalCode() {
		return new TextField("id=postalCode");
	}

	public static TextField tfSecondaryPhNumber() {
		return new TextField("id=secondaryPhoneNumber");
	}

	public static TextField tfFaxNumber() {
		return new TextField("id=faxNumber");
	}
	
	public static Link lnkContinue() {
		return new Link("id=ccdFreeAddendaSaveButton_Link");
	}
	
	public static Label lbPhoneNo() {
		return new Label("id=scriptStaticField16");
	}
	public static Label lbSecondaryPhoneNo() {
		return new Label("id=scriptStaticField17");
	}
	public static Label lbFaxNo() {
		return new Label("id=scriptStaticField18");
	}
	public static Link lnkSbmitInfo() {
		return new Link("id=SubmitInfoButton_Link");
		
	}
}
