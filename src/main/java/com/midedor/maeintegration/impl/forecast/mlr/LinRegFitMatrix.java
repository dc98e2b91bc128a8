package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastError;

import java.util.HashMap;
import java.util.Map;

/**
 * The Fourier fit matrix of a periodicity P: P rows of P + 1 values. Row r holds the constant 1,
 * the trend column (r, which LinRegAlgorithm does not read), and the P - 1 Fourier terms
 * cos(2 pi k r / P), sin(2 pi k r / P) for k = 1, 2, ..., ending for an even P with cos(pi r) alone.
 * Each matrix is built once per periodicity and kept.
 */
public final class LinRegFitMatrix {
    private static final LinRegFitMatrix INSTANCE = new LinRegFitMatrix();

    private final Map<Integer, double[]> matrices = new HashMap<Integer, double[]>();

    private LinRegFitMatrix() {
    }

    public static LinRegFitMatrix getInstance() {
        return INSTANCE;
    }

    public synchronized double[] getFitMatrix(int periodicity) throws ForecastAlgorithmException {
        if (periodicity < 1) {
            throw new ForecastAlgorithmException(new ForecastError(
                    CalcModelErrorConstants.EXC_FCST_SEASONALITY_LENGTH,
                    new String[] { String.valueOf(periodicity) }));
        }
        double[] matrix = matrices.get(periodicity);
        if (matrix == null) {
            int width = periodicity + 1;
            matrix = new double[periodicity * width];
            for (int r = 0; r < periodicity; r++) {
                matrix[r * width] = 1.0;
                matrix[r * width + 1] = r;
                for (int j = 2; j < width; j++) {
                    int k = j / 2;
                    double angle = 2.0 * Math.PI * k * r / periodicity;
                    matrix[r * width + j] = (j % 2 == 0) ? Math.cos(angle) : Math.sin(angle);
                }
            }
            matrices.put(periodicity, matrix);
        }
        return matrix;
    }
}
