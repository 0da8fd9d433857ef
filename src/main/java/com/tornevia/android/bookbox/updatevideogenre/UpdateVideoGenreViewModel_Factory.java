/*
 * Builds UpdateVideoGenreViewModel instances for Dagger. The constructor keeps five Providers, and
 * each get() call pulls one value from each of them and hands the values to newInstance, which
 * runs the view model constructor. The factory holds no instance, so each get() yields a fresh
 * view model. Whether the dependencies are shared depends on each Provider's binding. create() is
 * the static entry that wraps the same five Providers in a factory.
 */
package com.tornevia.android.bookbox.updatevideogenre;

import com.tornevia.android.bookbox.common.domain.usecases.GetAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAllGenreUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateVideoGenreUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class UpdateVideoGenreViewModel_Factory implements Factory<UpdateVideoGenreViewModel> {
  private final Provider<DispatchersProvider> dispatchersProvider;

  private final Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider;

  private final Provider<GetAllGenreUseCase> getGenreUseCaseProvider;

  private final Provider<UpdateVideoGenreUseCase> updateGenreUseCaseProvider;

  private final Provider<GetVideoUseCase> getVideoUseCaseProvider;

  public UpdateVideoGenreViewModel_Factory(Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<UpdateVideoGenreUseCase> updateGenreUseCaseProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider) {
    this.dispatchersProvider = dispatchersProvider;
    this.requestAllGenreUseCaseProvider = requestAllGenreUseCaseProvider;
    this.getGenreUseCaseProvider = getGenreUseCaseProvider;
    this.updateGenreUseCaseProvider = updateGenreUseCaseProvider;
    this.getVideoUseCaseProvider = getVideoUseCaseProvider;
  }

  @Override
  public UpdateVideoGenreViewModel get() {
    // The values are fetched in constructor parameter order: dispatchers, requestAllGenre,
    // getGenre (which holds a GetAllGenreUseCase), updateGenre, getVideo. An exception from any
    // Provider stops construction.
    return newInstance(dispatchersProvider.get(), requestAllGenreUseCaseProvider.get(), getGenreUseCaseProvider.get(), updateGenreUseCaseProvider.get(), getVideoUseCaseProvider.get());
  }

  public static UpdateVideoGenreViewModel_Factory create(
      Provider<DispatchersProvider> dispatchersProvider,
      Provider<RequestAllGenreUseCase> requestAllGenreUseCaseProvider,
      Provider<GetAllGenreUseCase> getGenreUseCaseProvider,
      Provider<UpdateVideoGenreUseCase> updateGenreUseCaseProvider,
      Provider<GetVideoUseCase> getVideoUseCaseProvider) {
    return new UpdateVideoGenreViewModel_Factory(dispatchersProvider, requestAllGenreUseCaseProvider, getGenreUseCaseProvider, updateGenreUseCaseProvider, getVideoUseCaseProvider);
  }

  /**
   * This path accepts already built dependencies instead of Providers, so a caller holding them
   * avoids the Provider calls.
   */
  public static UpdateVideoGenreViewModel newInstance(DispatchersProvider dispatchersProvider,
      RequestAllGenreUseCase requestAllGenreUseCase, GetAllGenreUseCase getGenreUseCase,
      UpdateVideoGenreUseCase updateGenreUseCase, GetVideoUseCase getVideoUseCase) {
    return new UpdateVideoGenreViewModel(dispatchersProvider, requestAllGenreUseCase, getGenreUseCase, updateGenreUseCase, getVideoUseCase);
  }
}
