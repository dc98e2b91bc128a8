/*
 * Exercises Holt-Winters on a period-2 history with two forecasts. make sets all three smoothing
 * constants to 0.5 and turns on smoothLevelTrend; the tests add trend method, seasonality option,
 * start values, profiles and optimisation. TRENDED is (10 + 2t) times 0.5 at even periods and 1.5
 * at odd ones, so an exact start reproduces it.
 */
package com.midedor.maeintegration;

import static com.midedor.maeintegration.CommonTest.failure;
import static org.junit.jupiter.api.Assertions.*;

import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.holtwinters.*;
import org.junit.jupiter.api.Test;

class HoltWintersTest {
    static final double[] TRENDED = {5, 18, 7, 24, 9, 30};

    static HoltWintersAlgorithmIF make(double[] history, Object... param) throws Exception {
        HoltWintersAlgorithmIF alg = (HoltWintersAlgorithmIF) ForecastAlgorithmFactory.make(
                ForecastAlgorithmConstants.HW_ALGO);
        alg.setPeriodicity(2);
        alg.setNumFcst(2);
        Object[] all = MapBacked.plus(new Object[] {"levelSmooth", 0.5, "trendSmooth", 0.5, "seasonalSmooth", 0.5,
            "smoothLevelTrend", true}, param);
        alg.setParameter(MapBacked.of(HoltWintersParameterIF.class, all));
        alg.setHistory(history);
        return alg;
    }

    static SeasonalityIF profile(double... indices) {
        return MapBacked.of(SeasonalityIF.class, "normalizedValues", indices);
    }

    @Test
    void trendedSeasonalHistoryIsFollowedExactly() throws Exception {
        // (10 + 2t) times 0.5 or 1.5: level 8 and trend 2 before the first period.
        HoltWintersAlgorithmIF alg = make(TRENDED, "trendMethod", 1, "seasonalityOpt", 1,
                "initMeanOverrideSw", true, "initialLevel", 8.0, "initialTrend", 2.0,
                "seasonalityProfileSw", true, "smoothProfileSw", true, "periodWeight", new double[] {0, 2});
        // The profile's normalised values serve as the season indices, and its optimised values
        // are read back after calculate.
        SeasonalityIF seasons = profile(0.5, 1.5);
        alg.setSeasonality(seasons);
        alg.calculate();
        assertArrayEquals(TRENDED, alg.getFittedHist(), 1e-9);
        // Level 20 and trend 2 give 22 and 24 before seasonality. Under periodWeight 0 the first
        // forecast keeps 22 × 0.5, while the weight of 2 doubles the second.
        assertArrayEquals(new double[] {22 * 0.5, 24 * 1.5 * 2}, alg.getForecast(), 1e-9);
        HoltWintersStatisticsIF stats = (HoltWintersStatisticsIF) alg.getForecastStatistics();
        assertEquals(20, stats.getLastLevel(), 1e-9);
        assertEquals(2, stats.getLastTrend(), 1e-9);
        assertEquals(0, stats.getMSE(), 1e-9);
        // An exact fit leaves the smoothed profile unchanged.
        assertArrayEquals(new double[] {0.5, 1.5}, seasons.getOptimizedValues(), 1e-9);
    }

    @Test
    void estimatedStartAndDampedTrend() throws Exception {
        // first cycle mean 11.5, second 15.5: trend 2 per period; seasons 5/11.5, 18/11.5
        HoltWintersAlgorithmIF alg = make(TRENDED, "trendMethod", 2, "trendDamp", 0.5, "seasonalityOpt", 1);
        alg.calculate();
        // With damping 0.5, only half the trend of 2 enters: the level 11.5 + 1, times the index 5
        // / 11.5.
        assertEquals((11.5 + 0.5 * 2) * 5 / 11.5, alg.getFittedHist()[0], 1e-9);

        HoltWintersAlgorithmIF level = make(new double[] {10, 12}, "smoothLevelTrend", true);
        level.setPeriodicity(1);
        level.calculate();
        // Periodicity 1 on the history 10, 12 forecasts a flat 11.
        assertArrayEquals(new double[] {11, 11}, level.getForecast(), 1e-9);
    }

    @Test
    void errorCodes() throws Exception {
        assertEquals(CalcModelErrorConstants.EXC_FCST_HW_ADDITIVE,
                failure(make(new double[] {5, 0, 7}, "seasonalityOpt", 1)));
        HoltWintersAlgorithmIF noProfile = make(TRENDED, "seasonalityOpt", 2, "seasonalityProfileSw", true);
        // Asking for a profile without setting one fails; a three-value profile then mismatches
        // periodicity 2.
        assertEquals(CalcModelErrorConstants.EXC_FCST_BAD_SEASON_PROFILE, failure(noProfile));
        noProfile.setSeasonality(profile(1, 1, 1));
        assertEquals(CalcModelErrorConstants.EXC_FCST_PROFILE_SEASON_MISMATCH, failure(noProfile));
        assertEquals(CalcModelErrorConstants.EXC_FCST_BAD_HOLDOUT_PERIODS,
                failure(make(TRENDED, "paramOptimizSw", true, "holdoutPeriod", 6)));
        HoltWintersAlgorithmIF none = (HoltWintersAlgorithmIF) ForecastAlgorithmFactory.make(5);
        none.setHistory(TRENDED);
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_HOLTWINTERSPARAM, failure(none));
    }

    @Test
    void optimiserBeatsAPoorSet() throws Exception {
        double[] history = {12, 30, 13, 33, 15, 35, 16, 38, 18, 41, 19, 43, 21, 46, 22, 49};
        Object[] poor = {"trendMethod", 1, "seasonalityOpt", 2, "levelSmooth", 0.9, "trendSmooth", 0.9,
            "seasonalSmooth", 0.9, "holdoutPeriod", 6};
        HoltWintersAlgorithmIF given = make(history, poor);
        given.calculate();
        // Both runs are scored by calculateMSEByNumPeriod(6) before their MSE values are compared.
        given.calculateMSEByNumPeriod(6);
        HoltWintersAlgorithmIF optimized = make(history, poor);
        // setParameter replaces the whole parameter, so this map repeats the poor set and
        // smoothLevelTrend along with the optimisation switch.
        optimized.setParameter(MapBacked.of(HoltWintersParameterIF.class, "trendMethod", 1, "seasonalityOpt", 2,
                "levelSmooth", 0.9, "trendSmooth", 0.9, "seasonalSmooth", 0.9, "holdoutPeriod", 6,
                "smoothLevelTrend", true, "paramOptimizSw", true));
        optimized.calculate();
        optimized.calculateMSEByNumPeriod(6);
        assertTrue(optimized.getForecastStatistics().getMSE() < given.getForecastStatistics().getMSE(),
                optimized.getForecastStatistics().getMSE() + " vs " + given.getForecastStatistics().getMSE());
    }
}
