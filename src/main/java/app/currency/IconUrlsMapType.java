package app.currency;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, String> readable at runtime. IconUrlsLoader reads that type
 * from b.
 */
public final class IconUrlsMapType extends q7.a_2<HashMap<String, String>> {}
