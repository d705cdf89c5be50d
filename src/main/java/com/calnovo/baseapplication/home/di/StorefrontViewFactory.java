/*
 * Supplies the storefront's view for Dagger by passing the current fragment through the module's
 * companion; the static provideView lets callers do this without a factory instance.
 */
package com.calnovo.baseapplication.home.di;

import androidx.fragment.app.Fragment;

import com.calnovo.baseapplication.home.presentation.view.StorefrontView;

import javax.inject.Provider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Dagger factory for the StorefrontView binding; it resolves the Fragment on each get() and
 * delegates to the module's provider.
 */
public final class StorefrontViewFactory implements Factory<StorefrontView> {
  private final Provider<Fragment> fragmentProvider;

  public StorefrontViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  @Override
  public StorefrontView get() {
    return provideView(fragmentProvider.get());
  }

  public static StorefrontViewFactory create(Provider<Fragment> fragmentProvider) {
    return new StorefrontViewFactory(fragmentProvider);
  }

  public static StorefrontView provideView(Fragment fragment) {
    // A null result throws here; a fragment that is not a StorefrontView fails earlier, at the
    // cast in the companion.
    return Preconditions.checkNotNullFromProvides(StorefrontViewModule.Companion.provideView(fragment));
  }
}
