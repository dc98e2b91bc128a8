/*
 * Extends the common forecast parameter contract with regression settings, each exposed as a
 * getter and setter pair. The settings are tolerance, fToEnter, fToLeave, correlation, demand
 * filter, outlier, smooth constant, time weight, trend and sigAmp values, plus method selectors,
 * step and term limits, and several switches. Numeric factors and thresholds are doubles.
 * Selectors, limits and switches are shorts, except the outlier option, which is an int.
 */
package com.midedor.maeintegration.publicapi.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastParameterIF;

public interface LinRegParameterIF extends ForecastParameterIF {
    double getToleranceFactor();
    void setToleranceFactor(double toleranceFactor);
   
    double getfToEnter();
    void setfToEnter(double fToEnter);
    
    double getfToLeave();
    void setfToLeave(double fToLeave);
    
    double getCorrelationFactor();
    void setCorrelationFactor(double correlationFactor);
    
    double getDemandFilter();
    void setDemandFilter(double demandFilter);
    
    double getOutlierFactor();
    void setOutlierFactor(double outlierFactor);
    
    double getSmoothConstant();
    void setSmoothConstant(double smoothConstant);
    
    double getTimeWeight();
    void setTimeWeight(double timeWeight);
    
    double getTrendFactor();
    void setTrendFactor(double trendFactor);
    
    /**
     * The method selectors are plain short codes, and the interface names no allowed values, so
     * callers and implementations must agree on what each code means.
     */
    short getRegressionMethod();
    void setRegressionMethod(short regressionMethod);
    
    short getSubsetSelectionMethod();
    void setSubsetSelectionMethod(short subsetSelectionMethod);
    
    short getMaxSteps();
    void setMaxSteps(short maxSteps);
      
    short getMaxNumTerms();
    void setMaxNumTerms(short maxNumTerms);
    
    short getSmoothSw();
    void setSmoothSw(short smoothSw);
    
    double getSigAmp();
    void setSigAmp(double sigAmp);
    
    short getMLRSigAmpSw();
    void setMLRSigAmpSw(short mlrSigAmpSw);
    
    short getMLROutlierRefit();
    void setMLROutlierRefit(short mlrOutlierRefit);
    
    int getOutlierOpt(); 
    void setOutlierOpt(int outlierOpt);
    
    short getEstimateTrendSw();
    void setEstimateTrendSw(short estimateTrendSw);
    
    short getCalcModel_UseWeightedStats();
    void setCalcModel_UseWeightedStats(short calcModel_UseWeightedStats);
}
