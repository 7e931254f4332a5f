/* Replacement for the missing automation framework's class core.libs.SeleniumCore, written from its callers. */
package core.libs;

import java.util.ArrayList;
import java.util.List;

import org.openqa.selenium.By;
import org.openqa.selenium.SearchContext;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebElement;

import core.webwidgets.Link;
import core.webwidgets.StaticText;

/* Description: the WebDriver session that Browser.start() opens, and an RC-style helper on top of it. */
public class SeleniumCore {

	/** The current browser session; null when none is open. */
	public static WebDriver driver;

	/** The helper of the current session (the same object getBrowser() returns). */
	public static seleniumHelper browser;

	/** The helper of the current session. */
	public static seleniumHelper getBrowser() {
		return browser;
	}

	/* Description: Selenium-RC-style calls (names and return types of the RC API) done through driver. */
	public static class seleniumHelper {

		/**
		 * The one locator parser of the framework: xpath forms (//, (//, .//, /html, html/, id('x')),
		 * xpath=, id=, name=, link= (partial link text; link=exact: exact), css=, class= (class names),
		 * href=, title=, src= (attribute equals), identifier= and bare text (id, then name, then link text).
		 */
		public static By convertLocatorToBy(String sLocator) {
			String s = sLocator.trim();
			if (s.startsWith("/") || s.startsWith("(") || s.startsWith("./") || s.startsWith("html/") || s.startsWith("id("))
				return By.xpath(s);
			int i = s.indexOf('=');
			String sKey = i > 0 ? s.substring(0, i).trim().toLowerCase() : "", sVal = s.substring(i + 1);
			switch (sKey) {
			case "xpath": return By.xpath(sVal);
			case "id": return By.id(sVal);
			case "name": return By.name(sVal);
			case "css": return By.cssSelector(sVal);
			case "class": return By.cssSelector("." + sVal.trim().replaceAll("\\s+", "."));
			// In Selenium RC a link= locator matches the link's whole text as a glob pattern by
			// default. Here, without exact:, any link whose text merely contains the value
			// matches, and glob wildcards are taken as literal characters.
			case "link": return sVal.startsWith("exact:") ? By.linkText(sVal.substring(6)) : By.partialLinkText(sVal);
			case "href": case "title": case "src": return By.xpath("//*[@" + sKey + "=" + xpathLiteral(sVal) + "]");
			case "identifier": s = sVal;
			}
			// In Selenium RC, bare text defaults to the identifier locator, which tries only id
			// and then name. This stub also falls back to exact and then partial link text, so a
			// word that names no id or name can still match a link.
			By[] aBy = {By.id(s), By.name(s), By.linkText(s), By.partialLinkText(s)};
			String sText = s;
			return new By() {
				@Override
				public List<WebElement> findElements(SearchContext oContext) {
					for (By oBy : aBy) {
						List<WebElement> l = oContext.findElements(oBy);
						if (!l.isEmpty())
							return l;
					}
					return new ArrayList<>();
				}

				@Override
				public String toString() {
					return "By.identifierOrLinkText: " + sText;
				}
			};
		}

		/* Description: an XPath string literal for any text (concat() when it holds both quote kinds). */
		private static String xpathLiteral(String s) {
			if (!s.contains("'"))
				return "'" + s + "'";
			if (!s.contains("\""))
				return "\"" + s + "\"";
			return "concat('" + s.replace("'", "', \"'\", '") + "')";
		}

		/** Fails (unchecked exception) if bCond is false or sMessage is an xpath that matches nothing. */
		public void assertTrue(String sMessage, boolean bCond) {
			boolean bXpath = sMessage.startsWith("/") || sMessage.startsWith("(");
			if (!bCond || (bXpath && !new StaticText(sMessage).exists(Log.giAutomationShortTO)))
				throw new RuntimeException("Assertion failed: " + sMessage);
		}

		/** Logs PASS if both are equal (as text), otherwise FAIL. */
		public void verifyEquals(Object oExpected, Object oActual) {
			Log.altVerify(true, String.valueOf(oExpected).equals(String.valueOf(oActual)),
					"Expected '" + oExpected + "', actual '" + oActual + "'");
		}

		/** Whether the locator matches an element now. */
		public boolean isElementPresent(String sLocator) {
			return new StaticText(sLocator).isElementPresent();
		}

		/** Whether the text is in the current frame's body text now. */
		public boolean isTextPresent(String sText) {
			return Browser.textExists(sText);
		}

		/** Clicks the element (or the link with that text). */
		public void click(String sLocator) {
			Browser.click(sLocator);
		}

		/** Hovers over the element. */
		public void mouseOver(String sLocator) {
			new Link(sLocator).mouseOver();
		}

		/** Switches to a window by handle, name or title (see Browser.selectWindow). */
		public void selectWindow(String sNameOrHandle) {
			Browser.selectWindow(sNameOrHandle);
		}

		/** The visible text of the element. */
		public String getText(String sLocator) {
			return new StaticText(sLocator).getText();
		}

		/** The number of elements the xpath matches now. */
		public Number getXpathCount(String sXpath) {
			return new StaticText(sXpath).countXpaths();
		}

		/** The titles of all windows; the current window stays selected. */
		public String[] getAllWindowTitles() {
			String sCurrent = driver.getWindowHandle();
			List<String> l = new ArrayList<>();
			for (String sHandle : driver.getWindowHandles())
				l.add(driver.switchTo().window(sHandle).getTitle());
			driver.switchTo().window(sCurrent);
			return l.toArray(new String[0]);
		}
	}
}
