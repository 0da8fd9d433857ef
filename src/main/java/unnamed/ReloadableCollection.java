/*
 * Contract for a collection source that can be copied, reconfigured with a new descriptor,
 * options, cell and info, and have its elements replaced.
 */
package unnamed;

import java.util.Collection;

public interface ReloadableCollection extends MatchCriteria, CollectionSource {
    ReloadableCollection withConfig(DescriptorClass descriptor, LoadOptions options, ChartCell cell, CollectionInfo info);

    CollectionInfo getInfo();

    ReloadableCollection copy();

    @Override
    Collection getElements();

    void setElements(Collection elements);
}
