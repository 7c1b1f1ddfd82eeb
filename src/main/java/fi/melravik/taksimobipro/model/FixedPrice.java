package fi.melravik.taksimobipro.model;

import fi.melravik.taksimobipro.model.local.AddressModel;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * FixedPrice is a class for carrying information pertaining to fixed priced rides:
 * addresses, pre-order time, extra services, car type and the resulting prices.
 */
public class FixedPrice {
    /**
     * Tag string for log output; nothing else in this class reads it.
     */
    private static final String TAG = "FixedPrice";

    /** Pickup address */
    private AddressModel pickupAddress = null;
    /** Address for destination */
    private AddressModel destinationAddress = null;
    /** Pre-order time for fixed price ride*/
    private Calendar preorderTime = null;
    /** List of extra service objects*/
    private List<ExtraService> extraServices = null;

    /** Actual fixed price assigned for given selections */
    private double fixedPrice = 0.0f;
    /** fixedPrice token; sent to server for ride confirmation. */
    private String fixedPriceToken = "";
    /** Fixed price for 1 or 2 persons */
    private double fixedPriceFor12Persons = 0.0f;
    /** Fixed price for 3 or 4 persons */
    private double fixedPriceFor34Persons = 0.0f;
    /** Fixed price for 5 or 6 persons*/
    private double fixedPriceFor56Persons = 0.0f;
    /** Fixed price for more than 6 persons */
    private double fixedPriceForOver6Persons = 0.0f;
    /** Car type which suffices for this fixed price */
    private CarType carType = CarType.ANY_CAR;

    /**
     * Sets member variables (except car type) to "null" state
     */
    public void resetFixedPrice()
    {
        // Car type is left untouched so the user's car choice survives a reset of the price data.
        pickupAddress = null;
        destinationAddress = null;
        preorderTime = null;
        extraServices = null;
        fixedPrice = 0.0f;
        // The token goes back to an empty string, not null, so getFixedPriceToken never returns
        // null after a reset.
        fixedPriceToken = "";
        fixedPriceFor12Persons = 0.0f;
        fixedPriceFor34Persons = 0.0f;
        fixedPriceFor56Persons = 0.0f;
        fixedPriceForOver6Persons = 0.0f;
    }

    /**
     * Return PickUp address
     * @return PickUp address
     */
    public AddressModel getPickupAddress() { return pickupAddress; }
    /**
     * Set PickUp address
     * @param pickupAddress Address
     */
    public void setPickupAddress(AddressModel pickupAddress) { this.pickupAddress = pickupAddress; }

    /**
     * Get DropOff (Destination) address
     * @return Destination address
     */
    public AddressModel getDestinationAddress() { return destinationAddress; }
    /**
     * Set Destination address
     * @param destinationAddress Address
     */
    public void setDestinationAddress(AddressModel destinationAddress) { this.destinationAddress = destinationAddress; }

    /**
     * Get Pre-order time of the order
     * @return Pre-order time as calendar object
     */
    public Calendar getPreorderTime() {
        return preorderTime;
    }
    /**
     * Set Pre-order time of the order
     * @param preorderTime a calendar type object (representing pre-order time)
     */
    public void setPreorderTime(Calendar preorderTime) {
        this.preorderTime = preorderTime;
    }

    /**
     * Get list of selectable extra services for fixed price rides
     * @return List of extra service objects
     */
    public List<ExtraService> getExtraServices() {
        // May return null after a reset or before the list is set.
        return extraServices;
    }
    /**
     * Set list of extra services for fixed price rides
     * @param extraServices List of extra service objects
     */
    public void setExtraServices(List<ExtraService> extraServices) {
        this.extraServices = extraServices;
    }

    /**
     * Get selected extra services
     * @return List of extra services that match search criteria (is selected)
     */
    public List<ExtraService> getSelectedExtraServices()
    {
        // A new list is built on each call, so changing it does not affect the stored services.
        List<ExtraService> selectedServices = new ArrayList<ExtraService>();
        // The local variable shadows the field but reads the same list through the getter.
        List<ExtraService> extraServices = getExtraServices();
        // A null service list gives an empty result instead of throwing.
        if (extraServices != null)
        {
            for (ExtraService service : extraServices)
            {
                // Only the selected flag decides inclusion; a list of three with one selected
                // yields one item.
                if (service.isSelected())
                {
                    selectedServices.add(service);
                }
            }
        }
        // Never returns null, only an empty list when nothing is selected.
        return selectedServices;
    }

    /**
     * Return currently selected car type of fixed price ride
     * @return Car type (Defaults to CarType.ANY_CAR)
     */
    public CarType getCarType() { return carType; }
    /**
     * Set car type for fixed price ride
     * @param carType Car type
     */
    public void setCarType(CarType carType) { this.carType = carType; }

    /**
     * Get selected fixed price for ride
     * @return Double value of price
     */
    public double getFixedPrice() {
        // This is the price chosen for the current selection, separate from the per-group prices
        // below.
        return fixedPrice;
    }
    /**
     * Set final fixed price for selections
     * @param fixedPrice Double value of price
     */
    public void setFixedPrice(double fixedPrice) { this.fixedPrice = fixedPrice; }

    /**
     * Get fixed price token string, needed when sending order
     * @return Token string
     */
    public String getFixedPriceToken() { return fixedPriceToken; }
    /**
     * Set fixed price token string; needed when order is sent to server
     * @param fixedPriceToken Token string representing selections and price
     */
    public void setFixedPriceToken(String fixedPriceToken) { this.fixedPriceToken = fixedPriceToken; }

    /**
     * Returns fixed price for 1/2 passengers.
     * @return double value of fixed price for 1/2 passengers
     */
    public double getFixedPriceFor12Persons() { return fixedPriceFor12Persons; }
    /**
     * Set fixed price for 1/2 passengers.
     * @param fixedPrice double value of fixed price for 1/2 passengers
     */
    public void setFixedPriceFor12Persons(double fixedPrice) { this.fixedPriceFor12Persons = fixedPrice; }

    /**
     * Returns fixed price for 3/4 passengers.
     * @return double value of fixed price for 3/4 passengers
     */
    public double getFixedPriceFor34Persons() { return fixedPriceFor34Persons; }
    /**
     * Set fixed price for 3/4 passengers.
     * @param fixedPrice double value of fixed price for 3/4 passengers
     */
    public void setFixedPriceFor34Persons(double fixedPrice) { this.fixedPriceFor34Persons = fixedPrice; }

    /**
     * Returns fixed price for 5/6 passengers.
     * @return double value of fixed price for 5/6 passengers
     */
    public double getFixedPriceFor56Persons() { return fixedPriceFor56Persons; }
    /**
     * Set fixed price for 5/6 passengers.
     * @param fixedPrice double value of fixed price for 5/6 passengers
     */
    public void setFixedPriceFor56Persons(double fixedPrice) { fixedPriceFor56Persons = fixedPrice; }

    /**
     * Returns fixed price for more than 6 passengers.
     * @return double value of fixed price for more than 6 passengers
     */
    public double getFixedPriceForOver6Persons() { return fixedPriceForOver6Persons; }
    /**
     * Set fixed price for more than 6 passengers.
     * @param fixedPrice double value of fixed price for more than 6 passengers
     */
    public void setFixedPriceForOver6Persons(double fixedPrice) { fixedPriceForOver6Persons = fixedPrice; }
}
