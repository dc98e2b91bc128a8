/*
 * Holds the model and inputs that the subclasses' fit methods read. setCoefficient and
 * setCausalFactorValue store the caller's arrays as given, and initHistory with setHistVecAtIndex,
 * or setUserMask, fill the history and user mask by index. A fit calls checkCoefficients first and
 * can work on copies made by scale, so the caller's coefficients stay unchanged. Once the fitted
 * history is set, setModelStatistics compares it period by period with the history and writes the
 * results into the statistics object that getForecastStatistics hands out. The index getters read
 * arrays that a fit fills, so they are meaningful only after one.
 */
package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithmPerformanceIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegCoefficientIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegParameterIF;

/**
 * What the regression family shares: the model's coefficients and causal values, the history and
 * user mask by index, and the regression statistics.
 */
public abstract class LinRegForecastAlgorithm extends ForecastAlgorithm implements LinRegAlgorithmPerformanceIF {
    /**
     * One instance lasts for the life of the algorithm object, and each run overwrites its values,
     * so a caller holding it from an earlier run sees the new values.
     */
    protected final LinRegStatistics statistics = new LinRegStatistics();
    protected LinRegCoefficientIF[] fourierCoef;
    protected LinRegCoefficientIF[] mlrCoef;
    protected double[] causalFactorValue;
    protected int coefPeriodicity;
    protected int numHistoryPeriod;
    protected int causalFactorStartTSI;
    protected int trendFactorHistStartTSI;
    protected int startOffset;
    protected boolean foundShortHistory;

    protected LinRegForecastAlgorithm(int algorithmId) {
        super(algorithmId, LinRegParameterIF.class, CalcModelErrorConstants.EXC_FCST_MISSING_LINREGPARAM);
    }

    protected LinRegParameterIF param() {
        return (LinRegParameterIF) parameter;
    }

    public LinRegCoefficientIF[] getFourierCoefficient() {
        return fourierCoef;
    }

    public LinRegCoefficientIF[] getMLRCoefficient() {
        return mlrCoef;
    }

    public void setCoefficient(LinRegCoefficientIF[] fourierCoefficientArray,
            LinRegCoefficientIF[] mlrCoefficientArray, int periodicity, int numHistoryPeriod,
            int causalFactorStartTSI, int trendFactorHistStartTSI, int startOffset)
            throws ForecastAlgorithmException {
        // The arrays are kept by reference, not copied, so changing them before fit changes the
        // model that the fit reads.
        fourierCoef = fourierCoefficientArray;
        mlrCoef = mlrCoefficientArray;
        coefPeriodicity = periodicity;
        this.numHistoryPeriod = numHistoryPeriod;
        this.causalFactorStartTSI = causalFactorStartTSI;
        this.trendFactorHistStartTSI = trendFactorHistStartTSI;
        this.startOffset = startOffset;
    }

    public void setCausalFactorValue(double[] causalFactorQty) throws ForecastAlgorithmException {
        causalFactorValue = causalFactorQty;
    }

    public void setUserMask(short[] mask) throws ForecastAlgorithmException {
        // This replaces any earlier mask. Only the value 1 marks a period as masked, so 0, 2 or -1
        // all count as unmasked.
        initUserMask(mask.length);
        for (int i = 0; i < mask.length; i++) {
            setUserMaskAtIndex(i, mask[i]);
        }
    }

    public void setFoundShortHistory() {
        foundShortHistory = true;
    }

    public void initHistory(int numPeriod) throws ForecastAlgorithmException {
        setHistory(new double[numPeriod]);
    }

    public void setHistVecAtIndex(int indexPos, double value) {
        // initHistory must run first, and an index outside the history throws
        // ArrayIndexOutOfBoundsException.
        history[indexPos] = value;
    }

    public void initUserMask(int numPeriod) throws ForecastAlgorithmException {
        userMask = new boolean[numPeriod];
    }

    public void setUserMaskAtIndex(int indexPos, short value) {
        userMask[indexPos] = value == 1;
    }

    public double getFittedHistAtIndex(int index) {
        return fittedHist[index];
    }

    public short getSystemMaskAtIndex(int index) {
        return systemMask[index];
    }

    public short getFinalOutlierAtIndex(int index) {
        return finalOutlier[index];
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return statistics;
    }

    /**
     * Fails the run when no model coefficients were given.
     */
    protected void checkCoefficients() throws ForecastAlgorithmException {
        // Either array on its own is enough, and the run fails only when both are null or empty.
        if ((fourierCoef == null || fourierCoef.length == 0) && (mlrCoef == null || mlrCoef.length == 0)) {
            fail(CalcModelErrorConstants.EXC_FCST_MISSING_DFUCOEF);
        }
    }

    /**
     * Copies of the coefficients, each coefficient multiplied by factor.
     */
    protected static LinRegCoefficientIF[] scale(LinRegCoefficientIF[] coefs, double factor) {
        // New objects are built, so setting a coefficient on the copy leaves the given array
        // untouched, and a factor of 1.0 gives a plain copy. Force is copied separately because
        // the constructor does not take it.
        LinRegCoefficientIF[] scaled = new LinRegCoefficientIF[coefs.length];
        for (int j = 0; j < coefs.length; j++) {
            LinRegCoefficientIF given = coefs[j];
            scaled[j] = new LinRegCoefficient(given.getName(), given.getCoef() * factor, given.gettStatistic(),
                    given.getpValue(), given.getIncluded());
            scaled[j].setForce(given.getForce());
        }
        return scaled;
    }

    /**
     * The number of included terms of both coefficient arrays.
     */
    protected static int numModelTerms(LinRegCoefficientIF[] fourier, LinRegCoefficientIF[] mlr) {
        int count = 0;
        for (LinRegCoefficientIF[] coefs : new LinRegCoefficientIF[][] {fourier, mlr}) {
            // A null array adds nothing, and only an included value of 1 counts, so for example
            // values 1, 0, 1 give 2.
            for (int i = 0; coefs != null && i < coefs.length; i++) {
                count += coefs[i].getIncluded() == 1 ? 1 : 0;
            }
        }
        return count;
    }

    /**
     * Sets the statistics of the fitted history against the unmasked history: mean, MSE, symmetric
     * MAPE, standard error, R squared, adjusted R squared, Durbin-Watson, counts, and the level and
     * trend of the model's Fourier coefficients.
     */
    protected void setModelStatistics(LinRegCoefficientIF[] fourier, LinRegCoefficientIF[] mlr) {
        int numTerms = numModelTerms(fourier, mlr);
        // The loop reads the mean back from statistics and the standard error reads the MSE, so
        // this call must come before both.
        setFitStatistics(statistics, numTerms);
        boolean[] excluded = excluded();
        double sse = 0.0;
        double sst = 0.0;
        double dw = 0.0;
        double previous = Double.NaN;
        int used = 0;
        int numUserMask = 0;
        int numSystemMask = 0;
        for (int t = 0; t < history.length; t++) {
            // The user mask may be null or shorter than the history, and periods past its end
            // count as unmasked. The system mask has no such check, so it must cover every history
            // period; its values are summed as they stand.
            numUserMask += userMask != null && t < userMask.length && userMask[t] ? 1 : 0;
            numSystemMask += systemMask[t];
            if (!excluded[t]) {
                double error = history[t] - fittedHist[t];
                double deviation = history[t] - statistics.getMean();
                sse += error * error;
                sst += deviation * deviation;
                // The first used period adds nothing because it has no predecessor. Excluded
                // periods are skipped, so each error is compared with the previous used period's
                // error, not with the previous period's.
                dw += Double.isNaN(previous) ? 0.0 : (error - previous) * (error - previous);
                previous = error;
                used++;
            }
        }
        // A constant history gives sst 0, and R squared is then reported as 0 instead of dividing
        // by zero.
        double rSquare = sst == 0.0 ? 0.0 : 1.0 - sse / sst;
        statistics.setRSquare(rSquare);
        // For example, 10 used periods, 3 terms and an R squared of 0.8 give 1 - 0.2 * 9 / 7 =
        // 0.743. When there are no more used periods than terms, R squared is kept unchanged.
        statistics.setAdjustedRSquare(used > numTerms
                ? 1.0 - (1.0 - rSquare) * (used - 1) / (used - numTerms) : rSquare);
        // A perfect fit, with sse 0, reports 0 instead of dividing by zero.
        statistics.setDurbinWatsonStatistic(sse == 0.0 ? 0.0 : dw / sse);
        statistics.setStandardError(Math.sqrt(statistics.getMSE()));
        // The level is the first Fourier coefficient only when that term is included; otherwise,
        // or with no Fourier terms, it is 0.
        statistics.setLevel(fourier != null && fourier.length > 0 && fourier[0].getIncluded() == 1
                ? fourier[0].getCoef() : 0.0);
        double trend = LinRegAlgorithm.getTrend(fourier);
        // A NaN trend from getTrend is reported as 0.
        statistics.setTrend(Double.isNaN(trend) ? 0.0 : trend);
        // The counts are stored as short, so a count above 32767 does not fit.
        statistics.setNumHistObserv((short) history.length);
        statistics.setNumHistPerUsed((short) used);
        statistics.setNumModelTerm((short) numTerms);
        statistics.setNumPerMask((short) numUserMask);
        statistics.setNumSystemMask((short) numSystemMask);
    }
}
