/* Replacement for the missing automation framework's class core.webwidgets.TextField, written from its callers. */
package core.webwidgets;

import org.openqa.selenium.WebElement;

/* Description: a text input or text area (getText gives its value). */
public class TextField extends WebWidget {

	public TextField(String sLocator) {
		super(sLocator);
	}

	/** Enabled and not read-only. */
	public boolean isEditable() {
		WebElement oEl = el(false);
		return oEl.isEnabled() && oEl.getAttribute("readonly") == null;
	}
}
