/*
 * Lets a component inject dependencies into an AboutFragment instance.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface AboutFragmentInjector {
  void injectAboutFragment(AboutFragment aboutFragment);
}
