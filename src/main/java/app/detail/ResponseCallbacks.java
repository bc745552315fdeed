/*
 * Holds the empty ResponseListener interface, which DetailFetchCallback casts to
 * DetailResponseHandler.
 */
package app.detail;

public class ResponseCallbacks {

    public interface ResponseListener {

    }
}
