/*
 * Builds CreateBooklistViewModel instances for Dagger from two providers: one for the
 * booklist-creation use case and one for coroutine dispatchers. The constructor stores both
 * providers, and each get call reads one value from each and passes them to the view model
 * constructor through newInstance.
 */
package com.tornevia.android.bookbox.createbooklist.presentation;

import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.createbooklist.usecases.CreateBooklistUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CreateBooklistViewModel_Factory implements Factory<CreateBooklistViewModel> {
  private final Provider<CreateBooklistUseCase> createBooklistUseCaseProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public CreateBooklistViewModel_Factory(
      Provider<CreateBooklistUseCase> createBooklistUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.createBooklistUseCaseProvider = createBooklistUseCaseProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public CreateBooklistViewModel get() {
    // The providers are queried on every call, so whether two view models share a use case or
    // dispatcher object depends on how those providers are scoped.
    return newInstance(createBooklistUseCaseProvider.get(), dispatchersProvider.get());
  }

  /**
   * Returns a new factory on each call because it must capture the given providers.
   */
  public static CreateBooklistViewModel_Factory create(
      Provider<CreateBooklistUseCase> createBooklistUseCaseProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new CreateBooklistViewModel_Factory(createBooklistUseCaseProvider, dispatchersProvider);
  }

  /**
   * Builds the view model directly from values the caller already holds, without going through
   * providers.
   */
  public static CreateBooklistViewModel newInstance(
      CreateBooklistUseCase createBooklistUseCase, DispatchersProvider dispatchersProvider) {
    return new CreateBooklistViewModel(createBooklistUseCase, dispatchersProvider);
  }
}
