package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.mlr.*;

/**
 * Placeholder until its own issue: calculate() reports EXC_FCST_OTHERALGO_UNAVAIL.
 */
public class FourierAlgorithmJNI extends ForecastAlgorithm implements LinRegAlgorithmPerformanceIF {
    public FourierAlgorithmJNI() {
        super(1, ForecastParameterIF.class, CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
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

    public void setCoefficient(LinRegCoefficientIF[] f, LinRegCoefficientIF[] m, int a, int b, int c, int d, int e) {
    }

    public void setCausalFactorValue(double[] v) {
    }

    public void setUserMask(short[] m) {
    }

    public void setFoundShortHistory() {
    }

    public void initHistory(int n) {
    }

    public void setHistVecAtIndex(int i, double v) {
    }

    public void initUserMask(int n) {
    }

    public void setUserMaskAtIndex(int i, short v) {
    }

    public double getFittedHistAtIndex(int i) {
        return 0;
    }

    public short getSystemMaskAtIndex(int i) {
        return 0;
    }

    public short getFinalOutlierAtIndex(int i) {
        return 0;
    }
}
