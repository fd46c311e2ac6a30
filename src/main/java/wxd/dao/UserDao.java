package wxd.dao;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The accounts used on this device: name, password, remember state and last login time.
 */
public class UserDao extends SQLiteOpenHelper {
	public UserDao(Context context) {
		// Version 1 with an empty onUpgrade: raising the version would leave the table as it is.
		super(context, "wxd_user.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// name is the key, so each account has one row.
		db.execSQL("CREATE TABLE user (name TEXT PRIMARY KEY, password TEXT,"
				+ " state INTEGER, last_time INTEGER)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	/** Sets the account's remember state and last login time, adding the account when it is new. */
	public void updateLastTime(String name, int state, long time) {
		SQLiteDatabase db = getWritableDatabase();
		ContentValues values = new ContentValues();
		values.put("state", state);
		values.put("last_time", time);
		// Updated first; a new row is inserted only when none matched, so a stored password is
		// never changed here.
		if (db.update("user", values, "name=?", new String[] { name }) == 0) {
			values.put("name", name);
			db.insert("user", null, values);
		}
	}
}
