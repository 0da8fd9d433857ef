/*
 * Dagger factory for VideoEditorViewModel, holding one provider for each of its four dependencies.
 * create() wraps the providers in a factory, get() resolves them on every call, and newInstance
 * feeds the resolved values to the constructor. The providers are kept unresolved until get()
 * runs, so no dependency is created when the factory is built.
 */
package com.tornevia.android.bookbox.videoeditor.presentation;

import com.tornevia.android.bookbox.common.domain.usecases.RequestVideo;
import com.tornevia.android.bookbox.common.domain.usecases.UploadImageUseCase;
import com.tornevia.android.bookbox.common.utils.DispatchersProvider;
import com.tornevia.android.bookbox.videoeditor.usecases.SaveVideo;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class VideoEditorViewModel_Factory implements Factory<VideoEditorViewModel> {
  private final Provider<RequestVideo> requestVideoProvider;

  private final Provider<SaveVideo> saveVideoProvider;

  private final Provider<UploadImageUseCase> uploadImageProvider;

  private final Provider<DispatchersProvider> dispatchersProvider;

  public VideoEditorViewModel_Factory(Provider<RequestVideo> requestVideoProvider,
      Provider<SaveVideo> saveVideoProvider, Provider<UploadImageUseCase> uploadImageProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    this.requestVideoProvider = requestVideoProvider;
    this.saveVideoProvider = saveVideoProvider;
    this.uploadImageProvider = uploadImageProvider;
    this.dispatchersProvider = dispatchersProvider;
  }

  @Override
  public VideoEditorViewModel get() {
    // Each provider is asked once per call, in the order of the constructor parameters, so every
    // get() yields a fresh ViewModel built with whatever those providers return at that moment.
    return newInstance(requestVideoProvider.get(), saveVideoProvider.get(), uploadImageProvider.get(), dispatchersProvider.get());
  }

  public static VideoEditorViewModel_Factory create(
      Provider<RequestVideo> requestVideoProvider, Provider<SaveVideo> saveVideoProvider,
      Provider<UploadImageUseCase> uploadImageProvider,
      Provider<DispatchersProvider> dispatchersProvider) {
    return new VideoEditorViewModel_Factory(requestVideoProvider, saveVideoProvider, uploadImageProvider, dispatchersProvider);
  }

  public static VideoEditorViewModel newInstance(RequestVideo requestVideo, SaveVideo saveVideo,
      UploadImageUseCase uploadImage, DispatchersProvider dispatchersProvider) {
    // The argument order must match the VideoEditorViewModel constructor. Adding a constructor
    // parameter means adding a provider field, a constructor argument and a create() argument here
    // too.
    return new VideoEditorViewModel(requestVideo, saveVideo, uploadImage, dispatchersProvider);
  }
}
