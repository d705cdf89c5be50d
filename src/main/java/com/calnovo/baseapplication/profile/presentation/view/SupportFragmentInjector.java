/*
 * Lets a component inject dependencies into a SupportFragment instance.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface SupportFragmentInjector {
  void injectSupportFragment(SupportFragment supportFragment);
}
