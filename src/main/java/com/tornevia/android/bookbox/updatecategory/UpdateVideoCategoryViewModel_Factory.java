/*
 * Creates UpdateVideoCategoryViewModel instances for Dagger, each from one use case that reads a
 * category from a marked video. The only provider is kept from construction and resolved on every
 * get() call. newInstance() bypasses the provider when the caller already has the use case.
 */
package com.tornevia.android.bookbox.updatecategory;

import com.tornevia.android.bookbox.updatecategory.usecase.GetCategoryFromMarkedVideoUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVideoCategoryViewModel_Factory implements Factory<UpdateVideoCategoryViewModel> {
  private final Provider<GetCategoryFromMarkedVideoUseCase> getCategoryUseCaseProvider;

  public UpdateVideoCategoryViewModel_Factory(
      Provider<GetCategoryFromMarkedVideoUseCase> getCategoryUseCaseProvider) {
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
  }

  @Override
  public UpdateVideoCategoryViewModel get() {
    // The provider is asked again for each view model, so sharing depends on its scope.
    return newInstance(getCategoryUseCaseProvider.get());
  }

  public static UpdateVideoCategoryViewModel_Factory create(
      Provider<GetCategoryFromMarkedVideoUseCase> getCategoryUseCaseProvider) {
    return new UpdateVideoCategoryViewModel_Factory(getCategoryUseCaseProvider);
  }

  public static UpdateVideoCategoryViewModel newInstance(
      GetCategoryFromMarkedVideoUseCase getCategoryUseCase) {
    return new UpdateVideoCategoryViewModel(getCategoryUseCase);
  }
}
