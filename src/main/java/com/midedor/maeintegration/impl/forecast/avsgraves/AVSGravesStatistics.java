/*
 * Holds the figures of an AVS-Graves run as plain fields, each with a getter and a setter.
 * AVSGravesAlg keeps one instance and overwrites it on every fit, so the values describe the
 * latest fit only.
 */
package com.midedor.maeintegration.impl.forecast.avsgraves;

import com.midedor.maeintegration.publicapi.forecast.avsgraves.AVSGravesStatisticsIF;

/**
 * The statistics of an AVS-Graves run.
 */
public class AVSGravesStatistics implements AVSGravesStatisticsIF {
    /**
     * setFitStatistics sets this to the MSE of the unmasked periods; calculateMSEByNumPeriod later
     * replaces it with the MSE of the last periods only.
     */
    private double mse;
    private double symmetricMAPE;
    private double mean;
    /**
     * The number of outliers masked in outlier mode 2; each fit resets it to 0, and run sets it
     * after the final fit.
     */
    private short numSysAdjOutlier;
    /**
     * The MADP of the last period, taken over the whole history.
     */
    private double madP;
    /**
     * The mean sign of the errors of unmasked periods, from -1 to 1.
     */
    private double signError;
    private double trend;
    /**
     * The square root of the MSE, so it uses the same degrees of freedom.
     */
    private double standardError;
    private double trackingSignal;
    private double smoothDmdSize;
    /**
     * The largest and smallest unmasked history values; with every period masked they stay at
     * -Double.MAX_VALUE and Double.MAX_VALUE.
     */
    private double maxDmd;
    private double minDmd;
    private double lastDeSeasonFittedHist;
    /**
     * The final rate count t, capped at Tmax, and 0 when a reset fell on the last period.
     */
    private double lastTmax;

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

    public short getNumSysAdjOutlier() {
        return numSysAdjOutlier;
    }

    public void setNumSysAdjOutlier(short numSysAdjOutlier) {
        this.numSysAdjOutlier = numSysAdjOutlier;
    }

    public double getMadP() {
        return madP;
    }

    public void setMadP(double madP) {
        this.madP = madP;
    }

    public double getSignError() {
        return signError;
    }

    public void setSignError(double signError) {
        this.signError = signError;
    }

    public double getTrend() {
        return trend;
    }

    public void setTrend(double trend) {
        this.trend = trend;
    }

    public double getStandardError() {
        return standardError;
    }

    public void setStandardError(double standardError) {
        this.standardError = standardError;
    }

    public double getTrackingSignal() {
        return trackingSignal;
    }

    public void setTrackingSignal(double trackingSignal) {
        this.trackingSignal = trackingSignal;
    }

    public double getSmoothDmdSize() {
        return smoothDmdSize;
    }

    public void setSmoothDmdSize(double smoothDmdSize) {
        this.smoothDmdSize = smoothDmdSize;
    }

    public double getMaxDmd() {
        return maxDmd;
    }

    public void setMaxDmd(double maxDmd) {
        this.maxDmd = maxDmd;
    }

    public double getMinDmd() {
        return minDmd;
    }

    public void setMinDmd(double minDmd) {
        this.minDmd = minDmd;
    }

    public double getLastDeSeasonFittedHist() {
        return lastDeSeasonFittedHist;
    }

    public void setLastDeSeasonFittedHist(double lastDeSeasonFittedHist) {
        this.lastDeSeasonFittedHist = lastDeSeasonFittedHist;
    }

    public double getLastTmax() {
        return lastTmax;
    }

    public void setLastTmax(double lastTmax) {
        this.lastTmax = lastTmax;
    }
}
