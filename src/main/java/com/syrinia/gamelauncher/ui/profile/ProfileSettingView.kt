/*
 * Builds a settings row by inflating its view binding into this FrameLayout and configuring it
 * once, during construction, from XML attributes. Those attributes set the background color, an
 * optional icon, a title, a subtitle and whether the trailing arrow shows. The class has no
 * setters, so these values change only if the child views are modified directly.
 */
package com.syrinia.gamelauncher.ui.profile

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.syrinia.gamelauncher.R
import com.syrinia.gamelauncher.databinding.ViewProfileSettingBinding

class ProfileSettingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    init {
        val inflater = LayoutInflater.from(context)
        val binding = ViewProfileSettingBinding.inflate(inflater, this, true)

        val a =
            context.obtainStyledAttributes(attrs, R.styleable.ProfileSettingView)
        // Attributes are read by raw index, meaning positions in the ProfileSettingView styleable
        // array, so that array's order must match these reads.
        val iconRes = a.getResourceId(1, 0)
        val title = a.getString(4)
        val subTitle = a.getString(3)
        // The arrow stays visible when the attribute is absent.
        val showArrow = a.getBoolean(2, true)
        val backgroundColor = a.getColor(
            0,
            ContextCompat.getColor(context, R.color.dark_grey)
        ) // 默认背景颜色
        a.recycle()  // 释放回收 TypedArray

        // 设置背景颜色
        this.setBackgroundColor(backgroundColor)

        // A resource id of 0 means no icon attribute was given, so the icon view is hidden instead
        // of loaded.
        if (iconRes == 0) {
            binding.settingIcon.visibility = View.GONE
        } else {
            binding.settingIcon.setImageResource(iconRes)
        }
        binding.settingTitle.text = title
        binding.settingSubTitle.text = subTitle
        binding.arrowIcon.visibility = if (showArrow) View.VISIBLE else View.GONE
    }
}
