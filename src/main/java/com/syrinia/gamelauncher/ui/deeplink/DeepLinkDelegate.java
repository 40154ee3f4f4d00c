/*
 * Subclass of DeepLinkDispatch's BaseDeepLinkDelegate bound to one OXODeepLinkModuleRegistry. Each
 * constructor wraps the registry in a one-element list and forwards it along with progressively
 * more of the base class's options.
 */
package com.syrinia.gamelauncher.ui.deeplink;

import com.airbnb.deeplinkdispatch.BaseDeepLinkDelegate;
import com.airbnb.deeplinkdispatch.DeepLinkUri;
import com.airbnb.deeplinkdispatch.handler.TypeConverters;

import java.lang.reflect.Type;
import java.util.Arrays;
import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;

public final class DeepLinkDelegate extends BaseDeepLinkDelegate {
    public DeepLinkDelegate(@NotNull final OXODeepLinkModuleRegistry deepLinkModuleRegistry) {
        super(Arrays.asList(deepLinkModuleRegistry));
    }

    /**
     * Adds a parameters map, which is forwarded to the base class unchanged.
     */
    public DeepLinkDelegate(@NotNull final OXODeepLinkModuleRegistry deepLinkModuleRegistry, @NotNull final Map<String, String> parameters) {
        super(Arrays.asList(deepLinkModuleRegistry), parameters);
    }

    /**
     * The type converters arrive as a Function0 factory rather than as a ready instance.
     */
    public DeepLinkDelegate(@NotNull final OXODeepLinkModuleRegistry deepLinkModuleRegistry, @NotNull final Map<String, String> parameters, @NotNull final Function0<TypeConverters> typeConvertersFactory) {
        super(Arrays.asList(deepLinkModuleRegistry), parameters, typeConvertersFactory);
    }

    /**
     * Both callbacks take a DeepLinkUri, a Type and a String and return an Integer; null fills the
     * base argument that sits between the converters factory and the callbacks.
     */
    public DeepLinkDelegate(@NotNull final OXODeepLinkModuleRegistry deepLinkModuleRegistry, @NotNull final Map<String, String> parameters, @NotNull final Function0<TypeConverters> typeConvertersFactory, @NotNull final Function3<DeepLinkUri, Type, ? super String, Integer> classLoadingFailedCallback, @NotNull final Function3<DeepLinkUri, Type, ? super String, Integer> defaultValueFailedCallback) {
        super(Arrays.asList(deepLinkModuleRegistry), parameters, typeConvertersFactory, null, classLoadingFailedCallback, defaultValueFailedCallback);
    }
}
