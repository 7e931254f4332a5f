/*
 * Holds the exact text of the company-activity and support-person-activity search pages as string
 * constants: column and field labels, page headings, a hint and a no-results message.
 */
package uob.applibs.utility;

public class UOBSamNavigation {
        
   //  Search company activity page variables
    public static final String OBJECT_ID = "Object ID";
    /**
     * Labels of the search fields and result columns.
     */
    public static final String STATUS = "Status";
    public static final String TRANSACTION_REFERENCE_NUMBER = "Transaction Reference Number";
    public static final String LOGIN_ID = "Login ID";
    public static final String COMPANY_ID = "Company ID";
    public static final String COMPONENT_TYPE = "Component Type";
    public static final String USER_FUNCTIONS = "User Functions";
    public static final String IP_ADDRESS = "IP Address";
    public static final String SUPPORT_PERSON_ACTIVITY_DETAILS = "Support Person Activity Details";
    public static final String TIMESTAMP = "Timestamp";
    
    /**
     * The value keeps its trailing space after the full stop, so an exact comparison needs that
     * space too.
     */
    public static final String NO_TRANSACTION_FOUND = "No transactions were found for this criteria. ";
    public static final String SEARCH_ACTIVITY_PAGE_HEADING = "Search Company Activity";
    public static final String COMPANY_ACTIVITY_DETAILS = "Company Activity Details";
    /**
     * The hint ends with "fields" and no full stop.
     */
    public static final String SEARCH_COMPANY_ACTIVITY_HINT = "Use this screen to find a specific activity or group of activities that was initiated from the system. Enter information in one or more fields";
    
    // Search support person activity page variables
    public static final String SESSION_ID = "Session ID";
    /**
     * Fields that only the support-person search has.
     */
    public static final String SUPPORT_PERSON_ID = "Support Person ID";
    public static final String SYSTEM_FUNCTIONS = "System Functions";
    /**
     * The two choices offered for the System Functions field.
     */
    public static final String SINGLE_FUNCTION = "Single function";
    public static final String MULTIPLE_FUNCTIONS = "Multiple functions";
    
    public static final String SEARCH_SUPPORT_PERSON_ACTIVITY = "Search Support Person Activity";


}
