/*
 * fit checks the inputs, copies the old model scaled, builds the fitted history from that copy,
 * then smooths its constant and trend and builds the forecast from the result, never changing the
 * given arrays. Both series go through generate, which chooses the MLR or the Fourier-only form by
 * whether an MLR array is passed. The MSE, statistics and outlier marks measure the history
 * against the fitted history of the unsmoothed scaled model. The setters only store values that
 * fit reads, so they take effect at the next fit.
 */
package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastSupersessionParameterIF;
import com.midedor.maeintegration.publicapi.forecast.common.SupersessionAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegCoefficientIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegParameterIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegSupersessionAlgorithmIF;

/**
 * Forecasts a new item from the regression model of the item it supersedes: the old model is
 * scaled by the NPI scaling factor, its constant and trend are smoothed through the new item's
 * history, and the forecast continues from the updated model. With MLR coefficients and causal
 * values it takes the MLR form; the causal values then hold the new history's rows first and the
 * forecast's after them. The forecast's seasonal phase follows the new history.
 */
public class LinRegSupersessionAlgorithm extends ForecastAlgorithm implements LinRegSupersessionAlgorithmIF {
    private final LinRegStatistics statistics = new LinRegStatistics();
    private ForecastSupersessionParameterIF npiParameter;
    private LinRegCoefficientIF[] fourierCoef;
    private LinRegCoefficientIF[] mlrCoef;
    private LinRegCoefficientIF[] updatedFourier;
    private LinRegCoefficientIF[] updatedMlr;
    private double[] causalFactorValue;
    private double[] histPerWgt;
    private int adjustedSeasonalitySize;
    /**
     * This offset of the new history against the model gives the fitted history's phase and trend
     * start, and is added to the history length to get the forecast's phase.
     */
    private int dmdPostDateIndexDifference;

    public LinRegSupersessionAlgorithm() {
        super(ForecastAlgorithmConstants.FOURIER_SUPERSESSION_ALGO, LinRegParameterIF.class,
                CalcModelErrorConstants.EXC_FCST_MISSING_LINREGPARAM);
    }

    protected void fit() throws ForecastAlgorithmException {
        if (npiParameter == null) {
            fail(CalcModelErrorConstants.EXC_FCST_MISSING_LINREGPARAM);
        }
        // The Fourier array is required even in the MLR form, since its constant and trend are
        // what the smoothing updates.
        if (fourierCoef == null || fourierCoef.length == 0) {
            fail(CalcModelErrorConstants.EXC_FCST_MISSING_DFUCOEF);
        }
        LinRegParameterIF param = (LinRegParameterIF) parameter;
        double factor = npiParameter.getNpiScalingFactor();
        // All three are needed for the MLR form. If any is missing, the MLR coefficients are
        // ignored, updatedMlr becomes null, and getMLRCoefficient returns the given array.
        boolean mlrForm = mlrCoef != null && mlrCoef.length > 0 && causalFactorValue != null;
        LinRegCoefficientIF[] fourier = LinRegForecastAlgorithm.scale(fourierCoef, factor);
        LinRegCoefficientIF[] mlr = mlrForm ? LinRegForecastAlgorithm.scale(mlrCoef, factor) : null;
        int n = history.length;
        int offset = dmdPostDateIndexDifference;
        // Without period weights a zero array of the history's length is used, and the forecast
        // always gets its own zero array.
        double[] weights = histPerWgt != null ? histPerWgt : new double[n];

        // This is built before smoothing, so the fitted history, MSE and outliers reflect the
        // scaled old model, not the updated one; its causal rows are read from the offset.
        fittedHist = generate(fourier, mlr, n, offset, weights, offset, param.getTrendFactor(), true);
        double trend = LinRegAlgorithm.getTrend(fourier);
        // smoothed[0] is the new constant, smoothed[1] the new trend, and smoothed[2] the number
        // of periods used, which is stored as numHistPerUsed.
        double[] smoothed = SupersessionAlgorithm.smoothMeanAndTrend(fourier[0].getCoef(), trend,
                npiParameter.getNpiMeanSmooth(), npiParameter.getNpiTrendSmooth(), n, history, userMask);
        fourier[0].setCoef(smoothed[0]);
        // When getTrend gives NaN, the second coefficient is left as scaled and the reported trend
        // is 0.
        if (!Double.isNaN(trend)) {
            fourier[1].setCoef(smoothed[1]);
        }
        // The phase continues from the end of the fitted history, so an offset of 2 and 10 history
        // periods give 12. The causal rows start after the history's n rows.
        forecast = generate(fourier, mlr, numFcst, n, new double[numFcst], offset + n, param.getTrendFactor(), false);
        updatedFourier = fourier;
        updatedMlr = mlr;

        // scale keeps each included flag, so this counts the same terms as the given model.
        int numTerms = LinRegForecastAlgorithm.numModelTerms(fourier, mlr);
        setFitStatistics(statistics, numTerms);
        // This MSE replaces whatever setFitStatistics stored, and both the standard error and the
        // outlier test use it.
        double mse = SupersessionAlgorithm.calcNPIMSE(npiParameter.getNPIFromMSE(), factor, history, fittedHist,
                numTerms, userMask);
        statistics.setMSE(mse);
        statistics.setStandardError(Math.sqrt(mse));
        statistics.setLevel(smoothed[0]);
        statistics.setTrend(Double.isNaN(trend) ? 0.0 : smoothed[1]);
        statistics.setNumHistPerUsed((short) smoothed[2]);
        int numOutliers = 0;
        if (param.getOutlierOpt() != 0) {
            // finalOutlier is passed for the check to mark. With outlierOpt 0 no check runs and 0
            // outliers are reported.
            numOutliers = SupersessionAlgorithm.checkOutliers(Math.sqrt(mse), param.getOutlierFactor(), n,
                    fittedHist, history, userMask, finalOutlier);
            if (numOutliers > 0) {
                warn(CalcModelErrorConstants.EXC_FCST_OUTLIER, String.valueOf(numOutliers));
            }
        }
        statistics.setNumOutlier((short) numOutliers);
    }

    /**
     * The model over the history (fitted, its trend and causal rows from the offset on) or over the
     * forecast (causal rows from the end of the history).
     */
    private double[] generate(LinRegCoefficientIF[] fourier, LinRegCoefficientIF[] mlr, int numPeriods,
            int cfStart, double[] weights, int phase, double trendFactor, boolean fitted)
            throws ForecastAlgorithmException {
        // The fitted history starts its trend at the offset with a damping of 0, while the
        // forecast counts its trend from 0 and uses trendFactor.
        int startTrend = fitted ? dmdPostDateIndexDifference : 0;
        double discount = fitted ? 0.0 : trendFactor;
        // fit passes a non-null mlr only in the MLR form, and that selects the linear generator.
        if (mlr != null) {
            return LinRegAlgorithm.generateSupersessionLinearForecast((short) adjustedSeasonalitySize, numPeriods,
                    cfStart, weights, causalFactorValue, (short) phase, discount, fourier, mlr, fitted, startTrend);
        }
        return LinRegAlgorithm.generateSupersessionStatisticalForecast(adjustedSeasonalitySize, numPeriods,
                weights, (short) phase, discount, fourier, fitted, startTrend);
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return statistics;
    }

    public void setNPIParameter(ForecastSupersessionParameterIF sParam) throws ForecastAlgorithmException {
        npiParameter = sParam;
    }

    public LinRegCoefficientIF[] getFourierCoefficient() {
        return updatedFourier != null ? updatedFourier : fourierCoef;
    }

    public LinRegCoefficientIF[] getMLRCoefficient() {
        return updatedMlr != null ? updatedMlr : mlrCoef;
    }

    public void setCoefficient(LinRegCoefficientIF[] fourierCoef, LinRegCoefficientIF[] MLRCoef) {
        this.fourierCoef = fourierCoef;
        mlrCoef = MLRCoef;
        // Clearing the results makes the getters return the new inputs until the next fit.
        updatedFourier = null;
        updatedMlr = null;
    }

    public void setCausalFactorValue(double[] causalFactorValue) throws ForecastAlgorithmException {
        this.causalFactorValue = causalFactorValue;
    }

    public void setUserMask(boolean[] userMask) {
        // The mask is stored by reference, and fit reads it for the smoothing, the MSE and the
        // outlier check.
        this.userMask = userMask;
    }

    public void setAdjustedSeasonalitySize(int adjustedSeasonalitySize) {
        this.adjustedSeasonalitySize = adjustedSeasonalitySize;
    }

    public void setDmdPostDateIndexDifference(int dmdPostDateIndexDifference) {
        this.dmdPostDateIndexDifference = dmdPostDateIndexDifference;
    }

    public void setHistPeriodWgt(double[] histPerWgt) {
        this.histPerWgt = histPerWgt;
    }
}
