/*
 * Extends the common forecast supersession algorithm contract with regression inputs and outputs.
 * The Fourier and MLR coefficient arrays are read separately but set together in one call. The
 * inputs are causal factor values, a user mask, seasonality and index sizes, and period weights,
 * and the final outlier array is returned.
 */
package com.midedor.maeintegration.publicapi.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastSupersessionAlgorithmIF;

public interface LinRegSupersessionAlgorithmIF extends ForecastSupersessionAlgorithmIF {
    LinRegCoefficientIF[] getFourierCoefficient();
    LinRegCoefficientIF[] getMLRCoefficient();
    
    void setCoefficient(LinRegCoefficientIF[] fourierCoef, LinRegCoefficientIF[] MLRCoef);
    
    /**
     * Of the input setters, only this one declares ForecastAlgorithmException, so callers must
     * handle that checked exception here.
     */
    void setCausalFactorValue(double[] causalFactorValue) throws ForecastAlgorithmException;
    
    void setUserMask(boolean[] userMask);
    
    void setAdjustedSeasonalitySize(int adjustedSeasonalitySize);
    
    void setDmdPostDateIndexDifference(int dmdPostDateIndexDifference);
    
    void setHistPeriodWgt(double[] histPerWgt);
    
    short[] getFinalOutlier();
}
