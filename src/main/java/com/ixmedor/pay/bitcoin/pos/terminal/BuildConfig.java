package com.ixmedor.pay.bitcoin.pos.terminal;

/**
 * The build values that an Android Gradle build would generate; VERSION_NAME is the manifest's
 * android:versionName and changes with it.
 */
public final class BuildConfig {
    public static final String VERSION_NAME = "1.0";
}
