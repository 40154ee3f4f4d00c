package app.ui.callbacks9

import android.view.View
import android.view.ViewAnimationUtils

import com.syrinia.core.extension.await
import com.syrinia.core.extension.awaitAnimationEnd
import com.syrinia.gamelauncher.ui.booster.BoosterFragment

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/** Collapses the booster container with a circular reveal, then launches the target app once it is known. */
suspend fun CoroutineScope.boosterRevealAnimation(captured: BoosterFragment, width: Int, startRadius: Float, duration: Long) {
    // Centre is the middle of the top edge (width 1080 gives x 540); radius shrinks from
    // startRadius to 0.
    ViewAnimationUtils.createCircularReveal(captured.binding.boosterContainer, width / 2, 0, startRadius, 0f).setDuration(duration).awaitAnimationEnd()
    // A cancellation during the animation stops here, before hiding the container or launching.
    ensureActive()
    captured.binding.boosterContainer.visibility = View.INVISIBLE
    // Uses the current target if set, otherwise suspends until one arrives.
    val selectedApp = (captured.viewModel.targetApp.value ?: captured.viewModel.targetApp.await())
    captured.launchBoostApp(selectedApp)
}
