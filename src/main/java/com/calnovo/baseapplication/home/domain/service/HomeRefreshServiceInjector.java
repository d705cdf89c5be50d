package com.calnovo.baseapplication.home.domain.service;

/**
 * Injects the home refresh service; the service component implements it.
 */
public interface HomeRefreshServiceInjector {
  /**
   * Called once per service instance, from HomeRefreshServiceBase.inject.
   */
  void injectHomeRefreshService(HomeRefreshService homeRefreshService);
}
