package app.ui.callbacks9

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

import com.syrinia.gamelauncher.ui.booster.BoosterFragment

/** Runs the booster reveal each time the fragment reaches the resumed state. */
suspend fun boosterRevealLifecycle(captured: BoosterFragment, width: Int, startRadius: Float, duration: Long) = captured.repeatOnLifecycle(Lifecycle.State.RESUMED) { boosterRevealAnimation(captured, width, startRadius, duration) }
