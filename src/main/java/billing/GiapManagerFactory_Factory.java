/*
 * Supplies GiapManagerFactory to the dependency graph. Each get() pulls an Activity from its
 * provider and wraps the GoogleIapRepository provider, then hands both to newInstance. The static
 * create and newInstance let callers build either the factory or the object directly.
 */
package billing;

import android.app.Activity;

import dagger.Lazy;
import dagger.internal.DoubleCheck;
import dagger.internal.Factory;

import javax.inject.Provider;

/** Builds a GiapManagerFactory for the activity; the store repository is looked up lazily. */
public final class GiapManagerFactory_Factory implements Factory<GiapManagerFactory> {
  private final Provider<Activity> activityProvider;

  private final Provider<GoogleIapRepository> googleIapRepositoryProvider;

  public GiapManagerFactory_Factory(Provider<Activity> activityProvider,
      Provider<GoogleIapRepository> googleIapRepositoryProvider) {
    this.activityProvider = activityProvider;
    this.googleIapRepositoryProvider = googleIapRepositoryProvider;
  }

  @Override
  public GiapManagerFactory get() {
    // The activity is fetched on every get(). DoubleCheck.lazy defers the repository until the
    // GiapManagerFactory first calls get() on the Lazy. Later calls on that same Lazy then return
    // the same instance.
    return newInstance(activityProvider.get(), DoubleCheck.lazy(googleIapRepositoryProvider));
  }

  public static GiapManagerFactory_Factory create(Provider<Activity> activityProvider,
      Provider<GoogleIapRepository> googleIapRepositoryProvider) {
    return new GiapManagerFactory_Factory(activityProvider, googleIapRepositoryProvider);
  }

  public static GiapManagerFactory newInstance(Activity activity,
      Lazy<GoogleIapRepository> googleIapRepository) {
    return new GiapManagerFactory(activity, googleIapRepository);
  }
}
