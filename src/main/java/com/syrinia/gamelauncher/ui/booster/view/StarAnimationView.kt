/*
 * Draws 24 rotating O and X icon particles, each given a random size, position, opacity and speed
 * by resetStar. onSizeChanged fills every slot of the stars array, and onDraw expects all of them
 * to be filled. A TimeAnimator created on attach drives StarAnimationTimeListener, which receives
 * this view. Detaching cancels and releases the animator. pause and resume carry the play time
 * across a pause.
 */
package com.syrinia.gamelauncher.ui.booster.view

import android.animation.TimeAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.withSave
import app.animation.StarAnimationTimeListener
import com.syrinia.gamelauncher.R
import kotlin.math.roundToInt
import kotlin.random.Random

class StarAnimationView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : View(context, attrs, defStyle) {
    internal val baseSize = 32f
    /**
     * Speed is scaled by screen density, e.g. 3600 at density 2, and is weighted per star in
     * resetStar.
     */
    internal val fallSpeed = 1800 * resources.displayMetrics.density

    class StarParticle {
        var x = 0f
        var y = 0f
        var scale = 0f
        var alpha = 0f
        var speed = 0f
        var icon: Int = 0
    }

    /**
     * Every slot stays null until the first onSizeChanged call.
     */
    internal val stars = arrayOfNulls<StarParticle>(24)
    internal val drawables = ArrayList<Drawable>()
    internal var animator: TimeAnimator? = null
    internal var pausedTime: Long = 0L
    /**
     * The fixed seed makes sizes, positions and alphas repeat the same sequence on each run. The
     * icon choice in resetStar uses the default Random instead.
     */
    internal val random = Random(1337L)

    init {
        // Order matters: onDraw assumes index 0 is ic_o and index 1 is ic_x.
        ContextCompat.getDrawable(context, R.drawable.ic_o)?.apply { drawables.add(this) }
        ContextCompat.getDrawable(context, R.drawable.ic_x)?.apply { drawables.add(this) }
    }

    internal fun resetStar(star: StarParticle, viewWidth: Int, viewHeight: Int) {
        star.scale = random.nextFloat() * 0.55f + 0.35f // 0.35 to 0.9
        star.x = random.nextFloat() * viewWidth
        // Stars start below the bottom edge, e.g. height 800 and scale 0.5 give y from 816 up to
        // just under 1016.
        star.y = viewHeight + (star.scale * baseSize) + random.nextFloat() * viewHeight / 4
        // Alpha runs from 0.175 (scale 0.35, random 0) up to just under 0.95.
        star.alpha = 0.5f * star.scale + random.nextFloat() * 0.5f
        // Larger, more opaque stars get a higher speed.
        star.speed = fallSpeed * star.alpha * star.scale
        // Any index other than 0 or 1 yields icon 0, which onDraw never draws.
        star.icon = when (Random.nextInt(0, drawables.size)) {
            0 -> R.drawable.ic_o
            1 -> R.drawable.ic_x
            else -> 0
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        animator = TimeAnimator().apply {
            // The listener holds a reference to this view, so onDetachedFromWindow clears it.
            setTimeListener(StarAnimationTimeListener(this@StarAnimationView))
        }
        animator?.start()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Cancelling, clearing both listener kinds and nulling the field leaves nothing pointing
        // back at the detached view.
        animator?.cancel()
        animator?.setTimeListener(null)
        animator?.removeAllListeners()
        animator = null
    }

    override fun onDraw(canvas: Canvas) {
        val viewHeight = height
        for (particle in stars) {
            val star = particle!!
            val px = star.scale * baseSize
            // A star is skipped when it lies wholly above the top or below the bottom, using its
            // half-size px as margin.
            if (star.y + px < 0 || star.y - px > viewHeight) continue
            canvas.withSave {
                translate(star.x, star.y)
                // Rotation depends on vertical position, e.g. y + px = 400 in an 800-high view
                // gives 180 degrees.
                rotate(360 * ((star.y + px) / viewHeight))
                val pxToDraw = px.roundToInt()
                when (star.icon) {
                    R.drawable.ic_o -> {
                        // After the translate, these bounds give a square of side 2 * px centred
                        // on the star.
                        drawables[0].setBounds(-pxToDraw, -pxToDraw, pxToDraw, pxToDraw)
                        drawables[0].alpha = (star.alpha * 255).roundToInt()
                        drawables[0].draw(this)
                    }

                    R.drawable.ic_x -> {
                        drawables[1].setBounds(-pxToDraw, -pxToDraw, pxToDraw, pxToDraw)
                        drawables[1].alpha = (star.alpha * 255).roundToInt()
                        drawables[1].draw(this)
                    }
                }
            }
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        // Every resize replaces all 24 stars with new ones placed for the new width and height.
        for (i in stars.indices) {
            val star = StarParticle()
            resetStar(star, w, h)
            stars[i] = star
        }
    }

    // Pause the animation, remembering the current play time
    fun pause() {
        animator?.let {
            if (it.isRunning) {
                pausedTime = it.currentPlayTime
                it.pause()
            }
        }
    }

    // Resume the animation from the remembered play time
    fun resume() {
        animator?.let {
            // Only a paused animator is restarted; a cancelled or never-paused one is left alone.
            if (it.isPaused) {
                it.start()
                it.currentPlayTime = pausedTime
            }
        }
    }
}
