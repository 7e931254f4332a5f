/* Replacement for the missing automation framework's class core.webwidgets.WebWidget, written from its callers. */
package core.webwidgets;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.Function;

import org.openqa.selenium.By;
import org.openqa.selenium.ElementNotInteractableException;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.WebElement;
import org.openqa.selenium.interactions.Actions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import core.libs.Log;
import core.libs.SeleniumCore;

/*
 * Description: a page element named by a locator (any form SeleniumCore.seleniumHelper.convertLocatorToBy
 * takes). Nothing touches the browser until a method runs; actions wait up to giAutomationShortTO seconds
 * for the element and throw an unchecked exception if it never comes; waits and is* checks return false.
 */
public class WebWidget {

	/** The locator exactly as given. */
	public String sLocator;
	/** Name used in messages (the locator). */
	public String sObjName;

	public WebWidget(String sLocator) {
		this.sLocator = sLocator;
		this.sObjName = sLocator;
	}

	/** Fails (unchecked exception with sMessage) if bCond is true. */
	public static void assertFalse(String sMessage, boolean bCond) {
		if (bCond)
			throw new RuntimeException("Assertion failed: " + sMessage);
	}

	/** Clicks the element; falls back to a script click when something covers it or it can't take a click. */
	public void click() {
		click(el(true));
	}

	/** Clicks at the element's position (mouse move and click). */
	public void clickAt() {
		new Actions(SeleniumCore.driver).moveToElement(el(true)).click().perform();
	}

	public void doubleClick() {
		new Actions(SeleniumCore.driver).doubleClick(el(true)).perform();
	}

	/** Moves the mouse over the element (opens hover menus). */
	public void mouseOver() {
		new Actions(SeleniumCore.driver).moveToElement(el(true)).perform();
	}

	/** Same as mouseOver(). */
	public void hover() {
		mouseOver();
	}

	public void focus() {
		script("arguments[0].focus();", el(true));
	}

	/** Clears the field, then types sText; null or "" just clears. */
	public void setText(String sText) {
		WebElement oEl = el(true);
		String sTag = oEl.getTagName().toLowerCase();
		try {
			if (sTag.equals("input") || sTag.equals("textarea"))
				oEl.clear();
			if (sText != null && !sText.isEmpty())
				oEl.sendKeys(sText);
		} catch (ElementNotInteractableException e) {
			script("arguments[0].value = arguments[1]; arguments[0].dispatchEvent(new Event('change', {bubbles: true}));",
					oEl, sText == null ? "" : sText);
		}
	}

	/** The visible text; the value of an input or textarea; the text content of a hidden element. */
	public String getText() {
		WebElement oEl = el(false);
		String sTag = oEl.getTagName().toLowerCase();
		if (sTag.equals("input") || sTag.equals("textarea"))
			return String.valueOf(oEl.getAttribute("value"));
		String sText = oEl.getText();
		if (sText.isEmpty() && !oEl.isDisplayed())
			sText = String.valueOf(oEl.getAttribute("textContent")).trim();
		return sText;
	}

	/** The value attribute. */
	public String getValue() {
		return el(false).getAttribute("value");
	}

	/** The attribute (or property) sName; null if absent. */
	public String getAttribute(String sName) {
		return el(false).getAttribute(sName);
	}

	/** The number of elements the locator matches now (0 if none). */
	public int countXpaths() {
		try {
			return SeleniumCore.driver.findElements(by()).size();
		} catch (RuntimeException e) {
			return 0;
		}
	}

	/** Present and displayed now. */
	public boolean isVisible() {
		return waitForVisibility(0);
	}

	/** Present in the DOM now. */
	public boolean isElementPresent() {
		return waitForExistence(0);
	}

	/** Present in the DOM now. */
	public boolean exists() {
		return waitForExistence(0);
	}

	/** Present in the DOM within iTimeout seconds. */
	public boolean exists(int iTimeout) {
		return waitForExistence(iTimeout);
	}

	/** Polls up to iTimeout seconds for the element to be present; never throws. */
	public boolean waitForExistence(int iTimeout) {
		return until(iTimeout, d -> !d.findElements(by()).isEmpty());
	}

	/** Polls up to iTimeout seconds for the element to be displayed; never throws. */
	public boolean waitForVisibility(int iTimeout) {
		return until(iTimeout, d -> d.findElement(by()).isDisplayed());
	}

	public boolean isEnabled() {
		return el(false).isEnabled();
	}

	public boolean isDisabled() {
		return !isEnabled();
	}

	/** Whether the checkbox, radio button or option is selected. */
	public boolean ischecked() {
		return el(false).isSelected();
	}

	/** Logs PASS if the element is visible (waiting up to giAutomationShortTO), otherwise FAIL. */
	public void verifyVisible() {
		verifyVisible(true);
	}

	/** Logs PASS if the element's visibility equals bExpected (visible waited for up to giAutomationShortTO). */
	public void verifyVisible(boolean bExpected) {
		boolean bVisible = bExpected ? waitForVisibility(Log.giAutomationShortTO) : isVisible();
		Log.altVerify(bExpected, bVisible, sObjName + (bExpected ? " is visible" : " is not visible"));
	}

	/** Logs PASS if the element is present (waiting up to giAutomationShortTO), otherwise FAIL. */
	public void verifyElementIsPresent() {
		Log.altVerify(true, waitForExistence(Log.giAutomationShortTO), sObjName + " is present");
	}

	/** The locator. */
	@Override
	public String toString() {
		return sLocator;
	}

	/* Description: the By of the locator. */
	protected By by() {
		return SeleniumCore.seleniumHelper.convertLocatorToBy(sLocator);
	}

	/*
	 * Description: the element (the first match), waiting up to giAutomationShortTO for it to be present,
	 * and if bVisible also displayed (a present but hidden one is still returned); throws if absent.
	 */
	protected WebElement el(boolean bVisible) {
		if (bVisible)
			waitForVisibility(Log.giAutomationShortTO);
		List<WebElement> l = new ArrayList<>();
		until(bVisible ? 0 : Log.giAutomationShortTO, d -> l.addAll(d.findElements(by())));
		if (l.isEmpty())
			throw new RuntimeException("Element not found within " + Log.giAutomationShortTO + "s: " + sObjName);
		return l.get(0);
	}

	/*
	 * Description: clicks oEl (a script click when a plain one is refused); a file input is left alone.
	 * A click that submits a form waits up to giAutomationShortTO for the page it posts from to go.
	 */
	protected void click(WebElement oEl) {
		if (oEl.getTagName().equalsIgnoreCase("input") && "file".equalsIgnoreCase(oEl.getAttribute("type")))
			return;
		boolean bSubmits = "submit".equalsIgnoreCase(oEl.getAttribute("type")) || String.valueOf(oEl.getAttribute("onclick")).contains("submit(");
		WebElement oPage = bSubmits ? oEl.findElement(By.xpath("/html")) : null;
		try {
			oEl.click();
		} catch (ElementNotInteractableException e) {
			script("arguments[0].click();", oEl);
		}
		if (oPage != null)
			until(Log.giAutomationShortTO, ExpectedConditions.stalenessOf(oPage));
	}

	/* Description: runs a script on the page. */
	protected static Object script(String sScript, Object... aArgs) {
		return ((JavascriptExecutor) SeleniumCore.driver).executeScript(sScript, aArgs);
	}

	/* Description: polls fCond up to iSeconds (at least once); false on timeout or without a browser. */
	protected static boolean until(int iSeconds, Function<WebDriver, ?> fCond) {
		try {
			new WebDriverWait(SeleniumCore.driver, Math.max(iSeconds, 0)).pollingEvery(Duration.ofMillis(200))
					.ignoring(WebDriverException.class).until(fCond);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}
}
