/*
 * A modal picker that takes a title, a list of strings and the currently chosen string, and
 * reports the chosen index when the submit button is pressed. launch packs the inputs into
 * arguments and sets the listener. onViewCreated reads them back, works out the starting index and
 * feeds SingleSelectAdapter, whose callback keeps selectPosition current. confirmSelection then
 * passes selectPosition to the listener and closes the dialog.
 */
package com.syrinia.gamelauncher.ui.dialog.single_select

import android.graphics.Point
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import com.syrinia.core.extension.safeShow
import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.databinding.DialogSingleSelectBinding
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class SingleSelectDialog() : Hilt_SingleSelectDialog() {

    interface Listener {
        fun onItemSelected(position: Int)
    }

    /**
     * This is the index reported on confirm. It is set from the default item in onViewCreated and
     * updated on every row click.
     */
    var selectPosition: Int = 0
    var listener: Listener? = null

    lateinit var binding: DialogSingleSelectBinding
    private fun confirmSelection(v: View) {
        listener?.onItemSelected(selectPosition)
        dismissAllowingStateLoss()
    }

    companion object {
        fun launch(
            fm: FragmentManager,
            title: String = "",
            list: List<String>,
            selectTitle: String = "",
            selectedListener: Listener? = null
        ) {
            val dialog = SingleSelectDialog()
            dialog.arguments = bundleOf(
                "key_title" to title,
                "key_list_data" to list,
                "key_default_select" to selectTitle
            )
            // The listener is held only on this instance and is not part of the arguments bundle.
            dialog.listener = selectedListener
            dialog.safeShow(fm)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DialogSingleSelectBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            val display = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            // The dialog takes 80% of the display width, so 1080 px gives 864. If the size could
            // not be read and stays 0, the width falls back to 280.toPx.
            val width: Int = if (size.x != 0) size.x * 8 / 10 else 280.toPx

            val params = window.attributes
            params?.width = width
            window.attributes = params
            window.setBackgroundDrawableResource(android.R.color.transparent)
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = SingleSelectAdapter { title, position ->
            Timber.d("SingleSelectDialog $title, $position")
            selectPosition = position
        }

        binding.apply {
            val title = arguments?.getString("key_title") ?: ""
            val list = arguments?.getStringArrayList("key_list_data") ?: listOf()
            val defaultSelectItem = arguments?.getString("key_default_select") ?: ""

            if (title.isEmpty()) {
                this.title.visibility = View.GONE
            } else {
                this.title.text = title
            }

            // indexOf returns the first matching position, or -1 when the default string is not in
            // the list. With -1, no row starts checked, and confirming without a click reports -1.
            selectPosition = list.indexOf(defaultSelectItem)
            adapter.addList(list, selectPosition)

            singleList.adapter = adapter
            submitButton.setOnClickListener { v -> confirmSelection(v) }
        }
    }
}
