package com.calnovo.baseapplication.home.presentation.view.fragment;

/**
 * Injects the storefront fragment; the fragment component implements it.
 */
public interface StorefrontFragmentInjector {
  /**
   * Called from StorefrontFragmentBase.inject(), at most once per fragment.
   */
  void injectStorefrontFragment(StorefrontFragment storefrontFragment);
}
