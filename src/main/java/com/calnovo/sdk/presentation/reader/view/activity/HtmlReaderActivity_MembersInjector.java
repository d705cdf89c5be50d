/*
 * Dagger members injector that sets HtmlReaderActivity's presenter field from a provider.
 * injectMembers fetches one presenter from the provider per call and writes it straight to the
 * field. The static injectMainPresenter sets the field on any instance without needing an instance
 * of this class.
 */
package com.calnovo.sdk.presentation.reader.view.activity;

import com.calnovo.sdk.presentation.reader.view.HtmlReaderContract;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets the @Inject fields HtmlReaderActivity declares. */
public final class HtmlReaderActivity_MembersInjector implements MembersInjector<HtmlReaderActivity> {
  private final Provider<HtmlReaderContract.Presenter> mainPresenterProvider;

  public HtmlReaderActivity_MembersInjector(Provider<HtmlReaderContract.Presenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<HtmlReaderActivity> create(Provider<HtmlReaderContract.Presenter> mainPresenterProvider) {
    return new HtmlReaderActivity_MembersInjector(mainPresenterProvider);
  }

  @Override
  public void injectMembers(HtmlReaderActivity instance) {
    // The provider is asked again on each injection; whether it returns the same presenter each
    // time depends on how that binding is scoped.
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  public static void injectMainPresenter(HtmlReaderActivity instance, HtmlReaderContract.Presenter mainPresenter) {
    instance.mainPresenter = mainPresenter;
  }
}
