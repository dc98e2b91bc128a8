package com.midedor.maeintegration.publicapi.forecast.common;

/**
 * Forecast Statistics are the output for all Forecast Routines
 * 
 */
public interface ForecastStatisticsIF {

    /**
     * Sets the MSE value
     * 
     * @param mse
     *            Mean Square Error
     */
    public void setMSE(double mse);

    /**
     * Gets the MSE value
     * 
     * @return MSE Mean Square Error
     */
    public double getMSE();

    /**
     * Sets the SymmetricMAPE value.
     * 
     * @param symmetricMAPE
     *            Symmetric MAPE Value
     */
    public void setSymmetricMAPE(double symmetricMAPE);

    /**
     * Gets the SymmetricMAPE value.
     * 
     * @return Symmetric MAPE Value
     */
    public double getSymmetricMAPE();

    /**
     * Set the Mean value.
     */
    public void setMean(double _mean);

    /**
     * Get the Mean value.
     */
    public double getMean();
}
