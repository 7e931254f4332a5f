/*
 * Declares an empty public class with no fields, constructors or methods.
 */
package uob.applibs.ob.payments.colombia;

public class International_Columbia_Export {

}
