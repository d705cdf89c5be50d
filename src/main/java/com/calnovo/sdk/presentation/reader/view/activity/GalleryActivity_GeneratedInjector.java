/*
 * Hilt entry point installed in the activity component. Hilt_GalleryActivity casts that component
 * to this type to inject a GalleryActivity's fields.
 */
package com.calnovo.sdk.presentation.reader.view.activity;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = GalleryActivity.class)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface GalleryActivity_GeneratedInjector {
  void injectGalleryActivity(GalleryActivity galleryActivity);
}
