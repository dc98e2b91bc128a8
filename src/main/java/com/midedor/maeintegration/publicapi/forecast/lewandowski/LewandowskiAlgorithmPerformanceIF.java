package com.midedor.maeintegration.publicapi.forecast.lewandowski;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;

/**
 * <code>LewandowskiAlgorithmPerformanceIF</code> extends <code>LewandowskiAlgorithmIF</code>.
 */

public interface LewandowskiAlgorithmPerformanceIF extends LewandowskiAlgorithmIF {
    /**
     * Initialize historical size
     *
     * @param size
     * @throws ForecastAlgorithmException
     */

    public void initHistory(int size) throws ForecastAlgorithmException;

    /**
     * Set the historical data in history object
     *
     * @param index
     * @param histData
     * @param futureGroup
     */
    public void setHistGroupAtIndex(int index, double histData, double futureGroup);

    /**
     * returns the fitted historical value at the given time index
     *
     * @param index
     * @return
     */
    public double getFittedHistAtIndex(int index);

    /**
     * returns the mean / lewsmth value at the time index
     *
     * @param index
     * @return
     */
    double getMeanAtIndex(int index);

    /**
     * returns the MAD value at the time index
     *
     * @param index
     * @return
     */
    public double getMADAtIndex(int index);

    /**
     * returns the AWS value at the time index
     *
     * @param index
     * @return
     */
    public double getAWSAtIndex(int index);

    /**
     * returns the NF value at the time index
     *
     * @param index
     * @return
     */
    public double getNFAtIndex(int index);

    /**
     * returns the MSEAbase value at the time index
     *
     * @param index
     * @return
     */
    public double getSEAbsAtIndex(int index);

    /**
     * returns the forecast value at the time index
     *
     * @param index
     * @return
     */
    public double getForecastAtIndex(int index);

    /**
     * returns the oid of dde profile at the given time index
     *
     * @param index
     * @return oid
     */
    public double getDDEOidAtIndex(int index);

    /**
     * returns the dde quantity using period & dde profile index
     *
     * @param period
     * @param ddeProfileIndex
     * @return dde quantity
     */
    public double getDDEQtyByPeriodAndDDEIndex(int period, int ddeProfileIndex);
}
