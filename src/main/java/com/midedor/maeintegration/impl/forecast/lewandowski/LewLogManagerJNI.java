/*
 * Holds the one Lewandowski log manager, built when the class loads; the private constructor
 * leaves getInstance as the only way to reach it.
 */
package com.midedor.maeintegration.impl.forecast.lewandowski;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithmLogManager;

/**
 * The log of the Lewandowski algorithm.
 */
public final class LewLogManagerJNI extends ForecastAlgorithmLogManager {
    private static final LewLogManagerJNI INSTANCE = new LewLogManagerJNI();

    private LewLogManagerJNI() {
    }

    public static LewLogManagerJNI getInstance() {
        return INSTANCE;
    }
}
