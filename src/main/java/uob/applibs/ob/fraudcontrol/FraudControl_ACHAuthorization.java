/*
 * Locator for the Fraud Control navigation link, found by its visible text.
 */
package uob.applibs.ob.fraudcontrol;

import core.webwidgets.Link;

public class FraudControl_ACHAuthorization {
	// Link
	public static Link lnkFraudControl() {
		return new Link("link=Fraud Control");
	}
}
