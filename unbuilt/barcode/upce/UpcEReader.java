package barcode.upce;

/**
 * <p>Implements decoding of the UPC-E format.</p>
 */
public final class UpcEReader extends UpcEanReader {

  // In UPC-E, the middle, "o", pattern is always all printed
  private static final int[] MIDDLE_END_PATTERN = {1, 1, 1, 1, 1, 1};

  // Two rows of ten six-bit parity patterns
  public static final int[][] PARITY_PATTERNS = {
      {56, 52, 50, 49, 44, 38, 35, 42, 41, 37},
      {7, 11, 13, 14, 19, 25, 28, 21, 22, 26}
  };

  private final int[] decodeMiddleCounters;

  public UpcEReader() {
    super();
    decodeMiddleCounters = new int[4];
  }

  /**
   * Expands a UPC-E value back into its full, equivalent UPC-A code value.
   *
   * @param upce UPC-E code as string of digits
   * @return equivalent UPC-A code as string of digits
   */
  public static String convertUPCEtoUPCA(String upce) {
      char[] upceChars = new char[6];
      // Reads the six UPC-E body digits at indexes 1 to 6, so the input must hold at least 7
      // characters or this throws. Index 0 is the number system digit and is copied unchanged.
      upce.getChars(1, 7, upceChars, 0);
      StringBuilder result = new StringBuilder(12);
      result.append(upce.charAt(0));
      // The last body digit picks where the zeros are inserted in the 11-digit UPC-A body.
      char lastChar = upceChars[5];
      switch (lastChar) {
          // For example, "01234505" has body "123450". It becomes "0" + "12" + "0" + "0000" +
          // "345", which is "01200000345", and then gets check digit "5".
          case '0':
          case '1':
          case '2':
              result.append(upceChars, 0, 2);
              result.append(lastChar);
              result.append("0000");
              result.append(upceChars, 2, 3);
              break;
          // Body "123453" gives "123" + "00000" + "45".
          case '3':
              result.append(upceChars, 0, 3);
              result.append("00000");
              result.append(upceChars, 3, 2);
              break;
          case '4':
              result.append(upceChars, 0, 4);
              result.append("00000");
              result.append(upceChars[4]);
              break;
          // Digits 5 to 9 keep five body digits and move the last digit to the end, so "123457"
          // gives "12345" + "0000" + "7".
          default:
              result.append(upceChars, 0, 5);
              result.append("0000");
              result.append(lastChar);
              break;
      }
      // Only append check digit in conversion if supplied
      if (upce.length() >= 8) {
          // Index 7 is taken as the check digit, giving a 12-digit result. Any characters after it
          // are ignored.
          result.append(upce.charAt(7));
      }
      return result.toString();
  }
}
