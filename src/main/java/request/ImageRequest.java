package request;

import app.image.target.SizeReadyCallback;

/**
 * An image request that starts loading once the target reports its size.
 */
public interface ImageRequest extends Request, SizeReadyCallback {
}
