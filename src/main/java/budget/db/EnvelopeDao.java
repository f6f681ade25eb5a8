package budget.db;

import java.util.List;

import model.Envelope;

public interface EnvelopeDao {
    jd.a_2 insert(Envelope env);

    /**
     * The implementation returns every envelope row, unfiltered, in no guaranteed order.
     */
    jd.c_2<List<Envelope>> getEnvelopes();
}
