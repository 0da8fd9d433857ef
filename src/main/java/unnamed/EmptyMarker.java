/*
 * Shared object that implements many small layout, byte-output, key-equality and list-source
 * interfaces with trivial behavior, plus static helpers. The mappers turn API rank, video episode
 * and video series models, and a media entity, into app models. They fill missing optional fields
 * with "", 0 or false and give null when a required id is absent. The check helpers throw
 * ContentValidationException through fail and sneakyThrow, so a failed check never returns to its
 * caller.
 */
package unnamed;

import android.os.Bundle;

import com.tornevia.android.bookbox.common.data.api.model.ApiRank;
import com.tornevia.android.bookbox.common.data.api.model.ApiRankItem;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoEpisode;
import com.tornevia.android.bookbox.common.data.api.model.ApiVideoSeries;

import java.time.Instant;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.concurrent.Executor;

/**
 * Stateless marker; use the shared instance.
 *
 * One shared implementation behind many small interfaces; which behaviour a caller relies on is
 * selected by kind, and most methods ignore it.
 */
public class EmptyMarker implements LayoutModifier, ByteOutput, KeyEquality, SpacingSource, TypeMatcher, PolicySource, VerticalArrangement, EnumValueMap, HorizontalArrangement, MeasurerOwner, DataSink {

   public static final EmptyMarker INSTANCE = new EmptyMarker();
    /**
     * Only toString reads kind: 9 prints "Arrangement#Center", 14 prints "Empty", and every other
     * value falls back to Object.toString.
     */
    public final int kind;

    public EmptyMarker() {
        this(0);
    }

    public EmptyMarker(int kind) {
        this.kind = kind;
    }

    /**
     * Both arguments are ignored; this constructor only fixes kind at 2.
     */
    public EmptyMarker(SourceToken source, ResultToken result) {
        this.kind = 2;
    }

    /**
     * Builds a SessionState whose id is a fresh random UUID string. modalController and stackDepth
     * must be non-null, because getClass() throws on null. The other arguments pass through
     * unchecked, and the last constructor slot gets null.
     */
    public static SessionState newSessionState(ContextHolder contextData, ModalController modalController, Bundle sessionArgs, LifecycleState stackDepth, PerfLogger perfLogger) {
        String sessionId = UUID.randomUUID().toString();
        sessionId.getClass();
        modalController.getClass();
        stackDepth.getClass();
        return new SessionState(contextData, modalController, sessionArgs, stackDepth, perfLogger, sessionId, null);
    }

    /**
     * Always throws IllegalArgumentException. Index 1 names parameter "b" and any other index
     * names "a", which lets isSameKey say which of its two arguments was null.
     */
    public static void reportNull(int i) {
        Object[] args = new Object[3];
        if (i != 1) {
            args[0] = "a";
        } else {
            args[0] = "b";
        }
        args[1] = "kotlin/reflect/jvm/internal/impl/resolve/OverridingUtil$1";
        args[2] = "equals";
        String formatted = String.format("Argument for @NotNull parameter '%s' of %s.%s must not be null", args);
        throw new IllegalArgumentException(formatted);
    }

    /**
     * Returns a new array holding length bytes copied from offset. If offset + length runs past
     * the end of bytes, System.arraycopy throws IndexOutOfBoundsException. A negative length
     * throws NegativeArraySizeException, and a length of 0 yields an empty array.
     */
    @Override
    public byte[] copyRange(byte[] bytes, int offset, int length) {
        byte[] copy = new byte[length];
        System.arraycopy(bytes, offset, copy, 0, length);
        return copy;
    }

    @Override
    public float getZeroSpacing() {
        return 0.0f;
    }

    /**
     * Always throws, so no caller may reach it on this shared instance.
     */
    @Override
    public TypeBase getUnsupportedPolicy() {
        throw new IllegalStateException("This method should not be called");
    }

    /**
     * Discards the bytes. Together with the empty writeByte, writeInt and writeShort, this makes
     * the object a sink that keeps nothing.
     */
    @Override
    public void writeBytes(byte[] bytes, int length) {
    }

    @Override
    public void arrangeWithDirection(Density density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        // Ltr passes false as the last placeFromStart flag; any other direction passes true.
        if (layoutDirection == LayoutDirection.Ltr) {
            Arrangements.placeFromStart(totalSize, sizes, outPositions, false);
        } else {
            Arrangements.placeFromStart(totalSize, sizes, outPositions, true);
        }
    }

    @Override
    public boolean isSameKey(TypeNode first, TypeNode second) {
        // reportNull throws, so a null argument never reaches equals. When first is null, the
        // second check is never reached.
        if (first == null) {
            reportNull(0);
        }
        if (second == null) {
            reportNull(1);
        }
        return first.equals(second);
    }

    /**
     * Returns this same object as the measurer.
     */
    @Override
    public Measurer getMeasurer() {
        return this;
    }

    /**
     * Ignores direction and always passes false, the same as the Ltr case above.
     */
    @Override
    public void arrangeWithoutDirection(Density density, int totalSize, int[] sizes, int[] outPositions) {
        Arrangements.placeFromStart(totalSize, sizes, outPositions, false);
    }

    /**
     * Wraps the executor in a single ExecutorAdapterFactory and returns a one-element immutable
     * list.
     */
    public List singletonExecutorList(Executor executor) {
        return Collections.singletonList(new ExecutorAdapterFactory(executor));
    }

    /**
     * Returns the shared immutable empty list, so callers cannot add to it.
     */
    public List getEmptyList() {
        return Collections.emptyList();
    }

    @Override
    public String toString() {
        switch (this.kind) {
            case 9:
                return "Arrangement#Center";
            case 14:
                return "Empty";
            default:
                return super.toString();
        }
    }

    @Override
    public void writeByte(int i) {
    }

    @Override
    public void writeInt(int i) {
    }

    @Override
    public void writeShort(int i) {
    }

    /**
     * Copies a media entity into a BookInfo. BookInfo takes its arguments in its own order:
     * category comes right after author, and cover comes right after isbn. links must be non-null.
     * The slot after type gets CollectionsHolder.EMPTY, and the final int is passed through
     * unchanged.
     */
    public static BookInfo toItemModel(TermConfig mediaEntity, List<String> links) {
        links.getClass();
        long j = mediaEntity.id;
        String title = mediaEntity.title;
        String subtitle = mediaEntity.subtitle;
        String author = mediaEntity.author;
        String publisher = mediaEntity.publisher;
        String isbn = mediaEntity.isbn;
        String language = mediaEntity.language;
        String seriesTitle = mediaEntity.seriesTitle;
        String edition = mediaEntity.edition;
        String cover = mediaEntity.cover;
        int pageCount = mediaEntity.pageCount;
        int year = mediaEntity.year;
        String description = mediaEntity.description;
        String keywords = mediaEntity.keywords;
        String notes = mediaEntity.notes;
        String personalNotes = mediaEntity.personalNotes;
        String category = mediaEntity.category;
        String doubanUrl = mediaEntity.doubanUrl;
        String snapshotUrl = mediaEntity.snapshotUrl;
        BookType type = mediaEntity.type;
        boolean isWishlist = mediaEntity.isWishlist;
        return new BookInfo(j, title, subtitle, author, category, publisher, isbn, cover, language, seriesTitle, edition, pageCount, year, description, keywords, notes, personalNotes, doubanUrl, snapshotUrl, type, CollectionsHolder.EMPTY, links, isWishlist, 18874368);
    }

    /**
     * Never returns normally. The ContentValidationException is caught and rethrown unchecked
     * through sneakyThrow, so callers need no throws clause. The throw null after each call only
     * tells the compiler that the path ends there.
     */
    public static void fail(String msg) {
        try {
            throw new ContentValidationException(msg);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Maps an ApiRank to a RankedItem. The rank's id and uid are required, and so are each item's
     * id, uid, rankId and resourceId. A single missing one ends in IllegalStateUtils.report and a
     * null result for the whole rank. Optional strings become "", numbers become 0 and flags
     * become false.
     */
    public static RankedItem toRankModel(ApiRank rankModel) {
        MediaType mediaType;
        rankModel.getClass();
        Long idLong = rankModel.id;
        if (idLong != null) {
            long idLongTemp = idLong.longValue();
            Long uidLong = rankModel.uid;
            if (uidLong != null) {
                long uid = uidLong.longValue();
                String stringTemp = rankModel.username;
                String username = stringTemp == null ? "" : stringTemp;
                String avatarTemp = rankModel.userAvatar;
                String userAvatar = avatarTemp == null ? "" : avatarTemp;
                MediaTypeCompanion companion = MediaType.Companion;
                Integer num = rankModel.type;
                // A null type reads as 0, which maps to BOOK; any non-zero value, such as 1, maps
                // to VIDEO.
                int typeValue = num != null ? num.intValue() : 0;
                companion.getClass();
                MediaType bookType = MediaType.BOOK;
                if (typeValue != 0) {
                    mediaType = MediaType.VIDEO;
                } else {
                    mediaType = bookType;
                }
                Integer num2 = rankModel.year;
                int year = num2 != null ? num2.intValue() : 0;
                Boolean bool = rankModel.good;
                boolean good = bool != null ? bool.booleanValue() : false;
                String strTemp = rankModel.covers;
                if (strTemp == null) {
                    strTemp = "";
                }
                // Covers arrive as one string joined by "###", so "a.jpg###b.jpg" becomes two
                // entries. A null covers field is split as "".
                List<String> covers = StringUtils2.split(strTemp, new String[]{"###"});
                Boolean bool2 = rankModel.isPublic;
                boolean isPublic = bool2 != null ? bool2.booleanValue() : false;
                List<ApiRankItem> items = rankModel.items;
                if (items == null) {
                    items = CollectionsHolder.EMPTY;
                }
                ArrayList<RankItem2> list = new ArrayList<>(CollectionHelper.sizeOrDefault(items, 10));
                for (ApiRankItem it : items) {
                    Long idLong2 = it.id;
                    if (idLong2 != null) {
                        long idTemp = idLong2.longValue();
                        Long uidLong2 = it.uid;
                        if (uidLong2 != null) {
                            long uidTemp = uidLong2.longValue();
                            Long rankIdLong = it.rankId;
                            if (rankIdLong != null) {
                                long rankIdTemp = rankIdLong.longValue();
                                MediaTypeCompanion companion2 = MediaType.Companion;
                                Integer num3 = it.type;
                                int itemTypeValue = num3 != null ? num3.intValue() : 0;
                                companion2.getClass();
                                // Items follow the same rule as the rank: a type of 0 or null is
                                // BOOK, and anything else is VIDEO.
                                MediaType itemType = itemTypeValue == 0 ? bookType : MediaType.VIDEO;
                                Long idLong3 = it.resourceId;
                                if (idLong3 != null) {
                                    long resourceIdTemp = idLong3.longValue();
                                    String title2 = it.title;
                                    if (title2 == null) {
                                        title2 = "";
                                    }
                                    // i holds the item's sortOrder and stays 0 when that field is
                                    // absent.
                                    int i = 0;
                                    String cover2 = it.cover;
                                    String coverTemp = cover2 == null ? "" : cover2;
                                    Integer num4 = it.sortOrder;
                                    if (num4 != null) {
                                        i = num4.intValue();
                                    }
                                    list.add(new RankItem2(idTemp, uidTemp, rankIdTemp, itemType, resourceIdTemp, title2, coverTemp, i));
                                } else {
                                    IllegalStateUtils.report("ApiRankItem_resourceId is invalid");
                                    return null;
                                }
                            } else {
                                IllegalStateUtils.report("ApiRankItem_rankId is invalid");
                                return null;
                            }
                        } else {
                            IllegalStateUtils.report("ApiRankItem_uid is invalid");
                            return null;
                        }
                    } else {
                        IllegalStateUtils.report("ApiRankItem_id is invalid");
                        return null;
                    }
                }
                // A null owner flag is read as false.
                Boolean bool3 = rankModel.owner;
                return new RankedItem(idLongTemp, uid, username, userAvatar, year, mediaType, covers, good, isPublic, list, bool3 != null ? bool3.booleanValue() : false);
            }
            IllegalStateUtils.report("apiAuthor_uid is invalid");
            return null;
        }
        IllegalStateUtils.report("ApiRank_id is invalid");
        return null;
    }

    /**
     * Maps an ApiVideoEpisode to a VideoEpisode. Only the id is required; videoId and
     * episodeNumber default to 0, and the strings default to "".
     */
    public static VideoEpisode toEpisodeModel(ApiVideoEpisode mpe) {
        mpe.getClass();
        Long idLong = mpe.id;
        String str = "ApiVideoEpisode is is invalid";
        if (idLong != null) {
            long idLongTemp = idLong.longValue();
            Long videoIdLong = mpe.videoId;
            long videoId = videoIdLong != null ? videoIdLong.longValue() : 0L;
            String strTemp = mpe.seriesTitle;
            if (strTemp == null) {
                strTemp = "";
            }
            String seriesTitle = strTemp;
            String avatarTemp = mpe.seriesAvatar;
            if (avatarTemp == null) {
                avatarTemp = "";
            }
            String seriesAvatar = avatarTemp;
            String strTemp2 = mpe.seriesIntro;
            if (strTemp2 == null) {
                strTemp2 = "";
            }
            String seriesIntro = strTemp2;
            String videoTitle = mpe.videoTitle;
            if (videoTitle == null) {
                videoTitle = "";
            }
            Integer episodeNumberInt = mpe.episodeNumber;
            int episodeNumber = episodeNumberInt != null ? episodeNumberInt.intValue() : 0;
            String publishedAtTemp = mpe.publishedAt;
            LocalDate localDatePublishedAt = null;
            String publishedAt = publishedAtTemp == null ? "" : publishedAtTemp;
            // publishedAt is parsed as an ISO yyyy-MM-dd date. A null field becomes "", and, like
            // any unparseable text, leaves the date null without failing the mapping.
            try {
                localDatePublishedAt = LocalDate.parse(publishedAt);
            } catch (Exception e) {
            }
            return new VideoEpisode(idLongTemp, videoId, seriesTitle, seriesIntro, seriesAvatar, episodeNumber, videoTitle, localDatePublishedAt);
        }
        IllegalStateUtils.report(str);
        return null;
    }

    /**
     * Maps an ApiVideoSeries to a VideoSeries. Only the id is required, the text fields default to
     * "", and the intro is trimmed. The numeric type becomes an ImageState through fromValue, with
     * null read as 0.
     */
    public static VideoSeries toSeriesModel(ApiVideoSeries inputSeries) {
        Instant instantModifiedAt;
        inputSeries.getClass();
        Long idLong = inputSeries.id;
        if (idLong != null) {
            long idLongTemp = idLong.longValue();
            String nameTemp = inputSeries.name;
            if (nameTemp == null) {
                nameTemp = "";
            }
            String name = nameTemp;
            String posterTemp = inputSeries.poster;
            if (posterTemp == null) {
                posterTemp = "";
            }
            String poster = posterTemp;
            String backdropTemp = inputSeries.backdrop;
            if (backdropTemp == null) {
                backdropTemp = "";
            }
            String backdrop = backdropTemp;
            String intro = inputSeries.intro;
            if (intro == null) {
                intro = "";
            }
            String intro2 = StringUtils2.trim(intro).toString();
            ReadStatusCompanion companion = ImageState.Companion;
            Integer num = inputSeries.type;
            int videoType = num != null ? num.intValue() : 0;
            companion.getClass();
            ImageState imageState = ReadStatusCompanion.fromValue(videoType);
            String modifiedAtTemp = inputSeries.modifiedAt;
            if (modifiedAtTemp == null) {
                modifiedAtTemp = "";
            }
            String modifiedAt = modifiedAtTemp;
            // An absent or unparseable modifiedAt falls back to Instant.EPOCH, so the result
            // always has a non-null timestamp.
            try {
                instantModifiedAt = Instant.parse(modifiedAt);
                instantModifiedAt.getClass();
            } catch (Exception e) {
                instantModifiedAt = Instant.EPOCH;
                instantModifiedAt.getClass();
            }
            return new VideoSeries(idLongTemp, name, poster, backdrop, intro2, imageState, instantModifiedAt);
        }
        IllegalStateUtils.report("ApiSeries_id is invalid");
        return null;
    }

    /**
     * Fails on the first non-null field and names contentKind in the message. An empty fields
     * array passes.
     */
    public static void checkNoForeignFields(ContentKind contentKind, Object... fields) {
        for (Object field : fields) {
            if (field != null) {
                fail(contentKind + " contains fields from another content shape");
                throw null;
            }
        }
    }

    /**
     * Compares by reference, so both arguments must be the same MediaType constant. The message
     * names contentKind and the label of type.
     */
    public static void checkContentShape(MediaType type, MediaType mediaType, ContentKind contentKind) {
        if (type != mediaType) {
            fail(contentKind + " is not valid for " + type.label());
            throw null;
        }
    }

    /**
     * Fails when value is null. The name is appended after "content." in the message, so the name
     * "title" yields a message ending in "content.title".
     */
    public static void requireContent(Object value, ContentKind contentKind, String name) {
        if (value == null) {
            fail(contentKind + " is missing content." + name);
            throw null;
        }
    }

    // Rethrows the given throwable without declaring it as checked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
