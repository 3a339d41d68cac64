package com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.customtip;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * Serializable callback that receives a changed tip amount.
 */
public interface CustomTipListener extends Serializable {

    /**
     * Passes the new tip amount.
     *
     * @param amount {@link BigDecimal}
     */
    void change(BigDecimal amount);
}
