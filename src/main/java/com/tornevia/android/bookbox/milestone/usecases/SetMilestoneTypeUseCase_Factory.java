/*
 * Builds SetMilestoneTypeUseCase objects from a CommonRepository Provider in two steps. create()
 * stores the provider without resolving it. Each get() then asks it for a repository and routes
 * that through newInstance, which calls the constructor directly and can also be called without a
 * Provider.
 */
package com.tornevia.android.bookbox.milestone.usecases;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SetMilestoneTypeUseCase_Factory implements Factory<SetMilestoneTypeUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public SetMilestoneTypeUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SetMilestoneTypeUseCase get() {
    return newInstance(repositoryProvider.get());
  }

  public static SetMilestoneTypeUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new SetMilestoneTypeUseCase_Factory(repositoryProvider);
  }

  public static SetMilestoneTypeUseCase newInstance(CommonRepository repository) {
    return new SetMilestoneTypeUseCase(repository);
  }
}
