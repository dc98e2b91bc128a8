package com.midedor.maeintegration.publicapi.forecast.lewandowski;

import com.midedor.maeintegration.impl.forecast.common.NativeDebugVar;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.common.SeasonalityIF;

import java.util.List;

/**
 * LewandowskiAlgorithmIF extends ForecastAlgorithmIF.
 */

public interface LewandowskiAlgorithmIF extends ForecastAlgorithmIF {
    //
    //  Setting/Getting various parameters to run the Lewandowski algorithm
    //
    /**
     * Set algorithm creating/processing flags
     *
     * @param createFlag  -boolean
     * @param processFlag -boolean
     */
    public void setLifecycleCreateProcessFlags(boolean createFlag, boolean processFlag);

    /**
     * Overrides the lewandowski combined lifecycle value to zero.
     */
    public void setLewFactorOff();

    /**
     * Overrides the seasonality class and Adds historical and forecast seasonality indices
     *
     * @param seasonality with the new values
     */
    public void setSeasonality(SeasonalityIF seasonality);

    /**
     * SeasonalityIF getSeasonality() - Get overrided seasonality object
     */
    public SeasonalityIF getSeasonality();

    /**
     * Initializes the DDE
     *
     * @param ddeProfile - the key figure for which the value should be set
     */
    public void setDDEProfile(List ddeProfile);

    /**
     * Returns a raw List, as setDDEProfile takes one; element types are unchecked, so callers cast
     * each element.
     */
    public List getDDEProfile();

    /**
     * Set the mean value adjustment info
     *
     * @param meanValueAdjustment - the key figure for which the value should be set
     */
    public void setMeanValueAdjustment(List meanValueAdjustment);

    /**
     * Set lewandowski factor values
     *
     * @param factorName
     * @param factorValue
     * @param index
     * @param modType
     */
    public void setLewFactor(String factorName,
                             String factorValue,
                             short index,
                             int modType);

    /**
     * Set up Lewandowski factor values. If all values in any one array are less than 0 or
     * _maxsDouble then the whole array is ignored.
     *
     * @param lifecycle - lifecycle factor to override. Must be size ACDP_MAX_LEW_TIME_STEPS+1
     *                  where a[0] = lewEnd and a[1] = lewhelp
     * @param linear    - linear factor to override. Must be size ACDP_MAX_LEW_TIME_STEPS+1
     *                  where a[0] = lewEnd and a[1] = lewhelp
     * @param nonlinear - non-linear factor to override. Must be size ESMNUM+1 where a[0] =
     *                  lewzvec
     */
    public boolean setLewFactorValue(double[] lifecycle,
                                     double[] linear,
                                     double[] nonlinear);

    /**
     * Set upper bound value array for Lewandowski(dynfu)
     *
     * @param index
     */
    public void setFcstOverrideAtIndex(int index, double value);

    /**
     * Set the start period and start year for the forecast period
     *
     * @param startPeriod
     * @param startYear
     */
    public void setStartPeriodAndYear(int startPeriod, int startYear);

    /**
     * Get the lifecycle starting value from lewandowski algorithm
     *
     * @return lifecycle start value
     */
    public double getLifecycleStartingMean();

    /**
     * Get the lifecycle smoothed historical value
     *
     * @param separatediff
     * @return
     */
    public double getLifecycleSmoothedRealValAtIndex(int separatediff);

    /**
     * Each of these three setters takes its own NativeDebugVar, so the jni, futsv and lew logging
     * settings can be set separately.
     */
    public void setJniLogVar(NativeDebugVar jniLogVar);

    public void setFutsvLogVar(NativeDebugVar futsvLogVar);

    public void setLewLogVar(NativeDebugVar lewLogVar);
}
