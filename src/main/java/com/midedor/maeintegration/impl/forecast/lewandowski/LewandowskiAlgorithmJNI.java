package com.midedor.maeintegration.impl.forecast.lewandowski;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.lewandowski.*;
import com.midedor.maeintegration.impl.forecast.common.NativeDebugVar;
import java.util.List;

/**
 * Placeholder until its own issue: calculate() reports EXC_FCST_OTHERALGO_UNAVAIL.
 */
public class LewandowskiAlgorithmJNI extends ForecastAlgorithm implements LewandowskiAlgorithmPerformanceIF {
    public LewandowskiAlgorithmJNI() {
        super(4, ForecastParameterIF.class, CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
    }

    protected void fit() throws ForecastAlgorithmException {
        fail(CalcModelErrorConstants.EXC_FCST_OTHERALGO_UNAVAIL);
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return null;
    }

    public void setSeasonality(SeasonalityIF s) {
    }

    public SeasonalityIF getSeasonality() {
        return null;
    }

    public void setLifecycleCreateProcessFlags(boolean a, boolean b) {
    }

    public void setLewFactorOff() {
    }

    public void setDDEProfile(List l) {
    }

    public List getDDEProfile() {
        return null;
    }

    public void setMeanValueAdjustment(List l) {
    }

    public void setLewFactor(String a, String b, short c, int d) {
    }

    public boolean setLewFactorValue(double[] a, double[] b, double[] c) {
        return false;
    }

    public void setFcstOverrideAtIndex(int i, double v) {
    }

    public void setStartPeriodAndYear(int a, int b) {
    }

    public double getLifecycleStartingMean() {
        return 0;
    }

    public double getLifecycleSmoothedRealValAtIndex(int i) {
        return 0;
    }

    public void setJniLogVar(NativeDebugVar v) {
    }

    public void setFutsvLogVar(NativeDebugVar v) {
    }

    public void setLewLogVar(NativeDebugVar v) {
    }

    public void initHistory(int n) {
    }

    public void setHistGroupAtIndex(int i, double a, double b) {
    }

    public double getFittedHistAtIndex(int i) {
        return 0;
    }

    public double getMeanAtIndex(int i) {
        return 0;
    }

    public double getMADAtIndex(int i) {
        return 0;
    }

    public double getAWSAtIndex(int i) {
        return 0;
    }

    public double getNFAtIndex(int i) {
        return 0;
    }

    public double getSEAbsAtIndex(int i) {
        return 0;
    }

    public double getForecastAtIndex(int i) {
        return 0;
    }

    public double getDDEOidAtIndex(int i) {
        return 0;
    }

    public double getDDEQtyByPeriodAndDDEIndex(int a, int b) {
        return 0;
    }
}
