package oe

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.syrinia.gamelauncher.ui.youtube.list.TaggedGameBlock
import com.syrinia.gamelauncher.ui.youtube.list.data.models.VideoCategory

/**
 * Holds one tagged game block's arguments. onGameTagClick takes nothing, while onOpenGameProfile
 * receives the category's game id. All are forwarded by name.
 */
class TaggedGameBlockContent(
    private val modifier: Modifier,
    private val category: VideoCategory,
    private val selected: Boolean,
    private val onGameTagClick: () -> Unit,
    private val onOpenGameProfile: (String) -> Unit,
) {
    @Composable
    operator fun invoke() {
        TaggedGameBlock(
            modifier = modifier,
            category = category,
            selected = selected,
            onGameTagClick = onGameTagClick,
            onOpenGameProfile = onOpenGameProfile,
        )
    }
}
