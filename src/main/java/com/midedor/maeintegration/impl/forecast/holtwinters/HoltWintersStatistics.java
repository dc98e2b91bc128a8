/*
 * Holds the numbers a Holt-Winters run reports, each stored and returned unchanged.
 * HoltWintersAlg.fit writes lastLevel, lastTrend, smoothMSE and smoothErrorTracking at the end of
 * every fit call, so they hold the values of the latest fit.
 */
package com.midedor.maeintegration.impl.forecast.holtwinters;

import com.midedor.maeintegration.publicapi.forecast.holtwinters.HoltWintersStatisticsIF;

/**
 * The statistics of a Holt-Winters run.
 */
public class HoltWintersStatistics implements HoltWintersStatisticsIF {
    /**
     * Each value reads 0.0 until its setter runs.
     */
    private double mse;
    private double symmetricMAPE;
    private double mean;
    private double smoothMSE;
    /**
     * The smoothed error divided by the root of smoothMSE, or 0 when smoothMSE is 0; a smoothed
     * error of 2 with smoothMSE 16 gives 0.5.
     */
    private double smoothErrorTracking;
    private double lastLevel;
    private double lastTrend;

    public void setMSE(double mse) {
        this.mse = mse;
    }

    public double getMSE() {
        return mse;
    }

    public void setSymmetricMAPE(double symmetricMAPE) {
        this.symmetricMAPE = symmetricMAPE;
    }

    public double getSymmetricMAPE() {
        return symmetricMAPE;
    }

    public void setMean(double _mean) {
        mean = _mean;
    }

    public double getMean() {
        return mean;
    }

    public void setSmoothMSE(double _smoothMSE) {
        smoothMSE = _smoothMSE;
    }

    public double getSmoothMSE() {
        return smoothMSE;
    }

    public void setSmoothErrorTracking(double _smoothErrorTracking) {
        smoothErrorTracking = _smoothErrorTracking;
    }

    public double getSmoothErrorTracking() {
        return smoothErrorTracking;
    }

    public void setLastLevel(double _lastLevel) {
        lastLevel = _lastLevel;
    }

    public double getLastLevel() {
        return lastLevel;
    }

    public void setLastTrend(double _lastTrend) {
        lastTrend = _lastTrend;
    }

    public double getLastTrend() {
        return lastTrend;
    }
}
