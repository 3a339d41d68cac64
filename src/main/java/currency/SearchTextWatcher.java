/*
 * Text watcher that passes the field's whole text to onQuery after every change.
 */
package currency;

import android.text.Editable;
import android.text.TextWatcher;

import kotlin.jvm.functions.Function1;

public final class SearchTextWatcher implements TextWatcher {
    public final Function1 onQuery;

    public SearchTextWatcher(Function1 onQuery) {
        this.onQuery = onQuery;
    }

    @Override
    public void afterTextChanged(Editable editable) {
        Function1 listener = this.onQuery;
        // A null Editable gives an empty query, so onQuery always receives a string, and clearing
        // the field sends "".
        String query = "";
        if (editable != null) {
            String text = editable.toString();
            if (text != null) {
                query = text;
            }
        }
        listener.invoke(query);
    }

    /**
     * Only afterTextChanged reports changes; these two hooks do nothing.
     */
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }
}
