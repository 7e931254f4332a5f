/*
 * Builds locators for the user administration pages of a web banking application and drives one
 * complete user creation through them. Each static factory returns a new Button, CheckBox, Link,
 * ListBox, RadioButton, StaticText, Table or TextField wrapper around a locator string, written as
 * XPath, "id=" or "link=". Most function-access checkboxes are found by position: a section label
 * is matched by substring, then the n-th list item under it is taken, which ties each method to
 * the current on-screen order. createUser calls these factories in a fixed sequence, with frame
 * switches and waits between steps, and hands any failure to Log.errorHandler.
 */
package uob.applibs.sam.personnel;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;

/**
 * Every member is static, so no method here needs an instance of the class.
 */
public class ManageUsers {
	
	public static final String sSetPaymentBasic="Basic";
	public static final String sSetPaymentAdvance="Advance";
	public static final String[] sBasicPaymentType = new String[]{
			"Collect from an Individual (Internet/mobile device)",
			"Collect from an Individual (telephone)",
			"Collect on a Returned Check","Pay Child Support",
			"Pay Taxes","Pay/Collect from a Business",
			"Pay/Collect from an Individual (written) and Direct Deposit",
			"Reversals"};
	
	/**
	 * Entries follow the numeric suffixes of the approvePayments_N_ ids further down. Position 1,
	 * "CCD - Corporate Credit or Debit", pairs with chkCCD (approvePayments_1_), position 3, "CTX
	 * - Corporate Trade Exchange", with chkCTX (approvePayments_3_), and so on through position
	 * 11, "WEB - Internet-Initiated Entry", with chkWEB (approvePayments_11_).
	 */
	public static final String[] sAdvancepaymentType = new String[]{
			"CCD - Corporate Credit or Debit",
			"Child Support","CTX - Corporate Trade Exchange",
			"IAT - Domestic","IAT - International",
			"PPD - Prearranged Payment & Deposit",
			"RCK - Re-presented Check Entry",
			"Reversals","Tax","TEL - Telephone-Initiated Entry",
			"WEB - Internet-Initiated Entry"};
			
	public static final String sCheck= "Check";
	public static final String sUncheck="Uncheck";
	public static final String sApproveownNonRepetative="Payments Approve Own Non-Repetitive";
	public static final  String sApproveownRepetative="Payments Approve Own Repetitive";
	public static final String sTemplatesApprover="Templates Approver";
	public static final String sTemplatesApproveOwn="Templates Approve Own";
	/**
	 * createUser checks the same text as a literal, not through this constant, so editing one does
	 * not change the other.
	 */
	public static final String sSuccessMessage = "Successful Submit";
	public static String sCreatedUserID;
	public static boolean flag = true;
	public static final String sLabel = "Company Administration : Edit User";
	public static final String sFName = "Edit User";
	public static final String sPymntVwMessage = "The Payments - View function will automatically be granted for payment types where at least one payment function is enabled.";
	public static final String sTempVwMessage = "The Template - View function will automatically be granted for payment types where at least one template function is enabled.";
	public static final String sInternalTransfer = "Internal Transfers";

	public static final String sStpPymntVwMessage = "The Stop Payment - View function will automatically be granted for stop payment types where at least one stop payment function is enabled.";

	
	/**
	 * The "link=" prefix finds an anchor by its link text, the same way lnkUserID does.
	 */
	public static final String sPenModApp = "link=Pending Modify Approval";
	
	public static final String sReportDeliveyVwMsg = "The Automated Report Delivery - View function will automatically be granted for automated report delivery types where at least one automated report delivery function is enabled.";

	//payment-draft
	public static CheckBox chkDraftPrint(){
		// The nine Draft checkboxes differ only in the list-item index, from [1] here to [9] in
		// chkDraftCrEdTemp. The label is matched by substring, ../.. climbs to its row container,
		// following-sibling::div/ul/li collects the function items, and the parenthesised [n]
		// counts over that whole set in document order. If another section's label also contains
		// "Draft", its items join the count and shift every index. The outer (...)[1]/input then
		// takes the first div of the chosen item.
		return new CheckBox("((//label[contains(text(),'Draft')]/../../following-sibling::div/ul/li)[1]/div)[1]/input");
	}
		
	public static CheckBox chkDraftTempDel(){
		return new CheckBox("((//label[contains(text(),'Draft')]/../../following-sibling::div/ul/li)[2]/div)[1]/input");
	}
		
	public static CheckBox chkDraftReprint(){
		return new CheckBox("((//label[contains(text(),'Draft')]/../../following-sibling::div/ul/li)[3]/div)[1]/input");
	}
	
	public static CheckBox chkDraftPymtVw(){
		return new CheckBox("((//label[contains(text(),'Draft')]/../../following-sibling::div/ul/li)[4]/div)[1]/input");
	}
		
	public static CheckBox chkDraftPymtDel(){
		return new CheckBox("((//label[contains(text(),'Draft')]/../../following-sibling::div/ul/li)[5]/div)[1]/input");
	}
	
	public static CheckBox chkDraftNRPCrEdPymt(){
		return new CheckBox("((//label[contains(text(),'Draft')]/../../following-sibling::div/ul/li)[6]/div)[1]/input");
	}
			
	public static CheckBox chkDraftRPCrEdPymt(){
		return new CheckBox("((//label[contains(text(),'Draft')]/../../following-sibling::div/ul/li)[7]/div)[1]/input");
	}
			
	public static CheckBox chkDraftTempVw(){
		return new CheckBox("((//label[contains(text(),'Draft')]/../../following-sibling::div/ul/li)[8]/div)[1]/input");
	}
			
	public static CheckBox chkDraftCrEdTemp(){
			return new CheckBox("((//label[contains(text(),'Draft')]/../../following-sibling::div/ul/li)[9]/div)[1]/input");
	}
			
	public static Link lnkDraft(){
			// Unlike the other expand links, this one goes through the label parent's preceding
			// sibling divs and not through /../../div. The parenthesised [1] takes the first of
			// them in document order.
			return new Link("(//label[contains(text(),'Draft')]/../preceding-sibling::div)[1]/a/img");
	}
	
	public static Link lnkChkServStopPayment(){
		return new Link("(//label[contains(text(),'Stop Payments')]/../../div)[1]/a/img");
	}
	
	public static Link lnkReversals(){
		return new Link("(//label[contains(text(),'Reversals')]/../../div)[1]/a/img");
	}

	public static CheckBox chkReversalsCrEdVwDel(){
		// (.../li/div)[1] is the first div of the first Reversals item in document order, so this
		// single checkbox stands for the whole group.
		return new CheckBox("(//label[contains(text(),'Reversals')]/../../following-sibling::div/ul/li/div)[1]/input");
	}
	
	public static CheckBox chkChkServStopPaymentCrEd(){
		// Stop Payments items sit at Create/Edit [1], View [2] and Delete [3], even though the
		// View method is declared after the Delete method.
		return new CheckBox("((//label[contains(text(),'Stop Payments')]/../../following-sibling::div/ul/li)[1]/div)[1]/input");
	}
	
	public static CheckBox chkChkServStopPaymentDel(){
		return new CheckBox("((//label[contains(text(),'Stop Payments')]/../../following-sibling::div/ul/li)[3]/div)[1]/input");		
	}
	
	public static CheckBox chkChkServStopPaymentView(){
		return new CheckBox("((//label[contains(text(),'Stop Payments')]/../../following-sibling::div/ul/li)[2]/div)[1]/input");		
	}

	//Internal Transfers
	public static Link lnkTrnfrIT(){
		return new Link("(//label[contains(text(),'Internal Transfers')]/../../div)[1]/a/img");
	}
	
	public static CheckBox chkTrnfrITNPCE(){
		// Internal Transfers uses items [2], [3], [4], [6] and [7]; items [1] and [5] have no
		// method here.
		return new CheckBox("((//label[contains(text(),'Internal Transfers')]/../../following-sibling::div/ul/li)[3]/div)[1]/input");
	}
	
	public static CheckBox chkTrnfrITPCE(){
		return new CheckBox("((//label[contains(text(),'Internal Transfers')]/../../following-sibling::div/ul/li)[4]/div)[1]/input");
	}
	
	public static CheckBox chkTrnfrITPD(){
		return new CheckBox("((//label[contains(text(),'Internal Transfers')]/../../following-sibling::div/ul/li)[2]/div)[1]/input");
	}
	
	public static CheckBox chkTrnfrITTCE(){
		return new CheckBox("((//label[contains(text(),'Internal Transfers')]/../../following-sibling::div/ul/li)[6]/div)[1]/input");
	}
	
	public static CheckBox chkTrnfrITTD(){
		return new CheckBox("((//label[contains(text(),'Internal Transfers')]/../../following-sibling::div/ul/li)[7]/div)[1]/input");
	}
	
	//External Transfers-Type-In
	public static Link lnkTrnfrETI(){
		// The expand link anchors on the third label containing "Transfers". The type-in
		// checkboxes instead start from the first such label and step into list item [2]. If
		// labels are added or reordered, the link and its checkboxes can therefore move apart.
		return new Link("((//label[contains(text(),'Transfers')])[3]/../../div)[1]/a/img");
	}
	
	public static CheckBox chkTrnfrETIPCE(){
		// Trace of the nested path: first "Transfers" label, then its list items, item [2], that
		// item's div/div pair, the second of that pair, its ul/li, item [2], first div, input.
		// Outbound uses item [3] and TRS item [5] at the same level. Within each, inner items [2]
		// and [3] give the two checkboxes.
		return new CheckBox("(((((//label[contains(text(),'Transfers')])[1]/../../following-sibling::div/ul/li)[2]/div/div)[2]/ul/li)[2]/div)[1]/input");
	}
	
	public static CheckBox chkTrnfrETIPD(){
		return new CheckBox("(((((//label[contains(text(),'Transfers')])[1]/../../following-sibling::div/ul/li)[2]/div/div)[2]/ul/li)[3]/div)[1]/input");
	}
	
	//External Transfers-Outbound
	public static Link lnkTrnfrETO(){
		// The Outbound and TRS expand images are reached by position from the first "Transfers"
		// label, through the first div of the div/div pair, unlike lnkTrnfrETI.
		return new Link("((((//label[contains(text(),'Transfers')])[1]/../../following-sibling::div/ul/li)[3]/div/div)[1]/div)[1]/a/img");
	}
	
	public static CheckBox chkTrnfrETOPCE(){
		return new CheckBox("(((((//label[contains(text(),'Transfers')])[1]/../../following-sibling::div/ul/li)[3]/div/div)[2]/ul/li)[2]/div)[1]/input");
	}
	
	public static CheckBox chkTrnfrETOPD(){
		return new CheckBox("(((((//label[contains(text(),'Transfers')])[1]/../../following-sibling::div/ul/li)[3]/div/div)[2]/ul/li)[3]/div)[1]/input");
	}
	
	//External Transfers-TRS
	public static Link lnkTrnfrTRS(){
		return new Link("((((//label[contains(text(),'Transfers')])[1]/../../following-sibling::div/ul/li)[5]/div/div)[1]/div)[1]/a/img");
	}
	
	public static CheckBox chkTrnfrTRSPCE(){
		return new CheckBox("(((((//label[contains(text(),'Transfers')])[1]/../../following-sibling::div/ul/li)[5]/div/div)[2]/ul/li)[2]/div)[1]/input");
	}
	
	public static CheckBox chkTrnfrTRSPD(){
		return new CheckBox("(((((//label[contains(text(),'Transfers')])[1]/../../following-sibling::div/ul/li)[5]/div/div)[2]/ul/li)[3]/div)[1]/input");
	}

	public static CheckBox chkCheckInquiryViewFA(){
		// [3] counts every label whose text contains "Check" in document order, including longer
		// labels. Both this checkbox and lnkCheckFA anchor on the third such label, so a new
		// "Check" label earlier on the page moves both.
		return new CheckBox("(((//label[contains(text(),'Check')])[3]/../../following-sibling::div/ul/li)[2]/div)[1]/input");
	}
		
	public static Link lnkCheckFA(){
		return new Link("((//label[contains(text(),'Check')])[3]/../../div)[1]/a/img");
	}
	

	public static Button btnSaveAccountAcc(){
		return new Button("//a[@id='buttonSave_Link']");
	}
	
	public static Button btnSelectAllFullAccess(){
		return new Button("//a[@id='fullSelectAllButton_Link']/span");
	}
	
	public static Link lnkSetUPAccountAccess(){
		return new Link("//li[@id='accountServicesTab']/div/div[3]/div");
	}
	
	public static Button btnSaveFA(){
		// text()='Save' requires the whole text to equal "Save", so spans such as "Save and
		// Continue" are not matched, unlike the contains() tests used elsewhere.
		return new Button("//span[text()='Save']");
	}
	
	public static CheckBox chkTemplateDel(){//Template - Delete
		// The CTX functions use items [2] Payment Delete, [3] Non-repetitive, [4] Repetitive, [6]
		// Template Create/Edit and [7] Template Delete. The CCD entries below repeat this same
		// index layout.
		return new CheckBox("((//label[contains(text(),'CTX - Corporate Trade Exchange')]/../../following-sibling::div/ul/li)[7]/div)[1]/input");
	}
	
	public static CheckBox chkPaymentDel(){//Payment - Delete
		return new CheckBox("((//label[contains(text(),'CTX - Corporate Trade Exchange')]/../../following-sibling::div/ul/li)[2]/div)[1]/input");
	}
	
	public static CheckBox chkRepPayment(){//Repetitive Payments - Create/Edit
		return new CheckBox("((//label[contains(text(),'CTX - Corporate Trade Exchange')]/../../following-sibling::div/ul/li)[4]/div)[1]/input");
	}
	
	public static CheckBox chkNonRepPayment(){//Non-repetitive Payments - Create/Edit
		return new CheckBox("((//label[contains(text(),'CTX - Corporate Trade Exchange')]/../../following-sibling::div/ul/li)[3]/div)[1]/input");
	}
	
	public static CheckBox chkTempCreatEdit(){//Template - Create/Edit
		return new CheckBox("((//label[contains(text(),'CTX - Corporate Trade Exchange')]/../../following-sibling::div/ul/li)[6]/div)[1]/input");
	}

	public static Link lnkPayment(){//Expand Payment
		return new Link("//span[contains(text(),'Payments')]");
	}
	
	public static Link lnkCTXFA(){//Expand CTX-Corporate Trade Exchange
		// Climbs to the CTX row container and takes its first div child, the block that holds the
		// expand image.
		return new Link("((//label[contains(text(),'CTX - Corporate Trade Exchange')]/../..)[1]/div)[1]/a/img");
	}
	
	public static Link lnkCCDFA(){//Expand CCD-Corporate Credit or Debit
		// lnkCCDFA matches only "CCD", while lnkCCDCrFA matches the full label. The CCD checkboxes
		// also use the short "CCD" text, so a second label containing "CCD" would join their item
		// count.
		return new Link("(//label[contains(text(),'CCD')]/../../div)[1]/a/img");
	}
	
	public static Link lnkCCDCrFA(){//Expand CCD-Corporate Credit or Debit - first entry
		// CCD nests one level deeper than CTX. List item [1] is the first entry and [2] is the
		// second, used by lnkCCDDeFA. Inside each item a div/div pair holds the expand image in
		// [1] and the function list in [2].
		return new Link("(((//label[contains(text(),'CCD - Corporate Credit or Debit')]/../../following-sibling::div/ul/li)[1]/div/div)[1]/div)[1]/a/img");
	}
	
	public static CheckBox chkCCDCrNPCEFA(){ //Non-repetitive Payments - Create/Edit
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[1]/div/div)[2]/ul/li)[3]/div)[1]/input");
	}
	
	public static CheckBox chkCCDCrPDFA(){ //Payments - Delete
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[1]/div/div)[2]/ul/li)[2]/div)[1]/input");		
	}
	public static CheckBox chkCCDCrPCEFA(){ //Repetitive Payments - Create/Edit
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[1]/div/div)[2]/ul/li)[4]/div)[1]/input");
	}

	public static CheckBox chkCCDCrTCEFA(){ //Template - Create/Edit
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[1]/div/div)[2]/ul/li)[6]/div)[1]/input");
	}
	
	public static CheckBox chkCCDCrTDFA(){ //Template - Delete
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[1]/div/div)[2]/ul/li)[7]/div)[1]/input");
	}
		
	public static Link lnkCCDDeFA(){ //Expand CCD - second entry
		return new Link("(((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[2]/div/div)[1]/div)[1]/a/img");
	}
	
	public static CheckBox chkCCDDeNPCEFA(){ //Non-repetitive Payments - Create/Edit
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[2]/div/div)[2]/ul/li)[3]/div)[1]/input");
	}

	public static CheckBox chkCCDDePCEFA(){ //Repetitive Payments-Create/Edit
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[2]/div/div)[2]/ul/li)[4]/div)[1]/input");
	}
	
	public static CheckBox chkCCDDePDFA(){ //Payments - Delete
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[2]/div/div)[2]/ul/li)[2]/div)[1]/input");
	}
	
	public static CheckBox chkCCDDeTCEFA(){ //Template-Create/Edit
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[2]/div/div)[2]/ul/li)[6]/div)[1]/input");
	}
	
	public static CheckBox chkCCDDeTDFA(){ //Template-Delete
		return new CheckBox("((((//label[contains(text(),'CCD')]/../../following-sibling::div/ul/li)[2]/div/div)[2]/ul/li)[7]/div)[1]/input");
	}
	
	public static CheckBox chkFileSerUpload(){
		// The parentheses make [2] count the label parent's preceding sibling divs in document
		// order, not in the reverse order of the preceding-sibling axis, so this picks the second
		// div from the start of the row. chkIR works the same way.
		return new CheckBox("(//label[contains(text(),'Upload')]/../preceding-sibling::div)[2]/input");
	}
	
	public static Link lnkFSAutoRepoDel(){ //Expand Automated Report Delivery
		return new Link("(//label[contains(text(),'Automated Report Delivery')]/../../div)[1]/a/img");
	}

	public static CheckBox chkFSAutoRepDelECrEd(){ //Automated Report Delivery  -E- Create/Edit
		// The six Automated Report Delivery items form two groups, [1]-[3] and [4]-[6]. Each group
		// runs Create/Edit, View, Delete in that order.
		return new CheckBox("((//label[contains(text(),'Automated Report Delivery')]/../../following-sibling::div/ul/li)[1]/div)[1]/input");
	}
	
	public static CheckBox chkFSAutoRepDelEVw(){ //Automated Report Delivery-E-View 
		return new CheckBox("((//label[contains(text(),'Automated Report Delivery')]/../../following-sibling::div/ul/li)[2]/div)[1]/input");
	}

	public static Table tblActivitySearchResults(int iRow, int iColumn) {
		// XPath positions start at 1, so (1, 1) is the top-left body cell. For example (2, 3)
		// builds //table[@id='ec_table']/tbody/tr[2]/td[3]. A 0 in either argument gives a path
		// that matches nothing.
		return new Table("//table[@id='ec_table']/tbody/tr["+iRow+"]/td["+iColumn+"]");		
	}

	public static CheckBox chkFSAutoRepDelEDel(){ //Automated Report Delivery  -E- Delete
		return new CheckBox("((//label[contains(text(),'Automated Report Delivery')]/../../following-sibling::div/ul/li)[3]/div)[1]/input");
	}
	
	public static CheckBox chkFSAutoRepDelFCrEd(){ //Automated Report Delivery  -F- Create Edit
		return new CheckBox("((//label[contains(text(),'Automated Report Delivery')]/../../following-sibling::div/ul/li)[4]/div)[1]/input");
	}
	
	public static CheckBox chkFSAutoRepDelFVw(){ //Automated Report Delivery -F- View
		return new CheckBox("((//label[contains(text(),'Automated Report Delivery')]/../../following-sibling::div/ul/li)[5]/div)[1]/input");
	}
	
	public static CheckBox chkFSAutoRepDelFDel(){ //Automated Report Delivery -F- Delete
		return new CheckBox("((//label[contains(text(),'Automated Report Delivery')]/../../following-sibling::div/ul/li)[6]/div)[1]/input");
	}

	public static CheckBox chkIR(){ //Information Reporting
		return new CheckBox("(//label[contains(text(),'Information Reporting')]/../preceding-sibling::div)[2]/input");
	}
		
	//AdvToRec
	public static Link lnkAdviceToReceive(){
		// Advice to Receive items are found by label text instead of index, so reordering the
		// items does not change which input each method reaches.
		return new Link("//div[div/label[contains(text(),'Advice to Receive')]]//img");
		}
	
	public static CheckBox chkAdvToRecPyVw(){ 
		return new CheckBox("//div[div/label[contains(text(),'Advice to Receive')]]//following-sibling::div//li[div//label[contains(text(),'Payments - View')]]//input");
	}
	
	public static CheckBox chkAdvToRecPyDel(){ 
		return new CheckBox("//div[div/label[contains(text(),'Advice to Receive')]]//following-sibling::div//li[div//label[contains(text(),'Payments - Delete')]]//input");
	}
	
	public static CheckBox chkAdvToRecNRPCrEd(){ 
		return new CheckBox("//div[div/label[contains(text(),'Advice to Receive')]]//following-sibling::div//li[div//label[contains(text(),'Non-repetitive Payments - Create/Edit')]]//input");
	}
	
	public static CheckBox chkAdvToRecRPCrEd(){ 
		// contains() is case-sensitive, so "Repetitive Payments - Create/Edit" does not match
		// "Non-repetitive Payments - Create/Edit" (lowercase r). This keeps chkAdvToRecRPCrEd and
		// chkAdvToRecNRPCrEd apart.
		return new CheckBox("//div[div/label[contains(text(),'Advice to Receive')]]//following-sibling::div//li[div//label[contains(text(),'Repetitive Payments - Create/Edit')]]//input");
	}
	
	public static CheckBox chkAdvToRecTmpVw(){ 
		return new CheckBox("//div[div/label[contains(text(),'Advice to Receive')]]//following-sibling::div//li[div//label[contains(text(),'Template - View')]]//input");
	}
	
	public static CheckBox chkAdvToRecTmpCrEd(){ 
		return new CheckBox("//div[div/label[contains(text(),'Advice to Receive')]]//following-sibling::div//li[div//label[contains(text(),'Template - Create/Edit')]]//input");
	}
	
	public static CheckBox chkAdvToRecTmpDel(){ 
		return new CheckBox("//div[div/label[contains(text(),'Advice to Receive')]]//following-sibling::div//li[div//label[contains(text(),'Template - Delete')]]//input");
	}
	
	//Information Reporting
	public static CheckBox chkCurrDayScreen(){ 
		// These three Information Reporting checkboxes take the input directly before the label's
		// parent, with no positional index.
		return new CheckBox("//label[contains(text(),'Current Day Screen')]/../preceding-sibling::div/input");
	}
	
	public static CheckBox chkCurrDayReport(){ 
		return new CheckBox("//label[contains(text(),'Current Day Reports - View')]/../preceding-sibling::div/input");
	}
	
	public static CheckBox chkIRSpecialRepVw(){ 
		return new CheckBox("//label[contains(text(),'Special Reports - View')]/../preceding-sibling::div/input");
	}
	
	
	public static Link lnkSetUpFunctionalAccess(){
		return new Link("//div[contains(text(),'Set Up Functional Access')]");
	}
	
	public static Button btnSaveandContinue(){
		return new Button("//span[contains(text(),'Save and Continue')]");
	}

	public static CheckBox chkCCD(){
		// The approvePayments ids run from 1 to 11, matching the 1-based order of
		// sAdvancepaymentType. Suffix 5, "IAT - International", is the only one not used as an id;
		// chkIATI finds that box by its label instead.
		return new CheckBox("//input[@id='approvePayments_1_']");
	}
	public static TextField tfFirstName(){
		return new TextField("id=firstName");
	}
	
	public static TextField tfLastName(){
		return new TextField("id=lastName");
	}
	
	public static ListBox lstSuffix(){ 
		return new ListBox("//select[@id='suffix']");
	}
	
	public static TextField tfEmail(){
		return new TextField("id=email");
	}
	
	public static TextField tfUserID(){
		return new TextField("id=loginId");
	}
	
	public static TextField tfTempPwd(){
		return new TextField("id=password");
	}
	
	public static ListBox lstDefaultLang(){
		return new ListBox("//select[@id='defaultLocale']");
	}

	//Search user
	public static ListBox lstFilter(){
		return new ListBox("//select[@id='searchKey']");
	}

	public static TextField tfSearchField(){
			return new TextField("id=searchValue");
	}

	/**
	 * The search button id is wrapped in a TextField. createUser only waits for its visibility.
	 */
	public static TextField btnSearch(){
			return new TextField("id=searchBtn");
	}

	public static StaticText stApprove(String sUserID){
		// sUserID goes inside single quotes, so it must not contain an apostrophe. From the cell
		// holding the user's link, the path takes the second following cell in the same row and
		// its image.
		return new StaticText("xpath=(//a[text()='"+sUserID+"']/../following-sibling::td)[2]/img");
	}
	
	public static Link lnkUserID(String sUserID){
		// The user ID must appear as the anchor's link text for this to find the row.
		return new Link("link="+sUserID); 
	}
			
	public static Button btnEditUser(){
		return new Button("//span[text()='Edit User']"); 
	}
		
	public static Button btnCopyUser(){
		return new Button("//span[text()='Copy User']"); 
	}
				
	public static TextField tfConfPwd() {
		return new TextField("id=passwordConfirm"); 
	}
					
	public static CheckBox chkChildSupport(){
		return new CheckBox("//input[@id='approvePayments_2_']");
	}
				
	public static CheckBox chkCTX(){
		return new CheckBox("//input[@id='approvePayments_3_']");
	}
					
	public static CheckBox chkIATD(){
		return new CheckBox("//input[@id='approvePayments_4_']");
	}
				
	public static CheckBox chkIATI(){
		return new CheckBox("//div[label[contains(text(),'IAT - International')]]//following-sibling::div"
						+ "//input[contains(@id,'approvePayments') and @type='checkbox']");
	}
				
	/**
	 * This generalises chkIATI to any label. Because matching is by substring, "IAT" would match
	 * both "IAT - Domestic" and "IAT - International" and select more than one input. sPayment
	 * must not contain an apostrophe.
	 */
	public static CheckBox chkPaymentApprover(String sPayment){
		return new CheckBox("//div[label[contains(text(),'"+sPayment+"')]]//following-sibling::div"
				+ "//input[contains(@id,'approvePayments') and @type='checkbox']");
	}
				
	public static CheckBox chkPPD(){
		return new CheckBox("//input[@id='approvePayments_6_']");
	}
	
	public static CheckBox chkRCK(){
		return new CheckBox("//input[@id='approvePayments_7_']");
	}
					
	public static CheckBox chkReversals(){ 
		return new CheckBox("//input[@id='approvePayments_8_']");
	}
	
	public static CheckBox chkTax(){
		return new CheckBox("//input[@id='approvePayments_9_']");
	}

	public static CheckBox chkTEL(){
		return new CheckBox("//input[@id='approvePayments_10_']");
	}

	public static CheckBox chkWEB(){
		return new CheckBox("//input[@id='approvePayments_11_']");
	}

	public static Link lnkUsers(){
		return new Link("//a[contains(text(),'Users')]");		
	}

	public static Button btnCreateUser(){		
		return new Button("//a[@id='ManageUsersubmitButtonTop_Link']/span");
	}

	public static RadioButton rdNoApproval(){
		return new RadioButton("id=approvalLevel_noapprovals");
	}

	public static RadioButton rdSetApproval(){
		return new RadioButton("id=approvalLevel_approvals");
	}

	public static CheckBox chkUSACHAll(){
		// The select-all boxes share the id pattern all_<function>_<group>. The function parts are
		// approvePayments, approveOwnPayments, approveOwnTemplatePayments and dualAuthorization.
		return new CheckBox("//input[@id='all_approvePayments_BNKCOSAch']");
	}

	public static Button btnSetApproval(){
		return new Button("id=setApprovalsButton_Link");
	}
		
	public static TextField tfSearch(){
		return new TextField("//input[@name='columnValue']");
	}
		
	public static Link lnkCompanyName(){
		return new Link("//tr[3]/td[2]/a");
	}
			
	public static Button btnEditCompany(){
		return new Button("//input[@name='submit_edit']");
	}
			
	public static Button btnPreviewCompany(){
		return new Button("//input[@name='submit_preview']");
	}
			
	public static Button btnSubmitCompany(){
		return new Button("//input[@name='submit_submit']");
	}
			
	public static ListBox lstSearchBy(){
		return new ListBox("//select[@name='columnName']");
	}
			
	public static Link lnkCOS(){
		return new Link("link=Change class of service defaults >>");
	}
		
	public static RadioButton rdUSACHBasic(){
		// Both options share the name parms[22].value. rdUSACHAdvance picks the second in document
		// order through (...)[2]. rdUSACHBasic uses the bare path, which matches both.
		return new RadioButton("//input[@name='parms[22].value']");
	}
			
	public static RadioButton rdUSACHAdvance(){
		return new RadioButton("(//input[@name='parms[22].value'])[2]");
	}
			
	public static Button btnContinue(){
		return new Button("//input[@name='actionContinue']");
	}
			
	public static Button btnPreviewClass(){
		return new Button("//input[@name='actionPreview']");
	}
		
	public static Button btnSubmitClass(){
		return new Button("//input[@name='actionSubmit']");
	}
			
	public static Button btnCloseSetApproval(){
		// The close link is found as a following sibling of the span whose text is exactly "Set
		// Approvals".
		return new Button("//span[text()='Set Approvals']//following-sibling::a[span[text()='close']]");
	}
	
	public static CheckBox chkUSACHPaymentApproveNonRepAll(){
		return new CheckBox("//input[@id='all_approveOwnPayments_BNKCOSAch']");
	}
	
	public static CheckBox chkUSACHPaymentApproveOwnRepAll(){
		return new CheckBox("//input[@id='all_approveOwnTemplatePayments_BNKCOSAch']");
	}
	
	public static CheckBox chkUSWirePaymentApproveAll(){
		return new CheckBox("//input[@id='all_approvePayments_BNKCOSWr']");
	}
	
	public static CheckBox chkUSWirePaymentApproveOwnNonRepAll(){
		return new CheckBox("//input[@id='all_approveOwnPayments_BNKCOSWr']");
	}
	
	public static CheckBox chkUSWirePaymentApproveOwnRepAll(){
		return new CheckBox("//input[@id='all_approveOwnTemplatePayments_BNKCOSWr']");
	}
	
	public static CheckBox chkTransferPaymentApproverAll(){
		return new CheckBox("//input[@id='all_approvePayments_BNKCOSTr']");
	}
	
	public static CheckBox chkTransferPaymentApproveOwnNonRepAll(){
		return new CheckBox("//input[@id='all_approveOwnPayments_BNKCOSTr']");
	}
	
	public static CheckBox chkTransferPaymentApproveOwnRepAll(){
		return new CheckBox("//input[@id='all_approveOwnTemplatePayments_BNKCOSTr']");
	}
	
	public static CheckBox chkCheckOtherServicesAll(){
		return new CheckBox("//input[@id='all_dualAuthorization_BNKCOSCs']");
	}
	
	public static CheckBox chkFraudControlAll(){
		return new CheckBox("//input[@id='all_dualAuthorization_BNKCOSFc']");
	}
	
	public static Button btnSetApprovalFrame(){
		// This is the third div directly under body. createUser waits for it and clicks it before
		// switching frames, so a new body-level div inserted earlier would change the target.
		return new Button("//body/div[3]");
	}
	
	public static StaticText stSetApprovalFrameHeader(){
			return new StaticText("//span[@id='ui-dialog-title-overlayContainerFrame']");
	}
	
	public static StaticText stTextByLocation(String sLocator){
		// The locator passes through unchanged, so the caller picks the strategy: XPath, "id=" or
		// "link=".
		return new StaticText(sLocator);
}


	public static CheckBox chkACHAuthorisation(){
		// text()= is exact, so 'Positive Pay' in chkPositivePay does not also match 'ACH Positive
		// Pay' or 'Reverse Positive Pay'. descendant::input finds inputs at any depth under the
		// row two levels above the label.
		return new CheckBox("//label[text()='ACH Authorization']/../../descendant::input");
	}
	
	public static CheckBox chkACHPositivePay(){
		return new CheckBox("//label[text()='ACH Positive Pay']/../../descendant::input");
	}
	
	public static CheckBox chkIssueMaintainace(){
		return new CheckBox("//label[text()='Issue Maintenance']/../../descendant::input");
	}
	
	public static CheckBox chkPositivePay(){
		return new CheckBox("//label[text()='Positive Pay']/../../descendant::input");
	}
	
	public static CheckBox chkReversePositivePay(){
		return new CheckBox("//label[text()='Reverse Positive Pay']/../../descendant::input");
	}
	
	public static Link lnkCancel(){
		return new Link("//a[@id='setApprovalsCancelButton_Link']");		
	}

	public static Button btnSave(){
		// Save inside the Set Approvals dialog. btnSaveCrUser saves the create form and
		// btnSaveUser the edit form.
		return new Button("//a[@id='setApprovalsSubmitButton_Link']/span");
	}	

	public static Button btnSaveUser(){
		return new Button("//a[@id='editUserSaveButton_Link']");
	}

	public static Button btnSaveCrUser(){
		return new Button("//a[@id='createUserSaveButton_Link']");
	}
	
	public static Button btnSaveUserAftEd(){
		// Same anchor as btnSaveUser, but this targets its inner span.
		return new Button("//a[@id='editUserSaveButton_Link']/span");
	}	
	
	public static RadioButton rdCustom(){
		return new RadioButton("//input[@id='userAccessStatus_C']");
	}
	
	public static Button btnRejectUsr(){
		return new Button("//span[text()='Reject User']");
	}

	public static Button btnViewFunctAccess(){
		return new Button("//span[text()='View Functional Access']");
	}
	
	public static StaticText stCTXNRPCrEd(){
		// Matches a div rather than a label and reads the image in the second div of item [3].
		// That is the position where chkNonRepPayment finds its input.
		return new StaticText("((//div[contains(text(),'CTX - Corporate Trade Exchange')]/../../following-sibling::div/ul/li)"
				+ "[3]/div)[2]/img");
	}

	public static Button btnDone(){
		return new Button("//span[text()='Done']");
	}

	
	/**
	 * Reads the map keys "First Name", "Last Name", "Email", "Created User ID", "Temp Password"
	 * and "Confirm Password"; keys must match exactly, case included. Suffix and default language
	 * do not come from the map; both are selected with index "1".
	 */
	public static void createUser(Map<String, String> hmCreateUser){
		try{
			tfFirstName().setText(hmCreateUser.get("First Name"));
			tfLastName().setText(hmCreateUser.get("Last Name"));
			lstSuffix().selectByIndex("1");
			tfEmail().setText(hmCreateUser.get("Email"));
			tfUserID().setText(hmCreateUser.get("Created User ID"));
			tfTempPwd().setText(hmCreateUser.get("Temp Password"));
			tfConfPwd().setText(hmCreateUser.get("Confirm Password"));
			lstDefaultLang().selectByIndex("1");
			// The set-approval radio is chosen before the Set Approvals button is clicked.
			rdSetApproval().click();
			btnSetApproval().click();
			// Waits for and clicks the body-level div before OBCommon.switchToframe(). chkCCD is
			// waited for only after the switch, so it is looked up in the frame context.
			btnSetApprovalFrame().waitForVisibility(Log.giAutomationMedTO);
			btnSetApprovalFrame().click();
			OBCommon.switchToframe();
			chkCCD().waitForVisibility(Log.giAutomationMedTO);
			chkCCD().click();
			// The dialog's save is followed by a fixed pause and then
			// OBCommon.switchToDefaultContent(). This switch comes before btnSaveCrUser, because
			// that button is outside the frame.
			btnSave().click();
			Platform.sleep(5);
			OBCommon.switchToDefaultContent();
			btnSaveCrUser().click();
			// Platform.sleep is passed the normal timeout value. The step then waits for the
			// search control before checking the success text.
			Platform.sleep(Log.giAutomationNormalTO);
			btnSearch().waitForVisibility(Log.giAutomationMedTO);
			// This literal is the same text as sSuccessMessage.
			Browser.validateTextExists("Successful Submit", Log.giAutomationMedTO);
		}
		catch(Exception e){
			Log.errorHandler("Error occurred in createUser.", e);
		}

	}
}
