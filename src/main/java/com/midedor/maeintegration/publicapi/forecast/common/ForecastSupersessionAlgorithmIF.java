package com.midedor.maeintegration.publicapi.forecast.common;

/**
 * ForecastSupersessionAlgorithmIF interface. Interface for NPI Forecast
 * algorithms
 * 
 */
public interface ForecastSupersessionAlgorithmIF extends
        ForecastAlgorithmIF {

    /**
     * Initializes NPI parameter.
     * 
     * @param sParam
     *            NPI parameters
     * @throws ForecastAlgorithmException
     */
    public void setNPIParameter(ForecastSupersessionParameterIF sParam)
            throws ForecastAlgorithmException;
}
