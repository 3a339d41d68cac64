/*
 * Click handler made for each bound row. It keeps the adapter and the row's item, checks only that
 * the clicked view is not null, passes the item's currency to the adapter's onItemClick and
 * returns Unit.
 */
package currency;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class CurrencyItemClickAction extends Lambda implements Function1 {
    public final CurrencyAdapter adapter;
    public final CurrencyViewItem item;

    public CurrencyItemClickAction(CurrencyAdapter adapter, CurrencyViewItem item) {
        super(1);
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public Object invoke(Object view) {
        Intrinsics.checkNotNullParameter((View) view, "it");
        this.adapter.onItemClick.invoke(this.item.currency);
        return Unit.INSTANCE;
    }
}
