package util.strings;

public class UrlBuilder {
    public static StringBuilder begin(String start) {
        return new StringBuilder(start);
    }
}
