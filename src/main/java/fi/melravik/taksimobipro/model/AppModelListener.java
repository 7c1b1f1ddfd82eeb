package fi.melravik.taksimobipro.model;

/**
 * AppModelListener is listener to events raised by corresponding interface class
 * Each class wishing to get those events should implement this interface, and set itself as listener
 * to AppModel class
 */
public interface AppModelListener {
    /**
     * This function is called whenever data in AppModel class is changed.
     */
    void appModelChanged();
}
