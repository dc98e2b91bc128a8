package com.midedor.maeintegration.publicapi.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmIF;

/**
 * <code>LinRegAlgorithmIF</code> extends <code>ForecastAlgorithmIF</code> and
 * represents a Linear Regression Algorithm interface.
 */

public interface LinRegAlgorithmIF extends ForecastAlgorithmIF {
    /**
     * return fourier coeficients coefficient array
     *
     * @return LinRegCoefficientIF[]
     */
    public LinRegCoefficientIF[] getFourierCoefficient();

    /**
     * return MLR coefficient array
     *
     * @return LinRegCoefficientIF[]
     */
    public LinRegCoefficientIF[] getMLRCoefficient();

    /**
     * set linear regression coefficient array
     *
     * @param fourierCoefficientArray - linear regression fourierCoefficient array
     * @param mlrCoefficientArray     - linear regression mlrCoefficientArray
     * @param periodicity
     * @param numHistoryPeriod
     * @param causalFactorStartTSI
     * @param trendFactorHistStartTSI
     * @param startOffset
     */
    public void setCoefficient(LinRegCoefficientIF[] fourierCoefficientArray,
                               LinRegCoefficientIF[] mlrCoefficientArray,
                               int periodicity,
                               int numHistoryPeriod,
                               int causalFactorStartTSI,
                               int trendFactorHistStartTSI,
                               int startOffset)
            throws ForecastAlgorithmException;

    /**
     * merge causal values
     *
     * @param causalFactorQty
     */
    public void setCausalFactorValue(double[] causalFactorQty)
            throws ForecastAlgorithmException;

    /**
     * set the user mask array
     *
     * @param userMask
     */
    public void setUserMask(short[] userMask) throws ForecastAlgorithmException;

    /**
     * Returns an array of system masks
     *
     * @return short array
     */
    public short[] getSystemMask();

    /**
     * Returns an array of indexes representing outliers which impacted the forecast
     *
     * @return short array
     */
    public short[] getFinalOutlier();

    /**
     * Marks that a short history was found
     */
    public void setFoundShortHistory();

}
