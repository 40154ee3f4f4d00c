/*
 * Exposes installed games as selectable tags whose selected state comes from the stored display
 * tags. Each write to the DAO makes getAllTagsFlow emit again, so the list rebuilds itself without
 * being refreshed by hand. removeTag and selectTag only write on viewModelScope, and the UI sees
 * their effect through tags.
 */
package com.syrinia.gamelauncher.ui.forum.tags

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.asLiveData
import androidx.lifecycle.viewModelScope
import com.syrinia.core_repo.app.AppStore
import com.syrinia.core_repo.app.entity.App
import com.syrinia.core_repo.display_tags.DisplayTag
import com.syrinia.core_repo.display_tags.DisplayTagsDao
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

@HiltViewModel
class DisplayTagsViewModel @Inject constructor(
        private val tagsDao: DisplayTagsDao,
        appStore: AppStore
) : ViewModel() {

    // Installed games, most launched first, marked as selected when a tag exists for them
    val tags: LiveData<List<GameTag>> = tagsDao.getAllTagsFlow()
            .map { displayTags ->
                appStore.getInstalledGames()
                        .sortedWith(LaunchTimesComparator<App>())
                        .map {
                            // A game counts as selected when any stored tag has its package name;
                            // stored tags for games that are not installed produce no entry.
                            GameTag(it.appName, it.pkgName, displayTags.any { tag -> tag.packageName == it.pkgName })
                        }
            }
            .asLiveData()

    fun removeTag(pkgName: String) {
        viewModelScope.launch {
            tagsDao.delete(DisplayTag(pkgName))
        }
    }

    fun selectTag(pkgName: String) {
        viewModelScope.launch {
            // Selection is refused once the stored count reaches the cap: with 10 tags already
            // stored, the launch returns without inserting.
            if (tagsDao.getCount()!! >= MAX_NUMBER_OF_TAGS) return@launch
            tagsDao.insert(DisplayTag(pkgName))
        }
    }

    companion object {
        const val MAX_NUMBER_OF_TAGS = 10
    }
}
