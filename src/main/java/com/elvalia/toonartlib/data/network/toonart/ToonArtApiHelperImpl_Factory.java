/*
 * Provider for ToonArtApiHelperImpl. Each get call asks the stored service provider for a
 * ToonArtApiService and passes it to newInstance, which builds a new helper. The static create
 * method builds the factory, and newInstance lets callers build a helper straight from a service.
 */
package com.elvalia.toonartlib.data.network.toonart;

import javax.inject.Provider;

public final class ToonArtApiHelperImpl_Factory implements Provider<ToonArtApiHelperImpl> {
  private final Provider<ToonArtApiService> apiServiceProvider;

  public ToonArtApiHelperImpl_Factory(Provider<ToonArtApiService> apiServiceProvider) {
    this.apiServiceProvider = apiServiceProvider;
  }

  @Override
  public ToonArtApiHelperImpl get() {
    return newInstance(apiServiceProvider.get());
  }

  public static ToonArtApiHelperImpl_Factory create(Provider<ToonArtApiService> apiServiceProvider) {
    return new ToonArtApiHelperImpl_Factory(apiServiceProvider);
  }

  public static ToonArtApiHelperImpl newInstance(ToonArtApiService apiService) {
    return new ToonArtApiHelperImpl(apiService);
  }
}
