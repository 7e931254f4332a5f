package uob.applibs.ob.Transfers;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.CheckBox;
import core.webwidgets.Label;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.Table;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.common.UOBTable;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TemplateCenter;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;

/**
 * Class Name: ${Transfer_MTOTransfer}<br>
 * <p>
 * Description:  This Class will contain the common methods related to Many To One transfers
 */
public class Transfer_MTOTransfer extends Transfer_SingleTransfer {

    public static String sACIWebPage    = "http://www.vendor.example/";
    public static String sNavigationError = "";

    /* Keys for Accessing String Constants*/
    public static String sHeadlineTransferCenter					= "Transfer Center";
    public static String sHeadlineTransferTemplateCenter            = "Transfer Template Center";
    public static String sHeadlineExternalAccounts                  = "External Transfer Accounts";
    public static String sHeadlineSingleTransfer                    = "Create Transfer";
    public static String sHeadlineOneToMany                         = "Create One to Many";
    public static String sHeadlineManyToOne                         = "Create Many to One";
    public static String sHeadlineLoan                              = "Create Loan Transfer";
    public static String sHeadlineImportProfiles                    = "Manage Payment Import Profiles";
    public static String sHeadlineImportHistory                     = "Payment Import History";
    public static String sHeadlineTransferReports                   = "Transfer Reports";

    /**
     * A regex character class holding only a comma, so split breaks on each single comma: "1,3,4"
     * gives ["1","3","4"]. Spaces stay in the tokens, so " 3" reaches parseInt and throws. An
     * empty middle token, as in "1,,3", also reaches parseInt and throws, while trailing commas
     * are dropped by split.
     */
    final static String delims = "[,]";
    public static String sKeys_Date				        = "Date";
    public static String sKeys_Freq                		= "Frequency";
    public static String sKeys_RecurSched          		= "RecurringSchedule";
    public static String sKeys_TransferTo				= "TransferTo";
    public static String sKeys_FromAccountsAmounts 		= "FromAccountsAmount";
    public static String sFreq_RecurOption              = "RecurringOption";

    public static String sCol_AccountName				= "Account Name";
    public static String sCol_AccountNum                = "Account Number";
    public static String sCol_Currency                  = "Currency";
    public static String sCol_Amount                    = "Amount";
    public static String sCol_Remove                    = "Remove";

    // Error Messages
    public static String sError_SameFromAndToAccounts	= "From and To accounts should not be same";

    // Constants
    public static String sFreq_OneTime					= "OneTime";
    public static String sFreq_Recur			        = "Recurring";
    public static String sRecurr_EveryWeek              = "Every Week";


    public static Link lnkCreateMTOTransferMenu()
    {
        // Anchored on the Create Transfers heading, so the link is taken from the menu block that
        // follows it.
        return new Link("//h3[text()='Create Transfers']/following-sibling::div[1]//a[text()='Many to One']");
    }

	/*	Create MTO Transfer Page Links	*/


    public static ListBox lstCreateMTOTransferTo()

    {
        return new ListBox("//select[@id='toParty']");
    }


    public static ListBox lstRecurringSched()
    {
        return new ListBox("//select[@name='frequency']");
    }

	public static TextField tfCreateMTOScheduleTime()
	{
		return new TextField("//input[@id='scheduledTime']");
	}

	public static TextField tfCreateMTODate()
	{
		return new TextField("//input[@id='executionDate']");
	}

	public static Label lbCreateMTODate()
	{
		return new Label("//label[@id='xferDateContainer_form_label']");
	}

	public static RadioButton rbCreateMTOOneTimeOnly()
	{
		return new RadioButton("//input[@id='recurring_recurring']");
	}

	public static RadioButton rbCreateMTORecurring()
	{
		return new RadioButton("//input[@id='recurring_nonrecurring']");
	}

	public static CheckBox chkCreateMTOSaveTemplate()
	{
		return new CheckBox("//input[@id='templateCreate']");
	}

	public static CheckBox chkCreateMTOMemo()
	{
		return new CheckBox("//input[@id='memoInfo']");
	}

	public static TextField tfCreateMTOMemoInfo()
	{
		return new TextField("//Textarea[@id='memo']");
	}

	public static CheckBox chkCreateMTOApproveOnSubmit()
	{
		return new CheckBox("//input[@id='saveApprove']");				// Check if approve on Submit is needed
	}

	public static Button btnCreateMTOSelectAccounts()
	{
		return new Button("//a[@id='XferAcctListOpenOvlayButton_Link']/span");
	}

	public static TextField tfCreateMTOTransferFromAmount(int amountToSet)
	{
        // Row numbers are 1-based but the field ids count from 0, so 1 becomes
        // subForms_0__creditAmount_value and 3 becomes subForms_2__creditAmount_value. Callers
        // pass position i+1 for the i-th amount token.
        amountToSet--;
		String sIndex = Integer.toString(amountToSet);
		// The either-or table id lets the same field be found on the create page and the edit
		// page.
		return new TextField("//table[@id='XferCreateAcctList_table' or @id='bulkXferRepetitive_destAcctList_table']" +
                			 "//input[@id='subForms_" + sIndex + "__creditAmount_value']");
	}

	public static Link lnkRemoveAccount(int row)
	{
		// No shift here, because XPath tr[] positions already start at 1. Row 1 is whichever row
		// currently comes first.
		return new Link("//table[@id='XferCreateAcctList_table' or @id='bulkXferRepetitive_destAcctList_table']//tr[" + row +"]//a");
	}

	public static Button btnCreateMTOContinue()
	{
		// One locator covers the create, submit and edit-preview buttons, so the same call serves
		// every MTO entry page.
		return new Button("//a[@id='contButton_Link' or @id='submitButton_Link' or @id='continueBulkXferModifyPreview_Link']");
	}

	public static Button btnEditMTOContinue()
	{
		return new Button("//a[@id='continueBulkXferModifyPreview_Link']");
	}

	public static Link lnkCreateMTOCancel()
	{
		return new Link("//a[@id='cancelButton_Link']");
	}

	/*	Iframe for selecting accounts on Create TT page	*/
	public static CheckBox chkCreateMTOAccountListAccountSelect(int accounttoSelect)
	{
		// Same 1-based to 0-based shift as the amount fields: account 1 checks
		// subForms[0].transfer and account 4 checks subForms[3].transfer. The number is the
		// account's position in the picker list, not an account number.
		accounttoSelect--;
		String sIndex = Integer.toString(accounttoSelect);
		return new CheckBox("//input[@name='subForms[" + sIndex + "].transfer' and @type='checkbox']");
	}

	public static Button btnCreateMTOAccountListDone()
	{
		// submitButton_Link is also one of the ids btnCreateMTOContinue matches. Which element is
		// found depends on the frame the driver is in.
		return new Button("//a[@id='submitButton_Link']");
	}

	public static Link lnkCreateMTOAccountListCancel()
	{
		// Same XPath as lnkCreateMTOCancel. Only the current frame decides which Cancel is hit.
		return new Link("//a[@id='cancelButton_Link']");
	}

	/*	Create MTO Transfer Page Labels	*/

	public static Label lbCreateMTOMessagePanel()
	{
		return new Label("//section[@id='warningpanel']/ol/li");			//	Labels for error and warning messages go here
	}

	/* Preview Page */
	public static Button btnPreviewMTOSubmitTransfer()
	{
		return new Button("//span[contains(text(),'Submit Transfer')]");
	}

	public static Button btnPreviewMTOEditTransfer()
	{
		return new Button("//span[contains(text(),'Edit Transfer')]");
	}

    public static Link lnkPreviewMTOCancel()
    {
        // Matches any link whose text contains Cancel, so the first such link on the preview page
        // is used.
        return new Link("//a[contains(text(),'Cancel')]");
    }

	public static Table tblTransferFromAccounts()
	{
		return new Table("//table[@id='XferCreateAcctList_table']");
	}


    /**
     * Method Name: ${navigateToManyToOne}<br>
     * Description: This method will launch Many To One transfer Page<br>
     * Input parameters: <br>
     * Return value: NA<br>
     *
     * */

    public static void navigateToManyToOne( )
    {
        // Hovering first opens the Transfers menu, so the Many to One link can be clicked.
        Transfer_TransferCenter.lnkTransfers().mouseOver();

        Transfer_TransferCenter.launchTransferPage( lnkCreateMTOTransferMenu() );
    }





    /**
     * Method Name:	TransactionDate<br>
     * Description: This method returns one day from system date for processing.<br>
     * @return : String : One Day from the current system date<br>
     */
    public static String TransactionDate()
    {
        // Always the date one day after today, which is what "Todate" in the input map resolves
        // to.
        return DateTime.todayPlus(1, 0, 0);
    }


    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${createMTOTransfer}<br>
     * Description: This method will create a Transfer for values set in Create Manty To One Transfer Page<br>
     * Input parameters:  Map of Create Transfer Page Parameters.<br>
     * Return value: String <br>
     * ================================================================================================================<br>
     */


    public static String createMTOTransfer(Map<String,String> hmCreateMTOTransfer, boolean bCommitTransfer)
    {

        // Null is returned when Cancel is chosen or an exception is caught.
        String sTranferID = null;

        try
        {
            // enterDatainMTO logs and swallows its own errors. This method goes on to Continue or
            // Cancel even when data entry stopped part way.
            enterDatainMTO(hmCreateMTOTransfer);


            // If Cancel is required click Cancel
            if ( !bCommitTransfer)
            {
                lnkCreateMTOCancel().click();
            }
            else
            {
                // Click Continue Button
                btnCreateMTOContinue().click();

                //Preview page
                btnPreviewMTOSubmitTransfer().waitForVisibility(Log.giAutomationShortTO);

                // This overload always types the setup password when the field appears. It never
                // reports a missing field.
                if( tfPassword().waitForVisibility(Log.giAutomationShortTO) )
                {
                    tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
                }
                btnPreviewMTOSubmitTransfer().click();


                Log.logScriptInfo("Submitted MTO Transfer");


                // Extract the transfer id from confirmation panel and return.
                sTranferID = validateMTOsubmit();
            }
        }
        catch (Exception ex)
        {
            Log.errorHandler("Error occured while Creating MTO Transfer", ex);
        }
        return sTranferID;
    }


    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${createMTOTransfer}<br>
     * Description: This method will create a Transfer for values set in Create Manty To One Transfer Page. This method will be able to handle password field.<br>
     * Input parameters:<br>
     *  Map of Create Transfer Page Parameters<br>
     *  bCommitTransfer - if we want to go ahead and create the Transfer or cancel the Transfer<br>
     *  sPassword       - Password to be passed in case we want to create the Transfer<br>
     *  bPasswordRequired - boolean specifying whether to Comfirm password for Transfer<br>
     *
     * Return value: String <br>
     *
     *
     * ================================================================================================================<br>
     */


    public static String createMTOTransfer(Map<String,String> hmCreateMTOTransfer, boolean bCommitTransfer, String sPassword, boolean bPasswordRequired)
    {

        String sTranferID = null;

        try
        {
            enterDatainMTO(hmCreateMTOTransfer);

            // If Cancel is required click Cancel
            if ( !bCommitTransfer)
            {
                lnkCreateMTOCancel().click();
            }
            else
            {
                // Click Continue Button
                btnCreateMTOContinue().click();



                //Preview page
                btnPreviewMTOSubmitTransfer().waitForVisibility(Log.giAutomationShortTO);

                if( tfPassword().waitForVisibility(Log.giAutomationShortTO) )
                {
                    tfPassword().setText(sPassword);
                }
                else if( bPasswordRequired )
                {
                    // If Log.errorHandler returns, submit is still clicked without a password.
                    Log.errorHandler("Password field did not appear.");
                }
                btnPreviewMTOSubmitTransfer().click();


                Log.logScriptInfo("Submitted MTO Transfer");


                sTranferID = validateMTOsubmit();
            }


        }
        catch (Exception ex)
        {
            Log.errorHandler("Error occured while Creating MTO Transfer", ex);
        }
        return sTranferID;
    }






    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${ createMTOTransferFromTemplate }<br>
     * Description: This method will create a Transfer for values set in Create Transfer Page using a Template. This method will be able to handle password field.<br>
     * Input parameters<br>
     * sTemplateID      - Transfer Template ID to open Create Transfer page<br>
     * hmMTOTransfer    - Map of Create MTO Transfer Page Parameters<br>
     * bCommit          - boolean denoting if the transfer is submitted or cancelled<br>
     * sPassword        - String for password field in the Transfer<br>
     * bPasswordRequired - boolean specifying whether to Comfirm password for Transfer<br>
     *
     * Return value:    String <br>
     *
     *
     * ================================================================================================================<br>
     */


    public static String createMTOTransferFromTemplate(String sTemplateID, Map<String, String> hmMTOTransfer, boolean bCommit, String sPassword, boolean bPasswordRequired)
    {
        String sTransferID = null;


        try
        {
            // Launch Transfer Template Center page from the Side navigation menu
            Transfer_TransferCenter.launchTransferPage(Transfer_TransferCenter.lnkTransferTemplateCenter());

            // Search for Template ID
            Transfer_TemplateCenter.searchTemplate(sTemplateID, "", "");


            // Check if Transfer Record is available with given Template ID
            if( Transfer_TemplateCenter.chkTransferTemplate(sTemplateID).waitForVisibility(Log.giAutomationLongTO) )
            {
                // Checkbox Selection once Template ID is searched
                Transfer_TemplateCenter.chkTransferTemplate(sTemplateID).check();

                // Select Action Button
                if( Transfer_TemplateCenter.btnSelectAction(sTemplateID).waitForVisibility(Log.giAutomationLongTO) )
                {
                    // Mouse over on selectAction to reveal options under it
                    Transfer_TemplateCenter.btnSelectAction(sTemplateID).dragAndDrop(Transfer_TemplateCenter.btnSelectAction(sTemplateID));

                    // Click Create Transfer from Template
                    if( Transfer_TemplateCenter.lnkCreateTransfer(sTemplateID).waitForVisibility(Log.giAutomationLongTO) )
                    {
                        Transfer_TemplateCenter.lnkCreateTransfer(sTemplateID).click();

                        // Overrides are applied only after the create page has opened from the
                        // template. Cancel or submit then acts on that page.
                        enterDataInMTO_TemplOverride(hmMTOTransfer);

                        // Click Continue button or Cancel if bCommit is false

                        // If Cancel is required click Cancel
                        if (!bCommit)
                        {
                            lnkCreateMTOCancel().click();
                        }
                        else
                        {
                            sTransferID = previewAndSubmitMTOTransfer( sPassword, bPasswordRequired );

                        }
                    }
                    else
                    {
                        Log.errorHandler("Create Transfer link is not visible.");
                    }
                }
                else
                {
                    Log.errorHandler("Select Action button is not visible.");
                }
            }
            else
            {
                Log.errorHandler("Transfer Template not found: " + sTemplateID);
            }
        }
        catch( Exception e )
        {
            Log.errorHandler("Error occurred in method createMTOTransferFromTemplate", e);
        }

        return  sTransferID;
    }





    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${editMTOTransfer}<br>
     * Description: This method will edit Many to One Transfer with values set in Input Map<br>
     * Input parameters:  Map of Create MTO Transfer Page Parameters. Create array of keys for all values. <br>
     * Return value: String <br>
     * ================================================================================================================<br>
     */

    public static String editMTOTransfer(Map<String,String> hmEditMTOTransfer, boolean bCommitTransfer)
    {

        String sTranferID = null;

        try
        {
            // Wait for Transfer From Accounts Select Accounts button to be visible
            btnCreateMTOSelectAccounts().waitForVisibility(Log.giAutomationLongTO);

            // Remove All transfer from accounts
            removeAllTransferFromAccounts();

            // Every existing From row is removed first, so the newly selected accounts fill the
            // table from row 1. The amounts in the map then line up with field indexes 0, 1, 2 and
            // so on.
            enterDatainMTO(hmEditMTOTransfer);


            // If Cancel is required click Cancel
            if ( !bCommitTransfer)
            {
                lnkCreateMTOCancel().click();
            }
            else
            {
                // Click Continue Button
                btnCreateMTOContinue().click();

                //Preview page
                btnPreviewMTOSubmitTransfer().waitForVisibility(Log.giAutomationShortTO);

                if( tfPassword().waitForVisibility(Log.giAutomationShortTO) )
                {
                    tfPassword().setText(UOBSetup.gsUOBCorpFirstPassword);
                }
                btnPreviewMTOSubmitTransfer().click();


                Log.logScriptInfo("Submitted MTO Transfer");

                // Extract the transfer id from confirmation panel and return.

                sTranferID = validateMTOsubmit();

            }


        }
        catch (Exception ex)
        {
            Log.errorHandler("Error occured while Editing MTO Transfer", ex);
        }
        return sTranferID;
    }

    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${ editMTOTransfer }<br>
     * Description: This method will edit Many to One Transfer with values set in Input Map. This method works for Password field too<br>
     * Input parameters:<br>
     *  hmEditMTOTransfer - Map of Create MTO Transfer Page Parameters. Create array of keys for all values.<br>
     *  bCommitTransfer     - boolean denoting if the action of submitting the transfer is required<br>
     *  sPassword           - String for password field in the Transfer<br>
     *  bPasswordRequired   - boolean specifying whether to Comfirm password for Transfer
     *
     * Return value: String <br>
     * ================================================================================================================<br>
     */

    public static String editMTOTransfer(Map<String,String> hmEditMTOTransfer, boolean bCommitTransfer, String sPassword, boolean bPasswordRequired)
    {

        String sTranferID = null;

        try
        {

            // Wait for Transfer From Accounts Select Accounts button to be visible
            btnCreateMTOSelectAccounts().waitForVisibility(Log.giAutomationLongTO);

            // Remove All transfer from accounts
            removeAllTransferFromAccounts();

            enterDatainMTO(hmEditMTOTransfer);


            // If Cancel is required click Cancel
            if ( !bCommitTransfer)
            {
                lnkCreateMTOCancel().click();
            }
            else
            {
                // Click Continue Button
                btnCreateMTOContinue().click();


                //Preview page
                btnPreviewMTOSubmitTransfer().waitForVisibility(Log.giAutomationShortTO);

                // This overload reads the password field from Transfer_TransferCenter rather than
                // the inherited tfPassword().
                if( Transfer_TransferCenter.tfPassword().waitForVisibility(Log.giAutomationShortTO) )
                {
                    Transfer_TransferCenter.tfPassword().setText(sPassword);
                }
                else if( bPasswordRequired )
                {
                    Log.errorHandler("Password field did not appear.");
                }
                btnPreviewMTOSubmitTransfer().click();

                Log.logScriptInfo("Submitted MTO Transfer");

                // Extract the transfer id from confirmation panel and return.

                sTranferID = validateMTOsubmit();

            }


        }
        catch (Exception ex)
        {
            Log.errorHandler("Error occured while Editing MTO Transfer", ex);
        }
        return sTranferID;
    }


    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${enterDataInMTO_TemplOverride}<br>
     * Description: This method will enter data for Create Transfer using a Template. It overrides the date, amounts and approve on submit when given<br>
     * Input parameters:  Map of Create MTO Transfer Page Parameters.<br>
     * Return value: NA <br>
     * ================================================================================================================<br>
     */


    public static void enterDataInMTO_TemplOverride(Map<String,String> hmMTOTransfer)
    {
        try
        {
            // A null map enters nothing, so every value saved in the template stays as it is.
            if( hmMTOTransfer != null )
            {
                // Date
                if( hmMTOTransfer.get(sKeys_Date) != null && !hmMTOTransfer.get(sKeys_Date).isEmpty() )
                {
                    // Here Date is always a day offset, with no "Todate" case: "2" enters the date
                    // two days ahead. A non-numeric value throws and skips the amount and approval
                    // overrides.
                    tfDate().setText( DateTime.todayPlus(Integer.parseInt( hmMTOTransfer.get(sKeys_Date) ), 0 ,0 ));
                }

                // Amounts overwrite the template's From rows by position. Rows beyond the last
                // token keep their template amounts.
                if (hmMTOTransfer.get(sKeys_FromAccountsAmounts) != null && !hmMTOTransfer.get(sKeys_FromAccountsAmounts).isEmpty())
                {
                    // Separate amounts for each From Account
                    String sFromAccountAmounts = hmMTOTransfer.get(sKeys_FromAccountsAmounts);
                    String[] sAmounttokens = sFromAccountAmounts.split(delims);

                    for (int i = 0; i < sAmounttokens.length; i++)
                    {
                        tfCreateMTOTransferFromAmount(i + 1).setText(sAmounttokens[i]);
                    }
                }

                // The short wait means pages without approve-on-submit are skipped quickly. Any
                // value other than YES unchecks the box.
                if( chkCreateMTOApproveOnSubmit().waitForVisibility(Log.giAutomationPause1TO) && (hmMTOTransfer.get(sKeys_ApproveOnSubmit) != null) && !(hmMTOTransfer.get(sKeys_ApproveOnSubmit).isEmpty()) )
                {
                    if( hmMTOTransfer.get(sKeys_ApproveOnSubmit).equalsIgnoreCase("YES") )
                    {
                        chkCreateMTOApproveOnSubmit().check();
                    }
                    else
                    {
                        chkCreateMTOApproveOnSubmit().uncheck();
                    }
                }
            }
        }
        catch( Exception e )
        {
            Log.errorHandler("Error occurred in method enterDataInMTO_TemplOverride", e);
        }
    }



    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${enterDatainMTO}<br>
     * Description: This method will set values for Create Transfer Page<br>
     * Input parameters:  Map of Create MTO Transfer Page Parameters. Create array of keys for all values.<br>
     * Return value: NA <br>
     * ================================================================================================================<br>
     */


    public static void enterDatainMTO(Map<String, String> hmenterMTOTransfer)
    {

        try
        {
            // Enter Transfer To
            lstCreateMTOTransferTo().waitForVisibility(Log.giAutomationShortTO);
            // TransferTo holds a list index, not a label. ScheduleTime is entered as given, even
            // when it is null.
            lstCreateMTOTransferTo().selectByIndex(hmenterMTOTransfer.get("TransferTo"));

            // Enter Schedule time
            tfCreateMTOScheduleTime().setText(hmenterMTOTransfer.get("ScheduleTime"));

            // Enter Date
            if(hmenterMTOTransfer.get(sKeys_Date).equalsIgnoreCase("Todate"))
            {
                tfCreateMTODate().setText(TransactionDate());
            }
            else
            {
                tfCreateMTODate().setText(Transfer_TransferCenter.getDateAsString(Integer.parseInt(hmenterMTOTransfer.get(sKeys_Date))));
            }

            // Lable click to remove the date picker
            lbCreateMTODate().click();

            // One Time only / Recurring
            if(hmenterMTOTransfer.get("Frequency").equalsIgnoreCase("OneTime"))
            {
                rbCreateMTOOneTimeOnly().click();
            }
            else if (hmenterMTOTransfer.get("Frequency").equalsIgnoreCase("Recurring"))
            {
                rbCreateMTORecurring().click();

                // Enter Recurring Schedule
                if( hmenterMTOTransfer.get(sKeys_RecurSched) != null && !hmenterMTOTransfer.get(sKeys_RecurSched).isEmpty() )
                {
                    // Recurring settings are applied only after the Recurring radio is clicked,
                    // since that click is what shows these controls.
                    if( lstRecurringSched().waitForVisibility(Log.giAutomationLongTO) )
                    {
                        lstRecurringSched().selectByLabel( hmenterMTOTransfer.get(sKeys_RecurSched) );
                    }
                    else
                    {
                        Log.errorHandler("Recurring Schedule listbox is not visible.");
                    }
                }

                // Recurring #Payments
                if( hmenterMTOTransfer.get(sFreq_RecurOption) != null && !hmenterMTOTransfer.get(sFreq_RecurOption).isEmpty() )
                {
                    // Indefinite
                    if( hmenterMTOTransfer.get(sFreq_RecurOption).equalsIgnoreCase("Indefinite") )
                    {
                        if( rbNumOfPaymentsContinue().waitForVisibility(Log.giAutomationLongTO) )
                        {
                            rbNumOfPaymentsContinue().click();
                        }
                        else
                        {
                            Log.errorHandler("Unable to find object: Radio button - Continue recurring schedule until further notice");
                        }
                    }
                    // Total Transfers
                    else if( hmenterMTOTransfer.get(sFreq_RecurOption).equalsIgnoreCase("Total Transfers") )
                    {
                        if( rbNumOfPaymentsSendTotal().waitForVisibility(Log.giAutomationLongTO) )
                        {
                            rbNumOfPaymentsSendTotal().click();
                            // Choosing Total Transfers without a count is reported as missing
                            // input. The radio stays selected but the count field is left as it
                            // was.
                            if( hmenterMTOTransfer.get(sKeys_NumOfPayments) != null && !hmenterMTOTransfer.get(sKeys_NumOfPayments).isEmpty() )
                            {
                                if( tfNumOfPaymentsSendTotal().waitForVisibility(Log.giAutomationLongTO) )
                                {
                                    tfNumOfPaymentsSendTotal().setText( hmenterMTOTransfer.get(sKeys_NumOfPayments) );
                                }
                                else
                                {
                                    Log.errorHandler("Unable to find object: Text field - Send total # of transfers.");
                                }
                            }
                            else
                            {
                                Log.errorHandler("Missing required input: " + sKeys_NumOfPayments);
                            }
                        }
                        else
                        {
                            Log.errorHandler("Unable to find object: Radio button - Send _ total transfers");
                        }
                    }
                    // End Date
                    else if( hmenterMTOTransfer.get(sFreq_RecurOption).equalsIgnoreCase("End On Date") )
                    {
                        if( rbNumOfPaymentsEndDate().waitForVisibility(Log.giAutomationLongTO) )
                        {
                            rbNumOfPaymentsEndDate().click();
                            if( hmenterMTOTransfer.get(sKeys_NumOfPayments_EndOnDate) != null && !hmenterMTOTransfer.get(sKeys_NumOfPayments_EndOnDate).isEmpty() )
                            {
                                if( tfNumOfPaymentsEndDate().waitForVisibility(Log.giAutomationLongTO) )
                                {
                                    // The value is a day offset, such as "10" for ten days ahead,
                                    // read from the "End On Date" key. OBCommon turns it into the
                                    // date string.
                                    tfNumOfPaymentsEndDate().setText( OBCommon.getDateAsString( Integer.parseInt( hmenterMTOTransfer.get("End On Date") ) ) );
                                }
                                else
                                {
                                    Log.errorHandler("Unable to find object: Text field - End on Date.");
                                }
                            }
                            else
                            {
                                Log.errorHandler("Missing required input: End On Date");
                            }
                        }
                        else
                        {
                            Log.errorHandler("Unable to find object: Radio button - End on this date");
                        }
                    }
                }
            }

            // Save Transfer Template YES or NO
            if(hmenterMTOTransfer.get("SaveAsTemplate").equalsIgnoreCase("yes"))
            {
                chkCreateMTOSaveTemplate().check();
            }

            // Add Memo               Y or N
            if(hmenterMTOTransfer.get("AddMemo").equalsIgnoreCase("yes"))
            {
                chkCreateMTOMemo().check();
                tfCreateMTOMemoInfo().setText(hmenterMTOTransfer.get("MemoDetails"));
            }

            // Approve on submit  Y or N
            if(chkCreateMTOApproveOnSubmit().isVisible())
            {
                // Approveonsubmit is read only when the checkbox is shown, and then it must be
                // present. Any value other than "yes" unchecks the box.
                if(hmenterMTOTransfer.get("Approveonsubmit").equalsIgnoreCase("yes"))
                {
                    chkCreateMTOApproveOnSubmit().check();
                }
                else
                {
                    chkCreateMTOApproveOnSubmit().uncheck();
                }
            }

            //Select From and To Accounts
            btnCreateMTOSelectAccounts().click();

            // Switch to Frame
            OBCommon.switchToframe();

            // Separate each From Accounts
            String sFromAccounts = hmenterMTOTransfer.get("FromAccounts");
            String[] tokens = sFromAccounts.split(delims);

            for(int i=0; i<tokens.length; i++)
            {
                // parseInt throws on non-numeric tokens. The outer catch then skips Done, the
                // frame switch back and all amounts, leaving the driver inside the iframe.
                int iAccounttoselect = Integer.parseInt(tokens[i]);
                chkCreateMTOAccountListAccountSelect(iAccounttoselect).check();
            }

            // Wait for Done button to be visible and click Done button
            btnCreateMTOAccountListDone().waitForVisibility(Log.giAutomationLongTO);
            // Done closes the account picker. The driver is then switched back to the main
            // document, which the amount fields below need. Without that switch they are looked up
            // inside the iframe and not found.
            btnCreateMTOAccountListDone().click();

            //Switch to default frame
            OBCommon.switchToDefaultContent();


            // Wait for From Accounts Select Accounts button to be visible
            btnCreateMTOSelectAccounts().waitForVisibility(Log.giAutomationShortTO);



            // Separate amounts for each From Account
            String sFromAccountAmounts = hmenterMTOTransfer.get("FromAccountsAmount");
            // Amounts are matched by position to the rows now in the From table. They follow table
            // order, not the order of FromAccounts. Each amount token needs a row: a fourth token
            // with only three rows targets a field that does not exist.
            String[] sAmounttokens = sFromAccountAmounts.split(delims);

            for(int i=0; i<sAmounttokens.length; i++)
            {
                tfCreateMTOTransferFromAmount(i+1).setText(sAmounttokens[i]);
            }


        }
        catch(Exception ex)
        {
            // The exception is not passed to the error handler, so its cause is not logged. Every
            // field after the failing step is left untouched.
            Log.errorHandler("Error entering data in Many To One Transfer Page");

        }
    }



    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${ previewAndSubmitMTOTransfer }<br>
     * Description: This method will continue on the Create Transfer page and then click to submit it. Password fields appearance are accounted for.<br>
     * Input parameters<br>
     *  sPassword - The String to be used when password fields appear on the page.<br>
     *  bPasswordRequired - boolean to indicate if we expect password fields to appear and if so, enter the password
     *
     * Return value: String<br>
     * ================================================================================================================<br>
     */

    public static String previewAndSubmitMTOTransfer(String sPassword, boolean bPasswordRequired)
    {
        String sTransferID = null;

        try
        {
            // Click Continue Button
            btnCreateMTOContinue().waitForVisibility(Log.giAutomationMedTO);
            btnCreateMTOContinue().click();

            //Preview page
            btnPreviewMTOSubmitTransfer().waitForVisibility(Log.giAutomationLongTO);

            // Both the wait and the check use the short timeout. A password field that appears
            // more slowly is treated as absent.
            if( tfPassword().waitForVisibility(Log.giAutomationShortTO) )
            {
                tfPassword().setText(sPassword);
            }
            else if( bPasswordRequired )
            {
                Log.errorHandler("Password field did not appear.");
            }
            btnPreviewMTOSubmitTransfer().click();



            Log.logScriptInfo("Submitted MTO Transfer");

            sTransferID = validateMTOsubmit();
        }
        catch( Exception e )
        {
            Log.errorHandler("Error occurred in method previewAndSubmitTransfer", e);
        }

        return sTransferID;
    }


    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${validateMTOsubmit}<br>
     * Description: This method will validate if the Many to one Transfer was submitted successfullty or not<br>
     * Input parameters<br>
     * Return value: String <br>
     * ================================================================================================================<br>
     */

    public static String validateMTOsubmit()
    {
        String sMTOSubmitvalidation = null;
        Map<String, String> getSuccessfulTransferDetails = null;
        try
        {
            // Extract the transfer id from confirmation panel and return.
            Transfer_TransferCenter.lbMessagePanel().waitForVisibility(Log.giAutomationShortTO);
            // Success is detected by visible page text, not by the panel contents. The transfer ID
            // is then parsed from the message panel.
            if(Browser.textExists("Successful Submit", Log.giAutomationShortTO))
            {
                Log.logScriptInfo("Create MTO Transfer is Sussessful");
                getSuccessfulTransferDetails = Transfer_TransferCenter.getTransferDetails(Transfer_TransferCenter.lbMessagePanel().getText());
                Log.logScriptInfo("MTO Transfer "+ getSuccessfulTransferDetails.get("Transfer ID") + " is created");
                // The result is the transfer ID on success, "warning" if the form warning panel
                // shows, "error" otherwise, and null if an exception was caught. Callers must tell
                // an ID from these markers.
                sMTOSubmitvalidation = getSuccessfulTransferDetails.get("Transfer ID");
            }
            else if(lbCreateMTOMessagePanel().exists(Log.giAutomationShortTO))
            {
                Log.logScriptInfo("Warning when creating MTO transfer - " + lbCreateMTOMessagePanel().getText());
                // "warning" is returned in place of an ID, and the panel text is only logged. Use
                // verifyWarningmessage to check it.
                sMTOSubmitvalidation = "warning";
            }
            else
            {
                Log.errorHandler("Create MTO Transfer is failed");
                sMTOSubmitvalidation = "error";
            }

        }
        catch (Exception ex)
        {
            // The exception is not passed on. The method then returns whatever was set before the
            // failure, which is often null.
            Log.errorHandler("Error in validating Creation of Many To One Transfer");
        }
        return  sMTOSubmitvalidation;
    }


    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${verifyWarningmessage}<br>
     * Description: This method will verify the warning message shown during Many To One Transfer<br>
     * Input parameters:<br>
     * sWarningmessage - String for warning message to be verified
     *
     * Return value: boolean <br>
     * ================================================================================================================<br>
     */

    public static boolean verifyWarningmessage(String sWarningmessage)
    {
        boolean bValidateWarningMsg = false;
        try
        {
            // A case-insensitive exact match against the panel text. Extra whitespace or a second
            // message makes it false.
            if(lbCreateMTOMessagePanel().getText().equalsIgnoreCase(sWarningmessage))
            {
                bValidateWarningMsg = true;
            }
            else
            {
                bValidateWarningMsg = false;
            }

        }
        catch (Exception ex)
        {
            Log.errorHandler("Error occured while verifying the warning message during MTO transfer", ex);
        }


        return bValidateWarningMsg;
    }


    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${ getTransferFromDetail }<br>
     * Description: This method will retrieve details of the transfer accounts selected during Create MTO Transfer
     * Input parameters<br>
     *  sColumnName - Name of the column for which data needs to be retrieved
     *  nRow - Row of the table whose data needs to be collected.
     *
     * Return value: String <br>
     * ================================================================================================================<br>
     */
    public static String getTransferFromDetail(String sColumnName, int nRow)
    {
        // Null is returned if the table or column cannot be read.
        String sDetail = null;
        try
        {
            UOBTable.getColumnNumberFromName(tblTransferFromAccounts(), sColumnName);

            // Get the cell value for the given row and column
            sDetail  = UOBTable.getCellValuesFromTable(tblTransferFromAccounts(), nRow,  sColumnName);
        }
        catch(Exception e)
        {
            Log.errorHandler("Exception occurred in method getTransferFromDetail", e);
        }

        return sDetail;
    }


    /**
     * <p/>
     * =================================================================================================================<br>
     * Method Name: ${ removeAllTransferFromAccounts }<br>
     * Description: This method will continously remove accounts from the From Account list when creating Many to One Transfer
     * Input parameters<br>
     *
     * Return value: none <br>
     * ================================================================================================================<br>
     */
    public static void removeAllTransferFromAccounts()
    {
        try
        {
            // The do-while clicks before it checks, so at least one removal is always attempted.
            // With no rows, that first click on a missing link may throw, and the catch below logs
            // it. Removing row 1 each time works because the remaining rows move up.
            do
            {
                lnkRemoveAccount(1).click();
                // This pause lets the table redraw before the loop checks for a next row 1.
                // Without it, the link of the row just removed could still be found.
                Platform.sleep(Log.giAutomationPause2TO);
            }while(lnkRemoveAccount(1).waitForVisibility(Log.giAutomationShortTO));
        }
        catch(Exception e)
        {
            Log.errorHandler("Exception occurred in method removeAllTransferFromAccounts", e);
        }
    }
}
