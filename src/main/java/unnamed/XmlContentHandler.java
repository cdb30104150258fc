/*
 * Adapts SAX parsing events to an XmlSink. Text, element starts and ends, and the document start
 * go to the held handler, while processing instructions go to a static XmlSink method. endDocument
 * does nothing.
 */
package unnamed;

import org.xml.sax.Attributes;
import org.xml.sax.ext.DefaultHandler2;

public final class XmlContentHandler extends DefaultHandler2 {
   public final XmlSink handler;

   public XmlContentHandler(XmlSink handler) {
      this.handler = handler;
   }

   @Override
   public void characters(char[] ch, int start, int length) throws XmlFormatException {
      // Copies only the given slice of ch. SAX may split one text run across several calls, so the
      // sink can receive it in pieces.
      String text = new String(ch, start, length);
      this.handler.text(text);
   }

   @Override
   public void endDocument() {
   }

   @Override
   public void endElement(String uri, String localName, String qName) {
      this.handler.endElement(uri, localName, qName);
   }

   @Override
   public void processingInstruction(String target, String data) {
      // Only data is wrapped and forwarded; target is not passed on.
      InstructionData instructionData = new InstructionData(data);
      XmlSink.processingInstruction(instructionData);
      target.equals("xml-stylesheet");
   }

   @Override
   public void startDocument() {
      this.handler.startDocument();
   }

   @Override
   public void startElement(String uri, String localName, String qName, Attributes attributes) throws XmlFormatException {
      this.handler.startElement(uri, localName, qName, attributes);
   }
}
