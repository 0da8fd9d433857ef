/*
 * Tracks one nested adapter lookup. stack holds the type and field entries now being resolved,
 * entries collects what was built, and pop publishes entries to the owner's shared adapterCache
 * once the outermost lookup finishes. withTrace adds the lookup path to a failure.
 */
package unnamed;

import java.lang.reflect.Type;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Iterator;

public final class TypeResolver2 {
    public final AdapterRegistry owner;
    public final ArrayList entries;
    public final ArrayDeque stack;
    /**
     * Set by the first withTrace call, so an exception already wrapped is not wrapped again as it
     * unwinds.
     */
    public boolean resolving;

    public TypeResolver2(AdapterRegistry owner) {
        this.owner = owner;
        this.entries = new ArrayList<>();
        this.stack = new ArrayDeque<>();
    }

    // Commits the collected adapters to the shared cache, keeping any adapter another thread stored first.
    public final void pop(boolean clear) {
        this.stack.removeLast();
        // Only when the last entry is popped are the owner's lookupStack cleared and the cache
        // touched.
        if (this.stack.isEmpty()) {
            this.owner.lookupStack.remove();
            if (clear) {
                synchronized (this.owner.adapterCache) {
                    int size = this.entries.size();
                    for (int i = 0; i < size; i++) {
                        TypeEntry entry = (TypeEntry)this.entries.get(i);
                        ValueAdapter adapter = (ValueAdapter)this.owner.adapterCache.put(entry.key, entry.adapter);
                        // put returned an earlier adapter, so that one is put back and the entry
                        // switched to it, which keeps one adapter per key.
                        if (adapter != null) {
                            entry.adapter = adapter;
                            this.owner.adapterCache.put(entry.key, adapter);
                        }
                    }
                }
                return;
            }
        }
    }

    // Appends the lookup path to the message, only once per chain.
    public final IllegalArgumentException withTrace(IllegalArgumentException error) {
        if (!this.resolving) {
            this.resolving = true;
            ArrayDeque stack = this.stack;
            // A lone top-level entry without a field name gives no useful path, so the error is
            // returned unchanged.
            if (stack.size() != 1 || ((TypeEntry)stack.getFirst()).fieldName != null) {
                StringBuilder builder = new StringBuilder(error.getMessage());
                // descendingIterator starts at the last pushed entry, so the innermost lookup
                // prints first. For example, the stack [List<Foo>, Foo bar] yields "\nfor Foo
                // bar\nfor List<Foo>".
                Iterator desc = stack.descendingIterator();

                while(desc.hasNext()) {
                    TypeEntry entry = (TypeEntry)desc.next();
                    builder.append("\nfor ");
                    Type type = entry.type;
                    String fieldName = entry.fieldName;
                    builder.append(type);
                    if (fieldName != null) {
                        builder.append(' ');
                        builder.append(fieldName);
                    }
                }

                return new IllegalArgumentException(builder.toString(), error);
            }
        }

        return error;
    }
}
