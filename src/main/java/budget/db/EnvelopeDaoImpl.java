/*
 * Maps Envelope objects to and from the envelopes table, exposing the write as a deferred
 * Completable and the read as a Single. The constructor builds four statement adapters around the
 * shared __db handle. Each insert adapter binds an Envelope's six fields to positional parameters,
 * and insert uses only the OR REPLACE one. getEnvelopes prepares its query when called and runs it
 * inside the callable, turning each cursor row into a new Envelope. Money fields travel as their
 * cent counts, and NULL columns come back as null Money.
 */
package budget.db;

import android.database.Cursor;

import model.Envelope;
import model.Money;

import c4.i_2;
import c4.j_2;
import c4.v_2;
import c4.y_2;
import c4.z_2;

import e4.a_2;
import e4.b_2;

import g4.k_2;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings({"unchecked", "deprecation"})
public final class EnvelopeDaoImpl implements EnvelopeDao {
  // Database handle shared by every adapter and by both DAO methods; it is passed in, not created
  // here.
  public final v_2 __db;

  // Insert adapter using OR ABORT, so a row whose id already exists makes the statement fail
  // instead of overwriting it; insert does not use it.
  public final j_2<Envelope> __insertAdapterOfEnvelope;

  // Insert adapter using OR REPLACE: a conflicting id removes the old row and writes this one,
  // which is the behaviour insert relies on.
  public final j_2<Envelope> __insertionAdapterOfEnvelope;

  public final i_2<Envelope> __deletionAdapterOfEnvelope;

  public final i_2<Envelope> __updateAdapterOfEnvelope;

  public EnvelopeDaoImpl(v_2 __db) {
    this.__db = __db;
    this.__insertAdapterOfEnvelope = new j_2<Envelope>(__db) {
      @Override
      public String e() {
        // nullif(?, 0) stores NULL instead of 0 in id, so an Envelope whose id is still 0 is not
        // written with a literal 0 key; placeholders 1 to 6 follow the column list order.
        return "INSERT OR ABORT INTO `envelopes` (`id`,`envelopeName`,`envelopeMonth`,`order`,`totalCents`,`spenttotalCents`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void i(k_2 stmt, Envelope value) {
        // Slot numbers must match the column list above; month and order are bound directly, with
        // no null branch.
        stmt.R(1, value.getId());
        // Nullable values choose a branch per slot, so a null name or Money is never dereferenced;
        // for example, a null totalCents takes the m0 branch for slot 5.
        if (value.getEnvelopeName() == null) {
          stmt.m0(2);
        } else {
          stmt.s(2, value.getEnvelopeName());
        }
        stmt.R(3, value.getEnvelopeMonth());
        stmt.R(4, value.getOrder());
        // Money is persisted as its cent count only.
        Money __totalCents = value.getTotalCents();
        if (__totalCents != null) {
          stmt.R(5, __totalCents.getCents());
        } else {
          stmt.m0(5);
        }
        Money __spentTotalCents = value.getSpentTotalCents();
        if (__spentTotalCents != null) {
          stmt.R(6, __spentTotalCents.getCents());
        } else {
          stmt.m0(6);
        }
      }
    };
    this.__insertionAdapterOfEnvelope = new j_2<Envelope>(__db) {
      @Override
      public String e() {
        return "INSERT OR REPLACE INTO `envelopes` (`id`,`envelopeName`,`envelopeMonth`,`order`,`totalCents`,`spenttotalCents`) VALUES (nullif(?, 0),?,?,?,?,?)";
      }

      @Override
      public void i(k_2 stmt, Envelope value) {
        // Binds the same values as the OR ABORT adapter, slot for slot, so a column change has to
        // be made in both.
        stmt.R(1, value.getId());
        if (value.getEnvelopeName() == null) {
          stmt.m0(2);
        } else {
          stmt.s(2, value.getEnvelopeName());
        }
        stmt.R(3, value.getEnvelopeMonth());
        stmt.R(4, value.getOrder());
        Money __totalCents = value.getTotalCents();
        if (__totalCents != null) {
          stmt.R(5, __totalCents.getCents());
        } else {
          stmt.m0(5);
        }
        Money __spentTotalCents = value.getSpentTotalCents();
        if (__spentTotalCents != null) {
          stmt.R(6, __spentTotalCents.getCents());
        } else {
          stmt.m0(6);
        }
      }
    };
    this.__deletionAdapterOfEnvelope = new i_2<Envelope>(__db) {
      @Override
      public String e() {
        return "DELETE FROM `envelopes` WHERE `id` = ?";
      }
    };
    this.__updateAdapterOfEnvelope = new i_2<Envelope>(__db) {
      @Override
      public String e() {
        // Seven placeholders: the first six set the columns and the seventh picks the row by its
        // current id.
        return "UPDATE OR REPLACE `envelopes` SET `id` = ?,`envelopeName` = ?,`envelopeMonth` = ?,`order` = ?,`totalCents` = ?,`spenttotalCents` = ? WHERE `id` = ?";
      }
    };
  }

  public static List<Class<?>> getConverterClasses() {
    return Collections.emptyList();
  }

  // Nothing runs until the Completable is subscribed, and each subscription repeats the write.
  // Inside, e is called first, then the row is written through the OR REPLACE adapter, then z. i
  // sits in finally so it runs even when the write throws, and in that case z is skipped.
  @Override
  public Completable insert(final Envelope env) {
    return Completable.fromCallable(new Callable<Void>() {
      @Override
      public Void call() throws Exception {
        __db.e();
        try {
          __insertionAdapterOfEnvelope.j(env);
          __db.z();
          return null;
        } finally {
          __db.i();
        }
      }
    });
  }

  @Override
  public Single<List<Envelope>> getEnvelopes() {
    // The statement is built once per getEnvelopes call, outside the callable, so every
    // subscription to the returned Single reuses it.
    final y_2 _statement = y_2.o("SELECT * FROM envelopes", 0);
    return z_2.a(new Callable<List<Envelope>>() {
      @Override
      public List<Envelope> call() throws Exception {
        final Cursor _cursor = b_2.b(__db, _statement, false, null);
        try {
          // Columns are located by name, so the mapping does not depend on the table's column
          // order.
          final int _cursorIndexOfId = a_2.e(_cursor, "id");
          final int _cursorIndexOfEnvelopeName = a_2.e(_cursor, "envelopeName");
          final int _cursorIndexOfEnvelopeMonth = a_2.e(_cursor, "envelopeMonth");
          final int _cursorIndexOfOrder = a_2.e(_cursor, "order");
          final int _cursorIndexOfTotalCents = a_2.e(_cursor, "totalCents");
          final int _cursorIndexOfSpenttotalCents = a_2.e(_cursor, "spenttotalCents");
          // Sized from the row count; an empty table yields an empty list, not null.
          final List<Envelope> _result = new ArrayList<Envelope>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            final String _tmpEnvelopeName;
            if (_cursor.isNull(_cursorIndexOfEnvelopeName)) {
              _tmpEnvelopeName = null;
            } else {
              _tmpEnvelopeName = _cursor.getString(_cursorIndexOfEnvelopeName);
            }
            final int _tmpEnvelopeMonth;
            _tmpEnvelopeMonth = _cursor.getInt(_cursorIndexOfEnvelopeMonth);
            final int _tmpOrder;
            _tmpOrder = _cursor.getInt(_cursorIndexOfOrder);
            final Money _tmpTotalCents;
            // A NULL totalCents becomes a null Money rather than Money(0); a stored 1250 becomes
            // new Money(1250).
            if (!_cursor.isNull(_cursorIndexOfTotalCents)) {
              _tmpTotalCents = new Money(_cursor.getInt(_cursorIndexOfTotalCents));
            } else {
              _tmpTotalCents = null;
            }
            final Money _tmpSpenttotalCents;
            if (!_cursor.isNull(_cursorIndexOfSpenttotalCents)) {
              _tmpSpenttotalCents = new Money(_cursor.getInt(_cursorIndexOfSpenttotalCents));
            } else {
              _tmpSpenttotalCents = null;
            }
            // Constructor order differs from column order: order is passed last, after the two
            // Money values.
            _result.add(new Envelope(_tmpId,_tmpEnvelopeName,_tmpEnvelopeMonth,_tmpTotalCents,_tmpSpenttotalCents,_tmpOrder));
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
