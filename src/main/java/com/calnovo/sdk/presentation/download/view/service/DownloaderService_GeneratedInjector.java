/*
 * The entry point the service's Hilt component implements. Hilt_DownloaderService casts the
 * component to it to inject the service's fields.
 */
package com.calnovo.sdk.presentation.download.view.service;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(topLevelClass = DownloaderService.class)
@GeneratedEntryPoint
@InstallIn(ServiceComponent.class)
public interface DownloaderService_GeneratedInjector {
  void injectDownloaderService(DownloaderService downloaderService);
}
