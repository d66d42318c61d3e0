package json;

import app.collections.LazilyParsedNumber;
import app.collections.NumberParser;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.util.Objects;

/**
 * A simple JSON value holding a non-null boolean, number or string.
 */
public final class PrimitiveValue extends JsonElementBase {
    /**
     * Every constructor rejects null, so this holds a Boolean, a Number or a String.
     */
    private final Object value;

    public PrimitiveValue(Boolean bool) {
        this.value = Objects.requireNonNull(bool);
    }

    public PrimitiveValue(Number number) {
        this.value = Objects.requireNonNull(number);
    }

    public PrimitiveValue(String string) {
        this.value = Objects.requireNonNull(string);
    }

    /**
     * Indicates whether the given primitive holds an integral number.
     */
    public static boolean isIntegral(PrimitiveValue primitive) {
        Object value = primitive.value;
        if (value instanceof Number) {
            Number number = (Number) value;
            // Only these boxed integer types count; a Double 2.0, a BigDecimal 2 or a string "5"
            // is not integral.
            return number instanceof BigInteger
                    || number instanceof Long || number instanceof Integer
                    || number instanceof Short || number instanceof Byte;
        }
        return false;
    }


    /**
     * Returns true if this is a boolean; otherwise false.
     *
     * @return true if this is a {@link Boolean}; false otherwise.
     */
    public final boolean isBoolean() {
        return value instanceof Boolean;
    }

    /**
     * Returns this value as a boolean; values that are not booleans are parsed from their
     * string form.
     */
    public final boolean getAsBoolean() {
        if (value instanceof Boolean) {
            return ((Boolean) value);
        } else {
            // Check to see if the value as a String is "true" in any case.
            return Boolean.parseBoolean(getAsString());
        }
    }
    /**
     * Return this element as a {@link Number}. A string value is wrapped in a lazily parsed number.
     *
     * @return get this element as a
     *         {@link Number}.
     * @throws UnsupportedOperationException if this primitive is neither a number nor a string
     */
    public final Number getAsNumber() {
        if (value instanceof Number) {
            return (Number) value;
        }
        if (value instanceof String) {
            // A string value is wrapped in a new LazilyParsedNumber on every call.
            return new LazilyParsedNumber((String) value);
        } else {
            throw new UnsupportedOperationException("Primitive is neither a number nor a string");
        }
    }

    @Override
    public final int hashCode() {
        if (value == null) {
            return 31;
        }

        // Integral values hash by their long value, so an Integer 5 and a Long 5 hash alike, as
        // equals requires.
        if (isIntegral(this)) {
            long value = getAsNumber().longValue();
            return (int) (value ^ (value >>> 32));
        }
        if (value instanceof Number) {
            // Other numbers hash by their double bits, so a Float 1.5 and a Double 1.5 hash alike.
            long value = Double.doubleToLongBits(getAsNumber().doubleValue());
            return (int) (value ^ (value >>> 32));
        }
        return value.hashCode();
    }

    /**
     * Returns true if this is a number; otherwise false.
     *
     * @return true if this is a {@link Number}; false
     *         otherwise.
     */
    public final boolean isNumber() {
        return value instanceof Number;
    }

    /**
     * Returns true if this is a string; otherwise false.
     *
     * @return true if this is a {@link String}; false otherwise.
     */
    public final boolean isString() {
        return value instanceof String;
    }
    /**
     * Get the value as a {@link java.lang.String}. For primitive types that are
     * numbers or booleans, a Java {@link String} representation is returned.
     *
     * @return get this element as a
     *         {@link String}.
     */
    public final String getAsString() {
        if (value instanceof String) {
            return (String) value;
        } else if (value instanceof Number) {
            return getAsNumber().toString();
        } else if (value instanceof Boolean) {
            return ((Boolean) value).toString();
        }
        throw new AssertionError("Unexpected value type: " + value.getClass());
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        PrimitiveValue other = (PrimitiveValue) obj;
        if (value == null) {
            return other.value == null;
        }

        if (isIntegral(this) && isIntegral(other)) {
            // A BigInteger is compared exactly, because longValue keeps only the low 64 bits; 2^64
            // and 0 both give long 0.
            if (value instanceof BigInteger || other.value instanceof BigInteger) {
                return getAsBigInteger().equals(other.getAsBigInteger());
            }
            // Different boxed types compare by value, so an Integer 7 equals a Long 7.
            return getAsNumber().longValue() == other.getAsNumber().longValue();
        }
        if (value instanceof Number && other.value instanceof Number) {
            // Scale is ignored for a pair of BigDecimals, so 1.0 equals 1.00, which
            // BigDecimal.equals would reject.
            if (value instanceof BigDecimal && other.value instanceof BigDecimal) {
                // Uses compareTo to return true when numerically equal
                return ((BigDecimal)value).compareTo((BigDecimal)other.value) == 0;
            }
            double d1 = getAsNumber().doubleValue();
            double d2 = other.getAsNumber().doubleValue();
            // NaN never equals NaN under ==, so two NaNs are matched explicitly to keep equals
            // reflexive.
            return d1 == d2 || (Double.isNaN(d1) && Double.isNaN(d2));
        }
        // Strings and booleans use their own equals, so the string "1" never equals the number 1.
        return value.equals(other.value);
    }

    /**
     * Get the {@code BigInteger} value of this primitive.
     */
    public final BigInteger getAsBigInteger() {
        if (value instanceof BigInteger) {
            return (BigInteger) value;
        } else if (isIntegral(this)) {
            // Any integral type other than BigInteger fits in a long, so this conversion is exact.
            return BigInteger.valueOf(getAsNumber().longValue());
        } else {
            // Anything else goes through its string form; a Double 3.0 gives "3.0", which new
            // BigInteger rejects with NumberFormatException, as does "true".
            String s = getAsString();
            NumberParser.checkNumberString(s);
            return new BigInteger(s);
        }
    }

}
