package com.midedor.maeintegration.publicapi.forecast.common;

/**
 * Marker interface for the parameters of a forecasting algorithm.
 * 
 */
public interface ForecastParameterIF {

}
