/*
 * Forwards drag events on the launcher grid's AppHolder items to the fragment's view model. Each
 * move reports the app with its old and new positions, and releasing the drag reports that the
 * drag has ended.
 */
package com.syrinia.gamelauncher.ui.launcher

import android.view.View
import com.airbnb.epoxy.EpoxyTouchHelper
import com.syrinia.gamelauncher.ui.launcher.view.AppHolder

internal class AppHolderDragCallbacks(private val fragment: AppsLauncherFragment) : EpoxyTouchHelper.DragCallbacks<AppHolder>() {
    override fun onModelMoved(fromPosition: Int, toPosition: Int, modelBeingMoved: AppHolder, itemView: View?) {
        fragment.viewModel.onAppPositionChange(modelBeingMoved.app, fromPosition, toPosition)
    }

    override fun onDragReleased(model: AppHolder?, itemView: View?) {
        fragment.viewModel.onAppDragReleased()
    }
}
