package uob.applibs.common;

/**
 * Class Name: SAM_UI_Strings
 * Description: Class variables related to SAM accesses
 */
public class SAM_UI_Strings
{
    /**
     * These fields are public and not final, so any caller can reassign them for the rest of the
     * run.
     */
    public static String sColombiaCompanyTaxID = "Colombia Company Tax ID";
    public static String sFullEntitlementAccess = "full";
    public static String sCustomEntitlementAccess = "custom";
    public static String sFullAccessEntitlementAccess = "Full Access";
    public static String sCustomAccessEntitlementAccess = "Custom Access";
    public static String sProductType = "ProductType";

}
