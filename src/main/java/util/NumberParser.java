/*
 * Parses decimal digits from part of a string into an int and checks single characters; also holds
 * a UTC TimeZone.
 */
package util;

import java.util.TimeZone;

public final class NumberParser
{
    public static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    public static boolean isCharAt(String s, int pos, char c)
    {
        // Returns false instead of throwing when pos is at or past the end.
        return pos < s.length() && s.charAt(pos) == c;
    }

    /**
     * Reads str from min up to, but not including, max; an empty range returns 0, and bad bounds
     * throw.
     */
    public static int parseDigits(int min, String str, int max) throws NumberFormatException {
        if (min < 0 || max > str.length() || min > max) {
            throw new NumberFormatException(str);
        }
        int pos = min;
        int digit;
        int result;
        if (pos < max) {
            digit = Character.digit(str.charAt(pos++), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + str.substring(min, max));
            }
            // Digits accumulate as a negative number and are negated at the end: for "2024" over 0
            // to 4, result goes -2, -20, -202, -2024, and 2024 is returned.
            result = -digit;
        } else {
            result = 0;
        }
        while (pos < max) {
            digit = Character.digit(str.charAt(pos++), 10);
            if (digit < 0) {
                throw new NumberFormatException("Invalid number: " + str.substring(min, max));
            }
            result *= 10;
            result -= digit;
        }
        return -result;
    }
}
