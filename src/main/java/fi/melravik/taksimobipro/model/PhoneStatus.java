/*
 * Lists the states a phone number's confirmation can be in.
 */
package fi.melravik.taksimobipro.model;

public enum PhoneStatus { UNCONFIRMED, ONGOING, CONFIRMED, CONFIRMATION_ERROR, UNKNOWN }
