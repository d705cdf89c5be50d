/*
 * Supplies a PageView for injection by handing the Fragment from its Provider to
 * StoryBindingModule.Companion.providePageView each time get is called.
 */
package com.calnovo.baseapplication.story.di;

import androidx.fragment.app.Fragment;

import com.calnovo.baseapplication.story.presentation.view.PageView;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class PageViewFactory implements Factory<PageView> {
  private final Provider<Fragment> fragmentProvider;

  public PageViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static PageViewFactory create(Provider<Fragment> fragmentProvider) {
    return new PageViewFactory(fragmentProvider);
  }

  public static PageView providePageView(Fragment fragment) {
    // A null from the module becomes an immediate exception instead of a null PageView at the
    // injection site.
    return Preconditions.checkNotNullFromProvides(StoryBindingModule.Companion.providePageView(fragment));
  }

  @Override
  public PageView get() {
    return providePageView(fragmentProvider.get());
  }
}
