/*
 * Produces SetHasNewAppVersion objects backed by a CommonRepository. Construction only keeps the
 * provider; get fetches a repository from it and calls newInstance. A null provider therefore
 * surfaces as a NullPointerException at that point, not when the factory is created.
 */
package com.tornevia.android.bookbox.main.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetHasNewAppVersion_Factory implements Factory<SetHasNewAppVersion> {
  private final Provider<CommonRepository> repositoryProvider;

  public SetHasNewAppVersion_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetHasNewAppVersion get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetHasNewAppVersion_Factory create(Provider<CommonRepository> repositoryProvider) {
    return new SetHasNewAppVersion_Factory(repositoryProvider);
  }

  public static SetHasNewAppVersion newInstance(CommonRepository repository) {
    return new SetHasNewAppVersion(repository);
  }
}
