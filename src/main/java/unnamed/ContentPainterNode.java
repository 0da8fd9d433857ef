/*
 * Final painter node with no members of its own. Each constructor argument passes unchanged to
 * PainterNodeBase, so all of its behaviour is inherited from there.
 */
package unnamed;

public final class ContentPainterNode extends PainterNodeBase {

    public ContentPainterNode(PainterSource painterSource, CoroutineScope3 coroutineScope3, MutableStateValue mutableState, float f,
                       ContentAlignment alignment, ContentScaling scaling, ColorFilterHolder colorFilter, ImageLoaderHolder imageLoader, BinaryFunction binaryFunction, int i) {
        super(painterSource, coroutineScope3, mutableState, f, alignment, scaling, colorFilter, imageLoader, binaryFunction, i);
    }

}
