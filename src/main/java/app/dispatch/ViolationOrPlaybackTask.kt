/*
 * Runs either a strict-mode violation callback or a playback-state update on a_2, picked by kind,
 * and treats every kind other than 0 as the playback case. The playback path batches
 * acknowledgements: each update lowers the pending count J, and the timeline, the latched
 * discontinuity and the final B call are applied only when J reaches zero.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.dispatch

import androidx.fragment.app.strictmode.FragmentStrictMode
import androidx.fragment.app.strictmode.Violation
import androidx.media3.common.util.Assertions
import androidx.media3.exoplayer.ExoPlayerImplInternal
import androidx.media3.exoplayer.a_2
import playback.ConcatenatedTimeline

import java.util.Arrays

class ViolationOrPlaybackTask(
    val kind: Int,
    val first: Any,
    val second: Any
) : Runnable {
    override fun run() {
        when (kind) {
            0 -> run0(
                first as FragmentStrictMode.Policy, second as Violation
            )

            else -> (first as a_2).run1(
                second as ExoPlayerImplInternal.PlaybackInfoUpdate
            )
        }
    }
}

private fun a_2.run1(playbackInfoUpdate: ExoPlayerImplInternal.PlaybackInfoUpdate) {
    // For example, with J at 2, an update acknowledging 1 leaves J at 1 and nothing else happens;
    // the next one acknowledging 1 brings J to 0, and that update is applied.
    J -= playbackInfoUpdate.operationAcks
    // The discontinuity is latched in L and K, so one reported by an earlier, still-pending update
    // is not lost before J reaches zero.
    if (playbackInfoUpdate.positionDiscontinuity) {
        K = playbackInfoUpdate.discontinuityReason
        L = true
    }
    if (J == 0) {
        val newTimeline = playbackInfoUpdate.playbackInfo.timeline
        if (!y0.timeline.isEmpty() && newTimeline.isEmpty()) {
            z0 = -1
            A0 = 0L
        }
        if (!newTimeline.isEmpty()) {
            // A non-empty timeline must be a ConcatenatedTimeline with as many children as n has
            // entries, or the cast or checkState throws; each child then replaces c on the
            // matching entry of n.
            val newTimelines = Arrays.asList(*(newTimeline as ConcatenatedTimeline).timelines)
            Assertions.checkState(newTimelines.size == n.size)
            for (i in newTimelines.indices) {
                (n[i] as a_2.e_2).c = newTimelines[i]
            }
        }
        var positionDiscontinuity = false
        var positionDiscontinuityUs = -9223372036854775807L
        if (L) {
            // A latched discontinuity is reported only if the period or the start position
            // actually differs from the one held in y0.
            positionDiscontinuity =
                playbackInfoUpdate.playbackInfo.periodId != y0.periodId || playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs != y0.positionUs
            if (positionDiscontinuity) {
                // For an ad or an empty timeline the start position is used as is; otherwise the
                // period's offset in its window is added, so a start of 2,000,000 us with an
                // offset of 500,000 us gives 2,500,000 us.
                positionDiscontinuityUs = if (newTimeline.isEmpty() || playbackInfoUpdate.playbackInfo.periodId.isAd) {
                    playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs
                } else {
                    playbackInfoUpdate.playbackInfo.discontinuityStartPositionUs + newTimeline
                        .getPeriodByUid(playbackInfoUpdate.playbackInfo.periodId.periodUid, m)
                        .positionInWindowUs
                }
            }
        }
        // Cleared on every applied update, whether or not a discontinuity ended up being reported.
        L = false
        B(
            playbackInfoUpdate.playbackInfo,
            1,
            positionDiscontinuity,
            K,
            positionDiscontinuityUs,
            -1,
            false
        )
    }
}

private fun run0(policy: FragmentStrictMode.Policy, violation: Violation) {
    // listener!! throws NullPointerException when the policy has no listener.
    policy.listener!!.onViolation(violation)
}
