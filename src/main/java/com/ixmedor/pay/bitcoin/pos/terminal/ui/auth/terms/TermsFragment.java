/*
 * Shows the terms page in a WebView, with a toolbar title and a close button. The page language
 * follows the first locale of the WebView's resources: the Polish page when its tag is exactly
 * pl-PL, the English page otherwise. The WebView runs JavaScript with DOM storage and uses
 * TermsWebClient, and it is destroyed when the fragment's view is torn down.
 */
package com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.terms;

import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.os.LocaleList;
import android.view.View;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.TextView;

import app.base.BaseFragment;

import kotlin.jvm.internal.Intrinsics;

import com.ixmedor.pay.bitcoin.pos.terminal.R;

import androidx.core.os.LocaleListCompat;

import legal.CloseListener;
import legal.TermsWebClient;

import ui.support.CommonUtilsKt;

/**
 * Fragment displaying Terms and Conditions on WebView.
 */
public final class TermsFragment extends BaseFragment {

    public TermsFragment() {
        super(R.layout.fragment_terms, R.id.activityAuthNavHost);
    }

    @Override
    public void onViewCreated(final View view, final Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        View titleRoot = this.getView();
        ((TextView) (titleRoot == null ? null : titleRoot.findViewById(R.id.tvToolbarTitle)))
                .setText(R.string.terms_and_conditions);

        View closeRoot = this.getView();
        final View btnClose = closeRoot == null ? null : closeRoot.findViewById(R.id.btnClose);
        // Fails fast with a named message if the layout has no btnClose.
        Intrinsics.checkNotNullExpressionValue(btnClose, "btnClose");
        CommonUtilsKt.setOnViewClick(btnClose, new CloseListener(this));

        View webRoot = this.getView();
        final WebView webView = (WebView) (webRoot != null ? webRoot.findViewById(R.id.webView) : null);
        WebSettings webSettings = webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setDomStorageEnabled(true);
        webView.setWebViewClient(new TermsWebClient(this));

        String url;
        Configuration configuration = webView.getResources().getConfiguration();
        LocaleListCompat locales;
        // From API 24 the full locale list is read. Older releases expose only the single
        // configuration.locale, which is wrapped as a one-item list.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            LocaleList localeList = configuration.getLocales();
            locales = LocaleListCompat.wrap(localeList);
        } else {
            locales = LocaleListCompat.create(configuration.locale);
        }

        // Only the first, preferred locale decides which page loads.
        int localePosition = 0;

        // The match is on the whole tag: pl-PL gives the Polish page, while pl alone or en-US
        // gives the English one.
        if (Intrinsics.areEqual(locales.get(localePosition).toLanguageTag(),
                "pl-PL")) {
            url = "https://terms.example/pl/legal/pos-pay/regulamin";
        } else {
            url = "https://terms.example/en/legal/pos-pay/regulations";
        }

        webView.loadUrl(url);
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed while getView() still returns it, before super.onDestroyView().
        View root = this.getView();
        // When the view is already gone there is no WebView left to destroy.
        if (root != null) {
            ((WebView) root.findViewById(R.id.webView)).destroy();
        }
        super.onDestroyView();
    }
}
