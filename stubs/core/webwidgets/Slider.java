/* Replacement for the missing automation framework's class core.webwidgets.Slider, written from its callers. */
package core.webwidgets;

/* Description: a slider. */
public class Slider extends WebWidget {

	public Slider(String sLocator) {
		super(sLocator);
	}
}
