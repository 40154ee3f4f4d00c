/* Stand-in for Firebase Auth's UserProfileChangeRequest (see FirebaseAuth). */
package com.google.firebase.auth;

import android.net.Uri;

public class UserProfileChangeRequest {
    private final String displayName;
    private final Uri photoUri;

    UserProfileChangeRequest(String displayName, Uri photoUri) {
        this.displayName = displayName;
        this.photoUri = photoUri;
    }

    public String getDisplayName() { return displayName; }
    public Uri getPhotoUri() { return photoUri; }

    public static class Builder {
        private String displayName;
        private Uri photoUri;

        /**
         * Null here looks the same as never set, so it can't ask for the name to be removed as
         * Firebase's builder can.
         */
        public Builder setDisplayName(String displayName) { this.displayName = displayName; return this; }
        public Builder setPhotoUri(Uri photoUri) { this.photoUri = photoUri; return this; }
        public UserProfileChangeRequest build() { return new UserProfileChangeRequest(displayName, photoUri); }
    }
}
