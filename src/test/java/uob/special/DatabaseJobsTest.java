package uob.special;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import java.sql.Connection;
import java.sql.DriverManager;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.Timestamp;

import org.junit.After;
import org.junit.Test;

import uob.ScriptRun;
import uob.applibs.common.UOBSetup;
import uob.scripts.database.RunSqlQuery;
import uob.scripts.database.UpdateUserTimestamp;

public class DatabaseJobsTest {

	@Test
	public void runSqlQueryExpiresTheUsersPassword() throws Exception {
		String sLog = ScriptRun.run(RunSqlQuery.class);
		assertTrue(sLog, sLog.contains("INFO: dbuser@UOBCORP1"));
		assertTrue(sLog, sLog.contains("INFO: The TimeStamp for the User has been Updated"));
		assertFalse(sLog, sLog.contains("FAIL:"));
		// A non-null timestamp shows that the script's update reached the table.
		assertNotNull(timestamp(null));
	}

	@Test
	public void updateUserTimestampSignInIsRefusedThenRestored() throws Exception {
		String sLog = ScriptRun.run(UpdateUserTimestamp.class);
		assertTrue(sLog, sLog.contains("PASS: Text equals 'Page Errors Invalid login. Please enter valid login information.'"));
		assertTrue(sLog, sLog.contains("INFO: User's original state has been restored"));
		// trim drops the trailing line break, so the text after the last line break is the final
		// line, and it must be exactly the totals line; a log of one line gives index -1 + 1 = 0,
		// the whole log.
		assertEquals(sLog, "Totals: 1 PASS, 0 FAIL", sLog.trim().substring(sLog.trim().lastIndexOf('\n') + 1));
		// Null shows the script put back the cleared timestamp the test started with.
		assertNull(timestamp(null));
	}

	@Test
	public void updateUserTimestampRestoresTheUserWhenTheSignInPageFails() throws Exception {
		// The sign-in URL is overridden with a path named nosuchpage; even then, the log must
		// report the user restored and the timestamp must be cleared.
		String sLog = ScriptRun.run(UpdateUserTimestamp.class, "CORPORATION_URL=http://localhost:8095/ob/nosuchpage");
		assertTrue(sLog, sLog.contains("INFO: User's original state has been restored"));
		assertNull(timestamp(null));
	}

	@After
	public void restore() throws Exception {
		timestamp("restore");
	}

	/* Description: reads dbuser's password timestamp, or clears it when sAction is given. */
	private static Timestamp timestamp(String sAction) throws Exception {
		try (Connection con = DriverManager.getConnection(UOBSetup.gsJdbcConnectionUrl, UOBSetup.gsJdbcUser, UOBSetup.gsJdbcPassword)) {
			// Any non-null sAction clears the timestamp; its text is never read.
			String sSql = sAction == null ? "SELECT pwdtimestamp FROM users WHERE loginid = ?" : "UPDATE users SET pwdtimestamp = NULL WHERE loginid = ?";
			try (PreparedStatement st = con.prepareStatement(sSql)) {
				st.setString(1, "dbuser");
				if (sAction != null) {
					st.executeUpdate();
					// The update path returns null, which restore ignores.
					return null;
				}
				try (ResultSet rs = st.executeQuery()) {
					rs.next();
					// getTimestamp gives null for SQL NULL, the value the assertNull checks expect
					// after a restore.
					return rs.getTimestamp(1);
				}
			}
		}
	}
}
