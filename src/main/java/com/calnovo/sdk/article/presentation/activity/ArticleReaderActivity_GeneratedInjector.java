/*
 * Declares the hook that the activity component uses to fill ArticleReaderActivity's injected
 * fields. The Hilt base class casts its component to this interface and calls it.
 */
package com.calnovo.sdk.article.presentation.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = ArticleReaderActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface ArticleReaderActivity_GeneratedInjector {
  void injectArticleReaderActivity(ArticleReaderActivity articleReaderActivity);
}
