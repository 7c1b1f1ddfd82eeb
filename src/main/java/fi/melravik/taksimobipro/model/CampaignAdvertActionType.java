package fi.melravik.taksimobipro.model;

/**
 * Possible campaign advertisement actions.
 */

public enum CampaignAdvertActionType {
    /**
     * NO_ADVERT is a distinct value from NO_ACTION, so an advert can exist without any action.
     */
    NO_ADVERT,
    NO_ACTION,
    MORE_INFO,
    SET_PICKUP,
    SET_DESTINATION
}
