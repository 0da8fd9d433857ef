/*
 * Creates RelevantSubjectListViewModel objects in two stages: constructor injection with an IO
 * CoroutineDispatcher and a DeleteRelevantSubjectUseCase, then field injection of a
 * GetUiConfigDataUseCase through BaseViewModel_MembersInjector. The three providers are held from
 * construction and asked anew on each get. newInstance performs only the constructor stage.
 */
package com.tornevia.android.bookbox.relevantitemsdialog;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteRelevantSubjectUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class RelevantSubjectListViewModel_Factory implements Factory<RelevantSubjectListViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<DeleteRelevantSubjectUseCase> requestDeleteRelevantSubjectUseCaseProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public RelevantSubjectListViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeleteRelevantSubjectUseCase> requestDeleteRelevantSubjectUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestDeleteRelevantSubjectUseCaseProvider = requestDeleteRelevantSubjectUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public RelevantSubjectListViewModel get() {
    // Constructor arguments are resolved in parameter order, dispatcher first, and the object
    // exists before its UI config use case is set.
    RelevantSubjectListViewModel instance = newInstance(ioDispatcherProvider.get(), requestDeleteRelevantSubjectUseCaseProvider.get());
    // The UI config use case is set only after construction, so an object from newInstance alone
    // lacks it. RelevantSubjectListViewModel_MembersInjector performs the same step.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static RelevantSubjectListViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<DeleteRelevantSubjectUseCase> requestDeleteRelevantSubjectUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new RelevantSubjectListViewModel_Factory(ioDispatcherProvider, requestDeleteRelevantSubjectUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Constructor stage only: it takes no GetUiConfigDataUseCase and leaves that member unset.
   */
  public static RelevantSubjectListViewModel newInstance(CoroutineDispatcher ioDispatcher,
      DeleteRelevantSubjectUseCase requestDeleteRelevantSubjectUseCase) {
    return new RelevantSubjectListViewModel(ioDispatcher, requestDeleteRelevantSubjectUseCase);
  }
}
