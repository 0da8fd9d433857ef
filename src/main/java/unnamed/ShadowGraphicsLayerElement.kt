/*
 * Modifier element that draws a shadow by way of a graphics layer. Both create and update build
 * the layer block from the element's current elevation, shape, clip flag and colours. Being a data
 * class, the element compares equal when all five properties match, so Compose calls update only
 * after one of them changes.
 */
package unnamed

import androidx.compose.ui.graphics.BlockGraphicsLayerModifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.GraphicsLayerScope
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

data class ShadowGraphicsLayerElement(
    val elevation: Dp,
    val shape: Shape,
    val clip: Boolean,
    val ambientColor: Color,
    val spotColor: Color,
) : ModifierNodeElement<BlockGraphicsLayerModifier>() {
    /**
     * Elevation is turned into pixels inside the layer scope, so it uses that scope's density.
     */
    private fun createBlock(): GraphicsLayerScope.() -> Unit = {
        shadowElevation = elevation.toPx()
        shape = this@ShadowGraphicsLayerElement.shape
        clip = this@ShadowGraphicsLayerElement.clip
        ambientShadowColor = ambientColor
        spotShadowColor = spotColor
    }

    override fun create(): BlockGraphicsLayerModifier {
        return BlockGraphicsLayerModifier(createBlock())
    }

    /**
     * A fresh block replaces the node's block and is then passed with the node to
     * refreshLayerBlock.
     */
    override fun update(node: BlockGraphicsLayerModifier) {
        node.layerBlock = createBlock()
        refreshLayerBlock(node, node.layerBlock)
    }
}
