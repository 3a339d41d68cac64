/*
 * Shows a currency either as a loaded logo image or, when no currency info is known for its name,
 * as its name in text; with no currency both views are hidden. setup relies on the constructor
 * having inflated the layout, since it looks up the ivLogo and tvName children each time.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.common.ui;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.ixmedor.pay.bitcoin.pos.terminal.R;
import com.ixmedor.pay.bitcoin.pos.terminal.domain.model.CurrencyDetails;

import app.common.CurrencyRepository;

import app.image.ImageLoader;

import payment.model.CurrencyInfo;

public final class CurrencyLogo extends FrameLayout {

    public CurrencyLogo(Context context, AttributeSet attrs) {
        super(context, attrs, 0);

        inflate(context, R.layout.currency_logo, this);
    }

    public final void setup(final CurrencyDetails currency) {
        if (currency != null) {
            CurrencyInfo currencyInfo = CurrencyRepository.INSTANCE.getCurrencyInfo(currency.getName());
            // Exactly one of the two checks below succeeds, because currencyInfo is not reassigned
            // between them; a known currency shows only the logo, an unknown one only its name.
            if (currencyInfo != null) {
                ((ImageView) findViewById(R.id.ivLogo)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tvName)).setVisibility(View.GONE);
                // The whole CurrencyInfo is handed to ImageLoader, so this view never handles an
                // image address itself.
                ImageLoader.load(
                        ((ImageView) findViewById(R.id.ivLogo)),
                        currencyInfo
                );
            }
            if (currencyInfo == null) {
                ((ImageView) findViewById(R.id.ivLogo)).setVisibility(View.GONE);
                ((TextView) findViewById(R.id.tvName)).setVisibility(View.VISIBLE);
                ((TextView) findViewById(R.id.tvName)).setText(currency.getName());
            }
        } else {
            ((ImageView) findViewById(R.id.ivLogo)).setVisibility(View.GONE);
            ((TextView) findViewById(R.id.tvName)).setVisibility(View.GONE);
        }
    }

}
