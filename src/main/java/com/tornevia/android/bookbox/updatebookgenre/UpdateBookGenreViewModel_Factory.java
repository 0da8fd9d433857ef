/*
 * Builds UpdateBookGenreViewModel instances for Dagger. The constructor stores five Providers, and
 * each get() call draws one value from every Provider and passes them to newInstance, which calls
 * the view model constructor. Nothing is cached here, so every get() returns a new view model.
 * Whether the dependencies themselves are shared depends on how each Provider is bound. create()
 * is the static way to obtain a factory from the same five Providers.
 */
package com.tornevia.android.bookbox.updatebookgenre;

import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateBookGenreUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateBookGenreViewModel_Factory implements Factory<UpdateBookGenreViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<GetAllGenreUseCase> getGenreUseCaseProvider;

  private final Provider<UpdateBookGenreUseCase> updateGenreUseCaseProvider;

  private final Provider<GetBookUseCase> getBookUseCaseProvider;

  public UpdateBookGenreViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<UpdateBookGenreUseCase> updateGenreUseCaseProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
    this.updateGenreUseCaseProvider = updateGenreUseCaseProvider;
    this.getBookUseCaseProvider = getBookUseCaseProvider;
  }

  @Override
  public UpdateBookGenreViewModel get() {
    // Arguments are read in the same order as the view model constructor's parameters:
    // dispatchers, requestAllGenre, getGenre (which holds a GetAllGenreUseCase), updateGenre,
    // getBook. If any Provider's get() throws, no view model is built.
    return newInstance(dispatchersProvider.get(), requestAllGenreUseCaseProvider.get(), getGenreUseCaseProvider.get(), updateGenreUseCaseProvider.get(), getBookUseCaseProvider.get());
  }

  public static UpdateBookGenreViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<UpdateBookGenreUseCase> updateGenreUseCaseProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider) {
    return new UpdateBookGenreViewModel_Factory(dispatchersProvider, requestAllGenreUseCaseProvider, getGenreUseCaseProvider, updateGenreUseCaseProvider, getBookUseCaseProvider);
  }

  /**
   * This path takes ready instances instead of Providers, so a caller that already holds the
   * dependencies skips the Provider lookups.
   */
  public static UpdateBookGenreViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestAllGenreUseCase requestAllGenreUseCase, GetAllGenreUseCase getGenreUseCase,
      UpdateBookGenreUseCase updateGenreUseCase, GetBookUseCase getBookUseCase) {
    return new UpdateBookGenreViewModel(dispatchersProvider, requestAllGenreUseCase, getGenreUseCase, updateGenreUseCase, getBookUseCase);
  }
}
