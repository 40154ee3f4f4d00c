/*
 * Fills YTAuthActivity's ytAuthenticator and vmFactory fields. injectMembers pulls one value from
 * each provider and hands it to a static setter that assigns the field directly. The setters can
 * also be called on their own when the values are already at hand.
 */
package com.syrinia.gamelauncher.ui.youtube.auth;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class YTAuthActivity_MembersInjector implements MembersInjector<YTAuthActivity> {
    public final Provider<YTAuthViewModel.Factory> vmFactoryProvider;

    public final Provider<YTAuthenticator> ytAuthenticatorProvider;

    public YTAuthActivity_MembersInjector(Provider<YTAuthenticator> ytAuthenticatorProvider,
            Provider<YTAuthViewModel.Factory> vmFactoryProvider) {
        this.ytAuthenticatorProvider = ytAuthenticatorProvider;
        this.vmFactoryProvider = vmFactoryProvider;
    }

    public static MembersInjector<YTAuthActivity> create(
            Provider<YTAuthenticator> ytAuthenticatorProvider,
            Provider<YTAuthViewModel.Factory> vmFactoryProvider) {
        return new YTAuthActivity_MembersInjector(ytAuthenticatorProvider, vmFactoryProvider);
    }

    @Override
    public void injectMembers(YTAuthActivity instance) {
        // The authenticator is fetched and set before the view-model factory, so if the second
        // provider throws, the first field is already assigned.
        injectYtAuthenticator(instance, ytAuthenticatorProvider.get());
        injectVmFactory(instance, vmFactoryProvider.get());
    }

    @InjectedFieldSignature("com.syrinia.gamelauncher.ui.youtube.auth.YTAuthActivity.ytAuthenticator")
    public static void injectYtAuthenticator(YTAuthActivity instance, YTAuthenticator ytAuthenticator) {
        instance.ytAuthenticator = ytAuthenticator;
    }

    @InjectedFieldSignature("com.syrinia.gamelauncher.ui.youtube.auth.YTAuthActivity.vmFactory")
    public static void injectVmFactory(YTAuthActivity instance,
            YTAuthViewModel.Factory vmFactory) {
        instance.vmFactory = vmFactory;
    }
}
