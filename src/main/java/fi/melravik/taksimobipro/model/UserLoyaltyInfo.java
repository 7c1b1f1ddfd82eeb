/*
 * Holds a user's loyalty state: points, a points level, an expiry date and whether the user is a
 * priority customer.
 */
package fi.melravik.taksimobipro.model;

import java.util.Date;

public class UserLoyaltyInfo {
    private int taxiPoints;
    private int priorityPointsLevel;
    private Date expiryDate;
    private boolean priorityCustomer;

    public UserLoyaltyInfo(int points, int pointsLevel, Date expires, boolean premium)
    {
        taxiPoints = points;
        priorityPointsLevel = pointsLevel;
        // Keeps the same Date object the caller passed, so later changes to that object show
        // through here.
        expiryDate = expires;
        priorityCustomer = premium;
    }

    /**
     * Leaves points and level at 0, the expiry date null and priority false until the setters are
     * called.
     */
    public UserLoyaltyInfo()
    {
        // empty constructor
    }

    public int getTaxiPoints() { return taxiPoints; }
    public void setTaxiPoints(int taxiPoints) {
        this.taxiPoints = taxiPoints;
    }

    public int getPriorityPointsLevel() {
        return priorityPointsLevel;
    }
    public void setPriorityPointsLevel(int priorityPointsLevel) {
        this.priorityPointsLevel = priorityPointsLevel;
    }

    public Date getExpiryDate() { return expiryDate; }
    public void setExpiryDate(Date expiryDate) {
        this.expiryDate = expiryDate;
    }

    public boolean isPriorityCustomer() {
        return priorityCustomer;
    }
    /**
     * Returns the same flag as isPriorityCustomer.
     */
    public boolean premium() { return priorityCustomer; }

    public void setPriorityCustomer(boolean priorityCustomer) {
        this.priorityCustomer = priorityCustomer;
    }
}
