/*
 * Drives a browser through the online banking Transfer Rules pages to check what happens when
 * wrong passwords are entered while approving, rejecting or deleting two rules selected together.
 * setUp prepares logging, starts the browser and loads the bank properties. The test reads class
 * of service settings and two rule rows from the TransferRule workbook, then runs three cases in
 * turn. Each case logs in, clears old rules, creates both rules, applies the action with wrong
 * passwords, expects to land on the login page, and then logs back in to clean up. The finally
 * block puts the default settings back afterwards.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;
import core.libs.Randomize;
import core.webwidgets.Button;

import java.io.IOException;
import java.util.Map;

import jxl.read.biff.BiffException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_ManageTransferRules;
import uob.applibs.ob.Transfers.Transfer_TransferRule;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany_TransfersConfig;

/**
* Description   : Validates authentications (use of passwords) when processing multiple Transfer Rules.
*/

public class TransferRules_AuthenticationsMultiRules {
	
	@Before
	public void setUp() throws Exception {
		Log.gsScriptName = this.getClass( ).getName( ).toString( );
		Log.gsScriptDescription = "Test Description: - This validates authentications (use of passwords) when processing multiple Transfer Rules.";
		Log.gsScriptAuthor = "Jane Tester";		
		Log.gsScriptTestArea = Platform.getCurrentProjectPath( ) + Log.gsScriptName.replace( ".", "\\" );
		Log.initialize( );
		Log.logBanner( "Transfer Rules Authentications..." );		
		Browser.start( );
		UOBSetup.loadUOBProperties();		
	}

	@Test
	public void testTransferRules_AuthenticationsMultiRules() throws BiffException, IOException {
		String sTestCaseDescription = "Transfer Rules Authentications";
		String sTESTDATA_FILENAME = "TransferRule";
		String sTESTDATA_SHEETNAME = "TransferRule";
		String sCOSSHEET = "COSSettings";
		
		// Row 4 holds the settings used in all three cases, and row 1 holds the defaults restored
		// in finally. Both are read outside the try, so if either read fails, finally never runs.
		Map<String,String> hmCOSSettings = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sCOSSHEET, 4 );
		Map<String,String> hmCOSDefault = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sCOSSHEET, 1 );
		
		try{
			Log.startTestCase( sTestCaseDescription + " - " + "Test Case: IT7_Transfers_TransferRules_ManageTransferRules_AuthorizationPassword_MultipleRulesReject_GBS12 (ID: 1169457)" );
			Map<String,String> hmTransferRule1 = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5 );
			Map<String,String> hmTransferRule2 = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 15 );
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer( hmCOSSettings , 4);
			// The helper catches its own exceptions, so a failure inside it does not stop the
			// later cases. A failure in an Excel read or the configuration call here skips the
			// remaining cases.
			validateProcessMultipleRules_IncorrectPasswordAuth( hmTransferRule1, hmTransferRule2, 2 );
			
			Log.startTestCase( sTestCaseDescription + " - " + "Test Case: IT7_Transfers_TransferRules_ManageTransferRules_AuthorizationPassword_MultipleRulesApproval_GBS12 (ID: 1169456)" );
			// Rows 5 and 15 are read again so that this case starts from the spreadsheet values,
			// not from the maps passed to the previous case.
			hmTransferRule1 = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5 );
			hmTransferRule2 = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 15 );
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer( hmCOSSettings , 4);
			validateProcessMultipleRules_IncorrectPasswordAuth( hmTransferRule1, hmTransferRule2, 1 );
			
			Log.startTestCase( sTestCaseDescription + " - " + "Test Case: IT7_Transfers_TransferRules_ManageTranasferRules_AuthorizationPassword_MultipleRulesDelete_GBS12 (ID: 1169507)" );
			hmTransferRule1 = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 5 );
			hmTransferRule2 = Excel.getXlsRowContentAsMap( sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, 15 );
			SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer( hmCOSSettings , 4);
			validateProcessMultipleRules_IncorrectPasswordAuth( hmTransferRule1, hmTransferRule2, 3);
			
			}catch ( Exception e ){
				Log.errorHandler( "Error occurred in verifying transfer basic flow", e );
				
			} finally{
				// This runs whether the cases pass or fail, so the company is not left with the
				// test settings.
				SAMCompany_TransfersConfig.loginAndConfigureCOSTransfer( hmCOSDefault, 4 );
			}	
	}
	
	/**
	 * nAction picks the action: 1 is approve, 2 is reject and 3 is delete. The number of
	 * wrong-password attempts comes only from the first rule's row.
	 */
	public void validateProcessMultipleRules_IncorrectPasswordAuth( Map<String,String> hmTransferRule1, 
			Map<String,String> hmTransferRule2, int nAction) {
		
		try {		
			// If that cell is missing or not numeric, parseInt throws, and the outer catch logs
			// the error before any browser step runs.
			int nPasswordTries =  Integer.parseInt( hmTransferRule1.get( Transfer_TransferRule.sHeadingPasswordTries ) );		
			
			OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword );
			Transfer_TransferCenter.launchTransferPage( Transfer_TransferCenter.lnkTransferRules() );
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();		
			
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule( hmTransferRule1, true );
			
			Transfer_ManageTransferRules.btnCreateTransferRule().click();
			Transfer_TransferRule.createTransferRule( hmTransferRule2, true );
			
			// Only the delete case approves both rules first, so the delete runs on approved
			// rules, while approve and reject act on newly created ones.
			if( nAction == 3 ){
				Transfer_TransferRule.approveTransferRule( hmTransferRule1 );
				Transfer_TransferRule.approveTransferRule( hmTransferRule2 );
			}
			
			Transfer_ManageTransferRules.btnManageTransferRulesSelectAll().click();
			
			String sButton;
			Button btnActionInManageRulesPage;
			Button btnAction;
			
			switch ( nAction ) {
			case 1:
				sButton = "Approve button.";
				btnActionInManageRulesPage = Transfer_ManageTransferRules.btnApproveManageTransferRule();	
				btnAction = Transfer_TransferRule.btnApproveTransferRule();		
				break;
			case 2:
				sButton = "Reject button.";
				btnActionInManageRulesPage = Transfer_ManageTransferRules.btnRejectManageTransferRule();
				btnAction = Transfer_TransferRule.btnRejectRejectTransferRule();
				break;
			case 3:
				sButton = "Delete button.";
				btnActionInManageRulesPage = Transfer_ManageTransferRules.btnManageTransferRulesDelete();
				btnAction = Transfer_TransferRule.btnDeleteTransferRuleDelete();
				break;
			// The throw is needed because it lets the compiler accept the three variables below as
			// always assigned. It sends control to the catch, so the bad value is logged twice and
			// nothing is clicked.
			default:
				Log.errorHandler( "Unrecognized input value for Parameter: " + nAction );
				throw new Exception();			
			}

			// The first button opens the password step on the Manage page, and btnAction is the
			// confirm button that enterIncorrectPassword clicks after each wrong password.
			if ( btnActionInManageRulesPage.waitForVisibility( Log.giAutomationLongTO ) ) {				
				btnActionInManageRulesPage.click();
				enterIncorrectPassword( nPasswordTries, btnAction );
				verifyLogOutAndDeleteTestRules();
			} else {
				Log.errorHandler( "Unable to find the " + sButton);
			}						
		
		} catch ( Exception e ) {
			Log.errorHandler( "Error encountered in method validateProcessMultipleRules_IncorrectPasswordAuth", e );
		}
	}

	public void enterIncorrectPassword( int nTimes, Button bButtonToClick ) {
		
		try {
			// When nTimes is zero or negative, only an error is logged and no password is typed.
			if( nTimes < 1 ) {
				Log.errorHandler( "Invalid input. Argument nTimes must be greater than 0. Current value: " + nTimes );				
			} else {				
				for ( int i = 1; i <= nTimes; i++ ) {
					Log.logScriptInfo( "Incorrect password attempt #" + i + " out of " + nTimes + " tries.");
					
					// A date-based random suffix gives a fresh value on each attempt. With nTimes
					// 3, three such values are submitted and logged as 1, 2 and 3 out of 3.
					String sIncorrectPassword = "q_" + Randomize.genDateBasedRandVal();
					
					Transfer_TransferRule.tfPasswordPreviewOrDeleteTransferRule().setText( sIncorrectPassword );
					bButtonToClick.click();		
					Platform.sleep( 2 );
					
					// If the error panel does not appear within the short timeout, nothing is
					// logged and this is not treated as a failure.
					if ( Transfer_TransferRule.lbErrorPanel().waitForVisibility( Log.giAutomationShortTO ) ) {
						Log.logScriptInfo( "Error message displayed for incorrect password: " + Transfer_TransferRule.lbErrorPanel().getText() );				
					}									
									
					Platform.sleep( 2 );				
				}						
			}				
		} catch ( Exception e ) {
			Log.errorHandler( "Error encountered in method enterIncorrectPassword", e );
		}
	}
		
	public void verifyLogOutAndDeleteTestRules( ) {
		
		try{	
			
			// Home is clicked only if it shows up. Seeing the company ID field within the long
			// timeout is then taken as proof that the user was logged out.
			if( OBCommon.lnkHome().waitForVisibility( Log.giAutomationNormalTO ) ) {
				OBCommon.lnkHome().click();			
			}
			if( OBCommon.tfCompanyId().waitForVisibility( Log.giAutomationLongTO ) ) {
				// The test logs in again here because the rules created for the case still have to
				// be removed.
				OBCommon.loginApp( UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser, UOBSetup.gsUOBCorpFirstPassword );	
				Transfer_TransferCenter.launchTransferPage( Transfer_TransferCenter.lnkTransferRules() );
			} else {
				Log.errorHandler( "User was not logged out of the application." );
			}
			
			// Cleanup runs even when the logout check failed, so rules are not carried into the
			// next case.
			Transfer_ManageTransferRules.cleanUpTransferRuleCenter();		
			
		} catch ( Exception e ) {
			Log.errorHandler( "Error occurred in method verifyLogOut()", e );
		}	
		
	}	
	
	@After
	public void tearDown() throws Exception {
		Log.terminate( );
	}

}
