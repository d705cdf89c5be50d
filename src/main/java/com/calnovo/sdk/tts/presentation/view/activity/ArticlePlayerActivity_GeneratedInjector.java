/*
 * Hilt entry point in the activity component: injectArticlePlayerActivity fills the activity's
 * @Inject fields, such as its presenter.
 */
package com.calnovo.sdk.tts.presentation.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ArticlePlayerActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArticlePlayerActivity_GeneratedInjector {
  void injectArticlePlayerActivity(ArticlePlayerActivity articlePlayerActivity);
}
