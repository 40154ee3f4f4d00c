/*
 * Registers startup tasks into two Dagger multibound sets, one of EarlyInitializer and one of
 * AppInitializer, so whatever injects those sets can run every registered task without naming any
 * of them. Each @Binds @IntoSet method adds one implementation as one set element; this module
 * adds two early ones and nineteen app ones. Adding a task means adding a method here, and
 * removing a method drops that task from startup without failing to compile.
 */
package com.syrinia.gamelauncher.di.module

import com.syrinia.core.initializer.AppInitializer
import com.syrinia.core.initializer.EarlyInitializer
import com.syrinia.gamelauncher.ad.AdInitializer
import com.syrinia.gamelauncher.flipper.FlipperInitializer
import com.syrinia.gamelauncher.initializer.ActivityLifecycleObserverInitializer
import com.syrinia.gamelauncher.initializer.AnalyticsInitializer
import com.syrinia.gamelauncher.initializer.AppVisibilityInitializer
import com.syrinia.gamelauncher.initializer.AuthStateInitializer
import com.syrinia.gamelauncher.initializer.CoilInitializer
import com.syrinia.gamelauncher.initializer.CrashlyticsInitializer
import com.syrinia.gamelauncher.initializer.DailyNewsInitializer
import com.syrinia.gamelauncher.initializer.FcmTokenInitializer
import com.syrinia.gamelauncher.initializer.EpoxyInitializer
import com.syrinia.gamelauncher.initializer.FrescoInitializer
import com.syrinia.gamelauncher.initializer.GeoLocationInitializer
import com.syrinia.gamelauncher.initializer.NotificationInitializer
import com.syrinia.gamelauncher.initializer.PackageEventInitializer
import com.syrinia.gamelauncher.initializer.RemoteConfigInitializer
import com.syrinia.gamelauncher.initializer.RxInitializer
import com.syrinia.gamelauncher.initializer.TaskInitializer
import com.syrinia.gamelauncher.initializer.ThreeTenBpInitializer
import com.syrinia.gamelauncher.initializer.early.FirebaseInitializer
import com.syrinia.gamelauncher.initializer.early.TimberInitializer
import dagger.Binds
import dagger.Module
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent
import dagger.multibindings.IntoSet

@Module
@InstallIn(SingletonComponent::class)
abstract class InitializerModule {
    // EarlyInitializers
    @Binds
    @IntoSet
    abstract fun provideFirebaseInitializer(impl: FirebaseInitializer): EarlyInitializer

    /**
     * Method names, whether provide or bind, have no effect on the binding; only the parameter
     * type, the return type and the annotations matter.
     */
    @Binds
    @IntoSet
    abstract fun bindTimberInitializer(impl: TimberInitializer): EarlyInitializer

    // Initializers
    @Binds
    @IntoSet
    abstract fun provideThreeTenBpInitializer(impl: ThreeTenBpInitializer): AppInitializer

    /**
     * The return type decides the set: returning AppInitializer rather than EarlyInitializer is
     * what places a task in the AppInitializer set.
     */
    @Binds
    @IntoSet
    abstract fun provideNotificationInitializer(impl: NotificationInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindAppVisibilityInitializer(impl: AppVisibilityInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideTaskInitializer(impl: TaskInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideAuthStateInitializer(impl: AuthStateInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideRemoteConfigInitializer(impl: RemoteConfigInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideRxInitializer(impl: RxInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideAnalyticsInitializer(impl: AnalyticsInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindCoilInitializer(impl: CoilInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindDailyNewsInitializer(impl: DailyNewsInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun provideCrashlyticsInitializer(impl: CrashlyticsInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindPackageEventInitializer(impl: PackageEventInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindGeoLocationInitializer(impl: GeoLocationInitializer): AppInitializer
    
    @Binds
    @IntoSet
    abstract fun provideFcmTokenInitializer(impl: FcmTokenInitializer): AppInitializer
    
    @Binds
    @IntoSet
    abstract fun bindActivityLifecycleObserverInitializer(impl: ActivityLifecycleObserverInitializer): AppInitializer
    
    /**
     * Bound here with no build-type condition, so it joins the set in every build that includes
     * this module.
     */
    @Binds
    @IntoSet
    abstract fun bindsFlipperInitializer(impl: FlipperInitializer): AppInitializer

    @Binds
    @IntoSet
    abstract fun bindEpoxyInitializer(impl: EpoxyInitializer): AppInitializer

    /** Fresco must be initialized before any SimpleDraweeView is inflated. */
    @Binds
    @IntoSet
    abstract fun bindFrescoInitializer(impl: FrescoInitializer): AppInitializer

    /** Starts the ad SDK that MainActivity's AdInitializer.setListeners loads ads from. */
    @Binds
    @IntoSet
    abstract fun bindAdInitializer(impl: AdInitializer): AppInitializer
}
