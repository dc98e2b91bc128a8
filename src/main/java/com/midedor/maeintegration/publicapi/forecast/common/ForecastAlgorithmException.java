/*
 * Carries one or more ForecastError objects out of forecast processing. The single-error
 * constructor wraps its argument in a one-element array, setForecastError replaces that array, and
 * toString renders the held error codes in array order.
 */
package com.midedor.maeintegration.publicapi.forecast.common;

/**
 * An exception class for ForecastAlgorithm processing.
 *
 */
public class ForecastAlgorithmException extends Exception
{
    // Instance data
    private ForecastError[] forecastError;

    /**
     *  Default constructor.
     */
    public ForecastAlgorithmException()
    {
    }

    /**
     * Construct implementation.
     *
     * @param theForecastError
     */
    public ForecastAlgorithmException(ForecastError theForecastError)
    {
        // Wraps the single error so that getForecastError and toString handle one error and many
        // through the same array.
        forecastError = new ForecastError[1];
        forecastError[0] = theForecastError;
    }

    public ForecastError[] getForecastError()
    {
        // Returns the held array itself, so the caller and this exception see the same elements;
        // after the no-argument constructor this is null.
        return forecastError;
    }

    /**
     * @param forecastError
     */
    public void setForecastError(ForecastError[] forecastError)
    {
        this.forecastError = forecastError;
    }

    /**
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        String retString = "DFUException(s) : ";
        // A null array, as left by the no-argument constructor, yields only the prefix.
        if(forecastError == null)
        {
            return retString;
        }

        for(int i = 0; i < forecastError.length; i++)
        {
            if(i != 0)
            {
                retString += ", ";
            }

            // With two errors whose codes print as 1007 and 1010, the result is "DFUException(s) :
            // 1007, 1010".
            retString += forecastError[i].getErrorCode();
        }

        return retString;
    }
}
