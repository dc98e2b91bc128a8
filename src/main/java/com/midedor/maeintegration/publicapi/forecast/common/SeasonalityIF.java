package com.midedor.maeintegration.publicapi.forecast.common;

import java.util.TreeMap;

/**
 * Method Wrapper for Seasonality Computation
 * 
 */
public interface SeasonalityIF {

    /**
     * Method to get Input Values
     * 
     * @return double[] inputValues
     */
    double[] getInputValues();

    /**
     * Method to set Input Values
     * 
     * @param inputValues
     *            inputValues.
     */
    void setInputValues(double[] inputValues);

    /**
     * Method to get Shifted Normal Values
     * 
     * @return double[] shiftedNormalValues
     */
    double[] getShiftedNormalValues();

    /**
     * Method to set Shifted Normal Values
     * 
     * @param shiftedNormalValues
     *            shiftedNormalValues.
     */
    void setShiftedNormalValues(double[] shiftedNormalValues);

    /**
     * Method to set Moving Holiday Effected Flag
     * 
     * @param movHolEffected
     *            boolean flag movHolEffected.
     */
    void setMovHolEffected(boolean movHolEffected);

    /**
     * Method to get Moving Holiday Effected Flag
     * 
     * @return Boolean - movHolEffected.
     */
    boolean isMovHolEffected();

    /**
     * Method to get Normalized Values
     * 
     * @return double[] normalized Values.
     */
    double[] getNormalizedValues();

    /**
     * Method to set Normalized Values
     * 
     * @param normalizedValues
     *            normalizedValues.
     */
    void setNormalizedValues(double[] normalizedValues);

    /**
     * Method to get Optimized Values
     * 
     * @return double[] array of Optimized Values.
     */
    double[] getOptimizedValues();

    /**
     * Method to get Yearwise Optimized Values
     * 
     * @return yearwise Optimimzed Values.
     */
    TreeMap getYearwiseOptimizedValues();

    /**
     * Method to set Optimized Values
     * 
     * @param optimizedValues
     *            Optimized Values.
     */
    void setOptimizedValues(double[] optimizedValues);

    /**
     * Method to set Yearwise Optimized Values
     * 
     * @param yearwiseOptimizedValues
     *            Yearwise Optimized Values.
     */
    void setYearwiseOptimizedValues(
            TreeMap yearwiseOptimizedValues);

    /**
     * Method to get Seasonality Type
     * 
     * @return Seasonality Type.
     */
    int getSeasonType();

    /**
     * Method to set Seasonality Type
     * 
     * @param seasonType
     *            seasonType.
     */
    void setSeasonType(int seasonType);

    /**
     * Method to get Interpolation Index
     * 
     * @return Interpolation Index.
     */
    int getIntIndex();

    /**
     * Method to set Interpolation Index
     * 
     * @param intIndex
     *            intIndex.
     */
    void setIntIndex(int intIndex);

}
