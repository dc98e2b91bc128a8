package com.midedor.maeintegration.publicapi.forecast.common;

import com.midedor.maeintegration.impl.forecast.avsgraves.AVSGravesLogManager;
import com.midedor.maeintegration.impl.forecast.crostons.CrostonsLogManager;
import com.midedor.maeintegration.impl.forecast.holtwinters.HoltWintersLogManager;
import com.midedor.maeintegration.impl.forecast.lewandowski.LewLogManagerJNI;
import com.midedor.maeintegration.impl.forecast.mlr.LinRegLogManager;
import com.midedor.maeintegration.impl.forecast.mlr.LinRegLogManagerJNI;
import com.midedor.maeintegration.impl.forecast.movingaverage.MovingAverageLogManager;

/**
 * A factory class to create the ForecastAlgorithmLogManagerIF implementations.
 *
 */
public final class ForecastAlgorithmLogManagerFactory
{
    /**
     * Factory method that returns the ForecastAlgorithmLogManager specified.
     *
     * @param algorithm
     * @return ForecastAlgorithmLogManagerIF
     */
    public static ForecastAlgorithmLogManagerIF make(int algorithm)
    {
        // This stays null for NONE_ALGO and for any unknown value.
        ForecastAlgorithmLogManagerIF logManager = null;

        switch(algorithm)
        {
            // Fourier, MLR, general forecast and Fourier update ids share the JNI linear-regression
            // log manager, while the two supersession ids use the non-JNI LinRegLogManager.
            case ForecastAlgorithmConstants.FOURIER_ALGO:
            case ForecastAlgorithmConstants.MLR_ALGO:
            case ForecastAlgorithmConstants.GENFCST_ALGO:
            case ForecastAlgorithmConstants.FOURIER_UPDATE_ALGO:
                // getInstance is called on every request, and whether the instance is shared is up
                // to each log manager.
                logManager = LinRegLogManagerJNI.getInstance();
                break;
            case ForecastAlgorithmConstants.LEW_ALGO:
                logManager = LewLogManagerJNI.getInstance();
                break;
            case ForecastAlgorithmConstants.FOURIER_SUPERSESSION_ALGO:
            case ForecastAlgorithmConstants.MLR_SUPERSESSION_ALGO:
                logManager = LinRegLogManager.getInstance();
                break;
            case ForecastAlgorithmConstants.HW_ALGO:
                logManager = HoltWintersLogManager.getInstance();
                break;
            case ForecastAlgorithmConstants.CROSSTONS_ALGO:
                logManager = CrostonsLogManager.getInstance();
                break;
            case ForecastAlgorithmConstants.MA_ALGO:
                logManager = MovingAverageLogManager.getInstance();
                break;
            case ForecastAlgorithmConstants.AVSGRAVES_ALGO:
                logManager = AVSGravesLogManager.getInstance();
                break;
        }

        return logManager;
    }
}
