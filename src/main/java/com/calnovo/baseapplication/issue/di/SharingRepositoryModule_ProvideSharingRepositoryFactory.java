/*
 * Supplies a SharingRepository by resolving the SharingInteractor from its provider and passing it
 * to SharingRepositoryModule. The module returns the repository that the interactor hands out, so
 * this factory's result depends on the interactor's binding.
 */
package com.calnovo.baseapplication.issue.di;

import com.calnovo.baseapplication.issue.domain.SharingInteractor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import sharing.SharingRepository;

/**
 * Builds the SharingRepository from the sharing interactor. Each get() asks the module again.
 */
public final class SharingRepositoryModule_ProvideSharingRepositoryFactory implements Factory<SharingRepository> {
  private final Provider<SharingInteractor> sharingInteractorProvider;

  public SharingRepositoryModule_ProvideSharingRepositoryFactory(
      Provider<SharingInteractor> sharingInteractorProvider) {
    this.sharingInteractorProvider = sharingInteractorProvider;
  }

  @Override
  public SharingRepository get() {
    // The interactor is fetched from its provider on each call, so whether callers share one
    // repository depends on that provider's scope.
    return provideSharingRepository(sharingInteractorProvider.get());
  }

  public static SharingRepositoryModule_ProvideSharingRepositoryFactory create(
      Provider<SharingInteractor> sharingInteractorProvider) {
    return new SharingRepositoryModule_ProvideSharingRepositoryFactory(sharingInteractorProvider);
  }

  public static SharingRepository provideSharingRepository(SharingInteractor sharingInteractor) {
    // Throws NullPointerException if the interactor's getSharingRepository returns null, so get()
    // never yields null.
    return Preconditions.checkNotNullFromProvides(SharingRepositoryModule.INSTANCE.provideSharingRepository(sharingInteractor));
  }
}
