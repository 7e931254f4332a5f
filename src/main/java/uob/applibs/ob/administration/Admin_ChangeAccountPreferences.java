/*
 * Declares an empty class with no members or behaviour.
 */
package uob.applibs.ob.administration;

public class Admin_ChangeAccountPreferences {

}
