/*
 * Example run under Robolectric that writes two envelopes through the Completable insert and two
 * transactions through the replacing insertion adapter, prints every row read back, then closes
 * the connection. It then attaches and detaches a small plugin against a PluginBinding built from
 * the application context and engine objects whose classes declare no members. Printed lines are
 * its only output; it asserts nothing.
 */
package example;

import android.content.Context;

import budget.db.BudgetDatabase;
import budget.db.TransactionDaoImpl;

import dc.c_2;

import flutter.plugin.PluginLifecycle;
import flutter.plugin.PluginLifecycle.PluginBinding;

import io.flutter.embedding.engine.a_2;
import io.flutter.embedding.engine.b_2;
import io.flutter.plugin.platform.l_2;
import io.flutter.view.TextureRegistry;

import java.util.Date;

import model.Envelope;
import model.Money;
import model.Transaction;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The README's example: run it with mvn test -Dtest=BudgetExample. */
@RunWith(RobolectricTestRunner.class)
public class BudgetExample {

    /** A plugin of the example's own. */
    static class ExamplePlugin implements PluginLifecycle {
        @Override
        public void onAttachedToEngine(PluginBinding binding) {
            // Calls only the binding's getters and prints runtime class names, so nothing is
            // called on the engine objects themselves.
            System.out.println("plugin attached: context " + binding.getApplicationContext().getClass().getSimpleName()
                    + ", messenger " + binding.getMessenger().getClass().getName()
                    + ", texture registry " + binding.getTextureRegistry().getClass().getName());
        }

        @Override
        public void onDetachedFromEngine(PluginBinding binding) {
            System.out.println("plugin detached");
        }
    }

    /**
     * Prints "null" for a missing amount, such as the Rent envelope's spent total, instead of
     * throwing on getCents.
     */
    static String cents(Money money) {
        return money == null ? "null" : String.valueOf(money.getCents());
    }

    @Test
    public void run() {
        Context context = RuntimeEnvironment.getApplication();
        BudgetDatabase db = new BudgetDatabase(context, "budget.db");

        // Id 0 asks for a new id; the envelope ids 1 and 2 used by the transactions below are not
        // checked against this table.
        db.envelopeDao().insert(new Envelope(0, "Groceries", 12, new Money(40000), new Money(12550), 2)).blockingAwait();
        db.envelopeDao().insert(new Envelope(0, "Rent", 12, new Money(120000), null, 1)).blockingAwait();
        TransactionDaoImpl transactions = (TransactionDaoImpl) db.transactionDao();
        // The replacing adapter is reached through the implementation cast above; with id 0 given
        // twice, each row is written whole.
        transactions.__insertAdapterOfTransaction.j(
                new Transaction(0, 1, new Date(1765886400000L), "Market", new Money(4550), "Ann"));
        // No date and no location: both are stored as NULL and printed as null.
        transactions.__insertAdapterOfTransaction.j(new Transaction(0, 2, null, null, new Money(120000), "Bob"));

        for (Envelope e : db.envelopeDao().getEnvelopes().blockingGet()) {
            System.out.println("envelope " + e.getId() + ": name " + e.getEnvelopeName() + ", month "
                    + e.getEnvelopeMonth() + ", order " + e.getOrder() + ", total " + cents(e.getTotalCents())
                    + ", spent " + cents(e.getSpentTotalCents()));
        }
        for (Transaction t : db.transactionDao().getAll().blockingGet()) {
            System.out.println("transaction " + t.getId() + ": envelope " + t.getEnvelopeId() + ", date "
                    + (t.getDate() == null ? "null" : t.getDate().getTime() + " ms") + ", location "
                    + t.getLocation() + ", total " + cents(t.getTotalCents()) + ", by " + t.getCreatorName());
        }
        // Closed before the plugin part, which never touches the database.
        db.database.close();

        // The Flutter engine's part: bind the application context and the engine's stand-ins.
        PluginBinding binding = new PluginBinding(context, new a_2(), new c_2(), new TextureRegistry(),
                new l_2(), new PluginLifecycle.PluginDependencies() {}, new b_2());
        // Attach and detach use the same binding, and each prints one line.
        PluginLifecycle plugin = new ExamplePlugin();
        plugin.onAttachedToEngine(binding);
        plugin.onDetachedFromEngine(binding);
    }
}
