package com.midedor.maeintegration.impl.forecast.common;

import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmLogManagerFactory;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmLogManagerIF;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmOptionIF;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmUtility;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastError;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastParameterIF;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;
import com.midedor.maeintegration.publicapi.forecast.common.SeasonalityIF;
import com.midedor.maeintegration.publicapi.forecast.common.SupersessionAlgorithm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The base of every forecast algorithm: the settings, the history and its masks, the results, the
 * error list, the MSE by period and the log. A subclass computes its results in {@link #fit()}.
 */
public abstract class ForecastAlgorithm implements ForecastAlgorithmIF {
    private final int algorithmId;
    private final Class<?> parameterType;
    private final int missingParameterCode;
    private final List<ForecastError> errorList = new ArrayList<ForecastError>();

    protected int periodicity;
    protected int numFcst;
    protected ForecastAlgorithmOptionIF option;
    protected ForecastParameterIF parameter;
    protected String loggingId = "";
    protected int calRunNum;

    protected double[] history;
    /** The caller's mask: true leaves the period out of fitting and of the statistics. */
    protected boolean[] userMask;
    /** The periods that the run masked itself (outliers), 1 where masked. */
    protected short[] systemMask;
    protected short[] finalOutlier;
    protected double[] forecast;
    protected double[] fittedHist;

    /**
     * @param algorithmId the id whose log manager this algorithm writes to
     * @param parameterType the parameter interface that setParameter accepts
     * @param missingParameterCode the code of a missing or wrong-typed parameter
     */
    protected ForecastAlgorithm(int algorithmId, Class<?> parameterType, int missingParameterCode) {
        this.algorithmId = algorithmId;
        this.parameterType = parameterType;
        this.missingParameterCode = missingParameterCode;
    }

    /**
     * Computes forecast, fitted history and statistics from the settings, once.
     */
    protected abstract void fit() throws ForecastAlgorithmException;

    /**
     * The run that calculate() starts once the parameter and the history are there: one fit, unless
     * the algorithm tests for outliers.
     */
    protected void run() throws ForecastAlgorithmException {
        fit();
    }

    public void setPeriodicity(int thePeriodicity) {
        periodicity = thePeriodicity;
    }

    public void setNumFcst(int theNumFcst) {
        numFcst = theNumFcst;
    }

    public void setForecastAlgorithmOption(ForecastAlgorithmOptionIF theForecastAlgorithmOption) {
        option = theForecastAlgorithmOption;
    }

    public void setParameter(ForecastParameterIF theForecastParameter) throws ForecastAlgorithmException {
        if (!parameterType.isInstance(theForecastParameter)) {
            throw new ForecastAlgorithmException(newError(missingParameterCode));
        }
        parameter = theForecastParameter;
    }

    public void setHistory(double[] anyExternalHistory) throws ForecastAlgorithmException {
        if (anyExternalHistory == null || anyExternalHistory.length == 0) {
            throw new ForecastAlgorithmException(newError(CalcModelErrorConstants.EXC_FCST_NO_HISTORY));
        }
        history = anyExternalHistory.clone();
    }

    public void setLoggingId(String strId) throws ForecastAlgorithmException {
        loggingId = strId;
    }

    public void calculate(int calRunNum) throws ForecastAlgorithmException {
        this.calRunNum = calRunNum;
        calculate();
    }

    public void calculate() throws ForecastAlgorithmException {
        errorList.clear();
        forecast = null;
        fittedHist = null;
        checkParameter();
        checkHistory();
        int n = history == null ? 0 : history.length;
        systemMask = new short[n];
        finalOutlier = new short[n];
        run();
        log("forecast " + Arrays.toString(forecast));
    }

    /**
     * Fails the run with the family's code when the parameter is missing or of the wrong type.
     */
    protected void checkParameter() throws ForecastAlgorithmException {
        if (!parameterType.isInstance(parameter)) {
            fail(missingParameterCode);
        }
    }

    /**
     * Fails the run when there is no history.
     */
    protected void checkHistory() throws ForecastAlgorithmException {
        if (history == null || history.length == 0) {
            fail(CalcModelErrorConstants.EXC_FCST_NO_HISTORY);
        }
    }

    public void calculateMSEByNumPeriod(int numPeriods) throws ForecastAlgorithmException {
        double[] fitted = getFittedHist();
        int n = history.length;
        if (numPeriods < 1 || numPeriods > n) {
            fail(CalcModelErrorConstants.EXC_FCST_BAD_HOLDOUT_PERIODS, String.valueOf(numPeriods));
        }
        getForecastStatistics().setMSE(ForecastAlgorithmUtility.calcGoodnessOfFit(
                Arrays.copyOfRange(history, n - numPeriods, n),
                Arrays.copyOfRange(fitted, n - numPeriods, n),
                ForecastAlgorithmConstants.FIT_MSE, numPeriods));
    }

    public double[] getForecast() throws ForecastAlgorithmException {
        if (forecast == null) {
            throw new ForecastAlgorithmException(newError(CalcModelErrorConstants.EXC_FCST_NO_MODEL));
        }
        return forecast;
    }

    public double[] getFittedHist() throws ForecastAlgorithmException {
        if (fittedHist == null) {
            throw new ForecastAlgorithmException(newError(CalcModelErrorConstants.EXC_FCST_NO_MODEL));
        }
        return fittedHist;
    }

    public List getError() throws ForecastAlgorithmException {
        return errorList;
    }

    public boolean hasProcessingError() {
        return !errorList.isEmpty();
    }

    public short[] getSystemMask() {
        return systemMask;
    }

    public short[] getFinalOutlier() {
        return finalOutlier;
    }

    public void cleanUp() {
        history = null;
        userMask = null;
        systemMask = null;
        finalOutlier = null;
        forecast = null;
        fittedHist = null;
        errorList.clear();
    }

    /**
     * An error of this algorithm, with the logging id first among its messages.
     */
    protected ForecastError newError(int code, String... messages) {
        String[] all = new String[messages.length + 1];
        all[0] = loggingId;
        System.arraycopy(messages, 0, all, 1, messages.length);
        return new ForecastError(code, all);
    }

    /**
     * Records an error that stops the run, and throws it.
     */
    protected void fail(int code, String... messages) throws ForecastAlgorithmException {
        ForecastError error = newError(code, messages);
        errorList.add(error);
        throw new ForecastAlgorithmException(error);
    }

    /**
     * Records a finding that does not stop the run.
     */
    protected void warn(int code, String... messages) {
        errorList.add(newError(code, messages));
    }

    /**
     * Writes one line to this algorithm's log, when its log manager is logging.
     */
    protected void log(String message) {
        ForecastAlgorithmLogManagerIF logManager = ForecastAlgorithmLogManagerFactory.make(algorithmId);
        if (logManager != null && logManager.isLogging()) {
            logManager.writeToLog(loggingId + " run " + calRunNum + ": " + message);
        }
    }

    /**
     * The periods left out of fitting and of the statistics: user masked or system masked.
     */
    protected boolean[] excluded() {
        boolean[] excluded = new boolean[history.length];
        for (int i = 0; i < excluded.length; i++) {
            excluded[i] = (userMask != null && i < userMask.length && userMask[i])
                    || (systemMask != null && systemMask[i] == 1);
        }
        return excluded;
    }

    /**
     * The periods that the outlier test leaves out; by default those of {@link #excluded()}.
     */
    protected boolean[] outlierExcluded() {
        return excluded();
    }

    /**
     * Sets mean, MSE and symmetric MAPE of the unmasked history against the fitted history.
     *
     * @param stats the statistics to fill
     * @param numTerms the model's terms, taken from the degrees of freedom of the MSE
     */
    protected void setFitStatistics(ForecastStatisticsIF stats, int numTerms) {
        boolean[] excluded = excluded();
        double[] hist = new double[history.length];
        double[] fitted = new double[history.length];
        int count = 0;
        double sum = 0.0;
        for (int i = 0; i < history.length; i++) {
            if (!excluded[i]) {
                hist[count] = history[i];
                fitted[count] = fittedHist[i];
                sum += history[i];
                count++;
            }
        }
        hist = Arrays.copyOf(hist, count);
        fitted = Arrays.copyOf(fitted, count);
        stats.setMean(count == 0 ? 0.0 : sum / count);
        stats.setMSE(ForecastAlgorithmUtility.calcGoodnessOfFit(hist, fitted,
                ForecastAlgorithmConstants.FIT_MSE, Math.max(1, count - numTerms)));
        stats.setSymmetricMAPE(ForecastAlgorithmUtility.calcGoodnessOfFit(hist, fitted,
                ForecastAlgorithmConstants.FIT_SMAPE, count));
    }

    /**
     * Fits with {@link #fit()}, then tests for outliers: outlierOpt 0 means no test, 1 flags them in
     * the final outliers, and 2 flags them, masks them in the system mask and fits again.
     *
     * @return the number of outliers found
     */
    protected int fitWithOutliers(int outlierOpt, double outlierFactor) throws ForecastAlgorithmException {
        fit();
        if (outlierOpt == 0) {
            return 0;
        }
        double se = Math.sqrt(getForecastStatistics().getMSE());
        int numOutliers = SupersessionAlgorithm.checkOutliers(se, outlierFactor, history.length,
                fittedHist, history, outlierExcluded(), finalOutlier);
        if (numOutliers > 0) {
            warn(CalcModelErrorConstants.EXC_FCST_OUTLIER, String.valueOf(numOutliers));
            if (outlierOpt == 2) {
                for (int i = 0; i < finalOutlier.length; i++) {
                    if (finalOutlier[i] == 1) {
                        systemMask[i] = 1;
                    }
                }
                fit();
            }
        }
        return numOutliers;
    }

    /**
     * The seasonality's indices, one per period of the cycle.
     */
    protected double[] seasonIndices(SeasonalityIF seasonality) throws ForecastAlgorithmException {
        double[] indices = seasonality == null ? null : seasonality.getNormalizedValues();
        if (indices == null || indices.length == 0) {
            fail(CalcModelErrorConstants.EXC_FCST_BAD_SEASON_PROFILE);
        }
        if (indices.length != periodicity) {
            fail(CalcModelErrorConstants.EXC_FCST_PROFILE_SEASON_MISMATCH,
                    String.valueOf(indices.length), String.valueOf(periodicity));
        }
        return indices;
    }

    /**
     * The position in the cycle of period t when period 0 stands at startSeasonIndex.
     */
    protected int seasonPosition(int startSeasonIndex, int t) {
        return ((startSeasonIndex + t) % periodicity + periodicity) % periodicity;
    }

    /**
     * Multiplies each value by its period weight where that weight is not zero.
     */
    protected static void applyPeriodWeights(double[] values, double[] periodWeight) {
        if (periodWeight == null) {
            return;
        }
        for (int i = 0; i < values.length && i < periodWeight.length; i++) {
            if (periodWeight[i] != 0.0) {
                values[i] *= periodWeight[i];
            }
        }
    }
}
