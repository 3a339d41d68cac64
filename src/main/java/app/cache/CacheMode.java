/*
 * Names three ways a cache may be consulted; no behaviour is attached here.
 */
package app.cache;

public enum CacheMode {
    USE_CACHE,
    SKIP_CACHE_LOOKUP,
    IGNORE_CACHE_EXPIRATION
}
