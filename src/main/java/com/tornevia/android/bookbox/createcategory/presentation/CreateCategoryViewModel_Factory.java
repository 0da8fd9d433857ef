/*
 * Builds a CreateCategoryViewModel for Dagger from two providers stored at construction. Each get
 * call pulls one value from each provider and passes both to the constructor through newInstance.
 * The static create method wraps the given providers in a new factory.
 */
package com.tornevia.android.bookbox.createcategory.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.CreateCategoryUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateCategoryViewModel_Factory implements Factory<CreateCategoryViewModel> {
  private final Provider<CreateCategoryUseCase> createUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CreateCategoryViewModel_Factory(Provider<CreateCategoryUseCase> createUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.createUseCaseProvider = createUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateCategoryViewModel get() {
    // The providers are read on every call rather than once, so each view model receives whatever
    // they yield at that moment; the argument order must match the view model's constructor.
    return newInstance(createUseCaseProvider.get(), dispatchersProvider.get());
  }

  public static CreateCategoryViewModel_Factory create(
      Provider<CreateCategoryUseCase> createUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CreateCategoryViewModel_Factory(createUseCaseProvider, dispatchersProvider);
  }

  public static CreateCategoryViewModel newInstance(CreateCategoryUseCase createUseCase,
      DispatchersProvider dispatchersProvider) {
    return new CreateCategoryViewModel(createUseCase, dispatchersProvider);
  }
}
