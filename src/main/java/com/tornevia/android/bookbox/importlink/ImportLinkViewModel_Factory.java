/*
 * Builds ImportLinkViewModel instances in two steps: the constructor receives the IO dispatcher
 * and the book-link and video-link parse use cases, and then GetUiConfigDataUseCase is set through
 * BaseViewModel_MembersInjector. create wraps the four providers in a factory, get pulls one value
 * from each provider per call, and newInstance performs only the constructor step, so a caller
 * using it directly gets an instance without the UI-config use case.
 */
package com.tornevia.android.bookbox.importlink;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseBookLink;
import com.tornevia.android.bookbox.common.domain.usecases.RequestParseVideoLink;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class ImportLinkViewModel_Factory implements Factory<ImportLinkViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestParseBookLink> parseBookLinkProvider;

  private final Provider<RequestParseVideoLink> parseVideoLinkProvider;

  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public ImportLinkViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestParseBookLink> parseBookLinkProvider,
      Provider<RequestParseVideoLink> parseVideoLinkProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.parseBookLinkProvider = parseBookLinkProvider;
    this.parseVideoLinkProvider = parseVideoLinkProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public ImportLinkViewModel get() {
    // Constructor arguments are resolved first; the UI-config use case is not a constructor
    // parameter, so it is filled in afterwards.
    ImportLinkViewModel instance = newInstance(ioDispatcherProvider.get(), parseBookLinkProvider.get(), parseVideoLinkProvider.get());
    // This is the only place get supplies GetUiConfigDataUseCase to the new instance.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static ImportLinkViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestParseBookLink> parseBookLinkProvider,
      Provider<RequestParseVideoLink> parseVideoLinkProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new ImportLinkViewModel_Factory(ioDispatcherProvider, parseBookLinkProvider, parseVideoLinkProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Performs construction only; the GetUiConfigDataUseCase member is left for a separate injection
   * step.
   */
  public static ImportLinkViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestParseBookLink parseBookLink, RequestParseVideoLink parseVideoLink) {
    return new ImportLinkViewModel(ioDispatcher, parseBookLink, parseVideoLink);
  }
}
