/*
 * Assembles AuthorEditorViewModel for Dagger from six providers. Five feed the constructor, and
 * the sixth supplies a GetUiConfigDataUseCase that is set afterwards through
 * BaseViewModel_MembersInjector. get() covers both steps, while the static newInstance only runs
 * the constructor. create and the public constructor are two equivalent ways to build the factory.
 */
package com.tornevia.android.bookbox.authoreditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.authoreditor.usecases.RequestInsertAuthorUseCase;
import com.tornevia.android.bookbox.authoreditor.usecases.RequestUpdateAuthorUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.RequestAuthorDetailUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class AuthorEditorViewModel_Factory implements Factory<AuthorEditorViewModel> {
  /**
   * Provides the coroutine dispatcher that the view model takes as its first constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<RequestAuthorDetailUseCase> requestAuthorUseCaseProvider;

  private final Provider<RequestUpdateAuthorUseCase> updateUseCaseProvider;

  private final Provider<RequestInsertAuthorUseCase> insertUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * Not passed to the constructor; it is used only for the member injection step in get().
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public AuthorEditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAuthorDetailUseCase> requestAuthorUseCaseProvider,
      Provider<RequestUpdateAuthorUseCase> updateUseCaseProvider,
      Provider<RequestInsertAuthorUseCase> insertUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.requestAuthorUseCaseProvider = requestAuthorUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.insertUseCaseProvider = insertUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public AuthorEditorViewModel get() {
    // Asks each of the five constructor providers once per call. The argument order must match
    // AuthorEditorViewModel's constructor: dispatcher, author detail, update, insert, then upload
    // use case.
    AuthorEditorViewModel instance = newInstance(ioDispatcherProvider.get(), requestAuthorUseCaseProvider.get(), updateUseCaseProvider.get(), insertUseCaseProvider.get(), uploadImageUseCaseProvider.get());
    // Runs after the constructor has returned, so the view model's constructor and initializers
    // cannot see this use case yet. Without this line the use case is never set on instances built
    // here.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static AuthorEditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<RequestAuthorDetailUseCase> requestAuthorUseCaseProvider,
      Provider<RequestUpdateAuthorUseCase> updateUseCaseProvider,
      Provider<RequestInsertAuthorUseCase> insertUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new AuthorEditorViewModel_Factory(ioDispatcherProvider, requestAuthorUseCaseProvider, updateUseCaseProvider, insertUseCaseProvider, uploadImageUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Builds the view model without member injection. A caller that uses it directly must set
   * GetUiConfigDataUseCase itself, for example through AuthorEditorViewModel_MembersInjector.
   */
  public static AuthorEditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      RequestAuthorDetailUseCase requestAuthorUseCase, RequestUpdateAuthorUseCase updateUseCase,
      RequestInsertAuthorUseCase insertUseCase, UploadImageUseCase uploadImageUseCase) {
    return new AuthorEditorViewModel(ioDispatcher, requestAuthorUseCase, updateUseCase, insertUseCase, uploadImageUseCase);
  }
}
