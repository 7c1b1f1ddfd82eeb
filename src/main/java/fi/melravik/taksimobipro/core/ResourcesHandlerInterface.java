/*
 * Callback run when a pickup image download finishes, whether or not it succeeded.
 */
package fi.melravik.taksimobipro.core;

public interface ResourcesHandlerInterface
{
    public void resourcesUpdated();
}
