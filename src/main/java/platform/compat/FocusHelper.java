/*
 * Sets a view's focusable mode from an int flag, with the view passed second.
 */
package platform.compat;

import android.view.View;

public final class FocusHelper {
    public static void setViewFocusable(int focusable, View view) {
        view.setFocusable(focusable);
    }
}
