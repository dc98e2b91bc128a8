package com.midedor.maeintegration.publicapi.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmOptionIF;

/**
 * <code>LinRegAlgorithmOptionIF</code> is a set of option provided to linear
 * regression algorithm.
 */

public interface LinRegAlgorithmOptionIF extends ForecastAlgorithmOptionIF {

    /**
     * MLR mininum model duration
     *
     * @return int
     */
    public int getMinModelDur();

    /**
     * MLR filter demand switch
     *
     * @return boolean
     */
    public boolean isDmdFiltSw();

    /**
     * MLR AutoSVD switch
     *
     * @return boolean
     */
    public boolean isMlrAutoSVD();
}
