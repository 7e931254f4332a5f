/*
 * Declares an empty public class in the administration package with no fields or methods.
 */
package uob.applibs.ob.administration;

public class Admin_ResetLogin {
}
