/*
 * Acts as one single-argument function whose body is picked by the kind given at construction.
 * Many kinds just cast their argument and return Unit. The rest register an empty dispose handler,
 * dim a graphics layer, produce updated view states, or write a debug log line.
 */
package app.ui.lambdas5

import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.ui.graphics.GraphicsLayerScope

import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewState
import com.syrinia.gamelauncher.ui.setting.language.LanguageSelectionState

import timber.log.Timber

// kind selects which of the grouped callback bodies runs.
class UiCallbackDispatcher(private val kind: Int) : (Any) -> Any {
    override fun invoke(it: Any): Any {
        // A kind given an argument of another type fails with ClassCastException.
        return when (kind) {
            0 -> { it as String; Unit }
            1 -> { it as GameInfo; Unit }
            // Registers an empty cleanup and returns the resulting DisposableEffectResult, which a
            // DisposableEffect block must produce.
            2 -> { (it as DisposableEffectScope).onDispose {} }
            3 -> { it as List<*>; Unit }
            4 -> { it as String; Unit }
            5 -> { it as GameInfo; Unit }
            6 -> { it as GameInfo; Unit }
            // Sets the layer's alpha to 0.4, drawing its content at 40 percent opacity.
            7 -> { val graphicsLayerScope = it as GraphicsLayerScope; graphicsLayerScope.alpha = 0.4f; Unit }
            // Returns a copy marking the upload complete: progress 1f and audioUploaded true.
            // Callers must keep the returned state.
            8 -> { (it as SelveTecViewState).copy(uploadProgress = 1f, audioUploaded = true) }
            9 -> { it as RecordItem; Unit }
            10 -> { it as String; Unit }
            // The else branch covers every kind above 11 and logs at debug level through Timber.
            11 -> { (it as LanguageSelectionState).copy(isLoading = true) }
            else -> { it as String; Timber.d("onPhotoClick") }
        }
    }
}
