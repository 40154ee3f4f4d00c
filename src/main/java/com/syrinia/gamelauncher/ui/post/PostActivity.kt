/*
 * Runs the post-composing screen: it binds the layout to PostViewModel, sends clicks and image
 * results into the view model, and shows its LiveData in views. Images pass through a chain. A
 * picked or camera file goes to the clipper, the clipped file goes to compressPhoto, and the file
 * ready to upload is shown in the post photo. A topic can be chosen through the TopicController
 * callback or through the view model's topicEvents channel, which is only collected while resumed.
 * The three image helpers are attached in onCreate, before any click can launch them.
 */
package com.syrinia.gamelauncher.ui.post

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.syrinia.core.extension.FrescoUtils
import com.syrinia.core.extension.loadImgUrl
import com.syrinia.core.extension.slideStartActivity
import com.syrinia.core.extension.toast
import com.syrinia.core_repo.app.entity.App
import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.ActivityPostBinding
import com.syrinia.gamelauncher.session.model.UserProfile
import com.syrinia.gamelauncher.ui.post.model.PostState
import com.syrinia.gamelauncher.ui.profile.editor.ImageClipper
import com.syrinia.gamelauncher.ui.profile.editor.ImagePicker
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.profile.editor.PictureTaker
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow
import timber.log.Timber
import javax.inject.Inject

@AndroidEntryPoint
class PostActivity : Hilt_PostActivity(), TopicController.Callback {

    companion object {
        /**
         * FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the screen. A null topicPkgName
         * is stored as a null extra, so onCreate then skips setDefaultTopic.
         */
        fun launch(context: Context, topicPkgName: String? = null) {
            val intent = Intent(context, PostActivity::class.java).apply {
                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                putExtra("DEFAULT_TOPIC_PKG_NAME", topicPkgName)
            }
            context.slideStartActivity(intent)
        }
    }

    private val viewModel by viewModels<PostViewModel>()
    private lateinit var binding: ActivityPostBinding

    private val topicController by lazy { TopicController(this) }

    @Inject lateinit var imagePicker: ImagePicker
    @Inject lateinit var pictureTaker: PictureTaker
    @Inject lateinit var imageClipper: ImageClipper

    @ExperimentalCoroutinesApi
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_post)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this


        // The key has to match the one written in launch.
        val topicPkgName = intent.extras?.getString("DEFAULT_TOPIC_PKG_NAME")
        topicPkgName?.let {
            viewModel.setDefaultTopic(it)
        }

        // All three helpers send their results to the same onImageResult, which feeds the
        // imageResult LiveData that is observed below.
        imagePicker.attach(this, lifecycle) { result -> viewModel.onImageResult(result) }
        pictureTaker.attach(this, lifecycle) {result -> viewModel.onImageResult(result)}
        imageClipper.attach(this, lifecycle) { result -> viewModel.onImageResult(result) }

        binding.iconClose.setOnClickListener(::onCloseClicked)
        binding.topicContainer.setOnClickListener(::onTopicToggleClicked)
        binding.container.setOnClickListener(::onContainerClicked)
        binding.actionPost.setOnClickListener(::onPostClicked)
        binding.rvTopics.layoutManager = LinearLayoutManager(this)
        binding.rvTopics.setController(topicController)
        binding.iconCamera.setOnClickListener(::onCameraClicked)
        binding.iconGallery.setOnClickListener(::onGalleryClicked)

        viewModel.userState.observe(this) { showUserProfile(it) }
        viewModel.postMessage.observe(this) { forwardPostText(it) }
        viewModel.countingText.observe(this) { showCountingText(it) }
        viewModel.topics.observe(this) { showTopics(it) }
        // After recreation, a selected or clipped file still held by the view model has already
        // been handled and is not handled again.
        var staleImageResult = if (savedInstanceState != null) viewModel.imageResult.value else null
        // LiveData hands its current value to a new observer. After recreation, the first value is
        // therefore compared by identity with the result held before. Clearing staleImageResult
        // afterwards means only that first delivery can be skipped. For example, after a rotation
        // a held FileClipped is not compressed a second time, but a held FileReadyToUpload is
        // still drawn again.
        viewModel.imageResult.observe(this) {
            val stale = it === staleImageResult
            staleImageResult = null
            if (stale && (it is ImageResult.FileSelected || it is ImageResult.FileClipped)) return@observe
            handleImageResult(it)
        }
        viewModel.photoUrl.observe(this) { showPhotoUrl(it) }
        viewModel.inProgress.observe(this) { showProgress(it) }
        viewModel.postReady.observe(this) { updatePostButton(it) }
        viewModel.postResult.observe(this) { onPostResult(it) }

        // Collection is suspended while the activity is not resumed. receiveAsFlow hands each
        // channel element to one receiver only, so a topic event is consumed once.
        lifecycleScope.launchWhenResumed {
            viewModel.topicEvents.receiveAsFlow().collectLatest { app ->
                onTopicSelected(app)
            }
        }
    }

    private fun showProgress(inProgress: Boolean) {
        binding.progressBar.visibility = if (inProgress) View.VISIBLE else View.GONE
    }

    private fun updatePostButton(enabled: Boolean) {
        binding.actionPost.isEnabled = enabled
    }

    /**
     * Any state other than Success is treated as a network error, and the screen stays open.
     */
    private fun onPostResult(state: PostState) {
        if (state is PostState.Success) {
            finish()
        } else {
            toast(R.string.hint_network_error)
        }
    }

    private fun onContainerClicked(v: View) {
        collapseTopics()
    }


    private fun onPostClicked(v: View) {
        viewModel.doPost()
    }

    private fun onCameraClicked(v: View) {
        // Waiting for the resumed state keeps the camera from being launched while the activity is
        // paused.
        lifecycleScope.launchWhenResumed {
            pictureTaker.launch()
        }
    }

    private fun onGalleryClicked(v: View) {
        lifecycleScope.launchWhenResumed {
            imagePicker.launch()
        }
    }

    private fun showUserProfile(userProfile: UserProfile) {
        Timber.d("user state $userProfile")
        binding.userName.text = userProfile.displayName
        binding.userAvatar.loadImgUrl(userProfile.photoUrl)
    }

    /**
     * Every postMessage value is passed back to onPostTextChanged, including the one delivered as
     * soon as the observer is registered.
     */
    private fun forwardPostText(text: String) {
        viewModel.onPostTextChanged(text)
    }

    private fun showCountingText(text: String?) {
        binding.countingText.text = text
    }


    private fun showTopics(data: List<App>?) {
        topicController.setData(data)
    }

    private fun collapseTopics() {
        binding.iconArrow.setImageResource(R.drawable.ic_down)
        binding.rvTopics.visibility = View.GONE
    }

    /**
     * This runs for both list taps and channel events. It hides the list, shows the app name as
     * the title and stores the choice in the view model.
     */
    override fun onTopicSelected(app: App) {
        collapseTopics()
        binding.topicTitle.text = app.appName
        viewModel.setTopic(app)
    }


    private fun onCloseClicked(v: View) {
        finish()
    }

    private fun onTopicToggleClicked(v: View) {
        // Visibility is read before it is changed. An open list gets the down arrow and is hidden;
        // a hidden list gets the up arrow and is shown.
        val iconRes = if (binding.rvTopics.visibility == View.VISIBLE) R.drawable.ic_down else R.drawable.ic_up
        binding.iconArrow.setImageResource(iconRes)
        binding.rvTopics.visibility = if (binding.rvTopics.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    /**
     * Each step of the image chain triggers the next one: FileSelected opens the clipper and
     * FileClipped starts compression. Their results come back as new imageResult values that pass
     * through this method again.
     */
    private fun handleImageResult(imageResult: ImageResult) {
        when (imageResult) {
            is ImageResult.FileSelected -> {
                imageClipper.launch(imageResult.file)
            }
            is ImageResult.FileClipped -> {
                viewModel.compressPhoto(imageResult.file)
            }
            is ImageResult.FileReadyToUpload -> {
                FrescoUtils.loadImgFile(binding.photoInPost, imageResult.file.absolutePath, 2002)
            }
            else -> {
                Timber.d("imageResult $imageResult")
                binding.progressBar.visibility = View.GONE
            }
        }
    }


    /**
     * A null photoUrl is passed to loadImgUrl unchanged.
     */
    private fun showPhotoUrl(photoUrl: String?) {
        FrescoUtils.loadImgUrl(binding.photoInPost, photoUrl, 2002)
    }
}
