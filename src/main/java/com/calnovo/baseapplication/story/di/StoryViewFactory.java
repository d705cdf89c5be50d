/*
 * Supplies an ArticlesView for injection: get takes the current Fragment from its Provider and
 * passes it to StoryBindingModule.Companion.provideView.
 */
package com.calnovo.baseapplication.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.baseapplication.story.presentation.view.ArticlesView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoryViewFactory implements Factory<ArticlesView> {
  private final Provider<Fragment> fragmentProvider;

  public StoryViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static StoryViewFactory create(Provider<Fragment> fragmentProvider) {
    return new StoryViewFactory(fragmentProvider);
  }

  public static ArticlesView provideView(Fragment fragment) {
    // The module result is checked here, so callers of get receive either a non-null view or an
    // exception.
    return Preconditions.checkNotNullFromProvides(StoryBindingModule.Companion.provideView(fragment));
  }

  @Override
  public ArticlesView get() {
    return provideView(fragmentProvider.get());
  }
}
