/*
 * Routes a single-argument callback to one of 29 behaviours, picked by the final `$arity` field.
 * `invoke()` casts `this.receiver` and its argument to the types that branch expects. Most
 * branches forward the argument to a view model, fragment or editor. Before they start a search,
 * change a selection, navigate or launch a coroutine in the receiver's scope, they check the
 * current value of a mutable state flow. Branch 19 turns a hardware key event into committed text
 * or a text-editing action and returns a Boolean meaning "handled"; the other branches return
 * `UnitValue.INSTANCE` or null. Writes to the mutable value flows go through compareAndSet retry
 * loops.
 */
package unnamed;

import android.graphics.Bitmap;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;

import com.tornevia.android.bookbox.searchbysource.SearchVideoBySourceFragment;
import com.tornevia.android.bookbox.ticketeditor.TicketEditor;
import com.tornevia.android.bookbox.userfeedback.UserFeedbackFragment;

import java.net.URI;
import java.util.Set;

/**
 * `$arity` is final and `receiver` is read from the base class, so an instance takes the same
 * branch every time it is invoked.
 */
public final class EventHandlerLambda extends FunctionReference2 implements UnaryFunction {
    // Selects which bound function invoke() forwards to.
    public final int $arity;

    /**
     * The first argument and the two name strings go to the base class. Only the last argument,
     * `i2`, becomes `$arity` and chooses the branch in `invoke()`.
     */
    public EventHandlerLambda(int arity, Object obj, Class cls, String str, String str2, int i, int i2) {
        super(arity, i, cls, obj, str, str2);
        this.$arity = i2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Values 0 through 28 have their own case. Every other value, including negatives, falls
        // to the default branch.
        switch (this.$arity) {
            case 0:
                String keyword = (String) obj;
                // `getClass()` on the cast argument throws NullPointerException for a null
                // argument, so a null keyword fails here before any state is read. Later branches
                // repeat this check for their arguments.
                keyword.getClass();
                SearchVideoSeriesViewModel searchVideoSeriesViewModel = (SearchVideoSeriesViewModel) this.receiver;
                searchVideoSeriesViewModel.getClass();
                // A search runs if the last result was an error, even for a blank or unchanged
                // keyword, or if the keyword is non-blank and differs from the stored text.
                // Example: stored "cat" and keyword "cat" in a non-error state does nothing, but
                // in an error state it searches again.
                if (searchVideoSeriesViewModel.uiState.getValue() instanceof ErrorState || (!StringUtils2.isBlank(keyword) && !keyword.equals(searchVideoSeriesViewModel.searchText))) {
                    // The keyword is stored untrimmed in this branch, unlike the selection and
                    // series-search branches below.
                    searchVideoSeriesViewModel.searchText = keyword;
                    searchVideoSeriesViewModel.search();
                }
                // Skipped keywords still return `UnitValue.INSTANCE`, so callers see the same
                // result whether or not a search started.
                return UnitValue.INSTANCE;
            case 1:
                ((SearchVideoBySourceFragment) this.receiver).navigateToVideo(((Number) obj).longValue());
                return UnitValue.INSTANCE;
            case 2:
                // Branch 2 casts its argument to `ChecklistState`, null-checks it and forwards it
                // unchanged to the receiver's `onEvent`.
                ChecklistState state = (ChecklistState) obj;
                state.getClass();
                ((VideoSelectionViewModel) this.receiver).onEvent(state);
                return UnitValue.INSTANCE;
            case 3:
                String keyword2 = (String) obj;
                keyword2.getClass();
                SeriesSearchViewModel seriesSearchViewModel = (SeriesSearchViewModel) this.receiver;
                seriesSearchViewModel.getClass();
                MutableValueFlow mutableStateFlow = seriesSearchViewModel.searchState;
                // A new search is refused while paging is loading. Otherwise it runs when the
                // keyword differs from the stored text or the last page failed. The comparison
                // uses the raw keyword but the stored text is trimmed. Example: stored "cat" and
                // keyword "cat " compare unequal, so a search runs and stores "cat" again.
                if (!(((SearchState) mutableStateFlow.getValue()).pagingState instanceof LoadingState) && (!ComposeUtils.safeEquals(seriesSearchViewModel.searchText, keyword2) || (((SearchState) mutableStateFlow.getValue()).pagingState instanceof ErrorState))) {
                    // Trimming before storing means the view model never keeps leading or trailing
                    // whitespace from the input.
                    seriesSearchViewModel.searchText = StringUtils2.trimmed(keyword2).toString();
                    seriesSearchViewModel.search();
                }
                return UnitValue.INSTANCE;
            case 4:
                // Branch 4 toggles one id in `selectedIds`: it removes the id if present and adds
                // it if absent. There is no upper limit here.
                long id = ((Number) obj).longValue();
                MutableValueFlow mutableStateFlow2 = ((SeriesSearchViewModel) this.receiver).selectedIds;
                // The toggle is done on a mutable copy of the flow's current set; the flow is
                // assigned a set built from it by `ListUtil.copyToSet`.
                Set mutableSet = ListUtil.copyToMutableSet((Iterable) mutableStateFlow2.getValue());
                if (mutableSet.contains(id)) {
                    mutableSet.remove(id);
                } else {
                    mutableSet.add(id);
                }
                Object currentIds;
                // The retry loop repeats until compareAndSet succeeds. The value written is the
                // set computed above, not one rebuilt from `currentIds`.
                do {
                    currentIds = mutableStateFlow2.getValue();
                } while (!mutableStateFlow2.compareAndSet(currentIds, ListUtil.copyToSet(mutableSet)));
                return UnitValue.INSTANCE;
            case 5:
                String keyword3 = (String) obj;
                keyword3.getClass();
                SelectBookViewModel selectBookViewModel = (SelectBookViewModel) this.receiver;
                selectBookViewModel.getClass();
                ResultHolder resultHolder = selectBookViewModel.selection;
                // Same guard as the series search: nothing happens while `selection` is loading. A
                // search runs for a changed keyword or after an error, and the trimmed keyword is
                // stored before `refresh(1)`.
                if (!(resultHolder.state instanceof LoadingState) && (!ComposeUtils.safeEquals(selectBookViewModel.keyword, keyword3) || (resultHolder.state instanceof ErrorState))) {
                    selectBookViewModel.keyword = StringUtils2.trimmed(keyword3).toString();
                    selectBookViewModel.refresh(1);
                }
                return UnitValue.INSTANCE;
            case 6:
                final long id2 = ((Number) obj).longValue();
                final SelectBookViewModel selectBookViewModel2 = (SelectBookViewModel) this.receiver;
                MutableValueFlow mutableStateFlow3 = selectBookViewModel2.mutableFilter;
                int i = selectBookViewModel2.maxSelectedSize;
                // With a limit of one, a tap does not edit the set here. It launches
                // `BookActionContinuation` in the view model's scope with the tapped id instead.
                if (i == 1) {
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(selectBookViewModel2), null, null, new BookActionContinuation(selectBookViewModel2, id2, null, 29), 3);
                } else {
                    // For larger limits the id is toggled on a copy of `mutableFilter`'s set.
                    Set mutableSet2 = ListUtil.copyToMutableSet((Iterable) mutableStateFlow3.getValue());
                    if (mutableSet2.contains(id2)) {
                        mutableSet2.remove(id2);
                    } else if (((Set) mutableStateFlow3.getValue()).size() < i) {
                        mutableSet2.add(id2);
                    }
                    Object current;
                    // The loop publishes `mutableSet2` even if nothing changed, for example when
                    // the cap blocked an add.
                    do {
                        current = mutableStateFlow3.getValue();
                    } while (!mutableStateFlow3.compareAndSet(current, ListUtil.copyToSet(mutableSet2)));
                }
                return UnitValue.INSTANCE;
            case 7:
                String keyword4 = (String) obj;
                keyword4.getClass();
                SelectVideoViewModel selectVideoViewModel = (SelectVideoViewModel) this.receiver;
                selectVideoViewModel.getClass();
                ResultHolder resultHolder2 = selectVideoViewModel.loadingTracker;
                // Branch 7 uses the same logic as branch 5, applied to `SelectVideoViewModel`: no
                // reload while `loadingTracker` is loading, and the trimmed keyword is stored
                // before `reload(1)`.
                if (!(resultHolder2.state instanceof LoadingState) && (!ComposeUtils.safeEquals(selectVideoViewModel.keyword, keyword4) || (resultHolder2.state instanceof ErrorState))) {
                    selectVideoViewModel.keyword = StringUtils2.trimmed(keyword4).toString();
                    selectVideoViewModel.reload(1);
                }
                return UnitValue.INSTANCE;
            case 8:
                final long id3 = ((Number) obj).longValue();
                final SelectVideoViewModel selectVideoViewModel2 = (SelectVideoViewModel) this.receiver;
                MutableValueFlow mutableStateFlow4 = selectVideoViewModel2.filterState;
                int i2 = selectVideoViewModel2.maxSelectedSize;
                // Branch 8 mirrors the book selection branch. A limit of one launches
                // `SuspendTask2` with the id; otherwise the set in `filterState` is toggled under
                // the `maxSelectedSize` cap.
                if (i2 == 1) {
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(selectVideoViewModel2), null, null, new SuspendTask2(selectVideoViewModel2, id3, null, 0), 3);
                } else {
                    Set mutableSet3 = ListUtil.copyToMutableSet((Iterable) mutableStateFlow4.getValue());
                    if (mutableSet3.contains(id3)) {
                        mutableSet3.remove(id3);
                    } else if (((Set) mutableStateFlow4.getValue()).size() < i2) {
                        mutableSet3.add(id3);
                    }
                    Object current;
                    do {
                        current = mutableStateFlow4.getValue();
                    } while (!mutableStateFlow4.compareAndSet(current, ListUtil.copyToSet(mutableSet3)));
                }
                return UnitValue.INSTANCE;
            case 9:
                // Branches 9 to 16 null-check or unbox their argument and forward it unchanged to
                // one receiver method. They hold no logic of their own.
                SeriesEditorEvent seriesEditorEvent = (SeriesEditorEvent) obj;
                seriesEditorEvent.getClass();
                ((VideoEditorViewModel) this.receiver).onEvent(seriesEditorEvent);
                return UnitValue.INSTANCE;
            case 10:
                SeriesEditorEvent seriesEditorEvent2 = (SeriesEditorEvent) obj;
                seriesEditorEvent2.getClass();
                ((VideoSeriesEditorViewModel) this.receiver).onEvent(seriesEditorEvent2);
                return UnitValue.INSTANCE;
            case 11:
                SearchEvent2 searchEvent2 = (SearchEvent2) obj;
                searchEvent2.getClass();
                ((SearchViewModel) this.receiver).onAction(searchEvent2);
                return UnitValue.INSTANCE;
            case 12:
                ((Owner) this.receiver).onIdSelected(((Number) obj).longValue());
                return UnitValue.INSTANCE;
            case 13:
                ((PlaylistViewModel) this.receiver).onIdToggled(((Number) obj).longValue());
                return UnitValue.INSTANCE;
            case 14:
                TagDetailIntent tagDetailIntent = (TagDetailIntent) obj;
                tagDetailIntent.getClass();
                ((TagDetailViewModel) this.receiver).handleIntent(tagDetailIntent);
                return UnitValue.INSTANCE;
            case 15:
                String term = (String) obj;
                term.getClass();
                TagSquareViewModel tagSquareViewModel = (TagSquareViewModel) this.receiver;
                tagSquareViewModel.onTermChanged(term);
                return UnitValue.INSTANCE;
            case 16:
                UiEvent uiEvent = (UiEvent) obj;
                uiEvent.getClass();
                ((ReaderViewModel2) this.receiver).onEvent(uiEvent);
                return UnitValue.INSTANCE;
            case 17:
                // The media id is unwrapped from its `MediaId` holder to a primitive long before
                // it is passed on.
                long mediaId = ((MediaId) obj).value;
                final ResourceHost resourceHost = (ResourceHost) this.receiver;
                resourceHost.getClass();
                // Work starts only if the lookup on the host with `SharedDispatchers.smallPool`
                // returns an entry. A null result makes this branch do nothing.
                final PoolEntry poolEntry = (PoolEntry) SwitchRenderer.lookup(resourceHost, SharedDispatchers.smallPool);
                if (poolEntry != null) {
                    final ReleaseCallback releaseCallback = new ReleaseCallback(resourceHost, mediaId);
                    // The release callback, bound to the host and media id, is built before the
                    // coroutine and handed to it along with the pool entry.
                    CoroutineLauncher2.launch(resourceHost.scope(), null, null, new SyncBookCoroutine(resourceHost, mediaId, poolEntry, releaseCallback, null, 14), 3);
                }
                return UnitValue.INSTANCE;
            // Branch 18 passes the argument, cast to `UnaryFunction`, to the holder's dispatcher.
            case 18:
                ((ActionHolder) this.receiver).dispatcher.dispatch((UnaryFunction) obj);
                return UnitValue.INSTANCE;
            case 19:
                // Branch 19 returns a Boolean rather than `UnitValue`: true means the key event
                // produced text or an edit action, false lets it propagate.
                KeyEvent keyEvent = ((KeyEventWrapper) obj).keyEvent;
                TextFieldHandler textFieldHandler = (TextFieldHandler) this.receiver;
                Ranges ranges = textFieldHandler.composition;
                // `editable` is read once here. It decides whether committed text and
                // text-modifying actions are allowed.
                boolean z = textFieldHandler.editable;
                CommitTextCommand command = null;
                // Only ACTION_DOWN events (action 0) whose Unicode character is not an ISO control
                // character can produce typed text. Other keys go to the action tables below.
                if (keyEvent.getAction() == 0 && !Character.isISOControl(keyEvent.getUnicodeChar())) {
                    textFieldHandler.deadKeyState.getClass();
                    int unicodeChar = keyEvent.getUnicodeChar();
                    Integer num = null;
                    // A set high bit marks a dead key; it is combined with the next typed character.
                    if ((Integer.MIN_VALUE & unicodeChar) != 0) {
                        // The stored value is the accent with the high bit cleared. No text is
                        // produced for this event, so `num` stays null.
                        textFieldHandler.deadKeyState.value = Integer.valueOf(unicodeChar & Integer.MAX_VALUE);
                    } else {
                        NullableIntHolder nullableIntHolder = textFieldHandler.deadKeyState;
                        Integer num2 = nullableIntHolder.value;
                        if (num2 != null) {
                            // The pending dead key is consumed by the next character, whether or
                            // not the two combine.
                            nullableIntHolder.value = null;
                            int deadChar = KeyCharacterMap.getDeadChar(num2.intValue(), unicodeChar);
                            // `KeyCharacterMap.getDeadChar` returns 0 when the accent and
                            // character do not combine. In that case only the typed character is
                            // committed and the accent is dropped.
                            num = Integer.valueOf(deadChar == 0 ? unicodeChar : deadChar);
                        } else {
                            num = Integer.valueOf(unicodeChar);
                        }
                    }
                    if (num != null) {
                        // The code point becomes a one-character string, or a surrogate pair for
                        // supplementary characters, wrapped in a commit command with argument 1.
                        command = new CommitTextCommand(new StringBuilder().appendCodePoint(num.intValue()).toString(), 1);
                    }
                }
                if (command != null) {
                    // A read-only field returns false for typed characters. The event is not
                    // consumed and the action tables are not consulted.
                    if (!z) {
                        return false;
                    }
                    // The commit is dispatched before `ranges.value` is set to null, so the
                    // composition held there is cleared only after the text is committed.
                    textFieldHandler.dispatch(DashboardLayout.wrap(command));
                    ranges.value = null;
                    return true;
                }
                // The action tables are consulted only when `GraphicsUtils.mapKeyAction` returns
                // 2. Any other result falls through to return false.
                if (GraphicsUtils.mapKeyAction(keyEvent) == 2) {
                    textFieldHandler.keyMapping.getClass();
                    TextEditAction keyCommand;
                    int modifiers = KeyModifiers.mask(keyEvent);
                    // The tables are searched in a fixed order: the mask-9 and mask-1 line table,
                    // then Backspace and Enter, then the word table, then the common table. The
                    // first non-null action wins, so an earlier table overrides a later one for
                    // the same key and mask.
                    if (modifiers == 9) {
                        long key = KeyConversions.keyFromCode(keyEvent.getKeyCode());
                        if (KeyConstants.matches(key, KeyConstants.DIRECTION_LEFT)) {
                            keyCommand = TextEditAction.SELECT_LINE_LEFT;
                        } else if (KeyConstants.matches(key, KeyConstants.DIRECTION_RIGHT)) {
                            keyCommand = TextEditAction.SELECT_LINE_RIGHT;
                        } else if (KeyConstants.matches(key, KeyConstants.DIRECTION_UP)) {
                            keyCommand = TextEditAction.SELECT_HOME;
                        } else if (KeyConstants.matches(key, KeyConstants.DIRECTION_DOWN)) {
                            keyCommand = TextEditAction.SELECT_END;
                        } else {
                            keyCommand = null;
                        }
                    } else if (modifiers == 1) {
                        long key = KeyConversions.keyFromCode(keyEvent.getKeyCode());
                        if (KeyConstants.matches(key, KeyConstants.DIRECTION_LEFT)) {
                            keyCommand = TextEditAction.LINE_LEFT;
                        } else if (KeyConstants.matches(key, KeyConstants.DIRECTION_RIGHT)) {
                            keyCommand = TextEditAction.LINE_RIGHT;
                        } else if (KeyConstants.matches(key, KeyConstants.DIRECTION_UP)) {
                            keyCommand = TextEditAction.HOME;
                        } else if (KeyConstants.matches(key, KeyConstants.DIRECTION_DOWN)) {
                            keyCommand = TextEditAction.END;
                        } else if (KeyConstants.matches(key, KeyConstants.BACKSPACE)) {
                            keyCommand = TextEditAction.DELETE_FROM_LINE_START;
                        } else {
                            keyCommand = null;
                        }
                    } else {
                        keyCommand = null;
                    }
                    // Each later table runs only while `keyCommand` is still null. Each one reads
                    // the modifier mask and key code again.
                    if (keyCommand == null) {
                        int editModifiers = KeyModifiers.mask(keyEvent);
                        long editKey = KeyConversions.keyFromCode(keyEvent.getKeyCode());
                        if (KeyConstants.matches(editKey, KeyConstants.BACKSPACE)) {
                            // Backspace deletes one character under masks 0, 8 and 12 and a word
                            // under masks 2 and 10. Any other mask leaves it unmapped, though the
                            // word and common tables below can still map it.
                            if (editModifiers == 0 || editModifiers == 8 || editModifiers == 12) {
                                keyCommand = TextEditAction.DELETE_PREV_CHAR;
                            } else if (editModifiers == 2 || editModifiers == 10) {
                                keyCommand = TextEditAction.DELETE_PREV_WORD;
                            } else {
                                keyCommand = null;
                            }
                        } else if (!KeyConstants.matches(editKey, KeyConstants.ENTER) && !KeyConstants.matches(editKey, KeyConstants.NUMPAD_ENTER)
                                || editModifiers != 0 && editModifiers != 8 && editModifiers != 2 && editModifiers != 10) {
                            // Enter or numpad Enter maps to a new line only under masks 0, 8, 2
                            // and 10. Every other key and mask gives null here.
                            keyCommand = null;
                        } else {
                            keyCommand = TextEditAction.NEW_LINE;
                        }
                        if (keyCommand == null) {
                            int wordModifiers = KeyModifiers.mask(keyEvent);
                            // Under mask 10, arrow keys and their numpad forms map to word
                            // selection left or right and paragraph selection up or down.
                            if (wordModifiers == 10) {
                                long wordKey = KeyConversions.keyFromCode(keyEvent.getKeyCode());
                                if (KeyConstants.matches(wordKey, KeyConstants.DIRECTION_LEFT) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_LEFT)) {
                                    keyCommand = TextEditAction.SELECT_LEFT_WORD;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.DIRECTION_RIGHT) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_RIGHT)) {
                                    keyCommand = TextEditAction.SELECT_RIGHT_WORD;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.DIRECTION_UP) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_UP)) {
                                    keyCommand = TextEditAction.SELECT_PREV_PARAGRAPH;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.DIRECTION_DOWN) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_DOWN)) {
                                    keyCommand = TextEditAction.SELECT_NEXT_PARAGRAPH;
                                } else {
                                    keyCommand = null;
                                }
                            } else if (wordModifiers == 2) {
                                long wordKey = KeyConversions.keyFromCode(keyEvent.getKeyCode());
                                if (KeyConstants.matches(wordKey, KeyConstants.DIRECTION_LEFT) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_LEFT)) {
                                    keyCommand = TextEditAction.LEFT_WORD;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.DIRECTION_RIGHT) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_RIGHT)) {
                                    keyCommand = TextEditAction.RIGHT_WORD;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.DIRECTION_UP) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_UP)) {
                                    keyCommand = TextEditAction.PREV_PARAGRAPH;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.DIRECTION_DOWN) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_DOWN)) {
                                    keyCommand = TextEditAction.NEXT_PARAGRAPH;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.KEY_H)) {
                                    keyCommand = TextEditAction.DELETE_PREV_CHAR;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.DELETE)) {
                                    keyCommand = TextEditAction.DELETE_NEXT_WORD;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.BACKSLASH)) {
                                    keyCommand = TextEditAction.DESELECT;
                                } else {
                                    keyCommand = null;
                                }
                            } else if (wordModifiers == 8) {
                                long wordKey = KeyConversions.keyFromCode(keyEvent.getKeyCode());
                                if (KeyConstants.matches(wordKey, KeyConstants.MOVE_HOME) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_HOME)) {
                                    keyCommand = TextEditAction.SELECT_LINE_START;
                                } else if (KeyConstants.matches(wordKey, KeyConstants.MOVE_END) || KeyConstants.matches(wordKey, KeyConstants.NUMPAD_END)) {
                                    keyCommand = TextEditAction.SELECT_LINE_END;
                                } else {
                                    keyCommand = null;
                                }
                            } else if (wordModifiers == 1 && KeyConstants.matches(KeyConversions.keyFromCode(keyEvent.getKeyCode()), KeyConstants.DELETE)) {
                                keyCommand = TextEditAction.DELETE_TO_LINE_END;
                            } else {
                                keyCommand = null;
                            }
                            if (keyCommand == null) {
                                Object platformMapping = PlatformKeyMapping.INSTANCE.delegate;
                                int commonModifiers = KeyModifiers.mask(keyEvent);
                                // In the common table, mask 10 maps only Z, to redo. Mask 2 below
                                // maps the copy, paste, cut, select-all, redo and undo keys, with
                                // Insert also meaning copy.
                                if (commonModifiers == 10) {
                                    if (KeyConstants.matches(KeyConversions.keyFromCode(keyEvent.getKeyCode()), KeyConstants.KEY_Z)) {
                                        keyCommand = TextEditAction.REDO;
                                    } else {
                                        keyCommand = null;
                                    }
                                } else if (commonModifiers == 2) {
                                    long commonKey = KeyConversions.keyFromCode(keyEvent.getKeyCode());
                                    if (KeyConstants.matches(commonKey, KeyConstants.KEY_C) || KeyConstants.matches(commonKey, KeyConstants.INSERT) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_INSERT)) {
                                        keyCommand = TextEditAction.COPY;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.KEY_V)) {
                                        keyCommand = TextEditAction.PASTE;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.KEY_X)) {
                                        keyCommand = TextEditAction.CUT;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.KEY_A)) {
                                        keyCommand = TextEditAction.SELECT_ALL;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.KEY_Y)) {
                                        keyCommand = TextEditAction.REDO;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.KEY_Z)) {
                                        keyCommand = TextEditAction.UNDO;
                                    } else {
                                        keyCommand = null;
                                    }
                                } else if (commonModifiers == 8) {
                                    long commonKey = KeyConversions.keyFromCode(keyEvent.getKeyCode());
                                    if (KeyConstants.matches(commonKey, KeyConstants.DIRECTION_LEFT) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_LEFT)) {
                                        keyCommand = TextEditAction.SELECT_LEFT_CHAR;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.DIRECTION_RIGHT) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_RIGHT)) {
                                        keyCommand = TextEditAction.SELECT_RIGHT_CHAR;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.DIRECTION_UP) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_UP)) {
                                        keyCommand = TextEditAction.SELECT_UP;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.DIRECTION_DOWN) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_DOWN)) {
                                        keyCommand = TextEditAction.SELECT_DOWN;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.PAGE_UP) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_PAGE_UP)) {
                                        keyCommand = TextEditAction.SELECT_PAGE_UP;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.PAGE_DOWN) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_PAGE_DOWN)) {
                                        keyCommand = TextEditAction.SELECT_PAGE_DOWN;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.MOVE_HOME) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_HOME)) {
                                        keyCommand = TextEditAction.SELECT_LINE_START;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.MOVE_END) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_END)) {
                                        keyCommand = TextEditAction.SELECT_LINE_END;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.INSERT) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_INSERT)) {
                                        keyCommand = TextEditAction.PASTE;
                                    } else {
                                        keyCommand = null;
                                    }
                                } else if (commonModifiers == 0) {
                                    long commonKey = KeyConversions.keyFromCode(keyEvent.getKeyCode());
                                    if (KeyConstants.matches(commonKey, KeyConstants.DIRECTION_LEFT) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_LEFT)) {
                                        keyCommand = TextEditAction.LEFT_CHAR;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.DIRECTION_RIGHT) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_RIGHT)) {
                                        keyCommand = TextEditAction.RIGHT_CHAR;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.DIRECTION_UP) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_UP)) {
                                        keyCommand = TextEditAction.UP;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.DIRECTION_DOWN) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_DOWN)) {
                                        keyCommand = TextEditAction.DOWN;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.DIRECTION_CENTER)) {
                                        keyCommand = TextEditAction.CENTER;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.PAGE_UP) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_PAGE_UP)) {
                                        keyCommand = TextEditAction.PAGE_UP;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.PAGE_DOWN) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_PAGE_DOWN)) {
                                        keyCommand = TextEditAction.PAGE_DOWN;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.MOVE_HOME) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_HOME)) {
                                        keyCommand = TextEditAction.LINE_START;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.MOVE_END) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_END)) {
                                        keyCommand = TextEditAction.LINE_END;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.ENTER) || KeyConstants.matches(commonKey, KeyConstants.NUMPAD_ENTER)) {
                                        keyCommand = TextEditAction.NEW_LINE;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.BACKSPACE)) {
                                        keyCommand = TextEditAction.DELETE_PREV_CHAR;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.DELETE)) {
                                        keyCommand = TextEditAction.DELETE_NEXT_CHAR;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.PASTE)) {
                                        keyCommand = TextEditAction.PASTE;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.CUT)) {
                                        keyCommand = TextEditAction.CUT;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.COPY)) {
                                        keyCommand = TextEditAction.COPY;
                                    } else if (KeyConstants.matches(commonKey, KeyConstants.TAB)) {
                                        keyCommand = TextEditAction.TAB;
                                    } else {
                                        keyCommand = null;
                                    }
                                } else {
                                    keyCommand = null;
                                }
                            }
                        }
                    }
                    // An action runs if one was found and it either leaves the text unchanged or
                    // the field is editable. Otherwise the method reaches return false. Example:
                    // COPY runs in a read-only field, but PASTE does not.
                    if (keyCommand != null && (!keyCommand.modifiesText() || z)) {
                        // `handled` starts true and is returned after the action handler, which is
                        // given the holder, has run.
                        BooleanHolder handled = new BooleanHolder();
                        handled.value = true;
                        ActionHandler2 actionHandler2 = new ActionHandler2(keyCommand, textFieldHandler, handled, 18);
                        TextEditorState value = textFieldHandler.textState;
                        // The action works on an `EditContext` built from the current text state,
                        // the selection state, the current layout result and the composition
                        // ranges. `textState` is not edited directly.
                        EditContext editContext = new EditContext(value, textFieldHandler.selectionState, textFieldHandler.layoutProvider.layoutResult(), ranges);
                        actionHandler2.invoke(editContext);
                        // A new state is emitted only if the selection or the text differs from
                        // the snapshot, so pure no-op actions emit nothing.
                        if (!PackedRange.equal(editContext.selection, value.selection) || !ComposeUtils.safeEquals(editContext.text, value.text)) {
                            textFieldHandler.stateSink.emit(TextEditorState.copy(value, editContext.text, editContext.selection, 4));
                        }
                        UndoTracker undoTracker = textFieldHandler.undoTracker;
                        if (undoTracker != null) {
                            // The undo tracker, when present, is marked dirty after any action
                            // that ran, even one that changed nothing.
                            undoTracker.dirty = true;
                        }
                        return handled.value;
                    }
                }
                // Reached for key events that produced no text and no action that was allowed to
                // run.
                return false;
            case 20:
                TicketOutcome ticketOutcome = (TicketOutcome) obj;
                ticketOutcome.getClass();
                TicketEditor ticketEditor = (TicketEditor) this.receiver;
                ticketEditor.getClass();
                // The outcome is written to the saved state of the navigator's current entry. If
                // there is no entry or no saved state, the write is skipped, but the back-stack
                // pop below still happens.
                NavEntry currentEntry = NavHelper.navigatorFor(ticketEditor).currentEntry();
                if (currentEntry != null) {
                    SavedStateHandle2 savedStateHandle2 = currentEntry.savedState();
                    if (savedStateHandle2 != null) {
                        String str;
                        // Each outcome subtype maps to a fixed string. An unmatched subtype calls
                        // `Preconditions2.fail()` and returns null, and nothing is written or
                        // popped.
                        if (ticketOutcome instanceof CreatedResult) {
                            str = "created";
                        } else if (ticketOutcome instanceof TicketUpdated) {
                            str = "updated";
                        } else if (!(ticketOutcome instanceof TicketDeleted)) {
                            Preconditions2.fail();
                            return null;
                        } else {
                            str = "deleted";
                        }
                        // Both keys are set before the pop: the outcome string and the ticket id
                        // from the outcome.
                        savedStateHandle2.set("ticket_editor_result_outcome", str);
                        savedStateHandle2.set("ticket_editor_result_ticket_id", ticketOutcome.getTicketId());
                    }
                }
                // The screen is popped whether or not a result was stored.
                NavHelper.navigatorFor(ticketEditor).popBackStack();
                return UnitValue.INSTANCE;
            case 21:
                TicketEditorAction action = (TicketEditorAction) obj;
                action.getClass();
                TicketEditorViewModel viewModel = (TicketEditorViewModel) this.receiver;
                MutableValueFlow mutableStateFlow5 = viewModel.state;
                // Each field-change action is wrapped in a `FormUpdate` with its own index, from 0
                // for the name to 7 for the time, and handed to `updateForm`.
                if (action instanceof ChangeName) {
                    viewModel.updateForm(new FormUpdate(action, 0));
                } else if (action instanceof ChangeDate) {
                    viewModel.updateForm(new FormUpdate(action, 1));
                } else if (action instanceof ChangeVenueAddress) {
                    viewModel.updateForm(new FormUpdate(action, 2));
                } else if (action instanceof ChangeSeat) {
                    viewModel.updateForm(new FormUpdate(action, 3));
                } else if (action instanceof ChangePrice) {
                    viewModel.updateForm(new FormUpdate(action, 4));
                } else if (action instanceof ChangeTicketNumber) {
                    viewModel.updateForm(new FormUpdate(action, 5));
                } else if (action instanceof ChangeVenueName) {
                    viewModel.updateForm(new FormUpdate(action, 6));
                } else if (action instanceof ChangeTime) {
                    viewModel.updateForm(new FormUpdate(action, 7));
                } else if (action.equals(Reload.INSTANCE)) {
                    // Reload reloads the existing ticket, and Reset goes through `updateForm` with
                    // a `MultiActionHandler`.
                    viewModel.loadExistingTicket();
                } else if (action.equals(Reset.INSTANCE)) {
                    viewModel.updateForm(new MultiActionHandler(27, viewModel));
                } else if (action.equals(Submit.INSTANCE)) {
                    EditorState editorState = (EditorState) mutableStateFlow5.getValue();
                    // Submit does nothing unless the editor is ready and idle. This stops a second
                    // submit while a save is in progress, because the status leaves Idle before
                    // the save launches.
                    if (editorState.ready && editorState.status == EditorStatus.Idle) {
                        TicketFieldErrors validateForm = viewModel.validateForm(editorState.form);
                        // If validation finds errors, only they are stored in the state, and the
                        // status stays Idle so the user can correct and resubmit.
                        if (validateForm.hasContent()) {
                            Object current;
                            do {
                                current = mutableStateFlow5.getValue();
                            } while (!mutableStateFlow5.compareAndSet(current,
                                    EditorState.copy((EditorState) current, null, null, null, validateForm, null, null, null, null, false,
                                    false, false, false, 4079)));
                        } else {
                            Object current;
                            do {
                                // With no errors, the status is set to Saving in a retry loop
                                // before the save coroutine starts, so any later Submit sees a
                                // non-idle status.
                                current = mutableStateFlow5.getValue();
                            } while (!mutableStateFlow5.compareAndSet(current,
                                    EditorState.copy((EditorState) current, null, null, null, null, null, EditorStatus.Saving, null, null, false,
                                    false, false, false, 4031)));
                            // The save coroutine receives `editorState`, the snapshot taken before
                            // validation, not the state just written.
                            CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new BookboxCoroutine(viewModel, editorState, null, 9), 3);
                        }
                    }
                } else if (action.equals(Delete.INSTANCE)) {
                    EditorState editorState2 = (EditorState) mutableStateFlow5.getValue();
                    TicketSource ticketIdSource = editorState2.ticketSource;
                    // Delete needs the ticket source to be a `TicketIdSource`. Any other source
                    // makes `ticketIdSource2` null, so delete is ignored.
                    TicketIdSource ticketIdSource2 = ticketIdSource instanceof TicketIdSource ? (TicketIdSource) ticketIdSource : null;
                    // Delete also needs form mode and an idle status. The status becomes Deleting
                    // before the delete coroutine launches with the id source.
                    if (ticketIdSource2 != null && editorState2.mode == EditorMode.Form && editorState2.status == EditorStatus.Idle) {
                        Object current;
                        do {
                            current = mutableStateFlow5.getValue();
                        } while (!mutableStateFlow5.compareAndSet(current,
                                EditorState.copy((EditorState) current, null, null, null, null, null, EditorStatus.Deleting, null, null, false,
                                false, false, false, 4031)));
                        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendWorker3(viewModel, ticketIdSource2, null, 1), 3);
                    }
                } else if (action instanceof UploadCover) {
                    CoverSource coverSource = ((UploadCover) action).source;
                    EditorState editorState3 = (EditorState) mutableStateFlow5.getValue();
                    // A cover upload needs form mode, an editable cover and an idle status. The
                    // status becomes UploadingCover before the upload coroutine starts.
                    if (editorState3.mode == EditorMode.Form && editorState3.coverState == CoverState.Editable && editorState3.status == EditorStatus.Idle) {
                        Object current;
                        do {
                            current = mutableStateFlow5.getValue();
                        } while (!mutableStateFlow5.compareAndSet(current,
                                EditorState.copy((EditorState) current, null, null, null, null, null, EditorStatus.UploadingCover, null, null,
                                false, false, false, false, 4031)));
                        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendWorker3(viewModel, coverSource, null, 2), 3);
                    }
                } else if (action instanceof SetCoverUrl) {
                    String str2 = ((SetCoverUrl) action).value;
                    EditorState editorState4 = (EditorState) mutableStateFlow5.getValue();
                    if (editorState4.mode == EditorMode.Form && editorState4.coverState == CoverState.Editable && editorState4.status == EditorStatus.Idle) {
                        // The URL is trimmed first, so whitespace around a link does not fail
                        // validation, and the trimmed text is what gets stored.
                        String obj2 = StringUtils2.trimmed(str2).toString();
                        // Null when the cover URL is acceptable, otherwise the message to show.
                        String error;
                        validation: {
                            // The checks run in order: empty, then the length limit, then control
                            // characters, then URI parsing. Each failure stores its own message
                            // and skips the rest.
                            if (obj2.length() == 0) {
                                error = "\u8bf7\u8f93\u5165\u5c01\u9762\u94fe\u63a5";
                            } else if (obj2.codePointCount(0, obj2.length()) <= 2048) {
                                for (int index = 0; index < obj2.length(); index++) {
                                    char charAt = obj2.charAt(index);
                                    // Characters below space and the DEL character (0x7F) are
                                    // rejected. The labelled break leaves the whole validation
                                    // block as soon as one is found.
                                    if (charAt < ' ' || charAt == '\u007f') {
                                        error = "\u5c01\u9762\u94fe\u63a5\u4e0d\u80fd\u5305\u542b\u63a7\u5236\u5b57\u7b26";
                                        break validation;
                                    }
                                }
                                Object parsed;
                                try {
                                    // A parse error from the URI constructor is caught and wrapped
                                    // in `ResultFailure`. The cast below turns that into a null
                                    // URI, so malformed input yields the invalid-link message
                                    // instead of an exception.
                                    parsed = new URI(obj2);
                                } catch (Throwable e) {
                                    parsed = new ResultFailure(e);
                                }
                                URI uri = (URI) (parsed instanceof ResultFailure ? null : parsed);
                                String host;
                                // A link is accepted only with the https scheme, compared
                                // case-insensitively so "HTTPS" also passes, a non-blank host and
                                // no user-info part.
                                if (uri != null && StringCompare.equals(uri.getScheme(), "https", true)
                                        && (host = uri.getHost()) != null && !StringUtils2.isBlank(host)
                                        && uri.getUserInfo() == null) {
                                    error = null;
                                } else {
                                    error = "\u8bf7\u8f93\u5165\u6709\u6548\u7684 HTTPS \u5c01\u9762\u94fe\u63a5";
                                }
                            } else {
                                error = "\u5c01\u9762\u94fe\u63a5\u6700\u591a 2048 \u4e2a\u5b57\u7b26";
                            }
                        }
                        // An invalid link is not stored. A coroutine is launched with the message
                        // instead, and the form keeps its previous cover URL.
                        if (error != null) {
                            CoroutineLauncher2.launch(ViewModelScopes.scopeOf(viewModel), null, null, new SuspendWorker3(viewModel, error, null, 3), 3);
                        } else {
                            // A valid link updates the form through `CoverUrlUpdate` with the
                            // trimmed text.
                            viewModel.updateForm(new CoverUrlUpdate(obj2, 7));
                        }
                    }
                } else {
                    // An action matching none of the known types calls `Preconditions2.fail()` and
                    // returns null, not `UnitValue`.
                    Preconditions2.fail();
                    return null;
                }
                return UnitValue.INSTANCE;
            case 22:
                DateFormats dateFormats = (DateFormats) obj;
                dateFormats.getClass();
                BookSearchViewModel bookSearchViewModel = (BookSearchViewModel) this.receiver;
                bookSearchViewModel.getClass();
                MutableValueFlow mutableStateFlow6 = bookSearchViewModel.loadingHolder;
                // The flag is checked before setting it to true and launching, so while it stays
                // true further calls start nothing.
                if (!((Boolean) mutableStateFlow6.getValue()).booleanValue()) {
                    Object current;
                    do {
                        current = mutableStateFlow6.getValue();
                    } while (!mutableStateFlow6.compareAndSet(current, Boolean.TRUE));
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(bookSearchViewModel), null, null, new DeleteItemContinuation(bookSearchViewModel, dateFormats, null, 0), 3);
                }
                return UnitValue.INSTANCE;
            case 23:
                Bitmap bitmap = (Bitmap) obj;
                bitmap.getClass();
                BookSearchViewModel bookSearchViewModel2 = (BookSearchViewModel) this.receiver;
                bookSearchViewModel2.getClass();
                MutableValueFlow mutableStateFlow7 = bookSearchViewModel2.endReachedHolder;
                // Branch 23 uses the same guard on a second flag, `endReachedHolder`. It launches
                // work with the bitmap only while that flag is false, setting it to true first.
                if (!((Boolean) mutableStateFlow7.getValue()).booleanValue()) {
                    Object current;
                    do {
                        current = mutableStateFlow7.getValue();
                    } while (!mutableStateFlow7.compareAndSet(current, Boolean.TRUE));
                    CoroutineLauncher2.launch(ViewModelScopes.scopeOf(bookSearchViewModel2), null, null, new SuspendWorker3(bookSearchViewModel2, bitmap, null, 4), 3);
                }
                return UnitValue.INSTANCE;
            case 24:
                MediaKind mediaType = (MediaKind) obj;
                mediaType.getClass();
                BookSearchViewModel bookSearchViewModel3 = (BookSearchViewModel) this.receiver;
                bookSearchViewModel3.getClass();
                MutableValueFlow mutableStateFlow8 = bookSearchViewModel3.stateHolder;
                // A media-kind change searches again only if it differs from the current one,
                // keeping the current sort order.
                if (mediaType != ((TicketSquareUiState) mutableStateFlow8.getValue()).resourceType) {
                    bookSearchViewModel3.search(mediaType, ((TicketSquareUiState) mutableStateFlow8.getValue()).sortOrder);
                }
                return UnitValue.INSTANCE;
            case 25:
                SortOrder sortOrder = (SortOrder) obj;
                sortOrder.getClass();
                BookSearchViewModel bookSearchViewModel4 = (BookSearchViewModel) this.receiver;
                bookSearchViewModel4.getClass();
                MutableValueFlow mutableStateFlow9 = bookSearchViewModel4.stateHolder;
                // Likewise, a sort change searches only if it differs, keeping the current
                // resource type.
                if (sortOrder != ((TicketSquareUiState) mutableStateFlow9.getValue()).sortOrder) {
                    bookSearchViewModel4.search(((TicketSquareUiState) mutableStateFlow9.getValue()).resourceType, sortOrder);
                }
                return UnitValue.INSTANCE;
            case 26:
                DateFormats dateFormats2 = (DateFormats) obj;
                dateFormats2.getClass();
                BookSearchViewModel bookSearchViewModel5 = (BookSearchViewModel) this.receiver;
                bookSearchViewModel5.getClass();
                // Unlike branch 22, this launch has no guard, so each call starts a new coroutine.
                CoroutineLauncher2.launch(ViewModelScopes.scopeOf(bookSearchViewModel5), null, null, new DeleteItemContinuation(bookSearchViewModel5, dateFormats2, null, 1), 3);
                return UnitValue.INSTANCE;
            case 27:
                FeedbackEvent feedbackEvent = (FeedbackEvent) obj;
                feedbackEvent.getClass();
                UserFeedbackFragment userFeedbackFragment = (UserFeedbackFragment) this.receiver;
                userFeedbackFragment.getClass();
                BookSeriesIdentity bookSeriesIdentity = feedbackEvent.payload;
                NavigationRequest bundleProvider;
                // Each payload identity type maps to a navigation request carrying its id. The
                // review and comment requests get two empty strings for their other fields.
                if (bookSeriesIdentity instanceof ReviewIdentity) {
                    bundleProvider = new ReviewRequest(((ReviewIdentity) bookSeriesIdentity).id, "", "");
                } else if (bookSeriesIdentity instanceof CommentIdentity) {
                    bundleProvider = new CommentRequest(((CommentIdentity) bookSeriesIdentity).id, "", "");
                } else if (bookSeriesIdentity instanceof BookIdentity) {
                    bundleProvider = new ActionToBook(((BookIdentity) bookSeriesIdentity).id);
                } else if (bookSeriesIdentity instanceof VideoIdentity) {
                    bundleProvider = new ActionToVideo(((VideoIdentity) bookSeriesIdentity).id);
                } else if (bookSeriesIdentity instanceof VideoSeriesId) {
                    bundleProvider = new ActionToVideoSeries(((VideoSeriesId) bookSeriesIdentity).id);
                } else if (bookSeriesIdentity instanceof BookSeriesId) {
                    bundleProvider = new ActionToBookseries(((BookSeriesId) bookSeriesIdentity).id);
                } else if (!(bookSeriesIdentity instanceof UnknownIdentity)) {
                    Preconditions2.fail();
                    return null;
                } else {
                    bundleProvider = null;
                }
                if (bundleProvider != null) {
                    NavHelper.navigatorFor(userFeedbackFragment).navigate(bundleProvider);
                }
                return UnitValue.INSTANCE;
            case 28:
                String query = (String) obj;
                query.getClass();
                QuerySearchViewModel querySearchViewModel = (QuerySearchViewModel) this.receiver;
                MutableValueFlow queryFlow = querySearchViewModel.searchQuery;
                // The query is ignored while the page is loading or when it equals the current
                // query. Otherwise it is stored even if blank.
                if (!(querySearchViewModel.pageState.state instanceof LoadingState) && !ComposeUtils.safeEquals(queryFlow.getValue(), query)) {
                    Object current;
                    do {
                        current = queryFlow.getValue();
                    } while (!queryFlow.compareAndSet(current, query));
                    // Only a non-blank query launches a search. Example: clearing the field to ""
                    // updates the query flow but starts no coroutine.
                    if (!StringUtils2.isBlank(query)) {
                        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(querySearchViewModel), null, null, new QuerySearchContinuation(querySearchViewModel, query, null, 1), 3);
                    }
                }
                return UnitValue.INSTANCE;
            default:
                String query2 = (String) obj;
                query2.getClass();
                CollectionFilterViewModel collectionFilterViewModel = (CollectionFilterViewModel) this.receiver;
                MutableValueFlow mutableStateFlow10 = collectionFilterViewModel.searchQuery;
                // The default branch follows the same rules with `CollectionFilterViewModel`: the
                // query is stored when not loading and changed, and `FileFetchContinuation` is
                // launched only for a non-blank query.
                if (!(collectionFilterViewModel.pageState.state instanceof LoadingState) && !ComposeUtils.safeEquals(mutableStateFlow10.getValue(), query2)) {
                    Object current;
                    do {
                        current = mutableStateFlow10.getValue();
                    } while (!mutableStateFlow10.compareAndSet(current, query2));
                    if (!StringUtils2.isBlank(query2)) {
                        CoroutineLauncher2.launch(ViewModelScopes.scopeOf(collectionFilterViewModel), null, null, new FileFetchContinuation(collectionFilterViewModel, query2, null, 1), 3);
                    }
                }
                return UnitValue.INSTANCE;
        }
    }
}
