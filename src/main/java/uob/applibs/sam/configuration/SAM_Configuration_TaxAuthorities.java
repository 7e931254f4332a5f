/*
 * Locators and label strings for the Tax Authorities screens, covering the list, the detail view
 * and the edit form. The two parameterised methods place caller text inside XPath literals; the
 * others return a new widget each call.
 */
package uob.applibs.sam.configuration;

import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class SAM_Configuration_TaxAuthorities {

	// Tax Authorities UIs 
	public static String	sCreateTaxAuthority		= "Create Tax Authority";
	public static String	sDeleteTaxAuthority		= "Delete Tax Authority";
	public static String	sTaxAuthorities			= "Tax Authorities";
	public static String	sPageError				= "Page Errors";
	public static String	sCopyrightInfo			= "Copyright Information";
	public static String	sLabelTaxAuthority		= "Tax Authority:";
	public static String	sLabelTaxAuthorityCode	= "Tax Authority Code:";
	
	public static StaticText stTaxAuthority(final String sLabel) {
		// Finds the first cell containing sLabel and returns the next table cell after it, e.g.
		// sLabelTaxAuthority yields the cell that shows the authority name.
		return new StaticText("//td[contains(text(),'" + sLabel + "')]/following::td[1]");
	}
	
	public static Link lnks(final String sLinkName) {
    	// Needs an exact match of the link text; sLinkName must not contain a single quote, since
    	// it sits inside a single-quoted XPath literal.
    	return new Link("//a[text()='" + sLinkName + "']");
    }
	
	public static ListBox lstPageRows() {
		return new ListBox("//select[@name='ec_rd']");
	}
	
	public static Link lnkEditTaxAuthority() {
		return new Link("//a[@title='Edit Tax Authority']");
	}
	
	public static TextField tfTaxAuthority() {
		return new TextField("//input[@name='description']");
	}
	
	public static TextField tfTaxAuthorityCode() {
		return new TextField("//input[@name='code']");
	}
	
	public static CheckBox chkTaxPayment() {
		return new CheckBox("//input[@name='enabled']");
	}
}
