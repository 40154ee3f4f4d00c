/* Stand-in for AppLovin MAX's ad formats (com.applovin.mediation.MaxAdFormat) that the app's ad views take. */
package com.applovin.mediation;

public enum MaxAdFormat {
    BANNER, MREC
}
