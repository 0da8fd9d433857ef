/*
 * Builds AddRelevantViewModel for Dagger in two steps: five dependencies go to its constructor,
 * then GetUiConfigDataUseCase is set on the new object through BaseViewModel_MembersInjector. The
 * factory holds only providers and asks each one again on every get() call, so each call
 * constructs a separate view model. The construct-then-inject order is required, because member
 * injection needs an existing instance.
 */
package com.tornevia.android.bookbox.addrelevant;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.InsertRelevantSubjectUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestRelevantSubjectListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchBooksUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestSearchVideosUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AddRelevantViewModel_Factory implements Factory<AddRelevantViewModel> {
  /**
   * Providers stay unresolved here; none is asked for a value until get() runs.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestRelevantSubjectListUseCase> requestListUseCaseProvider;

  private final Provider<RequestSearchBooksUseCase> requestSearchBooksUseCaseProvider;

  private final Provider<RequestSearchVideosUseCase> requestSearchVideosUseCaseProvider;

  private final Provider<InsertRelevantSubjectUseCase> insertRelevantSubjectUseCaseProvider;

  /**
   * This is the only provider not passed to the constructor; it feeds the member-injection step in
   * get().
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AddRelevantViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRelevantSubjectListUseCase> requestListUseCaseProvider,
      Provider<RequestSearchBooksUseCase> requestSearchBooksUseCaseProvider,
      Provider<RequestSearchVideosUseCase> requestSearchVideosUseCaseProvider,
      Provider<InsertRelevantSubjectUseCase> insertRelevantSubjectUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestListUseCaseProvider = requestListUseCaseProvider;
    this.requestSearchBooksUseCaseProvider = requestSearchBooksUseCaseProvider;
    this.requestSearchVideosUseCaseProvider = requestSearchVideosUseCaseProvider;
    this.insertRelevantSubjectUseCaseProvider = insertRelevantSubjectUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public AddRelevantViewModel get() {
    // Five of the six providers are resolved here, in the constructor's parameter order:
    // dispatcher, list use case, book search, video search, insert.
    AddRelevantViewModel instance = newInstance(ioDispatcherProvider.get(), requestListUseCaseProvider.get(), requestSearchBooksUseCaseProvider.get(), requestSearchVideosUseCaseProvider.get(), insertRelevantSubjectUseCaseProvider.get());
    // Without this step the base-class GetUiConfigDataUseCase stays unset, because newInstance
    // never receives it.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static entry point that wraps the constructor, so callers need not use new.
   */
  public static AddRelevantViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestRelevantSubjectListUseCase> requestListUseCaseProvider,
      Provider<RequestSearchBooksUseCase> requestSearchBooksUseCaseProvider,
      Provider<RequestSearchVideosUseCase> requestSearchVideosUseCaseProvider,
      Provider<InsertRelevantSubjectUseCase> insertRelevantSubjectUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AddRelevantViewModel_Factory(ioDispatcherProvider, requestListUseCaseProvider, requestSearchBooksUseCaseProvider, requestSearchVideosUseCaseProvider, insertRelevantSubjectUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * An instance built here alone lacks GetUiConfigDataUseCase until something such as
   * AddRelevantViewModel_MembersInjector injects it.
   */
  public static AddRelevantViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestRelevantSubjectListUseCase requestListUseCase,
      RequestSearchBooksUseCase requestSearchBooksUseCase,
      RequestSearchVideosUseCase requestSearchVideosUseCase,
      InsertRelevantSubjectUseCase insertRelevantSubjectUseCase) {
    return new AddRelevantViewModel(ioDispatcher, requestListUseCase, requestSearchBooksUseCase, requestSearchVideosUseCase, insertRelevantSubjectUseCase);
  }
}
