/* Stand-in for AppLovin MAX's helpers (com.applovin.sdk.AppLovinSdkUtils): dpToPx by the display's density. */
package com.applovin.sdk;

import android.content.Context;

public class AppLovinSdkUtils {
    public static int dpToPx(Context context, int dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
