package holder;

import app.callback.StringCallback;

/**
 * The currency icon callback that App resolves at start, kept for code outside the container.
 */
public final class CallbackHolder {
    public static StringCallback callback;

    private CallbackHolder() {
    }
}
