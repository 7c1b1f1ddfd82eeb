/*
 * Holds a saved address for the screens, built either empty and filled by setters or all at once
 * by the seven-value constructor. FavoriteAdapter reads street, city, message and isHome to draw a
 * row, and uses savedAddressId as the row id.
 */
package fi.melravik.taksimobipro.model.database;

import java.util.Date;

import javax.annotation.Nullable;

/**
 * One saved (favourite) address as the screens use it; isHome marks the address chosen as home.
 */
public class SavedAddressEntry {
	private int savedAddressId;
	private String street;
	private String city;
	/**
	 * message is the only field marked nullable; the favourites screens treat null and blank alike
	 * and hide the note.
	 */
	@Nullable
	private String message;
	private byte[] image;
	private Date creationDate;
	private boolean isHome;

	public SavedAddressEntry() {
	}

	/**
	 * This constructor is the only way to set isHome, since the class has no setter for it.
	 */
	public SavedAddressEntry(int savedAddressId, String street, String city, @Nullable String message, byte[] image, Date creationDate, boolean isHome) {
		this.savedAddressId = savedAddressId;
		this.street = street;
		this.city = city;
		this.message = message;
		this.image = image;
		this.creationDate = creationDate;
		this.isHome = isHome;
	}

	public int getSavedAddressId() { return savedAddressId; }

	public void setSavedAddressId(int savedAddressId) { this.savedAddressId = savedAddressId; }

	public String getStreet() { return street; }

	public void setStreet(String street) { this.street = street; }

	public String getCity() { return city; }

	public void setCity(String city) { this.city = city; }

	@Nullable
	public String getMessage() { return message; }

	public void setMessage(@Nullable String message) { this.message = message; }

	public void setImage(byte[] image) { this.image = image; }

	public Date getCreationDate() { return creationDate; }

	public void setCreationDate(Date creationDate) { this.creationDate = creationDate; }

	public boolean isHome() { return isHome; }
}
