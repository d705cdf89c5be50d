/*
 * Exposes PaymentsManagerBinder's provider method as a Factory<GiapManager>. get() passes the
 * stored PaymentsManager provider to the static bindPaymentsManager, which calls the module
 * object's method.
 */
package billing;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import payments.PaymentsManager;

/** Gives the screen's GiapManager, from its payments manager. */
public final class PaymentsManagerBinder_BindPaymentsManagerFactory implements Factory<GiapManager> {
  private final Provider<PaymentsManager> paymentsManagerProvider;

  public PaymentsManagerBinder_BindPaymentsManagerFactory(Provider<PaymentsManager> paymentsManagerProvider) {
    this.paymentsManagerProvider = paymentsManagerProvider;
  }

  @Override
  public GiapManager get() {
    return bindPaymentsManager(paymentsManagerProvider);
  }

  public static PaymentsManagerBinder_BindPaymentsManagerFactory create(
      Provider<PaymentsManager> paymentsManagerProvider) {
    return new PaymentsManagerBinder_BindPaymentsManagerFactory(paymentsManagerProvider);
  }

  public static GiapManager bindPaymentsManager(Provider<PaymentsManager> paymentsManager) {
    // checkNotNullFromProvides throws when the module method returns null, so a missing
    // GiapManager fails here at injection. The PaymentsManager is resolved only inside that
    // method, through the provider.
    return Preconditions.checkNotNullFromProvides(PaymentsManagerBinder.INSTANCE.bindPaymentsManager(paymentsManager));
  }
}
