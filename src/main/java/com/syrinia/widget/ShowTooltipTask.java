/*
 * Runnable that converts the anchor view's on-screen bounds into the parent ViewGroup's
 * coordinates, adds the owner's tooltip view to that parent at wrap_content size, and registers a
 * PreDrawPositioner so the tooltip is set up just before its first draw.
 */
package com.syrinia.widget;

import android.graphics.Point;
import android.graphics.Rect;
import android.view.ViewGroup;

public final class ShowTooltipTask implements Runnable {
    public final ViewTooltip owner;
    public final ViewGroup parent;

    public ShowTooltipTask(ViewTooltip owner, ViewGroup parent) {
        this.owner = owner;
        this.parent = parent;
    }

    @Override // java.lang.Runnable
    public void run() {
        Rect anchorRect = new Rect();
        this.owner.anchorView.getGlobalVisibleRect(anchorRect);
        Rect globalVisibleRect = new Rect();
        Point globalOffset = new Point();
        this.parent.getGlobalVisibleRect(globalVisibleRect, globalOffset);
        int[] windowLocationArray = new int[2];
        this.owner.anchorView.getLocationOnScreen(windowLocationArray);
        // Shifts the anchor from screen-global to parent coordinates. For example, an anchor top
        // of 300 with a parent offset y of 100 becomes 200.
        anchorRect.top -= globalOffset.y;
        anchorRect.bottom -= globalOffset.y;
        // left comes from getLocationOnScreen, not the visible rect, so a horizontally clipped
        // anchor keeps its real left edge. right still uses the visible rect.
        anchorRect.left = windowLocationArray[0] - globalOffset.x;
        anchorRect.right -= globalOffset.x;
        // -2 is ViewGroup.LayoutParams.WRAP_CONTENT for both width and height. The tooltip must be
        // in the parent before its view tree observer can deliver pre-draw for it.
        this.parent.addView(this.owner.tooltipView, -2, -2);
        this.owner.tooltipView.getViewTreeObserver().addOnPreDrawListener(new PreDrawPositioner(this, anchorRect));
    }
}
