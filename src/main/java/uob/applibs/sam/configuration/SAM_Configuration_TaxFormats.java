/*
 * Declares an empty class in this package with no fields or methods.
 */
package uob.applibs.sam.configuration;

public class SAM_Configuration_TaxFormats {
}
