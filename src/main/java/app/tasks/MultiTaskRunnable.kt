/*
 * A Runnable whose kind selects one of five tasks, each casting firstArg and secondArg to its own
 * types. Kind 0 installs a new Surface on a SphericalGLSurfaceView, tells its listeners, then
 * releases the old texture and surface. Kind 1 forwards a controller to sessionImpl.g.h. Kind 2
 * checks which of eleven SDK classes can be loaded and logs an implicit initialize event only when
 * that set differs from the stored one. Kind 3 queues or resolves a provider under the registry's
 * lock, and any other kind goes to l8_2.D.
 */
package app.tasks

import android.content.Context
import android.graphics.SurfaceTexture
import android.os.Bundle
import android.view.Surface

import androidx.media3.exoplayer.video.spherical.SphericalGLSurfaceView
import androidx.media3.session.MediaSession
import androidx.media3.session.m_2
import androidx.media3.session.q_2

import com.facebook.appevents.AppEventsLoggerImpl
import com.google.firebase.inject.Provider
import com.inmobi.ads.AdMetaInfo
import com.inmobi.media.l8_2

import components.DeferredComponentRegistry

class MultiTaskRunnable(@JvmField val kind: Int, @JvmField val firstArg: Any?, @JvmField val secondArg: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val glView = firstArg as SphericalGLSurfaceView
                val surfaceTexture = secondArg as SurfaceTexture
                // The old values are read before being overwritten so they can be released once
                // the listeners hold the new surface. On the first call both are null and nothing
                // is released.
                val oldSurfaceTexture = glView.g
                val oldSurface = glView.h
                val newSurface = Surface(surfaceTexture)
                glView.g = surfaceTexture
                glView.h = newSurface
                for (listener in glView.a) {
                    listener.onVideoSurfaceCreated(newSurface)
                }
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release()
                }
                oldSurface?.release()
            }

            1 -> {
                val sessionImpl = firstArg as m_2
                // controller is nullable and is passed on unchanged.
                val controller = secondArg as MediaSession.ControllerInfo?
                sessionImpl.g.h(
                    controller,
                    Int.MIN_VALUE,
                    12,
                    q_2.k(androidx.constraintlayout.core.state.d_2())
                )
            }

            2 -> {
                val context = firstArg as Context
                val logger = secondArg as AppEventsLoggerImpl
                // Bit i is set when libraries[i] loads. For example, if only Core and Login are
                // present, bits 0 and 1 are set, giving a mask of 3.
                var kitsBitmask = 0
                val parameters = Bundle()
                val libraries: Array<String> = arrayOf(
                	"com.facebook.core.Core",
                    "com.facebook.login.Login",
                    "com.facebook.share.Share",
                    "com.facebook.places.Places",
                    "com.facebook.messenger.Messenger",
                    "com.facebook.applinks.AppLinks",
                    "com.facebook.marketing.Marketing",
                    "com.facebook.gamingservices.GamingServices",
                    "com.facebook.all.All",
                    "com.android.billingclient.api.BillingClient",
                    "com.android.vending.billing.IInAppBillingService",
                )
                val keys: Array<String> = arrayOf(
                	"core_lib_included",
                	"login_lib_included",
                	"share_lib_included",
                	"places_lib_included",
                	"messenger_lib_included",
                	"applinks_lib_included",
                	"marketing_lib_included",
                	"gamingservices_lib_included",
                	"all_lib_included",
                	"billing_client_lib_included",
                	"billing_service_lib_included",
                )
                // libraries and keys are parallel arrays of eleven entries each, matching indices
                // 0 to 10.
                for (i in 0..10) {
                    val library = libraries[i]
                    val key = keys[i]
                    try {
                        // A missing class throws ClassNotFoundException, which is swallowed, so
                        // its key stays absent and its bit stays clear.
                        Class.forName(library)
                        parameters.putInt(key, 1)
                        kitsBitmask = kitsBitmask or (1 shl i)
                    } catch (e: ClassNotFoundException) {
                    }
                }
                val sharedPrefs = context.getSharedPreferences("com.facebook.sdk.appEventPreferences", Context.MODE_PRIVATE)
                // Because the default is 0, a first run logs only if at least one library was
                // found.
                val priorBitmask = sharedPrefs.getInt("kitsBitmask", 0)
                if (priorBitmask != kitsBitmask) {
                    sharedPrefs.edit().putInt("kitsBitmask", kitsBitmask).apply()
                    logger.logEventImplicitly("fb_sdk_initialize", null, parameters)
                }
            }
            3 -> {
                val deferredProxyProviderList = firstArg as DeferredComponentRegistry
                val deferredProxyProvider = secondArg as Provider<Any>
                // Holding the registry's lock makes the null check and the add one step. While
                // instances is null, the provider is queued in pendingProviders. After that, its
                // value is fetched with get and added directly.
                synchronized(deferredProxyProviderList) {
                    if (deferredProxyProviderList.instances == null) {
                        deferredProxyProviderList.pendingProviders.add(deferredProxyProvider)
                    } else {
                        deferredProxyProviderList.instances.add(deferredProxyProvider.get())
                    }
                }
            }
            else -> l8_2.D(firstArg as l8_2, secondArg as AdMetaInfo)
        }
    }
}
