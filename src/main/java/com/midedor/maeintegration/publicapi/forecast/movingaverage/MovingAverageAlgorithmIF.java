/*
 * Extends the common forecast algorithm contract with a seasonality setter and getter, read-only
 * final outlier and system mask arrays, and moving average weights that can be both read and set.
 */
package com.midedor.maeintegration.publicapi.forecast.movingaverage;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.common.SeasonalityIF;

public interface MovingAverageAlgorithmIF extends ForecastAlgorithmIF {
    void setSeasonality(SeasonalityIF seasonality);
    SeasonalityIF getSeasonality();
    
    short[] getFinalOutlier();
    double[] getMovingAverageWgts();
    short[] getSystemMask();
    void setMovingAverageWgts(double[] mAWgts);
}
