/*
 * Wraps the template-group screens of the wires area. Static factories build a new widget from a
 * locator string on every call, and public string fields hold page texts. createTemplateGroup uses
 * those widgets in a fixed order: open the create form, wait for it, name the group, tick the
 * first listed template, continue, submit, then wait for the create button to show again. The
 * static strings are the only shared state, and because they are not final, any caller may
 * reassign them.
 */
package uob.applibs.ob.wires;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

public class TemplateGroups {
		
	public static String sSuccessfulSubmit = "Successful Submit";
	
	public static String sManageTemplateGroups = "Manage Template Groups";
	/**
	 * createTemplateGroup reads this as the heading that must appear before the group name is
	 * typed.
	 */
	public static String sCreateWireTemplateGroup = "Create Wire Template Group";
	public static String sTemplateCenter = "Template Center";
	public static String sPaymentCenter = "Payment Center";
	public static String sAwaitingTransmission = "Awaiting Transmission";
	public static String sTemplateName = "Template Name";
	public static String sCreateInternationalWireTemplate =  "Create International Wire Template";
	public static String sNoInformationtoDisplay = "No Information to Display";
	public static String sPreviewWireTemplateGroup = "Preview Wire Template Group";
	public static String sNumberofTemplates  = "Number of Templates";
	public static String sTemplateGroupName = "Template Group Name";
	public static String sAction = "Action";
	/**
	 * Holds the label "US Wire". chkTempGroupFirstRow has a parameter with the same name, which
	 * hides this field inside that method.
	 */
	public static String sPaymentType = "US Wire";
	public static String sEditTemplateGroup = "Edit Template Group";
	public static String sPreviewTemplateGroup = "Preview Template Group";
	public static String sDeleteTemplateGroup =  "Delete Template Group";
	/**
	 * The group name is part of the literal, so this text matches only a group named
	 * newtemplategrp1.
	 */
	public static String sSuccessCreate = "The Template Group newtemplategrp1 is successfully created.";
	public static String sDuplicateError =  "Duplicate group name not allowed.";
	public static String sInvalidTemplateName = "Template group name is invalid." ;
	public static String sErrorTemplateGroupname = "Please enter template group name.";
	public static String sErrorMesgTemplate = "Please select at least one item from the list for further action.";
	public static String sDateErrorTemplateGrpPayment = "The date entered is invalid.";
	public static String sPreviewTemplateGroupPayment = "Preview Template Group Payment";
	public static String sErrorAwaitingTransmission  = "There was a problem transmitting this transaction to remote host. However, transaction is successfully submitted and sent to 'Awaiting Transmission' status. Transaction will be transmitted when remote host services are resumed.";
		
	public static Link lnkTemplateGroups() {
		return new Link("link=Template Groups");
	}
	
	public static Link btnCreateTemplateGroup() {
		return new Link("id=createTmplGrpBtn_Link");
	}
	
	public static TextField tfTemplateGroupName() {
		return new TextField("id=groupName");
	}
	
	public static Link lnkFromTemplate() {
		return new Link("link=From Template");
	}
	public static Link lnkFromTemplateGroup() {
		return new Link("link=From Template Group");
	}
	public static Link lnkCreateTemplatePaymentType() {
		return new Link("id=paymentType");
	}
	
	public static ListBox lstPaymentAmountCurrencyCode() {
		return new ListBox("id=paymentAmount_currency_currencyCode");
	}
	
	public static ListBox lstTemplateGroupSearchKey() {
		return new ListBox("id=searchKey");
	}
	
	public static TextField tfTemplateGroupSearchValue() {
		return new TextField("id=searchValue");
	}
	
	public static Button btnTemplateGroupSearchBtn() {
		return new Button("id=searchBtn");
	}
	
	
	/**
	 * The index in the name is zero-based: rowSelected[0] is the first row, [1] the second and [2]
	 * the third.
	 */
	public static CheckBox chkTemplateGroupSecondRow() {
		return new CheckBox("name=rowSelected[1]");
	}
	
	
	public static CheckBox chkTemplateGroupThirdRow() {
		return new CheckBox("name=rowSelected[2]");
	}
	
	public static CheckBox chkTemplateGroupFirstRow() {
		return new CheckBox("name=rowSelected[0]");
	}
	
	public static StaticText stTemplateFirstCell() {
		// Absolute XPath to the second cell of the first body row. It depends on the exact nesting
		// of the page, so adding or removing any wrapper element changes what it points at.
		return new StaticText("xpath=html/body/div[1]/div/section/div[3]/div[5]/div[2]/form/div[4]/div/div/div[2]/div/div/div[1]/div[3]/table/tbody/tr[1]/td[2]");
	}
	
	public static Button btnTemplateGroupContinue() {
		return new Button("id=submitButton_Link");
	}
		
	public static Button btnTemplateGroupSubmit() {
		return new Button("id=templateGroupSumbitButtonInput_Link");
	}
	
	
	public static Button btnEditTemplateGroupSubmit() {
		return new Button("id=buttonUpdateGroup_Link");
	}
	
	public static CheckBox chkTemplateGroupCheckBox() {
		return new CheckBox("id=xactSelect");
	}
	
	public static Image imgLastPagination() {
		return new Image("class=pgLast pagination_right_dbl ");
		}
	
	public static Button btnSelectAll() {
		return new Button("id=CheckRcp_Link");	  	  
	}
	
	/**
	 * Finds a cell whose text contains the given value, then steps to the fifth descendant div of
	 * a cell before it in the same row. The value is placed inside single quotes in the XPath, so
	 * it must not contain a single quote itself.
	 */
	public static CheckBox chkTempGroupFirstRow(String sPaymentType){		
		return new CheckBox ("//td[contains(text(), '"+sPaymentType+"')]/preceding-sibling::td/descendant::div[5]");
	  }
	
	
	public static Link lnkFirstRowLink() {
		return new Link("id=view_templateGroup_Link");
	}
	
	
	public static Link lnkDeleteTemplateGroup() {
		return new Link("id=delete_templateGroup_Link");
	}
	
	public static Button btnDeleteTemplateGroup() {
		return new Button("id=deleteButton_Link");
	}
	
	public static Button btnCreatePaymentLink() {
		return new Button("id=create_payment_Link");
	}
	
	public static TextField tfTemplateGroupEffectiveDate() {
		return new TextField("id=subForms_0__effectiveDate");
	}
	
	public static TextField tfTemplateGroupDebitAmount() {
		return new TextField("name=subForms[0].debitAmount.value");
	}
	
	public static Button btnTempPreviewButton() {
		return new Button("id=previewButton_Link");
	}
	//****************************************************************************
	//Function Name: createTemplateGroup 
	//Description:   Create Template Group with the given name from the first listed template
	//******************************************************************************
	public static String createTemplateGroup(String sTemplateGroupName) {
		// Every step is inside one try, so the first failing step skips the rest and goes to
		// Log.errorHandler. The given name is returned either way, so a returned name does not by
		// itself show that the group was created.
		try {
			TemplateGroups.btnCreateTemplateGroup().click();
			
			// Waiting for the name field keeps setText from running before the form loads. The
			// heading check then confirms that the wire template group form is the one that
			// opened.
			TemplateGroups.tfTemplateGroupName().waitForExistence(Log.giAutomationLongTO);
			Browser.validateTextExists(sCreateWireTemplateGroup, Log.giAutomationLongTO);
			
			TemplateGroups.tfTemplateGroupName().setText(sTemplateGroupName);
			// Only the first template row is ticked, so the new group holds exactly the template
			// listed first.
			TemplateGroups.chkTemplateGroupFirstRow().click();
			
			TemplateGroups.btnTemplateGroupContinue().click();
			
			// Continue leads to a confirmation step, and its Submit button is awaited because it
			// appears only once that step has loaded.
			TemplateGroups.btnTemplateGroupSubmit().waitForExistence(Log.giAutomationLongTO);
			TemplateGroups.btnTemplateGroupSubmit().click();
	
		    // The create button showing again is taken as the sign that submission finished and
		    // the list page is back.
		    TemplateGroups.btnCreateTemplateGroup().waitForExistence(Log.giAutomationLongTO);
		    
		} catch (Exception e) {
			Log.errorHandler("Error occurred in createTemplateGroup", e);
		}
	    
	    return sTemplateGroupName;

	}
}
