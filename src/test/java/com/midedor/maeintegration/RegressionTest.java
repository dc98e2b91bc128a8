/*
 * Exercises the Fourier and multiple-regression algorithms on a history generated from a known
 * model, so a correct fit returns that model's numbers. make sets periodicity 4 and four
 * forecasts, merges defaults maxNumTerms 10 and estimateTrendSw 1 with the test's pairs, sizes the
 * history with initHistory and loads it one period at a time. Tests cover the exact fit, masking
 * and outliers, short history, backward elimination and engine errors seen as EXC_ codes.
 */
package com.midedor.maeintegration;

import static com.midedor.maeintegration.CommonTest.codes;
import static com.midedor.maeintegration.CommonTest.failure;
import static org.junit.jupiter.api.Assertions.*;

import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.mlr.*;
import org.junit.jupiter.api.Test;

class RegressionTest {
    /**
     * Sixteen values: twelve history periods, then the four forecast periods.
     */
    static final double[] CAUSAL = {1, 0, 2, 0, 1, 3, 0, 1, 2, 0, 1, 0, 2, 0, 1, 1};

    /** 100 + 2 (t - 11) + 10 cos(pi t / 2) + 5 sin(pi t / 2), plus 3 times the causal factor. */
    static double[] history(boolean causal) {
        // t runs 0 to 11, so the trend part 2(t - 11) is zero in the last history period.
        double[] history = new double[12];
        for (int t = 0; t < 12; t++) {
            history[t] = 100 + 2 * (t - 11) + 10 * Math.cos(Math.PI * t / 2) + 5 * Math.sin(Math.PI * t / 2)
                    + (causal ? 3 * CAUSAL[t] : 0);
        }
        return history;
    }

    static LinRegAlgorithmPerformanceIF make(int id, double[] history, Object... param) throws Exception {
        LinRegAlgorithmPerformanceIF alg = (LinRegAlgorithmPerformanceIF) ForecastAlgorithmFactory.make(id);
        alg.setPeriodicity(4);
        alg.setNumFcst(4);
        Object[] all = MapBacked.plus(new Object[] {"maxNumTerms", 10, "estimateTrendSw", 1}, param);
        alg.setParameter(MapBacked.of(LinRegParameterIF.class, all));
        alg.initHistory(history.length);
        for (int t = 0; t < history.length; t++) {
            alg.setHistVecAtIndex(t, history[t]);
        }
        return alg;
    }

    @Test
    void fourierModelComesBack() throws Exception {
        LinRegAlgorithmPerformanceIF alg = make(ForecastAlgorithmConstants.FOURIER_ALGO, history(false));
        alg.calculate();
        // The generator at t = 12 to 15: 100 + 2 + 10 = 112, 100 + 4 + 5 = 109, 100 + 6 - 10 = 96,
        // 100 + 8 - 5 = 103.
        assertArrayEquals(new double[] {112, 109, 96, 103}, alg.getForecast(), 1e-6);
        assertArrayEquals(history(false), alg.getFittedHist(), 1e-6);
        LinRegCoefficientIF[] coef = alg.getFourierCoefficient();
        assertEquals(5, coef.length);
        assertEquals(100, coef[0].getCoef(), 1e-6);
        assertEquals("1", coef[1].getName());
        assertEquals(2, coef[1].getCoef(), 1e-6);
        assertEquals(10, coef[2].getCoef(), 1e-6);
        LinRegStatisticsIF stats = (LinRegStatisticsIF) alg.getForecastStatistics();
        assertEquals(100, stats.getLevel(), 1e-6);
        assertEquals(2, stats.getTrend(), 1e-6);
        // R-squared is exactly 1 because the generated history carries no noise.
        assertEquals(1, stats.getRSquare(), 1e-9);
        assertEquals(5, stats.getNumModelTerm());
        assertEquals(12, stats.getNumHistPerUsed());
    }

    @Test
    void mlrModelComesBackWithItsCausalFactor() throws Exception {
        LinRegAlgorithmPerformanceIF alg = make(ForecastAlgorithmConstants.MLR_ALGO, history(true));
        alg.setCausalFactorValue(CAUSAL);
        alg.calculate();
        // Adds 3 times CAUSAL[12..15] = 2, 0, 1, 1 to 112, 109, 96, 103.
        assertArrayEquals(new double[] {118, 109, 99, 106}, alg.getForecast(), 1e-6);
        assertEquals(3, alg.getMLRCoefficient()[0].getCoef(), 1e-6);
        assertEquals("0", alg.getMLRCoefficient()[0].getName());
    }

    @Test
    void maskedPeriodAndRefittedOutlierLeaveTheModel() throws Exception {
        double[] wild = history(false);
        wild[5] = 999;
        LinRegAlgorithmPerformanceIF masked = make(ForecastAlgorithmConstants.FOURIER_ALGO, wild);
        // Masking period 5 keeps the 999 out, so the forecast equals the clean model's and one
        // masked period is counted.
        masked.setUserMask(new short[] {0, 0, 0, 0, 0, 1, 0, 0, 0, 0, 0, 0});
        masked.calculate();
        assertArrayEquals(new double[] {112, 109, 96, 103}, masked.getForecast(), 1e-6);
        assertEquals(1, ((LinRegStatisticsIF) masked.getForecastStatistics()).getNumPerMask());

        // With mLROutlierRefit the flagged period 5 is also system-masked and the clean forecast
        // comes back.
        LinRegAlgorithmPerformanceIF refit = make(ForecastAlgorithmConstants.FOURIER_ALGO, wild,
                "outlierOpt", 2, "outlierFactor", 2.0, "mLROutlierRefit", 1);
        refit.calculate();
        assertEquals(1, refit.getSystemMaskAtIndex(5));
        assertEquals(1, refit.getFinalOutlierAtIndex(5));
        assertArrayEquals(new double[] {112, 109, 96, 103}, refit.getForecast(), 1e-6);
        assertArrayEquals(new int[] {CalcModelErrorConstants.EXC_FCST_OUTLIER}, codes(refit));

        // Without the refit switch period 5 is flagged but stays unmasked.
        LinRegAlgorithmPerformanceIF flagOnly = make(ForecastAlgorithmConstants.FOURIER_ALGO, wild,
                "outlierOpt", 2, "outlierFactor", 2.0);
        flagOnly.calculate();
        assertEquals(0, flagOnly.getSystemMaskAtIndex(5));
        assertEquals(1, flagOnly.getFinalOutlierAtIndex(5));
    }

    @Test
    void shortHistoryKeepsConstantAndTrend() throws Exception {
        LinRegAlgorithmPerformanceIF alg = make(ForecastAlgorithmConstants.FOURIER_ALGO, history(false));
        alg.setFoundShortHistory();
        alg.calculate();
        // Under short history the trend term at index 1 stays and the Fourier term at index 2 is
        // dropped.
        assertEquals(1, alg.getFourierCoefficient()[1].getIncluded());
        assertEquals(0, alg.getFourierCoefficient()[2].getIncluded());
        assertArrayEquals(new int[] {CalcModelErrorConstants.EXC_FCST_SHORT_HISTORY}, codes(alg));
    }

    @Test
    void backwardEliminationDropsTheWeakTerm() throws Exception {
        double[] noisy = history(false);
        double[] noise = {0.3, -0.2, 0.1, -0.4, 0.2, 0.1, -0.3, 0.2, -0.1, 0.4, -0.2, -0.1};
        for (int t = 0; t < 12; t++) {
            noisy[t] += noise[t];
        }
        // With small noise added, backward elimination (method 1, fToLeave 4, at most three steps)
        // is expected to drop only the last of the five terms.
        LinRegAlgorithmPerformanceIF alg = make(ForecastAlgorithmConstants.FOURIER_ALGO, noisy,
                "subsetSelectionMethod", 1, "fToLeave", 4.0, "maxSteps", 3);
        alg.calculate();
        LinRegCoefficientIF[] coef = alg.getFourierCoefficient();
        assertArrayEquals(new int[] {1, 1, 1, 1, 0}, java.util.Arrays.stream(coef).mapToInt(
                LinRegCoefficientIF::getIncluded).toArray());
    }

    @Test
    void engineCodesReachTheCallerAsExcCodes() throws Exception {
        int fourier = ForecastAlgorithmConstants.FOURIER_ALGO;
        assertEquals(CalcModelErrorConstants.EXC_FCST_BAD_REGR_METHOD,
                failure(make(fourier, history(false), "regressionMethod", 3)));
        assertEquals(CalcModelErrorConstants.EXC_FCST_BAD_SUBSEL_METHOD,
                failure(make(fourier, history(false), "subsetSelectionMethod", 7)));
        LinRegAlgorithmPerformanceIF masked = make(fourier, history(false));
        masked.setUserMask(new short[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1});
        assertEquals(CalcModelErrorConstants.EXC_FCST_HIST_ALL_MASKED, failure(masked));
        // Seven masked periods leave five, no more than the five model terms of the exact fit,
        // hence too few history.
        masked.setUserMask(new short[] {1, 1, 1, 1, 1, 1, 1, 0, 0, 0, 0, 0});
        assertEquals(CalcModelErrorConstants.EXC_FCST_TOO_FEW_HIST, failure(masked));

        int mlr = ForecastAlgorithmConstants.MLR_ALGO;
        LinRegAlgorithmPerformanceIF zero = make(mlr, history(false));
        // An all-zero causal factor gives the bad causal factor code.
        zero.setCausalFactorValue(new double[16]);
        assertEquals(CalcModelErrorConstants.EXC_FCST_BAD_CAUSAL_FACTOR, failure(zero));
        LinRegAlgorithmPerformanceIF constant = make(mlr, history(false));
        // A causal factor of all 1s repeats the constant column, so the regression is not of full
        // rank.
        constant.setCausalFactorValue(new double[] {1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1, 1});
        assertEquals(CalcModelErrorConstants.EXC_FCST_REGNOTFULLRANK, failure(constant));
        // Constant, trend and one causal factor make three terms against maxNumTerms 2, which
        // overrides the default 10.
        LinRegAlgorithmPerformanceIF many = make(mlr, history(true), "maxNumTerms", 2);
        many.setCausalFactorValue(CAUSAL);
        assertEquals(CalcModelErrorConstants.EXC_FCST_TOO_MANY_VARS, failure(many));

        // No parameter was set, so the missing regression parameter code comes back.
        LinRegAlgorithmPerformanceIF none = (LinRegAlgorithmPerformanceIF) ForecastAlgorithmFactory.make(fourier);
        none.setHistory(history(false));
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_LINREGPARAM, failure(none));
    }
}
