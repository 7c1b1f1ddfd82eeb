package fi.melravik.taksimobipro.model;

import java.util.List;

/**
 * Plain data holder for one selectable extra service; selection state lives on the object itself.
 */
public class ExtraService {
    /**
     * This is a public non-final static, so any code can change the value that marks a per-hour
     * fare.
     */
    public static int FARE_TYPE_PER_HOUR = 2;

    /**
     * Constructor method for Extra service item.
     * @param id, Id for service.
     * @param name, Name of service.
     * @param description, Detailed description of service.
     * @param price, Service net price.
     * @param preOrderPrice, Service net price for pre-ordered rides.
     * @param allowedCarTypes, Allowed car types for service.
     * @param displayOrder, Display order of service when listed.
     * @param fareType, Type of fare for service. (2 = per hour)
     * @param fixedPriceUsage, Allowed usage for fixed price orders.
     */
    public ExtraService(int id, String name, String description, double price, double preOrderPrice, List<Integer> allowedCarTypes, int displayOrder, int fareType, boolean fixedPriceUsage) {
        // The constructor leaves isSelected false, so every new service starts unselected.
        this.serviceId = id;
        this.serviceName = name;
        this.serviceDescription = description;
        this.price = price;
        this.preOrderPrice = preOrderPrice;
        // The list is stored by reference, so later changes to the caller's list show through
        // here.
        this.allowedCarTypes = allowedCarTypes;
        this.displayOrder = displayOrder;
        this.fareType = fareType;
        this.fixedPriceUsage = fixedPriceUsage;
    }

    /**
     * Get id of service.
     * @return Integer id value.
     */
    public int getServiceId() { return serviceId; }
    /**
     * Set id for service.
     * @param id, Id value to set.
     */
    public void setServiceId(int id) { serviceId = id; }

    /**
     * Get service name.
     * @return Name string value.
     */
    public String getServiceName() { return serviceName; }
    /**
     * Set name for service.
     * @param name, Name string value to set.
     */
    public void setServiceName(String name) { serviceName = name; }

    /**
     * Get service detailed description.
     * @return Description string value.
     */
    public String getServiceDescription() { return serviceDescription; }
    /**
     * Set description for service.
     * @param description, Description string value to set.
     */
    public void setServiceDescription(String description) { serviceDescription = description; }

    /**
     * Get service net price.
     * @return Price double value.
     */
    public double getPrice() { return price; }
    /**
     * Set net price for service.
     * @param price, Price double value to set.
     */
    public void setPrice(double price) { this.price = price; }

    /**
     * Get service net price for pre-ordered rides.
     * @return Price double value.
     */
    public double getPreorderPrice()
    {
        // The getter is named getPreorderPrice while the setter is setPreOrderPrice; keep both
        // names when renaming.
        return preOrderPrice;
    }
    /**
     * Set price for service for pre-ordered rides.
     * @param preorderPrice, Price double value to set.
     */
    public void setPreOrderPrice(double preorderPrice)
    {
        this.preOrderPrice = preorderPrice;
    }

    /**
     * Allowed car types for service.
     * @return List of integer values presenting car types.
     */
    public List<Integer> getAllowedCarTypes() { return allowedCarTypes; }
    /**
     * Allowed car types to set for service.
     * @param types, List of integer values presenting car types.
     */
    public void setAllowedCarTypes(List<Integer> types) { allowedCarTypes = types; }

    /**
     * Return boolean if service is selected.
     * @return Boolean true if selected.
     */
    public boolean isSelected() { return isSelected; }
    /**
     * Flag for service as selected or not selected.
     * @param selected, Boolean true when selected.
     */
    public void setSelected(boolean selected) { isSelected = selected; }

    /**
     * Get display order value for service.
     * @return Display order integer value.
     */
    public int getDisplayOrder() { return  displayOrder; }
    /**
     * Display order is only a sort key; nothing here forces values to be unique.
     */
    public void setDisplayOrder(int order) { displayOrder = order; }

    /**
     * Get fare type for service.
     * @return Fare type integer value.
     */
    public int getFareType() { return fareType; }
    /**
     * Compare against FARE_TYPE_PER_HOUR, which is 2, to detect hourly fares.
     */
    public void setFareType(int type) { fareType = type; }

    /**
     * Return boolean if service is allowed for fixed price order.
     * @return Boolean true if allowed.
     */
    public boolean getFixedPriceUsage() { return fixedPriceUsage; }
    /**
     * Flag if service is allowed for fixed price order.
     * @param okForFixedPrice, Boolean true if allowed.
     */
    public void setFixedPriceUsage(boolean okForFixedPrice) { fixedPriceUsage = okForFixedPrice; }

    /**
     * isSelected has no constructor parameter and is changed only through setSelected.
     */
    private int serviceId;
    private String serviceName;
    private String serviceDescription;
    private double price;
    private double preOrderPrice;
    /**
     * Integers in this list match the codes of CarType, where 0 is ANY_CAR and 3 is NO_MINIBUS.
     */
    private List<Integer> allowedCarTypes;
    private boolean isSelected;
    private int displayOrder;
    private int fareType;
    private boolean fixedPriceUsage;
}
