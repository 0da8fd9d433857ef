/*
 * Fills a LazyListScope from a ChapterList using one of two layouts chosen by mode. Mode 0 adds
 * one item per chapter, keyed by its position; each item renders the chapter with the shared label
 * and content callback. Any other mode adds one item keyed "tips" for the label, then adds the
 * whole list through scope.items, with key, type and content providers built from the same list.
 */
package unnamed;

import java.util.Iterator;

public final class ListRenderer2 implements Function1 {
    public final int mode;
    public final ChapterList items;
    public final String label;
    public final Function1 content;

    public ListRenderer2(ChapterList chapterList, String str, Function1 function1, int i) {
        this.mode = i;
        this.items = chapterList;
        this.label = str;
        this.content = function1;
    }

    @Override
    public final Object invoke(Object receiver) {
        LazyListScope scope = (LazyListScope) receiver;
        scope.getClass();
        switch (this.mode) {
            case 0: {
                int index = 0;
                Iterator iterator = this.items.listIterator(0);
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int nextIndex = index + 1;
                    // If the index overflows past Integer.MAX_VALUE it turns negative, and
                    // throwIndexOverflow is called. The throw null line is reached only if that
                    // call returns.
                    if (index < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    // Mode 0 needs every element to be a String; any other element makes this cast
                    // throw ClassCastException.
                    String chapter = (String) item;
                    // Keys are the index as text ("0", "1", "2"), so each is unique within this
                    // list.
                    String key = String.valueOf(index);
                    ComposeLambda14 chapterContent = new ComposeLambda14(14, chapter, this.label, this.content, false);
                    LazyListScope.item(scope, key, new ComposableLambda9(-293624361, true, chapterContent), 2);
                    index = nextIndex;
                }
                return UnitValue.INSTANCE;
            }
            default: {
                TipsContent tipsContent = new TipsContent(this.label, 9);
                LazyListScope.item(scope, "tips", new ComposableLambda9(1760119987, true, tipsContent), 2);
                LazyListScopeImpl lazyListScopeImpl = new LazyListScopeImpl(13);
                int count = this.items.getSize();
                ActionHandler actionHandler = new ActionHandler(4, lazyListScopeImpl, this.items);
                ItemTypeProvider itemContentType = new ItemTypeProvider(22, this.items);
                ComposableItemLambda itemContent = new ComposableItemLambda(23, this.content, this.items);
                scope.items(count, actionHandler, itemContentType, new ComposableLambda9(802480018, true, itemContent));
                return UnitValue.INSTANCE;
            }
        }
    }
}
