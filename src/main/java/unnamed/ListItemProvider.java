/*
 * Serves items to a lazy list. Size, content type and default keys come from the ItemSource, while
 * explicit keys and the key-to-index lookup come from the KeyMapping. renderItem draws one entry
 * inside a keyed item tied to the pager holder's itemState. Equality and hashing look only at the
 * source, so two providers with different key maps or holders compare equal.
 */
package unnamed;

public final class ListItemProvider implements ItemProvider {
    public final PagerStateHolder context;
    public final ItemSource source;
    public final KeyMapping keyMap;

    public ListItemProvider(PagerStateHolder pagerStateHolder, ItemSource itemSource, KeyMapping keyMapping) {
        this.context = pagerStateHolder;
        this.source = itemSource;
        this.keyMap = keyMapping;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ListItemProvider)) {
            return false;
        }
        ItemSource other = ((ListItemProvider) obj).source;
        return ComposeUtils.safeEquals(this.source, other);
    }

    @Override
    public final Object getContentType(int index) {
        return this.source.contentType(index);
    }

    @Override
    public final int getSize() {
        return this.source.intervals().size;
    }

    public final int hashCode() {
        return this.source.hashCode();
    }

    @Override
    public final int indexOfKey(Object obj) {
        return this.keyMap.indexOf(obj);
    }

    @Override
    public final void renderItem(int index, Object obj, Composer composer, int changedFlags) {
        composer.startGroup(89098518);
        // Builds change bits for the index (4 or 2), the item object (32 or 16) and this provider
        // (256 or 128), then ORs in the caller's flags. For example, with caller flags 0 and
        // nothing changed this gives 146, and 146 & 147 = 146 sends false to shouldRender.
        int flags = (composer.changed(index) ? 4 : 2) | changedFlags | (composer.changedInstance(obj) ? 32 : 16) | (composer.changed(this) ? 256 : 128);
        if (composer.shouldRender(flags & 1, (flags & 147) != 146)) {
            // The final flags move the object bits down into bits 1 to 3 and the index bits up
            // into bits 4 to 6, then add 0xc00.
            ComposeUtils2.keyedItem(obj, index, this.context.itemState, ComposableFactory.lambda(608834466, new ItemCallback(index, 4, this), composer), composer, flags >> 3 & 0xe | 0xc00 | flags << 3 & 0x70);
        } else {
            composer.skipRest();
        }
        // When endGroup returns a handle, the handle gets a lambda that captures the same index,
        // object and caller flags, so this one item can be drawn again by itself.
        ScopeRecomposeHandle handle = composer.endGroup();
        if (handle != null) {
            handle.onRecompose = new ComposeLambda(this, index, obj, changedFlags, 14);
        }
    }

    @Override
    public final Object getKey(int index) {
        Object key = this.keyMap.keyAt(index);
        // A null from keyAt falls back to the source's default key for that index.
        return key == null ? this.source.defaultKey(index) : key;
    }
}
