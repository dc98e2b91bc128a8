/*
 * Covers the models driven by given coefficients: the general forecast, with a causal factor and a
 * trend start, and the Fourier update, which re-smooths the constant term over recent periods.
 * make creates the algorithm by id with two forecasts and a parameter built from key-value pairs.
 */
package com.midedor.maeintegration;

import static com.midedor.maeintegration.CommonTest.failure;
import static org.junit.jupiter.api.Assertions.*;

import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.mlr.*;
import java.nio.file.Files;
import java.nio.file.Path;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class GivenModelTest {
    @TempDir
    Path dir;

    static LinRegCoefficientIF coef(String name, double value, int included) {
        return MapBacked.of(LinRegCoefficientIF.class, "name", name, "coef", value, "included", included);
    }

    static <T extends ForecastAlgorithmIF> T make(int id, Object... param) throws Exception {
        @SuppressWarnings("unchecked")
        T alg = (T) ForecastAlgorithmFactory.make(id);
        alg.setNumFcst(2);
        alg.setParameter(MapBacked.of(LinRegParameterIF.class, param));
        return alg;
    }

    @Test
    void generalForecastWithCausalFactorAndTrendStart() throws Exception {
        LinRegAlgorithmPerformanceIF alg = make(ForecastAlgorithmConstants.GENFCST_ALGO);
        alg.setCoefficient(new LinRegCoefficientIF[] {coef("0", 50, 1), coef("1", 2, 1), coef("2", 4, 1),
            coef("3", 9, 0), coef("4", 9, 0)}, new LinRegCoefficientIF[] {coef("0", 5, 1)}, 4, 6, 6, 2, 2);
        alg.setCausalFactorValue(new double[] {1, 0, 0, 1, 0, 2, 1, 3});
        alg.calculate();
        // forecast at phase 2: 50 + 2 - 4 + 5, 50 + 4 + 0 + 15
        assertArrayEquals(new double[] {53, 69}, alg.getForecast(), 1e-9);
        // history at phase 0; trend -6, -4, -2, 0 and causal rows from period 2
        assertArrayEquals(new double[] {54, 50, 40, 51, 52, 60}, alg.getFittedHist(), 1e-9);
        // The causal coefficient is returned as it was given.
        assertEquals(5, alg.getMLRCoefficient()[0].getCoef());

        LinRegAlgorithmPerformanceIF none = make(ForecastAlgorithmConstants.GENFCST_ALGO);
        // Calculating with no coefficients set fails with the missing-coefficient code.
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_DFUCOEF, failure(none));
    }

    @Test
    void fourierUpdateAbsorbsALevelShiftAndLogs() throws Exception {
        FourierUpdateAlgorithmIF alg = make(ForecastAlgorithmConstants.FOURIER_UPDATE_ALGO,
                "smoothSw", 1, "smoothConstant", 0.5);
        alg.setCoefficient(new LinRegCoefficientIF[] {coef("0", 100, 1), coef("1", 0, 0), coef("2", 10, 1),
            coef("3", 0, 0), coef("4", 0, 0)}, null, 4, 0, 0, 0, 0);
        alg.setHistory(new double[] {110, 100, 90, 100, 130, 120, 110, 120});
        alg.setNumPerSmooth(4);
        ForecastAlgorithmLogManagerIF log = ForecastAlgorithmLogManagerFactory.make(
                ForecastAlgorithmConstants.FOURIER_UPDATE_ALGO);
        Path file = dir.resolve("fu.log");
        log.beginLogging(file.toString(), "", 0, 0);
        alg.calculate();
        log.endLogging();
        // constant 100 -> 110 -> 115 -> 117.5 -> 118.75
        assertArrayEquals(new double[] {110, 100, 90, 100, 110, 110, 105, 117.5}, alg.getFittedHist(), 1e-9);
        // The forecasts for periods 8 and 9 are 118.75 + 10 and 118.75 + 0.
        assertArrayEquals(new double[] {128.75, 118.75}, alg.getForecast(), 1e-9);
        assertEquals(118.75, alg.getFourierCoefficient()[0].getCoef(), 1e-9);
        assertEquals(4, ((LinRegStatisticsIF) alg.getForecastStatistics()).getNumPerSmooth());
        // The log opened before calculate records the forecast.
        assertTrue(Files.readAllLines(file).get(0).contains("[128.75, 118.75]"));

        alg.setNumPerSmooth(9);
        // Nine smoothing periods exceed the eight periods of history.
        assertEquals(CalcModelErrorConstants.EXC_FCST_BAD_HOLDOUT_PERIODS, failure(alg));
        alg.setCoefficient(null, null, 4, 0, 0, 0, 0);
        assertEquals(CalcModelErrorConstants.EXC_FCST_MISSING_DFUCOEF, failure(alg));
    }
}
