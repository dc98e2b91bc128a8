/*
 * Fits a moving-average model to the history held by the ForecastAlgorithm base class and fills
 * fittedHist, forecast and the shared statistics object. run only picks the outlier option and
 * hands over to fitWithOutliers, which fit serves. fit checks the window, normalises the weights
 * into weightsUsed, divides out seasonal indices, then walks the periods once. windowAverage reads
 * weightsUsed, so it is valid only after fit has set them for the current window.
 */
package com.midedor.maeintegration.impl.forecast.movingaverage;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;
import com.midedor.maeintegration.publicapi.forecast.common.SeasonalityIF;
import com.midedor.maeintegration.publicapi.forecast.movingaverage.MovingAverageAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.movingaverage.MovingAverageParameterIF;

/**
 * Moving average: the forecast is the (weighted) average of the last windowSize unmasked periods,
 * deseasonalised and seasonalised again when the parameter says so. The fitted history of a period
 * is the average of the window before it; before a full window it is the initial mean value when
 * overridden, else the average of the periods before it (the period itself at the first one).
 * The forecast begins fcstLeadTime periods after the period that follows the history.
 */
public class MovingAverageAlg extends ForecastAlgorithm implements MovingAverageAlgorithmIF {
    /**
     * Created once and handed out by getForecastStatistics, so every fit overwrites this same
     * object.
     */
    private final MovingAverageStatistics statistics = new MovingAverageStatistics();
    private SeasonalityIF seasonality;
    private double[] movingAverageWgts;
    /**
     * Normalised weights built by fit. getMovingAverageWgts returns these, not the array given to
     * setMovingAverageWgts, so it is null before the first fit.
     */
    private double[] weightsUsed;

    public MovingAverageAlg() {
        super(ForecastAlgorithmConstants.MA_ALGO, MovingAverageParameterIF.class,
                CalcModelErrorConstants.EXC_FCST_MISSING_MOVINGAVGPARAM);
    }

    protected void run() throws ForecastAlgorithmException {
        MovingAverageParameterIF param = (MovingAverageParameterIF) parameter;
        fitWithOutliers(param.isTestOutliersSw() ? param.getOutlierOpt() : 0, param.getOutlierFactor());
    }

    protected void fit() throws ForecastAlgorithmException {
        MovingAverageParameterIF param = (MovingAverageParameterIF) parameter;
        int n = history.length;
        int window = param.getWindowSize();
        boolean[] excluded = excluded();
        int numUnmasked = 0;
        for (boolean masked : excluded) {
            numUnmasked += masked ? 0 : 1;
        }
        // Masked periods cannot fill the window: 5 periods with one masked give 4 unmasked, so a
        // window of 5 fails with the window-size code.
        if (window < 1 || window > numUnmasked) {
            fail(CalcModelErrorConstants.EXC_FCST_INVALID_WINDOWSIZE, String.valueOf(window));
        }
        boolean weighted = param.getApplyWieghtSw();
        // A weighted run needs exactly one weight per window slot, and the same window-size code
        // reports any other array.
        if (weighted && (movingAverageWgts == null || movingAverageWgts.length != window)) {
            fail(CalcModelErrorConstants.EXC_FCST_INVALID_WINDOWSIZE, String.valueOf(window));
        }
        weightsUsed = new double[window];
        double weightSum = 0.0;
        for (int k = 0; k < window; k++) {
            weightsUsed[k] = weighted ? movingAverageWgts[k] : 1.0;
            weightSum += weightsUsed[k];
        }
        // Scaling the weights to sum 1 lets raw weights come in any units: {1, 3} becomes {0.25,
        // 0.75}, and an unweighted window of 3 gives 1/3 each.
        for (int k = 0; k < window; k++) {
            weightsUsed[k] /= weightSum;
        }

        double[] indices = param.getSeasonalitysw() ? seasonIndices(seasonality) : null;
        int start = param.getStartSeasonIndex();
        double[] level = new double[n];
        for (int t = 0; t < n; t++) {
            level[t] = indices == null ? history[t] : history[t] / indices[seasonPosition(start, t)];
        }

        fittedHist = new double[n];
        // Holds the unmasked periods in time order. A period is added only after its own fit, so
        // the fit at t uses earlier periods only. Masked periods still get a fitted value but
        // never enter an average.
        int[] used = new int[n];
        int numUsed = 0;
        for (int t = 0; t < n; t++) {
            double average;
            if (numUsed >= window) {
                average = windowAverage(level, used, numUsed);
            } else if (param.getInitMeanOverrideSw()) {
                average = param.getInitialmeanvalue();
            } else if (numUsed > 0) {
                average = 0.0;
                for (int k = 0; k < numUsed; k++) {
                    average += level[used[k]] / numUsed;
                }
            } else {
                average = level[t];
            }
            fittedHist[t] = indices == null ? average : average * indices[seasonPosition(start, t)];
            if (!excluded[t]) {
                used[numUsed++] = t;
            }
        }

        // Covers the last window unmasked periods, the final one included; the check above ensures
        // numUsed reaches window. For 10, 20, 30 and a window of 2 this gives 25.
        double lastMean = windowAverage(level, used, numUsed);
        forecast = new double[numFcst];
        for (int i = 0; i < numFcst; i++) {
            // t counts from the first history period, so the seasonal position runs on past the
            // history, shifted by the lead time.
            int t = n + param.getFcstLeadTime() + i;
            forecast[i] = indices == null ? lastMean : lastMean * indices[seasonPosition(start, t)];
        }
        applyPeriodWeights(forecast, param.getPeriodWeight());

        setFitStatistics(statistics, 1);
        double se = Math.sqrt(statistics.getMSE());
        statistics.setStandardError(se);
        // For an MSE of 4 and a mean of 20, this gives a standard error of 2 and a coefficient of
        // variation of 0.1.
        statistics.setCoefVariation(se / statistics.getMean());
        statistics.setLastMean(lastMean);
    }

    /**
     * The weighted average of the last window periods among the first numUsed used ones.
     */
    private double windowAverage(double[] level, int[] used, int numUsed) {
        double average = 0.0;
        int window = weightsUsed.length;
        // Weight k goes to the k-th oldest period of the window, starting at used[numUsed -
        // window], so the last weight falls on the latest period.
        for (int k = 0; k < window; k++) {
            average += weightsUsed[k] * level[used[numUsed - window + k]];
        }
        return average;
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return statistics;
    }

    public void setSeasonality(SeasonalityIF seasonality) {
        this.seasonality = seasonality;
    }

    public SeasonalityIF getSeasonality() {
        return seasonality;
    }

    public double[] getMovingAverageWgts() {
        return weightsUsed;
    }

    public void setMovingAverageWgts(double[] mAWgts) {
        movingAverageWgts = mAWgts;
    }
}
