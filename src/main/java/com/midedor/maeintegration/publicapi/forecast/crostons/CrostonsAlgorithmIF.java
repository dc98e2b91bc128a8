package com.midedor.maeintegration.publicapi.forecast.crostons;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmIF;

/**
 * CrostonsAlgorithmIF Interface for Croston specific Forecast algorithms
 * 
 */
public interface CrostonsAlgorithmIF extends ForecastAlgorithmIF {

    /**
     * Final Outlier Array getter
     * 
     * @return finalOutlier
     */
    public short[] getFinalOutlier();

    /**
     * System Mask value getter
     * 
     * @return systemMask
     */
    public short[] getSystemMask();

    /**
     * Demand Rate value getter
     * 
     * @return demandRate
     */
    public double[] getDemandRate();

}
