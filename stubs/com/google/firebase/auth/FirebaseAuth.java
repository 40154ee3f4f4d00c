/*
 * Stand-in for Firebase Auth (com.google.firebase.auth.FirebaseAuth), a sign-in service that can't be had here.
 * Plain stand-in kept in this process: anonymous sign-in and sign-in with a credential give a signed-in user with a
 * uid; sign-out clears it; auth-state listeners fire on each change (and once when added, as the service does).
 * The ID token a user gives is the plain opaque string "uid:<uid>" (see FirebaseUser.getIdToken), deterministic
 * per uid; the backend stand-in accepts it as "Authorization: Bearer uid:<uid>". A credential made from a JWT (a
 * Google ID token, the sign-in stand-ins' tokens) gives the user its name and email claims, as the service does.
 */
package com.google.firebase.auth;

import com.auth0.android.jwt.JWT;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;

public class FirebaseAuth {
    public interface AuthStateListener {
        void onAuthStateChanged(FirebaseAuth auth);
    }

    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private final List<AuthStateListener> listeners = new CopyOnWriteArrayList<>();
    private final Set<String> knownUids = new HashSet<>();
    private volatile FirebaseUser currentUser;

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public FirebaseUser getCurrentUser() {
        return currentUser;
    }

    public String getUid() {
        FirebaseUser user = getCurrentUser();
        return user == null ? null : user.getUid();
    }

    public Task<AuthResult> signInAnonymously() {
        return Tasks.forResult(signIn(new FirebaseUser(UUID.randomUUID().toString().replace("-", ""), null, null,
                true, "anonymous")));
    }

    public Task<AuthResult> signInWithCredential(AuthCredential credential) {
        // The same credential gives the same uid, so a returning account keeps its uid.
        String uid = UUID.nameUUIDFromBytes((credential.getProvider() + ":" + credential.secret)
                .getBytes(java.nio.charset.StandardCharsets.UTF_8)).toString().replace("-", "");
        String name = null, email = null;
        try {
            JWT jwt = new JWT(credential.secret);
            name = jwt.getClaim("name").asString();
            email = jwt.getClaim("email").asString();
        } catch (RuntimeException opaque) {
            // Not a JWT: an opaque token carries no profile.
        }
        return Tasks.forResult(signIn(new FirebaseUser(uid, name, email, false, credential.getSignInMethod())));
    }

    private AuthResult signIn(FirebaseUser user) {
        boolean isNew;
        synchronized (knownUids) {
            isNew = knownUids.add(user.getUid());
        }
        currentUser = user;
        fire();
        return new AuthResult(user, new AdditionalUserInfo(isNew));
    }

    public void signOut() {
        currentUser = null;
        fire();
    }

    public void addAuthStateListener(AuthStateListener listener) {
        listeners.add(listener);
        listener.onAuthStateChanged(this);
    }

    public void removeAuthStateListener(AuthStateListener listener) {
        listeners.remove(listener);
    }

    private void fire() {
        for (AuthStateListener l : listeners) l.onAuthStateChanged(this);
    }
}
