/*
 * Drives the product and product-subtype configuration screens of a web admin console through page
 * objects and keyword flows. Static factory methods each construct a new widget from a locator
 * string, which is a name= or link= prefix, an id=, or a raw XPath. The keyword methods chain
 * those widgets: reach the products screen, fill a create form from a caller's String map and from
 * spreadsheet rows read with Excel.getXlsRowContentAsMap, then preview, submit and check the page
 * text. Static string fields hold expected screen texts and map keys, and bExists keeps the last
 * result of subProductExists between calls. The create flows catch any exception and pass it to
 * Log.errorHandler; they return void, so success shows only through the log and the page checks.
 */
package uob.applibs.sam.configuration;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.sam.companies.LoanNotes;

/**
 * Every member is static, so the class works as a namespace. Each locator method builds a new
 * widget object on every call, so a flow that calls lnkConfiguration() to wait and again to click
 * is using two separate widgets built from the same locator.
 */
public class SAMProduct
{
	
	/**
	 * Expected banner text: createAnyProduct looks for it with Browser.textExists after each
	 * submit, and the result chooses between the success log line and Log.errorHandler.
	 */
	public static String sSuccessfullmessage="Successful Submit";
	public static String sProductCreateHeading="Create Product";
	public static String sProductSubtypeCreateHeading="Create Product Subtype";
	public static String sProduct="Products";
	public static String sProductPreviewHeading="Preview Product";
	public static String sProductSubtypePreviewHeading="Preview Product Subtype";
	public static String sGeneralParameters="General Parameters";
	public static String sTransactionParameters="Transaction Parameters";
	public static String sTransferParameters="Transfer Parameters";
	public static String sPaymentsParameters="Payments Parameters";
	public static String sActivationStatus="Activation Status";
	public static String sCBRPBR="CBR & PBR";
	public static String sEditProduct="Edit Product";
	public static String sEditProductSubtype="Edit Product Subtype";
	/**
	 * Declared without an initializer, like sUserId and sProductSubtypeName, so it holds null
	 * until a caller assigns it.
	 */
	public static String sProductName;
	public static String sDeleteProduct="Delete Product";
	public static String sDeleteProductSubtype="Delete Product Subtype";
	public static String sConfigurSubtypeHeading="Configure Subtype Display";
	public static String sCalculateSubtotal="Calculate Subtotal";
	public static String sNoteMessage = "Choose a maximum of two fields for the Dashboard settings. Set order of fields as 2 and 3. Nickname field must be field 1 for the Dashboard.";
	public static String sUserId;
	public static String sProductSubtypeName;
	public static String sManuallyRelatedAccountParameters="Manually Related Account Parameters";
	public static String sCurrentDayPendingTransactionDisplay="Current Day/Pending Transaction Display";
	public static String sMemoPostTransactionDisplay="Memo Post Transaction Display";
	public static String sInternationalLowValue="International Low Value";
	public static String sEnabledInternationalLowValue="Enabled for International Low Value";
	public static String sColombiaGiro="Colombia Giro";
	public static String sEnabledColombiaGiro="Enabled for Colombia Giro";
	public static String sProductsHeader="Products:";
	public static String sProductsSubHeader="Use this screen to select the products you want to modify. You can also create new product subtypes and products.";
	public static String sSubTypeStopPayments="Stop Payments Real-Time Availability";
	public static String sSubtypeStopPaymentsUseData="Use real-time data";
	public static String sSubtypeStopPaymentsDoNotUseData="Do not use real-time data";
	public static String sDaysInPastLabel="Days in the past";
	public static String sErrorAccountDeleteMsg="There are accounts associated with the product and it cannot be deleted";
	/**
	 * Expected validation texts for the dashboard order fields. The second one begins with a
	 * space, so appending it to the first gives two sentences separated by exactly one space.
	 */
	public static String sErrorMessageOrderPreference = "The number of fields selected for the Dashboard settings cannot exceed 3, including the Nickname.";
	public static String sErrorMessageOrderPreference2 = " Within each display order, please ensure that each sequence starts with 1 and that no numbers are skipped or duplicated";
	/**
	 * These labels must match the option text of the available-currencies list exactly.
	 * createProductSubtype and createProduct test them with contains on getListValues() and then
	 * call selectByLabel, so if the page wording differs, the test is false and that currency is
	 * left out without an error.
	 */
	public static String sCanadianDollar="CAD Canadian Dollar";
	public static String sColombianPeso="COP Colombian Peso";
	public static String sUSDollar="USD US Dollar";
	
	

	/**
	 * Static and shared across calls: subProductExists sets it and returns it. If that method's
	 * lookup throws before the assignment, it returns whatever an earlier call left here, which is
	 * false at class load.
	 */
	public static Boolean bExists = false;

	/**
	 * Keys of the product data map
	 */
	public static String sProductsName="ProductName";
	/**
	 * Map keys read by CreateProduct, CreateNewProduct and createProduct for the product name and
	 * code fields. createAnyProduct does not use them and reads the literal key "ProductCode" for
	 * both the name and the code.
	 */
	public static String sProductsCode="ProductCode";
	/**
	 * Key for the subtype name in the maps passed to CreateProductSubtype and
	 * createProductSubtype.
	 */
	public static String sSubType="SubType";
	
	/**
	 * Matches td cells whose class is exactly headline inside any table row, so a page with
	 * several such cells yields several matches.
	 */
	public static StaticText stProdHeader()
	{
		return new StaticText("//tbody/tr/td[@class='headline']");
	
	}
	/**
	 * Returns Link element lnkConfiguration
	 * @return 
	 */
	public static Link lnkConfiguration()
	{
		// The link= prefix locates an anchor by its visible text, here the menu label as written
		// in capitals.
		return new Link("link=CONFIGURATION");
	}
	/**
	 * Returns Link element lnkProduct
	 * @return 
	 */
	public static Link lnkProduct()
	{
		return new Link("link=PRODUCTS");
	}
	
	/**
	 * Returns Link element lnkConfigureSubtypeDisplay
	 * @return 
	 */
	public static Link lnkConfigureSubtypeDisplay()
	{
		return new Link("link=Configure Subtype Display");
	}
	
	/**
	 * To select account type in create/edit product-Subtype screen
	 * @return ListBox
	 */
	public static ListBox lstAcctType(String sListName)
	{
		// sListName is placed between single quotes inside the XPath, so it must not contain a
		// single quote. createProductSubtype passes "ofxAccountType" and "achAccountType"; the
		// first gives //select[@name='ofxAccountType'].
		return new ListBox("//select[@name='"+sListName+"']");
	}
	
	/**
	 * Returns ListBox Fieldname for third field name
	 * @return 
	 */
	public static ListBox lstFieldName(String locator)
	{
		return new ListBox("//select[@name='singleForms[1].fieldName']");
	}
	
	/**
	 * Returns ListBox Data type for third field
	 * @return 
	 */
	public static ListBox lstDataType()
	{
		return new ListBox("//select[@name='singleForms[1].dataType']");
	}
	
	/**
	 * Returns ListBox Fieldname for Fourth field name
	 * @return 
	 */
	public static ListBox lstFourthFieldName()
	{
		return new ListBox("//select[@name='singleForms[3].fieldName']");
	}
	
	/**
	 * Returns Textfied Displayname for third field
	 * @return 
	 */
	public static TextField tfDisplayName(String locator)
	{
		return new TextField("//input[@name='singleForms[1].columnName']");
	}
	
	/**
	 * Returns ListBox for Locale  
	 * @return 
	 */
	public static ListBox lstSelectLocale()
	{
		return new ListBox("name=selectedLocale");
	}

		/**
	     * Returns Static element stNickName
	     * @return 
	     */
	public static StaticText stNickName()
	{
		// The path is fully positional (thirteenth row, second cell, then the nested table's third
		// row). Inserting or removing a row above it on the page makes it point at a different
		// cell.
		return new StaticText("//tr[13]/td[2]/table/tbody/tr[3]/td");
	}
	  
	/**
	 * Returns Listbox for selecting the affiliate
	 * @return 
	 */
	public static ListBox lstSelectAffiliate()
	{
		return new ListBox("name=selectAffiliate");
	}
	
	/**
	 * Continue here and Preview below both resolve to the input named submit_continue, so the two
	 * methods return widgets with identical locators.
	 */
	public static Button btnConfigureSubtypeContinue()
	{
		return new Button("//input[@name='submit_continue']");
	}
	public static Button btnConfigureSubtypePreview()
	{
		return new Button("//input[@name='submit_continue']");
	}
	public static Button btnConfigureSubtypeBack()
	{
		return new Button("//input[@name='submit_back']");
	}
	public static Link lnkCreateProduct()
	{
		// contains() also matches longer link texts such as "Create Product Subtype", so this
		// locator covers more than the plain Create Product link.
		return new Link("//a[contains(text(),'Create Product')][1]");
		}
	
	/**
	* Method is used the set the Second order	 
	*/
	public static TextField tfSecondOrderDashboard()
	{
		return new TextField("//input[@name='singleForms[1].myBankBB']");
	}
	
	
	/**
	* Method is used the set the Third order	 
	*/
	public static TextField tfThirdOrderDashboard()
	{
		return new TextField("//input[@name='singleForms[2].myBankBB']");
	}
	
	/**
	* Method is used the set the Fourth order	 
	*/
	public static TextField tfFourthOrderDashboard()
	{
		return new TextField("//input[@name='singleForms[3].myBankBB']");
	}

	/**
	* Method is used the set the Product Name	 
	*/
	public static TextField tfProductName()
	{
		return new TextField("name=name");
	}
	
	/**
	* Method is used the set the Product Subtype Name	
	*/
	public static TextField tfProdSubTypeName()
	{
		// The product form also has an input named name (tfProductName uses name=name). This path
		// picks the input in a cell that follows the "Product Subtype:" label cell in the same
		// row, so it matches only where that label is shown.
		return new TextField("//td[contains(text(),'Product Subtype:')]/./following-sibling::td/input[@name='name']");
	}
	
	/**
	* Method is used the set the Product Code	 
	*/
	public static TextField tfProductCode()
	{
		return new TextField("//input[@name='productCode']");
	}
	
	/**
	* Method Returns Radiobutton Business Banking
	* @return 
	*/
	public static RadioButton rbBusinessBanking()
	{
		// Radio groups here come in pairs. The bare name= locator takes the first radio of a
		// group, and the parenthesised XPath with [2] takes the second in document order, as for
		// asset/liability, insured/uninsured, PDF/image and active/inactive.
		return new RadioButton("(//input[@name='defaultUse'])[2]");
	}
	
	/**
	* Method Returns Radiobutton Personal Banking
	* @return 
	*/
	public static RadioButton rbPersonalBanking()
	{
		return new RadioButton("name=defaultUse");
	}
	
	/**
	* Method Returns Radiobutton Assest
	* @return 
	*/
	public static RadioButton rbAsset()
	{
		return new RadioButton("name=asset");
	}
	
	/**
	* Method Returns Radiobutton Liability
	* @return 
	*/
	public static RadioButton rbLiability()
	{
		return new RadioButton("(//input[@name='asset'])[2]");
	}
	
	/**
	* Method Returns Radiobuttons Insured
	* @return 
	*/
	public static RadioButton rbInsured()
	{
		return new RadioButton("name=insured");
	}
	
	/**
	* Method Returns Radiobuttons UnInsured
	* @return 
	*/
	public static RadioButton rdlUnInsured()
	{
		return new RadioButton("(//input[@name='insured'])[2]");
	}
	
	/**
	* Method Returns Link Edit Supported Currency List
	* @return 
	*/
	public static Link lnkEditSupportCurrencyList()
	{
		return new Link("link=Edit Supported Currencies List >>");
	}
	
	/**
	* Method Returns Buton Submit in Edit Currency List
	* @return 
	*/
	public static Button btnSubmitEditCurrencyList()
	{
		// Positional locator: the first input inside any third table cell, so it depends on the
		// currency editor's layout. The create flows click it to leave the editor and return to
		// the form.
		return new Button("//td[3]/input");
	}
	
	/**
	* Method Returns ListBox Default Currency
	* @return 
	*/
	public static ListBox lstDefaultCurrency()
	{
		// createProductSubtype passes only the first three characters of its DefaultCurr value
		// here, so "USD US Dollar" is selected as "USD".
		return new ListBox("name=defaultCurrency.currencyCode");
	}
	
	
	/**
	* Method Returns Checkbox Check recorder
	* @return 
	*/
	public static CheckBox chkCheckRecorder()
	{
		return new CheckBox("name=checkReorder");
	}
	
	/**
	* Method Returns Checkbox Check copy Reuest
	* @return 
	*/
	public static CheckBox chkCheckCopyRequest()
	{
		return new CheckBox("name=checkCopy");
	}
	
	/**
	* Method Returns Checkbox Statement copy Request
	* @return 
	*/
	public static CheckBox chkStatementCopyRequest()
	{
		return new CheckBox("name=statementCopy");
	}
	
	/**
	* Method Returns Checkbox Display Statement
	* @return 
	*/
	public static CheckBox chkDisplayStatement()
	{
		return new CheckBox("name=displayStatement");
	}
	
	/**
	* Method Returns Radiobutton Statement Format PDF
	* @return 
	*/
	public static RadioButton rbStatementFormatPDF()
	{
		return new RadioButton("name=statementFormat");
	}
	
	/**
	* Method Returns Radiobutton Statement Format Image
	* @return 
	*/
	public static RadioButton rbStatementFormatImage()
	{
		return new RadioButton("(//input[@name='statementFormat'])[2]");
	}
	
	/**
	* Method Returns Checkbox account Activity
	* @return 
	*/
	public static CheckBox chkAccountActivity()
	{
		return new CheckBox("name=accountActivity");
	}
	
	/**
	* Method Returns Checkbox current Day Detail Reporting
	* @return 
	*/
	public static CheckBox chkCurrentDayDetailReporting()
	{
		return new CheckBox("name=currentDayDetailReporting");
	}
	
	/**
	* Method Returns Checkbox Previous day detail reporting
	* @return 
	*/
	public static CheckBox chkPreviousDayDetailReporting()
	{
		return new CheckBox("name=previousDayDetailReporting");
	}
	
	/**
	* Method Returns Checkbox Current Day Summary Reporting
	* @return 
	*/
	public static CheckBox chkCurrentDaySummaryReporting()
	{
		return new CheckBox("name=currentDayInfoReporting");
	}
	
	/**
	* Method Returns Checkbox Previous day SummaryReporting
	* @return 
	*/
	public static CheckBox chkPreviousDaySummaryReporting()
	{
		return new CheckBox("name=previousDayInfoReporting");
	}
	
	/**
	* Method Returns Checkbox check Inquiry
	* @return 
	*/
	public static CheckBox chkCheckInquiry()
	{
		return new CheckBox("name=checkInquiry");
	}
	
	/**
	* Method Returns Checkbox Check Image
	* @return 
	*/
	public static CheckBox chkCheckImage()
	{
		return new CheckBox("name=checkImages");
	}
	
	/**
	* Method Returns Checkbox Stop Payment
	* @return 
	*/
	public static CheckBox chkStopPayment()
	{
		return new CheckBox("name=stopPayments");
	}
	
	/**
	* Method Returns Checkbox 6 months
	* @return 
	*/
	public static CheckBox chkExpirationTermSixMonths()
	{
		return new CheckBox("name=sixMonths");
	}
	
	/**
	* Method Returns Checkbox 12 months
	* @return 
	*/
	public static CheckBox chkExpirationTermTwelveMonths()
	{
		return new CheckBox("name=twelveMonths");
	}
	
	/**
	* Method Returns Checkbox 18 months
	* @return 
	*/
	public static CheckBox chkExpirationTermEighteenMonths()
	{
		return new CheckBox("name=eighteenMonths");
	}
	
	/**
	* Method Returns Checkbox 24 months
	* @return 
	*/
	public static CheckBox chkExpirationTermTwentyFourMonths()
	{
		return new CheckBox("name=twentyFourMonths");
	}
	
	/**
	* Method Returns Checkbox 30 months
	* @return 
	*/
	public static CheckBox chkExpirationTermThirtyMonths()
	{
		return new CheckBox("name=thirtyMonths");
	}
	
	/**
	* Method Returns Checkbox Positive Pay
	* @return 
	*/
	public static CheckBox chkPositivePay()
	{
		return new CheckBox("name=positivePay");
	}
	
	/**
	* Method is used the set the positive Pay Cut off Time	
	*/
	public static TextField tfPositivPayCutOffTime()
	{
		return new TextField("name=cutOffTime");
	}
	
	/**
	* Method is used the set the positive Pay Cut off Today 	
	*/
	public static RadioButton rbPositivePayCutOffToday()
	{
		return new RadioButton("name=cutOffDays");
	}
	
	/**
	* Method is used the set the positive Pay Cut off Next Business Day 	
	*/
	public static RadioButton rbPositivePayCutOffNextBusinessDay()
	{
		return new RadioButton("(//input[@name='cutOffDays'])[2]");
	}
	
	/**
	* Method Returns Checkbox Issue Maintenance
	* @return 
	*/
	public static CheckBox chkIssueMaintenance()
	{
		return new CheckBox("name=issueMaintenance");
	}
	
	/**
	* Method Returns Checkbox Reverse positive Pay
	* @return 
	*/
	public static CheckBox chkReversePositivePay()
	{
		return new CheckBox("name=reversePositivePay");
	}
	
	/**
	* Method Returns Checkbox ACH Positive Pay
	* @return 
	*/
	public static CheckBox chkACHPositivePay()
	{
		return new CheckBox("name=achPosPay");
	}
	
	/**
	* Method is used the set the ACH positive Pay Cut off Time	
	*/
	public static TextField tfACHPositivPayCutOffTime()
	{
		return new TextField("name=achCutOffTime");
	}
	
	/**
	* Method Returns Checkbox ACH Authorisation rule
	* @return 
	*/
	public static CheckBox chkACHAuthorizationRule()
	{
		return new CheckBox("name=achAuthRule");
	}

	
	/**
	* Method Returns Checkbox ACH Authorisation rule
	* @return 
	*/
	public static CheckBox chkPostTransactionDisplay()
	{
		return new CheckBox("name=achAuthRule");
	}
	
	/**
	* Method Returns Checkbox displays the Current day Pending
	* @return 
	*/
	public static CheckBox chkDisplayCurrentDayPendingTransaction()
	{
		return new CheckBox("name=displayTransactions");
	}
	
	/**
	* Method Returns Checkbox Scheduled display transaction 
	* @return 
	*/
	public static CheckBox chkScheduledDisplayTransaction()
	{
		return new CheckBox("name=scheduledTranDisplay");
	}
	
	/**
	* Method is used the set the Posted Transaction History	
	*/
	public static TextField tfPostedTranHistory()
	{
		return new TextField("name=postedTransactionHistory");
	}
	
	/**
	* Method is used the set the pending Transaction History 
	*/
	public static TextField tfPendingTranHistory()
	{
		return new TextField("name=unpostedTransactionHistory");
	}
	
	/**
	* Method is used the set the default date range past 
	*/
	public static TextField tfDefaultDateRangePast()
	{
		return new TextField("//input[@name='defaultDateRange']");
	}	
	
	/**
	* Method is used the set the default date range future 
	*/
	public static TextField tfDefaultDateRangeFuture()
	{
		return new TextField("//input[@name='defaultDateRangeFuture']");
	}	
	
	
	/**
	* Method is used the set the account Activity Maximum Search Day 
	*/
	public static TextField tfAcctActvityMaxSearch()
	{
		return new TextField("name=acctActvityMaxSearch");
	}	
	
	/**
	* Method is used the set the transaction images is visible or not 
	*/
	public static CheckBox chkDisplayTransactionImages()
	{
		return new CheckBox("name=displayTransactionImages");
	}
	
	/**
	* Method is used the set the Number of days to display transaction image	
	*/
	public static TextField tfDisplayTransactionImagesDays()
	{
		return new TextField("name=displayTransactionImagesDays");
	}
	
	/**
	* Method Returns Checkbox Transfer to
	* @return 
	*/
	public static CheckBox chkTransferTo()
	{
		return new CheckBox("name=transferTo");
	}
	
	/**
	* Method Returns Checkbox Transfer From
	* @return 
	*/
	public static CheckBox chkTransferFrom()
	{
		return new CheckBox("name=transferFrom");
	}
	
	/**
	* Method Returns Checkbox External Transfer Inbound 
	* @return 
	*/
	public static CheckBox chkExternalTransferInbound()
	{
		return new CheckBox("name=externalTransferInbound");
	}
	
	/**
	* Method Returns Checkbox External Transfer Outbound 
	* @return 
	*/
	public static CheckBox chkExternalTransferOutbound()
	{
		return new CheckBox("name=externalTransferOutbound");
	}
	
	
	public static CheckBox chkPayments(int iIndex)
	{
		// iIndex becomes the array index of the payments sub-form, so chkPayments(3) gives
		// name=subForms[3].selected. CreateProduct and CreateNewProduct call it for 0 through 19.
		return new CheckBox("name=subForms["+iIndex+"].selected");
	}
	
	
	public static RadioButton rbStatusInActive()
	{
		return new RadioButton("(//input[@name='active'])[2]");
	}
	
	/**
	 * Method returns the Radio button for active 
	 * @return 
	 */
	public static RadioButton rbActive()
	{
		return new RadioButton("name=active");
	}
	
	public static Button btnPreviewProduct()
	{
		return new Button("//input[@name='submit_preview']");
	}
	
	/**
	 * Method returns the Submit locale 
	* @return 
	*/
	public static Button btnSubmitLocale()
	{
		return new Button("name=submit_locale");
	}
	
	
	/**
	 * Method returns the button for adding the product sub type
	 * @return
	 */
	public static Button btnAddProductSubType()
	{
		return new Button("name=submit_add");
	}
	
	
	public static Button btnPreviewSubProduct()
	{
		// Unlike btnPreviewProduct, this requires the submit_preview input to be a direct child of
		// a table cell.
		return new Button("//td/input[@name='submit_preview']");
	}
	
	
	public static Button btnSubmitProduct()
	{
		// contains() lets the button match even when its label carries extra characters around
		// "Submit Product".
		return new Button("//input[contains(@value,'Submit Product')]");
	}
	
	/**
	 * Method is used to the get the button form the element Cancel
	 * @return
	 */
	public static Button btnCancelCreateProduct()
	{
		// Positional locator: the first input in any second table cell, so it depends on the
		// layout of the form's button row.
		return new Button("//td[2]/input");
	}
	
	/**
	 * Returns Link element for product
	 * @return
	 */
		public static Link lnkEditProduct()
		{
			return new Link("//tr[9]/td[2]/a");	
		}
			
	/**
	 * Method is used to click on the edit product link
	 * @return
	 */	
		
		public static Link lnkEditNewProduct(String name)
		{
		 // The name goes unescaped inside quotes and is matched with contains(), so it must not
		 // contain a single quote, and a short name can match a longer one. For example, "Prod1"
		 // also finds an Edit Product link whose text is "Prod10".
		 return new Link("//a[contains(text(),'"+ name +"') and @title='Edit Product']");
		}
	
		public static Button btnPreviewDeleteProduct()
		{
			return new Button("//input[@value='Delete Product >>']");
		}
		
		public static Button btnPreviewDeleteSubtype()
		{
			return new Button("//input[@value='Delete Subtype >>']");
		}
		
		public static Button btnEditProduct()
		{
			return new Button("//input[@value='< Edit Product']");
		}
		
		public static Button btnSubmitDeleteProduct()
		{
			return new Button("//input[@value='Delete Product >>']");
		}
		
		public static Button btnSubmitDeleteSubtype()
		{
			return new Button("//input[contains(@value,'Delete Subtype')]");
		}
		
		public static Button stProductError()
		{
			return new Button("//*[@id='msgBlockError-errorText']/li");
		}
		
		public static Link lnkProductSubtypeLink(String name)
		{
			// Same contains() rule as lnkEditNewProduct, limited to links titled Edit Product
			// Subtype.
			return new Link("//a[contains(text(),'"+name+"') and @title='Edit Product Subtype']");
		}
		
		public static Link lnkCreateProductSubtype()
		{
			return new Link("link=Create Product Subtype");
		}
		
		public static Link lnkCreateProductSubType(String sProduct)
		{
			// following::span selects every span after the product's span in document order, not
			// only its siblings, so the match set includes spans of entries listed later on the
			// page. createAnyProduct uses it to open the subtype form for sProduct.
			return new Link("//span[contains(text(),'"+sProduct+"')]/following::span");
		}
	
	/**
	* Method Returns Checkbox Display Posted
	* @return 
	*/
	public static CheckBox chkDisplayPostedTransaction()
	{
		return new CheckBox("name=displayTransactions");
	}
	
	public static CheckBox chkAdviceToRecieve2()
	{
		return new CheckBox("name=subForms[0].selected");
	}
	
	public static CheckBox chkMemoPostedTransactionDisplay()
	{
		return new CheckBox("name=memoPostTransactionDisplay");
	}
	
	public static CheckBox chkScheduledTransactionDisplay()
	{
		return new CheckBox("name=scheduledTranDisplay");
	}
	public static CheckBox chkMultiCurrencyPayments()
	{
		return new CheckBox("name=multiCurrencyPayments");
	}
	
	public static CheckBox chkAdviceToReceive()
	{
		return new CheckBox("name=adviceToReceivePayments");
	}
	
	public static CheckBox chkBillPayment()
	{
		return new CheckBox("name=billPayments");
	}
	
	public static CheckBox chkDrawdawn()
	{
		return new CheckBox("name=drawdownPayments");
	}
	
	public static CheckBox chkUSFederalTAX()
	{
		return new CheckBox("name=usFederalTaxPayments");
	}
	
	public static CheckBox lnkCorporateChecking()
	{
		return new CheckBox("link=Corporate Checking");
	}
	
	public static CheckBox chkInternationalLowValue()
	{
		// Finds the section heading cell whose text contains "Payments Parameters" and whose class
		// contains secthd, then climbs to its row. It scans the rows after it for a text node
		// equal to "International Low Value" once whitespace is normalised, and takes the nearest
		// input just before that text, which is the checkbox drawn ahead of its label. The search
		// is scoped below that heading, so a same-named label in an earlier row is not matched.
		return new CheckBox("(//td[contains(text(),'Payments Parameters') and contains(@class,'secthd')]" +
				"/ancestor::tr/following-sibling::tr//text()[normalize-space(.) ='International Low Value'])/preceding-sibling::input[1]");
	}
	
	/**
	 * Link for select subproduct
	 * @param sSubProduct
	 * @return
	 */
	public static Link lnkSubProduct(String sSubProduct)
	{
		return new Link("//tr/td/a[text()='Subtype:\u00a0"+sSubProduct+"']");	
	}
	
	
	/********************* High level Keywords *********************/
		
		/**
		 * Create Product
		 * @param hmCreateProduct 
		 */
		public static void CreateProduct(Map<String,String>hmCreateProduct)
		{
			// Walks Configuration, Products and Create Product, waiting for each link before
			// clicking it, then fills the whole product form. Choices are fixed (personal banking,
			// asset, uninsured, every option checked), and text fields come from the map keys
			// ProductName, ProductCode, PositivePayCutOff, ACHPositivePayCutOff, PostedTranDays,
			// PendingTranDays, DefaultRangePast, DefaultRangeFuture, AcctActivityMaxSearch and
			// DisplayImageDays. A key missing from the map gives null from Map.get, which goes
			// straight to setText. It ends by previewing and submitting without checking any
			// result text.
			try
			{
				SAMProduct.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkConfiguration().click();
				SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkProduct().click();
				SAMProduct.lnkCreateProduct().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkCreateProduct().click();
				SAMProduct.tfProductName().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.tfProductName().setText(hmCreateProduct.get(sProductsName));
				SAMProduct.tfProductCode().setText(hmCreateProduct.get(sProductsCode));
				SAMProduct.rbPersonalBanking().click();	
				SAMProduct.rbAsset().click();
				SAMProduct.rbUnInsured().click();
				// Opens the supported-currency editor and submits it without adding a currency, so
				// the product keeps whatever the editor starts with. The wait below on the check
				// reorder box makes sure the form is back before the checkboxes are touched.
				SAMProduct.lnkEditSupportCurrencyList().click();
				SAMProduct.btnSubmitEditCurrencyList().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.btnSubmitEditCurrencyList().click();
				SAMProduct.chkCheckRecorder().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.chkCheckRecorder().check();
				SAMProduct.chkCheckCopyRequest().check();
				SAMProduct.chkStatementCopyRequest().check();
				SAMProduct.chkDisplayStatement().check();
				// Both radios share the name statementFormat, so clicking PDF and then Image
				// leaves Image selected.
				SAMProduct.rbStatementFormatPDF().click();
				SAMProduct.rbStatementFormatImage().click();
				SAMProduct.chkAccountActivity().check();
				SAMProduct.chkCurrentDayDetailReporting().check();
				SAMProduct.chkCurrentDaySummaryReporting().check();
				SAMProduct.chkPreviousDayDetailReporting().check();
				SAMProduct.chkPreviousDaySummaryReporting().check();
				SAMProduct.chkCheckInquiry().check();
				SAMProduct.chkStopPayment().check();
				SAMProduct.chkExpirationTermSixMonths().check();
				SAMProduct.chkExpirationTermTwelveMonths().check();
				SAMProduct.chkExpirationTermEighteenMonths().check();
				SAMProduct.chkExpirationTermTwentyFourMonths().check();
				SAMProduct.chkExpirationTermThirtyMonths().check();
				SAMProduct.chkPositivePay().check();
				SAMProduct.tfPositivPayCutOffTime().setText(hmCreateProduct.get("PositivePayCutOff"));
				SAMProduct.rbPositivePayCutOffToday().click();
				SAMProduct.chkReversePositivePay().check();
				SAMProduct.chkIssueMaintenance().check();
				SAMProduct.chkACHPositivePay().check();
				SAMProduct.tfACHPositivPayCutOffTime().setText(hmCreateProduct.get("ACHPositivePayCutOff"));
				SAMProduct.chkACHAuthorizationRule().check();
				SAMProduct.chkPostTransactionDisplay().check();
				SAMProduct.chkDisplayCurrentDayPendingTransaction().check();
				SAMProduct.chkScheduledDisplayTransaction().check();
				SAMProduct.tfPostedTranHistory().setText(hmCreateProduct.get("PostedTranDays"));
				SAMProduct.tfPendingTranHistory().setText(hmCreateProduct.get("PendingTranDays"));
				SAMProduct.tfDefaultDateRangePast().setText(hmCreateProduct.get("DefaultRangePast"));
				SAMProduct.tfDefaultDateRangeFuture().setText(hmCreateProduct.get("DefaultRangeFuture"));
				SAMProduct.tfAcctActvityMaxSearch().setText(hmCreateProduct.get("AcctActivityMaxSearch"));
				// The prior-day detail search field gets the same AcctActivityMaxSearch value as
				// the field above.
				SAMProduct.tfPriorDayDetailMaxSearch().setText(hmCreateProduct.get("AcctActivityMaxSearch"));
				SAMProduct.chkDisplayTransactionImages().check();
				SAMProduct.tfDisplayTransactionImagesDays().setText(hmCreateProduct.get("DisplayImageDays"));
				SAMProduct.chkTransferTo().check();
				SAMProduct.chkTransferFrom().check();
				SAMProduct.chkExternalTransferInbound().check();
				SAMProduct.chkExternalTransferOutbound().check();
				SAMProduct.chkMultiCurrencyPayments().check();
				// The number of payment rows is fixed at 20 (indices 0 to 19) rather than read
				// from the page.
				for (int i = 0; i < 20; i++)
				{
					SAMProduct.chkPayments(i).check();
				}
				SAMProduct.rbActive().click();
				SAMProduct.btnPreviewProduct().click();
				SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationLongTO);
				// Pauses for the short timeout after the submit button becomes visible and before
				// clicking it.
				Platform.sleep(Log.giAutomationShortTO);
				SAMProduct.btnSubmitProduct().click();
				
			}
			catch (Exception e)
			{
				// Any exception stops the flow at the failing step, skipping everything after it
				// including submit, and is passed to Log.errorHandler with this message.
				Log.errorHandler("Error Create Product", e);
			}
		}
		
	
		/**
		 * Create Product sub type
		 * @param hmCreateProductSubtype 
		 */
		public static void CreateProductSubtype(Map<String,String>hmCreateProductSubtype)
		{
			try
			{
				// Navigates only if the Create Product Subtype link is not already showing; see
				// open_ProdScreen.
				SAMProduct.open_ProdScreen();
				SAMProduct.lnkCreateProductSubtype().waitForVisibility(Log.giAutomationLongTO);	
				SAMProduct.lnkCreateProductSubtype().click();
				SAMProduct.tfProdSubTypeName().waitForVisibility(Log.giAutomationLongTO);	
				SAMProduct.tfProdSubTypeName().verifyVisible();	
				SAMProduct.tfProdSubTypeName().setText(hmCreateProductSubtype.get(sSubType));
				SAMProduct.rbAsset().click();
				SAMProduct.rbUnInsured().click();
				SAMProduct.lnkEditSupportCurrencyList().click();
				SAMProduct.btnSubmitEditCurrencyList().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.btnSubmitEditCurrencyList().click();
				SAMProduct.chkCheckRecorder().check();
				SAMProduct.chkCheckCopyRequest().check();
				SAMProduct.chkStatementCopyRequest().check();
				SAMProduct.chkDisplayStatement().check();
				SAMProduct.rbStatementFormatPDF().click();
				SAMProduct.rbStatementFormatImage().click();
				SAMProduct.chkDisplayCurrentDayPendingTransaction().check();
				SAMProduct.chkMemoPostedTransactionDisplay().check();
				SAMProduct.chkScheduledDisplayTransaction().check();
				SAMProduct.chkStopPayment().check();
				SAMProduct.chkExpirationTermSixMonths().check();
				SAMProduct.chkExpirationTermTwelveMonths().check();
				SAMProduct.chkExpirationTermEighteenMonths().check();
				SAMProduct.chkExpirationTermTwentyFourMonths().check();
				SAMProduct.chkExpirationTermThirtyMonths().check();
				SAMProduct.chkReversePositivePay().check();
				SAMProduct.chkIssueMaintenance().check();
				SAMProduct.chkPositivePay().check();
				SAMProduct.tfPositivPayCutOffTime().setText(hmCreateProductSubtype.get("PositivePayCutOff"));
				SAMProduct.chkACHAuthorizationRule().check();
				SAMProduct.chkPostTransactionDisplay().check();
				SAMProduct.chkDisplayCurrentDayPendingTransaction().check();
				SAMProduct.chkScheduledDisplayTransaction().check();
				SAMProduct.tfPostedTranHistory().setText(hmCreateProductSubtype.get("PostedTranDays"));
				SAMProduct.tfPendingTranHistory().setText(hmCreateProductSubtype.get("PendingTranDays"));
				SAMProduct.tfDefaultDateRangePast().setText(hmCreateProductSubtype.get("DefaultRangePast"));
				SAMProduct.tfDefaultDateRangeFuture().setText(hmCreateProductSubtype.get("DefaultRangeFuture"));
				SAMProduct.tfAcctActvityMaxSearch().setText(hmCreateProductSubtype.get("AcctActivityMaxSearch"));
				// The field is first filled with AcctActivityMaxSearch, then overwritten only when
				// PriorDayDetailsMaxSearch is present and non-empty. With AcctActivityMaxSearch=90
				// and PriorDayDetailsMaxSearch=30 the field ends as 30; with that key absent or
				// set to "" it stays 90. The containsKey test runs first, so an absent key never
				// reaches isEmpty, but a key mapped to null would throw there.
				SAMProduct.tfPriorDayDetailMaxSearch().setText(hmCreateProductSubtype.get("AcctActivityMaxSearch"));
				if(hmCreateProductSubtype.containsKey("PriorDayDetailsMaxSearch") && !hmCreateProductSubtype.get("PriorDayDetailsMaxSearch").isEmpty())
				{
					SAMProduct.tfPriorDayDetailMaxSearch().setText(hmCreateProductSubtype.get("PriorDayDetailsMaxSearch"));
				}
				SAMProduct.chkDisplayTransactionImages().check();
				SAMProduct.tfDisplayTransactionImagesDays().setText(hmCreateProductSubtype.get("DisplayImageDays"));
				SAMProduct.chkTransferTo().check();
				SAMProduct.chkTransferFrom().check();
				SAMProduct.chkMultiCurrencyPayments().check();
				SAMProduct.chkDrawdawn().check();
				SAMProduct.chkBillPayment().check();
				SAMProduct.chkMultiCurrencyPayments().check();
				SAMProduct.chkUSFederalTAX().check();
				SAMProduct.chkAdviceToReceive().check();
				// The active radio is clicked only when visible, so the flow also runs on a form
				// that does not show it.
				if (SAMProduct.rbActive().isVisible()) 
				{
					SAMProduct.rbActive().click();	
				}
				// Subtypes use their own preview button (value containing Preview Subtype) and the
				// submit_submit button instead of the product buttons.
				SAMProduct.btnPreviewSubType().click();
				SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.btnSubmitSubtype().click();
				
		}
		catch (Exception e)
		{
			Log.errorHandler("Error Create Product Subtype", e);
		}
		}
	
		/**
		 * Method : is used to select the Account type from the List box
		 * Parameters : 1. sAcctType : account type label, 2. sListName : name of the select element
		 */
		public static void selectAcctType(String sAcctType,String sListName)
		{
			// Stays "" for any label not covered by the switch, so an unknown account type reaches
			// select with an empty string.
			String sItem="";
			try
			{
				// Maps a display label to the string passed to select: "Checking" 1, "Savings" 2,
				// "Line of Credit" 3, "Money Market" 4, "Credit Card" 5. For example,
				// selectAcctType("Savings", "achAccountType") calls select("2") on
				// //select[@name='achAccountType']. Labels match exactly and case-sensitively. A
				// null sAcctType makes the String switch throw NullPointerException, which the
				// catch below logs.
				switch  (sAcctType)
				{
					case "Checking":
						sItem="1";
						break;
					case "Savings":
						sItem="2";
						break;
					case "Line of Credit":
						sItem="3";
						break;
					case "Money Market":
						sItem="4";
						break;
					case "Credit Card":
						sItem="5";
						break;
				}
				SAMProduct.lstAcctType(sListName).select(sItem);
			}
			catch(Exception e)
			{
				Log.errorHandler("Error in selectAcctType()", e);
			}
			
		}
		
		/**
		 * Returns Link element lnkClassOfService
		 * @return 
		 */
		public static Link lnkClassOfService()
		{
			return new Link("//a[@title='Class Of Service']");
		}
		
		/**
		 * Method for Generic Checkbox
		 */
		
		public static CheckBox chkGenericForSubType(String sChkBoxName)
			{
				// Same single-quote restriction as lstAcctType. The name comes from the ChkboxName
				// column of the checkbox sheet.
				return new CheckBox("//input[@name='"+sChkBoxName+"']");
			}
		
		/**
		 * Checks the generic checkbox when its value is Y
		 * @param sChkLabel
		 * @param sChkValue
		 * @param sChkBoxName
		 */
		
		public static void selectChkBoxesForSubType(String sChkLabel, String sChkValue, String sChkBoxName)
		{
			try
			{
				// Clicks the box only when it exists within the pause timeout, sChkValue is
				// exactly "Y", and the box is not yet checked, so a box is never unchecked here.
				// For "N", or for "Y" on a box already checked, it only writes the "already
				// checked" log line. A missing box is logged and skipped rather than failing, and
				// a null sChkValue throws on equals and ends in the catch.
				if (SAMProduct.chkGenericForSubType(sChkBoxName).exists(Log.giAutomationPause2TO))
				{
					if (sChkValue.equals("Y")
							&& !SAMProduct.chkGenericForSubType(sChkBoxName).ischecked())
							{
								SAMProduct.chkGenericForSubType(sChkBoxName).click();
								Log.logScriptInfo("Selecting Checkbox:  " + sChkLabel);
							}
									
					else
					{
						Log.logScriptInfo("Checkbox:  " + sChkLabel + " is already checked.");
					}
				}
				else
				{
					Log.logScriptInfo("Checkbox:  " + sChkLabel + " is not on the screen.");

				}
			}
			catch (Exception e)
			{
				Log.errorHandler("Error in selectRadioBtnForSubType()", e);
			}
		}
		
		
		/**
		 * Creating the Product Subtype
		 * @param sAffiliateID
		 * @param sAffiliateName
		 * @param hmProdSubtypeInfo
		 */
		
		public static void createProductSubtype(String sAffiliateID,
				String sAffiliateName,
				Map<String,String>hmProdSubtypeInfo)
		{
			try
			{
				// Loads the first data row of the ProdSubTypeChk sheet before navigating. Each row
				// supplies a label, a Y/N flag and a checkbox name for selectChkBoxesForSubType.
				Map<String, String> hmProdSubTypeChk = Excel.getXlsRowContentAsMap("UOBSetupInfo", "ProdSubTypeChk", 1);	    
		        String sChkBoxLbl = hmProdSubTypeChk.get("CheckBox Label");
		        String sChkBoxValue = hmProdSubTypeChk.get("YorN");
		        String sChkBoxName = hmProdSubTypeChk.get("ChkboxName");
		        // Row counter for the loop below. i++ reads the current value and then increments,
		        // so the first read inside the loop fetches row 1 again.
		        int i=1; 
		        SAMProduct.open_ProdScreen();
		        // The affiliate picker is not always on the page. When it is,
		        // SAMConfiguration.selectAffiliate chooses the affiliate before the Create Product
		        // Subtype link is used.
		        if (SAMProduct.lstSelectAffiliate().exists(Log.giAutomationShortTO))
				{
					SAMConfiguration.selectAffiliate(sAffiliateID,sAffiliateName);
				}
				SAMProduct.lnkCreateProductSubtype().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.lnkCreateProductSubtype().click();
				SAMProduct.tfProdSubTypeName().waitForVisibility(Log.giAutomationLongTO);	
				SAMProduct.tfProdSubTypeName().verifyVisible();	
				SAMProduct.tfProdSubTypeName().setText(hmProdSubtypeInfo.get(sSubType));
				SAMProduct.rbAsset().click();
				SAMProduct.rbUnInsured().click();
				SAMProduct.lnkEditSupportCurrencyList().click();
				SAMProduct.btnSubmitEditCurrencyList().waitForVisibility(Log.giAutomationLongTO);
				// Each currency is added only if its label is still in the available list, which
				// is re-read before every test. The order is US dollar, Canadian dollar, then
				// Colombian peso, each selected and moved with the add button.
				if (SAMProduct.lstAvailableCurrencies().getListValues().contains(SAMProduct.sUSDollar))
				{
					SAMProduct.lstAvailableCurrencies().selectByLabel(SAMProduct.sUSDollar);
					SAMProduct.btnAddCurrency().click();
				}
				if (SAMProduct.lstAvailableCurrencies().getListValues().contains(SAMProduct.sCanadianDollar))
				{
					SAMProduct.lstAvailableCurrencies().selectByLabel(SAMProduct.sCanadianDollar);
					SAMProduct.btnAddCurrency().click();
				}
				if (SAMProduct.lstAvailableCurrencies().getListValues().contains(SAMProduct.sColombianPeso))
				{
					SAMProduct.lstAvailableCurrencies().selectByLabel(SAMProduct.sColombianPeso);
					SAMProduct.btnAddCurrency().click();
				}
				// Leaves the editor; the wait on the subtype name field that follows confirms the
				// form is shown again.
				SAMProduct.btnSubmitEditCurrencyList().click();
				SAMProduct.tfProdSubTypeName().waitForVisibility(Log.giAutomationLongTO);	
				// substring(0,3) keeps the currency code, so "CAD Canadian Dollar" becomes "CAD".
				// A DefaultCurr value shorter than three characters throws
				// StringIndexOutOfBoundsException, and a missing key throws NullPointerException;
				// both end in the catch.
				SAMProduct.lstDefaultCurrency().select(hmProdSubtypeInfo.get("DefaultCurr").substring(0,3));
				SAMProduct.rbStatementFormatPDF().click();
				// Trace: row 1 is loaded before the loop and applied, then re-read with i=1 (i
				// becomes 2) and applied again, when it finds the box already checked if its flag
				// is Y. Later passes read rows 2, 3 and so on. The loop stops once a row's
				// CheckBox Label equals "", and that row is not applied. Only an empty string ends
				// the loop; a null label keeps it going.
				do
				{
			        SAMProduct.selectChkBoxesForSubType(sChkBoxLbl, sChkBoxValue, sChkBoxName);
			        hmProdSubTypeChk = Excel.getXlsRowContentAsMap("UOBSetupInfo", "ProdSubTypeChk", i++);
			        sChkBoxLbl = hmProdSubTypeChk.get("CheckBox Label");
			        sChkBoxValue = hmProdSubTypeChk.get("YorN");
			        sChkBoxName = hmProdSubTypeChk.get("ChkboxName");
				}
				while (!"".equals(hmProdSubTypeChk.get("CheckBox Label")));
				// Both account type lists are set through selectAcctType, using the map's
				// OFXAcctType and ACHAcctType values.
				SAMProduct.selectAcctType(hmProdSubtypeInfo.get("OFXAcctType"), "ofxAccountType");
				SAMProduct.selectAcctType(hmProdSubtypeInfo.get("ACHAcctType"), "achAccountType");
				// This method reads the keys PositivePayCutoff (lower-case o) and
				// PriorDayDetMaxSearch. CreateProductSubtype reads PositivePayCutOff and
				// PriorDayDetailsMaxSearch instead, so each method needs data rows with its own
				// spelling.
				SAMProduct.tfPositivPayCutOffTime().setText(hmProdSubtypeInfo.get("PositivePayCutoff"));
				SAMProduct.tfPostedTranHistory().setText(hmProdSubtypeInfo.get("PostedTranDays"));
				SAMProduct.tfPendingTranHistory().setText(hmProdSubtypeInfo.get("PendingTranDays"));
				SAMProduct.tfDefaultDateRangePast().setText(hmProdSubtypeInfo.get("DefaultRangePast"));
				SAMProduct.tfDefaultDateRangeFuture().setText(hmProdSubtypeInfo.get("DefaultRangeFuture"));
				SAMProduct.tfAcctActvityMaxSearch().setText(hmProdSubtypeInfo.get("AcctActivityMaxSearch"));
				SAMProduct.tfPriorDayDetailMaxSearch().setText(hmProdSubtypeInfo.get("PriorDayDetMaxSearch"));
				SAMProduct.tfDisplayTransactionImagesDays().setText(hmProdSubtypeInfo.get("DisplayImageDays"));
				SAMProduct.tfRealTimeURL().setText(hmProdSubtypeInfo.get("RealTimeURL"));
				SAMProduct.rbActive().click();
				SAMProduct.btnPreviewSubProduct().click();
				SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationLongTO);
				SAMProduct.btnSubmitSubtype().click();
				// Success is judged by the page text containing "created successfully", passed to
				// Log.altVerify as the actual value against an expected true.
				Log.altVerify(true, Browser.textExists("created successfully"), " the sub-product was successfully created.");
				
		}
		catch (Exception e)
		{
			Log.errorHandler("Error in method createProductSubtype()", e);
		}
			
		}
		
	/**
		 * Navigate to product page in SAM
		 */
		public static void navigateToProductPageInSAM()
		{
			// There is no try block, so an exception here reaches the caller. Navigation starts
			// from the configuration link returned by SAMNotice and ends with a short sleep after
			// the products page opens.
			SAMNotice.lnkConfiguration().waitForVisibility(Log.giAutomationLongTO);
			SAMNotice.lnkConfiguration().click();
			SAMProduct.lnkProduct().waitForVisibility(Log.giAutomationLongTO);
			SAMProduct.lnkProduct().click();
			Platform.sleep(Log.giAutomationShortTO);
		}
	    
		/**
		 * Link using for Sub Product
		 * @return
		 */
			public static Link lnkFirstSubtypeProduct()
			{
				return new Link("//table[2]/tbody/tr[8]/td[2]/a");
			}
			
			
			
			/**
			 * Return Link element lnkSearchedSubTypeProduct
			 * @return 
			 */
			public static Link lnkSearchedSubTypeProduct(String subTypeProduct)
			{
				return new Link("link="+subTypeProduct);
			}
			
			public static CheckBox chkLoanCommitment()
			{

				return new CheckBox("//input[@name='loanCommitmentEnabled']");
			}

			public static CheckBox chkLoanNotes()
			{

				return new CheckBox("//input[@name='loanNotesEnabled']");
			}
			
			
			public static Link lnkFirstProduct()
			{
				return new Link("//a[@title='Edit Product'][1]");
				}
				
			
			public static Link lnkFirstProductSubtype()
			{
				 // The parentheses make [1] apply to the whole result, giving the first link in
				 // document order whose text starts with "Subtype".
				 return new Link("(//a[starts-with(text(),'Subtype')])[1]");
				}
	
		    public static StaticText stDefDateRangePastTransacParam()
			{
				// Finds a row containing the "Default Date Range:" label and reads its third cell,
				// so it does not depend on the row's position.
				return new StaticText("//tr[contains(.,'Default Date Range:')]/td[3]");
			}
			
	    	public static Link lnkCreateProduct(String sProduct,String sCreateOREdit)
		    {
			    // Finds anchors whose text contains sCreateOREdit among the elements after the
			    // span naming the product. For example, ("Loans", "Create Product") targets a
			    // Create Product link that follows the Loans heading. Both strings are quoted
			    // inside the XPath, so neither may contain a single quote.
			    return new Link ("//span[contains(text(),'"+sProduct+"')]/following::a[contains(text(),'" +sCreateOREdit+ "')]");	
		    }
		    
		    
		    public static Link lnkCreateProduct(String sSubProduct)
		    {
			    // Starts at the subtype link whose text contains "Subtype:" plus a non-breaking
			    // space and the id, goes up to its cell, and takes the "Create Product" link in a
			    // later cell of the same row. There are three overloads of lnkCreateProduct,
			    // chosen by argument count: none, a subtype id, or a product plus link text.
			    return new Link ("//tbody/tr/td/a[contains(text(),'Subtype:\u00a0"+sSubProduct+"')]/../following-sibling::td/a[text()='Create Product']");	
		    }
		
		      public static ListBox lstAvailableCurrencies()
		    {
		    	 // Source list of the currency editor. The create flows test its values before
		    	 // selecting a label and pressing btnAddCurrency.
		    	 return new ListBox("//select[@name='possible']");
		    }
		    public static Button btnAddCurrency()
		    {
		    	return new Button("//input[@name='submit_add']") ;
		    }
		
		     public static Button btnSubmitAffiliate() {
			
		    	  return new Button("//input[@name='submit_affiliate']");
		           }
            public static TextField tfPriorDayDetailMaxSearch()
		    {
			   return new TextField("//input[@name='priorDayDetailsMaxSearch']");
		     }
		
		      public static StaticText stPriorDayText()
	         {
		           return new StaticText("//td[contains(text(),'Prior Day Details Maximum Search')]/..//td[contains(text(),'Days in the past')]");
            }
				
		      public static StaticText stPriorDayDetailMaxSearch()
	           {
	            	// Positional rows of the second table (row 30 here; 28, 31, 32, 37, 40 and 42
	            	// in the methods below). Any row added above them shifts each one onto a
	            	// different field. stDefDateRangePastTransacParam and
	            	// stStopPaymentRealTimeValue find their values by label instead.
	            	return new StaticText("//table[2]/tbody/tr[30]/td[3]");
	            }
		      
		    public static Button btnDeleteProduct()
			{
		 		return new Button("//input[@name='submit_delete']");
		 	}
		 		
		    public static Button btnDeleteProductConfirm()
			{
		 		return new Button("//input[@name='submit_delete']");
		 	}
			
			public static StaticText stPriorDayDetailMaxSearchSubtype()
			{
				return new StaticText("//table[2]/tbody/tr[32]/td[3]");
			}
			
			public static StaticText stDefaultDateRange()
			{
				return new StaticText("//table[2]/tbody/tr[28]/td[3]");
			}
			
			public static Link lnkSearchedProduct(String sProduct)
			{
				return new Link("link="+sProduct);
			}
			
			/**
			 * Method is used to click on the product Link
			 * @return
			 */	
				
			public static Link lnkProduct(String sProduct)
			{
				// Exact text match with =, unlike lnkSearchedProduct, which uses the link=
				// locator.
				return new Link("//td/a[text()='"+ sProduct+"']");
				}
			
			/**
			 * Default Date Range Past value in a sub type product preview page
			 * @return
			 */
			public static StaticText stDefaultDateRangeSubTypePreview()
			{
				return new StaticText("//table[2]/tbody/tr[31]/td[3]");
			}
			
            /**
             * Default Date Range Past value in a sub type product delete page
             * @return
             */
            public static StaticText stDefaultDateRangeSubTypeDelete()
            {
                return new StaticText("//table[2]/tbody/tr[31]/td[3]");
            } 
			/**
			 * Method is used to set the Real time URL
			 */
			public static TextField tfRealTimeURL()
			{
				return new TextField("//input[@name='realTimeTransactionURL']");
			}

			/**
			 * Method is used to check the Transaction real time checkbox
			 * @return 
			 */
			public static CheckBox chkUseRealTimeData()
			{
				return new CheckBox("//input[@name='transactionsRealtime']");
			}
			
			/**
			 * Real Time URL Value in a preview page
			 * @return
			 */
			public static StaticText stRealTimeURL()
            {
                return new StaticText("//table[2]/tbody/tr[37]/td[3]");
            } 

			/**
			 * Real time URL values in a preview page of product subtype delete
			 * @return
			 */
			public static StaticText stRealTimeURLDelete()
			{
				return new StaticText("//table[2]/tbody/tr[40]/td[3]");
			}
			
			
			/**
			 * Real time URL Label in a preview page of product subtype
			 * @return
			 */
			public static StaticText stRealTimeURLLabel()
			{
				return new StaticText("//table[2]/tbody/tr[42]/td[2]");
			}
			
			
			/**
			 * Method is used to click on the product subtype Link
			 * @return
			 */	
				
			public static Link lnkSubTypeByIndex(int iIndex)
			{
				// iIndex is a 1-based XPath position over all Edit Product Subtype links in
				// document order. lnkSubTypeByIndex(2) is the second such link, and 0 matches
				// nothing.
				return new Link("(//*[@title='Edit Product Subtype'])["+iIndex+"]");
			}
			
			 /**
			 * Checkbox for Stop payments using realtime data
			 * @return 
			 */
			public static CheckBox chkStopPaymentsRealtime()
            {
                return new CheckBox("name=stopPaymentRealtime");
            }    
			
			public static Button btnPreviewSubType() {
				return new Button("//input[contains(@value,'Preview Subtype')]");
			}
			
				
				/**
				 * Stop Payments Real-time value in a preview page of product subtype
				 * @return
				 */
				public static StaticText stStopPaymentRealTimeValue()
				{
					// Finds the element whose text contains the label and takes its first
					// following sibling cell, where the preview page shows the value.
					return new StaticText("//*[contains(text(),'Stop Payments Real-Time Availability:')]//following-sibling::td[1]");
				}
				
				/**
				 * Button for Submit product subtype
				 * @return 
				 */
				public static Button btnSubmitSubtype()
				{
					return new Button("name=submit_submit");
				}
				
				public static StaticText stSuccessMessageContainer()
				{
					// createProduct reads this element's text to confirm the product was created.
					return new StaticText("id=msgBlockSuccess-successText");
				}
					
				
				
				public static Link lnkCreateProduct2()
				{
					return new Link("//a[text()='Create Product']");
				}
				
				public static Link lnkCreateNewProduct()
				{
					// The parentheses make [1] pick the first Create Product link in document
					// order; CreateNewProduct opens the form with it.
					return new Link("(//a[@title='Create Product'])[1]");
				}
				
				/**
				* Method Returns Radiobuttons UnInsured
				* @return 
				*/
				public static RadioButton rbUnInsured()
				{
					return new RadioButton("(//input[@name='insured'])[2]");
				}

					/**
					 * Create Product
					 * @param hmCreateProduct 
					 */
					public static void CreateNewProduct(Map<String,String>hmCreateProduct)
					{
						try
						{
							// Fills the same form as CreateProduct with these differences: it
							// reaches the screen through open_ProdScreen and the first Create
							// Product link, fills the prior-day detail field only from a non-empty
							// PriorDayDetailsMaxSearch, and submits without the short pause.
							SAMProduct.open_ProdScreen();
							SAMProduct.lnkCreateNewProduct().waitForVisibility(Log.giAutomationLongTO);
							SAMProduct.lnkCreateNewProduct().click();
							SAMProduct.tfProductName().waitForVisibility(Log.giAutomationLongTO);
							SAMProduct.tfProductName().setText(hmCreateProduct.get(sProductsName));
							SAMProduct.tfProductCode().setText(hmCreateProduct.get(sProductsCode));
							SAMProduct.rbPersonalBanking().click();	
							SAMProduct.rbAsset().click();
							SAMProduct.rbUnInsured().click();
							SAMProduct.lnkEditSupportCurrencyList().click();
							SAMProduct.btnSubmitEditCurrencyList().waitForVisibility(Log.giAutomationLongTO);
							SAMProduct.btnSubmitEditCurrencyList().click();
							SAMProduct.chkCheckRecorder().waitForVisibility(Log.giAutomationLongTO);
							SAMProduct.chkCheckRecorder().check();
							SAMProduct.chkCheckCopyRequest().check();
							SAMProduct.chkStatementCopyRequest().check();
							SAMProduct.chkDisplayStatement().check();
							SAMProduct.rbStatementFormatPDF().click();
							SAMProduct.rbStatementFormatImage().click();
							SAMProduct.chkAccountActivity().check();
							SAMProduct.chkCurrentDayDetailReporting().check();
							SAMProduct.chkCurrentDaySummaryReporting().check();
							SAMProduct.chkPreviousDayDetailReporting().check();
							SAMProduct.chkPreviousDaySummaryReporting().check();
							SAMProduct.chkCheckInquiry().check();
							SAMProduct.chkStopPayment().check();
							SAMProduct.chkExpirationTermSixMonths().check();
							SAMProduct.chkExpirationTermTwelveMonths().check();
							SAMProduct.chkExpirationTermEighteenMonths().check();
							SAMProduct.chkExpirationTermTwentyFourMonths().check();
							SAMProduct.chkExpirationTermThirtyMonths().check();
							SAMProduct.chkPositivePay().check();
							SAMProduct.tfPositivPayCutOffTime().setText(hmCreateProduct.get("PositivePayCutOff"));
							SAMProduct.rbPositivePayCutOffToday().click();
							SAMProduct.chkReversePositivePay().check();
							SAMProduct.chkIssueMaintenance().check();
							SAMProduct.chkACHPositivePay().check();
							SAMProduct.tfACHPositivPayCutOffTime().setText(hmCreateProduct.get("ACHPositivePayCutOff"));
							SAMProduct.chkACHAuthorizationRule().check();
							SAMProduct.chkPostTransactionDisplay().check();
							SAMProduct.chkDisplayCurrentDayPendingTransaction().check();
							SAMProduct.chkScheduledDisplayTransaction().check();
							SAMProduct.tfPostedTranHistory().setText(hmCreateProduct.get("PostedTranDays"));
							SAMProduct.tfPendingTranHistory().setText(hmCreateProduct.get("PendingTranDays"));
							SAMProduct.tfDefaultDateRangePast().setText(hmCreateProduct.get("DefaultRangePast"));
							SAMProduct.tfDefaultDateRangeFuture().setText(hmCreateProduct.get("DefaultRangeFuture"));
							SAMProduct.tfAcctActvityMaxSearch().setText(hmCreateProduct.get("AcctActivityMaxSearch"));
							// The field keeps its page default when PriorDayDetailsMaxSearch is
							// absent or empty. containsKey guards the get, so an absent key never
							// reaches isEmpty.
							if(hmCreateProduct.containsKey("PriorDayDetailsMaxSearch") && !hmCreateProduct.get("PriorDayDetailsMaxSearch").isEmpty())
							{
								SAMProduct.tfPriorDayDetailMaxSearch().setText(hmCreateProduct.get("PriorDayDetailsMaxSearch"));
							}
							SAMProduct.chkDisplayTransactionImages().check();
							SAMProduct.tfDisplayTransactionImagesDays().setText(hmCreateProduct.get("DisplayImageDays"));
							SAMProduct.chkTransferTo().check();
							SAMProduct.chkTransferFrom().check();
							SAMProduct.chkExternalTransferInbound().check();
							SAMProduct.chkExternalTransferOutbound().check();
							SAMProduct.chkMultiCurrencyPayments().check();
							for (int i = 0; i < 20; i++)
							{
								SAMProduct.chkPayments(i).check();
							}
							SAMProduct.rbActive().click();
							SAMProduct.btnPreviewProduct().click();
							SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationLongTO);
							SAMProduct.btnSubmitProduct().click();
							
						}
						catch (Exception e)
						{
							Log.errorHandler("Error in CreateNewProduct()", e);
						}
					}//CreateNewProduct
					
					public static void createAnyProduct(Map<String,String> hmCreateProduct,String sProduct,String sCreateOREdit)
					{
						try
						{
							// Two independent branches depend on the map's Type value, compared
							// trimmed and ignoring case. Type "Create Product" skips the first
							// branch and runs the second, which creates a subtype. Type "Sub
							// Product" runs the first (a product with loan entitlements) and skips
							// the second. Any other value, such as "Both", runs both in turn, and
							// a map with no Type key runs neither.
							navigateToProductPageInSAM();
							if(hmCreateProduct.containsKey("Type")&&!(hmCreateProduct.get("Type").trim().equalsIgnoreCase("Create Product")))
							{
								SAMProduct.lnkCreateProduct(sProduct,sCreateOREdit).waitForVisibility(Log.giAutomationLongTO);
								SAMProduct.lnkCreateProduct(sProduct,sCreateOREdit).click();
								SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationLongTO);
								// Both the product name and the product code are set from the
								// ProductCode value.
								SAMProduct.tfProductName().setText(hmCreateProduct.get("ProductCode"));
								SAMProduct.tfProductCode().setText(hmCreateProduct.get("ProductCode"));
								SAMProduct.lnkEditSupportCurrencyList().click();
	 						    SAMProduct.lstAvailableCurrencies().waitForVisibility(Log.giAutomationNormalTO);
	 						    // Adds the US dollar option only when the available list still
	 						    // offers it. It uses the label held in LoanNotes.sAvilableCurrUSD
	 						    // and calls selectItem rather than selectByLabel.
	 						    if(SAMProduct.lstAvailableCurrencies().getListValues().contains(LoanNotes.sAvilableCurrUSD))
						        {
	 						    	SAMProduct.lstAvailableCurrencies().selectItem(LoanNotes.sAvilableCurrUSD);
						    	    SAMProduct.btnAddCurrency().click();
						        }
	 						    SAMProduct.btnPreviewProduct().waitForVisibility(Log.giAutomationLongTO);
					 		 	SAMProduct.btnSubmitEditCurrencyList().click();
								SAMProduct.chkPositivePay().check();
								// The cut-off time here and the account activity search below come
								// from LoanNotes constants, not from the map.
								SAMProduct.tfPositivPayCutOffTime().setText(LoanNotes.sPosPayCutOffTime);
								// Each loan checkbox is clicked only when unchecked, so both end
								// checked whatever their starting state.
								if(!SAMProduct.chkLoanNotes().ischecked())
								{
									
									SAMProduct.chkLoanNotes().click();
								}
								if(!SAMProduct.chkLoanCommitment().ischecked())
								{
									SAMProduct.chkLoanCommitment().click();
								}
								
								SAMProduct.tfAcctActvityMaxSearch().setText(LoanNotes.sAcctActMaxSearch);
								SAMProduct.btnPreviewProduct().click();
						  		SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationMedTO);
						  		SAMProduct.btnSubmitProduct().click();
						  		// Waiting for the Create Product link confirms the list page is
						  		// back before the success text is checked.
						  		SAMProduct.lnkCreateProduct().waitForVisibility(Log.giAutomationMedTO);
			   					if(Browser.textExists(SAMProduct.sSuccessfullmessage))
							    {
		 						      Log.logScriptInfo(sProduct+" product created successfully with loan and commitment entitlements");
			   					}
							    else
						        {
			   						   Log.errorHandler("Error occured while creating "+sProduct+" product with loan and commitment entitlements");
			   					}
							    
						    
							}
							if(hmCreateProduct.containsKey("Type")&&!(hmCreateProduct.get("Type").trim().equalsIgnoreCase("Sub Product")))
							{
				                SAMProduct.lnkCreateProductSubType(sProduct).waitForVisibility(Log.giAutomationLongTO);
						        SAMProduct.lnkCreateProductSubType(sProduct).click();
								SAMProduct.btnPreviewSubType().waitForVisibility(Log.giAutomationMedTO);
								// The subtype name is also taken from ProductCode, and after
								// submit the flow waits for a link with that same value.
								SAMProduct.tfProductName().setText(hmCreateProduct.get("ProductCode"));
								// These two clicks do not test the current state, so each box
								// toggles, and a box the form shows already checked ends
								// unchecked.
								SAMProduct.chkLoanCommitment().click();
								SAMProduct.chkLoanNotes().click();
								SAMProduct.btnPreviewSubType().click();
						  		SAMProduct.btnSubmitSubtype().waitForVisibility(Log.giAutomationMedTO);
						  		SAMProduct.btnSubmitSubtype().click();
 						  		SAMProduct.lnkSearchedSubTypeProduct(hmCreateProduct.get("ProductCode")).waitForVisibility(Log.giAutomationMedTO);
 						  		// The success text is checked twice: first by validateTextExists
 						  		// with the medium timeout, then by textExists, whose result
 						  		// chooses the log line.
 						  		Browser.validateTextExists(SAMProduct.sSuccessfullmessage,Log.giAutomationMedTO);
			   					if(Browser.textExists(SAMProduct.sSuccessfullmessage))
							    {
		 						      Log.logScriptInfo("Subtype product with loan note entitlement created successfully");
			   					}
							    else
						        {
			   						   Log.errorHandler("Error occured while creating sub type product with loan notes entitlement");
			   					}
							}
		 			    
						}
						catch (Exception e)
						{
							Log.errorHandler("Error In createAnyProduct()", e);
						}
					}
					
		 			 
					 /**
					  * Method used to create the Product with given information
					  * @param hmProductInfo
					  * @param sTESTDATA_FILENAME
					  * @param sTESTDATA_PRODUCTCHK_SHEETNAME
					  */
					public static void createProduct(Map<String,String> hmProductInfo,String sTESTDATA_FILENAME,String sTESTDATA_PRODUCTCHK_SHEETNAME)						
					{
						try
						{
							// The create-product form must already be open: this method does not
							// navigate and starts by waiting for the name field. These strings
							// start empty and feed the first loop pass.
							String sChkBoxLbl = "";
							String sChkBoxValue = "";
							String sChkBoxName = "";
							Map<String, String> hmProductChk = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PRODUCTCHK_SHEETNAME, 1);
							int i=1;
							SAMProduct.tfProductName().waitForVisibility(Log.giAutomationLongTO);
							SAMProduct.tfProductName().setText(hmProductInfo.get(sProductsName));
							SAMProduct.tfProductCode().setText(hmProductInfo.get(sProductsCode));
							SAMProduct.rbPersonalBanking().click();	
							SAMProduct.rbAsset().click();
							SAMProduct.rbUnInsured().click();
							SAMProduct.lnkEditSupportCurrencyList().click();
							SAMProduct.btnSubmitEditCurrencyList().waitForVisibility(Log.giAutomationLongTO);
							if (SAMProduct.lstAvailableCurrencies().getListValues().contains(SAMProduct.sUSDollar))
							{
								SAMProduct.lstAvailableCurrencies().selectByLabel(SAMProduct.sUSDollar);
								SAMProduct.btnAddCurrency().click();
							}
							if (SAMProduct.lstAvailableCurrencies().getListValues().contains(SAMProduct.sCanadianDollar))
							{
								SAMProduct.lstAvailableCurrencies().selectByLabel(SAMProduct.sCanadianDollar);
								SAMProduct.btnAddCurrency().click();
							}
							if (SAMProduct.lstAvailableCurrencies().getListValues().contains(SAMProduct.sColombianPeso))
							{
								SAMProduct.lstAvailableCurrencies().selectByLabel(SAMProduct.sColombianPeso);
								SAMProduct.btnAddCurrency().click();
							}
							SAMProduct.btnSubmitEditCurrencyList().click();
					        SAMProduct.chkCheckRecorder().waitForVisibility(Log.giAutomationLongTO);
					        // Trace: the first pass uses the empty strings, so it looks for
					        // //input[@name=''] and logs according to whether one exists. That
					        // pass then reads row 1 (i becomes 2), the second pass applies row 1,
					        // and so on. The row loaded before the loop is replaced before any of
					        // its values are used. The loop stops once a row's CheckBox Label is
					        // "", without applying that row.
					        do
							{
						        SAMProduct.selectChkBoxesForSubType(sChkBoxLbl, sChkBoxValue, sChkBoxName);
						        hmProductChk = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_PRODUCTCHK_SHEETNAME, i++);
						        sChkBoxLbl = hmProductChk.get("CheckBox Label");
						        sChkBoxValue = hmProductChk.get("YorN");
						        sChkBoxName = hmProductChk.get("ChkboxName");
							}
							while (!"".equals(hmProductChk.get("CheckBox Label")));
							// Same radio group, so Image ends selected after PDF.
							SAMProduct.rbStatementFormatPDF().click();
							SAMProduct.rbStatementFormatImage().click();
							SAMProduct.tfPositivPayCutOffTime().setText(hmProductInfo.get("PositivePayCutOff"));
							SAMProduct.rbPositivePayCutOffToday().click();
							SAMProduct.tfACHPositivPayCutOffTime().setText(hmProductInfo.get("ACHPositivePayCutOff"));
							SAMProduct.tfPostedTranHistory().setText(hmProductInfo.get("PostedTranDays"));
							SAMProduct.tfPendingTranHistory().setText(hmProductInfo.get("PendingTranDays"));
							SAMProduct.tfDefaultDateRangePast().setText(hmProductInfo.get("DefaultRangePast"));
							SAMProduct.tfDefaultDateRangeFuture().setText(hmProductInfo.get("DefaultRangeFuture"));
							SAMProduct.tfAcctActvityMaxSearch().setText(hmProductInfo.get("AcctActivityMaxSearch"));
							SAMProduct.tfDisplayTransactionImagesDays().setText(hmProductInfo.get("DisplayImageDays"));
							SAMProduct.tfPriorDayDetailMaxSearch().setText(hmProductInfo.get("PriorDayDetMaxSearch"));
				  			SAMProduct.rbActive().click();
					   		SAMProduct.btnPreviewProduct().click();
					   		SAMProduct.btnSubmitProduct().waitForVisibility(Log.giAutomationLongTO);
					   		SAMProduct.btnSubmitProduct().click();
					   		// Expects the success container to contain "Product " + ProductName +
					   		// " created successfully."; with ProductName "Gold", the text must
					   		// include "Product Gold created successfully.".
					   		Log.altVerify(true, SAMProduct.stSuccessMessageContainer().getText().contains("Product "+hmProductInfo.get("ProductName")+ " created successfully."), " the Product: "+hmProductInfo.get("ProductName")+ " was created successfully.");
			
						}
						catch (Exception e)
						{
							Log.errorHandler("Error in CreateNewProduct()", e);
						}		
				
						
					}//End of createProduct
					
					
					
					
					/**
					 * This subproductExists() helper method is to validate the sub-product
					 * @return TRUE if the account has the sub-product Link and is FALSE if not
					 */

					public static boolean subProductExists(String sSubProductID,String sAffiliateID,String sAffiliateName)
					{
						try
						{
							
							// Opens the products screen and picks the affiliate when the picker is
							// present. It then reports whether the subtype link from lnkSubProduct
							// appears within the short timeout.
							SAMProduct.open_ProdScreen();
							if(SAMProduct.lstSelectAffiliate().exists(Log.giAutomationShortTO))
							{
								SAMConfiguration.selectAffiliate(sAffiliateID, sAffiliateName);
							}
							if(SAMProduct.lnkSubProduct(sSubProductID).exists(Log.giAutomationShortTO))
							{
								bExists=true;
							}
							else
							{
								bExists=false;
							}
						}
						catch(Exception e)
						{
							Log.errorHandler("Error in subProductExists()", e);
						}
						// Returns the shared static field, so after a caught exception the result
						// is the value left by an earlier call.
						return bExists;
					}
					
					/**
					 * Checks whether the Product Screen is present or not.
					 * @return true if the Product Screen is present
					 * 			false if the Product Screen is not present
					 */
					public static boolean exists_ProdScreen()
					{
						// The Create Product Subtype link is taken as the sign that the products
						// screen is showing.
						if(SAMProduct.lnkCreateProductSubtype().exists(Log.giAutomationShortTO))
						{
							return true;
						}
						else
						{
							return false;
						}
					}
					
					
					/**
					 * Open the Product screen, if it does not exist.
					 */
					public static void open_ProdScreen()
					{
						// Does nothing when the screen is already showing. Otherwise, if the
						// configuration link exists, it clicks Configuration then Products and
						// waits for the Create Product link; if not, it reports through
						// Log.errorHandler without navigating. It catches no exceptions, so a
						// failure while waiting or clicking reaches the caller.
						if(!exists_ProdScreen())
						{
							if(SAMProduct.lnkConfiguration().exists(Log.giAutomationShortTO))
							{
								
								SAMProduct.lnkConfiguration().click();
								SAMProduct.lnkProduct().waitForExistence(Log.giAutomationMedTO);
								SAMProduct.lnkProduct().click();
								SAMProduct.lnkCreateProduct2().waitForExistence(Log.giAutomationMedTO);
							}
							else
							{
								Log.errorHandler("Error opening the Product screen.");
							}
						}
					}
					
					/**
					 * Checks whether the COS Screen is present or not.
					 * @return true if the COS Screen is present
					 * 			false if the COS Screen is not present
					 */
					public static boolean exists_COSScreen()
					{
						// The create link from SAM_ConfigurationClassOfService is taken as the
						// sign that the class-of-service screen is open.
						if(SAM_ConfigurationClassOfService.lnkCreateCOS().exists(Log.giAutomationShortTO))
						{
							return true;
						}
						else
						{
							return false;
						}
					}
					
					
					/**
					 * Open the COS screen, if it does not exist.
					 */
					public static void open_COSScreen()
					{
						// Follows the same pattern as open_ProdScreen: it navigates through
						// Configuration and the Class Of Service link only when that screen is
						// absent, and reports through Log.errorHandler when the configuration link
						// is missing.
						if(!exists_COSScreen())
						{
							if(SAMProduct.lnkConfiguration().exists(Log.giAutomationShortTO))
							{
								
								SAMProduct.lnkConfiguration().click();
								SAMProduct.lnkClassOfService().waitForExistence(Log.giAutomationMedTO);
								SAMProduct.lnkClassOfService().click();
								SAM_ConfigurationClassOfService.lnkCreateCOS().waitForExistence(Log.giAutomationMedTO);
							}
							else
							{
								Log.errorHandler("Error opening the COS screen.");
							}
						}
					}
				
}
