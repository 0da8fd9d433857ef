/*
 * Adapts the current attributes of an XmlPullParser to the SAX Attributes interface for access by
 * index. Length, local name, qualified name, namespace URI and value all come from the parser.
 * Lookups by name return -1 or null, and every getType returns null. parser must be set before any
 * method that reads from it.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xmlpull.v1.XmlPullParser;

public final class XmlPullParserAttributes implements Attributes {
   public XmlPullParser parser;

   @Override
   public int getIndex(String qName) {
      return -1;
   }

   @Override
   public int getIndex(String uri, String localNamespace) {
      return -1;
   }

   @Override
   public int getLength() {
      return this.parser.getAttributeCount();
   }

   @Override
   public String getLocalName(int index) {
      return this.parser.getAttributeName(index);
   }

   @Override
   public String getQName(int index) {
      XmlPullParser parser = this.parser;
      String name = parser.getAttributeName(index);
      String prefix = parser.getAttributePrefix(index);
      String qName = name;
      // A prefixed attribute gives prefix:name, so prefix xml with name lang gives xml:lang. An
      // attribute with no prefix keeps its bare name.
      if (parser.getAttributePrefix(index) != null) {
         qName = String.valueOf(prefix) + ':' + name;
      }

      return qName;
   }

   @Override
   public String getType(int index) {
      return null;
   }

   @Override
   public String getType(String uri, String localNamespace) {
      return null;
   }

   @Override
   public String getType(String qName) {
      return null;
   }

   @Override
   public String getURI(int index) {
      return this.parser.getAttributeNamespace(index);
   }

   @Override
   public String getValue(int index) {
      return this.parser.getAttributeValue(index);
   }

   @Override
   public String getValue(String uri, String localName) {
      return null;
   }

   @Override
   public String getValue(String qName) {
      return null;
   }
}
