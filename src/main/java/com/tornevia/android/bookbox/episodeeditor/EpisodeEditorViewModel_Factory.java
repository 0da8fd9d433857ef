/*
 * Builds EpisodeEditorViewModel objects in two steps: newInstance runs the constructor with a
 * CoroutineDispatcher and a RequestInsertEpisodesUseCase, then get hands a GetUiConfigDataUseCase
 * to BaseViewModel_MembersInjector, which sets a member the constructor does not take. The three
 * providers are stored at construction and read on every get, so each call yields a new view
 * model.
 */
package com.tornevia.android.bookbox.episodeeditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.episodeeditor.usecase.RequestInsertEpisodesUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EpisodeEditorViewModel_Factory implements Factory<EpisodeEditorViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestInsertEpisodesUseCase> insertUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public EpisodeEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestInsertEpisodesUseCase> insertUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertUseCaseProvider = insertUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public EpisodeEditorViewModel get() {
    EpisodeEditorViewModel instance = newInstance(ioDispatcherProvider.get(), insertUseCaseProvider.get());
    // Member injection has to follow construction because it writes into the built instance; a
    // view model from newInstance alone has not had its GetUiConfigDataUseCase member set by this
    // method.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static EpisodeEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestInsertEpisodesUseCase> insertUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new EpisodeEditorViewModel_Factory(ioDispatcherProvider, insertUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the two constructor arguments, so a caller using it directly must still inject the
   * GetUiConfigDataUseCase, as get does.
   */
  public static EpisodeEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestInsertEpisodesUseCase insertUseCase) {
    return new EpisodeEditorViewModel(ioDispatcher, insertUseCase);
  }
}
