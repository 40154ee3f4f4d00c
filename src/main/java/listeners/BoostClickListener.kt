package listeners

import android.view.View
import com.syrinia.ui_floating.boost.BoostBallAnimatorListener
import com.syrinia.ui_floating.boost.BoostBallView

/**
 * Click on the boost ball: plays the boost animation in place of the ring (BoostBallAnimatorListener
 * swaps them back) and tells the ball's listener. A click while a boost runs does nothing.
 */
class BoostClickListener(private val ballView: BoostBallView) : View.OnClickListener {
    override fun onClick(v: View) {
        if (ballView.boosting) return
        ballView.boosting = true
        ballView.updateBoostState(true)
        ballView.progress.visibility = View.INVISIBLE
        ballView.boostAnim.visibility = View.VISIBLE
        ballView.boostAnim.removeAllAnimatorListeners()
        ballView.boostAnim.addAnimatorListener(BoostBallAnimatorListener(ballView))
        ballView.boostAnim.playAnimation()
        ballView.listener?.onBoostClick()
    }
}
