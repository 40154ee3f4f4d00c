/*
 * Shows the Tip list passed in the PARAM_TIPS argument as snapping pages in an Epoxy list, at full
 * display width with a 0.6 dim behind it. onCreate hands the list to TipsViewModel. onViewCreated
 * renders it through TipsController, routes each tip click to viewModel.setTipRead, then
 * re-renders from tipsLiveData. The dialog closes itself when it starts with no tips or when the
 * observed list becomes empty.
 */
package com.syrinia.gamelauncher.ui.dialog.tip

import android.graphics.Point
import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.EpoxyRecyclerView
import com.syrinia.core_repo.tip.Tip
import com.syrinia.gamelauncher.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TipDialogFragment @Inject constructor(

) : Hilt_TipDialogFragment(R.layout.dialog_tip_container) {
    @Inject
    lateinit var tipsController: TipsController
    private val viewModel: TipsViewModel by viewModels()

    companion object {
        const val PARAM_TIPS = "PARAM_TIPS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.initialTips = arguments?.getParcelableArrayList<Tip>(PARAM_TIPS)?.toList() ?: emptyList()
    }

    override fun onResume() {
        super.onResume()
        dialog?.window?.let { window ->
            val display = activity?.windowManager?.defaultDisplay
            val size = Point()
            display?.getSize(size)
            val width: Int = size.x
            val params = window.attributes
            params.width = width
            window.setDimAmount(0.6F)
            window.attributes = params
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // There is nothing to show without tips, so the dialog closes before any view setup.
        if (viewModel.initialTips.isNullOrEmpty()) {
            dismissAllowingStateLoss()
            return
        }

        tipsController.setData(viewModel.initialTips)
        requireView().findViewById<EpoxyRecyclerView>(R.id.rv_tips)!!.setController(tipsController)
        requireView().findViewById<EpoxyRecyclerView>(R.id.rv_tips)!!.addItemDecoration(TipItemDecoration())
        // Every item animation lasts 100 ms, so list changes animate quickly.
        requireView().findViewById<RecyclerView>(R.id.rv_tips)!!.itemAnimator = DefaultItemAnimator().apply {
            removeDuration = 100L
            addDuration = 100L
            moveDuration = 100L
            changeDuration = 100L
        }
        // PagerSnapHelper makes a fling settle on a single item at a time.
        PagerSnapHelper().attachToRecyclerView(requireView().findViewById(R.id.rv_tips))
        tipsController.clickListener = {
            viewModel.setTipRead(it)
        }
        // An empty update closes the dialog, and any other list replaces the controller's data.
        viewModel.tipsLiveData.observe(viewLifecycleOwner) { tips ->
            if (tips.isEmpty()) {
                dismissAllowingStateLoss()
            } else {
                tipsController.setData(tips)
            }
        }
    }
}
