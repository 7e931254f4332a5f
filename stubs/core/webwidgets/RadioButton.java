/* Replacement for the missing automation framework's class core.webwidgets.RadioButton, written from its callers. */
package core.webwidgets;

/* Description: a radio button (click, ischecked and the rest come from WebWidget). */
public class RadioButton extends WebWidget {

	public RadioButton(String sLocator) {
		super(sLocator);
	}
}
