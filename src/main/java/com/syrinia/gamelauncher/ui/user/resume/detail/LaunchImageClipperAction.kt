/*
 * Opens the image clipper for the current avatar selection, but only when that selection is a
 * chosen file.
 */
package com.syrinia.gamelauncher.ui.user.resume.detail

import com.syrinia.gamelauncher.ui.profile.editor.ImageResult
import com.syrinia.gamelauncher.ui.publish.ImageClipperLauncher

class LaunchImageClipperAction(
    private val mAvatarState: ImageResult?,
    private val mImageClipperLauncher: ImageClipperLauncher,
    private val mOnImageClipperResult: (ImageResult) -> Unit,
) {
    fun run() {
        // A null state, or any ImageResult other than FileSelected, makes run return without
        // launching anything.
        mAvatarState?.let {
            if (it is ImageResult.FileSelected) {
                // The clipped image reaches mOnImageClipperResult through the launcher; run itself
                // returns nothing.
                mImageClipperLauncher.launch(
                    it.file,
                    true,
                    onImageResult = mOnImageClipperResult,
                )
            }
        }
    }
}
