/*
 * Opens one JDBC connection through DriverManager, using driver, URL and credentials from
 * UOBSetup. getInstance builds the Database once and reuses it after that, and the constructor
 * stores its connection in a static field that every caller shares.
 */
package uob.applibs.common;

import core.libs.Log;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.SQLException;

/**
 * The Class Database.
 */
public class Database {


    /**
     * Set only by the first successful getInstance call and then returned unchanged.
     */
    private static Database instance = null;
    /**
     * Static and public, so all code reads one connection, and each constructor call replaces it,
     * including direct construction with other settings.
     */
    public static Connection connection;


    public static Database getInstance() throws ClassNotFoundException, SQLException, IllegalAccessException,
            InstantiationException {
        // If the constructor throws, instance stays null and the next call tries again.
        if (instance == null) {
            instance = new Database(UOBSetup.gsJdbcDriverName, UOBSetup.gsJdbcConnectionUrl, UOBSetup.gsJdbcUser,
                    UOBSetup.gsJdbcPassword);
        }
        return instance;
    }

    /**
     * Loads the driver class by name so DriverManager can find it, then opens the connection;
     * failures propagate as the declared exceptions.
     */
    public Database(String sDriver, String sConnectionUrl, String sUser, String sPassword) throws ClassNotFoundException,
            SQLException, IllegalAccessException, InstantiationException {

        // Load the DRIVER class
        Class.forName(sDriver).newInstance();

        // Get a CONNECTION to the database
        connection = DriverManager.getConnection(sConnectionUrl, sUser, sPassword);

        if (connection != null) {
            Log.logScriptInfo("Connection Successful");
        }
    }

}
