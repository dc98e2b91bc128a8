package com.midedor.maeintegration.publicapi.forecast.crostons;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastParameterIF;

/**
 * CrostonsParameterIF. Parameters of the Croston forecasting algorithm.
 * 
 */
public interface CrostonsParameterIF extends ForecastParameterIF {

    /**
     * Smoothing value in Croston-s Method of Intermittent Demand Forecast
     * to be set
     * 
     * @param /double
     *            Size Smoothing Value
     */
    public void setSizeSmooth(double _sizeSmooth);

    /**
     * Smoothing value in Croston-s Method of Intermittent Demand Forecast
     * to be got
     * 
     * @return /double Size Smoothing Value
     */
    public double getSizeSmooth();

    /**
     * Smoothing value in Croston-s Method of Intermittent Demand Forecast
     * to be set
     * 
     * @param /double
     *            Interval Smoothing Value
     */
    public void setIntervalSmooth(double _intervalSmooth);

    /**
     * Smoothing value in Croston-s Method of Intermittent Demand Forecast
     * to be got
     * 
     * @return /double Interval Smoothing Value
     */
    public double getIntervalSmooth();

    /**
     * Mean squared Error value for Croston-s Method of Intermittent
     * Demand Forecasting to be set
     * 
     * @param /double
     *            Mean Square Error Value
     */
    public void setMSESmooth(double _mseSmooth);

    /**
     * Mean squared Error value for Croston-s Method of Intermittent
     * Demand Forecasting to be got
     * 
     * @return /double Mean Square Error Value
     */
    public double getMSESmooth();

    /**
     * Flag for Croston-s Method of Intermittent Demand Forecasting to be
     * set.
     * 
     * @param /boolean
     *            Initial Value Flag
     */
    public void setInitialValSw(boolean _initialValSw);

    /**
     * Flag for Croston-s Method of Intermittent Demand Forecasting to be
     * got.
     * 
     * @return /boolean Initial Value Flag
     */
    public boolean getInitialValSw();

    /**
     * Initial Size value for Croston-s Method of Intermittent Demand
     * Forecasting to be set
     * 
     * @param /double
     *            Initial Size Value
     */
    public void setInitialSize(double _initialSize);

    /**
     * Initial Size value for Croston-s Method of Intermittent Demand
     * Forecasting to be got
     * 
     * @return /double Initial Size Value
     */
    public double getInitialSize();

    /**
     * Initial Interval value for Croston-s Method of Intermittent Demand
     * Forecasting to be set
     * 
     * @param /double
     *            Initial Interval Value
     */
    public void setInitialInterval(double _initialInterval);

    /**
     * Initial Interval value for Croston-s Method of Intermittent Demand
     * Forecasting to be got
     * 
     * @return /double Initial Interval Value
     */
    public double getInitialInterval();

    /**
     * Flag for Croston-s Method of Intermittent Demand Forecasting to be
     * set.
     * 
     * @param boolean negHistSw
     */
    public void setNegHistSw(boolean _negHistSw);

    /**
     * Flag for Croston-s Method of Intermittent Demand Forecasting to be
     * get.
     * 
     * @return boolean negHistSw
     */
    public boolean getNegHistSw();

    /**
     * Value fetch for Croston-s Method of Intermittent Demand Forecasting
     * to be get
     * 
     * @return /int Outlier Option Value
     */
    public int getOutlierOpt();

    /**
     * Value set for Croston-s Method of Intermittent Demand Forecasting
     * to be set
     * 
     * @param /int
     *            Outlier Option Value
     */
    public void setOutlierOpt(int _outlierOpt);

    /**
     * Value set for Croston-s Method of Intermittent Demand Forecasting
     * to be set
     * 
     * @param /double
     *            Outlier Factor
     */
    public void setOutlierFactor(double _outlierFactor);

    /**
     * Value set for Croston-s Method of Intermittent Demand Forecasting
     * to be got
     * 
     * @return /double Outlier Factor
     */
    public double getOutlierFactor();

    /**
     * Value set for Croston-s Method of Intermittent Demand Forecasting
     * to be set
     * 
     * @param /int
     *            Initial window size
     */
    public void setInitialWindSize(int _initialWindSize);

    /**
     * Value set for Croston-s Method of Intermittent Demand Forecasting
     * to be got
     * 
     * @return /int Initial window size
     */
    public int getInitialWindSize();

    /**
     * Initial Mean Demand Rate value for Croston-s Method of Intermittent
     * Demand Forecasting to be set
     * 
     * @param /double
     *            Mean Demand Rate value
     */
    public void setNpiMeanDmdRate(double _npiMeanDmdRate);

    /**
     * Initial Mean Demand Rate value for Croston-s Method of Intermittent
     * Demand Forecasting to be got
     * 
     * @return /double Mean Demand Rate value
     */
    public double getNpiMeanDmdRate();
}
