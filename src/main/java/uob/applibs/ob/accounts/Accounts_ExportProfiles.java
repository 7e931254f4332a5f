/*
 * Automates the Export Profiles screens for UI tests. Static factories build a new widget wrapper
 * from an XPath or link locator on each call. createExportProfile drives the form from a map of
 * test data: setProfileDetails fills the first page and continues, setProfileData fills the
 * criteria page and continues, and then the profile may be saved or cancelled. profileBuildFile
 * pages through the profile table looking for one profile's Build File button.
 */
package uob.applibs.ob.accounts;

import core.libs.Log;
import core.webwidgets.Button;
import core.webwidgets.Link;
import core.webwidgets.ListBox;
import core.webwidgets.RadioButton;
import core.webwidgets.TextField;

import java.util.ArrayList;
import java.util.Map;

import org.openqa.selenium.Keys;
import org.openqa.selenium.interactions.Actions;

import uob.applibs.common.OBCommon;
import uob.applibs.ob.payments.tools.PaymentTools;

public class Accounts_ExportProfiles {

	public static String sTitleCreateExportProfile = ""; 

	public static Link lnkExportProfile(){return new Link("link=Export Profiles");}		
	public static Button btnCreateExportProfile(){return new Button("//span[contains(.,'Create Export Profile')]");}	
	/* Profile */
	public static ListBox lstFormat(){return new ListBox("//select[@id='format']");}		
	/**
	 * The label is matched by substring inside a single-quoted XPath literal, so "All" also
	 * matches a label such as "All Transactions".
	 */
	public static RadioButton rbContents(String sLabel){return new RadioButton("//div[div/span[contains(.,'"+sLabel+"')]]//input");}
	public static ListBox lstAccounts(){return new ListBox("//select[@id='accounts']");}
	/**
	 * Uses the same locator pattern as rbContents, so the label alone decides which radio group is
	 * hit.
	 */
	public static RadioButton rbDateRange(String sLabel){return new RadioButton("//div[div/span[contains(.,'"+sLabel+"')]]//input");}
	public static TextField tfFromDate(){return new TextField("//input[@id='fromDate']");}
	public static TextField tfToDate(){return new TextField("//input[@id='toDate']");}
	public static ListBox lstFromRelativeDate(){return new ListBox("//select[@id='fromRelativeDate']");}
	public static ListBox lstToRelativeDate(){return new ListBox("//select[@id='toRelativeDate']");}
	/* Advanced Criteria */
	public static TextField tfToAmount(){return new TextField("//input[@id='toAmount_value']");}
	public static TextField tfFromAmount(){return new TextField("//input[@id='fromAmount_value']");}
	public static TextField tfManualDetailCodes(){return new TextField("//input[@id='codesStringStatus']");}
	public static TextField tfManualSummaryCodes(){return new TextField("//input[@id='summaryCodesString']");}
		
	/* Save  */
	public static Button btnSaveProfile(){return new Button("//span[contains(.,'Save Profile')]");}	
	
	/* Manage Export Profiles */
	public static Button btnBuildFile(String sProfileName){return new Button("//tr[td[contains(.,'"+sProfileName+"')]]//span[contains(.,'Build File')]");}
	
	/* Others */
	public static RadioButton rbTransactionCodeType(String sLabel){return new RadioButton("//div[div/span[contains(.,'"+sLabel+"')] ]//input[@name='transactionCodeType']");} 
	public static ListBox lstSummaryCodes(){return new ListBox("//select[@id='baiStatusCodes']");}
	public static RadioButton rbSummaryCodeType(String sLabel){return new RadioButton("//div[div/span[contains(.,'"+sLabel+"')] ]//input[@name='summaryCodeType']");}
	public static ListBox lstDetailsCodes(){return new ListBox("//select[@id='baiDetailCodes']");}
	public static Link lnkReturnToManageProfile(){return new Link("//a[@id='cancelButton_Link']");}
	/**
	 * Scoped to the profile's row; the overload below takes the first Delete link anywhere on the
	 * page.
	 */
	public static Link lnkDeleteProfile(String sProfileName){return new Link("//tr[td[contains(.,'"+sProfileName+"')]]//a[contains(.,'Delete')]"); }
	public static Link lnkDeleteProfile() {return new Link("//a[contains(.,'Delete')]");}
	
	/**
	 * Hovering over the Accounts menu has to come before the click, because the Export Profiles
	 * link is reached through that menu.
	 */
	public static void navigateToCreateExportProfile() 
	{
		UOBAccount.lnkAccount().waitForVisibility(Log.giAutomationLongTO);
		UOBAccount.lnkAccount().mouseOver();
		lnkExportProfile().click();
		btnCreateExportProfile().waitForVisibility(Log.giAutomationLongTO);
		btnCreateExportProfile().click();
	}
	
	/**
	 * SaveProfile and FinalCancel are read outside any try block, so the map must hold both keys
	 * or a NullPointerException is thrown. An empty SaveProfile counts as Yes. Both branches can
	 * run, first saving and then cancelling.
	 */
	public static void createExportProfile(Map<String,String>hmProfileData)throws Exception
	{
		
		setProfileDetails(hmProfileData);
		setProfileData(hmProfileData);
		if(hmProfileData.get("SaveProfile").equalsIgnoreCase("Yes")||hmProfileData.get("SaveProfile").isEmpty())
		{
			btnSaveProfile().waitForVisibility(Log.giAutomationLongTO);
			btnSaveProfile().click();
			
		}if(hmProfileData.get("FinalCancel").equalsIgnoreCase("Yes"))
		{
			PaymentTools.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
			PaymentTools.lnkCancel().click(); 
		}
		
		
		
	}
		
			/**
			 * Any exception, including a NullPointerException from a missing key, is passed to
			 * Log.errorHandler and not rethrown, so the remaining steps are skipped without the
			 * caller seeing a failure.
			 */
			private static void setProfileData(Map<String,String>hmProfileData)
			{
				try
				{
					// ToRangeAmount is entered only when FromRangeAmount is non-empty.
					if(!hmProfileData.get("FromRangeAmount").isEmpty())
					{
						tfFromAmount().waitForVisibility(Log.giAutomationLongTO);
						tfFromAmount().setText(hmProfileData.get("FromRangeAmount"));
						tfToAmount().waitForVisibility(Log.giAutomationLongTO);
						tfToAmount().setText(hmProfileData.get("ToRangeAmount"));
					}
					
					if(hmProfileData.get("Edit").equalsIgnoreCase("Yes"))
					{
						PaymentTools.btnEdit().click();
					}
					
					rbTransactionCodeType(hmProfileData.get("TransactionCode")).waitForVisibility(Log.giAutomationLongTO);
					// When the chosen transaction-code radio is not visible after the wait, its
					// list selection is skipped, but the manual-entry check below still runs.
					if(rbTransactionCodeType(hmProfileData.get("TransactionCode")).isVisible())
					{
						rbTransactionCodeType(hmProfileData.get("TransactionCode")).click();
						if(hmProfileData.get("TransactionCode").equalsIgnoreCase("Select from List"))
						{
							if (!hmProfileData.get("DetailCodes").equalsIgnoreCase("All"))
							{
								// The split does not trim, so "A, B" yields the labels "A" and "
								// B".
								String[] detailcodes = hmProfileData.get("DetailCodes").split(",");
								Actions action= new Actions(null,null);
								action.keyDown(Keys.CONTROL);
								for(int i=0;i<detailcodes.length;i++)
								{
									lstDetailsCodes().waitForVisibility(Log.giAutomationLongTO);
									Log.logScriptInfo(detailcodes[i]);
									lstDetailsCodes().selectByLabel(detailcodes[i]);
								}
								action.keyUp(Keys.CONTROL);
							}
							else
							{
								Actions action= new Actions(null,null);
								action.keyDown(Keys.CONTROL);
								lstDetailsCodes().waitForVisibility(Log.giAutomationLongTO);
								// For "All", each option label in the list is read and selected in
								// turn.
								ArrayList<String> sOptions=lstDetailsCodes().getListValues();
								for(int i=0;i<sOptions.size();i++)
								{
									Log.logScriptInfo("Values being selected: "+sOptions.get(i));
									lstDetailsCodes().selectByLabel(sOptions.get(i));	
								}
								action.keyUp(Keys.CONTROL);
							  }
							
					      }			
						
					}
					// Outside the visibility check, so the manual codes are entered whenever
					// TransactionCode is Manual Entry.
					if(hmProfileData.get("TransactionCode").equalsIgnoreCase("Manual Entry"))
					{	
						tfManualDetailCodes().waitForVisibility(Log.giAutomationLongTO);
						tfManualDetailCodes().setText(hmProfileData.get("DetailCodeManualEntry"));
					}
					
					rbSummaryCodeType(hmProfileData.get("SummaryCode")).waitForVisibility(Log.giAutomationLongTO);
					// Everything from here to the Continue or Cancel step runs only if the
					// summary-code radio is visible.
					if(rbSummaryCodeType(hmProfileData.get("SummaryCode")).isVisible())
					{
						rbSummaryCodeType(hmProfileData.get("SummaryCode")).click();
						// Unlike the transaction-code branch, an empty SummaryCode also takes the
						// list path.
						if(hmProfileData.get("SummaryCode").equalsIgnoreCase("Select from List")||hmProfileData.get("SummaryCode").isEmpty())
						{
							if (!hmProfileData.get("SummaryCodes").equalsIgnoreCase("All"))
							{
								String[] sSummaryCodes = hmProfileData.get("SummaryCodes").split(",");
								Actions action= new Actions(null,null);
								action.keyDown(Keys.CONTROL);
								for (int i=0;i<sSummaryCodes.length;i++)
								{
									lstSummaryCodes().waitForVisibility(Log.giAutomationLongTO);
									Log.logScriptInfo(sSummaryCodes[i]);
									lstSummaryCodes().selectByLabel(sSummaryCodes[i]);
								}
								action.keyUp(Keys.CONTROL);
							}
							else
							{
								Actions action= new Actions(null,null);
								action.keyDown(Keys.CONTROL);
								lstSummaryCodes().waitForVisibility(Log.giAutomationLongTO);
								ArrayList<String> sOptions=lstSummaryCodes().getListValues();
								for(int i=0;i<sOptions.size();i++)
								{
									Log.logScriptInfo(sOptions.get(i));
									lstSummaryCodes().selectByLabel(sOptions.get(i));
								}
								action.keyUp(Keys.CONTROL);
							}
						
							
						}
						// Enters the same manual detail codes as the step above again, after the
						// summary codes, so with Manual Entry the field is set twice.
						if(hmProfileData.get("TransactionCode").equalsIgnoreCase("Manual Entry"))
						{	
							tfManualDetailCodes().waitForVisibility(Log.giAutomationLongTO);
							tfManualDetailCodes().setText(hmProfileData.get("DetailCodeManualEntry"));
						}			
							
						// An empty FurtherContinue counts as Yes. FurtherCancel is checked on its
						// own, so Continue and then Cancel can both run.
						if(hmProfileData.get("FurtherContinue").equalsIgnoreCase("Yes") || hmProfileData.get("FurtherContinue").isEmpty())
						{
							PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
							PaymentTools.btnContinue().click();
						}if(hmProfileData.get("FurtherCancel").equalsIgnoreCase("Yes"))
						{
							PaymentTools.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
							PaymentTools.lnkCancel().click(); 
						}
						
					}
				}		
		catch(Exception e)
				
		{
			Log.errorHandler("Error occoured while running setProfileData ", e);
		}
		
			}
	
	
	
	/**
	 * Fills the first page of the form. Failures are logged through Log.errorHandler and not
	 * rethrown, so createExportProfile then goes on to setProfileData.
	 */
	private static void setProfileDetails(Map<String, String> hmProfileData)throws Exception 
	{
		try
		{
			// The name and description fields use the normal timeout, while the later fields wait
			// with the long one.
			PaymentTools.tfExportProfileName().waitForVisibility(Log.giAutomationNormalTO);
			PaymentTools.tfExportProfileName().setText(hmProfileData.get("ProfileName"));
			
			PaymentTools.tfExportProfileDesc().waitForVisibility(Log.giAutomationNormalTO); 
			PaymentTools.tfExportProfileDesc().setText(hmProfileData.get("Description"));
			
			// The format list is checked for visibility without a wait, so FileFormat is used only
			// when the list is already shown.
			if(lstFormat().isVisible())
			{
				lstFormat().selectByLabel(hmProfileData.get("FileFormat"));
			}
			
			if(hmProfileData.get("Select").equalsIgnoreCase("yes"))
			{	
				PaymentTools.btnSelect().click();
			}
			
			rbContents(hmProfileData.get("Contents")).waitForVisibility(Log.giAutomationLongTO);
			rbContents(hmProfileData.get("Contents")).click();
			
			
			lstAccounts().waitForVisibility(Log.giAutomationLongTO);
			// "All", in any case, or an empty value selects the fixed "All Accounts" label.
			if(hmProfileData.get("Accounts").equalsIgnoreCase("All")|| hmProfileData.get("Accounts").isEmpty())
			{
				lstAccounts().selectByLabel("All Accounts");
			}
			
			// Anything other than "All" or empty is split on commas, and each label is selected in the
			// accounts list.
			if(!hmProfileData.get("Accounts").equalsIgnoreCase("All") && !hmProfileData.get("Accounts").isEmpty())
			{
				String[] accounts = hmProfileData.get("Accounts").split(",");
				
				Actions action= new Actions(null,null);
				action.keyDown(Keys.CONTROL);
				
				for(int i=0;i<accounts.length;i++)
				{
					lstAccounts().waitForVisibility(Log.giAutomationLongTO);
					
					Log.logScriptInfo(accounts[i]);
					lstAccounts().selectByLabel(accounts[i]);
					
				}
				action.keyUp(Keys.CONTROL);
			}
			
			
			
			// The date-range radio is clicked without a wait. Any value other than "Absolute",
			// ignoring case, takes the relative branch; for example, "Relative" selects
			// RelativeFromDate and RelativeToDate in the lists.
			rbDateRange(hmProfileData.get("DateRange")).click();
			if(hmProfileData.get("DateRange").equalsIgnoreCase("Absolute"))
			{
				tfFromDate().waitForVisibility(Log.giAutomationLongTO);
				tfFromDate().setText(hmProfileData.get("AbsoluteFromDate"));
				tfToDate().waitForVisibility(Log.giAutomationLongTO);
				tfToDate().setText(hmProfileData.get("AbsoluteToDate"));
			}
			else
			{
				lstFromRelativeDate().waitForVisibility(Log.giAutomationLongTO);
				lstFromRelativeDate().selectByLabel(hmProfileData.get("RelativeFromDate"));
				lstFromRelativeDate().waitForVisibility(Log.giAutomationLongTO);
				lstToRelativeDate().selectByLabel(hmProfileData.get("RelativeToDate"));
			}
			
			// An empty Continue counts as Yes. Cancel is tested separately, so both can fire in
			// that order.
			if(hmProfileData.get("Continue").equalsIgnoreCase("Yes")||hmProfileData.get("Continue").isEmpty())
			{
				
				PaymentTools.btnContinue().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.btnContinue().click();
				
			}if(hmProfileData.get("Cancel").equalsIgnoreCase("Yes"))
			{
				PaymentTools.lnkCancel().waitForVisibility(Log.giAutomationLongTO);
				PaymentTools.lnkCancel().click();
			}
				
			
			
		}
			
	catch(Exception e)
		{
			Log.errorHandler("Error occoured while running setProfileDetails ", e);
		}
		
		
	}



	/**
	 * Returns true once the button is clicked, and false when no next-page link remains. For
	 * example, with the profile on page 3, pages 1 and 2 fail the visibility check and follow the
	 * next link, and page 3 clicks and returns true. Each page first waits up to the long timeout.
	 */
	public static boolean profileBuildFile(String sProfileName)
	{			
		boolean isFound = false;
		boolean bStatus = false;
	
		btnBuildFile(sProfileName).waitForVisibility(Log.giAutomationLongTO);
		do
		{
			btnBuildFile(sProfileName).waitForVisibility(Log.giAutomationLongTO);
			
			if(btnBuildFile(sProfileName).isVisible())
			{
				btnBuildFile(sProfileName).click();
				isFound = true;
				break;			
			}
			// Whether the next-page link exists decides both whether to turn the page and whether
			// the loop repeats.
			bStatus = OBCommon.lnkNextPageLink().exists(Log.giAutomationNormalTO);
			if(bStatus)
			{			
				OBCommon.lnkNextPageLink().click();
			}	
		}while(bStatus);
		return isFound;
}


}
