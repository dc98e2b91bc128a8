/*
 * Holds the one Holt-Winters log manager, built when the class loads; the private constructor
 * leaves getInstance as the only way to reach it.
 */
package com.midedor.maeintegration.impl.forecast.holtwinters;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithmLogManager;

/**
 * The log of the Holt-Winters algorithm.
 */
public final class HoltWintersLogManager extends ForecastAlgorithmLogManager {
    private static final HoltWintersLogManager INSTANCE = new HoltWintersLogManager();

    private HoltWintersLogManager() {
    }

    public static HoltWintersLogManager getInstance() {
        return INSTANCE;
    }
}
