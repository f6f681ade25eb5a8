/*
 * Robolectric tests that open BudgetDatabase on budget.db before each test and close its
 * connection after it, then check table creation, insert conflict handling and the reading of
 * columns into fields. Reads go through blockingGet on the DAO Singles. Writes go either through
 * the Completable insert or straight through the DAO implementations' insertion adapters, whose j
 * method runs one INSERT with that adapter's conflict mode. Each test expects to start from empty
 * tables.
 */
package budget.db;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.database.sqlite.SQLiteConstraintException;

import io.reactivex.rxjava3.core.Completable;

import java.util.Date;
import java.util.List;

import model.Envelope;
import model.Money;
import model.Transaction;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class BudgetDatabaseTest {

    private BudgetDatabase db;

    @Before
    public void open() {
        db = new BudgetDatabase(RuntimeEnvironment.getApplication(), "budget.db");
    }

    @After
    public void close() {
        // database is the one connection the constructor opened; any second instance a test opens
        // must be closed by that test.
        db.database.close();
    }

    /**
     * Builds a new DAO and Single on every call, and blockingGet subscribes and waits, so each
     * call returns the rows present at that moment.
     */
    private List<Envelope> envelopes() {
        return db.envelopeDao().getEnvelopes().blockingGet();
    }

    private List<Transaction> transactions() {
        return db.transactionDao().getAll().blockingGet();
    }

    @Test
    public void firstOpenCreatesEmptyTablesAndReopenKeepsRows() {
        assertTrue(envelopes().isEmpty());
        assertTrue(transactions().isEmpty());
        db.envelopeDao().insert(new Envelope(0, "Food", 1, new Money(100), new Money(0), 0))
                .blockingAwait();

        // A second instance on the same file finds the version already set, so onCreate does not
        // run again, and the row written through the first connection must be visible.
        BudgetDatabase reopened = new BudgetDatabase(RuntimeEnvironment.getApplication(), "budget.db");
        assertEquals("Food", reopened.envelopeDao().getEnvelopes().blockingGet().get(0).getEnvelopeName());
        reopened.database.close();
    }

    @Test
    public void insertWritesOnSubscribeGivesNewIdAndReplacesExistingId() {
        // Building the Completable writes nothing; the row appears only once blockingAwait
        // subscribes, which the next assertion checks.
        Completable insert = db.envelopeDao().insert(new Envelope(0, "Food", 1, new Money(100), new Money(0), 0));
        assertTrue(envelopes().isEmpty());
        insert.blockingAwait();
        int id = envelopes().get(0).getId();
        assertTrue(id > 0);

        // Same id again: insert replaces the row rather than adding a second one, so one row with
        // the new name remains.
        db.envelopeDao().insert(new Envelope(id, "Rent", 2, new Money(900), new Money(900), 1))
                .blockingAwait();
        List<Envelope> rows = envelopes();
        assertEquals(1, rows.size());
        assertEquals("Rent", rows.get(0).getEnvelopeName());
    }

    @Test
    public void getEnvelopesReadsEachColumnInPlaceAndNullsAsNull() {
        // Explicit ids 7 and 8 are kept as given, and the test checks that each column lands in
        // its own field.
        db.envelopeDao().insert(new Envelope(7, "Food", 3, new Money(500), new Money(120), 9))
                .blockingAwait();
        // The null name and amounts must come back as null references, not as Money(0) or an empty
        // string.
        db.envelopeDao().insert(new Envelope(8, null, 4, null, null, 5)).blockingAwait();

        List<Envelope> rows = envelopes();
        assertEquals(2, rows.size());
        // Sorted by id so the checks do not depend on the order the query returns.
        rows.sort((a, b) -> a.getId() - b.getId());
        Envelope food = rows.get(0);
        Envelope blank = rows.get(1);
        assertEquals("Food", food.getEnvelopeName());
        assertEquals(3, food.getEnvelopeMonth());
        assertEquals(9, food.getOrder());
        assertEquals(500, food.getTotalCents().getCents());
        assertEquals(120, food.getSpentTotalCents().getCents());
        assertEquals(8, blank.getId());
        assertNull(blank.getEnvelopeName());
        assertNull(blank.getTotalCents());
        assertNull(blank.getSpentTotalCents());
    }

    @Test
    public void abortAdaptersRefuseAnExistingIdAndKeepTheRow() {
        // Casts to the implementation to reach adapter fields that the DAO interface does not
        // expose.
        EnvelopeDaoImpl envelopeDao = (EnvelopeDaoImpl) db.envelopeDao();
        // The envelope adapter aborts on a duplicate id: the second insert with id 5 throws
        // SQLiteConstraintException and the first row stays.
        envelopeDao.__insertAdapterOfEnvelope.j(new Envelope(5, "Food", 1, new Money(1), null, 0));
        assertThrows(SQLiteConstraintException.class, () ->
                envelopeDao.__insertAdapterOfEnvelope.j(new Envelope(5, "Rent", 1, new Money(2), null, 0)));
        assertEquals("Food", envelopes().get(0).getEnvelopeName());

        TransactionDaoImpl transactionDao = (TransactionDaoImpl) db.transactionDao();
        // For transactions the aborting adapter is __insertionAdapterOfTransaction, while
        // __insertAdapterOfTransaction, used in the next tests, replaces.
        transactionDao.__insertionAdapterOfTransaction.j(new Transaction(5, 1, new Date(1), "Shop", null, "Ann"));
        assertThrows(SQLiteConstraintException.class, () ->
                transactionDao.__insertionAdapterOfTransaction.j(new Transaction(5, 1, new Date(2), "Bar", null, "Bob")));
        assertEquals("Shop", transactions().get(0).getLocation());
    }

    @Test
    public void replaceAdapterOverwritesAnExistingId() {
        TransactionDaoImpl dao = (TransactionDaoImpl) db.transactionDao();
        // Both inserts use id 5; the whole row is replaced, so the envelope id changes along with
        // the location.
        dao.__insertAdapterOfTransaction.j(new Transaction(5, 1, new Date(1), "Shop", null, "Ann"));
        dao.__insertAdapterOfTransaction.j(new Transaction(5, 2, new Date(2), "Bar", null, "Bob"));

        List<Transaction> rows = transactions();
        assertEquals(1, rows.size());
        assertEquals("Bar", rows.get(0).getLocation());
        assertEquals(2, rows.get(0).getEnvelopeId());
    }

    @Test
    public void getAllReadsDatesAsMillisecondsAndEachFieldInPlace() {
        TransactionDaoImpl dao = (TransactionDaoImpl) db.transactionDao();
        // 1500 ms checks millisecond precision; 4102444800123 ms is beyond int range and must
        // survive as a long.
        dao.__insertAdapterOfTransaction.j(new Transaction(1, 7, new Date(1500), "Shop", new Money(250), "Ann"));
        dao.__insertAdapterOfTransaction.j(new Transaction(2, 8, new Date(4102444800123L), null, null, null));
        // A null date must read back as null, not as the epoch.
        dao.__insertAdapterOfTransaction.j(new Transaction(3, 9, null, "Bar", new Money(1), "Bob"));

        List<Transaction> rows = transactions();
        rows.sort((a, b) -> a.getId() - b.getId());
        Transaction shop = rows.get(0);
        assertEquals(7, shop.getEnvelopeId());
        assertEquals(1500, shop.getDate().getTime());
        assertEquals("Shop", shop.getLocation());
        assertEquals(250, shop.getTotalCents().getCents());
        assertEquals("Ann", shop.getCreatorName());
        assertEquals(4102444800123L, rows.get(1).getDate().getTime());
        assertNull(rows.get(1).getCreatorName());
        assertNull(rows.get(1).getTotalCents());
        assertNull(rows.get(2).getDate());
    }
}
