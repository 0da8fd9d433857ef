package unnamed

/**
 * A modifier element without inputs; it is equal only to itself.
 */
object NoOpModifierElement : lg6<AbstractMapperBase>() {
  override fun f() = AbstractMapperBase()
  override fun h(node: AbstractMapperBase) {}
  override fun hashCode(): Int = System.identityHashCode(this)
  override fun equals(other: Any?): Boolean = this === other
}
