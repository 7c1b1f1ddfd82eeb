/*
 * Holds one saved payment option: a card id, names, card type, expiry month and year, flags for
 * the two card services and whether it is the default. Every field except the default flag is
 * fixed by a constructor and only read back. Items are matched by id, display name and method
 * rather than by all of their fields.
 */
package fi.melravik.taksimobipro.model;

public class PaymentItem {
    private int cardId;
    private String displayName;
    private String cardType;
    private PaymentMethods method;
    private boolean usesEtasku;
    private boolean usesKwick;
    private String cardName;
    private String cardEmail;
    private int expiryYear;
    private int expiryMonth;
    /**
     * The only field with a setter, so the default choice can be moved between items after they
     * are built.
     */
    private boolean isDefault;

    public PaymentItem(int cardId, String displayName, String cardType, PaymentMethods method, boolean isEtaskuCard, boolean isKwickCard, String cardName, String cardEmail, int expiryYear, int expiryMonth, boolean isDefault)
    {
        this.cardId = cardId;
        this.displayName = displayName;
        this.cardType = cardType;
        this.method = method;
        this.usesEtasku = isEtaskuCard;
        this.usesKwick = isKwickCard;
        this.cardName = cardName;
        this.cardEmail = cardEmail;
        this.expiryYear = expiryYear;
        this.expiryMonth = expiryMonth;
        this.isDefault = isDefault;
    }

    /**
     * Same as the full constructor but leaves isDefault at its Java default of false.
     */
    public PaymentItem(int cardId, String displayName, String cardType, PaymentMethods method, boolean isEtaskuCard, boolean isKwickCard, String cardName, String cardEmail, int expiryYear, int expiryMonth)
    {
        this.cardId = cardId;
        this.displayName = displayName;
        this.cardType = cardType;
        this.method = method;
        this.usesEtasku = isEtaskuCard;
        this.usesKwick = isKwickCard;
        this.cardName = cardName;
        this.cardEmail = cardEmail;
        this.expiryYear = expiryYear;
        this.expiryMonth = expiryMonth;
    }

    public int getCardId() { return cardId; }

    public String getDisplayName() { return displayName; }

    public String getCardType() { return cardType; }

    public PaymentMethods getMethod() { return method; }

    public boolean getEtaskuStatus() { return usesEtasku; }

    public boolean getKwickStatus() { return usesKwick; }

    public String getName() { return cardName; }

    public String getCardEmail() { return cardEmail; }

    public int getExpiryYear() { return expiryYear; }

    public int getExpiryMonth() { return expiryMonth; }

    public boolean isDefault() { return isDefault; }
    public void setDefault(boolean isDefault) { this.isDefault = isDefault; }

    @Override
    public boolean equals(Object o) {
        // A null argument or any other type fails instanceof and falls through to false.
        if (o instanceof PaymentItem) {
            PaymentItem item = (PaymentItem) o;
            // Two items are equal only if the ids match, the display names match ignoring case
            // ("Visa" equals "VISA"), and the methods are the same reference by ==. The expiry,
            // names, email and default flag are ignored. This item's display name must not be
            // null, as equalsIgnoreCase is called on it; a null on the other item just gives
            // false.
            if (this.getCardId() == item.getCardId()
                    && this.getDisplayName().equalsIgnoreCase(item.getDisplayName()) && this.getMethod() == item.getMethod()) {
                return true;
            }
        }
        return false;
    }
}
