/*
 * Opens or creates the named SQLite file through SQLiteOpenHelper at schema version 1 and hands
 * its writable connection to the base class, whose database field the DAOs and tests use. The two
 * tables are created only when the file is new, and each DAO accessor builds a new DAO over this
 * instance.
 */
package budget.db;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import c4.v_2;

/**
 * Opens the budget database by name, creates its tables on first open and hands out the DAOs.
 */
public class BudgetDatabase extends v_2 {

    public BudgetDatabase(Context context, String name) {
        // getWritableDatabase runs here, so the file is opened, and given its tables if new,
        // before the constructor returns.
        super(new SQLiteOpenHelper(context, name, null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                // order is quoted because ORDER is an SQL keyword; the two amount columns allow
                // NULL.
                db.execSQL("CREATE TABLE `envelopes` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `envelopeName` TEXT, `envelopeMonth` INTEGER NOT NULL,"
                        + " `order` INTEGER NOT NULL, `totalCents` INTEGER, `spenttotalCents` INTEGER)");
                db.execSQL("CREATE TABLE `transactions` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL,"
                        + " `envelope_id` INTEGER NOT NULL, `date` INTEGER, `location` TEXT,"
                        + " `creatorName` TEXT, `totalCents` INTEGER)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        }.getWritableDatabase());
    }

    public EnvelopeDao envelopeDao() {
        return new EnvelopeDaoImpl(this);
    }

    public TransactionDao transactionDao() {
        return new TransactionDaoImpl(this);
    }
}
