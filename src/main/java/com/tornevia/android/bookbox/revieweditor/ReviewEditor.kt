package com.tornevia.android.bookbox.revieweditor

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.divider.MaterialDivider
import com.tornevia.android.bookbox.R
import com.tornevia.android.bookbox.common.ui.FullScreenLoading
import com.tornevia.android.bookbox.common.ui.richeditor.RichEditor
import java.util.concurrent.atomic.AtomicReference
import unnamed.BaseFragment
import unnamed.CapturingFunction
import unnamed.Checks
import unnamed.ClickListenerAdapter
import unnamed.ComponentContextWrapper
import unnamed.ComponentManager
import unnamed.ContextFixes
import unnamed.Coroutines
import unnamed.Errors
import unnamed.InjectedDependency
import unnamed.KClassFactory
import unnamed.Lazies
import unnamed.LazyMode
import unnamed.LifecycleScopes
import unnamed.ProducerFunction
import unnamed.RegistryProvider
import unnamed.ResultContract
import unnamed.ResultLauncher
import unnamed.ResultRegistration
import unnamed.RetryAction
import unnamed.ReviewEditorBinding
import unnamed.ReviewEditorCallbacks
import unnamed.ReviewEditorClickListener
import unnamed.ReviewEditorCoroutine
import unnamed.ReviewEditorInjector
import unnamed.ReviewEditorViewModel
import unnamed.ReviewListDisplay
import unnamed.ViewFinder
import unnamed.ViewModelFactories
import unnamed.ViewModelFactory
import unnamed.ViewModelHolder
import unnamed.ViewModelLazies
import unnamed.ViewModelOwnerFunction

class ReviewEditor : BaseFragment(), ReviewListDisplay {
    @JvmField
    var componentContext: ComponentContextWrapper? = null

    @JvmField
    var disableGetContextFix = false

    @Volatile
    @JvmField
    var componentManager: ComponentManager? = null

    @JvmField
    val componentManagerLock = Any()

    @JvmField
    var injected = false

    @JvmField
    var binding: ReviewEditorBinding? = null

    @JvmField
    var dependency: InjectedDependency? = null

    @JvmField
    val viewModelLazy: ViewModelHolder

    @JvmField
    val resultLauncher: ResultLauncher

    /**
     * The view model and the result launcher are set up while the object is built, because result
     * callers must be registered before the fragment is created.
     */
    init {
        val ownerProducer = ProducerFunction(18, this)
        val owner = Lazies.lazyOf(LazyMode.NONE, ProducerFunction(19, ownerProducer))
        viewModelLazy = ViewModelLazies.create(
            this,
            KClassFactory.instance.classOf(ReviewEditorViewModel::class.java),
            ViewModelOwnerFunction(owner, 4),
            ViewModelOwnerFunction(owner, 5),
            CapturingFunction(15, this, owner)
        )
        val contract = ResultContract(2)
        val callbacks = ReviewEditorCallbacks(this)
        val registryProvider = RegistryProvider(0, this)
        // Result callers may only be registered before the fragment is created
        if (state > 1) {
            Errors.illegalState(
                this,
                " is attempting to registerForActivityResult after being created. Fragments must call registerForActivityResult() before they are created (i.e. initialization, onAttach(), or onCreate()).",
                "Fragment "
            )
            throw NullPointerException()
        }
        // Starts empty; the registration puts its launcher here later.
        val reference = AtomicReference<Any?>()
        val registration = ResultRegistration(this, registryProvider, reference, contract, callbacks)
        // If the fragment has reached state 0 or later, the registration runs now; otherwise it
        // waits in the pre-attached list until attach.
        if (state >= 0) {
            registration.onPreAttached()
        } else {
            preAttachedListeners.add(registration)
        }
        // The launcher reads the AtomicReference that the registration fills in, so it cannot be
        // used before the registration has run.
        resultLauncher = ResultLauncher(reference)
    }

    /**
     * Checks the wrapper's activity is this activity, so the fragment cannot be moved to a new
     * activity while it still holds the old wrapper.
     */
    override fun onAttach(activity: Activity) {
        called = true
        val componentContext = this.componentContext
        Checks.checkState(
            componentContext == null || ComponentManager.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        // The injected flag makes injection run once even if both onAttach overloads are called.
        if (!injected) {
            injected = true
            generatedComponent() as ReviewEditorInjector
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        if (!injected) {
            injected = true
            generatedComponent() as ReviewEditorInjector
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Takes the result of a child dialog sent under this key; passing this fragment as the
        // lifecycle owner ties the listener to the fragment's lifecycle.
        childFragmentManager.setFragmentResultListener(
            "LinkEditorDialog:SUCCESS_RESULT",
            this,
            ReviewEditorCallbacks(this)
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View? {
        // attachToRoot is false so the fragment manager adds the view itself.
        val root = inflater.inflate(
            R.layout.dialog_review_editor, container, false
        )
        val actionBold = ViewFinder.findChildViewById(root, R.id.action_bold) as ImageButton?
        val action_clear = ViewFinder.findChildViewById(root, R.id.action_clear) as ImageButton?
        val action_heading1 = ViewFinder.findChildViewById(root, R.id.action_heading1) as ImageButton?
        val action_heading2 = ViewFinder.findChildViewById(root, R.id.action_heading2) as ImageButton?
        val action_insert_bullets =
            ViewFinder.findChildViewById(root, R.id.action_insert_bullets) as ImageButton?
        val action_insert_image = ViewFinder.findChildViewById(root, R.id.action_insert_image) as ImageButton?
        val action_insert_link = ViewFinder.findChildViewById(root, R.id.action_insert_link) as ImageButton?
        val action_insert_numbers =
            ViewFinder.findChildViewById(root, R.id.action_insert_numbers) as ImageButton?
        val action_italic = ViewFinder.findChildViewById(root, R.id.action_italic) as ImageButton?
        val action_redo = ViewFinder.findChildViewById(root, R.id.action_redo) as ImageButton?
        val action_strikethrough =
            ViewFinder.findChildViewById(root, R.id.action_strikethrough) as ImageButton?
        val action_underline = ViewFinder.findChildViewById(root, R.id.action_underline) as ImageButton?
        val action_undo = ViewFinder.findChildViewById(root, R.id.action_undo) as ImageButton?
        val appBar = ViewFinder.findChildViewById(root, R.id.app_bar) as MaterialToolbar?
        val appBarLayout = ViewFinder.findChildViewById(root, R.id.app_bar_layout) as AppBarLayout?
        val bottomLine = ViewFinder.findChildViewById(root, R.id.bottomLine) as MaterialDivider?
        val divider = ViewFinder.findChildViewById(root, R.id.divider) as MaterialDivider?
        val editTitle = ViewFinder.findChildViewById(root, R.id.edit_title) as AppCompatEditText?
        val richEditor = ViewFinder.findChildViewById(root, R.id.editor) as RichEditor?
        val pageMask = ViewFinder.findChildViewById(root, R.id.page_mask) as FullScreenLoading?
        val toolbar = ViewFinder.findChildViewById(root, R.id.toolbar) as HorizontalScrollView?
        if (actionBold == null || action_clear == null || action_heading1 == null || action_heading2 == null || action_insert_bullets == null || action_insert_image == null || action_insert_link == null || action_insert_numbers == null || action_italic == null || action_redo == null || action_strikethrough == null || action_underline == null || action_undo == null || appBar == null || appBarLayout == null || bottomLine == null || divider == null || editTitle == null || richEditor == null || pageMask == null || toolbar == null) {
            // Report the first view that is missing, in lookup order
            val missingId = when {
                actionBold == null -> R.id.action_bold
                action_clear == null -> R.id.action_clear
                action_heading1 == null -> R.id.action_heading1
                action_heading2 == null -> R.id.action_heading2
                action_insert_bullets == null -> R.id.action_insert_bullets
                action_insert_image == null -> R.id.action_insert_image
                action_insert_link == null -> R.id.action_insert_link
                action_insert_numbers == null -> R.id.action_insert_numbers
                action_italic == null -> R.id.action_italic
                action_redo == null -> R.id.action_redo
                action_strikethrough == null -> R.id.action_strikethrough
                action_underline == null -> R.id.action_underline
                action_undo == null -> R.id.action_undo
                appBar == null -> R.id.app_bar
                appBarLayout == null -> R.id.app_bar_layout
                bottomLine == null -> R.id.bottomLine
                divider == null -> R.id.divider
                editTitle == null -> R.id.edit_title
                richEditor == null -> R.id.editor
                pageMask == null -> R.id.page_mask
                else -> R.id.toolbar
            }
            // Reports a layout that lacks a required view and returns no view.
            Errors.nullPointer(
                "Missing required view with ID: " + root.resources.getResourceName(
                    missingId
                )
            )
            return null
        }
        // Only some of the looked-up views go into the binding; the app bar layout, dividers and
        // toolbar scroll view are looked up only to check that they exist.
        binding = ReviewEditorBinding(
            root as ConstraintLayout,
            actionBold,
            action_clear,
            action_heading1,
            action_heading2,
            action_insert_bullets,
            action_insert_image,
            action_insert_link,
            action_insert_numbers,
            action_italic,
            action_redo,
            action_strikethrough,
            action_underline,
            action_undo,
            appBar,
            editTitle,
            richEditor,
            pageMask
        )
        return root
    }

    /**
     * Clears the binding before super so it holds no views after they are gone; any binding!!
     * after this point throws.
     */
    override fun onDestroyView() {
        binding = null
        super.onDestroyView()
    }

    /**
     * Clones the inflater with the component wrapper so that inflated views get the wrapped
     * context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(savedInstanceState)
        return inflater.cloneInContext(ComponentContextWrapper(inflater, this))
    }

    override fun onViewCreated(view: View) {
        val currentContext = context
        // 0x30 masks the night-mode bits of uiMode; 32 means night mode is on
        val nightMode = currentContext?.resources?.configuration?.uiMode?.and(0x30)
        // Uses black text unless night mode is known to be on; with no context, night mode is null
        // and black is used.
        if (nightMode == null || nightMode != 32) {
            binding!!.editor.setEditorFontColor(requireContext().getColor(android.R.color.black))
        } else {
            binding!!.editor.setEditorFontColor(requireContext().getColor(android.R.color.white))
        }
        // The font size and padding are plain numbers passed to the editor.
        binding!!.editor.setEditorFontSize(18)
        binding!!.editor.setPlaceholder(getString(R.string.review_editor_content_placeholder))
        binding!!.editor.setPadding(16, 16, 16, 16)
        binding!!.editor.setOnDecorationChangeListener(ReviewEditorCallbacks(this))
        // Each number picks the action the shared listener class runs for that button; 0 is the
        // navigation button, 13 is undo.
        binding!!.actionUndo.setOnClickListener(ReviewEditorClickListener(this, 13))
        binding!!.actionRedo.setOnClickListener(ReviewEditorClickListener(this, 1))
        binding!!.actionClear.setOnClickListener(ReviewEditorClickListener(this, 2))
        binding!!.actionBold.setOnClickListener(ReviewEditorClickListener(this, 3))
        binding!!.actionItalic.setOnClickListener(ReviewEditorClickListener(this, 4))
        binding!!.actionUnderline.setOnClickListener(ReviewEditorClickListener(this, 5))
        binding!!.actionStrikethrough.setOnClickListener(ReviewEditorClickListener(this, 6))
        binding!!.actionHeading1.setOnClickListener(ReviewEditorClickListener(this, 7))
        binding!!.actionHeading2.setOnClickListener(ReviewEditorClickListener(this, 8))
        binding!!.actionInsertBullets.setOnClickListener(ReviewEditorClickListener(this, 9))
        binding!!.actionInsertNumbers.setOnClickListener(ReviewEditorClickListener(this, 10))
        binding!!.actionInsertLink.setOnClickListener(ReviewEditorClickListener(this, 11))
        binding!!.actionInsertImage.setOnClickListener(ReviewEditorClickListener(this, 12))
        binding!!.appBar.setNavigationOnClickListener(ReviewEditorClickListener(this, 0))
        binding!!.appBar.setOnMenuItemClickListener(ReviewEditorCallbacks(this))
        val pageMask = binding!!.pageMask
        // The retry button on the loading mask runs the retry action, so a failed load can start
        // again.
        val retry = RetryAction(22, this)
        (pageMask.binding.retryButton as Button).setOnClickListener(ClickListenerAdapter(2, retry))
        // Started in this fragment's lifecycle scope, so the job is cancelled when that scope
        // ends.
        Coroutines.launch(LifecycleScopes.of(this), null, null, ReviewEditorCoroutine(this, null, 5), 3)
    }

    /**
     * Built lazily on first access; the first call must come after the fragment is attached.
     */
    fun getViewModel(): ReviewEditorViewModel {
        return viewModelLazy.getValue() as ReviewEditorViewModel
    }

    /**
     * Builds the wrapper once from the base context; later calls keep the first wrapper, so a
     * re-attach keeps the same one.
     */
    fun initializeComponentContext() {
        if (componentContext == null) {
            val context = super.getContext()
            componentContext = ComponentContextWrapper(context, this)
            disableGetContextFix = ContextFixes.isGetContextFixDisabled(super.getContext())
        }
    }

    /**
     * Double-checked locking: the field is volatile, so a thread that sees it non-null sees a
     * built manager, and the lock makes sure only one manager is ever created.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    /**
     * Wraps the default factory so that view models for this fragment can be built by the
     * component.
     */
    override fun getDefaultViewModelProviderFactory(): ViewModelFactory {
        return ViewModelFactories.fragmentFactory(this, super.getDefaultViewModelProviderFactory())
    }

    /**
     * Returns null only while the base context is null and the fix flag is unset; otherwise the
     * wrapper is built if needed and returned in place of the base context.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }
}
