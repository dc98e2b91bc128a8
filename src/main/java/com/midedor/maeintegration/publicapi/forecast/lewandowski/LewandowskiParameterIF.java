package com.midedor.maeintegration.publicapi.forecast.lewandowski;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastParameterIF;

/**
 * <code>LewandowskiParameterIF</code> extends ForecastParameterIF representing the parameterIF.
 */

public interface LewandowskiParameterIF extends ForecastParameterIF {
    /**
     * Fixed start value for ihelp=2
     *
     * @return double
     */
    public double getInitialmeanvalue();

    /**
     * As getInitialmeanvalue documents, this value is meant for ihelp=2.
     */
    public void setInitialmeanvalue(double initialmeanvalue);

    /**
     * Fixed start value for linear compnent of polynomial
     *
     * @return double
     */
    public double getInitiallineartrend();

    public void setInitiallineartrend(double initiallineartrend);

    /**
     * Fixed start value for quadtratic compnent of polynomial
     *
     * @return double
     */
    public double getInitialquadtrend();

    public void setInitialquadtrend(double initialquadtrend);

    /**
     * Maximum change rate of mean value
     *
     * @return double
     */
    public double getMeanvaluedynamic();

    public void setMeanvaluedynamic(double meanvaluedynamic);

    /**
     * Maximum change rate of seasonality indices
     *
     * @return double
     */
    public double getSeasonalityimpact();

    public void setSeasonalityimpact(double seasonalityimpact);

    /**
     * Maximum allowed mean value in fuzzy logic (dynfu)
     *
     * @return double
     */
    public double getMeanvaluemax();

    public void setMeanvaluemax(double meanvaluemax);

    /**
     * Smoothed MAD to control MAD-component
     *
     * @return double
     */
    public double getSmoothedmad();

    public void setSmoothedmad(double smoothedmad);

    /**
     * Tracking signal aws used in lewrule
     *
     * @return double
     */
    public double getTrackingsignalaws();

    public void setTrackingsignalaws(double trackingsignalaws);

    /**
     * Stability rate for forecast in fuzzy logic(dynfu)
     *
     * @return double
     */
    public double getStabilityratenf();

    public void setStabilityratenf(double stabilityratenf);

    /**
     * History dependency in fuzzy logic
     *
     * @return double
     */
    public double getHistdependency();

    public void setHistdependency(double histdependency);

    /**
     * Hybrid factor in fuzzy logic
     *
     * @return double
     */
    public double getHybridfactor();

    public void setHybridfactor(double hybridfactor);

    /**
     * Smoothing rate for mse
     *
     * @return double
     */
    public double getSmoothingratemse();

    public void setSmoothingratemse(double smoothingratemse);

    /**
     * Impact of data driven event on mean
     *
     * @return double
     */
    public double getDdeimpact();

    public void setDdeimpact(double ddeimpact);

    /**
     * Impact of linear causal factors
     *
     * @return double
     */
    public double getLinearcfimpact();

    public void setLinearcfimpact(double linearcfimpact);

    /**
     * Amplitude of nonliear causal factors
     *
     * @return double
     */
    public double getNonlincfamplitude();

    public void setNonlincfamplitude(double nonlincfamplitude);

    /**
     * Response of nonliear causal factors
     *
     * @return double
     */
    public double getNonlincfresponse();

    public void setNonlincfresponse(double nonlincfresponse);

    /**
     * Life Cycle factors for lewandowski, load purge data to populate this field.
     *
     * @return string
     */
    public String getLifecyclefactor();

    /**
     * The factor settings here are Strings, not numbers; their format is not fixed by this
     * interface.
     */
    public void setLifecyclefactor(String lifecyclefactor);

    /**
     * Causal factors for use in linear theta
     *
     * @return string
     */
    public String getLinextfactor();

    public void setLinextfactor(String linextfactor);

    /**
     * Cause sfactors for use in nonlinear theta
     *
     * @return string
     */
    public String getNonlinextfactor();

    public void setNonlinextfactor(String nonlinextfactor);

    /**
     * Start value of the lifecycle
     *
     * @return double
     */
    public double getLifecyclestart();

    public void setLifecyclestart(double lifecyclestart);

    /**
     * Trend method: 2 = Historical trend
     * 1 = Endsales Trend
     * 0 = No TRend
     *
     * @return int
     */
    public int getTrendmethod();

    /**
     * Use 0, 1 or 2 as listed on getTrendmethod; the int parameter does not limit the value.
     */
    public void setTrendmethod(int trendmethod);

    /**
     * Number of lookahead periods for end sales calculation
     *
     * @return int
     */
    public int getNumoptsteps();

    /**
     * An int count of periods, so negative values are not excluded by the type.
     */
    public void setNumoptsteps(int numoptsteps);

    /**
     * NEWMA Lewandowski pattern smoothing setting
     *
     * @return int
     */
    public int getLewSmoothProfileSw();

    public void setLewSmoothProfileSw(int lewSmoothProfileSw);

    /**
     * Seasonality Released ?
     *
     * @return boolean
     */
    public boolean getSeasonalitysw();

    /**
     * A boolean, while the other switches here, such as initmeanoverridesw, are ints.
     */
    public void setSeasonalitysw(boolean seasonalitysw);

    /**
     * Initialize mean from endsales?
     *
     * @return int
     */
    public int getInitmeanoverridesw();

    /**
     * Takes an int although getInitmeanoverridesw reads as a yes/no question; its accepted values
     * are not listed.
     */
    public void setInitmeanoverridesw(int initmeanoverridesw);

    /**
     * Combination method to use when linear factors specified
     *
     * @return int
     */
    public int getTrendcombination();

    public void setTrendcombination(int trendcombination);

    /**
     * What type of exponent optimization to execute (0-No Hist, 1-Hist)
     *
     * @return int
     */
    public int getLinfactoropt();

    /**
     * Use 0 or 1 as listed on getLinfactoropt.
     */
    public void setLinfactoropt(int linfactoropt);

}
