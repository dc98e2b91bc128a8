package com.midedor.maeintegration.publicapi.forecast.common;

/**
 * <p>Abstracts a forecast algorithm option.
 */
public interface ForecastAlgorithmOptionIF
{
    /**
     * This is the only option exposed, returned as a plain int code.
     */
    public abstract int getOutlierOpt();
}
