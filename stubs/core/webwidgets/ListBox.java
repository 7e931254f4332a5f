/* Replacement for the missing automation framework's class core.webwidgets.ListBox, written from its callers. */
package core.webwidgets;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.NoSuchElementException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.support.ui.Select;

/* Description: a drop-down or list (<select>); getText gives all option texts. */
public class ListBox extends WebWidget {

	public ListBox(String sLocator) {
		super(sLocator);
	}

	/** Selects the option whose visible text is exactly sLabel. */
	public void selectByLabel(String sLabel) {
		list().selectByVisibleText(sLabel);
	}

	/** Selects the first option whose text contains sPart. */
	public void selectByPartialLabel(String sPart) {
		Select oSelect = list();
		List<WebElement> l = oSelect.getOptions();
		for (int i = 0; i < l.size(); i++)
			if (l.get(i).getText().contains(sPart)) {
				oSelect.selectByIndex(i);
				return;
			}
		throw new NoSuchElementException("No option contains '" + sPart + "' in " + sObjName);
	}

	/** Selects by 0-based index given as a string. */
	public void selectByIndex(String sIndex) {
		list().selectByIndex(Integer.parseInt(sIndex.trim()));
	}

	/** Selects by an RC option locator: index=, label=, value=, id=; bare text is a label, else an index. */
	public void select(String sOption) {
		Select oSelect = list();
		int i = sOption.indexOf('=');
		String sVal = sOption.substring(i + 1);
		switch (i > 0 ? sOption.substring(0, i).trim().toLowerCase() : "") {
		case "index": oSelect.selectByIndex(Integer.parseInt(sVal.trim())); return;
		case "label": oSelect.selectByVisibleText(sVal); return;
		case "value": oSelect.selectByValue(sVal); return;
		case "id": click(el(true).findElement(By.id(sVal))); return;
		}
		// Selenium RC matches an option locator without a prefix only on its label. This stub also
		// retries it as a 0-based index when no label matches and the text is all digits.
		try {
			oSelect.selectByVisibleText(sOption);
		} catch (NoSuchElementException e) {
			if (!sOption.trim().matches("\\d+"))
				throw e;
			oSelect.selectByIndex(Integer.parseInt(sOption.trim()));
		}
	}

	/** Selects by label, else by value. */
	public void selectItem(String sItem) {
		Select oSelect = list();
		try {
			oSelect.selectByVisibleText(sItem);
		} catch (NoSuchElementException e) {
			oSelect.selectByValue(sItem);
		}
	}

	/** Clears all selections of a multi-select. */
	public void deSelectAll() {
		list().deselectAll();
	}

	/** The text of the first selected option. */
	public String getSelectedItemText() {
		return list().getFirstSelectedOption().getText();
	}

	/** The texts of all options, in order. */
	public ArrayList<String> getListValues() {
		ArrayList<String> l = new ArrayList<>();
		for (WebElement oOption : list().getOptions())
			l.add(oOption.getText());
		return l;
	}

	/** The number of options. */
	public int getListItemCount() {
		return list().getOptions().size();
	}

	/** The value of the first selected option of the list sXpath names. */
	public String getSelectedValue(String sXpath) {
		return new Select(new ListBox(sXpath).el(false)).getFirstSelectedOption().getAttribute("value");
	}

	/* Description: the Select of the element. */
	private Select list() {
		return new Select(el(true));
	}
}
