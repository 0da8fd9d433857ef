/*
 * Groups several helpers in one class; the kind field chooses how some shared interface methods
 * behave. Its code covers a byte-level binary search over sorted newline-separated label entries,
 * and a SHA-256 hash of a paged request's query JSON. It also converts between media types and
 * names, maps a stored excerpt to a display item, and looks up a device identifier for a context
 * from a content provider or an identifier bridge. The no-argument constructor sets kind 16.
 * invoke has one branch for kind 18 and another for every other kind, and toString differs only
 * for kind 6.
 */
package unnamed;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.util.Log;

import androidx.glance.appwidget.UnmanagedSessionReceiver;

import com.tornevia.android.bookbox.common.domain.model.BookExcerpt;

import java.lang.reflect.Method;
import java.security.MessageDigest;
import java.time.format.DateTimeFormatter;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class ProviderHelper implements EnumValueMap, ProxyHandler, HolderCallback, ScrollLimitListener, BooleanPredicate, StringResolver {
    public final int kind;

    public ProviderHelper() {
        this.kind = 16;
        List list = Collections.EMPTY_LIST;
    }

    /**
     * kind selects the branches taken in invoke and toString.
     */
    public ProviderHelper(int i) {
        this.kind = i;
    }

    // Binary search over newline-separated entries for the entry equal to the labels joined with '.'
    public static final String binarySearch(ByteString bytes, ByteString[] labels, int labelIndex) {
        ByteString defaultLabel = SuffixLabels.DEFAULT_LABEL;
        // Bounds are byte offsets into the whole table: low sits at the start of an entry and high
        // at a newline or the end, so each pass halves the range between entry boundaries.
        // labelIndex is the first label to compare.
        int high = bytes.size();
        int low = 0;
        while (low < high) {
            int mid;
            // Steps back from the midpoint to the preceding newline, so start lands on the first
            // byte of an entry; for the first entry mid stops at -1, and the mid > -1 test stops
            // getByte from seeing -1.
            for (mid = (low + high) / 2; mid > -1 && bytes.getByte(mid) != 10; mid--) {}
            int start = mid + 1;
            int length = 1;
            int end;
            // Scans forward to the newline that ends this entry, so every entry, the last
            // included, must end with a newline byte.
            while (true) {
                end = start + length;
                if (bytes.getByte(end) == 10) {
                    break;
                }
                length++;
            }
            int lineLength = end - start;
            int currentLabel = labelIndex;
            int expectDot = 0;
            int labelByteIndex = 0;
            int lineByteIndex = 0;
            int compareResult;
            // Compares the joined labels against the entry byte by byte as unsigned values. After
            // a label's last byte, a '.' (46) is inserted before the next label. Resetting
            // labelByteIndex to -1 makes the increment after the dot step land on 0. The loop
            // stops on a mismatch, at the end of the entry, or when the last label is used up.
            while (true) {
                int labelByte;
                if (expectDot != 0) {
                    labelByte = 46;
                    expectDot = 0;
                } else {
                    byte value = labels[currentLabel].getByte(labelByteIndex);
                    byte[] empty = ByteArrayConstants.EMPTY;
                    labelByte = value & 0xff;
                }
                byte lineByte = bytes.getByte(start + lineByteIndex);
                byte[] empty = ByteArrayConstants.EMPTY;
                compareResult = labelByte - (lineByte & 0xff);
                if (compareResult != 0) {
                    break;
                }
                lineByteIndex++;
                labelByteIndex++;
                if (lineByteIndex == lineLength) {
                    break;
                }
                if (labels[currentLabel].size() != labelByteIndex) {
                    continue;
                }
                if (currentLabel == labels.length - 1) {
                    break;
                }
                currentLabel++;
                labelByteIndex = -1;
                expectDot = 1;
            }
            // A positive difference means the labels sort after this entry, so the search moves
            // past it. A negative one means they sort before it, so high drops to mid.
            if (compareResult >= 0) {
                if (compareResult > 0) {
                    low = end + 1;
                    continue;
                }
                // On an equal prefix the remaining lengths decide. Example: labels "a","b" against
                // entry "a.bc" stop after "a.b" with lineRemaining 1 and labelRemaining 0. The
                // labels are shorter and sort first, so high moves to mid. For entry "a.b" both
                // are 0 and the entry is returned.
                int lineRemaining = lineLength - lineByteIndex;
                int labelRemaining = labels[currentLabel].size() - labelByteIndex;
                currentLabel++;
                int labelCount = labels.length;
                for (; currentLabel < labelCount; currentLabel++) {
                    labelRemaining += labels[currentLabel].size();
                }
                if (labelRemaining >= lineRemaining) {
                    if (labelRemaining <= lineRemaining) {
                        // Exact match: returns the entry's bytes decoded with the default charset,
                        // without the newline.
                        return bytes.substring(start, lineLength + start).string(TextCharsets.DEFAULT);
                    }
                    low = end + 1;
                    continue;
                }
            }
            high = mid;
        }
        return null;
    }

    // Appends the value as a quoted JSON string, or null
    public static void appendJsonString(StringBuilder builder, String value) {
        if (value == null) {
            builder.append("null");
            return;
        }
        builder.append('"');
        // Characters are copied as they are; no JSON escaping is applied.
        builder.append(value);
        builder.append('"');
    }

    /**
     * Builds a JSON description of the request with fixed key order, prefixes a constant tag, and
     * hashes the bytes with SHA-256. The digest is returned as a joined string. resource_id,
     * starts_from and starts_to are always null here, so only the resource type and the order
     * change the hash. For example, a request with no resource type writes "resource_type":null.
     */
    public static String hashQuery(PagedRequest request) {
        try {
            request.getClass();
            AppUtils.checkLimit(request, 20);
            StringBuilder builder = new StringBuilder();
            builder.append("{\"v\":1,\"resource_type\":");
            MediaType resourceType = request.resourceType;
            appendJsonString(builder, resourceType != null ? resourceType.jsonValue() : null);
            builder.append(new StringBuilder(",\"resource_id\":").append((Object) "null").toString());
            builder.append(",\"starts_from\":");
            appendJsonString(builder, null);
            builder.append(",\"starts_to\":");
            appendJsonString(builder, null);
            builder.append(",\"order\":");
            appendJsonString(builder, request.order.jsonName());
            String json = builder.append('}').toString();
            MessageDigest messageDigest = MessageDigest.getInstance("SHA-256");
            byte[] bytes = "ticket-query-v1:".concat(json).getBytes(TextCharsets.DEFAULT);
            bytes.getClass();
            byte[] digest = messageDigest.digest(bytes);
            digest.getClass();
            return ArrayUtils.joinToString(digest, "", new Padding(16), 30);
        } catch (Throwable thrown) {
            // Any Throwable, including a checked exception from MessageDigest.getInstance, is
            // rethrown unchanged and unwrapped.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Null-tolerant: a null type gives a null name instead of throwing.
     */
    public static String nameOf(MediaType mediaType) {
        if (mediaType != null) {
            return mediaType.name();
        }
        return null;
    }

    public static void ensureNoSession(int id) {
        synchronized (UnmanagedSessionReceiver.a) {
            if (UnmanagedSessionReceiver.b.get(id) != null) {
                throw new ClassCastException();
            }
        }
    }

    /**
     * Copies the excerpt's fields and adds display values: formatted excerpt and review text, and
     * the creation time as year/month/day hour:minute. It also adds a page label, built from "p."
     * and the page number only when the page is positive and empty otherwise, and hasReview, true
     * only for a non-blank review. The raw content and review are kept alongside their formatted
     * forms.
     */
    public static BookExcerptItem toItem(BookExcerpt bookExcerpt) {
        bookExcerpt.getClass();
        long id = bookExcerpt.id;
        String excerpt = bookExcerpt.content;
        String formattedExcerpt = DateParser.formatText(excerpt);
        String review = bookExcerpt.review;
        String formattedReview = DateParser.formatText(review);
        String format = DateParser.toDateTime(bookExcerpt.createdAt).format(DateTimeFormatter.ofPattern("yyyy/M/d HH:mm"));
        format.getClass();
        int page = bookExcerpt.page;
        String pageLabel = page > 0 ? HashUtil.concatNumber("p.", page) : "";
        String chapter = bookExcerpt.chapter;
        long bookId = bookExcerpt.bookId;
        String bookTitle = bookExcerpt.bookTitle;
        String bookAvatar = bookExcerpt.bookAvatar;
        List images = bookExcerpt.images;
        boolean hasReview = !StringUtils2.isBlank(review);
        return new BookExcerptItem(id, excerpt, formattedExcerpt, review, formattedReview, pageLabel, chapter, format, bookId, bookTitle, bookAvatar, images, hasReview);
    }

    public static MediaType fromName(String name) {
        // Linear scan over all entries; returns the first whose name equals the argument, or null
        // when none does.
        Iterator iterator = MediaType.entries().iterator();
        while (true) {
            Object candidate;
            if (iterator.hasNext()) {
                candidate = iterator.next();
                if (!ComposeUtils.safeEquals(((MediaType) candidate).name(), name)) {
                    continue;
                }
            } else {
                candidate = null;
            }
            return (MediaType) candidate;
        }
    }

    @Override
    public void onHolderRecycled(ItemHolder holder, int i) {
        // Only DisposableHolder instances are disposed on recycle; other holders are left as they
        // are.
        if (holder instanceof DisposableHolder) {
            holder.dispose();
        }
    }

    @Override
    public Boolean accepts(Object obj) {
        // Accepts strings and null and rejects every other type.
        return obj instanceof String || obj == null;
    }

    @Override
    public String invoke(Context context) {
        // Both branches return null when context is null or the identifier is unavailable.
        int kind = this.kind;
        Cursor cursor = null;
        String id = null;
        switch (kind) {
            case 18:
                if (context != null) {
                    Context application;
                    try {
                        // Looks up the reflective Method once and caches it in a static field. Any
                        // failure is logged, and the application is then treated as null, which
                        // skips the lookup.
                        if (ActivityThreadAccess.currentApplicationMethod == null) {
                            (ActivityThreadAccess.currentApplicationMethod = Class.forName("android.app.ActivityThread").getMethod("currentApplication", null))
                                    .setAccessible(true);
                        }
                        application = (Context) ActivityThreadAccess.currentApplicationMethod.invoke(null, null);
                    } catch (Exception e) {
                        Log.e("OpenIdHelper", "ActivityThread:currentApplication --> " + e.toString());
                        application = null;
                    }
                    if (application == null ? false : SyncUseCase.getInstance().isSupported(application, false)) {
                        SyncUseCase useCase = SyncUseCase.getInstance();
                        Context applicationContext = context.getApplicationContext();
                        WeightedCache weightedCache = (WeightedCache) useCase.cache;
                        // maxWeight holds an expiry time checked against the clock in
                        // milliseconds, and delegate holds the cached identifier, so a fresh entry
                        // is returned without a query.
                        if (weightedCache.maxWeight > System.currentTimeMillis()) {
                            id = (String) weightedCache.delegate;
                        } else if (useCase.isSupported(applicationContext, true)) {
                            Uri uri = Uri.parse("content://com.meizu.flyme.openidsdk/");
                            try {
                                String previousId = null;
                                Cursor previousCursor = null;
                                try {
                                    previousCursor = cursor;
                                    previousId = null;
                                    // Queries the provider with the cache's entries value as the
                                    // selection argument. previousCursor and previousId record
                                    // progress so the catch below knows whether a cursor was
                                    // opened.
                                    cursor = applicationContext.getContentResolver()
                                            .query(uri, null, null, new String[]{(String) weightedCache.entries}, null);
                                    boolean supported;
                                    String message;
                                    if (cursor != null) {
                                        previousCursor = cursor;
                                        previousId = id;
                                        // Stores the parsed value and its expiry back into the
                                        // cache before checking the result code, so later calls
                                        // reuse them until expiry. Any code other than 1000 resets
                                        // the use case.
                                        OpenIdResult result = SyncUseCase.parseResult(cursor);
                                        id = result.value;
                                        previousId = id;
                                        weightedCache.delegate = id;
                                        weightedCache.maxWeight = result.expiry;
                                        if (result.code != 1000) {
                                            useCase.reset(applicationContext);
                                            if (!useCase.isSupported(applicationContext, false)) {
                                                supported = useCase.isSupported(applicationContext, true);
                                                message = "not support, forceQuery isSupported: ";
                                                message.concat(String.valueOf(supported));
                                            }
                                        }
                                    } else {
                                        previousCursor = cursor;
                                        previousId = id;
                                        if (useCase.isSupported(applicationContext, false)) {
                                            supported = useCase.isSupported(applicationContext, true);
                                            message = "forceQuery isSupported : ";
                                            message.concat(String.valueOf(supported));
                                        }
                                    }
                                    if (cursor == null) {
                                        return id;
                                    }
                                } catch (Exception e) {
                                    id = previousId;
                                    cursor = previousCursor;
                                    e.getMessage();
                                    if (previousCursor == null) {
                                        return id;
                                    }
                                }
                            } catch (Throwable th) {
                                // Throwables that are not Exceptions escape the inner catch and
                                // close the cursor here before being rethrown.
                                if (cursor != null) {
                                    cursor.close();
                                }
                                throw th;
                            }
                            cursor.close();
                        }
                    }
                }
                return id;
            default:
                if (context != null) {
                    IdentifierSdkBridge.getInstance(context).getClass();
                    // When the bridge has no identifier yet, it queries with type 0 and registers
                    // a single content observer. The null check on the static observer field keeps
                    // it from being registered twice. The static oaid field is then read again.
                    if (IdentifierSdkBridge.supported) {
                        IdentifierSdkBridge.getInstance(context).getClass();
                        if (IdentifierSdkBridge.supported) {
                            id = IdentifierSdkBridge.oaid;
                            if (id == null) {
                                IdentifierSdkBridge.query(0);
                                if (IdentifierSdkBridge.observer == null) {
                                    Context bridgeContext = IdentifierSdkBridge.context;
                                    IdentifierSdkBridge bridge = IdentifierSdkBridge.instance;
                                    IdContentObserver contentObserver = new IdContentObserver(null);
                                    contentObserver.bridge = bridge;
                                    contentObserver.type = 0;
                                    IdentifierSdkBridge.observer = contentObserver;
                                    bridgeContext.getContentResolver()
                                            .registerContentObserver(Uri.parse("content://com.vivo.vms.IdProvider/IdentifierId/OAID"),
                                            true, IdentifierSdkBridge.observer);
                                }
                                id = IdentifierSdkBridge.oaid;
                            }
                        }
                    }
                }
                return id;
        }
    }

    @Override
    public void onHolderBound(ItemHolder holder, int i) {
        holder.getClass();
    }

    public String describeParameter(Method method, int i) {
        // One-based: index 0 gives "parameter #1".
        return "parameter #" + (i + 1);
    }

    public Object invokeDefaultMethod(Object obj, Class cls, Method method, Object[] objArr) throws Throwable {
        throw new AssertionError();
    }

    public boolean shouldProxy(Method method) {
        return false;
    }

    @Override
    public void onScrollLimit(int i, int i2, int i3, boolean z) {
    }

    @Override
    public void onScrollProgress(int i, int i2, int i3, int i4) {
    }

    @Override
    public String toString() {
        // For kind 6, prints the hash code in base 16 plus the qualified name of the value class;
        // for example hash 255 gives "CreationExtras.Key@ff<" followed by that name. Other kinds
        // use the inherited toString.
        int i = this.kind;
        if (i == 6) {
            int hashCode = hashCode();
            DpUtils.checkRadix(16);
            String num = Integer.toString(hashCode, 16);
            num.getClass();
            return HashUtil.concat("CreationExtras.Key@", num, "<", KClassFactory.provider.forClass(CreationValue.class).qualifiedName(), ">");
        }
        return super.toString();
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generics are erased, so the cast to T does nothing at run time and never fails. Callers
        // can write throw sneakyThrow(e) so the compiler sees a RuntimeException.
        throw (T) thrown;
    }
}
