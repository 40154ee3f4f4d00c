/*
 * Shows the app usage history for one period inside a parent HistoryFragment. The period arrives
 * as a fragment argument that is read in onAttach. Each query of HistorySingleViewModel for that
 * period feeds three LiveData streams: progress hides the spinner once, indicator totals go to the
 * parent, and the app list goes to HistorySingleController. Queries run when the view is created
 * and again on each resume while usage access is granted.
 */
package com.syrinia.gamelauncher.ui.history

import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.airbnb.epoxy.EpoxyRecyclerView
import com.syrinia.gamelauncher.R
import com.syrinia.core_repo.AppHistory
import com.syrinia.gamelauncher.ui.history.view.HistorySelectionView
import com.syrinia.gamelauncher.ui.history.viewmodel.HistorySingleViewModel
import com.syrinia.gamelauncher.utils.PermissionHelper
import com.syrinia.core_repo.history.TimestampSort
import com.syrinia.widget.FontTextView
import dagger.hilt.android.AndroidEntryPoint
import timber.log.Timber

@AndroidEntryPoint
class HistorySingleFragment:
    Hilt_HistorySingleFragment(R.layout.fragment_history_single),
    HistorySelectionView {
    private lateinit var viewModel: HistorySingleViewModel
    private var timestampSort: TimestampSort? = null
    private val controller by lazy { HistorySingleController(this) }
    /**
     * Becomes false after the first finished load, so later progress changes no longer touch the
     * progress bar.
     */
    private var initialLoadPending = true
    companion object {
        const val PARAM_TIMESTAMP_SORT = "param_timestamp_sort"
        fun newInstance(timestampSort: TimestampSort): HistorySingleFragment {
            val fragment = HistorySingleFragment()
            Timber.d("newInstance : ${timestampSort.sort}")
            // The enum is stored in the Bundle under PARAM_TIMESTAMP_SORT and read back by
            // onAttach under the same key.
            fragment.arguments = bundleOf(PARAM_TIMESTAMP_SORT to timestampSort)
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // onAttach runs before onCreate and onViewCreated, so timestampSort is already set when
        // the first query is made.
        timestampSort = this.arguments?.get(PARAM_TIMESTAMP_SORT) as TimestampSort
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel = ViewModelProvider(this).get(HistorySingleViewModel::class.java)
    }

    override fun onResume() {
        super.onResume()
        // Queries again on every resume, but only while usage access permission is granted.
        if (context != null && PermissionHelper.hasUsageAccessPermission(context?: return)) {
            viewModel.queryAppsHistory(timestampSort?: TimestampSort.TODAY)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        context?.let { ctx ->
            requireView().findViewById<FontTextView>(R.id.progressMessage)!!.text =
                ctx.getString(R.string.prepare_history)
        }
        // Hide the progress bar once the first load has finished
        viewModel.progressState.observe(viewLifecycleOwner, Observer { isInProgress ->
            if (initialLoadPending && !isInProgress) {
                initialLoadPending = false
                requireView().findViewById<View>(R.id.progressBar)!!.visibility =
                    if (!isInProgress) View.GONE else View.VISIBLE
            }
        })

        // The parent fragment must be a HistoryFragment, because it receives this period's usage
        // totals.
        viewModel.appHistoryIndicatorData.observe(viewLifecycleOwner, Observer {
            (parentFragment as HistoryFragment).updateIndicator(it)
        })
        viewModel.appHistoryDataList.observe(viewLifecycleOwner, Observer {
            controller.setData(it)
        })
        // The controller is attached before the first query below, and the observers are
        // registered before it as well.
        requireView().findViewById<EpoxyRecyclerView>(R.id.historyList)!!.setController(controller)
        // Falls back to TODAY when no period was set. onResume follows onViewCreated, so at
        // startup both this call and onResume issue a query.
        viewModel.queryAppsHistory(timestampSort?: TimestampSort.TODAY)
    }

    override fun onHistoryClick(history: AppHistory) {

    }

}
