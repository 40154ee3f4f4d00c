/*
 * Dagger factory that supplies HistorySelectionView by passing the HistorySingleFragment from
 * fragmentProvider to HistorySingleModule.provideSelectionView. Each get() fetches the fragment
 * and calls the module again, with no cached result. A null return from the module is rejected.
 */
package com.syrinia.gamelauncher.ui.history.di;

import com.syrinia.gamelauncher.ui.history.HistorySingleFragment;
import com.syrinia.gamelauncher.ui.history.view.HistorySelectionView;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class HistorySingleModule_ProvideSelectionViewFactory implements Factory<HistorySelectionView> {
  private final HistorySingleModule historySingleModule;

  private final Provider<HistorySingleFragment> fragmentProvider;

  public HistorySingleModule_ProvideSelectionViewFactory(HistorySingleModule historySingleModule,
      Provider<HistorySingleFragment> fragmentProvider) {
    this.historySingleModule = historySingleModule;
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public HistorySelectionView get() {
    // The fragment is fetched on each call, so the view is built against whatever fragment the
    // provider gives at that moment.
    return provideSelectionView(historySingleModule, fragmentProvider.get());
  }

  public static HistorySingleModule_ProvideSelectionViewFactory create(
      HistorySingleModule historySingleModule, Provider<HistorySingleFragment> fragmentProvider) {
    return new HistorySingleModule_ProvideSelectionViewFactory(historySingleModule, fragmentProvider);
  }

  public static HistorySelectionView provideSelectionView(HistorySingleModule instance,
      HistorySingleFragment fragment) {
    // Throws NullPointerException if provideSelectionView returns null.
    return Preconditions.checkNotNullFromProvides(instance.provideSelectionView(fragment));
  }
}
