package uob.applibs.ob.payments.basicach;

import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.StaticText;

/***************************************************************************
* DESCRIPTION: All Recipient Details Widgets
* ******************************************************************************/
public class ACH_Basic_Recipient {
	//Headings
	public static String sRecipients = "Recipients";
	public static String sColumbiaRecips = "Colombia Recipients";
	public static String sSampleRecipients = "Sample Recipients";
	public static String sCreateRecipient = "Create Recipient";
	public static String sIntlLowValRecips = "International Low Value Recipients";
	public static String sIntlSEPACredTrnsfRecips = "International SEPA Credit Transfer Recipients";
	public static String sCanadaAFTRecips = "Canada AFT Recipients";
	public static String sColumbiaGiroRecips = "Colombia Giro Recipients";
	
	// Recipient Labels
	public static final String sRecipientName ="Recipient Name";
	public static final String sRecipientID ="Recipient ID";
	public static final String sAccountType= "Account Type";
	public static final String sBankID ="Bank ID";
	public static final String sAccountNumber= "Account Number";
	public static final String sSave ="Save";

	// Account Type Dropdown Values
	public static final String sAccTypeDropDownDefValue= "Select an Account Type";
	public static final String sChecking= "Checking";
	public static final String sSavings= "Savings";
	public static final String sLoan= "Loan";

	// TABLE Columns
	public static final String sRecipientTableId = "recipientlist_table";
	/**
	 * Header texts contain newlines because these headers render on several lines. They must match
	 * the rendered text exactly, including the blank line in Status.
	 */
	public static final String sRecipientTableNameID = "Recipient Name\nRecipient ID";
	public static final String sRecipientTableAccountNo = "Account Number";
	public static final String sRecipientTableAmount = "Amount*\nSet All";
	public static final String sRecipientTableStatus = "Status\nPrenote Expires On\n\nSet All";
	public static final String sRecipientTableAddenda = "Addenda";
	public static final String sRecipientTableRemove = "Remove";

	
	/**
	 * Method to locate Recipient Menu Links
	 * @return Link
	 */	
	public static Link lnkCreateRecipientsMenu(String sLink){
		return new Link("//h3[contains(text(),'Create Recipients')]/following-sibling::div[1]//a[text()='"+sLink+"']");		
	}
	
	/**
	 * Method to Status from Recipient Table Using Row Number
	 * @return ListBox
	 */
	public static ListBox lstRecipStatus(int iRecipNo){
		// Targets the select itself, so getSelectedItemText gives the row's
		// current status.
		return new ListBox("//select[@id='statusArray_"+iRecipNo+"_']");
	}	
	
	/**
	 * Method to find a Tax Type Code on Addenda Info Page using Row Number
	 * @param iRecipNo
	 * @return ListBox
	 */
	public static ListBox lstTaxTypeCode(int iRecipNo){
		return new ListBox("//select[@id='addendaTypeArray_"+iRecipNo+"_']");
	}
	
	/**
	 * Method to Acc Number in Tax Payment Page
	 * using Row Number
	 * @return StaticText
	 */
	public static StaticText stAccNoRecipTable(int iRecipNo){
		// Row numbers start at 1; column 3 holds the account number in the tax recipient table.
		return new StaticText("//table[@id='taxRecipientList_table']/tbody/tr["+iRecipNo+"]/td[3]");
	}
		
	/**
	 * Method to Acc Number in Recipient Page
	 * using Row Number
	 * @return StaticText
	 */
	public static StaticText stAccountNoRecipTable(int iRecipNo){
		// Row numbers start at 1; column 2 holds the account number in the recipient table.
		return new StaticText("//table[@id='recipientlist_table']/tbody/tr["+iRecipNo+"]/td[2]");
	}
	
	/**
	 * Method to Recipient ID in Recipient Table
	 * by its displayed value
	 * @return StaticText
	 */
	public static StaticText stRecipientIDTable(int iRecipNo){
		// Despite the parameter name, this matches the displayed ID text. The int is written in
		// plain decimal, so an ID shown with leading zeros never matches.
		return new StaticText("//table[@id='recipientlist_table']//small[text()='"+iRecipNo+"']");
	}
	
	/**
	 * Method to Locate Required Field Marker Text
	 * on Create Recipient Page
	 * @return StaticText
	 */
	public static StaticText stCreateRecipientReqMarker(){
		return new StaticText("//span[@class='required_marker_nopad']");
	}
	
	/**
	 * Method to To Locate over Lay Container Frame Title
	 * @return StaticText
	 */
	public static StaticText stOverlayContainerFrameTitle(){
		return new StaticText("//span[@id='ui-dialog-title-overlayContainerFrame']");
	}
	
	/**
	 * Method to Locate Create Recipient Page Table Column Headers 
	 * and Verify if it is Mandatory
	 * @return StaticText
	 */
	public static StaticText stCreateRecipColumnHeadersMandatory(String ColumnName){
		// Finds a header only if it carries the required marker span, so an optional column gives
		// no match.
		String sStaticTextXpath = "//span[@class='column_header_text' and text()='"+ColumnName+"']/span[@class='required_marker']";
		return new StaticText(sStaticTextXpath);
	}
	
	/**
	 * Method to Locate Create Recipient Page Table Column Headers 
	 * and Verify if it is NOT Mandatory
	 * @return StaticText
	 */
	public static StaticText stCreateRecipColumnHeader(String ColumnName){
		// Header text must match exactly; the required marker is not checked here.
		String sStaticTextXpath = "//span[@class='column_header_text' and text()='"+ColumnName+"']";
		return new StaticText(sStaticTextXpath);
	}
	
	
	/**
	 * Method to Locate Add another Recipient Button
	 * @return Button
	 */
	public static Button btnAddAnotherRecipient(){
		return new Button("//a[@id='addAnotherButton_Link']");
	}
	
}
