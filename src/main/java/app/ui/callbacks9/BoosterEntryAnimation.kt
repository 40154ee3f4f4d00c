/*
 * Runs the booster entry sequence each time the fragment is resumed: it waits for the booster to
 * finish and the content slide-in to end, then launches a reveal sized to the container and, if
 * usage access is granted, starts the gaming service; repeatOnLifecycle restarts these steps after
 * each pause and resume.
 */
package app.ui.callbacks9

import android.view.View
import android.view.animation.TranslateAnimation
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syrinia.core.extension.awaitAnimationEnd
import com.syrinia.gamelauncher.services.gaming.GamingService
import com.syrinia.gamelauncher.ui.booster.BoosterFragment
import com.syrinia.gamelauncher.utils.PermissionHelper
import kotlin.math.hypot
import kotlinx.coroutines.launch

// Function to perform the entry animation
suspend fun BoosterFragment.BoosterEntryAnimation(boosterContent: View, animation: TranslateAnimation) {
    // While resumed, wait for the booster to finish
    repeatOnLifecycle(Lifecycle.State.RESUMED) {
        boosterDone.await()

        // Wait for the content animation to end
        boosterContent.awaitAnimationEnd(animation)

        // Play the reveal animation
        val width = binding!!.boosterContainer.width
        // The radius is the container's diagonal, e.g. 1080 by 1920 gives about 2203, so the
        // reveal circle can cover the whole container.
        val maxRadius = hypot(
            width.toDouble(),
            binding!!.boosterContainer.height.toDouble()
        ).toFloat()

        val duration: Long = 500

        viewLifecycleOwner.lifecycleScope.launch {
            playReveal(width, maxRadius, duration)
        }

        if (PermissionHelper.hasUsageAccessPermission(requireContext())) {
            GamingService.launch(requireContext())
        }
    }

}
