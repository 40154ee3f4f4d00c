/*
 * Shows the list of screen recordings, plays one on tap and opens a share/delete menu from its
 * menu button. Data flows from the view model's record flow into the controller, which the
 * RecyclerView renders; scans start on view creation and on pull-to-refresh, and only when storage
 * read permission is granted. The controller outlives each view, while the binding and the adapter
 * observer are tied to the view's lifecycle and released in onDestroyView.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.Manifest
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.bus.Analytics
import com.syrinia.gamelauncher.databinding.FragmentRecordBinding
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.ui.player.VideoPlayerActivity
import com.syrinia.gamelauncher.ui.screen_recorder.record.viewmodel.RecordViewModel
import com.fondesa.kpermissions.allGranted
import com.fondesa.kpermissions.extension.checkPermissionsStatus
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import timber.log.Timber

@AndroidEntryPoint
class RecordFragment : Hilt_RecordFragment(R.layout.fragment_record) {

    private val viewModel by viewModels<RecordViewModel>()

    private var binding: FragmentRecordBinding? = null

    /**
     * Lazy, so one controller is kept for the fragment instance and reused when the view is
     * recreated.
     */
    private val controller by lazy {
        RecordController(
            callback = {
                onRecordClick(it)
            },
            menuCallback = {
                onRecordClick(it, true)
            }
        )
    }

    /**
     * Keeps the newest entry visible: when rows are inserted at the top, for example a fresh
     * recording listed first, the list jumps back to position 0.
     */
    private val adapterObserver = object : RecyclerView.AdapterDataObserver() {
        override fun onItemRangeInserted(positionStart: Int, itemCount: Int) {
            if (positionStart == 0) {
                binding!!.recordList.scrollToPosition(0)
            }
        }
    }

    /**
     * The menu flag picks between the delete menu dialog and launching the video player for the
     * item.
     */
    private fun onRecordClick(item: RecordItem, menu: Boolean = false) {
        Timber.d("onRecordClick ${item.fileName}, ${item.uri}")
        if (menu) {
            RecordMenuDialogFragment.launch(
                parentFragmentManager,
                item,
                object : RecordMenuDialogFragment.MenuItemListener {
                    override fun onItemDelete() {
                        // Deletion goes through the view model; the list then changes through the
                        // record flow rather than here.
                        viewModel.deleteRecord(item)
                    }
                }
            )

        } else {
            Analytics.logPlayRecord()
            VideoPlayerActivity.launch(requireContext(), item)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return FragmentRecordBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onDestroyView() {
        // The binding is cleared and the observer removed together, because the observer
        // dereferences the binding and must not fire once the view is gone.
        binding = null
        controller.adapter.unregisterAdapterDataObserver(adapterObserver)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        Analytics.logIntoRecord()
        viewModel.progressState.observe(viewLifecycleOwner) {
            // The refresh spinner follows the view model's progress state, so it stops only when a
            // scan reports completion.
            requireView().findViewById<SwipeRefreshLayout>(R.id.swipeRefresh)!!.isRefreshing = it
        }
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection is active only while the view is resumed; it stops on pause and starts
            // again on resume, re-delivering the latest list.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                viewModel.recordModels.collect { list ->
                    Timber.d("scan file size: ${list.size}")
                    controller.setData(list)
                }
            }
        }
        binding!!.recordList.setController(controller)
        binding!!.swipeRefresh.setOnRefreshListener {
            loadRecords()
        }
        // Registered after the controller is attached and before the first load, so the first
        // insertion already scrolls to the top.
        controller.adapter.registerAdapterDataObserver(adapterObserver)
        loadRecords()
    }

    /**
     * Without read permission no scan runs and the list is set to empty, which makes the
     * controller show its placeholder row.
     */
    private fun loadRecords() {
        if (requireActivity().checkPermissionsStatus(Manifest.permission.READ_EXTERNAL_STORAGE)
                .allGranted()
        ) {
            viewModel.scanRecordList()
            Timber.d("scan oxo record file.")
        } else {
            controller.setData(emptyList())
        }
    }
}
