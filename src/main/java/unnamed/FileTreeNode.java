/*
 * Builds an in-memory directory tree over a block-based file system. Each node copies its parent's
 * path, appends its own name, and recursively creates children from its folder property:
 * directories become FileTreeNode and other entries become FileEntryNode. addFile reads a stream
 * into 512-byte blocks, creates a file property, keeps files under 4096 bytes in 64-byte blocks
 * instead, and registers the result in several places. Those places are the folder property, the
 * shared file system's item and entry lists, and this node's children. Iteration follows insertion
 * order.
 */
package unnamed;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;

public final class FileTreeNode extends TreeEntry implements Iterable {
    /**
     * Path from the root. It is empty for the root; otherwise it holds the parent's components
     * plus this folder's name.
     */
    public final EntryPath components;
    /**
     * File system shared by every node of one tree; addFile appends to it.
     */
    public final TreeFileSystem parent;
    /**
     * Children keyed by property name. A later child with the same name replaces the earlier
     * mapping here but stays in the list.
     */
    public final HashMap childrenByName;
    public final ArrayList children;

    public FileTreeNode(FolderProperty folderProperty, TreeFileSystem treeFileSystem, FileTreeNode fileTreeNode) {
        super(folderProperty);
        // A null parent marks the root, whose path has no components.
        if (fileTreeNode == null) {
            EntryPath entryPath = new EntryPath();
            entryPath.cachedHash = 0;
            entryPath.components = new String[0];
            this.components = entryPath;
        } else {
            EntryPath parentPath = fileTreeNode.components;
            String[] strArr = {folderProperty.name};
            EntryPath entryPath2 = new EntryPath();
            entryPath2.cachedHash = 0;
            String[] strArr2 = parentPath.components;
            // Copies the parent's components into an array one slot longer. For example, parent
            // [a, b] and name c give [a, b, c].
            entryPath2.components = new String[strArr2.length + 1];
            for (int i = 0; i < strArr2.length; i++) {
                entryPath2.components[i] = strArr2[i];
            }
            String str = strArr[0];
            // A null or empty folder name is rejected through Preconditions2.fail before it enters
            // the path.
            if (str == null || str.length() == 0) {
                Preconditions2.fail("components cannot contain null or empty strings");
                throw null;
            }
            entryPath2.components[strArr2.length] = strArr[0];
            this.components = entryPath2;
        }
        this.parent = treeFileSystem;
        this.childrenByName = new HashMap<>();
        this.children = new ArrayList<>();
        // Children are built recursively, so constructing the root builds the whole subtree. Every
        // node receives the same file system reference.
        Iterator it = folderProperty.children.iterator();
        while (it.hasNext()) {
            TreeProperty property = (TreeProperty) it.next();
            TreeEntry entry;
            if (property.isDirectory()) {
                entry = new FileTreeNode((FolderProperty) property, this.parent, this);
            } else {
                entry = new FileEntryNode((DismissibleItem) property);
            }
            this.children.add(entry);
            this.childrenByName.put(((TreeProperty) entry.property).name, entry);
        }
    }

    /**
     * Reads the stream to its end without closing it. An IOException from read propagates before
     * anything is registered.
     */
    public final FileEntryNode addFile(String str, InputStream inputStream) throws IOException {
        StoredDocument storedDocument = new StoredDocument();
        ArrayList arrayList = new ArrayList<>();
        storedDocument.size = 0;
        int i;
        // Read the stream in 512-byte blocks; a short block ends the data
        do {
            DataBlock dataBlock = new DataBlock();
            byte[] bArr = new byte[512];
            dataBlock.data = bArr;
            // Bytes not filled from the stream stay at -1.
            Arrays.fill(bArr, (byte) -1);
            int length = bArr.length;
            i = 0;
            // Loops because read may return fewer bytes than requested. It stops when the block is
            // full or the stream ends.
            do {
                int read = inputStream.read(bArr, i, length - i);
                if (read < 0) {
                    // End of stream before any byte sets -1, which is reset to 0 below, so the
                    // empty block is not kept.
                    if (i == 0) {
                        i = -1;
                    }
                    break;
                }
                i += read;
            } while (i != length);
            if (i == -1) {
                i = 0;
            }
            // Only blocks holding data count. A 1300-byte stream gives 512, 512 and 276 bytes,
            // size 1300. A 1024-byte stream reads an empty third block, which is dropped.
            if (i > 0) {
                arrayList.add(dataBlock);
                storedDocument.size += i;
            }
        } while (i == 512);
        DataBlock[] dataBlockArr = (DataBlock[]) arrayList.toArray(new DataBlock[arrayList.size()]);
        storedDocument.bigBlocks = new MultiTypeHolder(dataBlockArr);
        int i3 = storedDocument.size;
        DismissibleItem dismissibleItem = new DismissibleItem();
        dismissibleItem.pendingTask = null;
        dismissibleItem.setName(str);
        dismissibleItem.setSize(i3);
        ByteField colorField = dismissibleItem.colorField;
        // Each field is written both to its cached value and at its offset in the raw bytes, so
        // the two agree. The type field below is set the same way.
        colorField.value = 1;
        byte[] bArr2 = dismissibleItem.rawData;
        bArr2[colorField.offset] = 1;
        ByteField typeField = dismissibleItem.typeField;
        typeField.value = 2;
        bArr2[typeField.offset] = 2;
        storedDocument.property = dismissibleItem;
        // The property and the document refer to each other.
        dismissibleItem.pendingTask = storedDocument;
        // Small files are kept in 64-byte blocks instead of the 512-byte ones
        if (dismissibleItem.sizeField.value < 4096) {
            int size = storedDocument.size;
            ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
            for (int i4 = 0; i4 < dataBlockArr.length; i4++) {
                dataBlockArr[i4].writeTo(byteArrayOutputStream);
            }
            byte[] byteArray = byteArrayOutputStream.toByteArray();
            // Rounds up to whole 64-byte blocks. For example, 1300 bytes gives (1300 + 63) / 64 =
            // 21 blocks, the last holding 20 bytes of file data.
            int i5 = (size + 63) / 64;
            BufferWriter[] bufferWriterArr = new BufferWriter[i5];
            for (int i6 = 0; i6 < i5; i6++) {
                BufferWriter bufferWriter = new BufferWriter();
                System.arraycopy(byteArray, i6 * 64, bufferWriter.data, 0, 64);
                bufferWriterArr[i6] = bufferWriter;
            }
            storedDocument.smallBlocks = new MultiTypeHolder(bufferWriterArr);
            DataBlock[] dataBlockArr2 = new DataBlock[0];
            // The big block list is then replaced with an empty one, so a small file is held only
            // in 64-byte blocks.
            storedDocument.bigBlocks = new MultiTypeHolder(dataBlockArr2);
        } else {
            // Larger files keep their 512-byte blocks and get the shared empty small-block list.
            BufferWriter[] emptyBlocks = StoredDocument.EMPTY_SMALL_BLOCKS;
            storedDocument.smallBlocks = new MultiTypeHolder(emptyBlocks);
        }
        DismissibleItem dismissibleItem2 = storedDocument.property;
        FileEntryNode fileEntryNode = new FileEntryNode(dismissibleItem2);
        FolderProperty folderProperty = (FolderProperty) ((TreeProperty) this.property);
        String str2 = dismissibleItem2.name;
        HashSet childNames = folderProperty.childNames;
        // Names must be unique in the folder. The name set and the property's child list are
        // updated together.
        if (!childNames.contains(str2)) {
            childNames.add(str2);
            folderProperty.children.add(dismissibleItem2);
        } else {
            Failures.illegalArgument(StringUtils.concatThreeWithBuilder("Duplicate name \"", str2, "\""));
        }
        // Records the document and its property on the shared file system, so it sees files added
        // through any node of the tree.
        TreeFileSystem treeFileSystem = this.parent;
        treeFileSystem.items.add(storedDocument);
        PropertyTable propertyTable = treeFileSystem.config;
        ((ArrayList) propertyTable.entries).add(storedDocument.property);
        // The node's own list and name map are updated after the property tree.
        this.children.add(fileEntryNode);
        this.childrenByName.put(dismissibleItem2.name, fileEntryNode);
        return fileEntryNode;
    }

    @Override
    public final Iterator iterator() {
        return this.children.iterator();
    }
}
