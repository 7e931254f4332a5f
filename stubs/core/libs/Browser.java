/* Replacement for the missing automation framework's class core.libs.Browser, written from its callers. */
package core.libs;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.openqa.selenium.By;
import org.openqa.selenium.JavascriptExecutor;
import org.openqa.selenium.WebDriver;
import org.openqa.selenium.WebDriverException;
import org.openqa.selenium.chrome.ChromeDriver;
import org.openqa.selenium.chrome.ChromeDriverService;
import org.openqa.selenium.chrome.ChromeOptions;
import org.openqa.selenium.support.ui.ExpectedConditions;
import org.openqa.selenium.support.ui.WebDriverWait;

import core.webwidgets.Link;

/*
 * Description: the browser session (chromium through chromedriver, settings BROWSER_BINARY,
 * DRIVER_BINARY and HEADLESS of automation.properties), pages, frames, windows and page-text checks.
 * Checks work on the current frame; timeouts are seconds.
 */
public class Browser {

	private static final Logger oSeleniumLog = Logger.getLogger("org.openqa.selenium");
	private static String gsMainWindow;
	private static Path gpProfile;
	private static boolean gbHooked;

	/** Opens a new chromium session (quitting one still open) and sets SeleniumCore.driver and the helper. */
	public static synchronized void start() {
		close();
		String sProps = Platform.getCurrentProjectPath() + "automation.properties";
		String sBinary = Log.getPropertyFromFile("BROWSER_BINARY", sProps);
		String sDriver = Log.getPropertyFromFile("DRIVER_BINARY", sProps);
		oSeleniumLog.setLevel(Level.WARNING);
		try {
			gpProfile = Files.createTempDirectory("chromium-profile");
		} catch (IOException e) {
			throw new RuntimeException("No temporary browser profile folder", e);
		}
		ChromeOptions oOptions = new ChromeOptions();
		oOptions.setBinary(sBinary == null ? "/usr/bin/chromium" : sBinary.trim());
		if ("true".equalsIgnoreCase(String.valueOf(Log.getPropertyFromFile("HEADLESS", sProps)).trim()))
			oOptions.addArguments("--headless");
		oOptions.addArguments("--no-sandbox", "--disable-gpu", "--disable-dev-shm-usage",
				"--disable-background-networking", "--disable-component-update", "--disable-sync",
				"--no-first-run", "--window-size=1400,1000", "--user-data-dir=" + gpProfile);
		ChromeDriverService oService = new ChromeDriverService.Builder().usingAnyFreePort().withSilent(true)
				.usingDriverExecutable(new File(sDriver == null ? "/usr/bin/chromedriver" : sDriver.trim())).build();
		try {
			SeleniumCore.driver = new ChromeDriver(oService, oOptions);
		} catch (RuntimeException e) {
			oService.stop();
			close();
			throw e;
		}
		SeleniumCore.browser = new SeleniumCore.seleniumHelper();
		gsMainWindow = SeleniumCore.driver.getWindowHandle();
		if (!gbHooked) {
			gbHooked = true;
			Runtime.getRuntime().addShutdownHook(new Thread(Browser::close));
		}
	}

	/** Quits the session (if any) and clears SeleniumCore.driver and the helper. */
	public static synchronized void close() {
		try {
			if (SeleniumCore.driver != null)
				SeleniumCore.driver.quit();
		} catch (WebDriverException e) {
			// the session was already gone (a script may quit the driver itself)
		}
		SeleniumCore.driver = null;
		SeleniumCore.browser = null;
		if (gpProfile != null) {
			try (var oFiles = Files.walk(gpProfile)) {
				oFiles.sorted(Comparator.reverseOrder()).map(Path::toFile).forEach(File::delete);
			} catch (IOException e) {
				// a leftover temporary folder does no harm
			}
			gpProfile = null;
		}
	}

	/** Same as close(). */
	public static void stop() {
		close();
	}

	/** Opens the URL. */
	public static void loadURL(String sUrl) {
		SeleniumCore.driver.get(sUrl);
	}

	/** Opens the URL and waits up to iTimeout seconds for the page to be complete. */
	public static void loadURL(String sUrl, int iTimeout) {
		SeleniumCore.driver.get(sUrl);
		until(iTimeout, d -> "complete".equals(((JavascriptExecutor) d).executeScript("return document.readyState")));
	}

	/** Reloads the page. */
	public static void refresh() {
		SeleniumCore.driver.navigate().refresh();
	}

	/** Waits (up to giAutomationLongTO) for document.readyState to be complete. */
	public static void waitForReady() {
		until(Log.giAutomationLongTO, d -> "complete".equals(((JavascriptExecutor) d).executeScript("return document.readyState")));
	}

	/** Brings the current window to the front. */
	public static void focus() {
		SeleniumCore.driver.switchTo().window(SeleniumCore.driver.getWindowHandle());
	}

	/** All window handles, the main window (the one start() opened) first. */
	public static String[] getAllWindowIds() {
		List<String> l = new ArrayList<>(SeleniumCore.driver.getWindowHandles());
		if (l.remove(gsMainWindow))
			l.add(0, gsMainWindow);
		return l.toArray(new String[0]);
	}

	/**
	 * Switches to a window given by handle or name, "title=..." or a bare title (waiting up to
	 * giAutomationShortTO for it); null or "null" is the main window. A name no window has is taken
	 * as a frame of the current page, as callers pass frame names too.
	 */
	public static void selectWindow(String sWindowId) {
		String sId = sWindowId == null || sWindowId.equals("null") || sWindowId.isEmpty() ? gsMainWindow : sWindowId;
		if (!until(Log.giAutomationShortTO, d -> window(sId)))
			selectFrame(sId);
	}

	/* Description: one try at switching to the window sId (handle, name or title); stays put if none. */
	private static boolean window(String sId) {
		WebDriver oDriver = SeleniumCore.driver;
		boolean bTitle = sId.startsWith("title=");
		String sTitle = bTitle ? sId.substring(6).trim().replaceAll("^'|'$", "").trim() : sId.trim();
		if (!bTitle) {
			try {
				oDriver.switchTo().window(sId);
				return true;
			} catch (WebDriverException e) {
				// not a handle or name: try the titles
			}
		}
		String sCurrent = null;
		try {
			sCurrent = oDriver.getWindowHandle();
		} catch (WebDriverException e) {
			// the current window is closed
		}
		for (String sHandle : oDriver.getWindowHandles())
			if (oDriver.switchTo().window(sHandle).getTitle().trim().equals(sTitle))
				return true;
		if (sCurrent != null)
			oDriver.switchTo().window(sCurrent);
		return false;
	}

	/** Switches into a frame of the current page by name or id, waiting up to giAutomationShortTO for it. */
	public static void selectFrame(String sNameOrId) {
		if (!until(Log.giAutomationShortTO, ExpectedConditions.frameToBeAvailableAndSwitchToIt(sNameOrId)::apply))
			throw new RuntimeException("Frame not found: " + sNameOrId);
	}

	/** Same as selectFrame. */
	public static void switchToFrame(String sNameOrId) {
		selectFrame(sNameOrId);
	}

	/** Returns to the top document. */
	public static void switchToDefaultContent() {
		SeleniumCore.driver.switchTo().defaultContent();
	}

	/** Clicks the element the locator names, or the link with that text. */
	public static void click(String sLinkTextOrLocator) {
		new Link(sLinkTextOrLocator).click();
	}

	/** The visible text of the current frame's body. */
	public static String getPageText() {
		return SeleniumCore.driver.findElement(By.tagName("body")).getText();
	}

	/** Whether the text is in the page text now. */
	public static boolean textExists(String sText) {
		return textExists(sText, 0);
	}

	/** Whether the text is in the page text within iTimeout seconds. */
	public static boolean textExists(String sText, int iTimeout) {
		return until(iTimeout, d -> getPageText().contains(sText));
	}

	/** Waits up to iTimeout seconds for the text; logs PASS or FAIL and returns whether it was found. */
	public static boolean validateTextExists(String sText, int iTimeout) {
		return validateTextExists(sText, iTimeout, true);
	}

	/** PASS when the text's presence (waited for up to iTimeout seconds) equals bExpected; returns that result. */
	public static boolean validateTextExists(String sText, int iTimeout, boolean bExpected) {
		boolean bMet = until(iTimeout, d -> getPageText().contains(sText) == bExpected);
		return Log.altVerify(bExpected, bMet == bExpected, "Text '" + sText + "' " + (bExpected ? "is" : "is not") + " on the page");
	}

	/** validateTextExists for each text; returns whether all passed. */
	public static boolean validateTextExists(List<String> lTexts, int iTimeout, boolean bExpected) {
		boolean bAll = true;
		for (String sText : lTexts)
			bAll &= validateTextExists(sText, iTimeout, bExpected);
		return bAll;
	}

	/** Whether a link with exactly this text is there now. */
	public static boolean linkExists(String sLinkText) {
		return linkExists(sLinkText, 0);
	}

	/** Whether a link with exactly this text is there within iTimeout seconds. */
	public static boolean linkExists(String sLinkText, int iTimeout) {
		return until(iTimeout, d -> !d.findElements(By.linkText(sLinkText)).isEmpty());
	}

	/** Logs PASS if a link with exactly this text appears within iTimeout seconds, otherwise FAIL. */
	public static void validateLinkExists(String sLinkText, int iTimeout) {
		validateLinkExists(sLinkText, iTimeout, true);
	}

	/** PASS when the link's presence (waited for up to iTimeout seconds) equals bExpected. */
	public static void validateLinkExists(String sLinkText, int iTimeout, boolean bExpected) {
		boolean bMet = until(iTimeout, d -> d.findElements(By.linkText(sLinkText)).isEmpty() != bExpected);
		Log.altVerify(bExpected, bMet == bExpected, "Link '" + sLinkText + "' " + (bExpected ? "is" : "is not") + " on the page");
	}

	/* Description: polls fCond up to iSeconds (at least once); false on timeout or without a browser. */
	private static boolean until(int iSeconds, Function<WebDriver, ?> fCond) {
		try {
			new WebDriverWait(SeleniumCore.driver, Math.max(iSeconds, 0)).pollingEvery(Duration.ofMillis(200))
					.ignoring(WebDriverException.class).until(fCond);
			return true;
		} catch (RuntimeException e) {
			return false;
		}
	}
}
