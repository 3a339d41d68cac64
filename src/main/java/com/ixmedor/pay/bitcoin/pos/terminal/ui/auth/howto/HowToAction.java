/*
 * Two actions the how-to tutorial screen can trigger: next, QR.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.howto;

public enum HowToAction {
    NEXT,
    QR
}
