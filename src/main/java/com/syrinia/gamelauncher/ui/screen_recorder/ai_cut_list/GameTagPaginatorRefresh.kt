/*
 * Replaces the view model's paginator with one created from the tag's package name, or from null
 * for a null tag.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.ai_cut_list

import androidx.lifecycle.viewModelScope
import com.syrinia.core_repo.game.GameTag

internal class GameTagPaginatorRefresh(private val model: AICutListViewModel) {

    suspend operator fun invoke(gameTag: GameTag?) {
        val oldInstance = model.paginatorState.value
        val newInstance = model.paginatorFactory.create(
            gameTag?.pkgName,
            model.viewModelScope
        )
        // Published before refreshing, so observers of paginatorState switch to the new instance
        // first.
        model.paginatorState.value = newInstance
        // 이전 paginator가 없었다면 여기서 새로고침하지 않는다.
        if (oldInstance != null) {
            newInstance.refresh()
        }
    }
}
