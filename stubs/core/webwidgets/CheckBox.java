/* Replacement for the missing automation framework's class core.webwidgets.CheckBox, written from its callers. */
package core.webwidgets;

/* Description: a check box; check/uncheck click only when the state differs. */
public class CheckBox extends WebWidget {

	public CheckBox(String sLocator) {
		super(sLocator);
	}

	/** Ticks the box if it is not ticked. */
	public void check() {
		if (!ischecked())
			click();
	}

	/** Clears the box if it is ticked. */
	public void uncheck() {
		if (ischecked())
			click();
	}
}
