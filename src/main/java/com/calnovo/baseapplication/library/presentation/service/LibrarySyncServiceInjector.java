package com.calnovo.baseapplication.library.presentation.service;

/**
 * Through this the service component fills LibrarySyncService's fields.
 */
public interface LibrarySyncServiceInjector {
  /**
   * LibrarySyncServiceBase.inject calls this once per service instance.
   */
  void injectLibrarySyncService(LibrarySyncService librarySyncService);
}
