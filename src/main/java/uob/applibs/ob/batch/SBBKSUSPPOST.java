/*
 * Holds fixed lookup tables for the SBBKSUSPPOST data file: a data record's field positions and
 * code-to-text maps for decision, status and reason codes. Each map is a public static HashMap
 * filled by an anonymous subclass initializer when the class loads; callers index hmDataFields by
 * one-based position and the others by three-letter code.
 */
package uob.applibs.ob.batch;

import java.util.HashMap;
import java.util.Map;

	/********************************************
	SBBKSUSPPOST batch
	Contains structure of fields in file for SBBKSUSPPOST data file
	*/

public class SBBKSUSPPOST {
    /**
     * Positions run from 1 to 17; many of these names match the keys writeToFile reads from its
     * record map.
     */
    public static Map<Integer, String> hmDataFields = new HashMap<Integer, String>() {{
	    put(1, "BANK_ID");
	    put(2, "ACCT_NUM");
	    put(3, "ACCT_CURR");
	    put(4, "PROD_CODE");
	    put(5, "ISSUE_DATE");
	    put(6, "ISSUE_AMT");
	    put(7, "PRESENTMENT_AMT");
	    put(8, "SERIAL_NUMBER");
	    put(9, "REASON");
	    put(10, "BANK_REF_NUM");
	    put(11, "STATUS");
	    put(12, "DECISION");
	    put(13, "DOC_IMG");
	    put(14, "PRESENTED_PAYEE");
	    put(15, "ISSUE_PAYEE");
	    put(16, "PRESENTED_DATE");
	    put(17, "REASON2");
    }};
    
    /**
     * Decision code to display text; HashMap.get returns null for an unlisted code.
     */
    public static Map<String, String> hmDecision = new HashMap<String, String>() {{
        put("PAY", "Pay");
        put("RTF", "Return fraud");
        put("RTO", "Return other");
        put("NOD", "No decision");
        put("PAI", "Pay and Add Issue");
        put("RTD", "Return Dispute");
        put("RTU", "Return Unauthorized");
    }};

	//Status of the item when it arrives for decisioning.
    public static Map<String, String> hmStatus = new HashMap<String, String>() {{
        put("OPN", "Open");
        put("CIP", "Confirmed - Item Paid");
        put("CIR", "Confirmed - Item Returned");
        put("DIP", "Defaulted - Item Paid");
        put("DIR", "Defaulted - Item Returned");
        // Embedded newlines make this status text span three lines when shown.
        put("EXC", "Exception\nPlease call (800)555-5555 to speak to a\nCustomer Service Representative concerning this item.");
    }};

    //Reasons for why item didn't pass validation for payment on the Product.
    public static Map<String, String> hmReason = new HashMap<String, String>() {{
        put("PNI", "Paid no issue");
        put("DSN", "Duplicate serial number");
        put("ISN", "Invalid serial number");
        put("PAD", "Paid Amount differs");
        put("DPA", "Duplicate paid amount");
        put("MDA", "Maximum dollar amount exceeded");
        put("STD",  "Stale date");
        put("UNK", "Unknown");
    }};
}
