package com.syrinia.gamelauncher.ui.deeplink;

import com.airbnb.deeplinkdispatch.BaseRegistry;
import com.airbnb.deeplinkdispatch.base.Utils;

public final class OXODeepLinkModuleRegistry extends BaseRegistry {
    public OXODeepLinkModuleRegistry() {
        super(
                Utils.readMatchIndexFromStrings(
                        new String[]{""}),
                new String[]{});
    }
}
