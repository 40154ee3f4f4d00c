/*
 * Removes the file at the entity's final video path, or does nothing and yields null without one.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import com.syrinia.core_repo.ai_cut.AICutEntity

import java.io.File

class DeleteFinalVideoThird(private val entity: AICutEntity) {
    suspend operator fun invoke() = entity.finalVideoUri?.let { File(it).delete() }
}
