/*
 * Bundles several unrelated single-method callbacks into one class. It pauses a player, pairs a
 * value with a boolean, reports the installer package, enables event deactivation, and acts as an
 * extractors factory with no extractors of its own. The companion helpers join strings and put
 * fresh lists into a map.
 */
package androidx.media3.extractor

import android.content.Context
import android.net.Uri
import androidx.media3.common.util.Consumer
import androidx.media3.extractor.text.SubtitleParser
import androidx.media3.session.PlayerWrapper
import com.facebook.appevents.eventdeactivation.EventDeactivationManager
import com.facebook.internal.FeatureManager
import com.google.firebase.FirebaseCommonRegistrar
import com.google.firebase.platforminfo.LibraryVersionComponent
import io.reactivex.functions.BiFunction

class CallbackAdapter :
  ExtractorsFactory,
  Consumer<Any?>,
  BiFunction<Any, Any, Any>,
  FeatureManager.Callback,
  LibraryVersionComponent.VersionExtractor<Any?> {

  companion object {
    /** Joins the four strings in order. */
    @JvmStatic
    fun concat(first: String?, second: String?, third: String?, fourth: String?): String {
      // Concatenating a null String? yields the text null, so for example concat("a", null, "b",
      // "c") gives anullbc.
      return first + second + third + fourth
    }

    /** Puts a new empty list under [key] in [map] and returns it. */
    @JvmStatic
    fun <K, V> putNewList(map: LinkedHashMap<K, in ArrayList<V>>, key: K): ArrayList<V> {
      val list = ArrayList<V>()
      // Any list already stored under key is replaced, not merged, and the caller gets back the
      // same list it can keep filling.
      map.put(key, list)
      return list
    }
  }

  override fun accept(value: Any?) {
    (value as PlayerWrapper).pause()
  }

  override fun apply(t1: Any, t2: Any): Any {
    // This throws ClassCastException unless t2 is a Boolean, and t1 passes through unchanged.
    val flag = t2 as Boolean
    return Pair(t1, flag)
  }

  override fun createExtractors(): Array<Extractor> {
    // The array is empty, so this factory on its own yields no extractors.
    return arrayOf()
  }

  override fun experimentalSetTextTrackTranscodingEnabled(
    textTrackTranscodingEnabled: Boolean
  ): ExtractorsFactory {
    return e_2.b(this, textTrackTranscodingEnabled)
  }

  override fun extract(value: Any?): String {
    val context = value as Context
    val installerPackageName =
      context.packageManager.getInstallerPackageName(context.packageName)
    // An empty string is returned when the package manager records no installer for this package.
    return if (installerPackageName != null) FirebaseCommonRegistrar.a(installerPackageName) else ""
  }

  override fun onCompleted(enabled: Boolean) {
    // A false result leaves deactivation unchanged, since nothing here disables it.
    if (enabled) {
      EventDeactivationManager.enable()
    }
  }

  override fun setSubtitleParserFactory(factory: SubtitleParser.Factory): ExtractorsFactory {
    return e_2.c(this, factory)
  }

  override fun createExtractors(uri: Uri, map: Map<String, List<String>>): Array<Extractor> {
    return e_2.a(this, uri, map)
  }
}
