/*
 * Five lifecycle states a payment can be in, starting from pending.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.domain.model;

public enum PaymentStatus {
    PENDING,
    PAID,
    COMPLETED,
    REFUNDED,
    EXPIRED
}
