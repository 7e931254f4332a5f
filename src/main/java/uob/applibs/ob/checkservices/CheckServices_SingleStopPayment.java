/*
 * Page object and driver for creating a stop payment on one check or a range of checks.
 * createSingle_StopPayment opens the create screen through the CheckServices menu. If an
 * information panel is shown instead of the form, it logs that panel and stops. Otherwise it fills
 * the form from a map keyed by the sHm constants and then runs the Cancel, Continue, Submit and
 * CancelPreview steps in that order, each only when its entry is "Yes". Values read back from the
 * form are kept in static fields for later steps, and validateCreateStopPaytMessage records the
 * success text in the same way.
 */
package uob.applibs.ob.checkservices;

import core.libs.Browser;
import core.libs.DateTime;
import core.libs.Log;
import core.libs.Platform;
import core.webwidgets.Button;
import core.webwidgets.Image;
import core.webwidgets.Link;
import core.webwidgets.RadioButton;
import core.webwidgets.StaticText;
import core.webwidgets.TextField;

import java.util.Map;

import uob.applibs.common.OBCommon;

public class CheckServices_SingleStopPayment
{

	/**
	 * These static fields hold values captured during createSingle_StopPayment; each is set only
	 * when its map entry is used, so otherwise it keeps the value from an earlier call.
	 */
	public static String sCheckNumber;
	public static String sFromChkNum;
	public static String sToChkNum;
	/**
	 * Set only by validateCreateStopPaytMessage, from the text of the success list item.
	 */
	public static String sSuccessCreateMsg;
	public static String sAccount;

	/**
	 * Keys of the map passed to createSingle_StopPayment; the data keys are skipped when they are
	 * absent or blank after trimming.
	 */
	public static String sHmAccountNumber = "AccountNum";
	public static String sHmStopType = "StopType";
	public static String sHmCheckNumber = "CheckNum";
	public static String sHmPayee = "Payee";
	public static String sHmDate = "Date";
	public static String sHmAmount = "Amount";
	public static String sHmFromChkNumber = "FromCheckNum";
	public static String sHmToChkNumber = "ToCheckNum";
	/**
	 * These four action keys are read without a presence check; each must be in the map, because a
	 * missing one throws inside the try and ends the flow through Log.errorHandler.
	 */
	public static String sHmCancel = "Cancel";
	public static String sHmContinue = "Continue";
	public static String sHmCancelPreview = "CancelPreview";
	public static String sHmSubmit ="Submit";
	/**
	 * Case-insensitive values of the StopType entry that choose the single-check or range branch;
	 * any other value fills neither group of check fields.
	 */
	public static String sSingle ="Single";
	public static String sRange = "Range";
	/**
	 * Case-insensitive values of the Date entry; any other value leaves the date written field
	 * untouched.
	 */
	public static String sPast = "Past";
	public static String sToday = "Today";
	
	public static Image imgErrorIndicator()
	{
		return new Image("//img[@alt='Error']");
	}
	
	public static RadioButton rbStopType_Single()
	{
		return new RadioButton("//input[@id='checks_1']");
	}
		
	public static RadioButton rbStopType_Range()
	{
		return new RadioButton("//input[@id='checks_2']");
	}

	/**
	 * Check number field for a single stop, which is a different element from the range's from
	 * field.
	 */
	public static TextField tfCheckNumber()
	{
		return new TextField("//input[@id='fromNumberSingle']");
	}

	public static TextField tfFromCheckNum()
	{
		return new TextField("//input[@id='fromNumber']");
	}

	public static TextField tfToCheckNum()
	{
		return new TextField("//input[@id='toNumber']");
	}

	public static TextField tfDateWritten()
	{
		return new TextField("//input[@id='writtenDate']");
	}
	
	public static TextField tfAmount()
	{
		return new TextField("//input[@id='amount_value']");
	}
	
	public static TextField tfPayee()
	{
		return new TextField("//input[@id='payee']");
	}
	public static TextField tfReasonForStopPayt()
	{
		return new TextField("//input[@id='reason']");
		
	}
	public static TextField tfMemo()
	{
		return new TextField("//input[@id='memo']");
	}
	public static Button btnContinue()
	{
		return new Button("//a[@id='continueButton_Link']");
	}
	

	public static Link lnkCancel_CreateStopPayScreen()
	{
		return new Link("//a[@id='cancelButton_Link']");
	}
	
	public static StaticText stStopPayt_SuccssfullMsg()
	{
		// Matches only a list item in the message panel whose text contains the success phrase, so
		// other messages in the panel do not count.
		return new StaticText("//section[@id='messagepanel']//li[contains(text(),'You have successfully')]");
	}
	
	public static StaticText stAmount_PrevScreen()
	{
		// Amount as shown on the preview screen, read from a span rather than an input.
		return new StaticText("//div[@id='amountSelected_form_input']/span[@id='amountSelected']");
	}
	
	public static void createSingle_StopPayment(Map<String, String> hmStopPayInfo) 
	{
		try
		{
			CheckServices.navigateToLinksUnderCheckServices(CheckServices.sCreate, CheckServices.sSingleStop);
			// When the information panel appears, the form is not expected, so its text is logged
			// and every form and action step is skipped.
			if (CheckServices.stInfoMessagePanel().isVisible()) 
			{
				Log.logScriptInfo(CheckServices.stInfoMessagePanel().getText());
			} 
			else 
			{
				CheckServices.lstAccount().waitForVisibility(Log.giAutomationShortTO);
				if (hmStopPayInfo.containsKey(CheckServices_SingleStopPayment.sHmAccountNumber)&& !hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmAccountNumber).trim().equals("")&& hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmAccountNumber) != null) 
				{
					CheckServices.lstAccount().selectByIndex(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmAccountNumber));
					// The visible label of the chosen account is stored, not the index that
					// selected it.
					sAccount = CheckServices.lstAccount().getSelectedItemText();
				}
				if (hmStopPayInfo.containsKey(CheckServices_SingleStopPayment.sHmStopType)	&& !hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmStopType).trim().equals("") && hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmStopType) != null) 
				{
					// No stop type radio is clicked on this branch; the single-check fields are
					// filled directly.
					if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmStopType).equalsIgnoreCase(sSingle)) 
					{
						if (hmStopPayInfo.containsKey(CheckServices_SingleStopPayment.sHmCheckNumber) && !hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmCheckNumber).trim().equals("")&& hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmCheckNumber) != null) 
						{
							tfCheckNumber().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmCheckNumber));
							sCheckNumber = tfCheckNumber().getText();
						}
						if (hmStopPayInfo.containsKey(CheckServices_SingleStopPayment.sHmAmount)	&& !hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmAmount).trim().equals("")	&& hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmAmount) != null) 
						{
					
							tfAmount().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmAmount));
						}
						if (hmStopPayInfo.containsKey(CheckServices_SingleStopPayment.sHmPayee) && !hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmPayee).trim().equals("")	&& hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmPayee) != null) 
						{
							
							tfPayee().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmPayee));
						}
					} 
					else if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmStopType).equalsIgnoreCase(sRange)) 
					{
						// The range radio is clicked before the from and to numbers are entered.
						rbStopType_Range().click();
						if (hmStopPayInfo.containsKey(CheckServices_SingleStopPayment.sHmFromChkNumber) && !hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmFromChkNumber).trim().equals("")	&& hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmFromChkNumber) != null) 
						{
												tfFromCheckNum().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmFromChkNumber));
							// The range values are read back with getValue, so the stored numbers
							// are what the fields actually hold after input.
							sFromChkNum = tfFromCheckNum().getValue();
						}
						if (hmStopPayInfo.containsKey(CheckServices_SingleStopPayment.sHmToChkNumber) && !hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmToChkNumber).trim().equals("") && hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmToChkNumber) != null) 
						{
							tfToCheckNum().setText(hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmToChkNumber));
							sToChkNum = tfToCheckNum().getValue();
						}

					}
				}
				
				if (hmStopPayInfo.containsKey(CheckServices_SingleStopPayment.sHmDate)	&& !hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmDate).trim().equals("")	&& hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmDate) != null) 
				{
					// "Past" enters DateTime.todayPlus with a first argument of -6, while "Today"
					// passes all zeros; the result is typed into the field as text.
					if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmDate).equalsIgnoreCase(CheckServices_SingleStopPayment.sPast))
					{
						tfDateWritten().setText(DateTime.todayPlus(-6, 0,0));
					} 
					else if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmDate).equalsIgnoreCase(CheckServices_SingleStopPayment.sToday))
					{
						tfDateWritten().setText(DateTime.todayPlus(0, 0,0));
					}
				}
				// Cancelling returns to the manage page, which is confirmed by its title; later
				// steps still run and look for their own controls.
				if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmCancel).equalsIgnoreCase("Yes"))
				{
					lnkCancel_CreateStopPayScreen().waitForVisibility(Log.giAutomationLongTO);
					lnkCancel_CreateStopPayScreen().click();
					Browser.validateTextExists(CheckServices.sManagePageTitle, Log.giAutomationShortTO);
				}
				
				if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmContinue).equalsIgnoreCase("Yes"))
				{
					btnContinue().waitForVisibility(Log.giAutomationLongTO);
					btnContinue().click();
				}
				
				// The long pause lets the next screen load after Continue, and the error panel is
				// logged with its text if validation failed.
				Platform.sleep(Log.giAutomationLongTO);
				if(CheckServices.stStopPayErrorPanel().isVisible())
				{
					Log.altVerify(true, CheckServices.stStopPayErrorPanel().waitForVisibility(Log.giAutomationShortTO), "Error : "+CheckServices.stStopPayErrorPanel().getText());
				}
				
				// Submit is located on the preview screen, and success is verified only if the
				// message panel appears within the long timeout.
				if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmSubmit).equalsIgnoreCase("Yes"))
				{
					CheckServices.btnSubmit().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.btnSubmit().click();
					if(CheckServices.stStopPay_MessagePanel().waitForVisibility(Log.giAutomationLongTO))
					{
						OBCommon.verifySuccessfulSubmit();
					}
				}
				
				// Cancelling from the preview also leads back to the manage page, confirmed by the
				// same title check.
				if (hmStopPayInfo.get(CheckServices_SingleStopPayment.sHmCancelPreview).equalsIgnoreCase("Yes"))
				{
					CheckServices.lnkCancelLinkPreviewPage().waitForVisibility(Log.giAutomationLongTO);
					CheckServices.lnkCancelLinkPreviewPage().click();
					Browser.validateTextExists(CheckServices.sManagePageTitle, Log.giAutomationShortTO);
				}
				
				Platform.sleep(Log.giAutomationShortTO);
				// A visible Done button marks the request confirmation page; its title is
				// verified, Done is clicked, and the successful submit is checked again.
				if(CheckServices.btnDone().isVisible())
				{
					Log.altVerify(true, Browser.textExists(CheckServices.sStopPayRqstPageTitle), "User is navigated to "+CheckServices.sStopPayRqstPageTitle+"page");
					CheckServices.btnDone().click();
					OBCommon.verifySuccessfulSubmit();
				}
			}
		}
		catch (Exception e) 
		{
			// Every failure inside the flow is logged here instead of being thrown to the caller.
			Log.errorHandler("Error occured in createSingle_RangeStopPaymentAndValidate", e);
		}
	}
	
	/**
	 * This works only on the page left showing by a successful create, because it looks for the
	 * success list item.
	 */
	public static void validateCreateStopPaytMessage()
	{
		try {
			if(stStopPayt_SuccssfullMsg().isVisible())
			{
				sSuccessCreateMsg = stStopPayt_SuccssfullMsg().getText();
				// The text checked here is the text just read from the panel, so this logs its
				// presence as a verification result.
				Browser.validateTextExists(sSuccessCreateMsg, Log.giAutomationShortTO);
			}
			else
			{
				// When the success item is missing, this is logged as information and no failure
				// is raised.
				Log.logScriptInfo("Stop Payment not created.");
			}
			
		} catch (Exception e) {
			Log.errorHandler("Error occured in validateCreateStopPaytMessage", e);
		}
		
	}


	}
