/*
 * Shows the game tags as a list that the user can toggle. The view model's `tags` stream goes to
 * the controller through `setData`, and the controller rebuilds the rows. A row click comes back
 * through `tagClick`, which asks the view model to remove or select that tag. The rows change only
 * when the view model sends out a new list.
 */
package com.syrinia.gamelauncher.ui.forum.tags

import android.os.Bundle
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import com.airbnb.epoxy.EpoxyRecyclerView
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.chat.view.GameTag
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class DisplayTagsFragment : Hilt_DisplayTagsFragment(R.layout.fragment_display_tags) {

    private val viewModel: DisplayTagsViewModel by viewModels()
    /**
     * The controller is made lazily, once per fragment instance, and is then reused each time the
     * view is created.
     */
    private val controller by lazy {
        // `selected` is the state before the click, so a tag that is already selected is removed
        // and any other tag is selected.
        DisplayTagsController(tagClick = { gameTag: GameTag, selected: Boolean ->
            if (selected) viewModel.removeTag(gameTag.pkgName)
            else viewModel.selectTag(gameTag.pkgName)
        })
    }

    companion object {
        fun launch(
            fm: FragmentManager,
            @IdRes containerId: Int
        ) {
            fm.slideIn(DisplayTagsFragment(), containerId)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvTags)!!.setController(controller)
        // Observing with `viewLifecycleOwner` ends the observation when the view is destroyed, so
        // a re-created view does not add a second observer.
        viewModel.tags.observe(viewLifecycleOwner) {
            onTagsChanged(it)
        }
    }

    private fun onTagsChanged(tags: List<GameTag>) {
        Timber.d("tags $tags")
        // `setData` makes the controller run `buildModels` again with this list.
        controller.setData(tags)
    }

}
