/*
 * Builds per-period quantity arrays for linear-regression forecasts from two LinRegCoefficientIF
 * arrays. In the Fourier array, position 0 is an intercept, position 1 a trend read through
 * getTrend, and positions from 2 on are seasonal terms weighted by a fit matrix row. The MLR array
 * holds coefficients that multiply a flat causal factor array. All methods are static and keep no
 * state between calls, and each fetches the fit matrix for its periodicity from the
 * LinRegFitMatrix instance. The supersession variants apply seasonal and causal terms only from
 * startTrendIndex onward and scale them differently by the period weight.
 */
package com.midedor.maeintegration.publicapi.forecast.mlr;

import com.midedor.maeintegration.impl.forecast.mlr.LinRegFitMatrix;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;

import java.util.Arrays;

/**
 * <code>LinRegAlgorithm</code> provides forecasting with linear regression coefficients.
 */

public class LinRegAlgorithm {

    /**
     * generate causal impacts
     *
     * @param numPeriods        - {@link int}
     * @param cfStartDateIndex  - {@link int}
     * @param causalFactorValue - {@link double} array
     * @param mlrCoef           - {@link LinRegCoefficientIF} array
     * @return double[]
     */
    public static double[] generateCausalImpacts(int numPeriods,
                                                 int cfStartDateIndex,
                                                 double[] causalFactorValue,
                                                 LinRegCoefficientIF[] mlrCoef) {
        // Each period's impact is the sum of coefficient times causal value over the included MLR
        // coefficients. numPeriods 0 gives an empty array, and a negative numPeriods makes this
        // allocation throw NegativeArraySizeException.
        double[] causalImpactQty = new double[numPeriods];
        Arrays.fill(causalImpactQty, 0);

        // A null causal array yields all zeros for numPeriods entries, even when coefficients
        // exist.
        if (causalFactorValue == null) {
            return causalImpactQty;
        }

        // A null mlrCoef means zero causal factors, so the loops below add nothing and every
        // period stays zero.
        int numCausal = 0;
        if (mlrCoef != null) {
            numCausal = mlrCoef.length;
        }
        int k;
        int i;
        // causalFactorValue is laid out period by period, with numCausal values for each period.
        // With 3 factors and cfStartDateIndex 2 the offset is 6, so period 1, factor 2 reads index
        // 6 + 1*3 + 2 = 11. The array therefore needs at least (cfStartDateIndex + numPeriods) *
        // numCausal entries.
        int cfStartOffset = cfStartDateIndex * numCausal;
        for (i = 0; i < numPeriods; i++) {
            causalImpactQty[i] = 0;
            for (k = 0; k < numCausal; k++) {
                // Coefficients whose included flag is anything other than 1 contribute nothing.
                if (mlrCoef[k].getIncluded() == 1) {
                    causalImpactQty[i] +=
                            mlrCoef[k].getCoef() * causalFactorValue[cfStartOffset + (i * numCausal + k)];
                }
            }
        }
        return causalImpactQty;
    }

    /**
     * generate seasonal impacts
     *
     * @param periodicity  - {@link int}
     * @param numPeriods   - {@link int}
     * @param periodWgt    - {@link double}
     * @param fourierCoef  - {@link LinRegCoefficientIF} array
     * @return forecast statistical quantity
     */
    public static double[] generateSeasonalImpacts(int periodicity,
                                                   int numPeriods,
                                                   double[] periodWgt,
                                                   LinRegCoefficientIF[] fourierCoef)
            throws ForecastAlgorithmException {
        // When fourierCoef is null or empty no loop runs, so every period returns 0 and periodWgt
        // is never read.
        double[] statQty = new double[numPeriods];
        int i, j;
        int rowIndex;
        int numFourier = 0;
        if (fourierCoef != null) {
            numFourier = fourierCoef.length;
        }
        double[] fitMatrix = null;

        if (numFourier > 0) {
            // The matrix is fetched once per call and read with a row stride of periodicity + 1.
            fitMatrix = LinRegFitMatrix.getInstance().getFitMatrix(periodicity);

            for (i = 0; i < numPeriods; i++) {
                statQty[i] = 0;
                // Starting at 2 leaves out the intercept and the trend, so only seasonal terms
                // make up this impact.
                for (j = 2; j < numFourier; j++) {
                    // Unlike the forecast methods, no numPerSmooth shift is applied here: with
                    // periodicity 12, period 14 uses row 2. A periodicity of 0 makes this modulo
                    // throw ArithmeticException.
                    rowIndex = i % periodicity;
                    if (fourierCoef[j].getIncluded() == 1) {
                        // Element (rowIndex, j) sits at (periodicity + 1) * rowIndex + j; for
                        // periodicity 12, row 2 and coefficient 3 that is 13*2 + 3 = 29.
                        statQty[i] += fourierCoef[j].getCoef() *
                                fitMatrix[(periodicity + 1) * rowIndex + j];
                    }
                }
                // A zero weight leaves the sum unscaled rather than zeroing it; periodWgt needs at
                // least numPeriods entries.
                if (periodWgt[i] != 0.0D) {
                    statQty[i] *= periodWgt[i];
                }
            }
        }
        return statQty;
    }

    /**
     * provides the linear regression forecast.
     *
     * @param periodicity        - {@link short}
     * @param numPeriods         - {@link int}
     * @param cfStartDateIndex   - {@link int}
     * @param periodWgt          - {@link double}
     * @param causalFactorValue  - {@link double}
     * @param numPerSmooth       - {@link short}
     * @param trendDiscountFactor - {@link double}
     * @param fourierCoef        - {@link LinRegCoefficientIF}
     * @param mlrCoef            - {@link LinRegCoefficientIF}
     * @param isFittedHist
     * @param startTrendIndex    - {@link int}
     * @return forecast quantity
     */
    public static double[] generateLinearForecast(short periodicity,
                                                  int numPeriods,
                                                  int cfStartDateIndex,
                                                  double[] periodWgt,
                                                  double[] causalFactorValue,
                                                  short numPerSmooth,
                                                  double trendDiscountFactor,
                                                  LinRegCoefficientIF[] fourierCoef,
                                                  LinRegCoefficientIF[] mlrCoef,
                                                  boolean isFittedHist,
                                                  int startTrendIndex)
            throws ForecastAlgorithmException {
        double statQty = 0.0D;
        double causalImpactQty = 0.0D;
        double[] fcstBaseQty = new double[numPeriods];

        int i, j, k;
        int rowIndex;
        int causalPeriodIndex;
        int numFourier = 0;
        int numCausal = 0;

        if (fourierCoef != null) {
            numFourier = fourierCoef.length;
        }

        if (mlrCoef != null)
            numCausal = mlrCoef.length;

        // This uses the same causal layout as generateCausalImpacts, but the period row is counted
        // from startTrendIndex rather than from period 0.
        int cfStartOffset = cfStartDateIndex * numCausal;

        double trendFactor = 0.0D;
        double trendBase = 0.0D;
        double[] fitMatrix = null;
        if (numFourier > 0) {
            // trendBase is the per-period increment and trendFactor the running trend added to
            // each period from startTrendIndex. For a forecast the trend starts at the coefficient
            // itself. For fitted history it starts negative so that, with no discount, it climbs
            // to 0 at the last period: coefficient 10, numPeriods 4 and startTrendIndex 0 give
            // -30, -20, -10, 0. A NaN trend leaves both at 0.
            double trendCoef = getTrend(fourierCoef);
            if (!Double.isNaN(trendCoef)) {
                trendBase = trendCoef;
                if (!isFittedHist) {
                    trendFactor = trendCoef;
                } else {
                    trendFactor = 0.0D - trendCoef * (numPeriods - startTrendIndex - 1);
                }
            }
            fitMatrix = LinRegFitMatrix.getInstance().getFitMatrix(periodicity);
        }

        // Each period sums the intercept, trend and seasonal Fourier terms into statQty, adds
        // causal impact from startTrendIndex onward, then advances the trend.
        for (i = 0; i < numPeriods; i++) {
            statQty = 0;
            for (j = 0; j < numFourier; j++) {
                // An excluded intercept drops into the seasonal branch, which adds nothing because
                // it tests the same included flag.
                if (j == 0 && fourierCoef[j].getIncluded() == 1) {
                    statQty += fourierCoef[j].getCoef();
                } else if (j == 1) {
                    // getTrend gives the same result as at the top of the method; periods before
                    // startTrendIndex get no trend.
                    if (!Double.isNaN(getTrend(fourierCoef))) {
                        if (i >= startTrendIndex)
                            statQty += trendFactor;
                    }
                } else {
                    // numPerSmooth shifts the seasonal phase: with periodicity 12 and numPerSmooth
                    // 3, period 10 reads row (10 + 3) % 12 = 1.
                    rowIndex = (i + numPerSmooth) % periodicity;
                    if (fourierCoef[j].getIncluded() == 1) {
                        statQty += fourierCoef[j].getCoef() *
                                fitMatrix[(periodicity + 1) * rowIndex + j];
                    }
                }
            }

            causalImpactQty = 0;
            // Causal rows are counted from startTrendIndex, so with startTrendIndex 4, period 6
            // reads causal row 2, and earlier periods get no causal impact. causalFactorValue must
            // be non-null whenever an included MLR coefficient is reached.
            if (i >= startTrendIndex) {
                causalPeriodIndex = i - startTrendIndex;
                for (k = 0; k < numCausal; k++) {
                    if (mlrCoef[k].getIncluded() == 1) {
                        causalImpactQty += mlrCoef[k].getCoef() *
                                causalFactorValue[cfStartOffset + (causalPeriodIndex * numCausal + k)];
                    }
                }
            }

            if (i >= startTrendIndex) {
                trendBase *= 1.0D - trendDiscountFactor;
                trendFactor += trendBase;
            }

            // Only the Fourier part is weighted; the causal impact added next is not, and a zero
            // weight leaves statQty unscaled.
            if (periodWgt[i] != 0.0D) {
                statQty *= periodWgt[i];
            }
            fcstBaseQty[i] = statQty + causalImpactQty;
        }
        return fcstBaseQty;
    }

    /**
     * provides the statistical linear forecast.
     *
     * @param periodicity        - {@link short}
     * @param numPeriods         - {@link int}
     * @param periodWgt          - {@link double}
     * @param numPerSmooth       - {@link short}
     * @param trendDiscountFactor - {@link double}
     * @param fourierCoef        - {@link LinRegCoefficientIF}
     * @param isFittedHist
     * @param startTrendIndex    - {@link int}
     * @return statistical quantity
     */
    public static double[] generateStatisticalForecast(int periodicity,
                                                       int numPeriods,
                                                       double[] periodWgt,
                                                       short numPerSmooth,
                                                       double trendDiscountFactor,
                                                       LinRegCoefficientIF[] fourierCoef,
                                                       boolean isFittedHist,
                                                       int startTrendIndex) throws ForecastAlgorithmException {

        // This computes the same intercept, trend and seasonal terms as generateLinearForecast
        // without any causal part. Here the period loop sits inside the Fourier check, so with no
        // Fourier coefficients every period returns 0 and periodWgt is never read.
        double[] statQty = new double[numPeriods];

        int i, j;
        int rowIndex;
        int numFourier = 0;

        if (fourierCoef != null) {
            numFourier = fourierCoef.length;
        }

        double trendFactor = 0.0D;
        double trendBase = 0.0D;
        double[] fitMatrix = null;
        if (numFourier > 0) {
            double trendCoef = getTrend(fourierCoef);
            if (!Double.isNaN(trendCoef)) {
                trendBase = trendCoef;
                if (!isFittedHist) {
                    trendFactor = trendCoef;
                } else {
                    trendFactor = 0.0D - trendCoef * (numPeriods - startTrendIndex - 1);
                }
            }
            fitMatrix = LinRegFitMatrix.getInstance().getFitMatrix(periodicity);

            for (i = 0; i < numPeriods; i++) {
                statQty[i] = 0;
                for (j = 0; j < numFourier; j++) {
                    if (j == 0 && fourierCoef[j].getIncluded() == 1) {
                        statQty[i] += fourierCoef[j].getCoef();
                    } else if (j == 1) {
                        if (!Double.isNaN(getTrend(fourierCoef))) {
                            if (i >= startTrendIndex)
                                statQty[i] += trendFactor;
                        }
                    } else {
                        rowIndex = (i + numPerSmooth) % periodicity;
                        if (fourierCoef[j].getIncluded() == 1) {
                            statQty[i] += fourierCoef[j].getCoef() *
                                    fitMatrix[(periodicity + 1) * rowIndex + j];
                        }
                    }
                }

                if (i >= startTrendIndex) {
                    trendBase *= 1.0D - trendDiscountFactor;
                    trendFactor += trendBase;
                }

                if (periodWgt[i] != 0.0D) {
                    statQty[i] *= periodWgt[i];
                }
            }
        }
        return statQty;
    }

    /**
     * Use to get the trend component
     *
     * @param fourierCoef
     * @return trendCoef
     */
    public static double getTrend(LinRegCoefficientIF[] fourierCoef) {
        // A trend exists only when there are at least two coefficients, the second one's trimmed
        // name parses as the integer 1, and it is included. Integer.parseInt throws
        // NumberFormatException on a name that is not an integer.
        if (fourierCoef != null && fourierCoef.length > 1
                && Integer.parseInt(fourierCoef[1].getName().trim()) == 1
                && fourierCoef[1].getIncluded() == 1) {
            // The coefficient value itself is returned; otherwise NaN signals no trend, and
            // callers check it with Double.isNaN and keep the trend at 0.
            return fourierCoef[1].getCoef();
        } else
            return Double.NaN;
    }

    /**
     * provides the supersession linear regression forecast.
     *
     * @param periodicity        - {@link short}
     * @param numPeriods         - {@link int}
     * @param cfStartDateIndex   - {@link int}
     * @param periodWgt          - {@link double}
     * @param causalFactorValue  - {@link double}
     * @param numPerSmooth       - {@link short}
     * @param trendDiscountFactor - {@link double}
     * @param fourierCoef        - {@link LinRegCoefficientIF}
     * @param mlrCoef            - {@link LinRegCoefficientIF}
     * @param isFittedHist
     * @param startTrendIndex    - {@link int}
     * @return forecast quantity
     */

    public static double[] generateSupersessionLinearForecast(short periodicity,
                                                              int numPeriods,
                                                              int cfStartDateIndex,
                                                              double[] periodWgt,
                                                              double[] causalFactorValue,
                                                              short numPerSmooth,
                                                              double trendDiscountFactor,
                                                              LinRegCoefficientIF[] fourierCoef,
                                                              LinRegCoefficientIF[] mlrCoef,
                                                              boolean isFittedHist,
                                                              int startTrendIndex)
            throws ForecastAlgorithmException {
        // This differs from generateLinearForecast in two ways. Periods before startTrendIndex get
        // only the intercept, with no seasonal or causal term and no weight. From startTrendIndex
        // on, seasonal and causal terms are divided by the weight and the whole sum is multiplied
        // back, so in effect only the intercept and trend are weighted.
        double statQty = 0.0D;
        double causalImpactQty = 0.0D;
        double[] fcstBaseQty = new double[numPeriods];

        int i, j, k;
        int rowIndex;
        int causalPeriodIndex;
        int numFourier = 0;
        int numCausal = 0;

        if (fourierCoef != null) {
            numFourier = fourierCoef.length;
        }

        if (mlrCoef != null)
            numCausal = mlrCoef.length;

        int cfStartOffset = cfStartDateIndex * numCausal;

        double trendFactor = 0.0D;
        double trendBase = 0.0D;
        double[] fitMatrix = null;
        if (numFourier > 0) {
            double trendCoef = getTrend(fourierCoef);
            if (!Double.isNaN(trendCoef)) {
                trendBase = trendCoef;
                if (!isFittedHist) {
                    trendFactor = trendCoef;
                } else {
                    trendFactor = 0.0D - trendCoef * (numPeriods - startTrendIndex - 1);
                }
            }
            fitMatrix = LinRegFitMatrix.getInstance().getFitMatrix(periodicity);
        }

        for (i = 0; i < numPeriods; i++) {
            statQty = 0;
            for (j = 0; j < numFourier; j++) {
                if (j == 0 && fourierCoef[j].getIncluded() == 1) {
                    statQty += fourierCoef[j].getCoef();
                } else if (j == 1) {
                    if (!Double.isNaN(getTrend(fourierCoef))) {
                        if (i >= startTrendIndex)
                            statQty += trendFactor;
                    }
                } else if (i >= startTrendIndex) {
                    // Seasonal terms start only at startTrendIndex and are divided by the period
                    // weight, using 1 when the weight is 0, so the later multiplication cancels
                    // out for them.
                    rowIndex = (i + numPerSmooth) % periodicity;
                    if (fourierCoef[j].getIncluded() == 1) {
                        statQty += fourierCoef[j].getCoef() *
                                fitMatrix[(periodicity + 1) * rowIndex + j] / (periodWgt[i] == 0.0D ? 1.0D : periodWgt[i]);
                    }
                }
            }

            causalImpactQty = 0;
            if (i >= startTrendIndex) {
                causalPeriodIndex = i - startTrendIndex;
                for (k = 0; k < numCausal; k++) {
                    if (mlrCoef[k].getIncluded() == 1) {
                        // Causal terms are divided by the weight in the same way, so they too end
                        // up unweighted.
                        causalImpactQty += (mlrCoef[k].getCoef() *
                                causalFactorValue[cfStartOffset + (causalPeriodIndex * numCausal + k)]) /
                                (periodWgt[i] == 0.0D ? 1.0D : periodWgt[i]);
                    }
                }
            }

            if (i >= startTrendIndex) {
                trendBase *= 1.0D - trendDiscountFactor;
                trendFactor += trendBase;
            }

            // Take weight 2, intercept 100, trend 5, seasonal 8 and causal 4: statQty is 100 + 5 +
            // 8/2 = 109, times 2 is 218, and causal 4/2 times 2 is 4, for a total of 222 = 2 * 105
            // + 8 + 4. A zero weight skips the scaling, and the earlier divisions by 1 already
            // left the terms unchanged.
            if (i >= startTrendIndex && periodWgt[i] != 0.0D) {
                statQty *= periodWgt[i];
                causalImpactQty *= periodWgt[i];
            }
            // The returned value for the period is the weighted Fourier sum plus the causal
            // impact.
            fcstBaseQty[i] = statQty + causalImpactQty;
        }
        return fcstBaseQty;
    }

    /**
     * provides the supersession statistical linear regression forecast.
     *
     * @param periodicity        - {@link short}
     * @param numPeriods         - {@link int}
     * @param periodWgt          - {@link double}
     * @param numPerSmooth       - {@link short}
     * @param trendDiscountFactor - {@link double}
     * @param fourierCoef        - {@link LinRegCoefficientIF}
     * @param isFittedHistory
     * @param startTrendIndex    - {@link int}
     * @return statistical quantity
     */
    public static double[] generateSupersessionStatisticalForecast(int periodicity,
                                                                   int numPeriods,
                                                                   double[] periodWgt,
                                                                   short numPerSmooth,
                                                                   double trendDiscountFactor,
                                                                   LinRegCoefficientIF[] fourierCoef,
                                                                   boolean isFittedHistory,
                                                                   int startTrendIndex)
            throws ForecastAlgorithmException {
        // This matches generateStatisticalForecast except that seasonal terms begin at
        // startTrendIndex and, as in the supersession linear forecast, only the intercept and
        // trend end up scaled by the period weight. With no Fourier coefficients every period is
        // 0.
        double[] statQty = new double[numPeriods];

        int i, j;
        int rowIndex;
        int numFourier = 0;

        if (fourierCoef != null) {
            numFourier = fourierCoef.length;
        }

        double trendFactor = 0.0D;
        double trendBase = 0.0D;
        double[] fitMatrix = null;
        if (numFourier > 0) {
            double trendCoef = getTrend(fourierCoef);
            if (!Double.isNaN(trendCoef)) {
                trendBase = trendCoef;
                if (!isFittedHistory) {
                    trendFactor = trendCoef;
                } else {
                    trendFactor = 0.0D - trendCoef * (numPeriods - startTrendIndex - 1);
                }
            }
            fitMatrix = LinRegFitMatrix.getInstance().getFitMatrix(periodicity);

            for (i = 0; i < numPeriods; i++) {
                statQty[i] = 0;
                for (j = 0; j < numFourier; j++) {
                    if (j == 0 && fourierCoef[j].getIncluded() == 1) {
                        statQty[i] += fourierCoef[j].getCoef();
                    } else if (j == 1) {
                        if (!Double.isNaN(getTrend(fourierCoef))) {
                            if (i >= startTrendIndex)
                                statQty[i] += trendFactor;
                        }
                    } else if (i >= startTrendIndex) {
                        // The term is divided by the weight, using 1 when the weight is zero, so
                        // the multiplication below leaves the seasonal term unweighted.
                        rowIndex = (i + numPerSmooth) % periodicity;
                        if (fourierCoef[j].getIncluded() == 1) {
                            statQty[i] += fourierCoef[j].getCoef() *
                                    fitMatrix[(periodicity + 1) * rowIndex + j] / (periodWgt[i] == 0.0D ? 1.0D : periodWgt[i]);
                        }
                    }
                }

                if (i >= startTrendIndex) {
                    trendBase *= 1.0D - trendDiscountFactor;
                    trendFactor += trendBase;
                }

                // Periods before startTrendIndex hold only the intercept and stay unweighted.
                if (i >= startTrendIndex && periodWgt[i] != 0.0D) {
                    statQty[i] *= periodWgt[i];
                }
            }
        }
        return statQty;
    }
}
