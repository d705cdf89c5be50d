/*
 * Lets a Hilt component fill a NewsstandSelectorActivity's fields.
 */
package com.calnovo.baseapplication.profile.presentation.view;

public interface NewsstandSelectorActivityInjector {
  void injectNewsstandSelectorActivity(NewsstandSelectorActivity newsstandSelectorActivity);
}
