/*
 * Extends the common forecast parameter contract with get/set pairs that configure an AVS Graves
 * run: smoothing constant, safety, outlier and PFmin factors, NpiTmax, a start season index, an
 * initial mean value, and boolean switches for trend, seasonality, outlier testing and initial
 * mean override.
 */
package com.midedor.maeintegration.publicapi.forecast.avsgraves;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastParameterIF;

/**
 * Interface for AVS Graves algorithm parameters.
 */
public interface AVSGravesParameterIF extends ForecastParameterIF
{
    public abstract void setSmoothingConstant(double smoothingConstant);

    public abstract double getSmoothingConstant();

    public abstract void setSafetyFactor(double safetyFactor);

    public abstract double getSafetyFactor();

    public abstract void setOutlierFactor(double outlierFactor);

    public abstract double getOutlierFactor();

    public abstract void setPFmin(double pfmin);

    public abstract double getPFMin();

    public abstract void setTrend(boolean trend);

    public abstract boolean isTrend();

    public abstract void setSeasonalitysw(boolean seasonalitysw);

    /**
     * Boolean switches are read under mixed prefixes, isTrend and isTestOutliersSw beside
     * getSeasonalitysw and getInitMeanOverrideSw, so callers must use each name exactly as
     * declared.
     */
    public abstract boolean getSeasonalitysw();

    public abstract void setStartSeasonIndex(int startSeaonIndex);

    public abstract int getStartSeasonIndex();

    public abstract void setNpiTmax(double npiTmax);

    public abstract double getNpiTmax();

    public abstract boolean isTestOutliersSw();

    public abstract void setTestOutliersSw(boolean testOutliersSw);

    public abstract boolean getInitMeanOverrideSw();

    public abstract void setInitMeanOverrideSw(boolean initMeanOverrideSw);

    public abstract double getInitialmeanvalue();

    public abstract void setInitialmeanvalue(double initialmeanvalue);
}
