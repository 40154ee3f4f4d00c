/*
 * The device account the sign-in stand-ins answer with (GoogleCredentialProvider, com.facebook.login.LoginManager,
 * AppAuth's AuthorizationService): the first Google account in the device's AccountManager, and a token for it in the
 * form the Firebase Auth stand-in reads, an unsigned JWT whose subject, email and name are the account's name.
 */
package stubs.signin;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.util.Base64;
import java.nio.charset.StandardCharsets;
import org.json.JSONException;
import org.json.JSONObject;

public final class DeviceAccount {
    private DeviceAccount() {}

    /** The device's Google account, or null when it has none. */
    public static Account google(Context context) {
        Account[] accounts = AccountManager.get(context).getAccountsByType("com.google");
        return accounts.length == 0 ? null : accounts[0];
    }

    /** The account's token, the same on every call; [claims] adds to its payload (a nonce, an audience). */
    public static String token(Account account, String... claims) {
        try {
            JSONObject payload = new JSONObject().put("sub", account.name).put("email", account.name).put("name", account.name);
            for (int i = 0; i + 1 < claims.length; i += 2) payload.put(claims[i], claims[i + 1]);
            return part("{\"alg\":\"none\",\"typ\":\"JWT\"}") + "." + part(payload.toString()) + "." + part("stand-in");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String part(String json) {
        return Base64.encodeToString(json.getBytes(StandardCharsets.UTF_8), Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP);
    }
}
