/*
 * A single shared log manager: the private constructor makes the static instance reached through
 * getInstance the only one.
 */
package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithmLogManager;

/**
 * The log of the regression supersession algorithms.
 */
public final class LinRegLogManager extends ForecastAlgorithmLogManager {
    private static final LinRegLogManager INSTANCE = new LinRegLogManager();

    private LinRegLogManager() {
    }

    public static LinRegLogManager getInstance() {
        return INSTANCE;
    }
}
