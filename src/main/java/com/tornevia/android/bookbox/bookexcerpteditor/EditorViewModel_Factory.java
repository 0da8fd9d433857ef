/*
 * Builds EditorViewModel objects in two stages. get() pulls one value from each of the five
 * constructor providers and passes them to newInstance in a fixed order. It then sets
 * GetUiConfigDataUseCase through BaseViewModel_MembersInjector, because that value is a base-class
 * member rather than a constructor argument. create only stores the six providers, so no
 * dependency is looked up until get() runs.
 */
package com.tornevia.android.bookbox.bookexcerpteditor;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.bookexcerpteditor.usecases.InsertBookExcerptUseCase;
import com.tornevia.android.bookbox.bookexcerpteditor.usecases.UpdateBookExcerptUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetBookUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetRecentResourceListUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditorViewModel_Factory implements Factory<EditorViewModel> {
  /**
   * Supplies the CoroutineDispatcher passed as the first constructor argument.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<InsertBookExcerptUseCase> insertUseCaseProvider;

  private final Provider<UpdateBookExcerptUseCase> updateUseCaseProvider;

  private final Provider<GetBookUseCase> getBookUseCaseProvider;

  private final Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider;

  /**
   * newInstance never uses this provider; get() applies its value after construction.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public EditorViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertBookExcerptUseCase> insertUseCaseProvider,
      Provider<UpdateBookExcerptUseCase> updateUseCaseProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.insertUseCaseProvider = insertUseCaseProvider;
    this.updateUseCaseProvider = updateUseCaseProvider;
    this.getBookUseCaseProvider = getBookUseCaseProvider;
    this.getRecentUseCaseProvider = getRecentUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public EditorViewModel get() {
    EditorViewModel instance = newInstance(ioDispatcherProvider.get(), insertUseCaseProvider.get(), updateUseCaseProvider.get(), getBookUseCaseProvider.get(), getRecentUseCaseProvider.get());
    // Member injection runs only after the constructor returns, so the constructor cannot see this
    // value from here. Code that calls newInstance directly skips this step and must set the
    // member itself.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static EditorViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<InsertBookExcerptUseCase> insertUseCaseProvider,
      Provider<UpdateBookExcerptUseCase> updateUseCaseProvider,
      Provider<GetBookUseCase> getBookUseCaseProvider,
      Provider<GetRecentResourceListUseCase> getRecentUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    return new EditorViewModel_Factory(ioDispatcherProvider, insertUseCaseProvider, updateUseCaseProvider, getBookUseCaseProvider, getRecentUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  /**
   * Plain constructor call with no providers and no member injection. The argument order must
   * match the EditorViewModel constructor.
   */
  public static EditorViewModel newInstance(CoroutineDispatcher ioDispatcher,
      InsertBookExcerptUseCase insertUseCase, UpdateBookExcerptUseCase updateUseCase,
      GetBookUseCase getBookUseCase, GetRecentResourceListUseCase getRecentUseCase) {
    return new EditorViewModel(ioDispatcher, insertUseCase, updateUseCase, getBookUseCase, getRecentUseCase);
  }
}
