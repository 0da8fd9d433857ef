/*
 * Multi-purpose holder whose behavior depends on the constructor that built it: kind stores a
 * numeric tag, and the untyped slots first and second hold that variant's collaborators. Each
 * method casts the slots to the types it needs, so it works only on a holder built by the matching
 * constructor. Examples are the string and qualified-name tables used for name lookup, a call and
 * listener used for HTTP callbacks, an int array and item list used for position tracking, an
 * extension iterator used for field writing, and a text value and editing buffer used for edit
 * batches. Among the methods, only draw reads kind. Several methods replace first or second as
 * they run, so those slots carry state between calls.
 */
package unnamed;

import android.animation.Animator;
import android.graphics.Rect;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.Choreographer;
import android.view.View;
import android.view.animation.Animation;
import android.view.inputmethod.InputMethodManager;

import com.tornevia.android.bookbox.common.data.api.model.ApiAuthor;
import com.tornevia.android.bookbox.common.data.api.model.ApiBook;
import com.tornevia.android.bookbox.common.data.api.model.ApiBookMark;
import com.tornevia.android.bookbox.common.data.api.model.ApiGenre;
import com.tornevia.android.bookbox.common.data.api.model.ApiLink;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public final class TypedHolder implements ParagraphFactory, ChartLayer, ReviewEditorProvider, NameResolver, ResponseCallback2, MatchSource {
    /**
     * Numeric tag fixed by the constructor; draw uses 8 to choose the chart-drawing path and sends
     * every other value to its default branch.
     */
    public final int kind;
    /**
     * Payload slots whose meaning depends on the constructor; methods cast them without checking,
     * so a holder of the wrong variant fails with ClassCastException.
     */
    public Object first;
    public Object second;

    /**
     * Kind 10 keeps the loader in first and a fresh ConcurrentHashMap in second.
     */
    public TypedHolder(CacheLoader is) {
        this.kind = 10;
        this.first = is;
        this.second = new ConcurrentHashMap();
    }

    /**
     * Kind 0 keeps the view in first and, in second, a lazy value built from
     * DispatchingSupplier(1, this), which getInputMethodManager resolves.
     */
    public TypedHolder(View view) {
        this.kind = 0;
        this.first = view;
        this.second = CoroutineLauncherIo.W(LazyMode.NONE, new DispatchingSupplier(1, this));
    }

    /**
     * Kind 15 can be built from either an Animation or an Animator; each of those constructors
     * fills one slot and leaves the other null.
     */
    public TypedHolder(Animation animation) {
        this.kind = 15;
        this.first = animation;
        this.second = null;
    }

    public TypedHolder(Animator animator) {
        this.kind = 15;
        this.first = null;
        this.second = animator;
    }

    /**
     * Starts at entry i and follows each entry's parent index c until it reaches -1, so the walk
     * meets names innermost first; addFirst turns them back into outermost-first order. Package
     * parts and class parts go to separate lists, and the flag becomes true if any entry in the
     * chain is LOCAL. Example: Inner with parent Outer, Outer with parent b, b with parent a gives
     * packages [a, b] and classes [Outer, Inner].
     */
    public ColorTriple splitQualifiedName(int i) {
        LinkedList linkedList = new LinkedList();
        LinkedList linkedList2 = new LinkedList();
        boolean z = false;
        while (i != -1) {
            QualifiedName name = (QualifiedName) ((QualifiedNameTable) this.second).b.get(i);
            String str = (String) ((StringTable) this.first).b.get(name.d);
            switch (name.e) {
                case PACKAGE:
                    linkedList.addFirst(str);
                    break;
                case CLASS:
                    linkedList2.addFirst(str);
                    break;
                case LOCAL:
                    linkedList2.addFirst(str);
                    z = true;
                    break;
                // Entries of any other kind add nothing, but the walk still follows their parent
                // link.
                default:
                    break;
            }
            i = name.c;
        }
        return new ColorTriple(linkedList, linkedList2, z);
    }

    @Override
    public List getMatches(Integer num) {
        List c = ((MatchSource) this.first).getMatches(null);
        MatchState matchState = (MatchState) this.second;
        int i = matchState.v;
        return i < 0 ? c : ListUtil.K0(CloseableHelper.s(matchState, num, i, matchState.E(matchState.b, i)), c);
    }

    @Override
    public String getString(int i) {
        String string = (String) ((StringTable) this.first).b.get(i);
        return string;
    }

    @Override
    public String getQualifiedName(int i) {
        ColorTriple t = splitQualifiedName(i);
        List list = (List) t.a;
        String A0 = ListUtil.A0((List) t.b, ".", null, null, null, 62);
        if (list.isEmpty()) {
            return A0;
        }
        return ListUtil.A0(list, "/", null, null, null, 62) + "/" + A0;
    }

    @Override
    public boolean isComplete() {
        return ((MatchSource) this.first).isComplete();
    }

    @Override
    public boolean isSet(int i) {
        return ((Boolean) splitQualifiedName(i).c).booleanValue();
    }

    @Override
    public ParagraphLayout createTextLayout(TextSource text, long constraints, LayoutDirection layoutDirection, Density density, ResourceLoader resourceLoader) {
        synchronized (this) {
            ParagraphIntrinsics intrinsics = (ParagraphIntrinsics) this.second;
            if (intrinsics == null) {
                intrinsics = new ParagraphIntrinsics(ContentDrawScope.x, 0L, LayoutDirection.Ltr, 1.0f, null);
                this.second = intrinsics;
            }
            intrinsics.a = text;
            intrinsics.b = constraints;
            intrinsics.c = layoutDirection;
            intrinsics.d = density.a();
            throw null;
        }
    }

    @Override
    public void onResponse(HttpResponse response) {
        CallListener listener = (CallListener) this.first;
        ApiCall call = (ApiCall) this.second;
        ParsedResponse parsed;
        try {
            parsed = call.c(response);
        } catch (Throwable th) {
            CoroutineScopeFactory.a0(th);
            try {
                listener.onFailure(call, th);
            } catch (Throwable th2) {
                CoroutineScopeFactory.a0(th2);
                th2.printStackTrace();
            }
            return;
        }
        try {
            listener.onSuccess(call, parsed);
        } catch (Throwable th3) {
            CoroutineScopeFactory.a0(th3);
            th3.printStackTrace();
        }
    }

    @Override
    public void onFailure(IOException iOException) {
        try {
            ((CallListener) this.first).onFailure((ApiCall) this.second, iOException);
        } catch (Throwable th) {
            CoroutineScopeFactory.a0(th);
            th.printStackTrace();
        }
    }

    @Override
    public void draw(FrameSample l, DrawScope d) {
        switch (this.kind) {
            case 8: {
                DensityScope context = (DensityScope) this.first;
                if (context == null) {
                    PropertyChecks.R("context");
                    throw null;
                }
                // A null sample skips all drawing, and the method simply returns.
                if (l != null) {
                    // The insets are zeroed before they are passed to d.a, so values from an
                    // earlier call on the same d do not carry into this frame.
                    Insets insets = d.a;
                    insets.b = 0.0f;
                    insets.c = 0.0f;
                    insets.d = 0.0f;
                    insets.e = 0.0f;
                    d.a(context, insets, context.d, l);
                    CanvasBounds bounds = context.c;
                    float left = bounds.a;
                    LayoutDirectionInfo direction = context.a;
                    // The horizontal insets swap with layout direction: when direction.h() is
                    // true, the left edge moves out by b and the right edge by d, and otherwise
                    // the other way round; the top moves up by c and the bottom down by e.
                    // Example: bounds 10..110 with h() true, b=4 and d=6 give 6..116.
                    float f = left - (direction.h() ? insets.b : insets.d);
                    float f2 = bounds.b - insets.c;
                    float right = bounds.c;
                    float f3 = (direction.h() ? insets.d : insets.b) + right;
                    float f4 = bounds.d + insets.e;
                    ShelfHolder drawHolder = context.g.a.m0();
                    // The holder state captured here is restored in the finally block through
                    // resetAndSetLong, so the bounds set on it apply only while this layer draws,
                    // even if drawing throws.
                    long y = drawHolder.y();
                    drawHolder.i().g();
                    try {
                        ((ClipTarget) drawHolder.b).I(f, f2, f3, f4, 1);
                        ChartCanvas canvas = context.b;
                        try {
                            // g() and p() bracket the canvas work, and p() sits in a finally block
                            // so it runs even when d.c throws.
                            canvas.g();
                            canvas.m(f, f2, f3, f4, 1);
                            d.c(context, l);
                        } finally {
                            canvas.p();
                        }
                    } finally {
                        StringUtils.resetAndSetLong(drawHolder, y);
                    }
                    // For every key in d.l, the recycler's map gets an ArrayList under the same
                    // key, created empty the first time the key appears; CollectionsExt.e0 then
                    // receives that list and the entry's items.
                    LinkedHashMap sourceMap = d.l;
                    ItemRecycler recycler = (ItemRecycler) this.second;
                    for (Map.Entry entry : (Set<Map.Entry>) sourceMap.entrySet()) {
                        LinkedHashMap targetMap = recycler.l;
                        Object key = entry.getKey();
                        Object items = targetMap.get(key);
                        if (items == null) {
                            items = new ArrayList<>();
                            targetMap.put(key, items);
                        }
                        CollectionsExt.e0((Collection) items, (Iterable) entry.getValue());
                    }
                }
                return;
            }
            default: {
                // Every kind other than 8 needs ranges in second and extraStore in first; a
                // missing one is reported by name through PropertyChecks.R before the work is
                // handed to d.f.
                Interval ranges = (Interval) this.second;
                if (ranges == null) {
                    PropertyChecks.R("ranges");
                    throw null;
                }
                ResultCallback2 extraStore = (ResultCallback2) this.first;
                if (extraStore == null) {
                    PropertyChecks.R("extraStore");
                    throw null;
                }
                d.f(l, ranges, extraStore);
                return;
            }
        }
    }

    @Override
    public StateSource getSourceState() {
        return (StateSegment) this.second;
    }

    @Override
    public DataSource getSourceData() {
        return (DataSegment) this.first;
    }

    /**
     * Both segments share the composer, -1L and true; they differ only in the config value, which
     * is k() for the data segment and e() for the state segment.
     */
    public TypedHolder(PrefetchComposer s) {
        this.kind = 14;
        SegmentConfig config = (SegmentConfig) s.d;
        this.first = new DataSegment(s, config.i().k(), -1L, true);
        this.second = new StateSegment(s, config.i().e(), -1L, true);
    }

    /**
     * Applies a batch of edit commands to the editing buffer in second and turns the result into a
     * new TextFieldValue, which also becomes first.
     */
    public TextFieldValue applyEdits(List list) {
        PackedRange keptSelection = null;
        EditCommand editCommand = null;
        try {
            int size = list.size();
            editCommand = null;
            // Commands run in list order against the single buffer, so a failure stops the batch
            // with the earlier commands already applied.
            for (int i = 0; i < size; i++) {
                editCommand = (EditCommand) list.get(i);
                editCommand.a((EditingBuffer) this.second);
            }
        } catch (Exception e) {
            // The wrapping exception reports the buffer length, composition and selection, then
            // every command of the batch, passing the command that was running to the formatter;
            // the original exception becomes the cause.
            StringBuilder sb = new StringBuilder();
            int length = ((OutputBuffer) ((EditingBuffer) this.second).f).y();
            String composition = String.valueOf(((EditingBuffer) this.second).c());
            EditingBuffer buffer = (EditingBuffer) this.second;
            sb.append("Error while applying EditCommand batch to buffer (length=" + length + ", composition=" + composition
                    + ", selection=" + PackedRange.h(BitPacking.q(buffer.b, buffer.c)) + "):");
            sb.append('\n');
            ListUtil.z0(list, sb, "\n", null, null, new onNewWallpaper(editCommand, this), 60);
            String message = sb.toString();
            throw new RuntimeException(message, e);
        }
        EditingBuffer buffer = (EditingBuffer) this.second;
        String text = ((OutputBuffer) buffer.f).toString();
        AnnotatedText annotatedText = new AnnotatedText(text);
        EditingBuffer currentBuffer = (EditingBuffer) this.second;
        long selection = BitPacking.q(currentBuffer.b, currentBuffer.c);
        PackedRange selectionRange = new PackedRange(selection);
        // When PackedRange.g is false for the previous value's selection, the buffer's packed
        // selection is kept as is; otherwise a new one is packed from PackedRange.e and
        // PackedRange.f of that selection.
        if (!PackedRange.g(((TextFieldValue) this.first).b)) {
            keptSelection = selectionRange;
        }
        long newSelection = keptSelection != null ? keptSelection.a : BitPacking.q(PackedRange.e(selection), PackedRange.f(selection));
        PackedRange compositionRange = ((EditingBuffer) this.second).c();
        TextFieldValue value = new TextFieldValue(annotatedText, newSelection, compositionRange);
        // The new value replaces first, so the next batch tests its selection against this one.
        this.first = value;
        return value;
    }

    public InputMethodManager getInputMethodManager() {
        // Valid only on kind 0 holders; resolves the lazy value set up in the View constructor and
        // casts it.
        return (InputMethodManager) ((LazyRef) this.second).getValue();
    }

    public TypedHolder(RegistryOwner owner, HashMap map, HashMap map2) {
        this.kind = 1;
        this.first = owner;
        this.second = map;
    }

    public TypedHolder(StringTable stringTable, QualifiedNameTable qualifiedNameTable) {
        this.kind = 21;
        this.first = stringTable;
        this.second = qualifiedNameTable;
    }

    /**
     * Only kind is set; both slots stay null.
     */
    public TypedHolder(int i, boolean z) {
        this.kind = i;
    }

    public TypedHolder(LinkedSource source, LinkedTarget target) {
        this.kind = 18;
        this.first = source;
        this.second = target;
    }

    public TypedHolder(AppUtils appUtils, AppHelpers appHelpers, ModelConverter converter, ApiMappers mappers) {
        this.kind = 4;
        this.first = appUtils;
        this.second = appHelpers;
    }

    public TypedHolder(ItemRecycler recycler) {
        this.kind = 8;
        this.second = recycler;
    }

    /**
     * Kind 22 puts the call in second and the listener in first, the layout onResponse and
     * onFailure read.
     */
    public TypedHolder(ApiCall call, CallListener listener) {
        this.kind = 22;
        this.second = call;
        this.first = listener;
    }

    public TypedHolder(CatalogSource source, CatalogListener listener) {
        this.kind = 27;
        CatalogDefaults defaults = CatalogDefaults.h;
        CatalogFallbacks fallbacks = CatalogFallbacks.h;
        this.first = source;
        this.second = listener;
    }

    public TypedHolder(int i, Object o, Object o2) {
        this.kind = i;
        this.first = o;
        this.second = o2;
    }

    /**
     * Kind 16 opens an iterator over the registry's entries and reads the first one into second
     * ahead of time, leaving second null when there are no entries.
     */
    public TypedHolder(ExtensionBuilderArg w) {
        this.kind = 16;
        ExtensionRegistry extensionRegistry = w.a;
        Iterator it = ((EntrySetView) extensionRegistry.a.entrySet()).iterator();
        this.first = it;
        if (it.hasNext()) {
            this.second = (Map.Entry) it.next();
        }
    }

    /**
     * Writes pending extension entries in iteration order while their field number is below i,
     * then stops with the first unwritten entry still held in second, so later calls with higher
     * limits resume where this one stopped. Example: with numbers 2, 5 and 9 and i=6, entries 2
     * and 5 are written and 9 stays pending.
     */
    public void writeFields(int i, OutputBuffer q) {
        Iterator iterator = (Iterator) this.first;
        while (true) {
            Map.Entry entry = (Map.Entry) this.second;
            if (entry == null || ((ExtensionDescriptor) entry.getKey()).a >= i) {
                return;
            }
            ExtensionDescriptor field = (ExtensionDescriptor) ((Map.Entry) this.second).getKey();
            Object value = ((Map.Entry) this.second).getValue();
            ExtensionRegistry registry = ExtensionRegistry.c;
            FieldType type = field.b;
            int number = field.a;
            // A repeated field writes a separate tag before each list element.
            if (field.c) {
                for (Object o : (List) value) {
                    if (type == FieldType.GROUP) {
                        GroupMessage message = (GroupMessage) o;
                        // A group is framed by a tag with wire type 3 before the message and a tag
                        // with wire type 4 after it, both on the same field number.
                        q.h0(number, 3);
                        message.f(q);
                        q.h0(number, 4);
                        continue;
                    }
                    // Other types write a tag whose wire type comes from type.b(), followed by the
                    // value as ExtensionRegistry.k encodes it.
                    q.h0(number, type.b());
                    ExtensionRegistry.k(q, type, o);
                }
            } else if (type == FieldType.GROUP) {
                GroupMessage message = (GroupMessage) value;
                q.h0(number, 3);
                message.f(q);
                q.h0(number, 4);
            } else {
                q.h0(number, type.b());
                ExtensionRegistry.k(q, type, value);
            }
            if (iterator.hasNext()) {
                this.second = (Map.Entry) iterator.next();
                continue;
            }
            // Once the iterator is exhausted, second becomes null, which ends this call and every
            // later call at the first check.
            this.second = null;
        }
    }

    /**
     * For each string, JsonWriter.F writes into the shared buffer, one byte is read and discarded,
     * and the remaining buffer.size bytes are taken out as a ByteString. The result is a kind 20
     * holder with a copy of the array and ImageContent.g0 of the byte strings; an IOException is
     * rethrown as AssertionError.
     */
    public static TypedHolder parse(String... strArr) {
        try {
            ByteString[] byteStrings = new ByteString[strArr.length];
            Buffer buffer = new Buffer();
            for (int i = 0; i < strArr.length; i++) {
                JsonWriter.F(buffer, strArr[i]);
                buffer.readByte();
                byteStrings[i] = buffer.l(buffer.size);
            }
            return new TypedHolder(20, (String[]) strArr.clone(), ImageContent.g0(byteStrings));
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    public TypedHolder(int i) {
        this.kind = i;
        // Kinds 5, 17, 25 and 26 get fixed slot contents. Any other kind captures the calling
        // thread's Choreographer and Looper; Choreographer.getInstance needs a thread with a
        // Looper, and Looper.myLooper returns null on a thread without one.
        switch (i) {
            case 5:
                this.first = new Rect();
                this.second = new Rect();
                return;
            case 17:
                this.first = new SparseIntArray();
                this.second = new SparseIntArray();
                return;
            case 25:
                this.first = null;
                this.second = null;
                return;
            case 26:
                this.first = new LinkedHashMap<>();
                this.second = new LinkedHashMap<>();
                return;
            default:
                this.first = Choreographer.getInstance();
                this.second = Looper.myLooper();
                return;
        }
    }

    /**
     * Maps an API book to a BookDetail, using "" for missing strings, 0 for missing numbers, false
     * for missing flags and the shared empty list for missing lists. Only the id is required: a
     * null id goes to IllegalStateUtils.j, and null is returned if that call comes back.
     */
    public BookDetail toDomainBook(ApiBook apiBook) {
        Long bookId = apiBook.a;
        if (bookId != null) {
            long id = bookId;
            String titleValue = apiBook.c;
            String title = titleValue == null ? "" : titleValue;
            String subtitleValue = apiBook.d;
            String subtitle = subtitleValue == null ? "" : subtitleValue;
            String descValue = apiBook.s;
            // A missing description becomes "" before it passes through StringUtils2.V0.
            String desc = StringUtils2.V0(descValue == null ? "" : descValue).toString();
            String avatarValue = apiBook.e;
            String avatar = avatarValue == null ? "" : avatarValue;
            List authorsName = apiBook.f;
            CollectionsHolder emptyList = CollectionsHolder.a;
            String authors = ListUtil.A0(authorsName == null ? emptyList : authorsName, null, null, null, null, 63);
            String countryValue = apiBook.g;
            String country = countryValue == null ? "" : countryValue;
            String publisherValue = apiBook.h;
            String publisher = publisherValue == null ? "" : publisherValue;
            String publishTimeValue = apiBook.l;
            String publishTime = publishTimeValue == null ? "" : publishTimeValue;
            List genresValue = apiBook.t;
            // apiBook.t goes into BookInfo as it is, while apiBook.C is mapped separately into
            // genreList below.
            List genres = genresValue == null ? emptyList : genresValue;
            Integer chapterCountValue = apiBook.u;
            int chapterCount = chapterCountValue != null ? chapterCountValue.intValue() : 0;
            Integer pagesValue = apiBook.m;
            int pages;
            if (pagesValue != null) {
                pages = pagesValue;
            } else {
                pages = 0;
            }
            Integer wordCountValue = apiBook.n;
            int wordCount = wordCountValue != null ? wordCountValue.intValue() : 0;
            String fileTypeValue = apiBook.y;
            String fileType = fileTypeValue == null ? "" : fileTypeValue;
            String fileUrlValue = apiBook.z;
            String fileUrl = fileUrlValue == null ? "" : fileUrlValue;
            Iterable linksValue = apiBook.v;
            Iterable links = linksValue == null ? emptyList : linksValue;
            ArrayList validLinks = new ArrayList<>();
            for (Object o : links) {
                ApiLink link = (ApiLink) o;
                String linkTitle = link.a;
                // A link is kept only when its title and url are both non-null and StringUtils2.A0
                // is false for each, so the "" defaults in the next loop never apply to kept
                // links.
                if (linkTitle != null && !StringUtils2.A0(linkTitle)) {
                    String linkUrl = link.b;
                    if (linkUrl != null && !StringUtils2.A0(linkUrl)) {
                        validLinks.add(o);
                    }
                }
            }
            ArrayList bookLinks = new ArrayList<>(CollectionHelper.a0(validLinks, 10));
            for (ApiLink link : (ArrayList<ApiLink>) validLinks) {
                String linkTitle = link.a;
                String linkUrl = link.b;
                bookLinks.add(new BookLink(linkTitle == null ? "" : linkTitle, linkUrl == null ? "" : linkUrl));
            }
            String originalNameValue = apiBook.i;
            String originalName = originalNameValue == null ? "" : originalNameValue;
            String aliasValue = apiBook.j;
            String alias = aliasValue == null ? "" : aliasValue;
            String presenterValue = apiBook.k;
            String presenter = presenterValue == null ? "" : presenterValue;
            String priceValue = apiBook.o;
            String price = priceValue == null ? "" : priceValue;
            String paperbackValue = apiBook.p;
            String paperback = paperbackValue == null ? "" : paperbackValue;
            String seriesValue = apiBook.q;
            String series = seriesValue == null ? "" : seriesValue;
            String isbnValue = apiBook.r;
            String isbn = isbnValue == null ? "" : isbnValue;
            Boolean ownerValue = apiBook.A;
            boolean owner = ownerValue != null ? ownerValue.booleanValue() : false;
            UrlBuilder urlBuilder = ImageUrls.a;
            String ratingSource = apiBook.w;
            // A missing rating string is passed to ImageUrls.e as "".
            ArrayList ratings = ImageUrls.e(ratingSource == null ? "" : ratingSource);
            BookTypeFactory typeFactory = BookType.Companion;
            Integer typeValue = apiBook.b;
            int type = typeValue != null ? typeValue.intValue() : 0;
            BookType bookType = BookTypeFactory.a(type);
            Boolean ongoingValue = apiBook.x;
            boolean ongoing = ongoingValue != null ? ongoingValue.booleanValue() : false;
            BookInfo bookInfo = new BookInfo(id, title, subtitle, avatar, authors, country, publisher, publishTime, pages,
                    wordCount, desc, chapterCount, genres, bookLinks, fileType, fileUrl, originalName, alias, presenter,
                    price, paperback, series, isbn, ratings, bookType, ongoing, owner);
            ApiBookMark apiBookMark = apiBook.D;
            List tags = apiBook.E;
            // A bookmark is built only when the API supplies one, and its tags default to the
            // empty list.
            BookMark bookMark = apiBookMark != null ? ((AppUtils) this.first).mapBookMark(apiBookMark, tags == null ? emptyList : tags) : null;
            Iterable apiAuthors = apiBook.B;
            if (apiAuthors == null) {
                apiAuthors = emptyList;
            }
            ArrayList authorList = new ArrayList<>(CollectionHelper.a0(apiAuthors, 10));
            for (ApiAuthor apiAuthor : (Iterable<ApiAuthor>) apiAuthors) {
                authorList.add(((AppHelpers) this.second).toAuthor(apiAuthor));
            }
            Iterable apiGenres = apiBook.C;
            if (apiGenres == null) {
                apiGenres = emptyList;
            }
            ArrayList genreList = new ArrayList<>(CollectionHelper.a0(apiGenres, 10));
            for (ApiGenre genre : (Iterable<ApiGenre>) apiGenres) {
                genreList.add(ApiMappers.toGenre(genre));
            }
            return new BookDetail(bookInfo, bookMark, authorList, genreList);
        }
        IllegalStateUtils.j("apiBook_id is null");
        return null;
    }

    /**
     * Makes index i addressable. The first allocation has max(i, 10) + 1 slots, all set to -1.
     * Growth doubles the length until it exceeds i, copies the old contents, and sets the new tail
     * to -1. Example: length 11 and i=30 grow to 22 and then 44.
     */
    public void ensureCapacity(int i) {
        int[] iArr = (int[]) this.first;
        if (iArr == null) {
            int[] iArr2 = new int[(Math.max(i, 10) + 1)];
            this.first = iArr2;
            Arrays.fill(iArr2, -1);
        } else if (i >= iArr.length) {
            int length = iArr.length;
            while (length <= i) {
                length *= 2;
            }
            Object obj = this.first;
            int[] iArr3 = new int[length];
            System.arraycopy(obj, 0, iArr3, 0, ((int[]) obj).length);
            this.first = iArr3;
            int[] iArr4 = (int[]) iArr3;
            Arrays.fill(iArr4, iArr.length, iArr4.length, -1);
        }
    }

    /**
     * Does nothing when the array is missing or i is beyond its end. Example with length 11, i=3
     * and i2=2: values at 3..8 move to 5..10, the values at 9 and 10 fall off, slots 3 and 4
     * become -1, and every item at position 3 or above moves up by 2.
     */
    public void insertRange(int i, int i2) {
        int[] iArr = (int[]) this.first;
        if (iArr != null && i < iArr.length) {
            int after = i + i2;
            ensureCapacity(after);
            int[] iArr2 = (int[]) this.first;
            System.arraycopy(iArr2, i, iArr2, after, iArr2.length - i - i2);
            Arrays.fill((int[]) this.first, i, after, -1);
            List list = (ArrayList) this.second;
            if (list != null) {
                for (int i3 = list.size() - 1; i3 >= 0; i3--) {
                    PositionedItem item = (PositionedItem) ((ArrayList) this.second).get(i3);
                    int i4 = item.a;
                    if (i4 >= i) {
                        item.a = i4 + i2;
                    }
                }
            }
        }
    }

    /**
     * Valid on kind 17 holders, whose first slot is a SparseIntArray.
     */
    public void invalidateSpanIndexCache() {
        ((SparseIntArray) this.first).clear();
    }

    /**
     * Example with length 11, i=3 and i2=2: values at 5..10 move to 3..8, and the last two slots
     * become -1. Items at positions 3 and 4 are removed, and items at 5 or above move down by 2.
     */
    public void removeRange(int i, int i2) {
        int[] iArr = (int[]) this.first;
        if (iArr != null && i < iArr.length) {
            int after = i + i2;
            ensureCapacity(after);
            int[] iArr2 = (int[]) this.first;
            System.arraycopy(iArr2, after, iArr2, i, iArr2.length - i - i2);
            int[] iArr3 = (int[]) this.first;
            Arrays.fill(iArr3, iArr3.length - i2, iArr3.length, -1);
            List list = (ArrayList) this.second;
            if (list != null) {
                // The list is walked backwards so that removing an item does not shift the indexes
                // still to be visited.
                for (int i3 = list.size() - 1; i3 >= 0; i3--) {
                    PositionedItem item = (PositionedItem) ((ArrayList) this.second).get(i3);
                    int i4 = item.a;
                    if (i4 >= i) {
                        if (i4 < after) {
                            ((ArrayList) this.second).remove(i3);
                        } else {
                            item.a = i4 - i2;
                        }
                    }
                }
            }
        }
    }

    /**
     * Marks every slot -1 and drops the item list while keeping the array's current size.
     */
    public void reset() {
        int[] iArr = (int[]) this.first;
        if (iArr != null) {
            Arrays.fill(iArr, -1);
        }
        this.second = null;
    }

    /**
     * Returns the zero-based row of item i when rows hold i2 items. Example: i=7 and i2=3 leave
     * two full rows and one item on the third, giving 2. The i4 > i2 branch runs only for i2 below
     * 1, where every item starts a new row.
     */
    public static int countLines(int i, int i2) {
        int i3 = 0;
        int i4 = 0;
        for (int i5 = 0; i5 < i; i5++) {
            i4++;
            if (i4 == i2) {
                i3++;
                i4 = 0;
            } else if (i4 > i2) {
                i3++;
                i4 = 1;
            }
        }
        // If one more item would overflow the current row, item i belongs to the next row: with
        // i=6 and i2=3, i4 ends at 0, 0+1>3 is false, and the result stays 2.
        return i4 + 1 > i2 ? i3 + 1 : i3;
    }
}
