/*
 * Adds no behaviour of its own and passes both constructor arguments straight to SchemaBase.
 */
package unnamed;

public final class ArgsAwareAdapter extends SchemaBase {
    public ArgsAwareAdapter(TrieNode trieNode, SchemaField[] schemaFieldArr) {
        super(trieNode, schemaFieldArr);
    }
}
