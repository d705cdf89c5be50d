/*
 * Fills ArticleReaderActivity's presenter field from a provider. injectMembers asks the provider
 * for a presenter and passes it to the static setter, which writes the field.
 */
package com.calnovo.sdk.article.presentation.activity;

import com.calnovo.sdk.article.presentation.ArticleReaderContract;
import dagger.MembersInjector;
import javax.inject.Provider;

/** Sets the @Inject fields ArticleReaderActivity declares. */
public final class ArticleReaderActivity_MembersInjector implements MembersInjector<ArticleReaderActivity> {
  private final Provider<ArticleReaderContract.Presenter> mainPresenterProvider;

  public ArticleReaderActivity_MembersInjector(Provider<ArticleReaderContract.Presenter> mainPresenterProvider) {
    this.mainPresenterProvider = mainPresenterProvider;
  }

  public static MembersInjector<ArticleReaderActivity> create(Provider<ArticleReaderContract.Presenter> mainPresenterProvider) {
    return new ArticleReaderActivity_MembersInjector(mainPresenterProvider);
  }

  @Override
  public void injectMembers(ArticleReaderActivity instance) {
    // Calls get once per injection. Whether it returns a new or a shared presenter depends on the
    // binding's scope.
    injectMainPresenter(instance, mainPresenterProvider.get());
  }

  public static void injectMainPresenter(ArticleReaderActivity instance, ArticleReaderContract.Presenter mainPresenter) {
    // Writes the field directly, so mainPresenter must be visible from this package.
    instance.mainPresenter = mainPresenter;
  }
}
