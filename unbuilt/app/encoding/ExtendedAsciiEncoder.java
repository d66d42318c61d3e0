package app.encoding;

public final class ExtendedAsciiEncoder extends Encoder {
   @Override
   public final int encodeChar(char c, StringBuilder buffer) {
      if (c != ' ') {
         if (c >= '0' && c <= '9') {
            buffer.append((char)(c - 44));
            return 1;
         } else if (c >= 'a' && c <= 'z') {
            buffer.append((char)(c - 83));
            return 1;
         } else if (c < ' ') {
            buffer.append('\u0000');
            buffer.append(c);
            return 2;
         } else if (c >= '!' && c <= '/') {
            buffer.append('\u0001');
            buffer.append((char)(c - 33));
            return 2;
         } else if (c >= ':' && c <= '@') {
            buffer.append('\u0001');
            buffer.append((char)(c - 43));
            return 2;
         } else if (c >= '[' && c <= '_') {
            buffer.append('\u0001');
            buffer.append((char)(c - 69));
            return 2;
         } else if (c == '`') {
            buffer.append('\u0002');
            buffer.append((char)(c - 96));
            return 2;
         } else if (c >= 'A' && c <= 'Z') {
            buffer.append('\u0002');
            buffer.append((char)(c - 64));
            return 2;
         } else if (c >= '{' && c <= 127) {
            buffer.append('\u0002');
            buffer.append((char)(c - 96));
            return 2;
         } else {
            // characters above 127 get a shift prefix and are encoded as c - 128
            buffer.append("\u0001\u001e");
            return this.encodeChar((char)(c - 128), buffer) + 2;
         }
      } else {
         buffer.append('\u0003');
         return 1;
      }
   }

   @Override
   public final int getCharCount() {
      return 2;
   }
}
