/*
 * Holds one taxi order as a mutable bean: pickup and destination addresses with optional
 * coordinates, status, assigned car and driver, payment, rating and pricing, all reached through
 * getters and setters. The nested OrderStatus enum maps each status to a fixed integer code and
 * back, and sends unknown codes to UnspecifiedError. toString flattens a subset of the fields into
 * one line and substitutes defaults where optional values are null.
 */
package fi.melravik.taksimobipro.model.database;

import com.here.sdk.core.GeoCoordinates;

import fi.melravik.taksimobipro.model.CarType;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * The class is created empty and filled through setters. No value is checked, so nulls and
 * out-of-range numbers are stored exactly as given.
 */
public class OrderEntry {
	private int orderId;
	private Date submittedDate;
	@Nullable
	private Date preorderDate;
	private String pickupStreet;
	private String pickupCity;
	@Nullable
	private String destinationStreet;
	@Nullable
	private String destinationCity;
	private OrderStatus orderStatus;
	private long savedAddressId;
	private boolean ratingShowed;
	/**
	 * orderAcceptTime and maxSearchTime start at 0 and stay 0 until their setters run. Their unit
	 * is not fixed by this class.
	 */
	private long orderAcceptTime = 0;
	private long maxSearchTime = 0;

	private long carNumber;
	@Nullable
	private String carModel;
	@Nullable
	private String carColor;
	@Nullable
	private String carPhoneNumber;

	@Nullable
	private String paymentMethodName;
	@Nullable
	private String paymentNote;

	/**
	 * The field holds the array reference passed to setImage, and getImage returns that same
	 * reference. Changes either side makes to the array therefore show up in this entry.
	 */
	private byte[] image;
	private int rating;
	@Nullable
	private String ratingMessage;
	@Nullable
	private String extraMessage;
	private int paymentId;
	private long calendarEventId;

	@Nullable
	private GeoCoordinates pickupLocation;
	@Nullable
	private GeoCoordinates destinationLocation;
	@Nullable
	private CarType carType;

	/**
	 * The prices are doubles. toString prints them with %f, which gives six decimal places, so
	 * 12.5 becomes 12.500000, and the decimal separator follows the default locale.
	 */
	private double fixedPrice;
	private double priceFromMeter;
	private boolean isRidePay;

	@Nullable
	private String driverName;

	/**
	 * The status codes have gaps: 0 to 5 cover the normal flow, 10 a pending preorder, and 100 to
	 * 102 the failure states. toString prints the code, not the name.
	 */
	public enum OrderStatus {
		Unallocated(0),
		New(1),
		RequestingTaxi(2),
		TaxiAllocated(3),
		TaxiArrivedToPickupAddress(4),
		OrderComplete(5),
		PreorderPending(10),
		NoTaxisAvailable(100),
		OrderCancelled(101),
		UnspecifiedError(102);

		private final int value;
		OrderStatus(int value) {
			this.value = value;
		}

		public int getValue() {
			return value;
		}

		/**
		 * Does a linear scan over all constants. A code with no match, such as 7 or -1, yields
		 * UnspecifiedError rather than null or an exception, so callers never need a null check on
		 * the result.
		 */
		public static OrderStatus fromInt(int code) {
			for (OrderStatus orderStatus : OrderStatus.values()) {
				if (orderStatus.getValue() == code) {
					return orderStatus;
				}
			}
			return UnspecifiedError;
		}
	}

	/**
	 * Leaves every field at its Java default: references null, numbers 0 and booleans false.
	 * orderStatus therefore stays null until setOrderStatus runs.
	 */
	public OrderEntry() {
	}

	public int getOrderId() {
		return orderId;
	}

	public void setOrderId(int orderId) {
		this.orderId = orderId;
	}

	public Date getSubmittedDate() {
		return submittedDate;
	}

	public void setSubmittedDate(Date submittedDate) {
		this.submittedDate = submittedDate;
	}

	public Date getPreorderDate()
	{
		return preorderDate;
	}

	public void setPreorderDate(Date preorderDate)
	{
		this.preorderDate = preorderDate;
	}

	public String getPickupStreet() {
		return pickupStreet;
	}

	public void setPickupStreet(String pickupStreet) {
		this.pickupStreet = pickupStreet;
	}

	public String getPickupCity() {
		return pickupCity;
	}

	public void setPickupCity(String pickupCity) {
		this.pickupCity = pickupCity;
	}

	@Nullable
	public String getDestinationStreet() {
		return destinationStreet;
	}

	public void setDestinationStreet(String destinationStreet) {
		this.destinationStreet = destinationStreet;
	}

	@Nullable
	public String getDestinationCity() {
		return destinationCity;
	}

	public void setDestinationCity(String destinationCity) {
		this.destinationCity = destinationCity;
	}

	public OrderStatus getOrderStatus() {
		return orderStatus;
	}

	public void setOrderStatus(OrderStatus orderStatus) {
		this.orderStatus = orderStatus;
	}

	@Nullable
	public CarType getCarType() {
		return carType;
	}

	@Nullable
	public void setCarType(CarType carType) {
		this.carType = carType;
	}

	public long getSavedAddressId() {
		return savedAddressId;
	}

	public void setSavedAddressId(long savedAddressId) {
		this.savedAddressId = savedAddressId;
	}

	public boolean isRatingShowed() {
		return ratingShowed;
	}

	public void setRatingShowed(boolean ratingShowed) {
		this.ratingShowed = ratingShowed;
	}

	public long getOrderAcceptTime() {
		return orderAcceptTime;
	}

	public void setOrderAcceptTime(long orderAcceptTime) {
		this.orderAcceptTime = orderAcceptTime;
	}

	public long getMaxSearchTime() {
		return maxSearchTime;
	}

	public void setMaxSearchTime(long maxSearchTime) {
		this.maxSearchTime = maxSearchTime;
	}

	public long getCarNumber() {
		return carNumber;
	}

	public void setCarNumber(long carNumber) {
		this.carNumber = carNumber;
	}

	@Nullable
	public String getCarModel() {
		return carModel;
	}

	public void setCarModel(String carModel) {
		this.carModel = carModel;
	}

	@Nullable
	public String getCarColor() {
		return carColor;
	}

	public void setCarColor(String carColor) {
		this.carColor = carColor;
	}

	/**
	 * Unlike the other optional text getters, this one never returns null. An unset phone number
	 * comes back as an empty string.
	 */
	public String getCarPhoneNumber()
	{
		return carPhoneNumber == null ? "" : carPhoneNumber;
	}

	public void setCarPhoneNumber(String carPhoneNumber)
	{
		this.carPhoneNumber = carPhoneNumber;
	}

	@Nullable
	public String getPaymentMethodName()
	{
		return paymentMethodName;
	}

	public void setPaymentMethodName(String paymentMethodName)
	{
		this.paymentMethodName = paymentMethodName;
	}

	@Nullable
	public String getPaymentNote()
	{
		return paymentNote;
	}

	public void setPaymentNote(String paymentNote)
	{
		this.paymentNote = paymentNote;
	}

	public byte[] getImage()
	{
		return image;
	}

	public void setImage(byte[] image)
	{
		this.image = image;
	}

	public int getRating()
	{
		return rating;
	}

	public void setRating(int rating)
	{
		this.rating = rating;
	}

	@Nullable
	public String getRatingMessage()
	{
		return ratingMessage;
	}

	public void setRatingMessage(String ratingMessage)
	{
		this.ratingMessage = ratingMessage;
	}

	@Nullable
	public String getExtraMessage()
	{
		return extraMessage;
	}

	public void setExtraMessage(String extraMessage)
	{
		this.extraMessage = extraMessage;
	}

	public int getPaymentId()
	{
		return paymentId;
	}

	public void setPaymentId(int paymentId)
	{
		this.paymentId = paymentId;
	}

	public long getCalendarEventId() { return calendarEventId; }
	public void setCalendarEventId(long calendarEventId)
	{
		this.calendarEventId = calendarEventId;
	}

	@Nullable
	public GeoCoordinates getPickupLocation() { return pickupLocation; }

	/**
	 * Accepts null. toString then reports 0.0 for both the pickup latitude and the pickup
	 * longitude.
	 */
	public void setPickupLocation(@Nullable GeoCoordinates pickupLocation) { this.pickupLocation = pickupLocation; }

	@Nullable
	public GeoCoordinates getDestinationLocation() { return destinationLocation; }

	public void setDestinationLocation(GeoCoordinates destinationLocation) {
		this.destinationLocation = destinationLocation;
	}

	public double getFixedPrice() { return fixedPrice; }

	public void setFixedPrice(double fixedPrice) {
		this.fixedPrice = fixedPrice;
	}

	public boolean isRidePay() {
		return isRidePay;
	}

	public void setRidePay(boolean ridePay) {
		isRidePay = ridePay;
	}

	@Nullable
	public String getDriverName() { return driverName; }

	public void setDriverName(String driverName) {
		this.driverName = driverName;
	}

	public double getPriceFromMeter() { return priceFromMeter; }

	public void setPriceFromMeter(double priceFromMeter) {
		this.priceFromMeter = priceFromMeter;
	}

	/**
	 * Prints only some fields. It leaves out the car details, the payment fields, the image, the
	 * rating fields, the extra message, the preorder date, the calendar event id, the destination
	 * coordinates and isRidePay.
	 */
	@Override
	public String toString() {
		// Null handling differs by field. A missing pickup location prints 0.0, a missing carType
		// prints the text null through %s, and ratingShowed prints as 1 or 0 to fit its %d.
		// orderStatus is dereferenced directly, so it has to be set before this is called.
		return String.format("OrderEntry[orderId: %d, submittedDate: %s, pickupStreet: %s, pickupCity: %s, pickupLat: %f, pickupLng: %f, " +
				"destinationStreet: %s, destinationCity: %s, " +
				"orderStatus: %d, carType: %s, savedAddressId: %d, ratingShowed: %d, orderAcceptTime: %d, " +
				"maxSearchTime: %d, driver: %s, fixedPrice: %f, priceFromMeter: %f]",
				orderId,
				submittedDate,
				pickupStreet,
				pickupCity,
				pickupLocation != null ? pickupLocation.latitude : 0.0,
				pickupLocation != null ? pickupLocation.longitude : 0.0,
				destinationStreet,
				destinationCity,
				orderStatus.getValue(),
				carType != null ? carType.name() : null,
				savedAddressId,
				ratingShowed ? 1 : 0,
				orderAcceptTime,
				maxSearchTime,
				driverName,
				fixedPrice,
				priceFromMeter);
	}
}
