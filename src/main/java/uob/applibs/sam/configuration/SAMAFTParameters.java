/*
 * Drives and checks the AFT Parameters administration page through static widget accessors and
 * helper steps. Test data arrives as a string map whose keys (BankName, BankID,
 * SelectEnableCredits, SelectEnableDebits, Enable, Disable, EmailRecipientList,
 * OriginatingEmailAddress, EmailSubjectLine) feed both entry and verification, so one map can pass
 * through enterAFTInformation and then verifyPreviewInfo or verifySubmitInfo. The page flow runs
 * from the administer page to Preview, then to Submit or Edit, or back to Feature Enablement
 * Parameters through Cancel. Each step waits for a landmark widget before acting and reports an
 * absent one through Log.errorHandler.
 */
package uob.applibs.sam.configuration;

import core.libs.Browser;
import core.libs.Log;
import core.webwidgets.CheckBox;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

/**
 * Encapsulates the SAM Configuration > Additional Parameters > AFT Parameters page and its functionality.
 */
public class SAMAFTParameters extends SAMSystem
{
	//Goal: Abstract the Widget details on the site
	//Goal: Implement functionality on the site.
				
	// Constants
	public static final String sPageTitle = "AFT Parameters";
	/**
	 * Compared by editPreviewParameters with the hint text after Edit returns to the administer
	 * page.
	 */
	public static final String sHintMsg = "Use this screen to administer AFT Parameters.";
	/**
	 * Compared by previewParameters with the hint text to confirm that the Preview page opened.
	 */
	public static final String sHintPrevMsg = "Use this screen to preview the AFT Parameters.";


	// Widget Accessors
	
	// - Bank Name
	public static StaticText stBankName() { return new StaticText("//td[text()='Bank Name:']");}
	/**
	 * Each accessor builds a new widget object from its locator on every call, so no widget
	 * instance is kept between steps. Locators prefixed name= or id= match the input's attribute,
	 * and the XPath ones match a label cell by its text.
	 */
	public static TextField tfBankName() { return new TextField("name=bankName");}
	// - Bank ID
	public static StaticText stBankID() { return new StaticText("//td[contains(text(),'Bank ID')]");}
	public static TextField tfBankID() { return new TextField("name=bankIdentifier");}
	// - Credits/Debits
	public static StaticText stCreditsDebits() { return new StaticText("//td[contains(text(),'Credits/Debits')]");}
		
	public static CheckBox chkEnableCredits() { return new CheckBox("name=creditEnabled");}
	/**
	 * Matches the table cell that contains the creditEnabled input, so it covers the checkbox
	 * together with its label text.
	 */
	public static StaticText stEnableCredits() { return new StaticText("//td[input[@name='creditEnabled']]");}
	
	public static CheckBox chkEnableDebits() { return new CheckBox("name=debitEnabled");}
	public static StaticText stEnableDebits() { return new StaticText("//td[input[@name='debitEnabled']]");}
		
	// - Control Total Email
	public static StaticText stControlTotalEmail() { return new StaticText("//td[contains(text(),'Control Total Email')]");}
	/**
	 * The Enable and Disable radio buttons are found by the ids checked and unchecked, not by
	 * their shared emailEnabled name.
	 */
	public static RadioButton rbEnable() { return new RadioButton("id=checked");}
	/**
	 * Matches the cell that holds the emailEnabled inputs, which covers both radio buttons and
	 * their labels.
	 */
	public static StaticText stEnableDisable() { return new StaticText("//td[input[@name='emailEnabled']]");}
	public static RadioButton rbDisable() {return new RadioButton("id=unchecked");}
	public static StaticText stEmailRecipientList() { return new StaticText("//td[contains(text(),'Email Recipient List')]");}
	/**
	 * The three email fields are found by id. verifySubmitInfo expects these fields and their
	 * labels to be hidden when Control Total Email is disabled.
	 */
	public static TextField tfEmailRecipientList() { return new TextField("id=emaillistid");}
	public static StaticText stOriginatingEmailAddr() { return new StaticText("//td[contains(text(),'Originating Email Address')]");}
	public static TextField tfOriginatingEmailAddr() { return new TextField("id=emailfromid");}
	public static StaticText stEmailSubjectLine() { return new StaticText("//td[contains(text(),'Email Subject Line')]");}
	public static TextField tfEmailSubjectLine() { return new TextField("id=emailsubjid");}	
	
	// Functions
	/**
	 * Enter information for AFT Parameters.
	 *
	 * @return <code>true</code> if all action taken successfully <code>false</code> otherwise
	 * @throws Exception
	 */
	
	public static boolean enterAFTInformation(Map<String, String> hmEntryDetails) throws Exception
	{
		// An exception thrown by any widget call is caught below, logged and turned into a false
		// result, so callers only see the boolean.
		try
		{
			// Starts true and is only ever set to false. A failed field records the failure but
			// the method keeps going, so the remaining fields are still attempted and all problems
			// are logged in one pass.
			boolean bProceed = true;

			
			// Bank Name.
			if(hmEntryDetails.get("BankName") != null && !hmEntryDetails.get("BankName").isEmpty())
			{
				// Bank Name is required: a null or empty value logs an error and fails the result
				// rather than leaving the field as it is.
				if (tfBankName().waitForExistence(Log.giAutomationLongTO))
				{
					// setText receives the map value as it stands, with no trimming or validation
					// here.
					tfBankName().setText(hmEntryDetails.get("BankName"));
				}
				else
				{
					// A field still absent after the long timeout counts as a failure, but the
					// method carries on with the next field.
					Log.errorHandler("'Bank Name' is not present to enter on AFT Parameters screen.");
					bProceed = false;
				}
			}
			else
			{
				Log.errorHandler("Information for 'Bank Name' is null.");
				bProceed = false;
			}
			// Bank ID
			if(hmEntryDetails.get("BankID") != null && !hmEntryDetails.get("BankID").isEmpty())
			{
				// Bank ID follows the same required-field rule as Bank Name.
				if (tfBankID().waitForExistence(Log.giAutomationLongTO))
				{
					tfBankID().setText(hmEntryDetails.get("BankID"));
				}
				else
				{
					Log.errorHandler("'Bank ID' is not present to enter on AFT Parameters screen.");
					bProceed = false;
				}
			}
			else
			{
				Log.errorHandler("Information for 'Bank ID' is null.");
				bProceed = false;
			}
			
			// Credits/Debits
			// Enable Credits 
			if(hmEntryDetails.get("SelectEnableCredits") != null && !hmEntryDetails.get("SelectEnableCredits").isEmpty())
			{
				// The flag is matched with contains, not equals. "Yes" or "Y" takes this branch,
				// "No" takes the N branch, and a value with neither letter, such as "y", leaves
				// the checkbox untouched. "YN" takes this branch because Y is tested first. Unlike
				// the bank fields, a null or empty flag is skipped with no error.
				if(hmEntryDetails.get("SelectEnableCredits").contains("Y"))
				{
					// A click toggles the checkbox, so it is clicked only when the current state
					// differs from the wanted one; an unconditional click would turn an already
					// checked box off. Example: the wanted value is Y and the box is already
					// checked, so nothing is clicked.
					if(!chkEnableCredits().ischecked())
					{
						if(chkEnableCredits().waitForExistence(Log.giAutomationLongTO))
						{
							chkEnableCredits().click();
						}
						else
						{
							Log.errorHandler("Please check Enable Credits checkbox.");
							bProceed = false;
						}
					}
				}
				else if(hmEntryDetails.get("SelectEnableCredits").contains("N"))
				{
					// Mirror case: the box is clicked to clear it only when it is currently
					// checked.
					if(chkEnableCredits().ischecked())
					{
						if(chkEnableCredits().waitForExistence(Log.giAutomationLongTO))
						{
							chkEnableCredits().click();
						}
						
						else
						{
							Log.errorHandler("Please check Enable Credits checkbox");
							bProceed=false;
						}
					}
			
				   }	
			}
			// Enable Debits 
			if(hmEntryDetails.get("SelectEnableDebits") != null && !hmEntryDetails.get("SelectEnableDebits").isEmpty())
			{
				// Debits use the same contains-based Y/N reading and the same
				// click-only-on-mismatch logic as Credits.
				if(hmEntryDetails.get("SelectEnableDebits").contains("Y"))
				{
					if(!chkEnableDebits().ischecked())
					{
						if(chkEnableDebits().waitForExistence(Log.giAutomationLongTO))
						{
							chkEnableDebits().click();
						}
						else
						{
							Log.errorHandler("Please check Enable Debits checkbox.");
							bProceed = false;
						}
					}
				}
				else if(hmEntryDetails.get("SelectEnableDebits").contains("N"))
				{
					if(chkEnableDebits().ischecked())
						{
						if(chkEnableDebits().waitForExistence(Log.giAutomationLongTO))
						{
							chkEnableDebits().click();
						}
						else
						{
							Log.errorHandler("Please check Enable Debits checkbox");
							bProceed=false;
						}
					}
				   }	
			}
			// Control Total Email
			// Enable/Disable.
			if(hmEntryDetails.get("Enable") != null && !hmEntryDetails.get("Enable").isEmpty())
			{
				// Enable takes precedence over Disable: the Disable key is read only when Enable
				// is null or empty.
				if(hmEntryDetails.get("Enable").contains("Y"))
				{
					if (rbEnable().waitForExistence(Log.giAutomationLongTO))
					{
						// Enable is clicked before the three email fields are filled.
						// verifySubmitInfo expects these fields to be hidden while Disable is
						// chosen.
						rbEnable().click();
						// Enter Data for Email Recipient List, Originating Email Address, Email Subject Line.
						// All should be enabled.						
						// Email Recipient List.						
						if(hmEntryDetails.get("EmailRecipientList") != null && !hmEntryDetails.get("EmailRecipientList").isEmpty())
						{
							// Once Enable is chosen, each of the three email fields is required,
							// and a null or empty value logs an error and fails the result.
							if (tfEmailRecipientList().waitForExistence(Log.giAutomationLongTO))
							{
								tfEmailRecipientList().setText(hmEntryDetails.get("EmailRecipientList"));
							}
							else
							{
								Log.errorHandler("'Email Recipient List' is not present to enter on AFT Parameters screen.");
								bProceed = false;
							}
						}
						else
						{
							Log.errorHandler("Information for 'Email Recipient List' is null.");
							bProceed = false;
						}
						// Originating Email Address.
						if(hmEntryDetails.get("OriginatingEmailAddress") != null && !hmEntryDetails.get("OriginatingEmailAddress").isEmpty())
						{
							if (tfOriginatingEmailAddr().waitForExistence(Log.giAutomationLongTO))
							{
								tfOriginatingEmailAddr().setText(hmEntryDetails.get("OriginatingEmailAddress"));
							}
							else
							{
								Log.errorHandler("'Originating Email Address' is not present to enter on AFT Parameters screen.");
								bProceed = false;
							}
						}
						else
						{
							Log.errorHandler("Information for 'Originating Email Address' is null.");
							bProceed = false;
						}	
										
						// Email Subject Line
						if(hmEntryDetails.get("EmailSubjectLine") != null && !hmEntryDetails.get("EmailSubjectLine").isEmpty())
						{
							if (tfEmailSubjectLine().waitForExistence(Log.giAutomationLongTO))
							{
								tfEmailSubjectLine().setText(hmEntryDetails.get("EmailSubjectLine"));
							}
							else
							{
								Log.errorHandler("'Email Subject Line' is not present to enter on AFT Parameters screen.");
								bProceed = false;
							}
						}
						else
						{
							Log.errorHandler("Information for 'Email Subject Line' is null.");
							bProceed = false;
						}
					}					
				}
			}
			else if(hmEntryDetails.get("Disable") != null && !hmEntryDetails.get("Disable").isEmpty())
			{				
				
				// Disable is read with the same contains-Y rule. Any other value, such as "N", is
				// reported as inconsistent test data.
				if(hmEntryDetails.get("Disable").contains("Y"))
				{
					if (rbDisable().waitForExistence(Log.giAutomationLongTO))
					{
						// After Disable is clicked, each of the three email text fields is checked
						// with altVerify against false, so the fields are expected to be hidden.
						rbDisable().click();
					}					
					
					// Email Recipient List.
					Log.altVerify(false, tfEmailRecipientList().isVisible(), "Email Recipient List text field");
					
					// Originating Email Address.
					Log.altVerify(false, tfOriginatingEmailAddr().isVisible(), "Originating Email Address text field");	
					
					// Email Subject Line					
					Log.altVerify(false, tfEmailSubjectLine().isVisible(), "Email Subject Line text field");
				}
				else
				{
					Log.errorHandler("Enable and Disable radio buttons values are not proper (Y/N) in test data file: Radio buttons should be mutually exclusive.");
					bProceed = false;
				}
			}
			else
			{
				// Neither Enable nor Disable has a value, so no Control Total Email choice can be
				// made and the result fails.
				Log.errorHandler("Information for Enable and Disable radio buttons is null: Modify data file.");
				bProceed = false;
			}
			// True only when no step above recorded a failure.
			return bProceed;
		}
		catch (Exception e)
		{
			Log.errorHandler("Error occurred SAMAFTParameters.enterAFTInformation().", e);
			return false;
		}
	}
	/**
	 * Fills the form, then discards it with Cancel. When enterAFTInformation returns false nothing
	 * else happens here, since that method has already logged the cause.
	 */
	public static void cancelParameters(Map<String, String> msAFTInfo) throws Exception
	{
		// Enter information for AFT Parameters >> Cancel.
		if(enterAFTInformation(msAFTInfo))
		{
			if (btnCancel().waitForExistence(Log.giAutomationLongTO))
			{
				btnCancel().click();
				// Cancel returns to Feature Enablement Parameters, so that page's AFT landmark is
				// awaited before its hint text is compared.
				if (SAMFeatureEnablementParameters.stAFT().waitForExistence(Log.giAutomationLongTO))
				{
					Log.altVerify(true, 
							SAMFeatureEnablementParameters.stHintMsg().getText().trim().equals("Use this screen to administer the enablement parameters associated with the application's features."), 
							"Feature Enablement Paramaters page is opened.");
				}
				else
				{
					Log.errorHandler("Page 'Feature Enablement Parameters: Default Affiliate' did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
				}
			}
			else
			{
				Log.errorHandler("Button 'Cancel' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");
			}
		}
	}
			
  /**
   * Fills the form and moves to Preview. The if after entry has no braces, so the final else
   * belongs to the Preview button check; when entry fails, nothing else runs and nothing more is
   * logged.
   */
  public static void previewParameters(Map<String, String> msAFTInfo) throws Exception
  {
   if(enterAFTInformation(msAFTInfo))			
		if(btnPreviewParameter().waitForExistence(Log.giAutomationLongTO))
		   {
			btnPreviewParameter().click();
			
			// The Edit button is used as the sign that Preview has loaded, and only then is the
			// hint text compared with sHintPrevMsg.
			if(btnEditParameter().waitForExistence(Log.giAutomationLongTO))	
			{
				Log.altVerify(true, stHintMsg().getText().trim().equals(sHintPrevMsg), "AFT Parameters > Preview page is opened.");
								
			}
			else
			{Log.errorHandler("Page 'AFT Parameters' > Preview did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");}
		}
		else
			Log.errorHandler("Button 'Preview Parameters' is not present on page. Waited " + Log.giAutomationLongTO + " seconds.");
	}
   
   /**
    * Clicks Submit and confirms the return to Feature Enablement Parameters. It must be called
    * while Preview is open, because the Submit button is awaited first.
    */
   public static void submitPreviewInfo() throws Exception
   {
	   if (btnSubmitParameter().waitForExistence(Log.giAutomationLongTO))
        {
        	btnSubmitParameter().click();
            if(SAMFeatureEnablementParameters.stAFT().waitForExistence(Log.giAutomationLongTO))
            {
                      Log.altVerify(true, 
                      SAMFeatureEnablementParameters.stHintMsg().getText().trim().equals("Use this screen to administer the enablement parameters associated with the application's features."), 
                             "Feature Enablement Paramaters page is opened.");
            }
            else
            {
              Log.errorHandler("Page 'Feature Enablement Parameters: Default Affiliate' did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
            }
        }
              else
                  Log.errorHandler("Page 'AFT Parameters' > Administer did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");

   }

			/**
			 * Runs previewParameters and then submitPreviewInfo, in that order. submitPreviewInfo
			 * runs even when the preview step failed, and then only its own wait for the Submit
			 * button stops it.
			 */
			public static void submitParameters(Map<String, String> msAFTInfo) throws Exception
			{
				//AFT Parameters > Submit
				
				previewParameters(msAFTInfo);				
				submitPreviewInfo();
	}	

	/**
	 * Verifies AFT Parameters Info on AFT Parameters > Preview page.
	 *
	 * @param msAFTInfo the information for aft parameters
	 * @throws Exception
	 */
	public static void verifyPreviewInfo(Map<String, String> msAFTInfo) throws Exception
	{
		// Must be called on the Preview page, which is recognised by the Edit button. Each check
		// searches the whole page with Browser.textExists for the expected text, so it shows that
		// the value appears somewhere on the page, not in which row.
		if(btnEditParameter().waitForExistence(Log.giAutomationLongTO))
					{
					
			// Bank Name
			if(msAFTInfo.get("BankName") != null && !msAFTInfo.get("BankName").isEmpty())
			{
				Log.altVerify(true, 
						Browser.textExists(msAFTInfo.get("BankName")),
						"Bank Name: " + msAFTInfo.get("BankName"));
			}
			// Bank ID
			if(msAFTInfo.get("BankID") != null && !msAFTInfo.get("BankID").isEmpty())
			{
				Log.altVerify(true, 
						Browser.textExists(msAFTInfo.get("BankID")),
						"Bank ID: " + msAFTInfo.get("BankID"));
			}
					
			// Enable Credits.
			if(msAFTInfo.get("SelectEnableCredits") != null && !msAFTInfo.get("SelectEnableCredits").isEmpty())
			{
				// Uses the same contains-based Y/N reading as entry, so the map passed to
				// enterAFTInformation can be reused here unchanged.
				if(msAFTInfo.get("SelectEnableCredits").contains("Y"))
				{
					Log.altVerify(true, 
							Browser.textExists("Enabled Credits"),
							"Enable Credits is selected.");
				}
				else if(msAFTInfo.get("SelectEnableCredits").contains("N"))
				{
					Log.altVerify(true, 
							Browser.textExists("Do not Enable Credits"),
							"Enabled Credits is deselected." + msAFTInfo.get("SelectEnabledebits"));
				}
			}
			
			// Enable Debits.
			if(msAFTInfo.get("SelectEnableDebits") != null && !msAFTInfo.get("SelectEnableDebits").isEmpty())
			{
				if(msAFTInfo.get("SelectEnableDebits").contains("Y"))
				{
					Log.altVerify(true, 
							Browser.textExists("Enabled Debits"),
							"Enable Debits is selected. ");
				}
				else if(msAFTInfo.get("SelectEnableDebits").contains("N"))
				{
					Log.altVerify(true, 
							Browser.textExists("Do not Enable Debits"),
							"Enabled Debits is deselected. " + msAFTInfo.get("SelectEnableCredits"));
				}
			}
			
			// Control Total Email.
			if(msAFTInfo.get("Enable") != null && !msAFTInfo.get("Enable").isEmpty()
					&& msAFTInfo.get("Enable").contains("Y"))
			{
				// The email values are checked only when Enable contains Y. When Disable contains
				// Y, only the Disabled text is checked, and when neither holds, the email section
				// is not checked.
				Log.altVerify(true, Browser.textExists("Enabled"),
						  "Control Total Email is enabled.");
				// Email Recipient List.						
				if(msAFTInfo.get("EmailRecipientList") != null && !msAFTInfo.get("EmailRecipientList").isEmpty())
				{				
					Log.altVerify(true, Browser.textExists(msAFTInfo.get("EmailRecipientList")),
							"Email Recipient List: " + msAFTInfo.get("EmailRecipientList"));
				}
				// Originating Email Address.
				if(msAFTInfo.get("OriginatingEmailAddress") != null && !msAFTInfo.get("OriginatingEmailAddress").isEmpty())
				{				
					Log.altVerify(true, Browser.textExists(msAFTInfo.get("OriginatingEmailAddress")),
							"Originating Email Address: " + msAFTInfo.get("OriginatingEmailAddress"));
				}
				// Email Subject Line
				if(msAFTInfo.get("EmailSubjectLine") != null && !msAFTInfo.get("EmailSubjectLine").isEmpty())
				{				
					Log.altVerify(true, Browser.textExists(msAFTInfo.get("EmailSubjectLine")),
							"Email Subject Line: " + msAFTInfo.get("EmailSubjectLine"));
				}
			}
			else if(msAFTInfo.get("Disable") != null && !msAFTInfo.get("Disable").isEmpty()
					&& msAFTInfo.get("Disable").contains("Y"))
			{								
				Log.altVerify(true, Browser.textExists("Disabled"),
					  "Control Total Email is disabled.");
				
			}		   	
					}
		else
		{
					Log.errorHandler("Page 'AFT Parameters' > Preview did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
		}
				      }
		
	//Edit Preview Info
	public static void editPreviewParameters(Map<String, String> msAFTInfo) throws Exception
	{
	
			// Returns from Preview to the administer page through Edit. The Enable radio button is
			// awaited as the sign that the form is back, and then the hint text is compared with
			// sHintMsg.
			if (btnEditParameter().waitForExistence(Log.giAutomationLongTO))
			{
				btnEditParameter().click();
				if (rbEnable().waitForExistence(Log.giAutomationLongTO))
					 {
						Log.altVerify(true, 
							  stHintMsg().getText().trim().equals(sHintMsg), 
							  "'AFT Parameters' > Administer page is opened.");
					}
				 else
				 {
						Log.errorHandler("Page 'Feature Enablement Parameters: Default Affiliate' did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
					}
				}
			else
			{
				Log.errorHandler("Page 'AFT Parameters' > Preview did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
			}
	}
	    
		/**
	*  SAMAFTParameters.Verify Submit Info.
	*
	* @param msAFTInfo the information for aft parameters
	* @throws Exception
	*/
		public static void verifySubmitInfo(Map<String, String> msAFTInfo) throws Exception
		{
			// Expects to be on Feature Enablement Parameters after a submit. It checks the success
			// message, then reopens the AFT page through its link and compares the form values
			// with the test data.
			if(SAMFeatureEnablementParameters.stAFT().waitForExistence(Log.giAutomationLongTO))
				{
				
					// Both fragments must appear in the message text; if only one is present, the
					// message counts as missing.
					if((stSuccessMessageText().getText().contains("Successful Submit:"))&&(stSuccessMessageText().getText().contains("Canada AFT Payment Parameters updated successfully.")))						
						{  
							Log.logScriptInfo("Expected Message exists: 'Successful Submit: Canada AFT Payment Parameters updated successfully.'");
						}
				    else
						{
							Log.errorHandler("Expected Message does not exist: 'Successful Submit: Canada AFT Payment Parameters updated successfully.' Actual: " + stSuccessMessageText().getText());
						}	 
					// Page Feature Enablement Parameters AFT. 					
					SAMFeatureEnablementParameters.lnkAFTConfigAdditionalParams().click();
		
					// Bank Name
					if(msAFTInfo.get("BankName") != null && !msAFTInfo.get("BankName").isEmpty())
					{
						// Values are read from the form reopened through the link above, not from
						// the page that was submitted.
						Log.altVerify(msAFTInfo.get("BankName"), 
								tfBankName().getValue(),
								true);
					}
					// Bank ID
					if(msAFTInfo.get("BankID") != null && !msAFTInfo.get("BankID").isEmpty())
					{
						Log.altVerify(msAFTInfo.get("BankID"), 
								tfBankID().getValue(),
								true);
					}
							
					// Enable Credits.
					if(msAFTInfo.get("SelectEnableCredits") != null && !msAFTInfo.get("SelectEnableCredits").isEmpty())
					{
						// Here any non-empty value without Y expects an unchecked box, which is
						// broader than the Y and N branches used during entry: "n" and "x" both
						// expect the box to be clear.
						if(msAFTInfo.get("SelectEnableCredits").contains("Y"))
						{
							Log.altVerify(true, 
									chkEnableCredits().ischecked(),
									"Enable Credits is selected.");
						}
						else
						{
							Log.altVerify(true, 
									!chkEnableCredits().ischecked(),
									"Enable Credits is deselected.");
						}
					}
					
					// Enable Debits.
					if(msAFTInfo.get("SelectEnableDebits") != null && !msAFTInfo.get("SelectEnableDebits").isEmpty())
					{
						if(msAFTInfo.get("SelectEnableDebits").contains("Y"))
						{
							Log.altVerify(true, 
									chkEnableDebits().ischecked(),
									"Enable Debits is selected.");
						}
						else
						{
							Log.altVerify(true, 
									!chkEnableDebits().ischecked(),
									"Enable Debits is deselected.");
						}
					}
			
					// Control Total Email.
					if(msAFTInfo.get("Enable") != null && !msAFTInfo.get("Enable").isEmpty()
							&& msAFTInfo.get("Enable").contains("Y"))
					{
						// Each email field is awaited before its value is compared. A missing
						// field logs an error, but the checks that follow still run.
						Log.altVerify(true, 
								rbEnable().isEnabled(),
								"Enable radio button is selected.");
						// Email Recipient List.						
						if (tfEmailRecipientList().waitForExistence(Log.giAutomationLongTO))
						{
							Log.altVerify(msAFTInfo.get("EmailRecipientList"), tfEmailRecipientList().getText(),true);
						}
						else
						{
							Log.errorHandler("'Email Recipient List' is not present to enter on AFT Parameters screen.");
						}
						// Originating Email Address.
						if (tfOriginatingEmailAddr().waitForExistence(Log.giAutomationLongTO))
						{
							Log.altVerify(msAFTInfo.get("OriginatingEmailAddress"), tfOriginatingEmailAddr().getValue(),true);
						}
						else
						{
							Log.errorHandler("'Originating Email Address' is not present to enter on AFT Parameters screen.");
						}						
						// Email Subject Line
						if (tfEmailSubjectLine().waitForExistence(Log.giAutomationLongTO))
						{
							Log.altVerify(msAFTInfo.get("EmailSubjectLine"), tfEmailSubjectLine().getValue(),true);
						}
						else
						{
							Log.errorHandler("'Email Subject Line' is not present to enter on AFT Parameters screen.");
						}
					}				
					
					else if(msAFTInfo.get("Disable") != null && !msAFTInfo.get("Disable").isEmpty()
							&& msAFTInfo.get("Disable").contains("Y"))
					{								
						// With Disable chosen, the labels and the text fields of all three email
						// settings must be hidden.
						Log.altVerify(true, Browser.textExists("Disabled"),
							  "Control Total Email is disabled.");
						Log.altVerify(false, stEmailRecipientList().isVisible() , "Email Recipient List label");
						Log.altVerify(false, tfEmailRecipientList().isVisible(), "Email Recipient List text field");
						Log.altVerify(false, stOriginatingEmailAddr().isVisible() , "Originating Email Address label");
						Log.altVerify(false, tfOriginatingEmailAddr().isVisible(), "Originating Email Address text field");
						Log.altVerify(false, stEmailSubjectLine().isVisible() , "Email Subject Line label");
						Log.altVerify(false, tfEmailSubjectLine().isVisible(), "Email Subject Line text field");
					}
				}
		else
		{
					Log.errorHandler("Page 'Feature Enablement Parameters: Default Affiliate' did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
		}
			
}
				
			/**
			 * Verifies if the Sam AFT Parameters page currently exists under the SAM Configuration location.
			 *
			 * @return <code>true</code> if page is currently open, <code>false</code> otherwise
			 * @throws Exception
			 */
			public static boolean exists() throws Exception
			{
				// The title must equal sPageTitle exactly, with no trimming, and the wait uses the
				// medium timeout rather than the long one.
				if (stPageTitle().waitForExistence(Log.giAutomationMedTO) && stPageTitle().getText().equals(sPageTitle))
				{
					return(true);
				}
				else
				{
					return(false);
				}
			}
			/**
			 * Opens the Sam  AFT Parameters page.
			 *
			 * @throws Exception
			 */
			public static void open() throws Exception
			{
				// Navigates only when the page is not already open; otherwise the call does
				// nothing.
				if (!exists())
				{
					// Open 'Feature Enablement Parameters: Default Affiliate' page.
					SAMFeatureEnablementParameters.open();
					// Click 'under AFT Payment Parameters' link.
					SAMFeatureEnablementParameters.lnkAFTConfigAdditionalParams().click();
	
					// The Email Subject Line field is used as the sign that the AFT page has
					// loaded.
					if(!tfEmailSubjectLine().waitForExistence(Log.giAutomationLongTO))
					{
						Log.errorHandler("PageAFT Parameters did NOT open. Waited " + Log.giAutomationLongTO + " seconds.");
					}
				}
			}

}
