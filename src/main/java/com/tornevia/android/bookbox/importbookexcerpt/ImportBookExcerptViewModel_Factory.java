/*
 * Creates ImportBookExcerptViewModel objects in two stages: get takes a dispatcher, a
 * GetChaptersUseCase and a RequestChaptersUseCase from their providers for the constructor, then
 * sets a GetUiConfigDataUseCase through BaseViewModel_MembersInjector. The member step must come
 * after construction, since it writes into the finished instance. newInstance alone runs only the
 * first stage.
 */
package com.tornevia.android.bookbox.importbookexcerpt;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookchapters.usecases.RequestChaptersUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetChaptersUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImportBookExcerptViewModel_Factory implements Factory<ImportBookExcerptViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetChaptersUseCase> getChaptersUseCaseProvider;

  private final Provider<RequestChaptersUseCase> requestChaptersProvider;

  /**
   * Not a constructor argument; this provider feeds only the member injection step in get, which
   * passes its use case to BaseViewModel_MembersInjector rather than to the constructor.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ImportBookExcerptViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetChaptersUseCase> getChaptersUseCaseProvider,
      Provider<RequestChaptersUseCase> requestChaptersProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getChaptersUseCaseProvider = getChaptersUseCaseProvider;
    this.requestChaptersProvider = requestChaptersProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ImportBookExcerptViewModel get() {
    // The three providers are read in constructor argument order, and every get call does fresh
    // provider lookups and returns a new view model.
    ImportBookExcerptViewModel instance = newInstance(ioDispatcherProvider.get(), getChaptersUseCaseProvider.get(), requestChaptersProvider.get());
    // newInstance does not pass the UI config use case, so this call is where it reaches the
    // instance; dropping it leaves that dependency unsupplied.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static ImportBookExcerptViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetChaptersUseCase> getChaptersUseCaseProvider,
      Provider<RequestChaptersUseCase> requestChaptersProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ImportBookExcerptViewModel_Factory(ioDispatcherProvider, getChaptersUseCaseProvider, requestChaptersProvider, getUiConfigDataUseCaseProvider);
  }

  public static ImportBookExcerptViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetChaptersUseCase getChaptersUseCase, RequestChaptersUseCase requestChapters) {
    return new ImportBookExcerptViewModel(ioDispatcher, getChaptersUseCase, requestChapters);
  }
}
