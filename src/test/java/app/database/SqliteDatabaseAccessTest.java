/*
 * Tests SqliteDatabaseAccess, which copies a packaged SQLite database from a stream into the app's
 * database directory and then runs statements, queries and transactions on it. Packaged databases
 * are built on the fly in the cache directory and handed over as byte streams. The tests cover a
 * normal copy, a second call that keeps the existing copy, a copy cut off midway, a database the
 * access refuses to open, and calls made before any copy.
 */
package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.nio.file.Files;

@RunWith(RobolectricTestRunner.class)
public class SqliteDatabaseAccessTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /** A packaged database: a file with one table holding the given name. */
    private InputStream packaged(String name) throws Exception {
        // A real SQLite file is written first, so the stream holds the bytes of a valid database
        // with one row whose name is the argument.
        File file = new File(context.getCacheDir(), name + ".db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE term (name TEXT)");
        db.execSQL("INSERT INTO term VALUES (?)", new Object[]{name});
        db.close();
        return new ByteArrayInputStream(Files.readAllBytes(file.toPath()));
    }

    private int count(DatabaseAccess access) {
        // moveToFirst must run before the single count column can be read.
        Cursor cursor = access.rawQuery("SELECT count(*) FROM term");
        cursor.moveToFirst();
        int count = cursor.getInt(0);
        cursor.close();
        return count;
    }

    @Test
    public void copiedDatabaseOpensAndRunsStatements() throws Exception {
        DatabaseAccess access = new SqliteDatabaseAccess(context);
        // Asking for version 1 under the name calendar.db produces calendar_1.db, so the file name
        // carries the version.
        assertTrue(access.copyDatabase(packaged("first"), "calendar.db", 1));
        assertTrue(new File(access.getDatabasePath("calendar_1.db")).exists());

        // executeSql binds its arguments. A failing statement, such as the insert into a table
        // that does not exist, returns false instead of throwing.
        assertTrue(access.executeSql("INSERT INTO term VALUES (?)", new Object[]{"嫁娶"}));
        assertTrue(access.executeStatement("UPDATE term SET name = name || '!' WHERE name = 'first'"));
        Cursor cursor = access.query("SELECT name FROM term WHERE name = ?", new String[]{"first!"});
        assertEquals(1, cursor.getCount());
        cursor.close();
        assertFalse(access.executeSql("INSERT INTO missing VALUES (?)", new Object[]{1}));

        // Only a transaction marked by commitTransaction keeps its work at endTransaction. The
        // second one is rolled back, which leaves first!, 嫁娶 and kept: three rows.
        access.beginTransaction();
        access.executeSql("INSERT INTO term VALUES (?)", new Object[]{"kept"});
        access.commitTransaction();
        access.endTransaction();
        access.beginTransaction();
        access.executeSql("INSERT INTO term VALUES (?)", new Object[]{"dropped"});
        access.endTransaction();
        assertEquals(3, count(access));

        DatabaseAccess again = new SqliteDatabaseAccess(context);
        // A second copy under the same name and version still returns true but leaves the existing
        // file in place: the count stays 3, not the one row of the second package.
        assertTrue(again.copyDatabase(packaged("second"), "calendar.db", 1));
        assertEquals(3, count(again));
    }

    @Test
    public void interruptedCopyIsMadeAgainNextTime() throws Exception {
        InputStream whole = packaged("first");
        // Returns at most 100 bytes per bulk read until the real stream is drained, then throws,
        // so the copy breaks after part of the data; single-byte reads fail at once.
        InputStream broken = new InputStream() {
            @Override
            public int read() throws IOException {
                throw new IOException("read");
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                if (whole.available() > 0) {
                    return whole.read(buffer, offset, Math.min(length, 100));
                }
                throw new IOException("cut off");
            }
        };
        DatabaseAccess access = new SqliteDatabaseAccess(context);
        assertFalse(access.copyDatabase(broken, "calendar.db", 1));
        // The failed copy leaves no file under the final name, so the next call copies afresh and
        // sees the single row of the second package.
        assertFalse(new File(access.getDatabasePath("calendar_1.db")).exists());

        assertTrue(access.copyDatabase(packaged("second"), "calendar.db", 1));
        assertEquals(1, count(access));
    }

    @Test
    public void databaseThatWillNotOpenIsNotReportedOpen() throws Exception {
        File newer = new File(context.getCacheDir(), "newer.db");
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(newer, null);
        // User version 2 is above the version 1 that is asked for, so the copy reports false.
        // Afterwards query still returns null, even inside a transaction, so no open database was
        // kept.
        db.setVersion(2);
        db.close();
        DatabaseAccess access = new SqliteDatabaseAccess(context);
        assertFalse(access.copyDatabase(new ByteArrayInputStream(Files.readAllBytes(newer.toPath())),
                "calendar.db", 1));
        access.beginTransaction();
        assertNull(access.query("SELECT 1", null));
    }

    @Test
    public void callsBeforeOpenFail() {
        // With nothing copied, statements return false and queries return null, while
        // beginTransaction and close return without throwing.
        DatabaseAccess access = new SqliteDatabaseAccess(context);
        assertFalse(access.executeSql("SELECT 1", new Object[0]));
        assertFalse(access.executeStatement("SELECT 1"));
        assertNull(access.query("SELECT 1", null));
        access.beginTransaction();
        access.close();
    }
}
