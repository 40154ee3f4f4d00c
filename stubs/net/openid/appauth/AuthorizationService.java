/*
 * Stand-in for AppAuth's AuthorizationService, taking the place of the served class of that name: it sends the user
 * to Google's sign-in page in a browser and posts the code it gets to Google's token endpoint, neither of which can
 * be had here. Only the members the app calls. The authorization request opens the stand-in's sign-in page
 * (stubs.signin.GoogleConsentActivity), which answers for the device's Google account; the token request answers,
 * on the main thread, with that account's tokens (stubs.signin.DeviceAccount): its ID token for the request's client
 * and nonce, as its access token too, valid for an hour.
 */
package net.openid.appauth;

import android.accounts.Account;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import stubs.signin.DeviceAccount;
import stubs.signin.GoogleConsentActivity;

public class AuthorizationService {
    private final Context context;

    public AuthorizationService(Context context, AppAuthConfiguration configuration) {
        this.context = context;
    }

    public Intent getAuthorizationRequestIntent(AuthorizationRequest request) {
        return new Intent(context, GoogleConsentActivity.class).putExtra(GoogleConsentActivity.REQUEST, request.jsonSerializeString());
    }

    public void performTokenRequest(TokenRequest request, TokenResponseCallback callback) {
        performTokenRequest(request, NoClientAuthentication.INSTANCE, callback);
    }

    /** The code is the account's name (GoogleConsentActivity). */
    public void performTokenRequest(TokenRequest request, ClientAuthentication clientAuthentication, TokenResponseCallback callback) {
        String token = DeviceAccount.token(new Account(request.authorizationCode, "com.google"),
                "aud", request.clientId, "nonce", request.nonce == null ? "" : request.nonce);
        TokenResponse response = new TokenResponse.Builder(request).setTokenType("Bearer").setAccessToken(token)
                .setIdToken(token).setAccessTokenExpirationTime(System.currentTimeMillis() + 3_600_000L).build();
        new Handler(Looper.getMainLooper()).post(() -> callback.onTokenRequestCompleted(response, null));
    }

    /** Binds no browser service, so there is nothing to release. */
    public void dispose() {
    }

    public interface TokenResponseCallback {
        void onTokenRequestCompleted(TokenResponse response, AuthorizationException ex);
    }
}
