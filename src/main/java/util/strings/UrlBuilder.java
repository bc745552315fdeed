/*
 * Builds a string in steps: begin wraps the start text, and appendAll adds two parts and returns
 * the whole text so far, leaving it in the builder for later calls.
 */
package util.strings;

public class UrlBuilder {
    public static StringBuilder begin(String start) {
        return new StringBuilder(start);
    }

    public static String appendAll(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
