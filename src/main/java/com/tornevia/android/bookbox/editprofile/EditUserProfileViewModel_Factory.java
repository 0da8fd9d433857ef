/*
 * Creates EditUserProfileViewModel for Dagger from five providers. Four of them supply the
 * constructor arguments: a CoroutineDispatcher and three use cases. The fifth supplies
 * GetUiConfigDataUseCase, which is set after construction through BaseViewModel_MembersInjector.
 * create() stores the providers, and get() resolves all of them and builds a new view model on
 * every call. newInstance() lets a caller that already holds the four constructor dependencies
 * build the view model without providers.
 */
package com.tornevia.android.bookbox.editprofile;

import com.tornevia.android.bookbox.BaseViewModel_MembersInjector;
import com.tornevia.android.bookbox.common.domain.usecases.GetUiConfigDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.GetUserDataUseCase;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.bookbox.editprofile.usecase.EditUserProfileUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineDispatcher;

public final class EditUserProfileViewModel_Factory implements Factory<EditUserProfileViewModel> {
  /**
   * This dispatcher is passed as the first constructor argument; which dispatcher arrives depends
   * on the binding behind this provider.
   */
  private final Provider<CoroutineDispatcher> ioDispatcherProvider;

  private final Provider<GetUserDataUseCase> getUserDateUseCaseProvider;

  private final Provider<EditUserProfileUseCase> editUserProfileUseCaseProvider;

  private final Provider<UploadImageUseCase> uploadImageUseCaseProvider;

  /**
   * Unlike the other four, this provider is not a constructor argument; it only feeds the
   * injection step that runs after construction.
   */
  private final Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider;

  public EditUserProfileViewModel_Factory(Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDateUseCaseProvider,
      Provider<EditUserProfileUseCase> editUserProfileUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    this.ioDispatcherProvider = ioDispatcherProvider;
    this.getUserDateUseCaseProvider = getUserDateUseCaseProvider;
    this.editUserProfileUseCaseProvider = editUserProfileUseCaseProvider;
    this.uploadImageUseCaseProvider = uploadImageUseCaseProvider;
    this.getUiConfigDataUseCaseProvider = getUiConfigDataUseCaseProvider;
  }

  @Override
  public EditUserProfileViewModel get() {
    // Argument order must follow the constructor's parameter order: dispatcher, user data use
    // case, edit profile use case, upload image use case.
    EditUserProfileViewModel instance = newInstance(ioDispatcherProvider.get(), getUserDateUseCaseProvider.get(), editUserProfileUseCaseProvider.get(), uploadImageUseCaseProvider.get());
    // This runs after the constructor, so the view model cannot rely on this use case during
    // construction.
    BaseViewModel_MembersInjector.injectGetUiConfigDataUseCase(instance, getUiConfigDataUseCaseProvider.get());
    return instance;
  }

  public static EditUserProfileViewModel_Factory create(
      Provider<CoroutineDispatcher> ioDispatcherProvider,
      Provider<GetUserDataUseCase> getUserDateUseCaseProvider,
      Provider<EditUserProfileUseCase> editUserProfileUseCaseProvider,
      Provider<UploadImageUseCase> uploadImageUseCaseProvider,
      Provider<GetUiConfigDataUseCase> getUiConfigDataUseCaseProvider) {
    // The provider arguments keep the same order as the public constructor above.
    return new EditUserProfileViewModel_Factory(ioDispatcherProvider, getUserDateUseCaseProvider, editUserProfileUseCaseProvider, uploadImageUseCaseProvider, getUiConfigDataUseCaseProvider);
  }

  public static EditUserProfileViewModel newInstance(CoroutineDispatcher ioDispatcher,
      GetUserDataUseCase getUserDateUseCase, EditUserProfileUseCase editUserProfileUseCase,
      UploadImageUseCase uploadImageUseCase) {
    return new EditUserProfileViewModel(ioDispatcher, getUserDateUseCase, editUserProfileUseCase, uploadImageUseCase);
  }
}
