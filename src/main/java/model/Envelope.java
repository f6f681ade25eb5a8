/*
 * Immutable value for one envelopes row: the constructor sets every field once and the getters
 * read them back. The name and both Money amounts may be null, and the tests store and read them
 * back unchanged.
 */
package model;

public class Envelope {

    /**
     * The tests show that inserting with id 0 yields a new positive id.
     */
    private final int id;
    private final String envelopeName;
    private final int envelopeMonth;
    private final Money totalCents;
    private final Money spentTotalCents;
    private final int order;

    public Envelope(int id, String envelopeName, int envelopeMonth, Money totalCents,
            Money spentTotalCents, int order) {
        this.id = id;
        this.envelopeName = envelopeName;
        this.envelopeMonth = envelopeMonth;
        this.totalCents = totalCents;
        this.spentTotalCents = spentTotalCents;
        this.order = order;
    }

    public int getId() {
        return id;
    }

    public String getEnvelopeName() {
        return envelopeName;
    }

    public int getEnvelopeMonth() {
        return envelopeMonth;
    }

    public int getOrder() {
        return order;
    }

    public Money getTotalCents() {
        return totalCents;
    }

    public Money getSpentTotalCents() {
        return spentTotalCents;
    }
}
