/*
 * One class whose two fields, payload and size, take a different meaning in each group of methods.
 * As an id set, payload is a growable long[] and size counts the ids in use. As a dialog factory,
 * payload is DialogParams and size is the theme passed on. As a binary heap, payload is a 1-based
 * HeapNode[] and size is the last filled slot. As a weak cache, payload is a LinkedHashMap of
 * entry lists and size counts calls between sweeps. As a formula decoder, payload holds token
 * bytes and size is their length. Each method casts payload to the type it expects, so an instance
 * serves only the role it was built for; deleteDatabaseFile uses no instance state.
 */
package unnamed;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.drawable.Drawable;
import android.util.Log;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListAdapter;
import android.widget.TextView;

import androidx.appcompat.app.AlertController$RecycleListView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;

import java.io.File;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;

// Class mixing several small methods into single utility class
public class MixedUtility implements Clickable, RecordSink {
    /**
     * Zero size with an empty byte payload: parseTokens on it reads nothing and returns
     * FormulaToken.EMPTY_ARRAY, and parseReference returns null because the length is not 5.
     */
    public static final MixedUtility EMPTY = new MixedUtility(0, new byte[0]);
    /**
     * Cast by each method to the type its role expects; the wrong type fails with
     * ClassCastException.
     */
    public Object payload;
    /**
     * Meaning depends on the role: id count, theme id, last heap slot, call counter, encoded byte
     * length or accumulated record length.
     */
    public int size;

    public MixedUtility(int size, Object data) {
        this.payload = data;
        this.size = size;
    }

    /**
     * The wrapper context uses the resolved theme, but size keeps the raw themeResId, which
     * buildDialog later hands to DialogBuilder.
     */
    public MixedUtility(Context context, int themeResId) {
        super();
        DialogParams dialogParams = new DialogParams(new ContextThemeWrapper(context, DialogBuilder.resolveDialogTheme(context, themeResId)));
        this.payload = dialogParams;
        this.size = themeResId;
    }

    /**
     * scheduleTask reads only payload, so size plays no part in that call.
     */
    public MixedUtility(Scheduler scheduler, int size) {
        this.payload = scheduler;
        this.size = size;
    }

    public MixedUtility(Context context) {
        // The theme is resolved from 0 here and then resolved again by the two-argument
        // constructor on that result.
        this(context, DialogBuilder.resolveDialogTheme(context, 0));
    }

    /**
     * Leaves payload null and size 0, so payload must be assigned before any instance method runs.
     */
    public MixedUtility() {
    }

    /**
     * Does nothing for ":memory:" (any case) or for a path that trims to nothing; otherwise it
     * deletes the untrimmed path and only logs failures.
     */
    public static void deleteDatabaseFile(String path) {
        if (!path.equalsIgnoreCase(":memory:")) {
            // find the trimmed bounds of the path to skip blank names
            int start = 0;
            int end = path.length() - 1;
            boolean startFound = false;
            // The first phase moves start past leading characters at or below 32; once a non-blank
            // is found it moves end back past trailing ones. For "  a.db " this gives start 2 and
            // end 5.
            while (start <= end) {
                boolean isBlank = ObjectsUtil.compareInts(path.charAt(!startFound ? start : end), 32) <= 0;
                if (!startFound) {
                    if (!isBlank) {
                        startFound = true;
                    } else {
                        start++;
                    }
                } else if (!isBlank) {
                    break;
                } else {
                    end--;
                }
            }
            // A path of only blanks, such as "  ", leaves start at 2 and end at 1, so the
            // subsequence is empty and nothing is deleted.
            if (path.subSequence(start, end + 1).toString().length() == 0) {
                return;
            }
            Log.w("SupportSQLite", "deleting the database file: ".concat(path));
            try {
                SQLiteDatabase.deleteDatabase(new File(path));
            } catch (Exception e) {
                Log.w("SupportSQLite", "delete failed: ", e);
            }
        }
    }

    /**
     * The contains check makes the array act as a set, with a linear scan. A full array grows to
     * max(count + 1, 2 * length): 0 becomes 1, then 2, then 4. The array must be a long[], not the
     * byte[] of EMPTY.
     */
    public void addId(long id) {
        if (!contains(id)) {
            int count = this.size;
            long[] ids = (long[]) this.payload;
            if (count >= ids.length) {
                ids = Arrays.copyOf(ids, Math.max(count + 1, ids.length * 2));
                this.payload = ids;
            }
            ids[count] = id;
            // count still equals size at this point, so the size always grows by one to cover the
            // new id.
            if (count >= this.size) {
                count++;
                this.size = count;
            }
        }
    }

    @Override
    public boolean onBottomSheetTap(View view) {
        ((BottomSheetBehavior) this.payload).L(this.size);
        return true;
    }

    @Override
    public void forwardRecord(Record record) {
        // Keeps a running total of forwarded record lengths before handing the record on
        // unchanged.
        this.size = record.getLength() + this.size;
        ((RecordSink) this.payload).forwardRecord(record);
    }

    /**
     * The post-increment means a sweep runs only when the old value is 10 or more. Starting from
     * 0, calls 1 to 10 just count, and the 11th call sweeps and resets to 0, so sweeps happen
     * every 11 calls.
     */
    public void evictStaleRefs() {
        if (this.size++ >= 10) {
            this.size = 0;
            Iterator it = ((LinkedHashMap) this.payload).values().iterator();
            while (it.hasNext()) {
                ArrayList arrayList = (ArrayList) it.next();
                // For a list of at most one entry, the key is dropped when the list is empty or
                // the first entry's referent has been cleared.
                if (arrayList.size() <= 1) {
                    WeakCacheEntry entry = (WeakCacheEntry) ListUtil.firstOrNull(arrayList);
                    if ((entry != null ? (Paintable) entry.reference.get() : null) == null) {
                        it.remove();
                    }
                    continue;
                }
                // Cleared entries are removed in place, and index = i - removed maps the original
                // position to its current slot. For [a cleared, b, c cleared], i=0 removes slot 0,
                // i=1 keeps b at slot 0, and i=2 removes slot 1, leaving [b].
                int count = arrayList.size();
                int removed = 0;
                for (int i = 0; i < count; i++) {
                    int index = i - removed;
                    if (((WeakCacheEntry) arrayList.get(index)).reference.get() == null) {
                        arrayList.remove(index);
                        removed++;
                    }
                }
                // A key whose entries were all cleared is removed, so emptied lists do not stay in
                // the map.
                if (arrayList.isEmpty()) {
                    it.remove();
                }
            }
        }
    }

    /**
     * Only the first size slots count; slots past size may hold stale values left by removeId.
     */
    public boolean contains(long id) {
        int count = this.size;
        for (int i = 0; i < count; i++) {
            if (((long[]) this.payload)[i] == id) {
                return true;
            }
        }
        return false;
    }

    /**
     * Copies the DialogParams fields into the controller of a new DialogBuilder. Views that
     * already exist are updated at once; otherwise only the controller field is stored.
     */
    public DialogBuilder buildDialog() {
        DialogParams params = (DialogParams) this.payload;
        DialogBuilder dialog = new DialogBuilder(params.context, this.size);
        View customTitleView = params.customTitleView;
        DialogController controller = dialog.controller;
        // A custom title view takes precedence, so title and icon are not copied when one is set.
        if (customTitleView != null) {
            controller.customTitleView = customTitleView;
        } else {
            CharSequence title = params.title;
            if (title != null) {
                controller.title = title;
                TextView titleView = controller.titleView;
                if (titleView != null) {
                    titleView.setText(title);
                }
            }
            Drawable icon = params.icon;
            if (icon != null) {
                controller.icon = icon;
                ImageView iconView = controller.iconView;
                if (iconView != null) {
                    // 0 is View.VISIBLE; an icon view that was hidden is shown before the drawable
                    // is set.
                    iconView.setVisibility(0);
                    controller.iconView.setImageDrawable(icon);
                }
            }
        }
        String message = params.message;
        if (message != null) {
            controller.message = message;
            TextView messageView = controller.messageView;
            if (messageView != null) {
                messageView.setText(message);
            }
        }
        String positiveText = params.positiveButtonText;
        if (positiveText != null) {
            // -1 and -2 are the DialogInterface positive and negative button ids.
            controller.setButton(-1, positiveText, params.positiveButtonListener);
        }
        String negativeText = params.negativeButtonText;
        if (negativeText != null) {
            controller.setButton(-2, negativeText, params.negativeButtonListener);
        }
        // The list is built only when params carries an adapter. The layout must inflate to a
        // RecycleListView, or the cast fails.
        if (params.adapter != null) {
            AlertController$RecycleListView listView = (AlertController$RecycleListView) params.inflater.inflate(controller.listLayout, null);
            int itemLayout = params.isSingleChoice ? controller.singleChoiceItemLayout : controller.listItemLayout;
            ListAdapter listAdapter = params.adapter;
            controller.adapter = listAdapter == null
                    ? new ChoiceListAdapter(params.context, itemLayout, android.R.id.text1, null)
                    : listAdapter;
            controller.checkedItem = params.checkedItem;
            // An item click listener is installed only if the caller gave one; it receives both
            // params and controller.
            if (params.onClickListener != null) {
                listView.setOnItemClickListener(new ListItemClickListener(params, controller));
            }
            if (params.isSingleChoice) {
                // 1 is ListView.CHOICE_MODE_SINGLE.
                listView.setChoiceMode(1);
            }
            controller.listView = listView;
        }
        int viewLayoutResId = params.viewLayoutResId;
        // 0 means no custom view; setting a layout also clears viewSpacingSpecified.
        if (viewLayoutResId != 0) {
            controller.viewLayoutResId = viewLayoutResId;
            controller.viewSpacingSpecified = false;
        }
        // Cancel settings are forced to true and the cancel and dismiss listeners are cleared
        // whatever params holds; only the key listener is copied over.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.setOnCancelListener(null);
        dialog.setOnDismissListener(null);
        DialogKeyListener keyListener = params.onKeyListener;
        if (keyListener != null) {
            dialog.setOnKeyListener(keyListener);
        }
        return dialog;
    }

    /**
     * Accepts only a 5-byte payload laid out as one kind byte (1 or 2) followed by two shorts read
     * at offsets 1 and 3; anything else gives null.
     */
    public ReferenceInfo parseReference() {
        byte[] data = (byte[]) this.payload;
        if (data.length == 5) {
            byte kind = data[0];
            if (kind == 1 || kind == 2) {
                int first = Painter.readShort(data, 1);
                int second = Painter.readShort(data, 3);
                return new ReferenceInfo(first, second, true, true);
            }
        }
        return null;
    }

    /**
     * Decodes size bytes of tokens from payload. Each token's getSize advances readSize, and the
     * sum must equal size exactly, or FormatErrors.raise is called and null returned. Array
     * constants take their values from the bytes after the token stream, so payload can be longer
     * than size.
     */
    public FormulaToken[] parseTokens() {
        byte[] data = (byte[]) this.payload;
        ByteReader reader = new ByteReader(data);
        int totalSize = this.size;
        // This is only a capacity hint: a size of 10 reserves 9 slots.
        int capacity = totalSize / 2 + 4;
        ArrayList<FormulaToken> tokens = new ArrayList<>(capacity);
        int valueIndex = 0;
        int readSize = 0;
        boolean hasArrayToken = false;
        while (readSize < totalSize) {
            byte tokenId = reader.readByte();
            FormulaToken token;
            // Bytes are signed, so ids 0x80 to 0xFF are negative, land here and reach the default
            // error. Ids below 32 carry no class bits. Operators are shared singletons, while
            // tokens with data read it from the reader. Ids 24, 26 and 27 are rejected.
            if (tokenId < 32) {
                switch (tokenId) {
                    case 0:
                        token = new EmptyToken();
                        break;
                    case 1:
                        token = new ExpToken(reader);
                        break;
                    case 2:
                        token = new TableToken(reader);
                        break;
                    case 3:
                        token = OperatorTokens.ADD;
                        break;
                    case 4:
                        token = OperatorTokens.SUBTRACT;
                        break;
                    case 5:
                        token = OperatorTokens.MULTIPLY;
                        break;
                    case 6:
                        token = OperatorTokens.DIVIDE;
                        break;
                    case 7:
                        token = OperatorTokens.POWER;
                        break;
                    case 8:
                        token = OperatorTokens.CONCAT;
                        break;
                    case 9:
                        token = OperatorTokens.LESS_THAN;
                        break;
                    case 10:
                        token = OperatorTokens.LESS_EQUAL;
                        break;
                    case 11:
                        token = OperatorTokens.EQUAL;
                        break;
                    case 12:
                        token = OperatorTokens.GREATER_EQUAL;
                        break;
                    case 13:
                        token = OperatorTokens.GREATER_THAN;
                        break;
                    case 14:
                        token = OperatorTokens.NOT_EQUAL;
                        break;
                    case 15:
                        token = SeparatorStyle.INTERSECTION;
                        break;
                    case 16:
                        token = SeparatorStyle.UNION;
                        break;
                    case 17:
                        token = SeparatorStyle.RANGE;
                        break;
                    case 18:
                        token = OperatorTokens.UNARY_PLUS;
                        break;
                    case 19:
                        token = OperatorTokens.UNARY_MINUS;
                        break;
                    case 20:
                        token = OperatorTokens.PERCENT;
                        break;
                    case 21:
                        token = ParenthesisToken.INSTANCE;
                        break;
                    case 22:
                        token = SpaceSeparator.INSTANCE;
                        break;
                    case 23:
                        token = new StringToken(reader);
                        break;
                    case 25:
                        token = new AttributeToken(reader);
                        break;
                    case 28:
                        // Only the seven listed codes are accepted; any other code raises an error
                        // and returns null.
                        byte errorCode = reader.readByte();
                        switch (errorCode) {
                            case 0:
                                token = ErrorToken.NULL;
                                break;
                            case 7:
                                token = ErrorToken.DIV_ZERO;
                                break;
                            case 15:
                                token = ErrorToken.VALUE;
                                break;
                            case 23:
                                token = ErrorToken.REF;
                                break;
                            case 29:
                                token = ErrorToken.NAME;
                                break;
                            case 36:
                                token = ErrorToken.NUM;
                                break;
                            case 42:
                                token = ErrorToken.NA;
                                break;
                            default:
                                FormatErrors.raise(TextUtil.join("Unexpected error code (", errorCode, ")"));
                                return null;
                        }
                        break;
                    case 29:
                        // Only the byte 1 gives TRUE; every other byte value gives FALSE.
                        token = reader.readByte() == 1 ? BooleanLiteral.TRUE : BooleanLiteral.FALSE;
                        break;
                    case 30:
                        token = new IntToken(reader);
                        break;
                    case 31:
                        token = new NumberToken(reader);
                        break;
                    default:
                        FormatErrors.raise(TextUtil.join("Unexpected base token id (", tokenId, ")"));
                        return null;
                }
            } else {
                // For ids of 32 or more, the low five bits pick the kind, and OR 0x20 forces the
                // kind into 32..63. For 0x44 (68): 68 & 0x1f = 4, 4 | 0x20 = 36, so a RefToken.
                switch (tokenId & 0x1f | 0x20) {
                    case 32:
                        token = new ArrayToken(reader);
                        break;
                    case 33: {
                        int functionIndex = reader.readUShort();
                        // An index past the end of the shared function table throws, and a null
                        // entry raises an error and returns null.
                        FunctionInfo info = ((FunctionInfo[]) CallbackWrapper.getInstance().functions)[functionIndex];
                        if (info == null) {
                            FormatErrors.raise(TextUtil.join("Invalid built-in function index (", functionIndex, ")"));
                            return null;
                        }
                        info.parameterTypes.clone();
                        token = new FunctionToken(functionIndex, info.paramCount);
                        break;
                    }
                    case 34: {
                        // The argument count comes first. Unlike case 33, a missing table entry
                        // does not abort, and both branches build the same SumFunction.
                        byte argCount = reader.readByte();
                        short functionIndex = (short) reader.readUShort();
                        FunctionInfo info = ((FunctionInfo[]) CallbackWrapper.getInstance().functions)[functionIndex];
                        if (info == null) {
                            token = new SumFunction(functionIndex, argCount);
                        } else {
                            info.parameterTypes.clone();
                            token = new SumFunction(functionIndex, argCount);
                        }
                        break;
                    }
                    case 35: {
                        // The index is read, and the two bytes after it are skipped.
                        IndexedToken indexedToken = new IndexedToken();
                        token = indexedToken;
                        indexedToken.index = (short) reader.readUShort();
                        reader.readUShort();
                        break;
                    }
                    case 36:
                        token = new RefToken(reader);
                        break;
                    case 37:
                        token = new AreaToken(reader);
                        break;
                    case 38:
                        token = new MemAreaToken(reader);
                        break;
                    case 39:
                        // Six bytes (an int and a ushort) are read and discarded so that the
                        // stream stays aligned.
                        token = new MemErrorToken();
                        reader.readInt();
                        reader.readUShort();
                        break;
                    case 57:
                        token = new ExternalNameToken(reader);
                        break;
                    case 58: {
                        // Sheet index, row and column are read as three ushorts in that order.
                        Ref3dToken ref3dToken = new Ref3dToken();
                        token = ref3dToken;
                        ref3dToken.externSheetIndex = (short) reader.readUShort();
                        ref3dToken.row = reader.readUShort();
                        ref3dToken.column = reader.readUShort();
                        break;
                    }
                    case 59: {
                        Area3dToken area3dToken = new Area3dToken();
                        token = area3dToken;
                        area3dToken.externSheetIndex = (short) reader.readUShort();
                        area3dToken.firstRow = reader.readUShort();
                        area3dToken.lastRow = reader.readUShort();
                        area3dToken.firstColumn = reader.readUShort();
                        area3dToken.lastColumn = reader.readUShort();
                        break;
                    }
                    case 60:
                        token = new IndexedToken(reader, 1);
                        break;
                    case 61:
                        token = new IndexedToken(reader, 0);
                        break;
                    case 41:
                        token = new SizedChunk(reader);
                        break;
                    case 42:
                        token = new DualModeEntry();
                        reader.readInt();
                        break;
                    case 43:
                        token = new DualModeEntry(reader);
                        break;
                    case 44:
                        token = new ProxySource(reader);
                        break;
                    case 45:
                        token = new AreaNToken(reader);
                        break;
                    default:
                        // Unknown kinds throw UnsupportedOperationException instead of returning
                        // null like the other errors, so callers see two failure modes.
                        String string = " Unknown Ptg in Formula: 0x" + Integer.toHexString(tokenId) + " (" + (int) tokenId + ")";
                        throw new UnsupportedOperationException(string);
                }
                // Bits 5 and 6 of the id set the token class: ids from 96 up get 64, ids 64 to 95
                // get 32, and ids 32 to 63 get 0. For 68 the class is 32.
                if (tokenId >= 96) {
                    token.setTokenClass((byte) 64);
                } else if (tokenId >= 64) {
                    token.setTokenClass((byte) 32);
                } else {
                    token.setTokenClass((byte) 0);
                }
            }
            if (token instanceof ArrayToken) {
                hasArrayToken = true;
            }
            // readSize comes from getSize and not from the reader position, so each token's
            // reported size must match the bytes it consumed.
            readSize += token.getSize();
            tokens.add(token);
        }
        // A stream whose last token runs past size, or whose sizes do not add up, ends here.
        if (readSize != totalSize) {
            FormatErrors.raise("Ptg array size mismatch");
            return null;
        }
        // With no array tokens, an empty list returns the shared EMPTY_ARRAY, and any other list
        // is copied into a new array.
        FormulaToken[] result = FormulaToken.EMPTY_ARRAY;
        if (hasArrayToken) {
            if (!tokens.isEmpty()) {
                result = new FormulaToken[tokens.size()];
                tokens.toArray(result);
            }
            // Array tokens take their value blocks from the reader in token order, so the blocks
            // must follow the stream in that same order.
            int tokenIndex = 0;
            while (tokenIndex < result.length) {
                FormulaToken current = result[tokenIndex];
                if (current instanceof ArrayToken) {
                    // array constants keep their values after the token list
                    ArrayToken arrayToken = (ArrayToken) current;
                    // The dimensions are stored as last indexes: a ubyte for the column and a
                    // ushort for the row. lastColumn 2 and lastRow 1 give 3 × 2 = 6 values.
                    int lastColumn = reader.readUByte();
                    short lastRow = (short) reader.readUShort();
                    int columnCount = lastColumn + 1;
                    short rowCount = (short) (lastRow + 1);
                    int valueCount = rowCount * columnCount;
                    Object[] values = new Object[valueCount];
                    // valueIndex is reset to 0 after each token, so every array fills from its
                    // first slot.
                    for (; valueIndex < valueCount; valueIndex++) {
                        byte valueType = reader.readByte();
                        Object value;
                        // Type 0 is an empty value that still takes an 8-byte slot.
                        if (valueType == 0) {
                            reader.readLong();
                            value = null;
                        } else if (valueType == 1) {
                            value = new Double(reader.readDouble());
                        } else if (valueType == 2) {
                            int length = reader.readUShort();
                            // A clear low bit in the flag byte means one byte per character; a set
                            // bit means two.
                            if ((reader.readByte() & 1) == 0) {
                                char[] chars = new char[length];
                                for (int i = 0; i < length; i++) {
                                    chars[i] = (char) reader.readUByte();
                                }
                                value = new String(chars);
                            } else {
                                char[] chars = new char[length];
                                for (int i = 0; i < length; i++) {
                                    chars[i] = (char) reader.readUShort();
                                }
                                value = new String(chars);
                            }
                        } else if (valueType == 4) {
                            // The boolean takes an 8-byte slot, and only its low byte is checked;
                            // it must be 0 or 1.
                            byte flag = (byte) (int) reader.readLong();
                            if (flag == 0) {
                                value = Boolean.FALSE;
                            } else if (flag == 1) {
                                value = Boolean.TRUE;
                            } else {
                                FormatErrors.raise(TextUtil.join("unexpected boolean encoding (", flag, ")"));
                                return null;
                            }
                        } else if (valueType == 16) {
                            // The code is followed by 6 bytes that are skipped. Unknown codes only
                            // print a warning and wrap the raw code, unlike the base error tokens,
                            // which abort.
                            int errorCode = reader.readUShort();
                            reader.readUShort();
                            reader.readInt();
                            switch (errorCode) {
                                case 0:
                                    value = ErrorValue.NULL;
                                    break;
                                case 7:
                                    value = ErrorValue.DIV_ZERO;
                                    break;
                                case 15:
                                    value = ErrorValue.VALUE;
                                    break;
                                case 23:
                                    value = ErrorValue.REF;
                                    break;
                                case 29:
                                    value = ErrorValue.NAME;
                                    break;
                                case 36:
                                    value = ErrorValue.NUM;
                                    break;
                                case 42:
                                    value = ErrorValue.NA;
                                    break;
                                default:
                                    System.err.println("Warning - unexpected error code (" + errorCode + ")");
                                    value = new ErrorValue(errorCode);
                                    break;
                            }
                        } else {
                            FormatErrors.raise(TextUtil.join("Unknown grbit value (", valueType, ")"));
                            return null;
                        }
                        values[valueIndex] = value;
                    }
                    // The replacement keeps the array token's three reserved fields and its token
                    // class.
                    FormulaToken arrayValues = new ArrayValueToken(arrayToken.reserved0, arrayToken.reserved1,
                            arrayToken.reserved2, columnCount, rowCount, values);
                    arrayValues.setTokenClass(arrayToken.tokenClass);
                    result[tokenIndex] = arrayValues;
                }
                tokenIndex++;
                valueIndex = 0;
            }
            return result;
        }
        if (tokens.isEmpty()) {
            return result;
        }
        FormulaToken[] tokenArray = new FormulaToken[tokens.size()];
        tokens.toArray(tokenArray);
        return tokenArray;
    }

    /**
     * Slot 1 is the root and slot i has its parent at i >> 1, so the loop stops at the root.
     * Parents move down while node.time - parent.time is negative. For example, a node with time 5
     * at slot 4, under a parent with time 9 at slot 2 and a root with time 3, swaps once and lands
     * at slot 2. Every move also updates heapIndex, which removeFromHeap relies on.
     */
    public void siftUp(int index, HeapNode node) {
        while (true) {
            int parentIndex = index >> 1;
            if (parentIndex == 0) {
                break;
            }
            HeapNode parent = ((HeapNode[]) payload)[parentIndex];
            long parentTime = parent.time;
            if (ObjectsUtil.compareLongs(0L, node.time - parentTime) <= 0) {
                break;
            }
            parent.heapIndex = index;
            ((HeapNode[]) payload)[index] = parent;
            index = parentIndex;
        }
        ((HeapNode[]) payload)[index] = node;
        node.heapIndex = index;
    }

    public void scheduleTask(Task task, int delay, int firstTimeActive) {
        ((Scheduler) this.payload).schedule(new TaskAdapter(task), delay, firstTimeActive);
    }

    /**
     * Only the first match is removed, by shifting the later ids left. The old last slot keeps a
     * copy, but it now lies past size and is ignored.
     */
    public void removeId(long itemId) {
        for (int i = 0; i < size; i++) {
            if (itemId == ((long[]) payload)[i]) {
                for (int j = i; j < size - 1; j++) {
                    ((long[]) payload)[j] = ((long[]) payload)[j + 1];
                }

                size--;
                break;
            }
        }
    }

    /**
     * The node must be in the heap (heapIndex not -1), or Checks.fail is called. size is the last
     * filled slot, so the last node sits at payload[size] and is moved into the vacated slot.
     */
    public void removeFromHeap(HeapNode node) {
        int index = node.heapIndex;
        if (index == -1) {
            String message = "Failed requirement.";
            Checks.fail(message);
        } else {
            int lastIndex = this.size;
            HeapNode last = ((HeapNode[]) payload)[lastIndex];
            node.heapIndex = -1;
            ((HeapNode[]) payload)[lastIndex] = null;
            this.size = lastIndex - 1;
            // When the removed node was the last one, there is no hole to fill.
            if (node == last) return;

            long removedTime = node.time;
            // The sign of compareLongs(0, last.time - removed.time) picks the direction: zero
            // places the node directly, negative (last is later) sifts down, and positive sifts
            // up.
            int direction = ObjectsUtil.compareLongs(0L, last.time - removedTime);

            if (direction == 0) {
                ((HeapNode[]) payload)[index] = last;
                last.heapIndex = index;
                return;
            }

            if (direction < 0) {
                while (true) {
                    // The children are at 2i and 2i+1, and the earlier one is taken, the right one
                    // on a tie. The loop stops when there is no child or the earlier child is not
                    // earlier than last.
                    int child = index << 1;
                    int rightChild = child + 1;
                    int count = this.size;
                    HeapNode smaller;
                    if (rightChild <= count) {
                        smaller = ((HeapNode[]) payload)[child];
                        HeapNode right = ((HeapNode[]) payload)[rightChild];
                        long leftTime = smaller.time;
                        if (ObjectsUtil.compareLongs(0L, right.time - leftTime) >= 0) {
                            smaller = right;
                        }
                    } else {
                        if (child > count) {
                            break;
                        }
                        smaller = ((HeapNode[]) payload)[child];
                    }

                    long lastTime = last.time;
                    if (ObjectsUtil.compareLongs(0L, smaller.time - lastTime) <= 0) {
                        break;
                    }
                    // The child's heapIndex is its own slot, which is where the descent continues
                    // after the child moves up.
                    int smallerIndex = smaller.heapIndex;
                    smaller.heapIndex = index;
                    ((HeapNode[]) payload)[index] = smaller;
                    index = smallerIndex;
                }

                ((HeapNode[]) payload)[index] = last;
                last.heapIndex = index;
                return;
            }

            // last is earlier than the removed node, so it can only need to rise from the vacated
            // slot.
            siftUp(index, last);
        }
    }

    /**
     * Each key's list is kept newest first. The new entry goes before the first entry whose
     * timestamp is not greater than its own, or replaces that entry if it refers to the same
     * value. For timestamps [30, 20, 10], a new 25 becomes [30, 25, 20, 10].
     */
    public void putEntry(NavKey navKey, Paintable value, Map map, long timestamp) {
        LinkedHashMap entries = (LinkedHashMap) this.payload;
        Object existing = entries.get(navKey);
        if (existing == null) {
            existing = new ArrayList<>();
            entries.put(navKey, existing);
        }
        ArrayList list = (ArrayList) existing;
        WeakCacheEntry entry = new WeakCacheEntry(new WeakReference<>(value), map, timestamp);
        if (!list.isEmpty()) {
            int count = list.size();
            int i = 0;
            for (; i < count; i++) {
                WeakCacheEntry current = (WeakCacheEntry) list.get(i);
                if (timestamp >= current.timestamp) {
                    if (current.reference.get() == value) {
                        list.set(i, entry);
                        break;
                    }
                    list.add(i, entry);
                    break;
                }
            }
            // No existing entry was at or below the new timestamp, so it is appended as the
            // oldest.
            if (i == count) {
                list.add(entry);
            }
        } else {
            list.add(entry);
        }
        // Every insert counts toward the periodic sweep of cleared references.
        evictStaleRefs();
    }

}
