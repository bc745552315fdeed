/*
 * Declares only AdCallback, an interface with no methods.
 */
package app.ui.dialog;

public class AdDialogs {
    public interface AdCallback {
    }
}
