/*
 * Declares the one method BaseGiapMigrationInfoActivity.inject calls on its component.
 */
package com.calnovo.baseapplication.purchases.presentation.activity;

public interface GiapMigrationInfoActivityComponent {
  void injectGiapMigrationInfoActivity(GiapMigrationInfoActivity activity);
}
