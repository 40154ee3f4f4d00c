/*
 * One class serves as four unrelated callbacks: a FLAC-only extractor factory, a player consumer
 * that skips ahead, a pair builder and a feature-check callback.
 */
package app.media3

import androidx.media3.common.util.Consumer
import androidx.media3.extractor.Extractor
import androidx.media3.extractor.ExtractorsFactory
import androidx.media3.extractor.flac.FlacExtractor
import androidx.media3.session.PlayerWrapper
import com.facebook.appevents.integrity.MACARuleMatchingManager
import com.facebook.internal.FeatureManager
import io.reactivex.functions.BiFunction

class FlacExtractorsFactory : ExtractorsFactory, Consumer<PlayerWrapper>, BiFunction<Any, Boolean, Pair<Any?, Boolean?>>, FeatureManager.Callback {
    override fun apply(t1: Any, t2: Boolean): Pair<Any?, Boolean?> {
        return Pair(t1, t2)
    }

    /**
     * Nothing happens on failure; MACARuleMatchingManager is enabled only when the check reports
     * success.
     */
    override fun onCompleted(success: Boolean) {
        if (success) {
            MACARuleMatchingManager.enable()
        }
    }

    override fun accept(player: PlayerWrapper) {
        player.seekToNext()
    }
    /**
     * Each call builds a new FlacExtractor, so no extractor instance is shared between callers.
     */
    override fun createExtractors(): Array<Extractor> {
        return arrayOf(FlacExtractor())
    }
}
