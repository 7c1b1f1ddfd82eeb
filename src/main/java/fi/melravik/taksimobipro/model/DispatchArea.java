package fi.melravik.taksimobipro.model;

/**
 * Store dispatch area details. Most importantly: Is dispatch service available in this area.
 */

public class DispatchArea {
    /** Latest known city of this information. */
    private String latestKnownCity;
    /** Is this data loaded from server. */
    private Boolean loadedFromServer;
    /** Does this area support dispatch orders */
    private Boolean dispatchServicesInThisLocation;
    /** Fleet name */
    private String fleetName;
    /** Fleet service center phone number */
    private String serviceCenterPhoneNumber;
    /** Does this area support payment by card */
    private Boolean paymentCardSupported;
    /** Does this area support RidePay payments */
    private Boolean ridepaySupported;
    /** Does this area support additional services */
    private Boolean additionalServicesSupported;
    /** Does this area support fixed price rides */
    private Boolean fixedPriceSupported;
    /** Does this area support SMS orders */
    private Boolean smsOrdersSupported;
    /** Do campaign adverts get shown in this area */
    private Boolean campaignAdvertsSupported;
    /** Do promotional order ads get shown in this area */
    private Boolean orderAdvertsSupported;
    /** Additional fee for pre-ordered rides */
    private double preorderPrice;

    /**
     * With this constructor every Boolean flag stays null, so callers that unbox a getter will
     * throw NullPointerException until it is set.
     */
    public DispatchArea()
    {
        // empty constructor
    }

    /**
     * latestKnownCity and loadedFromServer are not set here and stay null until their setters are
     * called.
     */
    public DispatchArea(Boolean dispatchServicesInThisLocation, String fleetName, String serviceCenterPhoneNumber, Boolean paymentCardSupported, Boolean ridepaySupported,
                        Boolean additionalServicesSupported, Boolean fixedPriceSupported, Boolean smsOrdersSupported,
                        Boolean campaignAdvertsSupported, Boolean orderAdvertsSupported, double preorderPrice)
    {
        this.dispatchServicesInThisLocation = dispatchServicesInThisLocation;
        this.fleetName = fleetName;
        this.serviceCenterPhoneNumber = serviceCenterPhoneNumber;
        this.paymentCardSupported = paymentCardSupported;
        this.ridepaySupported = ridepaySupported;
        this.additionalServicesSupported = additionalServicesSupported;
        this.fixedPriceSupported = fixedPriceSupported;
        this.smsOrdersSupported = smsOrdersSupported;
        this.campaignAdvertsSupported = campaignAdvertsSupported;
        this.orderAdvertsSupported = orderAdvertsSupported;
        // preorderPrice is a primitive, so it defaults to 0.0 rather than null when not given.
        this.preorderPrice = preorderPrice;
    }

    /**
     * Holds the name of the latest known city of this information.
     * @return city string
     */
    public String getLatestKnownCity() { return latestKnownCity; }
    /**
     * The parameter name differs from the field, but it simply replaces the stored city.
     */
    public void setLatestKnownCity(String currentCity) { this.latestKnownCity = currentCity; }
    /**
     * Returns a Boolean that may be null, so check for null before using it in a condition.
     */
    public Boolean getLoadedFromServer() { return loadedFromServer; }
    public void setLoadedFromServer(Boolean loaded) { this.loadedFromServer = loaded; }

    /**
     * This flag is the main availability check for dispatch and may be null if never set.
     */
    public Boolean getDispatchServicesInThisLocation() { return dispatchServicesInThisLocation; }
    public void setDispatchServicesInThisLocation(Boolean newValue) { this.dispatchServicesInThisLocation = newValue; }

    public String getFleetName() { return this.fleetName; }
    public void setFleetName(String newFleetName) { this.fleetName = newFleetName; }

    public String getServiceCenterPhoneNumber() { return this.serviceCenterPhoneNumber; }
    public void setServiceCenterPhoneNumber(String newPhoneNumber) { this.serviceCenterPhoneNumber = newPhoneNumber; }

    /**
     * All the feature flags below are boxed Booleans; a null means unknown, not false, and
     * unboxing it throws.
     */
    public Boolean getPaymentCardSupported() { return this.paymentCardSupported; }
    public void setPaymentCardSupported(Boolean newValue) { this.paymentCardSupported = newValue; }

    public Boolean getRidepaySupported() { return this.ridepaySupported; }
    public void setRidepaySupported(Boolean newValue) { this.ridepaySupported = newValue; }

    /**
     * Get, does current area support additional services in case booking ride
     * @return Boolean with value true, if additional services are available
     */
    public Boolean getAdditionalServicesSupported() { return this.additionalServicesSupported; }
    public void setAdditionalServicesSupported(Boolean newValue) { this.additionalServicesSupported = newValue; }

    public Boolean getFixedPriceSupported() { return this.fixedPriceSupported; }
    public void setFixedPriceSupported(Boolean newValue) { this.fixedPriceSupported = newValue; }

    public Boolean getSmsOrdersSupported() { return this.smsOrdersSupported; }
    public void setSmsOrdersSupported(Boolean newValue) { this.smsOrdersSupported = newValue; }

    public Boolean getCampaignAdvertsSupported() { return this.campaignAdvertsSupported; }
    public void setCampaignAdvertsSupported(Boolean newValue) { this.campaignAdvertsSupported = newValue; }

    public Boolean getOrderAdvertsSupported() { return this.orderAdvertsSupported; }
    public void setOrderAdvertsSupported(Boolean newValue) { this.orderAdvertsSupported = newValue; }

    /**
     * Zero is the default when no fee has been set.
     */
    public double getPreorderPrice() { return this.preorderPrice; }
    public void setPreorderPrice(double newValue) { this.preorderPrice = newValue; }
}
