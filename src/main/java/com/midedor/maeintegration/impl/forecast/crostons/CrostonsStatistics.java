/*
 * Holds the numbers one Croston run reports, each behind a setter and getter that store and return
 * the value unchanged. Nothing checks the values, so NaN, negative or infinite numbers pass
 * through as given. Callers see the class as a CrostonsStatisticsIF, and nothing in it computes a
 * value.
 */
package com.midedor.maeintegration.impl.forecast.crostons;

import com.midedor.maeintegration.publicapi.forecast.crostons.CrostonsStatisticsIF;

import java.util.Date;

/**
 * The statistics of a Croston run.
 */
public class CrostonsStatistics implements CrostonsStatisticsIF {
    /**
     * Each double reads 0.0 until its setter runs, so an unset statistic can't be told apart from
     * a real zero.
     */
    private double mse;
    private double symmetricMAPE;
    private double mean;
    /**
     * Null until setLastPeriod runs.
     */
    private Date lastPeriod;
    private double stdDevDemand;
    private double avgInterval;
    private double stdDevInterval;
    private double smoothMSE;
    private double dmdRateSE;
    private double cumActualDmd;
    private double cumPredDmd;
    private double meanDmdRate;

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

    /**
     * Keeps the caller's Date object itself, so changing that Date later also changes what
     * getLastPeriod returns.
     */
    public void setLastPeriod(Date _lastPeriod) {
        lastPeriod = _lastPeriod;
    }

    /**
     * Returns the stored Date object rather than a copy, so a caller that changes it changes this
     * statistic.
     */
    public Date getLastPeriod() {
        return lastPeriod;
    }

    public void setStdDevDemand(double _stdDevDemand) {
        stdDevDemand = _stdDevDemand;
    }

    public double getStdDevDemand() {
        return stdDevDemand;
    }

    public void setAvgInterval(double _avgInterval) {
        avgInterval = _avgInterval;
    }

    public double getAvgInterval() {
        return avgInterval;
    }

    public void setStdDevInterval(double _stdDevInterval) {
        stdDevInterval = _stdDevInterval;
    }

    public double getStdDevInterval() {
        return stdDevInterval;
    }

    public void setSmoothMSE(double _smoothMSE) {
        smoothMSE = _smoothMSE;
    }

    public double getSmoothMSE() {
        return smoothMSE;
    }

    public void setDmdRateSE(double _dmdRateSE) {
        dmdRateSE = _dmdRateSE;
    }

    public double getDmdRateSE() {
        return dmdRateSE;
    }

    public void setCumActualDmd(double _cumActualDmd) {
        cumActualDmd = _cumActualDmd;
    }

    public double getCumActualDmd() {
        return cumActualDmd;
    }

    public void setCumPredDmd(double _cumPredDmd) {
        cumPredDmd = _cumPredDmd;
    }

    public double getCumPredDmd() {
        return cumPredDmd;
    }

    public void setMeanDmdRate(double _meanDmdRate) {
        meanDmdRate = _meanDmdRate;
    }

    public double getMeanDmdRate() {
        return meanDmdRate;
    }
}
