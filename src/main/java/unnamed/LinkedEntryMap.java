/*
 * Keeps key-value entries in a doubly linked chain in insertion order, with head and tail pointers
 * and a size count. Lookups walk the chain from head, so putIfAbsent takes linear time. Equality,
 * hashing and the text form all go through iterator(), which starts at head and records each new
 * iterator in a weak map.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;
import java.util.WeakHashMap;

public final class LinkedEntryMap implements Iterable {
   /**
    * Weak keys let an iterator be garbage-collected once nothing else refers to it.
    */
   public final WeakHashMap iterators = new WeakHashMap();
   public LinkedEntry tail;
   public int size;
   public LinkedEntry head;

   public LinkedEntryMap() {
      this.size = 0;
   }

   /**
    * Returns the existing value when an equal key is present and leaves the chain unchanged.
    * Otherwise it appends a new entry at the tail and returns null; on an empty map the new entry
    * becomes both head and tail and size goes from 0 to 1.
    */
   public final Object putIfAbsent(EntryKey key, EntryValue value) {
      LinkedEntry entry;
      for(entry = this.head; entry != null && !entry.key.equals(key); entry = entry.next) {
      }

      if (entry != null) {
         return entry.value;
      } else {
         entry = new LinkedEntry(key, value);
         ++this.size;
         LinkedEntry last = this.tail;
         if (last == null) {
            this.head = entry;
            this.tail = entry;
         } else {
            last.next = entry;
            entry.previous = last;
            this.tail = entry;
         }

         return null;
      }
   }

   @Override
   public final boolean equals(Object other) {
      if (other == this) {
         return true;
      } else if (!(other instanceof LinkedEntryMap)) {
         return false;
      } else {
         LinkedEntryMap otherMap = (LinkedEntryMap)other;
         if (this.size != otherMap.size) {
            return false;
         } else {
            Iterator iterator = this.iterator();
            Iterator otherIterator = otherMap.iterator();
            // Entries are compared pairwise in iteration order, so two maps holding the same
            // entries added in a different order are not equal.
            while (iterator.hasNext() && otherIterator.hasNext()) {
               Map.Entry entry = (Map.Entry)iterator.next();
               Object otherEntry = otherIterator.next();
               if ((entry == null && otherEntry != null) || (entry != null && !entry.equals(otherEntry))) {
                  return false;
               }
            }

            return !iterator.hasNext() && !otherIterator.hasNext();
         }
      }
   }

   @Override
   public final int hashCode() {
      Iterator iterator = this.iterator();
      int hash = 0;

      while (iterator.hasNext()) {
         // Summing the entry hashes gives the same result whatever the order.
         hash += ((Map.Entry)iterator.next()).hashCode();
      }

      return hash;
   }

   @Override
   public final Iterator iterator() {
      EntryIterator iterator = new EntryIterator();
      iterator.expectedEnd = this.tail;
      iterator.nextEntry = this.head;
      this.iterators.put(iterator, false);
      return iterator;
   }

   @Override
   public final String toString() {
      StringBuilder builder = (new StringBuilder()).append("[");
      Iterator iterator = this.iterator();

      while(iterator.hasNext()) {
         builder.append(((Map.Entry)iterator.next()).toString());
         if (iterator.hasNext()) {
            builder.append(", ");
         }
      }

      return builder.append("]").toString();
   }
}
