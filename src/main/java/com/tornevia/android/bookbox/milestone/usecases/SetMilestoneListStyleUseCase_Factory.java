/*
 * Builds SetMilestoneListStyleUseCase objects from a CommonRepository Provider. create() only
 * wraps the provider and resolves nothing. Each get() resolves a repository at call time and
 * passes it to newInstance, the single place that calls the constructor.
 */
package com.tornevia.android.bookbox.milestone.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMilestoneListStyleUseCase_Factory implements Factory<SetMilestoneListStyleUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public SetMilestoneListStyleUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMilestoneListStyleUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetMilestoneListStyleUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new SetMilestoneListStyleUseCase_Factory(repositoryProvider);
  }

  public static SetMilestoneListStyleUseCase newInstance(CommonRepository repository) {
    return new SetMilestoneListStyleUseCase(repository);
  }
}
