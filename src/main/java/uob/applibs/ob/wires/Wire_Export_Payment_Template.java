/*
 * Declares an empty public class with no fields or methods.
 */
package uob.applibs.ob.wires;

public class Wire_Export_Payment_Template {

}
