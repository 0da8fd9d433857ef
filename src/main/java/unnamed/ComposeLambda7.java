/*
 * Routes one two-argument callback to one of 29 numbered behaviours or a default, chosen by the
 * tag fixed at construction; the single captured object is cast to whatever type that behaviour
 * needs. Most branches treat the arguments as a Compose Composer and an Integer of change flags.
 * These branches either skip the group, or cache callbacks in the composer's remembered slots and
 * pass them, with the captured fragment or model, to a screen-level content function. A few
 * branches ignore the flags, launch a coroutine or forward an id; tag 26 takes the lock of a
 * captured holder, pushes its pending keys through an action, notifies its observers and clears
 * them. Because tag and captured are final and set together, the captured object must match the
 * type its tag's branch casts to, or that branch throws ClassCastException.
 */
package unnamed;

import android.os.BaseBundle;

import com.tornevia.android.bookbox.R;
import com.tornevia.android.bookbox.genrebooks.GenreBookListFragment;
import com.tornevia.android.bookbox.genresquare.GenreSquareFragment;
import com.tornevia.android.bookbox.genrevideos.GenreVideoListFragment;
import com.tornevia.android.bookbox.importbookexcerpt.ImportBookExcerptFragment;
import com.tornevia.android.bookbox.login.login.LoginFragment;
import com.tornevia.android.bookbox.milestone.MilestoneFragment;
import com.tornevia.android.bookbox.mine.MineFragment;
import com.tornevia.android.bookbox.myrank.MyRankFragment;
import com.tornevia.android.bookbox.readingtime.ReadingTimeFragment;
import com.tornevia.android.bookbox.widget.heatmap.configure.HeatMapWidgetConfigureActivity;

import java.time.Month;
import java.util.Set;

/**
 * Instances are built once with a tag and a captured object and can then be invoked any number of
 * times; the class has no mutable fields of its own.
 */
public final class ComposeLambda7 implements BinaryFunction {
    /**
     * Selects the switch branch in invoke: 0 to 28 pick their own cases, and any other value,
     * negative ones included, falls to the default branch that works on a ReadingTimeFragment.
     */
    public final int tag;

    /**
     * The single value each branch works on, cast per tag: for example a DetailViewModel for tag
     * 0, a StateHolder for tag 26 and a ReadingTimeFragment for the default.
     */
    public final Object captured;

    // The first argument is ignored; the tag comes second.
    public ComposeLambda7(int ignored, int tag, Object captured) {
        // Same assignments as the two-argument constructor, so both forms yield equivalent objects
        // for equal tag and captured values.
        this.tag = tag;
        this.captured = captured;
    }

    /**
     * Handles tag 26: under the holder's lock it feeds every occupied entry of the pending key
     * table to one action, emits a unit to every occupied observer entry, then empties the
     * observer table. It always returns UnitValue.INSTANCE. jo must be a Set and jo2 a
     * SnapshotState, or the casts throw before the lock is taken.
     */
    private final Object invalidateKeys(Object jo, Object jo2) {
        StateHolder holder = (StateHolder) this.captured;
        Set keys = (Set) jo;
        SnapshotState snapshot = (SnapshotState) jo2;
        // Everything below runs while holding holder.lock, so both walks and the final clear form
        // one step with respect to other code that synchronizes on the same lock. An exception
        // from the action or from an emitter releases the lock and leaves map2 uncleared.
        synchronized (holder.lock) {
            // The table is read through this local alias, so the walk below keeps using the table
            // the holder referenced when the lock was taken.
            KeySet pending = holder.keys;
            // The action is built from the incoming key set and the holder; the same instance is
            // handed to CoroutineScopeFactory.scopeWith and then called once per occupied pending
            // slot in the walk below.
            MultiActionLambda action = new MultiActionLambda(5, keys, holder);
            // Whatever scopeWith does synchronously with the action happens before the per-key
            // calls, and still under the lock.
            CoroutineScopeFactory.scopeWith(1, action);
            // Walk the occupied slots of the hash table: a metadata byte below 0x80 marks a full slot.
            Object[] elements = pending.elements;
            long[] metadata = pending.metadata;
            // The last metadata word is not walked as its own group: with a metadata array of
            // length 3, lastGroup is 1 and only groups 0 and 1 are scanned. A length below 2 makes
            // lastGroup negative and skips the walk entirely.
            int lastGroup = metadata.length - 2;
            if (lastGroup >= 0) {
                int group = 0;
                while (true) {
                    // Each long packs the metadata bytes of eight consecutive slots, with the
                    // lowest byte belonging to the lowest slot.
                    long slots = metadata[group];
                    // Per byte, (~slots << 7) moves the inverted lowest bit into the high bit, so
                    // the masked value keeps a high bit only where the byte has its high bit set
                    // and its lowest bit clear. The right-hand constant has the same bit pattern
                    // as the mask, so a group is skipped only when all eight bytes match that
                    // pattern.
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        // ~(group - lastGroup) >>> 31 is 0 while group is below lastGroup and 1
                        // when they are equal, so every group gets 8 slots except the last, which
                        // gets 7. With lastGroup 1, group 0 checks 8 slots and group 1 checks 7.
                        int slotCount = 8 - (~(group - lastGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            // Only the lowest byte of the shifted word is tested, so each pass
                            // examines the slot whose index equals the loop counter.
                            if ((slots & 0xffL) < 128L) {
                                // Slots are numbered eight per group, so group 1, slot 2 addresses
                                // elements[10].
                                action.accept(elements[(group << 3) + slot]);
                            }
                            // Shifting by one byte brings the next slot's metadata into the low
                            // byte for the next pass.
                            slots >>= 8;
                        }
                        // Only the last group has fewer than 8 slots, so this exits right after it
                        // without reaching the group == lastGroup check below.
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    // Reached after a full group or a skipped one; it stops the walk once the
                    // final group index has been handled, including when that group was skipped by
                    // the test above.
                    if (group == lastGroup) {
                        break;
                    }
                    group++;
                }
            }
            // The observer table is walked with the same group and slot arithmetic as the key
            // table, but each occupied element is cast to Emitter and sent UnitValue.INSTANCE; a
            // non-Emitter element throws ClassCastException.
            ObserverSet observers = holder.map2;
            Object[] observerElements = observers.elements;
            long[] observerMetadata = observers.metadata;
            int lastObserverGroup = observerMetadata.length - 2;
            // As above, a metadata array shorter than two words means no observer is notified, yet
            // map2 is still cleared below.
            if (lastObserverGroup >= 0) {
                int group = 0;
                while (true) {
                    long slots = observerMetadata[group];
                    if ((~slots << 7 & slots & 0x8080808080808080L) != -9187201950435737472L) {
                        int slotCount = 8 - (~(group - lastObserverGroup) >>> 31);
                        for (int slot = 0; slot < slotCount; slot++) {
                            if ((slots & 0xffL) < 128L) {
                                ((Emitter) observerElements[(group << 3) + slot]).emit(UnitValue.INSTANCE);
                            }
                            slots >>= 8;
                        }
                        if (slotCount != 8) {
                            break;
                        }
                    }
                    if (group == lastObserverGroup) {
                        break;
                    }
                    group++;
                }
            }
            // Clearing after the walk, still inside the lock, means each observer present at this
            // point is notified once and then removed.
            holder.map2.clear();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Each branch expects its arguments in a fixed shape. In the composable branches jo is a
     * Composer and jo2 a boxed Integer of change flags; tags 16 and 21 take other pairs, and tag
     * 26 takes a Set and a SnapshotState. Every branch that returns does so with
     * UnitValue.INSTANCE, so callers get the same value whatever ran.
     */
    @Override
    public final Object invoke(Object jo, Object jo2) {
        int keystart = this.tag;
        // EMPTY is compared by reference against each remembered slot; a match means the slot has
        // never been written, so the cached value must be created on this pass.
        Sentinel empty = ComposeDefaults2.EMPTY;
        Object captured = this.captured;
        UnitValue unit = UnitValue.INSTANCE;
        switch (keystart) {
            case 0: {
                DetailViewModel detailViewModel = (DetailViewModel) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                // The flags are split into their low bit and whether their low two bits differ
                // from 2. When shouldExecute returns false, the branch calls skipToGroupEnd
                // instead of emitting anything. For flags equal to 2, both arguments come out as 0
                // and false.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Remembering follows one pattern throughout: a new callback is built and
                    // stored only when the captured object changed since the last composition or
                    // the slot still holds EMPTY. Otherwise the stored one is reused, so the child
                    // receives the same callback instance.
                    boolean changed = composer.changed(detailViewModel);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new AddButtonAction(detailViewModel, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    // The remembered callback and the rounded_add_24 drawable are the only values
                    // this branch supplies; every other argument is a fixed literal.
                    ActionIcons.DrawCounter((ActionCallback2) rememberedValue, null, R.drawable.rounded_add_24, 0L, 0L, null, composer, 0, 58);
                } else {
                    // Skipping leaves the group's earlier output in place, and no remembered slot
                    // is read or written on this path.
                    composer.skipToGroupEnd();
                }
                // Each composable branch returns the shared unit value on both paths, so the
                // result does not tell whether content was emitted.
                return unit;
            }
            case 1: {
                // Caches two callbacks for the host fragment, a dismiss reference first and a
                // UiEventHandler second, and passes both, with a null and the composer, to
                // ViewModelBoundContent.
                ComposeHostFragment7 composeHostFragment7 = (ComposeHostFragment7) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(composeHostFragment7);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        // The cached MemberReference is bound to this fragment's dismiss method
                        // and is rebuilt only when the fragment changes.
                        MemberReference dismissReference = new MemberReference(0, composeHostFragment7, ComposeHostFragment7.class, "dismiss", "dismiss()V", 0, 1);
                        composer.updateRememberedValue(dismissReference);
                        rememberedValue = dismissReference;
                    }
                    // Two remember blocks run back to back here, and each rememberedValue call
                    // reads the next slot. Their order must therefore stay the same across
                    // compositions, or a cached reference would be read back as the wrong
                    // callback.
                    ActionCallback2 dismissAction = (ActionCallback2) (CallableRef) rememberedValue;
                    boolean changed2 = composer.changed(composeHostFragment7);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new UiEventHandler(20, composeHostFragment7);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    TextComposeUtils.ViewModelBoundContent(dismissAction, (ActionCallback2) rememberedValue2, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 2: {
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                // This slot has no content; running it fails.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    throw null;
                }
                // When skipped, this branch still ends the group and returns the unit value, like
                // every other composable branch.
                composer.skipToGroupEnd();
                return unit;
            }
            case 3: {
                GenreBookListFragment genreBookListFragment = (GenreBookListFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The view model is read from the fragment's lazy holder on each executed
                    // composition, before any remembered callbacks are looked up.
                    FavoritesViewModel favoriteViewModel = (FavoritesViewModel) genreBookListFragment.viewModelLazy.getValue();
                    boolean changed = composer.changed(genreBookListFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new UiEventHandler(24, genreBookListFragment);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback2 handler = (ActionCallback2) rememberedValue;
                    boolean changed2 = composer.changed(genreBookListFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        // The three GenreBookListNavigator instances differ only by their index 0,
                        // 1 and 2, and each has its own slot. Passing them to ImageContent.show in
                        // the same order pairs each index with a fixed parameter position.
                        rememberedValue2 = new GenreBookListNavigator(genreBookListFragment, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ArgCallback handler2 = (ArgCallback) rememberedValue2;
                    boolean changed3 = composer.changed(genreBookListFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new GenreBookListNavigator(genreBookListFragment, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ArgCallback handler4 = (ArgCallback) rememberedValue3;
                    boolean changed4 = composer.changed(genreBookListFragment);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new GenreBookListNavigator(genreBookListFragment, 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ImageContent.show(favoriteViewModel, handler, handler2, handler4, (ArgCallback) rememberedValue4, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 4: {
                // Same pattern as tag 3, with one UiEventHandler and two GenreSquareNavigator
                // callbacks, but no view model is read; the trailing null is passed unchanged to
                // ViewModelHost.
                GenreSquareFragment genreSquareFragment = (GenreSquareFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    boolean changed = composer.changed(genreSquareFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new UiEventHandler(25, genreSquareFragment);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback2 handler = (ActionCallback2) rememberedValue;
                    boolean changed2 = composer.changed(genreSquareFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new GenreSquareNavigator(genreSquareFragment, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ArgCallback handler2 = (ArgCallback) rememberedValue2;
                    boolean changed3 = composer.changed(genreSquareFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new GenreSquareNavigator(genreSquareFragment, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ComposeUiUtils.ViewModelHost(handler, handler2, (ArgCallback) rememberedValue3, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 5: {
                GenreVideoListFragment genreVideoListFragment = (GenreVideoListFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Mirrors tag 3 for GenreVideoListFragment: the fragment's view model, one
                    // handler and three VideoListNavigator callbacks indexed 0 to 2 go to
                    // ThreeSlotLayout in that order.
                    ItemDetailViewModel itemDetailViewModel = (ItemDetailViewModel) genreVideoListFragment.viewModelLazy.getValue();
                    boolean changed = composer.changed(genreVideoListFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new UiEventHandler(26, genreVideoListFragment);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback2 handler = (ActionCallback2) rememberedValue;
                    boolean changed2 = composer.changed(genreVideoListFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new VideoListNavigator(genreVideoListFragment, 0);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ArgCallback handler2 = (ArgCallback) rememberedValue2;
                    boolean changed3 = composer.changed(genreVideoListFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new VideoListNavigator(genreVideoListFragment, 1);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ArgCallback handler4 = (ArgCallback) rememberedValue3;
                    boolean changed4 = composer.changed(genreVideoListFragment);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new VideoListNavigator(genreVideoListFragment, 2);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    TextAppender.ThreeSlotLayout(itemDetailViewModel, handler, handler2, handler4, (ArgCallback) rememberedValue4, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 6: {
                Modifier3 modifier = (Modifier3) captured;
                Composer composer = (Composer) jo;
                ((Integer) jo2).getClass();
                // The preceding getClass call only forces the cast, so a null or non-Integer
                // second argument throws there. The incoming flags are then ignored, and
                // ComposeKeys.keyFor(1) is passed to Checks.check in their place.
                Checks.check(modifier, composer, ComposeKeys.keyFor(1));
                return unit;
            }
            case 7: {
                HeatMapWidgetConfigureActivity heatMapWidgetConfigureActivity = (HeatMapWidgetConfigureActivity) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                int noWidget = HeatMapWidgetConfigureActivity.NO_WIDGET;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The widget view model's state is turned into an observed state in this
                    // composition. That state and the activity are captured by the ComposeLambda11
                    // that ComposableFactory.create wraps, which becomes the content handed to
                    // EffectRunner.run.
                    ObservedState widgetState = TraceUtil.PreviewStateHolder(((WidgetViewModel) heatMapWidgetConfigureActivity.viewModel.getValue()).state, composer, 0);
                    EffectRunner.run(null, ComposableFactory.create(-891387134, new ComposeLambda11(22, heatMapWidgetConfigureActivity, widgetState), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 8: {
                ComposeFragment3 composeFragment3 = (ComposeFragment3) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Title and subtitle are read fresh on every executed composition and are not
                    // remembered; only the dismiss reference is cached and keyed on
                    // composer.changed.
                    String title = composeFragment3.getTitle();
                    String subtitle = composeFragment3.getSubtitle();
                    boolean changed = composer.changed(composeFragment3);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        MemberReference dismissReference = new MemberReference(0, composeFragment3, ComposeFragment3.class, "dismiss", "dismiss()V", 0, 7);
                        composer.updateRememberedValue(dismissReference);
                        rememberedValue = dismissReference;
                    }
                    StringResources.display(title, subtitle, (ActionCallback2) (CallableRef) rememberedValue, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 9: {
                TextHolder textHolder = (TextHolder) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Only the text from the captured TextHolder varies; every other argument is
                    // the same fixed literal set used by tags 12, 17 and 20.
                    SettingItemRow.show(textHolder.text(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 10: {
                CardModel cardModel = (CardModel) captured;
                Composer composer = (Composer) jo;
                ((Integer) jo2).getClass();
                // Same forced Integer check as tag 6; the card model and ComposeKeys.keyFor(9) go
                // to NavHelper.renderCard.
                NavHelper.renderCard(cardModel, composer, ComposeKeys.keyFor(9));
                return unit;
            }
            case 11: {
                ImportBookExcerptFragment importBookExcerptFragment = (ImportBookExcerptFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    Fetcher fetcher = (Fetcher) importBookExcerptFragment.viewModelLazy.getValue();
                    NavigationController navController = NavHelper.findNavController(importBookExcerptFragment);
                    // The nav controller is looked up on each composition and keys the first
                    // remembered slot, so a different controller instance yields a new navigateUp
                    // reference; the two NavCallback slots below are keyed on the fragment
                    // instead.
                    boolean changed = composer.changed(navController);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        NavigateUpReference navigateUpReference = new NavigateUpReference(0, navController, NavigationController.class, "navigateUp", "navigateUp()Z", 8, 7);
                        composer.updateRememberedValue(navigateUpReference);
                        rememberedValue = navigateUpReference;
                    }
                    ActionCallback2 actionCallback2 = (ActionCallback2) rememberedValue;
                    boolean changed2 = composer.changed(importBookExcerptFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new NavCallback(importBookExcerptFragment, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ActionCallback2 bookSearchAction = (ActionCallback2) rememberedValue2;
                    boolean changed3 = composer.changed(importBookExcerptFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new NavCallback(importBookExcerptFragment, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    // The fetcher and the three callbacks are passed in their slot order:
                    // navigateUp, NavCallback 1, NavCallback 2.
                    EffectRunner.runStates(fetcher, actionCallback2, bookSearchAction, (ActionCallback2) rememberedValue3, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 12: {
                TextSupplier textSupplier = (TextSupplier) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    SettingItemRow.show(textSupplier.text(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 13: {
                ActionDispatcher dispatcher = (ActionDispatcher) captured;
                Composer composer = (Composer) jo;
                ((Integer) jo2).getClass();
                // Like tag 6, the flags are checked only for type, and the dispatcher receives
                // ComposeKeys.keyFor(1).
                dispatcher.dispatch(ComposeKeys.keyFor(1), composer);
                return unit;
            }
            case 14: {
                // The captured object is cast to LinkEditorDialogFragment but is used through its
                // BaseFragment view, and only its arguments bundle is read.
                BaseFragment baseFragment = (LinkEditorDialogFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    BaseBundle bundle = baseFragment.arguments;
                    String linkName;
                    // A missing bundle and a missing key both leave linkName null; the null check
                    // below then turns it into an empty string.
                    if (bundle != null) {
                        linkName = bundle.getString("LinkEditorDialog:LINK_NAME");
                    } else {
                        linkName = null;
                    }
                    String baseStr = "";
                    // Null is replaced by an empty string before the call, so StringUtils.trim
                    // never receives null, for the name here or the URL below.
                    String trimmedName = StringUtils.trim(linkName == null ? "" : linkName).toString();
                    BaseBundle bundle2 = baseFragment.arguments;
                    String linkUrl;
                    if (bundle2 != null) {
                        linkUrl = bundle2.getString("LinkEditorDialog:LINK_URL");
                    } else {
                        linkUrl = null;
                    }
                    String trimmedUrl = StringUtils.trim(linkUrl != null ? linkUrl : baseStr).toString();
                    // The processed name and URL, plus the fragment, are captured by the nested
                    // content; they are recomputed on every executed composition rather than
                    // remembered.
                    EffectRunner.run(null, ComposableFactory.create(-77182961, new ComposableContent2(trimmedName, trimmedUrl, baseFragment, 19), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 15: {
                LoginFragment loginFragment = (LoginFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Four remembered callbacks are built in fixed slot order: LoginCallback with
                    // indexes 0, 1 and 2, then a MemberReference bound to onClickWechat.
                    // BindViewModel receives them in that same order.
                    boolean changed = composer.changed(loginFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new LoginCallback(loginFragment, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback2 codeSentAction = (ActionCallback2) rememberedValue;
                    boolean changed2 = composer.changed(loginFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new LoginCallback(loginFragment, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ActionCallback2 authTokenAction = (ActionCallback2) rememberedValue2;
                    boolean changed3 = composer.changed(loginFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new LoginCallback(loginFragment, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ActionCallback2 errorAction = (ActionCallback2) rememberedValue3;
                    boolean changed4 = composer.changed(loginFragment);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new MemberReference(0, loginFragment, LoginFragment.class, "onClickWechat", "onClickWechat()V", 0, 9);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    MiscUiUtils.BindViewModel(codeSentAction, authTokenAction,
                            errorAction,
                            (ActionCallback2) (CallableRef) rememberedValue4,
                            null, composer, 0
                    );
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 16: {
                // Not a composable branch: jo is cast to ItemScope and jo2 to MediaId, and only
                // the id inside the MediaId is forwarded to the captured producer. A null jo2
                // throws NullPointerException at the field read.
                Producer producer = (Producer) captured;
                ItemScope itemScope = (ItemScope) jo;
                producer.emit(((MediaId) jo2).id);
                return unit;
            }
            case 17: {
                SeriesEditorUiState uiState = (SeriesEditorUiState) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The row text is built by HashUtil.formatWithSuffix from the current name's
                    // length and the "/50" suffix; a null name throws at length().
                    SettingItemRow.show(HashUtil.formatWithSuffix(uiState.name.length(), "/50"), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null,
                            null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 18: {
                MilestoneFragment milestoneFragment = (MilestoneFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Four MilestoneDialogLauncher callbacks (indexes 0 to 3) and two
                    // MilestoneCallback callbacks (indexes 0 and 1) fill six consecutive
                    // remembered slots; TwoSlotScaffold takes them in exactly that order after the
                    // view model.
                    MilestoneViewModel milestoneViewModel = milestoneFragment.getViewModel();
                    boolean changed = composer.changed(milestoneFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MilestoneDialogLauncher(milestoneFragment, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback2 navigateToWithbook = (ActionCallback2) rememberedValue;
                    boolean changed2 = composer.changed(milestoneFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new MilestoneDialogLauncher(milestoneFragment, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ActionCallback2 bookSearch = (ActionCallback2) rememberedValue2;
                    boolean changed3 = composer.changed(milestoneFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new MilestoneDialogLauncher(milestoneFragment, 2);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ActionCallback2 actionCallback2 = (ActionCallback2) rememberedValue3;
                    boolean changed4 = composer.changed(milestoneFragment);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new MilestoneDialogLauncher(milestoneFragment, 3);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ActionCallback2 actionCallback22 = (ActionCallback2) rememberedValue4;
                    boolean changed5 = composer.changed(milestoneFragment);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new MilestoneCallback(milestoneFragment, 0);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ArgCallback itemCallback = (ArgCallback) rememberedValue5;
                    boolean changed6 = composer.changed(milestoneFragment);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new MilestoneCallback(milestoneFragment, 1);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    TextComposeUtils.TwoSlotScaffold(milestoneViewModel, navigateToWithbook, bookSearch, actionCallback2, actionCallback22, itemCallback, (ArgCallback) rememberedValue6, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 19: {
                MilestoneHostFragment milestoneHostFragment = (MilestoneHostFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    MilestoneFragment milestoneFragment = milestoneHostFragment.milestoneFragment;
                    // A missing milestone fragment is reported through
                    // LateInit.throwUninitialized. The throw null after it stops control from
                    // reaching the dereference below even if that call returned.
                    if (milestoneFragment == null) {
                        LateInit.throwUninitialized("listener");
                        throw null;
                    }
                    // The media type is read from the view model's state during composition, so
                    // each executed pass uses its current value.
                    BookCard.drawMediaType((MediaType) milestoneFragment.getViewModel().mediaTypeState.getValue(), null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 20: {
                Scope scope = (Scope) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same fixed row as tag 9, with the text supplied by the captured Scope.
                    SettingItemRow.show(scope.text(), null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 21: {
                MilestoneViewModel milestoneViewModel = (MilestoneViewModel) captured;
                Scope scope = (Scope) jo;
                int intValue = (Integer) jo2;
                // Here jo is a Scope and jo2 an int rather than a Composer and flags. Both are
                // handed, with the view model, to a CoroutineBlock launched in the view model's
                // scope, and the branch returns without waiting for that work.
                Joblib.launch(ViewModelScopes.scopeOf(milestoneViewModel), null, null, new CoroutineBlock(milestoneViewModel, scope, intValue, null, 9), 3);
                return unit;
            }
            case 22: {
                MineFragment mineFragment = (MineFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Fourteen remembered slots follow, one per MineNavigationAction. The index
                    // given to each constructor does not match its slot position: the first slot
                    // uses 5, then 10 to 13, then 0 to 4 and 6 to 9. Moving or renumbering a block
                    // therefore changes which action reaches which showBookshelf parameter.
                    boolean changed = composer.changed(mineFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new MineNavigationAction(mineFragment, 5);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback2 navigateToReadingTimeAction = (ActionCallback2) rememberedValue;
                    boolean changed2 = composer.changed(mineFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new MineNavigationAction(mineFragment, 10);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ActionCallback2 onFinalExamXqAction = (ActionCallback2) rememberedValue2;
                    boolean changed3 = composer.changed(mineFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new MineNavigationAction(mineFragment, 11);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ActionCallback2 onHdJpkgAction = (ActionCallback2) rememberedValue3;
                    boolean changed4 = composer.changed(mineFragment);
                    Object rememberedValue4 = composer.rememberedValue();
                    if (changed4 || rememberedValue4 == empty) {
                        rememberedValue4 = new MineNavigationAction(mineFragment, 12);
                        composer.updateRememberedValue(rememberedValue4);
                    }
                    ActionCallback2 settingsAction = (ActionCallback2) rememberedValue4;
                    boolean changed5 = composer.changed(mineFragment);
                    Object rememberedValue5 = composer.rememberedValue();
                    if (changed5 || rememberedValue5 == empty) {
                        rememberedValue5 = new MineNavigationAction(mineFragment, 13);
                        composer.updateRememberedValue(rememberedValue5);
                    }
                    ActionCallback2 loginAction = (ActionCallback2) rememberedValue5;
                    boolean changed6 = composer.changed(mineFragment);
                    Object rememberedValue6 = composer.rememberedValue();
                    if (changed6 || rememberedValue6 == empty) {
                        rememberedValue6 = new MineNavigationAction(mineFragment, 0);
                        composer.updateRememberedValue(rememberedValue6);
                    }
                    ActionCallback2 navigateToLoginAction = (ActionCallback2) rememberedValue6;
                    boolean changed7 = composer.changed(mineFragment);
                    Object rememberedValue7 = composer.rememberedValue();
                    if (changed7 || rememberedValue7 == empty) {
                        rememberedValue7 = new MineNavigationAction(mineFragment, 1);
                        composer.updateRememberedValue(rememberedValue7);
                    }
                    ActionCallback2 navigateToUserMessageAction = (ActionCallback2) rememberedValue7;
                    boolean changed8 = composer.changed(mineFragment);
                    Object rememberedValue8 = composer.rememberedValue();
                    if (changed8 || rememberedValue8 == empty) {
                        rememberedValue8 = new MineNavigationAction(mineFragment, 2);
                        composer.updateRememberedValue(rememberedValue8);
                    }
                    ActionCallback2 navigateToMyFavoritesAction = (ActionCallback2) rememberedValue8;
                    boolean changed9 = composer.changed(mineFragment);
                    Object rememberedValue9 = composer.rememberedValue();
                    if (changed9 || rememberedValue9 == empty) {
                        rememberedValue9 = new MineNavigationAction(mineFragment, 3);
                        composer.updateRememberedValue(rememberedValue9);
                    }
                    ActionCallback2 showRankAction = (ActionCallback2) rememberedValue9;
                    boolean changed10 = composer.changed(mineFragment);
                    Object rememberedValue10 = composer.rememberedValue();
                    if (changed10 || rememberedValue10 == empty) {
                        rememberedValue10 = new MineNavigationAction(mineFragment, 4);
                        composer.updateRememberedValue(rememberedValue10);
                    }
                    ActionCallback2 claimMilestoneAction = (ActionCallback2) rememberedValue10;
                    boolean changed11 = composer.changed(mineFragment);
                    Object rememberedValue11 = composer.rememberedValue();
                    if (changed11 || rememberedValue11 == empty) {
                        rememberedValue11 = new MineNavigationAction(mineFragment, 6);
                        composer.updateRememberedValue(rememberedValue11);
                    }
                    ActionCallback2 finishedBooksAction = (ActionCallback2) rememberedValue11;
                    boolean changed12 = composer.changed(mineFragment);
                    Object rememberedValue12 = composer.rememberedValue();
                    if (changed12 || rememberedValue12 == empty) {
                        rememberedValue12 = new MineNavigationAction(mineFragment, 7);
                        composer.updateRememberedValue(rememberedValue12);
                    }
                    ActionCallback2 bookSearchAction2 = (ActionCallback2) rememberedValue12;
                    boolean changed13 = composer.changed(mineFragment);
                    Object rememberedValue13 = composer.rememberedValue();
                    if (changed13 || rememberedValue13 == empty) {
                        rememberedValue13 = new MineNavigationAction(mineFragment, 8);
                        composer.updateRememberedValue(rememberedValue13);
                    }
                    ActionCallback2 highlightsAction = (ActionCallback2) rememberedValue13;
                    boolean changed14 = composer.changed(mineFragment);
                    Object rememberedValue14 = composer.rememberedValue();
                    if (changed14 || rememberedValue14 == empty) {
                        rememberedValue14 = new MineNavigationAction(mineFragment, 9);
                        composer.updateRememberedValue(rememberedValue14);
                    }
                    // Parameters are positional: the fourteen callbacks are passed in slot order,
                    // followed by a null and the composer.
                    BookshelfKt.showBookshelf(navigateToReadingTimeAction,
                            onFinalExamXqAction,
                            onHdJpkgAction,
                            settingsAction,
                            loginAction,
                            navigateToLoginAction,
                            navigateToUserMessageAction,
                            navigateToMyFavoritesAction,
                            showRankAction,
                            claimMilestoneAction,
                            finishedBooksAction,
                            bookSearchAction2,
                            highlightsAction,
                            (ActionCallback2) rememberedValue14, null, composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 23: {
                ActionProvider provider = (ActionProvider) captured;
                Composer composer = (Composer) jo;
                ((Integer) jo2).getClass();
                // Same forced Integer check as tags 6 and 13; the provider receives
                // ComposeKeys.keyFor(1).
                provider.provide(ComposeKeys.keyFor(1), composer);
                return unit;
            }
            case 24: {
                Month month = (Month) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Month.getValue() gives 1 for JANUARY through 12 for DECEMBER, so MARCH
                    // supplies 3 to formatWithSuffix along with the "月" suffix.
                    String selectedStr = HashUtil.formatWithSuffix(month.getValue(), "月");
                    // The text style comes from the LocalUiSettings value consumed from the
                    // composition, so a different provided value changes this label's style
                    // without any change here.
                    TextStyle2 textStyle = ((ThemeStyles) composer.consume(AppScaffoldKt.LocalUiSettings)).styles.textStyle;
                    TextWeight weight = TextWeight.LABEL;
                    SettingItemRow.show(selectedStr, Spacing.padding(Modifier2.Companion, 4.0F, 2.0F), 0L, 0L, weight, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, composer,
                            1572912, 0, 131004);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 25: {
                ReadingStatsViewModel3 readingStatsViewModel3 = (ReadingStatsViewModel3) captured;
                Composer composer = (Composer) jo;
                ((Integer) jo2).getClass();
                // Same forced Integer check; the view model and ComposeKeys.keyFor(9) go to
                // MonthSummaryCard.
                ComposeUtils2.MonthSummaryCard(readingStatsViewModel3, composer, ComposeKeys.keyFor(9));
                return unit;
            }
            case 26:
                // The only branch whose body lives in a separate method; invalidateKeys casts jo
                // to a Set and jo2 to a SnapshotState.
                return invalidateKeys(jo, jo2);
            case 27: {
                MyRankFragment myRankFragment = (MyRankFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // Same shape as tag 7: the rank view model's state becomes an observed state,
                    // which is captured with the fragment by the ViewModelCallback used as nested
                    // content.
                    ObservedState rankState = TraceUtil.PreviewStateHolder(((MyRankViewModel) myRankFragment.viewModelLazy.getValue()).state, composer, 0);
                    EffectRunner.run(null, ComposableFactory.create(1072177770, new ViewModelCallback(5, myRankFragment, rankState), composer), composer, 48);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            case 28: {
                RatingData ratingData = (RatingData) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    String badge = ratingData.badge;
                    LocalKey colorsKey = AppColorsKt.LocalColors;
                    // consume is called twice with the same key, once for the palette's content
                    // color and once for its container color; the badge string is passed as it is.
                    ComposeBoxes.showBox(badge, null, null, ((AppColors) composer.consume(colorsKey)).palette.content, ((AppColors) composer.consume(colorsKey)).palette.container, null, null, composer, 0, 230);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                // Every tag outside 0 to 28 lands here, so an out-of-range tag selects this branch
                // and then fails the ReadingTimeFragment cast unless captured is one.
                ReadingTimeFragment readingTimeFragment = (ReadingTimeFragment) captured;
                Composer composer = (Composer) jo;
                int intValue = (Integer) jo2;
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    // The view model is cast to BackupTask. It is passed to SelectableItem
                    // together with two ReadingTimeCallback instances (indexes 0 and 1) and a
                    // CallbackAdapter, in the order of their remembered slots.
                    BackupTask value = (BackupTask) readingTimeFragment.viewModelLazy.getValue();
                    boolean changed = composer.changed(readingTimeFragment);
                    Object rememberedValue = composer.rememberedValue();
                    if (changed || rememberedValue == empty) {
                        rememberedValue = new ReadingTimeCallback(readingTimeFragment, 0);
                        composer.updateRememberedValue(rememberedValue);
                    }
                    ActionCallback2 backAction = (ActionCallback2) rememberedValue;
                    boolean changed2 = composer.changed(readingTimeFragment);
                    Object rememberedValue2 = composer.rememberedValue();
                    if (changed2 || rememberedValue2 == empty) {
                        rememberedValue2 = new ReadingTimeCallback(readingTimeFragment, 1);
                        composer.updateRememberedValue(rememberedValue2);
                    }
                    ActionCallback2 itemSelectedAction = (ActionCallback2) rememberedValue2;
                    boolean changed3 = composer.changed(readingTimeFragment);
                    Object rememberedValue3 = composer.rememberedValue();
                    if (changed3 || rememberedValue3 == empty) {
                        rememberedValue3 = new CallbackAdapter(20, readingTimeFragment);
                        composer.updateRememberedValue(rememberedValue3);
                    }
                    ComposeUtils2.SelectableItem(value, backAction, itemSelectedAction, (ArgCallback) rememberedValue3, composer, 8);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }

    /**
     * Two-argument form for callers that supply no leading int; it stores the same two fields as
     * the three-argument constructor.
     */
    public ComposeLambda7(int tag, Object captured) {
        this.tag = tag;
        this.captured = captured;
    }
}
