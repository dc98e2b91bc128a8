package com.midedor.maeintegration.publicapi.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;

/**
 * <code>LinRegAlgorithmPerformance</code> is a sub interface of <code>LinRegAlgorithmIF</code>
 */

public interface LinRegAlgorithmPerformanceIF extends LinRegAlgorithmIF {
    /**
     * initialize history
     *
     * @param numPeriod - {@link int}
     */
    public void initHistory(int numPeriod)
            throws ForecastAlgorithmException;

    /**
     * set history vector value in an index position
     *
     * @param indexPos - {@link int}
     * @param value    - {@link double}
     */
    public void setHistVecAtIndex(int indexPos, double value);

    /**
     * initialize usermask
     *
     * @param numPeriod
     */
    public void initUserMask(int numPeriod) throws ForecastAlgorithmException;

    /**
     * set usermask value in an index position
     *
     * @param indexPos
     * @param value
     */
    public void setUserMaskAtIndex(int indexPos, short value);

    /**
     * return algorithm generated fitted history value in an index position
     *
     * @param index - {@link int}
     */
    public double getFittedHistAtIndex(int index);

    /**
     * return system mask value in an index position
     *
     * @return short
     */
    public short getSystemMaskAtIndex(int index);

    /**
     * return final outlier value in an index position
     *
     * @return short
     */
    public short getFinalOutlierAtIndex(int index);
}
