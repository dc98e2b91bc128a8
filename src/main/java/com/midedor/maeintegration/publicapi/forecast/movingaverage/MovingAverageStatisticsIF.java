/*
 * Extends the common forecast statistics contract with four double results, each as a setter and
 * getter pair: MSE, standard error, coefficient of variation and last mean.
 */
package com.midedor.maeintegration.publicapi.forecast.movingaverage;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;

public interface MovingAverageStatisticsIF extends ForecastStatisticsIF {
    void setMSE(double mSE);
    double getMSE();

    void setStandardError(double sE);
    double getStandardError();

    void setCoefVariation(double cV);
    double getCoefVariation();

    void setLastMean(double lastMean);
    double getLastMean();  
}
