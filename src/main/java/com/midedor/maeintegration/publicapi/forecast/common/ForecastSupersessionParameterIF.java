package com.midedor.maeintegration.publicapi.forecast.common;

/**
 * Forecast super session parameters are the input for forecast supersession
 * 
 */
public interface ForecastSupersessionParameterIF {
    /**
     * Smoothing value in supersession to be set
     * 
     * @param /double Mean Smoothing Constant
     */
    public void setNpiMeanSmooth(double _npiMeanSmooth);

    /**
     * Smoothing value in supersession to be got
     * 
     * @return Mean Smoothing Constant
     */
    public double getNpiMeanSmooth();

    /**
     * Trend Smoothing value in supersession of Holt-Winters to be set
     * 
     * @param /double Trend
     *            Smoothing Constant
     */
    public void setNpiTrendSmooth(double _npiTrendSmooth);

    /**
     * Trend Smoothing value in supersession of Holt-Winters to be got
     * 
     * @return Trend Smoothing Constant
     */
    public double getNpiTrendSmooth();

    /**
     * Scaling Factor in Supersession to be set
     * 
     * @param /double
     *            Scaling Factor
     */
    public void setNpiScalingFactor(double _npiScalingFactor);

    /**
     * Scaling Factor in Supersession to be got
     * 
     * @return Scaling Factor
     */
    public double getNpiScalingFactor();

    /**
     * MSESuperSession value in Combined New Product Introduction of
     * Holt-Winters and Croston algorithm to be set
     * 
     * @param /double
     *            MSESuperSession
     */
    public void setNPIFromMSE(double _npiFromMSE);

    /**
     * MSESuperSession value in Combined New Product Introduction of
     * Holt-Winters and Croston algorithm to be got
     * 
     * @return MSESuperSession
     */
    public double getNPIFromMSE();

    /**
     * Returns the supersession parameters as a string.
     * 
     */
    public String npiParamToString();
}
