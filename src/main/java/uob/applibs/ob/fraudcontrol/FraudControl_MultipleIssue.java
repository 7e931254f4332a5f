/*
 * Empty class with no members; it declares nothing for callers to use.
 */
package uob.applibs.ob.fraudcontrol;

public class FraudControl_MultipleIssue {
}
