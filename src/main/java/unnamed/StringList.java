/*
 * Provides a String list view over a TextBacking. get, size and both iterators delegate to the
 * backing, and the iterators are wrapped in StringIterator and StringListIterator.
 * unsupportedUpdate always throws UnsupportedOperationException.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

public final class StringList extends AbstractList implements RandomAccess, TextList {
    public final TextBacking backing;

    public StringList(TextBacking textBacking) {
        this.backing = textBacking;
    }

    @Override // unnamed.TextList
    public StringList asLegacyList() {
        return this;
    }

    public String get(int index) {
        // Casts the backing element, so a non-String element throws ClassCastException here.
        return (String) this.backing.get(index);
    }

    @Override // unnamed.TextList
    public TreeNode getTextAt(int index) {
        return this.backing.getTextAt(index);
    }

    @Override // unnamed.TextList
    public List getUnmodifiableList() {
        // Returns an unmodifiable view over backing.items. Writes through the view throw, but
        // later changes to items still show through it.
        return Collections.unmodifiableList(this.backing.items);
    }

    @Override // unnamed.TextList
    public void unsupportedUpdate(TreeLeaf element) {
        throw new UnsupportedOperationException();
    }

    @Override // java.util.AbstractCollection
    public final Iterator iterator() {
        StringIterator iter = new StringIterator();
        // The wrapper only gets its delegate set after construction, so it must not be used before
        // this line runs.
        iter.delegate = backing.iterator();
        return iter;
    }

    @Override // java.util.AbstractList
    public final ListIterator listIterator(int index) {
        StringListIterator iter = new StringListIterator();
        iter.delegate = backing.listIterator(index);
        return iter;
    }

    @Override // java.util.AbstractCollection
    public final int size() {
        return backing.size();
    }
}
