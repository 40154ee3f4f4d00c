/* Stand-in for Remote Config's FirebaseRemoteConfigSettings (see FirebaseRemoteConfig). */
package com.google.firebase.remoteconfig;

public class FirebaseRemoteConfigSettings {
    private final long fetchTimeoutInSeconds;
    private final long minimumFetchIntervalInSeconds;

    FirebaseRemoteConfigSettings(Builder b) {
        fetchTimeoutInSeconds = b.fetchTimeoutInSeconds;
        minimumFetchIntervalInSeconds = b.minimumFetchIntervalInSeconds;
    }

    public long getFetchTimeoutInSeconds() { return fetchTimeoutInSeconds; }
    public long getMinimumFetchIntervalInSeconds() { return minimumFetchIntervalInSeconds; }

    public static class Builder {
        private long fetchTimeoutInSeconds = 60;
        private long minimumFetchIntervalInSeconds = 12 * 3600;

        /**
         * Neither setter rejects negative seconds, unlike Firebase's builder, which throws
         * IllegalArgumentException.
         */
        public Builder setFetchTimeoutInSeconds(long seconds) { fetchTimeoutInSeconds = seconds; return this; }
        public Builder setMinimumFetchIntervalInSeconds(long seconds) { minimumFetchIntervalInSeconds = seconds; return this; }
        public FirebaseRemoteConfigSettings build() { return new FirebaseRemoteConfigSettings(this); }
    }
}
