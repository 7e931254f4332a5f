/*
 * Empty placeholder class for the mobile banking parameters page.
 */
package uob.applibs.sam.configuration;

public class SAM_Configuration_MobileBankingParameters {
}
