package app.currency;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Subclassing keeps HashMap<String, String> readable at runtime. IconUrlsLoader reads that type
 * from getType().
 */
public final class IconUrlsMapType extends TypeToken<HashMap<String, String>> {}
