/*
 * Builds ExcerptViewModel instances for Dagger from eight providers. The constructor only stores
 * the providers. Each call to get() asks every provider for a value and passes seven of them to
 * the ExcerptViewModel constructor through newInstance. It then hands the eighth, the
 * GetUiConfigDataUseCase, to BaseViewModel_MembersInjector so the inherited member is set before
 * the instance is returned. create() is the static entry point that wraps the providers, and
 * newInstance() builds a view model from already resolved values without that member step.
 */
package com.tornevia.android.bookbox.bookexcerptlist;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookexcerptlist.usecases.RequestUserExcerptsOfBook;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteBookExcerptUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserExcerptOfBook;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase;
import com.tornevia.android.bookbox.common.presentation.model.mappers.UiBookExcerptMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ExcerptViewModel_Factory implements Factory<ExcerptViewModel> {
  /**
   * Providers are held rather than resolved values, so each dependency is fetched only when get()
   * runs, once per call.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserExcerptOfBook> getExcerptsProvider;

  private final Provider<RequestUserExcerptsOfBook> requestExcerptsProvider;

  private final Provider<DeleteBookExcerptUseCase> deleteBookExcerptProvider;

  private final Provider<UiBookExcerptMapper> uiMapperProvider;

  private final Provider<GetBookUseCase> getBookUseCaseProvider;

  private final Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider;

  /**
   * Not a constructor argument of ExcerptViewModel; get() uses it only after construction, for the
   * member the view model inherits from BaseViewModel.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ExcerptViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserExcerptOfBook> getExcerptsProvider,
      Provider<RequestUserExcerptsOfBook> requestExcerptsProvider,
      Provider<DeleteBookExcerptUseCase> deleteBookExcerptProvider,
      Provider<UiBookExcerptMapper> uiMapperProvider, Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getExcerptsProvider = getExcerptsProvider;
    this.requestExcerptsProvider = requestExcerptsProvider;
    this.deleteBookExcerptProvider = deleteBookExcerptProvider;
    this.uiMapperProvider = uiMapperProvider;
    this.getBookUseCaseProvider = getBookUseCaseProvider;
    this.requestBookUseCaseProvider = requestBookUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ExcerptViewModel get() {
    // Resolves seven providers in constructor order; for example, ioDispatcherProvider.get()
    // becomes the first argument and requestBookUseCaseProvider.get() the last.
    ExcerptViewModel instance = newInstance(ioDispatcherProvider.get(), getExcerptsProvider.get(), requestExcerptsProvider.get(), deleteBookExcerptProvider.get(), uiMapperProvider.get(), getBookUseCaseProvider.get(), requestBookUseCaseProvider.get());
    // Member injection must follow construction because it needs the object newInstance returned;
    // within this factory, this call is the only source of the inherited use case.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  /**
   * Static equivalent of the constructor; nothing is cached, so each call creates a new factory
   * object.
   */
  public static ExcerptViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserExcerptOfBook> getExcerptsProvider,
      Provider<RequestUserExcerptsOfBook> requestExcerptsProvider,
      Provider<DeleteBookExcerptUseCase> deleteBookExcerptProvider,
      Provider<UiBookExcerptMapper> uiMapperProvider, Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ExcerptViewModel_Factory(ioDispatcherProvider, getExcerptsProvider, requestExcerptsProvider, deleteBookExcerptProvider, uiMapperProvider, getBookUseCaseProvider, requestBookUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model from resolved values only; code that calls this directly must perform
   * the GetUiConfigDataUseCase injection itself, as get() does.
   */
  public static ExcerptViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserExcerptOfBook getExcerpts, RequestUserExcerptsOfBook requestExcerpts,
      DeleteBookExcerptUseCase deleteBookExcerpt, UiBookExcerptMapper uiMapper,
      GetBookUseCase getBookUseCase, RequestBookSimpleDetailUseCase requestBookUseCase) {
    return new ExcerptViewModel(ioDispatcher, getExcerpts, requestExcerpts, deleteBookExcerpt, uiMapper, getBookUseCase, requestBookUseCase);
  }
}
