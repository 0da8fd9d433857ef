/*
 * Builds HideMarkDialogAfterFollowUseCase objects for Dagger: get() takes a CommonRepository from
 * the stored provider and passes it to newInstance, which calls the constructor.
 */
package com.tornevia.android.bookbox.settings.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HideMarkDialogAfterFollowUseCase_Factory implements Factory<HideMarkDialogAfterFollowUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public HideMarkDialogAfterFollowUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HideMarkDialogAfterFollowUseCase get() {
    // The provider is asked again on every call, and each call returns a new use case; whether the
    // repository is shared depends on how its binding is scoped.
    return newInstance(repositoryProvider.get());
  }

  public static HideMarkDialogAfterFollowUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new HideMarkDialogAfterFollowUseCase_Factory(repositoryProvider);
  }

  public static HideMarkDialogAfterFollowUseCase newInstance(CommonRepository repository) {
    return new HideMarkDialogAfterFollowUseCase(repository);
  }
}
