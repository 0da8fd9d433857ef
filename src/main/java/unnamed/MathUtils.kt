/*
 * Gathers two kinds of code. The first is a parser that turns an activity result (an Intent plus a
 * result code) into a Uri, a permission map, a boolean or a wrapper, chosen by a fixed contract
 * type. The second is a companion of stateless helpers. These cover packed float pairs stored in a
 * Long, durations encoded with a unit tag in the low bit, a SHA-256 public-key pin with its own
 * Base64 encoder, HTTP response and request conversion, a scroll-into-view ancestor search, and
 * small file helpers. The Composable-style functions all follow one protocol: open a restart
 * group, fold parameter changes into a dirty bit mask, then run or skip the body. Inside the body
 * they read remembered slots in a fixed order, emit nodes, and register a restarter that calls
 * them again with the same arguments.
 */
package unnamed

import android.content.ClipData
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.net.Uri
import com.tornevia.android.bookbox.R
import java.io.DataOutputStream
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.security.cert.X509Certificate
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.Locale

/**
 * contractType is fixed at construction and picks the branch parseResult takes. Values 0 to 4 have
 * their own handling, and every other value wraps the raw result.
 */
class ResultContract(@JvmField val contractType: Int) {

    /**
     * Returns Any?, so callers must cast by contract type. Types 0–2 give a Uri or null, type 3 a
     * map from permission name to granted flag, type 4 a Boolean, and the rest an
     * ActivityResultValue. The index local serves as the clip-data loop counter in type 2 and as a
     * found flag in type 4.
     */
    fun parseResult(intent: Intent?, resultCode: Int): Any? {
        val contractType = this.contractType
        var resultIntent = intent
        var uri: Uri? = null
        var index = 0
        when (contractType) {
            0 -> {
                // A result code of -1 is Activity.RESULT_OK. Any other code drops the intent, so
                // the branch returns null even when the intent carries data.
                if (resultCode != -1) {
                    resultIntent = null
                }
                return if (resultIntent != null) resultIntent.data else uri
            }
            // Type 1 is handled exactly like type 0: the data Uri of a successful result,
            // otherwise null.
            1 -> {
                if (resultCode != -1) {
                    resultIntent = null
                }
                return if (resultIntent != null) resultIntent.data else uri
            }
            2 -> {
                if (resultCode != -1) {
                    resultIntent = null
                }
                if (resultIntent != null) {
                    uri = resultIntent.data
                    // When the intent has no data Uri, the first Uri from its clip data is used
                    // instead. For example, a clip holding [a, b] yields a.
                    if (uri == null) {
                        // Falls back to the first uri found in the data or the clip data.
                        val collection = LinkedHashSet<Uri>()
                        // On this path resultIntent.data was just found to be null, so the set
                        // starts empty and only clip items can fill it.
                        val data = resultIntent.data
                        if (data != null) {
                            collection.add(data)
                        }
                        val clipData: ClipData? = resultIntent.clipData
                        val uris: List<*>
                        // With no clip data and nothing collected, the shared empty list is used,
                        // and firstOrNull then yields null.
                        if (clipData == null && collection.isEmpty()) {
                            uris = EmptyListValue.INSTANCE
                        } else {
                            if (clipData != null) {
                                val itemCount = clipData.itemCount
                                // Items whose uri is null are skipped. The LinkedHashSet drops
                                // repeats but keeps first-seen order, so clip items [a, null, a,
                                // b] become [a, b].
                                while (index < itemCount) {
                                    val itemUri = clipData.getItemAt(index).uri
                                    if (itemUri != null) {
                                        collection.add(itemUri)
                                    }
                                    index++
                                }
                            }
                            uris = ArrayList(collection)
                        }
                        uri = CollectionOps.firstOrNull(uris) as Uri?
                    }
                }
                return uri
            }
            3 -> {
                // Requires both RESULT_OK (-1) and a non-null intent. Otherwise the shared empty
                // map is returned.
                if (resultCode == -1 && resultIntent != null) {
                    val stringArrayExtra = resultIntent.getStringArrayExtra("androidx.activity.result.contract.extra.PERMISSIONS")
                    val intArrayExtra = resultIntent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    // Both extras must be present. If either is missing, control falls through to
                    // the empty map.
                    if (intArrayExtra != null && stringArrayExtra != null) {
                        val list = ArrayList<Boolean>(intArrayExtra.size)
                        for (grant in intArrayExtra) {
                            // 0 is PackageManager.PERMISSION_GRANTED, so each grant code becomes
                            // true only when it equals 0.
                            list.add(grant == 0)
                        }
                        // Names and flags are paired by position after null names are removed, and
                        // zip stops at the shorter list. For example, ["CAMERA", "MIC"] with codes
                        // [0, -1] gives CAMERA → true and MIC → false.
                        return MapHelpers.fromPairs(CollectionOps.zip(ArrayUtils.filterNotNull(stringArrayExtra), list))
                    }
                }
                return EmptyMapValue.INSTANCE
            }
            4 -> {
                val granted: Boolean
                // Uses the same success test as the other branches. A failed or intent-less result
                // is false.
                if (resultIntent != null && resultCode == -1) {
                    val intArrayExtra = resultIntent.getIntArrayExtra("androidx.activity.result.contract.extra.PERMISSION_GRANT_RESULTS")
                    if (intArrayExtra != null) {
                        // index is set to 1 and the loop stops at the first granted code, so one
                        // granted entry among many is enough for true. An empty grant array leaves
                        // index at 0, giving false.
                        for (grant in intArrayExtra) {
                            if (grant == 0) {
                                index = 1
                                break
                            }
                        }
                    }
                    granted = index != 0
                } else {
                    granted = false
                }
                return granted
            }
            // Type 5 and every unlisted type return the intent (possibly null) together with the
            // raw code, unfiltered.
            5 -> return ActivityResultValue(resultIntent, resultCode)
            else -> return ActivityResultValue(resultIntent, resultCode)
        }
    }

    /**
     * The companion holds no mutable state of its own. Every helper works only on its arguments,
     * apart from the singletons created at class initialization below.
     */
    companion object {
        /**
         * These constants are all 0, and no code shown here reads them.
         */
        const val DEFAULT_STATE = 0

        @JvmField
        val INITIAL_STATE = 0

        const val DEFAULT_FLAGS = 0
        const val DEFAULT_INDEX = 0

        /**
         * Each holder is built once, when the class initializes, from a numeric key, a false flag
         * and a content object. The same instance is then shared by every caller.
         */
        @JvmField
        val lambda2073607695 = ComposableLambdaHolder(2073607695, false, FlaggedContentLambda(14, 0.toByte()))

        @JvmField
        val lambdaNeg1282818314 = ComposableLambdaHolder(-1282818314, false, ContentLambdaSet(1))

        @JvmField
        val lambdaNeg2145794324 = ComposableLambdaHolder(-2145794324, false, ContentLambdaSet(2))

        @JvmField
        val lambdaNeg592942389 = ComposableLambdaHolder(-592942389, false, ContentLambdaTable(11))

        @JvmField
        val lambda241159467 = ComposableLambdaHolder(241159467, false, ContentLambdaBundle(14))

        @JvmField
        val lambda168566981 = ComposableLambdaHolder(168566981, false, ContentLambdaBundle(15))

        @JvmField
        val lambda355459942 = ComposableLambdaHolder(355459942, false, ContentLambdaGroup(22))

        @JvmField
        val lambda701850525 = ComposableLambdaHolder(701850525, false, ContentLambdaGroup(23))

        @JvmField
        val lambdaNeg274905890 = ComposableLambdaHolder(-274905890, false, ContentLambdaGroup(24))

        @JvmField
        val lambda985860153 = ComposableLambdaHolder(985860153, false, ContentLambdaPool(23))

        /**
         * A single SharedRegistry is created when the class initializes and is shared through this
         * field.
         */
        @JvmField
        val sharedRegistry = SharedRegistry()

        /**
         * Standard Base64 with '=' padding. Each group of three input bytes becomes four 6-bit
         * indexes into Base64Alphabet.BYTES. A trailing one or two bytes are padded so the output
         * length is always a multiple of four.
         */
        private fun ByteArray.toBase64(): String {
            // The output size rounds the input up to whole 3-byte groups. For 32 bytes, (32 + 2) /
            // 3 = 11 groups, giving 44 output bytes.
            val result = ByteArray(((size + 2) / 3) * 4)
            var sp = 0; var dp = 0
            // limit is the end of the last full 3-byte group. For 32 bytes it is 30, leaving 2
            // bytes for the tail.
            val limit = size - (size % 3)
            while (sp < limit) {
                // Masking with 0xFF turns signed bytes into 0–255, so right shifts never drag in
                // sign bits.
                val b0 = this[sp++].toInt() and 0xFF
                val b1 = this[sp++].toInt() and 0xFF
                val b2 = this[sp++].toInt() and 0xFF
                // The 24 bits of b0 b1 b2 are cut into four 6-bit fields: the top 6 bits of b0;
                // the low 2 bits of b0 with the top 4 of b1; the low 4 bits of b1 with the top 2
                // of b2; and the low 6 bits of b2.
                result[dp++] = Base64Alphabet.BYTES[b0 shr 2]
                result[dp++] = Base64Alphabet.BYTES[(b0 .and (0x03)) shl 4 or (b1 shr 4)]
                result[dp++] = Base64Alphabet.BYTES[(b1 .and (0x0F)) shl 2 or (b2 shr 6)]
                result[dp++] = Base64Alphabet.BYTES[b2 .and (0x3F)]
            }
            val rem = size - limit
            // One leftover byte gives two characters (its 8 bits padded with zeros to 12) plus
            // "==".
            if (rem == 1) {
                val b0 = this[sp].toInt() and 0xFF
                result[dp++] = Base64Alphabet.BYTES[b0 shr 2]
                result[dp++] = Base64Alphabet.BYTES[(b0 and 0x03) shl 4]
                result[dp++] = '='.code.toByte(); result[dp] = '='.code.toByte()
            } else if (rem == 2) {
                // Two leftover bytes give three characters (16 bits padded to 18) plus a single
                // '='. A 32-byte input ends here with one '='.
                val b0 = this[sp].toInt() and 0xFF;  sp++
                val b1 = this[sp].toInt() and 0xFF
                result[dp++] = Base64Alphabet.BYTES[b0 shr 2]
                result[dp++] = Base64Alphabet.BYTES[(b0 .and (0x03)) shl 4 or (b1 shr 4)]
                result[dp++] = Base64Alphabet.BYTES[(b1 and 0x0F) shl 2]
                result[dp]   = '='.code.toByte()
            }
            // The bytes are decoded with CharsetHolder.DEFAULT. Base64 output is pure ASCII, so
            // any ASCII-compatible charset gives the same text.
            return String(result, CharsetHolder.DEFAULT)
        }

        /**
         * Builds a certificate pin string. It takes the encoded public key of the certificate (the
         * SubjectPublicKeyInfo bytes of an X509 key), hashes them with SHA-256, and Base64-encodes
         * the hash after the prefix "sha256/". A 32-byte digest gives 44 Base64 characters, so the
         * pin is 51 characters long.
         */
        @JvmStatic
        fun sha256Pin(certificate: X509Certificate): String {
            val builder = StringBuilder("sha256/")
            val publicKey = certificate.publicKey.encoded
            val length = publicKey.size
            // Checks offset 0 and count length against the array size. Because both cover the
            // whole key, the check passes for any key array.
            ArrayBounds.checkOffsetAndCount(publicKey.size.toLong(), 0L, length.toLong())
            // The key is copied into its own ByteSequence before hashing, so the digest works on a
            // private copy rather than the array returned by the key.
            val publicKeyByteString = ByteSequence(ArrayUtils.copyOfRange(publicKey, 0, length)).digest("SHA-256")
            return builder.append(publicKeyByteString.data.toBase64()).toString()
        }

        /**
         * Despite its name, this multiplies two packed float pairs component by component. The
         * high 32 bits of each Long hold one float and the low 32 bits the other. For example, (2,
         * 3) × (4, 0.5) gives (8, 1.5), repacked into one Long.
         */
        @JvmStatic
        fun packFloats(value1: Long, value2: Long): Long {
            val left = java.lang.Float.intBitsToFloat((value1 shr 32).toInt()) * java.lang.Float.intBitsToFloat((value2 shr 32).toInt())
            val right = java.lang.Float.intBitsToFloat((value1 and 0xFFFFFFFFL).toInt()) * java.lang.Float.intBitsToFloat((value2 and 0xFFFFFFFFL).toInt())
            // The low half is masked to 32 bits before the OR. Without the mask, a negative right
            // float would sign-extend and overwrite the high half.
            return (java.lang.Float.floatToRawIntBits(left).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(right).toLong() and 0xFFFFFFFFL)
        }

        /**
         * Encodes an Int amount of unit as a duration Long. For units up to SECONDS in the enum's
         * order, the value is converted to nanoseconds and shifted left, leaving the low bit 0.
         * For example, 3 SECONDS becomes 3,000,000,000 ns, encoded as 6,000,000,000. Even the
         * largest Int in seconds fits the nanosecond range. Coarser units go through
         * longToDuration.
         */
        @JvmStatic
        fun intToDuration(value: Int, unit: TimeUnitKind): Long {
            // The compareTo test relies on the declaration order of TimeUnitKind running from
            // finer to coarser units.
            if (unit.compareTo(TimeUnitKind.SECONDS) <= 0) {
                val nanos = TimeUnitKind.NANOSECONDS
                val convert = nanos.timeUnit().convert(value.toLong(), unit.timeUnit())
                // Nanosecond durations keep the low bit clear.
                return convert shl 1
            }
            return longToDuration(value.toLong(), unit)
        }

        /**
         * Encodes a Long amount of unit. Amounts that fit the nanosecond range are stored as
         * nanoseconds with low bit 0. Larger amounts are stored as milliseconds through
         * durationOfMillis, with low bit 1, and saturate at ±4611686018427387903 ms instead of
         * overflowing.
         */
        @JvmStatic
        fun longToDuration(value: Long, unit: TimeUnitKind): Long {
            val nanos = TimeUnitKind.NANOSECONDS
            // Converts the nanosecond limit into unit, and TimeUnit.convert truncates. For SECONDS
            // this gives 4611686018 s, so any seconds value within ± that bound takes the
            // nanosecond path.
            val maxInUnit = unit.timeUnit().convert(4611686018426999999L, nanos.timeUnit())
            if (-maxInUnit <= value && value <= maxInUnit) {
                val convert = nanos.timeUnit().convert(value, unit.timeUnit())
                return convert shl 1
            }
            val millis = TimeUnitKind.MILLISECONDS
            // Units of MILLISECONDS and coarser are scaled by hand with a saturating multiply. The
            // finer units fall through to the TimeUnit conversion at the end.
            if (unit.compareTo(millis) >= 0) {
                val sign = java.lang.Long.signum(value).toLong()
                // Long.MIN_VALUE is first moved up to -Long.MAX_VALUE, because
                // Math.abs(Long.MIN_VALUE) would stay negative. The sign is kept apart in sign and
                // applied again after saturation.
                var abs = Math.abs(if (value < -9223372036854775807L) -9223372036854775807L else value)
                val multiplier: Long
                when (unit) {
                    TimeUnitKind.DAYS -> multiplier = 86400000L
                    TimeUnitKind.HOURS -> multiplier = 3600000L
                    TimeUnitKind.MINUTES -> multiplier = 60000L
                    TimeUnitKind.SECONDS -> multiplier = 1000L
                    TimeUnitKind.MILLISECONDS -> multiplier = 1L
                    else -> {
                        // Any unit without a millisecond multiplier is reported through
                        // illegalArgumentWithValue, and 0 is returned if that call comes back.
                        SharedOps.illegalArgumentWithValue("Wrong unit for millisMultiplier: ", unit)
                        return 0L
                    }
                }
                // Saturating multiplication of the absolute value.
                if (abs == 0L) {
                    abs = 0L
                } else if (abs == 1L) {
                    if (multiplier <= 4611686018427387903L) {
                        abs = multiplier
                    } else {
                        abs = 4611686018427387903L
                    }
                } else if (multiplier == 1L) {
                    if (abs > 4611686018427387903L) {
                        abs = 4611686018427387903L
                    }
                } else {
                    // bits is the sum of the bit lengths of abs and multiplier. The product is
                    // below 2^bits, so under 63 bits it cannot pass the cap; at exactly 63 it fits
                    // in a Long but may pass the cap, so it is clamped; above 63 it is at least
                    // 2^62, so it saturates. Example: 10^12 s has 40 bits and 1000 has 10, so bits
                    // = 50 and the result is 10^15 ms.
                    val bits = 128 - java.lang.Long.numberOfLeadingZeros(abs) - java.lang.Long.numberOfLeadingZeros(multiplier)
                    if (bits < 63) {
                        abs *= multiplier
                    } else if (bits <= 63) {
                        abs *= multiplier
                        if (abs > 4611686018427387903L) {
                            abs = 4611686018427387903L
                        }
                    } else {
                        abs = 4611686018427387903L
                    }
                }
                // The sign is applied after the magnitude has been capped, so both directions
                // saturate symmetrically at ±4611686018427387903 ms.
                return durationOfMillis(sign * abs)
            }
            // This line handles units finer than milliseconds whose amount is too large for
            // nanoseconds. TimeUnit.convert truncates to milliseconds and saturates at Long
            // bounds, and the result is then clamped to the same ±4611686018427387903 range.
            return durationOfMillis(Ranges.coerceIn(millis.timeUnit().convert(value, unit.timeUnit()), -4611686018427387903L, 4611686018427387903L))
        }

        /**
         * Validates gradient inputs. Without stops, at least two colors are needed. With stops,
         * the two lists must have equal length. Failures are reported through
         * SharedOps.illegalArgument. For example, 1 color with null stops fails, while 3 colors
         * with 3 stops pass.
         */
        @JvmStatic
        fun checkGradientArguments(colors: List<*>, colorStops: List<*>?) {
            if (colorStops == null) {
                if (colors.size < 2) {
                    SharedOps.illegalArgument("colors must have length of at least 2 if colorStops is omitted.")
                    return
                }
            } else if (colors.size != colorStops.size) {
                SharedOps.illegalArgument("colors and colorStops arguments must have equal length.")
                return
            }
        }

        /**
         * Shows items in a 3-column lazy vertical grid filling the box, with a floating button at
         * the bottom end. It calls onLoadMore through a remembered effect once the grid reports
         * its end is reached. The button content receives onClick and showButton.
         */
        @JvmStatic
        fun GridWithActionButton(
            items: List<*>,
            showButton: Boolean,
            onClick: Callback0,
            itemContent: Callback1,
            onLoadMore: Callback2,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1103195174)
            // Each parameter owns a 3-bit slot in dirty, and a changed value sets the higher bit
            // of its pair: items 4/2, showButton 32/16, onClick 256/128, onLoadMore 16384/8192.
            // Bit 0 and itemContent's slot (bits 10–12) come only from the caller's changed
            // argument.
            val dirty = changed or (if (composer.changed(items)) 4 else 2) or (if (composer.changed(showButton)) 32 else 16) or
                (if (composer.changedInstance(onClick)) 256 else 128) or (if (composer.changedInstance(onLoadMore)) 16384 else 8192)
            // The body is skipped only when every tracked slot reports unchanged, that is, when
            // the masked value equals 0x2492. For example, items 2, showButton 16, onClick 128,
            // itemContent 1024 from changed and onLoadMore 8192 add up to 9362 and skip. If
            // showButton changes, its slot reads 32, which the mask ignores, so the masked value
            // no longer matches and the body runs.
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2493) != 9362)) {
                val gridState = ListStates.remember(0, 3, composer)
                val loadMoreChanged = (0xe000 and dirty) == 16384
                // rememberedValue reads slots by position. The calls below must happen in the same
                // order on every run, or they would read each other's values. EMPTY marks a slot
                // filled for the first time.
                var loadMoreEffect = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (loadMoreChanged || loadMoreEffect === empty) {
                    // The load-more wrapper is rebuilt only when the onLoadMore slot reads 16384,
                    // meaning a different instance. Otherwise the stored wrapper is reused across
                    // recompositions.
                    loadMoreEffect = ScrollLambda(onLoadMore, null, 0)
                    composer.updateRememberedValue(loadMoreEffect)
                }
                val endReached = ScrollEffects.rememberEndReached(gridState, loadMoreEffect as SuspendCallback2, composer)
                val fillMaxSize = SizeModifiers.fillMaxSize
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, fillMaxSize)
                val factory = UiNodeOps.nodeFactory
                // A reusable layout node is created while inserting and reused otherwise. Its
                // measure policy, locals, key hash and modifier are then written in order before
                // children are emitted. The matching end(true) closes it.
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(UiNodeOps.setLocalMap, composer, localMap)
                NodeUpdater.set(UiNodeOps.setKeyHash, composer, keyHash)
                NodeUpdater.applyKeyHash(composer, UiNodeOps.keyHashApplier)
                NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
                val cells = FixedCells(3)
                val padding = Padding(16.0F, 8.0F, 16.0F, 112.0F)
                val rowSpacing = Spacing(8.0F, true, SharedOps(4))
                val columnSpacing = Spacing(8.0F, true, SharedOps(4))
                // The grid content is rebuilt when items changed (its slot reads 4) or when the
                // end-reached state object is new.
                val contentChanged = ((dirty and 0xe) == 4) or composer.changed(endReached)
                var gridContent = composer.rememberedValue()
                if (contentChanged || gridContent === empty) {
                    gridContent = GridContent(items, endReached, itemContent, 0)
                    composer.updateRememberedValue(gridContent)
                }
                // The trailing two integers are the flag words passed into verticalGrid for its
                // own parameter and default tracking.
                LazyGrids.verticalGrid(cells, fillMaxSize, gridState, padding, rowSpacing, columnSpacing, null, false, null, gridContent as Callback1, composer, 1769520, 912)
                val bottomEnd = Alignments.bottomEnd
                // The button is aligned to the bottom end of the enclosing box and is emitted
                // after the grid, so it draws above it.
                ActionButtons.floatingButton(
                    BoxScopes.INSTANCE.align(ModifierRoot.EMPTY, bottomEnd), 0L, 0L, null, null,
                    ComposableLambdas.rememberComposableLambda(-1993521816, ButtonContent(onClick, showButton, 1), composer),
                    composer, 1572864, 62,
                )
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            // endRestartGroup returns null when nothing read in the body can trigger
            // recomposition. Otherwise the restarter calls this function again with the same
            // arguments and the original changed value.
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = GridRestarter(items, showButton, onClick, itemContent, onLoadMore, changed, 0)
            }
        }

        /**
         * Resolves the text held by state into a RichString and provides resolver and a remembered
         * TextLayoutHolder as composition locals. It then renders that text, the layout and
         * interaction inputs, and the current density and URI handler through StyledTextContent.
         * Two extra parameter slots in changed1 are tracked against null values.
         */
        @JvmStatic
        fun StyledText(
            state: StyledTextState,
            modifier: UiModifier,
            style: TextStyleValue,
            onTextLayout: Callback1,
            overflow: Int,
            softWrap: Boolean,
            maxLines: Int,
            minLines: Int,
            inlineContent: Map<*, *>,
            resolver: TextResolver,
            composer: UiComposer,
            changed: Int,
            changed1: Int,
        ) {
            val textState = state.resolvedState
            composer.startRestartGroup(-1708385702)
            var dirty: Int
            // A slot already filled in by the caller is kept. Otherwise the parameter is compared
            // here, using changedInstance instead of changed when the caller's bit 3 of that slot
            // (value 8) is set.
            if ((changed and 6) == 0) {
                dirty = (if (if ((changed and 8) == 0) composer.changed(state) else composer.changedInstance(state)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(style)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onTextLayout)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(overflow)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changed(softWrap)) 131072 else 65536)
            }
            if ((changed and 0x180000) == 0) {
                dirty = dirty or (if (composer.changed(maxLines)) 1048576 else 524288)
            }
            if ((changed and 0xc00000) == 0) {
                dirty = dirty or (if (composer.changed(minLines)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (if ((changed and 0x8000000) == 0) composer.changed(inlineContent) else composer.changedInstance(inlineContent)) 67108864 else 33554432)
            }
            if ((changed and 0x30000000) == 0) {
                dirty = dirty or (if (if ((changed and 0x40000000) == 0) composer.changed(resolver) else composer.changedInstance(resolver)) 536870912 else 268435456)
            }
            // changed1 carries two further slots. Both are compared against null, so they are
            // filled in from the caller's bits or the composer's record of a null value.
            val dirtyStart: Int
            if ((changed1 and 6) == 0) {
                dirtyStart = changed1 or (if (if ((changed1 and 8) == 0) composer.changed(null) else composer.changedInstance(null)) 4 else 2)
            } else {
                dirtyStart = changed1
            }
            val dirty1 = if ((changed1 and 0x30) == 0) {
                dirtyStart or (if (if ((changed1 and 0x40) == 0) composer.changed(null) else composer.changedInstance(null)) 32 else 16)
            } else {
                dirtyStart
            }
            // The body runs if either dirty word has a slot not reported as unchanged. The first
            // word compares against 0x12492492, and the second checks its two slots with mask 0x13
            // against 18.
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378 || (dirty1 and 0x13) != 18)) {
                // The defaults block is skipped when bit 0 of changed is set and the stored
                // defaults are still valid. Either way it must be closed with endDefaults before
                // the body continues.
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                }
                composer.endDefaults()
                // The current density and URI handler are read from composition locals and passed
                // to the content lambda.
                val density = composer.consume(UiLocals.localDensity) as DensityInfo
                val uriOpener = composer.consume(UiLocals.localUriHandler) as UriOpener
                // If either preview-related local yields a non-null value, Failures.raise() is
                // called and the function returns at once.
                if (composer.consume(PreviewLocals.localInspection) != null) {
                    Failures.raise()
                    return
                }
                if (composer.consume(PreviewLocals.localPreview) != null) {
                    Failures.raise()
                    return
                }
                // Two slots are filled only once: a mutable state seeded with
                // ComposableLambdas.initialValue and a TextLayoutHolder. Both keep their identity
                // across recompositions, so the content lambda always sees the same objects.
                var offsetState = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (offsetState === empty) {
                    offsetState = StateHelpers.mutableStateOf(ComposableLambdas.initialValue)
                    composer.updateRememberedValue(offsetState)
                }
                val layoutState = offsetState as MutableStateRef
                var holderValue = composer.rememberedValue()
                if (holderValue === empty) {
                    holderValue = TextLayoutHolder()
                    composer.updateRememberedValue(holderValue)
                }
                val layoutHolder = holderValue as TextLayoutHolder
                val value = textState.value as TextStateValue
                val text = state.text()
                val textChanged = composer.changed(value) or composer.changed(text)
                var resolved = composer.rememberedValue()
                // The resolved RichString is recomputed only when the state value or the text
                // changed, or on first use. Otherwise the stored result is reused.
                if (textChanged || resolved === empty) {
                    resolved = (textState.value as TextStateValue).resolve(state.text()).value
                    composer.updateRememberedValue(resolved)
                }
                val resolvedText = resolved as RichString
                // The resolver and the layout holder are provided as composition locals only for
                // the content lambda, not for code outside this call.
                LocalProviders.provideValues(
                    arrayOf<ProvidedValue>(StyledTextLocals.localResolver.provides(resolver), StyledTextLocals.localLayout.provides(layoutHolder)),
                    ComposableLambdas.rememberComposableLambda(
                        -204775654,
                        StyledTextContent(resolvedText, modifier, state, layoutState, uriOpener, density, layoutHolder, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent),
                        composer,
                    ),
                    composer,
                    48,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = StyledTextRestarter(state, modifier, style, onTextLayout, overflow, softWrap, maxLines, minLines, inlineContent, resolver, changed, changed1)
            }
        }

        /**
         * Shows a scaffold whose content is HostContent, built from the view model and the three
         * callbacks. When the defaults block runs, the view model is taken from the current
         * ViewModelStoreOwner in place of the viewModel argument.
         */
        @JvmStatic
        fun ViewModelHostScreen(
            onBack: Callback0,
            onNavigate: Callback1,
            onAction: Callback1,
            viewModel: HostViewModel?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-67133440)
            var hostViewModel = viewModel
            // The viewModel slot is always marked with 0x400 (unchanged), so only the three
            // callbacks and the caller's bits decide whether the body runs. The skip test compares
            // against 0x492.
            val dirty = (if (composer.changedInstance(onBack)) 4 else 2) or changed or (if (composer.changedInstance(onNavigate)) 32 else 16) or
                (if (composer.changedInstance(onAction)) 256 else 128) or 0x400
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                composer.startDefaults()
                // If the defaults are still valid from an earlier run, the passed viewModel is
                // kept. Otherwise a view model is looked up or created in the owner's store.
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                } else {
                    val owner = LocalOwners.current(composer)
                    // With no owner in scope, illegalState is reported and the function returns
                    // before the scaffold is emitted.
                    if (owner == null) {
                        SharedOps.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ViewModelExtras.defaultExtras(owner)
                    hostViewModel = ViewModelFactory.viewModel(Reflections.INSTANCE.getOrCreateKotlinClass(HostViewModel::class.java), owner, null, extras, composer) as HostViewModel
                }
                composer.endDefaults()
                Screens.scaffold(null, ComposableLambdas.rememberComposableLambda(311839261, HostContent(hostViewModel, onAction, onNavigate, onBack), composer), composer, 48)
            } else {
                composer.skipToGroupEnd()
            }
            val restartViewModel = hostViewModel
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter keeps the resolved view model, so a restart reuses it rather than
                // the original argument.
                scope.updateScope = HostContent(onBack, onNavigate, onAction, restartViewModel, changed)
            }
        }

        /**
         * Draws a surface with half-alpha DEFAULT_COLOR, a 4-unit border in the theme's primary
         * color, and content wrapped in SurfaceContent. Bit 2 of defaults means shape was left
         * out, so the default shape is used. Bit 4 means content was left out, so null content is
         * used.
         */
        @JvmStatic
        fun CardSurface(modifier: UiModifier, shape: ShapeRef?, content: Callback2?, composer: UiComposer, changed: Int, defaults: Int) {
            composer.startRestartGroup(-171824473)
            val dirtyModifier = if ((changed and 6) == 0) (if (composer.changed(modifier)) 4 else 2) or changed else changed
            val shapeFlag: Int
            var surfaceShape: ShapeRef?
            if ((defaults and 2) == 0) {
                surfaceShape = shape
                if (composer.changed(shape)) {
                    shapeFlag = 32
                } else {
                    shapeFlag = 16
                }
            } else {
                surfaceShape = shape
                shapeFlag = 16
            }
            var dirty = dirtyModifier or shapeFlag
            val contentDefault = defaults and 4
            var surfaceContent: Callback2?
            if (contentDefault != 0) {
                dirty = dirty or 0x180
                surfaceContent = content
            } else if ((changed and 0x180) == 0) {
                surfaceContent = content
                dirty = dirty or (if (composer.changedInstance(content)) 256 else 128)
            } else {
                surfaceContent = content
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                composer.startDefaults()
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // When shape is defaulted, its slot bits (0x70) are cleared, because the value
                    // passed on is not the argument the caller supplied.
                    if ((defaults and 2) != 0) {
                        dirty = dirty and 0x70.inv()
                    }
                } else {
                    if ((defaults and 2) != 0) {
                        surfaceShape = Shapes.defaultShape
                        dirty = dirty and 0x70.inv()
                    }
                    if (contentDefault != 0) {
                        surfaceContent = null
                    }
                }
                composer.endDefaults()
                // The modifier and shape slots of dirty are passed on so the surface can skip work
                // when they are unchanged. 0xc00180 carries fixed flags for the remaining
                // arguments.
                Surfaces.surface(
                    modifier, surfaceShape, ColorUtils.copyWithAlpha(0.5F, ColorUtils.DEFAULT_COLOR), 0L, 0.0F, 0.0F,
                    Borders.border(4.0F, (composer.consume(Themes.LOCAL_THEME) as ThemeValues).colors.primary),
                    ComposableLambdas.rememberComposableLambda(1911906818, SurfaceContent(surfaceContent, 2, 0.toByte()), composer),
                    composer, (dirty and 0xe) or 0xc00180 or (dirty and 0x70), 56,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter receives surfaceShape and surfaceContent as resolved here,
                // together with the original changed and defaults values.
                scope.updateScope = SurfaceRestarter(modifier, surfaceShape, surfaceContent, changed, defaults, 2, false)
            }
        }

        /**
         * Emits one custom node. The node must be built under a UiApplier and is given a style and
         * two integer values. content is invoked inside the node with the node scope. Left-out
         * arguments, flagged in defaults bits 1, 2 and 4, fall back to DefaultNodeStyle and 0.
         */
        @JvmStatic
        fun NodeLayout(
            style: NodeStyle?,
            primaryValue: Int,
            secondaryValue: Int,
            content: ComposableLambdaHolder,
            composer: UiComposer,
            changed: Int,
            defaults: Int,
        ) {
            composer.startRestartGroup(-1883910253)
            var nodeStyle = style
            var primary = primaryValue
            var secondary = secondaryValue
            val styleDefault = defaults and 1
            var dirty: Int
            // A defaulted parameter gets its slot forced to the static marker (6 shifted into
            // place), so it never counts as changed.
            if (styleDefault != 0) {
                dirty = changed or 6
            } else if ((changed and 6) == 0) {
                dirty = (if (composer.changed(nodeStyle)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            val primaryDefault = defaults and 2
            if (primaryDefault != 0) {
                dirty = dirty or 0x30
            } else if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(primary)) 32 else 16)
            }
            val secondaryDefault = defaults and 4
            if (secondaryDefault != 0) {
                dirty = dirty or 0x180
            } else if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(secondary)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(content)) 2048 else 1024)
            }
            // Unlike the other functions here, this one skips through composer.skipping(), and
            // only when all four slots read unchanged (0x492).
            if ((dirty and 0x493) == 1170 && composer.skipping()) {
                composer.skipToGroupEnd()
            } else {
                if (styleDefault != 0) {
                    nodeStyle = DefaultNodeStyle.INSTANCE
                }
                if (primaryDefault != 0) {
                    primary = 0
                }
                if (secondaryDefault != 0) {
                    secondary = 0
                }
                val factory = NodeCreator.INSTANCE
                composer.startReplaceableGroup(578571862)
                composer.startReplaceableGroup(-548224868)
                // Any other applier is reported through invalidApplier, and a NullPointerException
                // is then thrown.
                if (composer.applier !is UiApplier) {
                    ComposerChecks.invalidApplier()
                    throw NullPointerException()
                }
                // startNode pairs with the end(true) below, and the two replaceable groups opened
                // above pair with the two end(false) calls. The order of the ends must mirror the
                // order of the starts.
                composer.startNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                // The style is set first, then the secondary value and then the primary value,
                // each wrapped before it is handed to NodeUpdater.
                NodeUpdater.set(NodeSetter.SET_STYLE, composer, nodeStyle)
                val secondaryWrapper = SecondaryValue(secondary)
                NodeUpdater.set(NodeSetter.SET_SECONDARY, composer, secondaryWrapper)
                val primaryWrapper = PrimaryValue(primary)
                NodeUpdater.set(NodeSetter.SET_PRIMARY, composer, primaryWrapper)
                // The content slot (bits 10–12) moves down to bits 4–6, the second slot of the
                // content lambda. The scope argument is marked static with 6.
                val contentChanged = ((dirty shr 6) and 0x70) or 6
                content.invoke(NodeScopes.INSTANCE, composer, contentChanged)
                composer.end(true)
                composer.end(false)
                composer.end(false)
            }
            val restartStyle = nodeStyle
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = NodeRestarter(restartStyle, primary, secondary, content, changed, defaults)
            }
        }

        /**
         * Shows a full-width horizontal lazy row with 16-unit padding and 8-unit spacing, filled
         * by FilterBarContent. The content sees the filter state, sort order, type and the three
         * callbacks, plus a toggle state created once and kept.
         */
        @JvmStatic
        fun FilterBar(
            type: ItemType,
            filterActive: Boolean,
            sortOrder: SortOrder,
            onFilterClick: Callback0,
            onSortClick: Callback0,
            onSortSelected: Callback1,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(550719435)
            var dirty: Int
            if ((changed and 6) == 0) {
                // Enum parameters are compared by ordinal, so only a change to another constant
                // marks the slot.
                dirty = (if (composer.changed(type.ordinal)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                dirty = dirty or (if (composer.changed(filterActive)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (composer.changed(sortOrder.ordinal)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changedInstance(onFilterClick)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSortClick)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSortSelected)) 131072 else 65536)
            }
            val notChanged = false
            // The body is skipped only when all six slots read unchanged, that is, when the masked
            // value equals 0x12492.
            if (composer.shouldExecute(dirty and 1, (0x12493 and dirty) != 74898)) {
                var toggle = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (toggle === empty) {
                    // The toggle state is created on first composition only and then kept. A
                    // changed sort order does not reset it.
                    toggle = SortOrder.createToggleState()
                    composer.updateRememberedValue(toggle)
                }
                val toggleState = toggle as ToggleState
                val rowModifier = SizeModifiers.fillMaxWidth(ModifierRoot.EMPTY, 1.0F)
                val centerVertically = Alignments.centerVertically
                val spacing = Spacing(8.0F, true, SharedOps(4))
                val padding = PaddingHelpers.paddingValues(2, 16.0F)
                // The row content is rebuilt if any of the six slots reads changed or the toggle
                // state is a new instance. The final clause is true only when the onSortSelected
                // slot reads 131072.
                val contentChanged = ((dirty and 0x1c00) == 2048) or ((dirty and 0x70) == 32) or ((0xe000 and dirty) == 16384) or
                    composer.changedInstance(toggleState) or ((dirty and 0xe) == 4) or ((dirty and 0x380) == 256) or
                    (if ((dirty and 0x70000) == 131072) true else notChanged)
                var rowContent = composer.rememberedValue()
                if (contentChanged || rowContent === empty) {
                    val content = FilterBarContent(toggleState, onFilterClick, filterActive, onSortClick, type, sortOrder, onSortSelected)
                    composer.updateRememberedValue(content)
                    rowContent = content
                }
                LazyRows.row(rowModifier, null, padding, spacing, centerVertically, null, false, null, rowContent as Callback1, composer, 221574, 458)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter takes the arguments in its own order (changed, a constant 5, then
                // the callbacks and values), which differs from the parameter order of this
                // function.
                scope.updateScope = FilterBarRestarter(changed, 5, onSortClick, onSortSelected, type, sortOrder, onFilterClick, filterActive)
            }
        }

        /**
         * Draws one 66-unit-tall row. It holds a 50-unit clipped, cropped icon from iconRes, then
         * a weighted column with title, a flexible spacer, subtitle and a full-width linear
         * progress bar, then a trailing icon button. Only iconRes is compared here; the other
         * inputs are compared only through the caller's changed bits.
         */
        @JvmStatic
        fun TimerItem(iconRes: Int, title: String, subtitle: String, progress: Float, composer: UiComposer, changed: Int) {
            composer.startRestartGroup(816116217)
            val dirty = changed or (if (composer.changed(iconRes)) 4 else 2)
            if (composer.shouldExecute(dirty and 1, (dirty and 0x493) != 1170)) {
                val root = ModifierRoot.EMPTY
                // The row fills the width, is padded and then fixed at 66 units high. Its children
                // are centered vertically.
                val rowModifier = SizeModifiers.height(PaddingHelpers.padding(SizeModifiers.fillMaxWidth(root, 1.0F), 8.0F, 0.0F, 4.0F, 0.0F, 10), 66.0F)
                val centerVertically = Alignments.centerVertically
                val rowPolicy = RowPolicies.rowMeasurePolicy(Arrangements.start, centerVertically, composer, 48)
                val rowKeyHash = composer.compoundKeyHash.hashCode()
                val rowLocals = composer.currentCompositionLocalMap()
                val rowMaterialized = ModifierMaterializer.materialize(composer, rowModifier)
                val factory = UiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                val setMeasurePolicy = UiNodeOps.setMeasurePolicy
                NodeUpdater.set(setMeasurePolicy, composer, rowPolicy)
                val setLocalMap = UiNodeOps.setLocalMap
                NodeUpdater.set(setLocalMap, composer, rowLocals)
                val setKeyHash = UiNodeOps.setKeyHash
                NodeUpdater.set(setKeyHash, composer, rowKeyHash)
                val keyHashApplier = UiNodeOps.keyHashApplier
                NodeUpdater.applyKeyHash(composer, keyHashApplier)
                val setModifier = UiNodeOps.setModifier
                NodeUpdater.set(setModifier, composer, rowMaterialized)
                // The icon box is clipped to the default shape at 50 units. The image fills it and
                // is cropped to that size.
                val iconBoxModifier = Clips.clip(SizeModifiers.size(root, 50.0F), Shapes.defaultShape)
                val boxPolicy = BoxPolicies.boxMeasurePolicy(Alignments.topStart, false)
                val boxKeyHash = composer.compoundKeyHash.hashCode()
                val boxLocals = composer.currentCompositionLocalMap()
                val boxMaterialized = ModifierMaterializer.materialize(composer, iconBoxModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, boxPolicy)
                NodeUpdater.set(setLocalMap, composer, boxLocals)
                NodeHelpers.setKeyHash(boxKeyHash, composer, setKeyHash, composer, keyHashApplier)
                NodeUpdater.set(setModifier, composer, boxMaterialized)
                // The iconRes slot (dirty and 0xe) is passed on so painterResource can skip
                // reloading when the resource id is unchanged.
                Images.image(Painters.painterResource(iconRes, dirty and 0xe, composer), "", SizeModifiers.fillMaxSize, null, ContentScales.crop, 0.0F, null, composer, 25016, 104)
                composer.end(true)
                // The weight of 1 lets the column take the width left between the icon and the
                // trailing button. It is 50 units tall, the same as the icon.
                val columnModifier = SizeModifiers.height(PaddingHelpers.padding(WeightModifier(1.0F, true), 8.0F, 0.0F, 0.0F, 0.0F, 14), 50.0F)
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val columnKeyHash = composer.compoundKeyHash.hashCode()
                val columnLocals = composer.currentCompositionLocalMap()
                val columnMaterialized = ModifierMaterializer.materialize(composer, columnModifier)
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(setLocalMap, composer, columnLocals)
                NodeHelpers.setKeyHash(columnKeyHash, composer, setKeyHash, composer, keyHashApplier)
                NodeUpdater.set(setModifier, composer, columnMaterialized)
                val theme = Themes.LOCAL_THEME
                val titleStyle = (composer.consume(theme) as ThemeValues).typography.bodyLarge
                Texts.text(title, null, (composer.consume(theme) as ThemeValues).colors.onSurface, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, titleStyle, composer, 6, 0, 131066)
                // The weighted spacer pushes the subtitle and the progress bar down to the bottom
                // of the column.
                Spacers.spacer(composer, WeightModifier(1.0F, true))
                val subtitleStyle = (composer.consume(theme) as ThemeValues).typography.bodySmall
                Texts.text(subtitle, null, (composer.consume(theme) as ThemeValues).colors.onSurfaceVariant, 0L, null, null, 0L, null, 0L, 0, false, 0, 0, null, subtitleStyle, composer, 6, 0, 131066)
                val progressModifier = SizeModifiers.fillMaxWidth(root, 1.0F)
                // The progress lambda is rebuilt only when progress changes, so the indicator
                // reads the latest value.
                val progressChanged = composer.changed(progress)
                var progressValue = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (progressChanged || progressValue === empty) {
                    progressValue = ProgressLambda(0, progress)
                    composer.updateRememberedValue(progressValue)
                }
                ProgressIndicators.linear(progressValue as Callback0, progressModifier, 0L, 0L, 0, 0.0F, null, composer, 48, 124)
                composer.end(true)
                // The click handler is created once and kept, since it depends on no argument.
                var timerClick = composer.rememberedValue()
                if (timerClick === empty) {
                    timerClick = ClickLambda(20)
                    composer.updateRememberedValue(timerClick)
                }
                // The icon button shows the timer drawable and uses the stored click lambda.
                IconButtons.iconButton(R.drawable.rounded_timer_24, 48, 45, 0L, timerClick as Callback0, composer, null, null, false)
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = TimerItemRestarter(progress, iconRes, changed, title, subtitle)
            }
        }

        /**
         * Shows a list or grid of books inside a pull-to-refresh box. It works out the column
         * count from the layout, asks paging for more items when scrolling reaches the end, and
         * turns the refresh gesture into an onEvent call. Item rendering is handed to
         * BookListItems.
         */
        @JvmStatic
        fun BookListContent(
            listState: ListState,
            layout: ListLayout,
            selection: SelectionState,
            paging: PagingState,
            modifier: UiModifier,
            onEvent: Callback1,
            onItemClick: Callback1,
            onItemLongClick: Callback1,
            onSelectionChange: Callback1,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(-614232213)
            var dirty: Int
            if ((changed and 6) == 0) {
                dirty = (if (composer.changed(listState)) 4 else 2) or changed
            } else {
                dirty = changed
            }
            if ((changed and 0x30) == 0) {
                // Layout and selection use bits 0x40 and 0x200 to choose identity comparison
                // (changedInstance) over equality.
                dirty = dirty or (if (if ((changed and 0x40) == 0) composer.changed(layout) else composer.changedInstance(layout)) 32 else 16)
            }
            if ((changed and 0x180) == 0) {
                dirty = dirty or (if (if ((changed and 0x200) == 0) composer.changed(selection) else composer.changedInstance(selection)) 256 else 128)
            }
            if ((changed and 0xc00) == 0) {
                dirty = dirty or (if (composer.changed(paging)) 2048 else 1024)
            }
            if ((changed and 0x6000) == 0) {
                dirty = dirty or (if (composer.changed(modifier)) 16384 else 8192)
            }
            if ((0x30000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onEvent)) 131072 else 65536)
            }
            if ((0x180000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemClick)) 1048576 else 524288)
            }
            if ((0xc00000 and changed) == 0) {
                dirty = dirty or (if (composer.changedInstance(onItemLongClick)) 8388608 else 4194304)
            }
            if ((changed and 0x6000000) == 0) {
                dirty = dirty or (if (composer.changedInstance(onSelectionChange)) 67108864 else 33554432)
            }
            val notChanged = false
            if (composer.shouldExecute(dirty and 1, (dirty and 0x2492493) != 38347922)) {
                // Counts as changed when the layout slot reads 32, or when the caller set bit 0x40
                // and the composer reports the layout as changed.
                val layoutChanged = !((dirty and 0x70) != 32 && ((dirty and 0x40) == 0 || !composer.changed(layout)))
                var columns = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (layoutChanged || columns === empty) {
                    // Linear layouts use a single column; grids fall back to two columns.
                    val count: Int = when (layout.mode) {
                        LayoutMode.Linear, LayoutMode.LinearReview -> 1
                        else -> {
                            // Grid layouts use their own column count. Example: columns = 3 gives
                            // 3, and columns = 0 or below falls back to 2.
                            var columnCount = layout.columns
                            if (columnCount <= 0) {
                                columnCount = 2
                            }
                            columnCount
                        }
                    }
                    columns = count
                    composer.updateRememberedValue(columns)
                }
                // columnCount is stored in a slot, so recompositions with an unchanged layout
                // reuse the earlier count without evaluating the mode again.
                val columnCount = (columns as Number).toInt()
                val pagingChanged = (dirty and 0x1c00) == 2048
                var loadMore = composer.rememberedValue()
                // The load-more wrapper is rebuilt only when the paging slot reads 2048. It is
                // then handed to onScrollEnd along with a scroll-end event wrapper built from
                // onEvent.
                if (pagingChanged || loadMore === empty) {
                    loadMore = RefreshLambda(paging, 7)
                    composer.updateRememberedValue(loadMore)
                }
                val loadMoreCallback = loadMore as Callback0
                val eventBits = 0x70000 and dirty
                val eventChanged = eventBits == 131072
                // The scroll and refresh wrappers use the same onEvent with different tags (25 and
                // 26). Each is stored in its own slot, and both are rebuilt when the onEvent slot
                // reads 131072.
                var scrollEvent = composer.rememberedValue()
                if (eventChanged || scrollEvent === empty) {
                    scrollEvent = EventLambda(onEvent, 25)
                    composer.updateRememberedValue(scrollEvent)
                }
                // The listState slot is passed on so onScrollEnd can tell whether the state object
                // changed.
                ScrollHelpers.onScrollEnd(listState, 0, loadMoreCallback, scrollEvent as Callback0, composer, dirty and 0xe)
                val refreshing = paging.isRefreshing()
                val eventChangedAgain = if (eventBits == 131072) true else notChanged
                var refreshEvent = composer.rememberedValue()
                if (eventChangedAgain || refreshEvent === empty) {
                    refreshEvent = EventLambda(onEvent, 26)
                    composer.updateRememberedValue(refreshEvent)
                }
                // Shifting by 6 moves the modifier slot (bits 13–15) into bits 7–9, the slot of
                // the third parameter of box. 0x6000000 fixes the flags of the content lambda
                // slot.
                PullRefresh.box(
                    refreshing, refreshEvent as Callback0, modifier, null, null, null, false, 0.0F,
                    ComposableLambdas.rememberComposableLambda(
                        1826871183,
                        BookListItems(columnCount, layout, listState, selection, onItemLongClick, onSelectionChange, onItemClick, paging, onEvent, 1),
                        composer,
                    ),
                    composer,
                    ((dirty shr 6) and 0x380) or 0x6000000,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = BookListRestarter(listState, layout, selection, paging, modifier, onEvent, onItemClick, onItemLongClick, onSelectionChange, changed, 1)
            }
        }

        /**
         * Shows the main panel. It collects filter, layout, selection and paging state from the
         * view model and starts three effects: one pushes filter to the view model, one pushes
         * selectedIds, and one forwards panel events to onPanelEvent. It then lays out a column of
         * FilterBar, a total-count label and the book list filling the rest.
         */
        @JvmStatic
        fun MainPanelScreen(
            filter: MainPanelFilter,
            selectedIds: Set<*>,
            onSortSelected: Callback1,
            onSortClick: Callback0,
            onFilterClick: Callback0,
            onBookClick: Callback1,
            onSelectionChange: Callback1,
            onBookLongClick: Callback1,
            onPanelEvent: Callback1,
            viewModel: MainPanelViewModel?,
            composer: UiComposer,
            changed: Int,
        ) {
            composer.startRestartGroup(1540781163)
            // The onFilterClick slot (bits 13–15) is not compared here. The viewModel slot is
            // fixed at 0x10000000, so the view model never makes the body run on its own account.
            val dirty = changed or (if (composer.changed(filter)) 4 else 2) or (if (composer.changed(selectedIds)) 32 else 16) or
                (if (composer.changedInstance(onSortSelected)) 256 else 128) or (if (composer.changedInstance(onSortClick)) 2048 else 1024) or
                (if (composer.changedInstance(onBookClick)) 131072 else 65536) or (if (composer.changedInstance(onSelectionChange)) 1048576 else 524288) or
                (if (composer.changedInstance(onBookLongClick)) 8388608 else 4194304) or
                (if (composer.changedInstance(onPanelEvent)) 67108864 else 33554432) or 0x10000000
            val panelViewModel: MainPanelViewModel?
            if (composer.shouldExecute(dirty and 1, (0x12492493 and dirty) != 306783378)) {
                composer.startDefaults()
                val resolvedDirty: Int
                val resolvedViewModel: MainPanelViewModel?
                if ((changed and 1) != 0 && !composer.defaultsInvalid()) {
                    composer.skipToGroupEnd()
                    // Masking with 0x8fffffff clears bits 28–30, the viewModel slot, so that
                    // parameter is seen as uncertain from here on.
                    resolvedDirty = dirty and 0x8fffffff.toInt()
                    resolvedViewModel = viewModel
                } else {
                    // With no ViewModelStoreOwner, illegalState is reported and the function
                    // returns before any state is collected.
                    val owner = LocalOwners.current(composer)
                    if (owner == null) {
                        SharedOps.illegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                        return
                    }
                    val extras = ViewModelExtras.defaultExtras(owner)
                    resolvedViewModel = ViewModelFactory.viewModel(Reflections.INSTANCE.getOrCreateKotlinClass(MainPanelViewModel::class.java), owner, null, extras, composer) as MainPanelViewModel
                    resolvedDirty = dirty and 0x8fffffff.toInt()
                }
                composer.endDefaults()
                // Every read below goes through these State objects, so a new emission from any of
                // the four flows recomposes this scope.
                val filterState = FlowStates.collectAsState(resolvedViewModel!!.filterState, composer, 0)
                val layoutState = FlowStates.collectAsState(resolvedViewModel.layoutState, composer, 0)
                val selectionState = FlowStates.collectAsState(resolvedViewModel.selectionState, composer, 0)
                val pagingState = FlowStates.collectAsState(resolvedViewModel.pagingState, composer, 0)
                val listState = ListStates.remember(0, 3, composer)
                // Each effect body is rebuilt when its key input changes or the view model
                // instance changes. launchedEffect is keyed on filter, selectedIds and UnitValue,
                // so the event effect keeps running for as long as it stays in composition.
                val filterChanged = ((resolvedDirty and 0xe) == 4) or composer.changedInstance(resolvedViewModel)
                var filterEffect = composer.rememberedValue()
                val empty = ComposerDefaults.EMPTY
                if (filterChanged || filterEffect === empty) {
                    filterEffect = PanelEffect(resolvedViewModel, filter, null, 8)
                    composer.updateRememberedValue(filterEffect)
                }
                Effects.launchedEffect(filterEffect as Callback2, composer, filter)
                val selectionChanged = composer.changedInstance(resolvedViewModel) or ((resolvedDirty and 0x70) == 32)
                var selectionEffect = composer.rememberedValue()
                if (selectionChanged || selectionEffect === empty) {
                    selectionEffect = PanelEffect(resolvedViewModel, selectedIds, null, 10)
                    composer.updateRememberedValue(selectionEffect)
                }
                Effects.launchedEffect(selectionEffect as Callback2, composer, selectedIds)
                val eventChanged = composer.changedInstance(resolvedViewModel) or ((resolvedDirty and 0xe000000) == 67108864)
                var eventEffect = composer.rememberedValue()
                if (eventChanged || eventEffect === empty) {
                    eventEffect = PanelEventEffect(resolvedViewModel, onPanelEvent, null, 11)
                    composer.updateRememberedValue(eventEffect)
                }
                Effects.launchedEffect(eventEffect as Callback2, composer, UnitValue.INSTANCE)
                val fillMaxSize = SizeModifiers.fillMaxSize
                val columnPolicy = ColumnPolicies.columnMeasurePolicy(Arrangements.top, Alignments.start, composer, 0)
                val keyHash = composer.compoundKeyHash.hashCode()
                val localMap = composer.currentCompositionLocalMap()
                val materialized = ModifierMaterializer.materialize(composer, fillMaxSize)
                val factory = UiNodeOps.nodeFactory
                composer.startReusableNode()
                if (composer.inserting) {
                    composer.createNode(factory)
                } else {
                    composer.useNode()
                }
                NodeUpdater.set(UiNodeOps.setMeasurePolicy, composer, columnPolicy)
                NodeUpdater.set(UiNodeOps.setLocalMap, composer, localMap)
                NodeUpdater.set(UiNodeOps.setKeyHash, composer, keyHash)
                NodeUpdater.applyKeyHash(composer, UiNodeOps.keyHashApplier)
                NodeUpdater.set(UiNodeOps.setModifier, composer, materialized)
                val type = ItemType.BOOK
                val value = filterState.value as MainPanelFilter
                // The filter counts as active once any field differs from its default.
                val filterActive = value.category != null || value.addedAfter > 0L || !TextChecks.isBlank(value.author) ||
                    !TextChecks.isBlank(value.title) || value.minRating > 0 || value.maxProgress < 50 ||
                    value.sort != SortType.MARKED_DESC || value.readCount > 0 || !TextChecks.isBlank(value.publisher) ||
                    !TextChecks.isBlank(value.keyword)
                // The sort order comes from the filter argument, not from the collected filter
                // state.
                val sortOrder = filter.sortOrder
                val shifted = resolvedDirty shl 3
                // 0xe000 & (dirty << 3) moves the onSortClick slot into the fifth slot of
                // FilterBar, and (dirty << 9) & 0x70000 moves onSortSelected into its sixth. 0xc06
                // marks type and onFilterClick as static. filterActive and sortOrder are left
                // uncertain, so FilterBar compares them itself.
                FilterBar(type, filterActive, sortOrder, onFilterClick, onSortClick, onSortSelected, composer,
                    (0xe000 and shifted) or 0xc06 or ((resolvedDirty shl 9) and 0x70000))
                // The label joins a fixed prefix with the total from the current paging state. It
                // is padded 16 units and rebuilt each time the paging state emits.
                val totalLabel = StringJoin.join("\u5171 ", (pagingState.value as PagingState).total)
                val root = ModifierRoot.EMPTY
                Labels.label(totalLabel, PaddingHelpers.padding(root, 16.0F, 0.0F, 0.0F, 0.0F, 14), null, 0L, composer, 48, 28)
                // spacerThenRead emits an 8-unit spacer and hands back the current layout state
                // value as the list layout.
                val layout = SpacerHelpers.spacerThenRead(root, 8.0F, composer, layoutState) as ListLayout
                val selection = selectionState.value as SelectionState
                val paging = pagingState.value as PagingState
                val listModifier = SizeModifiers.fillMaxWidth(WeightModifier(1.0F, true), 1.0F)
                val instanceChanged = composer.changedInstance(resolvedViewModel)
                var handleEventRef = composer.rememberedValue()
                // The function reference to handleEvent is created once for each view model
                // instance, so BookListContent receives a stable onEvent callback.
                if (!instanceChanged && handleEventRef !== empty) {
                    panelViewModel = resolvedViewModel
                } else {
                    panelViewModel = resolvedViewModel
                    handleEventRef = FunctionRef(1, panelViewModel, MainPanelViewModel::class.java, "handleEvent",
                        "handleEvent(Lcom/tornevia/android/bookbox/bookhomenew/mainpanel/MainPanelEvent;)V", 0, 4)
                    composer.updateRememberedValue(handleEventRef)
                }
                // onBookClick moves from bits 16–18 to 19–21, onBookLongClick stays at 22–24, and
                // onSelectionChange moves from 19–21 to 25–27. These are the item-click,
                // long-click and selection-change slots of BookListContent.
                BookListContent(listState, layout, selection, paging, listModifier, (handleEventRef as KFunctionRef) as Callback1,
                    onBookClick, onBookLongClick, onSelectionChange, composer,
                    (0x380000 and shifted) or (resolvedDirty and 0x1c00000) or ((resolvedDirty shl 6) and 0xe000000))
                composer.end(true)
            } else {
                composer.skipToGroupEnd()
                panelViewModel = viewModel
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                scope.updateScope = MainPanelRestarter(filter, selectedIds, onSortSelected, onSortClick, onFilterClick, onBookClick,
                    onSelectionChange, onBookLongClick, onPanelEvent, panelViewModel, changed, 7)
            }
        }

        /**
         * Draws a chip-shaped surface showing the label text for type. The background is the
         * theme's surfaceVariant at alpha, and alpha falls back to 1.0 when bit 4 of defaults says
         * it was left out.
         */
        @JvmStatic
        fun TypeLabel(modifier: UiModifier, type: ItemType, alpha: Float, composer: UiComposer, changed: Int, defaults: Int) {
            composer.startRestartGroup(1447253228)
            var labelAlpha = alpha
            var dirtyStart: Int
            if ((changed and 6) == 0) {
                dirtyStart = changed or (if (composer.changed(modifier)) 4 else 2)
            } else {
                dirtyStart = changed
            }
            if ((changed and 0x30) == 0) {
                // The type is compared by ordinal, and its slot later decides whether the stored
                // label text is reused.
                dirtyStart = dirtyStart or (if (composer.changed(type.ordinal)) 32 else 16)
            }
            val alphaDefault = defaults and 4
            val dirty: Int
            if (alphaDefault != 0) {
                dirty = dirtyStart or 0x180
            } else {
                dirty = dirtyStart or (if (composer.changed(labelAlpha)) 256 else 128)
            }
            if (composer.shouldExecute(dirty and 1, (dirty and 0x93) != 146)) {
                if (alphaDefault != 0) {
                    labelAlpha = 1.0F
                }
                val typeChanged = (dirty and 0x70) == 32
                var label = composer.rememberedValue()
                // The label is computed from type.info() on the first pass and whenever the type changes.
                if (typeChanged || label === ComposerDefaults.EMPTY) {
                    // The label is the first element of the first element of type.info(). It is
                    // cast twice, so the info must really hold a String in that position.
                    label = (type.info().first as KeyValue).first as String
                    composer.updateRememberedValue(label)
                }
                val text = label as String
                // The modifier slot is passed on. 0xc00000 marks the content lambda, and 120 is
                // the defaults word of the surface call.
                Surfaces.surface(
                    modifier, Shapes.chipShape,
                    ColorUtils.copyWithAlpha(labelAlpha, (composer.consume(Themes.LOCAL_THEME) as ThemeValues).colors.surfaceVariant),
                    0L, 0.0F, 0.0F, null,
                    ComposableLambdas.rememberComposableLambda(2120832647, LabelContent(5, type, text), composer),
                    composer, (dirty and 0xe) or 0xc00000, 120,
                )
            } else {
                composer.skipToGroupEnd()
            }
            val scope = composer.endRestartGroup()
            if (scope != null) {
                // The restarter receives the resolved alpha, so a defaulted alpha comes back as
                // 1.0 on restart.
                scope.updateScope = LabelRestarter(modifier, type, labelAlpha, changed, defaults, 2)
            }
        }

        /**
         * Adds two encoded values in which ±4611686018427387903 act as saturated ends. Two
         * ordinary values are added and clamped to that range, for example 10 + 20 = 30. When
         * value2 is an end and value1 is not, value2 is returned unchanged.
         */
        @JvmStatic
        fun addSaturated(value1: Long, value2: Long): Long {
            if (value1 != 4611686018427387903L && value1 != -4611686018427387903L) {
                if (value2 != 4611686018427387903L && value2 != -4611686018427387903L) {
                    return Ranges.coerceIn(value1 + value2, -4611686018427387903L, 4611686018427387903L)
                }
                return value2
            }
            // When value1 is an end, it is returned if value2 is ordinary or has the same sign.
            // Example: 4611686018427387903 + 5 gives 4611686018427387903.
            if (-4611686018427387903L < value2 && value2 < 4611686018427387903L || (value2 xor value1) >= 0L) {
                return value1
            }
            return 9223372036854759646L
        }

        /**
         * Copies status code, send and receive times, headers and body source out of a
         * NetworkResponse into HttpResponseData. The original response is kept as the last field.
         */
        @JvmStatic
        fun toHttpResponse(response: NetworkResponse): HttpResponseData {
            val code = response.code
            val sentAt = response.sentRequestAtMillis
            val receivedAt = response.receivedResponseAtMillis
            val headers = response.headers
            val map = LinkedHashMap<String, Any?>()
            val iterator = headers.iterator()
            while (true) {
                // The header iterator is cast to PairIterator and read until hasNext is false.
                // Each element is a name/value KeyValue.
                val pairIterator = iterator as PairIterator
                if (!pairIterator.hasNext()) {
                    break
                }
                val header = pairIterator.next() as KeyValue
                val name = header.first as String
                val value = header.second as String
                // Header names are grouped case-insensitively.
                val key = name.lowercase(Locale.ROOT)
                // Values under the same lowercased name are gathered into one list in arrival
                // order. For example, "Set-Cookie: a" then "set-cookie: b" gives "set-cookie" →
                // [a, b]. The LinkedHashMap keeps the order in which names first appear.
                var values = map[key]
                if (values == null) {
                    values = ArrayList<Any?>()
                    map[key] = values
                }
                (values as MutableList<Any?>).add(value)
            }
            // The map is passed through MapHelpers.copyOf before being wrapped in HeaderMap.
            val headerMap = HeaderMap(MapHelpers.copyOf(map))
            val body = response.body
            val source = body?.source()
            val sourceBody: SourceBody?
            if (body != null && source != null) {
                sourceBody = SourceBody(source)
            } else {
                sourceBody = null
            }
            return HttpResponseData(code, sentAt, receivedAt, headerMap, sourceBody, response)
        }

        /**
         * Builds a request from HttpRequestData with the URL, the method with a null body, and the
         * headers. A header name with several values becomes several header entries, one for each
         * value, in list order.
         */
        @JvmStatic
        suspend fun toRequest(requestData: HttpRequestData): BuiltRequest {
            val builder = CompositeHolder(10)
            builder.url(requestData.url)
            builder.method(requestData.method, null)
            val headers = requestData.headers
            val headerBuilder = HeaderBuilder(1, 0.toByte())
            // headers.values is cast to a map of names to value lists. Each name with an empty
            // list adds nothing.
            for (entry in (headers.values as Map<*, *>).entries) {
                val key = entry.key as String
                for (value in entry.value as List<*>) {
                    headerBuilder.add(key, value as String)
                }
            }
            val built = headerBuilder.build()
            // The built headers are turned back into a builder and stored in the third part of the
            // request builder, replacing whatever headers it held.
            builder.third = built.toBuilder()
            return BuiltRequest(builder)
        }

        /**
         * Does nothing for an unattached node. Otherwise it finds the nearest ancestor modifier
         * node that implements ScrollIntoViewParent and asks it to scroll this node's coordinates
         * into view. The bounds come lazily from boundsProvider through CoordinatesLambda. If no
         * such ancestor exists, nothing happens.
         */
        @JvmStatic
        suspend fun bringIntoView(node: TreeNode, boundsProvider: Callback0) {
            if ((node as ChainNode).node.attached) {
                val chainNode = node as ChainNode
                if (!chainNode.node.attached) {
                    InlineErrors.illegalState("visitAncestors called on an unattached node")
                }
                // The search starts at the parent of this node within its own layout node's
                // modifier chain. It then moves to ancestor layout nodes, starting each from the
                // tail of its chain.
                var current: ChainNode? = chainNode.node.parent
                var layoutNode: LayoutTreeNode? = NodeTraversal.requireLayoutNode(node)
                var found: ChainNode? = null
                // Walks up the ancestors looking for the nearest scroll-into-view parent.
                search@ while (layoutNode != null) {
                    // Layout nodes whose chain has no node of kind 0x80000 are skipped whole,
                    // using the aggregate kind set on the chain head.
                    if (((layoutNode.chain.head as ChainNode).aggregateKindSet and 0x80000) != 0) {
                        while (current != null) {
                            if ((current.kindSet and 0x80000) != 0) {
                                var candidate: ChainNode? = current
                                var stack: NodeStack? = null
                                while (candidate != null) {
                                    // The first matching node found wins and ends all loops
                                    // through the labelled break.
                                    if (candidate is ScrollIntoViewParent) {
                                        found = candidate
                                        break@search
                                    }
                                    // Delegating nodes are searched depth-first. With exactly one
                                    // matching delegate, it becomes the candidate directly. With
                                    // more, all of them go onto a stack of initial capacity 16, to
                                    // be visited later.
                                    if ((candidate.kindSet and 0x80000) != 0 && candidate is DelegatingChainNode) {
                                        var delegate = candidate.delegate
                                        var count = 0
                                        while (delegate != null) {
                                            if ((delegate.kindSet and 0x80000) != 0) {
                                                if (++count == 1) {
                                                    candidate = delegate
                                                } else {
                                                    if (stack == null) {
                                                        stack = NodeStack(arrayOfNulls<ChainNode>(16))
                                                    }
                                                    if (candidate != null) {
                                                        stack.add(candidate)
                                                        candidate = null
                                                    }
                                                    stack.add(delegate)
                                                }
                                            }
                                            delegate = delegate.child
                                        }
                                        // With exactly one matching delegate, the loop goes on
                                        // with it as candidate. In every other case, the next
                                        // candidate is popped from the stack, and a null stack or
                                        // an empty one ends the scan.
                                        if (count == 1) {
                                            continue
                                        }
                                    }
                                    candidate = NodeTraversal.pop(stack)
                                }
                            }
                            current = current.parent
                        }
                    }
                    // After a layout node's chain is finished, the walk moves to its parent
                    // layout. A parent without a chain sets current to null, so its nodes are not
                    // scanned.
                    layoutNode = layoutNode.parentLayout()
                    if (layoutNode != null) {
                        val chain = layoutNode.chain
                        if (chain != null) {
                            current = chain.tail as TailNode
                            continue
                        }
                    }
                    current = null
                }
                val parent = found as ScrollIntoViewParent?
                if (parent != null) {
                    // The coordinates of the original node are passed, so the parent scrolls the
                    // requesting node rather than itself.
                    val coordinates = NodeTraversal.requireCoordinates(node)
                    parent.scrollIntoView(coordinates, CoordinatesLambda(27, boundsProvider, coordinates))
                }
            }
        }

        /**
         * Returns a new CompositeHolder with holder's first part, a lazily built third part from
         * holder and source, and a second part. That second part is a ResolverLambda when a
         * resolver is used, otherwise holder's own second part. Bit 2 of defaults discards the
         * resolver argument.
         */
        @JvmStatic
        fun copyWith(holder: CompositeHolder, source: ComponentSource, resolver: ResolverSource?, defaults: Int): CompositeHolder {
            var resolverValue = resolver
            if ((defaults and 2) != 0) {
                resolverValue = null
            }
            // LazyMode.NONE means the lazy value is not synchronized, so the holder should be read
            // from a single thread.
            val lazyValue = Lazies.lazyOf(LazyMode.NONE, DeferredInit(1, holder, source))
            val first = holder.first as FirstPart
            val second: SecondPart = if (resolverValue != null) ResolverLambda(holder, source, resolverValue, 0) else holder.second as SecondPart
            return CompositeHolder(first, second, lazyValue)
        }

        /**
         * An empty argument list returns the same holder instance. Otherwise a new holder keeps
         * the first two parts and gets a lazily built third part from the arguments.
         */
        @JvmStatic
        fun withArguments(holder: CompositeHolder, arguments: ArgumentList): CompositeHolder {
            if (arguments.isEmpty()) {
                return holder
            }
            return CompositeHolder(holder.first as FirstPart, holder.second as SecondPart, Lazies.lazyOf(LazyMode.NONE, DeferredInit(2, holder, arguments)))
        }

        /**
         * Resolves a path under the application's files directory. For example, "settings.pb"
         * becomes <filesDir>/datastore/settings.pb. Creating a File object does not create the
         * file or the datastore directory.
         */
        @JvmStatic
        fun dataStoreFile(context: Context, fileName: String): File {
            return File(context.applicationContext.filesDir, "datastore/$fileName")
        }

        /**
         * Divides two packed float pairs component by component, following IEEE float rules. For
         * example, (6, 1) / (2, 4) gives (3, 0.25), and a zero divisor half gives infinity or NaN
         * in that half.
         */
        @JvmStatic
        fun divideFloats(value1: Long, value2: Long): Long {
            return (java.lang.Float.floatToRawIntBits(
                java.lang.Float.intBitsToFloat((value1 shr 32).toInt()) / java.lang.Float.intBitsToFloat((value2 shr 32).toInt()),
            ).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(
                java.lang.Float.intBitsToFloat((value1 and 0xFFFFFFFFL).toInt()) / java.lang.Float.intBitsToFloat((value2 and 0xFFFFFFFFL).toInt()),
            ).toLong() and 0xFFFFFFFFL)
        }

        // Encodes a millisecond duration; the low bit marks the millisecond unit.
        @JvmStatic
        fun durationOfMillis(millis: Long): Long {
            // Example: 1500 ms becomes 3001. Inputs whose magnitude is beyond 2^62 lose their top
            // bit in the shift, so callers pass values clamped to ±4611686018427387903.
            return (millis shl 1) + 1L
        }

        /**
         * Appends a wrapper around element to the end of the modifier chain. Elements already in
         * modifier come before it.
         */
        @JvmStatic
        fun withElement(modifier: UiModifier, element: ElementData): UiModifier {
            return modifier.then(ElementWrapper(element))
        }

        /**
         * Returns the larger of the two packed floats, for example 5 for (2, 5). maxOf on floats
         * gives NaN when either half is NaN.
         */
        @JvmStatic
        fun maxFloatComponent(value: Long): Float {
            val left = java.lang.Float.intBitsToFloat((value shr 32).toInt())
            val right = java.lang.Float.intBitsToFloat((value and 0xFFFFFFFFL).toInt())
            return maxOf(left, right)
        }

        /**
         * Both halves are 0.0f, whose raw bits are zero, so the packed result is always 0L.
         */
        @JvmStatic
        fun zeroPackedFloats(): Long {
            val zero = java.lang.Float.intBitsToFloat(0)
            return (java.lang.Float.floatToRawIntBits(zero).toLong() shl 32) or (java.lang.Float.floatToRawIntBits(zero).toLong() and 0xFFFFFFFFL)
        }

        /**
         * True only when both halves are finite and not negative. -0.0f passes because it compares
         * equal to 0f. The right half is not examined when the left half fails.
         */
        @JvmStatic
        fun isNonNegativeFinite(value: Long): Boolean {
            val left = java.lang.Float.intBitsToFloat((value shr 32).toInt())
            if (!left.isFinite() || left < 0f) return false
            val right = java.lang.Float.intBitsToFloat((value and 0xFFFFFFFFL).toInt())
            return right.isFinite() && right >= 0f
        }

        /**
         * Rejects one fixed masked bit pattern first. The second test XORs out the exponent bits
         * of each 32-bit half and subtracts one from each half; a half whose exponent bits were
         * all set then has its top bit set, and the mask 0x8000000080000000 catches that.
         */
        @JvmStatic
        fun isFiniteRaw(value: Long): Boolean {
            return (value and 0x7FFFFFFF7FFFFFFFL) != 9205357640488583168L &&
                ((((value and 0x7F8000007F800000L) xor 0x7F8000007F800000L) - 4294967297L) and -0x7FFFFFFF80000000L) == 0L
        }

        /**
         * Returns null only when ts is null. keys is never read.
         */
        @JvmStatic
        fun floatArrayOrNull(ts: List<*>?, keys: List<*>?): FloatArray? {
            if (ts != null) return CollectionOps.toFloatArray(ts)
            return null
        }

        /**
         * Writes the app's lastUpdateTime into a fixed-name marker file in markerDir, replacing
         * any earlier content. The value is an 8-byte big-endian long, which is how
         * DataOutputStream writes it.
         */
        @JvmStatic
        fun writeProfileInstallerMarker(packageInfo: PackageInfo, markerDir: File) {
            val marker = File(markerDir, "profileinstaller_profileWrittenFor_lastUpdateTime.dat")
            try {
                // use closes the stream even when writeLong throws. A missing markerDir makes
                // FileOutputStream throw FileNotFoundException, an IOException that the catch
                // below absorbs.
                DataOutputStream(FileOutputStream(marker)).use { out -> out.writeLong(packageInfo.lastUpdateTime) }
            } catch (_: IOException) {
                // best-effort write
            }
        }
    }
}
