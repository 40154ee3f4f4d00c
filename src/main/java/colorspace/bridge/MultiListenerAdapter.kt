/*
 * Forwards each callback it implements to target after casting it to the type that callback needs,
 * so only callbacks matching target's runtime type work. It supplies the OETF half of rebuilt
 * color spaces and opens custom-tab fallbacks in an in-app web screen. It also wraps completed
 * Firestore query tasks in public Query objects and relays consent-failure, database-reset, token
 * and shuffle-mode events.
 */
package colorspace.bridge

import android.content.Context
import android.content.Intent
import android.graphics.ColorSpace
import android.net.Uri
import android.os.RemoteException
import androidx.compose.ui.graphics.colorspace.DoubleFunction
import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.IMediaSession
import com.syrinia.core.extension.slideStartActivity
import com.syrinia.gamelauncher.ad.GoogleMobileAdsConsentManager
import com.syrinia.gamelauncher.ui.web.WebActivity
import com.google.android.gms.tasks.Continuation
import com.google.android.gms.tasks.Task
import com.google.android.ump.ConsentInformation
import com.google.android.ump.FormError
import com.google.firebase.firestore.FirebaseFirestore
import com.google.firebase.firestore.core.Query
import com.google.firebase.iid.internal.FirebaseInstanceIdInternal
import com.google.firebase.messaging.FirebaseMessaging
import net.pubnative.lite.sdk.db.OnDatabaseResetListener
import net.pubnative.lite.sdk.prefs.SessionImpressionPrefs
import saschpe.android.customtabs.CustomTabsHelper
import timber.log.Timber

/**
 * Adapter over a single target; which callback is used depends on the type of [target].
 */
class MultiListenerAdapter(val target: Any) : DoubleFunction, androidx.media3.session.f_2.c_2,
    ListenerSet.Event<Player.Listener>,
    ConsentInformation.OnConsentInfoUpdateFailureListener,
    CustomTabsHelper.CustomTabFallback,
    Continuation<Any?, Any?>,
    FirebaseInstanceIdInternal.NewTokenListener,
    OnDatabaseResetListener {
    @Throws(RemoteException::class)
    override fun a(session: IMediaSession, seekCount: Int) {
        // Passes the target's c value and seekCount to seekToDefaultPosition. A RemoteException
        // from the session propagates to the caller.
        session.seekToDefaultPosition((this.target as androidx.media3.session.f_2).c, seekCount)
    }

    /**
     * OETF counterpart of IndexedAdapter's EOTF, so target must be a platform Rgb space.
     */
    override fun invoke(p1: Double): Double =
        (this.target as ColorSpace.Rgb).oetf.applyAsDouble(p1)

    override fun onConsentInfoUpdateFailure(formError: FormError) =
        (this.target as GoogleMobileAdsConsentManager.OnConsentGatheringCompleteListener).consentGatheringComplete(formError)

    override fun onDatabaseReset() =
        (this.target as SessionImpressionPrefs).nukePrefs()


    override fun onNewToken(s: String) =
        (this.target as FirebaseMessaging).f(s)

    override fun openUri(context: Context?, uri: Uri?) {
        // target is the page title here. It is cast before the null check, so target must be a
        // String even when context or uri is null.
        val title = this.target as String
        if (context != null && uri != null) {
            val url = uri.toString()
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra("PARAMS_WEB_TITLE", title)
            intent.putExtra("PARAMS_WEB_URL", url)
            // FLAG_ACTIVITY_NEW_TASK lets a context that is not an activity start the web screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.slideStartActivity(intent)
        } else {
            // With a null context or uri nothing is opened; only a warning is logged.
            Timber.w("context = $context, uri = $uri")
        }
    }

    override fun then(p1: Task<Any?>): Any? {
        val firestore = this.target as FirebaseFirestore
        // Reading result on a failed task throws, while a null result maps to null instead of a
        // Query.
        val result = p1.result as Query?
        return result?.let {
            com.google.firebase.firestore.Query(
                it,
                firestore
            )
        }
    }

    override fun invoke(listener: Player.Listener) {
        // Sends the target's a.i value to each listener as the new shuffle-mode flag.
        listener.onShuffleModeEnabledChanged(((this.target as androidx.media3.session.g.d_2).a.i))
    }
}
