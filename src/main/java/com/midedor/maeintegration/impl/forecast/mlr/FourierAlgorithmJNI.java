package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastError;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithmOptionIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegCoefficientIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegParameterIF;

/**
 * Fourier regression: the LinPrdModel engine fits constant, trend and seasonal Fourier terms to
 * the unmasked history, and the forecast continues the fitted model. Outliers of outlierOpt 2
 * are masked and refitted only when MLROutlierRefit is on; otherwise they are only flagged.
 */
public class FourierAlgorithmJNI extends LinRegForecastAlgorithm {
    private boolean shortHistory;

    public FourierAlgorithmJNI() {
        this(ForecastAlgorithmConstants.FOURIER_ALGO);
    }

    protected FourierAlgorithmJNI(int algorithmId) {
        super(algorithmId);
    }

    protected void run() throws ForecastAlgorithmException {
        LinRegParameterIF param = param();
        shortHistory = foundShortHistory || (option instanceof LinRegAlgorithmOptionIF
                && history.length < ((LinRegAlgorithmOptionIF) option).getMinModelDur());
        if (shortHistory) {
            warn(CalcModelErrorConstants.EXC_FCST_SHORT_HISTORY);
        }
        int outlierOpt = param.getOutlierOpt();
        if (outlierOpt == 2 && param.getMLROutlierRefit() == 0) {
            outlierOpt = 1;
        }
        statistics.setNumOutlier((short) fitWithOutliers(outlierOpt, param.getOutlierFactor()));
    }

    /**
     * The number of causal factors of the model; the Fourier model has none.
     */
    protected int numCausal() {
        return 0;
    }

    protected void fit() throws ForecastAlgorithmException {
        int numCausal = numCausal();
        double[][] fourierOut = new double[periodicity + 1][4];
        double[][] mlrOut = new double[numCausal][4];
        LinRegAlgorithmOptionIF linRegOption = option instanceof LinRegAlgorithmOptionIF
                ? (LinRegAlgorithmOptionIF) option : null;
        int code = LinPrdModelRegression.fit(param(), linRegOption, history, excluded(), periodicity,
                causalFactorValue, numCausal, shortHistory, fourierOut, mlrOut);
        if (code != 0) {
            fail(ForecastError.mapErrorCode(code), String.valueOf(code));
        }
        fourierCoef = coefficients(fourierOut);
        mlrCoef = numCausal > 0 ? coefficients(mlrOut) : null;
        fittedHist = generate(history.length, true);
        forecast = generate(numFcst, false);
        setModelStatistics(fourierCoef, mlrCoef);
    }

    private static LinRegCoefficientIF[] coefficients(double[][] rows) {
        LinRegCoefficientIF[] coefs = new LinRegCoefficientIF[rows.length];
        for (int j = 0; j < rows.length; j++) {
            double[] row = rows[j];
            coefs[j] = new LinRegCoefficient(String.valueOf(j), row[LinPrdModelRegression.COEF],
                    row[LinPrdModelRegression.T_STAT], row[LinPrdModelRegression.P_VALUE],
                    (int) row[LinPrdModelRegression.INCLUDED]);
        }
        return coefs;
    }

    /**
     * The model over the history (fitted) or over the forecast, whose seasonal phase continues from
     * the history and whose trend is discounted by the parameter's trend factor.
     */
    protected double[] generate(int numPeriods, boolean fitted) throws ForecastAlgorithmException {
        return LinRegAlgorithm.generateStatisticalForecast(periodicity, numPeriods, new double[numPeriods],
                (short) (fitted ? 0 : history.length % periodicity), fitted ? 0.0 : param().getTrendFactor(),
                fourierCoef, fitted, 0);
    }
}
