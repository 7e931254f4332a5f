/* Replacement for the missing automation framework's class core.webwidgets.Button, written from its callers. */
package core.webwidgets;

import org.openqa.selenium.interactions.Actions;

import core.libs.SeleniumCore;

/* Description: a button. */
public class Button extends WebWidget {

	public Button(String sLocator) {
		super(sLocator);
	}

	/** Drags this button onto oTarget. */
	public void dragAndDrop(Button oTarget) {
		new Actions(SeleniumCore.driver).dragAndDrop(el(true), oTarget.el(true)).perform();
	}
}
