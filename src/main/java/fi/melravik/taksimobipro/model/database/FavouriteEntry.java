/*
 * A plain mutable holder for one favourite record, created with the default constructor and filled
 * field by field through setters. Location is kept twice: as street and city text, and as latitude
 * and longitude.
 */
package fi.melravik.taksimobipro.model.database;

import java.util.Date;

/**
 * One row of the legacy favourites table (FavouriteDataSource).
 */
public class FavouriteEntry {
	private long id;
	private String street;
	private String city;
	private String additionalInfo;
	/**
	 * The array is stored and returned as the same reference, so a caller that changes it changes
	 * the entry too.
	 */
	private byte[] image;
	/**
	 * Unset coordinates stay 0.0, which reads as a real point.
	 */
	private double latitude;
	private double longitude;
	private Date creationDate;

	public long getId() { return id; }

	public void setId(long id) { this.id = id; }

	public String getStreet() { return street; }

	public void setStreet(String street) { this.street = street; }

	public String getCity() { return city; }

	public void setCity(String city) { this.city = city; }

	public String getAdditionalInfo() { return additionalInfo; }

	public void setAdditionalInfo(String additionalInfo) { this.additionalInfo = additionalInfo; }

	public byte[] getImage() { return image; }

	public void setImage(byte[] image) { this.image = image; }

	public double getLatitude() { return latitude; }

	public void setLatitude(double latitude) { this.latitude = latitude; }

	public double getLongitude() { return longitude; }

	public void setLongitude(double longitude) { this.longitude = longitude; }

	public void setCreationDate(Date creationDate) { this.creationDate = creationDate; }
}
