/*
 * One-shot pre-draw hook that ShowTooltipTask registers on the tooltip view. On the first pre-draw
 * pass, it sets up the tooltip against the captured anchor rectangle and the parent's current
 * width, then removes itself.
 */
package com.syrinia.widget;

import android.graphics.Rect;
import android.view.ViewTreeObserver;

public final class PreDrawPositioner implements ViewTreeObserver.OnPreDrawListener {
    public final ShowTooltipTask task;
    public final Rect val$anchorRectFinal;

    public PreDrawPositioner(ShowTooltipTask task, Rect rect) {
        this.task = task;
        this.val$anchorRectFinal = rect;
    }

    @Override // android.view.ViewTreeObserver.OnPreDrawListener
    public boolean onPreDraw() {
        this.task.owner.tooltipView.setup(this.val$anchorRectFinal, this.task.parent.getWidth());
        // Unregistering keeps setup to a single run, even though pre-draw fires before every
        // frame.
        this.task.owner.tooltipView.getViewTreeObserver().removeOnPreDrawListener(this);
        // Returning false cancels this frame's draw, so the tooltip is never drawn before setup
        // applies. A later pass draws it.
        return false;
    }
}
