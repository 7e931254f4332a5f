/*
 * Drives a browser through the SAM marketing message screens as a JUnit test. setUp fills the Log
 * globals, starts the browser and loads the UOB properties. The test then logs in, reads
 * spreadsheet rows into string maps and calls the workflow methods in a fixed order. The create
 * map is one shared object: the first two workflows overwrite its MessageName, and the later
 * workflows reuse it. Each workflow wraps its steps in a try block and passes any exception to
 * Log.errorHandler, and tearDown ends the log.
 */
package uob.scripts.sam.operations;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.sam.operations.SAMMarketingMessage;

public class MarketingMessageScript 
{
	/**
	 * Initialize the log properties and the UOB properties.
	 */
	@Before
	public void setUp() throws Exception
	{
		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = "Test Script includes flows for Marketing Messages";
		Log.gsScriptAuthor = "Alex Marlow";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()+Log.gsScriptName.replace(".", "\\");
		// The four Log fields above are assigned before Log.initialize and logBanner run.
		Log.initialize();
		Log.logBanner("Marketing Message Workflows");
		Browser.start();
		// Supplies the SAM user and password that the test reads at login.
		UOBSetup.loadUOBProperties();
	}
	
	/**
	 * Logs in to SAM and runs the marketing message workflows in sequence.
	 */

	@Test
	public void testMarketingMessageScript() 
	{
		try 
		{
			// Login comes first, so every workflow below starts from a signed-in SAM session.
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser, UOBSetup.gsUOBSamPassword);
			String TESTDATA_FILENAME="MarketingMessage";
			String TESTDATA_CREATEMARKETING_SHEETNAME="CreateMessage";
			String TESTDATA_CHANGEAFFILIATE_SHEETNAME="NonDefaultAffiliate";
			Map<String, String> hmEditMarketingMessage=null;
			// Row "1" of the CreateMessage sheet in the MarketingMessage workbook becomes the
			// create map that every later create step receives.
			Map<String, String> hmCreateMarketingMessage = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,TESTDATA_CREATEMARKETING_SHEETNAME,"1");
			// Both calls overwrite MessageName in this same map, so from here on it holds the name
			// set by CreateMarketingMessage.
			CreateMarketingMessageDefaultAffiliate(hmCreateMarketingMessage);
			CreateMarketingMessage(hmCreateMarketingMessage);
			// hmEditMarketingMessage, null until this line, is filled from row "2" and given a
			// fresh "**##" name.
			hmEditMarketingMessage = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,TESTDATA_CREATEMARKETING_SHEETNAME,"2");
			hmEditMarketingMessage.put("MessageName","**##"+Randomize.genDateBasedRandVal());
			EditMarketingMessage(hmCreateMarketingMessage,hmEditMarketingMessage);
			// Row "2" is read again into a separate map, so MM_EditFlow gets its own "**##Edit"
			// name rather than the one EditMarketingMessage already used.
			Map<String, String> hmEditMarketingMessage1 = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,TESTDATA_CREATEMARKETING_SHEETNAME,"2");
			hmEditMarketingMessage1.put("MessageName","**##Edit"+Randomize.genDateBasedRandVal());
			MM_EditFlow(hmCreateMarketingMessage,hmEditMarketingMessage1);	
			// Row "3" holds the delete data, including the Assert text checked after deletion.
			Map<String, String> hmDeleteMarketingMessage = Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,TESTDATA_CREATEMARKETING_SHEETNAME,"3");
			Verify_LanguageMM_DeleteMM_Default_Affiliate(hmCreateMarketingMessage, hmDeleteMarketingMessage);	
			// Row "1" of the NonDefaultAffiliate sheet; only its AffiliateSelect value is read, by
			// MM_EditFlow_OtherThanDefaultAffiliate.
			Map<String,String> hmChangeAffiliate =Excel.getXlsRowDataAsMap(TESTDATA_FILENAME,TESTDATA_CHANGEAFFILIATE_SHEETNAME,"1");
			// Gives the first edit map a new MessageName, since its earlier one was used by
			// EditMarketingMessage.
			hmEditMarketingMessage.put("MessageName","**##"+Randomize.genDateBasedRandVal());
			// The create map still carries the name from CreateMarketingMessage.
			MM_EditFlow_OtherThanDefaultAffiliate(hmChangeAffiliate,hmCreateMarketingMessage,hmEditMarketingMessage);
			Message_VerifyAddedTwoColumn();
		} 
		catch (Exception e) 
		{
			// Reached when an exception escapes the try block, for example from login or a
			// spreadsheet read. Workflows after the step that threw are not run.
			Log.errorHandler("Error occurred in the Marketing Message Workflow.", e);
		}
		
	}

	/**
	 * <b>Test:</b> IT9_GBS12_Verify LanuageMM_CreateMM_DefaultAffiliate
	 * @throws Exception 
	 * 
	 * @description Verification of Language messages on create Marketing message
	 */

	public void CreateMarketingMessageDefaultAffiliate(Map<String, String> hmCreateMarketingMessage) throws Exception
	{
		try
		{
			Log.startTestCase("IT9_GBS12_Verify_LanuageMM_CreateMM_DefaultAffiliate");
			// Writing into the caller's map means the caller sees this new name afterwards.
			hmCreateMarketingMessage.put("MessageName","**##$$"+Randomize.genDateBasedRandVal());
			SAMMarketingMessage.createMarketingMessage(hmCreateMarketingMessage);
			// The row's Assert text must appear on the page within the long timeout.
			Browser.validateTextExists(hmCreateMarketingMessage.get("Assert"), Log.giAutomationLongTO);
			
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error occurred in MM_EditFlow", ex);
		}
	}
	

	/**
	 * <b>Test:</b> CreateMarketingMessage
	 * @param hmCreateMarketingMessage Map<String, String>
	 * @throws Exception 
	 * 
	 * @description Creating Marketing Messages
	 */
	public void CreateMarketingMessage(Map<String, String> hmCreateMarketingMessage) throws Exception 
	{
		try
		{
			Log.startTestCase("IT6_GBS12_Marketing Message_Create");
			// Replaces the name set by CreateMarketingMessageDefaultAffiliate. This is the
			// MessageName the later workflows receive.
			hmCreateMarketingMessage.put("MessageName","**##$$"+Randomize.genDateBasedRandVal());
			SAMMarketingMessage.createMarketingMessage(hmCreateMarketingMessage);
		} 
		catch(Exception ex)
		{
			Log.errorHandler("Error occurred in CreateMarketingMessage", ex);
		}
	}
	
	/**
	 * <b>Test:</b> EditMarketingMessage
	 * @param hmCreateMarketingMessage Map<String, String>
	 * @param hmEditMarketingMessage Map<String, String>
	 * @throws Exception 
	 * 
	 * @description Editing marketing message
	 */
	
	public void EditMarketingMessage(Map<String, String> hmCreateMarketingMessage,Map<String, String> hmEditMarketingMessage) throws Exception 
	{
		try
		{
			Log.startTestCase("IT9_GBS12_Verify_LanguageMM_EditMM_Default_Affiliate");
			// Receives both maps: the create map holds the name from CreateMarketingMessage, and
			// the edit map holds the new name.
			SAMMarketingMessage.editMarketingMessage(hmCreateMarketingMessage, hmEditMarketingMessage);
			Browser.validateTextExists(hmEditMarketingMessage.get("Assert"), Log.giAutomationLongTO);
			
		} 
		catch(Exception ex)
		{
			Log.errorHandler("Error occurred in EditMarketingMessage", ex);
		}
		
	}
	/**
	 * <b>Test:</b> IT8_GBS12_MM_EditFlow
	 * @param hmCreateMarketingMessage Map<String, String>
	 * @param hmEditMarketingMessage Map<String, String>
	 * @throws Exception 
	 * 
	 * @description Editing marketing message using existing marketing message
	 */
	public void MM_EditFlow(Map<String, String> hmCreateMarketingMessage, Map<String, String> hmEditMarketingMessage) throws Exception
	{
		try
		{
			Log.startTestCase("IT8_GBS12_MM_EditFlow");
			// Creates a message from the create map before editing it, so the edit acts on a
			// message made within this same workflow.
			SAMMarketingMessage.createMarketingMessage(hmCreateMarketingMessage);
			SAMMarketingMessage.editMarketingMessage(hmCreateMarketingMessage,hmEditMarketingMessage);
			Browser.validateTextExists(hmEditMarketingMessage.get("Assert"), Log.giAutomationLongTO);
			
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error occurred in MM_EditFlow", ex);
		}
		
	}
	/**
	 * <b>Test:</b> IT9_GBS12_Verify_LanguageMM_DeleteMM_Default_Affiliate
	 * @param hmCreateMarketingMessage Map<String, String>
	 * @param hmDeleteMarketingMessage Map<String, String>
	 * @throws Exception 
	 * 
	 * @description Deleting the existing marketing message
	 */
	public void Verify_LanguageMM_DeleteMM_Default_Affiliate(Map<String, String> hmCreateMarketingMessage, Map<String, String> hmDeleteMarketingMessage) throws Exception
	{
		try
		{
			Log.startTestCase("IT9_GBS12_Verify_LanguageMM_DeleteMM_Default_Affiliate");
			// Same create-then-act pattern as MM_EditFlow, with the delete row's data passed
			// alongside the create map.
			SAMMarketingMessage.createMarketingMessage(hmCreateMarketingMessage);
			SAMMarketingMessage.deleteMarketingMessage(hmCreateMarketingMessage, hmDeleteMarketingMessage);
			Browser.validateTextExists(hmDeleteMarketingMessage.get("Assert"), Log.giAutomationLongTO);

		}
		catch(Exception ex)
		{
			Log.errorHandler("Error occurred in Verify_LanguageMM_DeleteMM_Default_Affiliate", ex);
		}
		
	}
	
	/**
	 * <b>Test:</b> IT8_GBS12_MM_EditFlow_OtherThanDefaultAffiliate
	 * @param hmChangeAffiliate Map<String, String>
	 * @param hmCreateMarketingMessage Map<String, String>
	 * @param hmEditMarketingMessage Map<String, String>
	 * 
	 * @description To change the affiliate and edit the marketing message
	 */
	public void MM_EditFlow_OtherThanDefaultAffiliate(Map<String, String> hmChangeAffiliate, Map<String, String> hmCreateMarketingMessage, Map<String, String> hmEditMarketingMessage)
	{
		try
		{
			Log.startTestCase("IT8_GBS12_MM_EditFlow_OtherThanDefaultAffiliate");
			// Opens Operations, then waits for the Marketing link to exist before clicking it.
			SAMMarketingMessage.lnkOperations().click();
			SAMMarketingMessage.lnkMarketing().waitForExistence(Log.giAutomationLongTO);
			SAMMarketingMessage.lnkMarketing().click();
			// The affiliate list is only handled when it is visible; otherwise the flow continues
			// on the affiliate already in effect.
			if(SAMMarketingMessage.lstChangeAffiliate().isVisible())
			{
				SAMMarketingMessage.lstChangeAffiliate().click();
				// The index comes from the spreadsheet as a string and is passed to selectByIndex
				// as is.
				SAMMarketingMessage.lstChangeAffiliate().selectByIndex(hmChangeAffiliate.get("AffiliateSelect"));
				SAMMarketingMessage.btnSubmitChangedAffiliate().click();
			}
			// A fixed pause and a ready wait come before checking for the "Marketing Messages:"
			// heading that marks the list page.
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.waitForReady();
			Browser.validateTextExists("Marketing Messages:", Log.giAutomationLongTO);
			SAMMarketingMessage.createMarketingMessage(hmCreateMarketingMessage);
			SAMMarketingMessage.editMarketingMessage(hmCreateMarketingMessage,hmEditMarketingMessage);
			// Pauses again before looking for the edit row's Assert text.
			Platform.sleep(Log.giAutomationPause2TO);
			Browser.validateTextExists(hmEditMarketingMessage.get("Assert"), Log.giAutomationLongTO);
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error occurred in MM_EditFlow_OtherThanDefaultAffiliate", ex);
		}
		
	}
	
	/**
	 * <b>Test:</b> IT6_GBS12_Marketing Message_VerifyAddedTwoColumn
	 * @throws Exception 
	 */
	public void Message_VerifyAddedTwoColumn() throws Exception
	{
		try
		{
		    Log.startTestCase("IT6_GBS12_Marketing Message_VerifyAddedTwoColumn");
		    // Uses the same Operations to Marketing navigation as
		    // MM_EditFlow_OtherThanDefaultAffiliate, then waits for the page to be ready and
		    // pauses.
		    SAMMarketingMessage.lnkOperations().click();
		    SAMMarketingMessage.lnkMarketing().waitForExistence(Log.giAutomationLongTO);
		    SAMMarketingMessage.lnkMarketing().click();
		    Browser.waitForReady();
		    Platform.sleep(Log.giAutomationPause2TO);
		}
		catch(Exception ex)
		{
			Log.errorHandler("Error occurred in Message_VerifyAddedTwoColumn", ex);
		}
		
	}

	
	/**
	 * Terminate the log after test case execution.
	 */
	@After
	public void tearDown() throws Exception 
	{
		// Runs after the test method under @After and ends the log that setUp initialized.
		Log.terminate();
	}
	
	}
