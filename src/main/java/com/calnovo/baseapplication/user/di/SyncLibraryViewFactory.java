/*
 * Produces a SyncLibraryView from an Android View through SyncLibraryViewModule. get() resolves
 * the view provider each time and passes it to the static provideView, which fails on a null
 * module result.
 */
package com.calnovo.baseapplication.user.di;

import android.view.View;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.baseapplication.profile.presentation.view.custom.sync_library.SyncLibraryView;

import javax.inject.Provider;

public final class SyncLibraryViewFactory implements Factory<SyncLibraryView> {
  private final Provider<View> viewProvider;

  public SyncLibraryViewFactory(Provider<View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public SyncLibraryView get() {
    // No view is stored, so each call asks the module again with the View the provider currently
    // returns.
    return provideView(viewProvider.get());
  }

  public static SyncLibraryViewFactory create(Provider<View> viewProvider) {
    return new SyncLibraryViewFactory(viewProvider);
  }

  /**
   * Static entry point; the module's result is passed through Preconditions.checkNotNullFromProvides before returning.
   */
  public static SyncLibraryView provideView(View view) {
    return Preconditions.checkNotNullFromProvides(SyncLibraryViewModule.Companion.provideView(view));
  }
}
