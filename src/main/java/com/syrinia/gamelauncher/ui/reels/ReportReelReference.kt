/*
 * Two-argument function object that passes a reel and its report reason on to the view model's
 * reportReel.
 */
package com.syrinia.gamelauncher.ui.reels

import com.syrinia.core_repo.api.request.ReportReason

class ReportReelReference(private val model: ReelsViewModel) : (ReelModel, ReportReason) -> Unit {
    override fun invoke(reel: ReelModel, reason: ReportReason) {
        model.reportReel(reel, reason)
    }
}
