/*
 * Shows a currency logo in an ImageView. The URL comes from the shared icon URL provider, and a
 * cached bitmap is shown at once; a miss is downloaded on one background thread. The cache write
 * and the view update are then posted back to the main thread, where the view's tag decides
 * whether the finished download is still wanted.
 */
package app.image;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Handler;
import android.os.Looper;
import android.util.LruCache;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import holder.CallbackHolder;

import payment.model.CurrencyInfo;

import timber.log.Timber;

/**
 * Shows a currency's logo, fetched in the background from the icon URL known for its name.
 */
public final class ImageLoader {
    /**
     * Holds at most 32 bitmaps, counted per entry because sizeOf is not overridden, and drops the
     * least recently used one first.
     */
    private static final LruCache<String, Bitmap> CACHE = new LruCache<>(32);
    private static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ImageLoader() {
    }

    // The view's tag holds the URL last asked for, so a recycled row never shows an older logo.
    public static void load(ImageView view, CurrencyInfo currency) {
        String url = CallbackHolder.callback.getIconUrl(currency.name);
        view.setTag(url);
        Bitmap cached = url == null ? null : CACHE.get(url);
        // On a miss this sets null, which clears a recycled view's previous logo; a null URL
        // clears it too.
        view.setImageBitmap(cached);
        if (url == null || cached != null) {
            return;
        }
        EXECUTOR.execute(() -> {
            Bitmap bitmap = null;
            try (InputStream in = new URL(url).openStream()) {
                bitmap = BitmapFactory.decodeStream(in);
            } catch (IOException e) {
                Timber.w(e, "Logo not loaded from %s", url);
            }
            // A failed or undecodable download is never cached, so the next load of the same URL
            // tries again.
            if (bitmap != null) {
                Bitmap loaded = bitmap;
                MAIN.post(() -> {
                    CACHE.put(url, loaded);
                    if (url.equals(view.getTag())) {
                        view.setImageBitmap(loaded);
                    }
                });
            }
        });
    }
}
