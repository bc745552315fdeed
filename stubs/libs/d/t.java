// Stand-in for OkHttp's HttpUrl (shrunk name d.t): its canonicalize (percent-encoding) helper.
package d;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

public class t {
    /** Percent-encodes input: the chars of encodeSet, controls, '%' unless already encoded, non-ASCII when asciiOnly; space as '+' when plusIsSpace. */
    public static String a(String input, String encodeSet, boolean alreadyEncoded, boolean strict,
                           boolean plusIsSpace, boolean asciiOnly, Charset charset) {
        if (charset == null) charset = StandardCharsets.UTF_8;
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < input.length(); ) {
            int c = input.codePointAt(i);
            int next = i + Character.charCount(c);
            // OkHttp never writes '+' for a space here, and keeps '+' as is when alreadyEncoded.
            if (plusIsSpace && c == ' ') {
                out.append('+');
            } else if (c < 0x20 || c == 0x7f || (c >= 0x80 && asciiOnly) || encodeSet.indexOf(c) != -1
                    || (c == '%' && (!alreadyEncoded || (strict && !percentEncoded(input, i))))
                    || (c == '+' && plusIsSpace)) {
                // OkHttp drops tab, CR, LF and form feed when alreadyEncoded.
                for (byte b : input.substring(i, next).getBytes(charset)) {
                    out.append('%').append("0123456789ABCDEF".charAt((b >> 4) & 0xf)).append("0123456789ABCDEF".charAt(b & 0xf));
                }
            } else {
                out.appendCodePoint(c);
            }
            i = next;
        }
        return out.toString();
    }

    static boolean percentEncoded(String s, int i) {
        return i + 2 < s.length() && Character.digit(s.charAt(i + 1), 16) != -1 && Character.digit(s.charAt(i + 2), 16) != -1;
    }
}
