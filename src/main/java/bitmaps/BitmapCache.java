package bitmaps;

// Pool of reusable bitmaps (library internals).
public interface BitmapCache {
}
