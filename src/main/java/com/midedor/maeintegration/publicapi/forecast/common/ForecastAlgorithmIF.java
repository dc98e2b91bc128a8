package com.midedor.maeintegration.publicapi.forecast.common;

import java.util.List;

/**
 * Interface for implementing a forecast system.  This interface is used by a client to set up,
 * calculate and get the results, and to catch the various exceptions that may be returned by the
 * system.
 *
 */
public interface ForecastAlgorithmIF
{
    public abstract void setPeriodicity(int thePeriodicity);

    public abstract void setNumFcst(int theNumFcst);

    public abstract void setForecastAlgorithmOption(ForecastAlgorithmOptionIF theForecastAlgorithmOption);

    /**
     * Parameters can be rejected when set, so setup may fail before calculate is ever called.
     */
    public abstract void setParameter(ForecastParameterIF theForecastParameter) throws ForecastAlgorithmException;

    public abstract void setHistory(double[] anyExternalHistory) throws ForecastAlgorithmException;

    public abstract void setLoggingId(String strId) throws ForecastAlgorithmException;

    public abstract void calculate() throws ForecastAlgorithmException;

    public abstract void calculate(int calRunNum) throws ForecastAlgorithmException;

    public abstract void calculateMSEByNumPeriod(int numPeriods) throws ForecastAlgorithmException;
        
    /**
     * Results are read after a calculate call, and these getters can also throw.
     */
    public abstract double[] getForecast() throws ForecastAlgorithmException;

    public abstract double[] getFittedHist() throws ForecastAlgorithmException;

    public abstract ForecastStatisticsIF getForecastStatistics();

    /**
     * A raw List is returned, so its element type is not fixed by this interface.
     */
    public abstract List getError() throws ForecastAlgorithmException;

    /**
     * This does not throw, so it can be checked before calling getError.
     */
    public abstract boolean hasProcessingError();

    public abstract void cleanUp();
}
