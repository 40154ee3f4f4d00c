package com.syrinia.core.extension

import android.graphics.drawable.Animatable
import android.net.Uri
import com.facebook.drawee.backends.pipeline.Fresco
import com.facebook.drawee.controller.BaseControllerListener
import com.facebook.drawee.view.SimpleDraweeView
import com.facebook.imagepipeline.image.ImageInfo
import java.io.File

/**
 * Loads images into SimpleDraweeViews. The int each caller passes tags the request as its
 * caller context, so the pipeline's logs tell the screens apart.
 */
object FrescoUtils {
    fun loadImgUrl(view: SimpleDraweeView, url: String?, callerContext: Int) {
        view.setImageURI(url?.takeIf { it.isNotEmpty() }?.let(Uri::parse), callerContext)
    }

    fun loadImgFile(view: SimpleDraweeView, path: String, callerContext: Int) {
        view.setImageURI(Uri.fromFile(File(path)), callerContext)
    }

    /** Animated webp (assets included) plays as soon as it is loaded. */
    fun loadWebpUri(view: SimpleDraweeView, uri: Uri) {
        view.controller = Fresco.newDraweeControllerBuilder()
            .setUri(uri)
            .setAutoPlayAnimations(true)
            .setOldController(view.controller)
            .build()
    }

    /** The view takes the image's own aspect ratio once it is known. */
    fun loadWrapImageUrl(view: SimpleDraweeView, url: String) {
        view.controller = Fresco.newDraweeControllerBuilder()
            .setUri(url)
            .setOldController(view.controller)
            .setControllerListener(object : BaseControllerListener<ImageInfo>() {
                override fun onFinalImageSet(id: String?, imageInfo: ImageInfo?, animatable: Animatable?) {
                    if (imageInfo != null && imageInfo.height > 0) {
                        view.aspectRatio = imageInfo.width.toFloat() / imageInfo.height
                    }
                }
            })
            .build()
    }
}
