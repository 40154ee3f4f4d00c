/*
 * Bridges two stored values, owner and data, to three callback interfaces: a remote media session
 * call, a listener event, and a shake listener. Each override casts the pair differently, so an
 * instance only works for the interface that matches its constructor arguments.
 */
package app.dispatch2

import android.os.RemoteException
import androidx.media3.common.BundleListRetriever
import androidx.media3.common.MediaItem
import androidx.media3.common.j_2
import androidx.media3.common.util.BundleCollectionUtil
import androidx.media3.session.IMediaSession
import androidx.media3.session.f_2
import com.applovin.exoplayer2.an_2
import com.facebook.FacebookSdk
import com.facebook.appevents.codeless.CodelessManager
import com.facebook.appevents.codeless.ViewIndexingTrigger
import com.facebook.internal.FetchedAppSettings
import runnables.AppIdRunnable

class SessionAddAction(val owner: Any?, val data: Any?) : f_2.c_2,
    com.applovin.exoplayer2.l.p_2.a_2<Any>, ViewIndexingTrigger.OnShakeListener {

    @Throws(RemoteException::class)
    override fun a(iSession: IMediaSession, i: Int) {
        val sessionOwner = owner as f_2
        val items = data as List<MediaItem>
        // The items are converted to bundles and wrapped in a BundleListRetriever before being
        // sent. The owner's c field goes first, and i is forwarded unchanged.
        iSession.addMediaItems(sessionOwner.c, i, BundleListRetriever(BundleCollectionUtil.toBundleList(items, j_2(2))))
    }

    override fun invoke(t: Any) {
        com.applovin.exoplayer2.a.a_2.v(
            owner as com.applovin.exoplayer2.a.b_2.a_2,
            data as an_2.a_2,
            t as com.applovin.exoplayer2.a.b_2
        )
    }

    override fun onShake() {
        val settings = owner as FetchedAppSettings?
        val appId = data as String
        // Codeless events must be enabled in the fetched settings and codeless setup must be
        // enabled in the SDK. Null settings count as disabled.
        val codelessEventsEnabled = settings != null && settings.codelessEventsEnabled
        val codelessSetupEnabled = FacebookSdk.getCodelessSetupEnabled()
        if (codelessEventsEnabled && codelessSetupEnabled) {
            // start the codeless setup only once
            if (!CodelessManager.g) {
                CodelessManager.g = true
                FacebookSdk.getExecutor().execute(AppIdRunnable(appId, 4))
            }
        }
    }
}
