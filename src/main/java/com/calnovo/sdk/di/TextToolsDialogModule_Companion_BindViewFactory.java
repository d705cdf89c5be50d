/*
 * Supplies the TextToolsContract.View for a fragment through the static
 * TextToolsDialogModule.Companion.bindView. Although the method is named bind, it is called here
 * and its result is null-checked just as a provides method would be. The factory keeps only the
 * Fragment provider and resolves it on every get().
 */
package com.calnovo.sdk.di;

import androidx.fragment.app.Fragment;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import com.calnovo.sdk.presentation.reader.view.TextToolsContract;

import javax.inject.Provider;

public final class TextToolsDialogModule_Companion_BindViewFactory implements Factory<TextToolsContract.View> {
  private final Provider<Fragment> fragmentProvider;

  public TextToolsDialogModule_Companion_BindViewFactory(Provider<Fragment> fragmentProvider) {
    this.fragmentProvider = fragmentProvider;
  }

  public static TextToolsContract.View bindView(Fragment fragment) {
    return Preconditions.checkNotNullFromProvides(TextToolsDialogModule.Companion.bindView(fragment));
  }

  public static TextToolsDialogModule_Companion_BindViewFactory create(
      Provider<Fragment> fragmentProvider) {
    return new TextToolsDialogModule_Companion_BindViewFactory(fragmentProvider);
  }

  @Override
  public TextToolsContract.View get() {
    return bindView(fragmentProvider.get());
  }
}
