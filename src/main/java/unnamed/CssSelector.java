/*
 * Holds one compound CSS selector: the combinator linking it to the previous selector, an optional
 * element name, attribute conditions and pseudo-classes. toString renders it back to selector
 * text. Attribute conditions arrive through addAttribute, which creates its list lazily, while
 * pseudoClasses is only read here.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;

public final class CssSelector {
  public CssCombinator combinator;
  public String elementName;
  public ArrayList attributes;
  public ArrayList pseudoClasses;

  public CssSelector(CssCombinator combinator, String elementName) {
    this.combinator = null;
    this.elementName = null;
    this.attributes = null;
    this.pseudoClasses = null;
    // A null combinator defaults to DESCENDANT, which toString renders with no prefix.
    this.combinator = combinator == null ? CssCombinator.DESCENDANT : combinator;
    this.elementName = elementName;
  }

  public final void addAttribute(String attrName, AttributeMatch matchType, String value) {
    // attributes stays null until the first condition is added, which is why toString checks it
    // for null.
    if (this.attributes == null) {
      this.attributes = new ArrayList();
    }
    this.attributes.add(new ContentItem2(attrName, matchType, value));
  }

  @Override
  public final String toString() {
    StringBuilder sb = new StringBuilder();
    // Only CHILD and FOLLOWS get a prefix, so descendant selectors print nothing before the
    // element.
    if (this.combinator == CssCombinator.CHILD) {
      sb.append("> ");
    } else if (this.combinator == CssCombinator.FOLLOWS) {
      sb.append("+ ");
    }
    String elementName = this.elementName;
    // A null element name prints as the universal selector "*", so a selector holding only an
    // attribute renders as "*[lang]".
    sb.append(elementName == null ? "*" : elementName);
    if (this.attributes != null) {
      Iterator iterator = this.attributes.iterator();
      while (iterator.hasNext()) {
        ContentItem2 attr = (ContentItem2)iterator.next();
        sb.append('[');
        String title = attr.title;
        String summary = attr.summary;
        sb.append(title);
        // EQUALS with title "lang" and summary "en" gives "[lang=en]". Any other match type
        // appends no operator and no value, leaving just "[lang]".
        switch (attr.info) {
          case EQUALS:
            sb.append('=');
            sb.append(summary);
            break;
          case INCLUDES:
            sb.append("~=");
            sb.append(summary);
            break;
          case DASHMATCH:
            sb.append("|=");
            sb.append(summary);
            break;
        }
        sb.append(']');
      }
    }
    if (this.pseudoClasses != null) {
      Iterator iterator = this.pseudoClasses.iterator();
      while (iterator.hasNext()) {
        PseudoClass pc = (PseudoClass)iterator.next();
        sb.append(':');
        // Each pseudo-class is printed through its own toString, after a colon.
        sb.append(pc);
      }
    }
    return sb.toString();
  }
}
