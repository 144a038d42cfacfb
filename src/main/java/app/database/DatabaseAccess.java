/*
 * Declares what a database helper offers: opening with credentials and a version, copying a
 * database in from a stream, running SQL with or without bound arguments, queries that return
 * Cursors, a row check per table, and transaction control.
 */
package app.database;

import android.database.Cursor;

import java.io.InputStream;

public interface DatabaseAccess {

    boolean open(String path, String userID, String password, int version);

    void close();

    Object getDatabase();

    String getDatabasePath(String name);

    boolean copyDatabase(InputStream input, String name, int version);

    boolean executeSql(String sql, Object[] bindArgs);

    boolean executeStatement(String sql);

    Cursor query(String queryStatement, String[] selectionArgs);

    Cursor rawQuery(String sql);

    boolean hasRows(String tableName);

    void beginTransaction();

    void endTransaction();

    void commitTransaction();
}
