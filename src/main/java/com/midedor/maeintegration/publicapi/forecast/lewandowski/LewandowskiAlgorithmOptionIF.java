package com.midedor.maeintegration.publicapi.forecast.lewandowski;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmOptionIF;

/**
 * <code>LewandowskiAlgorithmOptionIF</code> holds the options of the Lewandowski forecast algorithm.
 *
 */

public interface LewandowskiAlgorithmOptionIF extends ForecastAlgorithmOptionIF {
    /**
     * Minimum sales requirement for automatic model selection
     *
     * @return float
     */
    public float getSpamin();

    /**
     * All tuning values here are float; a double must be cast down to pass in and loses precision.
     */
    public void setSpamin(float spamin);

    /**
     * Minimum value for exponent A in the Lewandowski model
     *
     * @return float
     */
    public float getAexpon();

    public void setAexpon(float aexpon);

    /**
     * Minimum value for Lewandowski base
     *
     * @return float
     */
    public float getBexpon();

    public void setBexpon(float bexpon);

    /**
     * Minimum allowed spread in Lewandowski model
     *
     * @return float
     */
    public float getDltbex();

    public void setDltbex(float dltbex);

    /**
     * Minimum increment for parameter varation in Lewandowski model
     *
     * @return float
     */
    public float getDltmin();

    public void setDltmin(float dltmin);

    /**
     * Upper bound for lifecycle factor exponent used in automatic model selection
     *
     * @return float
     */
    public float getFbexpo();

    public void setFbexpo(float fbexpo);

    /**
     * Controls the growth/decline of base historical data (expressed as a multiplier). No longer used
     *
     * @return float
     */
    public float getFbexob();

    public void setFbexob(float fbexob);

    /**
     * Mazimum stock to sales ratio allowed in Lewandowski model
     *
     * @return float
     */
    public float getRdelmx();

    public void setRdelmx(float rdelmx);

    /**
     * Hybrid seasonality factor in Lewandowski model
     *
     * @return float
     */
    public float getHybfac();

    public void setHybfac(float hybfac);

    /**
     * Maximum stock to sales ratio allowed in Lewandowski model
     *
     * @return float
     */
    public float getTaumax();

    public void setTaumax(float taumax);

    /**
     * Weighting for NF initialization
     *
     * @return float
     */
    public float getWfbeta();

    public void setWfbeta(float wfbeta);

    /**
     * Upper pound for AWS initialization
     *
     * @return float
     */
    public float getAwsmax();

    public void setAwsmax(float awsmax);

    /**
     * Atypical limit as a multiple of MAD
     *
     * @return float
     */
    public float getLimeth();

    public void setLimeth(float limeth);

    /**
     * Maximum MAD smoothing rate
     *
     * @return float
     */
    public float getSilim1();

    public void setSilim1(float silim1);

    /**
     * Maximum NF stability smoothing rate
     *
     * @return float
     */
    public float getSilim2();

    public void setSilim2(float silim2);

    /**
     * Maximum AWS stability smoothing rate
     *
     * @return float
     */
    public float getSilim3();

    public void setSilim3(float silim3);

    /**
     * Number of switch points in Lewandowski algorithm
     *
     * @return float
     */
    public float getBexnor();

    public void setBexnor(float bexnor);

    /**
     * Value of Lewandowski lifecylce at switchpoint 1
     *
     * @return float
     */
    public float getTregmx();

    public void setTregmx(float tregmx);

    /**
     * Value of Lewandowski lifecylce at switchpoint 2
     *
     * @return float
     */
    public float getTremax();

    public void setTremax(float tremax);

    /**
     * Negative Exponential Weighted Moving Average (NEWMA) smoothing rate
     *
     * @return float
     */
    public float getSegefa();

    public void setSegefa(float segefa);

    /**
     * Smoothing rate for real value factor
     *
     * @return float
     */
    public float getWfbud();

    public void setWfbud(float wfbud);

    /**
     * Smoothing rate for Shapiro filter
     *
     * @return float
     */
    public float getAwstb();

    public void setAwstb(float awstb);

    /**
     * Upper bound for automatic exponent selection
     *
     * @return float
     */
    public float getEssali();

    public void setEssali(float essali);

    /**
     * Parameter used in real value cap
     *
     * @return float
     */
    public float getBetady();

    public void setBetady(float betady);

    /**
     * Method to use for replacing damaged data
     * 0 = Don't adjust demand
     * 1 = Replace before baseline
     * 2 = Replace after attrition
     * 3 = Replace always
     *
     * @return int
     */
    public int getIdumya();

    /**
     * Use the codes 0 to 3 listed on getIdumya; the int parameter does not restrict the value.
     */
    public void setIdumya(int idumya);

    /**
     * Which Lewandowski model fitting method to use
     *
     * @return int
     */
    public int getImeanchg();

    public void setImeanchg(int imeanchg);

    /**
     * Calculation of seasonality indices
     * 1 = TBD
     * 2 = TBD
     * 3 = seasonality calculated all periods
     * 4 = seasonality calculated by location
     * 5 = TBD // no longer needed, gets overwritten
     * 6 = TBD
     * 7 = 20-year*, * uses Boehm for all periods and interpolates
     *
     * @return int
     */
    public int getIsaismth();

    /**
     * Use the codes listed on getIsaismth; the int parameter does not restrict the value.
     */
    public void setIsaismth(int isaismth);

    /**
     * Model for calculating seasonality
     * 1 = Multiplicative
     * 2 = Additive
     *
     * @return int
     */
    public int getIspora();

    /**
     * Use 1 or 2 as listed on getIspora; other ints are not rejected by this signature.
     */
    public void setIspora(int ispora);

    /**
     * Control use of constant factor in lifecycle
     *
     * @return int
     */
    public int getItesta();

    public void setItesta(int itesta);

    /**
     * Unlike the other options this is an array; its expected length is not fixed by this
     * interface.
     */
    public float[] getOpsMat();

    /**
     * Pairs with getOpsMat and takes a float array, not double.
     */
    public void setOpsMat(float[] opsMat);

    /**
     * Smoothing rate for DMAD
     *
     * @return float
     */
    public float getRmadma();

    public void setRmadma(float rmadma);

    /**
     * Round all demand < to 0
     *
     * @return float
     */
    public float getMinval();

    public void setMinval(float minval);
}
