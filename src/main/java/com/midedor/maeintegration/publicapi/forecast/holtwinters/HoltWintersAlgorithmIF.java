package com.midedor.maeintegration.publicapi.forecast.holtwinters;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.common.SeasonalityIF;

/**
 * HoltWintersAlgorithmIF Interface for Holt-Winters Forecast algorithms
 * 
 */
public interface HoltWintersAlgorithmIF extends ForecastAlgorithmIF {

    /**
     * Seasonality Setter Method
     * 
     * @param seasonalityObj
     *            seasonalityObj
     */
    public void setSeasonality(SeasonalityIF seasonalityObj);

    /**
     * Seasonality Getter Method
     * 
     * @return seasonality Object
     */
    public SeasonalityIF getSeasonality();

    /**
     * Final Outlier Array getter
     * 
     * @return finalOutlier
     */
    public short[] getFinalOutlier();

    /**
     * Final System Mask Array getter
     * 
     * @return systemMask
     */
    public short[] getSystemMask();

}
