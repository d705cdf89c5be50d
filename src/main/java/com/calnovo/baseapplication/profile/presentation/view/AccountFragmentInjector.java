/*
 * Lets a component inject dependencies into an AccountFragment instance.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface AccountFragmentInjector {
  void injectAccountFragment(AccountFragment accountFragment);
}
