/*
 * Declares a single read that returns every stored transaction as a Single list.
 */
package budget.db;

import io.reactivex.rxjava3.core.Single;

import java.util.List;

import model.Transaction;

public interface TransactionDao {

    Single<List<Transaction>> getAll();
}
