/*
 * One-argument callback whose behavior is picked by kind, an integer fixed at construction. The
 * values first and second are captured at construction, and each case casts them and arg to the
 * types it expects. Most cases return the unit value, but case 7 returns a back stack entry or
 * null, and case 14 returns a SwitchAction. The cases cover view-model state updates, DAO writes
 * over a connection, observer bookkeeping, navigation options, layout placement, scroll and drag
 * dispatch, semantics setup and a ScrollView snapshot. If kind does not match the captured types,
 * the first cast in that case throws ClassCastException.
 */
package unnamed;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.widget.ScrollView;

import com.tornevia.android.bookbox.richreview.ReviewFragment;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.concurrent.CancellationException;

public final class MultiActionLambda implements Function1 {
    public final int kind;
    public final Object first;
    public final Object second;

    public MultiActionLambda(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override // unnamed.Function1
    public final Object invoke(Object arg) {
        int kind = this.kind;
        // Kind 0 fills image color schemes over the captured connection, with arg as the key
        // store.
        if (kind == 0) {
            ((ImageColorSchemeLoader) this.first).fillColorSchemes((Connection) this.second, (HashKeyStore) arg);
            return UnitValue.INSTANCE;
        }
        // Shared scratch values for the cases below: error is used by case 20, result by case 7,
        // sign by case 26, and index by cases 5 and 13.
        Throwable error = null;
        Object result = null;
        float sign = 1.0f;
        int index = 0;
        switch (kind) {
            // Stores the chosen media type in the UI state, sets it as the view model's import
            // state, then launches a save task in the view-model scope.
            case 1:
                MilestoneViewModel milestoneViewModel = (MilestoneViewModel) this.first;
                MutableState mutableState = (MutableState) this.second;
                MediaType mediaType = (MediaType) arg;
                mediaType.getClass();
                mutableState.setValue(mediaType);
                milestoneViewModel.getClass();
                MutableStateFlow importState = milestoneViewModel.importState;
                Object value;
                // The new value does not depend on the old one, so this loop acts as an atomic set
                // that retries until compareAndSet succeeds.
                do {
                    value = importState.getValue();
                } while (!importState.compareAndSet(value, mediaType));
                CoroutineLauncher2.launch(ViewModelScopes.of(milestoneViewModel), null, null, new ImageSaveContinuation(milestoneViewModel, mediaType, null, 19), 3);
                return UnitValue.INSTANCE;
            // Converts the float argument through ModifierFactory.fromFloat and passes it, with
            // the captured scope, to the binary function.
            case 2:
                ((BinaryFunction) this.first).invoke((Scope) this.second, ModifierFactory.fromFloat((Float) arg));
                return UnitValue.INSTANCE;
            // For an error message, clears the captured boolean state first, then sends an
            // ErrorState holding that message to the view model's events.
            case 3:
                CalendarViewModel3 calendarViewModel3 = (CalendarViewModel3) this.first;
                MutableState mutableState2 = (MutableState) this.second;
                String errorNotice = (String) arg;
                errorNotice.getClass();
                mutableState2.setValue(Boolean.FALSE);
                calendarViewModel3.events.send(new ErrorState(errorNotice, null, null, 14));
                return UnitValue.INSTANCE;
            // Queues the value with its scope as a pending observation on the registry. Nothing is
            // invalidated at this point.
            case 4:
                ObserverRegistry registry = (ObserverRegistry) this.first;
                ObservedScope observedScope = (ObservedScope) this.second;
                registry.pending.add(new PendingObservation(arg, observedScope));
                return UnitValue.INSTANCE;
            // For a changed value that is in the captured set, adds each scope observing it to the
            // registry's invalidated set. A value not in the set, or with no scopes, does nothing.
            case 5:
                Set set = (Set) this.first;
                ObserverRegistry registry2 = (ObserverRegistry) this.second;
                if (set.contains(arg)) {
                    KeyedMap scopesByValue = registry2.scopesByValue;
                    PackedSet invalidated = registry2.invalidated;
                    Object scopes = scopesByValue.get(arg);
                    if (scopes != null) {
                        // scopesByValue holds either one scope or a PackedSet of scopes for each
                        // value.
                        if (scopes instanceof PackedSet) {
                            PackedSet scopeSet = (PackedSet) scopes;
                            Object[] elements = scopeSet.elements;
                            long[] metadata = scopeSet.metadata;
                            // metadata holds one long per group of eight slots. The scan runs from
                            // group 0 to lastGroup, and a metadata length below 2 skips it.
                            int lastGroup = metadata.length - 2;
                            if (lastGroup >= 0) {
                                while (true) {
                                    long group = metadata[index];
                                    // skip groups whose eight control bytes are all empty
                                    if ((((~group) << 7) & group & (-9187201950435737472L)) != -9187201950435737472L) {
                                        // This gives 8 for each group before lastGroup and 7 at
                                        // lastGroup. Before lastGroup, index - lastGroup is
                                        // negative, its complement is non-negative, and the shift
                                        // yields 0. At lastGroup the complement is -1 and the
                                        // shift yields 1.
                                        int slotsInGroup = 8 - ((~(index - lastGroup)) >>> 31);
                                        for (int slot = 0; slot < slotsInGroup; slot++) {
                                            // a control byte below 0x80 marks an occupied slot
                                            if ((255 & group) < 128) {
                                                // Slot s of group g maps to element g*8+s, so group
                                                // 2, slot 3 is elements[19].
                                                invalidated.add((ObservedScope) elements[(index << 3) + slot]);
                                            }
                                            group >>= 8;
                                        }
                                        // A group scanned with fewer than eight slots ends the
                                        // scan.
                                        if (slotsInGroup != 8) {
                                            break;
                                        }
                                    }
                                    if (index == lastGroup) {
                                        break;
                                    }
                                    index++;
                                }
                            }
                        } else {
                            // A scope stored on its own is invalidated directly.
                            invalidated.add((ObservedScope) scopes);
                        }
                    }
                }
                return UnitValue.INSTANCE;
            // Zeroes the enter and exit animations. For a destination graph, it may also set the
            // options to pop up to the root graph's last generated destination, with saveState
            // set.
            case 6:
                Destination destination = (Destination) this.first;
                NavigatorCore core = ((AppNavigator) this.second).core;
                NavigateOptions options = (NavigateOptions) arg;
                options.getClass();
                AnimationSpec animations = options.animations;
                animations.enter = 0;
                animations.exit = 0;
                if (destination instanceof DestinationGraph) {
                    int destinationMarker = Destination.INIT_MARKER;
                    Iterator iterator = SequenceUtils.generate(destination, new SelectorLambda(23)).iterator();
                    // Walks the sequence generated from destination. If an element equals the
                    // current destination's parent, the loop stops and the pop settings stay
                    // unchanged. If no element matches, the pop target is set after the last
                    // element.
                    while (true) {
                        if (!iterator.hasNext()) {
                            int graphMarker = DestinationGraph.INIT_MARKER;
                            // The pop target is the last element of the sequence generated from
                            // the root graph, not inclusive.
                            options.popUpToId = ((Destination) SequenceUtils.last(SequenceUtils.generate(core.rootGraph(), new SelectorLambda(24)))).info.id;
                            options.inclusive = false;
                            options.saveState = true;
                            break;
                        }
                        Destination ancestor = (Destination) iterator.next();
                        Destination current = core.currentDestination();
                        if (ComposeUtils.safeEquals(ancestor, current != null ? current.parent : null)) {
                            break;
                        }
                    }
                }
                return UnitValue.INSTANCE;
            // Navigates to the entry's destination with its arguments. Returns null when there is
            // no destination or navigation gives no target, and returns the same entry when the
            // target equals its destination. Otherwise it returns a new entry for the target with
            // defaults applied to the arguments.
            case 7:
                DestinationNavigator navigator = (DestinationNavigator) this.first;
                NavigationOptions navigationOptions = (NavigationOptions) this.second;
                BackStackEntry entry = (BackStackEntry) arg;
                entry.getClass();
                EntryState entryState = entry.state;
                Destination entryDestination = entry.destination;
                if (entryDestination == null) {
                    entryDestination = null;
                }
                if (entryDestination != null) {
                    Destination target = navigator.navigate(entryDestination, entryState.arguments(), navigationOptions);
                    if (target != null) {
                        if (!target.equals(entryDestination)) {
                            result = navigator.state().createEntry(target, target.withDefaults(entryState.arguments()));
                        } else {
                            result = entry;
                        }
                    }
                }
                return result;
            // Cancels the captured job with a null cause, then resumes the deferred completion
            // with the context element.
            case 8:
                TaskJob taskJob = (TaskJob) this.first;
                DeferredCompletion deferredCompletion = (DeferredCompletion) this.second;
                CoroutineContextElement coroutineContextElement = (CoroutineContextElement) arg;
                taskJob.cancel(null);
                deferredCompletion.resume(coroutineContextElement);
                return UnitValue.INSTANCE;
            // Places the keyed item at the shape's offsets, rounded to whole pixels. It uses
            // placeRelative when rtlAware is set, and otherwise place with a trailing 0.0f.
            case 9:
                ShapeOffset shapeOffset = (ShapeOffset) this.first;
                Key key = (Key) this.second;
                DensityBase densityBase = (DensityBase) arg;
                if (shapeOffset.rtlAware) {
                    DensityBase.placeRelative(densityBase, key, densityBase.roundToPx(shapeOffset.offsetX), densityBase.roundToPx(shapeOffset.offsetY));
                } else {
                    densityBase.place(key, densityBase.roundToPx(shapeOffset.offsetX), densityBase.roundToPx(shapeOffset.offsetY), 0.0f);
                }
                return UnitValue.INSTANCE;
            // Same placement as case 9, but the offsets are read from an OffsetNode.
            case 10:
                OffsetNode offsetNode = (OffsetNode) this.first;
                Key key2 = (Key) this.second;
                DensityBase densityBase2 = (DensityBase) arg;
                if (offsetNode.rtlAware) {
                    DensityBase.placeRelative(densityBase2, key2, densityBase2.roundToPx(offsetNode.offsetX), densityBase2.roundToPx(offsetNode.offsetY));
                } else {
                    densityBase2.place(key2, densityBase2.roundToPx(offsetNode.offsetX), densityBase2.roundToPx(offsetNode.offsetY), 0.0f);
                }
                return UnitValue.INSTANCE;
            // Passes the result item's value and the key of the holder's current selection to the
            // binary function.
            case 11:
                BinaryFunction binaryFunction = (BinaryFunction) this.first;
                SelectionHolder selectionHolder = (SelectionHolder) this.second;
                binaryFunction.invoke(((ResultItem) arg).value, selectionHolder.currentSelection().key);
                return UnitValue.INSTANCE;
            // Applies the captured items to arg with isPlacing set for the duration, then reads
            // listState.
            case 12:
                ListState listState = (ListState) this.first;
                ArrayList items = (ArrayList) this.second;
                DensityBase densityBase3 = (DensityBase) arg;
                ListApplier listApplier = new ListApplier(1, items);
                // The flag is cleared only after apply returns normally.
                densityBase3.isPlacing = true;
                listApplier.apply(densityBase3);
                densityBase3.isPlacing = false;
                listState.getValue();
                return UnitValue.INSTANCE;
            // Adds one list item per chapter string, keyed as index_string. For example, the third
            // entry "Intro" gets key 2_Intro, so duplicate strings still get distinct keys.
            case 13:
                ListState listState2 = (ListState) this.first;
                VideoPosterViewModel videoPosterViewModel = (VideoPosterViewModel) this.second;
                ListContentScope contentScope = (ListContentScope) arg;
                contentScope.getClass();
                Iterator listIterator = ((ChapterList) listState2.getValue()).listIterator(0);
                while (listIterator.hasNext()) {
                    Object next = listIterator.next();
                    int nextIndex = index + 1;
                    if (index >= 0) {
                        String str = (String) next;
                        SettingsScreenLambda itemContent = new SettingsScreenLambda(28, videoPosterViewModel, str);
                        ListContentScope.item(contentScope, index + "_" + str, null, new ComposableLambda9(-1017976691, true, itemContent), 6);
                        index = nextIndex;
                    } else {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                }
                return UnitValue.INSTANCE;
            // Registers the listener on the registry and returns a SwitchAction that holds both.
            case 14:
                ListenerRegistry listenerRegistry = (ListenerRegistry) this.first;
                RegistryListener listener = (RegistryListener) this.second;
                Scope3 scope = (Scope3) arg;
                listenerRegistry.register(listener);
                return new SwitchAction(3, listenerRegistry, listener);
            // Saves the captured book through the store's DAO on the connection passed as arg. A
            // null connection throws at getClass before any write.
            case 15:
                BookStore bookStore = (BookStore) this.first;
                BookEntity existingBook = (BookEntity) this.second;
                Connection connection = (Connection) arg;
                connection.getClass();
                bookStore.dao.saveBook(connection, existingBook);
                return UnitValue.INSTANCE;
            // Same as case 15, but writes the captured tag refs through the tag store's DAO.
            case 16:
                TagStore tagStore = (TagStore) this.first;
                List tagRefs = (List) this.second;
                Connection connection2 = (Connection) arg;
                connection2.getClass();
                tagStore.dao.saveTagRefs(connection2, tagRefs);
                return UnitValue.INSTANCE;
            // Passes the video excerpt's id and the non-null text to the binary function.
            case 17:
                BinaryFunction binaryFunction2 = (BinaryFunction) this.first;
                VideoExcerpt2 videoExcerpt2 = (VideoExcerpt2) this.second;
                String text = (String) arg;
                text.getClass();
                binaryFunction2.invoke(videoExcerpt2.excerptId, text);
                return UnitValue.INSTANCE;
            // Same as case 17, for a book excerpt.
            case 18:
                BinaryFunction binaryFunction3 = (BinaryFunction) this.first;
                BookExcerpt4 bookExcerpt4 = (BookExcerpt4) this.second;
                String text2 = (String) arg;
                text2.getClass();
                binaryFunction3.invoke(bookExcerpt4.excerptId, text2);
                return UnitValue.INSTANCE;
            // Records the value, and also adds it to the captured set when there is one. A null
            // set only skips the add.
            case 19:
                ValueRecorder recorder = (ValueRecorder) this.first;
                PackedSet recorded = (PackedSet) this.second;
                recorder.record(arg);
                if (recorded != null) {
                    recorded.add(arg);
                }
                return UnitValue.INSTANCE;
            // Under stateLock, stores the close cause and moves the holder's state to ShutDown.
            case 20:
                ComposeViewHolder2 composeViewHolder2 = (ComposeViewHolder2) this.first;
                Throwable cause = (Throwable) this.second;
                Throwable failure = (Throwable) arg;
                synchronized (composeViewHolder2.stateLock) {
                    // When a cause was captured, that cause becomes closeCause, and a failure that
                    // is not a CancellationException is attached to it as suppressed. Without a
                    // cause, error stays null, so a failure alone leaves closeCause null.
                    if (cause != null) {
                        if (failure != null) {
                            if (!(failure instanceof CancellationException)) {
                                error = failure;
                            }
                            if (error != null) {
                                Painter.addSuppressed(cause, error);
                            }
                        }
                        error = cause;
                    }
                    composeViewHolder2.closeCause = error;
                    composeViewHolder2.state.update(RunState.ShutDown);
                }
                return UnitValue.INSTANCE;
            // Clears the captured flag, then flips expanded in the search UI state and keeps the
            // other fields through copy.
            case 21:
                BookContentViewModel bookContentViewModel = (BookContentViewModel) this.first;
                MutableState mutableState4 = (MutableState) this.second;
                ((Boolean) arg).getClass();
                mutableState4.setValue(Boolean.FALSE);
                MutableStateFlow uiState = bookContentViewModel.uiState;
                Object value2;
                SearchState2 searchState2;
                // A lost compareAndSet race recomputes from the newer state, so the flip is never
                // applied to a stale value.
                do {
                    value2 = uiState.getValue();
                    searchState2 = (SearchState2) value2;
                } while (!uiState.compareAndSet(value2, SearchState2.copy(searchState2, null, !searchState2.expanded, 1)));
                return UnitValue.INSTANCE;
            // For a non-null id, reloads the fragment's review state and closes the saved state
            // handle. A null id does nothing.
            case 22:
                ReviewFragment reviewFragment = (ReviewFragment) this.first;
                SavedStateHandle2 savedStateHandle2 = (SavedStateHandle2) this.second;
                if (((Long) arg) != null) {
                    ((ReviewState) reviewFragment.viewModelLazy.getValue()).reload();
                    savedStateHandle2.close();
                }
                return UnitValue.INSTANCE;
            // Launches a draft save task in the review state's view-model scope, with the captured
            // function wrapped in a CallbackAdapter.
            case 23:
                ReviewState reviewState = (ReviewState) this.first;
                Function1 function1 = (Function1) this.second;
                String draft = (String) arg;
                CallbackAdapter callbackAdapter = new CallbackAdapter(function1, 12);
                reviewState.getClass();
                // A null draft throws here, before any task is launched.
                draft.getClass();
                CoroutineLauncher2.launch(ViewModelScopes.of(reviewState), null, null, new DraftSaveTask(draft, callbackAdapter, reviewState, null, 19), 3);
                return UnitValue.INSTANCE;
            // Sets semantics on the receiver: a float property of 1.0, the label when it is
            // non-null, and an on-click action that wraps the captured callback in a
            // SearchClickHandler.
            case 24:
                String label = (String) this.first;
                ActionCallback2 actionCallback2 = (ActionCallback2) this.second;
                PropertyReceiver propertyReceiver = (PropertyReceiver) arg;
                SemanticsProps.setFloatProperty(propertyReceiver, 1.0f);
                if (label != null) {
                    SemanticsProps.setLabel(propertyReceiver, label);
                }
                SearchClickHandler searchClickHandler = new SearchClickHandler(11, actionCallback2);
                propertyReceiver.set(ActionKeys.ON_CLICK, new LabeledAction(null, searchClickHandler));
                return UnitValue.INSTANCE;
            // When a capture is pending, draws the ScrollView into an ARGB_8888 bitmap with the
            // scroll bars hidden. It then passes either the bitmap or the error to the callback.
            case 25:
                CaptureRequest captureRequest = (CaptureRequest) this.first;
                BinaryFunction binaryFunction4 = (BinaryFunction) this.second;
                ScrollView scrollView = (ScrollView) arg;
                scrollView.getClass();
                if (((Boolean) captureRequest.pending.getValue()).booleanValue()) {
                    try {
                        scrollView.setVerticalScrollBarEnabled(false);
                        scrollView.setHorizontalScrollBarEnabled(false);
                        // The height comes from the first child, so the bitmap spans the full
                        // content height rather than the visible window. A ScrollView with no
                        // child throws here, and the error goes to the error path.
                        Bitmap createBitmap = Bitmap.createBitmap(scrollView.getWidth(), scrollView.getChildAt(0).getHeight(), Bitmap.Config.ARGB_8888);
                        scrollView.draw(new Canvas(createBitmap));
                        binaryFunction4.invoke(createBitmap, null);
                    } catch (Throwable captureError) {
                        // If the callback throws while reporting an error, the scroll bars and the
                        // pending flag are restored before the exception is rethrown.
                        try {
                            binaryFunction4.invoke(null, captureError);
                        } catch (Throwable callbackError) {
                            scrollView.setVerticalScrollBarEnabled(true);
                            scrollView.setHorizontalScrollBarEnabled(true);
                            captureRequest.setPending(false);
                            throw callbackError;
                        }
                    }
                    // Reached after a success or a reported error. If the success callback throws,
                    // that exception is caught above and passed back to the callback as the error.
                    scrollView.setVerticalScrollBarEnabled(true);
                    scrollView.setHorizontalScrollBarEnabled(true);
                    captureRequest.setPending(false);
                }
                return UnitValue.INSTANCE;
            // Dispatches the scroll delta along the configured axis, negated when reversed.
            // Horizontal orientation uses copyWith with 1, and any other orientation uses copyWith
            // with 2.
            case 26:
                ScrollDispatcher scrollDispatcher = (ScrollDispatcher) this.first;
                ScrollConfig scrollConfig = (ScrollConfig) this.second;
                ScrollDelta scrollDelta = (ScrollDelta) arg;
                if (scrollDelta.reversed) {
                    sign = -1.0f;
                }
                long delta = scrollDelta.delta;
                scrollDispatcher.dispatch(1, MediaId.scale(sign, scrollConfig.orientation == Orientation.Horizontal ? MediaId.copyWith(0.0f, 1, delta) : MediaId.copyWith(0.0f, 2, delta)));
                return UnitValue.INSTANCE;
            // On an IME action, passes the captured string to the function.
            case 27:
                Function1 function12 = (Function1) this.first;
                String str3 = (String) this.second;
                ImeActionHandler imeActionHandler = (ImeActionHandler) arg;
                function12.invoke(str3);
                return UnitValue.INSTANCE;
            // Takes the x part of the input's position delta, negates it when the drag is
            // reversed, dispatches it with the enabled flag, then consumes the input.
            case 28:
                DragState dragState = (DragState) this.first;
                GestureOptions gestureOptions = (GestureOptions) this.second;
                ScaleInput scaleInput = (ScaleInput) arg;
                // the high 32 bits of the packed delta hold the x component
                float intBitsToFloat = Float.intBitsToFloat((int) (Painter.positionDelta(scaleInput, false) >> 32));
                boolean reversed = dragState.isReversed();
                boolean enabled = gestureOptions.enabled;
                if (reversed) {
                    intBitsToFloat = -intBitsToFloat;
                }
                dragState.dispatchDelta(intBitsToFloat, enabled);
                scaleInput.consume();
                return UnitValue.INSTANCE;
            // Any other kind checks that arg is non-null, clears the captured flag, then sends
            // ToggleEvent2 to the search view model.
            default:
                SearchViewModel searchViewModel = (SearchViewModel) this.first;
                MutableState mutableState5 = (MutableState) this.second;
                ((Boolean) arg).getClass();
                mutableState5.setValue(Boolean.FALSE);
                searchViewModel.onAction(ToggleEvent2.INSTANCE);
                return UnitValue.INSTANCE;
        }
    }
}
