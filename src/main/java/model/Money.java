/*
 * Immutable amount held as an int count of cents.
 */
package model;

public class Money {

    private final int cents;

    public Money(int cents) {
        this.cents = cents;
    }

    public int getCents() {
        return cents;
    }
}
