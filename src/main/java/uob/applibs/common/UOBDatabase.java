/*
 * Loads SQL query text from four rows of a spreadsheet into static maps when the class is first
 * used, and keeps one JDBC connection in a static field shared by every instance. getInstance
 * opens that connection lazily from the UOBSetup settings. runSelectQuery and updateSqlQuery each
 * create a statement on that shared connection, so getInstance or the constructor must run before
 * either of them.
 */
package uob.applibs.common;

import core.libs.Excel;
import core.libs.Log;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.util.Map;

public class UOBDatabase
{
    private static final String sTESTDATA_FILENAME = "Database_Queries";
    private static final String sTESTDATA_SHEETNAME = "Select_Queries";
    public static Map  <String,String> hmRunQuery;
    public static Map<String,String> hmRetrieve;
    public static Map<String,String> hmUpdate;
    public static Map  <String,String> hmRestore;
    private static UOBDatabase instance = null;
    public static Connection connection;
    static
    {
        try
        {
            // Rows 1 to 4 of the Select_Queries sheet fill the retrieve, run, update and restore
            // maps in that order; if a read throws, the exception goes to Log.errorHandler and the
            // maps after it are left unassigned.
            hmRetrieve =  Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,"1");
            hmRunQuery = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,"2");
            hmUpdate = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,"3");
            hmRestore = Excel.getXlsRowDataAsMap(sTESTDATA_FILENAME, sTESTDATA_SHEETNAME,"4");
        }
        catch (Exception e)
        {
            Log.errorHandler("Error caught in UOBDatabase class while getting hashmap data: ", e);
        }
    }

    public static UOBDatabase getInstance() throws ClassNotFoundException, SQLException, IllegalAccessException, InstantiationException
    {
        // The first call builds the instance from the UOBSetup JDBC fields; later calls return
        // that same object even if those fields change.
        if(instance == null)
        {
            instance = new UOBDatabase(UOBSetup.gsJdbcDriverName,
                                       UOBSetup.gsJdbcConnectionUrl,
                                       UOBSetup.gsJdbcUser,
                                       UOBSetup.gsJdbcPassword);
        }
        return instance;
    }

    public UOBDatabase(String sDriver, String sConnectionUrl, String sUser, String sPassword)
            throws ClassNotFoundException, SQLException, IllegalAccessException, InstantiationException
    {
        // The driver class is loaded and instantiated by name before DriverManager is asked for a
        // connection; the static field is overwritten, so a directly constructed instance switches
        // the connection for every other instance too.
        Class.forName (sDriver).newInstance ();
        connection = DriverManager.getConnection (sConnectionUrl, sUser, sPassword);
        if(connection != null)
        {
            Log.logScriptInfo("Connection Successful");
        }
    }

    /**
     * Method to execute select query
     * @param sSelectSqlQuery
     * @param sColName
     */
    public String runSelectQuery(String sSelectSqlQuery, String sColName) throws ClassNotFoundException, SQLException, IllegalAccessException, InstantiationException
    {
        Statement statement = connection.createStatement ();
        ResultSet rsColInfoInTbl = statement.executeQuery (sSelectSqlQuery);
        String sIDKey = null;
        // Only the first row is read before the loop breaks, and with no rows the method returns
        // null.
        while (rsColInfoInTbl.next())
        {
            sIDKey = rsColInfoInTbl.getString(sColName);
            Log.logScriptInfo("Execute Select statement: " + sSelectSqlQuery);
            statement.close();
            break;
        }
        return sIDKey;
    }

    /**
     * Method to execute update query
     * @param sUpdateSqlQuery
     */
    public void updateSqlQuery(String sUpdateSqlQuery) throws ClassNotFoundException, SQLException, IllegalAccessException, InstantiationException
    {
        Statement statement = connection.createStatement();
        statement.executeUpdate(sUpdateSqlQuery);
        Log.logScriptInfo(" Execute Update statement: " + sUpdateSqlQuery);
        statement.close();
    }

    /**
     * Method to split the user ID and company ID
     * @param  sValue
     */
    public String[] splitUserandCompanyID(String sValue)
    {
        // Splits on '@' and keeps the first two parts, so "u1@c9" gives {"u1", "c9"} and "a@b@c"
        // drops "c"; input without '@' throws ArrayIndexOutOfBoundsException at parts[1].
        String[] parts = sValue.split("@");
        String sUserID = parts[0];
        String sCompanyID = parts[1];
        return new String[] {sUserID, sCompanyID};
    }

}
