/*
 * Builds ReadingTimeViewModel instances for Dagger from seven providers. get() pulls one object
 * from each of the first six providers and passes them to the constructor through newInstance. It
 * then uses the seventh provider to set the GetUiConfigDataUseCase that
 * BaseViewModel_MembersInjector writes into the base class. The order is fixed: the view model
 * must exist before member injection can run, so construction always comes first. The static
 * create and newInstance methods let callers obtain a factory or a bare view model without calling
 * this class's constructor.
 */
package com.tornevia.android.bookbox.readingtime;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetReadingTimeListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestBookSimpleDetailUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestReadingTimeListUseCase;
import com.tornevia.android.bookbox.readingtime.usecases.DeleteReadingTimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReadingTimeViewModel_Factory implements Factory<ReadingTimeViewModel> {
  /**
   * Supplies the CoroutineDispatcher that is passed first to the view model constructor. The
   * provider is queried again on every get(), not once per factory.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetReadingTimeListUseCase> getReadingTimeListProvider;

  private final Provider<RequestReadingTimeListUseCase> requestReadingTimeListProvider;

  private final Provider<DeleteReadingTimeUseCase> deleteReadingTimeProvider;

  private final Provider<GetBookUseCase> getBookUseCaseProvider;

  private final Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider;

  /**
   * Unlike the other six providers, this one feeds no constructor argument. Its value is written
   * into the built instance through BaseViewModel_MembersInjector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ReadingTimeViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetReadingTimeListUseCase> getReadingTimeListProvider,
      Provider<RequestReadingTimeListUseCase> requestReadingTimeListProvider,
      Provider<DeleteReadingTimeUseCase> deleteReadingTimeProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getReadingTimeListProvider = getReadingTimeListProvider;
    this.requestReadingTimeListProvider = requestReadingTimeListProvider;
    this.deleteReadingTimeProvider = deleteReadingTimeProvider;
    this.getBookUseCaseProvider = getBookUseCaseProvider;
    this.requestBookUseCaseProvider = requestBookUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ReadingTimeViewModel get() {
    // Each of the six constructor providers is called once per get(). The view model receives
    // whatever instances those providers return at that moment, shared or new according to their
    // own scoping.
    ReadingTimeViewModel instance = newInstance(ioDispatcherProvider.get(), getReadingTimeListProvider.get(), requestReadingTimeListProvider.get(), deleteReadingTimeProvider.get(), getBookUseCaseProvider.get(), requestBookUseCaseProvider.get());
    // Must follow construction, because it writes into the already built instance rather than
    // passing through the constructor.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static ReadingTimeViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetReadingTimeListUseCase> getReadingTimeListProvider,
      Provider<RequestReadingTimeListUseCase> requestReadingTimeListProvider,
      Provider<DeleteReadingTimeUseCase> deleteReadingTimeProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<RequestBookSimpleDetailUseCase> requestBookUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ReadingTimeViewModel_Factory(ioDispatcherProvider, getReadingTimeListProvider, requestReadingTimeListProvider, deleteReadingTimeProvider, getBookUseCaseProvider, requestBookUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the six constructor dependencies. A view model built here lacks the
   * GetUiConfigDataUseCase that get() adds, so callers must inject it themselves, for example with
   * ReadingTimeViewModel_MembersInjector.
   */
  public static ReadingTimeViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetReadingTimeListUseCase getReadingTimeList,
      RequestReadingTimeListUseCase requestReadingTimeList,
      DeleteReadingTimeUseCase deleteReadingTime, GetBookUseCase getBookUseCase,
      RequestBookSimpleDetailUseCase requestBookUseCase) {
    return new ReadingTimeViewModel(ioDispatcher, getReadingTimeList, requestReadingTimeList, deleteReadingTime, getBookUseCase, requestBookUseCase);
  }
}
