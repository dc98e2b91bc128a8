/*
 * Fits AVS-Graves smoothing to the history and projects it numFcst periods ahead. The base
 * calculate calls run, which calls fitWithOutliers. That runs fit once, and in outlier mode 2 it
 * masks the outliers in the system mask and runs fit again, so fit must rebuild every result from
 * history, masks and parameter each time. fit deseasonalises each period, smooths level, trend and
 * errors period by period, then fills the forecast and the shared statistics object.
 */
package com.midedor.maeintegration.impl.forecast.avsgraves;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.avsgraves.AVSGravesAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.avsgraves.AVSGravesParameterIF;
import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmUtility;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;
import com.midedor.maeintegration.publicapi.forecast.common.SeasonalityIF;

import java.util.Arrays;

/**
 * AVS-Graves adaptive exponential smoothing of the (deseasonalised) demand level, and of a trend
 * when isTrend() is on. At the t-th usable period the rate is 1 / min(t, Tmax), with Tmax =
 * 1 / smoothingConstant, capped by npiTmax when that is positive; the initial level is the given
 * one or the mean of the first Tmax usable periods. Errors and absolute errors are smoothed at the
 * same rate for the tracking signal.
 * <ul>
 * <li>safetyFactor: when it is positive and the tracking signal's size exceeds it, the count t
 * starts again at 1, so the model adapts anew to a changed demand.</li>
 * <li>PFmin: the smallest smoothing rate that the adaptation uses.</li>
 * </ul>
 */
public class AVSGravesAlg extends ForecastAlgorithm implements AVSGravesAlgorithmIF {
    private final AVSGravesStatistics statistics = new AVSGravesStatistics();
    private SeasonalityIF seasonality;
    /**
     * One value per history period, rebuilt on each fit and null before the first;
     * getTrackingSignal and getMadP return these arrays themselves.
     */
    private double[] trackingSignal;
    private double[] madP;

    public AVSGravesAlg() {
        super(ForecastAlgorithmConstants.AVSGRAVES_ALGO, AVSGravesParameterIF.class,
                CalcModelErrorConstants.EXC_FCST_MISSING_AVSGRAVESPARAM);
    }

    protected void run() throws ForecastAlgorithmException {
        AVSGravesParameterIF param = (AVSGravesParameterIF) parameter;
        // Outliers are tested only when the parameter's switch is on and an option object was set;
        // the option's outlierOpt then picks the mode, otherwise 0 means no test.
        int outlierOpt = param.isTestOutliersSw() && option != null ? option.getOutlierOpt() : 0;
        int numOutliers = fitWithOutliers(outlierOpt, param.getOutlierFactor());
        // Mode 2 ends with a second fit, which resets numSysAdjOutlier to 0, so the count must be
        // stored here, after fitWithOutliers returns.
        if (outlierOpt == 2 && numOutliers > 0) {
            statistics.setNumSysAdjOutlier((short) numOutliers);
            warn(CalcModelErrorConstants.EXC_FCST_SYSADJOUTLIER, String.valueOf(numOutliers));
        }
    }

    protected void fit() throws ForecastAlgorithmException {
        AVSGravesParameterIF param = (AVSGravesParameterIF) parameter;
        int n = history.length;
        double[] indices = param.getSeasonalitysw() ? seasonIndices(seasonality) : null;
        int start = param.getStartSeasonIndex();
        // Spans the history and forecast periods, so forecast i reads season[n + i]; without
        // seasonality every factor is 1.
        double[] season = new double[n + numFcst];
        for (int t = 0; t < season.length; t++) {
            // Example: periodicity 12, start 3 and t 10 give position (3 + 10) % 12 = 1.
            season[t] = indices == null ? 1.0 : indices[seasonPosition(start, t)];
        }
        // Example: a smoothing constant of 0.1 gives Tmax 10, npiTmax 6 lowers it to 6, and
        // npiTmax 0 leaves it at 10.
        double tmax = 1.0 / param.getSmoothingConstant();
        if (param.getNpiTmax() > 0.0) {
            tmax = Math.min(tmax, param.getNpiTmax());
        }
        boolean[] excluded = excluded();

        double level;
        if (param.getInitMeanOverrideSw()) {
            level = param.getInitialmeanvalue();
        } else {
            double sum = 0.0;
            int count = 0;
            // Math.ceil lets a fractional Tmax such as 2.5 average the first 3 usable periods;
            // masked periods are skipped, not counted.
            for (int t = 0; t < n && count < Math.ceil(tmax); t++) {
                if (!excluded[t]) {
                    sum += history[t] / season[t];
                    count++;
                }
            }
            level = count == 0 ? 0.0 : sum / count;
        }

        double trend = 0.0;
        double smoothError = 0.0;
        double smoothAbsError = 0.0;
        double count = 0.0;
        double signSum = 0.0;
        int numUsed = 0;
        double lastDeSeason = level;
        fittedHist = new double[n];
        trackingSignal = new double[n];
        madP = new double[n];
        for (int t = 0; t < n; t++) {
            // The fitted value of period t uses only the level and trend from before t, a
            // one-step-ahead fit.
            lastDeSeason = level + trend;
            fittedHist[t] = lastDeSeason * season[t];
            if (!excluded[t]) {
                count = Math.min(count + 1.0, tmax);
                // Example: with Tmax 4 and PFMin 0.3, the first usable periods get rates 1, 0.5,
                // 0.333 and 0.3, then 0.3 on; rate 1 sets the level to the first deseasonalised
                // value.
                double rate = Math.max(1.0 / count, param.getPFMin());
                double error = history[t] - fittedHist[t];
                double newLevel = lastDeSeason + rate * (history[t] / season[t] - lastDeSeason);
                if (param.isTrend()) {
                    // Uses the old level, so it must come before level is overwritten below.
                    trend += rate * (newLevel - level - trend);
                }
                level = newLevel;
                smoothError += rate * (error - smoothError);
                smoothAbsError += rate * (Math.abs(error) - smoothAbsError);
                signSum += Math.signum(error);
                numUsed++;
            } else {
                // A masked period moves the level on by the trend alone and leaves count and the
                // error sums unchanged.
                level = lastDeSeason;
            }
            // A ratio in [-1, 1], since smoothAbsError smooths the sizes of the same errors at the
            // same rate; it is 0 until an error is nonzero.
            trackingSignal[t] = smoothAbsError == 0.0 ? 0.0 : smoothError / smoothAbsError;
            madP[t] = ForecastAlgorithmUtility.calcMADP(Arrays.copyOf(history, t + 1),
                    Arrays.copyOf(fittedHist, t + 1));
            if (param.getSafetyFactor() > 0.0 && Math.abs(trackingSignal[t]) > param.getSafetyFactor()) {
                // The next usable period then gets count 1 and rate 1, restarting the adaptation.
                count = 0.0;
            }
        }

        forecast = new double[numFcst];
        for (int i = 0; i < numFcst; i++) {
            // Example: level 100, trend 2 and season factor 1.1 give forecast[0] = 102 * 1.1 =
            // 112.2.
            forecast[i] = (level + (i + 1) * trend) * season[n + i];
        }

        double maxDmd = -Double.MAX_VALUE;
        double minDmd = Double.MAX_VALUE;
        for (int t = 0; t < n; t++) {
            if (!excluded[t]) {
                maxDmd = Math.max(maxDmd, history[t]);
                minDmd = Math.min(minDmd, history[t]);
            }
        }
        setFitStatistics(statistics, param.isTrend() ? 2 : 1);
        statistics.setStandardError(Math.sqrt(statistics.getMSE()));
        statistics.setMadP(madP[n - 1]);
        statistics.setTrackingSignal(trackingSignal[n - 1]);
        statistics.setTrend(trend);
        statistics.setSignError(numUsed == 0 ? 0.0 : signSum / numUsed);
        statistics.setSmoothDmdSize(level);
        statistics.setMaxDmd(maxDmd);
        statistics.setMinDmd(minDmd);
        statistics.setLastDeSeasonFittedHist(lastDeSeason);
        statistics.setLastTmax(count);
        statistics.setNumSysAdjOutlier((short) 0);
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return statistics;
    }

    public void setSeasonality(SeasonalityIF theSeasonality) {
        seasonality = theSeasonality;
    }

    public SeasonalityIF getSeasonality() {
        return seasonality;
    }

    /**
     * excluded reads this mask on each later fit; periods past its length count as unmasked.
     */
    public void setUserMask(boolean[] userMask) {
        this.userMask = userMask;
    }

    public double[] getTrackingSignal() {
        return trackingSignal;
    }

    public double[] getMadP() {
        return madP;
    }

    public boolean isMovHolEffected() {
        return seasonality != null && seasonality.isMovHolEffected();
    }

    public void setMovHolEffected(boolean movHolEffected) {
        if (seasonality != null) {
            seasonality.setMovHolEffected(movHolEffected);
        }
    }
}
