/*
 * SQLite helper for a single history table with two text columns, id and name. The table is built
 * in onCreate the first time the database file is opened at version 1. Each insert call adds one
 * row through the writable database.
 */
package unnamed;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Keeps a row (id, name) for each creation the user chose to save in MyCreationActivity.
 */
public class HistoryDatabase extends SQLiteOpenHelper {
    public static final String TABLE = "history";

    public HistoryDatabase(Context context) {
        super(context, "history.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // There is no key or unique constraint, so inserting the same id twice stores two rows.
        db.execSQL("CREATE TABLE " + TABLE + " (id TEXT, name TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    public long insert(String id, String name) {
        ContentValues values = new ContentValues();
        values.put("id", id);
        values.put("name", name);
        // SQLiteDatabase.insert returns the new row id, or -1 when the insert fails.
        return getWritableDatabase().insert(TABLE, null, values);
    }
}
