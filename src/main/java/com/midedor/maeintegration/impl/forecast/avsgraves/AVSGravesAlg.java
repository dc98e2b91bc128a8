package com.midedor.maeintegration.impl.forecast.avsgraves;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.avsgraves.*;

/**
 * Placeholder until its own issue: calculate() reports EXC_FCST_OTHERALGO_UNAVAIL.
 */
public class AVSGravesAlg extends ForecastAlgorithm implements AVSGravesAlgorithmIF {
    public AVSGravesAlg() {
        super(8, ForecastParameterIF.class, CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
    }

    protected void fit() throws ForecastAlgorithmException {
        fail(CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return null;
    }

    public void setSeasonality(SeasonalityIF s) {
    }

    public SeasonalityIF getSeasonality() {
        return null;
    }

    public void setUserMask(boolean[] m) {
    }

    public double[] getTrackingSignal() {
        return null;
    }

    public double[] getMadP() {
        return null;
    }

    public boolean isMovHolEffected() {
        return false;
    }

    public void setMovHolEffected(boolean b) {
    }
}
