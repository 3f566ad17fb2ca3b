/*
 * Reads an unsigned run of ASCII digits from text between start and end and returns the value with
 * the index after the last digit, or null.
 */
package app.parse;

public final class DigitParseResult {
    public final int endIndex;
    public final long value;

    public DigitParseResult(int endIndex, long value) {
        this.value = value;
        this.endIndex = endIndex;
    }

    public DigitParseResult(int endIndex, long value, int i) {
        this.endIndex = endIndex;
        this.value = value;
    }

    /**
     * Returns null for an empty range, a non-digit at start, or a value above Integer.MAX_VALUE;
     * "ab123x" from 2 to 6 gives value 123 and endIndex 5.
     */
    public static DigitParseResult parseDigits(int start, int end, String text) {
        if (start >= end) {
            return null;
        }
        long value = 0;
        int i = start;
        while (i < end) {
            int ch = text.charAt(i);
            if (ch >= '0' && ch <= '9') {
                value = value * 10 + (ch - '0');
                if (value > 2147483647L) {
                    return null;
                }
                i++;
            } else {
                break;
            }
        }
        if (i == start) {
            return null;
        }
        return new DigitParseResult(i, value);
    }
}
