/*
 * Fills WebActivity's jsInterface field: injectMembers takes a JsInterface from the provider and
 * passes it to the static injectJsInterface, which writes it straight into the activity.
 */
package com.syrinia.gamelauncher.ui.web;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class WebActivity_MembersInjector implements MembersInjector<WebActivity> {
    public final Provider<JsInterface> jsInterfaceProvider;

    public WebActivity_MembersInjector(Provider<JsInterface> jsInterfaceProvider) {
        this.jsInterfaceProvider = jsInterfaceProvider;
    }

    public static MembersInjector<WebActivity> create(Provider<JsInterface> jsInterfaceProvider) {
        return new WebActivity_MembersInjector(jsInterfaceProvider);
    }

    @Override
    public void injectMembers(WebActivity instance) {
        // The provider is asked on every call, so injecting two activities requests two values.
        injectJsInterface(instance, jsInterfaceProvider.get());
    }

    @InjectedFieldSignature("com.syrinia.gamelauncher.ui.web.WebActivity.jsInterface")
    public static void injectJsInterface(WebActivity instance, JsInterface jsInterface) {
        // Assigns the field directly, so jsInterface must stay visible to this package.
        instance.jsInterface = jsInterface;
    }
}
