/*
 * Collects static helpers of four kinds: readers and writers for a binary per-file profile format,
 * screen-building functions, a routine that turns chained widgets into solver equations, and small
 * utilities for encrypted preferences, point-in-box tests, flow combining and component lookup.
 * The profile code passes y13 records around: readProfileEntries creates them, readProfileMetadata
 * fills offsets and checksums into existing ones, and writeProfile or buildMetadata serialize them
 * again, each picking a layout by comparing version bytes with fac constants. The functions that
 * open with x.a0 share one order: two change bits per argument packed into ints, x.O choosing
 * between building and x.R, then x.r receiving a restart lambda built from the same arguments. In
 * those ints the second argument to x.O is false only when bit 0 is clear and every checked slot
 * has its lower bit set.
 */
package unnamed;

import android.app.Application;
import android.content.Context;
import android.view.View;

import com.tornevia.android.bookbox.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;
import java.util.TreeMap;

public abstract class ComposableRenderer {
    /**
     * Eleven shared v82 values, each made once at class load from a fixed int key, false and a
     * lambda object carrying its own selector number.
     */
    public static final v82 CACHED_A = new v82(1645620181, false, new AppScreenLambda(15, (byte) 0));
    public static final v82 CACHED_B = new v82(-231766236, false, new ColorSpec(26));
    public static final v82 CACHED_C = new v82(-1330274899, false, new SectionLambda(20));
    public static final v82 CACHED_D = new v82(-170460068, false, new TextLabelLambda(12));
    public static final v82 CACHED_E = new v82(-1421837779, false, new TextLabelLambda(13));
    public static final v82 CACHED_F = new v82(-1465798398, false, new ColorSpec(2));
    public static final v82 CACHED_G = new v82(192785546, false, new ActionItemContent(25));
    public static final v82 CACHED_H = new v82(311595571, false, new ActionItemContent(26));
    public static final v82 CACHED_I = new v82(-836039317, false, new ComposeContent(22));
    public static final v82 CACHED_J = new v82(-338482988, false, new ComposeContent(23));
    public static final v82 CACHED_K = new v82(1380173890, false, new BorderSpec(24));
    public static final int DEFAULT_FLAG = 0;
    /**
     * Two four-byte markers that differ only in their third byte and both end in a zero byte.
     */
    public static final byte[] METADATA_MAGIC = new byte[]{112, 114, 109, 0};
    public static final byte[] PROFILE_MAGIC = new byte[]{112, 114, 111, 0};
    public static final int UNSET_FLAG = 0;
    public static final int ZERO_FLAG = 0;
    /**
     * A zero-length array has no elements to change, so one instance can be handed out wherever an
     * empty stack trace is needed.
     */
    public static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    /**
     * Creates an mj1 and a pj1 that point at each other before handing the mj1 to resolver.b, so
     * anything b does with it reaches the pj1 returned here, including work done before b returns.
     */
    public static pj1 processRequest(nj1 resolver) {
        mj1 completer = new mj1();
        completer.c = new i88();
        pj1 future = new pj1(completer);
        completer.b = future;
        // The resolver's class is the default for a; a non-null value returned by b replaces it,
        // and a null return leaves the class in place.
        completer.a = resolver.getClass();
        try {
            Object tag = resolver.b(completer);
            if (tag != null) {
                completer.a = tag;
            }
        } catch (Exception e) {
            // An exception thrown by b is not propagated: it goes to i on the future's b field,
            // and the same future is still returned to the caller.
            future.b.i(e);
        }
        return future;
    }

    /**
     * Only the two known d7 subtypes produce a result: c7 yields the wildcard image type and b7
     * yields null. Any other subtype reaches ErrorHelpers.noWhenBranchMatched, and the final null
     * is returned only if that call comes back normally.
     */
    public static String mimeTypeOf(d7 type) {
        if (type instanceof c7) {
            return "image/*";
        }
        if (type instanceof b7) {
            return null;
        }
        ErrorHelpers.noWhenBranchMatched();
        return null;
    }

    /**
     * Returns an ImageLoadRequest kept in x across calls. A new request is built only when
     * x.f(view) is true or the stored object is na2.a, so the callback w is captured at that
     * moment and a later, different w is not picked up until the View changes.
     */
    public static final ImageLoadRequest rememberImageLoader(w34 w, x54 x, int i) {
        View view = (View) x.j(hf.f);
        boolean f = x.f(view);
        Object o = x.L();
        vo empty = na2.a;
        if (f || o == empty) {
            o = new ImageLoadRequest(view, null, w);
            x.i0(o);
        }
        ImageLoadRequest imageLoadRequest = (ImageLoadRequest) o;
        // The wrapper handed to the disposable effect is rebuilt whenever x.h(imageLoadRequest) is
        // true, so the effect is paired with a wrapper around the request this call actually
        // returns.
        boolean h = x.h(imageLoadRequest);
        Object o2 = x.L();
        if (h || o2 == empty) {
            o2 = new CallbackWrapper(imageLoadRequest, 3);
            x.i0(o2);
        }
        Effects.disposableEffect(imageLoadRequest, (h44) o2, x);
        return imageLoadRequest;
    }

    /**
     * Decodes count two-byte unsigned deltas into absolute positions with a running sum: deltas 3,
     * 4 and 10 give 3, 7 and 17. A count of 0 returns an empty array without reading anything.
     */
    public static int[] readFileOffsets(ByteArrayInputStream stream, int count) throws IOException {
        int[] offsets = new int[count];
        int offset = 0;
        for (int i = 0; i < count; i++) {
            offset += (int) EffectRunner.readUnsigned(stream, 2);
            offsets[i] = offset;
        }
        return offsets;
    }

    /**
     * Reads the metadata block that follows a profile and merges it into profiles. The version
     * bytes select the layout; the header then gives a file count, an uncompressed size and a
     * stored size in that order, and EffectRunner.readBytes receives the stored size first and the
     * uncompressed size second. The body is then parsed from an in-memory stream.
     */
    public static y13[] readProfileMetadata(FileInputStream stream, byte[] version, byte[] profileVersion, y13[] profiles) throws IOException {
        byte[] q = fac.q;
        if (Arrays.equals(version, q)) {
            // With the fac.q layout, a profileVersion equal to fac.l is rejected with a message
            // asking for newer metadata, and no bytes are read.
            if (!Arrays.equals(fac.l, profileVersion)) {
                if (Arrays.equals(version, q)) {
                    // The file count is one byte here, so it can express at most 255 files; the
                    // fac.r layout below spends two bytes on it.
                    int count = (int) EffectRunner.readUnsigned(stream, 1);
                    long uncompressedSize = EffectRunner.readUnsigned(stream, 4);
                    byte[] bytes = EffectRunner.readBytes(stream, (int) EffectRunner.readUnsigned(stream, 4), (int) uncompressedSize);
                    // read() returns -1 at end of stream, so this test accepts either the true end
                    // or a single zero byte; any positive byte means data follows the block, and
                    // the read fails.
                    if (stream.read() <= 0) {
                        try (ByteArrayInputStream dataStream = new ByteArrayInputStream(bytes)) {
                            return readMetadataV1(dataStream, count, profiles);
                        }
                    }
                    ErrorHelpers.fail("Content found after the end of file");
                    return null;
                }
                ErrorHelpers.fail("Unsupported meta version");
                return null;
            }
            ErrorHelpers.fail("Requires new Baseline Profile Metadata. Please rebuild the APK with Android Gradle Plugin 7.2 Canary 7 or higher");
            return null;
        }
        // The fac.r layout has the same header except for its two-byte count, and its entries
        // carry checksums and are matched by name in readMetadataV2.
        if (Arrays.equals(version, fac.r)) {
            int count = (int) EffectRunner.readUnsigned(stream, 2);
            long uncompressedSize = EffectRunner.readUnsigned(stream, 4);
            byte[] bytes = EffectRunner.readBytes(stream, (int) EffectRunner.readUnsigned(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream dataStream = new ByteArrayInputStream(bytes)) {
                    return readMetadataV2(dataStream, profileVersion, count, profiles);
                }
            }
            ErrorHelpers.fail("Content found after the end of file");
            return null;
        }
        // A version matching neither constant fails before anything is read; null is returned only
        // if ErrorHelpers.fail returns.
        ErrorHelpers.fail("Unsupported meta version");
        return null;
    }

    public static y13[] readMetadataV1(ByteArrayInputStream stream, int count, y13[] profiles) throws IOException {
        int available = stream.available();
        int index = 0;
        // An empty body returns a new zero-length array, not the given profiles, so the caller
        // gets no entries instead of the unchanged input.
        if (available == 0) {
            return new y13[0];
        }
        // The metadata must describe exactly as many files as the caller already holds; for
        // example 3 entries against 2 profiles fails before any name is read.
        if (count == profiles.length) {
            String[] names = new String[count];
            int[] sizes = new int[count];
            // The body stores every name-and-size header first and all offset blocks afterwards,
            // so the headers are collected into two arrays in one pass and the offsets are read in
            // a second pass in the same order.
            for (int i = 0; i < count; i++) {
                int nameLength = (int) EffectRunner.readUnsigned(stream, 2);
                sizes[i] = (int) EffectRunner.readUnsigned(stream, 2);
                names[i] = new String(EffectRunner.readFully(stream, nameLength), StandardCharsets.UTF_8);
            }
            for (; index < count; index++) {
                y13 profile = profiles[index];
                // Matching is by position, not by search: header 0 must equal profiles[0].b,
                // header 1 profiles[1].b, and any reordering fails even when the same names occur.
                if (!profile.b.equals(names[index])) {
                    ErrorHelpers.fail("Order of dexfiles in metadata did not match baseline");
                    return null;
                }
                // The header size is stored into e and is also the number of delta-coded offsets
                // read into h.
                profile.h = readFileOffsets(stream, profile.e = sizes[index]);
            }
            return profiles;
        }
        ErrorHelpers.fail("Mismatched number of dex files found in metadata");
        return null;
    }

    public static y13[] readMetadataV2(ByteArrayInputStream stream, byte[] profileVersion, int count, y13[] profiles) throws IOException {
        if (stream.available() == 0) {
            return new y13[0];
        }
        if (count == profiles.length) {
            for (int i = 0; i < count; i++) {
                // The first two bytes of each entry are read and discarded before the name length.
                EffectRunner.readUnsigned(stream, 2);
                int nameLength = (int) EffectRunner.readUnsigned(stream, 2);
                String name = new String(EffectRunner.readFully(stream, nameLength), StandardCharsets.UTF_8);
                long checksum = EffectRunner.readUnsigned(stream, 4);
                int classCount = (int) EffectRunner.readUnsigned(stream, 2);
                y13 profile;
                // The labelled block yields either the matching profile or null; breaking out of
                // found skips the null assignment at its end.
                found: {
                    if (profiles.length > 0) {
                        // The key is the text after the first '!' or, when there is none, after
                        // the first ':'; for example "base.apk!classes2.dex" gives "classes2.dex".
                        // A separator at index 0 is not treated as one, so such a name is used
                        // whole.
                        int indexOf = name.indexOf("!");
                        if (indexOf < 0) {
                            indexOf = name.indexOf(":");
                        }
                        String key;
                        if (indexOf > 0) {
                            indexOf++;
                            key = name.substring(indexOf);
                        } else {
                            key = name;
                        }
                        // Unlike readMetadataV1, entries may arrive in any order; the first
                        // profile whose b equals the key is taken, so two profiles with the same b
                        // resolve to the earlier one.
                        for (int j = 0; j < profiles.length; j++) {
                            if (profiles[j].b.equals(key)) {
                                profile = profiles[j];
                                break found;
                            }
                        }
                    }
                    profile = null;
                }
                if (profile == null) {
                    ErrorHelpers.fail("Missing profile key: ".concat(name));
                    return null;
                }
                // The checksum is stored for every matched entry, whatever profileVersion is.
                profile.d = checksum;
                // Offsets are read even when they will not be kept, because the stream has to move
                // past them to reach the next entry.
                int[] offsets = readFileOffsets(stream, classCount);
                // Class count and offsets overwrite e and h only for profileVersion fac.p; other
                // versions keep the values the profiles already had.
                if (Arrays.equals(profileVersion, fac.p)) {
                    profile.e = classCount;
                    profile.h = offsets;
                }
            }
            return profiles;
        }
        ErrorHelpers.fail("Mismatched number of dex files found in metadata");
        return null;
    }

    /**
     * Reads a profile body in the fac.m layout: a one-byte file count, the uncompressed size, the
     * stored size, then the block returned by EffectRunner.readBytes, parsed in memory. Any other
     * version fails without reading, and the same trailing-byte rule as in readProfileMetadata
     * applies.
     */
    public static y13[] readProfileLines(FileInputStream stream, byte[] version, String apkName) throws IOException {
        if (Arrays.equals(version, fac.m)) {
            int count = (int) EffectRunner.readUnsigned(stream, 1);
            long uncompressedSize = EffectRunner.readUnsigned(stream, 4);
            byte[] bytes = EffectRunner.readBytes(stream, (int) EffectRunner.readUnsigned(stream, 4), (int) uncompressedSize);
            if (stream.read() <= 0) {
                try (ByteArrayInputStream dataStream = new ByteArrayInputStream(bytes)) {
                    return readProfileEntries(dataStream, apkName, count);
                }
            }
            ErrorHelpers.fail("Content found after the end of file");
            return null;
        }
        ErrorHelpers.fail("Unsupported version");
        return null;
    }

    /**
     * Parses the uncompressed body in two passes that match its layout: first count fixed headers
     * with names, then, for each file in the same order, a method section of known size, a
     * delta-coded offset list and a bitmap. Each file's methods end up in its TreeMap as method
     * index to flag bits 1, 2 and 4.
     */
    public static y13[] readProfileEntries(ByteArrayInputStream stream, String apkName, int count) throws IOException {
        // An empty body returns a zero-length array whatever count says.
        if (stream.available() == 0) {
            return new y13[0];
        }
        y13[] profiles = new y13[count];
        for (int i = 0; i < count; i++) {
            int nameLength = (int) EffectRunner.readUnsigned(stream, 2);
            int classCount = (int) EffectRunner.readUnsigned(stream, 2);
            long methodDataSize = EffectRunner.readUnsigned(stream, 4);
            long checksum = EffectRunner.readUnsigned(stream, 4);
            long methodCount = EffectRunner.readUnsigned(stream, 4);
            // On disk the name length comes first but the name bytes come last, after class count,
            // method data size, checksum and method count; the class count also sizes the offset
            // array.
            profiles[i] = new y13(apkName, new String(EffectRunner.readFully(stream, nameLength), StandardCharsets.UTF_8), checksum, classCount, (int) methodDataSize, (int) methodCount,
                    new int[classCount], new TreeMap<>());
        }
        for (int i = 0; i < count; i++) {
            y13 profile = profiles[i];
            int available = stream.available();
            int methodDataSize = profile.f;
            int methodCount = profile.g;
            TreeMap methods = profile.i;
            // end is the value available() must reach once exactly methodDataSize bytes of this
            // file are consumed; with 100 bytes left and a size of 30, reading stops when 70
            // remain.
            int end = available - methodDataSize;
            int methodIndex = 0;
            while (stream.available() > end) {
                // Method indices are stored as differences from the previous one, starting from 0,
                // so deltas 2, 5 and 1 name methods 2, 7 and 8; each named method is put with flag
                // 1.
                methodIndex += (int) EffectRunner.readUnsigned(stream, 2);
                methods.put(methodIndex, 1);
                // The rest of each method record is read only to move past it: a count of entries,
                // each two bytes plus a one-byte value; values 6 and 7 end the entry, and any
                // other value is followed by that many groups of one byte, a one-byte count and
                // that many two-byte items.
                for (int caches = (int) EffectRunner.readUnsigned(stream, 2); caches > 0; caches--) {
                    EffectRunner.readUnsigned(stream, 2);
                    int classes = (int) EffectRunner.readUnsigned(stream, 1);
                    if (classes != 6 && classes != 7) {
                        for (; classes > 0; classes--) {
                            EffectRunner.readUnsigned(stream, 1);
                            for (int types = (int) EffectRunner.readUnsigned(stream, 1); types > 0; types--) {
                                EffectRunner.readUnsigned(stream, 2);
                            }
                        }
                    }
                }
            }
            // The loop stops as soon as available() is no longer above end, so a record that
            // crosses the boundary leaves fewer bytes than expected and the parse fails instead of
            // reading the next section as method data.
            if (stream.available() != end) {
                ErrorHelpers.fail("Read too much data during profile line parse");
                return null;
            }
            // The offsets follow the method section, and their number is the class count read in
            // the header.
            profile.h = readFileOffsets(stream, profile.e);
            // The bitmap gives two bits per method, padded to whole bytes: 5 methods need (10 + 7)
            // & ~7 = 16 bits, so 2 bytes. BitSet.valueOf numbers bits from the lowest bit of the
            // first byte, so method j uses bit j for flag 2 and bit j + methodCount for flag 4.
            BitSet set = BitSet.valueOf(EffectRunner.readFully(stream, (methodCount * 2 + 7 & ~7) / 8));
            for (int j = 0; j < methodCount; j++) {
                int flags;
                if (set.get(j)) {
                    flags = 2;
                } else {
                    flags = 0;
                }
                if (set.get(j + methodCount)) {
                    flags |= 4;
                }
                // Methods with neither bit set are skipped, so a method absent from both the
                // method section and the bitmap never gets an entry.
                if (flags != 0) {
                    Integer integer = (Integer) methods.get(j);
                    if (integer == null) {
                        integer = 0;
                    }
                    // OR keeps flag 1 from the method section: a method listed there with only its
                    // first bitmap bit set ends as 1 | 2 = 3.
                    methods.put(j, flags | integer.intValue());
                }
            }
        }
        return profiles;
    }

    /**
     * Serializes profiles in the layout chosen by version and returns false, having written
     * nothing, when no layout matches. The fac.l layout writes a section table and then three
     * section bodies, fac.m and fac.n write one deflated block from buildMetadata, and fac.o and
     * fac.p write uncompressed per-file records directly.
     */
    public static boolean writeProfile(ByteArrayOutputStream stream, byte[] version, y13[] profiles) throws IOException {
        byte[] p = fac.p;
        byte[] o = fac.o;
        byte[] l = fac.l;
        if (Arrays.equals(version, l)) {
            ArrayList sections = new ArrayList<>(3);
            ArrayList contents = new ArrayList<>(3);
            z5c dexFiles;
            // The first section lists files: a two-byte count, then per file c, d and g as four
            // bytes each, a two-byte name length and the name. The running size is 2 plus 14 plus
            // the name length per file, and a mismatch with the buffer throws
            // IllegalStateException.
            try (ByteArrayOutputStream dataStream = new ByteArrayOutputStream()) {
                EffectRunner.writeUInt16(dataStream, profiles.length);
                int size = 2;
                for (int i = 0; i < profiles.length; i++) {
                    y13 profile = profiles[i];
                    EffectRunner.writeUnsigned(dataStream, profile.c, 4);
                    EffectRunner.writeUnsigned(dataStream, profile.d, 4);
                    EffectRunner.writeUnsigned(dataStream, profile.g, 4);
                    String s = versionedName(profile.a, profile.b, l);
                    size += 14;
                    Charset charset = StandardCharsets.UTF_8;
                    int length = s.getBytes(charset).length;
                    EffectRunner.writeUInt16(dataStream, length);
                    size += length;
                    dataStream.write(s.getBytes(charset));
                }
                byte[] bytes = dataStream.toByteArray();
                if (size != bytes.length) {
                    String s = "Expected size " + size + ", does not match actual size " + bytes.length;
                    throw new IllegalStateException(s);
                }
                // This section is marked false, so the table below stores it uncompressed.
                dexFiles = new z5c(kt3.DEX_FILES, bytes, false);
            }
            sections.add(dexFiles);
            z5c classes;
            // The class section writes, per file, its position i and e as two bytes each, then the
            // offsets in h as differences from the previous one. The size check assumes h has
            // exactly e entries: with e = 3 the file contributes 4 + 6 bytes, and any other h
            // length throws.
            try (ByteArrayOutputStream dataStream = new ByteArrayOutputStream()) {
                int i = 0;
                int size = 0;
                for (; i < profiles.length; i++) {
                    y13 profile = profiles[i];
                    EffectRunner.writeUInt16(dataStream, i);
                    size += 4;
                    EffectRunner.writeUInt16(dataStream, profile.e);
                    size += profile.e * 2;
                    int[] offsets = profile.h;
                    int length = offsets.length;
                    int j = 0;
                    int last = 0;
                    while (j < length) {
                        int offset = offsets[j];
                        EffectRunner.writeUInt16(dataStream, offset - last);
                        j++;
                        last = offset;
                    }
                }
                byte[] bytes = dataStream.toByteArray();
                if (size != bytes.length) {
                    String s = "Expected size " + size + ", does not match actual size " + bytes.length;
                    throw new IllegalStateException(s);
                }
                classes = new z5c(kt3.CLASSES, bytes, true);
            }
            sections.add(classes);
            z5c methods;
            try (ByteArrayOutputStream dataStream = new ByteArrayOutputStream()) {
                int size = 0;
                for (int i = 0; i < profiles.length; i++) {
                    y13 profile = profiles[i];
                    // flags is the OR of every method value in the file, recording which of bits
                    // 1, 2 and 4 appear anywhere; writeMethodBitmap uses it to decide how many bit
                    // planes to write.
                    Iterator iterator = profile.i.entrySet().iterator();
                    int flags = 0;
                    while (iterator.hasNext()) {
                        flags |= ((Integer) ((Map.Entry) iterator.next()).getValue()).intValue();
                    }
                    byte[] bitmap;
                    try (ByteArrayOutputStream bitmapStream = new ByteArrayOutputStream()) {
                        writeMethodBitmap(bitmapStream, flags, profile);
                        bitmap = bitmapStream.toByteArray();
                    }
                    byte[] indices;
                    try (ByteArrayOutputStream indexStream = new ByteArrayOutputStream()) {
                        writeClassIndices(indexStream, profile);
                        indices = indexStream.toByteArray();
                    }
                    // Per file the method section holds the file position (2 bytes), a four-byte
                    // length, the two-byte flags, the bitmap and the method list; length counts
                    // flags, bitmap and list, so the running size adds 6 for position and length
                    // plus length itself.
                    EffectRunner.writeUInt16(dataStream, i);
                    int length = bitmap.length + 2 + indices.length;
                    size += 6;
                    EffectRunner.writeUnsigned(dataStream, length, 4);
                    EffectRunner.writeUInt16(dataStream, flags);
                    dataStream.write(bitmap);
                    dataStream.write(indices);
                    size += length;
                }
                byte[] bytes = dataStream.toByteArray();
                if (size != bytes.length) {
                    String s = "Expected size " + size + ", does not match actual size " + bytes.length;
                    throw new IllegalStateException(s);
                }
                methods = new z5c(kt3.METHODS, bytes, true);
            }
            sections.add(methods);
            // Each table entry is 16 bytes: type, offset, stored size and uncompressed size. The
            // first body starts at 12 plus the table, so with three sections at 12 + 48 = 60, and
            // each later offset adds the stored length of the section before it.
            long offset = 12L + sections.size() * 16;
            EffectRunner.writeUnsigned(stream, sections.size(), 4);
            for (int i = 0; i < sections.size(); i++) {
                z5c section = (z5c) sections.get(i);
                kt3 type = section.a;
                byte[] data = section.b;
                EffectRunner.writeUnsigned(stream, type.a(), 4);
                EffectRunner.writeUnsigned(stream, offset, 4);
                int length;
                // Sections flagged for compression are deflated and list both sizes; uncompressed
                // sections list their size and 0 as the second size.
                if (section.c) {
                    long uncompressedSize = data.length;
                    byte[] compressed = EffectRunner.deflate(data);
                    contents.add(compressed);
                    EffectRunner.writeUnsigned(stream, compressed.length, 4);
                    EffectRunner.writeUnsigned(stream, uncompressedSize, 4);
                    length = compressed.length;
                } else {
                    contents.add(data);
                    EffectRunner.writeUnsigned(stream, data.length, 4);
                    EffectRunner.writeUnsigned(stream, 0L, 4);
                    length = data.length;
                }
                offset += (long) length;
            }
            // Bodies are written only after the whole table, in the same order as the entries that
            // point at them.
            for (int i = 0; i < contents.size(); i++) {
                stream.write((byte[]) contents.get(i));
            }
        } else {
            byte[] m = fac.m;
            if (Arrays.equals(version, m)) {
                // fac.m and fac.n share one shape: file count (1 byte), uncompressed length,
                // stored length, then the deflated metadata; they differ only in how buildMetadata
                // orders headers and bodies.
                byte[] metadata = buildMetadata(profiles, m);
                EffectRunner.writeUnsigned(stream, profiles.length, 1);
                EffectRunner.writeUnsigned(stream, metadata.length, 4);
                byte[] compressed = EffectRunner.deflate(metadata);
                EffectRunner.writeUnsigned(stream, compressed.length, 4);
                stream.write(compressed);
                return true;
            }
            if (Arrays.equals(version, o)) {
                // fac.o records hold the name length, the number of offsets, a method data size of
                // 4 bytes per method, c and the name, then each method index followed by 0 and
                // each offset; indices and offsets are written as stored values, not as
                // differences.
                EffectRunner.writeUnsigned(stream, profiles.length, 1);
                for (y13 profile : profiles) {
                    int size = profile.i.size() * 4;
                    String s = versionedName(profile.a, profile.b, o);
                    Charset charset = StandardCharsets.UTF_8;
                    EffectRunner.writeUInt16(stream, s.getBytes(charset).length);
                    EffectRunner.writeUInt16(stream, profile.h.length);
                    EffectRunner.writeUnsigned(stream, size, 4);
                    EffectRunner.writeUnsigned(stream, profile.c, 4);
                    stream.write(s.getBytes(charset));
                    for (Integer integer : (Set<Integer>) profile.i.keySet()) {
                        EffectRunner.writeUInt16(stream, integer);
                        EffectRunner.writeUInt16(stream, 0);
                    }
                    int[] offsets = profile.h;
                    for (int offset : offsets) {
                        EffectRunner.writeUInt16(stream, offset);
                    }
                }
            } else {
                byte[] n = fac.n;
                if (Arrays.equals(version, n)) {
                    byte[] metadata = buildMetadata(profiles, n);
                    EffectRunner.writeUnsigned(stream, profiles.length, 1);
                    EffectRunner.writeUnsigned(stream, metadata.length, 4);
                    byte[] compressed = EffectRunner.deflate(metadata);
                    EffectRunner.writeUnsigned(stream, compressed.length, 4);
                    stream.write(compressed);
                    return true;
                }
                if (!Arrays.equals(version, p)) {
                    return false;
                }
                // fac.p uses a two-byte file count and, per file, the name length, method count,
                // offset count, c and the name, then each method index and each offset as two-byte
                // stored values with no padding.
                EffectRunner.writeUInt16(stream, profiles.length);
                for (y13 profile : profiles) {
                    String a = profile.a;
                    TreeMap methodMap = profile.i;
                    String s = versionedName(a, profile.b, p);
                    Charset charset = StandardCharsets.UTF_8;
                    EffectRunner.writeUInt16(stream, s.getBytes(charset).length);
                    EffectRunner.writeUInt16(stream, methodMap.size());
                    EffectRunner.writeUInt16(stream, profile.h.length);
                    EffectRunner.writeUnsigned(stream, profile.c, 4);
                    stream.write(s.getBytes(charset));
                    // Keys come from a TreeMap, so method indices are written in ascending order.
                    for (Integer integer : (Set<Integer>) methodMap.keySet()) {
                        EffectRunner.writeUInt16(stream, integer);
                    }
                    int[] offsets = profile.h;
                    for (int offset : offsets) {
                        EffectRunner.writeUInt16(stream, offset);
                    }
                }
            }
        }
        return true;
    }

    /**
     * Writes one file's body in the order readProfileEntries reads it: the method list, the
     * offsets in h as differences, then the two-plane bitmap. Every method key must be below g,
     * since the key picks a bit inside an array sized from g; a larger key would index past the
     * array.
     */
    public static void writeClassFlags(ByteArrayOutputStream stream, y13 profile) throws IOException {
        writeClassIndices(stream, profile);
        int methodCount = profile.g;
        int[] offsets = profile.h;
        int last = 0;
        for (int offset : offsets) {
            EffectRunner.writeUInt16(stream, offset - last);
            last = offset;
        }
        // Plane one holds flag 2 at bit method and plane two holds flag 4 at bit method + g; with
        // g = 5, method 3 with flag 4 sets bit 8, which is bit 0 of byte 1.
        byte[] bitmap = new byte[(methodCount * 2 + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.i.entrySet()) {
            int method = (Integer) entry.getKey();
            int flags = (Integer) entry.getValue();
            if ((flags & 2) != 0) {
                bitmap[method / 8] |= 1 << method % 8;
            }
            if ((flags & 4) != 0) {
                int bit = method + methodCount;
                int index = bit / 8;
                byte b = bitmap[index];
                bitmap[index] = (byte) (1 << bit % 8 | b);
            }
        }
        stream.write(bitmap);
    }

    /**
     * Writes the 16 fixed header bytes, name length (2), e (2), f (4), c (4) and g (4), then the
     * UTF-8 name, matching the order readProfileEntries reads; buildMetadata counts this as name
     * length plus 16.
     */
    public static void writeHeader(ByteArrayOutputStream stream, y13 profile, String name) throws IOException {
        Charset charset = StandardCharsets.UTF_8;
        EffectRunner.writeUInt16(stream, name.getBytes(charset).length);
        EffectRunner.writeUInt16(stream, profile.e);
        EffectRunner.writeUnsigned(stream, profile.f, 4);
        EffectRunner.writeUnsigned(stream, profile.c, 4);
        EffectRunner.writeUnsigned(stream, profile.g, 4);
        stream.write(name.getBytes(charset));
    }

    /**
     * Writes one bit plane for each of flags 2 and 4 present in flags, each g bits long; flag 1
     * never gets a plane. With flags 7 and g = 10 there are 2 planes, 20 bits rounded to 24, so 3
     * bytes, with flag 2 in bits 0 to 9 and flag 4 in bits 10 to 19. With flags 5, flag 4 takes
     * plane 0 instead.
     */
    public static void writeMethodBitmap(ByteArrayOutputStream stream, int flags, y13 profile) throws IOException {
        int methodCount = profile.g;
        byte[] bitmap = new byte[(Integer.bitCount(flags & ~1) * methodCount + 7 & ~7) / 8];
        for (Map.Entry entry : (Set<Map.Entry>) profile.i.entrySet()) {
            int method = (Integer) entry.getKey();
            int methodFlags = (Integer) entry.getValue();
            int slot = 0;
            for (int flag = 1; flag <= 4; flag <<= 1) {
                // slot advances only for flags present in the combined set, so a method's bit
                // position depends on which flags any method in the file carries, not only on its
                // own.
                if (flag != 1 && (flag & flags) != 0) {
                    if ((flag & methodFlags) == flag) {
                        int bit = slot * methodCount + method;
                        int index = bit / 8;
                        byte b = bitmap[index];
                        bitmap[index] = (byte) (1 << bit % 8 | b);
                    }
                    slot++;
                }
            }
        }
        stream.write(bitmap);
    }

    /**
     * Writes every method whose value has bit 1 set, in ascending key order, as its difference
     * from the previously written key followed by 0, which readProfileEntries reads as an empty
     * record count. Methods 4, 9 and 11 give 4, 0, 5, 0, 2, 0.
     */
    public static void writeClassIndices(ByteArrayOutputStream stream, y13 profile) throws IOException {
        int last = 0;
        for (Map.Entry entry : (Set<Map.Entry>) profile.i.entrySet()) {
            int method = (Integer) entry.getKey();
            if ((((Integer) entry.getValue()).intValue() & 1) == 0) {
                continue;
            }
            EffectRunner.writeUInt16(stream, method - last);
            EffectRunner.writeUInt16(stream, 0);
            last = method;
        }
    }

    /**
     * Lays out one item row: a cover box with an optional badge, then a column with the title, an
     * optional rating and a bottom row holding the formatted date and the note.
     */
    public static final void MilestoneItem(MilestoneData data, h44 onClick, x54 x, int i) {
        data.getClass();
        String badge = data.badge;
        onClick.getClass();
        x.a0(1690076899);
        // data takes 4 or 2 and onClick 32 or 16, the higher value when x.h returns true. The test
        // (i2 & 0x13) != 18 is false only when bit 0 is clear and both took their lower values,
        // since 2 | 16 = 18.
        int i2 = i | (x.h(data) ? 4 : 2) | (x.h(onClick) ? 32 : 16);
        if (x.O(i2 & 1, (i2 & 0x13) != 18)) {
            Object o = x.L();
            vo empty = na2.a;
            // The formatter is stored once, when the slot holds na2.a, and never rebuilt, because
            // its pattern depends on no argument.
            if (o == empty) {
                o = DateTimeFormatter.ofPattern("MM.dd");
                x.i0(o);
            }
            DateTimeFormatter formatter = (DateTimeFormatter) o;
            ag6 companion = ag6.b;
            dg6 dg = u69.e(u69.d(companion, 1.0F), 112.0F);
            // The click lambda is rebuilt when onClick's bits equal 32, or when data's bits equal
            // 4 or x.h(data) is true; otherwise the stored lambda is reused with the values it
            // captured.
            int i3 = (i2 & 0x70) == 32 ? 1 : 0;
            int i4 = ((i2 & 0xe) != 4 && !x.h(data) ? 0 : 1) | i3;
            Object o2 = x.L();
            if (i4 != 0 || o2 == empty) {
                o2 = new ItemClickLambda(onClick, data, 0);
                x.i0(o2);
            }
            dg6 dg1 = Clickables.clickable(dg, false, null, null, (w34) o2, 15);
            td0 centerVertically = hs7.k;
            zg8 rowPolicy = yg8.a(vv.a, centerVertically, x, 48);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg2 = mu2.q(x, dg1);
            ha2.v.getClass();
            db2 constructor = ga2.b;
            // x.k(constructor) runs when x.S is true and x.l0 otherwise; then the measure policy,
            // locals, key hash, init callback and modifier are applied in this fixed order, and
            // each nested box, column and row below repeats the same sequence.
            x.c0();
            if (x.S) {
                x.k(constructor);
            } else {
                x.l0();
            }
            c0 setMeasurePolicy = ga2.f;
            ch3.W(setMeasurePolicy, x, rowPolicy);
            c0 setLocalMap = ga2.e;
            ch3.W(setLocalMap, x, p);
            Integer integer = hashCode;
            c0 setKeyHash = ga2.g;
            ch3.W(setKeyHash, x, integer);
            aa2 initNode = ga2.h;
            ch3.V(x, initNode);
            c0 setModifier = ga2.d;
            ch3.W(setModifier, x, dg2);
            dg6 dg3 = u69.e(u69.p(b76.S(companion, 16.0F, 0.0F, 0.0F, 0.0F, 14), 72.0F), 108.0F);
            ud0 topStart = hs7.a;
            k76 boxPolicy = s71.d(topStart, false);
            int hashCode1 = Long.hashCode(x.T);
            p87 p1 = x.l();
            dg6 dg4 = mu2.q(x, dg3);
            x.c0();
            if (x.S) {
                x.k(constructor);
            } else {
                x.l0();
            }
            ch3.W(setMeasurePolicy, x, boxPolicy);
            ch3.W(setLocalMap, x, p1);
            Outlines.setCompositeKeyHash(hashCode1, x, setKeyHash, x, initNode);
            ch3.W(setModifier, x, dg4);
            CommonViews.CoverImage(data.cover, u69.c, null, null, null, null, null, 0.0F, 0L, null, false, x, 48, 0, 4092);
            // Both branches open a group with their own key through x.Y and close it with
            // x.p(false), even the empty one, so the badge and no-badge cases use distinct group
            // keys.
            if (!sj9.A0(badge)) {
                x.Y(-194881133);
                Badges.TextBadge(b76.S(w71.a.a(companion, topStart), 2.0F, 2.0F, 0.0F, 0.0F, 12), badge, null, x, 0);
                x.p(false);
            } else {
                x.Y(-194663947);
                x.p(false);
            }
            x.p(true);
            dg6 dg5 = u69.e(b76.S(companion, 8.0F, 0.0F, 16.0F, 0.0F, 10).d(new mm5(1.0F, true)), 108.0F);
            r52 columnPolicy = p52.a(vv.c, hs7.m, x, 0);
            int hashCode2 = Long.hashCode(x.T);
            p87 p2 = x.l();
            dg6 dg7 = mu2.q(x, dg5);
            x.c0();
            if (x.S) {
                x.k(constructor);
            } else {
                x.l0();
            }
            ch3.W(setMeasurePolicy, x, columnPolicy);
            ch3.W(setLocalMap, x, p2);
            Outlines.setCompositeKeyHash(hashCode2, x, setKeyHash, x, initNode);
            ch3.W(setModifier, x, dg7);
            String title = data.title;
            gh9 localTheme = ThemeLocals.localTheme;
            g0a.b(title, null, 0L, 0L, null, null, 0L, null, 0L, 2, false, 2, 0, null, ((AppTheme) x.j(localTheme)).typography.h, x, 0, 24960,
                    110590);
            // The rating bar appears only for ratings above zero; a zero or negative rating takes
            // the empty group.
            if (data.rating > 0.0F) {
                x.Y(1608911186);
                Ratings.RatingBar(data.rating, null, 0.0F, null, null, true, 0L, 0L, 0, null, x, 196608, 990);
                x.p(false);
            } else {
                x.Y(1608990949);
                x.p(false);
            }
            gh3.e(x, new mm5(1.0F, true));
            dg6 dg8 = u69.d(companion, 1.0F);
            zg8 rowPolicy1 = yg8.a(vv.g, centerVertically, x, 54);
            int hashCode3 = Long.hashCode(x.T);
            p87 p3 = x.l();
            dg6 dg9 = mu2.q(x, dg8);
            x.c0();
            if (x.S) {
                x.k(constructor);
            } else {
                x.l0();
            }
            ch3.W(setMeasurePolicy, x, rowPolicy1);
            ch3.W(setLocalMap, x, p3);
            Outlines.setCompositeKeyHash(hashCode3, x, setKeyHash, x, initNode);
            ch3.W(setModifier, x, dg9);
            String format = data.date.format(formatter);
            format.getClass();
            g0a.b(format, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) x.j(localTheme)).typography.k, x, 0, 0, 131070);
            g0a.b(data.note, null, 0L, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, ((AppTheme) x.j(localTheme)).typography.k, x, 0, 0,
                    131070);
            NodeOutlines.endNodes(x, true, true, true);
        } else {
            x.R();
        }
        // When x.r returns a scope, its d field receives a lambda built from data, onClick and i
        // with selector 6; a null scope leaves nothing to set.
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new ContentCardLambda(data, onClick, i, 6);
        }
    }

    /**
     * Shows a date picker starting at date, turning the LocalDate into milliseconds through a UTC
     * Calendar and passing that Calendar, the picker state and onSelect into the confirm lambda.
     */
    public static final void DatePickerSection(LocalDate date, w34 onDismiss, h44 onSelect, x54 x, int i) {
        onDismiss.getClass();
        onSelect.getClass();
        x.a0(-140693946);
        int i1;
        // A slot is computed only when the caller's i leaves it at 0; a nonzero caller value is
        // taken as given and x.h is not called for that argument.
        if ((i & 6) == 0) {
            i1 = (x.h(date) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= x.h(onDismiss) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= x.h(onSelect) ? 256 : 128;
        }
        if (x.O(i1 & 1, (i1 & 0x93) != 146)) {
            x.T();
            // When bit 0 of i is set and x.y() is false, x.R runs between x.T and x.q; this method
            // has no omitted arguments to fill in either case.
            if ((i & 1) != 0 && !x.y()) {
                x.R();
            }
            x.q();
            Object o = x.L();
            vo empty = na2.a;
            if (o == empty) {
                // The Calendar is created once and reused; later only its year, month and day are
                // set, so the time of day captured by getInstance stays part of every millisecond
                // value.
                o = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
                x.i0(o);
            }
            Calendar calendar = (Calendar) o;
            boolean f = x.f(date);
            Object o2 = x.L();
            if (f || o2 == empty) {
                // Calendar months start at 0, so a LocalDate month value of 3 is set as 2.
                calendar.set(date.getYear(), date.getMonthValue() - 1, date.getDayOfMonth());
                o2 = calendar.getTimeInMillis();
                x.i0(o2);
            }
            Long millis = ((Number) o2).longValue();
            v27 defaults = dt2.a;
            b15 yearRange = sr2.b;
            rr2 displayMode = sr2.c;
            Locale locale = ((yy5) x.j(hb2.p)).a;
            Object[] inputs = new Object[0];
            hm8 saver = hl3.W(new SaverLambda(4), new RestoreLambda(displayMode, locale, 0));
            // The checks are joined with | rather than ||, so every x.f, x.h and x.d call runs on
            // each pass even after one has returned true.
            boolean z = x.f(millis) | x.f(millis) | x.h(yearRange) | x.d(0) | x.f(displayMode) | x.f(locale);
            Object o3 = x.L();
            Object o4;
            rr2 rr;
            if (!z && o3 != empty) {
                o4 = o3;
                rr = displayMode;
            } else {
                o4 = new DatePickerStateInit(millis, millis, yearRange, rr = displayMode, locale, 4);
                x.i0(o4);
            }
            // The display mode is written into the state's d field on every pass, whether the
            // state was just created or restored by the saver.
            g80 state = (gt2) ie3.G(inputs, saver, (w34) o4, x, 0);
            ((w57) state.d).setValue(rr);
            // i1 >> 3 & 0xe moves onDismiss's bits from the second slot into the first: 32 becomes
            // 4 and 16 becomes 2.
            vr2.a(onDismiss, y9c.A(683061876, new DateConfirmLambda(calendar, state, onSelect, 1), x), null,
                    y9c.A(1664016690, new DismissButtonLambda(26, onDismiss), x), null, null, null,
                    y9c.A(-1972323203, new DatePickerContentLambda(15, state, onSelect), x), x, i1 >> 3 & 0xe | 0x6000c30);
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new RecomposeLambda(date, onDismiss, onSelect, i, 11);
        }
    }

    /**
     * Passes kt and the seventeen callbacks into one content lambda handed to
     * EffectRunner.wrapContent; the arguments are reordered for that lambda, while the restart
     * lambda keeps the declared order plus i.
     */
    public static final void BookHomeScreen(LoadingBadgeKt kt, w34 w, w34 w1, h44 h1, h44 h2, h44 h3, w34 w2, w34 w3, w34 w4, w34 w5, h44 h4,
            h44 h5, h44 h6, h44 h7, l44 l, h44 h8, w34 w6, h44 h9, x54 x, int i) {
        // getClass on each argument throws NullPointerException for a null value before anything
        // reaches x.
        kt.getClass();
        w.getClass();
        w1.getClass();
        h1.getClass();
        h2.getClass();
        h3.getClass();
        w2.getClass();
        w3.getClass();
        w4.getClass();
        w5.getClass();
        h4.getClass();
        h5.getClass();
        h6.getClass();
        h7.getClass();
        l.getClass();
        h8.getClass();
        w6.getClass();
        h9.getClass();
        x.a0(1153650110);
        // Ten arguments fill i1 to i5 up to bit 29 and the other eight fill i6, since one int
        // holds only ten three-bit slots after bit 0. The skip test reads both ints: 0x12492492
        // and 0x492492 are the values with every slot at its lower bit and bit 0 clear.
        int i1 = i | (x.h(kt) ? 4 : 2) | (x.h(w) ? 32 : 16) | (x.h(w1) ? 256 : 128) | (x.h(h1) ? 2048 : 1024);
        int i2 = i1 | (x.h(h2) ? 16384 : 8192);
        int i3 = i2 | (x.h(h3) ? 131072 : 65536);
        int i4 = i3 | (x.h(w2) ? 1048576 : 524288);
        int i5 = i4 | (x.h(w3) ? 8388608 : 4194304) | (x.h(w4) ? 67108864 : 33554432)
                | (x.h(w5) ? 536870912 : 268435456);
        int i6 = (x.h(h4) ? 4 : 2) | (x.h(h5) ? 32 : 16) | (x.h(h6) ? 256 : 128) | (!x.h(h7) ? 1024 : 2048)
                | (x.h(l) ? 16384 : 8192) | (x.h(h8) ? 131072 : 65536) | (x.h(w6) ? 1048576 : 524288)
                | (x.h(h9) ? 8388608 : 4194304);
        if (x.O(i5 & 1, (i5 & 0x12492493) != 306783378 || (0x492493 & i6) != 4793490)) {
            EffectRunner.wrapContent(null,
                    y9c.A(61057883, new HomeContentLambda(kt, h2, w6, h4, h6, h5, h7, h9, l, w2, w3, w4, w5, w, h3, h8, w1, h1), x),
                    x, 48);
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new HomeContentLambda(kt, w, w1, h1, h2, h3, w2, w3, w4, w5, h4, h5, h6, h7, l, h8, w6, h9, i);
        }
    }

    /**
     * Shows one chart section built from the list of FormStat entries, giving palette colors to
     * the slices in list order.
     */
    public static final void CoverRow(List list, x54 x, int i) {
        list.getClass();
        x.a0(455542564);
        int i1 = (x.f(list) ? 4 : 2) | i;
        int i2 = 1;
        if (x.O(i1 & 1, (i1 & 3) != 2)) {
            // Slices are rebuilt only when the list's bits equal 4 or the slot holds na2.a;
            // otherwise the stored state is reused as it is.
            int i3 = (i1 & 0xe) != 4 ? 0 : i2;
            Object o = x.L();
            if (i3 != 0 || o == na2.a) {
                ArrayList colors = r32.d1(Palette.colors);
                ArrayList slices = new ArrayList<>(s32.a0(list, 10));
                Iterator iterator = list.iterator();
                int index = 0;
                while (iterator.hasNext()) {
                    Object item = iterator.next();
                    int next = index + 1;
                    // index grows as an int, so it turns negative only after more than
                    // Integer.MAX_VALUE items; that case ends in Effects.throwIndexOverflow.
                    if (index < 0) {
                        Effects.throwIndexOverflow();
                        throw null;
                    }
                    FormatStat stat = (FormatStat) item;
                    // Colors are taken in order; the palette restarts once it runs out.
                    x32 color = (x32) r32.w0(0, colors);
                    // When the lookup yields null, the first palette color is used, and in the
                    // same step the empty list is refilled, so the next slice takes the first
                    // color again.
                    long l = color != null ? color.a : ((x32) Palette.colors.get(0)).a;
                    if (colors.isEmpty()) {
                        colors.addAll(Palette.colors);
                    } else {
                        colors.remove(0);
                    }
                    slices.add(new ChartSlice(stat.label, stat.count, l));
                    index = next;
                }
                // The finished slice list is wrapped by co3.C and stored, and the chart lambda
                // receives that holder together with the original list.
                o = co3.C(slices);
                x.i0(o);
            }
            mm6 state = (mm6) o;
            StatCards.Section("\u56fe\u4e66\u5f62\u5f0f", y9c.A(-1740100457, new ChartContentLambda(0, state, list), x), x, 54);
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new ListRestartLambda(list, i, 2);
        }
    }

    /**
     * Shows the image at url, or a placeholder painter when sj9.A0(url) is true. Bits 4, 8, 0x20,
     * 0x40 and 0x80 of i1 mark description, contentScale, placeholder, alignment and z as omitted;
     * omitted values become null, q91.g, the default_cover drawable, hs7.e and true.
     */
    public static final void ImageWithLabel(String url, dg6 modifier, String description, xf2 contentScale, h47 placeholder, ac alignment, boolean z, x54 x, int i, int i1) {
        url.getClass();
        x.a0(809644902);
        int i2;
        if ((i & 6) == 0) {
            i2 = (x.f(url) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 0x30) == 0) {
            i2 |= x.f(modifier) ? 32 : 16;
        }
        int i3 = i1 & 4;
        String s1;
        // An omitted argument gets the fixed bits 0x180, both bits of its slot, instead of an x.f
        // check.
        if (i3 != 0) {
            i2 |= 0x180;
            s1 = description;
        } else if ((i & 0x180) == 0) {
            s1 = description;
            i2 |= x.f(description) ? 256 : 128;
        } else {
            s1 = description;
        }
        int i4 = i1 & 8;
        if (i4 != 0) {
            i2 |= 0xc00;
        } else if ((i & 0xc00) == 0) {
            i2 |= x.f(contentScale) ? 2048 : 1024;
        }
        int i5 = i2 | 0x6000;
        if ((0x30000 & i) == 0) {
            // placeholder's slot is checked with x.f or x.h depending on bit 0x40000 of i, and is
            // set to the lower value 65536 when the placeholder is omitted.
            i5 |= (i1 & 0x20) == 0 && ((0x40000 & i) == 0 ? x.f(placeholder) : x.h(placeholder)) ? 131072 : 65536;
        }
        int i6 = i1 & 0x40;
        ac ac2;
        if (i6 != 0) {
            i5 |= 0x180000;
            ac2 = alignment;
        } else if ((0x180000 & i) == 0) {
            ac2 = alignment;
            i5 |= x.f(alignment) ? 1048576 : 524288;
        } else {
            ac2 = alignment;
        }
        int i7 = i1 & 0x80;
        if (i7 != 0) {
            i5 |= 0xc00000;
        } else if ((0xc00000 & i) == 0) {
            i5 |= x.g(z) ? 8388608 : 4194304;
        }
        int i8 = i5 | 0x36000000;
        xf2 xf1;
        h47 h2;
        if (x.O(i8 & 1, (0x12492493 & i8) != 306783378)) {
            x.T();
            // When bit 0 of i is set and x.y() is false, the defaults are not applied and the
            // passed values are kept, though the placeholder bits are still cleared if it was
            // omitted.
            if ((i & 1) != 0 && !x.y()) {
                x.R();
                if ((i1 & 0x20) != 0) {
                    i8 &= ~0x70000;
                }
                xf1 = contentScale;
                h2 = placeholder;
            } else {
                // Defaults are applied here, after the change bits were computed from the values
                // as passed.
                s1 = i3 != 0 ? null : s1;
                xf1 = i4 != 0 ? q91.g : contentScale;
                if ((i1 & 0x20) != 0) {
                    h2 = qh3.u(R.drawable.default_cover, 0, x);
                    i8 &= ~0x70000;
                } else {
                    h2 = placeholder;
                }
                ac2 = i6 != 0 ? hs7.e : ac2;
                if (i7 != 0) {
                    z = true;
                }
            }
            x.q();
            // This branch draws the placeholder without building a request and returns early after
            // registering its own restart lambda with selector 0, so the code below runs only when
            // a request is built.
            if (sj9.A0(url)) {
                x.Y(-404592767);
                h47 h3;
                // A null placeholder falls back to the default_cover drawable here as well, even
                // when the placeholder argument was not marked omitted.
                if (h2 == null) {
                    x.Y(679687631);
                    h3 = qh3.u(R.drawable.default_cover, 0, x);
                    x.p(false);
                } else {
                    x.Y(679687352);
                    x.p(false);
                    h3 = h2;
                }
                int i9 = i8 << 3;
                fe3.h(h3, s1, modifier, ac2, xf1, 0.0F, null, x,
                        i8 >> 9 & 0x1c00 | (i9 & 0x380 | (i8 >> 3 & 0x70 | 8)) | i9 & 0xe000, 96);
                x.p(false);
                mz7 scope = x.r();
                if (scope != null) {
                    scope.d = new CoverImageLambda(url, modifier, s1, xf1, h2, ac2, z, i, i1, 0);
                    return;
                }
                return;
            }
            x.Y(-404320804);
            x.p(false);
            gh9 localContext = hf.b;
            Context context = (Context) x.j(localContext);
            // The builder gets url as c, ln2(200) under hu4.a, z under hu4.f and a new to as e
            // before a() builds the request.
            yt4 builder = new yt4(context);
            builder.c = url;
            r3 a = eu4.a;
            r3 a1 = hu4.a;
            ln2 ln = new ln2(200);
            builder.b().a(hu4.a, ln);
            builder.b().a(hu4.f, z);
            builder.e = new to();
            cu4 request = builder.a();
            int i9 = i8 >> 3;
            int i10 = i9 & 0xe000 | (i9 & 0x70 | i8 << 3 & 0x380 | 0x1000 | i9 & 0x1c00 | 0x8000) | i8 << 9 & 0x70000000;
            pw7 loader = a69.a((Context) x.j(localContext));
            int i12 = i10 << 3;
            int i13 = i10 & 0x7e | i12 & 0x1c00 | 0x4e000 | i12 & 0x70000 | 0x200000;
            int i14 = (i8 >> 9 & 0xe) << 3 & 0x70 | i10 >> 27 & 0xe;
            int i15 = i13 >> 3;
            px model = new px(request, (ex) x.j(oy5.a), loader);
            int b1 = txa.b;
            // Without a placeholder the transform is lx.y; otherwise a lambda wrapping the
            // placeholder is used.
            h44 transform = h2 == null && h2 == null ? lx.y : new PainterTransformLambda(27, h2, h2);
            int i16 = i14 << 15;
            ImageHelpers.asyncImage(model, s1, modifier, transform, null, ac2, xf1, x, i13 & 0x70 | i15 & 0x380 | i16 & 0x70000 | i16 & 0x380000, 0);
        } else {
            // In the skipped case the passed contentScale and placeholder are kept, so the restart
            // lambda receives them unchanged.
            x.R();
            xf1 = contentScale;
            h2 = placeholder;
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new CoverImageLambda(url, modifier, s1, xf1, h2, ac2, z, i, i1, 1);
        }
    }

    /**
     * Shows a count toolbar for i whose action lambda holds w1, w2 and w3.
     */
    public static final void ViewModelBarFlags(int i, w34 w, w34 w1, w34 w2, w34 w3, x54 x, int i1) {
        w.getClass();
        w1.getClass();
        w2.getClass();
        w3.getClass();
        x.a0(-328622145);
        // w3 gets no x.h check, so bit 13 of the skip test comes only from i1 as passed in; 0x2493
        // covers bit 0 and the slots starting at bits 1, 4, 7, 10 and 13.
        int i2 = (x.d(i) ? 4 : 2) | i1 | (x.h(w) ? 32 : 16) | (x.h(w1) ? 256 : 128) | (x.h(w2) ? 2048 : 1024);
        if (x.O(i2 & 1, (i2 & 0x2493) != 9362)) {
            // i2 & 0xe keeps i's slot, i2 & 0x70 keeps w's slot, and 0x180 gives the action lambda
            // slot both bits.
            TopBars.CountToolbar(i, w, y9c.A(-445643042, new ToolbarActionsLambda(0, w1, w2, w3), x), x, i2 & 0x70 | (i2 & 0xe | 0x180));
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new ToolbarRestartLambda(i, w, w1, w2, w3, i1);
        }
    }

    /**
     * Shows a top bar with w as its first argument and a menu lambda holding w1 to w6.
     */
    public static final void ToolbarFlags(w34 w, w34 w1, w34 w2, w34 w3, w34 w4, w34 w5, w34 w6, x54 x, int i) {
        x.a0(-179489071);
        int i1;
        // Each of the seven slots is checked with x.h only when the caller's i leaves it at 0, so
        // ViewModelScreen can pass 6 to supply w's bits directly.
        if ((i & 6) == 0) {
            i1 = (x.h(w) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= x.h(w1) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= x.h(w2) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= x.h(w3) ? 2048 : 1024;
        }
        if ((i & 0x6000) == 0) {
            i1 |= x.h(w4) ? 16384 : 8192;
        }
        if ((0x30000 & i) == 0) {
            i1 |= x.h(w5) ? 131072 : 65536;
        }
        if ((i & 0x180000) == 0) {
            i1 |= x.h(w6) ? 1048576 : 524288;
        }
        // 0x92493 covers bit 0 and the seven slots, whose lower bits together make 599186, which
        // is 0x92492.
        if (x.O(i1 & 1, (0x92493 & i1) != 599186)) {
            AppBars.TopBar(w, null, null, null, 0.0F, null, y9c.A(1296359721, new ToolbarMenuLambda(w1, w2, w3, w4, w5, w6, 0), x), x,
                    i1 & 0xe | 0x180000, 62);
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new ToolbarFlagsRestartLambda(w, w1, w2, w3, w4, w5, w6, i, 0);
        }
    }

    /**
     * Builds an edit column: background and cover pickers, a release date row with a calendar
     * button, title, episode and duration fields, a description field and a source label, followed
     * by a final gh3.e call.
     */
    public static final void SubtitledHeader(String background, String cover, String title, String releaseDate, String episodes, String duration, String description, String source,
            h44 onDescriptionChange, w34 onPickBackground, w34 onPickCover, h44 onTitleChange, h44 onEpisodesChange, h44 onDurationChange, w34 onPickDate, w34 onPickSource, x54 x, int i) {
        // Only episodes, duration and the callbacks are checked for null here; background, cover,
        // title, releaseDate, description and source are not.
        episodes.getClass();
        duration.getClass();
        onDescriptionChange.getClass();
        onPickBackground.getClass();
        onPickCover.getClass();
        onTitleChange.getClass();
        onEpisodesChange.getClass();
        onDurationChange.getClass();
        onPickDate.getClass();
        onPickSource.getClass();
        x.a0(1268217955);
        int i1 = i | (x.f(background) ? 4 : 2) | (x.f(cover) ? 32 : 16);
        int i2 = i1 | (x.f(title) ? 256 : 128);
        int i3 = i2 | (x.f(releaseDate) ? 2048 : 1024);
        int i4 = i3 | (x.f(episodes) ? 16384 : 8192);
        int i5 = i4 | (x.f(duration) ? 131072 : 65536) | (x.f(description) ? 1048576 : 524288) | (x.f(source) ? 8388608 : 4194304)
                | (x.h(onDescriptionChange) ? 67108864 : 33554432);
        // i6 starts its first slot at the fixed value 6, so that slot always has its lower bit
        // set; onPickBackground and onPickCover get no x.h check in either int.
        int i6 = (x.h(onTitleChange) ? 32 : 16) | 6 | (x.h(onEpisodesChange) ? 256 : 128) | (x.h(onDurationChange) ? 2048 : 1024) | (x.h(onPickDate) ? 16384 : 8192)
                | (x.h(onPickSource) ? 131072 : 65536);
        if (x.O(i5 & 1, (i5 & 0x12492493) != 306783378 || (0x12493 & i6) != 74898)) {
            dg6 dg = rc2.T(tbc.F(b76.Q(u69.c, 16.0F, 0.0F, 2)), rc2.N(x), true);
            r52 columnPolicy = p52.a(vv.c, hs7.m, x, 0);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg1 = mu2.q(x, dg);
            ha2.v.getClass();
            db2 constructor = ga2.b;
            x.c0();
            if (x.S) {
                x.k(constructor);
            } else {
                x.l0();
            }
            c0 setMeasurePolicy = ga2.f;
            ch3.W(setMeasurePolicy, x, columnPolicy);
            c0 setLocalMap = ga2.e;
            ch3.W(setLocalMap, x, p);
            Integer integer = hashCode;
            c0 setKeyHash = ga2.g;
            ch3.W(setKeyHash, x, integer);
            aa2 initNode = ga2.h;
            ch3.V(x, initNode);
            c0 setModifier = ga2.d;
            ch3.W(setModifier, x, dg1);
            ag6 companion = ag6.b;
            SectionTitles.SectionTitle("\u80cc\u666f\u56fe", b76.S(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, 0L, x, 54, 28);
            dg6 dg2 = ImageHelpers.aspectRatio(1.7F, u69.d(b76.S(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), 1.0F), false);
            // This lambda is stored once, when the slot holds na2.a, and is not rebuilt later, so
            // it keeps the onPickBackground it captured first.
            Object o = x.L();
            vo empty = na2.a;
            if (o == empty) {
                o = new ClickActionLambda(12, onPickBackground);
                x.i0(o);
            }
            ImageHelpers.BackgroundPicker(i5 << 3 & 0x70 | 6, (w34) o, x, dg2, background, null);
            SectionTitles.SectionTitle("\u5c01\u9762", b76.S(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, 0L, x, 54, 28);
            FormFields.CoverPicker(b76.S(companion, 0.0F, 4.0F, 0.0F, 0.0F, 13), cover, onPickCover, null, x, i5 & 0x70 | 0x186, 8);
            dg6 dg3 = b76.S(u69.d(companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            td0 centerVertically = hs7.k;
            zg8 rowPolicy = yg8.a(vv.a, centerVertically, x, 48);
            int hashCode1 = Long.hashCode(x.T);
            p87 p1 = x.l();
            dg6 dg4 = mu2.q(x, dg3);
            x.c0();
            if (x.S) {
                x.k(constructor);
            } else {
                x.l0();
            }
            ch3.W(setMeasurePolicy, x, rowPolicy);
            ch3.W(setLocalMap, x, p1);
            Outlines.setCompositeKeyHash(hashCode1, x, setKeyHash, x, initNode);
            ch3.W(setModifier, x, dg4);
            SectionTitles.SectionTitle("\u4e0a\u6620\u65e5\u671f", new mm5(1.0F, true), null, 0L, x, 6, 28);
            gh9 localTheme = ThemeLocals.localTheme;
            long q = ((AppTheme) x.j(localTheme)).colors.q;
            h1a textStyle = ((AppTheme) x.j(localTheme)).typography.k;
            // i5 >> 9 brings releaseDate's slot, bits 10 to 12, down to bits 1 to 3, so 2048
            // becomes 4. i7 & 0x380 in the duration call likewise takes duration's slot from bits
            // 16 to 18.
            int i7 = i5 >> 9;
            g0a.b(releaseDate, companion, q, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, textStyle, x, i7 & 0xe | 0x30, 0, 131064);
            // i6 >> 9 moves onPickDate's slot from bits 13 to 15 to bits 4 to 6, which i8 & 0x70
            // passes on; i8 & 0x380 later does the same for onPickSource.
            int i8 = i6 >> 9;
            IconButtons.IconAction(R.drawable.rounded_calendar_month_24, i8 & 0x70, 45, 0L, onPickDate, x, null, null, false);
            x.p(true);
            li5 e1 = li5.e;
            li5 li = li5.a(1, 6, 115);
            dg6 dg5 = b76.S(u69.d(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            // The title lambda is rebuilt only when onTitleChange's bits equal 32; the episode and
            // duration lambdas below use the same test on their own slots, 256 and 2048.
            int i9 = (i6 & 0x70) == 32 ? 1 : 0;
            Object o2 = x.L();
            if (i9 != 0 || o2 == empty) {
                o2 = new TitleChangeLambda(onTitleChange, 29);
                x.i0(o2);
            }
            FormFields.TextField(dg5, "\u5f71\u7247\u540d\u79f0(\u5fc5\u586b)", title, true, false, null, null, li, null, false, 0, 0,
                    (h44) o2, x, i5 & 0x380 | 0xc36, 0, 7920);
            String s8 = ResourceHelpers.stringResource(R.string.video_episodes, x);
            li5 li1 = li5.a(3, 6, 115);
            dg6 dg7 = b76.S(u69.d(companion, 1.0F), 0.0F, 16.0F, 0.0F, 0.0F, 13);
            v82 episodesSuffix = FormSingletons.episodesSuffix;
            int i10 = (i6 & 0x380) == 256 ? 1 : 0;
            Object o3 = x.L();
            if (i10 != 0 || o3 == empty) {
                o3 = new NumberChangeLambda(onEpisodesChange, 0);
                x.i0(o3);
            }
            FormFields.TextField(dg7, s8, episodes, true, false, null, episodesSuffix, li1, null, false, 0, 0, (h44) o3, x, i5 >> 6 & 0x380 | 0xc00c06, 0,
                    7792);
            li5 li2 = li5.a(3, 6, 115);
            dg6 dg8 = b76.S(u69.d(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13);
            v82 durationSuffix = FormSingletons.durationSuffix;
            int i12 = (i6 & 0x1c00) == 2048 ? 1 : 0;
            Object o4 = x.L();
            if (i12 != 0 || o4 == empty) {
                o4 = new NumberChangeLambda(onDurationChange, 2);
                x.i0(o4);
            }
            FormFields.TextField(dg8, "\u65f6\u957f", duration, true, false, null, durationSuffix, li2, null, false, 0, 0, (h44) o4, x,
                    i7 & 0x380 | 0xc00c36, 0, 7792);
            String s9 = ResourceHelpers.stringResource(R.string.book_desc, x);
            li5 li3 = li5.a(0, 7, 119);
            FormFields.DescriptionField(s9, description, b76.S(u69.d(companion, 1.0F), 0.0F, 8.0F, 0.0F, 0.0F, 13), 0, 0, false, li3, onDescriptionChange, null, null, x,
                    i5 >> 15 & 0x70 | 0x180 | i5 >> 3 & 0x1c00000, 824);
            SectionTitles.SectionTitle("\u6765\u6e90", b76.S(companion, 0.0F, 16.0F, 0.0F, 0.0F, 13), null, 0L, x, 54, 28);
            DetailCardLabel(b76.S(companion, 0.0F, 8.0F, 0.0F, 0.0F, 13), source, onPickSource, x, i8 & 0x380 | (i5 >> 18 & 0x70 | 6));
            gh3.e(x, u69.e(u69.d(companion, 1.0F), 80.0F));
            x.p(true);
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new FormRestartLambda(background, cover, title, releaseDate, episodes, duration, description, source, onDescriptionChange, onPickBackground,
                    onPickCover, onTitleChange, onEpisodesChange, onDurationChange, onPickDate, onPickSource, i);
        }
    }

    /**
     * Hosts v under a ContentHolder made from Clickables.defaultContent, providing il.a(holder)
     * while the content lambda runs with dg, a state holder, v and the holder.
     */
    public static final void AndroidViewHost(dg6 dg, il7 il, v82 v, x54 x, int i) {
        v82 c = Clickables.defaultContent;
        x.a0(-714464401);
        int i1;
        if ((i & 6) == 0) {
            i1 = (x.f(dg) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= x.f(il) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= x.h(c) ? 256 : 128;
        }
        if ((i & 0xc00) == 0) {
            i1 |= x.h(v) ? 2048 : 1024;
        }
        if (x.O(i1 & 1, (i1 & 0x493) != 1170)) {
            // The w57 with policy q91.x and an initial null is created only when the slot holds
            // na2.a and is reused afterwards.
            Object o = x.L();
            if (o == na2.a) {
                q91 policy = q91.x;
                w57 state = new w57(null, policy);
                x.i0(state);
                o = state;
            }
            mm6 mm = (mm6) o;
            // i1 >> 6 & 0xe moves c's slot from bits 7 to 9 down to bits 1 to 3, the position
            // rememberContentHolder reads.
            ContentHolder holder = rememberContentHolder(c, x, i1 >> 6 & 0xe);
            a95.h(il.a(holder), y9c.A(274270255, new ViewHostContentLambda(dg, mm, v, holder, 7), x), x, 56);
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new RecomposeLambda(dg, il, v, i, 2);
        }
    }

    /**
     * Forwards to AppNameLabel with the second slot fixed at 0x30 and v moved from slot 1 to slot
     * 2, so v bits of 32 become 256 after << 3.
     */
    public static final void AndroidViewHostWithDefaults(dg6 dg, v82 v, x54 x, int i) {
        x.a0(2064964257);
        int i1;
        if ((i & 6) == 0) {
            i1 = (x.f(dg) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= x.h(v) ? 32 : 16;
        }
        if (x.O(i1 & 1, (i1 & 0x13) != 18)) {
            AppNameLabel(dg, v, x, i1 << 3 & 0x380 | (i1 & 0xe | 0x30));
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new ViewHostRestartLambda(dg, v, i, 0);
        }
    }

    /**
     * Keeps a nullable state and a setter lambda for it, passes the setter to rememberImageLoader
     * and provides the resulting request to the content lambda along with dg, the state and v.
     */
    public static final void AppNameLabel(dg6 dg, v82 v, x54 x, int i) {
        x.a0(771959668);
        int i1;
        if ((i & 6) == 0) {
            i1 = (x.f(dg) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            // No argument occupies the second slot, so it is filled by x.h(null).
            i1 |= x.h(null) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= x.h(v) ? 256 : 128;
        }
        if (x.O(i1 & 1, (i1 & 0x93) != 146)) {
            Object o = x.L();
            vo empty = na2.a;
            if (o == empty) {
                q91 policy = q91.x;
                w57 state = new w57(null, policy);
                x.i0(state);
                o = state;
            }
            mm6 mm = (mm6) o;
            Object o2 = x.L();
            if (o2 == empty) {
                // The setter is created once with the state it was first given; because that state
                // is also created only once, the two stay paired.
                o2 = new StateSetterLambda(mm, 6);
                x.i0(o2);
            }
            ImageLoadRequest request = rememberImageLoader((w34) o2, x, 0);
            a95.h(ViewState.localRequest.a(request), y9c.A(-291176396, new AppNameContentLambda(dg, mm, v, 2), x), x, 56);
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new ViewHostRestartLambda(dg, v, i, 1);
        }
    }

    /**
     * Shows one of five views chosen by the runtime type of state: a toolbar, a year picker, an
     * action bar, an empty prompt or a message dialog; any other type produces an empty group.
     */
    public static final void ViewModelScreen(YearMonthKt yk, ColorState state, w34 w, w34 w1, w34 w2, w34 w3, w34 w4, h44 onAction, x54 x, int i) {
        x.a0(2111042542);
        // w gets no check here; its slot, bits 7 to 9, comes only from i.
        int i1 = i | (x.f(yk) ? 4 : 2) | (x.f(state) ? 32 : 16) | (x.h(w1) ? 2048 : 1024) | (x.h(w2) ? 16384 : 8192)
                | (x.h(w3) ? 131072 : 65536) | (x.h(w4) ? 1048576 : 524288) | (x.h(onAction) ? 8388608 : 4194304);
        if (x.O(i1 & 1, (0x492493 & i1) != 4793490)) {
            boolean z = state instanceof ToolbarState;
            vo empty = na2.a;
            if (z) {
                x.Y(1487331393);
                int i2 = i1 & 0x1c00000;
                int i3 = i1 & 0x70;
                // Each menu lambda is rebuilt when onAction's bits equal 8388608 or state's bits
                // equal 32; selectors 5, 0, 1, 2, 3 and, when shown, 4 tell the six lambdas apart.
                int i4 = (i2 == 8388608 ? 1 : 0) | (i3 != 32 ? 0 : 1);
                Object o1 = x.L();
                if (i4 != 0 || o1 == empty) {
                    o1 = new MenuActionLambda(onAction, state, 5);
                    x.i0(o1);
                }
                w34 w5 = (w34) o1;
                int i5 = (i2 == 8388608 ? 1 : 0) | (i3 != 32 ? 0 : 1);
                Object o2 = x.L();
                if (i5 != 0 || o2 == empty) {
                    o2 = new MenuActionLambda(onAction, state, 0);
                    x.i0(o2);
                }
                w34 w6 = (w34) o2;
                int i6 = (i2 == 8388608 ? 1 : 0) | (i3 != 32 ? 0 : 1);
                Object o3 = x.L();
                if (i6 != 0 || o3 == empty) {
                    o3 = new MenuActionLambda(onAction, state, 1);
                    x.i0(o3);
                }
                w34 w7 = (w34) o3;
                int i7 = (i2 == 8388608 ? 1 : 0) | (i3 != 32 ? 0 : 1);
                Object o4 = x.L();
                if (i7 != 0 || o4 == empty) {
                    o4 = new MenuActionLambda(onAction, state, 2);
                    x.i0(o4);
                }
                w34 w8 = (w34) o4;
                int i8 = (i3 != 32 ? 0 : 1) | (i2 == 8388608 ? 1 : 0);
                Object o5 = x.L();
                if (i8 != 0 || o5 == empty) {
                    o5 = new MenuActionLambda(onAction, state, 3);
                    x.i0(o5);
                }
                w34 w9 = (w34) o5;
                w34 w10;
                // The sixth action exists only when extraActionVisible is true; otherwise null
                // goes to ToolbarFlags in its place.
                if (((ToolbarState) state).extraActionVisible) {
                    x.Y(-1136533543);
                    int i9 = (i2 == 8388608 ? 1 : 0) | (i3 != 32 ? 0 : 1);
                    Object o6 = x.L();
                    if (i9 != 0 || o6 == empty) {
                        o6 = new MenuActionLambda(onAction, state, 4);
                        x.i0(o6);
                    }
                    w10 = (w34) o6;
                    x.p(false);
                } else {
                    x.Y(-1136409265);
                    x.p(false);
                    w10 = null;
                }
                // Passing 6 fills w's slot in ToolbarFlags, so that call does not run x.h on w;
                // the other six slots are checked there.
                ToolbarFlags(w, w5, w6, w7, w8, w9, w10, x, 6);
                x.p(false);
            } else if (state instanceof YearPickState) {
                x.Y(1487364622);
                PickerValue value = yk.value;
                int selection = yk.selection;
                boolean enabled = yk.enabled;
                // The edit lambda for the year picker is rebuilt only when onAction's bits equal
                // 8388608.
                int i2 = (i1 & 0x1c00000) == 8388608 ? 1 : 0;
                Object o1 = x.L();
                if (i2 != 0 || o1 == empty) {
                    o1 = new EditResultLambda(onAction, 0);
                    x.i0(o1);
                }
                YearPickers.YearPicker(value, selection, enabled, w, (m44) o1, x, 3072);
                x.p(false);
            } else if (state instanceof ActionsState) {
                x.Y(-1135923556);
                AppBars.TopBar(w, null, null, null, 0.0F, null, y9c.A(-603278762, new ActionSheetLambda(w1, w2, w3, w4, 23), x), x, 1572870, 62);
                x.p(false);
            } else if (state instanceof EmptyState) {
                x.Y(1487406193);
                MediaType m = MediaType.BOOK;
                int i2 = (i1 & 0x1c00000) == 8388608 ? 1 : 0;
                Object o1 = x.L();
                if (i2 != 0 || o1 == empty) {
                    o1 = new ConfirmLambda(0, w, onAction);
                    x.i0(o1);
                }
                EmptyViews.EmptyPrompt(m, w, (w34) o1, x, 54);
                x.p(false);
            } else if (state instanceof MessageState) {
                x.Y(1487414953);
                MessageState message = (MessageState) state;
                MessageDialogs.MessageDialog(message.title, message.message, w, null, x, 384);
                x.p(false);
            } else {
                x.Y(1487419346);
                x.p(false);
            }
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new ScreenRestartLambda(yk, state, w, w1, w2, w3, w4, onAction, i);
        }
    }

    /**
     * Lays out a full-width row holding either an add button with fixed icon and text, when
     * sj9.A0(source) is true, or a button labelled with source; both lead to onClick.
     */
    public static final void DetailCardLabel(dg6 modifier, String source, w34 onClick, x54 x, int i) {
        x.a0(-551411069);
        int i1;
        if ((i & 6) == 0) {
            i1 = (x.f(modifier) ? 4 : 2) | i;
        } else {
            i1 = i;
        }
        if ((i & 0x30) == 0) {
            i1 |= x.f(source) ? 32 : 16;
        }
        if ((i & 0x180) == 0) {
            i1 |= x.h(onClick) ? 256 : 128;
        }
        if (x.O(i1 & 1, (i1 & 0x93) != 146)) {
            dg6 dg1 = u69.d(modifier, 1.0F);
            zg8 rowPolicy = yg8.a(vv.a, hs7.j, x, 0);
            int hashCode = Long.hashCode(x.T);
            p87 p = x.l();
            dg6 dg2 = mu2.q(x, dg1);
            ha2.v.getClass();
            db2 constructor = ga2.b;
            x.c0();
            if (x.S) {
                x.k(constructor);
            } else {
                x.l0();
            }
            ch3.W(ga2.f, x, rowPolicy);
            ch3.W(ga2.e, x, p);
            Integer integer = hashCode;
            ch3.W(ga2.g, x, integer);
            ch3.V(x, ga2.h);
            ch3.W(ga2.d, x, dg2);
            if (sj9.A0(source)) {
                x.Y(-1026658422);
                // In the first branch onClick is wrapped in a lambda rebuilt when its bits equal
                // 256; the second branch passes onClick itself.
                int i2 = (i1 & 0x380) == 256 ? 1 : 0;
                Object o = x.L();
                if (i2 != 0 || o == na2.a) {
                    o = new ClickActionLambda(13, onClick);
                    x.i0(o);
                }
                dx1.b((w34) o, FormSingletons.addSourceIcon, null, false, FormSingletons.addSourceText, null, null, null, null, null, null, x, 24624, 8172);
                x.p(false);
            } else {
                x.Y(-1026130988);
                // i1 >> 3 & 0x70 moves onClick's slot from bits 7 to 9 to bits 4 to 6, matching
                // its position in this call.
                dx1.f(onClick, y9c.A(2119830354, new SourceTextLambda(source, 17), x), null, false, null, null, null, null, null, null, x,
                        i1 >> 3 & 0x70 | 0x186);
                x.p(false);
            }
            x.p(true);
        } else {
            x.R();
        }
        mz7 scope = x.r();
        if (scope != null) {
            scope.d = new DetailRestartLambda(modifier, source, onClick, i, 2);
        }
    }

    /**
     * Shows a review view backed by a StatusFlow: it reads six of its fields through rn3.v, starts
     * three effects, and adds a date picker, an item sheet, a review sheet and a week picker when
     * their flags are set.
     */
    public static final void ReviewsSection(boolean z, ProviderSet rp, MediaType m, l44 l, h44 h1, StatusFlow viewModel, x54 x, int i) {
        rp.getClass();
        m.getClass();
        l.getClass();
        h1.getClass();
        x.a0(1120115465);
        // 0x10000 gives viewModel's slot its lower value, since viewModel is not checked; those
        // bits are cleared again in i2 before use.
        int i1 = i | (x.g(z) ? 4 : 2) | (x.h(rp) ? 32 : 16) | (x.d(m.ordinal()) ? 256 : 128) | (x.h(l) ? 2048 : 1024)
                | (x.h(h1) ? 16384 : 8192) | 0x10000;
        StatusFlow ryb2;
        if (x.O(i1 & 1, (0x12493 & i1) != 74898)) {
            x.T();
            StatusFlow ryb3;
            int i2;
            // When bit 0 of i is set and x.y() is false, the passed viewModel is used as is;
            // otherwise a StatusFlow is looked up by key, replacing whatever was passed.
            if ((i & 1) != 0 && !x.y()) {
                x.R();
                i2 = i1 & ~0x70000;
                ryb3 = viewModel;
            } else {
                // The key is "week_" followed by the string form of m, so the key passed to u2b.d
                // changes with m.
                String key = "week_" + m;
                srb owner = xy5.a(x);
                if (owner == null) {
                    // Without an owner the method stops here, after the failure call, and
                    // registers no restart lambda.
                    ErrorHelpers.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                xk2 extras = owa.q(owner);
                ryb3 = (StatusFlow) u2b.d(f38.a.b(StatusFlow.class), owner, key, extras, x);
                i2 = i1 & ~0x70000;
            }
            x.q();
            Object o = x.L();
            vo empty = na2.a;
            if (o == empty) {
                o = co3.C(Boolean.FALSE);
                x.i0(o);
            }
            mm6 mm = (mm6) o;
            ig9 ig = rn3.v(ryb3.refreshing, x, 0);
            ig9 ig1 = rn3.v(ryb3.showReviews, x, 0);
            mm6 mm1 = rn3.v(ryb3.reviews, x, 0);
            ig9 ig2 = rn3.v(ryb3.showItems, x, 0);
            mm6 mm2 = rn3.v(ryb3.items, x, 0);
            mm6 mm3 = rn3.v(ryb3.weekState, x, 0);
            boolean h2 = x.h(ryb3);
            int i3 = i2 & 0x380;
            boolean z1 = h2 | i3 == 256;
            Object o2 = x.L();
            if (z1 || o2 == empty) {
                // The week load lambda is rebuilt when x.h(ryb3) is true or m's bits equal 256,
                // and the effect is given m as its key argument.
                o2 = new WeekLoadLambda(ryb3, m, null, 15);
                x.i0(o2);
            }
            l44 l1 = (l44) o2;
            int i4 = i2 >> 6 & 0xe;
            Effects.launchedEffect(l1, x, m);
            boolean h3 = x.h(ryb3);
            int i5 = i2 & 0x70;
            boolean z2 = h3 | (i5 == 32 || x.h(rp));
            Object o3 = x.L();
            if (z2 || o3 == empty) {
                o3 = new RefreshLambda(ryb3, rp, null, 24);
                x.i0(o3);
            }
            // This effect is given the constant nra.a instead of an argument, while its lambda is
            // rebuilt when the view model or rp changes.
            Effects.launchedEffect((l44) o3, x, nra.a);
            Boolean b = z;
            int i6 = ((i2 & 0xe) == 4 ? 1 : 0) | (i5 != 32 && !x.h(rp) ? 0 : 1);
            Object o4 = x.L();
            if (i6 != 0 || o4 == empty) {
                // The third effect is keyed on z; its lambda captures z, rp and the mm flag, which
                // starts as false.
                ScrollLambda scroll = new ScrollLambda(z, rp, mm, null, 1);
                x.i0(scroll);
                o4 = scroll;
            }
            Effects.launchedEffect((l44) o4, x, b);
            ut3 fillMaxSize = u69.c;
            boolean booleanValue = (Boolean) ig.getValue();
            boolean h4 = x.h(ryb3);
            Object o5 = x.L();
            if (!h4 && o5 != empty) {
                ryb2 = ryb3;
            } else {
                o5 = new ViewModelReference(0, ryb2 = ryb3, StatusFlow.class, "onRefresh", "onRefresh()V", 0, 9);
                x.i0(o5);
            }
            w34 w = (w34) (sf5) o5;
            mm6 mm4;
            mm6 mm7;
            mm6 mm8;
            ReviewsContentLambda content = new ReviewsContentLambda(ryb2, m, mm8 = mm3, h1, l, mm7 = mm2, mm4 = mm1, 23);
            ig9 ig3 = mm8;
            ig9 ig4 = mm7;
            ig9 ig5 = mm4;
            dn7.b(booleanValue, w, fillMaxSize, null, null, null, false, 0.0F, y9c.A(-14810011, content, x), x, 100663680);
            ig9 ig6 = rn3.v(ryb2.datePicker, x, 0);
            // The picker appears only when the value's a is true and its b is non-null; b is then
            // cast to LocalDate.
            if ((Boolean) ((k47) ig6.getValue()).a && ((k47) ig6.getValue()).b != null) {
                x.Y(1767834167);
                Object b1 = ((k47) ig6.getValue()).b;
                b1.getClass();
                LocalDate date = (LocalDate) b1;
                boolean h5 = x.h(ryb2);
                Object o6 = x.L();
                if (h5 || o6 == empty) {
                    o6 = new ViewModelActionLambda(ryb2, 3);
                    x.i0(o6);
                }
                w34 w1 = (w34) o6;
                boolean h6 = x.h(ryb2);
                Object o7 = x.L();
                if (h6 || o7 == empty) {
                    o7 = new DateSelectedLambda(ryb2, 1);
                    x.i0(o7);
                }
                DatePickerSection(date, w1, (h44) o7, x, 0);
                x.p(false);
            } else {
                x.Y(1768082105);
                x.p(false);
            }
            if ((Boolean) ig2.getValue()) {
                x.Y(1768119739);
                List value = (List) ig4.getValue();
                boolean h5 = x.h(ryb2);
                Object o6 = x.L();
                if (h5 || o6 == empty) {
                    o6 = new ViewModelActionLambda(ryb2, 6);
                    x.i0(o6);
                }
                w34 w1 = (w34) o6;
                // Both sheet callbacks are rebuilt when l's bits equal 2048 or m's bits equal 256;
                // selectors 14 and 15 tell the item and review versions apart.
                int i7 = ((i2 & 0x1c00) == 2048 ? 1 : 0) | (i3 == 256 ? 1 : 0);
                Object o7 = x.L();
                if (i7 != 0 || o7 == empty) {
                    o7 = new OpenItemLambda(l, m, 14);
                    x.i0(o7);
                }
                CommonViews.ItemListSheet(value, false, w1, (h44) o7, x, 0, 2);
                x.p(false);
            } else {
                x.Y(1768333081);
                x.p(false);
            }
            if ((Boolean) ig1.getValue()) {
                x.Y(1768368483);
                List value = (List) ig5.getValue();
                boolean h5 = x.h(ryb2);
                Object o6 = x.L();
                if (h5 || o6 == empty) {
                    o6 = new ViewModelActionLambda(ryb2, 7);
                    x.i0(o6);
                }
                w34 w1 = (w34) o6;
                int i7 = ((i2 & 0x1c00) == 2048 ? 1 : 0) | (i3 == 256 ? 1 : 0);
                Object o7 = x.L();
                if (i7 != 0 || o7 == empty) {
                    o7 = new OpenItemLambda(l, m, 15);
                    x.i0(o7);
                }
                ListSheets.ReviewListSheet(value, null, 0, w1, (h44) o7, null, x, 0, 38);
                x.p(false);
            } else {
                x.Y(1768574137);
                x.p(false);
            }
            // mm is shared by the scroll effect, the week-picked lambda and the dismiss lambda,
            // which is created once around the same holder; the week picker shows only while mm is
            // true.
            if ((Boolean) mm.getValue()) {
                x.Y(1768605106);
                LocalDate startDate = ((WeekState) ig3.getValue()).startDate;
                Object o6 = x.L();
                mm6 mm9;
                if (o6 == empty) {
                    o6 = new DismissLambda(mm9 = mm, 4);
                    x.i0(o6);
                } else {
                    mm9 = mm;
                }
                w34 w1 = (w34) o6;
                boolean h5 = x.h(ryb2);
                Object o7 = x.L();
                if (h5 || o7 == empty) {
                    o7 = new WeekPickedLambda(9, ryb2, mm9);
                    x.i0(o7);
                }
                WeekPickers.WeekPicker(m, startDate, null, w1, (h44) o7, x, i4 | 0xc00);
                x.p(false);
            } else {
                x.Y(1768888601);
                x.p(false);
            }
        } else {
            x.R();
            ryb2 = viewModel;
        }
        mz7 scope = x.r();
        if (scope != null) {
            // ryb2 is the view model actually used, or the passed one when the body was skipped,
            // so a rerun receives that instance.
            scope.d = new ReviewsRestartLambda(i, 8, l, h1, rp, m, ryb2, z);
        }
    }

    // Reads and decrypts a value stored in the "vkeyid_settings" preferences; any failure yields null.
    public static String readStoredValue(Context context, String key) {
        // The class lock is shared with storeValue, so a read and a write through these two
        // methods never overlap.
        synchronized (ComposableRenderer.class) {
            String value = null;
            if (context != null && !sxa.f("vkeyid_settings") && !sxa.f(key)) {
                try {
                    // Mode 0 is the private mode of getSharedPreferences.
                    String string = context.getSharedPreferences("vkeyid_settings", 0).getString(key, "");
                    if (sxa.f(string)) {
                        return null;
                    }
                    // Decryption takes the value from a1b.b as its first argument, the same value
                    // storeValue passes to a1b.c.
                    value = a1b.e(a1b.b(), string);
                } catch (Throwable e) {}
                return value;
            }
            return null;
        }
    }

    // Encrypts a value and stores it in the "vkeyid_settings" preferences; failures are ignored.
    public static void storeValue(Context context, String key, String value) {
        synchronized (ComposableRenderer.class) {
            if (sxa.f("vkeyid_settings") || sxa.f(key) || context == null) {
                return;
            }
            try {
                // The value is encrypted before storage; readStoredValue must use the same a1b.b
                // value to read it back.
                String encrypted = a1b.c(a1b.b(), value);
                // Only this one key goes into the map handed to p2b.h together with the
                // preferences name.
                HashMap map = new HashMap<>();
                map.put(key, encrypted);
                p2b.h(context, "vkeyid_settings", map);
            } catch (Throwable e) {}
        }
    }

    /**
     * Returns an offset from i, size i1, limit i2 and direction z. When i1 >= i2 the result is 0
     * with z and i2 - i1 without it. Otherwise, without z: i >= i1 gives i - i1, else i >= i2 - i1
     * gives 0, else i. With z: i < i2 - i1 gives i, else i < i1 gives i2 - i1, else i - i1.
     */
    public static final int alignOffset(int i, int i1, int i2, boolean z) {
        if (i1 >= i2) {
            if (z) {
                return 0;
            }
            return i2 - i1;
        }
        // Without z and i1 = 10, i2 = 30: i = 15 gives 5 and i = 5 gives 5; with i1 = 20, i2 = 30,
        // i = 15 gives 0. With z and i1 = 20, i2 = 30: i = 5 gives 5, i = 15 gives 10, i = 25
        // gives 5.
        if (!z ? i1 <= i : i2 - i1 > i) {
            if (!z) {
                return i - i1;
            }
        } else {
            if (z ? i1 > i : i2 - i1 <= i) {
                if (!z) {
                    return 0;
                }
                return i2 - i1;
            }
            if (z) {
                return i - i1;
            }
        }
        return i;
    }

    /**
     * Turns each chain of widgets along one axis into solver equations. i = 0 reads z0 chains from
     * C0 and uses anchors 0 and 1; any other i reads A0 chains from B0 and uses anchors 2 and 3. A
     * chain is scanned once to record its first, last and weighted members, then emitted by the
     * style value read from e when widgets is null or contains its head.
     */
    public static void layoutChain(ae2 container, hv5 system, ArrayList widgets, int i) {
        int i1;
        tq1[] tqs;
        int z0;
        if (i == 0) {
            z0 = container.z0;
            tqs = container.C0;
            i1 = 0;
        } else {
            z0 = container.A0;
            tqs = container.B0;
            i1 = 2;
        }
        for (int i2 = 0; i2 < z0; i2++) {
            tq1 tq = tqs[i2];
            boolean q = tq.q;
            zd2 a = tq.a;
            ed2[] eds = a.Q;
            ob9 ob = null;
            // The scan runs only while q is false, and q is set right after, so later calls reuse
            // the recorded members.
            if (!q) {
                int l = tq.l;
                int i3 = l * 2;
                zd2 zd = a;
                zd2 zd1 = zd;
                int i4 = 0;
                // The walk moves to the widget attached to the current end anchor only when that
                // widget's start anchor points back to the current one; a one-sided link ends the
                // chain there.
                while (i4 == 0) {
                    tq.i++;
                    zd2[] n0 = zd.n0;
                    ed2[] eds1 = zd.Q;
                    n0[l] = null;
                    zd.m0[l] = null;
                    // Widgets whose h0 is 8 still count in i and still continue the walk, but
                    // never become b or d and carry no weight.
                    if (zd.h0 != 8) {
                        zd.j(l);
                        yd2 yd1 = yd2.MATCH_CONSTRAINT;
                        eds1[i3].e();
                        int i5 = i3 + 1;
                        eds1[i5].e();
                        eds1[i3].e();
                        eds1[i5].e();
                        if (tq.b == null) {
                            tq.b = zd;
                        }
                        tq.d = zd;
                        yd2 yd3 = zd.T[l];
                        if (yd3 == yd1) {
                            int i6 = zd.t[l];
                            // Only MATCH_CONSTRAINT widgets with t 0, 2 or 3 count in j, and only
                            // positive weights add to k; t 0 or 3 also puts the widget in list h
                            // and sets n for a negative weight or o otherwise.
                            if (i6 == 0 || i6 == 3 || i6 == 2) {
                                tq.j++;
                                float f = zd.l0[l];
                                if (f > 0.0F) {
                                    tq.k += f;
                                }
                                if (zd.h0 != 8 && yd3 == yd1 && (i6 == 0 || i6 == 3)) {
                                    if (f < 0.0F) {
                                        tq.n = true;
                                    } else {
                                        tq.o = true;
                                    }
                                    if (tq.h == null) {
                                        tq.h = new ArrayList<>();
                                    }
                                    tq.h.add(zd);
                                }
                                if (tq.f == null) {
                                    tq.f = zd;
                                }
                                zd2 g = tq.g;
                                if (g != null) {
                                    g.m0[l] = zd;
                                }
                                tq.g = zd;
                            }
                            if (l == 0) {
                                if (zd.r == 0 && zd.u == 0) {
                                    int v = zd.v;
                                }
                            } else if (zd.s == 0 && zd.x == 0) {
                                int y = zd.y;
                            }
                        }
                    }
                    if (zd1 != zd) {
                        zd1.n0[l] = zd;
                    }
                    ed2 f = eds1[i3 + 1].f;
                    zd2 d;
                    if (f != null) {
                        d = f.d;
                        ed2 f1 = d.Q[i3].f;
                        if (f1 == null || f1.d != zd) {
                            d = null;
                        }
                    } else {
                        d = null;
                    }
                    if (d == null) {
                        d = zd;
                        i4 = 1;
                    }
                    zd1 = zd;
                    zd = d;
                }
                zd2 b = tq.b;
                if (b != null) {
                    b.Q[i3].e();
                }
                zd2 d = tq.d;
                if (d != null) {
                    ed2[] eds1 = d.Q;
                    i3++;
                    eds1[i3].e();
                }
                tq.c = zd;
                // For l = 0 with m set, e becomes the last widget instead of the head; e supplies
                // the style and the float read later.
                if (l == 0 && tq.m) {
                    tq.e = zd;
                } else {
                    tq.e = a;
                }
                // p is true only when list h holds both negative and non-negative weights.
                tq.p = tq.o && tq.n;
            }
            tq.q = true;
            if (widgets == null || widgets.contains(a)) {
                zd2 c = tq.c;
                zd2 b = tq.b;
                zd2 d = tq.d;
                zd2 e = tq.e;
                float k = tq.k;
                yd2[] yds = container.T;
                ed2[] eds1 = container.Q;
                int i3;
                // i3 is set when the container's T entry for this axis is WRAP_CONTENT; each
                // widget's start then gets an equation against the container's start, and the last
                // widget's end one against the container's end.
                if (yds[i] == yd2.WRAP_CONTENT) {
                    i3 = 1;
                } else {
                    i3 = 0;
                }
                int i4;
                zd2 zd;
                int i5;
                int i6;
                // Style 0, 1 or 2 from e sets i5, i4 or i6; any other value sets none of them.
                if (i == 0) {
                    int j0 = e.j0;
                    i5 = j0 == 0 ? 1 : 0;
                    if (j0 == 1) {
                        i4 = 1;
                    } else {
                        i4 = 0;
                    }
                    if (j0 == 2) {
                        i6 = 1;
                    } else {
                        i6 = 0;
                    }
                    zd = a;
                } else {
                    int k0 = e.k0;
                    i5 = k0 == 0 ? 1 : 0;
                    if (k0 == 1) {
                        i4 = 1;
                    } else {
                        i4 = 0;
                    }
                    if (k0 == 2) {
                        i6 = 1;
                    } else {
                        i6 = 0;
                    }
                    zd = a;
                }
                int i7 = 0;
                while (i7 == 0) {
                    ed2[] eds2 = zd.Q;
                    yd2[] yds1 = zd.T;
                    ed2 ed = eds2[i1];
                    // The second start equation's strength begins at 4, or 1 under i6; it becomes
                    // 8 for i6 members past the head and first visible widget, 5 for a zero-t
                    // MATCH_CONSTRAINT member without i6, and 5 for the first visible member under
                    // i6 when S[i] is set.
                    int i8 = i6 != 0 ? 1 : 4;
                    int e1 = ed.e();
                    yd2 yd = yds1[i];
                    yd2 yd1 = yd2.MATCH_CONSTRAINT;
                    int i9 = yd == yd1 && zd.t[i] == 0 ? 1 : 0;
                    ed2 f = ed.f;
                    // For members after the head the margin adds the target anchor's e() to the
                    // widget's own, and the first visible member's first equation uses strength 6
                    // where the others use 8.
                    if (f != null && zd != a) {
                        e1 = f.e() + e1;
                    }
                    if (i6 != 0 && zd != a && zd != b) {
                        i8 = 8;
                    }
                    ed2 f1 = ed.f;
                    if (f1 != null) {
                        ob9 i10 = ed.i;
                        ob9 i12 = f1.i;
                        if (zd == b) {
                            system.f(i10, i12, e1, 6);
                        } else {
                            system.f(i10, i12, e1, 8);
                        }
                        if (i9 != 0 && i6 == 0) {
                            i8 = 5;
                        }
                        int i13 = zd == b && i6 != 0 && zd.S[i] ? 5 : i8;
                        system.e(ed.i, ed.f.i, e1, i13);
                    }
                    if (i3 != 0) {
                        if (zd.h0 != 8 && yds1[i] == yd1) {
                            system.f(eds2[i1 + 1].i, eds2[i1].i, 0, 5);
                        }
                        system.f(eds2[i1].i, eds1[i1].i, 0, 8);
                    }
                    ed2 f2 = eds2[i1 + 1].f;
                    zd2 d1;
                    if (f2 != null) {
                        d1 = f2.d;
                        ed2 f3 = d1.Q[i1].f;
                        if (f3 == null || f3.d != zd) {
                            d1 = null;
                        }
                    } else {
                        d1 = null;
                    }
                    if (d1 != null) {
                        zd = d1;
                    } else {
                        i7 = 1;
                    }
                }
                if (d != null) {
                    ed2[] eds2 = c.Q;
                    int i8 = i1 + 1;
                    if (eds2[i8].f != null) {
                        ed2 ed = d.Q[i8];
                        ed2 f;
                        // When the last widget's end has a target, the last visible member's end
                        // is tied to the container at strength 5 for a zero-t MATCH_CONSTRAINT
                        // widget outside i6, or 4 under i6, and in both cases gets a further
                        // equation against that target at strength 6.
                        if (d.T[i] == yd2.MATCH_CONSTRAINT && d.t[i] == 0 && i6 == 0 && (f = ed.f).d == container) {
                            system.e(ed.i, f.i, -ed.e(), 5);
                        } else if (i6 != 0) {
                            ed2 f1 = ed.f;
                            if (f1.d == container) {
                                system.e(ed.i, f1.i, -ed.e(), 4);
                            }
                        }
                        system.g(ed.i, c.Q[i8].f.i, -ed.e(), 6);
                    }
                }
                if (i3 != 0) {
                    int i8 = i1 + 1;
                    ob9 i9 = eds1[i8].i;
                    ed2 ed = c.Q[i8];
                    system.f(i9, ed.i, ed.e(), 8);
                }
                ArrayList h1 = tq.h;
                if (h1 != null) {
                    int size = h1.size();
                    if (size > 1) {
                        if (tq.n && !tq.p) {
                            // When every weight in h is negative, k becomes the weighted-member
                            // count, so each negative weight is handled as 1.0 below.
                            k = tq.j;
                        }
                        zd2 zd1 = null;
                        float f = 0.0F;
                        for (int i8 = 0; i8 < size; i8++) {
                            zd2 zd3 = (zd2) h1.get(i8);
                            float[] l0 = zd3.l0;
                            ed2[] eds2 = zd3.Q;
                            float f1 = l0[i];
                            if (f1 < 0.0F) {
                                if (tq.p) {
                                    system.e(eds2[i1 + 1].i, eds2[i1].i, 0, 4);
                                    continue;
                                }
                                f1 = 1.0F;
                            }
                            if (f1 == 0.0F) {
                                system.e(eds2[i1 + 1].i, eds2[i1].i, 0, 8);
                            } else {
                                if (zd1 != null) {
                                    ed2[] eds3 = zd1.Q;
                                    ob9 i9 = eds3[i1].i;
                                    int i10 = i1 + 1;
                                    ob9 i12 = eds3[i10].i;
                                    ob9 i13 = eds2[i1].i;
                                    ob9 i14 = eds2[i10].i;
                                    nw nw1 = system.l();
                                    nw1.b = 0.0F;
                                    if (k != 0.0F && f != f1) {
                                        aw d1 = nw1.d;
                                        if (f == 0.0F) {
                                            d1.g(i9, 1.0F);
                                            nw1.d.g(i12, -1.0F);
                                        } else if (f1 == 0.0F) {
                                            d1.g(i13, 1.0F);
                                            nw1.d.g(i14, -1.0F);
                                        } else {
                                            // Neighbouring weighted widgets get one row:
                                            // start_prev - end_prev + r * (end_cur - start_cur) =
                                            // 0 with r = (f / k) / (f1 / k). Weights 1 and 2 with
                                            // k = 3 give r = 0.5, so the earlier widget is half
                                            // the size of the later one; equal weights or k = 0
                                            // give r = 1.
                                            float f2 = f / k / (f1 / k);
                                            d1.g(i9, 1.0F);
                                            nw1.d.g(i12, -1.0F);
                                            nw1.d.g(i14, f2);
                                            nw1.d.g(i13, -f2);
                                        }
                                    } else {
                                        nw1.d.g(i9, 1.0F);
                                        nw1.d.g(i12, -1.0F);
                                        nw1.d.g(i14, 1.0F);
                                        nw1.d.g(i13, -1.0F);
                                    }
                                    system.c(nw1);
                                }
                                zd1 = zd3;
                                f = f1;
                            }
                        }
                    }
                }
                l2: {
                    // A chain with one visible member, or style 2, places the first start and last
                    // end between their targets in one equation, passing e0 on axis 0 or f0
                    // otherwise as the float.
                    if (b != null && (b == d || i6 != 0)) {
                        ed2 ed = eds[i1];
                        ed2[] eds2 = c.Q;
                        int i8 = i1 + 1;
                        ed2 ed1 = eds2[i8];
                        ed2 f = ed.f;
                        ob9 i9;
                        if (f != null) {
                            i9 = f.i;
                        } else {
                            i9 = null;
                        }
                        ed2 f1 = ed1.f;
                        ob9 i10;
                        if (f1 != null) {
                            i10 = f1.i;
                        } else {
                            i10 = null;
                        }
                        ed2 ed3 = b.Q[i1];
                        if (d != null) {
                            ed1 = d.Q[i8];
                        }
                        if (i9 != null && i10 != null) {
                            float f2 = i == 0 ? e.e0 : e.f0;
                            int e1 = ed3.e();
                            int e2 = ed1.e();
                            system.b(ed3.i, i9, e1, f2, i10, ed1.i, e2, 7);
                        }
                    } else {
                        // Style 0 links each visible widget to the next with a 0.5 float, at
                        // strength 8 when j is positive and equals the total count i, and 5
                        // otherwise; widgets with h0 8 are stepped over when finding the next.
                        if (i5 != 0 && b != null) {
                            int j = tq.j;
                            int i8 = j > 0 && tq.i == j ? 1 : 0;
                            zd2 zd1 = b;
                            zd2 zd3 = zd1;
                            while (true) {
                                ed2[] eds2 = zd3.Q;
                                if (zd1 == null) {
                                    break l2;
                                }
                                ed2[] eds3 = zd1.Q;
                                zd2 zd4;
                                for (zd4 = zd1.n0[i]; zd4 != null && zd4.h0 == 8; zd4 = zd4.n0[i]) {}
                                if (zd4 != null || zd1 == d) {
                                    ed2 ed = eds3[i1];
                                    ob9 i9 = ed.i;
                                    ed2 f = ed.f;
                                    ob9 i10;
                                    if (f != null) {
                                        i10 = f.i;
                                    } else {
                                        i10 = null;
                                    }
                                    if (zd3 != zd1) {
                                        i10 = eds2[i1 + 1].i;
                                    } else if (zd1 == b) {
                                        ed2 f1 = eds[i1].f;
                                        if (f1 != null) {
                                            i10 = f1.i;
                                        } else {
                                            i10 = null;
                                        }
                                    }
                                    int e1 = ed.e();
                                    int i12 = i1 + 1;
                                    int e2 = eds3[i12].e();
                                    ob9 i13;
                                    ed2 ed1;
                                    if (zd4 != null) {
                                        ed1 = zd4.Q[i1];
                                        i13 = ed1.i;
                                    } else {
                                        ed1 = c.Q[i12].f;
                                        if (ed1 != null) {
                                            i13 = ed1.i;
                                        } else {
                                            i13 = null;
                                        }
                                    }
                                    ob9 i14 = eds3[i12].i;
                                    if (ed1 != null) {
                                        e2 += ed1.e();
                                    }
                                    int i15 = eds2[i12].e() + e1;
                                    if (i9 != null && i10 != null && i13 != null && i14 != null) {
                                        if (zd1 == b) {
                                            i15 = b.Q[i1].e();
                                        }
                                        if (zd1 == d) {
                                            e2 = d.Q[i12].e();
                                        }
                                        system.b(i9, i10, i15, 0.5F, i13, i14, e2, i8 != 0 ? 8 : 5);
                                    }
                                }
                                if (zd1.h0 != 8) {
                                    zd3 = zd1;
                                }
                                zd1 = zd4;
                            }
                        }
                        // Style 1 does the same only for inner visible pairs, at strength 8 or 4,
                        // then ties the first widget's start and the last widget's end to their
                        // targets at strength 5, or places a single member with 0.5.
                        if (i4 != 0 && b != null) {
                            int j = tq.j;
                            int i8 = j > 0 && tq.i == j ? 1 : 0;
                            zd2 zd1 = b;
                            zd2 zd3 = zd1;
                            while (true) {
                                ed2[] eds2 = zd1.Q;
                                if (zd3 == null) {
                                    break;
                                }
                                ed2[] eds3 = zd3.Q;
                                zd2 zd4;
                                for (zd4 = zd3.n0[i]; zd4 != null && zd4.h0 == 8; zd4 = zd4.n0[i]) {}
                                if (zd3 != b && zd3 != d && zd4 != null) {
                                    if (zd4 == d) {
                                        zd4 = null;
                                    }
                                    ed2 ed = eds3[i1];
                                    ob9 i9 = ed.i;
                                    int i10 = i1 + 1;
                                    ob9 i12 = eds2[i10].i;
                                    int e1 = ed.e();
                                    int e2 = eds3[i10].e();
                                    ed2 ed1;
                                    ob9 i13;
                                    ob9 i14;
                                    if (zd4 != null) {
                                        ed1 = zd4.Q[i1];
                                        i13 = ed1.i;
                                        ed2 f = ed1.f;
                                        if (f != null) {
                                            i14 = f.i;
                                        } else {
                                            i14 = null;
                                        }
                                    } else {
                                        ed1 = d.Q[i1];
                                        if (ed1 != null) {
                                            i13 = ed1.i;
                                        } else {
                                            i13 = null;
                                        }
                                        i14 = eds3[i10].i;
                                    }
                                    if (ed1 != null) {
                                        e2 += ed1.e();
                                    }
                                    int i15 = eds2[i10].e() + e1;
                                    int i16 = i8 != 0 ? 8 : 4;
                                    if (i9 != null && i12 != null && i13 != null && i14 != null) {
                                        system.b(i9, i12, i15, 0.5F, i13, i14, e2, i16);
                                    }
                                }
                                if (zd3.h0 != 8) {
                                    zd1 = zd3;
                                }
                                zd3 = zd4;
                            }
                            ed2 ed = b.Q[i1];
                            ed2 f = eds[i1].f;
                            ed2[] eds2 = d.Q;
                            int i9 = i1 + 1;
                            ed2 ed1 = eds2[i9];
                            ed2 f1 = c.Q[i9].f;
                            if (f != null) {
                                if (b != d) {
                                    system.e(ed.i, f.i, ed.e(), 5);
                                } else if (f1 != null) {
                                    system.b(ed.i, f.i, ed.e(), 0.5F, ed1.i, f1.i, ed1.e(), 5);
                                }
                            }
                            if (f1 != null && b != d) {
                                system.e(ed1.i, f1.i, -ed1.e(), 5);
                            }
                        }
                    }
                }
                // For styles 0 and 1 with more than one visible member, the first start and last
                // end get one more 0.5 equation; when c differs from d the end target is taken
                // from the last widget c instead.
                if ((i5 != 0 || i4 != 0) && b != null && b != d) {
                    ed2[] eds2 = b.Q;
                    ed2 ed = eds2[i1];
                    if (d == null) {
                        d = b;
                    }
                    ed2[] eds3 = d.Q;
                    int i8 = i1 + 1;
                    ed2 ed1 = eds3[i8];
                    ed2 f = ed.f;
                    ob9 i9;
                    if (f != null) {
                        i9 = f.i;
                    } else {
                        i9 = null;
                    }
                    ed2 f1 = ed1.f;
                    ob9 i10;
                    if (f1 != null) {
                        i10 = f1.i;
                    } else {
                        i10 = null;
                    }
                    if (c != d) {
                        ed2 f2 = c.Q[i8].f;
                        if (f2 != null) {
                            ob = f2.i;
                        }
                        i10 = ob;
                    }
                    if (b == d) {
                        ed1 = eds2[i8];
                    }
                    if (i9 != null && i10 != null) {
                        int e1 = ed.e();
                        int e2 = eds3[i8].e();
                        system.b(ed.i, i9, e1, 0.5F, i10, ed1.i, e2, 5);
                    }
                }
            }
        }
    }

    /**
     * Keeps a ContentHolder for v and registers a disposable effect for it. The holder is rebuilt
     * when v's slot in i is 4, or when the slot is 0 and x.f(v) is true: (i & 0xe) ^ 6 is 6 for
     * slot 0, 2 for slot 4 and 4 for slot 2, and only 6 passes > 4.
     */
    public static final ContentHolder rememberContentHolder(v82 v, x54 x, int i) {
        int i1 = (i & 0xe ^ 6) > 4 && x.f(v) || (i & 6) == 4 ? 1 : 0;
        Object o = x.L();
        vo empty = na2.a;
        if (i1 != 0 || o == empty) {
            o = new ContentHolder(v);
            x.i0(o);
        }
        ContentHolder holder = (ContentHolder) o;
        boolean f = x.f(holder);
        Object o2 = x.L();
        // The dispose lambda is rebuilt when x.f(holder) is true or the slot holds na2.a, so it is
        // built around the holder this call returns.
        if (f || o2 == empty) {
            o2 = new HolderDisposeLambda(11, holder);
            x.i0(o2);
        }
        Effects.disposableEffect(holder, (h44) o2, x);
        return holder;
    }

    /**
     * Chains an aw1 wrapping ModifierLambda selector 21 onto dg through d and returns the result.
     */
    public static dg6 decorate(dg6 dg) {
        return dg.d(new aw1(new ModifierLambda(21)));
    }

    /**
     * Starts the combining block undispatched in a new zv3 built from the continuation and
     * continuation.n(). A suspension marker is returned unchanged so the caller suspends; any
     * other result is dropped and nra.a is returned instead.
     */
    public static final Object combineFlows(ng2 continuation, xv3 collector, w34 arrayFactory, m44 transform, vv3[] flows) {
        x52 block = new x52(null, collector, arrayFactory, transform, flows);
        zv3 coroutine = new zv3(continuation, continuation.n());
        Object result = ResourceHelpers.startUndispatched(coroutine, true, coroutine, block);
        if (result == zi2.COROUTINE_SUSPENDED) {
            return result;
        }
        return nra.a;
    }

    /**
     * Tests the point against rect as a half-open box, a <= x < c and b <= y < d, with x from the
     * high 32 bits and y from the low. Truncation goes toward zero, so with a = 0 and c = 4, x =
     * 3.9 becomes 3 and is inside, 4.0 is outside, and -0.5 becomes 0 and is inside. A null offset
     * is never inside.
     */
    public static final boolean containsOffset(c15 rect, qw6 offset) {
        if (offset != null) {
            long packed = offset.a;
            // Truncates both float coordinates to ints before the bounds check.
            long l = (long) (int) Float.intBitsToFloat((int) (packed >> 32)) << 32
                    | (int) Float.intBitsToFloat((int) (packed & 0xffffffffL)) & 0xffffffffL;
            int i = (int) (l >> 32);
            if (i >= rect.a && i < rect.c) {
                int i1 = (int) (l & 0xffffffffL);
                if (i1 >= rect.b && i1 < rect.d) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Predicts the total size first: per file the name length plus 16 header bytes, 2 bytes per
     * offset from e, f bytes of method data and the two-plane bitmap. A 12-byte name with e = 3, f
     * = 8 and g = 5 gives 28 + 6 + 8 + 2 = 44. The check passes only if f is 4 bytes per method
     * with flag 1 and h has e entries.
     */
    public static byte[] buildMetadata(y13[] profiles, byte[] version) throws IOException {
        int i = 0;
        int expected = 0;
        for (y13 profile : profiles) {
            int headerSize = versionedName(profile.a, profile.b, version).getBytes(StandardCharsets.UTF_8).length + 16;
            int size = profile.e * 2 + headerSize + profile.f;
            expected += (profile.g * 2 + 7 & ~7) / 8 + size;
        }
        ByteArrayOutputStream stream = new ByteArrayOutputStream(expected);
        // fac.n puts each header directly before its own body; other versions write all headers
        // first and then all bodies in the same order.
        if (Arrays.equals(version, fac.n)) {
            int length = profiles.length;
            for (; i < length; i++) {
                y13 profile = profiles[i];
                writeHeader(stream, profile, versionedName(profile.a, profile.b, version));
                writeClassFlags(stream, profile);
            }
        } else {
            for (y13 profile : profiles) {
                writeHeader(stream, profile, versionedName(profile.a, profile.b, version));
            }
            int length = profiles.length;
            for (; i < length; i++) {
                writeClassFlags(stream, profiles[i]);
            }
        }
        if (stream.size() != expected) {
            String s = "The bytes saved do not match expectation. actual=" + stream.size() + " expected=" + expected;
            throw new IllegalStateException(s);
        }
        return stream.toByteArray();
    }

    /**
     * Chains lz3(jl) onto dg when z is true and ag6.b otherwise.
     */
    public static final dg6 conditional(dg6 dg, boolean z, jl6 jl) {
        return dg.d(z ? new lz3(jl) : ag6.b);
    }

    /**
     * Builds the stored name of a file: fac.p and fac.o use ':' as separator, others '!'. With an
     * empty apkName, separators inside dexName are rewritten to the chosen one. Otherwise
     * "classes.dex" maps to apkName alone, a plain name not ending in .apk becomes apkName,
     * separator, dexName ("base.apk:classes2.dex" for fac.p), a name holding either separator is
     * rewritten, and a plain .apk name is returned unchanged.
     */
    public static String versionedName(String apkName, String dexName, byte[] version) {
        byte[] o = fac.o;
        byte[] p = fac.p;
        boolean equals = Arrays.equals(version, p);
        String separator = "!";
        String s3;
        if (equals || Arrays.equals(version, o)) {
            s3 = ":";
        } else {
            s3 = "!";
        }
        if (apkName.length() <= 0) {
            if ("!".equals(s3)) {
                return dexName.replace(":", "!");
            }
            if (":".equals(s3)) {
                return dexName.replace("!", ":");
            }
        } else {
            if (dexName.equals("classes.dex")) {
                return apkName;
            }
            if (!dexName.contains("!") && !dexName.contains(":")) {
                if (!dexName.endsWith(".apk")) {
                    return Outlines.appendAll(Outlines.builderOf(apkName), Arrays.equals(version, p) || Arrays.equals(version, o) ? ":" : separator, dexName);
                }
            } else {
                if ("!".equals(s3)) {
                    return dexName.replace(":", "!");
                }
                if (":".equals(s3)) {
                    return dexName.replace("!", ":");
                }
            }
        }
        return dexName;
    }

    /**
     * Returns d() from the Application that rbc.D derives from the application context when it
     * implements g64; any other class fails with a message naming it, and null is returned only if
     * that failure call returns.
     */
    public static Object generatedComponent(Context context) {
        Application application = rbc.D(context.getApplicationContext());
        boolean z = application instanceof g64;
        Class c = application.getClass();
        if (z) {
            return ((g64) application).d();
        }
        Failures.failWithClass("Hilt BroadcastReceiver must be attached to an @HiltAndroidApp Application. Found: ", c);
        return null;
    }
}
