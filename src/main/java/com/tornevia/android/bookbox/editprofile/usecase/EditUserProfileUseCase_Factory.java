/*
 * Builds EditUserProfileUseCase objects for Dagger by passing a CommonRepository from the stored
 * Provider into the use case constructor.
 */
package com.tornevia.android.bookbox.editprofile.usecase;

import com.tornevia.android.bookbox.common.domain.repositories.CommonRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EditUserProfileUseCase_Factory implements Factory<EditUserProfileUseCase> {
  private final Provider<CommonRepository> repositoryProvider;

  public EditUserProfileUseCase_Factory(Provider<CommonRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditUserProfileUseCase get() {
    // The provider is asked again on each call and a new use case is returned; newInstance also
    // serves callers that already hold a repository.
    return newInstance(repositoryProvider.get());
  }

  public static EditUserProfileUseCase_Factory create(
      Provider<CommonRepository> repositoryProvider) {
    return new EditUserProfileUseCase_Factory(repositoryProvider);
  }

  public static EditUserProfileUseCase newInstance(CommonRepository repository) {
    return new EditUserProfileUseCase(repository);
  }
}
