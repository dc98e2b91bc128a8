/*
 * Read-only accessors for one adjustment entry: short index, mod type and fix-in-future switch,
 * plus double rate and value.
 */
package com.midedor.maeintegration.publicapi.forecast.lewandowski;

/**
 * Interface for Mean Value Adjustment
 *
 */

public interface MeanValueAdjustmentIF {
    public short getIndex();

    public short getModType();

    public double getAdjRate();

    public short getFixInFutureSw();

    public double getAdjVal();

}
