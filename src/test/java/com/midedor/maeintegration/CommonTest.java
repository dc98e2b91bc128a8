/*
 * Checks pieces shared by all algorithms: the log manager, both factories, the Fourier seasonal
 * impacts of LinRegAlgorithm and ForecastError equality. The static helpers codes and failure are
 * imported by the other algorithm tests. They read the error list left by calculate, or the code
 * it throws with.
 */
package com.midedor.maeintegration;

import static org.junit.jupiter.api.Assertions.*;

import com.midedor.maeintegration.publicapi.forecast.common.*;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegCoefficientIF;
import java.io.File;
import java.io.FileNotFoundException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class CommonTest {
    @TempDir
    Path dir;

    /**
     * Builds an included coefficient backed by a map, for the seasonal impact test.
     */
    static LinRegCoefficientIF coef(String name, double value) {
        return MapBacked.of(LinRegCoefficientIF.class, "name", name, "coef", value, "included", 1);
    }

    @Test
    void logManagerWritesIndentedLinesAndRefusesMissingFolder() throws Exception {
        ForecastAlgorithmLogManagerIF log = ForecastAlgorithmLogManagerFactory.make(
                ForecastAlgorithmConstants.FOURIER_UPDATE_ALGO);
        File file = dir.resolve("fu.log").toFile();
        log.beginLogging(file.getPath(), "ALL", 3, 2);
        assertTrue(log.isLogging());
        assertEquals(3, log.getLevel());
        log.writeToLog("first");
        log.writeToLog("second");
        log.endLogging();
        // Writes after endLogging are dropped, so the file keeps only the two earlier lines, each
        // with two leading spaces.
        log.writeToLog("not written");
        assertFalse(log.isLogging());
        assertEquals(file.getPath(), log.getLogFileName());
        assertEquals(Arrays.asList("  first", "  second"), Files.readAllLines(file.toPath()));

        String missing = dir.resolve("no-such-folder").resolve("x.log").toString();
        // Opening a log in a missing folder throws and leaves the manager not logging.
        assertThrows(FileNotFoundException.class, () -> log.beginLogging(missing, "ALL", 1, 0));
        assertFalse(log.isLogging());
    }

    @Test
    void everyIdHasAlgorithmAndLogManager() {
        // The ids are not contiguous; only these eleven are checked, each for both an algorithm
        // and a log manager.
        int[] ids = {1, 2, 3, 4, 5, 6, 7, 8, 11, 12, 21};
        for (int id : ids) {
            assertDoesNotThrow(() -> assertNotNull(ForecastAlgorithmFactory.make(id)));
            assertNotNull(ForecastAlgorithmLogManagerFactory.make(id));
        }
    }

    @Test
    void fitMatrixGivesFourierTermsOfPeriodFour() throws Exception {
        // Period 4: columns 2..4 are cos(pi r/2), sin(pi r/2), cos(pi r).
        LinRegCoefficientIF[] fourier = {coef("0", 100), coef("1", 7), coef("2", 2), coef("3", 3), coef("4", 5)};
        double[] impacts = LinRegAlgorithm.generateSeasonalImpacts(4, 5, new double[5], fourier);
        // Coefficients 0 and 1 do not enter the impacts. With 2, 3 and 5 on the columns above, r 0
        // gives 2 + 5 = 7, r 1 gives 3 − 5 = −2, r 2 gives −2 + 5 = 3, r 3 gives −3 − 5 = −8, and
        // r 4 repeats r 0.
        assertArrayEquals(new double[] {7, -2, 3, -8, 7}, impacts, 1e-9);

        ForecastAlgorithmException e = assertThrows(ForecastAlgorithmException.class,
                () -> LinRegAlgorithm.generateSeasonalImpacts(0, 1, new double[1], fourier));
        assertEquals(CalcModelErrorConstants.EXC_FCST_SEASONALITY_LENGTH, e.getForecastError()[0].getErrorCode());
    }

    @Test
    void errorsEqualByCodeAndNeverThrowOnOtherObjects() {
        ForecastError a = new ForecastError(CalcModelErrorConstants.EXC_FCST_NO_HISTORY, new String[] {"DFU-1"});
        ForecastError b = new ForecastError(CalcModelErrorConstants.EXC_FCST_NO_HISTORY, new String[] {"DFU-2"});
        assertFalse(a.equals(null));
        assertFalse(a.equals("DFU-1"));
        // Errors with the same code but different arguments count as equal and hash alike, so the
        // set holds one.
        assertEquals(1, new HashSet<>(Arrays.asList(a, b)).size());
    }

    /** The error codes of the list that calculate() left. */
    static int[] codes(ForecastAlgorithmIF alg) throws Exception {
        List<?> errors = alg.getError();
        return errors.stream().mapToInt(e -> ((ForecastError) e).getErrorCode()).toArray();
    }

    /** Runs calculate() and returns the code it throws with. */
    static int failure(ForecastAlgorithmIF alg) {
        ForecastAlgorithmException e = assertThrows(ForecastAlgorithmException.class, alg::calculate);
        // Only the first error carried by the exception is read.
        return e.getForecastError()[0].getErrorCode();
    }
}
