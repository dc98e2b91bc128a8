package com.midedor.maeintegration.publicapi.forecast.holtwinters;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;

/**
 * HoltWintersStatisticsIF Holt-Winters Forecasting Statistics
 * 
 */
public interface HoltWintersStatisticsIF extends ForecastStatisticsIF {

    /**
     * Method to set MSE value for Holt-Winters
     * 
     * @param _smoothMSE
     */
    public void setSmoothMSE(double _smoothMSE);

    /**
     * Method to get MSE value for Holt-Winters
     * 
     * @return smoothMSE
     */
    public double getSmoothMSE();

    /**
     * ErrorTracking Smooth value to be set
     * 
     * @param /double
     *            ErrorTracking Smoothing value
     */
    public void setSmoothErrorTracking(double _smoothErrorTracking);

    /**
     * ErrorTracking Smooth value to be got
     * 
     * @return /double ErrorTracking Smoothing value
     */
    public double getSmoothErrorTracking();

    /**
     * Last Level value to be set
     * 
     * @param /double
     *            Last Level Value
     */
    public void setLastLevel(double _lastLevel);

    /**
     * Last Level value to be got
     * 
     * @return /double Last Level Value
     */
    public double getLastLevel();

    /**
     * Last Trend value of Holt-Winters Smoothing Forecast Statistics to be
     * set
     * 
     * @param /double
     *            Last Trend Value
     */
    public void setLastTrend(double _lastTrend);

    /**
     * Last Trend value of Holt-Winters Smoothing Forecast Statistics to be
     * got
     * 
     * @return /double Last Trend Value
     */
    public double getLastTrend();

}
