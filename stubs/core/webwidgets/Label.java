/* Replacement for the missing automation framework's class core.webwidgets.Label, written from its callers. */
package core.webwidgets;

/* Description: a label. */
public class Label extends WebWidget {

	public Label(String sLocator) {
		super(sLocator);
	}
}
