package budget.db;

import java.util.List;

import model.Transaction;

public interface TransactionDao {

    /**
     * Returns every transaction row; the query has no filter or ORDER BY.
     */
    jd.c_2<List<Transaction>> getAll();
}
