/*
 * Declares an empty public class with no fields or methods.
 */
package uob.applibs.ob.reports;

public class Reports_EFD_EFDReports {

}
