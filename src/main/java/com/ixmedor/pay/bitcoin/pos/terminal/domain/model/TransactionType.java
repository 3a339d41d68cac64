/*
 * Two kinds of transaction record: a bill or a payment.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.domain.model;

public enum TransactionType {
    BILL,
    PAYMENT
}
