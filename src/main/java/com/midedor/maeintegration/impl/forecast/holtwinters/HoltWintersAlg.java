/*
 * Forecasts a history by Holt-Winters exponential smoothing of level, trend and seasons. run first
 * checks the history against multiplicative seasons and loads the three smoothing constants from
 * the parameter. It may then replace them with the grid combination of least holdout MSE found by
 * optimize, before passing the outlier settings to fitWithOutliers. fit makes one pass: it sets
 * start values, walks the history updating level, trend and seasons, projects the forecast, and
 * writes fittedHist, forecast, the seasonality values and the statistics. The constant fields and
 * statistics are shared state that each trial fit in optimize overwrites.
 */
package com.midedor.maeintegration.impl.forecast.holtwinters;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;
import com.midedor.maeintegration.publicapi.forecast.common.SeasonalityIF;
import com.midedor.maeintegration.publicapi.forecast.holtwinters.HoltWintersAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.holtwinters.HoltWintersParameterIF;

import java.util.Arrays;

/**
 * Holt-Winters exponential smoothing of level, trend (none, linear or damped) and seasons (none,
 * multiplicative or additive). The start level and trend are the given ones, or the mean of the
 * first cycle and the step from its mean to the second cycle's mean per period (0 with one
 * cycle); estimated seasons are the first cycle against that level. A masked period moves level
 * and trend by one trend step without smoothing. The forecast begins fcstLeadTime periods after
 * the period that follows the history.
 */
public class HoltWintersAlg extends ForecastAlgorithm implements HoltWintersAlgorithmIF {
    /**
     * Five values per constant, so optimize tries 5 × 5 × 5 = 125 fits.
     */
    private static final double[] GRID = {0.1, 0.3, 0.5, 0.7, 0.9};

    private final HoltWintersStatistics statistics = new HoltWintersStatistics();
    private SeasonalityIF seasonality;
    /**
     * Read by fit. run sets them from the parameter and each trial in optimize overwrites them, so
     * they hold the chosen values only after optimize returns.
     */
    private double levelSmooth;
    private double trendSmooth;
    private double seasonalSmooth;

    public HoltWintersAlg() {
        super(ForecastAlgorithmConstants.HW_ALGO, HoltWintersParameterIF.class,
                CalcModelErrorConstants.EXC_FCST_MISSING_HOLTWINTERSPARAM);
    }

    protected void run() throws ForecastAlgorithmException {
        HoltWintersParameterIF param = (HoltWintersParameterIF) parameter;
        // Option 1 is multiplicative: fit divides history by levels and seasons, so any value at
        // or below 0 is reported through fail before fitting.
        if (param.getSeasonalityOpt() == 1) {
            for (double value : history) {
                if (value <= 0.0) {
                    fail(CalcModelErrorConstants.EXC_FCST_HW_ADDITIVE);
                }
            }
        }
        levelSmooth = param.getLevelSmooth();
        trendSmooth = param.getTrendSmooth();
        seasonalSmooth = param.getSeasonalSmooth();
        // Runs before the final fit so that fit sees the constants chosen here.
        if (param.getParamOptimizSw()) {
            optimize(param.getHoldoutPeriod());
        }
        // With outlier testing off, option 0 is passed.
        fitWithOutliers(param.isTestOutliersSw() ? param.getOutlierOpt() : 0, param.getOutlierFactor());
    }

    /**
     * Chooses the smoothing constants from the grid that give the least MSE over the last holdout
     * periods.
     */
    private void optimize(int holdout) throws ForecastAlgorithmException {
        int n = history.length;
        // At least one period must stay outside the holdout; with 12 periods, holdout may be 1 to
        // 11.
        if (holdout < 1 || holdout >= n) {
            fail(CalcModelErrorConstants.EXC_FCST_BAD_HOLDOUT_PERIODS, String.valueOf(holdout));
        }
        // Starting from the parameter's constants and MAX_VALUE keeps those constants when no
        // trial gives a smaller MSE, for example when every MSE is NaN. The strict < keeps the
        // first of tied trials.
        double bestMSE = Double.MAX_VALUE;
        double[] best = {levelSmooth, trendSmooth, seasonalSmooth};
        for (double level : GRID) {
            for (double trend : GRID) {
                for (double season : GRID) {
                    levelSmooth = level;
                    trendSmooth = trend;
                    seasonalSmooth = season;
                    fit();
                    calculateMSEByNumPeriod(holdout);
                    // Each trial's fit overwrites statistics, so the MSE is read right after
                    // calculateMSEByNumPeriod for this trial.
                    double mse = statistics.getMSE();
                    if (mse < bestMSE) {
                        bestMSE = mse;
                        best = new double[] {level, trend, season};
                    }
                }
            }
        }
        levelSmooth = best[0];
        trendSmooth = best[1];
        seasonalSmooth = best[2];
    }

    protected void fit() throws ForecastAlgorithmException {
        HoltWintersParameterIF param = (HoltWintersParameterIF) parameter;
        int n = history.length;
        int trendMethod = param.getTrendMethod();
        int seasonOpt = param.getSeasonalityOpt();
        boolean multiplicative = seasonOpt == 1;
        // Trend method 2 damps the trend each period; otherwise damp 1 leaves it whole.
        double damp = trendMethod == 2 ? param.getTrendDamp() : 1.0;
        int start = param.getStartSeasonIndex();
        // Clamps the start window to 1..n periods: periodicity 12 with 8 periods gives 8.
        int cycle = Math.max(1, Math.min(periodicity, n));

        double level;
        double trend = 0.0;
        if (param.getInitMeanOverrideSw()) {
            level = param.getInitialLevel();
            trend = param.getInitialTrend();
        } else {
            level = mean(0, cycle);
            if (n >= 2 * cycle) {
                // Per-period step between the two cycle means: cycle 4 with means 10 and 16 gives
                // trend 1.5. With fewer than two full cycles the trend stays 0.
                trend = (mean(cycle, 2 * cycle) - level) / cycle;
            }
        }
        if (trendMethod == 0) {
            // No trend also drops a given initial trend.
            trend = 0.0;
        }

        // At least one slot, so seasonOpt 0 uses slot 0 with the neutral 1.0 or 0.0.
        double[] seasons = new double[Math.max(1, periodicity)];
        Arrays.fill(seasons, multiplicative ? 1.0 : 0.0);
        boolean smoothSeasons = seasonOpt != 0;
        if (seasonOpt != 0 && param.getSeasonalityProfileSw()) {
            double[] profile = seasonIndices(seasonality);
            for (int p = 0; p < periodicity; p++) {
                // Profile indices are multiplicative. Additive seasons are their offset times the
                // level, so index 1.2 at level 100 gives 20.
                seasons[p] = multiplicative ? profile[p] : (profile[p] - 1.0) * level;
            }
            smoothSeasons = param.getSmoothProfileSw();
        } else if (seasonOpt != 0) {
            for (int t = 0; t < cycle; t++) {
                int p = seasonPosition(start, t);
                // Level 10 and value 12 give 1.2 when multiplicative or 2 when additive.
                seasons[p] = multiplicative ? history[t] / level : history[t] - level;
            }
        }

        boolean[] excluded = excluded();
        fittedHist = new double[n];
        double smoothMSE = 0.0;
        double smoothError = 0.0;
        double mseSmooth = param.getMSESmooth();
        for (int t = 0; t < n; t++) {
            int p = seasonOpt == 0 ? 0 : seasonPosition(start, t);
            // One-step projection of the previous level and damped trend; the fitted value then
            // adds or multiplies the season.
            double base = level + damp * trend;
            fittedHist[t] = multiplicative ? base * seasons[p] : base + seasons[p];
            // Masked periods add no error. When level and trend are smoothed, they roll on by one
            // damped step.
            if (excluded[t]) {
                if (param.isSmoothLevelTrend()) {
                    level = base;
                    trend = damp * trend;
                }
                continue;
            }
            double error = history[t] - fittedHist[t];
            // Exponential smoothing with weight mseSmooth: starting from 0 with weight 0.1, an
            // error of 2 gives smoothMSE 0.4 and smoothError 0.2.
            smoothMSE += mseSmooth * (error * error - smoothMSE);
            smoothError += mseSmooth * (error - smoothError);
            double newLevel = level;
            if (param.isSmoothLevelTrend()) {
                double deseasoned = multiplicative ? history[t] / seasons[p] : history[t] - seasons[p];
                newLevel = levelSmooth * deseasoned + (1.0 - levelSmooth) * base;
                if (trendMethod != 0) {
                    // Uses the change from the old level to the new one, which is why level is
                    // assigned only after this step.
                    trend = trendSmooth * (newLevel - level) + (1.0 - trendSmooth) * damp * trend;
                }
            }
            if (smoothSeasons) {
                // The season is re-estimated against the new level.
                double observed = multiplicative ? history[t] / newLevel : history[t] - newLevel;
                seasons[p] = seasonalSmooth * observed + (1.0 - seasonalSmooth) * seasons[p];
            }
            level = newLevel;
        }

        forecast = new double[numFcst];
        double trendSum = 0.0;
        double step = trend;
        int lead = param.getFcstLeadTime();
        // The first lead steps only advance the trend sum. With damp 1 and lead 2, forecast[0] is
        // level + 3 × trend; with damping d, that sum is trend × (d + d² + d³).
        for (int k = 0; k < lead + numFcst; k++) {
            step *= damp;
            trendSum += step;
            if (k >= lead) {
                // The season position continues from period n + k past the start index.
                int p = seasonOpt == 0 ? 0 : seasonPosition(start, n + k);
                forecast[k - lead] = multiplicative ? (level + trendSum) * seasons[p] : level + trendSum + seasons[p];
            }
        }
        applyPeriodWeights(forecast, param.getPeriodWeight());

        if (seasonOpt != 0 && seasonality != null) {
            double[] indices = new double[periodicity];
            for (int p = 0; p < periodicity; p++) {
                // Converts back to index form, the inverse of the profile conversion: 20 at level
                // 100 gives 1.2.
                indices[p] = multiplicative ? seasons[p] : 1.0 + seasons[p] / level;
            }
            seasonality.setOptimizedValues(indices);
        }
        // Counts the smoothed components: level, plus trend and seasons where they are used.
        setFitStatistics(statistics, 1 + (trendMethod != 0 ? 1 : 0) + (seasonOpt != 0 ? 1 : 0));
        statistics.setLastLevel(level);
        statistics.setLastTrend(trend);
        statistics.setSmoothMSE(smoothMSE);
        // Smoothed error over the root of its smoothed square, set to 0 when smoothMSE is 0 to
        // avoid dividing by zero.
        statistics.setSmoothErrorTracking(smoothMSE == 0.0 ? 0.0 : smoothError / Math.sqrt(smoothMSE));
    }

    /**
     * Mean of history[from, to); an empty range gives 0/0, which is NaN.
     */
    private double mean(int from, int to) {
        double sum = 0.0;
        for (int t = from; t < to; t++) {
            sum += history[t];
        }
        return sum / (to - from);
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return statistics;
    }

    public void setSeasonality(SeasonalityIF seasonalityObj) {
        seasonality = seasonalityObj;
    }

    public SeasonalityIF getSeasonality() {
        return seasonality;
    }
}
