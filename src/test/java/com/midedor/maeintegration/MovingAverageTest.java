/*
 * Exercises the moving-average algorithm from ForecastAlgorithmFactory: make sets periodicity 2,
 * the forecast count, a map-backed parameter and the history, then each test calls calculate and
 * checks forecast, fitted history, statistics and error codes. Properties never passed read as
 * zero or false through MapBacked. The first test brackets the run with beginLogging and
 * endLogging and reads the first line of the written file.
 */
package com.midedor.maeintegration;

import static com.midedor.maeintegration.CommonTest.codes;
import static com.midedor.maeintegration.CommonTest.failure;
import static org.junit.jupiter.api.Assertions.*;

import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.movingaverage.*;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class MovingAverageTest {
    @TempDir
    Path dir;

    static MovingAverageAlgorithmIF make(double[] history, int numFcst, Object... param) throws Exception {
        MovingAverageAlgorithmIF alg = (MovingAverageAlgorithmIF) ForecastAlgorithmFactory.make(
                ForecastAlgorithmConstants.MA_ALGO);
        alg.setPeriodicity(2);
        alg.setNumFcst(numFcst);
        alg.setParameter(MapBacked.of(MovingAverageParameterIF.class, param));
        alg.setHistory(history);
        return alg;
    }

    @Test
    void averagesTheLastWindowAndLogsTheRun() throws Exception {
        MovingAverageAlgorithmIF alg = make(new double[] {10, 12, 14, 16, 18, 20}, 2,
                "windowSize", 3, "periodWeight", new double[] {0, 2});
        ForecastAlgorithmLogManagerIF log = ForecastAlgorithmLogManagerFactory.make(ForecastAlgorithmConstants.MA_ALGO);
        Path file = dir.resolve("ma.log");
        log.beginLogging(file.toString(), "", 0, 0);
        alg.setLoggingId("DFU-1");
        alg.calculate(7);
        log.endLogging();

        // (16 + 18 + 20) / 3 = 18; the second value, 36, is 18 times the 2 in periodWeight.
        assertArrayEquals(new double[] {18, 36}, alg.getForecast(), 1e-9);
        // Each period's fitted value is the mean of up to three earlier values: (10 + 12) / 2 =
        // 11, (10 + 12 + 14) / 3 = 12, then 14 and 16; period 0 has none and reads 10.
        assertArrayEquals(new double[] {10, 10, 11, 12, 14, 16}, alg.getFittedHist(), 1e-9);
        MovingAverageStatisticsIF stats = (MovingAverageStatisticsIF) alg.getForecastStatistics();
        // Errors 0, 2, 3, 4, 4, 4 square to 61, divided by 5; the mean 15 is 90 / 6 over the
        // history.
        assertEquals(61.0 / 5, stats.getMSE(), 1e-6);
        assertEquals(15, stats.getMean(), 1e-9);
        assertEquals(Math.sqrt(12.2), stats.getStandardError(), 1e-6);
        assertEquals(Math.sqrt(12.2) / 15, stats.getCoefVariation(), 1e-6);
        assertEquals(18, stats.getLastMean(), 1e-9);
        assertFalse(alg.hasProcessingError());
        String line = Files.readAllLines(file).get(0);
        assertTrue(line.contains("DFU-1") && line.contains("run 7") && line.contains("[18.0, 36.0]"), line);

        // Only the last two errors count: (16 + 16) / 2 = 16, read from the stats object fetched
        // before the call.
        alg.calculateMSEByNumPeriod(2);
        assertEquals(16, stats.getMSE(), 1e-9);
    }

    @Test
    void initialMeanFillsThePeriodsBeforeAFullWindow() throws Exception {
        MovingAverageAlgorithmIF alg = make(new double[] {10, 12, 14, 16}, 1,
                "windowSize", 3, "initMeanOverrideSw", true, "initialmeanvalue", 9.0);
        alg.calculate();
        // The three periods before a full window of three read the initial mean 9; period 3 is (10
        // + 12 + 14) / 3 = 12.
        assertArrayEquals(new double[] {9, 9, 9, 12}, alg.getFittedHist(), 1e-9);
    }

    @Test
    void windowSizeAndParameterErrors() throws Exception {
        // A window of 0, and one of 4 over three history values, both fail with the window-size
        // code.
        assertEquals(CalcModelErrorConstants.EXC_FCST_INVALID_WINDOWSIZE,
                failure(make(new double[] {1, 2, 3}, 1, "windowSize", 0)));
        MovingAverageAlgorithmIF alg = make(new double[] {1, 2, 3}, 1, "windowSize", 4);
        assertEquals(CalcModelErrorConstants.EXC_FCST_INVALID_WINDOWSIZE, failure(alg));
        assertArrayEquals(new int[] {CalcModelErrorConstants.EXC_FCST_INVALID_WINDOWSIZE}, codes(alg));
        assertTrue(alg.hasProcessingError());

        MovingAverageAlgorithmIF none = (MovingAverageAlgorithmIF) ForecastAlgorithmFactory.make(7);
        none.setHistory(new double[] {1, 2});
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_MOVINGAVGPARAM, failure(none));
        ForecastAlgorithmException e = assertThrows(ForecastAlgorithmException.class,
                () -> none.setParameter(MapBacked.of(ForecastParameterIF.class)));
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_MOVINGAVGPARAM, e.getForecastError()[0].getErrorCode());
        e = assertThrows(ForecastAlgorithmException.class, () -> none.setHistory(new double[0]));
        assertEquals(CalcModelErrorConstants.EXC_FCST_NO_HISTORY, e.getForecastError()[0].getErrorCode());
    }

    @Test
    void weightsFavourTheNewestPeriod() throws Exception {
        MovingAverageAlgorithmIF alg = make(new double[] {10, 12, 14, 16, 18, 20}, 1,
                "windowSize", 3, "applyWieghtSw", true);
        alg.setMovingAverageWgts(new double[] {1, 1, 2});
        alg.calculate();
        // Weights {1, 1, 2} normalise to 0.25, 0.25, 0.5: 0.25 * 16 + 0.25 * 18 + 0.5 * 20 = 18.5.
        assertArrayEquals(new double[] {18.5}, alg.getForecast(), 1e-9);
        assertArrayEquals(new double[] {0.25, 0.25, 0.5}, alg.getMovingAverageWgts(), 1e-9);
    }

    @Test
    void seasonalityIsAlignedByStartIndexAndLeadTime() throws Exception {
        MovingAverageAlgorithmIF alg = make(new double[] {15, 5, 15, 5}, 2, "windowSize", 2,
                "seasonalitysw", true, "startSeasonIndex", 1, "fcstLeadTime", 1);
        alg.setSeasonality(MapBacked.of(SeasonalityIF.class, "normalizedValues", new double[] {0.5, 1.5}));
        alg.calculate();
        // 15 / 1.5 and 5 / 0.5 both give 10, so a flat level of 10 reseasoned reproduces the
        // history and forecasts 5 then 15.
        assertArrayEquals(new double[] {5, 15}, alg.getForecast(), 1e-9);
        assertArrayEquals(new double[] {15, 5, 15, 5}, alg.getFittedHist(), 1e-9);

        // Three seasonal values against periodicity 2 give the mismatch code.
        alg.setSeasonality(MapBacked.of(SeasonalityIF.class, "normalizedValues", new double[] {1, 1, 1}));
        assertEquals(CalcModelErrorConstants.EXC_FCST_PROFILE_SEASON_MISMATCH, failure(alg));
    }

    @Test
    void outlierIsFlaggedThenMasked() throws Exception {
        double[] history = {10, 10, 10, 10, 10, 40, 10, 10};
        MovingAverageAlgorithmIF flag = make(history, 1, "windowSize", 2,
                "testOutliersSw", true, "outlierOpt", 1, "outlierFactor", 1.5);
        flag.calculate();
        assertEquals(1, flag.getFinalOutlier()[5]);
        assertEquals(0, flag.getSystemMask()[5]);
        assertArrayEquals(new int[] {CalcModelErrorConstants.EXC_FCST_OUTLIER}, codes(flag));
        // Flagging leaves period 5 in the fit: errors 30, -15, -15 at periods 5 to 7 square to
        // 1350, over 7.
        assertEquals(1350.0 / 7, flag.getForecastStatistics().getMSE(), 1e-6);

        MovingAverageAlgorithmIF mask = make(history, 1, "windowSize", 2,
                "testOutliersSw", true, "outlierOpt", 2, "outlierFactor", 1.5);
        mask.calculate();
        assertEquals(1, mask.getSystemMask()[5]);
        // Masking keeps 40 out of period 6's window, so every fitted value is 10 and the MSE is
        // zero.
        assertEquals(10, mask.getFittedHist()[6], 1e-9);
        assertEquals(0, mask.getForecastStatistics().getMSE(), 1e-9);

        // Without testOutliersSw the outlier options flag nothing.
        MovingAverageAlgorithmIF off = make(history, 1, "windowSize", 2, "outlierOpt", 2, "outlierFactor", 1.5);
        off.calculate();
        assertEquals(0, off.getFinalOutlier()[5]);
    }
}
