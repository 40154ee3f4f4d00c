package com.syrinia.gamelauncher.ui.reels.publish

import com.syrinia.core_repo.ai_cut.AICutEntity

// Click action: () -> Unit passing the entity to onClick
internal class HighlightVideoItemClickAction(
    private val onClick: (AICutEntity) -> Unit,
    private val entity: AICutEntity,
) : kotlin.jvm.functions.Function0<Unit> {
    /**
     * Always reports the entity given at construction, regardless of later list changes.
     */
    override fun invoke() {
        onClick(entity)
    }
}
