package fi.melravik.taksimobipro.model;

/**
 * CarType is enum that represents Taksi's fleet (car) types.
 */

public enum CarType {
    /**
     * The integer codes are what fromInt reads back, so changing them breaks stored or received
     * values.
     */
    ANY_CAR(0), I_NEED_SPACE(1), I_NEED_MINIBUS(2), NO_MINIBUS(3);

    private final int type;

    /**
     * Constructor
     * @param type Integer representation of the car type
     */
    CarType(int type) {
        this.type = type;
    }

    /**
     * Returns a car type from one of integer constants
     * @param type Integer representation of a car type
     * @return Car type
     */
    public static CarType fromInt(int type) {
        // Any unknown integer, including negative ones, falls back to ANY_CAR instead of throwing.
        switch (type) {
            case 0:
            default:
                return ANY_CAR;

            case 1:
                return I_NEED_SPACE;

            case 2:
                return I_NEED_MINIBUS;

            case 3:
                return NO_MINIBUS;
        }
    }

    /**
     * Returns car type as integer.
     * @return Car type as integer
     */
    public int getTypeAsInt() { return type; }

}
