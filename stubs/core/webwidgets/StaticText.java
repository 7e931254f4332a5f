/* Replacement for the missing automation framework's class core.webwidgets.StaticText, written from its callers. */
package core.webwidgets;

import org.openqa.selenium.interactions.Actions;

import core.libs.SeleniumCore;

/* Description: text on the page (any element); callers may extend sLocator with xpath steps. */
public class StaticText extends WebWidget {

	public StaticText(String sLocator) {
		super(sLocator);
	}

	/** Drags this element onto the element sTargetLocator names. */
	public void dragAndDrop(String sTargetLocator) {
		new Actions(SeleniumCore.driver).dragAndDrop(el(true), new StaticText(sTargetLocator).el(true)).perform();
	}
}
