/*
 * Exercises Croston's algorithm, whose fitted demand rate is the smoothed demand size over the
 * smoothed interval between demands. make fixes two forecasts and 0.5 for both smoothing
 * constants. The tests vary start values, negative history, outliers and a missing parameter.
 */
package com.midedor.maeintegration;

import static com.midedor.maeintegration.CommonTest.codes;
import static com.midedor.maeintegration.CommonTest.failure;
import static org.junit.jupiter.api.Assertions.*;

import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.crostons.*;
import org.junit.jupiter.api.Test;

class CrostonsTest {
    static CrostonsAlgorithmIF make(double[] history, Object... param) throws Exception {
        CrostonsAlgorithmIF alg = (CrostonsAlgorithmIF) ForecastAlgorithmFactory.make(
                ForecastAlgorithmConstants.CROSSTONS_ALGO);
        alg.setNumFcst(2);
        Object[] all = MapBacked.plus(new Object[] {"sizeSmooth", 0.5, "intervalSmooth", 0.5}, param);
        alg.setParameter(MapBacked.of(CrostonsParameterIF.class, all));
        alg.setHistory(history);
        return alg;
    }

    @Test
    void smoothsSizeAndIntervalFromGivenStart() throws Exception {
        CrostonsAlgorithmIF alg = make(new double[] {0, 4, 0, 0, 8, 0},
                "initialValSw", true, "initialSize", 4.0, "initialInterval", 2.0, "mSESmooth", 0.5);
        alg.calculate();
        // size 4 -> 4 -> 6, interval 2 -> 2 (gap 2) -> 2.5 (gap 3)
        assertArrayEquals(new double[] {2, 2, 2, 2, 2, 2.4}, alg.getFittedHist(), 1e-9);
        assertArrayEquals(new double[] {2, 2, 2, 2, 2.4, 2.4}, alg.getDemandRate(), 1e-9);
        assertArrayEquals(new double[] {2.4, 2.4}, alg.getForecast(), 1e-9);
        CrostonsStatisticsIF stats = (CrostonsStatisticsIF) alg.getForecastStatistics();
        // The errors −2, 2, −2, −2, 6 and −2.4 square to 4, 4, 4, 4, 36 and 5.76, summing to
        // 57.76.
        assertEquals(57.76 / 4, stats.getMSE(), 1e-6);
        assertEquals(Math.sqrt(57.76 / 4), stats.getDmdRateSE(), 1e-6);
        assertEquals(2, stats.getMean(), 1e-9);
        assertEquals(Math.sqrt(8), stats.getStdDevDemand(), 1e-9);
        // Demands at periods 1 and 4 give one gap of 3, hence an interval mean of 3 and a
        // deviation of 0.
        assertEquals(3, stats.getAvgInterval(), 1e-9);
        assertEquals(0, stats.getStdDevInterval(), 1e-9);
        assertEquals(12, stats.getCumActualDmd(), 1e-9);
        // Actual demand is 4 + 8 = 12; predicted demand is five fits of 2 plus 2.4 = 12.4.
        assertEquals(12.4, stats.getCumPredDmd(), 1e-9);
        assertEquals(2.4, stats.getMeanDmdRate(), 1e-9);
        // squared errors 4, 4, 4, 4, 36, 5.76 smoothed at 0.5 from 0
        assertEquals(12.8175, stats.getSmoothMSE(), 1e-9);
    }

    @Test
    void startsFromTheWindowOrTheNewItemRate() throws Exception {
        CrostonsAlgorithmIF alg = make(new double[] {0, 4, 0, 0, 8, 0}, "initialWindSize", 3);
        alg.calculate();
        // Without start values, the first window 0, 4, 0 gives a rate of 4 / 3.
        assertEquals(4.0 / 3, alg.getFittedHist()[0], 1e-9);

        CrostonsAlgorithmIF npi = make(new double[] {0, 0, 0, 0, 6, 0}, "initialWindSize", 3, "npiMeanDmdRate", 1.5);
        npi.calculate();
        // A start window with no demand falls back to the new-item rate.
        assertEquals(1.5, npi.getFittedHist()[0], 1e-9);
    }

    @Test
    void negativeHistoryCountsAsNoDemandWithSwitchOff() throws Exception {
        double[] history = {0, -3, 4, 0};
        CrostonsAlgorithmIF off = make(history, "initialValSw", true, "initialSize", 2.0, "initialInterval", 1.0);
        off.calculate();
        // With negHistSw off, the −3 counts as no demand, so the rate stays 2 / 1. With it on,
        // size becomes 2 + 0.5 × (−3 − 2) = −0.5 over an interval of 1.5.
        assertEquals(2, off.getDemandRate()[1], 1e-9);
        CrostonsAlgorithmIF on = make(history, "negHistSw", true,
                "initialValSw", true, "initialSize", 2.0, "initialInterval", 1.0);
        on.calculate();
        assertEquals(-0.5 / 1.5, on.getDemandRate()[1], 1e-9);

        // A history of only negatives fails outright.
        assertEquals(CalcModelErrorConstants.EXC_HIST_ALL_NEG, failure(make(new double[] {-1, -2})));
    }

    @Test
    void outliersAreJudgedOnDemandPeriods() throws Exception {
        CrostonsAlgorithmIF alg = make(new double[] {5, 0, 5, 0, 5, 0, 30, 0, 5, 0},
                "initialValSw", true, "initialSize", 5.0, "initialInterval", 2.0,
                "outlierOpt", 2, "outlierFactor", 1.0);
        alg.calculate();
        assertEquals(1, alg.getSystemMask()[6]);
        // The spike of 30 is flagged while the zero at period 1 is not, and only the outlier code
        // is listed.
        assertEquals(0, alg.getSystemMask()[1]);
        assertArrayEquals(new int[] {CalcModelErrorConstants.EXC_FCST_OUTLIER}, codes(alg));
    }

    @Test
    void missingParameter() throws Exception {
        CrostonsAlgorithmIF alg = (CrostonsAlgorithmIF) ForecastAlgorithmFactory.make(6);
        alg.setHistory(new double[] {1});
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_CROSTONPARAM, failure(alg));
    }
}
