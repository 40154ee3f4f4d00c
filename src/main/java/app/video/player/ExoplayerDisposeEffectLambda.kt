/*
 * Serves as a DisposableEffect body: each invocation returns an ExoplayerDisposeResult built from
 * the captured URL, provider and player, which Compose disposes when the effect leaves
 * composition.
 */
package app.video.player

import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope
import androidx.media3.exoplayer.ExoPlayer
import com.syrinia.gamelauncher.video.ExoplayerDisposeResult
import com.syrinia.gamelauncher.video.ExoplayerProviderImpl

public class ExoplayerDisposeEffectLambda(
    private val url: String,
    private val owner: ExoplayerProviderImpl,
    private val player: ExoPlayer,
) : Function1<DisposableEffectScope, DisposableEffectResult> {
    public override fun invoke(scope: DisposableEffectScope): DisposableEffectResult = ExoplayerDisposeResult(url,owner,player)
}
