/*
 * Packs many small callbacks into one class. Each instance holds up to three captured objects and
 * an integer selector fixed by its constructor. i(Object) switches on that selector, casts the
 * captures and its argument to the types that branch expects, and runs the branch. The branches
 * fill lazy list and grid scopes, draw borders, text highlights and text, run SQL reads and
 * inserts on a connection, forward UI events to view models and callbacks, and step scroll
 * animations. Captures that do not match their selector's casts fail with ClassCastException only
 * when i runs.
 */
package unnamed;

import android.app.RemoteAction;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.view.textclassifier.TextClassification;

import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Objects;
import java.util.UUID;

/**
 * Instances do not change after construction. The three capture fields have no fixed meaning of
 * their own: switchId alone decides how i reads them and what it returns. Most branches return
 * nra.a; the query branches return a list, a DailyRecall or null, and selector 0 returns an
 * ObserverBinding.
 */
public final class DispatchingLambda implements h44 {
    /**
     * Captured values in the order a branch casts them: captureA is its first object, captureB its
     * second and captureC its third. The constructors differ in which parameter lands in which
     * field.
     */
    public final Object captureA;
    public final Object captureB;
    public final Object captureC;
    /**
     * Selects the branch of i. Values 0 to 28 each have a case; any other value, negative ones
     * included, falls to the calendar pager branch in default.
     */
    public final int switchId;

    /**
     * Selector 24. Fills a grid scope from the list held in captureA's state. It then appends at
     * most one 'loading' entry and at most one 'empty' entry, depending on the SearchState in
     * captureC.
     */
    private final Object buildGrid(Object o) {
        ig9 itemsState = (ig9) this.captureA;
        GridActions actions = (GridActions) this.captureB;
        ig9 loadState = (ig9) this.captureC;
        an5 scope = (an5) o;
        // One snapshot of the list feeds the count and all three item factories, so the count
        // passed to p0 matches the list the mappers index.
        List value = (List) itemsState.getValue();
        ItemKeyFactory keyFactory = new ItemKeyFactory(28);
        int size = value.size();
        GridKeyMapper keyMapper = new GridKeyMapper(5, keyFactory, value);
        ItemTypeFactory typeFactory = new ItemTypeFactory(25, value);
        GridItemContent content = new GridItemContent(value, actions, 5);
        scope.p0(size, keyMapper, typeFactory, new v82(-1117249557, true, content));
        // The 'loading' entry is added when the status is an ErrorState or isLoadingMore() is
        // true. The state is read afresh for each test rather than cached.
        if (((SearchState) loadState.getValue()).status instanceof ErrorState || ((SearchState) loadState.getValue()).isLoadingMore()) {
            ItemKeyFactory spanFactory = new ItemKeyFactory(29);
            SettingsScreenLambda loading = new SettingsScreenLambda(17, actions, loadState);
            an5.o0(scope, "loading", spanFactory, new v82(-1875147876, true, loading), 4);
        }
        // The 'empty' entry needs two things: an EmptyState status and an empty list, read again
        // from the state. A non-empty list, or any other status, adds no empty entry.
        if (((SearchState) loadState.getValue()).status instanceof EmptyState && ((List) itemsState.getValue()).isEmpty()) {
            an5.o0(scope, "empty", new FullSpanProvider(0), GridSingletons.emptyContent, 4);
        }
        return nra.a;
    }

    /**
     * Selector 25. Places the captured placeable at the offset the drag state currently resolves
     * to, mirrored for right-to-left horizontal layouts. It fails with an id exception when the
     * resolved offset is NaN.
     */
    private final Object performDrag(Object o) throws id {
        s85 node = (m76) this.captureA;
        e93 state = (e93) this.captureB;
        ra7 placeable = (ra7) this.captureC;
        qa7 scope = (qa7) o;
        boolean settled = node.X();
        hd anchors = state.o;
        float offset;
        // When node.X() is true, the offset is looked up in anchors.f() for the current value held
        // in state.o.h. Otherwise it is read directly from anchors.i.
        if (settled) {
            offset = anchors.f().f(((sz2) state.o.h).getValue());
        } else {
            offset = ((s57) anchors.i).g();
        }
        boolean settledAgain = node.X();
        // A NaN offset cannot be turned into a position, so it aborts here. The id exception
        // carries a second X() reading, state.r, state.o.f() and the current value.
        if (Float.isNaN(offset)) {
            throw new id(settledAgain, state.r, state.o.f(), ((sz2) state.o.h).getValue());
        }
        // The sign flips only when the layout direction from rc2.R(state) is Rtl and the
        // orientation is Horizontal; a vertical offset keeps its sign.
        float sign = rc2.R(state).C == kk5.Rtl && state.q == e07.Horizontal ? -1.0F : 1.0F;
        e07 orientation = state.q;
        // Only one axis moves. With Horizontal, x gets the signed offset and y is 0; with
        // Vertical, y gets the unsigned offset and x is 0. For example, offset 40 in an Rtl
        // horizontal layout places at (-40, 0). Each coordinate goes through b76.W before
        // placement.
        float x = orientation == e07.Horizontal ? sign * offset : 0.0F;
        float y = orientation != e07.Vertical ? 0.0F : offset;
        // scope.a is switched on just around the h placement call and switched off right after it,
        // so later uses of the same scope see it false again.
        scope.a = true;
        scope.h(placeable, b76.W(x), b76.W(y), 0.0F);
        scope.a = false;
        return nra.a;
    }

    /**
     * Selector 27. When a non-null owner arrives and the fragment is not already listed in
     * navigator.g, it adds an observer built from captureC's entry to the fragment's view
     * lifecycle.
     */
    private final Object updateEntryLifecycle(Object o) {
        t24 navigator = (t24) this.captureA;
        w14 fragment = (w14) this.captureB;
        ro6 entry = (ro6) this.captureC;
        yt5 owner = (yt5) o;
        ArrayList pending = navigator.g;
        int found = 0;
        // The labelled block is left with found still 0 when the iterator runs out. found becomes
        // 1 only after an element whose a matches fragment.B under a95.y. An empty list skips the
        // scan and leaves found at 0.
        search: {
            if (pending == null || !pending.isEmpty()) {
                Iterator iterator = pending.iterator();
                do {
                    if (!iterator.hasNext()) {
                        break search;
                    }
                } while (!a95.y(((k47) iterator.next()).a, fragment.B));
                found = 1;
            }
        }
        // A null owner, or a fragment already matched in the pending list, skips the lifecycle
        // work entirely.
        if (owner != null && found == 0) {
            f34 viewOwner = fragment.z();
            // c() is called on the view owner before its lifecycle e is read. The observer from
            // navigator.i.i(entry) is added only when the lifecycle's current state passes the
            // test against st5.CREATED.
            viewOwner.c();
            bu5 lifecycle = viewOwner.e;
            if (lifecycle.i.a(st5.CREATED)) {
                lifecycle.a((xt5) navigator.i.i(entry));
            }
        }
        return nra.a;
    }

    /**
     * Hoists the shared unit, the fill style and the three captures into locals, then runs the
     * branch chosen by switchId. The whole switch sits in one try, so any throwable, checked ones
     * included, leaves through sneakyThrow as the same object.
     */
    @Override
    public final Object i(Object o) {
        try {
            int kind = this.switchId;
            // tt3.a is the fill draw style. Branch 12 uses it when the stroke would cover the
            // whole rectangle, and branch 18 uses it as the default text draw style.
            tt3 fill = tt3.a;
            nra unit = nra.a;
            Object third = this.captureC;
            Object second = this.captureB;
            Object first = this.captureA;
            switch (kind) {
                // Registers a DispatchingObserver wrapping onEvent with the lifecycle returned by
                // owner.p(). It returns an ObserverBinding holding onDispose, the owner and that
                // same observer instance.
                case 0:
                    {
                        yt5 owner = (yt5) first;
                        h44 onEvent = (h44) second;
                        w34 onDispose = (w34) third;
                        DispatchingObserver observer = new DispatchingObserver(0, onEvent);
                        owner.p().a(observer);
                        return new ObserverBinding(onDispose, owner, observer, 0);
                    }
                case 1:
                    {
                        // The dialog flag is cleared before the event is built. So even when no
                        // date is selected and requireNonNull throws NullPointerException, the
                        // dialog state is already false.
                        EntryViewModel viewModel = (EntryViewModel) first;
                        mm6 dialogVisible = (mm6) second;
                        ig9 selectedDate = (mm6) third;
                        String text = (String) o;
                        dialogVisible.setValue(Boolean.FALSE);
                        viewModel.onEvent(new DatedTextEvent(text, Objects.requireNonNull((LocalDate) selectedDate.getValue())));
                        return unit;
                    }
                case 2:
                    {
                        // Fills a list scope with one item per list element. The count comes from
                        // list.size(), and the key mapper, type factory and content all wrap the
                        // same list; options and onClick go to the content.
                        List list = (List) first;
                        ListOptions options = (ListOptions) third;
                        h44 onClick = (h44) second;
                        vq5 scope = (vq5) o;
                        KeyFactory keyFactory = new KeyFactory(8);
                        int size = list.size();
                        IndexedListMapper keyMapper = new IndexedListMapper(1, keyFactory, list);
                        ItemTypeFactory typeFactory = new ItemTypeFactory(1, list);
                        ListItemContent content = new ListItemContent(list, options, onClick, 0);
                        scope.p0(size, keyMapper, typeFactory, new v82(802480018, true, content));
                        return unit;
                    }
                case 3:
                    {
                        // Records a new text layout and measures every inline span the layout can
                        // show, storing each size by span id. It reapplies the current value when
                        // any span size changed, and always forwards the layout to onLayout last.
                        Playback state = (Playback) first;
                        az2 density = (az2) third;
                        h44 onLayout = (h44) second;
                        j0a layoutResult = (j0a) o;
                        w57 layoutState = state.textLayoutResultState;
                        layoutState.setValue(layoutResult);
                        // The value is read back from the state rather than taken from the
                        // argument. A null read skips all measuring and leaves changed at 0.
                        j0a value = (j0a) layoutState.getValue();
                        int changed;
                        if (value != null) {
                            ck6 paragraph = value.b;
                            int length = value.a.a.b.length();
                            // When the layout's text length differs from the current text's
                            // length, no span is measured: the layout is forwarded and the branch
                            // returns early.
                            if (length != state.getText().b.length()) {
                                nka unusedValue = (nka) state.textFieldValueState.getValue();
                                onLayout.i(layoutResult);
                                return unit;
                            }
                            // With flag c set and maxLines b finite and positive, the limit
                            // shrinks to the value paragraph.c returns for line index
                            // min(maxLines, lineCount) - 1. Example: maxLines 3 with lineCount 5
                            // asks for index 2, and with lineCount 2 asks for index 1. A lineCount
                            // of 0 keeps the full text length.
                            if (paragraph.c) {
                                int maxLines = paragraph.b;
                                if (maxLines > 0 && maxLines != Integer.MAX_VALUE) {
                                    int lineCount = paragraph.f;
                                    if (lineCount > 0) {
                                        length = paragraph.c(Math.min(maxLines, lineCount) - 1, false);
                                    }
                                }
                            }
                            ab9 entries = state.inlineEntries;
                            Iterator iterator = k4c.E(entries).c.listIterator(0);
                            changed = 0;
                            int index = 0;
                            while (iterator.hasNext()) {
                                Object next = iterator.next();
                                int nextIndex = index + 1;
                                if (index < 0) {
                                    ina.Z();
                                    throw null;
                                }
                                // Only SpanImpl spans are measured, and only those with a
                                // non-empty id and a range inside 0..length. Other spans keep
                                // their size and get no entry in inlineSizes.
                                SpanModel span = ((SpanEntry) next).span;
                                if (span instanceof SpanImpl) {
                                    if (span.getInfo().id.length() > 0 && x0a.f(span.getInfo().range) >= 0 && x0a.e(span.getInfo().range) <= length) {
                                        // The width is the absolute distance between the positions
                                        // value.e gives for the range start and end, converted to
                                        // a long by density.J. For example, positions 12.0 and
                                        // 48.0 give 36.0 before conversion, and reversed positions
                                        // give the same width.
                                        float start = value.e(x0a.f(span.getInfo().range), true);
                                        long size = density.J(Math.abs(value.e(x0a.e(span.getInfo().range), true) - start));
                                        SpanImpl sized = (SpanImpl) span;
                                        // Only a size that l1a.a reports as different marks
                                        // changed. The inlineSizes entry is written for every
                                        // measured span either way, replacing any earlier entry
                                        // with the same id.
                                        if (!l1a.a(sized.getSize(), size)) {
                                            sized.setSize(size);
                                            changed = 1;
                                        }
                                        state.inlineSizes.put(span.getInfo().id, new l1a(size));
                                    }
                                }
                                index = nextIndex;
                            }
                        } else {
                            changed = 0;
                        }
                        // applyValue runs once after the loop with state.getCurrentValue(),
                        // however many spans changed.
                        if (changed != 0) {
                            state.applyValue(state.getCurrentValue());
                        }
                        nka unusedValue = (nka) state.textFieldValueState.getValue();
                        onLayout.i(layoutResult);
                        return unit;
                    }
                case 4:
                    {
                        // Hands scope to o91.F together with an n0 block (variant 13) built from
                        // the event, state and sheet state, then returns unit.
                        yi2 scope = (yi2) first;
                        mm6 state = (mm6) second;
                        hga sheetState = (hga) third;
                        zy3 event = (zy3) o;
                        o91.F(scope, null, null, new n0(event, state, sheetState, null, 13), 3);
                        return unit;
                    }
                case 5:
                    {
                        // Adds one semantics entry under key nx8.c. Its value w2 pairs the label
                        // with an action j built from scope and sheetState.
                        String label = (String) first;
                        yi2 scope = (yi2) second;
                        hga sheetState = (hga) third;
                        fy8 semantics = (fy8) o;
                        j action = new j(10, scope, sheetState);
                        fh5[] properties = dy8.a;
                        semantics.a(nx8.c, new w2(label, action));
                        return unit;
                    }
                case 6:
                    {
                        // Same list-filling pattern as branch 2, but over a u1 whose item count
                        // comes from items.a(), with click and long-click callbacks passed to each
                        // item's content.
                        u1 items = (u1) first;
                        h44 onClick = (h44) second;
                        h44 onLongClick = (h44) third;
                        vq5 scope = (vq5) o;
                        KeyFactory keyFactory = new KeyFactory(19);
                        int count = items.a();
                        IndexedListMapper keyMapper = new IndexedListMapper(6, keyFactory, items);
                        ItemTypeFactory typeFactory = new ItemTypeFactory(5, items);
                        PagedItemContent content = new PagedItemContent(items, onClick, onLongClick, 0);
                        scope.p0(count, keyMapper, typeFactory, new v82(802480018, true, content));
                        return unit;
                    }
                case 7:
                    {
                        // Builds the LocalTime from timeState.l() as hour and timeState.e() as
                        // minute. LocalTime.of throws DateTimeException for an hour outside 0..23
                        // or a minute outside 0..59, and then neither callback runs. The cast to
                        // ConcurrencyItem fails for any other Concurrency type. onDismiss runs
                        // only after onSave returns.
                        m44 onSave = (m44) first;
                        Concurrency entry = (Concurrency) second;
                        w34 onDismiss = (w34) third;
                        s8a timeState = (s8a) o;
                        ConcurrencyItem item = (ConcurrencyItem) entry;
                        UUID entryId = item.id;
                        RangePosition position = item.position;
                        LocalTime time = LocalTime.of(timeState.l(), timeState.e());
                        onSave.g(entryId, position, time);
                        onDismiss.a();
                        return unit;
                    }
                case 8:
                    {
                        // Prepares sql on the connection, lets the binder from query bind its
                        // parameters, and maps each row through mapper while b0() steps to a next
                        // row. The statement is closed in finally whether binding, stepping or
                        // mapping fails. No rows gives an empty list.
                        String sql = (String) first;
                        QueryContext query = (QueryContext) second;
                        RowMapper mapper = (RowMapper) third;
                        mh8 connection = (mh8) o;
                        oh8 statement = connection.e0(sql);
                        ArrayList list;
                        try {
                            ((CallbackAdapter) query.binder).i(statement);
                            list = new ArrayList<>();
                            while (statement.b0()) {
                                list.add(mapper.mapRow(statement));
                            }
                        } finally {
                            statement.close();
                        }
                        return list;
                    }
                case 9:
                    {
                        // Submits only when sj9.A0 reports false for the query; otherwise nothing
                        // changes. On submit, three steps run in order: the focus manager gets
                        // b(true), the expanded flag is set false, and the controller receives the
                        // query.
                        jy3 focusManager = (jy3) first;
                        SearchController controller = (SearchController) second;
                        mm6 expanded = (mm6) third;
                        String query = (String) o;
                        if (!sj9.A0(query)) {
                            ((ny3) focusManager).b(true);
                            expanded.setValue(Boolean.FALSE);
                            controller.setQuery(query);
                        }
                        return unit;
                    }
                case 10:
                    {
                        // Same list-filling pattern as branch 2 over the list in captureA's state.
                        // The view model and captureC's state go to each item's content.
                        ig9 itemsState = (ig9) first;
                        MilestoneViewModel viewModel = (MilestoneViewModel) second;
                        ig9 otherState = (ig9) third;
                        vq5 scope = (vq5) o;
                        List value = (List) itemsState.getValue();
                        KeyFactory keyFactory = new KeyFactory(28);
                        int size = value.size();
                        IndexedListMapper keyMapper = new IndexedListMapper(13, keyFactory, value);
                        ItemTypeFactory typeFactory = new ItemTypeFactory(9, value);
                        ListItemContent content = new ListItemContent(value, viewModel, otherState, 3);
                        scope.p0(size, keyMapper, typeFactory, new v82(802480018, true, content));
                        return unit;
                    }
                case 11:
                    {
                        // Draws a border around a rounded shape using the stroke width from
                        // borderCache.b, in one of three ways. It fills the whole shape when the
                        // stroke is too thick, or fills it with the inner rectangle applied when
                        // the corner radius is below half the stroke. Otherwise it strokes an
                        // inset outline.
                        z32 borderCache = (z32) first;
                        gg8 roundRect = (gg8) second;
                        q81 brush = (q81) third;
                        v93 scope = (v93) o;
                        wa8 border = (wa8) borderCache.b;
                        float strokeWidth = Float.valueOf(border.b).floatValue();
                        // A negative stroke width is clamped to 0 before any geometry uses it.
                        if (strokeWidth < 0.0F) {
                            strokeWidth = 0.0F;
                        }
                        float halfStroke = strokeWidth / 2.0F;
                        float doubleStroke = 2.0F * strokeWidth;
                        float min = Math.min(Math.abs(roundRect.b()), Math.abs(roundRect.a()));
                        float left = roundRect.a;
                        float top = roundRect.b;
                        // Twice the stroke exceeding the shorter side means the two opposite
                        // strokes would overlap, so the shape is drawn filled. Example: stroke 4
                        // on a 100 by 6 shape gives 8 > 6 and fills; on 100 by 60 it gives 8 < 60
                        // and goes on to the other cases.
                        int fillsShape = doubleStroke > min ? 1 : 0;
                        long radius = roundRect.e;
                        ak9 stroke = new ak9(strokeWidth, 0.0F, 0, 0, null, 30);
                        if (fillsShape != 0) {
                            // Two floats are packed into one long: the first's raw bits in the
                            // high 32 and the second's in the low 32. The low half is masked with
                            // 0xffffffffL so a negative int's sign extension does not overwrite
                            // the high half.
                            long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                    | Float.floatToRawIntBits(top) & 0xffffffffL;
                            float width = roundRect.b();
                            float height = roundRect.a();
                            v93.J0(scope, brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    radius, 0.0F, null, null, 240);
                        } else if (Float.intBitsToFloat((int) (radius >> 32)) < halfStroke) {
                            float innerLeft = left + strokeWidth;
                            float innerTop = top + strokeWidth;
                            float innerRight = roundRect.c - strokeWidth;
                            float innerBottom = roundRect.d - strokeWidth;
                            jh drawContext = scope.m0();
                            long previousSize = drawContext.y();
                            drawContext.i().g();
                            try {
                                ((qh1) drawContext.b).I(innerLeft, innerTop, innerRight, innerBottom, 0);
                                long topLeft = (long) Float.floatToRawIntBits(left) << 32
                                        | Float.floatToRawIntBits(top) & 0xffffffffL;
                                float width = roundRect.b();
                                float height = roundRect.a();
                                v93.J0(scope, brush, topLeft,
                                        (long) Float.floatToRawIntBits(width) << 32
                                        | Float.floatToRawIntBits(height) & 0xffffffffL, radius, 0.0F, null, null, 240);
                            } finally {
                                oo0.v(drawContext, previousSize);
                            }
                        } else {
                            // The outline moves in by half the stroke and shrinks by a full
                            // stroke, so the centred stroke's outer edge meets the shape's edge;
                            // e9c.z adjusts the radius by half the stroke. Example: stroke 4 on a
                            // shape at (0,0) sized 100 by 60 draws at (2,2) with size 96 by 56.
                            long topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                                    | Float.floatToRawIntBits(top + halfStroke) & 0xffffffffL;
                            float width = roundRect.b() - strokeWidth;
                            float height = roundRect.a() - strokeWidth;
                            v93.J0(scope, brush, topLeft,
                                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                                    e9c.z(halfStroke, radius), 0.0F, stroke, null, 208);
                        }
                        return unit;
                    }
                case 12:
                    {
                        // Same border logic as branch 11 for a plain rectangle, without the radius
                        // case: a fill over the whole rectangle, or a stroke on the half-inset
                        // outline.
                        z32 borderCache = (z32) first;
                        zz7 rect = (zz7) second;
                        float top = rect.b;
                        float bottom = rect.d;
                        float left = rect.a;
                        float right = rect.c;
                        q81 brush = (q81) third;
                        v93 scope = (v93) o;
                        wa8 border = (wa8) borderCache.b;
                        float strokeWidth = Float.valueOf(border.b).floatValue();
                        if (strokeWidth < 0.0F) {
                            strokeWidth = 0.0F;
                        }
                        int fillsRect;
                        // Example: rect (10,10)-(110,50) has sides 100 and 40. Stroke 30 gives 60
                        // > 40 and fills, using rect.e() and rect.d() as position and size. Stroke
                        // 4 gives topLeft (12,12) and size 96 by 36.
                        if (strokeWidth * 2.0F > Math.min(Math.abs(right - left), Math.abs(bottom - top))) {
                            fillsRect = 1;
                        } else {
                            fillsRect = 0;
                        }
                        long topLeft;
                        if (fillsRect != 0) {
                            topLeft = rect.e();
                        } else {
                            float halfStroke = strokeWidth / 2.0F;
                            topLeft = (long) Float.floatToRawIntBits(left + halfStroke) << 32
                                    | Float.floatToRawIntBits(halfStroke + top) & 0xffffffffL;
                        }
                        long size;
                        if (fillsRect != 0) {
                            size = rect.d();
                        } else {
                            long widthBits = Float.floatToRawIntBits(right - left - strokeWidth);
                            // Width goes in the high 32 bits and height in the low 32, matching
                            // the packing of topLeft.
                            size = Float.floatToRawIntBits(bottom - top - strokeWidth) & 0xffffffffL | widthBits << 32;
                        }
                        // The draw style is the shared fill when filling, and otherwise a new ak9
                        // stroke of the clamped width.
                        v93.a0(scope, brush, topLeft, size, 0.0F, fillsRect != 0 ? fill : new ak9(strokeWidth, 0.0F, 0, 0, null, 30), null, 104);
                        return unit;
                    }
                case 13:
                    {
                        // Emits three fixed items with Integer keys 1, 2 and 3. holder and
                        // floatState feed the first content, state the second, and floatState the
                        // third.
                        ItemHolderState holder = (ItemHolderState) first;
                        s57 floatState = (s57) second;
                        mm6 state = (mm6) third;
                        vq5 scope = (vq5) o;
                        Integer firstKey = 1;
                        SettingsScreenLambda firstContent = new SettingsScreenLambda(2, holder, floatState);
                        vq5.o0(scope, firstKey, new v82(538677577, true, firstContent), 2);
                        Integer secondKey = 2;
                        MutableStateBox secondContent = new MutableStateBox(state, 4);
                        vq5.o0(scope, secondKey, new v82(-1605779776, true, secondContent), 2);
                        Integer thirdKey = 3;
                        ContentLambdaSix thirdContent = new ContentLambdaSix(floatState, 0);
                        vq5.o0(scope, thirdKey, new v82(942169729, true, thirdContent), 2);
                        return unit;
                    }
                case 14:
                    {
                        ig9 itemsState = (ig9) first;
                        l44 onItemClick = (l44) second;
                        ig9 otherState = (ig9) third;
                        vq5 scope = (vq5) o;
                        List value = (List) itemsState.getValue();
                        ItemKeyProvider keyProvider = new ItemKeyProvider(15);
                        int size = value.size();
                        IndexedListMapper keyMapper = new IndexedListMapper(19, keyProvider, value);
                        ItemTypeFactory typeFactory = new ItemTypeFactory(12, value);
                        ListItemContent content = new ListItemContent(value, onItemClick, otherState, 5);
                        scope.p0(size, keyMapper, typeFactory, new v82(802480018, true, content));
                        return unit;
                    }
                case 15:
                    {
                        // Same three-item layout as branch 13 with keys 1, 2 and 3, built from the
                        // settings state instead of the holder.
                        SettingsState settings = (SettingsState) first;
                        s57 floatState = (s57) second;
                        mm6 state = (mm6) third;
                        vq5 scope = (vq5) o;
                        Integer firstKey = 1;
                        SettingsScreenLambda firstContent = new SettingsScreenLambda(9, settings, floatState);
                        vq5.o0(scope, firstKey, new v82(-18623473, true, firstContent), 2);
                        Integer secondKey = 2;
                        MutableStateBox secondContent = new MutableStateBox(state, 5);
                        vq5.o0(scope, secondKey, new v82(-656916154, true, secondContent), 2);
                        Integer thirdKey = 3;
                        ContentLambdaSix thirdContent = new ContentLambdaSix(floatState, 1);
                        vq5.o0(scope, thirdKey, new v82(440401735, true, thirdContent), 2);
                        return unit;
                    }
                case 16:
                    {
                        // Scrolls by the delta in the argument and reports through continuation
                        // when less than the full delta was consumed.
                        ze2 logic = (ze2) first;
                        tb5 continuation = (tb5) second;
                        up8 scrollScope = (up8) third;
                        float delta = (Float) o;
                        float direction;
                        // logic.q picks the sign. The delta is multiplied by 1 or -1 before
                        // scrolling and the result by the same factor after, so consumed is
                        // compared in the argument's direction.
                        if (logic.q) {
                            direction = 1.0F;
                        } else {
                            direction = -1.0F;
                        }
                        float scaled = direction * delta;
                        vp8 scrolling = logic.p;
                        // The scaled delta passes through scrolling.h and scrolling.e, then
                        // scopeLogic.c applies it with scopeLogic.k and 1. The result goes back
                        // through e and g to a float.
                        long offset = scrolling.e(scrolling.h(scaled));
                        vp8 scopeLogic = scrollScope.a;
                        float consumed = scrolling.g(scrolling.e(scopeLogic.c(scopeLogic.k, offset, 1))) * direction;
                        // Only a shortfall in magnitude is reported. With delta 10 and consumed 6,
                        // the message ends "(6.0 < 10.0)" and reaches continuation.j via qm3.f. An
                        // equal or larger consumed value sends nothing.
                        if (Math.abs(consumed) < Math.abs(delta)) {
                            continuation.j(qm3.f("Scroll animation cancelled because scroll was not consumed (" + consumed + " < "
                                    + delta + ")", null));
                        }
                        return unit;
                    }
                case 17:
                    {
                        // Lays out, in this order, a header, the paged items, an optional
                        // 'loading_card' and an optional 'empty' entry.
                        ig9 loadState = (ig9) first;
                        ig9 itemsState = (ig9) second;
                        DashboardHolder holder = (DashboardHolder) third;
                        vq5 scope = (vq5) o;
                        HeaderContent header = new HeaderContent(loadState, 10);
                        vq5.o0(scope, "header", new v82(-175102673, true, header), 2);
                        u1 items = (u1) itemsState.getValue();
                        ItemKeyFactory keyFactory = new ItemKeyFactory(7);
                        int count = items.a();
                        IndexedListMapper keyMapper = new IndexedListMapper(29, keyFactory, items);
                        ScaleAnimationJob typeFactory = new ScaleAnimationJob(7, items);
                        ChapterItemLambda content = new ChapterItemLambda(2, items);
                        scope.p0(count, keyMapper, typeFactory, new v82(802480018, true, content));
                        // The loading card appears while more items load or after an ErrorState,
                        // with the state read afresh for each test.
                        if (((SearchState) loadState.getValue()).isLoadingMore() || ((SearchState) loadState.getValue()).status instanceof ErrorState) {
                            SettingsScreenLambda loading = new SettingsScreenLambda(11, holder, loadState);
                            vq5.o0(scope, "loading_card", new v82(2122783028, true, loading), 2);
                        }
                        // Unlike the grid builder, the empty entry here depends only on the
                        // current items being empty, not on the load status.
                        if (((u1) itemsState.getValue()).isEmpty()) {
                            vq5.o0(scope, "empty", ToggleRenderer.emptyContent, 2);
                        }
                        return unit;
                    }
                case 18:
                    {
                        // Draws a text field: at most one highlight first, then the text, clipped
                        // to the layout bounds when needed. Nothing is drawn when fieldState.d()
                        // returns null.
                        kt5 fieldState = (kt5) first;
                        mz9 fieldValue = (mz9) second;
                        tw6 offsetMapping = (tw6) third;
                        v93 scope = (v93) o;
                        k0a layoutProxy = fieldState.d();
                        if (layoutProxy != null) {
                            zk1 canvas = scope.m0().i();
                            long selection = ((x0a) fieldState.A.getValue()).a;
                            long composition = ((x0a) fieldState.B.getValue()).a;
                            j0a layoutResult = layoutProxy.a;
                            ck6 paragraph = layoutResult.b;
                            i0a input = layoutResult.a;
                            th paint = fieldState.y;
                            long highlightColor = fieldState.z;
                            // Highlight priority: a selection from fieldState.A first, then a
                            // composition range from fieldState.B, then the selection of
                            // fieldValue. Each applies only when x0a.c reports false for it, and
                            // only the first such range is considered.
                            if (!x0a.c(selection)) {
                                paint.i(highlightColor);
                                // Both ends go through offsetMapping.E before the highlight path
                                // is built. Equal mapped ends draw nothing.
                                int start = offsetMapping.E(x0a.f(selection));
                                int end = offsetMapping.E(x0a.e(selection));
                                if (start != end) {
                                    canvas.e(layoutResult.h(start, end), paint);
                                }
                            } else if (!x0a.c(composition)) {
                                // A text color of 16L counts as absent, and x32.b is used in its
                                // place. The highlight paint is that color rebuilt by x32.b, with
                                // the value x32.d gives for it scaled by 0.2.
                                long textColor = input.b.b();
                                x32 color = new x32(textColor);
                                if (textColor == 16L) {
                                    color = null;
                                }
                                long resolvedColor;
                                if (color != null) {
                                    resolvedColor = color.a;
                                } else {
                                    resolvedColor = x32.b;
                                }
                                paint.i(x32.b(x32.d(resolvedColor) * 0.2F, resolvedColor));
                                int start = offsetMapping.E(x0a.f(composition));
                                int end = offsetMapping.E(x0a.e(composition));
                                if (start != end) {
                                    canvas.e(layoutResult.h(start, end), paint);
                                }
                            } else if (!x0a.c(fieldValue.b)) {
                                paint.i(highlightColor);
                                long valueSelection = fieldValue.b;
                                int start = offsetMapping.E(x0a.f(valueSelection));
                                int end = offsetMapping.E(x0a.e(valueSelection));
                                if (start != end) {
                                    canvas.e(layoutResult.h(start, end), paint);
                                }
                            }
                            int clip;
                            // Clipping happens only when layoutResult.d() is true and input.f is
                            // not 3. Then the canvas is saved and clipped to a rectangle from
                            // (0,0) to the layout size.
                            if (layoutResult.d() && input.f != 3) {
                                clip = 1;
                            } else {
                                clip = 0;
                            }
                            if (clip != 0) {
                                long layoutSize = layoutResult.c;
                                // layoutResult.c holds two ints, the first in the high 32 bits and
                                // the second in the low 32. Each is widened to float before its
                                // bits are repacked into the size long.
                                zz7 bounds = wj3.m(0L,
                                        (long) Float.floatToRawIntBits((int) (layoutSize >> 32)) << 32
                                        | Float.floatToRawIntBits((int) (layoutSize & 0xffffffffL)) & 0xffffffffL);
                                canvas.g();
                                zk1.q(canvas, bounds);
                            }
                            md9 style = input.b.a;
                            fx9 decorationOrNull = style.m;
                            oz9 foreground = style.a;
                            // A missing decoration falls back to fx9.b and a missing shadow to
                            // k29.d; a missing draw style falls back to the shared fill inside the
                            // try below.
                            fx9 decoration = decorationOrNull == null ? fx9.b : decorationOrNull;
                            k29 shadowOrNull = style.n;
                            k29 shadow = shadowOrNull == null ? k29.d : shadowOrNull;
                            w93 drawStyle = style.p;
                            Throwable error;
                            // The labelled block stands in for try/finally around the draw. On
                            // success, p() undoes the clip before returning. If foreground.c() or
                            // the paragraph draw throws, the clip is undone after leaving the
                            // block and the same throwable is rethrown.
                            drawText: {
                                q81 brush;
                                try {
                                    if (drawStyle == null) {
                                        drawStyle = fill;
                                    }
                                    brush = foreground.c();
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break drawText;
                                }
                                nz9 unspecified = nz9.a;
                                try {
                                    // With a brush from foreground.c(), the paragraph draws using
                                    // foreground.a() as alpha, or 1.0 when foreground is nz9.a.
                                    // Without a brush, it draws in foreground.b(), or x32.b for
                                    // nz9.a.
                                    if (brush != null) {
                                        ck6.l(paragraph, canvas, brush, foreground != unspecified ? foreground.a() : 1.0F, shadow, decoration, drawStyle);
                                    } else {
                                        ck6.k(paragraph, canvas, foreground != unspecified ? foreground.b() : x32.b, shadow, decoration, drawStyle, 32);
                                    }
                                } catch (Throwable thrown) {
                                    error = thrown;
                                    break drawText;
                                }
                                if (clip != 0) {
                                    canvas.p();
                                }
                                return unit;
                            }
                            if (clip != 0) {
                                canvas.p();
                            }
                            throw error;
                        }
                        return unit;
                    }
                case 19:
                    {
                        // Loads the daily_recall row for one resource type and date, or null when
                        // there is none. The statement is closed in finally in every case,
                        // failures included.
                        DailyRecallDao dao = (DailyRecallDao) first;
                        ResourceType resourceType = (ResourceType) second;
                        LocalDate date = (LocalDate) third;
                        mh8 connection = (mh8) o;
                        oh8 statement = connection.e0("\n        SELECT * FROM daily_recall\n        WHERE resourceType = ? AND recallDate = ?\n        ");
                        DailyRecall recall;
                        try {
                            String typeName = ResourceTypeConverter.fromResourceType(resourceType);
                            // A type with no name binds SQL NULL at position 1. The date binds as
                            // its epoch day count, the same form recallDate is read back from with
                            // getLong.
                            if (typeName == null) {
                                statement.h(1);
                            } else {
                                statement.x(1, typeName);
                            }
                            statement.c(2, date.toEpochDay());
                            // Column positions are looked up by name once, so the reads below do
                            // not depend on the column order that SELECT * yields.
                            int typeIndex = fe3.I(statement, "resourceType");
                            int dateIndex = fe3.I(statement, "recallDate");
                            int generatedIndex = fe3.I(statement, "generatedAt");
                            int itemsIndex = fe3.I(statement, "items");
                            // Only the first matching row is read, even if several match.
                            if (statement.b0()) {
                                ResourceType storedType = ResourceTypeConverter.toResourceType(statement.isNull(typeIndex) ? null : statement.R(typeIndex));
                                if (storedType == null) {
                                    // Each required value that converts to null aborts with
                                    // IllegalStateException rather than building a partial record.
                                    // A NULL generatedAt column reaches the converter as null.
                                    throw new IllegalStateException("Expected NON-NULL 'com.tornevia.android.bookbox.common.ResourceType', but it was NULL.");
                                }
                                LocalDate recallDate = DateConverters.toLocalDate(statement.getLong(dateIndex));
                                if (recallDate == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.LocalDate', but it was NULL.");
                                }
                                Instant generatedAt = DateConverters.toInstant(statement.isNull(generatedIndex) ? null : Long.valueOf(statement.getLong(generatedIndex)));
                                if (generatedAt == null) {
                                    throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
                                }
                                // The items column is read as text and decoded by the adapter of
                                // the converter from dao.itemsConverter.getValue(). A null decode
                                // result becomes IllegalArgumentException.
                                String itemsJson = statement.R(itemsIndex);
                                DailyRecallItemsConverter converter = (DailyRecallItemsConverter) dao.itemsConverter.getValue();
                                Object decoded = converter.itemsAdapter.b(itemsJson);
                                if (decoded == null) {
                                    throw new IllegalArgumentException("Invalid cached Daily Recall items");
                                }
                                List items = (List) decoded;
                                recall = new DailyRecall(storedType, recallDate, generatedAt, items);
                            } else {
                                recall = null;
                            }
                        } finally {
                            statement.close();
                        }
                        return recall;
                    }
                case 20:
                    {
                        // Updates a range with the tapped value. With no bound set, or both set,
                        // the tap starts a new range; with only a start set, a tap at or after it
                        // completes the range. Example: start 5, end null, tap 8 gives (5, 8); tap
                        // 3 gives (3, null).
                        Long start = (Long) first;
                        Long end = (Long) second;
                        l44 onDone = (l44) third;
                        Long selected = (Long) o;
                        // Unboxing a null argument throws NullPointerException before any callback
                        // runs.
                        long selectedValue = selected;
                        if (start == null && end == null || start != null && end != null) {
                            onDone.o(selected, null);
                        } else if (start != null && selectedValue >= start) {
                            onDone.o(start, selected);
                        } else {
                            // Also reached when only an end is set, which restarts the range from
                            // the tap.
                            onDone.o(selected, null);
                        }
                        return unit;
                    }
                case 21:
                    {
                        // Adds a 'custom' header built from onCustom, then one row per list
                        // element wired to onSelect, with list.size() as the count.
                        List list = (List) first;
                        w34 onCustom = (w34) third;
                        h44 onSelect = (h44) second;
                        vq5 scope = (vq5) o;
                        CustomHeaderContent header = new CustomHeaderContent(5, onCustom);
                        vq5.o0(scope, "custom", new v82(-1551241307, true, header), 2);
                        ItemKeyFactory keyFactory = new ItemKeyFactory(24);
                        int size = list.size();
                        ItemTypeFactory keyMapper = new ItemTypeFactory(23, keyFactory, list);
                        ItemTypeFactory typeFactory = new ItemTypeFactory(24, list);
                        ListRowContent row = new ListRowContent(7, onSelect, list);
                        scope.p0(size, keyMapper, typeFactory, new v82(802480018, true, row));
                        return unit;
                    }
                case 22:
                    {
                        // Applies one frame of a scroll animation. delta is the animation's
                        // current value minus the value seen last frame and is handed to
                        // scrollScope.a. previous and velocity are then updated for the next
                        // frame.
                        j18 previous = (j18) first;
                        ko8 scrollScope = (ko8) second;
                        j18 velocity = (j18) third;
                        jm animation = (jm) o;
                        float delta = ((Number) animation.e.getValue()).floatValue() - previous.a;
                        float consumed = scrollScope.a(delta);
                        previous.a = ((Number) animation.e.getValue()).floatValue();
                        velocity.a = ((Number) animation.a.b.i(animation.f)).floatValue();
                        // A gap above 0.5 between requested and consumed calls animation.a().
                        // Example: previous 100 and current 130 give delta 30; if 20 is consumed,
                        // the gap of 10 exceeds 0.5.
                        if (Math.abs(delta - consumed) > 0.5F) {
                            animation.a();
                        }
                        return unit;
                    }
                case 23:
                    {
                        // Builds menu entries from menuData.a in list order. ww9 items become
                        // labelled entries, cx9 items become text-classification entries, and ax9
                        // items add a95.d directly. Any other item type adds nothing.
                        pw9 menuData = (pw9) first;
                        Context context = (Context) second;
                        bx9 session = (bx9) third;
                        fg2 builder = (fg2) o;
                        List items = menuData.a;
                        int size = items.size();
                        for (int index = 0; index < size; index++) {
                            ow9 item = (ow9) items.get(index);
                            if (item instanceof ww9) {
                                ww9 textItem;
                                c01 label = new c01(25, textItem = (ww9) item);
                                v82 icon;
                                // A ww9 gets an icon only when its c is non-zero. Clicks go to an
                                // nu1 built from the item and the session.
                                if (textItem.c == 0) {
                                    icon = null;
                                } else {
                                    ix2 iconContent = new ix2(0, textItem);
                                    icon = new v82(-1930700965, true, iconContent);
                                }
                                fg2.b(builder, label, icon, new nu1(8, textItem, session), 6);
                            } else if (item instanceof cx9) {
                                // Classification entries need API level 28 or higher and a
                                // non-null context; otherwise the item is skipped.
                                if (Build.VERSION.SDK_INT >= 28) {
                                    cx9 classificationItem = (cx9) item;
                                    if (context != null) {
                                        int actionIndex = classificationItem.c;
                                        TextClassification classification = classificationItem.b;
                                        // A negative c makes the classification itself the entry:
                                        // its label, its icon when getIcon() is non-null, and a
                                        // click handled by ac9 with the context.
                                        if (actionIndex < 0) {
                                            lv7 label = new lv7(28, classification);
                                            Drawable drawable = classification.getIcon();
                                            v82 icon;
                                            if (drawable != null) {
                                                ix2 iconContent = new ix2(1, drawable);
                                                icon = new v82(-1123224187, true, iconContent);
                                            } else {
                                                icon = null;
                                            }
                                            fg2.b(builder, label, icon, new ac9(5, context, classification), 6);
                                        } else {
                                            // A non-negative c picks a RemoteAction by index;
                                            // getActions().get throws IndexOutOfBoundsException
                                            // when c is not below the action count. The action at
                                            // index 0 always gets an icon, and others only when
                                            // shouldShowIcon() is true.
                                            RemoteAction action = (RemoteAction) classification.getActions().get(actionIndex);
                                            int isPrimary = actionIndex == 0 ? 1 : 0;
                                            lv7 label = new lv7(29, action);
                                            v82 icon;
                                            if (isPrimary == 0 && !action.shouldShowIcon()) {
                                                icon = null;
                                            } else {
                                                ix2 iconContent = new ix2(2, action);
                                                icon = new v82(-1261173016, true, iconContent);
                                            }
                                            fg2.b(builder, label, icon, new am8(15, action), 6);
                                        }
                                    }
                                }
                            } else if (item instanceof ax9) {
                                builder.a.add(a95.d);
                            }
                        }
                        return unit;
                    }
                case 24:
                    // Selectors 24, 25 and 27 delegate to the private helpers above with the same
                    // argument.
                    return buildGrid(o);
                case 25:
                    return performDrag(o);
                case 26:
                    {
                        // Same submit guard as branch 9, but the query goes to the view model as a
                        // SearchIntent.
                        jy3 focusManager = (jy3) first;
                        DetailViewModel viewModel = (DetailViewModel) second;
                        mm6 expanded = (mm6) third;
                        String query = (String) o;
                        if (!sj9.A0(query)) {
                            ((ny3) focusManager).b(true);
                            expanded.setValue(Boolean.FALSE);
                            viewModel.handleIntent(new SearchIntent(query));
                        }
                        return unit;
                    }
                case 27:
                    return updateEntryLifecycle(o);
                case 28:
                    {
                        // Runs two batch inserts on one connection, the first list before the
                        // second. A failure in the first leaves the second unrun.
                        StateSaver dao = (StateSaver) first;
                        ArrayList firstItems = (ArrayList) second;
                        ArrayList secondItems = (ArrayList) third;
                        mh8 connection = (mh8) o;
                        dao.firstInsertAdapter.u(connection, firstItems);
                        dao.secondInsertAdapter.u(connection, secondItems);
                        return unit;
                    }
                default:
                    {
                        // Default for any selector without a case. Fills a pager scope with
                        // pageCount pages taken from the holder's calendarInfo, keyed by
                        // CalendarPageMapper.
                        ItemHolder holder = (ItemHolder) first;
                        n44 pageContent = (n44) second;
                        v82 content = (v82) third;
                        vq5 scope = (vq5) o;
                        int count = ((CalendarInfo) holder.calendarInfo.getValue()).pageCount;
                        CalendarPageMapper keyMapper = new CalendarPageMapper(holder, 0);
                        CalendarPageContent itemContent = new CalendarPageContent(holder, pageContent, content, 5);
                        vq5.q0(scope, count, keyMapper, new v82(-1375829868, true, itemContent), 4);
                        return unit;
                    }
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Builds selector 16; the ata argument is not stored.
     */
    public DispatchingLambda(ze2 logic, ata unused, tb5 continuation, up8 scrollScope) {
        this.switchId = 16;
        this.captureA = logic;
        this.captureB = continuation;
        this.captureC = scrollScope;
    }

    /**
     * The callback goes into captureB, so first and third stay in the positions the branch casts
     * them at.
     */
    public DispatchingLambda(int switchId, h44 callback, Object first, Object third) {
        this.switchId = switchId;
        this.captureA = first;
        this.captureC = third;
        this.captureB = callback;
    }

    /**
     * Builds selector 22; the vv2 argument is not stored.
     */
    public DispatchingLambda(j18 previous, ko8 scrollScope, j18 velocity, vv2 unused) {
        this.switchId = 22;
        this.captureA = previous;
        this.captureB = scrollScope;
        this.captureC = velocity;
    }

    /**
     * Stores the three captures in order under the given selector; nothing checks that they fit
     * that selector's casts.
     */
    public DispatchingLambda(Object first, Object second, Object third, int switchId) {
        this.switchId = switchId;
        this.captureA = first;
        this.captureB = second;
        this.captureC = third;
    }

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast does nothing at run time and the same throwable object is
        // thrown whatever its type. The declared RuntimeException return lets i write throw
        // sneakyThrow(...), so every path ends in a throw for the compiler, even though this
        // method always throws and never returns.
        throw (T) thrown;
    }
}
