/*
 * Bundles several small callbacks behind one function object, with [sel] fixed at construction
 * choosing how [captured] and the argument are cast and used. Branches load and animate the
 * booster icon, log and navigate, update a flag or reels index, gate a callback on a permission
 * result, or return a copied launcher or profile view state.
 */
package app.ui.callbacks9

import android.animation.ObjectAnimator
import android.widget.ImageView

import androidx.compose.runtime.MutableState

import coil.Coil
import coil.ImageLoader
import coil.compose.AsyncImagePainter
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.syrinia.core.bus.Analytics
import com.syrinia.core.extension.toPx
import com.syrinia.core_repo.api.response.GameInfo
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.ui.invitation.InvitationNavigator
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewModel
import com.syrinia.gamelauncher.ui.launcher.compose.LauncherViewState
import com.syrinia.gamelauncher.ui.reels.ReelsViewModel
import com.syrinia.gamelauncher.ui.user.UserProfileViewState

import kotlinx.collections.immutable.ImmutableList

/** Several small callbacks in one class; [sel] picks the one applied to [captured] and the argument. */
class UiEffectLambda(val captured: Any, val sel: Int) : (Any?) -> Any? {
    /**
     * Any sel not from 0 to 5 falls to the last branch, which puts the captured game list into the
     * profile's post page items.
     */
    override fun invoke(p1: Any?): Any? {
        return when (sel) {
            // A non-empty storeImageUrl wins; null or an empty string falls back to iconFilePath,
            // which alone gets the placeholder. Both requests round corners by 5 dp converted to
            // pixels, and then the icon bobs between -10 and 10 on translationY, 1500 ms per
            // cycle, repeating without end.
            0 -> { val captured = captured as BoosterFragment; val it = p1 as App; val storeImageUrl = it.storeImageUrl; if (storeImageUrl != null && storeImageUrl.length != 0) { val boosterIcon: ImageView = with(captured._binding!!) { boosterIcon }; val imageUrl = it.storeImageUrl; val imageLoader: ImageLoader = Coil.imageLoader(boosterIcon.context); val builder: ImageRequest.Builder = ImageRequest.Builder(boosterIcon.context).data(imageUrl).target(boosterIcon); builder.transformations(RoundedCornersTransformation(5.toPx.toFloat())); imageLoader.enqueue(builder.build()) } else { val boosterIcon: ImageView = with(captured._binding!!) { boosterIcon }; val iconFilePath = it.iconFilePath; val imageLoader: ImageLoader = Coil.imageLoader(boosterIcon.context); val builder: ImageRequest.Builder = ImageRequest.Builder(boosterIcon.context).data(iconFilePath).target(boosterIcon); builder.placeholder(com.syrinia.core.R.drawable.ic_brand_moscat); builder.transformations(RoundedCornersTransformation(5.toPx.toFloat())); imageLoader.enqueue(builder.build()) }; val boosterIcon: ImageView = with(captured._binding!!) { boosterIcon }; val animator = ObjectAnimator.ofFloat(boosterIcon, "translationY", -10f, 10f, -10f); animator.duration = 1500; animator.repeatCount = ObjectAnimator.INFINITE; animator.start(); Unit }
            // Logs the click with the game's id before navigating.
            1 -> { val captured = captured as InvitationNavigator; val it = p1 as GameInfo; Analytics.logClickGameProfile(it.gameId); captured.openGameProfile(it); Unit }
            // audioOn is true only for a volume above zero; a volume of 0 yields false.
            2 -> { val captured = captured as LauncherViewModel; val launcherViewState = p1 as LauncherViewState; val s = launcherViewState; s.copy(audioOn = captured.audioHelper.volume > 0) }
            // Only Success sets the flag true; every other painter state sets it false.
            3 -> { val animationState = captured as MutableState<Boolean>; val success = p1 as AsyncImagePainter.State; animationState.value = success is AsyncImagePainter.State.Success; Unit }
            // The current index is set before the author lookup and the preloading around that
            // same index.
            4 -> { val captured = captured as ReelsViewModel; val newIndex = p1 as Int; captured.setCurrentReelIndex(newIndex); captured.observeReelAuthorOnIndex(newIndex); captured.preloadAround(newIndex); Unit }
            // The callback runs only when every requested permission was granted.
            5 -> { val captured = captured as Function0<Unit>; val perms = p1 as Map<*, *>; if (perms.isNotEmpty()) { val allGranted = perms.values.all { it as Boolean }; if (!allGranted) return Unit; captured.invoke() } else { captured.invoke() }; Unit }
            else -> { val captured = captured as ImmutableList<GameInfo>; val it = p1 as UserProfileViewState; val s = it; s.copy(activityState = s.activityState.copy(postPageState = s.activityState.postPageState.copy(itemList = captured))) }
        }
    }
}
