/*
 * Mutable pair of two public strings with no behavior; both start null.
 */
package app.model;

public class ValuePair {
    public String first;
    public String second;
}
