/*
 * STAND-IN for the native LinPrdModel Lewandowski engine. In production LewandowskiAlgorithmJNI
 * calls that engine through JNI; it can't be had here, so this plain replacement computes a
 * simple model from the same inputs and answers LPM_ codes as the engine does. It uses only what
 * that plain model needs of the inputs handed to it.
 */
package com.midedor.maeintegration.impl.forecast.lewandowski;

import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmOptionIF;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastParameterIF;
import com.midedor.maeintegration.publicapi.forecast.lewandowski.DataDrivenEventIF;
import com.midedor.maeintegration.publicapi.forecast.lewandowski.LewandowskiParameterIF;
import com.midedor.maeintegration.publicapi.forecast.lewandowski.MeanValueAdjustmentIF;

import java.util.ArrayList;
import java.util.List;

/**
 * The plain model: a mean smoothed at meanvaluedynamic from initialmeanvalue (initmeanoverridesw
 * 1) or from the first cycle's mean; a trend that is none (trendmethod 0), initiallineartrend
 * (1), or that value smoothed at meanvaluedynamic (2); seasonal indices scaled by
 * seasonalityimpact, the forecast's first period at cycle position startPeriod. Per period the
 * MAD and the squared error are smoothed at smoothingratemse from smoothedmad, AWS is the
 * smoothed error over the MAD, NF is 1 - MAD / mean and SEAbs the root of the smoothed squared
 * error. The forecast is mean plus trend, seasonalised; a mean value adjustment changes it from
 * its index (only there unless fixInFutureSw is 1) by adjRate percent (modType 0) or by adjVal;
 * a DDE adds ddeimpact times its percentages of it from its index; the lifecycle factor
 * lifecycle[2 + i] multiplies it unless switched off; an override caps it.
 */
final class LinPrdModelLewandowski {
    private LinPrdModelLewandowski() {
    }

    static int calculate(LewandowskiAlgorithmJNI alg, ForecastParameterIF parameter, ForecastAlgorithmOptionIF option,
            int periodicity, int numFcst, double[] history) {
        if (!(parameter instanceof LewandowskiParameterIF)) {
            return CalcModelErrorConstants.LPM_NO_LEWANDOWSKIPARAM;
        }
        LewandowskiParameterIF param = (LewandowskiParameterIF) parameter;
        int n = history.length;
        if (n == 0) {
            return CalcModelErrorConstants.LPM_NO_HISTORY_DFU;
        }
        int cycle = Math.max(1, periodicity);
        double[] season = new double[n + numFcst];
        for (int t = 0; t < season.length; t++) {
            int position = ((alg.startPeriod - n + t) % cycle + cycle) % cycle;
            season[t] = alg.seasonIndices == null ? 1.0
                    : 1.0 + param.getSeasonalityimpact() * (alg.seasonIndices[position] - 1.0);
        }

        double level;
        if (param.getInitmeanoverridesw() == 1) {
            level = param.getInitialmeanvalue();
        } else {
            level = 0.0;
            for (int t = 0; t < Math.min(cycle, n); t++) {
                level += history[t] / season[t] / Math.min(cycle, n);
            }
        }
        double trend = param.getTrendmethod() == 0 ? 0.0 : param.getInitiallineartrend();
        double rate = param.getMeanvaluedynamic();
        double mseRate = param.getSmoothingratemse();
        alg.lifecycleStartingMean = level;
        alg.statistics.setInitialLewMeanQty(level);

        alg.engineFitted = new double[n];
        alg.mean = new double[n];
        alg.mad = new double[n];
        alg.aws = new double[n];
        alg.nf = new double[n];
        alg.seAbs = new double[n];
        double mad = param.getSmoothedmad();
        double smoothError = 0.0;
        double smoothSquare = mad * mad;
        double minTrend = Double.MAX_VALUE;
        double maxTrend = -Double.MAX_VALUE;
        double relTrendSum = 0.0;
        double error = 0.0;
        List<String> lewLines = new ArrayList<String>();
        for (int t = 0; t < n; t++) {
            double expected = level + trend;
            alg.engineFitted[t] = expected * season[t];
            error = history[t] - alg.engineFitted[t];
            double newLevel = expected + rate * (history[t] / season[t] - expected);
            if (param.getTrendmethod() == 2) {
                trend += rate * (newLevel - level - trend);
            }
            level = newLevel;
            mad += mseRate * (Math.abs(error) - mad);
            smoothError += mseRate * (error - smoothError);
            smoothSquare += mseRate * (error * error - smoothSquare);
            alg.mean[t] = level;
            alg.mad[t] = mad;
            alg.aws[t] = mad == 0.0 ? 0.0 : smoothError / mad;
            alg.nf[t] = level == 0.0 ? 0.0 : 1.0 - mad / Math.abs(level);
            alg.seAbs[t] = Math.sqrt(smoothSquare);
            minTrend = Math.min(minTrend, trend);
            maxTrend = Math.max(maxTrend, trend);
            relTrendSum += level == 0.0 ? 0.0 : trend / level;
            lewLines.add("period " + t + ": hist " + history[t] + ", fitted " + alg.engineFitted[t] + ", mean "
                    + level + ", trend " + trend + ", MAD " + mad + ", AWS " + alg.aws[t] + ", NF " + alg.nf[t]);
        }

        List dde = alg.ddeProfile == null ? new ArrayList() : alg.ddeProfile;
        List mva = alg.meanValueAdjustment == null ? new ArrayList() : alg.meanValueAdjustment;
        alg.engineForecast = new double[numFcst];
        alg.ddeQty = new double[numFcst][dde.size()];
        for (int i = 0; i < numFcst; i++) {
            double value = (level + (i + 1) * trend) * season[n + i];
            for (Object item : mva) {
                MeanValueAdjustmentIF adjustment = (MeanValueAdjustmentIF) item;
                if (i == adjustment.getIndex() || (i > adjustment.getIndex() && adjustment.getFixInFutureSw() == 1)) {
                    value = adjustment.getModType() == 0 ? value * (1.0 + adjustment.getAdjRate() / 100.0)
                            : value + adjustment.getAdjVal();
                }
            }
            double raised = value;
            for (int d = 0; d < dde.size(); d++) {
                DataDrivenEventIF event = (DataDrivenEventIF) dde.get(d);
                int k = i - event.getIndex();
                if (k >= 0 && event.getPct() != null && k < event.getPct().length) {
                    alg.ddeQty[i][d] = value * param.getDdeimpact() * event.getPct()[k] / 100.0;
                    raised += alg.ddeQty[i][d];
                }
            }
            if (!alg.lewFactorOff && alg.lifecycleFactor != null && i + 2 < alg.lifecycleFactor.length) {
                raised *= alg.lifecycleFactor[i + 2];
            }
            if (!Double.isNaN(alg.fcstOverride[i])) {
                raised = Math.min(raised, alg.fcstOverride[i]);
            }
            alg.engineForecast[i] = raised;
        }

        LewandowskiStatistics stats = alg.statistics;
        stats.setLastAWS(alg.aws[n - 1]);
        stats.setLastRelTrend(level == 0.0 ? 0.0 : trend / level);
        stats.setLastMADDivM(level == 0.0 ? 0.0 : mad / level);
        stats.setLastRelError(history[n - 1] == 0.0 ? 0.0 : error / history[n - 1]);
        stats.setLastHist(history[n - 1]);
        stats.setLastFittedFcst(alg.engineFitted[n - 1]);
        stats.setMinTrend(minTrend);
        stats.setMaxTrend(maxTrend);
        stats.setAvgRelTrend(relTrendSum / n);
        stats.setLastNormFcstErr(mad == 0.0 ? 0.0 : error / mad);
        stats.setLastMAD(mad);

        LewandowskiAlgorithmJNI.writeNativeLog(alg.lewLogVar, lewLines);
        List<String> futsvLines = new ArrayList<String>();
        for (int i = 0; i < numFcst; i++) {
            futsvLines.add("forecast " + i + ": " + alg.engineForecast[i]);
        }
        LewandowskiAlgorithmJNI.writeNativeLog(alg.futsvLogVar, futsvLines);
        return 0;
    }
}
