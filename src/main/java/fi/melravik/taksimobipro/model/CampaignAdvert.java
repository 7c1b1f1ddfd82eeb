package fi.melravik.taksimobipro.model;

import fi.melravik.taksimobipro.model.local.AddressModel;

/**
 * CampaignAdvert is a class for handling campaign adverts.
 * Campaign adverts are advertisements that are shown to the app user.
 */

public class CampaignAdvert {
    /**
     * Fields are public and mutable, so any holder of the advert can change them after
     * construction.
     */
    public String title;
    public String description;
    public CampaignAdvertActionType actionType;
    public String actionText;
    public String moreInfoLink;
    public AddressModel address;
    public int displayDuration;
    public String imageLink;

    /**
     * Constructor
     * @param title Title text
     * @param description Description text
     * @param actionType What to do with this information
     * @param actionText Text for the advert action
     * @param moreInfoLink Link to more information
     * @param address Address related to the advert action
     * @param displayDuration How long the advert is displayed
     * @param imageLink URI of image file for advert
     */
    public CampaignAdvert(String title, String description, CampaignAdvertActionType actionType,
                          String actionText, String moreInfoLink, AddressModel address, int displayDuration, String imageLink) {
        this.title = title;
        this.description = description;
        this.actionType = actionType;
        this.actionText = actionText;
        this.moreInfoLink = moreInfoLink;
        // The address reference is stored as passed and may be null; it only matters for the
        // pickup and destination actions.
        this.address = address;
        // The unit of displayDuration is not fixed here; callers must agree on it.
        this.displayDuration = displayDuration;
        this.imageLink = imageLink;
    }
}
