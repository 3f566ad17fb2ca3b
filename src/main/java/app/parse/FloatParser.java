/*
 * Parses a decimal float with an optional sign, fraction and exponent from text between start and
 * end, and returns Float.NaN for malformed or out-of-range input. The significant digits are
 * gathered into one long, with trailing zeros held back as a count. The decimal point and the
 * exponent become one power-of-ten offset, which the two tables turn into a float multiplier.
 * position is the cursor during the call and is left just past the consumed characters.
 */
package app.parse;

public final class FloatParser {
    public static final float[] POSITIVE_POWERS_OF_TEN;
    public static final float[] NEGATIVE_POWERS_OF_TEN;

    /**
     * Reset to start on each call; afterwards it is the index past the last character used, so
     * callers can continue from it.
     */
    public int position;

    public FloatParser() {
        position = 0;
    }

    static {
        // Entry n holds 10 to the power n for n from 0 to 38; the negative table holds the
        // reciprocals.
        POSITIVE_POWERS_OF_TEN = new float[]{1f, 10f, 100f, 1000f, 10000f, 100000f, 1000000f, 10000000f, 100000000f, 1e9f, 1e10f, 1e11f, 1e12f, 1e13f, 1e14f, 1e15f, 1e16f, 1e17f, 1e18f, 1e19f, 1e20f, 1e21f, 1e22f, 1e23f, 1e24f, 1e25f, 1e26f, 1e27f, 1e28f, 1e29f, 1e30f, 1e31f, 1e32f, 1e33f, 1e34f, 1e35f, 1e36f, 1e37f, 1e38f};
        NEGATIVE_POWERS_OF_TEN = new float[]{1f, 0.1f, 0.01f, 1e-3f, 1e-4f, 1e-5f, 1e-6f, 1e-7f, 1e-8f, 1e-9f, 1e-10f, 1e-11f, 1e-12f, 1e-13f, 1e-14f, 1e-15f, 1e-16f, 1e-17f, 1e-18f, 1e-19f, 1e-20f, 1e-21f, 1e-22f, 1e-23f, 1e-24f, 1e-25f, 1e-26f, 1e-27f, 1e-28f, 1e-29f, 1e-30f, 1e-31f, 1e-32f, 1e-33f, 1e-34f, 1e-35f, 1e-36f, 1e-37f, 1e-38f};
    }

    public final float parseFloat(String text, int start, int end) {
        this.position = start;
        if (start >= end) return Float.NaN;

        char first = text.charAt(start);
        boolean isNegative = false;

        if (first == '+') {
            position++;
        } else if (first == '-') {
            isNegative = true;
            position++;
        }

        int digitStart = position;
        long digits = 0;
        int numDigits = 0;
        // expAdjust counts zeros after the last nonzero digit that are not yet multiplied in;
        // leadingZeros counts zeros before the first nonzero digit.
        int expAdjust = 0;
        int leadingZeros = 0;

        boolean hasDecimal = false;
        int decimalPos = 0;

        while (position < end) {
            char c = text.charAt(position);
            if (c == '0') {
                if (numDigits == 0) {
                    leadingZeros++;
                } else {
                    expAdjust++;
                }
            } else if (c >= '1' && c <= '9') {
                int totalDigits = numDigits + expAdjust;

                // Held-back zeros are multiplied in only when a nonzero digit follows: "1500" ends
                // with digits 15 and expAdjust 2, which becomes the offset, giving 15 times 100.
                for (int i = expAdjust; i > 0; i--) {
                    // 922337203685477580 is Long.MAX_VALUE / 10, so passing this check keeps the
                    // multiply from overflowing; too many significant digits give NaN.
                    if (digits > 922337203685477580L) return Float.NaN;
                    digits *= 10;
                }

                if (digits > 922337203685477580L) return Float.NaN;

                digits = digits * 10 + (c - '0');
                numDigits = totalDigits + 1;
                expAdjust = 0;

                // A negative value means that adding the last digit overflowed.
                if (digits < 0) return Float.NaN;
            } else if (c == '.' && !hasDecimal) {
                hasDecimal = true;
                decimalPos = position - digitStart;
            } else {
                break;
            }
            position++;
        }

        if (hasDecimal && position == decimalPos + 1) return Float.NaN;

        int decimalOffset = expAdjust;
        // Input of only zeros, as in "0.00", parses as zero, while input with no digit at all
        // gives NaN.
        if (numDigits == 0) {
            if (leadingZeros == 0) return Float.NaN;

            numDigits = 1;
        }
        if (hasDecimal) {
            // Trace "12.5": decimalPos 2 and numDigits 3 give 2-0-3 = -1, so 125 times 0.1; for
            // "0.05", leadingZeros 2 gives 1-2-1 = -2.
            decimalOffset = decimalPos - leadingZeros - numDigits;
        }

        if (position < end) {
            char c = text.charAt(position);

            if (c == 'E' || c == 'e') {
                // "2e" gives NaN, while "2ex" stops before the e and returns 2; a sign with no
                // digits after it also gives NaN.
                int expStart = ++position;

                if (expStart == end) return Float.NaN;

                boolean negativeExp = false;
                boolean hasExponent = true;
                char sign = text.charAt(expStart);
                switch (sign) {
                    case '+':
                        ++position;
                        break;
                    case '-':
                        negativeExp = true;
                        ++position;
                        break;
                    case '0':
                    case '1':
                    case '2':
                    case '3':
                    case '4':
                    case '5':
                    case '6':
                    case '7':
                    case '8':
                    case '9':
                        break;
                    default:
                        // Not an exponent: leave the position on the 'E'
                        --position;
                        hasExponent = false;
                        break;
                }

                if (hasExponent) {
                    int exp = 0;
                    expStart = position;

                    while (position < end) {
                        c = text.charAt(position);
                        if (c < '0' || c > '9') {
                            break;
                        }

                        // Stops the exponent before it can overflow an int.
                        if (exp >= Integer.MAX_VALUE / 10) return Float.NaN;

                        exp = exp * 10 + (c - '0');
                        ++position;
                    }

                    if (position == expStart) return Float.NaN;

                    if (negativeExp) {
                        decimalOffset -= exp;
                    } else {
                        decimalOffset += exp;
                    }
                }
            }
        }

        // totalExp is the number of digits before the point. Outside -44 to 39 the value falls
        // outside about the float range and becomes NaN; "1e39" gives 40. Inside the range
        // decimalOffset is at most 38, so the index into the positive table stays valid.
        int totalExp = numDigits + decimalOffset;

        if (totalExp <= 39 && totalExp >= -44) {
            // The long is rounded to float's 24-bit significand here, before scaling.
            float result = digits;
            if (digits != 0) {
                if (decimalOffset > 0) {
                    result *= POSITIVE_POWERS_OF_TEN[decimalOffset];
                } else if (decimalOffset < 0) {
                    // The table stops at 1e-38, so larger negative scales are applied in
                    // several steps.
                    while (decimalOffset < -38) {
                        result *= 1e-20;
                        decimalOffset += 20;
                    }

                    result *= NEGATIVE_POWERS_OF_TEN[-decimalOffset];
                }
            }

            // The sign is applied last, so "-0" yields negative zero.
            return isNegative ? -result : result;
        } else {
            return Float.NaN;
        }
    }

}
