/* Replacement for the missing automation framework's class core.webwidgets.Table, written from its callers. */
package core.webwidgets;

/* Description: a table; callers extend sLocator with xpath steps such as "/tbody/tr[2]/td[3]". */
public class Table extends WebWidget {

	public Table(String sLocator) {
		super(sLocator);
	}
}
