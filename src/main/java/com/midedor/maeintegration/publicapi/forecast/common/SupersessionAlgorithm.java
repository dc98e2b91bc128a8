package com.midedor.maeintegration.publicapi.forecast.common;

/**
 * Algorithm to compute NPI Mean, Trend and MSE for Holt-Winters and Croston.
 * 
 */
public class SupersessionAlgorithm {
    /**
     * Private Constructor
     */
    private SupersessionAlgorithm() {
        super();
    }

    /**
     * Smooths forecast mean and trend by combining demand to obtain Blended
     * forecast demand.
     * 
     * @param iMean
     *            Initial mean value
     * @param iTrend
     *            Initial trend value
     * @param iMeanSmooth
     *            Mean smoothing constant
     * @param iTrendSmooth
     *            Trend smoothing constant
     * @param iNumHist
     *            Number of History Points
     * @param iHistArray
     *            History values
     * @param iMaskArray
     *            Array indicating the observations to be masked (same
     *            length as iHistArray)
     * @return array of length 3: mean, trend and the number of unmasked
     *         history points actually used
     */
    public static double[] smoothMeanAndTrend(double iMean, double iTrend,
            double iMeanSmooth, double iTrendSmooth, int iNumHist,
            double[] iHistArray, boolean[] iMaskArray) {
        // Slots: [0] mean, [1] trend, [2] number of unmasked points used.
        double[] meanAndTrendAndNumhistused = { 0.0, 0.0, 0.0 };

        double mean = iMean;
        double trend = iTrend;

        // Counts masked entries across the whole mask, even beyond size. The count only decides
        // whether the trend is updated.
        int maskhistlen = 0;
        if (iMaskArray != null) {
            for (int i = 0; i < iMaskArray.length; i++) {
                if (iMaskArray[i]) {
                    maskhistlen++;
                }
            }
        }
        double prevMean;

        // A non-null mask must be at least size long.
        int size = Math.min(iNumHist, iHistArray.length);
        for (int i = 0; i < size; i++) {
            if (iMaskArray == null || !(iMaskArray[i])) {
                prevMean = mean;
                // A NaN trend selects plain level smoothing. The trend is then returned as NaN.
                if (!(Double.isNaN(trend))) {
                    double prevTrend = trend;
                    // For example, mean 10, trend 2, smoothing 0.2 and history 15 give 0.8 * 12 +
                    // 0.2 * 15 = 12.6.
                    mean = (1.0 - iMeanSmooth)
                            * (prevMean + prevTrend) + iMeanSmooth
                            * iHistArray[i];
                    // The trend stays at its initial value unless size minus all masked entries is
                    // at least 2. With trend smoothing 0.1, the example above gives 0.9 * 2 + 0.1
                    // * 2.6 = 2.06.
                    if (size - maskhistlen >= 2) {
                        trend = (1.0 - iTrendSmooth)
                                * prevTrend + iTrendSmooth
                                * (mean - prevMean);
                    }
                } else {
                    mean = (1.0 - iMeanSmooth)
                            * prevMean + iMeanSmooth
                            * iHistArray[i];
                }
                meanAndTrendAndNumhistused[2] += 1.0;
            }
        }
        // When every point is masked or size is 0, the inputs come back unchanged with a count of
        // 0.
        meanAndTrendAndNumhistused[0] = mean;
        meanAndTrendAndNumhistused[1] = trend;
        return meanAndTrendAndNumhistused;
    }

    /**
     * Calculates MSE for the MSESuperSession option of New Product
     * Introduction Forecasting.
     * 
     * @param iNpiFromMSE
     *            NPi from MSE value
     * @param iNpiScalingFactor
     *            scaling factor used in Supersession
     * @param iHist
     *            original history (baseline or finished demand)
     * @param iFittedHist
     *            fitted history of the model (baseline or finished
     *            demand)
     * @param iNumTerms
     *            Number of model terms
     * @param iMaskArray
     *            Array indicating the observations to be masked (same
     *            length as iHist)
     * @return mse mean square error value
     */
    public static double calcNPIMSE(double iNpiFromMSE,
            double iNpiScalingFactor, double[] iHist,
            double[] iFittedHist, int iNumTerms, boolean[] iMaskArray) {
        int numpermask = 0;
        int numHistUsed = 0;
        double sqErr = 0.0;
        double newmse = 0.0;
        int numperhist = 0;
        double error;

        if (iMaskArray != null) {
            for (int i = 0; i < iMaskArray.length; i++) {
                if (iMaskArray[i]) {
                    numpermask++;
                }
            }
        }

        // A null history leaves the squared error and the period count at 0. iFittedHist and a
        // non-null mask must be at least as long as iHist.
        if (iHist != null) {
            numperhist = iHist.length;
            for (int i = 0; i < numperhist; i++) {
                if (iMaskArray == null || !(iMaskArray[i])) {
                    error = iHist[i] - iFittedHist[i];
                    sqErr += (error * error);
                }
            }
        }
        // Model terms are subtracted only if at least one point remains. For example, 12 points, 2
        // masked and 3 terms give 7, while 12 points, 2 masked and 10 terms give 10.
        if (numperhist > numpermask + iNumTerms) {
            numHistUsed = numperhist - numpermask - iNumTerms;
        } else {
            numHistUsed = numperhist - numpermask;
        }
        // Zero usable points leave the new MSE at 0 instead of dividing by zero.
        if (numHistUsed != 0) {
            newmse = sqErr / numHistUsed;
        }

        // The earlier MSE is scaled by the square of the factor: 4.0 with a factor of 0.5 gives
        // 1.0.
        double oldmse = iNpiFromMSE
                * (iNpiScalingFactor * iNpiScalingFactor);
        double mse = oldmse + newmse;

        // apply 6 decimal places rounding.
        mse = 1e-06
                * Math.floor(mse * 1E06
                        + 0.5);
        return mse;
    }

    /**
     * Flags history points whose error against the fitted history exceeds
     * the standard error times the outlier factor.
     * 
     * @param iSe
     *            standard error
     * @param iOutlierFactor
     *            outlier factor
     * @param iNumHist
     *            Number of points in the history
     * @param iFittedHist
     *            Fitted history of the model
     * @param iBaseHistory
     *            baseline history (or finished demand)
     * @param iMaskArray
     *            Array indicating the observations to be masked (same
     *            length as iBaseHistory)
     * @param oOutlierArray
     *            Array receiving 1 for each detected outlier (same
     *            length as iBaseHistory)
     * @return numOutliers number of outliers
     */
    public static int checkOutliers(double iSe, double iOutlierFactor,
            int iNumHist, double[] iFittedHist,
            double[] iBaseHistory, boolean[] iMaskArray,
            short[] oOutlierArray) {
        int numOutliers = 0;
        double error;
        int size = Math.min(iNumHist, iBaseHistory.length);
        // A zero distance disables detection, so 0 is returned and oOutlierArray is left
        // untouched. A negative distance flags every unmasked point.
        double distance = iSe * iOutlierFactor;
        if (distance != 0.0) {
            for (int i = 0; i < size; i++) {
                if (iMaskArray == null || !(iMaskArray[i])) {
                    error = iBaseHistory[i] - iFittedHist[i];
                    // The comparison is strictly greater. With se 2 and factor 3 the distance is
                    // 6, so an error of 6.5 is flagged and an error of exactly 6 is not.
                    if (Math.abs(error) > distance) {
                        // Entries are only ever set to 1, never cleared, so earlier flags in the
                        // array remain.
                        oOutlierArray[i] = 1;
                        numOutliers++;
                    }
                }
            }
        }
        return numOutliers;
    }
}
