package com.midedor.maeintegration.publicapi.forecast.crostons;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;

import java.util.Date;

/**
 * CrostonsStatisticsIF Interface for Croston specific statistics
 * 
 */
public interface CrostonsStatisticsIF extends ForecastStatisticsIF {

    /**
     * Last Period set method
     * 
     * @param _lastPeriod
     */
    public void setLastPeriod(Date _lastPeriod);

    /**
     * Last Period get method
     * 
     * @return lastPeriod
     */
    public Date getLastPeriod();

    /**
     * Standard Demand Deviation set method
     * 
     * @param _stdDevDemand
     */
    public void setStdDevDemand(double _stdDevDemand);

    /**
     * Standard Demand Deviation get method
     * 
     * @return stdDevDemand
     */
    public double getStdDevDemand();

    /**
     * Average Interval set method
     * 
     * @param _avgInterval
     */
    public void setAvgInterval(double _avgInterval);

    /**
     * Average Interval get method
     * 
     * @return avgInterval
     */
    public double getAvgInterval();

    /**
     * Standard Interval Deviation set method
     * 
     * @param _stdDevInterval
     */
    public void setStdDevInterval(double _stdDevInterval);

    /**
     * Standard Interval Deviation get method
     * 
     * @return stdDevInterval
     */
    public double getStdDevInterval();

    /**
     * Smooth MSE set method
     * 
     * @param _smoothMSE
     */
    public void setSmoothMSE(double _smoothMSE);

    /**
     * Smooth MSE get method
     * 
     * @return smoothMSE
     */
    public double getSmoothMSE();

    /**
     * Demand Rate Standard Error set method
     * 
     * @param _dmdRateSE
     */
    public void setDmdRateSE(double _dmdRateSE);

    /**
     * Demand Rate Standard Error get method
     * 
     * @return dmdRateSE
     */
    public double getDmdRateSE();

    /**
     * Cumulative Actual Demand set method
     * 
     * @param _cumActualDmd
     */
    public void setCumActualDmd(double _cumActualDmd);

    /**
     * Cumulative Actual Demand get method
     * 
     * @return cumActualDmd
     */
    public double getCumActualDmd();

    /**
     * Cumulative Predicted Demand set method
     * 
     * @param _cumPredDmd
     */
    public void setCumPredDmd(double _cumPredDmd);

    /**
     * Cumulative Predicted Demand get method
     * 
     * @return cumPredDmd
     */
    public double getCumPredDmd();

    /**
     * Mean Demand Rate set method
     * 
     * @param _meanDmdRate
     */
    public void setMeanDmdRate(double _meanDmdRate);

    /**
     * Mean Demand Rate get method
     * 
     * @return meanDmdRate
     */
    public double getMeanDmdRate();
}
