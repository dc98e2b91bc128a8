package com.midedor.maeintegration.impl.forecast.holtwinters;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.holtwinters.*;

/**
 * Placeholder until its own issue: calculate() reports EXC_FCST_OTHERALGO_UNAVAIL.
 */
public class HoltWintersAlg extends ForecastAlgorithm implements HoltWintersAlgorithmIF {
    public HoltWintersAlg() {
        super(5, ForecastParameterIF.class, CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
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
}
