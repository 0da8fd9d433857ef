/*
 * Builds BatchUpdateTagViewModel objects for Dagger. The constructor stores five providers, and
 * each get() call asks every provider for a value. Four of those values go to the view model
 * constructor, and the config use case is set on the base class afterwards. create() is the static
 * route for building the factory. newInstance() holds only the bare constructor call, so it works
 * without providers. The stored providers are the only state this factory keeps between calls.
 */
package com.tornevia.android.bookbox.batchupdatetag;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.batchupdatetag.usecases.BatchUpdateTagUseCase;
import com.tornevia.android.bookbox.batchupdatetag.usecases.GetTagsUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class BatchUpdateTagViewModel_Factory implements Factory<BatchUpdateTagViewModel> {
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetTagsUseCase> getTagsUseCaseProvider;

  private final Provider<BatchUpdateTagUseCase> batchUpdateTagUseCaseProvider;

  private final Provider<GetUserDataUseCase> getUserDataUseCaseProvider;

  /**
   * Not a view model constructor argument; get() uses it only for member injection after
   * construction.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public BatchUpdateTagViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider,
      Provider<BatchUpdateTagUseCase> batchUpdateTagUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getTagsUseCaseProvider = getTagsUseCaseProvider;
    this.batchUpdateTagUseCaseProvider = batchUpdateTagUseCaseProvider;
    this.getUserDataUseCaseProvider = getUserDataUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public BatchUpdateTagViewModel get() {
    BatchUpdateTagViewModel instance = newInstance(ioDispatcherProvider.get(), getTagsUseCaseProvider.get(), batchUpdateTagUseCaseProvider.get(), getUserDataUseCaseProvider.get());
    // This runs after construction, so the base view model's config use case is still unset while
    // the constructor body runs. Code in the constructor that needs it would see no value.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static BatchUpdateTagViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetTagsUseCase> getTagsUseCaseProvider,
      Provider<BatchUpdateTagUseCase> batchUpdateTagUseCaseProvider,
      Provider<GetUserDataUseCase> getUserDataUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new BatchUpdateTagViewModel_Factory(ioDispatcherProvider, getTagsUseCaseProvider, batchUpdateTagUseCaseProvider, getUserDataUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Takes only the four constructor dependencies. A caller that uses this directly must also set
   * the config use case itself, for example through BaseViewModel_MembersInjector, or that member
   * stays unset.
   */
  public static BatchUpdateTagViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetTagsUseCase getTagsUseCase, BatchUpdateTagUseCase batchUpdateTagUseCase,
      GetUserDataUseCase getUserDataUseCase) {
    return new BatchUpdateTagViewModel(ioDispatcher, getTagsUseCase, batchUpdateTagUseCase, getUserDataUseCase);
  }
}
