/*
 * A plain tariff record of twelve public double charges, filled either field by field or all at
 * once.
 */
package fi.melravik.taksimobipro.model;

/**
 * PriceEntry is a POJO (Plain Old Java Object) for handling price information
 */
public class PriceEntry {
    public double initialChargeHigh;
    public double initialChargeLow;
    public double kilometreCharge12;
    public double kilometreCharge34;
    public double kilometreCharge56;
    public double kilometreCharge7;
    public double waitingCharge;
    public double preorderCharge;
    public double phoneOrder;
    public double smsOrder;
    public double tick10s;
    public double tickOneMinute;

    /**
     * Every charge starts at 0.0, so fields the caller never sets read as zero, not as missing.
     */
    public PriceEntry()
    {
        // empty constructor
    }

    /**
     * All twelve arguments are doubles and are taken by position, so swapping two of them compiles
     * but silently stores the wrong charge.
     */
    public PriceEntry(double initialChargeHigh, double initialChargeLow, double kilometreCharge12, double kilometreCharge34, double kilometreCharge56,
                      double kilometreCharge7, double waitingCharge, double preorderCharge, double phoneOrder, double smsOrder, double tick10s, double tickOneMinute)
    {
        this.initialChargeHigh = initialChargeHigh;
        this.initialChargeLow = initialChargeLow;
        this.kilometreCharge12 = kilometreCharge12;
        this.kilometreCharge34 = kilometreCharge34;
        this.kilometreCharge56 = kilometreCharge56;
        this.kilometreCharge7 = kilometreCharge7;
        this.waitingCharge = waitingCharge;
        this.preorderCharge = preorderCharge;
        this.phoneOrder = phoneOrder;
        this.smsOrder = smsOrder;
        this.tick10s = tick10s;
        this.tickOneMinute = tickOneMinute;
    }
}
