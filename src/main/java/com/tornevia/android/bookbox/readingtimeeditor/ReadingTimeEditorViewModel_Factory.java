/*
 * Builds ReadingTimeEditorViewModel instances for Dagger from seven providers. get() takes one
 * object from each of the first six providers and passes them to the constructor through
 * newInstance. It then fills the base class's GetUiConfigDataUseCase through
 * BaseViewModel_MembersInjector, using the seventh provider. Construction has to precede that
 * injection, because the injector writes into an existing object. The static create and
 * newInstance methods let callers obtain a factory or a bare view model without calling this
 * class's constructor.
 */
package com.tornevia.android.bookbox.readingtimeeditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UpdateRecentReadingTimeDurationUseCase;
import com.tornevia.android.bookbox.readingtimeeditor.usecases.InsertReadingTimeUseCase;
import com.tornevia.android.bookbox.readingtimeeditor.usecases.RequestLatestReadingTimeUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ReadingTimeEditorViewModel_Factory implements Factory<ReadingTimeEditorViewModel> {
  /**
   * Supplies the CoroutineDispatcher passed first to the editor view model constructor. It is
   * queried afresh on every get().
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InsertReadingTimeUseCase> insertReadingTimeUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * The field name says "updateRecentDuration", while its type is
   * UpdateRecentReadingTimeDurationUseCase. It feeds the fourth constructor argument.
   */
  private final Provider<UpdateRecentReadingTimeDurationUseCase> updateRecentDurationUseCaseProvider;

  private final Provider<RequestLatestReadingTimeUseCase> requestLatestReadingTimeUseCaseProvider;

  private final Provider<GetBookUseCase> getBookProvider;

  /**
   * The only provider that is not a constructor argument. Its value is set on the finished
   * instance through BaseViewModel_MembersInjector.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ReadingTimeEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertReadingTimeUseCase> insertReadingTimeUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UpdateRecentReadingTimeDurationUseCase> updateRecentDurationUseCaseProvider,
      Provider<RequestLatestReadingTimeUseCase> requestLatestReadingTimeUseCaseProvider,
      Provider<GetBookUseCase> getBookProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertReadingTimeUseCaseProvider = insertReadingTimeUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.updateRecentDurationUseCaseProvider = updateRecentDurationUseCaseProvider;
    this.requestLatestReadingTimeUseCaseProvider = requestLatestReadingTimeUseCaseProvider;
    this.getBookProvider = getBookProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ReadingTimeEditorViewModel get() {
    // Arguments follow the constructor's fixed order: dispatcher, insert use case, user data,
    // recent duration update, latest reading time request, book getter. Each provider is called
    // exactly once per get().
    ReadingTimeEditorViewModel instance = newInstance(ioDispatcherProvider.get(), insertReadingTimeUseCaseProvider.get(), getUserDataUseCaseProvider.get(), updateRecentDurationUseCaseProvider.get(), requestLatestReadingTimeUseCaseProvider.get(), getBookProvider.get());
    // Runs after construction, because the value goes into the already built instance rather than
    // through the constructor.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static ReadingTimeEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertReadingTimeUseCase> insertReadingTimeUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<UpdateRecentReadingTimeDurationUseCase> updateRecentDurationUseCaseProvider,
      Provider<RequestLatestReadingTimeUseCase> requestLatestReadingTimeUseCaseProvider,
      Provider<GetBookUseCase> getBookProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ReadingTimeEditorViewModel_Factory(ioDispatcherProvider, insertReadingTimeUseCaseProvider, getUserDataUseCaseProvider, updateRecentDurationUseCaseProvider, requestLatestReadingTimeUseCaseProvider, getBookProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Accepts only the six constructor dependencies. A view model made here has not received
   * GetUiConfigDataUseCase, so callers must inject it separately, for example with
   * ReadingTimeEditorViewModel_MembersInjector.
   */
  public static ReadingTimeEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      InsertReadingTimeUseCase insertReadingTimeUseCase, GetUserDataUseCase getUserDataUseCase,
      UpdateRecentReadingTimeDurationUseCase updateRecentDurationUseCase,
      RequestLatestReadingTimeUseCase requestLatestReadingTimeUseCase, GetBookUseCase getBook) {
    return new ReadingTimeEditorViewModel(ioDispatcher, insertReadingTimeUseCase, getUserDataUseCase, updateRecentDurationUseCase, requestLatestReadingTimeUseCase, getBook);
  }
}
