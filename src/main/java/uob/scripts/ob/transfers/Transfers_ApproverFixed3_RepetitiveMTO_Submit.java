/*
 * Applies COS settings in SAM from a sheet row and then moves one many-to-one transfer through
 * three corporate users in online banking. SAM gets COS defaults and functional access from the
 * same ACHAdvancePayments row, and the first corporate user gets all approval entitlements. The
 * first user creates the transfer and approves it from the Pending tab. The second and third users
 * then log in in turn and approve the same transfer, found by the ID kept in sTransferID.
 */
package uob.scripts.ob.transfers;

import core.libs.Browser;
import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.util.Map;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.SAMCommon;
import uob.applibs.common.UOBSetup;
import uob.applibs.ob.Transfers.Transfer_MTOTransfer;
import uob.applibs.ob.Transfers.transfercommon.Transfer_TransferCenter;
import uob.applibs.sam.companies.SAMCompany;
import uob.applibs.sam.companies.SAMCompanyUsersApplib;

public class Transfers_ApproverFixed3_RepetitiveMTO_Submit {

	Map<String, String> hmMTOTransfer, hmCOSSettings;
	static final String sTESTDATA_FILENAMECOSSettings = "ACHAdvancePayments";
	static final String sTESTDATA_FILENAMEMTOTRANSFER = "MTOTransfers";
	static final String sTESTDATA_SHEETMTOTRANSFER = "Create";
	static final String sTESTDATA_SHEETCOSSettings = "COSSettings";

	/**
	 * Public and static, so the ID returned by createMTOTransfer outlives this instance and is
	 * reachable from other classes; every approval step finds the transfer by it.
	 */
	public static String sTransferID;

	@Before
	public void setUp() throws Exception {

		Log.gsScriptName = this.getClass().getName().toString();
		Log.gsScriptDescription = " This Script verifies that when the COS setting for Internal Transfers is set to Fixed 3,"
				+ " then when we modify a Repetitive Many to one Transfer, it goes into the Partially Approved 1 of 3 state,"
				+ " upon selecting the Approve on Submit button.";
		Log.gsScriptAuthor = "Sam Placeholder";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.logBanner("Approve Repetitive Transfer which is already Created & having Status Partially Approved 1 of 3");
		Log.initialize();
		UOBSetup.loadUOBProperties();
		Browser.start();
	}

	@Test
	public void testTransfers_ApproverFixed3_RepetitiveMTO_Submit() {

		String sTestCaseDescription = " EP2.4_CorpFixApprove3_UI_P_ModifyRepMTO_I4_UOB 5.1.2 ";

		Log.startTestCase(sTestCaseDescription);
		try {
			/*
			 * -------------------------------------------------------------
			 * importing data from excel -------------------------------------
			 * --------------------------
			 */
			hmMTOTransfer = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAMEMTOTRANSFER, sTESTDATA_SHEETMTOTRANSFER,
					22);
			// Both sheet rows, 22 for the transfer and 39 for COS settings, are read before any
			// login, so a sheet error jumps to the catch before SAM is touched.
			hmCOSSettings = Excel.getXlsRowContentAsMap(
					sTESTDATA_FILENAMECOSSettings, sTESTDATA_SHEETCOSSettings,
					39);

			/*
			 * Setting the COS Settings for Transfers and the user approval
			 * entitlements in SAM
			 */

			Log.logScriptInfo(" SAM Operations in COS Settings ");
			SAMCommon.loginSAM(UOBSetup.gsUOBSamUser,
					UOBSetup.gsUOBSamPassword);
			// The same row 39 map feeds both the COS defaults and the functional access screens.
			SAMCompany.setConfigInChangeCOSDefaults(hmCOSSettings);
			SAMCompany.setConfigInChangeCOSFunctionalAccess(hmCOSSettings);
			SAMCompany.searchAndViewCompany(UOBSetup.gsUOBCorpId);
			SAMCompanyUsersApplib
					.setAllUserApprovalsEntitlements(UOBSetup.gsUOBCorpFirstUser);
			// SAM is logged out before the OB login that follows.
			SAMCommon.logoutSAM();

			/*
			 * -------------------------------------------------------------
			 * Creating a Many to One Transfer in OB and approving it with
			 * the first, second and third user ------------------------------
			 */
			Log.startTestCase(" EP2.4_CorpFixApprove3_UI_P_ModifyRepMTO_I4_UOB 5.1.2 ");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId, UOBSetup.gsUOBCorpFirstUser,
					UOBSetup.gsUOBCorpFirstPassword);
			Transfer_MTOTransfer.navigateToManyToOne();
			sTransferID = Transfer_MTOTransfer.createMTOTransfer(hmMTOTransfer,
					true);
			// The creating user approves right after creation, before logging out.
			Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID);
			OBCommon.logoutApp();

			Log.startTestCase(" EP2.4_CorpFixApprove3_UI_P_ModifyRepMTO_I4_UOB 5.1.2 ");
			// Each approver logs in and out in turn, so only one OB session is open at a time.
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpSecondUser,
					UOBSetup.gsUOBCorpSecondPassword);
			Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID);
			OBCommon.logoutApp();

			Log.startTestCase(" EP2.4_CorpFixApprove3_UI_P_ModifyRepMTO_I4_UOB 5.1.2 ");
			OBCommon.loginApp(UOBSetup.gsUOBCorpId,
					UOBSetup.gsUOBCorpThirdUser,
					UOBSetup.gsUOBCorpThirdPassword);
			Transfer_TransferCenter.approveTransferTranfromPendingTabUsingLink(sTransferID);
			OBCommon.logoutApp();

		} catch (Exception e) {
			// One catch covers every step, so a failure at any point skips all later approvals and
			// logouts.
			Log.errorHandler(" Error Occured in EP2.4_CorpFixApprove3_UI_P_ModifyRepMTO_I4_UOB 5.1.2 ",
					e);
		}

	}

	@After
	public void tearDown() throws Exception {

		Log.terminate();

	}

}
