/*
 * Adapts one captured target to six callback interfaces, with each override casting target to the
 * type its interface needs. Only the overrides that match the target's actual type can succeed.
 * type is read only by invoke, which chooses between two Player.Listener events, and no state is
 * kept beyond the two constructor values.
 */
package androidx.media3.exoplayer.trackselection

import android.app.Activity
import android.database.Cursor
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.media3.common.Player
import androidx.media3.common.TrackGroup
import androidx.media3.common.util.ListenerSet
import androidx.media3.session.PlayerInfo
import com.applovin.sdk.AppLovinSdk
import com.applovin.sdk.AppLovinSdkConfiguration
import com.syrinia.core.extension.resumeIfActive
import com.syrinia.gamelauncher.ad.AdInitializer
import com.syrinia.gamelauncher.ad.AdSDKReadySignal
import com.syrinia.gamelauncher.storage.local.LocalStorageHelperImpl
import com.syrinia.gamelauncher.storage.local.StorageResult
import com.google.common.collect.ImmutableList
import com.google.firebase.firestore.util.Function
import hi.FileCreator
import java.nio.file.attribute.FileAttribute
import timber.log.Timber

class DelegatingCallback(val target: Any, val type: Int) : AppLovinSdk.SdkInitializationListener , FileCreator.NioFileCreator.AttributeSupplier,
  Function<Any?, Any?>, ActivityResultCallback<Any>, DefaultTrackSelector.TrackInfo.Factory<DefaultTrackSelector.b_2>,
  ListenerSet.Event<Any> {

  override fun onSdkInitialized(configuration: AppLovinSdkConfiguration) {
    val adInitializer = target as AdInitializer
    // Logs the configuration and the canRequestAds flag, then signals that the ad SDK is ready
    // whatever that flag's value.
    Timber.Forest.i("AppLovin init done ${configuration}, canRequestAds ${adInitializer.consentManager.canRequestAds}")
    AdSDKReadySignal.signal()
  }

  override fun get(): FileAttribute<*> {
    // Returns target itself as the attribute, so target must already be a FileAttribute.
    return target as FileAttribute<*>
  }

  override fun apply(row: Any?): Any? {
    val firestoreLocal = target as com.google.firebase.firestore.local.f_2
    val cursor = row as Cursor
    // Reads column 0 as an int and column 1 as a blob from the current row, so the cursor must
    // have both columns.
    return firestoreLocal.k(cursor.getInt(0), cursor.getBlob(1))
  }

  override fun onActivityResult(t: Any) {
    val localStorageHelperImpl = target as LocalStorageHelperImpl
    val it = t as ActivityResult
    // On RESULT_OK the pending continuation resumes with true. Any other code first reports
    // PermissionDenied to resultCallback and then resumes with false. Both calls are null-safe, so
    // a missing continuation or callback is skipped.
    if (it.resultCode == Activity.RESULT_OK) {
      localStorageHelperImpl.pendingContinuation?.resumeIfActive(true)
      Timber.Forest.d("deleted successfully")
    } else {
      localStorageHelperImpl.resultCallback?.invoke(StorageResult.PermissionDenied)
      localStorageHelperImpl.pendingContinuation?.resumeIfActive(false)
      Timber.Forest.d("couldn't be deleted")
    }
  }

  override fun create(rendererIndex: Int, trackGroup: TrackGroup, formatSupports: IntArray): List<DefaultTrackSelector.b_2> {
    val parameters = target as DefaultTrackSelector.Parameters
    val trackGroupInfos = ImmutableList.builder<DefaultTrackSelector.b_2>()
    // Builds one entry per track, with index i pairing that track with formatSupports[i], so
    // formatSupports needs at least trackGroup.length entries. An empty group yields an empty
    // list.
    for (i in 0 until trackGroup.length) {
      trackGroupInfos.add(DefaultTrackSelector.b_2(rendererIndex, trackGroup, i, parameters, formatSupports[i]))
    }
    return trackGroupInfos.build()
  }

  override fun invoke(listener: Any) {
    when (type) {
      // Type 1 sends the cues read from target's p; every other type sends a playback-parameters
      // change read from target's a.g.
      1 -> (listener as Player.Listener).onCues((target as PlayerInfo).p.cues)
      else -> (listener as Player.Listener).onPlaybackParametersChanged((target as androidx.media3.session.g.d_2).a.g)
    }
  }
}
