package holder;

import app.callback.IconUrlProvider;

/**
 * The currency icon callback that App resolves at start, kept for code outside the container.
 */
public final class CallbackHolder {
    /**
     * Static and mutable: it is null until assigned and is shared by every reader.
     */
    public static IconUrlProvider callback;

    private CallbackHolder() {
    }
}
