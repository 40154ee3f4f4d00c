/*
 * Fixes a title resource id, a title string, body text and a modifier, and renders ResumeStatItem
 * with them when invoked in composition.
 */
package app.resume.detail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.user.resume.detail.ResumeStatItem

fun interface TitledTextComposable {
    @Composable
    operator fun invoke()
}

/**
 * Both titleRes and title are passed on unchanged; this class does not pick one over the other.
 */
class TitledTextContent(
    private val titleRes: Int,
    private val title: String,
    private val text: String,
    private val modifier: Modifier,
) : TitledTextComposable {

    @Composable
    override fun invoke() {
        ResumeStatItem(
            titleRes = titleRes,
            modifier = modifier,
            title = title,
            text = text
        )
    }
}
