/*
 * Routes a click either to an AmountKeyboard or to a PaymentAmountFragment. The kind fixed at
 * construction selects the action, and the stored target is cast back to the matching type on each
 * click.
 */
package i1

import android.view.View
import android.widget.TextView
import com.ixmedor.pay.bitcoin.pos.terminal.common.ui.AmountKeyboard
import com.ixmedor.pay.bitcoin.pos.terminal.ui.newpayment.amount.PaymentAmountFragment

class ClickDispatcher private constructor(
    val target: Any,
    val kind: Int,
) : View.OnClickListener {

    constructor(keyboard: AmountKeyboard, kind: Int) : this(keyboard as Any, kind)

    /**
     * The fragment constructor always passes 2, which lands in the else branch of onClick.
     */
    constructor(fragment: PaymentAmountFragment) : this(fragment, 2)

    // kind 0: key with a character, 1: remove key, otherwise: back navigation of the amount screen
    override fun onClick(view: View) {
        when (kind) {
            // The clicked view must be a TextView with non-empty text, because only its first
            // character is passed on.
            0 -> (target as AmountKeyboard).addListener((view as TextView).text[0])
            1 -> (target as AmountKeyboard).removeListener()
            else -> (target as PaymentAmountFragment).activity?.onBackPressed()
        }
    }
}
