package com.midedor.maeintegration.impl.forecast.crostons;

import com.midedor.maeintegration.impl.forecast.common.ForecastAlgorithm;
import com.midedor.maeintegration.publicapi.forecast.common.CalcModelErrorConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmException;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastStatisticsIF;
import com.midedor.maeintegration.publicapi.forecast.crostons.CrostonsAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.crostons.CrostonsParameterIF;

import java.util.Arrays;

/**
 * Croston's method for intermittent demand. At each unmasked period with demand the size is
 * smoothed with sizeSmooth and the interval since the previous demand (in periods) with
 * intervalSmooth; the demand rate is size / interval. The start values are the given ones, or the
 * mean demand size of the first initialWindSize periods and that window's length divided by its
 * number of demands; a window with no demand starts a new item at npiMeanDmdRate (interval 1)
 * when that is positive, else at rate 0. The squared errors are smoothed from 0.
 */
public class CrostonsAlg extends ForecastAlgorithm implements CrostonsAlgorithmIF {
    private final CrostonsStatistics statistics = new CrostonsStatistics();
    private double[] demandRate;

    public CrostonsAlg() {
        super(ForecastAlgorithmConstants.CROSSTONS_ALGO, CrostonsParameterIF.class,
                CalcModelErrorConstants.EXC_FCST_MISSING_CROSTONPARAM);
    }

    protected void run() throws ForecastAlgorithmException {
        boolean allNegative = true;
        for (double value : history) {
            allNegative &= value < 0.0;
        }
        if (allNegative) {
            fail(CalcModelErrorConstants.EXC_HIST_ALL_NEG);
        }
        CrostonsParameterIF param = (CrostonsParameterIF) parameter;
        fitWithOutliers(param.getOutlierOpt(), param.getOutlierFactor());
    }

    /**
     * The demand of each period: negative history counts as none unless negHistSw is on.
     */
    private double[] demand() {
        boolean negHist = ((CrostonsParameterIF) parameter).getNegHistSw();
        double[] demand = new double[history.length];
        for (int t = 0; t < demand.length; t++) {
            demand[t] = (negHist || history[t] >= 0.0) ? history[t] : 0.0;
        }
        return demand;
    }

    /**
     * Outliers are judged on the periods with demand alone.
     */
    protected boolean[] outlierExcluded() {
        boolean[] excluded = excluded();
        double[] demand = demand();
        for (int t = 0; t < excluded.length; t++) {
            excluded[t] |= demand[t] == 0.0;
        }
        return excluded;
    }

    protected void fit() throws ForecastAlgorithmException {
        CrostonsParameterIF param = (CrostonsParameterIF) parameter;
        int n = history.length;
        double[] demand = demand();
        boolean[] excluded = excluded();

        double size;
        double interval;
        if (param.getInitialValSw()) {
            size = param.getInitialSize();
            interval = param.getInitialInterval();
        } else {
            int window = Math.max(1, Math.min(n, param.getInitialWindSize()));
            double sum = 0.0;
            int count = 0;
            for (int t = 0; t < window; t++) {
                if (!excluded[t] && demand[t] != 0.0) {
                    sum += demand[t];
                    count++;
                }
            }
            if (count > 0) {
                size = sum / count;
                interval = (double) window / count;
            } else {
                size = Math.max(0.0, param.getNpiMeanDmdRate());
                interval = 1.0;
            }
        }

        fittedHist = new double[n];
        demandRate = new double[n];
        double[] demands = new double[n];
        double[] intervals = new double[n];
        int numDemands = 0;
        int lastDemand = -1;
        int sinceLast = 0;
        double smoothMSE = 0.0;
        double rate = size / interval;
        for (int t = 0; t < n; t++) {
            fittedHist[t] = rate;
            sinceLast++;
            if (!excluded[t]) {
                double error = history[t] - rate;
                smoothMSE += param.getMSESmooth() * (error * error - smoothMSE);
                if (demand[t] != 0.0) {
                    size += param.getSizeSmooth() * (demand[t] - size);
                    interval += param.getIntervalSmooth() * (sinceLast - interval);
                    rate = size / interval;
                    if (lastDemand >= 0) {
                        intervals[numDemands - 1] = t - lastDemand;
                    }
                    demands[numDemands++] = demand[t];
                    lastDemand = t;
                    sinceLast = 0;
                }
            }
            demandRate[t] = rate;
        }

        forecast = new double[numFcst];
        Arrays.fill(forecast, rate);

        setFitStatistics(statistics, 2);
        statistics.setStdDevDemand(stdDev(demands, numDemands));
        statistics.setAvgInterval(numDemands > 1 ? sum(intervals, numDemands - 1) / (numDemands - 1) : 0.0);
        statistics.setStdDevInterval(stdDev(intervals, numDemands - 1));
        statistics.setSmoothMSE(smoothMSE);
        statistics.setDmdRateSE(Math.sqrt(statistics.getMSE()));
        statistics.setCumActualDmd(sum(history, n));
        statistics.setCumPredDmd(sum(fittedHist, n));
        statistics.setMeanDmdRate(rate);
    }

    private static double sum(double[] values, int count) {
        double sum = 0.0;
        for (int i = 0; i < count; i++) {
            sum += values[i];
        }
        return sum;
    }

    /**
     * The sample standard deviation of the first count values, 0 for fewer than two.
     */
    private static double stdDev(double[] values, int count) {
        if (count < 2) {
            return 0.0;
        }
        double mean = sum(values, count) / count;
        double squares = 0.0;
        for (int i = 0; i < count; i++) {
            squares += (values[i] - mean) * (values[i] - mean);
        }
        return Math.sqrt(squares / (count - 1));
    }

    public ForecastStatisticsIF getForecastStatistics() {
        return statistics;
    }

    public double[] getDemandRate() {
        return demandRate;
    }
}
