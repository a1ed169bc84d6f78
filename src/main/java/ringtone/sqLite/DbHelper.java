/*
 * Creates the single songs table the first time ringtone.db is opened. onUpgrade does nothing, so
 * raising DATABASE_VERSION alone would leave an existing table as it is.
 */
package ringtone.sqLite;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The ringtone database; SongHelper reads the songs columns by index, so their order is fixed:
 * id, name, category, favourite, showName.
 */
public class DbHelper extends SQLiteOpenHelper {

    public static final String DATABASE_NAME = "ringtone.db";
    public static final int DATABASE_VERSION = 1;

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // Every column but id is TEXT, so category and favourite hold strings such as "1" and "0",
        // not numbers.
        db.execSQL("CREATE TABLE songs (id INTEGER PRIMARY KEY AUTOINCREMENT, name TEXT,"
                + " category TEXT, favourite TEXT, showName TEXT)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // Version 1 is the only schema.
    }
}
