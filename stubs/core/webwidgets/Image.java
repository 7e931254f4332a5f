/* Replacement for the missing automation framework's class core.webwidgets.Image, written from its callers. */
package core.webwidgets;

/* Description: an image. */
public class Image extends WebWidget {

	public Image(String sLocator) {
		super(sLocator);
	}
}
