/*
 * Plain value holder for the results of one moving-average fit. MovingAverageAlg keeps one
 * instance and reads MSE and mean back after setFitStatistics. It then sets standard error,
 * coefficient of variation and lastMean itself.
 */
package com.midedor.maeintegration.impl.forecast.movingaverage;

import com.midedor.maeintegration.publicapi.forecast.movingaverage.MovingAverageStatisticsIF;

/**
 * The statistics of a moving-average run.
 */
public class MovingAverageStatistics implements MovingAverageStatisticsIF {
    private double mse;
    private double symmetricMAPE;
    private double mean;
    private double standardError;
    /**
     * Standard error divided by mean, as set by the algorithm.
     */
    private double coefVariation;
    /**
     * Deseasonalised window average that every forecast is built from, before seasonal indices and
     * period weights are applied.
     */
    private double lastMean;

    public void setMSE(double mSE) {
        mse = mSE;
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

    public void setStandardError(double sE) {
        standardError = sE;
    }

    public double getStandardError() {
        return standardError;
    }

    public void setCoefVariation(double cV) {
        coefVariation = cV;
    }

    public double getCoefVariation() {
        return coefVariation;
    }

    public void setLastMean(double lastMean) {
        this.lastMean = lastMean;
    }

    public double getLastMean() {
        return lastMean;
    }
}
