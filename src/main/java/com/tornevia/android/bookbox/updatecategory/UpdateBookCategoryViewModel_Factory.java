/*
 * Creates UpdateBookCategoryViewModel instances for Dagger, each from one use case that reads a
 * category from a marked book. The single provider is stored at construction and resolved on every
 * get() call. newInstance() builds directly when the use case is already in hand.
 */
package com.tornevia.android.bookbox.updatecategory;

import com.tornevia.android.bookbox.updatecategory.usecase.GetCategoryFromMarkedBookUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBookCategoryViewModel_Factory implements Factory<UpdateBookCategoryViewModel> {
  private final Provider<GetCategoryFromMarkedBookUseCase> getCategoryUseCaseProvider;

  public UpdateBookCategoryViewModel_Factory(
      Provider<GetCategoryFromMarkedBookUseCase> getCategoryUseCaseProvider) {
    this.getCategoryUseCaseProvider = getCategoryUseCaseProvider;
  }

  @Override
  public UpdateBookCategoryViewModel get() {
    // Each view model built here costs one provider lookup.
    return newInstance(getCategoryUseCaseProvider.get());
  }

  public static UpdateBookCategoryViewModel_Factory create(
      Provider<GetCategoryFromMarkedBookUseCase> getCategoryUseCaseProvider) {
    return new UpdateBookCategoryViewModel_Factory(getCategoryUseCaseProvider);
  }

  public static UpdateBookCategoryViewModel newInstance(
      GetCategoryFromMarkedBookUseCase getCategoryUseCase) {
    return new UpdateBookCategoryViewModel(getCategoryUseCase);
  }
}
