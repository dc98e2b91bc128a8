/*
 * Extends the common forecast statistics contract with eleven get/set pairs for scalar results of
 * an AVS Graves run. One pair carries a short outlier count and the other ten carry doubles, each
 * value being written and read back independently of the rest.
 */
package com.midedor.maeintegration.publicapi.forecast.avsgraves;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;

/**
 * Interface for AVS Graves algorithm statistics.
 */
public interface AVSGravesStatisticsIF extends ForecastStatisticsIF
{
    /**
     * The count is a short, so values above 32767 cannot pass through this pair.
     */
    public abstract short getNumSysAdjOutlier();

    public abstract void setNumSysAdjOutlier(short numSysAdjOutlier);

    public abstract double getMadP();

    public abstract void setMadP(double madP);

    public abstract double getSignError();

    public abstract void setSignError(double signError);

    public abstract double getTrend();

    public abstract void setTrend(double trend);

    public abstract double getStandardError();

    public abstract void setStandardError(double standardError);

    /**
     * TrackingSignal and MadP are single doubles here, whereas AVSGravesAlgorithmIF returns them
     * as double arrays from getTrackingSignal and getMadP.
     */
    public abstract double getTrackingSignal();

    public abstract void setTrackingSignal(double trackingSignal);

    public abstract double getSmoothDmdSize();

    public abstract void setSmoothDmdSize(double smoothDmdSize);

    public abstract double getMaxDmd();

    public abstract void setMaxDmd(double maxDmd);

    public abstract double getMinDmd();

    public abstract void setMinDmd(double minDmd);

    public abstract double getLastDeSeasonFittedHist();

    public abstract void setLastDeSeasonFittedHist(double lastDeSeasonFittedHist);

    public abstract double getLastTmax();

    public abstract void setLastTmax(double lastTmax);
}
