/*
 * Holds the single shared log manager of the moving-average algorithm; the private constructor
 * leaves getInstance as the only way to reach it.
 */
package com.midedor.maeintegration.impl.forecast.movingaverage;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithmLogManager;

/**
 * The log of the moving-average algorithm.
 */
public final class MovingAverageLogManager extends ForecastAlgorithmLogManager {
    private static final MovingAverageLogManager INSTANCE = new MovingAverageLogManager();

    private MovingAverageLogManager() {
    }

    public static MovingAverageLogManager getInstance() {
        return INSTANCE;
    }
}
