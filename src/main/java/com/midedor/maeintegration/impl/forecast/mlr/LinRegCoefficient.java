/*
 * Holds one regression term's value and test statistics. The regression code reads the included
 * value 1 as meaning that the term counts among the model terms and, for the first Fourier term,
 * as the level.
 */
package com.midedor.maeintegration.impl.forecast.mlr;

import com.midedor.maeintegration.publicapi.forecast.mlr.LinRegCoefficientIF;

/**
 * One regression term, as the regression algorithms return it.
 */
public class LinRegCoefficient implements LinRegCoefficientIF {
    private String name;
    private double coef;
    private double tStatistic;
    private double pValue;
    /**
     * Only the value 1 counts as included in numModelTerms and setModelStatistics; any other value
     * leaves the term out.
     */
    private int included;
    /**
     * The constructor does not set this field, so it starts at 0, which is why scale copies it
     * with setForce.
     */
    private int force;

    public LinRegCoefficient(String name, double coef, double tStatistic, double pValue, int included) {
        this.name = name;
        this.coef = coef;
        this.tStatistic = tStatistic;
        this.pValue = pValue;
        this.included = included;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public double getCoef() {
        return coef;
    }

    public void setCoef(double val) {
        coef = val;
    }

    public double gettStatistic() {
        return tStatistic;
    }

    public void settStatistic(double tStat) {
        tStatistic = tStat;
    }

    public double getpValue() {
        return pValue;
    }

    public void setpValue(double pV) {
        pValue = pV;
    }

    public int getIncluded() {
        return included;
    }

    public void setIncluded(int incl) {
        included = incl;
    }

    public int getForce() {
        return force;
    }

    public void setForce(int force) {
        this.force = force;
    }
}
