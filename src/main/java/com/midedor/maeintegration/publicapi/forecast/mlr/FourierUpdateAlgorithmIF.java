package com.midedor.maeintegration.publicapi.forecast.mlr;

/**
 * public API for running updated coefficient Fourier forecasting
 *
 */

public interface FourierUpdateAlgorithmIF extends LinRegAlgorithmPerformanceIF {
    /**
     * Takes an int, while LinRegAlgorithm methods take numPerSmooth as a short.
     */
    public void setNumPerSmooth(int numPerSmooth);
}
