/*
 * Stand-in for Google's sign-in page that AppAuth opens in a browser (see net.openid.appauth.AuthorizationService):
 * it asks nothing and answers the authorization request at once, for the device's Google account (DeviceAccount),
 * with a code the stand-in's token request takes; with no account on the device, with the page's access_denied error.
 */
package stubs.signin;

import android.accounts.Account;
import android.app.Activity;
import android.os.Bundle;
import net.openid.appauth.AuthorizationException;
import net.openid.appauth.AuthorizationRequest;
import net.openid.appauth.AuthorizationResponse;
import org.json.JSONException;

public final class GoogleConsentActivity extends Activity {
    public static final String REQUEST = "authorization_request";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AuthorizationRequest request;
        try {
            request = AuthorizationRequest.jsonDeserialize(getIntent().getStringExtra(REQUEST));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
        Account account = DeviceAccount.google(this);
        if (account == null) {
            setResult(RESULT_CANCELED, AuthorizationException.AuthorizationRequestErrors.ACCESS_DENIED.toIntent());
        } else {
            setResult(RESULT_OK, new AuthorizationResponse.Builder(request).setState(request.state)
                    .setAuthorizationCode(account.name).build().toIntent());
        }
        finish();
    }
}
