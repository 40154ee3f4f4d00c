/*
 * Wires the gaming service's dependencies for Hilt: within each service component, any request for
 * GamingServiceRepo receives GamingServiceRepoImpl, and FloatingModule's bindings are pulled in
 * alongside.
 */
package com.syrinia.gamelauncher.services.gaming.di;

import androidx.compose.runtime.internal.StabilityInferred;

import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepo;
import com.syrinia.gamelauncher.services.gaming.repo.GamingServiceRepoImpl;

import dagger.Binds;
import dagger.Module;
import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;

import org.jetbrains.annotations.NotNull;

@Module(
    includes = {
        FloatingModule.class
    }
)
@InstallIn({ServiceComponent.class})
@StabilityInferred(parameters = 0)
public abstract class GamingServiceModule {
  public static final int $stable = 0;

  // No body is needed because Dagger generates the binding, so GamingServiceRepoImpl must itself
  // be injectable.
  @Binds
  @NotNull
  public abstract GamingServiceRepo bindGamingServiceRepo(@NotNull GamingServiceRepoImpl repoImpl);
}
