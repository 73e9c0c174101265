/*
 * Opens the local SQLite database ads.db at version 1; onCreate builds its single adview table.
 * AdsResponseListener writes the table and Splash reads it through this helper.
 */
package ads;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * Holds the adview table: one row of the 50 ad settings values, columns column0..column49.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String TABLE = "adview";
    public static final int COLUMNS = 50;

    public DatabaseHelper(Context context) {
        super(context, "ads.db", null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        StringBuilder sql = new StringBuilder("create table " + TABLE + " (");
        for (int i = 0; i < COLUMNS; i++) {
            // Builds "create table adview (column0 text, column1 text, ..., column49 text)": i=0
            // adds no comma and i=1 adds ", column1 text". COLUMNS is also the value count
            // AdsResponseListener demands.
            sql.append(i == 0 ? "" : ", ").append("column").append(i).append(" text");
        }
        db.execSQL(sql.append(")").toString());
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }
}
