/*
 * Expires a user's timestamp in the database, checks that the login page then rejects that user,
 * and puts the timestamp back. The queries come from the static UOBDatabase maps hmRetrieve,
 * hmRunQuery, hmUpdate and hmRestore. A USERID select feeds a quoted ARCIDENTITYKY lookup, and
 * that key is appended to the update statement. The USERID is then split into user and company IDs
 * for a browser login with the corporate first password. A finally block re-selects the key and
 * runs the restore statement, so restoring happens whether the login check passes or throws.
 */
package uob.scripts.database;

import core.libs.Browser;
import core.libs.Log;
import core.libs.Platform;

import java.sql.SQLException;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.OBCommon;
import uob.applibs.common.UOBDatabase;
import uob.applibs.common.UOBSetup;

//This class does the following
//(i)connects to the DB,runs a select query and fetches the User ID and its ARC Identity Key
//(ii)Passes the update query with the ARC Identity Key to updateTimestamp method to update the Time stamp for the user
//(iii)Verify  if user is not able to login

public class UpdateUserTimestamp {
	
	final String sARCIDKEY_COL_NAME = "ARCIDENTITYKY";
	final String sUSERID_COL_NAME = "USERID";
	@BeforeClass
	public static void setUp() throws Exception {
		// Static context has no getClass(), so the stack frame at index 1, this setUp method,
		// gives the class name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		//class name is added to the above variable
		Log.gsScriptDescription = "Connects to the Purple Stack Database "
				+ " Updates a users Time stamp to current day - 1"
				+ " and verifies if the user is not able to login to UOB after the update";
		Log.gsScriptAuthor = "Jamie Lee";
		//sets the path at which the results need to be captured
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup For Purple Stack DB connection");
		Log.logScriptInfo("Loading UOB Properties.");
		UOBSetup.loadUOBProperties();
		//Added to load all the values in propeties file
	}

	@Test
	public void testUpdateTimeStamp() throws ClassNotFoundException,
			SQLException, IllegalAccessException, InstantiationException {
		try {
			Log.startTestCase("CB_CorporateUser_Login_PasswordExpire_1Day_Reset_Expired_GBS-32780 : "
					+ "Verify if user is not able to login after time stamp is updated");
			// test data for retrieving value from View table is read
			String sView_User_Id = UOBDatabase.hmRetrieve.get("Query");
			// passes the query to a method to retruive value from DB
			String sValue = UOBDatabase.getInstance().runSelectQuery(sView_User_Id,this.sUSERID_COL_NAME);
			// read the run query test data
			String sInterimRunVar = UOBDatabase.hmRunQuery.get("Query");
			// appending the user id with the query
			String sView_ARC_Id_Key_In_ARCIdentity = sInterimRunVar + "'" + sValue + "'";
			// the below is needed in case a user does not exist.
			if (sValue != null) {
				String sARCKey = UOBDatabase.getInstance().runSelectQuery(sView_ARC_Id_Key_In_ARCIdentity
						,this.sARCIDKEY_COL_NAME);
				//test data for updating Timestamp is read
				String sInterimUpdateVar = UOBDatabase.hmUpdate.get("Query");
				//appending the ARC Id with the update  query
				String sUpdateTimeStamp = sInterimUpdateVar + "'" + sARCKey + "'";
				// updateTimestamp logs and swallows its own errors, so the login check still runs
				// even if the update failed.
				updateTimestamp(sUpdateTimeStamp);
			} else {
				Log.errorHandler("User Does not exist in the Database");
			}
			
			//splits and obtains the User ID and CompanyID, by passing sValue
			String[] sSplitValues = UOBDatabase.getInstance().splitUserandCompanyID(sValue);
			String sUserID = sSplitValues[0];
			String sCompanyID = sSplitValues[1];
			//User needs to be logged into the application
			try {
			// Started inside the try so that a failure to launch the browser or log in still
			// reaches the restore in finally.
			Browser.start();
			
			OBCommon.loginApp(sCompanyID, sUserID,UOBSetup.gsUOBCorpFirstPassword);
			// The error panel's text must equal the heading and the message joined by a newline.
			String sExpected = "Page Errors\nInvalid login. Please enter valid login information.";
			
			String sActual = OBCommon.stLoginErrorPanel().getText();
			// Both branches only log; the pass or fail result is recorded by Log.altVerify.
			if (Log.altVerify(sExpected, sActual, true)) {
				
				Log.logScriptInfo("User is not able to login to application");
			} else {
				
			Log.logScriptInfo("User is  able to login,check application behavior");}
			} finally {
						
			//passing the restore user state string 
			String sRestoreUserState = UOBDatabase.hmRestore.get("Query");
			// The key is selected again because sARCKey is scoped to the if block above; the
			// restore statement gets it quoted the same way as the update.
			String sARCKeyrestore = UOBDatabase.getInstance().runSelectQuery(sView_ARC_Id_Key_In_ARCIdentity
					,this.sARCIDKEY_COL_NAME);
			String sRestoreTimeStamp = sRestoreUserState + "'" + sARCKeyrestore + "'";
			// Unlike updateTimestamp, this call is not wrapped, so a failed restore goes to the
			// outer catch.
			UOBDatabase.getInstance().updateSqlQuery(sRestoreTimeStamp);
			Log.logScriptInfo("User's original state has been restored");
			}
		} catch (Exception e) {
			// Passes the exception object itself to Log.errorHandler, not just its message.
			Log.errorHandler("An exception occurred in testUpdateTimeStamp() "
					+ "Exception is ", e);
		}
	}

	@SuppressWarnings("static-access")
	public void updateTimestamp(String sUpdate) throws ClassNotFoundException, SQLException, IllegalAccessException,
			InstantiationException {

		try {
			//Method to update the DB 
			UOBDatabase.getInstance().updateSqlQuery(sUpdate);
			Log.logScriptInfo("The TimeStamp for the User has been Updated");
		} catch (Exception e) {
			Log.errorHandler("An exception occurred in updateTimestamp() " + "Exception is ", e);

		}

	}

	@AfterClass
	public static void tearDown() throws Exception {

		// Called once after all tests, matching the single Log.initialize in setUp.
		Log.terminate();

	}

}
