package uob.applibs.sam.companies;

/**
 * Library for company activity.
 *
 */

public class SAM_Companies_Activity {
}
