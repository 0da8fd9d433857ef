/*
 * Schema node base that holds optional detail metadata, which stays null until something assigns
 * it.
 */
package unnamed;

public abstract class DetailBase extends AbstractSchemaNode {
   public DetailMetadata metadata = null;
}
