package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithm;

/**
 * General forecast from a model that the caller already has: no fit. The causal values hold the
 * history's rows first, and the forecast's rows from causalFactorStartTSI on. The forecast's
 * seasonal phase is startOffset; the fitted history of numHistoryPeriod periods ends where the
 * forecast begins, so its phase is startOffset - numHistoryPeriod, and its trend and causal
 * impacts begin at trendFactorHistStartTSI. A history is optional: where one is given, the
 * statistics compare the fitted history with it.
 */
public class GenFcstAlgorithmJNI extends LinRegForecastAlgorithm {
    public GenFcstAlgorithmJNI() {
        super(ForecastAlgorithmConstants.GENFCST_ALGO);
    }

    protected void checkHistory() {
    }

    protected void fit() throws ForecastAlgorithmException {
        checkCoefficients();
        short period = (short) coefPeriodicity;
        forecast = LinRegAlgorithm.generateLinearForecast(period, numFcst, causalFactorStartTSI,
                new double[numFcst], causalFactorValue, (short) startOffset, param().getTrendFactor(),
                fourierCoef, mlrCoef, false, 0);
        int histPhase = ((startOffset - numHistoryPeriod) % period + period) % period;
        fittedHist = LinRegAlgorithm.generateLinearForecast(period, numHistoryPeriod, trendFactorHistStartTSI,
                new double[numHistoryPeriod], causalFactorValue, (short) histPhase, 0.0,
                fourierCoef, mlrCoef, true, trendFactorHistStartTSI);
        if (history != null) {
            setModelStatistics(fourierCoef, mlrCoef);
        }
    }
}
