/*
 * Exercises the supersession algorithms, which apply an existing fitted model to a new history:
 * make sets two forecasts, NPI smoothing and scaling of 0.5, the old coefficients, seasonality
 * size 4 and a one-period offset, then tests check the scaled and smoothed fit, forecast and
 * statistics.
 */
package com.midedor.maeintegration;

import static com.midedor.maeintegration.CommonTest.codes;
import static com.midedor.maeintegration.CommonTest.failure;
import static com.midedor.maeintegration.GivenModelTest.coef;
import static org.junit.jupiter.api.Assertions.*;

import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.mlr.*;
import org.junit.jupiter.api.Test;

class SupersessionTest {
    /** The old model 100 + 10 cos(pi r / 2), scaled by 0.5, for a new history one period after it. */
    static LinRegSupersessionAlgorithmIF make(int id, Object... param) throws Exception {
        LinRegSupersessionAlgorithmIF alg = (LinRegSupersessionAlgorithmIF) ForecastAlgorithmFactory.make(id);
        alg.setNumFcst(2);
        alg.setParameter(MapBacked.of(LinRegParameterIF.class, param));
        alg.setNPIParameter(MapBacked.of(ForecastSupersessionParameterIF.class, "npiMeanSmooth", 0.5,
                "npiScalingFactor", 0.5, "nPIFromMSE", 4.0));
        // Only the "0" and "2" rows carry non-zero values, 100 and 10.
        alg.setCoefficient(new LinRegCoefficientIF[] {coef("0", 100, 1), coef("1", 0, 0), coef("2", 10, 1),
            coef("3", 0, 0), coef("4", 0, 0)}, null);
        alg.setAdjustedSeasonalitySize(4);
        alg.setDmdPostDateIndexDifference(1);
        alg.setHistory(new double[] {60, 50, 60, 70});
        return alg;
    }

    @Test
    void fourierFormScalesSmoothsAndForecasts() throws Exception {
        LinRegSupersessionAlgorithmIF alg = make(ForecastAlgorithmConstants.FOURIER_SUPERSESSION_ALGO);
        alg.calculate();
        // 50 before the offset, then rows 2, 3, 0 of 50 + 5 cos(pi r / 2)
        assertArrayEquals(new double[] {50, 45, 50, 55}, alg.getFittedHist(), 1e-9);
        // constant 50 -> 55 -> 52.5 -> 56.25 -> 63.125; forecast rows 1, 2
        assertArrayEquals(new double[] {63.125, 58.125}, alg.getForecast(), 1e-9);
        assertEquals(63.125, alg.getFourierCoefficient()[0].getCoef(), 1e-9);
        assertEquals(5, alg.getFourierCoefficient()[2].getCoef(), 1e-9);
        LinRegStatisticsIF stats = (LinRegStatisticsIF) alg.getForecastStatistics();
        // 450 is the sum of squared fitted errors 10, 5, 10, 15 against 60, 50, 60, 70.
        assertEquals(450.0 / 2 + 4 * 0.25, stats.getMSE(), 1e-6);
        assertEquals(63.125, stats.getLevel(), 1e-9);
        assertEquals(4, stats.getNumHistPerUsed());
    }

    @Test
    void mlrFormAddsTheCausalImpact() throws Exception {
        LinRegSupersessionAlgorithmIF alg = make(ForecastAlgorithmConstants.MLR_SUPERSESSION_ALGO);
        alg.setCoefficient(alg.getFourierCoefficient(), new LinRegCoefficientIF[] {coef("0", 2, 1)});
        alg.setCausalFactorValue(new double[] {1, 2, 3, 4, 10, 20});
        alg.calculate();
        // Fitted differs from the Fourier case by 0, 2, 3, 4 and the forecast by 10, 20: the
        // causal values from period 1 on, the coefficient 2 times 0.5.
        assertArrayEquals(new double[] {50, 47, 53, 59}, alg.getFittedHist(), 1e-9);
        assertArrayEquals(new double[] {73.125, 78.125}, alg.getForecast(), 1e-9);
    }

    @Test
    void maskOutlierAndMissingInputs() throws Exception {
        LinRegSupersessionAlgorithmIF masked = make(ForecastAlgorithmConstants.FOURIER_SUPERSESSION_ALGO);
        masked.setUserMask(new boolean[] {false, true, false, false});
        masked.calculate();
        // With period 1 masked the constant runs 50 -> 55 -> 57.5 -> 63.75, and rows 1 and 2 give
        // 63.75 and 58.75.
        assertArrayEquals(new double[] {63.75, 58.75}, masked.getForecast(), 1e-9);

        LinRegSupersessionAlgorithmIF outlier = make(ForecastAlgorithmConstants.FOURIER_SUPERSESSION_ALGO,
                "outlierOpt", 1, "outlierFactor", 0.9);
        outlier.calculate();
        // Period 3 has the largest fitted error, 15, and is the only one flagged at factor 0.9.
        assertArrayEquals(new short[] {0, 0, 0, 1}, outlier.getFinalOutlier());
        assertArrayEquals(new int[] {CalcModelErrorConstants.EXC_FCST_OUTLIER}, codes(outlier));

        LinRegSupersessionAlgorithmIF none = make(ForecastAlgorithmConstants.FOURIER_SUPERSESSION_ALGO);
        none.setCoefficient(null, null);
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_DFUCOEF, failure(none));
        // With coefficients and NPI parameter both missing the parameter code is reported, so it
        // is checked before the coefficients.
        none.setNPIParameter(null);
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_LINREGPARAM, failure(none));
    }
}
