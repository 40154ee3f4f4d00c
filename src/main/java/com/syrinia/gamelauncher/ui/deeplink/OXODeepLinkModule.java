/*
 * A memberless class that exists only to carry DeepLinkDispatch's @DeepLinkModule annotation.
 */
package com.syrinia.gamelauncher.ui.deeplink;

import com.airbnb.deeplinkdispatch.DeepLinkModule;

@DeepLinkModule
public final class OXODeepLinkModule {
}
