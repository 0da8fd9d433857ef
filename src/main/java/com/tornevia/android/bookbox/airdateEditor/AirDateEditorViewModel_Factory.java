/*
 * Creates AirDateEditorViewModel objects in two steps. First, newInstance runs the constructor
 * with an IO dispatcher and the TMDB season-detail and batch-insert use cases. Then get() sets the
 * base view model's GetUiConfigDataUseCase member through BaseViewModel_MembersInjector. The four
 * providers are fixed at construction and each is queried once per get() call, so every call
 * yields a distinct view model. create() and the public constructor build the same factory.
 */
package com.tornevia.android.bookbox.airdateEditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.airdateEditor.usecases.RequestBatchInsertEpisodesUseCase;
import com.tornevia.android.bookbox.airdateEditor.usecases.RequestTmdbTvSeasonDetailUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AirDateEditorViewModel_Factory implements Factory<AirDateEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestTmdbTvSeasonDetailUseCase> requestEpUseCaseProvider;

  private final Provider<RequestBatchInsertEpisodesUseCase> batchInsertEpisodesUseCaseProvider;

  /**
   * This is not a constructor argument. Its value is set only after the view model is constructed,
   * so the view model's constructor cannot use it.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AirDateEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestTmdbTvSeasonDetailUseCase> requestEpUseCaseProvider,
      Provider<RequestBatchInsertEpisodesUseCase> batchInsertEpisodesUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestEpUseCaseProvider = requestEpUseCaseProvider;
    this.batchInsertEpisodesUseCaseProvider = batchInsertEpisodesUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public AirDateEditorViewModel get() {
    AirDateEditorViewModel instance = newInstance(ioDispatcherProvider.get(), requestEpUseCaseProvider.get(), batchInsertEpisodesUseCaseProvider.get());
    // Member injection runs after newInstance returns. Code that calls newInstance directly gets a
    // view model whose config use case has not been set.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static AirDateEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestTmdbTvSeasonDetailUseCase> requestEpUseCaseProvider,
      Provider<RequestBatchInsertEpisodesUseCase> batchInsertEpisodesUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AirDateEditorViewModel_Factory(ioDispatcherProvider, requestEpUseCaseProvider, batchInsertEpisodesUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  public static AirDateEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestTmdbTvSeasonDetailUseCase requestEpUseCase,
      RequestBatchInsertEpisodesUseCase batchInsertEpisodesUseCase) {
    return new AirDateEditorViewModel(ioDispatcher, requestEpUseCase, batchInsertEpisodesUseCase);
  }
}
