/*
 * A Function1 that serves two UI roles chosen by the constructor. The first constructor sets type
 * 0, which records a selection event and notifies a callback only when the selected id changes.
 * The second sets type 1, which fills a lazy list with one row per chapter of the current chapter
 * state.
 */
package unnamed;

import java.util.Iterator;

public final class StateChangeAction implements Function1 {
    public final int type;
    public final Function1 next;
    public final MutableState state;
    public final MutableState selected;

    public StateChangeAction(Function1 function1, MutableState mutableState, MutableState mutableState2) {
        this.type = 0;
        this.next = function1;
        this.state = mutableState;
        this.selected = mutableState2;
    }

    public StateChangeAction(MutableState mutableState, Function1 function1, MutableState mutableState2) {
        this.type = 1;
        this.state = mutableState;
        this.next = function1;
        this.selected = mutableState2;
    }

    @Override
    public final Object invoke(Object object) {
        Iterator it;
        Function1 function1 = this.next;
        MutableState mutableState = this.state;
        MutableState mutableState2 = this.selected;
        switch (this.type) {
            case 0:
                SelectionEvent selectionEvent = (SelectionEvent) object;
                mutableState.setValue(selectionEvent);
                // The old id is compared before the state is overwritten, so selecting the same
                // item again does not call the callback.
                boolean areEqual = ComposeUtils.safeEquals((String) mutableState2.getValue(), selectionEvent.item.id);
                // The selected id is stored even when it is unchanged.
                mutableState2.setValue(selectionEvent.item.id);
                if (!areEqual) {
                    function1.invoke(selectionEvent.item.id);
                }
                return UnitValue.INSTANCE;
            default:
                LazyListScope lazyListScope = (LazyListScope) object;
                lazyListScope.getClass();
                // The chapters are read from the state at invocation time, so a later state change
                // shows only when this is invoked again.
                it = ((ChapterUiState) mutableState.getValue()).chapters.iterator();
                int i = 0;
                while (it.hasNext()) {
                    Object next = it.next();
                    int i2 = i + 1;
                    // The counter goes negative only after passing Integer.MAX_VALUE, and in that
                    // case the loop stops instead of adding an item with a wrapped key.
                    if (i < 0) {
                        DashboardLayout.throwIndexOverflow();
                        throw null;
                    }
                    // The zero-based index is each row's key, for example the third chapter gets
                    // key 2, and the row receives the same index with the chapter, callback and
                    // selected state.
                    LazyListScope.addItem(lazyListScope, Integer.valueOf(i), new ComposableLambda9(-1834070445, true, new ChapterRow(i, (ChapterItem) next, function1, mutableState2)), 2);
                    i = i2;
                }
                return UnitValue.INSTANCE;
        }
    }
}
