package com.tornevia.android.bookbox.bookexcerpteditor

import android.os.Bundle
import unnamed.ActivityComponent
import unnamed.ActivityContent
import unnamed.ActivityInjector
import unnamed.BaseActivity
import unnamed.BookExcerptEditorViewModel
import unnamed.ComposableLambda9
import unnamed.ComposeLambda6
import unnamed.EditorResultListener
import unnamed.EditorViewModelProducer
import unnamed.InjectionListener
import unnamed.SettingsRepository
import unnamed.ViewModelLazy

class BookExcerptEditorActivity : BaseActivity() {
    var injected = false
    val viewModelLazy: ViewModelLazy

    init {
        // Injection runs once a context is available, before onCreate uses anything injected.
        addOnContextAvailableListener(InjectionListener(this, 4))
        val factoryProducer = EditorViewModelProducer(this, 0)
        viewModelLazy = ViewModelLazy(
            BookExcerptEditorViewModel::class,
            EditorViewModelProducer(this, 1),
            factoryProducer,
            EditorViewModelProducer(this, 2)
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both listeners use this activity as lifecycle owner, so results are delivered only while
        // it is at least started.
        getSupportFragmentManager().setFragmentResultListener("SelectBookDialog:SUCCESS_RESULT", this, EditorResultListener(this, 0))
        getSupportFragmentManager().setFragmentResultListener("ChaptersDialog:SUCCESS_RESULT", this, EditorResultListener(this, 1))
        val content = ComposeLambda6(20, this)
        ActivityContent.setContent(this, ComposableLambda9(529198942, true, content))
    }

    override fun inject() {
        // The flag keeps inject to one run, so the settings repository is fetched a single time
        // even if the listener fires again.
        if (!injected) {
            injected = true
            settingsRepository = ((generatedComponent() as ActivityInjector) as ActivityComponent)
                .singletonComponent.settingsRepositoryProvider.get() as SettingsRepository
        }
    }
}
