/*
 * Array-backed list whose elements array may be longer than size, with the spare slots used as
 * room to grow. Every mutating method first calls ensureMutable, so a list built with mutable
 * false, such as the shared EMPTY, routes changes to ImmutableGuard. Bulk operations reuse
 * AbstractList after that check, which routes them to the single-element add, remove and set here.
 * Each change bumps modCount for AbstractList's iterators.
 */
package unnamed;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.RandomAccess;

public final class ProtoArrayList extends AbstractList implements RandomAccess, ProtoList {
   public static final ProtoArrayList EMPTY;
   public boolean mutable;
   public Object[] elements;
   /**
    * Live element count; the slots from size up to elements.length are unused capacity.
    */
   public int size;

   static {
      EMPTY = new ProtoArrayList(new Object[0], 0, false);
   }

   public ProtoArrayList(Object[] elements, int size, boolean mutable) {
      this.mutable = mutable;
      this.elements = elements;
      this.size = size;
   }

   /**
    * Valid indexes run from 0 to size - 1; any other index goes to failWithSize with the index and
    * the size in the message.
    */
   public final void checkIndex(int index) {
      if (index < 0 || index >= this.size) {
         StringBuilder message = IntHashUtil.buildMessage("Index:", index, ", Size:");
         ImmutableGuard.failWithSize(this.size, message);
      }

   }

   @Override
   public final void add(int index, Object element) {
      this.ensureMutable();
      // Insertion accepts index == size, which appends.
      if (index >= 0 && index <= this.size) {
         Object[] target;
         if (this.size < this.elements.length) {
            target = this.elements;
            System.arraycopy(target, index, target, index + 1, this.size - index);
         } else {
            // Growth is size * 3 / 2 + 1, so 4 becomes 7 and 0 becomes 1; an empty zero-length
            // array still gains a slot.
            target = new Object[this.size * 3 / 2 + 1];
            System.arraycopy(this.elements, 0, target, 0, index);
            // Copying the two halves separately leaves the gap at index in the new array.
            System.arraycopy(this.elements, index, target, index + 1, this.size - index);
            this.elements = target;
         }

         this.elements[index] = element;
         ++this.size;
         ++this.modCount;
      } else {
         StringBuilder message = IntHashUtil.buildMessage("Index:", index, ", Size:");
         ImmutableGuard.failWithSize(this.size, message);
      }
   }

   @Override
   public final boolean addAll(Collection collection) {
      this.ensureMutable();
      return super.addAll(collection);
   }

   public final void ensureMutable() {
      if (this.mutable) {
         return;
      }
      ImmutableGuard.failNotMutable();
   }

   /**
    * Copies into a new mutable list whose array has exactly capacity slots, padded with nulls past
    * size. A capacity below size goes to failInvalidCapacity and returns null.
    */
   public final ProtoArrayList mutableCopyWithCapacity(int capacity) {
      if (capacity >= this.size) {
         Object[] copy = Arrays.copyOf(this.elements, capacity);
         return new ProtoArrayList(copy, this.size, true);
      }
      ImmutableGuard.failInvalidCapacity();
      return null;
   }

   @Override
   public final void clear() {
      this.ensureMutable();
      super.clear();
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof List)) {
         return false;
      } else if (!(other instanceof RandomAccess)) {
         // Lists without random access use AbstractList's iterator-based comparison.
         return super.equals(other);
      } else {
         List otherList = (List)other;
         int count = this.size();
         if (count != otherList.size()) {
            return false;
         } else {
            for(int i = 0; i < count; ++i) {
               // Calls equals on this list's own elements, so they are expected to be non-null.
               if (!this.get(i).equals(otherList.get(i))) {
                  return false;
               }
            }

            return true;
         }
      }
   }

   @Override
   public final Object get(int index) {
      this.checkIndex(index);
      return this.elements[index];
   }

   @Override
   public final int hashCode() {
      int count = this.size();
      int hash = 1;

      for(int i = 0; i < count; ++i) {
         // Same 31-based formula as List.hashCode: one element with hash 5 gives 31 + 5 = 36.
         hash = hash * 31 + this.get(i).hashCode();
      }

      return hash;
   }

   @Override
   public final Object remove(int index) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] target = this.elements;
      Object removed = target[index];
      // No shift is needed when the last element is removed.
      if (index < this.size - 1) {
         System.arraycopy(target, index + 1, target, index, this.size - index - 1);
      }

      --this.size;
      ++this.modCount;
      return removed;
   }

   @Override
   public final boolean removeAll(Collection collection) {
      this.ensureMutable();
      return super.removeAll(collection);
   }

   @Override
   public final boolean retainAll(Collection collection) {
      this.ensureMutable();
      return super.retainAll(collection);
   }

   @Override
   public final Object set(int index, Object element) {
      this.ensureMutable();
      this.checkIndex(index);
      Object[] target = this.elements;
      Object previous = target[index];
      target[index] = element;
      ++this.modCount;
      return previous;
   }

   @Override
   public final int size() {
      return this.size;
   }

   @Override
   public final boolean addAll(int index, Collection collection) {
      this.ensureMutable();
      return super.addAll(index, collection);
   }

   @Override
   public final boolean remove(Object element) {
      this.ensureMutable();
      // Removes only the first match found by indexOf, and returns false with no change when
      // nothing matches.
      int index = this.indexOf(element);
      if (index == -1) {
         return false;
      }
      this.remove(index);
      return true;
   }

   @Override
   public final boolean add(Object element) {
      this.ensureMutable();
      // Grows only when full, by the same size * 3 / 2 + 1 rule as the indexed add.
      if (this.size == this.elements.length) {
         this.elements = Arrays.copyOf(this.elements, this.size * 3 / 2 + 1);
      }
      this.elements[this.size++] = element;
      ++this.modCount;
      return true;
   }
}
