/*
 * Declares an empty class with no fields or methods yet.
 */
package uob.applibs.ob.dashboard;

public class Dashboard_ReportWidget
{

}
