/*
 * Immutable value describing a named vector group: its pivot, scale, translation and rotation, its
 * clip path data and its child nodes. equals and hashCode cover every field, and iteration goes
 * through a MergedIterator built on this group.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class ItemList extends VectorNode implements Iterable, ReadOnlyMarker {
    public final String name;
    public final float pivotX;
    public final float pivotY;
    public final float scaleX;
    public final float scaleY;
    public final float translationX;
    public final float translationY;
    public final float rotation;
    public final List clipPathData;
    public final List children;

    /**
     * children is accepted as an ArrayList but held as a List. Neither list is copied, so later
     * changes made by the caller show through.
     */
    public ItemList(String name, float pivotX, float pivotY, float scaleX, float scaleY, float translationX, float translationY, float rotation, List clipPathData, ArrayList children) {
        this.name = name;
        this.pivotX = pivotX;
        this.pivotY = pivotY;
        this.scaleX = scaleX;
        this.scaleY = scaleY;
        this.translationX = translationX;
        this.translationY = translationY;
        this.rotation = rotation;
        this.clipPathData = clipPathData;
        this.children = children;
    }

    @Override // java.lang.Object
    public final boolean equals(Object other) {
        if (this != other) {
            if (other != null && (other instanceof ItemList)) {
                ItemList itemList = (ItemList) other;
                if (ComposeUtils.safeEquals(this.name, itemList.name)) {
                    // Floats are compared with ==, so a NaN in any transform field makes two
                    // otherwise equal groups unequal, and 0.0f matches -0.0f.
                    if (this.pivotX == itemList.pivotX && this.pivotY == itemList.pivotY && this.scaleX == itemList.scaleX && this.scaleY == itemList.scaleY && this.translationX == itemList.translationX && this.translationY == itemList.translationY && this.rotation == itemList.rotation && ComposeUtils.safeEquals(this.clipPathData, itemList.clipPathData) && ComposeUtils.safeEquals(this.children, itemList.children)) {
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The hash folds name, then the seven floats in declaration order, each with multiplier
        // 31, then the clip data, and finally adds the children's hash. A null name or null
        // children throws NullPointerException.
        int floatHash = IntHashUtil.combineFloatHash(IntHashUtil.combineFloatHash(IntHashUtil.combineFloatHash(IntHashUtil.combineFloatHash(IntHashUtil.combineFloatHash(IntHashUtil.combineFloatHash(IntHashUtil.combineFloatHash(this.name.hashCode() * 31, this.pivotX, 31), this.pivotY, 31), this.scaleX, 31), this.scaleY, 31), this.translationX, 31), this.translationY, 31), this.rotation, 31);
        int listHash = HashUtil.combineListHash(this.clipPathData, floatHash, 31);
        return this.children.hashCode() + listHash;
    }

    @Override // java.lang.Iterable
    public final Iterator iterator() {
        return new MergedIterator(this);
    }
}
