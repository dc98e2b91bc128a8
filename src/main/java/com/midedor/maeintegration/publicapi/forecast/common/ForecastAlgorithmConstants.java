package com.midedor.maeintegration.publicapi.forecast.common;

public final class ForecastAlgorithmConstants
{
    /**
     * Base algorithms use 1 to 8, and 11, 12 and 21 are variants whose first digit names the base
     * (1 Fourier, 2 MLR).
     */
    public static final int NONE_ALGO = 0;
    public static final int FOURIER_ALGO = 1;
    public static final int FOURIER_UPDATE_ALGO = 11;
    public static final int FOURIER_SUPERSESSION_ALGO = 12;
    public static final int MLR_ALGO = 2;
    public static final int MLR_SUPERSESSION_ALGO = 21;
    public static final int GENFCST_ALGO = 3;
    public static final int LEW_ALGO = 4;
    public static final int HW_ALGO = 5;
    public static final int CROSSTONS_ALGO = 6;
    public static final int MA_ALGO = 7;
    public static final int AVSGRAVES_ALGO = 8;  
    // Unique calculation identifiers.
    // The following will never be valuesOfCalRun.  We just need a unique identifier for
    // the all in one.
    public static final int FIT_MAPE = 0;

    public static final int FIT_FMAPE = 1;

    public static final int FIT_SMAPE = 2;

    public static final int FIT_MAD = 3;

    public static final int FIT_RMSE = 4;

    public static final int FIT_MSE = 5;
}
