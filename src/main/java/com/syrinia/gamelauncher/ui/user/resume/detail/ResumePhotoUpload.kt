/*
 * Handles an image picked for a game resume. It first stores the result in state, recomputing
 * orientation for selected and clipped files. Only a clipped image is then compressed, uploaded
 * and saved as the resume photo. During the upload, imageUri is set to Unresolved, and it becomes
 * Success with the download URL at the end. Nothing here catches exceptions, so a failed
 * compression, upload or update propagates to the caller and leaves imageUri Unresolved.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import androidx.recyclerview.widget.b_2
import com.syrinia.core.utils.MediaUtils
import com.syrinia.core_repo.storage.StorageCategory
import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import java.io.File
import strings.StringConcat
import timber.log.Timber

class ResumePhotoUpload(
        private val result: ImageResult,
        private val viewModel: GameResumeDetailViewModel
) {
    suspend fun run() {
        // Orientation is taken from the file itself, so it is portrait or landscape whatever the
        // result arrived with; any other result type is stored unchanged.
        val newResult = when (result) {
            is ImageResult.FileSelected -> {
                result.copy(
                        orientation = when {
                            MediaUtils.isImageFilePortrait(result.file)
                            -> ImageResult.ImageOrientation.PORTRAIT
                            else -> ImageResult.ImageOrientation.LANDSCAPE
                        }
                )
            }
            is ImageResult.FileClipped -> {
                result.copy(
                        orientation = when {
                            MediaUtils.isImageFilePortrait(result.file)
                            -> ImageResult.ImageOrientation.PORTRAIT
                            else -> ImageResult.ImageOrientation.LANDSCAPE
                        }
                )
            }
            else -> result
        }

        // Every result type reaches state here, even those that are not uploaded below.
        viewModel.setState {
            copy(photoResult = newResult)
        }

        // Only a clipped image is compressed and uploaded
        val clippedResult = result as? ImageResult.FileClipped
        if (clippedResult != null) {
            viewModel.setState {
                copy(imageUri = Unresolved)
            }

            // The compressed copy is written to the same directory as the clipped file, so the
            // original is kept.
            val compressedFile = with(clippedResult.file) {
                File(parent, b_2.b(name, "_compressed"))
            }
            // Compression must finish before upload reads compressedFile.
            viewModel.imageCompressor.compressPhotoTo(clippedResult.file, compressedFile)

            val photoBucket = StorageCategory.RESUME.value
            // The path is built from the game id, an underscore and the user id, so each user has
            // one photo path per game.
            val photoPath = StringConcat.concat(
                    viewModel.currentResume.gameResume.gameId,
                    "_",
                    viewModel.state.value.userId
            )
            val downloadUrl =
                    viewModel.photoStorage.upload(compressedFile, photoBucket, photoPath)
            Timber.d("imageResult: $downloadUrl")

            // Only the photo changes, and the other resume fields are passed through from
            // currentResume.
            viewModel.gameResumeRepo.updateResume(
                    gameId = viewModel.currentResume.gameResume.gameId,
                    gameUserId = viewModel.currentResume.gameResume.gameUserId,
                    photo = downloadUrl,
                    frequency = viewModel.currentResume.gameResume.frequency,
                    level = viewModel.currentResume.gameResume.level,
                    mode = viewModel.currentResume.gameResume.mode
            )
            // Prefetching the URL into the Coil cache lets the new photo show without a second
            // download.
            viewModel.imagePrefetch.toCoilCache(downloadUrl)

            viewModel.eventChannel.push(GameResumeDetailEvent.Succeed(action = "photo"))

            viewModel.setState {
                copy(imageUri = Success(downloadUrl))
            }
        }
    }
}
