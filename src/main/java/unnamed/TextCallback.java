/*
 * HttpManager calls exactly one of these per request.
 */
package unnamed;

/**
 * Receives the body of a text request, or a readable message when it fails. Both run on the main
 * thread.
 */
public interface TextCallback {
    void onSuccess(String body);

    void onError(String message);
}
