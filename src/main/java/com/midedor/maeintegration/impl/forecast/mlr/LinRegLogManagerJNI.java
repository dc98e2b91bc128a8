package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithmLogManager;

/**
 * The log of the Fourier, MLR, general forecast and Fourier update algorithms.
 */
public final class LinRegLogManagerJNI extends ForecastAlgorithmLogManager {
    private static final LinRegLogManagerJNI INSTANCE = new LinRegLogManagerJNI();

    private LinRegLogManagerJNI() {
    }

    public static LinRegLogManagerJNI getInstance() {
        return INSTANCE;
    }
}
