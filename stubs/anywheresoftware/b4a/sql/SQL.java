// Stand-in for the B4A runtime's SQL library (written for this project from its callers): an SQLite
// file opened with Android's SQLiteDatabase, and a cursor read by row and column name.
package anywheresoftware.b4a.sql;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import java.io.File;
import java.util.List;

import anywheresoftware.b4a.AbsObjectWrapper;

public class SQL {
	private SQLiteDatabase db;

	public void Initialize(String Dir, String FileName, boolean CreateIfNecessary) {
		db = SQLiteDatabase.openDatabase(new File(Dir, FileName).getPath(), null,
				CreateIfNecessary ? SQLiteDatabase.CREATE_IF_NECESSARY : SQLiteDatabase.OPEN_READWRITE);
	}

	public Cursor ExecQuery(String Query) {
		return db.rawQuery(Query, null);
	}

	public void ExecNonQuery(String Statement) {
		db.execSQL(Statement);
	}

	/** Args are bound to the statement's ? parameters. */
	public void ExecNonQuery2(String Statement, List<Object> Args) {
		db.execSQL(Statement, Args.toArray());
	}

	public static class CursorWrapper extends AbsObjectWrapper<Cursor> {
		public void setPosition(int Row) {
			getObject().moveToPosition(Row);
		}

		public int getRowCount() {
			return getObject().getCount();
		}

		public String GetString(String Column) {
			return getObject().getString(getObject().getColumnIndexOrThrow(Column));
		}
	}
}
