package com.calnovo.baseapplication.user.presentation.view.activity;

/**
 * Entry point the generated component exposes to fill the fields of a ChangePasswordActivity.
 */
public interface ChangePasswordActivityComponent {
  void injectChangePasswordActivity(ChangePasswordActivity instance);
}
