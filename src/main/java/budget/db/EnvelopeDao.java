/*
 * Declares envelope persistence: a deferred insert and a one-shot read of every stored envelope.
 */
package budget.db;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import java.util.List;

import model.Envelope;

public interface EnvelopeDao {
    Completable insert(Envelope env);

    Single<List<Envelope>> getEnvelopes();
}
