/*
 * Two kinds of currency a value can be in: crypto or fiat.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.domain.model;

public enum CurrencyType {
    CRYPTO,
    FIAT
}
