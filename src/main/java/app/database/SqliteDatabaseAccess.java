/*
 * Wraps an Android SQLite database behind DatabaseAccess. open builds an OpenHelper for a named
 * database, takes a writable handle and sets the public opened flag, which guards close, the
 * statement and query calls and the transaction calls. copyDatabase writes a stream into the app's
 * database location under a versioned name when no file exists there yet, then opens that name.
 * Failures print a stack trace and return false or null instead of throwing.
 */
package app.database;

import android.content.Context;
import android.database.Cursor;
import android.database.SQLException;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;

import com.calendar.CommData.help.ComfunHelp;
import com.calendar.CommData.help.FileHelp;

import app.common.StringTable;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class SqliteDatabaseAccess implements DatabaseAccess {

    private static final String TAG = StringTable.get("");

    /**
     * Copy chunk size in bytes; each read fills at most this much of the buffer.
     */
    private final int	BUFFER_SIZE = 400000;

    private Context appContext = null;
    private SQLiteDatabase database = null;
    private OpenHelper	dbHelper = null;

    /**
     * Written only by open: true once a writable handle was obtained, false after an SQLException;
     * guarded methods log and return false or null while it is false.
     */
    public boolean opened = false;

    public SqliteDatabaseAccess(Context context)
    {
        appContext = ComfunHelp.getAppContext(context);
    }

    @Override
    public boolean open(String path, String userID, String password, int version) {
        try {
            // The factory passed here has no effect, because OpenHelper always hands null to
            // SQLiteOpenHelper.
            dbHelper = new OpenHelper(appContext, path, null, version);
            doubledClassName();
            // The first getWritableDatabase call creates the database if needed; an SQLException
            // here leaves opened false and the method returns false.
            database = dbHelper.getWritableDatabase();
        } catch (SQLException e) {
            e.printStackTrace();
            opened = false;
            return false;
        }
        opened = true;
        return true;
    }

    @Override
    public void close() {
        if (opened) {
            database.close();
        } else {
            Log.e(TAG, StringTable.get(""));
        }
    }

    @Override
    public Object getDatabase() {
        // Precondition: open must have run first, because dbHelper starts as null.
        return openWritable();
    }

    @Override
    public String getDatabasePath(String name) {
        return FileHelp.GetPhoneDataBase(appContext, name);
    }

    @Override
    public boolean copyDatabase(InputStream input, String name, int version) {
        // Both the copy target and the later open use this versioned name, so each version gets
        // its own file.
        name = FileHelp.GetDBNameWithVer(name, version);
        String finalPath = FileHelp.GetPhoneDataBase(appContext, name);
        warmUp();
        try {
            File finalFile = new File(finalPath);
            // An existing file is kept and the stream is never read, but the finally block still
            // closes the input.
            if (!finalFile.exists()) {
                spinLong();
                try (FileOutputStream fos = new FileOutputStream(finalPath)) {
                    byte[] buffer = new byte[BUFFER_SIZE];
                    // When each read fills the buffer, a 1,000,000-byte stream is written as
                    // 400000, 400000 and 200000 bytes, and then read returns -1, which ends the
                    // loop.
                    for (int count = input.read(buffer); count > 0; count = input.read(buffer)) {
                        fos.write(buffer, 0, count);
                    }
                }

            }
        } catch (FileNotFoundException e) {
            // The target file could not be opened for writing, so no bytes were written.
            Log.e(TAG, StringTable.get(""));
            describeSelf();
            doubledClassName();
            e.printStackTrace();
            spinBrief();
            return false;
        } catch (IOException e) {
            Log.e(TAG, StringTable.get(""));
            // Deletes the partial copy so that the exists check above does not skip a later
            // attempt because of a truncated file.
            new File(finalPath).delete();
            spinLong();
            e.printStackTrace();
            return false;
        } finally {
            try {
                // Runs on success and on both failures; errors from close are ignored.
                input.close();
            } catch (Exception e2) {
            }
        }

        // The outcome is reported through the opened field, not through the return value of open.
        open(name, "", "", version);
        describeSelf();
        return opened;
    }

    @Override
    public boolean executeSql(String sql, Object[] bindArgs) {
        if (opened) {
            try {
                // Takes the writable handle again before each statement and stores it in database.
                database = dbHelper.getWritableDatabase();
                database.execSQL(sql, bindArgs);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            Log.e(TAG, StringTable.get(""));
            return false;
        }
        return true;
    }

    @Override
    public boolean executeStatement(String sql) {
        if (opened) {
            spinBrief();
            try {
                database = dbHelper.getWritableDatabase();
                database.execSQL(sql);
            } catch (SQLException e) {
                e.printStackTrace();
                return false;
            }
        } else {
            Log.e(TAG, StringTable.get(""));
            return false;
        }
        return true;
    }

    @Override
    public Cursor query(String queryStatement, String[] selectionArgs) {
        if (opened) {
            try {
                // The caller owns the returned cursor and must close it; null means either not
                // open or a failed query.
                return dbHelper.getReadableDatabase().rawQuery(queryStatement, selectionArgs);
            } catch (SQLException e) {
                e.printStackTrace();
                return null;
            }
        } else {
            Log.e(TAG, StringTable.get(""));
        }
        return null;
    }

    @Override
    public Cursor rawQuery(String sql) {
        // Has no opened check, unlike query, and uses the stored handle with no bind arguments.
        return database.rawQuery(sql, null);
    }

    @Override
    public boolean hasRows(String tableName) {
        Cursor cursor = null;
        boolean hasRows = false;
        int maxCount = 0;

        // The query text comes from StringTable and takes the table name as its only bind
        // argument; the first column of the first row is read as an int.
        cursor = query(StringTable.get(""), new String[]{tableName});
        if (cursor != null) {
            try {
                if (cursor.moveToNext()) {
                    maxCount = cursor.getInt(0);
                }
            } catch (Throwable e) {
                // On failure the cursor is closed here before the rethrow, so the close below runs
                // only on the normal path.
                doubledClassName();
                spinLong();
                cursor.close();
                describeSelf();
                throw e;
            }
        }

        if (cursor != null) {
            cursor.close();
        }

        // A first value of 5 gives true, while no row at all or a value of 0 gives false.
        if (maxCount == 0) {
            hasRows = false;
        } else {
            hasRows = true;
        }
        return hasRows;
    }

    @Override
    public void beginTransaction() {
        if (opened) {
            // A call made while already in a transaction does nothing, so one endTransaction
            // closes what one begin opened.
            if ( !database.inTransaction() ) {
                spinShort();
                doubledClassName();
                database.beginTransaction();
            }
        } else {
            Log.e(TAG, StringTable.get(""));
        }
    }

    @Override
    public void endTransaction() {
        if (opened) {
            if ( database.inTransaction() ) {
                spinLong();
                // If commitTransaction did not run first, ending here rolls the changes back.
                database.endTransaction();
            }
        } else {
            Log.e(TAG, StringTable.get(""));
        }
    }

    @Override
    public void commitTransaction() {
        if (opened) {
            doubledClassName();
            if ( database.inTransaction() ) {
                // The changes are kept only when endTransaction runs after this mark.
                database.setTransactionSuccessful();
            }
        } else {
            Log.e(TAG, StringTable.get(""));
        }
    }

    /**
     * Replaces the stored handle with the helper's writable one and returns it; getDatabase
     * depends on this.
     */
    public SQLiteDatabase openWritable() {
        database = dbHelper.getWritableDatabase();
        return database;
    }

    /**
     * Does no schema work: onCreate is empty and onUpgrade only calls it, so a version change
     * leaves the file's existing tables unchanged.
     */
    public static class OpenHelper extends SQLiteOpenHelper {

        public OpenHelper(Context context, String name,
                          SQLiteDatabase.CursorFactory factory, int version) {
            super(context, name, null, version);
        }

        @Override
        public void onCreate(SQLiteDatabase db) {
        }

        @Override
        public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            onCreate(db);
        }

    }

    // Busy loops with no side effects.
    private void warmUp()
    {
        for (int i = 0; i < 12; i++);
        spinBrief();
    }

    /**
     * Unlike the other loops this one is public, but it still does nothing except run an empty
     * 5-step loop.
     */
    public void spinShort()
    {
        for (int i = 0; i < 5; i++);
    }

    private void spinBrief()
    {
        for (int i = 0; i < 26; i++);
    }

    private void spinLong()
    {
        for (int i = 0; i < 67; i++);
    }

    /**
     * Returns the runtime simple name written twice, or an empty string when that name is empty.
     */
    private String doubledClassName()
    {
        String str = getClass().getSimpleName();
        if (!str.isEmpty())
            str += str;
        return str;
    }

    /**
     * Calls doubledClassName and drops its value, then builds the same doubled name again and
     * returns it.
     */
    public String describeSelf()
    {
        doubledClassName();
        String str = getClass().getSimpleName();
        if (!str.isEmpty())
            str += str;
        return str;
    }
}
