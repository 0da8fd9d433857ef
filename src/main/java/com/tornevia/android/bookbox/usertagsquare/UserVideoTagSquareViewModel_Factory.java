/*
 * Creates UserVideoTagSquareViewModel objects for dependency injection in two steps. get() takes
 * the IO dispatcher and three video tag-square use cases from their providers and passes them to
 * the constructor through newInstance. It then assigns GetUiConfigDataUseCase through
 * BaseViewModel_MembersInjector, because that dependency belongs to the base class rather than to
 * the constructor. create() only stores the five providers, and resolution waits until get() is
 * called.
 */
package com.tornevia.android.bookbox.usertagsquare;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.DeleteTagFromUserMarkedVideoUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserVideoTagSquareUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestUserVideoTagSquareUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class UserVideoTagSquareViewModel_Factory implements Factory<UserVideoTagSquareViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestUserVideoTagSquareUseCase> requestTagSquareProvider;

  private final Provider<GetUserVideoTagSquareUseCase> getTagSquareUseCaseProvider;

  private final Provider<DeleteTagFromUserMarkedVideoUseCase> deleteTagUseCaseProvider;

  /**
   * Stored separately from the other four because its value is set after construction instead of
   * being a constructor argument.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public UserVideoTagSquareViewModel_Factory(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserVideoTagSquareUseCase> requestTagSquareProvider,
      Provider<GetUserVideoTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<DeleteTagFromUserMarkedVideoUseCase> deleteTagUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestTagSquareProvider = requestTagSquareProvider;
    this.getTagSquareUseCaseProvider = getTagSquareUseCaseProvider;
    this.deleteTagUseCaseProvider = deleteTagUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public UserVideoTagSquareViewModel get() {
    // The four providers are read in constructor-argument order once per get() call, so every call
    // produces a new view model.
    UserVideoTagSquareViewModel instance = newInstance(ioDispatcherProvider.get(), requestTagSquareProvider.get(), getTagSquareUseCaseProvider.get(), deleteTagUseCaseProvider.get());
    // Must come after construction, because a member can only be set on an existing instance; this
    // line is the factory's only source for the base-class use case.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static UserVideoTagSquareViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestUserVideoTagSquareUseCase> requestTagSquareProvider,
      Provider<GetUserVideoTagSquareUseCase> getTagSquareUseCaseProvider,
      Provider<DeleteTagFromUserMarkedVideoUseCase> deleteTagUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new UserVideoTagSquareViewModel_Factory(ioDispatcherProvider, requestTagSquareProvider, getTagSquareUseCaseProvider, deleteTagUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Accepts only the four constructor arguments, so a direct caller must inject
   * GetUiConfigDataUseCase itself, just as get() does.
   */
  public static UserVideoTagSquareViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestUserVideoTagSquareUseCase requestTagSquare,
      GetUserVideoTagSquareUseCase getTagSquareUseCase,
      DeleteTagFromUserMarkedVideoUseCase deleteTagUseCase) {
    return new UserVideoTagSquareViewModel(ioDispatcher, requestTagSquare, getTagSquareUseCase, deleteTagUseCase);
  }
}
