/*
 * Declares a configuration class that has no members yet.
 */
package uob.applibs.sam.configuration;

public class SAM_ConfigurationTransactions {
}
