/*
 * Exposes one of two growable array containers through java.util.List, with kind choosing the
 * backing type: 0 for an ObjectList, anything else for a NodeArray. Most methods forward to the
 * delegate. Several instead work on the delegate's content array and size directly, so those
 * fields must stay consistent with the delegate's own logic. Index-taking accessors check the
 * index against this list's size before touching the array. Iterators and sublists are built over
 * this adapter with a matching 0 or 1 tag.
 */
package unnamed;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

public final class ListAdapter2 implements List, TypedList {
   public final int kind;
   /**
    * An ObjectList when kind is 0 and a NodeArray otherwise; a mismatched type makes every method
    * throw ClassCastException.
    */
   public final Object delegate;


   public ListAdapter2(int kind, Object delegate) {
      this.kind = kind;
      this.delegate = delegate;
   }

   /**
    * Returns true whatever the delegate does with the element.
    */
   public final boolean add(Object element) {
      switch(this.kind) {
      case 0:
         ((ObjectList)this.delegate).add(element);
         break;
      default:
         ((NodeArray)this.delegate).add(element);
      }

      return true;
   }

   /**
    * For kind 0, inserts by hand: grows storage if needed, shifts the tail right and writes the
    * element. For example, with size 3 and index 1, the elements at 1 and 2 move to 2 and 3, the
    * element lands at 1, and size becomes 4. An index equal to size appends without shifting.
    */
   public final void add(int index, Object element) {
      Object[] content;
      switch(this.kind) {
      case 0:
         ObjectList list = (ObjectList)this.delegate;
         int size = list.size;
         // Valid indices run from 0 to size inclusive. Any other index goes to
         // throwIndexOutOfBounds, and the throw null after it keeps the method from continuing.
         if(index < 0 || index > size) {
            list.throwIndexOutOfBounds(index);
            throw null;
         }

         size = list.size + 1;
         content = list.content;
         // content is read again after the possible resize, because the old reference may be the
         // array that was replaced.
         if(content.length < size) {
            list.resizeStorage(size, content);
         }

         content = list.content;
         size = list.size;
         if(index != size) {
            ArrayUtils.copyInto(content, content, index + 1, index, size);
         }

         content[index] = element;
         ++list.size;
         break;
      default:
         ((NodeArray)this.delegate).add(index, element);
      }

   }

   /**
    * Returns false without touching the list when elements is empty, and true otherwise. For
    * example, inserting two elements at index 1 of [a, b, c] grows storage to at least 5, moves b
    * and c to 3 and 4, fills 1 and 2 with the new elements, and makes size 5.
    */
   public final boolean addAll(int index, Collection elements) {
      boolean modified;
      switch(this.kind) {
      case 0:
         ObjectList list = (ObjectList)this.delegate;
         if(index < 0 || index > list.size) {
            list.throwIndexOutOfBounds(index);
            throw null;
         }

         if(!elements.isEmpty()) {
            int size = list.size;
            int newSize = elements.size() + size;
            Object[] content = list.content;
            if(content.length < newSize) {
               list.resizeStorage(newSize, content);
            }

            content = list.content;
            if(index != list.size) {
               ArrayUtils.copyInto(content, content, elements.size() + index, index, list.size);
            }

            int offset = 0;

            // offset counts the elements written. A negative value means the int counter
            // overflowed, which is reported through throwIndexOverflow.
            for(Iterator iterator = elements.iterator(); iterator.hasNext(); ++offset) {
               Object element = iterator.next();
               if(offset < 0) {
                  DashboardLayout.throwIndexOverflow();
                  throw null;
               }

               content[offset + index] = element;
            }

            size = list.size;
            // size is raised once after all writes, using the collection's reported size, so the
            // collection must not change during the call.
            list.size = elements.size() + size;
            modified = true;
         } else {
            modified = false;
         }

         return modified;
      default:
         return ((NodeArray)this.delegate).addAll(index, elements);
      }
   }

   /**
    * Kind 0 adds one element at a time and reports a change by comparing sizes. Other kinds append
    * at the current end through the indexed addAll.
    */
   public final boolean addAll(Collection elements) {
      boolean result;
      switch(this.kind) {
      case 0:
         boolean modified = false;
         ObjectList list = (ObjectList)this.delegate;
         int oldSize = list.size;


         for (Object element : (Iterable<?>) elements) list.add(element);

         if(oldSize != list.size) {
            modified = true;
         }

         result = modified;
         break;
      default:
         NodeArray array = (NodeArray)this.delegate;
         result = array.addAll(array.size, elements);
      }

      return result;
   }

   public final void clear() {
      switch(this.kind) {
      case 0:
         ((ObjectList)this.delegate).clear();
         break;
      default:
         ((NodeArray)this.delegate).clear();
      }

   }

   public final boolean contains(Object element) {
      boolean result;
      switch(this.kind) {
      case 0:
         result = ((ObjectList)this.delegate).indexOf(element) >= 0;
         break;
      default:
         result = ((NodeArray)this.delegate).contains(element);
      }

      return result;
   }

   /**
    * Returns true for an empty collection and stops at the first element not found.
    */
   public final boolean containsAll(Collection elements) {
      boolean allFound = true;
      boolean found = true;
      switch(this.kind) {
      case 0:
         ObjectList list = (ObjectList)this.delegate;
         Iterator iterator = elements.iterator();

         boolean result;
         while(true) {
            result = allFound;
            if(!iterator.hasNext()) {
               break;
            }

            Object element = iterator.next();
            if(list.indexOf(element) < 0) {
               result = false;
               break;
            }
         }

         return result;
      default:
         NodeArray array = (NodeArray)this.delegate;

         for (Object element : (Iterable<?>) elements) {
            allFound = found;
            if (!array.contains(element)) {
               allFound = false;
               break;
            }

         }

         return allFound;
      }
   }

   /**
    * The index is checked against this list's size first. For a NodeArray the content array is
    * then read directly and relies on that check, since the array can be longer than size.
    */
   public final Object get(int index) {
      Object result;
      switch(this.kind) {
      case 0:
         IndexChecks.checkElementIndex(index, this);
         result = ((ObjectList)this.delegate).get(index);
         break;
      default:
         RangeChecks.checkIndex(index, this);
         result = ((NodeArray)this.delegate).content[index];
      }

      return result;
   }

   public final int indexOf(Object element) {
      int result;
      switch(this.kind) {
      case 0:
         result = ((ObjectList)this.delegate).indexOf(element);
         break;
      default:
         result = ((NodeArray)this.delegate).indexOf(element);
      }

      return result;
   }

   public final boolean isEmpty() {
      boolean result;
      switch(this.kind) {
      case 0:
         result = ((ObjectList)this.delegate).isEmpty();
         break;
      default:
         if(((NodeArray)this.delegate).size == 0) {
            result = true;
         } else {
            result = false;
         }
      }

      return result;
   }

   /**
    * Both kinds iterate through a ListItr over this adapter, starting at index 0.
    */
   public final Iterator iterator() {
      ListIterator iterator;
      switch(this.kind) {
      case 0:
         iterator = new ListItr(this, 0, 0);
         break;
      default:
         iterator = new ListItr(this, 0, 1);
      }

      return (Iterator)iterator;
   }

   /**
    * Scans backwards from the last element and returns -1 when nothing matches. Kind 0 compares
    * null by identity and any other value with element.equals(stored), so the argument's equals
    * decides. For example, with size 3 and a match only at 0, it checks 2, 1 and 0 and returns 0.
    */
   public final int lastIndexOf(Object element) {
      int notFound = -1;
      int index;
      switch(this.kind) {
      case 0:
         ObjectList list = (ObjectList)this.delegate;
         Object[] content = list.content;
         index = list.size;
         int found;
         if(element == null) {
            index = found = index - 1;

            while(true) {
               found = index;
               if(notFound >= index) {
                  break;
               }

               if(content[index] == null) {
                  break;
               }

               --index;
            }
         } else {
            index = found = index - 1;

            while(true) {
               found = index;
               if(notFound >= index) {
                  break;
               }

               if(element.equals(content[index])) {
                  break;
               }

               --index;
            }
         }

         index = found;
         break;
      default:
         NodeArray array = (NodeArray)this.delegate;
         int position = array.size - 1;

         Object[] arrayContent;
         // The NodeArray path uses safeEquals instead of handling null separately.
         for(arrayContent = array.content; position >= 0; --position) {
            if(ComposeUtils.safeEquals(element, arrayContent[position])) {
               break;
            }
         }

         index = position;
      }

      return index;
   }

   public final ListIterator listIterator() {
      ListIterator iterator;
      switch(this.kind) {
      case 0:
         iterator = new ListItr(this, 0, 0);
         break;
      default:
         iterator = new ListItr(this, 0, 1);
      }

      return iterator;
   }

   public final ListIterator listIterator(int index) {
      ListIterator iterator;
      switch(this.kind) {
      case 0:
         iterator = new ListItr(this, index, 0);
         break;
      default:
         iterator = new ListItr(this, index, 1);
      }

      return iterator;
   }

   /**
    * The index is checked against this list before removal, so an out-of-range index fails here
    * rather than inside the delegate.
    */
   public final Object remove(int index) {
      Object result;
      switch(this.kind) {
      case 0:
         IndexChecks.checkElementIndex(index, this);
         result = ((ObjectList)this.delegate).removeAt(index);
         break;
      default:
         RangeChecks.checkIndex(index, this);
         result = ((NodeArray)this.delegate).removeAt(index);
      }

      return result;
   }

   public final boolean remove(Object element) {
      boolean result;
      switch(this.kind) {
      case 0:
         result = ((ObjectList)this.delegate).remove(element);
         break;
      default:
         result = ((NodeArray)this.delegate).remove(element);
      }

      return result;
   }

   /**
    * Makes one remove call per element of the argument and returns true only if the size changed.
    * For a NodeArray, an empty argument skips the work.
    */
   public final boolean removeAll(Collection elements) {
      boolean result;
      boolean changed = true;
      boolean modified;
      int oldSize;
      switch(this.kind) {
      case 0:
         ObjectList list = (ObjectList)this.delegate;
         modified = false;
         oldSize = list.size;


         for (Object element : (Iterable<?>) elements) list.remove(element);

         if(oldSize != list.size) {
            modified = true;
         }

         result = modified;
         break;
      default:
         modified = false;
         NodeArray array = (NodeArray)this.delegate;
         if(!elements.isEmpty()) {
            oldSize = array.size;


            for (Object element : (Iterable<?>) elements) array.remove(element);

            if(oldSize != array.size) {
               modified = changed;
            }
         }

         result = modified;
      }

      return result;
   }

   /**
    * Walks from the last index down, so each removeAt only shifts elements already visited and
    * none is skipped. For example, retaining {a} in [a, b, c]: i=2 removes c, i=1 removes b, i=0
    * keeps a.
    */
   public final boolean retainAll(Collection c) {
      boolean modified = false;
      boolean result;
      switch(this.kind) {
      case 0:
         ObjectList list = (ObjectList)this.delegate;
         int oldSize = list.size;
         Object[] content = list.content;

         for(int i = oldSize - 1; -1 < i; --i) {
            if(!c.contains(content[i])) {
               list.removeAt(i);
            }
         }

         if(oldSize != list.size) {
            modified = true;
         }

         result = modified;
         break;
      default:
         NodeArray array = (NodeArray)this.delegate;
         int arraySize = array.size;

         for(int i = arraySize - 1; -1 < i; --i) {
            if(!c.contains(array.content[i])) {
               array.removeAt(i);
            }
         }

         if(arraySize != array.size) {
            modified = true;
         }

         result = modified;
      }

      return result;
   }

   /**
    * Returns the element previously at index. For a NodeArray, the array slot is overwritten in
    * place after the range check.
    */
   public final Object set(int index, Object element) {
      Object previous;
      switch(this.kind) {
      case 0:
         IndexChecks.checkElementIndex(index, this);
         previous = ((ObjectList)this.delegate).set(index, element);
         break;
      default:
         RangeChecks.checkIndex(index, this);
         Object[] content = ((NodeArray)this.delegate).content;
         previous = content[index];
         content[index] = element;
      }

      return previous;
   }

   public final int size() {
      int size;
      switch(this.kind) {
      case 0:
         size = ((ObjectList)this.delegate).size;
         break;
      default:
         size = ((NodeArray)this.delegate).size;
      }

      return size;
   }

   /**
    * The range is checked against this list before the SubList view is built, and the view gets
    * the same 0 or 1 tag as kind.
    */
   public final List subList(int fromIndex, int toIndex) {
      SubList subList;
      switch(this.kind) {
      case 0:
         IndexChecks.checkSubListRange(this, fromIndex, toIndex);
         subList = new SubList(this, fromIndex, toIndex, 0);
         break;
      default:
         RangeChecks.checkSubListRange(this, fromIndex, toIndex);
         subList = new SubList(this, fromIndex, toIndex, 1);
      }

      return subList;
   }

   /**
    * Both kinds use the same CollectionArrays helper, passing this adapter.
    */
   public final Object[] toArray(Object[] array) {
      Object[] result;
      switch(this.kind) {
      case 0:
         result = CollectionArrays.toArray(this, array);
         break;
      default:
         result = CollectionArrays.toArray(this, array);
      }

      return result;
   }

   public final Object[] toArray() {
      Object[] result;
      switch(this.kind) {
      case 0:
         result = CollectionArrays.toArray(this);
         break;
      default:
         result = CollectionArrays.toArray(this);
      }

      return result;
   }
}
