/*
 * Composable body for a reading or viewing record screen, selected by kind. Kind 0 builds the full
 * screen: it remembers a message gate, a gradient tint, a coroutine scope, an editor flag, labels
 * for the media type and a load effect. It then collects three view-model flows into states and
 * lays out a scaffold with a top bar, a snackbar host and content. Kind 1 forwards to
 * BitPacking.content with fresh changed flags. rememberedValue slots are read in a fixed order, so
 * that order must stay the same across recompositions.
 */
package unnamed;

import java.util.Arrays;
import java.util.WeakHashMap;

public final class RecordScreenContent implements BinaryFunction {
    public final int kind;
    public final BookExcerptEditViewModel params;
    public final MediaType mediaType;

    public RecordScreenContent(MediaType mediaType, BookExcerptEditViewModel vm) {
        this.kind = 0;
        this.mediaType = mediaType;
        this.params = vm;
    }

    public RecordScreenContent(MediaType mediaType, BookExcerptEditViewModel vm, int variant) {
        // Every call of this constructor yields kind 1, whatever value variant holds.
        this.kind = 1;
        this.mediaType = mediaType;
        this.params = vm;
    }

    @Override
    public final Object invoke(Object composerObj, Object changedObj) {
        int kind = this.kind;
        UnitValue unitValue = UnitValue.INSTANCE;
        MediaType mediaType = this.mediaType;
        switch (kind) {
            case 0: {
                Composer composer = (Composer) composerObj;
                int changed = (Integer) changedObj;
                // The first argument is the lowest changed bit; the second is true unless the low
                // two bits equal 2. When the composer declines to run, the group is skipped and
                // nothing below is recomposed.
                if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    composer.skipToGroupEnd();
                    return unitValue;
                }
                Object rememberedGate = composer.rememberedValue();
                if (rememberedGate == ComposeDefaults2.EMPTY) {
                    rememberedGate = ComposeUtils2.attachNewSink(composer);
                }
                final MutexRequestGate mutexRequestGate = (MutexRequestGate) rememberedGate;
                Object rememberedTint = composer.rememberedValue();
                if (rememberedTint == ComposeDefaults2.EMPTY) {
                    // On first composition, a two-stop gradient is remembered: FADE_START at
                    // offset 0 and FADE_END at offset 0.65.
                    rememberedTint = ModelMapper.ofArray(Arrays.copyOf(new Pair[]{new Pair(Float.valueOf(0.0f), new Color2(Color2.FADE_START)), new Pair(Float.valueOf(0.65f), new Color2(Color2.FADE_END))}, 2), 8);
                    composer.updateRememberedValue(rememberedTint);
                }
                Tint tint = (Tint) rememberedTint;
                final RequestExecutor requestExecutor = SwitchRenderer.rememberExecutor(composer);
                ContextMenuDispatcher contextMenuDispatcher = ComposeBoxes.rememberMenuDispatcher(composer);
                Object rememberedScope = composer.rememberedValue();
                if (rememberedScope == ComposeDefaults2.EMPTY) {
                    rememberedScope = DashboardLayout.createScope(EmptyContext.INSTANCE, composer);
                    composer.updateRememberedValue(rememberedScope);
                }
                final CoroutineScope3 coroutineScope = (CoroutineScope3) rememberedScope;
                Object rememberedEditor = composer.rememberedValue();
                if (rememberedEditor == ComposeDefaults2.EMPTY) {
                    rememberedEditor = StateFactory.createState(Boolean.FALSE);
                    composer.updateRememberedValue(rememberedEditor);
                }
                final ObservableState markdownEditor = (ObservableState) rememberedEditor;
                // Labels are rebuilt only on first composition or when the media type's ordinal
                // changes. BOOK gives "reading record", "finished reading" and "recommend"; VIDEO
                // gives "viewing record", "finished watching" and "recommend".
                boolean changedMediaType = composer.changed(mediaType.ordinal());
                Object labels = composer.rememberedValue();
                if (changedMediaType || labels == ComposeDefaults2.EMPTY) {
                    switch (mediaType) {
                        case BOOK:
                            labels = new ColorTriple("阅读记录", "读完", "推荐");
                            break;
                        case VIDEO:
                            labels = new ColorTriple("观影记录", "看完", "推荐");
                            break;
                        default:
                            // Any other media type reaches noWhenBranchMatched and returns null
                            // without remembering labels.
                            Preconditions2.noWhenBranchMatched();
                            return null;
                    }
                    composer.updateRememberedValue(labels);
                }
                ColorTriple colorTriple = (ColorTriple) labels;
                final String component1 = (String) colorTriple.first;
                final String component2 = (String) colorTriple.second;
                final String component3 = (String) colorTriple.third;
                final BookExcerptEditViewModel viewModel = this.params;
                // The book, excerpt and loading flows of the view model each become an observable
                // state. The top bar and content then recompose when these values change.
                final ObservableState metadataState = TraceUtil.PreviewStateHolder(viewModel.bookState, composer, 0);
                final ObservableState composingState = TraceUtil.PreviewStateHolder(viewModel.excerptState, composer, 0);
                final ObservableState snapshotState = TraceUtil.PreviewStateHolder(viewModel.isLoading, composer, 0);
                // The load effect is recreated when either the view model instance or the media
                // type changes; it is launched keyed on mediaType, so switching media type
                // restarts loading.
                boolean isViewModelDirty = composer.changedInstance(viewModel) | composer.changed(mediaType.ordinal());
                Object loadEffect = composer.rememberedValue();
                if (isViewModelDirty || loadEffect == ComposeDefaults2.EMPTY) {
                    loadEffect = new SuspendTaskContinuation(viewModel, mediaType, null, 11);
                    composer.updateRememberedValue(loadEffect);
                }
                DashboardLayout.launchEffect((BinaryFunction) loadEffect, composer, mediaType);
                // Messages from the excerpt-save flow are routed into the same gate that the
                // snackbar host lambda reads.
                CoroutineLauncherIo.observeMessages(mutexRequestGate, viewModel.excerptSaveSharedFlow, composer, 6);
                WeakHashMap insetViews = InsetsRegistry.VIEWS;
                Color4 containerColor = LocalProvider.colors(composer).surface;
                // The scaffold takes its container colour from the theme's surface colour. The top
                // bar receives the scope, executor, view model, editor flag and loading state. The
                // content receives the tint, the menu dispatcher, the three labels and the book
                // and excerpt states.
                AlignmentKey.scaffold(null, null,
                        ComposableFactory.composableLambda(1678689735, new TopBarLambda(coroutineScope, requestExecutor, viewModel, markdownEditor, snapshotState, 3), composer),
                        ComposableFactory.composableLambda(-1125708856, new SnackbarHostLambda(mutexRequestGate, 2), composer), null, 0L, 0L, containerColor,
                        ComposableFactory.composableLambda(399327376, new ComposeContentLambda3(requestExecutor, contextMenuDispatcher, tint, component1, metadataState, component2, component3, composingState), composer),
                        composer, 100666752, 115);
                return unitValue;
            }
            default: {
                // Kind 1 ignores the incoming changed value and passes updateChangedFlags(1), so
                // the delegated content always receives the same flags.
                Composer composer = (Composer) composerObj;
                ((Integer) changedObj).getClass();
                int flags = ComposeKeys.updateChangedFlags(1);
                BitPacking.content(mediaType, this.params, composer, flags);
                return unitValue;
            }
        }
    }
}
