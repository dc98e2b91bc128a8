/*
 * Feeds one Lewandowski forecast to LinPrdModelLewandowski and exposes its results. Callers first
 * fill the inputs: initHistory sizes history and futureGroup, setHistGroupAtIndex fills them, and
 * further setters add seasonality, DDE and mean value adjustment lists, factors, overrides, start
 * period and logs. fit gathers season indices when the parameter asks for them, pads the
 * overrides, writes the optional jni log and calls the engine with this object. A nonzero code
 * fails the run; otherwise the engine's fitted and forecast arrays become the results, which the
 * index getters then read.
 */
package com.midedor.maeintegration.impl.forecast.lewandowski;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.impl.forecast.common.NativeDebugVar;
import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastError;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastParameterIF;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;
import com.midedor.maeintegration.publicapi.forecast.common.SeasonalityIF;
import com.midedor.maeintegration.publicapi.forecast.lewandowski.DataDrivenEventIF;
import com.midedor.maeintegration.publicapi.forecast.lewandowski.LewandowskiAlgorithmPerformanceIF;
import com.midedor.maeintegration.publicapi.forecast.lewandowski.LewandowskiParameterIF;

import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Lewandowski forecast. The model runs in the LinPrdModel engine, which reads this object's
 * inputs and writes its results back, as a native method reads and writes its object; the engine's
 * LPM_ code is reported as its EXC_ code. A set jni log gets what crosses to the engine.
 */
public class LewandowskiAlgorithmJNI extends ForecastAlgorithm implements LewandowskiAlgorithmPerformanceIF {
    /**
     * The object returned by getForecastStatistics; fit fills it through setFitStatistics.
     */
    final LewandowskiStatistics statistics = new LewandowskiStatistics();

    // Inputs that cross to the engine, besides parameter, option, periodicity, numFcst and history.
    double[] futureGroup;
    /**
     * Package-private, like the other inputs and results, so classes of this package can reach
     * them without accessors.
     */
    SeasonalityIF seasonality;
    double[] seasonIndices;
    List ddeProfile;
    List meanValueAdjustment;
    /**
     * Each entry holds name, value, index and modType as strings. setLewFactor only appends, so
     * duplicates are kept.
     */
    final List<String[]> lewFactors = new ArrayList<String[]>();
    double[] lifecycleFactor;
    double[] linearFactor;
    double[] nonlinearFactor;
    boolean lewFactorOff;
    boolean lifecycleCreateFlag;
    boolean lifecycleProcessFlag;
    /**
     * Starts empty; a NaN slot means no override for that forecast period.
     */
    double[] fcstOverride = new double[0];
    int startPeriod;
    int startYear;
    /**
     * A null log variable means that log is off; writeJniLog checks jniLogVar.
     */
    NativeDebugVar jniLogVar;
    NativeDebugVar futsvLogVar;
    NativeDebugVar lewLogVar;

    // Results that the engine writes.
    double[] engineFitted;
    double[] engineForecast;
    double[] mean;
    double[] mad;
    double[] aws;
    double[] nf;
    double[] seAbs;
    /**
     * Indexed as [forecast period][DDE index], with the DDE index following the order of
     * ddeProfile.
     */
    double[][] ddeQty;
    double lifecycleStartingMean;

    public LewandowskiAlgorithmJNI() {
        super(ForecastAlgorithmConstants.LEW_ALGO, LewandowskiParameterIF.class,
                CalcModelErrorConstants.EXC_FCST_MISSING_LEWANDOWSKIPARAM);
    }

    /**
     * Any parameter crosses to the engine, which judges it.
     */
    public void setParameter(ForecastParameterIF theForecastParameter) {
        parameter = theForecastParameter;
    }

    protected void checkParameter() {
    }

    protected void fit() throws ForecastAlgorithmException {
        int n = history.length;
        // Cleared on each fit so indices from an earlier run never go with a parameter that has
        // seasonality off.
        seasonIndices = null;
        if (parameter instanceof LewandowskiParameterIF && ((LewandowskiParameterIF) parameter).getSeasonalitysw()) {
            seasonIndices = seasonIndices(seasonality);
        }
        // Pads the overrides with NaN so the engine gets at least one slot per forecast period.
        growOverrides(numFcst);
        // Logged before the engine call, so the inputs are on file even when the engine returns an
        // error code.
        writeJniLog(n);
        int code = LinPrdModelLewandowski.calculate(this, parameter, option, periodicity, numFcst, history);
        if (code != 0) {
            // The engine's code is mapped to its exception code, and the raw number goes along
            // with it.
            fail(ForecastError.mapErrorCode(code), String.valueOf(code));
        }
        fittedHist = engineFitted;
        forecast = engineForecast;
        setFitStatistics(statistics, 2);
    }

    private void writeJniLog(int n) {
        if (jniLogVar == null) {
            return;
        }
        List<String> lines = new ArrayList<String>();
        lines.add(loggingId + " run " + calRunNum + ": periodicity " + periodicity + ", numFcst " + numFcst
                + ", start " + startPeriod + "/" + startYear);
        lines.add("history " + Arrays.toString(history));
        lines.add("futureGroup " + Arrays.toString(futureGroup));
        lines.add("seasonIndices " + Arrays.toString(seasonIndices));
        // Only the sizes of the DDE and mean value adjustment lists are logged, 0 for a null list.
        lines.add("dde " + (ddeProfile == null ? 0 : ddeProfile.size())
                + ", mva " + (meanValueAdjustment == null ? 0 : meanValueAdjustment.size()));
        for (String[] factor : lewFactors) {
            lines.add("lewFactor " + Arrays.toString(factor));
        }
        lines.add("lifecycle " + Arrays.toString(lifecycleFactor) + ", linear " + Arrays.toString(linearFactor)
                + ", nonlinear " + Arrays.toString(nonlinearFactor) + ", off " + lewFactorOff);
        lines.add("create " + lifecycleCreateFlag + ", process " + lifecycleProcessFlag);
        lines.add("overrides " + Arrays.toString(fcstOverride));
        writeNativeLog(jniLogVar, lines);
    }

    /**
     * Writes the lines to the file of a native log, indented as it says.
     */
    static void writeNativeLog(NativeDebugVar var, List<String> lines) {
        if (var == null) {
            return;
        }
        // A negative indent counts as 0.
        char[] indent = new char[Math.max(0, var.getIndent())];
        Arrays.fill(indent, ' ');
        // Opens in append mode, so each run adds to the file; the writer closes once the lines are
        // written.
        try (PrintWriter writer = new PrintWriter(new FileOutputStream(var.getLogFileName(), true))) {
            for (String line : lines) {
                writer.println(new String(indent) + line);
            }
        } catch (FileNotFoundException e) {
            // A log that can't be opened leaves the run as it is.
        }
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return statistics;
    }

    public void setLifecycleCreateProcessFlags(boolean createFlag, boolean processFlag) {
        lifecycleCreateFlag = createFlag;
        lifecycleProcessFlag = processFlag;
    }

    public void setLewFactorOff() {
        lewFactorOff = true;
    }

    public void setSeasonality(SeasonalityIF seasonality) {
        this.seasonality = seasonality;
    }

    public SeasonalityIF getSeasonality() {
        return seasonality;
    }

    public void setDDEProfile(List ddeProfile) {
        this.ddeProfile = ddeProfile;
    }

    public List getDDEProfile() {
        return ddeProfile;
    }

    public void setMeanValueAdjustment(List meanValueAdjustment) {
        this.meanValueAdjustment = meanValueAdjustment;
    }

    public void setLewFactor(String factorName, String factorValue, short index, int modType) {
        lewFactors.add(new String[] {factorName, factorValue, String.valueOf(index), String.valueOf(modType)});
    }

    /**
     * Keeps each array unless all its values are below 0 or Double.MAX_VALUE; returns whether any
     * was kept.
     */
    public boolean setLewFactorValue(double[] lifecycle, double[] linear, double[] nonlinear) {
        lifecycleFactor = usable(lifecycle);
        linearFactor = usable(linear);
        nonlinearFactor = usable(nonlinear);
        return lifecycleFactor != null || linearFactor != null || nonlinearFactor != null;
    }

    /**
     * Clones a usable array so later changes by the caller don't reach the engine input. {-1,
     * Double.MAX_VALUE} gives null, {-1, 0.5} gives a copy, and an empty array gives null.
     */
    private static double[] usable(double[] values) {
        if (values == null) {
            return null;
        }
        for (double value : values) {
            if (value >= 0.0 && value != Double.MAX_VALUE) {
                return values.clone();
            }
        }
        return null;
    }

    public void setFcstOverrideAtIndex(int index, double value) {
        // Grows to fit index: from empty, index 3 gives length 4 with slots 0 to 2 set to NaN. A
        // negative index leaves the array as it is, and the store throws
        // ArrayIndexOutOfBoundsException.
        growOverrides(index + 1);
        fcstOverride[index] = value;
    }

    /**
     * Lengthens the overrides to size, the new periods without an override (NaN).
     */
    private void growOverrides(int size) {
        if (fcstOverride.length < size) {
            int old = fcstOverride.length;
            fcstOverride = Arrays.copyOf(fcstOverride, size);
            // Only the added slots get NaN; earlier overrides stay.
            Arrays.fill(fcstOverride, old, size, Double.NaN);
        }
    }

    public void setStartPeriodAndYear(int startPeriod, int startYear) {
        this.startPeriod = startPeriod;
        this.startYear = startYear;
    }

    public double getLifecycleStartingMean() {
        return lifecycleStartingMean;
    }

    /**
     * Reads the engine's mean array, the same one getMeanAtIndex reads.
     */
    public double getLifecycleSmoothedRealValAtIndex(int separatediff) {
        return mean[separatediff];
    }

    public void setJniLogVar(NativeDebugVar jniLogVar) {
        this.jniLogVar = jniLogVar;
    }

    public void setFutsvLogVar(NativeDebugVar futsvLogVar) {
        this.futsvLogVar = futsvLogVar;
    }

    public void setLewLogVar(NativeDebugVar lewLogVar) {
        this.lewLogVar = lewLogVar;
    }

    public void initHistory(int size) throws ForecastAlgorithmException {
        // Must come before setHistGroupAtIndex, which writes into the two arrays sized here.
        setHistory(new double[size]);
        futureGroup = new double[size];
    }

    public void setHistGroupAtIndex(int index, double histData, double futureGroup) {
        // index must be below the size given to initHistory, or the store throws.
        history[index] = histData;
        this.futureGroup[index] = futureGroup;
    }

    /**
     * Valid after a successful fit, when fittedHist is the engine's fitted array.
     */
    public double getFittedHistAtIndex(int index) {
        return fittedHist[index];
    }

    public double getMeanAtIndex(int index) {
        return mean[index];
    }

    public double getMADAtIndex(int index) {
        return mad[index];
    }

    public double getAWSAtIndex(int index) {
        return aws[index];
    }

    public double getNFAtIndex(int index) {
        return nf[index];
    }

    public double getSEAbsAtIndex(int index) {
        return seAbs[index];
    }

    public double getForecastAtIndex(int index) {
        return forecast[index];
    }

    /**
     * The profile id of the first DDE that acts in forecast period index, 0 where none does.
     */
    public double getDDEOidAtIndex(int index) {
        // Returns 0 when ddeQty is null. ddeProfile must list DataDrivenEventIF objects in the
        // same order as ddeQty's columns, or the lookup or the cast fails.
        for (int d = 0; ddeQty != null && d < ddeQty[index].length; d++) {
            if (ddeQty[index][d] != 0.0) {
                return ((DataDrivenEventIF) ddeProfile.get(d)).getDdeProfileId();
            }
        }
        return 0.0;
    }

    /**
     * Reads the engine's array directly, so both indexes must be in range.
     */
    public double getDDEQtyByPeriodAndDDEIndex(int period, int ddeProfileIndex) {
        return ddeQty[period][ddeProfileIndex];
    }
}
