/*
 * Turns an integer algorithm id from ForecastAlgorithmConstants into a new ForecastAlgorithmIF
 * implementation, which the caller then configures and runs through that interface. Each call
 * constructs a fresh object, so no algorithm state is shared between callers of make, whereas
 * ForecastAlgorithmLogManagerFactory hands out getInstance() results for the same ids.
 */
package com.midedor.maeintegration.publicapi.forecast.common;

import com.midedor.maeintegration.impl.forecast.avsgraves.AVSGravesAlg;
import com.midedor.maeintegration.impl.forecast.crostons.CrostonsAlg;
import com.midedor.maeintegration.impl.forecast.holtwinters.HoltWintersAlg;
import com.midedor.maeintegration.impl.forecast.lewandowski.LewandowskiAlgorithmJNI;
import com.midedor.maeintegration.impl.forecast.mlr.FourierAlgorithmJNI;
import com.midedor.maeintegration.impl.forecast.mlr.FourierUpdateAlgorithmJNI;
import com.midedor.maeintegration.impl.forecast.mlr.GenFcstAlgorithmJNI;
import com.midedor.maeintegration.impl.forecast.mlr.LinRegSupersessionAlgorithm;
import com.midedor.maeintegration.impl.forecast.mlr.MLRAlgorithmJNI;
import com.midedor.maeintegration.impl.forecast.movingaverage.MovingAverageAlg;

/**
 * A factory class to create the ForecastAlgorithmIF implementations.
 *
 */
public final class ForecastAlgorithmFactory
{
    /**
     * Factory method that returns the ForecastAlgorithm specified.
     *
     * @param algorithm
     * @return ForecastAlgorithm
     * @throws ForecastAlgorithmException
     */
    public static ForecastAlgorithmIF make( int algorithm )
    throws ForecastAlgorithmException
    {
        // Stays null when no case matches, which covers NONE_ALGO (0) and any unknown id; make
        // then returns null rather than throwing, so callers must check the result.
        ForecastAlgorithmIF forecastAlgorithm = null;

        // The ids are not contiguous: the update and supersession variants use 11, 12 and 21
        // beside the base ids 1 through 8.
        switch(algorithm)
        {
            case ForecastAlgorithmConstants.FOURIER_ALGO:
                forecastAlgorithm = new FourierAlgorithmJNI();
                break;
            case ForecastAlgorithmConstants.MLR_ALGO:
                forecastAlgorithm = new MLRAlgorithmJNI();
                break;
            case ForecastAlgorithmConstants.GENFCST_ALGO:
                forecastAlgorithm = new GenFcstAlgorithmJNI();
                break;
            case ForecastAlgorithmConstants.LEW_ALGO:
                forecastAlgorithm = new LewandowskiAlgorithmJNI();
                break;
            case ForecastAlgorithmConstants.FOURIER_UPDATE_ALGO:
                forecastAlgorithm = new FourierUpdateAlgorithmJNI();
                break;
            // FOURIER_SUPERSESSION_ALGO (12) and MLR_SUPERSESSION_ALGO (21) both build a
            // LinRegSupersessionAlgorithm through its no-argument constructor, so the factory
            // passes nothing that tells the two requests apart.
            case ForecastAlgorithmConstants.FOURIER_SUPERSESSION_ALGO:
                forecastAlgorithm = new LinRegSupersessionAlgorithm();
                break;
            case ForecastAlgorithmConstants.MLR_SUPERSESSION_ALGO:
                forecastAlgorithm = new LinRegSupersessionAlgorithm();
                break;

            case ForecastAlgorithmConstants.HW_ALGO:
                forecastAlgorithm = new HoltWintersAlg();
                break;
            case ForecastAlgorithmConstants.CROSSTONS_ALGO:
                forecastAlgorithm = new CrostonsAlg();
                break;
                
            case ForecastAlgorithmConstants.MA_ALGO:
                forecastAlgorithm = new MovingAverageAlg();
                break;
            case ForecastAlgorithmConstants.AVSGRAVES_ALGO:
                forecastAlgorithm = new AVSGravesAlg();
                break;
                
        }

        // The switch itself throws nothing, so a ForecastAlgorithmException from make can only
        // come out of one of the constructors.
        return forecastAlgorithm;
    }
}
