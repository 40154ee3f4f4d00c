/*
 * Dagger factory that wraps a ClipboardManager provider. On each get() it fetches the manager and
 * passes it to the ClipboardHelperImpl constructor via newInstance.
 */
package com.syrinia.core;

import android.content.ClipboardManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ClipboardHelperImpl_Factory implements Factory<ClipboardHelperImpl> {
  public final Provider<ClipboardManager> clipboardManagerProvider;

  public ClipboardHelperImpl_Factory(Provider<ClipboardManager> clipboardManagerProvider) {
    this.clipboardManagerProvider = clipboardManagerProvider;
  }

  @Override
  public ClipboardHelperImpl get() {
    return newInstance(clipboardManagerProvider.get());
  }

  /**
   * Unlike the dependency-free factories, which share one holder instance, this returns a new
   * factory on every call because each one holds its own provider.
   */
  public static ClipboardHelperImpl_Factory create(
      Provider<ClipboardManager> clipboardManagerProvider) {
    return new ClipboardHelperImpl_Factory(clipboardManagerProvider);
  }

  /**
   * Lets a caller that already has a ClipboardManager build the helper directly, without going
   * through the provider.
   */
  public static ClipboardHelperImpl newInstance(ClipboardManager clipboardManager) {
    return new ClipboardHelperImpl(clipboardManager);
  }
}
