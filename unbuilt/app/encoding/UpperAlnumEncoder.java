package app.encoding;

public final class UpperAlnumEncoder extends Encoder {
   @Override
   public final void encode(EncodeState state) {
      StringBuilder buffer = new StringBuilder();

      while(state.hasMoreCharacters()) {
         char c = state.getCurrentChar();
         ++state.pos;
         this.encodeChar(c, buffer);
         if (buffer.length() % 3 == 0) {
            Encoder.writeNextTriplet(state, buffer);
            // leave this mode as soon as another one fits the rest of the message better
            if (EncoderUtils.lookAhead(state.pos, 3, state.getMessage()) != 3) {
               state.switchEncoding(0);
               break;
            }
         }
      }

      this.handleEndOfInput(state, buffer);
   }

   @Override
   public final int encodeChar(char c, StringBuilder buffer) {
      if (c == '\r') {
         buffer.append('\u0000');
         return 1;
      } else if (c == ' ') {
         buffer.append('\u0003');
         return 1;
      } else if (c != '*') {
         if (c != '>') {
            if (c >= '0' && c <= '9') {
               buffer.append((char)(c - 44));
               return 1;
            } else if (c >= 'A' && c <= 'Z') {
               buffer.append((char)(c - 51));
               return 1;
            } else {
               EncoderUtils.illegalCharacter(c);
               throw null;
            }
         } else {
            buffer.append('\u0002');
            return 1;
         }
      } else {
         buffer.append('\u0001');
         return 1;
      }
   }

   @Override
   public final int getCharCount() {
      return 3;
   }

   @Override
   public final void handleEndOfInput(EncodeState state, StringBuilder buffer) {
      state.updateSymbolInfo();
      int available = state.getSymbolInfo().getDataCapacity() - state.getCodewordCount();
      int count = buffer.length();
      state.pos -= count;
      if (state.getRemainingCharacters() > 1 || available > 1 || state.getRemainingCharacters() != available) {
         state.writeCodeword('\u00fe');
      }

      if (state.getNewEncoding() < 0) {
         state.switchEncoding(0);
      }
   }
}
