package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.mlr.FourierUpdateAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegCoefficientIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegParameterIF;

/**
 * Brings a Fourier model up to date with the last numPerSmooth history periods, which came after
 * the model was made: the first of them stands at seasonal phase 0 of the model's forecast. With
 * the parameter's smoothSw on, the constant moves at each of them by smoothConstant times the
 * error of the model's forecast for it. The fitted history holds the model over the periods
 * before, and those forecasts over the update periods.
 */
public class FourierUpdateAlgorithmJNI extends LinRegForecastAlgorithm implements FourierUpdateAlgorithmIF {
    private int numPerSmooth;
    private LinRegCoefficientIF[] updatedCoef;

    public FourierUpdateAlgorithmJNI() {
        super(ForecastAlgorithmConstants.FOURIER_UPDATE_ALGO);
    }

    public void setNumPerSmooth(int numPerSmooth) {
        this.numPerSmooth = numPerSmooth;
    }

    public LinRegCoefficientIF[] getFourierCoefficient() {
        return updatedCoef != null ? updatedCoef : fourierCoef;
    }

    protected void fit() throws ForecastAlgorithmException {
        checkCoefficients();
        int n = history.length;
        if (numPerSmooth < 0 || numPerSmooth > n) {
            fail(CalcModelErrorConstants.EXC_FCST_BAD_HOLDOUT_PERIODS, String.valueOf(numPerSmooth));
        }
        LinRegParameterIF param = param();
        int period = coefPeriodicity;
        updatedCoef = scale(fourierCoef, 1.0);

        int origin = n - numPerSmooth;
        fittedHist = new double[n];
        double[] before = LinRegAlgorithm.generateStatisticalForecast(period, origin, new double[origin],
                (short) ((period - origin % period) % period), 0.0, updatedCoef, true, 0);
        System.arraycopy(before, 0, fittedHist, 0, origin);
        for (int i = 0; i < numPerSmooth; i++) {
            double predicted = LinRegAlgorithm.generateStatisticalForecast(period, i + 1, new double[i + 1],
                    (short) 0, 0.0, updatedCoef, false, 0)[i];
            fittedHist[origin + i] = predicted;
            if (param.getSmoothSw() != 0) {
                updatedCoef[0].setCoef(updatedCoef[0].getCoef()
                        + param.getSmoothConstant() * (history[origin + i] - predicted));
            }
        }
        forecast = LinRegAlgorithm.generateStatisticalForecast(period, numFcst, new double[numFcst],
                (short) numPerSmooth, param.getTrendFactor(), updatedCoef, false, 0);
        setModelStatistics(updatedCoef, null);
        statistics.setNumPerSmooth((short) numPerSmooth);
    }
}
