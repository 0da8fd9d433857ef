/*
 * Builds UpdateCategoryUseCase objects for Dagger from two dependencies: a use case that updates a
 * book category title and one that updates a video category title. The factory keeps the two
 * providers it was given and resolves them only when get() runs. create() wraps the providers in a
 * factory, while newInstance() skips the providers and builds directly from dependencies the
 * caller already has.
 */
package com.tornevia.android.bookbox.renamecategory.usecases;

import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookCategoryTitleUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoCategoryTitleUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateCategoryUseCase_Factory implements Factory<UpdateCategoryUseCase> {
  private final Provider<UpdateBookCategoryTitleUseCase> updateBookCategoryUseCaseProvider;

  private final Provider<UpdateVideoCategoryTitleUseCase> updateVideoCategoryUseCaseProvider;

  public UpdateCategoryUseCase_Factory(
      Provider<UpdateBookCategoryTitleUseCase> updateBookCategoryUseCaseProvider,
      Provider<UpdateVideoCategoryTitleUseCase> updateVideoCategoryUseCaseProvider) {
    this.updateBookCategoryUseCaseProvider = updateBookCategoryUseCaseProvider;
    this.updateVideoCategoryUseCaseProvider = updateVideoCategoryUseCaseProvider;
  }

  @Override
  public UpdateCategoryUseCase get() {
    // Each call asks both providers again, so whether the same dependency objects are reused
    // depends on how those providers are scoped. Book comes before video because that is the
    // constructor's argument order.
    return newInstance(updateBookCategoryUseCaseProvider.get(), updateVideoCategoryUseCaseProvider.get());
  }

  public static UpdateCategoryUseCase_Factory create(
      Provider<UpdateBookCategoryTitleUseCase> updateBookCategoryUseCaseProvider,
      Provider<UpdateVideoCategoryTitleUseCase> updateVideoCategoryUseCaseProvider) {
    return new UpdateCategoryUseCase_Factory(updateBookCategoryUseCaseProvider, updateVideoCategoryUseCaseProvider);
  }

  public static UpdateCategoryUseCase newInstance(
      UpdateBookCategoryTitleUseCase updateBookCategoryUseCase,
      UpdateVideoCategoryTitleUseCase updateVideoCategoryUseCase) {
    return new UpdateCategoryUseCase(updateBookCategoryUseCase, updateVideoCategoryUseCase);
  }
}
