/*
 * Packs six one-argument operations into one class, and the final field selector picks which one i
 * runs. Two of them run a joined query for one user, path and query string, then pair each book or
 * video row with a mark looked up by id. One draws with a brush after an offset taken from a
 * rectangle. One writes per-character boxes of a paragraph into a shared float array. One draws a
 * progress arc with an arrow, and one builds a Compose view inside a ScrollView. The constructors
 * only fill the five final fields, and i casts them to the chosen case's types. Any throwable
 * escapes i unchanged.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import java.io.Serializable;
import java.util.ArrayList;

public final class ComposeLambda15 implements h44 {
    /**
     * Chooses the branch in i. The typed constructor sets 4, and any value other than 0 to 4 falls
     * through to the video query.
     */
    public final int selector;
    /**
     * Case 0 binds this value as the path parameter. Case 1 reads it as a rectangle, case 2 as the
     * float output array, case 3 as the progress source, case 4 as draw data, and the default case
     * as the path for videos.
     */
    public final Object argument;
    public final Object argument2;
    /**
     * Cases 0 and the default bind this as the uid parameter. Case 2 reads it as a packed range
     * through x0a.f and x0a.e. The drawing cases pass it straight to their draw calls.
     */
    public final long longValue;
    /**
     * Case 0 reads this as the book DAO and the default case as the video DAO. Cases 1 to 4 read
     * it as a style, a running vertical offset, an arrow path and content.
     */
    public final Object helper;

    /**
     * Always selects case 4, the ScrollView builder. The long goes into longValue and is handed on
     * to ComposeContentLambda5.
     */
    public ComposeLambda15(DrawData drawData, long j, ShapeSpec shapeSpec, v82 content) {
        this.selector = 4;
        this.argument = drawData;
        this.longValue = j;
        this.argument2 = shapeSpec;
        this.helper = content;
    }

    /**
     * Takes obj as the per-call input: a connection for the queries, a draw scope for drawing,
     * paragraph info for case 2, or a Context for case 4. The query cases return a list, case 4
     * returns the ScrollView, and the drawing cases return nra.a.
     */
    @Override
    public final Object i(Object obj) {
        try {
            int i = this.selector;
            nra unit = nra.a;
            long j = this.longValue;
            Object helper = this.helper;
            Object argument2 = this.argument2;
            Object argument = this.argument;
            switch (i) {
                case 0: {
                    String searchQuery = (String) argument;

                    String str = (String) argument2;

                    UserBookDao2 bookDao2 = (UserBookDao2) helper;

                    mh8 connection = (mh8) obj;
                    // Joins books to their stored paths and to the user's follow rows. It keeps
                    // only rows matching the uid, path and query string, and orders them by
                    // bookPathId.
                    final oh8 statement = connection.e0("\n            SELECT b.*\n            FROM book AS b\n            INNER JOIN book_path AS bp ON b.bookId = bp.bookId\n            INNER JOIN user_followed_book AS ufb ON b.bookId = ufb.bookId\n            WHERE ufb.uid = ? \n            AND bp.path = ? \n            AND bp.queryParams = ?\n            ORDER BY bp.bookPathId\n        ");
                    try {
                        // Parameter indices start at 1. The uid comes from longValue, then the two
                        // strings follow in query order.
                        statement.c(1, j);
                        statement.x(2, searchQuery);
                        statement.x(3, str);
                        // Every column position is resolved once by name before any row is read,
                        // so both loops read by index only.
                        int columnIndexOrThrow = fe3.I(statement, "bookId");
                        int columnIndexOrThrow2 = fe3.I(statement, "title");
                        int columnIndexOrThrow3 = fe3.I(statement, "subtitle");
                        int columnIndexOrThrow4 = fe3.I(statement, "author");
                        int columnIndexOrThrow5 = fe3.I(statement, "avatar");
                        int columnIndexOrThrow6 = fe3.I(statement, "country");
                        int columnIndexOrThrow7 = fe3.I(statement, "publisher");
                        int columnIndexOrThrow8 = fe3.I(statement, "originalName");
                        int columnIndexOrThrow9 = fe3.I(statement, "alias");
                        int columnIndexOrThrow10 = fe3.I(statement, "presenter");
                        int columnIndexOrThrow11 = fe3.I(statement, "publishTime");
                        int columnIndexOrThrow12 = fe3.I(statement, "pages");
                        int columnIndexOrThrow13 = fe3.I(statement, "wordCount");
                        int columnIndexOrThrow14 = fe3.I(statement, "price");
                        int columnIndexOrThrow15 = fe3.I(statement, "paperback");
                        int columnIndexOrThrow16 = fe3.I(statement, "series");
                        int columnIndexOrThrow17 = fe3.I(statement, "isbn");
                        int columnIndexOrThrow18 = fe3.I(statement, "desc");
                        int columnIndexOrThrow19 = fe3.I(statement, "chapters");
                        int columnIndexOrThrow20 = fe3.I(statement, "chapterCount");
                        int columnIndexOrThrow21 = fe3.I(statement, "sourceUrl");
                        int columnIndexOrThrow22 = fe3.I(statement, "sourceName");
                        int columnIndexOrThrow23 = fe3.I(statement, "links");
                        int columnIndexOrThrow24 = fe3.I(statement, "platformRating");
                        int columnIndexOrThrow25 = fe3.I(statement, "type");
                        int columnIndexOrThrow26 = fe3.I(statement, "releasing");
                        // First pass: each row's bookId goes into target with a null value, so the
                        // DAO call below knows which ids to fill.
                        q06 target = new q06(null);
                        while (statement.b0()) {
                            target.h(statement.getLong(columnIndexOrThrow), null);
                        }
                        // The first loop has already stepped through every row. Resetting lets the
                        // second loop read the same rows again to build the results.
                        statement.reset();
                        // Runs between the two passes so the lookups in the second pass see
                        // whatever the DAO stored in target.
                        bookDao2.loadFollowedBooks(connection, target);
                        ArrayList arrayList = new ArrayList();
                        while (statement.b0()) {
                            long bookId = statement.getLong(columnIndexOrThrow);
                            String title = statement.R(columnIndexOrThrow2);
                            String subtitle = statement.R(columnIndexOrThrow3);
                            String author = statement.R(columnIndexOrThrow4);
                            String avatar = statement.R(columnIndexOrThrow5);
                            String country = statement.R(columnIndexOrThrow6);
                            String publisher = statement.R(columnIndexOrThrow7);
                            String originalName = statement.R(columnIndexOrThrow8);
                            String alias = statement.R(columnIndexOrThrow9);
                            String presenter = statement.R(columnIndexOrThrow10);
                            String publishTime = statement.R(columnIndexOrThrow11);
                            // Integer columns come back as long and are narrowed by cast, so a
                            // stored value outside int range would wrap.
                            int pages = (int) statement.getLong(columnIndexOrThrow12);
                            int wordCount = (int) statement.getLong(columnIndexOrThrow13);
                            String price = statement.R(columnIndexOrThrow14);
                            String paperback = statement.R(columnIndexOrThrow15);
                            String series = statement.R(columnIndexOrThrow16);
                            String isbn = statement.R(columnIndexOrThrow17);
                            String desc = statement.R(columnIndexOrThrow18);
                            String chapters = statement.R(columnIndexOrThrow19);
                            int chapterCount = (int) statement.getLong(columnIndexOrThrow20);
                            String sourceUrl = statement.R(columnIndexOrThrow21);
                            String sourceName = statement.R(columnIndexOrThrow22);
                            String links = statement.R(columnIndexOrThrow23);
                            String platformRating = statement.R(columnIndexOrThrow24);
                            int type = (int) statement.getLong(columnIndexOrThrow25);
                            // The flag is stored as an integer. Any nonzero value reads as true,
                            // for example 1 or 2, and only 0 reads as false.
                            boolean releasing = ((int) statement.getLong(columnIndexOrThrow26)) != 0;
                            CachedBook cachedBook = new CachedBook(bookId, title, subtitle, author, avatar, country, publisher, originalName, alias, presenter, publishTime, pages, wordCount, price, paperback, series, isbn, desc, chapters, chapterCount, sourceUrl, sourceName, links, platformRating, type, releasing);
                            // Looks the mark up by the same bookId used as the key in the first
                            // pass.
                            UserFollowedBook userFollowedBook = (UserFollowedBook) target.c(statement.getLong(columnIndexOrThrow));
                            arrayList.add(new CachedBookWithMark(cachedBook, userFollowedBook));
                        }
                        // Rows keep the bookPathId order of the query. No matching rows gives an
                        // empty list.
                        return arrayList;
                    } finally {
                        // Runs on both normal return and exception, so the statement is closed on
                        // every path out of this case.
                        statement.close();
                    }
                }
                case 1: {
                    zz7 rect = (zz7) argument;

                    m18 brushRef = (m18) argument2;

                    kf0 style = (kf0) helper;

                    el5 drawScope = (el5) obj;
                    drawScope.b();
                    float f = rect.a;
                    float f2 = rect.b;
                    bl1 graphicsContext = drawScope.a;
                    ((qh1) graphicsContext.b.b).P(f, f2);
                    try {
                        v93.z(drawScope, (sg) brushRef.a, j, 0L, 0.0f, style, 0, 890);
                    } finally {
                        ((qh1) graphicsContext.b.b).P(-f, -f2);
                    }
                    return unit;
                }
                case 2: {
                    float[] fArr = (float[]) argument;

                    k18 arrayPosition = (k18) argument2;

                    j18 ref = (j18) helper;

                    x47 paragraphInfo = (x47) obj;
                    // Clamps the range to this paragraph's bounds b and c before d converts it.
                    // For bounds 10 to 30 and a range of 5 to 15, the clamped values are 10 and
                    // 15.
                    int start = paragraphInfo.d(Math.max(paragraphInfo.b, x0a.f(j)));
                    int end = paragraphInfo.d(Math.min(paragraphInfo.c, x0a.e(j)));
                    // Packs the converted start and end into one long, which x0a.f and x0a.e read
                    // back below.
                    long range = ch3.q(start, end);
                    // arrayPosition.a is the write position shared across calls, so each paragraph
                    // appends after the boxes of the previous one.
                    int arrayIndex = arrayPosition.a;

                    h0a multiParagraph = paragraphInfo.a.d;
                    int startOffset = x0a.f(range);
                    int endOffset = x0a.e(range);
                    int length = multiParagraph.f.getText().length();
                    if (startOffset < 0) {
                        az4.a("startOffset must be > 0");
                    }
                    if (startOffset >= length) {
                        az4.a("startOffset must be less than text length");
                    }
                    if (endOffset <= startOffset) {
                        az4.a("endOffset must be greater than startOffset");
                    }
                    if (endOffset > length) {
                        az4.a("endOffset must be smaller or equal to text length");
                    }
                    // Four floats are needed per character from arrayIndex. Three characters
                    // written from index 8 need an array of at least 20.
                    if (fArr.length - arrayIndex < (endOffset - startOffset) * 4) {
                        az4.a("array.size - arrayStart must be greater or equal than (endOffset - startOffset) * 4");
                    }
                    int line = multiParagraph.g(startOffset);
                    // The end offset is exclusive, so the last covered character is at endOffset -
                    // 1, and that sets the last line visited.
                    int lastLine = multiParagraph.g(endOffset - 1);
                    ol4 ol4Var = new ol4(multiParagraph);
                    // Visits every line from the first to the last inclusive, and breaks after
                    // processing lastLine.
                    if (line <= lastLine) {
                        while (true) {
                            Layout layout = multiParagraph.f;
                            int lineStart = layout.getLineStart(line);
                            int lineEnd = multiParagraph.f(line);
                            // Limits the range to the part that lies on the current line.
                            int iMax = Math.max(startOffset, lineStart);
                            int iMin = Math.min(endOffset, lineEnd);
                            float top = multiParagraph.h(line);
                            float bottom = multiParagraph.e(line);
                            // Layout reports 1 for a left-to-right paragraph.
                            boolean ltr = layout.getParagraphDirection(line) == 1;
                            for (int offset = iMax; offset < iMin; offset++) {
                                boolean rtl = layout.isRtlCharAt(offset);
                                float startHorizontal;
                                float endHorizontal;
                                // A right-to-left character takes its start from offset + 1 and
                                // its end from offset; other characters take the reverse. The last
                                // argument to ol4Var.a is true exactly when the character's
                                // direction matches the paragraph's.
                                if (ltr && !rtl) {
                                    startHorizontal = ol4Var.a(offset, false, false, true);
                                    endHorizontal = ol4Var.a(offset + 1, true, true, true);
                                } else if (ltr && rtl) {
                                    endHorizontal = ol4Var.a(offset, false, false, false);
                                    startHorizontal = ol4Var.a(offset + 1, true, true, false);
                                } else if (!ltr && rtl) {
                                    endHorizontal = ol4Var.a(offset, false, false, true);
                                    startHorizontal = ol4Var.a(offset + 1, true, true, true);
                                } else {
                                    startHorizontal = ol4Var.a(offset, false, false, false);
                                    endHorizontal = ol4Var.a(offset + 1, true, true, false);
                                }
                                // Each character writes four floats in order: start x, top, end x
                                // and bottom.
                                fArr[arrayIndex] = startHorizontal;
                                fArr[arrayIndex + 1] = top;
                                fArr[arrayIndex + 2] = endHorizontal;
                                fArr[arrayIndex + 3] = bottom;
                                arrayIndex += 4;
                            }
                            if (line == lastLine) {
                                break;
                            }
                            line++;
                        }
                    }
                    int arrayStart = arrayPosition.a;
                    // The end position is four slots per character in the range. With x0a.d(range)
                    // equal to 3 and arrayStart 8, arrayEnd is 20.
                    int arrayEnd = (x0a.d(range) * 4) + arrayStart;
                    // Shift the top and bottom of each written box by the accumulated paragraph offset.
                    for (int index = arrayPosition.a; index < arrayEnd; index += 4) {
                        int topIndex = index + 1;
                        float f3 = fArr[topIndex];
                        float offsetY = ref.a;
                        fArr[topIndex] = f3 + offsetY;
                        fArr[index + 3] += offsetY;
                    }
                    // Advances the shared position past this paragraph's boxes.
                    arrayPosition.a = arrayEnd;
                    // Adds this paragraph's b() after the shift loop. This paragraph is offset
                    // only by earlier paragraphs, and the next one also moves past this one.
                    ref.a += paragraphInfo.a.b();
                    return unit;
                }
                case 3: {
                    kv3 refreshState = (kv3) argument;

                    ig9 alphaState = (ig9) argument2;

                    ai arrowPath = (ai) helper;

                    v93 drawScope = (v93) obj;
                    float progress = refreshState.a();
                    // Progress is capped at 1, reduced by 0.4, floored at 0 and scaled by 5/3, so
                    // a progress of 0.4 maps to 0 and 1.0 maps to 1.
                    float adjustedPercent = Math.max(Math.min(1.0f, progress) - 0.4f, 0.0f) * 5.0f / 3.0f;
                    float overshootPercent = ud3.z(Math.abs(progress) - 1.0f, 0.0f, 2.0f);
                    // With progress 0.7, adjustedPercent is 0.5. If overshootPercent is 0,
                    // rotation is (0.2 - 0.25) × 0.5 = -0.025, which gives a start angle of -9 and
                    // an end angle of 135, so the sweep is 144.
                    float rotation = (0.4f * adjustedPercent + -0.25f + (overshootPercent - (float) Math.pow(overshootPercent, 2.0) / 4.0f)) * 0.5f;
                    float startAngle = rotation * 360.0f;
                    float endAngle = (0.8f * adjustedPercent + rotation) * 360.0f;
                    // The arrow value never exceeds 1, even though adjustedPercent itself is not
                    // capped above.
                    float scale = Math.min(1.0f, adjustedPercent);
                    uw arrowValues = new uw();
                    arrowValues.a = endAngle;
                    arrowValues.b = scale;
                    float alpha = ((Number) alphaState.getValue()).floatValue();
                    long pivot = drawScope.y0();
                    jh drawContext = drawScope.m0();
                    long savedSize = drawContext.y();
                    // savedSize is read before g() runs, and the finally block passes it to oo0.v.
                    // The changes made inside the try block are therefore undone even if drawing
                    // throws.
                    drawContext.i().g();
                    try {
                        ((qh1) drawContext.b).N(rotation, pivot);
                        float radius = drawScope.c0(5.5f);
                        // The bounds' radius is the c0 value of 5.5 plus half the c0 value of 2.5,
                        // the stroke width used below. The bounds are centred on the centre of
                        // e().
                        zz7 arcBounds = wj3.l(drawScope.c0(2.5f) / 2.0f + radius, sj3.t(drawScope.e()));
                        float sweepAngle = endAngle - startAngle;
                        long topLeft = arcBounds.e();
                        long size = arcBounds.d();
                        ak9 stroke = new ak9(drawScope.c0(2.5f), 0.0f, 0, 0, null, 26);
                        v93.D(drawScope, j, startAngle, sweepAngle, topLeft, size, alpha, stroke, 768);
                        // The arrow uses the same bounds, the same j and the same alpha as the
                        // arc. Its end angle and scale come from arrowValues.
                        dn7.c(drawScope, arrowPath, arcBounds, j, alpha, arrowValues);
                    } finally {
                        oo0.v(drawContext, savedSize);
                    }
                    return unit;
                }
                case 4: {
                    DrawData dataTag = (DrawData) argument;

                    ShapeSpec tagOffsets = (ShapeSpec) argument2;

                    v82 arrowLayout = (v82) helper;

                    Context context = (Context) obj;

                    // The composition strategy and content are set before the view is wrapped. The
                    // content lambda receives the data, j, offsets and layout from this object.
                    ia2 composeView = new ia2(context);
                    composeView.setViewCompositionStrategy(hs7.d0);
                    ComposeContentLambda5 composeContentLambda5 = new ComposeContentLambda5(dataTag, j, tagOffsets, arrowLayout);
                    composeView.setContent(new v82(-226417863, true, composeContentLambda5));

                    // Wrap ComposeView in ScrollView
                    ScrollView scrollView = new ScrollView(context);
                    // Fill-viewport stretches the child to at least the viewport height when the
                    // content is shorter.
                    scrollView.setFillViewport(true);
                    scrollView.setOverScrollMode(View.OVER_SCROLL_NEVER);
                    scrollView.setHorizontalScrollBarEnabled(false);
                    scrollView.setVerticalScrollBarEnabled(false);

                    // Set LayoutParams for ScrollView
                    scrollView.setLayoutParams(new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.MATCH_PARENT
                    ));

                    // Add ComposeView to ScrollView
                    scrollView.addView(composeView, new ViewGroup.LayoutParams(
                            ViewGroup.LayoutParams.MATCH_PARENT,
                            ViewGroup.LayoutParams.WRAP_CONTENT
                    ));

                    // Return ScrollView as the View
                    return (View) scrollView;
                }
                default: {
                    String tagName = (String) argument;

                    String queryParams = (String) argument2;

                    VideoTagDao2 videoTagDao2 = (VideoTagDao2) helper;

                    mh8 connection2 = (mh8) obj;
                    // Same two-pass shape as the book query, but over video tables ordered by
                    // videoPathId. Here the DAO call fills the id-keyed marks between the passes.
                    final oh8 statement2 = connection2.e0("\n           SELECT b.*\n            FROM video AS b\n            INNER JOIN video_path AS bp ON b.videoId = bp.videoId\n            INNER JOIN user_followed_video AS ufb ON b.videoId = ufb.videoId\n            WHERE ufb.uid = ? AND bp.path = ? AND bp.queryParams = ?\n            ORDER BY bp.videoPathId\n        ");
                    try {
                        statement2.c(1, j);
                        statement2.x(2, tagName);
                        statement2.x(3, queryParams);
                        int columnIndexOrThrow27 = fe3.I(statement2, "videoId");
                        int columnIndexOrThrow28 = fe3.I(statement2, "title");
                        int columnIndexOrThrow29 = fe3.I(statement2, "avatar");
                        int columnIndexOrThrow30 = fe3.I(statement2, "backdrop");
                        int columnIndexOrThrow31 = fe3.I(statement2, "originalName");
                        int columnIndexOrThrow32 = fe3.I(statement2, "alias");
                        int columnIndexOrThrow33 = fe3.I(statement2, "publishTime");
                        int columnIndexOrThrow34 = fe3.I(statement2, "releaseDate");
                        int columnIndexOrThrow35 = fe3.I(statement2, "desc");
                        int columnIndexOrThrow36 = fe3.I(statement2, "duration");
                        int columnIndexOrThrow37 = fe3.I(statement2, "episodes");
                        int columnIndexOrThrow38 = fe3.I(statement2, "season");
                        int columnIndexOrThrow39 = fe3.I(statement2, "crewNames");
                        int columnIndexOrThrow40 = fe3.I(statement2, "country");
                        int columnIndexOrThrow41 = fe3.I(statement2, "language");
                        int columnIndexOrThrow42 = fe3.I(statement2, "sourceUrl");
                        int columnIndexOrThrow43 = fe3.I(statement2, "sourceName");
                        int columnIndexOrThrow44 = fe3.I(statement2, "links");
                        int columnIndexOrThrow45 = fe3.I(statement2, "platformRating");
                        int columnIndexOrThrow46 = fe3.I(statement2, "type");
                        int columnIndexOrThrow47 = fe3.I(statement2, "tmdbId");
                        int columnIndexOrThrow48 = fe3.I(statement2, "tmdbSeasonNumber");
                        q06 target2 = new q06(null);
                        while (statement2.b0()) {
                            target2.h(statement2.getLong(columnIndexOrThrow27), null);
                        }
                        statement2.reset();
                        // Fills target2 between the passes, so the second pass can pair each video
                        // with its mark.
                        videoTagDao2.database(connection2, target2);
                        ArrayList arrayList2 = new ArrayList();
                        while (statement2.b0()) {
                            long videoId = statement2.getLong(columnIndexOrThrow27);
                            String title = statement2.R(columnIndexOrThrow28);
                            String avatar = statement2.R(columnIndexOrThrow29);
                            String backdrop = statement2.R(columnIndexOrThrow30);
                            String originalName = statement2.R(columnIndexOrThrow31);
                            String alias = statement2.R(columnIndexOrThrow32);
                            String publishTime = statement2.R(columnIndexOrThrow33);
                            // releaseDate and tmdbId are kept as long, while the other integer
                            // columns are narrowed to int.
                            long releaseDate = statement2.getLong(columnIndexOrThrow34);
                            String desc = statement2.R(columnIndexOrThrow35);
                            String duration = statement2.R(columnIndexOrThrow36);
                            int episodes = (int) statement2.getLong(columnIndexOrThrow37);
                            int season = (int) statement2.getLong(columnIndexOrThrow38);
                            String crewNames = statement2.R(columnIndexOrThrow39);
                            String country = statement2.R(columnIndexOrThrow40);
                            String language = statement2.R(columnIndexOrThrow41);
                            String sourceUrl = statement2.R(columnIndexOrThrow42);
                            String sourceName = statement2.R(columnIndexOrThrow43);
                            String links = statement2.R(columnIndexOrThrow44);
                            String platformRating = statement2.R(columnIndexOrThrow45);
                            int type = (int) statement2.getLong(columnIndexOrThrow46);
                            long tmdbId = statement2.getLong(columnIndexOrThrow47);
                            int tmdbSeasonNumber = (int) statement2.getLong(columnIndexOrThrow48);
                            VideoEntity videoEntity = new VideoEntity(videoId, title, avatar, backdrop, originalName, alias, publishTime, releaseDate, desc, duration, episodes, season, crewNames, country, language, sourceUrl, sourceName, links, platformRating, type, tmdbId, tmdbSeasonNumber);
                            VideoMark videoMark = (VideoMark) target2.c(statement2.getLong(columnIndexOrThrow27));
                            arrayList2.add(new CachedVideoWithMark(videoEntity, videoMark));
                        }
                        return arrayList2;
                    } finally {
                        statement2.close();
                    }
                }
            }
        } catch (Throwable th) {
            // The helper throws th itself, with its type unchanged, even when it is checked. The
            // outer throw only satisfies the compiler's rule that the method must return or throw
            // here.
            throw rethrow(th);
        }
    }

    /**
     * Fills the fields in parameter order, and the caller picks the case.
     */
    public ComposeLambda15(Object obj, Object obj2, long j, Object obj3, int i) {
        this.selector = i;

        this.argument = obj;
        this.argument2 = obj2;
        this.longValue = j;
        this.helper = obj3;
    }

    /**
     * Fills the same fields with the long first. The two Serializable parameters fit the String
     * inputs that the query cases cast.
     */
    public ComposeLambda15(long j, Serializable serializable, Serializable serializable2, Object obj, int i) {
        this.selector = i;

        this.longValue = j;
        this.argument = serializable;
        this.argument2 = serializable2;

        this.helper = obj;
    }

    // Rethrows a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
