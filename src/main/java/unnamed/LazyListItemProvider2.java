/*
 * Supplies lazy-list items. The count comes from the interval list of itemsSource, keys come from
 * keyIndexMap with the default key of itemsSource as a fallback, and getIndex inverts that lookup
 * through keyIndexMap. renderItem composes each item in a restart group, and equality and hashing
 * depend on itemsSource alone.
 */
package unnamed;

public final class LazyListItemProvider2 implements ItemProvider {
    public final ListStateHolder stateHolder;
    public final ImageContent itemsSource;
    public final KeyMapping keyIndexMap;

    public LazyListItemProvider2(ListStateHolder stateHolder, ListItemContent itemsSource, KeyMapping keyIndexMap) {
        this.stateHolder = stateHolder;
        this.itemsSource = itemsSource;
        this.keyIndexMap = keyIndexMap;
    }

    @Override
    public final int getItemCount() {
        return this.itemsSource.getIntervals().size;
    }

    @Override
    public final Object getKey(int index) {
        Object customKey = this.keyIndexMap.keyAt(index);
        return customKey == null ? this.itemsSource.getDefaultKey(index) : customKey;
    }

    @Override
    public final void renderItem(int index, Object key, UiComposer composer, int flags) {
        int isRecomposing;
        composer.startRestartGroup(-1201380429);
        // Each of index, key and this adds one of two bits: a change gives 4, 32 or 256, and no
        // change gives 2, 16 or 128.
        int currentFlags = flags | (composer.changedInt(index) ? 4 : 2) | (composer.changedValue(key) ? 32 : 16) | (composer.changedInstance(this) ? 256 : 128);

        isRecomposing = currentFlags & 1;

        // With flags 0 and nothing changed, currentFlags is 146 and 146 & 147 is 146, so the test
        // is false; if only the index changed it is 148, and 148 & 147 is 144, so the test is
        // true.
        if (composer.shouldExecute(isRecomposing, (currentFlags & 147) != 146)) {
            // The last argument moves the key bits down three places and the index bits up three,
            // matching the key-then-index order of ObservedStateHost: unchanged key 16 becomes 2,
            // changed index 4 becomes 32.
            ComposeUtils2.ObservedStateHost(key, index, this.stateHolder.itemScope, ComposableFactory.composableLambda(1142237095, new ItemCallback(index, 5, this), composer), composer, (currentFlags >> 3 & 14) | 3072 | (currentFlags << 3 & 112));
        } else {
            composer.skipToGroupEnd();
        }

        ScopeRecomposeHandle recomposeScope = composer.endRestartGroup();
        if (recomposeScope != null) {
            // The restart lambda captures the caller's original flags rather than currentFlags.
            recomposeScope.updateBlock = new ComposeLambda(this, index, key, flags, 15);
        }
    }

    @Override
    public final int getIndex(Object key) {
        return this.keyIndexMap.indexOf(key);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LazyListItemProvider2)) {
            return false;
        }
        ImageContent otherSource = ((LazyListItemProvider2) obj).itemsSource;
        return ComposeUtils.safeEquals(this.itemsSource, otherSource);
    }

    @Override
    public final int hashCode() {
        return this.itemsSource.hashCode();
    }
}
