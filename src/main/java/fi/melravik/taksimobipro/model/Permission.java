package fi.melravik.taksimobipro.model;

/**
 * Permission is an enum for permissionable functions.
 */
public enum Permission {
    /** Permission set to undefined*/
    UNDEFINED,
    /** Permission granted*/
    ACCEPTED,
    /** Permission denied*/
    DECLINED
}
