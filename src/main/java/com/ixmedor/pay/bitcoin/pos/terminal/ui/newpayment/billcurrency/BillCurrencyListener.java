package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.billcurrency;

import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import java.io.Serializable;

/**
 * Serializable callback that receives the bill currency picked on {@link BillCurrencyFragment}.
 */
public interface BillCurrencyListener extends Serializable {

    /**
     * Passes the picked bill currency.
     *
     * @param currencyDetails {@link CurrencyDetails}
     */
    void change(CurrencyDetails currencyDetails);
}
