/*
 * Renders one row of a lazy list. invoke unboxes the index and flag arguments and hands them to
 * composerMake, which switches on kind, reads the element at that index from items, casts it to
 * the type that kind expects and calls the matching card function. Kinds 16 to 23 go to private
 * render methods, kinds 0 to 15 are handled inline, and any other value reaches the default
 * StatsRow branch. Every branch runs the same sequence: fold the scope and index checks into the
 * flag bits, test them with composer.O, build or reuse click handlers bound to host and the
 * element, call the card, then close with composer.p(false), or call composer.R() when the test
 * fails. The only state is the three final fields set once in the constructor.
 */
package unnamed;

import java.util.List;

/**
 * Item content for a lazy list: {@code kind} selects which row layout is drawn for
 * the element of {@code items} at the given index.
 */
public final class ComposableItemLambda implements DetailWriter {
    /**
     * Selects the branch in composerMake. Values 0 through 23 have their own cases and every other
     * int, negative ones included, falls to the default StatsRow branch. The value also fixes the
     * element class expected in items and, for some kinds, the scope class.
     */
    public final int kind;
    /**
     * Passed into the constructor of every click handler built here, and for kind 15 handed
     * straight to milestoneCard. This class never calls it itself.
     */
    public final Function1 host;
    /**
     * Raw list read only through get(index). Each element must be an instance of the class its
     * kind casts to, so kind 7 needs Number elements and kind 8 needs Genre. A mismatch throws
     * ClassCastException, and an index outside the list makes get throw IndexOutOfBoundsException.
     */
    public final List items;

    /**
     * Stores the three arguments as given, with no checks. The items reference is kept, so later
     * changes to that list show up in rows read afterwards.
     */
    public ComposableItemLambda(int kind, Function1 host, List items) {
        this.kind = kind;
        this.items = items;
        this.host = host;
    }

    @Override
    public final Object invoke(Object scope, Object index, Object composer, Object flags) {
        Object result = composerMake(scope, ((Number) index).intValue(), (Composer) composer, ((Number) flags).intValue());
        return result;
    }

    /**
     * Kind 16: draws an ItemData element with a full-width modifier padded by 16.0f and a
     * TaskRunner2 handler built with variant 19. flags starts as the caller's changed value and is
     * only widened here, never cleared.
     */
    private final Object renderHeader(Object scope, int index, Composer composer, int flags) {
        // Record whether the scope and the index changed since the previous composition.
        if ((flags & 6) == 0) {
            // Example: changed is 0 and composer.f(scope) returns true, so flags becomes 4. If the
            // caller already set bit 2 or bit 4, the value is left untouched and composer.f(scope)
            // is not called at all.
            flags |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            // Same pattern for the index, with bits 16 and 32. Starting from 4 and
            // composer.d(index) returning false, flags becomes 4 | 16 = 20.
            flags |= composer.d(index) ? 32 : 16;
        }
        // 147 keeps bits 1, 2, 16 and 128, and the second argument is false only when bits 2, 16
        // and 128 are set and bit 1 is clear. The steps above never set bit 128, so false requires
        // the caller to pass it. Example: changed 146 skips both updates, 146 & 147 = 146, and the
        // else branch runs. Example: flags 20 gives 20 & 147 = 16, so the body runs.
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            // The element is fetched only when the body runs, so a bad index or element type
            // throws only on this path.
            ItemData itemData = (ItemData) this.items.get(index);
            composer.Y(-2079706476);
            // Padding is applied to the full-width modifier, and only the 16.0f position is
            // nonzero among the four floats.
            Rule rule = ModifierFactory.padding(SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f), 0.0f, 0.0f, 0.0f, 16.0f, 7);
            Function1 host = this.host;
            // The single | evaluates both calls every time. With || the composer.h call would be
            // skipped whenever composer.f returned true, which changes the sequence of calls made
            // on composer.
            boolean inputsChanged = composer.f(host) | composer.h(itemData);
            Object callback = composer.L();
            // A new handler is built and passed to composer.i0 when either check returned true or
            // composer.L returned ComposeDefaults2.EMPTY. Otherwise the object returned by
            // composer.L is used as the callback as it stands.
            if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                callback = new TaskRunner2(host, false, itemData, 19);
                composer.i0(callback);
            }
            // Title, tags, subtitle and imageUrl come straight from the element, and the callback
            // is cast to ActionCallback2, so the object from composer.L must already be of that
            // type when it is reused.
            DerivedStateCreator.itemCard(rule, itemData.title, itemData.tags, itemData.subtitle, itemData.imageUrl, (ActionCallback2) callback, composer, 6);
            // Matches the composer.Y call made at the start of the body. Every branch in this
            // class makes exactly one such pair before returning.
            composer.p(false);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 17: a LinkItem row built with LinkClickHandler variant 0. No modifier is built, and
     * linkCard gets null in its modifier position with false as its last argument.
     */
    private final Object renderLink(Object scope, int index, Composer composer, int flags) {
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            LinkItem linkItem = (LinkItem) this.items.get(index);
            composer.Y(-1200005868);
            Function1 host = this.host;
            boolean inputsChanged = composer.f(host) | composer.h(linkItem);
            Object callback = composer.L();
            if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                callback = new LinkClickHandler(host, linkItem, 0);
                composer.i0(callback);
            }
            // Argument order differs from the other cards: the int comes first and composer sits
            // between the callback and the data fields.
            CollectionArrays.linkCard(0, (ActionCallback2) callback, composer, null, linkItem.imageUrl, linkItem.title, linkItem.subtitle, false);
            composer.p(false);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 18: a TagItem on a full-width modifier, with title, subtitle and imageUrl forwarded to
     * tagCard and a TagClickHandler of variant 0.
     */
    private final Object renderTagged(Object scope, int index, Composer composer, int flags) {
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            TagItem tagItem = (TagItem) this.items.get(index);
            composer.Y(699116181);
            Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
            Function1 host = this.host;
            boolean inputsChanged = composer.f(host) | composer.h(tagItem);
            Object callback = composer.L();
            if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                callback = new TagClickHandler(host, tagItem, 0);
                composer.i0(callback);
            }
            TagCardLayout.tagCard(rule, tagItem.title, tagItem.subtitle, tagItem.imageUrl, (ActionCallback2) callback, composer, 6);
            composer.p(false);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 19: a BadgeItem2 row that forwards badge.selected and uses BadgeClickHandler variant 1.
     * Kind 14 draws the same class but passes false for selected, uses variant 0 and a different
     * leading int.
     */
    private final Object renderBadge(Object scope, int index, Composer composer, int flags) {
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            BadgeItem2 badge = (BadgeItem2) this.items.get(index);
            composer.Y(-175378039);
            Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
            Function1 host = this.host;
            boolean inputsChanged = composer.f(host) | composer.h(badge);
            Object callback = composer.L();
            if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                callback = new BadgeClickHandler(host, badge, 1);
                composer.i0(callback);
            }
            // The leading int constant and badge.selected are the only inputs that differ from the
            // kind 14 call apart from the handler variant.
            DashboardLayout.badgeCard(24576, (ActionCallback2) callback, composer, rule, badge.title, badge.subtitle, badge.imageUrl, badge.selected);
            composer.p(false);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 20: a SummaryItem drawn by summaryCard on Modifier2.DEFAULT with SummaryClickHandler
     * variant 0.
     */
    private final Object renderSummary(Object scope, int index, Composer composer, int flags) {
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            SummaryItem summaryItem = (SummaryItem) this.items.get(index);
            composer.Y(-1013484251);
            Function1 host = this.host;
            boolean inputsChanged = composer.f(host) | composer.h(summaryItem);
            Object callback = composer.L();
            if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                callback = new SummaryClickHandler(host, summaryItem, 0);
                composer.i0(callback);
            }
            IconButton.summaryCard(384, (ActionCallback2) callback, composer, Modifier2.DEFAULT, summaryItem.title, summaryItem.subtitle);
            composer.p(false);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 21: the same SummaryItem card as kind 20, but on a full-width modifier and with handler
     * variant 1.
     */
    private final Object renderDetail(Object scope, int index, Composer composer, int flags) {
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            SummaryItem summaryItem = (SummaryItem) this.items.get(index);
            composer.Y(-1713421326);
            Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
            Function1 host = this.host;
            boolean inputsChanged = composer.f(host) | composer.h(summaryItem);
            Object callback = composer.L();
            if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                callback = new SummaryClickHandler(host, summaryItem, 1);
                composer.i0(callback);
            }
            IconButton.summaryCard(384, (ActionCallback2) callback, composer, rule, summaryItem.title, summaryItem.subtitle);
            composer.p(false);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 22: a CardItem shown through the same sourceCard used by kinds 11 and 12.
     */
    private final Object renderCard(Object scope, int index, Composer composer, int flags) {
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            CardItem cardItem = (CardItem) this.items.get(index);
            composer.Y(-730792523);
            Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
            Function1 host = this.host;
            boolean inputsChanged = composer.f(host) | composer.h(cardItem);
            Object callback = composer.L();
            if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                callback = new TaskRunner2(host, false, cardItem, 24);
                composer.i0(callback);
            }
            // Compared with kinds 11 and 12, the platform rating is the empty string, the flag
            // after serverStatus is always false, the second callback is null, and the three
            // trailing ints differ.
            CardWidgets.sourceCard(rule, cardItem.searchId, "", cardItem.bestTitle, cardItem.cacheStatus, cardItem.isLocal, cardItem.localRating, cardItem.localInsight, cardItem.serverStatus, false, (ActionCallback2) callback, null, composer, 805306758, 0, 5120);
            composer.p(false);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Kind 23: a UiCommonCollection rendered by actionCard with its selected flag and title.
     * ActionHandler takes the variant 3 as its first constructor argument, ahead of host and the
     * element.
     */
    private final Object renderAction(Object scope, int index, Composer composer, int flags) {
        if ((flags & 6) == 0) {
            flags |= composer.f(scope) ? 4 : 2;
        }
        if ((flags & 48) == 0) {
            flags |= composer.d(index) ? 32 : 16;
        }
        if (composer.O(flags & 1, (flags & 147) != 146)) {
            UiCommonCollection collection = (UiCommonCollection) this.items.get(index);
            composer.Y(1161897801);
            Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
            Function1 host = this.host;
            boolean inputsChanged = composer.f(host) | composer.h(collection);
            Object callback = composer.L();
            if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                callback = new ActionHandler(3, host, collection);
                composer.i0(callback);
            }
            // Here the callback is cast to Function1, not ActionCallback2, so a reused object from
            // composer.L must implement Function1.
            DashboardLayout.actionCard(rule, collection.selected, collection.title, (Function1) callback, composer, 6);
            composer.p(false);
        } else {
            composer.R();
        }
        return UnitValue.INSTANCE;
    }

    /**
     * Dispatches on kind. Cases 0 to 15 and default are written inline and test the caller's
     * changed value for bits 6 and 48 before widening flags, which gives the same result as the
     * helpers because ORing in 2 or 4 never touches bits 16 or 32.
     */
    private final Object composerMake(Object scope, int index, Composer composer, int changed) {
        int flags;
        switch (this.kind) {
            case 0: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 0: the whole BookRef is passed to bookCard, not individual fields, with
                    // TaskRunner2 variant 1.
                    BookRef bookRef = (BookRef) this.items.get(index);
                    composer.Y(2139276151);
                    Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(bookRef);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        callback = new TaskRunner2(host, false, bookRef, 1);
                        composer.i0(callback);
                    }
                    ComposeBoxes.bookCard(rule, bookRef, (ActionCallback2) callback, composer, 70);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 1: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    TileItem tileItem = (TileItem) this.items.get(index);
                    composer.Y(55285988);
                    // Kinds 1, 2 and 5 cast scope to ColumnScope and build the modifier with
                    // ColumnScope.a, so these kinds must be invoked with a ColumnScope scope or
                    // the cast throws.
                    Rule rule = ColumnScope.a((ColumnScope) scope, Modifier2.DEFAULT);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(tileItem);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        // Kind 1: TileItem with TaskRunner2 variant 6. The same TaskRunner2 class
                        // serves kinds 0, 1, 6, 10, 13, 16 and 22, told apart only by the final
                        // int and the element passed in.
                        callback = new TaskRunner2(host, false, tileItem, 6);
                        composer.i0(callback);
                    }
                    ChannelFactory.tileCard(tileItem, rule, (ActionCallback2) callback, composer, 8);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 2: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    DetailItem detailItem = (DetailItem) this.items.get(index);
                    composer.Y(2093781659);
                    Rule rule = ColumnScope.a((ColumnScope) scope, Modifier2.DEFAULT);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(detailItem);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        // Kind 2: DetailItem with DetailClickHandler variant 1, passing title,
                        // subtitle and imageUrl to detailCard.
                        callback = new DetailClickHandler(host, detailItem, 1);
                        composer.i0(callback);
                    }
                    StringResources.detailCard(rule, detailItem.title, detailItem.subtitle, detailItem.imageUrl, (ActionCallback2) callback, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 3: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    UiCommonCollection collection = (UiCommonCollection) this.items.get(index);
                    composer.Y(1842431476);
                    // Kinds 3, 4, 9 and the default branch cast scope to LazyItemScope, so they
                    // need a LazyItemScope scope.
                    Rule rule = LazyItemScope.a((LazyItemScope) scope, Modifier2.DEFAULT);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(collection);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        // Kinds 3 and 4 differ only in the composer.Y key and this handler
                        // variant, 0 here and 1 in kind 4. Both pass collection.items, the
                        // element's own list, to collectionCard.
                        callback = new ActionClickHandler(host, collection, 0);
                        composer.i0(callback);
                    }
                    ComposeBoxes.collectionCard(rule, collection.title, collection.subtitle, collection.items, (ActionCallback2) callback, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 4: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    UiCommonCollection collection = (UiCommonCollection) this.items.get(index);
                    composer.Y(-1902664668);
                    Rule rule = LazyItemScope.a((LazyItemScope) scope, Modifier2.DEFAULT);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(collection);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        callback = new ActionClickHandler(host, collection, 1);
                        composer.i0(callback);
                    }
                    ComposeBoxes.collectionCard(rule, collection.title, collection.subtitle, collection.items, (ActionCallback2) callback, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 5: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 5: expanded and checked are read from the element and passed alongside
                    // the whole ToggleItem to toggleCard.
                    ToggleItem toggleItem = (ToggleItem) this.items.get(index);
                    composer.Y(731385847);
                    Rule rule = ColumnScope.a((ColumnScope) scope, Modifier2.DEFAULT);
                    boolean expanded = toggleItem.expanded;
                    boolean checked = toggleItem.checked;
                    Function1 host = this.host;
                    boolean firstChanged = composer.f(host) | composer.h(toggleItem);
                    Object first = composer.L();
                    if (firstChanged || first == ComposeDefaults2.EMPTY) {
                        // Four EmitActionLambda handlers are built with variants 0 to 3, each
                        // behind its own check and its own composer.L call, and passed to
                        // toggleCard in that order. Each one is rebuilt independently when its own
                        // checks report a change.
                        first = new EmitActionLambda(host, toggleItem, 0);
                        composer.i0(first);
                    }
                    ActionCallback2 firstCallback = (ActionCallback2) first;
                    boolean secondChanged = composer.f(host) | composer.h(toggleItem);
                    Object second = composer.L();
                    if (secondChanged || second == ComposeDefaults2.EMPTY) {
                        second = new EmitActionLambda(host, toggleItem, 1);
                        composer.i0(second);
                    }
                    ActionCallback2 secondCallback = (ActionCallback2) second;
                    boolean thirdChanged = composer.f(host) | composer.h(toggleItem);
                    Object third = composer.L();
                    if (thirdChanged || third == ComposeDefaults2.EMPTY) {
                        third = new EmitActionLambda(host, toggleItem, 2);
                        composer.i0(third);
                    }
                    ActionCallback2 thirdCallback = (ActionCallback2) third;
                    boolean fourthChanged = composer.f(host) | composer.h(toggleItem);
                    Object fourth = composer.L();
                    if (fourthChanged || fourth == ComposeDefaults2.EMPTY) {
                        fourth = new EmitActionLambda(host, toggleItem, 3);
                        composer.i0(fourth);
                    }
                    SwitchRenderer.toggleCard(rule, toggleItem, expanded, checked, firstCallback, secondCallback, thirdCallback, (ActionCallback2) fourth, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 6: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 6: ChipItem with icon and label on a full-width modifier and
                    // TaskRunner2 variant 10.
                    ChipItem chipItem = (ChipItem) this.items.get(index);
                    composer.Y(377849999);
                    Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(chipItem);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        callback = new TaskRunner2(host, false, chipItem, 10);
                        composer.i0(callback);
                    }
                    DashboardLayout.chipCard(rule, chipItem.icon, chipItem.label, (ActionCallback2) callback, composer, 6);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 7: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 7: the element is any Number narrowed with longValue, so a Double 2.9
                    // becomes 2. The change check uses composer.e on that long instead of
                    // composer.h on the element.
                    long value = ((Number) this.items.get(index)).longValue();
                    composer.Y(-1620882239);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.e(value);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        // The constructor takes the value first and host second, the reverse of
                        // the other handlers.
                        callback = new LongValueHandler(value, host);
                        composer.i0(callback);
                    }
                    ComposeUiUtils.valueCard(value, (ActionCallback2) callback, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 8: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 8: a Genre becomes an action chip whose content is a ContentSlot2 built
                    // with variant 1 and the genre, wrapped by composableLambda under its own key.
                    // The click handler is ContentClickHandler variant 0.
                    Genre genre = (Genre) this.items.get(index);
                    composer.Y(1833681595);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(genre);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        callback = new ContentClickHandler(host, genre, 0);
                        composer.i0(callback);
                    }
                    // Only the callback and the content slot are supplied. The remaining positions
                    // get null or false, followed by the int constants 48 and 8188.
                    ListItemBuilder.actionChip((ActionCallback2) callback, ComposableFactory.composableLambda(-895106516, new ContentSlot2(1, genre), composer), null, false, null, null, null, null, null, null, null, composer, 48, 8188);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 9: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 9: the same Genre class as kind 8, drawn instead by genreCard with
                    // genre.name and ContentClickHandler variant 1.
                    Genre genre = (Genre) this.items.get(index);
                    composer.Y(-378601759);
                    Rule rule = LazyItemScope.a((LazyItemScope) scope, Modifier2.DEFAULT);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(genre);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        callback = new ContentClickHandler(host, genre, 1);
                        composer.i0(callback);
                    }
                    ComposeUiUtils.genreCard(rule, genre.name, (ActionCallback2) callback, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 10: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 10: an ItemFlag becomes a selectable chip driven by itemFlag.selected,
                    // with ContentSlot2 variant 2 as its content and TaskRunner2 variant 16 as its
                    // handler.
                    ItemFlag itemFlag = (ItemFlag) this.items.get(index);
                    composer.Y(370037124);
                    boolean selected = itemFlag.selected;
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(itemFlag);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        callback = new TaskRunner2(host, false, itemFlag, 16);
                        composer.i0(callback);
                    }
                    ListItemBuilder.selectableChip(selected, (ActionCallback2) callback, ComposableFactory.composableLambda(1509624414, new ContentSlot2(2, itemFlag), composer), null, false, null, null, null, null, null, null, null, null, composer, 384, 16376);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 11: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 11: the UiSourceResource fields are copied into locals, then sourceCard
                    // gets two CardClickHandler callbacks, variants 0 and 1.
                    UiSourceResource source = (UiSourceResource) this.items.get(index);
                    composer.Y(-1985669987);
                    Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
                    String searchId = source.searchId;
                    String platformRating = source.platformRating;
                    String bestTitle = source.bestTitle;
                    String cacheStatus = source.cacheStatus;
                    boolean isLocal = source.isLocal;
                    float localRating = source.localRating;
                    String localInsight = source.localInsight;
                    // A positive localId replaces serverStatus with a fixed string. Example:
                    // localId 5 shows the fixed string, while localId 0 or -1 shows
                    // source.serverStatus.
                    String serverStatus = source.localId > 0L ? "\u4e50\u8bb0" : source.serverStatus;
                    // Passed as a separate argument after serverStatus. It is the opposite of
                    // isLocal, which is also passed, so the card receives both values.
                    boolean notLocal = !isLocal;
                    Function1 host = this.host;
                    boolean firstChanged = composer.f(host) | composer.h(source);
                    Object first = composer.L();
                    if (firstChanged || first == ComposeDefaults2.EMPTY) {
                        first = new CardClickHandler(host, source, 0);
                        composer.i0(first);
                    }
                    ActionCallback2 firstCallback = (ActionCallback2) first;
                    boolean secondChanged = composer.f(host) | composer.h(source);
                    Object second = composer.L();
                    if (secondChanged || second == ComposeDefaults2.EMPTY) {
                        second = new CardClickHandler(host, source, 1);
                        composer.i0(second);
                    }
                    CardWidgets.sourceCard(rule, searchId, platformRating, bestTitle, cacheStatus, isLocal, localRating, localInsight, serverStatus, notLocal, firstCallback, (ActionCallback2) second, composer, 6, 6, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 12: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 12 repeats kind 11 exactly, including the localId substitution, but
                    // uses its own composer.Y key and CardClickHandler variants 2 and 3.
                    UiSourceResource source = (UiSourceResource) this.items.get(index);
                    composer.Y(-419856969);
                    Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
                    String searchId = source.searchId;
                    String platformRating = source.platformRating;
                    String bestTitle = source.bestTitle;
                    String cacheStatus = source.cacheStatus;
                    boolean isLocal = source.isLocal;
                    float localRating = source.localRating;
                    String localInsight = source.localInsight;
                    String serverStatus = source.localId > 0L ? "\u4e50\u8bb0" : source.serverStatus;
                    boolean notLocal = !isLocal;
                    Function1 host = this.host;
                    boolean firstChanged = composer.f(host) | composer.h(source);
                    Object first = composer.L();
                    if (firstChanged || first == ComposeDefaults2.EMPTY) {
                        first = new CardClickHandler(host, source, 2);
                        composer.i0(first);
                    }
                    ActionCallback2 firstCallback = (ActionCallback2) first;
                    boolean secondChanged = composer.f(host) | composer.h(source);
                    Object second = composer.L();
                    if (secondChanged || second == ComposeDefaults2.EMPTY) {
                        second = new CardClickHandler(host, source, 3);
                        composer.i0(second);
                    }
                    CardWidgets.sourceCard(rule, searchId, platformRating, bestTitle, cacheStatus, isLocal, localRating, localInsight, serverStatus, notLocal, firstCallback, (ActionCallback2) second, composer, 6, 6, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 13: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 13: LabelItem handed whole to labelCard, which gets null in its first
                    // position and TaskRunner2 variant 18.
                    LabelItem labelItem = (LabelItem) this.items.get(index);
                    composer.Y(838112228);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(labelItem);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        callback = new TaskRunner2(host, false, labelItem, 18);
                        composer.i0(callback);
                    }
                    ComposeUtils.labelCard(null, labelItem, (ActionCallback2) callback, composer, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 14: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 14: BadgeItem2 with selected always false and BadgeClickHandler variant
                    // 0.
                    BadgeItem2 badge = (BadgeItem2) this.items.get(index);
                    composer.Y(-1055964641);
                    Rule rule = SizeModifiers.fillMaxWidth(Modifier2.DEFAULT, 1.0f);
                    Function1 host = this.host;
                    boolean inputsChanged = composer.f(host) | composer.h(badge);
                    Object callback = composer.L();
                    if (inputsChanged || callback == ComposeDefaults2.EMPTY) {
                        callback = new BadgeClickHandler(host, badge, 0);
                        composer.i0(callback);
                    }
                    DashboardLayout.badgeCard(24582, (ActionCallback2) callback, composer, rule, badge.title, badge.subtitle, badge.imageUrl, false);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 15: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Kind 15: the only branch that builds no handler. host itself goes to
                    // milestoneCard along with the MilestoneData element.
                    MilestoneData milestoneData = (MilestoneData) this.items.get(index);
                    composer.Y(-103667569);
                    ComposableRenderer.milestoneCard(milestoneData, this.host, composer, 8);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
            case 16:
                // Kinds 16 to 23 pass the caller's raw changed value on. Each helper widens its
                // own copy of the flags.
                return renderHeader(scope, index, composer, changed);
            case 17:
                return renderLink(scope, index, composer, changed);
            case 18:
                return renderTagged(scope, index, composer, changed);
            case 19:
                return renderBadge(scope, index, composer, changed);
            case 20:
                return renderSummary(scope, index, composer, changed);
            case 21:
                return renderDetail(scope, index, composer, changed);
            case 22:
                return renderCard(scope, index, composer, changed);
            case 23:
                return renderAction(scope, index, composer, changed);
            default: {
                if ((changed & 6) == 0) {
                    flags = changed | (composer.f(scope) ? 4 : 2);
                } else {
                    flags = changed;
                }
                if ((changed & 48) == 0) {
                    flags |= composer.d(index) ? 32 : 16;
                }
                if (composer.O(flags & 1, (flags & 147) != 146)) {
                    // Any kind outside 0 to 23 lands here and treats the element as a StatsRow, so
                    // an unexpected kind value fails at this cast unless the list holds StatsRow
                    // elements.
                    StatsRow statsRow = (StatsRow) this.items.get(index);
                    composer.Y(-1023571320);
                    Rule rule = LazyItemScope.a((LazyItemScope) scope, Modifier2.DEFAULT);
                    String label = statsRow.label;
                    String value = statsRow.value;
                    boolean highlighted = statsRow.highlighted;
                    Function1 host = this.host;
                    boolean firstChanged = composer.f(host) | composer.h(statsRow);
                    Object first = composer.L();
                    if (firstChanged || first == ComposeDefaults2.EMPTY) {
                        // Two GroupClickHandler callbacks, variants 0 and 1, both bound to the
                        // same row. They go to statsRow together with its label, value and
                        // highlighted flag.
                        first = new GroupClickHandler(host, statsRow, 0);
                        composer.i0(first);
                    }
                    ActionCallback2 firstCallback = (ActionCallback2) first;
                    boolean secondChanged = composer.f(host) | composer.h(statsRow);
                    Object second = composer.L();
                    if (secondChanged || second == ComposeDefaults2.EMPTY) {
                        second = new GroupClickHandler(host, statsRow, 1);
                        composer.i0(second);
                    }
                    MiscUiUtils.statsRow(rule, label, value, highlighted, firstCallback, (ActionCallback2) second, composer, 0, 0);
                    composer.p(false);
                } else {
                    composer.R();
                }
                return UnitValue.INSTANCE;
            }
        }
    }
}
