/*
 * Stand-in for Google's credential provider (Sign in with Google through Google Play services), which can't be had
 * here. androidx.credentials' CredentialManager finds it by the CREDENTIAL_PROVIDER_KEY meta-data that
 * stubs/AndroidManifest.xml declares (merged into the app's by build/prepare.py, as a library's manifest is). A
 * request answers with the device's Google account (DeviceAccount) as a Google ID token credential; with none, with
 * the service's own NoCredentialException. Clearing the credential state has nothing to clear.
 */
package stubs.signin;

import android.accounts.Account;
import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.ClearCredentialStateRequest;
import androidx.credentials.CreateCredentialRequest;
import androidx.credentials.CreateCredentialResponse;
import androidx.credentials.CredentialManagerCallback;
import androidx.credentials.CredentialProvider;
import androidx.credentials.GetCredentialRequest;
import androidx.credentials.GetCredentialResponse;
import androidx.credentials.exceptions.ClearCredentialException;
import androidx.credentials.exceptions.CreateCredentialException;
import androidx.credentials.exceptions.CreateCredentialUnsupportedException;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential;
import java.util.concurrent.Executor;

public final class GoogleCredentialProvider implements CredentialProvider {
    public GoogleCredentialProvider(Context context) {}

    @Override
    public boolean isAvailableOnDevice() {
        return true;
    }

    @Override
    public void onGetCredential(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        Account account = DeviceAccount.google(context);
        if (account == null) {
            executor.execute(() -> callback.onError(new NoCredentialException("No Google account on the device")));
            return;
        }
        GoogleIdTokenCredential credential = new GoogleIdTokenCredential.Builder()
                .setId(account.name).setDisplayName(account.name).setIdToken(DeviceAccount.token(account)).build();
        executor.execute(() -> callback.onResult(new GetCredentialResponse(credential)));
    }

    @Override
    public void onCreateCredential(Context context, CreateCredentialRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<CreateCredentialResponse, CreateCredentialException> callback) {
        executor.execute(() -> callback.onError(new CreateCredentialUnsupportedException("Sign in with Google creates none")));
    }

    @Override
    public void onClearCredential(ClearCredentialStateRequest request, CancellationSignal cancellationSignal,
            Executor executor, CredentialManagerCallback<Void, ClearCredentialException> callback) {
        executor.execute(() -> callback.onResult(null));
    }
}
