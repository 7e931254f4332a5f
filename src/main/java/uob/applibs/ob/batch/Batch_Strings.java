/*
 * Holds shared static strings for the batch helpers in BatchExe: token strings, the two texts that
 * verifyRunStatus looks for in the results file, and the command array that BatchExe passes to
 * Runtime.exec. The non-SAMFacade jobs must produce "ARCHIVED", while SAMFacade must produce "RC
 * [0] [SUCCESS]".
 */
package uob.applibs.ob.batch;

public class Batch_Strings {

	// Placeholders for outbound file
	public static String sBankID = "BANKID";
	public static String sAcctNum = "ACCT_NUM";
	public static String sAcctCur = "ACCT_CURR";
	public static String sProdCode = "PROD_CODE";
	public static String sPrev_Date = "PREV_DATE";
	public static String sIssueAmt = "ISSUEAMT";
	public static String sPresentmentAmt = "PRESENTAMT";
	public static String sSerialNum = "SERIALNUM";
	public static String sReasonOne = "REASONONE";
	public static String sBankRef = "BANK_REF";
	public static String sStatus = "STATUS";
	public static String sDecision = "DECISION";
	public static String sPresentedPayee = "PRESENTPAYEE";
	public static String sIssuePayee = "ISSUEPAYEE";
	public static String sReasonTwo = "REASONTWO";
	public static String sCurrDateTime = "CURR_DATE_TIME";

	// Placeholders for inbound file

	public static String sCompID = "COMPIDTOREPLACE";
	public static String sCompName = "COMPNAMETOREPLACE";
	public static String sCurrency = "CURRTOBEREPLACE";
	public static String sCOS = "COSTOREPLACE";
	public static String sAcctID1 = "ACCTID1TOREPLACE";
	public static String sAcctID2 = "ACCTID2TOREPLACE";
	public static String sAcctID3 = "ACCTID3TOREPLACE";
	public static String sAcctID4 = "ACCTID4TOREPLACE";
	public static String sAcctID5 = "ACCTID5TOREPLACE";
	public static String sAcctName1 = "ACCTNAME1TOREPLACE";
	public static String sAcctName2 = "ACCTNAME2TOREPLACE";
	public static String sAcctName3 = "ACCTNAME3TOREPLACE";
	public static String sAcctName4 = "ACCTNAME4TOREPLACE";
	public static String sAcctName5 = "ACCTNAME5TOREPLACE";
	public static String sUserID1 = "USERID1TOREPLACE";
	public static String sUserID2 = "USERID2TOREPLACE";
	public static String sUserID3 = "USERID3TOREPLACE";
	public static String sUserID4 = "USERID4TOREPLACE";

	// Password placeholders
	public static String sFirstPass = "FIRSTPASSTOREPLACE";
	public static String sNewPass = "NEWPASSWORD";

	// Initialize Verification text
	public static String sVerfText = "ARCHIVED";

	// Additional verification for SAM Loader
	public static String sVerfSAMText = "RC [0] [SUCCESS]";

	// Initialized String array for command
	public static String[] saCmd = new String[3];

	// Initialize variables for saCmd
	static {
		// Only slots 0 and 1 are set here; slot 2 stays null until a BatchExe method writes
		// "start" plus a .bat path into it just before exec, and each launch overwrites it.
		saCmd[0] = "cmd.exe";
		// With /c, cmd.exe runs slot 2 and exits; "start" opens the .bat in its own window, so
		// exec returns without waiting, which is why BatchExe sleeps afterwards.
		saCmd[1] = "/c";
	}
}
