/* Stand-in for Firebase Auth's UserInfo (see FirebaseAuth): one provider entry of a user. */
package com.google.firebase.auth;

import android.net.Uri;

public interface UserInfo {
    String getUid();

    String getProviderId();

    String getDisplayName();

    String getEmail();

    Uri getPhotoUrl();
}
