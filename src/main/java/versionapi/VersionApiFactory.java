/*
 * A Dagger factory for the version API. Each get calls VersionAPIModule afresh, which builds a new
 * RetrofitAdapter every time, and rejects a null result.
 */
package versionapi;

import com.calnovo.services.api.VersionApi;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import version.VersionAPIModule;

/**
 * Gives the version API from VersionAPIModule on every get.
 */
public final class VersionApiFactory implements Factory<VersionApi> {
  private final VersionAPIModule module;

  public VersionApiFactory(VersionAPIModule module) {
    this.module = module;
  }

  @Override
  public VersionApi get() {
    return provideVersionAPI(module);
  }

  public static VersionApiFactory create(VersionAPIModule module) {
    return new VersionApiFactory(module);
  }

  public static VersionApi provideVersionAPI(VersionAPIModule instance) {
    // checkNotNullFromProvides throws if the module returns null, instead of letting null into the
    // graph.
    return Preconditions.checkNotNullFromProvides(instance.provideVersionAPI());
  }
}
