/*
 * Checks the validation errors SAM shows on the send-secure-message form, with six scenarios in
 * one JUnit test sharing one browser session. The first opens the create form and previews with
 * every field empty, and the second fills that same form with random values. The remaining
 * scenarios each send one spreadsheet row through SAM_SecureMesages.sendMessage and look for one
 * expected error text. Every check searches the page for an exact string, so any change in wording
 * on the page makes the check fail.
 */
package uob.scripts.sam.securemessages;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.UOBSetup;
import uob.applibs.ob.tools.InboxMessageApplib;
import uob.applibs.sam.configuration.SAMHome;
import uob.applibs.sam.securemessages.SAM_SecureMesages;

public class SAMMesgSendSecureMesg_VerifyErrorMsgsCreate
		{
		/**
		 * The workbook and sheet names stay null until the test method sets them, before any Excel
		 * read.
		 */
		public static String sTESTDATA_FILENAME = null;
		public static String sTESTDATA_SAMSHEETNAME = null;

		
	
	@Before
	public void setUp() throws Exception
		{
		Log.gsScriptName 	= this.getClass().getName().toString();
		// Besides name, author and area, this script also sets a description before
		// Log.initialize() runs.
		Log.gsScriptDescription = "This script validates Error Messages while creating SAM secure Messages";
		Log.gsScriptAuthor 	= "Alex Example";
		Log.gsScriptTestArea= Platform.getCurrentProjectPath() + Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		
		//Write the Banner message to Details
		Log.logBanner("This script validates Error Messages while creating SAM secure Messages");
		
		//Start the Browser
		Browser.start();
		
		//Read Property File
		UOBSetup.loadUOBProperties();		
		}

	/**
	 * JUnit calls this after setUp; each scenario has its own try/catch, so one failed check is
	 * logged and the next scenario still runs.
	 */
	@Test
	public void testErrorMsgSendSecureMesg()
		{
		try
			{ 
			// The names are set and secure messages are enabled before the first scenario; an
			// exception in either step goes to the outer catch and skips every scenario.
			sTESTDATA_FILENAME    = "UOB_testdata";
			sTESTDATA_SAMSHEETNAME = "SAMMessage";
			
			//***Enable UOB Secure Messages
			InboxMessageApplib.enableUOBSecureMessages();
		//*************************************************************************************************************************************************************
		//*** 	GBS12_I2_Verify_Error Message while creating
		//*************************************************************************************************************************************************************		
			Log.startTestCase("GBS12_I2_Verify_Error Message_while creating-Scenareio1-Blank All fields");
			try
				{
				// The Messages link and then the Create Message link are each waited on with the
				// long timeout before being clicked.
				SAMHome.lnkMessages().waitForVisibility(Log.giAutomationLongTO);
				SAMHome.lnkMessages().click();
				SAM_SecureMesages.lnkCreateMessage().waitForVisibility(Log.giAutomationLongTO);
				SAM_SecureMesages.lnkCreateMessage().click();
				// Preview is clicked with nothing filled in, so all three required-field errors
				// are expected on the page at once.
				SAM_SecureMesages.btnPreviewMessage().click();
				
				Log.altVerify(true, Browser.textExists("Message Subject is required.", Log.giAutomationLongTO), 
									"Error message is displayed on Send Secure Message Page for blank subject");
				Log.altVerify(true, Browser.textExists("Message Text is required.", Log.giAutomationLongTO), 
						"Error message is displayed on Send Secure Message Page for blank Message text");
				Log.altVerify(true, Browser.textExists("User ID is required", Log.giAutomationLongTO), 
						"Error message is displayed on Send Secure Message Page for blank user ID");
				}
			catch (Exception e)
				{
					Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while creating-Scenareio1-Blank All fields - test case",e);
				}

			//*** 	GBS12_I2_Verify_Error Message while creating
			//*************************************************************************************************************************************************************		
			Log.startTestCase("GBS12_I2_Verify_Error Message_while creating-Scenareio2-Invalid User ID");
			try
				{
				// No navigation happens first: this scenario types into the form the previous one
				// left on screen, so it relies on scenario 1 having reached the create page.
				SAM_SecureMesages.rbBankingCust().click();
				// Random alphanumeric user and company IDs are entered so that the customer lookup
				// is expected to fail with the no-such-customer error.
				SAM_SecureMesages.tfCompanyUser().setText(Randomize.genAlphaNumeric(6, 8));
				SAM_SecureMesages.tfCompanyId().setText(Randomize.genAlphaNumeric(6, 8));
				SAM_SecureMesages.tfMessageSubject().setText(Randomize.genAlphaNumeric(7, 10));
				SAM_SecureMesages.tfMessage().setText(Randomize.genAlphaNumeric(9, 15));
				SAM_SecureMesages.btnPreviewMessage().click();
				
				Log.altVerify(true, Browser.textExists("No such customer exists under affiliate", Log.giAutomationLongTO), 
									"Error message is displayed on Send Secure Message Page for Invalid User ID");
				
				}
			catch (Exception e)
				{
					Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while creating-Scenareio2-Invalid User ID - test case",e);
				}
			
			//*** 	GBS12_I2_Verify_Error Message while creating
			//*************************************************************************************************************************************************************		
				Log.startTestCase("GBS12_I2_Verify_Error Message_while creating-Scenareio3-Invalid File Type");
				try
					{
					// Row 6 of the SAM sheet drives this send, and the page is then searched for
					// the invalid-file-type error.
					Map<String,String>  hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 6);
					SAM_SecureMesages.sendMessage(hmCreateSecureMsgSAM);
					
					// The two literals are joined into one exact sentence, including the list of
					// file types, which must match the page text word for word.
					Log.altVerify(true, Browser.textExists("You are attempting to attach an invalid file type; " +
																"valid file types are docx,xlsx,pptx,txt.", Log.giAutomationLongTO), 
									 	"Error message is displayed on Send Secure Message Page for Invalid File Type");
					
					}
				catch (Exception e)
					{
						Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while creating-Scenareio3-Invalid File Type - test case",e);
					}	
				
				//*** GBS12_I2_Verify_Error Message while creating-Scenareio4-Msg more than 2000 chars
				//*************************************************************************************************************************************************************		
									
				Log.startTestCase("GBS12_I2_Verify_Error Message_while creating-Scenareio4-Msg more than 2000 chars");
				try
					{
					// Row 7 supplies the message data, and the check looks for the error about
					// messages longer than 2000 characters.
					Map<String,String>  hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 7);
					SAM_SecureMesages.sendMessage(hmCreateSecureMsgSAM);
					Log.altVerify(true, Browser.textExists("Your secure message is longer than 2000 characters. Reduce the size of the message.", Log.giAutomationLongTO), 
							"Error message is displayed on Send Secure Message Page for Message more than 2000 chars");
				}
				catch (Exception e)
					{
					Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while creating-Scenareio4-Msg more than 2000 chars - test case",e);
				}

				//*** 	GBS12_I2_Verify_Error Message while creating
				//*************************************************************************************************************************************************************		
					Log.startTestCase("GBS12_I2_Verify_Error Message_while creating-Scenareio5-Attachment size more than specified limit");
					try{
						// Row 8 supplies the attachment data, and the check looks for the error
						// about attachments over 5 MB in total.
						Map<String,String>  hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 8);
						SAM_SecureMesages.sendMessage(hmCreateSecureMsgSAM);
						// A fixed pause of the long timeout comes before the search, in addition
						// to the wait that textExists is given.
						Platform.sleep(Log.giAutomationLongTO);
						Log.altVerify(true, Browser.textExists("The sum of all attached files may not exceed 5 MB.", Log.giAutomationLongTO),  
							"Error message is displayed on Send Secure Message Page for attachment greater than 5MB");
					
					}
					catch (Exception e)
						{
						Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while creating-Scenareio5-Attachment size more than specified limit - test case",e);
					}
						
				//*** GBS12_I2_Verify_Error Message while creating-Scenareio6-Language Selected for Individual Cust
				//*************************************************************************************************************************************************************		
								
				Log.startTestCase("GBS12_I2_Verify_Error Message_while creating-Scenareio6-Language Selected for Individual Cust");
				try
					{
					// Row 9 supplies the data, and the check looks for the error stating that a
					// language cannot be chosen for an Individual customer.
					Map<String,String>  hmCreateSecureMsgSAM = Excel.getXlsRowContentAsMap(sTESTDATA_FILENAME, sTESTDATA_SAMSHEETNAME, 9);
					SAM_SecureMesages.sendMessage(hmCreateSecureMsgSAM);
					Log.altVerify(true, Browser.textExists("Language can not be selected for Individual customer.", Log.giAutomationLongTO), 
							"Error message is displayed on Send Secure Message Page for language selected for individual customer");
					}
				catch (Exception e)
					{
					Log.errorHandler("Error occurred in- GBS12_I2_Verify_Error Message_while creating-Scenareio6-Language Selected for Individual Cust - test case",e);
				}		

			}		
		catch (Exception e)
			{
			// Reached only for exceptions outside the per-scenario blocks, such as from the setup
			// steps at the start of the method.
			Log.errorHandler("Error occured while validating Error messages while creating Send Secure Messages in SAM",e);
				}
			}


	/**
	 * JUnit runs this after the test method even when it throws, so the log is always closed.
	 */
	@After
	public void tearDown() throws Exception
		{
			//End test
			Log.terminate();
		}
	}
