/*
 * Keeps the suspension state of the export routine: the label, the saved cut state, video
 * metadata, navigator and text overlay, and the last result. Each resumption stores the result and
 * calls export again with this object.
 */
package app.ui.callbacks8

import androidx.compose.runtime.State
import com.syrinia.core_repo.media.VideoMetadata
import com.syrinia.gamelauncher.ui.highlight.edit.editor.HighlightEditorScreenKt
import com.syrinia.gamelauncher.ui.highlight.edit.editor.TransformableTextState
import com.ramcosta.composedestinations.navigation.DestinationsNavigator
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl

class ExportContinuation : ContinuationImpl {
    var label: Int = 0
    var cutState: State<*>? = null
    var videoMetadata: VideoMetadata? = null
    var navigator: DestinationsNavigator? = null
    var textOverlayState: TransformableTextState? = null
    var result: Any? = null
    var suspendFlags: Int = 0

    constructor(suspendLambda: Continuation<Any?>?) : super(suspendLambda) {}
    constructor() : this(null) {
        throw NullPointerException()
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        this.result = result
        // ORs in the sign bit before control goes back to export; this line only ever adds bits to
        // the flags.
        suspendFlags = suspendFlags or Integer.MIN_VALUE
        // Passes null for the three leading arguments and this object as the continuation, so any
        // state export needs on resumption has to come from the fields above.
        return HighlightEditorScreenKt.export(null, null, null, this)
    }
}
