/*
 * STAND-IN for the native LinPrdModel regression engine. In production FourierAlgorithmJNI and
 * MLRAlgorithmJNI call that engine through JNI; it can't be had here, so this plain replacement
 * fits the same model by ordinary least squares (commons-math3) and answers LPM_ codes as the
 * engine does. It uses only what that plain model needs of the settings handed to it.
 */
package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegAlgorithmOptionIF;
import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegParameterIF;

import org.apache.commons.math3.distribution.TDistribution;
import org.apache.commons.math3.linear.SingularMatrixException;
import org.apache.commons.math3.stat.regression.OLSMultipleLinearRegression;

import java.util.ArrayList;
import java.util.List;

final class LinPrdModelRegression {
    /** The columns of a coefficient row in the results. */
    static final int COEF = 0;
    static final int T_STAT = 1;
    static final int P_VALUE = 2;
    static final int INCLUDED = 3;

    private LinPrdModelRegression() {
    }

    /**
     * Fits constant, trend (distance from the last history period), causal factors and the
     * Fourier terms of LinRegFitMatrix to the unmasked history.
     *
     * @param fourierOut receives a row per Fourier term (P + 1), as COEF, T_STAT, P_VALUE, INCLUDED
     * @param mlrOut receives a row per causal factor
     * @return 0, or the LPM_ code of what stopped the fit
     */
    static int fit(LinRegParameterIF param, LinRegAlgorithmOptionIF option, double[] history,
            boolean[] masked, int periodicity, double[] causal, int numCausal, boolean shortHistory,
            double[][] fourierOut, double[][] mlrOut) {
        if (param.getRegressionMethod() != 0) {
            return CalcModelErrorConstants.LPM_MLR_BAD_REGR_METHOD;
        }
        int subset = param.getSubsetSelectionMethod();
        if (subset != 0 && subset != 1) {
            return CalcModelErrorConstants.LPM_MLR_BAD_SUBSEL_METHOD;
        }
        int n = history.length;
        List<Integer> rows = new ArrayList<Integer>();
        for (int t = 0; t < n; t++) {
            if (!masked[t]) {
                rows.add(t);
            }
        }
        if (rows.isEmpty()) {
            return CalcModelErrorConstants.LPM_MLR_HIST_ALL_MASKED;
        }
        double[] fitMatrix;
        try {
            fitMatrix = LinRegFitMatrix.getInstance().getFitMatrix(periodicity);
        } catch (ForecastAlgorithmException e) {
            return CalcModelErrorConstants.LPM_MLR_BAD_PRED_MATRIX;
        }

        // A term is a Fourier column j >= 0, or causal factor k as -(k + 1).
        List<Integer> terms = new ArrayList<Integer>();
        terms.add(0);
        if (param.getEstimateTrendSw() != 0) {
            terms.add(1);
        }
        if (!shortHistory) {
            for (int k = 0; k < numCausal; k++) {
                boolean allZero = true;
                for (int t = 0; t < n; t++) {
                    allZero &= causal[t * numCausal + k] == 0.0;
                }
                if (allZero) {
                    return CalcModelErrorConstants.LPM_FGMLR_CFALLZERO;
                }
                terms.add(-(k + 1));
            }
            if (terms.size() > param.getMaxNumTerms()) {
                return CalcModelErrorConstants.LPM_MLR_TOO_MANY_VARS;
            }
            for (int j = 2; j <= periodicity && terms.size() < param.getMaxNumTerms(); j++) {
                terms.add(j);
            }
        }
        if (rows.size() <= terms.size()) {
            return CalcModelErrorConstants.LPM_MLR_TOO_FEW_HIST;
        }

        for (int step = 0; ; step++) {
            double[][] x = new double[rows.size()][terms.size()];
            double[] y = new double[rows.size()];
            for (int r = 0; r < rows.size(); r++) {
                int t = rows.get(r);
                y[r] = history[t];
                for (int c = 0; c < terms.size(); c++) {
                    int term = terms.get(c);
                    if (term < 0) {
                        x[r][c] = causal[t * numCausal - term - 1];
                    } else if (term == 1) {
                        x[r][c] = t - (n - 1);
                    } else {
                        x[r][c] = fitMatrix[(periodicity + 1) * (t % periodicity) + term];
                    }
                }
            }
            OLSMultipleLinearRegression ols = new OLSMultipleLinearRegression(1e-10);
            ols.setNoIntercept(true);
            double[] beta;
            double[] se;
            try {
                ols.newSampleData(y, x);
                beta = ols.estimateRegressionParameters();
                se = ols.estimateRegressionParametersStandardErrors();
            } catch (SingularMatrixException e) {
                return CalcModelErrorConstants.LPM_MLR_REGNOTFULLRANK;
            }
            int weakest = -1;
            double weakestF = Double.MAX_VALUE;
            for (int c = 1; c < terms.size(); c++) {
                double f = (beta[c] / se[c]) * (beta[c] / se[c]);
                if (f < weakestF) {
                    weakestF = f;
                    weakest = c;
                }
            }
            if (subset == 1 && step < param.getMaxSteps() && weakest > 0 && weakestF < param.getfToLeave()) {
                terms.remove(weakest);
                continue;
            }
            TDistribution t = new TDistribution(rows.size() - terms.size());
            for (int c = 0; c < terms.size(); c++) {
                int term = terms.get(c);
                double[] out = term < 0 ? mlrOut[-term - 1] : fourierOut[term];
                double tStat = beta[c] / se[c];
                out[COEF] = beta[c];
                out[T_STAT] = tStat;
                out[P_VALUE] = 2.0 * (1.0 - t.cumulativeProbability(Math.abs(tStat)));
                out[INCLUDED] = 1.0;
            }
            return 0;
        }
    }
}
