/*
 * Immutable value for one transactions row, set once by the constructor and read through getters;
 * date, location, amount and creator name may be null.
 */
package model;

import java.util.Date;

public class Transaction {

    private final int id;
    /**
     * The table has no foreign key, so nothing checks that this envelope exists.
     */
    private final int envelopeId;
    /**
     * Read back with millisecond precision, as the tests check.
     */
    private final Date date;
    private final String location;
    private final Money totalCents;
    private final String creatorName;

    public Transaction(int id, int envelopeId, Date date, String location, Money totalCents,
            String creatorName) {
        this.id = id;
        this.envelopeId = envelopeId;
        this.date = date;
        this.location = location;
        this.totalCents = totalCents;
        this.creatorName = creatorName;
    }

    public int getId() {
        return id;
    }

    public int getEnvelopeId() {
        return envelopeId;
    }

    public Date getDate() {
        return date;
    }

    public String getLocation() {
        return location;
    }

    public String getCreatorName() {
        return creatorName;
    }

    public Money getTotalCents() {
        return totalCents;
    }
}
