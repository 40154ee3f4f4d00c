/*
 * Applies one captured value, source, to the invoke argument according to kind. Some branches work
 * for their side effects and return Unit: storing a measured width, setting hint text, drawing an
 * overlay or notifying a view model. The others copy an incoming view state with source placed in
 * one or more fields and return that copy. Every branch casts both source and the argument, so the
 * source given to the constructor must match the kind it is paired with.
 */
package app.ui.lambdas4

import androidx.compose.runtime.MutableIntState
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.layout.LayoutCoordinates
import com.syrinia.core_repo.api.response.MusicData
import com.syrinia.core_repo.api.response.ReelData
import com.syrinia.core_repo.user.UserProfile
import com.syrinia.gamelauncher.ui.ad_free.AdFreeActivity
import com.syrinia.gamelauncher.ui.forum.reels.ForumReelsViewState
import com.syrinia.gamelauncher.ui.forum.reels.comment.ReelCommentsViewState
import com.syrinia.gamelauncher.ui.highlight.edit.editor.music.HighlightMusicState
import com.syrinia.gamelauncher.ui.launcher.repo.SimpleReelModel
import com.syrinia.gamelauncher.ui.publish.PublishViewState
import com.syrinia.gamelauncher.ui.reels.ReelsViewState
import com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_uploader.SelveTecViewModel
import com.syrinia.gamelauncher.ui.subscription.SubscriptionInfo
import com.syrinia.gamelauncher.ui.subscription.SubscriptionViewState
import com.syrinia.gamelauncher.ui.user.UserProfileViewState
import kotlinx.collections.immutable.ImmutableList
import kotlinx.collections.immutable.toImmutableList

/**
 * Callbacks and view-state reducers that use one captured value, chosen by
 * [kind].
 */
class StateUpdateLambda : Function1<Any?, Any> {
    val kind: Int
    val source: Any?
    constructor(source: Any?, kind: Int) { this.kind = kind; this.source = source }
    override fun invoke(p1: Any?): Any = when (kind) {
        0 -> {
            val width = source as MutableIntState
            val coordinates = p1 as LayoutCoordinates
            // Stores the measured width in pixels. The MutableIntState lets readers of the width
            // see each later measurement.
            width.intValue = coordinates.size.width
            Unit
        }

        1 -> {
            val activity = source as AdFreeActivity
            // Nullable, so a null hour count is handed to the format string as it is.
            val maxFreeHours = p1 as Int?
            activity.binding.maxFreeHourHint.text = activity.getString(
                com.syrinia.core.R.string.string_format_max_free_hour,
                maxFreeHours,
            )
            Unit
        }

        2 -> {
            // Removing by equality drops only the first matching reel. The result is rebuilt as an
            // immutable list because the copied state requires one.
            val reel = source as SimpleReelModel
            (p1 as ForumReelsViewState).copy(reels = (p1.reels - reel).toImmutableList())
        }

        3 -> {
            val reel = source as ReelData
            (p1 as ReelCommentsViewState).copy(forumReel = reel)
        }

        4 -> {
            val music = source as MusicData
            (p1 as HighlightMusicState).copy(musicData = music)
        }

        5 -> {
            // Unchecked cast to List<*>. The items are copied into an immutable list for the new
            // state.
            val topics = source as List<*>
            (p1 as PublishViewState).copy(forumTopics = topics.toImmutableList())
        }

        6 -> {
            val brush = source as Brush
            val drawContent = p1 as ContentDrawScope
            // Content is drawn first so the brush is painted over it rather than under it.
            drawContent.drawContent()
            // Paints the brush over the whole area with all other arguments at their defaults.
            androidx.compose.ui.graphics.drawscope.a_2.L(drawContent, brush, 0L, 0L, 0.0f, null, null, 0, 126, null)
            Unit
        }

        7 -> {
            val publishedReel = source as ImmutableList<*>
            (p1 as ReelsViewState).copy(publishedReel = publishedReel)
        }

        8 -> {
            // The Int argument is cast and then ignored, so any value triggers onRewarded.
            val viewModel = source as SelveTecViewModel
            (p1 as Int).let { viewModel.onRewarded() }
            Unit
        }

        9 -> {
            // The copy both clears loading and stores the new subscription info.
            val info = source as SubscriptionInfo
            (p1 as SubscriptionViewState).copy(loading = false, monetizationInfo = info)
        }

        else -> {
            // One copy stores the new profile, clears updating and resets fetched to false.
            val userProfile = source as UserProfile
            (p1 as UserProfileViewState).copy(updating = false, userProfile = userProfile, fetched = false)
        }
    }
}
