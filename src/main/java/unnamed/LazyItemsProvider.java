/*
 * Item provider for a lazy list that takes its count, keys and content types from an ItemsSource.
 * Keys from the KeyMapping come first and source keys are the fallback; getIndex asks only the
 * mapping. renderItem draws one item inside a restart group. When recomposition is needed, it
 * stores a tag 11 ComposeLambda that calls renderItem again with the same index and key.
 */
package unnamed;

public final class LazyItemsProvider implements ItemProvider {
    public final ItemsSource itemsProvider;
    public final ListState state;
    public final KeyMapping keyMap;

    public LazyItemsProvider(ListState listState, ItemsSource itemsSource, KeyMapping keyMap) {
        this.state = listState;
        this.itemsProvider = itemsSource;
        this.keyMap = keyMap;
    }

    @Override // unnamed.ItemProvider
    public final int getItemCount() {
        return this.itemsProvider.getItemsInfo().size;
    }

    @Override // unnamed.ItemProvider
    public final Object getItemKey(int index) {
        Object key = this.keyMap.get(index);
        // A key from the mapping wins; the source key is used only when the mapping returns null
        // for that index.
        return key == null ? this.itemsProvider.getKey(index) : key;
    }

    @Override // unnamed.ItemProvider
    public final Object getContentType(int index) {
        return this.itemsProvider.getType(index);
    }

    @Override // unnamed.ItemProvider
    public final void renderItem(int index, Object key, UiComposer composer, int changed) {
        // A restart group keyed by the fixed constant lets this item recompose on its own; it is
        // closed by endRestartGroup below.
        composer.startRestartGroup(1493551140);
        // Each changed check sets one of two bits: index gives 4 or 2, key gives 32 or 16, and
        // this instance gives 256 or 128. With nothing changed and changed 0, dirty is 2|16|128 =
        // 146.
        int dirty = (composer.changed(index) ? 4 : 2) | changed | (composer.changedObject(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);
        // dirty & 147 equals 146 only when index, key and this are all unchanged and bit 0 is
        // clear. With dirty 146, the second argument is false.
        if (composer.shouldExecute(dirty & 1, (dirty & 147) != 146)) {
            // The flag groups are swapped to match renderItemContent(key, index, ...): >>3 moves
            // bits 16 to 64 down to 2 to 8, and <<3 moves 2 to 8 up to 16 to 64. For 146 this
            // gives 2|3072|16 = 3090.
            ItemContent.renderItemContent(key, index, this.state.itemsState, ComposeLambdaFactory.composableLambda(726189336, new ItemCallback(index, 2, this), composer), composer, (dirty >> 3) & 14 | 3072 | ((dirty << 3) & 112));
        } else {
            composer.skipToGroupEnd();
        }
        ScopeRecomposeHandle recompose = composer.endRestartGroup();
        if (recompose != null) {
            // The recompose block has index in changed and key in arg2; its case 11 calls
            // renderItem(index, key, composer, changedFlags(1)).
            recompose.block = new ComposeLambda(this, index, key, changed, 11);
        }
    }

    @Override // unnamed.ItemProvider
    public final int getIndex(Object key) {
        return this.keyMap.indexOf(key);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LazyItemsProvider)) {
            return false;
        }
        // Equality and hashCode depend only on itemsProvider; state and keyMap are not compared.
        ItemsSource itemsSource = ((LazyItemsProvider) other).itemsProvider;
        return ObjectsUtil.safeEquals(this.itemsProvider, itemsSource);
    }

    @Override
    public final int hashCode() {
        return this.itemsProvider.hashCode();
    }
}
