/*
 * Maps Transaction objects to the transactions table and reads them all back as a Single list. One
 * DateConverter instance is shared by the binding code and the read path, so dates are stored as
 * epoch milliseconds and rebuilt as Date objects. The constructor wraps the shared __db handle in
 * four statement adapters. The two insert adapters bind the same six values and differ only in
 * conflict handling. getAll prepares its query per call and maps each cursor row, keeping NULL
 * columns as null fields.
 */
package budget.db;

import android.database.Cursor;

import model.Money;
import model.Transaction;

import c4.i_2;
import c4.j_2;
import c4.v_2;
import c4.y_2;
import c4.z_2;

import e4.a_2;
import e4.b_2;

import g4.k_2;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class TransactionDaoImpl implements TransactionDao {
  // Used by both insert adapters and by getAll, so the stored and the read-back date forms stay in
  // step.
  public final DateConverter dateConverter = new DateConverter();

  public final v_2 __db;

  // OR REPLACE insert: a row with an existing id is replaced rather than rejected.
  public final j_2<Transaction> __insertAdapterOfTransaction;

  // OR ABORT insert: a duplicate id makes the statement fail and leaves the existing row
  // untouched.
  public final j_2<Transaction> __insertionAdapterOfTransaction;

  public final i_2<Transaction> __deletionAdapterOfTransaction;

  public final i_2<Transaction> __updateAdapterOfTransaction;

  public TransactionDaoImpl(v_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfTransaction = new j_2<Transaction>(__db) {
      @Override
      public String e() {
        // nullif(?, 0) writes NULL instead of an id of 0; the six placeholders follow the column
        // list order.
        return "INSERT OR REPLACE INTO `transactions` (`id`,`envelope_id`,`date`,`location`,`creatorName`,`totalCents`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void i(k_2 stmt, Transaction value) {
        stmt.R(1, value.getId());
        // The envelope id is bound as-is, with no null branch.
        stmt.R(2, value.getEnvelopeId());
        final Long _timestamp;
        // A Date is turned into its millisecond count, so new Date(1000) binds 1000; a null date
        // gives null and takes the m0 branch for slot 3.
        _timestamp = dateConverter.toTimestamp(value.getDate());
        if (_timestamp == null) {
          stmt.m0(3);
        } else {
          stmt.R(3, _timestamp);
        }
        // Location and creator name are checked for null before s is called, so a missing text
        // value leaves that slot to m0.
        if (value.getLocation() == null) {
          stmt.m0(4);
        } else {
          stmt.s(4, value.getLocation());
        }
        if (value.getCreatorName() == null) {
          stmt.m0(5);
        } else {
          stmt.s(5, value.getCreatorName());
        }
        // Money is stored as its cent count, and a null amount goes to the m0 branch for slot 6.
        Money __totalCents = value.getTotalCents();
        if (__totalCents != null) {
          stmt.R(6, __totalCents.getCents());
        } else {
          stmt.m0(6);
        }
      }
    };
    this.__insertionAdapterOfTransaction = new j_2<Transaction>(__db) {
      @Override
      public String e() {
        return "INSERT OR ABORT INTO `transactions` (`id`,`envelope_id`,`date`,`location`,`creatorName`,`totalCents`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void i(k_2 stmt, Transaction value) {
        // Binds the same values as the OR REPLACE adapter, slot for slot, so a column change has
        // to be made in both.
        stmt.R(1, value.getId());
        stmt.R(2, value.getEnvelopeId());
        final Long _timestamp;
        _timestamp = dateConverter.toTimestamp(value.getDate());
        if (_timestamp == null) {
          stmt.m0(3);
        } else {
          stmt.R(3, _timestamp);
        }
        if (value.getLocation() == null) {
          stmt.m0(4);
        } else {
          stmt.s(4, value.getLocation());
        }
        if (value.getCreatorName() == null) {
          stmt.m0(5);
        } else {
          stmt.s(5, value.getCreatorName());
        }
        Money __totalCents = value.getTotalCents();
        if (__totalCents != null) {
          stmt.R(6, __totalCents.getCents());
        } else {
          stmt.m0(6);
        }
      }
    };
    this.__deletionAdapterOfTransaction = new i_2<Transaction>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `transactions` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfTransaction = new i_2<Transaction>(__db) {
      @Override
      public String e() {
        // Seven placeholders: six set the columns and the seventh selects the row by id.
        return "UPDATE OR REPLACE `transactions` SET `id` = ?,`envelope_id` = ?,`date` = ?,`location` = ?,`creatorName` = ?,`totalCents` = ? WHERE `id` = ?";
      }
    };
  }

  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  @Override
  public Single<List<Transaction>> getAll() {
    // Built once per getAll call, outside the callable, so repeated subscriptions share it.
    final y_2 _statement = y_2.o("SELECT * FROM transactions", 0);
    return z_2.a(new Callable<List<Transaction>>() {
      @Override
      public List<Transaction> call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          // Columns are found by name, so the table's column order does not affect the mapping.
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfEnvelopeId = a_2.e(_cursor, "envelope_id");
          final int _cursorIndexOfDate = a_2.e(_cursor, "date");
          final int _cursorIndexOfLocation = a_2.e(_cursor, "location");
          final int _cursorIndexOfCreatorName = a_2.e(_cursor, "creatorName");
          final int _cursorIndexOfTotalCents = a_2.e(_cursor, "totalCents");
          final List<Transaction> _result = new ArrayList<Transaction>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final int _tmpEnvelope_id;
            _tmpEnvelope_id = _cursor.getInt(_cursorIndexOfEnvelopeId);
            // The date column is read as a Long only when it is not NULL. A missing date therefore
            // reaches fromTimestamp as null and comes back as a null Date, while 1000 comes back
            // as new Date(1000).
            final Long _timestamp;
            if (_cursor.isNull(_cursorIndexOfDate)) {
              _timestamp = null;
            } else {
              _timestamp = _cursor.getLong(_cursorIndexOfDate);
            }
            final Date _tmpDate;
            _tmpDate = dateConverter.fromTimestamp(_timestamp);
            final String _tmpLocation;
            if (_cursor.isNull(_cursorIndexOfLocation)) {
              _tmpLocation = null;
            } else {
              _tmpLocation = _cursor.getString(_cursorIndexOfLocation);
            }
            final String _tmpCreatorName;
            if (_cursor.isNull(_cursorIndexOfCreatorName)) {
              _tmpCreatorName = null;
            } else {
              _tmpCreatorName = _cursor.getString(_cursorIndexOfCreatorName);
            }
            final Money _tmpTotalCents;
            // A NULL amount stays a null Money instead of Money(0).
            if (!_cursor.isNull(_cursorIndexOfTotalCents)) {
              _tmpTotalCents = new Money(_cursor.getInt(_cursorIndexOfTotalCents));
            } else {
              _tmpTotalCents = null;
            }
            // Argument order differs from the columns: the Money amount comes before creatorName.
            _result.add(new Transaction(_tmpId,_tmpEnvelope_id,_tmpDate,_tmpLocation,_tmpTotalCents,_tmpCreatorName));
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Releases the query once the callable is collected.
      @Override
      public void finalize() {
        _statement.K();
      }
    });
  }
}
