/* Replacement for the missing automation framework's class core.webwidgets.Link, written from its callers. */
package core.webwidgets;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.openqa.selenium.WebElement;

import core.libs.SeleniumCore;

/* Description: a link; "link=" and bare text match link text partly (see clickExactMatch). */
public class Link extends WebWidget {

	public Link(String sLocator) {
		super(sLocator);
	}

	/**
	 * Of the matching elements clicks the one whose text equals the wanted text exactly (the link= or bare
	 * text, or the literal of contains(text(),'...')); the first match if none does.
	 */
	public void clickExactMatch() {
		WebElement oFirst = el(true);
		Matcher m = Pattern.compile("contains\\(\\s*text\\(\\)\\s*,\\s*(['\"])(.*?)\\1").matcher(sLocator);
		String sText = m.find() ? m.group(2) : sLocator.trim().replaceFirst("(?i)^link=(exact:)?", "");
		for (WebElement oEl : SeleniumCore.driver.findElements(by()))
			if (oEl.getText().trim().equals(sText.trim())) {
				click(oEl);
				return;
			}
		click(oFirst);
	}
}
