/*
 * Builds a moving-average forecaster through the factory and configures it with a periodicity of
 * 12, six forecast periods, a window-of-3 parameter and 24 monthly values. It then runs calculate
 * once and prints the forecast, the fitted history and the MSE. The settings go in before
 * calculate, and the results are read after it. Parameter keeps only its window size: every other
 * setter discards its argument, and every other getter returns a fixed off value.
 */
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmConstants;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmFactory;
import com.midedor.maeintegration.publicapi.forecast.common.ForecastAlgorithmIF;
import com.midedor.maeintegration.publicapi.forecast.movingaverage.MovingAverageParameterIF;

import java.util.Arrays;

/**
 * Runs a 3-period moving average over two years of monthly demand and prints the result.
 */
public class MovingAverageExample {
    /** The caller's parameter object: a window of 3, no weights, seasons or outlier test. */
    static class Parameter implements MovingAverageParameterIF {
        /**
         * The only stored setting; setWindowSize replaces it and getWindowSize returns it, 3
         * unless reset.
         */
        int windowSize = 3;
        /**
         * Outlier option 0, together with isTestOutliersSw returning false, asks for no outlier
         * testing.
         */
        public int getOutlierOpt() { return 0; }
        public void setOutlierOpt(int outlierOpt) { }
        public void setPeriodWeight(double[] periodWeight) { }
        /**
         * No period weights; null is returned rather than an empty array.
         */
        public double[] getPeriodWeight() { return null; }
        public void setWindowSize(int windowSize) { this.windowSize = windowSize; }
        public int getWindowSize() { return windowSize; }
        public void setApplyWieghtSw(boolean applyWieghtSw) { }
        public boolean getApplyWieghtSw() { return false; }
        public void setOutlierFactor(double outlierFactor) { }
        public double getOutlierFactor() { return 0; }
        public void setSeasonalitysw(boolean seasonalitysw) { }
        public boolean getSeasonalitysw() { return false; }
        public void setStartSeasonIndex(int startSeasonIndex) { }
        public int getStartSeasonIndex() { return 0; }
        public void setFcstLeadTime(int fcstLeadTime) { }
        public int getFcstLeadTime() { return 0; }
        public boolean isTestOutliersSw() { return false; }
        public void setTestOutliersSw(boolean testOutliersSw) { }
        public boolean getInitMeanOverrideSw() { return false; }
        public void setInitMeanOverrideSw(boolean initMeanOverrideSw) { }
        public double getInitialmeanvalue() { return 0; }
        public void setInitialmeanvalue(double initialmeanvalue) { }
    }

    public static void main(String[] args) throws Exception {
        // Twenty-four values, two full cycles of the periodicity 12 set below.
        double[] history = {
            120, 132, 128, 141, 150, 147, 139, 155, 160, 158, 149, 162,
            170, 166, 159, 174, 181, 177, 169, 185, 190, 188, 179, 193};
        ForecastAlgorithmIF alg = ForecastAlgorithmFactory.make(ForecastAlgorithmConstants.MA_ALGO);
        alg.setPeriodicity(12);
        alg.setNumFcst(6);
        alg.setParameter(new Parameter());
        alg.setHistory(history);
        alg.calculate();
        System.out.println("forecast:       " + Arrays.toString(alg.getForecast()));
        System.out.println("fitted history: " + Arrays.toString(alg.getFittedHist()));
        // These statistics describe the run just made by calculate.
        System.out.println("MSE:            " + alg.getForecastStatistics().getMSE());
    }
}
