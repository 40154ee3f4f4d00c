package com.syrinia.core.extension

import androidx.annotation.DrawableRes
import com.facebook.drawee.view.SimpleDraweeView

/** Shows the image at [url] through Fresco; a null url clears the view. */
fun SimpleDraweeView.loadImgUrl(url: String?) = setImageURI(url)

/** Shows the drawable [resId] in place of a loaded image. */
fun SimpleDraweeView.loadDrawable(@DrawableRes resId: Int) = setActualImageResource(resId)
