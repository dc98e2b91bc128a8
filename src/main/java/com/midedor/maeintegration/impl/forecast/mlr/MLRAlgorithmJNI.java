package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithm;

/**
 * Multiple linear regression: the Fourier model plus one term per causal factor. The causal
 * values hold numCausal values per period, the history's periods first and then the forecast's.
 */
public class MLRAlgorithmJNI extends FourierAlgorithmJNI {
    public MLRAlgorithmJNI() {
        super(ForecastAlgorithmConstants.MLR_ALGO);
    }

    protected int numCausal() {
        return causalFactorValue == null ? 0 : causalFactorValue.length / (history.length + numFcst);
    }

    protected double[] generate(int numPeriods, boolean fitted) throws ForecastAlgorithmException {
        int n = history.length;
        return LinRegAlgorithm.generateLinearForecast((short) periodicity, numPeriods, fitted ? 0 : n,
                new double[numPeriods], causalFactorValue, (short) (fitted ? 0 : n % periodicity),
                fitted ? 0.0 : param().getTrendFactor(), fourierCoef, mlrCoef, fitted, 0);
    }
}
