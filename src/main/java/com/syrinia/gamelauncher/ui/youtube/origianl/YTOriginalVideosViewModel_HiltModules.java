/*
 * Registers YTOriginalVideosViewModel with Hilt's view-model lookup in two parts. BindsModule puts
 * the view model into a string-keyed map in the view-model component, and KeyModule adds the same
 * key to a set in the activity-retained component.
 */
package com.syrinia.gamelauncher.ui.youtube.origianl;

import androidx.lifecycle.ViewModel;

import dagger.Binds;
import dagger.Provides;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.hilt.codegen.OriginatingElement;
import dagger.multibindings.IntoMap;
import dagger.multibindings.IntoSet;
import dagger.multibindings.StringKey;

@OriginatingElement(
        topLevelClass = YTOriginalVideosViewModel.class
)
public final class YTOriginalVideosViewModel_HiltModules {
    @dagger.Module
    @InstallIn({ViewModelComponent.class})
    public abstract static class BindsModule {
        // The map key and the string in KeyModule.provide are the same fully qualified class name;
        // the two must stay identical for the lookup to pair them.
        @Binds
        @IntoMap
        @StringKey("com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel")
        @HiltViewModelMap
        public abstract ViewModel binds(YTOriginalVideosViewModel vm);
    }

    @dagger.Module
    @InstallIn({ActivityRetainedComponent.class})
    public static final class KeyModule {
        @Provides
        @IntoSet
        @HiltViewModelMap.KeySet
        public static String provide() {
            return "com.syrinia.gamelauncher.ui.youtube.origianl.YTOriginalVideosViewModel";
        }
    }
}
