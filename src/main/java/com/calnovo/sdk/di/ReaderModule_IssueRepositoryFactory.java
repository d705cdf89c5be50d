/*
 * Supplies the IssueRepository by giving ReaderModule.issueRepository a RetrofitAdapter and a
 * CalnovoApiConfiguration fetched from providers. get() fetches both on each call and forwards
 * them to the static issueRepository, which runs the module method and rejects a null result.
 */
package com.calnovo.sdk.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import com.calnovo.sdk.CalnovoApiConfiguration;
import com.calnovo.sdk.domain.repository.IssueRepository;
import network.RetrofitAdapter;
import javax.inject.Provider;

/** Dagger factory: IssueRepository from ReaderModule.issueRepository. */
public final class ReaderModule_IssueRepositoryFactory implements Factory<IssueRepository> {
  private final ReaderModule module;

  /**
   * Kept as a provider so that no RetrofitAdapter is obtained until the first get().
   */
  private final Provider<RetrofitAdapter> retrofitAdapterProvider;

  private final Provider<CalnovoApiConfiguration> apiConfigurationProvider;

  public ReaderModule_IssueRepositoryFactory(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    this.module = module;
    this.retrofitAdapterProvider = retrofitAdapterProvider;
    this.apiConfigurationProvider = apiConfigurationProvider;
  }

  @Override
  public IssueRepository get() {
    return issueRepository(module, retrofitAdapterProvider.get(), apiConfigurationProvider.get());
  }

  public static ReaderModule_IssueRepositoryFactory create(ReaderModule module, Provider<RetrofitAdapter> retrofitAdapterProvider, Provider<CalnovoApiConfiguration> apiConfigurationProvider) {
    return new ReaderModule_IssueRepositoryFactory(module, retrofitAdapterProvider, apiConfigurationProvider);
  }

  public static IssueRepository issueRepository(ReaderModule instance, RetrofitAdapter retrofitAdapter, CalnovoApiConfiguration apiConfiguration) {
    // The module receives the adapter first and the configuration second, the same order in which
    // get() resolved them.
    return Preconditions.checkNotNullFromProvides(instance.issueRepository(retrofitAdapter, apiConfiguration));
  }
}
