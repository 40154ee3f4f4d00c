/*
 * Holds every argument of one PostContent call and replays that call when a composer invokes it,
 * acting as the recomposition callback for a post's content.
 */
package app.ui.lambdas5

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.syrinia.core.model.TranslateResult
import com.syrinia.core_repo.api.request.LinkInfo
import com.syrinia.core_repo.api.serialize.PostType
import com.syrinia.gamelauncher.ui.forum.community.PostContent

/**
 * The field order follows PostContent's parameter order, so a new parameter needs a field and a
 * matching spot in the call below.
 */
class PostItemLambda(
    val type: PostType,
    val text: String,
    val imageUrl: String,
    val videoUrl: String?,
    val languageCode: String,
    val translate: Boolean,
    val result: TranslateResult?,
    val linkInfo: LinkInfo?,
    val onClick: (() -> Unit)?,
    val onPhotoClick: (String) -> Unit,
    val onVideoClick: (String) -> Unit,
    val modifier: Modifier,
    val onTranslate: ((String) -> Unit)?,
    val onClickTranslate: Boolean,
    val onHideOriginal: (() -> Unit)?,
    val changed: Int,
    val changed1: Int,
    val defaults: Int
) : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, arg1: Int) {
        // PostContent takes two changed masks. Only the first gets its lowest bit set before
        // updateChangedFlags, and defaults is passed raw. For example, changed 0 goes in as 1
        // while changed1 0 goes in as 0.
        PostContent(
            type, text, imageUrl, videoUrl, languageCode, translate, result, linkInfo,
            onClick, onPhotoClick, onVideoClick, modifier, onTranslate, onClickTranslate,
            onHideOriginal, composer,
            updateChangedFlags(changed or 1), updateChangedFlags(changed1), defaults
        )
    }
}
