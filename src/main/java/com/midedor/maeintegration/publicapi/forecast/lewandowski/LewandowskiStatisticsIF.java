package com.midedor.maeintegration.publicapi.forecast.lewandowski;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;

/**
 * <code>LewandowskiStatistics</code> represents a collection of statistical values of
 * the Lewandowski algorithmIF.
 */

public interface LewandowskiStatisticsIF extends ForecastStatisticsIF {
    /**
     * AWS Statistics
     *
     * @return double
     */
    public double getLastAWS();

    public void setLastAWS(double lastAWS);

    /**
     * Relative Trend Statistics
     *
     * @return double
     */
    public double getLastRelTrend();

    public void setLastRelTrend(double lastRelTrend);

    /**
     * Mad/mean Statistics
     *
     * @return double
     */
    public double getLastMADDivM();

    /**
     * Set as a ready ratio; nothing here keeps it consistent with setLastMAD.
     */
    public void setLastMADDivM(double lastMADDivM);

    /**
     * Relative forecast error
     *
     * @return double
     */
    public double getLastRelError();

    public void setLastRelError(double lastRelError);

    /**
     * Compare history and fitted history
     *
     * @return double
     */
    public double getLastHist();

    /**
     * Set together with setLastFittedFcst, as both getters serve the history-versus-fit
     * comparison.
     */
    public void setLastHist(double lastHist);

    /**
     * Compare history and fitted history
     *
     * @return double
     */
    public double getLastFittedFcst();

    public void setLastFittedFcst(double lastFittedFcst);

    /**
     * Min of trend period
     *
     * @return double
     */
    public double getMinTrend();

    /**
     * Nothing here requires minTrend to stay at or below maxTrend.
     */
    public void setMinTrend(double minTrend);

    /**
     * max of trend period
     *
     * @return double
     */
    public double getMaxTrend();

    public void setMaxTrend(double maxTrend);

    /**
     * averagge of relative trend
     *
     * @return double
     */
    public double getAvgRelTrend();

    public void setAvgRelTrend(double avgRelTrend);

    /**
     * fitted error
     *
     * @return double
     */
    public double getLastNormFcstErr();

    public void setLastNormFcstErr(double lastNormFcstErr);

    /**
     * Last MAD(Mean absolute Deviation)
     *
     * @return double
     */
    public double getLastMAD();

    public void setLastMAD(double lastMAD);

    /**
     * lewandowski mean value
     *
     * @return double
     */
    public double getInitialLewMeanQty();

    public void setInitialLewMeanQty(double initialLewMeanQty);
}
