package com.midedor.maeintegration.impl.forecast.crostons;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.crostons.*;

/**
 * Placeholder until its own issue: calculate() reports EXC_FCST_OTHERALGO_UNAVAIL.
 */
public class CrostonsAlg extends ForecastAlgorithm implements CrostonsAlgorithmIF {
    public CrostonsAlg() {
        super(6, ForecastParameterIF.class, CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
    }

    protected void fit() throws ForecastAlgorithmException {
        fail(CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return null;
    }

    public double[] getDemandRate() {
        return null;
    }
}
