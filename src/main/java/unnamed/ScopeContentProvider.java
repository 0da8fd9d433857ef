/*
 * Resolves scope data for its owner, picked by kind. Kinds 0 and 1 make sure the owner's holder is
 * initialized, then read its collector. Kind 0 looks up one value for the owner's filter, and kind
 * 1 collects all matches into a list. Any other kind builds a resolution scope from the owner's
 * entries, unless the owner's flag is set.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ScopeContentProvider extends LambdaBase implements ActionCallback2 {
    public final int kind;
    public final ScopeOwner owner;

    public ScopeContentProvider(ScopeOwner scopeOwner, int kind) {
        super(0);
        this.kind = kind;
        this.owner = scopeOwner;
    }

    @Override
    public final Object invoke() {
        ResolutionScope resolutionScope;
        switch (this.kind) {
            case 0:
                ScopeHolder scopeHolder = this.owner.holder;
                // Initialization has to run before stateHolder is read, or there may be no
                // collector yet.
                scopeHolder.ensureInitialized();
                return ScopeLookup.getValue((ScopeCollector) scopeHolder.stateHolder.getValue(), this.owner.filter);
            case 1:
                ScopeHolder holder = this.owner.holder;
                holder.ensureInitialized();
                ScopeCollector scopeCollector = (ScopeCollector) holder.stateHolder.getValue();
                ScopeFilter scopeFilter = this.owner.filter;
                // A fresh list is built on every call and filled by collect, so callers do not
                // share one list.
                ArrayList collected = new ArrayList();
                scopeCollector.collect(scopeFilter, collected);
                return collected;
            default:
                // A true flag short-circuits to the EMPTY scope without touching the entries.
                if (((Boolean) PropertyDelegates.getValue(this.owner.flagState, ScopeOwner.properties[1])).booleanValue()) {
                    resolutionScope = ScopeConstants.EMPTY;
                } else {
                    Iterable<ScopeEntry> iterable = (List) PropertyDelegates.getValue(this.owner.entries, ScopeOwner.properties[0]);
                    // The list is presized from the entries, with 10 passed as the fallback
                    // capacity.
                    ArrayList scopes = new ArrayList(CollectionHelper.capacityFor(iterable, 10));
                    for (ScopeEntry entry : iterable) {
                        scopes.add(entry.createScope());
                    }
                    // Each entry's created scope is kept only if ScopeFilterFn accepts it for this
                    // holder and filter.
                    ArrayList filtered = CollectionFilters.filter(scopes, new ScopeFilterFn(this.owner.holder, this.owner.filter));
                    // The built scope is named from the filter and holder name, in the form
                    // "package view scope for <filter> in <name>".
                    resolutionScope = ButtonBuilder.build("package view scope for " + this.owner.filter + " in " + this.owner.holder.getName(), filtered);
                }
                return resolutionScope;
        }
    }
}
