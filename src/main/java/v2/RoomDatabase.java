package v2;

import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * The database base class the Room-generated localization DAO (app.localization) is written
 * against, under its shortened name: a SQLiteOpenHelper-backed database with the transaction calls
 * the DAO makes (b = thread check, c = begin, i().a0().T() = mark successful, f = end).
 */
public abstract class RoomDatabase {
    private SQLiteOpenHelper openHelper;

    protected final void setOpenHelper(SQLiteOpenHelper openHelper) {
        this.openHelper = openHelper;
    }

    public final SQLiteDatabase getDatabase() {
        return openHelper.getWritableDatabase();
    }

    /** Room's main-thread check; the app's callers run the DAO where they are, so nothing to do. */
    public void b() {
    }

    /** Begins a transaction. */
    public void c() {
        getDatabase().beginTransaction();
    }

    /** Ends the transaction begun by c(): committed if marked successful, else rolled back. */
    public void f() {
        getDatabase().endTransaction();
    }

    public final OpenHelper i() {
        return new OpenHelper();
    }

    /** The open helper view: a0() gives the writable database. */
    public final class OpenHelper {
        public final Database a0() {
            return new Database();
        }
    }

    /** The writable database view: T() marks the current transaction successful. */
    public final class Database {
        public final void T() {
            getDatabase().setTransactionSuccessful();
        }
    }
}
