/*
 * Exercises the Lewandowski algorithm. make builds the history 10, 12, 14, a start mean of 10, a
 * 20 % data-driven event at period 1, a +5 mean adjustment at period 1 kept for the future,
 * lifecycle factors and a forecast override of 30 at period 2. The tests run calculate and read
 * the per-period mean, MAD, event quantities, forecasts, statistics and debug log.
 */
package com.midedor.maeintegration;

import static com.midedor.maeintegration.CommonTest.failure;
import static org.junit.jupiter.api.Assertions.*;

import com.midedor.maeintegration.impl.forecast.common.NativeDebugVar;
import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.lewandowski.*;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class LewandowskiTest {
    @TempDir
    Path dir;

    static LewandowskiAlgorithmPerformanceIF make() throws Exception {
        LewandowskiAlgorithmPerformanceIF alg = (LewandowskiAlgorithmPerformanceIF) ForecastAlgorithmFactory.make(
                ForecastAlgorithmConstants.LEW_ALGO);
        alg.setPeriodicity(1);
        alg.setNumFcst(3);
        alg.setParameter(MapBacked.of(LewandowskiParameterIF.class, "initmeanoverridesw", 1,
                "initialmeanvalue", 10.0, "meanvaluedynamic", 0.5, "smoothingratemse", 0.5, "smoothedmad", 2.0,
                "ddeimpact", 1.0));
        alg.initHistory(3);
        for (int t = 0; t < 3; t++) {
            alg.setHistGroupAtIndex(t, 10 + 2 * t, 1);
        }
        alg.setDDEProfile(Collections.singletonList(MapBacked.of(DataDrivenEventIF.class,
                "index", (short) 0, "pct", new double[] {0, 20}, "ddeProfileId", 77.0)));
        List<MeanValueAdjustmentIF> mva = Collections.singletonList(MapBacked.of(MeanValueAdjustmentIF.class,
                "index", (short) 1, "modType", (short) 1, "adjVal", 5.0, "fixInFutureSw", (short) 1));
        alg.setMeanValueAdjustment(mva);
        // setLewFactorValue returns true for these factor arrays.
        assertTrue(alg.setLewFactorValue(new double[] {-1, 0, 1, 1, 2}, new double[] {-1, -2}, null));
        alg.setFcstOverrideAtIndex(2, 30);
        return alg;
    }

    @Test
    void forecastWithEventAdjustmentLifecycleAndOverride() throws Exception {
        LewandowskiAlgorithmPerformanceIF alg = make();
        alg.calculate();
        // mean 10 -> 10 -> 11 -> 12.5; MAD 2 -> 1 -> 1.5 -> 2.25
        assertArrayEquals(new double[] {10, 10, 11}, alg.getFittedHist(), 1e-9);
        assertEquals(12.5, alg.getMeanAtIndex(2), 1e-9);
        assertEquals(2.25, alg.getMADAtIndex(2), 1e-9);
        // 2 / 2.25 and 1 − 2.25 / 12.5 follow from the last MAD and mean.
        assertEquals(2 / 2.25, alg.getAWSAtIndex(2), 1e-9);
        assertEquals(1 - 2.25 / 12.5, alg.getNFAtIndex(2), 1e-9);
        // 12.5; 12.5 + 5 raised 20 %; (12.5 + 5) times lifecycle 2, capped at 30
        assertArrayEquals(new double[] {12.5, 21, 30}, alg.getForecast(), 1e-9);
        assertEquals(21, alg.getForecastAtIndex(1), 1e-9);
        // The event's share of the second forecast is 20 % of 17.5 = 3.5.
        assertEquals(3.5, alg.getDDEQtyByPeriodAndDDEIndex(1, 0), 1e-9);
        // The event's profile id is reported against the period it raised.
        assertEquals(77, alg.getDDEOidAtIndex(1), 1e-9);
        assertEquals(10, alg.getLifecycleStartingMean(), 1e-9);
        LewandowskiStatisticsIF stats = (LewandowskiStatisticsIF) alg.getForecastStatistics();
        assertEquals(2.25, stats.getLastMAD(), 1e-9);
        // The last history value is 14. The fits 10, 10, 11 against 10, 12, 14 leave squared
        // errors 0, 4 and 9, summing to 13.
        assertEquals(14, stats.getLastHist(), 1e-9);
        assertEquals(13, stats.getMSE(), 1e-6);
    }

    @Test
    void lifecycleOffAndDebugLog() throws Exception {
        LewandowskiAlgorithmPerformanceIF alg = make();
        alg.setLewFactorOff();
        Path lew = dir.resolve("lew.log");
        alg.setLewLogVar(new NativeDebugVar(lew.toString(), "", 1, 2));
        alg.calculate();
        // Without lifecycle factors, the third forecast is the adjusted 12.5 + 5, which stays
        // under the cap.
        assertEquals(17.5, alg.getForecastAtIndex(2), 1e-9);
        List<String> lines = Files.readAllLines(lew);
        // The log has one line per history period, and the third line describes period 2.
        assertEquals(3, lines.size());
        assertTrue(lines.get(2).startsWith("  period 2: hist 14.0, fitted 11.0"), lines.get(2));
    }

    @Test
    void missingParameterComesBackFromTheEngine() throws Exception {
        LewandowskiAlgorithmPerformanceIF alg = make();
        // A plain parameter of the wrong type fails with the missing Lewandowski parameter code.
        alg.setParameter(MapBacked.of(ForecastParameterIF.class));
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_LEWANDOWSKIPARAM, failure(alg));
    }
}
