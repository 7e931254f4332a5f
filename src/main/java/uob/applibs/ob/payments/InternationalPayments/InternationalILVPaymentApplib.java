/*
 * Supplies locators for the payment, template, advanced search and report screens, each built as a
 * new widget on every call, plus four label strings. The locators mix XPath with strings prefixed
 * 'link=', 'name=' and 'id=', and these reach the widget classes as written. Nothing here clicks
 * or reads a page; callers combine these widgets in their own flows.
 */
package uob.applibs.ob.payments.InternationalPayments;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;

public class InternationalILVPaymentApplib {
	
	public static String sCreateInternationalPayments = "Create International Payments";
	public static String sLowValue = "Low Value";
	public static String sInternationalLowValue = "International Low Value";
	public static String sInternationalPayments = "International Payments";
	
	public static Link lnkPaymentTab(){
		return new Link("//a[@id='level1nav_a_2']/span");
	}
	
	public static Link lnkAdministrationTab(){
		return new Link("link=Administration");
	}
	
	public static RadioButton rdlByService(){
		return new RadioButton("//input[@id='byCriteria_SS']");
	}
	
	public static Link lnkCreateLowValue(){
		return new Link("link=Low Value");	
	}
	
	public static Link lnkPaymentCenter(){
		return new Link("link=Payment Center");	
	}

    /**
     * btnCreatepayment and btnCreateTemplate share this same XPath, so both resolve to whichever
     * paymentType anchor the current page shows.
     */
    public static Button btnCreatepayment() {
        return new Button("//a[@id='paymentType']/span");
    }
    
	public static ListBox lstPaymentType(){
		return new ListBox("name=paymentType");	
	}
	
    public static Link lnkTemplateCenter() {
        return new Link("link=Template Center");
    }
    
    public static Button btnCreateTemplate() {
        return new Button("//a[@id='paymentType']/span");
    }
    
    public static Button btnAdvanceSearch(){
    	return new Button("//a[@id='achAdvSearchButton_Link']/span");
    }
    
    /**
     * Uses the plural name paymentTypes, which differs from the paymentType list above.
     */
    public static ListBox lstPaymentTypeAdvanceSearch(){
    	return new ListBox("name=paymentTypes");
    }

    public static ListBox lstByService(){
    	return new ListBox("id=selectedCbServices");
    }
    
    public static Link lnkUserSetupReport() {
        return new Link("link=User Setup Report");
    }
    
    public static Link lnkUserActivityReport() {
        return new Link("link=User Activity Report");
    }
    
    public static ListBox lstUserFunction() {
        return new ListBox("name=userFunction");
    }

}
