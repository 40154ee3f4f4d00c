package com.syrinia.gamelauncher.utils.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.syrinia.gamelauncher.R
import timber.log.Timber

/**
 * A view that retains a set aspect ratio for its bounds.
 */
class AspectRatioFrameLayout @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

	/**
	 * Zero in either ratio field means no ratio is set, and onMeasure then measures as a plain
	 * FrameLayout.
	 */
	private var ratioWidth = 0
	private var ratioHeight = 0


	init {
		attrs?.let {

			// TypedArray indices follow this array's order: index 0 is ratioHeight, index 1 is
			// ratioWidth.
			val aspectRatios =
				context.obtainStyledAttributes(
					it, intArrayOf(
						R.attr.arfl_ratioHeight,
						R.attr.arfl_ratioWidth
					)
				)
			ratioHeight = aspectRatios.getInteger(0, 0)
			ratioWidth = aspectRatios.getInteger(1, 0)
			Timber.d("ratioHeight: $ratioHeight ratioWidth: $ratioWidth")
			aspectRatios.recycle()
		}

	}

	fun setAspectRatio(width: Int, height: Int) {
		require(width > 0) { "Width must be positive" }
		require(height > 0) { "Height must be positive" }

		if (ratioWidth != width || ratioHeight != height) {
			ratioWidth = width
			ratioHeight = height

			requestLayout()
		}
	}

	var aspectRatio: Float
		get() = if (ratioHeight == 0) 0f else ratioWidth.toFloat() / ratioHeight
		set(ratio) {
			require(ratio > 0) { "Ratio must be positive" }
			// The ratio is stored as a fraction over 1000, cut to three decimals. For example, 1.5
			// becomes 1500:1000. Ratios under 0.001 truncate to 0 and fail the width check.
			setAspectRatio((ratio * 1000).toInt(), 1000)
		}

	override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
		val dimensions = calculateAspectRatioDimensions(
			widthMeasureSpec, heightMeasureSpec,
			ratioWidth, ratioHeight
		)

		super.onMeasure(dimensions[0], dimensions[1])
	}

	companion object {
		private fun calculateAspectRatioDimensions(
			widthMeasureSpec: Int,
			heightMeasureSpec: Int,
			ratioWidth: Int,
			ratioHeight: Int
		): IntArray {
			// If the receiver doesn't have a set aspect ratio, defer to standard measuring.
			if (ratioWidth <= 0 || ratioHeight <= 0) {
				return intArrayOf(widthMeasureSpec, heightMeasureSpec)
			}

			// Determine the receiver's width and height from the sizes of its measure specs.
			var width = View.MeasureSpec.getSize(widthMeasureSpec)
			var height = View.MeasureSpec.getSize(heightMeasureSpec)

			// Only the spec sizes are read here, not their modes.
			when {
				// Dynamic width with set height; infer width from height.
				width <= 0 && height > 0 -> {
					// Integer division truncates. For example, height 100 at 16:9 gives width 177.
					width = height * ratioWidth / ratioHeight
				}

				// Dynamic height with set width; infer height from width.
				width > 0 && height <= 0 -> {
					height = width * ratioHeight / ratioWidth
				}

				// Set width and height; fit the ratio inside both bounds.
				width > 0 -> {
					// Example with 1000x1000 bounds: 16:9 gives scaledHeight 562, which fits, so
					// height becomes 562. 9:16 gives 1777, which overflows, so width becomes
					// 1000*9/16 = 562.
					val scaledHeight = width * ratioHeight / ratioWidth
					// Determine if we need to scale in terms of height.
					if (scaledHeight > height) {
						width = height * ratioWidth / ratioHeight
					} else {
						height = scaledHeight
					}
				}
				else -> return intArrayOf(widthMeasureSpec, heightMeasureSpec)
			}


			// Return the updated MeasureSpecs.
			return intArrayOf(
				View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
			)
		}
	}
}
