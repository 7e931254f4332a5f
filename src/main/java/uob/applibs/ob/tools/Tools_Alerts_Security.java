/*
 * Declares a class in the tools package that has no fields or methods.
 */
package uob.applibs.ob.tools;

public class Tools_Alerts_Security {
}
