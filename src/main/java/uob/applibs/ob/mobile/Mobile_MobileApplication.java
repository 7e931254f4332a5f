/*
 * Declares a public class that has no members or behaviour.
 */
package uob.applibs.ob.mobile;

public class Mobile_MobileApplication {

}
