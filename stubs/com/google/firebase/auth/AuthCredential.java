/* Stand-in for Firebase Auth's AuthCredential (see FirebaseAuth): a provider name and the token it was made from. */
package com.google.firebase.auth;

public class AuthCredential {
    private final String provider;
    final String secret;

    AuthCredential(String provider, String secret) {
        this.provider = provider;
        this.secret = secret;
    }

    public String getProvider() { return provider; }
    public String getSignInMethod() { return provider; }
}
