/*
 * Exercises the AVSGraves algorithm through the factory. make builds an instance with periodicity
 * 2, two forecasts, a smoothing constant of 0.5 and any extra parameter pairs. Each test calls
 * calculate before reading fits, forecasts, statistics, masks or errors.
 */
package com.midedor.maeintegration;

import static com.midedor.maeintegration.CommonTest.codes;
import static com.midedor.maeintegration.CommonTest.failure;
import static org.junit.jupiter.api.Assertions.*;

import com.midedor.maeintegration.publicapi.forecast.avsgraves.*;
import com.midedor.maeintegration.publicapi.forecast.common.*;
import org.junit.jupiter.api.Test;

class AVSGravesTest {
    static AVSGravesAlgorithmIF make(double[] history, Object... param) throws Exception {
        AVSGravesAlgorithmIF alg = (AVSGravesAlgorithmIF) ForecastAlgorithmFactory.make(
                ForecastAlgorithmConstants.AVSGRAVES_ALGO);
        alg.setPeriodicity(2);
        alg.setNumFcst(2);
        // Extra key-value pairs in param are joined to the default smoothing constant.
        Object[] all = MapBacked.plus(new Object[] {"smoothingConstant", 0.5}, param);
        alg.setParameter(MapBacked.of(AVSGravesParameterIF.class, all));
        alg.setHistory(history);
        return alg;
    }

    @Test
    void adaptsFromOneOverTToTheSmoothingConstant() throws Exception {
        // start level 12 (first Tmax = 2 periods); rates 1, 1/2, 1/2, 1/2
        AVSGravesAlgorithmIF alg = make(new double[] {10, 14, 12, 16});
        alg.calculate();
        // Each fit is the level before its period: 12, then 12 + 1 × (10 − 12) = 10, then 10 + 0.5
        // × (14 − 10) = 12, then 12 + 0.5 × 0 = 12. After 16 the level is 14, which both forecasts
        // repeat.
        assertArrayEquals(new double[] {12, 10, 12, 12}, alg.getFittedHist(), 1e-9);
        assertArrayEquals(new double[] {14, 14}, alg.getForecast(), 1e-9);
        assertArrayEquals(new double[] {-1, 1.0 / 3, 1.0 / 3, 2.25 / 2.75}, alg.getTrackingSignal(), 1e-9);
        assertEquals(100.0 / 6, alg.getMadP()[0], 1e-9);
        AVSGravesStatisticsIF stats = (AVSGravesStatisticsIF) alg.getForecastStatistics();
        // The errors 10 − 12, 14 − 10, 12 − 12 and 16 − 12 square to 4, 16, 0 and 16.
        assertEquals(12, stats.getMSE(), 1e-6);
        assertEquals(Math.sqrt(12), stats.getStandardError(), 1e-6);
        assertEquals(2, stats.getLastTmax(), 1e-9);
        assertEquals(0.25, stats.getSignError(), 1e-9);
        assertEquals(14, stats.getSmoothDmdSize(), 1e-9);
        assertEquals(16, stats.getMaxDmd(), 1e-9);
        assertEquals(10, stats.getMinDmd(), 1e-9);
        assertEquals(12, stats.getLastDeSeasonFittedHist(), 1e-9);
        assertEquals((2.0 / 12 + 4.0 / 14 + 4.0 / 16) * 25, stats.getMadP(), 1e-9);
    }

    @Test
    void trendSeasonalityAndMask() throws Exception {
        AVSGravesAlgorithmIF trend = make(new double[] {10, 20, 30, 40}, "trend", true,
                "initMeanOverrideSw", true, "initialmeanvalue", 0.0);
        trend.calculate();
        // The forecast continues the rise of 10 per period past the last value 40.
        assertArrayEquals(new double[] {50, 60}, trend.getForecast(), 1e-9);

        AVSGravesAlgorithmIF seasonal = make(new double[] {5, 15, 5, 15}, "seasonalitysw", true,
                "initMeanOverrideSw", true, "initialmeanvalue", 10.0);
        SeasonalityIF seasons = MapBacked.of(SeasonalityIF.class, "normalizedValues", new double[] {0.5, 1.5});
        seasonal.setSeasonality(seasons);
        seasonal.setMovHolEffected(true);
        seasonal.calculate();
        // Against the start mean of 10, the history 5, 15 over indices 0.5, 1.5 deseasonalises to
        // a flat 10, so the forecasts are 10 × 0.5 and 10 × 1.5.
        assertArrayEquals(new double[] {5, 15}, seasonal.getForecast(), 1e-9);
        // The moving-holiday flag set on the algorithm reaches the seasonality object passed in.
        assertTrue(seasons.isMovHolEffected());

        AVSGravesAlgorithmIF masked = make(new double[] {10, 14, 99, 12, 16});
        masked.setUserMask(new boolean[] {false, false, true, false, false});
        masked.calculate();
        // Masking 99 leaves the run the same as the unmasked 10, 14, 12, 16 case: the fit after it
        // is still 12 and the MSE is still 12.
        assertEquals(12, masked.getFittedHist()[3], 1e-9);
        assertEquals(12, masked.getForecastStatistics().getMSE(), 1e-6);
    }

    @Test
    void outlierIsAdjustedAndParameterRequired() throws Exception {
        AVSGravesAlgorithmIF alg = make(new double[] {10, 10, 10, 10, 40, 10, 10, 10},
                "testOutliersSw", true, "outlierFactor", 1.5);
        alg.setForecastAlgorithmOption(MapBacked.of(ForecastAlgorithmOptionIF.class, "outlierOpt", 2));
        alg.calculate();
        // The 40 among 10s is the only period flagged, with the outlier option taken from the
        // option object. The error list names the outlier first, then its system adjustment.
        assertArrayEquals(new short[] {0, 0, 0, 0, 1, 0, 0, 0}, alg.getSystemMask());
        assertEquals(1, ((AVSGravesStatisticsIF) alg.getForecastStatistics()).getNumSysAdjOutlier());
        assertArrayEquals(new int[] {CalcModelErrorConstants.EXC_FCST_OUTLIER,
            CalcModelErrorConstants.EXC_FCST_SYSADJOUTLIER}, codes(alg));

        AVSGravesAlgorithmIF none = (AVSGravesAlgorithmIF) ForecastAlgorithmFactory.make(8);
        none.setHistory(new double[] {1});
        // With no parameter set, calculate throws the missing-parameter code.
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_AVSGRAVESPARAM, failure(none));
    }
}
