package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.mlr.*;

/**
 * Placeholder until its own issue: calculate() reports EXC_FCST_OTHERALGO_UNAVAIL.
 */
public class LinRegSupersessionAlgorithm extends ForecastAlgorithm implements LinRegSupersessionAlgorithmIF {
    public LinRegSupersessionAlgorithm() {
        super(12, ForecastParameterIF.class, CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
    }

    protected void fit() throws ForecastAlgorithmException {
        fail(CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return null;
    }

    public LinRegCoefficientIF[] getFourierCoefficient() {
        return null;
    }

    public LinRegCoefficientIF[] getMLRCoefficient() {
        return null;
    }

    public void setCoefficient(LinRegCoefficientIF[] f, LinRegCoefficientIF[] m) {
    }

    public void setCausalFactorValue(double[] v) {
    }

    public void setUserMask(boolean[] m) {
    }

    public void setAdjustedSeasonalitySize(int n) {
    }

    public void setDmdPostDateIndexDifference(int n) {
    }

    public void setHistPeriodWgt(double[] w) {
    }

    public void setNPIParameter(ForecastSupersessionParameterIF p) {
    }
}
