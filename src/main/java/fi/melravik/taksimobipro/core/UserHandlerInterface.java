/*
 * Delivers success and, on failure, an error message that may be null.
 */
package fi.melravik.taksimobipro.core;

//  Callback for the results of user handler requests

public interface UserHandlerInterface
{
    public void requestFinished(boolean success, String errorMessage);
}
