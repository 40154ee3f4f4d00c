/*
 * Shows a fixed-width dialog of menu actions for one recording, which can delete or share its
 * file. launch creates the fragment, stores the record in its arguments, sets the listener
 * directly and shows the dialog. onCreate reads the record back and attaches the storage helper to
 * the activity, with DeleteResultLogger receiving its results. The menu is a RecyclerView driven
 * by RecordMenuAdapter and RecordMenuAction, which is given this fragment so the menu actions can
 * act on it.
 */
package com.syrinia.gamelauncher.ui.screen_recorder.record

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager

import androidx.core.app.ShareCompat
import androidx.core.os.bundleOf
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.syrinia.core.extension.toPx
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.model.record.RecordItem
import com.syrinia.gamelauncher.storage.local.LocalStorageHelper

import dagger.hilt.android.AndroidEntryPoint

import javax.inject.Inject

import kotlinx.coroutines.launch

import timber.log.Timber

@AndroidEntryPoint
class RecordMenuDialogFragment : Hilt_RecordMenuDialogFragment() {

    companion object {
        fun launch(fm: FragmentManager, record: RecordItem, listener: MenuItemListener?) {
            RecordMenuDialogFragment().apply {
                arguments = bundleOf(
                    "param_record_data" to record
                )
                // The listener lives only in a field and not in the arguments bundle, so a
                // fragment the system recreates has a null listener.
                itemListener = listener
            }.show(fm, "RecordMenuDialogFragment")
        }
    }

    lateinit var recordItem: RecordItem
    var itemListener: MenuItemListener? = null

    @Inject
    lateinit var localStorageHelper: LocalStorageHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if no arguments were set, and the cast fails if nothing of type
        // RecordItem is stored under this key.
        recordItem = requireArguments()["param_record_data"] as RecordItem
        // The helper is bound to the host activity on each dialog creation, before any menu item
        // can start a deletion.
        localStorageHelper.attach(requireActivity(), DeleteResultLogger)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_record_item_menu, container, false)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            // A transparent window background lets the layout's own shape show instead of the
            // default dialog frame.
            setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            val dm = DisplayMetrics()
            activity?.windowManager?.defaultDisplay?.getMetrics(dm)
            attributes = attributes?.apply {
                // The width is fixed in dp converted by toPx, not taken from the display size.
                width = 320.toPx
                height = WindowManager.LayoutParams.WRAP_CONTENT
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val menuController = RecordMenuAdapter(RecordMenuAction(this))
        requireView().findViewById<RecyclerView>(R.id.menuList)!!
            .apply {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = menuController
            }
    }

    // The listener is notified once the deletion has finished.
    internal fun deleteRecord() {
        // This coroutine belongs to the activity's lifecycle, so dismissing the dialog does not
        // cancel it.
        val listener = itemListener
        // The listener above and the uri here are read before launching, so the coroutine never
        // reads this fragment's fields after the dialog has gone.
        val uri = Uri.parse(recordItem.uri)
        requireActivity().lifecycleScope.launch {
            localStorageHelper.deleteFileFromExternalStorage(uri)
            Timber.d("file delete success.")
            // With a null listener the file is still deleted, but no caller is told.
            listener?.onItemDelete()
        }
    }

    internal fun shareRecord() {
        // Opens the system share chooser with the recording's uri as an MP4 stream.
        ShareCompat.IntentBuilder.from(requireActivity())
            .setStream(Uri.parse(recordItem.uri))
            .setType("video/mp4")
            .setChooserTitle("Share video...")
            .startChooser()
    }

    /**
     * Implemented by the caller of launch to react after a record's file has been deleted.
     */
    interface MenuItemListener {
        fun onItemDelete()
    }

}
