/* Stand-in for Firebase Auth's GetTokenResult (see FirebaseAuth): token "uid:<uid>", valid one hour. */
package com.google.firebase.auth;

public class GetTokenResult {
    private final String token;
    private final long issuedAt;
    private final String signInProvider;

    GetTokenResult(String token, long issuedAt, String signInProvider) {
        this.token = token;
        this.issuedAt = issuedAt;
        this.signInProvider = signInProvider;
    }

    public String getToken() { return token; }
    public long getIssuedAtTimestamp() { return issuedAt; }
    /**
     * Fixed issuedAt + 3600 here; the library reads the exp claim.
     */
    public long getExpirationTimestamp() { return issuedAt + 3600; }
    public String getSignInProvider() { return signInProvider; }
}
