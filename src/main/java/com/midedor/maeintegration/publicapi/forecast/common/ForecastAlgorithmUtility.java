package com.midedor.maeintegration.publicapi.forecast.common;

/**
 * Definition of methods used by the Algorithms
 * 
 */
public class ForecastAlgorithmUtility {
    /**
     * Private Constructor
     */
    private ForecastAlgorithmUtility() {
        super();
    }

    /**
     * Calculate Goodness of the Fit
     * 
     * @param actualValues
     *            Actuals Values
     * @param demandForecast
     *            Forecast Values
     * @param retType
     *            Return Type
     * @param dof
     *            Number of Deg of Freedom
     * @return GOF Goodness of Fit
     */
    @SuppressWarnings("fallthrough")
    public static double calcGoodnessOfFit(double[] actualValues,
            double[] demandForecast, int retType, int dof) {
        // Error Calculation
        double gofError = 0.0;

        // demandForecast must be at least as long as actualValues. With no observations, types 0
        // to 4 return NaN.
        int numObs = actualValues.length;
        double error;

        // Summarize the return of each GOF function.
        for (int i = 0; i < numObs; i++) {
            error = actualValues[i] - demandForecast[i];

            // A zero denominator adds 0 to the sum, but that point still counts in the divisor
            // below.
            switch (retType) {
            case ForecastAlgorithmConstants.FIT_MAPE: // MAPE relative to actuals
                gofError += Math
                        .abs((actualValues[i] == 0.0 ? 0.0
                                : (error / actualValues[i])));
                break;
            case ForecastAlgorithmConstants.FIT_FMAPE: // MAPE relative to forecast
                gofError += Math
                        .abs((demandForecast[i] == 0.0 ? 0.0
                                : (error / demandForecast[i])));
                break;
            case ForecastAlgorithmConstants.FIT_SMAPE: // symmetric MAPE

                double actualPlusForecast = actualValues[i]
                        + demandForecast[i];
                gofError += 2
                        * Math.abs(actualPlusForecast == 0.0 ? 0.0
                                : (error / actualPlusForecast));
                break;
            case ForecastAlgorithmConstants.FIT_MAD: // MAD
                gofError += Math.abs(error);
                break;
            case ForecastAlgorithmConstants.FIT_RMSE: // RMSE
            // RMSE and MSE share the squared sum. MSE falls into default, which only breaks.
            case ForecastAlgorithmConstants.FIT_MSE: // MSE
                gofError += (error * error);
            default:
                break;
            }
        }
        switch (retType) {
        case ForecastAlgorithmConstants.FIT_MAPE:
        case ForecastAlgorithmConstants.FIT_FMAPE:
        case ForecastAlgorithmConstants.FIT_SMAPE:
            // For example, 4 points whose relative errors sum to 0.2 give 0.2 * 25 = 5.0 percent.
            gofError *= (100.0 / actualValues.length);
            break;
        case ForecastAlgorithmConstants.FIT_MAD:
            gofError /= numObs;
            break;
        case ForecastAlgorithmConstants.FIT_RMSE:
            gofError = Math.sqrt(gofError / numObs);
            break;
        case ForecastAlgorithmConstants.FIT_MSE:
            // MSE divides by dof, not numObs: a squared sum of 50 with dof 10 gives 5.0. A dof of
            // 0 gives infinity or NaN.
            gofError /= dof;
            break;
        default:
            break;
        }

        // apply 6 decimal places rounding.
        gofError = 1e-06
                * Math.floor(gofError * 1E06
                        + 0.5);

        return gofError;
    }

    /**
     * Calculate Mean Absolute Percentage Deviation
     * 
     * @param origVal
     *            Actual Values
     * @param forecastVal
     *            Forecast Values
     * @return MADP Mean Absolute Percentage Deviation
     */
    public static double calcMADP(double[] origVal, double[] forecastVal) {
        int noObsv = 0;
        if ((origVal != null) && (forecastVal != null)) {
            noObsv = origVal.length;
        }
        if (noObsv == 0) {
            return 0.0;
        }
        // Returns 0 rather than reading past the end of a shorter forecast array.
        if (forecastVal.length < noObsv) {
            return 0.0;
        }
        double retVal = 0.0;
        for (int j = 0; j < noObsv; j++) {
            // Equal values add nothing, which also keeps two zeros out of a 0/0 division.
            if (origVal[j] != forecastVal[j]) {
                // Opposite signs, or a zero on either side, count as a full 100 percent miss.
                if ((origVal[j] * forecastVal[j]) <= 0.0) {
                    retVal += 1.0;
                } else {
                    // Divides by the larger of the two values: actual 4 and forecast 5 give 1/5 =
                    // 0.2.
                    retVal += Math
                            .abs((origVal[j] - forecastVal[j])
                                    / Math.max(origVal[j],
                                            forecastVal[j]));
                }
            }
        }
        retVal *= (100.0 / noObsv);
        return retVal;
    }
}
