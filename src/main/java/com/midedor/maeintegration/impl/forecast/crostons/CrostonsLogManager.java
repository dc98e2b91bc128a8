/*
 * Holds the one Croston log manager, built when the class loads; the private constructor leaves
 * getInstance as the only way to reach it.
 */
package com.midedor.maeintegration.impl.forecast.crostons;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithmLogManager;

/**
 * The log of the Croston algorithm.
 */
public final class CrostonsLogManager extends ForecastAlgorithmLogManager {
    private static final CrostonsLogManager INSTANCE = new CrostonsLogManager();

    private CrostonsLogManager() {
    }

    public static CrostonsLogManager getInstance() {
        return INSTANCE;
    }
}
