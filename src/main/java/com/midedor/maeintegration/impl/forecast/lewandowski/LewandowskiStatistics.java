/*
 * Holds the numbers one Lewandowski run reports, each behind a setter and getter that store and
 * return the value unchanged. Nothing checks the values, so NaN or negative numbers pass through
 * as given. LewandowskiAlgorithmJNI owns one instance and hands it out through
 * getForecastStatistics; nothing here computes a value.
 */
package com.midedor.maeintegration.impl.forecast.lewandowski;

import com.midedor.maeintegration.publicapi.forecast.lewandowski.LewandowskiStatisticsIF;

/**
 * The statistics of a Lewandowski run.
 */
public class LewandowskiStatistics implements LewandowskiStatisticsIF {
    /**
     * Each value reads 0.0 until its setter runs, so an unset statistic can't be told apart from a
     * real zero.
     */
    private double mse;
    private double symmetricMAPE;
    private double mean;
    private double lastAWS;
    private double lastRelTrend;
    private double lastMADDivM;
    private double lastRelError;
    private double lastHist;
    private double lastFittedFcst;
    /**
     * minTrend and maxTrend are set separately, and nothing stops minTrend from being set above
     * maxTrend.
     */
    private double minTrend;
    private double maxTrend;
    private double avgRelTrend;
    private double lastNormFcstErr;
    private double lastMAD;
    private double initialLewMeanQty;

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

    public double getLastAWS() {
        return lastAWS;
    }

    public void setLastAWS(double lastAWS) {
        this.lastAWS = lastAWS;
    }

    public double getLastRelTrend() {
        return lastRelTrend;
    }

    public void setLastRelTrend(double lastRelTrend) {
        this.lastRelTrend = lastRelTrend;
    }

    public double getLastMADDivM() {
        return lastMADDivM;
    }

    public void setLastMADDivM(double lastMADDivM) {
        this.lastMADDivM = lastMADDivM;
    }

    public double getLastRelError() {
        return lastRelError;
    }

    public void setLastRelError(double lastRelError) {
        this.lastRelError = lastRelError;
    }

    public double getLastHist() {
        return lastHist;
    }

    public void setLastHist(double lastHist) {
        this.lastHist = lastHist;
    }

    public double getLastFittedFcst() {
        return lastFittedFcst;
    }

    public void setLastFittedFcst(double lastFittedFcst) {
        this.lastFittedFcst = lastFittedFcst;
    }

    public double getMinTrend() {
        return minTrend;
    }

    public void setMinTrend(double minTrend) {
        this.minTrend = minTrend;
    }

    public double getMaxTrend() {
        return maxTrend;
    }

    public void setMaxTrend(double maxTrend) {
        this.maxTrend = maxTrend;
    }

    public double getAvgRelTrend() {
        return avgRelTrend;
    }

    public void setAvgRelTrend(double avgRelTrend) {
        this.avgRelTrend = avgRelTrend;
    }

    public double getLastNormFcstErr() {
        return lastNormFcstErr;
    }

    public void setLastNormFcstErr(double lastNormFcstErr) {
        this.lastNormFcstErr = lastNormFcstErr;
    }

    public double getLastMAD() {
        return lastMAD;
    }

    public void setLastMAD(double lastMAD) {
        this.lastMAD = lastMAD;
    }

    public double getInitialLewMeanQty() {
        return initialLewMeanQty;
    }

    /**
     * Stores the value as given; only a caller of this setter changes it after construction.
     */
    public void setInitialLewMeanQty(double initialLewMeanQty) {
        this.initialLewMeanQty = initialLewMeanQty;
    }
}
