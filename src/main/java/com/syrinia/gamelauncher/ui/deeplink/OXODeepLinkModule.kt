package com.syrinia.gamelauncher.ui.deeplink

import com.airbnb.deeplinkdispatch.DeepLinkModule

/**
 * DeepLinkDispatch generates OXODeepLinkModuleRegistry from this marker, and DeepLinkActivity uses
 * that registry.
 */
@DeepLinkModule
class OXODeepLinkModule
