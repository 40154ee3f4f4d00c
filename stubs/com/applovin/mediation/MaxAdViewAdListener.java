/* Stand-in for AppLovin MAX's banner and MREC listener (com.applovin.mediation.MaxAdViewAdListener). */
package com.applovin.mediation;

public interface MaxAdViewAdListener extends MaxAdListener {
    void onAdExpanded(MaxAd ad);

    void onAdCollapsed(MaxAd ad);
}
