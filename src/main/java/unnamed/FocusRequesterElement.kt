/*
 * Attaches a FocusRequesterNode to a FocusRequester, and on update moves the node from the old
 * requester's node set to the new one.
 */
package unnamed

private data class FocusRequesterElement(
  val focusRequester: FocusRequester,
) : ModifierNodeElement<FocusRequesterNode>() {
  override fun create() = FocusRequesterNode().apply { this.focusRequester = this@FocusRequesterElement.focusRequester }

  override fun update(node: FocusRequesterNode) {
    // The node is removed before reassignment, so it never stays registered with the old
    // requester.
    node.focusRequester.focusRequesterNodes -= node
    node.focusRequester = focusRequester
    node.focusRequester.focusRequesterNodes += node
  }
}
