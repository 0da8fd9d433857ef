/*
 * Gathers many unrelated roles behind one class, through its interfaces and static helpers:
 * mapping network API models into domain models, strict ticket validation, cipher-suite lookup,
 * hex and UTF-8 byte helpers, gradient color and stop lists, piecewise-linear scaling, typeface
 * creation, space-between arrangement and a hardware-bitmap policy. Several API mappers share one
 * pattern: a missing required id is reported and the mapper returns null, optional text becomes
 * empty, numbers become zero and unparsable creation timestamps become the epoch. toTicket instead
 * rejects bad input by throwing through fail. Only copyRange and toString read kind.
 */
package unnamed;

import android.content.Context;
import android.graphics.Typeface;
import android.os.SystemClock;
import android.util.Log;

import com.tornevia.android.bookbox.common.data.api.model.ApiCelebrityReview;
import com.tornevia.android.bookbox.common.data.api.model.ApiIso3166;
import com.tornevia.android.bookbox.common.data.api.model.ApiIso639;
import com.tornevia.android.bookbox.common.data.api.model.ApiReadingTime;
import com.tornevia.android.bookbox.common.data.api.model.ApiRelevantSubject;
import com.tornevia.android.bookbox.common.data.api.model.ApiTicket;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoCrew;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoExcerpt;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoReview;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideolist;
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiHighlightStat;
import com.tornevia.android.bookbox.common.data.api.model.stats.ApiPeriodStat;
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbCast;
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbCredits;
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbCrew;
import com.tornevia.android.bookbox.common.data.api.model.tmdb.ApiTmdbTv;
import com.tornevia.android.bookbox.common.domain.model.RichReview;
import com.tornevia.android.bookbox.common.domain.model.VideoExcerpt;
import com.tornevia.android.bookbox.common.domain.model.stats.HighlightStat;
import com.tornevia.android.bookbox.common.domain.model.stats.PeriodStat;

import java.io.EOFException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.OffsetDateTime;
import java.time.ZoneId;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

public final class ModelMapper implements IndexAdjuster, RendererFactory, ResultListener, SetupHandler, AdapterFactory, DescriptorChecker, IndexResolver, HorizontalArrangement, VerticalArrangement, ByteCopier, ByteRangeReader, NodeSource,
        TypefaceFactory, HardwareBitmapPolicy, ScaleProvider, TypeMapper, ModelConverter {
    // Selects which of the merged roles this instance plays.
    public final int kind;

    /**
     * Both of the first two constructors set kind 0, so copyRange takes its allocate-and-arraycopy
     * branch and toString falls back to Object's text. The AppUtils argument is not kept.
     */
    public ModelMapper(AppUtils appUtils) { this.kind = 0; }

    public ModelMapper() { this.kind = 0; }

    /**
     * Creates a fresh entry and always stores it in the shared cache under the given name,
     * replacing whatever was there. The mapper argument is never read. Unlike getCipherSuite, this
     * path does no prefix fallback and no lookup first.
     */
    public static final CipherSuiteEntry registerCipherSuite(ModelMapper mapper, String str) {
        CipherSuiteEntry suite = new CipherSuiteEntry(str);
        LinkedHashMap linkedHashMap = CipherSuiteEntry.cache;
        linkedHashMap.put(str, suite);
        return suite;
    }

    /**
     * Never returns normally. The ValidationException is created, caught and rethrown through
     * sneakyThrow, so this method and its callers need no throws clause even if the exception is
     * checked.
     */
    public static void fail(String msg) {
        try {
            throw new ValidationException(msg);
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Only strictly positive values pass. Zero or a negative value throws with the field name
     * prefixed, e.g. requirePositive with "version" and 0 fails with "version must be positive".
     */
    public static void requirePositive(String field, long value) {
        if (value > 0) {
            return;
        }
        fail(field + " must be positive");
    }

    /**
     * Tries OffsetDateTime first, which needs an explicit offset or Z, and falls back to
     * Instant.parse only when that throws. Text that neither parser accepts fails with "invalid "
     * followed by the field name, so this never returns null.
     */
    public static Instant parseInstant(String field, String value) {
        try {
            return OffsetDateTime.parse(value).toInstant();
        } catch (DateTimeParseException e) {
            Instant instant;
            try {
                instant = Instant.parse(value);
            } catch (DateTimeParseException e2) {
                fail("invalid " + field);
                throw null;
            }
            return instant;
        }
    }

    /**
     * id, uid and parentId are required and checked in that order. The first one that is null is
     * reported through DataErrors and the whole subject maps to null, so later fields are never
     * read.
     */
    public static LinkItem toRelevantSubject(ApiRelevantSubject apiRelevantSubject) {
        Long idValue = apiRelevantSubject.id;
        if (idValue == null) {
            DataErrors.reportInvalid("ApiRelevantSubject_id is invalid");
            return null;
        }
        long id = idValue;
        Long uidValue = apiRelevantSubject.uid;
        if (uidValue == null) {
            DataErrors.reportInvalid("ApiRelevantSubject_uid is invalid");
            return null;
        }
        long uid = uidValue;
        Long parentIdValue = apiRelevantSubject.parentId;
        if (parentIdValue == null) {
            DataErrors.reportInvalid("ApiRelevantSubject_parentId is invalid");
            return null;
        }
        long parentId = parentIdValue;
        Integer typeCode = apiRelevantSubject.resourceType;
        // A type code of 0 or a missing code gives BOOK, and every other value gives VIDEO, e.g.
        // code 1 or code 7 both give VIDEO. The parent type below uses the same rule.
        MediaType resourceType = (typeCode != null ? typeCode.intValue() : 0) == 0 ? MediaType.BOOK : MediaType.VIDEO;
        Long resourceIdValue = apiRelevantSubject.resourceId;
        long resourceId = resourceIdValue != null ? resourceIdValue.longValue() : 0;
        String title = apiRelevantSubject.title;
        if (title == null) {
            title = "";
        }
        String subtitle = apiRelevantSubject.subtitle;
        if (subtitle == null) {
            subtitle = "";
        }
        String cover = apiRelevantSubject.cover;
        if (cover == null) {
            cover = "";
        }
        String summary = apiRelevantSubject.summary;
        if (summary == null) {
            summary = "";
        }
        Integer parentTypeCode = apiRelevantSubject.parentType;
        MediaType parentType = (parentTypeCode != null ? parentTypeCode.intValue() : 0) == 0 ? MediaType.BOOK : MediaType.VIDEO;
        String createdAtText = apiRelevantSubject.createdAt;
        if (createdAtText == null) {
            createdAtText = "";
        }
        Instant createdAt;
        // A missing createdAt is first replaced by empty text, which Instant.parse rejects. Both
        // that case and any malformed text land on the epoch, so the mapping never fails on its
        // timestamp.
        try {
            createdAt = Instant.parse(createdAtText);
        } catch (Exception e) {
            createdAt = Instant.EPOCH;
        }
        return new LinkItem(id, uid, parentId, resourceType, resourceId, parentType, title, subtitle, cover, summary, createdAt, false);
    }

    public static RichReview toRichReview(ApiVideoReview apiVideoReview) {
        String content = apiVideoReview.content;
        if (content == null) {
            content = "";
        }
        // Non-blank content gets "..." appended to mark it as an excerpt. Blank content, including
        // the empty default for null, is kept unchanged without the suffix.
        String excerpt = !StringUtils2.isBlank(content) ? content.concat("...") : content;
        Long idValue = apiVideoReview.id;
        if (idValue == null) {
            DataErrors.reportInvalid("ApiVideoReview_id is null");
            return null;
        }
        long id = idValue;
        Long uidValue = apiVideoReview.uid;
        if (uidValue == null) {
            DataErrors.reportInvalid("ApiVideoReview_uid is null");
            return null;
        }
        long uid = uidValue;
        // Every review mapped here is tagged VIDEO. A missing videoId becomes 0, while a missing
        // id or uid drops the whole review.
        MediaType mediaType = MediaType.VIDEO;
        Long videoIdValue = apiVideoReview.videoId;
        long videoId = videoIdValue != null ? videoIdValue.longValue() : 0;
        String videoTitle = apiVideoReview.videoTitle;
        if (videoTitle == null) {
            videoTitle = "";
        }
        String videoCover = apiVideoReview.videoCover;
        if (videoCover == null) {
            videoCover = "";
        }
        String userName = apiVideoReview.userName;
        if (userName == null) {
            userName = "";
        }
        String userAvatar = apiVideoReview.userAvatar;
        if (userAvatar == null) {
            userAvatar = "";
        }
        String createdAtText = apiVideoReview.createdAt;
        if (createdAtText == null) {
            createdAtText = "";
        }
        Instant createdAt;
        try {
            createdAt = Instant.parse(createdAtText);
        } catch (Exception e) {
            createdAt = Instant.EPOCH;
        }
        return new RichReview(id, mediaType, videoId, videoTitle, videoCover, uid, userName, userAvatar, excerpt, createdAt);
    }

    public static HighlightStat toHighlightStat(ApiHighlightStat apiHighlightStat) {
        String type = apiHighlightStat.type;
        if (type == null) {
            type = "";
        }
        HighlightKind kind = null;
        // Finds the HighlightKind whose constant name equals type ignoring case, with both sides
        // lowered in Locale.ROOT so the result does not depend on the device language. Empty or
        // unknown text matches nothing and falls back to Other.
        Iterator iterator = HighlightKind.getEntries().iterator();
        while (iterator.hasNext()) {
            HighlightKind candidate = (HighlightKind) iterator.next();
            String lowerCase = candidate.name().toLowerCase(Locale.ROOT);
            String lowerCase2 = type.toLowerCase(Locale.ROOT);
            if (lowerCase.equals(lowerCase2)) {
                kind = candidate;
                break;
            }
        }
        if (kind == null) {
            kind = HighlightKind.Other;
        }
        String title = apiHighlightStat.title;
        if (title == null) {
            title = "";
        }
        Long resourceIdValue = apiHighlightStat.resourceId;
        long resourceId = resourceIdValue != null ? resourceIdValue.longValue() : 0L;
        String cover = apiHighlightStat.cover;
        if (cover == null) {
            cover = "";
        }
        String author = apiHighlightStat.author;
        if (author == null) {
            author = "";
        }
        String date = apiHighlightStat.date;
        if (date == null) {
            date = "";
        }
        Integer countValue = apiHighlightStat.count;
        int count = countValue != null ? countValue.intValue() : 0;
        String unit = apiHighlightStat.unit;
        if (unit == null) {
            unit = "";
        }
        String link = apiHighlightStat.link;
        if (link == null) {
            link = "";
        }
        String summary = apiHighlightStat.summary;
        if (summary == null) {
            summary = "";
        }
        return new HighlightStat(kind, title, resourceId, cover, author, date, count, unit, link, summary);
    }

    public static PeriodStat toPeriodStat(ApiPeriodStat apiPeriodStat) {
        String periodName = apiPeriodStat.period;
        DayPeriod period = null;
        // Matches the period text case-insensitively against the DayPeriod constant names in the
        // same way as toHighlightStat. An unmatched name falls back to Morning. The count is
        // passed through unchanged.
        Iterator iterator = DayPeriod.getEntries().iterator();
        while (iterator.hasNext()) {
            DayPeriod candidate = (DayPeriod) iterator.next();
            String lowerCase = candidate.name().toLowerCase(Locale.ROOT);
            String lowerCase2 = periodName.toLowerCase(Locale.ROOT);
            if (lowerCase.equals(lowerCase2)) {
                period = candidate;
                break;
            }
        }
        if (period == null) {
            period = DayPeriod.Morning;
        }
        return new PeriodStat(period, apiPeriodStat.count);
    }

    public static SourceVideo toTmdbShow(ApiTmdbTv apiTmdbTv) {
        Long id = apiTmdbTv.id;
        if (id != null) {
            long idValue = id.longValue();
            String name = apiTmdbTv.name;
            String title = name == null ? "" : name;
            // The poster path is resolved against the TMDB w780 image base, and the resolver's
            // result is used as the poster URL as-is.
            String posterUrl = ImageUrls.resolve(apiTmdbTv.posterPath, "https://www.themoviedb.org/t/p/w780");
            String overview = apiTmdbTv.overview;
            Float voteAverage = apiTmdbTv.voteAverage;
            // The rating is formatted with one decimal in the device's default locale, so a
            // missing vote average shows as 0.0, or 0,0 where the decimal separator is a comma.
            // The show id is used both as the video id and as the TMDB id in the page link.
            return new SourceVideo(idValue, 0L, posterUrl, title, overview != null ? overview : "", 0, "TMDB", "https://www.themoviedb.org/tv/" + id, new PlatformRating("TMDB", String.format(Locale.getDefault(), "%.1f", Arrays.copyOf(new Object[]{Float.valueOf(voteAverage != null ? voteAverage.floatValue() : 0.0f)}, 1))), null, id.longValue(), -1, TmdbType.TV);
        }
        DataErrors.reportInvalid("ApiTmdbTv_id is null");
        return null;
    }

    /**
     * Validates strictly instead of defaulting. Every check throws through fail, so a returned
     * Ticket always has a positive id, resource id and version, a non-blank name, a non-negative
     * price when one is given, and a non-negative activity count.
     */
    public static Ticket toTicket(ApiTicket apiTicket) {
        requirePositive("id", apiTicket.id);
        requirePositive("resource_id", apiTicket.resourceId);
        requirePositive("version", apiTicket.version);
        if (StringUtils2.isBlank(apiTicket.name)) {
            fail("name is blank");
            throw null;
        }
        Long price = apiTicket.price;
        if (price != null && price.longValue() < 0) {
            fail("price is negative");
            throw null;
        }
        if (apiTicket.activityCount < 0) {
            fail("activity_count is negative");
            throw null;
        }
        long id = apiTicket.id;
        String resourceType = apiTicket.resourceType;
        MediaType mediaType;
        // resource_type must be exactly "book" or "video", compared case-sensitively. Any other
        // text, including "Book", fails with "unknown resource_type".
        if (resourceType.equals("book")) {
            mediaType = MediaType.BOOK;
        } else {
            if (!resourceType.equals("video")) {
                fail("unknown resource_type");
                throw null;
            }
            mediaType = MediaType.VIDEO;
        }
        String startsAt = apiTicket.startsAt;
        String timeZone = apiTicket.timeZone;
        OffsetDateTime offsetDateTime;
        try {
            offsetDateTime = OffsetDateTime.parse(startsAt);
        } catch (DateTimeParseException e) {
            fail("invalid starts_at");
            throw null;
        }
        ZoneId zoneId;
        try {
            zoneId = ZoneId.of(timeZone);
        } catch (Exception e) {
            fail("invalid time_zone");
            throw null;
        }
        // The offset written in starts_at must equal the zone's offset at that same instant. For
        // example, an offset of Z with zone UTC passes, while +01:00 with zone UTC fails. This
        // keeps the stored instant and zone consistent across daylight-saving changes.
        ZoneOffset offset = zoneId.getRules().getOffset(offsetDateTime.toInstant());
        if (!Equality.areEqual(offsetDateTime.getOffset(), offset)) {
            fail("starts_at offset does not match time_zone");
            throw null;
        }
        Instant instant = offsetDateTime.toInstant();
        // created_at and updated_at are parsed only here, after every other check, so a ticket can
        // still fail at this point with "invalid created_at" or "invalid updated_at".
        return new Ticket(id, mediaType, apiTicket.resourceId, apiTicket.name, apiTicket.cover, apiTicket.summary, apiTicket.location, apiTicket.link, new TicketStartTime(instant, zoneId), apiTicket.price, apiTicket.currency, apiTicket.version, parseInstant("created_at", apiTicket.createdAt), parseInstant("updated_at", apiTicket.updatedAt), apiTicket.activityCount);
    }

    public VideoCrew toCrew(ApiVideoCrew apiVideoCrew) {
        Integer roleType = apiVideoCrew.roleType;
        int roleCode = roleType != null ? roleType.intValue() : 0;
        // The role is resolved from the numeric code before the id check, with a missing code
        // treated as 0.
        CrewRole role = CrewRoles.fromCode(roleCode);
        Long idValue = apiVideoCrew.id;
        if (idValue == null) {
            DataErrors.reportInvalid("ApiVideoCrew_id is invalid");
            return null;
        }
        long id = idValue;
        Long celebrityIdValue = apiVideoCrew.celebrityId;
        long celebrityId = celebrityIdValue != null ? celebrityIdValue.longValue() : 0;
        String name = apiVideoCrew.name;
        if (name == null) {
            name = "";
        }
        String avatar = apiVideoCrew.avatar;
        if (avatar == null) {
            avatar = "";
        }
        String character = apiVideoCrew.character;
        // Only character is trimmed. The other text fields keep surrounding whitespace and only
        // have null replaced by empty text.
        String trimmedCharacter = StringUtils2.trim(character != null ? character : "").toString();
        Integer orderValue = apiVideoCrew.order;
        int order = orderValue != null ? orderValue.intValue() : 0;
        String originalName = apiVideoCrew.originalName;
        if (originalName == null) {
            originalName = "";
        }
        String link = apiVideoCrew.link;
        if (link == null) {
            link = "";
        }
        String roleName = apiVideoCrew.roleName;
        // When the API sends no role name, a fixed label is chosen from the role: one label each
        // for DIRECTOR, WRITER and PRODUCTION, and a shared fallback label for every other role.
        // An empty but non-null role name is kept as sent.
        if (roleName == null) {
            switch (role) {
                case DIRECTOR:
                    roleName = "导演";
                    break;
                case WRITER:
                    roleName = "编剧";
                    break;
                case PRODUCTION:
                    roleName = "制作公司";
                    break;
                default:
                    roleName = "演员";
                    break;
            }
        }
        Integer reviewCountValue = apiVideoCrew.reviewCount;
        int reviewCount = reviewCountValue != null ? reviewCountValue.intValue() : 0;
        ApiCelebrityReview apiCelebrityReview = apiVideoCrew.review;
        // The nested celebrity review is mapped only when present, and a missing one stays null.
        return new VideoCrew(id, name, avatar, trimmedCharacter, order, originalName, role, roleName, link, reviewCount, celebrityId, apiCelebrityReview != null ? AppUtils.mapCelebrityReview(apiCelebrityReview) : null);
    }

    public static ScaledItems ofItems(List list) {
        // Each packed long holds one float's raw bits in the high 32 bits and another float's bits
        // in the low 32 bits, masked so sign extension cannot spill into the high half. Start is
        // therefore (0, 0) and end is (0, positive infinity), and no stops are given.
        return new ScaledItems(list, null, ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L));
    }

    /**
     * Passes no stops. center and radius are forwarded unchanged.
     */
    public static ScaledItemsWithRatio ofListWithScale(List list, long center, float radius) {
        return new ScaledItemsWithRatio(list, null, center, radius);
    }

    /**
     * Copies the array before delegating, so later changes to the caller's array do not reach the
     * result. Start and end are packed the same way as in ofItems. The int argument is not read.
     */
    public static ScaledItems ofArray(ValuePair[] pairs, int i) {
        return ofArrayBounds(Arrays.copyOf(pairs, pairs.length), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(0.0f) & 4294967295L), ((long) Float.floatToRawIntBits(0.0f) << 32) | (Float.floatToRawIntBits(Float.POSITIVE_INFINITY) & 4294967295L));
    }

    public static void logInfo(String msg) {
        // Reads the logger's thread-local tag and clears it before anything else, so a tag applies
        // to one message only and is consumed even when the message is empty and nothing is
        // written. The argument array here is always empty, so the format step is skipped and msg
        // is written verbatim at priority 4, which is Log.INFO.
        LogImpl logImpl = (LogImpl) LogHolder.logger.getValue();
        Object[] args = new Object[0];
        Object[] argsCopy = Arrays.copyOf(args, 0);
        ThreadLocal threadLocal = logImpl.tag;
        String tag = (String) threadLocal.get();
        if (tag != null) {
            threadLocal.remove();
        }
        if (msg.length() == 0) {
            return;
        }
        if (true ^ (argsCopy.length == 0)) {
            Object[] formatArgs = Arrays.copyOf(argsCopy, argsCopy.length);
            msg = String.format(msg, Arrays.copyOf(formatArgs, formatArgs.length));
        }
        Log.println(4, tag, msg);
    }

    /**
     * Writes each protocol name as a length prefix followed by its UTF-8 text, after
     * toProtocolStrings has removed HTTP/1.0. The prefix is the string's char count, which equals
     * its UTF-8 byte count for ASCII names.
     */
    public static byte[] encodeProtocolList(List list) throws EOFException {
        WriteBuffer buffer = new WriteBuffer();
        Iterator<String> it = toProtocolStrings(list).iterator();
        while (it.hasNext()) {
            String next = it.next();
            buffer.writeLength(next.length());
            buffer.writeUtf8(next);
        }
        return buffer.toByteArray(buffer.size);
    }

    /**
     * Works in two passes. The first keeps every protocol except HTTP_1_0, in order. The second
     * maps each remaining protocol to its toString text. For example, a list of HTTP_1_0 and
     * HTTP_1_1 yields a single string.
     */
    public static ArrayList toProtocolStrings(List list) {
        ArrayList filtered = new ArrayList();
        Iterator it = list.iterator();
        while (true) {
            boolean keep = true;
            if (!it.hasNext()) {
                break;
            }
            Object next = it.next();
            HttpProtocol protocol = (HttpProtocol) next;
            if (protocol == HttpProtocol.HTTP_1_0) {
                keep = false;
            }
            if (keep) {
                filtered.add(next);
            }
        }
        ArrayList arrayList = new ArrayList(CollectionHelper.collectionSizeOrDefault(filtered, 10));
        Iterator it2 = filtered.iterator();
        while (it2.hasNext()) {
            arrayList.add(((HttpProtocol) it2.next()).toString());
        }
        return arrayList;
    }

    public static ByteSequence decodeHex(String str) {
        // Each byte needs two characters, so an odd length fails before any decoding.
        if (str.length() % 2 != 0) {
            ComposeUtils.fail("Unexpected hex string: " + str);
            return null;
        }
        int length = str.length() / 2;
        byte[] bytes = new byte[length];
        for (int i = 0; i < length; i++) {
            int i2 = i * 2;
            int high = ComposeHelpers2.hexDigitValue(str.charAt(i2)) << 4;
            // The first character's digit value is shifted left four bits and added to the
            // second's. With digit values 1 and 15 the byte is 16 + 15 = 31. Values above 127 wrap
            // negative in the byte cast.
            bytes[i] = (byte) (ComposeHelpers2.hexDigitValue(str.charAt(i2 + 1)) + high);
        }
        return new ByteSequence(bytes);
    }

    public static ByteSequence encodeUtf8(String str) {
        // The utf8 field is set from the same string the bytes were encoded from, so the text and
        // the bytes stay in step.
        ByteSequence byteString = new ByteSequence(str.getBytes(TextCharsets.UTF_8));
        byteString.utf8 = str;
        return byteString;
    }

    /**
     * Every pair must hold a Number first and a Color2 second, or the casts throw. Colors and
     * stops are built in two passes over the same array, so index i of each list comes from pair
     * i. For example, pairs (0.0, c1) and (1.0, c2) give colors c1, c2 and stops 0.0, 1.0.
     */
    public static ScaledItems ofArrayBounds(ValuePair[] pairs, long start, long end) {
        ArrayList colors = new ArrayList(pairs.length);
        for (ValuePair pair : pairs) {
            colors.add(new Color2(((Color2) pair.second).value));
        }
        ArrayList stops = new ArrayList(pairs.length);
        for (ValuePair pair2 : pairs) {
            stops.add(Float.valueOf(((Number) pair2.first).floatValue()));
        }
        return new ScaledItems(colors, stops, start, end);
    }

    /**
     * Checks the exact name first. On a miss it looks up the same suite under the swapped prefix,
     * TLS_ for SSL_ or SSL_ for TLS_, and creates a new entry only if neither name is cached. The
     * result is stored under the requested name, so asking for TLS_X after SSL_X was cached
     * returns the SSL_X entry and caches it as TLS_X too. The method is synchronized on this
     * instance.
     */
    public synchronized CipherSuiteEntry getCipherSuite(String javaName) {
        CipherSuiteEntry cipherSuite = (CipherSuiteEntry) CipherSuiteEntry.cache.get(javaName);
        if (cipherSuite != null) {
            return cipherSuite;
        }
        LinkedHashMap linkedHashMap = CipherSuiteEntry.cache;
        CipherSuiteEntry cipherSuite2 = (CipherSuiteEntry) linkedHashMap.get(StringReplacer.startsWith(javaName, "TLS_", false) ? "SSL_" + javaName.substring(4) : StringReplacer.startsWith(javaName, "SSL_", false) ? "TLS_" + javaName.substring(4) : javaName);
        if (cipherSuite2 == null) {
            cipherSuite2 = new CipherSuiteEntry(javaName);
        }
        linkedHashMap.put(javaName, cipherSuite2);
        return cipherSuite2;
    }

    @Override
    public int adjustIndex(int i) {
        return i;
    }

    @Override
    public void onComplete() {}

    @Override
    public void setup(SetupTarget target) {}

    @Override
    public Renderer createRenderer() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public DatabaseOpenHelper create(HelperConfiguration configuration) {
        // Forwards every configuration field to a FrameworkOpenHelper, casting the untyped
        // context, name and callback to their expected types.
        return new FrameworkOpenHelper((Context) configuration.context, (String) configuration.name, (OpenHelperCallback) configuration.callback, configuration.useNoBackupDirectory, configuration.allowDataLossOnRecovery);
    }

    @Override
    public void reportIncompleteHierarchy(ClassDescriptorInfo descriptor, ArrayList unresolvedSuperClasses) {}

    @Override
    public int resolveIndex(int i) {
        return i;
    }

    @Override // unnamed.DescriptorChecker
    public void checkDescriptor(DescriptorFlags descriptorFlags) {
        if (descriptorFlags == null) {
            throw new IllegalArgumentException(String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", "descriptor", "kotlin/reflect/jvm/internal/impl/serialization/deserialization/ErrorReporter$1", "reportCannotInferVisibility"));
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Generic erasure makes this cast a no-op at run time, so the original throwable, checked
        // or not, escapes through methods that declare none.
        throw (T) thrown;
    }

    public ModelMapper(ModelMapper first, ScopeContext context, SessionBinding binding, HostConfig config,
            ScopeState state, ModelMapper second) {
        // The arguments are not kept. Only the kind is set, to 2.
        kind = 2;
    }

    // Piecewise linear lookup of value's magnitude in fromValues, mapped onto toValues; keeps value's sign.
    public static final float limitIncreasing(float value, float[] fromValues, float[] toValues) {
        float abs = Math.abs(value);
        float signum = Math.signum(value);
        // fromValues must be sorted ascending for the binary search, and toValues must have an
        // entry for each breakpoint. An exact hit returns the matching target value with value's
        // sign applied.
        int index = Arrays.binarySearch(fromValues, abs);
        if (index >= 0) {
            return signum * toValues[index];
        }
        // A miss encodes the insertion point as -(insertionPoint + 1), so lowerIndex is the last
        // breakpoint below abs, or -1 when abs lies under the first one.
        int insertionPoint = -(index + 1);
        int lowerIndex = insertionPoint - 1;
        // Past the last breakpoint the curve continues on the line through the origin and that
        // last point. For example, last point (10, 5) and value -20 give 5 / 10 * -20 = -10, with
        // the sign coming straight from value. A last breakpoint of 0 returns 0.
        if (lowerIndex >= fromValues.length - 1) {
            float lastFrom = fromValues[fromValues.length - 1];
            float lastTo = toValues[fromValues.length - 1];
            if (lastFrom == 0.0F) {
                return 0.0F;
            }
            return lastTo / lastFrom * value;
        }
        float startFrom;
        float endFrom;
        float startTo;
        float endTo;
        // Below the first breakpoint, interpolation runs from (0, 0) up to that breakpoint.
        if (lowerIndex == -1) {
            endFrom = fromValues[0];
            endTo = toValues[0];
            startFrom = 0.0F;
            startTo = 0.0F;
        } else {
            startFrom = fromValues[lowerIndex];
            endFrom = fromValues[insertionPoint];
            startTo = toValues[lowerIndex];
            endTo = toValues[insertionPoint];
        }
        // The fraction is clamped to 0..1, and equal breakpoints give 0. For example, breakpoints
        // (2, 4) and (6, 12) with value -4 give t = (4 - 2) / 4 = 0.5, then 4 + 0.5 * 8 = 8, then
        // signed to -8.
        return ((endTo - startTo) * Math.max(0.0F, Math.min(1.0F, startFrom == endFrom ? 0.0F : (abs - startFrom) / (endFrom - startFrom))) + startTo) * signum;
    }

    public static Typeface createTypeface(String familyName, TextWeight weight, int style) {
        // The shared default typeface is returned only for style 0, NORMAL weight and no family
        // name. Otherwise the base is the named family, or the default when the name is null, and
        // it is rebuilt at the numeric weight, with style 1 meaning italic.
        if (style == 0 && ComposeUtils.safeEquals(weight, TextWeight.NORMAL) && (familyName == null || familyName.length() == 0)) {
            return Typeface.DEFAULT;
        }
        return Typeface.create(familyName == null ? Typeface.DEFAULT : Typeface.create(familyName, 0), weight.weight, style == 1);
    }

    public static BookModel mapBook(VideoInfo o, List list) {
        // Copies the VideoInfo fields positionally into a BookModel, putting the shared empty
        // collection in the slot before the caller's list.
        return new BookModel(o.id, o.type, o.title, o.avatar, o.backdrop, o.desc, o.publishTime, o.releaseDate, o.originalName, o.alias, o.duration, o.country, o.language, o.episodes, o.season, o.sourceName, o.sourceUrl, CollectionsHolder.EMPTY, list, o.tmdbId, o.tmdbSeasonNumber, o.platformRating(), 2097152);
    }

    public static AndAnyType interpolate(DescriptorClass type, boolean input) {
        // An AndAnyType is returned unchanged. Otherwise a type qualifies only when its classifier
        // is a TypeParameterRef or the type is a CapturedRef. A non-open DescriptorClassRef
        // classifier stays eligible. Any other classifier is rechecked: input types with a
        // type-parameter classifier use TypeChecks.checkEligibility, and all others use the
        // negated content match.
        if (type instanceof AndAnyType) {
            return (AndAnyType) type;
        }
        type.getTypeRef();
        boolean isEligibleForIntersection;
        if (!(type.getTypeRef().getClassifier() instanceof TypeParameterRef) && !(type instanceof CapturedRef)) {
            isEligibleForIntersection = false;
        } else {
            ClassifierDescriptor classifier = type.getTypeRef().getClassifier();
            DescriptorClassRef descriptorClassRef = classifier instanceof DescriptorClassRef ? (DescriptorClassRef) classifier : null;
            isEligibleForIntersection = true;
            if (descriptorClassRef == null || descriptorClassRef.isOpen) {
                isEligibleForIntersection = input && type.getTypeRef().getClassifier() instanceof TypeParameterRef ? TypeChecks.checkEligibility(type) : !ModifierFactory.matches(AlignmentKey.create(false, null, 24), ImageContent.getContent(type), ContentRule.DEFAULT);
            }
        }
        if (isEligibleForIntersection) {
            if (type instanceof ParameterizedRef) {
                ParameterizedRef parameterizedRef = (ParameterizedRef) type;
                ComposeUtils.safeEquals(parameterizedRef.left.getTypeRef(), parameterizedRef.right.getTypeRef());
            }
            // An eligible type is wrapped as its non-nullable content together with the input
            // flag. Ineligible types make the method return null.
            return new AndAnyType(ImageContent.getContent(type).withNullability(false), input);
        }
        return null;
    }

    public static LocaleInfo countryFromIso(ApiIso3166 apiIso) {
        // A missing iso or name becomes empty text. The Locale uses an empty language with iso as
        // the region, and stays null if construction throws.
        String iso = apiIso.iso;
        String str = iso == null ? "" : iso;
        String name = apiIso.name;
        if (name == null) {
            name = "";
        }
        if (iso == null) {
            iso = "";
        }
        Locale locale = null;
        try {
            locale = new Locale("", str);
        } catch (Exception unused) {
        }
        return new LocaleInfo(name, iso, locale);
    }

    public static LocaleInfo languageFromIso(ApiIso639 apiIso) {
        // Same shape as countryFromIso, except that iso is used as the Locale's language code
        // instead of its region.
        String iso = apiIso.iso;
        String str = iso == null ? "" : iso;
        String name = apiIso.name;
        if (name == null) {
            name = "";
        }
        if (iso == null) {
            iso = "";
        }
        Locale locale = null;
        try {
            locale = new Locale(str);
        } catch (Exception unused) {
        }
        return new LocaleInfo(name, iso, locale);
    }

    public static ReadingTime readingTimeFromApi(ApiReadingTime time) {
        Integer startMinutes = time.startMinutes;
        int start = startMinutes != null ? startMinutes.intValue() : 0;
        Integer endMinutes = time.endMinutes;
        int end = endMinutes != null ? endMinutes.intValue() : 0;
        Long id = time.id;
        // id, bookId and uid are required and checked in that order. The first one missing is
        // logged and null is returned.
        if (id != null) {
            long idValue = id;
            Long bookId = time.bookId;
            if (bookId != null) {
                long bookIdValue = bookId;
                String title = time.title;
                String titleText = title == null ? "" : title;
                String cover = time.cover;
                String coverText = cover == null ? "" : cover;
                String author = time.author;
                String authorText = author == null ? "" : author;
                Long uid = time.uid;
                if (uid != null) {
                    long uidValue = uid;
                    String date = time.date;
                    // date has no fallback: LocalDate.parse throws on empty or non-ISO text,
                    // unlike the timestamp defaults used by the other mappers.
                    LocalDate day = LocalDate.parse(date == null ? "" : date);
                    // Start and end are minutes past midnight converted to seconds, e.g. 90
                    // minutes becomes 01:30. Values outside 0 to 1439 minutes make ofSecondOfDay
                    // throw.
                    LocalTime startTime = LocalTime.ofSecondOfDay(start * 60);
                    LocalTime endTime = LocalTime.ofSecondOfDay(end * 60);
                    String note = time.note;
                    String noteText = note == null ? "" : note;
                    String remark = time.remark;
                    String remarkText = remark == null ? "" : remark;
                    Integer duration = time.duration;
                    int durationValue = duration != null ? duration.intValue() : 0;
                    Integer progress = time.progress;
                    int progressValue = progress != null ? progress.intValue() : 0;
                    Integer times = time.times;
                    // A missing times value defaults to 1 rather than 0. A missing state defaults
                    // to WATCHING's numeric value before the lookup, so both paths go through
                    // ActivityStateLookup.
                    int timesValue = times != null ? times.intValue() : 1;
                    Integer state = time.state;
                    int stateValue = state != null ? state.intValue() : ActivityState.WATCHING.getValue();
                    ActivityState activityState = ActivityStateLookup.fromValue(stateValue);
                    Integer episode = time.episode;
                    int episodeValue = episode != null ? episode.intValue() : 0;
                    Long updatedAt = time.updatedAt;
                    long updatedAtValue = updatedAt != null ? updatedAt.longValue() : 0L;
                    return new ReadingTime(idValue, uidValue, bookIdValue, titleText, coverText, authorText, day, startTime, endTime, noteText, progressValue, timesValue, remarkText, durationValue,
                            activityState, episodeValue, updatedAtValue);
                }
                ErrorLog.log("ApiReadingTime_uid is invalid");
                return null;
            }
            ErrorLog.log("ApiReadingTime_bookId is invalid");
            return null;
        }
        ErrorLog.log("ApiReadingTime_id is invalid");
        return null;
    }

    public static VideolistInfo videolistFromApi(ApiVideolist videolist) {
        Long id = videolist.id;
        // id and uid are required. Whichever is missing first is logged and the list maps to null.
        if (id != null) {
            long idValue = id;
            Long uid = videolist.uid;
            if (uid != null) {
                long uidValue = uid;
                String title = videolist.title;
                String empty = "";
                if (title == null) {
                    title = "";
                }
                String description = videolist.description;
                if (description == null) {
                    description = "";
                }
                String cover = videolist.cover;
                if (cover == null) {
                    cover = "";
                }
                String nickname = videolist.nickname;
                if (nickname == null) {
                    nickname = "";
                }
                String avatar = videolist.avatar;
                if (avatar == null) {
                    avatar = "";
                }
                String createdAt = videolist.createdAt;
                String createdText = createdAt == null ? "" : createdAt;
                Instant created;
                try {
                    created = Instant.parse(createdText);
                } catch (Exception e) {
                    created = Instant.EPOCH;
                }
                String updatedAt = videolist.updatedAt;
                String updatedText = updatedAt != null ? updatedAt : empty;
                Instant updated;
                try {
                    updated = Instant.parse(updatedText);
                } catch (Exception e) {
                    updated = Instant.EPOCH;
                }
                Integer videoCount = videolist.videoCount;
                int count = videoCount != null ? videoCount.intValue() : 0;
                Boolean isPublic = videolist.isPublic;
                boolean publicFlag = isPublic != null ? isPublic.booleanValue() : false;
                Boolean isDefault = videolist.isDefault;
                boolean defaultFlag = isDefault != null ? isDefault.booleanValue() : false;
                Integer checkState = videolist.checkState;
                int checkValue;
                if (checkState != null) {
                    checkValue = checkState;
                } else {
                    checkValue = 0;
                }
                // A checkState of 1 gives CHECKED, 2 gives INDETERMINATE, and a missing value or
                // any other number gives UNCHECKED.
                CheckState state = checkValue != 1 ? checkValue != 2 ? CheckState.UNCHECKED : CheckState.INDETERMINATE : CheckState.CHECKED;
                return new VideolistInfo(idValue, uidValue, title, description, cover, nickname, avatar, created, updated, count, publicFlag, defaultFlag, state);
            }
            ErrorLog.log("ApiVideolist_uid is null");
            return null;
        }
        ErrorLog.log("ApiVideolist_id is null");
        return null;
    }

    public static VideoExcerpt videoExcerptFromApi(ApiVideoExcerpt excerpt) {
        String title = excerpt.title;
        String empty = "";
        if (title == null) {
            title = "";
        }
        String content = excerpt.content;
        if (content == null) {
            content = "";
        }
        // A non-blank title is placed before the content with a newline between them, e.g. title
        // "A" and content "B" give A, newline, B. A blank title leaves the content alone.
        String text = !StringExtensions.isBlank(title) ? TextUtil.concat(title, "\n", content) : content;
        Long id = excerpt.id;
        // id, uid and videoId are required and checked in that order. The first one missing is
        // logged and the excerpt maps to null.
        if (id != null) {
            long idValue = id;
            Long uid = excerpt.uid;
            if (uid != null) {
                long uidValue = uid;
                Long videoId = excerpt.videoId;
                if (videoId != null) {
                    long videoIdValue = videoId;
                    String videoTitle = excerpt.videoTitle;
                    String videoTitleText = videoTitle == null ? "" : videoTitle;
                    String videoCover = excerpt.videoCover;
                    String videoCoverText = videoCover == null ? "" : videoCover;
                    String source = excerpt.source;
                    String sourceText = source == null ? "" : source;
                    Integer episode = excerpt.episode;
                    int episodeValue = episode != null ? episode.intValue() : 0;
                    Integer position = excerpt.position;
                    int positionValue = position != null ? position.intValue() : 0;
                    String tags = excerpt.tags;
                    // Tags arrive joined by "###"; blank entries are dropped.
                    Iterable parts = StringExtensions.split(tags == null ? "" : tags, new String[]{"###"});
                    ArrayList tagList = new ArrayList<>();
                    for (Object part : parts) {
                        if (!StringExtensions.isBlank((String) part)) {
                            tagList.add(part);
                        }
                    }
                    String createdAt = excerpt.createdAt;
                    String createdText = createdAt != null ? createdAt : empty;
                    Instant created;
                    try {
                        created = Instant.parse(createdText);
                    } catch (Exception e) {
                        created = Instant.EPOCH;
                    }
                    return new VideoExcerpt(idValue, uidValue, videoIdValue, videoTitleText, videoCoverText, sourceText, text, episodeValue, positionValue, tagList, created);
                }
                ErrorLog.log("ApiVideoExcerpt_videoId is invalid");
                return null;
            }
            ErrorLog.log("ApiVideoExcerpt_uid is invalid");
            return null;
        }
        ErrorLog.log("ApiVideoExcerpt_id is invalid");
        return null;
    }

    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        // Both branches return length bytes starting at offset. They differ when offset + length
        // runs past the array: copyOfRange, used for kind 11, pads the end with zero bytes, while
        // System.arraycopy throws.
        switch (kind) {
            case 11:
                return Arrays.copyOfRange(bytes, offset, length + offset);
            default:
                {
                    byte[] copy = new byte[length];
                    System.arraycopy(bytes, offset, copy, 0, length);
                    return copy;
                }
        }
    }

    @Override
    public float getSpacing() {
        return 0.0F;
    }

    @Override
    public NodeHandle getHandle() {
        throw new IllegalStateException("This method should not be called");
    }

    @Override
    public Typeface createDefault(TextWeight weight, int style) {
        // Uses no family name, so createTypeface falls back to the default base and returns the
        // shared default for style 0 at NORMAL weight.
        return createTypeface(null, weight, style);
    }

    @Override
    public void arrangeHorizontally(ScreenDensity density, int totalSize, int[] sizes, Direction direction, int[] outPositions) {
        // For Ltr the final flag passed to placeSpaceBetween is false, and for any other direction
        // it is true. arrangeVertically always passes false.
        if (direction == Direction.Ltr) {
            Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
            return;
        }
        Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, true);
    }

    @Override
    public Typeface createNamed(NamedFontFamily family, TextWeight weight, int style) {
        return createTypeface(family.name, weight, style);
    }

    // Recounts the open file descriptors at most every 30 calls or 30 seconds.
    @Override
    public boolean allowHardwareWorkerThread() {
        boolean available;
        // The shared lock keeps the call counter, the timestamp and the cached answer in step when
        // several threads ask at once.
        synchronized (DescriptorBudget.lock) {
            if (DescriptorBudget.checkCount++ >= 30 || SystemClock.uptimeMillis() > DescriptorBudget.lastCheckMillis + 30000L) {
                DescriptorBudget.checkCount = 0;
                DescriptorBudget.lastCheckMillis = SystemClock.uptimeMillis();
                // A null directory listing counts as zero entries. Fewer than 800 entries allows
                // hardware bitmaps, and that answer is reused until the next recount.
                String[] files = DescriptorBudget.descriptorDir.list();
                DescriptorBudget.hasAvailable = (files == null ? new String[0] : files).length < 800;
            }
            available = DescriptorBudget.hasAvailable;
        }
        return available;
    }

    // Unknown (non-pixel) dimensions count as unbounded.
    @Override
    public boolean allowHardwareMainThread(ImageSize size) {
        SizeDimension width = size.width;
        boolean isPixels = width instanceof PixelSize;
        int unbounded = Integer.MAX_VALUE;
        // Both sides must exceed 100 px. For example, a 200 x 50 size is refused, while 200 px
        // wide with an unknown height is allowed.
        if ((isPixels ? ((PixelSize) width).px : Integer.MAX_VALUE) > 100) {
            SizeDimension height = size.height;
            if ((height instanceof PixelSize ? ((PixelSize) height).px : unbounded) > 100) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void arrangeVertically(ScreenDensity density, int totalSize, int[] sizes, int[] outPositions) {
        Arrangements.placeSpaceBetween(totalSize, sizes, outPositions, false);
    }

    public float scaleFactor(float value) {
        // Ignores value and always returns 1.
        return 1.0F;
    }

    public Pair creditsFromTmdb(ApiTmdbCredits credits) {
        Iterable empty = CollectionsHolder.EMPTY;
        // Null credits give two empty lists. Otherwise cast and crew are mapped separately, in
        // their incoming order, with each field defaulted: ids to 0 and text to empty.
        if (credits == null) {
            return new Pair(empty, empty);
        }
        Iterable castList = credits.cast;
        if (castList == null) {
            castList = empty;
        }
        ArrayList arrayList = new ArrayList<>(CollectionHelper.sizeOr(castList, 10));
        for (Object castItem : castList) {
            ApiTmdbCast item = (ApiTmdbCast) castItem;
            long jLongValue = 0L;
            Long castId = item.id;
            if (castId != null) {
                jLongValue = castId;
            }
            String name = item.name;
            String nameText = name == null ? "" : name;
            String originalName = item.originalName;
            String originalNameText = originalName == null ? "" : originalName;
            String knownForDepartment = item.knownForDepartment;
            String knownForDepartmentText = knownForDepartment == null ? "" : knownForDepartment;
            // The profile path is resolved against the TMDB w780 image base. The crew loop below
            // does the same.
            String strBuildUrl = ImageUrls.buildUrl(item.profilePath, "https://www.themoviedb.org/t/p/w780");
            String creditId = item.creditId;
            String creditIdText = creditId == null ? "" : creditId;
            String character = item.character;
            String characterText = character == null ? "" : character;
            Integer order = item.order;
            int orderValue = order != null ? order.intValue() : 0;
            arrayList.add(new CastMember(jLongValue, nameText, originalNameText, knownForDepartmentText, strBuildUrl, creditIdText, characterText, orderValue));
        }
        Iterable crewList = credits.crew;
        if (crewList != null) {
            // empty is reused as the crew source, so a null crew list iterates the shared empty
            // collection and yields an empty crew list.
            empty = crewList;
        }
        ArrayList arrayList2 = new ArrayList<>(CollectionHelper.sizeOr(empty, 10));
        for (ApiTmdbCrew item2 : (Iterable<ApiTmdbCrew>) empty) {
            Long crewId = item2.id;
            long id = crewId != null ? crewId.longValue() : 0L;
            String name2 = item2.name;
            String name2Text = name2 == null ? "" : name2;
            String original_name = item2.originalName;
            String originalNameText = original_name == null ? "" : original_name;
            String known_for_department = item2.knownForDepartment;
            String knownForDepartmentText = known_for_department == null ? "" : known_for_department;
            String strBuildUrl = ImageUrls.buildUrl(item2.profilePath, "https://www.themoviedb.org/t/p/w780");
            String creditId = item2.creditId;
            String str = creditId == null ? "" : creditId;
            String department = item2.department;
            String str2 = department == null ? "" : department;
            String job = item2.job;
            String jobText = job == null ? "" : job;
            arrayList2.add(new CrewMember(id, name2Text, originalNameText, knownForDepartmentText, strBuildUrl, str, str2, jobText));
        }
        return new Pair(arrayList, arrayList2);
    }

    @Override
    public String toString() {
        // Only kind 9 has a fixed description. Every other kind uses Object's default text.
        switch (kind) {
            case 9:
                return "Arrangement#SpaceBetween";
            default:
                return super.toString();
        }
    }

    public ModelMapper(int kind) {
        // Sets the role selector directly. 9 changes toString and 11 changes copyRange; any other
        // value behaves like the defaults.
        this.kind = kind;
    }

    public ModelMapper(OwnerScope owner) {
        // The scope arguments are not kept in this constructor or the next two. They only set
        // kinds 6, 5 and 4 respectively.
        kind = 6;
    }

    public ModelMapper(OwnerScope owner, ScopeContext context) {
        kind = 5;
    }

    public ModelMapper(OwnerScope owner, ScopeOptions options, ScopeContext context) {
        kind = 4;
    }
}
