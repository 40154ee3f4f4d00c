/*
 * Stand-in for the Facebook SDK's LoginManager, taking the place of the served class of that name: Facebook Login
 * needs the Facebook app or Facebook's web login and servers, which can't be had here. Only the members the app
 * calls. A login (logInWithReadPermissions, or a launch of the contract createLogInActivityResultContract gives)
 * answers its callback at once on the main thread, with the device's Google account (stubs.signin.DeviceAccount) as
 * a Facebook access token in the form the Firebase Auth stand-in reads, or with the SDK's FacebookException when the
 * device has no account. It keeps no login of its own, so logOut has nothing to clear.
 */
package com.facebook.login;

import android.accounts.Account;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import androidx.activity.result.contract.ActivityResultContract;
import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.CallbackManager;
import com.facebook.FacebookCallback;
import com.facebook.FacebookException;
import com.facebook.FacebookSdk;
import com.facebook.internal.CallbackManagerImpl;
import java.util.Collection;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import stubs.signin.DeviceAccount;

public class LoginManager {
    private static final LoginManager INSTANCE = new LoginManager();
    private static final int LOGIN = CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode();
    private final Map<CallbackManager, FacebookCallback<LoginResult>> callbacks = new ConcurrentHashMap<>();
    private volatile FacebookCallback<LoginResult> latest;

    public static LoginManager getInstance() {
        return INSTANCE;
    }

    public void registerCallback(CallbackManager callbackManager, FacebookCallback<LoginResult> callback) {
        callbacks.put(callbackManager, callback);
        latest = callback;
    }

    public void unregisterCallback(CallbackManager callbackManager) {
        if (callbacks.remove(callbackManager) == latest) latest = null;
    }

    /** The activity hands the login's result to the callback registered for it, the latest (FacebookLogin registers before each login). */
    public void logInWithReadPermissions(Activity activity, Collection<String> permissions) {
        answer(activity, latest, permissions);
    }

    public ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters> createLogInActivityResultContract(
            CallbackManager callbackManager, String loggerId) {
        return new ActivityResultContract<Collection<String>, CallbackManager.ActivityResultParameters>() {
            @Override
            public Intent createIntent(Context context, Collection<String> permissions) {
                return new Intent();
            }

            @Override
            public SynchronousResult<CallbackManager.ActivityResultParameters> getSynchronousResult(Context context,
                    Collection<String> permissions) {
                answer(context, callbacks.get(callbackManager), permissions);
                return new SynchronousResult<>(new CallbackManager.ActivityResultParameters(LOGIN, Activity.RESULT_OK, null));
            }

            @Override
            public CallbackManager.ActivityResultParameters parseResult(int resultCode, Intent data) {
                return new CallbackManager.ActivityResultParameters(LOGIN, resultCode, data);
            }
        };
    }

    public void logOut() {}

    private static void answer(Context context, FacebookCallback<LoginResult> callback, Collection<String> permissions) {
        if (callback == null) return;
        Account account = DeviceAccount.google(context);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (account == null) {
                callback.onError(new FacebookException("No account on the device to log in with"));
                return;
            }
            Set<String> granted = new HashSet<>(permissions);
            AccessToken token = new AccessToken(DeviceAccount.token(account), FacebookSdk.getApplicationId(), account.name,
                    granted, null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, null, null, null);
            callback.onSuccess(new LoginResult(token, granted, new HashSet<>()));
        });
    }
}
