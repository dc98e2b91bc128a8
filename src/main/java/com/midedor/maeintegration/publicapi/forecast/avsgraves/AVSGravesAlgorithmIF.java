/*
 * Extends the general forecast algorithm contract with AVS Graves inputs and outputs: seasonality
 * and a user mask are set before a run, and system mask, tracking signal and MadP arrays are read
 * back.
 */
package com.midedor.maeintegration.publicapi.forecast.avsgraves;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.common.SeasonalityIF;

/**
 * Interface for AVS Graves algorithm.
 */
public interface AVSGravesAlgorithmIF extends ForecastAlgorithmIF
{
    public abstract void setSeasonality(SeasonalityIF theSeasonality);

    public abstract SeasonalityIF getSeasonality();

    /**
     * The user mask is supplied as booleans while getSystemMask returns shorts, so the two cannot
     * be exchanged directly.
     */
    public abstract void setUserMask(boolean[] userMask);

    public abstract short[] getSystemMask();

    public abstract double[] getTrackingSignal();

    public abstract double[] getMadP();

    public abstract boolean isMovHolEffected();

    public abstract void setMovHolEffected(boolean movHolEffected);
}
