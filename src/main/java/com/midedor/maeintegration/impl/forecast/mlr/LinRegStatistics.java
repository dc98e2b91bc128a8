/*
 * A plain holder of one run's results, where each setter stores its value as given and each getter
 * returns it, with no checks or derived values. An algorithm owns one instance and overwrites it
 * on each fit, so its values belong to the last fit.
 */
package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegStatisticsIF;

/**
 * The statistics of a regression run.
 */
public class LinRegStatistics implements LinRegStatisticsIF {
    /**
     * Both the regression family and the supersession algorithm set the standard error to the
     * square root of this value.
     */
    private double mse;
    private double symmetricMAPE;
    private double mean;
    /**
     * The level and trend hold the included first Fourier coefficient and the model trend, or 0
     * when either is absent or NaN; the supersession algorithm reports the smoothed values
     * instead.
     */
    private double level;
    private double trend;
    /**
     * This is 0 when the history is constant, and adjustedRSquare equals it when the used periods
     * do not exceed the model terms.
     */
    private double rSquare;
    private double standardError;
    private double adjustedRSquare;
    /**
     * This is 0 for a perfect fit.
     */
    private double durbinWatsonStatistic;
    /**
     * The counts are shorts, and the algorithms cast int counts into them.
     */
    private short numEvent;
    private short numHistObserv;
    /**
     * This is the number of periods the fit statistics used: the unexcluded periods in
     * setModelStatistics, or the third value of the smoothing result in the supersession
     * algorithm.
     */
    private short numHistPerUsed;
    private short numModelTerm;
    private short numOutlier;
    private short numPerMask;
    /**
     * The Fourier update sets this to the number of trailing periods it smoothed through.
     */
    private short numPerSmooth;
    private short numSystemMask;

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

    public double getLevel() {
        return level;
    }

    public void setLevel(double level) {
        this.level = level;
    }

    public double getTrend() {
        return trend;
    }

    public void setTrend(double trend) {
        this.trend = trend;
    }

    public double getRSquare() {
        return rSquare;
    }

    public void setRSquare(double rSquare) {
        this.rSquare = rSquare;
    }

    public double getStandardError() {
        return standardError;
    }

    public void setStandardError(double standardError) {
        this.standardError = standardError;
    }

    public double getAdjustedRSquare() {
        return adjustedRSquare;
    }

    public void setAdjustedRSquare(double adjustedRSquare) {
        this.adjustedRSquare = adjustedRSquare;
    }

    public double getDurbinWatsonStatistic() {
        return durbinWatsonStatistic;
    }

    public void setDurbinWatsonStatistic(double durbinWatsonStatistic) {
        this.durbinWatsonStatistic = durbinWatsonStatistic;
    }

    public short getNumEvent() {
        return numEvent;
    }

    public void setNumEvent(short numEvent) {
        this.numEvent = numEvent;
    }

    public short getNumHistObserv() {
        return numHistObserv;
    }

    public void setNumHistObserv(short numHistObserv) {
        this.numHistObserv = numHistObserv;
    }

    public short getNumHistPerUsed() {
        return numHistPerUsed;
    }

    public void setNumHistPerUsed(short numHistPerUsed) {
        this.numHistPerUsed = numHistPerUsed;
    }

    public short getNumModelTerm() {
        return numModelTerm;
    }

    public void setNumModelTerm(short numModelTerm) {
        this.numModelTerm = numModelTerm;
    }

    public short getNumOutlier() {
        return numOutlier;
    }

    public void setNumOutlier(short numOutlier) {
        this.numOutlier = numOutlier;
    }

    public short getNumPerMask() {
        return numPerMask;
    }

    public void setNumPerMask(short numPerMask) {
        this.numPerMask = numPerMask;
    }

    public short getNumPerSmooth() {
        return numPerSmooth;
    }

    public void setNumPerSmooth(short numPerSmooth) {
        this.numPerSmooth = numPerSmooth;
    }

    public short getNumSystemMask() {
        return numSystemMask;
    }

    public void setNumSystemMask(short numSystemMask) {
        this.numSystemMask = numSystemMask;
    }
}
