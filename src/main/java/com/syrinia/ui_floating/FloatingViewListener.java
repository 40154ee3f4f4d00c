/*
 * Callbacks for a floating view's touch end with its position, touches outside it, and finishing.
 */
package com.syrinia.ui_floating;

public interface FloatingViewListener {

    void onTouchFinished(boolean isRemoved, int x , int y);

    void onTouchOutside();

    void onFinishFloatingView();
}
