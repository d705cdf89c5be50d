/*
 * Lets a component inject dependencies into a ThirdPartyLibrariesActivity instance.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface ThirdPartyLibrariesActivityInjector {
  void injectThirdPartyLibrariesActivity(ThirdPartyLibrariesActivity thirdPartyLibrariesActivity);
}
