/*
 * Chains three queries from rows 1 to 3 of the Select_Queries sheet in the Database_Queries
 * workbook. Row 1 fetches a USERID. That value, wrapped in single quotes, is appended to row 2's
 * query to fetch an ARCIDENTITYKY. That key, quoted the same way, is appended to row 3's update
 * statement. One-time class setup fills the shared Log fields and loads UOB properties before the
 * test, all database work goes through the UOBDatabase singleton, and class teardown calls
 * Log.terminate.
 */
package uob.scripts.database;

import core.libs.Excel;
import core.libs.Log;
import core.libs.Platform;

import java.sql.SQLException;
import java.util.Map;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

import uob.applibs.common.UOBDatabase;
import uob.applibs.common.UOBSetup;

//This class does the following
//(i)connects to the DB,runs a select query and fetches the User ID
//(ii)Passes the User ID to runQuerySelect method and gets the ARC Identity Key
//(iii)Runs an Update query with the ARC Identity Key through runQueryUpdate


public class RunSqlQuery {

	/**
	 * Workbook and sheet passed to Excel.getXlsRowDataAsMap; only the Query entry of each row map
	 * is used.
	 */
	static final String sTESTDATA_FILENAME = "Database_Queries";
	static final String sTESTDATA_SHEETNAME = "Select_Queries";
	/**
	 * Result columns handed to runSelectQuery to pick which value the select returns.
	 */
	final String sARCIDKey_Col_Name = "ARCIDENTITYKY";
	final String sUserID_Col_Name = "USERID";
	@BeforeClass
	public static void setUp() throws Exception {
		System.out.println("Test Data Initialization");
		// In a static method getClass() is unavailable, so the caller frame at index 1 (setUp
		// itself, index 0 being getStackTrace) supplies this class's name.
		Log.gsScriptName = Thread.currentThread().getStackTrace()[1].getClassName();
		//Purple Stack Db connectivity
		
		Log.gsScriptDescription = "This TestScript connects to the Purple Stack DB ,"
				+ "updates a users timestamp and verifies if the user is not able to login";
		Log.gsScriptAuthor = "Jamie Lee";
		Log.gsScriptTestArea = Platform.getCurrentProjectPath()
				+ Log.gsScriptName.replace(".", "\\");
		Log.initialize();
		Log.logBanner("Setup For Purple Stack DB connection");
		Log.logScriptInfo("Loading UOB Properties.");
		UOBSetup.loadUOBProperties();
	}

	@Test
	public void testRunSelectQuery() throws ClassNotFoundException,
			SQLException, IllegalAccessException, InstantiationException {
		try {
			
			Log.startTestCase("CB_CorporateUser_Login_PasswordExpire_1Day_Reset_Expired_GBS-32780");
			//Read Select.
			Map<String, String> hmRetrieve = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "1");
			//Read Run Query.
			Map<String, String> hmRunQuery = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "2");
			//Read third row of the test data.
			Map<String, String> hmRunUpdate = Excel.getXlsRowDataAsMap(
					sTESTDATA_FILENAME, sTESTDATA_SHEETNAME, "3");
			//runs the test data with View UserID query
			String sVIEW_USER_ID = hmRetrieve.get("Query");
			// passes the query to a method to retruive value from DB
			String sValue = retrieveUserID(sVIEW_USER_ID);
			
			String sInterimRunVar = hmRunQuery.get("Query");
			// The value is concatenated as is, so the row 2 query text must end where a quoted
			// literal belongs; a query ending in WHERE USERID= with value ABC becomes WHERE
			// USERID='ABC'.
			String sVIEW_ARC_ID_KEY_IN_ARCIDENTITY = sInterimRunVar  + "'"+ sValue +"'";
			//the below is needed in case a user does not exist.
			if (sValue != null){
			// Only reached when a user ID came back, so the key lookup and update never run for a
			// missing user.
			String sARCKey = runQuerySelect(sVIEW_ARC_ID_KEY_IN_ARCIDENTITY);
			
			String sInterimUpdateVar = hmRunUpdate.get("Query");
			
			String sUpdateTimeStamp = sInterimUpdateVar + "'" + sARCKey + "'";
			// runQueryUpdate catches its own exceptions, so a failed update is logged there and
			// this test still ends normally.
			runQueryUpdate(sUpdateTimeStamp);
			
			}
			else {
				// A null from retrieveUserID ends the test here without running the key lookup or
				// the update.
				Log.errorHandler("User Does not exist in the Database");
					}
		} catch (Exception e) {
			// Only the exception message is logged, not the exception object.
			Log.errorHandler("An exception occurred in testRunSelectQuery() "
					+ "Exception is " + e.getMessage());
		}
	}

	/**
	 * Runs the given select through the UOBDatabase singleton and returns the USERID column value,
	 * logging a label and the value as two lines; the caller treats null as no such user.
	 */
	public String retrieveUserID(String sVIEW_USER_ID)
			throws ClassNotFoundException, SQLException, IllegalAccessException,
			InstantiationException {

			String sUserIDValue = UOBDatabase.getInstance().runSelectQuery(sVIEW_USER_ID,this.sUserID_Col_Name);
			Log.logScriptInfo("The User ID is :-> ");
			Log.logScriptInfo(sUserIDValue);
			return sUserIDValue;
		}

	@SuppressWarnings("static-access")
	public String runQuerySelect(String sVIEW_ARC_ID_KEY_IN_ARCIDENTITY)
			throws ClassNotFoundException, SQLException, IllegalAccessException,
			InstantiationException {

		
			// Same lookup pattern as retrieveUserID, reading the ARCIDENTITYKY column instead.
			String sARCKey = UOBDatabase.getInstance().runSelectQuery(sVIEW_ARC_ID_KEY_IN_ARCIDENTITY,this.sARCIDKey_Col_Name);
			Log.logScriptInfo("The Identified ARC Key for the User is :-> ");
			Log.logScriptInfo(sARCKey);
			return sARCKey;
					
	}
	@SuppressWarnings("static-access")
	public void runQueryUpdate(String sUpdate)
			throws ClassNotFoundException, SQLException, IllegalAccessException,
			InstantiationException {
		
			try {
				// Errors from the update are caught below and logged, so they never reach
				// testRunSelectQuery.
				UOBDatabase.getInstance().updateSqlQuery(sUpdate);
				Log.logScriptInfo("The TimeStamp for the User has been Updated");
			}
			catch(Exception e){
				Log.errorHandler("An exception occurred in runQueryUpdate() "
						+ "Exception is " + e.getMessage());
						
			}
			
		}
		
	

	@AfterClass
	public static void tearDown() throws Exception {

		// Runs once after all tests in the class, matching the single Log.initialize in setUp.
		Log.terminate();

	}

}
