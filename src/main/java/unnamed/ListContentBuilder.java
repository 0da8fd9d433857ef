/*
 * Fills a lazy list or lazy grid scope with one entry per element of a captured list; the tag
 * picks the element type, the key scheme and the item content. Each item's content is a
 * ComposableLambda9 that pairs the element with itemFactory, so the rendered item can call back
 * into the caller. Looping branches build keys from the position, often joined to the element id,
 * which keeps keys distinct even when ids repeat. Bulk branches hand count, key, content-type and
 * item mappers to the scope's items method.
 */
package unnamed;

import java.util.Iterator;
import java.util.List;

public final class ListContentBuilder implements UnaryFunction {
    public final int tag;
    /**
     * Callback given to every item's content lambda; what it receives depends on the lambda the
     * tag selects.
     */
    public final UnaryFunction itemFactory;
    /**
     * The constructor keeps the reference it was given, and the list is read at each invoke, so
     * changes between invocations show up in the next build.
     */
    public final List items;

    public ListContentBuilder(int i, UnaryFunction function1, List list) {
        this.tag = i;
        this.items = list;
        this.itemFactory = function1;
    }

    @Override // unnamed.UnaryFunction
    public final Object invoke(Object obj) {
        switch (this.tag) {
            case 0:
                ListContentScope lazyListScope = (ListContentScope) obj;
                List list = this.items;
                // An empty list gets an "empty" placeholder added before "top_spacer", so the
                // placeholder sits above the spacer; a non-empty list starts directly with the
                // spacer.
                if (list.isEmpty()) {
                    ListContentScope.item$default(lazyListScope, "empty", ButtonBuilder.emptyItemContent, 2);
                }
                ListContentScope.item$default(lazyListScope, "top_spacer", ButtonBuilder.topSpacerContent, 2);
                // Items are supplied by count; keys come from KeyGenerator through
                // IndexedListMapper and content types from TypeMapper, both reading the same list
                // by index.
                lazyListScope.items(list.size(), new IndexedListMapper(0, new KeyGenerator(2), list), new TypeMapper(0, list), new ComposableLambda9(802480018, true, new ComposableItemLambda(0, this.itemFactory, list)));
                return UnitValue.INSTANCE;
            case 1:
                ListContentScope lazyListScope2 = (ListContentScope) obj;
                Iterator it = this.items.iterator();
                int i = 0;
                while (it.hasNext()) {
                    final Object next = it.next();
                    int i2 = i + 1;
                    // The counter turns negative only after Integer.MAX_VALUE elements; this check
                    // reports that through throwIndexOverflow instead of building a key from a
                    // wrapped index.
                    if (i < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    final BookVolume bookVolume = (BookVolume) next;
                    // Key is index, underscore, id: the third volume with id 42 gets "2_42", so
                    // two volumes sharing an id still get distinct keys.
                    final String str = i + "_" + bookVolume.id;
                    ListContentScope.item$default(lazyListScope2, str, new ComposableLambda9(-1609766797, true, new ItemDetailLambda(0, this.itemFactory, bookVolume)), 2);
                    i = i2;
                }
                return UnitValue.INSTANCE;
            case 2:
                GridContentScope lazyGridScope = (GridContentScope) obj;
                Iterator it2 = this.items.iterator();
                int i3 = 0;
                while (it2.hasNext()) {
                    final Object next2 = it2.next();
                    int i4 = i3 + 1;
                    if (i3 < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    final BookVolume bookVolume2 = (BookVolume) next2;
                    final String str2 = i3 + "_" + bookVolume2.id;
                    // Same key scheme as case 1, applied to grid items instead of list items.
                    GridContentScope.item$default(lazyGridScope, str2, null, new ComposableLambda9(-274137083, true, new ItemDetailLambda(1, this.itemFactory, bookVolume2)), 6);
                    i3 = i4;
                }
                return UnitValue.INSTANCE;
            case 3:
                ListContentScope lazyListScope3 = (ListContentScope) obj;
                Iterator it3 = this.items.iterator();
                int i5 = 0;
                while (it3.hasNext()) {
                    final Object next3 = it3.next();
                    int i6 = i5 + 1;
                    if (i5 < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    final Author author = (Author) next3;
                    // Authors follow the same index-and-id key scheme, so reordering the list
                    // changes every key after the moved author.
                    final String str3 = i5 + "_" + author.id;
                    ListContentScope.item$default(lazyListScope3, str3, new ComposableLambda9(520658085, true, new ComposeScreens(21, author, this.itemFactory)), 2);
                    i5 = i6;
                }
                return UnitValue.INSTANCE;
            case 4:
                ListContentScope lazyListScope4 = (ListContentScope) obj;
                List list2 = this.items;
                // Cases 4 to 6 feed the scope by count like case 0 but add no placeholder or
                // spacer; each pairs its own key and content-type mappers with the list.
                lazyListScope4.items(list2.size(), new IndexedListMapper(21, new ItemKeyProvider(18), list2), new TypeMapper(13, list2), new ComposableLambda9(802480018, true, new ComposableItemLambda(2, this.itemFactory, list2)));
                return UnitValue.INSTANCE;
            case 5:
                ListContentScope lazyListScope5 = (ListContentScope) obj;
                List list3 = this.items;
                lazyListScope5.items(list3.size(), new DispatchingFunction(8, new CaseDispatcher(13), list3), new TypeMapper(29, list3), new ComposableLambda9(802480018, true, new ComposableItemLambda(8, this.itemFactory, list3)));
                return UnitValue.INSTANCE;
            case 6:
                ListContentScope lazyListScope6 = (ListContentScope) obj;
                List list4 = this.items;
                lazyListScope6.items(list4.size(), new DispatchingFunction(22, new KeyFunction(15), list4), new ContentTypeFactory(12, list4), new ComposableLambda9(802480018, true, new ComposableItemLambda(17, this.itemFactory, list4)));
                return UnitValue.INSTANCE;
            case 7:
                ListContentScope lazyListScope7 = (ListContentScope) obj;
                Iterator it4 = this.items.iterator();
                int i7 = 0;
                while (it4.hasNext()) {
                    final Object next4 = it4.next();
                    int i8 = i7 + 1;
                    if (i7 < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    final BookVolume bookVolume3 = (BookVolume) next4;
                    final String str4 = i7 + "_" + bookVolume3.id;
                    // Same volume layout as case 1 but with a different item lambda variant and
                    // group key.
                    ListContentScope.item$default(lazyListScope7, str4, new ComposableLambda9(-414283766, true, new ItemDetailLambda(2, this.itemFactory, bookVolume3)), 2);
                    i7 = i8;
                }
                return UnitValue.INSTANCE;
            case 8:
                ListContentScope lazyListScope8 = (ListContentScope) obj;
                List list5 = this.items;
                Iterator it5 = list5.iterator();
                int i9 = 0;
                while (it5.hasNext()) {
                    final Object next5 = it5.next();
                    int i10 = i9 + 1;
                    if (i9 < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    final String str5 = (String) next5;
                    // The key is built from the "tag_" prefix and the position only, so it tracks
                    // where a tag sits, not the tag text.
                    String concatWithIndex = HashUtil.concatWithIndex("tag_", i9);
                    UnaryFunction function1 = this.itemFactory;
                    ListContentScope.item$default(lazyListScope8, concatWithIndex, new ComposableLambda9(387115923, true, new TagItemLambda(2, function1, str5)), 2);
                    i9 = i10;
                }
                return UnitValue.INSTANCE;
            case 9:
                ListContentScope lazyListScope9 = (ListContentScope) obj;
                Iterator it6 = this.items.iterator();
                int i11 = 0;
                while (it6.hasNext()) {
                    final Object next6 = it6.next();
                    int i12 = i11 + 1;
                    if (i11 < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    final StatsViewItem statsViewItem = (StatsViewItem) next6;
                    // Stats items use the index-and-id key scheme, as in the volume cases.
                    final String str6 = i11 + "_" + statsViewItem.id;
                    ListContentScope.item$default(lazyListScope9, str6, new ComposableLambda9(49828547, true, new ComposeLambda8(24, statsViewItem, this.itemFactory)), 2);
                    i11 = i12;
                }
                return UnitValue.INSTANCE;
            case 10:
                ListContentScope lazyListScope10 = (ListContentScope) obj;
                Iterator it7 = this.items.iterator();
                int i13 = 0;
                while (it7.hasNext()) {
                    final Object next7 = it7.next();
                    int i14 = i13 + 1;
                    if (i13 < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    final String str7 = (String) next7;
                    // The size is re-read on every element so the first, last and single-item
                    // checks below use the current count.
                    List list6 = this.items;
                    // a lone item is rounded all round, the first and last only on their outer side
                    Object value = list6.size() == 1 ? ShapeFactory.roundedAll(4.0f) : i13 == 0 ? ShapeFactory.roundedCorners(4.0f, 0.0f, 0.0f, 4.0f, 6) : i13 == list6.size() - 1 ? ShapeFactory.roundedCorners(0.0f, 4.0f, 4.0f, 0.0f, 9) : AlignmentKey.DEFAULT;
                    // With three strings, index 0 gets corners (4, 0, 0, 4), index 1 gets
                    // AlignmentKey.DEFAULT and index 2 gets corners (0, 4, 4, 0); the string
                    // itself is the key, so equal strings get equal keys.
                    ListContentScope.item$default(lazyListScope10, str7, new ComposableLambda9(-1949753648, true, new ComposableBlock(this.itemFactory, str7, value, 3)), 2);
                    i13 = i14;
                }
                return UnitValue.INSTANCE;
            default:
                ListContentScope lazyListScope11 = (ListContentScope) obj;
                Iterator it8 = this.items.iterator();
                int i15 = 0;
                while (it8.hasNext()) {
                    final Object next8 = it8.next();
                    int i16 = i15 + 1;
                    if (i15 < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    final VideoCrew videoCrew = (VideoCrew) next8;
                    // Crew keys combine the "crew_" prefix with the position only.
                    ListContentScope.item$default(lazyListScope11, HashUtil.concatWithIndex("crew_", i15), new ComposableLambda9(492580668, true, new ContentActionLambda(1, this.itemFactory, videoCrew)), 2);
                    i15 = i16;
                }
                return UnitValue.INSTANCE;
        }
    }
}
