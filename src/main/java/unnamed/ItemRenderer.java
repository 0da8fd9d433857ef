/*
 * Draws one list entry: renderItem takes a scope, an index, a composer and a change mask, and
 * draws the entry of items at that index in one of thirteen layouts chosen by caseIndex. Each
 * branch first unboxes the four arguments, folds scope and index changes into a dirty mask, and
 * returns early through skipToGroupEnd when shouldExecute says no. Otherwise it opens a restart
 * group, reads the entry, builds or reuses its click callbacks from remembered slots, calls a
 * card, row or panel widget, and closes the group. The captured object is cast differently in each
 * branch and is the target that the callbacks act on. Every path returns UnitValue.INSTANCE.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/** Лямбда, замыкающая список элементов и рисующая элемент списка по индексу; вариант выбирается по caseIndex. */
public final class ItemRenderer implements DetailWriter {
    /**
     * Selects the branch in renderItem. Values 0 to 11 have their own cases, and any other value,
     * including a negative one, falls to the episode panel branch.
     */
    public final int caseIndex;
    /**
     * Entries are read by index in renderItem. Cases 0 and 4 cast this to ItemList, case 6 to
     * ArrayList, and cases 8 and 9 to ChapterList before calling get, so the list given here must
     * suit the caseIndex used, or the cast throws ClassCastException.
     */
    public final List items;
    /**
     * Cast in each branch. It is a view model in most cases, a Style in case 10, a SectionHeader
     * whose text is shown in case 6, and a ListViewModel in the default branch.
     */
    public final Object captured;

    /**
     * Only the references are stored, so renderItem sees the list as it is at call time.
     */
    public ItemRenderer(List items, Object captured, int caseIndex) {
        this.caseIndex = caseIndex;
        this.items = items;
        this.captured = captured;
    }

    /**
     * The index and change mask are unboxed through Number, so both must be non-null numeric
     * boxes. The index must be within items, or get throws. The result is UnitValue.INSTANCE
     * whether the entry was drawn or skipped.
     */
    @Override
    public final Object renderItem(Object scopeObj, Object indexObj, Object composerObj, Object changedObj) {
        ColumnScope scope;
        int index;
        Composer composer;
        int changed;
        Rule modifier;
        switch (this.caseIndex) {
            case 0: {
                scope = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 0 draws a chapter card whose four callbacks act on a CookieViewModel, so
                // captured must be one.
                CookieViewModel viewModel = (CookieViewModel) this.captured;
                int dirty = changed;
                // The bits under mask 6 hold what the caller already knows about the scope. When
                // both are 0, the composer is asked instead, adding 4 if the scope changed and 2
                // if it did not.
                if ((changed & 6) == 0) {
                    dirty |= composer.changedInstance(scope) ? 4 : 2;
                }
                // The bits under mask 48 do the same for index: 32 when it changed, 16 when it did
                // not. For example, changed=0 with an unchanged scope and index gives
                // dirty=2|16=18.
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                // The second argument is false only when bits 2, 16 and 128 are set and bit 1 is
                // clear. For example, changed=128 with an unchanged scope and index gives
                // dirty=146, and 146&147=146, so the argument is false and drawing may be skipped.
                // With changed=0, dirty reaches only 18, so the argument stays true.
                if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // The entry is read only after the skip check, so a skipped pass never touches the
                // list.
                ChapterRow row = (ChapterRow) ((ItemList) this.items).get(index);
                // Opens a group with a fixed key that is closed by endGroup(false) before the
                // return. The skip path returns without opening it, so it must not call endGroup.
                composer.startRestartGroup(1639524529);
                modifier = ColumnScope.align(scope, ModifierFactory.padding(Modifier2.instance, 16.0f, 0.0f, 2));
                boolean active = row.current;
                String title = row.title;
                String details = row.subtitle;
                String paying = row.caption;
                boolean reserved = row.marked;
                float progress = row.rating;
                String timers = row.status;
                int percent = row.count;
                String size = row.footer;
                // The non-short-circuit | makes both changed checks run on every pass, so the row
                // is checked even when the view model has already changed.
                boolean changedEvent = composer.changed(viewModel) | composer.changed(row);
                Object rememberedValue = composer.rememberedValue();
                // The callback is rebuilt when the view model or the row changed, or when the slot
                // is still EMPTY on the first pass. Otherwise the stored lambda is reused, so the
                // card receives the same instance between passes.
                if (changedEvent || rememberedValue == RememberMarker.EMPTY) {
                    // Action code 0. The same viewModel and row are captured again with codes 1, 2
                    // and 3 below for the card's other three callbacks.
                    rememberedValue = new ChapterActionLambda(viewModel, row, 0);
                    composer.updateRememberedValue(rememberedValue);
                }
                ActionCallback2 payLambda = (ActionCallback2) rememberedValue;
                boolean changedEvent2 = composer.changed(viewModel) | composer.changed(row);
                Object rememberedValue2 = composer.rememberedValue();
                // Each lookup is paired with its own update in a fixed sequence. Reordering or
                // dropping one of these four blocks changes which stored lambda each later lookup
                // reads.
                if (changedEvent2 || rememberedValue2 == RememberMarker.EMPTY) {
                    rememberedValue2 = new ChapterActionLambda(viewModel, row, 1);
                    composer.updateRememberedValue(rememberedValue2);
                }
                ActionCallback2 reserveLambda = (ActionCallback2) rememberedValue2;
                boolean changedEvent3 = composer.changed(viewModel) | composer.changed(row);
                Object rememberedValue3 = composer.rememberedValue();
                if (changedEvent3 || rememberedValue3 == RememberMarker.EMPTY) {
                    rememberedValue3 = new ChapterActionLambda(viewModel, row, 2);
                    composer.updateRememberedValue(rememberedValue3);
                }
                ActionCallback2 chaptersLambda = (ActionCallback2) rememberedValue3;
                boolean changedEvent4 = composer.changed(viewModel) | composer.changed(row);
                Object rememberedValue4 = composer.rememberedValue();
                if (changedEvent4 || rememberedValue4 == RememberMarker.EMPTY) {
                    rememberedValue4 = new ChapterActionLambda(viewModel, row, 3);
                    composer.updateRememberedValue(rememberedValue4);
                }
                String str = size;
                ActionCallback2 downloadLambda = (ActionCallback2) rememberedValue4;
                // 0 << 3 evaluates to 0, so the first change mask passed to chapterCard is 0.
                int $changed = 0 << 3;
                // The field order here differs from the row's declaration: footer goes fifth, and
                // current comes after count as the active flag. The fixed false, 0 and 1024 are
                // passed through unchanged.
                CardWidgets.chapterCard(modifier, title, details, paying, str, reserved, progress, timers, percent, active, false, payLambda, reserveLambda, chaptersLambda, downloadLambda, composer, $changed, 0, 1024);
                // Must match the startRestartGroup above so the composer's groups stay balanced.
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 1: {
                scope = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 1 draws a selectable author entry through DashboardLayout.item, with a
                // single callback acting on an AuthorSelectorViewModel.
                AuthorSelectorViewModel vm = (AuthorSelectorViewModel) this.captured;
                int leader = changed;
                if ((changed & 6) == 0) {
                    leader |= composer.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    leader |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(leader & 1, (leader & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Uses a plain List.get, so any List implementation works in this case.
                SelectableItem selectable = (SelectableItem) this.items.get(index);
                composer.startRestartGroup(-872659878);
                modifier = SizeModifiers.fraction(Modifier2.instance, 1.0f);
                boolean selected = selectable.selected;
                String label = selectable.label;
                String description = selectable.subtitle;
                String value = selectable.title;
                boolean pinned = composer.changed(vm) | composer.changed(selectable);
                Object rememberedValue5 = composer.rememberedValue();
                if (pinned || rememberedValue5 == RememberMarker.EMPTY) {
                    // The last constructor argument differs per case: 4 here, then 12, 13, 23, 25
                    // and 27 in cases 3, 5, 7, 9 and 10, each with false as the second argument.
                    rememberedValue5 = new TaskRunner2(vm, false, selectable, 4);
                    composer.updateRememberedValue(rememberedValue5);
                }
                // 24576 is the change mask. The argument order is callback, composer, modifier,
                // then label, subtitle and title, then selected.
                DashboardLayout.item(24576, (ActionCallback2) rememberedValue5, composer, modifier, label, description, value, selected);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 2: {
                scope = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 2 draws a book item card with two ChannelCommand callbacks acting on a
                // BookListViewModel2.
                BookListViewModel2 vm2 = (BookListViewModel2) this.captured;
                int flags = changed;
                if ((changed & 6) == 0) {
                    flags |= composer.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(flags & 1, (flags & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                Payload book = (Payload) this.items.get(index);
                composer.startRestartGroup(624883458);
                modifier = SizeModifiers.fraction(Modifier2.instance, 1.0f);
                String pre = book.title;
                String title2 = book.caption;
                String paying2 = book.date;
                boolean owned = book.checked;
                float progress2 = book.rating;
                String reserved2 = book.label;
                String chosen = book.note;
                int $changed2 = 0 << 3;
                // The card's enabled argument is the inverse of checked: a checked book gets false
                // and an unchecked one gets true.
                boolean enabled = !owned;
                boolean select = composer.changed(vm2) | composer.changed(book);
                Object rememberedValue6 = composer.rememberedValue();
                if (select || rememberedValue6 == RememberMarker.EMPTY) {
                    // Codes 0 and 1 build the card's two callbacks. Both are rebuilt when either
                    // vm2 or book changes.
                    rememberedValue6 = new ChannelCommand(vm2, book, 0);
                    composer.updateRememberedValue(rememberedValue6);
                }
                ActionCallback2 onSelect = (ActionCallback2) rememberedValue6;
                boolean select2 = composer.changed(vm2) | composer.changed(book);
                Object rememberedValue7 = composer.rememberedValue();
                if (select2 || rememberedValue7 == RememberMarker.EMPTY) {
                    rememberedValue7 = new ChannelCommand(vm2, book, 1);
                    composer.updateRememberedValue(rememberedValue7);
                }
                // 0 | 390 = 390, which is passed as the first change mask.
                int $changed3 = $changed2 | 390;
                // An empty string fills the second text slot. The note and label fields fill the
                // later text slots.
                CardWidgets.itemCard(modifier, pre, "", title2, paying2, owned, progress2, reserved2, chosen, enabled, onSelect, (ActionCallback2) rememberedValue7, composer, $changed3, 0, 1024);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 3: {
                scope = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 3 repeats case 1 for a CrewSelectorViewModel, differing only in the group
                // key and in TaskRunner2 code 12.
                CrewSelectorViewModel vm3 = (CrewSelectorViewModel) this.captured;
                int leader2 = changed;
                if ((changed & 6) == 0) {
                    leader2 |= composer.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    leader2 |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(leader2 & 1, (leader2 & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                SelectableItem selectable2 = (SelectableItem) this.items.get(index);
                composer.startRestartGroup(12034758);
                modifier = SizeModifiers.fraction(Modifier2.instance, 1.0f);
                boolean selected2 = selectable2.selected;
                String label2 = selectable2.label;
                String description2 = selectable2.subtitle;
                String value2 = selectable2.title;
                boolean pinned2 = composer.changed(vm3) | composer.changed(selectable2);
                Object rememberedValue8 = composer.rememberedValue();
                if (pinned2 || rememberedValue8 == RememberMarker.EMPTY) {
                    rememberedValue8 = new TaskRunner2(vm3, false, selectable2, 12);
                    composer.updateRememberedValue(rememberedValue8);
                }
                DashboardLayout.item(24576, (ActionCallback2) rememberedValue8, composer, modifier, label2, description2, value2, selected2);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 4: {
                scope = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 4 repeats case 0 for DramaItem rows with VideoActionLambda codes 0 to 3
                // acting on a TitleDetailViewModel. Items must be an ItemList.
                TitleDetailViewModel vm4 = (TitleDetailViewModel) this.captured;
                int leader3 = changed;
                if ((changed & 6) == 0) {
                    leader3 |= composer.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    leader3 |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(leader3 & 1, (leader3 & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                DramaItem drama = (DramaItem) ((ItemList) this.items).get(index);
                composer.startRestartGroup(1456753871);
                // Same 16 padding and column-scope alignment as case 0, so both chapter-style
                // cards line up alike.
                modifier = ColumnScope.align(scope, ModifierFactory.padding(Modifier2.instance, 16.0f, 0.0f, 2));
                boolean checked = drama.isChecked;
                String checkedSize = drama.avatar;
                String failedPayText = drama.title;
                String detailText = drama.caption;
                boolean pinned3 = drama.marked;
                float progress3 = drama.rating;
                String availableTimer = drama.timeAndStatusAndProgress;
                int time = drama.progressPercent;
                String platform = drama.platformRating;
                boolean changedEvent5 = composer.changed(vm4) | composer.changed(drama);
                Object rememberedValue9 = composer.rememberedValue();
                if (changedEvent5 || rememberedValue9 == RememberMarker.EMPTY) {
                    rememberedValue9 = new VideoActionLambda(vm4, drama, 0);
                    composer.updateRememberedValue(rememberedValue9);
                }
                ActionCallback2 payLambda2 = (ActionCallback2) rememberedValue9;
                boolean changedEvent6 = composer.changed(vm4) | composer.changed(drama);
                Object rememberedValue10 = composer.rememberedValue();
                if (changedEvent6 || rememberedValue10 == RememberMarker.EMPTY) {
                    rememberedValue10 = new VideoActionLambda(vm4, drama, 1);
                    composer.updateRememberedValue(rememberedValue10);
                }
                ActionCallback2 reserveLambda2 = (ActionCallback2) rememberedValue10;
                boolean changedEvent7 = composer.changed(vm4) | composer.changed(drama);
                Object rememberedValue11 = composer.rememberedValue();
                if (changedEvent7 || rememberedValue11 == RememberMarker.EMPTY) {
                    rememberedValue11 = new VideoActionLambda(vm4, drama, 2);
                    composer.updateRememberedValue(rememberedValue11);
                }
                ActionCallback2 downloadLambda2 = (ActionCallback2) rememberedValue11;
                boolean changedEvent8 = composer.changed(vm4) | composer.changed(drama);
                Object rememberedValue12 = composer.rememberedValue();
                if (changedEvent8 || rememberedValue12 == RememberMarker.EMPTY) {
                    rememberedValue12 = new VideoActionLambda(vm4, drama, 3);
                    composer.updateRememberedValue(rememberedValue12);
                }
                int $changed4 = 0 << 3;
                // avatar takes the first text slot, platformRating the fifth, and isChecked comes
                // after progressPercent, filling the same slots that case 0 fills from the chapter
                // row.
                CardWidgets.chapterCard(modifier, checkedSize, failedPayText, detailText, platform, pinned3, progress3, availableTimer, time, checked, false, payLambda2, reserveLambda2, downloadLambda2, (ActionCallback2) rememberedValue12, composer, $changed4, 0, 1024);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 5: {
                // Case 5 receives a LazyItemScope rather than a ColumnScope, and builds a
                // clickable row node directly instead of calling a card widget.
                LazyItemScope lazyScope = (LazyItemScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                CalendarViewModel2 vm5 = (CalendarViewModel2) this.captured;
                int dirty = changed;
                if ((changed & 6) == 0) {
                    dirty |= composer.changedInstance(lazyScope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    dirty |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                TvShowCard quote = (TvShowCard) this.items.get(index);
                composer.startRestartGroup(-368330657);
                // The click callback is remembered before the node opens, because the row's
                // modifier is built from it. It is rebuilt when vm5 or the show card changes.
                boolean purchased = composer.changed(vm5) | composer.changed(quote);
                Object rememberedValue13 = composer.rememberedValue();
                if (purchased || rememberedValue13 == RememberMarker.EMPTY) {
                    rememberedValue13 = new TaskRunner2(vm5, false, quote, 13);
                    composer.updateRememberedValue(rememberedValue13);
                }
                Modifier2 modifier2 = Modifier2.instance;
                Rule clickable = ClickableKt.clickable(modifier2, false, null, null, (ActionCallback2) rememberedValue13, 15);
                // The row policy uses start arrangement and top alignment, with 0 as its change
                // mask.
                RowMeasurePolicy rowMeasurePolicy = RowMeasure.measure(Arrangements.start, AppUtils.topBias, composer, 0);
                // The composition key is hashed to an int, which is stored in the node's hash slot
                // below.
                int hash = Long.hashCode(composer.compositionKey);
                PersistentHashMap currentCompositionLocalScope = composer.currentCompositionLocalScope();
                Rule composed = ModifierUtils.wrapped(composer, clickable);
                ComposeLocals.instance.getClass();
                ProvidableCompositionLocal applier = ComposeSlots.constructor;
                // startNode must come before createNode or useNode.
                composer.startNode();
                // A new node is created only while the composer is inserting. On later passes the
                // existing node is reused, and the setters below write into whichever node is
                // current.
                if (composer.inserting) {
                    composer.createNode(applier);
                } else {
                    composer.useNode();
                }
                // The slots are filled as measure policy, composition locals, hash, a reuse
                // update, then the wrapped clickable modifier, all before any child is emitted.
                BitPacking.set(ComposeSlots.measurePolicy, composer, rowMeasurePolicy);
                BitPacking.set(ComposeSlots.localsSlot, composer, currentCompositionLocalScope);
                BitPacking.set(ComposeSlots.hashSlot, composer, Integer.valueOf(hash));
                BitPacking.update(composer, ComposeSlots.reuseSlot);
                BitPacking.set(ComposeSlots.modifierSlot, composer, composed);
                // The cover gets a 0.7 weight over a full-fraction size. The false argument is
                // passed through to weightedModifier.
                Rule weighted = ComposableHelpersKt.weightedModifier(0.7f, SizeModifiers.fraction(modifier2, 1.0f), false);
                DpUtils.coverImage(quote.cover, weighted, null, null, null, null, null, 0.0f, 0L, null, false, composer, 48, 0, 4092);
                String title3 = quote.title;
                // The body text style comes from the AppTheme consumed through LocalContext.key,
                // so the title follows the current theme.
                TextStyle2 bodyText = ((AppTheme) composer.consume(LocalContext.key)).typography.bodyText;
                // The title gets a top padding of 4 and no other padding. The 2 is passed through
                // as one of text's int parameters.
                SettingItemRow.text(title3, ModifierFactory.paddingWith(modifier2, 0.0f, 4.0f, 0.0f, 0.0f, 13), 0L, 0L, null, null, 0L, null, 0L, 0, false, 2, 0, null, bodyText, composer, 48, 24576, 114684);
                // endGroup(true) closes the row node and endGroup(false) then closes the restart
                // group. Calling them in the other order would leave the groups unbalanced.
                composer.endGroup(true);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 6: {
                LazyItemScope lazyScope2 = (LazyItemScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 6 reads captured only later, as a SectionHeader, and builds no callbacks.
                int hashIndex = changed;
                if ((changed & 6) == 0) {
                    hashIndex |= composer.changedInstance(lazyScope2) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    hashIndex |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(hashIndex & 1, (hashIndex & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // Items must be an ArrayList of Pair, with a String label as first and a Tint as
                // second, or the casts below throw.
                Pair item = (Pair) ((ArrayList) this.items).get(index);
                composer.startRestartGroup(629320570);
                String text = (String) item.first;
                Tint alpha = (Tint) item.second;
                Rule modifier3 = SizeModifiers.fraction(Modifier2.instance, 1.0f);
                Alignment center = AppUtils.centerHorizontalBias;
                // The box uses spacing 8 with centre horizontal bias, and 54 is passed as its
                // change mask.
                BoxMeasurePolicy measurePolicy2 = BoxMeasure.measure(new BoxSpacing(8.0f, true, new Preconditions2(4)), center, composer, 54);
                int pack = Long.hashCode(composer.compositionKey);
                PersistentHashMap currentCompositionLocalScope2 = composer.currentCompositionLocalScope();
                Rule composed2 = ModifierUtils.wrapped(composer, modifier3);
                ComposeLocals.instance.getClass();
                ProvidableCompositionLocal applier2 = ComposeSlots.constructor;
                composer.startNode();
                if (composer.inserting) {
                    composer.createNode(applier2);
                } else {
                    composer.useNode();
                }
                BitPacking.set(ComposeSlots.measurePolicy, composer, measurePolicy2);
                BitPacking.set(ComposeSlots.localsSlot, composer, currentCompositionLocalScope2);
                // Stores the same kind of hash as case 5, but through setInt instead of a boxed
                // Integer.
                BitPacking.setInt(composer, pack, ComposeSlots.hashSlot);
                BitPacking.update(composer, ComposeSlots.reuseSlot);
                BitPacking.set(ComposeSlots.modifierSlot, composer, composed2);
                // Draws a size-10 element that combines the DEFAULT scaffold colours with the
                // pair's Tint, ahead of the label.
                RememberUtils.remember(ChannelFactory.wrap(ScaffoldKt.applyPadding(SizeModifiers.size(Modifier2.instance, 10.0f), ScaffoldColors.DEFAULT), alpha), composer, 0);
                String str2 = ((SectionHeader) this.captured).text;
                // The pair's text and the header text from captured go in the first and third
                // slots. The remaining flags and 1597440 and 938 are fixed.
                ButtonBuilder.build(text, null, str2, null, 2, false, 1, 0, composer, 1597440, 938);
                composer.endGroup(true);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 7: {
                scope = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 7 draws a search result card with one TaskRunner2 callback acting on a
                // SearchViewModel9.
                SearchViewModel9 vm6 = (SearchViewModel9) this.captured;
                int leader4 = changed;
                if ((changed & 6) == 0) {
                    leader4 |= composer.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    leader4 |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(leader4 & 1, (leader4 & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                UiSourceResource drama2 = (UiSourceResource) this.items.get(index);
                composer.startRestartGroup(-929348347);
                modifier = SizeModifiers.fraction(Modifier2.instance, 1.0f);
                String exclamationMark = drama2.avatar;
                String title4 = drama2.platformRating;
                String author = drama2.title;
                String detail = drama2.caption;
                boolean checked2 = drama2.marked;
                float lifeScore = drama2.markedRating;
                String trust = drama2.markedDesc;
                // A positive lejiId puts a fixed label literal in the source slot. A zero or
                // negative id falls back to sourceName.
                String yan = drama2.lejiId > 0 ? "乐记" : drama2.sourceName;
                boolean enabled2 = !checked2;
                boolean exclamationMark2 = composer.changed(vm6) | composer.changed(drama2);
                Object rememberedValue14 = composer.rememberedValue();
                if (exclamationMark2 || rememberedValue14 == RememberMarker.EMPTY) {
                    rememberedValue14 = new TaskRunner2(vm6, false, drama2, 23);
                    composer.updateRememberedValue(rememberedValue14);
                }
                // 6 | 6 is still 6, which is passed below as both change masks.
                int $changed6 = 6 | 6;
                // The second callback is null, so only the TaskRunner2 action is wired, and 4096
                // is the trailing flag.
                CardWidgets.itemCard(modifier, exclamationMark, title4, author, detail, checked2, lifeScore, trust, yan, enabled2, (ActionCallback2) rememberedValue14, null, composer, $changed6, $changed6, 4096);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 8: {
                scope = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 8 draws case 7's card for a VideoSelectionViewModel, with two
                // VideoSelectionActionLambda callbacks and items cast to ChapterList.
                VideoSelectionViewModel viewModel2 = (VideoSelectionViewModel) this.captured;
                int leader5 = changed;
                if ((changed & 6) == 0) {
                    leader5 |= composer.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    leader5 |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(leader5 & 1, (leader5 & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                UiSourceResource drama3 = (UiSourceResource) ((ChapterList) this.items).get(index);
                composer.startRestartGroup(352171168);
                modifier = SizeModifiers.fraction(Modifier2.instance, 1.0f);
                String size2 = drama3.avatar;
                String status2 = drama3.platformRating;
                String label2 = drama3.title;
                String description3 = drama3.caption;
                boolean active2 = drama3.marked;
                float markedRating = drama3.markedRating;
                String markedDesc = drama3.markedDesc;
                // Uses the same lejiId rule as case 7: a positive id selects the fixed label, and
                // otherwise sourceName is used.
                String yan2 = drama3.lejiId > 0 ? "乐记" : drama3.sourceName;
                boolean exclamationMark3 = composer.changed(viewModel2) | composer.changed(drama3);
                Object rememberedValue15 = composer.rememberedValue();
                if (exclamationMark3 || rememberedValue15 == RememberMarker.EMPTY) {
                    rememberedValue15 = new VideoSelectionActionLambda(viewModel2, drama3, 0);
                    composer.updateRememberedValue(rememberedValue15);
                }
                ActionCallback2 select3 = (ActionCallback2) rememberedValue15;
                boolean exclamationMark4 = composer.changed(viewModel2) | composer.changed(drama3);
                Object rememberedValue16 = composer.rememberedValue();
                if (exclamationMark4 || rememberedValue16 == RememberMarker.EMPTY) {
                    rememberedValue16 = new VideoSelectionActionLambda(viewModel2, drama3, 1);
                    composer.updateRememberedValue(rememberedValue16);
                }
                // enabled is computed inline as !active2. Both masks are 6, and the trailing flag
                // is 0 rather than case 7's 4096.
                CardWidgets.itemCard(modifier, size2, status2, label2, description3, active2, markedRating, markedDesc, yan2, !active2, select3, (ActionCallback2) rememberedValue16, composer, 6, 6, 0);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 9: {
                LazyItemScope lazyScope3 = (LazyItemScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 9 draws a stats row from a LazyItemScope, with a TaskRunner2 callback
                // acting on a TagSquareViewModel. Items must be a ChapterList.
                TagSquareViewModel vm7 = (TagSquareViewModel) this.captured;
                int hashIndex2 = changed;
                if ((changed & 6) == 0) {
                    hashIndex2 |= composer.changedInstance(lazyScope3) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    hashIndex2 |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(hashIndex2 & 1, (hashIndex2 & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                StatsRow quote2 = (StatsRow) ((ChapterList) this.items).get(index);
                composer.startRestartGroup(2068581134);
                // Alignment comes from the lazy item scope rather than a column scope.
                Rule modifier5 = LazyItemScope.align(lazyScope3, Modifier2.instance);
                String checkedStateTextId = quote2.label;
                String rankDanName = quote2.value;
                boolean trusted = quote2.highlighted;
                boolean selectionEnableResources = composer.changed(vm7) | composer.changed(quote2);
                Object rememberedValue17 = composer.rememberedValue();
                if (selectionEnableResources || rememberedValue17 == RememberMarker.EMPTY) {
                    rememberedValue17 = new TaskRunner2(vm7, false, quote2, 25);
                    composer.updateRememberedValue(rememberedValue17);
                }
                // label, value and highlighted map to the row's three data slots. The null fills
                // the slot after the callback, with 0 and 32 as the trailing flags.
                GroupWidgets.statsRow(modifier5, checkedStateTextId, rankDanName, trusted, (ActionCallback2) rememberedValue17, null, composer, 0, 32);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 10: {
                scope = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 10 casts captured to Style. It gets one callback that depends on its inputs
                // and one that never does.
                Style vm8 = (Style) this.captured;
                int leader6 = changed;
                if ((changed & 6) == 0) {
                    leader6 |= composer.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    leader6 |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(leader6 & 1, (leader6 & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                CardItem drama4 = (CardItem) this.items.get(index);
                composer.startRestartGroup(-890911478);
                modifier = SizeModifiers.fraction(Modifier2.instance, 1.0f);
                String exclamationMark5 = drama4.title;
                String title5 = drama4.subtitle;
                String paying3 = drama4.date;
                boolean pinned4 = drama4.checked;
                float progress4 = drama4.rating;
                String reserved3 = drama4.status;
                String chosen2 = drama4.note;
                boolean enabled3 = !pinned4;
                Object rememberedValue18 = composer.rememberedValue();
                // This check has no change test on its inputs, so NoOpAction is stored once on the
                // first pass and read back unchanged on every later pass.
                if (rememberedValue18 == RememberMarker.EMPTY) {
                    rememberedValue18 = NoOpAction.INSTANCE;
                    composer.updateRememberedValue(rememberedValue18);
                }
                ActionCallback2 edit = (ActionCallback2) rememberedValue18;
                boolean favoritedEditionWithAvailableEdition = composer.changed(vm8) | composer.changed(drama4);
                Object rememberedValue19 = composer.rememberedValue();
                if (favoritedEditionWithAvailableEdition || rememberedValue19 == RememberMarker.EMPTY) {
                    // Only this second callback tracks vm8 and drama4, and it is rebuilt when
                    // either changes.
                    rememberedValue19 = new TaskRunner2(vm8, false, drama4, 27);
                    composer.updateRememberedValue(rememberedValue19);
                }
                // Masks 390 and 48 with trailing flag 1024. An empty string fills the second text
                // slot, as in case 2.
                CardWidgets.itemCard(modifier, exclamationMark5, "", title5, paying3, pinned4, progress4, reserved3, chosen2, enabled3, edit, (ActionCallback2) rememberedValue19, composer, 390, 48, 1024);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            case 11: {
                scope = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                // Case 11 repeats case 2's layout and masks for a ScreenViewModel, using
                // ScreenActionLambda codes 0 and 1.
                ScreenViewModel vm9 = (ScreenViewModel) this.captured;
                int leader7 = changed;
                if ((changed & 6) == 0) {
                    leader7 |= composer.changedInstance(scope) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    leader7 |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(leader7 & 1, (leader7 & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                Payload book2 = (Payload) this.items.get(index);
                composer.startRestartGroup(-1423291434);
                modifier = SizeModifiers.fraction(Modifier2.instance, 1.0f);
                String pre2 = book2.title;
                String title6 = book2.caption;
                String subtitle = book2.date;
                boolean owned2 = book2.checked;
                float rating = book2.rating;
                String reserved4 = book2.label;
                String chosen3 = book2.note;
                int $changed8 = 0 << 3;
                boolean enabled4 = !owned2;
                boolean select4 = composer.changed(vm9) | composer.changed(book2);
                Object rememberedValue20 = composer.rememberedValue();
                if (select4 || rememberedValue20 == RememberMarker.EMPTY) {
                    rememberedValue20 = new ScreenActionLambda(vm9, book2, 0);
                    composer.updateRememberedValue(rememberedValue20);
                }
                ActionCallback2 onSelect2 = (ActionCallback2) rememberedValue20;
                boolean select5 = composer.changed(vm9) | composer.changed(book2);
                Object rememberedValue21 = composer.rememberedValue();
                if (select5 || rememberedValue21 == RememberMarker.EMPTY) {
                    rememberedValue21 = new ScreenActionLambda(vm9, book2, 1);
                    composer.updateRememberedValue(rememberedValue21);
                }
                // 0 | 390 = 390, the same first change mask as case 2.
                int $changed9 = $changed8 | 390;
                CardWidgets.itemCard(modifier, pre2, "", title6, subtitle, owned2, rating, reserved4, chosen3, enabled4, onSelect2, (ActionCallback2) rememberedValue21, composer, $changed9, 0, 1024);
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
            // Handles every caseIndex from 12 upward and all negatives, drawing an episode panel
            // from three composable slot lambdas.
            default: {
                ColumnScope scope2 = (ColumnScope) scopeObj;
                index = ((Number) indexObj).intValue();
                composer = (Composer) composerObj;
                changed = ((Number) changedObj).intValue();
                int leader8 = changed;
                if ((changed & 6) == 0) {
                    leader8 |= composer.changedInstance(scope2) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    leader8 |= composer.changedInt(index) ? 32 : 16;
                }
                if (!composer.shouldExecute(leader8 & 1, (leader8 & 147) != 146)) {
                    composer.skipToGroupEnd();
                    return UnitValue.INSTANCE;
                }
                // The entry must be an EpisodeEntry. It is shared by all three slot lambdas.
                EpisodeEntry episode = (EpisodeEntry) this.items.get(index);
                composer.startRestartGroup(1465162063);
                Rule panelModifier = SizeModifiers.fraction(Modifier2.instance, 1.0f);
                // Each slot lambda is wrapped with its own fixed key. The first two capture the
                // episode with codes 2 and 3, and the third also takes captured as a
                // ListViewModel. The two nulls leave those panel slots empty, and 199734 and 468
                // are passed as the trailing int flags.
                PanelWidgets.panel(
                        ComposableFactory.composableLambda(1923659710, new EpisodeSlotLambda(episode, 2), composer),
                        panelModifier,
                        ComposableFactory.composableLambda(1710103131, new EpisodeSlotLambda(episode, 3), composer),
                        null,
                        ComposableFactory.composableLambda(136076313, new ExcerptListItemLambda(1, (ListViewModel) this.captured, episode), composer),
                        null, composer, 199734, 468);
                // Closes the restart group. No node is opened in this branch, so only the single
                // endGroup(false) is needed.
                composer.endGroup(false);
                return UnitValue.INSTANCE;
            }
        }
    }
}
