/*
 * Holds the lists of keyers, mappers, fetchers and interceptors for image requests, and maps
 * request data through the mapper list. mapData walks the mappers in order. Each pair couples a
 * DataMapper with a matcher, and when the matcher accepts the current data, the mapper's kind
 * picks a conversion to a Uri or a rewritten string. A non-null result replaces the data, so later
 * pairs test and convert the value already mapped.
 */
package unnamed;

import android.content.Context;
import android.content.res.Resources;
import android.net.Uri;

import java.io.File;
import java.util.List;

public final class ImageComponentRegistry {
    public final List keyers;
    public final List mappers;
    public final List fetchers;
    public List interceptors;
    public List sourceInterceptors;
    public final LazyValue mappers$delegate;
    public final LazyValue fetchers$delegate;

    public ImageComponentRegistry(List list, List list2, List list3, List list4, List list5) {
        this.keyers = list;
        this.mappers = list2;
        this.fetchers = list3;
        this.interceptors = list4;
        this.sourceInterceptors = list5;
        this.mappers$delegate = new LazyValue(new LazyInitializer(this, 0));
        this.fetchers$delegate = new LazyValue(new LazyInitializer(this, 1));
    }

    public final Object mapData(Object data, ComponentContext comp) {
        List mapperList = this.mappers;
        int size = mapperList.size();
        for (int index = 0; index < size; index++) {
            PairEntry pair = (PairEntry) mapperList.get(index);
            DataMapper mapper = (DataMapper) pair.first;
            if (((Contexts) pair.second).matches(data)) {
                mapper.getClass();
                // kind selects the conversion: 0 re-parses a Uri from its string, 1 rewrites the
                // host, 2 takes a File path, 3 takes a FileRef path, 4 takes a resource id, and
                // any other kind parses a plain string.
                int kind = mapper.kind;
                Object mapped = null;
                switch (kind) {
                    case 0:
                        mapped = CommonHelpers.toUri(((Uri) data).toString());
                        break;
                    case 1: {
                        // Rewrites addresses on the old static host to the new host
                        String string = (String) data;
                        // Only strings containing the static host name qualify; a string with just
                        // the bare host name breaks out with mapped still null and stays
                        // unchanged.
                        if (!TextSearch.contains(string, "oldhost.example", true) || !TextSearch.contains(string, "static.oldhost.example", true)) {
                            break;
                        }
                        mapped = StringReplacer.replace(string, "oldhost.example", "newhost.example", true);
                        break;
                    }
                    case 2:
                        mapped = CommonHelpers.toFileUri(((File) data).getPath());
                        break;
                    case 3:
                        mapped = CommonHelpers.toFileUri(((FileRef) data).file.path());
                        break;
                    case 4: {
                        int resId = ((Number) data).intValue();
                        Context context = comp.context;
                        try {
                            // An id whose entry name is null, or whose lookup throws
                            // NotFoundException, leaves mapped null, so the number passes through
                            // unmapped. Any other id becomes a resource Uri built from the package
                            // name and the numeric id.
                            if (context.getResources().getResourceEntryName(resId) == null) {
                                break;
                            }
                        } catch (Resources.NotFoundException e) {
                            break;
                        }
                        mapped = CommonHelpers.toUri("android.resource://" + context.getPackageName() + "/" + resId);
                        break;
                    }
                    default:
                        mapped = CommonHelpers.toUri((String) data);
                        break;
                }
                // A mapper that yields null leaves data untouched, and matching continues with the
                // next pair.
                if (mapped != null) {
                    data = mapped;
                }
            }
        }
        return data;
    }
}
