/*
 * Models payment status as a closed set of two singleton states, Idle and Ready, each exposed
 * through its INSTANCE.
 */
package payment.model;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * No equals override exists, so statuses compare by identity and only the INSTANCE objects match
 * each other.
 */
public abstract class PaymentStatus {

    public static final class Idle extends PaymentStatus {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super((DefaultConstructorMarker) null);
        }
    }

    public static final class Ready extends PaymentStatus {
        public static final Ready INSTANCE = new Ready();

        public Ready() {
            super((DefaultConstructorMarker) null);
        }
    }

    public PaymentStatus() {
    }

    /**
     * The marker argument is ignored; this simply delegates to the no-argument constructor.
     */
    public PaymentStatus(DefaultConstructorMarker marker) {
        this();
    }
}
