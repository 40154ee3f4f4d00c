/*
 * Shows a settings screen with the language of the current context and a row that opens the tag
 * display screen. `launch` slides a new instance into the given container. `onViewCreated` fills
 * the language text, then wires two clicks: the back icon pops the parent fragment manager's back
 * stack, and the display-tags row opens `DisplayTagsFragment`.
 */
package com.syrinia.gamelauncher.ui.forum.setting

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.syrinia.core.extension.getLocale
import com.syrinia.core.extension.slideIn
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.forum.tags.DisplayTagsFragment

class ForumSettingFragment : Fragment(R.layout.fragment_forum_setting) {

    companion object {
        fun launch(
            fm: FragmentManager,
            @IdRes containerId: Int
        ) {
            fm.slideIn(ForumSettingFragment(), containerId)
        }
    }

    private fun onBackClicked(view: View) {
        parentFragmentManager.popBackStack()
    }

    private fun onDisplayTagsClicked(view: View) {
        // The fixed `R.id.fragment_container` is used here, not the `containerId` that was passed
        // to `launch` for this screen.
        DisplayTagsFragment.launch(parentFragmentManager, R.id.fragment_container)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // `displayLanguage` gives a readable language name, such as "English", rather than a code
        // such as "en".
        val lang = requireContext().getLocale().displayLanguage
        requireView().findViewById<TextView>(R.id.languageText)!!.text = lang

        requireView().findViewById<ImageView>(R.id.backIcon)!!.setOnClickListener {
            onBackClicked(it)
        }
        requireView().findViewById<LinearLayout>(R.id.displayTags)!!.setOnClickListener {
            onDisplayTagsClicked(it)
        }

    }
}
