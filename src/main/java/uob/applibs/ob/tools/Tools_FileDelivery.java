/*
 * Declares an empty class in the tools package, with no fields or methods.
 */
package uob.applibs.ob.tools;

public class Tools_FileDelivery {

}
