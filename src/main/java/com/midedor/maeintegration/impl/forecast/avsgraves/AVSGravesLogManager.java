/*
 * Keeps one shared log manager for the AVS-Graves algorithm: the private constructor leaves
 * getInstance as the only way in, so every caller shares one log file and one logging state.
 */
package com.midedor.maeintegration.impl.forecast.avsgraves;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithmLogManager;

/**
 * The log of the AVS-Graves algorithm.
 */
public final class AVSGravesLogManager extends ForecastAlgorithmLogManager {
    private static final AVSGravesLogManager INSTANCE = new AVSGravesLogManager();

    private AVSGravesLogManager() {
    }

    public static AVSGravesLogManager getInstance() {
        return INSTANCE;
    }
}
