/*
 * Callback reporting whether a trip cost estimation finished successfully.
 */
package fi.melravik.taksimobipro.core;

public interface TripCostEstimatorHandlerInterface
{
    public void estimationCompleted(boolean success);
}
