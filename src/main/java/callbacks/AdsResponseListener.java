/*
 * Turns one server answer into a stored row in two phases. It first parses the whole answer into
 * ContentValues and only then opens the database, so a rejected answer never touches it.
 */
package callbacks;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

import ads.DatabaseHelper;

import com.alvinia.directvalarandom.Activity.Splash;

import org.json.JSONArray;
import org.json.JSONException;

import com.android.volley.toolbox.StringRequest;

/**
 * Stores the ad settings server's answer (format: see stubs/server/AdServer.java) as the one row of
 * the adview table, for the next start's Splash to load. A bad answer is logged and leaves the
 * stored row as it is.
 */
public class AdsResponseListener implements StringRequest.Listener {
    private static final String TAG = "AdsResponseListener";
    private final Splash splash;

    public AdsResponseListener(Splash splash) {
        this.splash = splash;
    }

    @Override
    public void onResponse(String response) {
        ContentValues row = new ContentValues();
        try {
            JSONArray values = new JSONArray(response);
            // Both 49 and 51 values are refused. The thrown JSONException lands in the same catch
            // as a parse error, such as a JSON object where an array is expected.
            if (values.length() != DatabaseHelper.COLUMNS) {
                throw new JSONException(values.length() + " values instead of " + DatabaseHelper.COLUMNS);
            }
            for (int i = 0; i < DatabaseHelper.COLUMNS; i++) {
                row.put("column" + i, values.getString(i));
            }
        } catch (JSONException e) {
            Log.w(TAG, "Bad ad settings answer: " + e.getMessage());
            return;
        }
        SQLiteDatabase db = splash.databaseHelper.getWritableDatabase();
        // Delete and insert share one transaction. Without setTransactionSuccessful,
        // endTransaction in the finally rolls both back, so the table keeps its old row instead of
        // ending empty; on success it holds exactly one row.
        db.beginTransaction();
        try {
            db.delete(DatabaseHelper.TABLE, null, null);
            db.insert(DatabaseHelper.TABLE, null, row);
            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
        Log.i(TAG, "Stored ad settings");
    }
}
