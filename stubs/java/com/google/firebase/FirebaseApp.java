// Stand-in for Firebase's FirebaseApp (served only from Google's own repository, not Maven Central).
// The app only initialises it at start; there is no Firebase service behind it.
package com.google.firebase;

import android.content.Context;

public final class FirebaseApp {

    private static FirebaseApp instance;

    private final Context context;

    private FirebaseApp(Context context) {
        this.context = context;
    }

    /**
     * In this stub it never returns null. Firebase returns null when no options can be read from
     * resources.
     */
    public static synchronized FirebaseApp initializeApp(Context context) {
        if (instance == null) {
            instance = new FirebaseApp(context.getApplicationContext());
        }
        return instance;
    }
}
