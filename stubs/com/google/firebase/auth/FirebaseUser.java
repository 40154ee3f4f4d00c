/*
 * Stand-in for Firebase Auth's FirebaseUser (see FirebaseAuth). getIdToken gives the opaque token "uid:<uid>",
 * the same on every call for one uid, which the backend stand-in accepts as a Bearer token.
 */
package com.google.firebase.auth;

import android.net.Uri;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.List;

public class FirebaseUser implements UserInfo {
    private final String uid;
    private final boolean anonymous;
    private final String signInProvider;
    private final long issuedAt = System.currentTimeMillis() / 1000;
    private volatile String displayName;
    private volatile Uri photoUrl;
    private final String email;

    FirebaseUser(String uid, String displayName, String email, boolean anonymous, String signInProvider) {
        this.uid = uid;
        this.displayName = displayName;
        this.email = email;
        this.anonymous = anonymous;
        this.signInProvider = signInProvider;
    }

    @Override public String getUid() { return uid; }
    @Override public String getProviderId() { return "firebase"; }
    @Override public String getDisplayName() { return displayName; }
    @Override public String getEmail() { return email; }
    @Override public Uri getPhotoUrl() { return photoUrl; }

    public boolean isAnonymous() {
        return anonymous;
    }

    public List<? extends UserInfo> getProviderData() {
        return Collections.singletonList(this);
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        long now = System.currentTimeMillis() / 1000;
        return Tasks.forResult(new GetTokenResult("uid:" + uid, forceRefresh ? now : issuedAt, signInProvider));
    }

    /**
     * A null name or photo keeps the old value here, so an update can't clear either; in Firebase,
     * a field set to null is removed.
     */
    public Task<Void> updateProfile(UserProfileChangeRequest request) {
        if (request.getDisplayName() != null) displayName = request.getDisplayName();
        if (request.getPhotoUri() != null) photoUrl = request.getPhotoUri();
        return Tasks.forResult(null);
    }

    @Override
    public String toString() {
        return "FirebaseUser(" + uid + (anonymous ? ", anonymous)" : ")");
    }
}
