package com.midedor.maeintegration.publicapi.forecast.holtwinters;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastParameterIF;

/**
 * HoltWintersParameterIF. Parameters of the Holt-Winters forecasting algorithm.
 * 
 */
public interface HoltWintersParameterIF extends ForecastParameterIF {

    /**
     * Trend Method Flag of Holt-Winters Smoothing Forecast to be set
     * 
     * @param /int
     *            Trend Method Flag
     */
    public void setTrendMethod(int _trendMethod);

    /**
     * Trend Method Flag of Holt-Winters Smoothing Forecast to be got
     * 
     * @return /int Trend Method Flag
     */
    public int getTrendMethod();

    /**
     * Seasonality Option Flag of Holt-Winters Smoothing Forecast to be set
     * 
     * @param /int
     *            Seasonality Option Flag
     */
    public void setSeasonalityOpt(int _seasonalityOpt);

    /**
     * Seasonality Option Flag of Holt-Winters Smoothing Forecast to be got
     * 
     * @return /int Seasonality Option Flag
     */
    public int getSeasonalityOpt();

    /**
     * Parameter Optimization Flag of Holt-Winters Smoothing Forecast to be
     * set
     * 
     * @param /boolean
     *            Parameter Optimization Flag
     */
    public void setParamOptimizSw(boolean _paramOptimizSw);

    /**
     * Parameter Optimization Flag of Holt-Winters Smoothing Forecast to be
     * got
     * 
     * @return /boolean Parameter Optimization Flag
     */
    public boolean getParamOptimizSw();

    /**
     * HoldOut Period of Holt-Winters Smoothing Forecast to be set
     * 
     * @param /int
     *            HoldOut Period
     */
    public void setHoldoutPeriod(int _holdoutPeriod);

    /**
     * HoldOut Period of Holt-Winters Smoothing Forecast to be got
     * 
     * @return /int HoldOut Period
     */
    public int getHoldoutPeriod();

    /**
     * Level Smooth value of Holt-Winters Smoothing Forecast to be set
     * 
     * @param /double
     *            Level Smooth Value
     */
    public void setLevelSmooth(double _levelSmooth);

    /**
     * Level Smooth value of Holt-Winters Smoothing Forecast to be got
     * 
     * @return /double Level Smooth Value
     */
    public double getLevelSmooth();

    /**
     * Trend Smooth value of Holt-Winters Smoothing Forecast to be set
     * 
     * @param /double
     *            Trend Smooth Value
     */
    public void setTrendSmooth(double _trendSmooth);

    /**
     * Trend Smooth value of Holt-Winters Smoothing Forecast to be got
     * 
     * @return /double Trend Smooth Value
     */
    public double getTrendSmooth();

    /**
     * Seasonal Smooth value of Holt-Winters Smoothing Forecast to be set
     * 
     * @param /double
     *            Seasonal Smooth Value
     */
    public void setSeasonalSmooth(double _seasonalSmooth);

    /**
     * Seasonal Smooth value of Holt-Winters Smoothing Forecast to be got
     * 
     * @return /double Seasonal Smooth Value
     */
    public double getSeasonalSmooth();

    /**
     * Trend Damp value of Holt-Winters Smoothing Forecast Algorithm to be
     * set
     * 
     * @param /double
     *            Trend Damp Value
     */
    public void setTrendDamp(double _trendDamp);

    /**
     * Trend Damp value of Holt-Winters Smoothing Forecast Algorithm to be
     * got
     * 
     * @return /double Trend Damp Value
     */
    public double getTrendDamp();

    /**
     * MeanSquare Error Smooth value of Holt-Winters Smoothing Forecast
     * Algorithm to be set
     * 
     * @param /double
     *            Mean Square Error Smooth value
     */
    public void setMSESmooth(double _mseSmooth);

    /**
     * MeanSquare Error Smooth value of Holt-Winters Smoothing Forecast
     * Algorithm to be got
     * 
     * @return /double Mean Square Error Smooth value
     */
    public double getMSESmooth();

    /**
     * Flag for Holt-Winters Smoothing Forecast Algorithm Initial Mean
     * Override flag to be set.
     * 
     * @param /boolean
     *            Initial Mean Override Flag
     */
    public void setInitMeanOverrideSw(boolean _initMeanOverrideSw);

    /**
     * Flag for Holt-Winters Smoothing Forecast Algorithm Initial Mean
     * Override flag to be got.
     * 
     * @return /boolean Initial Mean Override Flag
     */
    public boolean getInitMeanOverrideSw();

    /**
     * Outlier Factor value of Holt-Winters Smoothing Forecast Algorithm to
     * be set
     * 
     * @param /double
     *            Outlier Factor Value
     */
    public void setOutlierFactor(double _outlierFactor);

    /**
     * Outlier Factor value of Holt-Winters Smoothing Forecast Algorithm to
     * be got
     * 
     * @return /double Outlier Factor Value
     */
    public double getOutlierFactor();

    /**
     * Initial Level value of Holt-Winters Smoothing Forecast Algorithm to
     * be set
     * 
     * @param /double
     *            Initial Level Value
     */
    public void setInitialLevel(double _initialLevel);

    /**
     * Initial Level value of Holt-Winters Smoothing Forecast Algorithm to
     * be got
     * 
     * @return /double Initial Level Value
     */
    public double getInitialLevel();

    /**
     * Initial Trend value of Holt-Winters Smoothing Forecast Algorithm to
     * be set
     * 
     * @param /double
     *            Initial Trend Value
     */
    public void setInitialTrend(double _initialTrend);

    /**
     * Initial Trend value of Holt-Winters Smoothing Forecast Algorithm to
     * be got
     * 
     * @return /double Initial Trend Value
     */
    public double getInitialTrend();

    /**
     * Seasonality Profile flag of Holt-Winters Smoothing Forecast
     * Algorithm to be set.
     * 
     * @param /boolean
     *            Seasonality Profile Flag
     */
    public void setSeasonalityProfileSw(boolean _seasonalityProfileSw);

    /**
     * Seasonality Profile flag of Holt-Winters Smoothing Forecast
     * Algorithm to be got.
     * 
     * @return /boolean Seasonality Profile Flag
     */
    public boolean getSeasonalityProfileSw();

    /**
     * Smooth Profile flag of Holt-Winters Smoothing Forecast Algorithm to
     * be set.
     * 
     * @param /boolean
     *            Smooth Profile Flag
     */
    public void setSmoothProfileSw(boolean _smoothProfileSw);

    /**
     * Smooth Profile flag of Holt-Winters Smoothing Forecast Algorithm to
     * be got.
     * 
     * @return /boolean Smooth Profile Flag
     */
    public boolean getSmoothProfileSw();

    /**
     * Start seasonality index value of Holt-Winters Smoothing Forecast
     * Algorithm to be set
     * 
     * @param /int
     *            Start seasonality index Value
     */
    public void setStartSeasonIndex(int _startSeasonIndex);

    /**
     * Start seasonality index value of Holt-Winters Smoothing Forecast
     * Algorithm to be got
     * 
     * @return /int Start seasonality index Value
     */
    public int getStartSeasonIndex();

    /**
     * Outlier Option value of Holt-Winters Smoothing Forecast Algorithm
     * to be get
     * 
     * @return /int Outlier Option Value
     */
    public int getOutlierOpt();

    /**
     * Outlier Option value of Holt-Winters Smoothing Forecast Algorithm
     * to be set
     * 
     * @param /int
     *            Outlier Option Value
     */
    public void setOutlierOpt(int _outlierOpt);

    /**
     * Fcst Lead Time value of Holt-Winters Smoothing Forecast Algorithm
     * to be set
     * 
     * @param /int
     *            Fcst Lead Time Value
     */
    public void setFcstLeadTime(int _fcstLeadTime);

    /**
     * Fcst Lead Time value of Holt-Winters Smoothing Forecast Algorithm
     * to be get
     * 
     * @return /int Fcst Lead Time Value
     */
    public int getFcstLeadTime();

    /**
     * isTestOutliersSw value of Holt-Winters Smoothing Forcast
     * 
     * @return /boolean isTestOutliersSw
     */
    public boolean isTestOutliersSw();

    /**
     * testOutliersSw value of Holt-Winters Smoothing Forcast
     * 
     * @param /boolean
     *            _testOutliersSw
     */
    public void setTestOutliersSw(boolean _testOutliersSw);

    /**
     * smoothLevelTrend value of Holt-Winters Smoothing Forcast
     * 
     * @return /boolean isSmoothLevelTrend
     */
    public boolean isSmoothLevelTrend();

    /**
     * smoothLevelTrend value of Holt-Winters Smoothing Forcast
     * 
     * @param /boolean
     *            _smoothLevelTrend
     */
    public void setSmoothLevelTrend(boolean _smoothLevelTrend);

    /**
     * periodWeight values of Holt-Winters Smoothing Forecast Algorithm
     * to be set
     * 
     * @param /double
     *            [] of Period Weight
     */
    public void setPeriodWeight(double[] _periodWeight);

    /**
     * periodWeight value of Holt-Winters Smoothing Forecast Algorithm to
     * be get
     * 
     * @return /double[] of Period Weight
     */
    public double[] getPeriodWeight();
}
