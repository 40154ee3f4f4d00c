/*
 * Shows an app picker as a bottom sheet dialog. A spacer of configurable height sits above the
 * list and closes the dialog on tap, and the search box passes each query change to the view
 * model. The view model's app list is rendered by the injected Epoxy controller. Until a non-empty
 * list has been shown, updates reach the controller only while the sheet is expanded; otherwise
 * the expanded-state callback loads the latest value. Clicking an app goes to the view model, and
 * the view model's dismiss event closes the dialog. Hiding or collapsing the sheet also closes it.
 */
package com.syrinia.gamelauncher.ui.selection

import android.app.Dialog
import android.content.DialogInterface
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.SearchView

import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.RecyclerView

import com.airbnb.epoxy.EpoxyRecyclerView
import com.syrinia.core.extension.behaviorState
import com.syrinia.core.extension.safeShow
import com.syrinia.core.extension.setHeight
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.ui.selection.view.SelectionView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import timber.log.Timber

@AndroidEntryPoint
class SelectionFragment: Hilt_SelectionFragment(), SelectionView {

    @Inject
    lateinit var controller: AppSelectionController

    private val viewModel by viewModels<SelectionViewModel>()

    private var topOffset: Int = 0

    /**
     * Runs from the dialog's show listener. It opens the sheet fully expanded with collapsing
     * skipped, so dragging it down hides it instead, and the state callback turns a hidden or
     * collapsed state into dismissal.
     */
    private fun setupBottomSheet(fragment: SelectionFragment, dialogInterface: DialogInterface) {
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val bottomSheet = bottomSheetDialog.findViewById<FrameLayout>(com.syrinia.gamelauncher.R.id.design_bottom_sheet)!!
        val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
        bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        bottomSheetBehavior.skipCollapsed = true
        bottomSheetBehavior.isHideable = true
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }

            override fun onStateChanged(bottomSheet: View, state: Int) {
                Timber.d("state = $state")
                when (state) {
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        // This loads the first data when the sheet reaches expanded and no
                        // non-empty list has been submitted yet. appList.value may still be null,
                        // which buildModels ignores.
                        if (!fragment.controller.submitted) {
                            fragment.controller.setData(fragment.viewModel.appList.value)
                        }
                    }
                    BottomSheetBehavior.STATE_HIDDEN, BottomSheetBehavior.STATE_COLLAPSED -> fragment.dismissAllowingStateLoss()
                    else -> Unit
                }
            }
        })
    }

    /**
     * Makes the view's parent transparent; if there is no view or parent, nothing happens.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        (view?.parent as? View)?.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onAppClick(app: App) {
        Timber.d("app click: $app")
        viewModel.appSelect(app.pkgName)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Set before the dialog is created so the sheet uses the transparent-background style. A
        // missing argument gives a top offset of 0.
        setStyle(STYLE_NORMAL, R.style.BottomSheetTransparentBackground)
        topOffset = arguments?.getInt(PARAM_TOP_OFFSET) ?: 0

        // Has to be set before any models are built, because every app model's click calls through
        // selectionView.
        controller.selectionView = this
    }

    /**
     * Sheet setup waits until the dialog is shown, since it looks up the sheet view on the dialog.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = (super.onCreateDialog(savedInstanceState) as BottomSheetDialog).also {
        it.setOnShowListener { dialogInterface ->
            setupBottomSheet(this, dialogInterface)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_selection, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The spacer gets the requested height; an offset of 0 leaves no tappable area above the
        // list.
        requireView().findViewById<View>(R.id.topOffsetView)!!.setHeight(topOffset)
        requireView().findViewById<View>(R.id.topOffsetView)!!.setOnClickListener(::onCloseClick)

        // Registered before the controller is attached, so the first insertion at position 0
        // already scrolls the list to the top.
        controller.adapter.registerAdapterDataObserver(adapterObserver)
        requireView().findViewById<EpoxyRecyclerView>(R.id.rvApps)!!.setController(controller)
        requireView().findViewById<SearchView>(R.id.searchView)!!.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            override fun onQueryTextSubmit(query: String?): Boolean {
                Timber.d("query submit=$query")
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null text is ignored, while clearing the field still sends an empty query.
                newText ?: return true
                Timber.d("query change=$newText")
                viewModel.setQuery(newText)
                return true
            }
        })

        viewModel.appList.observe(viewLifecycleOwner, {
            // This cast relies on onCreateDialog having returned a BottomSheetDialog.
            val bottomSheet = (dialog as BottomSheetDialog)
            val state = bottomSheet.behaviorState()
            Timber.d("apps size: ${it.size}, state = $state")
            // Until a list has been submitted, updates are pushed only while expanded. Otherwise the
            // STATE_EXPANDED callback loads the latest value.
            if (state == BottomSheetBehavior.STATE_EXPANDED || controller.submitted) {
                controller.setData(it)
            }
        })
        viewModel.dismissEvent.observe(viewLifecycleOwner, {
            dismissAllowingStateLoss()
        })
    }

    /**
     * Any insertion that starts at position 0, such as the first load, scrolls the list back to
     * its first item.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                view?.findViewById<RecyclerView>(R.id.rvApps)?.layoutManager?.scrollToPosition(0)
            }
        }
    }

    private fun onCloseClick(view: View) {
        dismissAllowingStateLoss()
    }

    companion object {
        const val PARAM_TOP_OFFSET = "PARAM_TOP_OFFSET"

        /**
         * The offset travels in the fragment arguments, so it survives fragment recreation. The
         * dialog is then shown through safeShow under a fixed tag.
         */
        fun launch(fm: FragmentManager, topOffset: Int) {
            SelectionFragment().also {
                it.arguments = bundleOf(
                    PARAM_TOP_OFFSET to topOffset
                )
            }.safeShow(fm, "SELECTION_DIALOG")
        }
    }
}
