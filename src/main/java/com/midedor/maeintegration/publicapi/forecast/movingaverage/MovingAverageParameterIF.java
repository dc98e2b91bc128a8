/*
 * Extends the common forecast parameter contract with moving average settings as getter and setter
 * pairs. They cover the window size, period weights and a switch to apply them, outlier option,
 * factor and test switch, seasonality switch and start index, lead time, and an initial mean with
 * its override switch.
 */
package com.midedor.maeintegration.publicapi.forecast.movingaverage;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastParameterIF;

public interface MovingAverageParameterIF extends ForecastParameterIF {
    
    int getOutlierOpt();
    void setOutlierOpt(int outlierOpt);
    
    void setPeriodWeight(double[] periodWeight);
    double[] getPeriodWeight();
    
    void setWindowSize(int windowSize);
    int getWindowSize();
    
    void setApplyWieghtSw(boolean applyWieghtSw);
    boolean getApplyWieghtSw();
    
    void setOutlierFactor(double outlierFactor);
    double getOutlierFactor();
    
    void setSeasonalitysw(boolean seasonalitysw);
    boolean getSeasonalitysw();
    
    void setStartSeasonIndex(int startSeasonIndex);
    int getStartSeasonIndex();
    
    void setFcstLeadTime(int fcstLeadTime);
    int getFcstLeadTime();
    
    /**
     * Unlike the other boolean switches here, this one uses an is-prefixed getter rather than a
     * get-prefixed one.
     */
    boolean isTestOutliersSw();
    void setTestOutliersSw(boolean testOutliersSw);
    
    boolean getInitMeanOverrideSw();
    void setInitMeanOverrideSw(boolean initMeanOverrideSw);
    
    double getInitialmeanvalue();    
    void setInitialmeanvalue(double initialmeanvalue);
}
