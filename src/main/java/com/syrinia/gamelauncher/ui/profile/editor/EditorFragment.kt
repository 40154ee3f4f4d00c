/*
 * Lets the user edit a profile's display name and avatar photo. The profile arrives in the
 * fragment arguments, and an injected factory turns it into the view model. A photo comes from the
 * camera or the picker and then goes through the clipper. All of these results go into the view
 * model, and the fragment observes the view model's `imageResult` to move each file to its next
 * step. Saving sends the typed name to the view model, and `updateFinished` closes the screen.
 */
package com.syrinia.gamelauncher.ui.profile.editor

import android.widget.EditText
import android.widget.ImageView
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.syrinia.core.extension.FrescoUtils
import com.syrinia.core.extension.launch
import com.syrinia.core.extension.selector
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.session.model.UserProfile
import com.facebook.drawee.view.SimpleDraweeView
import com.google.android.material.button.MaterialButton
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import timber.log.Timber
import android.os.Bundle
import android.view.View

@AndroidEntryPoint
class EditorFragment : Hilt_EditorFragment(R.layout.fragment_editor) {
    private lateinit var userProfile: UserProfile

    @Inject
    lateinit var imagePicker: ImagePicker
    @Inject
    lateinit var imageClipper: ImageClipper
    @Inject
    lateinit var pictureTaker: PictureTaker

    @Inject
    lateinit var vmFactory: EditorViewModel.Factory

    /**
     * The factory needs the `KEY_USER` argument: the `!!` throws if the fragment was made without
     * it, so create the fragment through `launch`.
     */
    private val viewModel: EditorViewModel by viewModels {
        object : ViewModelProvider.Factory {
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                val user = requireArguments().getParcelable<UserProfile>(KEY_USER)!!
                return vmFactory.createVM(user) as T
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reading `viewModel` here creates it, so the profile comes from the view model's copy and
        // survives recreation.
        userProfile = viewModel.userProfile
        Timber.d("userProfile = $userProfile")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // All three helpers hand their results to the same `onImageResult`, so `imageResult` is
        // the single path every image takes.
        imagePicker.attach(requireActivity(), lifecycle) {
            viewModel.onImageResult(it)
        }
        pictureTaker.attach(requireActivity(), lifecycle) {
            viewModel.onImageResult(it)
        }
        imageClipper.attach(requireActivity(), lifecycle) {
            viewModel.onImageResult(it)
        }



        requireView().requireViewById<ImageView>(R.id.editorClose).setOnClickListener {
            onCloseClicked(it)
        }
        // This runs on every view creation, so the field is reset to the stored name and text
        // typed before recreation is lost.
        requireView().requireViewById<EditText>(R.id.username_edit).setText(userProfile.displayName)
        requireView().requireViewById<ImageView>(R.id.imageEditPhoto).setOnClickListener {
            onPhotoEditClicked(it)
        }
        requireView().requireViewById<MaterialButton>(R.id.save_button).setOnClickListener {
            onSaveClicked(it)
        }

        viewModel.profileInvalid.observe(viewLifecycleOwner) {
            if (it) {
            }
        }

        viewModel.inProgress.observe(viewLifecycleOwner) {
            requireView().requireViewById<View>(R.id.progressBar).isVisible = it
        }

        viewModel.avatarUrl.observe(viewLifecycleOwner) {
            Timber.d("avatarUrl = $it")
            FrescoUtils.loadImgUrl(requireView().requireViewById<SimpleDraweeView>(R.id.user_avatar), it, 2006)
        }
        // After view recreation, a selected or clipped file still held by the view model has
        // already been handled and is not handled again.
        var staleImageResult = viewModel.imageResult.value
        viewModel.imageResult.observe(viewLifecycleOwner) {
            // Only the first value delivered after observing can be the stale one, because
            // `staleImageResult` is cleared right after. For example, after a rotation a
            // redelivered `FileClipped` is skipped, so compression does not run twice. A
            // redelivered `FileReadyToUpload` is still shown.
            val stale = it === staleImageResult
            staleImageResult = null
            if (stale && (it is ImageResult.FileSelected || it is ImageResult.FileClipped)) return@observe
            it.handleImageResult()
        }

        viewModel.updateFinished.observe(viewLifecycleOwner){
            activity?.onBackPressed()
        }
    }



    /**
     * Each result sets off the next step: a selected file is clipped, a clipped file is
     * compressed, and a ready file is shown in the avatar.
     */
    private fun ImageResult.handleImageResult() {
        when (this) {
            is ImageResult.FileSelected -> imageClipper.launch(file)
            is ImageResult.FileClipped -> viewModel.compressPhoto(file)
            is ImageResult.FileReadyToUpload-> FrescoUtils.loadImgFile(requireView().requireViewById<SimpleDraweeView>(R.id.user_avatar), file.absolutePath, 2006)
            else -> {
                // Any other kind of result ends the flow, so the progress bar shown for the work
                // is hidden here.
                Timber.d("imageResult $this")
                requireView().requireViewById<View>(R.id.progressBar).isVisible = false
            }
        }
    }

    private fun onCloseClicked(view: View) {
        activity?.onBackPressed()
    }

    private fun onSaveClicked(view: View) {
        // The name is read when the button is clicked and passed on as typed, without trimming.
        val newName = requireView().requireViewById<EditText>(R.id.username_edit).text.toString()
        viewModel.updateUserProfile(newName)
    }

    private fun onPhotoEditClicked(view: View) {
        val items = resources.getStringArray(R.array.edit_photo_dialog_items)
        selector(items) { _, which ->
            when (which) {
                // Indexes 0 and 1 must match the order of `edit_photo_dialog_items`. Both launches
                // run in the view lifecycle scope, which is cancelled when the view is destroyed.
                0 -> viewLifecycleOwner.lifecycleScope.launch { pictureTaker.launch() }
                1 -> viewLifecycleOwner.lifecycleScope.launch { imagePicker.launch() }
            }
        }.show()
    }


    companion object {
        private const val KEY_USER = "KEY_USER"
        /**
         * This is the one shown way to build the fragment that puts the profile under `KEY_USER`,
         * the argument the view model factory requires.
         */
        fun launch(fm: FragmentManager, containerId: Int, userProfile: UserProfile) {
            val fragment = EditorFragment().apply {
                arguments = bundleOf(KEY_USER to userProfile)
            }
            fm.launch(fragment, containerId)
        }
    }
}
