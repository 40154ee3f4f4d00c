/* Part of the h0_2 stand-in: calls its composable with the composer the caller passed. */
package com.applovin.impl.adview;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

final class H0Bridge {
    private H0Bridge() {
    }

    static void spacer(int height, Modifier modifier, Composer composer, int changed) {
        h0_2.spacer(height, modifier, composer, changed);
    }
}
