/*
 * Also carries the server's optional message title and body, null when absent.
 */
package fi.melravik.taksimobipro.core;

//  Callback for the result of a user handler login request

public interface UserHandlerLoginInterface
{
    public void requestFinished(boolean success, String errorMessage, String msgTitle, String msgBody);
}
