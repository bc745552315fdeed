/*
 * Simple holder of a label and a value; getValue returns the value field.
 */
package app.model;

public class Payload {
    public String label;
    public String value;

    public String getValue() {
        return this.value;
    }
}
