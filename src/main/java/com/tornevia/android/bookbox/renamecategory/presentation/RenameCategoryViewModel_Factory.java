/*
 * Builds RenameCategoryViewModel instances for Dagger from a provider of UpdateCategoryUseCase and
 * a provider of DispatchersProvider. get resolves both providers on each call. newInstance then
 * passes the use case first and the dispatchers second to the view model constructor.
 */
package com.tornevia.android.bookbox.renamecategory.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.renamecategory.usecases.UpdateCategoryUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RenameCategoryViewModel_Factory implements Factory<RenameCategoryViewModel> {
  private final Provider<UpdateCategoryUseCase> renameUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public RenameCategoryViewModel_Factory(Provider<UpdateCategoryUseCase> renameUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.renameUseCaseProvider = renameUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public RenameCategoryViewModel get() {
    // Each call yields a separate view model. The use case comes first here, unlike the
    // dispatchers-first order of the monthly summary factory.
    return newInstance(renameUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static RenameCategoryViewModel_Factory create(
      Provider<UpdateCategoryUseCase> renameUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new RenameCategoryViewModel_Factory(renameUseCaseProvider, dispatchersProvider);
  }

  public static RenameCategoryViewModel newInstance(UpdateCategoryUseCase renameUseCase,
      DispatchersProvider dispatchersProvider) {
    return new RenameCategoryViewModel(renameUseCase, dispatchersProvider);
  }
}
