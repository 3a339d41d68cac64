package legal;

import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.ixmedor.pay.bitcoin.pos.terminal.ui.auth.terms.TermsFragment;

/**
 * Keeps links of the terms page inside the screen's WebView instead of opening a browser, while
 * the fragment is attached.
 */
public final class TermsWebClient extends WebViewClient {
    public final TermsFragment fragment;

    public TermsWebClient(TermsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
        // Once the fragment is detached, returning true without loading drops the link.
        if (!fragment.isAdded()) {
            return true;
        }
        // Loading the link here and returning true keeps the page in this WebView.
        view.loadUrl(request.getUrl().toString());
        return true;
    }
}
