// Stand-in for Firebase Crashlytics, a crash-reporting service that can't be had here (its library needs the Firebase
// component registry and Google's servers). It keeps what the app reports in the log instead: the log lines the
// release tree hands it, the exceptions it records and the user id they are filed under.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final String TAG = "Crashlytics";
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();

    private String userId = "";

    private FirebaseCrashlytics() {
    }

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void log(String message) {
        Log.i(TAG, message);
    }

    public void recordException(Throwable throwable) {
        Log.e(TAG, "non-fatal for user " + userId, throwable);
    }

    public void setUserId(String identifier) {
        userId = identifier == null ? "" : identifier;
    }
}
