package fi.melravik.taksimobipro.model;

/**
 * PriceEstimateEntry holds estimated and fixed prices and route details for a ride.
 */
public class PriceEstimateEntry
{
    /** Estimated price for package */
    public double priceForPackageLow;
    /**
     * Each price range comes as a low and high pair; this class does not check that low is at most
     * high.
     */
    public double priceForPackageHigh;
    /** Estimated price for range 1/2 */
    public double priceFor12Low;
    public double priceFor12High;
    /** Estimated price for range 3/4 */
    public double priceFor34Low;
    public double priceFor34High;
    /** Estimated price for range 5/6 */
    public double priceFor56Low;
    public double priceFor56High;
    /** Estimated price for range 6+ */
    public double priceForOver6Low;
    public double priceForOver6High;
    /** Estimated price with VAT0*/
    public double vat0High;
    /**
     * The constructor takes VAT values low first, while the fields list high first; keep the
     * argument order when calling.
     */
    public double vat0Low;
    /** Estimated price with VAT24*/
    public double vat24High;
    public double vat24Low;

    /**
     * The package and fixed price fields are never set by the constructor and stay 0.0 unless
     * assigned directly.
     */
    public double fixedPricePackage;
    public double fixedPriceFor12;
    public double fixedPriceFor34;
    public double fixedPriceFor56;
    public double fixedPriceForOver6;
    /** Pre fixed price for user. (Fixed price user had before campaign)*/
    public double preFixedPrice;
    /** Token identifying the fixed price. */
    public String fixedPriceToken;
    /** For campaigns, normal price for ride */
    public double normalFixedPrice;
    /** Possible campaign/discount name. */
    public String discountName;
    /** Length of distance to drive in meters */
    public int lengthInMeters;
    /** Duration of ride in seconds */
    public int durationInSeconds;
    /** Duration when driving in traffic in seconds */
    public int durationInTraffic;
    /** Possible delay caused by traffic*/
    public int trafficDelay;

    /**
     * These fields hold text derived from the coordinates, not numbers.
     */
    public String pickupFromCoordinates;
    public String destinationFromCoordinates;

    public PriceEstimateEntry()
    {
        // empty constructor
    }

    /**
     * priceForPackageLow and priceForPackageHigh are also left at 0.0 by this constructor.
     */
    public PriceEstimateEntry(double priceFor12Low, double priceFor12High, double priceFor34Low, double priceFor34High, double priceFor56Low, double priceFor56High, double priceForOver6Low, double priceForOver6High, double vat0Low, double vat0High, double vat24Low, double vat24High, double preFixedPrice, String fixedPriceToken, double normalFixedPrice, String discountName, int lengthInMeters, int durationInSeconds, int durationInTraffic, int trafficDelay, String pickupFromCoordinates, String destinationFromCoordinates)
    {
        this.priceFor12Low = priceFor12Low;
        this.priceFor12High = priceFor12High;
        this.priceFor34Low = priceFor34Low;
        this.priceFor34High = priceFor34High;
        this.priceFor56Low = priceFor56Low;
        this.priceFor56High = priceFor56High;
        this.priceForOver6Low = priceForOver6Low;
        this.priceForOver6High = priceForOver6High;
        this.vat0Low = vat0Low;
        this.vat0High = vat0High;
        this.vat24Low = vat24Low;
        this.vat24High = vat24High;
        this.preFixedPrice = preFixedPrice;
        this.fixedPriceToken = fixedPriceToken;
        this.normalFixedPrice = normalFixedPrice;
        this.discountName = discountName;
        this.lengthInMeters = lengthInMeters;
        this.durationInSeconds = durationInSeconds;
        this.durationInTraffic = durationInTraffic;
        this.trafficDelay = trafficDelay;

        this.pickupFromCoordinates = pickupFromCoordinates;
        this.destinationFromCoordinates = destinationFromCoordinates;
    }

}
