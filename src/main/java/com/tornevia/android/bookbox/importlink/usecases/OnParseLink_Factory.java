/*
 * Supplies OnParseLink use cases to Dagger. Each one is built around a CommonRepository that is
 * taken from an injected provider.
 */
package com.tornevia.android.bookbox.importlink.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnParseLink_Factory implements Factory<OnParseLink> {
  private final Provider<CommonRepository> repositoryProvider;

  public OnParseLink_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  /**
   * Asks the provider for a repository on every call, so each OnParseLink gets whatever instance
   * the provider's scope yields. No OnParseLink is cached here.
   */
  @Override
  public OnParseLink get() {
    return newInstance(repositoryProvider.get());
  }

  public static OnParseLink_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new OnParseLink_Factory(repositoryProvider);
  }

  /**
   * Constructs directly from a repository that is already in hand, with no provider involved.
   */
  public static OnParseLink newInstance(CommonRepository repository) {
    return new OnParseLink(repository);
  }
}
